package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class implements topology checking functionality. It accesses other classes
 * in the package as help with perfoming checking operations.  
 * <p>
 * The check method constructs a <code>TargetResult</code> for each target.
 * Then it filters the results of group and composite targets down to the
 * hosting environments of their members.
 */
class TopologyControllerImpl {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005"; 
	
	private static final String CLASSNAME = "TopologyControllerImpl";
	private final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	
	private SIRuntimeInternal rt = null;
	
	/**
	 * @param rt the runtime; not null
	 */
	public TopologyControllerImpl(SIRuntimeInternal rt){
		
		assert rt!=null : "runtime is null";
		this.rt = rt;		
	}

	/**
	 * Checks the targets of the given deployment descriptor that fall
	 * within the given scope.
	 * 
	 * @param dd
	 * @param pt
	 * @param scope
	 * @param data check data; a new one is created if null
	 * @return <code>TopologyResult</code> instance
	 */
	public TopologyResult check(DeploymentDescriptor dd, PhysicalTopology pt, ResultScope scope, CheckData data)
		throws CheckException, SchemaInvalidException {
		
		String METHOD = "check";
		log.traceEntry(CLASSNAME,METHOD,dd,pt,scope,data);
		
		
		try {
						
			TopologyResult topoResult = new TopologyResult(dd);
			// A null data argument is replaced here, so nothing below needs a null check for it; a
			// caller-supplied runtime is kept and only a missing one is filled in.
			if(data==null)data = new CheckData();
						
			if(data.getRuntime()==null)data.setRuntime(rt);
			
			//targets is a set of targets to be checked
			Set targets = null;
			//establish which targets should be checked based on resultScope
			if (scope == ResultScope.IN_USE) {
				// Any failure while building the IU tree is raised as a CheckException, so the
				// check does not return a result when the targets cannot be determined.
				targets = getTargetsInUse(dd);
			} else if (scope == ResultScope.ALL || scope == ResultScope.VALID) { 
				// The set is a HashSet, so a target reached through several nested descriptors is
				// checked only once, provided Target equality holds across those paths.
				targets = getAllTargets(dd);
			}
			
			log.trace2(CLASSNAME, METHOD, 
						"Creating target results for "+targets);
			
			// A scope other than ALL, VALID or IN_USE leaves targets null, so this loop throws a
			// NullPointerException; every scope in use must map to one of the branches above.
			for (Iterator it = targets.iterator(); it.hasNext();) {
				Target target = (Target)it.next();
				
				//creating TargetResult with params: target, topology, scope, data 
				TargetResult tr = new TargetResult(target, pt, scope, data);
				
				// Under VALID only results whose status is true are kept, so a failing target is
				// dropped silently instead of making the topology result false.
				if (tr.getStatus() || scope != ResultScope.VALID) { 
					//add results for scopes ALL and IN_USE
					//only add TargetResults for which the status is true for scope VALID
					topoResult.addTargetResult(tr);
				}
								
			}
			
			//filter results for composite and group member targets
			filterTargetMembers(topoResult, data);
			
			log.traceExit(CLASSNAME,METHOD,topoResult);
			return topoResult;
		} catch (ServiceException e) {			
			// Registry failures from creating or filtering target results are wrapped under one
			// message key; SIException and other errors pass through unchanged.
			throw new CheckException(e, "IURegistry_Unreachable");
		}
	}
	
	/**
	 * This utility retrieves the set of targets in use in an IUDD/CUDD.
	 * @param dd the deployment descriptor
	 * @return a set of targets in use in dd
	 * @throws CheckException if they could not be determined
	 */
	private Set getTargetsInUse(DeploymentDescriptor dd) throws CheckException {
		
		final String METHOD = "getTargetsInUse";
		log.traceEntry3(CLASSNAME,METHOD,dd);
		
		//to return HashSet of Targets
		Set targets = new HashSet();
		//get the root of the tree for this dd
		try {
			IUInstanceTree tree = rt.getIUProcessor().getTree(dd);		
			IUBaseNode rootNode = (IUBaseNode) tree.getRootElement();		
			targets = getIUTargetsInUse(rootNode);
		} catch (Exception e) {
			if (log.isLogging(LogUtil.DEBUG_MAX))
				log.traceException(CLASSNAME, METHOD, e);
			throw new CheckException(CLASSNAME, METHOD, e, "CheckTopologySchemaInvalid"); //$NON-NLS-1$
		}
				
		log.traceExit3(CLASSNAME,METHOD,targets);
		return targets;
	}
	
