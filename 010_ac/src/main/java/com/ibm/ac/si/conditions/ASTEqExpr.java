/*
 * Both constructors forward to SimpleNode, and jjtAccept selects the visitor overload for this
 * class and returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTEqExpr extends SimpleNode
{

    public ASTEqExpr(int id)
    {
        super(id);
    }

    public ASTEqExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
