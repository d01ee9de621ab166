package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;

import java.io.File;

/**
 * A built-in Variable.  Its value is set to the value of
 * Java's <code>File.pathSeparator</code>. 
 */
public class PathSeparatorVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "PathSeparatorVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /**
     * Specifies the PATH environment variable separator.
     */
    private final String PS = File.pathSeparator;

    /**
     * Gets the value attribute of the PathSeparatorVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");
        // The separator is read once per instance, so the value is fixed for the life of the
        // object.
        LOG.traceExit(CLASSNAME, "getValue()", PS);
        // Returns the platform path list separator, for example ";" on Windows and ":" on
        // Unix-like systems.
        return PS;
    }
}
