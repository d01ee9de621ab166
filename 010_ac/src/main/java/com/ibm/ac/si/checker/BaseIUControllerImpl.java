package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.InstallOperation;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.IURegistryViewImpl;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.IUTypeIDNotFoundException;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BackwardCompatibilityType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixDependenciesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AdditionalRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TargetType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Provides the base functionality to perform dependency checking for
 * a single IU and its children.
 */

class BaseIUControllerImpl {
	
	final static String   COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	static final String sccsId = "1 123 1.123.1.2 workspace/si/src/com/ibm/ac/si/checker/BaseIUControllerImpl.java, si_checker, si_121_10 8/21/05 17:05:44"; //$NON-NLS-1$

	/* Class name is used to trace log messages. */
	private static final String CLASSNAME =  "BaseIUControllerImpl";

	private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	private static final String MAXIMUM_INSTANCES="Constraints_MaximumInstances_Check";
	
	private static final String ADDITIONAL_REQUIREMENTS = "ADDITIONAL_REQUIREMENTS";
	
	/**
	 * Perform dependency checking of an IU and it's children (cascading and referencing).
	 * This method is used for the case where we need to perform checking without a previous
	 * topology check.
	 * 
	 * @param dd			deployment descriptor to perform the check on
	 * @param cr			CMO or ChangeRequest to perform the check for
	 * @param data			CheckData object
	 * @param rt			si runtime to use for this check
	 * 
	 * @return	CheckDependencies result
	 * @exception	CheckerException	
	 */
	static CheckDependenciesResult createCheckDependenciesResult(
								DeploymentDescriptor	dd,
								ChangeRequest			cr,
								CheckData				data,
								SIRuntimeInternal		rt) throws CheckerException 
	{
		final String METHOD = "createCheckDependenciesResult"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, 
					dd.getRootTypeID(), cr, data);

		CheckDependenciesResult newChkDepResult = new CheckDependenciesResult();
		
		DependencyCheckerImpl dc = 
		(DependencyCheckerImpl)DependencyCheckerFactory.createDependencyChecker(data.getRuntime());
		
		TopologyResult tr = dc.checkTopologyInternal(dd, cr.getPhysicalTopology(), false, data);

		ChangeManagementOperationResult cmoResult = createCMOResult(dd, cr, tr, data,rt);
		
		newChkDepResult.addCMOResult(cmoResult);
		
