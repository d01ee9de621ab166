package com.ibm.ac.coi.impl.utils;

import com.ibm.ac.coi.api.LogicalComponentInstance;
import com.ibm.ac.coi.api.TargetMachine;
import com.ibm.ac.coi.api.exception.COIException;
import com.ibm.ac.coi.api.exception.InvalidDeploymentChoicesException;
import com.ibm.ac.coi.api.exception.InvalidRootDirException;
import com.ibm.ac.coi.impl.COIRuntimeImpl;
import com.ibm.ac.coi.impl.DeploymentModelChoicesImpl;
import com.ibm.ac.coi.impl.DeploymentModelImpl;
import com.ibm.ac.coi.impl.DeploymentPackageImpl;
import com.ibm.ac.coi.impl.DeploymentPackageLibraryImpl;
import com.ibm.ac.coi.impl.DeploymentPackageStepsImpl;
import com.ibm.ac.coi.impl.DeploymentPlanImpl;
import com.ibm.ac.coi.impl.DeploymentPlanPropertiesImpl;
import com.ibm.ac.coi.impl.DeploymentStepInstance;
import com.ibm.ac.coi.impl.LogicalComponentImpl;
import com.ibm.ac.coi.impl.LogicalComponentInstanceImpl;
import com.ibm.ac.coi.impl.PackageStepChoicesImpl;
import com.ibm.ac.coi.impl.TargetMachineImpl;
import com.ibm.ac.coi.impl.TargetMachinesImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds a deployment plan for a given set of inputs.  The inputs
 * that are used are the COIRuntime, COIRootDir (the root directory of the
 * deployment plan), the DeploymentPackage being referenced, the
 * DeploymentModelChoices (which describe the details of the target
 * machines and how the various components are instantiated in the
 * deployment plan) and the target machines.
 * <br/>
 * The build process will create the steps for the deployment plan and associate
 * them with the specific machines on which the steps will be executed.
 */
public class DeploymentPlanBuilder {
	
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Examplesoft\n\n" +
		"(C) Copyright Examplesoft 2008.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Examplesoft\n\n";

	protected DeploymentPlanBuilder() {
		super();
	}

	public static DeploymentPlanImpl build(
			COIRuntimeImpl rt, COIRootDir planRoot, DeploymentPackageImpl pkg, 
			DeploymentModelChoicesImpl choices, TargetMachinesImpl machines) throws COIException {
		// A plan is only built into an empty directory, so files from an earlier plan are never
		// mixed in or overwritten.
		if(!planRoot.isEmpty()) {
			COIException irde = new InvalidRootDirException(
					"The deployment plan target directory is not empty.  The directory specified was"+
					" "+planRoot.getPath());
			throw irde;
		}

		DeploymentPackageStepsImpl pkgSteps = pkg.getPackageSteps();
		DeploymentPackageLibraryImpl pkgLib = pkg.getPackageLibrary();

		DeploymentPlanImpl plan = new DeploymentPlanImpl(rt, planRoot, false);
		
		// create the log dir
		File logDir = new File(NamingConventions.getDeploymentPlanLogDir(plan));
		AntHelper.mkDir(logDir);
		
		// create the deploymentPlanProperties file and write it
		DeploymentModelImpl model = pkg.getDeploymentModel();
		DeploymentPlanPropertiesImpl planProps = new DeploymentPlanPropertiesImpl();
		planProps.setModelName(model.getName());
		planProps.setModelVersion(model.getVersion());
		planProps.setModelDescription(model.getDescription());
		planProps.setModelBuildID(model.getBuildID());
		
		String planPropsPath = NamingConventions.getDeploymentPlanPropertiesPath(plan);
		planProps.store(planPropsPath);
		
		// build the machine lists
		List<LogicalComponentInstance> lcInstances = choices.getLogicalComponentInstances(model, machines);
		// prune logical components and target machines based on deployment choices instances
		List<LogicalComponentImpl> lcs = 
			pruneLogicalComponents(model.getLogicalComponentImpls(), lcInstances);
		// After this, only machines hosting at least one instance remain. Instances naming unknown
		// machines are not rejected here, and they produce a null step list later.
		machines = pruneTargetMachines( machines, lcInstances);
		
		// reorder lc instances to match model order
		lcInstances = sortLogicalComponentInstances(lcs, lcInstances);
	
		// build the step instances now
		createStepInstances(lcs, lcInstances);
		
		// create the set of deployment step instances for each machine
		Map<TargetMachineImpl, List<DeploymentStepInstance>> stepsMap =
			 createStepsMap(machines);
		addLogicalComponentStepsToMap(stepsMap, lcInstances, machines);
		
		// build out the plan itself
		for(TargetMachineImpl machine : stepsMap.keySet()) {
			List<DeploymentStepInstance> machSteps = stepsMap.get(machine);
			// skip this in the case that a targetMachine has no deployment steps
			// on it.
			if (machSteps.size() == 0) {
				continue;
			}
			MachinePlanBuilder.build(rt, plan, pkgSteps, pkgLib, choices, machine, machSteps);
		}
		
		// save the deployment choices file to the plan
		String choicesFilePath = NamingConventions.getDeploymentPlanChoicesPath(plan, choices);
		// The choices file is written only after all machine plans build. A failure above leaves a
		// partly written plan directory.
		choices.store(choicesFilePath);

		// create the package zip
		if (choices.isLogDeploymentPackage()) {
			File zipFile = new File(NamingConventions.getDeploymentPackageZipPath(plan));
			// The zip is optional, controlled by the choices, and skips the package excludes.
			AntHelper.zipDir(pkg.getRoot(), zipFile, null, choices.getPackageExcludes());
		}
		
		return plan;
	}
	
