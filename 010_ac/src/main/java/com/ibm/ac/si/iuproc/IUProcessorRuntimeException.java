/*
 * Unchecked exception built on SIRuntimeException rather than IUProcessorException, so it does not
 * use the IU processor message bundle and need not be declared. GenerateTree throws it when a
 * registry request times out; each of the five constructors forwards its arguments unchanged.
 */
package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.nls.SIRuntimeException;

public class IUProcessorRuntimeException extends SIRuntimeException {
    
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    public IUProcessorRuntimeException() {

        super();
    }
    
    public IUProcessorRuntimeException(Object errClass, String errMethod, String message, String key) {
        
        super(errClass, errMethod, message, key);
    }
    
    public IUProcessorRuntimeException(Object errClass, String errMethod, String message, String key, String[] params) {
        
        super(errClass, errMethod, message, key, params);
    }
    
    public IUProcessorRuntimeException(Object errClass, String errMethod, Throwable parent, String key) {
        
        super(errClass, errMethod, parent, key);
    }
    
    public IUProcessorRuntimeException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
        
        super(errClass, errMethod, parent, key, params);
    }
}
