/*
 * Builds a BPEL process model through the EMF ProcessFactory from a tree of IU instances, using
 * the change management operation on each node. generateChangePlan puts an outer sequence holding
 * an outer flow on the process given to setProcess. It then hands the nested operation list to
 * generateOperationWorkFlow, which walks it depth first. Each nested list becomes an inner
 * sequence that wraps a flow. Each leaf node that has an operation gets an assign of copy rules
 * and an invoke, plus a link and a variable declaration. For each node, clearHostWsdlAttr and then
 * generateCMOPWorkFlowValues fill the shared hostWsdlAttr with part names, and the non-null ones
 * decide which copy rules are emitted.
 */
package com.ibm.ac.si.cm.workflow;

import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.io.IOException;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.xmlsoap.schemas.ws._2003._03.business.process.Invoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessFactory;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivity;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivityContainer;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;
import org.xmlsoap.schemas.ws._2003._03.business.process.TCopy;
import org.xmlsoap.schemas.ws._2003._03.business.process.TExtensibleElements;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFrom;
import org.xmlsoap.schemas.ws._2003._03.business.process.TInvoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLink;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLink;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSource;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariable;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariables;
import org.xmlsoap.schemas.ws._2003._03.business.process.To;

/**
 * WorkFlowGeneratorImpl generates a BPEL change plan workflow for packaged IU types.
 *
 * <br>
 * <br>
 *
 */
public class WorkFlowGeneratorImpl implements WorkFlowGenerator {

    /**
     ** Hidden constants.
     */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

    /**
     ** Hidden constants.
     */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * A name to identify this object in tracing
     */
    private static final String CLASSNAME = "WorkFlowGeneratorImpl";

    /**
     ** Package's own Logger.
     **
     **/
    private static LogUtil logger = LogUtil.getDefaultInstance("ChangeManager");

    // Define variable factories and reused objects
    private static ProcessFactory BPEL_FACT = ProcessFactory.eINSTANCE;
    /**
     * Target of the whole build. It starts null and must be set through setProcess before
     * generateChangePlan, which reads its variables and then sets its sequence, variables, partner
     * links and name.
     */
    private TProcess process = null;
    private ProcessPackage poPackage = null;
    private TVariables tv = null;
    private TSequence outerSequence = null;
    private TFlow aFlow = null;
    private EList tAnyList = null;
    /**
     * Replaced by a new empty container on every generateChangePlan call, so links from an earlier
     * call are not carried over.
     */
    private TLinks links = null;
    /**
     * generateOperationWorkFlow adds one TLink per emitted node here, level-0 nodes included.
     */
    private EList linkList = null;
    private TVariables vars = null;
    /**
     * Collects one variable declaration per emitted node; the owning vars container is set on the
     * process once the walk has finished.
     */
    private EList varList = null;
    private TPartnerLinks partLnks = null;
    /**
     * Outermost flow. Its child list is the first target list handed to generateOperationWorkFlow,
     * and the operation dispatcher also passes it to the per-operation methods.
     */
    private TFlow outerFlow = null;
    /**
     * Level-0 nodes insert their partner link at index 0 of this list, so the most recent one
     * comes first.
     */
    private EList partnerLinksList = null;
    private TActivityContainer tactCont = null;
    private TActivityContainer innerTactCont = null;
    private EList ciuList = null;

    // fields for use with WorkFlowContext
    private WorkFlowContext wfContext = new WorkFlowContext();
    /**
     * Scratch holder for the WSDL part names of the node being processed. It is reset and refilled
     * for each node, so its contents hold only for that node's copy rules.
     */
    private HostsWsdlAttributes hostWsdlAttr = new HostsWsdlAttributes();
    /**
     * Suffix for inner sequence names. It is incremented before use and is not reset between
     * generateChangePlan calls on the same instance, so numbering continues across calls.
     */
    private int sequenceNumber = 0;
    /**
     * Returned unchanged by each of the per-operation methods below.
     */
    private String strMsg = "Old print value.  Not used";

    /**
     * Read once when the class is initialised; changing the system property later has no effect on
     * debug output.
     */
    private static boolean localDebug = false;

