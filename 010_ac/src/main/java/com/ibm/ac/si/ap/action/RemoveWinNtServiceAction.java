package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.common.Objects;

import java.io.IOException;

/**
 * This Action removes a service from the target machine.
 * Control of the service while it is being removed follows the
 * value of the {@link #setControl(NTServiceControl) control} property.
 */
public class RemoveWinNtServiceAction extends BaseWinNTServiceAction implements InstallSupport, UndoSupport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Holdings 2003, 2005";

	private String name;

	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#install(ActionContext)
	 */
	public void install(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "install(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);

		// The name must be set before install; it is then resolved against the variable context.
		Objects.checkNull(name, "Service name to remove cannot be null");
		String resolvedName = resolveVariable(context, name);

		long serviceManagerHandle = openServiceManager(context, 0xF003FL); // SC_MANAGER_ALL_ACCESS

		long serviceHandle =
			ntService.openService(serviceManagerHandle, resolvedName, WinNTServiceService.SERVICE_ALL_ACCESS);
		checkResult(serviceHandle, "Could not open the service to be removed: ");
		WinNTServiceService.ServiceStatus status = new WinNTServiceService.ServiceStatus ();
		boolean result = ntService.queryServiceStatus(serviceHandle, status);
		checkResult(result, "Unable to query service for running status before removal: ");
		// States other than 4 skip the control branches and go straight to deletion.
		if (status.dwCurrentState == WinNTServiceService.SERVICE_RUNNING) {
			if (control.equals(NTServiceControl.SKIP_IF_RUNNING)) {
				// The skip path closes the handle itself and returns before deleteService, which
				// would otherwise take the handle.
				boolean closeResult = ntService.closeServiceHandle(serviceHandle);
				checkResult(closeResult, "Unable to close handle of service: ");
				log.traceExit(CLASSNAME, METHOD);
				return;
			} else if (control.equals(NTServiceControl.FAIL_IF_RUNNING)) {
				throw new ActionException(this, METHOD, null, "ntservice_error_failure_service_running", new String[]{resolvedName});
			} else if (control.equals(NTServiceControl.STOP_IF_RUNNING)) {
				status = new WinNTServiceService.ServiceStatus ();
				result = ntService.queryServiceStatus(serviceHandle, status);
				WinNTServiceService.ServiceStatus stopStatus = new WinNTServiceService.ServiceStatus ();
                // Control code 1 requests a stop; the wait below returns once the service leaves
                // state 3, the stop-pending state, before deletion.
                boolean stopResult = ntService.controlService(serviceHandle, WinNTServiceService.SERVICE_CONTROL_STOP, stopStatus);
                checkResult(stopResult, "Could not stop service for removal: ");
				waitForServiceToLeaveStatus(ntService, serviceHandle, WinNTServiceService.SERVICE_STOP_PENDING);
			} else if (control.equals(NTServiceControl.DEFER_IF_RUNNING)) {
				// Fall through to the delete request.
			}
		}
		
		// In the defer case the delete is requested while the service still runs.
		deleteService(context, serviceHandle, resolvedName);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.ap.action.InstallSupport#installCompleted(ActionContext) 
	 */
	public void installCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "installCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// deliberately blank
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.ap.action.UndoSupport#undo(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void undo(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "undo(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		
		Objects.checkNull(name, "Service name to remove cannot be null");
		String resolvedName = resolveVariable(context, name);	

		// Restoring needs only the create-service right (2), unlike install, which opens the
		// manager with full access.
		long serviceManagerHandle = openServiceManager(context, 2L); // SC_MANAGER_CREATE_SERVICE
		
		// Call restoreService
		try {
			restoreService (serviceManagerHandle, resolvedName, context);
		} catch (IOException e) {
			throw new ActionException(this, METHOD, e, "ntservice_error_restoring_service", new String[]{e.getLocalizedMessage()});
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.ap.action.UndoSupport#undoCompleted(com.ibm.ac.si.ap.action.ActionContext)
	 */
	public void undoCompleted(ActionContext context) throws ActionException, ServiceException {
		final String METHOD = "undoCompleted(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, context);
		// deliberately blank
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * <code>setName</code> sets the name of the service to be removed.
	 * The name will be resolved as a variable at install time.
	 *
	 * @param name the Windows NT service name. A <code>String</code> value
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * <code>getName</code> returns the name of the service to be removed.
	 * The name will be resolved as a variable at install time, but when
	 * retrieved using this method it shows the value of the property as
	 * it was set, before variable resolution.
	 *
	 * @return a <code>String</code> value
	 */
	public String getName() {
		return name;
	}


	/**
	 * <code>setControl</code> sets how to control the service removal
	 * in the case where the service to be removed is running.
	 *
	 * @param control a <code>NTServiceControl</code> value
	 */
	public void setControl(NTServiceControl control) {
		this.control = control;
	}

	/**
	 * <code>getControl</code> returns how control will occur
	 * in the case where the service to be removed is running.
	 *
	 * @return a <code>NTServiceControl</code> value
	 */
	public NTServiceControl getControl() {
		return control;
	}

	/**
	 * The default of DEFER_IF_RUNNING means a running service is not stopped unless control is
	 * changed.
	 */
	private NTServiceControl control = NTServiceControl.DEFER_IF_RUNNING;
	private static final String CLASSNAME = "RemoveWinNtServiceAction";
}
