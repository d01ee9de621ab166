package com.ibm.ac.si.nls;

/**
 * This exception is thrown for Solution Installer specific errors. It handles
 * all encoding and NLS support.
 * 
 */
public class SIException extends BaseSIException {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  private static final String sccsId = "1 19 1.19 workspace/si/src/com/ibm/ac/si/nls/SIException.java, si_base, si_121_10 9/4/05 18:28:24";

  /**
   * Must equal SIMessages.CLASS_NAME, since ResourceBundle.getBundle loads messages by this class
   * name.
   */
  private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.nls.SIMessages";

  /**
   * Constructor.
   */
  protected SIException() {
    super();
  }

  /**
   * Constructor.
   * 
   * @param parent the forwarding exception
   */
  public SIException(Throwable parent) {
    super(parent);
  }

  /**
   * Constructor.
   * 
   * @param messageId the NLS message ID associated with the Exception
   */
  public SIException(String messageId) {
    // Only the ID is passed; the text is looked up later in the bundle that getBundleName returns.
    super(messageId);
  }

  /**
   * Constructor.
   * 
   * @param messageId the NLS message ID associated with the Exception
   * @param params the list of NLS parameters to substitute into the NLS message specified by the message ID
   */
  public SIException(String messageId, String[] params) {
    super(messageId, params);
  }

  /**
   * Constructor.
   * 
   * @param parent the forwarding exception
   * @param messageId the NLS message ID associated with the Exception
   */
  public SIException(Throwable parent, String messageId) {
    super(parent, messageId);
  }

  /**
   * Constructor.
   * 
   * @param parent the forwarding exception
   * @param messageId the NLS message ID associated with the Exception
   * @param param the list of NLS parameters to substitute into the NLS message specified by the message ID
   */
  public SIException(Throwable parent, String messageId, String[] param) {
    super(parent, messageId, param);
  }
  
  /**
   * Constructor.
   * 
   * @param errClass the class that is throwing the exception
   * @param errMethod the method that is throwing the exception
   * @param message the additional data to append to the standard encoded NLS message.
   * @param messageId the NLS message ID associated with the Exception
   */
  public SIException(Object errClass, String errMethod, String message,
      String messageId) {
    // errClass and errMethod are accepted but never passed on, so they do not reach the message or
    // the base class.
    super(message, messageId);
  }
  
  /**
   * Constructor.
   * 
   * @param errClass the class that is throwing the exception
   * @param errMethod the method that is throwing the exception
   * @param message the additional data to append to the standard encoded NLS message.
   * @param messageID the NLS message ID associated with the Exception
   * @param param the list of NLS parameters to substitute into the NLS message specified by the message ID
   */
  public SIException(Object errClass, String errMethod, String message,
      String messageID, String[] param) {
    // As above, only message, messageID and param go to the base class; errClass and errMethod are
    // dropped.
    super(message, messageID, param);
  }

  /**
   * Constructor.
   * 
   * @param errClass the class that is throwing the exception
   * @param errMethod the method that is throwing the exception
   * @param parent the "parent" exception that caused this Exception to be thrown
   * @param messageId the NLS message ID associated with the Exception 
   */
  public SIException(Object errClass, String errMethod, Throwable parent,
      String messageId) {
    // errClass and errMethod are dropped here too; only the parent and the message ID are kept.
    super(parent, messageId);
  }

  /**
   * Constructor.
   * 
   * @param errClass the class that is throwing the exception
   * @param errMethod the method that is throwing the exception
   * @param parent the "parent" exception that caused this Exception to be thrown
   * @param messageId the NLS message ID associated with the Exception 
   * @param params the list of NLS parameters to substitute into the NLS message specified by the message ID
   */
  public SIException(Object errClass, String errMethod, Throwable parent,
      String messageId, String[] params) {
    // Same as the parent form above, with params filling the message placeholders.
    super(parent, messageId, params);
  }

  /**
   * Subclasses that use another message bundle override this; the base class reads it to pick the
   * bundle for the message ID.
   */
  protected String getBundleName() {
    return SI_BUNDLE_NAME;
  }
}
