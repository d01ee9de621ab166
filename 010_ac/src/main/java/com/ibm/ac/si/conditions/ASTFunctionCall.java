/*
 * A stateless node; jjtAccept calls visitor.visit with this exact type, so the overload chosen is
 * the one for this class.
 */
package com.ibm.ac.si.conditions;

public class ASTFunctionCall extends SimpleNode
{

    public ASTFunctionCall(int id)
    {
        super(id);
    }

    public ASTFunctionCall(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
