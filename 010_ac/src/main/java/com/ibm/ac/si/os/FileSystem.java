package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.common.OS;
import com.ibm.ac.si.util.LogUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This class extends AbstractCommonPortType to realize the <code>FileSystem</code> information model.
 * The properties are held in the XML document <code>xmlProperties</code>.
 * 
 */
public class FileSystem
	extends AbstractCommonPortType {
		
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private static final String sccsId = 
		"1 22 1.22 workspace/si/src/com/ibm/ac/si/os/FileSystem.java, si_ostp, si_121_10 8/10/05 07:02:25";
	private static final String CLASSNAME = FileSystem.class.getSimpleName();
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	
	// names of property document elements that will be handled in special ways
	private static final String MAX_FS_SIZE = "maxExpandedFileSystemSize";
	private static final String MAX_AVAIL_SPACE = "maxExpandedAvailableSpace";
	
	/**
	 * Default constructor
	 */
	public FileSystem() {
		super();
	}

	/**
	 * Constructor to create a <code>FileSystem</code> object of the specified name.
	 * @param heMRID identifies this object among its managed peers of the same host environment.
	 */
	public FileSystem(String heMRID) throws UnknownResourceException {
		super(heMRID);
	}
	
	protected String[] getSupportedResourceTypes() {
		return new String[] { "FileSystem" };
	}

	/**
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#getJavaBinding()
	 */
	protected String getJavaBinding() {
		return "sijava:com.ibm.ac.si.os.FileSystem";
	}

	/**
	 * mrid mounted <code>FileSystem</code> as an xml <code>document</code>
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#getProperties()
	 */
	protected Document getProperties() {
		return xmlProperties;
	}

	/**
	 * Sets the properties for the mrid represented by this <code>FileSystem</code>.
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#setProperties(org.w3c.dom.Document)
	 */
	protected void setProperties(Document doc) {
		final String METHOD = "setProperties";
		// The document is stored even when null, so getProperties reflects the last call.
		xmlProperties = doc;
		if (xmlProperties == null) {
			log.trace2(CLASSNAME, METHOD, "xmlProperties is null");
			return;
		}
		Element top = xmlProperties.getDocumentElement();
		if (top == null) {
			log.trace2(CLASSNAME, METHOD, "No top element found for xmlProperties");
			return;
		}
		if (log.isLogging(LogUtil.DEBUG_MAX))
			log.trace3(CLASSNAME, METHOD, "xmlProperties = " + CommonHelper.getString(xmlProperties));
			
		// This appends elements to the passed-in document, mutating the caller's DOM.
		setMaxExpandedProperties(top);
		log.traceExit3(CLASSNAME, METHOD);
	}	
	
	/**
	 * Returns the name of the property XSLT.
	 * @see com.ibm.ac.si.os.AbstractCommonPortType#getKeyTransform()
	 */
	protected String getKeyTransform() {
		return "acu.fspt.key";
	}
	
	/**
	 * Finds the element in the property document with the given tag, and returns its
	 * value as a String.  Assumes no child elements and only a single child text node.
	 * @param tag
	 * @return the text value of the element, or null if an element with this tag 
	 * was not found in the property document
	 */
	private String getTextValueForTag(String tag) {
		final String METHOD = "getTextValueForTag";
		String retval = null;
		// Searches all descendants of the root, not just direct children, and uses the first
		// match.
		NodeList nl = this.xmlProperties.getDocumentElement().getElementsByTagName(tag);
		int count = nl.getLength();
		if (count < 1)
			log.trace3(CLASSNAME, METHOD, "No element found with tag '" + tag + "'");
		else {
			if (count > 1)
				log.trace3(CLASSNAME, METHOD, count + " elements found with tag '" + 
					tag + "', expected only one.");
			Node child = nl.item(0).getFirstChild();
			// Returns null when the first child is not text, including when the element is empty
			// or starts with a comment.
			if (child != null && child.getNodeType() == Node.TEXT_NODE)
				retval = child.getNodeValue();
		}
		return retval;
	}
	
	/**
	 * A null value becomes an empty text element, so the tag is always present after this call.
	 */
	private void addTextElement(String tag, String value) {
		if (value == null)
			value = "";
		Element newEl = this.xmlProperties.createElement(tag);
		Text newText = this.xmlProperties.createTextNode(value);
		newEl.appendChild(newText);
		this.xmlProperties.getDocumentElement().appendChild(newEl);
	}		
	
	/**
	 * Looks for {@link FileSystem#MAX_FS_SIZE} property, and executes another 
	 * system call via the OS api if not found in the incoming properties.
	 * @param top the top element of the property document
	 */
	private void setMaxExpandedProperties(Element top) {
		final String METHOD = "setMaxExpandedProperties";
		// If one of the max expanded properties is found, don't do anything, we assume
		// it has been set correctly by the adapter or agent
		NodeList maxSizeNodes = top.getElementsByTagName(MAX_FS_SIZE);
		if (maxSizeNodes != null && maxSizeNodes.getLength() > 0) {
			log.trace3(CLASSNAME, METHOD, MAX_FS_SIZE + " element found, maxExpanded properties will not be reset");
			log.traceExit3(CLASSNAME, METHOD);
			return;
		}
		NodeList maxAvailSpaceNodes = top.getElementsByTagName(MAX_AVAIL_SPACE);
		if (maxAvailSpaceNodes != null && maxAvailSpaceNodes.getLength() > 0) {
			log.trace3(CLASSNAME, METHOD, MAX_AVAIL_SPACE + " element found, maxExpanded properties will not be reset");
			log.traceExit3(CLASSNAME, METHOD);
			return;
		}
		boolean gotMaxProperties = false;
		String maxSizeStr = "", maxAvailStr = "";
		// Only AIX queries expandable limits from the system; elsewhere, or when root is unusable
		// or not expandable, current size and available space are copied instead.
		if (OS.getCurrent() == OS.AIX) {
			String fsroot = getTextValueForTag("root");
			if (fsroot != null && !fsroot.equals("")) {
				if (fsroot.charAt(0) == '/') {
					if (ExpandableFileSystemUtil.isFileSystemExpandable(fsroot)) {
						long maxSize = ExpandableFileSystemUtil.maxExpandedFileSystemSize(fsroot);
						long maxAvail = ExpandableFileSystemUtil.maxExpandedAvailableSpace(fsroot);
						gotMaxProperties = true;
						// Negative results leave the string empty rather than recording a negative
						// size.
						if (maxSize >= 0L)
							maxSizeStr = String.valueOf(maxSize);
						if (maxAvail >= 0L)
							maxAvailStr = String.valueOf(maxAvail);
					} 
				} else {
					log.trace2(CLASSNAME, METHOD, "Cannot get maxExpanded values from system " +
						"because value for element 'root' is not an absolute path: '" + fsroot + "'");
				}			
			} else {
				log.trace2(CLASSNAME, METHOD, "Cannot get maxExpanded values from system because " +
					"null or 0-length value found for element 'root'");
			}
		} 
		if (!gotMaxProperties) {
			log.trace2(CLASSNAME, METHOD, "Getting maxExpanded values from fileSystemSize, availableSpace");
			maxSizeStr = getTextValueForTag("fileSystemSize");
			maxAvailStr = getTextValueForTag("availableSpace");
		}
		log.trace2(CLASSNAME, METHOD, "maxExpandedFileSystemSize = " + maxSizeStr + 
			", maxExpandedAvailableSpace = " + maxAvailStr);
		// Both elements are always added, possibly empty, so a later setProperties on the same
		// document takes the early return.
		addTextElement(MAX_FS_SIZE, maxSizeStr);
		addTextElement(MAX_AVAIL_SPACE, maxAvailStr);
	}

	private Document xmlProperties = null;

}