	/**
	 * Perform the build of a plan given only the deployment package steps,
	 * package library, package choices and target machines.
	 * 
	 * @param rt the coi runtime being executed
	 * @param planRoot the root directory of the plan we are generating
	 * @param pkgSteps the package steps 
	 * @param pkgLib the package libary containing the package assets
	 * @param choices the choices to be used
	 * @param machines the machines being built for
	 * @return the built plan
	 * @throws COIException if the plan directory is not empty or the choices
	 * select no usable target machines
	 */
	public static DeploymentPlanImpl build(
			COIRuntimeImpl rt, 
			COIRootDir planRoot,
			DeploymentPackageStepsImpl pkgSteps,
			DeploymentPackageLibraryImpl pkgLib,
			PackageStepChoicesImpl choices,
			TargetMachinesImpl machines) throws COIException {
		if(!planRoot.isEmpty()) {
			COIException irde = new InvalidRootDirException(
					"The deployment plan target directory is not empty.  The directory specified was"+
					" "+planRoot.getPath());
			throw irde;
		}
		DeploymentPlanImpl plan = new DeploymentPlanImpl(rt, planRoot, false);
	
		// create the log dir
		File logDir = new File(NamingConventions.getDeploymentPlanLogDir(plan));
		AntHelper.mkDir(logDir);
		
		// keep only the target machines named in the choices
		machines = pruneTargetMachines( machines, choices);
		
		// find the deployment step instances
		
		List<DeploymentStepInstance> steps =
			choices.getDeploymentStepInstances(machines);

		// create map of machines and deployment step instances
		Map<TargetMachineImpl, List<DeploymentStepInstance>> stepsMap =
			 createStepsMap(machines);
		
		// assign the chosen steps to their machines
		addDeploymentStepsToMap(stepsMap, steps, machines);
		
		// iterate through the map of machines
		for(TargetMachineImpl machine : stepsMap.keySet()) {
			List<DeploymentStepInstance> machSteps = stepsMap.get(machine);
			// skip this in the case that a targetMachine has no deployment steps
			// on it.
			if (machSteps.size() == 0) {
				continue;
			}
			MachinePlanBuilder.build(rt, plan, pkgSteps, pkgLib, choices, machine, machSteps);
		}
		
		return plan;
	}
	
	private static Map<TargetMachineImpl, List<DeploymentStepInstance>> addLogicalComponentStepsToMap(
			Map<TargetMachineImpl, List<DeploymentStepInstance>> stepsMap,
			List<LogicalComponentInstance> lcInstances,
			TargetMachinesImpl machs) throws COIException {
		// add logical components as well.
		for(LogicalComponentInstance lcInst : lcInstances) {
			TargetMachineImpl mach = machs.get(lcInst.getTargetMachineID());
			// The list is null if the instance's machine was pruned out or is unknown, and the add
			// below then throws a NullPointerException.
			List<DeploymentStepInstance> machSteps = stepsMap.get(mach);
			LogicalComponentInstanceImpl lcInstImpl = (LogicalComponentInstanceImpl) lcInst;

			for(DeploymentStepInstance inst : lcInstImpl.getStepInstances()){
				// if a step does not consolidate, add it immediately.
				if (!inst.isConsolidate()) {
					machSteps.add(inst);
				} else {
					// if existing steps contain this element, we will add its step ID
					// to the existing one, otherwise we will add it to consolidated step list
					DeploymentStepInstance existingInst = findInstance(machSteps, inst);
					if (existingInst != null) {
						existingInst.addConsolidatedID(inst.getStepID());
					} else {
						// add this step but add to consolidated list first
						inst.addConsolidatedID(inst.getStepID());
						machSteps.add(inst);
					}
				}
			}
		}
		// if there are no machines at this point, we can toss an exception.
		// this is an error condition indicative of a deployment choices file that is
		// too far out of whack with the deployment model
		if (stepsMap.size() == 0) {
			COIException idce = new InvalidDeploymentChoicesException(
				"The resolution of Deployment Model and "+
				"Deployment Choices resulted in no machines for which to build plans.");
			throw idce;
		}
		return stepsMap;
	}
	
