package com.ibm.ac.coi.api;

/**
 * A logical component of the deployment model, chosen for one target machine.
 */
public interface LogicalComponentInstance {

	/**
	 * @return the ID of the logical component
	 */
	public String getID();

	/**
	 * @return the ID of the target machine the component is deployed to
	 */
	public String getTargetMachineID();

	/**
	 * @return the qualifier that makes the IDs of the component's steps unique in a plan
	 */
	public String getStepQualifier();
}
