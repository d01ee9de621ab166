/*
 * Derives, for every node of an installable-unit instance tree, the change management operation
 * (CMOP) that the processor will run, starting from the single root operation in a change request.
 * The two buildChangeManagementOperations entry points walk a tree top-down. Instance nodes go to
 * getCMOP, referenced trees are entered through getRootCMOP and buildSubTreeCMOPs, and
 * configuration-unit nodes go to their own getCMOP overload. Per node, the code looks up existing
 * instances in the IU model, the registry and the relationship registry, may switch the operation
 * in handleCMOSwitch, and sets the selection and no-op flags that the later upward selection pass,
 * package policy and pruning read. The static rootIsFix and the type database are set only by the
 * software entry point, while toplevelRootID is set by both, so the helpers depend on an entry
 * point having run first.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.brs.BRSVersionSet;
import com.ibm.ac.si.brs.SIRequiredHostedResource;
import com.ibm.ac.si.brs.SIResultingHostedResource;
import com.ibm.ac.si.brs.rm.IResourceManagerInternal;
import com.ibm.ac.si.brs.rm.ResourceInstanceList;
import com.ibm.ac.si.brs.rm.ResourceManagerFactory;
import com.ibm.ac.si.brs.rmpolicy.IRMPolicy;
import com.ibm.ac.si.brs.rmpolicy.RMPolicyFactory;
import com.ibm.ac.si.checker.HostingEnvironmentException;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ConfigureOperation;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.InitialConfigureOperation;
import com.ibm.ac.si.cm.InstallOperation;
import com.ibm.ac.si.cm.MigrateOperation;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.UnapplicableCMOperationException;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNode;
import com.ibm.ac.si.cm.tree.ConfigurationUnitNodeImpl;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.CUInstance;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUModel;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IUInstanceData;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IURegistryView;
import com.ibm.ac.si.iuregistry.IURegistryViewImpl;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.IUTypeIDNotFoundException;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;

import java.rmi.server.UID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Package-private builder used by an IUProcessor. Each instance holds its processor and runtime,
 * but the static fields below are shared by every instance, so concurrent builds see each other's
 * root state.
 */
