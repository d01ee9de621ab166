package com.ibm.ac.si.iuproc;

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
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.selections.FeatureSelectionInput;
import com.ibm.ac.si.selections.InstallGroupSelectionInput;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.selections.SelectionInput;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** This class contains select methods used during a delete. 
 */ 

class DeleteFeatures
{
  //Class constants
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  private static final String CLASSNAME  ="DeleteFeatures";
  private static final LogUtil logger = LogUtil.getDefaultInstance(LogUtil.IUPROC_LOGGER_ID);
  
  //Class attributes
  IUProcessor iuproc = null;

  //Class methods
  DeleteFeatures()
  {
    //do nothing
  }
  
  
  /**
   * Include the instance of IUProcessor as a parameter.
   * 
   */  
  DeleteFeatures(IUProcessor iuproc)
  {
    this.iuproc = iuproc;
  }  
  
  /**
   * Prepares an IUTree for a delete: validates the given delete input and
   * selects the nodes of the tree accordingly. Nothing is done if the input
   * list is null or empty.
   * 
   * @param treeID The ID of the tree we want to preprocess.
   * @param deleteInputList A List object containing a list of features to be deleted.
   * @param installedFeatures The installed features for a given install root.
   * @throws IUProcessorException 
   */
  
  void deleteFeatures(RootTypeID treeID, List deleteInputList, FeatureInstance[] installedFeatures)
    throws IUProcessorException
  {
    //This method has two goals.
    //1. validate the input
    //2. select the desired nodes (this is OPPOSITE for a select)

    final String METHOD = "deleteFeatures";
    logger.traceEntry(CLASSNAME, METHOD, new Object[]{treeID,deleteInputList, installedFeatures});    

    List iList = null;
    // A null or empty input list returns without trace exit and without touching the tree.
    if(deleteInputList != null && deleteInputList.size() != 0)
    {
      // This copy receives the changes made during validation. Selection reads the copy, never
      // deleteInputList.
      iList = new ArrayList(deleteInputList);
    
      IUInstanceTree tree = iuproc.getTree(treeID);
      if(tree == null)
      {
        String[] params = { treeID.toString() };
        SelectFeatureException sfe = new SelectFeatureException(CLASSNAME,METHOD,
          "Cannot find IUInstanceTree for RootIUTypeID: " + treeID,
          "tree_not_found",params);
       logger.traceException(CLASSNAME, METHOD, sfe);
       throw sfe;
      }
    
      //grab the tree's root node.
      IUInstanceNode rootNode = (IUInstanceNode)tree.getIUBaseNode(tree.getRootNodeId());
    
      // Validation runs on the copy and can remove a lone REQUIRED_FEATURES_ONLY entry from it, so
      // the caller's list is left unchanged.
      validateSelectionInputList(iList,installedFeatures);
      IUDeploymentDescriptor iudd = IUDeploymentDescriptor.getInstance(rootNode.getRootIU());
      selectNodes(iudd, iList, installedFeatures);
    
      logger.traceExit(CLASSNAME, METHOD);
    }
  }
  
  
  /**
   * This method is used in the processing of subInstances and is also used
   * in the preselection logic when the REQUIRED_FEATURES_ONLY flag is being
   * processed.
   * 
   * @param node 
   * @param installedFeatures
   */  
  void selectAllChildren(IUBaseNode node, FeatureInstance[] installedFeatures)
  {
    final String METHOD = "selectAllChildren";
    logger.traceEntry(CLASSNAME, METHOD, node, installedFeatures);
    String refIUName;
    
    if(node != null) {
      //Select all of the children  
      node.incrementRefCount();
      if(node instanceof IUInstanceNode)
      {
        //first get the rootTypeID of the tree, then we'll need 
        //to get the selectionID...
        RootIUTypeID rid = (RootIUTypeID)((IUTypeID)node.getNodeId()).getRootTypeID();   
        SelectionID sid = new SelectionID(rid,node.getExternalName());
        
        // Only installed features are descended into; the ref count has been incremented before
        // this check either way.
        if(isFeatureInstalled(sid,installedFeatures)) {
          node.setSelected(true);
          IUInstanceNode iuNode = (IUInstanceNode)node;
          IUBaseNode[] children = iuNode.getChildren();
          for(int i=0; i<children.length; i++)
            selectAllChildren(children[i],installedFeatures);
        } else {
          logger.trace2(CLASSNAME,METHOD,"Not selecting node " + node + 
                        " because the feature is not installed");
        }  
      }
      else if(node instanceof IULinkNode)
      {
        IUBaseNode linkedNode = ((IULinkNode)node).getLinkedNode();
        linkedNode.incrementRefCount();
        // A linked IU is selected for delete only once every installed feature that links to it
        // has reached it, i.e. its ref count equals the federated count its link nodes set up.
        // Example: two installed features link the same IU, federated count 2; deleting one
        // feature brings the ref count to 1, so the IU stays.
        if(linkedNode.getRefCount() == linkedNode.getFederatedRefCount()){
          node.setSelected(true);
          linkedNode.setSelected(true);
          // Uses the one-argument overload, which selects linked descendants without checking
          // installedFeatures.
          selectAllChildren(linkedNode);
        }
      }
      else if(node instanceof IURefLinkNode)
      {
        IUBaseNode linkedNode = ((IURefLinkNode)node).getLinkedNode();
     
        linkedNode.incrementRefCount();
        node.setSelected(true);
        selectAllChildren(linkedNode,installedFeatures);
        // When the referencedroot IU is deleted, check to see if node is already selected, so you dont deselect it again
        refIUName = ((IURefLinkNodeImpl)node).getRefIUName();
        // findIUBaseNode is expected to find the IU named by the ref link; the result is used
        // without a null check and cast to IURefNode.
        IUBaseNode refiuNode =  node.getTreeInstance().findIUBaseNode(refIUName);
        // Default content of the referenced root is cleared only while the referencing IU itself
        // is unselected, so a referenced root that is being deleted keeps its selection.
        if(!refiuNode.getSelected()) {
          IUBaseNode[] reftreeIUs = ((IURefNode)refiuNode).getReferencedRootIU().getChildren();
           for(int j=0; j<reftreeIUs.length; j++) {
            if(reftreeIUs[j].isDefaultContent()) {
              if(reftreeIUs[j].getSelected()) {
                reftreeIUs[j].setSelected(false);
              }
            }
          }
        }  
      }
      
    }
    logger.traceExit(CLASSNAME, METHOD);  
  }

