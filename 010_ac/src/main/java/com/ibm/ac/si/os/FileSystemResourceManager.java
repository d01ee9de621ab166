/*
 * Resource manager for the FileSystem type. createManagedResource builds one FileSystem per
 * heMRID, and getResourceTypes reports that single type name. The other two methods name the
 * acu.fspt.xsl transform property and the fspt_append.xml file for this type.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.File;

/**
 * The FileSystemResourceManager creates and manages FileSystem objects.
 * 
 */
public class FileSystemResourceManager
	extends AbstractIndirectResourceManager {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * @see com.ibm.ac.si.cm.ResourceManager#getResourceTypes()
	 */
	public String[] getResourceTypes() {
		return resourceTypes;
	}

	public FileSystemResourceManager(String heMrid)
		throws UnknownResourceException {
		super(heMrid);
	}

	/**
	 * Returns new instance of a <code>FileSystem</code> object
	 * @see com.ibm.ac.si.os.AbstractIndirectResourceManager#createManagedResource(java.lang.String)
	 */
	protected AbstractCommonPortType createManagedResource(String heMRID)
		throws UnknownResourceException {
		return new FileSystem(heMRID);
	}	

	/**
	 * getResourceTypes returns this array itself, not a copy, so every call sees the same
	 * instance.
	 */
	private final String[] resourceTypes = { "FileSystem" };


	/**
	 * @see com.ibm.ac.si.os.AbstractIndirectResourceManager#getTransformFileProperty()
	 */
	protected String getTransformFileProperty() {
		return "acu.fspt.xsl";
	}
	
	protected String getAppendedFile(String defaultHome) {
		final String FS = File.separator;
		// Joins with the platform separator; for example, defaultHome /opt/x on Unix gives
		// /opt/x/dat/xml/transform/fspt_append.xml.
		return defaultHome + FS + "dat" + FS + "xml" + FS + "transform" + FS + "fspt_append.xml";
	}
}