	/**
	 * This utility retrieves the set of targets defined in an IUDD/CUDD.
	 * Passed in dd may be for either groups, composites or singletons.
	 * @param dd
	 * @return a set of targets defined in the input dd.
	 */
	private Set getAllTargets(DeploymentDescriptor dd){
					
		final String METHOD = "getAllTargets";
		log.traceEntry(CLASSNAME,METHOD,dd);
		
		//to return HashSet of Targets i.e. targets
		Set s = new HashSet();
		
		//find the targets for this IUDD 		
		s.addAll(EMFUtil.findEObjects(dd.getRootObject(), Target.class.getName()));
		
		log.trace3(CLASSNAME,METHOD,"targets for this IUDD: "+s);
		
		if (dd instanceof IUDeploymentDescriptor) {
			//find all embedded IUDDs
			List l = EMFUtil.findEObjects(dd.getRootObject(), ReferencedIU.class.getName());
			for (int i = 0; i < l.size(); i++) {
				ReferencedIU refIU= (ReferencedIU) l.get(i);
				IUDeploymentDescriptor refIUDD;
				try {
					// A nested IUDD that cannot be loaded is skipped, so its targets are not
					// checked, and the check still goes on.
					refIUDD = IUDeploymentDescriptor.getInstance((RootIU) refIU.getDeploymentDescriptor());
					//find each target for the embedded IUDD
					s.addAll(getAllTargets(refIUDD));
				} catch (NestedDeploymentDescriptorException e) {
					log.traceException(CLASSNAME,METHOD,e);
					//just swallow, not important for the case we are in							
				}				
			}
		}
		//find all embedded CUDDs
		List l = EMFUtil.findEObjects(dd.getRootObject(), ReferencedCU.class.getName());
		for (int i = 0; i < l.size(); i++){
			ReferencedCU refCU= (ReferencedCU) l.get(i);
			CUDeploymentDescriptor refCUDD;
			try {
				// CUDDs are searched for IU and CU descriptors alike, so a CU's nested CUs are
				// reached too; a descriptor that fails to load is skipped like the IU case.
				refCUDD = new CUDeploymentDescriptor((RootCU)refCU.getDeploymentDescriptor());
				//find each target for the embedded CUDD
				s.addAll(getAllTargets(refCUDD));
			} catch (NestedDeploymentDescriptorException e) {
				log.traceException(CLASSNAME,METHOD,e);
				//just swallow, not important for the case we are in								
			}			
		}		
		log.traceExit(CLASSNAME,METHOD,s);		
		return s;
	}
	/**
		 * This utility recursively retrieves the set of targets in use below
		 * the given IU tree node. The recursion reaches into referenced IUs and CUs.
		 * In addition, the targetRef of a root IU or root CU is taken into account. 
		 * @param node the IU tree node 
		 * @return a set of the targets found
		 */
		private Set getIUTargetsInUse(IUBaseNode node) {
	
	final String METHOD = "getTargetsInUse";
	log.traceEntry(CLASSNAME,METHOD,node);
	
	//to return HashSet of Targets
	Set targets = new HashSet();
	
		String logicalTarget = null;
		// An explicit logical target wins; otherwise one is resolved from the model, but only for
		// IU and CU nodes, and other node kinds add no target of their own.
		if (node.getLogicalTarget() != null) {
			logicalTarget = node.getLogicalTarget().getId();
		} else {
			if (node.isIU() || node.isCU())
				logicalTarget = EMFUtil.resolveLogicalTarget(node.getEObject());
		}
		//if we are at the root (for this TargetController), then take into account of the
		//targetRef attribute in the IUDD/CUDD. 
		if (node.isRootIU() || node.isRootCU() ) {
			// At the root, a targetRef on the IUDD or CUDD overrides whatever logical target was
			// found for the node.
			DeploymentDescriptor dd = node.getTreeInstance().getIUDD();
			if (dd instanceof IUDeploymentDescriptor) {
				if (((IUDeploymentDescriptor) dd).getRootIU().getTargetRef() != null ) {
					logicalTarget = ((IUDeploymentDescriptor) node.getTreeInstance().getIUDD()).getRootIU().getTargetRef();
				}
			} else { //must be CUDD at this point
				if (((CUDeploymentDescriptor) dd).getRootCU().getTargetRef() != null ) {
					logicalTarget = ((CUDeploymentDescriptor) node.getTreeInstance().getIUDD()).getRootCU().getTargetRef();
				}				
			}
		}
		if ( (logicalTarget != null) ) {
			String targetID = logicalTarget;
			log.trace2(CLASSNAME,METHOD,"Adding node "+node+" with targetID "+targetID);		
			// If the id has no matching target, a null may go into the set and later break
			// TargetResult construction in check.
			Target t = node.getTreeInstance().getIUDD().getTarget(targetID);
			//add target object
			targets.add(t);
		}
					
		//process children
		 IUBaseNode[] children = node.getChildren();
		 for (int i = 0; i < children.length; i++) {
		 	if (children[i] instanceof IUInstanceNode)	{		
				targets.addAll(getIUTargetsInUse(children[i]));
			}
			// A reference node is followed into the referenced tree's root, so targets used by
			// referenced IUs and CUs count as in use; a reference cycle would recurse without end.
			if (children[i] instanceof IURefNode) {
				//get the referenced resource
				IURefNode refNode = (IURefNode) children[i];
				IUInstanceNode refRoot = (IUInstanceNode) refNode.getReferencedTreeInstance().getRootElement();
				targets.addAll(getIUTargetsInUse(refRoot));		
			}
		 	
		 }
	log.traceExit(CLASSNAME,METHOD,targets);
	return targets;
		}
	
		
	/**
	 * This method filters the results of group and composite targets down
	 * to the hosting environments of their member targets.
	 * @param topoResult
	 * @param data
	 */
	private void filterTargetMembers(TopologyResult topoResult, CheckData data) throws ServiceException {
				
		final String METHOD = "filterTargetMembers";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {topoResult});
				
