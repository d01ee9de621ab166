package com.ibm.ac.si.checker;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of checking one fix association of a fix. A failed result may name the failed
 * result that caused it, for example the failure of a prerequisite fix.
 */
public class FixAssociationResult implements Result {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";

	private boolean status;
	private String fixName;
	private UpdateAssociation association;
	private FixAssociationResult cause;

	FixAssociationResult(boolean status, String fixName, UpdateAssociation association) {
		// A result with no cause, so getCause returns null.
		this(status, fixName, association, null);
	}

	FixAssociationResult(boolean status, String fixName, UpdateAssociation association,
			FixAssociationResult cause) {
		this.status = status;
		this.fixName = fixName;
		this.association = association;
		this.cause = cause;
	}

	public boolean getStatus() {
		return status;
	}

	/**
	 * @return the name of the fix that was checked
	 */
	public String getFixName() {
		return fixName;
	}

	public UpdateAssociation getAssociation() {
		return association;
	}

	/**
	 * @return the failed result that caused this one, or null
	 */
	public FixAssociationResult getCause() {
		return cause;
	}

	/**
	 * @return this result if it failed, else an empty list
	 */
	List getFailedResults() {
		List failedResults = new ArrayList();
		// Only this result is listed, never its cause. A caller who wants the chain follows
		// getCause from the listed result.
		if (!status) {
			failedResults.add(this);
		}
		return failedResults;
	}

	public String toString() {
		// Prints the cause recursively, so each nested cause appears inside its parent's text.
		return "FixAssociationResult[" + status + "," + fixName + "," + association
				+ (cause == null ? "" : ",cause=" + cause) + "]";
	}
}
