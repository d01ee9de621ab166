package com.ibm.ac.si.checker;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.mr.IDepot;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ApplicableUpdates is a class which provides information about matching,
 * deselected and selected IU Update packages.
 */
public class ApplicableUpdates {

	final static String COPYRIGHT_NOTICE =  "(C)Copyright Example Vendor 2003, 2005";
	
	private static final String CLASS = "ApplicableUpdates";

	private static final LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.DC_LOGGER_ID);

	private static final String FIX_IDENTITY_CLASS = FixIdentity.class.getName();

	/**
	 * The SIRuntime instance.
	 */
	private final SIRuntimeInternal runtime;

	/**
	 * The depot.
	 */
	private final IDepot depot;

	/**
	 * This is the instance we are trying to update.
	 */
	private final IManagedElement instance;

	/**
	 * These are the IU updates which are applicable to this instance.
	 */
	private final LinkedHashMap/*<String,IUDDHandle>*/ applicableUpdates;

	/**
	 * These are the installed updates (excluded from applicableUpdates.)
	 */
	private final Map/*<String,UnapplicableUpdate>*/ installedUpdates;

	/**
	 * These are the superseded updates (excluded from applicableUpdates.)
	 */
	private final Map/*<String,UnapplicableUpdate>*/ supersededUpdates;

	/**
	 * These IUDDHandles were in applicableUpdates but were later removed via
	 * deselectUpdate.
	 */
	private final Set/*<IUDDHandle>*/ deselectedUpdates;

	/**
	 * This is a Map<RootTypeID,IUDDHandle> of all IU Updates with the same UUID
	 * as the instance.
	 */
	private final Map/*<RootTypeID,IUDDHandle>*/ sameUUID;

	/**
	 * This is a Map<String,IUDDHandle> where String is an IU Update name and
	 * IUDDHandle is for the required update for that name.
	 */
	private final Map/*<String,IUDDHandle>*/ requiredUpdates;

	/**
	 * The IU type database.
	 */
	private IUTypeDatabase db;

	/**
	 * Whether any maintenance is required at the moment or not.
	 */
	private boolean requiresMaintenance = false;

	/**
	 * Creates and populates the applicableUpdates map.
	 * 
	 * @param rt
	 * @param iDepot
	 * @param instanceToUpdate
	 * @throws SIException
	 * @pre rt != null
	 * @pre iDepot != null
	 * @pre instanceToUpdate != null instanceToUpdate instanceof IUInstance
	 */
	ApplicableUpdates(SIRuntimeInternal rt, IDepot iDepot,
			IManagedElement instanceToUpdate) throws SIException {
		// These asserts only run when assertions are enabled. Otherwise a non-IUInstance fails
		// later with a ClassCastException in the getInstance helpers.
		assert (rt != null) : "runtime can't be null";
		assert (iDepot != null) : "depot can't be null";
		assert (instanceToUpdate != null) : "instanceToUpdate can't be null";
		assert (instanceToUpdate instanceof IUInstance) : "BRS not supported yet";

		this.runtime = rt;
		this.depot = iDepot;
		this.instance = instanceToUpdate;

		this.applicableUpdates = new LinkedHashMap();
		this.installedUpdates = new HashMap();
		this.supersededUpdates = new HashMap();
		this.deselectedUpdates = new HashSet();
		this.sameUUID = new HashMap();
		this.requiredUpdates = new HashMap();

		// Order matters: checkRequiredMaintenance reads sameUUID, which getMatchingDescriptors
		// fills, and may clear applicableUpdates before installed or superseded fixes are
		// filtered.
		getMatchingDescriptors();
		checkRequiredMaintenance();
		if (applicableUpdates.size() > 0) {
			removeInstalledUpdates();
		}
	}

	/**
	 * Deselect a single IUDeploymentDescriptor
	 * 
	 * @param update
	 * @return boolean True if was removed.
	 */
	public boolean deselectUpdate(IUDDHandle update) {
		// The handle is removed from the map's values view. Only the first entry mapping to that
		// handle is removed, and only removed handles are recorded as deselected.
		boolean deselected = this.applicableUpdates.values().remove(update);
		if (deselected) {
			this.deselectedUpdates.add(update);
		}
		return deselected;
	}

	/**
	 * Gets the IUDeploymentDescriptors which were applicable to the current
	 * request.
	 * 
	 * @return IUDDHandle[] in the order in which they were found.
	 */
	public IUDDHandle[] getApplicableUpdates() {
		return (IUDDHandle[]) this.applicableUpdates.values().toArray(
				new IUDDHandle[0]);
	}

	/**
	 * Gets the value <code>true</code> if the target instance requires
	 * maintenance or <code>false</code> otherwise, that is, whether the
	 * database lists any required updates for the instance.
	 * 
	 * @return boolean
	 */
	public boolean getRequiredMaintenance() {
		return this.requiresMaintenance;
	}

	/**
	 * Returns the map of applicable updates keyed by fix name.
	 * 
	 * @return Map
	 */
	Map getApplicableMap() {
		return this.applicableUpdates;
	}

	Set getDeselectedUpdates() {
		return this.deselectedUpdates;
	}

	Map getInstalledUpdates() {
		return this.installedUpdates;
	}

	Map getSupersededUpdates() {
		return this.supersededUpdates;
	}

	Map getRequiredUpdates() {
		return this.requiredUpdates;
	}

	IDepot getDepot() {
		return this.depot;
	}

	IManagedElement getInstance() {
		return this.instance;
	}

	/**
	 * Iterates through all IUDDs in the IU depot and computes applicability
	 * against the specified instance. Places all matching descriptors in the
	 * applicableUpdates map.
	 * 
	 * @throws SIException
	 */
	private void getMatchingDescriptors() throws SIException {
		final String METHOD = "getMatchingDescriptors";

		// get list of matching handles
		IUDDHandle[] allHandles = this.depot.getIUDDHandles(this.runtime);

		String uuid = getInstanceUUID();
		String ver = getInstanceVersion();

		for (int i = 0; i < allHandles.length; i++) {
			IUDDHandle handle = allHandles[i];

			log.trace3(CLASS, METHOD,
					"Considering " + handle);

			// check UUID
			RootTypeID handleRootID = handle.getRootTypeID();
			String handleUUID = handleRootID.getUUID();
			// Every handle with the instance's UUID goes into sameUUID, even one that is out of
			// version range or not an update. Required updates are resolved against that wider
			// set.
			if (uuid.equals(handleUUID)) {
				RequiredBase rb = getRequiredBase(handle);
				if (rb != null) {
					String minVer = rb.getMinVersion();
					String maxVer = rb.getMaxVersion();
					
					if (VersionUtil.isVersionIncluded(ver, 
														minVer, 
														maxVer)) {
						log.trace3(CLASS, METHOD,
								"all descriptor-based checks pass");
						
						String fixName = getFixName(handle);
						// A matching update with no FixIdentity has no key and is never
						// applicable. Two handles with the same fix name keep the later handle in
						// the first insertion position.
						if (fixName != null) {
							this.applicableUpdates.put(fixName,handle);
						}
					} else {
						log.trace3(CLASS, METHOD,
								ver + " not in range, skipping");
					}
				} else {
					log.trace3(CLASS, METHOD,
							"no RequiredBase, so not an update, skipping");
				}
				this.sameUUID.put(handleRootID, handle);
			} else {
				log.trace3(CLASS, METHOD, uuid + " doesn't match " + handleUUID
						+ ", skipping");
			}
		}

	}

	/**
	 * Asks the IU type database for the updates the instance requires and
	 * records those that are present in the depot. If a required update is
	 * missing from the depot, no update is left applicable.
	 * 
	 * @throws SIException
	 */
	private void checkRequiredMaintenance() throws SIException {
		final String METHOD = "checkRequiredMaintenance";

		// Consult the IU type database to see if this instance requires maintenance.
		this.db = IUTypeDatabaseImpl.getInstance();
		List roots = null;
		try {
			roots = this.db.listRequiredUpdates(
					getInstanceRootID(),
							getInstanceDiscriminant());

			if (roots.size() > 0) {
				this.requiresMaintenance = true;
			}
		} catch (SQLException e) {
			log.trace1(CLASS, METHOD,
					"SQLException while listing required uodates.");
			throw new SIException(e);
		}

		// Looks up each required root in "sameUUID" for the actual DD. If a
		// required RootIUTypeID is not found in "sameUUID", the depot
		// doesn't contain it and the applicable updates are cleared.
		for (Iterator i = roots.iterator(); i.hasNext();) {
			RootIUTypeID root = (RootIUTypeID) i.next();
			// One required root missing from the depot empties the whole applicable set, while the
			// required updates that were found are still recorded.
			IUDDHandle update = (IUDDHandle) this.sameUUID.get(root);
			if (update != null) {
				String key = getFixName(update);
				// A required update with no fix name is keyed by its root's version instead.
				if (key == null) {
					key = root.getVersion();
				}
				this.requiredUpdates.put(key, update);
			} else {
				applicableUpdates.clear();
			}
		}
	}

	private void removeInstalledUpdates() throws IURegException {
		final String METHOD = "removeInstalledUpdates";
		
		// check for superseded
		getInstanceUUID();
		String[] fixNames = (String[]) this.applicableUpdates.keySet().toArray(new String[0]);
		String[] superseded = this.db.listSupersededFixesByName(
				this.instance.getInstanceID(), fixNames);
		for (int i = 0; i < superseded.length; i++) {
			// This assumes superseded[i] lines up with fixNames[i]: fix i supersedes the name in
			// superseded[i], and that superseded fix is the one removed.
			String fix = fixNames[i];
			String supersededFix = superseded[i];
			if (supersededFix != null) {
				// The handle is null if the superseded fix is not itself applicable; the
				// UnapplicableUpdate is still recorded with a null handle.
				IUDDHandle handle = (IUDDHandle) this.applicableUpdates.get(supersededFix);
				UpdateAssociation association = 
					new UpdateAssociation(UpdateAssociation.SUPERSEDED_BY_FIX,fix,supersededFix);
				FixAssociationResult result = new FixAssociationResult(true,fix,association);
				UpdateAssociationResults results = new UpdateAssociationResults();
				results.addResult(result);
				UnapplicableUpdate unapplicable = new UnapplicableUpdate(handle , results);
				this.supersededUpdates.put(supersededFix,unapplicable);
				this.applicableUpdates.remove(supersededFix);
			}
		}
		
		// check for installed
		fixNames = (String[]) this.applicableUpdates.keySet().toArray(new String[0]);
		String[] installed = this.db.listInstalledFixesByName(
				this.instance.getInstanceID(), fixNames);
		for (int i = 0; i < installed.length; i++) {
			String installedFix = installed[i];
			if (installedFix != null) {
				IUDDHandle handle = (IUDDHandle) this.applicableUpdates.get(installedFix);
				this.installedUpdates.put(installedFix,new UnapplicableUpdate(handle));
				this.applicableUpdates.remove(installedFix);
			}
		}
	}

	private RootTypeID getInstanceRootID() {
		return ((IUInstance) this.instance).getRootTypeID();
	}

	private String getInstanceDiscriminant() {
		return ((IUInstance) this.instance).getDiscriminant();
	}

	private String getInstanceUUID() {
		return getInstanceRootID().getUUID();
	}

	private String getInstanceVersion() {

		// The cast requires the instance root to be a RootIUTypeID.
		return ((RootIUTypeID) getInstanceRootID()).getVersion();
	}

	private RequiredBase getRequiredBase(IUDDHandle handle) {
		RequiredBase rb = null;

		DeploymentDescriptor dd = this.runtime.resolveDescriptor(handle);
		if (dd instanceof IUDeploymentDescriptor) {
			rb = EMFUtil.getRequiredBase(((IUDeploymentDescriptor) dd)
					.getRootIU());
		}

		return rb;
	}
	
	private String getFixName(IUDDHandle handle) {
		String fixName = null;
		
		DeploymentDescriptor dd = this.runtime
		.resolveDescriptor(handle);
		List fixId = EMFUtil.findEObjectsInUnit(dd.getRootObject(),
				FIX_IDENTITY_CLASS);
		// When several FixIdentity elements exist, only the first one in the unit is used.
		if (fixId.size() > 0) {
			fixName = ((FixIdentity) fixId.get(0)).getFixName();
		}
		return fixName;
	}
}
