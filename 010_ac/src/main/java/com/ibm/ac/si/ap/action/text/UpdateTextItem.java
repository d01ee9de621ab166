package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

/**
 * The <code>UpdateTextItem</code> interface is used to update all or part
 * of documents based upon diverse criteria.
 * 
 */
public interface UpdateTextItem {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
    /**
     * The version keywords are left for the source control system to fill in.
     */
    static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$

    /**
     * Update the text within the given document/content.
     * 
     * @param textToUpdate
     *            The content to be updated. Cannot be <code>null</code>.
     * @param ac
     *            The <code>ActionContext</code> used to supply runtime data to
     *            the extended update item. Cannot be <code>null</code>.
     * @return The updated document/content.
     * @exception ServiceException
     *                if a service error occurs further down the call stack.
     * @exception ActionException
     *                if a processing error occurs in the underlying service or
     *                provider.
     */
    public String updateText(String textToUpdate, ActionContext ac)
            throws ServiceException, ActionException;
}
