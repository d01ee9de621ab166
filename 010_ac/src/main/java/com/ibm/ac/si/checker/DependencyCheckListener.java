package com.ibm.ac.si.checker;

/**
 * Callback for progress. The event reports completed and total elementary checks at call time.
 */
public interface DependencyCheckListener {
    
    /**
     * Constant for the Copyright Notice 
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Vendor 2003, 2004";

    /**
     * A constant to hold the current release, level, and build of the source
     */   
    static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    /**
     * Method called when a dependency has been checked.
     */
    public void dependencyChecked(DependencyCheckEvent event);
}
