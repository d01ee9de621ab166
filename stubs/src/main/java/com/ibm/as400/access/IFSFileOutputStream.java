/*
 * Stand-in for IFSFileOutputStream of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: the file cannot be opened.
 */
package com.ibm.as400.access;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a file in the integrated file system of the host.
 */
public class IFSFileOutputStream extends OutputStream
{
    /**
     * Throws; the library opens the file.
     */
    public IFSFileOutputStream(AS400 system, IFSFile file, int shareOption, boolean append, int ccsid) throws AS400SecurityException, IOException
    {
        throw AS400.noHost("write " + file.getPath());
    }

    public void write(int b) throws IOException
    {
        throw AS400.noHost("write");
    }
}
