package com.ibm.ac.si.mr;

import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.File;

import java.math.BigInteger;
import java.net.URLDecoder;

/**
 * SIFile value object.
 */
public class SIFile {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "SIFile";

	private static final LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
			
    //	Location types of the physical location
	public static final String LOCATION_TYPE_REMOVABLE_MEDIA = "REM";
	/**
	 * These codes are the values returned by getPhysicalLocationType.
	 */
	public static final String LOCATION_TYPE_LOCAL = "LOC";
	public static final String LOCATION_TYPE_NETWORK = "NET";
	public static final String LOCATION_TYPE_ZIP = "ZIP";
	public static final String LOCATION_TYPE_UNKNOWN = "UNK";
	
	//	Location type for Relative files
	public static final String LOCATION_TYPE_RELATIVE = "REL";

	// Artifact information
	public File schemaFile = null;

	// binding information
	public String logicalSource = "";

	// Source location.
	// Note:  This field basically duplicates the pathname field,
	// dependent upon whether the pathname is relative or absolute.
	//
	// This value is a calculated location at runtime.
	// Could be from originating jar file or from the network.
	public String physicalLocation = "";
		 	
	// Found in schema file. Note a scrubbing of the white spaces may have 
	// occurred to transform the pathname.
	public String pathname = "";

	// General location of all files for this deployment
	public String sourceDeploymentDescriptor = "";
	
	private boolean isPathAdjusted = false;
	
	

	/**
     * Default constructor
     */	
	public SIFile() {

		final String METHOD = "SIFile";
		log.traceEntry(CLASSNAME, METHOD);
		
		schemaFile = null;

		// Location information...
		pathname = "";
		logicalSource = "";

		// Calculated at runtime
		physicalLocation = "";

		// Set...
		sourceDeploymentDescriptor = "";

		isPathAdjusted = false;
		
		log.traceExit(CLASSNAME, METHOD);
		
	}

	/**
     * Constructs a SIFile from a previous instance
     * 
     * @param aSIFile A SIFile to be cloned into this instance.
     */		
	public SIFile(SIFile aSIFile) {
	
		final String METHOD = "SIFile";
		log.traceEntry(CLASSNAME, METHOD, aSIFile);		

		// The schema file is set first. With pathname still empty, setSchemaFile copies the
		// schema's pathname into pathname and physicalLocation; the setters below then overwrite
		// them with the source's own values.
		setSchemaFile(aSIFile.getSchemaFile());

		setPathname(aSIFile.getPathname());
		setLogicalSource(aSIFile.getLogicalSource());
		if (aSIFile.getPhysicalLocation() != null) {
			physicalLocation = aSIFile.getPhysicalLocation();
		}
		setSourceDeploymentDescriptor(aSIFile.getSourceDeploymentDescriptor());
		// The adjusted flag is copied, so a copy of an adjusted file also reports that it was
		// adjusted.
		setPathAdjusted(aSIFile.isPathAdjusted());
		
		log.traceExit(CLASSNAME, METHOD);
	
	}

	/**
     * Returns the logical Source
     * 
     * This information is provided by binding information in the deployment 
     * descriptor.
     * 
     * @return String The value of the logicalSource.
     * 
     */		
	public String getLogicalSource() {
		
		final String METHOD = "getLogicalSource";
		log.traceEntry(CLASSNAME, METHOD);
		
		log.traceExit(CLASSNAME, METHOD, logicalSource);
		
		return logicalSource;
		
	}

