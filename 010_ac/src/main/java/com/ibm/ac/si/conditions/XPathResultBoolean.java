/*
 * Wraps a Boolean result with a name. Only eq and neq are overridden. Each compares the wrapped
 * value with the other result's value using equals and returns a new, unnamed XPathResultBoolean.
 * As a result, TRUE compared with the String "true" gives false. Other operators fall back to the
 * base class and throw.
 */
package com.ibm.ac.si.conditions;

public class XPathResultBoolean extends XPathResult {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private String name  = null;
	private Boolean value = null;

	public XPathResultBoolean( String nam, Boolean val ) {
		this.name = nam;
		this.value = val;
	}

	public String getName() {
		return this.name;
	}

	public Object getValue() {
		return this.value;
	}

	public String print() {
		return "type:  bool\n" + "name:  " + this.name + "\nattrs:  " + this.value;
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
		// Throws NullPointerException if this result was built with a null value.
		return new XPathResultBoolean("", new Boolean(this.getValue().equals(result.getValue())));
	}

	public XPathResult neq(XPathResult result) throws UnsupportedExpressionException {
		return new XPathResultBoolean("", new Boolean(!this.getValue().equals(result.getValue())));
	}
	
}
