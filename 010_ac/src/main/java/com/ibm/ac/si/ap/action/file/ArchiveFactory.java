package com.ibm.ac.si.ap.action.file;

import com.ibm.ac.si.ap.action.file.gzip.SIGZipEnumeration;
import com.ibm.ac.si.ap.action.file.tar.SITarEnumeration;
import com.ibm.ac.si.ap.action.file.tar.unix.SIUnixTarEnumeration;
import com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration;
import com.ibm.ac.si.ap.action.file.zip.SIZipFileEnumeration;
import com.ibm.ac.si.ap.action.file.zip.unix.SIUnixZipEnumeration;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * <p>
 * ArchiveFactory creates an Archive object, based on the given archive format.
 * The supported formats are:
 * <li>TAR
 * <li>TAR.GZ
 * <li>GZ
 * <li>ZIP
 */

public class ArchiveFactory {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	private static final LogUtil LOG = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
	private static final String CLASSNAME = "ArchiveFactory";

	/**
	 * Creates Archive object based on the archive format
	 * 
	 * @param path The File path of the archive on the file system
	 * @param is InputStream that represents the archive data.
	 * @param format the archive format
	 * @param encoding encoding used for archive file names
	 * @return The Archive object
	 * @throws IOException if there is an error reading or determining the archive format
	 * @throws ArchiveCreationFailedException if the archive format is not supported
	 */
	public static ArchiveEnumeration createArchiveEnumeration(File path, InputStream is, String format, String encoding) throws IOException, ArchiveCreationFailedException {
		// Delegates with no filter, so every entry in the archive is included.
		return createArchiveEnumeration(path, is, format, encoding, null);
	}

	/**
	 * Creates Archive enumeration based on the archive file
	 * @param path The File path of the archive on the file system
	 * @param format the archive format
	 * @param encoding encoding used for archive file names
	 * @return The Archive object
	 * @throws IOException if there is an error reading or determining the archive format
	 * @throws ArchiveCreationFailedException if the archive format is not supported
	 */
	public static ArchiveEnumeration createArchiveEnumeration(File path, String format, String encoding) throws IOException, ArchiveCreationFailedException {
		// Offsets 0 and -1 select the whole file; only the ZIP format is accepted by the method
		// this calls.
		return createArchiveEnumeration(path, format, encoding, null, 0l, -1l);
	}

	/**
	 * Creates Archive object based on the archive format
	 * 
	 * @param path The File path of the archive on the file system
	 * @param is InputStream that represents the archive data.
	 * @param format the archive format
	 * @param encoding encoding used for archive file names
	 * @param filter filter for include/exclude of archive contents
	 * @return The Archive object
	 * @throws IOException if there is an error reading or determining the archive format
	 * @throws ArchiveCreationFailedException if the archive format is not supported
	 */
	public static ArchiveEnumeration createArchiveEnumeration(File path, InputStream is, String format, String encoding, Map filter) throws IOException, ArchiveCreationFailedException {
		final String METHOD = "createArchiveEnumeration(File path, InputStream is, String encoding, Map filter)";
		if (LOG.isLogging(LogUtil.DEBUG_MAX)) {
			LOG.traceEntry(CLASSNAME, METHOD, new Object[] {path, "InputStream", format, encoding, filter});
		}
		// The GZ branch needs path for the entry name and timestamp, and format is needed to pick
		// a type; a missing one is reported as FileNotFoundException.
		if (path == null || format == null) {
			throw new FileNotFoundException();
		}
		// Matching ignores case, so "tar.gz" and "Zip" are accepted; the default locale is used
		// for the conversion.
		String type = format.toUpperCase();
		ArchiveEnumeration result = null;
		if (type.equals("TAR.GZ")) {
			// Decompresses the stream first, then parses the result as a TAR; the buffer size is
			// 10240 bytes.
			BufferedInputStream subis = 
				new BufferedInputStream(new GZIPInputStream(is), 10240);
			
			result = createSITarEnumeration(subis, encoding, filter);
		} else if (type.equals("GZ")) {
			// A GZ file holds one entry, named after the archive file without its extension and
			// given the file's modification time.
			result = createSIGZipEnumeration(is, path.getName(), path.lastModified(), encoding, filter);
			
		} else if (type.equals("ZIP")) {
			result = createSIZipEnumeration(is, encoding, filter);
		}
		else if (type.equals("TAR")){
			result = createSITarEnumeration(is, encoding, filter);
		}
		else {
			// The exception source is the ArchiveFactory Class object, because this is a static
			// method with no instance to pass.
			throw new ArchiveCreationFailedException(archiveFactoryClass == null ? archiveFactoryClass = loadClass("com.ibm.ac.si.ap.action.file.ArchiveFactory") : archiveFactoryClass,
					METHOD, null, "unsupported_archive_type", new String[] {type});
		}
		return result;	
	}