	/**
     * Sets the Logical Source
     * 
     * This information is provided by binding information in the deployment 
     * descriptor.
     * 
     * @param aLogicalSource A logical source; null is ignored.
     */		
	public void setLogicalSource(String aLogicalSource) {
		
		final String METHOD = "setLogicalSource";
		log.traceEntry(CLASSNAME, METHOD, aLogicalSource);
		
		// Null is ignored so the field never becomes null; retrieveBoundFilename relies on calling
		// length() on it.
		if (aLogicalSource != null) {

			logicalSource = aLogicalSource;

		}
		
		log.traceExit(CLASSNAME, METHOD);
		
	}

	
	/**
     * Returns the physical Source location of this file
     * 
     * This information is calculated by MediaReader  
     * The source of this file will resolve to an actual file in the local filesystem or an archive accessible by MediaReader.
     * 
     * @return String The value of the physicalLocation.
     * 
     */		
	public String getPhysicalLocation() {
		
		final String METHOD = "getPhysicalLocation";
		log.traceEntry(CLASSNAME, METHOD);
		
		log.traceExit(CLASSNAME, METHOD, physicalLocation);
		
		return physicalLocation;
		
	}

	/**
     * Returns the physical Source location type
     * 
     * This information is derived from the physicalLocation field
     * and provides a convenience for determining the location type.
     *
     * @return String One of the LOCATION_TYPE constants of this class. 
     *              
     */		
	public String getPhysicalLocationType() {
		
		final String METHOD = "getPhysicalLocationType";
		log.traceEntry(CLASSNAME, METHOD);
		
		String physicalLocationType = LOCATION_TYPE_UNKNOWN;
		
		// The archive test comes first, so a .jar or .zip reached over the network reports ZIP,
		// not NET.
		if (MediaReaderUtil.isValidPackageFileName(physicalLocation) ||
			MediaReaderUtil.isArchiveURI(physicalLocation)) {
						
			physicalLocationType = LOCATION_TYPE_ZIP;
			
		} else if (MediaReaderUtil.isNetworkURI(physicalLocation)) {
			
			physicalLocationType = LOCATION_TYPE_NETWORK;
			
		} else if (MediaReaderUtil.isRemovableMediaURI(physicalLocation)){
					
			physicalLocationType = LOCATION_TYPE_REMOVABLE_MEDIA;
			
		} else if (MediaReaderUtil.isLocalURI(physicalLocation)){
			
			physicalLocationType = LOCATION_TYPE_LOCAL;
				
		} else {
			
			// Any location that matches none of the tests, including an empty one, is treated as
			// relative. The initial UNKNOWN value is overwritten in every branch, so this method
			// never returns UNKNOWN.
			physicalLocationType = LOCATION_TYPE_RELATIVE;
			
		}
		
		log.traceExit(CLASSNAME, METHOD, physicalLocationType);
		
		return physicalLocationType;
		
	}

	
	/**
     * Sets the physical Source location 
     * 
     * @param aPhysicalLocation A URI with the actual location of this file;
     * it is URL-decoded (UTF-8) before being stored. Null is ignored.
     * 
     */		
	public void setPhysicalLocation(String aPhysicalLocation) {
		
		final String METHOD = "setPhysicalLocation";
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation);
		
		if (aPhysicalLocation != null) {

			// The raw value is stored first and kept if decoding throws. Decoding turns "a%20b"
			// into "a b", and turns '+' into a space.
			this.physicalLocation = aPhysicalLocation;
		try{
		physicalLocation =	URLDecoder.decode(aPhysicalLocation, "UTF-8");
		}catch(Exception ex){
		log.traceExit1(CLASSNAME, METHOD, "Exception: " + ex.getMessage());	
		}
		}
		
