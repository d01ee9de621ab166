/*
 * Base exception for relationship registry errors, handing the calling class, method, message or
 * cause, an NLS key and optional formatter parameters straight to SIException unchanged.
 */
package com.ibm.ac.si.relreg;

import com.ibm.ac.si.nls.SIException;

public class RelationshipRegistryException extends SIException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * Name reported by getBundleName; subclasses that do not override that method report this same
     * bundle.
     */
    private static final String bundleName = "com.ibm.ac.si.relreg.nls.RelationshipRegistryMessages";
    
    public RelationshipRegistryException()
    {
        super();
    }

    /**
     * Allows the caller to specify the calling class and method name as well
     * as a message and the NLS key.
     */
    public RelationshipRegistryException(Object errClass, String errMethod, String message, String detailText)
    {
        super(errClass, errMethod, message, detailText);
    }

    public RelationshipRegistryException(Object errClass, String errMethod, String message, String detailText, String[] params)
    {
        super(errClass, errMethod, message, detailText, params);
    }

    /**
     * The cause-taking variants pass the triggering throwable in place of a message string, and
     * params, where given, are the string formatter parameters for the NLS text.
     */
    public RelationshipRegistryException(Object errClass, String errMethod, Throwable cause, String detailText)
    {
        super(errClass, errMethod, cause, detailText);
    }

    public RelationshipRegistryException(Object errClass, String errMethod, Throwable cause, String detailText, String[] params)
    {
        super(errClass, errMethod, cause, detailText, params);
    }
    
    protected String getBundleName() 
    {
        return bundleName;
    }
}
