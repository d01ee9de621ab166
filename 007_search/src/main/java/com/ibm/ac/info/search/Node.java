package com.ibm.ac.info.search;

import com.ibm.ac.info.search.util.NodeMap;

import java.io.Serializable;

/**
 * Implements the node concept for the search/replace engine framework.
 * 
 * A node represents a unique state in the search process and has a number of children,
 * pointing to all of the neighboring states to which the search process can advance.
 * 
 * A node can have children representing each char value, or one for a wildcard '*'.
 * 
 * Wildcards run until the next non wildcard character is matched, or until a time out is reached
 * if no other matches are available along a particular path.
 * 
 * The replace string will be retrieved from the final Node. As all Nodes maintain a pointer to 
 * their parent, the engine needs only to keep track of the Node that is the current position.
 * 
 * State is saved by the engine in State objects.
 */
public class Node implements Serializable {
    private static final long serialVersionUID =1L;
    
    /**
     * Lies just above the 16-bit char range, so it can never equal a real input character.
     */
    private static final int START_NODE_VALUE =65536;

    /**
     * Represents the multi character wildcard, outside the 16 bit char range
     */
    public static final int DOT_STAR_NODE_VALUE =START_NODE_VALUE +1;
    
    /**
     * Reference to the parent node, the Node that 
     * generated the current node
     */
    private Node _parent;
    
    /**
     * The unicode number of the character represented by 
     * this node
     */
    private int _nodeValue;
    
    /**
     * The string by which the last match with this node
     * should be substituted
     */
    private String _replaceString;
    
    /**
     * The children of the node. Number of entries gives number
     * of children. Key gives unicode number of the character 
     * represented by the child node. All mappings must be 1 on 1.
     */
    private NodeMap _children;
    
    /**
     * Help constructor for creating the base node
     */
    public Node() {
        super();
        _parent =null;
        _nodeValue =START_NODE_VALUE;
        _replaceString =null;
        _children =new NodeMap();
    }
    
    /**
     * Constructor
     * 
     * @param parent the parent node
     * @param nodeValue the character represented by the node
     */
    public Node(Node parent, int nodeValue) {
        this(parent, nodeValue, null);
    }
    
    /**
     * Constructor
     * 
     * @param parent the parent node
     * @param nodeValue the character represented by the node
     * @param replaceString the replacement for a match ending in this node
     */
    public Node(Node parent, int nodeValue, String replaceString) {
        super();
        _parent =parent;
        _nodeValue =nodeValue;
        _replaceString =replaceString;
        _children =new NodeMap();
    }
    
    /**
     * Adds a child node representing the char provided as first param to the children node set
     * 
     * @param ch the character represented by the child
     * @param childNode the child node
     */
    public void addChild(int ch, Node childNode) {
        _children.put(ch, childNode);
    }
    
    /**
     * Removes the provided child from the node
     * 
     * @param ch the character represented by the child
     * @return the child that was removed or null if it did not exist
     */
    public Node removeChild(int ch) {
        return _children.remove(ch);
    }
    
    /**
     * Returns the children of the node matching the given character, including the wildcard child
     * 
     * @param ch the character to match
     * @return the matching children, possibly empty
     */
    public Node[] getChildren(int ch) {
        boolean hasChild =_children.containsKey(ch);
        // The wildcard child matches any real character, but never the wildcard value itself. That
        // keeps addChild from reusing the wildcard child for a plain char.
        boolean isWildCardMatch =_children.containsKey(DOT_STAR_NODE_VALUE) && (DOT_STAR_NODE_VALUE !=ch);
        if (hasChild && isWildCardMatch) {
            // The exact child comes first, then the wildcard. Both are followed, so one character
            // can fork two runs.
            return new Node[] {_children.get(ch), _children.get(DOT_STAR_NODE_VALUE)};
        }
        else if (hasChild) {
            return new Node[] {_children.get(ch)};
        }
        else if (isWildCardMatch) {
            return new Node[] {_children.get(DOT_STAR_NODE_VALUE)};
        }
        else {
            return new Node[0];
        }
    }
    
    /**
     * Checks if the provided char corresponds to one of the node's children
     * 
     * @param ch - character for which continuity is being checked 
     * @return true if the provided char corresponds to one of the node's children
     */
    public boolean hasChild(int ch) {
        Node[] nodes =getChildren(ch);
        if (nodes != null && nodes.length > 0) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns the parent of the node
     * 
     * @return the parent of the node
     */
    public Node getParent() {
        return _parent;
    }
    
    /**
     * Returns the char corresponding to the node
     * 
     * @return the char corresponding to the node
     */
    public int getNodeValue() {
        return _nodeValue;
    }
    
    /**
     * Returns the replacement for the node
     * 
     * @return the replacement for the node
     */
    public String getReplaceString() {
        return _replaceString;
    }
    
    public void setReplaceString(String rep) {
        _replaceString =rep;
    }
    
    /**
     * Returns true if the current node is the start node for the tree
     * 
     * @return true if the current node is the start node for the tree
     */
    public boolean isStartNode() {
        if (_nodeValue == START_NODE_VALUE) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns true if the current node corresponds to a wildcard match,
     * i.e. its value is DOT_STAR_NODE_VALUE
     * 
     * @return whether or not the current node corresponds to a wildcard value
     */
    public boolean isWildCardNode() {
        if (_nodeValue == DOT_STAR_NODE_VALUE) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Whether or not the node results in an immediate match
     * @return true if the node has a replacement string
     */
    public boolean hasReplacement() {
        return _replaceString != null ? true : false;
    }
    
    /**
     * Whether or not the node has at least one child
     * 
     * @return true if the node has children
     */
    public boolean hasChildren() {
        if (_children.size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns the number of children for the node
     * @return the number of children
     */
    public int getChildrenCount() {
        return _children.size();
    }
}
