package com.ibm.ac.si.ap.service.variable;

import com.ibm.ac.si.ap.action.ActionContext;

/**
 * the ArtifactVariable interface
 * 
 *
 */
public interface ArtifactVariable extends Variable {
    /**
     * Sets the action context of this artifact variable.
     */
    public void setActionContext(ActionContext ctx);
    
    /**
     * These two strings are constants of the interface, so every implementing class inherits them
     * under the same names.
     */
    public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Org 2003, 2004";
    public static final String sccsId ="%R% %L% %I% %W% %G% %U%";
}
