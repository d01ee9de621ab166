package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;

/**
 * <p>
 * A <code>Selection</code> is intended to provide a description of
 * which hosting environment an IU will be installed to. Even though the 
 * methods for a Selection are simple getters in this class, classes
 * extending Selection may provide more complex mechanisms.
 * </p>
 * 
 * <p>
 * Internals/design: Fields an extension of Selection might have are:
 * - Hosting environment MRID
 * - IUTypeID
 * - a Selection 
 * </p>
 * 
 * 
 */
public class Selection {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

    // SCCS ID defaults
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //Always set to default !

    /**
     * Uses the runtime class name, so trace from subclasses is tagged with the subclass name.
     */
    private final String CLASSNAME = getClass().getName();

    // define the logging tracer
    private static LogUtil log = LogUtil.getDefaultInstance("DC");

    // field to hold the value of hosting environment MRID
    protected String hostingEnvironment;
 
    /**
     * This will construct the object with a single value for the MRID
     * of the hosting environment.
     * @param env The hosting environment MRID
     */
    public Selection(String env) {
        log.traceEntry(CLASSNAME, "Selection", env);
        this.hostingEnvironment = env;
        log.traceExit(CLASSNAME, "Selection");
    }

    /**
     * Return the hosting environment MRID.
     * @return The hosting environment MRID
     */
    public String getHostingEnvironment() {
        log.traceEntry(CLASSNAME, "getHostingEnvironment");
        log.traceExit(CLASSNAME, "getHostingEnvironment", hostingEnvironment);
        return hostingEnvironment;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "Selection[" + hostingEnvironment + "]";
    }
}
