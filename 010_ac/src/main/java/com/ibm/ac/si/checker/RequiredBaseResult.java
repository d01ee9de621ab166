/*
 * Checks whether an installable unit's required base (the earlier software or resource it updates)
 * is present, and builds a tree of results that mirrors the IU instance tree. All the work runs in
 * the constructor through getResults. It reads the node's required base and gathers candidates
 * from the IU registry and the resource manager. It filters them with
 * eliminateIUInstancesByDiscriminant into matched and unmatched lists, then builds one child
 * result per child node. The root-needs-update flag is looked up once for the top result and
 * passed down to children as an override, while status is recomputed from matches and child
 * statuses whenever it is read or changed.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ManagedElement;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.IUTypeIDNotFoundException;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.HostingEnvFilter;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Result of a required-base check for one IU type ID, holding nested results for the children of
 * that node in the instance tree.
 */
public class RequiredBaseResult implements Result {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	
	private static final String CLASSNAME = "RequiredBaseResult";
	
	private IUTypeID iuTypeID;
	
	/**
	 * Cached outcome that is only valid after evaluateStatus runs; getStatus always re-evaluates
	 * first, but toString prints the cached value as it stands.
	 */
	private boolean status;
	
	/**
	 * Set only when the node declares a required base; while false, an empty matched list cannot
	 * fail this result, so only children decide the status.
	 */
	private boolean hasRequiredBase = false;
	
	/**
	 * Candidates that passed every filter, at most one per discriminant.
	 */
	private List matchedInstances;
	
	/**
	 * Candidates rejected by any filter in eliminateIUInstancesByDiscriminant, kept for tracing.
	 */
	private List unmatchedInstances;
	
	/**
	 * Keyed by child IU type ID, so a later child with an equal ID replaces the earlier result.
	 */
	private Map childResults;
	
	/**
	 * No hosting-environment filter, and the root-needs-update flag is read from the registry.
	 */
	RequiredBaseResult(IUTypeID iuTypeID, SIRuntimeInternal rt){
		this(iuTypeID,null,rt,null);
	}
	
	RequiredBaseResult(IUTypeID iuTypeID, String[] hostEnvs, SIRuntimeInternal rt){
		this(iuTypeID,hostEnvs,rt,null);
	}
	
	/**
	 * A non-null rootNeedsUpdate skips the registry lookup in getRootNeedsUpdate; child results
	 * are always built with an explicit TRUE or FALSE. The whole check, including recursion into
	 * children, completes before the constructor returns.
	 */
	RequiredBaseResult(IUTypeID iuTypeID, String[] hostEnvs, SIRuntimeInternal rt, Boolean rootNeedsUpdate){
		this.iuTypeID = iuTypeID;
		this.matchedInstances = new ArrayList();
		this.unmatchedInstances = new ArrayList();
		this.childResults = new HashMap();
		// An empty list turns off hosting-environment matching, because
		// eliminateIUInstancesByDiscriminant accepts every instance when the list has no entries.
		if (hostEnvs == null){
			hostEnvs = new String[0];
		}
		getResults(iuTypeID, Arrays.asList(hostEnvs), rt, rootNeedsUpdate);
	}
	
	void addMatchedInstance(ManagedElement element){
		matchedInstances.add(element);
		evaluateStatus();
	}
	
	/**
	 * Re-evaluating after each insert keeps the cached status consistent with the children added
	 * so far.
	 */
	void addChildResult(RequiredBaseResult rbResult){
		childResults.put(rbResult.getIUTypeID(),rbResult);
		evaluateStatus();
	}
	
	public IUTypeID getIUTypeID(){
		return iuTypeID;
	}
	
	/**
	 * Re-evaluation recurses through getStatus on every child, so each call walks the whole
	 * subtree below this result.
	 */
	public boolean getStatus(){
		evaluateStatus();
		return status;
	}
	
	/**
	 * Returns a new array each call, so callers cannot change the internal list through it.
	 */
	public ManagedElement[] getMatchedInstances(){
		return (ManagedElement[])matchedInstances.toArray(new ManagedElement[0]);
	}
	
	public ManagedElement[] getUnMatchedInstances(){
		return (ManagedElement[])unmatchedInstances.toArray(new ManagedElement[0]);
	}
	
