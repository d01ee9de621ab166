/*
 * A stateless node; jjtAccept routes to the visitor's method for this exact class and passes data
 * through unchanged.
 */
package com.ibm.ac.si.conditions;

public class ASTNumber extends SimpleNode
{

    public ASTNumber(int id)
    {
        super(id);
    }

    public ASTNumber(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
