package com.ibm.ac.si.mr;

import com.ibm.ac.si.mr.disk.DiskMediaReaderImpl;
import com.ibm.ac.si.mr.filesystem.FileSystemMediaReaderImpl;
import com.ibm.ac.si.mr.jar.JarMediaReaderImpl;
import com.ibm.ac.si.mr.network.NetworkMediaReaderImpl;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * <code>MediaReaderFactory</code> returns an implementation of IMediaReader 
 * on hand of the kind of solution package that is to be processed. 
 */
public class MediaReaderFactory {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "MediaReaderFactory";
    private static final LogUtil log = LogUtil.getDefaultInstance (LogUtil.MEDIA_READER_LOGGER_ID);
	private static final MessageHelper msgHelper = new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");

	/**
	 * Returns an appropriate IMediaReader implementation that is able to handle
	 * the solution package which is described by the provided MediaInfo object.
	 * 
	 * @param aMediaInfo 
	 *             A <code>MediaInfo</code> object which describes the solution
	 *             package
	 * @return IMediaReader 
	 *             An implementation of the IMediaReader interface
	 * @exception InvalidMediaInfoException 
	 *             Thrown if the provided MediaInfo object does not reference a 
	 *             solution deployment descriptor, a solution package or a media 
	 *             descriptor file.
     * @see com.ibm.ac.si.mr.filesystem.FileSystemMediaReaderImpl
     * @see com.ibm.ac.si.mr.jar.JarMediaReaderImpl
     * @see com.ibm.ac.si.mr.MediaInfo
	 */
	public static IMediaReader createMediaReader(MediaInfo aMediaInfo) throws InvalidMediaInfoException {

		// Passing null means the returned reader has no request handler, so it has nothing to ask
		// when it needs input.
		return createMediaReader(aMediaInfo, null);
	
	}
	
	/**
	 * Returns an appropriate IMediaReader implementation that is able to handle
	 * the solution package which is described by the provided MediaInfo object.
	 * 
	 * @param aMediaInfo 
	 *             A <code>MediaInfo</code> object which describes the solution
	 *             package
	 * @param aMediaRequestHandler
	 *             A <code>IMediarequestHandler</code> object to be used in 
	 *             cases where input is required.
	 * @return IMediaReader 
	 *             An implementation of the IMediaReader interface
	 * @exception InvalidMediaInfoException 
	 *             Thrown if the provided MediaInfo object does not reference a 
	 *             solution deployment descriptor, a solution package or a media 
	 *             descriptor file.
     * @see com.ibm.ac.si.mr.filesystem.FileSystemMediaReaderImpl
     * @see com.ibm.ac.si.mr.jar.JarMediaReaderImpl
     * @see com.ibm.ac.si.mr.MediaInfo
	 */
	public static IMediaReader createMediaReader(MediaInfo aMediaInfo, IMediaRequestHandler aMediaRequestHandler) throws InvalidMediaInfoException {

		final String METHOD = "createMediaReader(MediaInfo, IMediaRequestHandler)";
		log.traceEntry(CLASSNAME, METHOD, aMediaInfo, aMediaRequestHandler);
		
		// 0. Sanity check on inbound parameter:
		if (aMediaInfo == null) {
			String[] params = { "null" };
			InvalidMediaInfoException imie = new InvalidMediaInfoException(CLASSNAME, METHOD,
				"The provided media info object is null", "invalid_media_info", params);
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage());
			throw imie;
		}
		
		// Validation runs before any type dispatch, so an unreadable descriptor fails here even if
		// its name would match a supported type. The boolean result is ignored; failure is
		// reported only by exception. After this, a package URI is checked first and wins over any
		// descriptors. Removable media is checked before network, so a descriptor on removable
		// media never gets a network reader.
		validMediaInfo(aMediaInfo);
				
		// 1. if aMediaInfo references a package (either a .jar or .zip file) then:
		if (isPackageDescriptor(aMediaInfo)) {
			
			// create and return a JarMediaReader implementation
			
			return new JarMediaReaderImpl(aMediaInfo, aMediaRequestHandler);
			
		} 
		