	public RequiredBaseResult[] getChildResults(){
		return (RequiredBaseResult[])childResults.values().toArray(new RequiredBaseResult[0]);
	}
	
	/**
	 * Returns null when no child result was recorded for that type ID.
	 */
	public RequiredBaseResult getChildResult(IUTypeID resultIUTypeID){
		return (RequiredBaseResult)childResults.get(resultIUTypeID);
	}
	
	/**
	 * Evaluates the status of the result based on the matched instances and child results.
	 * 
	 */
	private void evaluateStatus(){
		// Example: with hasRequiredBase true and no matched instances, the status is false and the
		// children are not consulted; otherwise it is false as soon as any child reports false.
		status = true;
		if (hasRequiredBase && matchedInstances.size() == 0){
			status = false;
		}else{
			Iterator i = childResults.keySet().iterator();
			while (i.hasNext()){
				RequiredBaseResult childResult = (RequiredBaseResult)childResults.get(i.next());
				if (!childResult.getStatus()){
					status = false;
				}
			}
		}
	}

	/**
	 * Returns all RequiredBaseResults that did not satisfy their required base tests.
	 * 
	 * @return List
	 */
	List getFailedResults(){
		List failedResults = new ArrayList();
		// Mirrors evaluateStatus: a node that failed for lack of its own base is reported alone,
		// and only otherwise are the children searched for their own failures.
		if (getStatus()){ // this result was successful so return empty list
			return failedResults;
		}
		if (hasRequiredBase && matchedInstances.size() == 0){
			failedResults.add(this);
		}else{
			Iterator i = childResults.keySet().iterator();
			while (i.hasNext()){
				RequiredBaseResult childResult = (RequiredBaseResult)childResults.get(i.next());
				failedResults.addAll(childResult.getFailedResults());
			}
		}
		return failedResults;
		
	}
	
