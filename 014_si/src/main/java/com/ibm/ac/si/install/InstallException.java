/*
 * Base of the installer exceptions: each constructor hands its cause, message key, parameters, or
 * reporting class, method and message unchanged to SIException. getBundleName supplies the
 * BaseMessages bundle name, and since the subclasses shown here do not override it, they all
 * report that same bundle.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.nls.SIException;

public class InstallException extends SIException 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    private static final String bundleName = "com.ibm.ac.si.nls.BaseMessages";

    /**
     * The constructors are protected, so instances come only from subclasses or from classes in
     * this package.
     */
    protected InstallException() 
    {
    }

    protected InstallException(final Throwable e) 
    {
        super(e);
    }

    protected InstallException(final Throwable e, final String key) 
    {
        super(e, key);
    }

    protected InstallException(final String key) 
    {
        super(key);
    }

    protected InstallException(final String key, final String[] params) 
    {
        super(key, params);
    }

    protected InstallException(final Throwable e, final String key,
            final String[] params) 
    {
        super(e, key, params);
    }

    protected InstallException(final Object errClass, final String errMethod,
            final String message, final String key) 
    {
        super(errClass, errMethod, message, key);
    }

    protected InstallException(final Object errClass, final String errMethod,
            final Throwable err, final String key) 
    {
        super(errClass, errMethod, err, key);
    }

    protected InstallException(final Object errClass, final String errMethod,
            final Throwable err, final String key, final String[] param) 
    {
        super(errClass, errMethod, err, key, param);
    }

    protected InstallException(final Object errClass, final String errMethod,
            final String message, final String key, final String[] param) 
    {
        super(errClass, errMethod, message, key, param);
    }

    /**
     * A subclass overriding this would report a different bundle for its message keys.
     */
    @Override
    protected String getBundleName() 
    {
        return bundleName;
    }
}
