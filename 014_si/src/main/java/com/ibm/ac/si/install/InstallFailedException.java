/*
 * Exception for a failed install step that adds no behaviour of its own: its package-private
 * constructors pass key, parameters, cause, reporting class and method unchanged to
 * InstallException, so only classes in this package can create it.
 */
package com.ibm.ac.si.install;

public class InstallFailedException extends InstallException 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    InstallFailedException(String key) 
    {
        super(key);
    }

    InstallFailedException(String key, String params[]) 
    {
        super(key, params);
    }

    InstallFailedException(Throwable err, String key) 
    {
        super(err, key);
    }

    InstallFailedException(Throwable err, String key, String params[]) 
    {
        super(err, key, params);
    }

    InstallFailedException(Object errClass, String errMethod, Throwable err,
            String key) 
    {        
        super(errClass, errMethod, err, key);
    }

    /**
     * DbService uses this form with its class name, method name, cause, a key such as
     * ServiceStartFailed and the service name as parameter.
     */
    InstallFailedException(Object errClass, String errMethod, Throwable err,
            String key, String params[]) 
    {        
        super(errClass, errMethod, err, key, params);
    }

    InstallFailedException(Object errClass, String errMethod, String msg,
            String key) 
    {
        super(errClass, errMethod, msg, key);
    }

    InstallFailedException(Object errClass, String errMethod, String msg,
            String key, String params[]) 
    {
        super(errClass, errMethod, msg, key, params);
    }
}
