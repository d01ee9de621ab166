package com.ibm.ac.si.checker;

import java.util.List;

/**
 * The backward compatibility check failed: the descriptor of the installed instance lacks the
 * backward compatibility versions, or they do not include the version of the linked instance.
 */
public class BackwardCompatibilityCheckException extends CheckException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String instance;
	private List compatibleVersions;
	private String linkedInstance;
	private String linkedVersion;

	/**
	 * Used where only the message is reported. The four detail getters then return null.
	 */
	BackwardCompatibilityCheckException(Object errClass, String errMethod, String message, String key) {
		super(errClass, errMethod, message, key);
	}

	/**
	 * @param instance the instance whose descriptor lists the compatible versions
	 * @param compatibleVersions the versions it is backward compatible with
	 * @param linkedInstance the instance that is not among them
	 * @param linkedVersion the version of that instance
	 */
	BackwardCompatibilityCheckException(Object errClass, String errMethod, String message, String key,
			String instance, List compatibleVersions, String linkedInstance, String linkedVersion) {
		// The list is stored as given, not copied, so later changes the caller makes to it show
		// through getCompatibleVersions.
		super(errClass, errMethod, message, key);
		this.instance = instance;
		this.compatibleVersions = compatibleVersions;
		this.linkedInstance = linkedInstance;
		this.linkedVersion = linkedVersion;
	}

	public String getInstance() {
		return instance;
	}

	public List getCompatibleVersions() {
		return compatibleVersions;
	}

	public String getLinkedInstance() {
		return linkedInstance;
	}

	public String getLinkedVersion() {
		return linkedVersion;
	}
}
