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
 * Base for a managed resource endpoint. Its properties are a DOM Document supplied by the
 * subclass, its key is derived from that Document by an XSLT, and its MRID is built from the
 * hosting environment MRID, the resource type and the key.
 */
public abstract class AbstractCommonPortType
	implements
		ICommon,
		IEndpoint {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright IBM Corp. 2003, 2005";
	/**
	 * constructor
	 */
	public AbstractCommonPortType() {
	}
	/**
	 * constructor
	 * @param heMRID
	 * @throws UnknownResourceException
	 */
	public AbstractCommonPortType(String heMRID)
		throws UnknownResourceException {
		// Only this constructor sets heMRID. After the no-argument constructor it stays "", so
		// getMRID yields "!type:key".
		this.heMRID = heMRID;
	}
	
	/**
	 * @see com.ibm.ac.si.cm.hosts.ICommon#get(java.lang.String)
	 */
	public Element get(String locationPathExpression)
		throws InvalidResPropPathExprException, UnknownResourceException {
		final String METHOD = "get()";

		Element result = null;

		try {

			// query the resource properties
			result =
				CommonHelper.queryDocument(
					getProperties(),
					locationPathExpression);

			// Serializing the result only when it is non-null keeps an empty query from failing
			// inside the trace call.
			log.trace(3,CLASSNAME, METHOD, result != null ? CommonHelper.getString(result) : "no results");
		} catch (UnsupportedExpressionUncheckedException e) {
			// The unchecked expression failure is rethrown as the checked path exception that
			// callers of get declare.
			throw new InvalidResPropPathExprException(CLASSNAME,METHOD, e, null);
		}
		return result;
	}

	/**
	 * @see com.ibm.ac.si.cm.hosts.ICommon#get(java.lang.String[])
	 */
	public Element get(final String[] locationPathExpression)
		throws InvalidResPropPathExprException, UnknownResourceException {
		final String METHOD = "get([])";
		final String GET_RESULTS = "GetMultipleResourcePropertiesResponse";
		
		DocumentBuilder parser = null;
		Document doc = null;
		Element e = null;
		NodeList nl = null;
		Node node = null;
		Element baseNode = null;

		try {
			// A fresh builder is created on every call. It is used only to own the response
			// document that the imported nodes go into.
			parser = (DocumentBuilderFactory.newInstance()).newDocumentBuilder();

			doc = parser.newDocument();
			
			// create new base node
			baseNode = doc.createElement(GET_RESULTS);
			
			// iterate throught the locationPathExpressions looking
			// for values
			for (int i = 0; i < locationPathExpression.length; i++) {
				// get the data for the expression
				e = get(locationPathExpression[i]);
				if (e == null) {
					continue;
				}
								
				// add the node set to the new result base node
				nl = e.getChildNodes();
				// Only the children of each single-query result are copied, not the wrapper
				// element, so the results of every expression sit side by side under one response
				// element. A null result from get(String) is skipped above.
				for (int j = 0; j < nl.getLength(); j++) {
					// importNode is needed because the nodes belong to another Document. Appending
					// them directly would raise a WRONG_DOCUMENT_ERR DOMException.
					node = doc.importNode( nl.item(j), true);
					baseNode.appendChild(node);
				}
			}	
		} catch (ParserConfigurationException ex) {
			throw new InvalidResPropPathExprException(CLASSNAME,METHOD, ex, null);
		}
		
		// The element is created by doc but never attached to it as the document element. Callers
		// get a detached element, and an empty array yields an element with no children.
		return baseNode;
	}

	/**
	 * @see com.ibm.ac.si.cm.hosts.ICommon#set(java.lang.String)
	 */
	public void set(String request)
		throws
			NotSupportedException,
			InvalidValueException,
			UnableToModifyPropertyException,
			InvalidResPropPathExprException,
			UnknownResourceException {
		// not supported
		throw new com.ibm.ac.si.cm.hosts.NotSupportedException();
	}

	/**
	 * @see com.ibm.ac.si.cm.hosts.ICommon#set(org.w3c.dom.Element)
	 */
	public void set(Element request)
		throws
			NotSupportedException,
			InvalidValueException,
			UnableToModifyPropertyException,
			InvalidResPropPathExprException,
			UnknownResourceException {
		// not supported
		throw new com.ibm.ac.si.cm.hosts.NotSupportedException();
	}

	/**
	 * @see com.ibm.ac.si.cm.hosts.ICommon#query(java.lang.String)
	 */
	public List query(String expression)
		throws
			NotSupportedException,
			InvalidResPropPathExprException,
			InvalidQueryExpressionException,
			UnknownResourceException {
		
		// not supported
		throw new NotSupportedException();
	}

	/**
	 * Sets the reference properties onto this endpoint.
	 * Required reference properties:
	 * <ul>
	 * <li>resourceType - resource type of this instance, must be one of the supported types</li>
	 * <li>props - key of the cached document used as this instance's resource properties</li>
	 * </ul>
	 * @param props - HashMap of the required reference properties
	 */
	public void setReferenceProperties(HashMap props) {
		final String METHOD = "setReferenceProperties(HashMap props)";
		
		log.traceEntry(CLASSNAME, METHOD, props);

		Document doc = null;
		String resType = null;

		// make sure we support this resource type
		resType = (String) props.get(RESOURCE_TYPE);
		// If the key is absent, resType is null and supportsResourceType throws a
		// NullPointerException, because it calls equals on it.
		if (!supportsResourceType(resType)) {
			log.traceException(
				CLASSNAME,
				METHOD,
				new com.ibm.ac.si.cm.hosts.UnknownResourceException(
					CLASSNAME, METHOD, 
					"resourceType " + resType + " not supported", "unknown_resource"));
			// An unsupported type is only traced, not thrown. The instance then keeps its previous
			// type and properties.
			return;
		}
		// set this instance's resource type
		setResourceType(resType);

		// resource type was valid get resource properties
		// get markup from cache
		doc = CommonCache.get((String) props.get(PROPERTIES));
		setProperties(doc);
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Assigns Manager
	 * 
	 * @param hco
	 */
	public void assignManager(HostsCallOut hco)
		throws
			ManagerAlreadySetException,
			ManagerRejectedException {
		final String METHOD = "assignManager(HostsCallOut hco)";
		
		log.traceEntry(CLASSNAME, METHOD, new Object[] { hco });
		
		// Manager assignment is always rejected, in both overloads.
		throw new ManagerRejectedException(CLASSNAME, METHOD, "Not implemented", "not_implemented");
	}	
	
	public void assignManager(EndpointReference hco)
		throws
			ManagerAlreadySetException,
			ManagerRejectedException {
		final String METHOD = "assignManager(EndpointReference hco)";
		
		log.traceEntry(CLASSNAME, METHOD, new Object[] { hco });
		
		throw new ManagerRejectedException(CLASSNAME, METHOD, "Not implemented", "not_implemented");
	}	

	/**
	 * getMRID
	 * <br>this is the ID of the managed resource
	 * <br>the value is defined by appending the following to the value given to the
	 * constructor of this instance:
	 * <br>! resourceType : key
	 * <br>the value is computed once a key is available and then reused
	 *
	 * @return String
	 */

	private String mrid = null;
	/**
	 * The MRID is cached on the first call that has a key. It therefore freezes the resource type
	 * and key in effect at that moment. For example, heMRID "he1", type "disk" and key "k7" give
	 * "he1!disk:k7".
	 */
	public String getMRID() {
		if (mrid != null) {
			return mrid;
		}
		final String METHOD = "getMRID()";

		log.traceEntry(CLASSNAME, METHOD);

		String k = getKey();

		// heMRID must be non-null. With the single-argument constructor a null argument would make
		// this line throw.
		StringBuffer id = new StringBuffer(heMRID.toString());
		id.append("!" + getResourceType() + ":" + k);

		log.traceExit(CLASSNAME, METHOD, id.toString());
		// Cached only once the key is known, so a failed key transform is retried.
		if (k != null) {
			mrid = id.toString();
		}
		return id.toString();
	}

	/**
	 * this is the reference to the managed resource
	 * @return EndpointReference
	 */
	public EndpointReference getEPR() {
		final String METHOD = "getEPR()";

		log.traceEntry(CLASSNAME, METHOD);

		HashMap refProps = new HashMap();

		EndpointReference epr = null;

		refProps.put(PROPERTIES, getKey());
		refProps.put(RESOURCE_TYPE, getResourceType());

		epr =
			new EndpointReference(
				getJavaBinding(),
				refProps);

		log.traceExit(CLASSNAME, METHOD, epr);

		return epr;
	}

	/**
	 * single line, simple string for full epr
	 */
	public String toString() {
		// Each call builds a new EndpointReference, and through getKey this may run the key
		// transform.
		return getEPR().toString();
	}	
	
	/**
	 * @return resource type
	 */
	public String getResourceType() {
		return resType;
	}

	/**
	 * Implementation should return an array of one or more supported
	 * resource type values, checked by setReferenceProperties(HashMap)
	 * @return resource types that this class supports
	 */
	protected abstract String[] getSupportedResourceTypes();

	/**
	 * The binding spec for the endpoint reference
	 * @return java binding spec for this instance
	 */
	protected abstract String getJavaBinding();

	/**
	 * Set this instance's properties
	 * @param doc
	 */
	protected abstract void setProperties(Document doc);

	/**
	 * Should return instance's properties
	 * @return Document
	 */
	protected abstract Document getProperties();

	/**
	 * Implementations of this class should specify the name of the property that specifies
	 * the location of the XSLT that will yeild the managed resources ID
	 * @return String - the name of the XSLT property
	 */
	protected abstract String getKeyTransform();

	/**
	 * This id should uniquely identify the managed resources instance of AbstractCommonPortType
	 * This id will be used to look up the properties stored in CommonCache
	 */
	private String key = null;
	/**
	 * The key is the serialized output of the XSLT named by getKeyTransform(), applied to the
	 * current properties. getProperties() must therefore be set before the first call. The key is
	 * cached only when non-null, so after a failed transform every call retries.
	 */
	protected String getKey() {
		final String METHOD = "initialize(String heMRID)";

		if (key != null) {
			return key;
		}
		Properties acup = null;
		String transform = null;
		String result = null;
		Document doc = null;

		try {
			acup = ACUProperties.instance().getInstalledProperties();
			transform = acup.getProperty(getKeyTransform());
			// The properties are serialized and re-read as UTF-8 bytes so the transform receives a
			// byte stream whose encoding is known.
			doc = CommonHelper.transformProperties(
					new InputSource(new ByteArrayInputStream(
							CommonHelper.getString(
									getProperties()).getBytes("UTF-8"))), new InputSource(
											transform));			
			result =
				CommonHelper.getString(doc);
		} catch (IOException e) {
			// Transform failures are only traced, and the method returns null. CommonCache.set
			// then silently skips storing.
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

	/**
	 * Sets the passed document as this instance's properties.
	 * <br>the resource type is taken from the first &lt;resourceType&gt; element of the document
	 * <br>the first &lt;resourceIdentifier&gt; element is replaced by one holding the MRID,
	 * or one is added to the root element if none exists
	 * <br>the document is then stored in CommonCache under this instance's key
	 *
	 * @param doc Document
	 */
	protected void setMainProperties(Document doc) {
		final String METHOD = "setMainProperties(Document doc)";

		if (log.isLogging(LogUtil.DEBUG_MAX)) {
			log.traceEntry(
				CLASSNAME,
				METHOD, 
				CommonHelper.getString(doc) ); 			
		} else {
			log.traceEntry(
					CLASSNAME,
					METHOD, doc);
		}	

		NodeList nl = null;
		Element el = null;
		Text t = null;

		// set the xml passed into this method as the properties of this instance
		setProperties(doc);

		nl = doc.getElementsByTagName(RESOURCE_TYPE);
		// The resource type is set from the document before getMRID is first called, so the cached
		// MRID carries this type rather than an earlier one.
		if (nl.getLength() > 0) {
			setResourceType(
				CommonHelper.getTextFromNode(
					nl.item(0)));
		}

		// build the new resourceIdentifier element
		el = doc.createElement(RESOURCE_IDENTIFIER);
		// use the ID of the managed resource as the ID here
		t = doc.createTextNode(getMRID());
		el.appendChild(t);

		// replace the resource identifer if it exists, if it doesn't
		// add it
		nl = doc.getElementsByTagName(RESOURCE_IDENTIFIER);
		// Only the first resourceIdentifier is replaced. Any later ones are left as they are.
		if ( nl.getLength() > 0 ) {
			nl.item(0).getParentNode().
				replaceChild( el, nl.item(0) );
		} else {			
			// no resourceIdentifier exists, add it
			doc.getDocumentElement().appendChild(el);
		}

		// getKey returns the key cached above, so the document is stored under the key computed
		// before the identifier was inserted.
		CommonCache.set(getKey(), doc);

	
		if (log.isLogging(LogUtil.DEBUG_MAX)) {
			log.traceExit(
				CLASSNAME,
				METHOD, 
				CommonHelper.getString(doc) ); 			
		} else {
			log.traceExit(
					CLASSNAME,
					METHOD, doc);
		}	
	}

	protected EndpointReference resolveMRID(String mrid) {
		return null;
	}
	
	private void setResourceType(String resType) {
		this.resType = resType;
	}

	/**
	 * types must be non-null and resType non-null, otherwise a NullPointerException is thrown. An
	 * empty array rejects every type.
	 */
	private boolean supportsResourceType(String resType) {
		String[] types = null;
		boolean found = false;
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

	// class variables
	protected static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	// util constants
	private static final String RESOURCE_IDENTIFIER =
		"resourceIdentifier";
	private static final String RESOURCE_TYPE = "resourceType";
	private static final String PROPERTIES = "props";

	// class constants
	private static final String CLASSNAME = "AbstractCommonPortType";

	// instance variables
	private String heMRID = "";
	private String resType = "";

}
