/*
 * Stand-in for FileNotFoundException of the native file access library com.ibm.io.file (not on
 * Maven Central), written for this project from its callers: there is no file to work on.
 */
package com.ibm.io.file.exception;

public class FileNotFoundException extends java.io.FileNotFoundException
{
    private static final long serialVersionUID = 1L;

    public FileNotFoundException()
    {
        super();
    }
}
