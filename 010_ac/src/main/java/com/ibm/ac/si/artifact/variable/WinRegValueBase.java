package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.os.WinRegHive;

/**
 * The Win Reg Value Base Variable (used by WinRegValueExistsVariable and
 * others).  Fetches the appropriate WinRegHive long, hive String, Parent
 * Key, Key, Key Name and registry Value Name.
 */
public class WinRegValueBase
{
    /**
     * Used by the value variables so that the hive, key and value-name handling lives in one
     * place.
     */
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "WinRegValueBase";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The registry key */
    WinRegKeyBase winRegKeyBase = null;

    /** The registry key valuename */
    private String valueName = "Default";

    /**
     * Constructor for the WinRegValueBase object
     */
    public WinRegValueBase()
    {
    }

    /**
     * Sets the WinRegValueBase attribute of the WinRegValueBase object
     * @param winRegHive
     * @param parentKey
     * @param key
     * @param valueName
     */
    public void setWinRegValueBase(
        WinRegHive winRegHive,
        String parentKey,
        String key,
        String valueName)
    {
        // A new key base is created on every call, so earlier settings are dropped completely.
        winRegKeyBase = new WinRegKeyBase();
        winRegKeyBase.setWinRegKeyBase(winRegHive, parentKey, key);

        // A null value name keeps the previous name rather than clearing it.
        if (valueName != null)
        {
            this.valueName = valueName;
        }
    }

    /**
     * Gets the hive attribute of the WinRegValueBase object
     * @return The hive value
     */
    public WinRegHive getHive()
    {
        // Every getter delegates to the key base, which is null until setWinRegValueBase is
        // called; calling one earlier throws a NullPointerException.
        return winRegKeyBase.getHive();
    }

    /**
     * Gets the hive attribute of the WinRegValueBase object
     * @return The hive value
     */
    public long getHiveLong()
    {
        return winRegKeyBase.getHiveLong();
    }

    /**
     * Gets the hive attribute of the WinRegValueBase object
     * @return The hive value
     */
    public String getHiveString()
    {
        return winRegKeyBase.getHiveString();
    }

    /**
     * Gets the parentKey attribute of the WinRegValueBase object
     * @return The parentKey value
     */
    public String getParentKey()
    {
        return winRegKeyBase.getParentKey();
    }

    /**
     * Gets the key attribute of the WinRegValueBase object
     * @return The key value
     */
    public String getKey()
    {
        return winRegKeyBase.getKey();
    }

    /**
     * Returns the key name
     * @return The keyName value
     */
    public String getKeyName()
    {
        return winRegKeyBase.getKeyName();
    }

    /**
     * Gets the valueName attribute of the WinRegValueBase object
     * @return The valueName value
     */
    public String getValueName()
    {
        LOG.traceEntry(CLASSNAME, "getValueName");
        LOG.traceExit(CLASSNAME, "getValueName", valueName);

        return valueName;
    }
}