	/**
	 * Drives the check for one tree node: base lookup and filtering first, then one recursive
	 * child result per child, then a final status evaluation.
	 */
	private void getResults(IUTypeID iuid, List henvs, SIRuntimeInternal rt, Boolean bRootNeedsUpdate){
		final String METHOD = "getResults";
		log.traceEntry(CLASSNAME, METHOD, iuid, henvs);
		// Assumes the root type ID of any IU type ID is a RootIUTypeID; the tree for that root
		// supplies the node being checked.
		RootIUTypeID rootIUID = (RootIUTypeID)iuid.getRootTypeID();
		IUInstanceTree iuTree = rt.getIUProcessor().getTree(rootIUID);
		IUBaseNode node = iuTree.getIUBaseNode(iuid);
		log.trace2(CLASSNAME, METHOD,"Finding requiredBase for IUBaseNode: "+node);
 		log.trace2(CLASSNAME, METHOD,"Finding requiredBase for IUBaseNode with CMO  : "+node.getCMO());
		//if root packages has a required update, then treat all children updates as required updates
		boolean rootNeedsUpdate = getRootNeedsUpdate(rootIUID, bRootNeedsUpdate, rt);
		// The top result reads this flag from the registry, and children receive the same value as
		// an override, so every level judges superseded instances the same way.
		log.trace3(CLASSNAME, METHOD,"rootNeedsUpdate = "+rootNeedsUpdate+", for rootIUTypeID "+rootIUID);
		
		// A node with no change operation or with an UpdateOperation is checked; any other
		// operation skips both the base check and the child walk, which leaves the status true.
		boolean isUpdateOperation = (node.getCMO() == null) || (node.getCMO() instanceof UpdateOperation);
		if (node.getIU() != null && isUpdateOperation){
			RequiredBase rb = EMFUtil.getRequiredBase(node.getIU());
			String targetUUID = EMFUtil.getUUID(node.getIU());
			String name = EMFUtil.getName(node.getIU());
		
			if (rb != null){
				hasRequiredBase = true;
				
				String minVer = rb.getMinVersion();
				String maxVer = rb.getMaxVersion();

				log.trace2(CLASSNAME, METHOD, "Node has required base:\n "
						+ rb + "\nminVer=" + minVer + ", maxVer=" + maxVer);
	
				// Example: for a root package at version 2.0 with no maximum, candidates are
				// bounded by 2.0, and isVersionInRange then rejects a software instance exactly at
				// 2.0 as a reapply.
				if (maxVer == null){ // if maxVer not set then version must be less than current package's max version
					maxVer = rootIUID.getVersion();
					log.trace2(CLASSNAME, METHOD, "Required base maxVersion not set, setting to current packages version: " + maxVer );
				}
				List qualifyingInstances = new ArrayList();
				IManagedElement[] instArr = null;
				List instanceList = new ArrayList();
			
				// get IU instances from IURegistry
				log.trace3(CLASSNAME, METHOD,
						"Searching IURegistry for instances with UUID '" + targetUUID + "' and name '" + name + "'.");
	
				// Registry candidates are matched by the target IU's UUID and name; a null array
				// simply contributes nothing.
				instArr = CheckerUtil.findIUInstances(targetUUID, name, true);
				if (instArr != null){
					instanceList.addAll(Arrays.asList(instArr));
				}
				log.trace2(CLASSNAME, METHOD,instanceList.size()+" in instance list from IURegistry = "+instanceList);
				// get Resource instances from BRS
				instanceList.addAll(getBRSRequiredBaseInstances(node,rb,minVer,maxVer,rt));
				// Resource-manager candidates are appended after registry ones, and the order
				// matters because the first instance seen for a discriminant is kept on version
				// ties.
				qualifyingInstances = new ArrayList(eliminateIUInstancesByDiscriminant(instanceList,rootIUID,rt,henvs,maxVer,minVer, rootNeedsUpdate));
				
				// Each survivor is stored through addMatchedInstance, which re-evaluates the
				// status as it goes.
				for (Iterator it = qualifyingInstances.iterator(); it.hasNext();){
					IManagedElement me = (IManagedElement) it.next();
					addMatchedInstance((ManagedElement)me);
				}

			}
		}
		if (node instanceof IUInstanceNode && isUpdateOperation){
			IUBaseNode[] children = ((IUInstanceNode)node).getChildren();
			for (int i=0;i<children.length;i++){
				IUBaseNode child = children[i];
				IUTypeID childIUID = null;
				// Instance nodes take their ID from their own EObject, while reference nodes use
				// the root IU of the package they point to; other node kinds get no child result.
				if (child instanceof IUInstanceNode){
					childIUID = IUTypeIDFactory.createIUTypeID(child.getEObject());
				}else if (child instanceof IURefNode){
					IURefNode refNode = (IURefNode)child;
					childIUID = IUTypeIDFactory.createIUTypeID(refNode.getReferencedRootIU().getRootIU());				
				}
				if (childIUID != null){
					// The root flag is forwarded so children neither repeat the registry lookup
					// nor reach a different answer.
					if (rootNeedsUpdate){
						addChildResult(new RequiredBaseResult(childIUID, null, rt,Boolean.TRUE));						
					}else{
						addChildResult(new RequiredBaseResult(childIUID, null, rt,Boolean.FALSE));
					}
				}
			}
		}
		
		log.trace3(CLASSNAME, METHOD,"RequiredBaseResult found "+matchedInstances.size()+" potential required bases: "+matchedInstances.toString());
		log.trace3(CLASSNAME, METHOD,"RequiredBaseResult eliminated "+unmatchedInstances.size()+" potential required bases: "+unmatchedInstances.toString());
		// Needed for the case where nothing was added, for example a declared base with no
		// matches, so that the status turns false.
		evaluateStatus();
	}
	
