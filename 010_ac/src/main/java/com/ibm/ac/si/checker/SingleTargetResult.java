package com.ibm.ac.si.checker;

import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.SelectionRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.resources.TargetMap;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ValidationRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * This class holds an aggregated report about a single target in a single MRID, it
 * contains the selection and validation RequirementsResults for this target
 * and one HostedResourceResult per required resource.
 */
public class SingleTargetResult implements Result {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	/** the name of the class */
	private final static String CLASSNAME = "SingleTargetResult";
	
	/** the logger */
	private final LogUtil log = LogUtil.getDefaultInstance(
		LogUtil.DC_LOGGER_ID);

	/** the status for this check */
	private boolean status;
	
	/** the target ID */
	private String targetID;
	/** the mrid */
	private String mrid;
	/** the runtime */
	private SIRuntimeInternal rt;
	
	/** the selection dependencies aggregated result */
	private RequirementsResults selectionDependenciesResults;
	/** the validation dependencies aggregated result */
	private RequirementsResults validationDependenciesResults;
	/** the hosted resource checks dependencies aggregated result */
	private List hostedResourceResults;
	
	/** the force options */
	ForceOptions forceOpts = new ForceOptions();

	SingleTargetResult(Target target, String mrid, SIRuntimeInternal rt)
		throws CheckException, SchemaInvalidException {
		final String METHOD = "SingleTargetResult";
		log.traceEntry(CLASSNAME, METHOD, target, mrid, rt);

		this.targetID = target.getId();
		this.mrid = mrid;		

		this.rt = rt;
		this.selectionDependenciesResults = new RequirementsResults();
		this.validationDependenciesResults = new RequirementsResults();
		this.hostedResourceResults = new ArrayList();		
		this.status = true;

		List selectionRequirements = new ArrayList();
		List validationRequirements = new ArrayList();
		
		getTargetDependencies(target, selectionRequirements, validationRequirements);

		// A single MRID is passed, so every requirement of this target is checked against that
		// hosting environment only; caching is turned off so each check reads current data.
		CheckData data = new CheckData(new String[] { mrid }, null, true);
		// turn the check data cache off
		data.setCacheStatus(false);
		data.setRuntime(rt);

		for (int i = 0; i < selectionRequirements.size(); i++) {
			RequirementResult reqResult =
				RequirementResult.getInstance(
					(Requirement) selectionRequirements.get(i),
					data);
			addRequirementResultToSelectionDependency(reqResult);
		}

		for (int i = 0; i < validationRequirements.size(); i++) {
			RequirementResult reqResult =
				RequirementResult.getInstance(
					(Requirement) validationRequirements.get(i),
					data);
			addRequirementResultToValidationDependency(reqResult);
		}

		// Hosted resources are optional on a target; when absent, the result list stays empty
		// rather than null.
		if (target.getHostedResources() != null
			&& target.getHostedResources().getRequired() != null) {
			List requiredResources =
				target.getHostedResources().getRequired();
			for (int i = 0; i < requiredResources.size(); i++) {
				RequiredHostedResource reqResource =
					(RequiredHostedResource) requiredResources.get(i);
				HostedResourceResult hrResult =
					buildHostedResourceResult(reqResource, mrid);
				addHostedResourceResult(hrResult);
			}
		}
		
		// Runs after all selection and validation results exist, because it gathers their
		// consumption checks; moving it before the loops would aggregate nothing.
		ConsumptionCheckControllerImpl.aggregateResults(getConsumptionCheckResults(), rt);
		
		log.traceExit(CLASSNAME, METHOD);
	}
	
	private HostedResourceResult buildHostedResourceResult(
	    RequiredHostedResource res, String mrid) {
	    final String METHOD = "buildHostedResourceResult";
	    log.traceEntry(CLASSNAME, METHOD, res, mrid);
	    
	    HostedResourceResult result = new HostedResourceResult(res.getId());
	    SIRequiredHostedResource siResource = new SIRequiredHostedResource(res, rt);
	    IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
	    // A failure listing instances is recorded on this resource's result instead of thrown, so
	    // one bad resource does not abort the other resources or the target check.
	    if (siResource != null) {
		try {
		BRSVersionSet versionSet = null;
		// A range uses the first two versions as its bounds, e.g. versions [a, b] give the set
		// from a to b; otherwise every listed version is an exact match.
		if (siResource.isVersionRange()){
		    versionSet = new BRSVersionSet(siResource.getVersions()[0], siResource.getVersions()[1]);
		}else{
		    versionSet = new BRSVersionSet(siResource.getVersions());
		}
	
	    
		ResourceInstanceList rList = rm.listResourceInstances(mrid, siResource.getName(),
		    										     versionSet, siResource.getDiscriminant()); 
		
		Iterator it = rList.iterator();
		while (it.hasNext()){
		   ResourceInstance instance = (ResourceInstance)it.next();
		   result.addResourceInstance(instance);
		}
		}
		catch (SIException siEx){
		    log.traceException(CLASSNAME, METHOD, siEx);
		    CheckException checkEx = new CheckException(CLASSNAME, METHOD, siEx, "HostedResourceCheckFailed");
		    result.setCheckException(checkEx);
		}
		}
	    	    
	    log.traceExit(CLASSNAME, METHOD, result);
	    return result;
	}

