/*
 * Returns manageable resource ids from the touchpoint registry, optionally narrowed by a hosting
 * environment filter. Definitions are fetched from the registry built at class load and cached in
 * a static array until clearMRDs drops them, so the next getMRIDs call reloads them. All three
 * methods synchronize on the class, so the cache is read, filled and cleared under one lock.
 */
package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.util.LogUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TPRegUtil {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
    
    /**
     * The name of this class used for Error and Trace messages
     */
    private static final String CLASSNAME = "TPRegUtil";
    
    /** Log utility */
    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DB_LOGGER_ID);

    private static ITouchpointRegistry tpReg = TouchpointRegistryFactory.createTouchpointRegistry();
    private static ManageableResourceDefinition[] mrds;
    
    public static synchronized String[] getMRIDs(HostingEnvFilter filter) throws ManageableResourceDefinitionException {
        final String METHOD = "getMRIDs";
        
        log.traceEntry(CLASSNAME,METHOD,filter);
        
        // If the registry call throws, the cache stays null and the next call tries again.
        if (mrds==null) loadMRDs();
        
        Set mrids = new HashSet();
        
        // An empty type set or id set means that criterion accepts every definition.
        Set typeSet = filter != null ? new HashSet(Arrays.asList(filter.getTypes())) : new HashSet();
        Set mridSet = filter != null ? new HashSet(Arrays.asList(filter.getMRIDs())) : new HashSet();
        
        for (int i=0;i<mrds.length;i++){
            ManageableResourceDefinition mrd = mrds[i];
            if (filter != null) {
                // A definition matches when it supports at least one requested type; e.g. types
                // {A,B} against supported [B,C] matches on B.
                boolean typeMatches = false;
            Set supportedTypes = new HashSet(mrd.getManagableResourceTypes());
            if (typeSet.size()>0){
                Iterator it = typeSet.iterator();
                while (it.hasNext() && !typeMatches) {
                    String type = (String) it.next();
                    if (supportedTypes.contains(type)){
                        typeMatches=true;
                    }
                }
            } else {
                typeMatches=true;
            }
            if (typeMatches) {
                if (mridSet.size()>0){
					if (mridSet.contains(mrd.getManageableResourceID())) {
						mrids.add(mrd.getManageableResourceID());
					}
				} else {
					mrids.add(mrd.getManageableResourceID());
				}
            }
        } else {
            mrids.add(mrd.getManageableResourceID());
        }
        }
        
        log.traceExit(CLASSNAME,METHOD,mrids);
        
        // Ids are gathered in a HashSet, so duplicates collapse and order is unspecified.
        return (String[]) mrids.toArray(new String[0]);
    }
    
    private static synchronized void loadMRDs() throws ManageableResourceDefinitionException {
        mrds = tpReg.getManageableResources();
    }
    
    public static synchronized void clearMRDs() {
        mrds = null;
    }
}
