package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.File;

/**
 * Resource Manager for simOS.
 */
public class OperatingSystemManageabilityResourceManager extends AbstractIndirectResourceManager {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * The only resource type this manager reports.
     */
    private final String[] resourceTypes = { "OperatingSystem" };

    /**
     * Returns a String array containing the resource types handled by this resource manager.
     * @return A String array containing the resource types handled by this resource manager.
     */
    public String[] getResourceTypes() {
        return resourceTypes;
    }

    /**
     * Create a resource manager.
     * @param heMrid the mrid of the agent that contains this resource manager.
     */
    OperatingSystemManageabilityResourceManager(String heMrid) throws UnknownResourceException {
        super(heMrid);
    }


    protected AbstractCommonPortType createManagedResource (String heMRID) throws UnknownResourceException {
        return new OperatingSystemManageability( heMRID);
    }

    /**
     * Builds the path of the append file under the given home, using the platform separator: for
     * "/home" on Unix it gives "/home/dat/xml/transform/ospt_append.xml".
     */
    protected String getAppendedFile(String defaultHome){
        String FS = File.separator;
        return defaultHome + FS + "dat" + FS + "xml" + FS + "transform" + FS +"ospt_append.xml";
    }

    /**
     * Name of the property that holds the transform stylesheet location.
     */
    protected String getTransformFileProperty(){
        return "acu.ospt.xsl";
    }

}
