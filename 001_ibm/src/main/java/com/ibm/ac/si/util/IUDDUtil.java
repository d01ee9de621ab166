package com.ibm.ac.si.util;

import com.ibm.ac.si.api.IMediaReader;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.api.IUDDReference;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.runtime.impl.SIRuntimeImpl;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The class IUDDUtil provides some utility functions
 * that can be used to access IUDD objects e.g. get checks
 * of a IUDD object, identity of an installable unit etc. 
 *
 */
public class IUDDUtil {

	static final String COPYRIGHT_NOTICE = 
		"(C)Copyright IBM Corp. 2003, 2005";
	
	public static final int TYPE_BASE = 0;
	public static final int TYPE_FIX = 1;
	public static final int TYPE_INCREMENTAL_UPDATE = 2;
	public static final int TYPE_FULL_UPDATE = 3;
	public static final int TYPE_CONFIGURATION_UNIT = 4;
	public static final int TYPE_UNKNOWN = -1;
	
	SIRuntimeInternal runtime;
	
    public IUDDUtil(SIRuntime rt)
    {
    	this.runtime = (SIRuntimeInternal)rt;
    }
    

    /**
     * Returns type of the deployment descriptor. Types are  
     * defined in this class  
     * TYPE_BASE, TYPE_FIX, TYPE_INCREMENTAL_UPDATE, 
     * TYPE_FULL_UPDATE, TYPE_CONFIGURATION_UNIT 
     * @param iudd deployment descriptor
     *          
     * @return one of the TYPE_* constants
     */
    
    public int getRootType(IUDDHandle iudd)    
    {
    	// Stays TYPE_UNKNOWN when the root is neither a RootIU nor a RootCU.
    	int type = TYPE_UNKNOWN; // return value
    	DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
    	
    	EObject root = dd.getRootObject();
    	
    	if (root instanceof RootIU)
    	{
    		RootIU rootIU = (RootIU)root;
    		// A RootIU with no identity is treated as a fix; with an identity, a full update takes
    		// precedence over an incremental one, and having neither makes it a base unit.
    		if (rootIU.getIdentity()!=null)
    		{
    			if(rootIU.getIdentity().getFull()!=null)
    				type = TYPE_FULL_UPDATE;
    			else if (rootIU.getIdentity().getIncremental()!=null)
    				type = TYPE_INCREMENTAL_UPDATE;
    			else 
    				type = TYPE_BASE;
    		}
    		else // Fix
    		{
    			type = TYPE_FIX;
    		}
    	}
    	else if (root instanceof RootCU)
    		type = TYPE_CONFIGURATION_UNIT;
    		
    	return type;
    }
    
    
   /**
    * Returns all Checks of a deployment descriptor.
    * 
    * @param iudd deployment descriptor.
    * 
    * @return array of IUDDReference.
    */
   public IUDDReference[] getChecks(IUDDHandle iudd)
   {
  	DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
	  //Get all Check objects from deployment descriptor
	  List found = EMFUtil.findEObjects(dd.getRootObject(), "com.ibm.namespaces.autonomic.solutioninstall.base.Check");
	 // Every element found under the root must be a Check, or this cast fails with an
	 // ArrayStoreException.
	 Check[] chkArr =(Check[]) found.toArray(new Check[0]);
	
	 //convert to external format
	 IUDDReference[] refs = new IUDDReference[chkArr.length];
	 for(int i=0;i<refs.length;i++)
	 {
	  	  // References are keyed by check id, in the order findEObjects returned them; an empty
	  	  // list gives an empty array.
	  	  refs[i] = iudd.createIUDDReference(chkArr[i].getCheckId());
	  }
	 return refs;
   }
   
 
	/**
	 * Get all requirements of a deployment descriptor.
	 * 
	 * @param iudd deployment descriptor.
	 * 
	 * @return array of {@link IUDDReference}s
	 */
	public IUDDReference[] getRequirements(IUDDHandle iudd)
	{
		DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
		
		//Get all Requirement objects from deployment descriptor
		List found = EMFUtil.findEObjects(dd.getRootObject(), "com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement");
		Requirement[] regArr =(Requirement[]) found.toArray(new Requirement[0]);
		
		//convert to external format
		IUDDReference[] refs = new IUDDReference[regArr.length];
		for(int i=0;i<refs.length;i++)
		{
			// Requirements are referenced by name rather than by an id.
			refs[i] = iudd.createIUDDReference(regArr[i].getName());
		}
		
		return refs;
	}  
  
   
   /** 
    * Get name of an iu
    * 
    * @param iudd deployment descriptor
    * @param id id of an iu
    * 
    * @return name of an iu in iudd with id
    */
   public String getIdentityName(IUDDHandle iudd,String id) 
   {
       String name = null;
	   DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
	 
	    if(dd instanceof IUDeploymentDescriptor)
		{
		    IUDeploymentDescriptor idd = (IUDeploymentDescriptor)dd;
		    
		    // Lookup order is IU identity, then fix identity, then feature; the first match wins
		    // and null is returned when none match.
		    InstallableUnit iu = idd.getIU(id);
		    if(iu!=null&& iu.getIdentity()!=null)
		    {
			     name = iu.getIdentity().getName();
			}
		    else if (iu!=null && iu.getFixIdentity()!=null)
		    {
		    	name = iu.getFixIdentity().getFixName();
		    }
		    else if(idd.getFeature(id)!=null) 
		    {
		    	 // Assumes a feature found for this id always has an identity.
		    	 name = idd.getFeature(id).getIdentity().getName();
		    }
		  }
		  else if(dd instanceof CUDeploymentDescriptor)
		  {
		     CUDeploymentDescriptor cudd = (CUDeploymentDescriptor)dd;
		     // For a CU descriptor, an id equal to the root CU name returns that same name;
		     // otherwise the id is looked up as an SCU.
		     if(cudd.getRootCU().getCUName().equals(id))
		      name = cudd.getRootCU().getCUName();
		     else
		     {
		        SmallestConfigurationUnit scu = cudd.getSCU(id);
		        if(scu!=null)
		          name = scu.getCUName();
		      }
		  }
	  
 	  return name;
   }
   