    static {
        // The property value is compared ignoring case, so "TRUE" also enables debugging; any
        // other value or an absent property leaves it off.
        if (System.getProperty("com.ibm.ac.si.workflowgenerator.DEBUG", "false").equalsIgnoreCase("true")) {
            localDebug = true;
        }
    }

    /**
     * Top-level method for generation of a ChangePlan WorkFlow for a CI; this has the top level sequence surrounding the
     * CI Hierarchy
     *
     * @throws WorkFlowException
     *
     */
    public WorkFlowContext generateChangePlan(IUInstanceTree upst, String prefix) throws WorkFlowException {
        logger.traceEntry(CLASSNAME, "generateChangePlan", new Object[] { upst, prefix });
        logger.trace1(CLASSNAME, "generateChangePlan", "--> WorkFlowGeneratorc - Begin Generating Work Flow Plan.");

        // Create the TActivityContainer
        tactCont = BPEL_FACT.createTActivityContainer();
        poPackage = ProcessPackage.eINSTANCE;
        // process must already have been supplied through setProcess, since this is the first
        // place it is dereferenced.
        tv = process.getVariables();
        outerSequence = BPEL_FACT.createTSequence();
        // The outer sequence becomes the top-level activity of the process; everything generated
        // later sits beneath it.
        process.setSequence(outerSequence);
        String ciStrType = null;
        String sequenceName = prefix + " OuterSequence";
        ((TActivity) outerSequence).setName(sequenceName);
        RootTypeID rootIUTypeID = IUInstanceUtils.getRootTypeID(upst);
        // Keyed by sequence name so the context can map this outer sequence to the root IU type;
        // inner sequences register under their own names in createInnerSequence.
        wfContext.setRootIUTypeID(sequenceName, rootIUTypeID);
        aFlow = BPEL_FACT.createTFlow();
        tAnyList = ((TExtensibleElements) outerSequence).getAny();
        links = BPEL_FACT.createTLinks();
        linkList = links.getLink();
        vars = BPEL_FACT.createTVariables();
        varList = vars.getVariable();
        partLnks = BPEL_FACT.createTPartnerLinks();
        partnerLinksList = partLnks.getPartnerLink();
        // create outer flow
        outerFlow = BPEL_FACT.createTFlow();
        ((TActivity) outerFlow).setName(prefix + " OuterFlow");
        ((TActivity) outerFlow).setSuppressJoinFailure("no");
        TActivity activity = BPEL_FACT.createTActivity();
        ((TExtensibleElements) activity).getAny();
        // The outer flow is the only child the outer sequence receives, so every generated
        // activity ends up inside this flow or one of its nested sequences.
        tAnyList.add(outerFlow);
        ciuList = ((TExtensibleElements) outerFlow).getAny();

        // Translate the dependency graph in the List of IUs into a WorkFlow
        String operationName = null;
        // The walk throws WorkFlowException for Verify or Repair nodes. That exception leaves this
        // method with the outer sequence already set on the process but without variables, partner
        // links or a name.
        generateOperationWorkFlow(IUInstanceUtils.getNestedOperationListFromTree(upst, prefix),
                ((TExtensibleElements) outerFlow).getAny());
        // Attached only after the walk, because the walk is what fills varList and
        // partnerLinksList.
        process.setVariables(vars);
        process.setPartnerLinks(partLnks);
        process.setName(prefix + " packaged IU Process");

        // The same WorkFlowContext object collects every root type registration and is returned to
        // the caller with the process in it.
        wfContext.setProcess(process);
        logger.trace1(CLASSNAME, "generateChangePlan", "--> WorkFlowGeneratorc - Begin Generating Work Flow Plan.");
        logger.traceExit(CLASSNAME, "generateChangePlan", wfContext);
        return wfContext;
    }

