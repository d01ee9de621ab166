package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.nls.SIException;

/**
 *  Exception in the ActionProcessor.
 */
public class ActionProcessorException extends SIException

{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 *  Consturtor for ActionProcessorException
	 *  @param errClass The error class
	 *  @param errMethod The error method
	 *  @param key The msgcode with which ActionProcessorException was constructed
	 *  @param parms The parameter object from which exception info are derived:
	 *  rootException - the root cause
	 *  requestID - request id that failed
	 *  variables - context of variable values defined on this action set
	 *  actionID - Action id that failed
	 *  artifactType - Artifact type for the action.
	 */

	public ActionProcessorException(
		Object errClass, 
		String errMethod, 
		String key,
		ActionProcessorExceptionParms parms)
	{
		// parms must not be null, because its root exception is read before the field is set.
		super(errClass, errMethod,parms.getRootException(), key);
		this.parms = parms;
	}

	public ActionProcessorException(String message, Exception rootException,
			RequestID requestID) {
		// The root exception and request ID are dropped and parms stays null, so the getters
		// return null for this form.
		super(null, null, message, null);
	}

	/**
	 * Get the RequestID
	 */
	public RequestID getRequestID() {
		if (parms != null) {
			return parms.getRequestID();
		} else {
			return null;
		}
	}

	/**
	 * Get the root Exeption
	 */

	public Exception getRootException() {
		if (parms != null) {
			return parms.getRootException();
		} else {
			return null;
		}		
	}

	public ActionProcessorExceptionParms getParms() {
		return this.parms;
	}
	
	/**
	 * Method required by the SI frame work for retrieving the
	 * property file associated with this exception
	 *
	 * @return String	package name and file of the exception
	 * message file for this class.
	 */
	protected String getBundleName()
	{
		return SI_BUNDLE_NAME;
	}


	/**
	 * An instance field, so it is not yet set while the superclass constructor runs; getBundleName
	 * returns null if called at that point.
	 */
	private final String SI_BUNDLE_NAME =
		"com.ibm.ac.si.ap.action.nls.OSTPMessages";
	private ActionProcessorExceptionParms parms;
}
