/*
 * Resolves requested service data names into scan groups and XML service data elements, and turns
 * collector output into DOM documents. getScanParameters looks each name up in the caller's
 * serviceDataMap and stores group/attribute requests back into it. getScanElements first lets
 * addDynamicGroups register plain group names found in the collected document, then asks each map
 * entry for its element, falling back to an empty placeholder from createEmptyServiceData.
 * runServiceDataCollectors parses the filtered bytes that executeCollector returns, and
 * createDocFromCollector and getXMLfromList copy serviceData nodes into a fresh serviceDataList
 * document. The only state shared between calls is the caller's map, which several methods both
 * read and add to.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.collector.CollectionFailedException;
import com.ibm.ac.si.collector.CollectorRegistryFactory;
import com.ibm.ac.si.collector.ICollectorRegistry;
import com.ibm.ac.si.hwscan.HwServiceDataException;
import com.ibm.ac.si.hwscan.Property;
import com.ibm.ac.si.hwscan.TivhscanDynamicAttrMap;
import com.ibm.ac.si.hwscan.TivhscanDynamicGroupMap;
import com.ibm.ac.si.hwscan.TivhscanMapType;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.util.XMLChar;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * All members are static; per-call data lives in locals and in the map the caller passes in.
 */
public class ServiceDataUtils {

static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Ltd. 2003, 2005";

    /**
     * Shared logger for the class. Most methods bracket their work with traceEntry3 and
     * traceExit3, log detail at trace3 and log failures at trace1.
     */
    private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    
    /**
     * Passed first, ahead of the method name, to every logger call in the class.
     */
    private static final String CLASSNAME = "ServiceDataUtils";

/*****************************************************************************
 *  getScanParameters
 *****************************************************************************/

    public static ArrayList getScanParameters(List names, HashMap serviceDataMap) {

        // Builds the list of scan groups needed for the requested names. A name containing a slash
        // is split at its first slash; the prefix is the map lookup key, and an attribute entry
        // keyed by the full name is added to the map. A known prefix contributes its entry's
        // group, and an unknown one contributes the prefix itself.
        String METHOD = "getScanParameters";
        logger.traceEntry3(CLASSNAME, METHOD, "\r\nnames: " + names);

        ArrayList scanArrayList = new ArrayList();

        Iterator nameIterator = names.iterator();

        while (nameIterator.hasNext()) {
            String stringToRequest = null;
            String request = nameIterator.next().toString();
            logger.trace3(CLASSNAME, METHOD, "\r\ninitial request: " + request);
            // indexOf gives -1 when there is no slash and 0 for a leading slash. Only a positive
            // index splits, so both of those cases keep the whole string as the key. Example:
            // disk/size gives 4, so the key is disk and the attribute is size.
            int slashIndex = request.indexOf('/');

            if (slashIndex > 0) {
                stringToRequest = request.substring(0, slashIndex);
            } else {
                stringToRequest = request;
            }

            logger.trace3(CLASSNAME, METHOD, "\r\nfinal request: " + stringToRequest);

            // Map values must be TivhscanMapType instances, or this cast throws
            // ClassCastException.
            TivhscanMapType scanRequestObj = (TivhscanMapType)serviceDataMap.get(stringToRequest);

            if (scanRequestObj != null) {
                logger.trace3(CLASSNAME, METHOD, "\r\nscanRequestObj exists");
                if (slashIndex > 0) {
                    // Stores the attribute request under the full name, for example disk/size with
                    // prefix disk and attribute size. This lets getScanElements later find it by
                    // the exact string. put replaces any entry already held under that key.
                    serviceDataMap.put(request, new TivhscanDynamicAttrMap(
                                    stringToRequest,
                                    request.substring(slashIndex + 1),
                                    null,
                                    request));
                    // The contains check keeps each group once. For example, requesting disk/size
                    // and disk/model adds disk's group a single time.
                    if (!scanArrayList.contains(scanRequestObj.getTivhscanGroup())) {
                        scanArrayList.add(scanRequestObj.getTivhscanGroup());
                    }
                } else {
                    if (!scanArrayList.contains(scanRequestObj.getTivhscanGroup())) {
                        scanArrayList.add(scanRequestObj.getTivhscanGroup());
                    }

                }
            } else {
                logger.trace3(CLASSNAME, METHOD, "\r\nscanRequestObj is null");
                // With no entry for the prefix, the attribute request is still recorded, and the
                // prefix itself becomes the group name to scan.
                if (slashIndex > 0) {
                    serviceDataMap.put(request, new TivhscanDynamicAttrMap(
                                              stringToRequest,
                                              request.substring(slashIndex + 1),
                                              null,
                                              request));
                    if (!scanArrayList.contains(stringToRequest)) {
                        scanArrayList.add(stringToRequest);
                    }
                } else {
                    scanArrayList.add(stringToRequest);
                }
            }
        }

        logger.traceExit(CLASSNAME, METHOD, scanArrayList);
        return scanArrayList;
    }

/*****************************************************************************
 *  getScanElements
 *****************************************************************************/

