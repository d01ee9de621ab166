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

/**
 * The TivhscanGroupMap class is used to map between a group returned from
 * the TIVHSCAN command and an XDM Element.
 */
public class TivhscanGroupMap implements TivhscanMapType {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";	
	   
    /**
     * This is the constructor for the TivhscanGroupMap.  It accepts the 
     * TIVHSC group name whose serviceData entries are copied into the
     * resulting XDM Element.
     * @param groupName
     * 			The name of the TIVHSCAN Group to map to.
     * @param attrName
     * 			The name of the Attribute within the TIVHSCAN Group.
     * @param xdmParentPassed
     * 			The name of the xdm parent.
     * @param xdmChildPassed
     * 			The name of the xdm child of the parent.
     * @param capacity
     * 			Provides capacity elements for the group, or null if none.
     */
    public TivhscanGroupMap(String groupName, 
        String attrName, 
        String xdmParentPassed,
        String xdmChildPassed,
        ICapacityElement capacity
        )
    {
        tivhscanGroup = groupName;
        tivhscanAttr = attrName;
        xdmParent = xdmParentPassed;
        xdmChild  = xdmChildPassed;
        this.capacity = capacity;
    }
    
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    private static final String CLASSNAME = "TivhscanGroupMap";
    
    /**
     * Get the XDM Element associated with the passed document.  Every
     * serviceData entry whose name matches the TIVHSCAN group is copied.
     * 
     * @param doc
     *  The document containing the serviceData entries to convert
     *  into a XDM Format.
     *   
     * @return
     * 	Element containing XDM information, or null if the document
     *  or its root element is missing.
     */
    public Element  getXDMElement( Document doc ) throws HwServiceDataException {
    	String METHOD = "getXDMElement";
    	logger.traceEntry(CLASSNAME, METHOD, doc);
        if(doc == null) return null;

        // retrieve all the service data list elements now!
        Element root = doc.getDocumentElement();
        // A document without a root element yields null instead of an empty serviceDataList.
        if(root != null)
        {
	        NodeList nlRoot = root.getChildNodes();
	        logger.trace3(CLASSNAME, METHOD, "\r\nnlRoot length: " + nlRoot.getLength());
	    	logger.traceExit(CLASSNAME, METHOD, nlRoot);
	        return createServiceData(nlRoot);
        }
        else
        {
        	logger.traceExit(CLASSNAME, METHOD);
        	return null;
        }
        
        
        
    }

    // collect the service data nodes as an Element object!
    public Element createServiceData(NodeList nl) throws HwServiceDataException {
    	
    	String METHOD = "createServiceData";

    	// Parsed into a document whose root is an empty serviceDataList; matching entries are
    	// appended under it.
    	final String BASE_XML =
	        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
	        "<serviceDataList/>";
    	logger.traceEntry(CLASSNAME, METHOD, nl);

    	Element root = null;
        Document doc = null;
    	try
		{
			// Each call builds a new parser and document, so results from separate calls never
			// share an owner document.
			DocumentBuilder parser = (DocumentBuilderFactory.newInstance()).newDocumentBuilder(); 
			doc = parser.parse(new InputSource(new StringReader(BASE_XML)));
		}
		catch (ParserConfigurationException e)
		{
			logger.traceException(CLASSNAME, METHOD, e);
			throw new HwServiceDataException(CLASSNAME, METHOD, e.getMessage(), null, HwServiceDataException.WARNING);
		}
		catch (FactoryConfigurationError e)
		{
			logger.traceException(CLASSNAME, METHOD, e);
			throw new HwServiceDataException(CLASSNAME, METHOD, e.getMessage(), null, HwServiceDataException.WARNING);
		}
		catch (SAXException e)
		{
			logger.traceException(CLASSNAME, METHOD, e);
			throw new HwServiceDataException(CLASSNAME, METHOD, e.getMessage(), null, HwServiceDataException.WARNING);
		}
		catch (IOException e)
		{
			logger.traceException(CLASSNAME, METHOD, e);
			throw new HwServiceDataException(CLASSNAME, METHOD, e.getMessage(), null, HwServiceDataException.WARNING);
		}
		// The empty serviceDataList root lives in a fresh document, so nodes from the input must
		// be imported before they can be appended here.
		root = doc.getDocumentElement();
		
		// go through list of Nodes.  Each is actually a tivhsc Group
        for(int i=0; i < nl.getLength(); i++) {
            Node rootNodeToCheck = nl.item(i);  // this is a "serviceData" type node
            			// the child will be the name of the group.	
            NodeList sdnl = rootNodeToCheck.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
            for (int j=0; j < sdnl.getLength(); j++)
            {
                Node sdCheck = sdnl.item(j);  // a child of serviceData, e.g. <name> or <value>
                if (sdCheck.getNodeName().equals("name"))
                {
	                // Assumes every name element has a text child; an empty name element would
	                // make getFirstChild return null and throw here.
	                String sdName = sdCheck.getFirstChild().getNodeValue();
	                logger.trace3(CLASSNAME, METHOD, "\r\nsdName: " + sdName);
        			// The whole serviceData node is copied, not just its value, so name, value and
        			// any other children travel together.
        			if (sdName.equals(tivhscanGroup))
        			{
        				logger.trace3(CLASSNAME, METHOD, "\r\ntivhscanGroup: " + tivhscanGroup);
        				// A deep import copies the node; the input document is left unchanged.
        				Node importedNode = doc.importNode(rootNodeToCheck, true);
        				// add that node to the document we're creating
        				root.appendChild(importedNode);
        			}
                }
            }
			
        }
        if(capacity != null){
        	logger.trace3(CLASSNAME, METHOD, "\r\nchecking capacity");
        	// Runs after all matching entries are copied, so capacity elements are added to the
        	// copies in the new document and never to the input.
        	checkCapacity(doc);
        }
        logger.traceExit(CLASSNAME, METHOD, root);
        return root;
    }

