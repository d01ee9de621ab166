package com.ibm.ac.si.checker.util;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.checker.PropertyValueFinder;
import com.ibm.ac.si.cm.hosts.CommonFactory;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsFactory;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.tpreg.ITouchpointRegistry;
import com.ibm.ac.si.tpreg.ManageableResourceDefinition;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.TouchpointRegistryImpl;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Installation Checker  InstallationDB.java
 * 
 */

public class InstallationDB {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASS_NAME = "InstallationDB"; 

    protected static LogUtil log = 
        LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

   	private ITouchpointRegistry ivTouchpointRegistry = null;
   	private ManageableResourceDefinition[] allMRDs = null;
   	
   	private static InstallationDB ivInstallationDB = null;

	/**
	 * Loads every manageable resource definition once. Any failure, checked or not, is wrapped in
	 * ServiceException so callers handle one exception type.
	 */
	private InstallationDB() throws ServiceException {

		final String METHOD = "InstallationDB";
 		log.traceEntry(CLASS_NAME, METHOD);

		try {
			ivTouchpointRegistry = new TouchpointRegistryImpl();
			allMRDs = ivTouchpointRegistry.getManageableResources();	
		} catch (Exception e) {
			throw new ServiceException(e);
		}

		log.traceExit(CLASS_NAME, METHOD);
	}

	/**
	 * this method is to be used to get instance of the database.
	 * 
	 * @return instance of the installation database
	 * @exception ServiceException
	 *
	 */	
	
   	public static InstallationDB getInstallationDBInstance() 
   		   										throws ServiceException {
   		   											
   		final String METHOD="getInstallationDBInstance";
		log.traceEntry3(CLASS_NAME, METHOD);
   		
		// The lazy check is not synchronized, so two threads calling at the same moment can each
		// build an instance and the last write wins. If the constructor throws, the field stays
		// null and the next call tries again.
		if (ivInstallationDB == null ) {
			ivInstallationDB = new InstallationDB();
		}
  		log.traceExit3(CLASS_NAME, METHOD, ivInstallationDB);

		return ivInstallationDB;
   	}

	/**
	 * this method is to be used to get all the native software represented in 
	 * the endpoint resources in the mrds.
	 * <p>
	 * 
	 * 
	 * @param mrds an array of manageable resources definition
   	 * @param  names        names of the software to check 
	 * @param  isPattern 	is names in pattern form  [true/false]
	 * @return the map of mrid to the list of SoftwareInstance
	 * @exception Exception
	 * 
	 */	
 	public Map getAllNativeSoftware(ManageableResourceDefinition[] mrds,
 	                                String[] names, boolean isPattern) throws Exception {
   		// Any failure on one resource (bad EPR, lookup, property read) propagates and discards the
   		// results gathered so far.
   		final String METHOD = "getAllNativeSoftware";
   		
  		log.traceEntry(CLASS_NAME, METHOD, mrds);
 		 
		CommonFactory commonFactory = new CommonFactory();
		HostsFactory hostsFactory = new HostsFactory();		
 		
		Map results = new HashMap();
		
		/* Loop through manageable resources */
		for (int i=0; i<mrds.length; i++) {
	 	   	log.trace2(CLASS_NAME, METHOD, "mrds["+i+"] = " + mrds[i]); //$NON-NLS-1$ //$NON-NLS-2$

       		/* Get epr */
            String eprXML = mrds[i].getEPR();

            EndpointReference epr = EndpointReference.fromString(eprXML);
            
         	/* get mrid */
            String mrid = mrds[i].getManageableResourceID();

            ICommon comm = commonFactory.getManagedResource(epr);
		
		    Hosts host = hostsFactory.cast(comm, epr);

			HostedResourceHandleList hrhList = null;
		
 			// Only hosted resources of type "Software" are listed, filtered by the expression on
 			// their name; each match is then fetched one by one below, costing a remote lookup per
 			// resource.
 			hrhList = host.listHostedResources(mrid, "Software", "starts-with(string(name), \"*\")");

			log.trace2(CLASS_NAME, METHOD, "Found "+hrhList.size()+" software resources for mrid [" + mrid + "]");
			
		    List swList = new ArrayList();
		    for (int j = 0; j < hrhList.size(); j++) 
		    {
		       HostedResourceHandle h = hrhList.get(j);
		       
			   String hrEPRXML = h.getEPR();
			 
			   EndpointReference hrEPR = EndpointReference.fromString(hrEPRXML);
		       
		       ICommon hrCommon = commonFactory.getManagedResource(hrEPR);
		       
		       Element elm = hrCommon.get("name");
			   String name = PropertyValueFinder.getPropertyValue(elm, "name");
				
       	       /* Check names */
			   boolean isMatch = false;
		       // The loop stops at the first pattern that matches, so a name is added at most once
		       // even when several entries in names match it. An empty names array filters out
		       // every resource.
		       for (int k=0; !isMatch && k<names.length; k++) {
		          if (Utilities.isMatch(name, names[k], isPattern)) {
			  	     isMatch = true;
			      }
		       }
			
			   if (isMatch) {
			   	elm = hrCommon.get("version");
					
			   	String version = PropertyValueFinder.getPropertyValue(elm, "version");
			   	
			   	elm = hrCommon.get("installLocation");
			   	String installLocation = PropertyValueFinder.getPropertyValue(elm, "installLocation");

				// The last argument is passed to SoftwareInstance unchanged for every native
				// instance found here.
				SoftwareInstance swInst = 
					new SoftwareInstance(name, version, mrid, installLocation,
							             2);

				log.trace3(CLASS_NAME, METHOD, "Found native instance: "+ swInst);
					
				swList.add(swInst);
			   } else {
			   	/* Filtered out. */
			   	log.trace2(CLASS_NAME, METHOD, "Filtered software resource " +name);
			   }
		    }

		    // Every mrid gets an entry, an empty list when nothing matched. If two definitions
		    // share an mrid, the later one replaces the earlier list.
		    results.put(mrid, swList);

		} // for i loop

 		log.traceExit(CLASS_NAME, METHOD, results);

		return results;
   	}
 	
