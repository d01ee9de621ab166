package com.ibm.ac.si.cm;

/**
 * Indicates that a given change management operation is not applicable
 * to a given instance.
 *
 */

public class UnapplicableCMOperationException extends ChangeException {
	
	/**
	 * The copyright notice.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Construct an UnapplicableCMOperationException with no reason.
	 */
	public UnapplicableCMOperationException() {
		// Every constructor only forwards to ChangeException, so the message, the cause and the
		// NLS key handling all come from there.
		super();
	}

	/**
	 * Construct an UnapplicableCMOperationException from the given Throwable 
	 * instance passed in.
	 * @param e The Throwable parent exception.
	 */
	public UnapplicableCMOperationException(Throwable e) {
		super(e);
	}

	/** 
	 * Constructor using the errClass, errMethod and (optional) traceInfo. 
	 * @param errClass The source of the exception.
	 * @param errMethod The name of the method where the exception occurred.
	 * @param errTraceInfo Trace information for the exception from external sources.
	 * @param exceptionNlsKey NLS key which represents an exception message.
	 */
	public UnapplicableCMOperationException(Object errClass, String errMethod, String errTraceInfo, String exceptionNlsKey) {
		// errTraceInfo carries trace text from an external source, while the constructors that
		// take a Throwable carry the cause instead.
		super(errClass, errMethod, errTraceInfo, exceptionNlsKey);
	}

	/** 
	 * Constructor used for the creation of this object using the following parameters:
	 * @param errClass The source of the exception.
	 * @param errMethod The name of the method where the exception occurred.
	 * @param errTraceInfo Trace information for the exception from external sources.
	 * @param exceptionNlsKey NLS key which represents an exception message.
	 * @param nlsMsgParms The set of additional parameters required to create
	 * an exception message text from the NLS key.  May be null.
	 */
	public UnapplicableCMOperationException(Object errClass, String errMethod, String errTraceInfo, String exceptionNlsKey, String[] nlsMsgParms) {
		// nlsMsgParms fill the placeholders of the message named by the NLS key; the javadoc
		// states that null is allowed here.
		super(errClass, errMethod, errTraceInfo, exceptionNlsKey, nlsMsgParms);
	}

	/** 
	 * Constructor used for the creation of this object using the following parameters:
	 * @param errClass The source of the exception.
	 * @param errMethod The name of the method where the exception occurred.
	 * @param e Exception which triggered this exception.
	 * @param exceptionNlsKey NLS key which represents an exception message.
	 */
	public UnapplicableCMOperationException(Object errClass, String errMethod, Throwable e, String exceptionNlsKey) {
		// Use this form when another exception caused the failure, so that cause is kept with the
		// keyed message.
		super(errClass, errMethod, e, exceptionNlsKey);
	}

	/** 
	 * Constructor used for the creation of this object using the following parameters.
	 * @param errClass The source of the exception.
	 * @param errMethod The name of the method where the exception occurred.
	 * @param e Exception which triggered this exception.
	 * @param exceptionNlsKey NLS key which represents an exception message.
	 * @param nlsMsgParms The set of additional parameters required to create
	 * an exception message text from the NLS key.
	 */
	public UnapplicableCMOperationException(Object errClass, String errMethod, Throwable e, String exceptionNlsKey, String[] nlsMsgParms) {
		super(errClass, errMethod, e, exceptionNlsKey, nlsMsgParms);
	}

	

}
