package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents a signature type and range.
 */
public class SignatureType implements BaseNodeType {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";
	
	/**
	 * constructor
	 */
	public SignatureType() {
		super();
	}
	/**
	 * constructor
	 */
	public SignatureType(String type, VersionRange vr) {
		super();
		this.type = type;
		this.vr = vr;
	}
	/**
	 * method to determine if this name is the base element name for this
	 * business rule.
	 * 
	 * @param name
	 * @return true if the name is the signature type element name
	 */
	public boolean isBaseElement(String name) {
		// initialization
		boolean result = false;

		// business rule
		if (SIG_TYPE.equals(name))
			result = true;

		return result;
	}
	/**
	 * method to return the signature type
	 * 
	 * @return the type
	 */
	public String getProcessorType() {
		return type;
	}
	/**
	 * method to return the version range object
	 * 
	 * @return the version range
	 */
	public VersionRange getVersionRange() {
		return vr;
	}
	/**
	 * method to perform a match test for a signature type and range.
	 * Always returns false.
	 * 
	 * @param type
	 * @param minVersion
	 * @param maxVersion
	 * @return false
	 */
	public boolean matches(String type, String minVersion, String maxVersion) {
		// initialization
		boolean result = false;
			
		return result;
	}
	/**
	 * method to parse the Node object.
	 * 
	 * @param node
	 * @throws CollectionFailedException
	 */
	public void parse(Node node) throws CollectionFailedException {
		
		//method name
		String METHOD = "parse(Node node)";
		//log method entry
		log.traceEntry(CLASSNAME, METHOD, node);
		
		//This variable will be used to hold child nodes while the parse is running
		NodeList nl = null;
		//index variable
		int i;
		//string used during parsing to hold the current node name
		String name = null;
		
		//try to run the parse
		try {
			// loop through the current node
			nl = node.getChildNodes();
			// When a signatureType element is found, the loop switches to its children and
			// restarts at index 0 through i = -1.
			for (i = 0; i < nl.getLength(); i++) {
				//parse out the current node name
				name = nl.item(i).getNodeName();

				//if it is a signature type
				if (SIG_TYPE.equals(name)) {
					//get all of the children
					nl = nl.item(i).getChildNodes();
					//reset the current node index so the loop restarts at the first child
					i = -1;

				} 
				//process the type element
				else if (TYPE.equals(name)) {
					//use a utility method to get the type from the current node
					type = CommonHelper.getTextFromNode(nl.item(i));
				} 
				
				//process the version range node
				else if (VERSION_RANGE.equals(name)) {
					//create a new version range object
					vr = new VersionRange();
					//parse this node to load the version range items
					vr.parse(nl.item(i));
				}
			}
		}
		//catch all parse exceptions
		catch (Exception e) {
			throw new CollectionFailedException(this, METHOD, e,
			"XMLParseError");
		}

		//log the method exit
		log.traceExit(CLASSNAME, METHOD);

	}
	/**
	 * method to format this object for tracing or viewing.
	 */
	public String toString() {
		String result = null;

		// A null type is written as the text "null", while a null range is left out.
		result = new StringBuffer().append("<").append(SIG_TYPE).append(">")
		.append("<" + TYPE + ">").append(type).append("</" + TYPE + ">")
		.append((vr != null) ? vr.toString() : "")
		.append("</" + SIG_TYPE + ">").toString();

		return result;
	}
	
	protected final static LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	
	//SignatureType constants
	private final String SIG_TYPE = "signatureType";
	private final String TYPE = "type";
	private final String VERSION_RANGE = "versionRange";
	private final String VALUE = "value";
	
	private static final String CLASSNAME = "SignatureType";
	
	//SignatureType fields
	private String type;
	private VersionRange vr;
	
}
