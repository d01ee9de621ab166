package com.ibm.ac.si.brs.rm;

import com.ibm.ac.si.api.IResourceManager;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.brs.BRSVerificationData;
import com.ibm.ac.si.brs.BRSVerificationDataList;
import com.ibm.ac.si.brs.BRSVersion;
import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.checker.HostingEnvironmentException;
import com.ibm.ac.si.cm.ListSoftwareCommand;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUInstanceList;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.InstanceIDList;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.HostingEnvFilter;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.TPRegUtil;
import com.ibm.ac.si.tpreg.TouchpointRegistryDB;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/** 
 * Implements the interface of the Resource Manager component.
 * 
 */
public class ResourceManagerImpl implements IResourceManager, IResourceManagerInternal
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	///////////////////////////////////////////////
	//static, constant and factory handled fields
	///////////////////////////////////////////////
	/**
	* Constant for the name of this class.
	*/
	private static final String CLASSNAME = "ResourceManagerImpl";
	/**
     * Logger surrogate.
     */
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
		  
	///////////////////////////////////////////////
	//Toggles for testing
	///////////////////////////////////////////////
       
        
   /**
   * Boolean used during unit testing to indicate if using mock infrastructure.
   */
     private boolean mockMode = false;
    /**
    * Mock Registry View to query if we are unit tesing.
    */
    private IURegistryView mockRegistryView = null;
    /**
    * Mock touchpoint querier for use in unit testing.
    */
    private TouchpointQuerier mockQuerier = null;
    /**
    * Runtime
    */
    private SIRuntimeInternal runtime = null;

	///////////////////////////////////////////////
	//Constructors
	///////////////////////////////////////////////
	/**
	* Constructor.
	*/
	ResourceManagerImpl()	{
	}
	
	///////////////////////////////////////////////
	//Set methods
	///////////////////////////////////////////////
	
	/**
	 * Setter for the runtime used to resolve descriptors and create registry views.
	 * @param siRuntime the SIRuntime for ResourceManagerImpl to use.
	 */
	public void setRuntime (SIRuntimeInternal siRuntime) {
		// The runtime must be set before any descriptor or registry call, because those methods
		// dereference it without a null check.
		runtime = siRuntime;
	}

	///////////////////////////////////////////////
	//Command Implementation
	///////////////////////////////////////////////
	  
    // See Doc Block in IResourceManager
    public ResourceInstanceList listResourceInstances( HostingEnvFilter hostEnvFilter,
                                                       String  name,
                                                       BRSVersionSet versionSet,
                                                       String  discriminant)
    throws SIException {
        final String METHOD = "listResourceInstances(HostingEnvFilter, String, BRSVersionSet, String)";
        logger.traceEntry1(CLASSNAME, METHOD, hostEnvFilter, name, versionSet, discriminant);
        
        if (hostEnvFilter == null || name == null) {
            // Missing required parameters for this operation
            String key = "required_parm_null";
            // When both parameters are null, only HostingEnvFilter is named.
            String p = (hostEnvFilter == null) ? "HostingEnvFilter" : "name";
            String[] param = {p};
            SIRuntimeException siEx = new BRSRuntimeException(CLASSNAME, METHOD,
            		"A required parmeter " + param[0] + ", is null", key, param);
            throw siEx;
         }

        ResourceInstanceList reInstList = new ResourceInstanceList();
        ResourceInstanceList instlist = new ResourceInstanceList();
        String mrid[] = new String[]{};

        //Go and get a list of selected Resource MRIDs appropriate
        //to the supplied filter.
        mrid = TPRegUtil.getMRIDs(hostEnvFilter);    // return array of strings

        //Given the hosting environments selected by the filter,
        //get a list of software versions meeting the other criteria
        for (int i = 0; i < mrid.length; i++) {
            // Results from every MRID chosen by the filter are concatenated in MRID order;
            // duplicates are not removed.
            instlist.addAll(listResourceInstances(mrid[i], name, versionSet, discriminant));  
        }
        //assign returned ResourceInstanceList
        reInstList = instlist;
        logger.traceExit1(CLASSNAME, METHOD, reInstList);
        return reInstList;
    }

    /*
     * @param iuTypeID identifier for the current IU within the solution descriptor
     * @param hostEnvFilter a method of selecting the hosting enviroments to be
     *    listed.
     * @param iuDDHandle The IUDDHandle object for the IU descriptor to ge 
     * @param parameterOverrides The parameterOverrides as null or otherwise, as supplied by the Install Facilitator interface.
     * @return arra list of all instances that matchthe filter specified for name, version and discriminant.  
     * The array may be empty.
     */
   // See Doc Block in IResourceManager
    public ResourceInstanceList listResourceInstances(  IUTypeID iuTypeID,
                                                        HostingEnvFilter hostEnvFilter,
                                                        IUDDHandle iuDDHandle,
                                                        ParameterOverrides parameterOverrides)
            throws SIException,
            HostingEnvironmentException,
            ManageableResourceDefinitionException {
  	  
        final String METHOD = "listResourceInstances(IUTypeID, HostingEnvFilter, IUDDHandle, ParameterOverrides)";
        logger.traceEntry1(CLASSNAME, METHOD, iuTypeID, hostEnvFilter, iuDDHandle, parameterOverrides);
        
        if (iuTypeID == null ||
                hostEnvFilter  == null ||
                iuDDHandle == null ||
                parameterOverrides == null) {
            // Missing required parameters for this operation
            String key = "required_parm_null";
            // Only the first null parameter, checked in declaration order, is named in the
            // exception.
            String p = "";
            if (iuTypeID == null)
                p = "iuTypeID";
            else if (hostEnvFilter == null)
                p = "hostEnvFilter";
            else if (iuDDHandle == null)
                p = "iuDDHandle";
            else p = "parameterOverides";
            String[] param = {p};
            SIRuntimeException siEx = new BRSRuntimeException(CLASSNAME, METHOD,
            		"A required parmeter " + param[0] + ", is null", key, param);
            throw siEx;
         }
         // Get a list of selected MRIDs appropriate
         // to the supplied filter.
         String[] mridList = TPRegUtil.getMRIDs(hostEnvFilter);    // return array of MRIDs the instances of which are desired
         
         //Get the descriptor for this IU using the IUDDHandle (using siRuntime).
         DeploymentDescriptor dd = runtime.resolveDescriptor(iuDDHandle);
         // Only an IUDeploymentDescriptor whose entry for iuTypeID is an InstallableUnit is
         // supported. Any other descriptor or element type raises a ResourceManagerException.
         if (dd instanceof IUDeploymentDescriptor) {
        	 
        	 //Acquire RV data from the resulting hosted resource member of the
        	 //referenced Installable Unit member of the IUDD
        	 EObject eo = dd.getEObject(iuTypeID);

        	 if (eo instanceof InstallableUnit) {
        		 InstallableUnit iu = (InstallableUnit)eo;
        		 ResultingHostedResource resultingRes = EMFUtil.getResultingHostedResource(iu);	
        		 //Do substitution to obtain RV data for this IU
        		 String name = simpleSubstitute(resultingRes.getName(), parameterOverrides, iuTypeID);
        		 String discriminant = simpleSubstitute(resultingRes.getDiscriminant(), parameterOverrides, iuTypeID);
        		 String version = simpleSubstitute(resultingRes.getVersion(), parameterOverrides, iuTypeID);
        		 
        		 //Traverse the mrid list and get the resource instances
        		 ResourceInstanceList returnedResources = new ResourceInstanceList();
        		 for (int i = 0; i < mridList.length; i++) {
        			 // The version set uses the substituted version as both its minimum and
        			 // maximum, so only that exact version matches on each host MRID.
        			 ResourceInstanceList resList = listResourceInstances(mridList[i],name,  new BRSVersionSet(version,version), discriminant);
        			 returnedResources.addAll(resList);
        		 }
        	 
        		 logger.traceExit(CLASSNAME, METHOD, returnedResources);
        		 return returnedResources;
               

        	 }
        	 else {
			String msg = "IUTypeID of improper type";
			String details = iuTypeID.toString();
			throw new ResourceManagerException(CLASSNAME,METHOD,msg,details);
             }
         }
         else {
			String msg = "Deployment Descriptor is of wrong type";
			String details = dd.toString();
			throw new ResourceManagerException(CLASSNAME,METHOD,msg,details);
         }	 
    }

    public ResourceInstanceList listResourceInstances(String[] mridList)
                throws SIException {
        final String METHOD = "listResourceInstances(String[])";
        logger.traceEntry1(CLASSNAME, METHOD, mridList);
        
        if (mridList == null) { // cannot be no mrid list
            // Missing required parameters for this operation
            String key = "required_parm_null";
            String[] param = {"mridList"};
            SIRuntimeException siEx = new BRSRuntimeException(CLASSNAME, METHOD,
            		"A required parmeter, mridList, is null", key, param);
            throw siEx;
        }
      
        //For each mrid in the list,  Go and get a list of all
        //resource instances calling the single parameter method with that MRID. 
        ResourceInstanceList riList = new ResourceInstanceList();
        ResourceInstanceList instlist = new ResourceInstanceList();
  
        //Traverse the mrid list and get  resource instances
        for (int i = 0; i < mridList.length; i++) {
        	// Each MRID is listed on its own, and an unknown MRID simply contributes nothing to
        	// the result.
        	instlist.addAll(listResourceInstances(mridList[i]));
        	}

        //assign returned ResourceInstanceList
        riList = instlist;
        logger.traceExit1(CLASSNAME, METHOD, riList);
        return riList;
    }
  
    public BRSVerificationDataList synchronizeIUInstances( IUInstanceList iuInstanceList)
    throws SIException {
        final String METHOD = "synchronizeIUInstances";
        logger.traceEntry1(CLASSNAME, METHOD, iuInstanceList);
        
        if (iuInstanceList == null) { // cannot be no IUInstanceList
            // Missing required parameters for this operation
            String key = "required_parm_null";
            String[] param = {"IUInstanceList"};
            SIRuntimeException siEx = new BRSRuntimeException(CLASSNAME, METHOD,
            		"A required parmeter, iuInstanceList, is null", key, param);
            throw siEx;
        }
      
        //Make BRSVerificationDataList being returned
        BRSVerificationDataList brsList = new BRSVerificationDataList();
        
        //extract InstanceIDList from IUInstanceList so that can use fetchIUInstance
        InstanceIDList instanceIDList = new InstanceIDList();
        Iterator iuIIter = iuInstanceList.listIterator();
        while(iuIIter.hasNext())
        {
          IUInstance iu = (IUInstance)(iuIIter.next());
          instanceIDList.add(iu.getInstanceID());
        }

        //Keep only the instances known to the IU registry, then synchronize
        //them by calling the InstanceIDList method. 
        IUInstanceData[] iuIDataArray = fetchIUInstance(instanceIDList);
        InstanceIDList validatedInstanceIDList = new InstanceIDList();
        for(int i = 0; i < iuIDataArray.length; i++)
        {
           validatedInstanceIDList.add(iuIDataArray[i].getIUInstance().getInstanceID());
        }
        brsList = synchronizeIUInstances(validatedInstanceIDList);
        
        logger.traceExit1(CLASSNAME, METHOD, brsList);
        return brsList;
    }

    // See Doc Block in IResourceManager
    public BRSVerificationDataList synchronizeIUInstances(
               InstanceIDList instanceIDList)
                throws SIException {
        final String METHOD = "synchronizeIUInstances";
        logger.traceEntry1(CLASSNAME, METHOD, instanceIDList);
        
        if (instanceIDList == null) { // cannot be no InstanceIDList
            // Missing required parameters for this operation
            String key = "required_parm_null";
            String[] param = {"instanceIDList"};
            SIRuntimeException siEx = new BRSRuntimeException(CLASSNAME, METHOD,
            		"A required parmeter, instanceIDList, is null", key, param);
            throw siEx;
        }
      
        //Assemble a list of BRSVerificationData, one for each
        //IU instance found in the registry
        BRSVerificationDataList brsList = new BRSVerificationDataList();

        //Goto the IU Registry with the instanceIDList and obtain the data for the
        //Installable Units in the list.
        IUInstanceData[] iuIDataArray = fetchIUInstance(instanceIDList);
        for(int i = 0; i < iuIDataArray.length; i++)
        {
          // A null result is skipped, though synchronizeIUInstance as written always returns data
          // or throws.
          BRSVerificationData bvs = synchronizeIUInstance(iuIDataArray[i].getIUInstance().getInstanceID());
          if(bvs != null)
            brsList.add(bvs);  
        }
        logger.traceExit1(CLASSNAME, METHOD, brsList);
        return brsList; 
    }

    /**
     * Returns a list of all Resource Instances on the identified target which
     * satisfy the specified constraints.  BRSVersionSet, discriminant, and 
     * name are optional.  If they are null, that is the same as saying "don't
     * care" for the interested attribute. The List could be empty if no 
     * matches are found.   
     * @param hostMRID The mrid of a Hosting Resource under management.
     * @param name The Common base name of the Version Range.
     * @param brsVersionSet Optional minimum and maximum versions.
     * @param discriminant interpretation to be performed by CM at a later date.
     * @return list of the matching Resource Instances.
     * @exception SIException as appropriate.
     */
    public ResourceInstanceList listResourceInstances( String hostMRID,
                                                       String name,
                                                       BRSVersionSet brsVersionSet,
                                                       String discriminant)
                throws SIException {
        final String METHOD = "listResourceInstances(String, String, BRSVersionSet, String";
        logger.traceEntry1(CLASSNAME, METHOD, hostMRID, name, brsVersionSet, discriminant);
       
        ResourceInstanceList riOutList = new ResourceInstanceList();
        // Null name, version set or discriminant mean "don't care"; the query is converted to an
        // XPath filter for the touchpoint.
        BRSQuery brsQ = new BRSQuery( name,brsVersionSet,discriminant);

        String xpath_filter = brsQ.toXpath();

        //Acquire reference to Querier via hostMRID
         TouchpointQuerier lsc = makeTouchpointQuerier(hostMRID);

        //Query the touchpoint with the xpath formatted filter.
        ResourceInstance[] riArray = new ResourceInstance[]{};
        // In mock mode the querier is the injected mock and hostMRID is ignored; otherwise a
        // ListSoftwareCommand is built for that host.
        riArray = lsc.querySoftware(xpath_filter);
        //Generate List from Querier returned array
        riOutList.addAll(Arrays.asList(riArray));

        logger.traceExit1(CLASSNAME, METHOD, riOutList);
        return riOutList;
    }

    /**
     * Respond with a Resource Manager Version of a  Resource Instance having the same MRID as passed
     * @param targetResourceMRIDList A set of MRIDS of targets for which Resource 
     * Mnager Version of Resource Instaces are to be fetched:
     * @return arrays of Resource Instances  
     * @exception ResourceManagerException or SIException interpreted by TP
     */
    public ResourceInstanceList listResourceInstances ( MRIDList targetResourceMRIDList )
        throws SIException{
        final String METHOD = "listResourceInstances (MRIDList)";
        logger.traceEntry1(CLASSNAME, METHOD, targetResourceMRIDList);
        
        if (targetResourceMRIDList==null) {
            // Missing required parameters for this operation
            String key = "required_parm_null";
            String[] param = {"MRIDList"};
            SIRuntimeException siEx = new BRSRuntimeException(CLASSNAME, METHOD,
            		"A required parmeter, MRIDList, is null", key, param);
            throw siEx;
       }
        
        //Create an empty return ResourceInstanceList.
        ResourceInstanceList riList = new ResourceInstanceList();
        
        //For each MRID, call the single parmeter listResourceInstence
        Iterator i = targetResourceMRIDList.iterator();
        while (i.hasNext()) {
            // Elements of the MRIDList are cast to String, so a non-String element causes a
            // ClassCastException.
            String nextMRID = (String)i.next(); // cast the object
            riList.addAll(listResourceInstances(nextMRID));
        }
        logger.traceExit(CLASSNAME, METHOD, riList);
        return riList;
    }

          /**
    * listResourceInstances respond with a RM-form Resource Instance having the
    * same MRID as passed
    * @param targetResourceMRID Hostresource or fru to list Instance for
    * @return Resource Instance as known by Resource Manager  
    * @exception ResourceManagerException or SIException interpreted by TP
    */
    public ResourceInstanceList listResourceInstances (String targetResourceMRID)
          throws SIException{
        final String METHOD = "listResourceInstances";
        logger.traceEntry1(CLASSNAME, METHOD, targetResourceMRID);
        
        ResourceInstanceList riList = new ResourceInstanceList();
        
        //extract hostMRID from the compound mrid
        String hostMRID = TouchpointRegistryDB.getHostsMRID(targetResourceMRID);
        
        //Acquire reference to Querier via hostMRID
        TouchpointQuerier querier = makeTouchpointQuerier(hostMRID);
        
        //Use targetResourceMRID to create a ResourceInstance.
        //An unknown MRID leaves the list empty; any other
        //HostingEnvironmentException is passed on.
        try {
	        ResourceInstance resourceInstance = 
	            querier.makeResourceMRID(targetResourceMRID);
	        riList.add(resourceInstance);
	        
        } catch(HostingEnvironmentException e) {
           if (!(e.getCause() instanceof UnknownMRIDException))
        	   //Pass on unexpected exceptional circumstances .
        	   throw e;
        }
        logger.traceExit1(CLASSNAME, METHOD, riList);
        return riList;

    }

    /**
     * Return the list of Resource Instances available for the target specified.
     * If a singleInstanceRequested is true, there can be at most one instance present in the
     * remaining Resource Instance List.  Otherwise, one or more instances could be
     * present in the list.  A ResourceManagerException is thrown if a single
     * instance is requested and more than one is found.
     * @param targetMRID The mrid of a Hosting Resource under management.
     * @param resHR The resulting hosted resources to be used for the search
     * @param singleInstanceRequested true to require at most one resource instance exist 
     * for the specified mrid
     * @return a wrapper with zero, one or multiple resource instances in the list
     * @exception SIException thrown as appropriate.
     */
	public ResourceInstanceList listResourceInstances( String targetMRID, 
            SIResultingHostedResource resHR,
            boolean singleInstanceRequested )
            throws SIException {
        final String METHOD = "listResourceInstances";
        logger.traceEntry1(CLASSNAME, METHOD, 
        		targetMRID, resHR, Boolean.valueOf(singleInstanceRequested));
		
		ResourceInstanceList riList = new ResourceInstanceList();
        // Both version bounds are null, meaning any version matches; only the name and
        // discriminant narrow the search.
        BRSVersionSet vr = new BRSVersionSet(null,null);
        
        riList = listResourceInstances(targetMRID, resHR.getName(), vr, resHR.getDiscriminant());
        enforceSingleInstanceResult(riList, singleInstanceRequested);
        logger.traceExit1(CLASSNAME, METHOD, riList);
        return riList;

	}
	  
    /**
     * Return the list of Resource Instances available for the target specified.
     * If a singleInstanceRequested is true, there can be at most one instance present in the
     * remaining Resource Instance List.  Otherwise, one or more instances could be
     * present in the list.  A ResourceManagerException is thrown if a single
     * instance is requested and more than one is found.
     * @param targetMRID The mrid of a Hosting Resource under management.
     * @param reqHR The required hosted resources to be used for the search
     * @param singleInstanceRequested true to require at most one resource instance exist 
     * for the specified mrid
     * @return a wrapper with zero, one or multiple resource instances in the list
     * @exception SIException thrown as appropriate.
     */
	public ResourceInstanceList listResourceInstances( String targetMRID, 
            SIRequiredHostedResource reqHR,
             boolean singleInstanceRequested )
            throws SIException {
        final String METHOD = "listResourceInstances(String, SIRequiredHostedResource, boolean )";
        logger.traceEntry1(CLASSNAME, METHOD, 
        		targetMRID, reqHR, Boolean.valueOf(singleInstanceRequested));
		
		ResourceInstanceList riList = new ResourceInstanceList();
        // Both version bounds are null, meaning any version matches; only the name and
        // discriminant narrow the search.
        BRSVersionSet vr = new BRSVersionSet(null,null);
        
        riList = listResourceInstances(targetMRID, reqHR.getName(), vr, reqHR.getDiscriminant());
        enforceSingleInstanceResult(riList, singleInstanceRequested);
		logger.traceExit1(CLASSNAME, METHOD, riList);
		return riList;

	}
	/**
     * Find the resource instances associated with the supplied IU node, setting the
     * resource instance attribute for the node if one is found.
     * @param iuBaseNode identifies the instalable unit or FRU
     * @exception SIException thrown as appropriate.
     */
    public void setNodeResourceInstance(IUBaseNode iuBaseNode) 
            throws SIException {
        final String METHOD = "setNodeResourceInstances";
        logger.traceEntry(CLASSNAME, METHOD, iuBaseNode);
		
        //An IU can have either a required hr or a resulting hr or neither.
        boolean requireSinceInstanceResult = true;
        
        ResourceInstanceList riList = new ResourceInstanceList();
        String hostMRID = iuBaseNode.getPhysicalTarget();
		// A required hosted resource takes precedence over a resulting one. If the node has
		// neither, the list stays empty and the node's resource instance is left untouched.
		if (iuBaseNode.hasSIRequiredHostedResource(runtime)) {
		    SIRequiredHostedResource siRequiredHostedResource = iuBaseNode.getSIRequiredHostedResource(runtime);
	        riList = listResourceInstances(hostMRID, siRequiredHostedResource, true);
            
		} else if (iuBaseNode.hasSIResultingHostedResource(runtime)) {
		    SIResultingHostedResource siResultingHostedResource = iuBaseNode.getSIResultingHostedResource(runtime);
	        riList = listResourceInstances(hostMRID, siResultingHostedResource, true);			
		}
		
		// enforceSingleInstanceResult has already guaranteed at most one entry, so index 0 is the
		// only candidate.
		if ((riList != null) && (riList.size() > 0)) {
		    //A single instance was requested, so the list holds at most one entry
		    ResourceInstance resourceInstance = (ResourceInstance)riList.get(0);
		    iuBaseNode.setResourceInstance(resourceInstance);
		}
        logger.traceExit(CLASSNAME, METHOD);
		return;
    }
	  
    //////////////////////////////
    //Helper Methods
    //////////////////////////////			

   /*
     * Returns a BRSVerificationData object for the supplied IU instance.
     * @param instanceID the id of the IU instance to synchronize
     * @return the BRSVerificationData for that instance.
     */
    private BRSVerificationData 
            synchronizeIUInstance(InstanceID instanceID)
            throws SIException
    {   
        final String METHOD = "synchronizeIUInstance";
        logger.traceEntry1(CLASSNAME, METHOD, instanceID);
        
        BRSVerificationData brsData = null;
        
        //Goto the IU Registry and obtain the resource instances
        //deployed by this IU instance.
         IURegistryView iurv = makeRegistryView();
         InstanceIDList iIDList = new InstanceIDList();
         iIDList.add(instanceID);
         // The registry lookup uses the "Deploys" relationship for this single instance ID. Zero
         // records yields verification state 0 with no resource instance, and more than one record
         // is treated as an error.
         List dbRIList = iurv.listResourceInstances(iIDList, "Deploys");
         if (dbRIList == null || dbRIList.size() == 0) {
             // we don't have an IU instance in the database
             brsData = new BRSVerificationData(instanceID, null, 0);
         } else if (dbRIList.size() > 1) {
             // we found more than one deployed resource instance 
             // this is an error condition
             throw new ResourceManagerException( CLASSNAME, METHOD,
             		"Multiple resource instance records were returned from the database for a SI IU instance.  Only 1 is expected.",
             		"" );
         } else {
             // we found one RI in the DB so we can proceed to grab and process ...
             ResourceInstance dbRI = (ResourceInstance)dbRIList.get(0);

             //Query the touchpoint for the resources with the MRID of the registered instance
             ResourceInstanceList allMatchingResources  = this.listResourceInstances(dbRI.getSIMrid());
             //Determine BRS state
             int BRSVerificationState = 
                  determineBRSStateForSynchronize(dbRI.getVersion(),
                                       allMatchingResources); 
              
             //Pick the first instance from the list to serve as the implicated resource instance
             ResourceInstance tempRI = (allMatchingResources.size() == 0) ? null : (ResourceInstance)allMatchingResources.get(0);
             brsData = new BRSVerificationData(instanceID, tempRI, BRSVerificationState);
         }
         
        logger.traceExit(CLASSNAME, METHOD, brsData);
        return brsData; 
     }

    /* Returns an array of IUinstanceData objects for the supplied instanceIDlist.
     * May return an empty array
     * @param instanceIDList of InstanceId objects
     * @return an array of IUInstanceData objects
     */
    private IUInstanceData[] fetchIUInstance(InstanceIDList instanceIDList)
       throws SIException
    {
      // This always uses the real registry factory, even in mock mode, unlike makeRegistryView.
      IURegistryView iurv = IURegistryFactory.createIURegistryView(runtime);  
      InstanceID [] IIDArray = (InstanceID [])instanceIDList.toArray(new InstanceID[]{});
      return iurv.listIUInstanceDataByInstanceID(IIDArray);
    }
   
    public int determineBRSStateForSynchronize(String targetRIVersionString, ResourceInstanceList riSelectionList)
        throws  SIException   {
        final String METHOD = "determineBRSStateForSynchronize";
        logger.traceEntry1(CLASSNAME, METHOD, targetRIVersionString, riSelectionList);
        
        int returnStatus = 0;  //  0 means disposition is consistent ResourceInstance
        // check for valid targetRI version
        if (targetRIVersionString == null) 
            // treat this as a Resource Instance Version not exist error
            throw new ResourceManagerException ( CLASSNAME, METHOD,
            		"The String target of a version comparison was null in determineBRSState.  To be a valid IUInstance, the target must provide a String version object.",
            		"" );
        BRSVersion targetRIVersion =  new BRSVersion(targetRIVersionString);
        returnStatus = 0;
        // check for empty riSelectionList
        if (riSelectionList == null || riSelectionList.size() == 0) {
            // treat this as a untracked instance
            returnStatus = 1;
        } else {
            //  check to see if there is any selected RI with a higher version than the target
            Iterator it = riSelectionList.iterator();
            boolean targetHigher = false;
            boolean targetEqual = false;
            while (it.hasNext()) {
                BRSVersion riSelectionVersion = new BRSVersion(((ResourceInstance)it.next()).getVersion());
                // The scan stops at the first higher version, so a higher match wins over an equal
                // one regardless of list order. For example, with target 1.0 and selected versions
                // 1.0 then 2.0, the result is 3, not 0.
                if (riSelectionVersion.compareTo(targetRIVersion) > 0) {
                    targetHigher = true;
                    break;
                } else if (riSelectionVersion.compareTo(targetRIVersion) == 0){
                    targetEqual = true;
                }
            }
            if (targetHigher) {
                returnStatus = 3;
            } else if (targetEqual){
                returnStatus = 0;
            } else {
                // Reached only when the list is non-empty and no selected version is equal to or
                // higher than the target.
                returnStatus = 2;
            }     
        }
        logger.traceExit(CLASSNAME, METHOD, String.valueOf(returnStatus));
        return returnStatus;
    }

    // called to test the result of a listResourceInstances call against
    // a value of singleInstanceRequested
    private void enforceSingleInstanceResult(ResourceInstanceList riList, boolean singleInstanceRequested) throws SIException {
        final String METHOD = "enforceSingleInstanceResult";
        logger.traceEntry1(CLASSNAME, METHOD, riList, Boolean.valueOf(singleInstanceRequested));
		
        // Zero results are allowed even when a single instance is requested; only more than one
        // match fails.
        if (singleInstanceRequested && riList.size() > 1) {
    	    // Since we got back more than one instance and we expected at
    	    // most one instance to be returned, we throw an exception.
			String str1 = "",
				   str2="Multiple Resource Instance records were returned for a query on the ResourceManager, but the requirement expects 0 or 1 Resource Instances only.";
			throw new ResourceManagerException(CLASSNAME,METHOD,str1,str2);               
        }
        logger.traceExit1(CLASSNAME, METHOD);
        return;
    }

    private String simpleSubstitute( String s, ParameterOverrides parameters, IUTypeID typeID )
    {
        final String METHOD = "simpleSubstitute";
        logger.traceEntry1(CLASSNAME, METHOD, s, parameters, typeID);
        
        // A null input string, or overrides that hold no values for this IU type, return the
        // input unchanged.
        Map map = parameters.getValues(typeID);
        if (map == null || s == null)
            return s;
        //tranverse the map, comparing against string doing instance substitution as required.
        Set keys = map.keySet();
        for (Iterator i = keys.iterator(); i.hasNext();)
        {
            // for each key, see if it has a value overriding the current deployment model value
            String varName = (String)i.next();
            // Tokens take the form $(name). For example, with name "ver" mapped to "5.1", the
            // input "app-$(ver)" becomes "app-5.1".
            String varToken = "$(" + varName + ")" ;
            String value = (String)map.get(varName);
            //NOTE: we test value to see if it is the same at the varToken since a parm can override to itself.
            if (value==null || value.equals(varToken))
                // no overriding value so simply continue
                continue;
            // we do have an override so try to find the appropriate token in the input string
            int index;
            int from = 0;
            // Every occurrence of the token is replaced, not just the first. The value == varToken
            // check above skips a parameter that overrides to itself. Searching resumes after each
            // inserted value, so a value that contains the token is not expanded again.
            while (s.indexOf(varToken, from) != -1)
            {
                index = s.indexOf(varToken, from);
                // the override so copy into the string
                s = s.substring(0, index) + value +
                   s.substring(index + varToken.length(), s.length());
                from = index + value.length();
            }
        }
        logger.traceExit(CLASSNAME, METHOD, s);
        return s;
    }
   

    //////////////////////////////////
    // Unit Testing Support
    /////////////////////////////////

    /**
    * Set the mock mode to be used in unit testing
    */
    public void setMockMode( boolean mockMode )
    {
        this.mockMode = mockMode;
    }

    /**
    * Set the registry view to be used in unit testing.
    */
    public void setRegistryView( IURegistryView someRegistryView )
    {
        this.mockRegistryView = someRegistryView;
    }

    /**
    * Set the querier view to be used in unit testing.
    */
    public void setTouchpointQuerier( TouchpointQuerier someQuerier )
    {
        this.mockQuerier = someQuerier;
    }

    private TouchpointQuerier makeTouchpointQuerier( String mrid ) {
        final String METHOD="makeTouchpointQuerier";
        logger.traceEntry(CLASSNAME,METHOD,mrid);
        // Mock mode returns the injected querier whatever the mrid, and that querier may be null
        // if it was never set.
        if ( mockMode ) {
            logger.traceExit(CLASSNAME,METHOD,mockQuerier);
            return mockQuerier;
        }
        else {
            logger.traceExit(CLASSNAME,METHOD);
            return new ListSoftwareCommand( mrid );
        }
    }

    private IURegistryView makeRegistryView() throws IURegException {
        final String METHOD="makeRegistryView";
        logger.traceEntry(CLASSNAME,METHOD);
        // In mock mode the injected view is returned, which may be null if it was never set.
        if ( mockMode ) {
            logger.traceExit(CLASSNAME,METHOD,mockRegistryView);
            return mockRegistryView;
        } else {
            logger.traceExit(CLASSNAME,METHOD,mockRegistryView);
            return IURegistryFactory.createIURegistryView(runtime);  
        }
    }

 
}
