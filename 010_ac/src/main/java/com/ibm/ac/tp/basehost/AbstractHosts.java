package com.ibm.ac.tp.basehost;

import com.ibm.ac.si.cm.basehost.ActionFactoryRegistry;
import com.ibm.ac.si.cm.basehost.ActionProcessor;
import com.ibm.ac.si.cm.basehost.ActionProcessorContext;
import com.ibm.ac.si.cm.basehost.ActionProcessorController;
import com.ibm.ac.si.cm.basehost.ActionProcessorException;
import com.ibm.ac.si.cm.basehost.ActionSet;
import com.ibm.ac.si.cm.basehost.ArtifactParser;
import com.ibm.ac.si.cm.basehost.ArtifactParserException;
import com.ibm.ac.si.cm.basehost.DOMArtifactParser;
import com.ibm.ac.si.cm.basehost.ServiceManagerFactory;
import com.ibm.ac.si.cm.basehost.ServiceManagerImpl;
import com.ibm.ac.si.cm.basehost.ServiceRegistry;
import com.ibm.ac.si.cm.hosts.ArtifactNotUndoableException;
import com.ibm.ac.si.cm.hosts.CreationFailedException;
import com.ibm.ac.si.cm.hosts.DecisionNotMadeException;
import com.ibm.ac.si.cm.hosts.DeletionFailedException;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.ErrorStatus;
import com.ibm.ac.si.cm.hosts.EventHandler;
import com.ibm.ac.si.cm.hosts.ExecutionFailedException;
import com.ibm.ac.common.hosts.HostActionStatus;
import com.ibm.ac.si.cm.hosts.HostedResourceHandle;
import com.ibm.ac.si.cm.hosts.HostedResourceHandleList;
import com.ibm.ac.si.cm.hosts.Hosts;
import com.ibm.ac.si.cm.hosts.HostsCallOut;
import com.ibm.ac.si.cm.hosts.HostsCallOutFactory;
import com.ibm.ac.si.cm.hosts.HostsException;
import com.ibm.ac.si.cm.hosts.ICommon;
import com.ibm.ac.si.cm.hosts.InitialConfigurationFailedException;
import com.ibm.ac.si.cm.hosts.InvalidQueryExpressionException;
import com.ibm.ac.si.cm.hosts.InvalidResPropPathExprException;
import com.ibm.ac.si.cm.hosts.InvalidValueException;
import com.ibm.ac.si.cm.hosts.ManagerAlreadySetException;
import com.ibm.ac.si.cm.hosts.ManagerRejectedException;
import com.ibm.ac.si.cm.hosts.NotImplementedException;
import com.ibm.ac.si.cm.hosts.NotSupportedException;
import com.ibm.ac.si.cm.hosts.OperationNotSupportedForResourceTypeException;
import com.ibm.ac.si.cm.hosts.RequiredVariableNotFoundException;
import com.ibm.ac.si.cm.hosts.ResourceNotFoundException;
import com.ibm.ac.si.cm.hosts.UnableToModifyPropertyException;
import com.ibm.ac.si.cm.hosts.UndoFailedException;
import com.ibm.ac.si.cm.hosts.UnknownMRIDException;
import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.cm.hosts.UnsupportedArtifactTypeException;
import com.ibm.ac.si.cm.hosts.UpdateFailedException;
import com.ibm.ac.si.cm.hosts.Variables;
import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.PermissionsService;
import com.ibm.ac.si.ap.action.PermissionsServiceFactory;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.completion.CompletionBlockService;
import com.ibm.ac.si.ap.service.completion.impl.CompletionBlockServiceImpl;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableService;
import com.ibm.ac.si.ap.service.environment.impl.EnvironmentVariableServiceImpl;
import com.ibm.ac.si.ap.service.file.FileService;
import com.ibm.ac.si.ap.service.file.impl.FileServiceImpl;
import com.ibm.ac.si.ap.service.media.MediaService;
import com.ibm.ac.si.ap.service.media.impl.MediaServiceImpl;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.operation.OperationService;
import com.ibm.ac.si.ap.service.operation.impl.OperationServiceImpl;
import com.ibm.ac.si.ap.service.pending.PendingService;
import com.ibm.ac.si.ap.service.pending.impl.PendingServiceImpl;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;
import com.ibm.ac.si.ap.service.runtime.impl.RuntimeServiceImpl;
import com.ibm.ac.si.ap.service.sharing.ResourceSharingService;
import com.ibm.ac.si.ap.service.sharing.impl.ResourceSharingServiceImpl;
import com.ibm.ac.si.ap.service.variable.ConstantOverrideException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.ap.service.win.ntservice.impl.WinNTServiceServiceImpl;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.ap.service.win.registry.impl.WinRegistryServiceImpl;
import com.ibm.ac.si.artifact.variable.factory.VariableFactory;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.artifact.variable.factory.impl.ArtifactVariableFactoryImpl;
import com.ibm.ac.si.collector.BaseProgressStep;
import com.ibm.ac.si.common.Platform;
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaInfoExtended;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.os.PendingActionDetectorException;
import com.ibm.ac.si.os.PendingFileActionIterator;
import com.ibm.ac.si.os.PendingFileProcessor;
import com.ibm.ac.si.runtime.SIRuntimeInternal;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * Base Hosts entry point. Each lifecycle call builds an ActionProcessorContext, runs an
 * ActionProcessor on it, and then turns any error recorded by handleException into the exception
 * type of that operation. Subclasses customize it through the hook methods: addHostsServices,
 * addTPVariables, getCreatedResource, undoUpdatedResource, processDeletedResource and
 * createActionFactoryRegistry.
 */
public class AbstractHosts implements Hosts, ActionProcessorController, ICommon
{
  static final String COPYRIGHT_NOTICE   = "(C)Copyright IBM Corp. 2003, 2005";

  private final SIRuntimeInternal rt;
  
  // These are values used in the operation variable
  protected final static String INSTALL           = "Install";
  protected final static String UNINSTALL         = "Uninstall";
  protected final static String UNDO              = "Undo";
  protected final static String INITIAL_CONFIG    = "InitialConfig";
  protected final static String CONFIG            = "Configure";
  protected final static String MIGRATE           = "Migrate";
  protected final static String VERIFY_INSTALL    = "VerifyInstall";
  protected final static String VERIFY_CONFIG     = "VerifyConfig";
  protected final static String CUSTOM_CHECK      = "CustomCheck";
  
  protected final static String PSMRID            = "PSMRID";
  protected final static String DEFAULT_HEMRID    = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System";
  private final static String DEL_FULLUP         = "delFullUp";
  
  protected final static LogUtil log              = LogUtil
    .getDefaultInstance(LogUtil.CM_LOGGER_ID);
  /**
   * Used to identify the hosted element type in the generated MRID
   */
  protected final String PERSISTENCE_HANDLE_TYPE  = "Persistence";
  private File       repoLoc                      = null;
  private File       pendingLocation              = null;
  /**
   * This field is static, so every instance and the static getHostsCallOut share one call out.
   * Whichever assignManager call runs last replaces it for all of them.
   */
  private static HostsCallOut hco;
  /**
   * Stays null until handleException runs for a failed action. The operations treat null as "no
   * error reported" and use its errorOpt to decide whether to fail.
   */
  private ErrorStatus errorStatus;
  private static final String CLASSNAME = "AbstractHosts";

  /**
   * Constructor
   */
  public AbstractHosts(SIRuntimeInternal rt)
  {
    this.errorStatus = null;
    this.rt = rt;
  }
  
  /**
   * Retrieve the HostsCallOut which was assigned to this entry point
   * @return hco
   */
  public static HostsCallOut getHostsCallOut() {
    return hco;
  }

  /**
   * Return the list of "HostedResourceHandles" matching the specified resource
   * hosted capability type identifier matching the specified filter expression.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param hostedResourceType
   *          Filter on the type of hosted resources.
   * @param filterExpression
   *          Query candidate hosted resources using this specification.
   * 
   * @exception NotSupportedException
   *              Cannot process request because it contains unimplemented
   *              elements.
   * @exception InvalidResPropPathExprException
   *              Invalid resource property access expression.
   * @exception UnknownResourceException
   *              Request expression failed to identify a particular resource
   *              property.
   * 
   * @return Listing of hosted resource handles.
   */
  public HostedResourceHandleList listHostedResources(
      String resourceCapabilityTypeMRID, String hostedResourceType,
      String filterExpression) throws HostsException, NotSupportedException,
      InvalidResPropPathExprException, UnknownResourceException
  {
    String METHOD = "listHostedResources (String, String, String)";
    log.traceEntry1(CLASSNAME, METHOD, resourceCapabilityTypeMRID,
        hostedResourceType, filterExpression);
    throw new RuntimeException("Not Implemented");
  }