		log.traceExit(CLASSNAME, METHOD);
		
	}

	/**
     * Returns the relative path by which this file should be represented the
     * calling MediaReader.
     * 
     * @return String The value of the pathname.
     * 
     */	
	public String getPathname() {
		
		final String METHOD = "getPathname";
		log.traceEntry(CLASSNAME, METHOD);
		
		String path = pathname;
		log.traceExit(CLASSNAME, METHOD, path);
		
		return path;
			
	}

	/**
     * Sets the relative path by which this file should be represented to the
     * calling MediaReader.
     * Note:  Use this method carefully as it will modify the underlying value
     * Logically, this field should not change.
     * @param aPathname The new value of the pathname.

     */	
	public void setPathname(String aPathname) {
		
		final String METHOD = "setPathname";
		log.traceEntry(CLASSNAME, METHOD, aPathname);
		
		if (aPathname != null) {

			this.pathname = aPathname;
			
		}
		
		log.traceExit(CLASSNAME, METHOD);
	
	}

	/**
     * Retrieves the underlying Schema file object.
     * 
     * @return File The schema file object.
     */	
	public File getSchemaFile() {
		
		final String METHOD = "getSchemaFile";
		log.traceEntry(CLASSNAME, METHOD);
		
		log.traceExit(CLASSNAME, METHOD, schemaFile);
		
		return this.schemaFile;
	
	}

	/**
     * Sets the underlying Schema file object. If no pathname is set yet, the
     * pathname and physical location are taken from the schema file.
     * 
     * @param aSchemaFile The new value of the schemaFile.
     */	
	public void setSchemaFile(File aSchemaFile) {
		
		final String METHOD = "setFromSchemaFile";
		log.traceEntry(CLASSNAME, METHOD, aSchemaFile);
			
		this.schemaFile = aSchemaFile;		

	
		// Values from the schema file are taken only while no pathname is set, so an explicit
		// pathname is never replaced. In that case physicalLocation starts equal to the pathname.
		if (this.pathname == null || pathname.length() == 0) {
		
			// path may not be set in deployment descriptor...
			this.pathname = aSchemaFile.getPathname();
			this.physicalLocation = pathname;
			
		}
		log.traceExit(CLASSNAME, METHOD);
	}	

	
	/**
     * Returns the id of the schema file.
     * @return The string id
     */		
	public String getId() {

		final String METHOD = "getId";
		log.traceEntry (CLASSNAME, METHOD);

		// Requires a schema file to be set; the id lives only on the schema file.
		String id = schemaFile.getId();
		
		log.traceExit(CLASSNAME, METHOD, id);
			
		return id;
			
	}

	/**
     * Sets the id of the schema file.
     * 
     * @param aId the new Id
     */	
	public void setId(String aId) {

		final String METHOD = "setId";
		log.traceEntry(CLASSNAME, METHOD, aId);

		// Null or empty ids are only traced, and the schema file keeps its previous id.
		if (aId != null && aId.length() > 0) {
			
			schemaFile.setId(aId);
			
		} else {
			
			log.trace3(CLASSNAME, METHOD, "Failed attempt to set File id to an invalid value: " + aId);
			
		}
		
		log.traceExit(CLASSNAME, METHOD);
		
	}

	/**
     * Returns the length from the schema file
     * @return The length of the file in bytes.
     */	
	public String getLength() {

		final String METHOD = "getLength";
		log.traceEntry (CLASSNAME, METHOD);
		
		// The length is read from the schema file as a BigInteger and returned in its decimal
		// form.
		String length = schemaFile.getLength().toString();
		
		log.traceExit(CLASSNAME, METHOD, length);
		
		return length;
		
	}

	/**
     * Sets the length of the schema file from the given string
     * @param aLength A string representation of the length of the file in bytes
     */	
	public void setLength(String aLength) {

		final String METHOD = "setLength";
		log.traceEntry (CLASSNAME, METHOD, aLength);

		// aLength must be a decimal integer string; anything else makes BigInteger throw
		// NumberFormatException, and null throws NullPointerException.
		BigInteger bilen = new BigInteger(aLength);
		
		schemaFile.setLength(bilen);
		
		log.traceExit (CLASSNAME, METHOD);
	
	}

	/**
     * Returns the filename of the deployment descriptor
     * @return  a String of the deployment descriptor file
     */	
	public String getSourceDeploymentDescriptorName() {
	
		final String METHOD = "getDeploymentDescriptorName";
		log.traceEntry(CLASSNAME, METHOD);
		
		// Only the last name segment is returned, for example "/d/x/iudd.xml" gives "iudd.xml".
		String depDescriptor = new java.io.File(sourceDeploymentDescriptor).getName();
	
		log.traceExit(CLASSNAME, METHOD, depDescriptor);
	
		return depDescriptor;
		
	}
	
	/**
	 * Returns the deployment descriptor as the entire full path
     * @return a String representation of this deployment descriptor
     * 
	 */	
	public String getSourceDeploymentDescriptor() {
	
		final String METHOD = "getDeploymentDescriptor";
		log.traceEntry(CLASSNAME, METHOD);
		
		String depDescriptor = this.sourceDeploymentDescriptor;
	
		log.traceExit(CLASSNAME, METHOD, depDescriptor);
	
		return depDescriptor;

	}
	
	/**
	 * Sets the deployment descriptor
     * @param aDescriptor A deployment descriptor
     */	
	public void setSourceDeploymentDescriptor(String aDescriptor) {

		final String METHOD = "setDeploymentDescriptor";
		log.traceEntry(CLASSNAME, METHOD, aDescriptor);
		
		// Null or empty values are rejected so the descriptor is never blanked once it has been
		// set.
		if (aDescriptor != null && aDescriptor.length() != 0) {
		
			sourceDeploymentDescriptor = aDescriptor;
				
		} else {
		
			log.trace1(CLASSNAME, METHOD, "Attempt to set deployment descriptor to an invalid value.  Object was not changed.");
		
		}
		
		log.traceExit(CLASSNAME, METHOD);

	}


	public String retrieveBoundFilename() {

		final String METHOD = "retrieveBoundFilename";
		log.traceEntry(CLASSNAME, METHOD);

		String boundFilename = "";

		// Logical source "disk1" with pathname "bin/a.jar" gives "disk1/bin/a.jar". A trailing
		// slash is not doubled, and an empty logical source gives just the pathname.
		if (logicalSource.length() > 0) {
			boundFilename += logicalSource;
			if (!logicalSource.endsWith("/")) {
				boundFilename += "/";
			}
		}
		boundFilename += pathname;

		log.traceExit(CLASSNAME, METHOD, boundFilename);
		return boundFilename;
	}

	/**
     * 
     * Sets a flag to see if the path to this file was adjusted by MediaReader
     * This may be necessary in cases where the file was located beneath the 
     * Media Descriptor location on a removable media. 
     * Dependent upon the actual removable media path can be different.
     * @param adjusted if this file was successfully adjusted - true
     */	
	public void setPathAdjusted (boolean adjusted) {

		final String METHOD = "setPathAdjusted";
		log.traceEntry(CLASSNAME, METHOD, String.valueOf(adjusted));

		this.isPathAdjusted = adjusted;

		log.traceExit(CLASSNAME, METHOD);
	
	}

	
	/**
     * 
     * Returns a flag to see if the path to this file was adjusted by MediaReader
     * @return if this file was successfully adjusted - true
     */	
	public boolean isPathAdjusted() {

		final String METHOD = "isPathAdjusted";
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD, String.valueOf(this.isPathAdjusted));
		
		return isPathAdjusted;
	}

								
	/**
     * Stringifies the contents of the SIFile for debugging
     * @return The string value of the contents
     */	
	public String toString () {

		StringBuffer returnString = new StringBuffer();
		
		// The hash code tells instances apart in logs when several share the same id.
		returnString.append("{").append(this.hashCode());
		returnString.append("-->Id: ").append(schemaFile.getId());
		returnString.append("; Pathname: ").append(pathname);
		returnString.append("; Length: ").append(schemaFile.getLength());
		returnString.append("; Char. Encoding: ").append(schemaFile.getCharEncoding());
		returnString.append("; CheckSum: ").append(schemaFile.getChecksum());
		returnString.append("; PhysicalLocation: ").append(physicalLocation);
		returnString.append("; LogicalSource: ").append(logicalSource);
		returnString.append("; Compression Set: ").append(schemaFile.isSetCompression());
		returnString.append("; Compression: ").append(schemaFile.isCompression()).append("}");
		
		return returnString.toString();
		
	}
}
