package com.ibm.ac.info.analyzer.internal.html;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.RGB;

/**
 * This class is intended for string to Object and Object to String conversion
 * of HTML and URL elements.
 */
public class HTMLElementsUtils {

	/**
	 * These marker strings are used as String.split arguments, so they are read as regular
	 * expressions. A URL, pattern or message that contains one of them corrupts the round trip.
	 */
	public static final String URL_VALUE_SEPERATOR = "AB345MN";
	public static final String HTML_ELEMENT_SEPERATOR = "KD984LP";
	public static final String HTML_VALUE_SEPERATOR = "BND104NA";
	public static final String URL_ELEMENT_SEPERATOR = "LIT393US";

	/**
	 * Format: url, URL_VALUE_SEPERATOR, then each element followed by HTML_ELEMENT_SEPERATOR. Even
	 * a URL with no elements ends in the separator.
	 */
	public static String urlToString(URLElement urlElement)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(urlElement.getUrl().toString());
		// add URL Value Seperator
		buffer.append(URL_VALUE_SEPERATOR);
		// add HTML Elements
		List _htmlElementList = urlElement.getHTMLElementsList();
		for(int i = 0;i< _htmlElementList.size(); i++){
			HTMLElement element = (HTMLElement)_htmlElementList.get(i);
			buffer.append(HTMLtoString(element)); 
			buffer.append(HTML_ELEMENT_SEPERATOR);
		}
		return buffer.toString();
	}
	
	public static URLElement stringToURLElement(String input){
		String[] values = input.split(URL_VALUE_SEPERATOR);
		List htmlList = new ArrayList();
		// A URL with no HTML elements leaves nothing after the separator; split drops trailing
		// empty strings, so values then has no second entry and no HTML elements are read.
		String[] htmlValues = values.length > 1 ? values[1].split(HTML_ELEMENT_SEPERATOR) : new String[0];
		
		for (int i = 0; i < htmlValues.length; i++){
			HTMLElement htmlelement = stringToHTMLElement(htmlValues[i]);
			htmlList.add(htmlelement);
		}
		// An invalid URL is printed and null is returned, so callers may receive null elements in
		// their lists.
		URLElement urlElement = null;
		try {
			urlElement = new URLElement(htmlList,new URL(values[0]));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return urlElement;
	}
	/**
	 * HTMLtoString method is used for serialization of an HTMLElement:
	 * record pattern, message pattern, foreground color and background color.
	 * @param element - The HTML element to serialize.
	 */ 
	public static String HTMLtoString(HTMLElement element){
		StringBuffer buffer = new StringBuffer();
		buffer.append(element.getRecordPattern());
		buffer.append(HTML_VALUE_SEPERATOR);
		buffer.append(element.getMessagePattern());
		buffer.append(HTML_VALUE_SEPERATOR);
		buffer.append(getHex(element.getForegroundColor()));
		buffer.append(HTML_VALUE_SEPERATOR);
		buffer.append(getHex(element.getBackgroundColor()));
		buffer.append(HTML_VALUE_SEPERATOR);
		return buffer.toString();
	}
	/**
	 * Gets the HexaDecimal Value of given RGB color. 
	 * @param rgb
	 * @return hex value.
	 */
	private static String getHex(RGB rgb) {
		if (rgb == null) {
			return " ";//$NON-NLS-1$
		} else {
			// For example, RGB(255,8,0) becomes "#ff0800".
			return new StringBuffer("#").append(getHex(rgb.red)).append(//$NON-NLS-1$
					getHex(rgb.green)).append(getHex(rgb.blue)).toString();
		}
	}

	/**
	 * Gets the two digit HexaDecimal value of given int value.
	 * @param num
	 * @return
	 */
	private static String getHex(int num) {
		// This method doesn't account for overflow.
		String hex = Integer.toHexString(num);
		// Pads to two digits, so 8 becomes "08" and each channel takes exactly two characters.
		if (hex.length() < 2) {
			return new StringBuffer("0").append(hex).toString();//$NON-NLS-1$
		}
		return hex;
	}

	/** 
	 * The methods getRed, getGreen, getBlue 
	 * are used for extracting the Red,Green and Blue Values from Color String
	 * */
	private static int getRed(/* @ non_null @ */String color) {
		return Integer.parseInt(color.substring(0, 2), 16);
	}

	private static int getGreen(/* @ non_null @ */String color) {
		return Integer.parseInt(color.substring(2, 4), 16);
	}

	private static int getBlue(/* @ non_null @ */String color) {
		return Integer.parseInt(color.substring(4, 6), 16);
	}

	/**
	 * The method convertStringToColor is used for getting the RGB Color value from String value
	 * @param color
	 * @return
	 */
	private static RGB convertStringToColor(String color) {
		RGB rgb = null;
		if (color != null && color.trim().length() != 0) {
			// Drops the leading '#'. The input must then have at least six hex digits; a lone
			// space is trimmed to empty first and gives null.
			color = color.substring(1);
			rgb = new RGB(getRed(color), getGreen(color), getBlue(color));
			return rgb;
		} else {
			return null;
		}
	}
	/**
	 * stringToHTMLElement method is used for deserialization of an HTMLElement
	 * @return HTMLElement.
	 */
	public static HTMLElement stringToHTMLElement(String string) {
		// An empty message pattern leaves an empty value between separators. split keeps inner
		// empty strings, so the indexes stay at 0 to 3.
		String[] values = string.split(HTML_VALUE_SEPERATOR);
		HTMLElement element = new HTMLElement(values[0],values[1]);
		element.setForegroundColor(convertStringToColor(values[2]));
		element.setBackgroundColor(convertStringToColor(values[3]));
		return element;
	}
	
	
	/*URLElement convert to String value and String Value to URLElment	*/
	public static String convertURLElementCollectionsToString(List list){
		StringBuffer buffer = new StringBuffer();
		for(int i = 0; i<list.size(); i++){
			URLElement element = (URLElement)list.get(i);
			buffer.append(urlToString(element));
			buffer.append(URL_ELEMENT_SEPERATOR);
		}
		return buffer.toString();
	}
	
	public static List convertStringToURLElementCollection(String input){
		List list = new ArrayList();
		// A trailing URL_ELEMENT_SEPERATOR adds no extra entry. An empty input yields no
		// entries.
		String[] urlValues = input.length() == 0 ? new String[0] : input.split(URL_ELEMENT_SEPERATOR);
		for(int i = 0; i< urlValues.length; i++){
			URLElement element = stringToURLElement(urlValues[i]);
			list.add(element);
		}
		
		return list;
	}
}
