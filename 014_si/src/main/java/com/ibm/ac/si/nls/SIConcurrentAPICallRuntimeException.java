package com.ibm.ac.si.nls;

/**
 * This exception is thrown when a concurrent API call is detected. It handles
 * all encoding and NLS support.
 * 
 */
public class SIConcurrentAPICallRuntimeException extends SIRuntimeException {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String sccsId = "1 4 1.4 workspace/si/src/com/ibm/ac/si/nls/SIConcurrentAPICallRuntimeException.java, si_base, si_121_10 9/4/05 18:32:50";
	
	/**
	 * Constructor.
	 */
	public SIConcurrentAPICallRuntimeException() {
		// The no-argument form leaves the message ID and its parameters unset, so no NLS text is
		// tied to this exception.
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param errClass the class that is throwing the exception
	 * @param errMethod the method that is throwing the exception
	 * @param message the additional data to append to the standard encoded NLS message.
	 * @param messageID the NLS message ID associated with the Exception
	 */
	public SIConcurrentAPICallRuntimeException(Object errClass,
			String errMethod, String message, String messageID) {
		// Every argument is passed to SIRuntimeException unchanged, so how errClass and errMethod
		// are used is decided there.
		super(errClass, errMethod, message, messageID);
	}

	/**
	 * Constructor.
	 * 
	 * @param errClass the class that is throwing the exception
	 * @param errMethod the method that is throwing the exception
	 * @param message the additional data to append to the standard encoded NLS message.
	 * @param messageID the NLS message ID associated with the Exception
	 * @param params the list of NLS parameters to substitute into the NLS message specified by the message ID
	 */
	public SIConcurrentAPICallRuntimeException(Object errClass,
			String errMethod, String message, String messageID, String[] params) {
		// params fill the {0}, {1} placeholders of the message named by messageID, in array order.
		super(errClass, errMethod, message, messageID, params);
	}

	/**
	 * Constructor.
	 * 
	 * @param errClass the class that is throwing the exception
	 * @param errMethod the method that is throwing the exception
	 * @param parent the "parent" exception that caused this Exception to be thrown
	 * @param messageId the NLS message ID associated with the Exception 
	 */
	public SIConcurrentAPICallRuntimeException(Object errClass,
			String errMethod, Throwable parent, String messageId) {
		// The parent is handed on with the message ID, so the cause stays linked to the exception
		// thrown.
		super(errClass, errMethod, parent, messageId);
	}

	/**
	 * Constructor.
	 * 
	 * @param errClass the class that is throwing the exception
	 * @param errMethod the method that is throwing the exception
	 * @param parent the "parent" exception that caused this Exception to be thrown
	 * @param messageId the NLS message ID associated with the Exception 
	 * @param param the list of NLS parameters to substitute into the NLS message specified by the message ID
	 */
	public SIConcurrentAPICallRuntimeException(Object errClass,
			String errMethod, Throwable parent, String messageId, String[] param) {
		// This is the parent form with parameters; param is matched to the placeholders in the
		// same way as params above.
		super(errClass, errMethod, parent, messageId, param);
	}

}
