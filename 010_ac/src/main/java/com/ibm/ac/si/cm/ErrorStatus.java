package com.ibm.ac.si.cm;

/**
 * This class contains both the exception and error option set when
 * an error occurs during execution.
 */

public class ErrorStatus{

	/**
	 * Contains the copyright notice.
	 */
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
	
	/** 
	 * Exception when execution failed.
	 */
	Exception ex;

	/** 
	 * Error option set when execution failed.
	 */
	int errorOpt;
		
	/**
	* <code>ErrorStatus</code> constructor.
	*/
	
	public ErrorStatus(){		
	}
	
	/**
	* <code>ErrorStatus</code> constructor.
	* @param ex An <code>Exception</code>.
	* @param errorOpt An <code>int</code>.
	*/
	
	public ErrorStatus(Exception ex, int errorOpt){
		// Neither value is checked; errorOpt is a raw int and need not be a valid
		// ErrorHandlerOption value.
		this.ex = ex;
		this.errorOpt = errorOpt;
	}
	
	/**
	* Set an <code>Exception</code> on this <code>ErrorStatus</code>.
	* @param ex An <code>Exception</code>.
	*/
	public void setException(Exception ex){
		this.ex = ex;
	}
	
	/**
	* Set the error option on this <code>ErrorStatus</code>.
	* @param errorOpt An <code>int</code>.
	*/
	public void setErrorOpt(int errorOpt){
		this.errorOpt = errorOpt;	
	}
	
	/**
	* Returns an <code>Exception</code> from this <code>ErrorStatus</code>.
	* @return An <code>Exception</code>.
	*/
	public Exception getException(){
		return this.ex;
	}
	
	/**
	* Returns an <code>int</code> representing the error option.
	* @return An <code>int</code>.
	*/
	public int getErrorOpt(){
		return this.errorOpt;
	}
}