    private void checkCapacity(Document doc)
    {
    	String METHOD = "checkCapacity";
    	Element rootElement = doc.getDocumentElement();
    	NodeList nl = rootElement.getChildNodes();
    	logger.traceEntry(CLASSNAME, METHOD , "\r\nnl length: " + nl.getLength());
        for (int i=0; i < nl.getLength(); i++)
        {
        	Node serviceDataNode = nl.item(i);  // this will be <serviceData>
        	NodeList sdnl = serviceDataNode.getChildNodes();
        	logger.trace3(CLASSNAME, METHOD , "\r\nsdnl length: " + sdnl.getLength());
        	for (int j=0; j < sdnl.getLength(); j++)
            {
        		Node childNode = sdnl.item(j);  // this will be <nameNode> and <valueNode>
        		if (childNode.getNodeName().equals("value"))
        		{
        			NodeList vnl = childNode.getChildNodes();
        			logger.trace3(CLASSNAME, METHOD , "\r\nvnl length: " + vnl.getLength());
        			for (int k=0; k < vnl.getLength(); k++)
        			{
		                Node vchildNode = vnl.item(k); // <tivhsc_??>
		                logger.trace3(CLASSNAME, METHOD , "\r\nvchildNode.getNodeName(): " + vchildNode.getNodeName());
		                // Only value children named after the group get a capacity element, and
		                // one is appended per such child.
		                if (vchildNode.getNodeName().equals(tivhscanGroup))
		                {
		        			logger.trace3(CLASSNAME, METHOD , "\r\ntivhscanGroup: " + tivhscanGroup);
		        			//Construct  new Node
							try
							{	
								logger.trace3(CLASSNAME, METHOD , "\r\nchecking for capacity");
								// A failure for one entry is logged and skipped so the rest of the
								// entries still get their capacity elements.
								Node capacityNode = capacity.getCapacityElement(vchildNode);
								Node importedCapacity =  doc.importNode(capacityNode,true);
							    childNode.appendChild(importedCapacity);
							}
							
							catch (HwServiceDataException e)
							{
								//Don't care right now.
								logger.traceException(CLASSNAME, METHOD , e);
							}
		                }
        			}
        		}
            }
        	
        }
        logger.traceExit(CLASSNAME, METHOD);
    }

    public String getTivhscanGroup()
    {
    	return tivhscanGroup;
    }

    public boolean capacitySupported()
    {
    	// True exactly when a capacity provider was passed to the constructor.
    	if (capacity == null) return false;
    	else return true;
    }
    
    private String tivhscanGroup = null;
    private String tivhscanAttr = null;
    private String xdmParent = null;
    private String xdmChild = null;
    private ICapacityElement capacity = null;
}
