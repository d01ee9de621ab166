package com.ibm.ac.coi.impl.xml;

/**
 * A package step declared in the &lt;steps&gt; element of a deployment model; deployment steps
 * refer to it by its ID.
 */
public class PackageStepDefinition {

	/**
	 * The ID that deployment steps use to refer to this step.
	 */
	private String id;

	public PackageStepDefinition(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}
}
