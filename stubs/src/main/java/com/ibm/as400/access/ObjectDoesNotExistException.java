/*
 * Stand-in for ObjectDoesNotExistException of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: a failed request.
 */
package com.ibm.as400.access;

public class ObjectDoesNotExistException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ObjectDoesNotExistException(String message)
    {
        super(message);
    }
}
