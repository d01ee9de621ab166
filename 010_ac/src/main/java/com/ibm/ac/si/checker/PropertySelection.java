package com.ibm.ac.si.checker;

import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PropertySelection extends Selection {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    
    private static final String CLASSNAME = "PropertySelection";
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);
    private List propertyList;
    
    /**
     * Creates a selection for the given hosting environment.
     * 
     * @param hostingEnvironment The hosting environment of the selection.
     * @param propertyList The initial properties; may be null.
     */
    public PropertySelection(String hostingEnvironment, 
            List propertyList ) {
        
        super(hostingEnvironment);
        
        final String METHOD = "PropertySelection";
        log.traceEntry(CLASSNAME, METHOD, hostingEnvironment, propertyList);
        
        // Always owns its own list, so later changes to the caller's list do not show here.
        this.propertyList = new ArrayList();
        
        if(propertyList != null)
            this.propertyList.addAll(propertyList);
        
        log.traceExit(CLASSNAME, METHOD);
        
    }
    
    /**
     * Creates a selection for the given hosting environment without properties.
     * 
     * @param hostingEnvironment The hosting environment of the selection.
     */
    public PropertySelection(String hostingEnvironment) {
        // The delegated constructor has already traced its own entry and exit before this runs.
        this(hostingEnvironment, null);
        
        final String METHOD = "PropertySelection";
        log.traceEntry(CLASSNAME, METHOD, hostingEnvironment);
        
        log.traceExit(CLASSNAME, METHOD);
    }
    
    /**
     * @param property The property to add.
     */
    public void addProperty(Property property) {
        
        final String METHOD = "addProperty";
        log.traceEntry(CLASSNAME, METHOD, property);
        
        propertyList.add(property);

        log.traceExit(CLASSNAME, METHOD);
        
    }
    
    /**
     * @param property The property to remove.
     */
    public void removeProperty(Property property) {
        
        // The trace uses the name addProperty even though this method removes.
        final String METHOD = "addProperty";
        log.traceEntry(CLASSNAME, METHOD, property);
        
        // Removes only the first equal element.
        propertyList.remove(property);

        log.traceExit(CLASSNAME, METHOD);
        
    }
    
    /**
     * @return Returns a copy of propertyList.
     */
    public List getProperties() {
        
        final String METHOD = "getProperties";
        log.traceEntry(CLASSNAME, METHOD);
        
        log.traceExit(CLASSNAME, METHOD, propertyList);
        
        // A copy is returned, so callers cannot change the selection through it.
        return new ArrayList(propertyList);
        
    }     

    /**
     * Overridden to provide a pretty print of this class.
     * 
     * @return The string representation.
     */
    public String toString() {
        return "PropertySelection[" + hostingEnvironment + "," + propertyList + "]";
    }
}
