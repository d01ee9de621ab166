package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * <code>ReplaceStringItem</code> updates a document based upon a search
 * pattern and an occurrence parameter.
 *
 */
public class ReplaceStringItem implements UpdateTextItem {
    private static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
    private static final String sccsId =
    "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$

    private static final String CLASSNAME = ReplaceStringItem.class.getName();

    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor"); //$NON-NLS-1$

    private String replacementText;
    private String searchPattern;
    private Occurrence occurrence;
    private final String replacementTemplate;
    private final String searchTemplate;

    /**
     * Constructs a new <code>ReplaceStringItem</code> object.
     *
     * @param searchPattern The text used to locate an occurrence within
     * a document based upon the <code>occurrence</code> parameter. This
     * cannot be <code>null</code>.
     * @param replacementText The replacement text. This cannot be <code>null</code>.
     * @param occurrence The <code>Occurrence</code> of <code>searchPattern</code>
     * to replace. This cannot be <code>null</code>.
     */
    public ReplaceStringItem(String searchPattern, String replacementText, Occurrence occurrence) {
        log.traceEntry(CLASSNAME,
        "ReplaceStringItem(String, String, Occurrence)", //$NON-NLS-1$
        new Object[]{searchPattern, replacementText, occurrence});

        Objects.checkNull(searchPattern, "Search pattern cannot be null."); //$NON-NLS-1$
        Objects.checkNull(replacementText, "Replacement text cannot be null."); //$NON-NLS-1$
        Objects.checkNull(occurrence, "Occurrence cannot be null."); //$NON-NLS-1$

        this.searchPattern = searchPattern;
        this.replacementText = replacementText;
        this.occurrence = occurrence;
        this.searchTemplate = searchPattern;
        this.replacementTemplate = replacementText;

        log.traceExit(CLASSNAME,
        "ReplaceStringItem(String, String, Occurrence)"); //$NON-NLS-1$
    }

    /**
     * Replaces occurrences of a search pattern with the new value.
     *
     * @param textToUpdate
     *            The text to be updated. Cannot be <code>null</code>.
     * @param ac
     *            Runtime context data to pass to the <code>ReplaceStringItem</code>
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
        log.traceEntry(CLASSNAME,
        "updateText(String, ActionContext)", //$NON-NLS-1$
        textToUpdate, ac);

        Objects.checkNull(textToUpdate, "Text cannot be null."); //$NON-NLS-1$

        // Both fields are overwritten with values resolved from the constructor arguments, so
        // the getters see the most recently resolved text.
        replacementText = VariableServiceHelper.resolveVariable(ac, replacementTemplate);
        searchPattern = VariableServiceHelper.resolveVariable(ac, searchTemplate);

        // An empty resolved pattern would match at every index, so the text is returned unchanged.
        if (searchPattern.equals("")) { //$NON-NLS-1$
            log.traceExit(CLASSNAME,
            "updateText(String, ActionContext)", textToUpdate); //$NON-NLS-1$

            return (textToUpdate);
        }

        String updatedText;
        // Any occurrence other than ALL or FIRST is handled as LAST.
        if (occurrence.equals(Occurrence.ALL)) {
            StringBuffer buf = new StringBuffer(textToUpdate);
            updatedText = replaceAllOccurrences(buf).toString();
        } else if (occurrence.equals(Occurrence.FIRST)) {
            StringBuffer buf = new StringBuffer(textToUpdate);
            updatedText = replaceFirstOccurrence(buf).toString();
    } else {
        StringBuffer buf = new StringBuffer(textToUpdate);
            updatedText = replaceLastOccurrence(buf).toString();
    }

        log.traceExit(CLASSNAME,
        "updateText(String, ActionContext)", updatedText); //$NON-NLS-1$
    return updatedText;
}

    protected StringBuffer replaceFirstOccurrence(StringBuffer text) {
        log.traceEntry(CLASSNAME,
        "replaceFirstOccurrence(StringBuffer)", //$NON-NLS-1$
        text);

        String contents = text.toString();
        int searchPtr = contents.indexOf(searchPattern);

        if (searchPtr != -1) {
            // replace changes the buffer in place and returns the same buffer; the assignment
            // keeps that buffer.
            text = text.replace(searchPtr,
            searchPtr + searchPattern.length(), replacementText);
        }

        log.traceExit(CLASSNAME,
        "replaceFirstOccurrence(StringBuffer)", text); //$NON-NLS-1$

        return text;
    }

    public String getReplacementText() {
        return replacementText;
    }

    public String getSearchPattern() {
        return searchPattern;
    }

    public Occurrence getOccurrence() {
        return occurrence;
    }

    private StringBuffer replaceAllOccurrences(StringBuffer text) {
        log.traceEntry(CLASSNAME,
        "replaceAllOccurrences(StringBuffer)", //$NON-NLS-1$
        text);

        int searchPtr = text.toString().indexOf(searchPattern);

        while (searchPtr != -1) {
            text = text.replace(searchPtr, searchPtr
            + searchPattern.length(), replacementText);
            // The search resumes after the inserted text, so a replacement that contains the
            // pattern is not matched again and the loop ends. With pattern "a" and replacement
            // "aa", "a" becomes "aa", not an endless growth.
            searchPtr = text.toString().
            indexOf(searchPattern, searchPtr + replacementText.length());
        }

        log.traceExit(CLASSNAME,
        "replaceAllOccurrences(StringBuffer)", text); //$NON-NLS-1$

        return text;
    }

    private StringBuffer replaceLastOccurrence(StringBuffer text) {
        log.traceEntry(CLASSNAME,
        "replaceLastOccurrence(StringBuffer)", //$NON-NLS-1$
        text);

        String contents = text.toString();
        int searchPtr = contents.lastIndexOf(searchPattern);

        if (searchPtr != -1) {
            text = text.replace(searchPtr,
            searchPtr + searchPattern.length(), replacementText);
        }

        log.traceExit(CLASSNAME,
        "replaceLastOccurrence(StringBuffer)", text); //$NON-NLS-1$

        return text;
    }
}
