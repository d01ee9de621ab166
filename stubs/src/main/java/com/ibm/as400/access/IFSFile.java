/*
 * Stand-in for IFSFile of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: the file system of the host cannot be reached.
 */
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A file in the integrated file system of the host.
 */
public class IFSFile
{
    private final AS400 system;
    private final String path;

    public IFSFile(AS400 system, String path)
    {
        this.system = system;
        this.path = path;
    }

    public String getAbsolutePath()
    {
        return path;
    }

    public String getPath()
    {
        return path;
    }

    /**
     * Each query throws here; the library asks the host's file system.
     */
    public boolean exists() throws IOException
    {
        throw AS400.noHost("exists " + path);
    }

    public boolean isDirectory() throws IOException
    {
        throw AS400.noHost("isDirectory " + path);
    }

    public boolean mkdirs() throws IOException
    {
        throw AS400.noHost("mkdirs " + path);
    }

    public boolean delete() throws IOException
    {
        throw AS400.noHost("delete " + path);
    }

    public IFSFile[] listFiles() throws IOException
    {
        throw AS400.noHost("listFiles " + path);
    }
}
