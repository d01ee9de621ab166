package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.ap.action.file.zip.SIZipEntry;
import com.ibm.ac.si.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZipArchiveUtil {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private static final String CLASSNAME = "ZipArchiveUtil"; //$NON-NLS-1$

	/**
	 * Archive file extensions
	 */
	public static final String PACKAGE_FILENAME_SUFFIX_JAR = ".jar"; //$NON-NLS-1$
	public static final String PACKAGE_FILENAME_SUFFIX_ZIP = ".zip"; //$NON-NLS-1$
    
	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
	
	/**
	 * Returns if a specified name is a zip archive
	 * @param archiveName name of an archive
	 * @return true if archive extension is zip otherwise false
	 */
	public static boolean isZipArchive(final String archiveName){
		final String METHOD = "isZipArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, archiveName);
		
		if (archiveName != null && archiveName.toLowerCase()
		           .endsWith(PACKAGE_FILENAME_SUFFIX_ZIP)){
    		log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
        	return true;       		
        }
		
		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
    	return false;
	}
	
	/**
	 * Returns if a specified name is a jar archive
	 * @param archiveName name of an archive
	 * @return true if archive extension is jar otherwise false
	 */
	public static boolean isJarArchive(final String archiveName){
		final String METHOD = "isJarArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, archiveName);
		
		if (archiveName != null && archiveName.toLowerCase()
		           .endsWith(PACKAGE_FILENAME_SUFFIX_JAR)){
    		log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
        	return true;       		
        }
		
		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
    	return false;
	}
	
	/**
	 * Returns the entry names that contain aUriString, ignoring case.
	 */
	public static List obtainURIsFromArchive(final SIZipFile aZipFile, final String aUriString) {
		return searchArchiveContents(aUriString, getContentsFromArchive(aZipFile));
	}

	/**
	 * Lists the entry names of the archive.
	 * 
	 * @param aZipFile
	 * @return List
	 */
	public static List getContentsFromArchive(final SIZipFile aZipFile) {		
		// Consumes the zip's enumeration, so a second call on the same object returns nothing. On
		// an exception, the names gathered up to that point are still returned.
		final String METHOD = "getContentsFromArchive"; //$NON-NLS-1$
		
		if(aZipFile == null){	        	
			// The shared immutable empty list is returned, so callers must not add to the result.
			return Collections.EMPTY_LIST;		
		}
				
		List retList = null;
		try {
			while (aZipFile.hasMoreElements()){
				if (retList == null){
					retList = new ArrayList();
				}
				retList.add(((SIZipEntry)aZipFile.nextElement()).getName());
			}
		} catch (Exception e) {
			log.traceExit1(CLASSNAME,METHOD,new StringBuffer().append("Exception caught creating List of jar contents").append(e.getMessage()).toString()); //$NON-NLS-1$
		}
		if (retList == null) {
			retList = Collections.EMPTY_LIST;
		}
		return retList;
	}

	/**
	 * Returns the entries of the contents list that contain the search
	 * string, ignoring case.
	 * 
	 * @param searchString
	 * @param contents
	 * @return List
	 * 
	 */
	public static List searchArchiveContents(String searchString, List contents) {
		final String METHOD = "searchArchiveContents"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, searchString, contents);
				
		// A null or empty search string, or a null list, yields an empty list rather than every
		// entry.
		if ((searchString == null) || (searchString.length() == 0)
				|| (contents == null)) {
			log.traceExit(CLASSNAME, METHOD, new StringBuffer().append("Missing parameter. ").append(Collections.EMPTY_LIST).toString()); //$NON-NLS-1$
			return Collections.EMPTY_LIST;
		}
		List matchingList = null;
		for (int i = 0; i < contents.size(); i++) {
			String content = (String) contents.get(i);
			// Substring match, not a prefix or exact match; every element must be a non-null
			// String.
			if (content.toLowerCase().indexOf(searchString.toLowerCase()) > -1) {
				if (matchingList == null) {
					matchingList = new ArrayList();
				}
				matchingList.add(content);
			}
		}
		if (matchingList == null) {
			matchingList = Collections.EMPTY_LIST;
		}

		log.traceExit(CLASSNAME, METHOD, matchingList);

		return matchingList;
	}	



}
