package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.FeatureIUTypeID;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.FixIUTypeID;
import com.ibm.ac.si.instances.FixInstance;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.ResourceInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;

/** An UpdateOperation is an ChangeManagementOperation that defines an operation to apply
 *  a different version of a Software, Fix or Root IU instance given the UpdateIU.
 *  </p>
 *  The update operation is only allowed on IUTypeID objects that represent software, fixes
 *  or Root Software resources.
 */
public class UpdateOperation extends ChangeManagementOperation {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Systems 2003, 2005";

    /** The ID for the UpdateIU
     */
    private IUTypeID updateIUTypeID;

    /** The Update IU Instance used to update to
     */
    private IUInstance updateInstance;

    /** Constructs an UpdateOperation with the ID of this operation described together with the target 
     *  instance which the UpdateIU will be applied to.
     *  @param  target       The IUInstance that this operation applies an updateIU to.
     *  @param  updateIU     The IUTypeID object that represents the IU to apply
     *  @param  undoable     Whether this operation is in fact undoable.
     */
    public UpdateOperation(IUInstance target, IUTypeID updateIU, boolean undoable) {
        // The value 102 is passed unchanged to the superclass as this operation's kind;
        // VerifyOperation passes 105.
        super(target, undoable, SoftwareLifeCycle.OPERATION_UPDATE);
        updateIUTypeID = updateIU;
    }

    /** Constructs an UpdateOperation with the ID of this operation described together with a resource
     *  instance which the UpdateIU will be applied to.
     *  @param  ri_target    The ResourceInstance that this operation applies an updateIU to.
     *  @param  updateIU     The IUTypeID object that represents the IU to apply
     *  @param  undoable     Whether this operation is in fact undoable.
     */
    public UpdateOperation(ResourceInstance ri_target, IUTypeID updateIU, boolean undoable) {
        super(ri_target, undoable, SoftwareLifeCycle.OPERATION_UPDATE);
        updateIUTypeID = updateIU;
    }

    /** Retrieves the IUTypeID object that represents the IU to apply to the target
     *  during execution of this operation.
     *
     *  @return   The IUTypeID that is to be applied to the target.
     */
    public IUTypeID getUpdateIU() {
        return updateIUTypeID;
    }

