package com.ibm.ac.info.search;

import java.util.Iterator;
import java.util.Map;

/**
 * The main purpose of the PropertyTreeBuilder is to parse property strings and 
 * build Node trees from them.
 */
public class PropertyTreeBuilder {
    
    public static void testBuildTree() throws Exception {
    }
    
    public static Node buildTree(Map propertyStrings) {
        Node startNode =new Node();
        Iterator itKeys =propertyStrings.keySet().iterator();
        while (itKeys.hasNext()) {
            String key =(String)itKeys.next();
            String value =(String)propertyStrings.get(key);
            loadString(startNode, key, value);
        }
        
        return startNode;
    }
    
    protected static void loadString(Node startNode, String string, String replaceString) {
        char[] chars =string.toCharArray();
        Node currNode =startNode;
        
        for (int i =0; i < chars.length; i++) {
            int ch =chars[i];
            // If we have an '*' we load the special non ascii char
            if (ch=='*') {
                // A leading '*' is ignored, and for sequential '*' we do not
                // need to create more than one node.
                if (currNode.isStartNode() || currNode.isWildCardNode()) {
                    // Skipping keeps a wildcard from being the first edge or being repeated. A
                    // leading '*' only matches anything because a new run starts at every offset.
                    continue;
                }
                ch =Node.DOT_STAR_NODE_VALUE;
            }
            else if (ch == '\\') {
                // A backslash escapes the following character
                if (i < chars.length -1) {
                    i++;
                    // A trailing backslash has nothing to escape and is loaded as a literal
                    // backslash.
                    ch =chars[i];
                }
            }
            currNode =addChild(currNode, ch);
        }
        
        // The last node should never be a wild card
        // since these only matter inside the string,
        // not at the end
        if (currNode.isWildCardNode()) {
            // Remove the wildcard node if it is not needed
            // by another string
            if (!currNode.hasChildren()) {
                // Only removed when no other key continues through it. Otherwise the shared node
                // stays, and the parent gets the replacement.
                currNode.getParent().removeChild(Node.DOT_STAR_NODE_VALUE);
            }
            
            currNode =currNode.getParent();
        }
        
        // Later keys with the same path overwrite earlier replacements; which wins follows the
        // map's iteration order.
        currNode.setReplaceString(replaceString);
    }
    
    protected static Node addChild(Node node, int ch) {
        Node child =null;
        Node[] children =node.getChildren(ch);
        for (int i =0; i < children.length; i++) {
            // If there are both wild card children and 
            // non wild card children that match the ch, we take
            // the non wild card child
            if (!children[i].isWildCardNode() || (ch == Node.DOT_STAR_NODE_VALUE)) {
                child =children[i];
            }
        }
        
        if (child == null) {
            child =new Node(node, ch);
            node.addChild(ch, child);
        }
        
        return child;
    }
}
