/*
 * An SIException subtype for errors about the program files location, built either without
 * arguments or from a key passed straight to the SIException constructor.
 */
package com.ibm.ac.si.util;

import com.ibm.ac.si.nls.SIException;

/***********************************************************
   <br><br>Exception related to the program files location.
   
***********************************************************/
public class ProgramFilesLocationException extends SIException 
{	
  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Vendor 2003, 2005";
    
	public ProgramFilesLocationException()
	{
		super();
	}
		
	public ProgramFilesLocationException( final String key )
	{
		super(key);
	}
}
