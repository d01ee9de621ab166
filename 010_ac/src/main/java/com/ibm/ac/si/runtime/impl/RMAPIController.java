/*
 * Routes resource-manager requests to a delegate that the constructor obtains from
 * ResourceManagerFactory for the given runtime. Every listing and synchronizing method passes its
 * arguments to that delegate unchanged and returns its result, with any exception reaching the
 * caller as thrown.
 */
package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.api.IResourceManager;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.brs.BRSVerificationDataList;
import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.checker.HostingEnvironmentException;
import com.ibm.ac.si.instances.IUInstanceList;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceIDList;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpreg.HostingEnvFilter;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;

public class RMAPIController extends AbstractAPIController
implements IResourceManager {

    final static String COPYRIGHT_NOTICE = 
        "(C)Copyright Sample Software 2003, 2005";
    
    /**
     * Delegate that receives every IResourceManager call; it is set once, in the constructor.
     */
    private IResourceManager rm = null;
    
    public static String getCopyrightNotice() {
        return COPYRIGHT_NOTICE;
    }

    public static String getSccsid() {
        return "please_delete_me";
    }
   
    
    /**
     * The runtime is handed both to the superclass and to the factory that builds the delegate.
     */
    public RMAPIController(SIRuntimeInternal runtime){
    	super(runtime);
    	
    	// The field initializer runs after super(runtime), so rm is still null here and the
    	// factory call runs on each construction.
    	if(rm == null){
    		rm = ResourceManagerFactory.createResourceManager(runtime);
    	}
    	
    }
    
	/**
	 * Each overload forwards to the delegate overload with the same parameter types.
	 */
	public ResourceInstanceList listResourceInstances(
			HostingEnvFilter hostEnvFilter, String name,
			BRSVersionSet versionRange, String discriminant)
			throws SIException {
		return rm.listResourceInstances(hostEnvFilter, name, versionRange, discriminant);
	}


	public ResourceInstanceList listResourceInstances(
			IUTypeID iuTypeID, HostingEnvFilter hostingEnvFilter, IUDDHandle iuDDHandle, ParameterOverrides parameterOverrides)
			throws SIException, HostingEnvironmentException,
			ManageableResourceDefinitionException {
		return rm.listResourceInstances(iuTypeID, hostingEnvFilter, iuDDHandle, parameterOverrides);
	}


	/**
	 * The array is passed on as given, so null or empty handling is up to the delegate.
	 */
	public ResourceInstanceList listResourceInstances(
			String[] mridList) throws HostingEnvironmentException,
			SIException {
		return rm.listResourceInstances(mridList);
	}


	/**
	 * Both synchronize overloads return the delegate's verification data list directly.
	 */
	public BRSVerificationDataList synchronizeIUInstances(
			IUInstanceList iuInstanceList) throws SIException {
		return rm.synchronizeIUInstances(iuInstanceList);
	}


	public BRSVerificationDataList synchronizeIUInstances(
			InstanceIDList instanceIDList) throws SIException {
		return rm.synchronizeIUInstances(instanceIDList);
	}
}
