/*
 * Options exception that offers only the reporting class, method, message and key forms of
 * InstallException, with or without message parameters.
 */
package com.ibm.ac.si.install;

/**
 * Thrown when the options and/or properties passed in cannot be validated.
 */
public class InstallInvalidOptionsException extends InstallException {

    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	protected InstallInvalidOptionsException(Object errClass, String errMethod,
			String msg, String key) 
    {
			
		super(errClass, errMethod, msg, key);
	}
	
	protected InstallInvalidOptionsException(Object errClass, String errMethod,
			String msg, String key, String[] param) 
    {
        super(errClass, errMethod, msg, key, param);
    }

}
