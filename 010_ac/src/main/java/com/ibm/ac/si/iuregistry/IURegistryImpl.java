/*
 * Records installable-unit descriptors, installed instances and the relationships between
 * instances, driven by change management operations taken from the IU processor's trees. The
 * public register methods open a global connection transaction, run the shared private registerIU,
 * which handles each operation by its type and rolls back on failure, and then commit. Instance
 * rows, variables, check references and needs-update rows go through the type database singleton,
 * while relationships go to registries from RelationshipRegistryFactory. multipleIURegistry
 * registers several descriptors in one transaction and can then derive Hosts, HasComponents,
 * Federates, Uses, Fixes, Deploys and Supersedes links from every node of every tree and write
 * them in one batch.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.checker.AlternativeResult;
import com.ibm.ac.si.checker.ChangeManagementOperationResult;
import com.ibm.ac.si.checker.CheckResult;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.ac.si.checker.RequirementsResults;
import com.ibm.ac.si.checker.ResourceSelection;
import com.ibm.ac.si.checker.SoftwareSelection;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.ChangeResponse;
import com.ibm.ac.si.cm.ChangeRuntimeException;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.InstallOperation;
import com.ibm.ac.si.cm.NeedsUpdateWarning;
import com.ibm.ac.si.cm.SoftwareLifeCycle;
import com.ibm.ac.si.cm.SoftwareLifeCycleException;
import com.ibm.ac.si.cm.UnapplicableCMOperationException;
import com.ibm.ac.si.cm.UndoOperation;
import com.ibm.ac.si.cm.UpdateOperation;
import com.ibm.ac.si.cm.tree.IUBaseNode;
import com.ibm.ac.si.cm.tree.IUFedNode;
import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceNodeImpl;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.cm.tree.IULinkNode;
import com.ibm.ac.si.cm.tree.IURefLinkNode;
import com.ibm.ac.si.cm.tree.IURefNode;
import com.ibm.ac.si.instances.DeploymentDescriptor;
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
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuproc.IUProcessorException;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.relreg.IRelationshipRegistry;
import com.ibm.ac.si.relreg.Relationship;
import com.ibm.ac.si.relreg.RelationshipMember;
import com.ibm.ac.si.relreg.RelationshipRegistryException;
import com.ibm.ac.si.relreg.RelationshipRegistryFactory;
import com.ibm.ac.si.relreg.RelationshipRole;
import com.ibm.ac.si.relreg.RequestTimeout;
import com.ibm.ac.si.relreg.ServiceUnavailable;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.tpif.IHostingEnvironment;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixDependenciesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * IURegistryImplementation Overview --------------------------
 * When instantiated, the IURegistry obtains the singleton instance of the
 * IUTypeDatabase and an IRelationshipRegistry from
 * RelationshipRegistryFactory.
 * 
 * -------------------------------------------------------------------------
 * Method registerIU Scenarios:
 *  
 * Perform a CreateOperation 
 *      The instance is added to the Installable Unit Data table.
 *  
 * Perform an UpdateOperation
 *      The Installable Unit Data table is updated with the new information.
 *  
 * Perform a DeleteOperation
 *      The instance is removed from the Installable Unit Data table.
 */
public class IURegistryImpl implements IURegistry {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Vendor 2003, 2005";

    /**
     * Short class name used for trace and PerfUtil checkpoints in
     * registerRelationships(IUInstanceTree) and getOldestSourceFrom; every other method traces
     * with the fully qualified CLASS_NAME, so trace filters need both forms to see the whole
     * class.
     */
    private static final String CLASSNAME = "IURegistryImpl";

    // The *fully qualified* class name
    private static final String CLASS_NAME =
        "com.ibm.ac.si.iuregistry.IURegistryImpl";
    private static final String REFERENCED_IU_CLASS =
        "com.ibm.namespaces.autonomic.solutioninstall.smd.ReferencedIU";

    private static final String MRID_RELN_TYPE = "MRID";

    /**
     * Register kinds handed to the private registerIU. The initial kind checks each operation
     * against SoftwareLifeCycle's initial CM states and sets trans_flag to 1; the final kind uses
     * the final CM states and sets trans_flag to 0.
     */
    private static final int REG_INITIAL_TYPE = 0;
    private static final int REG_FINAL_TYPE = 1;
    /**
     * Member type strings written into every RelationshipMember built here. An instance member
     * carries its InstanceID under IUInstance, and a resource member carries its SI MRID under
     * ResourceInstance; removeRelationshipsForInstance compares against IUInstance when deciding
     * which linked instances to delete as well.
     */
    private static final String IU_INSTANCE_TYPE = "IUInstance";
    private static final String RESOURCE_INSTANCE_TYPE = "ResourceInstance";

    /**
     * Shared by all instances of this class; the costlier trace calls are guarded by isLogging
     * checks at DEBUG_MID or DEBUG_MAX.
     */
    protected static LogUtil log =
        LogUtil.getDefaultInstance(LogUtil.DBIR_LOGGER_ID);

    private IHostingEnvironment hostEnv;
    /**
     * Obtained once from IUTypeDatabaseImpl.getInstance() in each constructor and used for
     * descriptor, instance, variable, check-reference and needs-update work; some relationship
     * helpers call getInstance() again directly instead of reading this field.
     */
    private IUTypeDatabase theIUTypeDatabase;
    /**
     * Created once in the constructor and used for the batch add and remove calls and by
     * rebuildFixes; the query helpers such as isSuperseded and getChildRelationshipList create a
     * fresh registry from the factory on every call instead.
     */
    private IRelationshipRegistry theRelationshipRegistry;

    /**
     * Runtime whose IU processor supplies the trees, the IU model, the nodes and their CMO results
     * that almost every method here reads; it is assigned only after both registries are obtained.
     */
    private SIRuntimeInternal rt;

