package com.ibm.ac.si.conditions;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <code>XPathHandler</code> that evaluates an expression against a DOM document. A name step
 * selects the elements of that name, an attribute step the elements that carry the attribute;
 * the path steps and predicates narrow these sets through the <code>XPathResultNode</code>
 * operations, and comparisons filter them.
 */
public class XMLDocXPathHandler extends AbstractXPathHandler {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** the document the expressions are evaluated against */
	private Document doc = null;

	public XMLDocXPathHandler(Document doc) {
		this.doc = doc;
	}

	public Object handleNodeAxis(String node_name, Object stack) {
		List nodes = new ArrayList();
		// getElementsByTagName searches the whole document, so a name step matches elements at any
		// depth, in document order.
		NodeList nl = doc.getElementsByTagName(node_name);
		// The live NodeList is copied so the result keeps the matches found now, even if the
		// document changes later.
		for (int i = 0; i < nl.getLength(); i++) {
			nodes.add(nl.item(i));
		}
		// With no match the result holds an empty list, not null.
		return new XPathResultNode(node_name, nodes);
	}

	public Object handleAttributeAxis(String attribute_name, Object stack) {
		List nodes = new ArrayList();
		// "*" matches every element, so each one in the document is tested for the attribute. The
		// cast holds because this lookup returns only elements.
		NodeList nl = doc.getElementsByTagName("*");
		for (int i = 0; i < nl.getLength(); i++) {
			if (((Element) nl.item(i)).hasAttribute(attribute_name)) {
				nodes.add(nl.item(i));
			}
		}
		return new XPathResultAttribute(attribute_name, nodes);
	}

	public Object handleEQCondition(Object left, Object right) throws UnsupportedExpressionException {
		// The left operand carries the operation. Both sides must be evaluated results, or
		// result() throws before any comparison runs.
		return result(left).eq(result(right));
	}

	public Object handleNEQCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).neq(result(right));
	}

	public Object handleLTCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).lt(result(right));
	}

	public Object handleGTCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).gt(result(right));
	}

	public Object handleLECondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).le(result(right));
	}

	public Object handleGECondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).ge(result(right));
	}

	public Object handleANDCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).and(result(right));
	}

	public Object handleADDCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).add(result(right));
	}

	public Object handleSLCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).sl(result(right));
	}

	public Object handleSLSLCondition(Object left, Object right) throws UnsupportedExpressionException {
		return result(left).slsl(result(right));
	}

	/** Node sets have no or, arithmetic or union operations. */
	public Object handleORCondition(Object left, Object right) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException();
	}

	public Object handleSUBCondition(Object left, Object right) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException();
	}

	public Object handleMODCondition(Object left, Object right) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException();
	}

	public Object handleDIVCondition(Object left, Object right) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException();
	}

	public Object handleMULTCondition(Object left, Object right) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException();
	}

	public Object handleUNIONCondition(Object left, Object right) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException();
	}

	/**
	 * An operand that is no evaluated result (a null, from a comparison that matched nothing)
	 * cannot be operated on.
	 */
	private XPathResult result(Object value) throws UnsupportedExpressionException {
		if (!(value instanceof XPathResult)) {
			throw new UnsupportedExpressionException();
		}
		return (XPathResult) value;
	}
}
