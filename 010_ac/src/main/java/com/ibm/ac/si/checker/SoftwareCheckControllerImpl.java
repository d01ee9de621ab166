package com.ibm.ac.si.checker;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.PatternOrValue;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Check controller that evaluates a <code>SoftwareCheck</code> against the software installed on the
 * physical targets.
 */

class SoftwareCheckControllerImpl extends BaseCheckControllerImpl {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASSNAME = "SoftwareCheckControllerImpl";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	private InstallationDB instDB;
	private static final String UNKNOWN_DISCRIMINANT = "Unknown Discriminant";

	/**
	 * Constructor for the SoftwareCheckControllerImpl class.
	 * 
	 * @param swchk
	 *            the software check to be evaluated
	 */

	public SoftwareCheckControllerImpl(SoftwareCheck swchk) {
		super(swchk);
	}

	/*
	 * Performs an elementary check using the provided <code>CheckResult</code>
	 * object to record the check result.
	 * 
	 * @param result
	 *            The <code>CheckResult</code> object to which the check result will be written
	 * @param data
	 *            an object containing data needed for the check. <br />
	 *            Specifically the <code>data</code> object includes the physical target on which the
	 *            elementary check will be performed.
	 */
	public void elementaryCheck(CheckResult result, CheckData data) throws CheckException {
		String METHOD = "elementaryCheck";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { result });
		HashMap resultMap;
		String swChkUUIDValue = null;
		// The installation database is fetched lazily on first use and then reused for every later
		// check on this controller; a ServiceException is rethrown as a CheckException.
		if (instDB == null) {
			try {
				instDB = InstallationDB.getInstallationDBInstance();
			} catch (ServiceException e) {
				throw new CheckException(e);
			}
		}
		SoftwareCheck chk = (SoftwareCheck) check;

		log.trace2(CLASSNAME, METHOD, "obtain contents from current software check object");
		byte[] uuidBA = chk.getUUID();
		if (null != uuidBA) {
			swChkUUIDValue = EMFUtil.convertUUIDByteArrayToString(uuidBA);
		}
		PatternOrValue name = chk.getName();
		String swChkName = null;
		if (name != null) {
			swChkName = name.getValue();
		}

