/*
 * Keeps a general tree of arbitrary elements as linked nodes. Each node points to its first and
 * last child, its left and right sibling and its parent, and carries a depth, a 1-based position
 * among its siblings and an index path from the root. Nodes are built and navigated through
 * InnerTreeIterator, which moves a cursor node and copies it into the shared lastvisitedNode
 * field. getChildren, getNodeTopToBottomAndRightToLeftTraversalList and getCurrentNodeIndex then
 * read that shared node. The right-to-left traversals follow lastChild and prevNode, while
 * iterator(), size and the text dump follow child and nextNode, so both link directions must agree
 * after every insert and remove.
 */
package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * An implementation of {@link com.ibm.ac.si.cm.tree.TreeInterface} using a linked representation.
 *
 */
public class LinkedUnorderedTree extends AbstractTree implements TreeInterface, Cloneable {
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Corp. 2003, 2005";

    private static final String CLASSNAME = "LinkedUnorderedTree";
    private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

        
    /**
     * Root node, or null while the tree is empty; addRoot sets it, and removeRoot and clearTree
     * reset it.
     */
    private Node root;
    /**
     * Node count, raised by one in each add method; a non-root removal sets it to -1 so that
     * size() walks the tree again.
     */
    private int size = 0;
    /**
     * Node the latest iterator move landed on. It is shared by every iterator made from this tree,
     * and the methods that work on the currently selected node read it.
     */
    private Node lastvisitedNode;



    /**
     * One tree position: the element, links in both directions to siblings, first and last child
     * and parent, plus depth, sibling position, index path and cached views of the node.
     */
    private class Node implements Serializable {
        private static final long serialVersionUID = 7798827505389535468L;
        private Object element;
        /**
         * First (leftmost) child; nextNode links lead from it to the right, ending at lastChild.
         */
        private Node child;
        /**
         * Rightmost child; prevNode links lead from it back to the left, which is how the
         * right-to-left traversals reach every child.
         */
        private Node lastChild;
        private Node nextNode;
        private Node prevNode;
        private Node parent;
        /**
         * Depth below the root: the root is 0 and each child is one more than its parent.
         */
        private int level;
        /**
         * 1-based position among the siblings; the root keeps 0.
         */
        private int breadthLevel;

        /**
         * Path from the root as 1-based sibling positions, one entry per level below the root,
         * while the root alone holds [0]. Example: the second child of the root is [2], and its
         * first child is [2, 1].
         */
        private int[] index;       

        /**
         * Caller-supplied identifier, carried unchanged into NodeElementInfo.
         */
        private Object nodeId = null;
        
        /**
         * Single NodeElementInfo reused for this node, so every returned list that includes the
         * node holds this same instance.
         */
        private NodeElementInfo elemInfoToReturn = null;
        /**
         * Together with myIUList, getChildren returns the stored list only when both are non-null;
         * removeCurrent nulls both on the parent of a removed node.
         */
        private List childList = null;
        private List myIUList = null;

        private Node() {
            element = null;
            child = null;
            lastChild = null;
            nextNode = null;
            prevNode = null;
            parent = null;
            level = 0;
            breadthLevel = 0;
        }


        private Node(Object element) {
            this.element = element;
            child = null;
            lastChild = null;
            nextNode = null;
            prevNode = null;
            parent = null;
            level = 0;
            breadthLevel = 0;
        }

        
        /**
         * Derives level from the given child and breadthLevel from the given right sibling; the
         * callers in this class overwrite both right after construction.
         */
        private Node(Object element, Node child, Node sibling) {
            this.element = element;
            this.child = child;
            this.nextNode = sibling;
            this.parent = null;
            if ( child != null ) {
        	level = child.level - 1;
            }
            if ( sibling != null ) {
        	breadthLevel = nextNode.breadthLevel + 1;
            }
        }
        
        private void setIndex(int[] newIndex) {
            index = newIndex;
        }

    }