    public static ArrayList getScanElements(List names, Document root, HashMap serviceDataMap) {

        // Returns one Property per name, pairing the name with its element from root, or with an
        // empty serviceData placeholder when there is no entry, no element, or the lookup throws.
        // Only a failure to build the placeholder itself leaves a name out, and that failure is
        // only logged. An empty names list means every key in serviceDataMap.
        String METHOD = "getScanElements";
        logger.traceEntry3(CLASSNAME, METHOD, "\r\nnames: " + names);

        ArrayList scanElementList = new ArrayList();

        Iterator nameIterator = names.iterator();
        // Reused across iterations and reset to null at the end of each pass.
        TivhscanMapType scanRequestObj = null;

        // check for (and add) node for dynamic groups
        addDynamicGroups(root, serviceDataMap);

        // This branch runs after addDynamicGroups, so the keys iterated here include the groups
        // that method just added for names found in root.
        if (names.size() == 0) {
            logger.trace3(CLASSNAME, METHOD, "\r\nnames.size is 0");

            Set serviceMapSet = serviceDataMap.keySet();
            Iterator setIterator = serviceMapSet.iterator();

            while (setIterator.hasNext()) {
                String reqName = setIterator.next().toString();
                logger.trace3(CLASSNAME, METHOD, "\r\nreqName: " + reqName);

                // get returns null both for an absent key and for a key mapped to null. Either way
                // the else branch gives that key a placeholder.
                scanRequestObj = (TivhscanMapType)serviceDataMap.get(reqName);

                if (scanRequestObj != null) {
                    logger.trace3(CLASSNAME, METHOD, "\r\nscanRequestObj exists");

                    try {
                        // getXDMElement searches root for this entry's data. A null result and a
                        // HwServiceDataException both lead to a placeholder named after the key.
                        Element scanElement = scanRequestObj.getXDMElement(root);
                        if (scanElement != null) {
                            scanElementList.add(new Property(reqName, scanElement));
                        } else {
                            try {
                                scanElementList.add(new Property(
                                                            reqName,
                                                            createEmptyServiceData(reqName)));
                            } catch (TouchpointException e) {
                                logger.traceException(CLASSNAME, METHOD, e);
                                logger.trace1(CLASSNAME, METHOD, "reqName: " + reqName
                                                    + "\r\nscanRequestObj exists"
                                                    + "\r\nError creating empty serviceData");
                            }
                        }
                    } catch (HwServiceDataException e) {
                        // The lookup failure is not propagated. The key still gets a placeholder,
                        // so the caller sees a result for it.
                        try {
                            scanElementList.add(new Property(
                                                        reqName,
                                                        createEmptyServiceData(reqName)));
                        } catch (TouchpointException e1) {
                            logger.traceException(CLASSNAME, METHOD, e1);
                            logger.trace1(CLASSNAME, METHOD, "\r\nreqName: " + reqName
                                                + "\r\nscanRequestObj exists"
                                                + "\r\nError creating empty serviceData");
                        }
                    }
                } else {
                    try {
                       scanElementList.add(new Property(
                                                    reqName,
                                                    createEmptyServiceData(reqName)));
                    } catch (TouchpointException e) {
                        logger.traceException(CLASSNAME, METHOD, e);
                        logger.trace1(CLASSNAME, METHOD, "\r\nreqName: " + reqName
                                                + "\r\nscanRequestObj is null"
                                                + "\r\nError creating empty serviceData");
                    }
                }
                scanRequestObj = null;
            }

            logger.traceExit3(CLASSNAME, METHOD, scanElementList);
            return scanElementList;
        }

        // Explicit names are looked up whole, including group/attribute forms. An attribute
        // request therefore resolves only if an entry was stored under its full name, as
        // getScanParameters does.
        while (nameIterator.hasNext()) {
            String stringToRequest = null;
            String request = nameIterator.next().toString();

            int slashIndex = request.indexOf('/');

            if (slashIndex > 0) {
                stringToRequest = request;
            } else {
                stringToRequest = request;
            }

            scanRequestObj = (TivhscanMapType)serviceDataMap.get(stringToRequest);

            if (scanRequestObj != null) {
                try {
                    Element scanElement = scanRequestObj.getXDMElement(root);
                    if (scanElement != null) {
                        // The Property carries the request string exactly as the caller gave it.
                        scanElementList.add(new Property(request, scanElement));
                    } else {
                        try {
                            scanElementList.add(new Property(
                                                    request,
                                                    createEmptyServiceData(request)));
                        } catch (TouchpointException e) {
                            logger.traceException(CLASSNAME, METHOD, e);
                            logger.trace1(CLASSNAME, METHOD, "\r\nreqName: " + request
                                                    + "\r\nscanRequestObj exists"
                                                    + "\r\nError creating empty serviceData");
                        }
                    }
                } catch (HwServiceDataException e) {
                    try {
                        scanElementList.add(new Property(
                                                request,
                                                createEmptyServiceData(request)));
                    } catch (TouchpointException e1) {
                        logger.traceException(CLASSNAME, METHOD, e1);
                        logger.trace1(CLASSNAME, METHOD, "\r\nreqName: " + request
                                                    + "\r\nscanRequestObj exists"
                                                    + "\r\nError creating empty serviceData");
                    }
                }
            } else {
                try {
                    scanElementList.add(new Property(
                                            request,
                                            createEmptyServiceData(request)));
                } catch (TouchpointException e) {
                    logger.traceException(CLASSNAME, METHOD, e);
                    logger.trace1(CLASSNAME, METHOD, "\r\nreqName: " + request
                                                    + "\r\nscanRequestObj exists"
                                                    + "\r\nError creating empty serviceData");
                }
            }
            scanRequestObj = null;
        }

        logger.traceExit3(CLASSNAME, METHOD, scanElementList);
        return scanElementList;
    }

