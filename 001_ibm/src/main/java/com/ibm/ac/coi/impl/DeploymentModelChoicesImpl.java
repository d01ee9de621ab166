package com.ibm.ac.coi.impl;

import com.ibm.ac.coi.api.LogicalComponentInstance;
import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.InvalidDeploymentChoicesException;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the logical components of a deployment model and the machines each is deployed to:
 * <code>logicalComponent.&lt;ID&gt;=&lt;machine ID&gt;[,&lt;machine ID&gt;...]</code>. With
 * <code>logDeploymentPackage=true</code> the plan keeps a zip of the deployment package, less the
 * files matching the Ant patterns of <code>packageExcludes</code>.
 */
public class DeploymentModelChoicesImpl extends DeploymentChoicesImpl {

	private static final String LOGICAL_COMPONENT_PREFIX = "logicalComponent.";

	public DeploymentModelChoicesImpl(String path) throws COIException {
		super(path);
	}

	/**
	 * Returns an instance of each chosen logical component on each machine it is chosen for.
	 * 
	 * @throws COIException when a machine is not among the target machines
	 */
	public List<LogicalComponentInstance> getLogicalComponentInstances(DeploymentModelImpl model,
			TargetMachinesImpl machines) throws COIException {
		List<LogicalComponentInstance> instances = new ArrayList<LogicalComponentInstance>();
		for (String key : choices.stringPropertyNames()) {
			if (!key.startsWith(LOGICAL_COMPONENT_PREFIX)) {
				continue;
			}
			String id = key.substring(LOGICAL_COMPONENT_PREFIX.length());
			LogicalComponentImpl component = null;
			for (LogicalComponentImpl lc : model.getLogicalComponentImpls()) {
				if (lc.getID().equals(id)) {
					component = lc;
				}
			}
			for (String machineID : getList(key)) {
				if (machines.get(machineID) == null) {
					throw new InvalidDeploymentChoicesException("The logical component " + id
							+ " is chosen for the unknown target machine " + machineID);
				}
				instances.add(new LogicalComponentInstanceImpl(id, machineID, component));
			}
		}
		return instances;
	}

	public boolean isLogDeploymentPackage() {
		return Boolean.parseBoolean(choices.getProperty("logDeploymentPackage"));
	}

	public String getPackageExcludes() {
		return choices.getProperty("packageExcludes");
	}
}
