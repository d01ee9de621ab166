package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.SIFile;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The NetworkPackageReader class contains an implementation of a MediaReader
 * object that reads packages from a network location.
 */
public class NetworkPackageReader extends SIPackageReader {
    /*
     **********************************************************************
     * Define the copyright notice.
     **********************************************************************
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /*
     **********************************************************************
     * Define a ClassName variable.
     **********************************************************************
     */
    private final static String CLASSNAME = "NetworkPackageReader";

    // cache of directory listings, keyed by URL path
    private static HashMap packageContentsMap = null;
    
    /**
     * Constructor to be used to instantiate a NetworkPackageReader object. This
     * constructor will attempt to locate the deployment and media descriptors
     * from the package when a package URI is available.
     * 
     * @param aMediaInfo
     *            a valid MediaInfo object.
     */
    public NetworkPackageReader(MediaInfo aMediaInfo) {
        // The superclass must populate the mediaInfo field before anything below reads it. That is
        // why the code after this call works through mediaInfo and not aMediaInfo.
        super(aMediaInfo);

        String METHOD = "constructor";
        log.traceEntry(CLASSNAME, METHOD, aMediaInfo);


        // When aMediaInfo is null, the constructor only traces. It leaves defaultLogicalSource and
        // defaultPhysicalLocation as the superclass set them.
        if (aMediaInfo != null) {
            try {
            	// adjust the package path before detecting descriptors
            	mediaInfo.setPackageURI(MediaReaderUtil.adjustPath(aMediaInfo.getPackageURI()));
            	// Null here means adjustPath returned no package URI. In that case the physical
            	// location is taken from whichever descriptor URI is present, with the deployment
            	// descriptor checked first.
            	if(mediaInfo.getPackageURI() != null) {
	                // Both defaults must be set before the descriptor search below, because
	                // searchNetworkFor* lists the directory at defaultPhysicalLocation.
	                defaultLogicalSource = mediaInfo.getPackageURI();
	                defaultPhysicalLocation = mediaInfo.getPackageURI();
	                // attempt to locate the Deployment Descriptor from the package
	                mediaInfo.setDeploymentDescriptorURI(obtainRootUriFromPackage());
	                // Each descriptor setter receives null when no matching entry is found in the
	                // listing.
	                mediaInfo.setMediaDescriptorURI(obtainMediaDescriptorFromPackage());
            	}else if (mediaInfo.getDeploymentDescriptorURI() != null) {
            		// IUDD not located with package
            		defaultPhysicalLocation = retrieveRelativeLocationOfDescriptor(mediaInfo.getDeploymentDescriptorURI());               		
            	}else {
            		// IUDD not located with package
            		defaultPhysicalLocation = retrieveRelativeLocationOfDescriptor(mediaInfo.getMediaDescriptorURI());               		
            	}              
            } catch (InvalidMediaInfoException imie) {
                // Failures are traced but not rethrown, so construction always completes.
                // Afterwards the descriptors or physical location may be left unset, and callers
                // must cope with null values.
                log.traceExit1(CLASSNAME, METHOD, 
                	"InvalidMediaInfoException caught with adjusted path." + imie.getMessage());
            } catch (MediaException me) {
                log.traceExit1(CLASSNAME, METHOD,
                	"MediaException caught detecting descriptors from package."+ me.getMessage());
            }
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Method to obtain the IU Deployment Descriptor URI from the package being
     * installed from.
     * 
     * @return IU Deployment Descriptor URI string if found from within the
     *         package; null otherwise.
     */
    protected String obtainRootIUUriFromPackage() throws MediaException {
        String METHOD = "obtainRootIUUriFromPackage";
        log.traceEntry(CLASSNAME, METHOD);

        // Obtain IU Deployment Descriptor from the network location
        String descriptorXmlString = searchNetworkForIUDD();

        log.traceExit(CLASSNAME, METHOD, descriptorXmlString);

        return descriptorXmlString;
    }

    /**
     * Method to obtain the CU Deployment Descriptor URI from the package being
     * installed from.
     * 
     * @return CU Deployment Descriptor URI string if found from within the
     *         package; null otherwise.
     */
    protected String obtainRootCUUriFromPackage() throws MediaException {
        String METHOD = "obtainRootCUUriFromPackage";
        log.traceEntry(CLASSNAME, METHOD);

        // Obtain CU Deployment Descriptor from the network location
        String descriptorXmlString = searchNetworkForCUDD();

        log.traceExit(CLASSNAME, METHOD, descriptorXmlString);

        return descriptorXmlString;
    }

    /**
     * Method to obtain the Media Descriptor URI from the package being
     * installed from.
     * 
     * @return Media Descriptor URI string if found from within the package;
     *         null otherwise.
     */
    protected String obtainMediaDescriptorFromPackage() throws MediaException {
        String METHOD = "obtainMediaDescriptorFromPackage";
        log.traceEntry(CLASSNAME, METHOD);

        // Obtain Media Descriptor from the network location
        String descriptorXmlString = searchNetworkForMediaDescriptor();

        log.traceExit(CLASSNAME, METHOD, descriptorXmlString);

        return descriptorXmlString;
    }

    /**
     * Method to obtain a BufferedInputStream from an SIFile
     * 
     * @param aSIFile
     *            SIFile object representing the desired file
     * @return a BufferedInputStream of the desired file if found; null
     *         otherwise.
     */
    protected BufferedInputStream getRelativeSIFileInputStream(SIFile aSIFile) {
        String METHOD = "getRelativeSIFileInputStream";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        if (aSIFile == null)
            return null;

        // This stays null if the network read fails, and the caller gets null instead of an
        // exception.
        BufferedInputStream bis = null;

        try {
            // The bound filename is resolved against defaultPhysicalLocation, so this depends on
            // the constructor having set that field.
            bis = MediaReaderUtil.getBufferedInputStreamFromNetwork(defaultPhysicalLocation, aSIFile
                    .retrieveBoundFilename());
        } catch (IOException ioe) {
            log.traceExit1(CLASSNAME, METHOD, "IOException caught: "
                    + ioe.getMessage());
        }

        log.traceExit(CLASSNAME, METHOD);

        return bis;
    }

    /**
     * Method to obtain the last modified time for a logical packaged resource
     * within the media when updating a package.
     * 
     * @param aSIFile
     *            must represent an SIFile object.
     * @return last modified time as a long value if file found; 0L otherwise.
     */
    protected long getRelativeSIFileLastModifiedTime(SIFile aSIFile) {
        String METHOD = "getRelativeSIFileLastModifiedTime";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // The string "LASTMODIFIEDTIME" must match the literal tested in getRelativeSIFileProperty
        // exactly. Any other value falls through to the file size branch.
        long lastModifiedTime = getRelativeSIFileProperty(aSIFile, "LASTMODIFIEDTIME");

        log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));

        return lastModifiedTime;
    }