		log.traceExit(CLASSNAME, METHOD, newChkDepResult);
		return newChkDepResult;
	}

	
	/**
	 * Retrieve the dependency checking results for an IU and nested
	 * children IUs. To create the ChangeManagementOperationResult not only do we add 
	 * the RequirementResults for this ChangeManagementOperation but we also create
	 * ChangeManagementOperationResults for all children ChangeManagementOperations. 
	 */
	private static ChangeManagementOperationResult createCMOResult(
											DeploymentDescriptor	dd,
											ChangeRequest			cr,
											TopologyResult			tr,
											CheckData				data,
											SIRuntimeInternal		rt) 
												throws CheckerException 
	{
		final String METHOD = "createCMOResult"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, 
					dd.getRootTypeID(), cr, tr, data);

		
		ChangeManagementOperation cmo = cr.getChangeManagementOperation();

		// Create CMOResult for the CM operation associated 
		// to this IUTypeID
		ChangeManagementOperationResult cmoResult = new ChangeManagementOperationResult(cmo,rt);
	
		// Identify the list of requirements associated to this IUTypeID.
		RootTypeID rootID = dd.getRootTypeID();
		IUTypeID   iuid   = cmo.getTargetIUTypeID();
		IUBaseNode currentIUNode = getTreeNode(rootID, iuid, rt);
		
		List requirements = getRequirements(cmo, rt);
		
		if (requirements != null) {
			log.trace1 (CLASSNAME, METHOD, "Reqs num is " + requirements.size()); //$NON-NLS-1$
			for (int i = 0; i < requirements.size(); i++) {
				Requirement requirement = (Requirement) requirements.get(i);
			
				//
				// Only check requirement if it is applicable given the CMOP being performed.
				//
				List operations = new ArrayList(requirement.getOperations());			
				
				log.trace1(CLASSNAME, METHOD, "Analyze requirement "+requirement.getName()); //$NON-NLS-1$
				
				// A requirement that lists no operations is treated as applying to Install only.
				if (operations.size() == 0) {
					operations.add("Install"); //$NON-NLS-1$
				};
				
				boolean applicable = 
				CheckerUtil.checkCMOOperationCompatibility(operations, cmo.getOperation());
				
				log.trace1(CLASSNAME, METHOD, "is the CMOP applicable?"+applicable); //$NON-NLS-1$

				if (applicable) {
					// The runtime is set on the shared CheckData before each requirement result is
					// built. Nested calls pass the same data object, so this keeps it pointing at
					// this call's runtime.
					data.setRuntime(rt);
					cmoResult.addRequirementResult(
					             RequirementResult.getInstance(requirement, data));
				}
			}
		}
		cmoResult.setTopologyResult(tr);
		if (dd instanceof IUDeploymentDescriptor) {
			IUDeploymentDescriptor iudd = (IUDeploymentDescriptor)dd;
						
			/*
			 * if the cmop is undoable, then verify that the hosting environment supports
			 * undoable operations (use the supportsUndoableUpdates attribute to 
			 * determine).  
			 */
			
			if (cmo.isUndoable() && !isHostingEnvironmentUndoable(cmo, rt)){
				String mrid = cmo.getTarget().getHostingEnv();
				throw new CheckerException(
						CLASSNAME,
						METHOD,
						"The hosting environment " + mrid +" does not support undoable operations.",
						"HE_DOES_NOT_SUPPORT_UNDO",
						new String[] {mrid});
			}
			
			
			// The brackets select which resource instance and BRS status feed the verification
			// data. A resource target uses the node's BRS status. A software or fix target uses
			// its own status with the node's resource instance.
			IManagedElement ime = currentIUNode.getTargetInstance(); 
						
			// BRS
			// Stores the BRS verification data for the IUI associated to the current IUNode
			// in the cmoResult.
			
			if(ime != null){
				if (ime instanceof ResourceInstance){
					ResourceInstance rInstance = (ResourceInstance) ime;
					int brsStatus = currentIUNode.getBRSRITargetStatus();
					try {
						// Set the BRS verification data on this cmoResult.
						cmoResult.setBRSVerificationData(currentIUNode, rInstance, brsStatus);
						log.trace2(CLASSNAME, METHOD, "Current IUNode BRS result policy Successful = "+
								Boolean.toString(currentIUNode.getBRSPolicySuccessful()));
					} 
					catch (SIException siEx){
						throw new CheckerException(
									CLASSNAME,
									METHOD, 
									"Unable to determine BRS status of instance: "+currentIUNode.getIUName(),
									"UNABLE_TO_DETERMINE_BRS_STATUS",
									new String[]{rInstance+""});
					} 
				}
				else if (ime instanceof SoftwareInstance 
						|| ime instanceof FixInstance){
					IUInstance iuInstance = (IUInstance) ime;
					int brsStatus = iuInstance.getBRSStatus();
					ResourceInstance ri = currentIUNode.getResourceInstance();
					try {
						// Set the BRS verification data on this cmoResult.
						cmoResult.setBRSVerificationData(currentIUNode,ri, brsStatus);
						log.trace2(CLASSNAME, METHOD, "Current IUNode BRS result policy Successful = "+
								Boolean.toString(currentIUNode.getBRSPolicySuccessful()));
					}
					catch (SIException siEx){
						throw new CheckerException(
									CLASSNAME,
									METHOD, 
									"Unable to determine BRS status of instance: "+currentIUNode.getIUName(),
									"UNABLE_TO_DETERMINE_BRS_STATUS",
									new String[]{iuInstance+""});
					}
				}
				else {
					log.trace2(CLASSNAME, METHOD, "Instance "+currentIUNode.getIUName()+" is not a Resource, Software, or Fix instance.  Skipping BRS check data.");
				}
			}
			else{
				log.trace2(CLASSNAME, METHOD, "Instance "+currentIUNode.getIUName()+" Does not have an IUInstance associated with it.  Skipping BRS check data.");
			}
			// End BRS
			/*
			 * Fail Install and Create operations if another version of the
			 * target software instance already exists.
			 */ 
			checkConflictingVersion(cmo, rt);
			
			/*
			 * Check whether we can create the object by fetching all
			 * instances for this IU and checking whether there are
			 * any instances with same name and different UUID
			 */
			checkConflictingName(cmo);
			
			// check to see if an instance count exists and if the total
			// number of instances is less than the maximum allowed instances
			cmoResult.setMaxInstancesResult(checkMaximumInstances(cmo,iudd,rt));
			
			int op = cmo.getOperation(); 
			// Root and feature nodes without children leave nothing to install. Features are
			// checked only for operation 100, roots for 100, 102 and 109.
			if (op == 100 || 
				op == 102 || 
				op == 109){

				// a Feature or RootIU must have children, otherwise
				// nothing would be installed.
				if (currentIUNode.isRootIU()){
					cmoResult.setRootHasChildrenResult(checkIUNodeChildren(currentIUNode));
				}
				if (op == 100 &&
					currentIUNode.isFeature()){
					cmoResult.setFeatureHasChildrenResult(checkIUNodeChildren(currentIUNode));
					
				}
			}
			cmoResult.setBackwardCompatibilityResult(checkBackwardCompatibility(iudd,cmo,rt));
			/*
			 * Do superseded check only when undoing a RootIU or updating
			 * a RootIU that is not a fix
			 */
		
			if (currentIUNode.isRootIU() &&
				((cmo instanceof UndoOperation)||
				((cmo instanceof UpdateOperation) && 
					currentIUNode.getIU().getFixIdentity() == null))){
				cmoResult.setSupersededFixesCheckResult(checkSupersededFixes(iudd,cmo,rt));
			}

			
		}
		// Child results are built after this node's own checks, so an exception thrown above stops
		// the whole subtree.
		ChangeManagementOperationResult[] cmoResults = 
				                   createChildCMOResults(dd, cr, tr, data, rt);

		for (int i = 0; i < cmoResults.length; i++) {
			cmoResult.addChildCMOResult(cmoResults[i]);
		}
		
		// Check Update Associations.
		InstallableUnit iu = currentIUNode.getIU();
		FixIdentity fix = null;
		if (iu != null){
			fix = iu.getFixIdentity();
		}
		// Update associations are always attached, even for non-update operations. In that case
		// the result object is simply empty.
		InstanceID instanceID = cmo.getTarget().getInstanceID();
		
		// Create the UpdateAssociationResults to link to the CMOPResult.  This will contain 
		// the results of the prereq and exreq checking.
		UpdateAssociationResults uaResults = createUpdateAssociationResults(fix, instanceID, cmo);
			
		// Add the UpdateAssociationReults to the current CMOPResult.
		cmoResult.setUpdateAssociationResults(uaResults);
		log.traceExit(CLASSNAME, METHOD, cmoResult);
		return cmoResult;
	}
	
	 /**
     *  If the CMOP is an update, create the update association and populate their
     *  results.
     *  
     *  A results object is returned regardless of if checking is performed and regardless
     *  of if CMOP is 'update' or not.
     *  
     * @param fix
     * @param instanceID
     * @param op
     * @return the update association results
     * @throws CheckerException
     */
	private static UpdateAssociationResults createUpdateAssociationResults(
			FixIdentity fix, 
			InstanceID instanceID,
			ChangeManagementOperation op) 
		throws CheckerException
	{
		
			final String METHOD = "createUpdateAssociationResults"; //$NON-NLS-1$
			
			try{
				UpdateAssociationResults updateResults = new UpdateAssociationResults(); 
				
				// Prereq and exreq checking only.
			         
				 if (op instanceof UpdateOperation){

					 IUTypeDatabase iutypedb = IUTypeDatabaseImpl.getInstance();
					
					if (fix != null){
                
                     String sourceFix = fix.getFixName();      
                                    
                         FixDependenciesType fixDependencies = fix.getFixDependencies();          
                       
                         if (fixDependencies != null){
                        	 List prereqFixNames = fixDependencies.getPreRequisiteFixes();
                             if (prereqFixNames == null){
                            	 prereqFixNames = new ArrayList();
                             }

                             List exreqFixNames = fixDependencies.getExRequisiteFixes();
                        	
                        	 if (exreqFixNames == null){
                        		exreqFixNames = new ArrayList();
                             }
                        	
                        	// Prereq and exreq names are looked up together in a single registry
                        	// call for installed fixes and a single call for superseded fixes.
                        	// Null entries in the returned arrays are discarded.
                        	List fixNames = new ArrayList();
                    		fixNames.addAll(prereqFixNames);
							fixNames.addAll(exreqFixNames);
							
							String names[] = null;
							names = iutypedb.listInstalledFixesByName(instanceID,
																		(String[])fixNames.toArray(new String[0]));
							if (names == null) {names = new String[0];}
                        	
							List installedFixNames = new ArrayList();
							for (int i = 0; i < names.length; i++){
								if (names[i] != null){
									installedFixNames.add(names[i]);
								}
							}
											
							names = iutypedb.listSupersededFixesByName(instanceID,
									(String[])fixNames.toArray(new String[0]));
							if (names == null) {names = new String[0];}
								
							List supersededFixNames = new ArrayList();
							for (int i = 0; i < names.length; i++){
								if (names[i] != null){
									supersededFixNames.add(names[i]);
								}
							}

                         	// Perform prereq checking.
                         	 for (int i =0; i < prereqFixNames.size(); i++){
                         		 String fixName = (String) prereqFixNames.get(i);
                         		 UpdateAssociation association = new UpdateAssociation(UpdateAssociation.PREREQ, 
                         				 sourceFix, 
                         				 fixName);
                         		 
                         		 // A prerequisite passes when it is installed or already
                         		 // superseded by an installed fix. Only a fix that is neither
                         		 // fails.
                         		 if (!installedFixNames.contains(fixName) 
										 && !supersededFixNames.contains(fixName)){
										 
									// fail: the prerequisite is neither installed nor superseded
                         			 FixAssociationResult fixResult = new FixAssociationResult(false, sourceFix, association);
                         			updateResults.addResult(fixResult);
                         		 }
									 
								 else{
									FixAssociationResult fixResult = new FixAssociationResult(true, sourceFix, association);
									updateResults.addResult(fixResult);
								 }
                         	 }
 
                         	 // Perform ex-requisite checking.
                      
                         	for (int i =0; i < exreqFixNames.size(); i++){
								String fixName = (String) exreqFixNames.get(i);
                         		UpdateAssociation association = new UpdateAssociation(UpdateAssociation.EXREQ, sourceFix, fixName);
                         		
                         		 // An ex-requisite fails only when it is installed. A superseded
                         		 // ex-requisite is not treated as present.
                         		 if (installedFixNames.contains(fixName)){
                         			 FixAssociationResult fixResult = new FixAssociationResult(false, sourceFix, association);
                         			updateResults.addResult(fixResult);
                         		 }
                         		 else{
                         			FixAssociationResult  fixResult = new FixAssociationResult(true, sourceFix, association);
                         			updateResults.addResult(fixResult);
                         		 }
                         	 }
                         }
                     }
				}
				
				return updateResults;
			}
			catch (IURegException e) {
				// Registry failures surface as a CheckException carrying the registry error key.
				// They do not produce a partial result.
				throw new CheckException(
						CLASSNAME,
						METHOD, 
						e,
						"Error_From_IURegistry_OR_RelationshipRegistry");
		}
	}

	/**
	 * Returns the currently installed instance with a different version 
	 * and matching UUID, or an instance with the same version and a
	 * different name.
	 * 
	 * @param inst
	 * @param rt the si runtime.
	 * @return the existing instance or null
	 * @throws CheckerException 
	 */
	private static IUInstance getExistingInstance(
									SoftwareInstance inst,
									SIRuntimeInternal rt) 
									throws CheckerException 
	{
	    final String METHOD = "getExistingInstance"; //$NON-NLS-1$
	    log.traceEntry(CLASSNAME, METHOD, inst);

	    IUInstance matchingInstance = null;
	    try {
	        IURegistryView iuv = IURegistryFactory.createIURegistryView(rt);
	        IURegistry iur = IURegistryFactory.createIURegistry(rt);

	        String currentDiscriminant = inst.getDiscriminant();
	        String currentHostingEnv = inst.getHostingEnv();
	        String currentUUID = getUUID(inst.getIUTypeID());
	        String currentVersion = inst.getInstanceID().getVersion();
	        SoftwareInstanceData[] swData = 
	        			iuv.listSoftwareInstanceDataByUUID(currentUUID, null, null, null, null);
	        
	        // The loop stops at the first match, so at most one conflicting instance is returned
	        // even if several qualify.
	        for (int i=0; i<swData.length && matchingInstance==null; i++) {
	            SoftwareInstance swInst = (SoftwareInstance)swData[i].getIUInstance();
	            log.trace2(CLASSNAME, METHOD, "comparing instances: " + inst + " and " + swInst);
	            String uuid = getUUID(swInst.getIUTypeID());
	            
	            if (uuid != null && uuid.equals(currentUUID)) {
	                String discriminant = swInst.getDiscriminant();
	                
	            	// the discriminants must match
	            	if (discriminant != null && discriminant.equals(currentDiscriminant)) {
	            		String hostingEnv = swInst.getHostingEnv();
		                
	            		// the hosting environments must match
		                if (hostingEnv.equals(currentHostingEnv)) {
		                    String version = swInst.getInstanceID().getVersion();
		                    
		                    // a different version conflicts, the same version only if the names differ
		                    if (version != null && !version.equals(currentVersion)) {
		                        // a superseded IU is not treated as an existing instance.
		                        if (!iur.isSuperseded(swInst)){
		                            log.trace2(CLASSNAME, METHOD, "Found existing instance: " + swInst);
		                            matchingInstance = swInst;
		                        } else {
		                            log.trace2(CLASSNAME, METHOD, swInst + " is superseded.  Did not match.");
		                        }
		                    } else {
					    // With the same UUID, discriminant, hosting environment and version, only
					    // a differing name is a conflict. An identical name means the same
					    // instance, so a create is allowed.
					    if (!inst.getName().equals(swInst.getName())) {
						log.trace1(CLASSNAME, METHOD, "WARNING: Instance with duplicate UUID with different name detected.");
						matchingInstance = swInst;
					    } else {
						log.trace2(CLASSNAME, METHOD, "version matched, so Create is OK.");
					    }
		                    }
		                } else {
		                    log.trace2(CLASSNAME, METHOD, "hostingEnv did not match");
		                }
		            } else {
		                log.trace2(CLASSNAME, METHOD, "discriminant did not match");
		            }
	            } else {
	                log.trace2(CLASSNAME, METHOD, "UUID did not match");
	            }
	        }
	    } catch (SIException siEx) {
	        CheckerException cEx = new CheckerException(CLASSNAME, METHOD, siEx,
	        										"CheckExistingInstancesFailed");
	       throw cEx;
	    }
	    
	    log.traceExit(CLASSNAME, METHOD, matchingInstance);
	    return matchingInstance;
	}

	/**
	 * Root IU types give their UUID and software IU types give their ID. Any other type yields
	 * null, which then never equals a registry UUID.
	 */
	private static String getUUID(IUTypeID iuid) 
	{
	    String uuid = null;
	    if (iuid instanceof RootIUTypeID) {
	    	uuid = ((RootIUTypeID)iuid).getUUID();
	    } else if (iuid instanceof SoftwareIUTypeID) {
	    	uuid= ((SoftwareIUTypeID)iuid).getID();
	    }
	    return uuid;
	}

