/*
 * Answers questions about the features, installation groups and referenced root IUs of an
 * installable unit, and writes feature selections back into its instance tree. Every method is
 * static and reaches the tree through getTree, which asks the runtime's IU processor for the tree
 * of a root type ID, so no tree is cached here. Read-only queries either search the EMF model
 * under the tree's root object or walk the tree nodes in default order. updateIUInstanceTrees is
 * the one writer: it applies the selected and deselected feature lists from a
 * FeatureInfoQueueStore to every root's tree. It uses markAncestors, propogateSelectedFlag and
 * handleNoOpFlag to spread flags to ancestors, linked nodes and referenced roots.
 */
package com.ibm.ac.si.features;

import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IULinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.selections.FeatureRule;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRulesType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class IUInstanceTreeFacade {

	final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";


	/**
	 * Fetches the full list from getGroupNames and compares each entry to groupName with equals,
	 * stopping at the first match; a root with no installation groups always gives false.
	 */
	public static boolean isValidGroup(RootIUTypeID rootid, String groupName, SIRuntimeInternal rt){
		boolean retVal = false;
		List groupnames = getGroupNames(rootid, rt);
		Iterator itr = groupnames.iterator();
		while(itr.hasNext()){
			String name = (String)itr.next();
			if(name.equals(groupName)){
				retVal =true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Scans the Feature objects that EMFUtil.findEObjects collects under the root object and stops
	 * at the first whose feature ID equals featureid.
	 */
	public static boolean isValidFeature(RootIUTypeID rootid, String featureid, SIRuntimeInternal rt){
		boolean retVal = false;
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			if(feature.getFeatureID().equals(featureid)){
				retVal = true;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Same scan as isValidFeature, but builds a FeatureIUTypeID from the matching feature's ID and
	 * identity name; returns null when no feature has that ID, so callers such as getExplicitRules
	 * can receive null.
	 */
	public static FeatureIUTypeID getFeatureIUTypeIDUsingID(RootIUTypeID rootid, String featureid, SIRuntimeInternal rt){
		FeatureIUTypeID retVal = null;
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			if(feature.getFeatureID().equals(featureid)){
				retVal = new FeatureIUTypeID(feature.getFeatureID(), feature.getIdentity().getName(), rootid);
				break;
			}
		}
		return retVal;
	}

	/**
	 * Matches on the feature's identity name instead of its ID; used by getReferencedFeatures to
	 * resolve a link node's external name inside another root's tree. Returns null when no name
	 * matches.
	 */
	public static FeatureIUTypeID getFeatureIUTypeIDUsingName(RootIUTypeID rootid, String featureName, SIRuntimeInternal rt){
		FeatureIUTypeID retVal = null;
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			if(feature.getIdentity().getName().equals(featureName)){
				retVal = new FeatureIUTypeID(feature.getFeatureID(),featureName, rootid);
				break;
			}
		}
		return retVal;
	}


	/**
	 * Returns one name per InstallationGroup found under the root object, in the order
	 * findEObjects yields them; duplicate names are kept, and an empty list means no groups.
	 */
	public static List getGroupNames(RootIUTypeID rootid, SIRuntimeInternal rt){
		List groupNames  = new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List instGroupList = EMFUtil.findEObjects(rootiu,InstallationGroup.class.getName());
		for (Iterator itr = instGroupList.iterator(); itr.hasNext();){
			InstallationGroup instgroup = (InstallationGroup)itr.next();
			groupNames.add(instgroup.getGroupName());
		}
		return groupNames;
	}

	/**
	 * Returns null both when the root IU has no groups element and when that element has no
	 * default set.
	 */
	public static String getDefaultGroupName(RootIUTypeID rootid, SIRuntimeInternal rt){
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		if(null != rootiu.getGroups()){
			return rootiu.getGroups().getDefault();
		}
		else{
			return null;
		}
	}

	/**
	 * Collects only the feature IDs, in findEObjects order; getAllFeatureIUTypeIDs walks the same
	 * list but also carries each feature's name.
	 */
	public static List getFeatureIDList(RootIUTypeID rootid, SIRuntimeInternal rt){
		List featureNames = new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			featureNames.add(feature.getFeatureID());
		}
		return featureNames;
	}

	public static List getAllFeatureIUTypeIDs(RootIUTypeID rootid, SIRuntimeInternal rt){
		List featureIDs = new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			featureIDs.add(new FeatureIUTypeID(feature.getFeatureID(),feature.getIdentity().getName(), rootid));
		}
		return featureIDs;
	}

	/**
	 * Walks the tree nodes rather than the EMF model, so the result follows the tree's default
	 * order and holds only nodes flagged as features whose Feature is marked required.
	 */
	public static FeatureIUTypeID[] getRequiredFeatures(RootIUTypeID rootid, SIRuntimeInternal rt){
		List featureids = new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		List nodes = itree.getAllIUsDefaultOrder();
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			IUBaseNode basenode = (IUBaseNode)itr.next();
			if(basenode.isFeature()){
				Feature f = basenode.getFeature();
				if(f.isRequired()){
					featureids.add(new FeatureIUTypeID(f.getFeatureID(),f.getIdentity().getName(), rootid));
				}
			}
		}
		return (FeatureIUTypeID[])featureids.toArray(new FeatureIUTypeID[featureids.size()]);
	}

	/**
	 * Derives the ID strings from getRequiredFeatures, so both stay in the same order.
	 */
	public static List getRequiredFeatureIDStringList(RootIUTypeID rootid, SIRuntimeInternal rt){
		List featureids = new ArrayList();
		FeatureIUTypeID[] featuretypeids = getRequiredFeatures(rootid,rt);
		for(int i=0;i<featuretypeids.length;i++){
			featureids.add(featuretypeids[i].getID());
		}
		return featureids;
	}


	/**
	 * Builds a feature ID to name map first, because a group's entries carry only a feature ID
	 * reference. For example, a group listing "F1" yields a FeatureIUTypeID with ID "F1" and the
	 * name of the feature whose ID is "F1"; a reference to an ID not in the map gets a null name.
	 */
	public static FeatureIUTypeID[] getFeaturesFromGroup(RootIUTypeID rootid, String groupName, SIRuntimeInternal rt) {
		List featureIDs =  new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		Map featureMap = new HashMap();
		for(Iterator featureItr=featureList.iterator();featureItr.hasNext();){
			Feature afeature = (Feature)featureItr.next();
			featureMap.put(afeature.getFeatureID(),afeature.getIdentity().getName());
		}

		List instGroupList = EMFUtil.findEObjects(rootiu,InstallationGroup.class.getName());

		for (Iterator itr = instGroupList.iterator(); itr.hasNext();){

			InstallationGroup instgroup = (InstallationGroup)itr.next();
			// Only the first group whose name equals groupName is read; the break skips any later
			// group with the same name, and an unknown group name gives an empty array.
			if(instgroup.getGroupName().equals(groupName)){
				EList ftypeList = instgroup.getFeature();
				for(Iterator subitr = ftypeList.iterator();subitr.hasNext();){
					FeatureType ftype = (FeatureType)subitr.next();
					ftype.getFeatureIDRef();
					featureIDs.add(new FeatureIUTypeID(ftype.getFeatureIDRef(),(String)featureMap.get(ftype.getFeatureIDRef()),rootid));
				}
				break;
			}
		}
		return (FeatureIUTypeID[])featureIDs.toArray(new FeatureIUTypeID[featureIDs.size()]);
	}

	/**
	 * Reads the first group named groupName and returns the raw feature ID references of its
	 * entries, not FeatureIUTypeIDs; an unknown group gives an empty list.
	 */
	public static List getDeselectedFeatureIDsFromGroup(RootIUTypeID rootid, String groupName, SIRuntimeInternal rt){
		List featureIDs =  new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List instGroupList = EMFUtil.findEObjects(rootiu,InstallationGroup.class.getName());
		for (Iterator itr = instGroupList.iterator(); itr.hasNext();){
			InstallationGroup instgroup = (InstallationGroup)itr.next();
			if(instgroup.getGroupName().equals(groupName)){
				EList ftypeList = instgroup.getFeature();
				for(Iterator subitr = ftypeList.iterator();subitr.hasNext();){
					FeatureType ftype = (FeatureType)subitr.next();
					// selection value 0 marks a deselected feature
					if(ftype.getSelection().getValue() == 0){
						featureIDs.add(ftype.getFeatureIDRef());
					}
				}
				break;
			}
		}
		return featureIDs;
	}


	/**
	 * Finds the first feature node with the given ID and looks at the EMF container of its
	 * Feature; only a container that is itself a Feature yields a parent, so a top-level feature
	 * or an unknown ID gives null.
	 */
	public static FeatureIUTypeID getParentFeatureIUTypeID(RootIUTypeID rootid,String childFeatureID, SIRuntimeInternal rt){
		FeatureIUTypeID parentTypeID = null;
		IUInstanceTree itree = getTree(rootid,rt);
		List nodes = itree.getAllIUsDefaultOrder();
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			IUBaseNode node = (IUBaseNode)itr.next();
			if((node.isFeature())&&(node.getFeature().getFeatureID().equals(childFeatureID))){
					if(node.getFeature().eContainer() instanceof Feature){
						parentTypeID = new FeatureIUTypeID(((Feature)node.getFeature().eContainer()).getFeatureID(),((Feature)node.getFeature().eContainer()).getIdentity().getName(),rootid);
        }
        break;
      }
    }
		return parentTypeID;
	}


	/**
	 * Uses the tree's child nodes of the first matching feature node and keeps only children
	 * flagged as features, so link and reference children are skipped; no match gives an empty
	 * array.
	 */
	public static FeatureIUTypeID[] getChildFeatureIUTypeIDs(RootIUTypeID rootid, String parentFeatureID, SIRuntimeInternal rt){
		List subfeatures = new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		List nodes = itree.getAllIUsDefaultOrder();
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			IUBaseNode node = (IUBaseNode)itr.next();
			if((node.isFeature())&&(node.getFeature().getFeatureID().equals(parentFeatureID))){
					IUBaseNode[] children = node.getChildren();
					for(int i=0;i<children.length;i++){
						if(children[i].isFeature()){
                            Feature feature = children[i].getFeature();
                            FeatureIUTypeID featureIUTypeID = new FeatureIUTypeID(feature.getFeatureID(), feature.getIdentity().getName(), rootid);							
                            subfeatures.add(featureIUTypeID);
						}
					}
					break;
			}
	  }
		return (FeatureIUTypeID[])subfeatures.toArray(new FeatureIUTypeID[subfeatures.size()]);
	}

	/**
	 * Returns the required flag of the first feature with that ID, and false when no feature has
	 * that ID.
	 */
	public static boolean isFeatureRequired(RootIUTypeID rootid, String featureID, SIRuntimeInternal rt){
		boolean retVal =  false;
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			if(feature.getFeatureID().equals(featureID)){
				if(feature.isRequired()){
					retVal = true;
				}
				else{
					retVal = false;
				}
				break;
			}
		}
		return retVal;
	}

	/**
	 * For the first feature node with this ID, each IURefLinkNode child points into another root's
	 * tree; the child's external name is looked up by name in that tree via
	 * getFeatureIUTypeIDUsingName, and names that resolve to no feature are left out.
	 */
	public static FeatureIUTypeID[] getReferencedFeatures(RootIUTypeID rootid, String featureid, SIRuntimeInternal rt){
		List referencedFeatures =  new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		List nodes = itree.getAllIUsDefaultOrder();
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			IUBaseNode basenode = (IUBaseNode)itr.next();
			if((basenode.isFeature())&&(basenode.getFeature().getFeatureID().equals(featureid))){
					IUBaseNode[] children = basenode.getChildren();
					for(int i=0;i<children.length;i++){
						if(children[i] instanceof IURefLinkNode){
							IURefLinkNode reflinknode = (IURefLinkNode)children[i];
							IUInstanceTree reftree = reflinknode.getReferencedTreeInstance();
							String externalName = reflinknode.getExternalName();
							FeatureIUTypeID featureIUTypeID = getFeatureIUTypeIDUsingName((RootIUTypeID)reftree.getIUDD().getRootTypeID(),externalName, rt);
							if(null != featureIUTypeID){
								referencedFeatures.add(featureIUTypeID);
							}
						}
					}
					break;
			}
		}
		return (FeatureIUTypeID[])referencedFeatures.toArray(new FeatureIUTypeID[referencedFeatures.size()]);
	}


	public static RootIUTypeID[] getFederatedRefIUs(RootIUTypeID rootid, String featureID) {

		return new RootIUTypeID[] {};
	}

	public static FeatureIUTypeID[] getFederatedFeatures(RootIUTypeID rootid, String featureID) {

		return new FeatureIUTypeID[] {};
	}


	/**
	 * Turns the four selection rule lists of the matching feature into SelectionRule objects, all
	 * with that feature as source. The lists are read in a fixed order: select-if-selected,
	 * select-if-deselected, deselect-if-selected, deselect-if-deselected.
	 */
	public static SelectionRule[] getExplicitRules(RootIUTypeID rootid, String featureID, SIRuntimeInternal rt) {

		List selrules = new ArrayList();
		IUInstanceTree itree = getTree(rootid,rt);
		RootIU rootiu = (RootIU)itree.getIUDD().getRootObject();
		List featureList = EMFUtil.findEObjects(rootiu,Feature.class.getName());
		for (Iterator itr = featureList.iterator(); itr.hasNext();){
			Feature feature = (Feature)itr.next();
			// The loop has no break, so every feature under the root with this ID adds its own
			// rules.
			if(feature.getFeatureID().equals(featureID)){
				SelectionRulesType selRulesType = feature.getSelectionRules();
				if(null != selRulesType){
					FeatureIUTypeID sourceTypeID = getFeatureIUTypeIDUsingID(rootid,featureID,rt);

					for(Iterator sel_if_selItr = selRulesType.getSelectIfSelected().iterator();sel_if_selItr.hasNext();){
						com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule fsr = (com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule)sel_if_selItr.next();
						// The sink is resolved within the same root; a rule value that is not a
						// feature ID there gives a null sink.
						FeatureIUTypeID sinkTypeID = getFeatureIUTypeIDUsingID(rootid,fsr.getValue(),rt);
						selrules.add( new SelectionRule(sourceTypeID, FeatureRule.SELECT_IF_SELECTED, sinkTypeID));
					}
					for(Iterator sel_if_deselItr = selRulesType.getSelectIfDeselected().iterator();sel_if_deselItr.hasNext();){
						com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule fsr = (com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule)sel_if_deselItr.next();
						FeatureIUTypeID sinkTypeID = getFeatureIUTypeIDUsingID(rootid,fsr.getValue(),rt);
						selrules.add( new SelectionRule(sourceTypeID, FeatureRule.SELECT_IF_DESELECTED, sinkTypeID));
					}
					for(Iterator desel_if_selItr = selRulesType.getDeselectIfSelected().iterator();desel_if_selItr.hasNext();){
						com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule fsr = (com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule)desel_if_selItr.next();
						FeatureIUTypeID sinkTypeID = getFeatureIUTypeIDUsingID(rootid,fsr.getValue(),rt);
						selrules.add( new SelectionRule(sourceTypeID, FeatureRule.DESELECT_IF_SELECTED, sinkTypeID));
					}
					for(Iterator desel_if_deselItr = selRulesType.getDeselectIfDeselected().iterator();desel_if_deselItr.hasNext();){
						com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule fsr = (com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule)desel_if_deselItr.next();
						FeatureIUTypeID sinkTypeID = getFeatureIUTypeIDUsingID(rootid,fsr.getValue(),rt);
						selrules.add( new SelectionRule( sourceTypeID, FeatureRule.DESELECT_IF_DESELECTED, sinkTypeID));
					}
				}
			}
		}
		return (SelectionRule[])selrules.toArray(new SelectionRule[selrules.size()]);
	}

	/**
	 * Finds the first IURefNode in the aggregating root's tree whose referenced root type ID
	 * equals aggregatedRootID and returns the feature selections declared on its ReferencedIU;
	 * null if no node references that root.
	 */
	public static FeatureSelectionsType getRefIUStaticSelection(RootIUTypeID aggregatingRootID,RootIUTypeID aggregatedRootID, SIRuntimeInternal rt){
		FeatureSelectionsType fsType = null;
		List refrootids = new ArrayList();
		IUInstanceTree itree = getTree(aggregatingRootID,rt);
		List nodes = itree.getAllIUsDefaultOrder();
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			IUBaseNode node = (IUBaseNode)itr.next();
			if((node instanceof IURefNode)&&(((IURefNode)node).getReferencedRootIU().getIUDD().getRootTypeID().equals(aggregatedRootID))){
				fsType = ((ReferencedIU)node.getEObject()).getFeatureSelections();
				break;
			}
		}
		return fsType;
	}

	/**
	 * Adds one entry per IURefNode in default order, so a root referenced from two places appears
	 * twice.
	 */
	public static RootIUTypeID[] getRefRootIUTypeIDs(RootIUTypeID rootid, SIRuntimeInternal rt){
		IUInstanceTree itree = getTree(rootid,rt);
		List refrootids = new ArrayList();
		List nodes = itree.getAllIUsDefaultOrder();
		for (Iterator itr = nodes.iterator(); itr.hasNext(); ) {
			IUBaseNode node = (IUBaseNode)itr.next();
			if(node instanceof IURefNode){
				IUBaseNode refroot = ((IURefNode)node).getReferencedRootIU();
				refrootids.add(refroot.getIUDD().getRootTypeID());
			}
		}
		return (RootIUTypeID[])refrootids.toArray(new RootIUTypeID[refrootids.size()]);
	}

	/**
	 * Keeps only the processor's root IDs that are RootIUTypeID instances and drops other
	 * RootTypeID kinds.
	 */
	public static RootIUTypeID[] getAllRootIUTypeIDs(SIRuntimeInternal rt){
		List rootids = new ArrayList();
		RootTypeID[] rootTypeIDs = rt.getIUProcessor().getAllRootIDs();
		for(int i=0; i<rootTypeIDs.length; i++){
			if(rootTypeIDs[i] instanceof RootIUTypeID){
				rootids.add((RootIUTypeID)rootTypeIDs[i]);
			}
		}
		return (RootIUTypeID[])rootids.toArray(new RootIUTypeID[rootids.size()]);
	}

	private static IUInstanceTree getTree(RootIUTypeID rootid, SIRuntimeInternal rt){
		return rt.getIUProcessor().getTree(rootid);
	}

	/**
	 * Requires a queue for every root the IU processor knows, and every feature node in each tree
	 * must appear in the queue's deselected or selected list; either gap throws
	 * FeatureSelectionProcessorRuntimeException. Trees already processed keep their changes when a
	 * later root throws.
	 */
	public static void updateIUInstanceTrees(FeatureInfoQueueStore queueStore, CMOperationType operation, SIRuntimeInternal rt){

		RootTypeID[] rootIDs = rt.getIUProcessor().getAllRootIDs();
		for(int i=0;i<rootIDs.length;i++){
			if(queueStore.queueExists((RootIUTypeID)rootIDs[i])){
				FeatureInfoQueue fqueue = queueStore.getQueue((RootIUTypeID)rootIDs[i]);
				List deselectedIDList = fqueue.getDeselectedFeatureIDStringList();
				List selectedIDList = fqueue.getSelectedFeatureIDStringList();
				IUInstanceTree itree = getTree((RootIUTypeID)rootIDs[i],rt);
				List featureNodes = new ArrayList();
				List nodes = itree.getAllIUsDefaultOrder();
				for(Iterator nodeItr = nodes.iterator();nodeItr.hasNext();){
					IUBaseNode node = (IUBaseNode)nodeItr.next();
					if(node.isFeature()){
						// Deselected features are handled in this first pass. With
						// OPERATION_INCREMENTAL_FEATURE_REMOVE or OPERATION_DELETE they are set
						// selected and their ancestors marked; with any other operation they are
						// set unselected.
						if(deselectedIDList.contains(node.getFeature().getFeatureID())){
							if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE) || operation.equals(CMOperationType.OPERATION_DELETE)){
								node.setSelected(true);
								markAncestors(node);
							}
							else{
								node.setSelected(false);
							}
							// Only direct children that are link nodes are touched; the linked
							// node takes the same flag, and in the true case the linked node's own
							// direct children are set as well.
							IUBaseNode[] children = node.getChildren();
							for(int j=0;j<children.length;j++){
								if(children[j] instanceof IULinkNode){
									if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE) || operation.equals(CMOperationType.OPERATION_DELETE)){
										children[j].setSelected(true);
										((IULinkNode)children[j]).getLinkedNode().setSelected(true);
										propogateSelectedFlag(((IULinkNode)children[j]).getLinkedNode(),true);
									}
									else{
										children[j].setSelected(false);
										((IULinkNode)children[j]).getLinkedNode().setSelected(false);
									}
								} else if(children[j] instanceof IURefLinkNode){
									if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE) || operation.equals(CMOperationType.OPERATION_DELETE)){
										children[j].setSelected(true);
										((IURefLinkNode)children[j]).getLinkedNode().setSelected(true);
										// For a reference link the linked node's ancestors are
										// marked instead of its children; in the false branches no
										// ancestor flag is cleared.
										markAncestors(((IURefLinkNode)children[j]).getLinkedNode());
									}
									else{
										children[j].setSelected(false);
										((IURefLinkNode)children[j]).getLinkedNode().setSelected(false);
									}
								}
							}
						}
						else if(selectedIDList.contains(node.getFeature().getFeatureID())){
							// Selected features are only collected here and handled after the
							// loop, so a linked node reached from both a deselected and a selected
							// feature ends with the value the second pass gives it.
							featureNodes.add(node);
						}
						else{
							throw new FeatureSelectionProcessorRuntimeException();
						}
					}
				}
				for(Iterator selItr=featureNodes.iterator();selItr.hasNext();){
					IUBaseNode node = (IUBaseNode)selItr.next();

					// The mapping is the reverse of the first pass for removal: with
					// INCREMENTAL_FEATURE_REMOVE a feature "A" in the deselected list ends
					// selected and a feature "B" in the selected list ends unselected.
					// OPERATION_DELETE, like every other operation, sets selected features
					// selected.
					if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)){
						node.setSelected(false);
					}
					else{
						node.setSelected(true);
						markAncestors(node);
					}

					IUBaseNode[] children = node.getChildren();
					for(int j=0;j<children.length;j++){
						if(children[j] instanceof IULinkNode){
							if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)){
								children[j].setSelected(false);
								((IULinkNode)children[j]).getLinkedNode().setSelected(false);
							}
							else{
								children[j].setSelected(true);
								((IULinkNode)children[j]).getLinkedNode().setSelected(true);
								propogateSelectedFlag(((IULinkNode)children[j]).getLinkedNode(), true);
							}
						} else if(children[j] instanceof IURefLinkNode){
							if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)){
								children[j].setSelected(false);
								((IURefLinkNode)children[j]).getLinkedNode().setSelected(false);
							}
							else{
								children[j].setSelected(true);
								((IURefLinkNode)children[j]).getLinkedNode().setSelected(true);
								markAncestors(((IURefLinkNode)children[j]).getLinkedNode());
							}

						}
					}
				}
			}
			else{
				throw new FeatureSelectionProcessorRuntimeException();
			}
		}

		// After all trees are updated, an incremental remove marks the processor's own root node
		// as a no-op and then spreads the no-op flag through unselected references.
		if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)){
			IUInstanceTree itree = getTree(rt.getIUProcessor().getRootIUTypeID(),rt);
			itree.getIUBaseNode(itree.getRootNodeId()).setNoOp(true);
			handleNoOpFlag(rt.getIUProcessor().getRootIUTypeID(),operation, rt);
		}
	}

	/**
	 * Recurses through reference chains: each unselected IURefNode sets its referenced root IU to
	 * no-op and, when that root's type ID is a RootIUTypeID, the same walk runs on the referenced
	 * root's tree. Any other operation does nothing.
	 */
	private static void handleNoOpFlag(RootIUTypeID rootid, CMOperationType operation, SIRuntimeInternal rt){
		if(operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)){

			IUInstanceTree itree = getTree(rootid,rt);

			List nodes = itree.getAllIUsDefaultOrder();
			for(Iterator itr=nodes.iterator();itr.hasNext();){
				IUBaseNode node = (IUBaseNode)itr.next();
					if(node instanceof IURefNode){
						if(!node.getSelected()){
							((IURefNode)node).getReferencedRootIU().setNoOp(true);
							RootTypeID rootTypeID = ((IURefNode)node).getReferencedIUDD().getRootTypeID();
							if(rootTypeID instanceof RootIUTypeID){
								handleNoOpFlag((RootIUTypeID)rootTypeID, operation, rt);
							}
						}
					}
			}
		}
	}




	/**
	 * Sets descendentsSelected on the parent and climbs while the flag was off; it stops at the
	 * first ancestor already flagged, which covers the rest of the chain as long as that flag is
	 * only set through this method. A node with no parent is a no-op.
	 */
	private static void markAncestors(final IUBaseNode fNode){

		IUBaseNode parentNode = fNode.getParent();
		if (null != parentNode) {
			if (!parentNode.descendentsSelected()) {
				parentNode.setDescendentsSelected(true);
				markAncestors(parentNode);
			}
		}
	}

	/**
	 * Sets the flag on the node's direct children only; grandchildren are not visited.
	 */
	public static void propogateSelectedFlag(IUBaseNode node,boolean flagValue){
		IUBaseNode[] children = node.getChildren();
		for(int j=0;j<children.length;j++){
			children[j].setSelected(flagValue);
		}
	}

	/**
	 * Prints each node of the root's tree and its selected flag to standard output in default
	 * order; prints nothing when the processor has no tree for rootid.
	 */
	public static void printNodesAndSelectionStates(RootIUTypeID rootid, SIRuntimeInternal rt){
		IUInstanceTree itree = getTree(rootid,rt);
		if(null != itree){

			List allnodes = itree.getAllIUsDefaultOrder();
			Iterator allnodesItr = allnodes.iterator();
			System.out.println("Nodes of "+rootid + " and their selection state");
			System.out.println("- - - - - - - - - - - - - - - - - - - - - - - - -");
			while(allnodesItr.hasNext()){
				IUBaseNode node = (IUBaseNode)allnodesItr.next();
				System.out.println("Node: "+node+" --> "+node.getSelected());
			}
			System.out.println("- - - - - - - - - - - - - - - - - - - - - - - - -");
		}
	}
}