    /**
     * Walks three levels below the document node: the document's children, their children, then
     * those nodes' children. For each node named name whose text has no slash, it adds a
     * TivhscanDynamicGroupMap keyed by that text when the map has nothing for it. Existing entries
     * are never replaced.
     */
    public static void addDynamicGroups(Document root, HashMap serviceDataMap) {
        String METHOD = "addDynamicGroups";

        NodeList nlRoot = null;

        // A null root returns before the entry trace, leaving the map unchanged and logging
        // nothing.
        if (root != null) {
            nlRoot = root.getChildNodes();
        } else {
            return;
        }
        logger.traceEntry3(CLASSNAME, METHOD, "\r\nnlRoot length: " + nlRoot.getLength());

        for (int i = 0; i < nlRoot.getLength(); i++) {

            Node serviceDataListNode = nlRoot.item(i);
            NodeList listOfserviceDataNodes = serviceDataListNode.getChildNodes();
            logger.trace3(CLASSNAME, METHOD,
                                "\r\nlistOfserviceDataNodes length: "
                                + listOfserviceDataNodes.getLength());

            for (int j = 0; j < listOfserviceDataNodes.getLength(); j++) {
                Node serviceDataNode = listOfserviceDataNodes.item(j);

                NodeList listOfserviceDataChildren = serviceDataNode.getChildNodes();
                logger.trace3(CLASSNAME, METHOD,
                                    "\r\nlistOfserviceDataChildren length: "
                                    + listOfserviceDataChildren.getLength());

                for (int k = 0; k < listOfserviceDataChildren.getLength(); k++) {
                    Node serviceDataChildNode = listOfserviceDataChildren.item(k);
                    logger.trace3(CLASSNAME, METHOD,
                                        "\r\nserviceDataChildNode.getNodeName(): "
                                        + serviceDataChildNode.getNodeName());

                    if (serviceDataChildNode.getNodeName().equals("name")) {
                        // The first child is taken as the text naming the group; for example,
                        // <name>cpu</name> gives cpu.
                        String request = serviceDataChildNode.getFirstChild().getNodeValue();
                        logger.trace3(CLASSNAME, METHOD, "\r\nrequest: " + request);

                        int slashIndex = request.indexOf('/');
                        // Only names without a slash become dynamic groups. cpu is added, while
                        // cpu/speed is skipped here.
                        if (slashIndex < 0) {

                            // check for existing object

                            TivhscanMapType scanRequestObj = (TivhscanMapType)serviceDataMap.get(request);

                            // A key mapped to null also counts as missing, so the group is added
                            // for it as well.
                            if (scanRequestObj == null) {
                            //     add the dynamic group
                                serviceDataMap.put(request, new TivhscanDynamicGroupMap(
                                                                        request,
                                                                        null,
                                                                        request,
                                                                        null,
                                                                        null));

                                logger.trace3(CLASSNAME, METHOD, "\r\nadded dynamic group.... ");
                            }
                        }
                    }
                }
            }
        }
        logger.traceExit3(CLASSNAME, METHOD);
        return;
    }

/*****************************************************************************
 *  getXMLfromList
 *****************************************************************************/

