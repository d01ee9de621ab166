/*
 * A node type that only forwards construction to SimpleNode and dispatches jjtAccept to the
 * matching visitor overload.
 */
package com.ibm.ac.si.conditions;

public class ASTGtExpr extends SimpleNode
{

    public ASTGtExpr(int id)
    {
        super(id);
    }

    public ASTGtExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
