/*
 * Base type for the values an XPath expression evaluates to. Every operator method here throws
 * UnsupportedExpressionException, so a subclass supports an operation only by overriding it. The
 * codes EQ through SLSL name the operators. The conditions table gives, for each comparison code,
 * the sign tests that handleBooleanCondition applies to a compareTo result. Subclasses override
 * setLeft and setRight to pass themselves to an XPathExpressionValidator.
 */
package com.ibm.ac.si.conditions;

public abstract class XPathResult {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	/**
	 * EQ through GE also index the rows of conditions, so their values and order must stay in step
	 * with that table.
	 */
	public static final short EQ   = 0;
	public static final short NEQ  = 1;
	public static final short LT   = 2;
	public static final short GT   = 3;
	public static final short LE   = 4;
	public static final short GE   = 5;
	public static final short AND  = 6;
	public static final short OR   = 7;
	public static final short ADD  = 8;
	public static final short SUB  = 9;
	public static final short MOD  = 10;
	public static final short DIV  = 11;
	public static final short MULT = 12;
	public static final short UNION = 13;
	public static final short SL = 14;
	public static final short SLSL = 15;

	
	/**
	 * Rows are indexed by op code and read by handleBooleanCondition: a positive entry accepts
	 * compare >= it, a negative entry accepts compare <= it, and 0 accepts only equality. For
	 * example, NEQ is {-1,1} and passes any nonzero compare, while LE is {-1,0}. Only codes 0 to 5
	 * have rows.
	 */
	public static final int[][] conditions = { {EQ}, {-1,NEQ}, {-1}, {1}, {-1,EQ}, {EQ,1} };
	
	/**
	 * Returns null here; the value-holding subclasses override this method and getValue.
	 */
	public String getName() {
		return null;
	}
	
	public Object getValue() {
		return null;
	}
	
	/**
	 * Depends on getValue returning a non-null object.
	 */
	public String toString() {
		return this.getValue().toString();
	}
	
	/**
	 * The default rejects the call; subclasses that can serve as an operand override it.
	 */
	public void setLeft( XPathExpressionValidator condition ) throws UnsupportedExpressionException{
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported left operation: " + getClass(), null);
	}

	public void setRight( XPathExpressionValidator xor_ ) throws UnsupportedExpressionException{
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported right operation: " + getClass(), null);
	}

	public XPathResult add(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult eq(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult neq(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult le(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult ge(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult lt(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult gt(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult and(XPathResult result) throws UnsupportedExpressionException {
		throw new UnsupportedExpressionException(getClass(), "and()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult sl( XPathResult xor_ ) throws UnsupportedExpressionException{
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	public XPathResult slsl( XPathResult xor_ ) throws UnsupportedExpressionException{
		throw new UnsupportedExpressionException(getClass(), "setLeft()", "unsupported operation: " + getClass(), null);
	}

	/**
	 * Returns FALSE when ops or either operand is null. Otherwise it returns TRUE if the compareTo
	 * result passes any entry in ops.
	 */
	protected Boolean handleBooleanCondition( Object lvalue, Object rvalue, int[] ops ) {
				
		Boolean b = Boolean.FALSE;

		if ( ( ops == null ) || ( lvalue == null ) || ( rvalue == null ) ) {
			return b;
		} else {
			// If either side is a String, both are compared as text. For example, "10" against the
			// number 9 becomes "10" against "9", which compares below zero, so LT is true.
			if ((lvalue instanceof String)||(rvalue instanceof String)) {
				// comparing a String with a non-String would throw a ClassCastException
				lvalue = lvalue.toString(); 
				rvalue = rvalue.toString();
			}
			// Both operands must be Comparable with each other, for example two Doubles; otherwise
			// the cast or compareTo throws.
			int compare = ((Comparable)lvalue).compareTo((Comparable)rvalue);
			for (int xcnt=0; xcnt < ops.length; xcnt++) {
				if ((compare == ops[xcnt]) ||
					((compare >= ops[xcnt]) && (ops[xcnt] > 0)) ||
					((compare <= ops[xcnt]) && (ops[xcnt] < 0)) ) {
					b = Boolean.TRUE;
					break;
				}
			}
		}

		return b;
	}

	/**
	 * Accepts any text that the Double constructor parses, such as "1e3" or "-2.5". Returns false
	 * for null or unparseable input.
	 */
	protected boolean isNumber( String str) {
		if ( str == null ) {
			return false;
		}
		
		try {
			Double d = new Double(str);
		} catch (NumberFormatException e) {
			return false;
		}
	
		return true;
	}

}
