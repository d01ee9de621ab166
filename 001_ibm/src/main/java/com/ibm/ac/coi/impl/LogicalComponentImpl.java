/*
 * Holds a logical component's ID and description, plus its variables and deployment steps in the
 * order they were added.
 */
package com.ibm.ac.coi.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A logical component of a deployment model: its variables and its deployment steps in order.
 */
public class LogicalComponentImpl {

	private String id;
	private String description;
	private List<Variable> variables = new ArrayList<Variable>();
	private List<DeploymentStep> deploymentSteps = new ArrayList<DeploymentStep>();

	public LogicalComponentImpl(String id, String description) {
		this.id = id;
		this.description = description;
	}

	public String getID() {
		return id;
	}

	public void addVariable(Variable variable) {
		variables.add(variable);
	}

	/**
	 * MachinePlanBuilder writes step.<name> metadata for each variable, using the chosen value or
	 * else its default.
	 */
	public List<Variable> getVariables() {
		return variables;
	}

	public void addDeploymentStep(DeploymentStep step) {
		deploymentSteps.add(step);
	}

	/**
	 * This is the live list; createStepInstances makes one step instance for each entry, in this
	 * order.
	 */
	public List<DeploymentStep> getDeploymentSteps() {
		return deploymentSteps;
	}
}
