/*
 * Converts lists of TextElement to and from a single string for storage. Each element is written
 * as five fields, each followed by "@": pattern, replacement, background, foreground and URL.
 * Every element is then followed by "$". Colors are written as "#rrggbb", and a missing color or
 * URL as a single space, which the reader turns back into null.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.RGB;

public class TextElementsUtils {

    public static final String TEXT_ELEMENT_SEPARATOR = "$";

    public static final String VALUE_SEPARATOR = "@";

    /**
     * Example: pattern "foo", replacement "bar", background RGB(255,0,10) and no foreground or URL
     * give "foo@bar@#ff000a@ @ @". The pattern and replacement must contain neither "@" nor "$",
     * or the fields shift when read back.
     */
    private static String convertToString(TextElement element) {

        StringBuffer buffer = new StringBuffer();

        String pattern = element.getPatternName();
        buffer.append(pattern);
        buffer.append(VALUE_SEPARATOR);

        String replacementName = element.getReplacementName();
        buffer.append(replacementName);
        buffer.append(VALUE_SEPARATOR);

        RGB background = element.getBackgroundColor();
        buffer.append(getHex(background));
        buffer.append(VALUE_SEPARATOR);

        RGB foreground = element.getForegroundColor();
        buffer.append(getHex(foreground));
        buffer.append(VALUE_SEPARATOR);

        String urlElement = element.get_urlLink() == null ? " " : element.get_urlLink().toString();
        buffer.append(urlElement);
        buffer.append(VALUE_SEPARATOR);

        return buffer.toString();
    }

    private static TextElement getTextElementFromString(String fromString) {

        TextElement element = null;

        // split drops trailing empty strings, so the final "@" adds no part, while the space
        // written for a missing value keeps every slot present. An empty pattern or replacement
        // still yields an empty part in its place.
        String[] parts = fromString.split(VALUE_SEPARATOR);

        element = new TextElement(parts[0], parts[1]);

        String color = parts[2];
        element.setBackgroundColor(convertStringToColor(color));

        color = parts[3];
        element.setForegroundColor(convertStringToColor(color));

        try {
            element.set_urlLink(new URL(parts[4]));
        } catch (MalformedURLException e) {
            // a malformed link leaves the element without a URL
        }

        return element;
    }

    public static List getTextElementsCollection(String highlighters) {

        List list = new ArrayList();

        // "$" is a regex anchor, hence the escape; the trailing separator yields no empty element,
        // and an empty text yields no elements.
        String[] str = highlighters.length() == 0 ? new String[0] : highlighters.split("\\" + TEXT_ELEMENT_SEPARATOR);

        for (int i = 0; i < str.length; i++) {
            TextElement element = getTextElementFromString(str[i]);
            list.add(element);
        }

        return list;
    }

    /**
     * Element strings are concatenated, each followed by "$". An empty list gives an empty string,
     * which getTextElementsCollection maps back to an empty list.
     */
    public static String convertTextElementsCollectionToString(List list) {

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < list.size(); i++) {
            TextElement element = (TextElement) list.get(i);
            String elementString = convertToString(element);
            buffer.append(elementString);
            buffer.append(TEXT_ELEMENT_SEPARATOR);
        }

        return buffer.toString();
    }

    private static String getHex(RGB rgb) {
        if (rgb == null) {
            return " ";
        }
        return new StringBuffer("#").append(getHex(rgb.red)).append(
                getHex(rgb.green)).append(getHex(rgb.blue)).toString();
    }

    /**
     * Pads to two digits: 10 gives "a", which is returned as "0a", while 255 gives "ff" unchanged.
     */
    private static String getHex(int num) {
        String hex = Integer.toHexString(num);
        if (hex.length() < 2) {
            return new StringBuffer("0").append(hex).toString();
        } else {
            return hex;
        }
    }

    private static int getRed(String hex) {
        return Integer.parseInt(hex.substring(0, 2), 16);
    }

    private static int getGreen(String hex) {
        return Integer.parseInt(hex.substring(2, 4), 16);
    }

    private static int getBlue(String hex) {
        return Integer.parseInt(hex.substring(4, 6), 16);
    }

    /**
     * Reverses getHex: a blank or null value means no color. Otherwise the leading "#" is dropped,
     * and "ff000a" is read as 255, 0, 10 from fixed two-digit slices.
     */
    private static RGB convertStringToColor(String hex) {

        RGB rgb = null;

        if (hex == null || hex.trim().length() == 0) {
            return null;
        } else {
            hex = hex.substring(1);
            rgb = new RGB(getRed(hex), getGreen(hex), getBlue(hex));
        }
        return rgb;
    }
}
