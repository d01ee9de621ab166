package com.ibm.ac.si.cm.basehost;

import java.io.InputStream;

/**
 * The Backup Service is used by action handlers to backup resources that 
 * are being modified and perform a restore if necessary.
 */
public interface BackupService {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Write data to be backed up to the store. 
	 * @param objectID the object ID
	 * @param entryName the entry name
	 * @param data a stream of data to backup
	 * @throws DuplicateObjectIDException 
	 * @throws DuplicateEntryNameException
	 */
	void writeEntry(String objectID, String entryName, InputStream data)
	throws DuplicateObjectIDException, DuplicateEntryNameException;
	/**
	 * Get all entry names for the specified object ID
	 * @param objectID the object ID
	 * @return the entry names
	 * @throws ObjectIDNotFoundException
	 */
	String[] listEnrties(String objectID) 
	throws ObjectIDNotFoundException;
	/**
	 * Return an input stream for the named entry. 
	 * @param objectID the object ID
	 * @param entryName the entry name
	 * @return a stream of the backed up data
	 * @throws ObjectIDNotFoundException
	 * @throws EntryNotFoundException
	 */
	InputStream readEntry(String objectID, String entryName)
	throws ObjectIDNotFoundException, EntryNotFoundException;
}