  /**
   * Selects the given node and, for an IUInstanceNode, all of its
   * descendants.
   * 
   * @param node 
   */  
  void selectAllChildren(IUBaseNode node)
  {
    final String METHOD = "selectAllChildren";
    logger.traceEntry(CLASSNAME, METHOD, node);

    if(node != null) {
      //Select all of the children  
      node.incrementRefCount();
      node.setSelected(true);
      if(node instanceof IUInstanceNode)
      {
        IUInstanceNode iuNode = (IUInstanceNode)node;
        IUBaseNode[] children = iuNode.getChildren();
        for(int i=0; i<children.length; i++)
          selectAllChildren(children[i]);
      }
    }  
    logger.traceExit(CLASSNAME, METHOD);
  }  
  
  private void validateSelectionInputList(List selections, FeatureInstance[] installedFeatures) 
    throws IUProcessorException
  {
    final String METHOD = "validateSelectionInputList";
    logger.traceEntry(CLASSNAME, METHOD, selections, installedFeatures);

    // REQUIRED_FEATURES_ONLY is dealt with first, by identity: content validation would reject it
    // as a feature that is not installed.
    validateRequiredFeaturesOnly(selections);
    // This must run before validateRequiredFeatures, which casts every element to SelectionInput.
    // Content validation first rejects anything that is not a SelectionInput.
    validateContent(selections,installedFeatures);
    validateRequiredFeatures(selections);
   
    logger.traceExit(CLASSNAME, METHOD);
  }
  
  
  private boolean isSelectionInstalled(SelectionInput sel, FeatureInstance[] installedFeatures) {
    
    final String METHOD = "isSelectionInstalled";
    logger.traceEntry(CLASSNAME, METHOD,sel,installedFeatures);
    
    boolean found = false;
    // A null installedFeatures array makes every selection count as not installed, so content
    // validation rejects it.
    if(installedFeatures != null){
      logger.trace2(CLASSNAME,METHOD,"Installed features = " + Arrays.asList(installedFeatures));
      if(isFeatureInstalled(sel.getSelectionID(),installedFeatures))
        found = true;
    }
    logger.traceExit(CLASSNAME,METHOD,""+found);
    return found;
  }    
  
