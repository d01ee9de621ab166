/*
 * Turns a processor node into a capacity DOM fragment. getCapacityElement scans the node's direct
 * children for CurrentClockSpeed and copies its text into both total and free. It then parses a
 * fixed XML string into a fresh Document, appends free and total under the capacity root and
 * returns that root. Parser setup or parse failures are traced and rethrown as WARNING-level
 * HwServiceDataExceptions.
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
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ProcessorCapacity implements ICapacityElement {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "ProcessorCapacity";

	
	public Element getCapacityElement(Node nodeToCheck) throws HwServiceDataException{
		final String METHOD = "getCapacityElement";
		
		logger.traceEntry(CLASSNAME, METHOD, nodeToCheck);

		// Without a CurrentClockSpeed child both stay the string 0, and both elements are still
		// emitted.
		String free = "0";	// Initialize free capacity to 0
		String total = "0";	// Initialize total capacity to 0

		NodeList nl = nodeToCheck.getChildNodes();
		// If CurrentClockSpeed appears more than once, the last one wins. Each match needs a first
		// child, whose node value is copied as unparsed text. Example: a CurrentClockSpeed child
		// with text 1800 gives <capacity><free>1800</free><total>1800</total></capacity>.
		for(int i = 0; i < nl.getLength(); i++)
			if(nl.item(i).getNodeName().equals("CurrentClockSpeed"))
			{
				total = (nl.item(i).getFirstChild()).getNodeValue();
				logger.trace3(CLASSNAME, METHOD, "\r\ntotal: " + total);
				free = (nl.item(i).getFirstChild()).getNodeValue();
				logger.trace3(CLASSNAME, METHOD, "\r\nfree: " + free);
			}

		Element root=null;
	    Document doc = null;
	    final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><capacity/>";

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

			// The returned root is owned by the Document built in this call; free comes first,
			// then total.
			root = doc.getDocumentElement();

			Element freeElement = doc.createElement("free");
			root.appendChild(freeElement);
			freeElement.appendChild(doc.createTextNode(free));

			Element totalElement = doc.createElement("total");
			root.appendChild(totalElement);
			totalElement.appendChild(doc.createTextNode(total));
		
		logger.traceExit( CLASSNAME, METHOD, root );
		return root;
	}//end getCapacityElement
}//end
