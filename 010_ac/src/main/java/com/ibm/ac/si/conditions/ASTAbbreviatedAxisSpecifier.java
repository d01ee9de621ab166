/*
 * A node with no state of its own; jjtAccept hands itself to the visitor's overload for this class
 * and returns the result.
 */
package com.ibm.ac.si.conditions;

public class ASTAbbreviatedAxisSpecifier extends SimpleNode
{

	public ASTAbbreviatedAxisSpecifier(int id)
	{
		super(id);
	}

	public ASTAbbreviatedAxisSpecifier(SIXPath p, int id)
	{
		super(p, id);
	}

	/** Accept the visitor. * */
	public Object jjtAccept(SIXPathVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
