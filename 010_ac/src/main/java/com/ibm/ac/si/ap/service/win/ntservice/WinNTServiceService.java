/*
 * Declares the Java side of the Windows service control manager calls: opens and creates that
 * return native handles, boolean operations on a service handle, two mutable structures that carry
 * status and configuration back, and the winsvc.h constants for states and controls. A caller
 * opens the manager, passes that handle to openService or createService, works on the service
 * handle, then closes each nonzero handle with closeServiceHandle.
 */
package com.ibm.ac.si.ap.service.win.ntservice;

/**
 * Java-centric interface for a C-level implementation of the Windows service control manager
 * operations (ADVAPI32). Handles are the native handles as longs; 0 means failure.
 */
public interface WinNTServiceService
{
	public static final String COPYRIGHT_NOTICE =
			"(C)Copyright Example Software Ltd. 2003, 2005";

	//-------------------------------------------------------------------------
	// Structures

	/**
	 * From ADVAPI32: SERVICE_STATUS
	 */
	static class ServiceStatus
	{
		/**
		 * Compared against the SERVICE_STOPPED to SERVICE_RUNNING values declared below.
		 */
		public long dwCurrentState;
		/**
		 * In SERVICE_STATUS, the time in milliseconds a pending start or stop is expected to take
		 * before the state should be checked again.
		 */
		public long dwWaitHint;
	}

	/**
	 * From ADVAPI32: QUERY_SERVICE_CONFIG
	 */
	static class QueryServiceConfig
	{
		public long dwServiceType;
		public long dwStartType;
		public long dwErrorControl;
		public String lpBinaryPathName;
		public String lpLoadOrderGroup;
		public String[] lpDependencies;
		public String lpServiceStartName;
		public String lpDisplayName;
	}

	//-------------------------------------------------------------------------
	// Constants, from winsvc.h.

	public static final long	SERVICE_ALL_ACCESS			= 0xF01FFL;

	/**
	 * Service states for dwCurrentState; the control codes below reuse the numbers 1 to 3, so a
	 * state value must never be compared with a control code.
	 */
	public static final long	SERVICE_STOPPED				= 1L;
	public static final long	SERVICE_START_PENDING		= 2L;
	public static final long	SERVICE_STOP_PENDING		= 3L;
	public static final long	SERVICE_RUNNING				= 4L;

	public static final long	SERVICE_CONTROL_STOP		= 1L;
	public static final long	SERVICE_CONTROL_PAUSE		= 2L;
	public static final long	SERVICE_CONTROL_CONTINUE	= 3L;

	//-------------------------------------------------------------------------
	// Operations

	public long openSCManager(String lpMachineName, String lpDatabaseName, long dwDesiredAccess);

	/**
	 * Takes a nonzero manager handle from openSCManager and returns 0 on failure.
	 */
	public long openService(long hSCManager, String lpServiceName, long dwDesiredAccess);

	public long createService(long hSCManager, String lpServiceName, String lpDisplayName,
			long dwDesiredAccess, long dwServiceType, long dwStartType, long dwErrorControl,
			String lpBinaryPathName, String lpLoadOrderGroup, long[] lpdwTagId,
			String[] lpDependencies, String lpServiceStartName, String lpPassword);

	public boolean deleteService(long hService);

	/**
	 * Closes either a manager handle or a service handle.
	 */
	public boolean closeServiceHandle(long hSCObject);

	public boolean startService(long hService, long dwNumServiceArgs, String[] lpServiceArgVectors);

	public boolean controlService(long hService, long dwControl, ServiceStatus lpServiceStatus);

	public boolean queryServiceStatus(long hService, ServiceStatus lpServiceStatus);

	public boolean queryServiceConfig(long hService, QueryServiceConfig lpServiceConfig);
}
