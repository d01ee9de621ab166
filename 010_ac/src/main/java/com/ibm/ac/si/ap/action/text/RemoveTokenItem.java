package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>RemoveTokenItem</code> removes a token from a designated line
 * containing the specified search pattern.
 *
 */
public class RemoveTokenItem implements UpdateTextItem {
    private static final String COPYRIGHT_NOTICE =
    "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
    private static final String sccsId =
    "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$

    private String searchPattern;
    private String textToRemove;
    private String tokenSeparator;
    private Occurrence occurrence;
    private final String rawSearchPattern;
    private final String rawTextToRemove;
    private final String rawTokenSeparator;

    private final static String lineSeparator =
    System.getProperty("line.separator"); //$NON-NLS-1$

    private static final String CLASSNAME = RemoveTokenItem.class.getName();

    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor"); //$NON-NLS-1$

    /**
     * Constructs a new <code>RemoveTokenItem</code>.
     *
     * @param searchPattern The text that the designated line (ignoring leading
     * and trailing white space) starts with. This cannot be <code>null</code>.
     * @param textToRemove The text (token) to remove on the designated line. This
     * cannot be <code>null</code>.
     * @param tokenSeparator The characters used as a token delimiter on the
     * designated line.
     * @param occurrence The <code>Occurrence</code> of <code>textToRemove</code> to
     * remove. This cannot be <code>null</code>.
     */
    public RemoveTokenItem(String searchPattern, String textToRemove,
    String tokenSeparator, Occurrence occurrence) {

        log.traceEntry(CLASSNAME,
        "RemoveTokenItem(String, String, String, Occurrence)", //$NON-NLS-1$
        new Object[]{searchPattern, textToRemove, tokenSeparator, occurrence});

        Objects.checkNull(searchPattern,
        "Search pattern cannot be null."); //$NON-NLS-1$
        Objects.checkNull(occurrence,
        "Occurrence cannot be null."); //$NON-NLS-1$
        Objects.checkNull(textToRemove,
        "Text to remove cannot be null."); //$NON-NLS-1$

        this.searchPattern = searchPattern;
        this.textToRemove = textToRemove;
        this.tokenSeparator = tokenSeparator;
        this.occurrence = occurrence;
        this.rawSearchPattern = searchPattern;
        this.rawTextToRemove = textToRemove;
        this.rawTokenSeparator = tokenSeparator;

        log.traceExit(CLASSNAME,
        "RemoveTokenItem(String, String, String, Occurrence)"); //$NON-NLS-1$
    }

    /**
     * Removes the token from the part following the search pattern on each
     * line that starts with the search pattern.
     */
    public String updateText(String textToUpdate, ActionContext ac)
    throws ServiceException, ActionException {
        log.traceEntry(CLASSNAME,
        "updateText(String, ActionContext)", //$NON-NLS-1$
        textToUpdate,
        ac);

        Objects.checkNull(textToUpdate, "Text cannot be null."); //$NON-NLS-1$

        // The resolved values overwrite the fields, each call resolving the original text, and
        // the getters return resolved values after the first call.
        searchPattern = VariableServiceHelper.resolveVariable(ac, rawSearchPattern);
        textToRemove = VariableServiceHelper.resolveVariable(ac, rawTextToRemove);

        // tokenSeparator may be null; the strip and match helpers append it, so a null separator
        // is matched as the text "null".
        tokenSeparator = rawTokenSeparator;
        if (tokenSeparator != null)
            tokenSeparator = VariableServiceHelper.resolveVariable(ac, tokenSeparator);

        // Splitting keeps the trailing part, so n separators always give n + 1 lines and assemble
        // restores the same separators.
        String[] lines = split(textToUpdate);

        for (int i = 0; i < lines.length; i++)
            if (searchPatternFound(lines[i])) {

                // The match test trims the line but indexOf works on the untrimmed line, so pos
                // skips any leading white space; indexOf gives the first place the pattern
                // appears, which for a matching line is just after that white space.
                int pos = lines[i].indexOf(searchPattern);
                String subStr = lines[i].substring(pos + searchPattern.length());

                // Only the text after the pattern is changed; the pattern itself and anything
                // before it are kept as is.
                if (subStr.length() > 0) {
                    subStr = handleLine(subStr);

                    String origLine = lines[i];
                    origLine = origLine.substring(0, pos + searchPattern.length());
                    origLine = new StringBuffer(origLine).append(subStr).toString();
                    lines[i] = origLine;
                }
            }

        String result = assemble(lines);

        log.traceExit(CLASSNAME,
        "updateText(String, ActionContext)", result); //$NON-NLS-1$

        return result;
    }

