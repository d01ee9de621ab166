package com.ibm.ac.si.runtime.event;

import com.ibm.ac.si.cm.ErrorHandlerOption;

/**
 * Specifies what the runtime should do if errors are encountered during execution<br>
 * of a change request.<br>
 * <br>
 * The possible responses are: <br>
 * <ul>
 * <li><b>ON_ERROR_ROLLBACK</b>: Specifies that the runtime should perform a rollback<br>
 * if any errors are encounted during execution of a change request.<br>
 * <li><b>ON_ERROR_PAUSE_ROLLBACK_FAILED_IU</b>: Specifies that the runtime should pause<br>
 * execution if any errors are encountered during execution of a change request.  A<br> 
 * listener would be required to determine how to proceed.<br>
 * <li><b>IGNORE_ERRORS</b>: Specifies that the runtime should halt execution of a change request<br>
 * and continue processing the next change request.  No rollback will be performed.<br>
 * </ul>
 */
public class CMOErrorResponse implements SIEventResponse {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Specifies the runtime should perform rollback if any errors are encountered<br>
	 * during execution of a change request.
	 */
    public static final CMOErrorResponse ON_ERROR_ROLLBACK 			= new CMOErrorResponse(0);
    
    /**
     * Specifies the runtime should pause processing if any errors are encountered<br>
     * while processing a change request.  If rollback of one of the IUs<br>
     * in the set of processed Installable Units in the change request fails.  A listener<br>
     * capable of processing SIErrorEvents would be required to determine how to proceed.<br>
     * <br>
     */
    public static final CMOErrorResponse ON_ERROR_PAUSE_ROLLBACK_FAILED_IU = new CMOErrorResponse(1);
    
    /**
     * Specifies the runtime should halt execution of the initial change request and<br>
     * continue processing subsequent change requests for the current install session.<br>
     * No rollback will be performed.
     */
    public static final CMOErrorResponse IGNORE_ERRORS              = new CMOErrorResponse(3);

    private ErrorHandlerOption option;
    
    /**
     * Private, so the three constants above are the only instances. Each wraps a new
     * ErrorHandlerOption built from its int code.
     */
    private CMOErrorResponse(int option) {
    	this.option = new ErrorHandlerOption(option);
    }
    
    /**
     * Returns a String representation of the error response
     * @return The error response value
     */
    public String toString() {
        return this.option.toString();
    }
    
    /**
     * Determines if two objects are equivalent.<br> 
     * <br>
     * The comparison is delegated to the underlying ErrorHandlerOption<br>
     * private member.<br>
     *  
     * @param o The reference object with which to compare
     * @return <B>true</B> if this object is equivalent to the specified<br>
     *     reference object argument, <B>false</B> otherwise.
     */
    public boolean equals(Object o) {
    	// Another response is compared by its wrapped ErrorHandlerOption; any other argument is
    	// compared with the wrapped ErrorHandlerOption, as ErrorHandlerOption.equals decides.
    	if (o instanceof CMOErrorResponse) {
    		return this.option.equals(((CMOErrorResponse) o).option);
    	}
    	return this.option.equals(o);
    }

    /**
     * Returns a hash code value for the object
     * 
     * @return A hashcode value for this object
     * @see com.ibm.ac.si.runtime.event.CMOErrorResponse
     */
    public int hashCode() {
    	// Delegates to the same option that toString uses, so the hash follows the wrapped
    	// option's value.
    	return this.option.hashCode();
    }
    
	/**
	 * Returns the stored option object itself, so callers share it with this response.
	 */
	public ErrorHandlerOption getOption() {
		return this.option;
	}
}
