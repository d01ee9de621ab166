/*
 * Plain stand-in for TraceListener of the dependency-checker engine (com.ibm.commerce.depchecker,
 * not on any public registry), written for this project from its callers: receives the trace
 * entries of a check; subclasses implement the protected callbacks.
 */
package com.ibm.commerce.depchecker.trace;

public abstract class TraceListener
{
    protected abstract void trace(TraceEntry entry);

    protected abstract void traceSectionHeader(String sectionName);

    protected abstract void traceSectionFooter(String sectionName);

    protected abstract void endTracing();

    /** Called by the trace controller for each entry. */
    public void receive(TraceEntry entry)
    {
        trace(entry);
    }

    /** Called by the trace controller once tracing has terminated. */
    public void finish()
    {
        endTracing();
    }
}
