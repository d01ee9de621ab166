/*
 * A plain mutable holder for one highlight rule: the text to find, the text to put in its place,
 * an optional link and optional colors. The constructor sets only the two names, so the URL and
 * both colors start null, and the other classes treat null as absent.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import java.net.URL;

import org.eclipse.swt.graphics.RGB;

public class TextElement {

    private String patternName;

    private String replacementName;

    /**
     * Null when no link was set or a stored link failed to parse.
     */
    private URL _urlLink;

    private RGB foregroundColor;

    private RGB backgroundColor;

    public TextElement(String pattern, String replacementName) {
        this.patternName = pattern;
        this.replacementName = replacementName;
    }

    public String getPatternName() {
        return patternName;
    }

    public String getReplacementName() {
        return replacementName;
    }

    public RGB getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(RGB foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public RGB getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(RGB backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @return Returns the _urlLink.
     */
    public URL get_urlLink() {
        return _urlLink;
    }

    /**
     * @param link
     *            The _urlLink to set.
     */
    public void set_urlLink(URL link) {
        _urlLink = link;
    }

}
