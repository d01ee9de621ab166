package com.ibm.ac.si.selections;

import java.util.List;

/**
 * The feature rule violations found while processing a feature selection.
 */
public class FeatureRuleViolationList {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";

	private List violations;

	/**
	 * @param violations list of <code>FeatureRuleViolation</code>; it is kept, not copied
	 */
	public FeatureRuleViolationList(List violations) {
		// The list is kept as given, so add writes through to the caller's list. A null list makes
		// every method throw NullPointerException.
		this.violations = violations;
	}

	public void add(FeatureRuleViolation violation) {
		violations.add(violation);
	}

	public FeatureRuleViolation get(int index) {
		// Throws ClassCastException if the list holds anything else.
		return (FeatureRuleViolation) violations.get(index);
	}

	public int size() {
		return violations.size();
	}

	public boolean isEmpty() {
		return violations.isEmpty();
	}

	public String toString() {
		return violations.toString();
	}
}
