package com.ibm.ci.siex.common;

/**
 * The outcome of an uninstallation of a product.
 */
public class SIUninstallProductResult {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /** The product was uninstalled. */
    public static final int SUCCESS = 0;

    /** No installed product matches the UUID and discriminant. */
    public static final int PRODUCT_NOT_FOUND = 1;

    /** More than one installed product matches the UUID and discriminant. */
    public static final int PRODUCT_NOT_UNIQUE = 2;

    /** The uninstallation failed. */
    public static final int UNINSTALL_FAILED = 3;

    /** The product is aggregated by another product. */
    public static final int AGGREGATED = 4;

    /**
     * Values 0 to 4 are shared with SIUninstallFeatureResult through checkProduct; keep the two
     * sets equal.
     */
    private final int result;

    public SIUninstallProductResult(int result) {
        this.result = result;
    }

    /**
     * @return SUCCESS, PRODUCT_NOT_FOUND, PRODUCT_NOT_UNIQUE, UNINSTALL_FAILED or AGGREGATED.
     */
    public int getResult() {
        return result;
    }
}
