package com.ibm.ac.si.checker;

import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.util.BaseSwitch;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.util.SiuSwitch;

import org.eclipse.emf.ecore.EObject;

/*
 * Static utility class which creates the CheckController for a check model object.
 */

public class ControllerHelper {

	static final String		COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	private static final String CLASSNAME = "ControllerHelper";
	private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	/**
	 * Both switches are shared static instances reused by every call to createController.
	 */
	private static CheckerSIUSwitch siuSwitch = new CheckerSIUSwitch();
	private static CheckerBaseSwitch baseSwitch = new CheckerBaseSwitch();
	
	
	private ControllerHelper() {
		super();
	}

	/**
	 * Returns the CheckController for the given model object, trying the base
	 * checks first and then the SIU checks. The runtime is set on the controller.
	 * 
	 * @param modelObject check model object
	 * @param runtime runtime to set on the controller
	 * @return CheckController, or null if the object is not a known check
	 */
	public static CheckController createController(EObject modelObject,SIRuntimeInternal runtime){
		final String METHOD="createController";
		log.traceEntry(CLASSNAME,METHOD,modelObject);
		// Base checks are tried first; the SIU switch is consulted only when the base switch
		// returns null.
		CheckController controller = (CheckController)baseSwitch.doSwitch(modelObject);
		if (controller == null)
			controller = (CheckController)siuSwitch.doSwitch(modelObject);	
		if (controller != null)
			controller.setRuntime(runtime);
		log.traceExit(CLASSNAME,METHOD,controller);
		return controller;
	}
	
	/**
	 * Maps a base check (Software or Version say) to its controller.
	 */
	static class CheckerBaseSwitch extends BaseSwitch {
		public CheckerBaseSwitch() {
			super();
		}
	
		
		public Object caseCapacityCheck(CapacityCheck object) {
			return new CapacityCheckControllerImpl(object);
		}
		
		public Object caseConsumptionCheck(ConsumptionCheck object) {
			return new ConsumptionCheckControllerImpl(object);
		}
		
		public Object casePropertyCheck(PropertyCheck object) {
			return new PropertyCheckControllerImpl(object);
		}
		
		
		public Object caseRelationshipCheck(RelationshipCheck object) {
			return new RelationshipCheckControllerImpl(object);
		}
		
	
		public Object caseSoftwareCheck(SoftwareCheck object) {
			return new SoftwareCheckControllerImpl(object);
		}
		
		public Object caseIUCheck(IUCheck object) {
			return new IUCheckControllerImpl(object);
		}
		
		public Object caseVersionCheck(VersionCheck object){
			return new VersionCheckControllerImpl(object);
		}
		
		public Object caseHostedResourceCheck(HostedResourceCheck object){
			return new HostedResourceCheckControllerImpl(object);
		}
	
	}

	static class CheckerSIUSwitch extends SiuSwitch {
		public CheckerSIUSwitch() {
			super();
		}
	
		public Object caseCustomCheck(CustomCheck object) {
			return new CustomCheckControllerImpl(object);
		}
		
	}

}
