package com.ibm.ac.si.iuregistry;

import com.ibm.ac.si.util.LogUtil;

/**
 * A XRequisite represents an extended prerequisite for an installable unit and therefore an
 * IUDD. Prerequisites imply a deployment order, ie, what needs to be installed before what.
 */

public class XRequisite {

	private static final String copyright = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private static final String CLASS_NAME = "com.ibm.ac.si.iuregistry.XRequisite";


    // Constants for indicating dependency types
    // these constants are defined such that they can be treated as
    // bit flags.  In other instances they are assumed not to be.
    // Be carefull when adding or changing these constants
    public static final int UUID_TYPE	= 1;
    /**
     * The values 1 and 2 are distinct bits, so the two types can also be combined as flags; keep
     * new values powers of two.
     */
    public static final int NAME_TYPE	= 2;


    // This is the UUID or name of an installable unit
    public String			ivIU;
    // This is the type of prereq being expressed as defined by the above constants
    public int				ivType;
    // indicates whether the dependency is to an exact installable unit or just satisfies the dependency
    public boolean			ivAbsolute;
    public String			ivName;
    public String			ivMinVersion;
    public String			ivMaxVersion;
    // This indicates a requirement which is explicitely referenced by this prerequisite.
    public String			ivRequirementRef;
    // this is a filter discriminate used to represent filtering rules
    public String			ivDiscriminant;
    
    protected static LogUtil log = LogUtil.getDefaultInstance("IR");

    /**
     * A non-null IU wins: the requisite becomes UUID typed and ivIU holds the UUID. Otherwise ivIU
     * repeats the name and the type is NAME_TYPE. Either way the requisite starts as non-absolute
     * with no discriminant.
     */
    public XRequisite(String name, String IU, String minVer, String maxVer){
		// Each argument is concatenated with "" so that a null is traced as the text "null".
		log.traceEntry(CLASS_NAME, "XRequisite", new String[]{name+"",IU+"",minVer+"",maxVer+""});

        ivMinVersion =			minVer;
        ivMaxVersion =			maxVer;
        ivAbsolute =			false;
        ivDiscriminant =		null;
        
        String uuid = IU;
        ivName = name;

        // a given UUID takes precedence; otherwise the dependency is expressed by name
        if( uuid != null) {
        	ivIU = uuid;
        	ivType = UUID_TYPE;
        } else {
        	ivIU = ivName;
        	ivType = NAME_TYPE;
        }
        
        log.traceExit(CLASS_NAME, "XRequisite");

    }
	/**
	* Returns the installable unit the prerequisite refers to.
	* Returns either the name or the UUID of the dependent installable unit
	* depending on the value returned from getType().
	*
	*/
	public String getIU(){
		log.traceEntry(CLASS_NAME,"getIU");
		log.traceExit(CLASS_NAME, "getIU", ivIU);
		return ivIU;
	}
	
	/**
	* Returns the type of dependency expressed in terms of the dependent 
	* installable units name or uuid. 
	* @see #NAME_TYPE
	* @see #UUID_TYPE
	*
	*/
	public int getType(){
		log.traceEntry(CLASS_NAME,"getType");
		log.traceExit(CLASS_NAME, "getType", ivType+""); 
		return ivType;
	} 
	
	/**
	* Sets the dependency upon a particular installable unit
	* @param IU string representing the dependent installable unit
	*
	*/
	public void setIU(String IU){
		log.traceEntry(CLASS_NAME,"setIU");
		log.traceExit(CLASS_NAME, "setIU");
		ivIU = IU;
	}

	/**
	* Sets the type of dependency expressed in terms of the dependent 
	* installable units name or uuid. 
	* @param type
	* UUID_TYPE indicates dependency upon uuid
	* NAME_TYPE indicates depenency upon name
	*/
	public void setType(int type){
		log.traceEntry(CLASS_NAME,"setType");
		log.traceExit(CLASS_NAME, "setType");
		// No check is made that the value is UUID_TYPE or NAME_TYPE, and ivIU is not changed to
		// match the new type.
		ivType = type;
	}

