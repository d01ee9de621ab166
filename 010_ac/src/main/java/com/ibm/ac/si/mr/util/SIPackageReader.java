/*
 * Resolves the file IDs declared in a package's deployment descriptor (a root IU or root CU) to
 * bound file names, input streams, sizes, timestamps and resource bundles, leaving
 * package-specific extraction and lookup to subclasses through the abstract hooks at the end.
 * State is built lazily and cached per instance: setupMaps fills the manifest map (descriptor URI,
 * media descriptor URI, bundle location), then the media descriptor map, then an empty SIFile
 * cache, and getRootObject parses the descriptor once per cache slot. getFile builds an SIFile for
 * an ID on first request and stores it in sIFileMap. The stream, size and timestamp methods read
 * that cached SIFile and dispatch on its physical location type (LOC, REL, ZIP, NET or REM).
 * Stream lookup can fall back to the current media search path and to a registered media request
 * handler, and extracted temporary files can be listed in a cleanup file and deleted later.
 */
package com.ibm.ac.si.mr.util;

import com.ibm.ac.si.ap.action.file.zip.SIZipEntry;
import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.AlternateMedia;
import com.ibm.ac.si.mr.CurrentMediaSearchPath;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.InvalidMediaRequestException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaHandlerFile;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaInfoExtended;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.MediaRequestCanceledException;
import com.ibm.ac.si.mr.MediaResourceDescriptor;
import com.ibm.ac.si.mr.MediaResponse;
import com.ibm.ac.si.mr.PhysicalLocation;
import com.ibm.ac.si.mr.RequestHandlerRegistry;
import com.ibm.ac.si.mr.SIFile;
import com.ibm.ac.si.mr.UseAlternateFile;
import com.ibm.ac.si.mr.UseMediaSearchPath;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.File;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.media.BindingInfo;
import com.ibm.namespaces.autonomic.solutioninstall.media.DeploymentDescriptorType;
import com.ibm.namespaces.autonomic.solutioninstall.media.FileSourceType;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.Random;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EObject;

/**
 * Subclasses supply every abstract hook; callers' entry points such as getFile, getFileInputStream
 * and getResourceBundle build the caches on demand, so there is no separate initialisation call to
 * make first.
 */
public abstract class SIPackageReader {
    static final String COPYRIGHT_NOTICE =
        "(C)Copyright Example Corp. 2003, 2005";

    /**
     * Passed as the source class to every trace call and every exception built in this class.
     */
    private static final String CLASSNAME = "SIPackageReader";

    /** the file name of the IUDD in the package */
    protected static final String IUDD_FILENAME = "packagedIU.xml";
    /** the file name of the CUDD in the package */
    protected static final String CUDD_FILENAME = "packagedCU.xml";
    /** the file name of the Media IUDD in the package */
    protected static final String MEDIA_DESCRIPTOR_FILENAME = "IUMedia.xml";
    /** the directory of the MANIFEST within a package */
    protected static final String MANIFEST_DIR = "META-INF";
    /** the key of the IUDD within the manifest */
    protected static final String MANIFEST_DD_KEY = "DDURI";
    /** the key of the IUMedia within the manifest */
    protected static final String MANIFEST_MEDIADESCRIPTOR_KEY =
        "MediaDescriptorURI";
    /** the key of the resource bundles within the manifest */
    protected static final String MANIFEST_RESOURCE_BUNDLE_KEY =
        "ResourceBundleLocation";
    /** the relative location of the resource bundles within a Jar or Zip */
    protected static final String BUNDLE_RESOURCE_SUBDIRECTORY = "resources";

    /** the property file key for file size */
    protected static final String FILE_SIZE_FILE_PROPERTY = "FILESIZE";

    /** the property file key for last modified time */
    protected static final String LAST_MODIFIED_FILE_PROPERTY =
        "LASTMODIFIEDTIME";
    
