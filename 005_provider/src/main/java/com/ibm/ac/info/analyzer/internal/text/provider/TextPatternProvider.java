/*
 * Supplies the text-replacement source to the analyzer through INLSourceProvider. It stores a
 * named list of TextElement rules as "name~elements", with the element part in the
 * TextElementsUtils format. It reads that string back into a map under TextReplaceControl's name
 * and elements keys. getSearchStrings turns the map into two lookups from each pattern: one to its
 * plain replacement, and one to an HTML SPAN that shows the replacement in the chosen colors, with
 * the name as tooltip and an optional click-through URL.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;

public class TextPatternProvider implements INLSourceProvider {

    public Map deSerializeInput(String input) {

        Map map = new HashMap();

        // Expects "name~elements"; the name must not contain "~", and a missing element part is
        // read as empty.
        String[] parts = input.split("~");

        // Input "" gives one empty part, so the map gets an empty name and no elements. Input "~"
        // gives no parts at all, so the map stays empty and getDisplayString falls back to the
        // unresolved label.
        if (parts.length > 0) {
            String textName = parts[0];
            String textElements = parts.length > 1 ? parts[1] : "";
            List elements = TextElementsUtils
                    .getTextElementsCollection(textElements);
            map.put(TextReplaceControl.TEXT_NAME_KEY, textName);
            map.put(TextReplaceControl.TEXT_ELEMENTS_KEY, elements);
        }

        return map;
    }

    /**
     * Returns a new control on each call, with the default SWT style.
     */
    public AnalyzerSourceControl getAnalyzerSourceControl(Composite parent) {
        return new TextReplaceControl(parent, SWT.NONE);
    }

    public String getDisplayString(Map data) {

        if (data.containsKey(TextReplaceControl.TEXT_NAME_KEY)) {
            return (String) data.get(TextReplaceControl.TEXT_NAME_KEY);
        } else {
            return Messages.UNRESOLVED_NAME;
        }
    }

    /**
     * Fills both output maps, keyed by pattern, from the elements list in userInput, which must be
     * present. A repeated pattern keeps the last element's values in both maps, and the name goes
     * into every span as its tooltip.
     */
    public void getSearchStrings(Map userInput, Map searchStrings,
            Map highlightedStrings) {

        List list = (List) userInput.get(TextReplaceControl.TEXT_ELEMENTS_KEY);
        String name = (String) userInput.get(TextReplaceControl.TEXT_NAME_KEY);

        for (int i = 0; i < list.size(); i++) {
            TextElement element = (TextElement) list.get(i);
            searchStrings.put(element.getPatternName(), element
                    .getReplacementName());
            // Builds the CSS style. Foreground RGB(0,0,255) alone gives "color:#0000ff;", and
            // adding background RGB(255,255,0) gives "color:#0000ff;background:#ffff00". With
            // neither color the style is empty.
            String color = "";

            if (element.getForegroundColor() != null) {
                color = new StringBuffer(color).append("color:").append(
                        getHex(element.getForegroundColor())).append(";")
                        .toString();
            }

            if (element.getBackgroundColor() != null) {
                color = new StringBuffer(color).append("background:").append(
                        getHex(element.getBackgroundColor())).toString();
            }

            // An element may have no URL; only a non-blank URL makes the span clickable.
            String url = element.get_urlLink() == null ? null : element.get_urlLink().toString();
            if (url != null && url.trim().length() != 0) {
                highlightedStrings.put(element.getPatternName(), TextPatternProvider
                        .getSpanText(element.getReplacementName(), color,
                                name, url));
            } else {
                highlightedStrings.put(element.getPatternName(), TextPatternProvider
                        .getSpanText(element.getReplacementName(), color,
                                name));
            }
        }
    }

    /**
     * The plain variant escapes the text. When a tooltip is given it adds mouse handlers calling
     * showToolTip and hideToolTip, which the page showing the output must define.
     */
    public static String getSpanText(String text, String style, String tooltip) {
        text = convertHTMLSymbols(text);
        if (tooltip != null && tooltip.length() > 0) {
            return new StringBuffer("<SPAN style=\"").append(style).append(
                    "\" ").append("onMouseOver=\"showToolTip('").append(
                    convertHTMLSymbols(tooltip)).append("')\" onMouseOut=\"hideToolTip()\">")
                    .append(text).append("</SPAN>").toString();
        }
        return new StringBuffer("<SPAN style=\"").append(style).append("\">")
                .append(text).append("</SPAN>").toString();
    }

    /**
     * The link variant makes a click call openURl with the span and URL. Mouseover and mouseout
     * call linkShow and linkBack, and linkBack receives the original style so the span can be
     * restored. The tooltip handlers are merged in when a tooltip is given.
     */
    public static String getSpanText(String text, String style, String tooltip,
            String url) {
        text = convertHTMLSymbols(text);
        if (tooltip != null && tooltip.length() > 0) {
            return new StringBuffer("<SPAN style=\"").append(style).append(
                    "\" onclick=\'openURl(this,\"").append(url).append("\")\' ").append(
                    "onMouseOver=\"linkShow(this);showToolTip('").append(
                    convertHTMLSymbols(tooltip)).append(
                    "')\" onMouseOut=\"hideToolTip();linkBack(this,\'").append(
                    style).append("\')\">").append(text).append("</SPAN>")
                    .toString();
        }
        return new StringBuffer("<SPAN style=\"").append(style).append(
                "\" onclick=\'openURl(this,\"").append(url).append("\")\' ")
                .append("onmouseover=\'linkShow(this)\' ").append(
                        "onmouseout=\"").append("linkBack(this,\'").append(
                        style).append("\')\">").append(text).append("</SPAN>")
                .toString();
    }

    /**
     * Escapes angle brackets in the text while keeping embedded
     * &lt;SPAN&gt;...&lt;/SPAN&gt; blocks unchanged.
     */
    private static String convertHTMLSymbols(String text) {
        // Each block from "<SPAN" through the next "</SPAN>" (7 characters) is copied verbatim,
        // and only the text between blocks is escaped. Example: "a<b<SPAN x>c</SPAN>>" becomes
        // "a&lt;b<SPAN x>c</SPAN>&gt;".
        int endIdx = -1;
        String result = "";
        while ((endIdx = text.indexOf("<SPAN")) > -1) {
            String tmp = text.substring(0, endIdx);
            result += tmp.replaceAll(">", "&gt;").replaceAll("<",
                    "&lt;");
            text = text.substring(endIdx);
            int idx = text.indexOf("</SPAN>");
            result += text.substring(0, idx + 7);
            text = text.substring(idx + 7);
        }
        result += text.replaceAll(">", "&gt;")
                .replaceAll("<", "&lt;");
        return result;
    }

    /**
     * Has no null check, because getSearchStrings calls it only after testing the color for null.
     */
    private String getHex(RGB rgb) {
        return new StringBuffer("#").append(getHex(rgb.red)).append(
                getHex(rgb.green)).append(getHex(rgb.blue)).toString();
    }

    private String getHex(int num) {
        String hex = Integer.toHexString(num);
        if (hex.length() < 2) {
            return new StringBuffer("0").append(hex).toString();
        } else {
            return hex;
        }
    }

    /**
     * The inverse of deSerializeInput: it writes the name, "~", then the element string, and both
     * keys must be present. Example: name "n" with an empty list gives "n~", which
     * deSerializeInput reads back as name "n" with an empty list.
     */
    public String serializeInput(Map input) {

        List list = (List) input.get(TextReplaceControl.TEXT_ELEMENTS_KEY);
        String name = (String) input.get(TextReplaceControl.TEXT_NAME_KEY);

        StringBuffer buffer = new StringBuffer();

        buffer.append(name);
        buffer.append("~");

        String elementsString = TextElementsUtils
                .convertTextElementsCollectionToString(list);
        buffer.append(elementsString);

        return buffer.toString();

    }
}
