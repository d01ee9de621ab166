package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;

/**
 * <p>Some actions support undo capabilities.  Actions which support the
 * rollback so that the system is returned to the state before the actions was
 * executed must implement this interface.</p>
 */
public interface UndoSupport {

   /**
    * Invoked to undo the performing of an action.
    *
    * @param ctx An <code>ActionContext</code> indicating the context in which the action
    *            is being undone.
    * @throws ActionException An exception occured while undoing the action.
    * @throws ServiceException A AP service method threw an exception (this will be the
    *         wrapped service exception.
    */
   public void undo( ActionContext ctx )
      throws ActionException, ServiceException;

   /**
    * Invoked when the undo has completed successfully.
    *
    * @param ctx An <code>ActionContext</code> indicating the context in which the action
    *            is being undone.
    * @throws ActionException An exception occured during undo completion.
    * @throws ServiceException A AP service method threw an exception (this will be the
    *         wrapped service exception.
    */
   public void undoCompleted( ActionContext ctx )
      throws ActionException, ServiceException;

   /**
    * Constants in an interface are implicitly public, static and final.
    */
   final static String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
   final static String sccsId =
      "%R% %L% %I% %W% %G% %U%";
}
