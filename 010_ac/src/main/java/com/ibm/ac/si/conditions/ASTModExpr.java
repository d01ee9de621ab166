/*
 * A stateless SimpleNode subclass; jjtAccept selects the visitor method taking this type and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTModExpr extends SimpleNode
{

    public ASTModExpr(int id)
    {
        super(id);
    }

    public ASTModExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
