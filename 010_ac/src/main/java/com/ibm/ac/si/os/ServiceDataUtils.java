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
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.util.XMLChar;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Helper methods for building service data XML and for running the
 * service data collectors.
 */
public class ServiceDataUtils {
    
    static final String CLASSNAME = "ServiceDataUtils";

    /**
     * Determines the scan groups needed for the requested names.
     *  
     * @param names list of the request names for data desired.
     * @param names2ScanRequests map of all the possible properties; dynamic attributes are added to it.
     * 
     * @return properties list of the scan groups to request
     * 
     */
    public static ArrayList getScanParameters(List names, HashMap names2ScanRequests) {

        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanParameters", "\r\nnames: " + names);
        String reqName = null;
        ArrayList properties = new ArrayList();

    	TivhscanMapType scanRequestObj = null;

        Iterator iter = names.iterator();
        while (iter.hasNext()){   

            // set this to null. Just makes sure it is null for next go around.
            scanRequestObj = null;

            reqName = iter.next().toString();
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanParameters",
                    "\r\ninitial request: " + reqName);
            int firstNdx2 = -1;
            // indexOf returns 0 for a leading '/', which the "> 0" tests treat like no '/': the
            // whole string, slash included, is used as the lookup key.
            firstNdx2 = reqName.indexOf('/');
            String propName = null;

            // want to form the index based on this
            if (firstNdx2 > 0){

                // get the unique part of the string
                propName = reqName.substring(0, firstNdx2);
            }
            else {
                propName = reqName;
            }
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanParameters",
                    "\r\nfinal request: " + propName);

            // check to see that this is a valid request
            scanRequestObj = (TivhscanMapType) names2ScanRequests.get(propName);
            if (scanRequestObj != null){
                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanParameters",
                        "\r\nscanRequestObj exists");

