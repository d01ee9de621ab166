/*
 * Models one installed software resource as a map of properties filled from reference properties,
 * which get reads back one at a time as an XML property element. Static helpers build the MRID
 * "heMRID!Software:name|discriminant" and an endpoint reference carrying JAVA_BINDING plus name,
 * version and discriminant. translateMRID reverses that MRID: it splits out the parts, asks a
 * shared OperatingSystem for the single matching installed instance to learn its version, then
 * calls generateEPR. Setting and querying properties and assigning a HostsCallOut manager are
 * rejected with exceptions, while assigning a manager by EPR is accepted and does nothing.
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

public class InstalledSoftware extends AbstractCommonPortType {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	// Property keys and binding name
	public static final String RESOURCE_IDENTIFIER = "resourceIdentifier";
	public static final String NAME = "name";
	public static final String VERSION = "version";
	public static final String DISCRIMINANT = "discriminant";
	public static final String INSTALL_LOCATION = "installLocation";
	/**
	 * Binding placed in every EPR from generateEPR and returned by getJavaBinding.
	 */
	public static final String JAVA_BINDING = "sijava:com.ibm.ac.si.os.InstalledSoftware";

	public static final String RESOURCE_TYPE = "resourceType";
	public static final String SOFTWARE_RESOURCE_TYPE = "Software";
	/**
	 * Prefix the middle MRID segment must carry; translateMRID strips it to recover the software
	 * name.
	 */
	public static final String RESOURCE_TYPE_TOKEN = "Software:";

	// Convenience objects for use by static methods
	private static Object lock = new Object();
	/**
	 * Lookup of supported property names, built from propertyList on the first
	 * getSupportedProperties call and reused after that.
	 */
	private static HashMap supportedProps = null;

	/**
	 * Returns an XML element containing the specified property.
	 **/
	public Element get(String locationPathExpression)
			throws InvalidResPropPathExprException,
			UnknownResourceException {
		String METHOD = "get";
		logger
				.traceEntry(CLASSNAME, METHOD, new Object[] { locationPathExpression });

		Element element = null;
		String value = null;
		try {
			// The path expression is used directly as a property key. An unsupported key throws
			// InvalidResPropPathExprException, and a supported key that was never set (e.g.
			// version when none was given) yields a null value for the response.
			value = getProperty(locationPathExpression);
			element = CommonResourceProperty.createPropertyResponse(locationPathExpression, value);
		} catch (ParserConfigurationException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (SAXException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (IOException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		}
		logger.traceExit(
				CLASSNAME,
				METHOD,
				new StringBuffer().append("element=").append(
						CommonHelper.getString(element)).toString());
		return element;
	}

	
	/**
	 * Setting properties from a string request. Not supported.
	 */
	public void set(String request) throws NotSupportedException,
			InvalidValueException, UnableToModifyPropertyException,
			InvalidResPropPathExprException, UnknownResourceException {
		// String requests are rejected unconditionally, without tracing.
		throw new NotSupportedException();
	}

	/**
	 * Method for setting one or more managed resource properties. Not currently
	 * supported.
	 */
	public void set(Element request) throws NotSupportedException,
			InvalidValueException, UnableToModifyPropertyException,
			InvalidResPropPathExprException, UnknownResourceException {
		String METHOD = "set";

		// The request's text travels as the cause so the rejected request shows up in the
		// exception.
		throw new NotSupportedException(CLASSNAME, METHOD,
				new RuntimeException(request.toString()), null);
	}

	/**
	 * Queries for managed resources. Not currently supported.
	 */
	public List query(String expression) throws NotSupportedException,
			InvalidResPropPathExprException,
			InvalidQueryExpressionException, UnknownResourceException {
		// Throws an unchecked RuntimeException, so callers catching only the declared exceptions
		// will not catch it.
		throw new RuntimeException("Not Implemented");
	}

	/**
	 * Called to assign a manager to this resource. Not currently supported.
	 */
	public void assignManager(HostsCallOut mgr)
			throws ManagerAlreadySetException, ManagerRejectedException {
		String METHOD = "assignManager";
		logger.traceEntry3(CLASSNAME, METHOD, "\r\nHostCallOut:  " + mgr);
		// Always rejects with the "not_implemented" key after tracing the callout.
		throw new ManagerRejectedException(CLASSNAME, METHOD,"Not implemented", "not_implemented");
	}

	public void assignManager(EndpointReference managerEPR)
			throws ManagerAlreadySetException, ManagerRejectedException {
		// The EPR overload accepts any manager and keeps no record of it.
		return;
	}

	/**
	 * Called to pass initial properties to this resource.
	 */
	public void setReferenceProperties(HashMap refProps) {
		String METHOD = "setReferenceProperties";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { refProps });

		// A fresh map replaces the old one, so calling this again discards every earlier property.
		properties = new HashMap();

		// The incoming RESOURCE_IDENTIFIER is the hosting environment MRID; the value stored below
		// is the derived software MRID instead. A missing entry makes toString throw
		// NullPointerException.
		String heMrid = refProps.get(RESOURCE_IDENTIFIER).toString();
	    Object name = refProps.get(NAME);
	    Object version = refProps.get(VERSION);
	    Object discriminant = refProps.get(DISCRIMINANT);

	    // Store the MRID, resource type, name, version, and discriminant.
    	properties.put(RESOURCE_IDENTIFIER, generateMRID(heMrid, name, discriminant));
	    properties.put(RESOURCE_TYPE, SOFTWARE_RESOURCE_TYPE);
	    // getProperty casts every value to String, so name and discriminant must be Strings to be
	    // read back; version is converted explicitly below.
	    properties.put(NAME, name);
	    if(version != null){
	        properties.put(VERSION, version.toString());
	    }
	    if(discriminant != null){
	        // The discriminant doubles as the install location, so both keys hold the same value.
	        properties.put(DISCRIMINANT, discriminant);
	        // INSTALL_LOCATION comes from discriminant
	        properties.put(INSTALL_LOCATION, discriminant);
	    }

		logger.traceExit(CLASSNAME, METHOD, new StringBuffer().append(
				"properties=").append(properties).toString());
	}

	/**
	 * Generates a host-specific endpoint reference (EPR) from the specified
	 * MRID (Managed Resource Identifier), name, version, and
	 * discriminant. Returns a host-specific EPR.
	 */
	public static EndpointReference generateEPR(String mrid,
			String name, Object version,
			String discriminant) {
		String METHOD = "generateEPR";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { mrid, name,
				version, discriminant });

		HashMap refProps = new HashMap();
		EndpointReference epr = null;

		// The identifier is always put, even when null; the other keys are added only when
		// non-null, so absent parts are missing keys rather than null entries.
		refProps.put(RESOURCE_IDENTIFIER, mrid);
		if (name != null) {
			refProps.put(NAME, name);
		}
		if(version != null){
			refProps.put(VERSION, version.toString());
		}
		if(discriminant != null){
			refProps.put(DISCRIMINANT, discriminant);
		}
		// The keys match those setReferenceProperties reads, with the version already converted to
		// text.
		epr = new EndpointReference(JAVA_BINDING, refProps);

		logger.traceExit(CLASSNAME, METHOD, epr);
		return epr;
	}

	/**
	 * Generates a host-specific MRID (Managed Resource Identifier) from the
	 * hosting environment MRID, name and discriminant.
	 * Returns a host-specific MRID.
	 */
	public static String generateMRID(Object heMrid,
			Object name, Object discriminant) {
		String METHOD = "generateMRID";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { heMrid, name,
				discriminant });

		// Format: heMRID!Software:name|discriminant
		StringBuffer id = new StringBuffer(heMrid.toString());
		// Example: heMrid "h1", name "db2", discriminant "/opt/db2" gives
		// "h1!Software:db2|/opt/db2". With null name and discriminant, the result is
		// "h1!Software:|". The heMrid must be non-null, since its toString starts the buffer.
		id.append("!").append(SOFTWARE_RESOURCE_TYPE).append(":");
		if(name != null){
			id.append(name);
		}
		id.append("|");
		if(discriminant != null){
			id.append(discriminant);
		}

		logger.traceExit(CLASSNAME, METHOD, new StringBuffer().append(
				"resourceIdentifier(MRID)").append(id.toString()).toString());
		return id.toString();
	}

	protected String[] getSupportedResourceTypes() {
		// Only one type, matching the "Software" segment written into each MRID.
		return new String[] { SOFTWARE_RESOURCE_TYPE };
	}

	/**
	 * Returns the name of the host specific binding to use to access instances
	 * of this resource.
	 */
	protected String getJavaBinding() {
		return JAVA_BINDING;
	}

	/**
	 * Unsupported.
	 */
	protected Document getProperties() {
		// Returns null; there is no document form of the properties.
		return null;
	}

	/** Unsupported. */
	protected void setProperties(Document doc) {
	}

	/** Unsupported. */
	protected String getKeyTransform() {
		// Returns an empty string; no key transform is defined.
		return "";
	}

	public static EndpointReference translateMRID(String mrid)
			throws UnknownMRIDException {
		String METHOD = "resolveMRID";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { mrid });

		// Splits on both '!' and '|'. For example, "h1!Software:db2|/opt/db2" yields "h1",
		// "Software:db2", "/opt/db2". StringTokenizer skips empty tokens, so "h1!Software:db2|"
		// yields only two tokens and the discriminant stays null; any tokens after the third are
		// not read.
		StringTokenizer toker = new StringTokenizer(mrid, "!|");
		String hemrid = null;
		if (toker.hasMoreTokens()) {
			hemrid = toker.nextToken();
		} else {
			// Reached for an empty MRID or one made only of delimiters.
			throw new UnknownMRIDException(CLASS, METHOD, mrid, "key missing");
		}

		// Name of the software
		String name = null;
		if (toker.hasMoreTokens()) {
			name = toker.nextToken();
		} else {
			throw new UnknownMRIDException(CLASS, METHOD, mrid, "key missing");
		}

		// Fail if name is null or does not start with "Software:"
		if (name == null || !name.startsWith(RESOURCE_TYPE_TOKEN)) {
			// Reached when the second segment lacks the prefix, e.g. "h1!Disk:x". A bare
			// "Software:" passes and leaves an empty name.
			throw new UnknownMRIDException(CLASS, METHOD, mrid, "key missing");
		}

		// Get the actual name of the software
		name = name.substring(RESOURCE_TYPE_TOKEN.length());

		// The discriminant is optional; without it the lookup matches on name alone.
		String discriminant = null;
		if (toker.hasMoreTokens()) {
			discriminant = toker.nextToken();
		}
		
		String version = null;
		try {
			// The version is not part of the MRID, so it comes from the installed-software lookup.
			// TouchpointException is rewrapped, while an UnknownMRIDException from findVersion
			// propagates unchanged.
			version = findVersion(name, discriminant);
		} catch (TouchpointException e) {
			throw new UnknownMRIDException(CLASSNAME, METHOD, e,
					"epr_binding_not_supported",
					new String[] { e.getMessage() });
		}

		logger.traceExit(CLASSNAME, METHOD);

		// The EPR's identifier is the hosting environment MRID, not the full software MRID passed
		// in.
		return generateEPR(hemrid, name, version, discriminant);
	}

	public String toString(){
		return properties.toString();
	}

	// ******************************************************************
	// *                  private code goes here                        *
	// ******************************************************************

	// Does this class support the given property?
	public boolean supportsProperty(String name) {
		String METHOD = "supportsProperty";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { name });

		// True only for the six keys in propertyList.
		return getSupportedProperties().get(name) != null;
	}

	private static HashMap getSupportedProperties() {
		String METHOD = "getSupportedProperties";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] {});

		// The map is built once. The second null check inside the lock stops a thread that waited
		// on the lock from rebuilding it.
		if (supportedProps == null) {
			synchronized (lock) {
				if (supportedProps == null) {
					supportedProps = new HashMap();
					for (int i = 0; i < propertyList.length; i++) {
						supportedProps.put(propertyList[i], new Boolean(true));
					}
				}
			}
		}
		return supportedProps;
	}
	

	/**
	 * Gets a property from the resource
	 */
	private String getProperty(String propertyName)
			throws InvalidResPropPathExprException {
		String METHOD = "getProperty";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { propertyName });

		if (supportsProperty(propertyName)) {
			// A supported key that was never set returns null rather than failing.
			String value = (String)properties.get(propertyName);
			return value;
		} else {
			throw new InvalidResPropPathExprException(CLASSNAME, METHOD,
					new RuntimeException(propertyName), null);
		}
	}

	private static String findVersion(String name, String discriminant) throws TouchpointException, UnknownMRIDException {
		final String METHOD = "findVersion(String name, String discriminant)";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] {name, discriminant});
		
		String result = null;
		// The OperatingSystem is shared by all calls and created on first use.
		if (os == null){
			os = new OperatingSystem();
		}
		// Filters by name and discriminant only: no host MRID, no version bounds or list, and
		// pattern matching off.
		List installed = os.listInstalledSoftware(null, name, null, null, null, discriminant, false);
		// The MRID must match exactly one installed instance: none gives "unknown_resource", and
		// two or more give "multiple_resources_found" with the matches listed.
		if (installed == null || installed.size() == 0){
			throw new UnknownMRIDException (CLASSNAME, METHOD, "", "unknown_resource");
		} else {
			if (installed.size() > 1){
				throw new UnknownMRIDException(CLASSNAME, METHOD, "", "multiple_resources_found", new String[] {installed.toString()}); 
			}
			InstanceInfo instanceInfo = (InstanceInfo) installed.get(0);
			// The version of the single match becomes the EPR's version property.
			result = instanceInfo.getVersion().toString();
			logger.traceExit(CLASSNAME, METHOD, result);
			return result;
		}
	}

	// Used by findVersion
	private static OperatingSystem os = null;

	// variables, constants and private code
	private static LogUtil logger = LogUtil
			.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "InstalledSoftware";
	/**
	 * Every key get accepts; any other path expression is rejected by getProperty.
	 */
	private static final String[] propertyList = {
		RESOURCE_IDENTIFIER,
		RESOURCE_TYPE,
		NAME,
		VERSION,
		DISCRIMINANT,
		INSTALL_LOCATION
	};

	/**
	 * Starts empty, so get before setReferenceProperties returns a null value for each supported
	 * key.
	 */
	private HashMap properties = new HashMap();

	/**
	 * classCache has no initializer and is declared later, so it is still null here and loadClass
	 * always runs. CLASS then identifies this class in translateMRID's UnknownMRIDException calls.
	 */
	private static final Class CLASS = (InstalledSoftware.classCache == null) ? (InstalledSoftware.classCache = loadClass("com.ibm.ac.si.os.InstalledSoftware"))
			: InstalledSoftware.classCache;

	static private Class classCache;

	/**
	 * A missing class becomes NoClassDefFoundError with the original exception as cause. Any
	 * throwable is then rethrown unchanged through rethrow.
	 */
	static Class loadClass(String name) {
		try {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				throw (NoClassDefFoundError) new NoClassDefFoundError()
						.initCause(e);
			}
		} catch (Throwable x) {
			throw rethrow(x);
		}
	}

	/**
	 * The cast to T is erased, so x is thrown as-is, checked exceptions included, without being
	 * declared. The RuntimeException return type lets callers write "throw rethrow(x)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x)
			throws T {
		throw (T) x;
	}
}
