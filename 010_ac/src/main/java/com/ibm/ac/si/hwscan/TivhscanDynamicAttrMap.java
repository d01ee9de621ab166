/*
 * Maps one attribute of one named scan group into a new serviceDataList document. getXDMElement
 * hands the children of the input document's root to createServiceData. That method looks in each
 * child for a name element whose text equals the group, and for every match writes a serviceData
 * entry named "group/attr". It then asks getTivhscanAttrElement to copy the attribute's text from
 * that entry's value/group/attribute path. Each call builds its own DOM documents from literal
 * strings, and the only shared state is the fields set by the constructor. No match yields null
 * rather than an empty list.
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

/**
 * Implements TivhscanMapType for a fixed group and attribute pair; this map never adds a capacity
 * element.
 */
public class TivhscanDynamicAttrMap implements TivhscanMapType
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
    
    private static final String CLASSNAME = "TivhscanDynamicAttrMap";
    
    /**
     * Constructors called to initialize variables
     * 
     * @param groupName
     * @param attrName
     * @param xdmParentPassed
     * @param xdmChildPassed
     */
    public TivhscanDynamicAttrMap(String groupName, String attrName, 
                                  String xdmParentPassed, String xdmChildPassed)
    {
        // The group and attribute names drive all matching below; both are compared with equals,
        // so case and spacing must match the scan output exactly, and a null group never matches.
        tivhscanGroup = groupName;
        tivhscanAttr = attrName;
        xdmParent = xdmParentPassed;
        xdmChild = xdmChildPassed;
    }

    /**
     * This method converts the tivh document that is passed in into a corresponding
     * XDMType element and returns this element.
     * 
     * @param doc
     * @return the serviceDataList element, or null if nothing matched
     */
    public Element getXDMElement(Document doc) throws HwServiceDataException
    {
        String METHOD = "getXDMElement";
        logger.traceEntry(CLASSNAME, METHOD, doc);
        
        // A null document returns null at once, without the exit trace written on the other return
        // paths.
        if (doc == null)
        {
            return null;
        }
        
        // A document with no root element also yields null; otherwise every child of the root,
        // including any whitespace text nodes, is passed on as a candidate serviceData node.
        Element root = doc.getDocumentElement();
        if (root != null)           
        {
            //There might be more than one serviceData element in here

            NodeList nlRoot = root.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nvnl length: " + nlRoot.getLength());
            
            logger.traceExit(CLASSNAME, METHOD, nlRoot);
            // The exit trace logs the node list before the result is built; createServiceData
            // writes its own entry and exit traces.
            return createServiceData(nlRoot);
        }
        
        logger.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
     * Builds the output document and fills it; returns its root only when at least one serviceData
     * name matched the group, otherwise null even though the list was built.
     */
    public Element createServiceData(NodeList nl) throws HwServiceDataException
    {
        final String METHOD = "createServiceData";
        
        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
                                "<serviceDataList/>";
        logger.traceEntry(CLASSNAME, METHOD, nl);
        
        Element root = null;
        Document doc = null;
        
        boolean foundOne = false; //if no matching serviceData is found
                                  //return null
                
        try
        {
          DocumentBuilder parser = 
            DocumentBuilderFactory.newInstance().newDocumentBuilder();
          // Parsing the fixed literal gives a document whose root is an empty serviceDataList
          // element.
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
        
        root = doc.getDocumentElement();
        
        //look through the nl and find the one that matches
        //tivhscanGroup, and insert it into the xml for this map
        //it will be within serviceData nodes
        for(int i=0;i<nl.getLength();i++)
        {
            //This is the serviceData tag
            Node rootNodeToCheck = nl.item(i);
            
            // For a text node this child list is empty, so such candidates are passed over without
            // effect.
            NodeList sdnl = rootNodeToCheck.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
            for(int j=0;j<sdnl.getLength();j++)
            {
                //This child of serviceData can be name or value
                Node sdCheck = sdnl.item(j);
                // Only name children are tested here; the value child is reached later through
                // getTivhscanAttrElement on the whole serviceData node.
                if(sdCheck.getNodeName().equals("name"))
                {
                    // The first child's text is used, so <name>CPU</name> gives "CPU".
                    String sdName = sdCheck.getFirstChild().getNodeValue();
                    logger.trace3(CLASSNAME, METHOD, "\r\nsdName: " + sdName);
                    
                    // A serviceData with two matching name children produces two output entries,
                    // since each match appends its own serviceData.
                    if(sdName.equals(tivhscanGroup))
                    {
                        // Set on a name match even if the attribute is then not found, so an entry
                        // with an empty value still makes the method return the list.
                        foundOne = true;
                        
                        // Looked up from the serviceData node rather than from sdCheck, because
                        // the attribute sits under the sibling value element.
                        Node valueNode = getTivhscanAttrElement(rootNodeToCheck);
                        
                        //There could be re-use, create a serviceData node for each             
                        Element serviceDataElement = doc.createElement("serviceData");
                        root.appendChild(serviceDataElement);
                        
                        Element nameElement = doc.createElement("name");
                        serviceDataElement.appendChild(nameElement);
                        // The combined name is group then attribute, e.g. group CPU and attribute
                        // Speed give CPU/Speed.
                        nameElement.appendChild(doc.createTextNode(tivhscanGroup + "/" + tivhscanAttr));
                        
                        Element valueElement = doc.createElement("value");
                        serviceDataElement.appendChild(valueElement);

                        // When the attribute is absent the value element stays empty, e.g.
                        // <value/>.
                        if(valueNode != null)
                        {
                            logger.trace3(CLASSNAME, METHOD, "\r\nimporting valueNode");
                            // The attribute element belongs to the document built in
                            // getTivhscanAttrElement, so it must be deep-imported before it can be
                            // appended to this document.
                            valueElement.appendChild(doc.importNode(valueNode, true));
                        }
                    }
                }
            }
        }
        
        if(foundOne == true)
        {
            logger.traceExit(CLASSNAME, METHOD, root);
            return root;
        }
        else
        {
            logger.traceExit(CLASSNAME, METHOD);
            return null;
        }
    }    
    
    /*
     * Returns the Tivhscan Attribute 
     */
    private Element getTivhscanAttrElement(Node rootNodeToCheck) throws HwServiceDataException
    {
        final String METHOD = "getTivhscanAttrElement";
        // The attribute name becomes the root tag of a one-element document; a name that is not a
        // legal XML element name makes the parse fail and surfaces as HwServiceDataException.
        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
                                "<" + tivhscanAttr + "/>";

        logger.traceEntry(CLASSNAME, METHOD, rootNodeToCheck);
        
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
        
        // The root starts empty and gets text only on the first match below.
        root = doc.getDocumentElement();

        // The search path is serviceData, then value, then the group element, then the attribute
        // element, e.g. <value><CPU><Speed>800</Speed></CPU></value> for group CPU and attribute
        // Speed.
        NodeList nl = rootNodeToCheck.getChildNodes();
        logger.trace3(CLASSNAME, METHOD, "\r\nnl length: " + nl.getLength());
        for(int i=0;i<nl.getLength();i++)
        {
            Node childNode = nl.item(i);
            NodeList sdnl = rootNodeToCheck.getChildNodes();
            logger.trace3(CLASSNAME, METHOD, "\r\nsdnl length: " + sdnl.getLength());
            
            //only care about the value
            if(childNode.getNodeName().equals("value"))
            {
                NodeList vnl = childNode.getChildNodes();
                logger.trace3(CLASSNAME, METHOD, "\r\nvnl length: " + vnl.getLength());
                for(int j=0;j<vnl.getLength();j++)
                {
                    Node vchildNode = vnl.item(j);
                    // Inside value only children tagged with the group name are searched; several
                    // such children are tried in order until one holds the attribute.
                    if(vchildNode.getNodeName().equals(tivhscanGroup))
                    {
                        NodeList attrList = vchildNode.getChildNodes();
                        logger.trace3(CLASSNAME, METHOD, "\r\nattrList length: " + attrList.getLength());
                        for(int k=0;k<attrList.getLength();k++)
                        {
                            Node attrNode = attrList.item(k);
                            // The first attribute element found wins; later ones in the same or
                            // following group elements are ignored because of the early return.
                            if(attrNode.getNodeName().equals(tivhscanAttr))
                            {
                                Node attrText = attrNode.getFirstChild();
                                String attrValue = (attrText == null) ? "" : attrText.getNodeValue();
                                logger.trace3
                                    (CLASSNAME, METHOD, "\r\nattrNode.getFirstChild().getNodeValue(): " + 
                                            attrValue);
                                // Only the first child's text is copied; an attribute element with
                                // no children gives an empty text value.
                                root.appendChild(doc.createTextNode(attrValue));

                                logger.traceExit(CLASSNAME, METHOD, root);
                                // For the example above this returns <Speed>800</Speed>, still
                                // attached to its own document.
                                return root;
                            }
                        }
                    }
                }
            }
        }
                
        // Null when no value, group and attribute path exists, which leaves the caller's value
        // element empty.
        logger.traceExit(CLASSNAME, METHOD);
        return null;
    }
    
    /**
     * Returns the tiv nodeName for the element, this matches up with the name
     * that comes from tiv-hscan
     * @return String
     */
    public String getTivhscanGroup()
    {
        // This is the name that createServiceData compares against each serviceData name text.
        return tivhscanGroup;
    }
    
    /**
     * Returns false, this map never checks for capacity
     * 
     * @return boolean
     */
    public boolean capacitySupported()
    {
        // Constant false, since createServiceData never calls any capacity logic here.
        return false;
    }
    
    //////////////////////////////////////////////////////////////////////////////
    // Local class variables
    //////////////////////////////////////////////////////////////////////////////
    
    private String tivhscanGroup = null; //This matches up with the name of the group in TIVH Scan
    
    private String tivhscanAttr = null; //This matches up with the name of the attribute in the group
    
    private String xdmParent = null;
    
    private String xdmChild = null;
}
