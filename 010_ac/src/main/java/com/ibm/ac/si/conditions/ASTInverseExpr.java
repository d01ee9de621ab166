/*
 * A stateless node; jjtAccept calls the visitor overload for this class and returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTInverseExpr extends SimpleNode
{

	public ASTInverseExpr(int id)
	{
		super(id);
	}

	public ASTInverseExpr(SIXPath p, int id)
	{
		super(p, id);
	}

	/** Accept the visitor. * */
	public Object jjtAccept(SIXPathVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}
}
