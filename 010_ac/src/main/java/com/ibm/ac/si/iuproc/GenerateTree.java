/*
 * Builds the instance tree for a deployment descriptor, stores it in the IU processor under its
 * root type ID, and returns that ID. For a delete operation it also sets targets on the root and
 * on each sub-tree root. It then searches the IU registry for updates and fixes whose relationship
 * points at that root, builds their trees by calling generateTree again, and adds each one as a
 * reference node under the root. Trees pass between calls through the IU processor: each call
 * stores its tree with putTree, and the caller reads it back with getTree.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.DependencyCheckerImpl;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IUInstanceTreeFactory;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.cm.tree.IURefNodeImpl;
import com.ibm.ac.si.cm.tree.TreeIterator;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.FixInstanceData;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryImpl;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class GenerateTree {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Logger/Tracer Instance.
	 */
	private static final LogUtil logger;
	/**
	 * Classname for trace & log.
	 */
	private final static String CLASSNAME = "GenerateTree";

	/**
	 * Static initializer for logutil
	 */
	static {
		logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	}
	/**
	 * Holds the tree map that generateTree writes and the relationship methods read back, and
	 * supplies the runtime for the dependency checker.
	 */
	private IUProcessor iuproc = null;
	/**
	 * Supplies the root change management operation whose target gives the sink instance its name,
	 * hosting environment, discriminant and status.
	 */
	private BuildChangeManagementOperations buildCMOP = null;
	private SetTargets setTargets = null;
	/**
	 * Runtime passed to the tree factory, registry views, registry access and media readers.
	 */
	private SIRuntimeInternal rt = null;
	
	/**
	 * Only stores its collaborators and checks none of them for null, so a null argument fails at
	 * its first use.
	 */
	GenerateTree(IUProcessor a_iuproc, BuildChangeManagementOperations a_buildCMOP,
	             SetTargets a_setTargets, SIRuntimeInternal a_rt) {
		
		iuproc = a_iuproc;
		buildCMOP = a_buildCMOP;
		setTargets = a_setTargets;
		rt = a_rt;
	}
	
	/**
	 * Generates the instance tree for the given descriptor, including all subtrees.
	 * 
	 * @throws IUProcessorException if an instance tree generation
	 *         error occurs.
	 */
	RootTypeID generateTree(DeploymentDescriptor iudd, ChangeManagementOperation baseCMOP)
	                           throws IUProcessorException {
		
		// Treats the descriptor as a top IU; the relationship methods pass the same true value
		// when they recurse.
		return generateTree(iudd, baseCMOP, true); 
	}
	
	/**
	 * topIUFlag goes only to IUInstanceTreeFactory; whether the delete steps run depends on
	 * baseCMOP alone.
	 */
	RootTypeID generateTree(DeploymentDescriptor iudd,
	                            ChangeManagementOperation baseCMOP,
	                            boolean topIUFlag)
	                           throws IUProcessorException {
		
		String METHOD = "generateTree(DeploymentDescriptor, ChangeManagementOperation, boolean)";
		
		logger.traceEntry(CLASSNAME,METHOD,iudd);
		
		IUInstanceTree iuInstanceTree = null;
		RootTypeID rootTypeID = null;
		
		// The root ID comes from an IU or a CU descriptor; any other descriptor leaves it null,
		// and null is then used as the tree key and returned.
		if (iudd instanceof IUDeploymentDescriptor) {
			rootTypeID = ((IUDeploymentDescriptor) iudd).getRootTypeID();
		}
		else if (iudd instanceof CUDeploymentDescriptor) {
			rootTypeID = ((CUDeploymentDescriptor) iudd).getRootCUTypeID();
		}
		
		logger.trace1("GenerateTree",METHOD,"Building InstanceTree ");
		try {
			iuInstanceTree = IUInstanceTreeFactory.createIUInstanceTree(iudd,topIUFlag,rt);
			// The tree is stored before any relationship work, so later getTree calls find it
			// under rootTypeID.
			iuproc.putTree(rootTypeID,iuInstanceTree);
			
			// Only delete operations gather superseding and fixing IUs; every other operation
			// returns the tree as the factory built it.
			if (baseCMOP instanceof DeleteOperation) {
				// set targets for top tree root and get supersedes and fixes relationships
				setTargets.setTargets(rootTypeID, null, true);
				
				if (iuInstanceTree.hasSubTrees()) {
					// Each sub-tree ID is cast to RootIUTypeID for the lookup, so any other ID
					// type throws ClassCastException.
					Iterator subTreeID = iuInstanceTree.getSubTreeIDs();

					while (subTreeID.hasNext()) {
						RootTypeID currentTreeID = (RootTypeID)subTreeID.next();
						IUInstanceTree currentTree = iuInstanceTree.getSubTree((RootIUTypeID)currentTreeID);

						// set targets for sub tree roots and get their supersedes and fixes relationships
						logger.trace1("GenerateTree", METHOD, "getting supersedes and fixes for " + currentTreeID);
						
						// Sub-tree roots get their targets and relationships first; the top root
						// is handled after the loop.
						setTargets.setTargets(currentTreeID, null, true);						
						addSupercedesAndFixes(currentTree, currentTreeID, baseCMOP);
					}
				}
				logger.trace1("GenerateTree", METHOD, "getting supersedes and fixes for " + rootTypeID);
				addSupercedesAndFixes(iuInstanceTree, rootTypeID, baseCMOP);
			}
			
			// parentChildrenList is built only for this trace message.
			logger.trace1("GenerateTree",METHOD,"IntanceTree generated; InstanceTree Data is: (" +
				iuInstanceTree.parentChildrenList()+")");
		} catch (Exception e) {
			GenerateTreeException gte = new GenerateTreeException("GenerateTree",METHOD,e,null);
			throw gte;
		}
		
		logger.traceExit(CLASSNAME,METHOD,rootTypeID);
		return rootTypeID;
	}
	
	/**
	 * Supersedes are searched before fixes; both searches add children to the same tree root.
	 */
	private void addSupercedesAndFixes(IUInstanceTree iuInstanceTree,
	                                   RootTypeID rootTypeID,
	                                   ChangeManagementOperation baseCMOP) throws SIException {

		addSupercedes(iuInstanceTree, rootTypeID, baseCMOP);
		addFixes(iuInstanceTree, rootTypeID, baseCMOP);
	}
	
	private void addSupercedes(IUInstanceTree iuInstanceTree,
	                           RootTypeID rootTypeID,
	                           ChangeManagementOperation baseCMOP) throws SIException {
		
		String METHOD = "addSupercedes";
		
		IUInstanceData[] iuData = null;

		try {
			IURegistryView iurv = IURegistryFactory.createIURegistryView(rt);
			// Lists every update IU instance in the registry; matching against this root happens
			// in the loop, so the work grows with the number of registered updates.
			iuData = iurv.listUpdateIUInstanceData(null, false);
		} catch (RequestTimeout e) {
			IUProcessorRuntimeException iupre = new IUProcessorRuntimeException("GenerateTree",
			                                   						   METHOD, 
			                                   						   e, 
			                                   						   "Caught timeout exception in GenerateTree::addFixes");
			// A registry timeout becomes an unchecked exception, which generateTree's catch then
			// wraps.
			throw iupre;
		}
		
		if (null != iuData) {
			for (int i = 0; i < iuData.length; i++) {
				IUInstance iuInst = iuData[i].getIUInstance();

				// Only root-level IU instances are considered, and they are matched to this tree
				// by comparing root type UUIDs, not object references.
				if(iuInst.getIUTypeID() instanceof RootIUTypeID) {
					if (iuInst.getRootTypeID().getUUID().equals(rootTypeID.getUUID())) {
						Relationship[] relList = iuData[i].getRelationships();
						
						if (null != relList) {
							for (int j = 0; j < relList.length; j++) {
								Relationship currentRel = relList[j];
								
								if("Supersedes".equals(currentRel.getType())) {
									IUBaseNode sinkIU = (IUBaseNode)iuInstanceTree.getRootElement();
									// The root CMOP and sink instance are rebuilt for each
									// Supersedes relationship found, not once per tree.
									ChangeManagementOperation currentCMOP = buildCMOP.getRootCMOP((IUInstanceNode)sinkIU, baseCMOP, false, sinkIU.isReferencedRoot());
									IUInstance baseInst = (IUInstance)currentCMOP.getTarget();
									// The sink is rebuilt from the tree root's own type ID plus
									// the CMOP target's fields, so its instance ID can be compared
									// with the relationship's sink.
									IUInstance sinkInst = new SoftwareInstance((RootIUTypeID)((IUInstanceNode)sinkIU).getIUTypeID().getRootTypeID(),
																				baseInst.getName(),
																				baseInst.getHostingEnv(),
																				baseInst.getDiscriminant(),
																				baseInst.getCMStatus());
									
									String sourceInstIDStr = iuInst.getInstanceID().toString();
									String sinkInstIDStr = sinkInst.getInstanceID().toString();
									
									logger.trace1("GenerateTree", METHOD, "sourceInstIDStr is " + sourceInstIDStr + " sinkInstIDStr is " + sinkInstIDStr);
									
									String sourceMemberIDStr = currentRel.getSource().getID().toString();
									String sinkMemberIDStr = currentRel.getSink().getID().toString();
									
									logger.trace1("GenerateTree", METHOD, "sourceMemberIDStr is " + sourceMemberIDStr + " sinkMemberIDStr is " + sinkMemberIDStr);
									
									// Both ends must match as strings. A relationship is taken
									// only when its source ID string equals the update's instance
									// ID and its sink ID string equals the rebuilt root instance
									// ID.
									if(sourceInstIDStr.equals(sourceMemberIDStr) && sinkInstIDStr.equals(sinkMemberIDStr)) {
										logger.trace1("GenerateTree", METHOD, "FOUND MATCH!");
										IURegistry iuRegAccess = new IURegistryImpl(rt);
										List typeIDList = new ArrayList();
										typeIDList.add(iuInst.getIUTypeID());
										List iuddList = iuRegAccess.getIUDeploymentDescriptors(typeIDList);
										// Only the first descriptor returned is used, and an empty
										// list throws IndexOutOfBoundsException; the descriptor is
										// then parsed again from the registry.
										IUDeploymentDescriptor subtreeIUDD = getIUDescriptorFromDB((IUDeploymentDescriptor)iuddList.get(0));
										
										// Because baseCMOP is still a delete, the nested call runs
										// the same supersedes and fixes search on the new tree, so
										// chains are followed until no match is left.
										RootTypeID subTreeRootID = generateTree(subtreeIUDD, baseCMOP, true);
										// The nested generateTree stored this tree with putTree,
										// so it is read back here.
										IUInstanceTree subTree = iuproc.getTree(subTreeRootID);
										
										IUBaseNode subTreeRootIU = (IUBaseNode) subTree.getRootElement();
										// The reference node wraps the sub-tree root and is
										// created with this tree as its owner.
										IURefNode newNode = new IURefNodeImpl(subTreeRootIU, subtreeIUDD, iuInstanceTree, rt);
										
										// Moves both the tree and a new iterator to the index path
										// {0}, then adds the reference node as a child there under
										// its own node ID.
										int[] rootindex = {0};
										iuInstanceTree.moveTo(rootindex);
										TreeIterator treeIter = iuInstanceTree.treeIterator();
										treeIter.moveTo(rootindex);
										treeIter.addChildNode(newNode, newNode.getNodeId());
									} else {
										logger.trace2("GenerateTree", METHOD, "MATCH *NOT* FOUND!");
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Follows the same steps as addSupercedes for Fixes relationships, but without the match trace
	 * lines. rootTypeID must be a RootIUTypeID, or the cast in the registry call throws
	 * ClassCastException.
	 */
	private void addFixes(IUInstanceTree iuInstanceTree,
	                      RootTypeID rootTypeID,
	                      ChangeManagementOperation baseCMOP) throws SIException {
		
		String METHOD = "addFixes";
		
		FixInstanceData[] fixData = null;
		
		try {
			IURegistryView iurv = IURegistryFactory.createIURegistryView(rt);
			// Unlike the supersedes search, the registry narrows the list to fix instances for
			// this root type.
			fixData = iurv.listFixInstanceDataByName(null,(RootIUTypeID) rootTypeID);
		} catch (RequestTimeout e) {
			IUProcessorRuntimeException iupre = new IUProcessorRuntimeException("GenerateTree",
                    						   							   METHOD, 
			                                   							   e, 
			                                   							   "Caught timeout exception in GenerateTree::addFixes");
			throw iupre;
		}
		
		if(null != fixData) {
			for(int i = 0; i < fixData.length; i++) {
				// Each entry is cast to FixInstance, so the registry must return only fix
				// instances here.
				FixInstance fixInst = (FixInstance) fixData[i].getIUInstance();
				
				if(fixInst.getIUTypeID() instanceof RootIUTypeID) {
					if (fixInst.getRootTypeID().getUUID().equals(rootTypeID.getUUID())) {
						Relationship[] relList = fixData[i].getRelationships();
					
						if(null != relList) {
							for(int j = 0; j < relList.length; j++) {
								Relationship currentRel = relList[j];
								
								if("Fixes".equals(currentRel.getType())) {
									IUBaseNode sinkIU = (IUBaseNode)iuInstanceTree.getRootElement();
									// As in addSupercedes, the sink is rebuilt from the root CMOP
									// target of this tree's root.
									ChangeManagementOperation currentCMOP = buildCMOP.getRootCMOP((IUInstanceNode)sinkIU, baseCMOP, false, sinkIU.isReferencedRoot());
									IUInstance baseInst = (IUInstance)currentCMOP.getTarget();
									IUInstance sinkInst = new SoftwareInstance((RootIUTypeID)((IUInstanceNode)sinkIU).getIUTypeID().getRootTypeID(),
																				baseInst.getName(),
																				baseInst.getHostingEnv(),
																				baseInst.getDiscriminant(),
																				baseInst.getCMStatus());
																				
									String sourceInstIDStr = fixInst.getInstanceID().toString();
									String sinkInstIDStr = sinkInst.getInstanceID().toString();
									
									String sourceMemberIDStr = currentRel.getSource().getID().toString();
									String sinkMemberIDStr = currentRel.getSink().getID().toString();
									
									// The source ID must equal the fix's instance ID and the sink
									// ID must equal the rebuilt root instance ID, both compared as
									// strings.
									if(sourceInstIDStr.equals(sourceMemberIDStr) && sinkInstIDStr.equals(sinkMemberIDStr)) {
										IURegistry iuRegAccess = new IURegistryImpl(rt);
										List typeIDList = new ArrayList();
										typeIDList.add(fixInst.getIUTypeID());
										List iuddList = iuRegAccess.getIUDeploymentDescriptors(typeIDList);
										IUDeploymentDescriptor subtreeIUDD = getIUDescriptorFromDB((IUDeploymentDescriptor)iuddList.get(0));
										
										// Recursing with the same delete operation also gathers
										// fixes and supersedes for the fix's own tree.
										RootTypeID subTreeRootID = generateTree(subtreeIUDD, baseCMOP, true);
										IUInstanceTree subTree = iuproc.getTree(subTreeRootID);
										IUBaseNode subTreeRootIU = (IUBaseNode) subTree.getRootElement();
										IURefNode newNode = new IURefNodeImpl(subTreeRootIU, subtreeIUDD, iuInstanceTree, rt);
										
										int[] rootindex = {0};
										iuInstanceTree.moveTo(rootindex);
										TreeIterator treeIter = iuInstanceTree.treeIterator();
										treeIter.moveTo(rootindex);
										treeIter.addChildNode(newNode,newNode.getNodeId());
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	private IUDeploymentDescriptor getIUDescriptorFromDB(IUDeploymentDescriptor inIUDD) throws SIException {
		
		RootIUTypeID subTreeRootID = (RootIUTypeID)inIUDD.getRootTypeID();
		MediaInfo mi = new MediaInfo("iuregistry://" + subTreeRootID.toString());
		IMediaReader mr = new IURegistryMediaReaderImpl(mi, rt);
		DependencyCheckerImpl checker = 
			(DependencyCheckerImpl)DependencyCheckerFactory.createDependencyChecker(iuproc.getSIRuntime());
			
		return checker.parseDeploymentDescriptor(mr);
	}
}
