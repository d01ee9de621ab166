package com.ibm.ac.si.mr;

import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootCUTypeID;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistry;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.iuregistry.IUTypeDatabaseImpl;
import com.ibm.ac.si.iuregistry.IUTypeIDNotFoundException;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.mr.util.ResourceBundlePersistence;
import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Concrete MediaReader for IU Registry. This class provides a Media Reader implementation to query and access the IU Registry.
 * 
 * 
 */

public class IURegistryMediaReaderImpl implements IMediaReader
{
   /**
    * Type Javadoc lives above the class declaration; this constant only carries the notice text.
    */
   static final String COPYRIGHT_NOTICE =
      "(C)Copyright IBM Corp. 2003, 2005";
   
   //logger variables
   private static final String CLASSNAME = "IURegistryMediaReaderImpl";
   protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
   protected static final MessageHelper msgHelper = 
      new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");
   
   // MediaRequestHandler.
   protected IMediaRequestHandler ivMediaRequestHandler;
   // Latest MediaRequest
   protected MediaRequest ivMediaRequest;
   protected MediaInfo ivMediaInfo;
   protected PhysicalLocation physicalLocation = null;
   
   protected RootCUTypeID rootCUTypeID = null;
   protected RootIUTypeID rootIUTypeID = null;
   protected RootTypeID rootTypeID = null;
   
   protected HashMap rootCUMap = null;
   protected HashMap rootCUTypeIDMap = null;
   protected HashMap rootIUMap = null;
   protected HashMap rootIUTypeIDMap = null;
   
   protected IURegistry iURegistry = null;
   protected SIRuntimeInternal rt = null;

   /**
    * <p>Creates a MediaReader based on the specified IU Registry.</p>
    * <p>This will look up referenced IUs for a root IU in an IU Registry.
    * It does not pre-populate the IU map.</p>
    */
   public IURegistryMediaReaderImpl(SIRuntimeInternal rt) 
   {
      // This constructor has no MediaInfo and no request handler, so no root type ID is set and
      // media requests are never retried.
      ivMediaRequest = null;
      ivMediaInfo = null;
      ivMediaRequestHandler = null;
      physicalLocation = null;
      this.rt = rt;
      // The registry must be created before the type ID is derived. The order does not matter to
      // initRootTypeID, but both must run before any lookup method is called.
      initIURegistry();
      initRootTypeID();
      // rootCUMap and rootCUTypeIDMap stay null here. They are created only by getRootCUMap, which
      // getRootTypeIDMap relies on by checking for null.
      rootIUMap = new HashMap();
      rootIUTypeIDMap = new HashMap();
   }
   /**
    * <p>Creates a MediaReader based on the specified IU Registry.</p>
    * <p>This will look up referenced IUs for a root IU in an IU Registry.
    * It does not pre-populate the IU map.</p>
    * @param aMediaInfo identifies the location from which this object and any dependent 
    * MediaReader objects may load Java EMF objects and resource files.  This must be 
    * a URL or URI with an IU Registry scheme.
    */
   public IURegistryMediaReaderImpl(MediaInfo aMediaInfo, SIRuntimeInternal rt) 
   {

      ivMediaRequest = null;
      ivMediaInfo = aMediaInfo;
      // Without a caller-supplied handler, a DefaultMediaRequestHandler is used so media requests
      // still have a handler.
      ivMediaRequestHandler = new DefaultMediaRequestHandler();
      physicalLocation = null;
      this.rt = rt;
      initIURegistry(); //initialize the actual IU Registry object
      initRootTypeID();
      rootIUMap = new HashMap();
      rootIUTypeIDMap = new HashMap();
   }
   
   /**
    * <p>Creates a MediaReader based on the specified IU Registry.</p>
    * <p>This will look up referenced IUs for a root IU in an IU Registry.
    * It does not pre-populate the IU map.</p>
    * @param aMediaInfo identifies the location from which this object and any dependent 
    * MediaReader objects may load Java EMF objects and resource files.  This must be 
    * a URL or URI with an IU Registry scheme.
    * @param aMediaRequestHandler client's media request handler that is used to handle 
    * media requests when an attempt to get a file from the registry is unsuccessful.
    */
   public IURegistryMediaReaderImpl(MediaInfo aMediaInfo,
      IMediaRequestHandler aMediaRequestHandler, SIRuntimeInternal rt) 
   {
      ivMediaRequest = null;
      ivMediaInfo = aMediaInfo;
      ivMediaRequestHandler = aMediaRequestHandler;
      physicalLocation = null; 
      this.rt = rt;
      initIURegistry();
      initRootTypeID();
      rootIUMap = new HashMap();
      rootIUTypeIDMap = new HashMap();
      
   }

   /**
    * <p>Returns the client's media request handler used when an attempt to get a file from 
    * the registry is unsuccessful.</p>
    */
   public IMediaRequestHandler getMediaRequestHandler()
   {
      // This is null when the runtime-only constructor was used, unless setMediaRequestHandler has
      // been called since.
      return ivMediaRequestHandler;
   }

