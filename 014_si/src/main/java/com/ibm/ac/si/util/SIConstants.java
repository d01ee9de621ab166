package com.ibm.ac.si.util;

/**
 * Type codes fall into groups: 1xx for installable-unit kinds, 2xx for features and groups, 3xx
 * for referenced, federated and contained top-level IUs, and 4xx for configuration units. A new
 * code must not reuse an existing value.
 */
public class SIConstants {
	static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005"; 
        
	/** Root I.U. type
     * 
     */
    public static final int TYPE_ROOT_IU = 100;
    
    /** Singleton I.U. type
     * 
     */    
    public static final int TYPE_SIU = 101;
    
    /** Collection I.U. type
     * 
     */    
    public static final int TYPE_CIU = 102;
        
    /** Solution module I.U. type
     * 
     */    
    public static final int TYPE_SOLUTION_MODULE = 103;
    
    /** Feature descriptor type.
     *  TYPE_REFERENCED_FEATURE has the same value.
     * 
     */    
    public static final int TYPE_FEATURE = 220;
            
    /**
     * An alias for TYPE_FEATURE, so switch statements cannot have a case for each; check it using
     * the TYPE_FEATURE value.
     */
    public static final int TYPE_REFERENCED_FEATURE = TYPE_FEATURE;
    /** Installation Group type
     * 
     */    
    public static final int TYPE_INSTALLATION_GROUP = 240;
                
    /** Referenced Top level SIU/CIU type, which is not used by any Federated
     *  solution module.
     *  
     */    
    public static final int TYPE_REFERENCED_IU = 300;
    
    /** Federated top level solution module type.  A federated solution module 
     *  is one that has both SIUs that were created as part of the solution 
     *  module definition as well as SIUs that were given when the solution 
     *  module was chosen/mapped.  When the solution module is mapped, a 
     *  single IU is created by federating the descriptors from the solution 
     *  module with the descriptors from the referenced SIUs.
     * 
     */    
    public static final int TYPE_FEDERATED_IU = 320;
    
    /** Federated top level Collection IU.  See TYPE_FEDERATED_IU for description
     *  of a federated solution module.
     * 
     */    
    public static final int TYPE_FEDERATED_CIU = 321;
    
    /** Top level SIU/CIU contained in a solution module.  This is a descriptor 
     *  type used only inside of solution module descriptors.
     * 
     */    
    public static final int TYPE_CONTAINED_IU = 340;
    
    /** Collection I.U. contained in a solution module.  This is a descriptor 
     *  type used only inside of solution module descriptors.
     * 
     */    
    public static final int TYPE_CONTAINED_CIU = 341;
    
	/** Root C.U. type
     * 
     */
    public static final int TYPE_ROOT_CU = 400;
    
    /** Sub-level C.U. type
     * 
     */    
    public static final int TYPE_SCU = 401;
    
    /** Contained C.U. type
     * 
     */    
    public static final int TYPE_CONTAINED_CU = 402;

    /**
     * The separator used for map keys on nested hash maps.
     */
    public static final String SEPARATOR_NESTEDMAP_KEY = "|";
}
