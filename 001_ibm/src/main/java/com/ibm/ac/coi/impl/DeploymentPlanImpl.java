package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.DeploymentPlan;
import com.ibm.ac.coi.impl.utils.COIRootDir;

/**
 * A deployment plan in its root folder: the plan's properties, the choices it was built from, its
 * log folder and a machine plan folder for each target machine (see NamingConventions).
 */
public class DeploymentPlanImpl implements DeploymentPlan {

	private COIRuntimeImpl runtime;
	private COIRootDir root;
	private boolean existing;

	/**
	 * @param runtime the runtime the plan is built for
	 * @param root the root folder of the plan
	 * @param existing true for a plan read back from its folder, false for one being built
	 */
	public DeploymentPlanImpl(COIRuntimeImpl runtime, COIRootDir root, boolean existing) {
		this.runtime = runtime;
		this.root = root;
		this.existing = existing;
	}

	public COIRootDir getRoot() {
		return root;
	}
}
