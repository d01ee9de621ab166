/*
 * Turns a caller's feature selections into a complete, validated set of per-feature selections for
 * a root installable unit, starting from a deployment descriptor, an installed instance, or both.
 * Construction settles which descriptor to use and makes sure the IU processor holds an unpruned
 * instance tree for it. It also records which features of every known root are installed and which
 * are not. Each validation call works out the change operation from the instance, the descriptor
 * and the selections, strips or rejects group names, and builds a fresh queue store with one
 * feature queue per root. Each queue is filled in a fixed order: operation defaults, then user
 * selections, then the store's auto-selection, then every remaining feature as deselected. This
 * runs recursively from the top-level root to its referenced roots, after which the instance trees
 * are updated, the processor's validator runs, and the top-level queue is converted into validated
 * selections.
 */
package com.ibm.ac.si.features;

import com.ibm.ac.si.api.IFeatureSelectionProcessor;
import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.DeploymentDescriptor;
import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.IManagedElement;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.iuproc.IUProcessor;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryImpl;
import com.ibm.ac.si.iuregistry.IURegistryViewImpl;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.nls.SIRuntimeException;
import com.ibm.ac.si.runtime.impl.SIRuntimeImpl;
import com.ibm.ac.si.selections.FeatureRule;
import com.ibm.ac.si.selections.FeatureRuleViolation;
import com.ibm.ac.si.selections.FeatureRuleViolationException;
import com.ibm.ac.si.selections.FeatureRuleViolationList;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Selection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Instances keep state: the fields below are filled by the constructor and then overwritten during
 * each validation call, so successive calls on one processor share and replace the same fields.
 */
public class FeatureSelectionProcessor implements IFeatureSelectionProcessor {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private static final String CLASSNAME = "FeatureSelectionProcessor";

    /**
     * One logger shared by all instances; most methods bracket their work with traceEntry and
     * traceExit calls on it.
     */
    private static LogUtil logger = LogUtil
            .getDefaultInstance(LogUtil.FSP_LOGGER_ID);

    /**
     * Used for descriptor resolution, registry access, the IU processor and every facade lookup.
     */
    SIRuntimeImpl runtime;

    IUDDHandle iuddHandle;

    /**
     * Set to true only when a constructor receives a non-null handle or descriptor. With
     * selections, determineCMOperationType uses it to decide whether to check the descriptor's
     * identities. Without selections, it decides between update and an undeterminable change.
     */
    boolean dd_passed_in = false;

    /**
     * Non-null exactly when the constructor was given an instance. Its presence makes
     * determineCMOperationType choose a post-create operation instead of initial create.
     */
    IManagedElement instance;

    /**
     * Assigned during each getValidatedSelections call by determineCMOperationType. Nearly every
     * later step branches on it.
     */
    CMOperationType operation;

    /**
     * Root type ID of the chosen descriptor, set once in initializeFSP. User selections are
     * applied, and the result is read, only for this root's queue.
     */
    RootIUTypeID toplevelRootID;

    /**
     * Decided in assessInputSelections for initial create only. It is true when no selection named
     * a group, in which case each root's own default group supplies the defaults.
     */
    boolean useDefaultGroup;

    /**
     * Group ID chosen by the user for initial create, or an empty string when the user deselected
     * a group. It is only read when useDefaultGroup is false.
     */
    String userSpecifiedGroup;

    /**
     * Recreated by initializeQueueStore on every validation call, so no queue state carries over
     * from an earlier call.
     */
    FeatureInfoQueueStore queueStore;

    /**
     * Descriptor that drives the whole run: either the one passed in or one rebuilt from the
     * registry entry of the instance. initializeFSP dereferences it right after choosing it.
     */
    IUDeploymentDescriptor iudd = null;

    /**
     * Private copy of the caller's selections. assessInputSelections removes group entries from
     * this copy, leaving the caller's object untouched.
     */
    InputSelections currentInputSelections;

    /**
     * Codes 1 to 4 that setIncrementalOperation folds through setOption. The two codes named
     * Changeable are weak and give way to the other two, while addFeature and removeFeature
     * together are a conflict.
     */
    int addFeature = 1;

    int addFeatureChangeable = 2;

    int removeFeature = 3;

    int removeFeatureChangeable = 4;

    /**
     * Singleton type database, asked which roots and features are installed.
     */
    IUTypeDatabaseImpl iuTypeDB;

    IURegistryViewImpl iuRegDB;

    /**
     * Keyed by RootIUTypeID, each value a List of FeatureIUTypeID. It is filled once in
     * initializeFSP for every root the facade reports, so installs made after construction are not
     * seen by this processor.
     */
    Map installedFeaturesMap;

    /**
     * Same keys as installedFeaturesMap. For an installed root it holds the root's features minus
     * the installed ones; for a root that is not installed it holds all of its features.
     */
    Map uninstalledFeaturesMap;