                // This is a dynamic attribute as it has a child .. only add to
                // the list of names if the firstNdx2 > 0 
                // we need to dynamically add these to the list of possibilities
                // in this scan map
                if (firstNdx2 > 0){
                    // A name such as "group/attr" with a known group gets its own dynamic
                    // attribute entry keyed by the full name, so a later lookup of the full name
                    // succeeds; the group's map entry is left unchanged.
                    names2ScanRequests.put(reqName, new TivhscanDynamicAttrMap(propName, reqName.substring(firstNdx2+1), 
                            null, reqName));

                    // add the group to the properties here then ...
                    if (!properties.contains(scanRequestObj.getTivhscanGroup())){
                        properties.add(scanRequestObj.getTivhscanGroup());
                    }
                } else {
                    // just add the group ...
                    if (!properties.contains(scanRequestObj.getTivhscanGroup())){
                        properties.add(scanRequestObj.getTivhscanGroup());
                    }
                }
            }
            else {

                // we don't have a scanRequest Object .. this may be a root
                // grouping only. 
                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanParameters",
                        "\r\nscanRequestObj is null");

                // just put the reqName in the list
                if (firstNdx2 > 0){

                    // An unknown group prefix still gets a dynamic attribute entry keyed by the
                    // full name, but only the prefix goes into the returned list.
                    names2ScanRequests.put(reqName, new TivhscanDynamicAttrMap(propName, reqName.substring(firstNdx2+1), 
                            null, reqName));
                    // Duplicates are filtered here, but a bare unknown name in the else branch is
                    // added each time it appears, so repeated bare names produce repeated entries.
                    if (!properties.contains(propName))
                        properties.add(propName);
                } else
                    properties.add(propName);
            }
        }

        return properties;
    }

    /**
     * Builds one Property per requested name, each holding either the element found in the
     * document or an empty serviceData placeholder. An empty names list means every key of the
     * map, including dynamic groups added just before.
     */
    public static ArrayList getScanElements(List names, Document listOfServiceDataValues, HashMap names2ScanRequests) {

        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanElements", "\r\nnames: " + names);
        ArrayList properties = new ArrayList();
        TivhscanMapType scanRequestObj = null;
        Element serviceDataValue = null;
        Iterator iter = names.iterator();

        // Must run before the map is read, so that top-level names present only in the document
        // are resolvable and appear in the empty-names result.
        addDynamicGroups(listOfServiceDataValues, names2ScanRequests);

        // if the size of names is zero ... we want all the potentials
        if (names.size() == 0){
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanElements",
                    "\r\nnames.size is 0");
            String reqName = null;
            // Iterates a HashMap key set, so the order of the returned properties in this branch
            // is unspecified.
            Iterator iterz = names2ScanRequests.keySet().iterator();
            while (iterz.hasNext()){               
                reqName = iterz.next().toString();
                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanElements",
                        "\r\nreqName: " + reqName);
                scanRequestObj = (TivhscanMapType) names2ScanRequests.get(reqName);

                if (scanRequestObj != null){
                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getScanElements",
                            "\r\nscanRequestObj exists");
                    try {
                        // A null element or an HwServiceDataException both fall back to an empty
                        // placeholder so the caller can see which names had no data.
                        serviceDataValue = scanRequestObj.getXDMElement(listOfServiceDataValues);
                        if (serviceDataValue != null)
                            properties.add(new Property(reqName, serviceDataValue));                        
                        else {

                            // we want to add an empty element if value is null
                            try {
                                // If even the placeholder cannot be built, the name is only logged
                                // and left out of the result.
                                properties.add(new Property(reqName, createEmptyServiceData(reqName)));
                            }
                            catch(TouchpointException e)
                            {
                                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                        "\r\nMSG " + e.toString());
                                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                        "\r\nreqName: " + reqName);
                                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                        "\r\nscanRequestObj exists");
                                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                        "\r\nError creating empty serviceData");
                            }
                        }
                    } catch (HwServiceDataException e) {

                        // same as above if a null is returned .. add an empty
                        // serviceData as a placeholder
                        try {
                            properties.add(new Property(reqName, createEmptyServiceData(reqName)));
                        }             
                        catch(TouchpointException er)
                        {
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nMSG " + er.toString());
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nreqName: " + reqName);
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nscanRequestObj exists");
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nError creating empty serviceData");
                        }
                    }

                } else {

                    // no scan request: add an empty Service Data
                    try{
                        properties.add(new Property(reqName, createEmptyServiceData(reqName)));
                    }
                    catch(TouchpointException e)
                    {
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nMSG " + e.toString());
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nreqName: " + reqName);
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nscanRequestObj is null");
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nError creating empty serviceData");
                    }
                }
                scanRequestObj = null;

            }  

            // Returns from inside the empty-names branch; the per-name loop below runs only for a
            // non-empty list.
            return properties;



        }

        // by this point the scanMap must be updated to contain any dynamic entries!!!
        String propName = null;
        while(iter.hasNext()){

            propName = null;
            propName = iter.next().toString();

            // check for the firstNdx2
            int firstNdx2 = propName.indexOf('/');

            if (firstNdx2 > 0){
                propName = propName;
            } else {
                propName = propName;
            }

            // Names absent from the map still yield a placeholder, so the result has one entry per
            // requested name unless placeholder creation fails.
            scanRequestObj = (TivhscanMapType) names2ScanRequests.get(propName);

            if (scanRequestObj != null){

                try {
                    // if we have an object .. then go and get the value
                    serviceDataValue = scanRequestObj.getXDMElement(listOfServiceDataValues);
                    if (serviceDataValue != null){
                        properties.add(new Property(propName, serviceDataValue));
                    } else {
                        // if we have something null here .. we need to generate an empty serviceData
                        // sequence for it ... that way we can at least see what is missing
                        try {
                            properties.add(new Property(propName, createEmptyServiceData(propName)));
                        } 
                        catch(TouchpointException e)
                        {

                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nMSG " + e.toString());
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nreqName: " + propName);
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nscanRequestObj exists");
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                    "\r\nError creating empty serviceData");
                        }
                    }
                }
                catch(HwServiceDataException e) {
                    // if we have something null here .. we need to generate an empty serviceData
                    // sequence for it ... that way we can at least see what is missing
                    try{
                        properties.add(new Property(propName, createEmptyServiceData(propName)));
                    }
                    catch(TouchpointException er)
                    {

                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nMSG " + e.toString());
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nreqName: " + propName);
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nscanRequestObj exists");
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                                "\r\nError creating empty serviceData");
                    }
                }
            } else {

                // if we have something null here .. we need to generate an empty serviceData
                // sequence for it ... that way we can at least see what is missing
                try{
                    properties.add(new Property(propName, createEmptyServiceData(propName)));
                }
                catch(TouchpointException e)
                {

                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                            "\r\nMSG " + e.toString());
                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                            "\r\nreqName: " + propName);
                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                            "\r\nscanRequestObj exists");
                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getScanElements",
                            "\r\nError creating empty serviceData");
                }
            }
            scanRequestObj = null;
            serviceDataValue = null;

        }

        return properties;
    }

    /*
     * Adds a dynamic group map entry for every top-level serviceData name
     * in the document that is not yet in the map.
     */
    public static void addDynamicGroups(Document listOfServiceDataValues, HashMap names2ScanRequests){

        NodeList nlRoot = null;
        NodeList nlTmp = null;
        NodeList nlSD = null;
        Node serviceDataChildNode = null;

        if (listOfServiceDataValues != null){
            // we have to parse the document here ...
            nlRoot = listOfServiceDataValues.getChildNodes();
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "addDynamicGroups",
                    "\r\nnlRoot length: " + nlRoot.getLength());
            for (int i = 0; i< nlRoot.getLength(); i++){
                // get the serviceDataList Node .. that is where we rip the children out
                nlTmp = nlRoot.item(i).getChildNodes();
                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "addDynamicGroups",
                        "\r\nlistOfserviceDataNodes length: " + nlTmp.getLength());

                // for each of these listOfServiceData nodes .. want to walk to the children ...
                for (int j = 0; j < nlTmp.getLength(); j++){
                    nlSD = nlTmp.item(j).getChildNodes();
                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "addDynamicGroups",
                            "\r\nlistOfserviceDataChildren length: " + nlSD.getLength());
                    // for each of the of the children nodes of the serviceData node .. peel out the name ...
                    for (int k = 0; k < nlSD.getLength(); k++ ){

                        Object reqNameObj = null;

                        // next node of children of the sevriceData node  
                        serviceDataChildNode = (Node)nlSD.item(k);
                        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "addDynamicGroups",
                                "\r\nserviceDataChildNode.getNodeName(): " + serviceDataChildNode.getNodeName());

                        if (serviceDataChildNode.getNodeName().equals("name")){

                            // Assumes the name element has a text child; an empty <name/> makes
                            // getFirstChild return null and throws.
                            reqNameObj =  serviceDataChildNode.getFirstChild().getNodeValue();
                            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "addDynamicGroups",
                                    "\r\nrequest: " + reqNameObj);

                            // Add if group not leaf
                            int firstNdx = -1;
                            firstNdx = reqNameObj.toString().indexOf('/');
                            // only dynamic groups are added, leaves are skipped
                            if ((firstNdx < 0) && (names2ScanRequests.get(reqNameObj) == null) ) {
                                names2ScanRequests.put(reqNameObj, new TivhscanDynamicGroupMap(reqNameObj.toString(), 
                                        null, reqNameObj.toString(), null, null));
                                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "addDynamicGroups",
                                        "\r\nadded dynamic group.... ");
                            }
                        }

                    }
                }
            } 
        }    
    }

    /**
     * Merges every serviceData element found anywhere under each property's element into one
     * serviceDataList root. Properties with a null value are skipped; an empty list yields an
     * empty root.
     */
    public static org.w3c.dom.Element getXMLfromList(java.util.List listServiceDataValues) throws TouchpointException{

        Document result = null;
        DocumentBuilderFactory dbfc = null;

        DocumentBuilder db;
        org.w3c.dom.Element rootServiceDataList;

        org.w3c.dom.NodeList nlServiceDataValues;

        Element serviceDataElem = null;

        try{

            dbfc = DocumentBuilderFactory.newInstance();
            db = dbfc.newDocumentBuilder();
            // set up the document here so I have something to work off of
            result = db.parse(new InputSource(new StringReader("<?xml version=\"1.0\" encoding=\"UTF-8\"?><serviceDataList/>")));

        }                       
        catch(javax.xml.parsers.ParserConfigurationException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getXMLfromList",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "getXMLfromList", e, "Exception_creating_XML_from_List");
        }
        catch(javax.xml.parsers.FactoryConfigurationError e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getXMLfromList",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "getXMLfromList", ("Exception creating XML from List " + e.toString()), "Exception_creating_XML_from_List"); 
        }
        catch(org.xml.sax.SAXException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getXMLfromList",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "getXMLfromList", e, "Exception_creating_XML_from_List");
        }
        catch(java.io.IOException io)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "getXMLfromList",
                    "\r\nparse error: " + io.toString());
            throw new TouchpointException(CLASSNAME, "getXMLfromList", io, "Exception_creating_XML_from_List");
        }

        // we have the document ... now add it around the list and return ...
        rootServiceDataList = result.getDocumentElement();
        Iterator iter7 = listServiceDataValues.iterator();


        while(iter7.hasNext()){
            Property tmpProp = (Property)iter7.next();
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getXMLfromList",
                    "\r\nprop name: " + tmpProp.getName());
            // here we are reaching into the document of the element and pulling out the serviceData nodes
            serviceDataElem = (Element)tmpProp.getValue();

            if (serviceDataElem != null){
                // getElementsByTagName searches all descendants, so nested serviceData elements
                // are copied as well as top-level ones.
                nlServiceDataValues = serviceDataElem.getElementsByTagName("serviceData");

                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "getXMLfromList",
                        "\r\nnl lenghth: " + nlServiceDataValues.getLength());

                for (int k = 0; k < nlServiceDataValues.getLength(); k++){

                    // importNode with deep=true is needed because the source elements belong to
                    // other documents; appending them directly would throw a DOM wrong-document
                    // error.
                    rootServiceDataList.appendChild(result.importNode((Element)nlServiceDataValues.item(k), true));

                }   
            }
        }

        return rootServiceDataList;

    }

    /**
     * This method creates a clean document from the document returned from
     * the Collector run.  It rips out the serviceData elements to do this ...
     * @param coll the document returned by the collectors; serviceData nodes are taken from the third level
     * @return a new document with a serviceDataList root holding copies of the serviceData nodes
     * @throws TouchpointException 
     */
    public static Document createDocFromCollector(Document coll) throws TouchpointException{

        // This will create a new document here .. with a root layer of serviceDataList and pull any 
        //      serviceData
        Document result = null;
        DocumentBuilderFactory dbfc = null;

        DocumentBuilder db;
        NodeList nlRoot;
        NodeList nlListSDL;
        NodeList nlListSD;

        Node documentElement;
        Node serviceDataNode;

        try{

            dbfc = DocumentBuilderFactory.newInstance();
            db = dbfc.newDocumentBuilder();
            // set up the document here so I have something to work off of
            result = db.parse(new InputSource(new StringReader("<?xml version=\"1.0\" encoding=\"UTF-8\"?><serviceDataList/>")));

        }                       
        catch(javax.xml.parsers.ParserConfigurationException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createDocFromCollector",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "createDocFromCollector", e, "Exception_creating_new_Document");
        }
        catch(javax.xml.parsers.FactoryConfigurationError e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createDocFromCollector",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "createDocFromCollector", ("Exception creating new Document" + e.toString()), "Exception_creating_new_Document"); 
        }
        catch(org.xml.sax.SAXException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createDocFromCollector",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "createDocFromCollector", e, "Exception_creating_new_Document");
        }
        catch(java.io.IOException io)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createDocFromCollector",
                    "\r\nparse error: " + io.toString());
            throw new TouchpointException(CLASSNAME, "createDocFromCollector", io, "Exception_creating_new_Document");
        }

        // this should have the Node here that we need to hang the serviceDataList under.
        documentElement = result.getDocumentElement();
        // this element should have the list not the document ..
        nlRoot =  coll.getChildNodes(); 
        ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "createDocFromCollector",
                "\r\nlistCollectionResults length: " + nlRoot.getLength());
        for (int i = 0; i < nlRoot.getLength(); i++){

            nlListSDL = nlRoot.item(i).getChildNodes();
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "createDocFromCollector",
                    "\r\nlistServiceDataList length: " + nlListSDL.getLength());
            for (int j = 0; j < nlListSDL.getLength(); j++){

                nlListSD = nlListSDL.item(j).getChildNodes();
                ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "createDocFromCollector",
                        "\r\nlistServiceData length: " + nlListSD.getLength());
                for (int k=0; k<nlListSD.getLength(); k++){

                    serviceDataNode = nlListSD.item(k);
                    ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "createDocFromCollector",
                            "\r\nserviceDataNode.getNodeName(): " + serviceDataNode.getNodeName());
                    if (serviceDataNode.getNodeName().equals("serviceData")){
                        // this serviceDataNode node should be attached to the documentElement node
                        documentElement.appendChild( result.importNode(serviceDataNode, true));

                    }
                }

            }
        }

        return result;        
    }

    /**
     * This method returns a DOM document built from the output of the
     * service data collectors.  It returns a document or throws an
     * exception, if everything goes bad. 
     * @return Document the XML returned by the collectors
     */
    public static Document runServiceDataCollectors() throws TouchpointException{

        Document cOutput = null;
        DocumentBuilderFactory dbfc = null;

        DocumentBuilder db;
        ByteArrayInputStream bIS = null;

        try{

            // get the input from our collector process here ...
            bIS = executeCollector();

            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "runServiceDataCollectors",
                    "\r\nSuccessfully called collectors...");

            dbfc = DocumentBuilderFactory.newInstance();
            // do not resolve external entities in the collector output
            dbfc.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbfc.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // set up the document here so I have something to work off of
            db = dbfc.newDocumentBuilder();

            // The input is the UTF-8 bytes from executeCollector, so the XML declaration in the
            // output should agree with UTF-8 or the parse may misread characters.
            cOutput = db.parse(new InputSource(bIS));
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "runServiceDataCollectors",
                    "\r\nSuccessfully parsed output from collectors...");

        }                       
        catch(javax.xml.parsers.ParserConfigurationException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "runServiceDataCollectors",
                    "\r\nparse error: " + e.toString());
            throw new  TouchpointException(CLASSNAME, "runServiceDataCollectors", e, "Exception_creating_new_Document");
        }
        catch(javax.xml.parsers.FactoryConfigurationError e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "runServiceDataCollectors",
                    "\r\nparse error: " + e.toString());
            throw new  TouchpointException(CLASSNAME, "runServiceDataCollectors", ("Exception parsing XML from collector " + e.toString()), "Exception_creating_new_Document"); 
        }
        catch(org.xml.sax.SAXException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "runServiceDataCollectors",
                    "\r\nparse error: " + e.toString());
            throw new  TouchpointException(CLASSNAME, "runServiceDataCollectors", e, "Exception_creating_new_Document");
        }
        catch(java.io.IOException io)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "runServiceDataCollectors",
                    "\r\nparse error: " + io.toString());
            throw new  TouchpointException(CLASSNAME, "runServiceDataCollectors", io, "Exception_creating_new_Document");
        }

        return cOutput;
    }

    /**
     * Runs the "ServiceData" collector through the collector registry and
     * returns its output with characters that are not valid in XML removed.
     * 
     * @return the cleaned collector output as UTF-8 bytes
     */
    public static ByteArrayInputStream executeCollector() throws TouchpointException{

        ByteArrayInputStream bais = null;
        ByteArrayOutputStream errStream = new ByteArrayOutputStream();

        ICollectorRegistry cr = CollectorRegistryFactory.createCollectorRegistry();
        try {
            String[] collectorNames = { "ServiceData" };
            boolean returnReadings = false;
            boolean stopOnFailure = true;
            cr.collect(collectorNames, returnReadings, stopOnFailure, new PrintStream(errStream));
            // toString uses the platform default charset, so the text decoded here depends on the
            // JVM's default encoding.
            String output = errStream.toString();
            StringBuffer buffer = new StringBuffer();
            
            // Dropping characters XMLChar rejects (most control characters and lone surrogates)
            // keeps the later parse from failing on them; their content is lost rather than
            // escaped.
            for(int i = 0; i < output.length(); i++)
                {
                    char c = output.charAt(i);
                    if(XMLChar.isValid(c))
                    {
                        buffer.append(c);
                    }
                }
            output = buffer.toString();
            
            // Encoding as UTF-8 can throw UnsupportedEncodingException, an IOException, which is
            // why IOException is caught here.
            bais = new ByteArrayInputStream(output.getBytes("UTF-8"));
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MAX, "runServiceDataCollectors",
                    "\r\nSuccessfully called collectors.  XML length:  "+output.length());
        } catch(IOException al)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "runServiceDataCollectors",
                    "\r\nparse error: " + al.toString());
            throw new TouchpointException(CLASSNAME, "executeCollector", al, "Exception_creating_new_Document");
        } catch(CollectionFailedException cf)
        {

            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "runServiceDataCollectors",
                    "\r\nError running collector: " + cf.toString());
            throw new TouchpointException(CLASSNAME, "executeCollector", 
                    ("Exception creating new Document " + cf.toString()), "Exception_creating_new_Document");

        }
        return bais;
    }

    /**
     * 
     * @param reqName string indicating the root of the group of which you want an Empty ServiceDataValue.
     * @return the serviceDataList root element holding one serviceData with the given name and an empty value
     */
    public static Element createEmptyServiceData(String reqName) throws TouchpointException{

        Document result = null;
        DocumentBuilderFactory dbfc = null;

        DocumentBuilder db;
        org.w3c.dom.Element rootServiceDataList;

        org.w3c.dom.Element serviceData;
        org.w3c.dom.Element name;
        org.w3c.dom.Element value;

        try{

            dbfc = DocumentBuilderFactory.newInstance();
            db = dbfc.newDocumentBuilder();
            // set up the document here so I have something to work off of
            result = db.parse(new InputSource(new StringReader("<?xml version=\"1.0\" encoding=\"UTF-8\"?><serviceDataList/>")));

        }                       
        catch(javax.xml.parsers.ParserConfigurationException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createEmptyServiceData",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "createEmptyServiceData", e, "Exception_creating_empty_service_data");
        }
        catch(javax.xml.parsers.FactoryConfigurationError e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createEmptyServiceData",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "createEmptyServiceData", ("Exception creating empty service data " + e.toString()), "Exception_creating_empty_service_data"); 
        }
        catch(org.xml.sax.SAXException e)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createEmptyServiceData",
                    "\r\nparse error: " + e.toString());
            throw new TouchpointException(CLASSNAME, "createEmptyServiceData", e, "Exception_creating_empty_service_data");
        }
        catch(java.io.IOException io)
        {
            ((CorporateLevelLogger) Utilities.instance().getLogger()).entry(Level.DEBUG_MIN, "createEmptyServiceData",
                    "\r\nparse error: " + io.toString());
            throw new TouchpointException(CLASSNAME, "createEmptyServiceData", io, "Exception_creating_empty_service_data");
        }

        rootServiceDataList = result.getDocumentElement();
        serviceData = result.createElement("serviceData");

        rootServiceDataList.appendChild(serviceData);
        // need to add the name and the value trees ...
        name = result.createElement("name");
        serviceData.appendChild(name);
        // now add the name in here as a sub node of name
        name.appendChild(result.createTextNode(reqName));
        // The value element stays empty; that empty value is what marks this serviceData as a
        // placeholder.
        value = result.createElement("value");
        serviceData.appendChild(value);
        return rootServiceDataList;
    
    }

}