  /**
   * Create a new resource and effect an initial configuration.
   * <p>
   * A resource is created and configured by providing packaging artifacts
   * compatible with the specific technology stack to be installed and
   * initialized as well as state variables.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param artifact
   *          Installation, configuration, and initialization packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during resource creation. Provides "initial
   *          variables" for an installation specification.
   * @param force
   *          Force flag; not used by this implementation.
   * 
   * @exception CreationFailedException
   *              Resource could not be created.
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * 
   * @return Newly created hosted resource handle.
   */
  public HostedResourceHandle createHostedResource(
      String resourceCapabilityTypeMRID, RequestID requestID, String artifact,
      String artifactType, Variables variables, boolean force)
      throws CreationFailedException, UnsupportedArtifactTypeException,
      RequiredVariableNotFoundException, HostsException
  {
    final String METHOD = "createHostedResource(String, RequestID, String, String, Variables, boolean)";
    log.traceEntry3(CLASSNAME, METHOD, resourceCapabilityTypeMRID, requestID, 
                    artifact, artifactType, variables, Boolean.valueOf(force));
    
    final String OPERATION = "Create";
    // Define the valid artifact types for this operation.
    final String[] ARTIFACT_TYPE = {INSTALL};
    
    ActionProcessorContext context = null;
    HostedResourceHandle hrh = null;
    String psMRID = adjustScopeSeparator(resourceCapabilityTypeMRID, 
       variables.getValue(PSMRID));
    try {
      // This must be set before getContext, because getOperationService reads IULifeCycleOperation
      // from the same Variables to pick the Operation.
      variables.putValue("IULifeCycleOperation", OPERATION);
      // Get a context
      context = getContext(psMRID, 
                           artifact, 
                           requestID, 
                           variables, 
                           false,
                           OPERATION);
      // The check uses the artifact type declared in the parsed action set, not the artifactType
      // argument. A mismatch is found only after parsing and service setup.
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      // Process the context
      ActionProcessor  processor = new ActionProcessor(this, context);
      processor.run();
      hrh = getCreatedResource(context); 
      flagScannerRefreshNeeded();
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception ex) {
      throw new CreationFailedException(CLASSNAME, METHOD, ex, null);
    }
    // An error with errorOpt 0 does not fail the operation. Only a non-zero option from the call
    // out makes the create fail, after the sharing scopes are cleared.
    if (errorStatus != null && errorStatus.getErrorOpt() != 0) {
      Exception ex = errorStatus.getException();
      clearRSS(getScopeID(psMRID));
      throw new CreationFailedException(CLASSNAME, METHOD, ex, null);
    }
    log.traceExit3(CLASSNAME, METHOD, hrh);
    return hrh;
  }

  /**
   * Remove a previously hosted resource.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param hostedResourceHandle
   *          Identifies the previously hosted resource.
   * @param artifact
   *          Uninstallation packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during resource deletion.
   * 
   * @exception DeletionFailedException
   *              Resource could not be deleted.
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * @exception ResourceNotFoundException
   *              Failed to locate the specified resource.
   */
  public void deleteHostedResource(String resourceCapabilityTypeMRID,
      RequestID requestID,
      HostedResourceHandle hostedResourceHandle,
      String artifact, 
      String artifactType, 
      Variables variables)
          throws DeletionFailedException,
                 UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException,
                 ResourceNotFoundException
  {
    final String METHOD = "deleteHostedResource";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    resourceCapabilityTypeMRID,
                    requestID,
                    hostedResourceHandle,
                    artifact,
                    artifactType,
                    variables);
    
    final String OPERATION = "Delete";
    // Define the valid artifact types for this operation.
    final String ARTIFACT_TYPE[] = {INSTALL, UNINSTALL};
    
    ActionProcessorContext context = null;
    try {
      variables.putValue("IULifeCycleOperation", OPERATION);
      // Get a context.
      context = getContext(hostedResourceHandle.getMRID(), 
                           artifact, 
                           requestID, 
                           variables,
                           false,
                           OPERATION);
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      
      // Process the context.
      ActionProcessor processor = new ActionProcessor(this, context);
      processor.run();
      
      processDeletedResource(hostedResourceHandle, context);
      flagScannerRefreshNeeded();
      // Persistent data is cleaned only when no error was reported at all. An error that the call
      // out chose to continue past (errorOpt 0) still keeps the data.
      if (errorStatus == null) {
        // Cleanup any persistent data.
        String scopeID = getScopeID(hostedResourceHandle.getMRID());
        // When delFullUp is "true", cleanup widens to the root scope. For example, "a\b\c" becomes
        // "a" on Windows, so all sibling and child scopes are cleared too.
        if (Boolean.TRUE.toString().equals(variables.getValue(DEL_FULLUP))) {
          scopeID = getRootScopeID(scopeID);
        }
        log.trace2(CLASSNAME, METHOD, "Clearing services for scope " + scopeID);
        clearPS(scopeID);
        clearRSS(scopeID);
      }
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception ex) {
      throw new DeletionFailedException(CLASSNAME, METHOD, ex, null);
    }
    if (errorStatus != null && errorStatus.getErrorOpt() != 0) {
      Exception ex = errorStatus.getException();
      throw new DeletionFailedException(CLASSNAME, METHOD, ex, null);
    }
    
