package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeResponse;
import com.ibm.ac.si.cm.UnapplicableCMOperationException;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipRegistryException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.util.List;
import java.util.Map;

/**
 * This interface represents the Installable Unit Registry.
 */
public interface IURegistry {

    /**
     * This constant is implicitly public, static and final because it is declared in an interface,
     * so every implementing class inherits it.
     */
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * This method adds a new IU-tuple to the IU-registry.  It adds the
     * specified IUDD to the registry if one is not already present.
     * The specified current_layer is the key, only for the IU-registry.
     * IUInstances are created for the IU and all of the IU-nested IUs
     * that are included as part of the passed IUDD.  The data passed in
     * parameterBindings is tagged to the IUInstance for the root IU.  Each
     * IUInstance for this IUDD and the nested IUs is added to the registry.
     * All of the variable data that is passed in the parameterBindings argument
     * is passed on the specific XMLIgnore, flow-variable, and ALD entries
     * for the IU (and the IU's nested children).
     */
    public void registerIU (
        IUDeploymentDescriptor iudd,
        ChangeManagementOperation[] operations,
        ParameterOverrides userBindings,
        Relationship[] relationships,
        IMediaReader deploymentMedia
    ) throws UnapplicableCMOperationException, InstallableUnitDescriptorNotFoundException;

    /**
     * Performs the same operation as the prior method, except that it is
     * assumed that this is the first time the iudd is registered.
     */
    public void registerIUInitial (
        IUDeploymentDescriptor iudd,
        ChangeManagementOperation[] operations,
        ParameterOverrides userBindings,
        Relationship[] relationships,
        IMediaReader deploymentMedia
    ) throws UnapplicableCMOperationException, InstallableUnitDescriptorNotFoundException;

    /**
     * This method performs the same task as the prior methods, except that
     * no media reader is passed in.  If the nsClassName is "RootIU", then
     * a media-reader will be created from the Media-Repository.  Otherwise,
     * no media-reader is initialized.
     */
    public void registerIU (
        IUDeploymentDescriptor iudd,
        ChangeManagementOperation[] operations,
        ParameterOverrides userBindings,
        Relationship[] relationships
    ) throws UnapplicableCMOperationException, InstallableUnitDescriptorNotFoundException;

    /**
     *  Invokes registerIU with initial true
     */
    public void registerIUInitial (
        IUDeploymentDescriptor iudd,
        ChangeManagementOperation[] operations,
        ParameterOverrides userBindings,
        Relationship[] relationships
    ) throws UnapplicableCMOperationException, InstallableUnitDescriptorNotFoundException;

    /**
     * This method will register a multiple RootIUs simultaneously.  This occurs during a
     * depotify operation.  It will take the RootIUs that are to be registered, the
     * IUDeploymentDescriptors and other RequiredIU-XML files/tuples from this depotify
     * operation, and stage them, along with their relationshipReference info.  Once all
     * of this is staged, the relationships are egsholistically compared for a "Good Config,"
     * using LogicProcess.  If there are no loops, logic-failures, or cardinality-failures,
     * then the RootIU and their nested IUs are registered.
     */
    public void multipleIURegistry (
        IUInstanceTree iuTree,
        boolean readOnly,
        List refInfo
    ) throws UnapplicableCMOperationException, InstallableUnitDescriptorNotFoundException;

    /**
     * This will retrieve the IUDDs specifically for the passed in UUIDs.
     * If you pass a null UUID entry, all IUDDs will be returned.
     */
    public List getIUDeploymentDescriptors (
        List rootIUIDs
    ) throws InstallableUnitDescriptorNotFoundException;

    /**
     * Add an IUDeploymentDescriptor to a demo installation.  This will not
     * commit an IU Instance for the IUDD.  This is used for bootstrapping.
     */
    public void addIUDeploymentDescriptor (
        IUDeploymentDescriptor iudd
    ) throws IURegException;

    /**
     * This method will remove an IUDeploymentDescriptor from the tables, and
     * all associated IUDeploymentDescriptor additional entries.
     */
    public void removeIUDeploymentDescriptor (
        RootIUTypeID rootIUTypeID // the id that identifies a specific IUType
    ) throws InstallableUnitDescriptorNotFoundException;

    /**
     * This will retrieve the UUIDs associated with the installed RootIUs.
     * These are the "root-most" entries in the IUInstance tree.  The IUUID field in
     * those entries will be archived in the list.
     */
    public List getAllIUDeploymentDescriptorIDs ();

    /**
     * This will retrieve all additional information files for the specified
     * IUDeploymentDescriptor.  They will be in a package, so the manifest file
     * will be able to be retrieved from that.
     */
    public Map listReferenceRootIUsforARootIU (
        RootIUTypeID rootIUTypeID // the id that identifies a specific IUType
        , String signature
    ) throws IUTypeIDNotFoundException;


    /**
     * This will retrieve all Artifacts of the passed-in type for the passed in TypeID.
     */
    public Map listArtifactsforARootIU (
        RootIUTypeID rootIUTypeID // the id that identifies a specific IUType
        , String artifactType
    ) throws IUTypeIDNotFoundException;

    /**
     * This will retrieve the child IUs of a specified instance, based on their IU place-holder.
     * Only the immediate children will be returned.  If the CMPolicy for that placeholder is "use",
     * then no IUs will be returned.
     */
    public IUInstance[] listChildIUInstanceData (
        IUInstance parentInstance,
        IUTypeID placeholderIUID
    ) throws IURegException;

    /**
     * This will retrieve the specified RootIU, including all nested IUs and their nestedRequiredIU
     * relationship information.  This will be in the form of a RootIU with nested IUs, similar to how
     * an IUDD is presented.
     */
    public RootIU getRootIUWithNestedIUs (
        RootIUTypeID rootIUID
    ) throws IURegException;

    /**
     * This overload narrows the returned RootIU by instanceSelectionData. The overload above takes
     * only the id, and the shown code does not settle how the two relate.
     */
    public RootIU getRootIUWithNestedIUs (
        RootIUTypeID rootIUID,
        String instanceSelectionData
    ) throws IURegException;

    /**
     * This returns a Hashtable of name/value pairs for a given IUInstance.  These values must be
     * stored by the IUInstanceLoader as IUInstance Variables.  The Hashtable MUST be entered as
     * a <String, String> pairing of <VariableName(s)>.<MemberVariableName>, <Value>.  A value of
     * "null" will not be added to the results.
     */
    public Map getVariablesForAnIUInstance (
        IUInstance iuInstance
    ) throws IURegException, InstallableUnitDescriptorNotFoundException;

    /**
     * This will determine if the specified IUInstance is superseded by a PatchIU or not.  This is
     * information is needed by the CM component, since the configuration of the IUInstance could change.
     * The PatchIU must have an active CM policy of findIt-useIt.
     */
    public boolean isSuperseded (
        IUInstance iuInstance
    ) throws RelationshipRegistryException;

    /**
     * This will return the list of name/value pairs of featureSelections based on the
     * AlternativesTable, for the specified IUInstance.
     */
    public List listChosenAlternativeNames (
        InstanceID modTupleID
    ) throws SIException;

    /**
     * This method will update an existing IUDeploymentDescriptor.  This
     * will not affect the IU Registry, and is only used for patch.
     */
    public void updateIUDeploymentDescriptor (
        IUDeploymentDescriptor iudd, // the iuDeploymentDescriptor
        boolean suppressId
    ) throws IURegException;

    /**
     * This will register and IUTypeID as a member of the directed IUDeploymentDescriptor.
     * The assumption is that the IUID has been checked for format-conformance already,
     * via a Checker call.
     */
    public void registerIUTypeIDs (
        DeploymentDescriptor iudd,
        RootTypeID rootIDType,
        List iuDeploymentIDs
    ) throws IURegException;

    /**
     * This will be called when an incrementalRR ChangeResponse is turned into an
     * incrementalRR ChangeManagementOperation, in terms of the processed
     * ChangeResponse.
     */
    public void registerNeedsUpdate (
        IUInstanceTree installableUnitInstanceTree,
        ChangeResponse cmResponse
    ) throws SIException;

    /**
     * This will transact an update to the NeedsUpdate table, if the passed
     * cmOperation is a fullSR, incrementalSR, or fixRR operation.  This is
     * intended to keep NeedsUpdate consistent with actions that have been
     * processed during an incrementalRR.
     */
    public void updateNeedsUpdate (
        ChangeManagementOperation cmOperation
    ) throws SIException;

    /**
     * This updates IUState information for the passed RootIUInstance,
     * changing the mainIUState, fixFamilyIUState, and InstanceState.
     * That represent:  RegistryState, supersededState (if any), and
     * instanceState.
     */
    public void updateIUInstanceState (
        InstanceID rootIUInstanceID,
        Integer mainIUState,
        Integer fixFamilyIUState,
        Integer instanceState
    ) throws IURegException;

    /**
     * This will list the IUCheckReferences that are requiredFor this InstanceID,
     * but supportingCheckers are based on installationDirectories and derivedUUIDs
     * from the currentRootIU, since the requiredInstance may not have installed yet.
     */
    public CheckReferenceData[] listIUCheckReferences (
        InstanceID dependantRootInstanceID,
        InstanceID dependencyRootInstanceID
    ) throws IURegException;
	}
