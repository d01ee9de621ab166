/*
 * Both constructors forward to SimpleNode, and jjtAccept routes to the visitor overload for this
 * class and returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTSlash extends SimpleNode
{

    public ASTSlash(int id)
    {
        super(id);
    }

    public ASTSlash(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
