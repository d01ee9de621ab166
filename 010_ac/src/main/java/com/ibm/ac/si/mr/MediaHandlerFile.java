package com.ibm.ac.si.mr;

/**
 *  This object is sent with a MediaRequest to a TypeID for a file who's name and location are needed. 
 */
public class MediaHandlerFile {

	/**
	 * Holds a file's ID and its location. Any field may be null, and logicalLocation is null when
	 * the three-argument constructor is used.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	private String fileID;
	private String location;
	private String logicalLocation;
	private String pathname;
	
	public MediaHandlerFile(String fileID, String location, String pathname) {
		this(fileID, location, null, pathname);
	}
	
	
	/**
	 * Fields are assigned through the setters, so any override of a setter also runs during
	 * construction.
	 */
	public MediaHandlerFile(String fileID, String location, String logicalLocation, String pathname) {
		this.setFileID(fileID);
		this.setLocation(location);
		this.setLogicalLocation(logicalLocation);
		this.setPathname(pathname);
	}

	/**
	 * @return Returns the fileID.
	 */
	public String getFileID() {
		return fileID;
	}

	/**
	 * @param fileID The fileID to set.
	 */
	public void setFileID(String fileID) {
		this.fileID = fileID;
	}

	/**
	 * @return Returns the location.
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location The location to set.
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return Returns the logicalLocation.
	 */
	public String getLogicalLocation() {
		return logicalLocation;
	}

	/**
	 * @param logicalLocation The logicalLocation to set.
	 */
	public void setLogicalLocation(String logicalLocation) {
		this.logicalLocation = logicalLocation;
	}

	public String getPathname() {
		return pathname;
	}

	public void setPathname(String pathname) {
		this.pathname = pathname;
	}

}
