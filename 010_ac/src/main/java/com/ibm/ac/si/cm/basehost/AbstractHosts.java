/*
 * Runs install-lifecycle artifacts on a host. Each method that runs an artifact checks the
 * artifact type against its allowed list and writes the operation name into the caller's
 * variables. It then builds an ActionProcessorContext through getContext and runs an
 * ActionProcessor over the parsed artifact. getContext turns the variables into an evaluated
 * variable context, registers the media, sharing, persistence, file, registry, runtime,
 * completion, operation, NT service, environment and permissions services, and parses the artifact
 * with the parser from the overridable factory methods. During a run the processor calls back
 * handleException and handleEvent, which consult the manager held in the static hco field. A
 * non-zero error option left in errorStatus makes most methods throw after the run; persistence
 * and sharing scopes are committed at points that differ per operation.
 */
package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Event;
import com.ibm.ac.si.ap.action.PermissionsService;
import com.ibm.ac.si.ap.action.PermissionsServiceFactory;
import com.ibm.ac.si.ap.action.RequestID;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.completion.impl.CompletionBlockServiceImpl;
import com.ibm.ac.si.ap.service.environment.impl.EnvironmentVariableServiceImpl;
import com.ibm.ac.si.ap.service.file.impl.FileServiceImpl;
import com.ibm.ac.si.ap.service.media.MediaService;
import com.ibm.ac.si.ap.service.media.impl.MediaServiceImpl;
import com.ibm.ac.si.ap.service.operation.Operation;
import com.ibm.ac.si.ap.service.operation.OperationService;
import com.ibm.ac.si.ap.service.operation.impl.OperationServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceImpl;
import com.ibm.ac.si.ap.service.persistence.impl.PersistenceServiceProxy;
import com.ibm.ac.si.ap.service.runtime.impl.RuntimeServiceImpl;
import com.ibm.ac.si.ap.service.sharing.impl.ResourceSharingServiceImpl;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.variable.VariableService;
import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.ap.service.win.ntservice.impl.WinNTServiceServiceImpl;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.ap.service.win.registry.impl.WinRegistryServiceImpl;
import com.ibm.ac.si.artifact.variable.factory.VariableFactory;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.artifact.variable.factory.impl.ArtifactVariableFactoryImpl;
import com.ibm.ac.si.cm.ErrorStatus;
import com.ibm.ac.si.cm.hosts.ArtifactNotUndoableException;
import com.ibm.ac.si.cm.hosts.CreationFailedException;
import com.ibm.ac.si.cm.hosts.DecisionNotMadeException;
import com.ibm.ac.si.cm.hosts.DeletionFailedException;
import com.ibm.ac.si.cm.hosts.EPRBindingNotSupportedException;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.cm.hosts.EventHandler;
import com.ibm.ac.si.cm.hosts.ExecutionFailedException;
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
import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.instances.IUTypeID;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.InstanceID;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IMediaRequestHandler;
import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaInfoExtended;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.RegUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * Serves both as the Hosts implementation and as the controller each ActionProcessor reports to,
 * since every run passes this object to the processor; overriding handleException or handleEvent
 * therefore changes how every run reacts to failures and events.
 */
