package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.tpif.InstanceInfo;
import com.ibm.ac.si.tpif.Version;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * @Description ResourceProperty response from a get operation on an ICommon resource.
 *		The get operation response is a WS-ResourceProperties GetResourcePropertyResponse message.
 * In addition to the response the following fields are also defined:
 *		decomposedName-the resource property name broken into its components
 *		singleValue is set to the string values extracted from the XML of the resource property.
 *		isNull is set to true if the resource property was null when returned from the proxy.
 *
 */
public class CommonResourceProperty {
	/**
	 * Parses a resource property response by walking the slash-separated name down the XML tree.
	 */
	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM\n" +
	"ACOM-SIT\n" +
	"(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.";
	public static final String RESPONSE_STRING = "GetResourcePropertyResponse";
	/**
	 * Get the string from the resourceProperty.
	 * This routine will get ONLY the first value.
	 * @param resourcePropertyProxy proxy to host where the resource property resides
	 * @param propertyName name of property to get
	 */
	public static String getString(ICommon resourcePropertyProxy, String propertyName)
		throws InvalidResPropPathExprException, InvalidResPropException,
		UnknownResourceException {
		Element value = resourcePropertyProxy.get(propertyName);
		CommonResourceProperty prop = parse(propertyName, value);
		// A property with no value element gives null, while a value element with no text gives
		// the empty string.
		if (prop.isNull()) {
			return(null);
		}
		String[] values = prop.getStringValues();
		if(values.length == 0) {
			return("");
		} else {
			return(values[0]);
		}
	}
	/**
	 * Get the double from the resourceProperty.
	 * This routine will get ONLY the first value.
	 * @param resourcePropertyProxy proxy to host where the resource property resides
	 * @param propertyName name of property to get
	 */
	public static Double getDouble(ICommon resourcePropertyProxy, String propertyName)
		throws InvalidResPropPathExprException, InvalidResPropException,
		UnknownResourceException {
		Element value = resourcePropertyProxy.get(propertyName);
		CommonResourceProperty prop = parse(propertyName, value);
		if (prop.isNull()) {
			return(null);
		}
		Double[] values = prop.getDoubleValues();
		if(values.length == 0) {
			// Reached only when the value list is empty but not null, which parsing does not
			// produce, so zero acts only as a fallback.
			return(new Double(0));
		} else {
			return(values[0]);
		}
	}
	/**
	 * Get the long from the resourceProperty.
	 * This routine will get ONLY the first value.
	 * @param resourcePropertyProxy proxy to host where the resource property resides
	 * @param propertyName name of property to get
	 */
	public static Long getLong(ICommon resourcePropertyProxy, String propertyName)
		throws InvalidResPropPathExprException, InvalidResPropException,
		UnknownResourceException {
		Element value = resourcePropertyProxy.get(propertyName);
		CommonResourceProperty prop = parse(propertyName, value);
		if (prop.isNull()) {
			return(null);
		}
		Long[] values = prop.getLongValues();
		if(values.length == 0) {
			return(new Long(0));
		} else {
			return(values[0]);
		}
	}
	/** Extract the application information from a particular resource */
	public static InstanceInfo getInstanceInfo(EndpointReference epr)	
		throws EPRBindingNotSupportedException,
		InvalidResPropPathExprException, InvalidResPropException,
		UnknownResourceException {
		CommonFactory factory = new CommonFactory();
		ICommon icommon = factory.getManagedResource(epr);
		return(getInstanceInfo(icommon));
	}
	/** Extract the application information from a particular resource 
	 * @param icommon proxy to the resource whose properties are read
	 * */
	public static InstanceInfo getInstanceInfo(ICommon icommon)
		throws InvalidResPropPathExprException, InvalidResPropException,
		UnknownResourceException {
		// A null version string from a missing property is passed straight to the Version
		// constructor.
		return(new InstanceInfo(
			getString(icommon, "name"), new Version(getString(icommon, "version")),
			getString(icommon, "discriminant")));
	}
	/**
	 * Static factory method for parsing a resource property.
	 * @param name name of resource property
	 * @param resourceProperty XML document structure containing resource property's value
	 */
	public static CommonResourceProperty parse(String name, Element resourceProperty)
		throws InvalidResPropException {
		return (new CommonResourceProperty(name, resourceProperty));
	}
	/**
	 * Convert the Name of the resource property into an array of sub element
	 * names where each subelement refers to a child element of the root element.
	 * singleValue is set to the value of this resource property.
	 * @param name name of resource property
	 * @param resourceProperty Element containing the resource property
	 */
	protected CommonResourceProperty(String name, Element resourceProperty)
		throws InvalidResPropException {
		this.name = name;
		this.resourceProperty = resourceProperty;
		//parse the name into its basic components
		ArrayList nameList = new ArrayList();
		// Empty segments are dropped, so "a//b" and "/a/b" both become [a, b].
		StringTokenizer toker = new StringTokenizer(name, "/");
		while (toker.hasMoreTokens()) {
			nameList.add(toker.nextToken());
		}
		decomposedName = new String[nameList.size()];
		nameList.toArray(decomposedName);
		initValues(decomposedName, resourceProperty);
	}
	protected void initValues(String[] decomposedName, Element el) throws InvalidResPropException {
	//get values from Element
		isNull = true;
		if (el == null) {
			singleValue = new String[0];
			return;
		}
		ArrayList values = new ArrayList();
		getValues(0, decomposedName, el, values);
		singleValue = new String[values.size()];
		values.toArray(singleValue);
	}
	/**
	 * add all values pointed to by decomposedName array starting from
	 * index nameIndex until all values have been added.
	 * @param nameIndex index pointing to valid element of decomposedName
	 * @param decomposedName name of the XML elements composing the full resource property name
	 * @param el root element used to traverser resource property named by decomposedName
	 * @param values contains resource property values found below 'el' pointed to by decomposed name
	 */
	private void getValues(
		int nameIndex, String[] decomposedName, Element el, ArrayList values)
		throws InvalidResPropException {
		final String METHOD = "getValues()";
		// getElementsByTagName searches all descendants, not only direct children, so an element
		// of the same name found deeper also matches.
		NodeList nodes = el.getElementsByTagName(decomposedName[nameIndex]);
		int len = nodes.getLength();
		if (len == 0) {
			// A missing first segment means the property is absent, which is null, not an error; a
			// missing later segment is an error.
			if (nameIndex == 0) return;
			throw new InvalidResPropException(CommonResourceProperty.CLASS,
				METHOD, name, "key missing");
		}
		boolean isValueElement = nameIndex + 1 == decomposedName.length;
		if (isValueElement) {
			isNull = false;
			// Every matching value element under each parent is used, and each branch
			// matched at a higher level adds its own values. For example, a/b with two a elements,
			// each holding b, gives two values.
			for (int i = 0; i < len; i++) {
				Element valueNode = (Element)nodes.item(i);
				String value = getTextElement(valueNode);
				if (value == null) value = "";
				values.add(value);
			}
		} else {
			for (int i = 0; i < len; i++) {
				getValues(nameIndex + 1, decomposedName, (Element)nodes.item(i), values);
			}
		}
	}
	/**
	 * @return text data from the text node child of 'node'
	 * @param node an element who should be holding property text data.
	 */
	static String getTextElement(Element node) {
		NodeList nodeList = node.getChildNodes();
		if (nodeList == null || nodeList.getLength() == 0) return null;
		Node n = nodeList.item(0);
		// Assumes the first child is a text node; a first child that is an element or a comment
		// causes a ClassCastException.
		return ((Text)n).getData();
	}
	public boolean isNull() {
		return isNull;
	}
	public String getName() {
		return name;
	}
	public Element getResourceProperty() {
		return resourceProperty;
	}
	/**
	 * Return the number of values expressed as a value of the the resource property.
	 */
	public int getValueCount() {
		return singleValue.length;
	}
	/**
	 * Return the array of values as a Double.
	 * @throws NumberFormatException a value is not a valid number.
	 */
	public Double[] getDoubleValues() throws NumberFormatException {
		Double[] ret = new Double[singleValue.length];
		for (int i = 0; i < singleValue.length; i++) {
			// Values are parsed only when asked for, so a number that is not valid is reported
			// here and not while parsing.
			ret[i] = Double.valueOf(singleValue[i]);
		}
		return(ret);
	}
	/**
	 * @return root element of a resource property response containing a single resource property name and value
	 * @param name name of property
	 * @param value value of property (assumes toString makes sense out of value)
	 */
	public static Element createPropertyResponse(String name, Object value)
		throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = dbf.newDocumentBuilder();
		Document doc = docBuilder.newDocument();
		Element response = doc.createElement(RESPONSE_STRING);
		doc.appendChild(response);
		addProperty(doc, response, name, value);
		return(response);
	}
	/**
	 * add a name and a value to a parent node in an XML doc.
	 * @param doc the XML document that creates the new nodes
	 * @param parent a node in the XML document to which new child nodes will be added in order to hold property name and value
	 * @param name XML tag name
	 * @param value XML text value
	 */
	public static void addProperty(
		Document doc, Element parent, String name, Object value) {
		Element prop = doc.createElement(name);
		parent.appendChild(prop);
		// A null value is written as an empty text node, which reads back as "" and not as null.
		String valueStr = (value == null) ? "" : value.toString();
		prop.appendChild(doc.createTextNode(valueStr));
	}

	public String toString() {
		StringBuffer output = new StringBuffer();
		output.append(this.name);
		output.append("=");
		if (this.isNull()) {
			output.append("null");
		} else {
			String[] values = this.getStringValues();
			for (int i = 0; i < values.length; i++) {
				output.append(values[i]);
				// Values are joined with commas with none after the last, for example "p=1,2".
				if (i +1 < values.length) output.append(",");
			}
		}
		return(output.toString());
	}
	/**
	 * Return the array of values as a Long.
	 * @throws NumberFormatException a value is not a valid number.
	 */
	public Long[] getLongValues() throws NumberFormatException {
		Long[] ret = new Long[singleValue.length];
		for (int i = 0; i < singleValue.length; i++) {
			ret[i] = Long.valueOf(singleValue[i]);
		}
		return(ret);
	}
	/**
	 * Return the array of values as a String.
	 */
	public String[] getStringValues() {
		return(singleValue);
	}

	/**
	 * get and parse a particular resource property
	 */
	public static CommonResourceProperty get(ICommon proxy, String name)
		throws InvalidResPropPathExprException, InvalidResPropException,
		UnknownResourceException {
		Element el = proxy.get(name);
		return(parse(name, el));
 	}
	public static void main(String[] argv) throws Exception {
		if (argv.length != 2) {
			System.err.println("Usage: name resourcePropertyResponseXML");
			return;
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// do not resolve external entities from the parsed document
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder parser = dbf.newDocumentBuilder();
		InputSource in = new InputSource(argv[1]);
		Document doc = parser.parse(in);
		CommonResourceProperty prop = parse(argv[0], doc.getDocumentElement());
		System.out.println(prop);
	}
	private static final Class CLASS = CommonResourceProperty.class;
	private String name;
	private String[] decomposedName;
	private String[] singleValue;
	private Element resourceProperty;
	private boolean isNull;
}
