/*
 * Holds a numeric result. eq and neq parse the other result's value text as a Double and test it
 * for equality with the stored Number. They return this result when the test holds and null when
 * it fails. All other operators throw through the base class.
 */
package com.ibm.ac.si.conditions;

public class XPathResultNumber extends XPathResult {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private String name  = null;
	private Number value = null;

	public XPathResultNumber( String name, Number value ) {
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
		return "type:  number\n" + "name:  " + this.name + "\nvalue:  " + this.value;
	}

	public String toString() {
		return this.getValue().toString();
	}

	public void setLeft( XPathExpressionValidator xor_ ) {
		xor_.setLeft(this);
	}

	public void setRight( XPathExpressionValidator xor_ ) {
		xor_.setRight(this);
	}

	public XPathResult eq(XPathResult result) throws UnsupportedExpressionException {
		// Double.equals matches only another Double, so a stored Integer 5 against "5" gives null.
		// Text that is not numeric throws NumberFormatException.
		return new Double(result.getValue().toString()).equals(this.getValue())?this:null;
	}

	public XPathResult neq(XPathResult result) throws UnsupportedExpressionException {
		return new Double(result.getValue().toString()).equals(this.getValue())?null:this;
	}

}
