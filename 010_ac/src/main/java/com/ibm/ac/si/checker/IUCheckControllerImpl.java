package com.ibm.ac.si.checker;

import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.FeatureInstanceData;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryViewImpl;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.SoftwareInstanceData;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BackwardCompatibilityType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Implementation class for the IUCheckController.
 * An IU check is a check that is performed on the current state of the
 * system.
 * The controller only really considers Software IUs and Root IUs.  This controller
 * also checks the required temporary fixes.
 */
class IUCheckControllerImpl extends BaseCheckControllerImpl implements CheckController {

	/** Copyright information */
	final static String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/** Class Name */
	private static final String CLASSNAME = "IUCheckControllerImpl";

    /** Logging Utility Interface */
    private static LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	/** The IU check we want to apply */
	private IUCheck iuChk;

	/** Encapsulates the BackwardCompatibility information */
	private static final String BACKWARDCOMPATIBILITY_CLASS =
		com.ibm.namespaces.autonomic.solutioninstall.base.BackwardCompatibilityType.class.getName();

	/** Unknown Discriminant */
	private static final String UNKNOWN_DISCRIMINANT = "Unknown Discriminant";

	/**
	 * Constructor for IUCheckController.
	 * @param chk The IU Check
	 */
	public IUCheckControllerImpl(IUCheck chk) {
		super(chk);
		iuChk = chk;
	}

	/**
	 * @see com.ibm.ac.si.checker.CheckController#elementaryCheck(CheckResult, CheckData)
	 */
	public void elementaryCheck(CheckResult result, CheckData data) throws CheckException {
		String METHOD = "elementaryCheck";
		log.traceEntry(CLASSNAME, METHOD, result, data);

		//obtain all the details from the current iu check object
		log.trace2(CLASSNAME, METHOD, "obtain contents from current iu check object");
		
		// Any failure in the check is recorded on the result as "IU_Check_Failed" and not thrown,
		// so the caller has to inspect the result.
		try {
			doStandardIUCheck(iuChk, data, result);
		}
		catch (Exception ex) {
			CheckException cEx = new CheckException(CLASSNAME, METHOD, ex, "IU_Check_Failed");
			result.setCheckException(cEx);
		}
		
	
		log.traceExit(CLASSNAME, METHOD, result);
	}

