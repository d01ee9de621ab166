package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.TargetMachine;
import com.ibm.ac.coi.impl.DeploymentChoicesImpl;
import com.ibm.ac.coi.impl.DeploymentPlanImpl;

import java.io.File;

/**
 * Names of the files and folders of deployment packages and deployment plans.
 */
public class NamingConventions {

	/** The deployment model in the root of a deployment package */
	public static final String DEPLOYMENT_MODEL_FILE = "deploymentModel.xml";
	/** The folder of the package steps in a deployment package */
	public static final String PACKAGE_STEPS_DIR = "DeploymentSteps";
	/** The folder of the package library in a deployment package, and in each machine plan */
	public static final String PACKAGE_LIBRARY_DIR = "lib";
	/** The metadata of a step in its folder in a machine plan */
	public static final String STEP_METADATA_FILE = "metadata.properties";

	/**
	 * Holds constants and static helpers only, so it is never instantiated.
	 */
	private NamingConventions() {
	}

	public static String getDeploymentPlanLogDir(DeploymentPlanImpl plan) {
		return plan.getRoot().getPath() + File.separator + "logs";
	}

	public static String getDeploymentPlanPropertiesPath(DeploymentPlanImpl plan) {
		return plan.getRoot().getPath() + File.separator + "deploymentPlan.properties";
	}

	/** The plan keeps the choices it was built from under the name of their file. */
	public static String getDeploymentPlanChoicesPath(DeploymentPlanImpl plan, DeploymentChoicesImpl choices) {
		// The choices file name is used as is, so it must not clash with the fixed names in the
		// plan root.
		return plan.getRoot().getPath() + File.separator + choices.getFileName();
	}

	public static String getDeploymentPackageZipPath(DeploymentPlanImpl plan) {
		return plan.getRoot().getPath() + File.separator + "deploymentPackage.zip";
	}

	/** The folder of the machine plan of the target machine. */
	public static String getMachinePlanDir(DeploymentPlanImpl plan, TargetMachine machine) {
		// One folder per target machine, told apart only by the machine ID.
		return plan.getRoot().getPath() + File.separator + "MachinePlan_" + machine.getID();
	}

	/** The folder of the step in its machine plan: its number in the plan, from 1, and its ID. */
	public static String getStepDirName(int number, String stepID) {
		// Zero-padded to five digits so that folder names sort in step order: step 7 "install"
		// gives "00007_install". Numbers above 99999 take more digits and no longer sort.
		return String.format("%05d_%s", number, stepID);
	}
}
