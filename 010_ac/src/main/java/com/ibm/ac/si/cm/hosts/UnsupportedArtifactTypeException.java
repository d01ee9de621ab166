/*
 * Signals an artifact type that is not supported. It remembers the type name from the first
 * message parameter and supplies the OSTP bundle name through getBundleName. The constructors
 * without a parameter array leave the artifact type null.
 */
package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

public class UnsupportedArtifactTypeException extends ChangeException {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private final static String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessages";

	private String artifactType;
	
	/**
	 * @return the artifact type, taken from the first parameter if one was given.
	 */
	public String getArtifactType() {
		return artifactType;
	}

	
	public UnsupportedArtifactTypeException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	public UnsupportedArtifactTypeException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(errClass, errMethod, message, key, params);
		// With params {"ear"} the artifact type becomes "ear"; an empty array leaves it null.
		if (params.length > 0) artifactType= params[0];
	}

	public UnsupportedArtifactTypeException(Object errClass, String errMethod, Throwable parent, String key) {
		super(errClass, errMethod, parent, key);
	}

	public UnsupportedArtifactTypeException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super(errClass, errMethod, parent, key, params);
		// Same first-parameter rule as the message-based constructor.
		if (params.length > 0) artifactType= params[0];
	}

	/**
	 * Messages for this exception come from the OSTP message bundle.
	 */
	protected String getBundleName() {
		return SI_BUNDLE_NAME;
	}
	
}
