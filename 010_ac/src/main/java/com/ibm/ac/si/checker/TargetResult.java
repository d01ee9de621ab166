/*
 * Collects, for one target, the SingleTargetResult objects made per manageable resource definition
 * and decides whether the target as a whole passes. Construction takes the definitions either from
 * the caller or from all installed ones narrowed by a physical topology. It makes a result for
 * each definition that supports the target's type and, if none was added, asks each definition's
 * endpoint for hosted resources of that type. Every candidate must pass isResultDesired before it
 * is added. Status is recomputed from the current list on every getStatus call, and the cached
 * array view is cleared whenever the list changes.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stores the results for one or more targets.  Each <code>TargetResult</code> has zero or more
 * <code>SingleTargetResult</code> objects.
 * <p>
 * Methods of this class are not thread-safe.
 */
public class TargetResult implements Result
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	private static final String CLASSNAME = "TargetResult";
	private LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	private Target target;
	private PhysicalTopology pt;
	/**
	 * Decides, together with the force options in data, which SingleTargetResults are kept; see
	 * isResultDesired.
	 */
	private TopologyControllerImpl.ResultScope scope;
	private CheckData data;
	private String id;
	private DeploymentDescriptor dd;
	private SIRuntimeInternal rt;
	/**
	 * Set to "one" in the constructor and never changed inside this class; evaluateStatus reads it
	 * to choose between the any-success and all-success rules.
	 */
	private String targetScope;
	/**
	 * Holds the outcome of the last evaluateStatus run; it starts true and only getStatus
	 * refreshes it, so toString can show a value older than the current list.
	 */
	private boolean	status;
	private List singleTargetResultList;
	/**
	 * Array view of singleTargetResultList built lazily by getSingleTargetResults; every change to
	 * the list must set it to null so the next read rebuilds it.
	 */
	private SingleTargetResult[] cacheSingleTargetResultAsArray;
	
	/**
	 * Shared setup for the two package constructors; the descriptor and id are derived from the
	 * target and the result list starts empty, so each caller fills it through
	 * createSingleTargetResults.
	 */
	private TargetResult(Target aTarget, TopologyControllerImpl.ResultScope scope, CheckData data)
	{
		final String METHOD = "TargetResult"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,target,scope,data);
		this.target = aTarget;
		this.scope = scope;
		this.data = data;
		this.rt = data.getRuntime();
		this.dd = DeploymentDescriptorFactory.createDeploymentDescriptor(target);
		this.id = target.getId();
		this.targetScope = "one";
		this.singleTargetResultList = new ArrayList();
		this.cacheSingleTargetResultAsArray = null;
		this.status = true;
	}
	
	TargetResult(Target aTarget, PhysicalTopology pt, TopologyControllerImpl.ResultScope scope, CheckData data)
		throws CheckException, SchemaInvalidException, ServiceException
	{
		this(aTarget,scope,data);
		// pt must be set before getMRDs runs, because getMRDs narrows the installed definitions
		// with it.
		this.pt = pt;
		ManageableResourceDefinition[] mrds = getMRDs();
		createSingleTargetResults(mrds);
	}
	/**
	 * Uses the caller's definitions as given and leaves pt null.
	 */
	TargetResult(Target aTarget, ManageableResourceDefinition[] mrds, 
			TopologyControllerImpl.ResultScope scope,CheckData data)
		throws CheckException, SchemaInvalidException
	{
		this(aTarget,scope,data);
		createSingleTargetResults(mrds);
	}

	/**
	 * The first pass keeps definitions whose resource type list contains the target type converted
	 * to a String; each match becomes a result only if isResultDesired accepts it.
	 */
	private void createSingleTargetResults(ManageableResourceDefinition[] mrds)
		throws CheckException, SchemaInvalidException
	{
		final String METHOD = "createSingleTargetResults"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,Arrays.asList(mrds));
		for (int i=0; i < mrds.length; i++) {
			log.trace2(CLASSNAME,METHOD,"Checking if "+mrds[i]+" supports type "+target.getType());
			if (mrds[i].getManagableResourceTypes().contains(target.getType()+"")){
				String mrid = mrds[i].getManageableResourceID();
				SingleTargetResult stResult = new SingleTargetResult(target,mrid,rt);
				if (isResultDesired(stResult,scope)){
					addSingleTargetResult(stResult);
				}
				else {
					log.trace1(CLASSNAME,METHOD,"Not adding "+stResult+" to "+this);
				}
			}
			else{
				log.trace1(CLASSNAME,METHOD,"MRD "+mrds[i]+" does not support the type "+target.getType());
			}
		}
		//	now try to find any indirect MRIDs...
		//	only do this if we didn't find anything above
		if (getSingleTargetResults().length == 0) {
			for (int i=0; i < mrds.length; i++) {
				try {
					String mrid = mrds[i].getManageableResourceID();
					String eprXML = mrds[i].getEPR();
					// Each definition's endpoint is asked for resources of the target type hosted
					// under its MRID, with "*" as the last argument; the MRID of each returned
					// handle becomes a candidate result, and a null list yields none.
					EndpointReference epr = EndpointReference.fromString(eprXML);
					CommonFactory commonFactory = new CommonFactory();
					HostsFactory hostsFactory = new HostsFactory();
					ICommon comm = commonFactory.getManagedResource(epr);
					Hosts host = hostsFactory.cast(comm,epr);
					HostedResourceHandleList hrhList = host.listHostedResources(
						mrid,target.getType()+"","*");
					//	Create a SingleTargetResult for each
					for (int j=0;hrhList != null && j < hrhList.size(); j++){
						HostedResourceHandle hrh = hrhList.get(j);
						log.trace2(CLASSNAME, "createSingleTargetResults", 
								"Found potential indirect resource: "+hrh);
						SingleTargetResult stResult = new SingleTargetResult(target,hrh.getMRID(),rt);
						if (isResultDesired(stResult,scope)){
							addSingleTargetResult(stResult);
						}
						else {
							log.trace1(CLASSNAME,METHOD,"Not adding indirect "+stResult+" to "+this);
						}
					}
				} catch (Exception e) {
					log.traceException(CLASSNAME, "createSingleTargetResults", 
							"Exception checking topology on indirect resources",e);
				}
			}
		}
		log.traceExit(CLASSNAME,METHOD);
	}
	/**
	 * Returns the set of MRDs for a given RootTypeID.
	 * @return
	 * @throws ServiceException 
	 */
	private ManageableResourceDefinition[] getMRDs() 
		throws ServiceException
	{
		final String METHOD = "getMRDs"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD);
		InstallationDB instDB = InstallationDB.getInstallationDBInstance();
		ManageableResourceDefinition[] allMRDs =
			instDB.getManageableResourceDefinitionList(null);
		// Stays null when there is no topology or it returns null for this target, which later
		// selects every installed definition; an empty id array instead gives an empty set and so
		// no definitions.
		Set mrds = null;
		//	get the MRIDs from the PhysicalTopology.
		if (pt != null) {
			String[] mrids = pt.getMRIDsForTarget(dd.getRootTypeID(),target.getId());
			if (mrids != null) {
				mrds = new HashSet();
				for (int i=0; i < mrids.length; i++){
					log.trace2(CLASSNAME,METHOD,"Looking for MRID "+mrids[i]);
					boolean found = false;
					for (int j=0; j < allMRDs.length && !found; j++) {
						if (allMRDs[j].getManageableResourceID().equals(mrids[i])){
							mrds.add(allMRDs[j]);
							found = true;
							log.trace2(CLASSNAME,METHOD,"Found MRD for MRID "+mrids[i]);
						}
					}
					if (!found){
						SIRuntimeException e = new SIRuntimeException(CLASSNAME,METHOD,
								"Invalid MRID in PhysicalTopology: "+mrids[i],
								"InvalidMRIDInPhysicalTopology");
						log.traceException(CLASSNAME,METHOD,e);
						throw e;
					}
				}
			}
		} 
		
		if (mrds == null) {
			// The HashSet drops duplicates but keeps no order, so the order of the returned array,
			// and of the results built from it, is not fixed.
			mrds = new HashSet(Arrays.asList(allMRDs));
		}
		ManageableResourceDefinition[] mrdArray = (ManageableResourceDefinition[]) mrds.toArray(new ManageableResourceDefinition[0]);
		log.traceExit(CLASSNAME,METHOD);
		return mrdArray;
	}
	/**
	 * Determines whether a particular result should be added to this TargetResult.
	 * @param stResult
	 * @param scope
	 * @return
	 */
	private boolean isResultDesired(SingleTargetResult stResult, TopologyControllerImpl.ResultScope scope) {
		final String METHOD = "isResultDesired"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,stResult,scope);

		boolean desired = false;
		if (stResult.getStatus() || scope == TopologyControllerImpl.ResultScope.ALL) {

			desired = true;	
		}
		else
		{
			ForceOptions opts = null;
			if(data != null){
				opts = data.getForceOptions();
			}
			if (opts != null){
				RequirementsResults selRes = stResult.getSelectionDependenciesResults();
				if (opts.checkRequirementsResults(selRes)){
					RequirementsResults valRes = stResult.getValidationDependenciesResults();
					desired = opts.checkRequirementsResults(valRes);
				}
			}
		}
		// Every kept result receives the force options from data, which may be null.
		if (desired && data != null){
			stResult.setForceOptions(data.getForceOptions());
		} 
		log.traceExit(CLASSNAME,METHOD,""+desired);
		return desired;
	}

	/**
	 * Returns the target value of this CheckObject.
	 * 
	 * @return the target value of this CheckObject.
	 */
	public Target getTarget()
	{		
		final String METHOD = "getTarget"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD);
		log.traceExit(CLASSNAME,METHOD,this.target);
		return this.target;
	}


	/**
	 * @return
	 */
	public String getTargetID() {
		return this.target.getId();
	}

	/**
	 * @return
	 */
	public RootTypeID getRootTypeID() {
		return this.dd.getRootTypeID();
	}

	/**
	 * Returns the number of targets that are allowed to succeed 
	 * in this result.  Currently supported values are 'all' and 'one'.
	 * The default value is 'one'.
	 * @return
	 */
	public String getTargetScope() {
		final String METHOD = "getTargetScope"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD);
		log.traceExit(CLASSNAME,METHOD,this.targetScope);
		return this.targetScope;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ac.si.checker.Result#getStatus()
	 */
	public boolean getStatus()
	{
		final String METHOD = "getStatus"; //$NON-NLS-1$
		log.traceEntry3(CLASSNAME,METHOD);
		evaluateStatus();
		log.traceExit3(CLASSNAME,METHOD,""+status);
		return status;
	}
	/**
	 * With no results the status is false; under "all" the loop stops at the first failure,
	 * otherwise at the first success. For example results [fail, pass] give true under "one" and
	 * false under "all".
	 */
	private void evaluateStatus()
	{
		final String METHOD = "evaluateStatus"; //$NON-NLS-1$
		log.traceEntry3(CLASSNAME,METHOD);

		SingleTargetResult[] results = getSingleTargetResults();
		
		log.trace3(CLASSNAME,METHOD,"targetScope = "+targetScope);

		if(results.length != 0) {
			if("all".equals(targetScope)){
			    //	each target result must be successful.
				this.status = true;
				for(int i = 0; i < results.length && this.status; i++){
					if(!results[i].getStatus()){
						log.trace2(CLASSNAME,METHOD,
								"SingleTargetResult failed for scope 'all': "+results[i]);
						this.status = false;
					}
				}
			}
			else{
			    //	only one target result needs to be successful. Find the first one... (hence the !this.status)
				this.status = false;
				for(int i = 0; i < results.length && !this.status; i++){
					if(results[i].getStatus()){
						log.trace3(CLASSNAME,METHOD,
								"Found successful SingleTargetResult: "+results[i]);
						this.status = true;
					}
				}
			}
		}
		else{
			log.trace2(CLASSNAME,METHOD,"No matching MRIDs found for target "+this.id);
			this.status = false;
		}
		log.traceExit3(CLASSNAME,METHOD);
	}
	
	/**
	 * getStatus is called first so status is current; when the target passes, the list is empty
	 * even if some single results failed, otherwise the failed selections of each failing single
	 * result are gathered.
	 */
	List getFailedResults()
	{
		List failedResults = new ArrayList();
		if(getStatus())
			return failedResults;
		
		if (singleTargetResultList.size() != 0){
			for(int i = 0; i<singleTargetResultList.size(); i++){
				SingleTargetResult stResult = 
					(SingleTargetResult)singleTargetResultList.get(i);
				if(!stResult.getStatus()){
					failedResults.addAll(stResult.getFailedSelections());
				}
			}
		}
		return failedResults;
	}

	public SingleTargetResult[] getSingleTargetResults()
	{
		final String METHOD = "getSingleTargetResults"; //$NON-NLS-1$
		log.traceEntry3(CLASSNAME,METHOD);
		// Rebuilt only after addSingleTargetResult or filterTargets has cleared it; callers share
		// the same array until then.
		if (cacheSingleTargetResultAsArray == null){
			cacheSingleTargetResultAsArray = (SingleTargetResult[])singleTargetResultList.toArray(new SingleTargetResult[0]);
		}
		log.traceExit3(CLASSNAME,METHOD,singleTargetResultList);
		return cacheSingleTargetResultAsArray;
	}

	void addSingleTargetResult(SingleTargetResult aSingleTargetResult) 
	{
		final String METHOD = "addSingleTargetResult"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,aSingleTargetResult);
		singleTargetResultList.add(aSingleTargetResult);
		cacheSingleTargetResultAsArray = null;
		log.traceExit(CLASSNAME,METHOD);
	}
	
	/**
	 * Keeps only results whose hosting environment is in hostingEnvs; removal goes through the
	 * iterator so the list can change while being walked, and the cached array is cleared on each
	 * removal.
	 */
	void filterTargets(Set hostingEnvs)
	{
		final String METHOD = "filterTargets"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,hostingEnvs);
		log.trace2(CLASSNAME,METHOD,"Excluding targets not in "+hostingEnvs);
		for (Iterator iter = singleTargetResultList.iterator(); iter.hasNext();){
			SingleTargetResult stResult = (SingleTargetResult)iter.next();
			String mrid = stResult.getHostingEnv();
			if (!hostingEnvs.contains(mrid)){
				log.trace3(CLASSNAME,METHOD,"Excluding target "+mrid);
				iter.remove();
				cacheSingleTargetResultAsArray = null;
			}
		}
		log.traceExit(CLASSNAME,METHOD);
	}


	/**
	 * Prints the stored status without re-evaluating it.
	 */
	public String toString()
	{ 
		StringBuffer sb = new StringBuffer(512);
		sb.append("TargetResult["); //$NON-NLS-1$
		sb.append(this.status+","+this.id); //$NON-NLS-1$
		sb.append(","+this.targetScope+","+this.singleTargetResultList); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("]"); //$NON-NLS-1$
		return sb.toString();
	}
	
}
