/*
 * Turns a physical memory node into a capacity DOM fragment. Unlike the partition and processor
 * classes, getCapacityElement checks the given node itself, not its children. If the node is named
 * TotalVisibleMemorySize, its first child's value becomes both total and free. It then parses a
 * fixed XML string into a fresh Document, appends free and total under the capacity root and
 * returns that root. Parser failures become WARNING-level HwServiceDataExceptions.
 */
package com.ibm.ac.si.hwscan;

import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class PhysMemCapacity implements ICapacityElement {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "PhysMemCapacity";

	
	public Element getCapacityElement(Node nodeToCheck) throws HwServiceDataException{
		final String METHOD = "getCapacityElement";


		logger.traceEntry(CLASSNAME, METHOD, nodeToCheck);

		String free = "0";	// Initialize free capacity to 0
		String total = "0";	// Initialize total capacity to 0

		// Any other node name leaves both values at the string 0. Example: a
		// TotalVisibleMemorySize node with text 2048 yields
		// <capacity><free>2048</free><total>2048</total></capacity>.
		if(nodeToCheck.getNodeName().equals("TotalVisibleMemorySize"))
		{
			// The matching node must have a first child; its value is copied as text, not parsed
			// as a number.
			total = (nodeToCheck.getFirstChild()).getNodeValue();
			logger.trace3(CLASSNAME, METHOD, "\r\ntotal: " + total);
			free = (nodeToCheck.getFirstChild()).getNodeValue();
			logger.trace3(CLASSNAME, METHOD, "\r\nfree: " + free);
		}

		Element root=null;
	    Document doc = null;
	    final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><capacity/>";

		// Each call parses BASE_XML anew, so every returned root sits in its own Document and must
		// be imported before it can join another tree.
		try{
        		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        		DocumentBuilder parser = factory.newDocumentBuilder();
        		doc = parser.parse( new InputSource(
                                          new StringReader( BASE_XML ) ) );
        }catch (ParserConfigurationException e) {
        	logger.traceException(CLASSNAME, METHOD, e);
            throw new HwServiceDataException(CLASSNAME, 
            		   						  METHOD, 
											  e.getMessage(), 
											  null,
											  HwServiceDataException.WARNING);
        }catch (FactoryConfigurationError e) {
        	logger.traceException(CLASSNAME, METHOD, e);
            throw new HwServiceDataException(CLASSNAME, 
			   								  METHOD, 
			   								  e.getMessage(), 
											  null,
											  HwServiceDataException.WARNING);
        }catch (SAXException e) {
        	logger.traceException(CLASSNAME, METHOD, e);
            throw new HwServiceDataException(CLASSNAME, 
			   								  METHOD, 
			   								  e.getMessage(), 
											  null,
											  HwServiceDataException.WARNING);
        }catch (IOException e) {
        	logger.traceException(CLASSNAME, METHOD, e);
            throw new HwServiceDataException(CLASSNAME, 
			   								  METHOD, 
			   								  e.getMessage(), 
											  null,
											  HwServiceDataException.WARNING);
        }

			root = doc.getDocumentElement();

			Element freeElement = doc.createElement("free");
			root.appendChild(freeElement);
			freeElement.appendChild(doc.createTextNode(free));

			Element totalElement = doc.createElement("total");
			root.appendChild(totalElement);
			totalElement.appendChild(doc.createTextNode(total));

		logger.traceExit(CLASSNAME, METHOD, root);
		return root;
	}//end getCapacityElement
}//end