    /**
     * Creates the node's info object on first use, then copies the node's current element, levels,
     * id and index into it. Because the same object comes back on every call, lists returned
     * earlier show the new values once this runs again for that node.
     */
    private NodeElementInfo getElementInfo(Node curNode) {
        NodeElementInfo elemInfo = curNode.elemInfoToReturn;
        if (elemInfo == null) {
            curNode.elemInfoToReturn = new NodeElementInfo();
            elemInfo = curNode.elemInfoToReturn;
        }
        elemInfo.setElement(curNode.element);
        elemInfo.setBreadthLevel(curNode.breadthLevel);
        elemInfo.setLevel(curNode.level);
        elemInfo.setNodeId(curNode.nodeId);
        elemInfo.setIndex(curNode.index);
        return curNode.elemInfoToReturn;
    }

    /**
     * Builds a nested list: the node's info, then a sub-list for its subtree (entered from the
     * last child), then a sub-list for the siblings to its left. Empty sub-lists are not added, so
     * entries are a mix of NodeElementInfo and List.
     */
    private List getNodeTopToBottomAndRightToLeftTraversalList(List iuList, Node curNode) {
        if (curNode == null)
            return iuList;

        iuList.add(getElementInfo(curNode));

        if (curNode.lastChild != null) {
            List childIUList = new ArrayList();
            getNodeTopToBottomAndRightToLeftTraversalList(childIUList, curNode.lastChild);
            if (!childIUList.isEmpty())
                iuList.add(childIUList);
        }

        if (curNode.prevNode != null) {
            List childIUList = new ArrayList();
            getNodeTopToBottomAndRightToLeftTraversalList(childIUList, curNode.prevNode);
            if (!childIUList.isEmpty())
                iuList.add(childIUList);
        }

        return iuList;
    }

    /**
     *
     *  Creates empty tree
     */
    public LinkedUnorderedTree() {
        final String METHOD = "LinkedUnorderedTree";
        logger.traceEntry(CLASSNAME, METHOD);
        root = null;
        logger.traceExit(CLASSNAME, METHOD, this);
    }

    /**
     *  Get Root of the tree
     *
     * @return root of the tree
     */
    public Object getRoot() {
        return root;
    }
    
    /**
     *  Get Root element of the tree
     *
     * @return root element of the tree
     */
    public Object getRootElement() {
        return root.element;
    }

    
    /**
     *  Get Root NodeId 
     *
     * @return NodeId of the root
     */
    public Object getRootNodeId() {
        return root.nodeId;                
    }

    /**
     * 
     * Sets Root NodeId
     * @param nodeid
     */
    public void setRootNodeId(Object nodeid) {
        root.nodeId = nodeid;        
    }


    /**
     * 
     * Clear the tree of all elements.
     */    
    public void clearTree() {
        final String METHOD ="clearTree";
        logger.traceEntry(CLASSNAME, METHOD);
        
        super.clearTree();
        root = null;
        size = 0;
        
        logger.traceExit(CLASSNAME, METHOD);
    }

   
    /**
     * Describes the descendants of lastvisitedNode as a flat right-to-left preorder list. The list
     * is stored on that node and returned again only while both stored fields are set.
     */
    protected List getChildren() {
        final String METHOD = "getChildren";
        logger.traceEntry3(CLASSNAME, METHOD);
        Node curNode = lastvisitedNode;
        if (null != curNode.childList && null != curNode.myIUList)
            return curNode.myIUList;
        curNode.myIUList = null;
        curNode.myIUList = new ArrayList();
        getTopToBottomAndRightToLeftTraversalList(curNode.myIUList, curNode.lastChild);
        logger.traceExit3(CLASSNAME, METHOD, curNode.myIUList);

        return curNode.myIUList;
    }

    /**
     * Returns an indented, one-line-per-node text dump of the whole tree from the root.
     */
    public String parentChildrenList() {
        return parentChildrenList(root, 0);
    }

    /**
     *  Get the top to bottom and right to left traversal of the Tree. Starting with the Root node.
     * @return List  -  The full Tree as list of  {@link NodeElementInfo NodeElementInfo}'s
     */
    public List getTopToBottomAndRightToLeftTraversalList() {
        // Flat preorder from the root in which children are visited right to left. Example: root R
        // with children A then B, where A has a1 and B has b1, gives R, B, b1, A, a1.
        if (null == root)
            return null;
        List iuList = new ArrayList();
        iuList.add(getElementInfo(root));
        // An empty tree returns null, like the other traversal methods.
        getTopToBottomAndRightToLeftTraversalList(iuList, root.lastChild);
        return iuList;
    }

