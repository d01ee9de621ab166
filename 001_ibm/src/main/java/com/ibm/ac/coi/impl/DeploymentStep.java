package com.ibm.ac.coi.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A deployment step of a logical component: it runs the package step it refers to, when its
 * condition holds, on the machines of the component.
 */
public class DeploymentStep {

	private String id;
	private String stepRef;
	private String consolidate;
	private String condition;
	private Map<String, String> elements = new LinkedHashMap<String, String>();
	private List<String> dependencies = new ArrayList<String>();
	private TargetMachinesImpl targetMachines = new TargetMachinesImpl();

	/**
	 * @param id the ID of the step
	 * @param stepRef the ID of the package step it runs
	 * @param consolidate "true" when the step runs once on a machine for all components that have
	 *            it
	 * @param condition the condition the step runs under, or null
	 */
	public DeploymentStep(String id, String stepRef, String consolidate, String condition) {
		this.id = id;
		this.stepRef = stepRef;
		this.consolidate = consolidate;
		this.condition = condition;
	}

	public String getID() {
		return id;
	}

	public String getStepRef() {
		return stepRef;
	}

	public boolean isConsolidate() {
		return Boolean.parseBoolean(consolidate);
	}

	public String getCondition() {
		return condition;
	}

	/** Sets a further element of the step, such as its description. */
	public void setElement(String name, String value) {
		elements.put(name, value);
	}

	public Map<String, String> getElements() {
		return elements;
	}

	/** Adds the ID of a step this step depends on. */
	public void addDependency(String stepID) {
		dependencies.add(stepID);
	}

	public List<String> getDependencies() {
		return dependencies;
	}

	/** The machines the step is chosen for, when it is chosen by package step choices. */
	public TargetMachinesImpl getTargetMachines() {
		return targetMachines;
	}
}
