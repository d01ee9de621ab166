/*
 * Exception for a requested input selection that does not exist. Every constructor is
 * package-private, so only code in the features package can create it. The constructors differ in
 * whether they take message text or a parent Throwable to wrap, and in whether substitution values
 * come with the key.
 */
package com.ibm.ac.si.features;

import com.ibm.ac.si.nls.SIRuntimeException;

/**
 * Thrown when a requested input selection does not exist.
 */

public class NoSuchInputSelectionException extends SIRuntimeException {
	
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  private static final String MESSAGE_BUNDLE = "";
  
  protected String getBundleName() {
    return MESSAGE_BUNDLE;
  }
  
  /**
   * Default constructor
   */
  NoSuchInputSelectionException() {
    super();
  }
  
  NoSuchInputSelectionException( Object errClass, String errMethod,
      String message, String key, String[] substVars ) {
    super( errClass, errMethod, message, key, substVars );
  }
	
  NoSuchInputSelectionException( Object errClass, String errMethod,
      				    String message, String key ){
    super( errClass, errMethod, message, key );
  }
  
  /**
   * Wrapping variant: the parent Throwable takes the place of the message text.
   */
  NoSuchInputSelectionException( Object errClass, String errMethod,
      Throwable parent, String key ){
    super( errClass, errMethod, parent, key );
  }
  
  NoSuchInputSelectionException( Object errClass, String errMethod,
      Throwable parent, String key, String[] substVars ){
    super( errClass, errMethod, parent, key, substVars );
  }

}
