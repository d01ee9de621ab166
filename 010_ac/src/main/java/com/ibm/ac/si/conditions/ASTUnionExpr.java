/*
 * A node with no state of its own; jjtAccept calls the matching visitor overload and passes data
 * through unchanged.
 */
package com.ibm.ac.si.conditions;

public class ASTUnionExpr extends SimpleNode
{

    public ASTUnionExpr(int id)
    {
        super(id);
    }

    public ASTUnionExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