    private String[] split(String textToUpdate) {
        log.traceEntry(CLASSNAME,
        "split(String)", //$NON-NLS-1$
        textToUpdate);

        int startIdx = 0;
        int foundIdx = textToUpdate.indexOf(lineSeparator, startIdx);
        List list = new ArrayList();

        while (foundIdx != -1) {
            // store the substring without the separator in the list
            list.add(textToUpdate.substring(startIdx, foundIdx));
            // increment start index (skipping over the separator string)
            startIdx = foundIdx + lineSeparator.length();
            // set foundIdx to next substring of the separator
            foundIdx = textToUpdate.indexOf(lineSeparator, startIdx);
        }

        // need to handle the residual trailing part
        list.add(textToUpdate.substring(startIdx));

        // copy the list contents to a String[] object
        String[] lines = new String[list.size()];
        lines = (String[])list.toArray(lines);

        log.traceExit(CLASSNAME,
        "split(String)", lines); //$NON-NLS-1$

        return lines;
    }

    private boolean searchPatternFound(String line) {
        log.traceEntry(CLASSNAME,
        "searchPatternFound(String)", //$NON-NLS-1$
        line);

        boolean result = line.trim().startsWith(searchPattern);

        log.traceExit(CLASSNAME,
        "searchPatternFound(String)", new Boolean(result)); //$NON-NLS-1$

        return result;
    }

    private String handleLine(String line) {
        log.traceEntry(CLASSNAME,
        "handleLine(String)", //$NON-NLS-1$
        line);

        String result;

        // Any occurrence other than FIRST or ALL is handled as LAST.
        if (occurrence.equals(Occurrence.FIRST))
            result = handleRemoveFirst(line);
        else if (occurrence.equals(Occurrence.ALL))
            result = handleRemoveAll(line);
        else // last
            result = handleRemoveLast(line);

        log.traceExit(CLASSNAME,
        "handleLine(String)", result); //$NON-NLS-1$

        return result;
    }

    private String handleRemoveFirst(String text) {
        log.traceEntry(CLASSNAME,
        "handleRemoveFirst(String)", //$NON-NLS-1$
        text);

        String result = text;

        // Only one removal is made, tried in order leading, embedded, trailing, then the whole
        // text being the token; embedded removal takes the leftmost embedded match, so the
        // leftmost copy is removed.
        if (startsWithToken(text))
            result = stripLeadingToken(text);
        else if (embeddedToken(text))
            result = stripEmbeddedToken(text);
        else if (endsWithToken(text))
            result = stripTrailingToken(text);
        else if (text.equals(textToRemove))
            result = ""; //$NON-NLS-1$

        log.traceExit(CLASSNAME,
        "handleRemoveFirst(String)", result); //$NON-NLS-1$

        return result;
    }

    private String handleRemoveAll(String text) {
        log.traceEntry(CLASSNAME,
        "handleRemoveAll(String)", //$NON-NLS-1$
        text);

        // Embedded copies are removed before the ends, because each removal keeps one separator
        // and can leave a new leading or trailing token to strip afterwards.
        while (embeddedToken(text))
            text = stripEmbeddedToken(text);

        if (startsWithToken(text))
            text = stripLeadingToken(text);

        if (endsWithToken(text))
            text = stripTrailingToken(text);

        if (text.equals(textToRemove))
            text = ""; //$NON-NLS-1$

        log.traceExit(CLASSNAME,
        "handleRemoveAll(String)", text); //$NON-NLS-1$

        return text;
    }

    private String handleRemoveLast(String text) {
        log.traceEntry(CLASSNAME,
        "handleRemoveLast(String)", //$NON-NLS-1$
        text);

        String result;

        // Trailing is tried first since it is the rightmost possible position.
        if (endsWithToken(text)) {
            result = stripTrailingToken(text);
            log.traceExit(CLASSNAME,
            "handleRemoveLast(String)", result); //$NON-NLS-1$

            return result;
        }

        if (embeddedToken(text)) {
            result = stripEmbeddedToken(text);
            log.traceExit(CLASSNAME,
            "handleRemoveLast(String)", result); //$NON-NLS-1$

            return result;
        }

        if (startsWithToken(text)) {
            result = stripLeadingToken(text);
            log.traceExit(CLASSNAME,
            "handleRemoveLast(String)", result); //$NON-NLS-1$

            return result;
        }

        if (text.equals(textToRemove)) {
            result = ""; //$NON-NLS-1$
            log.traceExit(CLASSNAME,
            "handleRemoveLast(String)", result); //$NON-NLS-1$

            return result;
        }

        // no embedded, trailing, leading or singular instance
        // of the textToRemove found, return unaltered text
        log.traceExit(CLASSNAME,
        "handleRemoveLast(String)", text); //$NON-NLS-1$

        return (text);
    }