/**
 * Checks whether the hosting environment of an undoable CMOP supports
 * undoable updates.
 * 
 * Return false if it does not, true if it does, and all other cases return true.
 */
private static boolean isHostingEnvironmentUndoable(ChangeManagementOperation cmop, SIRuntimeInternal rt) 
		throws CheckException {
	
	final String METHOD = "isHostingEnvironmentUndoable"; //$NON-NLS-1$
	log.traceEntry(CLASSNAME, METHOD, cmop);
	
	boolean isUndoable = true;

    if (cmop.isUndoable()){
    	
    	String[] mrids = new String[]{cmop.getTarget().getHostingEnv()};
		// A multi-target operation skips the property lookup and stays undoable.
		if ("mrid:MULTI_TARGET".equals(mrids[0])){
			log.trace2(CLASSNAME, METHOD, "This is a multi-target CMO");
		}else{
			String value = null;
			PropertySelection[] sels = PropertyValueFinder.getPropertyValue(mrids,"supportsUndoableUpdates");
			
			// If we have multiple property selections for the set of mrids, pick the
			// first one we find whose property list has at least one entry
			for (int i = 0; i < sels.length && value == null; i++) {
				java.util.List props = sels[i].getProperties();
				if(props.size() > 0){
					Property p = (Property) props.get(0);
					value = p.getValue();
				}
			}
			
			log.trace2(CLASSNAME, METHOD,"supportsUndoableUpdates = "+value);
			// Only an explicit "false" (any case) disables undo. A missing property or any other
			// value leaves the operation undoable.
			if ((value != null) && ("false".equalsIgnoreCase(value))){
				isUndoable = false;
			}
		}
	}
	
   log.traceExit(CLASSNAME, METHOD, isUndoable+"");

	return isUndoable;
}

	/**
	 * Retreives the requirements for this IU.  For non root IUs
	 * the list of requirements is stored within their associated
	 * tree instance.  For the top level SI (rootIU) multiple
	 * sets of requirements may need to be checked.  The requirements
	 * are for the top level SI is built up by the checker and
	 * stored as a node property (ADDITIONAL_REQUIREMENTS)
	 * 
	 * @param cmo the CMOP for the (tree) instance we want to get reqs on
	 * @param rt the si runtime.
	 * @return the list of requirements, or null
	 */
	private static List getRequirements(ChangeManagementOperation cmo,
										SIRuntimeInternal rt)
	{

		final String METHOD = "getRequirements"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, cmo);
		
		List l = null;

		IUTypeID iuid = cmo.getTargetIUTypeID();
		IUInstanceTree iuTree = rt.getIUProcessor().getTree(iuid.getRootTypeID());
		IUBaseNode node = iuTree.getIUBaseNode(iuid);
		
		InstallableUnit iu = node.getIU();
				
		if (iu != null){
			if (iu instanceof SmallestInstallableUnit) {
				SmallestInstallableUnit siu = (SmallestInstallableUnit)iu;
				if (siu.getRequirements() != null) {
					l = siu.getRequirements().getRequirement();
				}
			}
			else if (iu instanceof ContainerInstallableUnit) {
				ContainerInstallableUnit ciu = (ContainerInstallableUnit) iu;	
				if (ciu.getRequirements() != null){
					l = ciu.getRequirements().getRequirement();
				}
			}
			else if (iu instanceof RootIU){ 
				// Root IU requirements come only from the ADDITIONAL_REQUIREMENTS node property.
				// That property is filled by createChildCMOResults when a parent's referenced IU
				// declares additional requirements, so a root visited before its referencing
				// parent sees none.
				l = (List) node.getIUNodeProperty(ADDITIONAL_REQUIREMENTS);
			}
		}
		else{
			// A node without an installable unit is a configuration unit. Its requirements come
			// from the SCU.
			SmallestConfigurationUnit scu = node.getSCU();
			if (scu != null && scu.getRequirements()!= null){
				l = scu.getRequirements().getRequirement();
			}
		}
		log.traceExit(CLASSNAME, METHOD, l);
		return l;
	}

  
  /**
   * if a node has no children this is not valid.  nothing could
   * be installed.
   * 
   * @param iuNode
   * @return  null or a CheckResult holding the failure
   */
  private static CheckResult checkIUNodeChildren(IUBaseNode iuNode){
		
		final String METHOD = "checkIUNodeChildren"; //$NON-NLS-1$
		
		log.traceEntry(CLASSNAME, METHOD, iuNode);
		CheckResult result = null;
		
		// When a node is both root and feature, the feature result replaces the root result.
		if (!iuNode.hasChildren()){
		    
		    if (iuNode.isRootIU()){
		        result = new CheckResult("checkRootHasChildren");
				CheckException checkEx = new CheckException (
						CLASSNAME,
						"checkRootHasChildren",
						"Nothing to install for RootIU "+iuNode.getExternalName(),
						"Root_NothingToInstall",
						new String[]{iuNode.getExternalName()});
				result.setCheckException(checkEx);
				
		    }
		    if (iuNode.isFeature()){
		            result = new CheckResult("checkFeatureHasChildren");
					CheckException checkEx = new CheckException (
							CLASSNAME,
							"checkFeatureHasChildren",
							"Nothing to install for Feature "+iuNode.getExternalName(),
							"Feature_NothingToInstall",
							new String[]{iuNode.getExternalName()});
					result.setCheckException(checkEx);
			}
		}
		
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}


