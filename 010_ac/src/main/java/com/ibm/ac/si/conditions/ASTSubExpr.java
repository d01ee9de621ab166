/*
 * Adds nothing to SimpleNode except jjtAccept, which selects the visitor method for this class and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTSubExpr extends SimpleNode
{

    public ASTSubExpr(int id)
    {
        super(id);
    }

    public ASTSubExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
