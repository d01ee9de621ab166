package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Defines the verification related methods needed by action component
 * developers who wish to support custom verification logic.
 * 
 * <p>Component developers must implement this interface if they want to 
 * perform the verification function from their action components.</p>
 * 
 * <p>Component developers must not implement this interface if they want to 
 * delegate the verification function to the default implementation of
 * the action processor engine.</p>
*/
public interface VerifySupport {
  
  String COPYRIGHT_NOTICE = "(C)Copyright Acme Systems 2003, 2004";

  String sccsId = "%R% %L% %I% %W% %G% %U%";
  
  /**
   * Performs a verification check per the definition of <code>verify</code>
   * in the metamodel.
   * 
   * @param context   the context for this action
   * 
   * @return true    if the referenced object type exists and is verified
   *         false   the referenced object type does not exist or is not
   *                 verified
   * 
   * @exception ActionException
   *                 if the verify operation cannot complete for some reason
   *                 
   * @exception ServiceException
   *                 if a service is required to perform the verification
   */
  boolean verify(ActionContext context) 
    throws ActionException, ServiceException;
  
  /**
   * Performs post-verification processing.
   * 
   * @param context   the context for this action
   * 
   * @return true    post-verify complete
   * 
   * @exception ActionException
   *                 if the operation cannot complete for some reason
   *                 
   * @exception ServiceException
   *                 if a service is required to complete verification
   */
  boolean verifyCompleted(ActionContext context)
    throws ActionException, ServiceException;

}
