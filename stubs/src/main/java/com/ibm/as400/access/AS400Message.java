/*
 * Stand-in for AS400Message of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: no message is ever returned.
 */
package com.ibm.as400.access;

/**
 * A message returned by the host.
 */
public class AS400Message
{
    public static final int COMPLETION = 0;
    public static final int DIAGNOSTIC = 2;
    public static final int INFORMATIONAL = 4;

    private final String id;
    private final String text;
    private final int type;

    public AS400Message(String id, String text, int type)
    {
        this.id = id;
        this.text = text;
        this.type = type;
    }

    public String getID()
    {
        return id;
    }

    public String getText()
    {
        return text;
    }

    public int getType()
    {
        return type;
    }
}
