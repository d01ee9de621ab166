package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.PhysicalLocation;
import com.ibm.ac.si.mr.SIFile;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType;
import com.ibm.namespaces.autonomic.solutioninstall.media.RemovableMediaType1;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DiskPackageReader extends SIPackageReader
{
   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
   
   // unique class name constant
   private static final String CLASSNAME = "DiskPackageReader";

   /** Control map to handle what's already been retrieved, in order to
    * avoid searching a disk more than once.
    * key: String representing directory
    * value: List of File objects (getContentsFromDirectory())
    */
   private static HashMap packageContentsMap = null;
   
   /** Volume ID used when requesting media; reset to "1" on construction. */
   private static String currentVolumeID = "1";

   /**
    * Scheme of the last removable-media URI seen, for example "cdrom" from "cdrom:/x". It is
    * static, so every reader in the JVM shares it, and any later conversion overwrites it. It
    * stays "" until some removable URI has been seen.
    */
   private static String mediaType = "";
   
   
   /**
    * Constructor.
    * 
    * @param aMediaInfo
    */
   public DiskPackageReader (MediaInfo aMediaInfo)
   {
      super(aMediaInfo);
      final String METHOD = "constructor";
      log.traceEntry(CLASSNAME, METHOD, aMediaInfo);
      
      //
      // Either the Package URI, the IUDD URI or the Media Descriptor URI is
      //    expected. Removable media URIs are converted to local drive paths,
      //    and their scheme is remembered as the media type.
      //
      // Package URI is a DIRECTORY URI to the top level of the extracted package
      //    and is used directly as the physical location.
      //
      // IUDD URI and Media Descriptor URI are FILE URIs; the location derived
      //    from the file becomes both the physical location and the logical source.
      //
      if (mediaInfo != null)
      {
         String packageURI = mediaInfo.getPackageURI();
         String iuddURI = mediaInfo.getDeploymentDescriptorURI();
         String mediaDescriptorURI = mediaInfo.getMediaDescriptorURI();
         
         try
         {
         	// The three checks run in order: package, IUDD, then media descriptor. If more than
         	// one URI is removable, the last one converted decides mediaType. Each converted path
         	// is written back into mediaInfo, so later readers of mediaInfo see the local drive
         	// form and not the scheme.
         	if (MediaReaderUtil.isRemovableMediaURI(packageURI)){
         		// This keeps the text before the first ':' as the scheme. For "cdrom:/disk1/a.xml"
         		// it yields "cdrom".
         		mediaType = packageURI.substring(0, packageURI.indexOf(":"));
         		packageURI = MediaReaderUtil.convertUriToLocalDrive(packageURI);
         		mediaInfo.setPackageURI(packageURI);
         	} //end if
         	if (MediaReaderUtil.isRemovableMediaURI(iuddURI)){
         		mediaType = iuddURI.substring(0, iuddURI.indexOf(":"));
         		iuddURI = MediaReaderUtil.convertUriToLocalDrive(iuddURI);
         		mediaInfo.setDeploymentDescriptorURI(iuddURI);
         	}
         	if (MediaReaderUtil.isRemovableMediaURI(mediaDescriptorURI)){
         		mediaType = mediaDescriptorURI.substring(0, mediaDescriptorURI.indexOf(":"));
         		mediaDescriptorURI = MediaReaderUtil.convertUriToLocalDrive(mediaDescriptorURI);
         		mediaInfo.setMediaDescriptorURI(mediaDescriptorURI);
         	}	//end if
         }
         catch (InvalidMediaInfoException imie)
         {
         	// A failed conversion is only traced. Construction goes on with whatever URIs were
         	// converted before the failure, and the rest stay as given.
         	log.traceExit1(CLASSNAME, METHOD, "Exception: " + imie.getMessage()); 	
         } //end try
         // Precedence is package URI, then IUDD URI, then media descriptor URI. Only the
         // descriptor cases set defaultLogicalSource; with a package URI it keeps whatever the
         // superclass gave it.
         if (packageURI != null)
         {         
            defaultPhysicalLocation = packageURI;
         }
         else if (iuddURI != null)
         {
            defaultPhysicalLocation = retrieveRelativeLocationOfDescriptor(iuddURI);
            defaultLogicalSource = defaultPhysicalLocation;
         }
         else
         {
            defaultPhysicalLocation = retrieveRelativeLocationOfDescriptor(mediaDescriptorURI);
            defaultLogicalSource = defaultPhysicalLocation;
         }
         // This is reset on every construction. Because the field is static, the reset also
         // affects readers that already exist.
         currentVolumeID = "1";
      }
      log.traceExit(CLASSNAME, METHOD);
   }


   protected String obtainRootIUUriFromPackage()
      throws MediaException
   {
      final String METHOD = "obtainRootIUUriFromPackage";
      log.traceEntry(CLASSNAME, METHOD);
      
      // verify input parameters
      File sourceDir = new File(defaultLogicalSource);
      // The logical source is checked before the listing. A missing directory raises a
      // MediaException here rather than quietly producing an empty search.
      verifyDirectory(sourceDir);
      
      // search directory for the root IUDD from extraction point.  If found, this
      // will return a String representing the name of the file, relative to the
      // extraction point.
      String descriptorXmlFile = searchDiskForIUDD(sourceDir);
      
      log.trace3(CLASSNAME, METHOD,
         "searchDiskForIUDD() returned: " + descriptorXmlFile);
      
      // convert the IUDD filename into a full string from the extraction point
      String descriptorXmlFileString = (descriptorXmlFile == null) ? null :
         sourceDir.toString() + File.separator + descriptorXmlFile;
      
      log.trace3(CLASSNAME, METHOD,
         "converted descriptorXml to full string: " + descriptorXmlFileString);
      
      log.traceExit(CLASSNAME, METHOD, descriptorXmlFileString);
      return descriptorXmlFileString;
   }
   
   
   protected String obtainRootCUUriFromPackage()
      throws MediaException
   {
      final String METHOD = "obtainRootCUUriFromPackage";
      log.traceEntry(CLASSNAME, METHOD);
      
      // verify input parameters
      File sourceDir = new File(defaultLogicalSource);
      verifyDirectory(sourceDir);
      
      // search directory for the root CUDD from extraction point.  If found, this
      // will return a String representing the name of the file, relative to the
      // extraction point.
      String descriptorXmlFile = searchDiskForCUDD(sourceDir);
      
      log.trace3(CLASSNAME, METHOD,
         "searchDiskForCUDD() returned: " + descriptorXmlFile);
      
      // convert the CUDD filename into a full string from the extraction point
      String descriptorXmlFileString = (descriptorXmlFile == null) ? null :
         sourceDir.toString() + File.separator + descriptorXmlFile;
      
      log.trace3(CLASSNAME, METHOD,
         "converted descriptorXml to full string: " + descriptorXmlFileString);
      
      log.traceExit(CLASSNAME, METHOD, descriptorXmlFileString);
      return descriptorXmlFileString;
   }


   protected String obtainMediaDescriptorFromPackage()
   	throws MediaException
   {
      final String METHOD = "obtainMediaDescriptorFromPackage";
      log.traceEntry(CLASSNAME, METHOD);

      // verify input parameters
      File sourceDir = new File(defaultLogicalSource);
      verifyDirectory(sourceDir);

      // search directory for the media descriptor from extraction point.  If found,
      // this will return a String representing the name of the file, relative to
      // the extraction point.
      String descriptorXmlFileString = searchDiskForMediaDescriptor(sourceDir);  
      
      // A null search result is passed back as null instead of being joined to the directory.
      if (descriptorXmlFileString != null)
      {
         // convert the filename into an absolute string from the specified directory
         descriptorXmlFileString =
            sourceDir.toString() + File.separator + descriptorXmlFileString;
         
         log.trace3(CLASSNAME, METHOD,
            "converted descriptorXml to full string: " + descriptorXmlFileString);
            
      }  // end if (descriptorXmlFileString

      log.traceExit(CLASSNAME, METHOD, descriptorXmlFileString);
      return descriptorXmlFileString;
   }


   protected BufferedInputStream getRelativeSIFileInputStream(SIFile aSIFile)
   {
      final String METHOD = "getRelativeSIFileInputStream";
      log.traceEntry(CLASSNAME, METHOD, aSIFile);

      // A null file gives null without setting a media request location.
      if (aSIFile == null) {
         return null;   
      }  // end if (aSIFile == null)
      
      String filename = aSIFile.retrieveBoundFilename();
      
      String filePhysicalLocation = defaultPhysicalLocation;
      
      log.trace3(CLASSNAME, METHOD,
         "Attempting to open input stream to this file: '" +
         filename + "' at this physical location: '" +
         filePhysicalLocation + "'");
         
      BufferedInputStream bis = null;
      try
      {
         bis = MediaReaderUtil.getBufferedInputStreamFromRemovableMedia(
         	filePhysicalLocation, filename);
         
      }  // end try{}
      catch (SecurityException se)
      {
         // log exception
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + se.getMessage());
         bis = null;
         
      }  // end catch (SecurityException se)
      catch (FileNotFoundException fnfe)
      {
         // log exception
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + fnfe.getMessage());
         bis = null;

      }  // end catch (FileNotFoundException fnfe)
      
      // No stream means the file is not at the current physical location. The code then records
      // which removable media (path, type and volume) must be supplied, and the caller still
      // receives null.
      if (bis == null) {
      	// requested file is not in the understood current working directory
         // Return the 'media request physical location' information
      	mediaRequestPhysicalLocation = new PhysicalLocation();
         LogicalSource logicalSource = MediaReaderUtil.getCleanLogicalSource();
         RemovableMediaType1 removableMedia = MediaReaderUtil.getCleanRemovableMediaType1();
         if (removableMedia != null){
         	removableMedia.setPath(MediaReaderUtil.getPathFromPhysicalLocation(filePhysicalLocation));  	
    			// The scheme is upper-cased before the enum lookup, so "cdrom" is looked up as
    			// "CDROM".
    			removableMedia.setType(RemovableMediaType.get(mediaType.toUpperCase()));
       		removableMedia.setVolumeID(MediaReaderUtil.getVolumeFromPhysicalLocation(filePhysicalLocation));
         }	//end if
       	// removableMedia may be null here. In that case the logical source is set with no
       	// removable media.
       	logicalSource.setRemovableMedia(removableMedia);
       	mediaRequestPhysicalLocation.setSchemaLogicalSource(logicalSource);
      }  // end if (bis == null)
      
      log.traceExit(CLASSNAME, METHOD);
      return (bis);
   }


   protected long getRelativeSIFileLastModifiedTime(SIFile aSIFile)
   {
      final String METHOD = "getRelativeSIFileLastModifiedTime";
      log.traceEntry(CLASSNAME, METHOD, aSIFile);

      long lastModifiedTime =
         getRelativeSIFileProperty(aSIFile, "LASTMODIFIEDTIME");
         
      log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
      return lastModifiedTime;
   }


   protected long getRelativeSIFileSize(SIFile aSIFile)
   {
      final String METHOD = "getRelativeSIFileSize";
      log.traceEntry(CLASSNAME, METHOD, aSIFile);

      // Any property other than "LASTMODIFIEDTIME" is treated as file size.
      long fileSize = getRelativeSIFileProperty(aSIFile, "FILESIZE");
         
      log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));
      return fileSize;
   }


   /** Returns the requested property: lastModifiedTime or fileSize.
    *
    *  @param  aSIFile   holds pattern & package info 
    *  @param  property  "LASTMODIFIEDTIME" OR "FILESIZE"
    *
    *  @return long value for request property or 0 if not found.
    */
   private long getRelativeSIFileProperty(SIFile aSIFile, String property)
   {
      final String METHOD = "getRelativeSIFileProperty";
      log.traceEntry(CLASSNAME, METHOD, aSIFile, property);

      // A null file gives 0 without setting a media request location.
      if (aSIFile == null) { 
         return 0;   
      }  // end if (aSIFile == null)

      String filename = aSIFile.retrieveBoundFilename();
      
      String filePhysicalLocation = defaultPhysicalLocation;
      
      log.trace3(CLASSNAME, METHOD,
         "Attempting to open input stream to this file: '" +
         filename + "' at this physical location: '" +
         filePhysicalLocation + "'");
         
      long propValue = 0; 
      if ("LASTMODIFIEDTIME".equals(property))
      {
      	propValue = MediaReaderUtil.getLastModifiedTimeFromRemovableMedia(filePhysicalLocation, filename);
      }
      else
      {
         propValue = MediaReaderUtil.getFileSizeFromRemovableMedia(filePhysicalLocation, filename);
      }
      // A zero from the helper is taken as "file not found". A file whose real size or time is 0
      // is treated the same way, and the media request location gets filled in for it.
      if ( propValue == 0 ) {
         // requested file is not in the understood current working directory
         // Return the 'media request physical location' information
      	mediaRequestPhysicalLocation = new PhysicalLocation();
         LogicalSource logicalSource = MediaReaderUtil.getCleanLogicalSource();
         RemovableMediaType1 removableMedia = MediaReaderUtil.getCleanRemovableMediaType1();
         if (removableMedia != null){
         	removableMedia.setPath(MediaReaderUtil.getPathFromPhysicalLocation(filePhysicalLocation));	
       		removableMedia.setType(RemovableMediaType.get(mediaType.toUpperCase()));
       		removableMedia.setVolumeID(MediaReaderUtil.getVolumeFromPhysicalLocation(filePhysicalLocation));
         }
       	logicalSource.setRemovableMedia(removableMedia);
       	mediaRequestPhysicalLocation.setSchemaLogicalSource(logicalSource);
      }        

      log.traceExit(CLASSNAME, METHOD, String.valueOf(propValue));
      return propValue;
   }
   
   
   
   /**
    * The result is mediaType, a ':' and the bound file name. If no removable URI has been seen
    * yet, this is ":name".
    */
   public String getRelativeSIFileSchemeURI(SIFile aSIFile) 
   	throws MediaReaderException
   {
      final String METHOD = "getRelativeSIFileSchemeURI";
      log.traceEntry(CLASSNAME, METHOD, aSIFile);
      
      // aSIFile must be non-null here, unlike in the other SIFile methods.
      String fileURI = mediaType + ":" + aSIFile.retrieveBoundFilename();
      log.traceExit(CLASSNAME, METHOD, fileURI);
      return fileURI;
   }
   


   
   
   protected String retrieveFileFromPackage(String packageURI, String fileURI)
      throws MediaException
   {
      final String METHOD = "retrieveFileFromPackage";
      log.traceEntry(CLASSNAME, METHOD, fileURI);

      // if packageURI names a package file, address the entry inside it.
      if (MediaReaderUtil.isValidPackageFileName(packageURI))
      {
         // For a package archive, the entry is addressed with a jar URL. For example, "/tmp/p.zip"
         // and "a/b.xml" give "jar:file:/tmp/p.zip!/a/b.xml". This path never checks that the
         // entry exists.
         String jarURI = "jar:file:" + packageURI + "!/" + fileURI;
         log.traceExit(CLASSNAME, METHOD, jarURI);
         return jarURI;
      }
      String adjustedURI = fileURI;
      if (MediaReaderUtil.isRemovableMediaURI(adjustedURI)){
      	mediaType = adjustedURI.substring(0, adjustedURI.indexOf(":"));
      	adjustedURI = MediaReaderUtil.convertUriToLocalDrive(adjustedURI);
      }
      // The path is returned whether or not it exists. When it is missing,
      // mediaRequestPhysicalLocation is filled in so the caller can ask for the right volume.
      File theFile = new File(adjustedURI);
      if (!theFile.exists()){
      	// Requested file is not at fully specified physical location
      	// Return the 'media request physical location' information
      	mediaRequestPhysicalLocation = new PhysicalLocation();
         LogicalSource logicalSource = MediaReaderUtil.getCleanLogicalSource();
         RemovableMediaType1 removableMedia = MediaReaderUtil.getCleanRemovableMediaType1();
         if (removableMedia != null){
        		removableMedia.setPath(adjustedURI);
        		removableMedia.setType(RemovableMediaType.get(mediaType.toUpperCase()));
        		// This uses the shared currentVolumeID, which is "1" after any construction, and
        		// not a volume parsed from the path.
        		removableMedia.setVolumeID(currentVolumeID);
         }
         logicalSource.setRemovableMedia(removableMedia);
         mediaRequestPhysicalLocation.setSchemaLogicalSource(logicalSource);
      }	// end if
      log.traceExit(CLASSNAME, METHOD, adjustedURI);
      return adjustedURI;
   }


   protected Map retrieveBundlesFromPackage(String bundleLocation, String bundleName)
      throws MediaException
   {
      final String METHOD = "retrieveBundlesFromPackage";
      log.traceEntry(CLASSNAME, METHOD, bundleLocation, bundleName);
      List fileList = new ArrayList();

      // Ensure the resource directory exists
      String adjustedLocation = bundleLocation;
      if (MediaReaderUtil.isRemovableMediaURI(adjustedLocation)){
      	mediaType = adjustedLocation.substring(0, adjustedLocation.indexOf(":"));
      	adjustedLocation = MediaReaderUtil.convertUriToLocalDrive(adjustedLocation);
      }	//end if
      File fileLocation = new File(adjustedLocation);
      boolean resourceDirExists = false;
      if (fileLocation.exists() &&
          fileLocation.isDirectory())
      {
         resourceDirExists = true;
      }
      
      Map bundles = new HashMap();
      // A missing or non-directory location gives an empty map, not an exception.
      if (resourceDirExists)
      {
         // use the directory contents to build the list of files whose
         // names start with 'bundleName'.
         List dirFileList = getContentsFromDirectory(fileLocation);
         Iterator i = dirFileList.iterator();
         while (i.hasNext()) {
            // Backslashes are turned into '/' so the name split below works for both Windows and
            // Unix paths. fileList therefore holds '/'-separated strings.
            String fullFilename = ((File)i.next()).toString().replace('\\', '/');
            String filename = fullFilename.substring(fullFilename.lastIndexOf("/") + 1);
            log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for bundleName prefix");
            //not concerned about the extension, only the name prefix
            if (filename.startsWith(bundleName)) {
               // add filename to file list (for bundle processing)
               log.trace2(CLASSNAME, METHOD, "-- Found bundle file: " + fullFilename);
               fileList.add(fullFilename);
               
            }  // end if (filename)
         }  // end while (i.hasNext()

         // convert the collected files into bundles
         bundles = convertFilesToResourceBundles(fileList, bundleName);
         
      }  // end if (resourceDirExists)
      
      log.traceExit(CLASSNAME, METHOD, bundles);
      return bundles;
   }


   /**
    * Disk paths are used as given, so no path adjustment is ever needed.
    */
   protected boolean adjustPathNeeded()
   {
      final String METHOD = "adjustPathNeeded";
      log.traceEntry(CLASSNAME, METHOD);
      
      log.traceExit(CLASSNAME, METHOD, "false");
      return false;
   }


   /**
    * Files are read in place from disk, so retrieved files are never removed.
    */
   protected static boolean canRemoveRetrievedFile()
   {
      final String METHOD = "canRemoveRetrievedFile";
      log.traceEntry(CLASSNAME, METHOD);
      log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
      return false;
   }

   
   
   //// Private utilities 

   
   /**
    * Search extraction point directory for the packagedIU.xml file.  If found,
    * return a string representing the file name.  Otherwise, return null.
    *
    * @param sourceDir  File reference to the 'root' of the extracted IU content.
    *
    * @return String containing name of packagedIU.xml (ie, relative location), or
    *             null if not found.
    */
   private String searchDiskForIUDD(File sourceDir)
   {
      final String METHOD = "searchDiskForIUDD";
      log.traceEntry(CLASSNAME, METHOD, sourceDir);
      
      log.trace3(CLASSNAME, METHOD, "calling getContentsFromDirectory(" + 
         sourceDir.toString() + ")");
      List file_list = getContentsFromDirectory(sourceDir);
      
      // search list for valid IUDD name
      Iterator i = file_list.iterator();
      while (i.hasNext()) {
         String filename = ((File)i.next()).toString();
         
         // ensure we only have the filename, not the full path
         filename = (filename.substring (filename.lastIndexOf (
            File.separator) + 1));
            
         log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for IUDD filename validity");
         // Only the exact name "packagedIU.xml" is returned. Other valid IUDD names are logged and
         // skipped. Because only one exact match can exist, the unspecified order of the listing
         // does not change the result.
         if (MediaReaderUtil.isValidIUDDFileName(filename)) {
            if ( filename.equals("packagedIU.xml") ) {
               log.trace3(CLASSNAME, METHOD, "-- Found file: " + filename);
               log.traceExit(CLASSNAME, METHOD, filename);
               return filename;
            }
            else {
               log.trace3(CLASSNAME, METHOD, "-- Found referenced IUDD file: " + filename);
            } //end if-else
         }  // end if (validIUDD)
      }  // end while (i)
      
      log.traceExit(CLASSNAME, METHOD, null);
      return null;
   }


   /**
    * Search extraction point directory for the packagedCU.xml file.  If found,
    * return a string representing the file name.  Otherwise, return null.
    *
    * @param sourceDir  File reference to the 'root' of the extracted CU content.
    *
    * @return String containing name of packagedCU.xml (ie, relative location), or
    *             null if not found.
    */
   private String searchDiskForCUDD(File sourceDir)
   {
      final String METHOD = "searchDiskForCUDD";
      log.traceEntry(CLASSNAME, METHOD, sourceDir);
      
      log.trace3(CLASSNAME, METHOD, "calling getContentsFromDirectory(" + 
         sourceDir.toString() + ")");
      List file_list = getContentsFromDirectory(sourceDir);
      
      // search list for valid CUDD name
      Iterator i = file_list.iterator();
      while (i.hasNext()) {
         String filename = ((File)i.next()).toString();
         
         // ensure we only have the filename, not the full path
         filename = (filename.substring (filename.lastIndexOf (
            File.separator) + 1));
            
         log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for CUDD filename validity");
         // Same rule as the IUDD search: only "packagedCU.xml" is returned, and other valid CUDD
         // names are ignored.
         if (MediaReaderUtil.isValidCUDDFileName(filename)) {
            if ( filename.equals("packagedCU.xml") ) {
               log.trace3(CLASSNAME, METHOD, "-- Found file: " + filename);
               log.traceExit(CLASSNAME, METHOD, filename);
               return filename;
            }
            else  {
               log.trace3(CLASSNAME, METHOD, "-- Found referenced CUDD file: " + filename);
            } //end if-else
         }  // end if (validCUDD)
      }  // end while (i)
      
      log.traceExit(CLASSNAME, METHOD, null);
      return null;
   }

   
   /**
    * Search extraction point directory for the media descriptor file.  If found,
    * return a string representing the file name.  Otherwise, return null.
    *
    * @param sourceDir  File reference to the 'root' of the extracted content.
    *
    * @return String containing name of media descriptor file (ie, relative location), or
    *             null if not found.
    */
   private String searchDiskForMediaDescriptor(File sourceDir)
   {
      final String METHOD = "searchDiskForMediaDescriptor";
      log.traceEntry(CLASSNAME, METHOD, sourceDir);

      List file_list = getContentsFromDirectory(sourceDir);
      
      // search list for valid Media Descriptor name
      Iterator i = file_list.iterator();
      while (i.hasNext()) {
         String filename = ((File)i.next()).toString();
         
         // ensure we only have the filename, not the full path
         filename = (filename.substring (filename.lastIndexOf (
            File.separator) + 1));
            
         log.trace3(CLASSNAME, METHOD, "-- testing " + filename + " for media descriptor filename validity");
         // Only "IUMedia.xml" is returned. Other valid descriptor names are logged and skipped.
         if (MediaReaderUtil.isValidMediaDescriptorFileName(filename)) {
            if ( filename.equals("IUMedia.xml") ) {
            	log.trace2(CLASSNAME, METHOD, "-- Found file: " + filename);
            	log.traceExit(CLASSNAME, METHOD, filename);
            	return filename;
            }	//end if
            else  {
               log.trace2(CLASSNAME, METHOD, "-- Found referenced media descriptor file: " + filename);
            } //end if-else
         }  // end if (validDescriptor)
      }  // end while (i)
      
      log.traceExit(CLASSNAME, METHOD, null);
      return null;
   }

   
   
   /**
    * Extract a List of File objects representing the files in the provided
    * directory.
    *
    * @param aDir   File reference to the 'root' location from where to get the
    *          list of files.
    *
    * @return List of File objects.
    */
   private List getContentsFromDirectory(File aDir)
   {
      // Listings are cached per directory string for the life of the JVM, since the map is static.
      // A second call for the same path returns the same List object without reading the disk
      // again. Files added to the directory afterwards are therefore not seen.
      final String METHOD = "getContentsFromDirectory";
      log.traceEntry(CLASSNAME, METHOD);
      
      //check to see if this directory has already been grabbed!
      // lazy instantiate map.
      if (packageContentsMap == null) {
         packageContentsMap = new HashMap();
      }
      else {
         // if we already have the directory contents, return the list.
         if (packageContentsMap.get(aDir.toString()) != null) {
            List contentsList = (List)packageContentsMap.get(aDir.toString());
            log.traceExit(CLASSNAME, METHOD, contentsList);
            return contentsList;
         }  // end if (packageMap.get()
      }  // end-else (packageMap == null)
      
      // ensure directory exists before reading it.
      if ( (aDir != null) && aDir.isDirectory()) {
         List return_list = new ArrayList();
         try {
            // add file list to the map for retrieval later if needed
            return_list = MediaReaderUtil.convertArrayToArrayList(aDir.listFiles());
            // Only successful listings are cached. A failed listing or a non-directory gives an
            // empty list that is not stored, so a later call tries the disk again.
            packageContentsMap.put (aDir.toString(), return_list);
         
         } //end try-catch
         catch (Exception e) {
            // log exception and fall back to an empty list
            log.traceExit1(CLASSNAME, METHOD, "Exception: " + e.getMessage());
            // Any failure while listing leaves the caller with no files rather than an exception.
            return_list = Collections.EMPTY_LIST;
         }  // end catch
         log.traceExit(CLASSNAME, METHOD, return_list);
         return return_list;
      }
      else {
         log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");
         return Collections.EMPTY_LIST;
      }
   }  // end- getContentsFromDirectory.


   /**
    * Verify existence of the File object, throwing an exception with the directory's
    * string name, if it doesn't exist.
    *
    * @param sourceDir  File object to verify exists.
    *
    * @throws MediaReaderException with 
    *  - key of 'dir_does_not_exist' and parameter of the String value
    *     of the directory object.
    */
   private void verifyDirectory(File sourceDir) throws MediaException
   {
      final String METHOD = "verifyDirectory";
      log.traceEntry(CLASSNAME, METHOD, sourceDir);
      
      // error out if dir doesn't exist.
      if (sourceDir == null) {
         // The literal "null" is passed as the message parameter, so the message still has a value
         // to show.
         String[] params = {"null"};
         MediaReaderException mre = new MediaReaderException(CLASSNAME, METHOD,
            "Provided directory value was 'null'", "dir_does_not_exist", params);
            
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
         log.traceExit(CLASSNAME, METHOD);
         throw mre;
      }

      // Only existence is checked. A plain file passes this test, and getContentsFromDirectory
      // then returns an empty list for it.
      if (sourceDir.exists() == false) 
      {
         String[] params = {sourceDir.toString()};
         MediaReaderException mre = new MediaReaderException(CLASSNAME, METHOD,
            "Provided directory does not exist.", "dir_does_not_exist", params);
            
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
         throw mre;
      }  // end if (sourceDir.exists() == false)   
      
      log.traceExit(CLASSNAME, METHOD);
      
   }  // end verifyDirectory()


}  // end class
