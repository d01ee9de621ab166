/*
 * A node type that only forwards construction to SimpleNode and sends jjtAccept to the matching
 * visitor overload.
 */
package com.ibm.ac.si.conditions;

public class ASTPredicate extends SimpleNode
{

    public ASTPredicate(int id)
    {
        super(id);
    }

    public ASTPredicate(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
