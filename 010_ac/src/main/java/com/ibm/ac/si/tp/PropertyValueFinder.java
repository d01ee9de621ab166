package com.ibm.ac.si.tp;

import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.common.hosts.QueryEventHandler;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.os.OperatingSystem;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Finds the property values for the requested property.
 */
public class PropertyValueFinder {

    final static String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

	public static final String OSTP_MRID = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System";
	private final static String CLASSNAME = "PropertyValueFinder";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
	
	public static ResourceProperty[] getPropertyValue(SIRuntimeInternal rt, String[] mrids, String propName) throws TouchpointException{
	    String METHOD = "getPropertyValue";
	    log.traceEntry(CLASSNAME, METHOD, Arrays.asList(mrids), propName);

		// EPR for the container
		EndpointReference[] eprs = getEPRs(rt, mrids);			
		
		// Invoke the commonendpoint to return the value of the requested propName
		HashMap result = null;		
		try {
			// Any failure while fetching properties is wrapped as REGISTRY_FETCH_ERROR, so callers
			// see only TouchpointException.
			result = new HashMap(getProperties(rt, eprs, propName));
		}
		catch (Exception e) {
			throw new TouchpointException(e, "REGISTRY_FETCH_ERROR");
		}
		
		// get the data out of the custom element
		ResourceProperty[] rps = new ResourceProperty[result.size()];
		String value = null;
		
		// Iterates by map size and reads the map back with eprs[i], so it relies on the EPRs being
		// distinct keys; duplicate EPRs shrink the map and later entries are never read.
		for( int i = 0; i < result.size(); i++) {
			// A null EPR from a failed resolution, or a resource that returned no element, gives a
			// null element here, reported as NO_SERVICE_DATA_ELEMENTS.
			Element element= (Element)result.get(eprs[i] );
			if (element == null)
				throw new TouchpointException("NO_SERVICE_DATA_ELEMENTS", new String[] { propName });
			NodeList responseList = element.getElementsByTagName(findPropertyTagName(propName));
			String mrid = getMRID(eprs[i]);
			List propertyValues = null;
			if ((responseList != null) && (responseList.getLength() > 0)) {
				propertyValues = new ArrayList();
				
				for (int j = 0; j < responseList.getLength(); j++) {
					value = getPropertyValue((Element) responseList.item(j), propName);
					propertyValues.add(value);
				}
			}
			
			ResourceProperty p;
			// Exactly one matching tag yields a SingleValueResourceProperty; no match leaves
			// propertyValues null and several matches keep the whole list in a plain
			// ResourceProperty.
			if (propertyValues != null && propertyValues.size() == 1) {
				p = new SingleValueResourceProperty(mrid, propName, propertyValues.get(0).toString(), element);
			}
			else {			
				p = new ResourceProperty(mrid, propName, propertyValues, element);
			}
			rps[i] = p;
		}
		
	    log.traceExit(CLASSNAME, METHOD, Arrays.asList(rps));
		
		return rps;
	}
	
	
	/**
	 * Returns the text of the first element whose tag is the last segment of propName, checking
	 * the root first; throws rather than returning null.
	 */
	public static String getPropertyValue(Element responseData, String propName) throws TouchpointException{
	    String METHOD = "getPropertyValue";
	    log.traceEntry(CLASSNAME, METHOD, responseData, propName);

		String result = null;

		// get the data out of the custom element
		if ((responseData != null) && (responseData.hasChildNodes())) {
			String propertyTagName = findPropertyTagName(propName);
			
			// If this is a simple case where the property is in the root of the element
			// just grab the value, as there is no need to search the children.
			if (propertyTagName.equals(responseData.getTagName())) {
				// An element with the matching tag but no child gives a null result and so the
				// PROPERTY_NOT_FOUND exception below.
				if (responseData.getFirstChild() != null)
					result = responseData.getFirstChild().getNodeValue();
			}
			// Search for the property in the children of the returned element
			// TODO: Needs to be updated to handle the hierarchy of a propertyName
			else {
				NodeList propertyTagList = responseData.getElementsByTagName(propertyTagName);
				if ((propertyTagList != null) && (propertyTagList.getLength() > 0)
						&& (propertyTagList.item(0).getFirstChild() != null))
					result = ((Element)propertyTagList.item(0)).getFirstChild().getNodeValue();
			}
		}
		
		// A null element reports NO_SERVICE_DATA_ELEMENTS; an element without children or without
		// the tag reports PROPERTY_NOT_FOUND.
		if (result == null) {
			String msg = null;
			
			if (responseData == null)
				msg = "NO_SERVICE_DATA_ELEMENTS";
			else
				msg = "PROPERTY_NOT_FOUND";
			
			throw new TouchpointException(msg, new String[] { propName });
		}
		
	    log.traceExit(CLASSNAME, METHOD, result);
		
		return result;
	}


