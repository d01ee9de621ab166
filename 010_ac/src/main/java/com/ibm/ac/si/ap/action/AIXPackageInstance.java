/*
 * Holds an AIX package name and level as two mutable strings, with each accessor and mutator
 * wrapping its work in entry and exit trace calls on the shared Action Processor log.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 * Name and level of an AIX package.
 */
public class AIXPackageInstance
{
    /**
     * Both fields stay null until their setters run, and the setters accept null or empty values
     * without checks.
     */
    private String      name;
    private String      level;

    /* Class variable.  Used for LogUtil helper routines. */
    private static final String  CLASSNAME              = AIXPackageInstance.class.getName();

    /* Copyright message. */
    private static final String  COPYRIGHT_NOTICE       = "(C)Copyright Example Software 2003, 2004";

    /* SCCS id. */
    private static final String  sccsId                 = "%R% %L% %I% %W% %G% %U%";

    /* Shared LogUtil instance of the Action Processor log. */
    private static final LogUtil log                    = LogUtil.getDefaultInstance("Action Processor");

    public String getName()
    {
        log.traceEntry(CLASSNAME, "getName()");
        // The exit trace records the value about to be returned, so the log shows exactly what
        // callers received.
        log.traceExit(CLASSNAME, "getName()", name);
        return name;
    }


    public String getLevel()
    {
        log.traceEntry(CLASSNAME, "getLevel()");
        log.traceExit(CLASSNAME, "getLevel()", level);
        return level;
    }


    public void setName(String name)
    {
        // The entry trace logs the incoming value before it replaces the stored name.
        log.traceEntry(CLASSNAME, "setName(String)", name);
        this.name = name;
        log.traceExit(CLASSNAME, "setName(String)");
    }


    public void setLevel(String level)
    {
        log.traceEntry(CLASSNAME, "setLevel(String)", level);
        this.level = level;
        log.traceExit(CLASSNAME, "setLevel(String)");
    }
    
}
