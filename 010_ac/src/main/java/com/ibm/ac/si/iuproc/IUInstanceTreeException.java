/*
 * Checked IU processor exception whose five public constructors pass their arguments unchanged to
 * IUProcessorException. The base constructors are package-private, so this public subclass is one
 * way to create an IU processor exception from outside the package.
 */
package com.ibm.ac.si.iuproc;

public class IUInstanceTreeException extends IUProcessorException {
    
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    public IUInstanceTreeException() {

        super();
    }
    
    public IUInstanceTreeException(Object errClass, String errMethod, String message, String key) {
        
        super(errClass, errMethod, message, key);
    }
    
    public IUInstanceTreeException(Object errClass, String errMethod, String message, String key, String[] params) {
        
        super(errClass, errMethod, message, key, params);
    }
    
    public IUInstanceTreeException(Object errClass, String errMethod, Throwable parent, String key) {
        
        super(errClass, errMethod, parent, key);
    }
    
    public IUInstanceTreeException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
        
        super(errClass, errMethod, parent, key, params);
    }
}