	/**
	 * Applies filters in order: hosting environment, usable state, pending required update at the
	 * same level, superseded, version range. Each rejection moves the element from the caller's
	 * list into unmatchedInstances. Survivors are grouped by discriminant, and the returned
	 * collection is a view of the map's values.
	 */
	public Collection eliminateIUInstancesByDiscriminant(List instances, RootIUTypeID root,SIRuntimeInternal rt, List henvs, String maxVer, String minVer, boolean rootNeedsUpdate){
		final String METHOD = "eliminateIUInstancesByDiscriminant";
		//get latest version for same discriminant
		Map mapInstances = new HashMap();
		for (int i=0;i<instances.size();i++){
			IManagedElement me = (IManagedElement)instances.get(i);
			String discriminant = me.getDiscriminant();
			//hostEnv not set will always return true.
			boolean envMatches = (henvs.size() == 0 || henvs.contains(me.getHostingEnv()) || (me instanceof ResourceInstance) );
			if (!envMatches){
				log.trace3(CLASSNAME, METHOD,"The instance "+me+" does not qualify as a required base because the hosting environment does not match.");
				// After a removal the next element shifts down into index i, so i-- makes the
				// loop's increment revisit that index; without it one candidate would be skipped.
				// Example: removing index 2 of 5 moves the old index 3 to 2, which is checked
				// next.
				instances.remove(me);
				unmatchedInstances.add(me);
				i--;
				continue;			
			}
			//continue if state is not good.
			if (!isStateUsable(me)){
				log.trace3(CLASSNAME, METHOD,"The instance "+me+" does not qualify because it is not in USABLE");
				instances.remove(me);
				unmatchedInstances.add(me);
				i--;
				continue;
			}			
			
			IUTypeID targetIUTypeID = me.getIUTypeID();
			// An instance whose root already appears as the first pending required update is
			// dropped, so the required-base check fails while that update is outstanding.
			if (atNeedsUpdateLevel(targetIUTypeID,discriminant,rt)){
				//if we find an instance that is at the same discriminant level as a required update we should remove it as a candidate
				//eventually qualifyingInstances will be empty and the required base check will fail as intended.
				log.trace3(CLASSNAME, METHOD,"The instance "+me+" does not qualify because updates are required for another instance.");
				instances.remove(me);
				unmatchedInstances.add(me);
				i--;
				continue;
			}			
			
			boolean isSuperseded = isSuperseded(me,rt);
			// A superseded instance stays a candidate only if updates are pending for this
			// result's type ID and the discriminant, or if the root needs an update.
			if (isSuperseded && !needsUpdate(iuTypeID, discriminant, rt) && !rootNeedsUpdate){ // if superseded and not in needsUpdate then ignore
				log.trace3(CLASSNAME, METHOD,"The instance "+me+" does not qualify as a required base because the it is superseded and is not in the NEEDS_UPDATE state.");
				instances.remove(me);
				unmatchedInstances.add(me);
				i--;
				continue;
			}			

			if (!isVersionInRange(root, me, maxVer, minVer)){
				log.trace3(CLASSNAME, METHOD,"The instance "+me+" does not qualify as a required base because its version is not in the required range of min="+minVer+" and max="+maxVer);
				
				instances.remove(me);
				unmatchedInstances.add(me);
				i--;
				continue;
			}
			// The comparison version comes from the type ID for software instances and from the
			// resource itself otherwise, the same source that getVersion uses for the stored
			// instance.
			String meVersion = getVersion(me);
			if (me instanceof SoftwareInstance){
				if (targetIUTypeID instanceof RootIUTypeID){
					meVersion = ((RootIUTypeID)targetIUTypeID).getVersion();
				}else{
					meVersion = ((SoftwareIUTypeID)targetIUTypeID).getVersion();
				}
			}else{
				meVersion = ((ResourceInstance)me).getVersion();
			}
			//check if map contains discriminant;
			if (mapInstances.containsKey(discriminant)){
				//if so, get instance/version from map
				//if current version > map version then replace instance at discriminant, else keep what we got				
				IManagedElement storedInstance = (IManagedElement)mapInstances.get(discriminant);
				if ((me instanceof IUInstance)&& (storedInstance instanceof ResourceInstance)){
					log.trace3(CLASSNAME, METHOD,"The instance "+storedInstance+" does not qualify as a required base  because it is a resourceInstance and its deploying IUInstance was found and will be returned instead.");
					log.trace3(CLASSNAME, METHOD,"replacing resource instance with new matched instance for discriminant "+discriminant+" = "+me);
				}else if (me instanceof ResourceInstance){// if we got a resourceInstance and iuinstance for a disc, ignore the resource instance
					log.trace3(CLASSNAME, METHOD,"The instance "+me+" does not qualify as a required base  because it is a resourceInstance and its deploying IUInstance was found and will be returned instead.");
				}else{
					String storedVersion = getVersion(storedInstance);		
					// Only a strictly higher version replaces the stored one. Example: stored 1.0
					// and candidate 1.1 gives a replacement, while two equal versions keep the
					// first seen.
					if (VersionUtil.compareVersion(meVersion, storedVersion) > 0 ){
						mapInstances.put(discriminant, me);
						log.trace3(CLASSNAME, METHOD,"The instance "+storedInstance+" does not qualify as a required base because a later version of that instance was found.");
						log.trace3(CLASSNAME, METHOD,"replacing instance with version "+storedVersion+" with new matched instance for discriminant "+discriminant+" = "+me);
					} 
				}
			}else{
				// The first surviving instance for a discriminant is stored without comparison.
				mapInstances.put(discriminant, me);
				log.trace3(CLASSNAME, METHOD,"adding new matchedinstance for discriminant "+discriminant+" = "+me);
			}
		}

	
        return mapInstances.values();

	}
	
