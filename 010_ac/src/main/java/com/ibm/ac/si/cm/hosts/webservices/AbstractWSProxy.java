package com.ibm.ac.si.cm.hosts.webservices;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.IWSProxy;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourceProperties;
import com.ibm.ac.si.cm.hosts.webservices.proxy.GetManagedResourcePropertiesResponse;
import com.ibm.ac.si.cm.hosts.webservices.proxy.Hosts;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostsServiceLocator120;
import com.ibm.ac.si.cm.hosts.webservices.proxy.HostsServiceLocator121;
import com.ibm.ac.si.cm.hosts.webservices.proxy.SIHostsServiceLocator;
import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.ServiceException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Common functionality for Web Services Proxies.  Attempts to locate a compatible endpoint for a service
 */
public abstract class AbstractWSProxy implements IWSProxy {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	/**
	 * Set the endpoint for this service instance.
	 * @param epr the epr to set
	 */
	public void setEndpointReference(EndpointReference epr) {
		this.epr= epr;
	}

	
	/**
	 * @return the epr for this service instance.
	 */
	public EndpointReference getEndpointReference() {
		return epr;
	}

	
	/**
	 * The version of the service is needed in order to choose a compatible endpoint.
	 * @return the version of the SI web service.  May be the latest SI web service level, 
	 * or the service document version, or the lowest supported SI web service version.
	 */
	public String getServiceVersion() {
		
		return serviceVersion;
	}

	
	/**
	 * @return candidate Hosts service for the current endpoint reference.
	 * @throws InvalidEndpointReferenceException
	 */
	protected Hosts getRealProxy() throws InvalidEndpointReferenceException {
		final String METHOD="getRealProxy()";
		// Unsynchronized first check avoids locking once a proxy exists; the second check under
		// the lock stops two threads both creating one.
		if (this.realProxy==null) {
			// double-checked lock around proxy creation.
			synchronized(this) {
				if (this.realProxy==null) {
					EndpointReference epr= safeGetEndpointReference();
					// link in the appropriate version of logical service.
					try {
						// Every failure while probing the endpoint is reported as the same
						// invalid_endpoint_reference error with the cause kept.
						realProxy= findCompatibleProxy(epr);
						}
					catch (ServiceException jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					}
					catch (RemoteException jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					}
					catch (MalformedURLException jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					} 
					catch (IncompatibleServiceLocatorVersion jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					}
					catch (ParserConfigurationException jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					}
					catch (SAXException jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					}
					catch (IOException jre) {
						log.traceException(CLASSNAME, METHOD, jre);
						throw new InvalidEndpointReferenceException(this, METHOD, jre, "invalid_endpoint_reference");
					}
					
				}
			}
		}
		return this.realProxy;
	}

	
	/**
	 * set the version of the web services endpoint which represents this service
	 * @param version the version to set
	 */
	protected void setServiceVersion(String version) {
		
		serviceVersion = version;
	}

	
	/**
	 * Checks if the epr for this service instance has been set.
	 * @return the epr.
	 * @throws InvalidEndpointReferenceException if the epr is null.
	 */
	protected EndpointReference safeGetEndpointReference() throws InvalidEndpointReferenceException {
		EndpointReference epr= getEndpointReference();
		if (epr == null) {
			// A null epr is reported with a null errClass and an empty key.
			throw new InvalidEndpointReferenceException(null, "safeGetEndpointReference", "Endpoint Reference is null", "");
		}
		return epr;
	}
	
