/*
 * Stand-in for User of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: reading a user profile fails with an IOException.
 */
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A user profile of the host.
 */
public class User
{
    private final String name;

    public User(AS400 system, String name)
    {
        this.name = name;
    }

    /**
     * Throws; the library reads the profile.
     */
    public String[] getSpecialAuthority() throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException
    {
        throw AS400.noHost("special authorities of " + name);
    }
}
