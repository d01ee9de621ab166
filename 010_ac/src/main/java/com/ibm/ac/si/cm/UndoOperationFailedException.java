package com.ibm.ac.si.cm;

/**
 * Indicates that an undo operation failed for some reason.
 */

public class UndoOperationFailedException extends OperationException {
	
	/**
	 * The copyright notice.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Construct an UndoOperationFailedException with no reason.
	 */
	public UndoOperationFailedException() {
		super();
	}

    /** 
     * Constructor used for the creation of this object using the following parameters:
     * @param errClass The source of the exception.
     * @param errMethod The name of the method where the exception occurred.
     * @param errTraceInfo Trace information for the exception from external sources.
     * @param exceptionNlsKey NLS key which represents an exception message.
     */

	public UndoOperationFailedException(Object errClass, String errMethod, String errTraceInfo, String exceptionNlsKey) {
		super(errClass, errMethod, errTraceInfo, exceptionNlsKey);
	}


    /** 
     * Constructor used for the creation of this object using the following parameters:
     * @param errClass The source of the exception.
     * @param errMethod The name of the method where the exception occurred.
     * @param errTraceInfo Trace information for the exception from external sources.
     * @param exceptionNlsKey NLS key which represents an exception message.
     * @param nlsMsgParms The set of additional parameters required to create
     * an exception message text from the NLS key.
     */

	public UndoOperationFailedException(Object errClass, String errMethod, String errTraceInfo, String exceptionNlsKey, String[] nlsMsgParms) {
		super(errClass, errMethod, errTraceInfo, exceptionNlsKey, nlsMsgParms);
	}


    /** 
     * Constructor used for the creation of this object using the following parameters:
     * @param errClass The source of the exception.
     * @param errMethod The name of the method where the exception occurred.
     * @param e Exception which triggered this exception.
     * @param exceptionNlsKey NLS key which represents an exception message.
     */

	public UndoOperationFailedException(Object errClass, String errMethod, Throwable e, String exceptionNlsKey) {
		super(errClass, errMethod, e, exceptionNlsKey);
	}


    /** 
     * Constructor used for the creation of this object using the following parameters:
     * @param errClass The source of the exception.
     * @param errMethod The name of the method where the exception occurred.
     * @param e Exception which triggered this exception.
     * @param exceptionNlsKey NLS key which represents an exception message.
     * @param nlsMsgParms The set of additional parameters required to create
     * an exception message text from the NLS key.  May be null.
     */

	public UndoOperationFailedException(Object errClass, String errMethod, Throwable e, String exceptionNlsKey, String[] nlsMsgParms) {
		super(errClass, errMethod, e, exceptionNlsKey, nlsMsgParms);
	}

	

}
