package com.ibm.ac.si.ap.service.win;

/**
 * Static access to the Windows error code and its message text, loaded through the shared native
 * library in WinNative.
 */
public abstract class WinError extends WinNative {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private final static String CLASSNAME = WinError.class.getName();

	//	 ***********************************************************************
	//	 * Name:         getLastError
	//	 * Syntax:       parm1.GetLastError()
	//	 * Parameters:   None
	//	 * Return value: The last-error code value.
	//	 * Description:  Calls the Windows Application Programming Interface method GetLastError.
	//	 *				 The success or failure of the most recently executed Windows function usually is indicated
	//	 *               by a return value. Although in most cases a function also sets the last-error code, some
	//	 *               functions do not set this code. When a function does set the last-error code, it does
	//	 *               this using the SetLastError function. To obtain this code, an application must call
	//	 *               the GetLastError function immediately when a function's return value indicates that
	//	 *               such a call will return meaningful data.
	//	 * **********************************************************************.

	public static long getLastError(){
		// Must be called immediately after the failing native call on the same thread; any
		// intervening call that sets the error code overwrites it.
		return GetLastError();
	}

	//	 ***********************************************************************
	//	 * Name:         FormatMessage
	//	 * Syntax:       parm1.FormatMessage(long dwMessageId)
	//	 * Parameters:   dwMessageId - message identifier for the requested message.
	//	 * Return value: Message associated with return value.
	//	 * Description:  The function requires a message definition as input. The definition can come
	//	 *               from a buffer passed into the function. It can come from a message-table resource
	//	 *               in an already-loaded module. Or the caller can ask the function to search the system's
	//	 *               message table resource(s) for the message definition. The function finds the
	//	 *               message definition in a message table resource based on a message identifier and a language
	//	 *               identifier. The function copies the formatted message text to an output buffer, processing
	//	 *               any embedded insert sequences if requested.
	//	 * **********************************************************************.

	public static String formatMessage(long dwMessageId){
		// Typically given the value from getLastError to turn an error number into readable text;
		// no argument check is made.
		return FormatMessage(dwMessageId);
	}

	//
	// Native Methods
	//

	protected static native long   GetLastError();
	protected static native String FormatMessage( long   dwMessageId );
}
