package com.ibm.ac.si.cm;

import com.ibm.ac.si.instances.IUInstance;

// ---------------------------------------------------------------------
// DeleteOperation
// ---------------------------------------------------------------------
/**
 * The "Delete" <code>ChangeManagementOperation</code>.
 */

public class DeleteOperation extends ChangeManagementOperation {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * Construct an instance and remember the <code>target</code>
     * <code>IUInstance</code>.
     * @param target An <code>IUInstance</code>.
     */

    public DeleteOperation( IUInstance target )
    {
        // The false flag and 108 are passed to ChangeManagementOperation as they stand.
        super( target, false, SoftwareLifeCycle.OPERATION_DELETE );
    }

    /**
     * Two <code>DeleteOperation</code>s are equal if their targets are equal.
     */

    public boolean equals( Object o )
    {
        // Equality depends only on the target; the constructor values are fixed, so they cannot
        // differ between instances. hashCode is not overridden here, so hash-based collections may
        // not treat equal operations as one.
        if( o instanceof DeleteOperation ) {
            DeleteOperation co = (DeleteOperation)o;
            // A null target throws NullPointerException here.
            if( target.equals(co.getTarget()) )
                return true;
        }

        return false;
    }

    /**
     * Return a short <code>String</code> description of this
     * <code>DeleteOperation</code>.
     * @return A <code>String</code>.
     */

    public String toString()
    {
        return( "DeleteOperation[" + target + "]" );
    }
}
