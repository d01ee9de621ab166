/*
 * Lists installed software for a hosting environment. It parses the filter expression into query
 * parameters, asks a new OperatingSystem for matching instances, and wraps each instance as a
 * HostedResourceHandle. Each handle's MRID and EPR come from InstalledSoftware's static helpers,
 * so they follow the same "heMRID!Software:name|discriminant" form that resolveMRID later accepts.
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

public class InstalledSoftwareResourceManager implements IndirectResourceManager {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";


	/**
	 * The single type matches the "Software" type written into each handle and MRID.
	 */
	private final String[] resourceTypes = new String[]{
			"Software"
	};	
	private static final String CLASSNAME = "InstalledSoftwareResourceManager";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);


	public String[] getResourceTypes() {
		return resourceTypes;
	}


	public HostedResourceHandleList listResources(String resourceType,
			String heMrid, String filterExpression) throws HostsException,
			NotSupportedException, InvalidResPropPathExprException,
			UnknownResourceException {
		final String METHOD = "listResources"; 
		try {
			// Name, version bounds, version list, discriminant and pattern flag all come from the
			// filter expression; the hosting environment MRID is passed separately.
			InstalledSoftwareQueryParameters parms = InstalledSoftwareQueryParameters.fromString(filterExpression);
			// A new OperatingSystem is made for each call, unlike the shared one InstalledSoftware
			// uses.
			OperatingSystem os = new OperatingSystem();
			// Get list of installed software with the given parameters
			List instanceInfoList = os.listInstalledSoftware(heMrid,
					parms.getName(), parms.getMinVersion(),
					parms.getMaxVersion(), parms.getList(),
					parms.getDiscriminant(), parms.getIsPattern());
			// Return a HostedResourceHandleList
			return instanceInfoListToHostedResourceHandleList(heMrid, instanceInfoList);
		} catch (TouchpointException e) {
			logger.trace1(CLASSNAME, METHOD,
					"Caught exception obtaining list of installed software: " + e);
			// Touchpoint failures are logged and rewrapped as HostsException; exceptions from
			// parsing the filter propagate as thrown.
			throw new HostsException(CLASSNAME, METHOD, e, null);
		}
	}


	public EndpointReference resolveMRID(String mrid)
			throws UnknownMRIDException {
		// Delegates so that resolution reverses exactly the MRID format produced below.
		return InstalledSoftware.translateMRID(mrid);
	}


	// Given a list of InstanceInfo, returns a HostedResourceHandleList.
	private HostedResourceHandleList instanceInfoListToHostedResourceHandleList(
			String heMrid, List instanceInfoList) {
		// One handle per instance, in list order; an empty list gives an empty handle list.
		ArrayList results = new ArrayList();
		Iterator it = instanceInfoList.iterator();
		while (it.hasNext()) {
			InstanceInfo info = (InstanceInfo) it.next();
			String name = info.getName();
			Version v = info.getVersion();
			String discriminant = info.getDiscriminant();
			String resMrid = InstalledSoftware.generateMRID(heMrid, name,
					discriminant);
			// The EPR's string form carries the hosting MRID, name, version and discriminant, so
			// the handle can be resolved without another lookup.
			String eprString = InstalledSoftware.generateEPR(heMrid, name, v,
					discriminant).toString();
			// Each handle pairs the software MRID with the hosting environment MRID it was listed
			// under.
			HostedResourceHandle hrHandle = new HostedResourceHandle(
					"Software", resMrid, heMrid, eprString);
			results.add(hrHandle);
		}
		return new HostedResourceHandleList(results);
	}	
}
