package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Observable;

/**
 * This controller performs a lifecycle WSDL operation on a touchpoint
 * by dispatching it to the matching touchpoint command.<br>
 * <br>
 * An instance of this class is constructed thru a convenience
 * constructor. It is the responisbility of the caller to have extracted
 * all necessary parameters/arguments and pass them into the constructor.
 * callTouchPoint() is then executed in order to run the operation.<br>
 */


public class TouchPointController extends Observable
    implements ITouchPointController {

    /**
     * The copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Return the copyright notice.
     * @return the copyright notice.
     */
    public static String getCopyrightNotice() {
        return COPYRIGHT_NOTICE;
    }


    /**
     * Return the version string.
     * @return String - version number.
     */

    public static String getSccsid() {
        return "please_delete_me";
    }


    /**
     * Return the classname string.
     * @return classname
     */
    public static String getClassname() {
        return CLASSNAME;
    }


    /**
     * Return the static LOGGER.
     * @return LOGGER
     */
    public static LogUtil getLOGGER() {
        return LOGGER;
    }


    /**
     * TouchPointController constructor for ListSoftware wsdlOperation.
     * @param inVariables - The variables used instaed of  the old updID and
     * versionID.
     * @param filter - The filter String to search on.
     */
    public TouchPointController(HashMap inVariables, String filter) {
       // Fills every other field with null or false; the undo, force, media reader and hosts
       // callout settings are not set by this path.
       this(null, inVariables, null, null, "listHostedResources", null,
            false, null, null, null, filter, false, null);
    }


    /**
     * TouchPointController constructor.
     * @param actionID A String representing the actions list ID.
     * @param inVariables The input variable fields.
     * @param outVariables The output variable fields.
     * @param mediaReader The media reader.
     * @param wsdlOperation  Identifies the lifecycle operation to be executed.
     * @param rootTypeId  A TypeID of the virtual resource/instance being
     * executed on.
     * @param undoable  A boolean indicating whether undo should be called
     * at the personality layer.
     * @param hc The hostsCallOut.
     * @param swInstMRID  The managed resource ID for the current SoftwareInstance.
     * @param changeID The change id.
     * @param rt the SIRuntime.
     */
    public TouchPointController(String actionID, HashMap inVariables,
                                HashMap outVariables, IMediaReader mediaReader,
                                String wsdlOperation, RootTypeID rootTypeId,
                                boolean undoable,
                                HostsCallOut hc,
                                String swInstMRID,
                                ChangeID changeID,
                                SIRuntimeInternal rt) {

        // Delegates with a null filter and force false, so this form suits every operation except
        // listing and forced repair.
        this(actionID, inVariables, outVariables, mediaReader, wsdlOperation,
             rootTypeId, undoable, hc, swInstMRID, changeID, null, false, rt);

    }


    /**
     * TouchPointController constructor.
     * @param actionID A String representing the actions list ID.
     * @param inVariables The input variable fields.
     * @param outVariables The output variable fields.
     * @param mediaReader The media reader.
     * @param wsdlOperation  Identifies the lifecycle operation to be executed.
     * @param rootTypeId  A TypeID of the virtual resource/instance being
     * executed on.
     * @param undoable  A boolean indicating whether undo should be called
     * at the personality layer.
     * @param hc The hostsCallOut.
     * @param swInstMRID  The managed resource ID for the current SoftwareInstance.
     * @param changeID The change id.
     * @param filter - The String used to filter the list software on
     * @param force A boolean indicating weather the repair should be
     *        forced or not.
     * @param rt the SIRuntime.
     */
    public TouchPointController(String actionID, HashMap inVariables,
                                HashMap outVariables, IMediaReader mediaReader,
                                String wsdlOperation, RootTypeID rootTypeId,
                                boolean undoable,
                                HostsCallOut hc,
                                String swInstMRID,
                                ChangeID changeID,
                                String filter,
                                boolean force,
                                SIRuntimeInternal rt) {

        final String METHOD = "TouchPointController(String,HashMap,HashMap,IMediaReader,String,RootTypeID,boolean,HostsCallOut,String,ChangeID,String,boolean)";

        // Booleans are boxed because the trace call takes an Object array.
        LOGGER.traceEntry3(CLASSNAME, METHOD, new Object[] { actionID, inVariables, outVariables, mediaReader, wsdlOperation, rootTypeId, new Boolean(undoable), hc, swInstMRID, changeID, filter, new Boolean(force) });

        setActionsID(actionID);
        setVariablesHashMap(inVariables);
        setOutVariablesHashMap(outVariables);
        setMediaReader(mediaReader);
        setWsdlOperation(wsdlOperation);
        setRootTypeID(rootTypeId);
        setUndoable(undoable);
        setHostsCallOut(hc);
        setSWInstMRID(swInstMRID);
        setChangeID(changeID);
        setFilter(filter);
        setForce(force);

        LOGGER.traceExit3(CLASSNAME, METHOD);

    }


    /**
     * Gets the result of a command that returns data.  Callers must first
     * call the callTouchPoint method in order for this to work properly.
     * @return Object - result.
    */
    public Object getResult() {
        return result;
    }


    /**
     * Sets the result, an Object, of a command that returns a result
     * to the caller.
     * @param result an Object of results from a command that has returned some
     * meaningful data to the caller.
     */
    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Gets the actions list ID for the action currently being executed.
     * @return The actions list ID.
     */
    public String getActionsID() {
        return actionsID;
    }


    /**
     * Sets the hosts callout reference.
     * @param hc The hostsCallOut associated with this controller.
     */

    public void setHostsCallOut(HostsCallOut hc) {
        this.hc = hc;
    }


    /**
     * Sets the actions list id associated with this controller.
     * @param actionID The actions ID.
     */

    public void setActionsID(String actionID) {
        this.actionsID = actionID;
    }


    /**
     * Gets the ChangeId associated with the current controller.
     * @return ChangeID - The change id.
     *
     */

    public ChangeID getChangeID() {
        return changeID;
    }


    /**
     * Set the passed changeID to the local changeID.
     * @param changeID The change id.
     */

    public void setChangeID(ChangeID changeID) {
        this.changeID = changeID;
    }


    /**
     * Store the Managed resource id String.
     * @param swInstMRID
     */
    public void setSWInstMRID(String swInstMRID) {
        this.swInstMRID = swInstMRID;
    }

    /**
     * Gets the software instance's managed resource ID.
     * @return String swInstMRID.
     */
    public String getSWInstMRID() {
        return swInstMRID;
    }

    /**
     * Returns the IMediaReader instance.
     * @return IMediaReader
     */
    public IMediaReader getMediaReader() {
        return mediaReader;
    }


    /**
     * Set the local mediaReader value.
     * @param mediaReader The IMediaReader instance.
     */
    public void setMediaReader(IMediaReader mediaReader) {
        this.mediaReader = mediaReader;
    }


    /**
     * Gets the TypeID.
     * @return rootTypeID.
     */
    public RootTypeID getRootTypeID() {
        return rootTypeID;
    }


    /**
     * Sets the local TypeID to the given argument.
     * @param rootTypeID  The TypeID.
     */
    public void setRootTypeID(RootTypeID rootTypeID) {
        this.rootTypeID = rootTypeID;
    }


    /**
     * Gets the In variables instance.
     * @return inVariables  An  hashmap instance.
     */
    public HashMap getVariablesHashMap() {
        return inVariables;
    }


    /**
     * Sets the In  variables  instance.
     * @param inVariables  A hashmap instance.
     */
    public void setVariablesHashMap(HashMap inVariables) {
        this.inVariables = inVariables;
    }


    /**
     * Gets the out variables instance.
     * @return outVariables  An  hashmap instance.
     */
    public HashMap getOutVariablesHashMap() {
        return outVariables;
    }


    /**
     * Sets the out variables  instance.
     * @param outVariables  A hashmap instance.
     */
    public void setOutVariablesHashMap(HashMap outVariables) {
        this.outVariables = outVariables;
    }


    /**
     * Gets the wsdl operation value.
     * @return wsdlOperation
     */
    public String getWsdlOperation() {
        return wsdlOperation;
    }


    /**
     * Sets the wsdlOperation to the given argument,
     * which indicates the WSDL operation to run
     * on the current virtual resource/instance being
     * executed on.
     * @param wsdlOperation  An String representing
     * the WSDL operation to run.
     */
    public void setWsdlOperation(String wsdlOperation) {
        this.wsdlOperation = wsdlOperation;
    }


    /**
     * Gets the undoable value.
     * @return undoable.
     */
    public boolean isUndoable() {
        return undoable;
    }


    /**
     * Sets the undoable boolean.
     * @param undoable A boolean indicating whether undo should be called
     * at the personality layer.
     */
    public void setUndoable(boolean undoable) {
        this.undoable = undoable;
    }


    /**
     * @return force - A boolean telling whether to run the repair forced
     * or non forced.
     */
    public boolean getForce() {
        return force;
    }


    /**
     * @param force - The force value to set to.
     */
    public void setForce(boolean force) {
        this.force = force;
    }


    /**
     * Gets the filter used by the List Software command.
     * @return the filter.
     */
    public String getFilter() {
        return filter;
    }


    /**
     * Set the local filter to the given arg.
     * @param filter the filter String.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }


    /**
     * Runs the touchpoint command matching the current WSDL operation.
     * @throws Exception A general exception.
     */

    public void callTouchPoint() throws Exception {

        final String METHOD = "callTouchPoint";
        LOGGER.traceEntry3(CLASSNAME, METHOD);

        //extract and check the instanceID from the variables
        String instIDString = (String) inVariables.get("instanceID");
        // Only the constructor's validation is wanted here, so the new InstanceID is discarded; a
        // malformed or missing "instanceID" fails before any command is built, and since ac and
        // lsc are still null it is not wrapped or reported to the hosts callout.
        new InstanceID(instIDString);
        // ac and lsc stay null until a command object is constructed, and the catch block below
        // relies on that to tell setup failures from command failures.
        ActionCommand ac = null;
        ListSoftwareCommand lsc = null;

        try {
            // Operation names are matched ignoring case, so "CreateHostedResource" selects the
            // same branch; a null wsdlOperation matches no branch and ends in
            // BadBPELObjectTreeException.
            if ("createHostedResource".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new CreateCommand(changeID, rootTypeID, mediaReader,
                                          actionsID, inVariables,
                                          getSWInstMRID(), hc);

                ac.execute();
                // Only create, update, undo, executeCheck and list set a result; for every other
                // operation getResult keeps whatever was set before, null on a fresh controller.
                setResult(((CreateCommand) ac).getResult());

            } else if ("updateHostedResource".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new UpdateCommand(changeID, rootTypeID, mediaReader,
                                          actionsID, inVariables,
                                          this.getSWInstMRID(), hc,
                                          this.isUndoable());
                ac.execute();
                setResult(((UpdateCommand) ac).getResult());

            } else if ("undoHostedResourceUpdate".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new UndoCommand(changeID, rootTypeID, mediaReader,
                                        actionsID, inVariables,
                                        this.getSWInstMRID(), hc);
                ac.execute();
                setResult(((UndoCommand) ac).getResult());

            } else if ("deleteHostedResource".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new DeleteCommand(changeID, rootTypeID, mediaReader,
                                          actionsID, inVariables,
                                          this.getSWInstMRID(), hc);
                ac.execute();

            } else if ("runProgram".equalsIgnoreCase(wsdlOperation)) {

                // runProgram is used for both configure and migrate
                if ("Configure".equals(inVariables.get("lifeCycleOperation"))) {
                    ac =
                            new ConfigCommand(changeID, rootTypeID, mediaReader,
                                              actionsID, inVariables,
                                              this.getSWInstMRID(), hc);
                } else {
                    ac =
                            new MigrateCommand(changeID, rootTypeID, mediaReader,
                                               actionsID, inVariables,
                                               this.getSWInstMRID(), hc);
                }
                ac.execute();

            } else if ("setHostedResourceInitialConfiguration".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new InitConfigCommand(changeID, rootTypeID, mediaReader,
                                              actionsID, inVariables,
                                              this.getSWInstMRID(), hc);
                ac.execute();

            } else if ("repairHostedResource".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new RepairCommand(changeID, rootTypeID, mediaReader,
                                          actionsID, inVariables,
                                          this.getSWInstMRID(), hc,
                                          this.getForce());
                ac.execute();

            } else if ("commitHostedResourceUpdate".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new CommitCommand(changeID, rootTypeID, mediaReader,
                                          actionsID, inVariables,
                                          this.getSWInstMRID(), hc);
                ac.execute();

            } else if ("verifyHostedResource".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new VerifyCommand(changeID, rootTypeID, mediaReader,
                                          actionsID, inVariables,
                                          this.getSWInstMRID(), hc);
                ac.execute();

            } else if ("executeCheck".equalsIgnoreCase(wsdlOperation)) {

                ac =
                        new ExecuteCheckCommand(rootTypeID, mediaReader,
                                                actionsID, inVariables,
                                                outVariables, hc);
                ac.execute();
                // The result is the same outVariables map that was passed to the command, not a
                // copy, so later changes to it are visible through getResult.
                setResult(outVariables);

            } else if ("listHostedResources".equalsIgnoreCase(wsdlOperation)) {

                String physicalTarget = (String)
                                        inVariables.get("physicalTarget");
                lsc =
                        new ListSoftwareCommand(physicalTarget);
                // The listing is requested and its return value is stored as the result.
                setResult(lsc.querySoftware(this.getFilter()));

            } else {
                //Unknown operation, throw the exception
                throw new BadBPELObjectTreeException();
            }

        } catch (Exception e) {
            // Both null means the failure happened before any command existed: the operation was
            // unknown or a command constructor threw. Only then is the error wrapped in an
            // ActionException and offered to the hosts callout; failures from a constructed
            // command are rethrown unchanged.
            if (ac == null && lsc == null) {

                ActionException actionEx = new ActionException(e);
                // hc is null when the ListSoftware constructor was used, so this call throws
                // NullPointerException in place of the ActionException.
                hc.requestErrorOption(new RequestID(wsdlOperation), actionEx);
                throw actionEx;
            } else {
                throw e;
            }
        }
        // The exit trace is reached only on success; any thrown exception skips it.
        LOGGER.traceExit3(CLASSNAME, METHOD);
    }

    private static LogUtil LOGGER = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
    private static final String CLASSNAME = "TouchPointController";
    private String swInstMRID = null;
    private ChangeID changeID = null;
    private String actionsID = null;
    private HashMap inVariables = null;
    private HashMap outVariables = null;
    private IMediaReader mediaReader = null;
    private String wsdlOperation = null;
    private RootTypeID rootTypeID = null;
    private boolean undoable = false;
    private boolean force = false;
    private HostsCallOut hc = null;
    private String filter = null;
    private Object result = null;

}
