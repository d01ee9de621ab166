/*
 * Both constructors forward to SimpleNode; jjtAccept picks the visitor overload for this class and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTLeExpr extends SimpleNode
{

    public ASTLeExpr(int id)
    {
        super(id);
    }

    public ASTLeExpr(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
