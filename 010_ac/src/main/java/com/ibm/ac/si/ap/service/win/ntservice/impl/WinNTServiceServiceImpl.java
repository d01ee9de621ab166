/*
 * Backs WinNTServiceService with native functions. Each public method passes its arguments
 * unchanged to a static native method with the matching ADVAPI32 name and returns that method's
 * result. Handle values, the 0 failure value and whatever lands in the ServiceStatus or
 * QueryServiceConfig objects all come straight from the native library. No state is kept in an
 * instance, so every instance shares the same static natives.
 */
package com.ibm.ac.si.ap.service.win.ntservice.impl;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinServiceImpl;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;

/**
 * WinNTServiceServiceImpl is an implementation of a service providing access to the Windows
 * service control manager, through the native Windows library.
 */
public class WinNTServiceServiceImpl extends WinServiceImpl implements WinNTServiceService {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Constructor.
     *
     * @throws ServiceException
     *             thrown if the native library is not loaded.
     */
    public WinNTServiceServiceImpl() throws ServiceException {
        // This is the only source of the declared ServiceException, since the constructor does
        // nothing else; when the native library is not loaded, no instance is created.
        super();
    }

    /**
     * Returns the native manager handle, 0 on failure; a nonzero handle must later be passed to
     * closeServiceHandle.
     */
    public long openSCManager(String lpMachineName, String lpDatabaseName, long dwDesiredAccess) {
        return OpenSCManager(lpMachineName, lpDatabaseName, dwDesiredAccess);
    }

    public long openService(long hSCManager, String lpServiceName, long dwDesiredAccess) {
        return OpenService(hSCManager, lpServiceName, dwDesiredAccess);
    }

    /**
     * Every argument reaches the native call as given; lpdwTagId is an array so that the native
     * side has a slot it can write the tag value into.
     */
    public long createService(long hSCManager, String lpServiceName, String lpDisplayName,
            long dwDesiredAccess, long dwServiceType, long dwStartType, long dwErrorControl,
            String lpBinaryPathName, String lpLoadOrderGroup, long[] lpdwTagId,
            String[] lpDependencies, String lpServiceStartName, String lpPassword) {
        return CreateService(hSCManager, lpServiceName, lpDisplayName, dwDesiredAccess, dwServiceType,
                dwStartType, dwErrorControl, lpBinaryPathName, lpLoadOrderGroup, lpdwTagId,
                lpDependencies, lpServiceStartName, lpPassword);
    }

    public boolean deleteService(long hService) {
        return DeleteService(hService);
    }

    public boolean closeServiceHandle(long hSCObject) {
        return CloseServiceHandle(hSCObject);
    }

    /**
     * The count is passed separately from the array, as StartService expects, so keep it equal to
     * lpServiceArgVectors.length, or 0 when there are no arguments.
     */
    public boolean startService(long hService, long dwNumServiceArgs, String[] lpServiceArgVectors) {
        return StartService(hService, dwNumServiceArgs, lpServiceArgVectors);
    }

    /**
     * dwControl takes one of the SERVICE_CONTROL_* codes; lpServiceStatus is the caller's object
     * for the status the call reports.
     */
    public boolean controlService(long hService, long dwControl, ServiceStatus lpServiceStatus) {
        return ControlService(hService, dwControl, lpServiceStatus);
    }

    public boolean queryServiceStatus(long hService, ServiceStatus lpServiceStatus) {
        return QueryServiceStatus(hService, lpServiceStatus);
    }

    public boolean queryServiceConfig(long hService, QueryServiceConfig lpServiceConfig) {
        return QueryServiceConfig(hService, lpServiceConfig);
    }

    /**
     * These are static and protected, so they hold no per-instance state and subclasses can call
     * them directly; JNI binds them by this class and method name, so renaming either one breaks
     * the link to the native library.
     */
    protected static native long OpenSCManager(String lpMachineName, String lpDatabaseName, long dwDesiredAccess);

    protected static native long OpenService(long hSCManager, String lpServiceName, long dwDesiredAccess);

    protected static native long CreateService(long hSCManager, String lpServiceName, String lpDisplayName,
            long dwDesiredAccess, long dwServiceType, long dwStartType, long dwErrorControl,
            String lpBinaryPathName, String lpLoadOrderGroup, long[] lpdwTagId,
            String[] lpDependencies, String lpServiceStartName, String lpPassword);

    protected static native boolean DeleteService(long hService);

    protected static native boolean CloseServiceHandle(long hSCObject);

    protected static native boolean StartService(long hService, long dwNumServiceArgs, String[] lpServiceArgVectors);

    protected static native boolean ControlService(long hService, long dwControl, ServiceStatus lpServiceStatus);

    protected static native boolean QueryServiceStatus(long hService, ServiceStatus lpServiceStatus);

    protected static native boolean QueryServiceConfig(long hService, QueryServiceConfig lpServiceConfig);
}
