/*
 * Models one installed software resource under a hosted environment, named by an MRID of the form
 * host MRID, "!", "Software:", name, "|", optional discriminant. setReferenceProperties fills the
 * per-instance property map from reference properties, and get reads one supported property from
 * that map and wraps it in a response element. The set, query and callout-based assignManager
 * methods refuse the request. The static methods convert in both directions: generateMRID and
 * generateEPR build identifiers from parts, and translateMRID splits an MRID, looks up the version
 * through a shared, lazily created OperatingSystem, and returns an endpoint reference. The map
 * starts empty, so get finds no values until setReferenceProperties has run.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.CommonResourceProperty;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.InvalidQueryExpressionException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.InvalidValueException;
import com.ibm.ac.si.cm.hosts.ManagerAlreadySetException;
import com.ibm.ac.si.cm.hosts.ManagerRejectedException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnableToModifyPropertyException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.tpif.InstanceInfo;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.util.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This setup is to allow for the storing mapping for installed software via MRID
 * 
 * 
 */
public class InstalledSoftware extends AbstractCommonPortType {

	// Write the copyright notice as part of the code.
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	
	/**
	 * get the a property based on its name
	 * @param locationPathExpression : the xpath expression for the property
	 * @return the property response element for the requested property
	 * PreCondition :None
	 * PostCondition: the property returned
	 */
	public Element get(String locationPathExpression) throws InvalidResPropPathExprException, UnknownResourceException{
		
		final String METHOD = "get";

		logger.traceEntry(CLASSNAME, METHOD, new Object[] {locationPathExpression});
		Element element = null;
		String value = null;
		try {
			// getProperty rejects any name outside propertyList before the map is read; a
			// supported name that was never set gives a null value here.
			value = getProperty(locationPathExpression);
			element = CommonResourceProperty.createPropertyResponse(locationPathExpression, value);
		} catch(ParserConfigurationException ex) {
			throw new UnknownResourceException(CLASSNAME, METHOD, ex, null);
		} catch(SAXException ex) {
			throw new UnknownResourceException(CLASSNAME, METHOD, ex, null);
		} catch(IOException ex) {
			throw new UnknownResourceException(CLASSNAME, METHOD, ex, null);
		}
		logger.traceExit(CLASSNAME, METHOD, "element="+CommonHelper.getString(element));
		
		return element;
	}
	
	/**
	 * This method is not supported for this resource.
	 * throws NotSupportedException
	 * Pre-Condition: none
	 * Post-Condition: None
	 */
	public void set(String locationPathExpression)
			throws NotSupportedException, InvalidValueException, UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException {

		throw new NotSupportedException();
	}
	
	/**
	 * This method is not supported for this resource.
	 * throws NotSupportedException
	 * Pre-Condition: none
	 * Post-Condition: None
	 */
	public void set(Element config)
			throws NotSupportedException, InvalidValueException, UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException {

		final String METHOD = "set";

		// The rejected config's text is carried as the cause, so it appears in the exception.
		throw new NotSupportedException(CLASSNAME, METHOD, new RuntimeException(config.toString()), null);	
	}
	
	/**
	 * This method is not implemented for this resource.
	 * throws RuntimeException
	 * Pre-Condition: none
	 * Post-Condition: None
	 */
	public List query(String queryExpression) throws NotSupportedException, InvalidResPropPathExprException, InvalidQueryExpressionException, UnknownResourceException {
		// Unlike the set methods, this throws an unchecked exception, so it passes through any
		// catch of the declared exception types.
		throw new RuntimeException("Not Implemented");

	}

	/**
	 * This method is not supported for this resource.
	 * throws ManagerRejectedException
	 * Pre-Condition: none
	 * Post-Condition: None
	 */
	public void assignManager(HostsCallOut hco) throws ManagerAlreadySetException, ManagerRejectedException {
		final String METHOD = "assignManager";

		logger.traceEntry3(CLASSNAME, METHOD, "\r\nHostCallOut:  "+hco);
		// The callout is only traced; every call is rejected with the not_implemented key.
		throw new ManagerRejectedException(CLASSNAME, METHOD, "Not implemented", "not_implemented");
	}
	
	/**
	 * This method does nothing for this resource.
	 * Pre-Condition: none
	 * Post-Condition: None
	 */
	public void assignManager(EndpointReference eprToManager)
			throws ManagerAlreadySetException, ManagerRejectedException {
	}
	
