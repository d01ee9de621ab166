package com.ibm.ac.si.cm;

/**
 * Prescribes the default policy for the processing of errors
 * and warnings encountered by change management during
 * deployment processing and validation in the absence
 * of an alternate error handler implementation supplied
 * by a derived class.
 *
 */
public class DefaultErrorHandler implements IErrorHandler {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private ErrorHandlerOption opt;

    /**
     * One default option per handler, created when the handler is built.
     */
    private final ErrorHandlerOption DEFAULT_OPTION = 
                                                    new ErrorHandlerOption();
    
    
    /**
     * DefaultErrorHandler Constructor
     *
     * @param opt The error handler option to return for every error;
     * may be null, in which case a default option is used.
     */
    public DefaultErrorHandler(ErrorHandlerOption opt) {
        this.opt = opt;
    }
  
    /** 
     * Returns the option given to the constructor, or a default
     * option if none was given.
     *
     * @param event an object representing an error or warning. 
     * @return An object containing a number of flags instructing change 
     * management how to handle the warning or error.
     */ 
    public ErrorHandlerOption onError(ErrorEvent event) {
        if (opt == null) {
            // A null option is replaced once with the default. Every later call returns that same
            // object.
            opt = DEFAULT_OPTION;
        }
       	return opt;
	}
}
