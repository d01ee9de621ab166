package com.ibm.ac.si.cm.tree;

/**
 * Interface class used to define  high level general operations that needs to be 
 *   supported on an Iterator that needs to traverse a Tree.
 */
public interface TreeIterator {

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
   * Adds the object as the left most child of the current cursor 
   *   position and advances the cursor to the added node.
   * @param Object element The Object is to be added to the left of cursor position.
   * @return boolean  Returns true on successful addition.
   */
  public boolean addChildNode(Object element);

  /**
   * Adds the object as the left most child of the current cursor 
   *   position and advances the cursor to the added node.
   * @param Object element The Object is to be added to the left of cursor position.
   * @param Object nodeId  The id of the node to be added to the cursor position. 
   * @return boolean  Returns true on successful addition.
   */
  public boolean addChildNode(Object element, Object nodeId);

	/**
	 * Initialize the root of the tree.
	 * Operation is not allowed if the tree has an existing root or an existing 
	 *   child leaf.
	 * Advances the cursor to the root node.
	 * @param Object element The Object is to be added to the tree. 
	 * @return boolean  Returns true on successful addition.
	 */
	public boolean addRoot(Object element);

  /**
   * Adds a sibling node to the right of the current cursor node 
   *   and moves the cursor to the right of current node. 
   * @param Object element The Object is to be added.
   * @return boolean  Returns true on successful addition. 
   */
  public boolean addRightNode(Object element);

  /**
   * Adds a node to the left of the current child tree.
   * @param Object element The Object is to be added.
   * @return boolean  Returns true on successful addition.
   */
  public boolean addFirstChild(Object element);

  /**
   * Returns a Object from the current cursor node. 
   * @return Object
   */
  public Object getCurrentElement();

  /**
   * Returns current nodes Id to identify the node.
   * @return Object
   */
  public Object getNodeId();

  /**
   * Modifies the current nodes Id.
   * @param Object id to be modified to the current node.
   */
  public void setNodeId(Object Id);

  /**
   * Removes the current node from the tree.
   * The current node can be leaf or sub tree.
   * @return null on failure otherwise the Entity on success.
   */
  public Object removeCurrent();

  /**
   * Modifies the current node with the object specified.
   * @param Object element The element is to be added to the cursor position.
   * @return Object returns the value of the object that has been modified by this method. 
   */
  public Object setCurrent(Object element);

  /**
   * Returns the index (positional number) of the node at the cursor position.
   * @return int[]
   */
  public int[] getCurrentNodeIndex();

  /**
   * Returns the level of the current node.
   * @return int
   */
  public int getCurrentLevel();

  /**
   * Returns the breadth level of the current node.
   * @return int
   */
  public int getCurrentBreadthLevel();

  /**
   * Moves the cursor to the node at the specified index, 
   *   if such a node is found.
   * @param int[] index of a node
   * @return boolean returns the boolean value true if the cursor moved to the desired node and 
   *   false if the cursor has not found that specific node and has not moved from the current one
   */
  public boolean moveTo(int[] index);

  /**
   * Returns the Object of the parent node of the current node.
   * @return Object Returns the object of the parent node being identified.
   */
  public Object getCurrentParent();

  /**
   * Returns whether the current node has a child.
   * @return boolean true if the current node has a child
   */
  public boolean hasChild();
}