    log.traceExit(CLASSNAME, METHOD);
  }

  /**
   * Change the configuration of a previously hosted resource.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param hostedResourceHandle
   *          Identifies the previously hosted resource.
   * @param artifact
   *          Update packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during resource update.
   * @param undoable
   *          If <i>true</i>, then once the configuration update is perfomed,
   *          it should be prepared to be withdrawn. If <i>false</i>, then
   *          once the configuration update is performed, it should be prepared
   *          to be committed.
   * 
   * @exception UpdateFailedException
   *              Resource could not be updated.
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * @exception ResourceNotFoundException
   *              Failed to locate the specified resource.
   * @exception HostsException
   *              Base exception.
   * 
   * @return Updated hosted resource handle.
   */
  public HostedResourceHandle updateHostedResource(String resourceCapabilityTypeMRID,
                                                   RequestID requestID,
                                                   HostedResourceHandle hostedResourceHandle,
                                                   String artifact, 
                                                   String artifactType, 
                                                   Variables variables,
                                                   boolean undoable)
          throws UpdateFailedException,
                 UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException,
                 ResourceNotFoundException,
                 HostsException
  {
    final String METHOD = "updateHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables, boolean)";
    log.traceEntry(CLASSNAME,
        METHOD,
        resourceCapabilityTypeMRID,
        requestID,
        hostedResourceHandle,
        artifact,
        artifactType,
        variables, 
        Boolean.valueOf(undoable));
    
    final String OPERATION = "Update";
    // Define the valid artifact types for this operation.
    final String[] ARTIFACT_TYPE = {INSTALL};
    
    ActionProcessorContext context = null;
    HostedResourceHandle hrh = null;
    // Each update runs in a new child scope under the handle MRID. Its persistence and undo
    // information is therefore kept apart from earlier updates.
    String psMRID = hostedResourceHandle.getMRID() + File.separator + Utilities.normalizeScopeID(UUID.generate().toString()); 
    try {
      variables.putValue("IULifeCycleOperation", OPERATION);
      // Get a context
      context = getContext(psMRID,
                           artifact, 
                           requestID, 
                           variables, 
                           undoable,
                           OPERATION);
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      
      // Process the context
      ActionProcessor processor = new ActionProcessor(this, context);
      processor.run();
      hrh = getCreatedResource(context);
      flagScannerRefreshNeeded();
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception ex) {
      throw new UpdateFailedException(CLASSNAME, METHOD, ex, null);
    }
    
    if (errorStatus != null && errorStatus.getErrorOpt() != 0) {
      // Sharing scopes are removed only for undoable updates that failed. A failed non-undoable
      // update keeps them.
      if (undoable) {
        clearRSS(getScopeID(psMRID));
      }
      Exception ex = errorStatus.getException();
      UpdateFailedException ufe = new UpdateFailedException(CLASSNAME, METHOD, ex, null);
      throw ufe;
    }
    log.traceExit(CLASSNAME,
        METHOD,
        hrh);
    return hrh;
  }

  /**
   * Undo a previous update of a hosted resource.
   * <p>
   * This call can only be performed provided a previous update was commanded
   * and marked as undoable and additionally provided that a commit on the
   * update action was not performed.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param hostedResourceHandle
   *          Identifies the previously hosted resource.
   * @param artifact
   *          Undo packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during resource update.
   * 
   * @exception UndoFailedException
   *              Resource could not undo an update operation.
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * @exception ResourceNotFoundException
   *              Failed to locate the specified resource.
   * @exception NotImplementedException
   *              Required packaging for undo operation missing/unimplemented.
   * @exception ArtifactNotUndoableException
   *              Resource is not patched.
   *              
   * @return Reverted hosted resource handle.
   */
  public HostedResourceHandle undoHostedResourceUpdate(String resourceCapabilityTypeMRID,
                                                       RequestID requestID,
                                                       HostedResourceHandle hostedResourceHandle,
                                                       String artifact, 
                                                       String artifactType, 
                                                       Variables variables)
          throws UndoFailedException,
                 UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException,
                 ResourceNotFoundException,
                 NotImplementedException,
                 ArtifactNotUndoableException
  {
    final String METHOD = "undoHostedResourceUpdate(String, RequestID, HostedResourceHandle, String, String, Variables )";
    log.traceEntry(CLASSNAME,
        METHOD,
        resourceCapabilityTypeMRID,
        requestID,
        hostedResourceHandle,
        artifact,
        artifactType,
        variables);
    
    final String OPERATION = "Undo";
    // Define the valid artifact types for this operation.
    final String ARTIFACT_TYPE[] = {UNINSTALL, INSTALL, INITIAL_CONFIG};
    final String UNDO_LIMIT = String.valueOf(ARTIFACT_TYPE.length - 1);
    
    ActionProcessorContext context = null;
    HostedResourceHandle hrh = null;
    
    try {
      variables.putValue("IULifeCycleOperation", OPERATION);
      // Get a context
      context = getContext(hostedResourceHandle.getMRID(), 
                           artifact, 
                           requestID, 
                           variables, 
                           false,
                           OPERATION);
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      
      // Process the context
      ActionProcessor processor = new ActionProcessor(this, context);
      processor.run();
      
      hrh = undoUpdatedResource(context);
      flagScannerRefreshNeeded();
      String scopeID = getScopeID(hrh != null ? hrh.getMRID() : hostedResourceHandle.getMRID());
      // Persistence is kept while a locked-file action is still pending in this scope or a child
      // scope, so the pending action can still use it.
      if (errorStatus == null && !hasPendingLockedFileRequests(scopeID)) {
        clearPS(scopeID);
        clearRSS(scopeID);
      }     
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception ex) {
      UndoFailedException ufe = new UndoFailedException(CLASSNAME, METHOD, ex, null);
      throw ufe;
    }
    
    if (errorStatus != null && errorStatus.getErrorOpt() != 0) {
      Exception ex = errorStatus.getException();
      UndoFailedException ufe = new UndoFailedException(CLASSNAME, METHOD, ex, null);
      throw ufe;
    }
    
    log.traceExit(CLASSNAME,
        METHOD);
    return hrh;
  }

  /**
   * This default implementation returns the same error value returned in the
   * errorOpt tag of the provided call out implementation regardless of the
   * input exception. It also stores the information in an internal error object
   * which is used by the operation calling it to determine how error processing
   * should be handled.
   * 
   * Methods overriding this method should always call up to super.handleException using
   *   return super.handleException
   *   
   * If value is non null and overriding method is capable of returning an error opt,
   * overriding method should grab the value of the ActionProcessorException errorOpt
   * and return that value as well. 
   * 
   *   @see ActionProcessorController#handleException(ActionProcessorException)
   */
  public int handleException(ActionProcessorException ex)
  {
    final String METHOD = "handleException";
    log.traceEntry(CLASSNAME,
        METHOD,
        ex);
    Exception rootEx = ex.getRootException();
    Exception testEx = null;
    if (rootEx != null) {
      testEx = rootEx;
    }
    else {
      testEx = ex;
    }
    // A fresh status is made for every reported exception. Its errorOpt defaults to 0 (continue)
    // when there is no call out or the call out makes no decision.
    errorStatus = new ErrorStatus();
    errorStatus.setException(ex);
    errorStatus.setErrorOpt(0);
    if (hco != null) {
      try {
        // The option is whatever the call out returns. A non-zero value makes the calling
        // operation throw its failure exception after the processor finishes.
        errorStatus.setErrorOpt(hco.requestErrorOption(ex.getRequestID(), ex));
      } catch (DecisionNotMadeException e) {
        log.traceException(CLASSNAME, METHOD, e);
      }
    }
    log.traceExit(CLASSNAME,
        METHOD,
        new Integer(errorStatus.getErrorOpt()));
    return errorStatus.getErrorOpt();
  }

  /**
   * This method handles firing events to the EventHandler.
   * 
   * @see ActionProcessorController#handleEvent(com.ibm.ac.si.ap.action.Event)
   */
  public void handleEvent(Event event)
  {
    final String METHOD = "handleEvent";
    log.traceEntry(CLASSNAME,
        METHOD,
        event);
    
    // instanceof is already false for null. The null test only keeps the intent visible.
    if (hco != null && hco instanceof EventHandler) {
      ((EventHandler)hco).handleEvent(event);
    }
    else {
      if (log.isLogging(LogUtil.DEBUG_MAX)) {
        log.trace3(CLASSNAME,
            METHOD,
            "EventHandler is null, ignore event: " + event.toFullString());
      }
    }
    
    log.traceExit(CLASSNAME,
        METHOD);
    
  }

  /**
   * Creates a new <tt>ArtifactParser</tt> for handling invocations of the
   * method <tt>parse()</tt> (with all the same arguments).
   * 
   * @param varContext
   *          the instantiated variable context
   * @return an instantiated <tt>ArtifactParser</tt> object
   */
  public ArtifactParser createArtifactParser(VariableContext varContext)
  {
    return new DOMArtifactParser(createActionFactoryRegistry(), createVariableFactory(varContext));
  }

  /**
   * Creates the the necessary {@link com.ibm.ac.si.ap.action.factory.ActionFactory ActionFactory} 
   * objects for each action to be performed by a specific target platform. 
   * The factory objects are registered so that they become associated with their corresponding
   * action entity that is found in the XML actionset.
   * <p>
   * Default implementation uses base action factory implementations.
   * This method can be overridden by subclasses.
   *         
   * @return a new ActionFactoryRegistry instance
   */
  public ActionFactoryRegistry createActionFactoryRegistry()
  {
    return new ActionFactoryRegistry();
  }
  
  /**
   * Creates the variable factory used for the action set
   * <p>
   * This method can be overridden by subclasses if necessary (such as by specifying different platform-
   * specific Env maps.
   * 
   * @return a VariableFactory for use in the tie
   */
  public VariableFactory createVariableFactory(VariableContext varContext)
  {
    ArtifactVariableFactoryImpl artifactVariableFactory = new ArtifactVariableFactoryImpl();
    artifactVariableFactory.setVariableContext(varContext);
    return artifactVariableFactory;
  }
  
  /**
   * Hook to add services that are specific to the providing target platform. 
   * <p>
   * Providing target platform hosts.jar may override this method
   * to add target platform specific services to their code.
   * 
   *  @param context the current host context
   *  @throws RequiredVariableNotFoundException thrown if required variable not found.
   */
  public void addHostsServices(ActionProcessorContext context) throws RequiredVariableNotFoundException
  {
  }
  
  /**
   * Called to asscociate the resource with the created HostedResourceHandle.
   * This default implementation returns null.
   * @param context used to retrieve persistent service in order to find out the resource
   * being added.
   * @return the created resource handle
   * @throws CreationFailedException
   */
  public HostedResourceHandle getCreatedResource(ActionProcessorContext context) throws CreationFailedException,
  RequiredVariableNotFoundException, ServiceInstantiationException
  {
    final String METHOD = "getCreatedResource(ActionProcessorContext)";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    context);
    return null;
  }

  /**
   * Called to reset an association with the created HostedResourceHandle, should be the 
   * reverse operation of getCreatedResource. This default implementation returns null.
   * @param context used to retrieve persistent service in order to find out what resource data
   * is to be reverted to.
   * @return the reverted resource handle
   * @throws UndoFailedException
   */
  public HostedResourceHandle undoUpdatedResource(ActionProcessorContext context) throws UndoFailedException,
  RequiredVariableNotFoundException, ServiceInstantiationException
  {
    final String METHOD = "undoUpdatedResource(ActionProcessorContext)";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    context);
    return null;
  }

  /**
   * Clears up the data associated with the deleted HostedResourceHandle.
   * @param resourceID
   * @param context used to retrieve persistent service in order to find out what resource data
   * is to be removed.
   * @throws DeletionFailedException
   */
  public void processDeletedResource(HostedResourceHandle resourceID, ActionProcessorContext context) throws DeletionFailedException,
  UnsupportedArtifactTypeException, RequiredVariableNotFoundException, ResourceNotFoundException, ServiceInstantiationException
  {
    final String METHOD = "processDeletedResource(HostedResourceHandle, ActionProcessorContext)";
    log.traceEntry(CLASSNAME,
        METHOD,
        resourceID,
        context);
  }

  /**
 * Support for running configuration actions against a pre-existing hosted
 * resource.
 * <p>
 * A run program does not alter the identity of a hosted resource. The allowed
 * types are: Install, Migrate, Configure, InitialConfig, VerifyInstall,
 * Uninstall, VerifyConfig.
 * 
 * @param resourceCapabilityTypeMRID
 *          Resource capability type identifier.
 * @param requestID
 *          Globally unique request identifier.
 * @param artifact
 *          Configuration packaging.
 * @param artifactType
 *          Nominal type of artifact packaging.
 * @param variables
 *          Variables/values used for this operation.
 * 
 * @exception ExecutionFailedException
 *              Run program could not be performed.
 * @exception UnsupportedArtifactTypeException
 *              Unknown "artifact" type encountered.
 */
  public void runProgram(String resourceCapabilityTypeMRID,
      RequestID requestID, 
      String artifact, 
      String artifactType,
      Variables variables)
          throws ExecutionFailedException,
                 UnsupportedArtifactTypeException
  {
    final String METHOD = "runProgram(String, RequestID, String, String, Variables )";
    log.traceEntry(CLASSNAME,
        METHOD,
        resourceCapabilityTypeMRID,
        requestID,
        artifact,
        artifactType,
        variables);
    
    final String CONFIG_UNDO = "undoConfig";
    final String OPERATION;
    // undoConfig "true" selects Undo. Otherwise an artifactType of Configure selects Configure,
    // and any other type, including null, selects Migrate.
    if (Boolean.TRUE.toString().equals(variables.getValue(CONFIG_UNDO))) {
      OPERATION = UNDO;
    }
    else {
      OPERATION = CONFIG.equals(artifactType)? CONFIG: MIGRATE;
    }
    // Define the valid artifact types for this operation.
    final String ARTIFACT_TYPE[] = {INSTALL, MIGRATE, CONFIG, INITIAL_CONFIG, VERIFY_INSTALL, UNINSTALL, VERIFY_CONFIG};
    
    ActionProcessorContext context = null;
    
    try {
      variables.putValue("IULifeCycleOperation", OPERATION);
      String psMRID = adjustScopeSeparator(resourceCapabilityTypeMRID, variables.getValue(PSMRID)); 
      // Build a context
      context = getContext(psMRID, 
                           artifact, 
                           requestID, 
                           variables, 
                           CONFIG.equals(OPERATION),
                           OPERATION);
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      
      // Process the context
      ActionProcessor processor = new ActionProcessor(this, context);
      processor.run();
      flagScannerRefreshNeeded();
      String scopeID = getScopeID(psMRID);
      // Persistence and sharing scopes are cleared only after an undo with no reported error and
      // no pending locked-file action.
      if (UNDO.equals(OPERATION)) {
        if (errorStatus == null && !hasPendingLockedFileRequests(scopeID)) {
          // Only cleanup persistence if we performed the undo of a config.
          clearPS(scopeID);
          clearRSS(scopeID);
        }  
      }  
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception ex) {
      ExecutionFailedException efe = new ExecutionFailedException(CLASSNAME, METHOD, ex,
          "OstpExecutionFailed", new String[] { METHOD, ex.toString() });
      throw efe;
    }
   
    if (errorStatus != null && errorStatus.getErrorOpt() != 0) {
      Exception ex = errorStatus.getException();
      throw new ExecutionFailedException(CLASSNAME, METHOD, ex,
          "OstpExecutionFailed", new String[] { METHOD, ex.toString() });
    }
    
    log.traceExit(CLASSNAME,
        METHOD);
    }

  /**
   * Perform a specific check and return specific variable values.
   * <p>
   * The <var>artifactType</var> will indicate the type of check perfomed. In
   * this case, it will be "CustomCheck".
   * 
   * <p>
   * Missing return values are reported by
   * <var>RequiredVariableNotFoundException</var>.
   * 
   * @param artifact
   *          Install packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used for this operation.
   * @param returnVariableNameList
   *          Requested names of variable values to return.
   * 
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception ExecutionFailedException
   *              Script did not comply to executing specifications and
   *              rejected for processing.
   * @exception RequiredVariableNotFoundException
   *              A requested variable could not be found.
   * 
   * @return Mappings of requested values by variable name.
   */
  public Variables executeCheck(String artifact, 
                                String artifactType,
                                Variables variables, 
                                List returnVariableNameList)
          throws ExecutionFailedException,
                 UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException
  {
    final String METHOD = "executeCheck";
    log.traceEntry(CLASSNAME,
        METHOD,
        artifact,
        artifactType,
        variables,
        returnVariableNameList);
    
    final String OPERATION = "Create";
    final String CHECK_RESULT = "checkResult";
    // Define the valid aritfact types for this operation.
    final String ARTIFACT_TYPE[] = {CUSTOM_CHECK};
    
    ActionProcessorContext context = null;
    Variables result = null;
    VariableContext ctx = null;
    String name = null;
    String value = null;
    String psMRID = null;
    
    try {
      // Only these three pendingRequest values bypass the artifact run. Any other value falls
      // through to a normal check.
      String pendingRequest = variables.getValue("pendingRequest");
      if (pendingRequest != null 
              && (pendingRequest.equals("getPendingStatus") 
                  || pendingRequest.equals("requestComplete")
                  || pendingRequest.equals("cancelRequest") ))  {
        result = handlePendingRequest(variables);
        log.traceExit(CLASSNAME,
            METHOD,
            result);
        return result;
      }
      variables.putValue("IULifeCycleOperation", OPERATION);
      
      // use the caller's transaction and operation ids if given
      String txnID     = variables.getValue("txnID");
      String opID      = variables.getValue("opID");
      // When the caller gives no transaction or operation id, a unique one is generated so that
      // the request still has a distinct RequestID.
      if(txnID == null)txnID = "ExecuteCheckTxnID(" + UUID.generate().toString() + ")";
      if(opID == null) opID  = "ExecuteCheckOpID(" + UUID.generate().toString() + ")";
      RequestID requestID = new RequestID(txnID, opID);
      // Each check runs in a throwaway persistence scope under the default hosting MRID. The scope
      // is cleared right after the run.
      psMRID = getPersistenceMRID(DEFAULT_HEMRID, Utilities.normalizeScopeID(UUID.generate().toString())); //generate persistence MRID for executeCheck 
      // Build a context
      context = getContext(psMRID, artifact, requestID, variables, false, OPERATION);
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      // Process context
      ActionProcessor processor = new ActionProcessor(this, context);
      processor.run();
      
      //Build return Variables.
      Properties prop = new Properties();
      result = new Variables(prop);
      ctx = context.getVariableContext();
      String scopeID = getScopeID(psMRID);
      clearPS(scopeID);
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new ExecutionFailedException(CLASSNAME, METHOD, e,
          "OstpExecutionFailed", new String[] { METHOD, e.toString() });
    }
    
    try {
      name = CHECK_RESULT;
      // checkResult is always returned. A missing or undeclared checkResult, like any requested
      // name, raises RequiredVariableNotFoundException carrying that name.
      result.putValue(name, ctx.getValue(name));
      if (psMRID != null) {
        result.putValue(PSMRID, psMRID);
      }
      // An empty returnVariableNameList returns only checkResult and PSMRID.
      for (int i = 0;
           i < returnVariableNameList.size();
           i++) {
        name = (String)returnVariableNameList.get(i);
        value = ctx.getValue(name);
        result.putValue(name, value);
      } // end for	
    } // end try
    catch (VariableNotDeclaredException e) {
      throw new RequiredVariableNotFoundException(CLASSNAME, METHOD, e,
          "OstpRequiredVariableNotFound", new String[] { name });
    }
    catch (VariableNotDefinedException e) {
      throw new RequiredVariableNotFoundException(CLASSNAME, METHOD, e,
          "OstpRequiredVariableNotFound", new String[] { name });
    }
    
    // Display the result and return it.
    log.traceExit(CLASSNAME,
        METHOD,
        result);
    return result;
    
  }
  
  /**
   * Perform initial configuration on previously hosted resources. An artifact
   * of type "InitialConfig" will be passed in for execution to allow the target
   * platform technology to perform any necessary actions such as defining OS
   * services.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param hostedResourceHandle
   *          Identifies the previously hosted resource.
   * @param artifact
   *          Initial configuration packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during initial configuration.
   * 
   * @exception InitialConfigurationFailedException
   *              Resource could not be configured.
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * @exception OperationNotSupportedForResourceTypeException
   *              Operation cannot be applied to the specified resource.
   * @exception ResourceNotFoundException
   *              Failed to locate the specified resource.
   * @exception NotImplementedException
   *              This operation is not implemented.
   * @exception HostsException
   *              Base exception.
   */
  public void setHostedResourceInitialConfiguration(String resourceCapabilityTypeMRID,
      RequestID requestID,
      HostedResourceHandle hostedResourceHandle,
      String artifact, 
      String artifactType,
      Variables variables)
          throws InitialConfigurationFailedException,
                 UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException,
                 OperationNotSupportedForResourceTypeException,
                 ResourceNotFoundException,
                 NotImplementedException,
                 HostsException
  {
    final String METHOD = "setHostedResourceInitialConfiguration(String, RequestID, HostedResourceHandle, String, String, Variables)";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    resourceCapabilityTypeMRID,
                    requestID,
                    hostedResourceHandle,
                    artifact,
                    artifactType,
                    variables);
    
    ActionProcessorContext context = null;
    final String OPERATION = "InitialConfig";
    // Define the valid artifact types for this operation.
    final String[] ARTIFACT_TYPE = {INITIAL_CONFIG};
    
    try {
      variables.putValue("IULifeCycleOperation", OPERATION);
      String psMRID = hostedResourceHandle.getMRID() + File.separator + Utilities.normalizeScopeID(UUID.generate().toString());
      // Get a context.
      context = getContext(psMRID, 
                           artifact, 
                           requestID,
                           variables,
                           false,
                           OPERATION);
      validArtifactType(context.getActionSet().getArtifactType(), ARTIFACT_TYPE);
      
      // Process the context
      ActionProcessor processor = new ActionProcessor(this, context);
      processor.run();
      flagScannerRefreshNeeded();
      // Initial configuration keeps no persistent data. Its unique child scope is cleared once the
      // run succeeds.
      String scopeID = getScopeID(psMRID);
      clearPS(scopeID);
    }
    catch (UnsupportedArtifactTypeException e) {
      throw e;
    }
    catch (Exception ex) {
      InitialConfigurationFailedException icfe = new InitialConfigurationFailedException(CLASSNAME, METHOD, ex, null);
      throw icfe;
    }
    
    log.traceExit(CLASSNAME,
                   METHOD);
  }

  /**
   * Commits a previously perfomed update action. 
   *   
   * @param resourceCapabilityTypeMRID Resource capability type identifier.
   * @param requestID Globally unique request identifier. 
   * @param hostedResourceHandle Identifies the previously updated hosted resource.
   * 
   * @exception OperationNotSupportedForResourceTypeException The resource does not support
   *  this operation.
   * @exception ResourceNotFoundException Failed to locate the specified resource.
   * @exception NotImplementedException This operation is not implemented by this provider.
   * @exception HostsException
   */
  public void commitHostedResourceUpdate(String resourceCapabilityTypeMRID, 
      RequestID requestID, 
      HostedResourceHandle hostedResourceHandle)
          throws OperationNotSupportedForResourceTypeException, 
                 ResourceNotFoundException, 
                 NotImplementedException,
                 HostsException
  {
    final String METHOD = "commitHostedResourceUpdate";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    resourceCapabilityTypeMRID,
                    requestID,
                    hostedResourceHandle);
    // Only handles of type Persistence carry undo information. Committing drops that information,
    // so the update can no longer be undone.
    if (hostedResourceHandle != null && PERSISTENCE_HANDLE_TYPE.equals(hostedResourceHandle.getHostedResourceType())) {
      String scope = getScopeID(hostedResourceHandle.getMRID());  
      removeUndoPS(scope);
    }
    else{
      log.trace2(CLASSNAME, METHOD, "Nothing to commit");
    }
    log.traceExit(CLASSNAME,
                   METHOD);
  }

  /**
   * Perform verification of a hosted resource instance. Currently unimplemented.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param hostedResourceHandle
   *          Identifies the previously hosted resource.
   * @param artifact
   *          Verification packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during resource verification.
   * 
   * @return Never returns normally.
   * 
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * @exception OperationNotSupportedForResourceTypeException
   *              Operation cannot be applied to the specified resource.
   * @exception ResourceNotFoundException
   *              Failed to locate the specified resource.
   * @exception NotImplementedException
   *              Always thrown; this operation is not implemented.
   * @exception HostsException
   *              Base exception.
   */
  public boolean verifyHostedResource(String resourceCapabilityTypeMRID,
      RequestID requestID,
      HostedResourceHandle hostedResourceHandle,
      String artifact, 
      String artifactType,
      Variables variables)
          throws UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException,
                 OperationNotSupportedForResourceTypeException,
                 ResourceNotFoundException,
                 NotImplementedException,
                 HostsException
  {
    final String METHOD = "verifyHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables)";
    log.traceEntry(CLASSNAME, 
                   METHOD, 
                   resourceCapabilityTypeMRID, 
                   requestID, 
                   hostedResourceHandle, 
                   artifact, 
                   artifactType, 
                   variables);
    NotImplementedException nie = new NotImplementedException();
    throw nie;
  }

  /**
   * Repair a hosted resource instance. Currently unimplemented.
   * 
   * @param resourceCapabilityTypeMRID
   *          Resource capability type identifier.
   * @param requestID
   *          Globally unique request identifier.
   * @param hostedResourceHandle
   *          Identifies the previously hosted resource.
   * @param artifact
   *          Repair packaging.
   * @param artifactType
   *          Nominal type of artifact packaging.
   * @param variables
   *          Variables/values used during resource repair.
   * @param force
   *          Force flag; not used by this implementation.
   * 
   * @exception UnsupportedArtifactTypeException
   *              Unknown "artifact" type encountered.
   * @exception RequiredVariableNotFoundException
   *              Required value for state variable is missing.
   * @exception OperationNotSupportedForResourceTypeException
   *              Operation cannot be applied to the specified resource.
   * @exception ResourceNotFoundException
   *              Failed to locate the specified resource.
   * @exception NotImplementedException
   *              Always thrown; this operation is not implemented.
   * @exception HostsException
   *              Base exception.
   */
  public void repairHostedResource(String resourceCapabilityTypeMRID,
      RequestID requestID,
      HostedResourceHandle hostedResourceHandle,
      String artifact, 
      String artifactType,
      Variables variables, boolean force)
          throws UnsupportedArtifactTypeException,
                 RequiredVariableNotFoundException,
                 OperationNotSupportedForResourceTypeException,
                 ResourceNotFoundException,
                 NotImplementedException,
                 HostsException
  {
    final String METHOD = "repairHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables, boolean)";
    log.traceEntry(CLASSNAME, 
                   METHOD, 
                   resourceCapabilityTypeMRID, 
                   requestID, 
                   hostedResourceHandle, 
                   artifact, 
                   artifactType, 
                   variables, 
                   Boolean.valueOf(force));
    
    NotImplementedException nie = new NotImplementedException();
    throw nie;
  }

  /**
   * Active the manager provided by a remote service using the provided
   * HostsCallOut object.
   * 
   * @param hco
   *          Provides a handle for managing all interactions with this service
   *          provider, establishing identity, workflow behavior, interaction
   *          (synchronous/asynchronous) mode, and interoperation capabilities.
   * 
   * @exception ManagerAlreadySetException
   *              The Hosts service has already had a HostsCallOut object set.
   * @exception ManagerRejectedException
   *              Manager rejected because it could not be mapped to a valid
   *              endpoint reference.
   */
  public void assignManager(HostsCallOut hco) throws ManagerAlreadySetException,
                                                       ManagerRejectedException
  {
    final String METHOD = "assignManager(HostsCallOut)";
    log.traceEntry3(CLASSNAME,
                    METHOD,
                    hco);
    
    // This never throws ManagerAlreadySetException. A second assignment silently replaces the call
    // out for all instances.
    AbstractHosts.hco = hco; 
    log.traceExit3(CLASSNAME,
                    METHOD,
                    hco);
  }

  /**
   * Activate the manager provided by a remote service using the provided
   * endpoint reference.
   * 
   * @param hostsCallOutEPR
   *          Provides an EPR for the manager.
   * 
   * @exception ManagerAlreadySetException
   *              The Hosts service has already had a HostsCallOut object set.
   * @exception ManagerRejectedException
   *              Manager rejected because it could not be mapped to a valid
   *              endpoint reference.
   */
  public void assignManager(EndpointReference hostsCallOutEPR)
          throws ManagerAlreadySetException, ManagerRejectedException
  {
    final String METHOD = "assignManager(EndpointReference)";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    hco);
    
    try {
      // Replaces the shared static call out. An unsupported EPR binding is rejected, and in that
      // case the previous call out is left in place.
      hco = new HostsCallOutFactory().getManagedResource(hostsCallOutEPR);
    }
    catch (EPRBindingNotSupportedException ex) {
      ManagerRejectedException mre = new ManagerRejectedException(CLASSNAME, METHOD, ex, null);
      throw mre;
    }
    
    log.traceExit(CLASSNAME,
                   METHOD);
  }

  /**
   * Support for retrieving property values using WSDMs.
   * 
   * @param locationPathExpression
   *          Expression locating a particular resource property.
   * 
   * @exception InvalidResPropPathExprException
   *              Invalid resource property access expression.
   * @exception UnknownResourceException
   *              Request expression failed to identify a particular resource
   *              property.
   * @return the request resource property
   */
  public Element get(String locationPathExpression)
          throws InvalidResPropPathExprException, UnknownResourceException
  {
    return null;
  }

  /**
   * Support for retrieving property values using WSDMs.
   * 
   * @param locationPathExpression
   *          Expressions locating particular resource properties.
   * 
   * @exception InvalidResPropPathExprException
   *              Invalid resource property access expression.
   * @exception UnknownResourceException
   *              Request expression failed to identify a particular resource
   *              property.
   * @return the request resource properties
   */
  public Element get(String[] locationPathExpression)
          throws InvalidResPropPathExprException, UnknownResourceException
  {
    return null;
  }

  /**
   * Support for updating property values using WSDMs.
   * 
   * @param resourcePropertyValuesStr
   *          Elements used to update product property values.
   * 
   * @exception NotSupportedException
   *              Cannot process request because it contains unimplemented
   *              elements.
   * @exception InvalidValueException
   *              Invalid resource property update.
   * @exception UnableToModifyPropertyException
   *              Resource property is read only and not updatable.
   * @exception InvalidResPropPathExprException
   *              Invalid resource property access expression.
   * @exception UnknownResourceException
   *              Request expression failed to identify a particular resource
   *              property.
   */
  public void set(String resourcePropertyValuesStr)
          throws NotSupportedException,
                 InvalidValueException,
                 UnableToModifyPropertyException,
                 InvalidResPropPathExprException,
                 UnknownResourceException
  {
    throw new NotSupportedException();
  }

  /**
   * Support for updating property values using WSDMs.
   * 
   * @param resourcePropertyValues
   *          Element(s) used to update product property values.
   * 
   * @exception NotSupportedException
   *              Cannot process request because it contains unimplemented
   *              elements.
   * @exception InvalidValueException
   *              Invalid resource property update.
   * @exception UnableToModifyPropertyException
   *              Resource property is read only and not updatable.
   * @exception InvalidResPropPathExprException
   *              Invalid resource property access expression.
   * @exception UnknownResourceException
   *              Request expression failed to identify a particular resource
   *              property.
   */
  public void set(Element resourcePropertyValues)
          throws NotSupportedException,
                 InvalidValueException,
                 UnableToModifyPropertyException,
                 InvalidResPropPathExprException,
                 UnknownResourceException
  {
    throw new NotSupportedException();
  }

  /**
   * All support for creating and/or updating resources using resource property
   * queries.
   * 
   * @param queryExpression
   *          Expression in a query language that results in a Boolean value.
   *          The properties of the product are used as the inputs to the query.
   *          If the value is true, then the action expected by the caller
   *          occurs.
   * 
   * @exception InvalidQueryExpressionException
   *              Invalid query expression.
   * @exception InvalidResPropPathExprException
   *              Unsupported query language.
   * @exception NotSupportedException
   *              Cannot process request because it contains unimplemented
   *              elements.
   * @exception UnknownResourceException
   *              Request expression failed to identify a particular resource
   *              property.
   */
  public List query(String queryExpression)
          throws NotSupportedException,
                 InvalidResPropPathExprException,
                 InvalidQueryExpressionException,
                 UnknownResourceException
  {
    throw new NotSupportedException();
  }

  /**
   * Provides the method needed for a set of property values to be injected into
   * operation logic. This implementation ignores them.
   * 
   * @param props
   *          A hashmap with the required reference settings.
   */
  public void setReferenceProperties(HashMap props)
  {
  }
  
  /**
   * Resolves an MRID to an EndpointReference. This implementation always
   * returns null.
   * @param resourceMRID MRID to resolve to an endpoint reference.
   * @return EndpointReference to the hosted or managed resource. 
   * @throws UnknownMRIDException 
   * @throws HostsException 
   */
  public EndpointReference resolveMRID(String resourceMRID) throws UnknownMRIDException, HostsException {
    return null;
  }
  
  /**
   * This method is a hook provided for TP's to add in supplementary variables to the context 
   * without having to override createVariableContext.
   * @param ctx
   */
  protected void addTPVariables(VariableContext ctx) throws ConstantOverrideException {
    
  }
  
  /**
   * Adds a list of Variable objects to a VariableContext, creating the context if needed.
   * Variables that cannot be added are ignored.
   * @param ctx the variable context to be updated
   * @param variables List of Variable objects to be assimilated into the VariableContext.
   */
  protected VariableContext updateVariableContext(VariableContext ctx, List variables) {
    final String METHOD = "updateVariableContext(VariableContext, List)";
    log.traceEntry3(CLASSNAME, METHOD, ctx, variables);

    // Create a context if one does not exist.
    if (ctx == null) {
      // The given context is updated in place and returned. A new one is created only when ctx is
      // null.
      ctx = new VariableContextImpl();
    }
    
    Iterator i = variables.iterator(); 
    while (i.hasNext()) {
      try {
        ctx.putVariable((Variable)i.next());
      }
      catch (VariableNotDefinedException e) {
        log.trace3(CLASSNAME, METHOD, "exception caught but intentionally being ignored" + e.toString());
        log.traceExit(CLASSNAME, METHOD);
      }
      catch (ConstantOverrideException coe) {
        log.trace3(CLASSNAME, METHOD, "exception caught but intentionally being ignored" + coe.toString());
        log.traceExit(CLASSNAME, METHOD);
      }
    }
    
    log.traceExit3(CLASSNAME, METHOD, ctx);
    return ctx;
  }
  
  /**
   * Gets the persistence service for this scope. 
   */
  private PersistenceServiceImpl getPersistenceService(String id, boolean undoable) {
    final String METHOD = "getPersistenceService(String, boolean)"; //$NON-NLS-1$
    log.traceEntry3(CLASSNAME, METHOD, id, Boolean.valueOf(undoable));
    
    PersistenceServiceProxy ps = null;
    ps = new PersistenceServiceProxy(getRepoLocation());
    ps.setScope(id);
    ps.setUndoableMode(undoable);
    try {
      ps.load();
    } catch (ServiceException ex) {
      log.traceException(CLASSNAME, METHOD, ex);
    }
    
    log.traceExit3(CLASSNAME, METHOD, ps);
    return ps;
  }
  
  /**
   * Override this method if you need to specific how the MRID is generated.
   * This default implementation returns null.
   */
  protected String generateMRID(InstanceID iid) {
    return null;
  }
  
  /**
   * Gets the ActionProcessorContext for this request
   */
  private ActionProcessorContext getContext(String mrid, 
                                            String artifact, 
                                            RequestID requestID, 
                                            Variables variables, 
                                            boolean undoable,
                                            String operation)
      throws ActionNotSupportedException, 
             ServiceInstantiationException, 
             ServiceException,
             ConstantOverrideException, InvalidMediaInfoException, RequiredVariableNotFoundException, ArtifactParserException, 
             VariableNotDefinedException, VariableNotSupportedException {
    final String METHOD = "getContext";
    log.traceEntry3(CLASSNAME, METHOD, mrid, artifact, requestID, variables, Boolean.valueOf(undoable), operation);

    int i = 0;
    ArtifactParser parser = null;
    ActionSet actionSet = null;
    ServiceRegistry serviceMgr = null;
    ActionProcessorContext context = null;
    VariableContext ctx = null;

    // Each run starts without an error left from an earlier run on this instance.
    errorStatus = null;
    ctx = createVariableContext(variables);

    // This array and the service array must stay in the same order. Entry i of one is registered
    // under entry i of the other.
    final Class[] servicesClass = { VariableContext.class, MediaService.class, ResourceSharingService.class,
        PersistenceService.class, FileService.class, WinRegistryService.class, RuntimeService.class,
        CompletionBlockService.class, OperationService.class, WinNTServiceService.class,
        EnvironmentVariableService.class, PendingService.class };
    String scopeID = getScopeID(mrid);
    // Entries may be null, for example the registry and NT service services when not on Windows.
    // Null entries are skipped and never registered.
    final Object[] service = { ctx, getMediaService(variables), new ResourceSharingServiceImpl(scopeID),
        getPersistenceService(getScopeID(mrid), undoable), new FileServiceImpl(), getWindowsRegistryService(),
        new RuntimeServiceImpl(), new CompletionBlockServiceImpl(), getOperationService(variables),
        getWinNTServiceService(), new EnvironmentVariableServiceImpl(), new PendingServiceImpl() };

    // All services of this request are registered in the registry returned by the factory.
    serviceMgr = (ServiceRegistry) ServiceManagerFactory.getServiceManager();

    int variableContextIndex = -1;
    
    for (i = 0; i < service.length; i++) {
      if (service[i] != null) {
        serviceMgr.registerService(servicesClass[i], service[i]);
        if (servicesClass[i].equals(VariableContext.class)) {
          log.trace3(CLASSNAME, METHOD, "variable context index was located: " + i);
          variableContextIndex = i;
        }
      }
    }
        
    // Parse the artifact with a parser bound to the variable context.
    parser = createArtifactParser(ctx);
    actionSet = parser.parse(artifact);
    if(parser instanceof DOMArtifactParser){
      // add the variables declared in the artifact to the variable context
      List variableList = ((DOMArtifactParser)parser).getVariableList();
      // Only the local array slot is replaced. The object registered earlier is the same ctx,
      // which updateVariableContext fills in place, so the registry sees the artifact's variables.
      service[variableContextIndex] = updateVariableContext(ctx, variableList);
    }
    context = new ActionProcessorContext(mrid, artifact, 
                                         requestID, actionSet, 
                                         serviceMgr, undoable,
                                         operation);
    try{
      // The permissions service needs the finished context, so it is registered after the context
      // is built.
      PermissionsService permissionsService = PermissionsServiceFactory.createPermissionsService(context);
      serviceMgr.registerService(PermissionsService.class, permissionsService);
    }catch(IOException ex){
      throw new ServiceInstantiationException(this, METHOD, ex, "service_exception",
          new String[] { ex.getMessage() });
    }
    // The target platform hook runs last, so it can see every base service and may replace any of
    // them.
    addHostsServices(context);
    log.traceExit3(CLASSNAME, METHOD, context);
    return context;
  }

  private File getRepoLocation() {
    // Resolved once and cached. The acu.persistSVCRepos property must be set, because a null path
    // makes the File constructor throw.
    if (repoLoc == null) {
      repoLoc = new File(
          ACUProperties.instance().getACUProperties().getProperty("acu.persistSVCRepos")); //$NON-NLS-1$
    }
    return repoLoc;
  }

  private void addFromInputStream(ServiceManagerImpl serviceMgr, InputStream is) {
    final String METHOD = "addFromInputStream(ServiceManagerImpl, InputStream)"; //$NON-NLS-1$
    log.traceEntry(CLASSNAME, METHOD, is);
    
    LineNumberReader l = null;
    String line = null;
    Class c = null;
    try {
      l = new LineNumberReader(new InputStreamReader(is));
      // Each line must be a fully qualified class name with a no-argument constructor. The first
      // failure stops loading the rest, and the error is only logged.
      while ((line = l.readLine()) != null) {
        c = Class.forName(line);
        serviceMgr.registerService(c, c.newInstance());
      }
    } catch (Exception e) {
        log.traceException(CLASSNAME, METHOD, e);
    }
    
    log.traceExit(CLASSNAME, METHOD);
  }

  private VariableContext createVariableContext(Variables variables) throws ConstantOverrideException, VariableNotDefinedException {
    final String METHOD = "createVariableContext(Variables)"; //$NON-NLS-1$
    final String IUTYPEID = "iuTypeID";
    log.traceEntry3(CLASSNAME, METHOD, variables);
    
    int i = 0;
    String value = null;
    String iuTypeID = null;
    iuTypeID = variables.getValue(IUTYPEID);
    List names = null;
    VariableContext ctx = new VariableContextImpl();
    names = variables.getNames();
    // Every input variable becomes a constant, so artifact-declared variables and later puts
    // cannot override caller values.
    for (i = 0; i < names.size(); i++) {
      value = variables.getValue((String)names.get(i));
      ctx.putConstant((String)names.get(i), value);
    }
    if (Platform.IS_WINDOWS) {
      try {
        RegUtil.instance();
        value = RegUtil.getWindowsProgramFiles();
        // WinProgDir is added only when the Program Files location is known.
        if(value!=null) {
          ctx.putValue("WinProgDir", value); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      
        catch (VariableNotDefinedException e) {
          log.traceException(CLASSNAME, METHOD, e);
       }
    }
    // Target platform variables are added before evaluateAll, so references to them resolve in the
    // same pass.
    addTPVariables(ctx);
    // evaluateAll returns the context to use. The local ctx is replaced with that result.
    ctx = ctx.evaluateAll();
    log.traceExit3(CLASSNAME, METHOD, ctx);
    return ctx;
  }

  /**
   * Gets the windows registry service if we are on windows.
   * @return the registry service, or null when not on windows
   * @throws ServiceInstantiationException
   */
  private WinRegistryService getWindowsRegistryService() throws ServiceInstantiationException {
    final String METHOD = "getWindowsRegistryService"; //$NON-NLS-1$
    
    WinRegistryService wrs = null;
    if (RegUtil.instance().isWinInterp()) {
      try {
        wrs = new WinRegistryServiceImpl();
      } catch (ServiceException e) {
        throw new ServiceInstantiationException(this, METHOD, e, "ServiceInstantiationException");
      }
    }
    return wrs;
  }

  private WinNTServiceService getWinNTServiceService() throws ServiceInstantiationException {
    final String METHOD = "getWinNTServiceService()"; //$NON-NLS-1$

    WinNTServiceService ntService = null;
    if (RegUtil.instance().isWinInterp()) {
      try {
        ntService =  new WinNTServiceServiceImpl();
      } catch (ServiceException e) {
        throw new ServiceInstantiationException(this, METHOD, e, "ServiceInstantiationException");
      }
    }
    return ntService;  
  }
  
  /**
   * Create the operation service including the proper operation.
   * @param variables variables used to create the service.
   * @return OperationService
   */
  private OperationService getOperationService(Variables variables) {
    String value = null;
    OperationServiceImpl mos = null;
    mos = new OperationServiceImpl();
    value = variables.getValue("IULifeCycleOperation");
    mos.setOperation(Operation.getOperation(value));
    return mos;
  }
  
  private MediaService getMediaService(Variables variables) throws InvalidMediaInfoException {
    String fo = variables.getValue("FileOverrides");
    MediaInfo o = null;
    // Extended media info is used only when FileOverrides is present and non-empty.
    if(fo != null && !fo.equals("")){
      o = new MediaInfoExtended (variables.getValue("deploymentDescriptorURI"),
                                           variables.getValue("mediaDescriptorURI"),
                                           variables.getValue("IUPackageURI"),
                                           MediaReaderUtil.generateFileOverrides(variables.getValue("FileOverrides")));
    }else{
      o = new MediaInfo (variables.getValue("deploymentDescriptorURI"),
                         variables.getValue("mediaDescriptorURI"),
                         variables.getValue("IUPackageURI"));
    }
    String mediaID = variables.getValue("mediaID");
    MediaServiceImpl ms = new MediaServiceImpl(o, mediaID);
    // When the call out can answer media requests, it is wired into the reader for this mediaID.
    if (hco instanceof IMediaRequestHandler) {
      IMediaReader mr = ms.getMediaReader(mediaID);
      mr.setMediaRequestHandler((IMediaRequestHandler)hco);
    }
    return ms;
  }
  
  /**
   * Deletes all persistence objects for this scope and all child scopes.
   * @param id the scope
   * @throws HostsException
   */
  private void clearPS (String id) throws HostsException {
    final String METHOD = "clearPS(String)";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    id);
    
    try {
      PersistenceServiceImpl ps = getPersistenceService(id, true);
      // Passing true also removes child scopes, as the method comment states.
      ps.commit(true);
    }
    catch (Exception ex) {
      log.traceException(CLASSNAME, METHOD, ex);
      HostsException he = new HostsException(CLASSNAME, METHOD, ex, null);
      log.traceException(CLASSNAME, METHOD, he);
      throw he;
    }
    log.traceExit(CLASSNAME,
                   METHOD);
  }

  /**
   * Removes the resource sharing scopes for this scope. 
   * @param id the scope
   * @throws HostsException
   */
  private void clearRSS(String id) throws HostsException {
    final String METHOD = "clearRSS";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    id);
    try {
      ResourceSharingServiceImpl rss = new ResourceSharingServiceImpl(id);
      rss.removeSharingScopes();
    } catch (Exception ex) {
      throw new HostsException(CLASSNAME, METHOD, ex, null);
    }
    log.traceExit(CLASSNAME,
                   METHOD);
  }

  private void removeUndoPS(String id) throws HostsException {
    final String METHOD = "removeUndoPS";
    log.traceEntry(CLASSNAME,
                    METHOD,
                    id);
    try {
      PersistenceServiceImpl ps = getPersistenceService(id, true);
      ps.commit(false);
    } catch (Exception ex) {
      throw new HostsException(CLASSNAME, METHOD, ex, null);
    }
    log.traceExit(CLASSNAME,
                   METHOD);
  }

  private String getPersistenceMRID(String heMRID, String scope) {
    // For example, heMRID "H" and scope "x\y" give "H!Persistence:x\y".
    return heMRID + "!" + PERSISTENCE_HANDLE_TYPE + ":" + scope;
  }
  /**
   * If this is a Persistence id get the scope out.
   * If not then just return the string.
   * @return Scope
   */
  private String getScopeID(String mrid) {
    String result = null;
    // Any MRID containing "Persistence" is treated as a persistence MRID. The scope is the text
    // after the last colon, so a scope containing a colon is cut short. For example,
    // "H!Persistence:x\y" gives "x\y".
    if ((mrid != null) && (mrid.indexOf(PERSISTENCE_HANDLE_TYPE) != -1)) {
      result = mrid.substring(mrid.lastIndexOf(":")+1); 
    }
    else {
      result = mrid;
    }
    return result;
  }
  
  private String adjustScopeSeparator(String heMRID, String mrid) {
    String scope = getScopeID(mrid);
    String result = scope;
    // When mrid has no persistence part, it is returned unchanged. When it has one, the scope is
    // rebuilt under heMRID with '/' replaced by the platform separator. For example, on Windows
    // "E!Persistence:a/b" becomes "H!Persistence:a\b". mrid must not be null here.
    if (!scope.equals(mrid)) {
          result = getPersistenceMRID(heMRID, scope.replace('/', File.separatorChar));
    }
    return result;
  }

  private void validArtifactType(String artifactType, final String[] ARTIFACT_TYPE) throws UnsupportedArtifactTypeException {
    final String METHOD = "validArtifactType(String, final String)";
    log.traceEntry3(CLASSNAME, METHOD, artifactType, Arrays.asList(ARTIFACT_TYPE));
    boolean valid = false;
    for (int i = 0; i < ARTIFACT_TYPE.length; i++) {
      // The comparison is exact and case-sensitive. A null artifactType never matches and is
      // rejected.
      if (ARTIFACT_TYPE[i].equals(artifactType)) {
        valid = true;
        break;
      }
    }
    if (!valid) {
      throw new UnsupportedArtifactTypeException(CLASSNAME, METHOD, "Unsupported artifact type",
          "OstpUnsupportedArtifactType", new String[] { artifactType });
    }
    log.traceExit3(CLASSNAME, METHOD);
  }
  /**
   * Gets a HostActionStatus for the request id and formats the status into Variables.
   * @param inVars
   * @return the formatted status
   * @throws ArtifactParserException
   * @throws ServiceInstantiationException
   * @throws ServiceException
   */
  private Variables handlePendingRequest(Variables inVars) throws ArtifactParserException, 
                                                           ActionNotSupportedException, 
                                                           IOException, ConstantOverrideException, 
                                                           VariableNotDefinedException,
                                                           ServiceInstantiationException, 
                                                           PendingActionDetectorException,
                                                           ServiceException {
    final String METHOD = "handlePendingRequest";
    log.traceEntry(CLASSNAME, METHOD, inVars);
    
    String pendingRequest = inVars.getValue("pendingRequest");
    boolean force = false;
    if(pendingRequest != null && 
            (pendingRequest.equals("requestComplete") || pendingRequest.equals("cancelRequest") ))  {
      if (pendingRequest.equals("requestComplete") ) {
        force  = Boolean.valueOf(inVars.getValue("force")).booleanValue();     
      }
     // Let the pending file processor try once more to complete outstanding actions.
     PendingFileProcessor pfp = new PendingFileProcessor(rt);
     pfp.execute();
     
    }
    
    PendingService service =  new PendingServiceImpl();

    // requestCount must be present and numeric, otherwise parseInt throws. The ids are then read
    // from txid0/opid0, txid1/opid1 and so on.
    int count = Integer.parseInt(inVars.getValue("requestCount"));
    RequestID[] requestIDs = new RequestID[count];

    for (int i = 0; i < requestIDs.length; i++) {
      requestIDs[i] = new RequestID(inVars.getValue("txid" + i), inVars.getValue("opid" + i));  
    }
    // Auto-cleanup markers are written only for requestComplete with force set to "true".
    if (force) {
      // Mark the pending transactions for automatic cleanup.
      createPendingTxnAutoClean(requestIDs);
    }
    HostActionStatus[] status = null;
    
    // getPendingStatus reports only the first request id, so requestCount must be at least 1.
    if (pendingRequest.equals("getPendingStatus")) {
      HostActionStatus reqStatus = service.getPendingStatus(requestIDs[0]);
      status = new HostActionStatus[]{reqStatus} ;
    }
    else if (pendingRequest.equals("requestComplete")) {
      status = service.requestComplete(requestIDs, force);
    }
    else {
      status = service.cancelRequest(requestIDs);
    }
    
    Properties outProps = new Properties();
    // Output keys carry the same index as the status entry: state0, restart0, exception0, and
    // userid0 only when a login is required.
    for (int i = 0; i < status.length; i++) {
      outProps.setProperty("state" + i, String.valueOf(status[i].getState()));
      outProps.setProperty("restart" + i, String.valueOf(status[i].getRestartRequired()));
      outProps.setProperty("exception" + i, status[i].getExceptionString());
      if (status[i].getLoginRequired() != null) {
        outProps.setProperty("userid" + i, status[i].getLoginRequired());
      }
    }
    
    Variables outVars = new Variables(outProps);
    log.traceExit(CLASSNAME, METHOD, outVars);
    return outVars;
  }
  /**
   * Creates an .autoCleanup file next to the pending action files of the given request ids.
   * @param requestIDs
   * @throws IOException
   */
  private void createPendingTxnAutoClean(RequestID[] requestIDs) throws IOException {
    PendingFileActionIterator pendingProps = new PendingFileActionIterator();
    // Pending entries are grouped by the RequestID string, so several action files of one request
    // are all marked.
    HashMap tmpProps = new HashMap();
    while (pendingProps.hasNext()) {
      Properties reqProps = (Properties)pendingProps.next();
      
      String txnID = reqProps.getProperty("txnID");
      String opID = reqProps.getProperty("opID");
      RequestID reqID = new RequestID(txnID, opID);
      String idStr = reqID.toString();
      List ids = (List)tmpProps.get(idStr);
      if (ids == null) {
        ids = new ArrayList();
        tmpProps.put(idStr, ids);
      }
      ids.add(reqProps);
    }
  
    for (int i = 0; i < requestIDs.length; i++) {
      String idStr = requestIDs[i].toString();
      List ids = (List)tmpProps.get(idStr);
      if (ids != null) {
        for (int x = 0; x < ids.size(); x++) {
          Properties pendingTxn = (Properties)ids.get(x);
          String strPath = pendingTxn.getProperty("propFileName");
          if (strPath != null) {
            File path = new File(strPath).getParentFile();
            // The marker goes in the directory of each pending property file. createNewFile leaves
            // an existing marker untouched.
            new File(path, ".autoCleanup").createNewFile();
          }
        }
      }
    }
    
  }

  /**
   * Checks whether a pending locked-file action exists for this scope or one of its child scopes.
   * @param currentScopeID
   * @return true if such a pending request exists, false otherwise. 
   * @throws IOException
   */
  private boolean hasPendingLockedFileRequests(String currentScopeID) throws IOException {
    String METHOD = "hasPendingLockedFileRequests(String currentScopeID)";
    boolean result = false;
    
    PendingFileActionIterator pendingProps = new PendingFileActionIterator();

    while (pendingProps.hasNext()) {
      Properties reqProps = (Properties)pendingProps.next();
      if (log.isLogging(LogUtil.DEBUG_MAX)) {
        log.trace3(CLASSNAME, METHOD, "Next value:  " + reqProps);          
      }
      String scopeID = reqProps.getProperty("scopeID");
      // The prefix match includes child scopes. For example, scope "a" also matches "a\b", and
      // "ab" as well. An entry without scopeID makes this throw.
      if (!scopeID.startsWith(currentScopeID)) {
        continue;
      }
      
      int currentState = Integer.parseInt(reqProps.getProperty("currentState"));
      int actionType = Integer.parseInt(reqProps.getProperty("actionType"));
      // Only entries with currentState 2 and action type 0, 1 or 2 count as pending locked-file
      // requests.
      if (currentState == 2 && isLockedFileType(actionType)) {
        result = true;
        break;
      }
    }
  
    return result;
  }
  /**
   * Checks whether the action type is one that works on possibly locked files.
   * @param actionType
   * @return true for action types 0, 1 and 2
   */
  private boolean isLockedFileType(int actionType) {
    return (0 == actionType || 
            1 == actionType ||
            2 == actionType );
  }

  
  /**
   * Every successful processor run marks the collector for refresh by rewriting its stats
   * properties.
   */
  private void flagScannerRefreshNeeded () throws IOException {
    final String METHOD = "flagScannerRefreshNeeded()";
    log.traceEntry3(CLASSNAME, METHOD);
    Properties props = BaseProgressStep.getCollectorStatsProperties();      
    props.setProperty("acde.collector.refresh.needed", "true");
    BaseProgressStep.saveCollectorStatsProperties(props);
  }

  private String getRootScopeID (String scope){
    final String METHOD = "getRootScopeID";
    log.traceEntry(CLASSNAME, METHOD, scope);
    String ret = null;
    // Returns everything before the first platform separator. A scope without a separator is its
    // own root.
    int sepIndex = scope.indexOf(File.separatorChar);
    if(sepIndex < 0){
      ret = scope;
    }else{
      ret = scope.substring(0, sepIndex);
    }
    log.traceExit(CLASSNAME, METHOD, ret);
    return ret;
  }
  
}
