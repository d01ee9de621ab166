package com.ibm.ac.si.instances;

/**
 * Class representing a root CU type ID.  This is composed of the UUID
 * of the root CU.
 * <h4>Illustrative examples:</h4>
 * 
 * This class is used for:
 *  Root CU
 */
public class RootCUTypeID extends RootTypeID
{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private String uuid;

    public RootCUTypeID(String uuid)
    {
        // validateUUID runs before the field is set, so no object is made if it throws.
        validateUUID(uuid);
        this.uuid = uuid;
    }

    public String getUUID()
        { return uuid; }

    /**
     * Equality compares the uuid only, matching hashCode.
     */
    public boolean equals(Object iuTypeID)
    {
        if (iuTypeID instanceof RootCUTypeID)
        {
            // equals and hashCode both dereference getUUID, so they need uuid to be non-null.
            return this.getUUID().equals(((RootCUTypeID)iuTypeID).getUUID());
        }
        return false;
    }

    /** returns the hash code for this instance. */
    public int hashCode()
    {
        return getUUID().hashCode();
    }

    public String toString()
    {
        // IUTypeIDFactory.createIUTypeID(String) parses this format.
        return "RootCUTypeID[" + getUUID() + "]";
    }
}
