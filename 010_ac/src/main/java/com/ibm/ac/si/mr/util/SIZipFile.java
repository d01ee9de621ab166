/*
 * Opens zip archives through SIZipFileEnumeration, with an entry-name encoding chosen per archive,
 * and decodes the Unix mode bits a zip entry can carry. getArchive, reached through createZipFile,
 * gets the encoding from getEncoding. getEncoding reads a META-INF/entryEncoding entry once per
 * path and falls back to UTF8. The first open of a path stores its entry list and name map, and
 * later opens hand those to the superclass. The three static caches are keyed by the exact path
 * string and are never cleared, so an archive replaced at the same path keeps its old entries and
 * encoding.
 */
package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.ap.action.file.ArchiveCreationFailedException;
import com.ibm.ac.si.ap.action.file.ArchiveFactory;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;
import com.ibm.ac.si.ap.action.file.unix.UnixPermissions;
import com.ibm.ac.si.ap.action.file.zip.SIZipEntry;
import com.ibm.ac.si.ap.action.file.zip.SIZipFileEnumeration;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * This extension of zip file handles encoded zip files.
 * It automatically determines the encoding if the referenced zip can be found
 * in the file system.
 */
public class SIZipFile extends SIZipFileEnumeration {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private static final String CLASSNAME = "SIZipFile"; //$NON-NLS-1$

	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
	private static final String DEFAULT_ENCODING = "UTF-8"; //$NON-NLS-1$
	private static final int UNIX_PLATFORM_IN_APACHE_ZIP = 3;
	
	/**
	 * Holds the name passed in or the File's absolute path, and is read only by getName.
	 */
	String path = ""; //$NON-NLS-1$
	
	/**
	 * These private constructors throw right after super returns, so instances can only come from
	 * constructors that take an encoding.
	 */
	private SIZipFile(File f) throws IOException {
		super(f, DEFAULT_ENCODING, null);
		throw new UnsupportedOperationException("no encoding constructor not supported"); //$NON-NLS-1$
	}
	
	private SIZipFile(String constructedPath) throws IOException {
		super(constructedPath, DEFAULT_ENCODING, null);
		throw new UnsupportedOperationException("no encoding constructor not supported"); //$NON-NLS-1$
	}
	
	public SIZipFile(String name, String encoding) throws IOException {
		super(name, encoding, null);
		this.path = name;
		
	}
	
	public SIZipFile(File f, String encoding) throws IOException {
		super(f, encoding, null);
		this.path = f.getAbsolutePath();
	}
	
	public SIZipFile(String name, String encoding, Map filter) throws IOException {
		super(name, encoding, filter);
		this.path = name;	
	}
	
	/**
	 * Hands an already read entry list and name map to the superclass, together with the fixed
	 * arguments 0 and -1; getArchive supplies them from its caches.
	 */
	public SIZipFile(String name, String encoding, Map filter, LinkedList entries, Map names) throws IOException {
		super(new File(name), encoding, filter, 0, -1, entries, names); 
		this.path = name;	
	}
	
	public static SIZipFile createZipFile(String path)
		throws IOException {
		return SIZipFile.createZipFile(path, null);
	}
	
	public static SIZipFile createZipFile(String path, Map filter)
	throws IOException {	
	final String METHOD = "createZipFile(String path, Map filter)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,path,filter);
		SIZipFile zipFile = SIZipFile.getArchive(path, filter);
		log.traceExit(CLASSNAME,METHOD,zipFile);
		return zipFile;
		
	}
	
	/**
	 * Keys the caches by absolute path, so a File and a relative path string for the same archive
	 * are cached under different keys.
	 */
	public static SIZipFile createZipFile(File file)
	throws IOException {
	final String METHOD = "createZipFile"; //$NON-NLS-1$
	log.traceEntry(CLASSNAME,METHOD,file);
		SIZipFile zipFile = SIZipFile.getArchive(file.getAbsolutePath(), null);
		log.traceExit(CLASSNAME,METHOD,zipFile);
		return zipFile;
	}
	
	
	public String getName() {
		final String METHOD = "getName"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD);
		
		
		// Keeps only the last path component, so a/b/c.zip gives c.zip.
		String name = new File(this.path).getName();
		log.traceExit(CLASSNAME,METHOD,name);
		
