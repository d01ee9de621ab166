package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;

import java.util.HashMap;

/**
 * This is a class representing a work unit that consists of
 * the data needed to setup a TouchPoint Controller.
 */

 public class TouchPointWorkUnit extends WorkUnit {

    /**
     * The copyright notice.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


    // save off the current values being executed
    String actionsID = null;
    HashMap variables = null;
    /**
     * Unlike the other fields, outVariables starts as an empty map, so getOutVariables never
     * returns null unless it is reassigned.
     */
    HashMap outVariables = new HashMap();
    IMediaReader mediaReader = null;
    String wsdlOperation = null;
    RootTypeID rootTypeId = null;
    String instanceID;
    String lifeCycleOperation;
    boolean undoable;
    String rollbackArtifact;
    String rollbackHostPortOperation;
    ChangeManagementOperation cmop;



    /**
     * Constructor.
    * @param actionsID A String representing the action ID.
     * @param variables The variable fields in a HashMap array.
     * @param mediaReader The media reader.
     * @param wsdlOperation  Name of WSDL operation to run.
     * @param rootTypeId  A TypeID of the virtual resource/instance being
     * executed on.
     * @param instanceID  InstanceID that created this TouchPointWorkUnit.
     * @param lifeCyleOperation  LifeCycle operation that created this
     * TouchPointWorkUnit.
     * @param undoable  A boolean indicating whether undo should be called
     * at the personality layer.
     * @param rollbackArtifact  rollback artifact.
     * @param rollbackHostPortOperation  rollback operation.
     */

    public TouchPointWorkUnit(String actionsID, HashMap variables,
                              IMediaReader mediaReader, String wsdlOperation,
                              RootTypeID rootTypeId, String instanceID,
                              String lifeCyleOperation, boolean undoable,
                              String rollbackArtifact,
                              String rollbackHostPortOperation) {
        this.actionsID = actionsID;
        this.variables = variables;
        this.mediaReader = mediaReader;
        this.wsdlOperation = wsdlOperation;
        this.rootTypeId = rootTypeId;
        this.instanceID = instanceID;
        this.lifeCycleOperation = lifeCyleOperation;
        this.undoable = undoable;
        this.rollbackArtifact = rollbackArtifact;
        this.rollbackHostPortOperation = rollbackHostPortOperation;

        // The change management operation is not a constructor argument; it stays null until
        // setCMOP is called.
        this.cmop = null;
    }

    /**
     * Sets the CMOP that created this work unit 
     */
    void setCMOP(ChangeManagementOperation cmop) {
        this.cmop = cmop;
    }
    
    /**
     * Gets the CMOP that created this work unit 
     */
    ChangeManagementOperation getCMOP() {
        return this.cmop;
    }
    
    
    /**
     * Returns the IMediaReader instance.
     * @return IMediaReader.
     */
    public IMediaReader getMediaReader() {
        return mediaReader;
    }

    /**
     *  Set the mediaReader to the given reader.
     * @param mr The media reader.
     */
    protected void setMediaReader(IMediaReader mr) {
        this.mediaReader = mr;
    }

    /**
     * Gets the ActionEntry variables fields.
     * @return HashMap containing the fields of
     * an ActionEntry.
     */
    public HashMap getVariables() {
        return variables;
    }

    /**
     * @return outVariables a HashMap for the output variables.
     */
    public HashMap getOutVariables() {
        return outVariables;
    }

    /**
     * Gets a String representing the WSDL operation to run.
     * @return String representing the WSDL operation.
     */
    public String getWsdlOperation() {
        return wsdlOperation;
    }

    /**
     * Gets a TypeID for the current instance/resource being executed on.
     * @return RootTypeID the TypeID of the current virtual resource/instance.
     */
    public RootTypeID getRootTypeId() {
        return rootTypeId;
    }

    /**
     * Gets the action list ID for the current lifecycle operation being
     * executed on the virtual resource/instance.
     * @return The action list ID.
     */
    public String getActionsID() {
        return actionsID;
    }

    /**
     * Gets the instance ID that created this TouchPointWorkUnit as a String.
     * @return The instance ID String.
     */
    public String getInstanceID() {
        return instanceID;
    }

    /**
     * Gets the lifecycle operation that created this TouchPointWorkUnit.
     * @return The lifecycle operation.
     */
    public String getLifeCycleOperation() {
        return lifeCycleOperation;
    }

    /**
     * Gets the rollback artifact.
     * @return The rollback artifact.
     */
    public String getRollbackArtifact() {
        return rollbackArtifact;
    }

    /**
     * Gets the rollback host port operation.
     * @return The rollback host port operation.
     */
    public String getRollbackHostPortOperation() {
        return rollbackHostPortOperation;
    }

    /**
     * Gets a boolean stating if this lifecycle operation on the instance is 
     * undoable ie supports undo on personality.
     * @return undoable value, true if lifecycle operation is undoable.
     */
    public boolean getUndoable() {
        return undoable;
    }

    /**
     * Formats the object information in a readable manner.
     * @return String containing the formatted object data.
     */
    public String toFullString() {
        // toFullString and toString print the same fields in the same order, but neither includes
        // outVariables or the change management operation.
        return new StringBuffer().append(
                "\nactionsID = ").append(actionsID).append("\nvariables = ").
                                       append(variables).
                                       append("\nmediaReader = ").append(
                                               mediaReader).
                                       append("\nwsdlOperation = ").append(
                                               wsdlOperation).
                                       append("\nrootTypeId = ").append(
                                               rootTypeId).
                                       append("\ninstanceID = ").append(
                                               instanceID).
                                       append("\nlifeCycleOperation = ").append(
                                               lifeCycleOperation).
                                       append("\nundoable = ").append(undoable).
                                       append("\nrollbackArtifact = ").append(
                                               rollbackArtifact).
                                       append(
                                               "\nrollbackHostPortOperation = ").
                                       append(
                                               rollbackHostPortOperation).toString();
    }

    /**
     * Formats the object information in a readable manner.
     * @return String containing the formatted object data.
     */
    public String toString() {
        return new StringBuffer().append("TouchPointWorkUnit[").append(
                actionsID).append(", ")
               .append(variables).append(", ").append(mediaReader).append(", ").
               append(wsdlOperation)
               .append(", ").append(rootTypeId).append(", ").append(instanceID).
               append(", ").append(
                       lifeCycleOperation)
               .append(", ").append(undoable).append(", ").append(
                rollbackArtifact).append(", ")
               .append(rollbackHostPortOperation).append("]").toString();
    }

    /**
     * Return the copyright notice.
     * @return String containing the copyright notice.
     */
    public static String getCopyrightNotice() {
        return COPYRIGHT_NOTICE;
    }
}
