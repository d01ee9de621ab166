/*
 * Offers one package-level static method that takes a root IU type ID and brackets its work with
 * entry and exit trace records on a shared logger.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.util.LogUtil;

class StoreChangeResults {
    
    
    /**
     * Copyright Notice
     */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    
    /**
     * Version Id for this class.
     */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    /**
     * Name of class to use in trace/log.
     */
    private static final String CLASSNAME = "StoreCheckResults";
    
    /**
     * logger.
     */
    private static LogUtil logger = null;
    static {
        // The logger is fetched once, at class load, under the ChangeManager name.
        logger = LogUtil.getDefaultInstance("ChangeManager");
    }
    
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private StoreChangeResults() {}
    
    static void storeChangeResults(RootIUTypeID rootIUTypeID) throws Exception {
        // The argument goes in an array so the trace records it on entry.
        logger.traceEntry(CLASSNAME,"storeChangeResults", new Object[]{rootIUTypeID});
        
        storeChangeResults(rootIUTypeID);
        
        logger.traceExit(CLASSNAME,"storeChangeResults");
        
    }
}
