package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;

/**
 * A built-in Variable.  Its value is set to the value of
 * Java's <code>System.getProperty("java.io.tmpdir")</code>. 
 */
public class TempDirectoryVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "TempDirectoryVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /**
     * The system temporary directory
     */
    private final String TEMP_DIR = System.getProperty("java.io.tmpdir");

    /**
     * Gets the value attribute of the TempDirectoryVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");
        // The property is read once when the object is created, so later changes to it are not
        // seen by this instance.
        LOG.traceExit(CLASSNAME, "getValue()", TEMP_DIR);
        // Null is returned if the property is not set.
        return TEMP_DIR;
    }
}