private static boolean checkBackwardCompatibilityforUndoIndUpdate(IUDeploymentDescriptor iudd, ChangeManagementOperation cmop, CheckResult chkresult, SIRuntimeInternal rt) throws IURegException, ServiceUnavailable, HostingEnvironmentException, RequestTimeout 
{
		
	final String METHOD = "checkBackwardCompatibilityforUndoIndUpdate";
	log.traceEntry(CLASSNAME, METHOD, iudd.getRootTypeID(), cmop, chkresult);
	
	IURegistryViewImpl IURegView = new IURegistryViewImpl(rt);
	IUInstance	targetinst = (IUInstance)cmop.getTarget();
	InstanceID  targetinstid = cmop.getTarget().getInstanceID();
	String targetuuid = targetinst.getRootTypeID().getUUID();
	// retrieve all superseding instances for target  
	List instlist = IURegView.getOrderedSupersedingInstanceIDList(targetinstid);
	if ((instlist.size()!=2)&&(instlist.size()>2)) {
			
		Iterator itr = instlist.iterator();
		InstanceID linkedInstid = null;
		// The second entry of the ordered superseding list (index 1) is the prior instance whose
		// deployment descriptor is read below.
		InstanceID priorInst = (InstanceID)instlist.get(1);
		while (itr.hasNext()) {
			linkedInstid = (InstanceID)itr.next();
			// The loop keeps advancing until it reaches an instance that is the sink of a
			// HasComponents relationship. That last visited entry is the linked instance whose
			// version is tested against the prior descriptor.
			List rellist= IURegView.getRelationshipList(linkedInstid, "HasComponents", "IU", RelationshipRole.SINK);
			//Component Check - Only check aggregate IU's
			if (!rellist.isEmpty()) {
				break;
			}
				
		}
		List iuTypeIDList = new ArrayList();
		RootIUTypeID priorInstid = new RootIUTypeID(targetuuid, priorInst.getVersion());
		iuTypeIDList.add(IUTypeIDFactory.createIUTypeID(priorInstid.toString()));
		// retrieve IUDD for the prior instance
		List iudds = IURegView.getIUDeploymentDescriptors(iuTypeIDList);
		// Exactly one stored descriptor is expected for the prior instance. None or several are
		// both reported as not found.
		if (iudds.size()==0 || iudds.size()>1) {
			
			log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: could not find deployment descriptor for "+priorInstid);
			BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
				METHOD,
				"Deployment Descriptor not found for " +priorInstid,
				"backward_compatibility_failure");
			log.trace(CLASSNAME, METHOD, bcex);
			chkresult.setCheckException(bcex);
			}
		 
		else { 
			IUDeploymentDescriptor priorInstIUDD = (IUDeploymentDescriptor)iudds.get(0);
			// Get backward compatibility element 
			BackwardCompatibilityType bctype  = priorInstIUDD.getIU((RootIUTypeID)priorInstIUDD.getRootTypeID()).getIdentity().getBackwardCompatibility();
		    if (bctype==null)
			{
				log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: backward_compatibility tag not found for "+priorInstid);
				BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
						METHOD,
						"Deployment Descriptor error: No backward_compatibility element found.",
						"backward_compatibility_failure");
				log.trace(CLASSNAME, METHOD, bcex);
				chkresult.setCheckException(bcex);
			}
			else {
				// Extract list of versions from backward compatibility type
				List verList = bctype.getVersion();
				if (verList.isEmpty()) {
					log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: empty version list in backward_compatiblity tag for "+priorInstid);
					BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
							METHOD,
							"Deployment Descriptor error: No version elements found in backward_compatibility element",
							"backward_compatibility_failure");
					log.trace(CLASSNAME, METHOD, bcex);
					chkresult.setCheckException(bcex);
										
				}
				else {
					boolean isCompatible = false;
					// check if the linked version is included in the versions list
					isCompatible = VersionUtil.isVersionIncludedWithWildCard(linkedInstid.getVersion(),(String[])verList.toArray(new String[0]));
					if(!isCompatible) {
						log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: "+priorInst+" not compatible with "+linkedInstid);
						BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
							METHOD,
							"Backward compatibility check failed: "+priorInst+" not compatible with "+linkedInstid,
							"backward_compatibility_failure",
							priorInst.toString(),
							verList,
							linkedInstid.toString(),
							linkedInstid.getVersion());
						chkresult.setCheckException(bcex);
											
					}
					else {
						log.trace2(CLASSNAME,METHOD,"versions are compatible.");
					}
				}								
			}
		}
			
		
	}			
	// The result reflects any exception already on chkresult, including one recorded before this
	// call.
	boolean result = (chkresult.getCheckException() == null ) ? true: false;
	log.traceExit(CLASSNAME, METHOD,String.valueOf(result));
	return result;
				
}
	
	
	
