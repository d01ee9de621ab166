package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.SIFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class JarPackageReader extends SIPackageReader 
  {
 
  private static final String CLASSNAME = "JarPackageReader";
  private static HashMap tempspaceArchiveMap = null;
  private HashMap packageContentsMap = null;
  private SIZipFile zipFile = null;

  
  /**
   * Creates a new JarPackageReader. 
   * 
   * @param aMediaInfo The MediaInfo object to use for configuration
   * properties in the JarPackageReader.
   */
  public JarPackageReader(MediaInfo aMediaInfo)
    {
    super(aMediaInfo);
    final String METHOD = "JarPackageReader";
    log.traceEntry(CLASSNAME, METHOD, aMediaInfo);
    if (aMediaInfo != null) 
      {
      try 
        {
        // remove file: and jar: scheme
        mediaInfo.setPackageURI(MediaReaderUtil.adjustPath(aMediaInfo.getPackageURI()));
        // Set up default directory structure
        this.defaultLogicalSource = mediaInfo.getPackageURI();
        this.defaultPhysicalLocation = mediaInfo.getPackageURI();
        // set up descriptors
        String deploymentDescriptor = mediaInfo.getDeploymentDescriptorURI();
        // The deployment descriptor is filled in first, because the media descriptor search below
        // takes its directory from it. If the deployment descriptor is still null, that search
        // falls back to META-INF.
        if (deploymentDescriptor == null ||
            deploymentDescriptor.length() == 0) 
          {
          mediaInfo.setDeploymentDescriptorURI(obtainRootUriFromPackage());
          }
        String mediaDescriptor = mediaInfo.getMediaDescriptorURI();
        if (mediaDescriptor == null  ||
            mediaDescriptor.length() == 0)
          {
          mediaInfo.setMediaDescriptorURI(obtainMediaDescriptorFromPackage());
          }
        
        // This runs last so that it can see any descriptors found above. If an exception skips it,
        // defaultLogicalSource stays at the package URI.
        setupDefaultLogicalSource();
        } 
      catch (InvalidMediaInfoException imie) 
        {
        // Construction does not fail on bad media info. The reader is left with whatever was set
        // before the exception.
        log.traceExit1(CLASSNAME, METHOD, "InvalidMediaInfoException caught with adjusted path: " + imie);
        } 
      catch (MediaException me) 
        {
        log.traceExit1(CLASSNAME, METHOD, "MediaException caught detecting descriptors from package." + me);
        }
      }
    log.traceExit(CLASSNAME, METHOD);
    }

  /**
   * Searches the jar archive for a packagedIU.xml deployment descriptor
   * located in the same directory as the media descriptor referenced by
   * the MediaInfo.
   * 
   * @return The path of the deployment descriptor within the archive,
   * or <code>null</code> if none is found.
   */
  protected String obtainRootIUUriFromPackage() throws MediaException
    {
    final String METHOD = "obtainRootIUUriFromPackage";
    log.traceEntry(CLASSNAME, METHOD);
    // First, retrieve the parent directory of the media descriptor 
    // referenced by the MediaInfo.
    String descriptorHome = 
      retrieveRelativeLocationOfDescriptor(mediaInfo.getMediaDescriptorURI());
    // Next, search this location for packagedIU.xml files for deployment
    // descriptors.
    String descriptorXmlString = searchArchiveForIUDD(descriptorHome);
    log.traceExit(CLASSNAME, METHOD, descriptorXmlString);
    return descriptorXmlString;
    }

  /**
   * Searches the jar archive for a packagedCU.xml deployment descriptor
   * located in the same directory as the media descriptor referenced by
   * the MediaInfo.
   * 
   * @return The path of the deployment descriptor within the archive,
   * or <code>null</code> if none is found.
   */
  protected String obtainRootCUUriFromPackage() 
    throws MediaException 
    {
    final String METHOD = "obtainRootCUUriFromPackage";
    log.traceEntry(CLASSNAME, METHOD);
    // First, retrieve the parent directory of the media descriptor.
    String descriptorHome = 
      retrieveRelativeLocationOfDescriptor(mediaInfo.getMediaDescriptorURI());
    // Next, search this location for packagedCU.xml files for deployment
    // descriptors.
    String descriptorXmlString = searchArchiveForCUDD(descriptorHome);
    log.traceExit(CLASSNAME, METHOD, descriptorXmlString);
    return descriptorXmlString;
    }
  
  
  /**
   * @see SIPackageReader#obtainMediaDescriptorFromPackage()
   */
  protected String obtainMediaDescriptorFromPackage() 
    throws MediaException
    {
    final String METHOD = "obtainMediaDescriptorFromPackage";
    log.traceEntry(CLASSNAME, METHOD);
    // First, retrieve the parent directory of the deployment descriptor.
    String descriptorHome = 
      retrieveRelativeLocationOfDescriptor(mediaInfo.getDeploymentDescriptorURI());
    // Next, search this location for IUMedia.xml files for media
    // descriptors.
    String descriptorXmlString = searchArchiveForMediaDescriptor(descriptorHome);
    log.traceExit(CLASSNAME, METHOD, descriptorXmlString);
    return descriptorXmlString;
    }
  
  /**
   * Opens an input stream to the specified file inside the archive.
   * 
   * @return The input stream, or <code>null</code> if it cannot be opened.
   */
  protected BufferedInputStream getRelativeSIFileInputStream(SIFile aSIFile)
    {
    final String METHOD = "getRelativeSIFileInputStream";
    log.traceEntry(CLASSNAME, METHOD, aSIFile);
    if (aSIFile == null) 
      {
      return null;
      } 
    BufferedInputStream bis = null;
    try 
      {
      bis = 
        MediaReaderUtil.getBufferedInputStreamFromArchive(defaultPhysicalLocation, 
                                                          archivePath(aSIFile));
      } 
    catch (IOException ioe) 
      {
      // ignore, will return a null.
      log.traceExit(CLASSNAME, METHOD, "IOException caught:" + ioe);
      }
    log.traceExit(CLASSNAME, METHOD);
    return bis;
    }

  
  /**
   * Returns the adjusted path of the specified file inside the archive; a relative name that is
   * not yet adjusted is resolved with the logical source.
   */
  private String archivePath(SIFile aSIFile)
    {
    final String METHOD = "archivePath";
    String fileURI = aSIFile.retrieveBoundFilename();
    // If the filename is an absolute location, we don't want to
    // attempt to resolve this path with the logical source.
    if ( !(MediaReaderUtil.isAbsoluteLocation(fileURI)) && 
      !(aSIFile.isPathAdjusted()) )
      {
      fileURI = defaultLogicalSource + "/" + fileURI;
      log.trace3(CLASSNAME, METHOD, "adjusted fileURI to :" + fileURI);  
      }      
    return MediaReaderUtil.adjustPath(fileURI);
    }
  
  /**
   * @see SIPackageReader#getRelativeSIFileLastModifiedTime(SIFile)
   */
  protected long getRelativeSIFileLastModifiedTime(SIFile aSIFile)
    {
    final String METHOD = "getRelativeSIFileLastModifiedTime";
    log.traceEntry(CLASSNAME, METHOD, aSIFile);
    long lastModifiedTime = getRelativeSIFileProperty(aSIFile, "LASTMODIFIEDTIME");
    log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
    return lastModifiedTime;
    }

  
  /**
   * @see SIPackageReader#getRelativeSIFileSize(SIFile)
   */
  protected long getRelativeSIFileSize(SIFile aSIFile) 
    {
    final String METHOD = "getRelativeSIFileSize";
    log.traceEntry(CLASSNAME, METHOD, aSIFile);
    long fileSize = getRelativeSIFileProperty(aSIFile, "FILESIZE");
    log.traceExit(CLASSNAME, METHOD,String.valueOf(fileSize));
    return fileSize;
    }

  /**
   * Reads the last modified time or, for any other property, the size of
   * the specified file inside the archive.
   * 
   * @param property "LASTMODIFIEDTIME" for the last modified time; anything
   * else yields the file size.
   * @return The property value, or 0 if aSIFile is <code>null</code>.
   */
  private long getRelativeSIFileProperty(SIFile aSIFile, String property)
    {
    final String METHOD = "getRelativeSIFileProperty";
    log.traceEntry(CLASSNAME, METHOD, aSIFile, property);
    if (aSIFile == null) 
      {
      // A null file gives 0, and the caller cannot tell this apart from a real size or time of 0.
      return 0;
      }
    long propValue = 0;
    String fileURI = archivePath(aSIFile);
    // Any property name other than this one returns the file size.
    if ("LASTMODIFIEDTIME".equals(property))
      {
      propValue = 
        MediaReaderUtil.getLastModifiedTimeFromArchive(defaultPhysicalLocation, 
                                                       fileURI);
      } 
    else 
      {
      propValue = 
        MediaReaderUtil.getFileSizeFromArchive(defaultPhysicalLocation, 
                                                fileURI);
      }
    log.traceExit(CLASSNAME, METHOD, String.valueOf(propValue));
    return propValue;
    }

  /**
   * Returns the location used to access files in this JarPackageReader's
   * package.
   * 
   * @see SIPackageReader#getRelativeSIFileSchemeURI(SIFile)
   * 
   * @return The defaultPhysicalLocation.
   * 
   * @throws MediaReaderException
   */
  public String getRelativeSIFileSchemeURI(SIFile aSIFile) 
    throws MediaReaderException 
    {
    final String METHOD = "getRelativeSIFileSchemeURI";
    log.traceEntry(CLASSNAME, METHOD, aSIFile);
    // The package location is returned for every file, and the argument is ignored.
    String fileURI = defaultPhysicalLocation;
    
    log.traceExit(CLASSNAME, METHOD, fileURI);
    return fileURI;
    }
  
  /**
   * @see com.ibm.ac.si.mr.util.SIPackageReader#addSchemeToFileHelper(String)
   */
  public String addSchemeToFileHelper(String fileURI)
    throws MediaException
    {
    final String METHOD = "addSchemeToFileHelper";
    log.traceEntry(CLASSNAME, METHOD, fileURI);
    
    // This calls the overload inherited from SIPackageReader, which takes one argument.
    fileURI = retrieveFileFromPackage(fileURI);
    
    log.traceExit(CLASSNAME, METHOD, fileURI);
    return fileURI;
    }
  
  
  /**
   * Resolves the specified file in the specified package. Descriptor files
   * are returned as a <code>jar:</code> URI; other files are extracted to
   * tempspace and their local path is returned.
   * 
   * @param packageURI The location of the package containing the file.
   * @param fileURI The local (not fully-qualified) URI of the file to retrieve
   * URI for.
   * 
   * @return The <code>jar:</code> URI or the local path of the file, or
   * fileURI itself if the file could not be extracted.
   */
  protected String retrieveFileFromPackage(String packageURI,
                                           String fileURI)
    throws MediaException
    {
    final String METHOD = "retrieveFileFromPackage";
    log.traceEntry(CLASSNAME, METHOD, fileURI);
    // Safeguard against null fileURI parameters.
    if (fileURI == null)
      {
      String[] params = { "fileURI" };
      MediaException me = new MediaException(CLASSNAME, METHOD, 
                                           "A 'null' parameter was provided.", 
                                           "null_parameter", 
                                           params);
      log.traceExit1(CLASSNAME, METHOD, me.getMessage());
      throw me;
      }
    
    // Files that are not valid package file names are returned as a 
    // jar: URI without being placed in tempspace.
    if (!MediaReaderUtil.isValidPackageFileName(fileURI))
      {
      String jarURI = null;
      
      // Network packages keep their own scheme.
      if (MediaReaderUtil.isNetworkURI(packageURI))
        {
        // A network package URI already carries its scheme, so only the "jar:" prefix and the "!/"
        // entry separator are added. A local path also needs "file:" put in front of it.
        jarURI = "jar:" + packageURI + "!/" + fileURI;
        }
      else // packageURI is assumed to be a local file.
        {
        jarURI = "jar:file:" + packageURI + "!/" + fileURI;
        }
      
      log.traceExit(CLASSNAME, METHOD, jarURI);
      return jarURI;
      }
    
    BufferedInputStream bis = null;
    // Key identifying this file in the tempspace map.
    String archiveURI = "jar:file:" + packageURI + "!/" + fileURI;

    // The map is static, so extracted files are shared by every reader in the process.
    // deleteFilesInAcuCleanup sets it back to null, and it is created again lazily here on the
    // next extraction.
    if (tempspaceArchiveMap == null)
      {
      tempspaceArchiveMap = new HashMap();
      }
    // If the media reader has already handled this resource, then its 
    // entry can be found in its local hashmap.
    String localFileURI = null;
    // A cached entry is returned without checking that the file still exists in tempspace.
    if (tempspaceArchiveMap.containsKey(archiveURI))
      {
      localFileURI = (String) tempspaceArchiveMap.get(archiveURI);
      } 
    else 
      {
      // Extract the file into tempspace and return the fully qualified
      // path. Get a bufferedinputstream to the file based on the specified
      // packageURI and the decoded fileURI.
      try 
        {
        bis = 
          MediaReaderUtil.getBufferedInputStreamFromArchive(packageURI, 
                                                            URLDecoder.decode(fileURI, "UTF-8"));
        } 
      catch (IOException ioe) 
        {
        log.traceExit1(CLASSNAME, METHOD, "IOException caught: " + ioe);
        }
      // A null stream can mean either an IOException above or a missing entry. Both cases are
      // reported through the same exception.
      if (bis == null) 
        {
        String params[] = { fileURI, packageURI };
        MediaException me = 
          new MediaException(CLASSNAME, METHOD,
                             "A 'null' input stream was retrieved from the archive.", 
                             "archive_input_stream_failure", 
                             params);
        log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
        throw me;
        }
      // Generate a fully qualified URI to the location in tempspace where
      // this archive's contents will be copied.
      String uniqueDir = getTempLocationForPackage();
      // This is the fallback value, used only when the decode below throws.
      localFileURI = uniqueDir + "ACUMR" + "/" + fileURI; 
      try
        {
        // The entry name may be URL-encoded. It is decoded here so that the file on disk has the
        // same name as the entry read from the archive. If decoding fails, the undecoded path
        // built just above is kept.
        localFileURI = URLDecoder.decode(uniqueDir + "ACUMR" + "/" + fileURI, "UTF-8");
        }
      catch (Exception ex) 
      {
        log.traceExit1(CLASSNAME, METHOD, "Exception: " + ex.getMessage());
      }

      // The extracted file has to stay inside the tempspace directory.
      File localFile = new File(localFileURI);
      // Canonical paths resolve ".." segments and symbolic links, so an entry name such as "../x"
      // that would land outside the ACUMR directory fails this test. The extraction is then
      // skipped and the entry name itself is returned unchanged, with no exception.
      if (!isWithinDirectory(new File(uniqueDir + "ACUMR"), localFile))
        {
        log.trace3(CLASSNAME, METHOD,
          "'" + localFileURI + "' is outside of '" + uniqueDir + "ACUMR'" +
          " for contents from '" + fileURI + "'");
        try
          {
          bis.close();
          }
        catch (IOException e)
          {
          log.trace3(CLASSNAME, METHOD, "Failed to close BufferedInputStream");
          }
        log.traceExit(CLASSNAME, METHOD, fileURI);
        return fileURI;
        }

      //  creation of the file in system temp space
      boolean fileWasCreated = 
        MediaReaderUtil.createFileWithContents(localFile, bis);
      // A failed copy is not cached, so the next call will try the extraction again. The stream is
      // not closed on this path.
      if (!fileWasCreated) 
        {
        log.trace3(CLASSNAME, METHOD,
          "Failed to create '" + localFileURI + "'" +
          " with file contents from '" + fileURI + "'");
        log.traceExit(CLASSNAME, METHOD, fileURI);
        return fileURI;
        }
     
      try
        {
        // The path is cached only after the file was created, so a later lookup never returns a
        // path with no file behind it.
        tempspaceArchiveMap.put(archiveURI, localFileURI);
        if (bis != null)
          {
          bis.close();
          } 
        }
      catch (Exception e)
        {
        log.trace3(CLASSNAME, METHOD, "Failed to close BufferedInputStream"); 
        }
      // Each extraction gets a fresh unique directory, and that directory is registered for
      // removal when deleteFilesInAcuCleanup runs.
      storeFileInAcuCleanup(uniqueDir);  
      }
    log.traceExit(CLASSNAME, METHOD, localFileURI);
    return localFileURI;  
  }
  
  /**
   * Determines whether the target file lies inside the base directory.
   */
  private static boolean isWithinDirectory(File baseDir, File target)
    {
    try
      {
      String basePath = baseDir.getCanonicalPath();
      String targetPath = target.getCanonicalPath();
      // The trailing separator keeps a sibling whose name merely starts with the base path from
      // matching; for example "/tmp/d/ACUMRx/a" is not inside "/tmp/d/ACUMR". The base directory
      // itself never matches either.
      return targetPath.startsWith(basePath + File.separator);
      }
    catch (IOException ioe)
      {
      // A path that cannot be made canonical counts as outside the directory, so nothing is
      // extracted for it.
      return false;
      }
    }
  
  /**
   * @see com.ibm.ac.si.mr.util.SIPackageReader#retrieveBundlesFromPackage(String, String)
   */
  protected Map retrieveBundlesFromPackage(String bundleLocation,
                                           String bundleName)
    throws MediaException
    {
    final String METHOD = "retrieveBundlesFromPackage";
    log.traceEntry(CLASSNAME, METHOD, bundleLocation, bundleName);
    // Initialize the return object for this method.
    List fileList = new ArrayList();
    //open initial archive 
    setupArchiveFile();
    if (bundleLocation == null ||
        bundleLocation.length() == 0)
      {
      // The default is used when no location is given. For example, the name "msg" searches
      // "META-INF/resources/msg".
      bundleLocation = "META-INF/resources";
      }
    // Search the configured directory in the package to look for value files.
    // This list contains the URIs for any files found in bundleLocation that
    // contain bundleName in their name.
    List dirFileList = 
      ZipArchiveUtil.searchArchiveContents(bundleLocation + "/" + bundleName,
                                           getContentsFromArchive(zipFile));
    // Iterate through the files found in dirFile matching the configured
    // bundleLocation and bundleName and extract their contents into tempspace.
    for (Iterator i = dirFileList.iterator(); i.hasNext();)
      {
      // Backslash separators are normalized first so that the leaf name is found with "/" alone.
      String fullFilename = ((String) i.next()).replace('\\','/');
      // Parse just the leaf name of the file.
      String filename = 
        fullFilename.substring(fullFilename.lastIndexOf("/") + 1);
      log.trace3(CLASSNAME, METHOD, "-- testing '" + filename + 
        "' for bundleName prefix '" + bundleName + "'");
      // Only add the filename to the list of file's to be returned if the 
      // filename contains bundleName as a prefix for the file name.
      if (filename.startsWith(bundleName))
        {
        String fileURI = fullFilename;
        String localFilename = retrieveFileFromPackage(fileURI);
        log.trace2(CLASSNAME, METHOD, "-- Found bundle file: " + localFilename);
        fileList.add(localFilename);
        }
      }
    Map bundles = convertFilesToResourceBundles(fileList, bundleName);
    log.traceExit(CLASSNAME, METHOD, bundles);
    return bundles;
    }
  
  /**
   * @see com.ibm.ac.si.mr.util.SIPackageReader#adjustPathNeeded()
   */
  protected boolean adjustPathNeeded()
    {
    final String METHOD = "adjustPathNeeded";
    log.traceEntry(CLASSNAME, METHOD);
    log.traceExit(CLASSNAME, METHOD, "true");
    return true;
    }
  
  /**
   * This method iterates through the jar archive looking for packaged 
   * deployment descriptor XML files. It accomplishes this by searching for 
   * contents which match "packagedIU.xml" as its name. If such a file is 
   * found whose relative path is the specified directory followed by a 
   * forward slash and the file name, that file will be returned as the 
   * detected deployment descriptor for this archive.
   * 
   * @param sourceDirectory The directory to look in; "META-INF" if 
   * <code>null</code> or empty.
   * @return The matching content path, or <code>null</code> if none matches.
   */
  private String searchArchiveForIUDD(String sourceDirectory)
    {
    final String METHOD = "searchArchiveForIUDD";
    log.traceEntry(CLASSNAME, METHOD, sourceDirectory);

    //open initial archive 
    setupArchiveFile();
    
    if (sourceDirectory == null ||
        sourceDirectory.length() == 0)
      {
      sourceDirectory = "META-INF";
      }
    // For example, a null directory gives "META-INF/packagedIU.xml". Entries deeper in the tree,
    // such as "META-INF/a/packagedIU.xml", do not match.
    String desiredFileName = 
      sourceDirectory + "/" + "packagedIU.xml";
    // Obtain the names of all matching resources contained within the archive.
    List matches = 
      ZipArchiveUtil.searchArchiveContents("packagedIU.xml",
                                           getContentsFromArchive(zipFile));

    for (Iterator i = matches.iterator(); i.hasNext();)
      {
      String content = (String) i.next();
      log.trace3(CLASSNAME, METHOD, "Comparing content '" + content + 
          "' to desired string '" + desiredFileName + "'");
      // The comparison ignores case, so "meta-inf/PackagedIU.xml" matches
      // "META-INF/packagedIU.xml". It returns the entry name exactly as it appears in the archive.
      if (content.equalsIgnoreCase(desiredFileName))
        {
        log.traceExit(CLASSNAME, METHOD, content);
        return content;
        }
      }
    log.traceExit(CLASSNAME, METHOD, null);
    return null;
    }

  /**
   * Searches the archive for a "packagedCU.xml" file in the specified
   * directory.
   * 
   * @param sourceDirectory The directory to look in; "META-INF" if 
   * <code>null</code> or empty.
   * @return The matching content path, or <code>null</code> if none matches.
   */
  private String searchArchiveForCUDD(String sourceDirectory)
    {
    final String METHOD = "searchArchiveForCUDD";
    log.traceEntry(CLASSNAME, METHOD, sourceDirectory);
    
    //open initial archive 
    setupArchiveFile();
    
    if (sourceDirectory == null ||
        sourceDirectory.length() == 0)
      {
      sourceDirectory = "META-INF";
      }
    // This search is the same as searchArchiveForIUDD except for the file name, "packagedCU.xml".
    String desiredFileName = 
      sourceDirectory + "/" + "packagedCU.xml";
    // Obtain the names of all matching resources contained within the archive.
    List matches = 
      ZipArchiveUtil.searchArchiveContents("packagedCU.xml",
                                           getContentsFromArchive(zipFile));
    
    
    for (Iterator i = matches.iterator(); i.hasNext();)
      {
      String content = (String) i.next();
      log.trace3(CLASSNAME, METHOD, "Comparing content '" + content + 
        "' to desired string '" + desiredFileName + "'");
      if (content.equalsIgnoreCase(desiredFileName))
        {
        log.traceExit(CLASSNAME, METHOD, content);
        return content;
        }
      }
    log.traceExit(CLASSNAME, METHOD, null);
    return null;
    }

  /**
   * Searches the archive for an "IUMedia.xml" file in the specified
   * directory.
   * 
   * @param sourceDirectory The directory to look in; "META-INF" if 
   * <code>null</code> or empty.
   * @return The matching content path, or <code>null</code> if none matches.
   */
  private String searchArchiveForMediaDescriptor(String sourceDirectory)
    {
    final String METHOD = "searchArchiveForMediaDescriptor";
    log.traceEntry(CLASSNAME, METHOD, sourceDirectory);
    //open initial archive 
    setupArchiveFile();
    
    if (sourceDirectory == null ||
        sourceDirectory.length() == 0)
      {
      sourceDirectory = "META-INF";
      }
    // Obtain the names of all matching resources contained within the archive.
    List matches =  
      ZipArchiveUtil.searchArchiveContents("IUMedia.xml",
                                           getContentsFromArchive(zipFile));

    for (Iterator i = matches.iterator(); i.hasNext();)
      {
      String content = (String) i.next();
      // This search also ignores case, so a descriptor outside sourceDirectory is never returned
      // even if the name itself matches.
      if (content.equalsIgnoreCase(sourceDirectory + "/" + "IUMedia.xml"))
        {
        log.traceExit(CLASSNAME, METHOD, content);
        return content;
        }
      }
    log.traceExit(CLASSNAME, METHOD, null);
    return null;
    }
  
  /**
   * Retrieves a String representation of the location of any files contained
   * within the specified archive. This method will return a List of Strings, 
   * with each entry representing the path to a file in the archive, relative 
   * to the root of the archive. Results are cached per archive name.
   * 
   * @return A List of Strings, which represent the location of content in the
   * archive, relative to the root of the archive, or an empty List if the
   * archive is <code>null</code>, has no entries or cannot be read.
   */
  private List getContentsFromArchive(SIZipFile archive)
    {
    final String METHOD = "getContentsFromArchive";
    log.traceEntry(CLASSNAME, METHOD, archive);
    // If the archive is null or has no entries, return an empty List.
    if (archive == null ||
        archive.hasNoEntries())
      {
      log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");
      return Collections.EMPTY_LIST;
      }
    // Entry lists are cached per archive name for the lifetime of this reader. A rewritten archive
    // with the same name would therefore return the old list.
    if (packageContentsMap == null)
      {
      packageContentsMap = new HashMap();
      } else if (packageContentsMap.containsKey(archive.getName()))
      {
      // Package contents already retrieved, return the contents List.
      List contentsList = (List) packageContentsMap.get(archive.getName());
      log.traceExit(CLASSNAME, METHOD, contentsList);
      return contentsList;
      }
      
    List return_list = new ArrayList();
    try 
      {
      // Initialize a String List based on the contents of the archive.
      return_list = ZipArchiveUtil.getContentsFromArchive(archive);
      packageContentsMap.put(archive.getName(), return_list);
      } 
    catch (Exception e) 
      {
      log.traceExit1(CLASSNAME, METHOD, "Exception caught creating List of archive contents: " + 
          archive.getName() + " " + e.getMessage());
      // A failed read is not cached, so the next call reads the archive again.
      return_list = Collections.EMPTY_LIST; 
      }
    log.traceExit(CLASSNAME, METHOD, return_list);
    return return_list;
    }
  
  private void setupArchiveFile()
    {
    final String METHOD = "setupArchiveFile";
    log.traceEntry(CLASSNAME, METHOD);
    String localPhysicalLocation = 
      MediaReaderUtil.retrieveArchive(defaultPhysicalLocation);
    File localAbsoluteFile = new File(localPhysicalLocation);
    File phyAbsoluteFile = new File(defaultPhysicalLocation);
    // The archive was placed in a local temporary location; register it
    // for cleanup.
    if (!localAbsoluteFile.getAbsolutePath().equals(phyAbsoluteFile.getAbsolutePath())) 
      {
      String uniqueParentDir = MediaReaderUtil.getLocalTempDir();
      storeFileInAcuCleanup(parseUniqueDirFromFilename(uniqueParentDir, 
        localPhysicalLocation));
      }
    // Open the local copy of the archive.
    try 
      {
      this.zipFile = 
        SIZipFile.createZipFile(localPhysicalLocation);
      } 
    catch (Exception e) 
      {
      log.traceExit1(CLASSNAME, METHOD, "Problem opening archive: " + 
        localPhysicalLocation + " " + e.getMessage());
      } 
    finally 
      {
      // The archive is closed straight after it is opened, so zipFile is kept only for its name
      // and entry list. If createZipFile throws, zipFile keeps the value from the previous call,
      // or null, and close() on null is caught below.
      try 
        {
        zipFile.close();
        } 
      catch (Exception e) 
        {
        // Exception closing the file. Don't have much
        // of a recourse here at this point in time.
        log.traceExit1(CLASSNAME, METHOD, "Problem closing archive: " + 
            localPhysicalLocation + " " + e.getMessage());
        }
      }
    log.traceExit(CLASSNAME, METHOD);
    }


  /**
   * Returns a fully qualified String path to a unique temporary directory,
   * ending with a forward slash.
   * 
   * @return A fully qualified String path to a unique temporary directory.
   */
  protected String getTempLocationForPackage()
    {
    final String METHOD = "getTempLocationForPackage()";
    log.traceEntry(CLASSNAME, METHOD);
    // Attempt to get the URI to the package as a File. If the package's
    // URI has a device, its path is used instead.
    URI physicalLocURI = 
      MediaReaderUtil.convertStringToURI(defaultPhysicalLocation);
    String uniqueTempPath = MediaReaderUtil.convertUriToLocationString(physicalLocURI);
    // uniqueTempPath is not used for the result. The returned directory always comes from
    // getUniqueTempDir, and the trailing "/" lets callers append names directly.
    if (physicalLocURI.device() != null)
      {
      uniqueTempPath = physicalLocURI.path(); 
      }
    
    String tempLocation = MediaReaderUtil.getUniqueTempDir() + "/"; 

    log.traceExit(CLASSNAME, METHOD, tempLocation);
    return tempLocation;
    }
  
  /**
   * Sets the default logical source to the directory of the deployment
   * descriptor, or of the media descriptor if there is no deployment
   * descriptor.
   */
  private void setupDefaultLogicalSource() 
    {
    final String METHOD = "setupDefaultLogicalSource()";
    log.traceEntry(CLASSNAME,METHOD);

    String depDescriptor = mediaInfo.getDeploymentDescriptorURI();
    String mediaDescriptor = mediaInfo.getMediaDescriptorURI();
    
    // The deployment descriptor takes priority. If both descriptors are null, the logical source
    // keeps its current value.
    if (depDescriptor != null) 
      {
      defaultLogicalSource = retrieveRelativeLocationOfDescriptor(depDescriptor);
      } 
    else if (mediaDescriptor != null)
      {
      defaultLogicalSource = retrieveRelativeLocationOfDescriptor(mediaDescriptor);
      }
    
    log.trace3(CLASSNAME,METHOD, "default Logical Source is: "+ defaultLogicalSource);
    log.traceExit(CLASSNAME,METHOD);    
    }
  
  /**
   * @see com.ibm.ac.si.mr.util.SIPackageReader#deleteFilesInAcuCleanup()
   */
  public void deleteFilesInAcuCleanup()
    {
    final String METHOD = "deleteFilesInAcuCleanup()";
    log.traceEntry(CLASSNAME, METHOD);
    super.deleteFilesInAcuCleanup();
    // Clearing the shared map makes every reader extract files again, because the files it listed
    // may just have been deleted.
    tempspaceArchiveMap = null;
    log.traceExit(CLASSNAME, METHOD);
    }
  
  }
