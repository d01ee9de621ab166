/*
 * A checked exception for resource manager errors. Its message keys resolve against the
 * ChangeManagerMessages bundle, not BRSMessages, so its keys must exist there. The public
 * constructors forward to SIException unchanged.
 */
package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception for the ResourceManager component. Its NLS'd
 * messages are read from the ChangeManager message bundle.
 */
public class ResourceManagerException extends SIException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String BUNDLE_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessages";

	/**
	 * Wraps any throwable under the key basic_java_exception_caught, with a fixed source string
	 * and an empty method name.
	 */
	protected ResourceManagerException(Throwable t) {
		super(new String(
				"com.ibm.ac.si.cm.ResourceManagerException.java"),
				"", t, "basic_java_exception_caught");
	}

	/**
	 * Leaves every field to the default SIException constructor.
	 */
	protected ResourceManagerException() {

	}

	public ResourceManagerException(Object errClass,
			String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public ResourceManagerException(Object errClass,
			String errMethod, String message, String key,
			String[] params) {
		super(errClass, errMethod, message, key, params);
	}

	public ResourceManagerException(Object errClass,
			String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public ResourceManagerException(Object errClass,
			String errMethod, Throwable parent, String key,
			String[] params) {
		super(errClass, errMethod, parent, key, params);
	}

	protected String getBundleName() {
		return BUNDLE_NAME;
	}

}
