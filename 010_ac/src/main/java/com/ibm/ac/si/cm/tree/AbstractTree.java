package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.util.LogUtil;

import java.util.AbstractCollection;

/**
 * AbstractTree provides the glue to get java coding standards to work properly
 * on trees.  This abstract class should be extended in order to provide a
 * specific type of tree.
 * <p>
 */

public abstract class AbstractTree extends AbstractCollection
{   static final String COPYRIGHT_NOTICE =
       "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Version stamp string, never read by the code shown.
     */
    static final String sccsId =
        "1 18 1.18 workspace/si/src/com/ibm/ac/si/cm/tree/AbstractTree.java, si_cm, si_121_10 8/10/05 06:53:10";


    // class name
    private static final String CLASSNAME = "AbstractTree";
    
    /**
     * One logger shared by all trees, under the change manager logger id.
     */
    private static final LogUtil logger = 
        LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID); 

public AbstractTree()
    {
    		String METHOD = "AbstractTree";
        
        logger.traceEntry(CLASSNAME, METHOD);
        
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Provides the public interface to cleaning, or clearing, a tree.
     */
    public void clearTree()
    {
	// The nodes are dropped by the subclass that holds them.
	String METHOD = "clearTree";
    
	logger.traceEntry(CLASSNAME, METHOD);
    
	logger.traceExit(CLASSNAME, METHOD);
    }

    
    /**
	 * Takes a node index (int [] ), and a candidate object and attempts to add a node as the first child node of the navigated to node (given by the index).
	 * Returns true if the node was added, otherwise false.
	 */
	public boolean addFirstNode(int[] index, Object item) {
		String METHOD = "addFirstNode";
		logger.traceEntry3(CLASSNAME, METHOD, index, item);
		boolean retval = false;
		// Each public operation asks the subclass for an iterator and navigates it by index first;
		// whether that position is kept afterwards depends on the subclass's treeIterator.
		TreeIterator treeIter = treeIterator();

		// A failed navigation leaves retval false, so an unreachable index is reported rather than
		// raising an exception.
		if(treeIter.moveTo(index)){
			retval = treeIter.addFirstChild(item);
		}

		logger.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(retval));
		return retval;
	}


	//==========================================================================
	/**
	 * Takes a point index (int [] ), and a candidate object and attempts to
	 * add a node as the child node (not the first) of the navigated to node
	 * (given by the index) accordingly.
	 */
	public boolean addChildNode(int[] index, Object item) {
		String METHOD = "addChildNode";
		logger.traceEntry(CLASSNAME, METHOD, index, item);
		boolean retval = false;

    
		TreeIterator treeIter = treeIterator();

		if(treeIter.moveTo(index)){
			retval = treeIter.addChildNode(item);
		}
  		logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));
		return retval;
	}
    
    
    /**
	 * simply move tree node pointer to a given location given by an index (array of ints).
	 * @param index Array of integers
	 * @return true if successful, else false
	 */
	public boolean moveTo(int[] index) {
		// Navigation only, with no trace logging, unlike the other operations.
		TreeIterator treeIter = treeIterator();
		return treeIter.moveTo(index);
	}





	/**
	 *  Takes a candidate object and attempts to add a node as the root node of the tree independent of its current location
     */
	
	public boolean addRoot(Object item) {
		String METHOD = "addRoot";
				
		logger.traceEntry(CLASSNAME, METHOD, item);
		// No index is needed here: the root is added wherever the iterator currently points.
		boolean retval = treeIterator().addRoot(item);
		
		logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));	
		
		
		return retval; 
	}



	/**
	 * Takes a node index (int [] ), and a candidate object and attempts to
	 * add a node on the right side of the navigated to node given by the index.
	 * Returns true if the node was added, otherwise false.
	 */
	public boolean addNextNode(int[] index, Object item) {
		String METHOD = "addNextNode";
		logger.traceEntry3(CLASSNAME, METHOD,  index, item);
		boolean retval = false;

		TreeIterator treeIter = treeIterator();

		if (treeIter.moveTo(index)) {
			retval = treeIter.addRightNode(item);
		}

		logger.traceExit3(CLASSNAME, METHOD, Boolean.valueOf(retval) );
		return retval;
	}


	/**
	 * Moves to the node given by the index and returns the current element.
	 */
	public Object getElement(int[] index) {
		String METHOD = "getElement";
		logger.traceEntry(CLASSNAME, METHOD, index);
		Object retobj = null;
		TreeIterator treeIter = treeIterator();

		// The moveTo result is ignored, so on an unreachable index this returns whatever element
		// the iterator was already on, not null.
		treeIter.moveTo(index);
		retobj = treeIter.getCurrentElement();
		logger.traceExit(CLASSNAME, METHOD, retobj);

		return retobj;
	}


	/**
	 * Returns the index of the current node as an array of integers.
	 */

	public int[] getCurrentNodeIndex() {
		// Reports the position the iterator is currently at, without moving it.
		int [] retobj = null;
		TreeIterator treeIter = treeIterator();
		retobj = treeIter.getCurrentNodeIndex();

		return retobj;
	}


	/**
	 * Returns the depth level of current tree node.
	 */
	public int getCurrentLevel() {
		String METHOD = "getCurrentLevel";
		logger.traceEntry(CLASSNAME, METHOD);
		int retval = -1;
		TreeIterator treeIter = treeIterator();
		retval = treeIter.getCurrentLevel();
		logger.traceExit(CLASSNAME, METHOD, String.valueOf(retval));
		return retval;
	}


	public int getCurrentBreadthLevel()
	{
		String METHOD = "getCurrentBreadthLevel";
		logger.traceEntry(CLASSNAME, METHOD);
		int retval = -1;
		TreeIterator treeIter = treeIterator();
		retval = treeIter.getCurrentBreadthLevel();
		logger.traceExit(CLASSNAME, METHOD, String.valueOf(retval));
		return retval;
	}

	

	/**
	* Simply returns the current element that the current node of this tree "points" to
	*/
	public Object getCurrentElement()
	{
		String METHOD = "getCurrentElement";
		logger.traceEntry(CLASSNAME, METHOD);
		Object retobj = null;
		TreeIterator treeIter = treeIterator();
		retobj = treeIter.getCurrentElement();
		logger.traceExit(CLASSNAME, METHOD, retobj);
		return retobj;
	}

	/**
	* Simply returns the Id of the current element that the current node of this tree "points" to
	*/
	public Object getNodeId()
	{
		String METHOD = "getNodeId";
		logger.traceEntry(CLASSNAME, METHOD);
		Object retobj = null;
		TreeIterator treeIter = treeIterator();
		retobj = treeIter.getNodeId();
		logger.traceExit(CLASSNAME, METHOD, retobj);
		return retobj;
	}

	/**
	 * Retrieves the current parent node reference contained within the current node.
	 * @return Object  The parent's current node
	 */
	public Object getCurrentParent()
	{
		String METHOD = "getCurrentParent";
		logger.traceEntry3(CLASSNAME, METHOD);
		Object retobj = null;
		TreeIterator treeIter = treeIterator();
		retobj = treeIter.getCurrentParent();
		logger.traceExit3(CLASSNAME, METHOD, retobj);
		return retobj;

	}


	/**
	 * Sets the Id of the current node.
	 */
	public void setNodeId(Object id){
	   String METHOD = "setNodeId";
	   logger.traceEntry3(CLASSNAME, METHOD, id);
	   TreeIterator treeIter = treeIterator();
	   // Reads the current position and moves back to it, so the id is only set when that position
	   // can be navigated to.
	   int[] index = treeIter.getCurrentNodeIndex();
	   if(treeIter.moveTo(index)){
	   	treeIter.setNodeId(id);
	   }
	   logger.traceExit3(CLASSNAME, METHOD);
		}


	/**
	 * Removes the node given by the index.
	 */

	public boolean remove(int[] index) {
		String METHOD = "remove";
		logger.traceEntry(CLASSNAME, METHOD, index);
		boolean retval = false;

		TreeIterator treeIter = treeIterator();
		if(treeIter.moveTo(index)){
			Object obj = treeIter.removeCurrent();
			// The return is true only when removeCurrent gave back the removed element; a null
			// result counts as failure.
			retval = (obj!=null)?true:false;
		}

		logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));

		return retval;
	}



	/**
	 * Replaces the element reference of the node given by the index.
	 * The previous element contained within node is returned to caller,
	 * or null if the node could not be reached.
	 * 
	 * @param index node index
	 * @param item new element
	 * @return retobj Object
	 */
	public Object set(int[] index, Object item)
	{
		String METHOD = "set";
		logger.traceEntry(CLASSNAME, METHOD, index, item);
		Object retobj  = null;
		TreeIterator treeIter =treeIterator();
		// Returns null both when the node cannot be reached and when the replaced element was
		// itself null.
		if(treeIter.moveTo(index)){
			retobj = treeIter.setCurrent(item);
		}

		logger.traceExit(CLASSNAME, METHOD, retobj);

		return retobj;

	}



	/**
	 * Subclasses supply the iterator behind every navigation and edit above.
	 */
	public abstract TreeIterator treeIterator();

	/**
	 *
	 * @return boolean true if current node has child
	 * 				otherwise false
	 */
	public boolean hasChildren() {
		String METHOD = "hasChildren";
		logger.traceEntry(CLASSNAME, METHOD);
		boolean retval = false;

		TreeIterator treeIter = treeIterator();

		retval = treeIter.hasChild();

		logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(retval));
		return retval;
	}






	/**
	 * Equality is refused outright, so these trees cannot be compared or used as keys in a hash
	 * map or set.
	 */
	public boolean equals(Object other){
		throw new UnsupportedOperationException("Requested Operation is not yet Supported.");
	}

	public int[] indexOf(Object item){
		// Clearing the parameter has no effect on the caller; the method always throws.
		item = null;
		throw new UnsupportedOperationException("Requested Operation is not yet Supported.");
	}

	/**
	 * Element-based removal is unsupported; use remove(int[]) with a node index instead.
	 */
	public boolean remove(Object item){
		throw new UnsupportedOperationException("Requested Operation is not yet Supported.");
	}



}
