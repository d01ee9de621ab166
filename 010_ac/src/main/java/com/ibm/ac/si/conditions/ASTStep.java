/*
 * A stateless node; jjtAccept dispatches to the visitor overload for this class and returns its
 * result.
 */
package com.ibm.ac.si.conditions;

public class ASTStep extends SimpleNode
{

    public ASTStep(int id)
    {
        super(id);
    }

    public ASTStep(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
