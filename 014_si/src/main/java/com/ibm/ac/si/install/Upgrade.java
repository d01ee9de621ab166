/*
 * Contract for upgraders that take a parameter map, return a result string and report failure as
 * InstallFailedException.
 */
package com.ibm.ac.si.install;

import java.util.Map;

public interface Upgrade {
    static final String COPYRIGHT_NOTICE =
                                "(C)Copyright Examplesoft Ltd. 2003, 2005";

    public static final String SIUPGRADE_IN_PROGRESS
                    = "acsi.upgrade.inprogress";

    String upgrade(Map parms)
            throws InstallFailedException;
}
