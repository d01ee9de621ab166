package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.tpif.TouchpointException;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.PerfUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Builds one port type per resource from a hardware scan. It loads them lazily into a Hashtable
 * keyed by each port type's key, and serves listing and MRID lookup from that Hashtable.
 */
public abstract class AbstractIndirectResourceManager
	implements
		IndirectResourceManager {
	
	static final String COPYRIGHT_NOTICE =
		"(C)Copyright IBM Corp. 2003, 2005";

	public String[] getResourceTypes() {
		// Returns null, not an empty array.
		return null;
	}	
	
	
	public AbstractIndirectResourceManager(String heMrid)
		throws UnknownResourceException {
		this.initialize(heMrid);
	}

	/**
	 * listResources
	 * returns a handle for every managed resource of this manager;
	 * only "*" is accepted as filter expression
	 * 
	 * @param resourceType
	 * @param heMrid
	 * @param filterExpression
	 * @return
	 * @throws NotSupportedException
	 * @throws InvalidResPropPathExprException
	 * @throws UnknownResourceException
	 */

	public HostedResourceHandleList listResources(
		String resourceType,
		String heMrid,
		String filterExpression)
		throws	HostsException,
				NotSupportedException,
				InvalidResPropPathExprException,
				UnknownResourceException {
		final String METHOD =
			"listResources(String resourceType, String heMrid, String filterExpression)";
		final String STAR = "*";
		
		log.traceEntry(CLASSNAME, METHOD, new Object[] {resourceType, heMrid, filterExpression});

		ArrayList results = new ArrayList();
		HostedResourceHandle hrHandle = null;
		AbstractCommonPortType pt = null;
		Enumeration en = null;

		// Any filter other than exactly "*", including null, is rejected.
		if (!STAR.equals(filterExpression)) {
			throw new InvalidResPropPathExprException(
				CLASSNAME,
				METHOD,
				new IllegalArgumentException(
					"Only '"
						+ STAR
						+ "' is a supported query expression"),
				null);
		}

		// get the resource properties, loading them on first use
		if (map == null) {
			// initProps assigns map before it can fail. After a failed load, map is set back to
			// null, so later calls retry.
			initProps();
		}
		en = map.keys();
		while (en.hasMoreElements()) {
			// Hashtable enumeration order is unspecified, so handle order is not stable.
			pt = (AbstractCommonPortType) map.get(en.nextElement());
			hrHandle =
				new HostedResourceHandle(
					pt.getResourceType(),
					pt.getMRID(),
					heMrid,
					pt.getEPR().toString());
			results.add(hrHandle);
		}
		
		log.traceExit(CLASSNAME, METHOD, results);

		return new HostedResourceHandleList(results);
	}

	/**
	 * Returns the endpoint reference of the managed resource with the given MRID
	 */
	public EndpointReference resolveMRID(String mrid)
		throws UnknownMRIDException {
		final String METHOD = "resolveMRID(String mrid)";

		log.traceEntry(CLASSNAME, METHOD, new Object[] {mrid});

		EndpointReference epr = null;
		AbstractCommonPortType pt = null;
		Enumeration en = null;

		// get the resource properties
		if (map == null) {
			try {
				initProps();
			} catch (UnknownResourceException ex) {
				// The load failure is rethrown as the MRID exception this method declares.
				throw new UnknownMRIDException(this, METHOD, ex, "unknown_mrid");
			}
		}
		en = map.keys();
		while (en.hasMoreElements()) {
			pt = (AbstractCommonPortType) map.get(en.nextElement());
			// This is a linear scan over all port types. If no MRID matches, including when mrid
			// is null, a null pointer error occurs here or the not-found path below is taken.
			if (mrid.equals(pt.getMRID())) {
				epr = pt.getEPR();
				break;
			}
		}
		if (epr == null) {
			throw new UnknownMRIDException(this, METHOD, mrid, "unknown_mrid");
		}
		
		log.traceExit(CLASSNAME, METHOD, "epr=" + epr);
		
		return epr;
	}

	/**
	 * creates a new managed resource instance for the given hosting environment MRID
	 * 
	 * @param hemrid
	 * @throws UnknownResourceException
	 */
	protected abstract AbstractCommonPortType createManagedResource(String hemrid)
		throws UnknownResourceException;

	/**
	 * stores the hosting environment MRID; called by the constructor
	 * 
	 * @param heMRID
	 * @throws UnknownResourceException
	 */
	protected void initialize(String heMRID)
		throws UnknownResourceException {
		this.heMRID = heMRID;
	}

	/**
	 * Implementation should return the name of the property that holds
	 * the location of the XSLT used to transform the hardware scan output
	 * into resource properties
	 * @return name of the transform file property
	 */
	protected abstract String getTransformFileProperty();

	/**
	 * Implementation should return the path of the file that stores the markup
	 * appended to each resource's properties
	 * @param installLocation the install location
	 * @return entire path and name of appended file location
	 */
	protected abstract String getAppendedFile(String installLocation);

	private void appendResourceProperties(Document doc)
		throws
			IOException,
			SAXException,
			ParserConfigurationException,
			UnknownResourceException {
		final String METHOD = "appendResourceProperties(Document doc)";			

		log.traceEntry(CLASSNAME, METHOD, CommonHelper.getString(doc));
		
		Properties props = null;
		String appendDocFilePath = null;
		Element rootElement = null;
		Element ptProps = null;
		NodeList nl = null;
		Node node = null;
		String rootTagName = null;
		Element appendElement = null;
		DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;
		Document d = null;
		int i = 0;
		AbstractCommonPortType newPt = null;

		// get the passed flat file
		// load it into a document node
		props = ACUProperties.instance().getInstalledProperties();
		appendDocFilePath = getAppendedFile((String) props.get("acu.installLocation"));

		// parse the document for the append
		dbf = DocumentBuilderFactory.newInstance();
		db = dbf.newDocumentBuilder();
		// The append file is parsed again for each call. Its root children are copied into each
		// resource element.
		d = db.parse(appendDocFilePath);
		appendElement = d.getDocumentElement();

		// parse this instance's resource properties document
		// look for child nodes, append to each
		rootElement = doc.getDocumentElement();
		rootTagName = rootElement.getTagName();
		nl = rootElement.getChildNodes();
		for (i = 0; i < nl.getLength(); i++) {
			node = nl.item(i);
			// Only direct children whose tag name equals the root's tag name are treated as
			// resources. For example, a root <a> holding <a>…</a><a>…</a> yields two port types.
			if (node instanceof Element && rootTagName.equals(node.getNodeName())) {
				ptProps = appendNewProperties(doc, (Element) node, appendElement);
				newPt = createPortType(this.heMRID, ptProps);
				// add the port types only if not already
				// in map
				if (map.get(newPt.getKey()) == null) {
					map.put(newPt.getKey(), newPt);	
				}
			}
		}
		
		log.traceExit(CLASSNAME, METHOD);		
		
	}

	private AbstractCommonPortType createPortType(String hemrid, Element props)
		throws UnknownResourceException {
		final String METHOD = "createPortType(String hemrid, Element props)";
		
		AbstractCommonPortType apt = null;
		DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;
		Document doc = null;
		Node node = null;

		try {
			// create the new port type
			apt = createManagedResource(hemrid);

			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();

			// create the new doc and add the original node to it
			// then set doc as props in pt
			doc = db.newDocument();
			// The element belongs to the scan document, so it has to be imported into its own
			// document. That document then becomes the instance's private properties.
			node = doc.importNode(props, true);
			doc.appendChild(node);
			apt.setMainProperties(doc);
		} catch (ParserConfigurationException e) {
			// On a parser failure apt may still be returned without properties. A failure in
			// createManagedResource propagates instead.
			log.traceException(CLASSNAME, METHOD, e);
		}

		return apt;
	}

	private Element appendNewProperties(
		Document parent,
		Element srcElement,
		Element appendElement)
		throws
			IOException,
			SAXException,
			ParserConfigurationException,
			UnknownResourceException {
		Element result = null;
		Node node = null;
		NodeList nl = null;
		int i = 0;

		// srcElement itself is modified, not a copy, so the appended markup also becomes part of
		// the scan document.
		result = srcElement;

		nl = appendElement.getChildNodes();
		for (i = 0; i < nl.getLength(); i++) {
			node = nl.item(i);
			// Each child is imported again for every resource. Inserting the same node twice would
			// otherwise move it.
			node = parent.importNode(node, true);
			result.appendChild(node);
		}

		return result;
	}

	private void initProps()
		throws UnknownResourceException {
		final String METHOD = "initProps()";
		
		ByteArrayInputStream hw = null;
		Properties acup = null;
		String ospt = null;
		Document doc = null;
		map = new Hashtable();

		boolean isOS400 = false;
		boolean loaded = false;
		
		try {

			acup = ACUProperties.instance().getInstalledProperties();
			ospt = acup.getProperty(getTransformFileProperty());

			// Following is some platform dependent code to workaround encoding issues for now.
			hw = (ByteArrayInputStream) acup.get("acu.hw.bytestream");
			if ( hw == null ) {
				// first we set the codepage prop based on the true os.
				String cp = System.getProperty("acu.code.page");	
				
				try {
					log.trace3(CLASSNAME, METHOD, "before codepage: " + cp);
					FileUtils.instance().setCodepage();
					cp = System.getProperty("acu.code.page");	
					log.trace3(CLASSNAME, METHOD, "after codepage: " + cp);
				} catch ( Exception e) {
					log.traceException( CLASSNAME, METHOD, e);
				}
				if ( cp == null ) {
					cp = "";
				}
				
				// Now check the real OS name and set acu.code.page value
				// to a temporary value used while the hardware scan runs.
				String osName = System.getProperty("os.name"); 
				log.trace3(CLASSNAME, METHOD, "os.name = " + osName);
				
				final String OS400 = "OS/400";
				// Off OS/400 the code page is set to UTF-8 only while the collector runs, and the
				// original value is restored afterwards. On OS/400 it stays Cp037.
				if ( osName.indexOf(OS400) == -1 ) {
					System.setProperty("acu.code.page", "UTF-8");
					log.trace3(CLASSNAME, METHOD, "temp codepage: UTF-8");
				} else {
					isOS400 = true;
					cp = "Cp037";
					System.setProperty("acu.code.page", cp);
					log.trace3(CLASSNAME, METHOD, "temp codepage: " + cp);
				}
				
				PerfUtil.methodStart( "HWSCAN", "scan");
				hw = ServiceDataUtils.executeCollector();
				PerfUtil.methodEnd( "HWSCAN", "scan");
				
				if ( !isOS400) {				
					// Now we need to reset or our original property value 
					System.setProperty("acu.code.page", cp);
					// Marking position 0 lets reset() return to the start. ByteArrayInputStream
					// already resets to 0 without a mark, so the OS/400 path reads from the start
					// as well.
					hw.mark( 0);
				}	
				
				acup.put("acu.hw.bytestream", hw);
			}
			// Rewinding is needed because a cached stream may already have been consumed by an
			// earlier transform or trace.
			hw.reset();

			// transform the hardware properties as markup
			doc =
				CommonHelper.transformProperties(
					new InputSource(hw),
					new InputSource(ospt));

			// append any additional markup into the Resource markup
			// and create a port type for each resource
			appendResourceProperties(doc);
			loaded = true;
		} catch (IOException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (TransformerException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (ParserConfigurationException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (SAXException e) {			
			log.trace1(CLASSNAME, METHOD, 
					"SCN: " + e + ". Dump of hw stream follows:");
					// The dump rewinds the stream. The cached bytes are unaffected, because the
					// next load resets again.
					traceHwInputStream( 1, METHOD, hw, isOS400);
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (TouchpointException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);			
		} finally {
			if (!loaded) {
				map = null;
			}
		}
		
		
	}

	private void traceHwInputStream(int traceLevel, String CALLING_METHOD, InputStream is, boolean isOS400) {
		String METHOD = "traceHwInputStream";
		
		// The dump is decoded as UTF-8 except on OS/400, where it uses the code page set during
		// the scan.
		String codepage = UTF8;
		if ( isOS400 ) {
			codepage = System.getProperty( "acu.code.page");
			if (codepage == null) {
				codepage = "";
			}
		}
		
		// First trace the entire InputString as a String.
		try {
			is.reset();
			BufferedReader in = new BufferedReader( new InputStreamReader(is, codepage));
			StringBuffer buf = new StringBuffer();
			String line = in.readLine();
			while ( line != null) {
				buf.append( line);
				line = in.readLine();
			}
		
			log.trace(traceLevel, CLASSNAME, CALLING_METHOD, 
					"SCN: buf = " + buf.toString());
		} catch ( Exception e) {
	
			log.trace(traceLevel, CLASSNAME, METHOD, 
				"Exception while tracing InputStream string: " + e);
		}
	
		// Now, in case the input is gibberish, print up to 64 bytes of it in hex format
		try {
			is.reset();
			StringBuffer hexBuf = new StringBuffer();
			// At most 64 bytes are dumped, 16 per line. Each byte is written in hex without
			// zero-padding, so 0x0A prints as "a".
			for ( int i = 0; i < 64; i++) {
				int ch = is.read();
				if ( ch < 0) {
					break;		
				}
				hexBuf.append( Integer.toHexString(ch) + " ");
				if ( (i + 1) % 16 == 0) {
					hexBuf.append( "\n");
				}
			}		
		
			log.trace(traceLevel, CLASSNAME, CALLING_METHOD, 
				"SCN: First 64 bytes of hexBuf =\n" + hexBuf.toString());			
		} catch ( Exception e) {
	
			log.trace(traceLevel, CLASSNAME, METHOD, 
				"Exception while tracing InputStream bytes: " + e);		
		}
	}
	
	// class variables
	protected static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	// class constants
	private static final String CLASSNAME = "AbstractIndirectResourceManager";

	// ECM Constants
	protected static final String UTF8 = "UTF-8";
	
	// instance variables
	private String heMRID = null;
	private Hashtable map = null;
}
