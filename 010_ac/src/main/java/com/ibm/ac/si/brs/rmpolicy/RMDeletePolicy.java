package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.iuproc.IUProcGraphGlobals;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

/**
 * Decides whether the delete operation runs, using the state returned by
 * checkIdentitiyBRSAgainstRI.
 */
public class RMDeletePolicy extends RMPolicyImpl {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.BRS_LOGGER_ID);	// $ON-LOG$
	
	private static final String CLASSNAME = "RMDeletePolicy";

	/**
	 * @param iuBaseNode
	 * @throws RMPolicyException
	 */
	public RMDeletePolicy(IUBaseNode iuBaseNode) throws RMPolicyException {

		super(iuBaseNode);
	}

	/**
	 * 
	 * @param rt
	 */
	public void evaluate(SIRuntimeInternal rt) {
		final String METHOD = "evaluate()";
		super.evaluate(rt);
		IUBaseNode iuBaseNode = getIUBaseNode();
		IUInstance iuInstance = getIUBaseNode().getIUInstance();

		// Stays 0 if the check throws, so a failed check falls into the default delete path.
		int riState=0;
		try{
		    riState = checkIdentitiyBRSAgainstRI(rt);
		}catch (SIException e1) {
			logger.traceException(CLASSNAME, METHOD, e1);
		}
		// State 1 leaves the CMO flag untouched.
		if(riState == NO_BRS)	{ 
			// do nothing
		} else { 
			// Checked before states 2 and 3, so a superseded IU returns early and skips
			// postEvaluate as well.
			if(getSuperseded( iuInstance) !=null) {
			    // if an IUs BRS is superseded it must not be deleted 
				// and must not fall through into the riState handling
				return;
				
			}else if (riState== RI_MATCHES_BRS){
				// valid for setCMO to occur 
				setShouldPerformCMOP(true);
			}else if (riState == RI_NOT_FOUND){
				IUProcGraphGlobals iuGraphGlobals = rt.getIUProcessor().getIUProcGraphGlobals();
				ForceOptions forceOptions = iuGraphGlobals.getForceOptions();	
				boolean overWrite = forceOptions.getForceOverwriteBackingResource();
				// Without the force option only the registration is removed and the backing
				// resource is left in place.
				if (!overWrite){
					iuBaseNode.setRegisterOnly(true);
				}
				setShouldPerformCMOP(true);
				try {
				
					// State 2 resets the IU's BRS state to 0 while still performing the CMO.
					setBRSState(iuInstance,0);
	
				
				} catch (SIException e) {
					logger.traceException(CLASSNAME, METHOD, e);
				}
			} else {
				//DEFAULT, SHOULD DELETE
				// valid for setCMO to occur 
				setShouldPerformCMOP(true);
				

				//NOW CHECK IF WE ARE FORCING OVERWRITE OF THE EXISTING RI
				
				IUProcGraphGlobals iuGraphGlobals = rt.getIUProcessor().getIUProcGraphGlobals();
				ForceOptions forceOptions = iuGraphGlobals.getForceOptions();	
				if (!forceOptions.getForceOverwriteBackingResource())
				{
					//backing resource overwrite not forced we will do "register only," and leave the BRS alone
					iuBaseNode.setRegisterOnly(true);
				}
				
				// State 4 stores BRS state 2; every other state here, including 0 from a failed
				// check, stores 3.
				if(riState == RI_BACKLEVELED) {
					try {
						logger.trace1(CLASSNAME,METHOD,"BRS POLICY ERROR: BRS Back Leveled for "+iuBaseNode.getTargetInstance().getInstanceID()+".");
						setBRSState(iuInstance,2);
					} catch (SIException e) {logger.traceException(CLASSNAME, METHOD, e);}				
				} else {
					// default, fall through to a delete
					try {
						logger.trace1(CLASSNAME,METHOD,"BRS POLICY ERROR: BRS Modified for "+iuBaseNode.getTargetInstance().getInstanceID()+".");
						setBRSState(iuInstance,3);
					} catch (SIException e) {logger.traceException(CLASSNAME, METHOD, e);}
				}
			}	
		}
		super.postEvaluate(rt);

	}
	/**
	 * 
	 * @param target
	 * @return the ID of the IU superseding the target, or null
	 */
	protected String getSuperseded(IUInstance target) {
		// retrieved from the relationship registry
		
		try {
			final IRelationshipRegistry reg = RelationshipRegistryFactory.createRelationshipRegistry();	
	
			// Any registry failure is read as "not superseded", which lets the delete go ahead.
			return reg.getSource(target.getInstanceID().toString(), "Supersedes");
		} catch (Exception e) 	{
			return null;
		}
	}
	
}
