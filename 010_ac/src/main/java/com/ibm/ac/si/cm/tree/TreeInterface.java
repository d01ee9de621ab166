package com.ibm.ac.si.cm.tree;

import java.util.Iterator;

/**
 * Interface used to define  high level general operations that needs to be supported on a Tree
 * For the convenience of the Tree users the Interface also supports Iterator and TreeIterator
 *   for operating on the tree nodes 
 */
public interface TreeInterface {
	
	/**
	 * Source Control version string.
	 */
  String sccsId = "%R% %L% %I% %W% %G% %U%";
  
	/**
	 * Copyright Notice of this sourcefile
	 */
  String COPYRIGHT_NOTICE =
      "(C)Copyright Example Vendor 2003, 2004";

	/**
	 * Initialize the root of the tree.
	 * Operation is not allowed if the tree has an existing root or an existing child leaf
	 * Elements of type NodeElementInfo used to store the information  about a node of a tree, 
	 *   where the nodestored in this class is used to place a variable in a Tree
	 * @param element user object for a tree node
	 * @return boolean returns true if the nodes was succesfully added else returns false
	 */
	public boolean addRoot(Object element);

  /**
   * Adds a level 1 child(peer) to the node specified by index. 
   * Elements of type NodeElementInfo used to store the information  about a node of a tree, 
   *   where the nodestored in this class is used to place a variable in a Tree
   * @param index int[] index of the left most node in the current children of 
   *   the parent
   * @param element user object for a tree node
   * @return boolean returns true if the nodes was succesfully added else returns false
   */
  public boolean addFirstNode(int[] index, Object element);

	/**
	 * Adds a node to the right of the node identified by index.
   * Elements of type NodeElementInfo used to store the information  about a node of a tree, 
   *   where the nodestored in this class is used to place a variable in a Tree
   * @param index int[] index of a node 
   * @param element user object for a tree node
   * @return boolean returns true if the nodes was succesfully added else returns false
	 */
  public boolean addNextNode(int[] index, Object element);

  /**
   * Removes all nodes from this tree.
   */
  public void clearTree();

  /**
   * Returns a clone of this Tree. The data elements are NOT cloned. 
   * Just the tree structure is cloned.
   * @return returns an Object
   */
  public Object clone();

	/**
	 * Allows checking if the input data object is equal to this data object.
   * @param object to be checked for equality with this data object
   * @return boolean returns true if the Tree is equal else if the Tree isnot equal then returns false
	 */
  public boolean equals(Object object);

  /**
   * This method is used to find out the hascode in a tree's elements
   * @return returns an integer as tree's hascode value
   */
  public int hashCode();

  /**
   * Get the parent of the current object, plus the names of elements of
   *   all the children in a string format.
   * @return String value of the parent plus the names of elements of
   *   all the children
   */
  public String parentChildrenList();

  /**
   * Tests if this tree is empty.
   * @return boolean Returns true if the tree does not contain any node; false otherwise.
   */
  public boolean isEmpty();

  /**
   * This method returns an Iterator for this tree.The iterator returned by this method
   *   traverses the nodes in the left to right breadth first order.
   */
  public Iterator iterator();

	/**
	 * Removes an element from a tree
   * @param element to be removed from the Tree
   * @return boolean returns true for succesfull removal of an element and false incase of failure.
	 */
	public boolean remove(Object element);
  
  /**
   * This method replaces the element at the specified position in this tree with the specified element.
   * @param index int[] index of a node 
   * @param element user object for a tree node
   * @return Object Element being replaced.
   */
  public Object set(int[] index, Object element);
  
  /**
   * Get the number of nodes in this tree
   * @return int Returns the number of nodes in this tree
   */
  public int size();

  /**
   * This method returns an array containing all of the elements in this tree.
   * @return Object[] an array containing all of the elements of a tree.
   */
  public Object[] toArray();

  /**
   * This method returns a String representation of this tree.
   * @return String Returns a String representation of this tree.
   */
  public String toString();

  /**
   * This method returns a TreeIterator for this tree.The iterator returned by 
   * this method traverses the nodes in the left to right breadth first order, and
   * the tree iterator also allows moving up and down the tree like a cursor.
   * 
   * @return TreeIterator returns object of TreeIterator
   */
  public TreeIterator treeIterator();
}
