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
 * The TivhscanSingleAttrMap class is used to map from direct information
 * provided from the TIVHSCAN command to standard XDM Formats. The specific
 * item to be converted is contained in the passed Attribute, which is a
 * single result from TIVHSCAN given a group of results.
 */
public class TivhscanSingleAttrMap implements TivhscanMapType {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";	
   
    /**
     * This is the constructor for the TivhscanSingleAttrMap.  It accepts the 
     * TIVHSC group name and the attribute name to map to.  The resulting
     * serviceData is named after the xdm child and its value holds:
     * <p><code><xdmChildPassed></code>
     * <p><code>x</code> value of single attrib
     * <p><code></xdmChildPassed></code>
     * 
     * @param groupName
     * 			The name of the TIVHSCAN Group to map to.
     * @param attrName
     * 			The name of the Attribute within the TIVHSCAN Group to map to.
     * @param xdmParentPassed
     * 			The name of the xdm parent
     * @param xdmChildPassed
     * 			The name of the xdm child of the parent
     * @param capacity
     * 			Provides capacity elements for the value, or null if none.
     */
    public TivhscanSingleAttrMap(String groupName, 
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
    private static final String CLASSNAME = "TivhscanSingleAttrMap";
    
    /**
     * Get the XDM Element associated with the passed document.  For every
     * serviceData entry matching the TIVHSCAN group, a serviceData holding
     * the single mapped attribute is created.
     * 
     * @param doc
     *  The document containing group information to obtain
     *  the attributes and convert into a XDM Format.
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
        if(root != null)
        {
	        NodeList nlRoot = root.getChildNodes();
	        logger.trace3(CLASSNAME, METHOD, "\r\nnlRoot lenght: " + nlRoot.getLength());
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

    	final String BASE_XML =
	        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
	        "<serviceDataList/>";
    	logger.traceEntry(CLASSNAME, METHOD, nl);

    	Element root = null;
        Document doc = null;
    	try
		{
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
	                String sdName = sdCheck.getFirstChild().getNodeValue();
	                logger.trace3(CLASSNAME, METHOD, "\r\nsdName: " + sdName);
        			if (sdName.equals(tivhscanGroup))
        			{
        				logger.trace3(CLASSNAME, METHOD, "\r\ntivhscanGroup: " + tivhscanGroup);
        				logger.trace3(CLASSNAME, METHOD, "\r\nxdmChild: " + xdmChild);
        				Node valueNode = null;
        				// The version child is built from three separate attributes instead of the
        				// single named attribute.
        				if (xdmChild.equals("version"))
        				{
        					valueNode = getTivhscanAttrElementVersion(rootNodeToCheck);
        				}
        				else
        				{
        					valueNode = getTivhscanAttrElement(rootNodeToCheck);
        				}
        				// A serviceData entry is always added for a matching group, even when no
        				// attribute value was found; then value stays empty.
        				Element serviceDataElement = doc.createElement("serviceData");
        				root.appendChild(serviceDataElement);
        				Element nameElement = doc.createElement("name");
        				serviceDataElement.appendChild(nameElement);
        				// The output entry is named after the xdm child, not after the group.
        				nameElement.appendChild(doc.createTextNode(xdmChild));
        				Element valueElement = doc.createElement("value");
        				serviceDataElement.appendChild(valueElement);
        				if(valueNode !=null){
        					logger.trace3(CLASSNAME, METHOD, "\r\nImporting valueNode");
        					valueElement.appendChild(doc.importNode(valueNode, true));}
        				
        				//Do the capacity element now
        				if ( capacity != null )
        				{
        					logger.trace3(CLASSNAME, METHOD, "\r\nObtaining capacity");
        					// Unlike the value import above, valueNode is passed here even when it
        					// is null, and any exception from the provider propagates out of this
        					// method.
        					valueElement.appendChild(doc.importNode(capacity.getCapacityElement(valueNode),true));
        				}
        			}
                }
            }
        }
        logger.traceExit(CLASSNAME, METHOD, root);
        return root;
    }

    private Element getTivhscanAttrElement(Node rootNodeToCheck) throws HwServiceDataException
    {
    	String METHOD = "getTivhscanAttrElement";
    	
    	
    	// xdmChild becomes the element name of the result, so it must be a valid XML name or the
    	// parse below fails.
    	final String BASE_XML =
	        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
	        "<" + xdmChild + "/>";
    	
    	logger.traceEntry(CLASSNAME, METHOD, rootNodeToCheck);
    	Element root = null;
        Document doc = null;
    	try
		{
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
		root = doc.getDocumentElement();
		
		NodeList nl = rootNodeToCheck.getChildNodes();
		logger.trace3(CLASSNAME, METHOD, "\r\nnl length: " + nl.getLength());
        for (int i=0; i < nl.getLength(); i++)
        {
        	Node childNode = nl.item(i);  // this will be <nameNode> and <valueNode>
    		// Neither this list nor sdnl in the version method is used beyond the trace call.
    		NodeList sdnl = rootNodeToCheck.getChildNodes();
    		logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
    		if (childNode.getNodeName().equals("value"))
    		{
    			NodeList vnl = childNode.getChildNodes();
    			logger.trace3(CLASSNAME, METHOD, "\r\nvnl length: " + vnl.getLength());
    			for (int k=0; k < vnl.getLength(); k++)
    			{
    				Node vchildNode = vnl.item(k); // <tivhsc_??>
    				// Only the value child named after the group is searched for the attribute.
    				if (vchildNode.getNodeName().equals(tivhscanGroup))
		            {
    					NodeList attrList = vchildNode.getChildNodes();  // list of nodes under tivhsc_???
    					logger.trace3(CLASSNAME, METHOD, "\r\nattrList length: " + attrList.getLength());
    					for (int j=0; j < attrList.getLength(); j++)
    					{
    						Node attrNode = attrList.item(j);
    						logger.trace3(CLASSNAME, METHOD, "\r\nattrNode.getNodeName(): " + attrNode.getNodeName());
    						// The first matching attribute wins, and its text is returned at once;
    						// later matches are ignored.
    						if (attrNode.getNodeName().equals(tivhscanAttr))
    						{
    							logger.trace3(CLASSNAME, METHOD, "\r\ntivhscanAttr: " + tivhscanAttr);
    							Node attrText = attrNode.getFirstChild();
    							String attrValue = (attrText == null) ? "" : attrText.getNodeValue();
    							logger.trace3(CLASSNAME, METHOD, "\r\nattrNode.getFirstChild().getNodeValue(): " + attrValue);
    							// An empty attribute element has no text child and gives an
    							// empty text value.
    							root.appendChild(doc.createTextNode(attrValue));
    	                        // we have a match so let's open XML and put it in
    	                        logger.traceExit(CLASSNAME, METHOD, root);
    							return root;
    	                    }
    	                }
    	            } 
    	        }
    	    }
        }
        logger.traceExit(CLASSNAME, METHOD);
        // Null when no attribute matches, which leaves the output value element empty.
        return null;
    }

    private Element getTivhscanAttrElementVersion(Node rootNodeToCheck) throws HwServiceDataException
    {
    	String METHOD = "getTivhscanAttrElementVersion";
    	
    	
    	final String BASE_XML =
	        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
	        "<" + xdmChild + "/>";
    	
    	Element root = null;
        Document doc = null;
    	try
		{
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
		root = doc.getDocumentElement();
		
		NodeList nl = rootNodeToCheck.getChildNodes();
		logger.trace3(CLASSNAME, METHOD, "\r\nnl length: " + nl.getLength());
        // Missing parts default to "0", so with only MajorVersion 5 present the result is "5.0.0".
        String majorVer = "0";
        String minorVer = "0";
        String subVer = "0";
		for (int i=0; i < nl.getLength(); i++)
        {
        	Node childNode = nl.item(i);  // this will be <nameNode> and <valueNode>
    		NodeList sdnl = rootNodeToCheck.getChildNodes();
    		logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
    		if (childNode.getNodeName().equals("value"))
    		{
    			NodeList vnl = childNode.getChildNodes();
    			logger.trace3(CLASSNAME, METHOD, "\r\nvnl length: " + vnl.getLength());
    			for (int k=0; k < vnl.getLength(); k++)
    			{
    				Node vchildNode = vnl.item(k); // <tivhsc_??>
    				if (vchildNode.getNodeName().equals(tivhscanGroup))
		            {
    					NodeList attrList = vchildNode.getChildNodes();  // list of nodes under tivhsc_???
    					logger.trace3(CLASSNAME, METHOD, "\r\nattrList length: " + attrList.getLength());
    					for (int j=0; j < attrList.getLength(); j++)
    					{
    						Node attrNode = attrList.item(j);
    						// If a part appears more than once, the last one seen is kept.
    						if (attrNode.getNodeName().equals("MajorVersion"))
        					{
    							majorVer = attrNode.getFirstChild().getNodeValue();
        					}
    						else if(attrNode.getNodeName().equals("MinorVersion"))
        					{
    							minorVer = attrNode.getFirstChild().getNodeValue();
        					}
    						else if(attrNode.getNodeName().equals("SubVersion"))
        					{
    							subVer = attrNode.getFirstChild().getNodeValue();
        					}
    					}
		            }
    			}
			}
		}
		// Joins the parts as major.minor.sub, for example 2, 1 and 3 give "2.1.3".
		String finalVer = majorVer + "." + minorVer + "." + subVer;
		logger.trace3(CLASSNAME, METHOD, "\r\nfinalVer: " + finalVer);
		// Unlike the single attribute case, this never returns null; with no matching group the
		// text is "0.0.0".
		root.appendChild(doc.createTextNode(finalVer));
        logger.traceExit(CLASSNAME, METHOD, root);
        return root;
    }
      
    public String getTivhscanGroup()
    {
    	return tivhscanGroup;
    }

    
    public boolean capacitySupported()
    {
    	// Always false, even when a capacity provider was given, although createServiceData still
    	// adds capacity elements in that case.
    	return false;
    }
    private String tivhscanGroup = null;
    private String tivhscanAttr = null;
    private String xdmParent = null;
    private String xdmChild = null;
    private ICapacityElement capacity = null;
}
