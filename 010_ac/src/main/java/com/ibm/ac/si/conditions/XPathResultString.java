/*
 * Holds a string result. eq and neq compare the text of both values exactly, with no trimming or
 * case folding. They return this result when the test holds and null otherwise.
 */
package com.ibm.ac.si.conditions;

public class XPathResultString extends XPathResult {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private String name  = null;
	private String value = null;

	public XPathResultString( String name, String value ) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public Object getValue() {
		return this.value;
	}

	public String toString() {
		return this.getValue().toString();
	}

	public String print() {
		return "type:  string\n" + "name:  " + this.name + "\nvalue:  " + this.value;
	}

	public void setLeft( XPathExpressionValidator xor_ ) {
		xor_.setLeft(this);
	}

	public void setRight( XPathExpressionValidator xor_ ) {
		xor_.setRight(this);
	}

	public XPathResult eq(XPathResult result) throws UnsupportedExpressionException {
		// The other value is compared through its toString, so a Double 5.0 becomes "5.0" and does
		// not equal "5".
		return result.getValue().toString().equals(this.getValue().toString())?this:null;
	}

	public XPathResult neq(XPathResult result) throws UnsupportedExpressionException {
		return !result.getValue().toString().equals(this.getValue().toString())?this:null;
	}
		
}
