package com.ibm.ac.coi.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A deployment step as it goes into a machine plan. Its ID is the model step's ID, which steps of
 * several components share when they consolidate; its step ID is qualified by its component.
 */
public class DeploymentStepInstance {

	private LogicalComponentInstanceImpl logicalComponentInstance;
	private DeploymentStep modelStep;
	private List<String> consolidatedIDs = new ArrayList<String>();

	/**
	 * @param logicalComponentInstance the component the step belongs to, or null for a step
	 *            chosen as a package step
	 * @param modelStep the step of the model
	 */
	public DeploymentStepInstance(LogicalComponentInstanceImpl logicalComponentInstance, DeploymentStep modelStep) {
		this.logicalComponentInstance = logicalComponentInstance;
		this.modelStep = modelStep;
	}

	public String getID() {
		return modelStep.getID();
	}

	public String getStepID() {
		if (logicalComponentInstance == null) {
			return modelStep.getID();
		}
		return logicalComponentInstance.getStepQualifier() + "." + modelStep.getID();
	}

	public DeploymentStep getModelStep() {
		return modelStep;
	}

	public LogicalComponentInstanceImpl getLogicalComponentInstance() {
		return logicalComponentInstance;
	}

	public boolean isConsolidate() {
		return modelStep.isConsolidate();
	}

	/** Records the step ID of a step that this one runs for. */
	public void addConsolidatedID(String stepID) {
		consolidatedIDs.add(stepID);
	}

	public List<String> getConsolidatedIDs() {
		return consolidatedIDs;
	}
}