    /**
     * Sets the host WSDL attributes for the given change management operation; Verify and Repair are not supported
     * and raise a WorkFlowException.
     *
     */
    private void generateCMOPWorkFlowValues(List tree, String cmopStr) throws WorkFlowException {
        // The useful result of this method is the state it leaves in hostWsdlAttr, which
        // generateOperationWorkFlow reads right after the call.
        String cmopReturn = "Not initialized";

        // The checks are separate ifs, not an else chain. Exactly one can match a given string,
        // and the comparison ignores case. A string that matches none leaves the attributes as
        // the caller left them, cleared.
        if (cmopStr.equalsIgnoreCase("Install") || cmopStr.equalsIgnoreCase("Create")) {
            // Install and Create share one part set, which includes the rollback parts whose
            // rollback expression is deleteHostedResource.
            cmopReturn = "<flow>\n"
                    + generateCreateWorkFlow(tree, ((TExtensibleElements) outerFlow).getAny()).toString();
        }
        // Delete fills resourceID but no rollback parts.
        if (cmopStr.equalsIgnoreCase("Delete")) {
            cmopReturn = "<flow>\n"
                    + generateDeleteWorkFlow(tree, ((TExtensibleElements) outerFlow).getAny()).toString();
        }
        if (cmopStr.equalsIgnoreCase("Update")) {
            cmopReturn = "<flow>\n"
                    + generateUpdateFixWorkFlow(tree, ((TExtensibleElements) outerFlow).getAny()).toString();
        }
        // Undo fills the same parts as Delete, with UndoHostedResourceUpdate as the invoke
        // operation.
        if (cmopStr.equalsIgnoreCase("Undo")) {
            cmopReturn = "<flow>\n"
                    + generateUndoWorkFlow(tree, ((TExtensibleElements) outerFlow).getAny()).toString();
        }

        if (cmopStr.equalsIgnoreCase("InitialConfigure")) {
            cmopReturn = "<flow>\n"
                    + generateInitialConfigurationWorkFlow(tree, ((TExtensibleElements) outerFlow).getAny()).toString();
        }
        // Thrown before any assign or invoke is built for the node, so the whole walk stops and
        // the exception reaches the caller of generateChangePlan.
        if (cmopStr.equalsIgnoreCase("Verify")) {
            throw new WorkFlowException();
        }
        // Repair is rejected the same way as Verify.
        if (cmopStr.equalsIgnoreCase("Repair")) {
            throw new WorkFlowException();
        }
        // Migrate and Configure both map to the runProgram operation.
        if (cmopStr.equalsIgnoreCase("Migrate") || cmopStr.equalsIgnoreCase("Configure")) {
            cmopReturn = "<flow>\n"
                    + generateMigrateConfigWorkFlow(tree, ((TExtensibleElements) outerFlow).getAny()).toString();
        }

    }

    /**
     * Populates with Create data
     *
     */
    private String generateCreateWorkFlow(List tree, EList targetList) {
        // Sets twelve of the thirteen attributes that gate copy rules, leaving resourceID null, so
        // a Create node's assign gets 12 copies. rollbackExpressionStr is not a part name: it
        // becomes the source expression of the rollbackOperation copy. Each other value is the
        // part name the copy writes, e.g. the mrid copy writes part "mrtype".
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("createHostedResource");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        hostWsdlAttr.setRollbackArtifact("rollbackArtifact");
        hostWsdlAttr.setRollbackOperation("rollbackHostPortOperation");
        hostWsdlAttr.setRollbackExpressionStr("deleteHostedResource");
        return strMsg;

    }

