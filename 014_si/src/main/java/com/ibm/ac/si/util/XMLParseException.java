package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/**
 * This is a generic exception. This exception is thrown if an XML Parse
 * error occurs. This exception represents when error occurs while parsing
 * xml configuration files such that it does not allow the proper creation
 * of configuration object.
 */
public class XMLParseException extends SIException
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public XMLParseException()
    {
    }

    public XMLParseException(
        Object errClass,
        String errMethod,
        String message,
        String key)
    {
        super(errClass, errMethod, message, key);
    }

    public XMLParseException(
        Object errClass,
        String errMethod,
        String message,
        String key,
        String[] params)
    {
        super(errClass, errMethod, message, key, params);
    }

    public XMLParseException(
        Object errClass,
        String errMethod,
        Throwable parent,
        String key)
    {
        super(errClass, errMethod, parent, key);
    }

    public XMLParseException(
        Object errClass,
        String errMethod,
        Throwable parent,
        String key,
        String[] params)
    {
        super(errClass, errMethod, parent, key, params);
    }
}
