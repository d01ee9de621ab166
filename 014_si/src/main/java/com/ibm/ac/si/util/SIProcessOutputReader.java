package com.ibm.ac.si.util;

import java.io.InputStream;

/**
 * This class is used to read command output from the
 * output stream of a <code>Process</code>.
 */
public class SIProcessOutputReader extends ProcessOutputReader
{
    static final String COPYRIGHT_NOTICE = 
                           "(C)Copyright IBM Corp. 2003, 2005";
							   
	/**
	 * Adds nothing to ProcessOutputReader; the arguments are passed straight through.
	 */
	public SIProcessOutputReader (InputStream is, StringBuffer buf)
	{
		super(is, buf);
	}
}
