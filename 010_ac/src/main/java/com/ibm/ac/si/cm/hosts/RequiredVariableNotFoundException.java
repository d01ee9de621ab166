package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Thrown if and when an attempt is made to acquire a value for a 
 * variable required by a host operation.
 */
public class RequiredVariableNotFoundException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	/**
	 * Overrides the bundle inherited from ChangeException so message keys resolve against this
	 * bundle.
	 */
	private final static String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages";

	private String[] variableNames;
	
	/**
	 * @return the variableNames.  A variable name may be the first element but this 
	 * is not guaranteed.
	 */
	public String[] getVariableNames() {
		return variableNames;
	}

	public RequiredVariableNotFoundException() {
		super();
	}
	
	public RequiredVariableNotFoundException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	/**
	 * Only the params constructors set variableNames; the others leave it null.
	 */
	public RequiredVariableNotFoundException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
		// The params array is kept as given, not copied, so later changes to it show through
		// getVariableNames.
		variableNames = params;
	}

	public RequiredVariableNotFoundException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public RequiredVariableNotFoundException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
		variableNames = params;
	}

	/**
	 * Messages for this exception come from the OSTP message bundle.
	 */
	protected String getBundleName() {
		return SI_BUNDLE_NAME;
	}
}
