package com.ibm.ac.si.conditions;

import java.util.List;

import org.w3c.dom.Node;

/**
 * A node set whose values are read from the attribute named by getName() instead of element text.
 */
public class XPathResultAttribute extends XPathResultNode {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public XPathResultAttribute(String name, List nodes) {
		super(name, nodes);
	}

	public String print() {
		return "type:  attr\n" + "name:  " + getName() + "\nattrs:  " + getValue();
	}

	public void setLeft( XPathExpressionValidator xor_ ) throws UnsupportedExpressionException{
		xor_.setLeft(this);
	}

	public void setRight( XPathExpressionValidator xor_ ) throws UnsupportedExpressionException{
		xor_.setRight(this);
	}

	/**
	 * Child steps are rejected because attributes have no children.
	 */
	public XPathResult sl( XPathResult xor_ ) throws UnsupportedExpressionException{
		// An attribute cannot have child nodes
		throw new UnsupportedExpressionException();
	}

	public XPathResult slsl( XPathResult xor_ ) throws UnsupportedExpressionException{
		// An attribute cannot have child nodes
		throw new UnsupportedExpressionException();
	}

	/**
	 * compares the node passed in to an attribute result.
	 * any other kind of node result is not supported
	 */
	protected void compareNode( Node node, XPathResultNode xor_, int op, List valid ) throws UnsupportedExpressionException {
		// Only attribute-to-attribute comparison is supported here.
		if ( xor_ instanceof XPathResultAttribute ) {
			compareAttribute( node, (XPathResultAttribute) xor_, op, valid );
		} else {
			throw new UnsupportedExpressionException();
		}
	}

	/**
	 * returns the string value of the attribute of the node passed in
	 */
	protected String getNodeStringValue( Node node ) {
		// The result is null when the node lacks the attribute.
		return (String) getAttribute(node, getName());
	}

	/**
	 * constructs a result with the list passed in
	 */
	protected XPathResultNode getResultsFromList( List valid ) {
		// Keeps the attribute name so the filtered set still reads the same attribute.
		return new XPathResultAttribute(getName(), valid);
	}

	/**
	 * Compares a node to the attribute values of another attribute result.
	 * @param node - the node being compared
	 * @param lastResult - the attribute result to be compared to the node
	 * @param op - the operation being performed
	 * @param valid - the list the matching node is added to
	 * @throws UnsupportedExpressionException
	 */
	private void compareAttribute( Node node, XPathResultAttribute lastResult, int op, List valid) throws UnsupportedExpressionException {	
		// compare attribute to ...
		
		Node node_obj;						// the node from the getAttribute list
		String node_obj_str;				// string representing the node comparison from the getAttribute list
		
		XPathResultString node_results;		// temp value holding the result from a comparison
	
		// The other result's value must be a List of DOM Nodes.
		List nodeList = (List)lastResult.getValue();		// node list
	
		/* handle attributes. check for node name as an attribute */
		for ( int i=0;i < nodeList.size(); i++) {
			node_obj =  (Node) nodeList.get(i);
			// Nodes in the other set that lack the attribute are skipped.
			Object attr_obj = lastResult.getAttribute(node_obj, lastResult.getName());
			if ( attr_obj == null ) continue;
			node_obj_str = attr_obj.toString();
			// Each attribute value is wrapped as a string result, so every comparison is a string
			// comparison, even for numeric attributes.
			node_results = new XPathResultString(node_obj_str, node_obj_str );
			compareString( node, node_results, op, valid );
		}
	}

}
