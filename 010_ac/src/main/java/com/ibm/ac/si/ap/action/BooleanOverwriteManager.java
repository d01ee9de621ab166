package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * Class for governing whether or not we should persist to an
 * overwriteable file type
 *
 *
 */


public class BooleanOverwriteManager {

    /** Copyright statement. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    /**
     * Default behaviors - These are set as INSTALL
     */
    private OverwritePolicy targetDoesntExistPolicy = OverwritePolicy.INSTALL;
    /**
     * With both policies INSTALL, shouldWrite returns true whether or not the target exists.
     */
    private OverwritePolicy targetExistsPolicy = OverwritePolicy.INSTALL;

    /**
     * True if this instance uses the default behavior, false otherwise
     */
    private boolean isDefault = true;

    /**
     * Sets the behavior for if the target doesn't exist
     * @param policy the policy to use
     */
    public void setTargetDoesntExistPolicy(OverwritePolicy policy) {
        String METHOD = "setTargetDoesntExistPolicy(OverwritePolicy)";
        // logging
        log.traceEntry(CLASSNAME, METHOD, policy);
        // check
        Objects.checkNull(policy, "Policy cannot be null");

        this.targetDoesntExistPolicy = policy;
        // Setting either policy, even back to INSTALL, marks the manager as no longer using the
        // defaults.
        this.isDefault = false;

        // logging
        log.traceExit(CLASSNAME, METHOD);
    }
    /**
     * Sets the behavior for if the target exists
     * @param policy the policy to use
     */
    public void setTargetExistsPolicy(OverwritePolicy policy) {
        String METHOD = "setTargetExistsPolicy(OverwritePolicy)";
        // logging
        log.traceEntry(CLASSNAME, METHOD, policy);

        // checks
        Objects.checkNull(policy, "Policy cannot be null");

        this.targetExistsPolicy = policy;
        this.isDefault = false;

        // logging
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Get the policy for the Target does not exist
     * @return target does not exist policy
     */
    public OverwritePolicy getTargetDoesntExistPolicy() {
        return targetDoesntExistPolicy;
    }
    /**
     * Get the policy for the Target does exist
     * @return target does exist policy
     */
    public OverwritePolicy getTargetExistsPolicy() {
        return targetExistsPolicy;
    }

    /**
     * Calculates whether we should write a file or not based on the passed
     * in condition of the file existing or not existing
     * @param exists true if the file exists, false otherwise
     * @return true if we should write, false if we shouldn't
     * @throws PolicyNotMetException if the policy says the prereqs have to be
     * met in order to be run, but they are not
     */
    public boolean shouldWrite(boolean exists) throws PolicyNotMetException {
        String METHOD = "shouldWrite(boolean)";
        // logging
        log.traceEntry(CLASSNAME, METHOD, new Boolean(exists));

        // get the passed in parameter and the appropriate policy
        // and call the utility operation
        if (exists) {
            boolean booleanToReturn = getBooleanForPolicy(targetExistsPolicy);
            // logging
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        } else {
            boolean booleanToReturn = getBooleanForPolicy(targetDoesntExistPolicy);
            // logging
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        }
    }

    /**
     * Returns <code>true</code> if this object uses the default settings,
     * <code>false</code> otherwise
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     *
     * Utility operation for getting the result for a boolean value
     * based on the policy passed in
     * @param policy the policy on which we are making our ultimate
     * decision about whether we will or will not write the file
     * @return true if we should write the file, false if we shouldn't
     * @throws PolicyNotMetException if the policy is to fail and that
     * is what the outcome of this method is
     */
    private boolean getBooleanForPolicy(OverwritePolicy policy) throws PolicyNotMetException {
        String METHOD = "getBooleanForPolicy(OverwritePolicy)";
        // logging
        log.traceEntry(CLASSNAME, METHOD, policy);

        // FAIL does not answer false; it throws, so the caller has to handle the failure.
        if (policy.equals(OverwritePolicy.FAIL)) {
            throw new PolicyNotMetException(this, "getBooleanForPolicy(OverwritePolicy", null, "policy_not_met", new String[] {});
        } else {
            // Any policy other than INSTALL or FAIL means the file is not written.
            boolean booleanToReturn = policy.equals(OverwritePolicy.INSTALL);
            // logging
            log.traceExit(CLASSNAME, METHOD, new Boolean(booleanToReturn));
            return booleanToReturn;
        }
    }

    private static final String CLASSNAME = "BooleanOverwriteManager";
    private static final LogUtil log = LogUtil
            .getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
