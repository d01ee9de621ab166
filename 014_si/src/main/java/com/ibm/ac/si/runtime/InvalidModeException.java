/*
 * A package-private exception type that passes each constructor's arguments unchanged to
 * SIException and reports one fixed message bundle name.
 */
package com.ibm.ac.si.runtime;

import com.ibm.ac.si.nls.SIException;

public class InvalidModeException extends SIException
{

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Static and shared by every instance, so all keys of this exception type belong to one bundle.
   */
  private final static String bundleName = "com.ibm.ac.si.nls.BaseMessages";

  /**
   * Package-private constructors, so only classes in this package can create this exception;
   * params, when given, are forwarded with the key.
   */
  InvalidModeException(Object errClass,
                       String errMethod,
                       String message,
                       String key)
  {
    super( errClass, errMethod, message, key );
  }
  InvalidModeException(Object errClass,
                       String errMethod,
                       String message,
                       String key,
                       String[] params)
  {
    super( errClass, errMethod, message, key, params );
  }
  /**
   * These variants take an underlying Throwable in place of a message string.
   */
  InvalidModeException(Object errClass,
                       String errMethod,
                       Throwable err,
                       String key)
  {
    super( errClass, errMethod, err, key );
  }
  InvalidModeException(Object errClass,
                       String errMethod,
                       Throwable err,
                       String key,
                       String[] params)
  {
    super( errClass, errMethod, err, key, params );
  }

  /**
   * Returns the same constant whatever arguments built the instance.
   */
  protected String getBundleName()
  {
    return( bundleName );
  }

}
