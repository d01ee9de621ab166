package com.ibm.ac.coi.impl;

import java.io.File;

/**
 * The package steps of a deployment package: a folder for each, named by its ID, holding the Ant
 * script &lt;ID&gt;.xml and the files the step deploys.
 */
public class DeploymentPackageStepsImpl {

	private File dir;

	public DeploymentPackageStepsImpl(File dir) {
		this.dir = dir;
	}

	/** The folder of the package step. */
	public File getStepDir(String stepID) {
		return new File(dir, stepID);
	}
}
