package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.cm.ChangeException;

/**
 *
 * Thrown by an ArtifactParser when the artifact cannot be parsed.
 *
 */
public class ArtifactParserException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Same four constructor forms as the parent ChangeException: message or cause, each with or
	 * without substitutions.
	 */
	public ArtifactParserException() {
		super();
	}

	/**
	 *  Consructor for ArtifactParserException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param message The message with which ArtifactParserException was constructed
	 *  @param msgCode The msgcode with which ArtifactParserException was constructed
	 */
	 
	public ArtifactParserException(
		Object errClass, String errMethod,
		String message, String msgCode)
	{
		super(errClass, errMethod, message, msgCode);
	}

	/**
	 *  Consructor for ArtifactParserException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param message The message with which ArtifactParserException was constructed
	 *  @param msgCode The msgcode with which ArtifactParserException was constructed
	 *  @param subs The subs used in the message
	 */
	 
	public ArtifactParserException(
		Object errClass, String errMethod,
		String message, String msgCode, String[] subs)
	{
		super(errClass, errMethod, message, msgCode, subs);
	}

	/**
	 *  Consructor for ArtifactParserException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param parent The Throwable with which ArtifactParserException was constructed
	 *  @param msgCode The msgcode with which ArtifactParserException was constructed
	 */
	 
	public ArtifactParserException(
		Object errClass, String errMethod,
		Throwable parent,
		String msgCode)
	{
		super(errClass, errMethod, parent, msgCode);
	}

	/**
	 *  Consructor for ArtifactParserException
	 *  @param errClass The error class where defined
	 *  @param errMethod The error method in
	 *  @param parent The Throwable with which ArtifactParserException was constructed
	 *  @param msgCode The msgcode with which ArtifactParserException was constructed
	 *  @param subs The subs used in the message
	 */
	 
	public ArtifactParserException(
		Object errClass, String errMethod,
		Throwable parent,
		String msgCode, String[] subs)
	{
		super(errClass, errMethod, parent, msgCode, subs);
	}
}
