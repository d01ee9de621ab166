package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.conditions.ASTSIXPathExpr;
import com.ibm.ac.si.conditions.ParseException;
import com.ibm.ac.si.conditions.SIXPath;
import com.ibm.ac.si.conditions.SIXPathVisitorImpl;
import com.ibm.ac.si.conditions.UnsupportedExpressionUncheckedException;
import com.ibm.ac.si.conditions.XMLDocXPathHandler;
import com.ibm.ac.si.conditions.XPathResult;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TemplatesHandler;
import javax.xml.transform.sax.TransformerHandler;

import org.apache.xml.serializer.OutputPropertiesFactory;
import org.apache.xml.serializer.Serializer;
import org.apache.xml.serializer.SerializerFactory;
import org.apache.xml.utils.DefaultErrorHandler;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class
CommonHelper
{
/*------------------------------------------------------- STATIC VARIABLES --*/
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
	private static final String CLASSNAME = "CommonHelper";

	private static LogUtil logger =
		LogUtil.getDefaultInstance (LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

/*--------------------------------------------------------- STATIC METHODS --*/

/*********************************************************************************************
 * Method: queryDocument
 *
 * Description: Run an xpath query against a dom document.
 *   
 * @param srcDoc
 * @param locationPathExpression
 * @return
 * @throws InvalidResPropPathExprException
 * @throws UnknownResourceException
 *********************************************************************************************/
public static Element
queryDocument(Document srcDoc,
              String locationPathExpression)
      throws InvalidResPropPathExprException,
             UnknownResourceException
  {
	final String RESULTS = "GetResourcePropertyResponse";
	final String METHOD = "queryDocument()";
    
    Element result = null;
    SIXPath parser = null;
    Stack s = null;
    ASTSIXPathExpr n = null;
    DocumentBuilderFactory dbf = null;
    DocumentBuilder db = null;
    Document d = null;
    int i = 0;
    Node node = null;
    List l = null;
    Object obj = null;
  
    try
    {
      //Set the XPath Handler for the source document.
  	  SIXPathVisitorImpl.instance()
            .setXPathHandler(new XMLDocXPathHandler(srcDoc));

      s = new Stack();
      // The expression is wrapped in braces before parsing, so callers pass the bare path without
      // them.
      parser = SIXPath
                     .createParser(new StringReader("{" + locationPathExpression + "}"));
	  n = parser.SIXPathExpr();
	  // The visitor leaves its result on the stack; exactly one XPathResult is expected there, and
	  // an empty stack makes the pop below throw.
	  n.childrenAccept(SIXPathVisitorImpl.instance(), s);

      // Only a List value yields copied nodes; any other value leaves the response element empty
      // rather than failing.
      obj = ((XPathResult) s.pop()).getValue();  
      
      dbf = DocumentBuilderFactory.newInstance();
      db = dbf.newDocumentBuilder();
      d = db.newDocument();
      
      // Create the root element
      result = d.createElement(RESULTS);

      // Copy the nodes in the List object in the new document
      if (obj instanceof List)
      {
        l = (List) obj;
        for (i = 0; i < l.size(); i++)
        {
          node = (Node) l.get(i);
          // importNode is required because the matched nodes belong to srcDoc, and appending a
          // foreign-document node to result would throw.
          node = d.importNode(node, true);
          result.appendChild(node);
        }
      }

      // Serializing the result for trace runs on every call, even when the trace level is off.
      LogUtil
          .getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID)
          .trace(
              3,
              CommonHelper.class.getName(),
              METHOD,
              (result != null) ? CommonHelper.getString(result)
                  : "no results");

      return result;
  	}
    catch (ParseException e)
    {
  	  throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
  	}
  	catch (ParserConfigurationException e)
  	{
      throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
  	}
    catch (UnsupportedExpressionUncheckedException e)
    {
      // An unsupported expression is reported as an invalid path, while parse and builder failures
      // become unknown-resource errors.
      throw new InvalidResPropPathExprException(CLASSNAME, METHOD, e, null);
    }
	}
     /**
     * This method (transformProperties) transforms the document, passed in,
     * using the designated style sheet (stylesheet).
     * A transformation parser is used to perform the transformation
     * and the transformed document is returned as a DOM document.
     * @param srcDoc the document to transform. This document needs 
     * to be a valid XML document.
     * @param xslDoc the stylesheet used in the transformation. 
     * This stylesheet should be a valid XSL stylesheet.
     * @returns The transformed DOM document
     */
    public static Document transformProperties(InputSource srcDoc, InputSource xslDoc) 
    throws TransformerException, TransformerConfigurationException, SAXException, IOException, 
            ParserConfigurationException {
        final String METHOD = "transformProperties";
        TransformerFactory tf = null;
        SAXTransformerFactory stf = null;
        TemplatesHandler tmph = null;
        TransformerHandler trh = null;
        XMLReader xmlr = null;
        Templates templates = null;
        FileOutputStream fos = null;
        File tmpf = null;
        final String PFX = "trans";
        final String SFX = ".xml";
        final String DEFAULT = "xml";
        Serializer serializer = null;
        DocumentBuilderFactory dbf = null;
        DocumentBuilder db = null;
        Document result = null;
        SAXResult sr = null;
        DefaultErrorHandler apacheErrorHandler = new DefaultErrorHandler();

        // Get the XSL transformer factory
        tf = TransformerFactory.newInstance(); 
        stf = (SAXTransformerFactory) tf;
        
        // Get a handler to the templates from the style sheet.
        // The Templates SAX handler, allows the stylesheet to be parsed and turned
        // into a compiled form a the Document passed in is being processed
        tmph = stf.newTemplatesHandler();

        // One reader is reused: first it compiles the stylesheet, then it is rewired to feed the
        // source through the compiled templates.
        xmlr = XMLReaderFactory.createXMLReader();

        // Do not resolve external entities in the parsed documents
        xmlr.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xmlr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        
        xmlr.setContentHandler(tmph);
        xmlr.setErrorHandler(apacheErrorHandler);
        xmlr.parse(xslDoc);
        
        // Get the templates from the handler
        templates = tmph.getTemplates();
     
        // Get a transformer handler for SAX processing based on the template object
        trh = stf.newTransformerHandler(templates);

        xmlr.setContentHandler(trh);
        // Registering the transformer as lexical handler passes comments and CDATA boundaries into
        // the transform, not just element content.
        xmlr.setProperty("http://xml.org/sax/properties/lexical-handler", trh);

        // Create a file to pipe the transformation to an Apache Document parser
        tmpf = File.createTempFile(PFX, SFX);
        // deleteOnExit keeps the file from lingering if a parse failure skips the explicit delete
        // below.
        tmpf.deleteOnExit();
        fos = new FileOutputStream(tmpf);

        // Create a serializer handler, which uses the apache parser 
        serializer = 
            SerializerFactory.getSerializer(OutputPropertiesFactory.getDefaultMethodProperties(DEFAULT));

        // Set the output stream for the serializer
        serializer.setOutputStream(fos);
        sr = new SAXResult(serializer.asContentHandler());

        trh.setResult(sr);

        // Perform the parse and transformation
        xmlr.parse(srcDoc);

        // Close the piped temp outputstream
        fos.close();
        
        // Parse the results of the transformation
        dbf = DocumentBuilderFactory.newInstance();
        db = dbf.newDocumentBuilder();  
        db.setErrorHandler(apacheErrorHandler);
        
        try
        {
        	// On a parse failure the temp file is copied aside for diagnosis before the exception
        	// is rethrown; the original is left for deleteOnExit.
        	result = db.parse(tmpf);
        }
        catch (SAXException se)
        {
        	LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
        	log.trace1(CLASSNAME,METHOD,"SCN: Exception parsing tmpf: "+se);
        	saveFile(tmpf,"SAVE",".xml");
        	throw se;
        }
        // Delete the temporary file, since we now have the DOM document        
        tmpf.delete();

        return result;
    }

    /**
     * Builds markup text for a node and its subtree; attribute and text values are appended
     * without escaping, and unhandled node types such as comments give an empty string.
     */
    public static String
    getString(
      Node node)
    {
    int type = node.getNodeType();
    StringBuffer out = new StringBuffer();

    switch (type)
      {

      case Node.DOCUMENT_NODE:
        {
        // Print the root element of an XML document.
        out.append(CommonHelper.getString(((Document) node).getDocumentElement()));
        break;
        }

      case Node.ELEMENT_NODE:
        {
        out.append("<");
        out.append(node.getNodeName());

        // Print the attributes of the element as name-value pairs.
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
          Node attr = attrs.item(i);
          out.append(" " + attr.getNodeName() +
                 "=\"" + attr.getNodeValue() + "\"");
        } // endfor

      out.append(">");

      // Recurse through each of the element's child nodes using the
      // getChildNodes method.
      NodeList children = node.getChildNodes();
      if (children != null) {
        int len = children.getLength();
        for (int i = 0; i < len; i++)
          out.append(CommonHelper.getString(children.item(i)));
      } // endif
      break;
      } //case statement

      case Node.ENTITY_REFERENCE_NODE:
        {

        // Output entity references unresolved.

        out.append("&");
        out.append(node.getNodeName());
        out.append(";");
        break;
        } //case statment

      case Node.CDATA_SECTION_NODE:
        {
        out.append("<![CDATA[");
        out.append(node.getNodeValue());
        out.append("]]>");
        break;
        } //case statement

      case Node.TEXT_NODE:
        {
        out.append(node.getNodeValue());
        break;
        } //case statement

      case Node.PROCESSING_INSTRUCTION_NODE:
        {
        out.append("<?");
        out.append(node.getNodeName());
        String data = node.getNodeValue();
        out.append(" ");
        out.append(data);
        out.append("?>");
        break;
        } //case statement
      } //switch statement

    // Closing tags are added after the switch, so every element, even an empty one, is written as
    // a start and end tag pair.
    if (type == Node.ELEMENT_NODE) {
      out.append("</");
      out.append(node.getNodeName());
      out.append('>');
    } //endif

    return out.toString();
  } //getString

  /**
   * Unlike getString, an element contributes only its children, so the element's own tag and
   * attributes are omitted; other node types give an empty string.
   */
  public static
  /////////////////////////////////////////////////////////////////////////////
  // This method takes a node and returns the content it contains,
  // serialized as a string
  /////////////////////////////////////////////////////////////////////////////
  String
  getTextFromNode(
    Node node)
  {
  int type = node.getNodeType();
  StringBuffer out = new StringBuffer();

  //Determine the node type.  If the node passed in
  //     is an Element then serialize its children,
  //     else if it is a DOCUMENT type of node then serialize the
  //     document element; a text node yields its value
  switch (type)
    {
      case Node.ELEMENT_NODE:
      {
        // Recurse through each of the child nodes using the
        // getChildNodes method.
        NodeList children = node.getChildNodes();
        if (children != null) {
          int len = children.getLength();
          for (int i = 0; i < len; i++)
            out.append(CommonHelper.getString(children.item(i)));
        } // endif
        break;
      } //case statement

      case Node.DOCUMENT_NODE:
      {
        out.append(CommonHelper.getString(((Document) node).getDocumentElement()));
        break;
      } //case statement

      case Node.TEXT_NODE:
      {
        out.append(node.getNodeValue());
        break;
      } //case statement
    } //switch
  return out.toString();
} //getTextFromNode


  public static Text
  getTextNode(
    Element e)
  {
  NodeList nl = null;
  int j = 0;
  Node node = null;
  Text result = null;
  nl = e.getChildNodes();
  // The loop does not stop at the first match, so the last Text child wins; CDATA sections also
  // count as Text.
  for (j=0; j < nl.getLength(); j++)
    {
    node = nl.item(j);
    // If it is a text node, we can get the data.
    if (node instanceof Text)
      { 
      result = (Text)node;
      }
    } // the last text child, or null if there is none
  return result;
  }

    /**
     * Copies f into a new temp file named from prefix and suffix; all failures are only logged so
     * the caller's own exception is not masked.
     */
    private static void saveFile(File f, String prefix, String suffix) 
    {
    	final String METHOD = "saveFile";
    	
    	LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
    	File saveFile;
    	InputStream in = null;
    	OutputStream out = null;
    	
    	try
    	{
    		saveFile = File.createTempFile(prefix,suffix);
    		in  = new BufferedInputStream (new FileInputStream(f));
    		out = new BufferedOutputStream (new FileOutputStream(saveFile));
    		
    		// Constructors never return null, so these branches cannot run; failures surface as
    		// exceptions caught below.
    		if (in == null)
    			log.trace1(CLASSNAME,METHOD,"Error getting input stream from source file "+f.getAbsolutePath());
    		else if (out == null)
    			log.trace1(CLASSNAME,METHOD,"Error getting output stream from target file "+saveFile.getAbsolutePath());
    		else 
    		{
    			Streams.copy(in,out,true);
    			log.trace1(CLASSNAME,METHOD,"Contents of "+f.getAbsolutePath()+" have been saved in "+saveFile.getAbsolutePath());
    		}
    	}
    	catch (Exception e)
    	{
    		log.trace1(CLASSNAME,METHOD,"Error attempting to copy file: "+e);    		
    	}
    	finally
    	{
    		if (in != null)
    		{
    			try
    			{
    				in.close();
    			}
    			catch (Exception e)
    			{
    				log.trace1(CLASSNAME,METHOD,"Error closing input stream: "+e);
    			}
    		}
    		if (out != null)
    		{
    			try
    			{
    				out.close();
    			}
    			catch (Exception e)
    			{
    				log.trace1(CLASSNAME,METHOD,"Error closing output stream: "+e);
    			}
    		}
    		
    	}
    }
}
