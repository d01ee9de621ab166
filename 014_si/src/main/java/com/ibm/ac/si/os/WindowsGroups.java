package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.service.win.WinNative;

/**
 * lookup administrators & users groups names by group RID
 */
public
class WindowsGroups
    extends WinNative {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    /** Builtin administrators group RID */
    public static final long DOMAIN_ALIAS_RID_ADMINS = 544L;
    /** Builtin users group RID */
    public static final long DOMAIN_ALIAS_RID_USERS = 545L;

    /** get SID pointer for builtin group with given RID */
    public native long allocateAndInitializeSID(long RID);
    /** get group name from SID */
    public native String lookupAccountSID(long sidPtr);
    /** free SID pointer */
    public native void closeSID(long sidPtr);

    /**
     * get builtin administrators group name
     * @return name of builtin administrators group
     */
    public String getAdministrators() {
        // The SID from the native call is released right after lookup; if lookupAccountSID throws,
        // closeSID is skipped.
        long sid = allocateAndInitializeSID(DOMAIN_ALIAS_RID_ADMINS);
        String name = lookupAccountSID(sid);
        closeSID(sid);
        return(name);
    }

    /**
     * get builtin users group name
     * @return name of builtin users group
     */
    public String getUsers() {
        // Same allocate, lookup, free order as getAdministrators, using the users RID 545.
        long sid = allocateAndInitializeSID(DOMAIN_ALIAS_RID_USERS);
        String name = lookupAccountSID(sid);
        closeSID(sid);
        return(name);
    }
}