    /**
     * Resolves the handle through the runtime when one is given and counts it as passed in. Either
     * the handle or the instance may be null but not both; initializeFSP rejects that case with an
     * exception.
     */
    public FeatureSelectionProcessor(IUDDHandle iuddHandle,
            IManagedElement instance, SIRuntimeImpl runtime) throws SIException {

        final String METHOD = "FeatureSelectionProcessor(IUDDHandle, IManagedElement, SIRuntime)";

        logger.traceEntry(CLASSNAME, METHOD);

        this.runtime = runtime;
        this.iuTypeDB = (IUTypeDatabaseImpl) IUTypeDatabaseImpl.getInstance();
        this.iuRegDB = new IURegistryViewImpl(runtime);

        if (iuddHandle != null) {
            // The resolved descriptor is cast, so the handle must resolve to an
            // IUDeploymentDescriptor or a ClassCastException follows.
            iudd = (IUDeploymentDescriptor) runtime.resolveDescriptor(iuddHandle);
            dd_passed_in = true;
        }

        initializeFSP(instance);

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Same as the handle-based constructor but takes the descriptor object directly. It is cast to
     * IUDeploymentDescriptor, so any other DeploymentDescriptor subtype fails with
     * ClassCastException.
     */
    public FeatureSelectionProcessor(DeploymentDescriptor dd,
            IManagedElement instance, SIRuntimeImpl runtime) throws SIException {

        final String METHOD = "FeatureSelectionProcessor(DD, IManagedElement, SIRuntime)";
        logger.traceEntry(CLASSNAME, METHOD);

        this.runtime = runtime;
        this.iuTypeDB = (IUTypeDatabaseImpl) IUTypeDatabaseImpl.getInstance();
        this.iuRegDB = new IURegistryViewImpl(runtime);
        if (dd != null) {
            iudd = (IUDeploymentDescriptor) dd;
            dd_passed_in = true;
        }

        initializeFSP(instance);
        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Validates a set of selections. Feature rule violations are collected
     * into the returned result instead of being thrown.
     * 
     * @param selections
     *            the input selections to validate
     * @return the validation result
     */

    public FeatureSelectionProcessorResult validate(InputSelections selections)
            throws SIException {

        final String METHOD = "validate(InputSelections)";
        logger.traceEntry(CLASSNAME, METHOD, selections);

        // A null argument is thrown as an exception rather than reported in a result.
        if (selections == null) {
            logger.trace(1, CLASSNAME, METHOD, "input selections is null");
            throw new FeatureSelectionProcessorRuntimeException(CLASSNAME,
                    METHOD, "input selections is null",
                    "null_InputSelections");
        }

        FeatureRuleViolationList violations = null;

        ValidatedInputSelections vis = null;

        // Only rule violations become a failed result. Exceptions of any other type propagate to
        // the caller, including invalid feature IDs, forbidden groups and undeterminable
        // operations.
        try {
            vis = getValidatedSelections(selections);
        } catch (FeatureRuleViolationException frve) {
            violations = frve.getFeatureRuleViolationList();
        }

        FeatureSelectionProcessorResult result;

        // The result always carries the root, the operation and the caller's original selections.
        // When a violation was caught, vis stays null and the result has no validated selections.
        result = new FeatureSelectionProcessorResult(toplevelRootID, operation,
                selections);

        if (vis != null) {
            result.setValidatedSelections(vis);
        }

        // Status is false exactly when a FeatureRuleViolationException was caught; each of its
        // violations is copied into the result one by one.
        if (violations != null) {
            result.setStatus(false);

            for (int i = 0; i < violations.size(); i++) {
                result.addViolation(violations.get(i));
            }
        } else {
            result.setStatus(true);
        }

        logger.traceExit(CLASSNAME, METHOD, result);

        return result;
    }

    /**
     * Processes the selections and returns the complete set of validated
     * selections.
     */

    public ValidatedInputSelections getValidatedSelections(
            InputSelections selections) throws FeatureRuleViolationException,
            SIException {

        final String METHOD = "getValidatedSelections";
        logger.traceEntry(CLASSNAME, METHOD, selections);

        if (selections == null) {
            logger.trace(1, CLASSNAME, METHOD, "input selections is null");
            throw new FeatureSelectionProcessorRuntimeException(CLASSNAME,
                    METHOD, "input selections is null",
                    "null_InputSelections");
        }

        // A fresh copy on every call keeps the caller's selections intact when group entries are
        // later cleared.
        currentInputSelections = new BasicInputSelections();
        InputSelection[] tempSelArr = selections.getSelections();

        // Selections are stored under their own IDs, so the copy can later be queried with
        // selectionExists and have entries removed with clearSelection.
        for (int i = 0; i < tempSelArr.length; i++) {
            ((BasicInputSelections) currentInputSelections).addSelection(
                    tempSelArr[i].getSelectionID(), tempSelArr[i]);
        }

        // The operation must be known before assessInputSelections and every later step, because
        // each of them branches on it.
        determineCMOperationType(currentInputSelections);

        // Group selections are consumed or rejected here, before any queue sees the selections.
        assessInputSelections(currentInputSelections);

        // The queue store must exist before buildAndProcessQueue, which fetches queues by root.
        initializeQueueStore();

        // Fills the top-level queue and then, recursively, each referenced root's queue. It throws
        // at the first root whose queue records violations.
        buildAndProcessQueue(toplevelRootID, currentInputSelections);

        // Runs only when no queue reported violations, since buildAndProcessQueue throws
        // otherwise.
        validateQueueStore();

        ValidatedInputSelections vis = buildValidatedInputSelections();

        logger.traceExit(CLASSNAME, METHOD, vis);

        return vis;
    }

    private void initializeQueueStore() {

        final String METHOD = "initializeQueueStore";
        logger.traceEntry(CLASSNAME, METHOD);

        queueStore = new FeatureInfoQueueStore(runtime);
        // One queue for every root the facade knows, both top-level and referenced, so getQueue
        // finds an entry for the roots that later steps visit.
        RootIUTypeID[] rootids = IUInstanceTreeFacade
                .getAllRootIUTypeIDs(runtime);

        for (int i = 0; i < rootids.length; i++) {
            queueStore.addQueue(rootids[i]);
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    private ValidatedInputSelections buildValidatedInputSelections() {

        final String METHOD = "buildValidatedInputSelections";
        logger.traceEntry(CLASSNAME, METHOD);

        // Only the top-level root's queue is exported; features of referenced roots are not part
        // of the returned selections.
        FeatureInfoQueue queue = queueStore.getQueue(toplevelRootID);
        ValidatedInputSelections vis = new ValidatedInputSelections(operation);

        Iterator itr = queue.getFeatureIDStringList().iterator();
        while (itr.hasNext()) {
            FeatureInfo featureinfo = queue
                    .getFeatureInfo((String) itr.next());
            // Any feature the user named is reported as changeable, overriding the false value set
            // while it was queued.
            if (currentInputSelections.selectionExists(featureinfo
                    .getFeatureID())) {
                featureinfo.setChangeable(true);
            }
            // A feature counts as selected only when its present state is exactly the string
            // Selected. Every other state, Deselected included, maps to false.
            ValidatedInputSelection sel = new ValidatedInputSelection(
                    featureinfo.getFeatureID(), featureinfo.getPresentState()
                            .equals("Selected"),
                    featureinfo.getSelectionMethod(), featureinfo.isInstalled(),
                    featureinfo.isChangeable());
            // A selection rejected for a null ID is logged and dropped, so the result can hold
            // fewer entries than the queue.
            try {
                vis.addSelection(sel);
            } catch (InvalidSelectionIDException ivsid) {
                logger.trace1(CLASSNAME, METHOD,
                        "id of the ValidatedInputSelection is null");
            }

        }

        logger.traceExit(CLASSNAME, METHOD, vis);

        return vis;
    }

    /**
     * Chooses the descriptor from the arguments given, prepares the IU processor's tree for it,
     * and fills the installed and uninstalled feature maps for all roots.
     */
    private void initializeFSP(IManagedElement instance) throws SIException {

        final String METHOD = "initializeFSP";

        logger.traceEntry1(CLASSNAME, METHOD, new Object[] { iuddHandle,
                instance });

        // The maps are created before the argument checks, so they exist even if the checks throw.
        installedFeaturesMap = new HashMap();
        uninstalledFeaturesMap = new HashMap();

        // There are four cases. Neither argument given is an error. A descriptor alone leaves
        // instance null. An instance alone loads its root and nested IUs from the registry. Both
        // given keeps the descriptor unless its root IU has no fix, incremental or full identity.
        if (iudd == null && instance == null) {

            SIRuntimeException siEx = new FeatureSelectionProcessorRuntimeException(
                    CLASSNAME, METHOD,
                    "A required parmeter, IUDDHandle and/or IManagedElement, is null",
                    "null_IUDDHandle_and_Instance");
            throw siEx;
        } else if (iudd != null && instance == null) {

            // Do nothing
        } else if (iudd == null && instance != null) {

            // The cast below requires the instance's IU type ID to be a RootIUTypeID.
            IURegistryImpl iuReg = new IURegistryImpl(runtime);
            IUTypeID iuTypeID = instance.getIUTypeID();
            RootIU rootIU = iuReg
                    .getRootIUWithNestedIUs((RootIUTypeID) iuTypeID);

            // A null root from the registry means no registered instance has this type ID.
            if (rootIU == null) {

                SIRuntimeException siEx = new FeatureSelectionProcessorRuntimeException(
                        CLASSNAME, METHOD,
                        "The supplied instance with IUTypeID " + iuTypeID
                                + " does not exist.", "non_existing_Instance");
                throw siEx;
            }

            iudd = IUDeploymentDescriptor.getInstance(rootIU);

            this.instance = instance;

        } else if (iudd != null && instance != null) {

            // With no fix, incremental or full identity, the passed descriptor is replaced by the
            // registered one for the instance. determineCMOperationType checks the same three
            // identities and rejects selections when any of them is present.
            if (iudd.getRootIU().getFixIdentity() == null
                    && iudd.getRootIU().getIdentity().getIncremental() == null
                    && iudd.getRootIU().getIdentity().getFull() == null) {

                IURegistryImpl iuReg = new IURegistryImpl(runtime);
                IUTypeID iuTypeID = instance.getIUTypeID();
                RootIU rootIU = iuReg.getRootIUWithNestedIUs((RootIUTypeID) iuTypeID);
                if (rootIU == null) {

                    SIRuntimeException siEx = new FeatureSelectionProcessorRuntimeException(
                            CLASSNAME, METHOD,
                            "The supplied instance with IUTypeID " + iuTypeID
                                    + " does not exist.", "non_existing_Instance");
                    throw siEx;
                }

                iudd = IUDeploymentDescriptor.getInstance(rootIU);

                this.instance = instance;

            } else {

                // any other operation
                this.instance = instance;
            }
        }

        // set up the IUProcessor
        IUProcessor iuproc = runtime.getIUProcessor();
        // A tree is generated when the processor has none for this root, and regenerated when the
        // existing one has been pruned; an existing unpruned tree is reused.
        if (iuproc.getTree(iudd.getRootTypeID()) == null) {
            iuproc.generateTree(iudd);
        } else {
            IUInstanceTree itree = iuproc.getTree(iudd.getRootTypeID());
            if (itree.getIUProcPruneTreeExecuted()) {
                iuproc.generateTree(iudd);
            } // prune tree executed
        } // existing tree
        // The processor's root is set here because validateQueueStore later asks the processor
        // which root to validate.
        iuproc.setRootIUTypeID(iudd.getRootIUTypeID());

        // Assumes the descriptor's root type ID is a RootIUTypeID.
        toplevelRootID = (RootIUTypeID) iudd.getRootTypeID();

        RootIUTypeID[] refrootids = IUInstanceTreeFacade
                .getAllRootIUTypeIDs(runtime);

        // Every root the facade returns gets entries in both maps; later lookups by root rely on
        // those entries.
        for (int i = 0; i < refrootids.length; i++) {
            populateFeatureMaps(refrootids[i]);
        }

        logger.traceExit1(CLASSNAME, METHOD);
    }

    /**
     * Splits one root's features into installed and uninstalled. For example, with features A, B
     * and C where only B is installed, the result is installed [B] and uninstalled [A, C]. A root
     * that is not installed gives installed [] and uninstalled [A, B, C].
     */
    private void populateFeatureMaps(RootIUTypeID rootid)
            throws IURegException {

        final String METHOD = "populateFeatureMaps";

        logger.traceEntry(CLASSNAME, METHOD, rootid);

        boolean rootInstalled = false;

        List installedFeatures = new ArrayList();

        if (iuTypeDB.isRootIUInstalled(rootid)) {

            rootInstalled = true;
            FeatureIUTypeID[] features = iuTypeDB
                    .getInstalledFeatureIUTypeIDs(rootid);
            for (int i = 0; i < features.length; i++) {
                installedFeatures.add(features[i]);
            }
        }

        List allFeatures = IUInstanceTreeFacade.getAllFeatureIUTypeIDs(rootid,
                runtime);

        if (rootInstalled) {
            Iterator itr = allFeatures.iterator();
            while (itr.hasNext()) {
                FeatureIUTypeID typeID = (FeatureIUTypeID) itr.next();
                // List.contains compares with equals, so FeatureIUTypeID equality decides which
                // features are dropped.
                if (installedFeatures.contains(typeID)) {
                    // Removing through the iterator lets the list returned by the facade be edited
                    // while it is being traversed.
                    itr.remove();
                }
            }
        }

        installedFeaturesMap.put(rootid, installedFeatures);
        uninstalledFeaturesMap.put(rootid, allFeatures);

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Passes the operation and root through to the queue store, which applies the rules for
     * referenced features.
     */
    private void processRefFeatureRules(CMOperationType operation,
            RootIUTypeID rootid) throws IURegException {

        final String METHOD = "processRefFeatureRules";
        logger.traceEntry(CLASSNAME, METHOD);

        queueStore.processRefFeatureRules(operation, rootid);

        logger.traceExit(CLASSNAME, METHOD);

    }

    private void assessInputSelections(InputSelections selections) {

        final String METHOD = "assessInputSelections";
        logger.traceEntry(CLASSNAME, METHOD);

        // For initial create, a selection whose ID matches a group name of the top-level root is
        // treated as a group choice rather than a feature.
        if (operation.equals(CMOperationType.OPERATION_INITIAL_CREATE)) {

            List groupnames = IUInstanceTreeFacade.getGroupNames(
                    toplevelRootID, runtime);

            InputSelection[] selectionIDs = selections.getSelections();

            boolean found = false;
            // When several selections name groups, the last one decides userSpecifiedGroup, and
            // all of them are removed from the copy.
            for (int i = 0; i < selectionIDs.length; i++) {
                if (groupnames.contains(selectionIDs[i].getSelectionID())) {
                    if (selectionIDs[i].isSelected()) {
                        userSpecifiedGroup = selectionIDs[i].getSelectionID();
                    } else {
                        // Deselecting a group records an empty name.
                        // applyDefaultSelectionInitialCreate then applies no group at all, neither
                        // the user's nor the default.
                        userSpecifiedGroup = "";
                    }
                    // Group entries are cleared from the selection copy because later steps treat
                    // every remaining selection as a feature ID.
                    found = true;
                    ((BasicInputSelections) selections)
                            .clearSelection(selectionIDs[i].getSelectionID());
                }
            }

            if (found) {
                useDefaultGroup = false;
            } else {
                useDefaultGroup = true;
            }

        } else if (operation
                .equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_ADD)
                || operation
                        .equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)
                || operation.equals(CMOperationType.OPERATION_UPDATE)) {

            // For add, remove and update, naming any top-level group is an error. The names are
            // joined for the message, so groups g1 and g2 give "g1,g2".
            List groupnames = IUInstanceTreeFacade.getGroupNames(
                    toplevelRootID, runtime);

            InputSelection[] selectionIDs = selections.getSelections();

            boolean found = false;

            StringBuffer strbuf = new StringBuffer();

            for (int i = 0; i < selectionIDs.length; i++) {
                if (groupnames.contains(selectionIDs[i].getSelectionID())) {
                    // A comma goes before every name except the first.
                    if (found) {
                        strbuf.append(",");
                    }
                    strbuf.append(selectionIDs[i].getSelectionID());
                    found = true;
                }
            }

            if (found) {
                throw new FeatureSelectionProcessorRuntimeException(CLASSNAME,
                        METHOD,
                        "Groups cannot be specified in selections for post-create oeprations",
                        "groups_not_allowed_for_postCreate",
                        new String[] { strbuf.toString() });
            }
        }

        logger.traceExit(CLASSNAME, METHOD);
    }

    private void buildAndProcessQueue(RootIUTypeID rootid,
            InputSelections selections) throws IURegException, SIException {

        final String METHOD = "buildAndProcessQueue";
        logger.traceEntry(CLASSNAME, METHOD, rootid, selections);

        logger
                .trace3(CLASSNAME, METHOD, " queueStore before default selection -> "
                        + queueStore.toString());

        // Defaults go in first and user selections after them. Auto-selection then works from that
        // combined state, and unvisited features come last so they only fill what no earlier step
        // queued.
        applyDefaultSelection(rootid);

        logger.trace3(CLASSNAME, METHOD,
                " queueStore after default selection -> "
                        + queueStore.toString());

        // Referenced roots arrive with null selections. This method reads selections only for the
        // top-level root, so the null is not dereferenced.
        applyUserSpecifiedSelection(rootid, selections);

        logger.trace3(CLASSNAME, METHOD,
                " queueStore after user specified selection -> "
                        + queueStore.toString());

        queueStore.performAutoSelection(operation, rootid);

        logger.trace3(CLASSNAME, METHOD, " queueStore after auto-selection -> "
                + queueStore.toString());

        applyUnvisitedFeatures(rootid);

        logger.trace3(CLASSNAME, METHOD,
                " queueStore after unvisited features -> "
                        + queueStore.toString());

        // Violations stop processing at this root, so roots referenced below it are not processed.
        if (queueStore.getQueue(rootid).hasViolations()) {

            FeatureRuleViolationList violList = queueStore.getQueue(rootid)
                    .getViolations();
            String violDetails = violList.toString();
            throw new FeatureRuleViolationException(
                    CLASSNAME, METHOD, "Feature Rules Violated",
                    "FeatureViolation", new String[] { rootid.toString(),
                            violDetails }, violList);

        } else {

            // Depth-first recursion: each referenced root goes through the same steps without user
            // selections. A root returned under several parents is processed again each time.
            RootIUTypeID refrootIDs[] = IUInstanceTreeFacade.getRefRootIUTypeIDs(
                    rootid, runtime);

            for (int i = 0; i < refrootIDs.length; i++) {
                buildAndProcessQueue(refrootIDs[i], null);
            }

        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    private void applyDefaultSelectionInitialCreate(RootIUTypeID rootid)
            throws IURegException, SIException {

        final String METHOD = "applyDefaultSelectionInitialCreate";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        FeatureInfoQueue fqueue = queueStore.getQueue(rootid);

        // Required features are fixed: selected, not changeable and already marked visited.
        FeatureIUTypeID[] reqdFeatureIUTypeIDs = IUInstanceTreeFacade
                .getRequiredFeatures(rootid, runtime);

        for (int i = 0; i < reqdFeatureIUTypeIDs.length; i++) {
            FeatureInfo featureinfo = new FeatureInfo(reqdFeatureIUTypeIDs[i]
                    .getName(), reqdFeatureIUTypeIDs[i].getID(), rootid);
            featureinfo.setInstalled(false);
            featureinfo.setChangeable(false);
            featureinfo.setPresentState("Selected");
            featureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
            featureinfo.setProcessRules(false);
            featureinfo.setVisited(true);

            fqueue.addFeatureInfo(featureinfo);
        }

        // With the default group, the root's own default group name is used. Otherwise the user's
        // group ID is applied to this root as well, including when it is a referenced root.
        String groupName = "";
        if (useDefaultGroup) {

            groupName = IUInstanceTreeFacade.getDefaultGroupName(rootid,
                    runtime);

        } else {

            if (!userSpecifiedGroup.equals("")
                    || userSpecifiedGroup != null) {
                groupName = userSpecifiedGroup;
            }
        }

        // A null or empty group name adds no group features.
        if (groupName != null && !groupName.equals("")) {

            List deselectedFeatureIDs = IUInstanceTreeFacade
                    .getDeselectedFeatureIDsFromGroup(rootid, groupName,
                            runtime);
            FeatureIUTypeID[] groupFeatures = IUInstanceTreeFacade
                    .getFeaturesFromGroup(rootid, groupName, runtime);

            // Required group features are skipped because they were already queued as fixed above.
            // The others are changeable, selected unless the group lists them as deselected, and
            // left unvisited.
            for (int i = 0; i < groupFeatures.length; i++) {
                // check for required features
                if (!IUInstanceTreeFacade.isFeatureRequired(
                        (RootIUTypeID) groupFeatures[i].getRootTypeID(),
                        groupFeatures[i].getID(), runtime)) {

                    FeatureInfo featureinfo = new FeatureInfo(
                            groupFeatures[i].getName(), groupFeatures[i].getID(),
                            (RootIUTypeID) groupFeatures[i].getRootTypeID());
                    featureinfo.setInstalled(false);
                    featureinfo.setChangeable(true);
                    if (deselectedFeatureIDs.contains(groupFeatures[i].getID())) {
                        featureinfo
                                .setPresentState("Deselected");
                    } else {
                        featureinfo
                                .setPresentState("Selected");
                    }
                    featureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                    featureinfo.setProcessRules(false);
                    featureinfo.setVisited(false);

                    // Entries go into this root's queue even though each one carries the root type
                    // ID of its own feature.
                    fqueue.addFeatureInfo(featureinfo);

                }

            }
        }

        // Next, the static selections that this root's descriptor makes for each referenced root
        // are placed in that referenced root's queue.
        RootIUTypeID[] refRootIDs = IUInstanceTreeFacade.getRefRootIUTypeIDs(
                rootid, runtime);

        for (int i = 0; i < refRootIDs.length; i++) {
            FeatureInfoQueue refqueue = queueStore.getQueue(refRootIDs[i]);
            FeatureSelectionsType fsType = IUInstanceTreeFacade
                    .getRefIUStaticSelection(rootid, refRootIDs[i], runtime);

            if (fsType != null) {

                // A named external install group selects all of its features in the referenced
                // root. Required ones are fixed and visited; the others stay changeable and
                // unvisited.
                if (fsType.getExternalInstallGroup() != null
                        && !fsType.getExternalInstallGroup().equals("")) {
                    FeatureIUTypeID[] ids = IUInstanceTreeFacade
                            .getFeaturesFromGroup(refRootIDs[i], fsType
                                    .getExternalInstallGroup(), runtime);

                    for (int j = 0; j < ids.length; j++) {

                        FeatureInfo featureinfo = new FeatureInfo(ids[j]
                                .getName(), ids[j].getID(), (RootIUTypeID) ids[j]
                                .getRootTypeID());
                        featureinfo.setInstalled(false);
                        featureinfo.setChangeable(true);
                        featureinfo
                                .setPresentState("Selected");
                        featureinfo
                                .setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        if (IUInstanceTreeFacade.isFeatureRequired(
                                refRootIDs[i], ids[j].getID(),
                                runtime)) {
                            featureinfo.setProcessRules(false);
                            featureinfo.setVisited(true);
                            featureinfo.setChangeable(false);

                        } else {
                            featureinfo.setProcessRules(false);
                            featureinfo.setVisited(false);
                            featureinfo.setChangeable(true);
                        }
                        // The group is marked processed after each feature is added, so it is
                        // marked only when the group yields at least one feature.
                        refqueue.addFeatureInfo(featureinfo);
                        // mark the group as processed once a feature from it
                        // is placed in the queue
                        refqueue.setGroupProcessed();
                    }
                }

                // Explicit selections are matched by external name and are never changeable. A
                // Selection value of 1 means selected and any other value deselected. Required
                // features are marked visited, others are not.
                if (fsType.getFeatureSelection() != null) {

                    EList featureselectionList = fsType.getFeatureSelection();

                    Iterator fslistItr = featureselectionList.iterator();

                    while (fslistItr.hasNext()) {

                        FeatureSelectionType fselection = (FeatureSelectionType) fslistItr
                                .next();
                        String featureName = fselection.getExternalName();
                        FeatureIUTypeID featureid = IUInstanceTreeFacade
                                .getFeatureIUTypeIDUsingName(refRootIDs[i],
                                        featureName, runtime);

                        FeatureInfo featureinfo = new FeatureInfo(featureid
                                .getName(), featureid.getID(), refRootIDs[i]);
                        featureinfo.setInstalled(false);
                        featureinfo.setChangeable(false);
                        Selection sel = fselection.getSelection();
                        if (sel.getValue() == 1) {

                            featureinfo
                                    .setPresentState("Selected");

                        } else {
                            featureinfo
                                    .setPresentState("Deselected");
                        }
                        featureinfo
                                .setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        featureinfo.setProcessRules(false);
                        if (IUInstanceTreeFacade.isFeatureRequired(
                                refRootIDs[i], featureid.getID(), runtime)) {
                            featureinfo.setVisited(true);
                        } else {
                            featureinfo.setVisited(false);
                        }

                        refqueue.addFeatureInfo(featureinfo);

                    }
                }

            }

        }

        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Queues the installed features of this root, and of every root the type database aggregates
     * under it, as selected and fixed. Uninstalled features are not queued here. Unless a user
     * selection or auto-selection queues them first, applyUnvisitedFeatures later adds them as
     * deselected and changeable, so only those can be added.
     */
    private void applyDefaultSelectionFeatureAdd(RootIUTypeID rootid)
            throws IURegException, SIException {

        final String METHOD = "applyDefaultSelectionFeatureAdd";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        FeatureInfoQueue queue = queueStore.getQueue(rootid);

        List installedFeatures = (List) installedFeaturesMap.get(rootid);

        Iterator itr = installedFeatures.iterator();
        while (itr.hasNext()) {

            FeatureIUTypeID featuretypeid = (FeatureIUTypeID) itr.next();
            FeatureInfo featureinfo = new FeatureInfo(featuretypeid.getName(),
                    featuretypeid.getID(), rootid);
            featureinfo.setInstalled(true);
            featureinfo.setChangeable(false);
            featureinfo.setPresentState("Selected");
            featureinfo.setProcessRules(false);
            featureinfo.setVisited(true);
            // Installed features of this root are tagged METHOD_EXISTING, while the installed
            // features of aggregated roots below are tagged METHOD_AUTO.
            featureinfo.setSelectionMethod(SelectionMethod.METHOD_EXISTING);
            queue.addFeatureInfo(featureinfo);
        }

        // Aggregated roots come from the type database rather than from the descriptor's
        // references.
        RootIUTypeID[] installedRefRootIDs = iuTypeDB
                .getAggregatedRootIUTypeIDs(rootid);

        for (int i = 0; i < installedRefRootIDs.length; i++) {
            FeatureInfoQueue refqueue = queueStore
                    .getQueue(installedRefRootIDs[i]);
            // Assumes installedFeaturesMap has an entry for each aggregated root. That holds when
            // the root was among those the facade reported in initializeFSP.
            List installedRefRootFeatures = (List) installedFeaturesMap
                    .get(installedRefRootIDs[i]);

            for (int j = 0; j < installedRefRootFeatures.size(); j++) {
                FeatureIUTypeID featuretypeid = (FeatureIUTypeID) installedRefRootFeatures
                        .get(j);
                FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                        .getName(), featuretypeid.getID(), installedRefRootIDs[i]);
                featureinfo.setInstalled(true);
                featureinfo.setChangeable(false);
                featureinfo.setPresentState("Selected");
                featureinfo.setProcessRules(false);
                featureinfo.setVisited(true);
                featureinfo
                        .setSelectionMethod(SelectionMethod.METHOD_AUTO);
                refqueue.addFeatureInfo(featureinfo);
            }
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * The reverse of feature add: installed features are selected but changeable, so only they can
     * be removed, while uninstalled features are fixed as deselected. The same split is applied to
     * each aggregated root.
     */
    private void applyDefaultSelectionFeatureRemove(RootIUTypeID rootid)
            throws IURegException, SIException {

        final String METHOD = "applyDefaultSelectionFeatureRemove";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        FeatureInfoQueue queue = queueStore.getQueue(rootid);

        List installedFeatures = (List) installedFeaturesMap.get(rootid);

        for (int i = 0; i < installedFeatures.size(); i++) {

            FeatureIUTypeID featuretypeid = (FeatureIUTypeID) installedFeatures
                    .get(i);
            FeatureInfo featureinfo = new FeatureInfo(featuretypeid.getName(),
                    featuretypeid.getID(), rootid);
            featureinfo.setInstalled(true);
            featureinfo.setChangeable(true);
            featureinfo.setPresentState("Selected");
            featureinfo.setProcessRules(false);
            featureinfo.setVisited(true);
            featureinfo.setSelectionMethod(SelectionMethod.METHOD_EXISTING);
            queue.addFeatureInfo(featureinfo);

        }

        List uninstalledFeatures = (List) uninstalledFeaturesMap.get(rootid);
        for (int i = 0; i < uninstalledFeatures.size(); i++) {

            FeatureIUTypeID featuretypeid = (FeatureIUTypeID) uninstalledFeatures
                    .get(i);
            FeatureInfo featureinfo = new FeatureInfo(featuretypeid.getName(),
                    featuretypeid.getID(), rootid);
            featureinfo.setInstalled(false);
            featureinfo.setChangeable(false);
            featureinfo.setPresentState("Deselected");
            featureinfo.setProcessRules(false);
            featureinfo.setVisited(true);
            featureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
            queue.addFeatureInfo(featureinfo);
            
        }

        RootIUTypeID[] installedRefRootIDs = iuTypeDB
                .getAggregatedRootIUTypeIDs(rootid);
        // Kept as a list so the last loop can tell which referenced roots are not installed.
        List installedRefRootIDList = Arrays.asList(installedRefRootIDs);
        for (int i = 0; i < installedRefRootIDs.length; i++) {
            FeatureInfoQueue refqueue = queueStore
                    .getQueue(installedRefRootIDs[i]);
            List installedRefRootFeatures = (List) installedFeaturesMap
                    .get(installedRefRootIDs[i]);

            for (int j = 0; j < installedRefRootFeatures.size(); j++) {
                
                FeatureIUTypeID featuretypeid = (FeatureIUTypeID) installedRefRootFeatures
                        .get(j);
                FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                        .getName(), featuretypeid.getID(), installedRefRootIDs[i]);
                featureinfo.setInstalled(true);
                featureinfo.setChangeable(true);
                featureinfo.setPresentState("Selected");
                featureinfo.setProcessRules(false);
                featureinfo.setVisited(true);
                featureinfo.setSelectionMethod(SelectionMethod.METHOD_EXISTING);
                refqueue.addFeatureInfo(featureinfo);
                
            }

            List uninstalledRefIUFeatures = (List) uninstalledFeaturesMap
                    .get(installedRefRootIDs[i]);
            for (int j = 0; j < uninstalledRefIUFeatures.size(); j++) {

                FeatureIUTypeID featuretypeid = (FeatureIUTypeID) uninstalledRefIUFeatures
                        .get(j);
                FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                        .getName(), featuretypeid.getID(), installedRefRootIDs[i]);
                featureinfo.setInstalled(false);
                featureinfo.setChangeable(false);
                featureinfo
                        .setPresentState("Deselected");
                featureinfo.setProcessRules(false);
                featureinfo.setVisited(true);
                featureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                refqueue.addFeatureInfo(featureinfo);
            }
        }

        //add features for contained IUs that are not yet installed
        RootIUTypeID[] allRefRoots = IUInstanceTreeFacade.getRefRootIUTypeIDs(
                rootid, runtime);
        // Every feature of a root referenced by the descriptor but absent from the aggregated list
        // is fixed as deselected, so a remove cannot install anything there.
        for (int i = 0; i < allRefRoots.length; i++) {

            if(!installedRefRootIDList.contains(allRefRoots[i])) {

                FeatureInfoQueue refqueue = queueStore.getQueue(allRefRoots[i]);
                List featureIDs = IUInstanceTreeFacade.getAllFeatureIUTypeIDs(allRefRoots[i], runtime);
                for(int j=0; j<featureIDs.size(); j++) {

                    FeatureIUTypeID featuretypeid = (FeatureIUTypeID)featureIDs.get(j);
                    FeatureInfo featureinfo = new FeatureInfo(featuretypeid.getName(), featuretypeid.getID(), allRefRoots[i]);
                    featureinfo.setInstalled(false);
                    featureinfo.setChangeable(false);
                    featureinfo.setPresentState("Deselected");
                    featureinfo.setProcessRules(false);
                    featureinfo.setVisited(true);
                    featureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                    refqueue.addFeatureInfo(featureinfo);
                }
            }
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Queues installed features as fixed and selected, with their parent-child, explicit and
     * referenced-feature rules all marked as already processed.
     */
    private void applyDefaultSelectionUpdate(RootIUTypeID rootid)
            throws IURegException, SIException {

        final String METHOD = "applyDefaultSelectionUpdate";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        // Reads the installed features of the instance's own root, not of rootid. instance is
        // non-null here because update is chosen only when an instance exists. During recursion
        // into referenced roots, the same list is filtered against the referenced root, and the
        // entries keep the instance's root type ID.
        FeatureIUTypeID[] installedFeatureTypeIDs = iuTypeDB
                .getInstalledFeatureIUTypeIDs((RootIUTypeID) instance.getIUTypeID());

        FeatureInfoQueue queue = queueStore.getQueue(rootid);

        for (int i = 0; i < installedFeatureTypeIDs.length; i++) {

            // Features no longer valid for this root are left out, for example an installed
            // feature that the new descriptor no longer defines.
            if (IUInstanceTreeFacade.isValidFeature(rootid
                    , 
                    installedFeatureTypeIDs[i].getID(), runtime)) {

                FeatureInfo featureinfo = new FeatureInfo(
                        installedFeatureTypeIDs[i].getName(),
                        installedFeatureTypeIDs[i].getID(),
                        (RootIUTypeID) instance.getIUTypeID());
                featureinfo.setInstalled(true);
                featureinfo.setChangeable(false);
                featureinfo.setPresentState("Selected");
                featureinfo.setProcessRules(false);
                featureinfo.setVisited(true);
                featureinfo.setSelectionMethod(SelectionMethod.METHOD_AUTO);
                featureinfo.setParentChildRulesProcessed(true);
                featureinfo.setExplicitRulesProcessed(true);
                featureinfo.setRefFeatureRulesProcessed(true);
                queue.addFeatureInfo(featureinfo);
            }
        }

        RootIUTypeID[] installedRefRootIDs = iuTypeDB
                .getAggregatedRootIUTypeIDs((RootIUTypeID) instance.getIUTypeID());
        for (int i = 0; i < installedRefRootIDs.length; i++) {

            FeatureInfoQueue refqueue = queueStore
                    .getQueue(installedRefRootIDs[i]);
            // Unlike the add and remove defaults, an aggregated root without a queue in the store
            // is skipped instead of dereferenced.
            if (refqueue != null) {
                List installedRefRootFeatures = (List) installedFeaturesMap
                        .get(installedRefRootIDs[i]);

                for (int j = 0; j < installedRefRootFeatures.size(); j++) {
                    FeatureIUTypeID featuretypeid = (FeatureIUTypeID) installedRefRootFeatures
                            .get(j);

                    if (IUInstanceTreeFacade.isValidFeature(
                            installedRefRootIDs[i], 
                            featuretypeid.getID(), runtime)) {

                        FeatureInfo featureinfo = new FeatureInfo(
                                featuretypeid.getName(), featuretypeid.getID(),
                                installedRefRootIDs[i]);
                        featureinfo.setInstalled(true);
                        featureinfo.setChangeable(false);
                        featureinfo
                                .setPresentState("Selected");
                        featureinfo.setProcessRules(false);
                        featureinfo.setVisited(true);
                        featureinfo
                                .setSelectionMethod(SelectionMethod.METHOD_AUTO);
                        featureinfo.setParentChildRulesProcessed(true);
                        featureinfo.setExplicitRulesProcessed(true);
                        featureinfo.setRefFeatureRulesProcessed(true);
                        refqueue.addFeatureInfo(featureinfo);
                    }
                }
            }
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    private void applyDefaultSelection(RootIUTypeID rootid)
            throws IURegException, SIException {

        final String METHOD = "applyDefaultSelection";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        // At most one branch runs; an operation outside these four queues no defaults.
        if (operation.equals(CMOperationType.OPERATION_INITIAL_CREATE)) {

            applyDefaultSelectionInitialCreate(rootid);

        } else if (operation
                .equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_ADD)) {

            applyDefaultSelectionFeatureAdd(rootid);

        } else if (operation
                .equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)) {

            applyDefaultSelectionFeatureRemove(rootid);

        } else if (operation.equals(CMOperationType.OPERATION_UPDATE)) {

            applyDefaultSelectionUpdate(rootid);
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    private void applyUserSpecifiedSelection(RootIUTypeID rootid,
            InputSelections selections) throws FeatureRuleViolationException,
            IURegException {

        final String METHOD = "applyUserSpecifiedSelection";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        // Computed for every root, though only the top-level branches use it.
        List requiredFeatureIDs = IUInstanceTreeFacade
                .getRequiredFeatureIDStringList(rootid, runtime);

        if (operation.equals(CMOperationType.OPERATION_INITIAL_CREATE)) {

            if (rootid.equals(toplevelRootID)) {

                FeatureInfoQueue queue = queueStore.getQueue(rootid);
                InputSelection[] selectionArr = selections.getSelections();
                for (int i = 0; i < selectionArr.length; i++) {

                    String id = selectionArr[i].getSelectionID();
                    // In initial create, an unknown feature ID is a hard error.
                    if (!IUInstanceTreeFacade.isValidFeature(rootid , id,
                            runtime)) {

                        throw new FeatureSelectionProcessorRuntimeException(
                                CLASSNAME, METHOD, "feature ID " + id
                                        + " is invalid", "invalid_feature_id",
                                new String[] { id });
                    }

                    FeatureIUTypeID featuretypeid = IUInstanceTreeFacade
                            .getFeatureIUTypeIDUsingID(rootid, id, runtime);
                    FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                            .getName(), featuretypeid.getID(), rootid);
                    featureinfo.setInstalled(false);
                    // User choices are queued as not changeable and left unvisited.
                    featureinfo.setChangeable(false);
                    if (selectionArr[i].isSelected()) {
                        featureinfo
                                .setPresentState("Selected");

                    } else {
                        // Deselecting a required feature fails at once with a single-violation
                        // exception, ending the run before auto-selection.
                        if (requiredFeatureIDs.contains(featuretypeid.getID())) {
                            List violationlist = new ArrayList();
                            violationlist
                                    .add(new FeatureRuleViolation(featuretypeid
                                            .getID(), rootid,
                                            FeatureRule.REQUIRED_FEATURE));
                            throw new FeatureRuleViolationException(CLASSNAME,
                                    METHOD,
                                    "required feature cannot be deselected",
                                    "required_feature_deselected",
                                    new String[] { featuretypeid.getID() },
                                    new FeatureRuleViolationList(violationlist));
                        } else {

                            featureinfo
                                    .setPresentState("Deselected");
                        }
                    }
                    featureinfo.setProcessRules(false);
                    featureinfo.setVisited(false);
                    featureinfo.setSelectionMethod(SelectionMethod.METHOD_USER);
                    queue.addFeatureInfo(featureinfo);
                }
            }
        } else if (operation
                .equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_ADD)) {

            if (rootid.equals(toplevelRootID)) {

                FeatureInfoQueue queue = queueStore.getQueue(rootid);
                InputSelection[] selectionArr = selections.getSelections();
                for (int i = 0; i < selectionArr.length; i++) {

                    String id = selectionArr[i].getSelectionID();
                    // In feature add, unlike initial create, an ID that is not a valid feature is
                    // skipped without an error.
                    if (IUInstanceTreeFacade.isValidFeature(rootid , id,
                            runtime)) {
                        FeatureIUTypeID featuretypeid = IUInstanceTreeFacade
                                .getFeatureIUTypeIDUsingID(rootid, id, runtime);
                        FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                                .getName(), featuretypeid.getID(), rootid);
                        // The installed flag comes from the map built at construction, while the
                        // deselect check below asks the type database directly.
                        if (((List) installedFeaturesMap.get(rootid))
                                .contains(featuretypeid)) {
                            featureinfo.setInstalled(true);
                        } else {
                            featureinfo.setInstalled(false);
                        }
                        featureinfo.setChangeable(false);
                        if (selectionArr[i].isSelected()) {
                            featureinfo
                                    .setPresentState("Selected");

                        } else {

                            // Deselecting an installed feature would be a removal, which feature
                            // add does not allow. A required feature that is not installed cannot
                            // be deselected either.
                            if (iuTypeDB.isFeatureInstalled(featuretypeid)) {
                                List violationlist = new ArrayList();
                                violationlist
                                        .add(new FeatureRuleViolation(
                                                featuretypeid.getID(), rootid,
                                                FeatureRule.INCREMENTAL_FEATURE_ADD_CANNOT_DESELECT_INSTALLED_FEATURE));
                                throw new FeatureRuleViolationException(
                                        CLASSNAME,
                                        METHOD,
                                        "deselecting an already installed feature on incremental feature add operation",
                                        "deselecting_installed_feature_on_IncrementalFeatureAdd",
                                        new String[] { featuretypeid.getID() },
                                        new FeatureRuleViolationList(violationlist));
                            } else {
                                if (requiredFeatureIDs.contains(featuretypeid
                                        .getID())) {
                                    List violationlist = new ArrayList();
                                    violationlist
                                            .add(new FeatureRuleViolation(
                                                    featuretypeid.getID(),
                                                    rootid,
                                                    FeatureRule.REQUIRED_FEATURE));
                                    throw new FeatureRuleViolationException(
                                            CLASSNAME,
                                            METHOD,
                                            "required feature cannot be deselected",
                                            "required_feature_deselected",
                                            new String[] { featuretypeid
                                                    .getID() },
                                            new FeatureRuleViolationList(
                                                    violationlist));
                                } else {
                                    featureinfo
                                            .setPresentState("Deselected");
                                }
                            }
                        }
                        featureinfo.setProcessRules(false);
                        featureinfo.setVisited(false);
                        featureinfo.setSelectionMethod(SelectionMethod.METHOD_USER);
                        queue.addFeatureInfo(featureinfo);
                    }
                }
            }
        } else if (operation
                .equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)) {

            if (rootid.equals(toplevelRootID)) {

                FeatureInfoQueue queue = queueStore.getQueue(rootid);
                InputSelection[] selectionArr = selections.getSelections();
                for (int i = 0; i < selectionArr.length; i++) {

                    String id = selectionArr[i].getSelectionID();
                    if (IUInstanceTreeFacade.isValidFeature(rootid , id,
                            runtime)) {
                        FeatureIUTypeID featuretypeid = IUInstanceTreeFacade
                                .getFeatureIUTypeIDUsingID(rootid, id, runtime);
                        FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                                .getName(), featuretypeid.getID(), rootid);
                        // As in feature add, the installed flag comes from the map built at
                        // construction.
                        if (((List) installedFeaturesMap.get(rootid))
                                .contains(featuretypeid)) {
                            featureinfo.setInstalled(true);
                        } else {
                            featureinfo.setInstalled(false);
                        }
                        featureinfo.setChangeable(false);
                        // In remove, a selected feature is kept only if it is installed; selecting
                        // an uninstalled one would be an add and is rejected.
                        if (selectionArr[i].isSelected()) {
                            if (iuTypeDB.isFeatureInstalled(featuretypeid)) {
                                featureinfo
                                        .setPresentState("Selected");
                            } else {
                                List violationlist = new ArrayList();
                                violationlist
                                        .add(new FeatureRuleViolation(
                                                featuretypeid.getID(),
                                                rootid,
                                                FeatureRule.INCREMENTAL_FEATURE_REMOVE_CANNOT_SELECT_UNINSTALLED_FEATURE));
                                throw new FeatureRuleViolationException(
                                        CLASSNAME,
                                        METHOD,
                                        "required feature cannot be deselected",
                                        "selecting_uninstalled_feature_on_IncrementalFeatureRemove",
                                        new String[] { featuretypeid.getID() },
                                        new FeatureRuleViolationList(
                                                violationlist));
                            }

                        } else {
                            // A required feature cannot be deselected even in a remove.
                            if (requiredFeatureIDs.contains(featuretypeid
                                    .getID())) {
                                List violationlist = new ArrayList();
                                violationlist
                                        .add(new FeatureRuleViolation(
                                                featuretypeid.getID(),
                                                rootid,
                                                FeatureRule.REQUIRED_FEATURE));
                                throw new FeatureRuleViolationException(
                                        CLASSNAME,
                                        METHOD,
                                        "required feature cannot be deselected",
                                        "required_feature_deselected",
                                        new String[] { featuretypeid.getID() },
                                        new FeatureRuleViolationList(
                                                violationlist));
                            } else {
                                featureinfo
                                        .setPresentState("Deselected");
                            }
                        }
                        featureinfo.setProcessRules(false);
                        featureinfo.setVisited(false);
                        featureinfo.setSelectionMethod(SelectionMethod.METHOD_USER);
                        queue.addFeatureInfo(featureinfo);
                    }
                }
            }
        } else if (operation.equals(CMOperationType.OPERATION_UPDATE)) {
            if (rootid.equals(toplevelRootID)) {
                // Update accepts no selections at all; any entry is an error.
                if (selections.getSelections().length > 0) {
                    throw new FeatureSelectionProcessorRuntimeException(
                            CLASSNAME,
                            METHOD,
                            "input selections cannot be specified for an update operation",
                            "InputSelections_not_allowed_on_Update");
                }
            }
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Completes the queue: every feature of the root that no earlier step queued is added as
     * deselected, changeable and visited, with METHOD_NONE. The exported queue then covers every
     * feature. For example, with features A, B and C and only A queued so far, B and C are added
     * as deselected.
     */
    private void applyUnvisitedFeatures(RootIUTypeID rootid) {

        final String METHOD = "applyUnvisitedFeatures";
        logger.traceEntry(CLASSNAME, METHOD, rootid);

        FeatureInfoQueue fqueue = queueStore.getQueue(rootid);

        List featuretypeIDs = IUInstanceTreeFacade.getAllFeatureIUTypeIDs(
                rootid, runtime);
        Iterator itr = featuretypeIDs.iterator();

        while (itr.hasNext()) {
            FeatureIUTypeID featuretypeid = (FeatureIUTypeID) itr.next();
            // Presence is checked by feature ID string, so an entry placed by any earlier step is
            // left as it is.
            if (!fqueue.featureExistsInQueue(featuretypeid.getID())) {

                FeatureInfo featureinfo = new FeatureInfo(featuretypeid
                        .getName(), featuretypeid.getID(), rootid);
                featureinfo.setInstalled(false);
                featureinfo.setChangeable(true);
                featureinfo
                        .setPresentState("Deselected");
                featureinfo.setProcessRules(false);
                featureinfo.setVisited(true);
                featureinfo.setSelectionMethod(SelectionMethod.METHOD_NONE);
                fqueue.addFeatureInfo(featureinfo);
            }
        }

        logger.traceExit(CLASSNAME, METHOD);

    }

    /**
     * Updates the feature items in the IU instance trees and validates the
     * queue store using the feature selection validator.
     */

    private void validateQueueStore() throws FeatureRuleViolationException,
            SIException {

        final String METHOD = "validateQueueStore";
        logger.traceEntry(CLASSNAME, METHOD);

        // Guarded so the queue store's string form is built only when maximum debug tracing is on.
        if (logger.isLogging(LogUtil.DEBUG_MAX)) {
            logger.trace1(CLASSNAME, METHOD,
                    "Validating the queue store -> " + queueStore);
        }

        // The queue states are pushed into the instance trees first; the validator below is passed
        // no queue data directly.
        IUInstanceTreeFacade.updateIUInstanceTrees(queueStore, operation,
                runtime);

        // call feature selectionValidator
        IUProcessor iuproc = runtime.getIUProcessor();
        // The product level is set on the processor's validator on every call, before validation.
        iuproc.getFeatureSelectionValidator().setProductLevel("1.2.2");

        // Only remove passes a third argument: the installed features of all roots.
        if (operation.equals(CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE)) {
            iuproc.getFeatureSelectionValidator().validate(
                    iuproc.getRootIUTypeID().getRootTypeID(),
                    operation,
                    getAllInstalledFeatures());
        } else {
            iuproc.getFeatureSelectionValidator().validate(
                    iuproc.getRootIUTypeID().getRootTypeID(),
                    operation);
        }


    }

    /**
     * Helper method which returns all installed features for all top level and
     * reference IUs combined together
     */

    private FeatureIUTypeID[] getAllInstalledFeatures() {

        // Concatenates the installed lists of all roots. The order follows HashMap key iteration
        // and is therefore unspecified, and a feature listed under two roots appears twice.
        List completeList = new ArrayList();
        Iterator itr = installedFeaturesMap.keySet().iterator();
        while (itr.hasNext()) {

            List featuretypeidList = (List) installedFeaturesMap
                    .get((RootIUTypeID) itr.next());
            completeList.addAll(featuretypeidList);
        }

        return (FeatureIUTypeID[]) completeList.toArray(new FeatureIUTypeID[completeList.size()]);
    }

    /**
     * Helper method that determines the type of operation based on the
     * selections specified and DD/instance used to invoke FSP
     */

    private void determineCMOperationType(InputSelections iSelections)
            throws IURegException, InvalidInputSelectionException {

        String METHOD = "determineCMOperationType";
        logger.traceEntry(CLASSNAME, METHOD);

        // No instance means initial create, whatever the selections. With an instance and
        // selections, a passed descriptor whose root IU has a fix, incremental or full identity is
        // rejected; otherwise the selections decide between add and remove. With an instance and
        // no selections, the result is update if a descriptor was passed, and an error otherwise.
        if (instance != null) {

            if (iSelections.getSelections().length > 0) {

                if (dd_passed_in) {

                    if (iudd.getRootIU().getFixIdentity() != null
                            || iudd.getRootIU().getIdentity()
                                    .getIncremental() != null
                            || iudd.getRootIU().getIdentity().getFull() != null) {

                        // Only the first selection's ID is reported in the message.
                        throw new InvalidInputSelectionException(
                                CLASSNAME,
                                "determineCMOperationType",
                                "input selections not allowed for an update or fix operation",
                                "InputSelections_not_allowed_on_Update_or_Fix",
                                new String[] { iSelections.getSelections()[0]
                                        .getSelectionID() });

                    } else {

                        setIncrementalOperation(iSelections);
                    }

                } else {

                    setIncrementalOperation(iSelections);
                }

            } else {
                if (dd_passed_in) {

                    // something changing other than Selections
                    operation = CMOperationType.OPERATION_UPDATE;

                } else {

                    logger.trace(1, CLASSNAME,
                            "determineCMOperationType",
                            "unable to determine change operation");
                    throw new FeatureSelectionProcessorRuntimeException(
                            CLASSNAME,
                            "determineCMOperationType",
                            "unable to determine change operation",
                            "cannot_determine_operation");

                }

            }

        } else { // instance == null

            // Initial Create
            operation = CMOperationType.OPERATION_INITIAL_CREATE;
        }

    }

    private void setIncrementalOperation(InputSelections iSelections)
            throws IURegException, InvalidInputSelectionException {

        String METHOD = "setIncrementalOperation";

        InputSelection[] selections = iSelections.getSelections();

        int option = 0;

        // Every ID must be a valid feature of the top-level root; a single invalid ID aborts the
        // call.
        for (int i = 0; i < selections.length; i++) {
            if (!IUInstanceTreeFacade.isValidFeature(toplevelRootID ,
                    selections[i].getSelectionID(), runtime)) {

                throw new FeatureSelectionProcessorRuntimeException(
                        CLASSNAME, METHOD, "feature ID "
                                + selections[i].getSelectionID()
                                + " is invalid", "invalid_feature_id",
                        new String[] { selections[i].getSelectionID() });
            }
            // Selecting an installed feature or deselecting an uninstalled one changes nothing and
            // yields the weak codes 2 and 4. Selecting an uninstalled feature gives 1, and
            // deselecting an installed one gives 3.
            if (selections[i].isSelected()) {
                if (isFeatureAlreadyInstalled(selections[i])) {
                    option = setOption(option, addFeatureChangeable);
                } else {
                    option = setOption(option, addFeature);
                }
            } else {
                if (isFeatureAlreadyInstalled(selections[i])) {
                    option = setOption(option, removeFeature);
                } else {
                    option = setOption(option, removeFeatureChangeable);
                }
            }
        }

        // Weak codes still decide a direction. A call whose only selection reselects an installed
        // feature ends as add, and one that only deselects an uninstalled feature ends as remove.
        if (option == addFeatureChangeable || option == addFeature) {
            operation = CMOperationType.OPERATION_INCREMENTAL_FEATURE_ADD;
        }

        if (option == removeFeatureChangeable || option == removeFeature) {
            operation = CMOperationType.OPERATION_INCREMENTAL_FEATURE_REMOVE;
        }

        if (operation == null) {
            operation = CMOperationType.OPERATION_UPDATE;
        }
    }

    /**
     * Null before the first validation call has reached determineCMOperationType.
     */
    CMOperationType getCMOperationType() {
        return this.operation;
    }

    /**
     * Resolves the selection ID through the descriptor and asks the type database whether that
     * feature is installed.
     */
    private boolean isFeatureAlreadyInstalled(InputSelection selection)
            throws IURegException {

        boolean isInstalled = false;
        FeatureIUTypeID featuretypeid = iudd.getFeatureIUTypeID(selection.getSelectionID());

        if (iuTypeDB.isFeatureInstalled(featuretypeid)) {
            isInstalled = true;
        }

        return isInstalled;
    }

    /**
     * Folds one code into the running value. A current value of 0 takes the new code. A weak new
     * code (2 or 4) or a repeat keeps the current value. A strong code (1 or 3) replaces a weak
     * current value, and a strong code meeting the other strong code throws. Examples: 2 then 1
     * gives 1; 2 then 4 stays 2; 1 then 3 throws.
     */
    private int setOption(int currValue, int newStatus) {
        String METHOD = "setOption";
        logger.traceEntry(CLASSNAME, METHOD);

        if (currValue == 0) {
            currValue = newStatus;
        } else {
            // Empty branch: the current value is kept.
            if (newStatus == addFeatureChangeable
                    || newStatus == removeFeatureChangeable
                    || currValue == newStatus) {

            } else if (currValue == addFeatureChangeable
                    || currValue == removeFeatureChangeable) {

                currValue = newStatus;

            } else {
                // Adding and removing features in the same call is refused.
                throw new FeatureSelectionProcessorRuntimeException(CLASSNAME,
                        METHOD,
                        "cannot add and remove features in the same change call",
                        "Feature_Add_Remove_not_allowed_on_same_operation");
            }
        }

        logger.traceExit(CLASSNAME, METHOD);
        return currValue;
    }

    /**
     * Returns the descriptor chosen in initializeFSP, which may be the registry's version rather
     * than the one passed in.
     */
    public IUDeploymentDescriptor getIUDeploymentDescriptor() {
        return this.iudd;
    }

    /**
     * Null when the processor was built from a descriptor alone, as for initial create.
     */
    IManagedElement getInstance() {
        return instance;
    }
    IUDDHandle getIuddHandle() {
        return iuddHandle;
    }
}
