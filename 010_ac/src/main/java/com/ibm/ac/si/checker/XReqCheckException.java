package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;

/**
 * Check exception that carries the IU instances involved in the failed check.
 */

public class XReqCheckException extends CheckException {
    private static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId =
        "%R% %L% %I% %W% %G% %U%";
    /**
     * Starts as an empty array so getInstances returns no instances rather than null until
     * setInstances is called.
     */
    IUInstance[] iuInstance = new IUInstance[0];

	XReqCheckException() {
		super();
	}

	/**
	 * @param target
	 * @param message
	 * @param msgKey
	 * @param detail
	 */
	XReqCheckException(Object target, String message, String msgKey, String detail) {
		super(target, message, msgKey, detail);
	}
	/**
	 * @param target
	 * @param message
	 * @param msgKey
	 * @param detail
	 * @param parms
	 */
	XReqCheckException(Object target, String message, String msgKey, String detail, String[] parms) {
		// parms fill the placeholders of the message stored under msgKey.
		super(target, message, msgKey, detail, parms);
	}
	/**
	 * @return Returns the iuInstance.
	 */
	public IUInstance[] getInstances() {
		// The stored array itself is returned, so a caller's changes to it are visible through
		// this exception.
		return this.iuInstance;
	}
	/**
	 * @param iuInstance The iuInstance to set.
	 */
	void setInstances(IUInstance[] iuInstance) {
		// The array is stored as given; passing null makes getInstances return null.
		this.iuInstance = iuInstance;
	}

}
