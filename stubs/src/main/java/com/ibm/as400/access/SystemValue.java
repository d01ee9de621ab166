/*
 * Stand-in for SystemValue of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: reading or setting a value fails with an IOException.
 */
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A system value of the host.
 */
public class SystemValue
{
    private final String name;

    public SystemValue(AS400 system, String name)
    {
        this.name = name;
    }

    public Object getValue() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException, RequestNotSupportedException
    {
        throw AS400.noHost("get system value " + name);
    }

    public void setValue(Object value) throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException, RequestNotSupportedException
    {
        throw AS400.noHost("set system value " + name);
    }

    /**
     * Throws IllegalStateException; the library returns the value's type.
     */
    public int getType()
    {
        throw new IllegalStateException(AS400.noHost("type of system value " + name).getMessage());
    }
}
