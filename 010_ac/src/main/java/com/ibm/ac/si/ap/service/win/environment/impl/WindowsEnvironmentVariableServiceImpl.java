package com.ibm.ac.si.ap.service.win.environment.impl;

import com.ibm.ac.si.ap.service.win.WinMessage;
import com.ibm.ac.si.ap.service.win.environment.WindowsEnvironmentVariableService;
import com.ibm.ac.si.util.LogUtil;

/**
 * Implementation of WindowsEnvironmentVariableService
 */
public class WindowsEnvironmentVariableServiceImpl implements WindowsEnvironmentVariableService
{

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    private static final String CLASSNAME = WindowsEnvironmentVariableServiceImpl.class.getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");

    /**
     * Implementation details:
     * <p>
     * 1. Send a WM_SETTINGCHANGE message to all top-level windows. The command
     * below will send the message to the current "Session" and the
     * default desktop:
     * <p>
     * <code>
     * WinMessage.sendMessageTimeout(
     * WinMessage.HWND_BROADCAST,  defined as 0xffff
     * WinMessage.WM_SETTINGCHANGE,
     * 0,  Usually set to 0, according to MSDN documentation
     * "Environment",
     * WinMessage.SMTO_ABORTIFHUNG,
     * 5000,
     * null);
     * </code>
     */
    public long updateEnvironment()
    {
        final String METHODNAME = "updateEnvironment()";
        log.traceEntry(CLASSNAME, METHODNAME);

        // The String lParam selects the native overload that passes text, which lets windows know
        // that the environment section changed.
        long retval = WinMessage.sendMessageTimeout(
                            WinMessage.HWND_BROADCAST,
                            WinMessage.WM_SETTINGCHANGE,
                            0,
                            "Environment",
                            WinMessage.SMTO_ABORTIFHUNG,
                            5000,  //  5 second timeout
                            null);

        log.traceExit(CLASSNAME, METHODNAME, new Long(retval));
        return retval;
    }

}
