/*
 * Records, for one required resource ID, the set of resource instances found for it and any check
 * exception raised. Code in this package fills it through the constructor and the two mutators,
 * while outside callers can only read the ID and the exception.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.ResourceInstance;

import java.util.HashSet;
import java.util.Set;

public class HostedResourceResult
{
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    
    private String requiredResourceID;
    private Set resources;
	private CheckException checkEx;
	    
    HostedResourceResult(String requiredResourceID)
    {
        this.requiredResourceID = requiredResourceID;
        this.resources = new HashSet();        
    }
    
    void addResourceInstance(ResourceInstance inst)
    {
        // The set ignores an instance equal to one it already holds, so duplicates are kept once.
        resources.add(inst);
    }
    
	void setCheckException(CheckException checkEx)
	{
		this.checkEx = checkEx;
	}    
	
	
    public String getRequiredResourceID()
    {
        return this.requiredResourceID;
    }
    
    public CheckException getCheckException()
    {
    	return this.checkEx;
    }    

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o)
	{
		if (o instanceof HostedResourceResult)
		{
			HostedResourceResult other = (HostedResourceResult)o;
			// IDs and instance sets are compared by value, but the exceptions must be the same
			// object (or both null); a null ID in the other object throws NullPointerException.
			if (other.requiredResourceID.equals(requiredResourceID) &&
				other.resources.equals(resources) && 
				other.checkEx == checkEx)
			{
				return true;
			}

		} 
		return false;
	}
	
	public int hashCode()
	{
		return toString().hashCode();
	}
    
    public String toString()
    {
        return "HostedResourceResult[" + requiredResourceID + "," +
            resources + "," +
	    checkEx + "]";
    }
}
