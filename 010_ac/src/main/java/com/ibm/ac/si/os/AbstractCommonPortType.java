/*
 * Holds a managed resource's properties as an XML DOM document and answers path-expression reads
 * against it. The subclass stores and returns that document through getProperties and
 * setProperties, while set and query reject every call with NotSupportedException in this class.
 * Identity is derived lazily: getKey applies an XSL transform to the serialized properties, and
 * getMRID joins the host MRID, the resource type and that key. setMainProperties must run before
 * identity is used, because it stores the document, reads the resource type, writes the resource
 * identifier back and registers the document in CommonCache under the key. setReferenceProperties
 * later restores an instance from that cache using the reference properties that getEPR produces.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.IEndpoint;
import com.ibm.ac.si.cm.hosts.InvalidQueryExpressionException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.InvalidValueException;
import com.ibm.ac.si.cm.hosts.ManagerAlreadySetException;
import com.ibm.ac.si.cm.hosts.ManagerRejectedException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnableToModifyPropertyException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.conditions.UnsupportedExpressionUncheckedException;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Acts as an endpoint as well: getEPR packs the key and resource type into reference properties
 * that setReferenceProperties can read back on another instance.
 */
public abstract class AbstractCommonPortType implements ICommon, IEndpoint {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	public AbstractCommonPortType() {
		super();
	}

	/**
	 * Only records the host MRID, which prefixes every MRID built by getMRID; properties and
	 * resource type stay unset until setMainProperties or setReferenceProperties runs.
	 */
	public AbstractCommonPortType(String heMRID) throws UnknownResourceException {
		this.heMRID = heMRID;
	}

	// ------------------------------------------
	// Common methods

	public Element get(String locationPathExpression)
		throws InvalidResPropPathExprException, UnknownResourceException {
		final String METHOD = "get()";
		Element result = null;
		try {
			// CommonHelper evaluates the expression over the subclass's document; an unsupported
			// expression arrives as an unchecked exception and is rewrapped below as the checked
			// type the interface declares.
			result = CommonHelper.queryDocument(getProperties(), locationPathExpression);
			log.trace(3, CLASSNAME, METHOD, (result != null) ? CommonHelper.getString(result) : "no results");
			return result;
		} catch (UnsupportedExpressionUncheckedException e) {
			throw new InvalidResPropPathExprException(CLASSNAME, METHOD, e, null);
		}
	}

	/**
	 * Evaluates each expression with get(String) and gathers the children of every result, in
	 * order, under one new GetMultipleResourcePropertiesResponse element; the result elements
	 * themselves are dropped, so results holding a and then b yield a response with children a, b.
	 */
	public Element get(String[] locationPathExpression)
		throws InvalidResPropPathExprException, UnknownResourceException {
		final String METHOD = "get([])";
		final String GET_RESULTS = "GetMultipleResourcePropertiesResponse";
		DocumentBuilder parser = null;
		Document doc = null;
		Element e  = null;
		NodeList nl = null;
		Node node = null;
		Element baseNode = null;
		try {
			parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			doc = parser.newDocument();
			baseNode = doc.createElement(GET_RESULTS);
			for (int i = 0; i < locationPathExpression.length; i++) {
				e = this.get(locationPathExpression[i]);
				nl = e.getChildNodes();
				for (int j = 0; j < nl.getLength(); j++) {
					node = nl.item(j);
					// deep copy
					node = doc.importNode(node, true);
					baseNode.appendChild(node);
				}
			}
			// The element is never attached to its new document, so it is reachable only through
			// this return value.
			return baseNode;
		} catch (ParserConfigurationException ex) {
			throw new InvalidResPropPathExprException(CLASSNAME, METHOD, ex, null);
		}
	}

	public void set(String request)
		throws NotSupportedException, InvalidValueException, UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException {
		throw new NotSupportedException();	
	}

	public void set(Element request)
		throws NotSupportedException, InvalidValueException, UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException {
		throw new NotSupportedException();	
	}

