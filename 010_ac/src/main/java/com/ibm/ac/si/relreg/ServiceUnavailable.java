package com.ibm.ac.si.relreg;

/**
 * 
 * The Service Unavailable exception indicates that the database is down.
 * 
 */
public class ServiceUnavailable extends RelationshipRegistryException
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * Creates new instance of <code>ServiceUnavailable</code> without detail message.
   */
  public ServiceUnavailable() {
  }


  /**
   * Constructs an instance of <code>ServiceUnavailable</code> with the specified detail message.
   * @param errClass The class where the exception occured.
   * @param errMethod The method where the exception occured.
   * @param message The message of the exception.
   * @param key The key to get the message from the resource bundle.
   */
  public ServiceUnavailable(Object errClass, String errMethod, String message, String key) {
    // The key names an entry in a message bundle, for example
    // RelationshipRegistryMessages.ServiceUnavailable, whose text says no connection could be made
    // to the database server.
    super(errClass, errMethod, message, key);
  }
  /**
   * Constructs an instance of <code>ServiceUnavailable</code> with the specified detail message..
   * @param errClass The class where the exception occured.
   * @param errMethod The method where the exception occured.
   * @param message The message of the exception.
   * @param key The key to get the message from the resource bundle.
   * @param params The parameters of the message.
   */
  public ServiceUnavailable(Object errClass, String errMethod, String message, String key, String[] params) {
    // Params fill the numbered placeholders of the bundle text in order, so params[0] goes into
    // {0}.
    super(errClass, errMethod, message, key, params);
  }
  /**
   * Constructs an instance of <code>ServiceUnavailable</code> with the specified detail message.
   * @param errClass The class where the exception occured.
   * @param errMethod The method where the exception occured.
   * @param err The exception.
   * @param key The key to get the message from the resource bundle.
   */
  public ServiceUnavailable(Object errClass, String errMethod, Throwable err, String key) {
    // Wraps the underlying cause instead of a literal message, so the original failure is kept
    // with the exception.
    super(errClass, errMethod, err, key);
  }
  /**
   * Constructs an instance of <code>ServiceUnavailable</code> with the specified detail message.
   * @param errClass The class where the exception occured.
   * @param errMethod The method where the exception occured.
   * @param err The exception.
   * @param key The key to get the message from the resource bundle.
   * @param params The parameters of the message.
   */
  public ServiceUnavailable(Object errClass, String errMethod, Throwable err, String key, String[] params) {
    // Same as the cause constructor, with params filling the message placeholders.
    super(errClass, errMethod, err, key, params);
  }
}
