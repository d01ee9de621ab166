/*
 * A node with no state of its own; jjtAccept routes to the visitor's method for this class and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTLiteral extends SimpleNode
{

    public ASTLiteral(int id)
    {
        super(id);
    }

    public ASTLiteral(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
