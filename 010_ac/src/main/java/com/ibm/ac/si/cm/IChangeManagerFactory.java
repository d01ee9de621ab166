package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

public class IChangeManagerFactory {
 
    private static volatile IChangeManager cm;
    private static Object lock = new Object();
    
    /**
     * createChangeManager()
     * @return IChangeManager
     */
    public static IChangeManager createChangeManager(SIRuntimeInternal rt)
    {
    	// The field is read without a lock; it is volatile, so a thread that sees the instance
    	// also sees its fields.
    	if (cm != null) return cm;
    	synchronized(lock)
    	{
    		// Checked again under the lock so that two threads racing past the first check create
    		// only one ChangeManagerImpl.
    		if (cm == null)
    			cm = new ChangeManagerImpl(rt);
    	}
    	return cm;
    }
}