	private static DeploymentStepInstance findInstance(List<DeploymentStepInstance> machSteps, 
			DeploymentStepInstance inst) {
		DeploymentStepInstance existingInst = null;
		for(DeploymentStepInstance machStep : machSteps) {
			// Instances are matched by getID, not getStepID, and the first match in list order
			// wins.
			if (machStep.getID().equals(inst.getID())) {
				existingInst = machStep;
				break;
			}
		}
		return existingInst;
	}

	private static Map<TargetMachineImpl, List<DeploymentStepInstance>> addDeploymentStepsToMap(
			Map<TargetMachineImpl, List<DeploymentStepInstance>> stepsMap,
			List<DeploymentStepInstance> steps,
			TargetMachinesImpl machs) throws COIException{
		for(DeploymentStepInstance step : steps) {
			for(Iterator i = step.getModelStep().getTargetMachines().iterator(); i.hasNext();) {
				TargetMachine targ = (TargetMachineImpl) i.next();
				TargetMachineImpl mach = machs.get(targ.getID());
				// This is null when a model step targets a machine outside the pruned set, and that
				// machine is then skipped.
				List<DeploymentStepInstance> machSteps = stepsMap.get(mach);
				if (machSteps == null) {
					continue;
				}
				machSteps.add(step);								
			}
		}
		// if there are no machines at this point, we can toss an exception.
		// this is an error condition indicative of a deployment choices file that is
		// too far out of whack with the deployment model
		if (stepsMap.size() == 0) {
			COIException idce = new InvalidDeploymentChoicesException(
				"The resolution of Deployment Model and "+
				"Deployment Choices resulted in no machines for which to build plans.");
			throw idce;
		}
		return stepsMap;
	}
	
	private static Map<TargetMachineImpl, List<DeploymentStepInstance>> createStepsMap(
			TargetMachinesImpl machs) {
		// a map of lists of step instances, so that
		// a single machine can have multiple steps planned for it
		Map<TargetMachineImpl, List<DeploymentStepInstance>> stepsMap =
			new HashMap<TargetMachineImpl, List<DeploymentStepInstance>>();
		// Each machine gets an empty list, even one that later receives no steps. build skips such
		// machines.
		for (TargetMachineImpl mach : machs) {
			if (!stepsMap.containsKey(mach)) {
				stepsMap.put(mach, new ArrayList<DeploymentStepInstance>());
			}
		}
		
		return stepsMap;
	}

	/**
	 * Prunes the set of logical components appearing in the model so that
	 * only the ones having an instance in the deployment choices are used.
	 * @param lcs the logical components of the model
	 * @param lcInstances the logical component instances from the choices
	 * @return the logical components that have an instance
	 * @throws COIException if no logical component has an instance
	 */
	private static List<LogicalComponentImpl> pruneLogicalComponents(
			List<LogicalComponentImpl> lcs,
			List<LogicalComponentInstance> lcInstances) throws COIException {
		// select the list of logical components whose
		// IDs appear among the deployment choices instances
		List<LogicalComponentImpl> inPlanLCs = new ArrayList<LogicalComponentImpl>();
		List<String> inPlanLCIDs = new ArrayList<String>();
		// Matching is by ID only. Several instances of one component keep it once, in model order.
		for (LogicalComponentInstance instance : lcInstances) {
			inPlanLCIDs.add(instance.getID());
		}
		
		for (LogicalComponentImpl lc : lcs) {
			String lcID = lc.getID();
			if (inPlanLCIDs.contains(lcID)) {
				inPlanLCs.add(lc);
			}
		}
		
		if (inPlanLCs.size() == 0) {
			COIException idce = new InvalidDeploymentChoicesException(
				"None of the logical components specified in the "+
				"deployment choices were found in the Deployment Model.");
			throw idce;
		}

		return inPlanLCs;
	}

