package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.File;

/**
 * The resource manager for the FileSystem resource type managed by an OS TouchPoint.
 */
public class FileSystemResourceManager extends AbstractIndirectResourceManager
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/** {@inheritDoc} */
	public String[] getResourceTypes()
	{
		return resourceTypes;
	}

	/**
	 * Create the FileSystem resource manager.
	 * 
	 * @param heMrid MRID of the caller (host environment)
	 * @throws UnknownResourceException if the MRID cannot be resolved
	 */
	public FileSystemResourceManager( String heMrid ) throws UnknownResourceException
	{
		super( heMrid );
	}

	/** {@inheritDoc} */
	protected AbstractCommonPortType createManagedResource( String heMRID ) throws UnknownResourceException
	{
		return new FileSystem( heMRID );
	}

	/** {@inheritDoc} */
	protected String getTransformFileProperty()
	{
		// Property key naming the XSL transform for this type, paired with the key transform
		// acu.fspt.key in FileSystem.
		return "acu.fspt.xsl";
	}

	/** {@inheritDoc} */
	protected String getAppendedFile( String defaultHome )
	{
		// Platform separator, so with home /opt/x on Unix this gives
		// /opt/x/dat/xml/transform/fspt_append.xml.
		String FS = File.separator;
		return defaultHome + FS + "dat" + FS + "xml" + FS + "transform" + FS + "fspt_append.xml";
	}

	/**
	 * Must match FileSystem.getSupportedResourceTypes.
	 */
	private final String[] resourceTypes = { "FileSystem" };
}