	/**
	 * Returns the tag name for the given propName hierarchy.
	 * 
	 * @param propName the property name to find the tag name for.
	 * @return String The tag name.
	 */
	private static String findPropertyTagName(String propName) {
		String METHOD = "findPropertyTagName";
		log.traceEntry(CLASSNAME, METHOD, propName);
		
		// Only the last segment of the property path is used as the tag name
		final String PROPERTY_VALUE_TOKEN = "/";
		String tagName = null;

		// For example "a/b/c" yields "c". An empty string or one made only of "/" leaves tagName
		// null.
		StringTokenizer st = new StringTokenizer(propName, PROPERTY_VALUE_TOKEN);
		while (st.hasMoreTokens()) {
			tagName = st.nextToken();
		}

		
		log.traceExit(CLASSNAME, METHOD, tagName);
		
		return tagName;
	}


	/**
	 * Get the endpoint references for the specified mrids
	 * @param rt
	 * @param mrids
	 * @return EndpointReference[]
	 */
	public static EndpointReference[] getEPRs(SIRuntimeInternal rt, String[] mrids) {
	    // A failure leaves only that index null and is only traced, so the returned array can
	    // hold nulls; a null mrids returns null.
	    String METHOD = "getEPRs";
	    log.traceEntry(CLASSNAME, METHOD, mrids);
	    
		EndpointReference[] eprs = null;
		if (mrids != null) {
			eprs = new EndpointReference[mrids.length];
			for(int i=0; i<eprs.length; i++) {
				try {
				    // Registry entries take precedence; an mrid absent from the registry is
				    // resolved through HostsFactory.
				    InstallationDB db = InstallationDB.getInstallationDBInstance();
				    ManageableResourceDefinition mrd = db.getManageableResourceDefinition(mrids[i]);
				    
				    if (mrd != null) {
				    	log.trace3(CLASSNAME, METHOD, "Found " + mrids[i] + " in Touchpoint Registry: " + mrd);
				    	
				    	EndpointReference epr = EndpointReference.fromString(mrd.getEPR());
	
						// For the operating system touchpoint, the registry EPR names the
						// container, so the EPR of its first hosted Operating_System resource is
						// used instead; an empty list fails here and leaves this index null.
						if (mrids[i].equals(OSTP_MRID)) {

							
							ICommon comm = new CommonFactory().getManagedResource(epr);

							// An OperatingSystem implementation needs the runtime
							if (comm instanceof OperatingSystem)
								((OperatingSystem)comm).setRuntime(rt);
							
							comm.assignManager(new QueryEventHandler(rt, "OSRT:Operating_System"));
						
						   Hosts host = new HostsFactory().cast(comm, epr);
						   HostedResourceHandleList hrhList = host.listHostedResources(mrids[i], "OSRT:Operating_System", "*");				
						   
						   HostedResourceHandle h = hrhList.get(0);
						   String hrEPRXML = h.getEPR();
						   
						   epr = EndpointReference.fromString(hrEPRXML);
						}

		
						eprs[i] = epr;
				    }
				    else {
				    	log.trace3(CLASSNAME, METHOD, "Resolving [" + mrids[i] + "]");		    	
						eprs[i] = HostsFactory.resolveMRID(rt, mrids[i] );
				    }
					
					log.trace3(CLASSNAME, METHOD, mrids[i] +" resolved to "+ eprs[i]);
				}
				catch (Exception e) {
					if (log.isLogging(LogUtil.DEBUG_MAX))
					    log.traceException(CLASSNAME,METHOD,e);
				}
			}
		}
		
	    log.traceExit(CLASSNAME, METHOD, eprs);

		return eprs;
	}


