package com.ibm.ac.si.iuregistry;

/**
 * A row of the CHECK_REFERENCE table: the alternative, and the index of the check within
 * that alternative, that one IU instance used to satisfy its requirement on another.
 */
public class CheckReferenceData {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String alternativeName;
	private int alternativeIndex;

	/**
	 * @param alternativeName the name of the alternative
	 * @param alternativeIndex the index of the check within the alternative
	 */
	public CheckReferenceData(String alternativeName, int alternativeIndex) {
		// Neither argument is checked. A null name prints as "null" in toString.
		this.alternativeName = alternativeName;
		this.alternativeIndex = alternativeIndex;
	}

	public String getAlernativeName() {
		return alternativeName;
	}

	public int getAlernativeIndex() {
		return alternativeIndex;
	}

	public String toString() {
		return "CheckReferenceData[" + alternativeName + "," + alternativeIndex + "]";
	}
}
