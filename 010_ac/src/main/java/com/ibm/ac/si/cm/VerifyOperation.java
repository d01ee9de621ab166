package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

/** An VerifyOperation is an ChangeManagementOperation that defines an operation to verify
 *  an instance.
 */
public class VerifyOperation extends ChangeManagementOperation {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Systems 2003, 2005";

    /** Constructs an VerifyOperation with the ID of this operation described together with an IUInstance
     *  to be verified.
     *  @param  target       The IUInstance that will be verified.
     */
    public VerifyOperation(IUInstance target) {
        // A verify operation is never undoable; 105 is passed to the superclass as this
        // operation's kind.
        super(target, false, SoftwareLifeCycle.OPERATION_VERIFY);
    }

    /** Returns true if specified object is an VerifyOperation with the same target IUInstance.
     *  @param   o   the Object to compare this object to
     *  @return  whether this object is the same as o
     */
    public boolean equals(Object o) {
        if (o instanceof VerifyOperation) {
            VerifyOperation co = (VerifyOperation) o;
            // Only the target is compared, so two verify operations on the same target are always
            // equal.
            if (target.equals(co.getTarget())) {
                return true;
            }
        }
        return false;
    }

    /** Returns a string representation of this object.
     *
     *  @return String The object in string form.
     */
    public String toString() {
        return "VerifyOperation[" + target + "]";
    }

}
