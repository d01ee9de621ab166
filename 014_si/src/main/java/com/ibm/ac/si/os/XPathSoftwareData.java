package com.ibm.ac.si.os;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used as the value for XPathResultSoftware to store the data related to the
 * software driver.
 */
public class XPathSoftwareData {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    public String name;
    public String minVersion;
    public String maxVersion;
    /**
     * Starts empty, never null, so merge can call size() and addAll without checks.
     */
    public List list;
    public String discriminant;
    /**
     * True only when built by a starts-with call.
     */
    public boolean isPattern;

    public XPathSoftwareData() {
        name = null;
        minVersion = null;
        maxVersion = null;
        list = new ArrayList();
        discriminant = null;
        isPattern = false;
    }

    /**
    * Convert to string
    * 
    * @return String
    */
    public String toString() {
        // Null fields print as "null", e.g. "foo:1.0:null:[]:null:false".
        return(new StringBuffer().
               append(name).
               append(":").append(minVersion).
               append(":").append(maxVersion).
               append(":").append(list).
               append(":").append(discriminant).
               append(":").append(isPattern).
               toString());
    }
}
