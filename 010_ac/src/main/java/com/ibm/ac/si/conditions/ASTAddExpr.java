/*
 * A stateless SimpleNode subclass; jjtAccept dispatches to the visitor overload for this type and
 * passes data through unchanged.
 */
package com.ibm.ac.si.conditions;

public class ASTAddExpr extends SimpleNode
{

    public ASTAddExpr(int id)
    {
        super(id);
    }

    public ASTAddExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