class BuildChangeManagementOperations
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
  private static final String CLASSNAME = "BuildChangeManagementOperations";
  private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);  
  /**
   * True when the root node of the tree most recently given to the software entry point is a fix
   * IU. It routes getExistingIUInstance to the same lookup branch that deletes use, and it lets
   * getCMOP deselect features under a fix root. It is not reset by the configuration-unit entry
   * point.
   */
  private static boolean rootIsFix = false;
  /**
   * Root type ID of the tree given to the latest entry point. Nodes compare its string form with
   * their IUDD's root type ID to tell nodes of the top-level tree from nodes of referenced trees
   * when marking no-ops under feature selections.
   */
  private static RootTypeID toplevelRootID;
  /**
   * Type database, fetched once by loadIUTypeDB and reused afterwards. Only the software entry
   * point loads it, so the aggregated-root, superseded-root and registry reads in the helpers rely
   * on that call having happened.
   */
  private static IUTypeDatabaseImpl iudb = null;

  private IUProcessor iuproc = null;
  private SIRuntimeInternal rt = null;  

  /**
   * Keeps the owning processor, which is used to fetch trees, register sub-trees and prune, and
   * the runtime, which is passed to registry views and hosted-resource queries.
   */
  BuildChangeManagementOperations(IUProcessor iup, SIRuntimeInternal _rt)
  {
    iuproc = iup;
    rt = _rt;
  }  

  // Start of Software Sub Tree Code

  void buildChangeManagementOperations(RootIUTypeID rootIUTypeID, ChangeRequest changeRequest) throws IUProcessorException
  {
    // Software entry point. It loads the type database, fetches the saved tree, records the root
    // state in the static fields, then visits every node top-down to attach a CMOP or recurse into
    // referenced trees. Afterwards it propagates feature selections upward and evaluates the
    // package policy. Any exception, including the refusals thrown inside the loop, reaches the
    // caller wrapped in BuildCMOperationException, and pruning runs only after a walk without
    // exceptions.
    final String METHOD = "buildChangeManagementOperations";
    IUInstanceTree iuITree;
    logger.traceEntry1(CLASSNAME, METHOD, rootIUTypeID, changeRequest);
    try
    {
    	//load iu type db if needed
      loadIUTypeDB();

      // get the saved InstanceTree
      iuITree = iuproc.getTree(rootIUTypeID);
      
      // Update top-level ID
      toplevelRootID = rootIUTypeID;

      // Update parameter overrides
      iuITree.setParameterOverrides(changeRequest.getParameterOverrides());

      // Get root change management operation from the change request
      ChangeManagementOperation rootCMOP = changeRequest.getChangeManagementOperation();
      
      // Read once before the walk because getExistingIUInstance and the final fix check in getCMOP
      // consult rootIsFix for every node.
      rootIsFix = iuITree.getIUBaseNode(iuITree.getRootNodeId()).isFix();

      // Build IUModel
      iuITree.createIUModel(rootCMOP.getTarget().getInstanceID());
    	
      // This is the looping logic that will go through each node to process it 
      ChangeManagementOperation cmop = null;

      // True only for a non-null, non-empty selection list. On deletes this turns non-feature,
      // non-selectable nodes into no-ops, so only the selected content is removed.
      boolean featureSelectionsExist = ((null != changeRequest.getSelectionInputlist()) && (changeRequest.getSelectionInputlist().size() > 0));

      logger.trace3(CLASSNAME, METHOD, "Change Request CMOP is: "+SoftwareLifeCycle.getOperationString(rootCMOP.getOperation()));
      logger.trace3(CLASSNAME, METHOD, "Change Request CMOP Name is: "+rootCMOP.getTarget().getName());
      logger.trace3(CLASSNAME, METHOD, "Has Feature Selections: "+featureSelectionsExist);

      // Top-down order visits a node's parent before the node itself, so a parent's CMOP is
      // already set when its children are targeted.
      List iuList = iuITree.getAllIUsTopDownOrder();
      for (int i=0; i < iuList.size(); i++)
      {
        // Based on the class, process the element accordingly 
        IUBaseNode iuBaseNode = (IUBaseNode)iuList.get(i);

        // A delete is refused as soon as the walk meets any incremental-update or fix node, even
        // one deep in the tree. This check runs before the node-type dispatch.
        if (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_DELETE && (iuBaseNode.isIncrementalUpdate() || iuBaseNode.isFix()))
        {
          UnapplicableCMOperationException badcmopex = new UnapplicableCMOperationException();
          throw new IUProcessorException(CLASSNAME, METHOD, badcmopex, "delete operation targetting on an incremental update or a fix is not allowed");
        }


        // Instance nodes get a CMOP plus resource-manager processing, reference and link nodes
        // recurse into their own trees, and configuration-unit nodes get a configure-style CMOP.
        if (iuBaseNode instanceof IUInstanceNode)
        {
          // A configure request cannot apply to an installable unit, so the first instance node
          // met aborts the whole build.
          if (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CONFIGURE) {
             UnapplicableCMOperationException badcmoex = new UnapplicableCMOperationException();
             throw new IUProcessorException(CLASSNAME, METHOD, badcmoex, "configure operation on a iudd is not allowed");
          }

          IUInstanceNode iuINode = (IUInstanceNode)iuBaseNode;
          // The first instance node in top-down order is normally the request root; getCMOP gives
          // it the root CMOP after checking that its target exists.
          cmop = getCMOP(iuINode,rootCMOP,featureSelectionsExist);

          // ////////////////////////
          // TODO: refactor getCMOP() method to add the CMO to the IUInstanceNode
          // instead of returning the CMO and then adding it
          iuINode.setCMO(cmop);

          // A direct undo of an aggregated root IU is not allowed
          if(rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_UNDO)
          {
            // The answer depends only on the tree's root instance, so an undo aimed at an
            // aggregated root fails at the first instance node.
            Object rootnodeid = iuITree.getRootNodeId();
            IUInstance rootiuinst = iuITree.getIUBaseNode(rootnodeid).getIUInstance();
            if(iudb.isAggregatedRootInstance(rootiuinst.getInstanceID()))
            {
              UnapplicableCMOperationException badcmoex = new UnapplicableCMOperationException();
              throw new IUProcessorException(CLASSNAME, METHOD, badcmoex, "direct undo of Aggregated RootIUs not allowed");
            }
          }

          // A root IU that is aggregated by another IU can neither be deleted directly
          // nor get an independent full update.
          // We only do the checks if we are not targeting a ResourceInstance.
          if((rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_DELETE || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) && iuINode.isRootIU() && !iuINode.isFix() && !(rootCMOP.getTarget() instanceof ResourceInstance))
          {
              // Only reached for deletes and updates of a non-fix root IU that is not targeting a
              // resource instance. The registry is asked whether another IU aggregates this node's
              // UUID within the root instance's discriminant and hosting environment.
              IURegistryViewImpl IURegView = new IURegistryViewImpl(rt);
              Object rootnodeid = iuITree.getRootNodeId();
              IUInstance rootiuinst = iuITree.getIUBaseNode(rootnodeid).getIUInstance();
              String node_uuid = EMFUtil.convertUUIDByteArrayToString(iuINode.getIU().getIdentity().getUUID());
              boolean found = false;
              found = IURegView.isAggregatedIU(node_uuid,rootiuinst.getDiscriminant(),rootiuinst.getHostingEnv());
  
              if(found)
              {
                UnapplicableCMOperationException badcmoex;
                // A delete of an aggregated root is always refused.
                if(rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_DELETE)
                {
                  badcmoex = new UnapplicableCMOperationException();
                  throw new IUProcessorException(CLASSNAME, METHOD, badcmoex, "direct delete of refIUs not allowed");           
                }
                else if(iuINode.getIU().getIdentity().getFull() != null)
                {
                  // An update of an aggregated root is refused only when the node's identity
                  // carries a full element; an update without it proceeds.
                  badcmoex = new UnapplicableCMOperationException();
                  throw new IUProcessorException(CLASSNAME, METHOD, badcmoex, "independent full update of refIUs not allowed");           
                }
              }
          }

          // Restore the saved variables of the node
          iuINode.restoreVariables(iudb);   

          // Process the node for BRS
          // This MUST be done after the creation of the IUInstanceNode list above
          processBRS(iuINode);

          // Process the node for BRS Policy items
          // This MUST be done after the creation of the IUInstanceNode list above
          processBRSPolicy(iuINode);


        }
        else if (iuBaseNode instanceof IURefNode)
        {
          // The referenced tree is registered with the processor and given the same overrides. Its
          // root CMOP is then derived from the current one, with isReferencedTree set to true,
          // before the model is built and the tree is walked recursively.
          IUInstanceTree subTree = ((IURefNode)iuBaseNode).getReferencedTreeInstance();
          RootIUTypeID subTreeIUID = (RootIUTypeID) subTree.getRootNodeId();

          // Add the sub-tree to the iuproc subTree list
          iuproc.addSubTree(subTree);
          
          // Update parameter overrides
          subTree.setParameterOverrides(changeRequest.getParameterOverrides());

          // Get root change management operation for the root element in the sub-tree
          ChangeManagementOperation newRootCMOP = getRootCMOP((IUInstanceNode)subTree.getRootElement(), rootCMOP,featureSelectionsExist,true);
          
        	// Build IUModel
          subTree.createIUModel(newRootCMOP.getTarget().getInstanceID());
   
          // Build change management operations for all elements in the sub-tree using the root change management operation
          buildSubTreeCMOPs(subTree, newRootCMOP,changeRequest,featureSelectionsExist);

        }
        else if (iuBaseNode instanceof IURefLinkNode)
        {
          // Link references are handled exactly like IURefNode: their trees are registered, given
          // overrides and built recursively from a derived root CMOP.
          IUInstanceTree subTree = ((IURefLinkNode)iuBaseNode).getReferencedTreeInstance();
          RootIUTypeID subTreeIUID = (RootIUTypeID) subTree.getRootNodeId();

          // Add the sub-tree to the iuproc subTree list
          iuproc.addSubTree(subTree);
          
          // Update parameter overrides
          subTree.setParameterOverrides(changeRequest.getParameterOverrides());

          // Get root change management operation for the root element in the sub-tree
          ChangeManagementOperation newRootCMOP = getRootCMOP((IUInstanceNode)subTree.getRootElement(), rootCMOP,featureSelectionsExist,true);
          
        	// Build IUModel
          subTree.createIUModel(newRootCMOP.getTarget().getInstanceID());
   
          // Build change management operations for all elements in the sub-tree using the root change management operation
          buildSubTreeCMOPs(subTree, newRootCMOP,changeRequest,featureSelectionsExist);

        }
        else if (iuBaseNode instanceof ConfigurationUnitNode)
        {
          // Configuration units inside a software tree use the CU overload, which always yields a
          // configure operation whatever the request's operation is.
          ConfigurationUnitNode cuCNode = (ConfigurationUnitNode)iuBaseNode;
          cmop = getCMOP(cuCNode,rootCMOP,featureSelectionsExist);

          // ////////////////////////
          // TODO: refactor getCMOP() method to add the CMO to the CUNode
          // instead of returning the CMO and then adding it
          cuCNode.setCMO(cmop);
        }
      }

      // Propagate the selection of features up to their parents,
      // including the referenced sub-trees
      setDescendentsSelected(iuITree);

      // Now that we are here, after the list has been built, we can evaluate the package policy
      iuITree.getPackagePolicy().evaluate();

    }
    catch (Exception e)
    {
      // Everything thrown in the try block, including the IUProcessorExceptions raised for refused
      // operations, is wrapped once more, so callers see BuildCMOperationException with the
      // original exception as its cause.
      BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, e, null);
      throw bcmoe;
    }

    // Reached only when the walk finished without an exception; the processor's pruning utility
    // then removes the work that the selection and no-op flags exclude.
    iuproc.pruneTreeUtility(rootIUTypeID, 1);

    logger.traceExit1(CLASSNAME, METHOD);
    return;
  }

  /**
   * setDescendentsSelected is called recursively to check and set the upward propagation
   * of selected features to their parents.
   */
  private static void setDescendentsSelected(IUInstanceTree iuITree)
  {
    List iuList;

    // Here we use IUs default order because of the back propagation which must happen
    iuList = iuITree.getAllIUsDefaultOrder();

    // A selected non-root feature, or one with a selected descendant, marks its parent. A parent
    // marked earlier in the same pass propagates further when it is visited later, so the order of
    // getAllIUsDefaultOrder decides how far a mark climbs in a single pass.
    for (int i=0; i < iuList.size(); i++)
    {    
      // Based on the class, process the element accordingly 
      IUBaseNode iuBaseNode = (IUBaseNode)iuList.get(i);

      if (iuBaseNode instanceof IUInstanceNode)
      {
        IUInstanceNode iuINode = (IUInstanceNode)iuBaseNode;
        // Only non-root features push the flag upward; other node kinds can receive the mark but
        // never pass it on.
        if(!iuINode.isRootIU() && iuINode.isFeature())
          if(iuINode.getSelected() || iuINode.descendentsSelected())
            iuINode.getParent().setDescendentsSelected(true);
      }
      else if (iuBaseNode instanceof IURefNode)
      {
        // Recursive call into the reference subtree...
        IUInstanceTree subTree = ((IURefNode)iuBaseNode).getReferencedTreeInstance();
        // Referenced and linked trees are handled by the same pass recursively, one tree at a
        // time.
        setDescendentsSelected(subTree);
      }
      else if (iuBaseNode instanceof IURefLinkNode)
      {
        // Recursive call into the linked reference subtree...
        IUInstanceTree subTree = ((IURefLinkNode)iuBaseNode).getReferencedTreeInstance();
        setDescendentsSelected(subTree);
      }
    }

    return;
  }


  // Start of Configuration Unit Code

  void buildChangeManagementOperations(RootCUTypeID rootCUTypeID, ChangeRequest changeRequest) throws IUProcessorException
  {
    // Configuration-unit entry point. It does the same setup as the software path, but it does not
    // load the type database or read rootIsFix, and it accepts only configuration-unit nodes. The
    // first other node type aborts with the no_non_cus_in_rootcu_packages key, and that exception
    // is itself wrapped again by the surrounding catch.
    final String METHOD = "buildChangeManagementOperations";
    IUInstanceTree iuITree;

    logger.traceEntry1(CLASSNAME, METHOD, rootCUTypeID, changeRequest);

    try
    {
      // get the saved InstanceTree
      iuITree = iuproc.getTree(rootCUTypeID);

      // Update top-level ID
      toplevelRootID = rootCUTypeID;

      // Update parameter overrides
      iuITree.setParameterOverrides(changeRequest.getParameterOverrides());

      // Get root change management operation from the change request
      ChangeManagementOperation rootCMOP = changeRequest.getChangeManagementOperation();

      // Build IUModel
      iuITree.createIUModel(rootCMOP.getTarget().getInstanceID());
    	
      // This is the looping logic that will go through each node to process it 
      ChangeManagementOperation cmop = null;

      boolean featureSelectionsExist = ((null != changeRequest.getSelectionInputlist()) && (changeRequest.getSelectionInputlist().size() > 0));

      logger.trace3(CLASSNAME, METHOD, "Change Request CMOP is: "+SoftwareLifeCycle.getOperationString(rootCMOP.getOperation()));
      logger.trace3(CLASSNAME, METHOD, "Change Request CMOP Name is: "+rootCMOP.getTarget().getName());
      logger.trace3(CLASSNAME, METHOD, "Has Feature Selections: "+featureSelectionsExist);

      List iuList = iuITree.getAllIUsTopDownOrder();
      for (int i=0; i < iuList.size(); i++)
      {
        // Based on the class, process the element accordingly 
        IUBaseNode iuBaseNode = (IUBaseNode)iuList.get(i);

        if (iuBaseNode instanceof ConfigurationUnitNode)
        {
          ConfigurationUnitNode cuCNode = (ConfigurationUnitNode)iuBaseNode;
          // Every node receives a configure operation; only its selection and no-op flags vary
          // with the request's operation.
          cmop = getCMOP(cuCNode,rootCMOP,featureSelectionsExist);

          // ////////////////////////
          // TODO: refactor getCMOP() method to add the CMO to the CUNode
          // instead of returning the CMO and then adding it
          cuCNode.setCMO(cmop);
        }
        else
        {
          // TODO: Refine Exception Message
          BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Root Configuration Units can only contain Configuration Unit nodes, however, other node types were found", "no_non_cus_in_rootcu_packages");
          throw bcmoe;
        }
      }
    }
    catch (Exception e)
    {
      BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, e, null);
      throw bcmoe;
    }

    // As on the software path, pruning runs only after every node has received a CMOP.
    iuproc.pruneTreeUtility(rootCUTypeID, 1);

    logger.traceExit1(CLASSNAME, METHOD);
    return;
  }


  // Start of Common Code

  private ChangeManagementOperation getCMOP(IUInstanceNode iuINode , ChangeManagementOperation rootCMOP,boolean featureSelectionsExist ) throws IUProcessorException, SIException
  {
    // Decides one instance node's CMOP. The request's own root (a root IU that is not referenced
    // and has no CMOP yet) gets getRootCMOP's result after its target is validated. Every other
    // node is targeted through getTargettingResults, given an undo flag, possibly switched to
    // another operation by handleCMOSwitch, and then given a CMOP in the switch, which also
    // adjusts CM status, selection and no-op flags. A final check deselects some fix-related
    // updates.
    final String METHOD = "getCMOP";
    boolean undoOnOperation = false;
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP);
    logger.trace3(CLASSNAME, METHOD, "IU Node Name is: " + iuINode.getIUName());
    logger.trace3(CLASSNAME, METHOD, "IU Node Identity is: " + iuINode.getIUTypeID().toString());

    // Declare the change management operation variables for use
    ChangeManagementOperation cmop = null;

    // Roots of referenced trees are flagged as referenced, and any node that already carries a
    // CMOP fails this test, so both kinds of node are targeted like ordinary nodes below.
    if (iuINode.isRootIU() && !iuINode.isReferencedIU() && iuINode.getCMO() == null)
    {
      logger.trace3(CLASSNAME, METHOD, "IU Type is: CR Root");
      cmop = getRootCMOP (iuINode,rootCMOP,featureSelectionsExist );
      
      // The target root instance must exist unless this is a create or install
      boolean rInstFound = validateRootCMOP(iuINode, cmop);
      // validateRootCMOP returns true at once for create and install; for other operations the
      // target must be found in the model or registry, or the build stops with
      // target_root_CMOP_does_not_exist.
      if (!rInstFound) { 
         BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "The target root instance of the Change Request does not exist on this system.  For this CMOP command, it must.", "target_root_CMOP_does_not_exist");
         throw bcmoe;
      }
      logger.trace3(CLASSNAME, METHOD, "CR Root Target Instance Identity is: "+rootCMOP.getTarget().getInstanceID().toString());
      logger.trace3(CLASSNAME, METHOD, "Finalized CMOP for Node is: "+SoftwareLifeCycle.getOperationString(rootCMOP.getOperation()));
      return cmop;
    }


    // The result carries the existing or newly synthesized IU instance, any matching resource
    // instance, and the does-not-exist flags that handleCMOSwitch reads.
    TargettingResults targettingResult = getTargettingResults(iuINode,rootCMOP);
    IUInstance softwareInst = targettingResult.iuInstance;

    // Use the passed in target instance for a referenced root in an incremental feature add
    if (iuINode.isReferencedRoot() && iuINode.isRootIU() && iuINode.getTreeInstance().isIncrementalFeatureAdd() && rootCMOP instanceof CreateOperation && rootCMOP.getTarget() instanceof SoftwareInstance )
    {
      // Only for a referenced root IU during an incremental feature add under a create whose
      // target is a SoftwareInstance: the create's own target replaces the instance found by
      // targetting.
      softwareInst = (SoftwareInstance)rootCMOP.getTarget();
    }

    ResourceInstance resourceInst  = targettingResult.riInstance;

    // False when an existing IU instance was found, and also when none was found but a matching
    // resource instance was. True when a new instance was synthesized or neither was found.
    boolean createIU = targettingResult.iuDoesNotExist;
    

    // On an incremental feature add, contained IUs and features that already exist are deselected
    IUInstanceTree iuITree = iuproc.getTree(rootCMOP.getTargetIUTypeID().getRootTypeID());
    // The tree is looked up from the root operation's target type, which may be the aggregating
    // tree rather than the node's own. Existing SIUs and features are deselected there so an
    // incremental feature add does not repeat them.
    if (iuITree.isIncrementalFeatureAdd() && !createIU) {
      if (iuINode.isSIU() || iuINode.isFeature()) {
        logger.trace3(CLASSNAME, METHOD, "Deselecting node "+iuINode);
        iuINode.setSelected(false);
      }
    }
    
    // The node is only undoable if the root operation is undoable
    if (rootCMOP.isUndoable()) {
	    // With an undoable root, an SIU takes its own undoable flag, while aggregated IUs and
	    // features take true. Every other node kind, and every node under a non-undoable root,
	    // gets false.
	    if (iuINode.isSIU()) {
	    	undoOnOperation = iuINode.isUndoable();
     }
	    else if (iuINode.isAggregatedIU())
	    	undoOnOperation = rootCMOP.isUndoable();
	    else if (iuINode.isFeature())
	    	undoOnOperation = rootCMOP.isUndoable();
    } else 
    	undoOnOperation = false;
    
    int newCMOPOperation = rootCMOP.getOperation();

    // The operation for this node may differ from the root operation
    newCMOPOperation = handleCMOSwitch(rootCMOP, iuINode, targettingResult);

    // The operation chosen here can differ from the request's. For example, an update request on a
    // full-update node whose instance was not found arrives as CREATE.
    switch(newCMOPOperation)
    {
      case SoftwareLifeCycle.OPERATION_CREATE:
      case SoftwareLifeCycle.OPERATION_INSTALL:

        // CREATE and INSTALL Operation Logic
        logger.trace3(CLASSNAME, METHOD, "Processing IU under Create Change Request CMOP.  Name of current IU is " + iuINode.getIUName());

        // An existing instance that is already usable needs no create work, so the node becomes a
        // no-op but keeps its selection.
        if (!createIU && softwareInst != null && (softwareInst.getCMStatus() == SoftwareLifeCycle.STATUS_USABLE))
        {
          logger.trace3(CLASSNAME, METHOD, "Setting No op to true for IU " + iuINode.getIUName());
          iuINode.setNoOp(true);
        }

        // With an initial-config artifact or CU children, the status becomes CREATED, which the
        // INITIAL_CONFIG case below requires before it selects the node. Nodes switched to create
        // from an update request keep their status.
        if (softwareInst != null && (iuINode.hasInitialConfigArtifact() || iuINode.hasCUChildren()) && !(rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE))
        {
          logger.trace3(CLASSNAME, METHOD, "InitConfig or Config Unit children found.  Name is: " + softwareInst.getName());
          softwareInst.setCMStatus(SoftwareLifeCycle.STATUS_CREATED);
        }

        // A create built for a non-root node has no deployed target.
        cmop = new CreateOperation(softwareInst, null, undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:

        // Pairs with the CREATED status set during create. Only such instances move to USABLE and
        // stay selected; every other node is deselected so pruning drops it.
        if (softwareInst.getCMStatus() == SoftwareLifeCycle.STATUS_CREATED)
        {
          logger.trace3(CLASSNAME, METHOD, "IU going to workflow.  Name is " + softwareInst.getName());
          softwareInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
          iuINode.setSelected(true);
        }
        else
        {
          logger.trace3(CLASSNAME, METHOD, "Marked IU for prune.  Name is " + softwareInst.getName());
          iuINode.setSelected(false);
        }

        cmop = new InitialConfigureOperation(softwareInst, undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_UPDATE:

        // UPDATE Operation Logic
        logger.trace3(CLASSNAME, METHOD, "Processing IU under Update Change Request CMOP.  Name of current IU is " + iuINode.getIUName());

    // Reached when no IU instance exists but a resource instance matched. The update then targets
    // the resource, and the IU instance it derives from the node's IUDD is set to UPDATED when a
    // migrate artifact or CU children will need the MIGRATE pass, and to USABLE otherwise.
    if (resourceInst != null && !createIU)
    {
      cmop = new UpdateOperation (resourceInst, iuINode.getIUTypeID(), undoOnOperation);

      // Migrate Check
      // /////////////
      IUInstance updateInst = ((UpdateOperation)cmop).getUpdateIUInstance((IUDeploymentDescriptor)iuINode.getIUDD());

      if ( !iuINode.isFix() && (iuINode.hasMigrateArtifact() || iuINode.hasCUChildren()))
      {
        logger.trace3(CLASSNAME, METHOD, "Migrate or Config. Unit ChildrenIU found.  Name is: " + updateInst.getName());
        updateInst.setCMStatus(SoftwareLifeCycle.STATUS_UPDATED);
      }
      else
        updateInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);

      break;
    }
    else
    {
      // An instance already marked UPDATED needs no second update: the node becomes a no-op and
      // its CMOP stays null.
      if ( softwareInst.getCMStatus() == SoftwareLifeCycle.STATUS_UPDATED )
      {
        logger.trace3(CLASSNAME, METHOD, "Setting No op to true for IU " + iuINode.getIUName());
        iuINode.setNoOp(true);
        break;
      }
      else
      {
        // UPDATED is what the MIGRATE case checks before it selects the node.
        if (!iuINode.isFix() && (iuINode.hasMigrateArtifact() || iuINode.hasCUChildren()))
        {
          logger.trace3(CLASSNAME, METHOD, "Migrate or Config. Unit ChildrenIU found.  Name is: " + softwareInst.getName());
          // Fixes do not have migrates and therefore must not do this
          softwareInst.setCMStatus(SoftwareLifeCycle.STATUS_UPDATED);
        }
  
        cmop = new UpdateOperation(softwareInst, iuINode.getIUTypeID(), undoOnOperation);
  
      }
    }

      break;


    case SoftwareLifeCycle.OPERATION_MIGRATE:

      // MIGRATE Operation Logic
      logger.trace3(CLASSNAME, METHOD, "Processing IU under Migrate Change Request CMOP.  Name of current IU is " + iuINode.getIUName());

      // Pairs with the UPDATED status set during update. Only those instances go to USABLE and
      // stay selected; every other node is deselected for pruning.
      if (softwareInst.getCMStatus() == SoftwareLifeCycle.STATUS_UPDATED)
      {
        logger.trace3(CLASSNAME, METHOD, "IU going to workflow.  Name is " + softwareInst.getName());
        softwareInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
        iuINode.setSelected(true);
      }
      else
      {
        logger.trace3(CLASSNAME, METHOD, "Marked IU for prune.  Name is " + softwareInst.getName());
        iuINode.setSelected(false);
      }
      cmop = new MigrateOperation(softwareInst, undoOnOperation);
      break;



    case SoftwareLifeCycle.OPERATION_UNDO:

      // UNDO Operation Logic
      cmop = new UndoOperation(softwareInst);
      break;


    // VERIFY and REPAIR are rejected with the unsupported_operation key and the operation name as
    // the message parameter.
    case SoftwareLifeCycle.OPERATION_VERIFY:
      // TODO: add this as an IUProcessorException
      String[] params = { "VERIFY" };
      BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation " + params[0] + " not supported.", "unsupported_operation", params);
      throw bcmoe;


    case SoftwareLifeCycle.OPERATION_REPAIR:
      // TODO: add this as an IUProcessorException
      params = new String[] { "REPAIR" };
      bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation " + params[0] + " not supported.", "unsupported_operation", params);
      throw bcmoe;

    case SoftwareLifeCycle.OPERATION_CONFIGURE:

      // CONFIGURE Operation Logic
      cmop = new ConfigureOperation((CUInstance)softwareInst, undoOnOperation);
      break;



    // Under feature selections, nodes that are neither features nor selectable content are not
    // removed. Nodes of the top-level tree always become no-ops. Nodes of a referenced tree follow
    // that tree's root and become deselected no-ops only when the root is a no-op.
    case SoftwareLifeCycle.OPERATION_DELETE:
      // DELETE Operation Logic
      if( featureSelectionsExist && !iuINode.isFeature() && !iuINode.isSelectableContentIU() )
      {
        logger.trace3(CLASSNAME, METHOD, "Setting No op to true for IU " + iuINode.getIUName());
        // Matching root type ID strings identify a node of the top-level tree; any other node
        // belongs to a referenced tree.
        if (iuINode.getIUDD().getRootTypeID().toString().equals(toplevelRootID.toString()))
          iuINode.setNoOp(true);
        else { //we have refIUs
          IUBaseNode rootnode = iuINode.getTreeInstance().getIUBaseNode(iuINode.getTreeInstance().getRootNodeId());
          if (rootnode.isNoOp()) { 
            iuINode.setSelected(false);
            iuINode.setNoOp(true);
          }
        }
      }
      // The delete CMOP is built even for nodes just marked as no-ops; the flags decide whether it
      // runs.
      cmop = new DeleteOperation(softwareInst);
      break;


    default:
      // TODO: implement error message
      // Throw an exception for unknown CMOP
      params = new String[] { "UNKNOWN" };
      bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation " + params[0] + " not supported.", "unsupported_operation", params);
      throw bcmoe;
    }

    logger.trace3(CLASSNAME, METHOD, "Finalized CMOP for Node is: " + SoftwareLifeCycle.getOperationString(newCMOPOperation));
    
    // For an update of a fix node, or of a feature under a fix root, the installed instance with
    // the request target's discriminant is read. If one exists and its needs-update state is
    // anything other than 1, the node is deselected. With no installed match, the selection is
    // left as it was.
    if(cmop instanceof UpdateOperation && (iuINode.isFix() || (iuINode.isFeature() && rootIsFix)))
    {
      // Retrieve discriminant from target
      String discrim = rootCMOP.getTarget().getDiscriminant();
      
      // Retrieve the installed instance from the registry
      IUInstance inst = getIUInstance(iuINode.getIUTypeID(), discrim);
      
      if(inst != null)
        if(inst.getNeedsUpdateState() != 1)
          iuINode.setSelected(false);
    }
    logger.traceExit(CLASSNAME, METHOD, cmop);
    return cmop;
  }

  /**
   * Configuration-unit CMOP: every supported request operation yields a ConfigureOperation on a
   * newly synthesized CU instance. Create, update and install make the unit a no-op;
   * initial-config and migrate select it; undo and delete make it a deselected no-op; configure
   * leaves the flags unchanged. VERIFY, REPAIR and unknown operations throw unsupported_operation.
   */
  private ChangeManagementOperation getCMOP(ConfigurationUnitNode cuCNode, ChangeManagementOperation rootCMOP, boolean featureSelectionsExist) throws IUProcessorException
  {
    final String METHOD = "getCMOP";
    boolean undoOnOperation = false;
    logger.traceEntry(CLASSNAME, METHOD, cuCNode, rootCMOP);
    logger.trace3(CLASSNAME, METHOD, "CU Node Name is: " + cuCNode.getIUName());

    // Declare the change management operation variables for use
    ChangeManagementOperation cmop = null;

    cmop = rootCMOP;

    // No registry lookup is made; getCUInstance always synthesizes a new instance.
    TargettingResults getIUIResult = getCUInstance(cuCNode,rootCMOP);

    CUInstance configUnitInst = (CUInstance) getIUIResult.iuInstance;
    // Examples: an undoable root gives true; a non-undoable root with an SCU node gives false; a
    // non-undoable root with any other CU gives true.
    undoOnOperation = true;
    if (!rootCMOP.isUndoable() && cuCNode.isSCU())
      undoOnOperation = rootCMOP.isUndoable();
    
    //Makes the code simpler by using a int here
    int newCMOPOperation = rootCMOP.getOperation();
    switch(newCMOPOperation)
    {
      case SoftwareLifeCycle.OPERATION_CREATE:
      case SoftwareLifeCycle.OPERATION_UPDATE:
      case SoftwareLifeCycle.OPERATION_INSTALL:
        logger.trace3(CLASSNAME, METHOD, "Processing CU under "+SoftwareLifeCycle.getOperationString(newCMOPOperation)+"Change Request root CMOP.  Name of current IU is " + cuCNode.getIUName());
        logger.trace3(CLASSNAME, METHOD, "Setting No op to true" + cuCNode.getIUName());
        cuCNode.setNoOp(true);
        cmop = new ConfigureOperation(configUnitInst,undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
        cuCNode.setSelected(true);
        cmop = new ConfigureOperation(configUnitInst,undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_MIGRATE:
        // MIGRATE Operation Logic
        cuCNode.setSelected(true);
        cmop = new ConfigureOperation(configUnitInst,undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_UNDO:
      case SoftwareLifeCycle.OPERATION_DELETE:
        // UNDO and DELETE Operation Logic
        cuCNode.setNoOp(true);
        cuCNode.setSelected(false);
        cmop = new ConfigureOperation(configUnitInst,undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_VERIFY:
        // TODO: add this as an IUProcessorException
        String[] params = { "VERIFY" };
        BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation " + params[0] + " not supported.", "unsupported_operation", params);
        throw bcmoe;

      case SoftwareLifeCycle.OPERATION_CONFIGURE:
        // CONFIGURE Operation Logic
        cmop = new ConfigureOperation(configUnitInst,undoOnOperation);
        break;

      case SoftwareLifeCycle.OPERATION_REPAIR:
        // TODO: add this as an IUProcessorException
        params = new String[] { "REPAIR" };
        bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation " + params[0] + " not supported.", "unsupported_operation", params);
        throw bcmoe;

      default:
        // TODO: implement error message
        // Throw an exception for unknown CMOP
        params = new String[] { "UNKNOWN" };
        bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation " + params[0] + " not supported.", "unsupported_operation", params);
        throw bcmoe;
    }



    logger.trace3(CLASSNAME, METHOD, "Finalized CMOP for Node is: " + SoftwareLifeCycle.getOperationString(newCMOPOperation));
    return cmop;
  }

  /**
   * Possible outcomes: an existing instance is returned with both flags false. If none exists and
   * the node requires a hosted resource, a resource instance is searched for; if that also fails,
   * selectable content is deselected and a null instance is returned, while other nodes get both
   * does-not-exist flags. If none exists and no resource is required, a new instance is
   * synthesized and iuDoesNotExist is set.
   */
  private TargettingResults getTargettingResults(IUInstanceNode iuINode,ChangeManagementOperation rootCMOP) throws IUProcessorException {
     final String METHOD = "getTargettingResults";
     logger.traceEntry(CLASSNAME, METHOD, new Object[]{iuINode,rootCMOP});
     TargettingResults iIUResult = new TargettingResults();
     
     IUInstance iuInst = getExistingIUInstance(iuINode,rootCMOP);
     if (iuInst == null && iuINode.hasSIRequiredHostedResource(rt)) {
        iIUResult.riInstance = getResourceInstance(iuINode,rootCMOP);
     }
     if (iuInst == null && iuINode.hasSIRequiredHostedResource(rt) && iIUResult.riInstance ==null) {
        //we did NOT find an IUI, we DID find an SIRHR and didn't find ri based on it
        if (iuINode.isSelectableContentIU()) {
          logger.trace(LogUtil.DEBUG_MIN, CLASSNAME, METHOD, "WARNING: Could not find required base instance for selectable content. Deselecting node: " + iuINode.toString());
          iuINode.setSelected(false);
        } else {
          iIUResult.iuDoesNotExist = true;
          iIUResult.riDoesNotExist = true;
        }
      } else if (iuInst == null && !iuINode.hasSIRequiredHostedResource(rt)){
        //we did NOT find an IUI, we did NOT find an SIRHR
        //create and set createIU to true
        iuInst = createNewIUInstance(iuINode,rootCMOP);
        iIUResult.iuDoesNotExist = true;
      }
     iIUResult.iuInstance = iuInst;
     logger.traceExit(CLASSNAME,METHOD,iuInst);
     return iIUResult;
  }

  /**
   * Lists resource instances on the node's physical target that match the required resource's
   * name, version set and discriminant. A version range uses the first two listed versions as
   * bounds. Returns null when the node requires no hosted resource or the required resource is
   * null; an SIException is only traced and also leaves null.
   */
  private ResourceInstance getResourceInstance(IUInstanceNode iNode, ChangeManagementOperation cmop) {
    final String METHOD = "getResourceInstance";
    ResourceInstance requiredInstance = null;
    if (iNode.hasSIRequiredHostedResource(rt)) {
      SIRequiredHostedResource required = iNode.getSIRequiredHostedResource(rt);
      // search for a resource instance matching the required hosted resource
      IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
      if (required != null) {
        try {
          BRSVersionSet versionSet;
          if (required.isVersionRange()) 
            versionSet = new BRSVersionSet(required.getVersions()[0],required.getVersions()[1]);
          else 
            versionSet = new BRSVersionSet(required.getVersions());
          ResourceInstanceList rList = rm.listResourceInstances(iNode.getPhysicalTarget(),required.getName(),versionSet,required.getDiscriminant());
          // the last listed instance is kept
          for (Iterator i = rList.iterator(); i.hasNext();) {
            requiredInstance = (ResourceInstance)i.next();
          }
        } catch (SIException e) {
          logger.traceException(CLASSNAME, METHOD, e);
        }
      }
      return requiredInstance;
    } else {
      return null;
    }
  }

  /**
   * A new CU instance is always synthesized and flagged as not existing; riInstance stays null.
   */
  private TargettingResults getCUInstance(ConfigurationUnitNode iuINode,ChangeManagementOperation rootCMOP) throws IUProcessorException {
    final String METHOD = "getCUInstance";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP);
    TargettingResults iIUResult = new TargettingResults();

    IUInstance iuInst = createNewCUInstance(iuINode,rootCMOP);
    iIUResult.iuDoesNotExist = true;
    iIUResult.iuInstance = iuInst;

    logger.traceExit(CLASSNAME,METHOD,iIUResult);
    return iIUResult;
  }  
  
  /**
   * Finds an existing instance for the node, or returns null. For non-delete operations with a
   * non-fix root, it searches the IU model and then the registry when the root is superseded. For
   * deletes, or under a fix root, it searches the model, then walks the parent's registry
   * relationships and may prune installed fix nodes. In both branches, a full or incremental
   * update whose found version equals the node's version is deselected.
   */
  private IUInstance getExistingIUInstance(IUInstanceNode iuINode,ChangeManagementOperation rootCMOP) throws IUProcessorException {
    final String METHOD = "getExistingIUInstance";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP);

    IUInstance iuInst = null;
    IUModel iuModel = iuINode.getTreeInstance().getIuModel();
    IUTypeID typeID = iuINode.getIUTypeID();
    String uuid = iuModel.getUUIDFromIUTypeID(typeID); 
    if (!(rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_DELETE) && !rootIsFix) 
    { 
     boolean isSuperSededRoot = false;
     boolean isIncrementalFeatureAdd = iuINode.getTreeInstance().isIncrementalFeatureAdd();
  
      try
      {
        // Checked against the request target for every node; an SQL failure aborts the build
        // instead of defaulting to false.
        isSuperSededRoot = iudb.isSupersededRoot(rootCMOP.getTarget().getInstanceID());
      }
      catch(SQLException sqlex)
      {
        throw new IUProcessorException(CLASSNAME, METHOD, sqlex, "SQLException while querying relationship registry.");
      }
  
      // The model lookup is skipped only for an incremental feature add on a superseded root. The
      // registry fallback that follows needs no instance yet, a superseded root, and either an
      // incremental feature add under create or install, or an initial-config or update operation;
      // && binds tighter than ||, which produces that grouping.
      if(!isIncrementalFeatureAdd || !isSuperSededRoot)
        iuInst = iuModel.getIUInstance(uuid);

      // With a superseded root, look up the existing instance in the registry
      if (iuInst == null && isSuperSededRoot && (iuINode.getTreeInstance().isIncrementalFeatureAdd() && (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CREATE || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL) || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INITIAL_CONFIG || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE))
       {
         // A feature is resolved from its type ID to an instance ID and then read.
         // Descriptor-not-found and registry errors are swallowed and leave iuInst null.
         if (iuINode.isFeature()) {
           try {
             InstanceID featureInstID = iudb.getInstanceIDForFeature((FeatureIUTypeID)(iuINode.getIUTypeID()));
             if (featureInstID != null) {
                 // reads the instance from the registry
                 iuInst = iudb.readIUInstanceForInstanceID(featureInstID);
             }
           } catch (InstallableUnitDescriptorNotFoundException iudnfeEx) {
           } catch (IURegException iuregex) {
           }
         } else {
           try {
               // For non-features, only a single registry instance for the type ID is accepted.
               // Zero or several leave iuInst null, the several being traced, and an unknown type
               // ID also leaves null.
               List instList = iudb.readIUInstancesForIUTypeID(iuINode.getIUTypeID());
               
               // only a single match is used
               if (instList.size() == 0) {
                 logger.trace3(CLASSNAME, METHOD,"Could not find an existance instance for "+iuINode.getIUTypeID().toString());
               } else if (instList.size() > 1) {
                 logger.trace3(CLASSNAME, METHOD,"Search for an existing instance of "+iuINode.getIUTypeID().toString()+" yielded more than one result");
                 for (int i=0; i<instList.size();i++)
                   logger.trace3(CLASSNAME, METHOD,(i+1)+". "+((IUInstance)instList.get(i)).toString());
                 logger.trace3(CLASSNAME, METHOD," skipping all the above instances");
               } else {
                 iuInst = (IUInstance)instList.get(0);
               }
    
           } catch (IUTypeIDNotFoundException iunfEx) {
           }
         }
       }
    } else {
          // This branch covers deletes, and every operation when the root is a fix.
          iuInst = iuModel.getIUInstance(uuid);
          
          // A delete of a superseded root does not use the matched instance
          if (iuInst != null && rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_DELETE)
          {
            try
            {
              // For a delete of a superseded root, the model match is discarded, so the
              // relationship-based search below chooses the instance instead.
              if(iudb.isSupersededRoot(rootCMOP.getTarget().getInstanceID()))
              {
                iuInst = null;
              }
            }
            catch(SQLException sqlex)
            {
              logger.trace1(CLASSNAME, METHOD, "SQLException while querying relationship registry");
              throw new IUProcessorException(CLASSNAME, METHOD, sqlex, "SQLException while querying relationship registry.");
            }
          }
        
          if ( iuInst == null )
          {
            // Registry data for the node's identity is listed, and getChildInstance picks the
            // entry that the parent's instance links to.
            IUInstanceData[] instanceArray = getSoftwareInstanceData(iuINode,rootCMOP);
            iuInst = getChildInstance(instanceArray,iuINode,rootCMOP);
    
            if ( iuInst != null ) 
            {
              // Only update requests are affected; an already-installed fix or superseding
              // instance deselects the node.
              filterInstalledIUs(instanceArray,iuINode,iuInst,rootCMOP);
            }
            else if(rootCMOP.getOperation() != SoftwareLifeCycle.OPERATION_DELETE && iuINode.isFix() && !iuINode.hasSIRequiredHostedResource(rt))
            {
              // A non-delete fix node with no instance to fix and no required resource is
              // deselected instead of failing.
              logger.trace1(CLASSNAME, METHOD, "WARNING: Could not find instance to fix. Deselecting node: " + iuINode.toString());
              iuINode.setSelected(false);
            }
          }
      }
    
      
      // Under create, install or update, versions are compared as whole type ID strings for
      // features and fix nodes, and by version field for roots and software IUs. Equal strings
      // deselect the node and any difference keeps it. The existing instance's type ID must be of
      // the same class as the node's for these casts.
      if (iuInst != null && (iuINode.isIncrementalUpdate() || iuINode.isFullUpdate()) && (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CREATE || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE)) {
        // If the versions of the existing instance and the node are the same, prune the node
        IUTypeID newType = iuINode.getIUTypeID();
        IUTypeID exType = iuInst.getIUTypeID();
        String ver1 = "";
        String ver2 = "";
        if (newType instanceof FeatureIUTypeID || newType instanceof FixIUTypeID) {
          ver1 = newType.toString();
          ver2 = exType.toString();
        } else if (newType instanceof RootIUTypeID) {
          ver1 = ((RootIUTypeID)newType).getVersion();
          ver2 = ((RootIUTypeID)exType).getVersion();
        } else {
          ver1 = ((SoftwareIUTypeID)newType).getVersion();
          ver2 = ((SoftwareIUTypeID)exType).getVersion();
        }
        if (ver1.equals(ver2)) {
          // Versions are the same, so we prune
          iuINode.setSelected(false);
          logger.trace3(CLASSNAME, METHOD, "Already installed. Node will be pruned from work.  Name is: " + iuInst.getName());
        }
      }
    
    logger.traceExit(CLASSNAME, METHOD, iuInst);
    return iuInst;
  }

  /**
  * getChildInstance looks for the existing instance of the node among the
  * component relationships of the existing instance of its parent.
  */
  private IUInstance getChildInstance(IUInstanceData[] instanceDataArray, IUInstanceNode iuINode , ChangeManagementOperation rootCMOP) throws IUProcessorException
  {
    // Lists registry data for the parent node and confirms that the parent's target instance is
    // among it. It then follows HasComponents and Federates relationships in which the parent is
    // the source, and returns the first entry of instanceDataArray whose instance ID equals a
    // relationship sink. With no parent, the parent data is empty and null is returned.
    final String METHOD = "getChildInstance";
    logger.traceEntry(CLASSNAME, METHOD, instanceDataArray, iuINode);

    // Initialize return data object
    IUInstance iuInst = null;

    IUBaseNode iuBN = iuINode.getParent();
    IUInstanceNode iuINodeParent = (IUInstanceNode)iuBN;
    IUInstanceData[] instanceDataArray2 = (iuBN != null)?
      getSoftwareInstanceData (iuINodeParent,rootCMOP):
        new IUInstanceData [] {};

      logger.trace3(CLASSNAME, METHOD, "Looking for the existing instance by DB relationships");
      
      IUInstance parentInst = null;
      int parentLocation = 0;

        // Instance IDs are compared as strings. The loop stops at the first registry entry that
        // matches the parent's target instance.
        for (int a=0; a<instanceDataArray2.length; a++)
          if(iuINodeParent.getTargetInstance().getInstanceID().toString().equals(instanceDataArray2[a].getIUInstance().getInstanceID().toString()))
          {
            parentInst = (IUInstance)iuINodeParent.getTargetInstance();
            parentLocation = a;
            logger.trace3(CLASSNAME, METHOD, "Found parent instance from DB for child node");
            logger.trace3(CLASSNAME, METHOD, "Parent name is: "+parentInst.getName());
            logger.trace3(CLASSNAME, METHOD, "Parent Identity is: "+parentInst.getInstanceID().toString());
            break;
          }

        // When the parent's target is not among the registered parent instances, nothing is
        // returned and the condition is logged as a multi-instance install.
        if ( parentInst != null)
        {
          // Direct Children
          List rolelist = new ArrayList ();
          rolelist.add(RelationshipRole.SOURCE);

          List rellist = new ArrayList ();
          rellist.add("HasComponents");
          rellist.add("Federates");

          List parentrelationships = null;
          parentrelationships = getRelationshipList(parentInst.getInstanceID(),null,rellist,rolelist);

          Iterator itr  = parentrelationships.iterator();

          while(itr.hasNext())
          {
            Relationship rel  = (Relationship)itr.next();
            logger.trace3(CLASSNAME, METHOD, "Parent Relationship sink : "+rel.getSink().getID().toString());

            // Look for the correct submember in the instances for the id
            for (int i=0; i < instanceDataArray.length; i++)
            {
              // The inner break and the outer check together return the match for the earliest
              // relationship, in the registry's order.
              Object memberID = rel.getSink().getID();
              IUInstance ci = instanceDataArray[i].getIUInstance();
              logger.trace3(CLASSNAME, METHOD, "Existing Instance is     : "+ci.getInstanceID().toString());

              if (ci.getInstanceID().toString().equals(memberID.toString()))
              {
                iuInst = ci;
                break;
              }
            }

            if (iuInst != null)
              break;
          }
        }
        else
        {
          logger.trace1(CLASSNAME, METHOD, "Detected Multi Instance Install Condition for existing IU.");
        }

    logger.traceExit(CLASSNAME, METHOD, iuInst);
    return iuInst;
  }

  /**
   * Acts only on update requests. It searches the relationships of the first instance-data entry
   * for Fixes or Supersedes relationships whose sink is one of the listed instances. When such a
   * relationship's source equals the instance ID that a newly synthesized instance for this node
   * would carry, the node is deselected.
   */
  private void filterInstalledIUs(IUInstanceData[] instanceDataArray, IUInstanceNode iuINode , IUInstance iuInst, ChangeManagementOperation rootCMOP) throws IUProcessorException
  {
    final String METHOD= "filterInstalledIUs";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP);

    if (rootCMOP.getOperation() != SoftwareLifeCycle.OPERATION_UPDATE)
    {
      logger.traceExit(CLASSNAME, METHOD);
      return;
    }

    // Prune the node if a fix or superseding instance of it is already installed
    Relationship[] relList = instanceDataArray[0].getRelationships();
    logger.trace3(CLASSNAME, METHOD, "Looking further for existing Fix or Incremental IU's to prune.");
    // Only instanceDataArray[0] is examined. The caller passes a non-empty array, because
    // getChildInstance has just found a match in it.
    for (int listCount = 0; listCount < relList.length; listCount++)
    {
      Relationship fixOrSuperRel = relList[listCount];
      if (fixOrSuperRel.getType().equalsIgnoreCase("Fixes") || fixOrSuperRel.getType().equalsIgnoreCase("Supersedes"))
      {
        logger.trace3(CLASSNAME, METHOD, "Testing sink relationship : " + fixOrSuperRel.getSink().getID().toString());
        for (int i = 0; i < instanceDataArray.length; i++)
        {
          Object memberID = fixOrSuperRel.getSink().getID();
          IUInstance ci = instanceDataArray[i].getIUInstance();
          logger.trace3(CLASSNAME, METHOD, "Possible instance is      : " + ci.getInstanceID().toString());
          if (ci.getInstanceID().toString().equalsIgnoreCase(memberID.toString()))
          {
            Object fixMemberID = fixOrSuperRel.getSource().getID();
            // The synthesized instance is used only for its instance ID, which is compared
            // case-insensitively with the relationship source.
            IUInstance iu = createNewIUInstance(iuINode, rootCMOP);
            if (iu.getInstanceID().toString().equalsIgnoreCase(fixMemberID.toString()))
            {
              logger.trace3(CLASSNAME, METHOD, "Located the Fix.  This fix is already installed. Node will be pruned from work.  Name of fix is: " + iu.getName());
              iuINode.setSelected(false);
              break;
            }
          }
        }
        if (iuINode.getSelected())
          break;
      }
    }
    logger.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Chooses a registry query by node kind and operation. Undo requests, and deletes of fix nodes,
   * use name-based fix or feature listings or the update-IU listing. Otherwise, features are
   * listed by name under a root type ID and everything else by UUID, with a single exact version
   * only for deletes.
   */
  IUInstanceData[] getSoftwareInstanceData(IUInstanceNode iuINode,ChangeManagementOperation rootCMOP) throws IUProcessorException
  {
    final String METHOD = "getSoftwareInstanceData";
    logger.traceEntry(CLASSNAME, METHOD, iuINode);
    IUInstanceData[] instanceArray = null;
    try
    {
      IURegistryView iurv = IURegistryFactory.createIURegistryView(rt);
      String uuid = null;
      String version = null;
      List featureList = null;

      if ( iuINode.isRootIU() )
      {
        uuid = ((RootIUTypeID)iuINode.getNodeId()).getUUID();
        if ( rootCMOP instanceof DeleteOperation ) {
          // Using the same version as both bounds restricts a delete to the node's exact version;
          // other operations pass null bounds.
          version = ((RootIUTypeID)iuINode.getNodeId()).getVersion();
        }
      }
      else if (iuINode.isIU() )
      {
        if (iuINode.isFix()) {
          uuid = EMFUtil.convertUUIDByteArrayToString(iuINode.getIU().getFixIdentity().getUUID());
        } else {
          uuid = ((SoftwareIUTypeID)iuINode.getNodeId()).getID();
          if ( rootCMOP instanceof DeleteOperation ) 
            version = ((SoftwareIUTypeID)iuINode.getNodeId()).getVersion();
        }
      }
      else if (iuINode.isFeature())
      {
        uuid = ((FeatureIUTypeID)iuINode.getNodeId()).getID();
        featureList = new ArrayList ();
        featureList.add(((IUTypeID)iuINode.getNodeId()));
      }

      if ( rootCMOP instanceof UndoOperation || (rootCMOP instanceof DeleteOperation && iuINode.isFix()) || (rootCMOP instanceof UndoOperation && iuINode.isFeature()))
      {
        if (iuINode.isFix())
        {
          instanceArray = iurv.listFixInstanceDataByName(iuINode.getExternalName(),(RootIUTypeID)iuINode.getTreeInstance().getRootNodeId());
        }
        else if (iuINode.isFeature()) 
        {  
          RootIUTypeID riu = (RootIUTypeID)iuINode.getTreeInstance().getRootNodeId();
          IUBaseNode riuNode = iuINode.getTreeInstance().getIUBaseNode(riu);
          // Under undo, a feature is listed only when its tree's root is a fix node; otherwise
          // instanceArray stays null and null is returned.
          if (riuNode.isFix())
            instanceArray = iurv.listFeatureInstanceDataByName(iuINode.getExternalName(),riu);
        } 
        else
        {
          instanceArray = iurv.listUpdateIUInstanceData(null, true);
        }
      }
      else
      {
        if (iuINode.isFeature()) 
        {
          RootIUTypeID riu = null;
          // For updates, the feature is resolved under the installed target's root type ID rather
          // than the root of the tree being built.
          if(rootCMOP instanceof UpdateOperation)
          {
            IUInstance target = (IUInstance)rootCMOP.getTarget();  
            riu = (RootIUTypeID)target.getRootTypeID();
          }
          else
            riu = (RootIUTypeID)iuINode.getTreeInstance().getRootNodeId();
          instanceArray = iurv.listFeatureInstanceDataByName(iuINode.getExternalName(),riu);
        } 
        else
          instanceArray = iurv.listSoftwareInstanceDataByUUID(uuid,version,version,null,featureList);
      }
    }
    catch (RequestTimeout e)
    {
      // A request timeout is rethrown as IUProcessorRuntimeException; every other failure becomes
      // BuildCMOperationException with the original as its cause.
      IUProcessorRuntimeException iupre = new IUProcessorRuntimeException(CLASSNAME, METHOD, e, null);
      throw iupre;
    }
    catch (Exception ex)
    {
      BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, ex, null);
      throw bcmoe;
    }

    logger.traceExit(CLASSNAME, METHOD, instanceArray);
    return instanceArray;
  }

  /**
   * Request-root form: identical to the four-argument version with isReferencedTree false.
   */
  ChangeManagementOperation getRootCMOP(IUInstanceNode iuINode, ChangeManagementOperation rootCMOP, boolean featureSelectionsExist ) throws IUProcessorException, SIException {
    return getRootCMOP(iuINode, rootCMOP, featureSelectionsExist,false);
  }
  /**
   * Builds a new root instance and an operation of the request's kind around it. Name and type ID
   * come from the request target, except for deletes or referenced trees on a root IU node, which
   * use the node's own type ID and external name. Create and install get a fresh discriminant when
   * the target has none, and status 0. For referenced trees, create and update turn into an update
   * of an installed instance when getUpdateIU finds one.
   */
  ChangeManagementOperation getRootCMOP(IUInstanceNode iuINode, ChangeManagementOperation rootCMOP, boolean featureSelectionsExist, boolean isReferencedTree) throws IUProcessorException, SIException
  {
    final String METHOD = "getRootCMOP";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP, String.valueOf(featureSelectionsExist), String.valueOf(isReferencedTree));

    // Declare the change management operation variables for use
    ChangeManagementOperation cmop = null;

    IUInstance rootInst = null;
    IUInstance sInst = null;
    ResourceInstance rInst = null;

    boolean resourceTargeted = rootCMOP.getTarget() instanceof ResourceInstance;
    
    if(!resourceTargeted)
      sInst = (IUInstance)rootCMOP.getTarget();
    else
      rInst = (ResourceInstance)rootCMOP.getTarget();

    RootTypeID rootTypeID = null;
    String name = null;

    // Resource targets, and non-root nodes outside deletes and referenced trees, take their name
    // and type ID from the request target; a resource target supplies only a name.
    if (resourceTargeted || (!iuINode.isRootIU() && !(rootCMOP instanceof DeleteOperation) && !isReferencedTree ) )
    {
      // Here the name and typeID are taken from the rootCMOP target
      if(!resourceTargeted)
      {
        rootTypeID = sInst.getRootTypeID();    
        name = sInst.getName();
      }
      else
        name = rInst.getName();
    }
    else
    {
      // For deletes and referenced trees, a root IU node supplies the name and typeID
      if (!resourceTargeted && (rootCMOP instanceof DeleteOperation || isReferencedTree)) { 
        if (!iuINode.isRootIU()) {
          rootTypeID = sInst.getRootTypeID();
          name = sInst.getName();
        } else {
          rootTypeID = (RootIUTypeID)(iuINode.getIUTypeID());
          name = iuINode.getExternalName();
          // Under feature selections, the top-level root becomes a no-op so that only the selected
          // content below it is acted on.
          if( featureSelectionsExist && iuINode.getIUDD().getRootTypeID().toString().equals(toplevelRootID.toString()))
            iuINode.setNoOp(true);
        } 
      } else if (!resourceTargeted) {
           rootTypeID = sInst.getRootTypeID();
           name = sInst.getName();
      } else 
           name = rInst.getName();
    }

    String he = iuINode.getPhysicalTarget();
    // Nodes without a physical target are given the mrid:MULTI_TARGET hosting environment, as
    // createNewIUInstance does.
    if (he == null)
      he = "mrid:MULTI_TARGET";

    String disc = resourceTargeted ? rInst.getDiscriminant() : sInst.getDiscriminant();

    int status = resourceTargeted ? rInst.getStatus() : sInst.getCMStatus();

    if(!resourceTargeted)
    {
      if (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CREATE || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL)
      {
        // A java.rmi.server.UID string keeps a new install's discriminant unique when the target
        // carries none.
        if(disc == null)
          disc = new UID().toString();
        status = 0;
      }
 
      // Deletes choose the instance class from the node, fix or software. Other operations follow
      // the target's class, and rootInst stays null for a resource target or for a target that is
      // neither class.
      if (rootCMOP instanceof DeleteOperation)
      {
        if(!iuINode.isFix())
          rootInst = new SoftwareInstance((RootIUTypeID)rootTypeID,name,he,disc,status);
        else
          rootInst = new FixInstance((RootIUTypeID)rootTypeID,name,he,disc,status);
      }
      else
      {
        if (sInst instanceof SoftwareInstance)
        {
          rootInst = new SoftwareInstance((RootIUTypeID)rootTypeID,name,he,disc,status);
        }
        else if(sInst instanceof FixInstance)
        {
          rootInst = new FixInstance((RootIUTypeID)rootTypeID,name,he,disc,status);
        }
      }
    }
    
    switch(rootCMOP.getOperation())
    {
    case SoftwareLifeCycle.OPERATION_CREATE:
    case SoftwareLifeCycle.OPERATION_INSTALL:

      // CREATE and INSTALL Operation Logic
      // ===============================
      // A referenced tree may already be installed, in which case it is updated
      IUInstance updateIU = null;
      // A referenced tree that is already installed with the same discriminant, within its
      // required-base version range, is updated rather than created.
      if(isReferencedTree)
        updateIU = getUpdateIU(iuINode, disc);

      if(updateIU != null)
      {
        cmop = new UpdateOperation(updateIU,rootInst.getIUTypeID(),rootCMOP.isUndoable());

        break;
      }

      // Install keeps the request's deployed target and update IU; create keeps only the deployed
      // target.
      if(rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL)
        cmop = new InstallOperation(rootInst,((InstallOperation)rootCMOP).getDeployedTarget(),((InstallOperation)rootCMOP).getUpdateIU(),rootCMOP.isUndoable());
      else if(rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CREATE)
        cmop = new CreateOperation(rootInst,((CreateOperation)rootCMOP).getDeployedTarget(),rootCMOP.isUndoable());
      break;
    case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:

      // INITIAL_CONFIGURE Operation Logic
     cmop = new InitialConfigureOperation(rootInst,rootCMOP.isUndoable());
     break;
    case SoftwareLifeCycle.OPERATION_UPDATE:

      // UPDATE Operation Logic
      if(isReferencedTree)
      {
        // For a referenced tree, an installed instance with the same discriminant is updated, and
        // a resource target is updated with the node's type ID. Otherwise the referenced root is
        // created, with the request's update target as its deployed target.
        IUInstance updateIU2 = getUpdateIU(iuINode, disc);
        if(updateIU2 != null && !resourceTargeted)
        {
          cmop = new UpdateOperation(updateIU2,rootInst.getIUTypeID(),rootCMOP.isUndoable());
          break;
        }
        else if(resourceTargeted)
        {
          cmop = new UpdateOperation(rInst,iuINode.getIUTypeID(),rootCMOP.isUndoable());
          break;
        }
      
        IUInstance target = (IUInstance)((UpdateOperation)rootCMOP).getTarget();
        cmop = new CreateOperation(rootInst,target,rootCMOP.isUndoable());
        break;
      }

      // A top-level update carries the request's update IU. With a resource target, the IU
      // instance derived from the root's IUDD is also marked USABLE.
      if(!resourceTargeted)
      {
        cmop = new UpdateOperation(rootInst,
                       ((UpdateOperation)rootCMOP).getUpdateIU(),
                       rootCMOP.isUndoable());
      }
      else
      {
        cmop = new UpdateOperation(rInst,
                       ((UpdateOperation)rootCMOP).getUpdateIU(),
                       rootCMOP.isUndoable());
        
        IUInstance rootUpdateInst = ((UpdateOperation)cmop).getUpdateIUInstance((IUDeploymentDescriptor)iuINode.getIUDD());
        rootUpdateInst.setCMStatus(SoftwareLifeCycle.STATUS_USABLE);
      }

      break;
    case SoftwareLifeCycle.OPERATION_MIGRATE:
      // MIGRATE Operation Logic
     cmop = new MigrateOperation(rootInst,rootCMOP.isUndoable());
     break;
     
    case SoftwareLifeCycle.OPERATION_UNDO:
      // UNDO Operation Logic
      cmop = new UndoOperation(rootInst);
      break;
    case SoftwareLifeCycle.OPERATION_VERIFY:
      // TODO: add this as an IUProcessorException
      String[] params = {"VERIFY"};
      BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation "+params[0]+" not supported.", "unsupported_operation",params);
      throw bcmoe;
    case SoftwareLifeCycle.OPERATION_REPAIR:
      // TODO: add this as an IUProcessorException
      params = new String[] {"REPAIR"};
        bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation "+params[0]+" not supported.", "unsupported_operation", params);
      throw bcmoe;
    case SoftwareLifeCycle.OPERATION_CONFIGURE:

      // CONFIGURE Operation Logic
      cmop = new ConfigureOperation((CUInstance)rootInst,rootCMOP.isUndoable());

      break;
    case SoftwareLifeCycle.OPERATION_DELETE:

      // DELETE Operation Logic
      cmop = new DeleteOperation(rootInst);

      // Applies only to default content under feature selections. Referenced roots take their
      // selection from the aggregating tree's references; every other such node becomes a
      // deselected no-op.
      if( featureSelectionsExist && iuINode.isDefaultContent())
      {
        logger.trace3(CLASSNAME, METHOD, "Setting No op to true for IU " + iuINode.getIUName());
        if (iuINode.isRootIU() && iuINode.isReferencedRoot()) { //we are processing a rootIU that IS a refIU
          if(rootCMOP.getTargetIUTypeID() instanceof RootIUTypeID) {
            IUInstanceTree aggregatingTree = iuproc.getTree((RootIUTypeID)rootCMOP.getTargetIUTypeID());
            // Skipped when the aggregating tree's root is this node itself; then the flags stay as
            // they were.
            if (!aggregatingTree.getIUDD().getRootTypeID().toString().equals(iuINode.getIUTypeID().toString())) {
            // take the selection state from the reference to this root in the aggregating tree
            List iubasenodes = aggregatingTree.getAllIUsTopDownOrder();
                  Iterator itr = iubasenodes.iterator();
                  boolean noOpRevised = false;
                  // Scans the aggregating tree's reference nodes that point at this root. A
                  // non-selectable reference makes the node a deselected no-op and the search goes
                  // on. The first selectable reference decides: selected makes the node active and
                  // selected, unselected makes it a deselected no-op. If no reference is found,
                  // the node stays a no-op but is marked selected.
                  while (itr.hasNext()) {
                    IUBaseNode basenode = (IUBaseNode)itr.next();
                    if (basenode instanceof IURefNode) {
                      IUBaseNode refroot = ((IURefNode) basenode).getReferencedRootIU();
                      if (((IUInstanceNode)refroot).getIUTypeID().toString().equals(iuINode.getIUTypeID().toString())) {
                        if (!basenode.isSelectableContentIU()) {
                          // not a selectable: keep searching for a selectable reference to the same root
                          iuINode.setNoOp(true);
                          iuINode.setSelected(false);
                          noOpRevised = true;
                        } else if (basenode.getSelected()) {
                          iuINode.setNoOp(false);
                          iuINode.setSelected(true);
                          noOpRevised = true;
                          break;
                        } else {
                          iuINode.setNoOp(true);
                          iuINode.setSelected(false);
                          noOpRevised = true;
                          break;
                        }
                      }
                    }
                  }
                  if (!noOpRevised) { //no corresponding reference found
                    iuINode.setNoOp(true);
                    iuINode.setSelected(true);
                  }
                }
          }
        } else {
          iuINode.setNoOp(true);
          iuINode.setSelected(false);
        }
      }
      break;
    default:
      // TODO: implement error message
      // Throw an exception for unknown CMOP
      params = new String[] {"UNKNOWN"};
        bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, "Change Operation "+params[0]+" not supported.", "unsupported_operation",params);
      throw bcmoe;
    }

    logger.traceExit(CLASSNAME, METHOD, cmop);
    return cmop;
  }

  /**
   * Synthesizes an instance of the class that matches the node's type ID: root and software IUs
   * become SoftwareInstance, features FeatureInstance and fix nodes FixInstance. The discriminant
   * comes from the request target, the status from the target when it is an IUInstance (0
   * otherwise), and the hosting environment falls back to mrid:MULTI_TARGET.
   */
  private IUInstance createNewIUInstance(IUInstanceNode iuINode,ChangeManagementOperation rootCMOP)
  {
    final String METHOD = "createNewIUInstance";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP);

    IUInstance iuInst = null;

    // Put the instance into the correct type
    String hostingEnv = iuINode.getPhysicalTarget();
    if(hostingEnv == null)
      hostingEnv = "mrid:MULTI_TARGET";

    String discriminant = rootCMOP.getTarget().getDiscriminant();
    IManagedElement target = rootCMOP.getTarget();

    int cmStatus = target instanceof IUInstance?
        ((IUInstance)target).getCMStatus():
          0;

    if (iuINode.getIUTypeID() instanceof RootIUTypeID)
    {
      logger.trace3(CLASSNAME, METHOD, "IU Type is: Ref Root");
      iuInst = new SoftwareInstance((RootIUTypeID)iuINode.getIUTypeID(),iuINode.getExternalName(),hostingEnv,discriminant, cmStatus);
    }
    else if (iuINode.getIUTypeID() instanceof FeatureIUTypeID)
    {
      logger.trace3(CLASSNAME, METHOD, "IU Type is: Feature");
      iuInst = new FeatureInstance((FeatureIUTypeID)iuINode.getIUTypeID(),iuINode.getExternalName(),hostingEnv,discriminant, cmStatus);
    }
    else if (iuINode.getIUTypeID() instanceof FixIUTypeID)
    {
      logger.trace3(CLASSNAME, METHOD, "IU Type is: Fix");
      iuInst = new FixInstance((FixIUTypeID)iuINode.getIUTypeID(),iuINode.getExternalName(),hostingEnv,discriminant, cmStatus);
    }
    else
    {
      logger.trace3(CLASSNAME, METHOD, "IU Type is: Software");
      iuInst = new SoftwareInstance((SoftwareIUTypeID)iuINode.getIUTypeID(),iuINode.getExternalName(),hostingEnv,discriminant, cmStatus);
    }

    logger.traceExit(CLASSNAME, METHOD, iuInst);

    return iuInst;
  }

    /**
     * Builds a CUInstance from the node's type ID, external name and physical target only; unlike
     * IU instances, there is no hosting-environment fallback, discriminant or status.
     */
    private IUInstance createNewCUInstance(ConfigurationUnitNode cuCNode,ChangeManagementOperation rootCMOP)
  {
    final String METHOD = "createNewIUInstance";
    logger.traceEntry(CLASSNAME, METHOD, cuCNode, rootCMOP);

    IUInstance iuInst = null;
    
    String hostingEnv = cuCNode.getPhysicalTarget();
    ConfigurationUnitNodeImpl cuCNodeImpl = (ConfigurationUnitNodeImpl) cuCNode;

      iuInst = new CUInstance(
          cuCNodeImpl.getIUTypeID(), cuCNode.getExternalName(),
          hostingEnv);

    logger.traceExit(CLASSNAME, METHOD, iuInst);

    return iuInst;
  }

  /**
   * Walks a referenced tree top-down like the software entry point, but without the delete,
   * configure, undo or aggregation refusals and without restoring saved variables. It evaluates
   * the sub-tree's own package policy when done. Nested references recurse with a root CMOP
   * derived from this sub-tree's root CMOP.
   */
  private void buildSubTreeCMOPs(IUInstanceTree subTree,ChangeManagementOperation rootCMOP, ChangeRequest changeRequest, boolean featureSelectionsExist) throws IUProcessorException, SIException
  {
    final String METHOD = "buildSubTreeCMOPs";
    logger.traceEntry(CLASSNAME, METHOD, subTree, rootCMOP, changeRequest, String.valueOf(featureSelectionsExist));

    // Declare the change management operation variables for use
    ChangeManagementOperation cmop = null;

    logger.trace3(CLASSNAME, METHOD, "Starting work on referenced IU tree");

    // Get all IUInstanceNodes
    List iuList = subTree.getAllIUsTopDownOrder();

    for (int i=0; i < iuList.size(); i++)
    {

      // Based on the class, process the element accordingly 
      IUBaseNode iuBaseNode = (IUBaseNode)iuList.get(i);
      if (iuBaseNode instanceof IUInstanceNode)
      {
        IUInstanceNode iuINode = (IUInstanceNode)iuBaseNode;
        cmop = getCMOP(iuINode,rootCMOP,featureSelectionsExist);

        // ////////////////////////
        // TODO: refactor getCMOP() method to add the CMO to the IUINode
        // instead of returning the CMO and then adding it
        iuINode.setCMO(cmop);

        // Process the node for BRS
        // This MUST be done after the creation of the IUInstanceNode list above
        processBRS(iuINode);

        // Process the node for BRS Policy items
        // This MUST be done after the creation of the IUInstanceNode list above
        processBRSPolicy(iuINode);
      }
      else if (iuBaseNode instanceof IURefNode)
      {
        IUInstanceTree newSubTree = ((IURefNode)iuBaseNode).getReferencedTreeInstance();
        RootIUTypeID subTreeIUID =(RootIUTypeID) newSubTree.getRootNodeId();

        // Add the sub-tree to the iuproc subTree list
        iuproc.addSubTree(newSubTree);
        
        // Update parameter overrides
        newSubTree.setParameterOverrides(changeRequest.getParameterOverrides());

        // Get root change management operation for the root element in the sub-tree
        ChangeManagementOperation newRootCMOP = getRootCMOP((IUInstanceNode)newSubTree.getRootElement(), rootCMOP,featureSelectionsExist,true);

      	// Build IUModel
        newSubTree.createIUModel(newRootCMOP.getTarget().getInstanceID());

        // Build change management operations for all elements in the sub-tree using the root change management operation
        buildSubTreeCMOPs(newSubTree, newRootCMOP,changeRequest,featureSelectionsExist);

      }
      else if (iuBaseNode instanceof IURefLinkNode)
      {
          IUInstanceTree newSubTree = ((IURefLinkNode)iuBaseNode).getReferencedTreeInstance();
          RootIUTypeID subTreeIUID = (RootIUTypeID) newSubTree.getRootNodeId();
          
          // Add the sub-tree to the iuproc subTree list
          iuproc.addSubTree(newSubTree);
          
          // Update parameter overrides
          newSubTree.setParameterOverrides(changeRequest.getParameterOverrides());
          
          // Get root change management operation for the root element in the sub-tree
          ChangeManagementOperation newRootCMOP = getRootCMOP((IUInstanceNode)newSubTree.getRootElement(), rootCMOP,featureSelectionsExist,true);
          
          // Build IUModel
          newSubTree.createIUModel(newRootCMOP.getTarget().getInstanceID());
          
          // Build change management operations for all elements in the sub-tree using the root change management operation
          buildSubTreeCMOPs(newSubTree, newRootCMOP,changeRequest,featureSelectionsExist);
          
      }
      else if (iuBaseNode instanceof ConfigurationUnitNode)
      {
        ConfigurationUnitNode cuCNode = (ConfigurationUnitNode)iuBaseNode;
        cmop = getCMOP(cuCNode,rootCMOP,featureSelectionsExist);
        
        // ////////////////////////
        // TODO: refactor getCMOP() method to add the CMO to the CUNode
        // instead of returning the CMO and then adding it
        cuCNode.setCMO(cmop);
      }
    }

    // Now that we are here, after the list has been built, we can evaluate the package policy
    subTree.getPackagePolicy().evaluate();

    logger.traceExit(CLASSNAME, METHOD);
    return;
  }

  /**
   * Looks for an installed instance to update in place of a referenced tree. It reads the node's
   * required base, lists registry instances with the node's UUID (the fix identity for fix nodes)
   * within the base's minimum and maximum versions, and keeps the last one whose discriminant
   * equals the given one. Returns null when the IU has no required base or nothing matches.
   */
  private IUInstance getUpdateIU (IUInstanceNode iuINode, String discriminant) throws IUProcessorException
  {
    final String METHOD = "getUpdateIU";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, discriminant);

    IUInstance updateIU = null;

    try
    {
      IURegistryView iurv = IURegistryFactory.createIURegistryView(rt);

      IUInstanceData[] iuInstData = null;

      iuINode.getIU().getIdentity();
      RequiredBase rb = EMFUtil.getRequiredBase(iuINode.getIU());
      if (rb != null)
      {
        String uuid;
        
        if(iuINode.isFix())
          uuid = EMFUtil.convertUUIDByteArrayToString(iuINode.getIU().getFixIdentity().getUUID());
        else
          uuid = EMFUtil.convertUUIDByteArrayToString(iuINode.getIU().getIdentity().getUUID());

        String minVer = rb.getMinVersion();
        String maxVer = rb.getMaxVersion();
        
        logger.trace3(CLASSNAME, METHOD, "looking for " + uuid + " (" + minVer + " - " + maxVer + "):");

        iuInstData = iurv.listSoftwareInstanceDataByUUID(uuid,minVer,maxVer,null,null);
        logger.trace3(CLASSNAME, METHOD, "found " + iuInstData.length + " instances");

        // The last instance with a matching discriminant is used
        logger.trace3(CLASSNAME, METHOD, "checking for match against " + discriminant);
        for (int i = 0; i < iuInstData.length; i++)
        {
          IUInstance iuInst = iuInstData[i].getIUInstance();
          if ( 
              iuInst.getDiscriminant().equals(discriminant)
             )
          {
            logger.trace3(CLASSNAME, METHOD, "found match");

            updateIU = iuInst;
          }
        }
      }
    }
    catch (RequestTimeout ex)
    {
      IUProcessorRuntimeException iupre = new IUProcessorRuntimeException(CLASSNAME, METHOD, ex, null);
      throw iupre;
    }
    catch (Exception ex)
    {
      BuildCMOperationException bcmoe = new BuildCMOperationException(CLASSNAME, METHOD, ex, null);
      throw bcmoe;
    }

    logger.traceExit(CLASSNAME, METHOD, updateIU);
    return updateIU;
  }

  /**
   * Create and install need no existing target. For other operations, the target counts as found
   * when the IU model has its UUID, when the target is a resource instance, or when its instance
   * ID appears in the node's registry instance data.
   */
  private boolean validateRootCMOP(IUInstanceNode iuINode, ChangeManagementOperation rootCMOP) throws IUProcessorException
  {
    final String METHOD = "validateRootCMOP";
    logger.traceEntry(CLASSNAME, METHOD, iuINode, rootCMOP);

    if (rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_CREATE || rootCMOP.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL)
    {
      logger.trace3(CLASSNAME, METHOD, "Target Root Instance does not need to exist.");
      logger.traceExit(CLASSNAME, METHOD, Boolean.TRUE);
      return true;
    }
    else
    {
      IUModel iuModel = iuINode.getTreeInstance().getIuModel();
      IUTypeID typeID = rootCMOP.getTargetIUTypeID();

      String uuid = iuModel.getUUIDFromIUTypeID(typeID); 
      boolean rootInstanceFound = false;

      rootInstanceFound = iuModel.iuInstanceExists(uuid);

      // If the target instance is not found in the tree
      // before checking to see if it must exist in the registry, see if it is 
      // a resource instance
      if(rootInstanceFound == false) {
        IManagedElement rootInstance = rootCMOP.getTarget();

        // Resource targets are accepted without a registry check.
        if (rootInstance != null && rootInstance instanceof ResourceInstance) {
          return true;
        } else {
          IUInstanceData[] instanceDataArray = getSoftwareInstanceData(iuINode,rootCMOP);
  
          for (int a=0; a<instanceDataArray.length; a++ )
          {
            if (rootCMOP.getTarget().getInstanceID().toString().equals(instanceDataArray[a].getIUInstance().getInstanceID().toString()))
            {
              rootInstanceFound = true;
              
              logger.trace3(CLASSNAME, METHOD,"Located Target Root Instance.");
              
              break;
            }
          }
        }
      }

      logger.traceExit(CLASSNAME, METHOD, Boolean.valueOf(rootInstanceFound));
      return rootInstanceFound;
    }
  }

  /**
   * Finds a resource instance for the node on its physical target. The required hosted resource is
   * used when present, otherwise the resulting one, and the first listed instance is stored on the
   * node. When nothing is listed, the node's earlier resource instance is kept. A resource-manager
   * failure aborts with the two_install_groups_selected key.
   */
  private void processBRS(IUBaseNode iuBaseNode) throws IUProcessorException {

    final String METHOD = "processBRS";
    logger.traceEntry(CLASSNAME, METHOD, iuBaseNode);
    IResourceManagerInternal rm = ResourceManagerFactory.createResourceManager();
    try {
      ResourceInstanceList riList = new ResourceInstanceList();
      String hostMRID = iuBaseNode.getPhysicalTarget();
      SIResultingHostedResource siResultingHostedResource = iuBaseNode.getSIResultingHostedResource(rt);
      SIRequiredHostedResource siRequiredHostedResource = iuBaseNode.getSIRequiredHostedResource(rt);
      if (iuBaseNode.hasSIRequiredHostedResource(rt)) {
        riList = rm.listResourceInstances(hostMRID, siRequiredHostedResource,true);
      } else if (iuBaseNode.hasSIResultingHostedResource(rt)) {
        riList = rm.listResourceInstances(hostMRID, siResultingHostedResource,true);
      }
      if (riList != null && riList.size() > 0) {
        //get the first listed
        ResourceInstance resourceInstance = (ResourceInstance)riList.get(0);
        iuBaseNode.setResourceInstance(resourceInstance);
      }
      ResourceInstance ri = iuBaseNode.getResourceInstance();
      if (ri != null) {
        logger.trace3(CLASSNAME, METHOD, "ResourceManager located a requested ResourceInstance:  " + ri.toString());
      }
    } catch (SIException e) {
      throw new IUProcessorException(CLASSNAME, METHOD, e, "two_install_groups_selected");
    }
    logger.traceExit(CLASSNAME, METHOD);
  }

  /**
   * The factory may return no policy for a node, in which case nothing is evaluated. Failures are
   * wrapped with the brs_information_failure key.
   */
  private void processBRSPolicy(IUBaseNode iuBaseNode) throws IUProcessorException {

    final String METHOD = "processBRSPolicy";
    logger.traceEntry(CLASSNAME, METHOD, iuBaseNode);
    try {
      IRMPolicy policy = RMPolicyFactory.createRMPolicy(iuBaseNode);
      if (policy != null) {
        policy.evaluate(rt);
      }
    } catch (SIException e) {
      throw new IUProcessorException(CLASSNAME, METHOD, e, "brs_information_failure");
    }
    logger.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Returns the first installed instance of the type ID whose discriminant equals discrim, or null
   * when none matches or the type ID is unknown to the registry.
   */
  private IUInstance getIUInstance(IUTypeID iuid, String discrim)
  {
    // First obtain a list of installed IUInstances matching the IUTypeID
    final String METHOD = "getIUInstance";
    IUInstance instance = null;
    try { 
      List ius = iudb.readIUInstancesForIUTypeID(iuid);
      Iterator i = ius.iterator();
      while (instance == null && i.hasNext()) {
        IUInstance inst = (IUInstance)i.next();
        if (inst != null && (discrim.equals(inst.getDiscriminant())))
          instance = inst;
      }
    } catch (IUTypeIDNotFoundException e) { 
      logger.trace3(CLASSNAME, METHOD, "no matching IUs installed");
    }
    return instance;     
  }

  private void loadIUTypeDB() throws IURegException
  {
    // Loaded lazily and kept statically, so every builder shares one type database after the first
    // software build.
    if (iudb == null)
      iudb = (IUTypeDatabaseImpl)IUTypeDatabaseImpl.getInstance();
  }

  /**
   * Result of targetting one node. iuInstance may be existing, synthesized or null; riInstance is
   * set only when no IU instance existed; the flags are read by handleCMOSwitch and getCMOP.
   */
  private static class TargettingResults {
      public TargettingResults() {}
      public IUInstance iuInstance = null;
      public ResourceInstance riInstance = null;
      public boolean iuDoesNotExist = false;
      public boolean riDoesNotExist = false;
  }  

  /**
      getRelationshipList(...)
      Retrieve specific relationship list from Relationship Registry using
      the associated IURegistryViewImpl facades.
  */
  private List getRelationshipList(InstanceID instanceID, List memberTypeList, List relTypeList, List roleTypeList) throws IUProcessorException
  {
    // Wraps each of the four relationship-registry failures in an IUProcessorException carrying
    // its own message, so getChildInstance's callers see one exception type.
    final String METHOD = "getRelationshipList";

    try
    {
      IURegistryViewImpl IURegView = new IURegistryViewImpl(rt);
      return IURegView.getRelationshipList(instanceID,memberTypeList,relTypeList,roleTypeList);
    }
    catch(HostingEnvironmentException hostenvex)
    {
      throw new IUProcessorException(CLASSNAME, METHOD, hostenvex, "HostingEnvironmentException while trying to retrieve relationship list");
    }
    catch(IURegException iuregex)
    {
      throw new IUProcessorException(CLASSNAME, METHOD, iuregex, "IURegException while trying to retrieve relationship list");
    }  
    catch(RequestTimeout requestex)
    {
      throw new IUProcessorException(CLASSNAME, METHOD, requestex, "RequestTimeout while retrieving relationship list");
    }
    catch(ServiceUnavailable serviceex)
    {
      throw new IUProcessorException(CLASSNAME, METHOD, serviceex, "ServiceUnavailable while retrieving relationship list");
    }
  }


  // Decides the operation for a node, which may differ from the root operation
  private int handleCMOSwitch(ChangeManagementOperation cmop, IUBaseNode iuINode, TargettingResults targettingResults) throws BuildCMOperationException, UnapplicableCMOperationException {
    // Incremental-update and fix nodes reject create or install, and a missing selectable
    // incremental instance under update is deselected. A full update of a missing instance becomes
    // CREATE. For other nodes under update: an existing plain IU becomes CREATE and an existing
    // non-IU stays UPDATE; a missing instance whose required resource was not found throws
    // create_ri_error, and any other missing instance becomes CREATE. All remaining cases keep the
    // request's operation.
    final String METHOD = "handleCMOSwitch";
    logger.traceEntry(CLASSNAME, METHOD, cmop, iuINode, targettingResults);
    int cmopOperation = cmop.getOperation();
    boolean isUpdateOp = cmop.getOperation() == SoftwareLifeCycle.OPERATION_UPDATE;
    boolean isCreateOp = cmop.getOperation() == SoftwareLifeCycle.OPERATION_CREATE || cmop.getOperation() == SoftwareLifeCycle.OPERATION_INSTALL;
    
    if (iuINode.isIncrementalUpdate()) {
      if (isCreateOp) { 
        UnapplicableCMOperationException cmoex = new UnapplicableCMOperationException("BuildChangeManagementOperations","handleCMOSwitch", "Create Operations can not be performed on incremental updates or fixes.", "create_on_incremental_error");
        throw cmoex;
      } else if (isUpdateOp && targettingResults.iuDoesNotExist) {
        if (iuINode.isSelectableContentIU()){
          logger.trace1(CLASSNAME, METHOD, "WARNING: Unable to locate existing selectable instance, pruning from work.");
          iuINode.setSelected(false);
        } else
          logger.trace1(CLASSNAME, METHOD, "WARNING: Unable to locate existing required instance. Target is null.");
      }
    }
    else if (iuINode.isFullUpdate())
    {
      if (isUpdateOp && targettingResults.iuDoesNotExist) {
        cmopOperation = SoftwareLifeCycle.OPERATION_CREATE;
        logger.trace1(CLASSNAME, METHOD, "Switching New CMOP from '"+SoftwareLifeCycle.getOperationString(cmop.getOperation())+"' to '"+SoftwareLifeCycle.getOperationString(cmopOperation));
      }
    } else if (iuINode.isFix()) {
      if (isCreateOp) {
        UnapplicableCMOperationException cmoex = new UnapplicableCMOperationException("BuildChangeManagementOperations","handleCMOSwitch", "Create Operations can not be performed on incremental updates or fixes.", "create_on_incremental_error");
        throw cmoex;
      }
      else if (isUpdateOp && targettingResults.iuDoesNotExist) {
        logger.trace1(CLASSNAME, METHOD, "WARNING: Unable to locate an instance to fix. Target is null.");
      }
    } else { 
      if (isUpdateOp) {
        // Example: an update request with an existing feature instance stays UPDATE, while an
        // existing SIU node is switched to CREATE.
        if (!targettingResults.iuDoesNotExist) {
          if (iuINode.isIU()) {
            cmopOperation = SoftwareLifeCycle.OPERATION_CREATE;
            logger.trace1(CLASSNAME, METHOD, "Switching New CMOP from '"+SoftwareLifeCycle.getOperationString(cmop.getOperation())+"' to '"+SoftwareLifeCycle.getOperationString(cmopOperation));
          }
        } else if (targettingResults.riDoesNotExist) {
          UnapplicableCMOperationException cmoex = new UnapplicableCMOperationException("BuildChangeManagementOperations","handleCMOSwitch", "Can not target a Resource Instance for Create Operations.", "create_ri_error");
          throw cmoex;
        } else if (iuINode.isSelectableContentIU()) {
          cmopOperation = SoftwareLifeCycle.OPERATION_CREATE;
          logger.trace1(CLASSNAME, METHOD, "Switching New CMOP from '"+SoftwareLifeCycle.getOperationString(cmop.getOperation())+"' to '"+SoftwareLifeCycle.getOperationString(cmopOperation));
        } else {
          cmopOperation = SoftwareLifeCycle.OPERATION_CREATE;
          logger.trace1(CLASSNAME, METHOD, "Switching New CMOP from '"+SoftwareLifeCycle.getOperationString(cmop.getOperation())+"' to '"+SoftwareLifeCycle.getOperationString(cmopOperation));
        }
      }
    }
    logger.traceExit(CLASSNAME, METHOD);
    return cmopOperation;
  }
}
