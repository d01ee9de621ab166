package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
 * utility for resource strings for os400ostp action.
 */
public class ostp_msgsNLS extends ListResourceBundle {

    /** fully qualified class name */
    public static final String CLASS_NAME =
            "com.ibm.ac.si.ap.action.nls.ostp_msgsNLS";

    /** copyright notice for the component */
    public static final String COPYRIGHT =
            "Begin Copyright ACOM-SIT " +
            "(C) COPYRIGHT IBM CORP. 2003, 2004. " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with IBM Corp. " +
            "End Copyright";

    /** Message Key XXXXXX */
    public static final String XXXXXX = "XXXXXX";

    /**
     * This base bundle holds only a sample entry; lookups for keys missing here and in the locale
     * bundle throw MissingResourceException.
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
