package com.ibm.ac.si.checker;

/**
 * A CheckerException raised by checks.
 */

public class CheckException extends CheckerException
{
  /**
   * Copyright statement.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

  /**
   * Constructor.
   */
  protected CheckException()
  {
    // Builds an exception with no message, key or cause.
    ;
  } // end constructor

  /**
   * Constructor with a cause.
   *
   * @see java.lang.Throwable
   */
  protected CheckException(final Throwable cause)
  {
    super(cause);
  } // end constructor

  /**
   * Constructor with a cause and a key.
   *
   * @see java.lang.Throwable
   */
  protected CheckException(final Throwable cause, final String key)
  {
    // The key is passed on unchanged with the cause to CheckerException.
    super(cause, key);
  } // end constructor

  /**
   * Constructor with a message and a key.
   */
  protected CheckException(final Object errClass, final String errMethod, final String message, final String key)
  {
    super(errClass, errMethod, message, key);
  } // end constructor

  /**
   * Constructor with a message, a key and a set of params.
   */
  protected CheckException(final Object errClass, final String errMethod, final String message, final String key, final String[] params)
  {
    // The params accompany the key and are passed on unchanged; all constructors are protected, so
    // only subclasses or this package create instances.
    super(errClass, errMethod, message, key, params);
  } // end constructor

  /**
   * Constructor with a parent and a key.
   */
  protected CheckException(final Object errClass, final String errMethod, final Throwable parent, final String key)
  {
    super(errClass, errMethod, parent, key);
  } // end constructor

  /**
   * Constructor with a parent, a key and a set of params.
   */
  protected CheckException(final Object errClass, final String errMethod, final Throwable parent, final String key, final String[] params)
  {
    super(errClass, errMethod, parent, key, params);
  } // end constructor
}