  	/**
	 * this method returns property (XML) for the given eprs of the managed
	 * resources.
	 * <p>
	 * 
	 * @param eprs  an array of epr pointing to a managed resource
 	 * @param  propName     property name - eg. "steps" 
	 * @return the map of epr to property element
	 * @exception Exception
	 * 
	 * 
	 */	
   	public Map getProperties(EndpointReference[] eprs, String propName) throws Exception {
   		final String METHOD = "getProperties";
   		
  		log.traceEntry(CLASS_NAME, METHOD, new Object[] {eprs, propName});
 		 
		CommonFactory commonFactory = new CommonFactory();
 		
		Map results = new HashMap();
		
		/* Loop through EPRs */
		for (int i=0; i<eprs.length; i++) {

            ICommon comm = commonFactory.getManagedResource(eprs[i]);

            Element element = comm.get(propName);
			
			// Keys are the EndpointReference objects as passed in, so lookups depend on that
			// class's equals and hashCode; a repeated EPR keeps only the last element read.
			results.put(eprs[i], element);
		}
		
		log.traceExit(CLASS_NAME, METHOD, results);

		return results;
	}

	/**
	 * this method returns an array of all manageable resource definition from 
	 * touchpoint registry that are of given types.
	 * If types are specified, the returned array contains only the manageable resource
	 * of the given types otherwise all manageable resource from all the touchpoints are returned.
	 *      
	 *
	 * @param  types     list of manageable resource types 
	 * @return the array of manageable resource definitions
	 * @exception ManageableResourceDefinitionException
	 * 
	 */	
	private ManageableResourceDefinition[] loadManageableResourceDefinitionFromTouchpoint(List types)
	                                        throws ManageableResourceDefinitionException {

		final String METHOD = "loadManageableResourceDefinitionFromTouchpoint";
		log.traceEntry(CLASS_NAME,METHOD,types);

		// With null types the cached snapshot from construction is returned, not a fresh registry
		// query.
		ManageableResourceDefinition[] mrds = allMRDs;
	    if (types != null) {
	    	ManageableResourceDefinition[] mrds1 = 
	    		ivTouchpointRegistry.getManageableResources(types);

	    	mrds = mrds1;
	    }

		log.traceExit(CLASS_NAME,METHOD,""+mrds);

		return mrds;
	}

