package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/**
 * An exception indicating that a component within the ACSI solution
 * is asserting an unrecognized platform.
 */

public class UnrecognizedPlatformException extends SIException
{
    static final String COPYRIGHT_NOTICE = 
                               "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructor
     */
    public UnrecognizedPlatformException()
    {
        super();
    }

    /**
     * Constructor.  Construct a new instance of the exception.
     *
     * @param msgKey Error message key.
     * @param msgTokens Error message tokens.
     */
	public UnrecognizedPlatformException(String msgKey, String[] msgTokens)
	{
	    super(msgKey, msgTokens);
	}
}
