/*
 * Holds the listing result for one software instance. The IUInstanceData part is built from the
 * instance, install name, config checks, root variables and optional timestamps. This class adds
 * lists of features, fixes and superseded fixes, which the getters return exactly as stored.
 */
package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.instances.IUInstance;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public class SoftwareInstanceData extends IUInstanceData {

    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
	
    /**
     * These lists start null and keep whatever reference the constructor received, so a getter
     * returns null when null was passed in.
     */
    private List features = null;
    private List fixes = null;
    private List supersededFixs = null;
    /**
     * @param instanceData
     * @param installName
     * @param configChecks
     * @param features
     * @param fixes
     * @param supersededFixs
     * @param rootVariables
     * @param creation
     * @param modiffication
     */
    SoftwareInstanceData
      	(IUInstance instanceData, 
      	 String installName,
      	 List configChecks,
      	 List features,
      	 List fixes,
         List supersededFixs,
         Map rootVariables, 
      	 Timestamp creation,
         Timestamp modiffication)
    
    {
	super(instanceData, installName, configChecks, rootVariables, creation, modiffication);
	this.features = features;
	this.fixes = fixes;
	this.supersededFixs = supersededFixs;
    
	}
    
    
    /**
     * Same as the constructor above, but it calls the four-argument superclass constructor, so no
     * creation or modification timestamps are set here.
     */
    SoftwareInstanceData
		(IUInstance instanceData, 
      	 String installName,
      	 List configChecks,
      	 List features,
      	 List fixes,
         List supersededFixs,
         Map rootVariables)
    	
    
    {
	super(instanceData, installName, configChecks, rootVariables);
	this.features = features;
	this.fixes = fixes;
	this.supersededFixs = supersededFixs;
    
	}
    		
    public List getFeatures()
    {
    	return this.features;
    }
    
    public List getFixes()
    {
    	return this.fixes;
    }
    
    public List getsupersededFixs()
    {
    	return this.supersededFixs;
    }
    
}
