/*
 * Contract for a shortcut that can be created, deleted and restored within an ActionContext.
 * Creation takes a BooleanOverwriteManager, deletion takes a plain overwrite flag, and restore
 * takes only the context. All three may throw IOException and ServiceException; create and restore
 * may also throw ActionException.
 */
package com.ibm.ac.si.ap.action.service.unix.shortcut;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BooleanOverwriteManager;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.IOException;

public interface Shortcut
{
    String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
    String sccsId = "%R% %L% %I% %W% %G% %U%";

    void create(ActionContext actionContext, BooleanOverwriteManager booleanOverwriteManager)
        throws ActionException, IOException, ServiceException;

    void delete(ActionContext actionContext, boolean overwrite)
        throws IOException, ServiceException;

    void restore(ActionContext actionContext)
        throws ActionException, IOException, ServiceException;
}
