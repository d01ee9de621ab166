package com.ibm.ac.si.cm.tree;

import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.impl.VariableFactory;
import com.ibm.ac.si.instances.DeploymentDescriptorFactory;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.iuregistry.IUTypeDatabase;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequisitesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectableContentType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.SolutionModuleImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This class contains the implementation for InstallableUnit instance node interface, IUInstanceNode.
 * It represents an InstallableUnit element. The following subtypes of InstallableUnit are
 * handled: AggregatedInstallableUnit, SmallestInstallableUnit, RootIU, ContainerInstallableUnit,
 * and SolutionModule. Features and ReferencedFeatures are represented as well.
 * See IUBaseNodeImpl for details.
 */
public class IUInstanceNodeImpl extends CMOPNodeImpl implements IUInstanceNode 
{
    static final String      COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
    static final String      sccsId =  "1 80 1.80.1.2 workspace/si/src/com/ibm/ac/si/cm/tree/IUInstanceNodeImpl.java, si_cm, si_121_10 8/10/05 06:53:23";

    private static final String CLASSNAME = "IUInstanceNodeImpl";    
    private final static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

    /**
     * Create a new InstallableUnit node.
     * This constructor takes, beside EObject and reference to an IUInstanceTree, a reference
     * to the SIRuntime object.
     * @param inEObject the EObject (InstallableUnit, Feature or ReferencedFeature)
     * @param tree the tree root
     * @param rt the runtime to access install units and other services.
     */
    public IUInstanceNodeImpl(EObject inEObject, IUInstanceTree tree, SIRuntimeInternal rt)
    {
        final String METHOD = "IUInstanceNodeImpl";
        logger.traceEntry(CLASSNAME, METHOD, inEObject, tree);
                
        // set the tree and EObject instance (required for methods defined in the base class
        // which are accessing this tree instance.
        treeInstance    = tree;
        eObject         = inEObject;
                
        if (inEObject instanceof InstallableUnit)
        {
            // if inEObject is of type InstallableUnit then all sub types:
            // SmallestInstallableUnit, AggregatedInstallableUnit, RootIU,
            // ContainerInstallableUnit and SolutionModule handled by CM
            // are usable as well.
            iu           = (InstallableUnit)inEObject;
            iuName       = ((InstallableUnit)inEObject).getIUName();
            isIU         = true;
            // determine whether this IU is a full or incremental update.
            IUIdentity iuIdentity = iu.getIdentity();
            if (null != iuIdentity)
            {
                // Full takes precedence over incremental. If the identity is missing, or both are
                // absent, both update flags stay false.
                if (null != iuIdentity.getFull())
                {
                    isFullUpdate = true;
                }
                else if (null != iuIdentity.getIncremental())
                {
                    isIncrementalUpdate = true;
                }
            }
            setIUTypeID(IUTypeIDFactory.createIUTypeID(inEObject));
            String targID = EMFUtil.resolveLogicalTarget(inEObject);
            // The target is resolved from the nearest level that declares one. getTarget yields
            // null when the deployment descriptor has no such target.
            logicalTarget = DeploymentDescriptorFactory.createDeploymentDescriptor(inEObject).getTarget(targID);
            
            if (inEObject instanceof AggregatedInstallableUnit)
            {
                // AggregatedInstallableUnit holds InstallableUnit instances (IUs, containers, modules).
                aggregatedIU         = (AggregatedInstallableUnit)inEObject;
                isAggregatedIU       = true;

                if (inEObject instanceof RootIU)
                {
                    rootIU               = (RootIU)inEObject;
                    isRootIU             = true;
                    // root IU type
                    myIUType             = 100;
                    // A RootIU is always selected on creation.
                    selected             = true;
                    // in case of rootIUs we know that all IUs not contained in feature elements are
                    // selected and cannot be deselected.
                    defaultContentStatus = true;
                }
                else if (inEObject instanceof ContainerInstallableUnit)
                {
                    ciu                  = (ContainerInstallableUnit)inEObject;
                    isCIU                = true;
                    // container IU type
                    myIUType             = 102;
                }
                else if (inEObject instanceof SolutionModuleImpl)
                {
                    smd                  = (SolutionModuleImpl)inEObject;
                    isSMD                = true;
                    // solution module type
                    myIUType             = 103;
                }
            }
            else if (inEObject instanceof SmallestInstallableUnit)
            {
                siu                  = (SmallestInstallableUnit)inEObject;
                isSIU                = true;
                // verify if SIU has any artifacts. This determines whether the object is displayed
                // in the view or not.
                extractArtifacts();
                // smallest IU type
                myIUType             = 101;
            }
        } 
        else if (inEObject instanceof Feature)
        {
            // we treat Features like IUs.
            feature                  = (Feature)inEObject;
            iuName                   = feature.getFeatureID();
            isFeature                = true;
            // feature type
            myIUType                 = 220;
        }
        else if (inEObject instanceof ReferencedFeature)
        {
            // we represent ReferencedFeatures also as IUs.
            referencedFeature        = (ReferencedFeature)inEObject;
            iuName                   = referencedFeature.getIUNameRef();
            // A ReferencedFeature is named after the IU name it refers to, not after a feature ID.
            iuName                   = referencedFeature.getIUNameRef();
            isReferencedFeature      = true;
            // feature type
            myIUType                 = 220;
        }
        // Objects that are neither InstallableUnit, Feature nor ReferencedFeature leave the type,
        // name and kind flags at their defaults.
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Set IUName.
     * Set the name of the InstallableUnit.
     * @param inIUName InstallableUnit name
     */
    public void setIUName(String inIUName)
    {
        iuName=inIUName;
    }

    /**
     * Return whether this node represents selectable content.
     * @return true if this node was marked as selectable content.
     */
    public boolean isSelectableContentIU()
    {
        return isSelectableContentIU;
    }

    /** Generate a array of IUBaseNodes representing child nodes of this instance
     * @param tree IUInstanceTree representing the instance tree this node is a part of
     * @param rt reference to main SIRuntime
     * @return array of IUBaseNodes 
     */
    public IUBaseNode[] getEMFChildren(IUInstanceTree tree, SIRuntimeInternal rt)
    {
        final String METHOD = "getEMFChildren";
        logger.traceEntry3(CLASSNAME, METHOD, tree);
        
        List allChildren = null;

        List IUList = getInstallableUnit();
        if ((null != IUList) && (IUList.size() > 0))
        {
            if (null == allChildren)
                allChildren = new ArrayList();
            
            // Children of an ordinary IU inherit both selectability and selection from this node,
            // so deselecting a selectable parent also leaves its children unselected when they are
            // created.
            if (!isRootIU())
                // in case this IU is not a RootIU, children are as selectable
                // as this parent node
                allChildren.addAll(createChildIUs(IUList, tree, isSelectableContentIU(), getSelected(), false, rt));
            else
                // in case this IU is a RootIU, all children are selected always.
                allChildren.addAll(createChildIUs(IUList, tree, false, true, false, rt));
        }

        // Requisites, selectable content and features exist only on a RootIU. The getters below
        // cast eObject to RootIU and would fail for any other type, so this guard must stay in
        // front of them.
        if (isRootIU())
        {
            List requisiteIUList = getRequisiteInstallableUnit();
            if ((null != requisiteIUList) && (requisiteIUList.size() > 0))
            {
                if (null == allChildren)
                    allChildren = new ArrayList();
                // Requisite references are created unselected, not selectable, and flagged as
                // requisites.
                allChildren.addAll(createChildIUs(requisiteIUList, tree, false, false, true, rt));
            }

            List selectableIUList = getSelectableInstallableUnit();
            if ((null != selectableIUList) && (selectableIUList.size() > 0))
            {
                if (null == allChildren)
                    allChildren = new ArrayList();
                // Selectable-content IUs start unselected and are marked selectable, so they are
                // the only root children a user can switch on.
                allChildren.addAll(createChildIUs(selectableIUList, tree, true, false, false, rt));
            }

            List featureIUList = getFeatureInstallableUnit();
            if ((null != featureIUList) && (featureIUList.size() > 0))
            {
                if (null == allChildren)
                    allChildren = new ArrayList();
                allChildren.addAll(createChildIUs(featureIUList, tree, false, false, false, rt));
            }
        }
        
        // Feature children are sub-features, IU name references and referenced features.
        // getFeatureInstallableUnitIUs casts eObject to Feature, so it is only reached for feature
        // nodes.
        if (isFeature())
        {
            List featureIUChildList = getFeatureInstallableUnitIUs();
            if ((null != featureIUChildList) && (featureIUChildList.size() > 0))
            {
                if (null == allChildren)
                    allChildren = new ArrayList();
                allChildren.addAll(createChildIUs(featureIUChildList, tree, false, false, false, rt));
            }
        }
        
        // An empty result is reported as null, not as an empty array. Callers must test for null.
        if ((null == allChildren) || (allChildren.size() == 0)) 
        {
            logger.traceExit3(CLASSNAME, METHOD, null);
            return null;
        }
        logger.traceExit3(CLASSNAME, METHOD, allChildren);
        return (IUBaseNode[]) allChildren.toArray(new IUBaseNode[allChildren.size()]);           
    }
    
    /**
     * In cases where a ConditionedIU is used inside of an IU, AggregatedIU, etc., the base EMF 
     * ConditionedIU element has to be converted to a valid IUBaseNode instance
     * e.g. a IUFedNodeImpl, CUNodeImpl, or IUInstanceNodeImpl.
     * @param eObj ConditionedIU EObject
     * @param rt main SIRuntime reference
     * @return IUBaseNode, or null if the contained element is not handled
     */
    private IUBaseNode getConditionedIU(ConditionedIU eObj, SIRuntimeInternal rt)
    {
        final String METHOD = "getConditionedIU";
        logger.traceEntry(CLASSNAME, METHOD, eObj);
        
        // the desired retobj is a IUBaseNode instance
        IUBaseNode retobj = null;
        
        // The IUCondition object gives us the specified condition
        String     iuCond    = eObj.getCondition();
        
        // The IUCondition also may prescribe a logical target
        // This targID is "resolved", which means if it is specified
        // locally it is that targID. if not, the targID is repeatedly
        // sought at a "higher" level in the EMF 
        String targID = EMFUtil.resolveLogicalTarget(eObj);

        // If the target is not found in the DD, it will be null
        Target      iuTarg = DeploymentDescriptorFactory.createDeploymentDescriptor(eObj).getTarget(targID);

        // type of the contained element, passed on to the node factories
        int        iuType = -1;
        
        EObject eObjChild  = null;

        // First, we try to get the SIU described in a ConditionedIU
        Object containedCIU = eObj.getSIU();
        // The ConditionedIU content is tried in a fixed order: SIU, CIU, solution module, then
        // embedded CIU/IU, federated CIU/IU, and finally SCU. The first non-null entry decides the
        // node class, and each match returns at once.
        if (containedCIU == null) 
        {
            containedCIU = eObj.getCIU();
        }
        if (containedCIU == null) 
        {
            containedCIU = eObj.getSolutionModule();
        }
        if (containedCIU != null) 
        {
            // Create an IU and put it in the tree
            retobj = IUInstanceNodeImpl.createIUNodeFromConditionedIU((EObject)containedCIU, treeInstance, iuCond, iuTarg, rt);
            logger.traceExit(CLASSNAME, METHOD, retobj);
            return retobj;
        }
        // Next, we try to get the embedded CIU
        if (containedCIU == null) 
        {
            containedCIU = eObj.getContainedCIU();
            if (containedCIU != null) 
            {
                // embedded CIU type
                iuType = 341;
            }
        }
        
        // And then, the embedded IU
        if (containedCIU == null) 
        {
            containedCIU = eObj.getContainedIU();
            if (containedCIU != null) 
            {
                // embedded IU type
                iuType = 340;
            }
        }
        
        // Only want to expand embedded CIUs/IUs
        if (containedCIU != null) 
        {
            // Create an IU and put it in the tree
            retobj = IURefNodeImpl.createIUNodeFromConditionedIU((EObject)containedCIU, treeInstance, iuCond, iuTarg, iuType, rt);
            logger.traceExit(CLASSNAME, METHOD, retobj);
            return retobj;
        }

        // Then we try the federated CIUs
        if (containedCIU == null) 
        {
            containedCIU = eObj.getFederatedCIU();
            if (containedCIU != null) 
            {
                // federated CIU type
                iuType = 321;
            }
        }
        
        // Then the federated IUs
        if (containedCIU == null) 
        {
            containedCIU = eObj.getFederatedIU();
            if (containedCIU != null) 
            {
                // federated IU type
                iuType = 320;
            }
        }

        if (containedCIU != null) 
        {
            // Create an IU and put it in the tree
            retobj = IUFedNodeImpl.createIUNodeFromConditionedIU((EObject)containedCIU, treeInstance, iuCond, iuTarg, iuType);
            logger.traceExit(CLASSNAME, METHOD, retobj);
            return retobj;
        }
        
        // Now go for the configuration units
        // Then, we try to get the SCU described in a ConditionedIU
        if (containedCIU == null) 
        {
            containedCIU = eObj.getSCU();
        }
        if (containedCIU != null) 
        {
            // So create a CU and put in it the tree
            retobj = ConfigurationUnitNodeImpl.createCUNodeFromConditionedIU((EObject)containedCIU, treeInstance, iuCond, iuTarg, this);
            logger.traceExit(CLASSNAME, METHOD, retobj);
            return retobj;
        }
        
        // The next attempt is then to get the containedCU element.
        if (containedCIU == null) 
        {
            containedCIU = eObj.getContainedCU();
        }

        // Now try for nested IUs.
        if (containedCIU == null) 
        {
            containedCIU = eObj.getContainedIU();
            if (containedCIU != null) 
            {
                // incorporated IU type
                iuType = 402;
            }
        }
        
        logger.traceExit(CLASSNAME, METHOD, null);
        return null;
    }
    
    /**
     * Append a new child node at the end of the child node list of this node
     * @param   addNode the new child node
     * @return  the new child node.
     */
    public IUInstanceNode addChildNode(IUInstanceNode addNode)
    {
        final String METHOD = "addChildNode(IUInstanceNode)";
        logger.traceEntry(CLASSNAME, METHOD, addNode);
        
        // set tree to this node.
        treeInstance.moveTo(iuTypeID);
        // now add a new child
        treeInstance.addChildNode(addNode);
        
        logger.traceExit(CLASSNAME, METHOD, addNode);
        return addNode;
    }

    /**
     * Append a new child node at the end of the child node list of this node. 
     * The new child node is constructed by use of the passed EObject and 
     * SIRuntime reference.
     * @param   eobj reference to the EObject representing the new child
     * @param   rt reference to the SIRuntime instance
     * @return  the new child node.
     */
    public IUInstanceNode addChildNode(EObject eobj, SIRuntimeInternal rt)
    {
        final String METHOD = "addChildNode(EObject, SIRuntimeInternal";
        logger.traceEntry(CLASSNAME, METHOD, eobj);
        
        // set the current position in the tree to this node (keep track of the position)
        treeInstance.moveTo(iuTypeID);
        
        // create a new child node based on the given EObject
        IUInstanceNode newNode = new IUInstanceNodeImpl(eobj, treeInstance, rt);
        
        // add child nodes if required
        IUInstanceTreeFactory.addChildNodes(treeInstance, newNode, rt);

        // set the node id to the one of the new child.
        treeInstance.setNodeId(newNode.getIUTypeID());
        
        // last step, set the node as a child to this node
        IUInstanceNode retNode = addChildNode(newNode);
        logger.traceExit(CLASSNAME, METHOD, retNode);
        return retNode;
    }
    
    /**
     * Look up a child node based on the child node id
     * @param   nodeIdToFind the ID of the child node object to find
     * @return  the child node object, or null if none found
     */
    public IUInstanceNode getChildNode( Object nodeIdToFind )
    {
        final String METHOD = "getChildNode";
        logger.traceEntry(CLASSNAME, METHOD, nodeIdToFind);
                
        if (null != nodeIdToFind)
        {
            // Children are matched by the string form of their IUTypeID, not by object identity.
            // nodeIdToFind must be an IUTypeID, otherwise the cast throws. A null ID returns null
            // without touching the tree position.
            treeInstance.moveTo(getNodeId());
            IUTypeID nodeId  = (IUTypeID) nodeIdToFind;

            // search for the node handle in the set of all children.
            Iterator allChildren = treeInstance.getChildren(getNodeId()).iterator();
            while (allChildren.hasNext())
            {
                IUInstanceNode child = (IUInstanceNode) allChildren.next();
                if (nodeId.toString().equals(child.getIUTypeID().toString()))
                {
                    // found the child, return the child node reference.
                    logger.traceExit(CLASSNAME, METHOD, child);
                    return child;
                }
            }
        }
        
        // node not found, return null.
        logger.traceExit(CLASSNAME, METHOD, null);
        return null;
    }
    
    /**
     * Delete a child node based on ID
     * @param   childNodeId the Id of the child node to delete
     * @return  true if the node was found and deleted
     */
    public boolean removeChild( Object childNodeId )
    {
        final String METHOD = "removeChild(Object)";
        logger.traceEntry(CLASSNAME, METHOD, childNodeId);
        
        boolean retValue = false;

        // first ensure the tree instance is set to this node.
        treeInstance.moveTo(iuTypeID);

        // now we can delete this child node. Return true if deletion was successful.
        retValue = treeInstance.remove(childNodeId);
        
        // reset current position to root
        treeInstance.moveTo(treeInstance.getRootNodeId());
        
        logger.traceExit(CLASSNAME, METHOD, new Boolean(retValue));
        return retValue;
    }
    
    /**
     * Delete a child node based on the object itself
     * @param   childNode the child node to delete
     * @return  true if the node was found and deleted
     */
    public boolean removeChild( IUInstanceNode childNode )
    {
        final String METHOD = "removeChild(IUInstanceNode)";
        logger.traceEntry(CLASSNAME, METHOD, childNode);
        
        boolean retValue = false;
       
        // first ensure the tree instance is set to this node
        treeInstance.moveTo(iuTypeID);

        // now remove the node. Return true if removal was successful.
        retValue = treeInstance.remove(childNode.getIUTypeID());
        
        // reset current position to root
        treeInstance.moveTo(treeInstance.getRootNodeId());
        
        logger.traceExit(CLASSNAME, METHOD, new Boolean(retValue));
        return retValue;
    }
    
    /**
     * Return if this node represents an InstallableUnitReference
     * @return false, IUInstanceNodeImpl nodes are never of ReferencedIU type
     */
    public boolean isReferencedIU()
    {
        return false;
    }
    
    /**
     * Return the list of installable unit(s) that are associated with the EObject.
     * This method should be called with caution, as it can be expensive in terms
     * of time. 
     * @return List of InstallableUnit objects.
     */    
    private List getInstallableUnit()
    {
        final String METHOD = "getInstallableUnit";
        logger.traceEntry(CLASSNAME, METHOD);
        List iulist = new ArrayList();
        
        // resolve InstallableUnit of CIUs        
        if (eObject instanceof AggregatedInstallableUnit)
        {
            EList elist = ((AggregatedInstallableUnit)eObject).getInstallableUnit();
            // Entries are copied into a new list, so callers can add to the result without
            // changing the EMF model. An IU that is not aggregated yields an empty list, never
            // null.
            if ((null != elist) && (elist.size() > 0))
            {
                for (int i = 0; i < elist.size(); i++)
                {
                    EObject eObj = (EObject) elist.get(i);
                    iulist.add(eObj);
                }
            }
        }
        logger.traceExit(CLASSNAME, METHOD, iulist);
        return iulist;
    }
    
    /**
     * Retrieves the list of additional IUs needed to be installed.
     * This method should be called with caution, as it can be
     * expensive in terms of time.
     * @return List of requisite IUs/RefIUs.
     */  
    private List getRequisiteInstallableUnit()
    {
        final String METHOD = "getRequisiteInstallableUnit";
        logger.traceEntry(CLASSNAME, METHOD);
        
        List iulist = new ArrayList();
        EList          elist = null;

        // Casts to RootIU. This is only valid because getEMFChildren calls it after checking
        // isRootIU.
        RequisitesType requisiteIUs = ((RootIU)eObject).getRequisites();
        if (null != requisiteIUs)
        {
            elist = requisiteIUs.getReferencedIU();
            if ((null != elist) && (elist.size() > 0))
            {
                for (int i = 0; i < elist.size(); i++)
                {
                    EObject eObj = (EObject) elist.get(i);
                    iulist.add(eObj);
                }
            }
        }
        logger.traceExit(CLASSNAME, METHOD, iulist);
        return iulist;
    }
    
    /**
     * Retrieves the list of additional Selectable Content IUs.
     * This method should be called with caution, as it can be
     * expensive in terms of time.
     * @return List of selectable content IUs.
     */
    private List getSelectableInstallableUnit()
    {
        final String METHOD = "getSelectableInstallableUnit";
        logger.traceEntry3(CLASSNAME, METHOD);
        
        List iulist = new ArrayList();
        EList          elist = null;

        SelectableContentType selectableIUs = ((RootIU)eObject).getSelectableContent();
        if (null != selectableIUs)
        {
            elist = selectableIUs.getInstallableUnit();
            if ((null != elist) && (elist.size() > 0))
            {
                for (int i = 0; i < elist.size(); i++)
                {
                    EObject eObj = (EObject) elist.get(i);
                    iulist.add(eObj);
                }
            }
        }
        logger.traceExit3(CLASSNAME, METHOD, iulist);
        return iulist;
    }
    
    /**
     * Retrieves the list of additional feature IUs.
     * This method should be called with caution, as it can be
     * expensive in terms of time.
     * @return List of feature IUs.
     */
    private List getFeatureInstallableUnit()
    {
        final String METHOD = "getFeatureInstallableUnit";
        logger.traceEntry(CLASSNAME, METHOD);
        
        List iulist = new ArrayList();
        EList          elist = null;

        FeaturesType features = ((RootIU)eObject).getFeatures();
        if (null != features)
        {
            elist = features.getFeature();
            if ((null != elist) && (elist.size() > 0))
            {
                for (int i = 0; i < elist.size(); i++)
                {
                    EObject eObj = (EObject) elist.get(i);
                    iulist.add(eObj);
                }
            }
        }
        logger.traceExit(CLASSNAME, METHOD, iulist);
        return iulist;
    }
    
    /**
     * Retrieves the list of elements associated with a feature element.
     * This method should be called with caution, as it can be
     * expensive in terms of time.
     * @return List of sub-feature EObjects, IU name reference strings and
     *          referenced feature EObjects of this feature.
     */
    private List getFeatureInstallableUnitIUs()
    {
        final String METHOD = "getFeatureInstallableUnitIUs";
        logger.traceEntry(CLASSNAME, METHOD);
        List iulist = new ArrayList();
        
        // add the sub-features
        EList elist = ((Feature)eObject).getFeature();
        if ((null != elist) && (elist.size() > 0))
        {
            for (int i = 0; i < elist.size(); i++)
            {
                EObject eObj = (EObject) elist.get(i);
                iulist.add(eObj);
            }
        }
        
        // add the IU name references. 
        List iuNameList = ((Feature)eObject).getIUNameRef();
        if (null != iuNameList)
        {
            // the list contains EString objects representing the 
            // information to be injected here
            for (int i = 0; i < iuNameList.size(); i++)
            {
                String iuNameStr = (String) iuNameList.get(i);
                // An IU name reference is encoded as a string that identifies both the feature and
                // the name. For example, feature "F1" referencing IU name "A" gives
                // "Feature[F1]:IUName[A]". createChildIUs recognises such entries by their String
                // type.
                String nodeIUNameStr = "Feature[" + ((Feature)eObject).getFeatureID() + "]:IUName[" + iuNameStr + "]";
                iulist.add(nodeIUNameStr);
            }
        }
        
        List iuRefFeatureList = ((Feature)eObject).getReferencedFeature();
        if (null != iuRefFeatureList)
        {
            // these nodes produce IURefLinkNodeImpls
            for (int i = 0; i < iuRefFeatureList.size(); i++)
            {
                // Referenced features are passed as EObjects and become IURefLinkNodeImpl nodes in
                // createChildIUs.
                EObject eObj = (EObject) iuRefFeatureList.get(i);
                iulist.add(eObj);
            }
        }

        logger.traceExit(CLASSNAME, METHOD, iulist);
        return iulist;
    }
    
    /**
     * Creates an IUInstanceNodeImpl for the IU contained in a ConditionedIU and
     * sets its condition and logical target.
     * @return the new IUBaseNode.
     */
    private static IUBaseNode createIUNodeFromConditionedIU
                         (EObject iuEobj, IUInstanceTree iuTree, String iuCond, 
                         Target iuTarget, SIRuntimeInternal rt)
    {
        final String METHOD = "createIUNodeFromConditionedIU";
        logger.traceEntry(CLASSNAME, METHOD, iuEobj, iuTree, iuCond, iuTarget);
        
        // create a new InstallableUnit node.
        IUBaseNode newNode = new IUInstanceNodeImpl(iuEobj, iuTree, rt);
        
        // set the IUCondition of the child
        ((IUInstanceNodeImpl)newNode).condition = iuCond;
        
        // set the Target for the child
        ((IUInstanceNodeImpl)newNode).logicalTarget = iuTarget;
        
        logger.traceExit(CLASSNAME, METHOD, newNode);
        return newNode;
    }
    
    /**
     * Creates child IUs of this node. The method takes an EObject List and based on the
     * containing objects in the list it creates a List of IUBaseNode instances and returns this list
     * to the caller.
     * @param inList EObject list
     * @return List of IUBaseNode instances
     */
    private List createChildIUs(List inList, IUInstanceTree tree, boolean iuIsSelectableContent, boolean selectionStatus, boolean requisiteStatus, SIRuntimeInternal rt)
    {
        final String METHOD = "createChildIUs";
        logger.traceEntry3(CLASSNAME, METHOD, inList, tree, Boolean.valueOf(selectionStatus), Boolean.valueOf(requisiteStatus), rt);

        List nodeList = new ArrayList();
        for (int i = 0; i < inList.size(); i++)
        {
            IUBaseNode newNode = null;
            if ( inList.get(i) instanceof EObject )
            {
                EObject eObj = (EObject) inList.get(i);
                if (eObj instanceof InstallableUnit)
                {
                    newNode = new IUInstanceNodeImpl((InstallableUnit)eObj, tree, rt);
                }
                else if (eObj instanceof ConditionedIU)
                {
                    // we get a different IUBaseNode depending on what is hidden from the
                    // ConditionedIU element
                    newNode = getConditionedIU((ConditionedIU)eObj, rt);
                }
                else if (eObj instanceof Feature)
                {
                    newNode = new IUInstanceNodeImpl((Feature)eObj, tree, rt);
                }
                else if (eObj instanceof ReferencedFeature)
                {
                    newNode = new IURefLinkNodeImpl(eObj, tree);
                }
                else if (eObj instanceof ReferencedIU)
                {
                    // requisiteStatus is only passed on for ReferencedIU children. For requisites
                    // of a RootIU it is true; on every other path it is false.
                    newNode = new IURefNodeImpl(eObj, tree, requisiteStatus, rt);
                }
            
            }
            else if (inList.get(i) instanceof String)
            {
                String iuNameStr = (String)inList.get(i);
                newNode = new IULinkNodeImpl(iuNameStr, tree);
                
                // A string entry is an IU name reference from a feature. If the named IU no longer
                // exists in the descriptor, the link has no target and no node is added.
                if (((IULinkNode)newNode).getLinkedNode() == null)
                {
                    // this case happens when you have a feature element
                    // (within IUDD) that references an IUName that is no
                    // longer found within the current IUDD. In this case we
                    // don't add the name into the feature tree as we can no
                    // longer find the link target.
                    continue;
                }
            }
            // EObjects of unhandled types, and ConditionedIUs whose content is not represented,
            // leave newNode null and are dropped silently.
            if (newNode == null)
            {
                // element type not represented in the tree.
                continue;
            }
            // SIU nodes without any artifact are not shown, so they are skipped before any
            // selection or default-content state is applied. This relies on extractArtifacts
            // having run in the constructor.
            if (newNode.isSIU() && !newNode.hasArtifacts())
            {
                // in case node has no artifact we can skip adding this node to the tree.
                continue;
            }
                       
            // Every node built from this list gets the same selection status, which comes from the
            // caller: true for RootIU members, false for requisites, selectable content and
            // features.
            newNode.setSelected(selectionStatus);
            
            // Default content applies only to children of an ordinary IU (neither RootIU nor
            // Feature) that are not selectable content. For a RootIU, the constructor already
            // marks the root itself as default content. Children of features and of the root's
            // feature list therefore stay outside default content.
            if ((isRootIU==false) && (isFeature==false) && (iuIsSelectableContent==false))
            {
            	// the parent is neither a RootIU nor a feature and the new IU node is not
            	// selectable content, so the IU is added to the default content.
            	((IUBaseNodeImpl)newNode).defaultContentStatus  = true;
            }
            
            ((IUBaseNodeImpl)newNode).setIsSelectableContentIU(iuIsSelectableContent);
            // The external name is derived only after the selectable-content flag and
            // default-content status are set. The order is kept so any name logic that reads these
            // flags sees final values.
            String extName = ((IUBaseNodeImpl)newNode).deriveExternalName();
            
            logger.trace3(CLASSNAME, METHOD, "External name for " + newNode.toString() + " has been set to " + extName);
            nodeList.add(newNode);
        }
        
        logger.traceExit3(CLASSNAME, METHOD, nodeList);
        return nodeList;
    }
    
    /**
     * Verifies if this SIU contains any artifacts. If so set isSIU attributes accordingly.
     */
    private void extractArtifacts()
    {
        // verify if SIU has any artifacts. This determines whether the object is displayed
        // in the view or not.
        
        // we have to call the method according to the parameters of the class used for parameter
        // resolution within EMFUtil.  
        
        List installArtifacts = EMFUtil.findEObjects(getSIU(), (installArtifactsTypeClass == null ? installArtifactsTypeClass = loadClass("com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType") : installArtifactsTypeClass).getName());
        // Only the first InstallArtifactsType found under the SIU is inspected. Any further ones
        // do not affect the artifact flags or isUndoable.
        Iterator it = installArtifacts.iterator();
        if (it.hasNext())
        {
            InstallArtifactsType installArtifact = (InstallArtifactsType)it.next();
            if (null != installArtifact)
            {
                // A present install artifact sets hasInstallArtifact and copies its own undoable
                // setting. A missing one leaves the SIU undoable, because undoing it does nothing.
                if (null != installArtifact.getInstallArtifact())
                {
                    hasInstallArtifact = true;
                    // in case of SIUs and an install artifact, the SIU property isUndoable must be set
                    if (isSIU == true)
                    {
                        isUndoable   = installArtifact.getInstallArtifact().isUndoable();
                    }
                }
                else
                {
                    if (isSIU == true)
                    {
                        // SIU has no install artifact, set this siu to undoable. We undo but do
                        // nothing.
                        isUndoable = true;
                    }
                }
                if (null != installArtifact.getUninstallArtifact())
                {
                    hasUninstallArtifact = true;
                }
                if (null != installArtifact.getInitialConfigArtifact())
                {
                    hasInitialConfigArtifact = true;
                }
                if (null != installArtifact.getMigrateArtifact())
                {
                    hasMigrateArtifact = true;
                }
            }
        }
        else
        {
            // When an SIU has no InstallArtifactsType at all, it is treated like one with an empty
            // install artifact: it is undoable and has no artifacts. createChildIUs then drops
            // such SIUs from the tree.
            if (isSIU == true)
            {
                // SIU has no install artifact at all. We undo but do nothing.
                isUndoable = true;
            }
        }
        
        // Set the hasArtifact attribute for further reference
        if (hasInstallArtifact ||
            hasUninstallArtifact ||
            hasInitialConfigArtifact ||
            hasMigrateArtifact) 
        {
            hasArtifacts = true;
        }
    }

    // Restores variables on initial construction from the tree
    public void restoreVariables(IUTypeDatabase iudb) 
    {
        final String METHOD = "restoreVariables";
        logger.traceEntry(CLASSNAME, METHOD);
        
        if (isIU())
        {
            Set names = getRestorableVariables(getIU());
            VariableContext vc = getVariableContext();
            // Variables are restored only when the IU declares any. Only stored values whose names
            // occur among the IU's declared variables are put into the context, as constants; null
            // stored values are skipped.
            if (names.size() > 0)
            {
                // Assumes the CMO target is an IUInstance; the cast fails otherwise.
                Map storedVars = iudb.getVariables((IUInstance)getCMO().getTarget());
                
                for (Iterator i = storedVars.keySet().iterator(); i.hasNext();)
                {
                    String name = (String)i.next();
                    if (names.contains(name)) 
                    {
                        String storedVal = (String)storedVars.get(name);
                        if (storedVal != null) 
                            vc.putConstant(VariableFactory.createConstant(name,storedVal));
                    }
                }                
            }
        }
        logger.traceExit(CLASSNAME, METHOD);
      
    }
 
    // Returns a set of needed variables in the IU
    private Set getRestorableVariables(InstallableUnit iu)
    {
        final String METHOD = "getRestorableVariables";
        // The Variable class is resolved lazily and cached in variableClass. EMFUtil takes the
        // class name as a String rather than the Class object. Two threads racing here only repeat
        // the lookup, because both store the same Class.
        final String VAR_CLASS = (variableClass == null ? variableClass = loadClass("com.ibm.namespaces.autonomic.solutioninstall.base.Variable") : variableClass).getName();
        logger.traceEntry(CLASSNAME, METHOD, iu);
        
        // A set is used, so a variable name declared several times in the unit is counted once.
        Set names = new HashSet();
        List params = EMFUtil.findEObjectsInUnit(iu, VAR_CLASS);
        for (Iterator i = params.iterator(); i.hasNext();)
        {
            Variable var = (Variable) i.next();
            names.add(var.getName());
        }
        logger.traceExit(CLASSNAME, METHOD, names);
        return names;
    }

    /**
     * This method returns the banner of this file
     * @return the banner for this file
     */
    public static String getCopyrightNotice()
    {
        return COPYRIGHT_NOTICE;
    }

    /**
     * This method returns the SCCS id placeholder of this file
     * @return the SCCS id placeholder
     */
    public static String getSccsid()
    {
        return "please_delete_me";
    } 
    
    // Support for reflective class loading
    static Class installArtifactsTypeClass;
    static Class variableClass;
    
    /**
     * Looks up a class by name at run time. A missing class is rethrown as NoClassDefFoundError
     * with the original ClassNotFoundException as its cause, so callers need no checked-exception
     * handling and a missing model class fails hard. The caller caches the result in a static
     * field, so each class is loaded only once.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // initCause returns a Throwable, so the cast back to NoClassDefFoundError is needed to
            // throw it as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