		return name;
	}
	
	
	public boolean hasNoEntries() {
		final String METHOD = "hasNoEntries"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD);
		
		// Follows the Enumeration contract, so once every entry has been read this reports true
		// even for a non-empty archive.
		boolean result = !this.hasMoreElements();
		
		log.traceExit(CLASSNAME,METHOD,new Boolean(result));
		return result;
	}
		
	/**
	 * Opens a temporary enumeration with UTF-8 names and uses the trimmed text of
	 * META-INF/entryEncoding as the encoding. A missing entry, an IOException or an
	 * ArchiveCreationFailedException yields UTF8. The finally block closes both the stream and the
	 * archive and only traces close failures. A null from the string conversion stays null, and
	 * getEncoding then recomputes it on every call.
	 */
	private static String determineEncoding(String zipPath) {
	
		final String METHOD = "determineEncoding"; //$NON-NLS-1$
	    log.traceEntry(CLASSNAME,METHOD,zipPath);
	    
	    String result = null;
	    InputStream is = null;
	    SIZipFileEnumeration tempZip = null;

		final String ENCODING_FILE = "META-INF/entryEncoding"; //$NON-NLS-1$
		
		
		Map filter = new HashMap();
		filter.put(ENCODING_FILE, ENCODING_FILE);
		String encodingEntry = null;
		try {
			encodingEntry = ENCODING_FILE ;
		
			tempZip = (SIZipFileEnumeration) ArchiveFactory.createArchiveEnumeration(new File(zipPath),"ZIP",DEFAULT_ENCODING); //$NON-NLS-1$
			SIZipEntry entry = tempZip.getEntry(encodingEntry);
			if(entry == null){
				log.trace3(CLASSNAME,METHOD,"entryEncoding not found, using default encoding: UTF8"); //$NON-NLS-1$
				result = "UTF8"; //$NON-NLS-1$
			} else {
				is = tempZip.getInputStream(entry);
				String encoding = MediaReaderUtil.convertBufferedInputStreamToString(new BufferedInputStream(is));
				if (encoding != null) {
					encoding = encoding.trim();
				}
				log.trace3(CLASSNAME,METHOD,new StringBuffer().append("Identified the encoding: ").append(encoding).toString()); //$NON-NLS-1$
				result = encoding;
			}	
		} catch (IOException ioe) {
			ioe.printStackTrace();
			log.trace3(CLASSNAME,METHOD,"IOException: using default encoding: UTF8"); //$NON-NLS-1$
			result = "UTF8"; //$NON-NLS-1$
		} catch (ArchiveCreationFailedException ioe) {
			ioe.printStackTrace();
			log.trace3(CLASSNAME,METHOD,"ArchiveCreationFailedException: using default encoding: UTF8"); //$NON-NLS-1$
			result = "UTF8"; //$NON-NLS-1$
		} finally {
	        if (is != null) {
	    		try {
					is.close();
				} catch (IOException e) {
	    		log.trace3(CLASSNAME,METHOD,new StringBuffer().append("IOException: Can't close stream:").append(is).toString()); //$NON-NLS-1$
				}
	        }
	        if (tempZip != null) {
	    		try {
	    	        tempZip.close();
	    	    } catch (Exception ne) {
	    		log.trace3(CLASSNAME,METHOD,new StringBuffer().append("Exception: Can't close zip file:").append(zipPath).toString()); //$NON-NLS-1$
	    	    }
	        }
		} 
		log.traceExit(CLASSNAME,METHOD,result);
		return result;
	}
	
	/**
	 * Reads the unix attributes stored in the upper 16 bits of the
	 * entry's external attributes.
	 * 
	 * @param zipEntry
	 *            the zip entry to read
	 * @return the unix attributes of the entry
	 */
	public static UnixAttributes getUnixAttributesFromZipEntry(SIZipEntry zipEntry) {
		final String METHOD = "getUnixAttributesFromZipEntry(SIZipEntry zipEntry)"; //$NON-NLS-1$
	    log.traceEntry(CLASSNAME,METHOD,zipEntry);
	    
		// The cast applies before the unsigned shift. Example: attributes 0x81ED0000 give 0x81ED,
		// whose low bits 0755 mean rwxr-xr-x.
		int unixMode = (int) zipEntry.getExternalAttributes() >>> 16;	
		
		return getUnixAttributes(unixMode);
	}
	
	 /**
	  * Splits the low 12 bits of the mode into three octal digits for user, group and others, plus
	  * 01000 sticky, 02000 setgid and 04000 setuid. Example 04755: user 7, group 5, others 5,
	  * setuid true. Each digit is masked to 0–7, so makePermissionsFromInt never throws from here.
	  */
	 public static UnixAttributes	getUnixAttributes(int unixMode) {
	 	final String METHOD = "getUnixAttributes(int unixMode)"; //$NON-NLS-1$
	    log.traceEntry(CLASSNAME,METHOD,String.valueOf(unixMode));
		int user = ((unixMode) >>> 6) & 007;
		int group = ((unixMode) >>> 3) & 007;
		int others = ((unixMode)) & 007;
		
		Boolean sticky = new Boolean((unixMode & 01000) > 0);
		
		Boolean setGroupID = new Boolean((unixMode & 02000) > 0);
		Boolean setUserID = new Boolean((unixMode & 04000) > 0);
		
		UnixPermissions userPermissions = SIZipFile.makePermissionsFromInt(user);
		UnixPermissions groupPermissions = SIZipFile.makePermissionsFromInt(group);
		UnixPermissions othersPermissions = SIZipFile.makePermissionsFromInt(others);
		UnixAttributes attributes = new UnixAttributes(userPermissions,groupPermissions,othersPermissions,sticky,setUserID,setGroupID);
		
		log.traceExit(CLASSNAME,METHOD,attributes);
		
		return attributes;
	 }	
	
	/**
	 * Decodes one octal digit arithmetically: for 5, read is 5/4 = 1, write is (5%4)/2 = 0 and
	 * execute is 5-4-0 = 1, giving r-x. Values outside 0–7 throw RuntimeException.
	 */
	private static UnixPermissions makePermissionsFromInt(int i) {
		final String METHOD = "makePermissionsFromInt"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,new StringBuffer().append("").append(i).toString()); //$NON-NLS-1$
		
		if (i < 0 || i > 7) {
			throw new RuntimeException(new StringBuffer().append("invalid argument for permission: ").append(i).toString()); //$NON-NLS-1$
		}
		
		int readInt = i / 4;
		int writeInt = (i % 4) / 2;
		int execInt = i - readInt * 4 - writeInt * 2;
		
		boolean read = readInt == 1;
		boolean write = writeInt == 1;
		boolean execute = execInt == 1;
		UnixPermissions permission = new UnixPermissions(new Boolean(read),new Boolean(write),new Boolean(execute));
		
		log.traceExit(CLASSNAME,METHOD,new StringBuffer().append("").append(i).toString()); //$NON-NLS-1$
		
		return permission;
	}
	

	
	/**
	 * Maps an archive path to the entry list read on the first getArchive for that path.
	 */
	private static Map cachedArchiveEntries = new HashMap();
	
	/**
	 * Maps an archive path to the name map read on the first getArchive for that path.
	 */
	private static Map cachedArchiveNames = new HashMap();
	
	/**
	 * Maps an archive path to its encoding, as filled by getEncoding.
	 */
	private static Map cachedEncoding = new HashMap();
	
	/**
	 * The first open of a path reads the archive and stores its entries and names. Later opens of
	 * that path take the cached pair and pass it, with their own filter, to the five-argument
	 * constructor.
	 */
	public static SIZipFile getArchive(String archiveFilename, Map filter) throws IOException {
		final String METHOD = "getArchive(String archiveFilename, Map filter)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,archiveFilename, filter);

		SIZipFile result = null;
		LinkedList entries = (LinkedList) cachedArchiveEntries.get(archiveFilename);
		if (entries == null) {
			//Use the file format encoding specific to this archive
			String encoding = SIZipFile.getEncoding(archiveFilename);
			result  = new SIZipFile(archiveFilename, encoding, filter);
			//cache entries
			cachedArchiveEntries.put(archiveFilename, result.getEntries());
			cachedArchiveNames.put(archiveFilename, result.getNames());
			log.trace3(CLASSNAME,METHOD,new StringBuffer().append("caching archive entries and names for ").append(archiveFilename).toString()); //$NON-NLS-1$
		} else {
			//Use the file format encoding specific to this archive
			String encoding = SIZipFile.getEncoding(archiveFilename);
			Map names = (Map) cachedArchiveNames.get(archiveFilename);
			result = new SIZipFile(archiveFilename, encoding, filter, entries, names);
			log.trace3(CLASSNAME,METHOD,new StringBuffer().append("using cached archive entries and names for ").append(archiveFilename).toString()); //$NON-NLS-1$
		}
		log.traceExit(CLASSNAME,METHOD,result);
		return result;			
	}
	
	/**
	 * Memoizes determineEncoding per exact path string.
	 */
	public static String getEncoding(String archiveFilename) throws IOException {
		final String METHOD = "getEncoding(String archiveFilename)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,archiveFilename);
	
		String result = (String) cachedEncoding.get(archiveFilename);
		if (result == null) {
			result = determineEncoding(archiveFilename);
			cachedEncoding.put(archiveFilename, result);
		}
		return result;
	}
}
