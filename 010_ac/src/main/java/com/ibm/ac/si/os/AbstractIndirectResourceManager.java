/*
 * Discovers the resources of one kind on a host and answers listing and MRID lookups for them. On
 * first use, initProps takes the hardware collector's output, which is cached in the installed
 * properties so the collector only runs when none is stored, and transforms it with an XSL file
 * named by a subclass property. appendResourceProperties then adds the contents of a shared XML
 * file to each resource element and has the subclass create a port type for it. Port types sit in
 * a table keyed by their key, where the first of equal keys is kept; listResources and resolveMRID
 * scan that table and build it while it is null.
 */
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
 * Subclasses supply the port type factory, the transform property name and the appended file path;
 * getResourceTypes here returns null unless overridden.
 */
public abstract class AbstractIndirectResourceManager implements IndirectResourceManager {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	protected static final String UTF8 = "UTF-8";
	
	// Implemented by subclass
	public String[] getResourceTypes() {
		return null;
	}

	/**
	 * Only stores the host MRID; no scan happens until the first listResources or resolveMRID
	 * call.
	 */
	public AbstractIndirectResourceManager(String heMrid) throws UnknownResourceException {
		initialize(heMrid);
	}

	// Methods that could be subclassed
	
	public HostedResourceHandleList listResources(String resourceType, String heMrid, String filterExpression)
		throws
			HostsException,
			NotSupportedException,
			InvalidResPropPathExprException,
			UnknownResourceException {
				final String METHOD = "listResources(String resourceType, String heMrid, String filterExpression)";
				final String STAR = "*";
				log.traceEntry(CLASSNAME, METHOD, new Object[] {resourceType, heMrid, filterExpression});
			
				ArrayList results = new ArrayList();
				HostedResourceHandle hrHandle = null;
				AbstractCommonPortType pt = null;
				Enumeration en = null;
				
				// Only the literal "*" is accepted, so every successful call returns all
				// discovered resources.
				if (! STAR.equals(filterExpression))
					throw new InvalidResPropPathExprException(CLASSNAME, METHOD, new IllegalArgumentException("Only '*' is a supported query expression"), null);
				// A failed build propagates as UnknownResourceException and leaves the table null
				// for the next call.
				if (map == null) {
					initProps();
				}
				en = map.keys();
				while (en.hasMoreElements()) {
					pt = (AbstractCommonPortType) map.get(en.nextElement());
					// Each handle holds the resource type, the MRID, the host MRID passed by the
					// caller rather than the stored one, and the endpoint reference as a string.
					hrHandle = new HostedResourceHandle(pt.getResourceType(), pt.getMRID(), heMrid, pt.getEPR().toString());
					results.add(hrHandle);
				}
				
				log.traceExit(CLASSNAME, METHOD, results);
				return new HostedResourceHandleList(results);
		}
		