	/**
	 * Rebuilds the property map from reference properties of the kind generateEPR produces; the
	 * stored identifier is the full MRID built from the host MRID, not the raw host value.
	 */
	public void setReferenceProperties(HashMap refProps) {
		final String METHOD = "setReferenceProperties";

		logger.traceEntry(CLASSNAME, METHOD, new Object[] { (Object) refProps });
		// A fresh map keeps properties from an earlier call, such as an old version or
		// discriminant, from carrying over.
		properties = new HashMap();
		
		// A missing resourceIdentifier entry makes this line throw NullPointerException, so that
		// entry is required.
		String heMrid = refProps.get(RESOURCE_IDENTIFIER).toString();
		Object name = refProps.get(NAME);
		Object version = refProps.get(VERSION);
		Object discriminant = refProps.get(DISCRIMINANT);
		
		
		// Example: host "H1", name "app", discriminant "/opt/app" gives
		// "H1!Software:app|/opt/app".
		properties.put(RESOURCE_IDENTIFIER, generateMRID(heMrid, name, discriminant));
		properties.put(RESOURCE_TYPE, SOFTWARE_RESOURCE_TYPE);
		// Name is stored even when null, unlike version and discriminant, which are only put when
		// present.
		properties.put(NAME, name);
		if (version != null) {
			properties.put(VERSION, version.toString());
		}
		if (discriminant != null) {
			properties.put(DISCRIMINANT, discriminant);
			// The discriminant doubles as the install location, so both property names return the
			// same value.
			properties.put(INSTALL_LOCATION, discriminant);
		}
		logger.traceExit(CLASSNAME, METHOD, "properties="+properties);
	}
	
	/**
	 * Builds the reference properties that setReferenceProperties later reads; null name, version
	 * and discriminant are left out, and version is stored as its toString text, so a Version
	 * object becomes a string.
	 */
	public static EndpointReference generateEPR(String heMrid, String name, Object version, String discriminant) {
		final String METHOD = "generateEPR";

		logger.traceEntry(CLASSNAME, METHOD, new Object[]{heMrid, name, version, discriminant});
		
		HashMap refProps = new HashMap();
		EndpointReference epr = null;
		refProps.put(RESOURCE_IDENTIFIER, heMrid);
		if (name!= null) {
			refProps.put(NAME, name);
		}
		if (version != null) {
			refProps.put(VERSION, version.toString());
		}
		if (discriminant != null) {
			refProps.put(DISCRIMINANT, discriminant);
		}
		epr = new EndpointReference(JAVA_BINDING, refProps);
		logger.traceExit(CLASSNAME, METHOD, epr);
		return epr;
	}
	/**
	 * Requires a non-null heMrid; a null name or discriminant leaves that section empty, but "|"
	 * is always appended, e.g. host "H1", name "app", no discriminant gives "H1!Software:app|".
	 */
	public static String generateMRID(Object heMrid, Object name, Object discriminant) {
		final String METHOD = "generateMRID";

		logger.traceEntry(CLASSNAME, METHOD, new Object[]{heMrid, name, discriminant});
		StringBuffer id = new StringBuffer(heMrid.toString());
        id.append("!"); // ! separates the HostedEnvironment mrid from the token-delimited resource-type-specific part.
        id.append(RESOURCE_TYPE_TOKEN); // the resource type token is followed by the software name
        if (name!=null)
        	id.append(name);
        id.append("|"); // | separates the discriminant (optional)
        if (discriminant != null)
        	id.append(discriminant);
        logger.traceExit(CLASSNAME, METHOD, "resourceIdentifier(MRID)"+id.toString());
        return id.toString();
	}

	

	/**
	 * Returns the supported resource types
	 */
	protected String[] getSupportedResourceTypes() {
		return new String[] { SOFTWARE_RESOURCE_TYPE };
	}
	
	protected String getJavaBinding() {
		return JAVA_BINDING;
	}
	
	/**
	 * A no-op in this implementation
	 */
	protected String getKeyTransform() {
		
		return "";
	}

	/**
	 * Reverses generateMRID. The tokenizer splits on both "!" and "|" and skips empty tokens, so
	 * "H1!Software:app|/opt/app" yields "H1", "Software:app", "/opt/app", and "H1!Software:app|"
	 * yields only two tokens, leaving the discriminant null.
	 */
	public static EndpointReference translateMRID(String hemrid) 
	throws UnknownMRIDException 
	{
		final String METHOD = "resolveMRID";
		logger.traceEntry(CLASSNAME, METHOD, new Object[]{hemrid});
		StringTokenizer toker = new StringTokenizer(hemrid, "!|");  // "!" delimits this handler-specific part of MRID in a delimited, tokenized String
		String hemrid2 = null;
		// Only an empty string or one made entirely of delimiters has no first token.
		if (toker.hasMoreTokens()) {
			hemrid2 = toker.nextToken();
		} else {
			throw new UnknownMRIDException(CLASS, METHOD, hemrid, "key missing");
		}
		String key = null;
		if (toker.hasMoreTokens()) {
			key = toker.nextToken();
		} else {
			throw new UnknownMRIDException(CLASS, METHOD, hemrid, "key missing");
		}
		String name = null;
		String version = null;
		String discriminant = null;
		// The second token must carry the "Software:" prefix; any other key is treated as unknown.
		if (key!=null && key.startsWith(RESOURCE_TYPE_TOKEN)) {
			// "Software:" alone leaves an empty name.
			name = key.substring(RESOURCE_TYPE_TOKEN.length());
			if (toker.hasMoreTokens()) {
				discriminant = toker.nextToken();
			}
			try {
				// The version is not part of the MRID, so it is looked up from the installed
				// software; a lookup failure surfaces as UnknownMRIDException.
				version = findVersion(name, discriminant);
			} catch (TouchpointException e) {
				throw new UnknownMRIDException(CLASSNAME, METHOD, e, "epr_binding_not_supported", new String[]{e.getMessage()});
			}
			logger.traceExit(CLASSNAME, METHOD);
			return generateEPR(hemrid2, name, version, discriminant);
		} else {
			throw new UnknownMRIDException(CLASS, METHOD, hemrid, "key missing");
		}
	}
	
