package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.MissingPackageStepException;
import com.ibm.ac.coi.api.exception.WrappedException;
import com.ibm.ac.coi.impl.COIRuntimeImpl;
import com.ibm.ac.coi.impl.DeploymentChoicesImpl;
import com.ibm.ac.coi.impl.DeploymentPackageLibraryImpl;
import com.ibm.ac.coi.impl.DeploymentPackageStepsImpl;
import com.ibm.ac.coi.impl.DeploymentPlanImpl;
import com.ibm.ac.coi.impl.DeploymentStep;
import com.ibm.ac.coi.impl.DeploymentStepInstance;
import com.ibm.ac.coi.impl.TargetMachineImpl;
import com.ibm.ac.coi.impl.Variable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

/**
 * Builds the machine plan of one target machine: its folder in the deployment plan, holding a
 * copy of the package library and, for each step in order, a folder numbered from 1 holding a
 * copy of the package step, its Ant script named &lt;step ID&gt;.xml and its metadata.
 * <p>
 * The metadata of a step: <code>step.id</code>, <code>step.ref</code> (the package step),
 * <code>step.condition</code>, <code>step.description</code>, <code>step.depends</code> and
 * <code>step.consolidated</code> (comma separated step IDs), and
 * <code>step.&lt;variable&gt;</code> for each variable of the step's logical component, with the
 * value chosen for it or its default.
 */
public class MachinePlanBuilder {

	private MachinePlanBuilder() {
	}

	public static void build(COIRuntimeImpl rt, DeploymentPlanImpl plan, DeploymentPackageStepsImpl pkgSteps,
			DeploymentPackageLibraryImpl pkgLib, DeploymentChoicesImpl choices, TargetMachineImpl machine,
			List<DeploymentStepInstance> steps) throws COIException {
		File machineDir = new File(NamingConventions.getMachinePlanDir(plan, machine));
		AntHelper.mkDir(machineDir);
		if (pkgLib.getDir().isDirectory()) {
			AntHelper.copyDir(pkgLib.getDir(), new File(machineDir, NamingConventions.PACKAGE_LIBRARY_DIR));
		}
		int number = 0;
		for (DeploymentStepInstance step : steps) {
			DeploymentStep modelStep = step.getModelStep();
			File pkgStepDir = pkgSteps.getStepDir(modelStep.getStepRef());
			if (!pkgStepDir.isDirectory()) {
				throw new MissingPackageStepException("The package step " + modelStep.getStepRef() + " of step "
						+ step.getStepID() + " is not in the deployment package");
			}
			File stepDir = new File(machineDir, NamingConventions.getStepDirName(++number, step.getID()));
			AntHelper.copyDir(pkgStepDir, stepDir);
			if (!modelStep.getStepRef().equals(step.getID())) {
				new File(stepDir, modelStep.getStepRef() + ".xml").renameTo(new File(stepDir, step.getID() + ".xml"));
			}
			storeMetadata(step, choices, new File(stepDir, NamingConventions.STEP_METADATA_FILE));
		}
	}

	private static void storeMetadata(DeploymentStepInstance step, DeploymentChoicesImpl choices, File file)
			throws COIException {
		DeploymentStep modelStep = step.getModelStep();
		Properties metadata = new Properties();
		metadata.setProperty("step.id", step.getID());
		metadata.setProperty("step.ref", modelStep.getStepRef());
		metadata.setProperty("step.depends", String.join(",", modelStep.getDependencies()));
		metadata.setProperty("step.consolidated", String.join(",", step.getConsolidatedIDs()));
		if (modelStep.getCondition() != null) {
			metadata.setProperty("step.condition", modelStep.getCondition().trim());
		}
		if (modelStep.getElements().containsKey("description")) {
			metadata.setProperty("step.description", modelStep.getElements().get("description"));
		}
		if (step.getLogicalComponentInstance() != null) {
			for (Variable variable : step.getLogicalComponentInstance().getLogicalComponent().getVariables()) {
				String value = choices.getVariableValue(variable.getName());
				value = (value == null) ? variable.getDefault() : value;
				if (value != null) {
					metadata.setProperty("step." + variable.getName(), value);
				}
			}
		}
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				metadata.store(out, null);
			} finally {
				out.close();
			}
		} catch (IOException ioe) {
			throw new WrappedException("The metadata of step " + step.getStepID() + " cannot be written", ioe);
		}
	}
}
