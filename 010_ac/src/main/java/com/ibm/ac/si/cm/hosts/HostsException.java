package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**    
 * <code>HostsException</code> extends the ChangeException class.
 * 
 */
public class HostsException extends ChangeException {

    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";
    
    /** Empty, default constructor */
	public HostsException() {
		super();	
	}
	
	/** Constructor to set the class name, the method, and the message.
	 * 
	 * @param errClass class where the exception error occurred.
	 * @param errMethod method where the exception error occurred.
	 * @param message message associated with the error.
	 * @param key associated with the error.
	 */
	public HostsException(Object errClass, String errMethod, 
										String message, String key) {
		// The key selects the message in the bundle that ChangeException uses, and message is kept
		// as well.
		super(errClass, errMethod, message, key);
	}

	/**
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param message
	 * @param key 
	 * @param inserts
	 */
	public HostsException(Object errClass, String errMethod, 
										String message, 
										String key, 
										String[] inserts) {
		super(errClass, errMethod, message, key, inserts);
	}
	
	/**
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param parent nested exception
	 * @param key
	 */
	public HostsException(Object errClass, String errMethod, 
										Throwable parent, 
										String key) {
		// The cause is kept as parent, so the original failure stays reachable from this
		// exception.
		super(errClass, errMethod, parent, key);
	}

	/**
	 * 
	 * @param errClass
	 * @param errMethod
	 * @param parent nested exception
	 * @param key
	 * @param inserts
	 */
	public HostsException(Object errClass, String errMethod, 
										Throwable parent, 
										String key, 
										String[] inserts) {
		super(errClass, errMethod, parent, key, inserts);
	}	
}
