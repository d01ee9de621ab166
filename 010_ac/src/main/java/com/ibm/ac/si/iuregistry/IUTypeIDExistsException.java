package com.ibm.ac.si.iuregistry;

/**
 * Thrown when an attempt is made to add an IU 
 * to the registry and a IUTypeID already exists with 
 * the same value.
 */
 
public class IUTypeIDExistsException extends IURegException {

        private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Signals an add that collides with an IUTypeID already in the registry; every constructor
	 * only forwards to IURegException.
	 */
	public IUTypeIDExistsException() {
		super();
	}

	/**
	 * @param source
	 * @param messageKey
	 * @param messageParam
	 * @param messageID
	 */

	 public IUTypeIDExistsException(Object source, String messageKey, String messageParam, String messageID) {
		super(source, messageKey, messageParam, messageID);
	 }

	/**
	 * @param source
	 * @param messageKey
	 * @param messageParam
	 * @param messageID
	 * @param messageParams
	 */
	 public IUTypeIDExistsException(Object source, String messageKey, String messageParam, String messageID, String[] messageParams) {
		// Use this form when the message takes several parameters rather than one.
		super(source, messageKey, messageParam, messageID, messageParams);
	 }

	/**
	 * @param source
	 * @param messageKey
	 * @param wrappedException
	 * @param messageParam
	 */
	 public IUTypeIDExistsException(Object source, String messageKey, Throwable wrappedException, String messageParam) {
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
	 public IUTypeIDExistsException(Object source, String messageKey, Throwable wrappedException, String messageID, String[] messageParams) {
		super(source, messageKey, wrappedException, messageID, messageParams);
	 }

}
