/*
 * Adds no fields to SimpleNode; jjtAccept dispatches to the visitor overload taking this class and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTGeExpr extends SimpleNode
{

    public ASTGeExpr(int id)
    {
        super(id);
    }

    public ASTGeExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
