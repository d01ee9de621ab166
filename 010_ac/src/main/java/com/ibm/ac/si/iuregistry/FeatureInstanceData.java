package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.SoftwareInstance;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * This class is used as a place holder for the instance data of a feature
 * package.
 * 
 */
public class FeatureInstanceData extends IUInstanceData {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	/** Used to get the command identifier returned by RCS or SCCS. */
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Software instance for this feature instance data
	 */
	private SoftwareInstance software;

	/**
	 * List of federated software for this feature.
	 */
	private List federatedSoftware;

	/**
	 * List of federated features for this feature.
	 */
	private List federatedFeatures;

	/**
	 * Constructor for creating this specific instance data of a feature
	 * package
	 * 
	 * @param instance
	 *            The IU instance
	 * @param iuInstalledPath
	 *            Installation path of the IU
	 * @param installPrereqs
	 *            Install prerequisites
	 * @param software
	 *            Software instance
	 * @param federatedSoftware
	 *            Software federated with this software
	 * @param federatedFeatures
	 *            Federated features
	 * @param deployData
	 *            Deployment data
	 */
	FeatureInstanceData(IUInstance instance, String iuInstalledPath,
			List installPrereqs, SoftwareInstance software,
			List federatedSoftware, List federatedFeatures, Map deployData,
			Timestamp createTS, Timestamp modifiedTS) {

		// The shared IU data goes to IUInstanceData; this class keeps only the feature's software
		// and its federated software and features.
		super(instance, iuInstalledPath, installPrereqs, deployData, createTS, modifiedTS);
		this.software = software;
		// Both lists are kept as given, not copied, so changes made by the caller show through the
		// getters.
		this.federatedSoftware = federatedSoftware;
		this.federatedFeatures = federatedFeatures;
	}

	/**
	 * Returns the software of this feature instance
	 * 
	 * @return the software instance
	 */
	public SoftwareInstance getSoftware() {
		return software;
	}

	/**
	 * Gets the list of federated software for this feature.
	 * 
	 * @return the federated software
	 */
	public List getFederatedSoftware() {
		return federatedSoftware;
	}

	/**
	 * Gets the list of federated features for this feature.
	 * 
	 * @return the federated features
	 */
	public List getFederatedFeatures() {
		return federatedFeatures;
	}
}
