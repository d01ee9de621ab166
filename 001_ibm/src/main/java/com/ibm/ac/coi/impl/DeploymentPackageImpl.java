package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.InvalidDeploymentPackageException;
import com.ibm.ac.coi.impl.utils.DeploymentModelFileReader;
import com.ibm.ac.coi.impl.utils.NamingConventions;

import java.io.File;

/**
 * A deployment package: a folder holding the deployment model, the package steps and the package
 * library (see NamingConventions).
 */
public class DeploymentPackageImpl {

	private File root;
	private DeploymentModelImpl model;

	/**
	 * Reads the deployment package in the folder.
	 * 
	 * @throws COIException when the folder holds no deployment model or it cannot be read
	 */
	public DeploymentPackageImpl(String path) throws COIException {
		root = new File(path);
		File modelFile = new File(root, NamingConventions.DEPLOYMENT_MODEL_FILE);
		if (!modelFile.isFile()) {
			throw new InvalidDeploymentPackageException("The deployment package " + path + " has no "
					+ NamingConventions.DEPLOYMENT_MODEL_FILE);
		}
		model = DeploymentModelFileReader.read(modelFile.getPath());
	}

	public File getRoot() {
		return root;
	}

	public DeploymentModelImpl getDeploymentModel() {
		return model;
	}

	public DeploymentPackageStepsImpl getPackageSteps() {
		return new DeploymentPackageStepsImpl(new File(root, NamingConventions.PACKAGE_STEPS_DIR));
	}

	public DeploymentPackageLibraryImpl getPackageLibrary() {
		return new DeploymentPackageLibraryImpl(new File(root, NamingConventions.PACKAGE_LIBRARY_DIR));
	}
}
