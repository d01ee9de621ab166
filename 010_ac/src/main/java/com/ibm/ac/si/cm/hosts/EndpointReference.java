package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * An EndpointReference is used to locate a IRI object.
 */
public class EndpointReference {

    static final String COPYRIGHT_NOTICE = "Licensed Materials - "
            + "Property of IBM\n" + "ACOM-SIT\n"
            + "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.";

    /**
     * Converts an EPR which is encoded in the given XML string 
     * as an XMLElement into an EndpointReference.
     * @param xmlString  XML representation of an EndpointReference
     * which is of the format {@link #toString toString}() return-value    
     * @throws InvalidEndpointReferenceException if the given XMLElement is not
     * a well-formed XMLElement that can represent an EndpointReference 
     */
    public static EndpointReference fromString(String xmlString) 
            throws InvalidEndpointReferenceException {
        final String METHOD = "fromString(String)";
        Element el = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // refuse DOCTYPE declarations so no external entities get resolved
            factory.setFeature(
                    "http://apache.org/xml/features/disallow-doctype-decl", true);
            // Entity references stay as nodes rather than being replaced by their text, so the
            // first child of an element may not be a Text node.
            factory.setExpandEntityReferences(false);
            DocumentBuilder parser = factory.newDocumentBuilder();
            InputSource in = new InputSource(new StringReader(xmlString));
            Document doc = parser.parse(in);
            el = doc.getDocumentElement();
        } catch (Exception ex) {
            // Any parse failure, including a DOCTYPE refused above, surfaces as
            // InvalidEndpointReferenceException with the parser exception attached.
            InvalidEndpointReferenceException ier 
                    = new InvalidEndpointReferenceException(
                        CLASS, METHOD, ex.fillInStackTrace(), 
                        "key missing");
            throw ier;
        }
        return fromElement(el);
    }
    
    /**
     * Converts an EPR which is encoded in the given XMLElement
     * into an EndpointReference.
     * @param el  XML representation of an EndpointReference
     * which is of the format {@link #toString toString}() return-value    
     * @throws InvalidEndpointReferenceException if the given XMLElement is not
     * a well-formed XMLElement that can represent an EndpointReference 
     */
    public static EndpointReference fromElement(Element el)
            throws InvalidEndpointReferenceException {
        final String METHOD = "fromElement(Element)";
        String tagName = el.getTagName();
        Element eprEl = null;
        // The root may be the EndpointReference itself or any element that wraps one; only the
        // first match in document order is used.
        if (tagName.equals(ENDPOINT_REFERENCE)) {
            eprEl = el;
        } else {
            NodeList nodeList = 
                    el.getElementsByTagName(ENDPOINT_REFERENCE);
            if (nodeList.getLength() == 0) {
                throw new InvalidEndpointReferenceException(
                        CLASS, METHOD, ENDPOINT_REFERENCE, 
                        "key missing");
            }
            eprEl = (Element) nodeList.item(0);
        }
        return visitEnpointReference(eprEl);
    }
    
    protected static EndpointReference visitEnpointReference(
            Element endpoint) throws InvalidEndpointReferenceException {
        final String METHOD = "visitEnpointReference(Element endpoint)";
        // getElementsByTagName searches all descendants, so an Address nested inside
        // ReferenceProperties would also match if it came first in document order.
        NodeList nodeList = endpoint.getElementsByTagName(ADDRESS);
        if (nodeList.getLength() == 0){
            throw new InvalidEndpointReferenceException(
                    CLASS, METHOD, "Address not specified", 
                    "key missing");
        }
        Element address = (Element) nodeList.item(0);
        // An empty Address element gives a null address, and getBinding or getAddressContent would
        // then throw NullPointerException.
        String addressStr = getTextElement(address);
        
        // Properties are always present, possibly empty, so callers never see a null map from a
        // parsed reference.
        HashMap props = new HashMap();
        NodeList propsList = endpoint.
            getElementsByTagName(REFERENCE_PROPERTIES);
        if(propsList.getLength() > 0){
            Element refProps = (Element) propsList.item(0);
            visitReferenceProperties(refProps, props);
        }
        return new EndpointReference(addressStr, props);
    }
    
    /**
     * Fills props from every descendant element of refProps, not only direct children; a repeated
     * tag name keeps the value of the last occurrence.
     */
    protected static void visitReferenceProperties(
            Element refProps, HashMap props){
        NodeList propsList = refProps.getElementsByTagName("*");
        for(int i = 0; i < propsList.getLength(); i++){
            Element prop = (Element) propsList.item(i);
            String name = prop.getTagName();
            // Only the first child node is read, so a property with mixed content or split text
            // keeps only that first piece.
            String value = getTextElement(prop);
            props.put(name, value);
        }
    }
    
    /**
     * Creates an EndpointReference from a full "<b>binding:content</b>" string
     */
    public EndpointReference(String fullAddress) {
        setAddress(fullAddress);
        referenceProperties = new HashMap();
    }

    /**
     * Creates an EndpointReference from a full "<b>binding:content</b>" string
     * with a set of reference properties
     */
    public EndpointReference(String fullAddress, HashMap props) {
        setAddress(fullAddress);
        // The map is stored as given, not copied, so later changes by the caller show up in this
        // reference and the other way round.
        referenceProperties = props;
    }

    /**
     * Creates an EndpointReference from a full "<b>binding:content</b>" string
     * with a set of reference properties
     * also contains a JavaObject, which the corresponding resources in real
     * time are directly connecting with. 
     */
    public EndpointReference(String fullAddress, Object javaObj, HashMap props) {
        setAddress(fullAddress);
        this.javaobj = javaObj;
        this.referenceProperties = props;
    }

    /**
     * Creates an EndpointReference from a binding and an address content
     */
    public EndpointReference(String binding, String content) {
        // The two parts are joined with nothing between them, so binding must end with ":" for
        // getBinding to split them again, e.g. "soap:" + "host/x" gives "soap:host/x".
        setAddress(binding + content);
        referenceProperties = new HashMap();
    }

    /**
     * Creates an EndpointReference from a binding and an address content
     * with a reference property set.
     */
    public EndpointReference(String binding, String content, HashMap props) {
        setAddress(binding + content);
        referenceProperties = props;
    }

    /**
     * set the created entire address string
     */
    public void setAddress(String adr) {
        address = adr;
    }
    
    /**
     * Returns the entire address string 
     */
    public String getAddress() {
        return address;
    }
    
    /**
     * Sets a property for this reference in the form of a 
     * key-value pair. If the key value already exists it will be 
     * overwritten with the new value.
     */
    public void setReferenceProperty(String key, String value){
        referenceProperties.put(key, value);
    }
    
    /**
     * Returns a property for this reference at the specified key. 
     * @return the value at the given key, <code>null</code> if 
     * there are no properties to be found for this reference
     * at the specified key.
     */
    public Object getReferenceProperty(String key){
        return referenceProperties.get(key);
    }
    
    /**
     * Returns all reference properties for this EndpointReference
     */
    public HashMap getReferenceProperties(){
        return referenceProperties;
    }

    /**
     * Returns the binding of this EndpointReference
     */
    public String getBinding() {
        // The binding is everything before the first colon, e.g. "soap:host:80" gives "soap"; an
        // address with no colon makes substring(0, -1) throw.
        return address.substring(0, address.indexOf(":"));
    }

    /**
     * Returns the address content of this endpointReference
     */
    public String getAddressContent() {
        // With no colon indexOf is -1, so the whole address is returned.
        return address.substring(address.indexOf(":") + 1);
    }
    
    /**
     * Returns the Java base object, on which this reference depends.
     * @return the corresponding java object of this reference, null if none was set
     */
    public Object getJavaObject(){
        return javaobj;
    } 

    /**
     * Creates an XML string in the format represented using this EPR is 
     * created from {@link EndpointReference#fromString(String)}
     */
    public String toString() {
        try {
            DocumentBuilder builder = DocumentBuilderFactory
                    .newInstance().newDocumentBuilder();
            Document doc = builder.newDocument();
            
            Element epr = doc.createElement(ENDPOINT_REFERENCE);
            doc.appendChild(epr);
            
            Element addr = doc.createElement(ADDRESS);
            epr.appendChild(addr);
            addr.appendChild(doc.createTextNode(this.address));
            
            Element ref = doc.createElement(REFERENCE_PROPERTIES);
            epr.appendChild(ref);
            
            Set entries = referenceProperties.entrySet();
            Iterator it = entries.iterator();
            while(it.hasNext()){
                Map.Entry entry = (Map.Entry) it.next();
                String key = entry.getKey().toString();
                Object oValue = entry.getValue();
                // A null value is written as an empty element, and reading it back with
                // getTextElement gives null, because the element has no child node.
                String value = oValue != null ? oValue.toString() : "";
                // Each property key becomes an element name, so a key that is not a valid XML name
                // makes createElement throw and toString falls back to the fixed string below.
                Element keyEl = doc.createElement(key);
                ref.appendChild(keyEl);
                
                Text text = doc.createTextNode(value);
                keyEl.appendChild(text);
            }

            DOMSource ds = new DOMSource(doc);
            ByteArrayOutputStream s = new ByteArrayOutputStream();
            StreamResult sr = new StreamResult(s);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer trans = tf.newTransformer();
            trans.transform(ds, sr);

            // Bytes are decoded with the platform default charset, which can differ from the
            // encoding the transformer declared.
            return s.toString();

        } catch (Exception ex) {
            // Returned on any failure so toString never throws; this text is not well-formed XML,
            // so fromString cannot read it back.
            return "<EndpointReference><Addresss/></EndPointReference>";
        }
    }
    
    /**
     * Returns the data of the first child only, or null when there are no children; a first child
     * that is an element or comment makes the cast throw ClassCastException.
     */
    static String getTextElement(Element node) {
        NodeList nodeList = node.getChildNodes();
        if (nodeList == null || nodeList.getLength() == 0) {
            return null;
        }
        Node n = (Node) nodeList.item(0); 
        return ((Text) n).getData();
    }
    
    /**
     * Round-trips a file through toString and fromString so the two outputs can be compared.
     */
    public static void main(String[] argv) throws Exception {
        if (argv.length != 1) {
            System.err.println("Usage: endpointReferenceAddressXmlFile");
            return;
        }
        DocumentBuilder parser = DocumentBuilderFactory
                .newInstance().newDocumentBuilder();
        // The argument is used as a system ID, that is a URI or file path, not as the XML text
        // itself.
        InputSource in = new InputSource(argv[0]);
        Document doc = parser.parse(in);
        EndpointReference epr = fromElement(doc.getDocumentElement());
        System.out.println(epr);
        EndpointReference epr2 = fromString(epr.toString());
        System.out.println(epr2);
    }
    
    public static String ENDPOINT_REFERENCE = "EndpointReference";
    public static String ADDRESS = "Address";
    public static String REFERENCE_PROPERTIES = "ReferenceProperties";

    private final static Class CLASS = EndpointReference.class;
    private final static String CLASSNAME = "EndpointReference";
    
    /**
     * <code>log</code> is the logger used by this class.
     * 
     */
    private static LogUtil log = LogUtil
            .getDefaultInstance(LogUtil.CM_LOGGER_ID);

    private String address;
    private HashMap referenceProperties;
    private Object javaobj;
}
