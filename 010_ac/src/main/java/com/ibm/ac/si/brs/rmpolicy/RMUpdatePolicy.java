package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.brs.BRSVerificationData;
import com.ibm.ac.si.brs.BRSVerificationDataList;
import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.InstanceIDList;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.LogUtil;

public abstract class RMUpdatePolicy extends RMPolicyImpl
{

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2005";
 
    //For logging
    private static final String CLASS = "RMUpdatePolicy";

	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.BRS_LOGGER_ID);

	/**
	 * Constructs a RMUpdatePolicy for the given IUBaseNode.
	 *  
	 * @param iuBaseNode
	 * @throws RMPolicyException
	 */
	protected RMUpdatePolicy(IUBaseNode iuBaseNode) throws RMPolicyException
	{

		super(iuBaseNode);
		//Do nothing.
	}
	
	/**
	 * Evaluate the IUBaseNode, determine whether the embedded operation is permissible.
	 * If it should be performed, we are done. Otherwise, something is wrong. Either
	 * the policy returns something, or it throws an exception, and the operation should not
	 * be performed, and processing of the IU graph should stop.
	 * When the policy has been run, the setShouldPerformCMOP() should be called with a boolean
	  * result. A status message should also be set by calling setStatusMessage().
	  *
	  * To run an identity operation on an <RI> target successfully, all of the following
	  * must be true (the first two are skipped when backing resources may be overwritten):
	  * 1) the RI is NOT already deployed by someone
	  * 2) the RI is NOT already superseded by someone
	  * 3) the operation is not a create operation
	 */

	public void evaluate(SIRuntimeInternal rt) 
	{
   		String     METHOD  = "evaluate()";
		
		// This marks the policy as run before any check below, so it holds even when an exception
		// is thrown later.
		super.evaluate(rt);
		
		IUBaseNode iuBaseNode = getIUBaseNode();
			
		IManagedElement targetInstance = iuBaseNode.getTargetInstance();	        
        
		boolean isRITarget = targetInstance instanceof ResourceInstance;
		
		// 
		// allow deployments onto ri even if it s targeted
		//
		boolean force = false;
		// When no force options are present, force stays false and all RI checks apply.
		ForceOptions forceOpts = rt.getIUProcessor().getIUProcGraphGlobals().getForceOptions();
		if ( forceOpts != null )
		{
			force = forceOpts.getForceOverwriteBackingResource();
			logger.trace1(CLASS, METHOD, "FORCE: ForceOverwriteBackingResource=" + force);
		}
		
		// <RI> identity operation consists this part
		if (isRITarget)
		{
			// check if there is Deploys relationship existing for given RI and if so -
			// set a negative result. Or positive.
			String deployedInstanceID = getDeployed(targetInstance);
			String supersededInstanceID = getSuperseded(targetInstance);
			
			// Deployed is checked before superseded, so a target that is both is reported only as
			// deployed.
			if (deployedInstanceID != null && !force)
			{
				logger.trace1(CLASS
	         			, METHOD
						, "BRS POLICY ERROR: " + iuBaseNode.getTargetInstance().getInstanceID() + 
							" already deployed by " + deployedInstanceID);				
	        	setStatusMessage("Already deployed");
	        	setShouldPerformCMOP(false);   
				// Each exit path sets its own RI target status: 4 deployed, 7 superseded, 1
				// create, 0 allowed.
				iuBaseNode.setBRSRITargetStatus(4);
			}
			else if (supersededInstanceID != null && !force)
			{
				logger.trace1(CLASS
	         			, METHOD
						, "BRS POLICY ERROR: " + iuBaseNode.getTargetInstance().getInstanceID() + 
							" already superseded by " + supersededInstanceID);				
	        	setStatusMessage("Already superceded");
	        	setShouldPerformCMOP(false);   
				iuBaseNode.setBRSRITargetStatus(7);
			}
			else if (iuBaseNode.getCMO() instanceof CreateOperation)
	    	{
    				logger.trace1(CLASS
	         				, METHOD
	         				, "BRS POLICY ERROR: BRS Not Found for: " + iuBaseNode.getTargetInstance().getInstanceID());
					setStatusMessage("RI Targeted Operations can not introduce new IUs.");
					setShouldPerformCMOP(false);		
					iuBaseNode.setBRSRITargetStatus(1);
			}
			else
			{	
				// Because the flag never goes back from false to true, this still passes on any
				// earlier false to the node.
				setShouldPerformCMOP(true);
   				iuBaseNode.setBRSRITargetStatus(0);  				
			}
		}
		else if (iuBaseNode.hasSIRequiredHostedResource(rt))
	    {
			      
	    	try {
	    		ResourceInstance ri = null;
		        iuBaseNode.isFix();

		        // check on resource manager if the BRS in inherently correct,
		        // i.e. if we can find similar BRS entry
	    	
				
	        	SIRequiredHostedResource siRequired =
	            	iuBaseNode.getSIRequiredHostedResource(rt);
	
	        	IResourceManagerInternal rm =
	            	ResourceManagerFactory.createResourceManager();
	
	        	ResourceInstanceList rList =
		            rm.listResourceInstances(
	            		iuBaseNode.getPhysicalTarget(),
                        siRequired.getName(),
                        null, // any type
                        siRequired.getDiscriminant());
		    
	        	// More than one match is an error, not a choice between matches.
	        	if (rList.size() > 1) {
	        		//Should never happen.
	        		throw new SIRuntimeException(
	        			CLASS,
	        			METHOD,
	        			"Multiple resource instances on touchpointmatch same signature",
	        			null);
	        	}
	        	else if (rList.size() == 0) {
	    	        logger.trace1(CLASS
	         		, METHOD
	         		, "BRS POLICY ERROR: Required BRS not Found: " + siRequired.toString());
        			String message = "BRS not found";
	        		setStatusMessage(message);
	    	    	// This cast assumes the target is an IUInstance, which holds on this branch
	    	    	// because RI targets took the branch above.
	    	    	setBRSState((IUInstance) targetInstance
	    	    			, 1);
		        	setShouldPerformCMOP(false);		        		
	        	}
	        	else { 
	        		ri = (ResourceInstance) rList.get(0);
		        	Version riVersion = new Version(ri.getVersion());
	        		// The IU version is used only in trace text; the checks compare the found
	        		// version against the required versions.
	        		Version iuVersion = new Version(targetInstance.getInstanceID().getVersion());
	        		if (siRequired.isVersionRange())
	    			{
	        			// getVersions() is read as [min, max], inclusive at both ends. For
	        			// example, range 1.0–2.0 with 2.1 found is reported as modified (3), and
	        			// with 0.9 found as backleveled (2).
	        			Version rangeMin = new Version(siRequired.getVersions()[0]);
			        	Version rangeMax = new Version(siRequired.getVersions()[1]);
	        			if (riVersion.compareTo(rangeMax) > 0) 
		        		{
		    	        	logger.trace1(CLASS
		         			, METHOD
		         			, "BRS POLICY ERROR: BRS Modified: " + targetInstance.getInstanceID());
		        			logger.trace1(CLASS
		         			, METHOD
		         			, "---------------------Found version: " + riVersion.toString() + 
		         			", Required version: " + iuVersion.toString());
		        			String message = "BRS Modified";
		        			setStatusMessage(message);
		    	    		setBRSState((IUInstance) targetInstance
		    	    				, 3);
				        	setShouldPerformCMOP(false);		        		
		        		}
		        		// This is not an else branch, but a version cannot be both above the
		        		// maximum and below the minimum unless the range is inverted.
		        		if (riVersion.compareTo(rangeMin) < 0)
		        		{
		    	        	logger.trace1(CLASS
		         			, METHOD
		         			, "BRS POLICY ERROR: BRS Back Leveled: " + targetInstance.getInstanceID());
		        			logger.trace1(CLASS
		         			, METHOD
		         			, "---------------------Found version: " + riVersion.toString() + ", Required version: " + iuVersion.toString());
		        			String message = "BRS BackLeveled";
		        			setStatusMessage(message);
		    	    		setBRSState((IUInstance) targetInstance
		    	    				, 2);
				        	setShouldPerformCMOP(false);		        		
		        		}
	    			}
	    			else
	    			{
		        		// Without a range, only exact membership in the listed versions passes;
		        		// any other version is reported as modified (3), including a lower
		        		// version.
		        		BRSVersionSet versionSet = new BRSVersionSet(siRequired.getVersions());
			        
				        if (! versionSet.contains(ri.getVersion())) 
				        {
					        logger.trace1(CLASS
				         	, METHOD
				         	, "BRS POLICY ERROR: BRS Modified: " + targetInstance.getInstanceID());
				        	logger.trace1(CLASS
				         	, METHOD
				         	, "---------------------Found version: " + riVersion.toString() + ", Required version: " + iuVersion.toString());
				        	String message = "BRS Modified";
				        	setStatusMessage(message);
				    	    setBRSState((IUInstance) targetInstance
				    	    		, 3);
					        setShouldPerformCMOP(false);		        		
				        }
	    			}
	        	}
	    	}
	    	catch (SIException se) {
	    		//Set the default msg.
	    		String message = "Exception caught: " + se.getMessage();
	    	
	    		//Set the status msg and mark the operation as not to be performed.
	    		setStatusMessage(message);
	    		setShouldPerformCMOP(false);
	    		// The status and the false flag are set before rethrowing, so a caller that
	    		// catches the runtime exception still sees the failure.
	    		throw new SIRuntimeException(CLASS, METHOD, message, "", null);
	    	}
	    } // end else IU target
		else {
			try {
				checkNoRequiredBaseProvided(rt);
			}
			catch (SIException e) {
				String message = "Exception caught: " + e.getMessage();
				setStatusMessage(message);
				setShouldPerformCMOP(false);
				throw new SIRuntimeException(CLASS, METHOD, message, "", null);
			}
		}

   		logger.traceExit(getClass().getName(), METHOD);
   		return;
	}
	
	/**
	 * Checks the IU target when no required base resource is specified.
	 * 
	 * @param rt
	 */
	private void checkNoRequiredBaseProvided(SIRuntimeInternal rt) throws SIException
	{
		IUBaseNode iuBaseNode = getIUBaseNode();
		IManagedElement targetInstance = iuBaseNode.getTargetInstance();
		
		IResourceManagerInternal rm =
			ResourceManagerFactory.createResourceManager();
		
		InstanceIDList idList = new InstanceIDList();
		idList.add(targetInstance.getInstanceID());
		BRSVerificationDataList brsDataList = rm.synchronizeIUInstances(idList);
		
		// An empty result is treated as an unchecked error rather than as a policy failure.
		if (brsDataList.isEmpty())
		{
			//This shouldn't be possible, but check just to be safe
			throw new RuntimeException("Invalid IU target on baseNode");
		}
		else
		{
			BRSVerificationData brsData = (BRSVerificationData)brsDataList.get(0);
			// A non-zero verification status is copied directly into the BRS state.
			if (brsData.getStatus() != 0) {
				// verification failed: record the status and do not perform
				setBRSState((IUInstance) targetInstance
						, brsData.getStatus());
				setShouldPerformCMOP(false);
			}
			else { //IU already exists
				IRelationshipRegistry relReg =
					RelationshipRegistryFactory.createRelationshipRegistry();
				String inst = targetInstance.getInstanceID().toString();
				// The registry lookup takes the IU's instance ID here, while getDeployed uses the
				// target's SIMrid.
				String sink = relReg.getSink(inst, "Deploys");
				
				if (sink == null) { //No Deploys relationship registered
					// fall back to the create policy
					RMCreatePolicy createPolicy = new RMCreatePolicy(getIUBaseNode());
					createPolicy.evaluate(rt);
					setShouldPerformCMOP(createPolicy.shouldPerformCMOP());
				}
				else { //relationship exists.
					// mark the BRS as verified and allow the update
					setBRSState((IUInstance) targetInstance
						        , 0);
					setShouldPerformCMOP(true);		        		
				}
			}
		}	
	}


   protected String getDeployed (IManagedElement target)
   {
   		try {
   			IRelationshipRegistry reg = RelationshipRegistryFactory.createRelationshipRegistry();
    		return reg.getSource(target.getSIMrid(), "Deploys");
    		}
    		catch (Exception e) {
    			// Any registry error is treated as "no relationship", which allows the operation
    			// to go ahead unless another check refuses it.
    			return null;
    		}
   		
   }
 
   protected String getSuperseded (IManagedElement target)
   {
   		try {
   			IRelationshipRegistry reg = RelationshipRegistryFactory.createRelationshipRegistry();
    		return reg.getSource(target.getSIMrid(), "Supersedes");
    		}
    		catch (Exception e) {
    			return null;
    		}	
   }
}
