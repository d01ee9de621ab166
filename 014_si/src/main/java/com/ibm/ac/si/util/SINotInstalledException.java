package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/* 
 * 
 * <p>
 * An exception that is thrown when a command is requested that
 * can only be issued if we are in the "Installed" state.
 * </p>
 *                                           
 */

public class SINotInstalledException extends SIException
{
    static final String COPYRIGHT_NOTICE = 
                           "(C)Copyright IBM Corp. 2003, 2005";
                             
    /**
     *   Construct a new instance of this exception.
     */
    public SINotInstalledException()
    {
	super();
    }

}
