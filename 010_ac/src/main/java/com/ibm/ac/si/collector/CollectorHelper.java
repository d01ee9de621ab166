package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CollectorHelper
{

  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  /**
   * <p>
   * This method returns the single node
   * <p>
   * 
   * @param node
   *          The node (or document) to search in.
   * @param nodeName
   *          The tag name of the element to look for.
   * @exception Exception
   *              CollectorRegistrationXMLParseException if there is not
   *              exactly one matching element.
   */
  public static Node getSingleNode(Node node, String nodeName) throws Exception
  {
    // Strict form: any count other than exactly one match throws.
    return getSingleNode(node, nodeName, false);
  }

  /**
   * <p>
   * This method returns the single node
   * <p>
   * 
   * @param node
   *          The node (or document) to search in.
   * @param nodeName
   *          The tag name of the element to look for.
   * @param optional
   *          If false, exactly one matching element is required; otherwise
   *          the first match (or null) is returned.
   * @exception Exception
   *              CollectorRegistrationXMLParseException if the element is
   *              required and there is not exactly one match.
   */
  public static Node getSingleNode(Node node, String nodeName, boolean optional)
      throws Exception
  {
    final String METHOD = "getSingleNode(Node node, String nodeName)"; //$NON-NLS-1$
    Document doc = null;
    NodeList nl = null;
    Node newNode = null;
    DocumentBuilder parser = null;

    // Verify that the xml document is an actual Document
    if (node instanceof Document)
    {
      doc = (Document) node;
    }//endif
    else
    {
      // A plain Node has no getElementsByTagName, so it is deep-copied into a fresh document
      // first; the caller's node is never modified.
      parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      doc = parser.newDocument();
      newNode = doc.importNode(node, true);
      doc.appendChild(newNode);
    }//endif

    // Collect the matching elements
    nl = doc.getElementsByTagName(nodeName);

    // Only 1 action is allowed in a collector definition
    if (!optional)
    {
      // Zero matches and two or more matches are both rejected, and the found count is reported as
      // a message parameter.
      if (nl != null && nl.getLength() == 1)
      {
        // success
      }//endif
      else
      {
        throw new CollectorRegistrationXMLParseException(CollectorHelper.class,
            "getSingleNode(Node node, String nodeName)", "", //$NON-NLS-1$
            "OnlyOneActionDef", new String[] //$NON-NLS-1$
            { nodeName, String.valueOf(nl == null ? 0 : nl.getLength()),
                CommonHelper.getString(node) });
      }//endif
    }//endif
    // In optional mode with no match this returns null, since item(0) of an empty list is null;
    // with several matches only the first is returned.
    return nl.item(0);
  }

  // private static fields
  private static final LogUtil log = LogUtil
      .getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
}