    /**
     *  Get the top to bottom and right to left traversal of the Tree. Starting with the currently selected node
     * @return List  -  The full Tree as list of  {@link NodeElementInfo NodeElementInfo}'s
     */
    public List getNodeTopToBottomAndRightToLeftTraversalList() {
        final String METHOD = "getNodeTopToBottomAndRightToLeftTraversalList";
        logger.traceEntry(CLASSNAME, METHOD);
        // Throws NullPointerException if no node has been visited, because lastvisitedNode is
        // dereferenced directly.
        Node curNode = lastvisitedNode;
        List iuList = new ArrayList();
        iuList.add(getElementInfo(curNode));

        // Only the subtree below the selected node is added, not its siblings, unlike the private
        // overload, which also follows prevNode.
        if (curNode.lastChild != null) {
            List childIUList = new ArrayList();
            getNodeTopToBottomAndRightToLeftTraversalList(childIUList, curNode.lastChild);
            if (!childIUList.isEmpty())
                iuList.add(childIUList);
        }
        logger.traceExit(CLASSNAME, METHOD, iuList);
        return iuList;
    }


    /**
     * Get the Elements in default order (bottom-up, left-right order ).
     * Same as {@link #getBottomToTopAndLeftToRightTraversalList()}
     * 
     * @return List of okjects
     */
    public List getAllIUsDefaultOrder() {
        // Unwraps the NodeElementInfo entries of the bottom-up list into their elements; returns
        // null for an empty tree.
        if (null == root)
            return null;
        List nodeElementList = getBottomToTopAndLeftToRightTraversalList();
        if (nodeElementList.size() > 0) {
            List iuList = new ArrayList();
            for (int i = 0; i < nodeElementList.size(); ++i) {
                iuList.add(((NodeElementInfo) nodeElementList.get(i)).getElement());
            }
            return iuList;
        }
        return null;
    }

    /**
     * Get the Elements in default order (top-down, right-left order ).
     * Same as {@link #getTopToBottomAndRightToLeftTraversalList()}
     * @return List of objects
     */
    public List getAllIUsTopDownOrder() {
        // Same unwrapping applied to the top-down, right-to-left list.
        if (null == root)
            return null;
        List nodeElementList = getTopToBottomAndRightToLeftTraversalList();
        if (nodeElementList.size() > 0) {
            List iuList = new ArrayList();
            for (int i = 0; i < nodeElementList.size(); ++i) {
                iuList.add(((NodeElementInfo) nodeElementList.get(i)).getElement());
            }
            return iuList;
        }
        return null;
    }

    /**
     *  Get the bottom to top and left to right traversal of the Tree. Starting with the Root node
     * @return List  -  The full Tree as list of  {@link NodeElementInfo NodeElementInfo}'s
     */
    public List getBottomToTopAndLeftToRightTraversalList() {
        // Returns null for an empty tree.
        if (null == root)
            return null;
        List iuList = new ArrayList();
        iuList.add(getElementInfo(root));
        getTopToBottomAndRightToLeftTraversalList(iuList, root.lastChild);
        if (iuList == null || iuList.size() == 0) {
            return null;
        } else {
            // Reversing the right-to-left preorder gives a left-to-right postorder. Example: R, B,
            // b1, A, a1 becomes a1, A, b1, B, R, so every child comes before its parent.
            List iuList_rev = new ArrayList();
            for (int i = iuList.size() - 1; i >= 0; --i) {
                iuList_rev.add(iuList.get(i));
            }
            return iuList_rev;
        }
    }

    /**
     * Appends the node's info, then its whole subtree from lastChild, then its left sibling chain
     * via prevNode. Because the recursion follows siblings as well as children, the call depth
     * grows with both tree depth and sibling count.
     */
    private List getTopToBottomAndRightToLeftTraversalList(List iuList, Node curNode) {

        if (curNode == null)
            return iuList;

        iuList.add(getElementInfo(curNode));

        if (curNode.lastChild != null) {
            getTopToBottomAndRightToLeftTraversalList(iuList, curNode.lastChild);
        }

        if (curNode.prevNode != null) {
            getTopToBottomAndRightToLeftTraversalList(iuList, curNode.prevNode);
        }
        return iuList;
    }

