/*
 * Stand-in for Trace of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: nothing is traced.
 */
package com.ibm.as400.access;

/**
 * Tracing of the host connection.
 */
public class Trace
{
    /**
     * No-op; the library switches this trace category.
     */
    public static void setTraceOn(boolean on)
    {
    }

    public static void setTraceConversionOn(boolean on)
    {
    }

    public static void setTraceDatastreamOn(boolean on)
    {
    }

    public static void setTraceDiagnosticOn(boolean on)
    {
    }

    public static void setTraceErrorOn(boolean on)
    {
    }

    public static void setTraceInformationOn(boolean on)
    {
    }

    public static void setTraceProxyOn(boolean on)
    {
    }

    public static void setTraceWarningOn(boolean on)
    {
    }
}
