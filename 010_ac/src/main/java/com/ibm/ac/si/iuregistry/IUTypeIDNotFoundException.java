package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.CheckerException;

/**
 * Thrown when a given IUTypeID is not found.
 */
public class IUTypeIDNotFoundException extends CheckerException {

        private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Extends CheckerException, not IURegException, so handlers catching IURegException do not see
	 * it.
	 */
	public IUTypeIDNotFoundException() {
		super();
	}

	/**
	 * @param source
	 * @param messageKey
	 * @param messageParam
	 * @param messageID
	 */

	 public IUTypeIDNotFoundException(Object source, String messageKey, String messageParam, String messageID) {
		super(source, messageKey, messageParam, messageID);
	 }

	/**
	 * @param source
	 * @param messageKey
	 * @param messageParam
	 * @param messageID
	 * @param messageParams
	 */
	 public IUTypeIDNotFoundException(Object source, String messageKey, String messageParam, String messageID, String[] messageParams) {
		// Use this form when the message takes several parameters rather than one.
		super(source, messageKey, messageParam, messageID, messageParams);
	 }

	/**
	 * @param source
	 * @param messageKey
	 * @param wrappedException
	 * @param messageParam
	 */
	 public IUTypeIDNotFoundException(Object source, String messageKey, Throwable wrappedException, String messageParam) {
		// Keeps the underlying cause so the original failure stays in the chain.
		super(source, messageKey, wrappedException, messageParam);
	 }

	/**
	 * @param source
	 * @param messageKey
	 * @param wrappedException
	 * @param messageID
	 * @param messageParams
	 */
	 public IUTypeIDNotFoundException(Object source, String messageKey, Throwable wrappedException, String messageID, String[] messageParams) {
		super(source, messageKey, wrappedException, messageID, messageParams);
	 }

}
