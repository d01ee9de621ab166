/*
 * Holds a deployment model as it was read. Five identity strings are fixed at construction and may
 * be null, since nothing checks them. Package step definitions and logical components are added to
 * lists that keep the order of the add calls.
 */
package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.impl.xml.PackageStepDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * A deployment model, as DeploymentModelFileReader reads it: its identity, the package steps it
 * declares and its logical components in order.
 */
public class DeploymentModelImpl {

	private String name;
	private String description;
	private String version;
	private String buildID;
	private String schemaVersion;
	private List<PackageStepDefinition> stepDefinitions = new ArrayList<PackageStepDefinition>();
	private List<LogicalComponentImpl> logicalComponents = new ArrayList<LogicalComponentImpl>();

	public DeploymentModelImpl(String name, String description, String version, String buildID,
			String schemaVersion) {
		this.name = name;
		this.description = description;
		this.version = version;
		this.buildID = buildID;
		this.schemaVersion = schemaVersion;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getVersion() {
		return version;
	}

	public String getBuildID() {
		return buildID;
	}

	public void addStepDefinition(PackageStepDefinition stepDefinition) {
		stepDefinitions.add(stepDefinition);
	}

	public void addLogicalComponent(LogicalComponentImpl logicalComponent) {
		logicalComponents.add(logicalComponent);
	}

	/**
	 * Returns the live list, not a copy, so later additions show through.
	 * DeploymentModelChoicesImpl scans it for a component whose ID equals the chosen one; when IDs
	 * repeat, the last match wins.
	 */
	public List<LogicalComponentImpl> getLogicalComponentImpls() {
		return logicalComponents;
	}
}