	/**
	 * Prunes the set of target machines provided based on the choices made
	 * in the deployment choices file.  This way, the build of the logical
	 * components can be predicated only on the machines actually appearing
	 * in the plan.
	 * 
	 * @param machines the target machines provided
	 * @param lcInstances the logical component instances from the choices
	 * @return the target machines used by the instances
	 * @throws COIException if none of the machines is used
	 */
	private static TargetMachinesImpl pruneTargetMachines(
			TargetMachinesImpl machines,
			List<LogicalComponentInstance> lcInstances) throws COIException {
		// select the list of machines whose target machine IDs are both in the 
		// target machines file and the deployment choices file
		TargetMachinesImpl inPlanMachines = new TargetMachinesImpl();
		List<String> inPlanMachineIDs = new ArrayList<String>();
		// A machine that appears in several instances is listed repeatedly, which is harmless for
		// contains.
		for (LogicalComponentInstance instance : lcInstances) {
			inPlanMachineIDs.add(instance.getTargetMachineID());
		}
		
		for (TargetMachineImpl machine : machines) {
			String machID = machine.getID();
			if (inPlanMachineIDs.contains(machID)) {
				inPlanMachines.add(machine);
			}
		}
		
		if (inPlanMachines.size() == 0) {
			COIException idce = new InvalidDeploymentChoicesException(
				"None of the target machines specified in the "+
				"deployment choices were TargetMachines provided.");
			throw idce;
		}

		return inPlanMachines;
	}

	private static TargetMachinesImpl pruneTargetMachines(
			TargetMachinesImpl machines,
			PackageStepChoicesImpl choices) throws COIException {
		// select the list of machines whose target machine IDs are both in the 
		// target machines file and the deployment choices file
		TargetMachinesImpl inPlanMachines = new TargetMachinesImpl();
		List<String> inPlanMachineIDs = new ArrayList<String>();
		for (String target : choices.getTargets()) {
			inPlanMachineIDs.add(target);
		}
		
		for (TargetMachineImpl machine : machines) {
			String machID = machine.getID();
			if (inPlanMachineIDs.contains(machID)) {
				inPlanMachines.add(machine);
			}
		}
		
		if (inPlanMachines.size() == 0) {
			COIException idce = new InvalidDeploymentChoicesException(
				"None of the target machines specified in the "+
				"deployment choices were TargetMachines provided.");
			throw idce;
		}

		return inPlanMachines;
	}

	/**
	 * Creates the step instances for the logical component instances
	 * matching the given logical components.
	 * @param lcs the logical components in the plan
	 * @param lcInstances the logical component instances
	 * @throws COIException if creating the step instances fails
	 */
	private static void createStepInstances(List<LogicalComponentImpl> lcs, 
			List<LogicalComponentInstance> lcInstances) throws COIException {
		for(LogicalComponentImpl lc: lcs) {
			for(LogicalComponentInstance inst : lcInstances) {
				// The return value is ignored, so this call has no effect on the result here.
				inst.getStepQualifier();

				// This is O(components × instances). An instance whose ID matches no component
				// gets no step instances.
				if(lc.getID().equals(inst.getID())) {		
					((LogicalComponentInstanceImpl)inst).createStepInstances();
				}
			}
		}
	}

	/**
	 * Sorts the logical component instances coming from the deployment
	 * choices file so that they are ordered in the same order as the logical
	 * components within the deployment model.  Sorted instances are removed
	 * from lcInstances.
	 * @param lcs the logical components in model order
	 * @param lcInstances the logical component instances to sort
	 * @return the sorted instances
	 */
	private static List<LogicalComponentInstance> sortLogicalComponentInstances(
			List<LogicalComponentImpl> lcs,
			List<LogicalComponentInstance> lcInstances) {
		List<LogicalComponentInstance> sorted =
			new ArrayList<LogicalComponentInstance>();
		for(LogicalComponentImpl lc: lcs) {
			for(LogicalComponentInstance inst : lcInstances) {
				if (inst.getID().equals(lc.getID())) {
					sorted.add(inst);
				}
			}
			// remove these elements from lcInstances
			for(LogicalComponentInstance inst : sorted) {
				lcInstances.remove(inst);
			}
		}
		return sorted;
	}
	
}
