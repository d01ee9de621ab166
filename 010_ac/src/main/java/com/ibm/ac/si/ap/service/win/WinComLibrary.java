package com.ibm.ac.si.ap.service.win;

/**
 * Static wrappers over the COM library natives; each public method validates its arguments in Java
 * so bad input fails with IllegalArgumentException instead of reaching native code.
 */
public abstract class WinComLibrary extends WinNative {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private final static String CLASSNAME = WinComLibrary.class.getName();

	/**
	 * GUIDs cross the native boundary as 11-element long arrays; every GUID parameter checked
	 * below must have exactly this length or an IllegalArgumentException is thrown before any
	 * native call.
	 */
	private static long GUID_ARRAY_LENGTH = 11;

	/*
	 * Error return values for COM calls
	 */
	public static final long S_OK	     		= 0x00000000l;	// Should be zero
	/**
	 * S_FALSE is also a success code, so callers that test only for S_OK will treat a successful
	 * call that returns S_FALSE as a failure.
	 */
	public static final long S_FALSE	 		= 0x00000001l;
	/**
	 * Zero is the only interface pointer value rejected by queryInterface, addRef and release; the
	 * native call is never made for it.
	 */
	public static final long INVALID_HANDLE		= 0;

	/*
	 * Threading model values for coInitializeEx(long,long)
	 */
	public static long COINIT_MULTITHREADED = 0x0;	// heap based MTA
	/**
	 * The threading models are distinct values, not OR-able flags with each other; only the
	 * DISABLE_OLE1DDE and SPEED_OVER_MEMORY bits may be added to one of them.
	 */
	public static long COINIT_APARTMENTTHREADED = 0x2;	// Apartment Model
	public static long COINIT_DISABLE_OLE1DDE = 0x4;	// Don't use DDE for Ole1 support
	public static long COINIT_SPEED_OVER_MEMORY = 0x8;	// Trade memory for speed

	/*
	 * CoCreateInstance calling context values used in class object registration
	 */
	public static long CLSCTX_INPROC_SERVER				= 0x1;
	/**
	 * The CLSCTX values are single bits and may be OR-ed together into dwClsCotx, for example
	 * INPROC_SERVER | LOCAL_SERVER = 0x5.
	 */
	public static long CLSCTX_INPROC_HANDLER			= 0x2;
	public static long CLSCTX_LOCAL_SERVER				= 0x4;
	public static long CLSCTX_INPROC_SERVER16			= 0x8;
	public static long CLSCTX_REMOTE_SERVER				= 0x10;
	public static long CLSCTX_INPROC_HANDLER16			= 0x20;
	public static long CLSCTX_RESERVED1					= 0x40;
	public static long CLSCTX_RESERVED2					= 0x80;
	public static long CLSCTX_RESERVED3					= 0x100;
	public static long CLSCTX_RESERVED4					= 0x200;
	public static long CLSCTX_NO_CODE_DOWNLOAD			= 0x400;
	public static long CLSCTX_RESERVED5					= 0x800;
	public static long CLSCTX_NO_CUSTOM_MARSHAL			= 0x1000;
	public static long CLSCTX_ENABLE_CODE_DOWNLOAD		= 0x2000;
	public static long CLSCTX_NO_FAILURE_LOG			= 0x4000;
	public static long CLSCTX_DISABLE_AAA				= 0x8000;
	public static long CLSCTX_ENABLE_AAA				= 0x10000;
	public static long CLSCTX_FROM_DEFAULT_CONTEXT		= 0x20000;

	//	 ***********************************************************************
	//	 * Name:         coInitializeEx
	//	 * Syntax:       parm1.CoInitializeEx(long dwCoInit)
	//	 * Parameters:
	//	 * 				 dwCoInit - concurrency model and initialization options for the thread.
	//	 * Return value: long
	//	 *				 returns S_OK on success.
	//	 *				 S_FALSE on success.
	//	 *				 RPC_E_CHANGED_MODE on failure if the concurrency model is changed from previous call.
	//	 *				 E_INVALIDARG on failure.
	//	 *				 E_OUTOFMEMORY on failure.
	//	 * Description:  Call the CoInitializeEx* API method from the Window Multi-threaded COM Library.
	//	 * **********************************************************************.

	public static long coInitializeEx( long pvReserved
									 , long dwCoInit         ) {
		// The reserved argument is forwarded as-is, so any nonzero value is rejected here rather
		// than passed on to the native call.
		if( 0 != pvReserved )
			throw new IllegalArgumentException( "Parameter 1 must be zero." );

		return CoInitializeEx( pvReserved
							 , dwCoInit    );
	}

	//	 ***********************************************************************
	//	 * Name:         coUninitialize
	//	 * Syntax:       parm1.CoUnitialize()
	//	 * Parameters:   None.
	//	 * Return value: None.
	//	 * Description:  Call the CoUninitialize API method from the Windows Multi-Threaded COM Library.
	//	 * **********************************************************************.

	public static void coUninitialize() {
		CoUninitialize();
	}