    /**
     * Creates an IURegistry that is accessed by the AutonomicManager and
     * other IURegistry clients.
     * 
     * @param env
     * @throws IURegException
     *             Thrown if the relationship registry service is unavailable
     *             when creating the IURegistry.
     */
    public IURegistryImpl(IHostingEnvironment env, SIRuntimeInternal rt)
        throws IURegException {
        final String METHOD = "IURegistryImpl";
        log.traceEntry(CLASS_NAME, METHOD, env);
        // Obtain the type database and the relationship registry
        theIUTypeDatabase = IUTypeDatabaseImpl.getInstance();

        // The factory's ServiceUnavailable is traced and wrapped in IURegException, so
        // construction fails rather than producing an object without a relationship registry.
        try {
            theRelationshipRegistry =
                RelationshipRegistryFactory.createRelationshipRegistry();
        } catch (ServiceUnavailable se) {
            log.trace1(
                    CLASS_NAME,
                    METHOD,
                    "ServiceUnavailable: "
                            + se.getMessage()
                            + " - Database Error while creating relationship registry");
            log.traceException(CLASS_NAME, METHOD, se);
            throw new IURegException(se);
        }

        // The env argument is traced on entry but not kept; only the runtime is stored.
        this.rt = rt;
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Creates an IURegistry that is accessed by the AutonomicManager and
     * other IURegistry clients.
     * 
     * @param rt
     * @throws IURegException
     *             Thrown if the relationship registry service is unavailable
     *             when creating the IURegistry.
     */
    public IURegistryImpl(SIRuntimeInternal rt) throws IURegException {
        final String METHOD = "IURegistryImpl";
        log.traceEntry(CLASS_NAME, METHOD);

        // Obtain the type database and the relationship registry
        theIUTypeDatabase = IUTypeDatabaseImpl.getInstance();

        // Same setup as the constructor that takes a hosting environment, differing only in the
        // trace text written when the relationship registry cannot be created.
        try {
            theRelationshipRegistry =
                RelationshipRegistryFactory.createRelationshipRegistry();
        } catch (ServiceUnavailable se) {
            log.trace1(CLASS_NAME, METHOD,
                    "Database Error while creating Relationship Registry");
            log.traceException(CLASS_NAME, METHOD, se);
            throw new IURegException(se);
        }

        this.rt = rt;
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Register the installable units and relationships consisting of an
     * IUDeploymentDescriptor, the parameter overrides, and the instance
     * relationships to the Database which consists of the Installable Unit
     * Data table, the relationship registry and the persistent store for the
     * mapping of variable name to parameter id, if any, used in the
     * IUDeploymentDescriptor. The method is used to perform an initial
     * registration of an Installable Unit Deployment Descriptor.
     * 
     * @param iudd
     * @param cmoArr
     * @param parameterOverrides
     *            object that contains the parameters and their
     *            overrides for this installable unit. This argument may be
     *            NULL.
     * @param relnArr
     *            object which contains all the relationships of an
     *            installable unit instance. This may be NULL.
     * @throws UnapplicableCMOperationException
     */
    public void registerIUInitial(final IUDeploymentDescriptor iudd,
            final ChangeManagementOperation[] cmoArr,
            final ParameterOverrides parameterOverrides,
            final Relationship[] relnArr) throws UnapplicableCMOperationException,
            InstallableUnitDescriptorNotFoundException {

        final String METHOD = "registerIUInitial";

        log.traceEntry(CLASS_NAME, METHOD, new Object[] {
                iudd, cmoArr, parameterOverrides, relnArr });

        // conn stays null if getConnection throws, and globalRollback accepts a null connection,
        // so the catch blocks below can roll back in every case.
        IURegistryConnection conn = null;
        try {
            conn = IURegistryConnection.getConnection();
            // Opens the transaction the private registerIU runs in; that worker never commits, so
            // this method's globalCommit is what makes the descriptor rows, relationships and
            // model changes durable.
            conn.startGlobalCommit();
            // REG_INITIAL_TYPE makes the worker validate each target against the initial CM states
            // and pass trans_flag 1; with a null media reader the delete and full-update branches
            // skip resource bundle removal because the instanceof test on mr fails.
            registerIU(iudd, cmoArr, parameterOverrides, relnArr, REG_INITIAL_TYPE,
                    null);
            if (conn != null)
                conn.globalCommit();

        } catch (IURegistryServiceException iure) {
            // Only failures from getConnection, startGlobalCommit and globalCommit reach these
            // handlers. Failures inside the worker have already been rolled back there and arrive
            // as InstallableUnitDescriptorNotFoundException or UnapplicableCMOperationException,
            // which pass through uncaught.
            globalRollback(conn);
            log.trace1(CLASS_NAME, METHOD,
                    "IURegistryServiceException detected while performing registerIUInitial");

            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, iure, "");
        } catch (SQLException sql) {
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, sql);
            log.trace1(CLASS_NAME, METHOD,
                    "SQLException detected while performing registerIUInitial");
            // The SQL cause is chained into the new exception with an empty message key, so
            // callers see the same exception type as for a missing descriptor.
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, sql, "");
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Register the installable units and relationships consisting of an
     * IUDeploymentDescriptor, the parameter overrides, and the instance
     * relationships to the Database which consists of the Installable Unit
     * Data table, the relationship registry and the persistent store for the
     * mapping of variable name to parameter id, if any, used in the
     * IUDeploymentDescriptor. The method is used to perform an initial
     * registration of an Installable Unit Deployment Descriptor.
     * 
     * @param iudd
     * @param cmoArr
     * @param parameterOverrides
     *            object that contains the parameters and their
     *            overrides for this installable unit. This argument may be
     *            NULL.
     * @param relnArr
     *            object which contains all the relationships of an
     *            installable unit instance. This may be NULL.
     * @param mr
     *            media reader for processing resource bundles.
     * @throws UnapplicableCMOperationException
     */
    public void registerIUInitial(final IUDeploymentDescriptor iudd,
            final ChangeManagementOperation[] cmoArr,
            final ParameterOverrides parameterOverrides,
            final Relationship[] relnArr, final IMediaReader mr)
            throws UnapplicableCMOperationException,
            InstallableUnitDescriptorNotFoundException {

        // Same flow as the four-argument initial register, but the media reader is forwarded to
        // the type database on add and used to clear stored resource bundles on delete or full
        // update.
        final String METHOD = "registerIUInitial";

        log.traceEntry(CLASS_NAME, METHOD, new Object[] {
                iudd, cmoArr, parameterOverrides, relnArr, mr });

        IURegistryConnection conn = null;
        try {
            conn = IURegistryConnection.getConnection();
            conn.startGlobalCommit();
            // The worker receives REG_INITIAL_TYPE, so the operations are checked against initial
            // CM states and rows are written with trans_flag 1.
            registerIU(iudd, cmoArr, parameterOverrides, relnArr, REG_INITIAL_TYPE,
                    mr);
            if (conn != null)
                conn.globalCommit();

        } catch (IURegistryServiceException iure) {
            globalRollback(conn);
            log.trace1(CLASS_NAME, METHOD,
                    "IURegistryServiceException detected while performing registerIUInitial");

            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, iure, "");
        } catch (SQLException sql) {
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, sql);
            log.trace1(CLASS_NAME, METHOD,
                    "SQLException detected while performing registerIUInitial");
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, sql, "");
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Register the installable units and relationships consisting of an
     * IUDeploymentDescriptor, the parameter overrides, and the instance
     * relationships to the Database which consists of the Installable Unit
     * Data table, the relationship registry and the persistent store for the
     * mapping of variable name to parameter id, if any, used in the
     * IUDeploymentDescriptor The method is used to perform a non-initial
     * registration of an Installable Unit Deployment Descriptor.
     * 
     * @param iudd
     * @param cmoArr
     * @param parameterOverrides
     *            object that contains the parameters and their
     *            overrides for this installable unit. This argument may be
     *            NULL.
     * @param relnArr
     *            object which contains all the relationships of an
     *            installable unit instance. This may be NULL.
     * @throws UnapplicableCMOperationException
     */
    public void registerIU(final IUDeploymentDescriptor iudd,
            final ChangeManagementOperation[] cmoArr,
            final ParameterOverrides parameterOverrides,
            final Relationship[] relnArr) throws UnapplicableCMOperationException,
            InstallableUnitDescriptorNotFoundException {

        // The End performance checkpoint is reached only on success, because every failure path
        // below rethrows before it.
        final String METHOD = "registerIU";
        PerfUtil.checkPerf(CLASS_NAME, METHOD, "Start");
        log.traceEntry(CLASS_NAME, METHOD, new Object[] {
                iudd, cmoArr, parameterOverrides, relnArr });

        IURegistryConnection conn = null;
        try {
            conn = IURegistryConnection.getConnection();
            conn.startGlobalCommit();

            // REG_FINAL_TYPE checks each target's CM status against the final states for its
            // operation and writes rows with trans_flag 0; no media reader is supplied.
            registerIU(iudd, cmoArr, parameterOverrides, relnArr, REG_FINAL_TYPE,
                    null);
            if (conn != null)
                conn.globalCommit();

        } catch (IURegistryServiceException iure) {
            // Connection or commit failures are rolled back and rethrown as
            // InstallableUnitDescriptorNotFoundException; worker failures arrive already rolled
            // back and pass through.
            globalRollback(conn);
            log.trace1(CLASS_NAME, METHOD,
                    "IURegistryServiceException detected while performing registerIU");
            log.traceException(CLASS_NAME, METHOD, iure);
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, iure, "");
        } catch (SQLException sql) {
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, sql);
            log.trace1(CLASS_NAME, METHOD,
                    "SQLException detected while performing registerIU");
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, sql, "");
        }
        PerfUtil.checkPerf(CLASS_NAME, METHOD, "End");
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Register the installable units and relationships consisting of an
     * IUDeploymentDescriptor, the parameter overrides, and the instance
     * relationships to the Database which consists of the Installable Unit
     * Data table, the relationship registry and the persistent store for the
     * mapping of variable name to parameter id, if any, used in the
     * IUDeploymentDescriptor The method is used to perform a non-initial
     * registration of an Installable Unit Deployment Descriptor.
     * 
     * @param iudd
     * @param cmoArr
     * @param parameterOverrides
     *            object that contains the parameters and their
     *            overrides for this installable unit. This argument may be
     *            NULL.
     * @param relnArr
     *            object which contains all the relationships of an
     *            installable unit instance. This may be NULL.
     * @param mr
     *            media reader for processing resource bundles.
     * @throws UnapplicableCMOperationException
     */
    public void registerIU(final IUDeploymentDescriptor iudd,
            final ChangeManagementOperation[] cmoArr,
            final ParameterOverrides parameterOverrides,
            final Relationship[] relnArr, final IMediaReader mr)
            throws UnapplicableCMOperationException,
            InstallableUnitDescriptorNotFoundException {

        // Same flow as the four-argument final register, with the media reader passed through to
        // the worker for bundle storage and removal.
        final String METHOD = "registerIU";
        PerfUtil.checkPerf(CLASS_NAME, METHOD, "Start");
        log.traceEntry(CLASS_NAME, METHOD, new Object[] {
                iudd, cmoArr, parameterOverrides, relnArr, mr });

        IURegistryConnection conn = null;
        try {
            conn = IURegistryConnection.getConnection();
            conn.startGlobalCommit();

            // Final-state validation and trans_flag 0, as in the overload without a media reader.
            registerIU(iudd, cmoArr, parameterOverrides, relnArr, REG_FINAL_TYPE, mr);
            if (conn != null)
                conn.globalCommit();

        } catch (IURegistryServiceException iure) {
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, iure);
            log.trace1(CLASS_NAME, METHOD,
                    "IURegistryServiceException detected while performing registerIU");
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, iure, "");
        } catch (SQLException sql) {
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, sql);
            log.trace1(CLASS_NAME, METHOD,
                    "SQLException detected while performing registerIU");
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, sql, "");
        }

        PerfUtil.checkPerf(CLASS_NAME, METHOD, "End");
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * This routine contains the guts of the registerIU family of routines.
     * Each public caller must already have started a transaction (global commit
     * connection). This routine does not invoke a commit on the GlobalConnection
     * object. That responsibility is provided by the public callers.
     * 
     * The method is called from either registerIUInitial() (type=0) or
     * registerIU() (type=1).
     * 
     * @param iudd
     * @param cmo
     * @param parameterOverrides
     * @param relns
     * @param type
     *            indicates if this register is an initial register (0) or a
     *            final register (1).
     * @throws UnapplicableCMOperationException
     */
    private void registerIU(final IUDeploymentDescriptor iudd,
            final ChangeManagementOperation[] cmo,
            final ParameterOverrides parameterOverrides,
            final Relationship[] relns, final int type, final IMediaReader mr)
            throws UnapplicableCMOperationException,
            InstallableUnitDescriptorNotFoundException {
        // Shared worker for every public registerIU and registerIUInitial entry point; the caller
        // owns the global transaction and commits it, while this method only rolls back on
        // failure. Exceptions not mapped by a specific catch are logged, rolled back and rethrown
        // as InstallableUnitDescriptorNotFoundException, so the caller does not commit.
        final String METHOD = "registerIU";
        log.traceEntry(CLASS_NAME, METHOD, new Object[] {
                iudd, cmo, parameterOverrides, relns });
        // Both flags are assigned for each operation inside the loop before any use: trans_flag is
        // 0 for a final register and 1 for an initial one, and undoable_flag is copied from the
        // operation.
        boolean undoable_flag;
        int trans_flag;
        // operType is handed to addIUDD to say how the row is being added; it starts at 0 and is
        // set to one of the IUTypeDatabase constants by the create, fix update and full or
        // incremental software update paths.
        int operType = 0;
        // Set by any delete or undo in the array, so the root's modify timestamp is refreshed once
        // after the loop, however many deletions the array held.
        boolean delete_was_done = false;

        // A null array only skips this trace and the operation loop; passed relationships are
        // still registered and the model is still persisted.
        if (cmo != null) {
            log
                    .trace1(CLASS_NAME, METHOD,
                            "CMOPs passed to registerIU = "
                                    + Arrays.asList(cmo));
        }

        IURegistryConnection conn = null;

        try {
            // The processor tree for this descriptor supplies the IU model persisted at the end
            // and the root node used for the fix test; an IUProcessorException from getTree is
            // rolled back by its own handler below.
            IUModel model =
                rt.getIUProcessor().getTree(iudd).getIuModel();
            // rootIsFix comes from the root node of the same tree and only gates the family update
            // after a create or install.
            boolean rootIsFix = rt.getIUProcessor().getTree(iudd).getIUBaseNode(
                    rt.getIUProcessor().getTree(iudd).getRootNodeId()).isFix();
            // Need the connection to do commit and rollback.
            conn = IURegistryConnection.getConnection();

            // Passed relationships are added before any operation runs and regardless of the
            // operation types, so a later failure in the loop rolls them back together with the
            // instance changes.
            if (relns != null) {
                log
                        .trace2(CLASS_NAME, METHOD,
                                "Now processing the relationships reguardless of what CMO was passed in.");
                registerRelationships(relns);
            } // if relns

            // Operations are applied only when a descriptor is also present, one at a time in
            // array order; later operations see the rows earlier ones wrote.
            if (cmo != null && iudd != null) {

                log
                        .trace2(CLASS_NAME, METHOD,
                                "Processing the change management operation list parameter.");

                for (int x = 0; x < cmo.length; x++) {

                    ChangeManagementOperation cmoInstance = cmo[x];
                    // Check if we are performing a legal Change Management
                    // Operation
                    int[] getStates;
                    // The allowed states depend on the register kind; for example a final register
                    // of an update compares the target's current CM status with the array
                    // SoftwareLifeCycle.getFinalCMStatesForOperation returns for the update
                    // operation code.
                    if (type == REG_FINAL_TYPE) {
                        getStates = SoftwareLifeCycle
                                .getFinalCMStatesForOperation(cmoInstance
                                        .getOperation());
                    } else {
                        getStates = SoftwareLifeCycle
                                .getinitialCMStatesForOperation(cmoInstance
                                        .getOperation());
                    }

                    // The states are boxed into a list so contains can test the target's boxed
                    // status; targets that are not IUInstance, such as resources, skip this check
                    // entirely.
                    List allowedStatesList = new ArrayList();

                    for (int i = 0; i < getStates.length; i++) {
                        allowedStatesList.add(new Integer(getStates[i]));
                    }
                    IManagedElement targetIM = cmoInstance.getTarget();
                    if (targetIM instanceof IUInstance) {
                        Integer iuStatus =
                            new Integer(((IUInstance) targetIM).getCMStatus());
                        // A disallowed state rolls back immediately and throws; the dedicated
                        // UnapplicableCMOperationException handler below rethrows it unchanged, so
                        // the caller sees the CmUnapplicableCMOperationException1 key.
                        if (!allowedStatesList.contains(iuStatus)) {
                            globalRollback(conn);

                            throw new UnapplicableCMOperationException(
                                    CLASS_NAME,
                                    METHOD,
                                    "UnapplicableCMOperationException",
                                    "CmUnapplicableCMOperationException1");
                        } // if ! state_match
                    } // if targetIM

                    if (type == REG_FINAL_TYPE) {
                        trans_flag = 0;
                    } else {
                        trans_flag = 1;
                    }

                    // Copied per operation so each row records whether its own operation can be
                    // undone.
                    undoable_flag = cmoInstance.isUndoable();

                    // Create and install share one path that writes the target row together with
                    // the descriptor, overrides, failed requisites and chosen alternative names
                    // gathered from the operation's tree node.
                    if (cmoInstance instanceof CreateOperation
                            || cmoInstance instanceof InstallOperation) {
                        // Add the Installable Unit Deployment Descriptor to
                        // the persistent store.
                        log.trace2(CLASS_NAME, METHOD,
                                "Processing a CreateOperation.");
                        List xreqList = new ArrayList();
                        // Both helpers return new lists, so the empty lists created just before
                        // are replaced; each helper gives an empty list when no tree or matching
                        // node exists.
                        xreqList = getXREQinfo(cmoInstance);
                        List caList = new ArrayList();
                        caList = getChosenAlternativesNamesFromACMO(cmoInstance);
                        operType = IUTypeDatabase.CREATE;
                        // targetIU is the actual instance.
                        if (targetIM instanceof IUInstance) {
                            IUInstance iuTargetInst =
                                (IUInstance) targetIM;
                            // Only IUInstance targets are written; a create or install aimed at a
                            // resource target adds no row in this branch.
                            theIUTypeDatabase.addIUDD(iuTargetInst, iudd,
                                    parameterOverrides, trans_flag,
                                    undoable_flag, mr, operType, xreqList, caList);

                            // The IU model records the new instance under its type's UUID unless
                            // the tree's root is a fix.
                            if (!rootIsFix) {
                                updateFamily(iudd, iuTargetInst);
                            }
                        }

                    } else if (cmoInstance instanceof DeleteOperation
                            || cmoInstance instanceof UndoOperation) {

                        // An undo removes the instance just like a delete.
                        delete_was_done = true;
                        // Log based on instance type
                        if (null != cmoInstance.getTarget()) {
                            if (log.isLogging(LogUtil.DEBUG_MID)) {
                                log.trace2(
                                        CLASS_NAME,
                                        METHOD,
                                        "Processing a DeleteOperation for "
                                                + cmoInstance.getTarget()
                                                        .getName());
                            }
                        } else {
                            if (log.isLogging(LogUtil.DEBUG_MID)) {
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a DeleteOperation.");
                            }
                        }

                        // if the base iu is already removed, let's be careful
                        // not to die.
                        try {
                            // A base row that is already gone is tolerated: the not-found
                            // exception is traced only at DEBUG_MAX and the bundle, model,
                            // relationship and variable cleanup below still runs.
                            if (targetIM instanceof IUInstance) {
                                theIUTypeDatabase
                                        .removeIUInstance((IUInstance) targetIM);
                            }
                        } catch (InstallableUnitDescriptorNotFoundException iunfe) {
                            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                                log.traceException(CLASS_NAME, METHOD, iunfe);
                            }
                        }

                        // A delete also cleans out the saved resource bundles.
                        if (mr instanceof IURegistryMediaReaderImpl) {
                            // A MediaException while clearing bundles is traced at DEBUG_MAX and
                            // ignored, so a bundle problem never stops the delete.
                            try {
                                ((IURegistryMediaReaderImpl) mr)
                                        .removeAllResourceBundles();
                            } catch (MediaException me) {
                                if (log.isLogging(LogUtil.DEBUG_MAX)) {
                                    log
                                            .traceException(CLASS_NAME, METHOD,
                                                    me);
                                }
                            }
                        }

                        // The family is updated after the instance has been
                        // removed.
                        if (targetIM instanceof IUInstance) {
                            // Cleanup order is model, relationships, variables. The flag is true
                            // only for a real DeleteOperation, so a delete removes supersedes
                            // chains, while an undo keeps them and first re-links Fixes through
                            // rebuildFixes.
                            IUInstance iuTargetInst =
                                (IUInstance) targetIM;
                            rollBackFromFamily(iudd, iuTargetInst,
                                    (cmoInstance instanceof DeleteOperation));

                            // Remove all relationships of this instance.
                            removeRelationshipsForInstance(iuTargetInst,
                                    (cmoInstance instanceof DeleteOperation));

                            // Remove all stored variables.
                            removeVariablesForInstance(iuTargetInst);

                        }

                    } else if (cmoInstance instanceof UpdateOperation) {

                        log.trace2(CLASS_NAME, METHOD,
                                "Processing an UpdateOperation.");
                        // iutName is filled only for feature and software updates, from the new
                        // unit's identity in the descriptor.
                        String iutName = null;

                        UpdateOperation updateOp =
                            (UpdateOperation) cmoInstance;

                        if (targetIM instanceof IUInstance) {
                            IUInstance iuTarget =
                                (IUInstance) targetIM;

                            // oldIUInstance is the same object as iuTarget; its hosting
                            // environment, discriminant, CM status and software MRID are copied
                            // into the new instance built below, with 0 passed after the CM
                            // status.
                            IUInstance oldIUInstance =
                                (IUInstance) updateOp.getTarget();
                            IUTypeID newIUTypeID = updateOp.getUpdateIU();
                            IUInstance newIUInstance = null;
                            List xreqList = new ArrayList();
                            // Requisite failures and chosen alternatives are collected once per
                            // update and shared by all three update kinds below.
                            xreqList = getXREQinfo(cmoInstance);
                            List caList = new ArrayList();
                            caList = getChosenAlternativesNamesFromACMO(cmoInstance);
                            // A feature update is recognized by the class of the new type ID, and
                            // its name comes from the feature's identity in the descriptor.
                            if (newIUTypeID instanceof FeatureIUTypeID) {
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a Feature update.");
                                iutName =
                                    iudd.getFeature(
                                            (FeatureIUTypeID) newIUTypeID)
                                            .getIdentity().getName();
                                newIUInstance =
                                    new FeatureInstance(
                                            (FeatureIUTypeID) newIUTypeID,
                                            iutName, oldIUInstance
                                                    .getHostingEnv(),
                                            oldIUInstance.getDiscriminant(),
                                            oldIUInstance.getCMStatus(), 0,
                                            oldIUInstance.getSoftwareInstMRID());
                                // The family update is skipped when the target's root resolves to
                                // a fix in this descriptor; isFixUpdate throws
                                // IUTypeIDNotFoundException when that root is not this
                                // descriptor's own root, which ends the registration.
                                if (!isFixUpdate(iudd, (RootIUTypeID) cmoInstance
                                        .getTargetIUTypeID().getRootTypeID())) {
                                    updateFamily(iudd, newIUInstance);
                                }
                                // Whether a feature update is full is decided by the root of the
                                // feature's own descriptor, not by the feature element itself.
                                Feature feature =
                                    iudd.getFeature((FeatureIUTypeID) newIUTypeID);
                                RootTypeID featRootIUTypeID =
                                    EMFUtil.getIUDD(feature).getRootTypeID();

                                // A full update deletes the old row, clears its bundles and
                                // removes all its relationships including supersedes chains before
                                // the new row is added below; otherwise operType keeps its current
                                // value and nothing is removed.
                                if (isFullUpdate(iudd, featRootIUTypeID)) {
                                    operType = IUTypeDatabase.FULL_SW_UPDATE;
                                    log.trace2(CLASS_NAME, METHOD,
                                            "Processing a FULL Feature update.");

                                    theIUTypeDatabase
                                            .removeIUInstance(iuTarget);
                                    // A full update removes all bundles.
                                    if (mr instanceof IURegistryMediaReaderImpl) {
                                        try {
                                            ((IURegistryMediaReaderImpl) mr)
                                                    .removeAllResourceBundles();
                                        } catch (MediaException me) {
                                            if (log.isLogging(LogUtil.DEBUG_MAX)) {
                                                log.traceException(CLASS_NAME,
                                                        METHOD, me);
                                            }
                                        }
                                    }
                                    removeRelationshipsForInstance(iuTarget,
                                            true);
                                }

                                // Writes the new feature row through addIUDD and, when relns is
                                // not null, submits relns to the relationship registry again.
                                addInstanceAndRelationships(iudd, newIUInstance,
                                        parameterOverrides, relns, undoable_flag,
                                        trans_flag, mr, operType, xreqList, caList);

                            } else if (isFixUpdate(iudd, newIUTypeID)) {
                                // fix update...
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a Fix update");
                                // Fix updates are detected on the new type ID itself. A
                                // FixIUTypeID names the new instance by its fix name, and a root
                                // type ID uses its version string in that name position.
                                operType = IUTypeDatabase.FIX_UPDATE;
                                if (newIUTypeID instanceof FixIUTypeID) {
                                    FixIUTypeID fid =
                                        (FixIUTypeID) newIUTypeID;
                                    newIUInstance =
                                        new FixInstance(fid, fid.getName(),
                                                oldIUInstance.getHostingEnv(),
                                                oldIUInstance.getDiscriminant(),
                                                oldIUInstance.getCMStatus(), 0,
                                                oldIUInstance.getSoftwareInstMRID());
                                } else {
                                    RootIUTypeID rid =
                                        (RootIUTypeID) newIUTypeID;
                                    newIUInstance =
                                        new FixInstance(rid, rid.getVersion(),
                                                oldIUInstance.getHostingEnv(),
                                                oldIUInstance.getDiscriminant(),
                                                oldIUInstance.getCMStatus(), 0,
                                                oldIUInstance.getSoftwareInstMRID());
                                }
                                // The fix row is added with operType FIX_UPDATE; the old target
                                // row and its relationships are left in place.
                                addInstanceAndRelationships(iudd, newIUInstance,
                                        parameterOverrides, relns, undoable_flag,
                                        trans_flag, mr, operType, xreqList, caList);

                            } else { // software update...
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a Software update");
                                // Only full or incremental updates are accepted for software;
                                // anything else rolls back and throws unchecked. That exception is
                                // caught by the generic catch below and rethrown wrapped.
                                if (isFullUpdate(iudd, newIUTypeID)
                                        || isIncrementalUpdate(iudd,
                                                newIUTypeID)) {
                                    // isFullUpdate is asked again to choose the constant, so a
                                    // unit whose identity carries both full and incremental
                                    // elements is treated as a full update.
                                    if (isFullUpdate(iudd, newIUTypeID)) {
                                        operType = IUTypeDatabase.FULL_SW_UPDATE;
                                    } else {
                                        // we already know it's an incremental
                                        // update...
                                        operType = IUTypeDatabase.INCREMENTAL_SW_UPDATE;
                                    }
                                } else {
                                    globalRollback(conn);
                                    log
                                            .trace1(
                                                    CLASS_NAME,
                                                    METHOD,
                                                    "Throw RuntimeException - Cannot perform an UpdateOperation on an IU that is not an full or incremental update");

                                    throw new RuntimeException(
                                            "Cannot perform an UpdateOperation on an IU that is not an full or incremental update");
                                }

                                // A software update needs a SoftwareInstance target; otherwise the
                                // transaction is rolled back and an unchecked exception is thrown,
                                // which the generic handler wraps as
                                // InstallableUnitDescriptorNotFoundException.
                                if (!(oldIUInstance instanceof SoftwareInstance)) {
                                    globalRollback(conn);
                                    RuntimeException e =
                                        new RuntimeException(
                                                "Update Operation is only valid on Software and Fixes.");
                                    log
                                            .trace1(
                                                    CLASS_NAME,
                                                    METHOD,
                                                    "Throw RuntimeException - Update Operation is only valid on Software and Fixes. ");

                                    throw e;
                                }
                                // The new SoftwareInstance is built from a software type ID or,
                                // failing that, from a root type ID, with its name from the unit's
                                // identity in the descriptor.
                                if (newIUTypeID instanceof SoftwareIUTypeID) {
                                    iutName =
                                        iudd.getIU(
                                                (SoftwareIUTypeID) newIUTypeID)
                                                .getIdentity().getName();
                                    newIUInstance =
                                        new SoftwareInstance(
                                                (SoftwareIUTypeID) newIUTypeID,
                                                iutName,
                                                oldIUInstance.getHostingEnv(),
                                                oldIUInstance.getDiscriminant(),
                                                oldIUInstance.getCMStatus(), 0,
                                                oldIUInstance.getSoftwareInstMRID());
                                } else {
                                    iutName =
                                        iudd.getIU((RootIUTypeID) newIUTypeID)
                                                .getIdentity().getName();
                                    newIUInstance =
                                        new SoftwareInstance(
                                                (RootIUTypeID) newIUTypeID,
                                                iutName,
                                                oldIUInstance.getHostingEnv(),
                                                oldIUInstance.getDiscriminant(),
                                                oldIUInstance.getCMStatus(), 0,
                                                oldIUInstance.getSoftwareInstMRID());
                                }
                                // Unlike the feature path, the family update for a software update
                                // is unconditional.
                                updateFamily(iudd, newIUInstance);
                                // Only a full software update removes the old row, bundles and
                                // relationships first; an incremental one leaves the old row here
                                // and relies on operType INCREMENTAL_SW_UPDATE in addIUDD.
                                if (operType == IUTypeDatabase.FULL_SW_UPDATE) {
                                    log.trace2(CLASS_NAME, METHOD,
                                            "Processing a FULL Software update.");
                                    theIUTypeDatabase
                                            .removeIUInstance(iuTarget);
                                    // A full update removes all bundles.
                                    if (mr instanceof IURegistryMediaReaderImpl) {
                                        try {
                                            ((IURegistryMediaReaderImpl) mr)
                                                    .removeAllResourceBundles();
                                        } catch (MediaException me) {

                                            log
                                                    .traceException(CLASS_NAME,
                                                            METHOD, me);
                                        }
                                    }
                                    removeRelationshipsForInstance(iuTarget,
                                            true);
                                }
                                addInstanceAndRelationships(iudd, newIUInstance,
                                        parameterOverrides, relns, undoable_flag,
                                        trans_flag, mr, operType, xreqList, caList);
                            }
                        } else if (targetIM instanceof ResourceInstance) {
                            // For a resource target the new instance comes from the operation
                            // itself rather than being constructed, and this branch removes no old
                            // row, bundles or relationships.
                            IUInstance newIUInstance =
                                updateOp.getUpdateIUInstance(iudd);
                            IUTypeID newIUTypeID = updateOp.getUpdateIU();
                            List xreqList = new ArrayList();
                            xreqList = getXREQinfo(cmoInstance);
                            List caList = new ArrayList();
                            caList = getChosenAlternativesNamesFromACMO(cmoInstance);

                            if (newIUTypeID instanceof FeatureIUTypeID) {
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a Feature update.");
                                iutName =
                                    iudd.getFeature(
                                            (FeatureIUTypeID) newIUTypeID)
                                            .getIdentity().getName();
                                // As for instance targets, the family update is skipped when the
                                // target's root is a fix in this descriptor.
                                if (!isFixUpdate(iudd,
                                        (RootIUTypeID) cmoInstance
                                                .getTargetIUTypeID()
                                                .getRootTypeID())) {
                                    updateFamily(iudd, newIUInstance);
                                }

                                // The feature row is added with the current operType, which this
                                // branch does not set for a feature update.
                                addInstanceAndRelationships(iudd, newIUInstance,
                                        parameterOverrides, relns, undoable_flag,
                                        trans_flag, mr, operType, xreqList, caList);
                                Feature feature =
                                    iudd.getFeature((FeatureIUTypeID) newIUTypeID);
                                RootTypeID featRootIUTypeID =
                                    EMFUtil.getIUDD(feature).getRootTypeID();

                                if (isFullUpdate(iudd, featRootIUTypeID)) {
                                    // nothing more is done for a full feature
                                    // update of a resource target
                                } // end if

                            } else if (isFixUpdate(iudd, newIUTypeID)) {
                                // fix update...
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a Fix update");
                                operType = IUTypeDatabase.FIX_UPDATE;
                                // Fix updates of a resource target add the row with operType
                                // FIX_UPDATE and nothing else.
                                addInstanceAndRelationships(iudd, newIUInstance,
                                        parameterOverrides, relns, undoable_flag,
                                        trans_flag, mr, operType, xreqList, caList);

                            } else { // software update...
                                log.trace2(CLASS_NAME, METHOD,
                                        "Processing a Software update");
                                // The same full-or-incremental rule as for instance targets
                                // applies, and anything else is rolled back and thrown unchecked;
                                // there is no SoftwareInstance type check here.
                                if (isFullUpdate(iudd, newIUTypeID)
                                        || isIncrementalUpdate(iudd,
                                                newIUTypeID)) {
                                    if (isFullUpdate(iudd, newIUTypeID)) {
                                        operType = IUTypeDatabase.FULL_SW_UPDATE;
                                    } else {
                                        // we already know it's an incremental
                                        // update...
                                        operType = IUTypeDatabase.INCREMENTAL_SW_UPDATE;
                                    }
                                } else {
                                    globalRollback(conn);
                                    log
                                            .trace1(
                                                    CLASS_NAME,
                                                    METHOD,
                                                    "Throw RuntimeException - Cannot perform an UpdateOperation on an IU that is not an full or incremental update");

                                    throw new RuntimeException(
                                            "Cannot perform an UpdateOperation on an IU that is not an full or incremental update");
                                }
                                // The family update and row add follow directly, with no removal
                                // even for a full update.
                                updateFamily(iudd, newIUInstance);
                                addInstanceAndRelationships(iudd, newIUInstance,
                                        parameterOverrides, relns, undoable_flag,
                                        trans_flag, mr, operType, xreqList, caList);
                            }
                        }

                    } else {
                        // Any other operation type only rewrites the stored CM status of an
                        // IUInstance target; resource targets are left unchanged.
                        log.trace2(CLASS_NAME, METHOD,
                                "Processing another CMO.  We just update the cmStatus");

                        // Update the CM status for this instance.
                        if (targetIM instanceof IUInstance) {
                            theIUTypeDatabase
                                    .updateCMStatus((IUInstance) targetIM);
                        }
                    } // end if-else

                }// end for
            } // end if (cmo != null)

            // After all operations the model is persisted once. The delete flag comes from the CMO
            // on the descriptor's root node, so it is true only when the root itself is being
            // deleted, even if the array deleted other units.
            if (model != null) {
                boolean isDelete =
                    rt.getIUProcessor().getTree(iudd).getIUBaseNode(
                                                              iudd.getRootTypeID())
                                                           .getCMO() instanceof DeleteOperation;
                model.persist(isDelete);
            }

            // At least one delete or undo happened, so the root's modify timestamp is refreshed
            // once here.
            if (delete_was_done) {
                RootIUTypeID rootID = iudd.getRootIUTypeID();
                // An IU was deleted, so update the modify timestamp on
                // this Root IU
                theIUTypeDatabase.updateModifyTS(rootID);
            }

        } catch (RelationshipRegistryException rre) {

            // Relationship failures, from the initial registration, from
            // removeRelationshipsForInstance or from addInstanceAndRelationships' wrapped path,
            // are rolled back and rethrown as InstallableUnitDescriptorNotFoundException.
            log
                    .trace1(CLASS_NAME, METHOD,
                            "RelationshipRegistryException: "
                                    + rre.getMessage()
                                    + " - while registering IUs.");

            globalRollback(conn);

            InstallableUnitDescriptorNotFoundException iudnf =
                new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                        METHOD, rre, "");
            log.traceException(CLASS_NAME, METHOD, rre);
            throw iudnf;

        } catch (SoftwareLifeCycleException slcEx) {
            // Lifecycle errors from the CM state lookup are reported with the same
            // CmUnapplicableCMOperationException1 key as a state mismatch.
            log.trace1(CLASS_NAME, METHOD,
                    "SoftwareLifeCycleException: " + slcEx.getMessage()
                            + "  while registering IUs.");
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, slcEx);
            throw new UnapplicableCMOperationException(CLASS_NAME, METHOD,
                    slcEx, "CmUnapplicableCMOperationException1");

        } catch (UnapplicableCMOperationException ucmoex) {
            // Rethrown unchanged to keep the original key; the mismatch site has already rolled
            // back, and globalRollback swallows any error from the repeated call.
            globalRollback(conn);
            throw ucmoex;

        } catch (IURegException iure) {
            log.trace1(CLASS_NAME, METHOD, "IURegException: "
                    + iure.getMessage() + "  while registering IUs.");
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, iure);
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, iure, "");

        } catch (IUTypeIDNotFoundException nfe) {
            // Raised when isFullUpdate, isIncrementalUpdate or isFixUpdate cannot find a type ID
            // in the descriptor; it ends the registration with the same wrapped type as other
            // failures.
            log.trace1(CLASS_NAME, METHOD,
                    "IUTypeIDNotFoundException: " + nfe.getMessage() + 
                    "  while registering IUs.");
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, nfe);
            InstallableUnitDescriptorNotFoundException iunf =
            new InstallableUnitDescriptorNotFoundException(CLASS_NAME,METHOD, nfe, "");
            throw iunf;

        } catch (IUProcessorException ipe) {
            // Tree lookups in getXREQinfo, getChosenAlternativesNamesFromACMO and the model access
            // raise this; it is rolled back and wrapped like the rest.
            log.trace1(CLASS_NAME, METHOD, "IUProcessorException: " + ipe.getMessage() + 
                    "  while registering IUs.");
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, ipe);
            InstallableUnitDescriptorNotFoundException iunf =
            new InstallableUnitDescriptorNotFoundException(CLASS_NAME,METHOD, ipe, "");
            throw iunf;

        } catch (Exception ex) {
            // Rollback all DB work performed in the transaction.
            log.trace1(CLASS_NAME, METHOD, ex.getClass().getName() + ": "
                    + ex.getMessage() + "  while registering IUs.");
            globalRollback(conn);
            log.traceException(CLASS_NAME, METHOD, ex);
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, ex, "");
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Rolls back the global transaction if there is a connection. If the
     * connection is null, we're not part of a transaction and just return.
     */
    private void globalRollback(IURegistryConnection conn) {
        // Errors from the rollback itself are swallowed so that the exception which triggered the
        // rollback is the one the caller receives.
        try {
            if (conn != null)
                conn.globalRollback();
        } catch (Exception ex) {
            // Failures of the rollback are ignored.
        }
    }

    
    /**
     * registerIUTypeIDs identifies each IUTypeID for an instance of Installable
     * Unit including the root instance itself. Its then adding these IUTypeID
     * to the Installable Unit Type Identifier table.
     * 
     * @param iudd
     *            the IUDeploymentDescriptor function as the top of tree.
     * @param rootTypeID
     *            the root IUTypeID of the iudd.
     * @param allIUs
     *            List of all the individual IUTypeIDs (not Roots) for this
     *            IUDD thats build up from parsing the IUDD into a tree.
     * @throws IURegException
     */
    public void registerIUTypeIDs(final DeploymentDescriptor iudd,
            final RootTypeID rootTypeID, final List allIUs) throws IURegException {
        // The root type ID is written first, then each listed node's type ID unless it is a
        // RootTypeID, so roots in allIUs, the top one included, are not written from the list.
        final String METHOD = "registerIUTypeIDs";
        log.traceEntry(CLASS_NAME, METHOD);

        // add root first
        theIUTypeDatabase.addIUTypeID(iudd, rootTypeID);

        // then all else... if any
        Iterator iter = allIUs.iterator();
        while (iter.hasNext()) {
            // Every element of allIUs must be an IUInstanceNodeImpl; anything else fails with
            // ClassCastException.
            IUInstanceNodeImpl iuNode = (IUInstanceNodeImpl) iter.next();
            // add only non-root IUTypeIDs...
            if (!(iuNode.getIUTypeID() instanceof RootTypeID)) {
                theIUTypeDatabase.addIUTypeID(iudd, iuNode.getIUTypeID());
            }
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Removes the relationships for the InstallableUnitDescriptor id.
     * 
     * @param IUInstance
     *            IUInstance for which the relationships will be removed.
     * @throws RelationshipRegistryException
     */
    private void removeRelationshipsForInstance(IUInstance inst)
        throws RelationshipRegistryException {
        // The one-argument form passes false, which keeps supersedes chains and runs rebuildFixes
        // before removal.
        removeRelationshipsForInstance(inst, false);
    } // close

    /**
     * Removes the relationships for the InstallableUnitDescriptor id.
     * 
     * @param IUInstance
     *            IUInstance for which the relationships will be removed.
     * @throws RelationshipRegistryException
     */
    private void removeRelationshipsForInstance(IUInstance inst,
            boolean removeSuperseded) throws RelationshipRegistryException {
        // A null instance is a no-op; otherwise the work is done by its InstanceID.
        final String METHOD = "removeRelationshipsForInstance";
        log.traceEntry(CLASS_NAME, METHOD, inst, String.valueOf(removeSuperseded));

        if (inst != null) {
            InstanceID instID = inst.getInstanceID();
            removeRelationshipsForInstance(instID, removeSuperseded);
        }
        log.traceExit(CLASS_NAME, METHOD);
    } // close method

    /**
     * Removes the relationships for the InstallableUnitDescriptor id.
     * 
     * @param InstanceID
     *            InstanceID for which the relationships will be removed.
     * @throws RelationshipRegistryException
     */
    private void removeRelationshipsForInstance(InstanceID instID)
        throws RelationshipRegistryException {
        removeRelationshipsForInstance(instID, false);
    } // close

    /**
     * Removes the relationships for the InstallableUnitDescriptor id.
     * 
     * @param InstanceID
     *            InstanceID for which the relationships will be removed.
     * @throws RelationshipRegistryException
     */
    private void removeRelationshipsForInstance(InstanceID instID,
            boolean removeSuperseded) throws RelationshipRegistryException {
        final String METHOD = "removeRelationshipsForInstance";
        log.traceEntry(CLASS_NAME, METHOD, instID, String.valueOf(removeSuperseded));

        // Instances linked through Fixes or Supersedes are collected while the relationships are
        // removed, then deleted and cleaned recursively after the loop.
        List iusToRemove = new ArrayList();

        if (instID != null) {
            try {
                // A fresh registry is created for this call; with the object and type filters
                // null, the query is limited only by this instance ID.
                IRelationshipRegistry relReg =
                    RelationshipRegistryFactory.createRelationshipRegistry();
                List relnList = relReg.getRelationships(instID, null, null, null);
                if (relnList != null) {
                    // When supersedes chains are kept, rebuildFixes first adds a Fixes link from
                    // each fix this instance supersedes to the software it fixes, before those
                    // links are removed below.
                    if (!removeSuperseded)
                        rebuildFixes(relnList);
                    for (int i = 0; i < relnList.size(); i++) {
                        try {
                            Relationship currentRel =
                                (Relationship) relnList.get(i);
                            // The IUInstance source of any Fixes link is queued for deletion,
                            // whether that source is this instance or a fix applied to it.
                            if (IU_INSTANCE_TYPE.equals(currentRel.getSource().getType()) 
                            	&& "Fixes".equals(currentRel.getType())) {
                                iusToRemove.add(new InstanceID((String) currentRel
                                    .getSource().getID()));
                        	}
                            // For Supersedes, a real delete queues the source and, when it is an
                            // IUInstance, the sink, removing the chain; otherwise only an
                            // IUInstance source is queued. Example: undoing fix A that supersedes
                            // B queues A and leaves B installed.
                            if ("Supersedes".equals(currentRel.getType())) {
                                if (removeSuperseded) {
                                    iusToRemove.add(new InstanceID((String) currentRel
                                            .getSource().getID()));
                                    if (IU_INSTANCE_TYPE.equals(currentRel.getSink().getType())) {
                                        iusToRemove.add(new InstanceID(
                                                (String) currentRel.getSink().getID()));
                                    }
                                } else {
                                    if (IU_INSTANCE_TYPE.equals(currentRel.getSource().getType())) {
                                        iusToRemove.add(new InstanceID((String) currentRel
                                            .getSource().getID()));
                                    }
                                }
                            }
                            // Every relationship of the instance is removed as it is inspected,
                            // whatever its type.
                            relReg.removeRelationship(currentRel);
                            // if we had a Deploys - get rid of the
                            // ResourceInstance
                            if ("Deploys".equals(currentRel.getType())) {
                                // The resource row is looked up by the Deploys sink's ID string; a
                                // missing row is skipped and a failed delete is only traced, so
                                // the remaining relationships are still processed.
                                ResourceInstance ri = theIUTypeDatabase
                                		.getResourceInstance(currentRel.getSink().getID().toString());
                                if (ri != null) {
                                    try {
                                        theIUTypeDatabase
                                                .removeRowResourceInstance(ri);
                                    } catch (Exception ex) {
                                        // A failed cleanup is logged and
                                        // ignored.
                                        log.traceException(CLASS_NAME, METHOD,
                                                ex);
                                    }
                                }

                            }

                        } catch (ServiceUnavailable suEx) {
                            // A registry failure on one relationship stops the whole method and
                            // leaves later relationships and queued instances untouched; it is
                            // rethrown as RelationshipRegistryException tagged with this method.
                            log.traceException(CLASS_NAME, METHOD, suEx);
                            log.trace1(CLASS_NAME, METHOD,
                                    "ServiceUnavailable: "
                                            + suEx.getMessage()
                                            + "  while removing Relationships.");

                            RelationshipRegistryException rre =
                                new RelationshipRegistryException(CLASS_NAME,
                                        METHOD, suEx, "");
                            throw rre;
                        } catch (RequestTimeout rtoEx) {
                            log.traceException(CLASS_NAME, METHOD, rtoEx);
                            log.trace1(CLASS_NAME, METHOD,
                                    "RequestTimeout: "
                                            + rtoEx.getMessage()
                                            + "  while removing Relationships.");

                            RelationshipRegistryException rre =
                                new RelationshipRegistryException(CLASS_NAME,
                                        METHOD, rtoEx, "");
                            throw rre;

                        } catch (RelationshipRegistryException rre1) {
                            log.traceException(CLASS_NAME, METHOD, rre1);
                            log.trace1(CLASS_NAME, METHOD,
                                    "RelationshipRegistryException: "
                                            + rre1.getMessage()
                                            + "  while removing Relationships.");
                            RelationshipRegistryException rre =
                                new RelationshipRegistryException(CLASS_NAME,
                                        METHOD, rre1, "");
                            throw rre;
                        }
                    } // for loop
                    // Queued instances are deleted and then cleaned recursively with the same
                    // flag, so fixes of fixes and longer supersedes chains go too; an instance
                    // already gone is traced at DEBUG_MAX and skipped.
                    if (iusToRemove.size() > 0) {
                        for (int i = 0; i < iusToRemove.size(); i++) {
                            try {
                            	theIUTypeDatabase
                                        .removeIUInstance((InstanceID) iusToRemove
                                                .get(i));
                                removeRelationshipsForInstance((InstanceID) iusToRemove.get(i), removeSuperseded);
                            } catch (InstallableUnitDescriptorNotFoundException ex) {
                                if (log.isLogging(LogUtil.DEBUG_MAX))
                                    log.traceException(CLASS_NAME, METHOD,
                                            "Exception Ignored. ", ex);
                            }
                        }
                    }
                }
            } catch (ServiceUnavailable suEx) {
                // The outer handlers cover failures from creating the registry and from the
                // initial query.
                log.traceException(CLASS_NAME, METHOD, suEx);
                log.trace1(CLASS_NAME, METHOD,
                        "ServiceUnavailable: " + suEx.getMessage()
                                + "  while performing removeRelationshipsForInstance.");
                RelationshipRegistryException rre =
                    new RelationshipRegistryException(CLASS_NAME, METHOD,
                            suEx, "");
                throw rre;
            } catch (RequestTimeout rtoEx) {
                log.traceException(CLASS_NAME, METHOD, rtoEx);
                log.trace1(CLASS_NAME, METHOD,
                        "RequestTimeout: " + rtoEx.getMessage()
                                + "  while performing removeRelationshipsForInstance.");

                RelationshipRegistryException rre =
                    new RelationshipRegistryException(CLASS_NAME, METHOD,
                            rtoEx, "");
                throw rre;
            }
        }
        log.traceExit(CLASS_NAME, METHOD);
    } // close method

    /**
     * Supersedes is like ISAs. Fixes should stay inline.
     * Fix A -> Fixes -> Software
     * Fix B -> Supersedes -> Fix A
     * Should result in.
     * Fix B -> Fixes -> Software. 
     */
    private void rebuildFixes (List relnList) {
        // Example: relnList holds B Supersedes A and B Fixes S. The two share source B, so unless
        // another fix C also supersedes A, a new A Fixes S link is added through the shared
        // registry.
        final String METHOD = "rebuildFixes";
        log.traceEntry(CLASS_NAME, METHOD, relnList);
        
        for (int i=0; i<relnList.size(); i++) {
            Relationship currentRel = (Relationship) relnList.get(i);
            if ("Supersedes".equals(currentRel.getType())) {
                for (int j=0; j<relnList.size(); j++) {
                    Relationship checkRel = (Relationship) relnList.get(j);
                    if ("Fixes".equals(checkRel.getType())) {
                        if (currentRel.getSource().getID().toString().equals(
                                checkRel.getSource().getID().toString())) {
                            try {
                                List sinkRels = theRelationshipRegistry
                                        .getRelationships(currentRel.getSink()
                                                .getID(), null, null, null);
                                // Set when some other source also supersedes this sink; then no
                                // Fixes link is re-added for the sink.
                                boolean otherSupercedes = false;
                                // Stops at the first other superseder found among the sink's
                                // relationships.
                                for (int k=0; (k<sinkRels.size()) && (false == otherSupercedes); k++) {
                                    Relationship target = (Relationship) sinkRels.get(k);
                                    if ("Supersedes".equals(target.getType())) {
                                        if (target.getSink().equals(currentRel.getSink())) {
                                            if (!target.getSource().equals(currentRel.getSource())) {
                                                otherSupercedes = true;
                                            }
                                        }
                                    }
                                }
                                if (!otherSupercedes) {
                                    RelationshipMember newSource = new RelationshipMember(RelationshipRole.SOURCE, currentRel.getSink().getType(), currentRel.getSink().getID());
                                    Relationship readdFix = new Relationship("Fixes", newSource, checkRel.getSink());
                                    theRelationshipRegistry.addRelationship(readdFix);
                                }
                            } catch (Exception ex) {
                                if (log.isLogging(LogUtil.DEBUG_MAX))
                                    log.traceException(CLASS_NAME, METHOD,
                                            "Exception Ignored. ", ex);
                            }
                        }
                    }
                }
            }
        }
        log.traceExit(CLASS_NAME, METHOD);
    }
    
    /**
     * Removes the IU Deployment Descriptor from the database.
     * 
     * @param rootIUTypeID
     *            the root <code>IUTypeID</code> of the installable unit
     *            deployment descriptor to be removed.
     * @throws InstallableUnitDescriptorNotFoundException
     */
    public void removeIUDeploymentDescriptor(RootIUTypeID rootIUTypeID)
        throws InstallableUnitDescriptorNotFoundException {
        // Delegates to the type database; this method opens no transaction and touches no
        // relationships itself.
        final String METHOD = "removeIUDeploymentDescriptor";
        log.traceEntry(CLASS_NAME, METHOD, rootIUTypeID);

        theIUTypeDatabase.removeIUDD(rootIUTypeID);

        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * Takes a list of <code>IUTypeID</code>s. Returns a list of
     * IUDeployment Descriptors that match any one of the
     * <code>IUTypeID</code>s in the list.
     * 
     * @param iuTypeIDList
     *            list of <code>IUTypeID</code> objects to be used for the
     *            search.
     * @throws InstallableUnitDescriptorNotFoundException
     *             if the method returns an empty list.
     */
    public List getIUDeploymentDescriptors(List iuTypeIDList)
        throws InstallableUnitDescriptorNotFoundException {
        final String METHOD = "getIUDeploymentDescriptors";
        log.traceEntry(CLASS_NAME, METHOD, iuTypeIDList);

        List iuDDList = new ArrayList();

        try {
        	// Lookup is delegated to IURegUtilities; an empty result becomes
        	// InstallableUnitDescriptorNotFoundException with key
        	// CheckerInstallableUnitDescriptorNotFound5.
        	iuDDList = IURegUtilities.getIUDeploymentDescriptors(iuTypeIDList,
                        theIUTypeDatabase, rt);

            if (iuDDList.isEmpty()) {
                log.trace1(CLASS_NAME, METHOD,
                        "Unable to find the installable unit deployment descriptor.");
                throw new InstallableUnitDescriptorNotFoundException(
                        CLASS_NAME,
                        METHOD,
                        "Unable to find the installable unit deployment descriptor.",
                        "CheckerInstallableUnitDescriptorNotFound5");
            }
        } catch (IOException ioe) {
            // An IOException is rethrown unchecked, so it is not covered by the declared
            // exception.
            log.traceException(CLASS_NAME, METHOD, ioe);
            log.trace1(CLASS_NAME, METHOD,
                    "IOException: " + ioe.getMessage()
                            + " detected while trying to get DeploymentDescriptors");
            throw new RuntimeException(ioe);
        }

        log.traceExit(CLASS_NAME, METHOD, "" + iuDDList);
        return iuDDList;
    } // close

    /**
     * Adds an IUDeployment Descriptor to the database.
     * 
     * @param iudd
     *            IUDeploymentDescriptor
     * @throws IURegException
     *             Thrown when such an exception is caught.
     */
    public void addIUDeploymentDescriptor(IUDeploymentDescriptor iudd)
        throws IURegException {
        // Uses the descriptor-only addIUDD overload; the registration paths use the overload that
        // also takes an instance.
        final String METHOD = "addIUDeploymentDescriptor";
        log.traceEntry(CLASS_NAME, METHOD, iudd);

        // Add the IUDeploymentDescriptor to the database
        theIUTypeDatabase.addIUDD(iudd);

        log.traceExit(CLASS_NAME, METHOD);
    }

    /**
     * getVariablesForAnIUInstance method retrieving all the parameters for
     * an Instances from the VARIABLE Table
     * 
     * @param IUInstance
     *            object for which parameters needs to be retieved
     * @return the Map object containing all the values
     * @throws IURegException
     * @throws InstallableUnitDescriptorNotFoundException
     */
    public Map getVariablesForAnIUInstance(IUInstance iuInst)
        throws IURegException, InstallableUnitDescriptorNotFoundException {
        Map varMap = null;
        // Passes straight through; both declared exceptions come from the type database.
        varMap = theIUTypeDatabase.getVariablesForAnIUInstance(iuInst);
        return varMap;
    }

    /**
     * Returns a list containing all the IUTypeIDs in the Database.
     * 
     * @return <code>List</code> a List containing all the IUTypeID objects
     *         in Database, or null if they could not be read.
     */
    public List getAllIUDeploymentDescriptorIDs() {
        final String METHOD = "getAllIUDeploymentDescriptorIDs";
        log.traceEntry(CLASS_NAME, METHOD);

        // A read failure is traced and null is returned, so callers must handle null.
        List allIUTypeID = null;
        try {
            allIUTypeID = theIUTypeDatabase.readAllIUDD();
        } catch (IUTypeIDNotFoundException e) {
            log.traceException(CLASS_NAME, METHOD, e);
        }

        log.traceExit(CLASS_NAME, METHOD, allIUTypeID);

        return allIUTypeID;
    }

    /**
     * Returns true if the installable unit descriptor to which this
     * IUTypeID belongs to is a full update.
     * 
     * @param iuTypeID
     *            the <code>IUTypeID</code> of an Installable Unit contained
     *            in the Installable Unit Deployment Descriptor.
     * @return <code>boolean</code>
     * @throws IUTypeIDNotFoundException
     *             if the IUTypeID is not found in the descriptor.
     */
    private boolean isFullUpdate(IUDeploymentDescriptor iudd, IUTypeID iuTypeID)
        throws IUTypeIDNotFoundException {
        // Resolves the unit through getIU, so an ID not found in this descriptor throws
        // IUTypeIDNotFoundException rather than returning false.
        final String METHOD = "isFullUpdate";
        log.traceEntry(CLASS_NAME, METHOD, iudd, iuTypeID);

        InstallableUnit iu = getIU(iudd, iuTypeID);
        boolean isFull = isFullUpdate(iu);

        log.traceExit(CLASS_NAME, METHOD, "" + isFull);
        return isFull;
    }

    /**
     * Returns the InstallableUnit associated with the nested identifier.
     * 
     * @param iudd
     *            the <code>IUDeploymentDescriptor</code> in which we want to
     *            search.
     * @param iuTypeID
     *            the <code>IUTypeID</code>
     * @return the InstallableUnit
     * @throws IUTypeIDNotFoundException
     *             if no InstallableUnit is found for the IUTypeID.
     */
    private InstallableUnit getIU(IUDeploymentDescriptor iudd, IUTypeID iuTypeID)
        throws IUTypeIDNotFoundException {

        final String METHOD = "getIU";
        log.traceEntry(CLASS_NAME, METHOD, iudd, iuTypeID);

        InstallableUnit iu = null;

        // A root ID matches only the descriptor's own root; software and fix IDs are looked up by
        // kind, and any other ID, such as a feature ID, leaves iu null and throws.
        if (iuTypeID instanceof RootIUTypeID) {

            if (log.isLogging(LogUtil.DEBUG_MID)) {
                log.trace2(CLASS_NAME, METHOD, "iudd RootIUTypeID = "
                        + iudd.getRootTypeID());
            }

            if (iudd.getRootTypeID().equals(iuTypeID)) {
                iu = iudd.getRootIU();
            }
        } else if (iuTypeID instanceof SoftwareIUTypeID) {
            iu = iudd.getIU((SoftwareIUTypeID) iuTypeID);
        } else if (iuTypeID instanceof FixIUTypeID) {
            iu = iudd.getFix((FixIUTypeID) iuTypeID);
        }

        // A null from the descriptor lookups ends in the not-found exception with key
        // IuregistryIUTypeIDNotFound1.
        if (iu == null) {
            log.trace1(CLASS_NAME, METHOD, "The IUTypeID " + iuTypeID
                    + " was not found in the descriptor " + iudd.getName());
            IUTypeIDNotFoundException e =
                new IUTypeIDNotFoundException(
                        CLASS_NAME,
                        METHOD,
                        "IU Type ID Not Found",
                        "IuregistryIUTypeIDNotFound1");
            throw e;
        }

        log.traceExit(CLASS_NAME, METHOD, iu);
        return iu;
    }

    private boolean isFullUpdate(InstallableUnit iu) {
        final String METHOD = "isFullUpdate";
        log.traceEntry(CLASS_NAME, METHOD, iu);
        boolean isFull = false;

        // Full when the identity carries a full element; a null unit, identity or element gives
        // false.
        if (iu != null && iu.getIdentity() != null
                && iu.getIdentity().getFull() != null) {
            isFull = true;
        }

        log.traceExit(CLASS_NAME, METHOD, "" + isFull);
        return isFull;
    }

    /**
     * Returns true if the Installable Unit Deployment Descriptor to which
     * this IUTypeID belongs to an incremental update.
     * 
     * @param iuTypeID
     *            the <code>IUTypeID</code> of an Installable Unit contained
     *            in the Installable Unit Deployment Descriptor.
     * 
     * @return <code>boolean</code>
     * @throws IUTypeIDNotFoundException
     *             the IUTypeID specified is not valid for the Installable
     *             Unit Deployment Descriptor.
     */
    private boolean isIncrementalUpdate(IUDeploymentDescriptor iudd, IUTypeID iuTypeID)
        throws IUTypeIDNotFoundException {
        final String METHOD = "isIncrementalUpdate";
        log.traceEntry(CLASS_NAME, METHOD, iudd, iuTypeID);

        // Like isFullUpdate, an unknown ID throws from getIU instead of giving false.
        InstallableUnit iu = getIU(iudd, iuTypeID);
        boolean isIncremental = isIncrementalUpdate(iu);

        log.traceExit(CLASS_NAME, METHOD, "" + isIncremental);
        return isIncremental;
    }

    private boolean isIncrementalUpdate(InstallableUnit iu) {
        final String METHOD = "isIncrementalUpdate";
        log.traceEntry(CLASS_NAME, METHOD, iu);
        boolean isIncremental = false;
        // Incremental when the unit's identity carries an incremental element.
        if (iu != null && iu.getIdentity().getIncremental() != null) {
            isIncremental = true;
        }
        log.traceExit(CLASS_NAME, METHOD, String.valueOf(isIncremental));

        return isIncremental;
    }

    /**
     * Adds a list of relationships to the Relationship table.
     * 
     * @param relns
     */
    private void registerRelationships(final Relationship[] relns)
        throws RelationshipRegistryException {

        final String METHOD = "registerRelationships";

        try {
            // The whole array is added in one call on the shared registry; registry and SQL
            // failures both come back as RelationshipRegistryException tagged with this method.
            theRelationshipRegistry.addRelationship(relns);
        } catch (RelationshipRegistryException rre) {

            log.traceException(CLASS_NAME, METHOD, rre);
            log.trace1(CLASS_NAME, METHOD,
                    "RelationshipRegistryException: " + rre.getMessage()
                            + "  while registering Relationships.");
            RelationshipRegistryException rre1 =
                new RelationshipRegistryException(CLASS_NAME, METHOD,
                        rre, "");
            throw rre1;

        } catch (SQLException sqlex) {
            log.traceException(CLASS_NAME, METHOD, sqlex);
            log.trace1(CLASS_NAME, METHOD, "SQLException: "
                    + sqlex.getMessage()
                    + "  while registering Relationships.");
            RelationshipRegistryException rre1 =
                new RelationshipRegistryException(CLASS_NAME, METHOD,
                        sqlex, "");
            throw rre1;
        }
        log.traceExit(CLASS_NAME, METHOD);
    } // close method

    /**
     * Removes a list of relationships from the Relationship table
     * 
     * @param relnArray
     *            <code>Relationship[]</code> this object is a list of
     *            relationship objects.
     * @throws RelationshipRegistryException
     *             thrown if a RelationshipRegistryException or SQLException
     *             is caught.
     */
    private void removeRelationships(Relationship[] relnArray)
        throws RelationshipRegistryException {

        final String METHOD = "removeRelationships";

        try {
            // Removal counterpart of registerRelationships, with the same wrapping of registry and
            // SQL failures.
            theRelationshipRegistry.removeRelationship(relnArray);
        } catch (RelationshipRegistryException rre) {

            log.trace1(CLASS_NAME, METHOD,
                    "RelationshipRegistryException: " + rre.getMessage()
                            + "  while removing Relationships.");
            log.traceException(CLASS_NAME, METHOD, rre);
            RelationshipRegistryException rre1 =
                new RelationshipRegistryException(CLASS_NAME, METHOD,
                        rre, "");
            throw rre1;

        } catch (SQLException sqlex) {
            log.traceException(CLASS_NAME, METHOD, sqlex);
            log.trace1(CLASS_NAME, METHOD, "SQLException: "
                    + sqlex.getMessage()
                    + "  while removing Relationships.");
            RelationshipRegistryException rre1 =
                new RelationshipRegistryException(CLASS_NAME, METHOD,
                        sqlex, "");
            throw rre1;
        }
        log.traceExit(CLASS_NAME, METHOD);
    } // close method

    /**
     * Return a list of IUInstances in the database for the given instance
     * ids. If the input array is null, all IUInstances in the system are
     * returned.
     * 
     * @param instIDs
     *            the list of instance ids for which an instance is to be
     *            returned.
     * @return
     */
    public List listIUInstances(InstanceID[] instIDs) {
        final String METHOD = "listIUInstances";
        IUInstance iuInstance = null;
        log.traceEntry(CLASS_NAME, METHOD, instIDs);
        List iuInstancesList = new ArrayList();
        // With an array, IDs that are not found are traced and skipped, so the result keeps input
        // order but can be shorter than the input; a null array lists every instance.
        if (instIDs != null) {
            for (int j = 0; j < instIDs.length; j++) {
                InstanceID instanceID = instIDs[j];
                iuInstance = null;
                try {
                    iuInstance =
                        theIUTypeDatabase.readIUInstanceForInstanceID(instanceID);
                    iuInstancesList.add(iuInstance);
                } catch (InstallableUnitDescriptorNotFoundException e) {
                    log.traceException(CLASS_NAME, METHOD, e);
                }
            }
        } else {
            iuInstancesList = theIUTypeDatabase.readAllIUInstances();
        }

        // A null result from the database becomes the immutable Collections.EMPTY_LIST, so callers
        // must not add to the returned list.
        if (iuInstancesList == null)
            iuInstancesList = Collections.EMPTY_LIST;
        log.traceExit(CLASS_NAME, METHOD, iuInstancesList);
        return iuInstancesList;
    }

    /**
     * Return a map of references root ius that are nested inside the
     * rootIUTypeID.
     */
    public Map listReferenceRootIUsforARootIU(RootIUTypeID rootIUTypeID,
            String refRootName) throws IUTypeIDNotFoundException {

        final String METHOD = "listReferenceRootIUsforARootIU";
        log.traceEntry(CLASS_NAME, METHOD, rootIUTypeID, refRootName);

        Map refRootMap = new HashMap();
        // The HashMap created above is replaced by whatever queryReferenceRootIUs returns.
        refRootMap = theIUTypeDatabase.queryReferenceRootIUs(rootIUTypeID,
                refRootName);

        log.traceExit(CLASS_NAME, METHOD, refRootMap);
        return refRootMap;
    }

    /**
     * List all of the artifact content of type fileId for the root associated to
     * rootIUTypeID.
     * 
     * @return Map containing type, artifact pair.
     */
    public Map listArtifactsforARootIU(RootIUTypeID rootIUTypeID, String fileID)
        throws IUTypeIDNotFoundException {

        final String METHOD = "listArtifactsforARootIU";
        log.traceEntry(CLASS_NAME, METHOD, rootIUTypeID, fileID);

        Map artifactMap = new HashMap();
        try {
            // Any exception from the artifact read is wrapped as IUTypeIDNotFoundException, so
            // read failures and missing roots look the same to callers.
            artifactMap = theIUTypeDatabase.readArtifactsFromFILEDATATable(
                    rootIUTypeID, fileID);
        } catch (Exception e) {
            log.traceException(CLASS_NAME, METHOD, e);
            log.trace1(CLASS_NAME, METHOD, "Exception: " + e.getMessage()
                    + " detected from readArtifactsFromFILEDATATable");
            throw new IUTypeIDNotFoundException(CLASS_NAME, METHOD, e, "");
        }
        log.traceExit(CLASS_NAME, METHOD, "" +artifactMap);
        return artifactMap;
    }

    /**
     * List all of the components and/or add'l member IU instances for the
     * instance identified by instanceID.
     * If childTypeID is null, then all children returned.
     * 
     */
    public IUInstance[] listChildIUInstanceData(IUInstance iuInst,
            IUTypeID childIUTypeID) throws IURegException {

        final String METHOD = "listChildIUInstanceData";
        log.traceEntry(CLASS_NAME, METHOD, iuInst, childIUTypeID);

        List iuInstanceList = new ArrayList();
        List relnList = new ArrayList();
        // iuInst must be non-null; its InstanceID selects the relationships.
        InstanceID instID = iuInst.getInstanceID();
        try {
            // Children are the sinks of Federates and HasComponents links whose source is this
            // instance; the type database turns those links into instances, using childIUTypeID to
            // narrow them.
            relnList = getChildRelationshipList(instID);
            iuInstanceList = theIUTypeDatabase.returnInstancesforRelationships(
                    relnList, childIUTypeID);

        } catch (RequestTimeout re) {

            log.trace1(CLASS_NAME, METHOD,
                    "RequestTimeout Exception: " + re.getMessage()
                            + " while listing Child IUInstanceData.");
            log.traceException(CLASS_NAME, METHOD, re);
            // Registry timeouts and outages are both wrapped in IURegException.
            throw new IURegException(re);

        } catch (ServiceUnavailable se) {

            log.trace1(CLASS_NAME, METHOD,
                    "ServiceUnavailable Exception: " + se.getMessage()
                            + " while listing Child IUInstanceData.");
            log.traceException(CLASS_NAME, METHOD, se);
            throw new IURegException(se);
        }
        log.traceExit(CLASS_NAME, METHOD);
        return (IUInstance[]) iuInstanceList.toArray(new IUInstance[0]);

    }

    /**
     * @param instID
     * @return List
     * @throws RequestTimeout
     * @throws ServiceUnavailable
     */
    private List getChildRelationshipList(InstanceID instID)
        throws RequestTimeout, ServiceUnavailable {

        final String METHOD = "getAllRelationshipList";
        log.traceEntry(CLASS_NAME, METHOD, instID);

        List roles = new ArrayList();
        List relnList = new ArrayList();
        List relTypeList = new ArrayList();

        // Roles and types narrow the query to Federates or HasComponents links where instID is the
        // source.
        roles.add(RelationshipRole.SOURCE);

        relTypeList.add("Federates");
        relTypeList.add("HasComponents");

        IRelationshipRegistry relReg =
            RelationshipRegistryFactory.createRelationshipRegistry();
        relnList = relReg.getRelationships(instID, null, relTypeList, roles);

        // A null registry result becomes the immutable empty list, so the type database always
        // receives a list.
        if (relnList == null)
            relnList = Collections.EMPTY_LIST;

        log.traceExit(CLASS_NAME, METHOD, relnList);
        return relnList;
    }

    /**
     * Returns a RootIU containing the complete IU hierarchy for the IUTypeID
     * specified by querying the database.
     * @param rootIUTypeID
     * @return RootIU
     * @throws IURegException
     */
    public RootIU getRootIUWithNestedIUs(RootIUTypeID rootIUTypeID)
        throws IURegException {
    	// Equivalent to the two-argument form with a null root IU string.
    	return theIUTypeDatabase.getRootIUWithNestedIUs(rootIUTypeID, null);
    }

    
    /**
     * Returns a RootIU containing the complete IU hierarchy for the IUTypeID
     * retrieved by querying the database.
     * 
     * @param rootIUTypeID
     *            the RootIUTypeID object.
     * @param baseIUXMLString
     * 			  the root IU as a String
     * @return RootIU
     * @throws IURegException
     */
    public RootIU getRootIUWithNestedIUs(RootIUTypeID rootIUTypeID, String baseIUXMLString)
        throws IURegException {
    	return theIUTypeDatabase.getRootIUWithNestedIUs(rootIUTypeID, baseIUXMLString);
    }

    /**
     * Returns true if the Installable Unit Deployment Descriptor to which
     * this IUTypeID belongs to is a fix.
     * 
     * @param iuTypeID
     *            the <code>IUTypeID</code> of an Installable Unit contained
     *            in the Installable Unit Deployment Descriptor.
     * @return <code>boolean</code>
     * @throws IUTypeIDNotFoundException
     */
    private boolean isFixUpdate(IUDeploymentDescriptor iudd, IUTypeID iuTypeID)
        throws IUTypeIDNotFoundException {
        final String METHOD = "isFixUpdate";
        log.traceEntry(CLASS_NAME, METHOD, iudd, iuTypeID);

        InstallableUnit iu = getIU(iudd, iuTypeID);
        boolean isFix = isFixUpdate(iu);

        log.traceExit(CLASS_NAME, METHOD, "" + isFix);
        return isFix;
    }

    private boolean isFixUpdate(InstallableUnit iu) {
        final String METHOD = "isFixUpdate";
        log.traceEntry(CLASS_NAME, METHOD, iu);
        boolean isFix = false;
        // A unit is a fix when it carries a fix identity; a null unit gives false.
        if (iu != null && iu.getFixIdentity() != null) {
            isFix = true;
        }
        log.traceExit(CLASS_NAME, METHOD, "" + isFix);
        return isFix;
    }

    /**
     * @param newIUInstance
     * 
     */
    private void updateFamily(IUDeploymentDescriptor iudd,
            IUInstance newIUInstance) throws Exception {

        // The model entry is found by the UUID for the instance's type ID and replaced with the
        // new instance; with no model nothing is recorded, and any exception reaches the worker's
        // generic handler.
        IUModel model =
            rt.getIUProcessor().getTree(iudd).getIuModel();

        if (model != null) {
            String uuid =
                model
                        .getUUIDFromIUTypeID(newIUInstance
                                .getIUTypeID());
            model.update(uuid, newIUInstance);
        }

    }

    /**
     * @param inst
     * 
     */
    private void rollBackFromFamily(IUDeploymentDescriptor iudd,
            IUInstance inst, boolean deleteOperation) throws Exception {

        // Rolls back the single model entry for the instance's type; deleteOperation tells the
        // model whether this is a delete or an undo, and the runtime is passed through.
        IUModel model =
            rt.getIUProcessor().getTree(iudd).getIuModel();

        if (model != null) {
            String uuid =
                model.getUUIDFromIUTypeID(inst.getIUTypeID());
            model.rollBack(new String[] { uuid }, deleteOperation, rt);
        }

    }

    /**
     * addInstanceAndRelationships - this routine performs two major functions;
     * 1. inserts a new IUInstance structure into the IUInstance table
     * 2. registers the given relationships
     * 
     * @param iudd
     * @param newIUInstance
     * @param parmOverrides
     * @param relnArr
     * @param undoable_flag
     * @param trans_flag
     * @throws InstallableUnitDescriptorNotFoundException
     */
    private void addInstanceAndRelationships(IUDeploymentDescriptor iudd,
            IUInstance newIUInstance, ParameterOverrides parmOverrides,
            Relationship[] relnArr, boolean undoable_flag, int trans_flag,
            IMediaReader mr, int operType, List xreqList, List caList) throws InstallableUnitDescriptorNotFoundException {
        final String METHOD = "addInstanceAndRelationships";
        log.traceEntry(CLASS_NAME, METHOD);
        try {
            // The row is written before relationships; if it fails, no relationships are attempted
            // and the cause is not chained, only the IURegException key.
            theIUTypeDatabase.addIUDD(newIUInstance, iudd, parmOverrides,
                    trans_flag, undoable_flag, mr, operType, xreqList, caList);
        } catch (IURegException iure) {
            log.traceException(CLASS_NAME, METHOD, iure);
            log.trace1(
                    CLASS_NAME,
                    METHOD,
                    "IURegException detected while adding IUDD.");
            // something bad happened trying to insert a new row.
            throw new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                    METHOD, "IURegException", "IURegException");
        }
        // Relationships are registered only after a successful row write; a failure keeps the
        // registry exception's key in the wrapper.
        if (relnArr != null) {
            try {
                registerRelationships(relnArr);
            } catch (RelationshipRegistryException rre) {

                InstallableUnitDescriptorNotFoundException iudnf =
                    new InstallableUnitDescriptorNotFoundException(CLASS_NAME,
                            METHOD, rre, rre.getKey());
                log.traceException(CLASS_NAME, METHOD, rre);
                throw iudnf;
            }
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    private void removeVariablesForInstance(IUInstance inst) {
        final String METHOD = "removeVariablesForInstance";
        log.traceEntry(CLASS_NAME, METHOD, "");
        // remove stored variables.
        theIUTypeDatabase.removeVariables(inst);
        log.traceExit(CLASS_NAME, METHOD);
    }

    /*
     * Perform processing to obtain all the XREQinfo from the ACMO
     */
    private List getXREQinfo(ChangeManagementOperation cmo)
        throws IUProcessorException {

        final String METHOD = "getXREQinfo";
        log.traceEntry(CLASS_NAME, METHOD, cmo);
        IUInstanceNode node = null;
        List xreqList = new ArrayList();
        // The tree is found through the root of the operation's target type ID; with no tree the
        // list stays empty.
        IUInstanceTree tree =
            rt.getIUProcessor().getTree(
                    (RootIUTypeID) cmo.getTargetIUTypeID().getRootTypeID());

        log.trace2(CLASS_NAME, METHOD, "tree = " + tree);
        if (tree != null) {
            IUBaseNode baseNode = tree.getIUBaseNode(cmo.getTargetIUTypeID());

            log.trace2(CLASS_NAME, METHOD, "baseNode = " + baseNode);
            // For an ordinary unit each chosen alternative's IU checks that tested false become
            // XRequisite entries; passed checks and other check kinds are ignored, and
            // requirements with no chosen alternative are skipped.
            if (baseNode != null && baseNode.isIU()) {
                node = (IUInstanceNode) baseNode;
                ChangeManagementOperationResult cmoResult =
                    node.getCMOResult();

                if (cmoResult == null) {
                    log
                            .trace2(
                                    CLASS_NAME,
                                    METHOD,
                                    "Have a null cmoResult on an IU. No XREQs will be saved for IU:"
                                            + node.getIUName());
                } else {

                    RequirementsResults reqResults =
                        cmoResult.getRequirementsResults();
                    List reqResultsList =
                        Arrays.asList(reqResults.getRequirementResults());

                    Iterator i = reqResultsList.iterator();

                    while (i.hasNext()) {

                        RequirementResult req = (RequirementResult) i.next();
                        AlternativeResult ca = req.getChosenAlternative();

                        if (ca != null) {
                            // Iterate through the CheckResults
                            // for all the chosen alternatives

                            List chkResults =
                                Arrays.asList(ca.getCheckResults());
                            Iterator j = chkResults.iterator();

                            while (j.hasNext()) {

                                CheckResult cr = (CheckResult) j.next();
                                // Example: a chosen alternative holding one failed IUCheck and one
                                // passed IUCheck contributes exactly one XRequisite.
                                if (cr.getCheck() instanceof IUCheck
                                        && cr.getTestValue() == false) {
                                    // Have a failure of a XREQ.
                                    IUCheck iuCheck = (IUCheck) cr.getCheck();
                                    String name = iuCheck.getName();
                                    String uuid = null;
                                    // The byte UUID is converted to a string only when present;
                                    // otherwise the entry carries a null UUID.
                                    if (iuCheck.getUUID() != null) {
                                        uuid =
                                            EMFUtil
                                                    .convertUUIDByteArrayToString(iuCheck
                                                            .getUUID());
                                    }
                                    if (name == null && uuid == null) {
                                        String message =
                                            "Both the name and UUID are null so we could not store the XREQ for:"
                                                    + cmo.getTargetIUTypeID();
                                        log
                                                .trace2(
                                                        CLASS_NAME,
                                                        METHOD,
                                                        message);
                                    }
                                    String minVer = iuCheck.getMinVersion();
                                    String maxVer = iuCheck.getMaxVersion();

                                    log.trace2(CLASS_NAME, METHOD, "XREQ["
                                            + iuCheck.getName() + ","
                                            + iuCheck.getName() + ","
                                            + iuCheck.getUUID() + ","
                                            + iuCheck.getMinVersion() + ","
                                            + iuCheck.getMaxVersion() + "]");

                                    XRequisite xreq =
                                        new XRequisite(name, uuid, minVer,
                                                maxVer);
                                    xreqList.add(xreq);

                                } // if IUCheck
                            } // while (j.hasnext)
                        } // if chosenAlt != null
                    }
                }// else
            } // if baseNode is an IU

            // XREQ processing for fixes.
            if (baseNode != null && baseNode.isFix()) {
                // A fix node under an update operation contributes one XRequisite per ex-requisite
                // fix name, with null versions; each entry carries the updating fix's own UUID,
                // read from its fix identity.
                node = (IUInstanceNode) baseNode;
                ChangeManagementOperationResult cmoResult =
                    node.getCMOResult();

                if (cmoResult == null) {
                    log
                            .trace2(
                                    CLASS_NAME,
                                    METHOD,
                                    "Have a null cmoResult on an IU. No XREQs will be saved for IU:"
                                            + node.getIUName());
                } else {
                	// only for an update of a fix
                	if (baseNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE &&
                        baseNode.isFix()) {
                		// get the ex-requisite fixes
                		List exReqFixDependencies = null;
                		FixDependenciesType fixDeps =
                			baseNode.getIU().getFixIdentity().getFixDependencies();
                		// No fix dependencies, or an empty ex-requisite list, adds nothing.
                		if (fixDeps != null)
                		  exReqFixDependencies = fixDeps.getExRequisiteFixes();
                		
                		// If not empty then make a new XREQ for each.
                		if ((exReqFixDependencies != null)  && 
                			!(exReqFixDependencies.isEmpty())) {
                			for (int i = 0; i < exReqFixDependencies.size(); i++) {
                				String name = (String)exReqFixDependencies.get(i);
                				String uuid = null;
                				byte[] data = null;
                				data = node.getIU().getFixIdentity().getUUID();
                				if (data != null) {
                					uuid = EMFUtil.convertUUIDByteArrayToString(data);
                				}
                				if (name == null && uuid == null) {
                					String message =
                						"Both the name and UUID are null so we could not store the XREQ for:"
                						+ cmo.getTargetIUTypeID();
                					log.trace2(CLASS_NAME, METHOD, message);
                				}
                			
                				log.trace2(
                						CLASS_NAME,
                						METHOD,
                						"XREQ[" + name
                						+ "," + uuid
                						+ "," + null
                						+ "," + null + "]");
                				
                				XRequisite xreq =
                					new XRequisite(name, uuid, null, null);
                				xreqList.add(xreq);
                				
                			} // for (int i=0)
                		} //if not empty.

                	} // if op = perform update
                } // for fix's cmoresults not null
            } // if baseNode is a fix.
        } // if tree != null

        log.traceExit(CLASS_NAME, METHOD, xreqList);
        return xreqList;
    }

    /**
     * Returns true if the given IUInstance has a Supercedes relationship
     * where it is the sink of the relationship (there exists another instance
     * that supercedes it). This will return false if there is no supercedes
     * relationship to this IUInstance.
     * 
     * @param inst
     *            the IUInstance.
     * @return boolean
     * @throws RelationshipRegistryException
     *             Exception that is thrown when database error occurs.
     */
    public boolean isSuperseded(IUInstance inst)
        throws RelationshipRegistryException {
        final String METHOD = "isSuperseded";
        log.traceEntry(CLASS_NAME, METHOD, inst);

        boolean isSuperseded = false;
        // A null instance gives false with a trace; otherwise the decision is made on its
        // InstanceID.
        if (inst != null) {
            InstanceID instID = inst.getInstanceID();
            isSuperseded = isSuperseded(instID);
        } else {
            log.trace2(CLASS_NAME, METHOD,
                    "The IUInstance passed in is null.");
        }

        log.traceExit(CLASS_NAME, METHOD, "" + isSuperseded);
        return isSuperseded;
    } // closes isSuperseded

    /**
     * Returns true if the given InstanceID has a Supercedes relationship
     * where it is the sink of the relationship (there exists another instance
     * that supercedes it). This will return false if there is no supercedes
     * relationship to this InstanceID.
     * 
     * @param instID
     *            InstanceID.
     * @return boolean
     * @throws ServiceUnavailable
     * @throws RequestTimeout
     */
    private boolean isSuperseded(InstanceID instID) throws ServiceUnavailable,
        RequestTimeout {

        final String METHOD = "isSuperseded";
        log.traceEntry(CLASS_NAME, METHOD, instID);

        boolean isSuperseded = false;
        if (instID != null) {

            IRelationshipRegistry relReg =
                RelationshipRegistryFactory.createRelationshipRegistry();

            List relList = new ArrayList();
            List roleList = new ArrayList();

            relList.add("Supersedes");

            roleList.add(RelationshipRole.SINK);

            // Only Supersedes links where instID is the sink are fetched; any such link, from any
            // source, makes the result true.
            List relnList = relReg.getRelationships(instID, null, relList, roleList);

            if (relnList.size() > 0) {
                isSuperseded = true;
            }
        } else {
            log.trace2(CLASS_NAME, METHOD,
                    "The instanceID of IUInstance passed in is null.");
        }

        log.traceExit(CLASS_NAME, METHOD, "" + isSuperseded);
        return isSuperseded;
    } // closes isSuperseded

    /**
     * 
     * @param iuTree
     * @param registerCMO
     * @param myIURegListOfList
     * @throws UnapplicableCMOperationException
     * @throws InstallableUnitDescriptorNotFoundException
     */
    public void multipleIURegistry(IUInstanceTree iuTree, boolean registerCMO,
            List myIURegListOfList)
        throws UnapplicableCMOperationException,
        InstallableUnitDescriptorNotFoundException {
        final String METHOD = "multipleIURegistry";
        log.traceEntry(CLASS_NAME, METHOD, myIURegListOfList);

        // An empty list returns at once with no connection and no relationship work, even when
        // registerCMO is true.
        if (myIURegListOfList.size() > 0) {
            IURegistryConnection conn = null;
            try {
                conn = IURegistryConnection.getConnection();
                conn.startGlobalCommit();

                for (int i = 0; i < myIURegListOfList.size(); i++) {
                    // Each inner list is positional: descriptor, operation array, parameter
                    // overrides, media reader. No relationship array is passed; relationships come
                    // from the tree pass below.
                    List currentIURegLists = (List) myIURegListOfList.get(i);
                    // All registrations share one transaction; a failure in any of them rolls back
                    // inside the worker and propagates, so none of the earlier registrations are
                    // committed.
                    registerIU((IUDeploymentDescriptor) currentIURegLists.get(0),
                            (ChangeManagementOperation[]) currentIURegLists.get(1),
                            (ParameterOverrides) currentIURegLists.get(2), null, REG_FINAL_TYPE,
                            (IMediaReader) currentIURegLists.get(3));
                } // for
                // Relationship derivation runs once, after every descriptor has been registered,
                // and before the single commit.
                if (registerCMO) {
                    registerRelationships(iuTree);
                }
                if (conn != null)
                    conn.globalCommit();

            } catch (IURegistryServiceException iure) {
                globalRollback(conn);
                log.trace1(CLASS_NAME, METHOD,
                        "IURegistryServiceException detected while performing registerIU");
                log.traceException(CLASS_NAME, METHOD, iure);
                throw new InstallableUnitDescriptorNotFoundException(
                        CLASS_NAME, METHOD, iure, "");
            } catch (SQLException sql) {
                globalRollback(conn);
                log.trace1(CLASS_NAME, METHOD,
                        "SQLException detected while performing registerIU");
                log.traceException(CLASS_NAME, METHOD, sql);
                throw new InstallableUnitDescriptorNotFoundException(
                        CLASS_NAME, METHOD, sql, "");
            } catch (ServiceUnavailable su) {
                globalRollback(conn);
                log.trace1(CLASS_NAME, METHOD,
                    "ServiceUnavailable detected while performing registerIU");
                throw new InstallableUnitDescriptorNotFoundException(
                        CLASS_NAME, METHOD, su, "");
            }
            log.traceExit(CLASS_NAME, METHOD);
        }
    }

    /**
     * listChosenAlternatives - list the chosen alternative NAMES for the
     * indicated instanceID
     * 
     * @param instanceID
     * @return list of strings
     * @throws SIException
     */
    public List listChosenAlternativeNames(InstanceID instanceID)
        throws SIException {

        final String METHOD = "listChosenAlternativeNames";
        log.traceEntry(CLASS_NAME, METHOD, instanceID);

        List chosenAlternativeNames = new ArrayList();
        try {
            // The type database lookup is wrapped so a missing instance surfaces as
            // IURegException.
            chosenAlternativeNames =
                theIUTypeDatabase.getChosenAlternativesForAnInstanceID(instanceID);
        } catch (InstallableUnitDescriptorNotFoundException iunfe) {
            log.traceException(CLASS_NAME, METHOD, iunfe);
            log
                    .trace1(
                            CLASS_NAME,
                            METHOD,
                            "Exception detected while getChosenAlternativesForAnInstanceID for, "
                                    + instanceID);
            throw new IURegException(CLASS_NAME, METHOD, iunfe, "");
        }

        log.traceExit(CLASS_NAME, METHOD, chosenAlternativeNames);
        return chosenAlternativeNames;
    }

    /*
     * getChosenAlternativesNamesFromACMO - Perform processing to
     * obtain all the alt names from the ACMO
     */
    private List getChosenAlternativesNamesFromACMO(ChangeManagementOperation cmo)
        throws IUProcessorException {

        final String METHOD = "getChosenAlternativesNamesFromACMO";
        log.traceEntry(CLASS_NAME, METHOD, cmo);
        IUInstanceNode node = null;
        List caList = new ArrayList();
        // Same tree and node lookup as getXREQinfo, but every chosen alternative's name is
        // collected regardless of check results, and only for ordinary units, not fixes.
        IUInstanceTree tree =
            rt.getIUProcessor().getTree(
                    (RootIUTypeID) cmo.getTargetIUTypeID().getRootTypeID());

        log.trace2(CLASS_NAME, METHOD, "tree = " + tree);
        if (tree != null) {
            IUBaseNode baseNode = tree.getIUBaseNode(cmo.getTargetIUTypeID());

            log.trace2(CLASS_NAME, METHOD, "baseNode = " + baseNode);
            if (baseNode != null && baseNode.isIU()) {
                node = (IUInstanceNode) baseNode;
                ChangeManagementOperationResult cmoResult =
                    node.getCMOResult();

                if (cmoResult == null) {
                    log
                            .trace2(
                                    CLASS_NAME,
                                    METHOD,
                                    "Have a null cmoResult on an IU. No XREQs will be saved for IU:"
                                            + node.getIUName());
                } else {

                    RequirementsResults reqResults =
                        cmoResult.getRequirementsResults();
                    List reqResultsList =
                        Arrays.asList(reqResults.getRequirementResults());

                    Iterator i = reqResultsList.iterator();

                    while (i.hasNext()) {

                        RequirementResult req = (RequirementResult) i.next();
                        AlternativeResult ca = req.getChosenAlternative();

                        // Example: three requirements with a chosen alternative on two of them
                        // give a two-element list, in requirement order.
                        if (ca != null) {
                            caList.add(ca.getAlternative().getName());
                        }
                    }
                }// else
            } // if baseNode is an IU
        } // if tree != null

        log.traceExit(CLASS_NAME, METHOD, caList);
        return caList;
    }

    /***************************************************************************
     * registerUsesRelationships
     * 
     * @param allRelationshipsToRegister
     * @return void
     */
    private void registerUsesRelationships(List allRelationshipsToRegister)
        throws SIException {

        final String METHOD = "registerUsesRelationships";
        log.traceEntry(CLASS_NAME, METHOD, allRelationshipsToRegister);

        // Walks every IU instance node of every processor tree, not only one tree; each node's own
        // instance is the source, keyed by InstanceID for an IUInstance and by SI MRID otherwise.
        List listOfIUInstanceNodes =
            rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
        Iterator iuIterator = listOfIUInstanceNodes.iterator();

        while (iuIterator.hasNext()) {

            IUInstanceNode iu = (IUInstanceNode) iuIterator.next();
            IManagedElement aIUInst = iu.getIUInstance();
            String type = null;
            Object id = null;

            if (aIUInst instanceof IUInstance) {
                type = IU_INSTANCE_TYPE;
                id = aIUInst.getInstanceID();
            } else {
                type = RESOURCE_INSTANCE_TYPE;
                id = aIUInst.getSIMrid();
            }
            RelationshipMember sourceRelationshipMember =
                new RelationshipMember(RelationshipRole.SOURCE, type, id);
            ChangeManagementOperationResult cmoResult =
                iu.getCMOResult();

            if (cmoResult == null) {
                log
                        .trace1(
                                "IURegistryImpl",
                                METHOD,
                                "Have a null cmoResult on an IU in registerUsesRelationship(...) - This may be ok need to check...");
            } else {

                RequirementsResults reqResults =
                    cmoResult.getRequirementsResults();
                List reqResultsList =
                    Arrays.asList(reqResults.getRequirementResults());

                // loop through each requirement result
                Iterator i = reqResultsList.iterator();

                while (i.hasNext()) {

                    RequirementResult req = (RequirementResult) i.next();
                    AlternativeResult ca = req.getChosenAlternative();

                    // Skips only this requirement; later requirements and later nodes are
                    // still processed.
                    if (ca == null) {
                        // It can be null and thats ok.
                        continue;
                    }

                    // Iterate through the CheckResults
                    // for all the chosen alternatives

                    List chkResults = Arrays.asList(ca.getCheckResults());
                    Iterator j = chkResults.iterator();
                    // index counts check results within the chosen alternative from 0, including
                    // skipped ones, and is stored as the check's position in its reference row.
                    int index = -1;
                    while (j.hasNext()) {
                        index++;
                        CheckResult cr = (CheckResult) j.next();
                        Check theCheck = cr.getCheck();

                        // A passed IU or software check links to the first instance of its first
                        // selection; later selections are ignored, and the reference row is
                        // written with 1 in its last argument.
                        if ((theCheck instanceof IUCheck && cr.getTestValue())
                                || (theCheck instanceof SoftwareCheck && cr
                                        .getTestValue())) {

                            // For each alternative, handle uses relationship.
                            // We're allowed to just do a get(0) since at this
                            // point we already know we have a valid relationship.

                            List crSelections =
                                Arrays.asList(cr.getSelections());
                            Iterator crSelectionsIter = crSelections.iterator();

                            if (crSelectionsIter.hasNext()) {

                                SoftwareSelection sel =
                                    (SoftwareSelection) crSelectionsIter.next();
                                // We know we have a valid relationship here,
                                // so just get the first one.
                                IUInstance sink =
                                    (IUInstance) sel.getIUInstanceList().get(0);
                                RelationshipMember sinkRelationshipMember =
                                    new RelationshipMember(
                                            RelationshipRole.SINK,
                                            IU_INSTANCE_TYPE, sink
                                                    .getInstanceID());
                                Relationship relationShip =
                                    new Relationship("Uses",
                                            sourceRelationshipMember,
                                            sinkRelationshipMember);
                                allRelationshipsToRegister.add(relationShip);

                                try {
                                	// The reference row is written after the Uses link is queued;
                                	// an SQL failure aborts the whole derivation as
                                	// IURegException.
                                	theIUTypeDatabase
                                            .InsertRowCHECK_REFERENCE(id
                                                    .toString(), sink
                                                    .getInstanceID().toString(),
                                                    ca.getAlternativeName(),
                                                    index, 1);

                                } catch (SQLException sqlex) {
                                    log.traceException(CLASS_NAME, METHOD,
                                            sqlex);
                                    IURegException iure =
                            			new IURegException(CLASS_NAME, METHOD, sqlex, "");
                                    throw iure;
                                }

                            }
                        } else if (cr.getCheck() instanceof HostedResourceCheck
                            && cr.getTestValue()) {

                            // Create a uses relationship from the current IU to
                            // the first selected resource.
                            List crSelections =
                                Arrays.asList(cr.getSelections());

                            // A passed hosted-resource check links to the first resource of the
                            // first selection and writes its reference row with 2 in the last
                            // argument.
                            if (crSelections.size() > 0) {

                                // Only a single IU dependency is supported.
                                ResourceSelection sel =
                                    (ResourceSelection) crSelections.get(0);

                                ResourceInstance sink =
                                    (ResourceInstance) sel
                                            .getResourceInstances().get(0);

                                RelationshipMember sinkRelationshipMember =
                                    new RelationshipMember(
                                            RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, sink
                                                    .getSIMrid());
                                Relationship relationShip =
                                    new Relationship("Uses",
                                            sourceRelationshipMember,
                                            sinkRelationshipMember);
                                // write to table to save record for
                                // remove relationship
                                try {
                                	theIUTypeDatabase
                                            .InsertRowCHECK_REFERENCE(id
                                                    .toString(), sink
                                                    .getInstanceID().toString(),
                                                    ca.getAlternativeName(),
                                                    index, 2);
                                }// try
                                catch (SQLException sqlex) {
                                    log
                                            .trace1(
                                                    CLASS_NAME,
                                                    METHOD,
                                                    "SQLException detected while saving USES relationship in the Check reference DB");
                                    log.traceException(CLASS_NAME, METHOD,
                                            sqlex);
                                    IURegException iure =
                            			new IURegException(CLASS_NAME, METHOD, sqlex, "");
                                    throw iure;

                                } // catch
                                allRelationshipsToRegister.add(relationShip);
                                // The break ends this alternative's check loop, so later checks of
                                // the same alternative add nothing; later requirements and nodes
                                // are still processed.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /***************************************************************************
     * registerDeploysRelationships
     * 
     * @param allRelationshipsToRegister
     * @return void
     */
    private void registerDeploysRelationships(List allRelationshipsToRegister)
        throws SIException {

        final String METHOD = "registerDeploysRelationships";
        List listOfIUInstanceNodes =
            rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
        Iterator iuIterator = listOfIUInstanceNodes.iterator();

        while (iuIterator.hasNext()) {

            IUInstanceNode iu = (IUInstanceNode) iuIterator.next();
            // For an update, the Deploys source is the instance the update produces rather than
            // the current target.
            IManagedElement aIUInst = iu.getTargetInstance();
            if (iu.getCMO() != null
                    && iu.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                aIUInst =
                    ((UpdateOperation) iu.getCMO())
                            .getUpdateIUInstance((IUDeploymentDescriptor) iu
                                    .getIUDD());
            }

            // Only root and software IUs get a Deploys relationship.
            if (aIUInst.getIUTypeID() instanceof RootIUTypeID
                || aIUInst.getIUTypeID() instanceof SoftwareIUTypeID) {

                RelationshipMember sourceRelationshipMember =
                    new RelationshipMember(RelationshipRole.SOURCE,
                            IU_INSTANCE_TYPE, aIUInst.getInstanceID());

                ResourceInstance rInst = null;

                // Only nodes with a resource instance produce a link; the resource row is inserted
                // at the same time, and an insert failure is only traced.
                rInst = iu.getResourceInstance();
                if (rInst != null) {
                    RelationshipMember sinkRelationshipMember =
                        new RelationshipMember(RelationshipRole.SINK,
                                RESOURCE_INSTANCE_TYPE, rInst.getSIMrid());
                    Relationship relationShip =
                        new Relationship("Deploys",
                                sourceRelationshipMember,
                                sinkRelationshipMember);
                    allRelationshipsToRegister.add(relationShip);
                    try {
                        theIUTypeDatabase.insertRowResourceInstance(rInst);
                    } catch (Exception ex) {
                        log.traceException(CLASS_NAME, METHOD, ex);
                    }
                }
            }
        }
    }

    /**
     * Create a "Fixes" relationship from this nodes perform operation.
     * 
     * @param iubn
     * @return
     */
    private Relationship createFixRelationship(IUBaseNode iubn) {
        // The node's operation must be an UpdateOperation. The source is the instance the update
        // produces; the sink is the current target, by InstanceID or, for a resource, by SI MRID.
        IUInstance source =
            ((UpdateOperation) iubn.getCMO())
                    .getUpdateIUInstance((IUDeploymentDescriptor) iubn.getIUDD());
        RelationshipMember sourceRelationshipMember =
            new RelationshipMember(RelationshipRole.SOURCE,
                    IU_INSTANCE_TYPE, source.getInstanceID());
        IManagedElement iuTargetInst = iubn.getCMO().getTarget();
        Object sink = null;
        String sinkType = IU_INSTANCE_TYPE;

        if (iuTargetInst instanceof ResourceInstance) {
            sinkType = RESOURCE_INSTANCE_TYPE;
            sink = iuTargetInst.getSIMrid();
        } else {
            sink = iuTargetInst.getInstanceID();
        }

        RelationshipMember sinkRelationshipMember =
            new RelationshipMember(RelationshipRole.SINK, sinkType, sink);

        Relationship relationShip =
            new Relationship("Fixes", sourceRelationshipMember,
                    sinkRelationshipMember);
        return relationShip;
    }

    private void registerFixesRelationships(IUInstanceTree iuTree,
                                            List allRelationshipsToRegister, List allRelationshipsToRemove)
        throws SIException {
        
        // The first pass maps each updating fix node's name to its superseded fix names; a root
        // fix's list also becomes the default for nodes with no entry of their own.
        HashMap supersededInstances = null;
        List defaultList = null;

        // The superseded fixes of a root fix are used as the default list
        // for all fixes in the package of that root.
        List listOfIUInstanceNodes =
            rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
        Iterator iuIterator = listOfIUInstanceNodes.iterator();
        while (iuIterator.hasNext()) {
            IUBaseNode iubn = (IUBaseNode) iuIterator.next();
            // Only update operations on fix nodes are considered in this pass.
            if (iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE && iubn.isFix()) {
                List fixList = null;
                if (iubn.getIUInstance().getIUTypeID() instanceof RootIUTypeID) {
                    fixList = iubn.getRootIU().getSupersededFixes();
                    defaultList = fixList;
                } else {
                    fixList = iubn.getIU().getSupersededFixes();
                }
                if (fixList != null && fixList.size() > 0) {
                    if (supersededInstances == null) {
                        supersededInstances = new HashMap();
                    }
                    supersededInstances.put(iubn.getIUName(), fixList);
                }
                if (supersededInstances != null && supersededInstances.size() == 0) {
                    supersededInstances = null;
                }
            }            
        }
        // Second pass: each updating fix, and each updating feature whose tree root is a fix, gets
        // a Fixes link from its new instance to its target.
        iuIterator = listOfIUInstanceNodes.iterator();
        while (iuIterator.hasNext()) {
            Relationship relationShip = null;
            IUBaseNode iubn = (IUBaseNode) iuIterator.next();
            if (iubn.isFix() && iubn.getCMO() != null && iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                relationShip = createFixRelationship( iubn );
            } else if (iubn.isFeature() && iubn.getCMO() != null && iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                Object rootNodeId = iubn.getTreeInstance().getRootNodeId();
                IUBaseNode rootNode = iubn.getTreeInstance().getIUBaseNode( rootNodeId);
                if (rootNode.isFix()) {
                    relationShip = createFixRelationship( iubn );
                }
            }
            
            if (null != relationShip) {
                allRelationshipsToRegister.add(relationShip);
                // For every new link, Fixes links from the superseded fixes to the same target are
                // queued for removal. Example: fix B updating S with superseded list [A] adds B
                // Fixes S and removes A Fixes S.
                if ((supersededInstances != null && supersededInstances.containsKey(iubn.getIUName())) ||
                    (defaultList != null) ){
                    List supersededFixesList = null;
                    if (supersededInstances != null)
                        supersededFixesList = (List) supersededInstances.get(iubn.getIUName());
                    if (supersededFixesList == null) supersededFixesList = defaultList;
                    for (int i=0; i<supersededFixesList.size(); i++) {
                        InstanceID sourceID = (InstanceID) relationShip.getSource().getID();
                        InstanceID newID = null;
                        String relationshipType = IU_INSTANCE_TYPE;
                        // The superseded fix's ID is built from the new source's ID: a feature
                        // keeps its own name and takes the fix name as version, while a fix takes
                        // the fix name as name, and as version only for a root fix. Other types
                        // add nothing.
                        if ("Feature".equals(sourceID.getType())) {
                            newID = new InstanceID( sourceID.getType(), sourceID.getName(),
                                                    sourceID.getHostingEnv(), (String)supersededFixesList.get(i),
                                                    sourceID.getDiscriminant());
                            relationshipType = relationShip.getSource().getType();
                        } else if ("Fix".equals(sourceID.getType())) {
                            if (iubn.getIUInstance().getIUTypeID() instanceof RootIUTypeID) {
                                newID = new InstanceID(sourceID.getType(), (String)supersededFixesList.get(i),
                                                       sourceID.getHostingEnv(), (String)supersededFixesList.get(i),
                                                       sourceID.getDiscriminant());
                            } else {
                                newID = new InstanceID(sourceID.getType(), (String)supersededFixesList.get(i),
                                                       sourceID.getHostingEnv(), null,
                                                       sourceID.getDiscriminant());
                            }
                        }
                        if (newID != null) {
                            RelationshipMember sourceRelationshipMember =
                                new RelationshipMember(RelationshipRole.SOURCE,
                                                relationshipType, newID);
                            allRelationshipsToRemove.add(new Relationship("Fixes",
                                sourceRelationshipMember, relationShip.getSink()));
                        }
                    }
                }
            }
        }      
    }
    
    private void registerFixSupercedesRelationships(IUInstanceTree iuTree, List allRelationshipsToRegister)
        throws SIException {

        // NOTE: listOfIUInstanceNodes could be cmo or baseNode instances.
        List listOfIUInstanceNodes = rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();

        Iterator iuIterator = listOfIUInstanceNodes.iterator();

        while (iuIterator.hasNext()) {

            IUInstanceNode iu = (IUInstanceNode) iuIterator.next();
            // Only update operations on fix or feature nodes are considered.
            if (iu.getCMO().getOperation() != SoftwareLifeCycle.OPERATION_UPDATE || (!iu.isFix() && !iu.isFeature())) {
                continue;
            } 

            String versionValue = null;
            List fixNames = null;
            boolean nullVersion = false;
            String type = null;

            // Version and superseded names come from the root IU for root units, from the tree's
            // root node for features, and from the fix identity for nested fixes, where the fix
            // name is used as versionValue and nullVersion is set.
            if (iu.getIUInstance().getIUTypeID() instanceof RootIUTypeID) {

                // A referenced root uses its own type ID; otherwise the descriptor root of iuTree
                // supplies the version.
                RootIUTypeID rtIUTypeID =
                        (iu.isReferencedRoot() ? (RootIUTypeID) iu.getIUInstance().getIUTypeID() :
                                                  (RootIUTypeID) iuTree.getIUDD().getRootTypeID());
                versionValue = rtIUTypeID.getVersion();
                fixNames = iu.getRootIU().getSupersededFixes();
                type = iu.getIUInstance().getInstanceID().getType();

            } else if (iu.getIUInstance().getIUTypeID() instanceof FeatureIUTypeID) {

                RootIUTypeID rtIUTypeID = null;
                FeatureIUTypeID featureIUTypeID = null;
                featureIUTypeID = (FeatureIUTypeID) iu.getIUInstance().getIUTypeID();
                rtIUTypeID = (RootIUTypeID) featureIUTypeID.getRootTypeID();
                versionValue = rtIUTypeID.getVersion();
                Object rootNodeId = iu.getTreeInstance().getRootNodeId();
                IUBaseNode rootNode = iu.getTreeInstance().getIUBaseNode( rootNodeId);
                fixNames = rootNode.getRootIU().getSupersededFixes();
                type = "Feature";                        

            } else {

                versionValue = iu.getIU().getFixIdentity().getFixName();
                fixNames = iu.getIU().getSupersededFixes();
                nullVersion = true;
                type = "Fix";

            }

            // versionValue gates the work; the source ID for a nested fix is still built with a
            // null version.
            if (versionValue != null) {
                InstanceID updateInstID = null;
                IUInstance aIUInst = null;
                // The source is the new fix or feature identity, built from the node's external
                // name, hosting environment and discriminant.
                if (iu.isFix()) {
                    aIUInst = iu.getIUInstance();
                    updateInstID =
                            new InstanceID( "Fix", iu.getExternalName(),
                                            aIUInst.getHostingEnv(),
                                            (nullVersion ? null : versionValue),
                                            aIUInst.getDiscriminant());
                }
                if (iu.isFeature()) {
                    aIUInst = iu.getIUInstance();
                    updateInstID =
                            new InstanceID( "Feature", iu.getExternalName(),
                                            aIUInst.getHostingEnv(),
                                            (nullVersion ? null : versionValue),
                                            aIUInst.getDiscriminant());
                }

                RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                IU_INSTANCE_TYPE, updateInstID);

                if (fixNames != null && fixNames.size() > 0) {
                    for (int i = 0; i < fixNames.size(); i++) {
                        InstanceID lookupId = null;
                        // Lookup IDs mirror the source: a fix is looked up by the superseded fix
                        // name, a feature by its own external name with the superseded name as its
                        // version.
                        if (iu.isFix()) {
                            lookupId =
                                new InstanceID( "Fix", (String)fixNames.get(i),
                                                aIUInst.getHostingEnv(),
                                                (nullVersion ? null : (String)fixNames.get(i)),
                                                aIUInst.getDiscriminant());
                        }
                        if (iu.isFeature()) {
                            lookupId =
                                new InstanceID( "Feature", iu.getExternalName(),
                                                aIUInst.getHostingEnv(),
                                                (nullVersion ? null : (String)fixNames.get(i)),
                                                aIUInst.getDiscriminant());
                        }                        
                        
                        // See if the superseded IUsInst is in the database, and
                        // has a Fixes or Supersedes relationship...
                        IUInstance iuTargetInst =
                            IUTypeDatabaseImpl.getInstance().readIUInstanceForInstanceID(
                                    lookupId);
                        // A Supersedes link is queued only when the superseded instance exists and
                        // is already the source of a Fixes link or the sink of a Supersedes link.
                        if ( iuTargetInst != null && 
                             ( sourceHasFixRelationship( lookupId ) || sinkHasSupersedesRelationship( lookupId ) ) ) {
                                
                            RelationshipMember sinkRelationshipMember =
                                new RelationshipMember(RelationshipRole.SINK,
                                        IU_INSTANCE_TYPE, iuTargetInst
                                                .getInstanceID());
                            Relationship relationShip =
                                new Relationship("Supersedes",
                                        sourceRelationshipMember,
                                        sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }
            }
            
        }
    }
    
    private boolean sourceHasFixRelationship (InstanceID instID)
    throws RequestTimeout, ServiceUnavailable {

        // True when instID is the source of at least one Fixes link; the result starts true and is
        // cleared on an empty list.
        boolean result = true;
        final String METHOD = "sourceHasFixRelationship";
        log.traceEntry(CLASS_NAME, METHOD, instID);
        List roles = new ArrayList();
        List relnList = new ArrayList();
        List relTypeList = new ArrayList();
        roles.add(RelationshipRole.SOURCE);
        relTypeList.add( "Fixes" );
        IRelationshipRegistry relReg =
            RelationshipRegistryFactory.createRelationshipRegistry();
        relnList = relReg.getRelationships(instID, null, relTypeList, roles);
        
        if (relnList.size() == 0) result = false;
        log.traceExit(CLASS_NAME, METHOD, "" + result);
        return result;
    }
    
    private void registerSupercedesRelationships(IUInstanceTree iuTree, List allRelationshipsToRegister)
        throws SIException {

        // NOTE: listOfIUInstanceNodes could be cmo or baseNode instances.
        List listOfIUInstanceNodes = rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();

        Iterator iuIterator = listOfIUInstanceNodes.iterator();

        while (iuIterator.hasNext()) {

            IUInstanceNode iu = (IUInstanceNode) iuIterator.next();
            // Proceeds only for update operations on non-fix nodes that are features or units with
            // an incremental identity. Example: an incremental software update qualifies, a full
            // one does not.
            if (iu.getCMO().getOperation() != SoftwareLifeCycle.OPERATION_UPDATE || iu.isFix() ||
                (!iu.isFeature() && 
                 !(iu.isIU() && iu.getIU().getIdentity().getIncremental() != null))) {
                continue;
            } 

            List supersededFixNames = null;
            boolean nullVersion = false;
            // Superseded names come from the root IU for root nodes and from the unit otherwise;
            // only the latter sets nullVersion for the lookups below.
            if (iu.isRootIU()) {
                supersededFixNames = iu.getRootIU().getSupersededFixes();
            } else if ( iu.getIU() != null ) {
                supersededFixNames = iu.getIU().getSupersededFixes();
                nullVersion = true;
            }
                
            IManagedElement aIUInst = iu.getTargetInstance();

            String versionValue = null;
            // The source version is the unit's identity version or, for a feature, the version of
            // iuTree's descriptor root.
            if (iu.isIU()) {
                versionValue = iu.getIU().getIdentity().getVersion();
            } else if (iu.isFeature()) {
                RootIUTypeID rtIUTypeID = (RootIUTypeID) iuTree.getIUDD().getRootTypeID();
                versionValue = rtIUTypeID.getVersion();
            }

            // The source identity takes the target's type, hosting environment and discriminant
            // with the node's external name and the new version, so it names the updated instance.
            InstanceID updateInstID =
                    new InstanceID(
                            aIUInst.getInstanceID().getType(), iu.getExternalName(),
                            aIUInst.getHostingEnv(), versionValue,
                            aIUInst.getDiscriminant());
            RelationshipMember sourceRelationshipMember =
                    new RelationshipMember(RelationshipRole.SOURCE,
                            IU_INSTANCE_TYPE, updateInstID);
            
            // The first Supersedes link goes from the updated identity to the current target, by
            // InstanceID for an instance or by SI MRID for a resource.
            IManagedElement iuTargetInst = iu.getCMO().getTarget();

            Object sink = null;
            String sinkType = IU_INSTANCE_TYPE;

            if (iuTargetInst instanceof IUInstance) {
                sink = ((IUInstance) iuTargetInst).getInstanceID();
            } else if (iuTargetInst instanceof ResourceInstance) {
                sink = ((ResourceInstance) iuTargetInst).getSIMrid();
                sinkType = RESOURCE_INSTANCE_TYPE;
            }

            RelationshipMember sinkRelationshipMember =
                    new RelationshipMember(RelationshipRole.SINK, sinkType,
                            sink);

            Relationship relationShip =
                    new Relationship("Supersedes",
                            sourceRelationshipMember,
                            sinkRelationshipMember);

            allRelationshipsToRegister.add(relationShip);

            // Each superseded fix found installed then gets its own Supersedes link from the same
            // source; names not installed are skipped.
            if (supersededFixNames != null && supersededFixNames.size() > 0) {
                for (int i = 0; i < supersededFixNames.size(); i++) {
                    InstanceID lookupId =
                        new InstanceID(
                            "Fix", (String)supersededFixNames.get(i),
                            aIUInst.getHostingEnv(),
                            (nullVersion ? null : (String)supersededFixNames.get(i)),
                            aIUInst.getDiscriminant());
                    // See if the superseded IUsInst is in the database.
                    iuTargetInst = IUTypeDatabaseImpl.getInstance().readIUInstanceForInstanceID(lookupId);
                    if ( iuTargetInst != null ) {
                        sinkRelationshipMember =
                            new RelationshipMember(RelationshipRole.SINK,
                                IU_INSTANCE_TYPE, iuTargetInst.getInstanceID());
                        relationShip =
                            new Relationship("Supersedes",
                                sourceRelationshipMember,
                                sinkRelationshipMember);
                        allRelationshipsToRegister.add(relationShip);
                    }
                }
            }
        }
    }

    /***************************************************************************
     * registerHostRelationships
     * 
     * @param relReg
     * @param allRelationshipsToRegister
     * @return void
     */
    private void registerHostRelationships(IRelationshipRegistry relReg,
            List allRelationshipsToRegister) throws SIException {

        List listOfIUInstanceNodes =
            rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();

        if (listOfIUInstanceNodes != null && relReg != null
                && !listOfIUInstanceNodes.isEmpty()) {

            Iterator iter = listOfIUInstanceNodes.iterator();

            while (iter.hasNext()) {

                IUBaseNode aNode = (IUBaseNode) iter.next();
                IUInstanceNode aIUInstNodeImpl = (IUInstanceNode)aNode;
                // The source is the hosting environment of an instance target, or the SI MRID of a
                // resource target; a null or multi-target environment gives a null id and no Hosts
                // link for that node.
                IManagedElement aIUInst = aIUInstNodeImpl.getTargetInstance();
                String type = null;
                Object id = null;
                if (aIUInst instanceof IUInstance) {
                    type = IU_INSTANCE_TYPE;
                    id = getHostsRelationshipSource((IUInstance) aIUInst);
                } else {
                    type = RESOURCE_INSTANCE_TYPE;
                    id = aIUInst.getSIMrid();
                }

                if (id != null) {
                    RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                type, id);
    
                    InstanceID iuSink  = null;
                    ResourceInstance riSink = null;
                    // For an update the sink is the new instance, falling back to the operation's
                    // old target when none is produced; a resource there becomes a resource sink.
                    if (aNode.getCMO() != null && aNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                        IManagedElement tInst = ((UpdateOperation) aNode.getCMO()).
                            getUpdateIUInstance((IUDeploymentDescriptor)aNode.getIUDD());
                        if (tInst == null) { // dead target from rollback...
                            tInst = ((UpdateOperation) aNode.getCMO()).getTarget();
                        }
                        if (tInst != null) {
                            if (tInst instanceof IUInstance) {
                                iuSink = ((IUInstance)tInst).getInstanceID();
                            } else {
                                riSink = (ResourceInstance) tInst;
                            }
                        }
                    } else {
                        // Without an update the sink is the target itself, by InstanceID.
                        iuSink = aIUInst.getInstanceID();
                    }
                    
                    RelationshipMember sinkRelationshipMember = null;
                    if ( iuSink != null ) {
                        sinkRelationshipMember =
                            new RelationshipMember(RelationshipRole.SINK,
                                IU_INSTANCE_TYPE, iuSink);
                    } else {
                        sinkRelationshipMember =
                            new RelationshipMember(RelationshipRole.SINK,
                                    RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                    }
                    Relationship relationShip =
                        new Relationship("Hosts",
                                sourceRelationshipMember,
                                sinkRelationshipMember);
                    allRelationshipsToRegister.add(relationShip);
                }
            }
        }
    }
    

    /***************************************************************************
     * registerHasRelationships
     * 
     * @param relReg
     * @param allRelationshipsToRegister
     * @return void
     */
    private void registerHasRelationships(IRelationshipRegistry relReg,
            List allRelationshipsToRegister) throws SIException {

        List listOfIUInstanceNodes =
            rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();

        if (listOfIUInstanceNodes != null && relReg != null
                && !listOfIUInstanceNodes.isEmpty()) {

            Iterator iter = listOfIUInstanceNodes.iterator();
            while (iter.hasNext()) {

                IUBaseNode iubn = (IUBaseNode) iter.next();

                // HasComponents links depend on the node kind: composite units link to
                // non-requisite referenced roots and unit children; roots to referenced roots and
                // instance-node children; features only to feature children; plain units to
                // referenced roots and every other child.
                if (iubn.isCIU()) {

                    IUInstance source = iubn.getIUInstance();
                    if (iubn.getCMO() != null &&
                        iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                        source = ((UpdateOperation) iubn.getCMO()).
                            getUpdateIUInstance((IUDeploymentDescriptor)iubn.getIUDD());
                    }
                    RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                                IU_INSTANCE_TYPE, source.getInstanceID());
                    IUInstanceNode iuin = (IUInstanceNode) iubn;
                    List kids = Arrays.asList(iuin.getChildren());
                    Iterator kidsIter = kids.iterator();
                    IUBaseNode sinkIU = null;
                    while (kidsIter.hasNext()) {
                        IUBaseNode aNode = (IUBaseNode)kidsIter.next();
                        // A referenced child is resolved to its referenced root node, whose own
                        // update decides the sink; continue skips the unit check for that child.
                        if (aNode.isReferencedIU() && !aNode.isRequisite()) {
                            sinkIU = ((IURefNode)aNode).getReferencedRootIU();
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (sinkIU.getCMO() != null && 
                                sinkIU.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)sinkIU.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)sinkIU.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = sinkIU.getIUInstance().getInstanceID();
                            }

                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                            continue;
                        }
                        
                        if (aNode.isIU()) {
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (aNode.getCMO() != null && 
                                aNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)aNode.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)aNode.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = aNode.getIUInstance().getInstanceID();
                            }
                            
                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }                            
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }
                else if (iubn.isRootIU()) {
                    
                    // For root, feature and plain unit nodes the source is the update's new
                    // instance, falling back to the node's own instance when the update produces
                    // none.
                    IUInstance source = null;
                    if (iubn.getCMO() != null &&
                            iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                            source = ((UpdateOperation) iubn.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)iubn.getIUDD());
                    }
                    if (source == null)
                        source = iubn.getIUInstance();
                    RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                IU_INSTANCE_TYPE, source.getInstanceID());
                    IUInstanceNode iuin = (IUInstanceNode) iubn;
                    List kids = Arrays.asList(iuin.getChildren());
                    Iterator kidsIter = kids.iterator();
                    IUBaseNode sinkIU = null;
                    while (kidsIter.hasNext()) {
                        IUBaseNode aNode = (IUBaseNode)kidsIter.next();
                        if (aNode.isReferencedIU() && !aNode.isRequisite()) {
                            sinkIU = ((IURefNode)aNode).getReferencedRootIU();
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (sinkIU.getCMO() != null && 
                                sinkIU.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)sinkIU.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)sinkIU.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = sinkIU.getIUInstance().getInstanceID();
                            }

                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                            continue;
                        }
                        
                        // Only IUInstanceNode children are linked to a root.
                        if (aNode instanceof IUInstanceNode) {
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (aNode.getCMO() != null && 
                                aNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)aNode.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)aNode.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = aNode.getIUInstance().getInstanceID();
                            }
                        
                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }                            
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }
                else if (iubn.isFeature()) {
                    
                    IUInstance source = null;
                    if (iubn.getCMO() != null &&
                            iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                            source = ((UpdateOperation) iubn.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)iubn.getIUDD());
                    }
                    if (source == null)
                        source = iubn.getIUInstance();
                    RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                IU_INSTANCE_TYPE, source.getInstanceID());
                    IUInstanceNode iuin = (IUInstanceNode) iubn;
                    List kids = Arrays.asList(iuin.getChildren());
                    Iterator kidsIter = kids.iterator();
                    while (kidsIter.hasNext()) {
                        IUBaseNode aNode = (IUBaseNode)kidsIter.next();
                        // only Feature-to-feature decomposition links.
                        if (aNode.isFeature()) { 
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (aNode.getCMO() != null && 
                                aNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)aNode.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)aNode.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = aNode.getIUInstance().getInstanceID();
                            }
                        
                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }                            
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                                
                        }
                    }
                }
                else if (iubn.isIU()) {
                    
                    IUInstance source = null;
                    if (iubn.getCMO() != null && 
                        iubn.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                        source = ((UpdateOperation)iubn.getCMO()).
                                getUpdateIUInstance((IUDeploymentDescriptor)iubn.getIUDD());
                    }
                    if (source == null)
                        source = iubn.getIUInstance();
                    RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                IU_INSTANCE_TYPE, source.getInstanceID());

                    IUInstanceNode iuin = (IUInstanceNode) iubn;
                    List kids = Arrays.asList(iuin.getChildren());
                    Iterator kidsIter = kids.iterator();
                    IUBaseNode sinkIU = null;
                    while (kidsIter.hasNext()) {
                        IUBaseNode aNode = (IUBaseNode)kidsIter.next();
                        if (aNode.isReferencedIU() && !aNode.isRequisite()) {
                            sinkIU = ((IURefNode)aNode).getReferencedRootIU();
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (sinkIU.getCMO() != null && 
                                    sinkIU.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)sinkIU.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)sinkIU.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = sinkIU.getIUInstance().getInstanceID();
                            }

                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                        else {
                            InstanceID iuSink = null;
                            ResourceInstance riSink = null;
                            if (aNode.getCMO() != null && 
                                aNode.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                                IManagedElement tInst = ((UpdateOperation)aNode.getCMO()).
                                    getUpdateIUInstance((IUDeploymentDescriptor)aNode.getIUDD()); 
                                if (tInst != null) {
                                    if (tInst instanceof IUInstance) {
                                        iuSink = ((IUInstance)tInst).getInstanceID();
                                    } else {
                                        riSink = (ResourceInstance) tInst;
                                    }
                                }
                            } else {
                                iuSink = aNode.getIUInstance().getInstanceID();
                            }
                        
                            RelationshipMember sinkRelationshipMember = null;
                            if (iuSink != null) {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                                           IU_INSTANCE_TYPE, iuSink);
                            } else {
                                sinkRelationshipMember =
                                    new RelationshipMember(RelationshipRole.SINK,
                                            RESOURCE_INSTANCE_TYPE, riSink.getSIMrid());
                            }                            
                            Relationship relationShip =
                                new Relationship("HasComponents",
                                                 sourceRelationshipMember,
                                                 sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the hosting environment of the instance as the source of a
     * Hosts relationship, or null for a multi-target hosting environment.
     */
    private String getHostsRelationshipSource(IUInstance aInst) {
        // Example: an environment of null or mrid:MULTI_TARGET returns null, so
        // registerHostRelationships adds no Hosts link for that node.
        String candiateSource = aInst.getHostingEnv();
        if (null != candiateSource && !candiateSource.equals("mrid:MULTI_TARGET")) {
            return candiateSource;
        }
        return null;
    }

    /**
     * Updates an IUDeployment Descriptor in the database.
     * 
     * @param iudd
     *            IUDeploymentDescriptor
     * @param forceFlag
     * @throws IURegException
     */
    public void updateIUDeploymentDescriptor(IUDeploymentDescriptor iudd,
            boolean forceFlag) throws IURegException {
        final String METHOD = "updateIUDeploymentDescriptor";
        log.traceEntry(CLASS_NAME, METHOD, new Object[] {
                iudd, "" + forceFlag });

        // Each checked failure from the database is wrapped in IURegException, with a key naming
        // the failure type.
        try {
            theIUTypeDatabase.updateIUDeploymentDescriptor(iudd, forceFlag);
        } catch (SQLException se) {
            log.traceException(CLASS_NAME, METHOD, se);
            throw new IURegException(CLASS_NAME, METHOD, se,
                    "SQLException");
        } catch (InstallableUnitDescriptorNotFoundException nfe) {
            log.traceException(CLASS_NAME, METHOD, nfe);
            throw new IURegException(CLASS_NAME, METHOD, nfe,
                    "InstallableUnitDescriptorNotFoundException");
        } catch (IOException ioe) {
            log.traceException(CLASS_NAME, METHOD, ioe);
            throw new IURegException(CLASS_NAME, METHOD, ioe,
                    "IOExceptionn");
        } catch (IUDeploymentDescriptorBackLeveledException ble) {
            log.traceException(CLASS_NAME, METHOD, ble);
            throw new IURegException(CLASS_NAME, METHOD, ble,
                    "IUDeploymentDescriptorBackLeveledException");
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    /***************************************************************************
     * registerRelationships - builds all relationships for the nodes of all
     * trees and registers or removes them.
     * 
     * @param iuTree
     * @return void
     */
    private void registerRelationships(IUInstanceTree iuTree)
        throws ServiceUnavailable {

        // The tree root decides which optional passes run, but every pass reads all nodes of all
        // processor trees, not only this tree.
        IUBaseNode rootIU = (IUBaseNode) iuTree.getRootElement();
        // Created here only to be passed to the Hosts, HasComponents and Federates passes, which
        // skip all work when it is null.
        IRelationshipRegistry relReg =
            RelationshipRegistryFactory.createRelationshipRegistry();
        final String METHOD = "registerRelationships";
        List allRelationshipsToRegister = new ArrayList();
        List allRelationshipsToRemove = new ArrayList();

        log.trace1(CLASSNAME, METHOD, "About to register relationships...");
        try {
            PerfUtil.checkPerf(CLASSNAME, METHOD, "before registerHostRelationships");
            // The passes only collect into the two lists; nothing is written until every pass has
            // finished.
            registerHostRelationships(relReg, allRelationshipsToRegister);
            PerfUtil.checkPerf(CLASSNAME, METHOD, "before registerHasRelationships");
            registerHasRelationships(relReg, allRelationshipsToRegister);
            PerfUtil.checkPerf(CLASSNAME, METHOD, "before registerFederatesRelationships");
            registerFederatesRelationships(relReg, allRelationshipsToRegister);
            PerfUtil.checkPerf(CLASSNAME, METHOD, "before registerUsesRelationships");
            registerUsesRelationships(allRelationshipsToRegister);
            PerfUtil.checkPerf(CLASSNAME, METHOD, "before registerFixesRelationships");
            // The Fixes and fix-Uses passes can queue removals as well as additions.
            registerFixesRelationships(iuTree, allRelationshipsToRegister, allRelationshipsToRemove);
            registerFixUsesRelationships(iuTree, allRelationshipsToRegister, allRelationshipsToRemove);
            PerfUtil.checkPerf(CLASSNAME, METHOD, "before registerDeploysRelationships");
            // A fix root registers no Deploys links.
            if (!rootIU.isFix()) {
                registerDeploysRelationships(allRelationshipsToRegister);
            }
            // Supersedes passes run only for an update of the root: a fix root uses the fix
            // variant, and a non-fix root with an incremental identity uses the other one; a full
            // update adds none.
            if (rootIU.getCMO() instanceof UpdateOperation) {
                if (rootIU.getIU().getFixIdentity() != null) {
                    PerfUtil.checkPerf(CLASSNAME, METHOD,
                            "before registerFixSupercedesRelationships");
                    registerFixSupercedesRelationships(iuTree, allRelationshipsToRegister);
                } else if (rootIU.getIU().getIdentity() != null
                        && rootIU.getIU().getIdentity().getIncremental() != null) {
                    PerfUtil.checkPerf(CLASSNAME, METHOD,
                            "before registerSupercedesRelationships");
                    registerSupercedesRelationships(iuTree, allRelationshipsToRegister);
                }
            }
            // Additions are written in one call before removals, both through the shared registry.
            if (allRelationshipsToRegister.size() > 0) {
                registerRelationships((Relationship[]) allRelationshipsToRegister
                        .toArray(new Relationship[0]));
            }
            if (allRelationshipsToRemove.size() > 0) {
                removeRelationships((Relationship[]) allRelationshipsToRemove
                        .toArray(new Relationship[0]));
            }
        } catch (Exception ex) {
            // Any failure, checked or unchecked, becomes a ChangeRuntimeException with key
            // Unexpected_BuildRel_Failure, which is unchecked.
            log.trace1(CLASSNAME, METHOD, "Unexpected failure in registering relationships");
            log.traceException(CLASSNAME, METHOD, ex);
            throw new ChangeRuntimeException(CLASSNAME, METHOD, ex,
                    "Unexpected_BuildRel_Failure");
        }
        PerfUtil.checkPerf(CLASSNAME, METHOD, "End");
    }
    
   /***************************************************************************
     * registerFederatesRelationships
     * 
     * @param relReg
     * @param allRelationshipsToRegister
     * @return void
     */
    private void registerFederatesRelationships(IRelationshipRegistry relReg,
            List allRelationshipsToRegister) throws SIException {

        List listOfIUInstanceNodes =
            rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();

        if (listOfIUInstanceNodes != null && relReg != null
                && !listOfIUInstanceNodes.isEmpty()) {

            Iterator iter = listOfIUInstanceNodes.iterator();
            while (iter.hasNext()) {

                IUInstanceNode aIUInstNodeImpl = (IUInstanceNode) iter.next();
                IUInstance aIUInst = null;
                // The source is the update's new instance, or the node's instance when there is no
                // update or it produces none.
                if (aIUInstNodeImpl.getCMO() != null && aIUInstNodeImpl.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE) {
                    aIUInst = ((UpdateOperation) aIUInstNodeImpl.getCMO()).
                        getUpdateIUInstance((IUDeploymentDescriptor)aIUInstNodeImpl.getIUDD());
                }
                if (aIUInst == null) {
                    aIUInst = aIUInstNodeImpl.getIUInstance();
                }
                RelationshipMember sourceRelationshipMember =
                        new RelationshipMember(RelationshipRole.SOURCE,
                                IU_INSTANCE_TYPE, aIUInst.getInstanceID());

                // Composite and SMD nodes link to federated children: the selected federate
                // instance if one was chosen, otherwise the instance of the linked node.
                if (aIUInstNodeImpl.isCIU() || aIUInstNodeImpl.isSMD()) {

                    List kids = Arrays.asList(aIUInstNodeImpl.getChildren());
                    Iterator kidsIter = kids.iterator();
                    
                    while (kidsIter.hasNext()) {

                        // for each federated child
                        IUBaseNode aNode = (IUBaseNode) kidsIter.next();
                        IUInstance sinkIUInstanceNode = null;

                        if (aNode.isFederatedIU()) {

                            IUFedNode aIUFedNode = (IUFedNode) aNode;
                            IUInstance theFedIUInstance = aIUFedNode.getSelectedFederateIU();
                            if (theFedIUInstance != null) {
                                sinkIUInstanceNode = theFedIUInstance;
                            } else {
                                IUBaseNode theRefLinkedNode = aIUFedNode.getLinkedNode();
                                sinkIUInstanceNode = theRefLinkedNode.getIUInstance();
                            }
                            
                            InstanceID sinkInstID =
                                sinkIUInstanceNode.getInstanceID();
                            RelationshipMember sinkRelationshipMember =
                                new RelationshipMember(RelationshipRole.SINK,
                                        IU_INSTANCE_TYPE, sinkInstID);
                            Relationship relationShip =
                                new Relationship("Federates",
                                        sourceRelationshipMember,
                                        sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }

                // Feature nodes link to link and reference-link children; the sink is the new
                // instance of the linked node's update unless that node is a fix, in which case
                // its current instance is used.
                if (aIUInstNodeImpl.isFeature()) {
                    List kids = Arrays.asList(aIUInstNodeImpl.getChildren());
                    Iterator kidsIter = kids.iterator();
                    
                    while (kidsIter.hasNext()) {

                        IUBaseNode aNode = (IUBaseNode) kidsIter.next();
                        IUBaseNode linkedNode = null;
                        if (aNode instanceof IULinkNode || aNode instanceof IURefLinkNode) {
                            // for each linked child
                            if (aNode instanceof IULinkNode) {
                                linkedNode = ((IULinkNode)aNode).getLinkedNode();
                            } else {
                                linkedNode = ((IURefLinkNode)aNode).getLinkedNode();
                            }

                            InstanceID sinkInstID = null;
                            if (linkedNode.getCMO() instanceof UpdateOperation && !linkedNode.isFix()) {
                                UpdateOperation updateCMO = (UpdateOperation) linkedNode.getCMO();
                                sinkInstID =
                                    (updateCMO.getUpdateIUInstance((IUDeploymentDescriptor)
                                            linkedNode.getTreeInstance().getIUDD())).getInstanceID();
                            } else {
                                sinkInstID = linkedNode.getIUInstance().getInstanceID();
                            }
                            
                            RelationshipMember sinkRelationshipMember =
                                new RelationshipMember(RelationshipRole.SINK,
                                        IU_INSTANCE_TYPE, sinkInstID);
                        
                            Relationship relationShip =
                                new Relationship("Federates",
                                        sourceRelationshipMember,
                                        sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }
                
                // Plain units link to federated children with the same selection rule as composite
                // nodes.
                if (aIUInstNodeImpl.isIU()) {
                    List kids = Arrays.asList(aIUInstNodeImpl.getChildren());
                    Iterator kidsIter = kids.iterator();

                    while (kidsIter.hasNext()) {

                        // for each federated child
                        IUBaseNode aNode = (IUBaseNode) kidsIter.next();
                        IUInstance sinkIUInstanceNode = null;

                        if (aNode.isFederatedIU()) {

                            IUFedNode aIUFedNode = (IUFedNode) aNode;
                            IUInstance theFedIUInstance = aIUFedNode.getSelectedFederateIU();
                            if (theFedIUInstance != null) {
                                sinkIUInstanceNode = theFedIUInstance;
                            } else {
                                IUBaseNode theRefLinkedNode = aIUFedNode.getLinkedNode();
                                sinkIUInstanceNode = theRefLinkedNode.getIUInstance();
                            }

                            InstanceID sinkInstID =
                                sinkIUInstanceNode.getInstanceID();
                            RelationshipMember sinkRelationshipMember =
                                new RelationshipMember(RelationshipRole.SINK,
                                        IU_INSTANCE_TYPE, sinkInstID);
                            Relationship relationShip =
                                new Relationship("Federates",
                                        sourceRelationshipMember,
                                        sinkRelationshipMember);
                            allRelationshipsToRegister.add(relationShip);
                        }
                    }
                }
            }
        }
    }

    /***************************************************************************
     * registerNeedsUpdate
     * 
     * @param changeResponse
     * @return void
     */
    public void registerNeedsUpdate(IUInstanceTree iuTree, ChangeResponse changeResponse) throws SIException {
        
        final String METHOD = "registerNeedsUpdate (IUInstanceTree,ChangeResponse)";
        log.traceEntry(CLASS_NAME, METHOD);
        
        // The view lists every feature instance under this tree root's UUID and the target's
        // discriminant.
        IURegistryViewImpl iuregView =
            (IURegistryViewImpl) IURegistryFactory.createIURegistryView(rt);
        
        IUInstanceNodeImpl node = (IUInstanceNodeImpl) iuTree.getRootElement();
        RootIUTypeID id = (RootIUTypeID) node.getIUTypeID();
        String discriminant = node.getTargetInstance().getDiscriminant();
        FeatureInstanceData[] features =
            iuregView
                    .listAllFeatureInstanceData(id.getUUID(), discriminant);
 
        for (int j = 0; j < features.length; j++) {

            // Each federated software instance's UUID, from a software ID or a root UUID, selects
            // the type IDs not installed; instances with neither kind of ID are skipped.
            List federatedSoftware = features[j].getFederatedSoftware();
            Iterator iter = federatedSoftware.iterator();
            
            while (iter.hasNext()) {

                SoftwareInstance instance = (SoftwareInstance) iter.next();
                String uuid = null;
                
                if (instance.getIUTypeID() instanceof SoftwareIUTypeID) {
                    SoftwareIUTypeID iuTypeID =
                        (SoftwareIUTypeID) instance.getIUTypeID();
                    uuid = iuTypeID.getID();
                } else if (instance.getIUTypeID() instanceof RootIUTypeID) {
                    RootIUTypeID iuTypeID =
                        (RootIUTypeID) instance.getIUTypeID();
                    uuid = iuTypeID.getUUID();
                }
                if (uuid != null) {
                    List iUTypeIDs =
                        theIUTypeDatabase.listIUTypeIDsNotInstalled(uuid);

                    Iterator iterator2 = iUTypeIDs.iterator();
                    while (iterator2.hasNext()) {
                        IUTypeID needsUpdateIUTypeID =
                            (IUTypeID) iterator2.next();
                        try {
                            RootIUTypeID needsUpdateRoot =
                                (RootIUTypeID) needsUpdateIUTypeID.getRootTypeID();
                            InstanceID inst =
                                theIUTypeDatabase.getInstanceIDFromRootIUTypeID(needsUpdateRoot);
                            // Superseded roots are skipped. Otherwise the row is keyed by the
                            // feature's base root, the not-installed root, the discriminant and
                            // the feature ID, and a warning is added only when addNeedsUpdate
                            // reports it added the row.
                            if (!isSuperseded(inst)) {
                                log.trace3(
                                        CLASS_NAME,
                                        METHOD,
                                        "Registering for NEEDS_UPDATE:"
                                                + features[j]
                                                        .getIUInstance());
                                discriminant =
                                    features[j].getIUInstance()
                                            .getDiscriminant();
                                RootIUTypeID baseRoot =
                                    features[j].getIUInstance()
                                            .getRootIUTypeID();
                                FeatureIUTypeID featureTypeID =
                                    (FeatureIUTypeID) features[j]
                                            .getIUInstance().getIUTypeID();
                                String featureName = featureTypeID.getID();
                                boolean added =
                                        theIUTypeDatabase.addNeedsUpdate(
                                                baseRoot, needsUpdateRoot,
                                                discriminant, featureName);
                                if (added) {
                                        NeedsUpdateWarning warning =
                                                new NeedsUpdateWarning(features[j]
                                                        .getIUInstance().getName(),
                                                        needsUpdateRoot);
                                        changeResponse.addWarning(warning);
                                }
                            } else {
                                log.trace3(CLASS_NAME, METHOD,
                                    "Not registering for NEEDS_UPDATE, IU is superseded:"
                                        + features[j].getIUInstance());
                            }
                        } catch (SQLException e) {
                            log.trace1(CLASS_NAME, METHOD, "SQLException: "
                                    + e.getMessage()
                                    + " detected while registering NeedsUpdate.");
                            log.traceException(CLASS_NAME, METHOD, e);
                            throw new SIException(e);
                        }
                    }
                }
            }
        }
        // Sub-trees keyed by RootIUTypeID are processed recursively with the same response, so
        // warnings accumulate across the whole tree; other keys are ignored.
        if (iuTree.hasSubTrees()) {
            Iterator itr = iuTree.getSubTreeIDs();
            while (itr.hasNext()) {
                Object treeID = itr.next();
                if (treeID instanceof RootIUTypeID) {
                    IUInstanceTree subtree = rt.getIUProcessor().getTree(
                                (RootIUTypeID) treeID);
                    if (subtree != null) {
                        registerNeedsUpdate(subtree, changeResponse);
                    }
                }
            }
        }
        log.traceExit(CLASS_NAME, METHOD);
    }

    /***************************************************************************
     * updateNeedsUpdate
     * 
     * @param cmop
     * @return void
     */
    public void updateNeedsUpdate(ChangeManagementOperation cmop)
        throws SIException {
        final String METHOD = "updateNeedsUpdate(ChangeManagementOperation)";
        // An update removes the needs-update entry pointing at the new root, a create removes the
        // entry for the root itself, and an undo refreshes the root's IU state; other operations
        // do nothing. The target of an update or create must be a feature, as its type ID is cast
        // to FeatureIUTypeID.
        if (cmop instanceof UpdateOperation) {
            RootIUTypeID update =
                (RootIUTypeID) ((UpdateOperation) cmop).getUpdateIU()
                        .getRootTypeID();
            RootIUTypeID root =
                (RootIUTypeID) cmop.getTargetIUTypeID().getRootTypeID();
            FeatureIUTypeID iuTypeID =
                (FeatureIUTypeID) cmop.getTarget().getIUTypeID();
            String featureName = iuTypeID.getID();
            try {
                theIUTypeDatabase.removeNeedsUpdate(root, featureName, cmop
                        .getTarget().getDiscriminant(), update);
            } catch (SQLException e) {
                log.trace1(CLASS_NAME, METHOD, "SQLException: "
                        + e.getMessage()
                        + " detected while removing NeedsUpdate for Update.");
                log.traceException(CLASS_NAME, METHOD,
                        e);
                throw new SIException(e);
            }
        } else if (cmop instanceof CreateOperation) {
            RootIUTypeID root =
                (RootIUTypeID) cmop.getTargetIUTypeID().getRootTypeID();
            FeatureIUTypeID iuTypeID =
                (FeatureIUTypeID) cmop.getTarget().getIUTypeID();
            String featureName = iuTypeID.getID();
            try {
                theIUTypeDatabase.removeNeedsUpdate(root, featureName, cmop
                        .getTarget().getDiscriminant(), root);
            } catch (SQLException e) {
                log.trace1(CLASS_NAME, METHOD, "SQLException: "
                        + e.getMessage()
                        + " detected while removing NeedsUpdate for CreateOperation.");
                log.traceException(CLASS_NAME, METHOD,
                        e);
                throw new SIException(e);
            }
        } else if (cmop instanceof UndoOperation) {
            try {
                RootIUTypeID root =
                    (RootIUTypeID) cmop.getTargetIUTypeID().getRootTypeID();
                theIUTypeDatabase.updateIUState(root, cmop.getTarget()
                        .getDiscriminant());
            } catch (SQLException e) {
                log.trace1(CLASS_NAME, METHOD, "SQLException: "
                        + e.getMessage()
                        + " detected while registering NeedsUpdate for UNDO.");
                log.traceException(CLASS_NAME, METHOD,
                        e);
                throw new SIException(e);
            }
        }
    }

    /**
     * @param iuInstanceId
     * @param cmState
     * @param iuState
     * @param brsState
     */
    public void updateIUInstanceState(
            InstanceID iuInstanceId,
            Integer cmState,
            Integer iuState,
            Integer brsState) 
            throws IURegException {
        final String METHOD = "updateIUInstanceState";

        // Any exception, checked or unchecked, is wrapped in IURegException; the state arguments
        // are passed on unchanged, including nulls.
        try {
            theIUTypeDatabase.updateIUInstanceState(
                iuInstanceId, 
                cmState,
                iuState, 
                brsState);
        } catch (Exception ex) {
            log.trace1(CLASS_NAME, METHOD,
                    "Exception " + ex.getClass().getName()
                            + " detected while updating IUInstance State. "); 
            log.traceException(CLASS_NAME, METHOD,                        
                    ex);
            throw new IURegException(ex);
        }
    }

    public CheckReferenceData[] listIUCheckReferences(InstanceID src_inst_id, 
                                                      InstanceID sink_inst_id) 
        throws IURegException {
        final String METHOD = "listIUCheckReferences";
        
        List results = new ArrayList();
        log.traceEntry(CLASS_NAME, METHOD, src_inst_id, sink_inst_id);
        
        try {
            // SQL failures become IURegException; the result list is converted to a
            // CheckReferenceData array, so it must hold only that type.
            results = theIUTypeDatabase.listIUCheckReferences(src_inst_id, sink_inst_id);
        } catch (SQLException sqlex) {
            log.trace1(CLASS_NAME, METHOD, 
                    "SQLException detected while listing IUCheck References");
            log.traceException(CLASS_NAME, METHOD,
                    sqlex);
            IURegException iure = new IURegException(CLASS_NAME, METHOD, sqlex, "");
            throw iure;
        }
        
        log.traceExit(CLASS_NAME, METHOD);
        return (CheckReferenceData[]) results.toArray(new CheckReferenceData[0]);
    }
    
    private void registerFixUsesRelationships(IUInstanceTree iuTree, List allRelationshipsToRegister,
                                              List allRelationshipsToRemove) throws SIException {

        List listOfIUInstanceNodes = rt.getIUProcessor().getAllIUInstanceNodesInAllTrees();
        
        if (listOfIUInstanceNodes != null && !listOfIUInstanceNodes.isEmpty()) {
            Iterator iter = listOfIUInstanceNodes.iterator();
            while (iter.hasNext()) {
                IUBaseNode aNode = (IUBaseNode) iter.next();
                IUInstanceNode aIUInstNodeImpl = (IUInstanceNode)aNode;
                IManagedElement aIUInst = null;
                
                // For each updating fix node with fix dependencies, each prerequisite fix becomes
                // a Uses link from the fix's instance to the installed prerequisite.
                if ( aIUInstNodeImpl.getCMO().getOperation() == SoftwareLifeCycle.OPERATION_UPDATE &&
                     aIUInstNodeImpl.isFix()) {
                    List preReqFixDependencies = null;
                    FixDependenciesType fixDeps =
                        aIUInstNodeImpl.getIU().getFixIdentity().getFixDependencies();
                    if (fixDeps != null) {
                        preReqFixDependencies = fixDeps.getPreRequisiteFixes();
                        // The source here is the node's current instance rather than the instance
                        // the update produces.
                        aIUInst = aIUInstNodeImpl.getIUInstance();
                        String type = null;
                        Object id = null;
                        if (aIUInst instanceof IUInstance) {
                            type = IU_INSTANCE_TYPE;
                            id = (IUInstance) aIUInst;
                        }
                        
                        if (id != null) {
                            Relationship relationShip = null;
                            RelationshipMember sourceRelationshipMember =
                                new RelationshipMember(RelationshipRole.SOURCE,
                                    type, (((IUInstance)id).getInstanceID()));                             
                            if (preReqFixDependencies != null && preReqFixDependencies.size() > 0) {
                                for (int i=0; i<preReqFixDependencies.size(); i++) {
                                    // Prerequisites are looked up as Fix instances by name on the
                                    // same hosting environment and discriminant, with the name as
                                    // version only for a root fix. Example: nested fix F requiring
                                    // P looks up Fix P with a null version.
                                    InstanceID lookupId = new InstanceID( "Fix", (String)preReqFixDependencies.get(i),
                                                                          aIUInst.getHostingEnv(),
                                                                          (aIUInstNodeImpl.isRootIU() ? 
                                                                           (String)preReqFixDependencies.get(i) : null),
                                                                          aIUInst.getDiscriminant());                        
                                    IUInstance iuTargetInst =
                                        IUTypeDatabaseImpl.getInstance().readIUInstanceForInstanceID(lookupId);
                                    RelationshipMember sinkRelationshipMember = null;
                                    if ( iuTargetInst != null ) {
                                        sinkRelationshipMember =
                                            new RelationshipMember( RelationshipRole.SINK,
                                                                    IU_INSTANCE_TYPE, iuTargetInst.getInstanceID() );                                    
                                    } else {
                                        // If the prerequisite fix is not installed, the oldest
                                        // installed fix superseding it for the same root UUID and
                                        // discriminant is used instead. When there is none, no
                                        // Uses relationship is registered for it.
                                        iuTargetInst = getOldestSupersedingFixOf((String)preReqFixDependencies.get(i),
                                                                                 (IUInstance)aIUInst);
                                        if (iuTargetInst == null) continue;
                                        sinkRelationshipMember =
                                            new RelationshipMember( RelationshipRole.SINK,
                                                                    IU_INSTANCE_TYPE, iuTargetInst.getInstanceID() );
                                    }
                                    relationShip =
                                        new Relationship("Uses", sourceRelationshipMember, 
                                                         sinkRelationshipMember);
                                    allRelationshipsToRegister.add(relationShip);
                                }
                            }
                            
                            InstanceID iuSink  = null;
                            ResourceInstance riSink = null;
                        }
                    }
                }
            }
        }           
    }

    private IUInstance getOldestSupersedingFixOf(String targetFixName, IUInstance sourceFixInst)
        throws SIException {

        IUInstance targetFixInst = null;
        List instList = null;
        final String METHOD = "getOldestSupersedingFixOf";
        log.traceEntry(CLASS_NAME, METHOD, targetFixName);
        try {
            if (targetFixName != null) {
                // Candidates list targetFixName as superseded; only those with the source's root
                // UUID, compared ignoring case, and the same discriminant are kept, and the oldest
                // by create timestamp is returned.
                IUInstance[] supersedingInsts = IUTypeDatabaseImpl.getInstance()
                                                    .listIUInstancesForSupersededFix(targetFixName);
                // A null array means no superseder exists; a non-empty array with no matching
                // candidate also leaves the result null.
                if ( supersedingInsts != null ) {
                    IUInstance temp = null;
                    for ( int i=0; i<supersedingInsts.length; i++ ) {
                        temp = supersedingInsts[i];
                        if (temp.getRootTypeID().getUUID().equalsIgnoreCase(
                                sourceFixInst.getRootTypeID().getUUID())
                            && 
                            temp.getDiscriminant().equals(sourceFixInst.getDiscriminant()) ) {
                            if ( instList == null ) {
                                instList = new ArrayList();
                            }
                            instList.add( temp );
                        }
                    }
                    if ( instList != null ) targetFixInst = getOldestSourceFrom( instList );
                } else {
                    log.trace2(CLASS_NAME, METHOD, "tergetFixName is not superseded by any one :" + targetFixName);
                }                
            } else {
                log.trace2(CLASS_NAME, METHOD,
                    "The instanceID of IUInstance passed in is null.");
            }
        } catch (SQLException ex) {
            // SQL failures during the lookup become SIException.
            throw new SIException(ex);
        }
        
        log.traceExit(CLASS_NAME, METHOD, "" + targetFixInst);
        return targetFixInst;
    }

    private IUInstance getOldestSourceFrom(List instList) throws SIException {
        final String METHOD = "getOldestSourceFrom";
        log.traceEntry(CLASS_NAME, METHOD, instList);
        IUInstance targetInst = null;
        InstanceID oldestSoFarID = null;
        InstanceID currentID = null;
        IUInstanceDataTS currentTS = null;
        IUInstanceDataTS oldestTS = null;
        Iterator it = instList.iterator();
        IUInstance inst = null;
        // Keeps the earliest create timestamp seen; because before() is strict, ties keep the
        // earlier element. Example: create times 5, 1 and 1 select the second element.
        while ( it.hasNext() ) {
            inst = (IUInstance) it.next();
            currentID = inst.getInstanceID();
            try {
                currentTS = IUTypeDatabaseImpl.getInstance().getInstanceTimestamps( currentID );
            } catch (SQLException se) {
                log.trace(CLASSNAME, METHOD, se);
                // SQL failures reading timestamps surface as ServiceUnavailable.
                throw new ServiceUnavailable(CLASSNAME, METHOD, se, "SQLException");
            }
            if ( oldestSoFarID == null ) {
                oldestSoFarID = currentID;
                oldestTS = currentTS;
            } else {
                if ( currentTS.getCreateTimestamp().before(oldestTS.getCreateTimestamp()) ) {
                    oldestSoFarID = currentID;
                    oldestTS = currentTS;
                }
            }
        }
        // Now go get the definition for the instID that is oldest.
        targetInst = IUTypeDatabaseImpl.getInstance().readIUInstanceForInstanceID(oldestSoFarID);
        log.traceExit(CLASS_NAME, METHOD, "" + targetInst);
        return targetInst;
    }

    private boolean sinkHasSupersedesRelationship (InstanceID instID)
        throws RequestTimeout, ServiceUnavailable {

        // Same query shape as isSuperseded(InstanceID), with a result that starts true and is
        // cleared on an empty list.
        boolean result = true;
        final String METHOD = "sinkHasSupersedesRelationship";
        log.traceEntry(CLASS_NAME, METHOD, instID);
        List roles = new ArrayList();
        List relnList = new ArrayList();
        List relTypeList = new ArrayList();
        roles.add(RelationshipRole.SINK);
        relTypeList.add( "Supersedes" );
        IRelationshipRegistry relReg =
            RelationshipRegistryFactory.createRelationshipRegistry();
        relnList = relReg.getRelationships(instID, null, relTypeList, roles);
        
        if (relnList.size() == 0) result = false;
        log.traceExit(CLASS_NAME, METHOD, "" + result);
        return result;
    }
}