		//get a list of target
		TargetResult[] targetResults = topoResult.getTargetResults();
		for (int i = 0; i < targetResults.length; i++) {
			// The return value is discarded; each call filters its TargetResult in place, and
			// nested members are filtered again on every path that reaches them.
			getValidTargets(topoResult, targetResults[i], data);	
		}
				
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Collects the hosting environments valid for the given target result,
	 * recursing into group and composite members and filtering their results.
	 * @return the set of valid hosting environments
	 */
	private Set getValidTargets(TopologyResult topoResult, TargetResult targetResult, CheckData data) throws ServiceException {
		
		final String METHOD = "getValidTargets";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {topoResult, targetResult});
				
		Set validTargets = new HashSet();
		Target target = targetResult.getTarget();
				
		log.trace3(CLASSNAME, METHOD, "Examining target "+target.getId());
		
		//if current target is type group | composite then lookup target members
		if (target.getMembers() != null) {
			//Iterate over list getting each member
			List targetMembers = target.getMembers().getMember();
			
			//id of the target members.  Will be used to get
			//result from Target Result
			String memberID;
			// Reset by each assignment below; it stays null only when building a member result
			// throws.
			TargetResult childResult = null;
						
			//Iterate over the list of target member id
			DeploymentDescriptor dd = DeploymentDescriptorFactory.createDeploymentDescriptor(target);
			InstallationDB instDB = InstallationDB.getInstallationDBInstance();
									
			for (Iterator j = targetMembers.iterator(); j.hasNext();) {
				memberID = (String) j.next();
				// A member that has no result in the topology, for example one dropped under
				// VALID, is rebuilt with IN_USE scope and is not added to topoResult.
				childResult = topoResult.getTargetResult(memberID);

								
				//if childResult for target member is null then create one
				if (childResult == null) {
										
					//construct a Target for the memberID and then create a list of MRDs
					//per the targets type...
					Target tmTarget = dd.getTarget(memberID);					
					List types = new ArrayList();
					types.add(tmTarget.getType());
					// The MRD list is looked up by the member's single declared type.
					ManageableResourceDefinition[] targetMemberMRDs = instDB.getManageableResourceDefinitionList(types);					
					
					try {
						//create childResult
						childResult = new TargetResult(tmTarget, targetMemberMRDs, ResultScope.IN_USE, data);				
					} catch (SIException siEx) {
						//ignore this error and continue
						log.traceException(CLASSNAME, METHOD, 
									"Caught exception building TargetResult for target member "+memberID, siEx);
						log.trace1(CLASSNAME, METHOD, "The target member "+memberID+" will be ignored.  Processing will continue");
					}
				}
						
				//recurse to filter nested composites or groups
				if (childResult != null) {
					// Recursion ends at members that have no members of their own; nested groups
					// or composites add the hosting environments of their leaf members.
					validTargets.addAll(getValidTargets(topoResult, childResult, data));
				}
			}
												
			log.trace3(CLASSNAME, METHOD, "Filtering "+target.getId());
			//filter
			targetResult.filterTargets(validTargets);
			
		} else { // if composite or group member then add the hosting env for each SingleTargetResult
			
			SingleTargetResult[] stResults = targetResult.getSingleTargetResults();
			for (int i = 0; i < stResults.length; i++) {
				// The hosting environment of every single result is added whatever its status, so
				// failed ones also pass the filter of an enclosing target.
				validTargets.add(stResults[i].getHostingEnv());				
			}
		}
		
		log.traceExit(CLASSNAME, METHOD, validTargets);		
		return validTargets;
	}	
	
	
	/**
	 * This type-safe enum provides constants for specifying the scope of
	 * the targets to be checked.  ALL will look for all bindable targets.
	 * VALID will return results for all targets that contain atleast one valid
	 * hosting environment and will filter out all others out of the results.
	 * IN_USE will determine all bindable targets that are used in the IUDD/CUDD,
	 * regardless of success as a final result.
	 * 
	 */
	public static class ResultScope
	{
	   public static final ResultScope ALL = new ResultScope("ALL");
	   public static final ResultScope VALID = new ResultScope("VALID");
	   public static final ResultScope IN_USE = new ResultScope("IN_USE");
	  
	   /** The scope. */
	   private final String scope;

	   private ResultScope(String scope)
	   {
	      this.scope = scope;
	   }
	   
	/* (non-Javadoc)
	 * Compares the scopes for equality.
	 */
	public boolean equals(Object o)
	   {
	      if (!(o instanceof ResultScope))
	         return false;
	      final ResultScope t = (ResultScope)o;
	      // Value equality on the name; check compares scopes with ==, which works because only
	      // the three constants exist, the constructor being private.
	      return scope == t.scope || scope.equals(t.scope);
	   }

	   /* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	   {
	      return scope;
	   }
	}
	
}
