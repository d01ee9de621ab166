/*
 * A stateless SimpleNode subclass; jjtAccept calls visitor.visit with this exact type, so the
 * overload for this class runs.
 */
package com.ibm.ac.si.conditions;

public class ASTVariableReference extends SimpleNode
{

    public ASTVariableReference(int id)
    {
        super(id);
    }

    public ASTVariableReference(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