	/**
	 * Inspect a service instance to find an appropriate valid endpoint.
	 * Worm's through WS infrastructure, hence is expensive and should be avoided.
	 * @param epr the epr to test
	 * @return an appropriate ws proxy interface.
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	private Hosts findCompatibleProxy(EndpointReference epr) throws IncompatibleServiceLocatorVersion, MalformedURLException, ServiceException, RemoteException, ParserConfigurationException, SAXException, IOException {
		final String METHOD="findCompatibleProxy(EndpointReference epr)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{epr});
		Hosts result = null;
		// start with the lowest level endpoint.
		result=getServiceLocator(LOWEST).getHostsPort(new URL(epr.getAddressContent()));
		// OK, we have a base-level endpoint.  We need to check if it has a higher service level.
		GetManagedResourceProperties parms = new GetManagedResourceProperties();
		parms.setEndpointReference(epr.toString());
		parms.setResourceProperty(WSHostsHelper.convert(SI_PROTOCOL_VERSION));
		try {
			// A RemoteException from this query, for example an endpoint that lacks the property,
			// falls back to the lowest-level port below.
			GetManagedResourcePropertiesResponse resp = result.getManagedResourceProperties(parms);
			// see if we can up our support level.
			String[] values =resp.getResourcePropertyValue();
			// Each value may replace result, so the last value that parses to a supported locator
			// wins.
			for (int i=0; values!=null && i<values.length; i++) {
				SIHostsServiceLocator sl= null;
				try {
					// parse the locator to see if it is newer
					sl= parseServiceLocator(values[i]);
					// if so, use it instead.
					result= sl.getHostsPort(new URL(epr.getAddressContent()));
				}
				catch (IncompatibleServiceLocatorVersion e) {
					// we just don't get this one.
					log.traceException(CLASSNAME, METHOD, e);
				}
			}
		}
		catch (RemoteException e) {
			// fall back to the lowest level endpoint.
			result=getServiceLocator(LOWEST).getHostsPort(new URL(epr.getAddressContent()));
		}
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Return a service locator based upon the value of the given SI Property.
	 * We assume that the service protocol version N.n.m is encoded in N.n.m.
	 * @param xml the XML node to parse
	 * @return the matching locator, never null.
	 * @throws IncompatibleServiceLocatorVersion if no supported version is found.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	private SIHostsServiceLocator parseServiceLocator(String xml) throws IncompatibleServiceLocatorVersion, ParserConfigurationException, SAXException, IOException {
		final String METHOD="parseServiceLocator(String xml)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{xml});
		DocumentBuilder parser=null;
		Document doc= null;
		NodeList nl= null;
		// the document comes from a remote service, so DTDs and external entities are refused.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Entity expansion is turned off, and DOCTYPE declarations are refused where the parser
		// supports that feature.
		factory.setExpandEntityReferences(false);
		try {
			// Parsers that lack this feature throw; that is only traced and parsing goes on.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		}
		catch (ParserConfigurationException e) {
			log.traceException(CLASSNAME, METHOD, e);
		}
		parser = factory.newDocumentBuilder();
		SIHostsServiceLocator sl= null;
		String ver= null;
		// getBytes uses the platform default charset, so non-ASCII content depends on the platform
		// encoding.
		doc = parser.parse(new InputSource( new ByteArrayInputStream(xml.getBytes())));
		// got document, look for protocol version elements
		nl = doc.getElementsByTagName(SI_PROTOCOL_VERSION);
		// walk through and choose an appropriate service endpoint
		for (int i=0; nl!=null && i<nl.getLength(); i++) {
			try {
				// we have a virtual node per service reference.
				ver=CommonHelper.getTextFromNode(CommonHelper.getTextNode((Element) nl.item(i)));
				// Unsupported versions throw before setServiceVersion, so the stored version
				// always matches a locator that was built.
				sl= getServiceLocator(ver);
				// track our service/protocol version.
				setServiceVersion(ver);
			}
			catch (IncompatibleServiceLocatorVersion e) {
				// we just don't get this one.
				log.traceException(CLASSNAME, METHOD, e);
			}
		}
		// return the last compatible service locator found
		if (sl== null) {
			// No supported service endpoints in the document.
			throw new IncompatibleServiceLocatorVersion(this, METHOD, xml);
		}
		return sl;
	}

	/**
	 * Return a service locator based upon the version identifier supplied.
	 * @param version the locator to return
	 * @return non null.
	 * @throws IncompatibleServiceLocatorVersion
	 */
	private SIHostsServiceLocator getServiceLocator(String version) throws IncompatibleServiceLocatorVersion {
		final String METHOD="getServiceLocator(String version)";
		SIHostsServiceLocator result = null;
		// LOWEST and 1.2.0 share one locator; LATEST and 1.2.1 share the newest one. Any other
		// value, 1.2.2 included, throws.
		if (LOWEST.equals(version) || SI120.equals(version)) {
			result= new HostsServiceLocator120();
		}
		else if (SI121.equals(version)) {
			result= new HostsServiceLocator121();
		}
		else if (LATEST.equals(version)) {
			// return the latest implementation
			result= new HostsServiceLocator121();
		}
		else {
			throw new IncompatibleServiceLocatorVersion(this, METHOD, version);
		}
		return result;
	}
	
	protected static final LogUtil log= LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	
	/**
	 * Written once under the lock in getRealProxy; it is volatile, so the unlocked first check sees a fully built proxy.
	 */
	protected volatile Hosts realProxy;

	// pre-requisite levels
	protected static final String SI120="1.2.0";
	protected static final String SI121="1.2.1";
	protected static final String SI122="1.2.2";

	// supported constants.
	protected static final String LATEST="LATEST";
	protected static final String LOWEST="LOWEST";
	// this WSDL element is defined by the SI epr to sustain protocol release.
	protected static final String SI_PROTOCOL_VERSION= "SIProtocolVersion";

	private static final String CLASSNAME = "AbstractWSProxy";	
	private EndpointReference epr;
	/**
	 * Defaults to 1.2.0 until a parsed document records a supported version.
	 */
	private String serviceVersion= SI120;
}
