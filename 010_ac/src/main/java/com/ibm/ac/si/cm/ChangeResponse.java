package com.ibm.ac.si.cm;

import java.util.ArrayList;
import java.util.List;

/**
 * What the change manager returns for a change request: the ChangeID that identifies the
 * change, through which it can be paused, resumed or cancelled, and the warnings the change
 * completed with.
 */
public class ChangeResponse {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private ChangeID changeID;
	/**
	 * Starts as an empty list, so getWarnings returns an empty array, never null, when the change
	 * completed without warnings.
	 */
	private List warnings = new ArrayList();

	/**
	 * @param changeID the ID of the change
	 */
	public ChangeResponse(ChangeID changeID) {
		this.changeID = changeID;
	}

	/**
	 * @return the ID of the change
	 */
	public ChangeID getChangeID() {
		return changeID;
	}

	/**
	 * @param changeID the ID of the change
	 */
	public void setChangeID(ChangeID changeID) {
		this.changeID = changeID;
	}

	/**
	 * Adds a warning the change completed with.
	 * 
	 * @param warning the warning
	 */
	public void addWarning(Warning warning) {
		warnings.add(warning);
	}

	/**
	 * @return the warnings the change completed with, in the order they were added
	 */
	public Warning[] getWarnings() {
		// Returns a new array on each call, so changing it does not touch the response's own list.
		return (Warning[]) warnings.toArray(new Warning[warnings.size()]);
	}

	public String toString() {
		return "ChangeResponse[" + changeID + ", " + warnings + "]";
	}
}
