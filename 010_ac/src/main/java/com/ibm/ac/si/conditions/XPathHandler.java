/*
 * Declares the callbacks a client implements to evaluate the parts of an XPath expression. Two
 * axis methods take a qualified name and a context node. A two-operand method exists for each
 * operator code defined in XPathResult, plus a function-call method that takes an argument list.
 * Operands and results are plain Objects, so the implementation chooses their representation.
 */
package com.ibm.ac.si.conditions;

import java.util.List;

/**
 * <p>Interface that allows client side handling of all of the conditions, functions
 * and attributes in the Xpath statement.</p>
 */
public interface XPathHandler {

	public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * The axis callbacks declare no checked exception, so they cannot report an unsupported form
	 * through UnsupportedExpressionException.
	 */
	public Object handleAttributeAxis(String qname, Object node);

	public Object handleNodeAxis(String qname, Object node);

	/**
	 * Each operator handler gets its left and right operands as Objects and may throw
	 * UnsupportedExpressionException to reject operand types it cannot evaluate.
	 */
	public Object handleEQCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleNEQCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleGTCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleLTCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleGECondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleLECondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleANDCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleORCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleADDCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleSUBCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleMODCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleDIVCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleMULTCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleUNIONCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;
	
	public Object handleSLCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	public Object handleSLSLCondition(Object lvalue, Object rvalue) throws UnsupportedExpressionException;

	/**
	 * Takes only the argument list; the signature has no separate parameter for the function name.
	 */
	public Object handleFCCondition(List args) throws UnsupportedExpressionException;

}
