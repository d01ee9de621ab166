/*
 * Checked exception that generateTree throws to wrap any failure while building or extending an
 * instance tree. Each of its five public constructors passes its arguments unchanged to the
 * matching IUProcessorException constructor, so its messages come from that bundle.
 */
package com.ibm.ac.si.iuproc;

public class GenerateTreeException extends IUProcessorException {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	public GenerateTreeException() {
		
		super();
	}
	
	public GenerateTreeException(Object errClass, String errMethod, String message, String key) {
		
		super(errClass, errMethod, message, key);
	}
	
	public GenerateTreeException(Object errClass, String errMethod, String message, String key, String[] params) {
		
		super(errClass, errMethod, message, key, params);
	}
	
	public GenerateTreeException(Object errClass, String errMethod, Throwable parent, String key) {
		
		super(errClass, errMethod, parent, key);
	}
	
	public GenerateTreeException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		
		super(errClass, errMethod, parent, key, params);
	}	
}
