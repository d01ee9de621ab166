package com.ibm.ac.si.features;

/**
 * Defines constants used by the FSP.
 * 
 */
public class FSPConstants {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /**
     * References the selected state of a feature in a rules file.
     */
    public static final String FeatureStateSelected = "Selected";

    /**
     * References the de-selected state of a feature in a rules file.
     */
    public static final String FeatureStateDeselected = "Deselected";

    /**
     * References a NONE state of a feature in a rules file.
     * If generating a rules file, either this constant is used or nothing is used.
     * If reading a rules file, it is expected that this constant will be used
     * to indicate what the default state is even though it might not be explicitly used.
     */
    public static final String FeatureStateNone = "None";

    /**
     *  Levl 1.2.1 of a rules file
     */
    public static final String Level_121 = "1.2.1";

    /**
     *  Levl 1.2.2 of a rules file
     */
    public static final String Level_122 = "1.2.2";

 } // class FSPConstants
