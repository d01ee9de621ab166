package com.ibm.ac.coi.api;

/**
 * A machine a deployment plan is built for.
 */
public interface TargetMachine {

	/**
	 * @return the ID of the machine
	 */
	public String getID();
}
