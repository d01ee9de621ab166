/*
 * Stand-in for LogException of the logging library com.ibm.log (not on Maven Central), written for
 * this project from its callers: the logging set-up could not be read.
 */
package com.ibm.log.util;

public class LogException extends Exception
{
    private static final long serialVersionUID = 1L;

    public LogException(String message)
    {
        super(message);
    }
}
