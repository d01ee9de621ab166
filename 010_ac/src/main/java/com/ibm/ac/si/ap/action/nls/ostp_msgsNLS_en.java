package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
 * English language resource strings for os400ostp action.
 */
public class ostp_msgsNLS_en extends ListResourceBundle {

    /** fully qualified class name */
    public static final String CLASS_NAME =
            "com.ibm.ac.si.ap.action.nls.ostp_msgsNLS_en";

    /** copyright notice for the component */
    public static final String COPYRIGHT =
            "Begin Copyright ACOM-SIT " +
            "(C) COPYRIGHT IBM CORP. 2003, 2004. " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with IBM Corp. End Copyright";

    /** Message Key XXXXXX */
    public static final String XXXXXX = "XXXXXX";

    /**
     * Same single sample entry as the base bundle, so English lookups of any other key fall
     * through to the base and fail there too.
     */
    private static final Object [][] CONTENTS =
        {
            {XXXXXX, "ACUCMNNNNE SAMPLE MESSAGE"}
    };

    /**
     * get the language contents
     * @return Object[][]
     */

    public Object[][] getContents() {
        // Returned uncopied and read once by ListResourceBundle.
        return CONTENTS;
    }
}
