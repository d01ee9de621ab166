/*
 * Holds one error-handling choice as an integer code, checked once when the object is built. The
 * constructor accepts only codes 0, 1 and 3, so every instance stores one of those. equals
 * compares the stored codes, and toString turns a code back into its constant's name.
 */
package com.ibm.ac.si.cm;

public class ErrorHandlerOption{

	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
	
	  public static final int ON_ERROR_ROLLBACK = 0;
	  public static final int ON_ERROR_PAUSE_ROLLBACK_FAILED_IU = 1;
	  public static final int IGNORE_ERRORS = 3;
	  public static final int RETRY_IU_IN_ERROR = 4;
	
	  public static final int ON_ERROR_PAUSE = 2;
	  private int aOption;
	  
	  // defaults to ON_ERROR_ROLLBACK
	  public ErrorHandlerOption() {
		  this(ON_ERROR_ROLLBACK);

	  }
	
	  /**
	   * Codes 0, 1 and 3 are stored as given. For example, 2 or 4 throws IllegalArgumentException
	   * with its own message, and 7 throws "Unsupported error handler option = 7".
	   */
	  public ErrorHandlerOption( int option) {
		  switch (option) {
		  	case ON_ERROR_ROLLBACK:
		  	case ON_ERROR_PAUSE_ROLLBACK_FAILED_IU:
		  	case IGNORE_ERRORS:
		  		aOption = option;
		  		break;
		  	case ON_ERROR_PAUSE:
		  		throw new IllegalArgumentException ("ON_ERROR_PAUSE not implemented.");
		  	case RETRY_IU_IN_ERROR:
		  		throw new IllegalArgumentException ("RETRY_IU_IN_ERROR not implemented.");
		  	default:
		  		throw new IllegalArgumentException("Unsupported error handler option = " + option);	  				
		  }

	  }
	
	  public int getOption() {
		  return aOption;
	  }
	
	  public boolean equals(Object o) {
		  if (o!= null && o instanceof ErrorHandlerOption ) {
			  
			  // Two options are equal exactly when their codes match, so new ErrorHandlerOption()
			  // equals new ErrorHandlerOption(0).
			  return ((ErrorHandlerOption)o).aOption == this.aOption;
		  } else {
			  return false;
		  }
		  
	  }
	  

	    public String toString() {
	       String s = null;
	       // Maps a code to its constant's name, so code 3 gives "IGNORE_ERRORS". Any code without
	       // a named case gives "INVALID_OPTION".
	       switch (this.aOption) {
	        case ON_ERROR_ROLLBACK:
	        	s= "ON_ERROR_ROLLBACK";
	        	break;
	        case ON_ERROR_PAUSE:
	        	s= "ON_ERROR_PAUSE";
	        	break;
	        case ON_ERROR_PAUSE_ROLLBACK_FAILED_IU:
	        	s = "ON_ERROR_PAUSE_ROLLBACK_FAILED_IU";
	        	break;
	        case IGNORE_ERRORS:
	        	s = "IGNORE_ERRORS";
	        	break;
	        case RETRY_IU_IN_ERROR:
	        	s = "RETRY_IU_IN_ERROR";
	        	break;
	        default:
	        	s="INVALID_OPTION";
	        	break;
	       }
	       return s;
	    }
	
	
}
