package com.ibm.ac.si.checker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The decisions given with a request: for each named decision (a requirement or resource with
 * several alternatives) the option chosen.
 */
public class DecisionInput {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/** decisions keyed by name, in the order given */
	private Map decisions = new LinkedHashMap();

	public void addDecision(String name, OptionValue value) {
		// A second decision with the same name replaces the option but keeps the name's first
		// position in the order.
		decisions.put(name, value);
	}

	/**
	 * @return the option chosen for the named decision, or null
	 */
	public OptionValue getDecision(String name) {
		// Returns null both for an unknown name and for a name added with a null option.
		return (OptionValue) decisions.get(name);
	}

	public String[] getDecisionNames() {
		return (String[]) decisions.keySet().toArray(new String[0]);
	}

	public String toString() {
		return "DecisionInput" + decisions;
	}
}
