/*
 * Stand-in for ProgramCallDocument of the OS/400 host access library (not to be used here), written
 * for this project from its callers. There is no OS/400 host here: calling a program fails.
 */
package com.ibm.as400.data;

import java.util.HashMap;
import java.util.Map;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;

/**
 * Calls a program of the host described by a PCML document, with named values.
 */
public class ProgramCallDocument
{
    private final Map values = new HashMap();

    public ProgramCallDocument(AS400 system, String pcmlName)
    {
    }

    public void setValue(String name, Object value)
    {
        values.put(name, value);
    }

    public void setIntValue(String name, int value)
    {
        values.put(name, Integer.valueOf(value));
    }

    public Object getValue(String name)
    {
        return values.get(name);
    }

    public int getOutputsize(String name)
    {
        return 0;
    }

    /**
     * Always throws; the library calls the program and returns its success.
     */
    public boolean callProgram(String program)
    {
        throw new IllegalStateException("There is no OS/400 host here: " + program);
    }

    public AS400Message[] getMessageList(String program)
    {
        return new AS400Message[0];
    }
}