	/**
	 * Helper method for performing IU checks
	 */
	private void doStandardIUCheck(IUCheck chk, CheckData data, CheckResult result) {
		String METHOD = "doStandardIUCheck";
		log.traceEntry(CLASSNAME, METHOD, chk, data, result);

		String chkUUID = null;
		byte[] uuidBA = chk.getUUID();
		if (null != uuidBA) chkUUID = EMFUtil.convertUUIDByteArrayToString(uuidBA);
		String chkName = chk.getName();
		
		if (log.isLogging(LogUtil.DEBUG_MID)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("uuid=").append(chkUUID).append(", name=").append(chkName);
            log.trace2(CLASSNAME, METHOD, buffer.toString());
        }

		// An empty name is passed to the lookup in place of null.
		if (chkName == null) chkName = "";
		
		// check if uuid is required to be checked also
		boolean matchBoth = ((chk.getUUID() != null) && (chk.getName() != null));  
			
		// retrieve all IU Instances that satisfy the check
		IUInstance[] instances = CheckerUtil.findIUInstances(chkUUID, chkName, matchBoth);
        StringBuffer buffer = new StringBuffer();
        buffer.append("Found ").append(instances.length);
        buffer.append(" instances matching name/uuid");
        log.trace2(CLASSNAME, METHOD, buffer.toString());
		 
		// get the matching mrids from the IUCheck
		String[] mrids = data.getPhysicalTargets(chk);
		
		// "" is passed as fixNameToUndo because areAllFixesInstalled needs it to be non-null, and
		// superseded instances are not allowed to match.
		doIUCheck(instances, chk, data, result, mrids, "", false);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Applies an IUCheck to the set of IUInstances as well as a set of targets.
	 * If an instance matches the IUCheck and all of the targets, we can then 
	 * create a Software Selection for installation.
	 */
	protected static synchronized void doIUCheck(
		IUInstance[] instances,
		IUCheck chk,
		CheckData data,
		CheckResult result,
		String fixNameToUndo,
		boolean allowSuperseded) {
		String METHOD = "doIUCheck";
		log.traceEntry(CLASSNAME, METHOD, instances, chk, data, result, ""+allowSuperseded);
		doIUCheck(instances, chk, data, result,null, fixNameToUndo, allowSuperseded);
		log.traceExit(CLASSNAME, METHOD);
	}
	
	/**
	 * Synchronized on the class, so checks run one at a time across all controllers. A null mrids
	 * means the instance's own hosting environment is used as the target.
	 */
	protected static synchronized void doIUCheck(
		IUInstance[] instances,
		IUCheck chk,
		CheckData data,
		CheckResult result,
		String[] mrids,
		String fixNameToUndo,
		boolean allowSuperseded) {
		String METHOD = "doIUCheck";
		log.traceEntry(CLASSNAME, METHOD, instances, chk, data, result, mrids, ""+allowSuperseded);

		boolean matchFound = false;

		// extract the min and max version from the check
		String minVer = chk.getMinVersion();
		String maxVer = chk.getMaxVersion();
		log.trace2(CLASSNAME, METHOD, "IUcheck: minVer="+minVer+", maxVer="+maxVer);		
		
		// look at all results and return one that matches
		for (int i = 0; i < instances.length; i++) {
			IUInstance inst = instances[i];
			
            StringBuffer buffer = new StringBuffer();
            buffer.append("instances[").append(i).append("] = ").append(inst);
            log.trace3(CLASSNAME, METHOD, buffer.toString());

			// if not software instance - skip
			if (inst instanceof SoftwareInstance) {
				// check that the version matches
				// and that the registry entry satisfies the check
				if (isCompatibleVersion(inst.getIUTypeID(), minVer, maxVer, chk, data.getRuntime())
					&& checkIURegistryEntry(inst, mrids, chk, result, fixNameToUndo, allowSuperseded, data.getRuntime())){
						// place it at the proper HostingEnvironment
						String hostEnv = inst.getInstanceID().getHostingEnv();
						SoftwareSelection sw = new SoftwareSelection(hostEnv);
						sw.addIUInstance(inst);
						result.addSelection(sw);
						matchFound = true;
				}
			}
		}
				
		// if there isn't a success, but canBeSatisfiedBy was declared, we should
		// create one with the referenced requisite
		if (!matchFound && (chk.getCanBeSatisfiedBy() != null)) {
			SoftwareSelection sw = processCanBeSatisfiedBy(chk, mrids, result, data.getRuntime());
			if (sw != null)
				result.addSelection(sw);
		}
		
        StringBuffer buffer = new StringBuffer();
        buffer.append("CheckResult after doIUCheck: ").append(result);
        log.trace2(CLASSNAME, METHOD, buffer.toString());

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Method verifies if the IURegistry entry of a given instance satisfies a given
	 * check with respect to given targets
	 * @param inst The instance for which to check for the IURegistry entry
	 * @param mrids The managed resources that the instance should be installable on
	 * @return 
	 * 	<code>true</code> - if given instance is valid 
	 * 	<code>false</code> - if not
	 */
	private static boolean checkIURegistryEntry(IUInstance inst, String[] mrids, IUCheck iuChk, CheckResult result, String fixNameToUndo,
							boolean allowSuperseded, SIRuntimeInternal rt) {
		String METHOD = "checkIURegistryEntry";
		log.traceEntry(CLASSNAME, METHOD, inst, mrids, iuChk, result, ""+allowSuperseded);
	
		boolean matchFound = false;
		try {
            String hEnv = inst.getInstanceID().getHostingEnv();
            log.trace2(CLASSNAME, METHOD, "hEnv = " + hEnv);
          
            // check that the hosting environment is one of the selected ones
			if (mrids == null) mrids = new String[]{hEnv};

			Set mridSet = new HashSet(Arrays.asList(mrids));
			// The "mrid:MULTI_TARGET" entry is always added, so an instance hosted on that target
			// passes the hosting environment test whatever targets the check resolved to.
			mridSet.add("mrid:MULTI_TARGET");
			
            log.trace2(CLASSNAME, METHOD, "mridList = " + mridSet);
			
			IURegistry iur = IURegistryFactory.createIURegistry(rt);
			// first check that the instance is still USABLE.
			if ((inst.getCMStatus()) == 2) {
				if (hEnv != null && !mridSet.contains(hEnv)) {
					log.trace2(CLASSNAME, METHOD,
						"IUCheck match failed because the hosting environment " + " of the instance " 
						+ inst + " is not compatible with the target of " + " this check");    
				}
				else if (!areAllFeaturesInstalled(iuChk, inst, rt)) { 
					log.trace2(CLASSNAME, METHOD,
					"IUCheck match failed because not all required " 
					+ " features of the instance " + inst + " are installed.");                                        
				}
				// check if all required temporary fixes are also present
				else if (!areAllFixesInstalled(iuChk, inst, fixNameToUndo, rt)) {
					log.trace2(CLASSNAME, METHOD,
					"IUCheck match failed because not all required " 
					+ " fixes of the instance " + inst + " are installed.");         
				}
				// set matchFound to false if instance has been superseded and allowSuperseded is false 
				else if (!allowSuperseded && iur.isSuperseded(inst)) {
					log.trace2(CLASSNAME, METHOD,"IUCheck match failed becausle the instance "+inst+" has been superseded.");		
				}
				else { 
					matchFound = true;		
				}        
			}
			else {
				// instances that are not USABLE do not match
				log.trace2(CLASSNAME, METHOD,
					"IUCheck match failed because the instance "
								+ inst
								+ " is not in USABLE state.");			
			}
		}
		catch (SIException siEx) {
			// A registry failure is recorded on the result, and the instance is reported as not
			// matching.
			CheckException cEx = new CheckException(CLASSNAME, METHOD, siEx, null);
			result.setCheckException(cEx);
		}	

        StringBuffer buffer = new StringBuffer();
        buffer.append("matchFound for instance ").append(inst).append(" = ").append(matchFound);
        log.traceExit1(CLASSNAME, METHOD, buffer.toString()); 
 
		return matchFound;
	}

	private static SoftwareSelection processCanBeSatisfiedBy(IUCheck iuChk, String[] mrids, CheckResult result, SIRuntimeInternal rt)
	{

		String METHOD = "processCanBeSatisfiedBy";
		log.traceEntry(CLASSNAME, METHOD, iuChk, mrids, result);

		SoftwareSelection sw = null;

		IUDeploymentDescriptor iudd = EMFUtil.getIUDD(iuChk);
		String iuRefName = iuChk.getCanBeSatisfiedBy();
		StringBuffer buffer = new StringBuffer();
		buffer.append("IU Check found no matching instances, but canBeSatisfiedBy was specified to install ");
		buffer.append("the [" + iuRefName + "]").append(" requisite IU");
		log.trace1(CLASSNAME, METHOD, buffer.toString());
		if(iudd != null) {
			EObject refIu = iudd.getRequisite( iuRefName );
			if(refIu != null){
				// Only the first target is used as the hosting environment. A null or empty mrids
				// gives no selection.
				if (mrids != null && mrids.length != 0) {
					sw = createSoftwareSelection(refIu, iuRefName, mrids[0], iudd, rt);
				}
			}
		}
		
		return sw;
	}

    private static SoftwareSelection createSoftwareSelection(EObject eObj,
	    String name, String hostingEnv, IUDeploymentDescriptor iudd, SIRuntimeInternal rt) {
	
	String METHOD = "createSoftwareSelection";
	
	log.traceEntry(CLASSNAME, METHOD, eObj, name, hostingEnv, iudd);
	
	SoftwareSelection sws = null;
	IUInstance inst = null;
	IUTypeID iuid = IUTypeIDFactory.createIUTypeID(eObj);
	if (iuid instanceof SoftwareIUTypeID) {
           inst = new SoftwareInstance(
        	   (SoftwareIUTypeID)iuid, name, hostingEnv, UNKNOWN_DISCRIMINANT, 0);
        } else if (iuid instanceof RootIUTypeID) {
            inst = new SoftwareInstance(
            	   (RootIUTypeID)iuid, name, hostingEnv, UNKNOWN_DISCRIMINANT, 0);
        } else if (iuid instanceof FixIUTypeID) {
        	inst = new FixInstance(
         	       (FixIUTypeID)iuid, name, hostingEnv, UNKNOWN_DISCRIMINANT, 0);
        } else if (iuid instanceof FeatureIUTypeID) {
        	inst = new FeatureInstance(
        		(FeatureIUTypeID)iuid, name, hostingEnv, UNKNOWN_DISCRIMINANT, 0);
        } else {
            // other type IDs get no instance
        	inst = null;
        }
		
	    if(inst != null)
	    {
	    	try
	    	{                   
                IUInstanceTree instanceTree = rt.getIUProcessor().getTree(iudd);
                IUBaseNode baseNode = instanceTree.getIUBaseNode(iuid);
                
                // A selection is made only when the requisite's node in the instance tree is
                // marked selected. Otherwise, or on any exception, null is returned.
                if(baseNode != null && baseNode.getSelected())
                {
                    sws = new SoftwareSelection(inst.getHostingEnv());
                    sws.addIUInstance(inst);
                }else
                {
        			log.trace2(CLASSNAME, METHOD, "Either baseNode is null or the baseNode is not selected.");
    				
                }
            } catch(Exception e)
            {
                log.trace2(CLASSNAME, METHOD, "Exception occurred : " + e.getMessage());
            }
	    }
		
		return sws;
	}
 
	/**
	 * Returns <code>true</code> if all features specified in the check instance
	 * are installed for the root IU of the given instance
         * @param check IUCheck
         * @param instance IUInstance
         * @param rt runtime
         * @return boolean 'true' if all referenced features are install on this instance                 
	 * @notes 
	 * This will check if a list of features (given in the FeatureCheck object of the
	 * iuCheck instance) are installed on this system. If any of the features are not
	 * specified as installed it will return a false (else it returns true)
	 */
	private static boolean areAllFeaturesInstalled(IUCheck check, IUInstance instance, SIRuntimeInternal rt) {
	   String METHOD = "areAllFeaturesInstalled";
	   log.traceEntry(CLASSNAME, METHOD, check, instance);
           boolean result = false;
           List namesOfFeature = null;
         
           if (check.getFeatures() != null) {
              namesOfFeature = check.getFeatures().getName();
              FeatureInstanceData [] fdata = null;
              try {
                 IURegistryViewImpl iregDB = new IURegistryViewImpl(rt);
                 if (namesOfFeature != null) {
                    for(int i = 0; i < namesOfFeature.size(); i++) {
                       try {                                
                          String fName = ""+namesOfFeature.get(i);
                          log.trace2(CLASSNAME, METHOD, "Looking for feature " + fName);
                            fdata = iregDB.listFeatureInstanceDataByName(
			      	fName , (RootIUTypeID)instance.getRootTypeID());
                          if (fdata == null || fdata.length == 0) { 
			   	log.traceExit(CLASSNAME, METHOD, "false");                              
                            return false;
                          }
                          else {
			   	log.trace2(CLASSNAME, METHOD, "Found feature " + fName + " for instance " + instance);    
                          }
                       }
                       catch (RequestTimeout rto) {
                          // A timeout or hosting environment error for one feature is traced and
                          // the loop moves on, so that feature counts as present. Only an empty or
                          // null lookup result returns false.
                          if (log.isLogging(LogUtil.DEBUG_MAX))
                             log.traceException(CLASSNAME, METHOD, rto);
                       }
                       catch (HostingEnvironmentException hee) {
                          if (log.isLogging(LogUtil.DEBUG_MAX))
                             log.traceException(CLASSNAME, METHOD, hee);                                    		
                       }
                    }
                    // Reached only when every named feature lookup returned data or failed with
                    // one of the caught exceptions. A null name list leaves result false.
                    result = true;
                 }
              }
              catch (IURegException ex) {
                 // A failure creating the registry view gives false, which rejects the instance
                 // rather than passing it.
                 if (log.isLogging(LogUtil.DEBUG_MAX))
                    log.traceException(CLASSNAME, METHOD, "Error occurred on creating IURegistry.", ex);
              }
              log.traceExit(CLASSNAME, METHOD, ""+result);
	      return result;	
	   }
	   // No feature check on the IU check means there is nothing to verify.
	   log.traceExit(CLASSNAME, METHOD, "true");
	   return true;
	}

	/**
	 * Returns <code>true</code> if all temporaryFixes specified in the check instance
	 * are installed in the hosting environment
     * @param check IUCheck
     * @param inst IUInstance 
     * @return boolean 'true' if all referenced fix are installed on this instance                 
	 * @notes
	 * A fix counts as present if an installed instance with the check's name in the
	 * hosting environment of inst has a Fixes relationship to it (other than
	 * fixNameToUndo), or if it is superseded.
	 */
	private static boolean areAllFixesInstalled(IUCheck check, IUInstance inst, String fixNameToUndo, SIRuntimeInternal rt) {
        String METHOD = "areAllFixesInstalled";
        log.traceEntry(CLASSNAME, METHOD, check, inst);
        boolean result = false;

        List temporaryFixes = check.getTemporaryFixes();
		//return true if no temporary fixes are specified (the descriptor model gives an empty list then)
	    if (temporaryFixes == null || temporaryFixes.isEmpty()) {
			log.traceExit(CLASSNAME, METHOD, "true");              	
	        return true;
	    }
        
        //put the temporary fixes in a list
        List fixNames = new ArrayList();
        for (int i =0; i < temporaryFixes.size(); i++) 
            fixNames.add(temporaryFixes.get(i).toString());

        // put a blank fix in if there are no fixes to check against
        if (fixNames.size()==0) fixNames.add("");
        
        SoftwareInstanceData [] fdata = null;
        
        try {
            IURegistryViewImpl iregDB = new IURegistryViewImpl(rt); 
            // Relationships are gathered from every registered instance with the check's name in
            // the hosting environment of inst, so a fix related to a same-named instance there counts.
            fdata = iregDB.listSoftwareInstanceDataByName(check.getName(), null, null, null, null);

            List fixRelList = new ArrayList();
            for (int i = 0; i < fdata.length; i++) {
                if (!fdata[i].getIUInstance().getHostingEnv().equals(inst.getHostingEnv())) continue;
                        
                Relationship [] rels = fdata[i].getRelationships(); 
                for (int j = 0; j < rels.length; j++) {
                            
                    Relationship fixRel = rels[j];
                    if (fixRel.getType().equalsIgnoreCase("Fixes")) {
                        // get the instance id
                        InstanceID relationshipInstId = new InstanceID(fixRel.getSource().getID().toString());
    								
                        
                        // A null fixNameToUndo throws here, so callers pass "" when nothing is
                        // being undone; "" matches no real source name, so every Fixes source is
                        // then kept.
                        if(!(fixNameToUndo.equalsIgnoreCase(relationshipInstId.getName())))
                        {
                            // add to the list
                            fixRelList.add(relationshipInstId.getName());
                        }
                    }         
                }       
            }      
            
            // check to see if any of the fixes specified as temporary fixes have been 
            // superseded; superseded fixes count as present.
            IUTypeDatabase iutypedb = IUTypeDatabaseImpl.getInstance();
            // A null result counts as no superseded fixes. Null entries are dropped so they cannot
            // match in the contains test below.
            String[] names = iutypedb.listSupersededFixesByName(inst.getInstanceID(), (String[]) fixNames.toArray(new String[0]));
            if (names == null) names = new String[0];
			List supersededFixNames = new ArrayList();
			for (int i = 0 ; i < names.length ; i++) if (names[i] != null) supersededFixNames.add(names[i]);
			
            log.trace3(CLASSNAME, METHOD, "fixRelList:         " + fixRelList.toString());
            log.trace3(CLASSNAME, METHOD, "supersededFixNames: " + supersededFixNames.toString());
            log.trace3(CLASSNAME, METHOD, "<temporaryFixes>:   " + fixNames.toString());
            log.trace3(CLASSNAME, METHOD, "Checking if all <temporaryFixes> are installed or superseded....");
            boolean tempResult = true;
            //Do not need to check the values but check if they exist in fixRelList
            for(int k =0; k < fixNames.size(); k++)
            {
                Object fixName = fixNames.get(k);
				String traceResult = "";
                // Names are compared exactly here, even though the relationship type and
                // fixNameToUndo are compared ignoring case. A fix passes if it is installed or
                // superseded; one fix that is neither makes the whole result false.
                if(fixRelList.contains(fixName))
					traceResult = " is installed.";
				else if(supersededFixNames.contains(fixName))
					traceResult = " is superseded.";
                else {
					traceResult = " is NOT installed or superseded.";
	                tempResult = false;
                }

                log.trace3(CLASSNAME, METHOD, fixName + traceResult);
            }
            
            result = tempResult;
        }catch(IURegException ex)
        {
            log.trace(CLASSNAME, METHOD, "Error occurred on creating IURegistry.", ex);
        }catch(RequestTimeout ex)
        {
            log.trace(CLASSNAME, METHOD, "Error occurred on RelationsRegistry.", ex);
        }

		log.traceExit(CLASSNAME, METHOD, String.valueOf(result));

        return result;
	}

	/**
	 * Returns <code>true</code> if the given version is bounded by the minimum
	 * and maximum versions. For BackwardCompatibility, this needs to check the BackwardCompatibility
         * information using the IUDD.
	 */
	private static boolean isCompatibleVersion(IUTypeID iuid, String minVer, String maxVer, IUCheck chk, SIRuntimeInternal rt) {
		String METHOD = "isCompatibleVersion";
		log.traceEntry(CLASSNAME, METHOD, iuid, minVer, maxVer);
	
		boolean isCompatible = false;
		RootIUTypeID rootIUTypeID = null;
		String uuid = null;
		String version = null;
		if (iuid instanceof RootIUTypeID) {
			rootIUTypeID = (RootIUTypeID)iuid;
			version = rootIUTypeID.getVersion();
			uuid = rootIUTypeID.getUUID();
		}
		else if (iuid instanceof SoftwareIUTypeID) {
			SoftwareIUTypeID swID = (SoftwareIUTypeID)iuid;
			uuid = swID.getID();
			version = swID.getVersion();
			rootIUTypeID = (RootIUTypeID)swID.getRootTypeID();
		}
		
     	// A null version, as for type IDs that are neither root nor software, skips the direct
     	// range test. It goes on to the backward compatibility path, which then returns false.
     	if ((version != null) && VersionUtil.isVersionIncluded(version, minVer, maxVer)) {
			isCompatible = true;
		}
        else if(!chk.isExactRange())
     		isCompatible = isCompatibleWithBackwardCompatibility(version, minVer, maxVer, rootIUTypeID, uuid, rt);
        else
            System.out.println("MinVersion: " + minVer + "/ MaxVersion: " + maxVer + " / Version: " + version);

		log.traceExit(CLASSNAME, METHOD, "" + isCompatible);			
		
		return isCompatible;
	}

	/**
	 * Returns <code>true</code> if a BackwardCompatibility entry for the given
	 * UUID in the descriptor of the root IU lists a version within the range.
         * @param version Version of the instance
         * @param minVer 
         * @param maxVer
         * @param rootIUTypeID
         * @param uuid String containing the UUID to check
         * @return <code>true</code> if a listed backward compatible version
	 * is within the range.
	 */
	private static boolean isCompatibleWithBackwardCompatibility(
		String version,
		String minVer,
		String maxVer,
		RootIUTypeID rootIUTypeID,
		String uuid, 
		SIRuntimeInternal rt) {
			
		String METHOD = "isCompatibleWithBackwardCompatibility";
		log.traceEntry(CLASSNAME, METHOD, version, minVer, maxVer, rootIUTypeID);

		boolean isCompatible = false;

		// Look up the BackwardCompatibility information in the registered
		// descriptor of the root IU
		if (version != null) {
			try {
				DependencyCheckerImpl dc = (DependencyCheckerImpl)DependencyCheckerFactory.createDependencyChecker(rt);

				DeploymentDescriptor dd = dc.parseDD(new MediaInfo("iuregistry://"+rootIUTypeID));
				List l = EMFUtil.findEObjects(dd.getRootObject(), BACKWARDCOMPATIBILITY_CLASS);
				Iterator i = l.iterator();
				// The loops stop at the first compatible version found, so later entries are not
				// examined.
				while (!isCompatible && i.hasNext()) {
					BackwardCompatibilityType bkComp = (BackwardCompatibilityType)i.next();
					IUIdentity ident = (IUIdentity)bkComp.eContainer();
					// uuid is null for type IDs that are neither root nor software; a non-null
					// version only reaches here through those branches, where uuid is set.
					if (uuid.equals(EMFUtil.convertUUIDByteArrayToString(ident.getUUID()))) {
						List verList = bkComp.getVersion();
						Iterator j = verList.iterator();
						while (!isCompatible && j.hasNext()) {
                            String ver = j.next().toString();
                            
                            // check if the specified version is included
                            if(VersionUtil.isVersionIncluded(ver, minVer, maxVer))
                                    isCompatible = true;
                            
                            // check if the wildcard case is included
                            if(!isCompatible && VersionUtil.isVersionIncludedWithWildCard(ver, minVer, maxVer))
                               isCompatible = true;
						}
					}
				}
			}
			catch (SIException siEx) {
				if (log.isLogging(LogUtil.DEBUG_MAX)) log.traceException(CLASSNAME, METHOD, "The package could not be found to check backward compatibility: " + rootIUTypeID + " and " + uuid, siEx);
				log.trace1(CLASSNAME, METHOD, "The descriptor could not be found.  Processing will continue.");
				isCompatible = false;
			}
		}

		log.traceExit(CLASSNAME, METHOD, "" + isCompatible);		
		return isCompatible;
	}
}
