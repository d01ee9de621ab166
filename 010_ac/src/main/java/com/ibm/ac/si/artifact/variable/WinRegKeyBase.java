package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.action.win.registry.Hive;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.os.WinRegHive;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The Win Reg Key Base Variable (used by WinRegKeyExistsVariable and others).
 * Fetches the appropriate WinRegHive long, hive String, Parent Key, Key and
 * Key Name.
 */
public class WinRegKeyBase
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "WinRegKeyBase";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The registry hive */
    private WinRegHive hive = null;

    /** The registry hive as used by the registry actions */
    private Hive actionHive = null;

    /** The registry key parent path */
    private String parentKey = null;

    /** The registry key */
    private String key = null;

    /**
     * Constructor for the WinRegKeyBase object
     */
    public WinRegKeyBase()
    {
    }

    /**
     * Sets the WinRegKeyBase attribute of the WinRegKeyBase object
     * @param hive the new WinRegKeyBase value
     * @param parentKey the new WinRegKeyBase value
     * @param key the new WinRegKeyBase value
     */
    public void setWinRegKeyBase(WinRegHive hive, String parentKey, String key)
    {
        this.hive = hive;
        this.parentKey = parentKey;
        this.key = key;

        // The action-side hive is derived only when a hive is given; with null, getHiveLong and
        // getHiveString fail with a NullPointerException.
        if (hive != null)
        {
            // The EMF enum literal name is mapped to the registry action's Hive.
            actionHive = Hive.getHive(((AbstractEnumerator) hive).getName());
        }        
    }

    /**
     * Gets the hive attribute of the WinRegKeyBase object
     * @return The hive value
     */
    public WinRegHive getHive()
    {
        LOG.traceEntry(CLASSNAME, "getHive");
        // A null hive makes this trace call throw.
        LOG.traceExit(CLASSNAME, "getHive", ((AbstractEnumerator) hive).toString());

        return hive;
    }

    /**
     * Gets the hive long value attribute of the WinRegKeyBase object
     * @return The hive long value
     */
    public long getHiveLong()
    {
        LOG.traceEntry(CLASSNAME, "getHive");
        long lHive = actionHive.getHiveKey();
        LOG.traceExit(CLASSNAME, "getHive", String.valueOf(lHive));

        return lHive;
    }

    /**
     * Gets the hive value attribute of the WinRegKeyBase object
     * @return The hive value
     */
    public String getHiveString()
    {
        LOG.traceEntry(CLASSNAME, "getHive");
        String sHive = actionHive.getHiveString();
        LOG.traceExit(CLASSNAME, "getHive", sHive);

        return sHive;
    }

    /**
     * Gets the parentKey attribute of the WinRegKeyBase object
     * @return The parentKey value
     */
    public String getParentKey()
    {
        LOG.traceEntry(CLASSNAME, "getParentKey");
        LOG.traceExit(CLASSNAME, "getParentKey", parentKey);

        return parentKey;
    }

    /**
     * Gets the key attribute of the WinRegKeyBase object
     * @return The key value
     */
    public String getKey()
    {
        LOG.traceEntry(CLASSNAME, "getKey");
        LOG.traceExit(CLASSNAME, "getKey", key);

        return key;
    }

    /**
     * Joins the parentKey and key values into a key name
     * @return The keyName value
     */
    public String getKeyName()
    {
        LOG.traceEntry(CLASSNAME, "getKeyName");

        // Joins the parts with one backslash; for example "SOFTWARE" and "Vendor" give
        // "SOFTWARE\Vendor", and a null part appears as "null".
        StringBuffer keyName = new StringBuffer().append(parentKey).append("\\").append(key);

        LOG.traceExit(CLASSNAME, "getKeyName", keyName.toString());

        return keyName.toString();
    }
}
