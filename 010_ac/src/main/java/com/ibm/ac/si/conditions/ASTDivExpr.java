/*
 * A node class whose only behaviour is jjtAccept, which routes to the matching visitor overload
 * and returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTDivExpr extends SimpleNode
{

    public ASTDivExpr(int id)
    {
        super(id);
    }

    public ASTDivExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
