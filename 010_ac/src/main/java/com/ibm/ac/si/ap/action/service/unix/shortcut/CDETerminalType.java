/*
 * Fixed set of three terminal modes, each wrapping its key string. The constructor is private, so
 * only these constants exist. getType maps a key back to its constant. equals and hashCode are not
 * overridden, so the three constants are told apart by identity.
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut;

import com.ibm.ac.si.util.LogUtil;

public class CDETerminalType
{
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    private static final String CLASSNAME = CDETerminalType.class.getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    public static final CDETerminalType TERMINAL      = new CDETerminalType("TERMINAL");
    public static final CDETerminalType PERM_TERMINAL = new CDETerminalType("PERM_TERMINAL");
    public static final CDETerminalType NO_STDIO      = new CDETerminalType("NO_STDIO");

    private String type;

    private CDETerminalType(String aType)
    {
        log.traceEntry(CLASSNAME, "CDETerminalType(String)", aType);
        type = aType;
        log.traceExit(CLASSNAME, "CDETerminalType(String)");
    }

    /**
     * The match is exact and case-sensitive. For example, "NO_STDIO" returns NO_STDIO, while
     * "no_stdio" throws IllegalArgumentException. A null key throws NullPointerException.
     */
    public static CDETerminalType getType(String key)
    {
        log.traceEntry(CLASSNAME, "getType(String)", key);
        CDETerminalType rv = null;

        if (key.equals(TERMINAL.toString())) {
            rv = TERMINAL;
        } else if (key.equals(PERM_TERMINAL.toString())) {
            rv = PERM_TERMINAL;
        } else if (key.equals(NO_STDIO.toString())) {
            rv = NO_STDIO;
        } else {
            throw new IllegalArgumentException("Supplied type does not map to any shortcut type: " + key);
        }
        
        log.traceExit(CLASSNAME, "getType(String)", rv);
        return rv;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return type;
    }

}
