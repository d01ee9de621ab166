package com.ibm.ac.si.mr;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;

/**
 * This class represents the physical location, which contains the 
 * information related to each and every media. Whoever requesting to access 
 * the resource need to look for this class.
 */
public class PhysicalLocation {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    private static final String CLASS_NAME = "com.ibm.ac.si.mr.PhysicalLocation.java";
    private static final LogUtil log = LogUtil.getDefaultInstance("MR");
    /**
     * Null until setSchemaLogicalSource is called; the default constructor leaves it unset.
     */
    private LogicalSource schemaLogicalSource = null;
    
    /**
     * default constructor.
     */
    public PhysicalLocation() {
        this.schemaLogicalSource = null;
    } // end of default constructor.

    /**
     * Retreives the schemaLogicalSource.
     * @return logicalSource the schemaLogicalSource.
     */
    public LogicalSource getSchemaLogicalSource() {
        log.traceEntry(CLASS_NAME, "getSchemaLogicalSource");

        // Log the exit
        log.traceExit(CLASS_NAME, "getSchemaLogicalSource", schemaLogicalSource);
        return schemaLogicalSource;
    } // end of getSchemaLogicalSoure.

    /**
     * Set the schemaLogicalSource.
     * @param logicalSource the schemaLogicalSoure.
     */
    public void setSchemaLogicalSource(LogicalSource logicalSource) {
        // The trace names this method "setFromSchemaLogicalSource", so search logs under that
        // name, not the method's real name.
        log.traceEntry(CLASS_NAME, "setFromSchemaLogicalSource", logicalSource);
        this.schemaLogicalSource = logicalSource;
        log.traceExit(CLASS_NAME, "setFromSchemaLogicalSource");
    } // end of setFromSchemaLogicalSource.

    /**
     * Override the toString() method in Object class.
     * @return the String representation of this PhysicalLocation.
     */
    public String toString() {
        // String.valueOf gives "null" when no logical source is set, so toString never throws
        // here.
        return String.valueOf(schemaLogicalSource);
    } // end of toString.
} // end of PhysicalLocation class.