    /**
     * Method to obtain the size (in bytes) for a logical, packaged resource
     * within the media when updating the package.
     * 
     * @param aSIFile
     *            must represent an SIFile object.
     * @return file size (in bytes) as a long value if file found; 0L otherwise.
     */
    protected long getRelativeSIFileSize(SIFile aSIFile) {
        String METHOD = "getRelativeSIFileSize";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // "FILESIZE" is not checked by the helper. It works only because it is not
        // "LASTMODIFIEDTIME", which sends it to the else branch.
        long fileSize = getRelativeSIFileProperty(aSIFile, "FILESIZE");

        log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));

        return fileSize;
    }

    /**
     * Method to obtain last modified time or size for a logical packaged
     * resource within the media when updating the package.
     * 
     * @param aSIFile
     *            must represent an SIFile object.
     * @return last modified time or size (in bytes) as a long value if file
     *         found; 0L otherwise.
     */
    private long getRelativeSIFileProperty(SIFile aSIFile, String property) {
        String METHOD = "getRelativeSIFileProperty";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // A null file yields 0, the same value returned when the file is not found, so callers
        // cannot tell the two cases apart.
        if (aSIFile == null)
            return 0;

        long propValue = 0;

        // The comparison is made on the literal so that a null property falls to the size branch
        // instead of throwing.
        if ("LASTMODIFIEDTIME".equals(property)) {
            propValue = MediaReaderUtil.getLastModifiedTimeFromNetwork(defaultPhysicalLocation,
                    aSIFile.retrieveBoundFilename());
        } else {
            propValue = MediaReaderUtil.getFileSizeFromNetwork(defaultPhysicalLocation,
                    aSIFile.retrieveBoundFilename());
        }

        log.traceExit(CLASSNAME, METHOD, String.valueOf(propValue));

        return propValue;

    }

    /*
     **********************************************************************
     * getRelativeSIFileSchemeURI method.
     **********************************************************************
     */
    /**
     * Return a URL formatted name representing a SIFile. If there is no
     * protocol specified in the SIFile object's filename, the physicalLocation
     * is prepended.
     * 
     * @param aSIFile
     *            the SIFile object representing a file in the package.
     * @return a URL formatted representation of the file.
     */
    public String getRelativeSIFileSchemeURI(SIFile aSIFile)
            throws MediaReaderException {
        String METHOD = "getRelativeSIFileSchemeURI";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // Unlike the other SIFile methods, this one has no null check, so a null aSIFile throws
        // NullPointerException here.
        String fileURI = aSIFile.retrieveBoundFilename();

        // See if the filename provided doesn't already have a protocol header.
        if (MediaReaderUtil.isNetworkURI(fileURI) == false) {
            fileURI = aSIFile.getPhysicalLocation() + "/" + fileURI;
        }

        log.traceExit(CLASSNAME, METHOD, fileURI);

        return fileURI;
    }

    /*
     **********************************************************************
     * retrieveFileFromPackage method.
     **********************************************************************
     */
    /**
     * Retrieve a file identified by the provided URI from the package and
     * return the fully qualified path to the temp dir representing the file
     * retrieved. If the URI is a network URI, it is converted into a location
     * string before its name is used for the local file.
     * 
     * @param packageURI
     *            the URI corresponding to the location of the package that
     *            contains the file that needs to be retrieved.
     * @param fileURI
     *            the URI corresponding to the requested file in the package.
     * @return a String containing the fully qualified path to the temp dir
     *         representing the file retrieved; fileURI if the local file
     *         could not be created.
     */
    protected String retrieveFileFromPackage(String packageURI, String fileURI)
            throws MediaException {
        String METHOD = "retrieveFileFromPackage";
        log.traceEntry(CLASSNAME, METHOD, fileURI);

        BufferedInputStream bis = null;
        try {
            // An IOException is only traced here. The null check below turns it into a
            // MediaException, so the caller sees one failure type.
            bis = MediaReaderUtil.getBufferedInputStreamFromNetwork(packageURI, fileURI);
        } catch (IOException ioe) {
            log.traceExit1(CLASSNAME, METHOD, "IOException caught:" + ioe);
        }
        
        if (bis == null) {
        	// The order {fileURI, packageURI} matches {0} = URI and {1} = location in the
        	// network_input_stream_failure text.
        	String[] params = { fileURI, packageURI };
            MediaException me = new MediaException(CLASSNAME, METHOD,
                    "Failed to obtain a network input stream from the requested location: "
                    + defaultPhysicalLocation + " ; " + fileURI,
                    MediaReaderMessages_en.network_input_stream_failure, params );
            
            log.traceExit1(CLASSNAME, METHOD, 
            	"Exception:" + me.getMessage());
            throw me;
        }

        String localFileURI = fileURI;
        // A network URI is first reduced to a location string so that getName below produces a
        // plain file name and not a URL fragment.
        if (MediaReaderUtil.isNetworkURI(fileURI)) {
            localFileURI = MediaReaderUtil.convertUriToLocationString(MediaReaderUtil
                    .convertStringToURI(fileURI));
        }

        // place the file in the temporary location for the package
        String uniqueParentDir = getTempLocationForPackage();
        // Only the last path element is kept. For example, "res/x_en.properties" becomes
        // "<temp>/x_en.properties", so two files with the same name in different folders overwrite
        // each other in the temp dir. The temp location already ends with "/".
        localFileURI = uniqueParentDir
                + new java.io.File(localFileURI).getName();

        // create the new file from the network stream
        if (!MediaReaderUtil.createFileWithContents(new File(localFileURI), bis)) {
            log.trace3(CLASSNAME, METHOD, "Failed to create '"
                    + localFileURI + "' with file contents from '" + fileURI + "'");
            log.traceExit(CLASSNAME, METHOD, fileURI);
            // If the local copy cannot be made, the network fileURI is returned. Callers may
            // therefore receive a remote URI instead of a local path.
            return fileURI;
        }

        // Add to ACU cleanup
        storeFileInAcuCleanup(localFileURI);

        log.traceExit(CLASSNAME, METHOD, localFileURI);

        return localFileURI;
    }

    /*
     **********************************************************************
     * retrieveBundlesFromPackage method.
     **********************************************************************
     */
    /**
     * Retrieve resource Bundles identified by the provided location from the
     * package and return a Map containing the group of Locale-oriented property
     * resource bundle files that can be defined using the bundleName. The
     * resource bundles will be retrieved to the default temporary location
     * defined.
     * 
     * @param bundleLocation
     *            fully qualified package-oriented Location of resource bundles
     *            to be retrieved.
     * @param bundleName
     *            bundle name that can be used to find a group of Locale
     *            oriented property resource bundle files within the package.
     * 
     * @return Map object containing the group of Locale-oriented property
     *         resource bundles represented by the bundleName.
     */
    protected Map retrieveBundlesFromPackage(String bundleLocation,
            String bundleName) throws MediaException {
        String METHOD = "retrieveBundlesFromPackage";
        log.traceEntry(CLASSNAME, METHOD, bundleLocation, bundleName);


        // remove the package location from the content name so the
        // name is relative to the package
        int defaultPhysicalLocationLength = defaultPhysicalLocation.length();
        // This assumes entries are separated from defaultPhysicalLocation by one separator
        // character. On platforms where File.separator is longer than "/", the cut would be off.
        int fileSeparatorLength = java.io.File.separator.length();
        List fileList = new ArrayList();

        // retrieve all files in a specified bundleLocation, then use bundleName to filter resulting group.
        List dirFileList = getContentsFromNetwork(bundleLocation);
        Iterator i = dirFileList.iterator();
        String fullFilename;
        String filename;
        while (i.hasNext()) {
            // Backslashes are normalised so that lastIndexOf("/") finds the file name whatever
            // separator the listing used.
            fullFilename = ((String) i.next()).replace('\\', '/');
            filename = fullFilename.substring(fullFilename.lastIndexOf("/") + 1);
            log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for bundleName prefix");

            // This is a plain prefix test, so the bundle name "msg" also matches
            // "msgExtra_en.properties".
            if (filename.startsWith(bundleName)) {
                // If defaultPhysicalLocation does not occur in the entry, indexOf returns -1, and
                // the substring starts at length+separator-1 from the beginning of the string.
                String fileURI = fullFilename.substring(fullFilename.indexOf(defaultPhysicalLocation)
                        + defaultPhysicalLocationLength + fileSeparatorLength);

                // This calls an overload with one argument that is not defined in this class. A
                // failure to read the network stream propagates as a MediaException and aborts the
                // whole bundle scan.
                String localFilename = retrieveFileFromPackage(fileURI);

                log.trace2(CLASSNAME, METHOD, "-- Found bundle file: "
                    + localFilename);

                // Store new File entry in list
                fileList.add(localFilename);
            }
        }

        // retrieve ResourceBundles from list of File names
        Map bundles = convertFilesToResourceBundles(fileList, bundleName);

        log.traceExit(CLASSNAME, METHOD, bundles);

        return bundles;
    }

    /**
     * Method to indicate if a case needs to be accounted for when logicalSource
     * is represented by a /META-INF directory; thus path requires adjustment to
     * find root IUDD.
     * 
     * @return false
     */
    protected boolean adjustPathNeeded() {
        // This returns a constant false, which overrides the parent so that network packages never
        // get META-INF path adjustment.
        String METHOD = "adjustPathNeeded";
        log.traceEntry(CLASSNAME, METHOD);

        // override value in the parent class-
        boolean pathAdjustmentNeeded = false;

        log.traceExit(CLASSNAME, METHOD, String.valueOf(pathAdjustmentNeeded));

        return pathAdjustmentNeeded;
    }

    /*
     ***************************************************************************
     * The method private String searchNetworkForIUDD ( )
     ***************************************************************************
     */
    /**
     * Method to check the logicalSource for an IU Deployment Descriptor. The
     * logicalSource must point to a top level directory containing an IUDD
     * file.
     * 
     * @return IU Deployment Descriptor xml filename; null otherwise.
     */
    private String searchNetworkForIUDD() {
        String METHOD = "searchNetworkForIUDD";
        log.traceEntry(CLASSNAME, METHOD);

        // getContentsFromNetwork returns full URLs (base + "/" + name). This relative name
        // therefore matches an entry ending in "/META-INF/packagedIU.xml", ignoring case.
        String desiredFileName = "META-INF/packagedIU.xml";

        // Listings are cached per URL path, so repeated searches in the constructor cost one
        // network read.
        List matches = getContentsFromNetwork(defaultPhysicalLocation);

        // check for a match (case-insensitive)
        Iterator i = matches.iterator();
        String content = null;
        while (i.hasNext()) {
            content = (String) i.next();
            log.trace3(CLASSNAME, METHOD, "Comparing content '" + content
                + "' to desired string '" + desiredFileName + "'");

            // A case-insensitive comparison allows for servers that report names in different
            // case. The first match wins.
            if (content.toLowerCase().endsWith("/" + desiredFileName.toLowerCase())) {
                log.traceExit(CLASSNAME, METHOD, content);

                return content;
            }
        }

        log.traceExit(CLASSNAME, METHOD, null);

        return null;
    }

    /*
     ***************************************************************************
     * The method private String searchNetworkForCUDD ( )
     ***************************************************************************
     */
    /**
     * Method to check the logicalSource for an CU Deployment Descriptor. The
     * logicalSource must point to a top level directory containing an CUDD
     * file.
     * 
     * @return CU Deployment Descriptor xml filename; null otherwise.
     */
    private String searchNetworkForCUDD() {
        String METHOD = "searchNetworkForCUDD";
        log.traceEntry(CLASSNAME, METHOD);

        String desiredFileName = "META-INF/packagedCU.xml";

        List matches = getContentsFromNetwork(defaultPhysicalLocation);

        // check for a match (case-insensitive)
        Iterator i = matches.iterator();
        String content = null;
        while (i.hasNext()) {
            content = (String) i.next();
            log.trace3(CLASSNAME, METHOD, "Comparing content '" + content
                + "' to desired string '" + desiredFileName + "'");

            if (content.toLowerCase().endsWith("/" + desiredFileName.toLowerCase())) {
                log.traceExit(CLASSNAME, METHOD, content);

                return content;
            }
        }

        log.traceExit(CLASSNAME, METHOD, null);

        return null;
    }

    /*
     ***************************************************************************
     * The method private String searchNetworkForMediaDescriptor ( )
     ***************************************************************************
     */
    /**
     * Method to search the package being installed from for the Media
     * Descriptor.
     * 
     * @return the Media Descriptor file if found from within the packageURI
     *         provided; null otherwise.
     */
    private String searchNetworkForMediaDescriptor() {
        String METHOD = "searchNetworkForMediaDescriptor";
        log.traceEntry(CLASSNAME, METHOD);

        // The same cached listing is searched with the same case-insensitive suffix
        // comparison as the IUDD search.
        List matches = getContentsFromNetwork(defaultPhysicalLocation);

        //spin thru list and look for descriptor; return descriptor
        Iterator i = matches.iterator();
        String content = null;
        while (i.hasNext()) {
            content = (String) i.next();
            // check for a case-insensitive match
            if (content.toLowerCase().endsWith("/" + "META-INF/IUMedia.xml".toLowerCase())) {
                log.traceExit(CLASSNAME, METHOD, content);

                return content;
            }
        }

        log.traceExit(CLASSNAME, METHOD, null);

        return null;
    }

    /***************************************************************************
     * The method private List getContentsFromNetwork ( )
     ***************************************************************************/
    /**
     * Method to return a list of all the hrefs specified in an HTML directory
     * listing at a network location.
     * 
     * @param urlString
     *            URL of the directory listing.
     * @return list of all hrefs
     */
    private List getContentsFromNetwork(String urlString) {
        String METHOD = "getContentsFromNetwork";
        log.traceEntry(CLASSNAME, METHOD, urlString);

        // Null or empty input returns the shared immutable EMPTY_LIST. Callers must not add to the
        // result.
        if ((urlString == null) || (urlString.length() == 0)) {
            log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");

            return Collections.EMPTY_LIST;
        }

        URL url = null;

        try {
            url = new URL(urlString);
        } catch (MalformedURLException mue) {
            log.traceExit1(CLASSNAME, METHOD, "Exception caught converting "
                + urlString + " to URL" + mue.getMessage());
            log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");

            return Collections.EMPTY_LIST;
        }

        // retrieve cached list
        if(packageContentsMap == null){
            // On first use the map is created and nothing is served from it yet. Both this branch
            // and a cache miss go on to read the listing.
            packageContentsMap = new HashMap();
        }else if(packageContentsMap.containsKey(url.getPath())) {
            List contentsList = (List)packageContentsMap.get(url.getPath());
            log.traceExit(CLASSNAME, METHOD, contentsList);
            return contentsList;
        }
        List returnList = new ArrayList();

        // read the listing line by line and collect the entries
        BufferedReader br = null;
        try {
            // This uses the platform default charset to decode the HTML listing.
            br = new BufferedReader(new InputStreamReader(url.openStream()));

            log.trace3(CLASSNAME, METHOD, "URL: " + url.toString()
                + " ; InputStream: " + br.toString());

            String input = null;
            while ((input = br.readLine()) != null) {
                log.trace3(CLASSNAME, METHOD, "-- Content: "
                        + input);

                String contentName = getContentName(input);

                // Apache-style listings include a "Parent Directory" link, which is skipped so
                // that it is never treated as package content.
                if (contentName != null && !contentName.equals("Parent Directory")) {
                    returnList.add(url.toString() + "/" + contentName);
                }
            }
            // Cache list
            packageContentsMap.put(url.getPath(), returnList);
        } catch (Exception e) {
            log.traceExit1(CLASSNAME, METHOD,
                "Exception caught creating List of archive contents: "
                        + url.getPath() + "  " + e.getMessage());

            returnList = Collections.EMPTY_LIST;
        } finally {
            try {
                // If openStream threw, br is still null. The resulting NullPointerException is
                // caught and traced by the handler below.
                br.close();
            } catch (Exception e) {
                log.trace3(CLASSNAME, METHOD, e.toString());
            }
        }

        log.traceExit(CLASSNAME, METHOD, returnList);

        return returnList;
    }

    /***************************************************************************
     * The method private String getContentName ( )
     ***************************************************************************/
    /**
     * Extracts the href target from a directory listing line that starts with
     * an image tag.
     * 
     * @return the href target; null otherwise.
     */
    private String getContentName(String source) {
        String METHOD = "getContentName";
        log.traceEntry(CLASSNAME, METHOD, source);

        String NAME_TOKEN = "<A HREF=\"";
        int NAME_TOKEN_LENGTH = NAME_TOKEN.length();
        String NAME_TOKEN_END = "\">";

        String name = null;
        // Only lines beginning with an image tag are examined, which fits icon-style directory
        // listings. Other lines yield null and are skipped by the caller.
        if (source.toUpperCase().startsWith("<IMG SRC=")) {
            // The match is case-insensitive for the tag, but the end marker is searched in the
            // original text. For example, '<IMG SRC="i.gif"> <A HREF="a.xml">a' gives "a.xml".
            int index = source.toUpperCase().indexOf(NAME_TOKEN);
            if (index > -1) {
                // If no closing "\">" follows the HREF, endIndex is -1 and substring throws
                // StringIndexOutOfBoundsException. The caller's catch then empties the whole
                // listing.
                int endIndex = source.indexOf(NAME_TOKEN_END, index);

                name = source
                        .substring(index + NAME_TOKEN_LENGTH, endIndex);
            }
        }

        log.traceExit(CLASSNAME, METHOD, name);

        return name;
    }

    /***************************************************************************
     * The method protected String getTempLocationForPackage ( )
     ***************************************************************************/
    /**
     * This method will provide the unique location in the temp dir for
     * storing resources retrieved from the package.
     * 
     * @return String path to the unique temporary location, ending with "/".
     */
    protected String getTempLocationForPackage() {
        String METHOD = "getTempLocationForPackage()";
        log.traceEntry(CLASSNAME, METHOD);

        // The trailing "/" lets callers append a bare file name directly, as
        // retrieveFileFromPackage does.
        String tempLocation = MediaReaderUtil.getUniqueTempDir() + "/";

        log.traceExit(CLASSNAME, METHOD, tempLocation);

        return tempLocation;
    }
}