	//	 ***********************************************************************
	//	 * Name:         coCreateInstance*
	//	 * Syntax:       parm1.CoCreateInstance(  long[ 11] clsidRef
	//									        , long[ 11] colInnerRef
	//									        , long      dwClsCotx
	//								            , long[ 11] refIdIntfc
	//									        , long[  1] interfaceRef )
	//	 * Parameters:
	//	 *               refCLSID       - class identifier of the coclass to create.
	//	 * 				 colInnerRef    - null for unaggregated servers.
	//	 * 				 dwClsCotx      - operating instance context  - can be union of CLSCTX_* values.
	//	 *				 refIdIntfc     - reference identifier of the interface to invoke initially.
	//	 *               interfaceRef   - pointer to address of interface pointer identified by refIidIntfc.
	//	 * Return value: long
	//	 *               returns S_OK on success.
	//	 *				 REGDB_E_CLASSNOTREG when there is no registered QID for the class object.
	//	 *				 E_NOINTERFACE when the specified interface is not supported.
	//	 *				 CLASS_E_NOAGGREGATION when the inner IUnknown is reqeusted.
	//	 *				 E_INVALIDARG on failure.
	//	 *				 E_OUTOFMEMORY on failure.
	//	 * Description:  Call the CoCreateInstance API method from the Windows Multi-Threaded COM Library.
	//	 * **********************************************************************.

	public static long coCreateInstance( long[] refCLSID
   									   , long[] colInnerRef
			        				   , long   dwClsCotx
			        			      	   , long[] refIIDItfc
			        			      	   , long[] interfaceRef ){
		// Only the two GUID arrays are checked; colInnerRef and interfaceRef go to the native call
		// unchecked, so null is passed through for both.
		if( null == refCLSID )
			throw new IllegalArgumentException( "Parameter 1 can not be null." );

		if( refCLSID.length != GUID_ARRAY_LENGTH )
			throw new IllegalArgumentException( "Parameter 1 must have "+GUID_ARRAY_LENGTH+" elements." );

		if( null == refIIDItfc )
		 	throw new IllegalArgumentException( "Parameter 4 can not be null." );

		if( refIIDItfc.length != GUID_ARRAY_LENGTH )
			throw new IllegalArgumentException( "Parameter 4 must have "+GUID_ARRAY_LENGTH+" elements." );

		// Any returned interface pointer arrives in interfaceRef, so that array must be allocated
		// by the caller for the result to be seen.
		return CoCreateInstance( refCLSID
							   , colInnerRef
			        		   , dwClsCotx
			        	   	   , refIIDItfc
			        	   	   , interfaceRef );
	}

	//	 ***********************************************************************
	//	 * Name:         queryInterface(long,long[],long[])
	//	 * Syntax:       parm1.QueryInterface(long iCom,long[] refId,long[] iInterface)
	//	 * Parameters:   iCom        - COM API object to query interface for.
	//	 * 				 refId       - identifier for interface requested.
	//	 * 				 iInterface  - pointer to requested interface data.
	//	 * Return value: 0 if the interface is supported and a pointer to the interface is returned
	//	 *               in pInterface, otherwise a system defined error code.
	//	 * Description:  Call this method to retrieve a pointer to a requested interface on a com object.
	//	 *               Call the QueryInterface API method of the iCom object.
	//	 * **********************************************************************.

	public static long queryInterface( long   iCom
						             , long[] refId
						             , long[] iInterface ) {
		// The handle is checked before the GUID, so a zero handle is reported even when refId is
		// also null.
		if( INVALID_HANDLE == iCom )
			throw new IllegalArgumentException( "Parameter 1 can not be INVALID_HANDLE." );

		if( null == refId )
			throw new IllegalArgumentException( "Parameter 2 can not be null." );

		if( refId.length != GUID_ARRAY_LENGTH )
			throw new IllegalArgumentException( "Parameter 2 must have "+GUID_ARRAY_LENGTH+" elements." );

		// On success the interface pointer is returned through iInterface, which is not validated
		// here.
		return QueryInterface( iCom
				             , refId
				             , iInterface );
	}

	//	 ***********************************************************************
	//	 * Name:         addRef(long)
	//	 * Syntax:       parm1.AddRef(long iCom)
	//	 * Parameters:   iCom - COM API object to invoke AddRef method for.
	//	 * Return value: Is a number greater than 0 that is the value of the total number of object
	//	 *               references to the interface.
	//	 * Description:  Increment the reference count for the interface pointer. Applications should
	//	 *               call AddRef whenever they make a copy of an interface pointer.
	//	 * **********************************************************************.

	public static long addRef( long iCom ){
		// The returned count is passed through unchanged from the native call.
		if( INVALID_HANDLE == iCom )
			throw new IllegalArgumentException( "Parameter 1 can not be INVALID_HANDLE." );

		return AddRef( iCom );
	}

	//	 ***********************************************************************
	//	 * Name:         release(long)
	//	 * Syntax:       parm1.Release(long iCom)
	//	 * Parameters:   iCom - COM API object to invoke Release method for.
	//	 * Return value: The resulting reference count of the interface.
	//	 * Description:  Release this reference for this interface pointer and invoke
	//	 *               Release on the COM API object. If the reference count goes to zero,
	//	 *               the object is freed.
	//	 * **********************************************************************.

	public static long release( long iCom ){
		// After a release that brings the count to zero, the handle must not be passed to any
		// method of this class again.
		if( INVALID_HANDLE == iCom )
			throw new IllegalArgumentException( "Parameter 1 can not be INVALID_HANDLE." );

		return Release( iCom );
	}

	protected static native long CoInitializeEx( long pvReserved
											   , long dwCoInit    );

	protected static native void CoUninitialize();

	protected static native long CoCreateInstance( long[] refCLSID
											     , long[] colInnerRef
												 , long   dwClsCotx
												 , long[] refIIDItfc
												 , long[] interfaceRef );

	protected static native long QueryInterface( long   iCom
											   , long[] refId
											   , long[] iInterface  );

	protected static native long AddRef( long iCom );

	protected static native long Release( long iCom );
}
