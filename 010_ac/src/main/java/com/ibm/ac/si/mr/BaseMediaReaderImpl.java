package com.ibm.ac.si.mr;

import com.ibm.ac.si.checker.InvalidDescriptorException;
import com.ibm.ac.si.checker.ValidationException;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.util.JarPackageReader;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.mr.util.SIPackageReader;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * BaseMediaReader abstract class.
 *
 * <p>This class contains common code that is used by the media reader implementations.
 *
 */
public abstract class BaseMediaReaderImpl
  implements IMediaReader 
{
  static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

  private static final String CLASSNAME = "BaseMediaReaderImpl";

  protected static final LogUtil log = 
      LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);

  protected static final MessageHelper msgHelper = 
      new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");

  protected static final String MANIFEST_DIR = "META-INF";

  /** IMediaRequestHandler implementation */
  protected IMediaRequestHandler ivMediaRequestHandler;

  protected MediaRequest ivMediaRequest = null;

  /** MediaInfo implementation */
  protected MediaInfo ivMediaInfo;

  /** String containing the base directory to be used to find packages. */
  protected String ivMediaSourceDirectory;

  /** Interface definition for accessing package entries */
  protected SIPackageReader sIPackageReader;

 /** 
  * HashMap containing a root map of getRootForMap() values for the main iud  
  * and all referenced cu's. String references the 'name|uri' of a rootCU, 
  * URI references the getRootForMap value for that RootCU. RootCUMap is 
  * referenced by the RootCU MediaReader. The HashMap RootCUMap is built by 
  * the RootCU MediaReader (see addReferencedCUToRootMap() method).
  */
  protected HashMap rootCUMap;

 /** 
  * HashMap containing a rootTypeID map of getRootForMap() values for the main iud  
  * and all referenced cu's. String references the 'name|uri' of a rootCU, 
  * URI references the getRootForMap value for that RootCU. RootCUMap is 
  * referenced by the RootCU MediaReader. The HashMap RootCUMap is built by 
  * the RootCU MediaReader (see addReferencedCUToRootMap() method).
  */
  protected HashMap rootCUTypeIDMap;

 /** 
  * HashMap containing a root map of getRootForMap() values for the main iud  
  * and all referenced iu's. String references the 'name|uri' of a rootIU, 
  * URI references the getRootForMap value for that RootIU. RootIUMap is 
  * referenced by the RootIU MediaReader. The HashMap RootIUMap is built by 
  * the RootIU MediaReader.
  */
  protected HashMap rootIUMap;

 /** 
  * HashMap containing a rootTypeID map of getRootForMap() values for the main iud  
  * and all referenced iu's. String references the 'name|uri' of a rootIU, 
  * URI references the getRootForMap value for that RootIU. RootIUMap is 
  * referenced by the RootIU MediaReader. The HashMap RootIUMap is built by 
  * the RootIU MediaReader.
  */
  protected HashMap rootIUTypeIDMap;

  /** HashMap used to store requested ResourceBundles. */
  private HashMap requestedBundles;

  /**
   * Constructor of BaseMediaReaderImpl
   */
  public BaseMediaReaderImpl()
  {
    // This constructor leaves the media request handler null, so media requests are only traced
    // until a handler is set.
    ivMediaInfo = null;
    ivMediaRequestHandler = null;
    // Every constructor starts packages from the JVM working directory and leaves all root maps
    // null until the root object is first built.
    ivMediaSourceDirectory = System.getProperty("user.dir");
    rootCUMap = null;
    rootCUTypeIDMap = null;
    rootIUMap = null;
    rootIUTypeIDMap = null;
    requestedBundles = new HashMap();
  }

  /**
   * Constructor for MediaReader
   * @param aMediaInfo 
   *        The MediaInfo to be used to process this MediaReader.
   */
  public BaseMediaReaderImpl(MediaInfo aMediaInfo)
  {
    ivMediaInfo = aMediaInfo;
    // Without an explicit handler a DefaultMediaRequestHandler is used, so media requests are
    // answered by that handler.
    ivMediaRequestHandler = new DefaultMediaRequestHandler();
    ivMediaSourceDirectory = System.getProperty("user.dir");
    rootCUMap = null;
    rootCUTypeIDMap = null;
    rootIUMap = null;
    rootIUTypeIDMap = null;
    requestedBundles = new HashMap();
  }

  /**
   * Constructor for MediaReader
   * @param aMediaInfo
   *        The MediaInfo to be used to process this MediaReader.
   * @param aMediaRequestHandler
   *        The media request handler that will be informed when this Media Reader
   *        needs additional media.
   */
  public BaseMediaReaderImpl(MediaInfo aMediaInfo, IMediaRequestHandler aMediaRequestHandler)
  {
    ivMediaInfo = aMediaInfo;
    ivMediaRequestHandler = aMediaRequestHandler;
    ivMediaSourceDirectory = System.getProperty("user.dir");
    rootCUMap = null;
    rootCUTypeIDMap = null;
    rootIUMap = null;
    rootIUTypeIDMap = null;
    requestedBundles = new HashMap();
  }

  /**
   * Get the current Media Request Handler for this class.
   *
   * @return IMediaRequestHandler aMediaRequestHandler
   *         The current media request handler for this class.
   * <p>@ibm-api
   */
  public IMediaRequestHandler getMediaRequestHandler(){
    return ivMediaRequestHandler;
  }

  /**
   * Set the Media Request Handler for this class.
   *
   * @param  aMediaRequestHandler
   *         New media request handler for this class.
   * <p>@ibm-api
   */
  public void setMediaRequestHandler(IMediaRequestHandler aMediaRequestHandler){
    final String METHOD = "setMediaRequestHandler";
    log.traceEntry(CLASSNAME, METHOD, aMediaRequestHandler);
    ivMediaRequestHandler = aMediaRequestHandler;
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Call this method when a media request has been handled.
   * NOTE:  this method currently only supports one outstanding
   * media request at a time.
   *
   * @param aMediaRequest
   *        The object that described this request.
   * <p>@ibm-api
   */
  public void mediaRequestHandled(MediaRequest aMediaRequest) 
    throws InvalidMediaException
  {
    final String METHOD = "mediaRequestHandled";
    log.traceEntry(CLASSNAME, METHOD, aMediaRequest);

    // Verify that the provided media request object is not null, if it is not null
    // store it in ivMediaRequest.
    if (aMediaRequest == null)
    {
      String [] params = { "null" };
      InvalidMediaException ime = new InvalidMediaException(CLASSNAME , METHOD, 
                  "The provided media request object was null.",
                  "invalid_media_request", params);
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
      throw ime;
    }
    // The request is stored before the reader check, so a request rejected for a null reader still
    // replaces the previous one.
    ivMediaRequest = aMediaRequest;

    IMediaReader mediaReader = aMediaRequest.getMediaReader();

    // The request must carry a media reader; otherwise it is rejected.
    if (mediaReader == null)
    {
      // required information is not present.
      String [] params = { "null" };
      InvalidMediaException ime = new InvalidMediaException(CLASSNAME , METHOD, 
                  "The provided media reader object is null.",
                  "invalid_media_reader", params);
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
      throw ime;
    }
    String [] params = { ivMediaRequest.toString() };
    log.trace3(CLASSNAME, METHOD, "media_request_handled: " + params);
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Load the string for the file identified by aFileID .
   *
   * @param java.lang.String  aFileID
   * @return A String for the file.
   * @throws com.ibm.ac.si.mr.util.InvalidMediaException
   *           This exception is thrown when the specified media
   *           is not valid.
   * @throws InvalidFileIDException
   *           This exception indicates that the media does not
   *           contain an entry with the specified file id.
   * <p>@ibm-api
   */
  public String getFile(String aFileID) 
    throws InvalidMediaException, InvalidFileIDException
  {
    final String METHOD = "getFile";
    log.traceEntry(CLASSNAME, METHOD, aFileID);

    String fileUriString = "";

    fileUriString = sIPackageReader.getFile(aFileID);
    log.traceExit(CLASSNAME, METHOD, fileUriString);
    return fileUriString;
  }

  /**
   * Load the string for the file identified by typeID and aFileID .
   *
   * @param com.ibm.ac.si.instances.RootTypeID  aRootTypeID
   * @param java.lang.String  aFileID
   * @return A String for the file.
   * @throws com.ibm.ac.si.mr.InvalidMediaException
   *           This exception is thrown when the specified media
   *           is not valid.
   * @throws InvalidFileIDException
   *           This exception indicates that the media does not
   *           contain an entry with the specified file id.
   * <p>@ibm-api
   */
  public String getFile(RootTypeID aRootTypeID, String aFileID)
      throws InvalidMediaException, InvalidFileIDException
  {
    final String METHOD = "getFile";
    log.traceEntry(CLASSNAME, METHOD, aRootTypeID, aFileID);

    IMediaReader mr = null;
    try
    {
      mr = getMediaReader(aRootTypeID);
    }
    catch (MediaException me)
    {
      InvalidMediaException ime = new InvalidMediaException(CLASSNAME, METHOD, me, me.getKey(), me.getParams());
      log.traceExit1(CLASSNAME, METHOD, "Exception:" + ime.getMessage());
      throw ime;
    }
    // The file is read through the reader registered for the given type id; an unknown type id
    // gives a null reader and a NullPointerException here.
    String fileUriString = mr.getFile(aFileID);
    log.traceExit(CLASSNAME, METHOD, fileUriString);
    return fileUriString;
  }

  /**
   * Load the strings for the files identified by aFileIDs .
   *
   * @param java.util.List  aFileIDs
   * @return A List<Strings> for the files identified by the String elements in aFileIDs.
   * @throws com.ibm.ac.si.mr.InvalidMediaException
   *           This exception is thrown when the specified media
   *           is not valid.
   * @throws InvalidFileIDException
   *           This exception indicates that the media does not
   *           contain an entry with the specified file id.
   * <p>@ibm-api
   */
  public List getFiles(List aFileIDs)
      throws InvalidMediaException, InvalidFileIDException
  {
    final String METHOD = "getFiles";
    log.traceEntry(CLASSNAME, METHOD, aFileIDs);

    // A null or empty list returns the shared immutable empty list, so callers must not add to the
    // result.
    if (aFileIDs == null || aFileIDs.size() == 0)
    {
      log.traceExit(CLASSNAME, METHOD, "Collections.EMPTY_LIST");
      return Collections.EMPTY_LIST;
    }
    else
    {
      List files = new ArrayList();
      for (int i = 0; i < aFileIDs.size(); i ++)
      {
        // Each ID is cast to String, and the first failing lookup throws, so no partial list is
        // returned.
        files.add( getFile((String)aFileIDs.get(i)) );
      }
      log.traceExit(CLASSNAME, METHOD, files);
      return files;
    }
  }

  /**
   * Load the string for the RootIU object in the package.
   * Only a RootIUMediaReader can support this method.
   *
   * @return A String for the RootIU in the package.
   * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *           error occurs.
   *
   * <p>@ibm-api
   */
  public String getRootIU()
      throws MediaException
  {
    final String METHOD = "getRootIU";
    log.traceEntry(CLASSNAME, METHOD);
    String rootIUURIString = "";
    try
    {
      do{
        // The read repeats while handleRequest reports that a handler supplied new media, so the
        // value returned comes from the last attempt.
        rootIUURIString = sIPackageReader.getRootIU();
      }
      while (handleRequest());
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    log.traceExit(CLASSNAME, METHOD, rootIUURIString);
    return rootIUURIString;
  }

  /**
   * Load the RootIU object in the package.
   *
   * @param java.lang.String  iUName
   * @return A RootIU object.
   * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *           error occurs.
   *
   * <p>@ibm-api
   */
  public RootIU  getRootIU(String iUName)
      throws MediaException
  {
    final String METHOD = "getRootIU";
    log.traceEntry(CLASSNAME, METHOD, iUName);
    MediaException me = new MediaException(CLASSNAME, METHOD, 
        "API is not supported by this object",
        "unsupported_api");
    log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
    throw me;
  }

  /**
   * Return the URI for the rooting file of the media.
   *
   * @return java.lang.String A String for the URI pointing to the rooting file.
   * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *           error occurs.
   * <p>@ibm-api
   */
  public String getRootForMap()
      throws MediaException
  {
    final String METHOD = "getRootForMap";
    log.traceEntry(CLASSNAME, METHOD);
    String rootIUURIString = "";
    try
    {
      do{
        rootIUURIString = sIPackageReader.getRootForMap();
      }
      while (handleRequest());
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    log.traceExit(CLASSNAME, METHOD, rootIUURIString);
    return rootIUURIString;
  }

  /**
   * Load the root object in the package.
   *
   * @return An EObject object representing the RootIU/RootCU object
   *         for the media
   * @throws com.ibm.ac.si.instances.InvalidDescriptorException
   *    This exception is thrown when an invalid descriptor is encountered
   *    while processing
   * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown to indicate when an invalid
   *    entry has been found while processing the media.
   *
   * <p>@ibm-api
   */
  public EObject getRootObject()
      throws MediaException, InvalidDescriptorException
  {
    final String METHOD = "getRootObject";
    log.traceEntry(CLASSNAME, METHOD);
    EObject rootObject = null;
    try
    {
      do{
        rootObject = loadRootObject();

        // The bare root is loaded first so its references can be walked; the reader then reloads
        // the root with the nested map so referenced roots resolve.
        if (rootObject instanceof RootIU)
        {
          RootIU rootIU = (RootIU)rootObject;
          Map nestedMap = getRootIUMap(rootIU, null, null);
          rootIU = (RootIU)sIPackageReader.getRootObject(nestedMap);
          this.sIPackageReader.setPackageRoot(rootIU);
          // Registering this reader after the reload keys it by the type id of the fully loaded
          // root, which lookups through getMediaReader rely on.
          this.rootIUTypeIDMap.put(IUTypeIDFactory.createRootIUTypeID(rootIU), this);
          rootObject = rootIU;
        }
        else if (rootObject instanceof RootCU)
        {
          RootCU rootCU = (RootCU)rootObject;
          Map nestedMap = getRootCUMap(rootCU, null, null);
          rootCU = (RootCU)sIPackageReader.getRootObject(nestedMap);
          this.sIPackageReader.setPackageRoot(rootCU);
          this.rootCUTypeIDMap.put(IUTypeIDFactory.createRootTypeID(rootCU), this);
          rootObject = rootCU;
        }
      }
      while (handleRequest());
    }
    catch (InvalidMediaException ime)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, ime, ime.getKey(), ime.getParams());
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw ime;
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    log.traceExit(CLASSNAME, METHOD, rootObject);
    return rootObject;
  }

  /**
   * Load the root object using the loadRootObject method
   * in sIPackageReader.  This is the 'bare bones' root 
   * object found in the deployment descriptor.  This includes
   * just the file id's of required packages.
   *
   * @return An EObject object representing the RootIU/RootCU object
   *         for the media
   * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *    error occurs.
   *
   * <p>@ibm-api
   */
  public EObject loadRootObject()
      throws MediaException, InvalidDescriptorException
  {
    final String METHOD = "loadRootObject";
    log.traceEntry(CLASSNAME, METHOD);
    EObject rootObject = null;
    try
    {
      do{
        // No nested map is passed, so the sIPackageReader
        // does not load nested objects.
        rootObject = sIPackageReader.getRootObject(null);
      }
      while (handleRequest());
      // Loading the root also fetches the root bundle, which records it in requestedBundles when
      // the persist level is request.
      String rootBundleName = getRootBundleName();
      getResourceBundle(rootBundleName);
    }
    catch (InvalidMediaException ime)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, ime, ime.getKey(), ime.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw ime;
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    log.traceExit(CLASSNAME, METHOD, rootObject);
    return rootObject;
  }

  /**
   * Process all referenced cu's and create a map containing
   * all path ids and rootcu.getRootForMap() results.
   * Get the rootForMap value for these
   * referenced CU's and load them into a temporary map.
   *
   * Don't copy information from rootIUMap into the new table
   * associated with this MediaReader.
   *
   * @return   rootCUMap - genereated by the method
   * @param aRootCU
   *    An EObject object representing the RootCU object
   *    for the media.
   *
   * @param currentMap
   *          Map containing the current map values.
	 *
	 * @param currentTypeIDMap
	 *          Map containing the type id map values.
	 *
	 * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *    error occurs while searching for referenced CU elements.
   *
   * <p>@ibm-api
   */
  public Map getRootCUMap(RootCU aRootCU, Map currentMap, Map currentTypeIDMap)
      throws MediaException, InvalidDescriptorException
  {
    final String METHOD = "getRootCUMap";
    log.traceEntry(CLASSNAME, METHOD, 
      new Object[] {aRootCU, currentMap, currentTypeIDMap});

    try{
      do{

        // Initialize the rootCUMap table.
        rootCUMap = new HashMap();
        if (currentMap != null)
        {
          rootCUMap.putAll(currentMap);
        }

        // Initialize the rootCUTypeIDMap table.
        rootCUTypeIDMap = new HashMap();
        if (currentTypeIDMap != null)
        {
          rootCUTypeIDMap.putAll(currentTypeIDMap);
        }

        // The factory result is cast to RootCUTypeID; a null result is reported as a validation
        // failure rather than stored as a null key.
        RootCUTypeID rootCUTypeID = (RootCUTypeID)IUTypeIDFactory.createRootTypeID(aRootCU);
        if (rootCUTypeID == null)
        {
          String [] params = { aRootCU.toString() };
          ValidationException ve = new ValidationException (CLASSNAME, METHOD, 
              "Could not create RootCUTypeID",
              "failed_to_create_rootIUTypeID", params);
          log.traceExit(CLASSNAME, METHOD);
          throw ve;
        }
        
        // This reader registers itself under its own type id so that a lookup of its own root
        // returns this reader.
        rootCUTypeIDMap.put(rootCUTypeID, this);

        List refCUList = MediaReaderUtil.getReferencedCU(aRootCU);
        // An empty reference list leaves the maps holding only the inherited entries plus this
        // reader's own entry.
        if (refCUList.size() > 0)
        {
          for (Iterator i = refCUList.iterator(); i.hasNext();)
          {
            this.addReferencedCUToRootMap((ReferencedCU)i.next());
          }
        }
      }
      while (handleRequest());
    }
    catch (InvalidMediaInfoException imie)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imie, imie.getKey(), imie.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (MediaReaderException mre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, mre, mre.getKey(), mre.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (InvalidMediaException ime)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, ime, ime.getKey(), ime.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (InvalidFileIDException ifide)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, ifide, ifide.getKey(), ifide.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    log.traceExit(CLASSNAME, METHOD, rootCUMap);
    return rootCUMap;
  }

  /**
   * Process all referenced iu's and create a table containing
   * all path ids and rootiu.getRootForMap() results.
   * Do this by calling getRootForMap() for all referenced iu's.
   * Get the rootForMap value for these
   * referenced iu's and load them into a temporary table.
   * Accept a parameter that contains parent map info.
   *
   * Copy the parent map directly into the new table created.
   *
   * @return   rootIUMap - generated by the method
   * @param aRootIU
   *    An EObject object representing the RootIU object
   *    for the media.
   *
   * @param currentMap
   *          Map containing the current map values.
	 *
	 * @param currentTypeIDMap
	 *          Map containing the type id map values.
   *
   * @throws com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *    error occurs while searching for referenced IU elements.
   *
   * <p>@ibm-api
   */
  public Map getRootIUMap(RootIU aRootIU, Map currentMap, Map currentTypeIDMap)
      throws MediaException, InvalidDescriptorException
  {
    final String METHOD = "getRootIUMap";
    log.traceEntry(CLASSNAME, METHOD,
      new Object[] {aRootIU, currentMap, currentTypeIDMap});

    try{
      do{
        // Initialize the rootIUMap table.
        rootIUMap = new HashMap();
        if (currentMap != null)
        {
          rootIUMap.putAll(currentMap);
        }

        // Initialize the rootIUTypeIDMap.
        rootIUTypeIDMap = new HashMap();
        if (currentTypeIDMap != null)
        {
          rootIUTypeIDMap.putAll(currentTypeIDMap);
        }

        RootIUTypeID rootIUTypeID = IUTypeIDFactory.createRootIUTypeID(aRootIU);
        if (rootIUTypeID == null)
        {
          String [] params = { aRootIU.toString() };
          ValidationException ve = new ValidationException (CLASSNAME, METHOD, 
              "Could not create RootIUTypeID",
              "failed_to_create_rootIUTypeID", params);
          log.traceExit(CLASSNAME, METHOD);
          throw ve;
        }
        
        rootIUTypeIDMap.put(rootIUTypeID, this);

        List refIUList = MediaReaderUtil.getReferencedIU(aRootIU);
        if (refIUList.size() > 0)
        {
          for (Iterator i = refIUList.iterator(); i.hasNext();)
          {
            this.addReferencedIUToRootMap((ReferencedIU)i.next());
          }
        }
      }
      while (handleRequest());
    }
    catch (InvalidMediaInfoException imie)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imie, imie.getKey(), imie.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (MediaReaderException mre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, mre, mre.getKey(), mre.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (InvalidMediaException ime)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, ime, ime.getKey(), ime.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (InvalidFileIDException ifide)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, ifide, ifide.getKey(), ifide.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }
    log.traceExit(CLASSNAME, METHOD, rootIUMap);
    return rootIUMap;
  }

  /**
   * Return the appropriate root typeID map based on the object passed in.
   * If a rootIU was included in the query, return the rootIUTypeIDMap
   * else the rootCUTypeIDMap.
   *
   * @return the root typeIDMap
   *
   * @param root
   *    The RootIU or RootCU object whose type id map is required.
   *
	 * @param currentMap
   *    Map containing the current map values.
   *
	 * @param currentTypeIDMap
   *    Map containing the typeIDMap values.
	 *
	 * @throws com.ibm.ac.si.instances.InvalidDescriptorException,
   *    com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *    error occurs while searching for referenced IU/CU elements in
   *    the root object.
   *
   * <p>@ibm-api
   */
  public Map getRootTypeIDMap(EObject root, Map currentMap, Map currentTypeIDMap)
      throws MediaException, InvalidDescriptorException
  {
    final String METHOD = "getRootTypeIDMap";
    log.traceEntry(CLASSNAME, METHOD,
      new Object[] {root, currentMap, currentTypeIDMap});
    // A root that is neither a RootIU nor a RootCU yields a new empty map rather than null.
    Map typeIdMap = new HashMap();
    if (root instanceof RootIU)
    {
      // The map is built only on first use; later calls return the existing map and ignore the
      // passed current maps.
      if (rootIUTypeIDMap == null)
      {
        getRootIUMap((RootIU)root, currentMap, currentTypeIDMap);
      }
      typeIdMap = rootIUTypeIDMap;
    }
    else if (root instanceof RootCU)
    {
      if (rootCUTypeIDMap == null)
      {
        getRootCUMap((RootCU)root, currentMap, currentTypeIDMap);
      }
      typeIdMap = rootCUTypeIDMap;
    }
    log.traceExit(CLASSNAME, METHOD, typeIdMap);
    return typeIdMap;
  }

  /**
   * Return the MediaInfo used wrapped around the media this
   * object is accessing.
   *
   * @return MediaInfo aMediaInfo
   *         The mediaInfo object for the media that this object is
   *         accessing.
   * @throws InvalidMediaException 
   *         An invalid media exception may be thrown. 
   * <p>@ibm-api
   */
  public MediaInfo getMediaInfo() 
    throws InvalidMediaException
  {
      return ivMediaInfo;
  }

  /**
   * Get the Inputstream for the file entry identified with
   * the specified file id.
   *
   * @param java.lang.String  aFileID
   * @return Inputstream object
   * @throws MediaReaderException
   * <p>@ibm-api
   */
  public InputStream getFileInputStream(String aFileID) 
    throws MediaReaderException
  {
    final String METHOD = "getFileInputStream";
    log.traceEntry(CLASSNAME, METHOD, aFileID);
    InputStream fileStream = sIPackageReader.getFileInputStream(aFileID);
    log.traceExit(CLASSNAME, METHOD, fileStream);
    return fileStream;
  }

  /**
   * Get the Inputstream for the file entry identified with
   * the specified roottypeID and file id.
   *
   * @param com.ibm.ac.si.instances.RootTypeID  aRootTypeID
   * @param java.lang.String  aFileID
   * @return Inputstream object
   * @throws com.ibm.ac.si.mr.MediaReaderException
   * <p>@ibm-api
   */
  public InputStream getFileInputStream(RootTypeID aRootTypeID, String aFileID) 
    throws MediaReaderException
  {
    final String METHOD = "getFileInputStream";
    log.traceEntry(CLASSNAME, METHOD, aRootTypeID, aFileID);
    IMediaReader mr = null;
    try
    {
      mr = getMediaReader(aRootTypeID);
    }
    catch (MediaException me)
    {
      MediaReaderException mre = 
          new MediaReaderException(CLASSNAME, METHOD, me, 
                                   me.getKey(), me.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw mre;
    }
    // A type id that is not in the map yields a null reader and fails here with a
    // NullPointerException rather than a MediaReaderException.
    InputStream fileStream = mr.getFileInputStream(aFileID);
    log.traceExit(CLASSNAME, METHOD, fileStream);
    return fileStream;
  }

  /**
   * Returns a media resource descriptor for the provided
   * file id.
   * The media resource descriptor contains all of the
   * information needed to reference the file as a media resource
   * file.
   *
   * @param java.lang.String  aFileID
   * @throws com.ibm.ac.si.mr.MediaReaderException
   * <p>@ibm-api
   */
  public MediaResourceDescriptor getMediaResourceDescriptor(String aFileID) throws MediaReaderException
  {
    final String METHOD = "getMediaResourceDescriptor";
    log.traceEntry(CLASSNAME, METHOD, aFileID);
    MediaResourceDescriptor mediaResourceDescriptor = null;
    try
    {
      do{
        mediaResourceDescriptor = sIPackageReader.getMediaResourceDescriptor(aFileID);
      }
      while (handleRequest());
    }
    catch (InvalidMediaRequestException imre)
    {
      MediaReaderException mre = new MediaReaderException(CLASSNAME, METHOD, imre, imre.getKey(), imre.getParams());
      log.traceExit(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
      throw mre;
    }
    log.traceExit(CLASSNAME, METHOD, mediaResourceDescriptor);
    return mediaResourceDescriptor;
  }

  // ************ P R O T E C T E D    M E T H O D S ****************//

  /**
   * Check for an unsatisfied media request.
   * If one exists, create the request and notify the media handler.
   * @return a boolean value that returns true if a media handler took
   * action to resolve a request.
   */
 protected boolean handleRequest() throws InvalidMediaRequestException
  {
    final String METHOD = "handleRequest";
    log.traceEntry(CLASSNAME, METHOD);

    boolean mediaRequestWasHandled = false;

    // A non-null location means the package reader needed media it could not find; it is reset
    // before the handler runs so a later call does not see the same request again.
    PhysicalLocation physicalLocation = sIPackageReader.getMediaRequestPhysicalLocation();
    if (physicalLocation != null)
    {
      MediaRequest mediaRequest = this.createMediaRequest(physicalLocation);
      sIPackageReader.resetMediaRequestPhysicalLocation();
      // Without a handler the request is only traced and false is returned, so reads are not
      // retried.
      if (ivMediaRequestHandler != null)
      {
        // The handler receives the current search path and a null request, so the MediaRequest
        // built above is used only for the trace message.
        MediaResponse response = ivMediaRequestHandler.handleMediaRequest(CurrentMediaSearchPath.instance().getPath(), null);
        switch (response.getType())
        {
          // Only response type 0 makes the caller retry its read; every other type ends the retry
          // loop with whatever value was read last.
          case 0:
          {
            mediaRequestWasHandled = true;
            break;
          }

          default:
          {
            // Any other response leaves the request unhandled.
            break;
          }
        }
      }
      else
      {
        log.trace3(CLASSNAME, METHOD, 
           "No media request handler is registered.  MediaRequest is: " + mediaRequest);
      }
    }
    else
    {
      log.trace3(CLASSNAME, METHOD, "No request to handle");
    }

    log.traceExit(CLASSNAME, METHOD, String.valueOf(mediaRequestWasHandled));

    return mediaRequestWasHandled;
  }

  /**
   * Create a MediaRequest object from the provided PhysicalLocation object.
   * @param physicalLocation
   */
 protected abstract MediaRequest createMediaRequest(PhysicalLocation physicalLocation);

  /**
   * Process a single CU reference and store the mapping
   * between it's name and the results of its rootForMap
   * method result.
   *
   * @param aReferencedCU
   * @throws com.ibm.ac.si.mr.MediaReaderException
   * @throws com.ibm.ac.si.mr.util.InvalidMediaInfoException,
   *    com.ibm.ac.si.mr.InvalidMediaException,
   *    com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *    error occurs while searching for referenced
   *    CU elements.
   */
  private void addReferencedCUToRootMap(ReferencedCU aReferencedCU)
      throws MediaReaderException, InvalidMediaInfoException, 
             InvalidMediaException, InvalidFileIDException,
             MediaException, InvalidDescriptorException
  {
    final String METHOD = "addReferencedCUToRootMap";
    log.traceEntry(CLASSNAME, METHOD, aReferencedCU);
    // Get the file uri reference for the rooting file associated with
    // this refCU.  (name, rootObject and URI)
    String fileId = MediaReaderUtil.adjustSource(aReferencedCU.getFileIdRef(), true);
    InputStream is = sIPackageReader.getFileInputStream(fileId);
    // Release the stream that was opened for the referenced file.
    if (is != null)
    {
      try
      {
        is.close();
      }
      catch (IOException e)
      {
        log.trace3(CLASSNAME, METHOD, "Problem Closing input stream to fileID " + e.getMessage());
      }
    }
    SIFile sIFile = sIPackageReader.getSIFile(fileId);
    MediaInfo mediaInfo = addSchemeToFileURI(sIFile);
    IMediaReader mr = MediaReaderFactory.createMediaReader(mediaInfo, ivMediaRequestHandler);
    RootCU rootCU = (RootCU)mr.loadRootObject();
    URI uri = MediaReaderUtil.convertStringToURI(mr.getRootForMap());
    // Whether the URI was already present is captured before the put below, because the put adds
    // this URI and would otherwise always make the check true.
    boolean mapContainsURI = this.rootCUMap.containsValue(uri);
    // The type id is built from this reader's own root object, not from the referenced root, so
    // every key added here shares the same type id suffix.
    String rootCUTypeId = IUTypeIDFactory.createRootTypeID(this.loadRootObject()).toString();
    // The key has the form name|typeId; two references with the same name and type id overwrite
    // each other, while the URI value is what marks a root as visited.
    this.rootCUMap.put(aReferencedCU.getCUName() + "|" + rootCUTypeId, uri);

    // If the uri is already in the map, we've processed
    // that map before - ignore the current map entry.
    // If the current uri is not in the map, process
    // the referencedCU entries in this root map and
    // append the obtained rootCUMap and rootCUTypeIDMap
    // to the provided values.
    if (!mapContainsURI)
    {
      // The nested reader starts from copies of the current maps, so putAll merges its additions
      // back into this reader's maps rather than replacing them.
      this.rootCUMap.putAll(mr.getRootCUMap(rootCU, this.rootCUMap, this.rootCUTypeIDMap));
      this.rootCUTypeIDMap.putAll(mr.getRootTypeIDMap(rootCU, this.rootCUMap, this.rootCUTypeIDMap));
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Process a single IU reference and store the mapping
   * between it's name and the results of its rootForMap
   * method result.
   *
   * @param aReferencedIU
   * @throws com.ibm.ac.si.mr.MediaReaderException
   * @throws com.ibm.ac.si.mr.util.InvalidMediaInfoException,
   *    com.ibm.ac.si.mr.InvalidMediaException,
   *    com.ibm.ac.si.mr.MediaException
   *    This exception is thrown when an unexpected
   *    error occurs while searching for referenced
   *    IU elements.
   */
  private void addReferencedIUToRootMap(ReferencedIU aReferencedIU)
      throws MediaReaderException, InvalidMediaInfoException, 
             InvalidMediaException, InvalidFileIDException,
             MediaException, InvalidDescriptorException
  {
    final String METHOD = "addReferencedIUToRootMap";
    log.traceEntry(CLASSNAME, METHOD, aReferencedIU);

    // Get the file uri reference for the rooting file associated with
    // this refIU.  (name, rootObject and URI)
    String fileId = MediaReaderUtil.adjustSource(aReferencedIU.getFileIdRef(), true);
    InputStream is = sIPackageReader.getFileInputStream(fileId);
    // Close the input stream right after opening it to release it.
    try
    {
      // Unlike the CU path, the stream is closed without a null check, so a null stream from the
      // package reader ends in a NullPointerException.
      is.close();
    }
    catch (IOException e)
    {
      log.trace3(CLASSNAME, METHOD, "Problem Closing input stream to fileID " + e.getMessage());
    }
    SIFile sIFile = sIPackageReader.getSIFile(fileId);
    MediaInfo mediaInfo = addSchemeToFileURI(sIFile);
    IMediaReader mr = MediaReaderFactory.createMediaReader(mediaInfo, ivMediaRequestHandler);
    RootIU rootIU = (RootIU)mr.loadRootObject();
    URI uri = MediaReaderUtil.convertStringToURI(mr.getRootForMap());
    // The check happens before the put so that an already visited URI prevents recursion into the
    // same referenced root twice.
    boolean mapContainsURI = this.rootIUMap.containsValue(uri);
    // The cast assumes this reader's own root is a RootIU; a RootCU root would fail here with a
    // ClassCastException.
    String rootIUTypeId = IUTypeIDFactory.createRootIUTypeID((RootIU)this.loadRootObject()).toString();
    this.rootIUMap.put(aReferencedIU.getIUName() + "|" + rootIUTypeId, uri);

    // If the uri is already in the map, we've processed
    // that map before - ignore the current map entry.
    // If the current uri is not in the map, process
    // the referencedIU entries in this root map and
    // append the obtained rootIUMap and rootIUTypeIDMap
    // to the provided values.
    if (!mapContainsURI)
    {
      this.rootIUMap.putAll(mr.getRootIUMap(rootIU, this.rootIUMap, this.rootIUTypeIDMap));
      this.rootIUTypeIDMap.putAll(mr.getRootTypeIDMap(rootIU, this.rootIUMap, this.rootIUTypeIDMap));
    }
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Adjust the FileURI based on the current physical location
   * type value specified for the SIFile compound type.
   * Constructs a MediaInfo object for the file.
   */
  private MediaInfo addSchemeToFileURI(SIFile aSIFile) throws MediaException
  {
    final String METHOD = "addSchemeToFileURI";
    log.traceEntry(CLASSNAME, METHOD, aSIFile);

    String fileURI = "";
    String deploymentURI = "";
    String physicalLocationType = aSIFile.getPhysicalLocationType();
    MediaInfo mediaInfo = null;

    // The location type string selects how the file URI is formed; any value other than LOC, REL,
    // ZIP, NET or REM means the file is unbound and is rejected below.
    if (physicalLocationType.equals("LOC"))
    {
      // The physicalLocation includes the fully qualified
      // name of the file entry in the file system.
      fileURI = aSIFile.retrieveBoundFilename();
    }
    else if (physicalLocationType.equals("REL"))
    {
      // The physicalLocation is relative to the descriptor that
      // referenced this file.  The uri of the original descriptor
      // is needed to resolve this file.
      fileURI = sIPackageReader.getRelativeSIFileSchemeURI(aSIFile);

      // Only a valid package file name gets a MediaInfo built from the
      // deployment descriptor location; otherwise the plain file URI is used.
      if (MediaReaderUtil.isValidPackageFileName(fileURI))
      {
        // In this case, the file uri actually points to the original
        // deployment descriptor that included this file reference.
        // Transform this info so that it points to the actual root file location.
        // Base the URI on the deployment descriptor.
        deploymentURI = MediaReaderUtil.retrieveRelativeLocationOfDescriptor(aSIFile.getSourceDeploymentDescriptor());

        // The 'isAbsoluteLocation' test needs to happen before the 'adjust path'.
        String boundFilename = aSIFile.retrieveBoundFilename();
        // When the descriptor location is empty or the bound file name already starts with it, the
        // bound file name is used as is, so the descriptor path is never prefixed twice.
        if (deploymentURI.length() == 0 || boundFilename.startsWith(deploymentURI))
        {
          deploymentURI = aSIFile.retrieveBoundFilename();
        }
        else
        {
          // A relative bound file name that has not yet been path-adjusted is joined to the
          // descriptor location; absolute or already adjusted names are taken unchanged, otherwise
          // the prefix would be applied a second time.
          if (!MediaReaderUtil.isAbsoluteLocation(boundFilename) && !aSIFile.isPathAdjusted())
          {
            deploymentURI = MediaReaderUtil.adjustPath(deploymentURI + "/" + aSIFile.retrieveBoundFilename());
            log.trace3(CLASSNAME, METHOD, "adjusted deploymentURI  to :" + deploymentURI);
          }
          else
          {
            deploymentURI = aSIFile.retrieveBoundFilename();
          }
        }
        // Only this branch builds a two-argument MediaInfo; every other location type falls
        // through to the single-URI MediaInfo built after the chain.
        mediaInfo = new MediaInfo(deploymentURI, fileURI);
      }
    }
    else if (physicalLocationType.equals("ZIP"))
    {
      // The physicalLocation is the file reference to the .zip file that
      // contains this file.
      fileURI = aSIFile.getPhysicalLocation();
      URI uri = MediaReaderUtil.convertStringToURI(fileURI);
      // The fragment rewrite only applies when this reader is a JarPackageReader; other readers
      // keep the physical location unchanged even if it carries a fragment.
      if (uri.fragment() != null && sIPackageReader instanceof JarPackageReader)
      {
        // Add the scheme information for jar package processing,
        // using the fragment value of the physical location.
        fileURI =
            ((JarPackageReader)sIPackageReader).addSchemeToFileHelper(uri.fragment());
      }
    }
    else if (physicalLocationType.equals("NET"))
    {
      // The bound file name is either a network URI or a path
      // relative to the physical location.
      fileURI = aSIFile.retrieveBoundFilename();
      // A bound name that is not already a network URI is treated as relative and joined to the
      // physical location with a single slash.
      if (!MediaReaderUtil.isNetworkURI(fileURI))
      {
        fileURI = aSIFile.getPhysicalLocation() + "/" + fileURI;
      }
    }
    else if (physicalLocationType.equals("REM"))
    {
      // Removable media: prefix the bound file name with the cdrom: scheme.
      fileURI = "cdrom:" + aSIFile.retrieveBoundFilename();
    }
    else
    {
      // error condition:  indicates that the SIFile is 'unbound'.
      String [] params = { aSIFile.getId() };
      MediaReaderException mre = new MediaReaderException (CLASSNAME, METHOD, 
                            "Request was made for a file that is current 'unbound'",
                            "unbound_file", params);
      log.traceExit(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
      throw mre;
    }
    log.trace3(CLASSNAME, METHOD, "adjust file URI: " + fileURI);
    // REL locations whose file URI is not a valid package file name leave mediaInfo null, so they
    // also get the plain single-URI form here.
    if (mediaInfo == null)
    {
      mediaInfo = new MediaInfo(fileURI);
    }
    log.traceExit(CLASSNAME, METHOD, mediaInfo.toString());
    return mediaInfo;
  }

  /**
   * Retrieve the MediaReader for the rootObject identified by the provided RootTypeID  object.
   * Valid rootTypeID objects are 'RootCUTypeID', 'RootIUTypeID'.  Use the provided rootTypeID to
   * obtain the corresponding 'mediaReader'.
   * Note: In order to service this method, the rootCUTypeIDMap and rootIUTypeIDMaps
   * must be complete.  If the maps are empty, get the rootObject to
   * create and return the appropriate maps.
   * @param aRootTypeID  RootTypeID.  This object can be either a RootCUTypeID or
   * RootIUTypeID.
   * @return IMediaReader aMediaReader
   * @throws MediaException This exception is thrown when an unexpected
   *    error occurs while searching for referenced elements.
   * <p>@ibm-api
   */
  public IMediaReader getMediaReader(RootTypeID aRootTypeID) throws MediaException
  {
    final String METHOD = "getMediaReader";
    log.traceEntry(CLASSNAME, METHOD, aRootTypeID);
    if (aRootTypeID == null)
    {
      String [] params = { "RootTypeID" };
      MediaException me = new MediaException (CLASSNAME, METHOD, 
          "An invalid 'null' parameter was provided",
          "null_parameter", params);
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }

    if (rootIUMap != null)
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: " + rootIUMap.toString());
    }
    else
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: null");
    }

    // This check tests rootIUMap while printing rootIUTypeIDMap, so the printed map must be
    // non-null whenever rootIUMap is non-null.
    if (rootIUMap != null)
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUTypeIDMap: " + rootIUTypeIDMap.toString());
    }
    else
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUTypeIDMap: null");
    }

    IMediaReader mr;
    
    // Build the type id maps if neither exists yet.
    if (rootIUTypeIDMap == null && rootCUTypeIDMap == null)
    {
      try
      {
        getRootObject();
      }
      catch (InvalidDescriptorException sie)
      {
        MediaException me = new MediaException(CLASSNAME, METHOD, sie, sie.getKey(), sie.getParams());
        log.traceExit(CLASSNAME, METHOD);
        throw me;
      }
    }

    if (aRootTypeID instanceof RootCUTypeID)
    {
      if (rootIUMap != null)
      {
        log.trace3(CLASSNAME, METHOD, "Post: RootIUMap: " + rootIUMap.toString());
      }
      else
      {
        log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: null");
      }

      if (rootIUMap != null)
      {
        log.trace3(CLASSNAME, METHOD, "Post: RootIUTypeIDMap: " + rootIUTypeIDMap.toString());
      }
      else
      {
        log.trace3(CLASSNAME, METHOD, "Pre: RootIUTypeIDMap: null");
      }

      mr = (IMediaReader)rootCUTypeIDMap.get(aRootTypeID);
    }
    else
    {
      if (rootIUMap != null)
      {
        log.trace3(CLASSNAME, METHOD, "Post: RootIUMap: " + rootIUMap.toString());
      }
      else
      {
        log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: null");
      }

      if (rootIUMap != null)
      {
        log.trace3(CLASSNAME, METHOD, "Post: RootIUTypeIDMap: " + rootIUTypeIDMap.toString());
      }
      else
      {
        log.trace3(CLASSNAME, METHOD, "Pre: RootIUTypeIDMap: null");
      }

      mr = (IMediaReader)rootIUTypeIDMap.get(aRootTypeID);
    }

    log.traceExit(CLASSNAME,METHOD,mr);
    return mr;
  }

  /**
   * Retrieve the MediaReader for the rootObject identified by the provided refIUName
   * parameter.
   * Note: In order to service this method, the rootIUMap
   * must be complete.  If the map is empty, get the rootObject to
   * create and return the appropriate map.
   * @param aRefIUName  String.  This parameter identifies a 'referenced' RootIU to
   * be accessed by this mr object.  This name should be in the format IUName|rootObjectTypeID.toString().
   * @return IMediaReader aMediaReader
   * @throws MediaException This exception is thrown when an unexpected
   *    error occurs while searching for referenced elements.
   * <p>@ibm-api
   */
  public IMediaReader getMediaReader(String aRefIUName) throws MediaException
  {
    final String METHOD = "getMediaReader";
    log.traceEntry(CLASSNAME, METHOD, aRefIUName);
    if (aRefIUName == null)
    {
      String [] params = { "RefIUName" };
      MediaException me = new MediaException (CLASSNAME, METHOD, 
          "An invalid 'null' parameter was provided.",
          "null_parameter", params);
      log.traceExit(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
    }

    if (rootIUMap != null)
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: " + rootIUMap.toString());
    }
    else
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: null");
    }

    // Check the rootIUMap.
    if (rootIUMap == null)
    {
      try
      {
        getRootObject();
      }
      catch (InvalidDescriptorException sie)
      {
        MediaException me = new MediaException(CLASSNAME, METHOD, sie, sie.getKey(), sie.getParams());
        log.traceExit(CLASSNAME, METHOD);
        throw me;
      }
    }
    if (rootIUMap != null)
    {
        log.trace3(CLASSNAME, METHOD, "Post: RootIUMap: " + rootIUMap.toString());
    }
    else
    {
      log.trace3(CLASSNAME, METHOD, "Pre: RootIUMap: null");
    }
    
    // A name missing from the map gives a null URI, and calling toString on it throws a
    // NullPointerException, so callers must pass an existing name|typeId key.
    MediaInfo mi = 
      new MediaInfo(((URI)rootIUMap.get(aRefIUName)).toString());
    // The reader returned here is new and built without this reader's media request handler, so it
    // uses the factory default for media requests.
    IMediaReader mr = MediaReaderFactory.createMediaReader(mi);
    log.traceExit(CLASSNAME, METHOD, mr);
    return mr;
  }

  /**
   * Return a resource bundle associated with the root object 
   * associated with the named java compound type (eg. RootIU) 
   * for the default locale..
   *
   * @param bundleName
   *          The name of the bundle as specified in the descirptor.
   * @throws com.ibm.ac.si.mr.MediaException
   *          Thrown when an unexpected error occurs
   *          while retrieving the requested resource bubdle.
   */
  public ResourceBundle getResourceBundle(String bundleName) throws MediaException
  {
    final String METHOD = "getResourceBundle";
    log.traceEntry(CLASSNAME, METHOD);

    // Use the default Locale
    ResourceBundle resourceBundle = getResourceBundle(bundleName, Locale.getDefault());
    log.traceExit(CLASSNAME, METHOD, resourceBundle);
    return resourceBundle;
  }

  /**
   * Return the locales for which the root bundle of the media is available.
   *
   * @throws com.ibm.ac.si.mr.MediaException
   *          Thrown when an unexpected error occurs while reading the bundles.
   */
  public List getSupportedLocales() throws MediaException
  {
    String bundleName = getRootBundleName();
    // Loading a bundle caches every bundle of that name found in the media.
    sIPackageReader.getResourceBundle(bundleName, Locale.getDefault());
    return MediaReaderUtil.getBundleLocales(sIPackageReader.getResourceBundles().keySet(), bundleName);
  }

  /**
   * Return the root bundle name specified in the root object 
   * associated with the named java compound type (eg. RootIU).
   *
   */
  public String getRootBundleName() throws MediaException
  {
    return sIPackageReader.getRootBundleName();
  }

  /**
   * Return a resource bundle associated with the 
   * default root object for the specified locale.
   *
   * @param bundleName
   *          The name of the bundle as specified in the descirptor.
   * @param locale
   *          The locale for the desired bundle.
   * @throws com.ibm.ac.si.mr.MediaException
   *          Thrown when an unexpected error occurs while
   *          retriving the requested resource bundle.
   */
  public ResourceBundle getResourceBundle(String bundleName, Locale locale) throws MediaException
  {
    final String METHOD = "getResourceBundle";
    log.traceEntry(CLASSNAME, METHOD, locale);
  
    ResourceBundle resourceBundle = sIPackageReader.getResourceBundle(bundleName, locale);

    // Keep track of this resource bundle if persist level is set to "request".
    String persistLevel = System.getProperty("persist.bundles");
    // A missing or unsupported persist.bundles value falls back to all, so bundles are remembered
    // here only when request is set explicitly.
    if (persistLevel == null ||
        !MediaReaderUtil.isBundlePersistLevelSupported(persistLevel))
    {
      // Default level is "all".
      persistLevel = "all";
    }
    if (persistLevel.equalsIgnoreCase("request"))
    {
      // Put the bundle in requestedBundles.
      String bundleKey = MediaReaderUtil.getResourceBundleHashKey(bundleName, locale);
      // Bundles are keyed by name and locale, so requesting the same pair again replaces the
      // earlier entry instead of adding a duplicate.
      requestedBundles.put(bundleKey, resourceBundle);
    }

    log.traceExit(CLASSNAME, METHOD, resourceBundle);
    return resourceBundle;
  }

  /**
   * Cleanup any temporary files that were created
   * by the sIPackageReader.
   */
  public void cleanupTempFiles()
  {
    final String METHOD = "cleanupTempFiles";
    log.traceEntry(CLASSNAME, METHOD);
    // This relies on sIPackageReader being set by a subclass; the base constructors never assign
    // it.
    sIPackageReader.deleteFilesInAcuCleanup();
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Persist the bundles that have been accessed using this reader.
   * The "persist.bundles" system property selects which bundles are
   * persisted: "request" persists only the requested bundles, "all"
   * (the default) persists all bundles of the package, and "none"
   * persists nothing.  Bundles are only persisted for a RootIU.
   *
   */
  public void persistBundles() throws MediaException
  {
    final String METHOD = "persistBundles";
    log.traceEntry(CLASSNAME, METHOD);

    String persistLevel = System.getProperty("persist.bundles");
    if (persistLevel == null ||
        !MediaReaderUtil.isBundlePersistLevelSupported(persistLevel))
    {
      // Default level is "all".
      persistLevel = "all";
    }
    try
    {
      // Any level other than none loads the root object; bundles are persisted only when that root
      // is a RootIU and are skipped for a RootCU.
      if (!persistLevel.equalsIgnoreCase("none"))
      {
        // Get the root object the bundles are persisted for.
        EObject rootObject = loadRootObject();
        if (rootObject instanceof RootIU)
        {
          RootIU rootIU = (RootIU)rootObject;
          // If the level matches neither request nor all, this empty map is kept and nothing is
          // persisted.
          Map bundlesToPersist = new HashMap();
          if (persistLevel.equalsIgnoreCase("request"))
          {
            // This map is the live field, not a copy, so bundles requested while persisting would
            // change the map being iterated.
            bundlesToPersist = requestedBundles;
          }
          else if (persistLevel.equalsIgnoreCase("all"))
          {
            bundlesToPersist = this.sIPackageReader.getResourceBundles();
          }

          for (Iterator i = bundlesToPersist.keySet().iterator(); i.hasNext();)
          {
            String bundleKey = (String)i.next();
            ResourceBundle bundle = (ResourceBundle)bundlesToPersist.get(bundleKey);

            sIPackageReader.persistBundle(rootIU, bundleKey, bundle);
          }
        }
      }
    }
    catch(InvalidDescriptorException sie)
    {
      MediaException me = new MediaException(CLASSNAME, METHOD, sie, sie.getKey(), sie.getParams());
      log.traceExit(CLASSNAME, METHOD);
      throw me;
    }
         
    log.traceExit(CLASSNAME, METHOD);
  }
}
