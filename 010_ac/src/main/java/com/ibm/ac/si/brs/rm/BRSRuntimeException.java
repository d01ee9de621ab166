/*
 * An unchecked exception whose message keys resolve against the BRSMessages bundle, named through
 * getBundleName. Each constructor passes its arguments straight to SIRuntimeException.
 */
package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.nls.SIRuntimeException;

public class BRSRuntimeException extends SIRuntimeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	/**
	 * Keys such as required_parm_null and brs_mixed_targets are entries in this bundle.
	 */
	private static final String MESSAGE_BUNDLE = "com.ibm.ac.si.brs.nls.BRSMessages";

	protected String getBundleName() {
		return MESSAGE_BUNDLE;
	}

	public BRSRuntimeException(Object errClass, String errMethod,
			String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public BRSRuntimeException() {
		super();
	}

	public BRSRuntimeException(Object errClass, String errMethod,
			String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public BRSRuntimeException(Object errClass, String errMethod,
			Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public BRSRuntimeException(Object errClass, String errMethod,
			Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
	}
}
