package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;

import java.io.File;

/**
 * returns appropriate / or \ for the current platform
 */
public class FileSeparatorVariable extends BuiltInVariable {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * name of this class for logging
     */
    private static final String CLASSNAME = "FileSeparatorVariable";

    // obtain reference to default logger
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

    /**
     * Taken from File.separator, so the value follows the platform the JVM runs on, for example
     * "\" on Windows and "/" elsewhere.
     */
    private final String FS = File.separator;

    public String getValue() {
        LOG.traceEntry(CLASSNAME, "getValue()");
        LOG.traceExit(CLASSNAME, "getValue()", FS);
        return FS;
    }
}
