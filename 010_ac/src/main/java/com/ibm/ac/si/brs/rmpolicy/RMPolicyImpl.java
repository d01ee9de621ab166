package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.iuproc.IUProcGraphGlobals;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.VersionUtil;

/**
 * RMPolicyImpl contains the core methods for evaluating polices.
 * There is a one to one mapping of IU Base Node to policy:
 * <LI>Base Node + RMPolicyImpl = Evaluated Node.
 * <LI>IU Graph + RMPackagePolicy list = Evaluated Graph.
 * <P>
 * The interface also provides information for later use by the CM about how 
 * the IU Graph should be evaluated.  The CM queries for the should perform status 
 * when evaluating the IU Graph.  
 */
public abstract class RMPolicyImpl implements IRMPolicy
{

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Sample Vendor 2003, 2005";

    /**
     * True when the policy has been evaluated
     */
    private boolean hasRun = false;
    /**
     * True when the Parent should perform the associated operation.
     */
    private boolean shouldPerformCMOP = true;
    /**
     * Message relating to the status of the policy.
     * This status should not change once the policy has been evaluated.
     */
    private String statusMessage = "Success";
    /**
     * The IUBaseNode that this PRMPolicyImpl is assocaited with.
     */
    private IUBaseNode iuBaseNode = null;
    /**
     * The Package policy associated with this RMPolicyImpl.
     */
    private RMPackagePolicy packagePolicy = null;

    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.BRS_LOGGER_ID);
    private final String CLASSNAME = this.getClass().getName();

	// return codes for method checkIdentitiyBRSAgainstRI() 
	// if it returns NO_BRS, then BRS check is not needed
	protected final static int NO_BRS = 1;
	/**
	 * These codes are ordered only by the way checkIdentitiyBRSAgainstRI picks one; callers
	 * compare them for equality, so their values can change as long as they stay distinct.
	 */
	protected final static int RI_NOT_FOUND = 2;
	protected final static int RI_MATCHES_BRS = 3;
	protected final static int RI_BACKLEVELED = 4;
	protected final static int RI_MODIFIED = 5;
    
    /**
     * Constructor that sets up a policy for a given Base Node.
     * 
     * @param iuBaseNode 
     */
    protected RMPolicyImpl(IUBaseNode iuBaseNode)
        throws RMPolicyException
    {
        // attach the base node to the policy.
        this.iuBaseNode = iuBaseNode;
        // get the graph for the base node.
        IUInstanceTree graph = iuBaseNode.getTreeInstance();
        // get the package policy.
        packagePolicy = graph.getPackagePolicy();
    }

    /**
     * Method is called to set the BRS state on the IUInstance target
	 * @param iu - IUInstance to set state on 
     * @param brsState - state of BRS relationship
     * @throws SIException
     */
    protected void setBRSState(IUInstance iu, int brsState)
        throws SIException
    {

        iu.setBRSStatus(brsState);
    }
    /**
     * Method is called to set if the the policy has been evaluated.
     * 
     * @param run 
     */
    protected void setHasRun(boolean run)
    {
        hasRun = run;
    }

    /**
     * Method is called to set if the associated operation should be performed or 
     * can be performed.  If the operation has already failed, then it should NOT be
     * performed.
     * This method will NOT overwrite a previously set should perform = false.
     * When it is called with false after false was set, the value will not be changed.
     * 
     * @param should 
     */
    protected void setShouldPerformCMOP(boolean should)
    {
        // make sure I do not overwrite false.
        if (!should)
        {
            // Only a false argument changes the field; a true argument keeps the current value, so
            // once the flag is false it stays false for the life of this policy.
            shouldPerformCMOP = false; 
        }
         
		 // The node is updated on every call, with the kept value rather than the argument, so a
		 // later true call passes false on to the node again after an earlier failure.
		 iuBaseNode.setBRSPolicySuccessful(shouldPerformCMOP);
    }

    /**
     * Method is called to set the status message.
     * 
     * @param statusMessage 
     */
    protected void setStatusMessage(String statusMessage)
    {
		logger.trace2(getClass().getName()
        			, "setStatusMessage"
        			, "BRS POLICY Status Message: " + statusMessage);
        this.statusMessage = statusMessage;
    }

	/**
	 * return NO_BRS if there is no BRS resulting from identity operation,
	 * or if BRS does not have necessary data for policy checking
	 * we can skip BRS policy checking in those cases.
	 * 
	 * Otherwise return one of the codes below.
	 * <LI>RI_MODIFIED - if found RI has version that is higher than BRS version
	 * <LI>RI_BACKLEVELED - if found RI has version that is lower than BRS version
	 * <LI>RI_MATCHES_BRS - if found RI has version that matches BRS version
	 * <LI>RI_NOT_FOUND - if found RI does not exists 
	 * 
	 * @param rt is needed to the prime set resulting for update from Fix
	 * @return int 
	 */
	protected int checkIdentitiyBRSAgainstRI(SIRuntimeInternal rt) throws SIException
	{
		// This value stays in place only when no resulting resource exists; every branch below
		// replaces it.
		int retVal = NO_BRS;
		
		// A null resulting resource means there is no identity operation, so the method returns
		// NO_BRS without calling the resource manager.
		SIResultingHostedResource resultingBRS = iuBaseNode.getSIResultingHostedResource(rt);
		if (resultingBRS != null)
	    {
	        // check on resource manager if the BRS in inherently correct,
	        // i.e. if we can find similar BRS entry
	
	        IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
	        
	        // The lookup matches on the host, name and discriminant, with any type allowed.
	        String hostMRID = iuBaseNode.getPhysicalTarget();
	        String BRSName = resultingBRS.getName();
	        String discrim = resultingBRS.getDiscriminant();
	
	        ResourceInstanceList ril =
	            rm.listResourceInstances(
	                hostMRID,
	                BRSName,
	                null, // any type
	                discrim);
	
	        // if we did not find any BRS for IU, then it is a failure
	        if (ril.size() > 0)
	        {   
				// for now assume ril has one element
				ResourceInstance ri = (ResourceInstance) ril.get(0); 	
								
				// if RI tests as higher than target IU, then the BRS has been MODIFIED based
				// on our semantic of BRS policy checking.
				// if RI tests lower vesion, then BRS is backleveled (same as above).
				// if they are equal, then BRS MATCHES the target IU and not update needed.

				String RIVer = ri.getVersion();
				String BRSVer = resultingBRS.getVersion();
				// The sign follows the argument order (found version, then required version). For
				// example, found 1.2 against required 1.3 gives a negative result, which is the
				// backleveled case, and found 1.4 gives a positive result, which is the modified
				// case.
				int versionCompare = VersionUtil.compareVersion(RIVer,BRSVer);
				
				// 99 signals an unparsable version string
				if (versionCompare == 99)
				{
					// This is an unchecked exception, so it is not caught by callers that handle
					// only SIException.
					throw new RuntimeException("Illegal version string detected. Unable to evaluate BRS policy");
				}			
				else if (versionCompare ==  0) 
				{
					retVal = RI_MATCHES_BRS;
				}
				else if (versionCompare < 0)
				{
					// backlevel case
					retVal = RI_BACKLEVELED;
				}
				else 
				{
					// modifed case
					retVal = RI_MODIFIED;
				}		        
				
		    }
		    else
			{
				// RI not found
				retVal = RI_NOT_FOUND;
			} 
	    } 

		// if instances did not exist, it means that BRS not present, or
		// it does not have any identity operation --> we consider that
		// it has no BRS at all, so BRS policy checking (which is 
		// based on BRS-related data) is really irrelevant.
		
		return retVal;
	}
	/**
	 * Equality for the impl.
	 * Simple member equality except for the status message.
	 * 
	 * @param o 
	 * @return boolean
	 */
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (! (o instanceof RMPolicyImpl)) {
			return false;
		}
		final RMPolicyImpl rmPolicy = (RMPolicyImpl)o;
		
		// The status message is left out of equality so that two policies can still be equal after
		// their messages differ. hashCode has to use the same four fields.
		if (this.hasRun != rmPolicy.hasRun) {return false;}
		if (this.shouldPerformCMOP != rmPolicy.shouldPerformCMOP) {return false;}
		// These calls assume that the base node and the package policy are both non-null.
		if (! (this.iuBaseNode.equals(rmPolicy.iuBaseNode))) {return false;}
		if (! (this.packagePolicy.equals(rmPolicy.packagePolicy))) {return false;}
		
		return true;

	}
	/**
	 * Look at equality.  
	 * 
	 * @return int
	 */
	public int hashCode()
	{
		int result = hasRun ? 1 : 0;
		// The factor 29 mixes each field into the running value in order, for example hasRun=true
		// and shouldPerform=false give 29*1+0=29 before the node hash is added.
		result = 29 * result + (shouldPerformCMOP ? 1 : 0);
		result = 29 * result + (iuBaseNode.hashCode());
		result = 29 * result + (packagePolicy.hashCode());
		return result;
	}



    /**
     * Method is called to perform the actual evaluation.  
     * The attribute has Run should be set to true when complete.
     */
    public void evaluate(SIRuntimeInternal rt) 
    {
    	logger.traceEntry(getClass().getName(), "evaluate");
       // Subclasses call this first, so hasRun is already true while their own checks run, even if
       // those checks later throw.
       hasRun = true;
   		return;
    }

    /**
     * Should the operation be performed or not.  
     * 
     * @return boolean 
     */
    public boolean shouldPerformCMOP()
    {
        return shouldPerformCMOP;
    }

    /**
     * Has the evaluate method been run
     * 
     * @return boolean 
     */
    public boolean hasRun()
    {
        return (hasRun);
    }
    /**
     * Set by subclasses if the Deployes relationship is used in the validation
     * of the policy.
     * Overridden by subclasses.
     * @return boolean 
     */
    public boolean validateDeployesRelationship()
    {
        return false;
    }

    /**
     * Accessor to get the base node.
     * 
     * @return com.ibm.ac.si.cm.tree.IUBaseNode 
     */
    public IUBaseNode getIUBaseNode()
    {
        return iuBaseNode;
    }

    /**
     * Accessor for the status message.
     * 
     * @return java.lang.String 
     */
    public String getStatusMessage()
    {
        return statusMessage;
    }

    /**
     * Called when the class is finished.
     */
    protected void postEvaluate(final SIRuntimeInternal runtime)
    {
    	final String METHOD = "postEvaluate()"; 
		// Check-in happens before any tracing, so it takes place even when building the trace text
		// throws.
		packagePolicy.childPolicyCheckin(this);
		
		// At trace level 3 a detailed statement is generated,
		// at trace level 1 a short one.
    	try{
			// Level 3 is tested first, so it produces only the detailed message and never the
			// short one as well.
			if(logger.isLogging(LogUtil.DEBUG_MAX))
			{
        		final StringBuffer buff =  new StringBuffer(1000);
                final IUBaseNode   node =  getIUBaseNode();
				final IUProcGraphGlobals iuGraphGlobals = runtime.getIUProcessor().getIUProcGraphGlobals();
				final ForceOptions forceOptions = iuGraphGlobals.getForceOptions();

				buff.append("\n----- Evaluated BRS policy -----");   				  				   				  				
				buff.append("\n    IU Name:")
								.append(  node != null ? 
								node.getIUName() + "" : "null" );
				buff.append("\n    Should Perform CMOP: ").append(this.shouldPerformCMOP);
				buff.append("\n    Status message: ").append(this.statusMessage);
				buff.append("\n    BRS state: ");				
				
				if( node != null )
				{
					final IManagedElement ime = node.getTargetInstance();
					// Only IU targets carry a BRS status; a resource-instance target is reported
					// as not applicable.
					if (ime instanceof IUInstance)
					{
						buff.append("" + ((IUInstance)ime).getBRSStatus());	
					}
					else
					{
						buff.append("(N/A) for ResourceInstance");
					}
				} 
				else buff.append("null");

				buff.append("\n    Register only: ").append( node != null ? node.isRegisterOnly() + "" : "null" );
				buff.append("\n    IUBase Node: ").append(  node != null ? node.toString() : "null" );
			    buff.append("\n    force options: ").append(forceOptions);
			    buff.append("\n    SIResulting: ").append(node != null ? node.getSIResultingHostedResource(runtime) + "" : "null");
			    buff.append("\n    SIRequired: ").append(node != null ? node.getSIRequiredHostedResource(runtime) + "" : "null");
			    buff.append("\n----- End BRS Policy -----");
			    logger.trace1(CLASSNAME, METHOD, buff.toString());
			  			    
			}
			else if( logger.isLogging(LogUtil.DEBUG_MIN) )
			{
				final IUBaseNode node =  getIUBaseNode();
				final String brsState;
				
				if( node != null )
				{
					final IManagedElement ime = node.getTargetInstance();
					if (ime instanceof IUInstance)
					{
						brsState = "" + ((IUInstance)ime).getBRSStatus();	
					}
					else
					{
						brsState = "(N/A) for ResourceInstance";
					}
				} 
				else 
					brsState = "null";
   					
				final String msg = "Evaluated BRS policy"
				 					+ ".  IU: " + ( node != null ? node.getIUName() : "null" )
									+ ", BRS State:" + brsState  
									+ ", Should perform:" + this.shouldPerformCMOP;
				logger.trace1(CLASSNAME, METHOD, msg);								
			}
    	}
    	catch(Throwable tr)
    	{
			// Any failure while building the trace is logged and swallowed, so tracing can never
			// stop the evaluation.
			logger.traceException(CLASSNAME,METHOD,"Caught throwable while building tracing string",tr);
    	}   
    }

}
