package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.COIRuntime;

/**
 * The COI runtime that COIFactory creates by name; deployment plans are built for it by
 * DeploymentPlanBuilder.
 */
public class COIRuntimeImpl implements COIRuntime {

	public COIRuntimeImpl() {
		super();
	}
}
