package com.ibm.ac.si.instances;

/**
 * Class representing a root iuTypeID.  This is currently composed of the 
 * UUID and version.
 * <h4>Illustrative examples:</h4>
 * 
 * This class is used for:
 *  Root IU
 */
public class RootIUTypeID extends RootTypeID

{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private String uuid;
    private String version;
    
    public RootIUTypeID(String uuid, String version)
    {
    	// Both parts are checked for null here, so equals and hashCode can dereference them
    	// without further checks.
    	validateUUID(uuid);
        validateVersion(version);
        this.uuid = uuid;
        this.version = version;
    }

    public String getUUID()
        { return uuid; }

    
    public String getVersion()
        { return version; }

    
    public RootIUTypeID getRootIUTypeID()
    {
        return this;
    }    
   
    /**
     * Equality compares uuid and version only, matching hashCode, which makes root IDs usable as
     * map keys.
     */
    public boolean equals(Object iuTypeID)
    {
        boolean retVal = false;

        if (iuTypeID instanceof RootIUTypeID)
        {
        	RootIUTypeID tempIUTypeID = (RootIUTypeID)iuTypeID;
            retVal = (this.getUUID().equals(tempIUTypeID.getUUID()) && 
            		  this.getVersion().equals(tempIUTypeID.getVersion()));
        }

        return retVal;
    }       

    /** returns the hash code for this instance. */
    public int hashCode()
    {
        return getUUID().hashCode() + getVersion().hashCode();
    }

    public String toString()
    {
        // IUTypeIDFactory.createIUTypeID(String) parses this format, so changing it breaks the
        // round trip.
        return "RootIUTypeID[" + getUUID() + "," + getVersion() + "]";
    }
}
