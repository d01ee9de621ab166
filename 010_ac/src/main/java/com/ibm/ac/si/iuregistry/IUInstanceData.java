/*
 * Holds one IU instance as read from or written to a store: its type string, variable map,
 * relationship list and create and modify timestamps, all set at construction and only read
 * afterwards through the getters. The class is abstract, so concrete records come from subclasses
 * calling one of the two constructors. toString joins every field on CRLF-separated lines for
 * logging.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.relreg.Relationship;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * IUInstanceData represents an Installation Unit Instance in its relationship in a persistent store.
 * 
 * <p>
 *  
 * 
 */
public abstract class IUInstanceData
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    
    private IUInstance        iuinstance;
    private String            type;
    private Map               variables;
    /**
     * Starts as a private ArrayList so the constructors can copy into it; an empty input replaces
     * it with the shared immutable Collections.EMPTY_LIST instead.
     */
    private List              relationships = new ArrayList();
	private Timestamp         createTimestamp;
	private Timestamp         modifiedTimestamp;
    

    protected IUInstanceData(IUInstance iuinstance, String iuType, List inRelationships, Map inVariables, Timestamp createTS, Timestamp modifiedTS)
    {
        this.iuinstance = iuinstance;
        this.type = iuType;
        this.variables = inVariables;
        this.createTimestamp  = createTS;
        this.modifiedTimestamp = modifiedTS;
        
        // inRelationships must be non-null; its elements are copied, so later changes to the
        // caller's list do not reach this object, while the variables map is kept by reference.
        if(inRelationships.isEmpty())
        {
            this.relationships = Collections.EMPTY_LIST;
        } 
        else 
        {
            this.relationships.addAll(inRelationships);    
        }
    }
    

    protected IUInstanceData(IUInstance iuinstance, String iuType, List inRelationships, Map inVariables)
    {
        this.iuinstance = iuinstance;
        this.type = iuType;
        this.variables = inVariables;
        // Without given timestamps both default to time zero, the epoch, rather than null, which
        // keeps toString from failing on them.
        this.createTimestamp  = new Timestamp(0);
        this.modifiedTimestamp = new Timestamp(0);
        
        if(inRelationships.isEmpty())
        {
            this.relationships = Collections.EMPTY_LIST;
        } 
        else 
        {
            this.relationships.addAll(inRelationships);    
        }
    }
    

    public Map getVariables()
    {
        return variables;
    }
    
    public IUInstance getIUInstance()
    {
        return this.iuinstance;
    }
    
    public Relationship[] getRelationships()
    {
        // Builds a new array on each call, so callers cannot change the stored list through it.
        return (Relationship[]) relationships.toArray(new Relationship[0]);
    }

	public String getType()
	{
		return this.type;
	}
	
	public Timestamp getCreateTimestamp()
	{
		return this.createTimestamp;
	}
	
	public Timestamp getModifiedTimestamp()
	{
		return this.modifiedTimestamp;
	}
	
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("\r\n");
		buffer.append("IUInstance:  ");
		buffer.append(getIUInstance());
		buffer.append("\r\n");
		buffer.append("Type:  ");
		buffer.append(getType());
		buffer.append("\r\n");
		buffer.append("Variables:  ");
		buffer.append(getVariables());
		buffer.append("\r\n");
		buffer.append("Relationships  ");
		buffer.append(getRelationships());
		buffer.append("\r\n");
		buffer.append("Create TimeStamp: ");
		// Calls toString on the timestamps directly, so both must be non-null here.
		buffer.append(createTimestamp.toString());
		buffer.append("\r\n");
		buffer.append("Last modified TimeStamp: ");
		buffer.append(modifiedTimestamp.toString());
		return buffer.toString();
	}
	
	
}