   /** 
    * Get name of the root iu or cu
    * 
    * @param iudd deployment descriptor
    * 
    * @return name of the root iu or cu in iudd
    */
   public String getRootIdentityName(IUDDHandle iudd) 
   {
	   // A null handle gives null before the runtime is asked to resolve anything.
	   if (iudd==null) return null;
	   
	   DeploymentDescriptor dd = runtime.resolveDescriptor(iudd);
	   
	    String name = null;
	    if(dd instanceof IUDeploymentDescriptor)
		{
		    IUDeploymentDescriptor idd = (IUDeploymentDescriptor)dd;
		    name = idd.getRootIU().getIUName();
		  }
		  else if(dd instanceof CUDeploymentDescriptor)
		  {
		     CUDeploymentDescriptor cudd = (CUDeploymentDescriptor)dd;
		     name = cudd.getRootCU().getCUName();
		  }
	  
 	  // The root IU or CU name is passed on as an id, so the returned value is the identity name
 	  // found by getIdentityName, not the raw root name.
 	  return getIdentityName(iudd,name);
   }
   
   /**
    * Creates an IUDD handle for a given instance.
    * 
    * @param instance instance.
    * 
    * @return created IUDD handle.
    * 
    * @throws SIException if unable to create handle.
    */
   public IUDDHandle getIUDDHandle(IUInstance instance) throws SIException
   {
   	IUDDHandle iudd = null;
   	
   	// A null instance yields a null handle instead of an exception.
   	if(instance == null)
   		return iudd;
   	
   	RootTypeID rid = instance.getRootTypeID();
   	// The descriptor is read back from the IU registry through a URL built from the instance's
   	// root type id.
   	IMediaReader mediaReader = SIRuntimeFactory.createMediaReader("iuregistry://"+rid);
   	iudd = runtime.createDependencyChecker().parseDeploymentDescriptor(mediaReader);

   	return iudd;
   }
   
   /**
    * Gets the descriptor schema version of a given IUD Descriptor.
    * @param iudd given IUDD Descriptor
    * @return schema version (as in the namespace of the root element).
    */
   public String getSchemaVersion(IUDDHandle iudd) {
	   
	   if (iudd == null)
		   return null;
	   
	   // The cast assumes the runtime handed to the constructor is an SIRuntimeImpl.
	   DeploymentDescriptor dd = ((SIRuntimeImpl)runtime).resolveDescriptor(iudd);
	   return dd.getSchemaVersion();
  	
   }
}
