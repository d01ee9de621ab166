package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.ap.action.file.zip.SIZipEntry;
import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.checker.SchemaInvalidException;
import com.ibm.ac.si.checker.ValidationError;
import com.ibm.ac.si.checker.ValidationException;
import com.ibm.ac.si.checker.util.ValidateIUDD;
import com.ibm.ac.si.common.Streams;
import com.ibm.ac.si.instances.FileOverrides;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.mr.SIFile;
import com.ibm.ac.si.nls.DiskSpaceUnavailableException;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDInit;
import com.ibm.namespaces.autonomic.solutioninstall.init.IUDDResourceSet;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.File;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.media.LocationType;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType2;
import com.ibm.namespaces.autonomic.solutioninstall.media.UnknownType;
import com.ibm.namespaces.autonomic.solutioninstall.media.ZipFileType;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.SAXException;

/**
 * <p/>
 * Provides utility methods to be used for media reader functions
 * </p>
 */
public final class  MediaReaderUtil {

	// Constants

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "MediaReaderUtil";//$NON-NLS-1$

	/**
	 * The string representing the File class. The return type of EClass.getName(), this used to search for all the
	 * File elements.
	 */
	public static final String FILE_CLASS = File.class.getName();

	/**
	 * The string representing the File ID attribute, used to refer to the File associated with the id.
	 */
	public static final String FILE_ID = "id"; //$NON-NLS-1$

	/**
	 * The string representing the ReferencedIU class. The return type of EClass.getName(), this used to search for all
	 * the ReferencedIU elements.
	 */
	public static final String REFERENCED_IU_CLASS =
		ReferencedIU.class.getName();

	/**
	 * The string representing the ReferencedCU class. The return type of EClass.getName(), this used to search for all
	 * the ReferencedCU elements.
	 */
	public static final String REFERENCED_CU_CLASS =
		ReferencedCU.class.getName();

	/**
	 * The name of the IUDD
	 */
	public static final String IUDD_FILENAME_SUFFIX_IU = "packagedIU.xml"; //$NON-NLS-1$

	/**
	 * The name of the CUDD
	 */
	public static final String CUDD_FILENAME_SUFFIX_IU = "packagedCU.xml"; //$NON-NLS-1$

	/**
	 * ZIP file name (package) suffices
	 */
	public static final String PACKAGE_FILENAME_SUFFIX_JAR = ".jar"; //$NON-NLS-1$
	public static final String PACKAGE_FILENAME_SUFFIX_ZIP = ".zip"; //$NON-NLS-1$

	/**
	 * Media descriptor file name
	 */
	public static final String MEDIADESC_FILENAME_SUFFIX_1 = "IUMedia.xml"; //$NON-NLS-1$

	/**
	 * The constant use like a key in the hashmap to reference the defaultLogicalSource
	 */
	public static final String DEFAULT_LOGICAL_SOURCE_KEY = "DefaultLogicalSourceKey"; //$NON-NLS-1$

	/**
	 * The constant use like a key in the hashmap to reference the DD in consideration
	 */
	public static final String DEPLOYMENT_DESCRIPTOR_KEY = "DeploymentDescriptorKey"; //$NON-NLS-1$

	/**
	 * String constant for the subdirectory under which temporary locations are created
	 */
	public static final String TEMPLOCATIONKEY = "ACUMR"; //$NON-NLS-1$

	/**
	 * Length of the TEMPLOCATIONKEY constant
	 */
	public static final int TEMPLOCATIONKEY_LENGTH = TEMPLOCATIONKEY.length();

	/**
	 * The URI Scheme for IURegistry URI
	 * 
	 */
	public static final String IUREGISTRY_URI_SCHEME = "iuregistry"; //$NON-NLS-1$

	/**
	 * The separator for the token in the removable media path
	 */
	public static final String REMOVABLE_MEDIA_TOKEN_SEPARATOR = "|:|"; //$NON-NLS-1$

	/**
	 * The key in the System Properties for getting what bundles to persist
	 */
	public static final String RESOURCE_BUNDLE_SYSTEM_PROPERTY_KEY = "persist.bundles"; //$NON-NLS-1$

	/**
	 * The default level of bundle persistance
	 */
	public static final String DEFAULT_BUNDLE_PERSIST_LEVEL = "all"; //$NON-NLS-1$

	/**
	 * The name of the file which should be processed in order to do ACU initiated cleanup of files.
	 */
	public static String ACU_CLEANUP_FILENAME = "ACUcleanup";

