package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.SIFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *   The FileSystemPackageReader class provides utility methods to search
 *   (or retrieve contents of) packages that currently exist as directories
 *   in the local file system.
 */
public class FileSystemPackageReader extends SIPackageReader 
{
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
    
    // class name constant
    private static final String CLASSNAME = "FileSystemPackageReader";

    // instantiate container for all the contents of a package (used as a cache)
    private HashMap packageContentsMap = null;


    /**
     *  Provides some level of "preparation" for package contents searching.
     *
     *  @param aMediaInfo The MediaInfo object used to help identify the logical
     *                    and physical locations of the target media.
     */
    public FileSystemPackageReader(MediaInfo aMediaInfo)
    {
        // mediaInfo, defaultPhysicalLocation and defaultLogicalSource are not declared in this
        // class; they come from SIPackageReader.
        super(aMediaInfo);

        String METHOD = "constructor";
        
        // LogUtils - trace the construction and its provided inputs.
        log.traceEntry(CLASSNAME, METHOD, aMediaInfo);

        // determine the "default" physical location from the MediaInfo object:
        if (mediaInfo != null)
        {
            // Precedence is package URI, then deployment descriptor URI, then media descriptor
            // URI. Only the first non-null one among the first two is tested; otherwise mdURI is
            // used as it is.
            String packageURI = mediaInfo.getPackageURI();
            String iuddURI = mediaInfo.getDeploymentDescriptorURI();
            String mdURI = mediaInfo.getMediaDescriptorURI();

            // If the package file's location was specified then use that as the
            // default Physical Location:
            if (packageURI != null)
            {
                // In this branch defaultLogicalSource is neither set nor normalized here; only the
                // physical location is adjusted below.
                defaultPhysicalLocation = packageURI;
    	    }

            // Otherwise, if an IUDD's location was given then use its
            // relative (if any) directory as the default Physical Location 
            // (IUDD is assumed to be in its relative directory's root of package):
            else if (iuddURI != null)
    	    {
                // The logical source is copied from the physical location before either is
                // normalized, so both start from the same descriptor directory and are then
                // normalized separately.
                defaultPhysicalLocation = retrieveRelativeLocationOfDescriptor(iuddURI);
    	 	    defaultLogicalSource = defaultPhysicalLocation;
                adjustDefaultLogicalSource();
    	    }
            
            // Otherwise, use the Media Descriptor's relative (if any)
            // directory as the default Physical Location:
    	    else
    	    {
                defaultPhysicalLocation = retrieveRelativeLocationOfDescriptor(mdURI);
    	 	    defaultLogicalSource = defaultPhysicalLocation;
                adjustDefaultLogicalSource();
    	    }
            // Runs for all three branches, so the physical location is normalized whichever URI
            // set it.
            adjustDefaultPhysicalLocation();
         }

        // LogUtils - trace the exit:
        log.traceExit(CLASSNAME, METHOD);
    }


    /**
     * Search the installable unit (package) and return the name of its IUDD file.
     * Note: return value is prefixed with the searched directory.
     *
     * @return Returns Root IUDD filename found in the package 
     *         (relative to the media package which is provided in the defaultLogicalSource). 
     * @exception MediaException - MediaException
     */
    protected String obtainRootIUUriFromPackage() throws MediaException
    {
        String METHOD = "obtainRootIUUriFromPackage";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD);
        
        // verify that the package file or folder exists:
        File sourceDir = new File(defaultLogicalSource);
        // Only existence is checked. If defaultLogicalSource names a plain file, the listing is
        // empty and null is returned rather than an exception.
        verifyDirectory(sourceDir);

        // Find the root IUDD descriptor filename:
        String descriptorXmlFile = searchFileSystemForIUDD(sourceDir);
        
        // LogUtils - trace the determined filename from the search:
        log.trace3(CLASSNAME, METHOD, "searchFileSystemForIUDD() returned: " + descriptorXmlFile);

        // must be returned with the currect directory structure included in
        // the filename:
        String descriptorXmlFileString = (descriptorXmlFile == null) ? null : sourceDir.toString() + File.separator + descriptorXmlFile;
        
        // LogUtils - trace the converted filename value:
        log.trace3(CLASSNAME, METHOD, "converted descriptorXml to full string: " + descriptorXmlFileString);