	/**
	 * Queries the resource manager for instances of the named backing resource; the result is
	 * empty when no backing resource is named or when the query throws SIException.
	 */
	protected List getBRSRequiredBaseInstances(IUBaseNode baseNode, RequiredBase rb, 
			String minVer, String maxVer, SIRuntimeInternal rt){
		final String METHOD = "getBRSRequiredBaseInstances";
		List brsInstances = new ArrayList();
		if (rb.getBackingResource() != null){ // we have a BRS backed required base
			String backingResource = rb.getBackingResource();
			log.trace2(CLASSNAME, METHOD, "BRS upgrade base specified: " + backingResource);
			// get DD
			DeploymentDescriptor dd = baseNode.getTreeInstance().getIUDD();

			// find required inforamtion
			RequiredHostedResource resource = dd.getRequiredHostedResource(backingResource);
			SIRequiredHostedResource siResource = new SIRequiredHostedResource(resource, rt);
			IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
			String min = minVer;
			if (min == null){
				min = "0.0.0.0";
			}
			String max = maxVer;
			if (max == null){
				int MAXINT = Integer.MAX_VALUE;
				max = new StringBuffer().append(MAXINT).append(".").append(MAXINT).append(".").append(MAXINT).append(".").append(MAXINT).toString();
			}
			BRSVersionSet versionSet = new BRSVersionSet(min, max);
			HostingEnvFilter filter = new HostingEnvFilter(null, null);
			try{
				// do query with this information
				brsInstances.addAll(rm.listResourceInstances(filter, siResource.getName(), versionSet, null));
			}catch (SIException siEx){
				// if it failed then treat as if there are no matching resources
				if (log.isLogging(LogUtil.DEBUG_MAX)){
					// The failure is traced only at maximum debug level; the caller still receives
					// the empty list.
					log.traceException(CLASSNAME, METHOD, siEx);
				}
			}
		}else{
			log.trace2(CLASSNAME, METHOD, "No BRS upgrade base specified");
		}
		log.trace3(CLASSNAME, METHOD, brsInstances.size()+" BRS required base satisfying instances found: "+brsInstances.toString());
		return brsInstances;
	}
	
	/**
	 * Only IU instances can be superseded, and any exception while asking the registry counts as
	 * not superseded.
	 */
	boolean isSuperseded(IManagedElement me, SIRuntimeInternal rt){
        try{
            if (!(me instanceof IUInstance)){
                return false;
            }
            IURegistry iur = IURegistryFactory.createIURegistry(rt);
            return iur.isSuperseded((IUInstance)me);
        }catch (Exception e){
            return false;
        }
	}
	