	/**
	 * The logger instance for the Media Reader Utilities
	 */
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);

	/**
	 * The messageHelper instance for this Media Reader Utilities resource bundle
	 */
	private static final MessageHelper msgHelper = new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages"); //$NON-NLS-1$

	/**
	 * The levels of supported bundle to persist
	 */
	private static final String[] BUNDLE_PERSIST_LEVELS = new String[] { "none", "request", "all" };

	/**
	 * These constants are used to represent the removable media drive locations on the current machine. Each one maps
	 * to one of the removable media types specified in the persistent media schema.
	 * 
	 * They should always be defined in the same order. See the convertUriToLocalDrive() method for details.
	 */
	private static final String localCdromDrive = ""; //$NON-NLS-1$
	private static final String localDvdDrive = ""; //$NON-NLS-1$
	private static final String localDisketteDrive = ""; //$NON-NLS-1$

	/**
	 * This is the clean LogicalSource instance used to flush object caches
	 */
	private static LogicalSource cleanLogicalSource = null;

	/**
	 * This is the clean RemovableMediaType1 instance used to flush object caches
	 */
	private static RemovableMediaType1 cleanRemovableMediaType1 = null;

	/**
	 * This is the clean UnknownType instance used to flush object caches
	 */
	private static UnknownType cleanUnknown = null;

	/**
	 * This is the clean local uri string used to flush object caches
	 */
	private static String cleanUrl = null;

	/**
	 * This is the clean ZipFileType instance used to flush object caches
	 */
	private static ZipFileType cleanZipFile = null;

	/**
	 * A static list shared by every parse. Each root descriptor and every nested root is appended
	 * here.
	 */
	private static List allRootList = new ArrayList();

	public MediaReaderUtil() {
		super();
	}

	/**
	 * Based on the IUDD filename and fileId provide find the the file URI.
	 * 
	 * @param iuddFile -
	 *            the Deployment Descriptor containing the schema mapping fileId and pathname
	 * @param fileId -
	 *            the String representation of the File, corresponding to the IUDD fileId
	 * @return the file URI
	 * @exception InvalidFileIDException raised if the fileId is not found in the IUDD
	 * @exception InvalidDescriptorException raised if the IUDD is invalid
	 * @exception InvalidMediaException raised if media exception occurs
	 */
	public static URI resolveFilePath(String iuddFile, String fileId)
		throws InvalidFileIDException, InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "resolveFilePath"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, iuddFile, fileId);

		URI iuddURI = convertStringToURI(iuddFile);

		// Parsed with schema validation on, so an invalid descriptor throws before any lookup.
		RootIU rootIU = parseDeploymentDescriptorForRootIU(iuddURI, null, true);

		List fileList = EMFUtil.findEObjects(rootIU, FILE_CLASS, FILE_ID, fileId);

		// More than one File with this id is an error rather than a choice between them.
		if (fileList.size() > 1) {
			String[] params = { fileId };
			InvalidFileIDException ifide =
				new InvalidFileIDException(
					CLASSNAME,
					METHOD,
					"The provided file id was not unique within this EObject: " + fileId, "non_unique_file_id", params); //$NON-NLS-1$ //$NON-NLS-2$
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + ifide.getMessage()); //$NON-NLS-1$
			throw ifide;
		}
		if (fileList.size() == 1) {
			File schemaFile = (File) fileList.get(0);
			// The id is compared again before use. A match that fails this check falls through to
			// not-found.
			if (fileId.equals(schemaFile.getId())) {
				// The pathname goes through convertStringToURI, so a plain path becomes a file
				// URI.
				URI return_file = convertStringToURI(schemaFile.getPathname());
				log.traceExit(CLASSNAME, METHOD, return_file);
				return return_file;
			}
		}
		String[] params = { fileId };
		InvalidFileIDException ifide =
			new InvalidFileIDException(CLASSNAME, METHOD, "The provided file id was not found within this EObject: " //$NON-NLS-1$ 
				+ fileId, "file_id_not_found", params); //$NON-NLS-1$
		log.traceExit1(CLASSNAME, METHOD, "Exception: " + ifide.getMessage()); //$NON-NLS-1$
		throw ifide;
	}

	/**
	 * The name of the IUDD file name suffix.
	 * 
	 * @return the IUDD file name suffix
	 */
	public static String getIUDDFileName() {
		return IUDD_FILENAME_SUFFIX_IU;
	}

	/**
	 * The name of the CUDD file name suffix.
	 * 
	 * @return the CUDD file name suffix
	 */
	public static String getCUDDFileName() {
		return CUDD_FILENAME_SUFFIX_IU;
	}

	/**
	 * Returns the EStructuralFeature of the given name from the class of the given EObject.
	 * 
	 * @param eObject -
	 *            the given EObject
	 * @param attrName -
	 *            the name of the EStructuralFeature
	 * @return the EStructuralFeature
	 */
	protected static EStructuralFeature getFeature(EObject eObject, String attrName) {

		final String METHOD = "EStructuralFeature"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, eObject + "", attrName); //$NON-NLS-1$

		// Gives null when the class has no feature of that name. A null eObject throws
		// NullPointerException.
		EStructuralFeature ret_eStruct = eObject.eClass().getEStructuralFeature(attrName);

		log.traceExit(CLASSNAME, METHOD, ret_eStruct + ""); //$NON-NLS-1$

		return ret_eStruct;
	}

	/**
	 * Returns a List of all the File EObjects that contain the designated value of the fileID
	 * 
	 * @param aEObject -
	 *            the EObject containing the fileID
	 * @param aFileIdValue -
	 *            the fileID
	 * @return the List of all the File EObjects that contain a FileIDType equal to the designated parm of the fileID
	 */
	public static List getFilesWithID(EObject aEObject, String aFileIdValue) {

		final String METHOD = "getFilesWithID"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, aEObject + "", aFileIdValue); //$NON-NLS-1$

		List return_list = EMFUtil.findEObjects(aEObject, FILE_CLASS, FILE_ID, aFileIdValue);

		log.traceExit(CLASSNAME, METHOD, return_list + ""); //$NON-NLS-1$

		return return_list;
	}

	/**
	 * Returns a List containing all referencedIU EObjects within the aRoot EObject.
	 * 
	 * @param aRoot -
	 *            the EObject containing root all the referencedIU EObjects
	 * @return the List containing all referencedIU EObjects within the aRoot EObject
	 */
	public static List getReferencedIU(EObject aRoot) {

		final String METHOD = "getReferencedIU"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, aRoot);

		List return_list = EMFUtil.findEObjects(aRoot, REFERENCED_IU_CLASS);

		log.traceExit(CLASSNAME, METHOD, return_list + ""); //$NON-NLS-1$

		return return_list;
	}

	/**
	 * Returns a List containing all referencedCU EObjects within the aRoot EObject.
	 * 
	 * @param aRoot -
	 *            the EObject containing the referencedCU EObjects
	 * @return the List containing all referencedCU EObjects
	 */
	public static List getReferencedCU(EObject aRoot) {

		final String METHOD = "getReferencedCU"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, aRoot);

		List return_list = EMFUtil.findEObjects(aRoot, REFERENCED_CU_CLASS);

		log.traceExit(CLASSNAME, METHOD, return_list + ""); //$NON-NLS-1$

		return return_list;
	}

	/**
	 * Returns a Map containing the rootIU hierachy. This is a convenience method used by tools to provide developers
	 * with a easy way to query post processing RootIU EObjects.
	 * 
	 * @param aMediaInfo -
	 *            the MediaInfo
	 * @param runtime -
	 *            SIRuntimeInternal if invoked from manageable bundle, null otherwise. Required by IURegistry
	 * @return the rootIU Map
	 * @exception InvalidMediaInfoException raised if an invalid media info occurs
	 * @exception MediaException raised if the xml resource could not be loaded
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static Map getRootMap(MediaInfo aMediaInfo, SIRuntimeInternal runtime)
		throws InvalidMediaInfoException, MediaException, InvalidDescriptorException {

		final String METHOD = "getRootMap"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, aMediaInfo);

		IMediaReader mr = null;

		// A registry URI needs the runtime. Every other URI goes through the factory.
		if (isIURegistryURI(aMediaInfo.getDeploymentDescriptorURI())) {
			mr = new IURegistryMediaReaderImpl(aMediaInfo, runtime);
		} else {
			mr = MediaReaderFactory.createMediaReader(aMediaInfo);
		}

		EObject rootObject = mr.loadRootObject();

		// A root that is neither an IU nor a CU gives an empty map.
		Map rootMap = new HashMap();

		if (rootObject instanceof RootIU) {
			rootMap = mr.getRootIUMap((RootIU) rootObject, null, null);
		} else if (rootObject instanceof RootCU) {
			rootMap = mr.getRootCUMap((RootCU) rootObject, null, null);
		}

		log.traceExit(CLASSNAME, METHOD, rootMap);

		return rootMap;
	}

	/**
	 * Return the RootIU EObject for the current EObject. This is a convenience method used by tools which need to UP
	 * navigate from a current EObject to the root of the RootIU tree.
	 * 
	 * @param obj -
	 *            the EObject
	 * @return the parent RootIU or null if there is no RootIU
	 */
	public static RootIU goToRootIU(EObject obj) {

		final String METHOD = "goToRootIU"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, obj);

		if (obj == null) {
			log.traceExit(CLASSNAME, METHOD, "null"); //$NON-NLS-1$
			return null;
		}

		while (true) {
			if (obj instanceof RootIU) {
				log.traceExit(CLASSNAME, METHOD, obj + ""); //$NON-NLS-1$
				return (RootIU) obj;
			}
			// Walks up the containers. Reaching the top without a RootIU gives null.
			if (obj.eContainer() == null) {
				log.traceExit(CLASSNAME, METHOD, "null"); //$NON-NLS-1$
				return null;
			}
			obj = obj.eContainer();
		}
	}

	private static boolean compareTwoStrings(String e1, String e2) {

		final String METHOD = "compareTwoStrings"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, new String[] { e1, e2 });

		if (e1 == null && e2 == null) {
			log.traceExit(CLASSNAME, METHOD, "true"); //$NON-NLS-1$
			return true;
		}
		if (e1 != null && e2 != null) {
			if (e1.equals(e2)) {
				log.traceExit(CLASSNAME, METHOD, "true"); //$NON-NLS-1$
				return true;
			}
			log.traceExit(CLASSNAME, METHOD, "false"); //$NON-NLS-1$
			return false;
		}
		log.traceExit(CLASSNAME, METHOD, "false"); //$NON-NLS-1$
		return false;
	}

	public static List convertArrayToArrayList(Object[] objects) {
		if ((objects == null) || (objects.length == 0)) {
			// Null or empty input gives the unmodifiable EMPTY_LIST. Only non-empty input gives a
			// list callers may add to.
			return Collections.EMPTY_LIST;
		}

		List return_list = new ArrayList();

		for (int i = 0; i < objects.length; i++) {
			return_list.add(objects[i]);
		}

		return return_list;
	}

	/**
	 * Builds an EMF URI from a String
	 * 
	 * @param uriString -
	 *            the string representation of the filename
	 * @return the URI defining the uriString
	 */
	public static URI convertStringToURI(String uriString) {
		final String METHOD = "convertStringToURI"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, uriString);

		URI uri = null;

		// Strings with a recognised scheme are parsed as URIs. Anything else is taken as a file
		// path.
		if (isNetworkURI(uriString) || isRemovableMediaURI(uriString) || isLocalURI(uriString)
			|| isIURegistryURI(uriString) || isArchiveURI(uriString)) {
			uri = URI.createURI(uriString);
		} else {
			// createFileURI may percent-encode characters in the path, such as a space as %20.
			// Decoding restores the raw characters in the URI text.
			uri = URI.createFileURI(uriString);
			try {
				String decodedUriString = URLDecoder.decode(uri.toString(), "UTF-8");
				uri = URI.createURI(decodedUriString);
			} catch (UnsupportedEncodingException uee) {
				log.traceExit1(CLASSNAME, METHOD, "Exception: " + uee.getMessage());
			}
		}

		log.traceExit(CLASSNAME, METHOD, uri.toString());
		return uri;
	}

	/**
	 * Convert the input stream in string form to a BufferedInputStream
	 * 
	 * @param fileString -
	 *            the String representation of the file
	 * @return the BufferedInputStream for the given String
	 */
	public static BufferedInputStream convertStringToBufferedInputStream(String fileString) {
		final String METHOD = "convertStringToBufferedInputStream"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, fileString);

		BufferedInputStream inputStream = null;
		// Bytes are taken in the platform default charset.
		ByteArrayInputStream byteStream = new ByteArrayInputStream(fileString.getBytes());
		inputStream = new BufferedInputStream(byteStream);

		log.traceExit(CLASSNAME, METHOD, inputStream);
		return inputStream;
	}

	/**
	 * Convert the BufferedInputStream to a String. Use with caution as for large files this will take a signifcant time
	 * and will use a lot of memory. Useful for debugging purposes
	 * 
	 * @param bis -
	 *            the BufferedInputStream
	 * @return a String containing the contents of the BufferedInputStream
	 * @exception IOException raised if a IO exception occurs
	 */
	public static String convertBufferedInputStreamToString(BufferedInputStream bis) throws IOException {

		final String METHOD = "convertBufferedInputStreamToString"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, bis);

		StringBuffer fileContents = new StringBuffer();

		// A null stream returns null.
		if (bis == null) {
			return null;
		}

		try {
			for (int charByte = bis.read(); charByte != -1; charByte = bis.read()) {
				// Each byte is widened to one char without charset decoding, so only single-byte
				// text comes back as written.
				fileContents.append((char) charByte);
			}
		} finally {
			// finished with the inputStream, close it
			try	{
				// The stream is closed even when a read fails, so callers must not reuse it.
				bis.close();
			} catch (Exception e) {
				// can't handle this
				log.trace3(CLASSNAME, METHOD, e.toString());
			}
		}
		String result = fileContents.toString();
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Convert the RootIU in string form to a RootIU EObject. This is used to marshall a rootIU for inter-process
	 * communication.
	 * 
	 * @param rootIUString -
	 *            the string rep of the rootIU
	 * @return the RootIU that is the same as the rootIUString
	 * @exception FileNotFoundException raised if the temporary file cannot be created
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootIU convertStringToRootIU(String rootIUString)
		throws FileNotFoundException, InvalidMediaException, InvalidDescriptorException {
		final String METHOD = "convertStringToRootIU"; //$NON-NLS-1$
		RootIU rootIU = null;

		PrintWriter pw = null;

		// The file is created in getLocalTempDir with a name like "temp_123packagedIU.xml", so it
		// carries the IU descriptor suffix.
		String fileName = createLocalTempFileName(IUDD_FILENAME_SUFFIX_IU);
		// PrintWriter writes with the platform default charset.
		pw = new PrintWriter(new FileOutputStream(fileName));
		if (pw == null) {
			String[] params = { "PrintWriter" }; //$NON-NLS-1$
			InvalidMediaException ime =
				new InvalidMediaException(
					CLASSNAME, METHOD, "Could not create PrintWriter: result was 'null'.", "null_parameter", params); //$NON-NLS-1$ //$NON-NLS-2$
			log.trace(CLASSNAME, METHOD, ime);
			throw ime;
		}

		pw.print(rootIUString);
		pw.close();

		if (pw != null) {
			URI tempURI = convertStringToURI(fileName);
			// The file is parsed with schema validation. If parsing throws, the temp file is left
			// in place.
			rootIU = parseDeploymentDescriptorForRootIU(tempURI, null, true);
			removeFile(new java.io.File(fileName));
		}
		return rootIU;
	}

	/**
	 * Convert the RootCU in string form to a RootCU EObject. This is used to marshall a rootCU for inter-process
	 * communication.
	 * 
	 * @param rootCUString -
	 *            the string rep of the rootCU
	 * @return the RootCU that is the same as the rootCUString
	 * @exception FileNotFoundException raised if the temporary file cannot be created
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootCU convertStringToRootCU(String rootCUString)
		throws FileNotFoundException, InvalidMediaException, InvalidDescriptorException {
		final String METHOD = "convertStringToRootCU"; //$NON-NLS-1$
		RootCU rootCU = null;

		PrintWriter pw = null;

		// The CU descriptor suffix is used here, giving names like "temp_123packagedCU.xml".
		String fileName = createLocalTempFileName(CUDD_FILENAME_SUFFIX_IU);
		pw = new PrintWriter(new FileOutputStream(fileName));
		if (pw == null) {
			String[] params = { "PrintWriter" }; //$NON-NLS-1$
			InvalidMediaException ime =
				new InvalidMediaException(
					CLASSNAME, METHOD, "Could not create PrintWriter: result was 'null'.", "null_parameter", params); //$NON-NLS-1$ //$NON-NLS-2$
			log.trace(CLASSNAME, METHOD, ime);
			throw ime;
		}

		pw.print(rootCUString);
		pw.close();

		if (pw != null) {
			URI tempURI = convertStringToURI(fileName);
			// If parsing throws, the temp file is left in place.
			rootCU = parseDeploymentDescriptorForRootCU(tempURI, null, true);
			removeFile(new java.io.File(fileName));
		}
		return rootCU;
	}

	/**
	 * Create a new, uniquely named file in the local temporary directory.
	 * 
	 * @param suffix -
	 *            the suffix of the file name
	 * @return the absolute name of the created file
	 * @exception FileNotFoundException raised if the temporary file cannot be created
	 */
	private static String createLocalTempFileName(String suffix) throws FileNotFoundException {
		try {
			// createTempFile creates the empty file itself. The IOException is rethrown as
			// FileNotFoundException to fit the callers' declared exceptions.
			return java.io.File.createTempFile("temp_", suffix, new java.io.File(getLocalTempDir())).getAbsolutePath(); //$NON-NLS-1$
		} catch (IOException ioe) {
			throw new FileNotFoundException(ioe.getMessage());
		}
	}

	/**
	 * Build the file name used in the processing from the physical location and file name stored in the File.
	 * 
	 * @param uri -
	 *            the URI of the file
	 * @return the full file name used in file access
	 */
	public static String convertUriToLocationString(URI uri) {
		final String METHOD = "convertUriToLocationString"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, uri);

		// Extract the devicePath (could be null).
		String filename = uri.devicePath();

		// If there is no devicePath, then use the opaquePart.
		if (filename == null) {
			// Opaque URIs such as "cdrom:x" have no device path, so the part after the scheme is
			// used.
			filename = uri.opaquePart();
		}
		// Make exception for zip file URIs
		if (isArchiveURI(uri.toString())) {
			// Archive URIs are kept as the full string rather than the path part.
			filename = uri.toString();
		}

		log.traceExit(CLASSNAME, METHOD, filename);
		return filename;
	}

	/**
	 * Returns the String path corresponding to the local removable media drive.
	 * 
	 * @param uri -
	 *            the URI related to the removable media
	 * @return the String corresponding to the name with which one can access the removable media drive
	 */
	public static String convertUriToLocalDrive(String uri) {

		final String METHOD = "convertUriToLocalDrive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, uri);

		// Define the mappings of the removable media type names or abbreviations to the local drive names.
		String[] driveTypes = { "cdrom:", "dvd:", "disk:" };
		// The two arrays are matched by index, so their order must agree.
		String[] localDrives = { localCdromDrive, localDvdDrive, localDisketteDrive };

		// Go through the drive types array.
		String convertedUri = uri;
		if (isRemovableMediaURI(uri)) {
			for (int i = 0; i < driveTypes.length; i++) {
				// If we are dealing with the current drive type, get ...
				if (uri.startsWith(driveTypes[i])) {
					log.trace3(CLASSNAME, METHOD, "Found drive type: " + driveTypes[i]);
					// Only the scheme form "cdrom:..." is rewritten, and the prefix match is
					// case-sensitive. The token form "cdrom|:|..." passes isRemovableMediaURI but
					// matches no prefix, so it comes back unchanged.
					convertedUri = localDrives[i] + uri.substring(driveTypes[i].length());
				}
			}
		}
		log.traceExit(CLASSNAME, METHOD, convertedUri);
		return convertedUri;
	}

	/**
	 * Is the string a legal mapping for the IUDeploymentDescriptor XML File. The filename must end with packagedIU.xml
	 * <p>
	 * This is used as a pre-check prior to validating the XML.
	 * 
	 * @param iUDDFileName -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the filename is valid
	 */
	public static boolean isValidIUDDFileName(String iUDDFileName) {

		final String METHOD = "isValidIUDDFileName"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, iUDDFileName);

		// Null fails. Otherwise this is a case-sensitive suffix match, so "x/packagedIU.XML"
		// fails.
		if (iUDDFileName == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			return false;
		}

		// Only a file ending with packagedIU.xml is a valid IUDD filename
		if (iUDDFileName.endsWith(IUDD_FILENAME_SUFFIX_IU)) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
			return true;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
		return false;
	}

	/**
	 * Is the string a legal mapping to the CUDeploymentDescriptor XML File. The filename must end with packagedCU.xml
	 * <p>
	 * This is used as a pre-check prior to validating the XML.
	 * 
	 * @param cUDDFileName -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the filename is valid
	 */
	public static boolean isValidCUDDFileName(String cUDDFileName) {

		final String METHOD = "isValidCUDDFileName"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, cUDDFileName);

		if (cUDDFileName == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			return false;
		}

		// Only a file ending with packagedCU.xml is a valid CUDD filename
		if (cUDDFileName.endsWith(CUDD_FILENAME_SUFFIX_IU)) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
			return true;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
		return false;
	}

	/**
	 * Is the Referenced IUDeploymentDescriptor XML File name valid. The filename must end with packagedIU.xml
	 * 
	 * @param iUDDFileName -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the filename is valid
	 */
	public static boolean isValidReferencedIUDDFileName(String iUDDFileName) {

		final String METHOD = "isValidReferencedIUDDFileName"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, iUDDFileName);

		if (iUDDFileName == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			return false;
		}

		// Crop iUDDFileName down to the last characters needed to match IUDD_FILENAME_SUFFIX, so that
		// a descriptor referenced with a leading path is matched by its name alone.
		String croppedIUDDFileName1 = cropEndOfString(iUDDFileName, IUDD_FILENAME_SUFFIX_IU.length());

		// "dir/packagedIU.xml" is cropped to its last 14 characters, "packagedIU.xml". A shorter
		// name is returned whole and fails unless it is equal.
		if (croppedIUDDFileName1.equals(IUDD_FILENAME_SUFFIX_IU)) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
			return true;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
		return false;
	}

	/**
	 * Is the Referenced CUDeploymentDescriptor file name valid. The filename must end with packagedCU.xml
	 * 
	 * @param cUDDFileName -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the filename is valid
	 */
	public static boolean isValidReferencedCUDDFileName(String cUDDFileName) {

		final String METHOD = "isValidReferencedCUDDFileName"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, cUDDFileName);

		if (cUDDFileName == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			return false;
		}

		// Crop cUDDFileName down to the last characters needed to match CUDD_FILENAME_SUFFIX, so that
		// a descriptor referenced with a leading path is matched by its name alone.
		String croppedCUDDFileName1 = cropEndOfString(cUDDFileName, CUDD_FILENAME_SUFFIX_IU.length());

		// The same cropping applies with the CU suffix, so "dir/packagedCU.xml" matches.
		if (croppedCUDDFileName1.equals(CUDD_FILENAME_SUFFIX_IU)) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
			return true;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
		return false;
	}

	/**
	 * Is the string a legal IURegistry URI. The uri must start with iuregistry://
	 * 
	 * @param iURegistryString -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the string is a valid IURegistry URI
	 */
	public static boolean isIURegistryURI(String iURegistryString) {

		final String METHOD = "isIURegistryURI"; //$NON-NLS-1$

		if (iURegistryString == null) {
			return false;
		}

		if (iURegistryString.toLowerCase().startsWith(IUREGISTRY_URI_SCHEME + "://")) { //$NON-NLS-1$
			return true;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
		return false;
	}

	/**
	 * Is the String based filename a removable media URI value?
	 * <p>
	 * compare against cdrom.., disk.. and dvd..
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the String is a removable media URI value
	 */
	public static boolean isRemovableMediaURI(String filename) {
		if (filename == null) {
			return false;
		}

		String[] types = { "cdrom", "disk", "dvd" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		URI filenameURI = URI.createURI(filename);

		for (int i = 0; i < types.length; i++) {
			// Two forms count: the token form "dvd|:|..." in any case, and a URI whose scheme is
			// exactly cdrom, disk or dvd.
			if (filename.toLowerCase().startsWith(types[i] + REMOVABLE_MEDIA_TOKEN_SEPARATOR)) {
				return true;
			} else {
				// Enable scheme-based specification of removable media types.
				if ((filenameURI.scheme() != null) && (filenameURI.scheme().equals(types[i]))) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Is the String based filename a network URI value?
	 * <p>
	 * compare against http.. and ftp..
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the String is a network URI value
	 */
	public static boolean isNetworkURI(String filename) {
		if (filename == null) {
			return false;
		}

		// Only the prefixes "http:" and "ftp:" count, compared case-insensitively.
		if (filename.toLowerCase().startsWith("http:") == false && filename.toLowerCase().startsWith("ftp:") == false) { //$NON-NLS-1$  //$NON-NLS-2$
			return false;
		}

		return true;
	}

	/**
	 * Is the String based filename an archive URI value?
	 * <p>
	 * compare against jar..
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the String is a archive URI value
	 */
	public static boolean isArchiveURI(String filename) {
		if (filename == null) {
			return false;
		}

		if (filename.toLowerCase().startsWith("jar:") == false) { //$NON-NLS-1$
			return false;
		}

		return true;
	}

	/**
	 * Is the String based filename a local URI value?
	 * <p>
	 * compare against file..
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the String is a local URI value
	 */
	public static boolean isLocalURI(String filename) {
		if (filename == null) {
			return false;
		}

		if (filename.toLowerCase().startsWith("file:") == false) { //$NON-NLS-1$
			return false;
		}

		return true;
	}

	/**
	 * Is the string an absolute file name? A filename is absolute if its URI has a device or if it starts with a
	 * leading '/'. Anything else will be treated as a relative path.
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the string is an absolute formed filename
	 */
	public static boolean isAbsoluteLocation(String filename) {

		if (filename == null) {
			return false;
		}

		URI uri = convertStringToURI(filename);
		if (uri.device() == null) {
			// device != null implies Windows system, => absolutePath
			if (filename.startsWith("/") == false) { //$NON-NLS-1$
				// Not Windows & didn't start with a '/'
				return false;
			}
		}

		return true;
	}

	/**
	 * Is the string a legal mapping for a Windows file name? This is a utility to deterime whether a filename is
	 * absolute or relative, where the filename is assumed to be formatted as a Windows filename.
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the string is an absolute formed filename
	 */
	private static boolean isWindowsAbsoluteLocation(String filename) {

		if (filename == null) {
			return false;
		}

		URI uri = convertStringToURI(filename);
		// device != null implies Windows system, => absolutePath
		if (uri.device() != null) {
			return true;
		}
		return false;
	}

	/**
	 * Is the string a relative file name? A filename starting with '.' is relative. Otherwise it is relative unless
	 * it is absolute or matches one of the known protocols and devices.
	 * 
	 * @param filename -
	 *            the String name to be checked
	 * @return boolean flag as to whether or not the string is a relative formed filename
	 */
	private static boolean isRelativeLocation(String filename){
		if (filename == null){
			return false;
		}
		// Unify UNIX and WIN32 filename format 
		filename = filename.replace('\\','/');
		// A location starting with "." is relative
		if (!filename.startsWith(".")){ //$NON-NLS-1$
			// Absolute location is device based
			if ((isAbsoluteLocation(filename)) || (isNetworkURI(filename)) 
					|| (isLocalURI(filename)) || (isIURegistryURI(filename)) 
					|| (isRemovableMediaURI(filename))) {
				return false;
			} 
		}
		return true;
	}

	/**
	 * Keep only the specified number of trailing characters of a string.
	 * 
	 * @param src The string to be cropped.
	 * @param length The number of trailing characters to keep.
	 * @return Cropped string.
	 */
	private static String cropEndOfString(String src, int length){
		// A null string, or a length at or above the string's length, returns src unchanged.
		if ((src != null) && (src.length() > length)){
			return src.substring(src.length() - length);
		}
		else 
			return src;
	}
	
	/**
	 * create the IUDD schema instance based on an IUDeploymentDescriptor file.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param nestedPackageURIs -
	 *            any nested packages
	 * @return the IUDeploymentDescriptor schema instance
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static IUDeploymentDescriptor parseDeploymentDescriptorForIUDD(URI rootDescriptorURI, Map nestedPackageURIs)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForIUDD"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, new Object[] { rootDescriptorURI, nestedPackageURIs });

		IUDeploymentDescriptor iUDD =
			IUDeploymentDescriptor.getInstance(parseDeploymentDescriptorForRootIU(rootDescriptorURI, nestedPackageURIs, true));

		log.traceExit(CLASSNAME, METHOD, iUDD);

		return iUDD;
	}

	/**
	 * create the IUDD schema instance based on an IUDeploymentDescriptor file. This alternate version accepts an
	 * IURegistry URI.
	 */
	public static RootIU parseDeploymentDescriptorForRootIU(MediaInfo aMediaInfo, SIRuntimeInternal runtime)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForRootIU"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, aMediaInfo);

		IMediaReader mr = null;

		try {

			if (isIURegistryURI(aMediaInfo.getDeploymentDescriptorURI())) {
				mr = new IURegistryMediaReaderImpl(aMediaInfo, runtime);
			} else {
				mr = MediaReaderFactory.createMediaReader(aMediaInfo);
			}
			// Gives null when the descriptor's root is a CU.
			RootIU rootIU = parseDeploymentDescriptorForRootIU(mr);
			log.traceExit(CLASSNAME, METHOD, rootIU);
			return rootIU;
		} catch (MediaException me) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage()); //$NON-NLS-1$
			// The key and params are carried over so the message lookup still matches.
			throw new InvalidMediaException(CLASSNAME, METHOD, me, me.getKey(), me.getParams());
		}
	}

	/**
	 * create the CUDD schema instance based on an CUDeploymentDescriptor file. This alternate version accepts an
	 * IURegistry URI.
	 */
	public static RootCU parseDeploymentDescriptorForRootCU(MediaInfo aMediaInfo, SIRuntimeInternal runtime)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForRootCU"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, aMediaInfo);

		try {
			IMediaReader mr = null;

			if (isIURegistryURI(aMediaInfo.getDeploymentDescriptorURI())) {
				mr = new IURegistryMediaReaderImpl(aMediaInfo, runtime);
			} else {
				mr = MediaReaderFactory.createMediaReader(aMediaInfo);
			}

			RootCU rootCU = parseDeploymentDescriptorForRootCU(mr);
			log.traceExit(CLASSNAME, METHOD, rootCU);
			return rootCU;
		} catch (MediaException me) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage()); //$NON-NLS-1$
			throw new InvalidMediaException(CLASSNAME, METHOD, me, me.getKey(), me.getParams());
		}
	}

	/**
	 * create the IUDD schema instance based on an IUDeploymentDescriptor given an abstract MediaReader object
	 * 
	 * @param aMediaReader -
	 *            the MediaReaderInstance
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootIU parseDeploymentDescriptorForRootIU(IMediaReader aMediaReader)
		throws InvalidMediaException, InvalidDescriptorException {
		final String METHOD = "parseDeploymentDescriptorForRootIU"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aMediaReader);

		try {
			EObject rootObject = aMediaReader.getRootObject();
			RootIU rootIU = null;
			// A root that is not a RootIU gives null rather than an exception.
			if (rootObject instanceof RootIU) {
				rootIU = (RootIU) rootObject;
			}
			log.traceExit(CLASSNAME, METHOD, rootIU);
			return rootIU;
		} catch (MediaException me) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage()); //$NON-NLS-1$
			throw new InvalidMediaException(CLASSNAME, METHOD, me, me.getKey(), me.getParams());
		}
	}

	/**
	 * Parse the deployment descriptor with schema validation turned on and return its RootIU.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor
	 * @param nestedPackageURIs -
	 *            a Map of nested package URIs, may be null
	 * @return the RootIU, null if this is a CU
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootIU parseDeploymentDescriptorForRootIU(URI rootDescriptorURI, Map nestedPackageURIs)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForRootIU"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, new Object[] { rootDescriptorURI, nestedPackageURIs });

		RootIU rootIU = parseDeploymentDescriptorForRootIU(rootDescriptorURI, nestedPackageURIs, true);

		log.traceExit(CLASSNAME, METHOD, rootIU);

		return rootIU;
	}

	/**
	 * Initialize the Resource sets. This is required prior to constructing a manifest.
	 * <p>
	 * the rootDescriptorURI, alongside any other URIs present in the nestedPackageURI Map are used to populate the
	 * RootIUPackage URI Map with all RootIU Package hierarchy details.
	 * <p>
	 * A null nestedPackageURIs Map can be passed if the rootDescriptorURI does not contain any nested packages.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param nestedPackageURIs -
	 *            any nested packages
	 * @param validateSchema -
	 *            should schema be validated
	 * @return RootIU - the IUDD EObject for the deployment descriptor. null if this is a CU
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootIU parseDeploymentDescriptorForRootIU(
		URI rootDescriptorURI,
		Map nestedPackageURIs,
		boolean validateSchema)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForRootIU"; //$NON-NLS-1$
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] { rootDescriptorURI, nestedPackageURIs, String.valueOf(validateSchema)});

		DocumentRoot root = parseDeploymentDescriptorForDocumentRoot(
			rootDescriptorURI, nestedPackageURIs, validateSchema);
		RootIU rootIU = root.getRootIU(); //can be null if it's a CU
		log.traceExit(CLASSNAME, METHOD, rootIU);
		return rootIU;
	}

	/**
	 * Load the deployment descriptor into the given ResourceSet and return its RootIU.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param set -
	 *            the ResourceSet to hold the packages
	 * @return RootIU - the IUDD EObject for the deployment descriptor. null if this is a CU
	 * @exception InvalidMediaException raised if media exception occurs
	 * @exception SchemaInvalidException raised if schema is invalid
	 */
	private static RootIU parseDeploymentDescriptorForRootIUWithResSet(URI rootDescriptorURI, ResourceSet set)
		throws InvalidMediaException, SchemaInvalidException {

		final String METHOD = "parseDeploymentDescriptorForRootIUWithResSet"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, rootDescriptorURI, set);

		DocumentRoot root = parseDeploymentDescriptorForDocumentRootWithResSet(rootDescriptorURI, set);
		RootIU rootIU = root.getRootIU();

		log.traceExit(CLASSNAME, METHOD, rootIU);
		return rootIU;
	}

	/**
	 * Load the deployment descriptor into the given ResourceSet and return its RootCU.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param set -
	 *            the ResourceSet to hold the packages
	 * @return RootCU - the CUDD EObject for the deployment descriptor. null if this is an IU
	 * @exception InvalidMediaException raised if media exception occurs
	 * @exception SchemaInvalidException raised if schema is invalid
	 */
	private static RootCU parseDeploymentDescriptorForRootCUWithResSet(URI rootDescriptorURI, ResourceSet set)
		throws InvalidMediaException, SchemaInvalidException {

		final String METHOD = "parseDeploymentDescriptorForRootCUWithResSet"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, rootDescriptorURI, set);

		DocumentRoot root = parseDeploymentDescriptorForDocumentRootWithResSet(rootDescriptorURI, set);
		RootCU rootCU = root.getRootCU();

		log.traceExit(CLASSNAME, METHOD, rootCU);
		return rootCU;
	}

	/**
	 * Initialize the Resource sets. This is required prior to constructing a manifest.
	 * <p>
	 * the rootDescriptorURI, alongside any other URIs present in the nestedPackageURI Map are used to populate the
	 * DocumentRoot URI Map with all DocumentRoot(rootIU/rootCU) Package hierarchy details.
	 * <p>
	 * A null nestedPackageURIs Map can be passed if the rootDescriptorURI does not contain any nested packages.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param nestedPackageURIs -
	 *            any nested packages
	 * @param validateSchema -
	 *            should schema be validated
	 * @return DocumentRoot - the rootIU or rootCU EObject for the deployment descriptor.
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static DocumentRoot parseDeploymentDescriptorForDocumentRoot(
		URI rootDescriptorURI,
		Map nestedPackageURIs,
		boolean validateSchema)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForDocumentRoot"; //$NON-NLS-1$
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] { rootDescriptorURI, nestedPackageURIs, String.valueOf(validateSchema)});

		// Checked first, because the location conversion below cannot take a null URI.
		if (rootDescriptorURI == null) {
			InvalidMediaException ex =
				new InvalidMediaException(
					CLASSNAME,
					METHOD,
					"Null URI provided", //$NON-NLS-1$
					"CheckerInstallableUnitDescriptorNotFound1"); //$NON-NLS-1$
			log.trace(CLASSNAME, METHOD, ex);
			throw ex;
		}

		String filename = convertUriToLocationString(rootDescriptorURI);

		// check the root descriptor either against the schema or by its file name
		boolean valid = true;
		boolean atLeastOneURIIsInvalid = false;		
		String invalidURIs = "";

		// With schema validation on, the root file is validated and its name is not checked. With
		// it off, only the name is checked. Either failure throws before anything is loaded.
		if (validateSchema) {
			validateAgainstSchema(filename);
		} else {
			// validateURI throws IllegalArgumentException for a name lacking both descriptor
			// suffixes instead of returning false.
			valid = validateURI(rootDescriptorURI);
			if (!valid) {
				invalidURIs += "\"" + filename + "\" ";
				atLeastOneURIIsInvalid = true;
			}
		}

		// The null map is replaced locally, so the loop and setNestedPackageURIs below get an
		// empty map. The caller's reference is unaffected.
		if (nestedPackageURIs == null) {
			nestedPackageURIs = new HashMap();
		}

		if (!nestedPackageURIs.isEmpty()) {
			log.trace3(
				CLASSNAME,
				METHOD,
				"Non-empty nestedPackageURI hashmap detected");

			// Nested descriptors are only name-checked here. They are never schema-validated,
			// whatever validateSchema says.
			Iterator iter = nestedPackageURIs.values().iterator();
			URI aURI = null;
			
			while (iter.hasNext()) {
				aURI = (URI) iter.next();
				valid = validateURI(aURI);
				if (!valid) {
					invalidURIs += "\"" + convertUriToLocationString(aURI) + "\" ";
					atLeastOneURIIsInvalid = true;
				}
			}
		}

		// Bad names are quoted and separated by spaces, as in "a.xml" "b.xml", and passed as a
		// single message parameter.
		if (atLeastOneURIIsInvalid) {
			log.trace3(
				CLASSNAME,
				METHOD,
				"Invalid URI detected");
			
			InvalidMediaException ex =
				new InvalidMediaException(
					CLASSNAME,
					METHOD,
					"Files not found for the following URIs: " + invalidURIs,
					"CheckerInstallableUnitDescriptorNotFound2",new String[]{ invalidURIs }); 
			log.trace(CLASSNAME, METHOD, ex);
			throw ex;
			
		}
		
		log.trace3(CLASSNAME, METHOD, "calling IUDDInit.init()");
		// first initialize  model instance factories
		IUDDInit.init();

		// create new instance of ResourceSet
		log.trace3(CLASSNAME, METHOD, "calling IUDDInit.getIuddResourceSet()");
		// The resource set receives the nested package map before the root descriptor is loaded
		// into it.
		IUDDResourceSet set = (IUDDResourceSet) IUDDInit.getIuddResourceSet();
		set.setNestedPackageURIs(nestedPackageURIs);

		DocumentRoot root = parseDeploymentDescriptorForDocumentRootWithResSet(rootDescriptorURI, set);

		// initialize any nested packages
		if (root.getRootIU() != null) {
			RootIU rootIU = root.getRootIU();
			// Every parsed root, and each nested root below, is appended to the static
			// allRootList. Entries accumulate across calls.
			allRootList.add(rootIU);

			loadAllNestedRootIUPackages(set, nestedPackageURIs);

			// validate the model after the deployment descriptor has been
			// successfully parsed and all ResourceSets have been initialized
			log.trace3(CLASSNAME, METHOD, "calling validateRootIU()");
			validateRootIU(rootIU);
		} else if (root.getRootCU() != null) {
			RootCU rootCU = root.getRootCU();
			allRootList.add(rootCU);

			loadAllNestedRootCUPackages(set, nestedPackageURIs);

			// validate the model after the deployment descriptor has been
			// successfully parsed and all ResourceSets have been initialized
			log.trace3(CLASSNAME, METHOD, "calling validateRootCU()");
			validateRootCU(rootCU);
		}

		log.traceExit(CLASSNAME, METHOD, root);
		return root;
	}

	/**
	 * Load the deployment descriptor into the given ResourceSet and return its DocumentRoot.
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param set -
	 *            the ResourceSet to hold the packages
	 * @return DocumentRoot - the rootIU or rootCU EObject for the deployment descriptor.
	 * @exception InvalidMediaException raised if media exception occurs
	 * @exception SchemaInvalidException raised if schema is invalid
	 */
	private static DocumentRoot parseDeploymentDescriptorForDocumentRootWithResSet(URI rootDescriptorURI, ResourceSet set)
		throws InvalidMediaException, SchemaInvalidException {

		final String METHOD = "parseDeploymentDescriptorForDocumentRootWithResSet"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, rootDescriptorURI, set);

		Resource aResource = null;

		//create a Resource for the deploymentDescriptor URI 'rootDescriptorURI'
		try {
			log.trace3(
				CLASSNAME,
				METHOD,
				"calling ResourceSet.getResource(" + rootDescriptorURI.path() + ",true)");
			// A URI already in the set returns its loaded resource. Load failures such as a
			// missing file come from EMF as WrappedException and map to SchemaInvalidException.
			// Any other exception maps to InvalidMediaException. The WrappedException catch must
			// stay first, since it is a RuntimeException and the later catch would make it
			// unreachable.
			aResource = set.getResource(rootDescriptorURI, true);
		} catch (WrappedException we) {
			// which also catches all errors at file loading like FileNotFound
			SchemaInvalidException sie =
				new SchemaInvalidException(CLASSNAME, METHOD, we, "could_not_obtain_set_resource"); //$NON-NLS-1$
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + we.getMessage()); //$NON-NLS-1$
			throw sie;
		} catch (Exception e) {
			InvalidMediaException ime =
				new InvalidMediaException(CLASSNAME, METHOD, e, "could_not_obtain_set_resource"); //$NON-NLS-1$
			log.trace(CLASSNAME, METHOD, ime);
			throw ime;
		}
		//check the contents of the aResource and validate
		DocumentRoot root;
		log.trace3(
			CLASSNAME,
			METHOD,
			"calling Resource.getContents().isEmpty()");
		// A resource that loads but holds no objects is treated as an error.
		if (aResource.getContents().isEmpty()) {
			log.trace3(
				CLASSNAME,
				METHOD,
				"Resource.getContents().isEmpty() was 'true'");
			InvalidMediaException ex =
				new InvalidMediaException(
					CLASSNAME,
					METHOD,
					"Could not obtain the set contents for this IUDD", //$NON-NLS-1$
					"could_not_obtain_set_contents"); //$NON-NLS-1$
			log.trace(CLASSNAME, METHOD, ex);
			throw ex;
		} else {
			log.trace3(
				CLASSNAME,
				METHOD,
				"calling Resource.getContents.get(0)");
			// Only the first content object is used, and it must be a DocumentRoot.
			root = (DocumentRoot) aResource.getContents().get(0);
		}

		log.traceExit(CLASSNAME, METHOD, root);
		return root;
	}

	/**
	 * create the CUDD schema instance based on an CUDeploymentDescriptor given an abstract MediaReader object
	 * 
	 * @param aMediaReader -
	 *            the MediaReaderInstance
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootCU parseDeploymentDescriptorForRootCU(IMediaReader aMediaReader)
		throws InvalidMediaException, InvalidDescriptorException {
		final String METHOD = "parseDeploymentDescriptorForRootCU"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aMediaReader);

		try {
			EObject rootObject = aMediaReader.getRootObject();
			RootCU rootCU = null;
			// A root that is not a RootCU gives null rather than an exception.
			if (rootObject instanceof RootCU) {
				rootCU = (RootCU) rootObject;
			}
			log.traceExit(CLASSNAME, METHOD, rootCU);
			return rootCU;
		} catch (MediaException me) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage()); //$NON-NLS-1$
			throw new InvalidMediaException(CLASSNAME, METHOD, me, me.getKey(), me.getParams());
		}
	}

	/**
	 * create the CUDD schema instance based on an CUDeploymentDescriptor file
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param nestedPackageURIs -
	 *            any nested packages
	 * @return the RootCU instance
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootCU parseDeploymentDescriptorForRootCU(URI rootDescriptorURI, Map nestedPackageURIs)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForRootCU"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, new Object[] { rootDescriptorURI, nestedPackageURIs });

		RootCU rootCU = parseDeploymentDescriptorForRootCU(rootDescriptorURI, nestedPackageURIs, true);

		log.traceExit(CLASSNAME, METHOD, rootCU);

		return rootCU;
	}

	/**
	 * create the CUDD schema instance based on an CUDeploymentDescriptor file
	 * 
	 * @param rootDescriptorURI -
	 *            the URI of the Deployment Descriptor instance
	 * @param nestedPackageURIs -
	 *            any nested packages
	 * @param validateSchema -
	 *            should schema be validated
	 * @return the RootCU instance
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	public static RootCU parseDeploymentDescriptorForRootCU(
		URI rootDescriptorURI,
		Map nestedPackageURIs,
		boolean validateSchema)
		throws InvalidMediaException, InvalidDescriptorException {

		final String METHOD = "parseDeploymentDescriptorForRootCU"; //$NON-NLS-1$
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] { rootDescriptorURI, nestedPackageURIs, String.valueOf(validateSchema)});

		DocumentRoot root = parseDeploymentDescriptorForDocumentRoot(
			rootDescriptorURI, nestedPackageURIs, validateSchema);
		RootCU rootCU = root.getRootCU(); //can be null if it's an IU
		log.traceExit(CLASSNAME, METHOD, rootCU);
		return rootCU;
	}

	/**
	 * Check that the URI names an IUDD or CUDD file.
	 * 
	 * @param aURI -
	 *            the URI to be checked
	 * @return true if the URI is valid
	 * @exception IllegalArgumentException raised if the file name does not end with a descriptor suffix
	 */
	private static boolean validateURI(URI aURI) {
		final String METHOD = "validateURI"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aURI);

		boolean isValid = true;

		String s = convertUriToLocationString(aURI);

		// Either suffix is accepted. The method returns true or throws, never false.
		if ((isValidIUDDFileName(s) == false) && (isValidCUDDFileName(s) == false)) {
			IllegalArgumentException ex =
				new IllegalArgumentException(
					"Invalid URI '" //$NON-NLS-1$
					+ s
					+ "': The XML file name must end with '" //$NON-NLS-1$
					+ IUDD_FILENAME_SUFFIX_IU
					+ "' or '" //$NON-NLS-1$
					+ CUDD_FILENAME_SUFFIX_IU
					+ "'."); //$NON-NLS-1$
			log.trace(CLASSNAME, METHOD, ex);
			throw ex;
		}

		log.traceExit(CLASSNAME, METHOD, "" + isValid); //$NON-NLS-1$

		return isValid;
	}

	/**
	 * Does the String represent a package (jar or zip) filename
	 * 
	 * @param packageFileName -
	 *            the String file name to be checked
	 * @return boolean flag as to whether or not the String ends with .jar or .zip, case insensitive
	 */
	public static boolean isValidPackageFileName(String packageFileName) {
		final String METHOD = "isValidPackageFileName"; //$NON-NLS-1$
		if (packageFileName == null) {
			return false;
		}

		// The match ignores case, so "A.JAR" counts.
		if ((packageFileName.toLowerCase().endsWith(PACKAGE_FILENAME_SUFFIX_JAR) == false)
			&& (packageFileName.toLowerCase().endsWith(PACKAGE_FILENAME_SUFFIX_ZIP) == false)) {
			return false;
		}

		return true;
	}

	/**
	 * Does the String represent a valid media descriptor filename
	 * 
	 * @param mediaDescriptorFileName -
	 *            the String file name to be checked
	 * @return boolean flag as to whether or not the String is a valid media descriptor file name
	 */
	public static boolean isValidMediaDescriptorFileName(String mediaDescriptorFileName) {
		final String METHOD = "isValidMediaDescriptorFileName"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, mediaDescriptorFileName);

		if (mediaDescriptorFileName == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			return false;
		}

		if (mediaDescriptorFileName.endsWith(MEDIADESC_FILENAME_SUFFIX_1)) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
			return true;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
		return false;
	}

	/**
	 * Update the aSIFile with corresponding attributes (fields) from a media descriptor, if found.
	 * 
	 * @param aSIFile -
	 *            the SIFile pojo to be updated
	 * @param aMediaDescriptorMap -
	 *            the Map of the LocationTypes corresposding to the MediaDescriptor
	 * @return the "updated" aSIFile
	 */
	public static SIFile updateSIFileFromMediaDescriptor(SIFile aSIFile, HashMap aMediaDescriptorMap) {
		final String METHOD = "updateSIFileFromMediaDescriptor"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aSIFile, aMediaDescriptorMap);

		// A null SIFile or a null map returns the SIFile argument unchanged.
		if ((aSIFile != null) && (aMediaDescriptorMap != null)) {

			// An entry keyed by the file's own id takes precedence over the default logical
			// source.
			if (aMediaDescriptorMap.containsKey(aSIFile.getId())) {
				aSIFile = updateSIFileWithLocationTypeInfo(
					aSIFile,
					(LocationType) aMediaDescriptorMap.get(aSIFile.getId()));
			} else if (aMediaDescriptorMap.containsKey(DEFAULT_LOGICAL_SOURCE_KEY)) {
				aSIFile = updateSIFileWithLogicalSourceInfo(
					aSIFile,
					(LogicalSource) aMediaDescriptorMap.get(DEFAULT_LOGICAL_SOURCE_KEY));
				// don't bother processing if the cleaned items exist
				if (cleanLogicalSource == null) {
					// The template is cleaned from a copy, so the map's LogicalSource keeps its
					// values. It is set once and then kept in the static field.
					cleanLogicalSource =
						cleanLogicalSource((LogicalSource) EcoreUtil.copy((LogicalSource) aMediaDescriptorMap.get(DEFAULT_LOGICAL_SOURCE_KEY)));
				}
				
			} else {
				// if the physicalLocation exists and is a valid jar/zip filename then do not change the physicalLocation
				if (isValidPackageFileName(aSIFile.getPhysicalLocation())) {
					// dont reset the physical location
				} else {
					// reset the physical location to the empty string
					aSIFile.setPhysicalLocation(""); //$NON-NLS-1$
				}
			}
		}

		log.traceExit(CLASSNAME, METHOD, aSIFile);
		return aSIFile;
	}

	/**
	 * Return the BufferedInputStream from the specified zip archive identified by aPhysicalLocation and the relative
	 * URI of the file aFileURI.
	 * 
	 * @param aPhysicalLocation -
	 *            the physicalLocation of the archive
	 * @param aFileURI -
	 *            the relative URI of the file within the zip archive
	 * @return the BufferedInputStream of the archive or null if not valid
	 * @exception IOException raised if an IO exception occurs
	 */
	public static BufferedInputStream getBufferedInputStreamFromArchive(String aPhysicalLocation, String aFileURI)
		throws IOException {
		final String METHOD = "getBufferedInputStreamFromArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		// Zip entry names use '/', so backslashes are converted before the lookup.
		aFileURI = aFileURI.replace('\\', '/');
		String archiveFilename = retrieveArchive(aPhysicalLocation);

		// A location that yields no archive, or one not ending in .jar or .zip, gives null rather
		// than an exception.
		if ((archiveFilename == null) || (archiveFilename.length() == 0)) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Provided Archive filename was null or non-existent.  Returning 'null'"); //$NON-NLS-1$
			return null;
		}

		if (isValidPackageFileName(archiveFilename) == false) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Provided archive filename " //$NON-NLS-1$
					+ archiveFilename
					+ " is not valid.  Returning 'null'"); //$NON-NLS-1$
			return null;
		}

		SIZipFile zipFile = null;
		BufferedInputStream bis = null;
		try {
			// Set up a filter (currently only downloads a single file at a time).
			HashMap filter = new HashMap();

			// The filter holds only the requested entry.
			filter.put(aFileURI, aFileURI);

			// Create zip file from archive.
			zipFile = SIZipFile.createZipFile(archiveFilename, filter);

			SIZipEntry zipEntry = zipFile.getEntry(aFileURI);

			if (zipEntry == null) {
				log.traceExit(
					CLASSNAME,
					METHOD,
					"No zip entry matching " //$NON-NLS-1$
						+ aFileURI
						+ " detected in archive " //$NON-NLS-1$
						+ archiveFilename
						+ ".  Returning 'null'"); //$NON-NLS-1$
				return null;
			}

			bis = new BufferedInputStream(zipFile.getInputStream(zipEntry));

		} catch (IllegalStateException ise) {
			log.traceExit(CLASSNAME, METHOD, "Exception: " + ise.getMessage()); //$NON-NLS-1$
			return null;
		}

		printStream(bis, "getBufferedInputStreamFromArchive"); //$NON-NLS-1$

		log.traceExit(CLASSNAME, METHOD);
		return bis;
	}

	/**
	 * gets the bufferedInputStream from the file system identified by physical location ie. file location
	 * aPhysicalLocation
	 * 
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the BufferedInputStream of the file on the file system
	 * @exception FileNotFoundException raised if the file is not found
	 * @exception SecurityException raised if a security exception occurs
	 */
	public static BufferedInputStream getBufferedInputStreamFromFileSystem(String aFileURI)
		throws FileNotFoundException, SecurityException {
		final String METHOD = "getBufferedInputStreamFromFileSystem"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aFileURI);

		BufferedInputStream bis = null;

		// A file: URI is reduced to its path. Any other string is opened as a path as it stands,
		// and a missing file throws FileNotFoundException.
		if (isLocalURI(aFileURI)) {
			aFileURI = convertUriToLocationString(convertStringToURI(aFileURI));
		}

		// the file URI in this case is actually the location
		bis = new BufferedInputStream(new FileInputStream(aFileURI));

		printStream(bis, "getBufferedInputStreamFromFileSystem"); //$NON-NLS-1$ 

		log.traceExit(CLASSNAME, METHOD);
		return bis;
	}

	/**
	 * return the buffered input stream from the specified file URL
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location
	 * @param aFileURI -
	 *            the uri of the file on the web
	 * @return the BufferedInputStream for the web based URL
	 * @exception IOException raised if an IO execption occurs
	 */
	public static BufferedInputStream getBufferedInputStreamFromNetwork(String aPhysicalLocation, String aFileURI)
		throws IOException {
		final String METHOD = "getBufferedInputStreamFromNetwork"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		BufferedInputStream bis = null;

		String fileUriString = ""; //$NON-NLS-1$
		if ((aPhysicalLocation == null) || (aPhysicalLocation.length() == 0) || isNetworkURI(aFileURI)) {
			fileUriString = aFileURI;
		} else if ((aFileURI != null) && (aFileURI.length() != 0)) {
			fileUriString = aPhysicalLocation + "/" + aFileURI; //$NON-NLS-1$
		} else {
			fileUriString = aPhysicalLocation;
		}

		// Handle any adjustments in the path (others)
		URL fileUrl = new URL(adjustPath(fileUriString));

		log.trace3(
			CLASSNAME,
			METHOD,
			"Opening stream to the following url: " + fileUrl.toString()); //$NON-NLS-1$

		// The caller owns the returned stream and its connection and must close it.
		bis = new BufferedInputStream(fileUrl.openStream());

		printStream(bis, "getBufferedInputStreamFromNetwork"); //$NON-NLS-1$

		log.traceExit(CLASSNAME, METHOD);
		return bis;
	}

	/**
	 * gets the bufferedInputStream from the removable media identified by location ie. file location
	 * aPhysicalLocation
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file on the specified media
	 * @return the Buffered Input Stream for the changeable device specified by the content of the physical location
	 * @exception FileNotFoundException raised if the file is not found on the media
	 * @exception SecurityException raised if a security exceotion occurs
	 */
	public static BufferedInputStream getBufferedInputStreamFromRemovableMedia(String aPhysicalLocation, String aFileURI)
		throws FileNotFoundException, SecurityException {
		final String METHOD = "getBufferedInputStreamFromRemovableMedia"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		String filename = aFileURI;
		String physicalLocationType = null;
		// The type is only taken for removable-media locations. For any other location it stays
		// null.
		if (isRemovableMediaURI(aPhysicalLocation)) {
			physicalLocationType = getMediaTypeFromPhysicalLocation(aPhysicalLocation);
		}
		String physicalLocationPath = getPathFromPhysicalLocation(aPhysicalLocation);

		URI fileURI = convertStringToURI(aFileURI);
		// The type equals the whole location only when there is no "|:|" token, that is, in the
		// scheme form such as "cdrom:/dir/a.xml". The file is then read from the location itself
		// and aFileURI is not used.
		if ((physicalLocationType != null) && (physicalLocationType.equals(aPhysicalLocation))) {
			// If the physicalLocation is a scheme...
			fileURI = convertStringToURI(aPhysicalLocation);
			filename = convertUriToLocationString(fileURI);
		}

		// If a path token existed, or a path token did not exist and no device existed, then combine the
		// token with the filename.
		if ((physicalLocationPath != null) || (physicalLocationType == null)) {
			if (fileURI.device() == null) {
				filename = aPhysicalLocation + "/" + fileURI.devicePath(); //$NON-NLS-1$
			}
		}

		BufferedInputStream bis = getBufferedInputStreamFromFileSystem(filename);

		log.traceExit(CLASSNAME, METHOD);
		return bis;
	}

	/**
	 * returns the last modified time of file from zip archive identified by physical location and uri of file in zip
	 * file
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file on the specified media
	 * @return the last modified time
	 */
	public static long getLastModifiedTimeFromArchive(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getLastModifiedTimeFromArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		aFileURI = aFileURI.replace('\\', '/');
		String archiveFilename = getFilePropsFromArchiveParmsValidator(aPhysicalLocation, aFileURI);

		// 0 is returned for every failure, which callers cannot tell apart from a real time of 0.
		if (archiveFilename == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(0));
			return 0;
		}

		long lastModifiedTime = 0;
		SIZipEntry zipEntry = getZipEntryFromArchive(archiveFilename, aFileURI);
		if (zipEntry == null) {
			lastModifiedTime = 0;
		} else {
			lastModifiedTime = zipEntry.getEntry().getTime();
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
		return lastModifiedTime;
	}

	/**
	 * gets size of file from zip archive identified by physical location and uri of file in zip file
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file on the specified media
	 * @return the file size
	 */
	public static long getFileSizeFromArchive(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getFileSizeFromArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		aFileURI = aFileURI.replace('\\', '/');
		String archiveFilename = getFilePropsFromArchiveParmsValidator(aPhysicalLocation, aFileURI);

		// As with the modification time, 0 stands for every failure as well as for an empty entry.
		if (archiveFilename == null) {
			log.traceExit(CLASSNAME, METHOD, String.valueOf(0));
			return 0;
		}

		long fileSize = 0;
		SIZipEntry zipEntry = getZipEntryFromArchive(archiveFilename, aFileURI);
		if (zipEntry == null) {
			fileSize = 0;
		} else {
			fileSize = zipEntry.getEntry().getSize();
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));
		return fileSize;
	}

	/**
	 * Validation of both getFileSize and getLastModifiedTime. If the physical location is not valid archive filename,
	 * then there can be no file properites
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file
	 * @return returns the archive name if OK else null
	 */
	private static String getFilePropsFromArchiveParmsValidator(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getFilePropsFromArchiveParmsValidator"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		aFileURI = aFileURI.replace('\\', '/');
		String archiveFilename = retrieveArchive(aPhysicalLocation);

		if ((archiveFilename == null) || (archiveFilename.length() == 0)) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Provided Archive filename was null or non-existent.  Returning 'null'"); //$NON-NLS-1$
			return null;
		}

		if (isValidPackageFileName(archiveFilename) == false) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Provided archive filename " //$NON-NLS-1$
					+ archiveFilename
					+ " is not valid.  Returning 'null'"); //$NON-NLS-1$
			return null;
		}

		log.traceExit(CLASSNAME, METHOD, archiveFilename);
		return archiveFilename;
	}

	/**
	 * retrieve the SIZipEntry from the zip file.
	 * 
	 * @param archiveFilename -
	 *            the file name of the archive
	 * @param aFileURI -
	 *            the uri of the file
	 * @return SIZipEntry The zip entry corresponding to the required uri location
	 */
	private static SIZipEntry getZipEntryFromArchive(String archiveFilename, String aFileURI) {
		final String METHOD = "getZipEntryFromArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, archiveFilename, aFileURI);

		SIZipFile zipFile = null;
		SIZipEntry zipEntry = null;

		try {
			// Set up a filter (currently only downloads a single file at a time).
			HashMap filter = new HashMap();

			filter.put(aFileURI, aFileURI);

			// Create zip file from archive.
			zipFile = SIZipFile.createZipFile(archiveFilename, filter);

			zipEntry = zipFile.getEntry(aFileURI);

			if (zipEntry == null) {
				log.traceExit(
					CLASSNAME,
					METHOD,
					"No zip entry matching " //$NON-NLS-1$
						+ aFileURI
						+ " detected in archive " //$NON-NLS-1$
						+ archiveFilename
						+ ".  Returning 'null'"); //$NON-NLS-1$
				return null;
			}

		} catch (Exception e) {
			log.traceExit1(
				CLASSNAME,
				METHOD,
				"Provided file URI could not be opened." + e.getMessage()); //$NON-NLS-1$
			return null;
		} finally {
			// The archive is closed on every path. Only the entry's metadata is read afterwards.
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (Exception e) {
					// ignored
				}
			}
		}

		log.traceExit(CLASSNAME, METHOD, zipEntry);
		return zipEntry;
	}

	/**
	 * gets last modified time of the file specified by the File URL - local
	 * 
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the last modified time stamp for the file
	 */
	public static long getLastModifiedTimeFromFileSystem(String aFileURI) {
		final String METHOD = "getLastModifiedTimeFromFileSystem"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aFileURI);

		long lastModifiedTime = 0;

		try {
			// File.lastModified returns 0 for a missing file, the same value a SecurityException
			// gives here.
			lastModifiedTime = getJavaFileFromFileSystem(aFileURI).lastModified();
		} catch (SecurityException se) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + se.getMessage()); //$NON-NLS-1$
			return 0;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
		return lastModifiedTime;
	}

	/**
	 * gets local size of file from file identified by File URL - local
	 * 
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the size of the file
	 */
	public static long getFileSizeFromFileSystem(String aFileURI) {
		final String METHOD = "getFileSizeFromFileSystem"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aFileURI);

		long fileSize = 0;

		try {
			// File.length returns 0 for a missing file, so absence and emptiness look the same.
			fileSize = getJavaFileFromFileSystem(aFileURI).length();
		} catch (SecurityException se) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + se.getMessage()); //$NON-NLS-1$
			return 0;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));
		return fileSize;
	}

	/**
	 * Helper for both getFileSizeFromFileSystem and getLastModifiedTimeFromFileSystem. Return with a Java File given
	 * an absolute URI.
	 * 
	 * @param aFileURI -
	 *            the uri of the file
	 * @return returns the java File
	 */
	private static java.io.File getJavaFileFromFileSystem(String aFileURI) {

		final String METHOD = "getFileSizeFromFileSystem"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aFileURI);

		java.io.File javaFile = null;

		if (isLocalURI(aFileURI)) {
			aFileURI = convertUriToLocationString(convertStringToURI(aFileURI));
		}

		javaFile = new java.io.File(aFileURI);

		log.traceExit(CLASSNAME, METHOD, javaFile);
		return javaFile;
	}

	/**
	 * gets last modified time of file from web.
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the last modified time stamp for the file
	 */
	public static long getLastModifiedTimeFromNetwork(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getLastModifiedTimeFromNetwork"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		long lastModifiedTime = 0;

		try {
			URL fileUrl = getURLOfAFile(aPhysicalLocation, aFileURI);

			log.trace3(
				CLASSNAME,
				METHOD,
				"Retrieving last modified time for the following url: " + fileUrl.toString()); //$NON-NLS-1$

			// URLConnection.getLastModified returns 0 when the response carries no such header.
			lastModifiedTime = fileUrl.openConnection().getLastModified();
		} catch (IOException ioe) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + ioe.getMessage()); //$NON-NLS-1$
			return 0;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
		return lastModifiedTime;
	}

	/**
	 * gets remote size of file from web.
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the file size
	 */
	public static long getFileSizeFromNetwork(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getFileSizeFromNetwork"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		long fileSize = 0;

		try {
			URL fileUrl = getURLOfAFile(aPhysicalLocation, aFileURI);

			log.trace3(
				CLASSNAME,
				METHOD,
				"Retrieving file size for the following url: " + fileUrl.toString()); //$NON-NLS-1$

			// getContentLength is -1 when the server sends no length, and that -1 is returned as
			// is. A null URL from getURLOfAFile fails here as an exception and gives 0.
			fileSize = Long.parseLong(String.valueOf(fileUrl.openConnection().getContentLength()));
		} catch (Exception e) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + e.getMessage()); //$NON-NLS-1$
			return 0;
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));
		return fileSize;
	}

	/**
	 * Helper for both getFileSizeFromNetwork and getLastModifiedTimeFromNetwork. Return with a URL given an absolute
	 * URI.
	 * 
	 * @param aPhysicalLocation -
	 *            the String representation of the physical location
	 * @param aFileURI -
	 *            the uri of the file
	 * @return returns the URL if OK else null
	 */
	private static URL getURLOfAFile(String aPhysicalLocation, String aFileURI) {

		final String METHOD = "getURLOfAFile"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		URL fileUrl = null;

		try {

			String fileUriString = ""; //$NON-NLS-1$
			if ((aPhysicalLocation == null) || (aPhysicalLocation.length() == 0) || isNetworkURI(aFileURI)) {
				fileUriString = aFileURI;
			} else if ((aFileURI != null) && (aFileURI.length() != 0)) {
				fileUriString = aPhysicalLocation + "/" + aFileURI; //$NON-NLS-1$
			} else {
				fileUriString = aPhysicalLocation;
			}

			// Handle any adjustments in the path (others)
			fileUrl = new URL(adjustPath(fileUriString));

		} catch (IOException ioe) {
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + ioe.getMessage()); //$NON-NLS-1$
			return null;
		}

		log.traceExit(CLASSNAME, METHOD, fileUrl);
		return fileUrl;
	}

	/**
	 * gets last modified time of file from either hard-drive, zip or removable media
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the last modified time stamp for the file
	 */
	public static long getLastModifiedTimeFromRemovableMedia(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getLastModifiedTimeFromRemovableMedia"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		// The location is used as a plain directory. Token forms such as "dvd|:|1" are not split
		// here.
		String filename = getFileNameWithParmsValidator(aPhysicalLocation, aFileURI);

		long lastModifiedTime = 0;
		if (filename != null) {
			try {
				lastModifiedTime = new java.io.File(filename).lastModified();
			} catch (SecurityException se) {
				log.traceExit1(CLASSNAME, METHOD, "Exception: " + se.getMessage()); //$NON-NLS-1$
				return 0;
			}
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
		return lastModifiedTime;
	}

	/**
	 * gets size of file from from either hard-drive, zip or removable media
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file
	 * @return the file size
	 */
	public static long getFileSizeFromRemovableMedia(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getFileSizeFromRemovableMedia"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		String filename = getFileNameWithParmsValidator(aPhysicalLocation, aFileURI);

		long fileSize = 0;
		if (filename != null) {
			try {
				fileSize = new java.io.File(filename).length();
			} catch (SecurityException se) {
				log.traceExit1(CLASSNAME, METHOD, "Exception: " + se.getMessage()); //$NON-NLS-1$
				return 0;
			}
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));
		return fileSize;
	}

	/**
	 * Validation of both getFileSize and getLastModifiedTime. Return the filename if it exists, if not null is returned.
	 * 
	 * @param aPhysicalLocation -
	 *            the physical location of the file
	 * @param aFileURI -
	 *            the uri of the file
	 * @return returns the file name if OK else null
	 */
	private static String getFileNameWithParmsValidator(String aPhysicalLocation, String aFileURI) {
		final String METHOD = "getFileNameWithParmsValidator"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation, aFileURI);

		// The parts are joined with '/' without normalising. isFile is false for both directories
		// and missing files, and both give null.
		String filename = aPhysicalLocation + "/" + aFileURI;
		if (new java.io.File(filename).isFile() == false) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"File name '" + filename + "' not found.  Returning 'null'"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}

		log.traceExit(CLASSNAME, METHOD, filename);
		return filename;
	}

	/**
	 * Return the volume element of a remote physical location string. For example. Given the string "dvd|:|2|:|/tmp",
	 * parse and return the "2". The volume must be numeric.
	 * 
	 * @param aPhysicalLocation -
	 *            the String representation of the physical location
	 * @return the volume token. NULL if no valid token exists
	 */
	public static String getVolumeFromPhysicalLocation(String aPhysicalLocation) {

		final String METHOD = "getVolumeFromPhysicalLocation"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation);

		if (aPhysicalLocation == null) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Null location provided: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		List tokens = tokenizeString(aPhysicalLocation, REMOVABLE_MEDIA_TOKEN_SEPARATOR);
		if (tokens == null) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Token list is null: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		// Is there a volume token?
		if (tokens.size() < 2) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"No volume token exists: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		// The second token must parse as an int, so "dvd|:|two" gives null. retrieveArchive treats
		// a non-null result as the mark of removable media.
		String volume = (String) tokens.get(1);
		try {
			Integer.parseInt(volume);
		} catch (NumberFormatException nfe) {
			log.traceExit1(
				CLASSNAME,
				METHOD,
				"Exception: " //$NON-NLS-1$
					+ nfe.getMessage()
					+ " NumberFormatException thrown with '" //$NON-NLS-1$
					+ volume
					+ "': returning 'null'"); //$NON-NLS-1$
			return null;
		}

		log.traceExit(CLASSNAME, METHOD, volume);
		return volume;
	}

	/**
	 * Return the media type element of a remote physical location string. For example. Given the string
	 * "dvd|:|2|:|/tmp", parse and return the "dvd".
	 * 
	 * @param aPhysicalLocation -
	 *            the String representation of the physical location
	 * @return the media type token. NULL if no valid token exists
	 */
	public static String getMediaTypeFromPhysicalLocation(String aPhysicalLocation) {

		final String METHOD = "getMediaTypeFromPhysicalLocation"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation);

		if (aPhysicalLocation == null) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Null location provided: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		List tokens = tokenizeString(aPhysicalLocation, REMOVABLE_MEDIA_TOKEN_SEPARATOR);
		if (tokens == null) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Token list is null: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		// Is there a type token?
		if (tokens.size() < 1) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"No type token exists: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		// Without a separator the whole string is the type, so "cdrom:/x" gives "cdrom:/x".
		// getBufferedInputStreamFromRemovableMedia relies on this to spot the scheme form.
		String type = (String) tokens.get(0);

		log.traceExit(CLASSNAME, METHOD, type);
		return type;
	}

	/**
	 * Return the path element of a remote physical location string. For example. Given the string "dvd|:|1|:|/tmp",
	 * parse and return "/tmp".
	 * 
	 * @param aPhysicalLocation -
	 *            the String representation of the physical location
	 * @return the path token. NULL if no valid token exists
	 */
	public static String getPathFromPhysicalLocation(String aPhysicalLocation) {

		final String METHOD = "getPathFromPhysicalLocation"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation);

		if (aPhysicalLocation == null) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Null location provided: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		List tokens = tokenizeString(aPhysicalLocation, REMOVABLE_MEDIA_TOKEN_SEPARATOR);
		if (tokens == null) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"Token list is null: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		// Is there a path token?
		if (tokens.size() < 3) {
			log.traceExit(
				CLASSNAME,
				METHOD,
				"No path token exists: returning 'null'"); //$NON-NLS-1$
			return null;
		}

		// The third token is returned. Anything after a further separator is ignored.
		String path = (String) tokens.get(2);

		log.traceExit(CLASSNAME, METHOD, path);
		return path;
	}

	/**
	 * Create the given file and write the contents of the input stream to it. The file is deleted when the JVM exits.
	 * 
	 * @param file -
	 *            The file to create
	 * @param inputStream -
	 *            The input stream to write to the file
	 * @return boolean flag indicating if the file was created with contents successfully
	 */
	public static boolean createFileWithContents(java.io.File file, InputStream inputStream) {

		final String METHOD = "createFileWithContents"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, file, inputStream);

		// Check for null.
		if (inputStream == null) {
			// A null stream returns false before the file system is touched.
			log.traceExit(CLASSNAME, METHOD, "InputStream was null.  Returning false"); //$NON-NLS-1$
			return false;
		}
		FileOutputStream fileOut = null;

		// Creating and then removing the file leaves its parent directories in place and any old
		// file gone, so the stream below starts on a new empty file.
		createFile(file);
		removeFile(file);

		try {
			// open a writable file stream to the file
			fileOut = new FileOutputStream(file);

			// copy the inputStream to the opened fileOutputStream
			Streams.copy(inputStream, fileOut, true);

		} catch (Exception exc) {
			// we cannot tell what went wrong, so we will just log an error
			DiskSpaceUnavailableException e =
				new DiskSpaceUnavailableException(file.getAbsolutePath(), file.length(), exc);
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + e.getMessage()); //$NON-NLS-1$
			return false;
		} finally {
			if (fileOut != null) {
				// finished, close the outputstream
				try {
					fileOut.close();
					// Deletion at JVM exit is registered only once the output stream was opened.
					file.deleteOnExit(); //we don't need these extracted files after termination
				} catch (java.io.IOException e) {
					// we cannot handle this
					log.trace3(CLASSNAME, METHOD, "Exception: could not close fileStream " + e.getMessage()); //$NON-NLS-1$
				}
			}
		}
		log.traceExit(CLASSNAME, METHOD, "true"); //$NON-NLS-1$

		return true;
	}

	/**
	 * adjusts a String path relative pieces
	 * 
	 * @param aPath -
	 *            the String representation of the path
	 * @return the adjusted path value
	 */
	public static String adjustPath(String aPath) {

		final String METHOD = "adjustPath"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aPath);

		// A null path returns null. Any other value is normalised and never becomes null.
		if (aPath == null) {
			log.traceExit(CLASSNAME, METHOD, "Provided path value is null"); //$NON-NLS-1$
			return null;
		}

		// Backward references are removed first, because every "../" also contains "./" and would
		// otherwise be cut by the "./" handling below.
		aPath = adjustPathBackwards(aPath);

		// Crop pieces of the string.
		if ((aPath.startsWith("./") == true) || (aPath.startsWith(".\\") == true)) { //$NON-NLS-1$ //$NON-NLS-2$
			aPath = aPath.substring(2);
		}
		if ((aPath.endsWith("/.") == true) || (aPath.endsWith("\\.") == true)) { //$NON-NLS-1$ //$NON-NLS-2$
			aPath = aPath.substring(0, aPath.length() - 2);
		}

		// From the front...
		int index = aPath.indexOf("./"); //$NON-NLS-1$
		if (index > 0) {
			aPath = aPath.substring(0, index - 0) + aPath.substring(index + 2);
		}
		index = aPath.indexOf(".\\"); //$NON-NLS-1$ 
		if (index > 0) {
			aPath = aPath.substring(0, index - 0) + aPath.substring(index + 2);
		}

		// Recurses until no "./" or ".\" remains, since each pass removes at most one of each.
		if ((aPath.indexOf("./") > -1) || (aPath.indexOf(".\\") > -1)) { //$NON-NLS-1$ //$NON-NLS-2$
			aPath = adjustPath(aPath);
		}

		log.traceExit(CLASSNAME, METHOD, aPath);
		return aPath;
	}

	/**
	 * Detemrine whether or not a bundle persist level is supported.
	 * 
	 * @param level -
	 *            the Strign representation of the persistence levle
	 * @return true if persistance level supported
	 */
	public static boolean isBundlePersistLevelSupported(String level) {

		final String METHOD = "isBundlePersistLevelSupported";
		log.traceEntry(CLASSNAME, METHOD, level);

		boolean supported = false;

		if (level != null) {
			for (int i = 0; i < BUNDLE_PERSIST_LEVELS.length; i++) {
				// Accepts "none", "request" or "all", ignoring case. Null is unsupported.
				if (BUNDLE_PERSIST_LEVELS[i].equalsIgnoreCase(level)) {
					supported = true;
				}
			}
		}

		log.traceExit(CLASSNAME, METHOD, String.valueOf(supported));
		return supported;
	}

	/**
	 * Adjusts a String representation of a path to remove all backward references. This has two parts: 1) crop
	 * '../xyz' leading characters from a string. 2) crop '../' references from a string.
	 * 
	 * @param aPath -
	 *            the String representation of the path
	 * @return the adjusted String
	 */
	private static String adjustPathBackwards(String aPath) {

		// Crop pieces of the string.
		if ((aPath.startsWith("../") == true) || (aPath.startsWith("..\\") == true)) { //$NON-NLS-1$ //$NON-NLS-2$
			// A leading "../" or "..\" is dropped because there is no segment before it to step
			// out of: "../a/b" becomes "a/b".
			aPath = aPath.substring(3);
		}

		// A trailing "/.." removes itself and the segment before it: "a/b/.." becomes "a". With
		// one segment, as in "a/..", the result is empty.
		if (aPath.endsWith("/..") == true) { //$NON-NLS-1$
			aPath = aPath.substring(0, aPath.length() - 3);
			int lastIndex = aPath.lastIndexOf("/");
			aPath = aPath.substring(0, (lastIndex >= 0) ? lastIndex : 0);
		} else if (aPath.endsWith("\\..") == true) { //$NON-NLS-1$
			aPath = aPath.substring(0, aPath.length() - 3);
			int lastIndex = aPath.lastIndexOf("\\");
			aPath = aPath.substring(0, (lastIndex >= 0) ? lastIndex : 0);
		}

		// From the front...
		int index = aPath.indexOf("../"); //$NON-NLS-1$
		// Only an inner "../" (index above 0) is collapsed with its preceding segment. "a/b/../c"
		// keeps "a/" and appends "c", giving "a/c". "b/../c" gives "c".
		if (index > 0) {
			// Determine the back subdirectory.  Make sure to use lastIndex.
			String tempString = aPath.substring(0, index - 1);
			int lastIndex = tempString.lastIndexOf("/");
			tempString = tempString.substring(0, (lastIndex >= 0) ? lastIndex + 1 : 0); //$NON-NLS-1$
			aPath = tempString + aPath.substring(index + 3);
		}

		// From the front...
		index = aPath.indexOf("..\\"); //$NON-NLS-1$
		if (index > 0) {
			// Determine the back subdirectory.
			String tempString = aPath.substring(0, index - 1);
			int lastIndex = tempString.lastIndexOf("\\");
			int lastIndex2 = tempString.lastIndexOf("/");

			// For "..\" the later of the two separator kinds in the prefix marks the segment to
			// drop, so mixed paths work: "a/b\..\c" gives "a/c". The later '/' is not used when it
			// directly follows a '\'.
			if ((lastIndex2 > lastIndex) && ((lastIndex == -1) || ((lastIndex + 1) != lastIndex2))) {
				lastIndex = lastIndex2;
			}

			tempString = tempString.substring(0, (lastIndex >= 0) ? lastIndex + 1 : 0);
			aPath = tempString + aPath.substring(index + 3);
		}

		// Recurses until no "../" or "..\" is left. Each pass removes at most one occurrence of
		// each kind.
		if ((aPath.indexOf("../") > -1) || (aPath.indexOf("..\\") > -1)) { //$NON-NLS-1$ //$NON-NLS-2$ 
			aPath = adjustPathBackwards(aPath);
		}

		return aPath;
	}

	/**
	 * update the aSIFile with corresponding attributes (fields) from a media descriptor.
	 * <p>
	 * Using aLocationType as a LocationType from a MediaDescriptor, the these domain model fields are updated in
	 * aSIFile. The items which can be updated are: pathname, physicalLocation, logicalSource
	 * 
	 * @param aSIFile -
	 *            the SIFile pojo to be updated
	 * @param aLocationType -
	 *            the media descriptor location type
	 * @return the "updated" aSIFile
	 */
	private static SIFile updateSIFileWithLocationTypeInfo(SIFile aSIFile, LocationType aLocationType) {
		final String METHOD = "updateSIFileWithLocationTypeInfo"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aSIFile, aLocationType);

		if (aLocationType == null) {
			log.traceExit(CLASSNAME, METHOD, aSIFile);
			return aSIFile;
		}

		String filePathname = aLocationType.getPathname();
		// A missing or empty pathname leaves the SIFile's pathname as it was.
		if ((filePathname != null) && (filePathname.length() > 0)) {
			aSIFile.setPathname(filePathname);
		}

		aSIFile = updateSIFileWithLogicalSourceInfo(aSIFile, aLocationType.getPhysicalLocation());
		// don't bother processing if the cleaned items exist
		if (cleanLogicalSource == null) {
			// This is the same once-only clean template as in updateSIFileFromMediaDescriptor,
			// copied from this location's logical source.
			cleanLogicalSource = cleanLogicalSource((LogicalSource) EcoreUtil.copy(aLocationType.getPhysicalLocation()));
		}
		
		log.traceExit(CLASSNAME, METHOD, aSIFile);
		return aSIFile;
	}

	/**
	 * update the aSIFile with corresponding attributes (fields) from a logical source
	 * 
	 * @param aSIFile -
	 *            the SIFile pojo to be updated
	 * @param aLogicalSource -
	 *            the logical source
	 * @return the "updated" aSIFile
	 */
	private static SIFile updateSIFileWithLogicalSourceInfo(SIFile aSIFile, LogicalSource aLogicalSource) {
		final String METHOD = "updateSIFileWithLogicalSourceInfo"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aSIFile, aLogicalSource);

		if (aLogicalSource == null) {
			log.traceExit(CLASSNAME, METHOD, aSIFile);
			return aSIFile;
		}

		// Captured before any branch overwrites the physical location. Relative local and zip
		// sources are resolved against this original value.
		String originalPhysicalLocation = aSIFile.getPhysicalLocation();
		
		String local;
		RemovableMediaType1 removableMedia;
		UnknownType unknown;
		String url;
		ZipFileType zipFile;

		local = aLogicalSource.getLocal();
		removableMedia = aLogicalSource.getRemovableMedia();
		unknown = aLogicalSource.getUnknown();
		url = aLogicalSource.getURL();
		zipFile = aLogicalSource.getZipFile();

		// update the physicalLocation (ie. media filename) ... only one should be present.
		if ((local != null) && (local.length() > 0)) {
			log.trace3(
				CLASSNAME,
				METHOD,
				"Discovered the following local value: " + local);
			// Resolve potential relative path reference against the original physical location (deployment descriptor).			
			String resolvedLocal = local;		
			// A relative local path is resolved only when the file's original location is a jar or
			// zip. It is joined to the descriptor's directory and normalised. Descriptor
			// "pkg/sub/packagedIU.xml" and local "../data" give "pkg/data".
			if (isValidPackageFileName(originalPhysicalLocation) && isRelativeLocation(local)){
				String desc = aSIFile.getSourceDeploymentDescriptor();
				resolvedLocal = adjustPath(retrieveRelativeLocationOfDescriptor(desc) + "/" + local); //$NON-NLS-1$
				aSIFile.setPathAdjusted(true);
			}
			aSIFile.setPhysicalLocation(resolvedLocal);
			aSIFile.setLogicalSource(resolvedLocal);
		} else if (removableMedia != null) {
			String physicalLocation = removableMedia.getType().toString();

			if (physicalLocation == null) {
				physicalLocation = ""; //$NON-NLS-1$
			}

			// Removable media becomes "<type>|:|<volume>" with the type lowercased. A type whose
			// text is CDROM with volume 2 gives "cdrom|:|2". The path on the media goes into the
			// logical source, not the location.
			physicalLocation = physicalLocation.toLowerCase() + REMOVABLE_MEDIA_TOKEN_SEPARATOR + removableMedia.getVolumeID();

			aSIFile.setPhysicalLocation(physicalLocation);
			aSIFile.setLogicalSource(removableMedia.getPath());
		} else if (unknown != null) {
			// reset the physicalLocation to ""
			aSIFile.setPhysicalLocation(""); //$NON-NLS-1$
			aSIFile.setLogicalSource(""); //$NON-NLS-1$
		} else if ((url != null) && (url.length() > 0)) {
			String urlString = adjustSource(url, false);
			log.trace3(
				CLASSNAME,
				METHOD,
				"Discovered the following URL: " + urlString);
				
			aSIFile.setPhysicalLocation(urlString);
			aSIFile.setLogicalSource(urlString);
		} else if (zipFile != null) {
			RemovableMediaType2 zipRemMedia = zipFile.getRemovableMedia();
			String zipNetSource = zipFile.getNetworkSource();
			log.trace3(
				CLASSNAME,
				METHOD,
				"ZipFile contents: " + zipFile.toString());
				
			if (zipNetSource != null) {
				String currentPhysicalLocation = aSIFile.getPhysicalLocation();
				String newPhysicalLocation = adjustSource(zipNetSource, false).replace('\\', '/');
				// Resolve relative path to archive (zip).
				if (isRelativeLocation(newPhysicalLocation) && (currentPhysicalLocation != null) && (currentPhysicalLocation.length() > 0 )){					
					if (isValidPackageFileName(originalPhysicalLocation)){										
						String srcDepDescriptor = aSIFile.getSourceDeploymentDescriptor();
						String relativeLocation = retrieveRelativeLocationOfDescriptor(srcDepDescriptor);			
						if (relativeLocation.length() > 0) {
							newPhysicalLocation = relativeLocation + "/" + newPhysicalLocation;	 //$NON-NLS-1$
						}			
						// adjustPath runs before the archive prefix is added, so only the entry
						// part is normalised. Original "/t/p.zip", descriptor "sub/packagedIU.xml"
						// and source "in.zip" give "/t/p.zip#sub/in.zip", where '#' separates the
						// archive from the entry.
						newPhysicalLocation = adjustPath(newPhysicalLocation);
						// Adding '#' to mark zip entry
						newPhysicalLocation = originalPhysicalLocation + "#" + newPhysicalLocation; //$NON-NLS-1$
					}else {
						// Use original physical location as the new location 
						newPhysicalLocation = adjustPath(originalPhysicalLocation + "/" + newPhysicalLocation); //$NON-NLS-1$
						// Outside a package the source is joined to the original location and
						// normalised: "/media/x" and "z.zip" give "/media/x/z.zip".
						aSIFile.setPathAdjusted(true);
					}
				}
				aSIFile.setPhysicalLocation(newPhysicalLocation);
			} else if (zipRemMedia != null) {
				// A zip on removable media keeps three tokens: type, volume and zip path, as in
				// "dvd|:|1|:|/pkgs/a.zip". retrieveArchive later reduces this to the path token.
				String physicalLocation =
					zipRemMedia.getType().toString().toLowerCase()
						+ REMOVABLE_MEDIA_TOKEN_SEPARATOR
						+ zipRemMedia.getVolumeID()
						+ REMOVABLE_MEDIA_TOKEN_SEPARATOR
						+ zipRemMedia.getZipPath();
				aSIFile.setPhysicalLocation(physicalLocation);
			}
			// The zip path becomes the logical source whichever zip form was used, even when
			// neither a network source nor removable media is set.
			aSIFile.setLogicalSource(zipFile.getPath());
		}

		// don't bother processing if the cleaned items exist
		if (cleanRemovableMediaType1 == null) {
			// Each clean template is copied once, from the first source seen. EcoreUtil.copy(null)
			// returns null, so a part absent on that call stays null and is tried again on a later
			// call. Copies are cleaned so the descriptor's own objects keep their values.
			cleanRemovableMediaType1 = cleanRemovableMediaType1((RemovableMediaType1) EcoreUtil.copy(removableMedia));
		}
		if (cleanUnknown == null) {
			cleanUnknown = cleanUnknown((UnknownType) EcoreUtil.copy(unknown));
		}
		if (cleanUrl == null) {
			// cleanUrl always yields "", so this field is set on the first call whatever the URL
			// holds.
			cleanUrl = cleanUrl(url);
		}
		if (cleanZipFile == null) {
			cleanZipFile = cleanZipFile((ZipFileType) EcoreUtil.copy(zipFile));
		}

		log.traceExit(CLASSNAME, METHOD, aSIFile);
		return aSIFile;
	}

	/**
	 * Load every nested package URI of the map into the resource set as a RootIU and record it.
	 * 
	 * @param set -
	 *            the resource set
	 * @param nestedPackageURIs -
	 *            the map of the package URIs
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception SchemaInvalidException raised if schema is invalid
	 */
	private static void loadAllNestedRootIUPackages(
		ResourceSet set,
		Map nestedPackageURIs)
		throws InvalidMediaException, SchemaInvalidException {
		final String METHOD = "loadAllNestedRootIUPackages"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, set, nestedPackageURIs);

		Iterator iter = nestedPackageURIs.keySet().iterator();
		while (iter.hasNext()) {
			// Only the map's values are used. Each is loaded as an IU, so a nested CU descriptor
			// adds null to allRootList.
			URI nestedPackageURI = (URI) nestedPackageURIs.get(iter.next());
			RootIU rootIUPackage = parseDeploymentDescriptorForRootIUWithResSet(nestedPackageURI, set);
			allRootList.add(rootIUPackage);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Load every nested package URI of the map into the resource set as a RootCU and record it.
	 * 
	 * @param set -
	 *            the resource set
	 * @param nestedPackageURIs -
	 *            the map of the package URIs
	 * @exception InvalidMediaException raised if a media exception occurs
	 * @exception SchemaInvalidException raised if schema is invalid
	 */
	private static void loadAllNestedRootCUPackages(
		ResourceSet set,
		Map nestedPackageURIs)
		throws InvalidMediaException, SchemaInvalidException {
		final String METHOD = "loadAllNestedRootCUPackages"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, set, nestedPackageURIs);

		Iterator iter = nestedPackageURIs.keySet().iterator();
		while (iter.hasNext()) {
			// Each value is loaded as a CU, so a nested IU descriptor adds null to allRootList.
			URI nestedPackageURI = (URI) nestedPackageURIs.get(iter.next());
			RootCU rootCUPackage = parseDeploymentDescriptorForRootCUWithResSet(nestedPackageURI, set);
			allRootList.add(rootCUPackage);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * validate the rootIU. Currently no checks are performed.
	 * 
	 * @param rootIU -
	 *            the rootIU to be validated
	 * @exception InvalidMediaException raised if a media exception occurs
	 */
	private static void validateRootIU(RootIU rootIU)
		throws InvalidMediaException {
		final String METHOD = "validateRootIU"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, rootIU);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * validate the rootCU. Currently no checks are performed.
	 * 
	 * @param rootCU -
	 *            the rootCU to be validated
	 * @exception InvalidMediaException raised if a media exception occurs
	 */
	private static void validateRootCU(RootCU rootCU)
		throws InvalidMediaException {
		final String METHOD = "validateRootCU"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, rootCU);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Perform the XSD schema validation using an XML Deployment Descriptor URI. This URI may be an arbitrary one from a
	 * package hierarchy. The validation covers anything from a simple package to a multi-branched package hierarchy.
	 * 
	 * @param schemaFileName -
	 *            the file to validate against the schema
	 * @exception InvalidDescriptorException raised if a descriptor is invalid
	 */
	static void validateAgainstSchema(String schemaFileName) throws InvalidDescriptorException {

		final String METHOD = "validateAgainstSchema"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, schemaFileName);

		int validateStatus;
		// The instance is obtained before the static validateXml call. The errors checked below
		// are read from it afterwards.
		ValidateIUDD validator = ValidateIUDD.getInstance();

		try {
			// build String[]
			String[] args = new String[] { schemaFileName };

			// validate XML schema
			validateStatus = ValidateIUDD.validateXml(args);

			log.trace3(
				CLASSNAME,
				METHOD,
				"return code from ValidateIUDD.validateXml(...) was: " + validateStatus); //$NON-NLS-1$

			// if the validation status is not zero an error occurred
			if (validateStatus != 0) {
				// build message parameters for exception
				String[] params = new String[2];
				params[0] = schemaFileName;
				params[1] = ""; //$NON-NLS-1$

				ValidationException sie =
					new ValidationException(
						CLASSNAME,
						METHOD,
						"File does not exist: " + params[0], "unable_to_locate_file", params); //$NON-NLS-1$ //$NON-NLS-2$
				log.traceExit1(CLASSNAME, METHOD, "Exception: " + sie.getMessage()); //$NON-NLS-1$
				throw sie;
			}
		} catch (SAXException saxEx) {
			SchemaInvalidException sie = new SchemaInvalidException(CLASSNAME, METHOD, saxEx, null);
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + sie.getMessage()); //$NON-NLS-1$
			throw sie;
		} catch (Exception e) {
			SchemaInvalidException sie = new SchemaInvalidException(CLASSNAME, METHOD, e, null);
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + sie.getMessage()); //$NON-NLS-1$
			throw sie;
		}

		// Each error becomes text such as "Line: 12, Column: 5, Message: ...". The exception
		// message shows only the first error, while the parameters carry all of them.
		if (validator.getValidationErrors() != null) {
			String[] params;

			// extract errors from Validator
			int numOfErrors = validator.getValidationErrors().size();
			params = new String[numOfErrors];

			for (int i = 0; i < numOfErrors; i++) {
				ValidationError error = (ValidationError) validator.getValidationErrors().get(i);
				params[i] =
					"Line: " //$NON-NLS-1$
						+ error.getLineNumber()
						+ ", Column: " //$NON-NLS-1$ 
						+ error.getColumnNumber()
						+ ", Message: " //$NON-NLS-1$
						+ error.getMessage();
			}

			SchemaInvalidException sie =
				new SchemaInvalidException(
					CLASSNAME,
					METHOD,
					"Schema invalid errors detected:\n" + params[0], "schema_invalid_errors", params); //$NON-NLS-1$ //$NON-NLS-2$
			throw sie;
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Tokenizer commands. Return the list of tokens in a string. For example, given the string "dvd|:|2|:|/tmp" and
	 * the provided delimiter "|:|", the following elements are added to the return list: "dvd", "2", "/tmp". If the
	 * source or delimiter is null or empty, an empty List is returned.
	 * 
	 * @param source -
	 *            the String representation of the string
	 * @param delimiter -
	 *            the delimiter of the string
	 * @return An List containing the tokens
	 */
	private static List tokenizeString(String source, String delimiter) {

		final String METHOD = "tokenizeString"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, source, delimiter);

		// Returns the unmodifiable Collections.EMPTY_LIST for null or empty input. Callers must
		// not add to the result.
		if ((source == null) || (source.length() == 0) || (delimiter == null) || (delimiter.length() == 0)) {
			log.traceExit(CLASSNAME, METHOD, source);
			return Collections.EMPTY_LIST;
		}

		// Define list.
		List tokens = new ArrayList();

		// Search for each delimiter...
		int index = source.indexOf(delimiter);
		while (index > -1) {
			// Empty tokens from a leading or doubled delimiter are dropped, so later tokens shift
			// forward. "dvd|:||:|/tmp" gives "dvd" and "/tmp", and "/tmp" then fails the volume
			// check as the second token.
			if (index > 0) {
				tokens.add(source.substring(0, index));
				source = source.substring(index + delimiter.length());
			} else if (index == 0) {
				source = source.substring(index + delimiter.length());
			}
			index = source.indexOf(delimiter);
		}

		// Add the last token.
		if (source.length() > 0) {
			tokens.add(source);
		}

		log.traceExit(CLASSNAME, METHOD, tokens);
		return tokens;
	}

	/**
	 * creates a local file using the java.io.File interface
	 * 
	 * @param file
	 *            the file to create
	 */
	private static void createFile(java.io.File file) {

		final String METHOD = "createFile"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, file);

		final String FS = java.io.File.separator;

		if ((file != null) && (file.exists()) == false) {
			log.trace3(CLASSNAME, METHOD, "File = " + file.toString()); //$NON-NLS-1$

			try {
				java.io.File fileDir = null;
				// The parent is cut at the last platform separator. A path without one gets no
				// directories created. An existing file is left alone, and any failure is only
				// traced.
				if (file.toString().lastIndexOf(FS) > -1) {
					fileDir = new java.io.File(file.toString().substring(0, file.toString().lastIndexOf(FS)));
					if (fileDir.isDirectory() == false) {
						fileDir.mkdirs();
					}
				}

				file.createNewFile();
			} catch (Exception exc) {
				log.traceExit1(CLASSNAME, METHOD, "Exception: " + exc.getMessage()); //$NON-NLS-1$
			}
			log.traceExit(CLASSNAME, METHOD);
			return;
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Remove the specified file from the file system
	 * 
	 * @param file
	 *            the file to be removed from the file system
	 */
	private static void removeFile(java.io.File file) {

		final String METHOD = "removeFile"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, file);

		if ((file != null) && (file.exists())) {
			if (file.exists()) {
				if (file.delete() == false) {
					log.trace3(
						CLASSNAME,
						METHOD,
						"Could not remove file '" + file.toString() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					log.trace3(CLASSNAME, METHOD, "Successfully removed file: " + file.toString()); //$NON-NLS-1$
				}
			}
			log.traceExit(CLASSNAME, METHOD);
			return;
		}

		log.traceExit(CLASSNAME, METHOD, "file is 'null' or does not exist"); //$NON-NLS-1$
	}

	/**
	 * Remove the specified directory from the file system
	 * 
	 * @param fileDir
	 *            the file directory to be removed from the file system
	 */
	private static void removeDir(java.io.File fileDir) {

		final String METHOD = "removeDir"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, fileDir);

		if ((fileDir != null) && (fileDir.exists())) {
			try {

				// Contents are removed depth-first before the directory itself, since File.delete
				// fails on a non-empty directory. listFiles returns null on an I/O error; the
				// resulting exception is traced and the directory is left.
				java.io.File[] origFiles = fileDir.listFiles();

				for (int i = 0; i < origFiles.length; i++) {
					if (origFiles[i].isDirectory()) {
						removeDir(origFiles[i]);
					} else {
						removeFile(origFiles[i]);
					}
				}
				if (fileDir.delete() == false) {
					log.trace3(
						CLASSNAME,
						METHOD,
						"Could not remove directory '" + fileDir.toString() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					log.trace3(CLASSNAME, METHOD, "Successfully removed directory: " + fileDir.toString()); //$NON-NLS-1$
				}
			} catch (Exception exc) {
				log.traceExit1(CLASSNAME, METHOD, "Exception: " + exc.getMessage()); //$NON-NLS-1$
				return;
			}
			log.traceExit(CLASSNAME, METHOD);
			return;
		}

		log.traceExit(CLASSNAME, METHOD, "file is 'null' or does not exist"); //$NON-NLS-1$
	}

	/**
	 * Adjust the source to be in the absolute format.
	 * <p>
	 * The absolute format is as follows: the string is of the form: filename
	 * 
	 * @param sourceString -
	 *            the String based source to be adjusted
	 * @param isFileId -
	 *            a boolean flag if the source is an actual file id
	 * @return the fully adjusted String as an absolute URI
	 */
	public static String adjustSource(String sourceString, boolean isFileId) {

		final String METHOD = "adjustSource"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, sourceString, String.valueOf(isFileId));

		// Splits the text EMF prints for an unresolved proxy, which ends in "(eProxyURI: <uri>)".
		// A string without exactly one marker does not give two tokens and is returned unchanged.
		List sourceTokens = tokenizeString(sourceString, "eProxyURI: "); //$NON-NLS-1$
		if (sourceTokens.size() == 2) {
			// Retrieve second token only.
			sourceString = (String) sourceTokens.get(1);
			log.trace3(CLASSNAME, METHOD, "Set source string to second token only: " + sourceString);

			// Remove the trailing character
			sourceString = sourceString.substring(0, sourceString.length() - 1);

			// Backslashes are turned into '/' so the temp directory can be found in the slash-form
			// URI text.
			String tempDir = getLocalTempDir().replace('\\', '/');

			int tempDirLength = tempDir.length();
			int indexLastKeyword = sourceString.lastIndexOf(TEMPLOCATIONKEY);
			int index = sourceString.indexOf(tempDir);

			// For a file id only the last segment is kept. The example above becomes "a.zip".
			if (isFileId) {
				// Normalise slashes before extracting the file name
				sourceString = sourceString.replace('\\', '/');

				// Extract the file name only
				sourceString = sourceString.substring(sourceString.lastIndexOf("/") + 1);
			} else if (indexLastKeyword > -1) {
				// take the part after the last TEMPLOCATIONKEY
				sourceString = sourceString.substring(indexLastKeyword + TEMPLOCATIONKEY_LENGTH + 1); // +1 is for the "/"
			} else if (index > -1) {
				// check if tempDir exists within the sourcestring
				sourceString = sourceString.substring(index + tempDirLength);
			}
		}

		log.traceExit(CLASSNAME, METHOD, sourceString);
		return sourceString;
	}

	/**
	 * Return the cleaned version of a LogicalSource instance: the local, zip file, URL, removable media and unknown
	 * attributes are all set to null.
	 * 
	 * @param source -
	 *            the LogicalSource instance
	 * @return the same LogicalSource instance with its attributes cleared
	 */
	public static LogicalSource cleanLogicalSource(LogicalSource source) {

		final String METHOD = "cleanLogicalSource"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, source);

		// Mutates and returns the same instance, which is why this class passes in copies.
		if (source != null) {
            // Eliminate all the source content.
            source.setLocal(null);
            source.setZipFile(null);
            source.setURL(null);
            source.setRemovableMedia(null);
            source.setUnknown(null);
		}

		log.traceExit(CLASSNAME, METHOD, source);
		return source;
	}

	/**
	 * Return the cleaned version of the currently instance of a LogicalSource.
	 * 
	 * @return LogicalSource
	 */
	public static LogicalSource getCleanLogicalSource() {

		final String METHOD = "getCleanLogicalSource"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		// Null until an SIFile update has seen a logical source.
		log.traceExit(CLASSNAME, METHOD, cleanLogicalSource);
		return cleanLogicalSource;
	}

	/**
	 * Return the cleaned version of a RemovableMediaType1 instance: the path, type and volumeID are all set to null.
	 * 
	 * @param source -
	 *            the RemovableMediaType1 instance
	 * @return the same RemovableMediaType1 instance with its attributes cleared
	 */
	public static RemovableMediaType1 cleanRemovableMediaType1(RemovableMediaType1 source) {

		final String METHOD = "cleanRemovableMediaType1"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, source);

		if (source != null) {
			source.setPath(null);
			source.setType(null);
			source.setVolumeID(null);
		}

		log.traceExit(CLASSNAME, METHOD, source);
		return source;
	}

	/**
	 * Return the cleaned version of the currently instance of a RemovableMediaType1.
	 * 
	 * @return RemovableMediaType1
	 */
	public static RemovableMediaType1 getCleanRemovableMediaType1() {

		final String METHOD = "getCleanRemovableMediaType1"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD, cleanRemovableMediaType1);
		return cleanRemovableMediaType1;
	}

	/**
	 * Return the cleaned version of a UnknownType instance. UnknownType does not contain any information, so the
	 * instance is returned unchanged.
	 * 
	 * @param source -
	 *            the UnknownType instance
	 * @return UnknownType instance
	 */
	public static UnknownType cleanUnknown(UnknownType source) {

		final String METHOD = "cleanUnknown"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, source);

		// The UnknownType does not have any attributes.

		log.traceExit(CLASSNAME, METHOD, source);
		return source;
	}

	/**
	 * Return the cleaned version of the currently instance of a UnknownType.
	 * 
	 * @return UnknownType
	 */
	public static UnknownType getCleanUnknown() {

		final String METHOD = "getCleanUnknown"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD, cleanUnknown);
		return cleanUnknown;
	}

	/**
	 * Return the cleaned version of a local URL, which is always the empty string.
	 * 
	 * @param source -
	 *            the URL string
	 * @return the empty string
	 */
	public static String cleanUrl(String source) {

		final String METHOD = "cleanUrl"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, source);

		source = ""; //$NON-NLS-1$

		log.traceExit(CLASSNAME, METHOD, source);
		return source;
	}

	/**
	 * Return the cleaned version of the currently instance of a local URL.
	 * 
	 * @return String
	 */
	public static String getCleanUrl() {

		final String METHOD = "getCleanUrl"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD, cleanUrl);
		return cleanUrl;
	}

	/**
	 * Return the cleaned version of a ZipFileType instance: the path, network source and removable media are all set
	 * to null.
	 * 
	 * @param source -
	 *            the ZipFileType instance
	 * @return the same ZipFileType instance with its attributes cleared
	 */
	public static ZipFileType cleanZipFile(ZipFileType source) {

		final String METHOD = "cleanZipFile"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, source);

		if (source != null) {
			source.setPath(null);
			source.setNetworkSource(null);
			source.setRemovableMedia(null);
		}

		log.traceExit(CLASSNAME, METHOD, source);
		return source;
	}

	/**
	 * Return the cleaned version of the currently instance of a ZipFileType.
	 * 
	 * @return ZipFileType
	 */
	public static ZipFileType getCleanZipFile() {

		final String METHOD = "getCleanZipFile"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD, cleanZipFile);
		return cleanZipFile;
	}

	/**
	 * Based on the location of an archive retrieve it from the physical location. The archive could be residing on a
	 * removable media, the network or a physical location on the file system. The archive is expected to be a zip file
	 * 
	 * @param archive -
	 *            the String representation of the archive to retrieve
	 * @return String representation of the file system based copy of the archive.
	 */
	public static String retrieveArchive(String archive) {

		final String METHOD = "retrieveArchive"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		String adjustedArchive = archive;

		// For removable media remove the media type and volume from the physical location specifier.
		if (getVolumeFromPhysicalLocation(archive) != null) {
			int mediaTypeLength = getMediaTypeFromPhysicalLocation(archive).length();
			int delimLength = REMOVABLE_MEDIA_TOKEN_SEPARATOR.length();
			int volumeLength = getVolumeFromPhysicalLocation(archive).length();
			try {
				adjustedArchive =
					archive.substring(
						mediaTypeLength + delimLength + volumeLength + delimLength,
						archive.length());
			} catch (IndexOutOfBoundsException ioobe) {
				log.trace3(CLASSNAME, METHOD, ioobe.toString());
				adjustedArchive = archive;
			}

			// Retrieve just the path portion of the physicalLocation.
			adjustedArchive = getPathFromPhysicalLocation(archive);
		} else if (isNetworkURI(archive)) {
			BufferedInputStream bis = null;

			try {
				// A network archive is downloaded into a fresh numbered temp directory, under the
				// last segment of its path.
				bis = getBufferedInputStreamFromNetwork("", archive); //$NON-NLS-1$
			} catch (IOException ioe) {
				log.traceExit1(
					CLASSNAME,
					METHOD,
					"IOException caught for '" //$NON-NLS-1$
						+ archive
						+ "'" //$NON-NLS-1$
						+ ioe);
			}
			if (bis == null) {
				log.traceExit(
					CLASSNAME,
					METHOD,
					"Failed to obtain input stream for uri '" //$NON-NLS-1$
						+ archive
						+ "'"); //$NON-NLS-1$
				// If no stream could be opened, the original string is returned.
				return adjustedArchive;
			} else {
				String name = new java.io.File(convertStringToURI(archive).path()).getName();
				String localFileURI = getUniqueTempDir() + "/" + name; //$NON-NLS-1$
				if (createFileWithContents(new java.io.File(localFileURI), bis) == false) {
					log.trace3(
						CLASSNAME,
						METHOD,
						"Failed to create '" //$NON-NLS-1$
							+ localFileURI
							+ "' with file contents from '" //$NON-NLS-1$
							+ archive
							+ "'"); //$NON-NLS-1$
				} else {
					adjustedArchive = localFileURI;
				}
			}
		} else
			// If not removable media or network, check to see if it is local.
			if (isWindowsAbsoluteLocation(archive) || isLocalURI(archive)) {
				URI uri = convertStringToURI(archive);
				adjustedArchive = convertUriToLocationString(uri);
			}

		log.traceExit(CLASSNAME, METHOD, adjustedArchive);
		return adjustedArchive;
	}

	/**
	 * Return a unique temporary directory name that is stored in a String
	 * 
	 * @return the String representation of the unique temporary directory
	 */
	public static String getUniqueTempDir() {

		final String METHOD = "getUniqueTempDir"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		// Returns <local temp dir>/<n>, naming a numbered subdirectory that did not exist when
		// checked. The directory is not created here. Callers such as retrieveArchive create it
		// through createFileWithContents when they write into it.
		StringBuffer uniqueDir = new StringBuffer(getLocalTempDir());
		java.io.File directory = new java.io.File(uniqueDir.toString());
		try {
			int highValue = -1;
			
			// When the base directory is missing, it is created, its permissions are changed
			// through an external command, and 1 is used as the number without probing.
			if (directory.isDirectory() == false) {
				if(directory.mkdirs()) {
					highValue = 1;
				}
				// Windows is recognised by an os.name prefix. If the command cannot be started,
				// exec throws IOException. The outer catch only traces it, and the base path is
				// returned without a number.
				if(! System.getProperty("os.name").startsWith("Windows")) {
					String[] args = new String[] { "chmod", "1777", directory.toString() };
					exec(args);
					
				} else {
					String[] args = new String[] { "cacls", 
							"\""+directory.toString()+"\"", 
							"/T", "/E", "/G", System.getProperty("user.name") + ":F"};
					exec(args);					
				}				
			} else {
				
				// halve downwards from 1000 until an existing numbered directory is found
				int startValue = 1000;							
				boolean foundStartValue = false;				
				while (foundStartValue == false && startValue >= 1) {	
					java.io.File tempDir = new java.io.File(directory.toString() + "/" + startValue);					
					log.trace3(
							CLASSNAME,
							METHOD,
							"-- testing start directory: " + tempDir.toString());					
					if(!tempDir.isDirectory()) {
						startValue/=2;
					} else {
						foundStartValue = true;
					}
										
				}
				
				// count upwards to the first numbered directory which does not exist
				highValue = startValue;			
				boolean foundHighValue = false;
				while (foundHighValue == false) {
					java.io.File tempDir = new java.io.File(directory.toString() + "/" + highValue);
					if (!tempDir.isDirectory()) {
						foundHighValue = true;
					} else {
						highValue++;
					}
				}						
			}
			uniqueDir = uniqueDir.append("/" + highValue);
			java.io.File newDirectory = new java.io.File(uniqueDir.toString());	
			// This is true only if the directory appeared after the search above. The name is
			// returned anyway.
			if (newDirectory.isDirectory()) {
				// unlikely
				log.trace3(
						CLASSNAME,
						METHOD,
						"Directory name is not unique: " + newDirectory.toString());
			}
			System.gc();			
		} catch (Exception e) {
			log.traceExit1(
				CLASSNAME,
				METHOD,
				"Exception caught detecting unique temp directory: " + e.getMessage());
		}
		
		log.traceExit(CLASSNAME, METHOD, uniqueDir.toString());
		return uniqueDir.toString();
	}

	/**
	 * Return a temporary directory in the physical file system for this machine.
	 * 
	 * @return the String representation of the temporary directory in the physical file system for this machine.
	 */
	public static String getLocalTempDir() {

		final String METHOD = "getLocalTempDir"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		// The base directory sits under java.io.tmpdir and is named from TEMPLOCATIONKEY minus its
		// last two characters. Permissions are changed only when this call created the directory.
		java.io.File tempDir = new java.io.File(System.getProperty("java.io.tmpdir"), TEMPLOCATIONKEY.substring(0, TEMPLOCATIONKEY_LENGTH - 2));
		try {
			if (tempDir.isDirectory() == false) {
				if(tempDir.mkdirs()) {					
					if(! System.getProperty("os.name").startsWith("Windows")) {
						String[] args = new String[] { "chmod", "1777", tempDir.toString() };
						exec(args);						
					} else {
						String[] args = new String[] { "cacls", 
								"\""+tempDir.toString()+"\"", 
								"/T", "/E", "/G", System.getProperty("user.name") + ":F"};
						exec(args);
					}
				} 
			} 
		} catch (Exception e) {
			log.traceExit1(
				CLASSNAME,
				METHOD,
				"Exception caught detecting unique temp directory: " + e.getMessage());
		}

		log.traceExit(CLASSNAME, METHOD, tempDir.getAbsolutePath());
		return tempDir.getAbsolutePath();
	}

	/**
	 * Trace the number of available bytes of the stream. This is a convenience method for debugging.
	 * 
	 * @param bis the bufferedInputStream
	 * @param methodName the provided method name
	 */
	private static void printStream(BufferedInputStream bis, String methodName) {

		final String METHOD = "printStream"; //$NON-NLS-1$

		if (bis == null) {
			log.trace3(CLASSNAME, METHOD, "null"); //$NON-NLS-1$
			return;
		}

		try {
			log.trace3(CLASSNAME, METHOD, "Available bytes: " + bis.available());
		} catch (IOException ioe) {
			log.trace3(CLASSNAME, METHOD, "Exception caught printing BufferedInputStream: " + ioe.toString());
		}
	}

	/**
	 * Retrieves the relative location of a fully qualified URI string. Only looks for '/' or '\\' characters.
	 * <p>
	 * Note: Only assumes JAR/ZIP file descriptor names will be passed uri.
	 * 
	 * @param aUri
	 *            String representation of a URI
	 * @return relative location of deployment descriptor
	 */
	public static String retrieveRelativeLocationOfDescriptor(String aUri) {

		final String METHOD = "retrieveRelativeLocationOfDescriptor"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, aUri);

		String relativeLoc = aUri;

		if (relativeLoc != null) {
			// Turn all directory separaters into unix format
			relativeLoc = aUri.replace('\\', '/');
			// Retrieve last location of '/' from uri
			int lastIndex = relativeLoc.lastIndexOf("/"); //$NON-NLS-1$
			// If '/' doesn't exist, then return the empty string
			// otherwise return a subset of the uri.
			relativeLoc = relativeLoc.substring(0, (lastIndex >= 0) ? lastIndex : 0);
		}

		log.traceExit(CLASSNAME, METHOD, relativeLoc);
		return relativeLoc;
	}

	/**
	 * Remove the files and directories listed in the specified cleanupFileList file. It then deletes the
	 * cleanupFileList file
	 * 
	 * @param cleanupFileList the file containing the files and directories to be removed
	 */
	public static void deleteFilesInAcuCleanup(String cleanupFileList) {
		final String METHOD = "deleteFileInAcuCleanup"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD);

		BufferedReader br = null;
		java.io.File file = new java.io.File(cleanupFileList);

		if (file.isFile()) {

			try {

				br = new BufferedReader(new FileReader(file));

				String input = null;

				// Each line is one path, as storeFileInAcuCleanup writes them. Directories are
				// removed recursively, and a missing entry is only traced.
				while ((input = br.readLine()) != null) {
					try {
						java.io.File newFile = new java.io.File(input);
						if (newFile.isDirectory()) {
							removeDir(newFile);
						} else if (newFile.isFile()) {
							if (newFile.delete() == false) {
								log.trace3(CLASSNAME, METHOD, "WARNING: Unable to delete file: " + input);
							}
						} else {
							log.trace3(CLASSNAME, METHOD, "WARNING: Specified file does was not found: " + input);
						}

					} catch (SecurityException se) {
						log.trace3(
							CLASSNAME,
							METHOD,
							"WARNING: SecurityException caught trying to delete: " + input + ": " + se.toString());
					}
				}
			} catch (Exception e) {
				log.traceExit1(
					CLASSNAME,
					METHOD,
					"Exception: " + e.getMessage()); //$NON-NLS-1$
			} finally {
				try {
					br.close();
				} catch (Exception e) {
					log.trace3(CLASSNAME, METHOD, e.toString());
				}
			}
			// The list file is removed after the loop even if some entries could not be deleted.
			removeFile(file);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Store the filename of the specific file to be avaialable for removal in the ACU cleanup file.
	 * <p>
	 * 
	 * @param cleanupFilename the file containing the persitent list of file and directores to be removed
	 * @param file the file name whose contents are eligible for removal
	 */
	public static void storeFileInAcuCleanup(String cleanupFilename, String file) {

		final String METHOD = "storeFileInAcuCleanup"; //$NON-NLS-1$
		final String FS = java.io.File.separator;

		log.traceEntry(CLASSNAME, METHOD, cleanupFilename, file);

		try {
			java.io.File fileDir = null;

			if (cleanupFilename.toString().lastIndexOf(FS) > -1) {
				fileDir = new java.io.File(cleanupFilename.toString().substring(0, cleanupFilename.toString().lastIndexOf(FS)));
			}

			java.io.File savedFile = java.io.File.createTempFile("abc", "", fileDir);
			savedFile.deleteOnExit();

			PrintWriter pw = null;
			FileWriter fw = null;
			try {
				// Opened in append mode, so each call adds one line to the existing list.
				fw = new FileWriter(cleanupFilename, true);
				pw = new PrintWriter(fw);
				pw.println(file);

			} catch (Exception exc) {
				// exception occurred
				DiskSpaceUnavailableException e =
					new DiskSpaceUnavailableException(cleanupFilename, file.length(), exc);
				log.traceExit1(
					CLASSNAME,
					METHOD,
					"Exception caught trying to create file: " + cleanupFilename + ":" + e.getMessage());
			} finally {
				try {
					pw.close();
					pw = null;
					fw.close();
					fw = null;
				} catch (Exception e) {
					log.traceExit1(
						CLASSNAME,
						METHOD,
						"Unable to close file: " + cleanupFilename + "  " + e.getMessage());
				}
			}
		} catch (Exception e) {
			log.traceExit1(
				CLASSNAME,
				METHOD,
				"Unable to create empty temp file: " + e.getMessage());
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Remove the properties or class extensions from the specified bundle filename. In the scenario the filename
	 * provided is: com/ibm/ac/test1/resources/ibm/ac/test1/resources_fr_FR.properties , ".properties" would be removed
	 * from the filename and return com/ibm/ac/test1/resources/ibm/ac/test1/resources_fr_FR In the scenario the
	 * filename provided is: com/ibm/ac/test1/TestActionDefBundle_fr_FR.class , ".class" would be removed from the
	 * filename and return com/ibm/ac/test1/TestActionDefBundle_fr_FR.
	 * 
	 * @param filename the filename to be trimmed
	 * @return a well formatted bundle filename.
	 */
	public static String trimBundleExtensionFromFilename(String filename) {
		final String METHOD = "trimBundleExtensionFromFilename"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, filename);

		final String PROPERTIES_EXT = ".properties";
		final String CLASS_EXT = ".class";
		int index = -1;
		String trimmedFilename = filename;

		// Only one extension is stripped, matched case-sensitively. "a.properties" gives "a", and
		// "a.PROPERTIES" stays unchanged. Null throws.
		if (filename.endsWith(PROPERTIES_EXT)) {
			index = filename.lastIndexOf(PROPERTIES_EXT);
		} else if (filename.endsWith(CLASS_EXT)) {
			index = filename.lastIndexOf(CLASS_EXT);
		}

		if (index > -1) {
			trimmedFilename = filename.substring(0, index);
		}

		log.traceExit(CLASSNAME, METHOD, trimmedFilename);

		return trimmedFilename;
	}

	/**
	 * Remove the locale component of the filename specified by bundleName. In the scenario the filename provided is:
	 * com/ibm/ac/test1/resources/ibm/ac/test1/resources_fr_FR and bundleName is resources the filename would be
	 * truncated at the reported bundleName (being resources) and the new String returned would be "resources".
	 * 
	 * @param filename the full bundle filename
	 * @param bundleName the bundle name
	 * @return the bundle filename without specification of the bundle locale
	 */
	public static String trimLocaleFromFilename(String filename, String bundleName) {

		final String METHOD = "trimLocaleFromFilename"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, filename, bundleName);

		String filenameWithoutLocale = filename;
		int BUNDLE_NAME_LENGTH = bundleName.length();

		// skip to the last instance of the bundle name.
		int index = filename.lastIndexOf(bundleName);
		if (index > -1) {
			// Returns just the bundle name, dropping the path before it too.
			// "com/x/resources_fr_FR" with "resources" gives "resources". If the name is absent,
			// the filename is returned unchanged.
			filenameWithoutLocale = filename.substring(index, index + BUNDLE_NAME_LENGTH);
		}

		log.traceExit(CLASSNAME, METHOD, filenameWithoutLocale);
		return filenameWithoutLocale;
	}

	/**
	 * Retrieve the String representation of the local from the filename. E.g. if there is a bundle named
	 * "com/ibm/ac/test1/resources/ibm/ac/test1/TestActionDefBundle_fr_FR" and "TestActionDefBundle" is the bundle base
	 * name, then "_fr_FR" is the locale string that is returned.
	 * 
	 * @param filename the String representation of the filename
	 * @param bundleName the bundle name
	 * @return the String representation of the bundle locale
	 */
	public static String retrieveLocaleStringFromFilename(String filename, String bundleName) {
		final String METHOD = "retrieveLocaleStringFromFilename"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME, METHOD, filename, bundleName);

		if (filename == null || bundleName == null) {
			log.traceExit(CLASSNAME, METHOD, "");
			return "";
		}

		String filenameLocale = ""; //$NON-NLS-1$
		int BUNDLE_NAME_LENGTH = bundleName.length();

		// skip to the last instance of the bundle name.
		int index = filename.lastIndexOf(bundleName);
		if (index > -1) {
			// Returns the text after the last occurrence of the bundle name, leading '_' included.
			// "a/Bundle_fr_FR" with "Bundle" gives "_fr_FR", and nothing after the name gives "".
			if (filename.length() > index + BUNDLE_NAME_LENGTH) {
				filenameLocale = filename.substring(index + BUNDLE_NAME_LENGTH);
			}
		}

		log.traceExit(CLASSNAME, METHOD, filenameLocale);
		return filenameLocale;
	}

	/**
	 * Convert a string representation of the locale to an instance data of Locale. The expected String format is
	 * either a language, or a language and country separated by '_', optionally with a leading '_'. Any other form
	 * yields the default locale.
	 * 
	 * @param localeString the String representation of the locale
	 * @return the equivalent Locale instance of the locale String
	 * @throws NullPointerException raised if pointer is null
	 */
	public static Locale convertLocaleStringToLocale(String localeString) throws NullPointerException {
		final String METHOD = "convertLocaleStringToLocale"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME, METHOD, localeString);

		String language;
		String country;

		// The leading '_' is dropped so output of retrieveLocaleStringFromFilename can be passed
		// in directly.
		if (localeString.startsWith("_")) {
			localeString = localeString.substring(1);
		}

		Locale locale = Locale.getDefault();
		StringTokenizer st = new StringTokenizer(localeString, "_");

		int tokenCount = st.countTokens();

		// Only one or two tokens are understood. "en_US_POSIX" or "" gives the default locale, and
		// null throws NullPointerException.
		if (tokenCount == 1) {
			language = st.nextToken();
			locale = new Locale(language, "");
		} else if (tokenCount == 2) {
			language = st.nextToken();
			country = st.nextToken();
			locale = new Locale(language, country);
		}

		log.traceExit(CLASSNAME, METHOD, locale);
		return locale;
	}
	
	/**
	 * Executes an external program using a Runtime.exec() and traces its error output.
	 * 
	 * @param args strings which make up the program to be executed and arguments to the program.
	 * @throws IOException raised if the program cannot be started
	 */
	static void exec(String[] args) throws IOException {
		final String METHOD = "exec"; //$NON-NLS-1$
		
		log.traceEntry(CLASSNAME, METHOD, Arrays.asList(args).toString());

		Process proc = null;
		// The array is run as given, without a shell.
		proc = Runtime.getRuntime().exec(args);

		BufferedReader procStdOut = null;
		BufferedReader procStdErr = null;
		try {

			String osName = System.getProperty("os.name");
			// on OS/400 the code page for the process output is taken from a property
			if (osName.equals("OS/400")) {
				// On OS/400 the output code page comes from the acu.code.page property.
				String codePage = System.getProperty("acu.code.page");
				log.trace3(CLASSNAME, METHOD, "code page is " + codePage);
				procStdOut = new BufferedReader(new InputStreamReader(proc.getInputStream(), codePage));
				procStdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream(), codePage));
			} else {
				procStdOut = new BufferedReader(new InputStreamReader(proc.getInputStream()));
				procStdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
			}

			// drain the standard output
			while (procStdOut.readLine() != null) {
			}

			String stdErr = null;
			String completeStdErr = "";
			String ls = System.getProperty("line.separator");
			while ((stdErr = procStdErr.readLine()) != null) {
				completeStdErr = completeStdErr + stdErr + ls;
			}
			if (completeStdErr.length() > 0) {
				log.trace2(CLASSNAME, METHOD, completeStdErr);
			}

		} finally {
			try {
				if (procStdOut != null) {
					procStdOut.close();
				}
				if (procStdErr != null) {
					procStdErr.close();
				}
			} catch (Exception e) {
				log.trace3(CLASSNAME, METHOD, e.toString());
			}
		}
		log.traceEntry(CLASSNAME, METHOD);
	}
	
	/**
	 * Generate a FileOverrides which consists of a number of RootTypeID and Map pairs.
	 * The Map corresponding to a Root Type ID consists of pairs of File ID matched with its
	 * corresponding override.
	 * 
	 * @param str String representation of the FileOverrides
	 * @return FileOverrides- representing a Java friendly object for the fileOverrideString
	 */
	public static FileOverrides generateFileOverrides(String str) {
		final String METHOD = "generateFileOverrides";
		log.traceEntry(CLASSNAME, METHOD, str);
		String strClone = new String(str);
		FileOverrides fo = new FileOverrides();
		// An empty string gives an empty FileOverrides and returns before the exit trace.
		if(str.length() == 0){
			return fo;
		}
		int currentindex = 0;
		boolean error = false;
		// The loop has no separate end test for a well-formed string. Running out of
		// "RootIUTypeID[" sets error, and that is also how normal parsing stops. Text after the
		// last block is ignored. A malformed block ends parsing but keeps the overrides already
		// added to fo.
		while(currentindex != -1 && !error){
			String name = "";
			String value = "";
			
			int rid_sindex = strClone.indexOf("RootIUTypeID[", currentindex);
			if(rid_sindex == -1){
				error = true;
				continue;
			}
			// The closing bracket is searched from currentindex, not from the start of the type
			// id. The id therefore runs up to the first ']' after the previous block.
			int rid_eindex = strClone.indexOf("]", currentindex);
			if(rid_eindex == -1){
				error = true;
				continue;
			}
			// Moved one past ']' so the substring given to createIUTypeID holds the whole
			// "RootIUTypeID[...]" text, bracket included.
			rid_eindex += 1;
			RootIUTypeID rid = (RootIUTypeID)IUTypeIDFactory.createIUTypeID(strClone.substring(rid_sindex , rid_eindex));
			if(rid == null){
				error = true;
				continue;
			}
			currentindex = rid_eindex;
			
			// The '{' is searched anywhere after the id. When there is none, the id adds no pairs
			// and the outer loop looks for the next type id.
			int tokenstart = strClone.indexOf('{',currentindex);
			if(tokenstart != -1){
				currentindex = tokenstart;
			}
			boolean morepairs = true;
			while(tokenstart != -1 && !error && morepairs){
				int equalsIndex = strClone.indexOf('=',currentindex);
				if(equalsIndex == -1){
					error = true;
					continue;
				}
				// A name runs from just after '{' or ',' up to the next '='. For "{f1=/a,f2=/b}"
				// this gives the names "f1" and "f2" with the values "/a" and "/b".
				name = strClone.substring(currentindex + 1, equalsIndex);
				currentindex = equalsIndex;
				int commaIndex = strClone.indexOf(',', currentindex);
				int closeIndex = strClone.indexOf('}',currentindex);
				int commaorcloseIndex;
				// A comma separates pairs only while it comes before the next '}'. A comma after
				// the brace belongs to the next type id, so the brace ends this block.
				if(commaIndex != -1 && commaIndex < closeIndex){//more pairs so look for comma
					commaorcloseIndex = commaIndex;
				}
				else{
					commaorcloseIndex = closeIndex;
					morepairs = false;
				}
				if(!error){
					value = strClone.substring(currentindex + 1, commaorcloseIndex);
					currentindex = commaorcloseIndex;
				}
				// Pairs with an empty name, as in "{=x}", are read but not added.
				if(!name.equals("")){
					fo.addOverride(rid,name, value);					
				}
				if(morepairs){
					tokenstart = currentindex + 1;
				}
			}
			
		}
		
		log.traceExit(CLASSNAME, METHOD, fo);
		return fo;
	}
		
	/**
	 * returns the id of the FileOverrides.. this id is the summarized serialization of the
	 * fileOverride's map.
	 * 
	 * @param fo FileOverrides to be identified with an id
	 * @return String - summarized serialization of the fileOverride's map
	 */
	public static String getFileOverridesID(FileOverrides fo) {

		final String METHOD = "getFileOverridesID";
		log.traceEntry(CLASSNAME, METHOD, fo);
		// A null FileOverrides gives the empty string.
		if (fo == null)	return "";
		
		StringBuffer strbuf = new StringBuffer();

		// The result is "FileOverrides[" followed by comma-separated blocks of the form
		// id{fileID=value,...}, then "]". These are the id{name=value,...} blocks that
		// generateFileOverrides scans. Entry order follows getRootTypeIDs and the map's key
		// iteration, so the string is only as stable as that order.
		strbuf.append("FileOverrides[");

		RootTypeID[] rootids = fo.getRootTypeIDs();
		for (int i = 0; i < rootids.length; i++) {
			if (i != 0)	strbuf.append(",");
			strbuf.append(rootids[i].toString());
			Map m = fo.getValues(rootids[i]);
			Iterator valueItr = m.keySet().iterator();
			strbuf.append("{");
			int count = 0;
			while (valueItr.hasNext()) {
				if (count++ != 0)
					strbuf.append(",");
				String fileID = (String) valueItr.next();
				strbuf.append(fileID + "=" + m.get(fileID));				
			}
			strbuf.append("}");
		}

		strbuf.append("]");
		log.traceExit(CLASSNAME, METHOD, strbuf);
		return strbuf.toString();

	}

	/**
	 * return the bundle locales supported for the provided locale in the order from 
	 * most specific locale to least specific. For example for the locale en_US_POSIX
	 * the following would be returned...
	 * en_US_POSIX
	 * en_US
	 * en
	 * followed by the variants of the default locale and finally the empty Locale.
	 * If the language of the provided locale is empty, an empty list is returned.
	 * 
	 * @param locale
	 * @return List of Locales matching each of these classes in order
	 */
	public static List getValidBundleLocaleList(Locale locale) {
		final String METHOD = "getValidBundleLocaleList";
		log.traceEntry( CLASSNAME,  METHOD, locale );
		List list = new ArrayList();
		
		// create a list of supported Locale. Initialize with the current and the default locale
		List tmpLocaleList = new ArrayList();
		
		tmpLocaleList.add(locale);
		
		// An empty language gives an empty list, without even the input locale.
		if ( locale.getLanguage().length() != 0 ) {
			// the default locale is only added when it is not the input locale
			if(locale != Locale.getDefault()){
				tmpLocaleList.add(Locale.getDefault());
			}
			
			Locale tmpLocale;
			
			// With en_US_POSIX and a default of fr_FR, the list is en_US_POSIX, en_US, en, fr_FR,
			// fr, then the empty Locale.
			for(int i=0; i < tmpLocaleList.size(); i++){
				tmpLocale = (Locale)tmpLocaleList.get(i);
				
				// build a list of supported Locales in order from the most specific to 
				// the least specific
				String variant = tmpLocale.getVariant();
				String country = tmpLocale.getCountry();
				String language = tmpLocale.getLanguage();
				
				if ( variant.length() != 0 ) {
					// there is a variant to deal with...
					Locale loc = new Locale(language, country, variant);
					if (!list.contains(loc)){					
						list.add(loc);
					}
				}
				if ( country.length() != 0 ) {
					Locale loc = new Locale(language, country);
					if (!list.contains(loc)){
						list.add( new Locale(language, country) );
					}
				}
				if ( language.length() != 0 ) {
					Locale loc = new Locale(language);
					if (!list.contains(loc)){					
						list.add( new Locale(language) );
					}
				}
			}
			// add a "Empty Locale"
			Locale loc = new Locale("");
			if (!list.contains(loc)){					
				list.add( loc );
			}
		}
		// exit
		log.traceExit( CLASSNAME,  METHOD, list );
		return list;
		
	}
	
	
	/**
	 * Returns the locales of the bundles of the given base name among the given bundle names, which are
	 * formed as getResourceBundleHashKey forms them: the empty Locale stands for the bundle without locale.
	 * 
	 * @param bundleNames the names of the bundles found
	 * @param bundleName the base name of the bundles
	 * @return List of Locales, one for each bundle of the base name
	 */
	public static List getBundleLocales(Collection bundleNames, String bundleName) {
		List locales = new ArrayList();
		for (Iterator i = bundleNames.iterator(); i.hasNext();) {
			String name = (String) i.next();
			// With base "res", "res" gives the empty Locale and "res_fr_FR" gives fr_FR.
			// "resources" matches neither form because of the underscore.
			if (name.equals(bundleName)) {
				locales.add(new Locale(""));
			} else if (name.startsWith(bundleName + "_")) {
				locales.add(convertLocaleStringToLocale(retrieveLocaleStringFromFilename(name, bundleName)));
			}
		}
		return locales;
	}

	/**
	 * Returns the composite String used to specify a deployment descriptor ResourceBundle instance 
	 * within an instance of HashMap.
	 * 
	 * @param bundleName -
	 *            String representation of the resource bundle name, just the bundle name itself (no locale string)
	 * @param locale -
	 *            the locale of the entry 
	 * 
	 * @return the String based "key" to be used in a HashMap for bundle entries in a deployment descriptor
	 */
	public static String getResourceBundleHashKey(String bundleName, Locale locale) {

		final String METHOD = "getResourceBundleHashKey";
		log.traceEntry(CLASSNAME, METHOD, bundleName, locale);
		
		String hashKey = null;
		
		// These asserts run only with assertions enabled. Otherwise a null locale fails at
		// getLanguage below.
		assert bundleName != null : "bundleName cannot be null";
		
		assert bundleName.length() > 0 : "bundleName must not be an empty string";
		
		assert locale != null : "locale cannot be null";
		
		if (locale.getLanguage().length() != 0) {
			// Uses Locale.toString, so "res" with fr_FR gives "res_fr_FR". An empty language gives
			// "res", matching the empty Locale that getBundleLocales produces.
			hashKey = bundleName + "_" + locale;	
		} else {
			hashKey = bundleName;
		}
		
		log.traceExit(CLASSNAME, METHOD, hashKey);
		
		return hashKey;

	}
	
}
