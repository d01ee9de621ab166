/*
 * Serves the Software resource type. listResources parses a query expression into name, version
 * range, list, discriminant and pattern settings, asks a new OperatingSystem for matching
 * installed software under the host MRID, and turns each result into a handle. MRID building, EPR
 * building and MRID resolution all go through InstalledSoftware's static methods, so an MRID
 * listed here resolves back through resolveMRID.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InstalledSoftwareQueryParameters;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.tpif.InstanceInfo;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This setup is to allow the ability to retrieve
 * installed software from the AP
 * 
 * 
 */
public class InstalledSoftwareResourceManager implements IndirectResourceManager {

	// Write the copyright notice as part of the code.
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";



	public String[] getResourceTypes() {
		return resourceTypes;
	}

	public HostedResourceHandleList listResources(String resourceType,
			String heMrid, String queryExpr) throws HostsException,
			NotSupportedException, InvalidResPropPathExprException,
			UnknownResourceException {
		final String METHOD = "listResources";

		try {
			InstalledSoftwareQueryParameters parms = InstalledSoftwareQueryParameters.fromString(queryExpr);
			OperatingSystem os = new OperatingSystem();
			List instanceInfoList = os.listInstalledSoftware(heMrid, parms.getName(), parms.getMinVersion(), parms.getMaxVersion(), parms.getList(), parms.getDiscriminant(), parms.getIsPattern());
			return instanceInfoListToHostedResourceHandleList(heMrid, instanceInfoList);
		} catch (TouchpointException ex) {
			logger.trace1(CLASSNAME, METHOD,
					"Caught exception obtaining list of installed software: "
							+ ex);
			throw new HostsException(CLASSNAME, METHOD, ex, null);
		}
	}

	public EndpointReference resolveMRID(String mrid)
			throws UnknownMRIDException {
		return InstalledSoftware.translateMRID(mrid);
	}
	
	/**
	 * Keeps the list order; every element must be an InstanceInfo, and an empty list gives an
	 * empty handle list.
	 */
	private HostedResourceHandleList instanceInfoListToHostedResourceHandleList(String heMrid, List instanceInfoList) {
		ArrayList results = new ArrayList();
		for (Iterator it = instanceInfoList.iterator(); it.hasNext(); ) {
			InstanceInfo info = (InstanceInfo)it.next();
			String name = info.getName();
			Version v = info.getVersion();
			String discriminant = info.getDiscriminant();
			String resMrid = InstalledSoftware.generateMRID(heMrid, name, discriminant);
			// The Version is passed as an Object, and generateEPR stores its text form.
			String eprString = InstalledSoftware.generateEPR(heMrid, name, v, discriminant).toString();
			HostedResourceHandle hrHandle = new HostedResourceHandle(InstalledSoftware.SOFTWARE_RESOURCE_TYPE, resMrid, heMrid, eprString);
			results.add(hrHandle);
		}
		return new HostedResourceHandleList(results);
	}
	
	/**
	 * getResourceTypes returns this same array on every call.
	 */
	private final String[] resourceTypes = { InstalledSoftware.SOFTWARE_RESOURCE_TYPE };
	private static final String CLASSNAME = "InstalledSoftwareResourceManager";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
}
