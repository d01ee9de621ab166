/*
 * Fixed set of two roles, SOURCE and SINK, compared by their int code. The constructor is private,
 * so these two constants are the only instances.
 */
package com.ibm.ac.si.relreg;

public class RelationshipRole {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Corp. 2003, 2005";

	private static final int SOURCE_INT = 0;
	private static final int SINK_INT = 1;

	public static final RelationshipRole SOURCE = new RelationshipRole(0);
	public static final RelationshipRole SINK = new RelationshipRole(1);

	private final int role;

	private RelationshipRole(int role) {

		this.role = role;

	}

	/**
	 * Overloads Object.equals rather than overriding it, so calls typed as Object fall back to
	 * identity.
	 */
	public boolean equals(RelationshipRole other) {

		if (this == other)
			return true;

		if (this.role == other.role)
			return true;

		return false;
	}

	public String toString() {

		if (this.equals(RelationshipRole.SOURCE))
			return "source";
		else
			return "sink";

	}

}
