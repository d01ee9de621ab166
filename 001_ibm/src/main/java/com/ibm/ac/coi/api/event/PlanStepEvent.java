package com.ibm.ac.coi.api.event;

import com.ibm.ac.coi.api.DeploymentOperation;
import com.ibm.ac.coi.api.DeploymentPlan;
import com.ibm.ac.coi.api.DeploymentPlanStep;
import com.ibm.ac.coi.api.MachinePlan;
import com.ibm.ac.coi.api.exception.COIException;

/**
 * Plan Step events represent the phases encountered while a step of a MachinePlan
 * is processed during deployment update of a DeploymentPackage.
 * 
 */
public class PlanStepEvent extends COIEvent {

	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";
	
	private DeploymentPlan deploymentPlan;
	private MachinePlan machinePlan;
	private DeploymentPlanStep planStep;
	/**
	 * Operation and process ID are not constructor arguments and remain null until their setters
	 * are called.
	 */
	private DeploymentOperation operation;
	private String processID;

	/**
	 * Constructs a new PlanStepEvent of the given type.
	 * 
	 * @param deploymentPlan that contains the MachinePlan being processed
	 * @param machinePlan that is being processed
	 * @param step the step being processed
	 * @param type indicates the type of the event.
	 * @param message contains message explaining the type.
	 */
	public PlanStepEvent (DeploymentPlan deploymentPlan, MachinePlan machinePlan,
			DeploymentPlanStep step, COIEventType type, String message) {
		// These explicit nulls only repeat the field defaults.
		operation = null;
		processID = null;
		// Message and type go through the superclass setters because those fields are private to
		// COIEvent.
		setMessage(message);
		setType(type);
		this.deploymentPlan = deploymentPlan;
		this.machinePlan = machinePlan;
		this.planStep = step;
	}
	
	/**
	 * Constructs a new PlanStepEvent of type ERROR that contains an exception
	 * indicating a processing error.
	 * 
	 * @param deploymentPlan that contains the MachinePlan being processed
	 * @param machinePlan that is being processed
	 * @param step the step being processed
	 * @param exception the processing error.
	 * @param message contains message explaining the error.
	 */
	public PlanStepEvent (DeploymentPlan deploymentPlan, MachinePlan machinePlan,
			DeploymentPlanStep step, COIException exception, String message) {
		operation = null;
		processID = null;
		setMessage(message);
		// The type is always ERROR here, so listeners can branch on the type and then read
		// getException for the cause.
		setType(COIEventType.ERROR);
		// setException is package-private in COIEvent, reachable because this class shares its
		// package.
		setException(exception);
		this.deploymentPlan = deploymentPlan;
		this.machinePlan = machinePlan;
		this.planStep = step;
	}
	
	/**
	 * Return the DeploymentPlan containing the MachinePlan
	 * @return deploymentPlan
	 */
	public DeploymentPlan getDeploymentPlan() {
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
	 * Return the DeploymentPlanStep that triggered this event
	 * @return the DeploymentPlanStep
	 */
	public DeploymentPlanStep getPlanStep() {
		// Returns the step passed to the constructor, possibly null; the event keeps no other link
		// to it.
		return planStep;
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
		// Null unless setProcessID was called after construction.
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
