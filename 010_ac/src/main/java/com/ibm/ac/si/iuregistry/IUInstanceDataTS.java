package com.ibm.ac.si.iuregistry;

import java.sql.Timestamp;

/**
 * The creation and modification timestamps of an IU instance in the IU registry.
 */
public class IUInstanceDataTS {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private Timestamp createTimestamp;
	private Timestamp modifiedTimestamp;

	/**
	 * @param createTS when the instance was created
	 * @param modifiedTS when the instance was last modified
	 */
	public IUInstanceDataTS(Timestamp createTS, Timestamp modifiedTS) {
		// The Timestamp objects are stored as given, not copied. Changing them later changes what
		// the getters return.
		this.createTimestamp = createTS;
		this.modifiedTimestamp = modifiedTS;
	}

	public Timestamp getCreateTimestamp() {
		return createTimestamp;
	}

	public Timestamp getModifiedTimestamp() {
		return modifiedTimestamp;
	}

	public String toString() {
		return "IUInstanceDataTS[" + createTimestamp + "," + modifiedTimestamp + "]";
	}
}