    /**
     * Each child level is indented four more spaces than its parent, while siblings reached
     * through nextNode keep the same indentation, so the dump reads left to right.
     */
    private String parentChildrenList(Node curNode, int level) {
        StringBuffer sb = new StringBuffer();

        if (curNode != null) {
            for (int i = 0; i < level; ++i)
                sb.append(' ');
            sb.append(curNode.element.toString() + " Depth Level: " + curNode.level + " Breadth Level: "
                    + curNode.breadthLevel + " Index : (" + printIndex(curNode.index) + " ) "
                    + "Previous Node breadth level: " + (curNode.prevNode == null ? 0 : curNode.prevNode.breadthLevel));

            if (curNode.child != null) {
                sb.append("\n" + parentChildrenList(curNode.child, level + 4));
            }
            if (curNode.nextNode != null) {
                sb.append("\n" + parentChildrenList(curNode.nextNode, level));
            }
        }
        return sb.toString();
    }

    /**
     * Joins the path with commas, e.g. [2, 1] becomes "2, 1".
     */
    private String printIndex(int[] index) {
        String str = "";
        for (int i = 0; i < index.length; ++i) {
            if (str.length() == 0)
                str += index[i];
            else
                str += ", " + index[i];

        }
        return str;

    }

    /**
     * An iterator over the elements in preorder.
     * 
     * @return iterator over the elements
     */
    public Iterator iterator() {
        // Collects all elements in left-to-right preorder into a new list first, so the iterator
        // reflects the tree as it was at this call.
        List lst = new ArrayList();
        preorderTraverse(root, lst);
        return lst.iterator();
    }

