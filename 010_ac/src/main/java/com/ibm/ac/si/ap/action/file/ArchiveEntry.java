package com.ibm.ac.si.ap.action.file;

/**
 * <p>
 * ArchiveEntry represents one entry of an archive (ZIP, TAR or GZ), as handed out by an
 * ArchiveEnumeration.
 * </p>
 */
public interface ArchiveEntry {

	/**
	 * Interface fields are implicitly public, static and final, so every implementation sees this
	 * constant.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * @return the name of the entry, a path relative to the archive root
	 */
	public String getName();

	/**
	 * @return the modification time of the entry in milliseconds since the epoch
	 */
	public long getTime();

	/**
	 * @return true if the entry is a directory
	 */
	public boolean isDirectory();
}
