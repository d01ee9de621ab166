package com.ibm.ac.si.ap.service.win.environment;

/**
 * Interface All Windows environment variable services should implement
 */
public interface WindowsEnvironmentVariableService
{
    String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * Returns the native result of broadcasting an environment change to running windows.
     */
    long updateEnvironment();
}