  protected boolean isFeatureInstalled(SelectionID sid, FeatureInstance[] installedFeatures) {
    
    final String METHOD = "isFeatureInstalled";
    logger.traceEntry(CLASSNAME, METHOD,sid,installedFeatures);
    
    boolean found = false;
    
    //linear search that stops at the first match
    for(int i=0; i<installedFeatures.length && !found; i++)
    {
      if((sid.getRootTypeID().equals(installedFeatures[i].getRootTypeID())) &&
                      sid.getName().equals(installedFeatures[i].getName()))
      {
        logger.trace2(CLASSNAME,METHOD,"Found matching feature instance: " + installedFeatures[i]);
        found = true; 
      }
    }
    
    logger.traceExit(CLASSNAME,METHOD,""+found);
    return found;
  }
  
  private void validateContent(List selections, FeatureInstance[] installedFeatures)
  throws IUProcessorException
  {
    final String METHOD = "validateContent";
    logger.traceEntry(CLASSNAME, METHOD,selections,installedFeatures);

    Iterator it = selections.iterator();
    
    while(it.hasNext())
    {
      Object o = it.next();
      if(!(o instanceof SelectionInput))
      {
        String[] params = { o.toString() };
        SelectFeatureException sfe = new SelectFeatureException(CLASSNAME,METHOD,
                                     "Invalid SelectionInput: " + o,
                                     "invalid_selection_input",params);
        logger.traceException(CLASSNAME, METHOD, sfe);
        throw sfe;
      }
      if(o instanceof InstallGroupSelectionInput)
      {
        String[] params = { o.toString() };
        SelectFeatureException sfe = new SelectFeatureException(CLASSNAME,METHOD,
          "Install group selection not allowed during delete: " + o,
          "install_group_selection_not_allowed_for_delete",params);
        logger.traceException(CLASSNAME, METHOD, sfe);
        throw sfe;
      }
      if(!isSelectionInstalled((SelectionInput)o,installedFeatures))
      {
        String[] params = { o.toString() };
        SelectFeatureException sfe = new SelectFeatureException(CLASSNAME,METHOD,
          "The SelectionInput " + o + " is invalid.  The feature is not installed.",
          "invalid_selection_input_not_installed",params);
        logger.traceException(CLASSNAME, METHOD, sfe);
        throw sfe;        
      }
    }
    logger.traceExit(CLASSNAME, METHOD);    
  }
  
  
  private void validateRequiredFeaturesOnly(List selections)
    throws IUProcessorException
  {
    final String METHOD = "validateRequiredFeaturesOnly";
    logger.traceEntry(CLASSNAME, METHOD, selections);
    SelectFeatureException sfe;
    // With more than one element, REQUIRED_FEATURES_ONLY is an error. As the only element it is
    // dropped, which leaves an empty list and nothing selected.
    if(selections.size() > 1)
    {
      //check to see if the REQUIRED_FEATURES_ONLY input signal
      //has been used.
      Iterator it = selections.iterator();
      while(it.hasNext())
      {
        // Identity comparison, because REQUIRED_FEATURES_ONLY is a singleton.
        if (it.next() == SelectionInput.REQUIRED_FEATURES_ONLY) 
        {
          sfe = new SelectFeatureException(CLASSNAME,METHOD,
                          "REQUIRED_FEATURES_ONLY is not allowed during a delete",
                          "required_features_only_not_allowed_in_delete");
          logger.traceException(CLASSNAME, METHOD, sfe);
          throw sfe;          
        }
          
      }
        
    } else if(selections.size() == 1) {
      //if the only element is the REQUIRED_FEATURES_ONLY singleton
      //remove this element from the list so we can make believe it wasn't
      //given as input.
      if (selections.get(0) == SelectionInput.REQUIRED_FEATURES_ONLY) {
        selections.remove(0); 
        logger.trace2(CLASSNAME,METHOD,"selections = " + selections);
      }
    }
    logger.traceExit(CLASSNAME, METHOD);      
  }
  