		// 2. if aMediaInfo references a deployment descriptor or a media descriptor then:
		else if ( isDeploymentDescriptor(aMediaInfo) || isMediaDescriptor(aMediaInfo) ) {
			
			// 2.2 if aMediaInfo.getDeploymentDescriptorURI() references a file on removable media or
			//     if aMediaInfo.getMediaDescriptorURI() references a file on removable media then:
			if (MediaReaderUtil.isRemovableMediaURI(aMediaInfo.getDeploymentDescriptorURI()) ||  		
			    MediaReaderUtil.isRemovableMediaURI(aMediaInfo.getMediaDescriptorURI())) {

				// create and return a DiskMediaReader implementation
				
				return new DiskMediaReaderImpl(aMediaInfo, aMediaRequestHandler);
				
		 
			} else { // Not on removable media
				
				// 2.3 if aMediaInfo.getDeploymentDescriptorURI() references a file on the network filesystem or
				//     if aMediaInfo.getMediaDescriptorURI() references a file on the network filesystem then:
				//		treat as regular network resource..
				if (MediaReaderUtil.isNetworkURI(aMediaInfo.getDeploymentDescriptorURI()) ||
					MediaReaderUtil.isNetworkURI(aMediaInfo.getMediaDescriptorURI())) {
					
					// create and return a NetworkMediaReader implementation
					
					return new NetworkMediaReaderImpl(aMediaInfo, aMediaRequestHandler);
					
				} else {
					
					// create and return a FileSystemMediaReader implementation
					
					return new FileSystemMediaReaderImpl(aMediaInfo, aMediaRequestHandler);
					
				}
						
				
			}
			
	
		} else { // Does not seem to reference a package, deployment or media descriptor
			
			
			// throw InvalidMediaInfoException with error message to signal error.			
			String[] params = { aMediaInfo.toString() };
			// Reached when none of the package, deployment or media descriptor names qualifies,
			// including when all three are empty.
			InvalidMediaInfoException imie = new InvalidMediaInfoException(CLASSNAME, METHOD,
				"The provided descriptor(s) was invalid or of a non-supported type", "invalid_descriptor", params);
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage());
			throw imie;
			
		}
		
	}

	
	/**
	 * Attempts to find a deployment descriptor file in the root of the deployment directory.
	 * @param       aMediaInfo A valid MediaInfo object
	 * @return      String a path/filename to a deployment descriptor
	 *              null if one was not found
	 * @exception   InvalidMediaInfoException Thrown if the deployment directory
	 *              cannot be read.
	 */
	 private static String getDeploymentDescriptorFromDeploymentDir(MediaInfo aMediaInfo) throws InvalidMediaInfoException {

	 	final String METHOD = "getDeploymentDescriptorFromDeploymentDir";

	 	try {
			
			// Extract the deployment directory to use based on media descriptor...
			File mediaFile = new File(aMediaInfo.getMediaDescriptorURI());
			// If the media descriptor is a bare file name with no parent, the listing falls back
			// to the current working directory (user.dir).
			File[] packageFiles = getDeploymentDirContents(mediaFile.getParentFile());
		
			// The first matching file wins. File.listFiles gives no ordering guarantee, so with
			// several deployment descriptors present the choice is not fixed.
			for (int i =0; i < packageFiles.length; i++) {
				if (packageFiles[i].isFile() && isDeploymentDescriptor(packageFiles[i].toString()))
					return packageFiles[i].toString();
			}
		
			return null;
		
		} catch (SecurityException se) {

			InvalidMediaInfoException imie = new InvalidMediaInfoException(CLASSNAME, METHOD, se, "unreadable_file");
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage());
			throw imie;
			
		}
		
	 }

	 
	/**
	 * Attempts to find a media descriptor file in the root of the deployment directory.
	 * @param       aMediaInfo A valid MediaInfo object
	 * @return      String a path/filename to a media descriptor
	 *              null if one was not found
	 * @exception   InvalidMediaInfoException Thrown if the deployment directory
	 *              cannot be read.
	 */
	 private static String getMediaDescriptorFromDeploymentDir(MediaInfo aMediaInfo) throws InvalidMediaInfoException {
	 	
	 	final String METHOD = "getMediaDescriptorFromDeploymentDir";

	 	try {
	 		
	 		// Extract the deployment directory to use based on deployment descriptor...
			File deploymentFile = new File(aMediaInfo.getDeploymentDescriptorURI());
			File[] packageFiles = getDeploymentDirContents(deploymentFile.getParentFile());
		
			// File.listFiles returns null when the path is not a directory or cannot be listed;
			// that case is reported as "not found".
			if (packageFiles != null) {
			
				for (int i =0; i < packageFiles.length; i++) {
					if (packageFiles[i].isFile() && isMediaDescriptor(packageFiles[i].toString()))
						return packageFiles[i].toString();		
				}
			}
			
			return null;
			
		} catch (SecurityException se) {
			
			InvalidMediaInfoException imie = new InvalidMediaInfoException(CLASSNAME, METHOD, se, "unreadable_file");
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage());
			throw imie;
					
		}

	}	 

	/**
	 * Test whether the referenced, in the provided MediaInfo object, deployment descriptor 
	 * file denotes a known type of solution deployment descriptor.
	 * @param		aMediaInfo A valid MediaInfo object
	 * @return		true if the referenced file qualifies as a deployment descriptor
	 * @exception   InvalidMediaInfoException Thrown if the provided MediaInfo object does not 
	 *				point to an existing deployment directory or a legal path cannot be
	 *              constructed.
	 */
	private static boolean isDeploymentDescriptor(MediaInfo aMediaInfo) throws InvalidMediaInfoException {

		String file = aMediaInfo.getDeploymentDescriptorURI();
		return isDeploymentDescriptor(file);
			
	}
	
	/**
	 * Test whether the provided filename denotes a known type of solution deployment 
	 * descriptor.
	 * @param		fileName A filename
	 * @return		true if the referenced file qualifies as a deployment descriptor
	 */
	private static boolean isDeploymentDescriptor(String fileName) {

		// A file name counts as a deployment descriptor if it qualifies as either the IUDD or the
		// CUDD kind.
		return MediaReaderUtil.isValidIUDDFileName(fileName) ||
			   MediaReaderUtil.isValidCUDDFileName(fileName);

	}


	/**
	 * Test whether the referenced, in the provided MediaInfo object, package 
	 * file denotes a known type of solution package.
	 * @param		aMediaInfo A valid MediaInfo object
	 * @return		true if the referenced file qualifies as a package descriptor
	 * @exception   InvalidMediaInfoException Thrown if the provided MediaInfo object does not 
	 *				point to an existing deployment directory or a legal path cannot be
	 *              constructed.
	 */
	private static boolean isPackageDescriptor(MediaInfo aMediaInfo) throws InvalidMediaInfoException {

		// Only the file name is judged here; readability was checked earlier by validMediaInfo.
		String file = aMediaInfo.getPackageURI();
		return isPackageDescriptor(file);
			
	}

	/**
	 * Test whether the provided filename denotes a known type of solution package 
	 * descriptor.
	 * @param		fileName A filename
	 * @return		true if the referenced file qualifies as a package descriptor
	 */
	private static boolean isPackageDescriptor(String fileName) {

		return MediaReaderUtil.isValidPackageFileName(fileName);

	}



	/**
	 * Test whether the referenced, in the provided MediaInfo object, media descriptor 
	 * file denotes a known type of solution media descriptor.
	 * @param		aMediaInfo A valid MediaInfo object
	 * @return		true if the referenced file qualifies as a media descriptor
	 * @exception   InvalidMediaInfoException Thrown if the provided MediaInfo object does not 
	 *				point to an existing deployment directory or a legal path cannot be
	 *              constructed.
	 */
	private static boolean isMediaDescriptor(MediaInfo aMediaInfo) throws InvalidMediaInfoException {

		return isMediaDescriptor(aMediaInfo.getMediaDescriptorURI());
			
	}

	/**
	 * Test whether the provided filename denotes a known type of solution media 
	 * descriptor.
	 * @param		fileName A filename
	 * @return		true if the referenced file qualifies as a media descriptor
	 */
	private static boolean isMediaDescriptor(String fileName) {

		return MediaReaderUtil.isValidMediaDescriptorFileName(fileName);

	}

	/**
	 * Returns a list of files that are located in the provided deployment directory.
	 * If the provided File handle is null then the current working directory is used.
	 * @param	deploymentDir a File handle referencing a directory
	 * @return	a list (File[]) of files in deploymentDir or null 
	 */
	private static File[] getDeploymentDirContents(File deploymentDir) throws SecurityException {

		// A null parent means the descriptor path had no directory part, so the working directory
		// stands in for it.
		if (deploymentDir == null) 
			deploymentDir = new File(System.getProperty("user.dir"));

		return deploymentDir.listFiles();

	}

	/**
	 * Test whether the media descriptor referenced by the given URI can
	 * be read, regardless of whether it is a URL or a file in the filesystem.
	 * This provides a uniform access-test for a media descriptor that
	 * handles all kinds of URIs.
	 * @param uri The URI of the media descriptor to be tested.
	 * @return  true if it can be read, false if not.
	 * @exception IOException Thrown if there was a problem accessing the resource
	 * referenced by the uri.
	 * @exception SecurityException Signals that an access to a System resource has been denied.
	 */
	private static boolean canBeRead(String uri) throws IOException, FileNotFoundException, SecurityException {

		final String METHOD = "canBeRead";
		log.traceEntry(CLASSNAME, METHOD, uri);

		BufferedInputStream bis = null;
		boolean canBeRead = true;

		if (uri == null || uri.length() == 0) {

			canBeRead = false;

		}

		try {

			// A network URI is opened through the network helper with no request handler, so it
			// cannot prompt for input.
			if (MediaReaderUtil.isNetworkURI(uri)) {

				bis = MediaReaderUtil.getBufferedInputStreamFromNetwork(uri, null);

			} else {

				// Descriptors on removable media are assumed to be readable.
				if (MediaReaderUtil.isRemovableMediaURI(uri)) {

					// Removable media returns true without opening a stream, so the media is not
					// touched just to test it.
					log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
					return true;

				} else {

					bis = MediaReaderUtil.getBufferedInputStreamFromFileSystem(uri);

				}

			}

			// A helper that returns a null stream instead of throwing also counts as unreadable.
			if (bis == null) {

				canBeRead = false;

			}

		} catch (IOException ioe) {

			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			throw ioe;

		} catch (SecurityException se) {

			log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
			throw se;

		} finally {

			// A failure while closing is only traced, so it does not replace the result or the
			// exception already raised.
			try {
				if (bis != null) {

					bis.close();

				}
			} catch (Exception e) {

				log.trace3(CLASSNAME, METHOD, e.toString());

			}

		}

		// The stream was opened only to probe access and has been closed above; nothing is read
		// from it.
		log.traceExit(CLASSNAME, METHOD, String.valueOf(canBeRead));
		return canBeRead;

	}

	/**
	 * Test whether the supplied MediaInfo object is valid. This means that it
	 * points to valid media descriptor, deployment descriptor or a package
	 * descriptor; either of which need to point to existing and readable
	 * resources.
	 * @param aMediaInfo A valid MediaInfo object
	 * @return true if the referenced file qualifies
	 * @exception InvalidMediaInfoException Thrown if the provided MediaInfo
	 *            object does not point to an existing deployment directory or a
	 *            legal path cannot be constructed.
	 */
	private static boolean validMediaInfo(MediaInfo aMediaInfo) throws InvalidMediaInfoException {

		final String METHOD = "validMediaInfo";

		// validate the referenced media, deployment or package descriptors in
		// the given MediaInfo object:

		String packageURI = aMediaInfo.getPackageURI();

		// If packageURI is non-empty we ignore all other descriptors:
		validDescriptor(packageURI);

		// When a package URI is given, the deployment and media descriptors are not validated at
		// all, even if they are set.
		if (packageURI == null || packageURI.length() == 0) {

			// ... otherwise go on and check the rest:
			validDescriptor(aMediaInfo.getDeploymentDescriptorURI());
			validDescriptor(aMediaInfo.getMediaDescriptorURI());

		}
		return true;

	}

	/**
	 * Checks that a non-empty descriptor can be read.
	 * @param descriptor The URI of the descriptor; null or empty is accepted.
	 * @exception InvalidMediaInfoException Thrown if the descriptor cannot be read.
	 */
	private static void validDescriptor(String descriptor) throws InvalidMediaInfoException {

		final String METHOD = "validDescriptor";

		try {

			// Null or empty descriptors are accepted here. A MediaInfo with every URI empty passes
			// validation and is rejected later, in createMediaReader.
			if (descriptor != null && descriptor.length() > 0) {

				// descriptors on removable media should be assumed valid.
				if (!canBeRead(descriptor)) {

					String[] params = { descriptor };
					InvalidMediaInfoException imie = new InvalidMediaInfoException(
							CLASSNAME,
							METHOD,
							"The provided descriptor cannot be read: " + descriptor,
							"invalid_descriptor", params);
					log.traceExit1(CLASSNAME, METHOD, "Exception: "
							+ imie.getMessage());
					throw imie;

				}

			}

		} catch (IOException ioe) {

			// The empty second entry fills the second parameter expected by the
			// "unable_to_locate_file" message.
			String[] params = { descriptor, "" };
			InvalidMediaInfoException imie = new InvalidMediaInfoException(
					CLASSNAME, METHOD, ioe, "unable_to_locate_file",
					params);
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage());
			throw imie;

		} catch (SecurityException se) {

			// A denied access becomes "unreadable_file" so callers only have to handle
			// InvalidMediaInfoException.
			InvalidMediaInfoException imie = new InvalidMediaInfoException(
					CLASSNAME, METHOD, se, "unreadable_file");
			log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage());
			throw imie;

		}

	}

}
