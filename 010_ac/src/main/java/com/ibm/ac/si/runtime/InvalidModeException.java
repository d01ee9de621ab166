package com.ibm.ac.si.runtime;

import com.ibm.ac.si.nls.SIException;

/**
 * Indicates an operation was done on a runtime in an invalid 
 * mode (for example in private mode).
 */
public class InvalidModeException extends SIException
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  /**
   * Messages for this exception are looked up in the base SI bundle, not in a relreg bundle.
   */
  private final static String bundleName = "com.ibm.ac.si.nls.BaseMessages";

  /**
   * The constructors are package-private, so only classes in com.ibm.ac.si.runtime can throw this
   * exception.
   */
  InvalidModeException(Object errClass, String errMethod, String message, String key) {
    super(errClass, errMethod, message, key);
  }

  InvalidModeException(Object errClass, String errMethod, String message, String key, String[] params) {
    super(errClass, errMethod, message, key, params);
  }

  InvalidModeException(Object errClass, String errMethod, Throwable err, String key) {
    super(errClass, errMethod, err, key);
  }

  InvalidModeException(Object errClass, String errMethod, Throwable err, String key, String[] params) {
    super(errClass, errMethod, err, key, params);
  }

  /**
   * Get the bundleName for the exception
   * @return String The bundleName
   */
  @Override
  protected String getBundleName() {
    // Overriding this is what sends key lookups to BaseMessages for this exception type.
    return bundleName;
  }

}