private static boolean checkBackwardCompatibilityforIndUpdate(IUDeploymentDescriptor iudd, ChangeManagementOperation cmop, CheckResult chkresult, SIRuntimeInternal rt) throws IURegException, ServiceUnavailable, HostingEnvironmentException, RequestTimeout {
		
	final String METHOD = "checkBackwardCompatibilityforIndUpdate";
	log.traceEntry(CLASSNAME, METHOD, iudd.getRootTypeID(), cmop, chkresult);
	
	IURegistryViewImpl IURegView = new IURegistryViewImpl(rt);
	InstanceID targetinstid = cmop.getTarget().getInstanceID();
	// retrieve all superseding instances for target  
	List instlist = IURegView.getOrderedSupersedingInstanceIDList(targetinstid);
	Iterator itr = instlist.iterator();
	// Starts as the target itself, so an empty superseding list tests the target's own version.
	// Otherwise the walk stops at the first instance that is the sink of a HasComponents
	// relationship, or at the last entry when none is.
	InstanceID linkedInstid = targetinstid;
	while (itr.hasNext()) {
		linkedInstid =  (InstanceID)itr.next();
		List rellist= IURegView.getRelationshipList(linkedInstid, "HasComponents", "IU", RelationshipRole.SINK);
		//Component Check - Only check aggregate IU's
		if (!rellist.isEmpty()) {
			break;
		}
			
	}
		
	// Get backward compatibility element 	
	BackwardCompatibilityType bctype  = iudd.getIU((RootIUTypeID)iudd.getRootTypeID()).getIdentity().getBackwardCompatibility();
	if (bctype==null) 
	{
		log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: backward_compatibility tag not found "+targetinstid);
		BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
				METHOD,
				"Deployment Descriptor error: No backward_compatibility element found.",
				"backward_compatibility_failure");
		log.trace(CLASSNAME, METHOD, bcex);
		chkresult.setCheckException(bcex);
	}
	else {
		// Extract list of versions from backward compatibility type
		List verList = bctype.getVersion();
		if (verList.isEmpty()) {
			log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: empty version list in backward_compatiblity tag for "+targetinstid);
			BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
					METHOD,
					"Deployment Descriptor error: No version elements found in backward_compatibility element",
					"backward_compatibility_failure");
			log.trace(CLASSNAME, METHOD, bcex);
			chkresult.setCheckException(bcex);
												
		}
		else {
			boolean isCompatible = false;
			// check if the linked version is included in the versions list
			isCompatible = VersionUtil.isVersionIncludedWithWildCard(linkedInstid.getVersion(),(String[])verList.toArray(new String[0]));
			if(!isCompatible) {
				log.trace1(CLASSNAME,METHOD,"backward compatibility check failure: "+targetinstid+" not compatible with "+linkedInstid);
				BackwardCompatibilityCheckException bcex = new BackwardCompatibilityCheckException(CLASSNAME,
					METHOD,
					"Backward compatibility check failed: "+targetinstid+" not compatible with "+linkedInstid,
					"backward_compatibility_failure",
					targetinstid.toString(),
					verList,
					linkedInstid.toString(),
					linkedInstid.getVersion());
				log.trace(CLASSNAME, METHOD, bcex);
				chkresult.setCheckException(bcex);
										
			}	
			
		}
	}
	boolean result = (chkresult.getCheckException() == null ) ? true: false;
	log.traceExit(CLASSNAME, METHOD,String.valueOf(result));
	return result;
	
}

	/**
	 *  This method computes and returns the CheckResult for the superseded fixes check.
	 *  
	 * @param iudd
	 * @param cmop
	 */