	/**
	 * Scans the port types comparing MRIDs, and the first match wins; no match, or a failed build,
	 * raises UnknownMRIDException.
	 */
	public EndpointReference resolveMRID(String mrid) throws UnknownMRIDException {
		final String METHOD = "resolveMRID(String mrid)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {mrid});
	
		EndpointReference epr = null;
		AbstractCommonPortType pt = null;
		Enumeration en = null;
	
		if (map == null) {
			try {
				initProps();
			} catch (com.ibm.ac.si.cm.hosts.UnknownResourceException ex) {
				throw new UnknownMRIDException(this, METHOD, ex, "unknown_mrid");
			}
		}
		en = map.keys();
		while (en.hasMoreElements()) {
			pt = (AbstractCommonPortType) map.get(en.nextElement());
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
	
	// To be implemented by subclass
	protected abstract AbstractCommonPortType createManagedResource(String heMRID) throws UnknownResourceException;
	/**
	 * Runs from the constructor, so an override executes before the subclass's own field
	 * initializers.
	 */
	protected void initialize(String heMRID) throws UnknownResourceException {
		this.heMRID = heMRID;
	}
	
	// abstract methods

	protected abstract String getTransformFileProperty();

	/**
	 * Receives the acu.installLocation installed property and returns the path of the XML file
	 * whose root children are appended to every resource.
	 */
	protected abstract String getAppendedFile(String installLocation);
	
	// Private methods

	/**
	 * Append the properties from the file returned by getAppendedFile()
	 * to each resource element of the document passed in, and create
	 * a port type for each of those resources.
	 */
	private void appendResourceProperties(Document doc)
		throws IOException, SAXException, ParserConfigurationException, UnknownResourceException {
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
	
		// get the file to append
		props = ACUProperties.instance().getInstalledProperties();
		appendDocFilePath = getAppendedFile((String) props.get("acu.installLocation"));
	
		dbf = DocumentBuilderFactory.newInstance();
		// External general and parameter entities are turned off for the parse of the appended
		// file.
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		db = dbf.newDocumentBuilder();
		d = db.parse(appendDocFilePath);
		appendElement = d.getDocumentElement();
	
		rootElement = doc.getDocumentElement();
		rootTagName = rootElement.getTagName();
		nl = rootElement.getChildNodes();
		for (i = 0; i < nl.getLength(); i++) {
			node = nl.item(i);
			// Only root children named like the root count as resources; e.g. a root <disk> with
			// two <disk> children and some whitespace text yields two port types.
			if ((node instanceof Element) && rootTagName.equals(node.getNodeName())) {
				// The appended nodes go into the element inside doc itself, so doc is changed in
				// place before the element is copied for the port type.
				ptProps = appendNewProperties(doc, (Element) node, appendElement);
				newPt = createPortType(heMRID, ptProps);
				// The key comes from the properties just set by createPortType; a resource whose
				// key is already present is dropped, so the first of two equal keys wins.
				if (map.get(newPt.getKey()) == null) map.put(newPt.getKey(), newPt);
			}
		}
	
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Initialize the touchpoint class based on an host element property
	 */
	private AbstractCommonPortType createPortType(String hemrid, Element props)
			throws UnknownResourceException {
		final String METHOD = "createPortType(String hemrid, Element props)";
	
		AbstractCommonPortType apt = null;
		DocumentBuilderFactory dbf = null;
		DocumentBuilder db = null;
		Document doc = null;
		Node node = null;
	
		try {
			// Create the object
			apt = createManagedResource(hemrid);
	
			// deep copy of props
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
			doc = db.newDocument();
			node = doc.importNode(props, true);
			// The imported element becomes the root of its own document, so each port type's
			// properties are independent of doc and of one another, and setMainProperties can add
			// its identifier to that root.
			doc.appendChild(node);
	
			// Set its main properties
			apt.setMainProperties(doc);
		} catch (ParserConfigurationException e) {
			// On this failure the created object is still returned, without its main properties
			// set.
			log.traceException(CLASSNAME, METHOD, e);
		}
		return apt;
	}

	/**
	 * Append all children of the appended file's root element
	 * @param parent parent node
	 * @param srcElement resource element from doc
	 * @param appendElement Node with all child nodes to append to the doc
	 * @return resulting node
	 */
	private Element appendNewProperties(Document parent, Element srcElement, Element appendElement)
		throws IOException, SAXException, ParserConfigurationException, UnknownResourceException {
	
		Element result = null;
		Node node = null;
		NodeList nl = null;
		int i = 0;
		// The source element itself is extended and returned; no copy is made.
		result = srcElement;
		
		nl = appendElement.getChildNodes();
		for (i = 0; i < nl.getLength(); i++) {
			node = nl.item(i);
			// Children are imported anew for each resource, so every resource receives its own
			// copy of the appended content.
			node = parent.importNode(node, true);
			result.appendChild(node);
		}
	
		return result;
	}

	/**
	 * Run the hardware scan (cached in the installed properties),
	 * transform its output and build the map of port types.
	 */
	private void initProps() throws UnknownResourceException {
		final String METHOD = "initProps()";
		ByteArrayInputStream hw = null;
		Properties acup = null;
		String ospt = null;
		Document doc = null;
		// The map is replaced before scanning; if the scan fails it is reset to null,
		// so later calls rescan.
		map = new Hashtable();
		boolean isOS400 = false;
		boolean built = false;
	
		try {
			acup = ACUProperties.instance().getInstalledProperties();
			ospt = acup.getProperty(getTransformFileProperty());
			
			// The collector output is cached in the installed properties, so a later rebuild
			// reuses these bytes instead of running the collector again.
			hw = (ByteArrayInputStream) acup.get("acu.hw.bytestream");
			if (hw == null) {
				// set the codepage before the scan
				String cp = System.getProperty("acu.code.page");
				try {
					log.trace3(CLASSNAME, METHOD, "before codepage: " + cp);
					FileUtils.instance().setCodepage();
					cp = System.getProperty("acu.code.page");
					log.trace3(CLASSNAME, METHOD, "after codepage: " + cp);
				}
				catch (Exception e) {
					log.traceException(CLASSNAME, METHOD, e);
				}
				if (cp == null) {
					cp = "";
				}
				
				String osName = System.getProperty("os.name");
				log.trace3(CLASSNAME, METHOD, "os.name = " + osName);
				String OS400 =  "OS/400";
	
				// Outside OS/400 the page is UTF-8 only while the collector runs; on OS/400 it is
				// set to Cp037 and stays so, because the restore below is skipped.
				if (osName.indexOf(OS400) == -1)  {
					System.setProperty("acu.code.page",  UTF8);
					log.trace3(CLASSNAME, METHOD, "temp codepage: " + UTF8);
				}
				else {
					isOS400 = true;
					cp = "Cp037";
					System.setProperty("acu.code.page", cp);
					log.trace3(CLASSNAME, METHOD, "temp codepage: " + cp);
				}
				
				PerfUtil.methodStart("HWSCAN", "scan");
				hw = ServiceDataUtils.executeCollector();
				PerfUtil.methodEnd("HWSCAN", "scan");
				
				if (!isOS400) {
					System.setProperty("acu.code.page", cp);
					// Marks the start of the unread stream as the reset point;
					// ByteArrayInputStream ignores the read-ahead limit.
					hw.mark(0);
				}
				
				acup.put("acu.hw.bytestream", hw);			
			}
			
			// Rewinds the cached stream so it can be transformed again on every rebuild; without a
			// mark, a ByteArrayInputStream rewinds to where it started.
			hw.reset();
			// The transform file location comes from the installed property named by
			// getTransformFileProperty.
			doc = CommonHelper.transformProperties(new InputSource(hw), new InputSource(ospt));
			appendResourceProperties(doc);
			built = true;
		} catch (IOException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (TransformerException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (ParserConfigurationException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (SAXException e) {
			// Only a parse failure of the collector output also traces that output, as text and as
			// its first bytes in hex.
			log.trace1(CLASSNAME, METHOD, "SCN: " + e + ". Dump of hw stream follows:");
			traceHwInputStream(1, METHOD, hw, isOS400);
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} catch (com.ibm.ac.si.tpif.TouchpointException e) {
			throw new UnknownResourceException(CLASSNAME, METHOD, e, null);
		} finally {
			if (!built) map = null;
		}
	}

	/**
	 * Traces the stream twice from its reset point: first as text decoded with UTF-8, or on OS/400
	 * with the current code page property, with lines joined without separators; then its first 64
	 * bytes in hex. Each pass catches its own errors, so one failing does not stop the other.
	 */
	private void traceHwInputStream(int traceLevel, String CALLING_METHOD, java.io.InputStream is, boolean isOS400) {
		
		final String METHOD = "traceHwInputStream";
		final int TRACE_LENGTH = 64;
		String codepage = UTF8;
		if (isOS400){
			codepage = System.getProperty("acu.code.page");
			if (codepage == null) codepage = "";
		}

		try {
			is.reset();
			BufferedReader in = new BufferedReader(new InputStreamReader(is, codepage));
			StringBuffer buf = new StringBuffer();
			String line;
			for(line = in.readLine(); line != null; line = in.readLine()) {
				buf.append(line);
			}
			log.trace(traceLevel, CLASSNAME, CALLING_METHOD, "SCN: buf = " + buf.toString());
		} catch (Exception e) {
			log.trace(traceLevel, CLASSNAME, METHOD, "Exception while tracing InputStream string: " + e);
		}

		try {
			is.reset();
			StringBuffer hexBuf = new StringBuffer();
			int ch, i;
			for (i = 0; i < TRACE_LENGTH; i++) {
				ch = is.read();
				if (ch < 0) break;
				// Bytes print without zero padding, e.g. 60 and 10 appear as "3c a ".
				hexBuf.append(Integer.toHexString(ch) + " ");
				// Starts a new line after every 16th byte, e.g. after i = 15, 31, 47 and 63.
				if (((i+1) % 16) == 0) {
					hexBuf.append("\n");
				}
			}
			log.trace(traceLevel, CLASSNAME, CALLING_METHOD, "SCN: First 64 bytes of hexBuf =\n" + hexBuf.toString());
		} catch (Exception e) {
			log.trace(traceLevel, CLASSNAME, METHOD, "Exception while tracing InputStream bytes: " + e);
		}
	}

	// logging
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "AbstractIndirectResourceManager";

	/**
	 * Host MRID handed to every port type created by createPortType.
	 */
	private String heMRID = null;

	/**
	 * Maps each port type's key to the port type; null means not built yet or the last build
	 * failed.
	 */
	private Hashtable map = null;
}
