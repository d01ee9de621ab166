package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.util.LogUtil;

/**
 * A pair of a name and a version
 */

public class NameVersionPair {

    /**
     * Copyright notice
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructor of the NameVersionPair
     * 
     * @param name the name
     * @param version the version
     */
    public NameVersionPair(String name, String version) {
        final String METHOD = "NameVersionPair";
        LOGGER.traceEntry3(CLASSNAME, METHOD, name, version);

        // Neither value is checked, so null names and versions are kept as given.
        this.name = name;
        this.version = version;

        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    /**
     * Returns the name of this object
     * 
     * @return name of this object
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the version of this object
     * 
     * @return version of this object
     */
    public String getVersion() {
        return version;
    }

    /**
     * Tracing and Logging
     */
    private static final String CLASSNAME = "NameVersionPair";
    private static LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

    private String name;

    private String version;
}