    private String stripLeadingToken(String text) {
        log.traceEntry(CLASSNAME,
        "stripLeadingToken(String)", //$NON-NLS-1$
        text);

        // Callers check startsWithToken first, so the text is at least token plus separator long.
        // With separator "," and token "a", "a,b" becomes "b".
        String result = text.substring(textToRemove.length()
        + tokenSeparator.length());

        log.traceExit(CLASSNAME,
        "stripLeadingToken(String)", result); //$NON-NLS-1$

        return result;
    }

    private boolean startsWithToken(String text) {
        log.traceEntry(CLASSNAME,
        "startsWithToken(String)", //$NON-NLS-1$
        text);

        boolean result =
        text.startsWith(new StringBuffer().append(textToRemove)
        .append(tokenSeparator).toString());

        log.traceExit(CLASSNAME,
        "startsWithToken(String)", new Boolean(result)); //$NON-NLS-1$

        return result;
    }

    private String stripEmbeddedToken(String text) {
        log.traceEntry(CLASSNAME,
        "stripEmbeddedToken(String)", //$NON-NLS-1$
        text);

        // For FIRST indexOf picks the leftmost separator+token+separator, otherwise lastIndexOf
        // picks the rightmost; callers check embeddedToken first, so pos is never -1 here.
        String embedded = new StringBuffer().append(tokenSeparator)
        .append(textToRemove)
        .append(tokenSeparator).toString();
        int pos = occurrence.equals(Occurrence.FIRST) ? text.indexOf(embedded)
        : text.lastIndexOf(embedded);

        String temp = text.substring(0, pos);

        // Skipping the leading separator and the token keeps the second separator. With separator
        // "," and token "b", ",a,b,c" becomes ",a,c".
        temp += text.substring(pos + textToRemove.length()
        + tokenSeparator.length());

        log.traceExit(CLASSNAME,
        "stripEmbeddedToken(String)", temp); //$NON-NLS-1$

        return (temp);
    }

    private boolean embeddedToken(String text) {
        log.traceEntry(CLASSNAME,
        "embeddedToken(String)", text); //$NON-NLS-1$

        boolean result =
        (text.indexOf(new StringBuffer().append(tokenSeparator)
        .append(textToRemove)
        .append(tokenSeparator).toString()) != -1);

        log.traceExit(CLASSNAME,
        "embeddedToken(String)", new Boolean(result)); //$NON-NLS-1$

        return result;
    }

    private String stripTrailingToken(String text) {
        log.traceEntry(CLASSNAME,
        "stripTrailingToken(String)", //$NON-NLS-1$
        text);

        int totalLen = textToRemove.length() + tokenSeparator.length();
        // With separator "," and token "c", "a,c" keeps 3 - 2 = 1 character, "a".
        String result = text.substring(0, text.length() - totalLen);

        log.traceExit(CLASSNAME,
        "stripTrailingToken(String)", result); //$NON-NLS-1$

        return result;
    }

    private boolean endsWithToken(String text) {
        log.traceEntry(CLASSNAME,
        "endsWithToken(String)", text); //$NON-NLS-1$

        boolean result = text.endsWith(new StringBuffer().append(tokenSeparator)
        .append(textToRemove).toString());

        log.traceExit(CLASSNAME,
        "endsWithToken(String)", new Boolean(result)); //$NON-NLS-1$

        return result;
    }

    private String assemble(String[] lines) {
        log.traceEntry(CLASSNAME,
        "assemble(String[])", lines); //$NON-NLS-1$

        StringBuffer sb = new StringBuffer();

        // Separators go only between lines, so a text that ended with a separator gets it back
        // through its empty last element.
        for (int i = 0; i < lines.length - 1; i++) {
            sb.append(lines[i]);
            sb.append(lineSeparator);
        }

        /* handle the last line */
        sb.append(lines[lines.length - 1]);

        String result = sb.toString();

        log.traceExit(CLASSNAME,
        "assemble(String[])", result); //$NON-NLS-1$

        return result;
    }

    public Occurrence getOccurrence() {
        return this.occurrence;
    }

    public String getSearchPattern() {
        return searchPattern;
    }

    public String getTokenSeparator() {
        return tokenSeparator;
    }

    public String getTextToRemove() {
        return textToRemove;
    }
}
