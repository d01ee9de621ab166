package com.ibm.ac.coi.impl;

import java.io.File;

/**
 * The library of a deployment package: the files its package steps share, such as Ant task jars.
 */
public class DeploymentPackageLibraryImpl {

	private File dir;

	public DeploymentPackageLibraryImpl(File dir) {
		this.dir = dir;
	}

	public File getDir() {
		return dir;
	}
}