public class AbstractHosts implements Hosts, ActionProcessorController, ICommon
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Artifact type names checked by validArtifactType; several also serve as the operation name
	 * written to IULifeCycleOperation.
	 */
	protected static final String INSTALL = "Install";

	protected static final String UNINSTALL = "Uninstall";

	protected static final String UNDO = "Undo";

	protected static final String INITIAL_CONFIG = "InitialConfig";

	protected static final String CONFIG = "Configure";

	protected static final String MIGRATE = "Migrate";

	protected static final String VERIFY_INSTALL = "VerifyInstall";

	protected static final String VERIFY_CONFIG = "VerifyConfig";

	protected static final String CUSTOM_CHECK = "CustomCheck";

	/**
	 * Name of the caller variable that may carry a persistence MRID; createHostedResource and
	 * runProgram read it, and executeCheck writes it into its result.
	 */
	protected static final String PSMRID = "PSMRID";

	/**
	 * Host MRID that executeCheck, which receives no caller MRID, builds its persistence MRID on.
	 */
	protected static final String DEFAULT_HEMRID = "mrid:http://w3.ibm.com/namespaces/2003/OS_componentTypes:Operating_System";

	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * Marker that getScopeID searches for and that getPersistenceMRID places between '!' and ':';
	 * commitHostedResourceUpdate only commits handles whose type equals it.
	 */
	protected final String PERSISTENCE_HANDLE_TYPE = "Persistence";

	/**
	 * Repository directory for persistence proxies, resolved once per instance by getRepoLocation.
	 */
	private File repoLoc = null;

	/**
	 * Manager that chooses error options, receives events and may serve media requests; because
	 * the field is static, an assignManager call on any instance replaces it for every instance.
	 */
	private static HostsCallOut hco = null;

	/**
	 * Failure recorded by handleException during the current run; getContext sets it to null
	 * before each run, and the public methods read it afterwards to decide whether to commit and
	 * whether to throw.
	 */
	private ErrorStatus errorStatus = null;

	private static final String CLASSNAME = "AbstractHosts";

	public HostedResourceHandleList listHostedResources(String mrid, String hostedResourceType,
			String filterExpression) throws HostsException, NotSupportedException, InvalidResPropPathExprException,
			UnknownResourceException
	{
		final String METHOD = "listHostedResources (String, String, String)";
		log.traceEntry1(CLASSNAME, METHOD, mrid, hostedResourceType, filterExpression);
		throw new RuntimeException("Not Implemented");
	}

	/**
	 * Runs an Install artifact as the Create operation against the persistence MRID from the
	 * PSMRID variable, rebuilt on mrid, and returns whatever getCreatedResource builds from the
	 * finished context.
	 */
	public HostedResourceHandle createHostedResource(String mrid, RequestID requestID, String artifact,
			String artifactType, Variables variables, boolean force) throws CreationFailedException,
			UnsupportedArtifactTypeException, RequiredVariableNotFoundException, HostsException
	{
		final String METHOD = "createHostedResource(String, RequestID, String, String, Variables, boolean)";
		log.traceEntry3(CLASSNAME, METHOD, mrid, requestID, artifact, artifactType, variables, Boolean.valueOf(force));
		final String OPERATION = "Create";
		final String[] ARTIFACT_TYPE = { INSTALL };
		ActionProcessor processor = null;
		ActionProcessorContext context = null;
		HostedResourceHandle hrh = null;

		// Any type other than Install is rejected before anything runs or is written.
		validArtifactType(artifactType, ARTIFACT_TYPE);
		// For mrid H and PSMRID X!Persistence:a/b this gives H!Persistence:a\b on Windows, while a
		// PSMRID without the marker passes through unchanged; because this runs before the try, a
		// failure here is not wrapped in CreationFailedException.
		String psMRID = adjustScopeSeparator(mrid, variables.getValue(PSMRID));
		try
		{
			// The operation name must be in the variables before getContext runs, because
			// createVariableContext turns it into a constant and getOperationService reads it from
			// there.
			variables.putValue("IULifeCycleOperation", OPERATION);
			context = getContext(psMRID, artifact, requestID, variables, false, OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();
			// Exceptions from building the context, from the run and from the subclass hook are
			// all wrapped in CreationFailedException below.
			hrh = getCreatedResource(context);
		}
		catch (Exception ex)
		{
			CreationFailedException cfe = new CreationFailedException(CLASSNAME, METHOD, ex, null);
			throw cfe;
		}
		// Check if an error has been encountered during processing
		if (errorStatus != null && errorStatus.getErrorOpt() != 0)
		{
			// Reached only when handleException recorded a failure and the manager chose a
			// non-zero option; with option 0 the handle is returned as if the run had succeeded.
			Exception ex = errorStatus.getException();
			// commit the RSS scope
			commitRSS(getScopeID(psMRID));
			// Only the sharing scopes are released for a failed create, and the persistence store
			// is left uncommitted; a failure in commitRSS surfaces as HostsException before this
			// exception is built.
			CreationFailedException cfe = new CreationFailedException(CLASSNAME, METHOD, ex, null);
			throw cfe;
		}
		// On success this method itself commits nothing.
		log.traceExit3(CLASSNAME, METHOD, hrh);
		return hrh;
	}

	/**
	 * Runs an Install or Uninstall artifact as the Delete operation on the given handle's MRID,
	 * lets processDeletedResource finish the deletion, then commits the persistence store and
	 * releases the sharing scopes of that handle's scope.
	 */
	public void deleteHostedResource(String mrid, RequestID requestID, HostedResourceHandle resourceID,
			String artifact, String artifactType, Variables variables) throws DeletionFailedException,
			UnsupportedArtifactTypeException, RequiredVariableNotFoundException, ResourceNotFoundException
	{
		final String METHOD = "deleteHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables)";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID, artifact, artifactType, variables);
		final String OPERATION = "Delete";
		final String[] ARTIFACT_TYPE = { INSTALL, UNINSTALL };
		ActionProcessor processor = null;
		ActionProcessorContext context = null;

		validArtifactType(artifactType, ARTIFACT_TYPE);
		try
		{
			variables.putValue("IULifeCycleOperation", OPERATION);
			// The handle's MRID is used directly, so its scope is whatever getScopeID extracts,
			// for example s1 from H!Persistence:s1.
			context = getContext(resourceID.getMRID(), artifact, requestID, variables, false, OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();
			processDeletedResource(resourceID, context);
			String scopeID = getScopeID(resourceID.getMRID());
			// Commits only when handleException was never called during the run; if it was called,
			// even when answered with option 0, nothing is committed, and with option 0 no
			// exception follows either.
			if (errorStatus == null)
			{
				// There was no error so commit both PS and RSS
				commitPS(scopeID);
				commitRSS(scopeID);
			}
		}
		catch (Exception ex)
		{
			// Commit failures raised inside the try as HostsException are wrapped here as well, so
			// the caller sees them as failed deletions.
			DeletionFailedException dfe = new DeletionFailedException(CLASSNAME, METHOD, ex, null);
			throw dfe;
		}
		// Check if an error has been encountered during processing
		if (errorStatus != null && errorStatus.getErrorOpt() != 0)
		{
			// A non-zero option means the manager chose to stop; the exception that
			// handleException recorded becomes the cause.
			Exception ex = errorStatus.getException();
			DeletionFailedException dfe = new DeletionFailedException(CLASSNAME, METHOD, ex, null);
			throw dfe;
		}
		log.traceExit(CLASSNAME, METHOD);
		return;
	}

	/**
	 * Runs an Install artifact as the Update operation under a fresh persistence scope below the
	 * handle's MRID, in undoable mode when requested, and returns the handle that
	 * getCreatedResource builds.
	 */
	public HostedResourceHandle updateHostedResource(String mrid, RequestID requestID,
			HostedResourceHandle resourceID, String artifact, String artifactType, Variables variables,
			boolean undoable) throws UpdateFailedException, UnsupportedArtifactTypeException,
			RequiredVariableNotFoundException, ResourceNotFoundException, HostsException
	{
		final String METHOD = "updateHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables, boolean)";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID, artifact, artifactType, variables,
				Boolean.valueOf(undoable));
		final String OPERATION = "Update";
		final String[] ARTIFACT_TYPE = { INSTALL };
		ActionProcessor processor = null;
		ActionProcessorContext context = null;
		HostedResourceHandle hrh = null;

		validArtifactType(artifactType, ARTIFACT_TYPE);
		// A new UUID per call keeps each update's persistence data apart; for handle
		// H!Persistence:s1 and normalized UUID n the scope becomes s1/n on a '/' platform, because
		// getScopeID keeps everything after the last ':'.
		String psMRID = resourceID.getMRID() + File.separator
				+ Utilities.normalizeScopeID(UUID.generate().toString());
		try
		{
			variables.putValue("IULifeCycleOperation", OPERATION);
			// Persistence is opened in undoable mode only when the caller asks for it.
			context = getContext(psMRID, artifact, requestID, variables, undoable, OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();
			hrh = getCreatedResource(context);
		}
		catch (Exception ex)
		{
			UpdateFailedException ufe = new UpdateFailedException(CLASSNAME, METHOD, ex, null);
			throw ufe;
		}
		// Check if an error has been encountered during processing
		if (errorStatus != null && errorStatus.getErrorOpt() != 0)
		{
			// Without undo, a failed update leaves both stores as they are; with undo, the sharing
			// scopes of the new scope are released before the exception is thrown.
			if (undoable)
			{
				// If undo is specified, commit RSS
				commitRSS(getScopeID(psMRID));
			}
			Exception ex = errorStatus.getException();
			UpdateFailedException ufe = new UpdateFailedException(CLASSNAME, METHOD, ex, null);
			throw ufe;
		}
		// A successful update is not committed here; commitHostedResourceUpdate commits a
		// persistence handle's scope when it is called.
		log.traceExit(CLASSNAME, METHOD, hrh);
		return hrh;
	}

	/**
	 * Runs an Uninstall, Install or InitialConfig artifact to undo an update, then commits the
	 * scope named by the handle that the subclass returns, or by the given handle if it returns none.
	 */
	public HostedResourceHandle undoHostedResourceUpdate(String mrid, RequestID requestID,
			HostedResourceHandle resourceID, String artifact, String artifactType, Variables variables)
			throws UndoFailedException, UnsupportedArtifactTypeException, RequiredVariableNotFoundException,
			ResourceNotFoundException, NotImplementedException, ArtifactNotUndoableException
	{
		final String METHOD = "undoHostedResourceUpdate(String, RequestID, HostedResourceHandle, String, String, Variables )";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID, artifact, artifactType, variables);
		final String OPERATION = "Undo";
		// Undo accepts Uninstall, Install and InitialConfig artifacts.
		final String[] ARTIFACT_TYPE = { UNINSTALL, INSTALL, INITIAL_CONFIG };
		ActionProcessor processor = null;
		ActionProcessorContext context = null;
		HostedResourceHandle hrh = null;
		validArtifactType(artifactType, ARTIFACT_TYPE);
		try
		{
			variables.putValue("IULifeCycleOperation", OPERATION);
			// The run works on the persistence scope of the handle being undone, not on a new
			// scope.
			context = getContext(resourceID.getMRID(), artifact, requestID, variables, false, OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();
			// The default undoUpdatedResource returns null; the given handle's scope is then used.
			hrh = undoUpdatedResource(context);
			// For a subclass handle H!Persistence:s2, scope s2 is committed instead of the scope
			// of the given handle.
			String scopeID = getScopeID(hrh != null ? hrh.getMRID() : resourceID.getMRID());

			// As in deleteHostedResource, any call to handleException during the run, even one
			// answered with option 0, skips both commits.
			if (errorStatus == null)
			{
				// There was no error so commit both PS and RSS
				commitPS(scopeID);
				commitRSS(scopeID);
			}
		}
		catch (Exception ex)
		{
			// Failures in parsing, running, the subclass hook and the commits are all reported as
			// UndoFailedException.
			UndoFailedException ufe = new UndoFailedException(CLASSNAME, METHOD, ex, null);
			throw ufe;
		}
		// Check if an error has been encountered during processing
		if (errorStatus != null && errorStatus.getErrorOpt() != 0)
		{
			Exception ex = errorStatus.getException();
			UndoFailedException ufe = new UndoFailedException(CLASSNAME, METHOD, ex, null);
			throw ufe;
		}
		log.traceExit(CLASSNAME, METHOD);
		// Returns null unless a subclass overrides undoUpdatedResource.
		return hrh;
	}

	/**
	 * Called by the ActionProcessor when an action fails; it records the failure and returns the
	 * option the manager chose, which the processor uses to decide how to continue.
	 */
	public int handleException(ActionProcessorException ex)
	{
		final String METHOD = "handleException";
		log.traceEntry(CLASSNAME, METHOD, ex);
		Exception rootEx = ex.getRootException();
		Exception testEx = null;
		if (rootEx != null)
			testEx = rootEx;
		else
			testEx = ex;

		// Each call replaces the earlier ErrorStatus, so only the last failure of a run is kept
		// and reported.
		errorStatus = new ErrorStatus();
		// The ActionProcessorException itself is stored, not its root cause, and it becomes the
		// cause of the exception the public method throws.
		errorStatus.setException(ex);
		// Option 0 is returned when the manager makes no decision, and the public methods treat 0
		// as no failure.
		errorStatus.setErrorOpt(0);
		try
		{
			// Requires a manager set through assignManager; the request ID lets the manager tie
			// its answer to the request that failed.
			errorStatus.setErrorOpt(hco.requestErrorOption(ex.getRequestID(), ex));
		}
		catch (DecisionNotMadeException e)
		{
			// keep the default option 0 and continue the processing of the Actions
		}
		log.traceExit(CLASSNAME, METHOD, new Integer(errorStatus.getErrorOpt()));
		return errorStatus.getErrorOpt();
	}

	/**
	 * @see ActionProcessorController#handleEvent(Event)
	 */
	public void handleEvent(Event event)
	{
		final String METHOD = "handleEvent";
		log.traceEntry(CLASSNAME, METHOD, event);

		// Events reach the manager only when it implements EventHandler; otherwise they are
		// dropped and traced at maximum debug level.
		if (hco != null && hco instanceof EventHandler)
		{
			((EventHandler) hco).handleEvent(event);
		}
		else
		{
			// the manager does not implement the EventHandler interface, so the event is ignored
			if (log.isLogging(LogUtil.DEBUG_MAX))
				log.trace3(CLASSNAME, METHOD, "EventHandler is null, ignore event: " + event.toFullString());
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * This method allows the subclass to customize the ArtifactParser. The default implementation is a
	 * <code>DOMArtifactParser</code> built from <code>createActionFactoryRegistry()</code> and
	 * <code>createVariableFactory(varContext)</code>.
	 * 
	 * @param varContext
	 *            The <code>VariableContext</code> to use for variable resolution
	 * 
	 * @see ArtifactParser
	 * @see DOMArtifactParser#DOMArtifactParser(ActionFactoryRegistry, VariableFactory)
	 * @see com.ibm.ac.si.artifact.variable.factory.impl.ArtifactVariableFactoryImpl
	 * 
	 */
	public ArtifactParser createArtifactParser(VariableContext varContext)
	{
		// getContext calls this once per run with that run's variable context, so a new registry
		// and variable factory are built for every run.
		return new DOMArtifactParser(createActionFactoryRegistry(), createVariableFactory(varContext));
	}

	/**
	 * This method allows the subclass to supply the ActionFactoryRegistry. The default is a new
	 * <code>ActionFactoryRegistry</code>.
	 * 
	 * @return an <code>ActionFactoryRegistry</code>
	 */
	public ActionFactoryRegistry createActionFactoryRegistry()
	{
		return new ActionFactoryRegistry();
	}

	/**
	 * This method allows the subclass to supply the Variable Factory. The default is an
	 * <code>ArtifactVariableFactoryImpl</code> using the given variable context.
	 * 
	 * @param varContext
	 *            The variable context set on the variable factory
	 * @return a <code>VariableFactory</code>
	 */
	public VariableFactory createVariableFactory(VariableContext varContext)
	{
		ArtifactVariableFactoryImpl artifactVariableFactory = new ArtifactVariableFactoryImpl();
		// The factory resolves artifact variables against the run's context, the same object that
		// getContext registers as the VariableContext service.
		artifactVariableFactory.setVariableContext(varContext);
		return artifactVariableFactory;
	}

	/**
	 * This method allows the subclass to add services during the creation of the ActionProcessorContext.
	 * 
	 * @param context
	 *            The ActionProcessorContext which is being created
	 * @throws RequiredVariableNotFoundException
	 */
	public void addHostsServices(ActionProcessorContext context) throws RequiredVariableNotFoundException
	{

	}

	/**
	 * This method allows the subclass to construct a HostedResourceHandle at the end of the create hosted resource
	 * operation. If this method is not overridden, null is returned.
	 * 
	 * @param context
	 *            The ActionProcessorContext used during the processing
	 * @return a HostedResourceHandle for the created resource, null
	 * @throws CreationFailedException
	 *             if the create operation has failed
	 * @throws RequiredVariableNotFoundException
	 * @throws ServiceInstantiationException
	 */

	public HostedResourceHandle getCreatedResource(ActionProcessorContext context) throws CreationFailedException,
			RequiredVariableNotFoundException, ServiceInstantiationException
	{
		final String METHOD = "getCreatedResource(ActionProcessorContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// Only traces the call; subclasses return the handle that create and update pass back to
		// their callers.
		return null;
	}

	/**
	 * This method allows the subclass to construct a HostedResourceHandle at the end of the undo hosted resource update
	 * operation. If this method is not overridden, null is returned.
	 * 
	 * @param context
	 *            The ActionProcessorContext used during the processing
	 * @return a HostedResourceHandle for the undone artifact, null
	 * @throws UndoFailedException
	 * @throws RequiredVariableNotFoundException
	 * @throws ServiceInstantiationException
	 */

	public HostedResourceHandle undoUpdatedResource(ActionProcessorContext context) throws UndoFailedException,
			RequiredVariableNotFoundException, ServiceInstantiationException
	{
		final String METHOD = "undoUpdatedResource(ActionProcessorContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		return null;
	}

	/**
	 * This method allows the subclass to finalize the delete hosted resource operation. If this method is not
	 * overridden, there is no processing.
	 * 
	 * @param resourceID
	 *            The HostedResourceHandle representing the artifact being deleted
	 * @param context
	 *            The ActionProcessorContext used during the processing
	 * @throws DeletionFailedException
	 * @throws UnsupportedArtifactTypeException
	 * @throws RequiredVariableNotFoundException
	 * @throws ResourceNotFoundException
	 * @throws ServiceInstantiationException
	 */

	public void processDeletedResource(HostedResourceHandle resourceID, ActionProcessorContext context)
			throws DeletionFailedException, UnsupportedArtifactTypeException, RequiredVariableNotFoundException,
			ResourceNotFoundException, ServiceInstantiationException
	{
		final String METHOD = "processDeletedResource(HostedResourceHandle, ActionProcessorContext)";
		log.traceEntry(CLASSNAME, METHOD, resourceID, context);
	}

	/**
	 * Runs any of the listed artifact types and picks the operation from the variables and the
	 * type: undoConfig set to true selects Undo, a Configure artifact selects Configure, and every
	 * other case runs as Migrate.
	 */
	public void runProgram(String mrid, RequestID requestID, String artifact, String artifactType, Variables variables)
			throws ExecutionFailedException, UnsupportedArtifactTypeException
	{
		final String METHOD = "runProgram(String, RequestID, String, String, Variables )";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, artifact, artifactType, variables);
		final String CONFIG_UNDO = "undoConfig";
		String OPERATION = MIGRATE;

		// The undo test comes first, so a Configure artifact with undoConfig true runs as Undo;
		// the comparison with true is exact and case-sensitive.
		if ("true".equals(variables.getValue(CONFIG_UNDO)))
		{
			OPERATION = UNDO;
		}
		else if (CONFIG.equals(artifactType))
		{
			OPERATION = CONFIG;
		}
		// CustomCheck is not in this list, so check artifacts are run through executeCheck.
		final String[] ARTIFACT_TYPE = { INSTALL, MIGRATE, CONFIG, INITIAL_CONFIG, VERIFY_INSTALL, UNINSTALL,
				VERIFY_CONFIG };

		ActionProcessor processor = null;
		ActionProcessorContext context = null;

		validArtifactType(artifactType, ARTIFACT_TYPE);

		try
		{
			variables.putValue("IULifeCycleOperation", OPERATION);
			// Unlike in createHostedResource, this call is inside the try, so a failure here
			// becomes an ExecutionFailedException.
			String psMRID = adjustScopeSeparator(mrid, variables.getValue(PSMRID));
			// Only the Configure operation opens persistence in undoable mode.
			context = getContext(psMRID, artifact, requestID, variables, CONFIG.equals(OPERATION), OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();
			String scopeID = getScopeID(psMRID);

			// Only an Undo run commits here; Configure, Migrate and the other runs leave their
			// scope uncommitted.
			if (UNDO.equals(OPERATION) && errorStatus == null)
			{
				// There was no error so commit the PS and RSS scopes
				commitPS(scopeID);
				commitRSS(scopeID);
			}
		}
		catch (Exception ex)
		{
			// The message parameters are the method name and the exception text.
			ExecutionFailedException efe = new ExecutionFailedException(CLASSNAME, METHOD, ex,
					"OstpExecutionFailed", new String[] { METHOD, ex.toString() });
			throw efe;
		}
		// Check if an error has been encountered during processing
		if (errorStatus != null && errorStatus.getErrorOpt() != 0)
		{
			Exception ex = errorStatus.getException();
			ExecutionFailedException efe = new ExecutionFailedException(CLASSNAME, METHOD, ex,
					"OstpExecutionFailed", new String[] { METHOD, ex.toString() });
			throw efe;
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Runs a CustomCheck artifact as Create under a new persistence scope and returns checkResult,
	 * the PSMRID of that scope and each requested variable, all read from the run's variable
	 * context.
	 */
	public Variables executeCheck(String artifact, String artifactType, Variables variables,
			List returnVariableNameList) throws ExecutionFailedException, UnsupportedArtifactTypeException,
			RequiredVariableNotFoundException
	{
		final String METHOD = "executeCheck";
		final String OPERATION = "Create";
		final String CHECK_RESULT = "checkResult";
		final String[] ARTIFACT_TYPE = { CUSTOM_CHECK };

		ActionProcessor processor = null;
		ActionProcessorContext context = null;

		Variables result = null;
		VariableContext ctx = null;
		String name = null;
		String value = null;
		String psMRID = null;

		validArtifactType(artifactType, ARTIFACT_TYPE);
		try
		{
			variables.putValue("IULifeCycleOperation", OPERATION);
			// A check has no caller request, so a fixed RequestID is made for the run.
			RequestID requestID = new RequestID("ExecuteCheck");
			// For normalized UUID n this gives the default host MRID followed by !Persistence:n,
			// and getScopeID reads the scope back as n.
			psMRID = getPersistenceMRID(DEFAULT_HEMRID, Utilities.normalizeScopeID(UUID.generate().toString()));
			context = getContext(psMRID, artifact, requestID, variables, false, OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();

			// Collect the output related information
			Properties prop = new Properties();
			// The result starts from an empty Properties object, so it holds only the names added
			// below.
			result = new Variables(prop);
			ctx = context.getVariableContext();
			// The persistence store of the check is committed, but its sharing scopes are not
			// released.
			String scopeID = getScopeID(psMRID);

			// commit PS
			commitPS(scopeID);
		}
		catch (Exception e)
		{
			ExecutionFailedException efe = new ExecutionFailedException(CLASSNAME, METHOD, e,
					"OstpExecutionFailed", new String[] { METHOD, e.toString() });
			throw efe;
		}
		try
		{
			name = CHECK_RESULT;
			// checkResult is required; if the artifact did not declare or define it, the call
			// fails with RequiredVariableNotFoundException naming it.
			result.putValue(name, ctx.getValue(name));

			// set up the psMRID since it is the mrid for the configuration's persistence store
			if (psMRID != null)
				result.putValue(PSMRID, psMRID);

			// Names are read in list order, and name always holds the current one, so the
			// exception names the variable that was missing.
			for (int i = 0; i < returnVariableNameList.size(); i++)
			{
				name = (String) returnVariableNameList.get(i);
				value = ctx.getValue(name);
				result.putValue(name, value);
			}
		}
		catch (VariableNotDeclaredException e)
		{
			RequiredVariableNotFoundException efe = new RequiredVariableNotFoundException(CLASSNAME, METHOD, e,
					"OstpRequiredVariableNotFound", new String[] { name });
			throw efe;
		}
		catch (VariableNotDefinedException e)
		{
			RequiredVariableNotFoundException efe = new RequiredVariableNotFoundException(CLASSNAME, METHOD, e,
					"OstpRequiredVariableNotFound", new String[] { name });
			throw efe;
		}
		log.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	/**
	 * Runs an InitialConfig artifact under a fresh scope below the handle's MRID, built the same
	 * way as in updateHostedResource, then commits that scope's persistence store without
	 * releasing its sharing scopes.
	 */
	public void setHostedResourceInitialConfiguration(String mrid, RequestID requestID,
			HostedResourceHandle resourceID, String artifact, String artifactType, Variables variables)
			throws InitialConfigurationFailedException, UnsupportedArtifactTypeException,
			RequiredVariableNotFoundException, OperationNotSupportedForResourceTypeException,
			ResourceNotFoundException, NotImplementedException, HostsException
	{
		final String METHOD = "setHostedResourceInitialConfiguration(String, RequestID, HostedResourceHandle, String, String, Variables)";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID, artifact, artifactType, variables);
		ActionProcessor processor = null;
		ActionProcessorContext context = null;
		final String OPERATION = INITIAL_CONFIG;
		final String[] ARTIFACT_TYPE = { INITIAL_CONFIG };
		validArtifactType(artifactType, ARTIFACT_TYPE);
		try
		{
			variables.putValue("IULifeCycleOperation", OPERATION);
			String psMRID = resourceID.getMRID() + File.separator
					+ Utilities.normalizeScopeID(UUID.generate().toString());
			context = getContext(psMRID, artifact, requestID, variables, false, OPERATION);
			processor = new ActionProcessor(this, context);
			processor.run();
			String scopeID = getScopeID(psMRID);

			// commit PS
			commitPS(scopeID);
		}
		catch (Exception ex)
		{
			// Failures in building, running and committing are all reported as
			// InitialConfigurationFailedException.
			InitialConfigurationFailedException icfe = new InitialConfigurationFailedException(CLASSNAME, METHOD,
					ex, null);
			throw icfe;
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	public void commitHostedResourceUpdate(String mrid, RequestID requestID, HostedResourceHandle resourceID)
			throws OperationNotSupportedForResourceTypeException, ResourceNotFoundException,
			NotImplementedException, HostsException
	{
		final String METHOD = "commitHostedResourceUpdate(String, RequestID, HostedResourceHandle)";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID);

		// We are only interested in persistence handle
		if (resourceID != null && PERSISTENCE_HANDLE_TYPE.equals(resourceID.getHostedResourceType()))
		{
			// For handle H!Persistence:s1/n this commits the persistence store and releases the
			// sharing scopes of s1/n; a null handle or any other handle type is only traced.
			String scope = getScopeID(resourceID.getMRID());
			commitPS(scope);
			commitRSS(scope);
			log.traceExit(CLASSNAME, METHOD);
			return;
		}
		log.traceExit(CLASSNAME, METHOD, "Nothing to commit");
	}

	public boolean verifyHostedResource(String mrid, RequestID requestID, HostedResourceHandle resourceID,
			String artifact, String artifactType, Variables variables) throws UnsupportedArtifactTypeException,
			RequiredVariableNotFoundException, OperationNotSupportedForResourceTypeException,
			ResourceNotFoundException, NotImplementedException, HostsException
	{
		final String METHOD = "verifyHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables)";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID, artifact, artifactType, variables);
		NotImplementedException nie = new NotImplementedException(CLASSNAME, METHOD, "Not implemented",
				"not_implemented");
		throw nie;
	}

	public void repairHostedResource(String mrid, RequestID requestID, HostedResourceHandle resourceID,
			String artifact, String artifactType, Variables variables, boolean force)
			throws UnsupportedArtifactTypeException, RequiredVariableNotFoundException,
			OperationNotSupportedForResourceTypeException, ResourceNotFoundException, NotImplementedException,
			HostsException
	{
		final String METHOD = "repairHostedResource(String, RequestID, HostedResourceHandle, String, String, Variables, boolean)";
		log.traceEntry(CLASSNAME, METHOD, mrid, requestID, resourceID, artifact, artifactType, variables,
				Boolean.valueOf(force));
		NotImplementedException nie = new NotImplementedException(CLASSNAME, METHOD, "Not implemented",
				"not_implemented");
		throw nie;
	}

	public void assignManager(HostsCallOut hco) throws ManagerAlreadySetException, ManagerRejectedException
	{
		final String METHOD = "assignManager(HostsCallOut)";
		log.traceEntry3(CLASSNAME, METHOD, hco);
		// Replaces any manager already held, for all instances, because hco is static; this method
		// never raises ManagerAlreadySetException.
		AbstractHosts.hco = hco;
		log.traceExit3(CLASSNAME, METHOD, hco);
	}

	/**
	 * This method enables the Hosts to obtain the manager in the form of an Endpoint Reference.
	 * 
	 * @param hostsCallOutEPR
	 *            An Endpoint Reference for the Manager
	 * @throws ManagerAlreadySetException
	 * @throws ManagerRejectedException
	 */
	public void assignManager(EndpointReference hostsCallOutEPR) throws ManagerAlreadySetException,
			ManagerRejectedException
	{
		final String METHOD = "assignManager(EndpointReference)";
		// The trace shows the manager held before the replacement.
		log.traceEntry(CLASSNAME, METHOD, hco);
		try
		{
			// The factory turns the endpoint reference into a callable manager; an unsupported
			// binding leaves the earlier manager in place and is reported as a rejection.
			hco = new HostsCallOutFactory().getManagedResource(hostsCallOutEPR);
		}
		catch (EPRBindingNotSupportedException ex)
		{
			ManagerRejectedException mre = new ManagerRejectedException(CLASSNAME, METHOD, ex, null);
			throw mre;
		}
		log.traceExit(CLASSNAME, METHOD);
		return;
	}

	/**
	 * Not supported by this implementation; always returns null.
	 * 
	 * @param locationPathExpression
	 *            An expression that denotes a location in the Hosts configuration tree.
	 * @return null
	 * @throws InvalidResPropPathExprException
	 * @throws UnknownResourceException
	 */
	public Element get(String locationPathExpression) throws InvalidResPropPathExprException,
			UnknownResourceException
	{
		return null;
	}

	/**
	 * Not supported by this implementation; always returns null.
	 * 
	 * @param locationPathExpression
	 *            An array containing expressions that denote a location in the Hosts configuration tree.
	 * @return null
	 * @throws InvalidResPropPathExprException
	 * @throws UnknownResourceException
	 */
	public Element get(String[] locationPathExpression) throws InvalidResPropPathExprException,
			UnknownResourceException
	{
		return null;
	}

	/**
	 * Not supported by this implementation.
	 * 
	 * @param request
	 *            A String containing a setResourcePropertiesRequest Element.
	 * @throws NotSupportedException
	 *             always
	 * @throws InvalidValueException
	 * @throws UnableToModifyPropertyException
	 * @throws InvalidResPropPathExprException
	 * @throws UnknownResourceException
	 */
	public void set(String request) throws NotSupportedException, InvalidValueException,
			UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException
	{
		throw new NotSupportedException();
	}

	/**
	 * Not supported by this implementation.
	 * 
	 * @param request
	 *            The DOM Element containing a setResourcePropertiesRequest Element.
	 * @throws NotSupportedException
	 *             always
	 * @throws InvalidValueException
	 * @throws UnableToModifyPropertyException
	 * @throws InvalidResPropPathExprException
	 * @throws UnknownResourceException
	 */
	public void set(Element request) throws NotSupportedException, InvalidValueException,
			UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException
	{
		throw new NotSupportedException();
	}

	/**
	 * Not supported by this implementation.
	 * 
	 * @param expression
	 *            A String containing a QueryExpressionType Element.
	 * @return never returns normally
	 * @throws NotSupportedException
	 *             always
	 * @throws InvalidResPropPathExprException
	 * @throws InvalidQueryExpressionException
	 * @throws UnknownResourceException
	 */
	public List query(String expression) throws NotSupportedException, InvalidResPropPathExprException,
			InvalidQueryExpressionException, UnknownResourceException
	{
		throw new NotSupportedException();
	}

	public void setReferenceProperties(HashMap props)
	{

	}

	public EndpointReference resolveMRID(String resourceMRID) throws UnknownMRIDException, HostsException
	{
		return null;
	}

	/**
	 * This method allows the subclass to add its own variables to the context
	 */
	protected void addTPVariables(VariableContext ctx) throws com.ibm.ac.si.ap.service.variable.ConstantOverrideException
	{

	}

	/**
	 * This method is called to update the VariableContext if required
	 * 
	 * @param variables
	 *            A List of the variables declared in the artifact
	 * @return VariableContext
	 */
	protected VariableContext updateVariableContext(VariableContext ctx, List variables)
	{
		final String METHOD = "updateVariableContext(VariableContext, List)";
		log.traceEntry3(CLASSNAME, METHOD, ctx, variables);
		// A new context is built when none is given, so callers must use the returned context
		// rather than the argument.
		if (ctx == null)
			ctx = new VariableContextImpl();
		for (Iterator i = variables.iterator(); i.hasNext();)
		{
			try
			{
				// A failure for one declared variable is traced and skipped, so the remaining
				// variables are still added.
				ctx.putVariable((Variable) i.next());
			}
			catch (VariableNotDefinedException e)
			{
				log.trace3(CLASSNAME, METHOD, "exception caught but intentionally being ignored" + e.toString());
				log.traceExit(CLASSNAME, METHOD);
			}
			catch (com.ibm.ac.si.ap.service.variable.ConstantOverrideException coe)
			{
				log.trace3(CLASSNAME, METHOD, "exception caught but intentionally being ignored" + coe.toString());
				log.traceExit(CLASSNAME, METHOD);
			}
		}
		log.traceExit3(CLASSNAME, METHOD, ctx);
		return ctx;
	}

	/**
	 * Opens a persistence proxy on the repository directory for one scope; getContext uses it
	 * during the run, and commitPS opens a second proxy on the same scope to commit.
	 */
	private PersistenceServiceImpl getPersistenceService(String id, boolean undoable)
	{
		final String METHOD = "getPersistenceService(String, boolean)";
		log.traceEntry3(CLASSNAME, METHOD, id, Boolean.valueOf(undoable));
		PersistenceServiceProxy ps = null;
		ps = new PersistenceServiceProxy(getRepoLocation());
		ps.setScope(id);
		ps.setUndoableMode(undoable);
		try
		{
			// A load failure is only traced, and the proxy is returned anyway.
			ps.load();
		}
		catch (ServiceException ex)
		{
			log.traceException(CLASSNAME, METHOD, ex);
		}
		log.traceExit3(CLASSNAME, METHOD, ps);
		return ps;
	}

	protected String generateMRID(InstanceID iid)
	{
		return null;
	}

	/**
	 * Builds the context for one run; the order matters because the parser needs the variable
	 * context, the ActionProcessorContext needs the parsed actions and the registry, and the
	 * permissions service needs the finished context.
	 */
	private ActionProcessorContext getContext(String mrid, String artifact, RequestID requestID, Variables variables,
			boolean undoable, String operation) throws ActionNotSupportedException, ServiceInstantiationException,
			ServiceException, com.ibm.ac.si.ap.service.variable.ConstantOverrideException,
			InvalidMediaInfoException, RequiredVariableNotFoundException, ArtifactParserException,
			VariableNotDefinedException, VariableNotSupportedException
	{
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
		// Runs after the public method has written IULifeCycleOperation, so that value becomes a
		// constant of the context.
		ctx = createVariableContext(variables);

		// Each entry is the interface under which the object at the same index of the service
		// array is registered, so both arrays must keep the same order and length; each class is
		// loaded by name once and cached in its static field.
		Class[] servicesClass = 
		{
				variableContextClass == null ? (variableContextClass = loadClass("com.ibm.ac.si.ap.service.variable.VariableContext")) : variableContextClass,
				mediaServiceClass == null ? (mediaServiceClass = loadClass("com.ibm.ac.si.ap.service.media.MediaService")) : mediaServiceClass,

				resourceSharingServiceClass == null ? (resourceSharingServiceClass = loadClass("com.ibm.ac.si.ap.service.sharing.ResourceSharingService")) : resourceSharingServiceClass,
				persistenceServiceClass == null ? (persistenceServiceClass = loadClass("com.ibm.ac.si.ap.service.persistence.PersistenceService")) : persistenceServiceClass,
				fileServiceClass == null ? (fileServiceClass = loadClass("com.ibm.ac.si.ap.service.file.FileService")) : fileServiceClass,
				winRegistryServiceClass == null ? (winRegistryServiceClass = loadClass("com.ibm.ac.si.ap.service.win.registry.WinRegistryService")) : winRegistryServiceClass,
				runtimeServiceClass == null ? (runtimeServiceClass = loadClass("com.ibm.ac.si.ap.service.runtime.RuntimeService")) : runtimeServiceClass,
				completionBlockServiceClass == null ? (completionBlockServiceClass = loadClass("com.ibm.ac.si.ap.service.completion.CompletionBlockService")) : completionBlockServiceClass,
				operationServiceClass == null ? (operationServiceClass = loadClass("com.ibm.ac.si.ap.service.operation.OperationService")) : operationServiceClass,
				winNTServiceServiceClass == null ? (winNTServiceServiceClass = loadClass("com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService")) : winNTServiceServiceClass,
				environmentVariableServiceClass == null ? (environmentVariableServiceClass = loadClass("com.ibm.ac.si.ap.service.environment.EnvironmentVariableService")) : environmentVariableServiceClass
		};
		// For mrid H!Persistence:s1, the sharing and persistence services both work on scope s1;
		// an mrid without the marker is used whole as the scope.
		String scopeID = getScopeID(mrid);
		Object service[] = 
		{
				ctx,
				getMediaService(variables),
				new ResourceSharingServiceImpl(scopeID),
				getPersistenceService(getScopeID(mrid), undoable),
				new FileServiceImpl(),
				getWindowsRegistryService(),
				new RuntimeServiceImpl(),
				new CompletionBlockServiceImpl(),
				getOperationService(variables),
				getWinNTServiceService(),
				new EnvironmentVariableServiceImpl() };
		serviceMgr = (ServiceRegistry) ServiceManagerFactory.getServiceManager();

		int variableContextIndex = -1;

		for (i = 0; i < service.length; i++)
		{
			// Null entries, such as the registry and NT service services on a system other than
			// Windows, are not registered.
			if (service[i] != null)
			{
				serviceMgr.registerService(servicesClass[i], service[i]);
				if (servicesClass[i].equals(variableContextClass == null ? (variableContextClass = loadClass("com.ibm.ac.si.ap.service.variable.VariableContext")) : variableContextClass))
				{
					log.trace3(CLASSNAME, METHOD, "variable context index was located: " + i);
					// The position of the variable context is kept so that the updated context can
					// be stored back after parsing.
					variableContextIndex = i;
				}
			}
		}
		// The parser is created after registration, so its variable factory resolves against the
		// same ctx that was registered.
		parser = createArtifactParser(ctx);
		actionSet = parser.parse(artifact);
		if (parser instanceof DOMArtifactParser)
		{
			// Variables declared in the artifact are added only for a DOMArtifactParser; ctx is
			// not null here, so the default updateVariableContext adds them to the registered
			// object itself.
			List variableList = ((DOMArtifactParser) parser).getVariableList();
			service[variableContextIndex] = updateVariableContext(ctx, variableList);
		}
		// create context
		context = new ActionProcessorContext(mrid, artifact, requestID, actionSet, serviceMgr, undoable, operation);
		try
		{
			// The permissions service is built from the finished context and registered after the
			// other built-in services; an IOException becomes ServiceInstantiationException.
			PermissionsService permissionsService = PermissionsServiceFactory.createPermissionsService(context);
			serviceMgr.registerService(permissionsServiceClass == null ? (permissionsServiceClass = loadClass("com.ibm.ac.si.ap.action.PermissionsService")) : permissionsServiceClass,
					permissionsService);

		}
		catch (IOException ex)
		{
			throw new ServiceInstantiationException(this, METHOD, ex, "service_exception", new String[] { ex
					.getMessage() });
		}
		// Now add the Hosts-specific services
		addHostsServices(context);
		// By this point addHostsServices has seen the complete built-in registry and has been able
		// to register more services on it.
		log.traceExit3(CLASSNAME, METHOD, context);
		return context;
	}

	private File getRepoLocation()
	{
		// The path comes from the acu.persistSVCRepos property and is read once per instance.
		if (repoLoc == null)
			repoLoc = new File(ACUProperties.instance().getACUProperties().getProperty("acu.persistSVCRepos"));
		return repoLoc;
	}

	private void addFromInputStream(ServiceManagerImpl serviceMgr, InputStream is)
	{
		final String METHOD = "addFromInputStream(ServiceManagerImpl, InputStream)";
		log.traceEntry(CLASSNAME, METHOD, is);
		LineNumberReader l = null;
		String line = null;
		Class c = null;

		try
		{
			l = new LineNumberReader(new InputStreamReader(is));
			while ((line = l.readLine()) != null)
			{
				c = Class.forName(line);
				serviceMgr.registerService(c, c.newInstance());
			}
		}
		catch (Exception e)
		{
			log.traceException(CLASSNAME, METHOD, e);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Builds the evaluated variable context for a run from the caller's variables.
	 */
	private VariableContext createVariableContext(Variables variables)
			throws com.ibm.ac.si.ap.service.variable.ConstantOverrideException, VariableNotDefinedException
	{
		final String METHOD = "createVariableContext(Variables)";
		final String IUTYPEID = "iuTypeID";
		log.traceEntry3(CLASSNAME, METHOD, variables);
		int i = 0;
		String value = null;
		String iuTypeID = null;
		iuTypeID = variables.getValue(IUTYPEID);
		List names = null;
		VariableService varServ = AbstractHostsUtil.getVariableService();
		// The iuTypeID variable selects the artifact context that the variable service starts
		// from.
		IUTypeID iuid = IUTypeIDFactory.createIUTypeID(iuTypeID);
		VariableContext ctx = varServ.getArtifactContext(iuid);
		names = variables.getNames();
		// Every caller variable, including IULifeCycleOperation and PSMRID, is added to the
		// context as a constant.
		for (i = 0; i < names.size(); i++)
		{
			value = variables.getValue((String) names.get(i));
			ctx.putConstant((String) names.get(i), value);
		}
		try
		{
			// WinProgDir is added only when a program files directory is known; a
			// VariableNotDefinedException here is traced and the build continues.
			RegUtil.instance();
			value = RegUtil.getWindowsProgramFiles();
			if (value != null)
				ctx.putValue("WinProgDir", value);
		}
		catch (VariableNotDefinedException e)
		{
			log.traceException(CLASSNAME, METHOD, e);
		}
		// Subclass variables are added after the caller's constants and before evaluation, so
		// evaluation sees all of them.
		addTPVariables(ctx);
		// evaluateAll returns the context to use, and getContext registers that returned object,
		// not the original.
		ctx = ctx.evaluateAll();
		log.traceExit3(CLASSNAME, METHOD, ctx);
		return ctx;
	}

	private WinRegistryService getWindowsRegistryService() throws ServiceInstantiationException
	{
		final String METHOD = "getWindowsRegistryService";
		WinRegistryService wrs = null;
		// Returns null on a system other than Windows, so getContext skips registering it; a
		// constructor failure becomes ServiceInstantiationException reported under getContext.
		if (RegUtil.instance().isWinInterp())
		{
			try
			{
				wrs = new WinRegistryServiceImpl();
			}
			catch (ServiceException e)
			{
				ServiceInstantiationException sie = new ServiceInstantiationException(this, "getContext", e,
						"ServiceInstantiationException");
				throw sie;
			}
		}
		return wrs;
	}

	private WinNTServiceService getWinNTServiceService() throws ServiceInstantiationException
	{
		final String METHOD = "getWinNTServiceService()";
		WinNTServiceService ntService = null;
		// Same rule as the registry service: null on a system other than Windows, and a
		// constructor failure is wrapped in ServiceInstantiationException.
		if (RegUtil.instance().isWinInterp())
		{
			try
			{
				ntService = new WinNTServiceServiceImpl();
			}
			catch (ServiceException e)
			{
				ServiceInstantiationException sie = new ServiceInstantiationException(this, METHOD, e,
						"ServiceInstantiationException");
				throw sie;
			}
		}
		return ntService;
	}

	private OperationService getOperationService(Variables variables)
	{
		String value = null;
		OperationServiceImpl mos = null;
		mos = new OperationServiceImpl();
		// Reads the operation name that the public method stored, for example Update, and maps it
		// through Operation.getOperation.
		value = variables.getValue("IULifeCycleOperation");
		mos.setOperation(Operation.getOperation(value));
		return mos;
	}

	private MediaService getMediaService(Variables variables) throws InvalidMediaInfoException
	{
		MediaInfo mi;
		// An empty FileOverrides value gives a plain MediaInfo built from the three descriptor
		// URIs; any other value adds the overrides that MediaReaderUtil generates from it.
		if (variables.getValue("FileOverrides").equals(""))
			mi = new MediaInfo(variables.getValue("deploymentDescriptorURI"), variables
					.getValue("mediaDescriptorURI"), variables.getValue("IUPackageURI"));
		else
			mi = new MediaInfoExtended(variables.getValue("deploymentDescriptorURI"), variables
					.getValue("mediaDescriptorURI"), variables.getValue("IUPackageURI"), MediaReaderUtil
					.generateFileOverrides(variables.getValue("FileOverrides")));
		String mediaID = variables.getValue("mediaID");
		MediaServiceImpl ms = new MediaServiceImpl(mi, mediaID);
		// see if we can make an MR and pass in the MRH
		if (hco instanceof IMediaRequestHandler)
		{
			// When the manager can handle media requests, the reader for this media ID gets the
			// manager as its handler.
			IMediaReader mr = ms.getMediaReader(mediaID);
			mr.setMediaRequestHandler((IMediaRequestHandler) hco);
		}
		return ms;
	}

	private void commitPS(String id) throws HostsException
	{
		final String METHOD = "commitPS(String)";
		log.traceEntry(CLASSNAME, METHOD, id);
		try
		{
			// Opens a fresh proxy on the scope in undoable mode and commits it; any exception
			// becomes HostsException.
			PersistenceServiceImpl ps = getPersistenceService(id, true);
			ps.commit(true);
		}
		catch (Exception ex)
		{
			log.traceException(CLASSNAME, METHOD, ex);
			HostsException he = new HostsException(CLASSNAME, METHOD, ex, null);
			log.traceException(CLASSNAME, METHOD, he);
			throw he;
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	private void commitRSS(String id) throws HostsException
	{
		final String METHOD = "commitRSS(String)";
		log.traceEntry(CLASSNAME, METHOD, id);
		try
		{
			// Releasing means removing the sharing scopes held under this scope ID; any exception
			// becomes HostsException.
			ResourceSharingServiceImpl rss = new ResourceSharingServiceImpl(id);
			rss.removeSharingScopes();
		}
		catch (Exception ex)
		{
			log.traceException(CLASSNAME, METHOD, ex);
			HostsException he = new HostsException(CLASSNAME, METHOD, ex, null);
			log.traceException(CLASSNAME, METHOD, he);
			throw he;
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	// Method used to construct a PS mrid based on the specified hemrid and scope
	private String getPersistenceMRID(String heMRID, String scope)
	{
		// For host H and scope s1 the result is H!Persistence:s1.
		return new StringBuffer().append(heMRID).append("!").append(PERSISTENCE_HANDLE_TYPE).append(":").append(scope)
				.toString();
	}

	// Method used to extract the scope from the specified mrid. The scope is only
	// present if the mrid contains the persistence handle type
	private String getScopeID(String mrid)
	{
		String result = null;
		// The marker may appear anywhere in the mrid, and the scope is everything after the last
		// ':'; H!Persistence:s1 gives s1, while null or an mrid without the marker is returned
		// unchanged.
		if (mrid != null && mrid.indexOf(PERSISTENCE_HANDLE_TYPE) != -1)
			result = mrid.substring(mrid.lastIndexOf(":") + 1);
		else
			result = mrid;
		return result;
	}

	// Method used to build a persistence mrid on heMRID whose scope uses the platform file separator
	private String adjustScopeSeparator(String heMRID, String mrid)
	{
		// Ensure that the PERSISTENCE scope separator is correct
		String scope = getScopeID(mrid);
		String result = scope;
		// Only a persistence MRID is rebuilt, on the given host MRID and with '/' turned into the
		// platform separator; any other input comes back unchanged.
		if (!scope.equals(mrid))
		{
			result = getPersistenceMRID(heMRID, scope.replace('/', File.separatorChar));
		}
		return result;
	}

	private void validArtifactType(String artifactType, final String[] ARTIFACT_TYPE)
			throws UnsupportedArtifactTypeException
	{
		final String METHOD = "validArtifactType(String, final String)";
		log.traceEntry3(CLASSNAME, METHOD, artifactType, Arrays.asList(ARTIFACT_TYPE));
		boolean valid = false;
		// The match is exact and case-sensitive, so a null type matches nothing and is rejected.
		for (int i = 0; i < ARTIFACT_TYPE.length; i++)
		{
			if (ARTIFACT_TYPE[i].equals(artifactType))
			{
				valid = true;
				break;
			}
		}
		if (!valid)
		{
			String[] params =
			{ artifactType };
			// The rejected type is passed as the message parameter.
			UnsupportedArtifactTypeException uate = new UnsupportedArtifactTypeException(CLASSNAME, METHOD,
					"Unsupported artifact type", "OstpUnsupportedArtifactType", params);
			throw uate;
		}
		log.traceExit3(CLASSNAME, METHOD);
	}

	// service interface classes, loaded by name on first use
	static Class variableContextClass;

	static Class mediaServiceClass;

	static Class resourceSharingServiceClass;

	static Class persistenceServiceClass;

	static Class fileServiceClass;

	static Class winRegistryServiceClass;

	static Class runtimeServiceClass;

	static Class completionBlockServiceClass;

	static Class operationServiceClass;

	static Class winNTServiceServiceClass;

	static Class environmentVariableServiceClass;

	static Class permissionsServiceClass;

	static Class loadClass(String className)
	{
		try
		{
			// A missing class is rethrown as NoClassDefFoundError with the ClassNotFoundException
			// as its cause, so getContext needs no checked handling for it.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
