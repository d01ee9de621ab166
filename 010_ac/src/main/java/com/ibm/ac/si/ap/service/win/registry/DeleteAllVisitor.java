/*
 * Deletes every registry key and value that a registry walk hands it, and can first save each one
 * for restoring. The constructor gets the registry services from the action context, so they are
 * ready before any accept call. Each accept call builds the item's location, stores a backup under
 * a numbered name when backup is on, and then deletes the item.
 */
package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BaseWinRegistryAction;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;

/**
 * Delete both keys and all their values.
 */
public class DeleteAllVisitor 
    extends BaseWinRegistryAction
    implements WinRegistryVisitor 
{
    /** Class name used for logging messages. */
    private final String CLASSNAME = this.getClass().getName();
    
    private ActionContext context;
    private boolean backup;
    
    public DeleteAllVisitor(ActionContext context,
        boolean isBackup) 
        throws ServiceInstantiationException
    {
        super();
        
        log.traceEntry(CLASSNAME, "DeleteAllVisitor(ActionContext, boolean)",
            context, new Boolean(isBackup));
        
        this.context = context;
        this.backup = isBackup;
        
        // Get all the services necessary to perform the registry access.
        obtainServices(context); 
        
        log.traceExit(CLASSNAME, "DeleteAllVisitor(ActionContext, boolean)");
    }
    
    public void acceptKey(long hive, String keyName, String name)
        throws ServiceException, ActionException
    {
        log.traceEntry(CLASSNAME, "acceptKey(long, String, String)", new Object[] {new Long(hive), keyName, name});
        
        // Joins the parent path and the child name with a backslash, so "Software\App" and "Cfg"
        // give "Software\App\Cfg".
        String key = keyName + "\\" + name;
        
        if(backup) {
            // The backup is stored before the delete because a deleted key can no longer be read.
            // The counter is read and then incremented, so each key gets its own backup name.
            storeRegistryKey("key" + keyCount++, hive, key);
        }
        
        deleteRegistryKey(hive, key);
        
        log.traceExit(CLASSNAME, "acceptKey(long, String, String)");
    }
    
    public void acceptValue(long hive, String keyName, String name)
        throws ServiceException, ActionException
    {
        log.traceEntry(CLASSNAME, "acceptValue(long, String, String)", new Object[] {new Long(hive), keyName, name});
        
        RegistryValue myValue = new RegistryValue();
        myValue.setHive(hive);
        myValue.setKeyName(keyName);
        myValue.setName(name);
        
        if(backup) {
            storeRegistryValue("value" + valueCount++, myValue);
        }
        
        deleteRegistryValue(context, myValue);
        
        log.traceExit(CLASSNAME, "acceptValue(long, String, String)");
    }
}
