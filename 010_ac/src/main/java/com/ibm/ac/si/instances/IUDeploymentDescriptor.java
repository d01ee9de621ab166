package com.ibm.ac.si.instances;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequisitesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheckArtifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * This class represents an InstallableUnit deployment descriptor.
 */
public class IUDeploymentDescriptor extends DeploymentDescriptor {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Hash of IUDeploymentDescriptor objects using the RootIU
	// as the key
	private static Map instances = new HashMap();

	// Static strings for the query builder
	private static final String IU_CLASS = "com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit";

	private static final String IDENTITY_CLASS = "com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity";

	private static final String FEATURE_CLASS = "com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature";

	private static final String FIX_IDENTITY_CLASS = "com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity";

	private static final String REF_IU_CLASS = "com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU";

	private static final String FED_IU_CLASS = "com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU";

	private static final String ATTR_IU_NAME = "iUName";

	/**
	 * The root IU for this deployment descriptor.
	 */
	private RootIU rootIU;

	/**
	 * The root IU's TypeID that uniquely identifies it in the deployment
	 * descriptor.
	 */
	private RootIUTypeID rootIUTypeID;

	// Caches the dynamically generated references.
	private IUIdentity[] iuIdentityCache = null;

	private FixIdentity[] fixIdentityCache = null;

	private Feature[] featureCache = null;

	/**
	 * Stores the 'to string' of this deployment descriptor.
	 */
	private String theString;

	/**
	 * List of referenced deployment descriptors that need to act as a single
	 * descriptor.
	 */
	private List referencedDescriptorsCache = null;

	private HashMap iuByRootIUTypeIDCache = null;

	private HashMap iuBySoftwareIUTypeIDCache = null;

	private HashMap iuByNameCache = null;

	private HashMap featureByIdCache = null;

	private HashMap featureByIdStringCache = null;

	private HashMap featureByNameCache = null;

	/**
	 * Returns the IUDeploymentDescriptor for the given RootIU, creating and
	 * caching it on first use.
	 * 
	 * @param _rootIU
	 *            the RootIU for which to retrieve the deployment descriptor
	 * @return the IUDeploymentDescriptor or null if the given RootIU is null
	 */
	public static synchronized IUDeploymentDescriptor getInstance(RootIU _rootIU) {
		IUDeploymentDescriptor ret = null;

		if (_rootIU == null) {
			ret = null;
		} else {
			// One descriptor per RootIU object. The map never removes entries, so each descriptor
			// and its caches live as long as the class does. The method is synchronized so two
			// threads asking for the same RootIU get the same descriptor.
			ret = (IUDeploymentDescriptor) instances.get(_rootIU);
			if (ret == null) {
				ret = new IUDeploymentDescriptor(_rootIU);
				instances.put(_rootIU, ret);
			}
		}

		return ret;
	}

	/**
	 * Constructor.
	 */
	private IUDeploymentDescriptor(RootIU rootIU) {
		super(rootIU);
		this.rootIU = rootIU;
		// rootTypeID is set by the superclass constructor from the RootIU, so super(rootIU) must
		// run before this cast.
		this.rootIUTypeID = (RootIUTypeID) rootTypeID;
	}

	/**
	 * Returns the RootIU for which this deployment descriptor was created.
	 * 
	 * @return the RootIU for which this deployment descriptor was created
	 */
	public RootIU getRootIU() {
		return rootIU;
	}

	/**
	 * Returns the name of this deployment descriptor.
	 * 
	 * @return the name of this deployment descriptor
	 */
	public String getName() {
		return (rootIU.getIUName());
	}

	/**
	 * Returns the SoftwareIUTypeID based on the entered String
	 * 
	 * @return the SoftwareIUTypeID
	 */
	public SoftwareIUTypeID getIUTypeID(String iuName) {
		IUIdentity[] identities = getAllIUIdentities();
		for (int i = 0; i < identities.length; i++) {
			IUIdentity id = identities[i];
			InstallableUnit iu = (InstallableUnit) id.eContainer();
			if (iu.getIUName().equals(iuName)) {
				return ((SoftwareIUTypeID) IUTypeIDFactory.createInlineIUTypeID(iu));
			}
		}
		return (null);
	}

