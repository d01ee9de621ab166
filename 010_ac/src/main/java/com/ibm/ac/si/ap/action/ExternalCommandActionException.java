package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.nls.SIException;

/** 
 *  Define the exception types and message related to the ExternalCmd command  
 * 
 */
public class ExternalCommandActionException
    extends SIException
{
    // Copyright notice.
    static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Ltd. 2003, 2005";
    
    // Class name
    private static final String CLASS_NAME = "ExternalCommandActionException";
    
    // This bundle contains the messages for the OSTP component.
    private static final String SI_BUNDLE_NAME = 
        "com.ibm.ac.si.ap.action.nls.OSTPMessages";
    
    /**
     * The constructor of the exception.  Translated messages are located in
     * the OSTP message bundle.
     * @param errClass The class or other object that will be used to identify
     * the source of the exception message.
     * @param errMethod The method where the exception occurred, also used to
     * help identify the source of the exception.
     * @param key The key associated with the translated message for this 
     * action.
     * @param params The parameters used in the message.
     */
    public ExternalCommandActionException(Object errClass, String errMethod, 
        String key, String[] params)
    {
        // Identify the source by the class name of the passed object.
        super(errClass.getClass().getName(), errMethod, 
            "" /* no severity needed */,  
            key, params);
    }
    
    /**
     * Override the SIException class method to return a fixed bundle name.
     * @return The bundle name that is always used for the OSTP component.
     */
    protected String getBundleName()
    {
        // Every message key passed to this exception is looked up in this one bundle, whatever
        // class raised it.
        return SI_BUNDLE_NAME;
    }
}