   /**
    * <p>Sets the client's media request handler, which is used when an attempt to get 
    * a file from the registry is unsuccessful.</p>
    */
   public void setMediaRequestHandler(IMediaRequestHandler aMediaRequestHandler)
   {
      String METHOD = "setMediaRequestHandler";
      log.traceEntry(CLASSNAME, METHOD, aMediaRequestHandler);
      ivMediaRequestHandler = aMediaRequestHandler;
      log.traceExit(CLASSNAME, METHOD);
   }

   public void mediaRequestHandled(MediaRequest aMediaRequest) throws InvalidMediaException
   {
      String METHOD = "mediaRequestHandled";
      log.traceEntry(CLASSNAME, METHOD, aMediaRequest);
      // Continue the delegation to find the correct MediaReader.
      if (aMediaRequest == null)
      {
         String[] params = { "null"};
         InvalidMediaException ime = new InvalidMediaException(
            CLASSNAME,
            METHOD, 
            "The provided MediaRequest object is null.",
            "invalid_media_request",
            params);
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
         throw ime;
      }
      // Save, in case this MediaReader first receives the media it requested,
      // which can occur if we are sharing a MediaReader with our parent.
      ivMediaRequest = aMediaRequest;
      IMediaReader mediaReader = aMediaRequest.getMediaReader();
      if (mediaReader == null)
      {
         String[] params = { "null"};
         InvalidMediaException ime = new InvalidMediaException(
            CLASSNAME,
            METHOD, 
            "The provided MediaReader object is null.",
            "invalid_media_reader",
            params);
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
         throw ime;
      }

      log.traceExit(CLASSNAME, METHOD);
   }

   /**
    * Method not supported for the IURegistryMediaReader.
    * @throws InvalidMediaException - if the method is not supported for the IURegistry media.
    */
   public String getFile(String aFileID)
      throws InvalidMediaException, InvalidFileIDException
   {
      String METHOD = "getFile";
      log.traceEntry(CLASSNAME, METHOD, aFileID);
      InvalidMediaException ime = new InvalidMediaException(
         CLASSNAME,
         METHOD, 
         "API is not supported by this object.",
         "unsupported_api");
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
      throw ime;
   }

   /**
    * Method is not supported for the IURegistryMediaReader.
    * 
    * @throws InvalidMediaException - if method is not supported for the IURegistry media.
    */
   public String getFile(RootTypeID aRootTypeID, String aFileID)
   throws InvalidMediaException, InvalidFileIDException 
   {
      String METHOD = "getFile";
      log.traceEntry(CLASSNAME, METHOD, aRootTypeID, aFileID);
      InvalidMediaException ime = new InvalidMediaException(
        CLASSNAME,
        METHOD, 
        "API is not supported by this object",
        "unsupported_api");
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
      throw ime;
   }

   /**
    * Method not supported for IURegistryMediaReader.
    * 
    * @throws InvalidMediaException - if method is not supported for the IURegistry media.
    */
   public List getFiles(List aFileIDs)
      throws InvalidMediaException, InvalidFileIDException
   {
      String METHOD = "getFiles";
      log.traceEntry(CLASSNAME, METHOD, aFileIDs);
      InvalidMediaException ime = new InvalidMediaException(
         CLASSNAME,
         METHOD, 
         "API is not supported by this object.",
         "unsupported_api");
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
      throw ime;
   }
   
   /**
    * Method not supported for IURegistryMediaReader.
    * 
    * @throws MediaException - if method is not supported for the IURegistry media.
    */
   public String getRootIU() throws MediaException
   {
      String METHOD = "getRootIU";
      log.traceEntry(CLASSNAME, METHOD);
      MediaException me = new MediaException(
         CLASSNAME,
         METHOD, 
         "API is not supported by this object.",
         "unsupported_api");
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
   }
   
   /**
    * Throws a MediaException, traced as the exit of the calling method, when the IU Registry
    * could not be created.
    */
   private void checkIURegistry(String METHOD) throws MediaException
   {
      if (iURegistry == null)
      {
         String[] params = { "IURegistry"};
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            "An invalid 'null' parameter was provided.",
            "null_parameter",
            params);
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
   }