	/**
	 * Returns an empty string when the resourceIdentifier cannot be read as an SIException; other
	 * runtime exceptions still propagate.
	 */
	public static String getMRID(EndpointReference epr) {
	    String METHOD = "getMRID";
	    log.traceEntry(CLASSNAME, METHOD, epr);
	    
		String mrid = "";
		String mridProperty = "resourceIdentifier";
		
		try {
			ICommon comm = new CommonFactory().getManagedResource(epr);
			Element e = comm.get(mridProperty);
			mrid =  getPropertyValue(e, mridProperty);
		
		} 
		catch (SIException e) {
			if (log.isLogging(LogUtil.DEBUG_MAX))
			    log.traceException(CLASSNAME,METHOD,e);
		}
		
		
	    log.traceExit(CLASSNAME, METHOD, mrid);

		return mrid;
	}

	/**
	 * Query the resource tree, for given mrids and return hosted mrids .
	 * @param rt
	 * @param mrids
	 * @param hrType
	 * @return mrids
	 */
	public static String[] getHostedMRIDs(SIRuntimeInternal rt, String[] mrids, String hrType ) {
		// Collects hosted mrids of type hrType across all inputs; a failure on one mrid adds none
		// for it and the loop goes on.
		String METHOD = "getHostedMRIDs";
		log.traceEntry(CLASSNAME, METHOD, mrids, hrType);

		// A null mrids gives an empty array, not null.
		String[] hostedMRIDs = new String[0];
		if (mrids != null) {
			List hosted = new ArrayList();
			for(int i=0; i<mrids.length; i++) {
				try {
					
					EndpointReference epr = null;
					InstallationDB db = InstallationDB.getInstallationDBInstance();
					ManageableResourceDefinition mrd = db.getManageableResourceDefinition(mrids[i]);

					if (mrd != null) {
						log.trace3(CLASSNAME, METHOD, "Found " + mrids[i] + " in Touchpoint Registry: " + mrd);

						epr = EndpointReference.fromString(mrd.getEPR());	       
					}
					else {
						// Not in the registry: resolve the epr from the fully qualified mrid

						log.trace3(CLASSNAME, METHOD, "Resolving [" + mrids[i] + "]");		    	
						epr = HostsFactory.resolveMRID(rt, mrids[i] );
					}
		   
					CommonFactory commonFactory = new CommonFactory();			
					HostsFactory hostsFactory = new HostsFactory();
					ICommon comm = commonFactory.getManagedResource(epr);

					// Same runtime hookup as for the OS touchpoint, required before the manager is
					// assigned and hosted resources are listed.
					if (comm instanceof OperatingSystem)
						((OperatingSystem)comm).setRuntime(rt);

					comm.assignManager(new QueryEventHandler(rt, hrType));
			   
					Hosts host = hostsFactory.cast(comm, epr);
					HostedResourceHandleList hrhList = host.listHostedResources(mrids[i], hrType, "*");				

					for (int j=0; j<hrhList.size(); j++) {
						HostedResourceHandle h = hrhList.get(j);
						hosted.add(h.getMRID());
					}
				}
				catch (Exception e) {
					if (log.isLogging(LogUtil.DEBUG_MAX))
					    log.traceException(CLASSNAME,METHOD,e);
				}
			}
			
			hostedMRIDs = (String[])hosted.toArray(new String[0]);
		}
		
		log.traceExit(CLASSNAME, METHOD, hostedMRIDs);
		
		return hostedMRIDs;
	}


