/*
 * A stateless SimpleNode subclass; jjtAccept picks the visitor method for this type and returns
 * its result.
 */
package com.ibm.ac.si.conditions;

public class ASTSIXPathExpr extends SimpleNode
{

    public ASTSIXPathExpr(int id)
    {
        super(id);
    }

    public ASTSIXPathExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
