/*
 * Checks BRS rules across all IU nodes of one package. Each child policy reports its node through
 * childPolicyCheckin, which sorts nodes into resource-instance-backed and IU-instance-backed lists
 * and records the parents of nodes with a nonzero BRS status. Every check-in must happen before
 * evaluate. evaluate then flags mixed-target update errors and runs checkAlreadyDeployed, which
 * adds more parents to the shared error list. It then gives status 5 to nodes found in that list
 * and, on a breach, marks the graph-wide GraphBRSPolicy as failed and throws.
 */
package com.ibm.ac.si.brs.rmpolicy;

import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.ForceOptions;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.iuproc.IUProcGraphGlobals;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RMPackagePolicy {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
			
	
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.BRS_LOGGER_ID);// $ON-LOG$
	private static final String CLASSNAME = "RMPackagePolicy";

	/**
	 * Nodes whose target is not a ResourceInstance, filled only by childPolicyCheckin.
	 */
	private List siBacked = new ArrayList();
	/**
	 * Nodes whose target is a ResourceInstance; only these are checked by checkAlreadyDeployed.
	 */
	private List riBacked = new ArrayList();
	
	/**
	 * Collects every error line so the thrown RMPolicyException and getDetailMessage carry the
	 * full report.
	 */
	private StringBuffer detailMessage = new StringBuffer();

	private boolean inBreach = false;

	private final IUBaseNode sample = null;

	private boolean force = false;
	
	/**
	 * Instance IDs of parent nodes with at least one failing child; CIUIsInError keeps duplicates
	 * out.
	 */
	private List CIUSInErrorList = new ArrayList();

	/**
	 * Kept so evaluate and checkAlreadyDeployed can reach the graph globals and resulting hosted
	 * resources.
	 */
	private SIRuntimeInternal rt;
	
	/**
	 * @param rt
	 */
	public RMPackagePolicy(SIRuntimeInternal rt) {
		
		ForceOptions forceOpts = rt.getIUProcessor().getIUProcGraphGlobals().getForceOptions();
		
		// Without force options the flag keeps its default of false.
		if (forceOpts != null) {
			force = forceOpts.getForceOverwriteBackingResource();
		}
		this.rt = rt;		
	}
	
	/**
	 * @return
	 */
	public boolean isInBreach() {
		return inBreach;
	}


	/**
	 * @param policy
	 */
	public void childPolicyCheckin(IRMPolicy policy) {
		final String METHOD = "childPolicyCheckin";
		IUBaseNode iuBaseNode = policy.getIUBaseNode();
		
				
		IManagedElement targetInstance = iuBaseNode.getTargetInstance();
		
		if (targetInstance != null) {
						
			// Any target that is not a ResourceInstance is cast to IUInstance below.
			if (targetInstance instanceof ResourceInstance) {
				riBacked.add(iuBaseNode);

			} else {
				siBacked.add(iuBaseNode);
				//Check for BRS IU state error; mark the parent as in error
				if (((IUInstance) targetInstance).getBRSStatus() != 0) {
					logger.trace1(CLASSNAME,METHOD,"BRS POLICY ERROR: "+targetInstance.toString()+" in ERROR:");
					logger.trace1(CLASSNAME,METHOD,"------------STATUS: "+((IUInstance) targetInstance).getBRSStatus());				
					detailMessage.append("IU: " + targetInstance.toString() + " in error.\n");
					// A root node has no parent, so its error is only reported in detailMessage.
					if(iuBaseNode.getParent()!=null) {
						InstanceID id=iuBaseNode.getParent().getTargetInstance().getInstanceID();
						if(!CIUIsInError(id)) CIUSInErrorList.add(id);
					}
					
				}
			}
		}
	}

	/**
	 * @param iuBaseNode
	 * @return the BRS status of the node's IU instance
	 */
	private int getBrsStateFromIUNode(IUBaseNode iuBaseNode) {
		return iuBaseNode.getIUInstance().getBRSStatus();
		
	}
	
	/**
	 * @throws SIException
	 */
	public void evaluate() throws SIException {
		int siSize = siBacked.size();
		
		int riSize = riBacked.size();
		
		// True only when both lists are non-empty, for example one RI-backed and two IU-backed
		// nodes.
		if (riSize > 0 && siSize != 0) {
			//Package contains mixed targets
			detailMessage.append("\n\tPackage contains mixed targets. All IUs must target either an IU Instance or a Resource Instance.\n");
			// validate parent target types
			for (Iterator i = siBacked.iterator(); i.hasNext();) {
				IUBaseNode node = (IUBaseNode) i.next();
				IUInstance iu = node.getIUInstance();

				// A full update passes only when its CMO is a create or a delete; an incremental
				// update or a fix in the IU-backed list always breaches.
				if (node.isFullUpdate()) {
					if (!(node.getCMO() instanceof CreateOperation)
							&& !(node.getCMO() instanceof DeleteOperation)) {
						logger.trace1(CLASSNAME, "evaluate", "ERROR: Update IU '"
								+ iu.getName()
								+ "' does not target a Resource Instance. Other IUs within this package do.");
						detailMessage.append("\tERROR: Update IU '"
								+ iu.getName()
								+ "' does not target a Resource Instance. Other IUs within this package do.\n");
						inBreach = true;
					}
				} else
					if (node.isIncrementalUpdate() || node.isFix()) {
					logger.trace1(CLASSNAME, "evaluate", "ERROR: Update IU '"
							+ iu.getName()
							+ "' does not target a Resource Instance. Other IUs within this package do.");
					detailMessage.append("\tERROR: Update IU '"
							+ iu.getName()
							+ "' does not target a Resource Instance. Other IUs within this package do.\n");
					inBreach = true;
			    }

			}

		}

		// Runs even after a breach, and before the marking loop, so that parents it adds to the
		// error list are seen by that loop.
		checkAlreadyDeployed(riBacked);
		
		List allNodes = new ArrayList(riBacked);
		
		allNodes.addAll(siBacked);
		
		// mark IUs whose parent is in error with a dependency error
		for (Iterator i = allNodes.iterator(); i.hasNext();) {
			
			IUBaseNode iNode = (IUBaseNode) i.next();
			IManagedElement currentINodeTarget = iNode.getTargetInstance();
						
			if(currentINodeTarget instanceof IUInstance) {								
			    // Only status 0 is replaced, so a node keeps any more specific error it already
			    // has.
			    if(((IUInstance) currentINodeTarget).getBRSStatus()==0){

			    try {
					if(CIUIsInError(currentINodeTarget.getInstanceID()))
					{
						((IUInstance) currentINodeTarget).setBRSStatus(5);
						
												
					}
					
					} catch (SIException sie) {
						// The checked exception is rethrown as a runtime exception that keeps the
						// original key.
						throw new SIRuntimeException(getClass().getName(), "evaluate", sie, sie.getKey());
					}
				}	
			}
		}

		// if there are any breaches in the policy, then an
		// error exception is required
		if (inBreach) {			
			// The graph-wide failure is recorded before throwing, so a later
			// GraphBRSPolicy.evaluate also fails.
			IUProcGraphGlobals iuProcGlobals = rt.getIUProcessor().getIUProcGraphGlobals();
			GraphBRSPolicy graphBRSPolicy = iuProcGlobals.getGraphBRSPolicy();
			graphBRSPolicy.setBrsSuccess(false);
			logger.trace1(this.getClass().getName(), "evaluate", detailMessage.toString());
			throw new RMPolicyException(this.getClass().getName(), "evaluate", detailMessage.toString(), 	"brs_mixed_targets");
		}
	}

	public String getDetailMessage() {
		return detailMessage.toString();
	}
	/**
	 * A linear search that depends on InstanceID equality.
	 */
	public boolean CIUIsInError(InstanceID instanceID) 
	{
		return CIUSInErrorList.contains(instanceID);
	}
	
	/**
	 * @param iNodes
	 * @throws SIException
	 */
	private void checkAlreadyDeployed(List iNodes) throws SIException {
		
		
		IRelationshipRegistry  reg = RelationshipRegistryFactory.createRelationshipRegistry();
		// Empty by default, so nodes that are skipped below never see sources left over from
		// another node.
		String[] sourcesAlreadyDeployingRI = {};
				
		
		//collect the family IDs of all the nodes
		List familyIDList = new ArrayList(); //list of type string.
		// Builds the distinct family IDs of the package; for nodes from families A, A and B it
		// holds [A, B].
		for (Iterator i = iNodes.iterator(); i.hasNext();) {
			String familyID = ((IUBaseNode) i.next()).getTreeInstance().getIuModel().getFamilyUID();
			if (!familyIDList.contains(familyID)){
				familyIDList.add(familyID);
			}
		}
		
		for (Iterator nodeIterator = iNodes.iterator(); nodeIterator.hasNext();) {
					
			IUBaseNode iNode = (IUBaseNode) nodeIterator.next();
			
			// Fixes are skipped, and so are nodes without a resulting hosted resource or resource
			// instance.
			if (!iNode.isFix()) {
									
				if (iNode.hasSIResultingHostedResource(rt)) {
					
					if (iNode.getResourceInstance() != null) {
						IUTypeDatabase db = IUTypeDatabaseImpl.getInstance();
						String siMRID = iNode.getResourceInstance().getSIMrid();
						// Every IU that already has a "Deploys" relationship to this resource
						// instance.
						sourcesAlreadyDeployingRI = reg.getAllSources(siMRID, "Deploys");
						IManagedElement currentINodeTarget = iNode.getTargetInstance();
						InstanceID currentINodeInstanceID = currentINodeTarget.getInstanceID();
						for (int j = 0; j < sourcesAlreadyDeployingRI.length; j++) {
							
							String alreadyDeployedRISource = sourcesAlreadyDeployingRI[j];
							
							InstanceID alreadyDeployedInstanceID = new InstanceID(alreadyDeployedRISource);
							// A null family ID means the deployer's family is unknown, and that
							// deployer is ignored.
							String familyIDOfAlreadyDeployed = db.getFamilyIDFromInstanceID(alreadyDeployedInstanceID, true);
							
							//deployers from one of our own families are ignored
							if (familyIDOfAlreadyDeployed!= null && !familyIDList.contains(familyIDOfAlreadyDeployed)){
								
								logger.trace1(CLASSNAME,"checkAlreadyDeployed","BRS POLICY ERROR: "+currentINodeInstanceID.toString()+" already deployed by "+alreadyDeployedInstanceID+".");
							
							// The node's target gets status 4 and its parent joins the error list,
							// so the parent receives status 5 in evaluate.
							currentINodeTarget.setStatus(4);
				    		if(iNode.getParent()!=null)
				    		{
				    			InstanceID parentID=iNode.getParent().getTargetInstance().getInstanceID();
				    			if(!CIUIsInError(parentID)) CIUSInErrorList.add(parentID);
				    		}
							}
					   }							
					}

				}

			}

		}

		
	}
	
}