	//returns null as this resource does not support configurable properties
	protected Document getProperties() {
		return null;
	}
	
	/**
	 * Does nothing as this resources have no configurable properties
	 */
	protected void setProperties(Document config) {
	}
	
	public String toString() {
		return properties.toString();	
	}

	/**
	 * Guards the one-time build of supportedProps.
	 */
	private static Object lock = new Object();
	private static HashMap supportedProps;
	public static final String RESOURCE_IDENTIFIER = "resourceIdentifier";
	public static final String NAME = "name";
	public static final String VERSION = "version";
	public static final String DISCRIMINANT = "discriminant";
	public static final String INSTALL_LOCATION = "installLocation";
	public static final String JAVA_BINDING = "sijava:com.ibm.ac.si.os.InstalledSoftware";
	public static final String RESOURCE_TYPE = "resourceType";
	public static final String SOFTWARE_RESOURCE_TYPE = "Software";
	/**
	 * Prefix "Software:" that marks the resource-type-specific part of an MRID.
	 */
	public static final String RESOURCE_TYPE_TOKEN = SOFTWARE_RESOURCE_TYPE + ":";
	
	public boolean supportsProperty(String name) {
		final String METHOD = "supportsProperty";

		logger.traceEntry(CLASSNAME, METHOD, new Object[] { name });
		// True only for names in propertyList; a null name is not a key, so it gives false.
		return getSupportedProperties().get(name) != null;
	}
	
	private static HashMap getSupportedProperties() {
		final String METHOD = "getSupportedProperties";

		logger.traceEntry(CLASSNAME, METHOD, new Object[0]);
		// The map is built once from propertyList, and the second check inside the lock stops two
		// threads from both building it.
		if (supportedProps == null) {
			synchronized (lock) {
				if (supportedProps == null) {
					supportedProps = new HashMap();
					for (int i = 0; i < propertyList.length; i++) {
						supportedProps.put(propertyList[i],  new Boolean(true));
					}
				}
				
			}
		}
		return supportedProps;
	}
	
	private String getProperty(String key) throws InvalidResPropPathExprException {
		final String METHOD = "getProperty";

		logger.traceEntry(CLASSNAME, METHOD, new Object[] {key});

		if (! supportsProperty(key)) {
			throw new InvalidResPropPathExprException(CLASSNAME, METHOD, new RuntimeException(key), null);
		}
		// Values come back as String, so a stored value must be a String or null.
		return (String)properties.get(key);
	}

	
	/**
	 * Queries only by name and discriminant, leaving host MRID, version bounds and list null and
	 * pattern matching off. Exactly one match is required: none gives unknown_resource and more
	 * than one gives multiple_resources_found, and the single match's version is returned as text.
	 */
	private static String findVersion(String name, String discriminant) throws TouchpointException, UnknownMRIDException {

		final String METHOD = "findVersion(String name, String discriminant)";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] {name, discriminant});
		
		String result = null;
		
		// One OperatingSystem is created on first use and shared by all later lookups.
		if (os==null) {
			os = new OperatingSystem();
		}
		List is = os.listInstalledSoftware(null, name, null, null, null, discriminant, false);
		if (is != null && is.size() != 0) {
			if (is.size()>1) {
				throw new UnknownMRIDException(CLASSNAME, METHOD, "", "multiple_resources_found", new String[] {is.toString()});
		    }
			InstanceInfo ii = (InstanceInfo)is.get(0);
			result = ii.getVersion().toString();
			logger.traceExit(CLASSNAME, METHOD, result);
			return result;
		} else {
			throw new UnknownMRIDException(CLASSNAME, METHOD, "", "unknown_resource");
		}
	}
	
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "InstalledSoftware";
	/**
	 * The property names get accepts; supportsProperty checks against this list.
	 */
	private static final String[] propertyList = {
		RESOURCE_IDENTIFIER,
		RESOURCE_TYPE,
		NAME,
		VERSION,
		DISCRIMINANT,
		INSTALL_LOCATION
	};
	private static final Class CLASS = InstalledSoftware.class;

	private static OperatingSystem os = null;
	/**
	 * Per-instance values that get reads, replaced on each setReferenceProperties call.
	 */
	private HashMap properties = new HashMap();
}