        // LogUtils - trace the Exit and return value:
        log.traceExit(CLASSNAME, METHOD, descriptorXmlFileString);
        
        // return the filename (includes directory structure):
        return descriptorXmlFileString;
    }



    /**
     * Search the installable unit (package) and return the name of its CUDD file.
     * Note: return value is prefixed with the searched directory.
     *
     * @return Returns the filename of the CUDD file found in (relative to) the media 
     *                 package which is provided with the defaultLogicalSource.
     * @exception MediaException - MediaException
     */
    protected String obtainRootCUUriFromPackage() throws MediaException
    {
        String METHOD = "obtainRootCUUriFromPackage";
        
        // LogUtils- trace the method entry:
        log.traceEntry(CLASSNAME, METHOD);
        
        // verify that the package (folder) exists:
        File sourceDir = new File(defaultLogicalSource);
        // As for the IUDD, a missing location throws, while a location that is not a directory
        // yields null.
        verifyDirectory(sourceDir);

        // find the CUDD descriptor filename:
        String descriptorXmlFile = searchFileSystemForCUDD(sourceDir);
        
        // LogUtils - trace the determined filename from the search:
        log.trace3(CLASSNAME, METHOD, "searchFileSystemForCUDD() returned: " + descriptorXmlFile);

        // must be returned with the currect directory structure included in
        // the filename:
        String descriptorXmlFileString = (descriptorXmlFile == null) ? null : sourceDir.toString() + File.separator + descriptorXmlFile;
        
        // LogUtils - trace the converted filename value:
        log.trace3(CLASSNAME, METHOD, "converted descriptorXml to full string: " + descriptorXmlFileString);

        // LogUtils - trace the Exit and return value:
        log.traceExit(CLASSNAME, METHOD, descriptorXmlFileString);
        
        // return the filename (includes directory structure):
        return descriptorXmlFileString;
    }



    /**
     * Search the installable unit (package) and return the name of its media descriptor file.
     * Note: a found value is prefixed with the searched directory.
     *
     * @return Returns the media descriptor filename, or null if none matches.
     * @exception MediaException - MediaException
     */
    protected String obtainMediaDescriptorFromPackage() throws MediaException
    {
        String METHOD = "obtainMediaDescriptorFromPackage";
        
        // LogUtils- trace the method entry:
        log.traceEntry(CLASSNAME, METHOD);
        
        // verify that the package (folder) exists:
        File sourceDir = new File(defaultLogicalSource);
        // Besides the existence check, the search below can throw a MediaException when a
        // candidate descriptor is invalid.
        verifyDirectory(sourceDir);

        // find the media descriptor filename:
        String descriptorXmlFileString = searchFileSystemForMediaDescriptor(sourceDir);
    
        // (must be returned with the currect directory structure included in
        //  the filename:)
        if (descriptorXmlFileString != null)
        {
            // The prefix uses File.separator: sourceDir "pkg" and found "media.xml" give
            // "pkg/media.xml" on Unix and "pkg\media.xml" on Windows.
            descriptorXmlFileString = sourceDir.toString() + File.separator + descriptorXmlFileString;
    
            // LogUtils - trace the converted filename value:
            log.trace3(CLASSNAME, METHOD, "converted descriptorXml to full string: " + descriptorXmlFileString);
        }
        
        // LogUtils - trace the Exit and return value:
        log.traceExit(CLASSNAME, METHOD, descriptorXmlFileString);
        
        // return the media descriptor filename (includes directory structure):
        return descriptorXmlFileString;
    }


    /**
     * Prepare and open a Buffered Input Stream to the "relative" (to the default logical
     * source/physical location)  path of the provided SIFile.  The file must be in the 
     * same location area as the package that was provided in the constructor.
     *
     * @param  aSIFile - SIFile bean whose related file will be opened.
     *
     * @return BufferedInputStream Returns a BufferedInputStream of the file that
     *         is being pointed to in relation to the provided filename and package location.
     */
    protected BufferedInputStream getRelativeSIFileInputStream(SIFile aSIFile)
    {
        String METHOD = "getRelativeSIFileInputStream";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // provide ease of life (and error checking by message writers/callers)
        if (aSIFile == null) return null;

        // a couple of handy variables:
        BufferedInputStream bis = null;
        // Filenames that isAbsoluteLocation accepts are opened as given; all others are joined to
        // defaultLogicalSource with "/" whatever the platform separator.
        String filename = aSIFile.retrieveBoundFilename();

        // relative filenames are resolved against the default logical source:
        if (!MediaReaderUtil.isAbsoluteLocation(filename))
        {
            // Normalize the default Logical Source (empty becomes ".",
            // local URIs become location strings):
            adjustDefaultLogicalSource();

            // LogUtils - append the filename to the defaultLogicalSource to make
            // it relative (to the current project/JVM directory):
            log.trace3(CLASSNAME, METHOD, "Attempting to open input stream to this file: '" + filename
                                          + "' at this default logical source: '" + defaultLogicalSource + "'");
            // Example: defaultLogicalSource "." and bound filename "res/a.txt" give "./res/a.txt".
            filename = defaultLogicalSource + "/" + filename;
        }

        // attempt to retrieve to the file:
        try
        {
            // Returns null when the file is not found or access is denied; both cases are only
            // traced, and a null SIFile also yields null, so callers must test the result.
            bis = MediaReaderUtil.getBufferedInputStreamFromFileSystem(filename);
        } 
        // Handle Exceptions relating to retrieving the file:
        catch (FileNotFoundException fnfe)
        {
            log.traceExit1(CLASSNAME, METHOD, "Exception: " + fnfe.getMessage());
        }
        catch (SecurityException se)
        {
            log.traceExit1(CLASSNAME, METHOD, "Exception: " + se.getMessage());
        }

        // LogUtils - trace the method exit:
        log.traceExit(CLASSNAME, METHOD);

        return bis;
    }




    /**
     * Retrieve the last modification time of the provided file relative to the
     * installation unit (package) which this MRDocument instance is related to.
     *
     * @param  aSIFile - SIFile bean whose related file's last modified time will be obtained.
     *
     * @return long Returns the last modified time in milliseconds or 0 if file does not exist.
     * @see Returns the time elapse since January 1, 1970 (relative to GMT, or Greenwich Mean Time).
     */
    protected long getRelativeSIFileLastModifiedTime(SIFile aSIFile)
    {
        String METHOD = "getRelativeSIFileLastModifiedTime";
        // A null SIFile yields 0, the same value documented for a missing file.
        long lastModifiedTime = 0;
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // set the property (or constraint) that is of interest:

        lastModifiedTime = getRelativeSIFileProperty(aSIFile, "LASTMODIFIEDTIME");
        
        // LogUtils - trace the method exit:
        log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));

        return lastModifiedTime;
    }


    /**
     * Retrieve the file size (in bytes) of the provided file relative to the 
     * installation unit (package) which was provided in the logicalSourceLocation 
     * field.
     *
     * @param  aSIFile - SIFile bean whose related file's size will be obtained.
     *
     * @return long Returns the size in bytes or 0 if file does not exist.
     */
    protected long getRelativeSIFileSize(SIFile aSIFile)
    {
        String METHOD = "getRelativeSIFileSize";
        long fileSize = 0;
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // Only "LASTMODIFIEDTIME" is tested by the helper; "FILESIZE" is reached through its
        // fallback branch.
        fileSize = getRelativeSIFileProperty(aSIFile, "FILESIZE");
        
        // LogUtils - trace the method exit:
        log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));

        return fileSize;
    }


    /**
     * Retrieve the requested constraint/property value (either LASTMODIFIEDTIME 
     * or FILESIZE) of the provided SIFile object which is relevant to the 
     * installation unit (package) related to this MRDocument instance.
     *
     * @param  aSIFile - SIFile bean whose related file property value will be obtained.
     *
     * @param  property the file property/constraint to be retrieved (FILESIZE or LASTMODIFIEDTIME)
     *
     * @return long Returns the property value or 0 if file does not exist.
     * @see FILESIZE returns the file size in bytes.
     * @see LASTMODIFIEDTIME returns the time elapse since January 1, 1970 (relative to GMT, or Greenwich Mean Time).
     */
    private long getRelativeSIFileProperty(SIFile aSIFile, String property)
    {
        String METHOD = "getRelativeSIFileProperty";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, aSIFile, property);

        // provide ease of life (and error checking by message writers/callers)
        if (aSIFile == null) return 0;

        // a couple of handy variables:
        String filename = aSIFile.retrieveBoundFilename();

        // Normalize the default Logical Source (empty becomes ".",
        // local URIs become location strings):
        adjustDefaultLogicalSource();

        // LogUtils - append the filename to the defaultLogicalSource to make
        // it relative (to the current project/JVM directory):
        log.trace3(CLASSNAME, METHOD, "Attempting to open input stream to this file: '" + filename
                                      + "' at this default logical source: '" + defaultLogicalSource + "'");

        // a handy variable:
        long propValue = 0;

        // determine the property requested:
        if ("LASTMODIFIEDTIME".equals(property))
        {
            // Here the bound filename is joined to defaultLogicalSource in every case; there is no
            // absolute-location test as in getRelativeSIFileInputStream.
            propValue = MediaReaderUtil.getLastModifiedTimeFromFileSystem(defaultLogicalSource + "/" + filename);
        }
        else
        {
            // Any property other than "LASTMODIFIEDTIME", including null or an unknown name, lands
            // here and yields the file size.
            propValue = MediaReaderUtil.getFileSizeFromFileSystem(defaultLogicalSource + "/" + filename);
        }

        // LogUtils - trace the method exit:
        log.traceExit(CLASSNAME, METHOD, String.valueOf(propValue));

        return propValue;
    }


    /**
     * Get a usable base URI reference to the requested file object that is 
     * related to the installation unit (package).  This scheme URI is meant 
     * to be directly identifiable by the subject within their own process' 
     * capabilities.  Note: it may not be readable to some other process(es).
     *
     * @param  aSIFile - SIFile bean whose related file's scheme URI will be obtained.
     *
     * @return String the default physical location joined with the file's bound filename.
     */
    public String getRelativeSIFileSchemeURI(SIFile aSIFile) 
        throws MediaReaderException
    {
        // Uses defaultPhysicalLocation, not the logical source, and does no normalization itself;
        // it relies on the constructor having done it. aSIFile must not be null, as it is
        // dereferenced without a check.
        String METHOD = "getRelativeSIFileSchemeURI";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, aSIFile);

        // The default physical location of relatively located files for this
        // media type is the directory in which the installation unit is located:
        String fileURI = defaultPhysicalLocation + "/" + aSIFile.retrieveBoundFilename();

        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, fileURI);

        return fileURI;
    }

    /**
     * Retrieve the provided URI reference within the installation unit (package).
     * Handles the retrieval within archive files as well. 
     *
     * @param  packageURI String representing the installation unit containing the provided fileURI.
     *
     * @param  fileURI String representing the URI to the file to retrieve within the package.
     *
     * @return String representing the updated uri value.
     */
    protected String retrieveFileFromPackage(String packageURI, String fileURI) throws MediaException
    {
        String METHOD = "retrieveFileFromPackage";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, fileURI);

        // A jar: URL is built only when packageURI passes isValidPackageFileName; otherwise
        // fileURI is returned unchanged and packageURI is ignored.
        if (MediaReaderUtil.isValidPackageFileName(packageURI))
        {
	        // JAR/ZIP - construct the jar: format of the URL:
	        // JAR Example:
	        // jar:file://eclipse/eclipse-SDK-win32.zip!/path-to-file-in-zip
	        String update = "jar:file:" + packageURI + "!/" + fileURI;
            
            // LogUtils - trace the method exit and return value:
            log.traceExit(CLASSNAME, METHOD, update);

	        // Example: packageURI "/tmp/pkg.zip" and fileURI "a/b.xml" give
	        // "jar:file:/tmp/pkg.zip!/a/b.xml".
	        return update;
        }

        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, fileURI);

        return fileURI;
    }


    /**
     * Retrieve all files with the provided bundleName prefix from within the provided 
     * installation unit (package).
     *
     * @param  bundleLocation String representing the directory to be searched for bundle files.
     *               
     * @param  bundleName String representing the name portion of the I S N (including groupName). 
     *
     * @return Map of resource bundles built from the matching files (empty if the location is no directory).
     */
    protected Map retrieveBundlesFromPackage(String bundleLocation, String bundleName) throws MediaException
    {
        String METHOD = "retrieveBundlesFromPackage";
        
        // LogUtils - trace the method entry to help developers understand call-flow:
        log.traceEntry(CLASSNAME, METHOD, bundleLocation, bundleName);

        // Result list of files in the bundleLocation directory whose filename starts with bundleName:
        List fileList = new ArrayList();

        // The location must both exist and be a directory; a plain file or missing path leaves the
        // result an empty HashMap and convertFilesToResourceBundles is never called.
        File fileLocation = new File(bundleLocation);

        // presume the location is not an existing directory:
        boolean resourceDirExists = false;

        // Test to see if the bundle location is an existing directory:
        if ( fileLocation.exists() && fileLocation.isDirectory() )
        {
            resourceDirExists = true;
        }

        // result map of bundles:
        Map bundles = new HashMap();

        if (resourceDirExists)
        {
            // The listing comes from the per-instance cache, so bundle files added after the
            // directory's first listing are not seen.
            List dirFileList = getContentsFromDirectory(fileLocation);
            Iterator i = dirFileList.iterator();
            while (i.hasNext())
            {
                // Backslashes are turned into "/" so the single lastIndexOf("/") below strips the
                // directory on Windows too; "C:\res\msgs_fr.properties" gives
                // "msgs_fr.properties".
                String fullFilename = ((File)i.next()).toString().replace('\\', '/');
                String filename = fullFilename.substring(fullFilename.lastIndexOf("/") + 1);
                
                // LogUtils - trace the pending test (and what's being tested) to help developers understand call-flow:
                log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for bundleName prefix");

                // A plain, case-sensitive prefix test: bundleName "msgs" matches "msgs.properties"
                // and "msgs_fr.properties" but also "msgsOld.txt". listFiles also returns
                // subdirectories, so one whose name has that prefix is passed on as well.
                if (filename.startsWith(bundleName))
                {
                    // LogUtils - trace the found bundle file to help developers understand call-flow:
                    log.trace2(CLASSNAME, METHOD, "-- Found bundle file: " + fullFilename);
                    fileList.add(fullFilename);
                }
            }
            // Called even when nothing matched, then with an empty list.
            bundles = convertFilesToResourceBundles(fileList, bundleName);
        }

        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, bundles);

	    return bundles;
    }


    /**
     * Indicate whether or not the provided implementation of the abstract 
     * SIPackageReader class needs to have its "default physical location" field
     * adjusted for use with URIs that represent relatively referenced files 
     * to the required documents of this media type. 
     *
     * @return boolean always false for the local file system.
     */
    protected boolean adjustPathNeeded()
    {
        String METHOD = "adjustPathNeeded";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD);

        // local file system implementation does not adjust physical location:
        // LogUtils - trace the method exit and return value:
		log.traceExit(CLASSNAME, METHOD, "false");

        // Always false for this reader.
        return false;
    }


    // *********************** Private Methods ***********************************

    /**
     * Search the installable unit (package) and return the filename of its IUDD file.
     * Note: return value does not include the relative directory structure 
     *       (use retrieveRelativeLocationOfDescriptor to get the value).
     *
     * @param  sourceDir - the File object representing the location of the
     *                     installable unit (package).
     *
     * @return a String representing the filename of the root IUDD.
     */
    private String searchFileSystemForIUDD(File sourceDir)
    {
        String METHOD = "searchFileSystemForIUDD";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, sourceDir);

        // file_list will be empty if something's wrong...
        log.trace3(CLASSNAME, METHOD, "calling getContentsFromDirectory(" + sourceDir.toString() + ")");
        List file_list = getContentsFromDirectory(sourceDir);
        Iterator i = file_list.iterator();
        while (i.hasNext())
        {
            String filename = ((File)i.next()).toString();
            // File.toString uses the platform separator, so stripping up to File.separator leaves
            // the bare name that is compared.
            filename = filename.substring(filename.lastIndexOf(File.separator) + 1);
            
            // LogUtils - trace the pending test (and what's being tested) to help developers understand call-flow:
            log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for IUDD filename validity");
            if (MediaReaderUtil.isValidIUDDFileName(filename))
            {
                // Of the names isValidIUDDFileName accepts, only the exact, case-sensitive
                // "packagedIU.xml" is the root IUDD; others are only traced. A directory holds at
                // most one file of that name, so listing order does not change the result.
                if (filename.equals("packagedIU.xml"))
                {
                    // LogUtils - trace the found IU DD to help developers understand call-flow:
                    log.trace3(CLASSNAME, METHOD, "-- Found file: " + filename);

                    // LogUtils - trace the method exit and return value:
                    log.traceExit(CLASSNAME, METHOD, filename);

                    return filename;
                }
                else
                	// LogUtils - trace the found IU DD but not the right one to help developers understand call-flow:
                    log.trace3(CLASSNAME, METHOD, "-- Found referenced IUDD file: " + filename);
            }
        }
        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, null);

        // Reached when the listing is empty, the location is not a directory, or no
        // "packagedIU.xml" is present.
        return null;
    }


    /**
     * Search the installable unit (package) and return the name of its CUDD file.
     * Note: return value does not include the relative directory structure 
     *       (use retrieveRelativeLocationOfDescriptor to get the value).
     *
     * @param  sourceDir - the File object representing the location of the
     *                     installable unit (package).
     *
     * @return String representing the filename of the root CUDD.
     */
    private String searchFileSystemForCUDD(File sourceDir)
    {
        String METHOD = "searchFileSystemForCUDD";

        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, sourceDir);

        // file_list will be empty if something's wrong...
        log.trace3(CLASSNAME, METHOD, "calling getContentsFromDirectory(" + sourceDir.toString() + ")");
        List file_list = getContentsFromDirectory(sourceDir);
        Iterator i = file_list.iterator();
        while (i.hasNext())
        {
            String filename = ((File)i.next()).toString();
            filename = filename.substring(filename.lastIndexOf(File.separator) + 1);
            
            // LogUtils - trace the pending test (and what's being tested) to help developers understand call-flow:
            log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for CUDD filename validity");
            if (MediaReaderUtil.isValidCUDDFileName(filename))
            {
                // Only the exact, case-sensitive "packagedCU.xml" is the root CUDD; other valid
                // names are only traced and skipped.
                if (filename.equals("packagedCU.xml"))
                {
                    // LogUtils - trace the found CU DD to help developers understand call-flow:
                    log.trace3(CLASSNAME, METHOD, "-- Found file: " + filename);

                    // LogUtils - trace the method exit and return value:
                    log.traceExit(CLASSNAME, METHOD, filename);

                    return filename;
                }
                else
                	// LogUtils - trace the found CU DD but not the right one to help developers understand call-flow:
                    log.trace3(CLASSNAME, METHOD, "-- Found referenced IUDD file: " + filename);
            }
        }
        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, null);

        return null;
    }



    /**
     * Search the root of the installable unit (package) and return the 
     * name of the media descriptor which matches on both the directory and 
     * IUDD name.
     *
     * @param sourceDir File representing the location of the installable unit (package).
     *
     * @return String representing the filename of the media  descriptor which 
     *         includes both the directory and IUDD name match; null if none exist.
     *
     * @exception  MediaException if any Exceptions requiring diagnostic attention are encountered.
     */
    private String searchFileSystemForMediaDescriptor(File sourceDir) throws MediaException
    {
        String METHOD = "searchFileSystemForMediaDescriptor";

        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, sourceDir);

        List file_list = getContentsFromDirectory(sourceDir);
        Iterator i = file_list.iterator();
        while (i.hasNext())
        {
            String fullFilename = ((File)i.next()).toString();
            String filename = fullFilename.substring(fullFilename.lastIndexOf(File.separator) + 1);

            // LogUtils - trace the pending test (and what's being tested) to help developers understand call-flow:
            log.trace3(CLASSNAME, METHOD, "-- Testing " + filename + " for media descriptor filename validity");

            // if current filename is not valid then we have no hope of a real descriptor... continue to next one:
            if (MediaReaderUtil.isValidMediaDescriptorFileName(filename))
            {
                // At this point, media descriptor file in question's matches on proper filename match. 

                // attempt to read the deployment Descriptor
                Object mediaDepDes = null;

                try
                {
                    // An invalid descriptor stops the whole search instead of moving on to the
                    // next candidate. The InvalidMediaException is rewrapped as a MediaException
                    // that keeps its key and params.
                    mediaDepDes = getDeploymentDescriptorType(fullFilename);
                }
                // Handle Exceptions relating to the retrieval of the Media Descriptor:
                catch (InvalidMediaException ime)
                {
                    MediaException me = new MediaException(CLASSNAME, METHOD, ime,
                                                           ime.getKey(), ime.getParams());
                    log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
                    throw me;
                } 

                // This reads the "DDURI" entry of packageManifestMap right after
                // getDeploymentDescriptorType has run for this file, so the two calls must stay in
                // this order; the entry must be present and hold a String. Backslashes become "/"
                // so the comparison with sourceDir below, which is normalized the same way, also
                // holds for Windows paths.
                String depDes = ((String)packageManifestMap.get("DDURI")).replace('\\','/');

                // Utilize the relative location of the IUDD as the relative location of the PLDD:
                String relLocation = retrieveRelativeLocationOfDescriptor(depDes);
                
                // Mask the IUDD name value:
                String depDesFilename = depDes;
                // if the IUDD name contains an appropriate path structure:
                if (depDesFilename.indexOf("/") > -1)
                {
                    // Keeps only the part after the last "/". For example, "pkg/packagedIU.xml"
                    // gives "packagedIU.xml"; a value with no "/" is used whole.
                    depDesFilename = depDes.substring(depDes.lastIndexOf("/") + 1);
                    // LogUtils - trace the IUDD's filename (without relative path structure):
                    log.trace3(CLASSNAME, METHOD, "-- IUDD filename only: " + depDesFilename);
                }

                // Determine the root-level media descriptor and return it's name to the caller:
                if (relLocation.equals(sourceDir.toString().replace('\\','/')) &&
                    isDescriptorMatch(depDesFilename, mediaDepDes))
                {
                    // LogUtils - trace the method exit and return value:
                    log.traceExit(CLASSNAME, METHOD, filename);

                    // Returns the bare filename; obtainMediaDescriptorFromPackage adds the
                    // directory. The first candidate that matches both the location and the
                    // descriptor wins, and listFiles gives no fixed order, so with several matches
                    // the one returned is not fixed.
                    return filename;
                }

                // under these conditions, the file being tested is not an _EXACT_ match for
                // the one relative to the MediaInfo object:
                log.trace2(CLASSNAME, METHOD, "-- Found non-matching media descriptor file: " + filename);
            }
        }

        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, null);

        // no matching media descriptor was found:
        return null;
    }


    /**
     * Prepares the List of File objects that are the contents of this provided directory.
     *
     * @param  aDir directory of which to return a list of the contents.
     *
     * @return List of files that are directly contained in the provided directory.
     */
    private List getContentsFromDirectory(File aDir)
    {
        // Listings are cached per reader instance for its lifetime, keyed by aDir.toString(). A
        // directory is read once, and changes on disk after that are not seen. On the very first
        // call the map is only created and the lookup is skipped, so the directory is always
        // listed fresh.
        String METHOD = "getContentsFromDirectory";
        
        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, aDir);

        // determine whether an existing map is available for a
        // previous-run of this method:
        if (packageContentsMap == null)
        {
            // must prepare a map of existing files - done so on a
            // directory-by-directory basis...
            packageContentsMap = new HashMap();
        }
        // otherwise - the map exists, attempt to retrieve the
        // desired the files list for requested directory:
        else if (packageContentsMap.get(aDir.toString()) != null)
        {
            
            // LogUtils - trace reuse the existing List based on directory to help developers understand call-flow:
            log.trace3(CLASSNAME, METHOD, "Utilizing existing package contents map...");

            // The cached list itself is returned, not a copy, so callers must only read it. "pkg"
            // and "./pkg" give different keys and are cached separately.
            List contentsList = (List)packageContentsMap.get(aDir.toString());

            // LogUtils - trace the method exit and return value:
            log.traceExit(CLASSNAME, METHOD, contentsList);

            return contentsList;
        }
        

        // If the provided File is valid (and a directory) then prepare the
        // desired List from its contents:
        if (aDir != null && aDir.isDirectory())
        {
            List return_list = new ArrayList();
            
            try
            {
                // If listing throws, the empty list created above is returned and nothing is
                // stored, so the next call tries again. Only a listing that completes is cached.
                return_list = MediaReaderUtil.convertArrayToArrayList(aDir.listFiles());
                
                // LogUtils - trace setting a new List to a directory in the map to help developers understand call-flow:
                log.trace3(CLASSNAME, METHOD, "Initializing package contents map...");
                
                packageContentsMap.put(aDir.toString(), return_list);
            } 
            
            // if any exception occurs then return an empty List and return:
            catch (Exception e)
            {
                // LogUtils - trace unsuccessful exit result to help developers understand call-flow:
                log.traceExit1(CLASSNAME, METHOD, "Exception: " + e.getMessage());
            }

            // LogUtils - trace the method exit and return value:
            log.traceExit(CLASSNAME, METHOD, return_list);

            return return_list;
        }

        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");

        // Non-directories get the shared immutable empty list, which is never cached and must not
        // be modified.
        return Collections.EMPTY_LIST;
    }


    /**
     * Verify that the provided Directory exists on the system.
     *
     * @param  sourceDir - File object to be tested for existence.
     *
     * @exception  MediaReaderException if the provided directory does not exist.
     */
    private void verifyDirectory(File sourceDir) throws MediaException
    {
        String METHOD = "verifyDirectory";

        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD, sourceDir);

        // verify that the provided directory exists (and is actually not null):
        if (sourceDir == null)
        {
            String[] params = new String[1];
            params[0] = "null";
            MediaReaderException mre = new MediaReaderException(CLASSNAME, METHOD,
                                            "Provided directory value was 'null'",
                                            "dir_does_not_exist", params);
            log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
            throw mre;
        }

        // Only existence is tested, so a plain file passes. Null and missing both use the key
        // "dir_does_not_exist"; for null the parameter is the literal text "null".
        if (!sourceDir.exists())
        {
            String[] params = new String[1];
            params[0] = sourceDir.toString();
            MediaReaderException mre = new MediaReaderException(CLASSNAME, METHOD,
                                            "Provided directory does not exist.",
                                            "dir_does_not_exist", params);
            log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
            throw mre;
        }

        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD);
    }


    /**
     * (Re-)Prepare the default logical source: an empty value becomes the
     * current directory and a local URI is converted to a location string.
     */
    private void adjustDefaultLogicalSource()
    {
        String METHOD = "adjustDefaultLogicalSource";

        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD);
        
        // An empty value becomes "." so joins such as source + "/" + name give "./name"; without
        // it they would give "/name", a path from the root. A null value is not replaced by this
        // branch.
        if (defaultLogicalSource != null
            && defaultLogicalSource.equals(""))
        {
            defaultLogicalSource = ".";
        }
        // If the value is a local file URI, then ensure that it is a
        // proper filename on the system:
        else if (MediaReaderUtil.isLocalURI(defaultLogicalSource))
        {
            defaultLogicalSource = MediaReaderUtil.convertUriToLocationString(
                                       MediaReaderUtil.convertStringToURI(
                                           defaultLogicalSource));
        }
                
        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD);
    }



    /**
     * (Re-)Prepare the default physical location: an empty value becomes the
     * current directory and a local URI is converted to a location string.
     */
    private void adjustDefaultPhysicalLocation()
    {
        String METHOD = "adjustDefaultPhysicalLocation";

        // LogUtils - trace the method entry:
        log.traceEntry(CLASSNAME, METHOD);
        
        // Same rule as the logical source: "" becomes ".", so defaultPhysicalLocation + "/" +
        // "a.xml" gives "./a.xml" rather than "/a.xml".
        if (defaultPhysicalLocation != null
            && defaultPhysicalLocation.equals(""))
        {
            defaultPhysicalLocation = ".";
        }
        // If the value is a local file URI, then ensure that it is a
        // proper filename on the system:
        else if (MediaReaderUtil.isLocalURI(defaultPhysicalLocation))
        {
            defaultPhysicalLocation = MediaReaderUtil.convertUriToLocationString(
                                          MediaReaderUtil.convertStringToURI(
                                              defaultPhysicalLocation));
        }
                
        // LogUtils - trace the method exit and return value:
        log.traceExit(CLASSNAME, METHOD);
    }



}
