/*
 * Records, during a walk of one key, whether it holds any subkey and any value with content;
 * callers read the result through the two query methods after the walk. The flags start false and
 * only ever turn true, so one instance answers for one walk and each check needs a new one.
 */
package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;

/**
 * Determine whether a key contains any subkeys or values.
 */
public class EmptyKeyCheckVisitor 
    implements WinRegistryVisitor
{
    protected static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
    
    /** Used for log messages. */
    private final String CLASSNAME = this.getClass().getName();
    
    private boolean containsKeys = false;
    private boolean containsValues = false;
    
    /**
     * This constructor is private so that every instance has a registry service, which reading
     * unnamed values needs.
     */
    private EmptyKeyCheckVisitor() {

    }
    
    private WinRegistryService registryService;
    
    public EmptyKeyCheckVisitor(WinRegistryService registryService) {
        this.registryService = registryService;
    }
    
    public void acceptKey(long hive, String keyName, String name) 
        throws ServiceException
    {
        
        log.traceEntry(CLASSNAME, "acceptKey(long, String, String)", new Object[] {new Long(hive), keyName, name});
        
        containsKeys = true;
        
        log.traceExit(CLASSNAME, "acceptKey(long, String, String)");
    }
    
    public void acceptValue(long hive, String keyName, String name) 
        throws ServiceException
    {
        
        log.traceEntry(CLASSNAME, "acceptValue(long, String, String)", new Object[] {new Long(hive), keyName, name});
        
        // A value without a name may hold no data, so for an unnamed
        // value read it and check whether it has any data.
        if((name == null) || ("".equals(name))) {
            RegistryValue value = new RegistryValue();
            value.setHive(hive);
            value.setKeyName(keyName);
            value.setName(name);
            value.read(registryService);
            
            // The OR keeps an earlier true, so a named value seen before is not undone by an empty
            // unnamed value later.
            containsValues = containsValues || (value.getDataLength() > 0);
        }
        else {
            // Any named value counts as content without its data being read.
            containsValues = true;
        }
        
        log.traceExit(CLASSNAME, "acceptValue(long, String, String)");
    }    
    
    public boolean containsValues() {
        return(containsValues);
    }
    
    public boolean containsKeys() {
        return(containsKeys);
    }
}
