package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.nls.SIException;

/**
 * Action failure whose message text comes from a key looked up in this package's message bundle.
 * Arguments are substituted into that message.
 */
public class ActionException extends SIException
{

  
  private static final String CLASS_NAME = "ActionException";
  private static final String SI_BUNDLE_NAME =
    "com.ibm.ac.si.ap.action.nls.ExceptionMessages";
    
/**
   * Constructs a new ActionException with a root cause of the specified
   * throwable.
   *     
   * @param root
   */
  public ActionException(Throwable root)
  {
    super(root);
  }
  
  public ActionException(
    String key,
    String[] args)
  {
    // No error class or method is recorded, and the error message is left empty. The key and its
    // arguments carry all of the text.
    super(null, null, "", key, args);
  }
  
  /**
   * Constructs a new ActionException with a root cause of the specified
   * throwable.
   * 
   * @param root the associated Throwable
   * @param key the message key
   * @param args the arguments to the message
   */
  public ActionException(Throwable root, String key, String[] args)
  {
    super(null, null, root, key, args);
  }
  
  public ActionException(
    Object errorClass,
    String errorMethod,
    Throwable root,
    String key)
  {
    super(errorClass, errorMethod, root, key);
  }
  
  public ActionException(
    Object errorClass,
    String errorMethod,
    String errorMessage,
    String key)
  {
    super(errorClass, errorMethod, errorMessage, key);
  }
   
  public ActionException(
    Object errorClass,
    String errorMethod,
    Throwable root,
    String key,
    String[] args)
  {
    super(errorClass, errorMethod, root, key, args);
  }

  
  /* (non-Javadoc)
   * @see com.ibm.ac.si.nls.SIException#getBundleName()
   */
  protected String getBundleName()
  {
    // Every key passed to these constructors must exist in this bundle. Otherwise the message
    // cannot be resolved.
    return SI_BUNDLE_NAME;
  }

  
  static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Corp. 2003, 2005";
}
