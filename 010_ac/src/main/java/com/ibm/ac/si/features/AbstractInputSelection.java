package com.ibm.ac.si.features;

/**
 * This is an abstract base implementation of the InputSelection interface.  Programs 
 * are not required to subclass this class so long as they implement the InputSelection
 * interface fully.  This class is provided as a convenience.
 */
public abstract class AbstractInputSelection implements InputSelection {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    /**
     * Fields are set only by subclasses; this class assigns no defaults, so a subclass that skips
     * one leaves null or false.
     */
    protected String selectionID;
    protected SelectionMethod selectionMethod;
    protected boolean selected;
    protected boolean installed;
    protected boolean stateChangeable;

    public String getSelectionID() {
        return selectionID;
    }
    
    public SelectionMethod getSelectionMethod() {
        return selectionMethod;
    }
    
    /**
     * Each getter returns the stored field as is; subclasses may override to report a fixed value
     * instead.
     */
    public boolean isSelected() {
        return selected;
    }
    
    public boolean isInstalled() {
        return installed;
    }
 
    public boolean isStateChangeable() {
        return stateChangeable;
    }
}