	/**
	 * Creates Archive enumeration based on the archive file
	 * @param path The File path of the archive on the file system
	 * @param format the archive format
	 * @param encoding encoding used for archive file names
	 * @param filter filter for include/exclude of archive contents
	 * @param beginOffset offset of the archive data within the file
	 * @param endOffset end offset of the archive data within the file
	 * @return The Archive object
	 * @throws IOException if there is an error reading or determining the archive format
	 * @throws ArchiveCreationFailedException if the archive format is not supported
	 */
	public static ArchiveEnumeration createArchiveEnumeration(File path, String format, String encoding, Map filter, long beginOffset, long endOffset) throws IOException, ArchiveCreationFailedException {
		final String METHOD = "createArchiveEnumeration(File path, InputStream is, String encoding, Map filter, long beginOffset, long endOffset)";
		LOG.traceEntry(CLASSNAME, METHOD, new Object[] {path, "InputStream", format, encoding, filter, String.valueOf(beginOffset), String.valueOf(endOffset)});
		if (path == null || format == null) {
			throw new FileNotFoundException();
		}
		String type = format.toUpperCase();
		ArchiveEnumeration result = null;
		
		// Reading from offsets within a file is supported only for ZIP; every other format is
		// rejected with the same exception.
		if (type.equals("TAR.GZ")) {
			throw new ArchiveCreationFailedException(archiveFactoryClass == null ? archiveFactoryClass = loadClass("com.ibm.ac.si.ap.action.file.ArchiveFactory") : archiveFactoryClass,
					METHOD, null, "unsupported_archive_type", new String[] {type});
		} else if (type.equals("GZ")) {
			throw new ArchiveCreationFailedException(archiveFactoryClass == null ? archiveFactoryClass = loadClass("com.ibm.ac.si.ap.action.file.ArchiveFactory") : archiveFactoryClass,
					METHOD, null, "unsupported_archive_type", new String[] {type});
		} else if (type.equals("ZIP")) {
			result = createSIZipFileEnumeration(path, encoding, filter, beginOffset, endOffset);
		}
		else if (type.equals("TAR")){
			throw new ArchiveCreationFailedException(archiveFactoryClass == null ? archiveFactoryClass = loadClass("com.ibm.ac.si.ap.action.file.ArchiveFactory") : archiveFactoryClass,
					METHOD, null, "unsupported_archive_type", new String[] {type});
		}
		else {
			throw new ArchiveCreationFailedException(archiveFactoryClass == null ? archiveFactoryClass = loadClass("com.ibm.ac.si.ap.action.file.ArchiveFactory") : archiveFactoryClass,
					METHOD, null, "unsupported_archive_type", new String[] {type});
		}
		return result;
	}
	

	private static SITarEnumeration createSITarEnumeration(
			InputStream is, String encoding, Map filter) throws IOException {
		// create the enumeration
		SITarEnumeration result = null;
		// The platform check picks the Unix subclass on Unix systems and the generic class
		// elsewhere.
		if (Platform.IS_UNIX) {
			result = new com.ibm.ac.si.ap.action.file.tar.unix.SIUnixTarEnumeration(is, encoding, filter);
		} else {
			result = new com.ibm.ac.si.ap.action.file.tar.SITarEnumeration(is, encoding, filter);
		}
		return result;
	}
	private static com.ibm.ac.si.ap.action.file.gzip.SIGZipEnumeration createSIGZipEnumeration(
			InputStream is, String name, long time, String encoding, Map filter) throws IOException {
		// create the enumeration
		com.ibm.ac.si.ap.action.file.gzip.SIGZipEnumeration result = null;
		// strip the .gz extension to get the name of the compressed content
		int extIndex = name.toUpperCase().lastIndexOf(".GZ");
		// The search ignores case: "data.GZ" gives "data", and a name with no ".gz" is kept whole.
		String entryName = extIndex < 0 ? name : name.substring(0, extIndex);
		result = new com.ibm.ac.si.ap.action.file.gzip.SIGZipEnumeration(is, entryName, time, encoding, filter);
		return result;
	}
	
	private static com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration createSIZipEnumeration(InputStream is, String encoding, Map filter) throws IOException {
		// create the enumeration
		com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration result = null;
		// The platform choice works the same way as in createSITarEnumeration.
		if (Platform.IS_UNIX) {
			result = new com.ibm.ac.si.ap.action.file.zip.unix.SIUnixZipEnumeration(
					is, encoding, filter);
		} else {
			result = new com.ibm.ac.si.ap.action.file.zip.SIZipEnumeration(is,
					encoding, filter);
		}
		return result;
	}

	private static SIZipFileEnumeration createSIZipFileEnumeration(File path, String encoding, Map filter, 
			long beginOffset, long endOffset) throws IOException, ArchiveCreationFailedException {
		// create the enumeration
		SIZipFileEnumeration result = null;
		
		// make sure the file really is a zip archive
		verifyArchiveType(path, beginOffset, endOffset);
		
		result = new SIZipFileEnumeration(path, encoding, filter, beginOffset, endOffset, null, null);
		return result;
	}
	/**
	 * Checks that the data at beginOffset starts with the zip local file header signature.
	 *  
	 * @throws IOException
	 * @throws ArchiveCreationFailedException if the data is not a zip archive
	 */
	private static void verifyArchiveType(File path, long beginOffset, long endOffset) throws IOException, ArchiveCreationFailedException {
		final String METHOD="verifyArchiveType() ";
		// If seek or read throws, the file is not closed, because there is no finally block.
		RandomAccessFile raf = new RandomAccessFile(path, "r");
		raf.seek(beginOffset);
	
		byte bytes[] = new byte[4];
		// These are the four signature bytes "PK\3\4" that begin a ZIP local file header.
		byte verifyBytes[] = {0x50, 0x4b, 0x03, 0x04}; 
		// The return value is ignored; a file shorter than 4 bytes leaves zeros in the array, and
		// the comparison then fails.
		raf.read(bytes);
		raf.close();
		
		
		// endOffset is not used in this check.
		for (int i = 0; i < bytes.length; i++) {
			if (bytes[i] != verifyBytes[i]) {
				throw new ArchiveCreationFailedException(archiveFactoryClass == null ? archiveFactoryClass = loadClass("com.ibm.ac.si.ap.action.file.ArchiveFactory") : archiveFactoryClass,
						METHOD, null, "unsupported_archive_type", new String[] {"nonzip"});
			}
		}
	}
	
	// implementation of the Class.forName method required for a simple class name (no array!)
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
	
	static Class archiveFactoryClass;
	

}