	public List query(String expression) throws NotSupportedException, InvalidResPropPathExprException, InvalidQueryExpressionException, UnknownResourceException {
		throw new NotSupportedException();	
	}

	/**
	 * Expects the props and resourceType entries as getEPR writes them; the type must be one the
	 * subclass supports, and the props value is the key under which setMainProperties cached the
	 * document.
	 */
	public void setReferenceProperties(HashMap props)  {
		final String METHOD = "setReferenceProperties(HashMap props)";
		log.traceEntry(CLASSNAME, METHOD, props);
		
		Document doc = null;
		String resType = null;
		resType = (String) props.get(RESOURCE_TYPE);
		// An unsupported type is only traced, not thrown, and leaves this instance unchanged.
		if (!supportsResourceType(resType)) {
			log.traceException(CLASSNAME, METHOD, new UnknownResourceException(CLASSNAME, METHOD, "resourceType " + resType + " not supported", "unknown_resource"));
			return;
		}
		// resource type is valid
		setResourceType(resType);
		
		// props
		doc = CommonCache.get((String)props.get(PROPERTIES));
		setProperties(doc);
		
		log.traceExit(CLASSNAME, METHOD);		
	}

	// ------------------------------------------
	// EPR methods
	public void assignManager(HostsCallOut hco) throws ManagerAlreadySetException, ManagerRejectedException {
		final String METHOD = "assignManager(HostsCallOut hco)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {hco});
		throw new ManagerRejectedException(CLASSNAME, METHOD, "Not implemented", "not_implemented");
	}
	public void assignManager(EndpointReference hco) throws ManagerAlreadySetException, ManagerRejectedException {
		final String METHOD = "assignManager(EndpointReference hco)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {hco});
		throw new ManagerRejectedException(CLASSNAME, METHOD, "Not implemented", "not_implemented");
	}
	
	private String mrid = null;
	/**
	 * Computed once a key is available and then cached, so a later change of resource type or key is not reflected.
	 * For example heMRID "H1", type "disk" and key "K" give "H1!disk:K".
	 */
	public String getMRID() {
		if (mrid != null) {
			return mrid;
		} else {
			final String METHOD = "getMRID()";
			log.traceEntry(CLASSNAME, METHOD);
			String k = getKey();
			StringBuffer id = new StringBuffer(heMRID.toString());
			id.append("!" + getResourceType() + ":" + k);
			log.traceExit(CLASSNAME, METHOD, id.toString());
			// A null key, e.g. after a failed transform, still yields an MRID such as
			// "H1!disk:null", which is returned but not cached, so the next call tries again.
			if (k != null)
				mrid = id.toString();
			return id.toString();
		}
	}
	
	/**
	 * The reference properties carry the key, not the MRID, paired with the resource type under
	 * the names setReferenceProperties reads.
	 */
	public EndpointReference getEPR() {
		final String METHOD = "getEPR()"; 
		log.traceEntry(CLASSNAME, METHOD);
		HashMap refProps = new HashMap();
		EndpointReference epr = null;
		
		// resourcetype, properties
		refProps.put(PROPERTIES, getKey());
		refProps.put(RESOURCE_TYPE, getResourceType());
		epr = new EndpointReference(getJavaBinding(), refProps);
		log.traceExit(CLASSNAME, METHOD, epr);
		return epr;
	}
	
	/**
	 * Builds a new endpoint reference on every call, which may run the key transform if no key is
	 * cached yet.
	 */
	public String toString() {
		return getEPR().toString();
	}

	// getters and setters

	public String getResourceType() {	
		return this.resType;
	}

	protected abstract String[] getSupportedResourceTypes();
	
	protected abstract String getJavaBinding();

	protected abstract Document getProperties();

	protected abstract void setProperties(Document doc);

	protected abstract String getKeyTransform();