    public static Element getXMLfromList(List list) throws TouchpointException {

        // Copies every serviceData element found under each Property's value into one new
        // serviceDataList root. Each value must be a DOM Element or null, and null values are
        // skipped. Placeholders from createEmptyServiceData fit this, since their serviceData
        // element sits under the returned root.
        final String METHODNAME = "getXMLfromList";
        // 1) loop thru list; get element for every prop, and strip out serviceData nodes;
        // 2) create new document, append to root node
        // 3) return root node

        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><serviceDataList/>";

        logger.traceEntry3(CLASSNAME, METHODNAME, list);
        Element root = null;
        Document doc = null;
        try {
            DocumentBuilder parser = DocumentBuilderFactory.newInstance()
                                          .newDocumentBuilder();
            // A fresh document is parsed from the fixed BASE_XML on each call, so the returned
            // root never belongs to any input document.
            doc = parser.parse(new InputSource(new StringReader(BASE_XML)));
        } catch (ParserConfigurationException e) {
            // Every parser setup failure is wrapped in TouchpointException, the only checked
            // exception the method declares.
            throw new TouchpointException(e);
        } catch (FactoryConfigurationError e) {
            throw new TouchpointException(e);
        } catch (SAXException e) {
            throw new TouchpointException(e);
        } catch (IOException e) {
            throw new TouchpointException(e);
        }

        root = doc.getDocumentElement();
        Iterator propIterator = list.iterator();

        while (propIterator.hasNext()) {
            Property prop = (Property)propIterator.next();
            logger.trace3(CLASSNAME, METHODNAME, "\r\nprop name: " + prop.getName());

            // The cast requires Property values to be Elements, as getScanElements produces.
            Element el = (Element)prop.getValue();
            if (el != null){
                // getElementsByTagName matches descendants at any depth, in document order.
                NodeList nl = el.getElementsByTagName("serviceData");
                logger.trace3(CLASSNAME, METHODNAME, "\r\nnl lenghth: " + nl.getLength());

                for (int i = 0; i < nl.getLength(); i++) {
                    // importNode with deep true copies the element and its subtree into doc. A
                    // node owned by another document cannot be appended directly; DOM rejects it
                    // with WRONG_DOCUMENT_ERR.
                    Node importedNode = doc.importNode((Element)nl.item(i),
                                                      true);
                    root.appendChild(importedNode);
                }
            }
        }

        logger.traceExit3(CLASSNAME, METHODNAME, root);
        return root;
    }
/*****************************************************************************
 *  createDocFromCollector
 *****************************************************************************/
    public static Document createDocFromCollector(Document doc)
                                           throws TouchpointException {

        // Flattens collector output into a new document that holds only the serviceData nodes
        // found exactly three levels down, such as collectionResults, then serviceDataList, then
        // serviceData. Nodes with other names at that level, including whitespace text nodes, are
        // dropped. Deeper nodes are copied only inside the serviceData node that contains them.
        final String METHODNAME = "createDocFromCollector";
        // 1) loop thru nodes of doc
        // 2) create new document, append serviceData nodes to root node
        // 3) return new document

        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><serviceDataList/>";

        logger.traceEntry3(CLASSNAME, METHODNAME, doc);
        Document newdoc = null;
        Element root = null;
        try {
            DocumentBuilder parser = DocumentBuilderFactory.newInstance()
                                          .newDocumentBuilder();
            newdoc = parser.parse(new InputSource(new StringReader(BASE_XML)));
        } catch (ParserConfigurationException e) {
            throw new TouchpointException(e);
        } catch (FactoryConfigurationError e) {
            throw new TouchpointException(e);
        } catch (SAXException e) {
            throw new TouchpointException(e);
        } catch (IOException e) {
            throw new TouchpointException(e);
        }

        root = newdoc.getDocumentElement();

        // Called on a Document, this yields the document element plus any top-level comments or
        // processing instructions. Those have no children, so they add nothing.
        NodeList listCollectionResults = doc.getChildNodes();
        logger.trace3(CLASSNAME, METHODNAME, "\r\nlistCollectionResults length: " + listCollectionResults.getLength());


        for (int i = 0; i < listCollectionResults.getLength(); i++) {

            Node collectionResultsNode = listCollectionResults.item(i);
            NodeList listServiceDataList = collectionResultsNode.getChildNodes();
            logger.trace3(CLASSNAME, METHODNAME, "\r\nlistServiceDataList length: " + listServiceDataList.getLength());

            for (int j = 0; j < listServiceDataList.getLength(); j++) {

                Node serviceDataListNode = listServiceDataList.item(j);
                NodeList listServiceData = serviceDataListNode.getChildNodes();
                logger.trace3(CLASSNAME, METHODNAME, "\r\nlistServiceData length: " + listServiceData.getLength());

                for (int k = 0; k < listServiceData.getLength(); k++) {

                    Node serviceDataNode = listServiceData.item(k);
                    logger.trace3(CLASSNAME, METHODNAME, "\r\nserviceDataNode.getNodeName(): " + serviceDataNode.getNodeName());
                    if (serviceDataNode.getNodeName().equals("serviceData")) {
                        // The deep import leaves the input document unchanged; only the copy is
                        // attached to the new root.
                        Node importedNode = newdoc.importNode(serviceDataNode, true);
                        root.appendChild(importedNode);
                    }
                }
            }
        }

        logger.traceExit3(CLASSNAME, METHODNAME, newdoc);
        // Returns the whole new Document, unlike getXMLfromList, which returns the root element.
        return newdoc;
    }
/*****************************************************************************
 * runServiceDataCollectors
 *****************************************************************************/
	public static Document runServiceDataCollectors()
			throws TouchpointException {
		// Runs the collectors through executeCollector and parses the filtered bytes into a DOM
		// Document. Parser and configuration failures are wrapped in TouchpointException, and a
		// TouchpointException from executeCollector passes through unchanged.
		final String METHODNAME = "runServiceDataCollectors";

		logger.traceEntry3(CLASSNAME, METHODNAME);

		try {
			ByteArrayInputStream newArrayUTF8 = executeCollector();
			logger.trace3(CLASSNAME, METHODNAME,
					"\r\nSuccessfully called collectors...");

			// setFeature throws ParserConfigurationException when the factory does not support a
			// feature. The catch below turns that into TouchpointException, so no document is
			// returned.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// collector output must not pull in external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder parser = factory.newDocumentBuilder();
			// Because the InputSource wraps bytes rather than characters, the parser works out the
			// encoding itself. That matters because executeCollector does not use UTF-8 on every
			// platform.
			InputSource in = new InputSource(newArrayUTF8);
			Document doc = parser.parse(in);
			logger.trace3(CLASSNAME, METHODNAME,
					"\r\nSuccessfully parsed output from collectors...");

			logger.traceExit3(CLASSNAME, METHODNAME, doc);
			return doc;
		} catch (ParserConfigurationException e) {
			throw new TouchpointException(e);
		} catch (FactoryConfigurationError e) {
			throw new TouchpointException(e);
		} catch (SAXException e) {
			throw new TouchpointException(e);
		} catch (IOException e) {
			throw new TouchpointException(e);
		}
	}

/*****************************************************************************
 * executeCollector
 *****************************************************************************/
public static ByteArrayInputStream executeCollector() throws TouchpointException {

    // Asks a newly created collector registry for the ServiceData collection and captures what it
    // writes. It drops characters XML does not allow and returns the rest as bytes in an input
    // stream ready for parsing.
    final String METHODNAME = "executeCollector";

    logger.traceEntry3(CLASSNAME, METHODNAME);

    ByteArrayOutputStream out = new ByteArrayOutputStream();

    ICollectorRegistry sdCollector =
                        CollectorRegistryFactory.createCollectorRegistry();

    String[] list = null;

    // A one-element array requests the ServiceData collection only.
    list = new String[1];
    list[0] = "ServiceData";

    ByteArrayInputStream newArrayUTF8 = null;

    try {
        // The collector writes into the in-memory buffer out, which is read back as a string once
        // collect returns.
        sdCollector.collect(list, false, true, new PrintWriter(out, true));

        // remove invalid XML chars from output
        String collectorOutputString = out.toString();
        // Checked one char at a time with XMLChar.isValid. For example, a NUL or a form feed
        // (0x0C) is dropped, while tab, newline and carriage return are kept.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < collectorOutputString.length(); i++)
        {
          char c = collectorOutputString.charAt(i);
          if (XMLChar.isValid(c))
          {
              buf.append(c);
          }
          else
          {
              // Each dropped char's hex code is built and logged only at the most detailed trace
              // level.
              if (logger.isLogging(LogUtil.DEBUG_MAX))
                  logger.trace3(CLASSNAME, METHODNAME,
                                 "SCN: Discarding invalid XML char " +
                                 Integer.toHexString(c));
          }
        }
        collectorOutputString = buf.toString();

        // On i5/OS, use default data encoding
        String osName = System.getProperty("os.name");
        // When os.name is OS/400, the platform default charset is used. Everywhere else the bytes
        // are UTF-8.
        if (osName.compareTo("OS/400") == 0) {
            newArrayUTF8 = new ByteArrayInputStream(
                                   collectorOutputString.getBytes());
        } else {
            // getBytes with a charset name declares UnsupportedEncodingException, an IOException
            // subclass handled by the catch below.
            newArrayUTF8 = new ByteArrayInputStream(
                                   collectorOutputString.getBytes("UTF-8"));
        }

        // The whole filtered output is logged only at the most detailed trace level, since it can
        // be large.
        if (logger.isLogging(LogUtil.DEBUG_MAX)) {
            logger.trace3(CLASSNAME, METHODNAME,
                           "SCN: collectorOutputString =\n" +collectorOutputString);
        }

        // The logged length counts chars after filtering, not encoded bytes.
        logger.trace2(CLASSNAME, METHODNAME,
                       "\nSuccessfully called collectors.  XML length:  " +
                       collectorOutputString.length());

    } catch (IOException e) {

        // Both failure kinds are logged at trace1 and then wrapped, so callers only ever see
        // TouchpointException.
        logger.trace1(CLASSNAME, METHODNAME, "SCN: " + e);
        throw new TouchpointException(e);

    } catch (CollectionFailedException e) {

        logger.trace1(CLASSNAME, METHODNAME, "SCN: " + e);
        throw new TouchpointException(e);
    }

    logger.traceExit3(CLASSNAME, METHODNAME, newArrayUTF8);
    return newArrayUTF8;
}

/*****************************************************************************
 *  CREATE EMPTY SERVICE DATA ELEMENT
 *****************************************************************************/

