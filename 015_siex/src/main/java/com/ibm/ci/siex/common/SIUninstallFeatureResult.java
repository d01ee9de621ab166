package com.ibm.ci.siex.common;

import java.util.Hashtable;

/**
 * The outcome of an uninstallation of features.
 */
public class SIUninstallFeatureResult {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** The features were uninstalled. */
    public static final int SUCCESS = 0;

    /** No installed product matches the UUID and discriminant. */
    public static final int PRODUCT_NOT_FOUND = 1;

    /** More than one installed product matches the UUID and discriminant. */
    public static final int PRODUCT_NOT_UNIQUE = 2;

    /** The uninstallation failed. */
    public static final int UNINSTALL_FAILED = 3;

    /** The product is aggregated by another product. */
    public static final int AGGREGATED = 4;

    /** Some of the features cannot be uninstalled; getFeatureErrors tells which and why. */
    public static final int FEATURE_ERRORS = 5;

    /** The product has no features installed. */
    public static final int NO_FEATURES = 6;

    /**
     * Codes 0 to 4 must equal those of SIUninstallProductResult: uninstallFeature passes the
     * result of checkProduct through unchanged.
     */
    private final int result;

    /**
     * Kept as passed in, not copied, so later changes by the creator show through
     * getFeatureErrors.
     */
    private final Hashtable featureErrors;

    /**
     * @param featureErrors the reason (one of the SIUninstallFeature constants) by feature ID.
     */
    public SIUninstallFeatureResult(int result, Hashtable featureErrors) {
        this.result = result;
        this.featureErrors = featureErrors;
    }

    /**
     * @return SUCCESS, PRODUCT_NOT_FOUND, PRODUCT_NOT_UNIQUE, UNINSTALL_FAILED, AGGREGATED,
     *         FEATURE_ERRORS or NO_FEATURES.
     */
    public int getResult() {
        return result;
    }

    /**
     * @return the reason (an Integer, one of the SIUninstallFeature constants) by feature ID;
     *         empty unless getResult is FEATURE_ERRORS.
     */
    public Hashtable getFeatureErrors() {
        return featureErrors;
    }
}
