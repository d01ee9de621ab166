/*
 * Static XML helpers. queryDocument binds a DOM to the visitor from SIXPathVisitorImpl.instance(),
 * evaluates a path expression, and deep-copies the matched nodes under a new
 * GetResourcePropertyResponse element. transformProperties first compiles an XSL source into
 * Templates. It then streams the source through those Templates into a temporary file and parses
 * that file back into a DOM. getString and getTextFromNode render nodes as markup text, and
 * getTextNode picks an element's last Text child. saveFile keeps a copy of the temporary file when
 * the reparse fails.
 */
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

/**
 * Utility methods for querying, transforming and printing XML documents.
 */
public class CommonHelper {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	private static final String CLASSNAME = CommonHelper.class.getSimpleName();
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	/**
	 * Runs the Location Path Expression against the source document, returns
	 * the results in a new document.
     * @param srcDoc the source document to query
  	 * @param locationPathExpression the expression to be evaluated against the source document
     * @return the result of the expression wrapped in a new element
	 * @throws InvalidResPropPathExprException
	 * @throws UnknownResourceException
	 */
	public static Element queryDocument(Document srcDoc,
		String locationPathExpression) throws InvalidResPropPathExprException,
		UnknownResourceException {
		String RESULTS = "GetResourcePropertyResponse" ;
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
		try {
			// This must run before the expression is visited, so the evaluation reads srcDoc; the
			// handler stays set on that visitor after the method returns.
			SIXPathVisitorImpl.instance().setXPathHandler(new XMLDocXPathHandler(srcDoc));
			s = new Stack();
			// The expression is wrapped in braces before parsing, so an input of /a/b is parsed as
			// {/a/b} by the SIXPathExpr entry rule.
			parser = SIXPath.createParser(new StringReader("{" + locationPathExpression + "}"));
			n = parser.SIXPathExpr();
			n.childrenAccept(SIXPathVisitorImpl.instance(), s);
			// The visitor leaves its answer on the stack s; the top entry is read as an
			// XPathResult and its value is used.
			obj = ((XPathResult) s.pop()).getValue();
			
			//Add 'GetResourcePropertyResponse' shallow shell
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
			d = db.newDocument();
			// The returned element is owned by the new document d but is never appended to it, so
			// d has no document element.
			result = d.createElement(RESULTS);
			// Only a List value is copied; any other value yields the empty wrapper element. Each
			// entry must be a Node, and importNode with deep=true copies it and its subtree into
			// d, because DOM does not allow appending a node from srcDoc to an element of another
			// document.
			if(obj instanceof List) {
				l = (List)obj;
					for(i=0; i<l.size(); i++) {
						node = (Node) l.get(i);
						node = d.importNode(node, true);
						result.appendChild(node);
					}
			}
			LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID).trace(
				3, CommonHelper.class.getName(), METHOD, (result != null)?getString(result):"no results");
			return result;
		} catch (ParseException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (ParserConfigurationException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (UnsupportedExpressionUncheckedException e) {
			throw new InvalidResPropPathExprException(CLASSNAME, METHOD, e, null);
		}		
	}

	/**
	 * Transform the source document using the XSL document
	 * 
	 * @param srcDoc document to be transformed
	 * @param xslDoc XSL document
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
		
        // Setup Apache-specific implementation of ErrorHandler.
   	    DefaultErrorHandler apacheErrorHandler = new DefaultErrorHandler();

		tf = TransformerFactory.newInstance();
		// The cast requires the configured TransformerFactory to be a SAXTransformerFactory.
		stf = (SAXTransformerFactory) tf;
		tmph = stf.newTemplatesHandler();
		// One reader serves both parses: first with the TemplatesHandler as content handler to
		// compile the stylesheet, then with the TransformerHandler to run the source through it.
		xmlr = XMLReaderFactory.createXMLReader();
		// Do not resolve external entities in the parsed documents
		xmlr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		xmlr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		xmlr.setContentHandler(tmph);
		xmlr.setErrorHandler(apacheErrorHandler);
		xmlr.parse(xslDoc);

		// The Templates are read only after the stylesheet parse has finished feeding the
		// TemplatesHandler.
		templates = tmph.getTemplates();
		trh = stf.newTransformerHandler(templates);
		xmlr.setContentHandler(trh);

		// Registering trh as lexical handler also forwards comments and CDATA boundaries into the
		// transform, which content-handler events alone do not carry.
		xmlr.setProperty("http://xml.org/sax/properties/lexical-handler", trh);
		// The output goes to a temporary file named trans...xml; deleteOnExit covers runs that
		// never reach the explicit delete at the end.
		tmpf = File.createTempFile(PFX, SFX);
		tmpf.deleteOnExit();
		fos = new FileOutputStream(tmpf);
		// Serializer set up with the default properties of the xml output method; it receives the
		// transform's result events through the SAXResult.
		serializer = SerializerFactory.getSerializer(OutputPropertiesFactory.getDefaultMethodProperties(DEFAULT));
		serializer.setOutputStream(fos);

		sr = new SAXResult(serializer.asContentHandler());

		trh.setResult(sr);

		// Parsing the source drives the whole transform: events flow from the reader to the
		// TransformerHandler, then the serializer, then fos. The stream is closed before the
		// reparse so the file holds all of the output.
		xmlr.parse(srcDoc);
		fos.close();

		// The reparse turns the serialized output into the returned DOM, with external general and
		// parameter entities turned off as for the reader.
		dbf = DocumentBuilderFactory.newInstance();
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		db = dbf.newDocumentBuilder();
		db.setErrorHandler(apacheErrorHandler);
		try {
			result = db.parse(tmpf);
		} catch (SAXException se) {
			LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
			log.trace1(CLASSNAME, METHOD,
				"SCN: Exception parsing tmpf: " + se);
			saveFile(tmpf, "SAVE", ".xml");
			throw se;
		}
		tmpf.delete();
		return result;
	}
	
	/**
	 * Convenience methods to dump documents in string form.
	 * 
	 * @param node to be dumped
	 * @return its stringified results
	*/
	
	public static String getString(Node node) {
		// Recursively renders node as markup: an element prints its name and each attribute as
		// name="value", then each child through getString, and the closing tag is added after the
		// switch. Values are appended as the DOM returns them, with no escaping. For example, <a
		// x="1"> holding text hi gives <a x="1">hi</a>, and an empty element gives <a></a>. Node
		// types not handled by a case, such as comments, give an empty string.
		StringBuffer out = new StringBuffer();
		int type = node.getNodeType();

		// Print element with attributes
		switch (type) {
		case Node.ELEMENT_NODE:
			{
				out.append("<");
				out.append(node.getNodeName());
				NamedNodeMap attrs = node.getAttributes();
	
				for (int i = 0; i < attrs.getLength(); i++) {
					Node attr = attrs.item(i);
					out.append(" " + attr.getNodeName() + "=\"" + attr.getNodeValue() + "\"");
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
	
		// handle entity reference nodes
			case Node.ENTITY_REFERENCE_NODE :
				{
					out.append("&");
					out.append(node.getNodeName());
					out.append(";");
					break;
				}
	
			// print cdata sections
			case Node.CDATA_SECTION_NODE :
				{
					out.append("<![CDATA[");
					out.append(node.getNodeValue());
					out.append("]]>");
					break;
				}
	
			// print text
			case Node.TEXT_NODE :
				{
					out.append(node.getNodeValue());
					break;
				}
	
			// print processing instruction
			case Node.PROCESSING_INSTRUCTION_NODE :
				{
					// A processing instruction prints as <?target data?>, with one space between
					// its name and its value.
					out.append("<?");
					out.append(node.getNodeName());
					String data = node.getNodeValue();
					out.append(" ");
					out.append(data);
					out.append("?>");
					break;
				}
			// A document is rendered only through its document element, so nodes outside the root
			// element are left out.
			case Node.DOCUMENT_NODE : 
				{
				out.append(getString(((Document)node).getDocumentElement()));	
				}
				break;
		}
	
		if (type == Node.ELEMENT_NODE) {
			out.append("</");
			out.append(node.getNodeName());
			out.append('>');
		}
		return out.toString();
	}
	
	/**
	 * Returns an element's content without its own tags, but each child goes through getString, so
	 * child elements keep their markup. For example, <a>x<b>y</b></a> gives x<b>y</b>. A text node
	 * gives its value. A document gives getString of its document element, tags included. Other
	 * node types give an empty string.
	 */
	public static String getTextFromNode(Node node) {
		StringBuffer out = new StringBuffer();
		int type = node.getNodeType();
	
		// Print element with attributes
		switch (type) {
		case Node.ELEMENT_NODE:
			{
				NodeList children = node.getChildNodes();
	
				if (children != null) {
					int len = children.getLength();
	
					for (int i = 0; i < len; i++) {
						out.append(getString(children.item(i)));
					}
				}
				break;
			}	
	
			// print text
			case Node.TEXT_NODE :
				{
					out.append(node.getNodeValue());
					break;
				}
	
			case Node.DOCUMENT_NODE : 
				{
				out.append(getString(((Document)node).getDocumentElement()));	
				}
				break;
		}
	
		return out.toString();
	}
	
	/**
	 * Returns the last Text node of an Element, or null if none exists.
	 */
	public static Text getTextNode(Element e)
	{
		NodeList nl = null;
		int j = 0;
		Node node = null;
		Text result = null;
		nl = e.getChildNodes();
		// Only direct children are examined and the loop runs to the end, so the last Text child
		// wins; CDATASection extends Text in DOM, so CDATA sections count too.
		for(j=0; j<nl.getLength(); j++) {
			node = nl.item(j);
			if(node instanceof Text) {
				result = (Text) node;
			}
		}
		return result;
	}
	
	/*
	 * Saves a copy of the file f in the default
	 * temporary directory.
	 */
	private static void saveFile(File f, String prefix, String suffix) {
		final	String METHOD = "saveFile";
		LogUtil log = LogUtil.getDefaultInstance(LogUtil.RUNTIME_LOGGER_ID);
		InputStream in = null;
		OutputStream out = null;
		try {
			// The copy goes to a new file named prefix...suffix in the default temporary
			// directory, leaving f untouched.
			File saveFile = File.createTempFile(prefix, suffix);
			in = new BufferedInputStream(new FileInputStream(f));
			out = new BufferedOutputStream(new FileOutputStream(saveFile));
			if(in == null) {
				log.trace1(CLASSNAME, METHOD, 
					"Error getting input stream from source file " +
					f.getAbsolutePath());
			} else if (out == null) {
				log.trace1(CLASSNAME, METHOD, 
					"Error getting output stream from target file " +
					saveFile.getAbsolutePath());
			} else {
				Streams.copy(in, out, true);
				log.trace1(CLASSNAME, METHOD, "Contents of " + f.getAbsolutePath()
					 + " have been saved in " + saveFile.getAbsolutePath());
			}
		} catch (Exception e) {
			log.trace1(CLASSNAME, METHOD, "Error attempting to copy file: " + e);
		} finally {
			// Each stream is closed in its own try, so a failure closing one still lets the other
			// close.
			if(in != null) {
				try {
					in.close();
				} catch (Exception e) {
					log.trace1(CLASSNAME, METHOD, "Error closing input stream: " + e);
				}
			}
			if(out != null) {
				try {
					out.close();
				} catch (Exception e) {
					log.trace1(CLASSNAME, METHOD, "Error closing output stream: " + e);
				}
			}
		}		
	}
}
