/*
 * A node with no state of its own; jjtAccept dispatches to the visitor overload for this class and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTQName extends SimpleNode
{

    public ASTQName(int id)
    {
        super(id);
    }

    public ASTQName(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
