package com.ibm.ac.si.checker;

/**
 * An association between two fixes that an update has to respect: the source fix requires
 * (PREREQ) or excludes (EXREQ) the target fix, or the source fix is superseded by the target fix
 * (SUPERSEDED_BY_FIX).
 */
public class UpdateAssociation {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";

	/** the source fix requires the target fix */
	public static final int PREREQ = 0;
	/** the source fix excludes the target fix */
	public static final int EXREQ = 1;
	/** the source fix is superseded by the target fix */
	public static final int SUPERSEDED_BY_FIX = 2;

	/**
	 * Indexed by the type constants. The order must stay PREREQ, EXREQ, SUPERSEDED_BY_FIX, and a
	 * new type needs its name added here.
	 */
	private static final String[] TYPE_NAMES = { "PREREQ", "EXREQ", "SUPERSEDED_BY_FIX" };

	private int associationType;
	private String associationSource;
	private String associationTarget;

	UpdateAssociation(int associationType, String associationSource, String associationTarget) {
		this.associationType = associationType;
		this.associationSource = associationSource;
		this.associationTarget = associationTarget;
	}

	public int getAssociationType() {
		return associationType;
	}

	public String getAssociationSource() {
		return associationSource;
	}

	public String getAssociationTarget() {
		return associationTarget;
	}

	public String toString() {
		// A type outside 0 to 2 throws ArrayIndexOutOfBoundsException here, because the
		// constructor accepts any int.
		return "UpdateAssociation[" + associationSource + " " + TYPE_NAMES[associationType] + " "
				+ associationTarget + "]";
	}
}
