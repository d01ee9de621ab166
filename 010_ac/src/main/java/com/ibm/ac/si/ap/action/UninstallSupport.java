package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * Some actions support uninstall and must implement this interface.
 */
public interface UninstallSupport {

   /**
    * Invoked to uninstall an action.
    *
    * @param ctx An <code>ActionContext</code> indicating the context in which the action
    *            is being uninstalled.
    * @throws ActionException An exception occured while uninstalling the action.
    * @throws ServiceException A AP service method threw an exception (this will be the
    *         wrapped service exception.
    */
   public void uninstall( ActionContext ctx )
      throws ActionException, ServiceException;


   /**
    * Invoked when the uninstall has completed successfully.
    *
    * @param ctx An <code>ActionContext</code> indicating the context in which the action
    *            is being uninstalled.
    * @throws ActionException An exception occured during uninstall completion.
    * @throws ServiceException A AP service method threw an exception (this will be the
    *         wrapped service exception.
    */
   public void uninstallCompleted( ActionContext ctx )
      throws ActionException, ServiceException;

   /**
    * Constants in an interface are implicitly public, static and final.
    */
   final static String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
   final static String sccsId = "%R% %L% %I% %W% %G% %U%";


}
