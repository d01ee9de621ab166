package com.ibm.ac.coi.api.event;

import com.ibm.ac.coi.api.DeploymentOperation;
import com.ibm.ac.coi.api.DeploymentPlan;
import com.ibm.ac.coi.api.MachinePlan;
import com.ibm.ac.coi.api.exception.COIException;

/**
 * Machine Plan events represent the phases encountered during deployment update
 * of a DeploymentPackage on a given MachinePlan.
 * 
 */
public class MachinePlanEvent extends COIEvent {

	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";
	
	private DeploymentPlan deploymentPlan;
	private MachinePlan machinePlan;	
	/**
	 * Operation and process ID are not constructor arguments; they stay null until their setters
	 * are called.
	 */
	private DeploymentOperation operation;
	private String processID;

	/**
	 * Constructs a new MachinePlanEvent of the given type.
	 * 
	 * @param deploymentPlan that contains the MachinePlan being processed
	 * @param machinePlan that is being processed
	 * @param type indicates the type of the event.
	 * @param message contains message explaining the type.
	 */
	public MachinePlanEvent (DeploymentPlan deploymentPlan, MachinePlan machinePlan, 
			COIEventType type, String message) {
		// These explicit nulls only repeat the field defaults; they are not needed for
		// correctness.
		operation = null;
		processID = null;
		// Message and type must go through the superclass setters because those fields are private
		// to COIEvent.
		setMessage(message);
		setType(type);
		this.deploymentPlan = deploymentPlan;
		this.machinePlan = machinePlan;
	}
	
	/**
	 * Constructs a new MachinePlanEvent of type ERROR that contains an exception
	 * indicating a processing error.
	 * 
	 * @param deploymentPlan that contains the MachinePlan being processed
	 * @param machinePlan that is being processed
	 * @param exception the processing error.
	 * @param message contains message explaining the error.
	 */
	public MachinePlanEvent (DeploymentPlan deploymentPlan, MachinePlan machinePlan,
			COIException exception, String message) {
		operation = null;
		processID = null;
		setMessage(message);
		// The type is always ERROR for this constructor, so listeners can check the type before
		// reading getException.
		setType(COIEventType.ERROR);
		// setException is package-private in COIEvent, which works here because this class is in
		// the same package.
		setException(exception);
		this.deploymentPlan = deploymentPlan;
		this.machinePlan = machinePlan;
	}
	
	/**
	 * Return the DeploymentPlan containing the MachinePlan
	 * @return deploymentPlan
	 */
	public DeploymentPlan getDeploymentPlan() {
		// Returns the plan as given to the constructor, possibly null.
		return deploymentPlan;
	}

	/**
	 * Return the MachinePlan that is currently being processed
	 * @return the MachinePlan
	 */
	public MachinePlan getMachinePlan() {
		return machinePlan;
	}

	/**
	 * Returns the DeploymentOperation associated with this event.
	 * @return operation
	 */
	public DeploymentOperation getDeploymentOperation() {
		// Null unless setDeploymentOperation was called after construction.
		return operation;
	}

	/**
	 * Returns the processID associated with the event.
	 * @return processID
	 */
	public String getProcessID() {
		return processID;
	}

	/**
	 * Sets the operation associated with this event.
	 * @param eventOperation
	 */
	public void setDeploymentOperation(DeploymentOperation eventOperation) {
		operation = eventOperation;
	}
	
	/**
	 * Sets the processID associated with the event.
	 * @param eventProcessID
	 */
	public void setProcessID(String eventProcessID) {
		processID = eventProcessID;
	}
	
}
