package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.nls.SIException;

/**
 * Base exception of the IU processor; its messages come from the
 * IUProcessorMessages resource bundle.
 */
public class IUProcessorException extends SIException {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    /**
     * Overrides the bundle lookup so that keys in every subclass resolve against this bundle.
     */
    private static final String bundleName = 
        "com.ibm.ac.si.iuproc.nls.IUProcessorMessages";

    /**
     * Constructor.  Calls base class constructor.
     * 
     * @param errClass The class of the code that caught the exception.
     * @param errMethod The method name of the code that caught the exception.
     * @param parent The exception that caused this exception to be generated.
     * @param key The (Resource Bundle) key to the message of this exception.
     * 
     * @see com.ibm.ac.si.nls.SIException#SIException(Object, String, Throwable, String)
     *
     */
    IUProcessorException(Object errClass,
    				       			 String errMethod,
    				       			 Throwable parent,
    				       			 String key) {
        super(errClass, errMethod, parent, key);
    }

    /**
     * Constructor.  Calls base class constructor.
     * 
     * @param errClass The class of the code that caught the exception.
     * @param errMethod The method name of the code that caught the exception.
     * @param parent The exception that caused this exception to be generated.
     * @param key The (Resource Bundle) key to the message of this exception.
     * @param subKeys The substitution values for the message.
     * 
 	 * @see com.ibm.ac.si.nls.SIException#SIException(Object, String, Throwable, String, String[])
     */
    IUProcessorException(Object errClass,
    				       			 String errMethod,
    				       			 Throwable parent,
				            			  String key, 
    				       			 String[] subKeys) {
        super(errClass, errMethod, parent, key, subKeys);
    }

    /**
     * Builds the exception with a default message and a bundle key, and no causing exception.
     */
    IUProcessorException(Object errClass,
 		                  			String errMethod, 
 		                  			String defaultWorkingMsg, 
 				              			String workingMsgKey) {
		super(errClass, errMethod, defaultWorkingMsg, workingMsgKey);
    }
    
    /**
     * Same as the form above, with substitution values for the keyed message.
     */
    IUProcessorException(Object errClass,
    							       		 String errMethod, 
    				       			 String defaultWorkingMsg, 
    				              			 String workingMsgKey,
				              			 String[] subKeys) {
        super(errClass, errMethod, defaultWorkingMsg, workingMsgKey, subKeys);
    }
    
    /**
     * Called by SIException to find the bundle for message keys.
     */
    protected String getBundleName() {
        return bundleName;
    }

	/**
	 * Package-private, so only classes in this package can create exceptions without arguments.
	 */
	IUProcessorException() {
		
		super();
	}
}
