package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

/**
 *         This class is for use with the policy attributes of an action. It 
 *         allows an action to set different policies for replacement of files 
 *         and directories. Use the getPolicy() method to obtain a policy.
 *             
 */
public class OverwritePolicy {

    /**
     * The class is loaded by name and cached in overwritePolicyClass; a missing class becomes
     * NoClassDefFoundError during static initialisation.
     */
    private static final String CLASSNAME = (OverwritePolicy.overwritePolicyClass == null) ? (OverwritePolicy.overwritePolicyClass = loadClass("com.ibm.ac.si.ap.action.OverwritePolicy"))
                    .getName()
                    : OverwritePolicy.overwritePolicyClass.getName();

    /**
     * This must be initialised before INSTALL, SKIP and FAIL below, since their constructor traces
     * through it; static fields initialise in textual order.
     */
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    private OverwritePolicy( String resourceReplacementPolicy ) {
        log.traceEntry(CLASSNAME, "OverwritePolicy(String)", resourceReplacementPolicy);

        this.resourceReplacementPolicy = resourceReplacementPolicy;

        log.traceExit(CLASSNAME, "OverwritePolicy(String)");
    }

    /**
     * Return an OverwritePolicy what corresponds to a key string.
     * 
     * @param key
     *            Which overwrite policy to look up
     * 
     * @return OverwritePolicy corresponding to key
     */
    public static OverwritePolicy getPolicy( String key ) {
        log.traceEntry(CLASSNAME, "getPolicy(String)", key);

        // Keys match case-sensitively against the policy identifiers; a null key throws
        // NullPointerException.
        if ( key.equals(OverwritePolicy.INSTALL.toString()) ) {
            log.traceExit(CLASSNAME, "getPolicy(String)", OverwritePolicy.INSTALL);
            return OverwritePolicy.INSTALL;
        }

        if ( key.equals(OverwritePolicy.FAIL.toString()) ) {
            log.traceExit(CLASSNAME, "getPolicy(String)", OverwritePolicy.FAIL);
            return OverwritePolicy.FAIL;
        }

        if ( key.equals(OverwritePolicy.SKIP.toString()) ) {
            log.traceExit(CLASSNAME, "getPolicy(String)", OverwritePolicy.SKIP);
            return OverwritePolicy.SKIP;
        }

        // "query" is recognised but rejected separately so it is not reported as an unknown key.
        if ( key.equals("query") ) {
            // The query policy is not implemented.
            throw new UnsupportedOperationException("Query overwrite policy not yet supported.");
        }

        throw new IllegalArgumentException("Policy key does not map to any overwrite policy: " + key);

    }

    /**
     * Return this policy's string identifier.
     *
     * @return identifier
     */
    public String toString() {
        return resourceReplacementPolicy;
    }

    /**
     * This policy allows the target to be written.
     */
    public static final OverwritePolicy INSTALL = new OverwritePolicy("install");

    /**
     * This policy skips writing the target.
     */
    public static final OverwritePolicy SKIP = new OverwritePolicy("skip");

    /**
     * This policy makes the write fail with a PolicyNotMetException.
     */
    public static final OverwritePolicy FAIL = new OverwritePolicy("fail");

    private String resourceReplacementPolicy = null;
    static Class overwritePolicyClass;

    static Class loadClass( String className ) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
