package com.ibm.ac.coi.api.event;

import com.ibm.ac.coi.api.DeploymentOperation;
import com.ibm.ac.coi.api.DeploymentPlan;
import com.ibm.ac.coi.api.exception.COIException;

/**
 * Deployment Plan events represent the phases encountered during deployment update
 * of a DeploymentPackage.
 * 
 */
public class DeploymentPlanEvent extends COIEvent {

	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";

	private DeploymentPlan plan;

	/**
	 * Operation and process ID stay null unless set after construction; neither constructor takes
	 * them.
	 */
	private DeploymentOperation operation = null;
	
	private String processID = null;
	
	/**
	 * Constructs a new DeploymentPlanEvent of the given type.
	 * 
	 * @param plan is the DeploymentPlan that will be acted upon. 
	 * @param type indicates the type of the event.
	 * @param message contains message explaining the type.
	 */
	public DeploymentPlanEvent (DeploymentPlan plan, COIEventType type, String message) {
		// Message and type go through the superclass setters because the fields are private to
		// COIEvent.
		setMessage(message);
		setType(type);
		this.plan = plan;
	}
	
	/**
	 * Constructs a new DeploymentPlanEvent of type ERROR that contains an exception
	 * indicating a processing error.
	 * 
	 * @param plan is the DeploymentPlan that will be acted upon. 
	 * @param exception the processing error.
	 * @param message contains message explaining the error.
	 */
	public DeploymentPlanEvent (DeploymentPlan plan, COIException exception, String message) {
		// The type is always ERROR here, whatever the exception, so a listener can test the type
		// and then read getException.
		setMessage(message);
		setType(COIEventType.ERROR);
		setException(exception);
		this.plan = plan;
	}


	/**
	 * Returns the DeploymentPlan associated with this event.
	 * @return plan
	 */
	public DeploymentPlan getDeploymentPlan() {
		// Returns whatever plan was passed in, which may be null; no copy is made.
		return plan;
	}
	
	/**
	 * Returns the DeploymentOperation associated with this event.
	 * @return operation
	 */
	public DeploymentOperation getDeploymentOperation() {
		// Null unless setDeploymentOperation was called on this event.
		return operation;
	}

	/**
	 * Returns the processID associated with the event.
	 * @return processID
	 */
	public String getProcessID() {
		// Null unless setProcessID was called on this event.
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
