/*
 * Checked IU processor exception with five public constructors. Each forwards its arguments
 * unchanged to IUProcessorException, so messages resolve from that class's bundle and a cause,
 * when given, is kept.
 */
package com.ibm.ac.si.iuproc;

public class ProcessFederatedIUException extends IUProcessorException {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	public ProcessFederatedIUException() {

		super();
	}
	
	public ProcessFederatedIUException(Object errClass, String errMethod, String message, String key) {
		
		super(errClass, errMethod, message, key);
	}
	
	public ProcessFederatedIUException(Object errClass, String errMethod, String message, String key, String[] params) {		
		
		super(errClass, errMethod, message, key, params);
	}
	
	public ProcessFederatedIUException(Object errClass, String errMethod, Throwable parent, String key) {
		
		super(errClass, errMethod, parent, key);
	}
	
	public ProcessFederatedIUException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		
		super(errClass, errMethod, parent, key, params);
	}
}
