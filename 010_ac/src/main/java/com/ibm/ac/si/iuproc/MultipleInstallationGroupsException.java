/*
 * Checked exception in the IU processor hierarchy with five public constructors. Each one forwards
 * its arguments unchanged to IUProcessorException, which supplies the message bundle and whose own
 * constructors are package-private.
 */
package com.ibm.ac.si.iuproc;

public class MultipleInstallationGroupsException extends IUProcessorException {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	public MultipleInstallationGroupsException() {
		
		super();
	}
	
	public MultipleInstallationGroupsException(Object errClass, String errMethod, String message, String key) {
		
		super(errClass, errMethod, message, key);
	}
	
	public MultipleInstallationGroupsException(Object errClass, String errMethod, String message, String key, String[] params) {
		
		super(errClass, errMethod, message, key, params);
	}
	
	public MultipleInstallationGroupsException(Object errClass, String errMethod, Throwable parent, String key) {
		
		super(errClass, errMethod, parent, key);
	}
	
	public MultipleInstallationGroupsException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		
		super(errClass, errMethod, parent, key, params);
	}
}
