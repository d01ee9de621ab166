package com.ibm.ac.si.relreg;

/**
 * A Factory that creates the Relationship Registry.
 * There may only be one Relationship Registry created.
 */
public class RelationshipRegistryFactory 
{
    /**
     * Kept for the notice only.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Held for the life of the class, so every caller shares one registry.
     */
    private static IRelationshipRegistry relReg = null;

    /**
     * Not read anywhere; the method below locks on the class object instead.
     */
    private static Object lock = new Object();

    /** 
     * Creates a <code>RelationshipRegistry</code> if one does not already exist.
     *
     * Only one <code>RelationshipRegistry</code> may exist at 
     * any one time.
     *
     * @exception ServiceUnavailable If there is some DHCF registry
     *                               server error.
     *
     * @return a <code>RelationshipRegistry</code> object.
     */
    public static synchronized IRelationshipRegistry createRelationshipRegistry() throws ServiceUnavailable
    {
        // The synchronized method makes this check-and-create atomic, so only one registry is ever
        // built.
        if (relReg == null)
        {
            // A constructor failure leaves relReg null, so the next call tries again.
            relReg = new RelationshipRegistryImpl();
        }
        // Same object on every call once it is built.
        return relReg;
    }
}