    private void removeAll() {
        Iterator iter = iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            obj = null;
        }
    }

    /**
     * Visits the node, then its first child's chain, then its right sibling chain; the recursion
     * on nextNode also visits every later sibling.
     */
    private void preorderTraverse(Node curNode, List lst) {

        final String METHOD = "preorderTraverse";

        logger.traceEntry(CLASSNAME, METHOD, curNode, lst);

        if (curNode == null) {
            logger.traceExit(CLASSNAME, METHOD);
            return;
        }

        lst.add(curNode.element);

        if (curNode.child != null) {
            preorderTraverse(curNode.child, lst);
        }

        if (curNode.nextNode != null) {
            preorderTraverse(curNode.nextNode, lst);
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Get size of the tree
     * @return size of the tree
     */
    public int size() {

        // -1 marks a size that has to be recounted
        if (size == -1) {
            size = size(root);
        }
        return (size);
    }

    /**
     * Counts the node, everything under its first child, and every sibling to its right. Example:
     * R with children A, B gives 1 + (1 + 0 + (1 + 0 + 0)) + 0 = 3.
     */
    private int size(Node node) {
        int retval = -1;
        if (node == null) {
            retval = 0;
        } else {
            retval = 1 + size(node.child) + size(node.nextNode);
        }
        return (retval);
    }

    public String toString() {
        return "LinkedUnorderedTree [" + toString(root) + " ]";
    }

    /**
     * Renders only the root element, not the rest of the tree.
     */
    private String toString(Node curNode) {
        if (curNode == null)
            return "";
        return curNode.element.toString();
    }

    /**
     * Get a tree iterator for this tree.
     *
     * @return a new tree iterator
     */
    public TreeIterator treeIterator() {
        return new InnerTreeIterator();
    }

    /**
     * Cloning is not supported.
     */
    public Object clone() {
        // Every path ends in UnsupportedOperationException: either super.clone fails and is
        // wrapped, or it succeeds and the exception after the try block is thrown.
        try {
            super.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException("Requested Operation is not yet Supported. Exception: " + e);
        }
        throw new UnsupportedOperationException("Requested Operation is not yet Supported.");
    }

    /**
     *  An {@link TreeIterator} for a Linked Tree implementation.
     *
     */
    private class InnerTreeIterator implements TreeIterator {
        /**
         * Cursor for this iterator. Several methods first reload it from the shared
         * lastvisitedNode, and removeCurrent and a failed moveTo leave it null.
         */
        private Node currentNode = null;

        public int getCurrentBreadthLevel() {
            return currentNode.breadthLevel;
        }

        public int getCurrentLevel() {
            return currentNode.level;
        }
        
        /**
         * Reads the shared lastvisitedNode rather than this iterator's cursor, and hands out the
         * node's own index array.
         */
        public int[] getCurrentNodeIndex() {
            return lastvisitedNode.index;
        }

        /**
         * Only valid on an empty tree. The root gets level 0, breadth 0 and index [0], and both
         * the cursor and lastvisitedNode point at it.
         */
        public boolean addRoot(Object item) {
            if (item == null)
                throw new IllegalArgumentException("Trying to add null object to tree");
            if (!isEmpty()) {
                throw new IllegalStateException("Trying to add a root to an existing tree.");
            }
            root = new Node(item);
            root.level = 0;
            root.breadthLevel = 0;
            currentNode = root;

            lastvisitedNode = root;
            root.index = new int[1];
            root.index[0] = 0;
            size = 1;
            return true;
        }

        /**
         * Drops the whole tree by unlinking the root; the cursor is left unchanged.
         */
        public boolean removeRoot() {
            root = null;
            lastvisitedNode = null;
            size = 0;        

            return true;
        }
                

        /**
         * Because the add methods move the cursor onto the node they create, the id is stored on
         * the new child.
         */
        public boolean addChildNode(Object item,
                								Object newNodeId) {
            boolean retvalue = false;
            retvalue = addChildNode(item);
            currentNode.nodeId = newNodeId;

            return retvalue;
        }

        /**
         * Appends the item as the rightmost child of the cursor node and leaves the cursor on it.
         */
        public boolean addChildNode(Object item) {
            boolean retvalue = false;
            if (item == null)
                throw new IllegalArgumentException("Trying to add null object to tree");
            if (!hasCurrentPosition()) {
                throw new IllegalStateException("Trying to add a root to an existing tree.");
            }
            // With no children, the new node becomes the first child and gets position 1.
            if (currentNode.child == null) {
                return( addFirstChild(item) );
            }
            // Otherwise the cursor is moved to the current last child by its index path, and the
            // new node is inserted to its right, which also makes it the parent's new lastChild.
            if (currentNode.lastChild != null) {
                moveTo(currentNode.lastChild.index);
                return (addRightNode(item));
            } 
            return retvalue;
        }


        /**
         * Used by addChildNode only when the cursor node has no children, so the new node is both
         * first and last child with breadth 1.
         */
        public boolean addFirstChild(Object item) {
            if (item == null)
                throw new IllegalArgumentException("Trying to add null object to tree");
            if (!hasCurrentPosition()) {
                throw new IllegalStateException("Trying to add a root to an existing tree.");
            }
            Node newChild = new Node(item, null, currentNode.child);
            currentNode.child = newChild;
            currentNode.lastChild = newChild;
            newChild.parent = currentNode;
            newChild.level = currentNode.level + 1;
            newChild.breadthLevel = 1;

            int[] temp = new int[currentNode.index.length];
            int[] newChildIndex = new int[currentNode.index.length];

            // Children of the root replace the root's [0] with their own position, giving [1],
            // instead of extending the path.
            if (currentNode.level == 0) {
                temp[0] = 1;
                // Copy from temp array to new child index array.
                for (int k = 0; k < temp.length; ++k) {
                    newChildIndex[k] = temp[k];
                }

            } else {
                // Deeper nodes extend the parent's path by one entry. Example: parent [2] gives
                // child [2, 1].
                newChildIndex = new int[currentNode.index.length + 1];
                // Copy from current index array
                for (int k = 0; k < currentNode.index.length; ++k) {
                    newChildIndex[k] = currentNode.index[k];
                }
                // The first child takes position 1 on the new level
                newChildIndex[currentNode.index.length] = 1;
            }

            // The child gets a fresh array, so later in-place index updates on it do not touch the
            // parent's path.
            newChild.index = new int[newChildIndex.length];

            // Copy from new child index array to the node's index array.
            for (int k = 0; k < newChildIndex.length; ++k) {
                newChild.index[k] = newChildIndex[k];
            }

            currentNode = newChild;

            lastvisitedNode = newChild;

            ++size;
            return (true);
        }        
        
        private boolean addLastChild(Object item) {
            if (item == null)
                throw new IllegalArgumentException("Trying to add null object to tree");
            if (!hasCurrentPosition()) {
                throw new IllegalStateException("Trying to add a root to an existing tree.");
            }
            Node newChild = new Node(item, null, currentNode.child);

            Node tempPrevChild = currentNode.lastChild;
            currentNode.lastChild = newChild;
            tempPrevChild.nextNode = newChild;

            newChild.prevNode = tempPrevChild;

            newChild.parent = currentNode;
            newChild.level = currentNode.level + 1;

            int[] temp = tempPrevChild.index;
            int tempSize = temp.length;
            ++temp[tempSize - 1];

            newChild.setIndex(temp);
            newChild.breadthLevel = tempPrevChild.breadthLevel + 1;

            currentNode = newChild;

            lastvisitedNode = newChild;

            ++size;
            return (true);
        }

        /**
         * Inserts the item immediately right of the cursor node, which must have a parent and no
         * right sibling, and moves the cursor onto it.
         */
        public boolean addRightNode(Object item) {
            if (item == null)
                throw new IllegalArgumentException("Trying to add null object to tree");
            if (!hasCurrentPosition()) {
                throw new IllegalStateException("Trying to add a root to an existing tree.");
            }
            if (currentNode == root)
                throw new IllegalStateException("Trying to insert a sibling to the root");
            if (hasRightNextNode()) {
                throw new IllegalStateException("Trying to insert a sibling to the node that has a sibling");
            }
            Node newNextNode = new Node(item, null, currentNode.nextNode);
            currentNode.nextNode = newNextNode;
            newNextNode.prevNode = currentNode;
            newNextNode.parent = currentNode.parent;
            // Assumes the cursor is the parent's last child, which the no-right-sibling check
            // above ensures.
            Node parentNode = currentNode.parent;
            // The new node becomes the parent's last child.
            parentNode.lastChild = newNextNode;
            newNextNode.level = currentNode.level;
            newNextNode.breadthLevel = currentNode.breadthLevel + 1;
            // Copies the sibling's path and adds one to the last entry. Example: [2, 1] gives [2,
            // 2], and breadthLevel likewise goes from 1 to 2.
            newNextNode.index = new int[currentNode.index.length];
            for (int k = 0; k < currentNode.index.length; ++k) {
                newNextNode.index[k] = currentNode.index[k];
            }
            ++newNextNode.index[newNextNode.index.length - 1];

            currentNode = newNextNode;

            lastvisitedNode = newNextNode;

            ++size;
            return (true);
        }

        /**
         * Returns null rather than throwing when there is no current position; getNodeId and
         * setNodeId behave the same way.
         */
        public Object getCurrentElement() {
            if (!hasCurrentPosition())
                return null;
            return currentNode.element;
        }
        
        public Object getNodeId() {
            if (!hasCurrentPosition())
                return null;
            return currentNode.nodeId;
        }
        
        public void setNodeId(Object id) {
            if (!hasCurrentPosition())
                return;
            currentNode.nodeId = id;
        }

        /**
         * Moves both the cursor and lastvisitedNode to the first child, which may be null when the
         * node has none.
         */
        private Object getAndMoveToFirstChild() {
            if (currentNode == null)
                return null;
            currentNode = currentNode.child;
            lastvisitedNode = currentNode;

            if (currentNode == null)
                return null;
            return currentNode.element;
        }

        private Object getAndMoveToParent() {

            if (currentNode.parent == null)
                return null;

            currentNode = currentNode.parent;
            lastvisitedNode = currentNode.parent;
            return currentNode.element;
        }

        /**
         * Reloads the cursor from lastvisitedNode first, so it answers for the last node any
         * iterator of this tree reached.
         */
        public Object getCurrentParent() {
            currentNode = lastvisitedNode;
            if (!hasCurrentPosition())
                return null;
            if (!hasParent())
                return null;
            return currentNode.parent.element;
        }

        /**
         * Steps to the right sibling and updates lastvisitedNode to match, possibly to null.
         */
        private Object getAndMoveToRightNextNode() {
            if (currentNode == null)
                return null;
            currentNode = currentNode.nextNode;
            lastvisitedNode = currentNode;

            if (currentNode == null)
                return null;
            return currentNode.element;

        }

        /**
         * Places the cursor and lastvisitedNode on the root, or returns null when the tree is
         * empty.
         */
        private Object getAndMoveToRoot() {
            if (isEmpty()) {
                return (null);
            } else {
                currentNode = root;
                lastvisitedNode = root;
                return (root.element);
            }
        }

        /**
         * Reloads the cursor from lastvisitedNode before checking. moveTo relies on this, since
         * every move it makes keeps the two fields equal.
         */
        public boolean hasChild() {
            currentNode = lastvisitedNode;
            if (!hasCurrentPosition())
                throw new IllegalStateException("Checking on child when there is no valid current position");
            return (currentNode.child != null);
        }

        private boolean hasLastChild() {
            if (!hasCurrentPosition())
                throw new IllegalStateException("Checking on child when there is no valid current position");
            return (currentNode.lastChild != null);
        }
        
        private boolean hasCurrentPosition() {
            return (currentNode != null);
        }

        private boolean hasParent() {
            if (!hasCurrentPosition())
                return false;
            return (currentNode.parent != null);
        }

        private boolean hasRightNextNode() {
            if (!hasCurrentPosition())
                throw new IllegalStateException("Checking on right sibling when there is no current position - Illegal");
            return (currentNode.nextNode != null);
        }

        private boolean hasLeftPrevNode() {
            if (!hasCurrentPosition())
                throw new IllegalStateException("Checking on right sibling when there is no current position - Illegal");
            return (currentNode.prevNode != null);
        }

        /**
         * Walks from the root along an index path. For each entry, a non-zero value steps down to
         * the first child, then moves right (value - 1) times. Example: [2, 2] goes to the root's
         * second child and then to that node's second child. The root's path [0] makes no moves.
         */
        public boolean moveTo(int[] index) {
            if (isEmpty() || (null == index)) {
                return (false);
            } else {
                getAndMoveToRoot();
                if (null == index) {
                    return (true);
                }
                for (int i = 0; i < index.length; ++i) {
                    int childIndex = index[i];
                    // An entry of 0 skips the step down, which is how the root's own path [0]
                    // resolves to the root.
                    if (childIndex != 0) {

                        if (!hasChild()) {
                            // On failure the cursor is cleared, while lastvisitedNode stays on the
                            // last node reached.
                            currentNode = null;
                            return (false);
                        }
                        getAndMoveToFirstChild();
                    }

                    // Positions are 1-based, so position 1 needs no sideways step and position k
                    // needs k - 1 steps right.
                    for (int j = 2; j <= childIndex; ++j) {
                        if (!hasRightNextNode()) {
                            currentNode = null;
                            return (false);
                        }
                        getAndMoveToRightNextNode();

                    }
                }

                return (true);
            }
        }

        /**
         * Unlinks the cursor node and its subtree, then renumbers the later siblings and their
         * descendants so that positions and paths stay contiguous. It returns the removed element,
         * clears the cursor and points lastvisitedNode at the parent. Removing the root empties
         * the tree.
         */
        public Object removeCurrent() {
            if (!hasCurrentPosition())
                throw new IllegalStateException("Trying to remove when no node is current");
            Object returnItem = currentNode.element;

            if (currentNode != root) {
                // The subtree's node count is unknown here, so the size is marked for recount
                // instead of being decremented.
                size = -1;
                Node parentNode = currentNode.parent;
                // Detaches the node from the forward chain starting at parent.child. The removed
                // node's breadthLevel and prevNode are set to those of its old position, so the
                // renumbering loop below can copy from it.
                if (parentNode.child == currentNode) {
                    parentNode.child = currentNode.nextNode;
                    currentNode.breadthLevel = 1;
                    currentNode.prevNode = null;
                } else {
                    // Finds the left neighbour by walking nextNode from the first child; the
                    // removed node is assumed to be in that chain.
                    Node priorNode = parentNode.child;
                    while (priorNode.nextNode != currentNode) {
                        priorNode = priorNode.nextNode;
                    }
                    priorNode.nextNode = currentNode.nextNode;
                    currentNode.breadthLevel = priorNode.breadthLevel+1;
                    currentNode.prevNode = priorNode;
                    if (currentNode.nextNode == null)
                        parentNode.lastChild = priorNode;
                }
                Node prevNode = currentNode.prevNode;
                Node nextNode = currentNode.nextNode;

                if (nextNode != null) {
                	// Walks from the parent's last child leftward to the removed node's left
                	// neighbour. Each node takes over the breadthLevel and path of the node to its
                	// left, and the walk goes right to left so each value is copied before it is
                	// overwritten. Example: removing [2, 2] of [2, 1], [2, 2], [2, 3] turns [2, 3]
                	// into [2, 2].
                	if ( null != currentNode.parent ){
                                Node tempNode = currentNode.parent.lastChild;
                                while ( tempNode != prevNode ) {
                                    if ( null != tempNode ) {
                                        // Shift the breadth level and index of each following sibling down by one position.
                                	if ( null != tempNode.prevNode  ) {
                                	    tempNode.breadthLevel = tempNode.prevNode.breadthLevel;
                                	    for ( int k = 0; k < tempNode.prevNode.index.length; ++k) {
                                		tempNode.index[k] = tempNode.prevNode.index[k];
                                	    }
                                        }
                                	else {
                                	    // When the removed node was the first child, the walk
                                	    // reaches it last and it has no left node, so position 1
                                	    // is written directly.
                                	    tempNode.breadthLevel = 1;
                                	    tempNode.index[ tempNode.index.length-1] = 1;
                                	}
                                	// Rewrites the same path entry in every descendant, so a
                                	// grandchild [2, 3, 1] follows its parent to [2, 2, 1].
                                	resetChildIndexValues( tempNode.index.length-1, tempNode.breadthLevel, tempNode.child );
                                	tempNode = tempNode.prevNode;
                                }
                            }
                	}
                    // The right neighbour is relinked only after renumbering, because the loop
                    // reaches the removed node through this neighbour's prevNode.
                    nextNode.prevNode = prevNode;
                } else if ( null != currentNode.parent )  {
                    currentNode.parent.lastChild = prevNode;
                }

                // Completes the forward unlink on the left neighbour, or on the parent's
                // first-child link when there was none.
                if (prevNode == null) {
                	if ( null != currentNode.parent ) 
                	currentNode.parent.child = currentNode.nextNode;
                } else {
                    prevNode.nextNode = currentNode.nextNode;
                }
            } else {
                // Removing the root drops the whole tree through removeRoot.
                removeAll();
                removeRoot();
            }
            // The parent's stored children views no longer match, so they are cleared, and the
            // parent becomes the node that later lastvisitedNode reads resync to.
            if ( null != currentNode.parent ) {
            	currentNode.parent.childList = null;
            	currentNode.parent.myIUList = null;	
            	lastvisitedNode = currentNode.parent;
            }
            
            currentNode = null;
            return (returnItem);
        }

        /**
         * Replaces the element in place, keeping position, links and id, and returns the old
         * element; null items and a missing current position are rejected.
         */
        public Object setCurrent(Object item) {
            if (item == null)
                throw new IllegalArgumentException("Trying to set null object into tree");
            if (!hasCurrentPosition())
                throw new IllegalStateException("Trying to set when no node is current");
            Object returnItem = currentNode.element;
            currentNode.element = item;
            return (returnItem);
        }                
        
        /**
         * Sets entry idx of the path of every node in the subtree under firstChld to idxVal. It
         * recurses into each node's children and loops over the sibling chain, so every descendant
         * is reached once.
         */
        private void resetChildIndexValues( int idx, int idxVal, Node firstChld ) {
            if ( null != firstChld ) {
        	firstChld.index[idx] = idxVal;
        	resetChildIndexValues( idx, idxVal, firstChld.child );
        	Node nxtChld = firstChld.nextNode;
        	while ( null != nxtChld ){
        	    nxtChld.index[idx] = idxVal;
        	    resetChildIndexValues( idx, idxVal, nxtChld.child );
        	    nxtChld = nxtChld.nextNode;
        	}
            }
        }

    }


}
