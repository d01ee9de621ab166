/*
 * Builds a capacity element holding free and total sizes from a single scanned swap node. When the
 * node is named totalVirtualMemorySize or totalSwapSpaceSize, the text of its first child becomes
 * both values; any other node yields "0" for both. A fresh document is parsed from a literal, free
 * is appended before total under its capacity root, and that root is returned. Parser setup and
 * parse failures are logged and rethrown as HwServiceDataException with WARNING severity.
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

/**
 * Holds no per-instance state, so one instance can serve repeated calls.
 */
public class SwapCapacity implements ICapacityElement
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
    
    /**
     * Passed to every trace and exception call made by this class.
     */
    private static final String CLASSNAME = "SwapCapacity";

    public SwapCapacity()
    {
        super();
    }

    //////////////////////////////////////////////////////////////////////////////
    // ICapacityElement interface methods
    //////////////////////////////////////////////////////////////////////////////
   
    public Element getCapacityElement(Node nodeToCheck) throws HwServiceDataException
    {
        String METHOD = "getCapacityElement";
        logger.traceEntry(CLASSNAME, METHOD, nodeToCheck);
        
        // These defaults are kept when the node name does not match, so the result still has both
        // children, e.g. <capacity><free>0</free><total>0</total></capacity>.
        String free = "0";
        String total = "0";
        
        //Swap capacity comes in as totalVirtualMemorySize or totalSwapSpaceSize
        if(nodeToCheck.getNodeName().equals("totalVirtualMemorySize") ||
           nodeToCheck.getNodeName().equals("totalSwapSpaceSize"))
        {
            // Only the first child's text is read; for
            // <totalSwapSpaceSize>2048</totalSwapSpaceSize> total becomes "2048".
            total = nodeToCheck.getFirstChild().getNodeValue();
            logger.trace3(CLASSNAME, METHOD, "\r\ntotal: " + total);
            //free is reported with the same value as total
            free = nodeToCheck.getFirstChild().getNodeValue();
            logger.trace3(CLASSNAME, METHOD, "\r\nfree: " + free);
        }
        
        Element root = null;
        Document doc = null;
        // A new document is made on each call, so the returned root belongs to it and a caller
        // must import it, as checkCapacity does with importNode, before adding it to another
        // document.
        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
                                "<capacity/>";
        
        try
        {
            DocumentBuilder parser = 
                DocumentBuilderFactory.newInstance().newDocumentBuilder();
            doc = parser.parse(new InputSource(new StringReader(BASE_XML)));
        }
        catch(ParserConfigurationException e)
        {
            logger.traceException(CLASSNAME, METHOD, e);
            // Every parser failure, whether a checked exception or the factory error, is logged
            // and mapped to the same WARNING-level HwServiceDataException carrying its message.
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
        
        // Free is appended before total, so the children always appear in that order.
        Element freeElement = doc.createElement("free");
        root.appendChild(freeElement);
        freeElement.appendChild(doc.createTextNode(free));
        
        Element totalElement = doc.createElement("total");
        root.appendChild(totalElement);
        totalElement.appendChild(doc.createTextNode(total));
        
        logger.traceExit(CLASSNAME, METHOD, root);
        
        // The 2048 example returns <capacity><free>2048</free><total>2048</total></capacity>,
        // still attached to its own document.
        return root;
    }    
}