   /**
    * Retrieves, with its nested IUs, the root IU referenced under the given IU name
    * from the IU Registry.<br>
    * @throws MediaException - if the IU Registry is not available, the count of referenced
    * IUs is not exactly one, or the registry lookup fails.
    */
   public RootIU getRootIU(String iUName) throws MediaException
   {
      String METHOD = "getRootIU";
      log.traceEntry(CLASSNAME, METHOD, iUName);
      RootIU rootIU = null;
      Map refIUMap = new HashMap();
      
      checkIURegistry(METHOD);
      try
      {         
            // Each pass repeats the whole lookup, so a retry after a handled media request sees
            // the registry afresh and does not reuse the previous map.
            do //Restart the request if necessary.
            {
               refIUMap = iURegistry.listReferenceRootIUsforARootIU(rootIUTypeID, iUName);
               // The registry must return exactly one entry for this name. Zero entries (not
               // found) and two or more (ambiguous) both fail with the count as the message
               // parameter.
               if (refIUMap.size() != 1)// should be exactly 1 rootIU entry in the refIUMap
               {
                  String[] params = { String.valueOf(refIUMap.size())};
                  MediaReaderException mre = new MediaReaderException(
                     CLASSNAME,
                     METHOD,
                     "The incorrect count of referenced IUs was detected.",
                     "incorrect_refiu_count",
                     params);
                  log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
                  throw mre;
               }
               else
               {
                  log.trace3(CLASSNAME, METHOD, "Retrieved refIUMap: " + refIUMap.toString());
               }
               // The single entry is keyed by the requested IU name, and its value is the string
               // handed back to the registry to load the root IU with its nested IUs.
               String rootIUString = (String) refIUMap.get(iUName);
               rootIU = iURegistry.getRootIUWithNestedIUs(rootIUTypeID, rootIUString);
            } while (handleRequest());
      }
      catch (IUTypeIDNotFoundException iutidnfe)
      {
          MediaReaderException mre = new MediaReaderException(
             CLASSNAME,
             METHOD,
             iutidnfe,
             iutidnfe.getKey(),
             iutidnfe.getParams());
          log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
          throw mre;
      }
      catch (IURegException iure)
      {
        MediaReaderException mre = new MediaReaderException(
           CLASSNAME,
           METHOD,
           iure,
           iure.getKey(),
           iure.getParams());
        log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
        throw mre;
     }
     catch (InvalidMediaRequestException imre)
     {
         MediaReaderException mre = new MediaReaderException(
            CLASSNAME,
            METHOD,
            imre,
            imre.getKey(),
            imre.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
         throw mre;
     }
     log.traceExit(CLASSNAME, METHOD, rootIU);
     return rootIU;
   }
   
   /**
    * <p>Retrieves the root IU of the Media with the scheme removed.<br>
    * </p>
    * <p>For example, if the physical location of the root IU is
    * iuregistry://registry.example:8880/autonomic/function/z/z.properties,
    * this method will return registry.example:8880/autonomic/function/z/z.properties
    * </p>
    * 
    * @throws MediaException - Not supported for IURegistryMediaReader;
    * rootIU should be read from the IURegistry getRootIU(String aRootIUName) method.
    */
   public String getRootForMap() throws MediaException
   {
      // The trace name is "getRootIUForMap" although the method is getRootForMap.
      String METHOD = "getRootIUForMap";
      log.traceEntry(CLASSNAME, METHOD);
      MediaException me = new MediaException(
         CLASSNAME,
         METHOD,
         "API is not supported by this object",
         "unsupported_api");
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
      throw me;
   }

   /**
    * Returns the Root CU or IU location specified in the MediaInfo for this MediaReader.
    * The URI with IURegistry scheme uniquely identifies the RootTypeID of IU or CU.
    * 
    * @return The RootCU or RootIU object to which the root location points.
    * @throws MediaException
    */
   public EObject getRootObject() throws MediaException
   {
      String METHOD = "getRootObject";
      log.traceEntry(CLASSNAME, METHOD);
      EObject rootObject = null;
      try
      {
         //Checks for IU Root
         if (rootIUTypeID != null)
         {
            // rootIUMap serves as a cache keyed by RootIUTypeID, so repeated calls return the same
            // RootIU without another registry lookup. getRootIUMap replaces this map, which drops
            // the cached root.
            RootIU rootIU = (RootIU) rootIUMap.get(rootIUTypeID);

            if (rootIU == null)
            {
               checkIURegistry(METHOD);
               do
               {
                  rootIU = iURegistry.getRootIUWithNestedIUs(rootIUTypeID);

                  if (rootIU != null)
                  {
                     rootObject = rootIU;
                     // Only a non-null result is cached. A null leaves the map unchanged, so the
                     // next call queries the registry again.
                     rootIUMap.put(rootIUTypeID, rootIU);
                  }
               }
               while (handleRequest());
            }
            else
            {
               rootObject = rootIU;
            }
         }
         //Checks for CU Root
         else if (rootCUTypeID != null)
         {
            RootCU rootCU = null;

            // rootCUMap stays null until getRootCUMap has run, so it must be checked before use.
            if (rootCUMap != null)
               rootCU = (RootCU) rootCUMap.get(rootCUTypeID);

            if (rootCU == null)
            {
               do
               {
                  rootCU = null;

                  if (rootCU != null)
                  {
                     rootObject = rootCU;
                     rootCUMap.put(rootCUTypeID, rootCU);
                  }
               }
               while (handleRequest());
            }
            else
            {
               rootObject = rootCU;
            }
         }
      }
      catch(IURegException iurEx)
      {
          MediaReaderException mre = new MediaReaderException(
                  CLASSNAME,
                  METHOD,
                  iurEx,
                  iurEx.getKey(),
                  iurEx.getParams());
               log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
               throw mre;
      }

    // A missing root is reported as a not-found descriptor wrapped in a MediaReaderException, so
    // callers never receive null from this method.
    if (rootObject == null)
    {
         InstallableUnitDescriptorNotFoundException iudnfe =
            new InstallableUnitDescriptorNotFoundException(
               CLASSNAME,
               METHOD,
               "DeploymentDescriptor not found",
               "IUDeploymentDescriptorNotFound");
         MediaReaderException mre = new MediaReaderException(
            CLASSNAME,
            METHOD,
            iudnfe,
            iudnfe.getKey(),
            iudnfe.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
         throw mre;
   }
   log.traceExit(CLASSNAME, METHOD, rootObject);
   return rootObject;
  }

  /**
   * Load required only for non-IURegistry MediaReaders.
   */
  public EObject loadRootObject() throws MediaException
  {
    String METHOD = "loadRootObject";
    log.traceEntry(CLASSNAME, METHOD);
    // This reader has nothing separate to load; loading is the same registry lookup and cache as
    // getRootObject.
    EObject rootObject = getRootObject();
    log.traceExit(CLASSNAME, METHOD, rootObject);
    return rootObject;
  }

   
   /**
    * <p>Returns a Map of String to instance of RootCU that are based on the CUImport served by the specified root
    * Configuration Unit and defined by the specified MediaReader object and all of its
    * parent MediaReaders.  Note that The IUs are stored by name.<br></p>
    * @param aRootCU: this will be the starting point for finding the referenced IUs.
    * @param currentMap: this will empty the first time in, unless we already have a map with some
    * of the RootCUs in the map.
    * @param currentTypeIDMap: this will empty the first time in, unless we already have a map with some
    * of the RootCUs in the map.
    */
   public Map getRootCUMap(RootCU aRootCU, Map currentMap, Map currentTypeIDMap) throws MediaException
   {
      String METHOD = "getRootCUMap";
      log.traceEntry(CLASSNAME, METHOD, new Object[]{aRootCU, currentMap, currentTypeIDMap});
      try
      {
         do
         {
            // Both maps are rebuilt from the caller's maps on every pass. Entries from an
            // abandoned pass therefore never leak into the result, and the caller's maps are
            // copied into new ones rather than modified.
            rootCUMap = new HashMap();
            if(currentMap != null)
               rootCUMap.putAll(currentMap);
            
            rootCUTypeIDMap = new HashMap();
            if(currentTypeIDMap != null)
               rootCUTypeIDMap.putAll(currentTypeIDMap);
            
            // The keys are CU names taken from the ReferencedCU entries. A name already present in
            // currentMap is overwritten by the referenced entry.
            List refCUList = MediaReaderUtil.getReferencedCU(aRootCU);
            
            if (refCUList.size() > 0)
            {
               Iterator i = refCUList.iterator();

               while (i.hasNext())
               {
                  addReferencedCUToRootMap((ReferencedCU) i.next());
               }
            }
         }
         while (handleRequest());

      }
      catch (InvalidMediaInfoException imie)
      {
         MediaException me = new MediaException(
                  CLASSNAME,
                  METHOD,
                  imie,
                  imie.getKey(),
                  imie.getParams());
               log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
               throw me;
      }
      catch (MediaReaderException mre)
      {
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            mre,
            mre.getKey(),
            mre.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      catch (InvalidMediaException ime)
      {
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            ime,
            ime.getKey(),
            ime.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      catch (InvalidFileIDException ifide)
      {
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            ifide,
            ifide.getKey(),
            ifide.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      log.traceExit(CLASSNAME, METHOD, rootCUMap);
      return rootCUMap;
   }
   
   /**
    * <p>Returns a Map of String to instance of RootIU that are defined by the specified root
    * IU and defined by the specified MediaReader object and all of its
    * parent MediaReaders.  Note that The IUs are stored by name.<br></p>
    * @param aRootIU: this will be the starting point for finding the referenced IUs.
    * @param currentMap: this will empty the first time in, unless we already have a map with some
    * of the RootIUs in the map.
    * @param currentTypeIDMap: this will empty the first time in, unless we already have a map with some
    * of the RootIUTypeIDs in the map.
    */
   public Map getRootIUMap(RootIU aRootIU, Map currentMap, Map currentTypeIDMap) throws MediaException
   {
      String METHOD = "getRootIUMap";
      log.traceEntry(CLASSNAME, METHOD, new Object[]{aRootIU, currentMap, currentTypeIDMap});
      try
      {
         do
         {
            // The same rebuild-per-pass rule applies as for CUs. The caller's maps are copied into
            // new maps and are never modified.
            rootIUMap = new HashMap();
            if(currentMap != null)
               rootIUMap.putAll(currentMap);
            
            rootIUTypeIDMap = new HashMap();
            if(currentTypeIDMap != null)
               rootIUTypeIDMap.putAll(currentTypeIDMap);
            
            // Keys are IU names. A duplicate name keeps the last ReferencedIU in list order.
            List refIUList = MediaReaderUtil.getReferencedIU(aRootIU);
            
            if (refIUList.size() > 0)
            {
               Iterator i = refIUList.iterator();
               
               while (i.hasNext())
               {
                  addReferencedIUToRootMap((ReferencedIU) i.next());
               }
            }
         }
         while (handleRequest());

      }
      catch (InvalidMediaInfoException imie)
      {
         MediaException me = new MediaException(
                  CLASSNAME,
                  METHOD,
                  imie,
                  imie.getKey(),
                  imie.getParams());
               log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
               throw me;
      }
      catch (MediaReaderException mre)
      {
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            mre,
            mre.getKey(),
            mre.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      catch (InvalidMediaException ime)
      {
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            ime,
            ime.getKey(),
            ime.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      catch (InvalidFileIDException ifide)
      {
         MediaException me = new MediaException(
            CLASSNAME,
            METHOD,
            ifide,
            ifide.getKey(),
            ifide.getParams());
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      log.traceExit(CLASSNAME, METHOD, rootIUMap);
      return rootIUMap;
   }
   
   /**
    * <p>Retrieves a RootTypeIDMap containing the RootCUs referenced by the given root
    * CU or the RootIUs referenced by the given RootIU, based on whether root is a RootCU
    * or a RootIU.    Retrieves the Map of RootCU or RootIU TypeIDs based on the specified RootCU or RootIU 
    * (specified in the location of the MediaReader) to their RootTypeID. <br></p>
    * <p>If a Map exists prior to this call, it will be included in the map.</p>
    * @return Map of RootTypeIDs keyed by CU or IU name. 
    * @throws MediaException
    */
   public Map getRootTypeIDMap(EObject root, Map currentMap, Map currentTypeIDMap) throws MediaException
   {
      String METHOD = "getRootTypeIDMap";
      log.traceEntry(CLASSNAME, METHOD, new Object[]{root, currentMap, currentTypeIDMap});
      // A root that is neither a RootIU nor a RootCU (including null) yields an empty map.
      Map typeIdMap = new HashMap();
      if(root instanceof RootIU)
      {
         // The map is built only when this reader has none yet or it is empty. Otherwise the
         // existing map is returned as it is, and currentMap and currentTypeIDMap are ignored.
         if(rootIUTypeIDMap == null || rootIUTypeIDMap.isEmpty())
         {
            getRootIUMap((RootIU)root, currentMap, currentTypeIDMap);
         }
         typeIdMap = rootIUTypeIDMap;
      }
      else if(root instanceof RootCU)
      {
         if(rootCUTypeIDMap == null)
         {
            getRootCUMap((RootCU)root, currentMap, currentTypeIDMap);
         }
         typeIdMap = rootCUTypeIDMap;
      }
      log.traceExit(CLASSNAME, METHOD, typeIdMap);
      return typeIdMap;
   }
   
   /**
    * Since we may not have a MediaInfo reference, return the MediaInfo object,
    * since we may have had media info with a URI passed to the constructor or
    * we may have created one ourselves on the getMediaReader(aRootTypeID) call.
    * @return MediaInfo object not required if we did not passed a MediaInfo
    * instance in the constructor.
    */
   public MediaInfo getMediaInfo() throws InvalidMediaException
   {
      // This is null when the reader was built with the runtime-only constructor.
      return ivMediaInfo;
   }
   
   /**
    * <p>Retrieves the MediaReader object which is used to get the MediaInfo for the specified RootTypeID</p>
    * <p>Will not retrieve the mediaReader for any referenced parents.</p>
    * @return MediaReader this call will not go to IURegistry, just look up in the
    * local maps built for this MediaReader.
    */
   public IMediaReader getMediaReader(RootTypeID aRootTypeID) throws MediaException
   {
      String METHOD = "getMediaReader";
      log.traceEntry(CLASSNAME, METHOD, aRootTypeID);
      IMediaReader mr = null;
      // Child readers are cached in rootIUTypeIDMap under their RootTypeID, so each type ID gets
      // one reader per parent. That map also holds whatever getRootIUMap copied into it from
      // currentTypeIDMap.
      mr = (IMediaReader)rootIUTypeIDMap.get(aRootTypeID);
      if(mr == null)
      {
         mr = new IURegistryMediaReaderImpl(new MediaInfo("iuregistry://" + aRootTypeID),
               ivMediaRequestHandler, rt);
         rootIUTypeIDMap.put(aRootTypeID, mr);
      }

      log.traceExit(CLASSNAME, METHOD, mr);
      return mr;
   }
   
   /**
    * <p>Obtain a reference to the MediaReader object which is used to get the artifacts
    * associated with a referenced IU.</p>
    * <p>This call is not supported in the IURegistry, cannot get MediaReader based
    * on reference IU String name.</p>
    * @return MediaReader unsupported call on IURegistry.
    * @throws InvalidMediaException for unsupported media operation.
    */
   public IMediaReader getMediaReader(String aRefIUName) throws MediaException
   {
      String METHOD = "getMediaReader";
      log.traceEntry(CLASSNAME, METHOD, aRefIUName);
      InvalidMediaException ime = new InvalidMediaException(
            CLASSNAME,
            METHOD, 
            "API is not supported by this object.",
            "unsupported_api");
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + ime.getMessage());
      throw ime;
   }
   
   /**
    * Obtains an InputStream to the specified file.  
    */
   public InputStream getFileInputStream(String aFileID) 
   throws MediaReaderException
   {
      String METHOD = "getFileInputStream";
      log.traceEntry(CLASSNAME, METHOD, aFileID);
      InputStream artifactStream = null;
      Map artifactMap = new HashMap();
      if (iURegistry == null)
      {
         String[] params = { "IURegistry"};
         MediaReaderException mre = new MediaReaderException(
            CLASSNAME,
            METHOD,
            "An invalid 'null' parameter was provided.",
            "null_parameter",
            params);
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
         throw mre;
      }
      try
      {
         do //Restart the request if necessary.
         {
            artifactMap = iURegistry.listArtifactsforARootIU(rootIUTypeID, aFileID);
            // A stream is built only when exactly one artifact matches. Zero or several matches
            // return null rather than throwing.
            if (artifactMap.size() == 1)
            {
               // The artifact content comes back as a string keyed by the file ID and is wrapped
               // in a buffered stream over that string.
               String artifactString = (String)artifactMap.get(aFileID);
               artifactStream = MediaReaderUtil.convertStringToBufferedInputStream(artifactString);
            }               
         } while (handleRequest());
      }
      catch (IUTypeIDNotFoundException iutidnfe)
      {
          MediaReaderException mre = new MediaReaderException(
             CLASSNAME,
             METHOD,
             iutidnfe,
             iutidnfe.getKey(),
             iutidnfe.getParams());
          log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
          throw mre;
      }
      catch (InvalidMediaRequestException imre)
      {
          MediaReaderException mre = new MediaReaderException(
             CLASSNAME,
             METHOD,
             imre,
             imre.getKey(),
             imre.getParams());
          log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
          throw mre;
      }
      log.traceExit(CLASSNAME, METHOD, artifactStream);
      return artifactStream;
   }
   
   /**
    * <p>Obtains an InputStream to the specified file for the root IU of the MediaReader.<br>
    * </p>
    * <p>For example, aFileID is given by the artifact name: pluginDirectory/testplugin.zip.<br>
    * </p>
    */
   public InputStream getFileInputStream(RootTypeID aRootTypeID, String aFileID)
   throws MediaReaderException
   {
      String METHOD = "getFileInputStream";
      log.traceEntry(CLASSNAME, METHOD, aRootTypeID, aFileID);
      InputStream is = null;
      try
      {
         // Delegation goes through the cached child reader for the type ID, so the file is read
         // against that reader's root IU, not this one.
         IMediaReader mr = getMediaReader(aRootTypeID);
         is = mr.getFileInputStream(aFileID);
      }
      catch(MediaException mEx)
      {
         // The exit is traced before wrapping, so the trace shows the original MediaException
         // message.
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + mEx.getMessage());
         MediaReaderException mrEx = new MediaReaderException(
                  CLASSNAME,
                  METHOD,
                  mEx,
                  mEx.getKey(),
                  mEx.getParams());
         throw mrEx;
      }
      log.traceExit(CLASSNAME, METHOD, is);
      return is;
   }
   
   /**
    * Method not supported for IURegistryMediaReader.
    * 
    * @throws MediaReaderException - if method is not supported for the IURegistry media.
    */
   public MediaResourceDescriptor getMediaResourceDescriptor(String aFileID)
      throws MediaReaderException
   {
      String METHOD = "getMediaResourceDescriptor";
      log.traceEntry(CLASSNAME, METHOD, aFileID);
      MediaReaderException mre = new MediaReaderException(
         CLASSNAME,
         METHOD, 
         "API is not supported by this object.",
         "unsupported_api",
         null);
      log.traceExit1(CLASSNAME, METHOD, "Exception: " + mre.getMessage());
      throw mre;
   }
   
   /** 
    * Method used to obtain a ResourceBundle instance for the specified Locale from
    * the media.  
    * @param baseBundleName - Base name of the resource bundle to be loaded
    *                         ie. "LanguageBundle"
    * @return The ResourceBundle instance for the bundle name for the current Locale
    * @throws MediaException if no ResourceBundle can be found
    */
   public ResourceBundle getResourceBundle(String baseBundleName) throws MediaException
   {
      String METHOD = "getResourceBundle";
      log.traceEntry(CLASSNAME, METHOD);
      // The JVM default locale is read on every call, so a change to the default affects the next
      // lookup.
      ResourceBundle resourceBundle = this.getResourceBundle(baseBundleName, Locale.getDefault());
      log.traceExit(CLASSNAME, METHOD, resourceBundle);
      return resourceBundle;
   }
   
   /**
    * Method used to obtain a ResourceBundle instance for the specified Locale from
    * the media.  
    * @param baseBundleName - Base name of the resource bundle to be loaded
    *                         ie. "LanguageBundle"
    * @return The ResourceBundle instance for the bundle name for the specified Locale
    * @throws MediaException if no ResourceBundle can be found
    */   
   public ResourceBundle getResourceBundle(String baseBundleName, Locale locale) throws MediaException
   {
      String METHOD = "getResourceBundle";
      log.traceEntry(CLASSNAME, METHOD, locale);
      ResourceBundle resourceBundle = null;
      String bundleName = null;
      // Candidate locales are tried in list order, and the first bundle that loads wins. Each name
      // is the base name, an underscore, then the locale, e.g. "LanguageBundle_de".
      List rbLocaleList = MediaReaderUtil.getValidBundleLocaleList(locale);
      Iterator locales = rbLocaleList.iterator();

      //process the list of locales and try to find one in the Persistence that matches
      while (locales.hasNext())
      {
         bundleName = baseBundleName + "_" +  locales.next();
         // Any failure for one locale, whether a missing entry or an unparsable content, is
         // swallowed so the next, less specific candidate can be tried.
         try
         {
            // Bundles are stored per root IU type, so a reader with no RootIUTypeID finds bundles
            // only if the persistence accepts a null type.
            String fileContents = ResourceBundlePersistence.get(rootIUTypeID, bundleName);
            BufferedInputStream bis = 
               MediaReaderUtil.convertStringToBufferedInputStream(fileContents);
            resourceBundle =  new PropertyResourceBundle(bis);
            log.traceExit(CLASSNAME, METHOD, resourceBundle);
            return resourceBundle;
         }
         catch(Exception e)
         {
            //no bundle or matching locale for configured values
         }
      }

      // if we get to this point,
      // we haven't found the file with the least common locale ( _de_CHE ) yet.
      // So, we'll look for the resource bundle that didn't include any localized values
      if(resourceBundle == null)
      {
         try
         {
            bundleName = baseBundleName;
            String fileContents = ResourceBundlePersistence.get(rootIUTypeID, bundleName);
            BufferedInputStream bis = 
               MediaReaderUtil.convertStringToBufferedInputStream(fileContents);
            resourceBundle =  new PropertyResourceBundle(bis);
         }
         catch(Exception e)
         {
            //no bundle or matching locale for configured values
            MediaException me = new MediaException(CLASSNAME, METHOD, e, null);
            log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
            throw me;
         }
      }
      log.traceExit(CLASSNAME, METHOD, resourceBundle);
      return resourceBundle;
   }
   
   /**
    * Returns the locales for which the root bundle of this IU is persisted in the registry.
    * @throws MediaException if the root bundle name cannot be read
    */
   public List getSupportedLocales() throws MediaException
   {
      String bundleName = getRootBundleName();
      return MediaReaderUtil.getBundleLocales(
         ResourceBundlePersistence.getPersistedBundles(rootIUTypeID, bundleName), bundleName);
   }
   
   /**
    * Removes all ResourceBundles stored for the root IU type of this MediaReader.
    * @throws MediaException
    */
   public void removeAllResourceBundles() throws MediaException
   {
      String METHOD = "removeAllResourceBundles";
      log.traceEntry(CLASSNAME, METHOD);

      try
      {
         // The database instance is fetched here before the bundles are removed.
         IUTypeDatabaseImpl iUTypeDatabaseImpl = 
            (IUTypeDatabaseImpl) IUTypeDatabaseImpl.getInstance();
         // This removes every bundle stored under this reader's root IU type, not just the
         // default-locale one.
         ResourceBundlePersistence.removeAll(rootIUTypeID);
      }
      catch(Exception e)
      {
         MediaException me = new MediaException(CLASSNAME, METHOD, e, null);
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + me.getMessage());
         throw me;
      }
      log.traceExit(CLASSNAME, METHOD);
   }
   
   /**
    * Handles the media request.  Returns true if the Media was found and so
    * this method should be called again, or false if the media request was
    * not handled.
      * @return true if a request was made and handled.
    */
   protected boolean handleRequest()
   throws
      InvalidMediaRequestException
   {
      String METHOD = "handleRequest";
      log.traceEntry(CLASSNAME, METHOD);
      
      boolean mediaRequestWasHandled = false;
      // A retry is possible only when a PhysicalLocation is pending. With none set, this returns
      // false, so every do/while loop that calls it runs its body exactly once.
      if (physicalLocation != null)
      {
         // Create the MediaRequest from the PhysicalLocation.
         MediaRequest mediaRequest = createMediaRequest(physicalLocation);
         // Reset PhysicalLocation so we don't try and handle it again.
         resetMediaRequestPhysicalLocation();
               
         // Handle the media request.
         if (ivMediaRequestHandler != null)
         {
            // Handle the media request.  The only case in which we will retry is a good
            // handled scenario.
            MediaResponse response = 
               ivMediaRequestHandler.handleMediaRequest(
                  CurrentMediaSearchPath.instance().getPath(),null);
            // Only a response of type 0 counts as handled and makes the caller run its request
            // loop again; every other type ends the loop after the current pass.
            switch(response.getType())
            {
               case 0:
                  mediaRequestWasHandled = true;
                  break;
               default:
                  break;
            }
         }
         else
         {
            log.trace3(CLASSNAME, METHOD, "No " +
                  "media request handler is registered.  MediaRequest is: " + mediaRequest);
         }         
      }
      else
      {
         // Nothing to handle.
         log.trace3(CLASSNAME, METHOD, "No request to handle");
      }
      log.traceExit(CLASSNAME, METHOD, String.valueOf(mediaRequestWasHandled));
      return mediaRequestWasHandled;
   }
   
   /**
    * <p>Adds a ReferencedCU to the referenced CU map.</p>
    * @param aReferencedCU
    */
   private void addReferencedCUToRootMap(
      ReferencedCU aReferencedCU)
      throws
         MediaReaderException,
         InvalidMediaInfoException,
         InvalidMediaException,
         InvalidFileIDException,
         MediaException
   {
      String METHOD = "addReferencedCUToRootMap";
      log.traceEntry(CLASSNAME, METHOD, aReferencedCU);
      
      // The value stored is the ReferencedCU itself, not a loaded RootCU, even though the map's
      // description speaks of RootCUs.
      rootCUMap.put(aReferencedCU.getCUName(), aReferencedCU);
      
      log.traceExit(CLASSNAME, METHOD);      
   }
   
   /**
    * <p>Adds a ReferencedIU to the referenced IU map.</p>
    * @param aReferencedIU
    */
   private void addReferencedIUToRootMap(
      ReferencedIU aReferencedIU)
      throws
         MediaReaderException,
         InvalidMediaInfoException,
         InvalidMediaException,
         InvalidFileIDException,
         MediaException
   {
      String METHOD = "addReferencedIUToRootMap";
      log.traceEntry(CLASSNAME, METHOD, aReferencedIU);
      
      // The value stored is the ReferencedIU itself, keyed by its IU name.
      rootIUMap.put(aReferencedIU.getIUName(), aReferencedIU);

      log.traceExit(CLASSNAME, METHOD);      
   }
   
   /**
    * Create a MediaRequest for the given PhysicalLocation.
    * @param aPhysicalLocation
    * @return MediaRequest for the location, with this object as its MediaReader.
    */
   protected MediaRequest createMediaRequest(PhysicalLocation aPhysicalLocation)
   {
      // The trace name differs from the method name, so searches of the trace should use
      // "addSchemeToFileURI".
      String METHOD = "addSchemeToFileURI";
      log.traceEntry(CLASSNAME, METHOD, aPhysicalLocation);
      // The request names this reader, so the handler's answer comes back to this object through
      // mediaRequestHandled.
      MediaRequest mediaRequest = new MediaRequest(aPhysicalLocation,
            this);
      log.traceExit(CLASSNAME, METHOD, mediaRequest);            
      return mediaRequest;            
   }

   /**
    * Initializes the local iURegistry from the IURegistryFactory for the runtime.
    */
   private void initIURegistry()
   {
      String METHOD = "initIURegistry";
      log.traceEntry(CLASSNAME, METHOD);
      
      try
      {
         // A failure is only traced and leaves iURegistry null. getRootIU and getFileInputStream
         // check for that and throw a null_parameter error naming IURegistry.
         iURegistry = IURegistryFactory.createIURegistry(rt);
      }
      catch (IURegException iure)
      {
         log.traceExit1(CLASSNAME, METHOD, "Exception: " + iure.getMessage());
      }
      log.traceExit(CLASSNAME, METHOD, "IURegistry value: " + iURegistry);
   }
   
   /**
    * Initializes the local rootIUTypeID or rootCUTypeID with the 
    * IURegistryRootTypeID retrieved from the MediaInfo.
    */
   private void initRootTypeID()
   {
      String METHOD = "initRootTypeID";
      log.traceEntry(CLASSNAME, METHOD);
      // Without MediaInfo, as in the runtime-only constructor, both type IDs stay null, and the
      // root object lookup then ends in the not-found error.
      if (ivMediaInfo == null)
      {
         log.traceExit(CLASSNAME, METHOD, "rootIUTypeID not being set");
         return;
      }
      String descriptorURI = ivMediaInfo.getDeploymentDescriptorURI();
      
      // Only descriptor URIs with the IU Registry scheme set a type ID. Any other URI leaves both
      // IDs null without an error.
      if (MediaReaderUtil.isIURegistryURI(descriptorURI))
      {
          URI iURegistryURI = MediaReaderUtil.convertStringToURI(descriptorURI);

          // The URI host carries the type ID string, matching the form that
          // getMediaReader(RootTypeID) builds.
          rootTypeID = (RootTypeID)IUTypeIDFactory.createIUTypeID(iURegistryURI.host());

         // The factory result decides which of the two roots this reader serves. rootTypeID keeps
         // the value whichever subtype it is.
         if(rootTypeID instanceof RootIUTypeID)
         {
            rootIUTypeID = (RootIUTypeID)rootTypeID;

            if (rootIUTypeID != null)
            {
               log.trace3(CLASSNAME, METHOD, "Created RootTypeID: " + rootIUTypeID.toString());
            }
            else
            {
               log.trace3(CLASSNAME, METHOD, "rootIUTypeID is still null");
            }
         }
         else if(rootTypeID instanceof RootCUTypeID)
         {
            rootCUTypeID = (RootCUTypeID)rootTypeID;
            
            if(rootTypeID != null)
            {
               log.trace3(CLASSNAME, METHOD, "Created RootCUTypeID: " + rootCUTypeID.toString());
            }
            else
            {
               log.trace3(CLASSNAME, METHOD, "rootCUTypeID is still null");
            }
         }
      }
      log.traceExit(CLASSNAME, METHOD);
   }
   
   /**
    * <p>Resets the MediaRequest PhysicalLocation to <code>null</code>.</p>
    * <p>This indicates that the MediaRequestHandler will not try to handle
    * this physical location on every response.</p>
    */
   private void resetMediaRequestPhysicalLocation()
   {
      String METHOD = "resetMediaRequestPhysicalLocation";
      log.traceEntry(CLASSNAME, METHOD);
      // Clearing the location is what stops handleRequest from retrying the same location on every
      // loop.
      physicalLocation = null;         
      log.traceExit(CLASSNAME, METHOD);
   }

   public String getRootBundleName() throws MediaException 
   {
      EObject root =  getRootObject();
      // An empty string is returned when the root is neither a RootIU nor a RootCU. getRootObject
      // already throws when no root is found.
      String bundleName = "";
      
      if(root instanceof RootIU)
      {
         bundleName = ((RootIU) root).getLanguageBundle();
      }
   
      else if(root instanceof RootCU)
      {
         bundleName = ((RootCU) root).getLanguageBundle();
      } 
      return bundleName;
   }
}
