package com.ibm.ci.sifacade;

/**
 * <p>
 * Title: SI_Information
 * </p>
 * <p>
 * Description: This class deals with SI_Installation information.
 * </p>
 *
 */
public interface SI_Information {
    /**
     * Interface fields are implicitly public, static and final, so every implementing class
     * exposes this notice as a constant.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Return the location of a specific installation
     * 
     * @return the install location
     */
    String getInstallLocation();

    /**
     * Return the SI version number
     * 
     * @return The version value
     */
    String getVersion();

    /**
     * Return the SI build number
     * 
     * @return The build value
     */
    String getBuild();

    /**
     * <code>MODE_PRODUCTION</code> A mode constant.
     */
    public static final String MODE_PRODUCTION = String.valueOf(0);

    /**
     * <code>MODE_PRIVATE</code> A mode constant.
     */
    public static final String MODE_PRIVATE = String.valueOf(1);

    /**
     * <code>MODE_SHARED_PRIVATE</code> A mode constant.
     */
    public static final String MODE_SHARED_PRIVATE = String.valueOf(2);

    /**
     * Return <code>MODE_PRIVATE</code> if SI is installed in private
     * mode, or <code>MODE_PRODUCTION</code> otherwise.
     */
    String getMode();
}