	/**
	 * Query the resource tree for the Software resources of the given mrds
	 * and convert the ones whose name matches to SoftwareInstances. Return a map where the key is string mrid,
	 * and the value is the list of SoftwareInstances
	 * 
	 * @param  runtime the SIRuntime
	 * @param  mrds the manageable resource definitions to query
	 * @param  names the names to match the software resources against
	 * @param  isPattern whether the names are patterns
	 * @return a map containing a list of <SoftwareInstance> keyed by the mrid.
	 */
	public static Map getAllNativeSoftware(SIRuntimeInternal runtime, ManageableResourceDefinition[] mrds, 
											String [] names, boolean isPattern) throws Exception
	{
		String METHOD = "getAllNativeSoftware";
		log.traceEntry(CLASSNAME, METHOD, mrds);

		CommonFactory commonFactory = new CommonFactory();
		HostsFactory hostsFactory = new HostsFactory();
		Map results = new HashMap();
		
		// Unlike the other lookups, any failure here propagates to the caller and discards the
		// partial results.
		for (int i=0; i<mrds.length; i++) {
			log.trace2(CLASSNAME, METHOD, "mrds["+ i + "] = " + mrds[i]);

			String eprXML = mrds[i].getEPR();		
			
			EndpointReference epr = EndpointReference.fromString(eprXML);
			
			String mrid = mrds[i].getManageableResourceID();
			
			ICommon comm = commonFactory.getManagedResource(epr);
			
			if (comm instanceof OperatingSystem)
				((OperatingSystem)comm).setRuntime(runtime);
			
			comm.assignManager(new QueryEventHandler(runtime, "Software"));
			
			Hosts host = hostsFactory.cast(comm, epr);
			
			HostedResourceHandleList hrhList = null;
			// Lists all Software resources hosted by this mrid; name filtering happens locally
			// below.
			hrhList = host.listHostedResources(mrid, "Software", "starts-with(string(name), \"*\")");
			
			log.trace2(CLASSNAME, METHOD, "Found " + hrhList.size() + " software resources for mrid [" + mrid + "]");
			
			List swList = new ArrayList();
			
			for (int j=0; j<hrhList.size(); j++) {
				HostedResourceHandle h = hrhList.get(j);
				String hrEPRXML = h.getEPR();
				   
				EndpointReference hrEPR = EndpointReference.fromString(hrEPRXML);

				ICommon hrCommon = commonFactory.getManagedResource(hrEPR);

				Element elm = hrCommon.get("name");            
				String name = getPropertyValue(elm, "name");
				
				boolean isMatch = false;
				// The first name that matches is enough; an empty names array filters out every
				// resource.
				for (int k=0; !isMatch && (k<names.length); k++) {
					if (Utilities.isMatch(name, names[k], isPattern)) {
						isMatch = true;
					}
				}
				
				if (isMatch) {
					// Version and installLocation are read only for matches, and a missing one
					// throws PROPERTY_NOT_FOUND for the whole call.
					elm = hrCommon.get("version");
					String version =  getPropertyValue(elm, "version");
			
					elm = hrCommon.get("installLocation");
					String installLocation =  getPropertyValue(elm, "installLocation");
									
					SoftwareInstance swInst = new SoftwareInstance(name, version, mrid, installLocation, 2, h.getMRID());
          
					log.trace3(CLASSNAME, METHOD, "Found native instance: " + swInst );
          
					swList.add(swInst);
				}
				else {
					log.trace2(CLASSNAME, METHOD, "Filtered software resource " + name);
				}
			}
			
			// Every mrd gets an entry, an empty list when nothing matched; a repeated mrid
			// replaces the earlier list.
			results.put(mrid, swList);
		}
		
		log.traceExit(CLASSNAME, METHOD, results);
		
		return results;
	}
	
	
	/**
	 * Use the CommonFactory to retrieve the specified property for the given Endpoint References.
	 * Return a map where the key is the Endpoint Reference,
	 * and the value is the element returned for the property
	 * 
	 * @param  rt the SIRuntime
	 * @param  eprs the EPR array for which the property values will be retrieved
	 * @param  propName property name for which the value will be retrieved
	 * @return a map containing the property element keyed by the Endpoint Reference
	 */
	public static Map getProperties(SIRuntimeInternal rt, EndpointReference[] eprs, String propName) throws Exception{
		String METHOD = "getProperties";
		log.traceEntry(CLASSNAME, METHOD, eprs, propName);

		CommonFactory commonFactory = new CommonFactory();
		Map results = new HashMap();
		
		// A null EPR in the array is passed straight to the factory; results are keyed by EPR, so
		// equal EPRs collapse into one entry.
		for (int i=0; i<eprs.length; i++) {				   
			ICommon comm = commonFactory.getManagedResource(eprs[i]);			
			if (comm instanceof OperatingSystem)
				((OperatingSystem)comm).setRuntime(rt);
						   		   
			Element element = comm.get(propName);
			results.put(eprs[i], element);					
		}
		
		log.traceExit(CLASSNAME, METHOD, results);
		
		return results;
	}
}
