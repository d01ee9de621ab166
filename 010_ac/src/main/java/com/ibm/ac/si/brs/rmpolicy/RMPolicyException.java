package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.nls.SIException;

/**
 * A backing resource policy refused the operations of an IU graph; its messages come from the
 * BRSMessages bundle.
 */
public class RMPolicyException extends SIException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	private static final String MESSAGE_BUNDLE = "com.ibm.ac.si.brs.nls.BRSMessages";

	/**
	 * Overridden so that message keys resolve in BRSMessages rather than in SIException's own
	 * bundle.
	 */
	protected String getBundleName() {
		return MESSAGE_BUNDLE;
	}

	public RMPolicyException(Object errClass, String errMethod,
			String message, String key) {
		super(errClass, errMethod, message, key);
	}
}