	/**
	 * Software instances take their version from their type ID and must differ from the root
	 * package's version, and must also fall within min..max as judged by
	 * VersionUtil.isVersionIncluded. Resource instances always pass, and any other element fails.
	 */
	boolean isVersionInRange(RootIUTypeID rootIUID,IManagedElement instance,
			String maxVer, String minVer){
		final String METHOD = "isVersionInRange";
		String instanceVersion = null;
		if (instance instanceof SoftwareInstance){
			IUTypeID targetIUTypeID = instance.getIUTypeID();
			if (targetIUTypeID instanceof RootIUTypeID){
				instanceVersion = ((RootIUTypeID)targetIUTypeID).getVersion();
			}else{
				instanceVersion = ((SoftwareIUTypeID)targetIUTypeID).getVersion();
			}
			if (maxVer == null){
				maxVer = rootIUID.getVersion();
			}
			// Equal to the root version means the same package level is already installed, so the
			// instance is rejected as a reapply.
			if (VersionUtil.compareVersion(instanceVersion, rootIUID.getVersion()) == 0){
				log.trace2(CLASSNAME, METHOD, "The instance "+instance+" does not qualify because this is reapply update scenario.");
				return false;
			}
			if (!VersionUtil.isVersionIncluded(instanceVersion, minVer,maxVer)){
				return false;
			}
			return true;
		}else if (instance instanceof ResourceInstance){
			return true;
		}else{
			return false;
		}
	}
	
