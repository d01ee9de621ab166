/*
 * Plain stand-in for DepCheckException of the dependency-checker engine (com.ibm.iiosb.depchecker,
 * not on any public registry), written for this project from its callers.
 */
package com.ibm.iiosb.depchecker.engine;

public class DepCheckException extends Exception
{
    public DepCheckException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