	/**
	 * Returns the InstallableUnit for the entered String
	 * 
	 * @return InstallableUnit
	 */
	public InstallableUnit getIU(String iuName) {
		// If the root IU is asked for by name, give it the root IU.
		if (rootIU.getIUName().equals(iuName)) {
			return rootIU;
		}
		// Lookup caches are created lazily and never cleared. Changes to the model after the first
		// lookup of a key are not seen.
		if (iuByNameCache == null) {
			iuByNameCache = new HashMap();
		}
		InstallableUnit riu = null;
		// containsKey is checked rather than testing get for null, so a name cached as "not found"
		// (null) is not searched again.
		if (iuByNameCache.containsKey(iuName)) {
			riu = (InstallableUnit) iuByNameCache.get(iuName);
		} else {
			// Only the first match is used. Unlike the featureID lookups, several IUs with the
			// same name raise no error here.
			List items = EMFUtil.findEObjects(rootIU, IU_CLASS, ATTR_IU_NAME, iuName);
			if (items.size() > 0) {
				riu = (InstallableUnit) items.get(0);
			}
			iuByNameCache.put(iuName, riu);
		}
		return (riu);
	}

	/**
	 * Returns the FeatureIUTypeID for a feature with the specified featureID.
	 * If there is no feature with that featureID, it returns null.
	 * Throws a RuntimeExeption if there is more than one feature with the same featureID.
	 * @param featureID
	 * @return the FeatureIUTypeID for the feature. Null if there is no feature with
	 * the featureID.
	 */
	public FeatureIUTypeID getFeatureIUTypeID(String featureID) {
		// This lookup is not cached and does not search referenced descriptors, unlike
		// getFeature(FeatureIUTypeID).
		List items = EMFUtil.findEObjects(rootIU, FEATURE_CLASS, "featureID", featureID);
		if (items.size() == 1) {
			return IUTypeIDFactory.createFeatureIUTypeID(((Feature) items.get(0)));
		} else if (items.size() == 0) {
			return null;
		}
		throw new RuntimeException("Invalid schema - Two or more featuress exist with the name '" + featureID+"'.");
	}

	/**
	 * Returns the FixIUTypeID based on the entered fix name.
	 * 
	 * @return null if no fix exists with the entered name
	 */
	public FixIUTypeID getFixTypeID(String fixName) {
		FixIdentity[] fixIdentities = getAllFixIdentities();
		for (int i = 0; i < fixIdentities.length; i++) {
			FixIdentity fix = fixIdentities[i];
			if (fix.getFixName().equals(fixName)) {
				return (IUTypeIDFactory.createFixIUTypeID(fix));
			}
		}
		return (null);
	}

