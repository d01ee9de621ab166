package com.ibm.ac.si.cm;

import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.media.FileDescriptor;
import com.ibm.ac.si.ap.service.media.FileID;
import com.ibm.ac.si.ap.service.media.MediaService;
import com.ibm.ac.si.ap.service.media.impl.MediaServiceImpl;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.EventHandler;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsCalloutContainer;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.InvalidEndpointReferenceException;
import com.ibm.ac.si.cm.hosts.ManagerAlreadySetException;
import com.ibm.ac.si.cm.hosts.ManagerRejectedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnsupportedArtifactTypeException;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.instances.RootTypeID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaInfoExtended;
import com.ibm.ac.si.mr.RequestHandlerRegistry;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.tpreg.ManageableResourceDefinitionException;
import com.ibm.ac.si.tpreg.ManageableResourceDoesNotExistException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class is the base class of commands provided by the Solution Installer
 * for executing action files.
 */
public abstract class ActionCommand
extends TouchpointCommand
implements ITouchpointActionCommand
{

    static final String COPYRIGHT_NOTICE = 
        "(C)Copyright Example Vendor 2003, 2005";
    private static final String CLASSNAME = "ActionCommand";

    protected final String PERSISTENCE_HANDLE_TYPE = "Persistence";  

    private RequestID requestID;
    private String artifact;
    private String artifactType;
    private Variables inVariables;
    private IMediaReader mediaReader;
    private String psMRID;

    /**
     * Artifact type assumed when the actions file declares none.
     */
    public static final String INSTALL_ARTIFACT_TYPE = "Install";

/**
 * Constructor.
 * <p>
 * See this class comments for more information.
 * 
 * @param mrID - unique identifier for the MediaReader Plugin Component 
 *               that is requesting the execution of an action file.
 * @param requestID - unique identifier for the SI request.
 * @param resourceID - unique identifier for the Actionable Component.
 */
public ActionCommand(
    String mrID, 
    RequestID requestID, 
    HostedResourceHandle resourceID)
{
    // Passes no artifact, type or variables, so the getters for them return null until a subclass
    // supplies its own.
    super(mrID);
    initialize(requestID, resourceID, null, null, null);
}

/**
 * Constructor.
 * <p>
 * See this class comments for more information.
 * 
 * @param mrID - contains the unique identifier for the MediaReader Plugin Component 
 *               that is requesting the execution of an action file.
 * @param requestID - contains the unique identifier for the SI request.
 * @param resourceID - contains the unique identifier for the resource that is getting created.
 * @param artifact - name of the action file
 * @param artifactType - the input artifact type for this command.
 * @param variables - variables definitions that are used by the 
 *                    action commands. 
 */
public ActionCommand(
    String mrID, 
    RequestID requestID, 
    HostedResourceHandle resourceID,
    String artifact,
    String artifactType,
    Variables variables)
{
    super(mrID);
    initialize(
            requestID,
            resourceID,
            artifact,
            artifactType,
            variables);

}


    /**
     *@param cid - contains the unique identifier for the request.
     *@param rootTypeID
     *@param mediaReader 
     *@param actionsID - identifier of the file holding the actions to execute.
     *@param inVariables - input variables needed for executing the action. 
     *@param psMRID - MRID of the persistence manageable resource.
     *@param hc - hosts callout module.
     */
    public ActionCommand(
        ChangeID cid, 
        RootTypeID rootTypeID,
        IMediaReader mediaReader,
        String actionsID,
        HashMap inVariables,
        String psMRID,
        HostsCallOut hc) throws ChangeException, 
                                ManageableResourceDoesNotExistException, 
                                ManageableResourceDefinitionException,
                                IOException,
                                InvalidMediaInfoException,
                                InvalidMediaException,
                                ServiceException{

        // The target MRID is passed in the "physicalTarget" variable.
        super((String)inVariables.get("physicalTarget")); 
        // The superclass is given the MRID from the "physicalTarget" entry, so that entry must be
        // present; a missing key yields a null MRID and a map that is null throws before this line
        // is reached.
        initialize(cid, rootTypeID, mediaReader, actionsID, inVariables, psMRID, hc);
    }



    /**
     * Sets JVM-wide system properties, so every component in the process sees realtime collectors
     * and discovery signatures switched off, not just this command.
     */
    public void execute() throws ChangeException {
        // Disable realtime collectors and discovery signatures.
           System.setProperty("RealtimeCollectors","FALSE");
           System.setProperty("DiscoverySignatures","FALSE");
    }

    public void undo() throws ChangeException {
    }


 /**
   * Register a Media Request and an Event Handler
   * <p>
   * When the resource manager responds to a Media request generated by the
   * executeService(...) method, it calls the MediaRequestHandler's getMedia(...) 
   * method to resolve the Media request. When an event is delivered from the 
   * resource manager, the EventHandler's handleEvent(...) method is called.
   * <p>
   *
   * @param hc Hosts callout module. This module must implement MediaRequestHandler
   *        or EventHandler or both interfaces for Media or Event delivery.
   * @exception ManageableResourceDefinitionException
   * @exception EPRBindingNotSupportedException
   * @exception ManagerRejectedException
   * @exception ManagerAlreadySetException
   * @exception ManageableResourceDoesNotExistException
   * @exception InvalidEndpointReferenceException
   */
    public void setHostsCallout(HostsCallOut hc)
        throws EPRBindingNotSupportedException,
               ManagerAlreadySetException,
               ManagerRejectedException,
               ManageableResourceDoesNotExistException,
               InvalidEndpointReferenceException,
               ManageableResourceDefinitionException
    {

        // Picks which handlers go into the container: a callout that implements
        // IMediaRequestHandler is used as its own media handler, otherwise the media reader's
        // current handler is used. This needs setMediaReader to have run first, or
        // getMediaReader() returns null.
        final String METHOD = "setHostsCallout(HostsCallOut)";
        LOGGER.traceEntry3(CLASSNAME, METHOD, hc);

        HostsCalloutContainer hcc; 
        if (hc instanceof IMediaRequestHandler) {
            LOGGER.trace3(CLASSNAME, METHOD, "Setting IMediaRequestHandler: " +  " " + hc);

            if (hc instanceof EventHandler){ 
                LOGGER.trace3(CLASSNAME, METHOD, "Setting EventHandler: " +  " " + hc);
                hcc = new HostsCalloutContainer(hc, (IMediaRequestHandler)hc, (EventHandler)hc);
            }
            else{
                hcc = new HostsCalloutContainer(hc, (IMediaRequestHandler)hc);
            }
        }
        else { 
            LOGGER.trace3(CLASSNAME, METHOD, "Setting only HostsCallout: " +  " " + hc);
            if (hc instanceof EventHandler){
                LOGGER.trace3(CLASSNAME, METHOD, "Setting EventHandler: " +  " " + hc);
                hcc = new HostsCalloutContainer(hc, getMediaReader().getMediaRequestHandler(), (EventHandler)hc);
            }              
            else{
                hcc = new HostsCalloutContainer(hc, getMediaReader().getMediaRequestHandler());
            }
        }
        // Hands the container to the resource at this command's endpoint; a second assignment can
        // fail with ManagerAlreadySetException.
        getICommon(this.getEndpointReference()).assignManager(hcc);


    }


    /**
     * Retrieves the request ID.
     * This method is protected to allow access from a subclass 
     *
     * @return RequestID used for this command
     */
    protected RequestID getRequestID() {
        return requestID;
    }    

   protected abstract RequestID getRequestID(ChangeID cid);


    /** 
     * Retrieves the resource ID.
     * Subclasses may override this method to create an appropriate
     * resource ID from the input variables; this implementation returns null.
     *
     * @param inVariables
     * @return HostedResourceHandle
     */
    protected HostedResourceHandle getResourceID(HashMap inVariables)
        throws
            UnknownMRIDException,
            HostsException,
            EPRBindingNotSupportedException,
            InvalidEndpointReferenceException,
            ManageableResourceDefinitionException
{
        return null;
}

    /**
     * Retrieves the Media Reader instance that created this command.
     * This method is protected to allow access from a subclass.
     *
     * @return A MediaReader instance
     */
    protected IMediaReader getMediaReader() {
        return mediaReader;
    }

    
    /**
     * Returns the artifact of this command.
     * This method may be overridden by a subclass to control 
     * management of artifacts.
     * @return the artifact
     */
    protected String getArtifact() {
        return artifact;
    }
    
    
    /**
     * Returns the type of the artifact file.
     * This method may be overridden by a subclass to control
     * mangagement of artifacts.
     *
     * @return The type of the Artifact
     */
    protected String getArtifactType() {
        return artifactType;
    }
    
    /**
     * Returns the the input variables definitions for this command.
     * This method may be overridden by a subclass to control
     * mangagement of input variables.
     * 
     * @return the input variables
     */
    protected Variables getInVariables() {
        return inVariables;
    }
    
    /**
     * Retrieves the HostedResourceHandle for the persistence target.
     * This method may be overridden by a subclass to control
     * mangagement of persistent resource.
     * 
     * @see #getPersistenceMRID()
     * @return HostedResourceHandle - The HostedResourceHandle object
     *                           for the Persistence Resource
     */
    protected HostedResourceHandle getPersistenceHandle() {
        // Builds the handle from the persistence MRID set during initialization; with the first
        // two constructors that MRID is never set, so the handle carries null.
        HostedResourceHandle hrh = 
            new HostedResourceHandle(
                PERSISTENCE_HANDLE_TYPE,
                getPersistenceMRID(),
                getMRID());
        return hrh;
    }
        

   /**
    * Sets the Request ID.
    * This method is private.
    *
    * 
    * @param requestID
    */
    private void setRequestID(RequestID requestID) {
       this.requestID = requestID;
       }


 /**
  * Accepts the Resource ID.
  * This method is private.
  *
  *
  * @param resourceID
  */
  private void setResourceID(HostedResourceHandle resourceID) {
      // No longer used.
    }

       /**
     * Sets the Media Reader instance that created this command.
     * This method is protected to allow access from a subclass.
     *
     * @param mediaReader
     */

    protected void setMediaReader(IMediaReader mediaReader) {
        this.mediaReader = mediaReader;
    }
    
    
   /**
   * Set the name of the artifact file.
   * This method is private.
   * 
   * @param artifact
   */

   private void setArtifact(String artifact) {
        this.artifact = artifact;
    }
    
    
   /**
   * Set the type of the artifact file.
   * This method is private.
   *
   * @param artifactType
   */

    private void setArtifactType(String artifactType) {
        this.artifactType = artifactType;
    }
    
  /**
   * Set the input variables definitions.
   * This method is private.
   *
   * @param inVariables
   */

        private void setInVariables(Variables inVariables) {
            this.inVariables = inVariables;
        }
    

/**
 * Sets the persistence MRID for this command.
 * 
 * @param psMRID
 * This string is the modelID of the persistance manageable resource
 */
 private void setPersistenceMRID(String psMRID) {
        this.psMRID = psMRID;
    }

    /**
     * Retrieves the unique identifier for the Persistent Storage target.
     * This method is private.
     * @return String
     */
   private String getPersistenceMRID() {
       return this.psMRID;
   }

    
    /**
     * Initialize the command.
     * This method should be called before the execute method is called.
     *
     * @param requestID
     * @param resourceID
     * @param artifact
     * @param artifactType
     * @param variables
     */

    private void initialize(
    RequestID requestID,
    HostedResourceHandle resourceID,
    String artifact,
    String artifactType,
    Variables variables
    
    )
    {
        setRequestID(requestID);
        setResourceID(resourceID);
        setArtifact(artifact);
        setArtifactType(artifactType);
        setInVariables(variables);
    }
        

    /**
     * Order matters: the media service must redirect media requests before the actions file is
     * read, the persistence MRID and fields must be set before the media reader, and
     * setRequiredVariables needs the Variables object that the inner initialize stores.
     * setHostsCallout comes last because it reads the media reader and endpoint.
     */
    private void initialize(
    ChangeID cid,
    RootTypeID rootTypeID,
    IMediaReader mediaReader,
    String actionsID,
    HashMap inVariables,
    String psMRID,
    HostsCallOut hc)
    throws ChangeException,
        ManageableResourceDoesNotExistException, 
        ManageableResourceDefinitionException,
        IOException,
        InvalidMediaInfoException,
        InvalidMediaException,
        ServiceException {

        // Read the actions file into the artifact and derive its type from it.
          String af =  getArtifact(actionsID, getMediaService(mediaReader, hc), rootTypeID);
          setPersistenceMRID(psMRID);
          initialize(getRequestID(cid),
                     getResourceID(inVariables),
                     af,
                     getArtifactType(af),
                     getInVariables(inVariables));
          setMediaReader(mediaReader);
          setRequiredVariables(mediaReader, getInVariables());
          setHostsCallout(hc);
        
      }


    /**
     * A callout that handles media requests is installed both on this reader and process-wide in
     * the registry, so it also replaces the handler used by every other user of that registry.
     */
    private MediaService getMediaService(IMediaReader mediaReader, HostsCallOut hc)
    throws InvalidMediaInfoException {
        MediaServiceImpl ms = null;
        if (hc instanceof IMediaRequestHandler) { 
            //Direct MediaReader to channel MediaRequests callback to the specified callout module.
            mediaReader.setMediaRequestHandler ((IMediaRequestHandler)hc);
            //Notify utility classes of the process level Media Request handler.
            RequestHandlerRegistry.instance().setHandler((IMediaRequestHandler)hc);
        } 
        // By constructing a MediaService instance in this fashion, 
        // Actionable Component is further insulated from the MediaReader implementation.
        ms = new MediaServiceImpl(mediaReader);

        return ms;
    }


    /**
     * Reads the whole actions file as characters in the platform default encoding; 2000 is only
     * the starting buffer size, and longer files grow it. An empty file yields an empty string,
     * which then fails XML parsing in getArtifactType.
     */
    private String getArtifact(String actionsID, MediaService mediaService, RootTypeID rootTypeID)
    throws IOException, ServiceException{
        //read the actions file through the media service
        //and return its content as the artifact
        int CAPACITY = 2000;
        BufferedReader br = null;
        FileID fileIDofFileWithActions = new FileID(actionsID);  
        StringBuffer actionsXMLString = null;
        int i = 0;
        FileDescriptor fileDescriptorOfFileWithActions = mediaService.getFileDescriptor(fileIDofFileWithActions);  
 
        try{
            br = new BufferedReader (new InputStreamReader(fileDescriptorOfFileWithActions.openStream()));
            actionsXMLString = new StringBuffer(CAPACITY);
            i = br.read();
            while (i!=(-1)){
                actionsXMLString.append((char)i);
                i = br.read();
            }
        
        } finally{
            //Close streams
            if(br != null) { 
                // Closing the reader also closes the stream from openStream, even when reading
                // throws.
                br.close();
            }
        }
        return actionsXMLString.toString();
}


    /**
     * Getting the artifact type, as an assumption of the generated basic
     * action plans, there will only be one installation step anyway. This is 
     * the text from the <artifactType></atifactType> token. 
     * <p>
     * If the artifactType token is not present than "Install" is assumed. 
     * <p> 
     *
     * @param artifact - The XML content of the artifact
     * @return The Artifact type.   
     * @throws UnsupportedArtifactTypeException
     */  

    private String getArtifactType(String artifact)
    throws UnsupportedArtifactTypeException {
    
        final String METHOD = "getArtifactType(String)";
        LOGGER.traceEntry3(CLASSNAME, METHOD, new Object[] { artifact });
        final String ARTIFACT_TYPE = "artifactType";
        String result = null;

        // Parse errors, I/O errors and parser setup errors are all reported as
        // UnsupportedArtifactTypeException with the artifact text as the message argument.
        try{  
            // Start by setting up the XML parsing utils.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Keep external entities and external DTDs out of the parse.
            try {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // Turns off external entities and external DTD loading so that parsing the actions
                // file does not fetch outside resources.
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException e) {
                // The parser does not support these features; use its defaults.
            }
            DocumentBuilder parser = dbf.newDocumentBuilder();

            // Bytes are taken in the default encoding, the same one used to read the file, so the
            // round trip keeps its characters.
            ByteArrayInputStream listingsFile = new ByteArrayInputStream(artifact.getBytes());
            InputSource in = new InputSource(listingsFile);
            Document doc = parser.parse(in);
            NodeList nl = doc.getElementsByTagName(ARTIFACT_TYPE);
            // The declared type is used only when exactly one artifactType element exists; with
            // none, or with two or more, "Install" is returned.
            result = (nl.getLength() == 1 ? CommonHelper.getTextFromNode(nl.item(0)) : INSTALL_ARTIFACT_TYPE);
        } catch (IOException e) {
            throw new UnsupportedArtifactTypeException(CLASSNAME, METHOD, e, "OstpArtifactTypeError", new String[]{artifact});
        } catch (SAXException e) {
            throw new UnsupportedArtifactTypeException(CLASSNAME, METHOD, e, "OstpArtifactTypeError", new String[]{artifact});
        } catch (ParserConfigurationException e) {
            throw new UnsupportedArtifactTypeException(CLASSNAME, METHOD, e, "OstpArtifactTypeError", new String[]{artifact});
        }

        LOGGER.traceExit3(CLASSNAME, METHOD, result);
    
        return result;
    }

 /**
  * Converts the given map of input variables into a Variables object.
  */
    
 private Variables getInVariables(HashMap inVariables) throws IOException{
        // Copies every map entry into Properties; Properties is a Hashtable, so a null key or
        // value in the map throws NullPointerException.
        Properties props = new Properties();
        props.putAll(inVariables);
        return new Variables(props);
  }
 

/**
  * private method to put the media information of the given media reader
  * into the variables of this command.
  * 

  * @param mediaReader
  * @param v
 * @throws InvalidMediaInfoException 
 * @throws InvalidMediaException 
  */
 private void setRequiredVariables(IMediaReader mediaReader,
   Variables v) throws InvalidMediaInfoException, InvalidMediaException {
         
  MediaInfo mediaInfo = mediaReader.getMediaInfo();
  if (mediaInfo instanceof MediaInfoExtended) {
   // FileOverrides is always set, to an empty string when the media info is not extended, so the
   // actions can rely on the variable being present.
   v.putValue("FileOverrides", MediaReaderUtil
     .getFileOverridesID(((MediaInfoExtended) mediaInfo)
       .getFileOverrides()));
  } else {
   v.putValue("FileOverrides", "");
  }
  // The three URI variables are set only when they are non-null, so actions must allow for them
  // being absent.
  if (mediaInfo.getDeploymentDescriptorURI() != null)
   v.putValue("deploymentDescriptorURI", mediaInfo
     .getDeploymentDescriptorURI());
  if (mediaInfo.getMediaDescriptorURI() != null)
   v.putValue("mediaDescriptorURI", mediaInfo
     .getMediaDescriptorURI());
  if (mediaInfo.getPackageURI() != null)
   v.putValue("IUPackageURI", mediaInfo.getPackageURI());
  v.putValue("mediaID", mediaInfo.toString());
 }


}