    /** Retrieves the IUInstance representing the updateIU specifed by the IUDeploymentDescriptor
     *  @param   updateIUDD   The IU Deployment Descriptor for the updateIU
     *  @return  The IUInstance representing the updateIU
     */
    public IUInstance getUpdateIUInstance(IUDeploymentDescriptor updateIUDD){

        // construct the update instance if it hasn't been built yet
        if (updateInstance == null) {

            // ResourceInstance update
            if (target instanceof ResourceInstance) {

                // A root IU may be software or a fix; the descriptor decides which, with a
                // non-null identity on its root IU meaning software.
                if (updateIUTypeID instanceof RootIUTypeID) {
                    // work out if software or fix
                    if (updateIUDD.getRootIU().getIdentity() != null) // software
                        updateInstance = new SoftwareInstance((RootIUTypeID)updateIUTypeID,
                                                              updateIUDD.getRootIU().getIUName(),
                                                              target.getHostingEnv(),
                                                              target.getDiscriminant(), 0);
                    else // fix
                        updateInstance = new FixInstance((RootIUTypeID)updateIUTypeID,
                                                         ((RootIUTypeID)updateIUTypeID).getVersion(),
                                                         target.getHostingEnv(),
                                                         target.getDiscriminant(), 0);

                } else if (updateIUTypeID instanceof SoftwareIUTypeID)
                    updateInstance = new SoftwareInstance((SoftwareIUTypeID) updateIUTypeID,
                                                          ((SoftwareIUTypeID) updateIUTypeID).getName(),
                                                          target.getHostingEnv(),
                                                          target.getDiscriminant(), 0,
                                                          0, ((ResourceInstance)target).getSIMrid());
                else if (updateIUTypeID instanceof FixIUTypeID)
                    updateInstance = new FixInstance((FixIUTypeID) updateIUTypeID,
                                                     ((FixIUTypeID) updateIUTypeID).getName(),
                                                     target.getHostingEnv(),
                                                     target.getDiscriminant(), 0,
                                                     0, ((ResourceInstance)target).getSIMrid());

            // SoftwareInstance update
            } else if (target instanceof SoftwareInstance) {

                // For a SoftwareInstance target, the new instance keeps the target's name and
                // software instance MRID instead of using names from the update IU.
                if (updateIUTypeID instanceof RootIUTypeID) {
                    // work out if software or fix
                    if (updateIUDD.getRootIU().getIdentity() != null) // software
                        updateInstance = new SoftwareInstance((RootIUTypeID)updateIUTypeID,
                                                              target.getName(),
                                                              target.getHostingEnv(), target.getDiscriminant(),
                                                              0, 0,
                                                              ((SoftwareInstance)target).getSoftwareInstMRID());
                    else // fix
                        updateInstance = new FixInstance((RootIUTypeID)updateIUTypeID,
                                                         ((RootIUTypeID)updateIUTypeID).getVersion(),
                                                         target.getHostingEnv(), target.getDiscriminant(),
                                                         0, 0,
                                                         ((SoftwareInstance)target).getSoftwareInstMRID());
                } else if (updateIUTypeID instanceof SoftwareIUTypeID)
                    updateInstance = new SoftwareInstance((SoftwareIUTypeID) updateIUTypeID,
                                                          target.getName(),
                                                          target.getHostingEnv(), target.getDiscriminant(),
                                                          0, 0,
                                                          ((SoftwareInstance)target).getSoftwareInstMRID());
                else if (updateIUTypeID instanceof FixIUTypeID)
                    updateInstance = new FixInstance((FixIUTypeID) updateIUTypeID,
                                                     ((FixIUTypeID) updateIUTypeID).getName(),
                                                     target.getHostingEnv(), target.getDiscriminant(),
                                                     0, 0,
                                                     ((SoftwareInstance)target).getSoftwareInstMRID());

            // FeatureInstance update
            } else if (target instanceof FeatureInstance) {
                // The cast assumes the update IU is a FeatureIUTypeID whenever the target is a
                // FeatureInstance; any other type throws ClassCastException here.
                updateInstance = new FeatureInstance((FeatureIUTypeID) updateIUTypeID,
                                                     target.getName(),
                                                     target.getHostingEnv(), target.getDiscriminant(),
                                                     0, 0,
                                                     ((FeatureInstance)target).getSoftwareInstMRID());
            }
        }

        // The instance is built once and cached, so descriptors passed in later calls are ignored.
        // If the target or update IU matches no branch, null is returned and the next call tries
        // again.
        return updateInstance;
    }

    /** Retrieves the IUTypeID of the root IU which the operation was initiated with.
     *
     *  @return   The IUTypeID of the root IU which the operation was initiated with.
     */
    public IUTypeID getTargetIUTypeID() {
        // Returns the same field as getUpdateIU, not the type ID of the target.
        return updateIUTypeID;
    }

    /** Returns true if specified object is an UpdateOperation with the same
     *  target, update IU and undoable flag.
     *  @param   o   the Object to compare this object to
     *  @return  whether this object is the same as o
     */
    public boolean equals(Object o) {
        // Null or any other class gives false. A null target or update IU in this object throws
        // NullPointerException instead.
        if (o instanceof UpdateOperation) {
            UpdateOperation co = (UpdateOperation) o;
            if (target.equals(co.getTarget())) {
                if ((undoable == co.isUndoable())) {
                    if (updateIUTypeID.equals(co.getUpdateIU())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Returns a string representation of this object.
     *
     *  @return String The object in string form.
     */
    public String toString() {
        // Only the target, update IU and undoable flag appear, the same fields that equals
        // compares.
        return "UpdateOperation[" + target +
               "," + updateIUTypeID +
               "," + undoable +
               "]";
    }

}
