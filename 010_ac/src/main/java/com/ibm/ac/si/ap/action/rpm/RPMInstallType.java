/*
 * Type-safe enumeration of three RPM install modes, each wrapping a fixed lowercase key. The
 * constructor is private, so the three public constants are the only instances. getInstallType
 * maps a key back to one of these constants by comparing it with each constant's toString. equals
 * and hashCode both use the wrapped key.
 */
package com.ibm.ac.si.ap.action.rpm;

import com.ibm.ac.si.util.LogUtil;

public class RPMInstallType
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    private static final String CLASSNAME = RPMInstallType.class.getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    public static final RPMInstallType INSTALL = new RPMInstallType("install");
    public static final RPMInstallType UPDATE  = new RPMInstallType("update");
    public static final RPMInstallType FRESHEN = new RPMInstallType("freshen");

    /**
     * The key serves as the string form and as the basis for equals and hashCode.
     */
    private String installType;

    private RPMInstallType(String installType)
    {
        log.traceEntry(CLASSNAME, "RPMInstallType(String)", installType);
        this.installType = installType;
        log.traceExit(CLASSNAME, "RPMInstallType(String)");
    }

    /**
     * The comparison is exact and case-sensitive. For example, "update" returns UPDATE, while
     * "Update" or "" throws IllegalArgumentException. A null name throws NullPointerException at
     * the first equals call.
     */
    public static RPMInstallType getInstallType(String name)
    {
        log.traceEntry(CLASSNAME, "getInstallType(String)", name);
        RPMInstallType rv = null;

        if (name.equals(RPMInstallType.INSTALL.toString())) {
            rv = RPMInstallType.INSTALL;
            log.traceExit(CLASSNAME, "getInstallType(String)", rv);
            return rv;
        }
        if (name.equals(RPMInstallType.UPDATE.toString())) {
            rv = RPMInstallType.UPDATE;
            log.traceExit(CLASSNAME, "getInstallType(String)", rv);
            return rv;
        }
        if (name.equals(RPMInstallType.FRESHEN.toString())) {
            rv = RPMInstallType.FRESHEN;
            log.traceExit(CLASSNAME, "getInstallType(String)", rv);
            return rv;
        }
        throw new IllegalArgumentException("RPMInstallType key does not map to any type: " + name);
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        log.traceEntry(CLASSNAME, "equals(Object)", obj);
        boolean rv = false;

        // A null or foreign argument fails instanceof, so the result stays false and the typed
        // overload is never reached.
        if (obj instanceof RPMInstallType)
            rv = equals((RPMInstallType)obj);

        log.traceExit(CLASSNAME, "equals(Object)", new Boolean(rv));
        return rv;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(RPMInstallType obj)
    {
        log.traceEntry(CLASSNAME, "equals(RPMInstallType)", obj);
        boolean rv = false;
        // Called directly with null, this overload throws NullPointerException when it reads
        // obj.installType.
        rv = installType.equals(obj.installType);
        log.traceExit(CLASSNAME, "equals(RPMInstallType)", new Boolean(rv));
        return rv;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        return installType.hashCode();
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return installType;
    }

}