private static CheckResult checkSupersededFixes(IUDeploymentDescriptor iudd, ChangeManagementOperation cmop,SIRuntimeInternal rt){
	final String METHOD = "checkSupersededFixes";
	log.traceEntry(CLASSNAME, METHOD, iudd.getRootTypeID(),cmop);
	CheckResult chkresult =  new CheckResult("checkSupersededFixes");
	Selection sel = new Selection("SUPERSEDED_FIXES_CHECK");
	chkresult.addSelection(sel);
	IURegistryViewImpl iuregview;
	try {
		iuregview = new IURegistryViewImpl(rt);
	} catch (IURegException ex) {
		CheckException chkex = new CheckException(CLASSNAME,
							 METHOD,
							 ex,
							 "Error_From_IURegistry_OR_RelationshipRegistry");
		log.trace(CLASSNAME, METHOD, chkex);
		chkresult.setCheckException(chkex);
		return chkresult;
	}
	IUInstanceTree iuITree = rt.getIUProcessor().getTree(iudd.getRootTypeID());
	IUBaseNode rootNode = iuITree.getIUBaseNode(iuITree.getRootNodeId());
	
	// Operation 104 fails whenever the registry undo order for the target is non-empty. Each
	// blocking entry is listed by name in the message.
	if (cmop.getOperation() == SoftwareLifeCycle.OPERATION_UNDO){
	/*
	 * Perform this check only if cmop is of type undo
	 * Undo order obtained should not contain and entries which are superseded by current fix
	 */
		IUInstance targetInstance = (IUInstance)cmop.getTarget();
		List undoOrderList = new ArrayList();
		
		try {
			if (targetInstance instanceof FixInstance){
				undoOrderList = iuregview.listUndoOrderForFix(targetInstance.getName(),
															  targetInstance.getDiscriminant(),
															  (RootIUTypeID)targetInstance.getIUTypeID(),
															  true,
															  null);
			}
			else {
				undoOrderList = iuregview.listUndoOrder(targetInstance.getInstanceID()
														,true
														,null);
			}
		}catch (IURegException ex){
			CheckException chkex = new CheckException(CLASSNAME,
								 METHOD,
								 ex,
								 "Error_From_IURegistry_OR_RelationshipRegistry");
			log.trace(CLASSNAME, METHOD, chkex);
			chkresult.setCheckException(chkex);
			return chkresult;
		}
		if (undoOrderList.size()!=0) {
			// populating exception
			UndoOrderCheckException undoChkEx = new UndoOrderCheckException();
			InstanceID[] instids = new InstanceID[undoOrderList.size()];
			undoOrderList.toArray(instids);
			List iuinstList = Arrays.asList(iuregview.listIUInstancesByInstanceID(instids));
			undoChkEx.setIuInstanceList(iuinstList);
			StringBuffer sbValue = new StringBuffer();
			// Builds the message parameter as comma-separated "[name: x]" items, for example
			// "[name: a],[name: b]".
			for(int i = 0; i < instids.length; i++){
				if (i > 0) sbValue.append(",");
				sbValue.append("[");
				sbValue.append("name: ");
				sbValue.append(instids[i].getName());
				sbValue.append("]");
			}
			String[] params = new String[2];
			params[0] = targetInstance.getName();
			params[1] = sbValue.toString();

			CheckException chkex = new CheckException(CLASSNAME,
									 METHOD,
									 undoChkEx,
									 "CheckSupersededFixesFailure",
									 params);
			log.trace(CLASSNAME, METHOD, chkex);
			chkresult.setCheckException(chkex);
			return chkresult;
		}
	} else if (cmop.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE){
		/*
		 * Check that the fix being applied supersedes any fixes below it in the tree. To do this, 
		 * 1) get list of fixes below the current fix in the tree
		 * 2) get list of fixes that should be superseded by the current fix
		 * 3) remove all fixes in (1) that is in (2) but not the unique ancestor. 
		 * 4) operation should fail if (1) is not empty.
		 */
		IManagedElement target = ((UpdateOperation)cmop).getTarget();
		if (target instanceof IUInstance) {
			IUInstance targetInst = (IUInstance)target;
			List tempList = new ArrayList();
			try	{
				boolean result = true;
				boolean evaluateSupFixList = false;
				List supersededfixlist = rootNode.getIU().getSupersededFixes();
				
				// get list of all fixes below current fix in the tree,
				// including the fixes superseded by them
				IUTypeDatabase iutypedb = IUTypeDatabaseImpl.getInstance();
				List fixlist = iutypedb.getInstanceIDsForRelationship(targetInst.getInstanceID(),
				                                                      new String[] {"Fixes"},
				                                                      RelationshipRole.SINK,
				                                                      new String[] {"Fix"});
				InstanceID[] immediateFixes = new InstanceID[fixlist.size()];
				fixlist.toArray(immediateFixes);
				// Expands the list in place with every fix transitively superseded by each
				// immediate fix. The contains test keeps the list free of duplicates, so its size
				// can be compared with the declared superseded list.
				for (int i=0; i < immediateFixes.length; i++) {
				    List supTree = iutypedb.getAllSupersededRootMemberIDs(immediateFixes[i],
				                                                     new String[] {"Fix"});
				    Iterator supTreeItr = supTree.iterator();
				    while (supTreeItr.hasNext()) {
					InstanceID tempid = (InstanceID)supTreeItr.next();
					if (!fixlist.contains(tempid)) {
					    fixlist.add(tempid);
					}
				    }
				}
				if (!fixlist.isEmpty()) {
				    // A non-empty fix list with no declared superseded fixes fails without
				    // filtering. The full undo order is then reported.
				    if (rootNode.getIU().getSupersededFixes() == null) {
					result=false;
					evaluateSupFixList = false;
				    } else if (rootNode.getIU().getSupersededFixes().size() == 0){
					// fail
					result = false;
					evaluateSupFixList = false;
				    } else if (rootNode.getIU().getSupersededFixes().size() < fixlist.size()) {
					// fail and store superseding missing entries for superseded fixes
					result = false;
					evaluateSupFixList = true;
				    } else { 
					Iterator itr = fixlist.iterator();
					while (itr.hasNext()) {
					    InstanceID instid = (InstanceID)itr.next();
					    // The comparison is by fix name, not by full instance ID. Two instances
					    // sharing a name therefore count as covered by one declared entry.
					    if (!supersededfixlist.contains(instid.getName())) {
						tempList.add(instid.getName());
						result = false;
					    }
					}
					evaluateSupFixList = true;
				    }
				}
				
				if (result==false) {
				    // generate undo order and remove superseding instances of all fixes in supersededfixlist
				    List completeUndoOrderList = iuregview.listUndoOrder(targetInst.getInstanceID()
				                                         ,true
				                                         ,null);
				    // If supersededfixlist was properly setup
				    if (evaluateSupFixList) {
					Iterator undoitr = completeUndoOrderList.iterator();
					// remove an entry if the list of superseded fixes specified in the deployable fix contains the 
					// specific entry and it is not a superseding root.
					while (undoitr.hasNext()) {
					    InstanceID tempid = (InstanceID)undoitr.next();
					    // An undo-order entry is dropped only when the deployable fix names it as
					    // superseded and it is not itself a superseding root. The remaining
					    // entries are reported as blockers.
					    if (supersededfixlist.contains(tempid.getName()) && !iutypedb.isSupersedingRoot(tempid)) {
						undoitr.remove();
					    }
					}
				    }
				    UndoOrderCheckException undoChkEx = new UndoOrderCheckException();
				    InstanceID[] instids = new InstanceID[completeUndoOrderList.size()];
				    completeUndoOrderList.toArray(instids);
				    List iuinstList = Arrays.asList(iuregview.listIUInstancesByInstanceID(instids));
				    undoChkEx.setIuInstanceList(iuinstList);			
				    StringBuffer sbValue = new StringBuffer();
				    for(int i = 0; i < instids.length; i++){
					if (i > 0) sbValue.append(",");
					sbValue.append("[");
					sbValue.append("name: ");
					sbValue.append(instids[i].getName());
					sbValue.append("]");
				    }
				    String[] params = new String[2];
				    params[0] = target.getName();
				    params[1] = sbValue.toString();
				    CheckException chkex = new CheckException(CLASSNAME,
						  METHOD,
						  undoChkEx,
						  "CheckSupersededFixesFailure",
						  params);
				    log.trace(CLASSNAME, METHOD, chkex);
				    chkresult.setCheckException(chkex);
				    return chkresult;
				}
			}
			catch (SQLException ex) {
				CheckException chkex = new CheckException(CLASSNAME,
															 METHOD,
															 ex,
															 "Error_From_IURegistry_OR_RelationshipRegistry");
					log.trace(CLASSNAME, METHOD, chkex);
					chkresult.setCheckException(chkex);
					return chkresult;
			}
			catch (IURegException ex) {
				CheckException chkex = new CheckException(CLASSNAME,
															 METHOD,
															 ex,
															 "Error_From_IURegistry_OR_RelationshipRegistry");
					log.trace(CLASSNAME, METHOD, chkex);
					chkresult.setCheckException(chkex);
					return chkresult;
			}
		}
	}
	log.traceExit(CLASSNAME, METHOD, chkresult);
	return chkresult;
	
}

	/**
	 * Determine the backward compatibiltiy result for the CMOP.
	 * Only updates and undos of root IUs that are not fixes are checked,
	 * and only when they are independent updates.
	 * A failure is stored as the check exception of the result.
	 * 
	 * @param iudd
	 * @param cmop
	 * @return the backward compatibility check result
	 */
	private static CheckResult checkBackwardCompatibility(IUDeploymentDescriptor iudd, ChangeManagementOperation cmop, SIRuntimeInternal rt) {
			
		final String METHOD = "checkBackwardCompatibility";
		log.traceEntry(CLASSNAME, METHOD, iudd.getRootTypeID(), cmop);
		
		CheckResult chkresult =  new CheckResult("checkBackwardCompatibility");
		Selection sel = new Selection("BACKWARD_COMPATIBILITY_CHECK");
		chkresult.addSelection(sel);

		// Don't perform this check when the root is a Fix.
		
		IUInstanceTree iuITree = rt.getIUProcessor().getTree(iudd.getRootTypeID());
		IUBaseNode rootNode = iuITree.getIUBaseNode(iuITree.getRootNodeId());
		
		// Only operations 102 and 104 on a non-fix root are checked. All other cases return a
		// result with just the selection and no exception.
		if ((cmop.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE ||cmop.getOperation() == SoftwareLifeCycle.OPERATION_UNDO) && !rootNode.isFix()){
			try {
				IURegistryViewImpl IURegView = new IURegistryViewImpl(rt);
				// if its an IU do backward compatibility check if its an independant update
				// Retrieve UUID for target instance 
				if (cmop.getTarget() instanceof IUInstance) {
					IUInstance	targetinst = (IUInstance)cmop.getTarget();
					String targetuuid = targetinst.getRootTypeID().getUUID(); 
				
			
					// Verify if target is an aggregate or independent IU
					if (targetinst.getIUTypeID() instanceof RootIUTypeID) {
						boolean found = false;
						found = IURegView.isAggregatedIU(targetuuid, targetinst.getDiscriminant(), targetinst.getHostingEnv());
						//Check if will be an independent install or an aggregate install
						if (found ^ rootNode.isReferencedRoot()){ // if referencedRoot but not aggregate present in
																	// current location or it's not referencedRoot and is aggregate in
							// the current location (to-be instance) then its an independant install
							
						
							// For undo
							if (cmop.getOperation() == SoftwareLifeCycle.OPERATION_UNDO) {
								if (!checkBackwardCompatibilityforUndoIndUpdate(iudd,cmop,chkresult,rt)){
									log.trace1(CLASSNAME,METHOD,"backward compatibility check failed for undo of independent update");
								}
							}
					
							// For upgrade
							else if (cmop.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
									if (!checkBackwardCompatibilityforIndUpdate(iudd,cmop,chkresult,rt)){
										log.trace1(CLASSNAME,METHOD,"backward compatibility check failed for independent update");	
								}	
							}
						}
					}
				}				
			}
			catch (IURegException ex) {
				CheckException chkex = new CheckException(CLASSNAME,
															 METHOD,
															 ex,
															 "Error_From_IURegistry_OR_RelationshipRegistry");
					log.trace(CLASSNAME, METHOD, chkex);
					chkresult.setCheckException(chkex);
			}
			catch (ServiceUnavailable servex) {
				CheckException ex = new CheckException(CLASSNAME, 
												   METHOD, 
												   servex,
												   "Error_From_IURegistry_OR_RelationshipRegistry");
				chkresult.setCheckException(ex);
			}
			catch (RequestTimeout reqtimeout) {
				CheckException ex = new CheckException(CLASSNAME, 
												   METHOD, 
												   reqtimeout,
												   "Error_From_IURegistry_OR_RelationshipRegistry");
				chkresult.setCheckException(ex);
			}
			catch (HostingEnvironmentException hostenvex) {
				CheckException ex = new CheckException(CLASSNAME, 
												   METHOD, 
												   hostenvex,
												   "Error_From_IURegistry_OR_RelationshipRegistry");
				chkresult.setCheckException(ex);
			}
			catch (InstallableUnitDescriptorNotFoundException iuddex) {
				CheckException ex = new CheckException(CLASSNAME, 
												   METHOD, 
												   iuddex,
												   "Error_From_IURegistry_OR_RelationshipRegistry");
				chkresult.setCheckException(ex);
			}		
		}
		log.traceExit(CLASSNAME, METHOD, chkresult);
		return chkresult;
	}

	private static ChangeManagementOperationResult[] createChildCMOResults(
							DeploymentDescriptor	dd, 
							ChangeRequest			cr, 
							TopologyResult			tr,
							CheckData				data,
							SIRuntimeInternal		rt) throws CheckerException 
	{
		final String METHOD = "createChildCMOResults"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, 
					dd.getRootTypeID(), cr, tr, data);

		List resultsList = new ArrayList();
		ChangeManagementOperationResult[] results = new ChangeManagementOperationResult[0];
		
		ChangeManagementOperation cmo = cr.getChangeManagementOperation();
		RootTypeID rootID = dd.getRootTypeID();
		IUTypeID   iuid   = cmo.getTargetIUTypeID();
		
		
		
		IUBaseNode[] children = getChildren(rootID, iuid, rt);
		
		
		for(int i = 0; i < children.length; i++){
		
			IUBaseNode child = children[i];
			
			ParameterOverrides po = child.getTreeInstance().getParameterOverrides();
			// re-use the physical topology data
			PhysicalTopology pt = cr.getPhysicalTopology();
			List selections = cr.getSelectionInputlist();
			
			ChangeManagementOperation childCMO = null;
			DeploymentDescriptor childIUDD = null;
						
			if (child instanceof IUInstanceNode){
				childCMO = child.getCMO();
				// Instance and configuration unit children share the parent's descriptor. A
				// reference child switches to the referenced descriptor and the CMO of its
				// referenced root.
				childIUDD = dd;
			}
			else if (child instanceof ConfigurationUnitNode){
				childCMO = child.getCMO();
				childIUDD = dd;
			}
			else if (child instanceof IURefNode){
				IURefNode refChild = (IURefNode) child;
				childIUDD = refChild.getReferencedIUDD();
				childCMO = refChild.getReferencedRootIU().getCMO();
				List additionalRequirements = null;
				if (refChild.isReferencedIU()){
					ReferencedIU refIU = (ReferencedIU) refChild.getEObject();
					additionalRequirements = getAdditionalRequirements(refIU);
				}
				if (additionalRequirements != null && additionalRequirements.size() > 0){
					IUBaseNode refRootNode =refChild.getReferencedRootIU(); 
					// Additional requirements accumulate on the referenced root node across every
					// reference to it. Repeated checks on the same tree can add the same entries
					// again.
					List allReqs = (List) refRootNode.getIUNodeProperty(ADDITIONAL_REQUIREMENTS);
					if (allReqs == null){
						allReqs = new ArrayList();
					}
					allReqs.addAll(additionalRequirements);
					refRootNode.setIUNodeProperty(ADDITIONAL_REQUIREMENTS, allReqs);
				}
			}

			if(childCMO != null && childIUDD != null) {
				// Each child shares the parent's physical topology, selections and topology
				// result. Only the parameter overrides come from the child's tree instance.
				ChangeRequest  childCR = new ChangeRequest(po, childCMO,pt, selections);
				resultsList.add(createCMOResult(childIUDD,childCR,tr,data, rt));
			}
		}
		if(resultsList.size() > 0){
			results = (ChangeManagementOperationResult[]) resultsList.toArray(results);
		}
		log.traceExit(CLASSNAME, METHOD, results);
		return results;
	}


	private static List getAdditionalRequirements(ReferencedIU refIU) {
		final String METHOD = "getAdditionalRequirements";
		log.traceEntry(CLASSNAME, METHOD, refIU);
		
		List reqList = null;
		if (refIU.getAdditionalRequirements() != null){
			log.trace2(CLASSNAME, METHOD, "refIU "+refIU+" specifies additionalRequirements");
			AdditionalRequirementsType addReq = refIU.getAdditionalRequirements();
			List targets = addReq.getTarget();
			for (int i = 0; i < targets.size(); i++){
				TargetType target = (TargetType) targets.get(i);
				RequirementsType reqs = target.getRequirements();
				// When several targets carry requirements, only the last target's list is
				// returned.
				if (reqs != null){
					reqList = reqs.getRequirement();
				}
			}
		}
		log.traceExit(CLASSNAME, METHOD, reqList);
		return reqList;
	}


	/**
	 * This method returns an array of child nodes
	 * 
	 * @param rootID	root of tree	
	 * @param iuid		IUId of parent node.
	 * 
	 * 
	 * @return IUBaseNode[] (Empty array if no children)
	 */
	private static IUBaseNode[] getChildren(
			RootTypeID rootID,
			IUTypeID iuid,
			SIRuntimeInternal rt){
		final String METHOD = "getChildren"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, 
					rootID, iuid);
		
		IUBaseNode[] results = new IUBaseNode[0];
		IUInstanceTree iuTree = rt.getIUProcessor().getTree(rootID);
		IUBaseNode node = iuTree.getIUBaseNode(iuid);
		if (node != null){
			results = node.getChildren();	
		}

		// A node that is not found yields an empty array. Children returned by the node itself may
		// be null, in which case null is returned.
		if (results != null) {
			if (log.isLogging(LogUtil.DEBUG_MID)) {
				log.trace2(CLASSNAME, METHOD, 
						"Child Nodes = "+Arrays.asList(results));  //$NON-NLS-1$
			}
		}
		log.traceExit(CLASSNAME, METHOD, results);
		return results;
	}
	
	
	/**
	 *  return the tree node for the given IU in the tree of the given root
	 * @param rootID
	 * @param iuid
	 * @param rt
	 * @return the tree node
	 */
	
	static IUBaseNode getTreeNode(RootTypeID rootID,
	        IUTypeID iuid, SIRuntimeInternal rt){
		final String METHOD = "getTreeNode"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, 
					rootID, iuid);
		IUInstanceTree iuTree = rt.getIUProcessor().getTree(rootID);
		IUBaseNode node = iuTree.getIUBaseNode(iuid);
		log.traceExit(CLASSNAME, METHOD, node);
		return node;
	}

	/**
	 * Check the maximum instances constraint.
	 * @param CMOperation cmo - DeploymentDescriptor iudd - IUDeploymentDescriptor
	 * @return CheckResult - result of the check.
	 */
	private static CheckResult checkMaximumInstances(ChangeManagementOperation cmo,IUDeploymentDescriptor iudd,SIRuntimeInternal rt) throws CheckerException 
	{
		final String METHOD = "checkMaximumInstances"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, cmo, iudd.getRootTypeID());
		
		CheckResult result = new CheckResult(MAXIMUM_INSTANCES);
		String maxInstances = null;
		// Returns null for operations other than create and install. The caller stores that null
		// as the maximum instances result.
		if (!(cmo instanceof CreateOperation) && !(cmo instanceof InstallOperation)) {
			// max instance constraint is relevant only for CreateOperation and InstallOperation
			result = null;
		} else {
			com.ibm.ac.si.instances.IUInstance inst = 
				(com.ibm.ac.si.instances.IUInstance)cmo.getTarget();
			IUTypeID iuid = inst.getIUTypeID();
			InstallableUnit iu = null;
			if(iuid instanceof RootIUTypeID){
			    iu = iudd.getIU((RootIUTypeID)iuid);
			} else if (iuid instanceof SoftwareIUTypeID){
			    iu = iudd.getIU((SoftwareIUTypeID)iuid);
			}else{
				log.traceExit(CLASSNAME, METHOD, "null");
				return null;
			}
			if(iu == null){
				log.traceExit(CLASSNAME, METHOD, "null");
				return null;
			}
			if(iu.getConstraints() == null){
				log.traceExit(CLASSNAME, METHOD, "null");
				return null;
			}
			if (iu.getConstraints().getMaximumInstances() != null) {
				maxInstances = iu.getConstraints().getMaximumInstances().toString();
			}
		
			if(maxInstances != null){
				ChangeManagementOperationResult cmoResult = 
					new ChangeManagementOperationResult(cmo,rt);
				List iuInstanceList = null;
				try{
					iuInstanceList = getIUInstanceList(cmoResult);
				}catch(IUTypeIDNotFoundException e){
					log.trace2(CLASSNAME, METHOD, "No existing instances found");
					iuInstanceList = new ArrayList();
				}	
				if(iuInstanceList != null) {
					int numInstances = iuInstanceList.size();
					int maxInst = Integer.parseInt(maxInstances);
					// A limit of zero or less always fails. Otherwise the current count must be
					// strictly below the limit: with a maximum of 3, two existing instances pass
					// and three fail.
					if(maxInst > 0 && 
						iuInstanceList.size() < maxInst){
						result.addSelection(new Selection(numInstances+""));
					}else{
						CheckException ex =
							new CheckException(CLASSNAME,
											   METHOD,
											   "Maximum allowed instances limit reached already."+ " "+ "Installed Instances:" + numInstances + "Allowed instances: : " + maxInst+ "." ,
											   "Exceed_MaxmimumInstancesLimit",
											   new String[]{new Integer(numInstances).toString(), new Integer(maxInst).toString()});
						result.setCheckException(ex);
					}
				} else {
					CheckException ex =
						new CheckException(CLASSNAME,
										   METHOD,
										   "Empty iuInstanceList, no Instance is allowed to perform",
										   "Instance_NotAvailable");
					result.setCheckException(ex);
				}
	
			}else{
				result = null;
			}
		}
		
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Gets the list of instances of the target IU type for create and
	 * install operations
	 * @param cmoResult ChangeManagementOperationResult
	 * @return list of IUInstances, or null for other operations
	 */
	public static List getIUInstanceList(ChangeManagementOperationResult cmoResult) throws CheckerException{
		final String METHOD = "getIUInstanceList"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, cmoResult);
	
		List iuInstanceList = null;
		ChangeManagementOperation cmo = cmoResult.getChangeManagementOperation();
	
		// Instances are read only for operations 100 and 109. Any other operation returns null,
		// which checkMaximumInstances reports as Instance_NotAvailable.
		if(cmo.getOperation() == SoftwareLifeCycle.OPERATION_CREATE || cmo.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL) {
			IUTypeID iuid = cmo.getTargetIUTypeID();
			
			try{
			    IUTypeDatabase iudb = IUTypeDatabaseImpl.getInstance();
			    iuInstanceList = iudb.readIUInstancesForIUTypeID(iuid);
			}catch(IURegException e){
				throw new DependencyCheckerRegistryException(CLASSNAME,
															 METHOD, 
															 e,
															 "Exception_from_IURegistry");
			}	
		}	
		log.traceExit(CLASSNAME, METHOD, iuInstanceList);
	
		return iuInstanceList;
	}


	private static void checkConflictingVersion(ChangeManagementOperation cmo, SIRuntimeInternal rt) throws CheckerException {
		final String METHOD = "checkConflictingVersion";
		if (cmo instanceof CreateOperation || cmo instanceof InstallOperation) {
			if (cmo.getTarget() instanceof SoftwareInstance) {
				SoftwareInstance target = (SoftwareInstance)cmo.getTarget();

				// Only check for existing instance if this
				// CMO is not an incremental feature addition
				IUInstanceTree tree = rt.getIUProcessor().getTree(target.getRootTypeID());
				// An incremental feature add onto an existing tree installs alongside the existing
				// instance. The existing instance check is skipped there so it is not flagged as a
				// conflict.
				if (!tree.isIncrementalFeatureAdd()) {
					log.trace2(CLASSNAME, METHOD, "Checking for other instances of "+target);
					IUInstance existingInst = getExistingInstance(target,rt);
					if(existingInst != null) {
    						throw new CheckerException(CLASSNAME,
							   METHOD,
							   "Another version of the instance "+existingInst+" already exists.",
							   "InstanceExists");
					}
				} else {
					log.trace2(CLASSNAME, METHOD, "CMO already determined to be incremental feature add.  Skipping check for existing instances.");
				}
			} else {
				log.trace2(CLASSNAME, METHOD, cmo.getTarget()+" is not a SoftwareInstance.  Skipping existing instance check.");
			}
		}
	}
	
	 
	private static void checkConflictingName(ChangeManagementOperation cmo) throws CheckerException {
	    final String METHOD = "checkConflictingName";

	    // Unlike the version check, update operations are also checked. A name already used by an
	    // instance with a different UUID is rejected, and the first conflicting UUID is reported.
	    if (cmo instanceof CreateOperation || cmo instanceof InstallOperation || cmo instanceof UpdateOperation) {
		if (cmo.getTarget() instanceof SoftwareInstance) {
		    SoftwareInstance target = (SoftwareInstance)cmo.getTarget();
        		String uuid = getUUID(target.getIUTypeID());
		    String name = target.getName();
		    try { 
			IUTypeDatabase db = IUTypeDatabaseImpl.getInstance();
			IUInstance[] conflicts = db.listIUInstancesWithTheSameNameAndDifferentUUIDs(name, uuid);
			if (conflicts.length > 0) {
			    throw new CheckerException(CLASSNAME,METHOD,"","IUIdentityNameNotUnique", 
						       new String[] {name, getUUID(conflicts[0].getIUTypeID())});										   
			}
		    } catch (SQLException ex) {
			throw new DependencyCheckerRegistryException(CLASSNAME, METHOD, ex, 
								     "Exception_from_IURegistry");
		    } catch (IURegException ex) {
			throw new DependencyCheckerRegistryException(CLASSNAME, METHOD, ex, 
								     "Exception_from_IURegistry");

		    }
		}
	    }
		
	}
}
