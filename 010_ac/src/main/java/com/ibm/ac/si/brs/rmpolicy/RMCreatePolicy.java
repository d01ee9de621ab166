package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.iuproc.IUProcGraphGlobals;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRegistryImpl;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

/**
 * Decides whether the create operation runs, based on whether the resulting backing resource
 * already exists on the physical target.
 */
public class RMCreatePolicy extends RMPolicyImpl {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
		
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.BRS_LOGGER_ID); // $ON-LOG$

	private ForceOptions forceOptions = null;

	private static final String CLASSNAME = "RMCreatePolicy";

	/**
	 * @param iuBaseNode
	 * @throws RMPolicyException
	 */
	public RMCreatePolicy(IUBaseNode iuBaseNode) throws RMPolicyException {
		super(iuBaseNode);
	}

	/**
	 * @param rt
	 */
	public void evaluate(SIRuntimeInternal rt) {

		final String METHOD = "evaluate()";
		super.evaluate(rt);
		//if the backing resource can be created then perform the CMO,
		//otherwise it already exists, so the CMO is not performed.
		
		IUBaseNode iuBaseNode = getIUBaseNode();
		IUInstance iuInstance = iuBaseNode.getIUInstance();

		SIResultingHostedResource resultingBRS = iuBaseNode
				.getSIResultingHostedResource(rt);

		//see if the resulting BRS already exists, using the name from the resultingBRS

		if (resultingBRS != null) {
			// Only runs when the node has a resulting BRS; without one, neither branch sets the
			// CMO flag here and postEvaluate still runs.
			IResourceManagerInternal rm = ResourceManagerFactory
					.createResourceManager();
			String hostMRID = iuBaseNode.getPhysicalTarget();
			ResourceInstanceList ril;
			try {

				//check if the resource instance already exists
				String BRSName = resultingBRS.getName();
				String discrim = resultingBRS.getDiscriminant();
				ril = rm.listResourceInstances(hostMRID, BRSName, null, discrim); // $ON-RM$

			} catch (SIException siex) {
				// The checked SIException is rethrown unchecked, keeping only its message, so
				// evaluate can keep its signature without a throws clause.
				throw new RuntimeException(siex.getMessage());
			}

			// An empty list means no instance with this name and discriminant exists, so the
			// create can proceed.
			if (ril.size() > 0)
			{
				//there is a resulting BRS, so determine if it should be overwritten
				
				IUProcGraphGlobals iuGraphGlobals = rt.getIUProcessor()
						.getIUProcGraphGlobals();
				forceOptions = iuGraphGlobals.getForceOptions();

				if (forceOptions.getForceOverwriteBackingResource()) //forcing overwrite: find out which IU deployed this RI
				{
				    //a null deployer means the RI is no longer deployed by any IU
				    String otherIU;
				    try
				    {
					final RelationshipRegistryImpl relRegImpl= (RelationshipRegistryImpl) RelationshipRegistryFactory.createRelationshipRegistry();
					// Only the first matching resource instance is checked for a deployer; any
					// further matches are ignored.
					ResourceInstance ri = (ResourceInstance)ril.get(0);				
					otherIU = relRegImpl.getSource(ri.getSIMrid(), "Deploys");			
												
				    }
				    catch (Exception ex){
					throw new SIRuntimeException(CLASSNAME, METHOD, ex, "System failure occured. Unable to evaluate BRS policy");

				    }
				    // The overwrite is allowed only when no IU holds a Deploys relationship to the
				    // instance.
				    if (otherIU == null)
					setShouldPerformCMOP(true);
				    else
				    {
					try
					{
					    logger.trace1(CLASSNAME,METHOD,"BRS POLICY ERROR: "+iuBaseNode.getTargetInstance().getInstanceID()+" already deployed by "+otherIU);
					    // State 4 is stored when another IU already deploys the instance; a
					    // failure to store it is only traced and the CMO is still skipped.
					    setBRSState(iuInstance,4);
					}
					catch (SIException e) 
					{
					    logger.traceException(CLASSNAME, METHOD, e);						
					}
					setShouldPerformCMOP(false);

				    }
				} else //not forcing overwrite: mark the IU state and do not perform the CMO
				{
					try
					{
					    logger.trace1(CLASSNAME,METHOD,"BRS POLICY ERROR: Attempt to overwrite backing resource by "+iuBaseNode.getTargetInstance().getInstanceID());
					    // State 6 is stored when an existing resource would be overwritten without
					    // the force option.
					    setBRSState(iuInstance,6);
					}
					catch (SIException e) 
					{
					    logger.traceException(CLASSNAME, METHOD, e);
					}
					setShouldPerformCMOP(false);
				}
			} else
			{
				setShouldPerformCMOP(true);
				 //can create the BRS
			}
			

		}
		// Runs on every path, including when no resulting BRS exists.
		super.postEvaluate(rt);
		logger.traceExit(CLASSNAME, METHOD);
	}


}
