package com.ibm.ac.si.conditions;

import java.util.List;

/**
 * Checks the operands of an operation before a handler evaluates it. Each operand names its kind
 * through <code>setLeft</code>/<code>setRight</code> (double dispatch from the
 * <code>XPathResult</code>), then the pair is looked up in the valid combinations of the
 * operation's group. Subclasses add kinds of their own and give the valid combinations.
 */
public abstract class XPathExpressionValidator {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** String Result */
	protected final static int STR = 0x0000;
	/** Number Result */
	protected final static int NUM = 0x0001;
	/** Boolean Result */
	protected final static int BOOL = 0x0002;
	/** Node Result */
	protected final static int NODE = 0x0003;
	/** Attribute Result */
	protected final static int ATTR = 0x0004;
	/** no operand set */
	protected final static int NONE = -1;

	/** kind of the left operand */
	protected int left = NONE;
	/** kind of the right operand */
	protected int right = NONE;

	/**
	 * Overloads are chosen at compile time by the XPathResult subclass, so each result calls the
	 * one for its own kind. A new kind needs its own setLeft and setRight pair.
	 */
	public void setLeft(XPathResultString value) {
		left = STR;
	}

	public void setLeft(XPathResultNumber value) {
		left = NUM;
	}

	public void setLeft(XPathResultBoolean value) {
		left = BOOL;
	}

	public void setLeft(XPathResultNode value) {
		left = NODE;
	}

	public void setLeft(XPathResultAttribute value) {
		left = ATTR;
	}

	public void setRight(XPathResultString value) {
		right = STR;
	}

	public void setRight(XPathResultNumber value) {
		right = NUM;
	}

	public void setRight(XPathResultBoolean value) {
		right = BOOL;
	}

	public void setRight(XPathResultNode value) {
		right = NODE;
	}

	public void setRight(XPathResultAttribute value) {
		right = ATTR;
	}

	/**
	 * Validates the operands of a comparison or logical operation (=, and, or).
	 */
	public void validateStandard(XPathResult lvalue, XPathResult rvalue) throws UnsupportedExpressionException {
		setOperands(lvalue, rvalue);
		validateStandardCombos();
	}

	/**
	 * Validates the operands of an ordering or arithmetic operation (&gt;=, &lt;=).
	 */
	public void validateMath(XPathResult lvalue, XPathResult rvalue) throws UnsupportedExpressionException {
		setOperands(lvalue, rvalue);
		validateMathCombos();
	}

	/**
	 * Validates a function call as the visitor collects it: the arguments, last one first, then
	 * the function name.
	 */
	public void validateFunctionCall(List call) throws UnsupportedExpressionException {
		// The function name is the last element, since arguments arrive last one first. For
		// example, f(a, b) arrives as [b, a, "f"], and "f" must be a string result.
		if ((call == null) || call.isEmpty() || !(call.get(call.size() - 1) instanceof XPathResultString)) {
			throw new UnsupportedExpressionException(getClass(), "validateFunctionCall(List)", "unsupported function call: " + call, null);
		}
		// Any element that is not an evaluated result, null included, rejects the whole call.
		for (int i = 0; i < call.size(); i++) {
			if (!(call.get(i) instanceof XPathResult)) {
				throw new UnsupportedExpressionException(getClass(), "validateFunctionCall(List)", "unsupported argument: " + call.get(i), null);
			}
		}
	}

	/**
	 * Throws unless the current (left, right) pair is one of the given combinations.
	 *
	 * @param combos flat list of left,right pairs
	 */
	protected void validate(int[] combos) throws UnsupportedExpressionException {
		// combos holds pairs. For example, {STR, STR, NUM, NUM} allows string with string and
		// number with number; a trailing odd entry is ignored.
		for (int i = 0; i + 1 < combos.length; i += 2) {
			if ((combos[i] == left) && (combos[i + 1] == right)) {
				return;
			}
		}
		// The message gives kind codes. For example, "0, 3" means a string left and a node right,
		// and -1 means an operand never set its kind.
		throw new UnsupportedExpressionException(getClass(), "validate(int[])", "unsupported operands: " + left + ", " + right, null);
	}

	/** Validates the operands set for =, and, or. */
	protected abstract void validateStandardCombos() throws UnsupportedExpressionException;

	/** Validates the operands set for &gt;=, &lt;=. */
	protected abstract void validateMathCombos() throws UnsupportedExpressionException;

	private void setOperands(XPathResult lvalue, XPathResult rvalue) throws UnsupportedExpressionException {
		// Reset first so a failed check keeps no kinds from an earlier operation. The validator
		// holds state, so one instance must not check two operations at once.
		left = NONE;
		right = NONE;
		if ((lvalue == null) || (rvalue == null)) {
			throw new UnsupportedExpressionException(getClass(), "setOperands(XPathResult, XPathResult)", "missing operand", null);
		}
		// Each result calls back the overload for its own kind, which fills left and right for the
		// combo check.
		lvalue.setLeft(this);
		rvalue.setRight(this);
	}
}
