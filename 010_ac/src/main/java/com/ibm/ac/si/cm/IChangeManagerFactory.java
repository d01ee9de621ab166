package com.ibm.ac.si.cm;

import com.ibm.ac.si.runtime.SIRuntimeInternal;

public class IChangeManagerFactory {
 
    private static IChangeManager cm;
    private static Object lock = new Object();
    
    /**
     * createChangeManager()
     * @return IChangeManager
     */
    public static IChangeManager createChangeManager(SIRuntimeInternal rt)
    {
    	// The field is read without a lock and is not volatile, so another thread may see the
    	// instance before its fields are visible.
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
