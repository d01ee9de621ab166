/*
 * Plain stand-in for TraceEntry of the dependency-checker engine (com.ibm.commerce.depchecker, not
 * on any public registry), written for this project from its callers: one trace message.
 */
package com.ibm.commerce.depchecker.trace;

public class TraceEntry
{
    private String message;

    public TraceEntry(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
}
