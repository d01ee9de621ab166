/*
 * A node type whose only behaviour is jjtAccept, which calls the matching visitor overload and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTMultExpr extends SimpleNode
{

    public ASTMultExpr(int id)
    {
        super(id);
    }

    public ASTMultExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
