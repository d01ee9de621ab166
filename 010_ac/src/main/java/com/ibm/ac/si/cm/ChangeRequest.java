package com.ibm.ac.si.cm;

import com.ibm.ac.si.checker.PhysicalTopology;
import com.ibm.ac.si.features.BasicInputSelections;
import com.ibm.ac.si.features.InputSelections;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to submit a request to change the Target.  It must be
 * passed one ChangeManagementOperation the ParameterOverrides, 
 * the PhysicalTopology and all the selections required.
 */
public class ChangeRequest extends Request {
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    private static final String CLASSNAME = "ChangeRequest";

    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID); 

    private ParameterOverrides parms;
    /**
     * Every constructor puts exactly the one operation passed in into this list.
     */
    private ArrayList cmopList;
    private PhysicalTopology physicalTopology;
    private ChangeManagementOperation cmop;
    private List selections;
    private InputSelections inputSelections;
    private boolean use122styleFeatures;
    private boolean rollbackEnabled;
    
    /**
     * Constructs a new <code>ChangeRequest</code> object to change the target
     * in the specified ChangeManagementOperation <code>cmop</code>.
     * @param parms The parameters to use to evaluate the installable unit for this operation.
     * @param cmop The operation being performed on the target
     * @param selections A list of the selections used to change the node.
     */
    public ChangeRequest(ParameterOverrides parms,
                         ChangeManagementOperation cmop,
                         List selections) {
        // Delegate to the next constructor with a null PhysicalTopology
        this(parms, cmop, null, selections);
    }
    
    /**
     * Constructs a new <code>ChangeRequest</code> object to change the target
     * in the specified ChangeManagementOperation <code>cmop</code>.
     * @param parms The parameters to use to evaluate the installable unit for this operation.
     * @param cmop The operation being performed on the target
     * @param physicalTopology A PhysicalTopology to allow future 
     *   calls to checkConstraints. May be null.
     * @param selections A list of the selections used to change the node.
     */
    public ChangeRequest(ParameterOverrides parms,
                         ChangeManagementOperation cmop,
                         PhysicalTopology physicalTopology,
                         List selections) {
        // On this path the selection List is kept as given, while inputSelections stays null and
        // use122styleFeatures stays false.
        this.parms = parms;
        this.cmop = cmop;
        this.physicalTopology = physicalTopology;
        this.selections = selections;
        cmopList = new ArrayList();
        cmopList.add(cmop);
        // Rollback starts enabled whichever constructor is used; only setRollbackEnabled can turn
        // it off.
        this.rollbackEnabled = true;
    }

    /**
     * Constructs a new <code>ChangeRequest</code> object to change the target
     * in the specified ChangeManagementOperation <code>cmop</code>.
     * @param cmop The operation being performed on the target
     * @param parms The parameters to use to evaluate this operation.
     * @param physicalTopology A PhysicalTopology to allow future 
     *   calls to checkConstraints. May be null.
     * @param selections A map of the selections made.
     * 
     */
    public ChangeRequest(ChangeManagementOperation cmop,
                         ParameterOverrides parms,
                         PhysicalTopology physicalTopology,
                         InputSelections selections) {
        this.parms = parms;
        this.cmop = cmop;
        this.physicalTopology = physicalTopology;
        // This marks the request as using InputSelections instead of the selection List, which
        // stays null here.
        this.use122styleFeatures = true;
	    // A null InputSelections is replaced by an empty BasicInputSelections, so requests built
	    // here never return null from getInputSelections.
	    if (selections != null){
	        this.inputSelections = selections;
	    }
	    else{
	        inputSelections = new BasicInputSelections();
	    }
	    cmopList = new ArrayList();
	    cmopList.add(cmop);
	    this.rollbackEnabled = true;
   }
    
    /**
     * Returns the PhysicalTopology passed to the
     * constructor.
     * 
     * @return The PhysicalTopology passed to the
     * constructor or null if no PhysicalTopology was specified.
     */
    public PhysicalTopology getPhysicalTopology() {
        return physicalTopology;
    }
    
    /**
     * Returns the ParameterOverrides passed to the
     * constructor.
     * 
     * @return The ParameterOverrides passed to the
     *         constructor.
     */
    
    public ParameterOverrides getParameterOverrides() {
        return parms;
    }

    /**
     * Returns the ChangeManagementOperation passed to the
     * constructor.
     * 
     * @return The ChangeManagementOperation passed to the
     *         constructor.
     */
    
    public ChangeManagementOperation getChangeManagementOperation() {
        return cmop;
    }

    /**
     * Returns the List containing the selections passed to the
     * constructor.
     * 
     * @return The List containing the selections passed to the
     *         constructor.
     */
    
    public List getSelectionInputlist() {
        // This is null for requests built with InputSelections.
        return selections;
    }
    
    /**
     * use122styleFeatures
     * 
     * @return boolean, true if InputSelections are to be used.
     */    
    public boolean use122styleFeatures() {
        return use122styleFeatures;
    }
    
    /**
     * Returns the InputSelections passed to the ChangeRequest
     * constructor.
     * 
     * @return The InputSelections passed to the constructor.
     */    
    public InputSelections getInputSelections() {
        // This is null for requests built with a selection List.
        return inputSelections;
    }
    
    /**
     * Set Rollback Enabled
     */
    public void setRollbackEnabled(boolean rollback) {
        this.rollbackEnabled = rollback;
    }
    
    /**
     * isRollbackEnabled
     */
    public boolean isRollbackEnabled() {
        return this.rollbackEnabled;
    }
    
    public String toString() {
        
        // Only the selection List is printed, not InputSelections, so InputSelections-based
        // requests show null in that position.
        return (new StringBuffer()).append("ChangeRequest[").append(cmop).append(
        		",").append(parms).append(",").append(physicalTopology).append(",").append(selections).append(
        		"]").toString();
    }

}
