package com.ibm.ac.si.conditions;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A set of DOM nodes named by the step that produced it. Operators filter the set and return a new
 * set rather than a single boolean.
 */
public class XPathResultNode extends XPathResult {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private String name  = null;
	private List value = null;

	public XPathResultNode( String name, List value ) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public Object getValue() {
		return this.value;
	}

	public String print() {
		return "type:  node\n" + "name:  " + this.name + "\nvalue:  " + this.value;
	}

	public String toString() {
		return this.getValue().toString();
	}

	public void setLeft( XPathExpressionValidator xor_ ) throws UnsupportedExpressionException{
		xor_.setLeft(this);
	}

	public void setRight( XPathExpressionValidator xor_ ) throws UnsupportedExpressionException{
		xor_.setRight(this);
	}

	public XPathResult eq(XPathResult result) throws UnsupportedExpressionException {
		return compareNodes( result, XPathResult.EQ );
	}

	public XPathResult neq(XPathResult result) throws UnsupportedExpressionException {
		return compareNodes( result, XPathResult.NEQ );
	}

	public XPathResult sl( XPathResult xor_ ) throws UnsupportedExpressionException{
		
		// This stays null, and is returned as null, when xor_ is neither kind of node result.
		XPathResultNode node 	= null; // XPathResultAttribute || XPathResultNode
		
		// child nodes
		List node_list = this.childNodes(xor_, false);

		// build node set
		if ( xor_ instanceof XPathResultAttribute) {
			node = new XPathResultAttribute(xor_.getName(), node_list); 
		} else if ( xor_ instanceof XPathResultNode ) {
			node = new XPathResultNode(xor_.getName(), node_list);
		} 
		
		return node;
	}

	public XPathResult slsl( XPathResult xor_ ) throws UnsupportedExpressionException{
		
		XPathResultNode node 	= null; // XPathResultAttribute || XPathResultNode
			
		// child nodes
		List node_list = this.childNodes(xor_, true);

		// build node set
		if ( xor_ instanceof XPathResultAttribute) {
			node = new XPathResultAttribute(xor_.getName(), node_list); 
		} else if ( xor_ instanceof XPathResultNode ) {
			node = new XPathResultNode(xor_.getName(), node_list);
		} 
		
		return node;
	}

	/**
	 * returns the value of the attribute with the name passed in.
	 */
	protected Object getAttribute( Node node, String attrName ) {
		// Check to see if the node has attributes
		NamedNodeMap nnm = null;
		String attValue = null;
		// Nodes without attributes return null without calling getAttributes().
		if( node.hasAttributes() ) {
			// get all attributes
			nnm = node.getAttributes();

			// The cast assumes the map holds Attr items, as element attribute maps do.
			Attr attr = (Attr)nnm.getNamedItem(attrName);
			if ( attr != null ) {
				attValue = attr.getValue();
			}
		}

		return attValue;
	}

	/**
	 * a default implementation for node compare.
	 * subclasses override this method.
	 */
	protected void compareNode( Node node_, XPathResultNode xor_, int op, List valid ) throws UnsupportedExpressionException {
		// This plain node set rejects node-to-node comparison. Only the attribute subclass
		// overrides it.
		throw new UnsupportedExpressionException();
	}

	/**
	 * compares the number passed in to the node passed in.
	 * if it passes, then the node is added to the list
	 */
	protected void compareNumber( Node node, XPathResultNumber xor_, int op, List valid) throws UnsupportedExpressionException {

		String node_str = getNodeStringValue( node ); // node is an Element

		// Node values that do not parse as numbers are skipped instead of failing the whole
		// comparison.
		if ( this.isNumber(node_str) ) {
			Double node_num = new Double(node_str);
			// The node value is always a Double, so the number operand must also be a Double, or
			// compareTo throws ClassCastException.
			Object bool = handleBooleanCondition( node_num, xor_.getValue(), conditions[op] );
			if ( bool.equals( Boolean.TRUE ) ) {
				valid.add( node );
			}
		}
	}

	/**
	 * compares the string passed in to the node passed in.
	 * if it passes, then the node is added to the list
	 */
	protected void compareString( Node node, XPathResultString xor_, int op, List valid ) throws UnsupportedExpressionException {
		String node_str = null;			// the passed in nodes string value
		Boolean bool = null;			// the result of the comparison
	
		node_str = getNodeStringValue(node) ;  // node is an Element
				
		// A missing value, such as an absent attribute, makes handleBooleanCondition return FALSE,
		// so the node is dropped.
		bool = handleBooleanCondition( node_str, xor_.getValue(), conditions[op] );
		
		if ( bool.equals(Boolean.TRUE) ) {
			valid.add( node );
		}
	}

	/**
	 * returns the string value of the node passed in
	 */
	protected String getNodeStringValue( Node node ) {
		// Throws ClassCastException if the set contains non-element nodes.
		return this.getChildCharacterData( (Element) node );
	}

	/**
	 * constructs a result with the list passed in
	 */
	protected XPathResultNode getResultsFromList( List valid ) {
		return new XPathResultNode(getName(), valid);
	}