	//instance is package state/resource instance state
	boolean isStateUsable(IManagedElement me) {
	
		boolean stateMatches = false;
		if (me instanceof IUInstance) {
			IUInstance inst = (IUInstance) me;
			stateMatches = (inst.getCMStatus()==SoftwareLifeCycle.STATUS_USABLE);
		}
		else {
			int realState = me.getStatus();
			stateMatches = (realState == 0);
		}
		return stateMatches;
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("RequiredBaseResult[").append(status).append(",").append(matchedInstances);
		if (childResults == null){
			sb.append("null");
		}else{
			sb.append(childResults.values());
		}
		sb.append("]");
		return sb.toString();
	}

/**
 * An explicit override wins. Otherwise the first registry instance of the root type supplies the
 * root ID and discriminant whose required updates are listed, and the result is true if this root
 * ID appears among them. If not, sub-package roots in the tree are checked recursively, stopping
 * at the first true. A missing type ID or registry error returns false before any sub-tree is
 * examined.
 */
private boolean getRootNeedsUpdate(RootIUTypeID rootIUTypeId, Boolean override, SIRuntimeInternal runtime){
	final String METHOD = "getRootNeedsUpdate";
	boolean result = false;
	if (override != null){
		return override.booleanValue();
	}
	IUTypeDatabase database;
	List instances;
	try {
		IURegistryFactory.createIURegistryView(runtime);
		database = IUTypeDatabaseImpl.getInstance();
		instances = new ArrayList();
		instances = database.readIUInstancesForIUTypeID(rootIUTypeId);
	}
	catch (IUTypeIDNotFoundException e) {
		log.trace1(CLASSNAME, METHOD, "No IUInstances were found in the IURegistry for the IUTypeID: "+rootIUTypeId);
		return false;
	}
	catch (IURegException e) {
		log.trace1(CLASSNAME, METHOD, "Failed to check if rootIUTypeID '"+rootIUTypeId+"' needs update: "+e.toString());
		return false;
	}

	// check if the RootIUTypeID needs updates		
	// to see if it needs updates, look at the IUInstance of the IUTypeID
	try {
		if (instances.size()>0){
		// Only the first instance's root type and discriminant are consulted, even when several
		// instances exist.
		IUInstance instance = (IUInstance) instances.get(0);
		List updates = null;
		
		updates = database.listRequiredUpdates(instance.getRootIUTypeID(), instance.getDiscriminant());
		Iterator iter = updates.iterator();
		while (iter.hasNext()) {
			if (rootIUTypeId.equals(iter.next())){
				result = true;
				break;										
			}
		}
		}
	}
	catch (Exception e) {
		// An error while listing updates leaves the result false and still falls through to the
		// sub-package check below.
		log.trace1(CLASSNAME, METHOD, "Failed to check if required updates exist for '"+rootIUTypeId+"': "+e.toString());
	}
	if ( !result ) {
		// check if a reference root-package is flagged as needing update
		IUInstanceTree iuITree = runtime.getIUProcessor().getTree(rootIUTypeId);
		boolean refRootNeedsUpdate = false;
		if ( iuITree.hasSubTrees() ) { // check if there is a sub-tree for this IU
			Iterator itr = iuITree.getSubTreeIDs();
			while ( itr.hasNext() && !refRootNeedsUpdate) {
				Object subTreeID = itr.next();
				if ( subTreeID instanceof RootIUTypeID ) { // got a sub-pkg
					refRootNeedsUpdate = getRootNeedsUpdate((RootIUTypeID)subTreeID,null,runtime);					
				}				
			}
		}
		if ( refRootNeedsUpdate) {
			result = true;
		}
	}
	return result;
}

/**
 * True when the registry lists any required update for the type's root and discriminant, or when a
 * sub-package root in the same tree needs an update.
 */
private boolean needsUpdate(IUTypeID iuTypeId, String discriminant, SIRuntimeInternal runtime){
	List updates = getRequiredUpdates(iuTypeId, discriminant, runtime);
	boolean result = false;
	if (updates.size() > 0){
		result = true;
	}
	if ( !result ) {
		// check if a reference root-package is flagged as needing update
		IUInstanceTree iuITree = runtime.getIUProcessor().getTree(iuTypeId.getRootTypeID());
		boolean refRootNeedsUpdate = false;
		if ( iuITree.hasSubTrees() ) { // check if there is a sub-tree for this IU
			Iterator itr = iuITree.getSubTreeIDs();
			while ( itr.hasNext() && !refRootNeedsUpdate) {
				Object subTreeID = itr.next();
				if ( subTreeID instanceof RootIUTypeID ) { // got a sub-pkg
					refRootNeedsUpdate = getRootNeedsUpdate((RootIUTypeID)subTreeID,null,runtime);					
				}				
			}
		}
		if ( refRootNeedsUpdate) {
			result = true;
		}
	}
	return result;

}

/**
 * True only when the first listed required update equals this type's root ID; any other pending
 * update leaves the instance as a candidate.
 */
private boolean atNeedsUpdateLevel(IUTypeID iuTypeId, String discriminant, SIRuntimeInternal runtime){
		List updates = getRequiredUpdates(iuTypeId, discriminant, runtime);			
		//if we find an instance that is at the same discriminant level as a required update we should remove it as a candidate
		//eventually qualifyingInstances will be empty and the required base check will fail as intended.
		if (updates.size()>0 && iuTypeId.getRootTypeID().equals(updates.get(0))){
			return true;
		}else if (updates.size() > 0){
			IUTypeID id = (IUTypeID)updates.get(0);
			
		}
	return false;
}

/**
 * Looks up required updates for the root package of the type ID, using the ID itself when it is
 * already a root. Registry failures are traced and produce an empty list.
 */
private List getRequiredUpdates(IUTypeID iuTypeId, String discriminant, SIRuntimeInternal runtime){
	final String METHOD = "getRequiredUpdates";
	IURegistryView iureg;
	try {
		iureg = IURegistryFactory.createIURegistryView(runtime);
	}
	catch (IURegException e) {
		log.trace1(CLASSNAME, METHOD, "Failed to check if required updates exist for '"+iuTypeId+"': "+e.toString());
		return new ArrayList(0);
	}
	
	// check if the RootIUTypeID needs updates		
	// to see if it needs updates, look at the IUInstance of the IUTypeID
	try {
		RootIUTypeID rootInNeed;
		if (iuTypeId instanceof RootIUTypeID)
			rootInNeed = (RootIUTypeID)iuTypeId;
		else
			rootInNeed = (RootIUTypeID)iuTypeId.getRootTypeID();
		List updates = iureg.listRequiredUpdates(rootInNeed,discriminant);
		if (updates.size()>0){
			return updates;
		}
	}
	catch (IURegException e) {
		log.trace1(CLASSNAME, METHOD, "Failed to check if rootIUTypeID '"+iuTypeId+"' needs update: "+e.toString());
	}
	return new ArrayList(0);
}

/**
 * Returns the version of the software or resource instance
 * @param me
 * @return version
 */
String getVersion(IManagedElement me) {
	// Elements that are neither software nor resource instances yield an empty version string.
	String version = "";
	if (me instanceof SoftwareInstance) {
		IUTypeID target = me.getIUTypeID();
		if (target instanceof RootIUTypeID){
			version = ((RootIUTypeID)target).getVersion();
		}else{
			version = ((SoftwareIUTypeID)target).getVersion();
		}
	}
	else if (me instanceof ResourceInstance) {
		version = ((ResourceInstance) me).getVersion();
	}
	return version;
}
}
