/*
 * Holds the XML property document for a FileSystem resource and, each time a document is set,
 * appends maxExpandedFileSystemSize and maxExpandedAvailableSpace elements to its root unless
 * either one is already there. On AIX, when the "root" element holds an absolute path to an
 * expandable file system, the values come from ExpandableFileSystemUtil; in every other case they
 * are copied from the fileSystemSize and availableSpace elements. The helper methods all read and
 * write the shared xmlProperties field, so setProperties assigns that field before
 * setMaxExpandedProperties runs.
 */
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
 * The implementation object for the FileSystem resource type managed by an OS TouchPoint.
 */
public class FileSystem extends AbstractCommonPortType
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String sccsId = "1 22 1.22 workspace/si/src/com/ibm/ac/si/os/FileSystem.java, si_ostp, si_121_10 8/10/05 07:02:25";
	private static final String CLASSNAME = "FileSystem";
	private static final LogUtil log = LogUtil.getDefaultInstance( LogUtil.OS_TOUCHPPOINT_LOGGER_ID );
	private static final String MAX_FS_SIZE = "maxExpandedFileSystemSize";
	private static final String MAX_AVAIL_SPACE = "maxExpandedAvailableSpace";

	/**
	 * Creates a FileSystem object.
	 */
	public FileSystem() {}

	/**
	 * Creates a FileSystem object with the given MRID.
	 * 
	 * @param heMRID the ResourceHandle MRId that identifies this FileSystem object
	 * @exception UnknownResourceException if the given MRID cannot be resolved
	 */
	public FileSystem( String heMRID ) throws UnknownResourceException {
		super( heMRID );
	}

	/** {@inheritDoc} */
	protected String[] getSupportedResourceTypes()
	{
		final String[] retval = { "FileSystem" };
		return retval;
	}
	/** {@inheritDoc} */
	protected String getJavaBinding()
	{
		return "sijava:com.ibm.ac.si.os.FileSystem";
	}
	/** {@inheritDoc} */
	protected Document getProperties()
	{
		return xmlProperties;
	}
	/** {@inheritDoc} */
	protected void setProperties( Document doc )
	{
		final String METHOD = "setProperties";
		// Assigned before the null checks, so getProperties returns whatever was passed in, even a
		// null or rootless document.
		xmlProperties = doc;
		if ( xmlProperties == null ) {
			log.trace2( CLASSNAME, METHOD, "xmlProperties is null" );
			return;
		}
		Element top = xmlProperties.getDocumentElement();
		if ( top == null ) {
			log.trace2( CLASSNAME, METHOD, "No top element found for xmlProperties" );
			return;
		}
		if ( log.isLogging( LogUtil.DEBUG_MAX ) ) {
			log.trace3( CLASSNAME, METHOD, "xmlProperties = "+CommonHelper.getString( xmlProperties ) );
		}

		// Changes the passed document in place; setting the same document again adds nothing
		// because the existing max elements are then found.
		setMaxExpandedProperties( top );

		log.traceExit3( CLASSNAME, METHOD );
	}
	/** {@inheritDoc} */
	protected String getKeyTransform()
	{
		return "acu.fspt.key";
	}

	private Document xmlProperties = null;

	/**
	 * Searches every descendant of the root, uses the first match and returns null when there is
	 * no match or its first child is not text, as with an empty fileSystemSize element.
	 */
	private String getTextValueForTag( String tag )
	{
		final String METHOD = "getTextValueForTag";
		String retval = null;
		NodeList nl = xmlProperties.getDocumentElement().getElementsByTagName( tag );
		int count = nl.getLength();
		if ( count < 1 ) {
			log.trace3( CLASSNAME, METHOD, "No element found with tag '"+tag+"'" );
		}
		else {
			if ( count > 1 ) {
				log.trace3( CLASSNAME, METHOD, count+" elements found with tag '"+tag+"', expected only one." );
			}
			Node child = nl.item( 0 ).getFirstChild();
			if ( ( child != null ) && ( child.getNodeType() == Node.TEXT_NODE ) ) {
				retval = child.getNodeValue();
			}
		}
		return retval;
	}
	/**
	 * A null value becomes empty text, so the element is always appended as the last child of the
	 * root.
	 */
	private void addTextElement( String tag, String value )
	{
		if ( value == null ) {
			value = "";
		}
		Element newEl = xmlProperties.createElement( tag );
		Text newText = xmlProperties.createTextNode( value );
		newEl.appendChild( newText );
		xmlProperties.getDocumentElement().appendChild( newEl );
	}
	private void setMaxExpandedProperties( Element top )
	{
		final String METHOD = "setMaxExpandedProperties";
		// If MAX_FS_SIZE or MAX_AVAIL_SPACE elements are already present, use those and don't override in xmlProperties
		NodeList maxSizeNodes = top.getElementsByTagName( MAX_FS_SIZE );
		// Finding either element anywhere under the root stops both from being added.
		if ( ( maxSizeNodes != null ) && ( maxSizeNodes.getLength() > 0 ) ) {
			log.trace3( CLASSNAME, METHOD, MAX_FS_SIZE+" element found, maxExpanded properties will not be reset" );
			log.traceExit3( CLASSNAME, METHOD );
			return;
		}
		NodeList maxAvailSpaceNodes = top.getElementsByTagName( MAX_AVAIL_SPACE );
		if ( ( maxAvailSpaceNodes != null ) && ( maxAvailSpaceNodes.getLength() > 0 ) ) {
			log.trace3( CLASSNAME, METHOD, MAX_AVAIL_SPACE+" element found, maxExpanded properties will not be reset" );
			log.traceExit3( CLASSNAME, METHOD );
			return;
		}
		boolean gotMaxProperties = false;
		// These defaults stay empty when the expandable-size calls return a negative value, and
		// empty elements are then added.
		String maxSizeStr = "";
		String maxAvailStr = "";
		if ( OS.getCurrent() == OS.AIX ) {
			String fsroot = getTextValueForTag( "root" );
			if ( ( fsroot == null ) || ( fsroot.equals( "" ) ) ) {
				log.trace2( CLASSNAME, METHOD, "Cannot get maxExpanded values from system because null or 0-length value found for element 'root'" );
			}
			else if ( fsroot.charAt( 0 ) != '/' ) {
				log.trace2( CLASSNAME, METHOD, "Cannot get maxExpanded values from system because value for element 'root' is not an absolute path: '"+fsroot+"'" );
			}
			else {
				if ( ExpandableFileSystemUtil.isFileSystemExpandable( fsroot ) ) {
					long maxSize = ExpandableFileSystemUtil.maxExpandedFileSystemSize( fsroot );
					long maxAvail = ExpandableFileSystemUtil.maxExpandedAvailableSpace( fsroot );
					// Set whenever the file system is expandable, even if both values are
					// negative, so the fallback below is skipped.
					gotMaxProperties = true;
					if ( maxSize >= 0 ) {
						maxSizeStr = String.valueOf( maxSize );
					}
					if ( maxAvail >= 0 ) {
						maxAvailStr = String.valueOf( maxAvail );
					}
				}
			}
		}
		// Reached on non-AIX systems, for an empty or relative root, and for a file system that
		// cannot expand.
		if ( !gotMaxProperties ) {
			log.trace2( CLASSNAME, METHOD, "Getting maxExpanded values from fileSystemSize, availableSpace" );
			// if fileSystemSize is null, maxSizeStr will be set to null, which will cause addTextElement
			// to add an empty-value element
			maxSizeStr = getTextValueForTag( "fileSystemSize" );
			maxAvailStr = getTextValueForTag( "availableSpace" );
		}
		log.trace2( CLASSNAME, METHOD, MAX_FS_SIZE+" = "+maxSizeStr+", "+MAX_AVAIL_SPACE+" = "+maxAvailStr );
		// MAX_FS_SIZE is appended first, then MAX_AVAIL_SPACE, both after any existing children.
		addTextElement( MAX_FS_SIZE, maxSizeStr );
		addTextElement( MAX_AVAIL_SPACE, maxAvailStr );
	}
}
