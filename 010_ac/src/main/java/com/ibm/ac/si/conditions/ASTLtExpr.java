/*
 * Adds nothing to SimpleNode except jjtAccept, which dispatches to this class's visitor overload
 * and passes data along.
 */
package com.ibm.ac.si.conditions;

public class ASTLtExpr extends SimpleNode
{

    public ASTLtExpr(int id)
    {
        super(id);
    }

    public ASTLtExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
