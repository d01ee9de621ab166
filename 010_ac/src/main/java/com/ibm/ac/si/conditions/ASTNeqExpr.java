/*
 * Both constructors forward to SimpleNode; jjtAccept dispatches to the visitor overload for this
 * class and returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTNeqExpr extends SimpleNode
{

    public ASTNeqExpr(int id)
    {
        super(id);
    }

    public ASTNeqExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
