/*
 * Stand-in for AS400 of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: every request to the host fails with an IOException.
 */
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A connection to an OS/400 host.
 */
public class AS400
{
    private String systemName;
    private String userId;

    public AS400()
    {
        this("localhost", "*CURRENT", "*CURRENT");
    }

    public AS400(String systemName)
    {
        this(systemName, "*CURRENT", "*CURRENT");
    }

    public AS400(String systemName, String userId)
    {
        this(systemName, userId, "*CURRENT");
    }

    public AS400(String systemName, String userId, String password)
    {
        this.systemName = systemName;
        this.userId = userId;
    }

    static IOException noHost(String request)
    {
        return new IOException("There is no OS/400 host here: " + request);
    }

    public String getSystemName()
    {
        return systemName;
    }

    public String getUserId()
    {
        return userId;
    }

    public boolean isLocal()
    {
        return "localhost".equalsIgnoreCase(systemName);
    }

    /**
     * The library signs on to the system to read this; in this stub it and the three getters below
     * always throw.
     */
    public int getVRM() throws AS400SecurityException, IOException
    {
        throw noHost("getVRM");
    }

    public int getVersion() throws AS400SecurityException, IOException
    {
        throw noHost("getVersion");
    }

    public int getRelease() throws AS400SecurityException, IOException
    {
        throw noHost("getRelease");
    }

    public int getModification() throws AS400SecurityException, IOException
    {
        throw noHost("getModification");
    }

    public void disconnectAllServices()
    {
    }

    public void setGuiAvailable(boolean available)
    {
    }

    public void setShowCheckboxes(boolean show)
    {
    }

    public void setUseDefaultUser(boolean use)
    {
    }

    public void setUsePasswordCache(boolean use)
    {
    }
}
