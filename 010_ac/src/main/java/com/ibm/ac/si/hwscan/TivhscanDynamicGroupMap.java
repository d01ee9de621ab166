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
 * Copies every serviceData whose name equals tivhscanGroup whole into a new serviceDataList, and
 * can add capacity data to each copy.
 */
public class TivhscanDynamicGroupMap implements TivhscanMapType
{

    /////////////////////////////////////////////////////////////////////////
    /////// Constants
    /////////////////////////////////////////////////////////////////////////

    final static String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

    //////////////////////////////////////////////////////////////////////////////
    // Local Variables
    //////////////////////////////////////////////////////////////////////////////
    
    //
    // Get a logger to use for logging, trace and debugging
    //
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID); 
    
    private static final String CLASSNAME = "TivhscanDynamicGroupMap";
    
    /**
     * Constructors called to initialize variables
     * 
     * @param groupName
     * @param attrName
     * @param xdmParentPassed
     * @param xdmChildPassed
     * @param capacity
     */
    public TivhscanDynamicGroupMap(String groupName, String attrName, String xdmParentPassed, 
                                   String xdmChildPassed, ICapacityElement capacity)
    {
        tivhscanGroup = groupName;
        tivhscanAttr = attrName;
        xdmParent = xdmParentPassed;
        xdmChild = xdmChildPassed;
        this.capacity = capacity;
    }

    /**
     * This method converts the tivh document that is passed in into a corresponding
     * XDMType element and returns this element.
     * @param doc
     * @return the serviceDataList element, or null if the document is empty
     */
    public Element getXDMElement(Document doc) throws HwServiceDataException
    {
        final String METHOD = "getXDMElement";
        
        // A null document or a missing root gives null; any other input returns a list that may be
        // empty.
        if (doc == null)
        {
            return null;
        }
        
        Element root = doc.getDocumentElement();
        if (root != null)           
        {
            //There might be more than one serviceData element in here

            NodeList nlRoot = root.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nnlRoot length: " + nlRoot.getLength());
            
            logger.traceExit(CLASSNAME, METHOD, nlRoot);
            // Only the direct children of the root are examined, and each is treated as a
            // serviceData node.
            return createServiceData(nlRoot);
        }
        
        logger.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
     * This is where the building of the service data elements happens.  This is
     * where we check for Service Data nodes that match the tivhscanMap Group names
     * and bring those into the Document for the map.
     * @param nl
     * @return the serviceDataList element
     * @throws HwServiceDataException
     */
    public Element createServiceData(NodeList nl) throws HwServiceDataException
    {
        final String METHOD = "createServiceData";
        
        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
                                "<serviceDataList/>";
        logger.traceEntry(CLASSNAME, METHOD, nl);
        
        Element root = null;
        Document doc = null;
                
        try
        {
          DocumentBuilder parser = 
            DocumentBuilderFactory.newInstance().newDocumentBuilder();
          doc = parser.parse(new InputSource(new StringReader(BASE_XML)));  
        }
        catch(ParserConfigurationException e)
        {
          logger.traceException(CLASSNAME, METHOD, e);
          throw new HwServiceDataException(CLASSNAME, METHOD, 
              e.getMessage(), null, HwServiceDataException.WARNING);
        }
        catch(FactoryConfigurationError e)
        {
          logger.traceException(CLASSNAME, METHOD, e);
          throw new HwServiceDataException(CLASSNAME, METHOD, 
              e.getMessage(), null, HwServiceDataException.WARNING);
        }
        catch(SAXException e)
        {
          logger.traceException(CLASSNAME, METHOD, e);
          throw new HwServiceDataException(CLASSNAME, METHOD, 
              e.getMessage(), null, HwServiceDataException.WARNING);
        }
        catch(IOException e)
        {
          logger.traceException(CLASSNAME, METHOD, e);
          throw new HwServiceDataException(CLASSNAME, METHOD, 
              e.getMessage(), null, HwServiceDataException.WARNING);
        }
        
        // Unlike the attribute map, this list is returned even when nothing matched, so callers
        // get an empty serviceDataList rather than null.
        root = doc.getDocumentElement();

        //look through the nl and find any that match tivhscanGroup,
        //and insert it into the xml for this map
        //it will be within serviceData nodes
        for(int i=0;i<nl.getLength();i++)
        {
            //This is the serviceData tag
            Node rootNodeToCheck = nl.item(i);
            
            //loop through the children of the serviceData node
            //and check the name node against our tivhscanGroup
            
            NodeList sdnl = rootNodeToCheck.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
            for(int j=0;j<sdnl.getLength();j++)
            {
                //This child of serviceData can be name or value
                Node sdCheck = sdnl.item(j);
                if(sdCheck.getNodeName().equals("name"))
                {
                    // Assumes each name element has a text child; an empty name element throws a
                    // NullPointerException.
                    String sdName = sdCheck.getFirstChild().getNodeValue();
                    logger.trace3(CLASSNAME, METHOD, "\r\nsdName: " + sdName);
                    
                    if(sdName.equals(tivhscanGroup))
                    {
                        logger.trace3(CLASSNAME, METHOD, "\r\ntivhscanGroup: " + tivhscanGroup);
                        // Deep import copies the whole serviceData, so later changes by
                        // checkCapacity do not touch the input document.
                        Node importedNode = doc.importNode(rootNodeToCheck, true);
                        // A serviceData with two matching name children is copied twice.
                        root.appendChild(importedNode);
                    }
                }
            }
        }

        //Now check and see if we need to add a capacity element.  There
        //might be more than 1 matching group, the capacity object
        //adds one to each of them
        if(capacity != null)
        {
            logger.trace3(CLASSNAME, METHOD, "\r\nchecking for capacity");
            // Runs after all copies are appended, because it scans the new document, not the input
            // list.
            checkCapacity(doc);
        }

        logger.traceExit(CLASSNAME, METHOD, root);
        return root;
    }    
    
    /**
     * Adds a capacity node to the value of every serviceData whose
     * value holds a tivhscanGroup node
     * @param doc
     */
    private void checkCapacity(Document doc)
    {
        final String METHOD = "checkCapacity";
        logger.traceEntry(CLASSNAME, METHOD, doc);
        
        // Walks serviceData, value, then group elements; each group element found under a value
        // gets its own capacity node.
        Element rootElement = doc.getDocumentElement();
        
        NodeList nl = rootElement.getChildNodes();
        logger.trace3(CLASSNAME, METHOD, "\r\nnl length: " + nl.getLength());
        for(int i=0;i<nl.getLength();i++)
        {
            Node serviceDataNode = nl.item(i);
            NodeList sdnl = serviceDataNode.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
            for(int j=0;j<sdnl.getLength();j++)
            {
                Node childNode = sdnl.item(j);
                //only the value node is checked
                if(childNode.getNodeName().equals("value"))
                {
                    NodeList vnl = childNode.getChildNodes();
                    logger.trace3(CLASSNAME, METHOD, "\r\nvnl length: " + vnl.getLength());
                    for(int k=0;k<vnl.getLength();k++)
                    {                    
                        Node vchildNode = vnl.item(k);
                        if(vchildNode.getNodeName().equals(tivhscanGroup))
                        {
                            //This should be the one we care about, check it for capacity stuff
                            //and add a capacity node...

                            try
                            {
                                logger.trace3(CLASSNAME, METHOD, "\r\nadding capacity node...");
                                //pass in the node we want to check
                                Node capacityNode = capacity.getCapacityElement(vchildNode);
                                Node importedCapacity = doc.importNode(capacityNode, true);
                                // The capacity node goes under value as a sibling of the group
                                // element, not inside it.
                                childNode.appendChild(importedCapacity);
                            }
                            catch(HwServiceDataException e)
                            {
                                logger.traceException(CLASSNAME, METHOD, e);
                            }
                        }
                    }
                }
            }
        }
        
        logger.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Returns the tiv nodeName for the element, this matches up with the name
     * that comes from tiv-hscan
     * @return String
     */
    public String getTivhscanGroup()
    {
        return tivhscanGroup;
    }
    
    /**
     * Returns whether capacity is supported for this map.  The only
     * time this is supported is if a capacity object is present
     * @return boolean
     */
    public boolean capacitySupported()
    {
        // True exactly when a capacity object was passed to the constructor.
        if(capacity == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    //////////////////////////////////////////////////////////////////////////////
    // Local class variables
    //////////////////////////////////////////////////////////////////////////////
    
    private String tivhscanGroup = null; //This matches up with the name of the group in TIVH Scan
    
    private String tivhscanAttr = null; //This matches up with the name of the attribute in the group
    
    private String xdmParent = null;
    
    private String xdmChild = null;
    
    /**
     * Null means the capacity step is skipped in createServiceData.
     */
    private ICapacityElement capacity = null; //This is used to optionally set free and total size
}
