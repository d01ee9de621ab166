package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.win.WinError;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.common.Objects;

/**
 * An action to control a Windows NT service (start, stop, etc.).
 *
 */
public class ControlWinNTServiceAction extends BaseWinNTServiceAction
  implements InstallSupport
{
  // Copyright notice.
  static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Ltd. 2003, 2005";
  
  // Classname for logging.
  private static final String CLASSNAME = "ControlWinNTServiceAction";
  
  // Whether the action fails when the operation can't be performed.
  private boolean failIfNotApplicable;
  
  // The configured name of the service, possibly containing variables.
  private String name;
  
  // The operation to perform on the service.
  private ServiceOperation operation;
  
  // The service name with its variables resolved.
  private String resolvedName;
  
  /**
   * Install the action.  This action will perform the configured operation
   * on an NT service.
   * @param context The context to run the action in.
   * @exception ServiceException Thrown if an exception occurs during the 
   * installation.
   * @exception ActionException Thrown if an exception occurs while 
   * configuring the action.
   */
  public void install(ActionContext context)
    throws ActionException, ServiceException
  {
    final String METHOD = "install(ActionContext)";
    
    log.traceEntry(CLASSNAME, METHOD, context);
    
    // Check the service name and the operation for null.
    Objects.checkNull(name, "Service name to remove cannot be null");
    // Both checks run before any handle is opened, so a missing name or operation fails without
    // touching the service manager.
    Objects.checkNull(operation, "Service operation cannot be null");

    // Get the service manager to open the service with.
    long serviceManagerHandle = openServiceManager(context, 1L);
    
    // Resolve the variable names in the service name.
    resolvedName = resolveVariable(context, name);
        
    // Open the service - the handle will be used to perform the operation.
    long serviceHandle = openService(serviceManagerHandle);

    // Process the configured operation.
    processOperation(ntService, serviceManagerHandle, serviceHandle);
    
    // Neither handle opened here is closed on this path; only pause and resume close the service
    // handle, inside checkForErrors.
    log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Clean up the objects used in the install.  In the case of this action, 
   * this is a no-op
   * @param context The context used in the install action.
   * @exception ServiceException Thrown if an exception occurs while cleaning 
   * up the action.
   * @exception ActionException Thrown if an exception occurs while 
   * configuring the action cleanup.
   */
  public void installCompleted(ActionContext context)
    throws ActionException, ServiceException
  {
    final String METHOD = "installCompleted(ActionContext)";
    
    log.traceEntry(CLASSNAME, METHOD, context);
    
    log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Sets the name of the service to control.  The control operations will
   * be performed on this service.
   * @param name The name of the service.  Can be a variable name, i.e., in
   * ${...} form, in which case it will be resolved at runtime.
   */
  public void setName(String name)
  {
    // Save the configuration entry.
    this.name = name;
  }
  
  /**
   * Gets the name of the service to control.
   * @return The name of the service.  Variable values are not resolved.
   */
  public String getName()
  {
    // Returns the configured form; the name actually used against the service manager is
    // resolvedName, set only once install runs.
    return name;
  }
  
  /**
   * Indicates whether or not the action should fail if the requested 
   * operation cannot be performed on the target service.  For example, 
   * suppose the operation is to stop the service, and the service is 
   * already stopped, the function of this field will be used.  In this
   * situation, if this field is set to <code>true</code>, the action will
   * fail.  If it is set to <code>false</code>, the action will complete
   * successfully.
   * @return <code>true</code> if the action should fail if the control 
   * operation cannot be performed on the service.  <code>false</code> if 
   * the action should not fail under these conditions.
   */
  public boolean getFailIfNotApplicable()
  {
    // Consulted by startService and stopService when the state check fails, and by checkForErrors
    // when the one allowed error code comes back.
    return failIfNotApplicable;
  }
  
  /**
   * Sets whether or not the action should fail if the control operation
   * can't be performed on the target service.  See {@link 
   * ControlWinNTServiceAction#getFailIfNotApplicable} for a description of 
   * this field.
   * @param failIfNotApplicable Whether or not the action should fail when 
   * the operation on the target service can't be performed.
   */
  public void setFailIfNotApplicable(boolean failIfNotApplicable)
  {
    this.failIfNotApplicable = failIfNotApplicable;
  }
  
  /**
   * Sets the operation to perform on the Windows service.  The list of 
   * valid operations is defined in the {@link ServiceOperation} class.
   * @param operation The operation to perform on the service.
   */
  public void setOperation(ServiceOperation operation)
  {
    this.operation = operation;
  }
  
  /**
   * Gets the operation to perform on the Windows service.  The list of 
   * valid operations is defined in the {@link ServiceOperation} class.
   * @return The configured operation.
   */
  public ServiceOperation getOperation()
  {
    return operation;
  }
  
  /**
   * Opens the target service with the handle of the service manager.
   * @param serviceManagerHandle The handle of the service manager to open
   * the service.
   * @return The handle of the open service.
   * @exception ActionException Thrown if an exception occurs while 
   * instantiating the service service interface.
   */
  private long openService(long serviceManagerHandle)
    throws ActionException, ServiceInstantiationException, 
      VariableNotDeclaredException, VariableNotDefinedException
  {
    final String METHOD = "openService(long)";
    
    log.traceEntry(CLASSNAME, METHOD, new Long(serviceManagerHandle));
    
    // resolvedName must already be set by install, or the lookup uses null or a name from an
    // earlier run.
    long serviceHandle = ntService.openService(serviceManagerHandle, 
      resolvedName, WinNTServiceService.SERVICE_ALL_ACCESS);
    // A failed open aborts here, so the operation branches never see an invalid handle.
    checkResult(serviceHandle, "Could not open the service to be removed");
    
    return serviceHandle;
  }
  
  /**
   * Processes the operation for the configured service.  The forms of 
   * operations are defined in the {@link ServiceOperation} class.
   * @param ntService The NT service interface provider.
   * @param serviceManagerHandle The handle of the service manager to open
   * the service.
   * @param serviceHandle The handle of the service that supports the 
   * operation.
   * @exception ServiceException Thrown if a Windows service error occurs.
   * @exception ActionException Thrown if an action error occurs.
   */
  private void processOperation(WinNTServiceService ntService, 
    long serviceManagerHandle, long serviceHandle) 
    throws ServiceException, ActionException
  {
    final String METHOD = "processOperation(WinNTServiceService, long, "
      + "long)";
      
    log.traceEntry(CLASSNAME, METHOD, new Object[] {ntService,
      new Long(serviceManagerHandle), new Long(serviceHandle)});
    
    // Start the service.
    if (operation.equals(ServiceOperation.START))
    {
      // Each branch compares with equals on ServiceOperation constants; an operation matching none
      // of them does nothing and returns without error.
      startService(ntService, serviceHandle);
    }
    // Restart the service.
    else if (operation.equals(ServiceOperation.RESTART))
    {
      // Restart only starts the service if stopService returns, either after the stop completes or
      // because the service was not running and the flag is off.
      stopService(ntService, serviceHandle);
  
      // Get the handle to the service again before starting it.
      serviceHandle = openService(serviceManagerHandle);

      // The handle from the second openService is the one used for the start; the earlier handle
      // is not reused.
      startService(ntService, serviceHandle);
    }
    // Stop the service.
    else if (operation.equals(ServiceOperation.STOP))
    {
      // A service that is paused or pending is not in the running state, so it is treated as not
      // applicable rather than stopped.
      stopService(ntService, serviceHandle);    
    }
    // Pause the service.
    else if (operation.equals(ServiceOperation.PAUSE))
    {
      pauseService(ntService, serviceHandle); 
    }
    // Resume the service.
    else if (operation.equals(ServiceOperation.RESUME))
    {
      resumeService(ntService, serviceHandle);
    }
    
    log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Stop the specified service.
   * @param ntService The Windows service interface.
   * @param serviceHandle The handle of the Windows service to stop.
   * @exception ActionException Thrown if there are errors stopping the 
   * service.
   */
  private void stopService(WinNTServiceService ntService, long serviceHandle)
    throws ActionException
  {
    final String METHOD = "stopService(WinNTServiceService, long)";
    
    log.traceEntry(CLASSNAME, METHOD, ntService, new Long(serviceHandle));
    
    // Create an object to hold information about the service status.  It will
    // be input to the control method.
    WinNTServiceService.ServiceStatus status = 
      new WinNTServiceService.ServiceStatus();
    
    // Query the status of the service.
    boolean result = ntService.queryServiceStatus(serviceHandle, status);
    // The status is queried before any control is sent, so the running check below reflects the
    // state at this moment.
    checkResult(result, "Unable to query service status for stopping");
    
    // If the current state of the service is not running, then you can't 
    // attempt to stop it.  If the action failure flag is set, throw an 
    // exception, else just exit as successful.
    if (status.dwCurrentState != WinNTServiceService.SERVICE_RUNNING)
    {
      // With the flag off, a service that is not running counts as success and no stop is
      // attempted.
      if (failIfNotApplicable)
        throw new ActionException(this, METHOD, null, 
          "error_stopping_service_not_running",
          new String[] {resolvedName});
      else
      {
        log.traceExit(CLASSNAME, METHOD);
        return;
      }
    }

    // Send the stop command.
    result = ntService.controlService(serviceHandle, 
      WinNTServiceService.SERVICE_CONTROL_STOP, status);
    // A false result from the stop control throws before any waiting begins.
    checkResult(result, "Cannot stop service");
    
    // Loop, looking for the desired status.  Looping will wait until the 
    // service is stopped before continuing. 
    waitForServiceToLeaveStatus(ntService, serviceHandle, 
      WinNTServiceService.SERVICE_STOP_PENDING);
    
    log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Start the specified service.
   * @param ntService The Windows service interface.
   * @param serviceHandle The handle to the Windows service to start.
   * @exception ActionException Thrown if there is an exception starting the 
   * service.
   */
  private void startService(WinNTServiceService ntService, long serviceHandle)
    throws ActionException
  {
    final String METHOD = "startService(WinNTServiceService, long)";
    
    log.traceEntry(CLASSNAME, METHOD, ntService, new Long(serviceHandle));
    
    // Create an object to hold information about the service status.  It will
    // be input to the control method.
    WinNTServiceService.ServiceStatus status = 
      new WinNTServiceService.ServiceStatus();
    
    // Query the status of the service.  If it is not stopped, you can't
    // attempt to start it.  If the action failure flag is set, throw an 
    // exception, else just exit as successful.
    boolean result = ntService.queryServiceStatus(serviceHandle, status);
    checkResult(result, "Unable to query service status for starting");
    
    // Any state but stopped, including paused or pending, is treated as already running for this
    // check.
    if (status.dwCurrentState != WinNTServiceService.SERVICE_STOPPED)
    {
      if (failIfNotApplicable)
        throw new ActionException(this, METHOD, null, 
          "error_starting_service_already_running",
          new String[] {resolvedName});
      else 
      {
        log.traceExit(CLASSNAME, METHOD);
        return;
      }
    }

    // Called with zero arguments and a null argument array, so the service starts with no extra
    // parameters.
    result = ntService.startService(serviceHandle, 0, null);
    // The wait below only runs when the start request was accepted.
    checkResult(result, "Cannot start service");
    
    // Loop, looking for the desired status.  Looping will wait until the 
    // service is started before continuing.  
    waitForServiceToLeaveStatus(ntService, serviceHandle, 
      WinNTServiceService.SERVICE_START_PENDING);
    
    log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Pause the specified service.
   * @param ntService The Windows service interface.
   * @param serviceHandle The handle of the Windows service to pause.
   * @exception ActionException Thrown if there is an exception pausing the 
   * service.
   */
  private void pauseService(WinNTServiceService ntService, long serviceHandle)
    throws ActionException
  {
    final String METHOD = "pauseService(WinNTServiceService, long)";
    
    log.traceEntry(CLASSNAME, METHOD, ntService, new Long(serviceHandle));
    
    // Create an object to hold information about the service status.  It will
    // be input to the control method.
    WinNTServiceService.ServiceStatus status = 
      new WinNTServiceService.ServiceStatus();

    // Error code 1062 (service not active) is the allowed error.
    boolean result = ntService.controlService(serviceHandle, 
      WinNTServiceService.SERVICE_CONTROL_PAUSE, status);
    // Unlike start and stop, pause sends the control without checking the state first; the outcome
    // is judged from the error code afterwards.
    checkForErrors("pauseService(WinNTServiceService, long)", 
      serviceHandle, result, 1062L);
    
    log.traceExit(CLASSNAME, METHOD);
  }
  
  /**
   * Resume a paused Windows service.
   * @param ntService The Windows service interface.
   * @param serviceHandle The handle of the Windows service to resume.
   * @exception ActionException Thrown if an exception occurs resuming the 
   * service.
   */
  private void resumeService(WinNTServiceService ntService, 
    long serviceHandle) throws ActionException
  {
    final String METHOD = "resumeService(WinNTServiceService, long)";
    
    log.traceEntry(CLASSNAME, METHOD, ntService, new Long(serviceHandle));
    
    // Create an object to hold information about the service status.  It will
    // be input to the control method.
    WinNTServiceService.ServiceStatus status = 
      new WinNTServiceService.ServiceStatus();

    // Error code 1062 (service not active) is the allowed error.
    boolean result = ntService.controlService(serviceHandle, 
      WinNTServiceService.SERVICE_CONTROL_CONTINUE, status);
    // Uses the same rule as pause: only error 1062 may be tolerated, and only while
    // failIfNotApplicable is false.
    checkForErrors("resumeService(WinNTServiceService, long)", 
      serviceHandle, result, 1062L);

    log.traceExit(CLASSNAME, METHOD);
  }
  
  
  
  /**
   * Allows error handling for method calls that encounter several errors.
   * The errors must meet the following criteria:
   * 1) The caller wants an ActionException generated when they occur.
   * 2) The errors are rare enough that throwing an exception is appropriate.
   * For example, there is a specific situation where an error shouldn't be
   * an exception (i.e., when a boolean flag is set), then don't use the 
   * utility, since it will prevent the flag from being checked.
   * @param method The name of the method the checks are occurring in.
   * @param serviceHandle The service handle for the service that was created.
   * @param result The result of the calling method.  A result of 
   * <code>false</code> means that an error occurred.
   * @param allowableErrorCode The error code to allow, i.e., turn into a no 
   * op.
   * @exception ActionException Thrown if an error occurs.
   */
  private void checkForErrors(String method, long serviceHandle, 
    boolean result, long allowableErrorCode) 
    throws ActionException
  {
    final String METHOD = "checkForErrors(String, long, boolean, long)";
    
    log.traceEntry(CLASSNAME, METHOD, new Object[] {method, 
      new Long(serviceHandle), new Boolean(result), 
      new Long(allowableErrorCode)});
    
    // Save the last error code and message, in case they are needed.
    long errCode = WinError.getLastError();
    String message = WinError.formatMessage(errCode);
    
    // Close the handle to the service.
    boolean closeResult = ntService.closeServiceHandle(serviceHandle);
    // The handle is closed on success and failure alike; if the close itself fails, that is
    // reported and the control result is never checked.
    checkResult(closeResult, "Could not close service handle");

    // Check if an error occurred that wasn't allowed or doesn't allow the
    // action to proceed.  Specifically, even though a particular error can 
    // be allowed, the action should not proceed when a flag is set.  It 
    // should procedes otherwise.
    if (result == false)
    {
      // If the error is the allowed error and the caller does not wish the 
      // action to continue, throw an exception with the error message.
      if (allowableErrorCode == errCode && failIfNotApplicable)
        throw new ActionException(this, method, null, 
          "error_controlling_service", new String [] {message});
      // Else, if the error is a disallowed error, which means that we can't
      // proceed and expect the intended behaviour, abort with an exception.
      else if (errCode != allowableErrorCode)
        throw new ActionException(this, method, null, 
          "error_controlling_service", new String[] {message});
    }
    
    log.traceExit(CLASSNAME, METHOD);
  }
}