	/**
	* Overrides method equals
	*
	* @param o The XRequisite to compare to
	* @return Returns true if the type matches and the IU matches
	*/
	public boolean equals(Object o){
		log.traceEntry(CLASS_NAME,"equals");
		XRequisite temp = (XRequisite) o;
		boolean rc =  (ivType == temp.getType() && ivIU.equals(temp.getIU()));
		log.traceExit(CLASS_NAME, "equals", rc+"");  
		return rc;
	}

	/**
	* Overrides method hashCode, consistent with equals
	*
	* @return Returns a hash of the type and the IU
	*/
	public int hashCode(){
		return 31 * ivType + (ivIU == null ? 0 : ivIU.hashCode());
	}
	/**
	* Returns the descriminate string for this prerequisite. 
	*
	*/  
	public String getDiscriminant(){
		log.traceEntry(CLASS_NAME,"getDescriminant");
		log.traceExit(CLASS_NAME, "getDescriminant", ivDiscriminant);
		return ivDiscriminant;
	}
	
	/**
	* Sets the descriminate string for this prerequisite. 
	*
	*/  
	public void setDiscriminant(String value){
		log.traceEntry(CLASS_NAME,"setDiscriminant");
		log.traceExit(CLASS_NAME, "setDiscriminant");
		ivDiscriminant = value;
	}
	
	/**
	* Returns true if the prerequeiste indicates that a particular installable unit is required.  
	*
	*/
	public boolean isAbsolute(){
		log.traceEntry(CLASS_NAME,"isAbsolute");
		log.traceExit(CLASS_NAME, "isAbsolute", ivAbsolute+"");
		return ivAbsolute; 
	}
	/**
	* Sets (turns on) the absolute bit if the value is true otherwise turns it off
	*
	*/
	public void setAbsolute(boolean value){
		log.traceEntry(CLASS_NAME,"setAbsolute");
		log.traceExit(CLASS_NAME, "setAbsolute");
		ivAbsolute = value;
	} 
	
	/**
	* @see XRequisite#setMaxVersion(String)
	*
	*/
	public String getMaxVersion(){
		log.traceEntry(CLASS_NAME,"getMaxVersion");
		log.traceExit(CLASS_NAME, 	"getMaxVersion", ivMaxVersion);
		return ivMaxVersion;
	} 
	
	/**
	* Indicates the maximum version for the version range of installable units 
	* which meets the dependency. Versions must be equal to or less than 
	* this value in order to meet the requirement.
	* @param version The version of the installable unit
	* @see XRequisite#setMinVersion
	*
	*/
	public void setMaxVersion(String version){
		log.traceEntry(CLASS_NAME,"setMaxVersion");
		log.traceExit(CLASS_NAME, "setMaxVersion");
		ivMaxVersion = version;
	} 
	
	/**
	* Returns the the minimum version for the version range of installable units 
	* which meets the dependency.
	* @see XRequisite#setMinVersion
	*
	*/
	public String getMinVersion(){
		log.traceEntry(CLASS_NAME,"getMinVersion");
		log.traceExit(CLASS_NAME, "getMinVersion", ivMinVersion);
		return ivMinVersion;
	} 
	/**
	* Indicates the minimum version for the version range of installable units 
	* which meet the dependency. Dependent versions must be equal to or greater than 
	* this value in order to meet the requirement. To determine the upper bound concider
	* method setMaxVersion.
	* @param version The version of the installable unit
	* @see XRequisite#setMaxVersion
	*
	*/
	public void setMinVersion(String version){
		log.traceEntry(CLASS_NAME,"setMinVersion");
		log.traceExit(CLASS_NAME, "setMinVersion");
		ivMinVersion = version;
	}

	/**
	* Returns the name of the prereq
	*
	*/
	public String getName(){
		log.traceEntry(CLASS_NAME,"getName");
		log.traceExit(CLASS_NAME, "getName", ivName);
		return ivName;

	 } 
	 
	/**
	* Sets the installable unit name for this prereq
	* @see XRequisite#getName
	* @param name The installable unit name
	*
	*/
	public void setName(String name){
		// Setting the name does not change ivIU, even for a NAME_TYPE requisite created from the
		// old name.
		log.traceEntry(CLASS_NAME,"setName", name);
		log.traceExit(CLASS_NAME, "setName");
		ivName = name;
	}

}