	/**
	  * Compares a node to another node or nodes.
	  * @param lastResult - the result to be compared to this one
	  * @param op - the operation being performed
	  * @return - an XPathResultXXX representing the nodes that match the comparison
	  * @throws UnsupportedExpressionException - if the last result is neither a number, string or node
	  */
	 private XPathResult compareNodes( XPathResult lastResult, int op ) throws UnsupportedExpressionException {
	 	// compare node to ...
	
		int i=0;							// loop counter
		Node node_obj;						// Object to hold the node from the getChildNode list
		List valid = new ArrayList();		// nodes that match the comparison
		List nodeList = (List)getValue();	// node list
			
		/* handle nodes*/
		for ( i=0;i < nodeList.size(); i++) {
			node_obj =  (Node) nodeList.get(i);
			
			if ( lastResult instanceof XPathResultNumber ) {
				// compare node to number:  eq and neq
				compareNumber( node_obj, (XPathResultNumber)lastResult,op, valid );
			} else if ( lastResult instanceof XPathResultString ) {
				// compare node to string: eq and neq
				compareString( node_obj, (XPathResultString)lastResult,op, valid );
			} else if ( lastResult instanceof XPathResultNode ) {
				// compare node to node: eq
				compareNode( node_obj, (XPathResultNode)lastResult, op, valid );
			} else {
				throw new UnsupportedExpressionException();
			}
		}
		
		return getResultsFromList( valid );
	 }


	/**
	 * Only the direct text and CDATA children are concatenated, so text inside nested elements is
	 * ignored. For example, <a>x<b>y</b>z</a> yields "xz".
	 */
	private String getChildCharacterData( Element parent ) {
	   if (parent == null) {
		  return null;
	   }

	   Node child = parent.getFirstChild();
	   StringBuffer sb = new StringBuffer();

		 while (child != null) {
			switch (child.getNodeType()) {
			case Node.CDATA_SECTION_NODE:
			case Node.TEXT_NODE:
			   sb.append(((CharacterData)child).getData());
			   break;
			case Node.ATTRIBUTE_NODE :
			case Node.COMMENT_NODE :
			case Node.DOCUMENT_FRAGMENT_NODE :
			case Node.DOCUMENT_NODE :
			case Node.DOCUMENT_TYPE_NODE :
			case Node.ELEMENT_NODE :
			case Node.ENTITY_NODE :
			case Node.ENTITY_REFERENCE_NODE :
			case Node.NOTATION_NODE :
			case Node.PROCESSING_INSTRUCTION_NODE :
			default :
			   break;
			}
			child = child.getNextSibling();
		 }

		 return sb.toString();
	}

	/**
	 * Returns the list of nodes that match the search conditions below the current nodes
	 */
	private List childNodes( XPathResult xor_, boolean isDescendent ) {
		int i = 0;							// loop counter
		int length = 0; 					// size of the node list
		List oldNodeList = (List) getValue();		// list of nodes to parse
		List siblingsList = (List) xor_.getValue();  // list of siblings to search for
		List childList = new ArrayList();			// the nodes in the list that match the request

		length = oldNodeList.size();

		for ( i=0; i<length; i++ ) {
			compareParentToChildren((Node) oldNodeList.get(i), siblingsList,isDescendent, childList);
		}
		return childList;
	}

	/**
	 * compares the node to all of the siblings passed in
	 */
	private void compareParentToChildren( Node node, List siblingsList, boolean isDescendent, List childList ) {

		int siblings = 0; 			// number of siblings
		int i = 0;					// loop counter
		Node searchNode = null;  	// the current search node

		// loop through all nodes
		siblings = siblingsList.size();
		for ( i=0; i<siblings; i++ ) {
			searchNode = (Node) siblingsList.get(i);

			// A candidate also matches when it is the parent node itself, so a step can return its
			// own context node.
			if ( ( ( isDescendent ) && ( childInParent(node,searchNode) ) ) ||
					node.equals(searchNode.getParentNode()) || node.equals(searchNode)) {

				// A linear contains check keeps each node once when several parents match it.
				if ( !childList.contains(searchNode) ) {
					 childList.add(searchNode);
				}
			}
		}
	}

	/**
	 * Searches this parent node and all of it's children
	 * to determine if the child node passed in exists
	 */
	private boolean childInParent( Node parent, Node child ) {
		// search parent node and all of it's children and determine if child
		// is in the list
		NodeList nodeChildren = null;				// list of parents children
		Node currentNode = null;					// the current node on the parent
		int nodeSize = 0; 							// the number of nodes
		int i = 0;									// loop counter
		boolean match = false;						// was a match found

		// check the actual parent in case the user wants the parent compared to itself
		if ( parent.equals(child) ) {
			match = true;
		} else {
			nodeChildren = parent.getChildNodes();
			nodeSize = nodeChildren.getLength();
			// search all the children of parent
			for ( i=0; (!match && i<nodeSize); i++ ) {
				currentNode = nodeChildren.item(i);
				match = childInParent(currentNode, child);
			}
		}

		return match;
	}


}
