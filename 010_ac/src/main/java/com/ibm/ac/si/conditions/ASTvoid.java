/*
 * Both constructors forward to SimpleNode; jjtAccept dispatches to the visitor overload for this
 * class and returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTvoid extends SimpleNode
{

    public ASTvoid(int id)
    {
        super(id);
    }

    public ASTvoid(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