    /**
     * Populates with Delete data
     */
    private String generateDeleteWorkFlow(List tree, EList targetList) {
        // Sets eleven gating attributes (resourceID included, no rollback parts), so a Delete
        // node's assign gets 11 copy rules, and its invoke calls deleteHostedResource.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("deleteHostedResource");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Populates with Undo data
     */
    private String generateUndoWorkFlow(List tree, EList targetList) {
        // Same eleven parts as Delete; only the invoke operation differs.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("UndoHostedResourceUpdate");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Populates with InitialConfiguration data
     */
    private String generateInitialConfigurationWorkFlow(List tree, EList targetList) {
        // Same eleven parts as Delete, with setHostedResourceInitialConfiguration as the invoke
        // operation.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("setHostedResourceInitialConfiguration");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Populates with Verify data
     */
    private String generateVerifyWorkFlow(List tree, EList targetList) {
        // Sets ten gating attributes. Unlike the Delete set, physicalTarget is not among those
        // assigned here.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("verifyHostedResource");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Populates with CommitArtifacts data
     */
    private String generateCommitWorkFlow(List tree, EList targetList) {
        // This set uses "mrid" as the mrid part name where the other operations use "mrtype", and
        // it sets no artifact, artifactType or variables parts.
        hostWsdlAttr.setMrid("mrid");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setOperation("commitHostedResourceUpdate");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Populates with UpdateFix data
     */
    private String generateUpdateFixWorkFlow(List tree, EList targetList) {
        // Sets all thirteen gating attributes, so an Update node's assign gets 13 copy rules. Its
        // rollbackOperation copy takes UndoHostedResourceUpdateRollback as its source expression.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("updateHostedResource");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        hostWsdlAttr.setRollbackArtifact("rollbackArtifact");
        hostWsdlAttr.setRollbackExpressionStr("UndoHostedResourceUpdateRollback");
        hostWsdlAttr.setRollbackOperation("rollbackHostPortOperation");
        return strMsg;

    }

    /**
     * Populates with Repair data
     */
    private String generateRepairWorkFlow(List tree, EList targetList) {
        // Same eleven parts as Delete, with repairHostedResource as the invoke operation.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setResourceID("resourceID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("repairHostedResource");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Populates with MigrateConfig data
     */
    private String generateMigrateConfigWorkFlow(List tree, EList targetList) {
        // Sets ten gating attributes, without resourceID or rollback parts, and the invoke calls
        // runProgram.
        hostWsdlAttr.setMrid("mrtype");
        hostWsdlAttr.setPhysicalTarget("physicalTarget");
        hostWsdlAttr.setRequestID("requestID");
        hostWsdlAttr.setArtifact("artifact");
        hostWsdlAttr.setArtifactType("artifactType");
        hostWsdlAttr.setVariables("variables");
        hostWsdlAttr.setOperation("runProgram");
        hostWsdlAttr.setIUTypeID("iuTypeID");
        hostWsdlAttr.setInstanceID("instanceID");
        hostWsdlAttr.setLifeCycleOperation("lifeCycleOperation");
        hostWsdlAttr.setUndoable("undoable");
        return strMsg;

    }

    /**
     * Helper routine creates a subsequence and adds it to the one-level higher WorkFlow return the EList for that inner
     * sequence.
     *
     * @param targetList
     *            is where the new sequence is to be inserted into the WorkFlow.
     * @param inst
     *            is the nested list of IU instances the new sequence represents.
     * @param strMsgTmp
     *            is the prefix used for the names of the new sequence and flow.
     *
     */
    private EList createInnerSequence(EList targetList, List inst, String strMsgTmp) {
        // this is passed the ArrayList which represents the sequence for this particular CI
        String strCmT = null;
        // The sequence wraps a flow, so the children of the sublist become parallel branches of
        // that flow inside their own sequence.
        String strItuTypeId = null;
        String strPortName = null;
        TSequence aSeq = BPEL_FACT.createTSequence();
        // Pre-increment, so with prefix "Install" and a counter at 0 the first name is "Install
        // InnerSequence1". strMsgTmp is the caller's latest operation string, not the prefix given
        // to generateChangePlan.
        String sequenceName = strMsgTmp + " InnerSequence" + ++sequenceNumber;
        ((TActivity) aSeq).setName(sequenceName);
        List list = ((TExtensibleElements) aSeq).getAny();

        // inst must be non-empty; the root type of the sublist is taken from its first element.
        RootTypeID rootIUTypeID = IUInstanceUtils.getRootTypeID(inst.get(0));
        wfContext.setRootIUTypeID(sequenceName, rootIUTypeID);

        // The new sequence becomes a sibling of the other activities in the enclosing target list.
        targetList.add(aSeq);
        // This local shadows the aFlow field; the field is left untouched.
        TFlow aFlow = BPEL_FACT.createTFlow();
        ((TActivity) aFlow).setName(strMsgTmp + " InnerFlow");
        ((TActivity) aFlow).setSuppressJoinFailure("no");
        list.add(aFlow);
        // The caller adds the sublist's activities to this list, nesting them under the new flow.
        return ((TExtensibleElements) aFlow).getAny();
    }

    /**
     * Returns the given indexes as a comma-separated string.
     */
    private String printIndex(int[] curIndex) {
        // Joins the values with ", ", e.g. {3, 0, 7} gives "3, 0, 7"; an empty array gives an
        // empty result.
        String retMsg = "";
        for (int ii = 0; ii < curIndex.length; ii++) {
            // The first value makes the text non-empty, so every later value gets the separator.
            if (retMsg.length() == 0) {
                retMsg += curIndex[ii];
            } else {
                retMsg += ", " + curIndex[ii];
            }
        }
        return retMsg;
    }

    /**
     * Given the IU Instance tree, generates a list of Install Operations that need to be run for Installation This DFS
     * walks over the nodes as they are stored on the underlying ArrayList
     */
    private String generateOperationWorkFlow(List inst, EList targetList) throws WorkFlowException {
        boolean bSkipProcess = false;
        String retstr = null;
        int level = 0;
        int x = 0;
        int index = 0;
        String lastRootNode = null;
        String cmopStr = null;
        String strCmT = null;
        String strPortName = null;
        // Elements are handled in list order, which is the order their activities are appended to
        // targetList.
        for (index = 0; index < inst.size(); index++) {
            // get sublist of children for this node
            List curList = IUInstanceUtils.getSubTree(inst.get(index));

            // A non-null subtree marks the element as a nested list rather than a leaf node.
            if (curList != null) {
                // if it is a nested list, then call createInnerSequence and pass in the nested List
                debug("  Going down into a sublist.");
                // cmopStr is the operation of the latest leaf seen earlier in this same list, or
                // null if none, and it only names the new sequence and flow. The recursive call
                // has its own locals, so its operation strings do not flow back into this loop.
                generateOperationWorkFlow(curList, createInnerSequence(targetList, curList, cmopStr));
                // call to generateWorkFlow with nestedList and new EList
            } else {
                // if it is a node, get the action attribute and
                cmopStr = IUInstanceUtils.getCMOPstrFromNode(inst.get(index));
                debug("  Current IU command is: " + cmopStr);
                // A leaf without an operation yields nothing: no assign, invoke, link or variable.
                if (cmopStr != null) {
                    // Clearing before the per-operation fill keeps the attributes it resets, such
                    // as the rollback parts left by an Update node, from producing copy rules for
                    // this node.
                    clearHostWsdlAttr();
                    // May throw WorkFlowException for Verify or Repair, which ends the whole walk.
                    generateCMOPWorkFlowValues(inst, cmopStr);

                    // A skipped node still has its attributes filled above, but nothing for it is
                    // added to the workflow.
                    bSkipProcess = IUInstanceUtils.isSkipProcess(inst.get(index));
                    // If the isSkipProcess flag is true, then do not build the activity into the workflow
                    if (bSkipProcess == false) {
                        // get the level attribute
                        level = IUInstanceUtils.getLevel(inst.get(index));
                        IUInstanceUtils.getBreadthLevel(inst.get(index));
                        // stop if the node is missing
                        if (inst.get(index) == null) {
                            return "";
                        }
                        // Marks that at least one node got this far; otherwise the method returns
                        // null.
                        retstr = "";
                        String strObj = null;
                        ((CorporateLevelLogger) Utilities.instance().getLogger())
                                .entry(Level.DEBUG_MAX, this, "generateWorkFlow", "\r\n"
                                        + IUInstanceUtils.getNodeSpecificName(inst.get(index)) + " :  "
                                        + IUInstanceUtils.getNodeElement(inst.get(index)));
                        // This name forms the message variable, the invoke name and the link names
                        // for the node.
                        String cmName = IUInstanceUtils.getNodeSpecificName(inst.get(index));
                        TLink linkBlock = BPEL_FACT.createTLink();

                        // If the node has an installable (assignable) processor, then generate an assign to gather
                        //   the invocation values
                        boolean assign = IUInstanceUtils.isAssignRequired(inst.get(index));
                        // Without an assign there is no invoke either, yet the namespace, partner
                        // link, link and variable steps below still run for the node.
                        if (assign) {

                            TAssign assignBlock = BPEL_FACT.createTAssign();
                            Invoke invoke = BPEL_FACT.createInvoke();
                            List copy = assignBlock.getCopy();
                            TCopy copyRule;
                            TFrom from;
                            To to;

                            // Each block adds one copy only when its part name is set. Every copy
                            // targets the same message variable, cmopStr_cmName (e.g.
                            // Install_db2), and the copies differ only in part and source
                            // expression.
                            if (hostWsdlAttr.getMrid() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                strPortName = IUInstanceUtils.getTargetType(inst.get(index));
                                from.setExpression(strPortName);
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getMrid());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            // The request ID source is the fixed expression "TBD" rather than a
                            // value from the node.
                            if (hostWsdlAttr.getRequestID() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                from.setExpression("TBD");
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getRequestID());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            // The resource ID source is also the fixed expression "TBD".
                            if (hostWsdlAttr.getResourceID() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                from.setExpression("TBD");
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getResourceID());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getArtifact() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                // The artifact source is the node's artifact ID; strCmT is reused
                                // as scratch by later blocks.
                                strCmT = IUInstanceUtils.getArtifactId(inst.get(index));
                                from.setExpression(strCmT);
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getArtifact());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getArtifactType() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                from.setExpression("''");
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getArtifactType());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getVariables() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                strCmT = IUInstanceUtils.getVariableStr(inst.get(index));
                                from.setExpression(strCmT);
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getVariables());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getIUTypeID() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                // The node's IU type ID, written as text through toString.
                                from.setExpression(IUInstanceUtils.getIUTypeID(inst.get(index)).toString());
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getIUTypeID());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getInstanceID() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                from.setExpression(IUInstanceUtils.getInstanceID(inst.get(index)).toString());
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getInstanceID());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getLifeCycleOperation() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                // The node's operation is read again here, giving the same text as
                                // cmopStr.
                                from.setExpression(IUInstanceUtils.getCMOPstrFromNode(inst.get(index)).toString());
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getLifeCycleOperation());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getUndoable() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                boolean undo = IUInstanceUtils.getCMOPUndoableFromNode(inst.get(index));
                                // The boolean is written as the literal expression "true" or
                                // "false".
                                from.setExpression((undo ? "true" : "false"));
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getUndoable());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getRollbackArtifact() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                strCmT = IUInstanceUtils.getRollbackArtifactId(inst.get(index));
                                from.setExpression(strCmT);
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getRollbackArtifact());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getRollbackOperation() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                // Unlike the other copies, the source here comes from the
                                // operation, not the node: for Create it is deleteHostedResource.
                                strCmT = hostWsdlAttr.getRollbackExpressionStr();
                                from.setExpression(strCmT);
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getRollbackOperation());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            if (hostWsdlAttr.getPhysicalTarget() != null) {
                                copyRule = BPEL_FACT.createTCopy();
                                from = BPEL_FACT.createTFrom();
                                to = BPEL_FACT.createTo();
                                // The physical target value comes from the node, while the part
                                // name comes from hostWsdlAttr.
                                strPortName = IUInstanceUtils.getPhysicalTarget(inst.get(index));
                                from.setExpression(strPortName);
                                to.setVariable(cmopStr + "_" + cmName);
                                to.setPart(hostWsdlAttr.getPhysicalTarget());
                                copyRule.setFrom(from);
                                copyRule.setTo(to);
                                copy.add(copyRule);
                            }
                            // The assign is appended to the target list ahead of the invoke that
                            // reads the same variable.
                            targetList.add(assignBlock);

                            // This next set of statements fill the attributes for the invocation
                            if (hostWsdlAttr.getOperation() != null) {
                                ((TInvoke) invoke).setOperation(hostWsdlAttr.getOperation());
                            }
                            ((TInvoke) invoke).setInputVariable(cmopStr + "_" + cmName);
                            ((TInvoke) invoke).setPartnerLink("os");
                            ((TActivity) invoke).setName(cmopStr + "_" + cmName);
                            ((TActivity) invoke).setJoinCondition("1.0&gt;0");
                            // The link name joins the node with its root node, matching the
                            // declared link. For node db2 and root os1 it becomes "db2_to_os1".
                            TSource tSrc = BPEL_FACT.createTSource();
                            tSrc.setLinkName(
                                    cmName + "_to_" + IUInstanceUtils.getRootNodeName(inst.get(index)));
                            List sourceList = ((TActivity) invoke).getSource();
                            // Only nodes below level 0 act as link sources; a level-0 invoke gets
                            // no source, although a link with that name is still declared below.
                            if (level > 0) {
                                sourceList.add(tSrc);
                            }

                            // Finished creating the partner linking representation; add it to the tree
                            targetList.add(invoke);

                        }
                        String partnerRole;
                        // Runs for every emitted node; both calls set the same single-valued
                        // feature, so the namespace left on the process is
                        // tns:OperatingSystemMRID.
                        process.eSet(poPackage.getTProcess_TargetNamespace(), "cm:workflow");
                        process.eSet(poPackage.getTProcess_TargetNamespace(), "tns:OperatingSystemMRID");

                        // Only level-0 nodes add a partner link named "os", the name every invoke
                        // uses; two level-0 nodes give two entries with that name.
                        if (level == 0) {
                            TPartnerLink partLnk = BPEL_FACT.createTPartnerLink();

                            partLnk.setName("os");
                            partnerRole = IUInstanceUtils.getPartnerRole(inst.get(index));
                            partLnk.setPartnerRole(partnerRole);
                            partLnk.setMyRole("");

                            partnerLinksList.add(0, partLnk);
                            // Reattaches the same container each time; generateChangePlan attaches
                            // it again after the walk.
                            process.setPartnerLinks(partLnks);
                        }
                        // Add links to this CI Data; this is used to express the source of each Operation
                        linkBlock.setName(cmName + "_to_" + IUInstanceUtils.getRootNodeName(inst.get(index)));
                        // Added for every emitted node, whether or not its invoke was given a
                        // matching source.
                        linkList.add(linkBlock);

                        //  Now fill in the variable declaration pieces
                        TVariable vd = BPEL_FACT.createTVariable();
                        String variableName;
                        // For a level 2 node db2 with Install this gives "Install_db2"; a level-0
                        // node is named after its root node instead of its own name.
                        if (level > 0) {
                            variableName = cmopStr + "_" + cmName;
                            vd.setName(variableName);
                        } else {
                            variableName = cmopStr + "_" + IUInstanceUtils.getRootNodeName(inst.get(index));
                            vd.setName(variableName);
                        }
                        varList.add(vd);

                    }
                }

            }
        }
        // null if no node reached the emit step, otherwise an empty string.
        return retstr;
    }

    private void clearHostWsdlAttr() {
        // Nulls the attributes listed here so that the per-operation method called next decides
        // which copy rules the node gets.
        hostWsdlAttr.setArtifact(null);
        hostWsdlAttr.setArtifactType(null);
        hostWsdlAttr.setMrid(null);
        hostWsdlAttr.setOperation(null);
        hostWsdlAttr.setRequestID(null);
        hostWsdlAttr.setResourceID(null);
        hostWsdlAttr.setVariables(null);
        hostWsdlAttr.setIUTypeID(null);
        hostWsdlAttr.setInstanceID(null);
        hostWsdlAttr.setUndoable(null);
        hostWsdlAttr.setLifeCycleOperation(null);
        hostWsdlAttr.setRollbackArtifact(null);
        hostWsdlAttr.setRollbackOperation(null);
        hostWsdlAttr.setRollbackExpressionStr(null);
    }

    /**
     * Logs the exception, prints its stack trace, then always throws a RuntimeException, so this
     * method never returns normally.
     */
    private static void handleException(IOException e) {
        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "WorkFlowGeneratorImpl",
                "handleException", "\r\n" + "e:" + e);
        e.printStackTrace();
        throw new RuntimeException("Test halted");
    }

    /**
     * @return Returns the process.
     */
    public TProcess getProcess() {
        return process;
    }

    /**
     * @param process
     *            The process to set.
     */
    public void setProcess(TProcess process) {
        // Must be called before generateChangePlan, which builds into this object rather than
        // creating one.
        this.process = process;
    }

    /**
     * @return Returns the wfContext.
     */
    public WorkFlowContext getWfContext() {
        return wfContext;
    }

    /**
     * @param wfContext
     *            The wfContext to set.
     */
    public void setWfContext(WorkFlowContext wfContext) {
        // Later generateChangePlan calls fill and return this new context; registrations made
        // earlier stay in the previous object.
        this.wfContext = wfContext;
    }

    /**
     * Writes to both the trace log and standard output, and only while the debug system property
     * was set at class load.
     */
    private void debug(String message) {
        if (localDebug) {
            logger.trace2(CLASSNAME, "[WFG Debug]  ", message);
            System.out.println("[WFG Debug]  " + message);
        }
    }

}
