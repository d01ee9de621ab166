package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * <code>RemoveLineItem</code> updates a document based upon a search
 * pattern and an occurrence parameter.
 *
 */
public class RemoveLineItem implements UpdateTextItem {
    private static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
    private static final String sccsId =
    "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$

    /**
     * Lines are recognised only by the platform separator, so text using a different line ending
     * is treated as one line and removed whole.
     */
    private final static String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

    private static final String CLASSNAME = RemoveLineItem.class.getName();

    private static final LogUtil LOG =
    LogUtil.getDefaultInstance("Action Processor"); //$NON-NLS-1$

    private Occurrence occurrence;
    private String searchPattern;

    /**
     * Constructs a new <code>RemoveLineItem</code> object.
     *
     * @param occurrence The <code>Occurrence</code> of the
     * search pattern to locate. This cannot be <code>null</code>.
     * @param searchPattern The search pattern used within <code>updateText()</code>.
     * This cannot be <code>null</code>.
     */
    public RemoveLineItem(Occurrence occurrence, String searchPattern) {
        LOG.traceEntry(CLASSNAME,
        "RemoveLineItem(Occurrence, String)", //$NON-NLS-1$
        occurrence,
        searchPattern);

        Objects.checkNull(occurrence, "Occurrence cannot be null"); //$NON-NLS-1$
        Objects.checkNull(searchPattern, "Search Pattern cannot be null"); //$NON-NLS-1$

        this.occurrence = occurrence;
        this.searchPattern = searchPattern;

        LOG.traceExit(CLASSNAME,
        "RemoveLineItem(Occurrence, String)"); //$NON-NLS-1$
    }

    /**
     * Removes the line(s) containing the search pattern, according to the
     * occurrence parameter.
     *
     * @param textToUpdate
     *            The text to be updated. Cannot be <code>null</code>.
     * @param ac
     *            Runtime context data to pass to the <code>UpdateTextItem</code>
     * Cannot be <code>null</code>.
     * @return The updated text.
     * @exception ServiceException
     *                if a service error occurs further down the call stack.
     * @exception ActionException
     *                if a processing error occurs in the underlying service or
     *                provider.
     */
    public String updateText(String textToUpdate, ActionContext ac)
    throws ServiceException, ActionException {
        LOG.traceEntry(CLASSNAME,
        "updateText(String, ActionContext)", //$NON-NLS-1$
        textToUpdate,
        ac);

        // The pattern is resolved on every call and kept local, so the stored pattern stays
        // unresolved for later calls.
        String searchPtrn = VariableServiceHelper.resolveVariable(ac, searchPattern);
        String result = textToUpdate;

        if (occurrence.equals(Occurrence.FIRST)) {
            int pos = textToUpdate.indexOf(searchPtrn);
            if (pos != -1) {
                result = removeLine(textToUpdate, pos);
            }
        } else if (occurrence.equals(Occurrence.LAST)) {
            int pos = textToUpdate.lastIndexOf(searchPtrn);
            if (pos != -1) {
                result = removeLine(textToUpdate, pos);
            }
        } else {
            // Each pass searches the already shortened text again from its start, so every line
            // holding the pattern goes; an empty resolved pattern matches at 0 every time and this
            // loop only ends once the text is empty.
            int pos = result.indexOf(searchPtrn);
            while (pos != -1 && result.length() > 0) {
                result = removeLine(result, pos);
                pos = result.indexOf(searchPtrn);
            }
        }

        LOG.traceExit(CLASSNAME,
        "updateText(String, ActionContext)", result);

        return result;
    }

    public Occurrence getOccurrence() {
        return this.occurrence;
    }

    public String getSearchPattern() {
        return this.searchPattern;
    }

    protected String removeLine(String text, int pos) {
        LOG.traceEntry(CLASSNAME,
        "removeLine(String, int)", //$NON-NLS-1$
        text,
        new Integer(pos));

        // lastIndexOf from pos finds the separator before the match; -1 means the match is on the
        // first line, so stripping starts at 0.
        int startStrip = text.lastIndexOf(LINE_SEPARATOR, pos);
        startStrip = (startStrip == -1) ? 0 : startStrip;

        int endStrip = text.indexOf(LINE_SEPARATOR, pos);
        // On the first line the following separator is removed too, so no empty line is left
        // behind; on later lines the preceding separator is removed instead. With "\n" and
        // "a\nXb\nc", a match in "Xb" deletes "\nXb" to give "a\nc".
        if (startStrip == 0) {
            endStrip = (endStrip == -1) ? text.length() :
            endStrip + LINE_SEPARATOR.length();
        } else {
            endStrip = (endStrip == -1) ? text.length() : endStrip;
        }

        StringBuffer sb = new StringBuffer(text);
        sb.delete(startStrip, endStrip);

        String result = sb.toString();

        LOG.traceExit(CLASSNAME,
        "removeLine(String, int)", result); //$NON-NLS-1$

        return result;
    }
}
