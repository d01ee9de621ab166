package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.File;

/**
 *
 * <p>This is responsible for associating a specific instance of an operating system 
 * MRID (such as lx002345) to the specific types of operating system information  
 * associated with it (jvm, userdir etc). It uses a resource factory to determine 
 * what implementation of the resources it is to use in this platform. For management 
 * purposes these are the generic representation of <code>OperatingSystemManageability</code>.</p>
 *
 */
public class
OperatingSystemManageabilityResourceManager extends AbstractIndirectResourceManager {

   /**
    * Kept for the notice only.
    */
   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

   /**
    * The type this manager registers under, narrower than the full list reported by the managed
    * resource itself.
    */
   private final String[] resourceTypes = {"OperatingSystem"};   
   
   //-------------------
   
   public String[] getResourceTypes() { return resourceTypes; }
   

    ////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Default non-public constructor.</p>
     * 
     * @param   heMrid          the bound MRID for this resource manager
     */
    OperatingSystemManageabilityResourceManager(String heMrid) throws UnknownResourceException {
        
        // May throw UnknownResourceException when the host MRID is not known.
        super(heMrid);
        
    } // OperatingSystemManageabilityResourceManager


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Creates the base <code>OperatingSystem</code> managed resource.</p>
     * 
     * @param   heMRID      the bound HE MRID of this managed operating system
     */
    protected AbstractCommonPortType
    //--------------------
    createManagedResource(final String heMRID) throws UnknownResourceException {

       // Each call builds a new managed resource for the given MRID; this class keeps no cache of
       // them.
       final OperatingSystemManageability osm = new OperatingSystemManageability(heMRID);
       return (osm);
        
    } // createManagedResource

    
    protected String 
    getTransformFileProperty(){
        // Name of the property holding the XSL transform path, not the path itself.
        return "acu.ospt.xsl";
    }    
    
    protected String 
    getAppendedFile(String defaultHome){
        // File.separator is used so the path is built correctly on both Windows and Unix.
        String FS = File.separator;
        // Example: a home of "/a" gives "/a/dat/xml/transform/ospt_append.xml" on Unix. A null
        // home gives a path starting with "null".
        return defaultHome + FS + "dat"+FS+"xml"+FS+"transform"+FS+"ospt_append.xml";
    }        

} // OperatingSystemManageabilityResourceManager
