/*
 * Pairs a feature name with the MSIFeatureAction to apply to it. Both values go through
 * Objects.checkNull in the constructor and are traced on entry and exit. After that they can only
 * be read, since there are no setters.
 */
package com.ibm.ac.si.ap.action.msi;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class MSIFeature {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId="%R% %L% %I% %W% %G% %U%";
    
    private String name;
    private MSIFeatureAction action;
    
    public MSIFeature(String name, MSIFeatureAction action) {
        log.traceEntry(CLASSNAME, "MSIFeature(String, MSIFeatureAction)", name, action);
        Objects.checkNull(name, "Name should not be null!");
        Objects.checkNull(action, "Action should not be null!");
        
        this.name = name;
        this.action = action;
        
        log.traceExit(CLASSNAME, "MSIFeature(String, MSIFeatureAction)");        
    }
    
    public String getName() {
        return name;
    }
    
    public MSIFeatureAction getAction() {
        return action;
    }
    
    /**
     * Instance initializers run before the constructor body, so CLASSNAME is already set when the
     * constructor traces, even though it is declared below it.
     */
    private final String CLASSNAME = this.getClass().getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
}