		String[] mrids = data.getPhysicalTargets(chk);
		// With no physical target the only way to satisfy the check is the canBeSatisfiedBy
		// requisite; if that is absent or not selected, the failure is recorded on the result
		// instead of thrown.
		if (mrids.length == 0) {
			String swRefName = EMFUtil.resolveIDREF(chk.getCanBeSatisfiedBy());
			if (swRefName != null) {
				SoftwareSelection sw = processCanBeSatisfiedBy(chk, mrids, result, data.getRuntime());
				if (sw != null) {
					result.addSelection(sw);
				} else {
					String checkId = chk.getCheckId();
					result.setCheckException(new CheckException(
							CLASSNAME,
							METHOD,
							"The check "
									+ checkId
									+ " cannot be executed because no physical targets matched the logical target\n and no selection from 'CanBeSatisfiedBy' check",
							"No_Selection_from_CanBeSatisfiedBy_check", new String[] { checkId }));
				}
			} else {
				String checkId = chk.getCheckId();
				result.setCheckException(new CheckException(CLASSNAME, METHOD, "The check " + checkId
						+ " cannot be executed because no physical targets matched the logical target",
						"No_PhysicalTarget_matches_LogicalTarget", new String[] { checkId }));
			}

		} else {

			// One definition per target id, kept in the same order as mrids.
			ManageableResourceDefinition mrds[] = new ManageableResourceDefinition[mrids.length];
			for (int i = 0; i < mrids.length; i++) {
				mrds[i] = instDB.getManageableResourceDefinition(mrids[i]);
			}
			// determine all the possible software on all the mrs hosting this middleware
			// check and place in hashmap where key=mrid and value='software list' where
			// software list == swInstance list
			log.trace2(CLASSNAME, METHOD, "setup software result map");
			resultMap = null;
			// place all installed software of the given name or UUID into the map
			try {
				// A CheckException from the lookup is stored on the result rather than propagated,
				// and resultMap stays null so no selection is added for this check.
				resultMap = setSoftwareResultMap(swChkName, swChkUUIDValue, mrds, chk, name, result);
			} catch (CheckException e) {
				result.setCheckException(e);
			}

			log.trace2(CLASSNAME, METHOD, "add software selection from the result map if a result map exists");
			if (resultMap != null) {
				addSwSelectionToResultMap(resultMap, chk, data, result);
			}

		}
		log.trace2(CLASSNAME, METHOD, "Finished software check: " + result);
		log.traceExit(CLASSNAME, METHOD);
	}

	private void addSwSelectionToResultMap(HashMap resultMap, SoftwareCheck chk, CheckData data, CheckResult result) {
		/*
		 * called by: elementaryCheck
		 * resultMap contains all the environments and the software instances they host. Each environment
		 * hosting at least one instance is added to the result as a selection of those instances. If no
		 * selection results, the canBeSatisfiedBy requisite is tried instead.
		 */

		String METHOD = "addSwSelectionToResultMap";
		log
				.traceEntry(CLASSNAME, METHOD, new Object[] { resultMap, chk, data, result });

		// Keys are copied to an array first so the map is not iterated while selections are built.
		String[] mrids = (String[]) resultMap.keySet().toArray(new String[0]);
		log.trace2(CLASSNAME, METHOD, "Found software in " + mrids.length + " instances");

		for (int i = 0; i < mrids.length; i++) {

			SoftwareSelection softwareSelection = new SoftwareSelection(mrids[i], null);
			List instanceList = (List) resultMap.get(mrids[i]);
			if (instanceList == null)
				instanceList = Collections.EMPTY_LIST;
			log.trace2(CLASSNAME, METHOD, "instanceList is " + instanceList);
			for (int j = 0; j < instanceList.size(); j++) {
				SoftwareInstance swInst = (SoftwareInstance) instanceList.get(j);
				
				softwareSelection.addIUInstance(swInst);
			}
			List softList = softwareSelection.getIUInstanceList();
			// Only environments that still host at least one instance after version filtering
			// become selections.
			if(softList != null && softList.size() > 0){
				result.addSelection(softwareSelection);}
		}
		// Falls back to canBeSatisfiedBy only when no selection at all was added, counting
		// selections already present on the result before this call.
		if (result.getSelections().length == 0) {
			mrids = data.getPhysicalTargets(chk);
			SoftwareSelection sw = processCanBeSatisfiedBy(chk, mrids, result, data.getRuntime());
			if (sw != null) {
				result.addSelection(sw);
			}
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Calls one of two helper methods to create the hostName+software map that is generated.
	 * getInstalledSoftwareMapByUUID() returns a map containing the host name key and the software list value 
	 * where the software list is all those software of a given UUID on a given host. 
	 * getInstalledSoftwareMapByName() returns a map containing the host name key and the software list value 
	 * where the software list is all those software of a given simple or pattern name on a given host.  
	 *
	 */
	private HashMap setSoftwareResultMap(String name, String uuid, ManageableResourceDefinition mrds[],
			SoftwareCheck aSwChk, PatternOrValue pattern, CheckResult chkResult) throws CheckException {
		/*
		 * called by: elementaryCheck. This 'router' method populates the map with all environments and
		 * their software of the given name or UUID, filtered by the version range of the check.
		 */
		String METHOD = "setSoftwareResultMap";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { name, uuid, mrds, aSwChk, pattern });

		HashMap retResultMap = null;
		// The name takes precedence; the UUID route is used only when the check has no name.
		if (name == null) {
			//Look up the names registered for the UUID and search the native software
			//install model for instances of those names
			retResultMap = getInstalledSoftwareMapByUUID(uuid, mrds, aSwChk, pattern, chkResult);
		} else {
			//Search the native software install model for instances matching
			//the name or pattern specified in the SwChk
			retResultMap = getInstalledSoftwareMapByName(name, mrds, aSwChk, pattern, chkResult);
		}

		log.traceExit(CLASSNAME, METHOD, retResultMap);
		return retResultMap;
	}

	/**
	 * processCanBeSatisfiedBy()
	 *
	 * Creates a selection for the requisite IU named by the canBeSatisfiedBy reference of the check,
	 * hosted on the first physical target, if any. Returns <code>null</code> if there is no deployment
	 * descriptor, no such requisite, or the requisite is not selected.
	 */

	private SoftwareSelection processCanBeSatisfiedBy(SoftwareCheck iuChk, String[] mrids, CheckResult result,
			SIRuntimeInternal rt) {
		String METHOD = "processCanBeSatisfiedBy";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { iuChk, mrids, result });
		
		SoftwareSelection sw = null;
		IUDeploymentDescriptor iudd = EMFUtil.getIUDD(iuChk);
		String iuRefName = EMFUtil.resolveIDREF(iuChk.getCanBeSatisfiedBy());
		log
				.trace1(CLASSNAME, METHOD, "IU Check found no matching instances, but canBeSatisfiedBy "
						+ "was specified to install the [" + iuRefName + "]" + " requisite IU");

		if (iudd != null) {
			// retrieve the requisite IU
			EObject refIu = iudd.getRequisite(iuRefName);
			// The requisite is placed on the first physical target; with no targets it has no
			// hosting environment yet.
			if (refIu != null) {

					// Create the selection object for the requisite
					sw = createSoftwareSelection(refIu, iuRefName, mrids.length != 0 ? mrids[0] : null, iudd, rt);
				}
			}
		log.traceExit(CLASSNAME, METHOD, sw);
		return sw;
	}

	/*
	 * createSoftwareSelection() Creates a new SoftwareSelection object based on the provided eObject
	 * representation of the requisite IU and the hosting environment and current deployment descriptor.
	 * Returns null unless the requisite IU is selected in the instance tree of the deployment descriptor.
	 */

	private SoftwareSelection createSoftwareSelection(
			EObject eObj,
			String name,
			String hostingEnv,
			IUDeploymentDescriptor iudd,
			SIRuntimeInternal rt) {

		String METHOD = "createSoftwareSelection";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { eObj, name, hostingEnv, iudd });

		SoftwareSelection sws = null;
		SoftwareInstance inst = null;
		// Only software and root type ids yield an instance; any other type leaves inst null and
		// the method returns null.
		IUTypeID iuid = IUTypeIDFactory.createIUTypeID(eObj);
		// Create a new instance for the requisite IU
				if (iuid instanceof SoftwareIUTypeID) {
					inst = new SoftwareInstance((SoftwareIUTypeID) iuid, name, hostingEnv,
							"Unknown Discriminant", 0);
				} else if (iuid instanceof RootIUTypeID) {
					inst = new SoftwareInstance((RootIUTypeID) iuid, name, hostingEnv,
							"Unknown Discriminant", 0);

				}
		

		// after creating the instance, make sure that the instance is selected
		if (inst != null) {
			// Any failure while reading the instance tree is traced and swallowed, so the caller
			// sees the same null as for an unselected node.
			try {
				IUInstanceTree instanceTree = rt.getIUProcessor().getTree(iudd);
				IUBaseNode baseNode = instanceTree.getIUBaseNode(iuid);
				// The requisite counts only if its node in the deployment descriptor's instance
				// tree is selected.
				if (baseNode != null && baseNode.getSelected()) {
					sws = new SoftwareSelection(inst.getHostingEnv());
					sws.addIUInstance(inst);
				} else {
					log.trace2(CLASSNAME, METHOD,
							"Either baseNode is null or the baseNode is not selected.");
				}

			} catch (Exception e) {

				log.trace2(CLASSNAME, METHOD, "Exception occurred : " + e.getMessage());

			}
		}

		log.traceExit(CLASSNAME, METHOD, sws);
		return sws;
	}

	private HashMap getInstalledSoftwareMapByUUID(String uuid, ManageableResourceDefinition mrds[],
			SoftwareCheck aSwChk, PatternOrValue pattern, CheckResult chkResult) throws CheckException{
		String METHOD = "getInstalledSoftwareMapByUUID";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { uuid, mrds, aSwChk, pattern });
		if (instDB == null) {
			try {
				instDB = InstallationDB.getInstallationDBInstance();
			} catch (ServiceException e) {
				throw new CheckException(e);
			}
		}
		HashMap retResultMap = new HashMap();// containing list of instances of this software matching the SW check
		// A set so that several instances sharing one name query the native software only once per
		// name.
		Set nameSet = new HashSet();
		
		try {
			IUTypeDatabase iuTypeDB = IUTypeDatabaseImpl.getInstance();
	

		IUInstance[] instances = iuTypeDB.readIUInstancesByUUID(uuid);
		
		for (int i = 0; i < instances.length; i++)
		{
			String instName = instances[i].getName();
			nameSet.add(instName);
		}
			// Copied into a new HashMap because filterByVersion removes entries from the lists it
			// holds.
			retResultMap = new HashMap((instDB.getAllNativeSoftware(mrds,
					(String[]) nameSet.toArray(new String[0]), false)));
			
			String minVer = aSwChk.getMinVersion();
			String maxVer = aSwChk.getMaxVersion();
			filterByVersion(retResultMap, minVer, maxVer, chkResult);

		} catch (InstallableUnitDescriptorNotFoundException ex)
		{
			log.trace1(CLASSNAME, METHOD,
					"No instances of UUID '" + uuid + "' were found");
		}
		catch (IURegException e)
		{
			log.traceException(CLASSNAME, METHOD, e);
			throw new CheckException(CLASSNAME,
					METHOD, e,
					"IURegException_Getting_Name_From_IUTypeDatabase");
		}catch (Exception e) {
			log.traceException(CLASSNAME, METHOD, e);
			throw new CheckException(CLASSNAME, METHOD, e,
					"Error_getting_InstalledSoftwareList_From_Database");
		}

		log.traceExit(CLASSNAME, METHOD, retResultMap);
		return retResultMap;
	}

	private HashMap getInstalledSoftwareMapByName(String name, ManageableResourceDefinition mrds[],
			SoftwareCheck aSwChk, PatternOrValue aName, CheckResult chkResult) throws CheckException{
		String METHOD = "getInstalledSoftwareMapByName";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { name, mrds, aSwChk, aName });
		if (instDB == null) {
			try {
				instDB = InstallationDB.getInstallationDBInstance();
			} catch (ServiceException e) {
				throw new CheckException(e);
			}
		}
		boolean isPattern = false;
		HashMap retResultMap = null;
		// Throws if the check's name element is null; this method is reached only when a name was
		// found, which implies it is non-null.
		isPattern = aName.isPattern();
		try {
			retResultMap = new HashMap((instDB.getAllNativeSoftware(mrds, new String[] { name }, isPattern)));
			String minVer = aSwChk.getMinVersion();
			String maxVer = aSwChk.getMaxVersion();
			filterByVersion(retResultMap, minVer, maxVer, chkResult);
		} catch (Exception e) {
			log.traceException(CLASSNAME, METHOD, e);
			throw new CheckException(CLASSNAME, METHOD, e, "Failed_to_getInstalledSoftwareMapByName");
		}
		log.traceExit(CLASSNAME, METHOD, retResultMap);
		return retResultMap;
	}

	/**
	 * Iterates through the provided resultMap, and removes any software instances that do not lie within the min
	 * and max version levels. The removed instances of each environment are added to the check result as a
	 * failed selection.
	 */
	private void filterByVersion(Map retResultMap, String minVer, String maxVer, CheckResult chkResult) {
		final String METHOD = "filterByVersion";
		log.traceEntry(CLASSNAME, METHOD, new Object[] { retResultMap, minVer, maxVer });

		// Instances outside the version range are removed from the lists in place through the
		// iterator, so the map passed in is changed for the caller.
		String[] mrids = (String[]) retResultMap.keySet().toArray(new String[0]);
		for (int i = 0; i < mrids.length; i++) {
			SoftwareSelection failedSoftwareSelection = null;
			List instanceList = (List) retResultMap.get(mrids[i]);
			if (instanceList != null) {
				for (Iterator j = instanceList.iterator(); j.hasNext();) {
					SoftwareInstance swInst = (SoftwareInstance) j.next();
					String version = swInst.getInstanceID().getVersion();
					if (!VersionUtil.isVersionIncluded(version, minVer, maxVer)) {
						log.trace2(CLASSNAME, METHOD, "Removing instance " + swInst
								+ " because version is outside of allowable range");
						j.remove();
						// At most one failed selection is created per environment, holding every
						// instance rejected there.
						if (failedSoftwareSelection == null) {
							failedSoftwareSelection = new SoftwareSelection(mrids[i], null);
						}
						failedSoftwareSelection.addIUInstance(swInst);
					}
				}
				if (failedSoftwareSelection != null) {
					chkResult.addFailedSelection(failedSoftwareSelection);
				}
			}

		}
		log.traceExit(CLASSNAME, METHOD);

	}

}
