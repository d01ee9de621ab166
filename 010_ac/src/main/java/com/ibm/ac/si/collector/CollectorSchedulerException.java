package com.ibm.ac.si.collector;

/**
 *   This is the Scheduler for class CollectorSchedulerException.  This class can be used for
 *    two purposes:
 *<ul>
 *    <li>   Error
 *          This exception should be used when any type of error happened while
 *          registering the scheduler. Whenever this exception is thrown,
 *          just re-throw it, and make sure that it is translated to human readable
 *          message, and give this message to the error handler.
 *    <li>   Informational
 *          This exception class will be used for passing informational, error, and
 *          warning messages to the user.
 *          <p>
 *          When this exception is thrown,
 *<ul>
 *          <li> Re-throw the exception to the next calling method
 *          <li> Print the message to the user
 *</ul>
 *          Each time a new exception object is created, include the exception
 *          object just created as the parent of the new exception object.
 *</ul>
 */
public class CollectorSchedulerException
    extends CollectionFailedException
{

  /**
   * Marker constant that carries the notice inside the compiled class; nothing in this class reads
   * it.
   */
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

/**
 * This is a constructor for exception for Scheduler for class CollectorSchedulerException.  This exception is used to provide information about any
     * problems which may have occurred during collection.  
    * The severity of these exceptions varies and they will be analyzed by the various collector engines to 
    * determine correct course of action.
 */
public CollectorSchedulerException()
  {
    // Leaves the key and parent unset, so no translated message can be produced from this
    // instance.
    super();
  }

/**
 * <p> See {@link com.ibm.ac.si.collector.CollectorSchedulerException}
 * <p>
 *
 * @param	errClass  The class of the object throwing the exception.
 * @param	errMethod  The method name in which the exception is thrown.
 * @param	message  The message associated with the exception.
 * @param   key The message key that will be used to retrieve the text from the message file.
 */  public CollectorSchedulerException(Object errClass, String errMethod, String message, String key)
  {
    // Use when scheduling fails without an underlying exception; the key chooses the text in the
    // message file.
    super(errClass, errMethod, message, key);
  }

/**
 * <p> See {@link com.ibm.ac.si.collector.CollectorSchedulerException}
 * <p>
 *
 * @param	errClass  The class of the object throwing the exception.
 * @param	errMethod  The method name in which the exception is thrown.
 * @param	message  The message object associated with the exception.
 * @param   key The message key that will be used to retrieve the text from the 
 * message file.
 * @param   params The additional parameters that will be used to define the 
 * message text.
 */  public CollectorSchedulerException(Object errClass, String errMethod, String message, String key, String[] params)
  {
    // The params fill the placeholders of the keyed message text, in order.
    super(errClass, errMethod, message, key, params);
  }

/**
 * <p> See {@link com.ibm.ac.si.collector.CollectorSchedulerException}
 * <p>
 *
 * @param	errClass  The class of the object throwing the exception.
 * @param	errMethod   The method name in which the exception is thrown.
 * @param	parent   The exception that caused this one.
 * @param   key The message key that will be used to retrieve the text from 
 * the message file.
 */  public CollectorSchedulerException(Object errClass, String errMethod, Throwable parent, String key)
  {
    // The registry wraps any Throwable from the scheduler this way, keeping the cause as the
    // parent.
    super(errClass, errMethod, parent, key);
  }

/**
  * <p> See {@link com.ibm.ac.si.collector.CollectorSchedulerException}
  * <p>
  *
  * @param	errClass  The class of the object throwing the exception.
  * @param	errMethod  The method name in which the exception is thrown.
  * @param	parent  The exception that caused this one.
  * @param   key The message key that will be used to retrieve the text from 
  * the message file.
  * @param   params The additional parameters that will be used to define 
  * the message text.
  */  public CollectorSchedulerException(Object errClass, String errMethod, Throwable parent, String key, String[] params)
  {
    // Both the parent and the message parameters are passed on unchanged.
    super(errClass, errMethod, parent, key, params);
  }

}
