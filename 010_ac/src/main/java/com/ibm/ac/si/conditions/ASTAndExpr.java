/*
 * Adds nothing to SimpleNode except jjtAccept, which calls the visitor's method for this class and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTAndExpr extends SimpleNode
{

    public ASTAndExpr(int id)
    {
        super(id);
    }

    public ASTAndExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
