/*
 * Plain stand-in for Tracer of the dependency-checker engine (com.ibm.iiosb.depchecker, not on
 * any public registry), written for this project from its callers: hands trace messages to a
 * trace controller.
 */
package com.ibm.iiosb.depchecker.trace;

public class Tracer
{
    private TraceController controller;

    public Tracer(TraceController controller)
    {
        this.controller = controller;
    }

    public void trace(String message)
    {
        controller.post(message);
    }
}
