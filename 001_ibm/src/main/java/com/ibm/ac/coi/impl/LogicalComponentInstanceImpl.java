package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.LogicalComponentInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * A logical component of the model chosen for one target machine, with the instances of its
 * deployment steps.
 */
public class LogicalComponentInstanceImpl implements LogicalComponentInstance {

	private String id;
	private String targetMachineID;
	private LogicalComponentImpl logicalComponent;
	private List<DeploymentStepInstance> stepInstances = new ArrayList<DeploymentStepInstance>();

	/**
	 * @param id the ID of the logical component
	 * @param targetMachineID the machine it is chosen for
	 * @param logicalComponent the component of the model, or null when the model has none of the
	 *            ID
	 */
	public LogicalComponentInstanceImpl(String id, String targetMachineID, LogicalComponentImpl logicalComponent) {
		this.id = id;
		this.targetMachineID = targetMachineID;
		this.logicalComponent = logicalComponent;
	}

	public String getID() {
		return id;
	}

	public String getTargetMachineID() {
		return targetMachineID;
	}

	/**
	 * The steps of a component are qualified by the component's ID.
	 */
	public String getStepQualifier() {
		return id;
	}

	public LogicalComponentImpl getLogicalComponent() {
		return logicalComponent;
	}

	/**
	 * Creates an instance of each deployment step of the component, in the model's order.
	 */
	public void createStepInstances() {
		stepInstances.clear();
		for (DeploymentStep step : logicalComponent.getDeploymentSteps()) {
			stepInstances.add(new DeploymentStepInstance(this, step));
		}
	}

	public List<DeploymentStepInstance> getStepInstances() {
		return stepInstances;
	}
}
