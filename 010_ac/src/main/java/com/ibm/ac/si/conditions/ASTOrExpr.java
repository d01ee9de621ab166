/*
 * Adds no fields to SimpleNode; jjtAccept calls the visitor overload taking this class and returns
 * its result.
 */
package com.ibm.ac.si.conditions;

public class ASTOrExpr extends SimpleNode
{

    public ASTOrExpr(int id)
    {
        super(id);
    }

    public ASTOrExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
