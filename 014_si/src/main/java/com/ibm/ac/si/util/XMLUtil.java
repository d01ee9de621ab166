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
 * XMLUtil Utility that contains static methods. Used to manipulate xml
 * documents in an XML-agnostic fashion
 */
public class XMLUtil {
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
  private static final String CLASSNAME = "XMLUtil";
  private static LogUtil logger =
    LogUtil.getDefaultInstance(LogUtil.SI_BASE_LOGGER_ID);

  /**
   * Xalan needs a context node to evaluate expressions against. This stays null if parsing fails
   * in the static block, and the failure is only traced.
   */
  private static Node TRUE_NODE;
  static {
    try {
      String dummyXML =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><true/>";
      DocumentBuilder db =
        DocumentBuilderFactory.newInstance().newDocumentBuilder();
      TRUE_NODE =
        (db.parse(new InputSource(new StringReader(dummyXML))));
    }
    catch (Exception e) {
      logger.traceException(CLASSNAME, "static", e);
    }
  }

  /**
   * evaluates an XPATH expression using the Xalan XPath implementation The
   * return value will be a String representation of a boolean expression:
   * Either "true" or "false".
   * @param expr The expression to evaluate
   * @return The String representation of a truth value
   */
  public static String evaluateXPathExpression(String expr) {
    final String METHOD = "evaluateXPathExpression";
    logger.traceEntry(CLASSNAME, METHOD, expr);
    // Returns "" rather than "false" when evaluation fails or yields null, so callers must handle
    // three outcomes.
    String value = "";
    try {
      XObject xo = XPathAPI.eval(TRUE_NODE, expr);
      if (xo != null) {
        value = xo.bool() + "";
      }
      else {
        logger.trace2(CLASSNAME, METHOD,
          "XPathAPI.eval() returned null");
      }
    }
    catch (TransformerException e) {
      logger.traceException(CLASSNAME, METHOD, e);
    }
    logger.traceExit(CLASSNAME, METHOD, value);
    return value;
  }

  /**
   * Converts org.w3c.dom.Node to its string representation.
   * @param node The node to convert
   * @return The String of the node
   */
  public static String getString(Node node) {
    final String METHOD = "getString";
    logger.traceEntry(CLASSNAME, METHOD, node);

    int type = node.getNodeType();
    StringBuffer out = new StringBuffer();
    logger.trace3(CLASSNAME, METHOD, "Type = " + type);

    switch (type) {
      case Node.DOCUMENT_NODE :
        {
          out.append( getString(((Document) node).getDocumentElement()));
          break;
        }
      case Node.ELEMENT_NODE :
        {
          out.append("<");
          out.append(node.getNodeName());
          NamedNodeMap attrs = node.getAttributes();
          for (int i = 0; i < attrs.getLength(); i++) {
            Node attr = attrs.item(i);
            out.append(
              " "
                + attr.getNodeName()
                + "=\""
                + escape(attr.getNodeValue())
                + "\"");
          }
          out.append(">");
          NodeList children = node.getChildNodes();

          if (children != null) {
            int len = children.getLength();
            for (int i = 0; i < len; i++) {
              out.append(getString(children.item(i)));
            }
          }
          break;

        }
      case Node.ENTITY_REFERENCE_NODE :
        {
          out.append("&");
          out.append(node.getNodeName());
          out.append(";");
          break;
        }
      case Node.CDATA_SECTION_NODE :
        {
          out.append("<![CDATA[");
          out.append(node.getNodeValue());
          out.append("]]>");
          break;
        }
      case Node.TEXT_NODE :
        {
          out.append(escape(node.getNodeValue()));
          break;
        }
      case Node.PROCESSING_INSTRUCTION_NODE :
        {
          out.append("<?");
          out.append(node.getNodeName());
          String data = node.getNodeValue();
          out.append(" ");
          out.append(data);
          out.append("?>");
          break;
        }
    }

    // The closing tag is added after the children were appended inside the switch, which gives
    // correct nesting.
    if (type == Node.ELEMENT_NODE) {
      out.append("</");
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
        case '&' : sb.append("&amp;"); break;
        case '<' : sb.append("&lt;"); break;
        case '>' : sb.append("&gt;"); break;
        case '"' : sb.append("&quot;"); break;
        default : sb.append(c);
      }
    }
    return sb.toString();
  }
}