    /** logger */
    protected static final LogUtil log =
        LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);

     /**
      * Message lookup bound to the media reader message bundle, shared as a static by every reader
      * and subclass.
      */
     protected static final MessageHelper msgHelper =
            new MessageHelper(
                "com.ibm.ac.si.mr.util.MediaReaderMessages");

    /**
     * Shared by all readers; its nextInt value becomes the suffix of each cleanup list file name,
     * so separate readers writing to the same temp directory are unlikely to pick the same list
     * file.
     */
    protected static Random rand = new Random();

    /** map of SIFile instances keyed by fileID */
    protected HashMap sIFileMap =  null;

    /** package manifest properties map */
    protected HashMap packageManifestMap =  null;

    /** map containing data parsed from the MediaDescriptor */
    protected HashMap mediaDescriptorMap =  null;
    
    /** map of resource bundles */
    protected HashMap langResourceBundleMap = null;

    /** the root IU or CU eObject of this package */    
    protected EObject packageRoot = null;

    /** the root IU or CU eObject of this package that was created using a null 
     * nested map */    
    protected EObject packageRootForNullMap = null;

    /** the MediaInfo object used to initialize this reader */
    protected MediaInfo mediaInfo = null;

    /** The default physical location will be the Uri of the media images 
     * directory or file containing the support files */
    protected String defaultPhysicalLocation = null;

    /** The default logical source will be the relative location in archive
     *  of the current descriptor file */
    protected String defaultLogicalSource = null;

    /** Physical location for any call to the request handler. */
    protected PhysicalLocation mediaRequestPhysicalLocation = null;
    
    /**
     * Root descriptor location handed out by getRootForMap; set either by getRootForMap from the
     * manifest or by getRootObject(null) from the retrieved descriptor, whichever runs first, and
     * never cleared afterwards.
     */
    protected String rootURIForMap = null;

    /**
     * Path of the file that lists extracted temporary files; null until storeFileInAcuCleanup
     * records the first one, and deleteFilesInAcuCleanup does nothing while it is null.
     */
    protected String cleanupListFile = null;
        
    /**
     * Creates a package reader for the given media information.
     *
     * @param aMediaInfo  The media information object to assist with getting  
     *      the contents of the package
     */
    public SIPackageReader(MediaInfo aMediaInfo) {
        // Only the media info is kept; every cache starts null and is built by the first method
        // that needs it, so construction does no I/O.
        this.mediaInfo = aMediaInfo;
        this.sIFileMap = null;
        this.packageRoot = null;
        this.packageRootForNullMap = null;
        this.packageManifestMap = null;
        this.mediaDescriptorMap = null;
        this.langResourceBundleMap = null;
        this.defaultPhysicalLocation = null;
        this.defaultLogicalSource = null;
        this.mediaRequestPhysicalLocation = null;
        this.rootURIForMap = null;
        this.cleanupListFile = null;
    }

    /**
     * Returns the fully qualified location of the indicated SIFile specified by 
     * the given fileID.  SIFiles are identified by the 
     * <code>com.ibm.namespaces.autonomic.solutioninstall.iudd.File</code> EObject 
     * id tags.  If the file does not exists, is inaccessible, or does not have 
     * a location then the InvalidFileIDException is thrown.  For packages 
     * unarchived by this class, i.e., already in the local file system, this 
     * will be the fully catenation of the fileroot (media handle) with the 
     * relative location in the package (physical_location) suffixed by the 
     * pathname.  For packages in Zip or Jar files, this will be the value of 
     * the file URI parameter passed into the constructor prefixed by the  
     * physical_location (i.e. the ordinal of the archive entry) suffixed by the 
     * pathname.  If the package is on an external file system, then it is 
     * typically the same as for archives.
     *
     * @param    aFileID The file ID of the requested file.
     * @return    the full location of the file.
     * @exception InvalidMediaException if resource metadata descriptor is 
     *      invalid
     * @exception InvalidFileIDException if aFileID is not found in the 
     *      descriptor
     */
    public String getFile(String aFileID)
        throws InvalidMediaException, InvalidFileIDException {
        // A first lookup parses the root with a null nested map, collects the File entries
        // carrying this ID and then acts on the count: two or more throw non_unique_file_id,
        // exactly one builds and caches an SIFile, and none throws file_id_not_found.
        String METHOD = "getFile";
    log.traceEntry(CLASSNAME, METHOD, aFileID);
        // A hit returns the cached bound name with the same relative-path adjustment applied
        // below on a first lookup.
        if ( sIFileMap != null && sIFileMap.containsKey(aFileID) ) {
            SIFile aSIFile = (SIFile) sIFileMap.get(aFileID);
            String return_file = adjustBoundFilename(aSIFile);
        log.traceExit(CLASSNAME, METHOD, return_file);
            return return_file;
        }

        EObject root = null;
        // Stays empty when the root is neither a RootIU nor a RootCU, which sends the lookup to
        // the not-found exception at the end.
        List schemaFiles = Collections.EMPTY_LIST;
        try {
            // Passing null selects the packageRootForNullMap cache; this call either runs
            // setupMaps or returns a root cached by an earlier call that did, so
            // packageManifestMap and sIFileMap are non-null further down.
            root = this.getRootObject(null);        
            if ( root instanceof RootIU ) {
                schemaFiles = MediaReaderUtil.getFilesWithID(
                    ((RootIU) root).getFiles(), aFileID );
            } else if ( root instanceof RootCU ) {
                schemaFiles = MediaReaderUtil.getFilesWithID(
                    ((RootCU) root).getFiles(), aFileID );
            }
        } catch ( InvalidDescriptorException sie ) {

          // The descriptor failure is rethrown as an InvalidMediaException that carries the same
          // message key and parameters, so callers see the original message text.
          InvalidMediaException ime =
            new InvalidMediaException(
                    CLASSNAME,
                    METHOD,
                    sie,
                    sie.getKey(),
                    sie.getParams());
            throw ime;
        }        

        // Duplicate IDs are rejected rather than resolved to one of the matches, because any
        // choice would be arbitrary.
        if ( schemaFiles.size() > 1 ) {
            String params[] = {aFileID};
            InvalidFileIDException ifide =
                new InvalidFileIDException(
                        CLASSNAME,
                        METHOD,
                        "Provided file id was not unique: " + aFileID,
                            "non_unique_file_id",
                            params);

            log.traceExit1(CLASSNAME,
                    METHOD, "InvalidFileIDException->more than one file " +
                        "matching this id was found: " + aFileID +
                        "  " + ifide.getMessage());
                throw ifide;
        }
        if ( schemaFiles.size() == 1 ) {
            SIFile sIFile = new SIFile();
            // The descriptor location comes from the manifest map, where setupManifestMap stored
            // it after adjustURIString; isDescriptorMatch later compares this exact string with
            // the media descriptor's entry.
            sIFile.setSourceDeploymentDescriptor(
                (String) this.packageManifestMap.get( MANIFEST_DD_KEY ) );
            sIFile.setSchemaFile( (File) schemaFiles.get( 0 ) );

            boolean altPathUsed = false;

            // An extended media info can override the path for this root and file ID. When it
            // does, the override becomes the pathname, location and source are blanked, and the
            // media descriptor step below is skipped entirely.
            if ( mediaInfo instanceof MediaInfoExtended ) { // cast only if needed
                // see if there is an alternate path
                RootTypeID roottypeid =
                    IUTypeIDFactory.createRootTypeID(root);
                String altpath = ( (MediaInfoExtended) mediaInfo).getOverridingPath(
                    roottypeid, aFileID);
                if ( altpath != null ) {
                    altPathUsed = true;
                    sIFile.setPathname(altpath);
                    sIFile.setPhysicalLocation(""); // just use null location
                    sIFile.setLogicalSource(""); // just use null source
                }
            }

            if ( ! altPathUsed ) {
                // When the default location names a package archive, the physical location starts
                // empty and is set to the archive only if the media descriptor is applied below;
                // any other default location is used as it stands.
                if ( MediaReaderUtil.isValidPackageFileName(
                     this.defaultPhysicalLocation) ) {
                    sIFile.setPhysicalLocation("");
                } else {
                    sIFile.setPhysicalLocation(this.defaultPhysicalLocation);
                }

                Object depDesType = null;
                // The media descriptor map exists only when the manifest recorded a media
                // descriptor; its DeploymentDescriptorKey entry holds the parsed
                // DeploymentDescriptorType, if the descriptor had one.
                if ( mediaDescriptorMap != null &&
                    mediaDescriptorMap.containsKey("DeploymentDescriptorKey") ) {
                    depDesType = mediaDescriptorMap.get("DeploymentDescriptorKey");
                }
                String srcDepDesName = sIFile.getSourceDeploymentDescriptorName();
                // The match is an exact string comparison: "disk1/packagedIU.xml" against
                // "disk1/packagedIU.xml" applies the media descriptor's per-file entries, while
                // "./disk1/packagedIU.xml" does not, and the SIFile keeps the defaults set above.
                if ( isDescriptorMatch(srcDepDesName, depDesType) ) {
                    if (  MediaReaderUtil.isValidPackageFileName(
                          this.defaultPhysicalLocation) ) {
                        sIFile.setPhysicalLocation(this.defaultPhysicalLocation);
                    }
                    sIFile = MediaReaderUtil.updateSIFileFromMediaDescriptor(
                                 sIFile, this.mediaDescriptorMap);
                } else {
                    log.trace3(CLASSNAME,
                                 METHOD, "Did not update SIFile object with "
                                 + "MediaDescriptor contents because the "
                                 + "MediaDescriptor and SIFile IUDD filenames "
                                 + "did not match.");
                }
            }
            log.trace3(CLASSNAME, METHOD,
             "Storing SIFile into cache map: " + sIFile );
            // The map holds a new SIFile built from this one; every later lookup of the ID,
            // including getSIFile and the stream, size and timestamp methods, works on that cached
            // instance rather than on the local variable.
            sIFileMap.put( aFileID, new SIFile( sIFile ) );

            // The first lookup goes through the same adjustment as a cache hit, so both paths
            // return the same string for one ID.
            String returnFile = adjustBoundFilename(sIFile);
        
        log.traceExit(CLASSNAME, METHOD, returnFile);
            return returnFile;
        }

        // Reached when no File entry carries the ID.
        String params[] = {aFileID};
        InvalidFileIDException ifide =
            new InvalidFileIDException(
                    CLASSNAME,
                    METHOD,
                    "Provided file id was not found: " + aFileID,
                        "file_id_not_found",
                        params);

        log.traceExit1(CLASSNAME, METHOD,
                "InvalidFileIDException->file id not found: "
                + aFileID + "  "
                + ifide.getMessage() );
            throw ifide;
        }

    /**
     * Returns the bound file name of aSIFile; where this reader adjusts paths, a relative name is
     * put under the logical source and the path is adjusted.
     */
    private String adjustBoundFilename(SIFile aSIFile) {
        // The bound name is taken as the SIFile reports it; only subclasses whose adjustPathNeeded
        // returns true rewrite it.
        String returnFile = aSIFile.retrieveBoundFilename();
        if ( this.adjustPathNeeded() ) {
            // update path with logical_source if not yet updated
            if ( returnFile.startsWith("../") ||
                 returnFile.startsWith("..\\") ||
                 returnFile.startsWith("./") ||
                 returnFile.startsWith(".\\") ) {
                // Names that are relative to the current or parent directory get the descriptor's
                // directory in front: with defaultLogicalSource "disk1/pkg", "../shared/a.jar"
                // becomes "disk1/pkg/../shared/a.jar" before MediaReaderUtil.adjustPath runs.
                returnFile = defaultLogicalSource + "/" + returnFile;
            }
            returnFile = MediaReaderUtil.adjustPath(returnFile);
        }
        return returnFile;
    }

        /**
         * Each ID goes through getFile in list order, so positions in the result match the input;
         * the first ID that fails throws and the partial list is discarded. Null or empty input
         * returns the shared immutable empty list.
         */
        public List getFiles( List aFileIDs )
        throws InvalidMediaException, InvalidFileIDException {
        String METHOD = "getFiles";
        log.traceEntry(CLASSNAME, METHOD, aFileIDs);
            if ( aFileIDs != null && aFileIDs.size() != 0 ) {
                List files = new ArrayList();
                for (int i = 0; i < aFileIDs.size(); i++) {
                    files.add( getFile((String) aFileIDs.get(i)) );
                }
            
        log.traceExit(CLASSNAME, METHOD, files);
                return files;
            } else {
        log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");
                return Collections.EMPTY_LIST;
            }
        }

         /**
         * Get a String object for the rootIU of the package.
         * @return    String rootIU
         */
         public String getRootIU() throws MediaException {
             // Unlike getRootForMap, nothing is cached here: every call runs setupMaps and reads
             // the descriptor URI again from the manifest map.
             String METHOD = "getRootIU";
             log.traceEntry(CLASSNAME, METHOD);

             try {
                 setupMaps();
             } catch ( InvalidMediaException ime ) {
                 MediaException me =
                         new MediaException(
                                    CLASSNAME,
                                    METHOD,
                                    ime,
                                    ime.getKey(),
                                    ime.getParams());
                 log.traceExit1(CLASSNAME, METHOD,
                         "InvalidMediaException caught setting up cache maps: "
                         + me.getMessage());
                 throw me;
             }

             // setupManifestMap stores the descriptor key only for a non-empty URI, so a package
             // with no descriptor ends here; the error names the valid media descriptor suffix and
             // the default physical location.
             if (! packageManifestMap.containsKey(MANIFEST_DD_KEY) ) {
                 String filename = MediaDescriptorUtil.getValidMediaDescriptorSuffix();
                 String params[] = {filename, defaultPhysicalLocation};
                 MediaException me = new MediaException(
                             CLASSNAME,
                             METHOD,
                             "Unable to locate the IUDD of this package.",
                             "unable_to_locate_file",
                             params);
                 log.traceExit1(CLASSNAME, METHOD, "Exception:" + me.getMessage());
                 throw me;
             }

             String rootIUURI = (String) packageManifestMap.get(
                 MANIFEST_DD_KEY );
             log.trace3(CLASSNAME,
                          METHOD, "Determined rootIU: " + rootIUURI);

             if (rootIUURI == null) {
                 String params[] = {defaultPhysicalLocation};
                 MediaException me = new MediaException(
                             CLASSNAME,
                             METHOD,
                             "Unable to locate the rootIU of this package.",
                             "unable_to_locate_rootIU",
                             params);
                 log.traceExit1(CLASSNAME, METHOD, "Exception:" + me.getMessage());
                 throw me;
             }

             log.traceExit(CLASSNAME, METHOD, "" + rootIUURI);
             return rootIUURI;
     }

    /**
     * Get a String object for the rootIU or rootCU of the package.
     * @return    String rootIU or rootCU
     */
    public String getRootForMap() throws MediaException {
        // Once rootURIForMap is set, the cached value is returned without touching the maps,
        // whether it came from the manifest here or from the retrieved descriptor location
        // recorded by getRootObject(null).
        String METHOD = "getRootForMap";
        log.traceEntry(CLASSNAME, METHOD);

        if ( this.rootURIForMap != null ) {
            log.traceExit(CLASSNAME, METHOD, this.rootURIForMap );
            return this.rootURIForMap;
        }

        try {
            setupMaps();
        } catch ( InvalidMediaException ime ) {
            MediaException me =
                    new MediaException(
                               CLASSNAME,
                               METHOD,
                               ime,
                               ime.getKey(),
                               ime.getParams());
            log.traceExit1(CLASSNAME, METHOD,
                    "InvalidMediaException caught setting up cache maps"
                    + me.getMessage());
            throw me;
        }

        if (! packageManifestMap.containsKey(MANIFEST_DD_KEY) ) {
            // The file parameter names both descriptor names, joined as
            // "packagedIU.xml||packagedCU.xml", because the package could hold either one.
            String filename = IUDD_FILENAME + "||" + CUDD_FILENAME;
            String params[] = {filename, defaultPhysicalLocation};
            MediaException me = new MediaException(
	                CLASSNAME,
    	            METHOD,
        	        "Unable to locate IUDD for this package.",
	                "unable_to_locate_file",
    	            params);
             log.traceExit1(CLASSNAME, METHOD, "Exception:" + me.getMessage());
             throw me;
        }

        String rootURI = (String) packageManifestMap.get( MANIFEST_DD_KEY );
        log.trace3(CLASSNAME, METHOD, "Determined rootIU: " + rootURI);

     if (rootURI == null) {
         String params[] = {defaultPhysicalLocation};
         MediaException me = new MediaException(
                     CLASSNAME,
                     METHOD,
                     "Unable to locate rootIU of this package.",
                     "unable_to_locate_rootIU",
                     params);
             log.traceExit1(CLASSNAME, METHOD, "Exception:" + me.getMessage());
             throw me;
     }

     // Caching here stops later calls from running setupMaps again.
     this.rootURIForMap = rootURI;
     log.traceExit(CLASSNAME, METHOD, rootURI);
     return rootURI;
}

     /** 
      * Get the root IU or root CU EObject of the package.
      * @param nestedMap a map of files contained in bundles.
      * @exception InvalidMediaException if resource metadata descriptor is
      *     invalid
      * @exception InvalidDescriptorException if resource metadata descriptor
      *     is invalid
      */
     public EObject getRootObject( Map nestedMap )
         throws InvalidMediaException, InvalidDescriptorException {
         // Two cache slots depend only on whether nestedMap is null; any non-null map returns the
         // same packageRoot once one is cached, whatever its contents. An uncached call checks
         // mediaInfo, builds the maps, extracts the descriptor and parses it as an IU or a CU
         // according to the extracted file's name.
         String METHOD = "getRootObject";
         log.traceEntry(CLASSNAME, METHOD, nestedMap);

         if ( (nestedMap == null) && (this.packageRootForNullMap != null) ) {
             log.traceExit(CLASSNAME, METHOD,
                 "Cached packageRootForNullMap: " + 
                 this.packageRootForNullMap);
             return this.packageRootForNullMap;
         }

         if ( (nestedMap != null) && (this.packageRoot != null) ) {
             log.traceExit(CLASSNAME, METHOD,
                 "Cached packageRoot: " + this.packageRoot);
             return this.packageRoot;
         }

         // Checked before setupMaps, because setupManifestMap reads the deployment descriptor URI
         // from mediaInfo.
         if ( this.mediaInfo == null ) {
             String params[] = {"null"};
             InvalidMediaException ime =
                 new InvalidMediaException(
                         CLASSNAME,
                         METHOD,
                         "Invalid 'null' MediaInfo object was provided.",
                         "invalid_media_info",
                             params);
             log.traceExit1(CLASSNAME, METHOD,
                     "InvalidMediaException->media info object is null" + 
                     ime.getMessage());
             throw ime;
         }
         try {
             setupMaps();
         } catch ( MediaException me ) {
             InvalidMediaException ime =
                     new InvalidMediaException(
                                CLASSNAME,
                                METHOD,
                                me,
                                me.getKey(),
                                me.getParams());
             log.traceExit1(CLASSNAME, METHOD,
                     "MediaException caught setting up cache maps" +
                     ime.getMessage());
             throw ime;
         }
         // May be null when the manifest has no descriptor key; the value goes to
         // retrieveFileFromPackage unchanged.
         String dDUriString = (String) this.packageManifestMap.get(
                                             MANIFEST_DD_KEY);

         // retrieve the deployment descriptor from the package
         String retrievedDD = null;
         try {
             // The one-argument form extracts from defaultPhysicalLocation and returns the local
             // location of the copy, which is what gets parsed below.
             retrievedDD = retrieveFileFromPackage(dDUriString);
         } catch (MediaException me) {
             InvalidMediaException ime =
                     new InvalidMediaException(
                            CLASSNAME,
                            METHOD,
                            me,
                            me.getKey(),
                            me.getParams());
             log.traceExit1(CLASSNAME, METHOD,
                     "InvalidMediaException->MediaException caught "
                     + "retrieving file from package: "
                     + ime.getMessage());
             throw ime;
         } 

         EObject rootEObject = null;
         // The extracted file's name selects the parser: an IUDD name yields a RootIU, a CUDD name
         // a RootCU, and any other name leaves the root null, which raises "invalid deployment
         // descriptor".
         if ( MediaReaderUtil.isValidIUDDFileName(retrievedDD) ) {
             rootEObject =
             MediaReaderUtil.parseDeploymentDescriptorForRootIU(
             MediaReaderUtil.convertStringToURI(retrievedDD),
                         nestedMap, true);
         } else if ( MediaReaderUtil.isValidCUDDFileName(retrievedDD) ) {
             rootEObject =
             MediaReaderUtil.parseDeploymentDescriptorForRootCU(
             MediaReaderUtil.convertStringToURI(retrievedDD),
                         nestedMap, true);
         }

         if (rootEObject == null) {
            InvalidMediaException ime = new InvalidMediaException(
                     CLASSNAME,
                     METHOD,
                     "invalid deployment descriptor",
                     null);
            throw ime;
         }
         // A parse with a null map also records the extracted descriptor location as
         // rootURIForMap, which getRootForMap then returns without reading the manifest.
         if ( nestedMap == null ) {
             log.trace3(CLASSNAME, METHOD,
                 "Caching package rootIU for null nestedMap: " + rootEObject);
             this.packageRootForNullMap = rootEObject;
             this.rootURIForMap = retrievedDD;
         } else {
             log.trace3(CLASSNAME, METHOD,
                 "Caching package rootIU for null nestedMap: " + rootEObject);
             this.packageRoot = rootEObject;
         }         
         
         log.traceExit(CLASSNAME, METHOD, rootEObject);
         return rootEObject;
     }

    /**
     * Get the SIFile Object with the specified fileID that was obtained from 
     * the input mediaInfo object.
     * @param    String fileID
     * @return    SIFile Object The requested SIFile Object
     * @exception InvalidMediaException if resource metadata descriptor is
     *       invalid
     * @exception InvalidFileIDException
     */
    public SIFile getSIFile(String aFileID)
        throws InvalidMediaException, InvalidFileIDException {
        // getFile is called for its side effect of building the maps and caching the entry; its
        // returned name is discarded. The instance returned is the one held in sIFileMap, so
        // changes made to it, for example by convertToSIFile, stay in the cache.
        String METHOD = "getSIFile";
        log.traceEntry(CLASSNAME, METHOD, aFileID);
        this.getFile(aFileID); // be sure some setupMaps is done

            SIFile aSIFile = (SIFile) this.sIFileMap.get(aFileID); 
        log.traceExit(CLASSNAME, METHOD, aSIFile);
            return aSIFile;
    }

    /**
     * Rebinds the cached SIFile for the handler's file ID to the location the handler returned. A
     * package file name becomes the physical location with an empty logical source; any location
     * that is neither a package file name nor an archive URI serves as both physical location and
     * logical source.
     */
    private SIFile convertToSIFile(MediaHandlerFile  handlerFile) throws InvalidMediaException,
            InvalidFileIDException {

        SIFile file = getSIFile(handlerFile.getFileID());
        file.setPhysicalLocation(handlerFile.getLocation());
    
        if (MediaReaderUtil.isValidPackageFileName(handlerFile.getLocation())) {
            file.setLogicalSource("");
        } else if (MediaReaderUtil.isArchiveURI(handlerFile.getLocation())) {
            String uri = handlerFile.getLocation();
            
            // For an archive URI such as "jar:file:/m/p.zip!/disk1", the text after the last "!"
            // ("/disk1") becomes the logical source, and characters 4 up to that "!"
            // ("file:/m/p.zip") become the physical location.
            file.setLogicalSource(uri.substring(uri.lastIndexOf("!") + 1));
            file.setPhysicalLocation(uri.substring(4, uri.lastIndexOf("!")));
        } else {
            file.setLogicalSource(handlerFile.getLocation());
        }
    
        file.setPathname(handlerFile.getPathname());
    
        return file;
    }
    /**
     * Get a BufferedInputStream for the SIFile object from which the data can
     * be read.
     * @param String fileID the fileID for which the InputStream is requested
     * @return InputStream the input stream for the file identified by
     *       <code>fileID</code>
     * @exception MediaReaderException if the file identified by <code> fileID 
     *       </code> cannot be found from the mediaInfo object or resource 
     *       metadata is invalid
     */
    public InputStream getFileInputStream(String aFileID)
        throws MediaReaderException {
        // Keeps trying until a stream opens or no further retry is requested. Each pass tries the
        // current binding, then every entry of the current media search path, then asks the
        // registered request handler, which may ask for a retry, cancel, extend the search path or
        // supply another file. Because sIFile is the cached instance, a binding that succeeds
        // through an alternate stays in the cache for later calls on this ID.
        String METHOD = "getFileInputStream";
        log.traceEntry(CLASSNAME, METHOD, aFileID);
        try {
            this.getFile(aFileID); // be sure some setupMaps is done
            if ( ! sIFileMap.containsKey(aFileID) ) {
                String params[] = {aFileID};
                InvalidFileIDException ifide =
                    new InvalidFileIDException(
                            CLASSNAME,
                            METHOD,
                            "Provided file id was not found: " + aFileID,
                                "file_id_not_found",
                                params);

                throw ifide;
            }

            SIFile sIFile = (SIFile) sIFileMap.get(aFileID);

            boolean tryAgain;
            BufferedInputStream bis;
            do { 
                tryAgain = false;
             // Returns null, instead of throwing, when the file cannot be read at its current
             // binding, which is what sends control to the fallbacks below.
             bis = getInputStreamForSIFile(sIFile);
             // try using CurrentMediaSearchPath if provided
                if (bis == null) {   
                 // The original binding is saved so that it can be restored if no search path
                 // entry yields a stream.
                 String originalPhysicalLocation = sIFile.getPhysicalLocation();    
                 String originalLogicalSource = sIFile.getLogicalSource();
                 String originalPathname = sIFile.getPathname();     
             
                    java.util.Iterator i = 
                                CurrentMediaSearchPath.
                                    instance().getPath().iterator();
                    while (i.hasNext() && bis == null) {
                        AlternateMedia altMedia = (AlternateMedia) i.next();
                     // Set first for the plain-path case; archive URIs then overwrite it with the
                     // part between the four-character scheme prefix and the last "!", as in
                     // convertToSIFile.
                     sIFile.setPhysicalLocation(altMedia.getAlternatePathURI());
                     
                     String uri = altMedia.getAlternatePathURI();        
                     if (MediaReaderUtil.isArchiveURI(uri)) {
                         sIFile.setLogicalSource(
                             uri.substring(uri.lastIndexOf("!") + 1));
                      sIFile.setPhysicalLocation(
                                     uri.substring(4, uri.lastIndexOf("!")));     
                     } else if (MediaReaderUtil.isValidPackageFileName(uri)) {
                         sIFile.setLogicalSource("");
                     } else {
                                sIFile.setLogicalSource(uri);      
                     }
                        bis = getInputStreamForSIFile(sIFile);
                    }      
                    // Restoring the binding means the handler request below, and the error message
                    // if everything fails, report the file's own location rather than the last
                    // alternate tried.
                    if (bis == null) {
                        // reset file info for next attempt.
                        sIFile.setPathname(originalPathname);
                        sIFile.setLogicalSource(originalLogicalSource);
                        sIFile.setPhysicalLocation(originalPhysicalLocation);
                    }
                }
                try {
                    // The handler is looked up on every pass; with none registered, a failed pass
                    // ends the loop.
                    IMediaRequestHandler handler = 
                        RequestHandlerRegistry.instance().getHandler();
       
                    if (bis == null && handler != null ) {
                         MediaResponse response = 
                            handler.handleMediaRequest(
                            CurrentMediaSearchPath.instance().getPath(),
                                new MediaHandlerFile(
                                        sIFile.getId(),
                                        sIFile.getPhysicalLocation(),
                                        sIFile.getLogicalSource(),
                                        sIFile.getPathname()));
                        // 0: retry, 1: cancel, 2: use search path, 3: use alternate file
                        switch (response.getType()) {
                            // A retry repeats the whole pass, search path included; the loop has
                            // no limit for as long as the handler keeps answering with a retry.
                            case 0:
                                tryAgain = true;
                                break;
                            case 1:
                                // This exception is not one of the types wrapped below, so a
                                // cancel reaches the caller directly.
                                throw new MediaRequestCanceledException(
                                    mediaInfo, "request handler cancelled");       
                            case 2:
                                // The response is cast by its type code, so a type 2 response must
                                // be a UseMediaSearchPath. The new entries are appended, after
                                // clearing the path if requested, so the next pass searches them.
                                tryAgain = true;
                                UseMediaSearchPath useMediaSearchPath = 
                                (UseMediaSearchPath) response;
                                if (useMediaSearchPath.isReplaceExistingPath()) {
                                    CurrentMediaSearchPath.
                                        instance().getPath().clear();
                                }
                                CurrentMediaSearchPath.
                                    instance().getPath().append(
                                        useMediaSearchPath.getSearchPath());
                                break;   
                            case 3:
                                tryAgain = true;
                                UseAlternateFile useAlternateFile = 
                                (UseAlternateFile) response;
                                // The handler's alternate replaces the binding on the cached
                                // SIFile for that ID; failures there are InvalidMediaException or
                                // InvalidFileIDException and are wrapped below.
                                sIFile = convertToSIFile(useAlternateFile.getAlternate());                                       
                                break;
                            default:
                                break;
                        }
                    }
                } catch (InvalidMediaRequestException imre) {
                    // A rejected request ends the loop; with no stream, the method then fails with
                    // unable_to_locate_file.
                    tryAgain = false;
                }
           } while (tryAgain);
         
            if (bis == null) {
                // The parameters describe the binding in use after the last pass.
                String params[] = {
                        sIFile.retrieveBoundFilename(),
                        sIFile.getPhysicalLocation()};
                InvalidMediaException ime =
                    new InvalidMediaException(
                            CLASSNAME,
                            METHOD,
                            "Unable to obtain InputStream to the requested "
                            + "file: " + aFileID,
                                "unable_to_locate_file",
                                params);
                throw ime;
            }
        log.traceExit(CLASSNAME, METHOD);
            return bis;
        } catch ( InvalidMediaException ime ) {
            // Every failure reaches the caller as a MediaReaderException that keeps the cause's
            // message key and parameters; SecurityException has no key, so null is passed.
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                ime,
                                ime.getKey(),
                                ime.getParams());
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        } catch ( InvalidFileIDException ifide ) {
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                ifide,
                                ifide.getKey(),
                                ifide.getParams());
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        } catch ( SecurityException se ) {
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                se,
                                null);
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        }
    }

    /**
     * Get a MediaResourceDescriptor Object for the file with the specified 
     * fileID.
     * @return MediaResourceDescriptor
     * @exception MediaReaderException if the file identified by fileID cannot
     *      be found from the mediaInfo object, or if the resource metadata is
     *      invalid
     */
    public MediaResourceDescriptor getMediaResourceDescriptor( String aFileID )
         throws MediaReaderException {
        // getFile supplies the bound URI and guarantees the cache entry. The length comes from the
        // descriptor entry as a string, while size and modification time are read from the file
        // itself through the location type dispatch, whose MediaReaderException propagates
        // unwrapped.
        String METHOD = "getMediaResourceDescriptor";
        log.traceEntry(CLASSNAME, METHOD, aFileID);

        try {
            String fileURI = getFile( aFileID ); // just to make sure
            if ( ! sIFileMap.containsKey(aFileID) ) {
                String params[] = {aFileID};
                InvalidFileIDException ifide =
                    new InvalidFileIDException(
                            CLASSNAME,
                            METHOD,
                            "Provided file id was not found in IUDD: "
                            + aFileID,
                                "file_id_not_found",
                                params);

                throw ifide;
            }
            SIFile sIFile = (SIFile) this.sIFileMap.get( aFileID );
            String fileLength = sIFile.getLength();
            long fileSize = this.getFileSizeForSIFile( sIFile );
            long lastModifiedTime =
                this.getLastModifiedTimeForSIFile( sIFile );

            MediaResourceDescriptor mediaResourceDescriptor =
                new MediaResourceDescriptor(
                        aFileID,
                        fileURI,
                        fileLength,
                        fileSize,
                        lastModifiedTime);

        log.traceExit(CLASSNAME, METHOD, mediaResourceDescriptor);
            return mediaResourceDescriptor;
        } catch ( InvalidMediaException ime ) {
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                ime,
                                ime.getKey(),
                                ime.getParams());
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        } catch ( InvalidFileIDException ifide ) {
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                ifide,
                                ifide.getKey(),
                                ifide.getParams());
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        } catch ( SecurityException se ) {
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                se,
                                null);
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        }
    }

    /**
     * Delegates to MediaReaderUtil with tracing; subclasses can override it to derive the
     * descriptor's directory differently, which changes defaultLogicalSource and the bundle
     * location.
     */
    protected String retrieveRelativeLocationOfDescriptor( String aUri ) {
        String METHOD = "retrieveRelativeLocationOfDescriptor";
        log.traceEntry(CLASSNAME, METHOD, aUri);
        String relativeLoc = MediaReaderUtil.retrieveRelativeLocationOfDescriptor( aUri );
        log.traceExit(CLASSNAME, METHOD, relativeLoc);
        return relativeLoc;
    }

    /**
     * Overridable wrapper around MediaReaderUtil.getLocalTempDir, with tracing.
     */
    protected String getLocalTempDir() {
        String METHOD = "getLocalTempDir";
        log.traceEntry(CLASSNAME, METHOD);
        String tempDir = MediaReaderUtil.getLocalTempDir();
        log.traceExit(CLASSNAME, METHOD, tempDir);
        return tempDir;
    }

    /**
     * Order matters: the media descriptor map reads the media descriptor key that setupManifestMap
     * stores. Each step returns early once built, so repeated calls cost only the null checks.
     */
    protected void setupMaps() throws MediaException, InvalidMediaException {
        String METHOD = "setupMaps";
        log.traceEntry(CLASSNAME, METHOD);

        setupManifestMap();

        setupMediaDescriptorMap();
        if ( this.sIFileMap == null ) {
            this.sIFileMap = new HashMap();
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Built once per reader. The map is assigned before it is filled, so if a later step throws,
     * the partly filled map stays in place and later calls do not try again.
     */
    private void setupManifestMap() throws MediaException {
        String METHOD = "setupManifestMap";
        log.traceEntry(CLASSNAME, METHOD);

        if ( this.packageManifestMap != null ) {
            log.trace3(CLASSNAME,
                         METHOD, "Package manifest map is already set to: "
                         + this.packageManifestMap );
            log.traceExit(CLASSNAME, METHOD);
            return;
        } else {
            log.trace3(CLASSNAME,
                         METHOD, "Creating a new package manifest map.");
            this.packageManifestMap = new HashMap();
        }

        // get location of DD
        String dDURI = mediaInfo.getDeploymentDescriptorURI();
        // A URI supplied in the media info wins; when it is null or empty, the subclass is asked
        // for a root IU location and then a root CU location.
        if ( dDURI == null || dDURI.length() == 0) {
            dDURI = obtainRootUriFromPackage();
        }
        // Only local URIs are converted to location strings; other URIs, and null, pass through as
        // they are.
        dDURI = adjustURIString(dDURI);
        if ( dDURI != null && dDURI.length() > 0 ) {
            log.trace3(CLASSNAME, 
                         METHOD, "Storing DD '" + dDURI + "' in package "
                         + "manifest map");
            packageManifestMap.put(MANIFEST_DD_KEY, dDURI);
        }

        // get location of Media Descriptor
        String mediaDescriptorURI = mediaInfo.getMediaDescriptorURI();
        // Unlike the descriptor URI, a media descriptor location found by the subclass is stored
        // without going through adjustURIString.
        if ( mediaDescriptorURI == null || mediaDescriptorURI.length() == 0 ) {
            mediaDescriptorURI = obtainMediaDescriptorFromPackage();
         } else {
             mediaDescriptorURI = adjustURIString( mediaDescriptorURI );
         }      
         
        if ( mediaDescriptorURI != null &&
            mediaDescriptorURI.length() > 0 ) {
            log.trace3(CLASSNAME, 
                         METHOD, "Storing Media Descriptor '" +
                         mediaDescriptorURI +
                         "' in package manifest map");
            packageManifestMap.put( MANIFEST_MEDIADESCRIPTOR_KEY, 
                                  mediaDescriptorURI );
        }

        // store default logical source
        if ( mediaDescriptorURI == null || mediaDescriptorURI.length() == 0 ) {
            defaultLogicalSource =
                retrieveRelativeLocationOfDescriptor(dDURI);
        } else {
            defaultLogicalSource =
                retrieveRelativeLocationOfDescriptor(mediaDescriptorURI);
        }

        // store the resource bundle location relative to the logical source
        String bundleLocation = defaultLogicalSource + "/" + BUNDLE_RESOURCE_SUBDIRECTORY;
        // Always stored, so once the manifest map is built initResourceBundleCache finds the key
        // and creates the bundle map. For example, a logical source of "disk1/pkg" gives
        // "disk1/pkg/resources".
        packageManifestMap.put(MANIFEST_RESOURCE_BUNDLE_KEY, bundleLocation);
        
        log.traceExit(CLASSNAME, METHOD, packageManifestMap);
    }

    /**
     * Builds a map from the media descriptor with two fixed keys, DefaultLogicalSourceKey and
     * DeploymentDescriptorKey, plus one entry per FileSource mapping its file ID reference to its
     * location; the fixed keys and file IDs share one key space. Without a media descriptor the
     * map stays null and getFile skips the media descriptor step.
     */
    private void setupMediaDescriptorMap() 
        throws InvalidMediaException, MediaException {
        String METHOD = "setupMediaDescriptorMap";
        log.traceEntry(CLASSNAME, METHOD);

        if ( this.mediaDescriptorMap != null ) {
            log.traceExit(CLASSNAME, METHOD);
            return;
        }

        if ( ! this.packageManifestMap.containsKey(
            MANIFEST_MEDIADESCRIPTOR_KEY) ) {
            log.traceExit(CLASSNAME, METHOD,
                "No Media Descriptor detected in package");
            return;
        }

        // The map is created before parsing, so a failure in getBinding leaves an empty, non-null
        // map that later setupMaps calls accept as already built.
        this.mediaDescriptorMap = new HashMap();
        String mediaDescriptorURIString = (String)
            packageManifestMap.get( MANIFEST_MEDIADESCRIPTOR_KEY );

        if ( mediaDescriptorURIString == null ) {
            mediaDescriptorURIString = obtainMediaDescriptorFromPackage();
        }         

        if ( mediaDescriptorURIString == null ) {
             log.traceExit(CLASSNAME, METHOD);
             return;
         }
        
        // Extracts the media descriptor from the package and parses its binding information.
        BindingInfo binding = getBinding(mediaDescriptorURIString);
        
        LogicalSource defaultSource =
            MediaDescriptorUtil.getDefaultLogicalSource(binding);
        if ( defaultSource != null ) {
                mediaDescriptorMap.put("DefaultLogicalSourceKey",
                                     defaultSource);
        }                                  

        DeploymentDescriptorType depDescriptor =
            MediaDescriptorUtil.getDeploymentDescriptor(binding);
        if ( depDescriptor != null ) {
            mediaDescriptorMap.put("DeploymentDescriptorKey", depDescriptor);
        }                              

        List fileSourceList =
            MediaDescriptorUtil.getFileSourceEObjects(binding);
        java.util.Iterator i = fileSourceList.iterator();
        while ( i.hasNext() ) {
            FileSourceType fileSource = (FileSourceType) i.next();
            log.trace3(CLASSNAME,
                         METHOD, "Storing into mediaDescriptorMap this "
                         + "FileSource: " + fileSource.toString());
            // When two FileSource elements name the same file ID, the later one replaces the
            // earlier one.
            mediaDescriptorMap.put(
                fileSource.getFileIdRef(), fileSource.getLocation());
        }

        log.traceExit( CLASSNAME, METHOD );
    }

    /**
     * Creates the bundle map only once, after running setupMaps so that the manifest map is
     * available to check.
     */
    private void initResourceBundleCache() throws MediaException {
        String METHOD = "initResourceBundleCache";
        log.traceEntry(CLASSNAME, METHOD);

        // make sure bundles have not been retrieved previously
        String exitMsg = "";
        if ( this.langResourceBundleMap == null ) {
            this.setupMaps();
            if ( this.packageManifestMap
                    .containsKey(MANIFEST_RESOURCE_BUNDLE_KEY) ) {
                this.langResourceBundleMap = new HashMap();
                exitMsg = "Resource bundle map successfully created.";

            } else {
                exitMsg = "No Language Resource Bundle(s) detected in "
                        + "package.";
            }            
        } else {
            exitMsg = "Resource bundle map already created previously.";
        }
        
        log.traceExit(CLASSNAME, METHOD, exitMsg);
    }

    /**
     * Every call extracts the named bundles from the package again and merges them with putAll, so
     * entries with the same key are replaced by the newest copies; a null or empty name skips
     * extraction but still ensures the map exists.
     */
    private void cacheResourceBundles(String bundleName)
        throws MediaException {
        String METHOD = "cacheResourceBundles";
        log.traceEntry(CLASSNAME, METHOD);
        this.initResourceBundleCache();

        String resourceBundleLocation = (String)
            packageManifestMap.get( MANIFEST_RESOURCE_BUNDLE_KEY );
        if ((resourceBundleLocation != null) &&
            (bundleName != null) &&
            (bundleName.length() > 0)) {
            Map resourceBundles =
                this.retrieveBundlesFromPackage(resourceBundleLocation, bundleName);
            this.langResourceBundleMap.putAll(resourceBundles);
        }
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * Dispatches on the SIFile's location type. A null SIFile, an IOException or a
     * SecurityException all yield null, which getFileInputStream treats as "try elsewhere"; an
     * unrecognised type throws unbound_file instead.
     */
    protected BufferedInputStream getInputStreamForSIFile(SIFile aSIFile)
        throws MediaReaderException {
        String METHOD = "getInputStreamForSIFile";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);
        if ( aSIFile == null ) {
            return null;
        }

        String fileURI = aSIFile.retrieveBoundFilename();
        BufferedInputStream bis = null;
        String sIFilePhysicalLocationType=aSIFile.getPhysicalLocationType();

        try {
            // LOC reads the bound name directly from the file system, and REL hands the whole
            // SIFile to the subclass.
            if ( sIFilePhysicalLocationType.equals( "LOC" ) ) {
                bis =
                MediaReaderUtil.getBufferedInputStreamFromFileSystem(fileURI);
            } else if ( sIFilePhysicalLocationType.equals( "REL" ) ) {
                bis = getRelativeSIFileInputStream(aSIFile);
            } else if ( sIFilePhysicalLocationType.equals( "ZIP" ) ) {
                String archiveLocation  = aSIFile.getPhysicalLocation();
                String rootArchive;
                // A ZIP location can name a nested archive after "#": for "pkg.zip#inner/data.zip"
                // the root archive is "pkg.zip".
                if ( archiveLocation.indexOf("#") >= 0 ) {
                    rootArchive =
                     archiveLocation.substring(0,archiveLocation.indexOf("#"));
                } else {
                    rootArchive = archiveLocation;
                }
                // Only when the root archive is this reader's own package archive is the nested
                // entry first extracted to a local file, and that copy is read; other archives are
                // opened at their stated location.
                if ( rootArchive.equals(this.defaultPhysicalLocation) &&
                    MediaReaderUtil.isValidPackageFileName(
                               this.defaultPhysicalLocation) ) {
                    try {
                         String physicalLocation =
                              aSIFile.getPhysicalLocation();
                         // The URI fragment ("inner/data.zip" in the example above) names the
                         // entry to extract; without a fragment, the whole physical location is
                         // passed to retrieveFileFromPackage.
                         String fileToRetrieve =
                             MediaReaderUtil.convertStringToURI(
                                 physicalLocation).fragment();
                        if ( fileToRetrieve == null ) {
                             fileToRetrieve     = physicalLocation;
                        }

                        archiveLocation = retrieveFileFromPackage( fileToRetrieve );
                    } catch ( MediaException me ) {
                        MediaReaderException mre =
                            new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                me,
                                me.getKey(),
                                me.getParams());
                    log.traceExit1(CLASSNAME, METHOD,
                            "Exception:" + mre.getMessage());
                        throw mre;
                    }
                }
                bis = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    archiveLocation, fileURI);
            } else if ( sIFilePhysicalLocationType.equals( "NET" ) ) {
                // An absolute network URI is fetched on its own with an empty base; otherwise the
                // physical location serves as the base for the bound name.
                if ( MediaReaderUtil.isNetworkURI(fileURI) ) {
                    bis = MediaReaderUtil.getBufferedInputStreamFromNetwork(
                        "", fileURI);
                 } else {
                    bis = MediaReaderUtil.getBufferedInputStreamFromNetwork(
                        aSIFile.getPhysicalLocation(), fileURI);
                 }
            } else if ( sIFilePhysicalLocationType.equals( "REM" ) ) {
                try {
                    bis =
                        MediaReaderUtil.getBufferedInputStreamFromRemovableMedia(
                        aSIFile.getPhysicalLocation(), fileURI);
                } catch ( java.io.IOException ioe ) {
                log.trace3(CLASSNAME, METHOD, ioe.toString());
                    // just a hint for now; continue on with null
                    bis = null;
                }
            } else {
                String params[] = {aSIFile.getId()};
                MediaReaderException mre =
                        new MediaReaderException(
                                    CLASSNAME,
                                    METHOD,
                                    "Request was made for a file that has not been bound: "
                                    + aSIFile.getId(),
                                    "unbound_file",
                                    params);
                log.traceExit1(CLASSNAME, METHOD,
                        "Exception:" + mre.getMessage());
                throw mre;
            }
        } catch (java.io.IOException ioe) {
        log.traceExit1(CLASSNAME, METHOD,
                "Exception:" + ioe.getMessage());
        } catch ( SecurityException se ) {
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + se.getMessage());
        }
        
        log.traceExit(CLASSNAME, METHOD);
        return bis;
    }

    /**
     * Get the file's last modified time.
     *
     * If the physical location type is LOC, REL, ZIP, NET or REM,
     * the last modified time is found and returned.
     * Other values of the physical location type indicate that the file
     * has not been bound; an exception is raised.
     *
     * @param aSIFile  File Object
     * @return        last modified time in
     *                milliseconds since the beginning of the epoch
     */
    protected long getLastModifiedTimeForSIFile(SIFile aSIFile) 
        throws MediaReaderException { 
        // Uses the same location type dispatch as getInputStreamForSIFile and returns -1 for a
        // null SIFile. Failures are not turned into a fallback value here: any
        // MediaReaderException from the lookups reaches the caller.
        String METHOD = "getLastModifiedTimeForSIFile";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);
        if ( aSIFile == null ) {
            return -1;
        }

        String fileURI = aSIFile.retrieveBoundFilename();
        long lastModifiedTime = 0;

        String sIFilePhysicalLocationType=aSIFile.getPhysicalLocationType();

        if ( sIFilePhysicalLocationType.equals( "LOC" ) ) {
            lastModifiedTime =
            MediaReaderUtil.getLastModifiedTimeFromFileSystem(fileURI);
        } else if ( sIFilePhysicalLocationType.equals( "REL" ) ) {
            lastModifiedTime = 
                getRelativeSIFileLastModifiedTime(aSIFile);
        } else if ( sIFilePhysicalLocationType.equals( "ZIP" ) ) {
            String archiveLocation  = aSIFile.getPhysicalLocation();
            String rootArchive;
            // Applies the same nested-archive rule as the stream lookup: only entries of this
            // reader's own package archive are extracted to a local copy first.
            if ( archiveLocation.indexOf("#") >= 0 ) {
                rootArchive =
                    archiveLocation.substring(0,archiveLocation.indexOf("#"));
            } else {
                rootArchive = archiveLocation;
            }
            if ( rootArchive.equals(this.defaultPhysicalLocation) &&
                MediaReaderUtil.isValidPackageFileName(
                             this.defaultPhysicalLocation) ) {
                try {
                     String physicalLocation =   aSIFile.getPhysicalLocation();
                     String fileToRetrieve =
                      MediaReaderUtil.convertStringToURI(physicalLocation).fragment();
                     if ( fileToRetrieve == null ) {
                         fileToRetrieve     = physicalLocation;
                        }

                    archiveLocation = retrieveFileFromPackage( fileToRetrieve );
                } catch ( MediaException me ) {
                    MediaReaderException mre =
                        new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                me,
                                me.getKey(),
                                me.getParams());
                log.traceExit1(CLASSNAME, METHOD,
                        "Exception:" + mre.getMessage());
                    throw mre;
                }
            }

            lastModifiedTime =MediaReaderUtil.getLastModifiedTimeFromArchive(
                archiveLocation, fileURI);
        } else if ( sIFilePhysicalLocationType.equals( "NET" ) ) {
             if ( MediaReaderUtil.isNetworkURI(fileURI) ) {
                lastModifiedTime =MediaReaderUtil.getLastModifiedTimeFromNetwork
                        ("", fileURI);
             } else {
                lastModifiedTime =MediaReaderUtil.getLastModifiedTimeFromNetwork(
                    aSIFile.getPhysicalLocation(), fileURI);
            }                                            
        } else if ( sIFilePhysicalLocationType.equals( "REM" ) ) {
            lastModifiedTime =
                    MediaReaderUtil.getLastModifiedTimeFromRemovableMedia(
                    aSIFile.getPhysicalLocation(), fileURI);
        } else {
            String params[] = {aSIFile.getId()};
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                "A request was made for a file that has not been bound: "
                                + aSIFile.getId(),
                                "unbound_file",
                                params);
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        }
    log.traceExit(CLASSNAME, METHOD, String.valueOf(lastModifiedTime));
        return lastModifiedTime;
    }

    /**
     * Get the file's size.
     *
     * If the physical location type is LOC, REL, ZIP, NET or REM,
     * the file size is found and returned.
     * Other values of the physical location type indicate that the file
     * has not been bound; an exception is raised.
     *
     * @param aSIFile  File Object
     * @return        file size in bytes
     */
    protected long getFileSizeForSIFile(SIFile aSIFile)
        throws MediaReaderException {
        // Mirrors the timestamp lookup: -1 for a null SIFile, the same type dispatch and
        // nested-archive extraction, and unbound_file for an unrecognised type.
        String METHOD = "getFileSizeForSIFile";
        log.traceEntry(CLASSNAME, METHOD, aSIFile);
        if ( aSIFile == null ) {
            return -1;
        }

        String fileURI = aSIFile.retrieveBoundFilename();
        long fileSize = 0;

        String sIFilePhysicalLocationType=aSIFile.getPhysicalLocationType();

        if ( sIFilePhysicalLocationType.equals( "LOC" ) ) {
            fileSize =MediaReaderUtil.getFileSizeFromFileSystem(fileURI);
        } else if ( sIFilePhysicalLocationType.equals( "REL" ) ) {
            fileSize = 
                getRelativeSIFileSize(aSIFile);
        } else if ( sIFilePhysicalLocationType.equals( "ZIP" ) ) {
            String archiveLocation  = aSIFile.getPhysicalLocation();
            String rootArchive;
            if ( archiveLocation.indexOf("#") >= 0 ) {
                rootArchive =
                    archiveLocation.substring(0,archiveLocation.indexOf("#"));
            } else {
                rootArchive = archiveLocation;
            }
            // Without this extraction, a nested archive inside the package would be measured at
            // its in-package location instead of at its extracted copy.
            if ( rootArchive.equals(this.defaultPhysicalLocation) &&
                MediaReaderUtil.isValidPackageFileName(this.defaultPhysicalLocation) ) {
                try {
                     String physicalLocation =   aSIFile.getPhysicalLocation();
                     String fileToRetrieve =
                          MediaReaderUtil.convertStringToURI(
                              physicalLocation).fragment();
                     if ( fileToRetrieve == null ) {
                          fileToRetrieve     = physicalLocation;
                      }
                    archiveLocation = retrieveFileFromPackage( fileToRetrieve );
                } catch ( MediaException me ) {
                    MediaReaderException mre =
                        new MediaReaderException(
                                    CLASSNAME,
                                    METHOD,
                                    me,
                                    me.getKey(),
                                    me.getParams());
                log.traceExit1(CLASSNAME, METHOD,
                        "Exception:" + mre.getMessage());
                    throw mre;
                }
            }

            fileSize = MediaReaderUtil.getFileSizeFromArchive(
                archiveLocation, fileURI);
        } else if ( sIFilePhysicalLocationType.equals( "NET" ) ) {
             if ( MediaReaderUtil.isNetworkURI(fileURI) ) {
                fileSize = MediaReaderUtil.getFileSizeFromNetwork("", fileURI);
             } else {
                fileSize = MediaReaderUtil.getFileSizeFromNetwork(
                        aSIFile.getPhysicalLocation(), fileURI);
             }
        } else if ( sIFilePhysicalLocationType.equals( "REM" ) ) {
                fileSize =MediaReaderUtil.getFileSizeFromRemovableMedia(
                    aSIFile.getPhysicalLocation(), fileURI);
        } else {
            String params[] = {aSIFile.getId()};
            MediaReaderException mre =
                    new MediaReaderException(
                                CLASSNAME,
                                METHOD,
                                "A request was made for a file that has not been bound: "
                                + aSIFile.getId(),
                                "unbound_file",
                                params);
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + mre.getMessage());
            throw mre;
        }
    log.traceExit(CLASSNAME, METHOD, String.valueOf(fileSize));
        return fileSize;
    }

     /**
      * Get the PhysicalLocation for the media reader.
      * If the mediaRequestPhysicalLocation has not been changed from the value
      *     obtained from the constructor, the returned value will be 'null'.
      * @return PhysicalLocation Object
      */
     public PhysicalLocation getMediaRequestPhysicalLocation() {
         return this.mediaRequestPhysicalLocation;
     }     
     
    /**
     * Reset the PhysicalLocation for a media request to 'null'.
     */
     public void resetMediaRequestPhysicalLocation() {
         String METHOD = "resetMediaRequestPhysicalLocation";
    log.trace3(CLASSNAME, METHOD,
         "null");
        // Nothing in this class assigns a non-null location, so after a reset the getter returns
        // null until a subclass sets one.
        this.mediaRequestPhysicalLocation = null;
     }     

     /**
      * Fills only the cache slot used for non-null nested maps, so getRootObject with any non-null
      * map returns this object without parsing, while the null-map root is unaffected. The
      * argument must be non-null because it is traced with toString.
      */
     public void setPackageRoot(EObject rootObject) {
         String METHOD = "setPackageRoot";     
    log.trace3(CLASSNAME, METHOD, 
         rootObject.toString());
         this.packageRoot = rootObject;
     }

     /**
      * Returns the language bundle named by the root IU or root CU, or an empty string for any
      * other root type. Descriptor failures are wrapped in a MediaException, while
      * InvalidMediaException from getRootObject propagates as it is.
      */
     public String getRootBundleName() throws MediaException {
         String METHOD = "initLanguageResourceBundleMap";
         log.traceEntry(CLASSNAME, METHOD);
         String resourceBundleName = "";

        try {
            EObject root = getRootObject(null);        
            if ( root instanceof RootIU ) {
                resourceBundleName = 
                    ((RootIU) root).getLanguageBundle();
            } else if ( root instanceof RootCU ) {
                resourceBundleName = 
                    ((RootCU) root).getLanguageBundle();
            }
                     
            return resourceBundleName;
         } catch ( InvalidDescriptorException sie ) {
            MediaException me =
                    new MediaException(
                                CLASSNAME,
                                METHOD,
                                sie,
                                sie.getKey(),
                                sie.getParams());
            log.traceExit1(CLASSNAME, METHOD,
                    "Exception:" + me.getMessage());
            throw me;
        }
     }
     
     /**
      * Returns the live bundle map, which is null until getResourceBundle has run once.
      */
     public Map getResourceBundles() {
         return this.langResourceBundleMap;
     }

     /**
      * Extracts and caches the bundles for the name, then walks MediaReaderUtil's fallback list of
      * locales for the requested locale; the first entry that is a ResourceBundle wins.
      */
     public ResourceBundle getResourceBundle(String bundleName, Locale locale)
         throws MediaException {
         String METHOD = "getResourceBundle";
         log.traceEntry(CLASSNAME, METHOD, locale);

        this.cacheResourceBundles(bundleName);
        ResourceBundle resourceBundle = null;
        List rbLocaleList = MediaReaderUtil.getValidBundleLocaleList(locale);
        Iterator i = rbLocaleList.iterator();
        while (i.hasNext() && resourceBundle == null) {
           Locale loc = (Locale) i.next();
         String bundleKey =
         MediaReaderUtil.getResourceBundleHashKey(bundleName, loc);
         Object obj = this.langResourceBundleMap.get(bundleKey);
         if ((obj != null) && (obj instanceof ResourceBundle)) {
            resourceBundle = (ResourceBundle) obj;
         }
        }
        // When no locale-specific entry exists, the entry stored under the bare bundle name is
        // used, which may be null. An entry of another type or a missing map surfaces as a
        // MediaException.
        if (resourceBundle == null) {
         try {
            // get the default bundle for the given bundleName
            resourceBundle =
            (ResourceBundle) this.langResourceBundleMap.get(bundleName);
         } catch (ClassCastException cce) {
            MediaException me =
                new MediaException(CLASSNAME, METHOD, cce, null);
            log.traceExit1(CLASSNAME, METHOD, "Exception:" +
                            cce.getMessage());
            throw me;
         } catch (NullPointerException npe) {
            MediaException me =
                new MediaException(CLASSNAME, METHOD, npe, null);
            log.traceExit1(CLASSNAME, METHOD,
                           "Exception:" + npe.getMessage());
            throw me;
         }
        }
        log.traceExit(CLASSNAME, METHOD, resourceBundle );
        return resourceBundle;
     }

    /**
     * Deletes the files listed in the ACU cleanup list, i.e. the files
     * that were downloaded to the local temp area.
     */

    public void deleteFilesInAcuCleanup() {
        // Removing the listed files is delegated to MediaReaderUtil; until the first
        // storeFileInAcuCleanup call there is nothing to remove.
        String METHOD = "deleteFilesInAcuCleanup";
        log.traceEntry(CLASSNAME, METHOD, this.cleanupListFile);
        if (this.cleanupListFile == null) {
            // No cleanup to do since list is null.
            log.trace2(CLASSNAME, METHOD,
                        "No cleanup to do since list is null.");
            return;
        }
        MediaReaderUtil.deleteFilesInAcuCleanup(this.cleanupListFile);
        log.traceExit(CLASSNAME, METHOD);
    }

    protected void initAcuCleanupListFilename() {
        String METHOD = "initAcuCleanupListFilename";
        log.traceEntry(CLASSNAME, METHOD);
        // The random suffix can be negative: nextInt returning -42 gives "<tempdir>/<cleanup
        // name>_-42".
        this.cleanupListFile = MediaReaderUtil.getLocalTempDir() + "/" +
        MediaReaderUtil.ACU_CLEANUP_FILENAME + "_" + rand.nextInt();
        log.traceExit(CLASSNAME, METHOD);
    }

    protected void storeFileInAcuCleanup(String file) {
        String METHOD = "storeFileInAcuCleanup";
        log.traceEntry(CLASSNAME, METHOD, file);

        if (this.cleanupListFile == null) {
            this.initAcuCleanupListFilename();
        }
        // The list file is named on first use; absolute paths are recorded so the later deletion
        // does not depend on the working directory at that time.
        MediaReaderUtil.storeFileInAcuCleanup(this.cleanupListFile,
                (new java.io.File(file)).getAbsoluteFile().toString());
        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * This function creates a helper method
     *  to parse the directory name used for a unique directory.
     * Given the following example:
     * <BR>
     * <BR>
     * uniqueDirParent = "iu";
     * filename = "iu.20040522002003849984553C39A0000CCC9B8DDB69DEC78D85/a/b/c/IU1/resources/foo.html";
     * <BR>
     * <BR>
     * This function should return <BR>
     * "iu.20040522002003849984553C39A0000CCC9B8DDB69DEC78D85"<BR>
     * <BR>
     * If there is any problem determining the unique directory name,
     * then the filename passed in is returned.
     *
     * @param uniqueDirParent the parent of the unique dir used
     * @param filename a full filename whose path contains a unique
     *                 directory name
     * @return the filename if it doesn't contain a unique dir pattern
     *         or the matching unique dir
     */
    protected String parseUniqueDirFromFilename(String uniqueDirParent,
        String filename) {
        // Null arguments return filename unchanged. Backslashes become slashes, the parent gains a
        // trailing slash unless it is one character or less, and its first occurrence anywhere in
        // the name is located; the result runs up to the end of the segment after it. For parent
        // "iu" and "x/iu/iu.123/a", "iu/" is found at 2, the scan resumes at 5, the next "/" is at
        // 11, and "x/iu/iu.123" is returned.
        String METHOD = "parseUniqueDirFromFileName";
        log.traceEntry(CLASSNAME, METHOD, uniqueDirParent, filename);
        if ((uniqueDirParent == null) || (filename == null)) {
            log.traceExit(CLASSNAME, METHOD, filename);
            return filename;
        }

        String uniqueDir = filename;

        String adjustedFilename = filename.replace('\\','/');
        String adjustedUniqueDirParent = uniqueDirParent.replace('\\','/');

        int parentDirLength = adjustedUniqueDirParent.length();
        if ((!adjustedUniqueDirParent.endsWith("/")) && parentDirLength > 1) {
            adjustedUniqueDirParent = adjustedUniqueDirParent + "/";
            parentDirLength = adjustedUniqueDirParent.length();
        }

        int index = adjustedFilename.indexOf(adjustedUniqueDirParent);
        if (index == -1) {
            log.traceExit(CLASSNAME, METHOD, filename);
            return filename;
        }
        index += parentDirLength;
        int endIndex = adjustedFilename.indexOf("/", index);
        if (endIndex == -1) {
            log.traceExit(CLASSNAME, METHOD, filename);
            return filename;
        }
        // The match returns the slash-normalised form, while every fallback returns the filename
        // exactly as passed in.
        uniqueDir = adjustedFilename.substring(0, endIndex);

        log.traceExit(CLASSNAME, METHOD, uniqueDir);
        return uniqueDir;
    }

    /**
     * Only URIs that MediaReaderUtil treats as local are rewritten into location strings; all
     * others are returned unchanged.
     */
    protected String adjustURIString(String uri) {
        String METHOD = "adjustURIString";
        log.traceEntry(CLASSNAME, METHOD);
        
      String uriString = uri;

      if (MediaReaderUtil.isLocalURI(uri)) {
         uriString = MediaReaderUtil.convertUriToLocationString(
            MediaReaderUtil.convertStringToURI(uri));
        }       
        log.traceExit(CLASSNAME, METHOD, uriString);
      return uriString;
   }         

    /**
     * Always true in this class. Being static, it is hidden rather than overridden by a subclass
     * method of the same name, so the class named in the call decides which version runs.
     */
    protected static boolean canRemoveRetrievedFile() {
        String METHOD = "canRemoveRetrievedFile";
        log.traceEntry(CLASSNAME, METHOD);
        log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
        return true;
    }

    /**
     * Returns an empty string in this class; subclasses can override it to supply a temporary
     * location for the package.
     */
    protected String getTempLocationForPackage() {
        String METHOD = "getTempLocationForPackage()";
        log.traceEntry(CLASSNAME, METHOD);

        String tempLocation = "";
        log.traceExit(CLASSNAME, METHOD, tempLocation);
        return tempLocation;
    }

    /**
     * False when either argument is null. Otherwise the second argument is cast to
     * DeploymentDescriptorType, so any other type throws ClassCastException, and its location is
     * compared with equals, case and separators included.
     */
    protected boolean isDescriptorMatch(
        String depDescriptor, Object mediaDepDesType) {
        String METHOD = "isDescriptorMatch";
        log.traceEntry(CLASSNAME, METHOD, depDescriptor, mediaDepDesType);

        if ( depDescriptor == null || mediaDepDesType == null) {
        log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
            return false;
        }   

        String mediaDepDesString =
            ((DeploymentDescriptorType) mediaDepDesType).getLocation();
        log.trace3(CLASSNAME, METHOD,
        "dep des name: '" + depDescriptor + "' ; media dep des name: '" +
        mediaDepDesString + "'");

        if ( depDescriptor.equals(mediaDepDesString) ) {
        log.traceExit(CLASSNAME, METHOD, String.valueOf(true));
            return true;
        }                                                    
    log.traceExit(CLASSNAME, METHOD, String.valueOf(false));
        return false;
    }

    /**
     * Extracts and parses the media descriptor on every call; the result is not stored in
     * mediaDescriptorMap.
     */
    protected DeploymentDescriptorType getDeploymentDescriptorType(
        String mediaDescriptor)
        throws MediaException {
        String METHOD = "getDeploymentDescriptorType";
        log.traceEntry(CLASSNAME, METHOD, mediaDescriptor);       
    
        BindingInfo binding = getBinding(mediaDescriptor);
        DeploymentDescriptorType depDescriptor =
             MediaDescriptorUtil.getDeploymentDescriptor( binding );
         
    log.traceExit(CLASSNAME, METHOD, depDescriptor);        
        return depDescriptor;
    }

    /**
     * The descriptor is first extracted to a local file through retrieveFileFromPackage, and that
     * local copy is what gets parsed.
     */
    protected BindingInfo getBinding(String mediaDescriptor)
        throws InvalidMediaException, MediaException {
        String METHOD = "getBinding";
        log.traceEntry(CLASSNAME, METHOD, mediaDescriptor);       
  
        String retrievedMediaDescriptor =
            retrieveFileFromPackage(mediaDescriptor);
        BindingInfo binding =
          MediaDescriptorUtil.parseMediaDescriptorForBinding(
            MediaReaderUtil.convertStringToURI( retrievedMediaDescriptor ) );
        log.traceExit(CLASSNAME, METHOD, binding);        
        return binding;
    }

    /**
     * Turns each listed file into a PropertyResourceBundle keyed by its name without locale plus
     * its locale. Names ending in ".zip", in any case, are expanded through
     * convertArchiveToResourceBundles, which calls back here for their entries, and files whose
     * trimmed name does not contain baseName are skipped.
     */
    protected Map convertFilesToResourceBundles(List fileList, String baseName)
        throws MediaException {
        String METHOD = "convertFilesToResourceBundles";       
        log.traceEntry(CLASSNAME, METHOD, fileList, baseName);

        Map bundles = new HashMap();
        try {
            java.util.Iterator i = fileList.iterator();
            while (i.hasNext())
            {
                String fullFilename = (String) i.next();

                if (fullFilename.toLowerCase().endsWith(".zip"))
                {
                    bundles.putAll(convertArchiveToResourceBundles(
                        fullFilename, baseName));
                    continue; // we are done with this iteration
                }

                String filename = MediaReaderUtil
                    .trimBundleExtensionFromFilename(fullFilename);

                // The last occurrence of the base name splits the path from the name: for
                // "/t/res/msgs_fr" and base "msgs", index 7 gives the path "/t/res/".
                int index = filename.lastIndexOf( baseName );
                if ( index > -1 ) {
                    String filenamePath = filename.substring( 0, index );
                    String filenameWithoutLocale = MediaReaderUtil
                      .trimLocaleFromFilename(filename, baseName);
                    String filenameStringLocale = MediaReaderUtil
                      .retrieveLocaleStringFromFilename(filename, baseName);
                    // The empty root locale is kept when the file name carries no locale text;
                    // otherwise the locale string is converted.
                    Locale locale = new Locale("");
                
                    if ( filenameStringLocale != null &&
                           filenameStringLocale.length() > 0 ) {
                        locale = MediaReaderUtil
                        .convertLocaleStringToLocale(filenameStringLocale);
                    }
                    filenamePath = MediaReaderUtil.adjustPath(filenamePath);

                    java.io.InputStream inputStream = null;
                    String jarFileName = null;
                            if (MediaReaderUtil.isArchiveURI(filenamePath))
                    {
                        java.net.URL url = new java.net.URL( filenamePath );
                        jarFileName = url.getPath();
                        // the bundle's file name: the name, its locale and ".properties"
                        String bundleFile = filenameWithoutLocale +
                            ((filenameStringLocale.length() > 0) ? ""+filenameStringLocale : "") + ".properties";
                                //
                                // check for file protocol,
                                // because that requires special processing
                                java.net.URL fileUrl = new java.net.URL( jarFileName );
                                // A jar URL wrapping a local file is read straight from the zip.
                                // For "jar:file:/t/p.zip!/res/", getPath gives
                                // "file:/t/p.zip!/res/", dropping up to the first ":" leaves
                                // "/t/p.zip!/res/", "!" is at 8, so the archive is "/t/p.zip" and
                                // the entry starts after "!/" as "res/", with the bundle file name
                                // appended.
                                if (fileUrl.getProtocol().equals("file"))
                                {
                                    // this is a local file request
                            jarFileName     = url.getPath();
                            jarFileName     = jarFileName.substring
                              (jarFileName.indexOf(":")+1);
                            int indexOf     = jarFileName.indexOf("!");
                                    String jarFile = jarFileName.substring(0,indexOf);
                            String jarEntry     = jarFileName.substring
                              (indexOf+1+1);
                                    jarEntry = jarEntry + bundleFile;

                                    SIZipFile zipFile = SIZipFile.createZipFile(jarFile);
                            SIZipEntry zipEntry = zipFile.getEntry( jarEntry );
                            inputStream = zipFile.getInputStream( zipEntry );
                        }else{

                            // Archive URLs over other protocols open a connection to the path
                            // followed by the bundle file name.
                            java.net.URLConnection urlConn = new java.net.URL(
                                filenamePath + bundleFile).openConnection();
                                        urlConn.connect();
                                        inputStream = urlConn.getInputStream();
                                }
                            }
                        else
                        {
                        // Outside archives, the listed file itself is read, not a name rebuilt
                        // from its parts.
                        java.io.File aFile = new java.io.File(fullFilename);
                        inputStream = new java.io.FileInputStream(aFile);
                    }
                    ResourceBundle bundle = null;

                    try {

                        bundle = new PropertyResourceBundle(inputStream);
                        String bundleKey = MediaReaderUtil
                            .getResourceBundleHashKey(filenameWithoutLocale,
                            locale);
                        // Files that map to the same name and locale replace each other, so the
                        // last one in the list wins.
                        bundles.put(bundleKey, bundle);
                    } catch (MissingResourceException ex) {
                        log.traceExit1(CLASSNAME, METHOD,
                            "Unable to load bundle " + filenameWithoutLocale +
                            " for locale " + locale + " in " + 
                            filename);

                                throw ex;
                            } finally {
                                // The stream is closed after each file whether or not the bundle
                                // loaded.
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            }
                } // index > -1
            } // while there are files to process
        } catch (MediaException me) {
            // MediaExceptions from nested archives pass through unchanged; any other failure, such
            // as a malformed URL, an I/O error or a missing resource, becomes a MediaException
            // with no message key.
            throw me;
        } catch (Exception ex) {
        MediaException me = new MediaException(CLASSNAME, METHOD, ex, null);
        log.traceExit1(CLASSNAME, METHOD, "Exception:" + me.getMessage());
        throw me;
        }
        log.traceExit(CLASSNAME, METHOD, bundles);
        return bundles;
    }

    /**
     * Lists the archive's entries and closes the zip before extracting each entry through the
     * subclass. Entries that fail to extract are skipped, and a failure while opening or listing
     * is logged, leaving processing to continue with whatever files were collected.
     */
    private Map convertArchiveToResourceBundles(
        String filename, String bundleName)
        throws MediaException {
        String METHOD = "convertArchiveToResourceBundles";
        log.traceEntry(CLASSNAME, METHOD, filename, bundleName);

        List fileList = new ArrayList();
        try {
            SIZipFile zipFile = SIZipFile.createZipFile(filename);
            List archiveFileList = ZipArchiveUtil.getContentsFromArchive( zipFile );

            try {
                zipFile.close();
            } catch (IOException ioe) {
                // just log error.
        log.trace3(CLASSNAME, METHOD,
                            "Unable to close zipFile " + filename);
            }

            java.util.Iterator i = archiveFileList.iterator();
            while (i.hasNext())
            {
                String archiveFile = (String) i.next();

                String localFilename =
                    retrieveFileFromPackage(filename, archiveFile);
                if (localFilename != null)
                {
                    fileList.add(localFilename);
                }
                else  // just report and continue
                {
        log.trace2(CLASSNAME, METHOD,
                                "Unable to extract " + filename + " from " +
                        archiveFile + "." +
                        "  Processing will continue.");
                    }
                }
            } catch (Exception e) {
            // just log the error and continue with the files collected so far
        log.traceExit1(CLASSNAME, METHOD,
            "Problem opening/extracting archive: " + filename + "  " +
                e.getMessage());
            }

            // Nested ".zip" entries come back through convertFilesToResourceBundles, which unpacks
            // them in turn.
            Map bundleList =
                convertFilesToResourceBundles(fileList, bundleName);
        log.traceExit(CLASSNAME, METHOD, bundleList);
            return bundleList;
    }

    /**
     * Serialises the bundle as one "key=value" line per key, in getKeys order and without
     * escaping; "title" mapped to "Setup" becomes "title=Setup\n". The text is stored under the
     * root IU's type ID and the bundle name, and any failure, including a value that is not a
     * string, becomes a MediaException.
     */
    public void persistBundle(RootIU rootIU, String bundleName, ResourceBundle bundle)
             throws MediaException {
        String METHOD = "persistBundle";
        log.traceEntry(CLASSNAME, METHOD, rootIU, bundle);
        try {
            RootIUTypeID rootIUTypeID = IUTypeIDFactory.createRootIUTypeID(rootIU);     
        StringBuffer fileContents = new StringBuffer();
        Enumeration keys = bundle.getKeys();
        while ( keys.hasMoreElements() ) {
            String key = (String) keys.nextElement();
            String value = bundle.getString(key);
            fileContents.append(key).append("=").append(
              value).append("\n");
        }
        ResourceBundlePersistence.put(rootIUTypeID, bundleName, fileContents.toString());
        } catch (Exception e) {
            MediaException me = new MediaException(CLASSNAME, METHOD, e, null);
        log.traceExit1(CLASSNAME, METHOD, "Exception:" + me.getMessage());
        throw me;
        }
        log.traceExit(CLASSNAME, METHOD);
        return;
    }

     /**
     * Extract the file from the package at the default physical location
     * and write it out to a local location.
     * @param    String fileURI  The file in the package to retrieve
     * @return    String  Returns the local location of the retrieved file.
     */
    protected String retrieveFileFromPackage(String fileURI) 
        throws MediaException {
        // defaultPhysicalLocation is only set to null in this class, so the package location used
        // here comes from subclass state.
        return retrieveFileFromPackage( this.defaultPhysicalLocation, fileURI );
    }

    /**
     * Obtain from the package the URI of the Root of the package
     * @return    the URI of the Root object
     */
    protected String obtainRootUriFromPackage() throws MediaException {
        // The root IU is looked for first and the root CU only when that returns null; null from
        // both leaves the manifest without a descriptor key.
        String METHOD = "obtainRootUriFromPackage";
        log.traceEntry(CLASSNAME, METHOD);
        String rootUri = obtainRootIUUriFromPackage();
        if ( rootUri == null ) {
            rootUri = obtainRootCUUriFromPackage();
        }
        log.traceExit(CLASSNAME, METHOD, rootUri);
        return rootUri;
    }

    /**
     * Backs the REL location type; returning null lets getFileInputStream fall back to the search
     * path and the request handler.
     */
    protected abstract BufferedInputStream getRelativeSIFileInputStream(
        SIFile aSIFile) throws MediaReaderException;
    
    /**
     * Modification time in milliseconds for REL files, reported by getMediaResourceDescriptor.
     */
    protected abstract long getRelativeSIFileLastModifiedTime(
        SIFile aSIFile) throws MediaReaderException;
    
    /**
     * Size in bytes for REL files, reported by getMediaResourceDescriptor.
     */
    protected abstract long getRelativeSIFileSize(
        SIFile aSIFile) throws MediaReaderException;             

    public abstract String getRelativeSIFileSchemeURI(
        SIFile aSIFile) throws MediaReaderException;             
    
    /**
     * Null signals that the package has no root IU, which makes obtainRootUriFromPackage try the
     * root CU.
     */
    protected abstract String obtainRootIUUriFromPackage()
        throws MediaException;
    
    protected abstract String obtainRootCUUriFromPackage()
        throws MediaException;
    
    /**
     * Null or empty means the package has no media descriptor, so the media descriptor map is
     * never built.
     */
    protected abstract String obtainMediaDescriptorFromPackage()
        throws MediaException;

    /**
     * Must extract the file and return its local location; getRootObject selects the parser from
     * the returned name, and convertArchiveToResourceBundles treats a null return as a failed
     * extraction.
     */
    protected abstract String retrieveFileFromPackage(
        String aLocation, String aFileURI) throws MediaException;
    
    /**
     * The returned map is merged into the bundle cache, so its keys must follow
     * MediaReaderUtil.getResourceBundleHashKey or the bare bundle name, which are the keys
     * getResourceBundle looks up.
     */
    protected abstract Map retrieveBundlesFromPackage(String aLocation, String aBundleName)
        throws MediaException;

    /**
     * True makes adjustBoundFilename prefix relative names with the logical source and pass every
     * bound name through MediaReaderUtil.adjustPath.
     */
    protected abstract boolean adjustPathNeeded();

}