	/**
	 * this method returns the current touchpoint registry.
	 * 
	 * @return the touchpoint registry
	 * 
	 */
	public ITouchpointRegistry getTouchpointRegistry()  { 

		final String METHOD = "getTouchpointRegistry";
        return ivTouchpointRegistry;  
    }      

	/**
	 * this method sets the given touch point registry instance.
	 * 
	 * @param  tr   the touchpoint registry
	 * 
	 */
    private void setTouchpointRegistry(ITouchpointRegistry tr) { 
        ivTouchpointRegistry = tr;

    }
    
     /**
	 * this method returns an array of all manageable resource definitions which are defined
	 * by the given list of manageable resources touchpoint.
	 *
	 * @param  manageableResourceTypes     list of types(string)
	 * @return the array of manageable resource definitions
	 */		    
    public ManageableResourceDefinition[] getManageableResourceDefinitionList(List manageableResourceTypes) {

		final String METHOD = "getManageableResourceDefinitionList";
		log.traceEntry3(CLASS_NAME,METHOD, new String[] {manageableResourceTypes+""} );
		
		ManageableResourceDefinition[] result = null;
		
		if (manageableResourceTypes == null) {
			result = allMRDs;
		} else {
			// A lookup failure is only traced (at level 3) and swallowed, so callers get null
			// rather than an exception and must check for it.
			try {			
				result = loadManageableResourceDefinitionFromTouchpoint( 
					manageableResourceTypes );
			} catch ( ManageableResourceDefinitionException m) {
				if(log.isLogging(LogUtil.DEBUG_MAX)) {
					log.traceException(CLASS_NAME, METHOD, m);
				}
			}
		}

		log.traceExit3(CLASS_NAME,METHOD,result +""); 
		return result;
    }
    
      
	  /**
	 *   this method returns an ManageableResourceDefinition from the touchpoint
	 *   defined by the current config (for this specific instance of the InstallationDB)
	 *   corresponding to the given mrid.
	 *   
	 *
	 * @param  mrid
	 * @return ManageableResourceDefinition with given mrid, or null if not found
	 * 
	 */		    
	public ManageableResourceDefinition 
	                               getManageableResourceDefinition ( String mrid) {
	
		final String METHOD = "getManageableResourceDefinition";
		log.traceEntry (CLASS_NAME, METHOD, mrid);
		ManageableResourceDefinition mrd = null;
		
		// Searches only the cached snapshot. Assumes every definition has a non-null id; a null
		// mrid never matches and yields null.
		ManageableResourceDefinition[] mrds = getManageableResourceDefinitionList(null);
									  
								  
		for (int i=0; i<mrds.length && mrd == null; i++) {
			if (mrds[i].getManageableResourceID().equals( mrid)) {
				mrd = mrds[i];
			}
		}
		log.traceExit(CLASS_NAME,METHOD, mrd);
		return mrd;
	}      

     
    /**
	 * this method returns an array of all manageable resource ids which are defined
	 * by the given list of manageable resources touchpoint.
	 *
	 * @param  manageableResourceTypes     list of types(string)
	 * @return the array of manageable resource ids, or null if none
	 */		
	public String[] getManageableResourceDefinitionIdList(List manageableResourceTypes) {

		final String METHOD = "getManageableResourceDefinitionIdList";
		log.traceEntry(CLASS_NAME,METHOD,new String[]{manageableResourceTypes+""});
		
		String[] mrdsIds = null;
		
		ManageableResourceDefinition[] mrds = 
		    getManageableResourceDefinitionList(manageableResourceTypes);

		 // Both a null result (lookup failure) and an empty one give null, never an empty array.
		 if( mrds == null || mrds.length == 0 ) {
		 } else {
			 mrdsIds = new String[mrds.length];
			 
			 for(int i = 0; i < mrds.length; i++) {
				mrdsIds[i] = mrds[i].getManageableResourceID();
			 }
		 }

		log.traceExit(CLASS_NAME,METHOD,mrdsIds +""); 
		return mrdsIds;
    }

}
