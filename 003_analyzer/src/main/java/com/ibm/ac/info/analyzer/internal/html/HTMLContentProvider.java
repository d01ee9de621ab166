/*
 * Stores an HTML source as a name and a list of URLElements, turning it to and from a single
 * string made of the name, a tilde and the element text. It supplies an HTMLControl for editing
 * and shows the name as the display string. For highlighting, it maps each HTMLElement's record
 * pattern to a SPAN with three parts: its colors as inline style, a click handler that opens the
 * page URL and, when the message pattern is not empty, a tooltip built from it.
 */
package com.ibm.ac.info.analyzer.internal.html;

import com.ibm.ac.nl.translator.nlsource.AnalyzerSourceControl;
import com.ibm.ac.nl.translator.nlsource.INLSourceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;

public class HTMLContentProvider implements INLSourceProvider {
	
	public Map deSerializeInput(String input) {
		
		Map map = new HashMap();
		String parts[] = input.split("~");
		// Input made only of tildes splits into zero parts, so the map stays empty and
		// getDisplayString later falls back to the unresolved name.
		if (parts.length > 0) {
			String textName = parts[0];
			// If the text has no tilde, or nothing after it, split returns one part and the
			// element text is empty.
			String textElements = parts.length > 1 ? parts[1] : "";
			List elements = HTMLElementsUtils.convertStringToURLElementCollection(textElements);
			
			map.put(HTMLControl.HTML_NAME_KEY, textName);
			map.put(HTMLControl.HTML_ELEMENTS_KEY, elements);
		}

		return map;
	}

	public AnalyzerSourceControl getAnalyzerSourceControl(Composite parent) 
	{	
		return new HTMLControl(parent, SWT.NONE);
	}

	public String getDisplayString(Map data) {
	
		if (data.containsKey(HTMLControl.HTML_NAME_KEY)) {
			String textName = (String) data.get(HTMLControl.HTML_NAME_KEY);

			return textName;
		}

		return Messages.UNRESOLVED_NAME;
	}

	public void getSearchStrings(Map userInput, Map searchStrings, Map highlightedStrings) {


		// Only highlightedStrings is filled; a record pattern repeated across elements keeps the
		// last one's span.
		List list = (List) userInput.get(HTMLControl.HTML_ELEMENTS_KEY);
		
		for (int i = 0; i < list.size(); i++) {
			URLElement element = (URLElement) list.get(i);
			List htmlElementList = element.getHTMLElementsList();
			String url = element.getUrl().toString();
			for(int j = 0; j< htmlElementList.size();j++){
				HTMLElement htmlElement = (HTMLElement) htmlElementList.get(j);
				// Example: red foreground 255,0,0 and blue background 0,0,255 give
				// color:#ff0000;background:#0000ff; with neither color the style is empty.
				String color = "";
				if (htmlElement.getForegroundColor() != null)
					color += "color:" + getHex(htmlElement.getForegroundColor());
	
				if (htmlElement.getBackgroundColor() != null) {
					if (color.length() != 0) {
						color += ";";
					}
					color += "background:"+ getHex(htmlElement.getBackgroundColor());
				}
	
				// Newlines become <br> so a multi-line message shows on several lines in the
				// tooltip.
				String toolTip = htmlElement.getMessagePattern().replaceAll("\n", "<br>");

				highlightedStrings.put(htmlElement.getRecordPattern(),
						getSpanText(htmlElement.getRecordPattern(), color,toolTip,url));
			}
		}
	}

	public static String getSpanText(String text, String style,String tooltip,String url){
		// Text is HTML-escaped and the URL and tooltip script-escaped, while the style goes in as
		// given.
		text = convertHTMLSymbols(text);
		if(tooltip!=null && tooltip.length()>0)
			return ( new StringBuffer("<SPAN style=\"").append(style).append("\" onclick='openURl(this,\"").append(toScriptString(url)) .append("\")' ").append("onMouseOver=\"linkShow(this);showToolTip('").append(toScriptString(tooltip)).append("')\"") .append(" onMouseOut=\"hideToolTip();linkBack(this,'").append(style).append("')\">").append(text) .append("</SPAN>").toString());
		return ( new StringBuffer("<SPAN style=\"").append(style).append("\" onclick='openURl(this,\"").append(toScriptString(url)) .append("\")' ").append("onmouseover='linkShow(this)'").append(" onmouseout=\"linkBack(this,'").append(style).append("')\">").append(text) .append("</SPAN>").toString());
	}
	
	// Writes a value as the body of a script string literal inside an HTML attribute.
	private static String toScriptString(String value){
		// Example: it's becomes it\x27s, so a quote cannot end the surrounding literal or
		// attribute.
		if (value == null)
			return "";
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\': buffer.append("\\\\"); break;
			case '\'': buffer.append("\\x27"); break;
			case '"': buffer.append("\\x22"); break;
			case '&': buffer.append("\\x26"); break;
			case '<': buffer.append("\\x3c"); break;
			case '>': buffer.append("\\x3e"); break;
			case '\n': buffer.append("\\n"); break;
			case '\r': buffer.append("\\r"); break;
			default: buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
	// Escapes angle brackets, leaving existing SPAN elements untouched.
	private static String convertHTMLSymbols(String text){
		String tmp;
		int endIdx = -1;
		String result="";
		// Each <SPAN must be followed by </SPAN>; example: a<b<SPAN>x</SPAN>> becomes
		// a&lt;b<SPAN>x</SPAN>&gt;.
		while((endIdx = text.indexOf("<SPAN"))>-1){
			tmp = text.substring(0,endIdx); 
			result += tmp.replaceAll(">", "&gt;").replaceAll("<", "&lt;");
			text = text.substring(endIdx);
			endIdx = text.indexOf("</SPAN>");
			// Seven is the length of </SPAN>, so the closing tag is kept with the span.
			result += text.substring(0,endIdx+7);
			text = text.substring(endIdx+7);
		}
		result += text.replaceAll(">", "&gt;").replaceAll("<", "&lt;");
		return result;
	}
	
	private String getHex(RGB rgb) {
		
		return new StringBuffer("#").append(getHex(rgb.red)).append(
				getHex(rgb.green)).append(getHex(rgb.blue)).toString();
	}

	private String getHex(int num) {
		
		String hex = Integer.toHexString(num);
		// Pads single digits, e.g. 10 gives a and becomes 0a, so each channel takes two hex
		// digits.
		if (hex.length() < 2) {
			return new StringBuffer("0").append(hex).toString();
		}
		return hex;
	}

	public String serializeInput(Map input) {

		// Writes the name, a tilde and the element text, the form deSerializeInput splits back
		// apart.
		List list = (List) input.get(HTMLControl.HTML_ELEMENTS_KEY);
		String name = (String) input.get(HTMLControl.HTML_NAME_KEY);
		StringBuffer buffer = new StringBuffer();
		buffer.append(name);
		buffer.append("~");
		String str = HTMLElementsUtils.convertURLElementCollectionsToString(list);
		buffer.append(str);
		return buffer.toString();
	}

}
