package com.ibm.ac.si.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * 
 * Utility class for evaluating XPath expressions and generating String from DOM.
 *  
 */
public class XMLUtil {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Acme Works 2003, 2005";

	private static final String CLASSNAME = "XMLUtil"; //$NON-NLS-1$

	/** Standard LogUtil logger to use with in this class */
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);

	/**
	 * A parsed "<true/>" document used only as the context node for standalone XPath expressions.
	 * If parsing fails the exception is only traced and the node stays null.
	 */
	private static Node TRUE_NODE; 

	static {
		try {
			String dummyXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +  //$NON-NLS-1$
				"<true/>"; //$NON-NLS-1$
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			TRUE_NODE = db.parse(new InputSource(new StringReader(dummyXML)));
		} catch (Exception e) {
			logger.traceException(CLASSNAME, "static", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns "true" or "false" as the boolean value of the expression, or "" when evaluation
	 * throws or yields null.
	 */
	public static String evaluateXPathExpression(String expr) {
		final String METHOD = "evaluateXPathExpression"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, expr);
		
		String value = ""; //$NON-NLS-1$
		
		try
		{
			XObject xo = XPathAPI.eval(TRUE_NODE, expr);
			if (xo != null) {
				value =  "" + xo.bool();
			} else {
				logger.trace2(CLASSNAME, METHOD, "XPathAPI.eval() returned null"); //$NON-NLS-1$
			}
		} catch (TransformerException e) {
			logger.traceException(CLASSNAME, METHOD, e);
		}
		
		logger.traceExit(CLASSNAME, METHOD, value);
		return value;
	}
	
	/**
	 * Serializes a node and its subtree recursively. Attribute values and text are written with
	 * their markup characters escaped. Node types not listed, such as comments, contribute nothing.
	 */
	public static String getString(Node node) {
		final String METHOD = "getString"; //$NON-NLS-1$
		logger.traceEntry(CLASSNAME, METHOD, node);
		
		int type = node.getNodeType();
		StringBuffer out = new StringBuffer();
		
		logger.trace3(CLASSNAME, METHOD, "Type = " + type); //$NON-NLS-1$
		
		switch (type) {
			case Node.DOCUMENT_NODE :
				// Only the document element is written, so the XML declaration and nodes outside
				// the root are dropped.
				out.append(getString(((Document) node).getDocumentElement()));
				break;
	
			case Node.ELEMENT_NODE :
				out.append("<"); //$NON-NLS-1$
				out.append(node.getNodeName()); 
				NamedNodeMap attrs = node.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++) {
					Node attr = attrs.item(i);
					out.append(" " + attr.getNodeName() + // space
						"=\"" + escape(attr.getNodeValue()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$
				}
				out.append(">"); //$NON-NLS-1$

				NodeList children = node.getChildNodes();
				if (children != null) {
					int len = children.getLength();
					for (int i = 0; i < len; i++)
						out.append(getString(children.item(i)));
				}
				break;
				
			case Node.TEXT_NODE : //$FALL-THROUGH$
			case Node.CDATA_SECTION_NODE :
				
				if (type == Node.CDATA_SECTION_NODE) {
					out.append("<![CDATA["); //$NON-NLS-1$
					out.append(node.getNodeValue());
					out.append("]]>"); //$NON-NLS-1$
				} else {
					out.append(escape(node.getNodeValue()));
				}
				break;
	
			case Node.ENTITY_REFERENCE_NODE :
				out.append("&"); //$NON-NLS-1$
				out.append(node.getNodeName());
				out.append(";"); //$NON-NLS-1$
				break;
	
			case Node.PROCESSING_INSTRUCTION_NODE :
				out.append("<?"); //$NON-NLS-1$
				out.append(node.getNodeName());
				String data = node.getNodeValue();
				{
					out.append(" "); //$NON-NLS-1$
					out.append(data);
				}
				out.append("?>"); //$NON-NLS-1$
				break;
		} // End switch

		// The closing tag is added after the switch, so every element, even an empty one, is
		// written as a start and end tag pair.
		if (type == Node.ELEMENT_NODE) {
			out.append("</"); //$NON-NLS-1$
			out.append(node.getNodeName());
			out.append('>');
		}

		String result = out.toString();
		logger.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Returns the text with its markup characters (&amp;, &lt;, &gt;, &quot;) written as entity
	 * references, for an attribute value or element text.
	 */
	public static String escape(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&' : sb.append("&amp;"); break; //$NON-NLS-1$
				case '<' : sb.append("&lt;"); break; //$NON-NLS-1$
				case '>' : sb.append("&gt;"); break; //$NON-NLS-1$
				case '"' : sb.append("&quot;"); break; //$NON-NLS-1$
				default : sb.append(c);
			}
		}
		return sb.toString();
	}
}
