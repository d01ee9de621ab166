package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.cm.ChangeException;

/**
 * Run-time custom exception while running a program.
*/
public class ExecutionFailedException extends ChangeException {
	
    /**    
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * <code>SI_BUNDLE_NAME</code> is the OSTP
     * resource bundle name
     */
    private static final String SI_BUNDLE_NAME =
        "com.ibm.ac.si.ap.action.nls.OSTPMessages";
    
    /** Default constructor */
	public ExecutionFailedException(){
        // The constructors pass everything through to ChangeException; this class only decides
        // which resource bundle the key is resolved in.
        super();
    }
	
	/**  
	* Constructor that throws this exception.
	*    
	* @param errClass class within whichexception was thrown
	* @param errMethod method within which exception was thrown
	* @param message error message or single inserted string into message
	* @param key resource bundle	key
	*/
	public ExecutionFailedException(Object errClass, 
									String errMethod, 
									String message, 
									String key) {
		super(errClass, errMethod, message, key);
	}
	
	/**  
	* Constructor that throws this exception.
	* Used for exceptions with inserts.
	*    
	* @param errClass class within whichexception was thrown
	* @param errMethod method within which exception was thrown
	* @param message error message 
	* @param key resource bundle	key
	* @param inserts inserts into error message
	*/
	public ExecutionFailedException(Object errClass, 
									String errMethod, 
									String message, 
									String key,
									String[] inserts) {
    
		// Inserts are values placed into the message looked up by key.
		super(errClass, errMethod, message, key, inserts);
 	}
	
	/**  
	* Constructor that throws this exception.
	*    
	* @param errClass class within whichexception was thrown
	* @param errMethod method within which exception was thrown
	* @param parent exception to store in thrown exception
	* @param key resource bundle	key
	*/
	public ExecutionFailedException(Object errClass, 
									String errMethod, 
									Throwable parent, 
									String key) {
    
		// Wraps parent as the cause and looks up the message text under key.
		super(errClass, errMethod, parent, key);
 	}

	/**  
	* Constructor that throws this exception.
	*    
	* @param errClass class within whichexception was thrown
	* @param errMethod method within which exception was thrown
	* @param parent exception to store in thrown exception
	* @param key resource bundle	key
	* @param inserts inserts into error message
	*/
	public ExecutionFailedException(Object errClass, 
									String errMethod, 
									Throwable parent, 
									String key,
									String[] inserts) {
    
		super(errClass, errMethod, parent, key, inserts);
 	}

    /** 
     * @see com.ibm.ac.si.cm.ChangeException#getBundleName()
     */
    protected String getBundleName() {
        // Overrides the bundle so that keys are looked up in the OSTP message bundle rather than
        // the default one.
        return SI_BUNDLE_NAME;
    }
}
