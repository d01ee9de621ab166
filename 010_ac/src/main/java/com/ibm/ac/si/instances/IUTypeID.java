package com.ibm.ac.si.instances;

/**
 * Base class for iuTypeID 
 * 
 * <h4>Illustrative examples:</h4>
 *  
 */
public abstract class IUTypeID
{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    protected IUTypeID()
    {}   

    /**
     * Validates the "uuid" parameter to make sure that it is valid.
     * 
     * @param uuid the uuid parameter to validate
     * 
     * @exception IllegalArgumentException if uuid is null
     */
    protected void validateUUID(String uuid)
    {
        // Subclasses call these checks from their constructors to reject null parts before storing
        // them.
        if (uuid == null)
        {
            throw new IllegalArgumentException("uuid cannot be null");
        }
    }
    protected void validateName(String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
    }
    protected void validateVersion(String version)
    {
        if (version == null)
        {
            // The version check reports "uuid" in its message even though it is validating the
            // version.
            throw new IllegalArgumentException("uuid cannot be null");
        }
    }
    
    /**
     * Gets the RootTypeID (root IU or root CU) for an IU
     * @return RootTypeID
     */
    public abstract RootTypeID getRootTypeID();

    /**
     * Gets the RootIUTypeID for an IU
     * @return RootIUTypeID
     */
    public RootIUTypeID getRootIUTypeID()
    {
        return (RootIUTypeID) getRootTypeID();
    }
   
    /**
     * Equality method.  Each IUTypeID subclass must implement it's
     * own specific equality method.
     * 
     * @param obj the object to compare with this iuTypeID
     * 
     * @return boolean
     */
    public abstract boolean equals(Object obj);    

    /**
     * A method to generate a unique String representing instance.
     * 
     * @return String representing iuTypeID information.
     * 
     */
    public abstract String toString();

    /**
     * Returns hash code for this instance 
     *
     * @return int hashcode for this IUTypeID
     */
    public abstract int hashCode();

}
