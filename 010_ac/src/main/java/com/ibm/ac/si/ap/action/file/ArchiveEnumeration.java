package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

/**
 * <p>
 * ArchiveEnumeration provides for an enumerated collection of ArchiveEntry objects 
 * to support processing an archive in chunks that may be too large to
 * store in memory all at once.   
 * </p>
 */
public interface ArchiveEnumeration extends Enumeration {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Create a Java File object for the source element
	 * @param targetFile target file to which the content should be copied 
	 * @param archEntry representation of the archive entry
	 * @param aContext ActionContext needed to perform required functionality
	 * @throws IOException if there is an error copying the content to the targetFile
	 * @throws ServiceException if there is an error getting or using a service
	 * @throws ActionException if action-specific or user error occurred
	 */
	public abstract void createTarget(File targetFile, ArchiveEntry archEntry, ActionContext aContext) 
			throws IOException, ServiceException, ActionException;
	
	/**
	 * Calls closeEntry for every entry that was handed out; this is called once processing of the
	 * archive has finished.
	 */
	public abstract void close() throws IOException, ServiceException, ActionException;

	/**
	 * Configure whether objects of type FSSF should be expanded during copy, i.e. replaced
	 * with the content they represent.
	 * @param expandfs
	 */
	public abstract void setExpandfs(boolean expandfs);
}