	/**
	 * Process the dependencies of the target into a list of selection and validation constraints.
	 * In addition if the target has an external TargetMap this method will
	 * resolve the external target mapping and attempt to extract its dependencies.
	 * 
	 * @param target the target
	 * @param selectionRequirements the list of selection constraints
	 * @param validationRequirements the list of validation constraints
	 * 
	 * @throws CheckException problem resolving external target mapping
	 */
	private void getTargetDependencies(Target target, List selectionRequirements, List validationRequirements)
		throws CheckException {
		final String METHOD = "getTargetDependencies";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{target, selectionRequirements, validationRequirements});

		SelectionRequirementsType selDep = null;
		if ( target.getSelectionRequirements() != null ) {
			selDep = target.getSelectionRequirements();
			if (selDep != null) {			
				selectionRequirements.addAll(selDep.getRequirement());
			}
		}
		ValidationRequirementsType valDeps = null;
		if ( target.getValidationRequirements() != null ){
			valDeps = target.getValidationRequirements();	
			if (valDeps != null) {
				validationRequirements.addAll(valDeps.getRequirement());
			}
		}
		
		List tmList = target.getTargetMap();		
		if ( 0 < tmList.size() ) {
			for ( int j = 0; j < tmList.size(); j++ ) {
				TargetMap ium = (TargetMap)tmList.get(j);
				if ( ium != null ) {
					List extNames = ium.getExternalName();
					for ( int k=0;k < extNames.size(); k++ ) {
						try {
							String refIUName = ium.getIUNameRef();
							String extName = (String)extNames.get(k);
														
							// The descriptor is rebuilt from the target for each external name,
							// since the reference is resolved per name.
							DeploymentDescriptor dd = DeploymentDescriptorFactory.createDeploymentDescriptor(target);
							
							EObject refRoot = null;
							ReferencedCU refCU = dd.getReferencedCU(refIUName);
							if ( refCU != null ) {
								refRoot = refCU.getDeploymentDescriptor();
							}
							else if ( dd instanceof IUDeploymentDescriptor ) {
								ReferencedIU refIU = ((IUDeploymentDescriptor)dd).getReferencedIU(refIUName);
								refRoot = refIU.getDeploymentDescriptor();
							}
							
							DeploymentDescriptor refIUDD = DeploymentDescriptorFactory.createDeploymentDescriptor(refRoot);									
							Target refTarget = refIUDD.getTarget(extName);
							if ( refTarget != null ) {
								// Recurses into the referenced target, so its requirements are
								// appended to the same two lists as this target's; a chain of
								// external mappings flattens into one set of selection and
								// validation requirements.
								getTargetDependencies(refTarget, selectionRequirements, validationRequirements);
							}
							else {
								log.trace1(CLASSNAME, METHOD, "Externally mapped target "+extName+" does not exist in descriptor "+refIUDD);
								throw new CheckException(CLASSNAME, METHOD, "Externally mapped target "+extName+" does not exist in descriptor "+refIUDD, "MappedTargetDoesNotExist", new String[] { extName, ""+refIUDD });
							}
						}
						catch ( NestedDeploymentDescriptorException e ) {
							log.traceException(CLASSNAME, METHOD, e);
							throw new CheckException(CLASSNAME, METHOD, "Externally mapped target "+extNames.get(k)+" could not be resolved in descriptor "+ium.getIUNameRef(), "MappedTargetDoesNotExist", new String[] { ""+extNames.get(k), ""+ium.getIUNameRef() });
						}
					}
				}
			}
		}
		
