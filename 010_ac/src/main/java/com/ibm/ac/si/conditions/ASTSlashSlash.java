/*
 * A node type whose only behaviour is jjtAccept, which calls this class's visitor overload and
 * returns its result.
 */
package com.ibm.ac.si.conditions;

public class ASTSlashSlash extends SimpleNode
{

    public ASTSlashSlash(int id)
    {
        super(id);
    }

    public ASTSlashSlash(SIXPath p, int id)
    {
        super(p, id);
    }

    /** Accept the visitor. * */
    public Object jjtAccept(SIXPathVisitor visitor, Object data)
    {
        return visitor.visit(this, data);
    }
}
