/*
 * Holds the IU instances selected for one hosting environment, whose name is passed to Selection
 * and read back in toString. Constructors copy any given list into a fresh ArrayList.
 * addIUInstance appends to it, and getIUInstanceList hands out that same list, so changes made
 * through it alter this selection.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains selection information related to a particular hosting
 * environment.
 */
public class SoftwareSelection extends Selection {


    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    private final String CLASSNAME = getClass().getName();
    /*-----------------------------LOGGING CONSTANTS-----------------------------*/
    private LogUtil log = LogUtil.getDefaultInstance("DC");
    private List instanceList;
    
    public SoftwareSelection(String hostingEnvironment, List instanceList) {
        super(hostingEnvironment);
        log.traceEntry(CLASSNAME, "SoftwareSelection", hostingEnvironment, instanceList);
        // Copying means later changes to the caller's list do not affect this selection. A null
        // argument leaves the list empty.
        this.instanceList = new ArrayList();
        if (instanceList != null) {
            this.instanceList.addAll(instanceList);
        }
        log.traceExit(CLASSNAME, "SoftwareSelection");
    }

    public SoftwareSelection(String hostingEnvironment) {

        // Delegating with null yields an empty list. The delegated constructor logs its own entry
        // and exit before these calls.
        this(hostingEnvironment, null);
        log.traceEntry(CLASSNAME, "SoftwareSelection", hostingEnvironment);       
        log.traceExit(CLASSNAME, "SoftwareSelection");
    }

    /**
     * Add an IUInstance to the list of related IUInstance
     */
    public void addIUInstance(IUInstance luInstance) {
        log.traceEntry(CLASSNAME, "addIUInstance", luInstance);
        // No null or duplicate check, so both are stored as given.
        instanceList.add(luInstance);
        log.traceExit(CLASSNAME, "addIUInstance");
    }

    /**
     * Get the list of IUInstances of this selection
     */
    public List getIUInstanceList() {
        log.traceEntry(CLASSNAME, "getIUInstanceList");
        log.traceExit(CLASSNAME, "getIUInstanceList", instanceList);
        // Returns the internal list itself, not a copy.
        return instanceList;
    }

    /**
     * Return a string representation of this object.
     */
    public String toString() {
        // The list part uses the list's own toString, for example "SoftwareSelection[env,[a, b]]".
        return "SoftwareSelection[" + hostingEnvironment + "," +
                                      instanceList + "]";
    }
}