    public static Element createEmptyServiceData(String name) throws TouchpointException {

        // Builds the placeholder used when no data is found: a serviceDataList root with one
        // serviceData child, whose name child holds the given text and whose value child is empty.
        // For example, cpu gives
        // <serviceDataList><serviceData><name>cpu</name><value/></serviceData></serviceDataList>.
        // Returning the root lets getXMLfromList find the serviceData element beneath it.
        final String METHODNAME = "createEmptyServiceData";
        final String BASE_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><serviceDataList/>";

        Element root = null;
        Document doc = null;
        try {
            DocumentBuilder parser = DocumentBuilderFactory.newInstance()
                                          .newDocumentBuilder();
            doc = parser.parse(new InputSource(new StringReader(BASE_XML)));
        } catch (ParserConfigurationException e) {
            throw new TouchpointException(e);
        } catch (FactoryConfigurationError e) {
            throw new TouchpointException(e);
        } catch (SAXException e) {
            throw new TouchpointException(e);
        } catch (IOException e) {
            throw new TouchpointException(e);
        }

        root = doc.getDocumentElement();

        Element serviceDataElement = doc.createElement("serviceData");
        root.appendChild(serviceDataElement);

        Element nameElement = doc.createElement("name");
        serviceDataElement.appendChild(nameElement);

        // The name is held as a text node, so characters such as < stay literal text and are
        // escaped only when the document is serialized.
        nameElement.appendChild(doc.createTextNode(name));

        Element valueElement = doc.createElement("value");
        serviceDataElement.appendChild(valueElement);

        return root;
    }
}
