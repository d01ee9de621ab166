package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.exception.COIException;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of package steps run on target machines without a deployment model:
 * <code>steps=&lt;package step ID&gt;[,...]</code> run in that order on each machine of
 * <code>targets=&lt;machine ID&gt;[,...]</code>.
 */
public class PackageStepChoicesImpl extends DeploymentChoicesImpl {

	public PackageStepChoicesImpl(String path) throws COIException {
		super(path);
	}

	/** The IDs of the chosen machines. */
	public List<String> getTargets() {
		return getList("targets");
	}

	/**
	 * Returns a step instance of each chosen package step, targeted at the machines.
	 */
	public List<DeploymentStepInstance> getDeploymentStepInstances(TargetMachinesImpl machines) {
		List<DeploymentStepInstance> instances = new ArrayList<DeploymentStepInstance>();
		for (String stepID : getList("steps")) {
			DeploymentStep step = new DeploymentStep(stepID, stepID, null, null);
			for (TargetMachineImpl machine : machines) {
				step.getTargetMachines().add(machine);
			}
			instances.add(new DeploymentStepInstance(null, step));
		}
		return instances;
	}
}
