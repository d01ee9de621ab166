package com.ibm.ac.si.ap.service;

/**
 * A <code>ServiceInstantiationException</code> is an exception which is thrown during
 * the creation of a Service.
 */
public class ServiceInstantiationException extends ServiceException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructs a new <code>ServiceInstantiationException</code> with messages.
     * @param errClass the class in which the error occurred
     * @param errMethod the method in which the error occurred
     * @param message the message text
     * @param id key identifying this exception
     */
    public ServiceInstantiationException(
        Object errClass,
        String errMethod,
        String message,
        String id)
    {
        // Passes straight through to the message-text form of ServiceException.
        super(errClass, errMethod, message, id);
    }

    /**
     * Constructs a new <code>ServiceInstantiationException</code>.
     * @param errClass the class in which the error occurred
     * @param errMethod the method in which the error occurred
     * @param parent the parent exception
     * @param id key identifying this exception
     */
    public ServiceInstantiationException(
        Object errClass,
        String errMethod,
        Throwable parent,
        String id)
    {
        // Passes straight through to the parent-exception form of ServiceException.
        super(errClass, errMethod, parent, id);
    }

    /**
     * Constructs a new <code>ServiceInstantiationException</code>.
     * @param cls the class in which the error occurred
     * @param method the method in which the error occurred
     * @param cause the parent exception
     * @param key key identifying this exception
     * @param params dynamic parameters
     */
    public ServiceInstantiationException(
        Object cls,
        String method,
        Throwable cause,
        String key,
        String[] params)
    {
        // cls must be non-null, or getClass() throws NullPointerException before the superclass
        // runs. The superclass receives the class-name String, which that constructor does not
        // keep.
        super(cls.getClass().getName(), method, cause, key, params);
    }

    /**
     * Constructs a new <code>ServiceInstantiationException</code> with messages.
     * @param cls the class in which the error occurred
     * @param errMethod the method in which the error occurred
     * @param msg the message text
     * @param key key identifying this exception
     * @param params dynamic parameters
     */
    public ServiceInstantiationException(
        Object cls,
        String errMethod,
        String msg,
        String key,
        String[] params)
    {
        // Same rule as above: a null cls throws NullPointerException, and only the class name is
        // handed on.
        super(cls.getClass().getName(), errMethod, msg, key, params);
    }

}