		log.trace2(CLASSNAME, METHOD, "selectionRequirements = "+selectionRequirements);
		log.trace2(CLASSNAME, METHOD, "validationRequirements = "+validationRequirements);
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Return the targetID for the target checked in this object
	 * 
	 * @return the targetID.
	 */
	public String getTargetID() {
		final String METHOD = "getTargetID";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD, targetID);
		return targetID;
	}

	/**
	 * Return the mrid for which this result was checked 
	 * 
	 * @return the mrid
	 */
	public String getHostingEnv() {
		final String METHOD = "getHostingEnv";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD, mrid);
		return mrid;
	}

	/**
	 * @see Result#getSelectionDependenciesResults()
	 */
	public RequirementsResults getSelectionDependenciesResults() {
		final String METHOD = "getSelectionDependenciesResults";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(
			CLASSNAME,
			METHOD,
			selectionDependenciesResults);
		return selectionDependenciesResults;
	}

	/**
	 * @see Result#getValidationDependenciesResults()
	 */
	public RequirementsResults getValidationDependenciesResults() {
		final String METHOD = "getValidationDependenciesResults";
		log.traceEntry(CLASSNAME, METHOD);
		log.traceExit(CLASSNAME, METHOD, validationDependenciesResults);
		return validationDependenciesResults;
	}

	/**
	 * Get the hosted resource results for this target checked
	 * 
	 * @return an array of HostedResourceResult objects.
	 */
	public HostedResourceResult[] getHostedResourceResults() {
		// Returns a fresh array, so callers cannot add to or remove from the internal list.
		return (HostedResourceResult[]) hostedResourceResults.toArray(
			new HostedResourceResult[0]);
	}

	/**
	 * Return the status of this check (true or false)
	 */
	public boolean getStatus() {
		// Status is recomputed on every call, so a ForceOptions set after construction changes the
		// answer.
		final String METHOD = "getStatus";
		log.traceEntry3(CLASSNAME, METHOD);
		evaluateStatus();
		log.traceExit3(CLASSNAME, METHOD, "" + status);
		return status;
	}
	
	/**
	 * Evaluate the status of this result, it is based on the following
	 * rules:
	 * - Selection dependencies must be resolved
	 * - Validation dependencies must be resolved
	 */
	private void evaluateStatus() {
		final String METHOD = "evaluateStatus";
		log.traceEntry3(CLASSNAME, METHOD);
		// Reset before combining, so a previous evaluation under other force options does not leak
		// into this one.
		status = true;
		if (selectionDependenciesResults != null) {
			status = status && forceOpts.checkRequirementsResults(selectionDependenciesResults);
		}
		if (validationDependenciesResults != null) {
			status = status && forceOpts.checkRequirementsResults(validationDependenciesResults);
		}
		log.traceExit3(CLASSNAME, METHOD);
	}
	
	/**
	 * Return a list of requirement results that failed under this result.
	 * 
	 * @return the list of failed requirement results.
	 */
	List getFailedSelections(){

		List failedResults = new ArrayList();		
		
		// Short-circuits on an overall pass so callers get an empty list rather than null.
		if (getStatus()){
			// no selection failed.
			return failedResults;
		}
		
		// Each group is inspected only when it fails as a whole, and its failures are filtered by
		// the same force options used for the status.
		if (selectionDependenciesResults != null && !forceOpts.checkRequirementsResults(selectionDependenciesResults)) {
			failedResults.addAll(selectionDependenciesResults.getFailedResults(forceOpts));
		}
		if (validationDependenciesResults != null && !forceOpts.checkRequirementsResults(validationDependenciesResults)) {
			failedResults.addAll(validationDependenciesResults.getFailedResults(forceOpts));
		}
				
		return failedResults;
	}


	/**
	 * Set the force options
	 * 
	 * @param opts the force options
	 */
	void setForceOptions(ForceOptions opts) {
		// A null argument keeps the current options, so forceOpts is never null.
		if (opts != null) {
			this.forceOpts = opts;
		}
	}

	/**
	 * Add the specified requirement result to the selection dependencies.
	 * 
	 * @param reqResult the RequirementResult
	 */
	void addRequirementResultToSelectionDependency(RequirementResult reqResult) {
		final String METHOD = "addRequirementResultToSelectionDependency";
		log.traceEntry(CLASSNAME, METHOD, reqResult);
		selectionDependenciesResults.addRequirementResult(reqResult);
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Add the specified requirement result to the validation dependencies.
	 * 
	 * @param reqResult the RequirementResult
	 */
	void addRequirementResultToValidationDependency(RequirementResult reqResult) {
		final String METHOD = "addRequirementResultToValidationDependency";
		log.traceEntry(CLASSNAME, METHOD, reqResult);
		validationDependenciesResults.addRequirementResult(reqResult);
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Add the specified hosted resource check result
	 * 
	 * @param hrResult the HostedResourceResult
	 */
	void addHostedResourceResult(HostedResourceResult hrResult) {
		final String METHOD = "addHostedResourceResult";
		log.traceEntry(CLASSNAME, METHOD, hrResult);
		// Null results are dropped, so the list only holds real entries.
		if (hrResult != null) {
			hostedResourceResults.add(hrResult);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Obtain all the consumption check results for this target from the
	 * selection and validation dependencies results.
	 * 
	 * @return the list of CheckResults for capability consumption
	 */
	CheckResult[] getConsumptionCheckResults(){
		// Selection results come first, then validation, matching the order they were built.
		List results = new ArrayList();		
		results.addAll(Arrays.asList(selectionDependenciesResults.getConsumptionCheckResults()));
		results.addAll(Arrays.asList(validationDependenciesResults.getConsumptionCheckResults()));
		return (CheckResult[])results.toArray(new CheckResult[0]);
	}
		
	/**
	 * Return a string representation of this object
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(512);

		sb.append("SingleTargetResult[");
		// Prints the stored status, which may be stale until getStatus() has been called.
		sb.append(status + "," + targetID);
		sb.append("," + mrid);
		sb.append("," + selectionDependenciesResults);
		sb.append("," + validationDependenciesResults);
		sb.append("]");

		return sb.toString();
	}
}
