package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IULinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNodeImpl;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.selections.FeatureSelectionInput;
import com.ibm.ac.si.selections.InstallGroupSelectionInput;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IfReqType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Selection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class SelectFeatures {
    static final String COPYRIGHT_NOTICE="(C)Copyright Example Corp. 2003, 2005";
    private static final String CLASSNAME = "SelectFeatures";
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.IUPROC_LOGGER_ID);

    private IUTypeDatabaseImpl iudb;
    private IRelationshipRegistry rr;
    private IUProcessor iuproc = null;
    private BuildChangeManagementOperations buildCMOP = null;

    SelectFeatures(IUProcessor iuproc, BuildChangeManagementOperations buildCMOP) {
        this.iuproc = iuproc;
        this.buildCMOP = buildCMOP;
        try {
            rr = RelationshipRegistryFactory.createRelationshipRegistry();
            iudb = (IUTypeDatabaseImpl) IUTypeDatabaseImpl.getInstance();
        } catch (SIException siEx) {
            throw new SIRuntimeException(CLASSNAME, "<clinit>", siEx, null);
        }
    }

    @SuppressWarnings("unused")
    private SelectFeatures() {

    }

    /**
     * This is the default entry for selecting features
     * Applies the list of Selection Inputs to the selected tree
     * Will call cleanSelections and selectReferencedFeatures after input is processed
     * @param treeID
     * @param selectionInputList
     * @throws IUProcessorException
     */
    void selectFeatures(RootTypeID treeID, List selectionInputList ) throws IUProcessorException {
        final String METHOD = "selectFeatures";
        logger.traceEntry(CLASSNAME, METHOD,treeID, selectionInputList);

        selectFeatures(treeID, selectionInputList, true);
        logger.traceExit(CLASSNAME, METHOD);
    }
    /**
     * Applies the list of Selection Inputs to the selected tree
     * Will call cleanSelections and selectReferencedFeatures after input is processed
     * @param treeID
     * @param selectionInputList
     * @param processInstallGroups
     * @throws IUProcessorException
     */
    void selectFeatures(RootTypeID treeID,
                        List selectionInputList, boolean processInstallGroups) throws IUProcessorException {
        final String METHOD = "selectFeatures";
        logger.traceEntry(CLASSNAME, METHOD,new Object[]{treeID, selectionInputList,processInstallGroups + ""});
        if (selectionInputList == null) {
            selectionInputList = new ArrayList();
        }
        else {
            // make a copy to avoid changing the original
            selectionInputList = new ArrayList(selectionInputList);;
        }

        IUInstanceTree tree = iuproc.getTree(treeID);
        /* If tree is null, then throw IUProcessorException */
        if (tree == null ) {
            String[] params = new String[]{treeID.toString() };
            SelectFeatureException sfe = new SelectFeatureException(
                    CLASSNAME, METHOD,
                    "Cannot find IUInstanceTree for RootIUTypeID: " + treeID,
                    "tree_not_found", params
            );
            logger.traceException(CLASSNAME, METHOD, sfe);
            logger.traceExit(CLASSNAME, METHOD);
            throw sfe;
        }
        IUInstanceNode rootNode = (IUInstanceNode) tree.getIUBaseNode(tree.getRootNodeId());
        IUDeploymentDescriptor iudd = IUDeploymentDescriptor.getInstance(rootNode.getRootIU());
            /* First pass selects all required features */
        selectRequiredChildren(rootNode);

        /* Validate selectionInputList - */
        validateSelectionInputList(iudd, selectionInputList);
        // When install groups are not processed (not an initial create), every
        // InstallGroupSelectionInput is stripped and only feature selections are applied.
        if (processInstallGroups) {
        	addReferencedIUInstallGroupToSelectionInputList(iudd, selectionInputList);
        	addSelectedInstallGroupToSelectionInputList(iudd, selectionInputList);
        }
        else {
        	/* If this is not a create operation, do not install install groups */
        	for (int i=0; i<selectionInputList.size(); i++) {
				if( selectionInputList.get(i) instanceof InstallGroupSelectionInput) {
					SelectionInput si = (SelectionInput) selectionInputList.get(i);
					logger.trace2(CLASSNAME, METHOD, "Removing install group " + si 
							+ " since this is not an initial create");
					// The i-- cancels the loop's i++ so the element that moved into index i is
					// checked too.
					selectionInputList.remove(i--);  // the i-- offsets the i++ in the loop 
				}
			}
        }
        // The passes run in a fixed order: required features, then user and group selections, then
        // cleanup, and only then referenced features. selectReferencedFeatures checks IFREQ and
        // parent selection states, so it has to see the final state.
        selectNodes(iudd, selectionInputList);

        /* Third pass cleans up unwanted children from deselected selected parents */
        cleanSelections(rootNode);
        /* Fourth pass takes care of referenced IU selections via required features */
        selectReferencedFeatures(rootNode);
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method will add any non-overridden referenced groups to the selected list which overrides features in that
     * IU.
     * @param iudd
     * @param selections
     * @throws IUProcessorException
     */
    private void addReferencedIUInstallGroupToSelectionInputList(IUDeploymentDescriptor iudd, List selections) throws IUProcessorException {
        final String METHOD = "addReferencedIUInstallGroupToSelectionInputList";
        logger.traceEntry(CLASSNAME, METHOD, iudd, selections);

        /*
        RefIUs could bring back InstallationGroup selections which should only be
        added if there isn't a conflicting one specified in rootIU
        */
        IUInstanceTree tree = iuproc.getTree(iudd);
        IUInstanceNode rootNode = (IUInstanceNode) tree.getIUBaseNode(tree.getRootNodeId());

        /*
        This would be better if checkAllNodeRefIU were a method to getting the referenced features
        and then this method (addReferencedIUInstallGroupToSelectionInputList)
        would take care of collecting the feature selections and putting them in the list
        */
        checkAllNodeRefIU(iudd, rootNode, selections);
        logger.trace2(CLASSNAME, METHOD, "selections after refIU groups = " + selections);
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method adds the selected install group, or the default group if no group is selected
     * and the default group was not explicitly deselected.
     * Remove all InstallationGroup entries from the selections list
     * Place the selected one (which overrides others) at the beginning of the list
     *
     * @param iudd
     * @param selections
     */
    private void addSelectedInstallGroupToSelectionInputList(IUDeploymentDescriptor iudd, List selections) {
        final String METHOD = "addSelectedInstallGroupToSelectionInputList";
        logger.traceEntry(CLASSNAME, METHOD, iudd, selections);

        InstallGroupSelectionInput selectedGroup = null;
        // look for selected install group
        for (int i=0; i < selections.size(); i++) {
            // If several groups are selected, the last one wins. validateMultipleGroups has
            // already rejected two different selected group names.
            SelectionInput sInput = (SelectionInput) selections.get(i);
            if (sInput instanceof InstallGroupSelectionInput && sInput.isSelected()) {
                selectedGroup = (InstallGroupSelectionInput) sInput;
            }
        }
        
        /* no installation group has been explicitly selected, find out if there is a default group
         * specified in the IUDD
         * If so, put this install group at the beginning of the list, it will take precedence
         * over the **features** only.
         * */
        if (selectedGroup == null) {
            // A descriptor with no groups element adds no group, and the existing
            // InstallGroupSelectionInputs stay in the list.
            if(iudd.getRootIU().getGroups()==null){
            	logger.traceExit(CLASSNAME, METHOD);
            	return;
            }
            String defaultGroupName = iudd.getRootIU().getGroups().getDefault();
            if (defaultGroupName != null) {
                InstallationGroup ig = iudd.getGroup(defaultGroupName);
                // A default group name that does not resolve to a group in the descriptor is a
                // descriptor error and is thrown unchecked.
                if (ig == null) {
                    String[] params = new String[]{defaultGroupName};
                    IUProcessorRuntimeException iupre = new IUProcessorRuntimeException(
                            CLASSNAME, METHOD,
                            "The default group, " + defaultGroupName + " does not reference an existing install group in the descriptor",
                            "default_group_install_group_mismatch",
                            params
                    );
                    logger.traceException(CLASSNAME, METHOD, iupre);
                    logger.traceExit(CLASSNAME, METHOD);
                    throw iupre;
                }
                /* Not explicitly selected. Check if default was deselected */
                boolean isSelected = true;
                for (int i=0; i < selections.size(); i++) {
                    SelectionInput sInput = (SelectionInput) selections.get(i);
                    // Only an explicit deselection with the same name as the default suppresses
                    // it. Deselections of other groups have no effect here.
                    if (sInput instanceof InstallGroupSelectionInput && 
                            !sInput.isSelected() &&
                            sInput.getSelectionID().getName().equals(defaultGroupName)) {
                        isSelected = false;
                        logger.trace2(CLASSNAME, METHOD, "The default install group " + defaultGroupName + " was specifically deselected.");
                    }
                }
                if (isSelected) {
                    selectedGroup = new InstallGroupSelectionInput(
                            (RootIUTypeID) iudd.getRootTypeID(),
                            defaultGroupName, 
                            true
                            );
                } 
            }
        }

        // Next pass: remove all install group selections
        for(int i=0; i < selections.size();) {
            if (selections.get(i) instanceof InstallGroupSelectionInput) {
                selections.remove(i);
            }
            else
                i++;    // only increment counter if element is not removed
        }

        /*
            Since the order of selections is important, setting a selectedGroup to the
            first element of the list would affect the later selections.

            The selection pass method (selectNodes) will translate the
            InstallationGroup SelectionInput into the list of features it contains,
            and then process those feature selections in order
        */
        if (selectedGroup != null) {
            // The chosen group goes to index 0. It expands to feature selections that come before
            // the explicit feature selections, so the explicit ones take precedence over it.
            selections.add(0, selectedGroup);
        }
        logger.traceExit(CLASSNAME, METHOD);
    }


    /**
     * This method will walk the tree and select all nodes which are required for install
     * For each node,
     * It will first process all required children ( via processRequiredFeatures method )
     * then will walk its own children stack
     * @param node
     */
    private void selectRequiredChildren(IUInstanceNode node) {
        final String METHOD = "selectRequiredChildren";
        logger.traceEntry(CLASSNAME, METHOD,node);
        IUBaseNode[] children = node.getChildren();
        if(children != null){
	        for (int i=0; i < children.length; i++) {
	            if( children[i].isFeature() ) {
	                processRequiredFeatures((IUInstanceNode) children[i]);
	            }
	            else if (children[i] instanceof IUInstanceNode) {
	                selectRequiredChildren((IUInstanceNode) children[i]);
	            }
	            else if (children[i] instanceof IURefNode) {
	                IURefNode refNode = (IURefNode) children[i];
	                IUInstanceNode refRoot = getRefRootNode(refNode);
	                selectRequiredChildren(refRoot);
	            }
	        }}
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method will process whatever children node has been passed
     * if the node is required and its ancestors are selected, it will select that node
     * and its linked nodes, and process child features for any additional required features
     * @param fNode
     */
    private void processRequiredFeatures(IUInstanceNode fNode) {
        final String METHOD = "processFeature";
        logger.traceEntry(CLASSNAME, METHOD,fNode);

        Feature f = fNode.getFeature();
        logger.trace3(CLASSNAME, METHOD,"EMF Feature object = " + f );
        // If already selected or if this is a required feature
        if (fNode.getSelected() || f.isRequired()) {
            boolean ancestorsSelected = ancestorsSelected(fNode.getParent());
            boolean justSelected = false;

            // A feature that is already selected is not counted again, so running this pass
            // repeatedly does not inflate reference counts. A required feature under an unselected
            // parent is skipped.
            if (!fNode.getSelected() && f.isRequired() && ancestorsSelected) {
                logger.trace2(CLASSNAME, METHOD,"Selecting required feature " + f);
                fNode.incrementRefCount();
                fNode.setSelected(true);
                justSelected = true;
            }

            if (fNode.getSelected() && ancestorsSelected) {
                IUBaseNode[] featureChildren = fNode.getChildren();
                // A selected feature whose ancestors are selected has its child features walked.
                // Only a feature selected in this call counts its links: reference links select
                // and recurse into their linked feature, while plain links only select their target.
                for (int i=0; i < featureChildren.length; i++) {
                    if (featureChildren[i].isFeature()) {
                        processRequiredFeatures((IUInstanceNode) featureChildren[i]);
                    }
                    else if (justSelected && featureChildren[i] instanceof IURefLinkNode) {
                        IURefLinkNode refFeatureNode = (IURefLinkNode) featureChildren[i];
                        /* Get linked feature */
                        refFeatureNode.getIUDD();
                        IUBaseNode linkedNode = refFeatureNode.getLinkedNode();
                        linkedNode.incrementRefCount();
                        linkedNode.setSelected(true);
                        processRequiredFeatures((IUInstanceNode) linkedNode);
                    }
                    else if (justSelected && featureChildren[i] instanceof IULinkNode) {
                        IULinkNode linkNode = (IULinkNode) featureChildren[i];
                        IUBaseNode linkedNode = linkNode.getLinkedNode();
                        linkedNode.incrementRefCount();
                        linkedNode.setSelected(true);
                    }
                }
            }
        }
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This method will set up the selections that come from an install group
     * since that install group selection overrides the current selection list,
     *  the installGroupSelection can be put at the beginning list.
     * @param iudd IUDeploymentDescriptor
     * @param selections List representing selections for this tree
     * @param groupName String representing the install group with the required data
     * @return List representing install group choices
     */
    private List collectFeaturesFromInstallGroup(IUDeploymentDescriptor iudd, List selections, String groupName) {
        final String METHOD = "collectFeaturesFromInstallGroup";
        logger.traceEntry(CLASSNAME, METHOD, new Object[]{iudd, selections, groupName});

        InstallationGroup ig = iudd.getGroup(groupName);
        // Assumes the group exists. An unknown group name gives a null ig, and calling getFeature
        // on it throws a NullPointerException.
        List features = ig.getFeature();
        for (int j = 0; j < features.size(); j++) {
            FeatureType feature = (FeatureType) features.get(j);
            String featureID = feature.getFeatureIDRef();
            iudd.getFeature(featureID);
            // A selection value of 1 means selected, and any other value means deselected.
            boolean isSelected = feature.getSelection().getValue()==1;
            FeatureSelectionInput
                    fsi = new FeatureSelectionInput(iudd.getFeature(featureID), isSelected);
            // Each feature is inserted at index 0, so the group's features end up in reverse order
            // at the head of the list, before anything already present.
            selections.add(0, fsi);
        }
        logger.traceExit(CLASSNAME,METHOD, selections);
        // Returns the same list object it was given, which has been changed in place.
        return selections;
    }
    
    /**
     * This method is used for refIUs for any install group information
     * if it finds a referenced IU, it will process the installGroup options specified
     *
     * @param iudd
     * @param node
     * @throws IUProcessorException
     */
    private void checkAllNodeRefIU(IUDeploymentDescriptor iudd, IUBaseNode node, List selections) throws IUProcessorException {

        final String METHOD = "checkAllNodeRefIU";
        logger.traceEntry(CLASSNAME,METHOD,node);

        if (node != null) {
            // is refIU
            if (node instanceof IURefNode) {
                if (node.isReferencedIU()) {
                    // External Refiu
                    ReferencedIU referencedIU = (ReferencedIU) node.getEObject();
                    FeatureSelectionsType fsType = referencedIU.getFeatureSelections();

                    if ( fsType != null ) {
                        String externalInstallGroupName = fsType.getExternalInstallGroup();
                        /* Get tree instance to start and process new selection */
                        IUInstanceTree refTree = ((IURefNode)node).getReferencedTreeInstance();
                        IUDeploymentDescriptor refIUDD = (IUDeploymentDescriptor) refTree.getIUDD();

                        /**
                         * This section will add in the install group indicated by the refIU
                         */
                        if (externalInstallGroupName != null) {
                            /*
                            Is an external install group. Collect the features specified in
                            the IUDD for that install group
                            
                            This creates a FeatureSelectionInput for each feature in that group
                            and adds those selections to the beginning of the list
                              */
                            selections = collectFeaturesFromInstallGroup(refIUDD, selections, externalInstallGroupName);
                        } else {
                            /* Is not an external install group
                            	get the default group from referenced IUDD */
                            if(refIUDD.getRootIU().getGroups()!=null){
                            	String defaultGroupName = refIUDD.getRootIU().getGroups().getDefault();
                            	if (defaultGroupName != null) {
                                    selections = collectFeaturesFromInstallGroup(refIUDD, selections, defaultGroupName);
                            	}
                            	else {
                                	logger.trace2(CLASSNAME, METHOD, "no external install group or default group specified for " + referencedIU);
                            	}
                            }
                        }

                        /**
                         * This section will add in the features indicated by the refIU
                         */
                        List fs = fsType.getFeatureSelection();
                        if (fs != null) {
                            for (int i = 0; i < fs.size(); i++) {
                                FeatureSelectionType aFeatureSelectionType =
                                        (FeatureSelectionType) fs.get(i);
                                String aExternalName = aFeatureSelectionType.getExternalName();
                                Selection selection = aFeatureSelectionType.getSelection();
                                boolean isSelected = selection.getValue()==1;
                                if (isSelected){
                                    Feature f = refIUDD.getFeatureByName(aExternalName);
                                    FeatureSelectionInput
                                            aFeatureSelectionInput = new FeatureSelectionInput(f);
                                    selections.add(aFeatureSelectionInput);
                                }else{ // if deselected,remove the same from list if present
                                   Iterator itr = selections.iterator();
                                   int count = 0;
                                   while (itr.hasNext()) {
                                	   Object obj_temp = itr.next();
                                	   if(obj_temp instanceof FeatureSelectionInput){
                                		   FeatureSelectionInput fsi_temp = (FeatureSelectionInput)obj_temp;
                                		   if ( aExternalName.equals( fsi_temp.getSelectionID().getName()) ){
                                			   // Removes by index and then breaks at once, so the
                                			   // iterator is never advanced after the list has
                                			   // changed, which would otherwise throw
                                			   // ConcurrentModificationException.
                                			   selections.remove(count);
                                			   break;
                                		   }
                                	   }
                                	   count++;
                                   } // end while loop
                                }
                            }
                        }
                        else
                        	logger.trace2(CLASSNAME, METHOD, "no featureSelection elements specified in " + referencedIU);
                    } else {
                        /* No featureSelections information
                           Need to find the default group and adjust selection */

                        // Get tree instance to start and process new selection
                        IUInstanceTree refTree = ((IURefNode)node).getReferencedTreeInstance();
                        IUDeploymentDescriptor refIUDD = (IUDeploymentDescriptor) refTree.getIUDD();

                        /*
                            if the referenced IU (or any of its children) have a selected install group, add that on
                            to the list. A selected install group will always override other selections
                        
                        */
                        addSelectedInstallGroupToSelectionInputList(refIUDD, selections);
                        
                        /* Is not an external install group
                        	get the default group from referenced IUDD*/
                        if(refIUDD.getRootIU().getGroups()!=null){
                        	 String defaultGroupName = refIUDD.getRootIU().getGroups().getDefault();
                        	 if (defaultGroupName != null) {
                                 logger.trace2(CLASSNAME, METHOD, "features from default group " + defaultGroupName  + " selected for " + referencedIU);
                                 selectNodes(refIUDD, collectFeaturesFromInstallGroup(refIUDD, new ArrayList(), defaultGroupName));
                         	}
                        }
                        else {
                            logger.trace2(CLASSNAME, METHOD,
                                    "featureSelections/externalInstallGroup/default group not specified for " + referencedIU);
                        }
                    }    // endif
                }
                else {
                    /* Need to recurse referenced tree for deeper selection */
                    checkAllNodeRefIU (iudd, ((IURefNode)node).getReferencedRootIU(), selections );
                }
            }
            else if (node instanceof IUInstanceNode && node.isIU()) {
                // process each child
                IUInstanceNode iuNode = (IUInstanceNode) node;
                IUBaseNode[] children = iuNode.getChildren();
                for (int i = 0; i < children.length; i++) {
                    checkAllNodeRefIU(iudd, children[i], selections);
                }
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method runs recursively down and selects everything
     * it walks down all the children and selects everything, and
     * changes the reference count by 1
     * @param node
     */
    private void selectAllChildren(IUBaseNode node) {
        final String METHOD = "selectAllChildren";
        logger.traceEntry(CLASSNAME,METHOD, node);

        if (node != null) {
            // Every node reached is counted and selected, including link and ref nodes. Reference
            // counts go up by one each time this runs.
            node.incrementRefCount();
            node.setSelected(true);
            if (node instanceof IUInstanceNode) {
                IUInstanceNode iuNode = (IUInstanceNode) node;
                IUBaseNode[] children = iuNode.getChildren();
                for (int i = 0; i < children.length; i++) {
                    selectAllChildren(children[i]);
                }
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * Make sure ancestors of node are selected all the way up in order for
     * the node to be selected.
     * @param node
     * @return
     *
     */
    protected boolean ancestorsSelected(IUBaseNode node) {
        final String METHOD = "ancestorsSelected";
        logger.traceEntry(CLASSNAME,METHOD,node);
        boolean ancestorsSelected = false;
        // A null node means the root has been passed, so the whole chain counts as selected. One
        // unselected node anywhere up the chain makes the result false.
        if (node == null) {
            ancestorsSelected = true;
        // Check ancestors
        } else {
            logger.trace2(CLASSNAME,METHOD,"Checking ancestors of node: " + node.getNodeId());
            if (node.getSelected()) {
                ancestorsSelected = ancestorsSelected(node.getParent());
            } else {
                ancestorsSelected = false;
            }
        }
        logger.traceExit(CLASSNAME,METHOD,ancestorsSelected+ "");
        return ancestorsSelected;
    }

    /**
     * This runs a list of validations on the selections passed in
     * it will check: instances checks, multiple install groups, required features only,
     * required features
     * @param selections list of SelectionInputs representing selections to check for validity
     * @throws IUProcessorException
     */
    private void validateSelectionInputList(IUDeploymentDescriptor iudd, List selections) throws IUProcessorException {
        final String METHOD = "validateSelectionInputList";
        logger.traceEntry(CLASSNAME,METHOD, selections);
        validateContent(selections);
        validateMultipleGroups(selections);
        validateRequiredFeaturesOnly(iudd, selections);
        validateRequiredFeatures(selections);
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method will loop through all the selections to make sure they are all SelectionInput instances
     * @param selections
     * @throws IUProcessorException
     */
    private void validateContent(List selections) throws IUProcessorException {
        final String METHOD = "validateContent";
        logger.traceEntry(CLASSNAME,METHOD, selections);
        for (Iterator it=selections.iterator(); it.hasNext();) {
            Object o = it.next();
            if (!(o instanceof SelectionInput)) {
                String[] params = new String[]{o.toString()};
                SelectFeatureException sfe = new SelectFeatureException(
                        CLASSNAME,METHOD, "Invalid SelectionInput: " + o,
                        "invalid_selection_input", params);
                logger.traceException(CLASSNAME,METHOD, sfe);
                logger.traceExit(CLASSNAME,METHOD);
                throw sfe;
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method will check to make sure that only one install group is selected
     * checks that only 1 InstallationGroup is in selections and selected
     * @param selections
     * @throws IUProcessorException
     */
    private void validateMultipleGroups(List selections) throws IUProcessorException {
        final String METHOD = "validateMultipleGroups";
        logger.traceEntry(CLASSNAME,METHOD,selections);

        String selectedGroup = null;
        SelectionInput selInput = null;
        for (Iterator it=selections.iterator(); it.hasNext();) {
            selInput = (SelectionInput) it.next();
            if (selInput instanceof InstallGroupSelectionInput) {
                if (selInput.isSelected()) {
                    String name = selInput.getSelectionID().getName();
                    if (selectedGroup != null && !selectedGroup.equals(name) ) {
                        String[] params = new String[]{selectedGroup, name};

                        MultipleInstallationGroupsException sfe = new MultipleInstallationGroupsException(
                                CLASSNAME,
                                METHOD, "2 install groups selected: " +
                                selectedGroup + " and " + name, "two_install_groups_selected",
                                params);

                        logger.traceException(CLASSNAME,METHOD,sfe);
                        throw sfe;
                    }
                    selectedGroup = name;
                }
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method will check to make sure that if the requiredFeaturesOnly option is selected
     * if so, it will adjust selection list to add install groups and such
     * @param selections
     * @throws IUProcessorException
     */
    private void validateRequiredFeaturesOnly(IUDeploymentDescriptor iudd, List selections) throws IUProcessorException {
        final String METHOD = "validateRequiredFeaturesOnly";
        logger.traceEntry(CLASSNAME,METHOD, selections);

        // REQUIRED_FEATURES_ONLY is compared by identity and has to be the only entry in the list.
        if (selections.size() > 1) {
            for (Iterator it=selections.iterator(); it.hasNext();) {
                if (it.next() == SelectionInput.REQUIRED_FEATURES_ONLY ) {
                    SelectFeatureException sfe = new SelectFeatureException(
                            CLASSNAME, METHOD,
                            "REQUIRED_FEATURES_ONLY, if specified, must be the only SelectionInput",
                            "required_features_only"
                    );
                    logger.traceException(CLASSNAME, METHOD, sfe);
                    throw sfe;
                }
            }
        } else if (selections.size() == 1) {
            if (selections.get(0) == SelectionInput.REQUIRED_FEATURES_ONLY ) {
                // The marker is swapped for an explicit deselection of the default group, so
                // addSelectedInstallGroupToSelectionInputList will not add that group.
                selections.remove(0);
                /* Removed REQUIRED_FEATURES_ONLY. Find default group and deselect it,
                   if it exists */
                if(iudd.getRootIU().getGroups() == null || iudd.getRootIU().getGroups().getDefault() == null ){
                	//do nothing
                }
                else{
                	String defaultGroupName = iudd.getRootIU().getGroups().getDefault();
                	logger.trace2(CLASSNAME, METHOD, "Deselecting default group " + defaultGroupName
                			+ " for REQUIRED_FEATURES_ONLY");
                	SelectionInput selInput = new InstallGroupSelectionInput(
                			(RootIUTypeID) iudd.getRootTypeID(), defaultGroupName, false);
                	selections.add(selInput);
                }
                logger.trace2(CLASSNAME, METHOD, "selections = " + selections);
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method checks to make sure that the required dependencies are not being changed
     * it will throw an exception if you try to deselect a requried feature
     * @param selections
     * @throws IUProcessorException
     */
    private void validateRequiredFeatures(List selections) throws IUProcessorException {
        final String METHOD = "validateRequiredFeatures";
        logger.traceEntry(CLASSNAME,METHOD, selections);

        SelectionInput selInput = null;
        for (Iterator it=selections.iterator(); it.hasNext();) {
            selInput = (SelectionInput) it.next();
            if (selInput instanceof FeatureSelectionInput) {
                if (!selInput.isSelected() ) {
                    FeatureSelectionInput fInput = (FeatureSelectionInput) selInput;
                    IUInstanceNode fNode = getFeatureNodeFromSelInput(fInput);
                		// Features that cannot be found (skipped for incremental updates and
                		// fixes) are not checked.
                		if(fNode == null) continue;  // skipping selection
                    Feature f = fNode.getFeature();
                    // Deselecting a required feature is rejected only when the feature and all its
                    // ancestors are selected; a required feature under an unselected parent may be
                    // deselected.
                    if ( f.isRequired() && ancestorsSelected(fNode) ) {
                        String[] params = new String[]{f.toString()};
                        SelectFeatureException sfe = new SelectFeatureException(
                                CLASSNAME,METHOD, "Cannot deselect a required feature: " + f,
                                "cannot_deselect_required_feature", params);
                        logger.traceException(CLASSNAME,METHOD,sfe);
                        logger.traceExit(CLASSNAME,METHOD);
                        throw sfe;
                    }
                }
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     *
     * @param selections
     * @throws IUProcessorException
     */
    private void selectNodes(IUDeploymentDescriptor iudd, List selections) throws IUProcessorException {
        final String METHOD = "selectNodes";
        logger.traceEntry(CLASSNAME, METHOD, iudd, selections);
        if(selections != null){
        List sel = new ArrayList(selections);
        
        for (int i = 0; i < sel.size(); i++) {
            if (sel.get(i) instanceof InstallGroupSelectionInput) {
                /* First look for selected group */
                InstallGroupSelectionInput ss = (InstallGroupSelectionInput) sel.get(i);
                logger.trace2(CLASSNAME, METHOD, "Replacing install group selection " + ss);
                String groupName = ss.getSelectionID().getName();
                // Each group's features are put at the front of the list, so they run before
                // explicit feature selections, which are applied later and so override the group.
                // The loop walks a copy (sel) because the list is modified while this runs.
                selections = collectFeaturesFromInstallGroup(iudd, selections, groupName);
            }
        }
        /* Remove all install group selection inputs */
        for(int i = 0; i < selections.size(); i++) {
            // The i-- keeps the index on the element that slides into the removed slot, so
            // adjacent install group entries are all removed.
            if (selections.get(i) instanceof InstallGroupSelectionInput) {
                selections.remove(i--);
            }
        }
        }
        if (selections != null) {
            // The order of the list matters: a later deselection of the same feature decrements
            // the count that an earlier selection incremented.
            for (Iterator it=selections.iterator(); it.hasNext();) {
                Object o = it.next();
                if (o instanceof SelectionInput) {
                    if (o instanceof FeatureSelectionInput) {
                        FeatureSelectionInput fInput = (FeatureSelectionInput) o;
                        IUInstanceNode fNode = getFeatureNodeFromSelInput(fInput);
                            if(fNode == null) continue;  // skipping selection
                        /* Adjust reference counts and selection states */
                        if (fInput.isSelected()) {
                            fNode.incrementRefCount();
                            fNode.setSelected(true);
                        } else { /* !isSelected */
                            fNode.decrementRefCount();
                            // A node is deselected only when its reference count drops to zero.
                            // Example: two selections give a count of 2, so one deselection leaves
                            // it at 1 and it stays selected.
                            if (fNode.getRefCount() == 0) {
                                fNode.setSelected(false);
                                /* deselect all children */
                                selectIUs(fNode, false);
                            }
                        }
                        // This is checked after the adjustment, so a feature that is still
                        // selected after a deselection (count above zero) has its IUs or children
                        // selected again.
                        if (fNode.getSelected()) {
                            /* Determine if all children should be selected */
                            if (fInput.getSelectAllChildren()) {
                                selectAllChildren(fNode);
                            } else { /* Need to select IL - all IUs for this instance */
                                selectIUs(fNode, true);
                            }
                        } else { /* was just deselected in this pass */
                            logger.trace2("SelectFeatures","selectNodes"
                                    ,fNode + " was already deselected");
                        }
                    } else { /* Not FeatureSelectionInput */
                        String[] params = new String[]{o.toString()};
                        SelectFeatureException sfe = new SelectFeatureException(
                                CLASSNAME,METHOD,
                                "Only FeatureSelectionInput is supported at this time: " + o,
                                "only_feature_selection_input",
                                params
                                );
                        logger.traceException(CLASSNAME,METHOD,sfe);
                        logger.traceExit(CLASSNAME,METHOD);
                        throw sfe;
                    } 
                }
            }
        }

        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method will look for referenced features and processes them for selection
     * checks for any IFREQ info, will make sure those were selected, and then will
     * connect the RefLinkFeature to its linked Feature
     * @param node
     */
    private void selectReferencedFeatures(IUBaseNode node) {
        final String METHOD = "selectReferencedFeatures";
        logger.traceEntry(CLASSNAME,METHOD, node);
        if (node != null) {
            if (node instanceof IURefLinkNode) {
                IURefLinkNode refFeatureNode = (IURefLinkNode) node;
                ReferencedFeature refFeature = (ReferencedFeature) refFeatureNode.getEObject();

                /* Need to check all IFREQs now to make sure they're selected */
                boolean ifReqsSelected = true;
                IfReqType ifReq = refFeature.getIfReq();
                if (ifReq != null) {
                    List featureIDREFs = ifReq.getFeatureIDRef();
                    // Stops at the first IFREQ feature that is not selected. All of them have to
                    // be selected for the reference to count.
                    for (int i=0; ifReqsSelected && i < featureIDREFs.size(); i++) {
                        String featureID = ((FeatureType) featureIDREFs.get(i)).getFeatureIDRef();
                        IUInstanceTree tree = node.getTreeInstance();
                        FeatureIUTypeID fID = ((IUDeploymentDescriptor) tree.getIUDD()).getFeatureIUTypeID(featureID);
                        IUBaseNode fNode = tree.getIUBaseNode(fID);

                        if (!fNode.getSelected()) {
                            logger.trace2(CLASSNAME,METHOD,"IFREQ " + featureID + " is not selected");
                            ifReqsSelected = false;
                        }
                    }
                }

                // A reference whose IFREQs are not all selected, or whose parent chain is not
                // selected, has its count decremented and is deselected when the count reaches
                // zero. Its linked node's IUs are released along with it.
                if (!ifReqsSelected || !ancestorsSelected(refFeatureNode.getParent())) {
                    /* Need to make sure that we remove this reference
                       if all ifreqs have not been selected */
                    IUBaseNode linkedNode = refFeatureNode.getLinkedNode();

                    // Deselect referenced feature and linked node
                    refFeatureNode.decrementRefCount();
                    if (refFeatureNode.getRefCount() == 0) {
                        refFeatureNode.setSelected(false);
                    }
                    linkedNode.decrementRefCount();
                    if (linkedNode.getRefCount() == 0) {
                        linkedNode.setSelected(false);
                        // Since we deselected this, we need to remove those IU nodes
                        selectIUs((IUInstanceNode) linkedNode, false);
                    }
                } else {

                    refFeatureNode.incrementRefCount();
                    refFeatureNode.setSelected(true);

                    /* Select all IUs for the referenced feature */
                    IUBaseNode linkedNode = refFeatureNode.getLinkedNode();

                    linkedNode.incrementRefCount();
                    linkedNode.setSelected(true);
                    selectIUs((IUInstanceNode) linkedNode, true);

                }
            }

            if (node instanceof IUInstanceNode) {
                IUBaseNode[] children = ((IUInstanceNode) node).getChildren();
                for (int i = 0; i < children.length; i++) {
                    if (children[i] instanceof IURefNode) {
                        IURefNode refNode = (IURefNode) children[i];
                        /*
                          use the referenced tree instance directly 
                        */
                        IUInstanceNode refRootNode =
                        		(IUInstanceNode) refNode.getReferencedTreeInstance().getRootElement();
                        selectReferencedFeatures(refRootNode);
                    } else {
                        selectReferencedFeatures(children[i]);
                    }
                }
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method walks down the selected nodes, selects their IUs without changing
     * reference counts, selects required child features that are not yet selected
     * and recurses into child features and referenced trees
     * @param node
     */
    private void cleanSelections(IUInstanceNode node) {
        final String METHOD = "cleanSelections";
        logger.traceEntry(CLASSNAME,METHOD, node);

        if (node != null) {
            if (node.getSelected()) {
                /* Select the IUs of this node without changing reference counts */
            	selectIUs(node, true, false);

                IUBaseNode[] children = node.getChildren();
                for (int i=0; i < children.length; i++) {
                    if (children[i] instanceof IUInstanceNode) {
                        if (children[i].isFeature()) {
                            /* Feature*/
                            if (!children[i].getSelected() && children[i].getFeature().isRequired()) {
                                children[i].incrementRefCount();
                                children[i].setSelected(true);
                            }

                            cleanSelections((IUInstanceNode) children[i]);
                        }
                    }
                    if (children[i] instanceof IURefNode) {
                        IUInstanceNode refRootNode = getRefRootNode((IURefNode) children[i]);
                        cleanSelections(refRootNode);
                    }
                }
            } else {
                logger.trace2(CLASSNAME,METHOD,"The node " + node + " was already deselected");
            }
        }

        logger.traceExit(CLASSNAME,METHOD);
    }

    private IUInstanceNode getRefRootNode(IURefNode refNode) {
        final String METHOD = "getRefRootNode";
        logger.traceEntry(CLASSNAME,METHOD,refNode);
        IUInstanceTree refTree = refNode.getReferencedTreeInstance();
        IUInstanceNode refRootNode = (IUInstanceNode) refTree.getRootElement();
        logger.traceExit(CLASSNAME,METHOD,refRootNode);
        return refRootNode;
    }

    private void deselectAllChildren(IUInstanceNode node) {
        final String METHOD = "deselectAllChildren";
        logger.traceEntry(CLASSNAME,METHOD, node);

        if (node != null) {
            IUBaseNode[] children = node.getChildren();
            for (int i=0; i < children.length; i++) {
                children[i].decrementRefCount();
                if (children[i].getRefCount() == 0) {
                    children[i].setSelected(false);
                    if (children[i] instanceof IUInstanceNode) {
                        deselectAllChildren((IUInstanceNode) children[i]);
                    }
                }
            }
        }

        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * Select all the subnodes of an IU
     * @param fNode
     * @param selectState
     */
    private void selectIUs(IUInstanceNode fNode, boolean selectState) {
        final String METHOD = "selectIUs";
        logger.traceEntry(CLASSNAME,METHOD,fNode );
        selectIUs(fNode, selectState, true);
        logger.traceExit(CLASSNAME,METHOD);
    }
    /**
     * Select all the subnodes of an IU
     * @param fNode
     * @param selectState
     * @param inc whether reference counts are updated
     */
    private void selectIUs(IUInstanceNode fNode, boolean selectState, boolean inc) {
        final String METHOD = "selectIUs";
        logger.traceEntry(CLASSNAME,METHOD,fNode );
        IUBaseNode[] children = fNode.getChildren();
        for (int i=0; i < children.length; i++) {
            if (children[i] instanceof IULinkNode) {
                /* Get linked node */
                IULinkNode linkNode = (IULinkNode) children[i];
                IUInstanceTree tree = fNode.getTreeInstance();
                IUBaseNode iuNode = tree.getIUBaseNode(linkNode.getLinkedNodeId());

                // Selection is done only when the feature and its whole parent chain are selected.
                // Otherwise, even when selectState is true, the call acts as a deselection.
                if (selectState && ancestorsSelected(fNode)) {
                    logger.trace1(CLASSNAME,METHOD,"Selecting IU " + iuNode.getNodeId());
                    
                    if (inc) {
                        iuNode.incrementRefCount();
                    }
                    iuNode.setSelected(true);
                    /* Selects all children */
                    selectAllChildren(iuNode);
                } else {
                    logger.trace1(CLASSNAME,METHOD,"Deselecting IU " + iuNode.getNodeId());
                    // When inc is false the deselect branch does nothing, so states are only ever
                    // cleared through reference counts.
                    if (inc) {
                        iuNode.decrementRefCount();
                        if (iuNode.getRefCount() == 0) {
                            iuNode.setSelected(false);
                        }
                    }
                }
            } else if (children[i] instanceof IURefLinkNode) {
                /* Need to process all required features for RefLinkFeature */
                IURefLinkNode refFeatureNode = (IURefLinkNode) children[i];
                /* Get linked feature */
                refFeatureNode.getIUDD();
                IUBaseNode linkedNode = refFeatureNode.getLinkedNode();

                if (selectState && ancestorsSelected(fNode)) {
                    logger.trace1(CLASSNAME,METHOD,"Selecting RefFeature " + linkedNode);

                    if (inc) {
                        linkedNode.incrementRefCount();
                    }
                    linkedNode.setSelected(true);
                    if (inc) {
                        refFeatureNode.incrementRefCount();
                    }
                    refFeatureNode.setSelected(true);
                    // Once a referenced feature has been selected, the required features under its
                    // linked node are selected as well.
                    processRequiredFeatures((IUInstanceNode) linkedNode);
                } else {
                    // Deselect the referenced feature and its linked node
                    logger.trace1(CLASSNAME,METHOD,"Deselecting RefFeature " + linkedNode);
                    if (inc) {
                        linkedNode.decrementRefCount();
                        refFeatureNode.decrementRefCount();
                        if (linkedNode.getRefCount() == 0) {
                            linkedNode.setSelected(false);
                        }
                        if (refFeatureNode.getRefCount() == 0) {
                            refFeatureNode.setSelected(false);
                        }
                    }
                }
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }

    /**
     * This method will grab the feature corresponding to a Selction Input
     * @param fInput FeatureSelectionInput
     * @throws IUProcessorException
     */
    private IUInstanceNode getFeatureNodeFromSelInput(FeatureSelectionInput fInput) throws IUProcessorException {
        final String METHOD = "getFeatureNodeFromSelInput";
        logger.traceEntry(CLASSNAME,METHOD,fInput);

        SelectionID sid = fInput.getSelectionID();
        IUInstanceTree tree = iuproc.getTree(sid.getRootTypeID());
        IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) tree.getIUDD();
        // Looks the feature up by its selection name in the descriptor of the tree that the
        // selection's root type ID points to.
        Feature f = iudd.getFeatureByName(sid.getName());
        // a missing feature is skipped for incremental updates and fixes
        if (f == null) {
        	IUBaseNode rNode = tree.getIUBaseNode(iudd.getRootTypeID());
        	// A missing feature is only allowed when the root is an incremental update or a fix;
        	// in that case null is returned and callers skip the selection.
        	if ( rNode!=null && ( rNode.isIncrementalUpdate()|| rNode.isFix() ) ) {
                logger.trace1(CLASSNAME,METHOD,"Couldn't find feature " + sid.getName() + ". Skipping selection.");
                logger.traceExit(CLASSNAME,METHOD);
                return null;
        	} else {
	            String[] params = new String[]{sid.getName()};
	            SelectFeatureException sfe = new SelectFeatureException(
	                    CLASSNAME, METHOD,
	                    "Cannot find feature selection in IUDD",
                        "feature_not_found", params
                    );
                logger.traceException(CLASSNAME, METHOD, sfe);
                logger.traceExit(CLASSNAME, METHOD,null);
                throw sfe;	        	
        	}
        }

        FeatureIUTypeID fIUTypeID = IUTypeIDFactory.createFeatureIUTypeID(f);
        IUInstanceNode fNode = (IUInstanceNode) tree.getIUBaseNode(fIUTypeID);
        logger.traceExit(CLASSNAME,METHOD,fNode);
        return fNode;
    }


    void pruneUnselectedNodes(RootTypeID treeID) throws IUProcessorException  {
        final String METHOD = "pruneUnselectedNodes";
        logger.traceEntry(CLASSNAME,METHOD, treeID);
        IUInstanceTree tree = iuproc.getTree(treeID);
        if (tree == null) {
            logger.trace1(CLASSNAME,METHOD,"Could not find tree: " + treeID);
            logger.traceExit(CLASSNAME,METHOD);
            return;
        }
        if (tree.getIUBaseNode(tree.getRootNodeId()) instanceof IUInstanceNode) {
            IUInstanceNode rootNode = (IUInstanceNode) tree.getIUBaseNode(tree.getRootNodeId());
            /* loop through all the top level IU nodes to deselect */
            IUBaseNode[] topChildren = rootNode.getChildren();
            for (int i=0; i < topChildren.length; i++) {
                pruneUnselectedNodes(topChildren[i]);
            }
        }    
        logger.traceExit(CLASSNAME,METHOD);
    }


    private void removeAllChildren(IUBaseNode node) {
        final String METHOD = "removeAllChildren(IUBaseNode)";
        /* Get linked refIuNode if refIu is shared, 
        ** but not selected in for addfeature ,then remove that refIuTree 
        ** from iuproc. */
        if (node instanceof IURefNode) {
        	// The referenced tree is deleted when every reference to it is federated (federated
        	// count equals the reference count) or when the ref node is unselected.
        	if ( (node.getFederatedRefCount() == node.getRefCount()) ||
        			!node.getSelected() ) {
				iuproc.deleteTree (
					((IURefNode)node).getReferencedRootIU().getIUDD().getRootTypeID());
        	}
        }else if (node instanceof IULinkNode) {
            IUBaseNode child = ((IULinkNode) node).getLinkedNode();
            removeAllChildren(child);
        } else if (node instanceof IUInstanceNode) {
            IUInstanceNode iuNode = (IUInstanceNode) node;
            IUBaseNode[] children = iuNode.getChildren();
            for (int i=0; i < children.length; i++) {
                removeAllChildren(children[i]);
            }
        }
        // remove node from tree
        if ( !node.getSelected() && !node.descendentsSelected() 
                && !node.isRequisite() ) {
            logger.trace1(CLASSNAME, METHOD,"Removing node from tree: " + node.getNodeId());
            node.getTreeInstance().remove(node);
        }
    }

    private void pruneUnselectedNodes(IUBaseNode node) throws IUProcessorException {
        final String METHOD = "pruneUnselectedNodes(IUBaseNode)";
        logger.traceEntry(CLASSNAME, METHOD, node);

        // A node with no selection, no selected descendants and no requisite role is removed along
        // with its whole subtree. Anything else is walked further by node type.
        if ( ( !node.getSelected() && !node.descendentsSelected()
                    && !node.isRequisite() ) ) {
            logger.trace1(CLASSNAME, METHOD, "Removing node from tree: " + node.getNodeId());
            removeAllChildren(node);
        } else if (node instanceof IUInstanceNode) {
            logger.trace2(CLASSNAME, METHOD,"Processing children of node " + node.getNodeId());
            IUInstanceNode iuNode = (IUInstanceNode) node;
            IUBaseNode[] children = iuNode.getChildren();
            for (int i=0; i < children.length; i++) {
                pruneUnselectedNodes(children[i]);
            }
        } else if (node instanceof IULinkNode) {
            IUBaseNode iuNode = ((IULinkNode) node).getLinkedNode();
            // An unselected link is removed, and the removal follows its linked node.
            if (!node.getSelected()) {
                removeAllChildren(node);
            } else {
                pruneUnselectedNodes(iuNode);
            }
        } else if (node instanceof IURefNode) {
        	if ( !node.getSelected() && !node.isRequisite()) {
                removeAllChildren(node);
            } else {
				IUInstanceTree subTree = ((IURefNode)node).getReferencedTreeInstance();
				// The referenced tree is registered as a subtree first so that pruneTree can find
				// it by the returned root type ID.
				RootTypeID subtree_iuTypeId = iuproc.addSubTree(subTree);
				iuproc.pruneTree(subtree_iuTypeId);		
            }
        } else if (node instanceof IURefLinkNode) {
        	if ( !node.getSelected()  ) {
                removeAllChildren(node);
        	} else {
	        	String refIUName=((IURefLinkNodeImpl)node).getRefIUName();
	        	IUBaseNode refiuNode=node.getTreeInstance().findIUBaseNode(refIUName);
	        	// A reference link is dropped when its referenced IU node is unselected and all of
	        	// that node's references are federated; otherwise the referenced tree is pruned by
	        	// its own root type ID.
	        	if ( ( !refiuNode.getSelected() )
	        			&& ( refiuNode.getFederatedRefCount() == refiuNode.getRefCount() )) {
	        		node.getTreeInstance().remove(node);
	        	} else {
					IUInstanceTree subTree = ((IURefNode)refiuNode).getReferencedTreeInstance();
					pruneUnselectedNodes(subTree.getIUDD().getRootTypeID());
	        	} 
	        }        	        	
        }
        logger.traceExit(CLASSNAME, METHOD);
    }


    SelectionInput[] getInstalledFeatureSelectionInput(IUInstance rootInstance, RootTypeID newPkg) throws SIException {
        final String METHOD = "getInstalledFeatureSelectionInput";
        logger.traceEntry(CLASSNAME,METHOD, rootInstance);

        FeatureInstance[] features = getInstalledFeatures(rootInstance);
        List selInputList = new ArrayList(0);
        for (int i=0; i < features.length; i++) {
            // Only features whose root UUID matches the new package are kept, and their selection
            // IDs are rebuilt against newPkg so that they apply to the new tree.
            if (newPkg.getUUID().equals(features[i].getRootTypeID().getUUID())) {
                SelectionID sid = new SelectionID(newPkg, features[i].getName());
                selInputList.add(new FeatureSelectionInput(sid));
                logger.trace3(CLASSNAME,METHOD,"sInput[" + i + "] = " + sid);
            } else {
                logger.trace3(CLASSNAME,METHOD,"skipped " + features[i].getName());
            }
        }
        SelectionInput[] sInput = new SelectionInput[0];
        sInput = (SelectionInput[]) selInputList.toArray(sInput);

        logger.traceExit(CLASSNAME,METHOD, sInput);
        return sInput;
    }
    
   
    /**
     *
     * @param rootCMOP
     * @throws IUProcessorException
     * @throws SIException
     */
     SelectionInput[] getInstalledFeatureSelInputFromAllTrees(RootTypeID treeid,ChangeManagementOperation rootCMOP)
    throws IUProcessorException, SIException {
        final String METHOD = "getInstalledFeaturesFromAllTrees";
        SelectionInput[] autoSelection = null;
        List selInputList = new ArrayList();
        // if its Resource instance ,then dont check for installed Features
        //An Update or ModifyIdentity is being done on a Resource.
        if (rootCMOP != null) {
            // An operation whose target is a resource has no installed features to carry over, so
            // an empty array is returned.
            if (rootCMOP.getTarget() instanceof ResourceInstance)
                return new SelectionInput[0];
        }
        // select features of the parent instance first
       
        try {
            // For an update, the installed features are matched against the update IU's root type
            // ID; otherwise they are matched against the target's own root type ID.
            if (rootCMOP instanceof UpdateOperation){
                UpdateOperation updateOp= (UpdateOperation) rootCMOP;
                IUInstance rootInstance = (IUInstance) updateOp.getTarget();
                RootIUTypeID rid=(RootIUTypeID) updateOp.getUpdateIU().getRootTypeID();
                autoSelection = getInstalledFeatureSelectionInput(rootInstance, rid);
               
            }
            else{
                autoSelection = getInstalledFeatureSelectionInput((IUInstance) rootCMOP.getTarget(), ((IUInstance) rootCMOP.getTarget()).getRootTypeID());
               
            }
        } catch (SIException siEx) {
            logger.trace(CLASSNAME, METHOD, siEx);
            throw new IUProcessorException(CLASSNAME, METHOD, siEx, null);
        }
        if (autoSelection != null)
            selInputList.addAll(0,Arrays.asList(autoSelection));

        IUInstanceTree iuitree = iuproc.getTree(treeid);
         if (iuitree.hasSubTrees()) {
             Iterator subTreeIDItr = iuitree.getSubTreeIDs();
              while (subTreeIDItr.hasNext()) {
                    RootIUTypeID currentTreeID = (RootIUTypeID) subTreeIDItr.next();
                    IUInstanceTree currentTree = iuitree.getSubTree(currentTreeID);
                    IUInstanceNode refroot = (IUInstanceNode)currentTree.getIUBaseNode(currentTree.getRootNodeId());
                    /* set physical target to the corresponding iuinstance on the same
                        * parent host env */
                   if (refroot.getPhysicalTarget() == null) {
                   	List iuinstances = iudb.readIUInstancesByName(refroot.getExternalName(),
                                                            currentTree.getIUDD().getRootTypeID());
                   	for (int i = 0 ; i < iuinstances .size();i++) {
                   			IUInstance iuinst = (IUInstance)iuinstances.get(i) ;
                			if (iuinst.getDiscriminant().equals(rootCMOP.getTarget().getDiscriminant()) ) {
                				// reset the physical Target
	                   			refroot.setPhysicalTarget(iuinst.getHostingEnv());
	                   			break;
             				}
                   	}
                   }                                                                        
                    ChangeManagementOperation currentCMOP = null;
                     // get CMOP for "refroot"
                    currentCMOP = buildCMOP.getRootCMOP(refroot, rootCMOP, false,true);
                    // Recurses into each subtree with the CMOP built for that subtree's root. The
                    // parent's selections come first in the result, followed by those of each
                    // subtree.
                    SelectionInput[] refautoSelection = getInstalledFeatureSelInputFromAllTrees(currentTreeID,currentCMOP);
                    // if its empty,you dont need to assign
                    if (refautoSelection.length > 0)
                        selInputList.addAll(Arrays.asList(refautoSelection));
           }// end while                     
        }// end if 
          
       return (SelectionInput[]) selInputList.toArray(new SelectionInput[selInputList.size()]);
       
    }

    FeatureInstance[] getInstalledFeatures(IUInstance targetRootInstance)
            throws SIException {
        final String METHOD = "getInstalledFeatures";
        logger.traceEntry(CLASSNAME,METHOD, targetRootInstance);

        List instIDs = new ArrayList();
        // The features are gathered from the base root reached through the Supersedes and Fixes
        // chain, not from the instance as passed in.
        IUInstance rootInstance = getBaseRoot(targetRootInstance);
        if (rootInstance != null) {
            addSubFeatures(rootInstance.getInstanceID(), instIDs);
            logger.trace3(CLASSNAME,METHOD,"featureInstanceIDs = " + instIDs);
        }
        FeatureInstance[] featureInstances = new FeatureInstance[instIDs.size()];
        for (int i=0; i < instIDs.size(); i++) {
            IUInstance inst = iudb.readIUInstanceForInstanceID( (InstanceID) instIDs.get(i) );
            logger.trace2(CLASSNAME,METHOD,"Adding feature instance " + inst);
            featureInstances[i] = (FeatureInstance) inst;
        }

        logger.traceExit(CLASSNAME,METHOD, featureInstances);
        return featureInstances;
    }


    private void addSubFeatures(InstanceID instID, List featureInstanceIDs)
            throws SIException {
        final String METHOD = "addSubFeatures";
        logger.traceEntry(CLASSNAME,METHOD,instID ,featureInstanceIDs);

        List relnTypes = new ArrayList();
        List relnRoles = new ArrayList();
        relnTypes.add("HasComponents");
        relnRoles.add(RelationshipRole.SOURCE);

        List relns = rr.getRelationships(instID, null, relnTypes, relnRoles);
        for (int i=0; i < relns.size(); i++) {
            Relationship reln = (Relationship) relns.get(i);
            InstanceID iID = new InstanceID(reln.getSink().getID() + "");
            // Only Feature sinks are collected. Each one brings in its sub-features and the
            // Feature instances that fix it, in depth-first order.
            if (iID.getType().equals("Feature")) {
                featureInstanceIDs.add(iID);
                addSubFeatures(iID, featureInstanceIDs);
                addFixFeatures(iID, featureInstanceIDs);
            }
        }
        // Federated features are followed only from Feature instances, never from the root IU.
        if(instID.getType().equals("Feature")){
        	addRefFeatures(instID,featureInstanceIDs);
        }
        
        logger.traceExit(CLASSNAME,METHOD);
    }
    /**
     * Get Fix Feature IUs if still exist
     * @param instID
     * @param featureInstanceIDs
     * @throws SIException
     */
    private void addFixFeatures(InstanceID instID, List featureInstanceIDs)
            throws SIException {
        final String METHOD = "addFixFeatures";
        logger.traceEntry(CLASSNAME,METHOD,instID ,featureInstanceIDs);

        List relnTypes = new ArrayList();
        List relnRoles = new ArrayList();
        relnTypes.add("Fixes");
        // With the SINK role, this finds the instances that fix instID, and their source IDs are
        // collected.
        relnRoles.add(RelationshipRole.SINK);

        List relns = rr.getRelationships(instID, null, relnTypes, relnRoles);
        for (int i=0; i < relns.size(); i++) {
            Relationship reln = (Relationship) relns.get(i);
            InstanceID iID = new InstanceID(reln.getSource().getID() + "");
            if (iID.getType().equals("Feature")) {
                featureInstanceIDs.add(iID);
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }
    
    /**
     * Get federated Feature IUs and their sub features
     * @param instID
     * @param featureInstanceIDs
     * @throws SIException
     */
    private void addRefFeatures(InstanceID instID, List featureInstanceIDs)
            throws SIException {
        final String METHOD = "addSubFeatures";
        logger.traceEntry(CLASSNAME,METHOD,instID ,featureInstanceIDs);

        List relnTypes = new ArrayList();
        List relnRoles = new ArrayList();
        relnTypes.add("Federates");
        relnRoles.add(RelationshipRole.SOURCE);

        List relns = rr.getRelationships(instID, null, relnTypes, relnRoles);
        for (int i=0; i < relns.size(); i++) {
            Relationship reln = (Relationship) relns.get(i);
            InstanceID iID = new InstanceID(reln.getSink().getID() + "");
            if (iID.getType().equals("Feature")) {
                featureInstanceIDs.add(iID);
                addSubFeatures(iID, featureInstanceIDs);
            }
        }
        logger.traceExit(CLASSNAME,METHOD);
    }
    

    private IUInstance getBaseRoot(IUInstance rootInstance){
        IUInstance  base_root = null;
        if ( rootInstance != null ) {
            InstanceID rid = rootInstance.getInstanceID();
            String parent = rid.toString();
            InstanceID pid = new InstanceID(parent);
            IUInstance[] instanceList = null;

            try {
                    IUTypeDatabase iuTypeDB = IUTypeDatabaseImpl.getInstance();
                    IRelationshipRegistry reg = RelationshipRegistryFactory.createRelationshipRegistry();
                    // Walks the Supersedes chain, falling back to Fixes at each step, until
                    // neither has a sink; pid ends as the oldest base instance reached. With no
                    // Supersedes or Fixes sink, pid stays the instance's own ID. Any exception
                    // here is only traced and the method returns null.
                    while ( parent != null ){
                            String backupParent = parent;
                            parent = reg.getSink(parent,"Supersedes");
                            if ( parent == null ) { parent = reg.getSink(backupParent,"Fixes"); }
                            if ( parent != null ) { pid = new InstanceID(parent); }
                    }
                    instanceList = iuTypeDB.listIUInstancesByInstanceID(new InstanceID[] { pid });
                    if( instanceList!=null && instanceList.length>0) { base_root = instanceList[0]; }
            } catch (Exception e) { logger.traceException(CLASSNAME, "getBaseRoot", e); }
        }
        return base_root;
    }
}
