package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.ap.service.win.WinError;
import com.ibm.ac.si.ap.service.win.ntservice.WinNTServiceService;
import com.ibm.ac.si.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * This class provides common functionality for any NT Service based actions.<br>
 *
 */
public class BaseWinNTServiceAction extends BaseAction {
    /** Copyright statement. */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /** This class's logging object. */
    protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

    /** Reference to the win nt service service. */
    protected WinNTServiceService ntService;

    private static final String CLASSNAME = "BaseWinNTServiceAction";

    /**
     * Every backup is stored under this one key, whatever the service name, so a second backup
     * replaces the first.
     */
    private static final String IDENTIFIER = "Service";

    /**
     * <p>Checks the result of some action that was run on an NT Service and
     * throws an ActionException if the result was false.</p>  Several service actions
     * return longs that must be checked.
     *
     * @param handle handle to result of action
     * @param message message to display in ActionException  if result is false
     * @throws ActionException thrown if the result could not be carried out successfully
     */
    protected void checkResult(long handle, String message)
            throws ActionException {
        String METHOD = "checkResult(long, String)";
        log.traceEntry(CLASSNAME, METHOD, new Long(handle), message);

        // A zero handle means the native call failed, so the thread's last Windows error is read
        // right away, before another native call can overwrite it.
        if (handle == 0) {
            long errorCode = WinError.getLastError();
            rethrowActionException(message, METHOD, errorCode);
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    private void rethrowActionException(String message,
            String METHOD, long errorCode) throws ActionException {
        // The formatted Windows error text is appended after the caller's message prefix, which is
        // why the prefixes end in ": ".
        message += WinError.formatMessage(errorCode);
        throw new ActionException(this, METHOD, null, "ntservice_error",
                new String[] { message });
    }

    /**
     * <p>Checks the result of some action that was run on an WinNT Service and
     * throws an ActionException if the result was false.</p> Several service actions
     * return boolean that must be checked.
     *
     * @param closeResult result to check
     * @param message message to display in ActionException
     * @throws ActionException thrown if the result could not be carried out successfully
     */
    protected void checkResult(boolean closeResult, String message)
            throws ActionException {
        String METHOD = "checkResult(boolean, String)";
        log.traceEntry(CLASSNAME, METHOD, new Boolean(closeResult), message);

        if (!closeResult) {
            long errorCode = WinError.getLastError();
            rethrowActionException(message, METHOD, errorCode);
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * <p>Opens the relevant service managers for the specified action.</p>
     *
     * @param context context in which to carry out action
     * @param mode mode in which to open the manager. Possible values for this parameter are:
     *     WinNTServiceService.SC_MANAGER_ALL_ACCESS, WinNTServiceService.SC_MANAGER_CREATE_SERVICE,
     *     WinNTServiceService.SC_MANAGER_ENUMERATE_SERVICE, WinNTServiceService.SC_MANAGER_LOCK,
     *     WinNTServiceService.SC_MANAGER_MODIFY_BOOT_CONFIG, WinNTServiceService.SC_MANAGER_QUERY_LOCK_STATUS,
     *     WinNTServiceService.SC_MANAGER_CONNECT
    * @return handle to the service manager
    * @throws ServiceInstantiationException if the relevant services could not be instantiated
    * @throws ActionException if the manager could not be opened
     */
    protected long openServiceManager(ActionContext context, long mode)
            throws ServiceInstantiationException, ActionException {
        String METHOD = "openServiceManager(ActionContext, long)";
        log.traceEntry(CLASSNAME, METHOD, context, new Long(mode));

        // Stored in a field because createServiceFromConfig and deleteService use ntService
        // without fetching it, so this method must run first.
        ntService = getWinNTServiceService(context);

        // Null machine and database names open the service control manager on the local machine
        // with its default database.
        long serviceManagerHandle = ntService.openSCManager(null, null, mode);

        checkResult(serviceManagerHandle, "Could not open the service manager: ");

        log.traceExit(CLASSNAME, METHOD, new Long(serviceManagerHandle));

        return serviceManagerHandle;
    }

    /**
     * <p>Converts a series of serialized strings found in an object input stream
     * into a QueryServiceConfig that can read-by the NT Service service.</p>
     *
     * @param input <code>ObjectInputStream</code> of the serialized object
     * @return <code>QueryServiceConfig</code> object made up from the data within the input stream
     */
    protected WinNTServiceService.QueryServiceConfig convertInputStreamToService(
            ObjectInputStream input) {
        String METHOD = "convertInputStreamToService(ObjectInputStream)";
        log.traceEntry(CLASSNAME, METHOD, input);

        try {
            WinNTServiceService.QueryServiceConfig config = new WinNTServiceService.QueryServiceConfig();

            // Fields must be read in exactly the order convertServiceToInputStream writes them:
            // four strings, three longs, a count, then the dependency strings.
            config.lpDisplayName = input.readUTF();
            config.lpBinaryPathName = input.readUTF();
            config.lpServiceStartName = input.readUTF();
            config.lpLoadOrderGroup = input.readUTF();

            config.dwErrorControl = input.readLong();
            config.dwServiceType = input.readLong();
            config.dwStartType = input.readLong();

            // A count of zero yields an empty dependency array rather than null.
            int size = input.readInt();

            config.lpDependencies = new String[size];

            for ( int i = 0; i < config.lpDependencies.length; i++) {
                config.lpDependencies[i] = input.readUTF();
            }

            // cleanup

            input.close();

            log.traceExit(CLASSNAME, METHOD, config);

            return config;
        } catch (IOException e) {
            log.traceExit(CLASSNAME, METHOD, null);
            return null;
        }
    }

    /**
     * <p>Converts a <code>QueryServiceConfig</code> object into an
     * <code>InputStream</code>.</p>
     *
     * @param config <code>QueryServiceConfig</code> to convert to an <code>InputStream</code>
     * @return <code>InputStream</code> made up from <code>QueryServiceConfig</code> object
     */
    protected InputStream convertServiceToInputStream(
            WinNTServiceService.QueryServiceConfig config) {
        String METHOD = "convertServiceToInputStream(QueryServiceConfig)";
        log.traceEntry(CLASSNAME, METHOD, config);

        try {
            ByteArrayInputStream bis = null;

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            ObjectOutputStream oos = new ObjectOutputStream(bos);

            // writeUTF throws NullPointerException on a null string, so every string field must be
            // set; a null dependency list is allowed and written as a count of zero.
            oos.writeUTF(config.lpDisplayName);
            oos.writeUTF(config.lpBinaryPathName);
            oos.writeUTF(config.lpServiceStartName);
            oos.writeUTF(config.lpLoadOrderGroup);

            oos.writeLong(config.dwErrorControl);
            oos.writeLong(config.dwServiceType);
            oos.writeLong(config.dwStartType);

            if (config.lpDependencies != null) {
                oos.writeInt(config.lpDependencies.length);
                for ( int i = 0; i < config.lpDependencies.length; i++) {
                    oos.writeUTF(config.lpDependencies[i]);
                }
            } else {
                oos.writeInt(0);
            }

            // Flushed before toByteArray so any data still buffered in the object stream reaches
            // the byte array.
            oos.flush();
            byte[] buf = bos.toByteArray();

            oos.close();
            bos.close();

            // The returned stream holds an in-memory copy, so later changes to config do not
            // affect it.
            bis = new ByteArrayInputStream(buf);

            log.traceExit(CLASSNAME, METHOD, bis);

            return bis;

        } catch (IOException e) {
            log.traceExit(CLASSNAME, METHOD, null);
            return null;
        }
    }

    /**
     * <p>Backs up a service to the object persistence service.</p>
     *
     * @param context context to carry out command under
     * @param name name that should be used in storing the service info on the
     *         <code>com.ibm.ac.si.ap.service.persistence.PersistenceService</code>
     * @param config <code>QueryServiceConfig</code> to store in persistent memory
     * @throws ServiceException if the <code>PersistenceService</code> cannot be initialized
     */
    protected void backupService(ActionContext context, String name,
            WinNTServiceService.QueryServiceConfig config)
            throws ServiceException {
        String METHOD = "backupService(ActionContext, String, QueryServiceConfig)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] { context, name, config });

        PersistenceService store = getPersistenceService(context);

        InputStream input = convertServiceToInputStream(config);

        // The name parameter is not used; the entry is always stored under IDENTIFIER.
        store.store(IDENTIFIER, input, true);

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * <p>Restores a service from the persistence service to its name</p>.
     *
     * @param serviceManagerHandle handle to the service manager
     * @param name name of the new service to create from the persistence service
     * @param context context to carry out command under
     * @throws ServiceException if the persistence service cannot be initialized
     * @throws IOException thrown if the stream could not be opened
     * @throws ActionException thrown if the service could not be created
     */
    protected void restoreService(long serviceManagerHandle, String name,
            ActionContext context) throws ServiceException, IOException,
            ActionException {
        String METHOD = "restoreService(long, String, ActionContext)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {new Long(serviceManagerHandle), name, context });

        PersistenceService store = getPersistenceService(context);

        Map storage = store.load();

        Iterator iter = storage.keySet().iterator();

        String key;
        while (iter.hasNext()) {
            key = (String) iter.next();

            // Only the entry stored under IDENTIFIER is restored; a store without one leaves this
            // method doing nothing.
            if (key.equals(IDENTIFIER)) {
                PersistenceService.PersistedObject object = (PersistenceService.PersistedObject) storage.get(key);

                ObjectInputStream stream = new ObjectInputStream(
                        object.openStream());

                // A null config from a failed read reaches createServiceFromConfig and fails there
                // when its fields are read.
                WinNTServiceService.QueryServiceConfig config = convertInputStreamToService(stream);

                createServiceFromConfig(serviceManagerHandle, name, config);
            }
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    private void createServiceFromConfig(long serviceManagerHandle,
            String name, WinNTServiceService.QueryServiceConfig config)
            throws ActionException {
        String METHOD = "createServiceFromConfig(long, String, QueryServiceConfig)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {new Long(serviceManagerHandle), name, config });

        // The name comes from the caller rather than the backup, so the service can be recreated
        // under a different name.
        long serviceHandle = ntService.createService(serviceManagerHandle,
                name, config.lpDisplayName, 2L,
                config.dwServiceType, config.dwStartType, config.dwErrorControl,
                config.lpBinaryPathName, config.lpLoadOrderGroup, null,
                config.lpDependencies, config.lpServiceStartName, "");

        // Checked before closing so that a zero handle is never passed to closeServiceHandle.
        checkResult(serviceHandle, "Could not recreate service: ");

        ntService.closeServiceHandle(serviceHandle);

        // This checks the create handle again, not the result of the close, so a failed close is
        // not reported.
        checkResult(serviceHandle, "Could not close new service handle: ");

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * <p>Resolves a variable name to a value.</p>
     *
     * @param context context to carry out command under
     * @param variable variable to resolve to real value
     * @return string the value of the variable
     * @throws ActionException if the variable could not be resolved to a value
     * @throws ServiceInstantiationException if the relevant variable services
     *         could not be initialized
     * @throws VariableNotDeclaredException if the variable cannot be found declared
     * @throws VariableNotDefinedException if the variable cannot be found defined
     */
    protected String resolveVariable(ActionContext context, String variable)
            throws ActionException, ServiceInstantiationException,
            VariableNotDeclaredException, VariableNotDefinedException {
        String METHOD = "resolveVariable(ActionContext, String)";
        log.traceEntry(CLASSNAME, METHOD, context, variable);

        String resolvedVariable = null;

        // A null variable returns null without going to the variable service.
        if (variable != null) {
            resolvedVariable = VariableServiceHelper
                    .resolveVariable(context, variable);
        }

        log.traceExit(CLASSNAME, METHOD, resolvedVariable);
        return resolvedVariable;
    }

    /**
     * <p>Loops checking the status of a service and waiting for the status to leave
     * the passed in stat.</p>
     *
     * @param ntService <code>ntService</code> to check status
     * @param serviceHandle handle to the service we want to query
     * @param serviceStatus status we are wanting to not equal
     */
    protected void waitForServiceToLeaveStatus(WinNTServiceService ntService,
            long serviceHandle, long serviceStatus) {
        String METHOD = "waitForServiceToLeaveStatus(WinNTServiceService, long, long)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {ntService, new Long(serviceHandle), new Long(serviceStatus)});

        WinNTServiceService.ServiceStatus status = new WinNTServiceService.ServiceStatus();

        // Queried once first so a service that has already left the status makes the loop exit
        // without sleeping.
        ntService.queryServiceStatus(serviceHandle, status);

        // The loop has no overall limit, so it never returns while the service stays in this
        // status.
        while (status.dwCurrentState == serviceStatus) {
            ntService.queryServiceStatus(serviceHandle, status);

            // The wait hint is the service's estimate in milliseconds, capped at 30 seconds per
            // poll; a hint of 40000 sleeps 30000. A hint of 0 makes this a busy loop.
            long time = status.dwWaitHint;
            // a satisfactory maximum has been reached
            if (time > 30000L) {
                time = 30000L;
            }

            try {
                // An interrupt only cuts the current sleep short; polling goes on and the
                // interrupt status is lost.
                Thread.sleep(time);
            } catch (InterruptedException e) {
                // do nothing
            }
        }

        log.traceExit(CLASSNAME, METHOD);
    }

    /**
     * <p>Backs up the service to the object persistence service and then
     * deletes the service.</p>
     *
     * @param context context to carry out command under
     * @param serviceHandle handle to service to delete
     * @param resolvedName name that should be used to store the service in peristent memory
     * @throws ActionException if the service cannot be deleted
     * @throws ServiceException if the PeristenceService cannot be initialized
     */
    protected void deleteService(ActionContext context, long serviceHandle,
            String resolvedName) throws ActionException, ServiceException {
        String METHOD = "deleteService(ActionContext, long, String)";
        log.traceEntry(CLASSNAME, METHOD, new Object[] {context, new Long(serviceHandle), resolvedName});

        WinNTServiceService.QueryServiceConfig config = new WinNTServiceService.QueryServiceConfig();

        // The service is backed up before deletion so restoreService can recreate it later; a
        // failed query stops the delete.
        boolean queryResult = ntService.queryServiceConfig(serviceHandle, config);

        checkResult(queryResult, "Unable to query service for backup before removal: ");

        backupService(context, resolvedName, config);

        boolean deleteResult = ntService.deleteService(serviceHandle);

        checkResult(deleteResult, "Unable to delete service: ");

        // The handle is closed only after a successful delete; if the delete fails, the exception
        // leaves it open.
        boolean closeResult = ntService.closeServiceHandle(serviceHandle);

        checkResult(closeResult, "Unable to close handle of deleted service: ");

        log.traceExit(CLASSNAME, METHOD);
    }
}