  private void validateRequiredFeatures(List selections)
    throws IUProcessorException
  {
    final String METHOD = "validateRequiredFeatures";
    logger.traceEntry(CLASSNAME, METHOD, selections);
 
    Iterator it = selections.iterator();
    while(it.hasNext())
    {
      SelectionInput selInput = (SelectionInput)it.next();
      // Only selections that ask for a delete are checked. Deselecting a required feature is
      // allowed.
      if((selInput instanceof FeatureSelectionInput) && selInput.isSelected())
      {
        FeatureSelectionInput fInput = (FeatureSelectionInput)selInput;
        IUInstanceNode fNode = getFeatureNodeFromSelInput(fInput);
        Feature f = fNode.getFeature();
        if(f.isRequired())
        {
          String[] params = { f.getIdentity().getName() };
          SelectFeatureException sfe = new SelectFeatureException(CLASSNAME,METHOD,
            "Cannot delete a required feature: " + f,
            "cannot_delete_required_feature",params);
          logger.traceException(CLASSNAME, METHOD, sfe);
          throw sfe;
        }
      }
    }
    logger.traceExit(CLASSNAME, METHOD);    
  }
  
  private void selectNodes(IUDeploymentDescriptor iudd, List selections, FeatureInstance[] installedFeatures)
    throws IUProcessorException
  {
    final String METHOD = "selectNodes";
    logger.traceEntry(CLASSNAME, METHOD,new Object[]{iudd,selections,installedFeatures});
    
    // The federated count of each linked IU was set when the tree's link nodes were made (one for
    // each feature linking it); counting the installed features' links again here doubled it, so
    // no IU of a deleted feature was ever selected.
    if(selections != null) {
    Iterator it = selections.iterator();
    while(it.hasNext())
    {
      Object o = it.next();
      if(o instanceof SelectionInput)
      {
        if(o instanceof FeatureSelectionInput)
        {
          FeatureSelectionInput fInput = (FeatureSelectionInput)o;
          IUInstanceNode fNode = getFeatureNodeFromSelInput(fInput);
          // For a delete, a selected feature is one to remove. A deselected feature gives back one
          // reference, and its IUs are released only when the count reaches zero.
          if(((SelectionInput)fInput).isSelected()) {
            fNode.incrementRefCount();
            fNode.setSelected(true);
          }
          else {  
            fNode.decrementRefCount();
            if(fNode.getRefCount() == 0) {
              fNode.setSelected(false);
              selectIUs(fNode,false);
            }
          }
          // Also true for a deselected feature whose count stayed above zero, so its subtree is
          // re-selected and its ancestors marked.
          if(fNode.getSelected())
          {  
            selectAllChildren(fNode,installedFeatures);
            markAncestors(fNode);
          } else
          {
            logger.trace2(CLASSNAME,METHOD,fNode + " was already deselected");
          }            
        } else {
          String[] params = { o.toString() };
          SelectFeatureException sfe = new SelectFeatureException(CLASSNAME,METHOD,
            "Only FeatureSelectionInput is supported at this time: " + o,
            "only_feature_selection_input", params);
          logger.traceException(CLASSNAME, METHOD, sfe);
          throw sfe;        
        }
      }
    }
    
    } //end if selections is null.
    logger.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Helper method used by the delete logic to update the ref count of all
   * IU's and referenced features linked from a feature.  When deselecting,
   * a node whose count reaches 0 is set to not selected.
   * 
   * @param fNode the feature node
   * @param selectState true to select, false to deselect
   */
  
  private void selectIUs(IUInstanceNode fNode, boolean selectState) {
    
    final String METHOD = "selectIUs";
    logger.traceEntry(CLASSNAME, METHOD, fNode);
    
    IUBaseNode[] children = fNode.getChildren();
    for(int i=0; i<children.length; i++) {
      
      if(children[i] instanceof IULinkNode) {
        IULinkNode linkNode = (IULinkNode)children[i];
        IUInstanceTree tree = fNode.getTreeInstance();
        IUBaseNode iuNode = tree.getIUBaseNode(linkNode.getLinkedNodeId());
        // selectNodes only ever passes false, so the selecting branch is not reached from this
        // class.
        if(selectState) {
          logger.trace1(CLASSNAME,METHOD,"Selecting IU " + iuNode.getNodeId());
          iuNode.incrementRefCount();  
          iuNode.setSelected(true);
        } else {
          logger.trace1(CLASSNAME, METHOD,"Deselecting IU " + iuNode.getNodeId());
          iuNode.decrementRefCount();  
          if(iuNode.getRefCount() == 0)  
            iuNode.setSelected(false);
        }  
      } else if(children[i] instanceof IURefLinkNode) {
        IURefLinkNode refFeatureNode = (IURefLinkNode)children[i];
        IUBaseNode linkedNode = refFeatureNode.getLinkedNode();
        if(selectState){
          logger.trace1(CLASSNAME, METHOD,"Selecting RefFeature " + linkedNode);
          linkedNode.incrementRefCount();
          linkedNode.setSelected(true);
          refFeatureNode.incrementRefCount();
          refFeatureNode.setSelected(true);
        } else {
          logger.trace1(CLASSNAME, METHOD,"Deselecting RefFeature " + linkedNode);
          linkedNode.decrementRefCount();
          refFeatureNode.decrementRefCount();
          // The referenced feature node and its link node are counted separately, and each becomes
          // unselected only when its own count reaches zero.
          if(linkedNode.getRefCount() == 0) {
            linkedNode.setSelected(false);
            String refIUName = ((IURefLinkNodeImpl)children[i]).getRefIUName();
            IUBaseNode refiuNode =  children[i].getTreeInstance().findIUBaseNode(refIUName);
            if(!refiuNode.getSelected()) {
              IUBaseNode[] reftreeIUs = ((IURefNode)refiuNode).getReferencedRootIU().getChildren();
              for(int j=0; j<reftreeIUs.length; j++) {
                if(reftreeIUs[j].isDefaultContent()) {
                  if(reftreeIUs[j].getSelected()) {
                    reftreeIUs[j].setSelected(false);
                  }
                  
                }
              }
          }        
          }
          if(refFeatureNode.getRefCount() == 0) {
            refFeatureNode.setSelected(false);
    }
        }
      }
    
    }
    
    logger.traceExit(CLASSNAME, METHOD);
  }
  
  private IUInstanceNode getFeatureNodeFromSelInput(FeatureSelectionInput fInput)
  {
    final String METHOD = "getFeatureNodeFromSelInput";
    logger.traceEntry(CLASSNAME, METHOD, fInput);
    
    SelectionID sid = fInput.getSelectionID();
    IUInstanceTree tree = iuproc.getTree(sid.getRootTypeID());
    // Expects a tree to exist for the selection's root type and a feature with that name, and has
    // no null checks. Validation has already confirmed that the feature is installed.
    IUDeploymentDescriptor iudd = (IUDeploymentDescriptor) tree.getIUDD();
    Feature f = iudd.getFeatureByName(sid.getName());
    FeatureIUTypeID fIUTypeID = IUTypeIDFactory.createFeatureIUTypeID(f);
    IUInstanceNode fNode = (IUInstanceNode)tree.getIUBaseNode(fIUTypeID);
    
    logger.traceExit(CLASSNAME, METHOD, fNode);
    return fNode;
  }
  
  private void markAncestors(IUBaseNode fNode) {
    
    IUBaseNode parentNode = fNode.getParent();
    // Stops at the first ancestor already marked, since every ancestor above it was marked on an
    // earlier call.
    if(null != parentNode && (!parentNode.descendentsSelected())) {
      parentNode.setDescendentsSelected(true);
      markAncestors(parentNode);
    }   
  }
  
}