	private String key = null;
	/**
	 * The key is the serialized output of the XSL transform found under the installed property
	 * named by getKeyTransform, applied to the properties document serialized as UTF-8. Any
	 * failure is only traced and leaves the result null; a null result is not kept, so a later
	 * call retries, whereas a successful key is kept even if the properties change later.
	 */
	protected String getKey() {
		final String METHOD = "initialize(String heMRID)";
		if (key != null)
			return key;
		Properties acup = null;
		String transform = null;
		String result = null;
		Document doc = null;
		
		try {
			acup = ACUProperties.instance().getInstalledProperties();
			transform = acup.getProperty(getKeyTransform());
			doc = CommonHelper.transformProperties(new InputSource(new ByteArrayInputStream(CommonHelper.getString(getProperties()).getBytes("UTF-8"))), new InputSource(transform));
			result = CommonHelper.getString(doc);

		} catch (IOException e) {
			log.traceException(CLASSNAME, METHOD, e);
		} catch (TransformerException e) {
			log.traceException(CLASSNAME, METHOD, e);
		} catch (ParserConfigurationException e) {
			log.traceException(CLASSNAME, METHOD, e);
		} catch (SAXException e) {
			log.traceException(CLASSNAME, METHOD, e);
		}
		
		key = result;
		return key;
	}	

	protected void setMainProperties(Document doc) {
		final String METHOD = "setMainProperties(Document doc)";
		// The whole document is serialized for tracing only at the most detailed trace level.
		if (log.isLogging(LogUtil.DEBUG_MAX)) {
			log.traceEntry(CLASSNAME, METHOD, CommonHelper.getString(doc));
		} else {
			log.traceEntry(CLASSNAME, METHOD, doc);			
		}
		NodeList nl = null;
		Element el = null;
		Text t = null;
		// The document is handed to the subclass first because getKey and getMRID read it back
		// through getProperties.
		setProperties(doc);
		
		// resource type
		nl = doc.getElementsByTagName(RESOURCE_TYPE);
		if (nl.getLength() > 0)
			setResourceType(CommonHelper.getTextFromNode(nl.item(0)));
		
		// resource identifier
		el = doc.createElement(RESOURCE_IDENTIFIER);
		t = doc.createTextNode(this.getMRID());
		el.appendChild(t);
		nl = doc.getElementsByTagName(RESOURCE_IDENTIFIER);
		if (nl.getLength() > 0) {
			nl.item(0).getParentNode().replaceChild(el, nl.item(0));
		} else {
			doc.getDocumentElement().appendChild(el);
		}
		// Registers the completed document under the key so that setReferenceProperties can
		// restore it from an endpoint reference.
		CommonCache.set(getKey(), doc);
		if (log.isLogging(LogUtil.DEBUG_MAX)) {
			log.traceExit(CLASSNAME, METHOD, CommonHelper.getString(doc));
		} else {
			log.traceExit(CLASSNAME, METHOD, doc);			
		}
	}

	/**
	 * Default implementation, returns null.
	 * Subclasses may override it.
	 */
	protected EndpointReference resolveMRID(String MRID) {
		return null;
	}

	private void setResourceType(String resType) {
		this.resType = resType;
	}

	/**
	 * Linear search over the subclass's list that stops at the first exact, case-sensitive match.
	 */
	private boolean supportsResourceType(String resType) {
		String[] types = null;
		boolean found = false;;
		int i = 0;
		types = getSupportedResourceTypes();
		for (i = 0; i < types.length; i++) {
			if (resType.equals(types[i])) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	// ------------------------------------------
	// Common variables
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	/**
	 * Element and reference-property names shared by the properties document, CommonCache lookups
	 * and endpoint references.
	 */
	private static final String RESOURCE_IDENTIFIER = "resourceIdentifier";
	private static final String RESOURCE_TYPE = "resourceType";
	private static final String PROPERTIES = "props";

	private static final String CLASSNAME = "AbstractCommonPortType";

	// ------------------------------------------
	// Instance variables
	
	private String heMRID = "";
	/**
	 * Replaced from the properties document in setMainProperties or from reference properties in
	 * setReferenceProperties.
	 */
	private String resType = "";

}