	/**
	 * Returns the InstallableUnit for the entered SoftwareIUTypeID.
	 * 
	 * @return null if no Installable Unit exists for the entered
	 *         SoftwareIUTypeID
	 */
	public InstallableUnit getIU(SoftwareIUTypeID swIUTypeID) {
		if (swIUTypeID == null) {
			return null;
		}
		if (iuBySoftwareIUTypeIDCache == null) {
			iuBySoftwareIUTypeIDCache = new HashMap();
		}
		InstallableUnit riu = null;
		if (iuBySoftwareIUTypeIDCache.containsKey(swIUTypeID)) {
			riu = (InstallableUnit) iuBySoftwareIUTypeIDCache.get(swIUTypeID);
		} else {
			IUIdentity[] identities = getAllIUIdentities();
			// The loop stops at the first identity whose generated type ID equals the argument.
			// Referenced descriptors are searched only when nothing matches locally.
			for (int i = 0; riu == null && i < identities.length; i++) {
				IUIdentity ident = identities[i];
				IUTypeID iut = IUTypeIDFactory.createIUTypeID(ident);
				if (swIUTypeID.equals(iut)) {
					riu = (InstallableUnit) ident.eContainer();
				}
			}
			if (riu == null) {
				// Not found here, search nested deployment descriptors.
				DeploymentDescriptor[] iudds = getAllReferencedDescriptors();
				for (int i = 0; riu == null && i < iudds.length; i++) {
					if (iudds[i] instanceof IUDeploymentDescriptor) {
						IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) iudds[i];
						// A referenced descriptor can reference this one in turn. A cycle would
						// recurse without end, because this cache entry is written only after the
						// search returns.
						riu = iudd.getIU(swIUTypeID);
					}
				}
			}
			// Misses are cached as null as well, so repeated failed lookups stay cheap.
			iuBySoftwareIUTypeIDCache.put(swIUTypeID, riu);
		}
		return riu;
	}

	/**
	 * Returns the IU for the specified root IU type ID. If the IU is not within
	 * this deployment descriptor, null is returned.
	 * 
	 * @return null if no Installable Unit exists for the entered
	 *         RootIUTypeID
	 */
	public InstallableUnit getIU(RootIUTypeID rt) {
		if (rt == null) {
			return null;
		}
		// The root IU is found by comparing type IDs. Other IUs inside this descriptor are not
		// matched here, only the roots of referenced IU descriptors.
		if (rootIUTypeID.equals(rt)) {
			return rootIU;
		}
		InstallableUnit riu = null;
		if (iuByRootIUTypeIDCache == null) {
			iuByRootIUTypeIDCache = new HashMap();
		}
		if (iuByRootIUTypeIDCache.containsKey(rt)) {
			riu = (InstallableUnit) iuByRootIUTypeIDCache.get(rt);
		} else {
			// Search nested deployment descriptors.
			DeploymentDescriptor[] iudds = getAllReferencedDescriptors();
			for (int i = 0; riu == null && i < iudds.length; i++) {
				if (iudds[i] instanceof IUDeploymentDescriptor) {
					IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) iudds[i];
					riu = iudd.getIU(rt);
				}
			}
			iuByRootIUTypeIDCache.put(rt, riu);
		}
		return riu;
	}

	/**
	 * Returns the InstallableUnit for the entered FixIUTypeID.
	 * 
	 * @return null if no Installable Unit exists for the entered
	 *         FixIUTypeID
	 */
	public InstallableUnit getFix(FixIUTypeID fixIUTypeID) {
		// Fix lookups are not cached. Each call rebuilds a type ID for every fix identity.
		if (fixIUTypeID == null) {
			return null;
		}
		FixIdentity[] fixIdentities = getAllFixIdentities();
		for (int i = 0; i < fixIdentities.length; i++) {
			FixIdentity ident = fixIdentities[i];
			IUTypeID iut = IUTypeIDFactory.createIUTypeID(ident);
			if (fixIUTypeID.equals(iut)) {
				return (InstallableUnit) (ident.eContainer());
			}
		}
		// Search nested deployment descriptors.
		DeploymentDescriptor[] iudds = getAllReferencedDescriptors();
		InstallableUnit fix = null;
		for (int i = 0; fix == null && i < iudds.length; i++) {
			if (iudds[i] instanceof IUDeploymentDescriptor) {
				IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) iudds[i];
				fix = iudd.getFix(fixIUTypeID);
			}
		}
		return (fix);
	}

	/**
	 * Returns the Feature for the entered FeatureIUTypeID.
	 * 
	 * @return null if no feature exists for the entered FeatureIUTypeID
	 */
	public Feature getFeature(FeatureIUTypeID featureIUTypeID) {
		if (featureIUTypeID == null) {
			return null;
		}
		if (featureByIdCache == null) {
			featureByIdCache = new HashMap();
		}
		Feature feat = null;
		if (featureByIdCache.containsKey(featureIUTypeID)) {
			feat = (Feature) featureByIdCache.get(featureIUTypeID);
		} else {
			Feature[] features = getAllFeatures();
			for (int i = 0; feat == null && i < features.length; i++) {
				Feature feature = features[i];
				IUTypeID iut = IUTypeIDFactory.createIUTypeID(feature);
				if (featureIUTypeID.equals(iut)) {
					feat = feature;
				}
			}
			if (feat == null) {
				// Search nested deployment descriptors.
				DeploymentDescriptor[] iudds = getAllReferencedDescriptors();
				for (int i = 0; feat == null && i < iudds.length; i++) {
					if (iudds[i] instanceof IUDeploymentDescriptor) {
						IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) iudds[i];
						feat = iudd.getFeature(featureIUTypeID);
					}
				}
			}
			featureByIdCache.put(featureIUTypeID, feat);
		}
		return feat;
	}

	/**
	 * Returns the Feature for the entered featureID.
	 * 
	 * @return null if no feature exists for the entered featureID
	 */
	public Feature getFeature(String featureID) {
		if (featureID == null) {
			return null;
		}
		if (featureByIdStringCache == null) {
			featureByIdStringCache = new HashMap();
		}
		Feature feat = null;
		if (featureByIdStringCache.containsKey(featureID)) {
			feat = (Feature) featureByIdStringCache.get(featureID);
		} else {

			List items = EMFUtil.findEObjects(rootIU, FEATURE_CLASS, "featureID", featureID);
			// A duplicate featureID throws before anything is cached, so the next call searches
			// and throws again.
			if (items.size() > 1) {
				throw new RuntimeException("Invalid schema - Two or more features exist with the name '" + featureID
						+ "'");
			} else if (items.size() == 1) {
				feat = (Feature) items.get(0);
			}
			featureByIdStringCache.put(featureID, feat);
		}
		return feat;
	}

	/**
	 * Returns the Feature for the entered IdentityName.
	 * 
	 * @return null if no feature exists for the entered identity name
	 */
	public Feature getFeatureByName(String identityName) {
		if (identityName == null) {
			return null;
		}
		if (featureByNameCache == null) {
			featureByNameCache = new HashMap();
		}
		Feature feat = null;
		if (featureByNameCache.containsKey(identityName)) {
			feat = (Feature) featureByNameCache.get(identityName);
		} else {
			Feature[] features = getAllFeatures();
			for (int i = 0; feat == null && i < features.length; i++) {
				Feature f = features[i];
				// The first feature whose identity name matches wins. A feature with no identity
				// or no name makes this line throw a NullPointerException.
				if (f.getIdentity().getName().equals(identityName)) {
					feat = f;
				}
			}
			featureByNameCache.put(identityName, feat);
		}
		return feat;
	}

	/**
	 * Returns the InstallationGroup with the given group name (groupName).
	 * 
	 * @param groupName
	 * @return the InstallationGroup with the given group name (groupName) or
	 *         null if there is no such group.
	 */
	public InstallationGroup getGroup(String groupName) {
		if (groupName == null) {
			return null;
		}
		if (rootIU.getGroups() != null) {
			List groups = rootIU.getGroups().getGroup();
			for (int i = 0; i < groups.size(); i++) {
				InstallationGroup group = (InstallationGroup) groups.get(i);
				if (groupName.equals(group.getGroupName())) {
					return group;
				}
			}
		}
		return null;
	}

	public ReferencedIU getReferencedIU(String iuName) {
		List items = EMFUtil.findEObjects(rootIU, REF_IU_CLASS, ATTR_IU_NAME, iuName);
		if (items.size() == 1) {
			return (ReferencedIU) items.get(0);
		} else if (items.size() == 0) {
			return null;
		}
		throw new RuntimeException("Invalid schema - Two or more ReferencedIUs exist with the name '" + iuName + "'");
	}

	public FederatedIU getFederatedIU(String iuName) {
		List items = EMFUtil.findEObjects(rootIU, FED_IU_CLASS, ATTR_IU_NAME, iuName);
		if (items.size() == 1) {
			return (FederatedIU) items.get(0);
		} else if (items.size() == 0) {
			return null;
		}
		throw new RuntimeException("Invalid schema - Two or more FederatedIUs exist with the name '" + iuName + "'");
	}

	public ReferencedIU getRequisite(String iuName) {
		RequisitesType requisites = rootIU.getRequisites();
		if (requisites == null) {
			return null;
		}
		List items =  EMFUtil.findEObjects(requisites, REF_IU_CLASS, ATTR_IU_NAME, iuName);
		if (items.size() == 1) {
			return (ReferencedIU) items.get(0);
		} else if (items.size() == 0) {
			return null;
		}
		throw new RuntimeException("Invalid schema - Two or more ReferencedIUs exist with the name '" + iuName + "'");
	}

	/**
	 * Returns the EObject for the entered IUTypeID.
	 * 
	 * @return null if no EObject exists for the entered IUTypeID
	 */
	public EObject getEObject(IUTypeID iuTypeID) {
		EObject eo = null;
		if (iuTypeID == null) {
			return null;
		}
		if (iuTypeID instanceof SoftwareIUTypeID) {
			eo = (EObject) getIU((SoftwareIUTypeID) iuTypeID);
		}
		if (iuTypeID instanceof FixIUTypeID) {
			eo = (EObject) getFix((FixIUTypeID) iuTypeID);
		}
		if (iuTypeID instanceof FeatureIUTypeID) {
			eo = (EObject) getFeature((FeatureIUTypeID) iuTypeID);
		}
		if (iuTypeID instanceof RootIUTypeID) {
			eo = (EObject) getIU((RootIUTypeID) iuTypeID);
		}
		if (iuTypeID instanceof CUTypeID) {
			eo = (EObject) getSCU((CUTypeID) iuTypeID);
		}
		// Referenced descriptors are searched even for kinds already searched in nested
		// descriptors above. This also lets CU descriptors answer IU type IDs.
		DeploymentDescriptor[] iudds = getAllReferencedDescriptors();
		for (int i = 0; eo == null && i < iudds.length; i++) {
			eo = iudds[i].getEObject(iuTypeID);
		}

		return eo;
	}

	/**
	 * Retrieves a custom check artifact from the root IU
	 * 
	 * @param artifactID
	 *            the id of the artifact to find
	 * @return the custom check artifact associated with the entered artifactID
	 */
	public CustomCheckArtifact getCustomCheckArtifact(String artifactID) {
		CustomCheckArtifact artifact = null;
		if (rootIU.getCustomCheckArtifacts() != null) {
			List artifacts = rootIU.getCustomCheckArtifacts().getCustomCheckArtifact();
			for (int i = 0; i < artifacts.size() && artifact == null; i++) {
				CustomCheckArtifact customCheckArtifact = (CustomCheckArtifact) artifacts.get(i);
				if (customCheckArtifact.getArtifactId().equals(artifactID)) {
					artifact = customCheckArtifact;
				}
			}
		}
		return artifact;
	}

	/*
	 * Collects the deployment descriptors of all referenced IUs and CUs.
	 */
	protected DeploymentDescriptor[] getAllReferencedDescriptors() {
		if (referencedDescriptorsCache == null) {

			referencedDescriptorsCache = new ArrayList();
			// Only the list of reference elements is cached. The descriptor set is rebuilt on
			// every call, and a new CUDeploymentDescriptor is created for each ReferencedCU.
			referencedDescriptorsCache.addAll(EMFUtil.findEObjects(rootIU, REF_IU_CLASS));
			referencedDescriptorsCache.addAll(EMFUtil.findEObjects(rootIU,
					"com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU"));
		}
		List items = referencedDescriptorsCache;
		// The HashSet drops references that resolve to equal descriptors, meaning descriptors with
		// the same root IU type ID. The order of the returned array is therefore not defined.
		Set descriptors = new HashSet();
		for (int i = 0; i < items.size(); i++) {
			try {
				if (items.get(i) instanceof ReferencedIU) {
					ReferencedIU refIU = (ReferencedIU) items.get(i);
					RootIU root = (RootIU) refIU.getDeploymentDescriptor();
					IUDeploymentDescriptor iudd = IUDeploymentDescriptor.getInstance(root);
					descriptors.add(iudd);
				} else {
					ReferencedCU refCU = (ReferencedCU) items.get(i);
					RootCU root = (RootCU) refCU.getDeploymentDescriptor();
					CUDeploymentDescriptor cudd = new CUDeploymentDescriptor(root);
					descriptors.add(cudd);
				}
			} catch (NestedDeploymentDescriptorException e) {
				// The checked exception is wrapped, so every lookup that reaches referenced
				// descriptors can throw a RuntimeException.
				throw new RuntimeException("" + e);
			}

		}
		return ((DeploymentDescriptor[]) descriptors.toArray(new DeploymentDescriptor[0]));
	}

	private IUIdentity[] getAllIUIdentities() {
		if (iuIdentityCache == null) {
			// The identities go through a HashSet, so the array order is not document order. The
			// first-match loops that use it do not pick a defined duplicate.
			Set identities = new HashSet();
			List items = EMFUtil.findEObjects(rootIU, IDENTITY_CLASS);
			for (int i = 0; i < items.size(); i++) {
				IUIdentity ident = (IUIdentity) items.get(i);
				identities.add(ident);
			}
			iuIdentityCache = (IUIdentity[]) identities.toArray(new IUIdentity[0]);
		}
		return iuIdentityCache;
	}

	private FixIdentity[] getAllFixIdentities() {
		if (fixIdentityCache == null) {
			Set fixIdentities = new HashSet();
			List items = EMFUtil.findEObjects(rootIU, FIX_IDENTITY_CLASS);
			for (int i = 0; i < items.size(); i++) {
				FixIdentity ident = (FixIdentity) items.get(i);
				fixIdentities.add(ident);
			}
			fixIdentityCache = (FixIdentity[]) fixIdentities.toArray(new FixIdentity[0]);
		}
		return fixIdentityCache;
	}

	private Feature[] getAllFeatures() {
		if (featureCache == null) {
			Set features = new HashSet();
			List items = EMFUtil.findEObjects(rootIU, FEATURE_CLASS);
			for (int i = 0; i < items.size(); i++) {
				Feature feature = (Feature) items.get(i);
				features.add(feature);
			}
			featureCache = (Feature[]) features.toArray(new Feature[0]);
		}
		return featureCache;
	}

	public String getSchemaVersion() {
		return rootIU.getRootInfo().getSchemaVersion();
	}

	/**
	 * Returns descriptor summary data.
	 */
	public String toString() {
		if (theString == null) {
			// The string is cached on first use.
			theString = "IUDD[" + rootIUTypeID + "," + rootIU + "]";
		}
		return theString;
	}

	/**
	 * Two descriptors are equal when their root IU type IDs are equal.
	 */
	public boolean equals(Object o) {
		// Equality and hashCode both use only the root IU type ID, so equal descriptors built from
		// different RootIU objects hash alike.
		if (o instanceof IUDeploymentDescriptor) {
			IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) o;
			// An instanceof test already excludes null, so this check always passes.
			if (iudd != null) {
				return rootIUTypeID.equals(iudd.getRootIUTypeID());
			}
		}
		return false;
	}

	/**
	 * the hashcode for this deployment descriptor.
	 */
	public int hashCode() {
		return rootIUTypeID.hashCode();
	}

}
