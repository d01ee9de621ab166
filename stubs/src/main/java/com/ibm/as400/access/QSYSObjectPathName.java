/*
 * Stand-in for QSYSObjectPathName of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: only the path name is made.
 */
package com.ibm.as400.access;

/**
 * The integrated file system path of a library object.
 */
public class QSYSObjectPathName
{
    private final String path;

    public QSYSObjectPathName(String library, String object, String type)
    {
        path = "/QSYS.LIB/" + library + ".LIB/" + object + "." + type;
    }

    public String getPath()
    {
        return path;
    }
}
