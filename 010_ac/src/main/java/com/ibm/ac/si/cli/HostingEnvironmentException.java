package com.ibm.ac.si.cli;

import com.ibm.ac.si.nls.SIException;

/**
 * The hosting environment of a request could not be resolved.
 */
public class HostingEnvironmentException extends SIException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	/**
	 * @param messageId the ID of the message
	 */
	public HostingEnvironmentException(String messageId) {
		super(messageId);
	}
}
