package com.ibm.ac.si.ap.service.environment.impl;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.win.registry.Hive;
import com.ibm.ac.si.ap.action.win.registry.Type;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableOperation;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.ap.service.win.WinError;
import com.ibm.ac.si.ap.service.win.environment.WindowsEnvironmentVariableService;
import com.ibm.ac.si.ap.service.win.environment.impl.WindowsEnvironmentVariableServiceImpl;
import com.ibm.ac.si.ap.service.win.registry.WinRegistryService;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.util.Iterator;
import java.util.Map;

/**
 * Defines a Windows Environment Variable. 
 */
public class WindowsEnvironmentVariableImpl extends BaseEnvironmentVariableImpl
{
	/** The copyright notice for this source file */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Set on every create and delete call before any registry access; the private helpers rely on
	 * it being non-null.
	 */
	private WinRegistryService registryService;

	/**
	 * The "All Users" Hive Key
	 */
	private static final Hive HIVE_ALL_USERS = Hive.HKEY_LOCAL_MACHINE;

	/**
	 * The "Current User" Hive Key
	 */
	private static final Hive HIVE_CURRENT_USER = Hive.HKEY_CURRENT_USER;

	/**
	 * Path to the Environment Variables key for All Users. 
	 */
	private static final String ENV_VAR_PATH_ALL_USERS =
		"SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";

	/**
	 * Path to the Environment Variables key for the Current User. 
	 */
	private static final String ENV_VAR_PATH_CURRENT_USER = "Environment";

	/**
	 * A key which is used to mark existing Environment Variables in the PersistenceService. 
	 */
	private static final String EXISTING_KEY = "EXISTING:";

	/**
	 * A key which is used to mark new Environment Variables in the PersistenceService. 
	 */
	private static final String NEW_KEY = "NEW:";

	/**
	 * Used as the class tag in every trace entry and exit of this class.
	 */
	private static final String CLASSNAME = "WindowsEnvironmentVariableImpl";

	private static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	/**
	* Constructs a new <code>WindowsEnvironmentVariableImpl</code>.
	*/
	public WindowsEnvironmentVariableImpl()
	{
		final String METHOD = "WindowsEnvironmentVariableImpl()";
		log.traceEntry(CLASSNAME, METHOD);

		// Windows separates list entries such as PATH with ';', and appendValue and prependValue
		// join values with this separator.
		separator = ";";

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Creates the Windows Environment Variable based on the data stored in this class, and the data
	 * stored in the supplied <code>ActionContext</code>.
	 * 
	 * This method will backup the existing value of the Environment Variable, if one exists.  This
	 * information will be stored in the <code>PersistenceService</code> of the context.
	 * 
	 * After this, the value of the Environment Variable is set or deleted according to the operation
	 * specified in this class, and the environment is refreshed.
	 *  
	 * @param actionContext the context in which the environment variable should be set
	 * 
	 * @throws ActionException if an error occurs in the value of the return code
	 * @throws ServiceException if an <code>WinRegistryService</code> is unavailable
	 * 
	 * @see #value
	 */
	public void create(ActionContext actionContext)
		throws ActionException, ServiceException
	{
		final String METHOD = "create(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, actionContext);

		// check that this EnvVariable is valid    
		validateData();

		// Retrieve the required services
		registryService =
			(WinRegistryService) actionContext.getService(
				winRegistryServiceClass == null
					? (winRegistryServiceClass =
						loadClass(
							"com.ibm.ac.si.ap.service.win.registry.WinRegistryService"))
					: winRegistryServiceClass);

		// open the registry key related to this environment variable
		long keyHandle = openEnvironmentKey(actionContext, allUsers);

		// back up the current registry value, if it exists
		backupExistingValue(actionContext, keyHandle);

		// A DELETE removes the value even when it was just backed up, so a later delete can
		// restore it from the EXISTING entry.
		if (operation.equals(EnvironmentVariableOperation.DELETE))
		{
			deleteRegistryValue(keyHandle);

		}
		else
		{
			// calcuate the new value for this registry entry
			String newRegistryValue = calculateNewRegistryValue(keyHandle);

			// The computed value is backed up as a NEW entry before it is written.
			setRegistryValue(actionContext, keyHandle, newRegistryValue);
		}

		// The key is closed only on the normal path; an exception from an earlier step leaves the
		// handle open.
		closeEnvironmentKey(keyHandle);

		// Runs only after the key is closed, so the broadcast follows the registry change.
		refreshEnvironment();

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Reset the Environment Variable to the original value stored within the <code>PersistenceService</code>.
	 * If the resulting value is empty, the variable is deleted instead.
	 * 
	 * @param actionContext the context in which the environment variable is being deleted
	 * 
	 * @throws ActionException if an error occurs in the value of the return code  
	 * @throws ServiceException if an <code>WinRegistryService</code> is unavailable
	 * 
	 * @see #value
	 */
	public void delete(ActionContext actionContext)
		throws ActionException, ServiceException
	{
		final String METHOD = "delete(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, actionContext);

		validateData();

		// Retrieve the required services
		registryService =
			(WinRegistryService) actionContext.getService(
				winRegistryServiceClass == null
					? (winRegistryServiceClass =
						loadClass(
							"com.ibm.ac.si.ap.service.win.registry.WinRegistryService"))
					: winRegistryServiceClass);
		// The same persistence store that create wrote its EXISTING and NEW entries to.
		PersistenceService persistenceStore =
			(PersistenceService) actionContext.getService(
				persistenceServiceClass == null
					? (persistenceServiceClass =
						loadClass(
							"com.ibm.ac.si.ap.service.persistence.PersistenceService"))
					: persistenceServiceClass);

		// Only the keys are read; the backed-up values are encoded into the keys themselves after
		// a prefix.
		Map storedValues = persistenceStore.load();

		// values recovered from the persistence service
		String newValueToBeRemoved = "";
		// Stays empty when create found no prior value, so restoring then removes the added part
		// completely.
		String oldValueToBeUsed = "";

		// Set to the current value if the NEW text is not found, so the variable is then kept as
		// it is.
		String resultingNewValue = "";

		long keyHandle = openEnvironmentKey(actionContext, allUsers);

		// retrieve the current registry value
		String currentRegistryValue = getCurrentRegistryValue(keyHandle);

		// retrieve the new/old value from the persistenceService
		for (Iterator iter = storedValues.keySet().iterator(); iter.hasNext();)
		{
			// With several NEW or EXISTING keys, whichever the iterator returns last wins, since
			// map order is not defined.
			String key = (String) iter.next();
			if (key.startsWith(NEW_KEY))
			{
				newValueToBeRemoved = key.substring(NEW_KEY.length());

			}
			else if (key.startsWith(EXISTING_KEY))
			{
				oldValueToBeUsed = key.substring(EXISTING_KEY.length());
			}
		}

		// With no NEW entry the search string is empty, so index is 0 and the old value is put in
		// front of the current value.
		int index = currentRegistryValue.indexOf(newValueToBeRemoved);

		if (index != -1)
		{
			// Splices the old value in place of the first match. Example: current "X;Y;Z", NEW
			// "X;Y", EXISTING "Y" gives "Y;Z".
			resultingNewValue =
				currentRegistryValue.substring(0, index)
					+ oldValueToBeUsed
					+ currentRegistryValue.substring(
						index + newValueToBeRemoved.length());
		}
		else
		{
			resultingNewValue = currentRegistryValue;
		}

		// An empty result means nothing is left to restore, so the registry value is removed
		// rather than written as an empty string.
		if (!resultingNewValue.equals(""))
		{
			setRegistryValue(actionContext, keyHandle, resultingNewValue);
		}
		else
		{
			deleteRegistryValue(keyHandle);
		}

		closeEnvironmentKey(keyHandle);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Sets the value of this Windows Environment Variable.  
	 * 
	 * If the new value of the Environment Variable includes any '%' characters, it is set to a 
	 * <code>REG_EXPAND_SZ</code> otherwise it is set to a <code>REG_SZ</code>.  The new value is
	 * backed up in the <code>PersistenceService</code> before it is written.
	 * 
	 * @param actionContext the action context in which this environment variable is set
	 * @param keyHandle the handle to the Windows Registry Key which stores information about the
	 * 		  user's Environment settings
	 * @param newValue the new value for the environment variable
	 * 
	 * @throws ActionException if an error occurs in the value of the return code
	 * @throws ServiceException if an <code>PersistenceService</code> is unavailable
	 * 
	 * @see #calculateNewRegistryValue(long)
	 * @see #backupExistingValue(ActionContext, long)
	 * @see #backupNewValue(ActionContext, long, String)
	 */
	private void setRegistryValue(
		ActionContext actionContext,
		long keyHandle,
		String newValue)
		throws ActionException, ServiceException
	{

		final String METHOD =
			"setRegistryValue(ActionContext, long, String)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] { actionContext, new Long(keyHandle), newValue });

		// Determine the default type for this registry entry
		Type defaultType = Type.STRING;

		// A '%' means the value may reference other variables, so it is stored as an expandable
		// string.
		if (newValue.indexOf("%") != -1)
		{
			defaultType = Type.EXPAND_STRING;
		}

		// The backup happens before the write, so the NEW record exists even if regSetValueEx then
		// fails.
		backupNewValue(actionContext, keyHandle, newValue);

		// set the value of the variable in the registry
		long returnCode =
			registryService.regSetValueEx(
				keyHandle,
				name,
				defaultType.getTypeValue(),
				newValue);
		// Only ERROR_SUCCESS (0) is accepted here, because the extra success code also passed is
		// 0.
		checkReturnCode(returnCode, 0L);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Store the existing value of the Environment Variable in the supplied 
	 * <code>PersistenceService</code>.  Place the value "EXISTING:" in front, to
	 * mark it as an existing Environment Variable entry.
	 * 
	 * @param actionContext the <code>ActionContext</code> in which the environment variable is being updated
	 * @param keyHandle the handle to the Windows Registry  
	 * 
	 * @throws ServiceInstantiationException if the Persistence Service cannot be created
	 * @throws ServiceException if the PersistenceService name is set to null or empty
	 */
	private void backupExistingValue(
		ActionContext actionContext,
		long keyHandle)
		throws ServiceInstantiationException, ServiceException
	{
		final String METHOD = "backupExistingValue(ActionContext, long)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			actionContext,
			new Long(keyHandle));

		// retrieve the current registry value
		String existingRegistryValue = getCurrentRegistryValue(keyHandle);

		// An empty or missing current value is not recorded, so delete then sees no EXISTING key.
		if (!existingRegistryValue.equals(""))
		{
			// Store the current registry value within the supplied persistence service 
			PersistenceService persistenceStore =
				(PersistenceService) actionContext.getService(
					persistenceServiceClass == null
						? (persistenceServiceClass =
							loadClass(
								"com.ibm.ac.si.ap.service.persistence.PersistenceService"))
						: persistenceServiceClass);
			// The value is carried in the key after the "EXISTING:" prefix; the stored object is
			// null.
			persistenceStore.store(
				EXISTING_KEY + existingRegistryValue,
				null,
				true);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Store the new value of the Environment Variable in the supplied 
	 * <code>PersistenceService</code>.  Place the value "NEW:" in front, to
	 * mark it as a new Environment Variable entry.
	 * 
	 * @param actionContext the <code>ActionContext</code> in which the environment variable is being updated
	 * @param keyHandle the handle to the Windows Registry 
	 * @param newValue the new value for the Environment Variable 
	 *  
	 * @throws ServiceInstantiationException if the Persistence Service cannot be created
	 * @throws ServiceException if the PersistenceService name is set to null or empty
	 */
	private void backupNewValue(
		ActionContext actionContext,
		long keyHandle,
		String newValue)
		throws ServiceInstantiationException, ServiceException
	{
		final String METHOD =
			"backupNewValue(ActionContext, long, String)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] { actionContext, new Long(keyHandle), newValue });

		// An empty new value is not recorded, so delete then finds no NEW key.
		if (!newValue.equals(""))
		{
			// Store the new registry value within the supplied persistence service 
			PersistenceService persistenceStore =
				(PersistenceService) actionContext.getService(
					persistenceServiceClass == null
						? (persistenceServiceClass =
							loadClass(
								"com.ibm.ac.si.ap.service.persistence.PersistenceService"))
						: persistenceServiceClass);
			// As with EXISTING, the value is encoded in the key after the "NEW:" prefix.
			persistenceStore.store(NEW_KEY + newValue, null, true);
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * The new value for the environment variable is calculated from this class based on the operation
	 * specified, the current value for the environment variable, and the supplied values.
	 * 
	 * @param keyHandle the handle to the Windows Registry needed to retrieve the existing value of the
	 * 		  environment variable
	 *
	 * @return the new value for the environment variable
	 * 
	 * @see #prependValue(String)
	 * @see #appendValue(String)
	 */
	private String calculateNewRegistryValue(long keyHandle)
	{
		final String METHOD = "calculateNewRegistryValue(long)";
		log.traceEntry(CLASSNAME, METHOD, new Long(keyHandle));

		String resultingValue = null;

		// REPLACE ignores the current registry value, so the registry is not queried.
		if (operation.equals(EnvironmentVariableOperation.REPLACE))
		{
			resultingValue = value;
		}
		else
		{
			// retrieve the current registry value
			String registryValue = getCurrentRegistryValue(keyHandle);

			// An operation other than REPLACE, PREPEND or APPEND leaves the result null.
			if (operation.equals(EnvironmentVariableOperation.PREPEND))
			{
				// Prepend, if the prepend value and the existing value are empty, leave them both empty
				resultingValue = prependValue(registryValue);

			}
			else if (operation.equals(EnvironmentVariableOperation.APPEND))
			{
				// Append, if the append value and the existing value are empty, leave them both empty
				resultingValue = appendValue(registryValue);
			}
		}

		log.traceExit(CLASSNAME, METHOD, resultingValue);

		return resultingValue;
	}

	/**
	 * Appends the registry value with this <code>EnvironmentVariable</code>'s value.
	 *  
	 * @param registryValue the current value for the Environment Variable in the Windows Registry
	 * 
	 * @return the resulting value of the append operation
	 * 
	 * @see #calculateNewRegistryValue(long)
	 */
	private String appendValue(String registryValue)
	{
		final String METHOD = "appendValue(String)";
		log.traceEntry(CLASSNAME, METHOD, registryValue);

		// Append, if the append value and the existing value are empty, leave them both empty
		String resultingValue = "";

		// A missing value reads as "", so both cases start from an empty result.
		if (!registryValue.equals(""))
		{
			resultingValue = registryValue;
		}

		// The separator is added only when both sides are non-empty. Example: "A" + "B" gives
		// "A;B", while "" + "B" gives "B".
		if (!(resultingValue.equals("") || value.equals("")))
		{
			resultingValue = resultingValue + separator;
		}
		resultingValue = resultingValue + value;

		log.traceExit(CLASSNAME, METHOD, resultingValue);

		return resultingValue;
	}

	/**
	 * Prepends the registry value with this <code>EnvironmentVariable</code>'s value.
	 *  
	 * @param registryValue the current value for the Environment Variable in the Windows Registry
	 * 
	 * @return the resulting value of the prepend operation
	 * 
	 * @see #calculateNewRegistryValue(long)
	 */
	private String prependValue(String registryValue)
	{
		final String METHOD = "prependValue(String)";
		log.traceEntry(CLASSNAME, METHOD, registryValue);

		// Prepend, if the prepend value and the existing value are empty, leave them both empty
		String resultingValue = "";

		// Mirror of appendValue with the sides swapped: "B" before "A" gives "B;A".
		if (!value.equals(""))
		{
			resultingValue = value;
		}

		if (!(resultingValue.equals("") || registryValue.equals("")))
		{
			resultingValue = resultingValue + separator;
		}
		resultingValue = resultingValue + registryValue;

		log.traceExit(CLASSNAME, METHOD, resultingValue);

		return resultingValue;
	}

	/**
	 * Retrieve the the existing value of the Environment Variable.  If no value is found, an
	 * empty string is returned.
	 * 
	 * @param keyHandle the handle to the Windows Registry
	 * 
	 * @return the current value of the Environment Variable in the Windows Registry
	 */
	private String getCurrentRegistryValue(long keyHandle)
	{
		final String METHOD = "getCurrentRegistryValue(long)";
		log.traceEntry(CLASSNAME, METHOD, new Long(keyHandle));

		// Single-element arrays act as out-parameters for the registry call.
		String registryValue[] = new String[1];
		long type[] = new long[1];

		// The return code is ignored, so a query failure leaves registryValue[0] null and is read
		// as "".
		registryService.regQueryValueEx(
			keyHandle,
			name,
			type,
			registryValue);
		// TODO check return code

		String resultingValue =  registryValue[0] == null ? "" : registryValue[0];

		log.traceExit(CLASSNAME, METHOD, resultingValue);

		return resultingValue;
	}

	/**
	 * Delete the Windows Env Variable.  Any existing value associated with this key will be deleted.
	 * 
	 * @param keyHandle the handle to the Windows Registry 
	 * 
	 * @throws ActionException if an error occurs in the value of the return code (filename does not exist)
	 */
	private void deleteRegistryValue(long keyHandle)
		throws ActionException
	{
		final String METHOD = "deleteRegistryValue(long)";
		log.traceEntry(CLASSNAME, METHOD, new Long(keyHandle));

		// Return code 2 is ERROR_FILE_NOT_FOUND, so deleting a value that is already absent is not
		// an error.
		long returnCode = registryService.regDeleteValue(keyHandle, name);
		// a missing value (ERROR_FILE_NOT_FOUND) is acceptable
		checkReturnCode(returnCode, WinRegistryService.ERROR_FILE_NOT_FOUND);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Close the registry key of the specified handle.
	 *  
	 * @param keyHandle the handle to the Windows Registry 
	 * 
	 * @throws ActionException if an error occurs in the value of the return code
	 */
	private void closeEnvironmentKey(long keyHandle)
		throws ActionException
	{
		final String METHOD = "closeEnvironmentKey(long)";
		log.traceEntry(CLASSNAME, METHOD, new Long(keyHandle));

		long returnCode = registryService.regCloseKey(keyHandle);
		checkReturnCode(returnCode, 0L);

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Open the Windows Environment Variables Key for either All Users or the Current User.
	 * 
	 * @param actionContext the context in which the environment variable is being created
	 * @param allUsers indicate if this environment variable should be defined for all users or the
	 * 		  current user
	 * 
	 * @throws ActionException if an error occurs in the value of the return code
	 * @throws ServiceException if an <code>WinRegistryService</code> is unavailable
	 * 
	 * @return this handle to the Windows Environment Variables Key
	 * 
	 * @see #allUsers
	 */
	private long openEnvironmentKey(
		ActionContext actionContext,
		boolean allUsers)
		throws ActionException, ServiceException
	{
		final String METHOD = "openEnvironmentKey(ActionContext)";
		log.traceEntry(CLASSNAME, METHOD, actionContext, new Boolean(allUsers));

		// variable used to save the returned handle to the Environment Variables Key
		long handle[] = new long[1];

		long returnCode = 0;
		// allUsers selects HKEY_LOCAL_MACHINE and the Session Manager path; otherwise
		// HKEY_CURRENT_USER and "Environment".
		if (allUsers)
		{
			// KEY_ALL_ACCESS is needed for the later query, set and delete calls.
			returnCode =
				registryService.regOpenKeyEx(
					HIVE_ALL_USERS.getHiveKey(),
					ENV_VAR_PATH_ALL_USERS,
					0L,
					WinRegistryService.KEY_ALL_ACCESS,
					handle);
		}
		else
		{
			returnCode =
				registryService.regOpenKeyEx(
					HIVE_CURRENT_USER.getHiveKey(),
					ENV_VAR_PATH_CURRENT_USER,
					0L,
					WinRegistryService.KEY_ALL_ACCESS,
					handle);
		}
		// A failed open throws here, before any query, backup or write happens.
		checkReturnCode(returnCode, 0L);

		log.traceExit(CLASSNAME, METHOD, new Long(handle[0]));

		return handle[0];
	}

	/**
	 * Compare the return code from an invoked Windows method against a specified 
	 * success code and the value <code>ERROR_SUCCESS</code>.  If the supplied 
	 * return code was not successful, an <code>ActionException</code> will be 
	 * thrown.
	 * 
	 * @param returnCode error return code which will be compared
	 * @param successCode an additional return code which is accepted as success
	 * 
	 * @throws ActionException if the supplied return code does not match the success code, or the
	 * 		   value <code>ERROR_SUCCESS</code>.
	 */
	private void checkReturnCode(long returnCode, long successCode)
		throws ActionException
	{
		final String METHOD = "checkReturnCode(long, long)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Long(returnCode),
			new Long(successCode));

		// The message is formatted before the check, even on success.
		String errMsg = WinError.formatMessage(returnCode);

		// ERROR_SUCCESS (0) always passes; any other code passes only if it equals successCode.
		if (returnCode != 0L)
		{
			if (returnCode != successCode)
			{
				// return code is not acceptable
				throw new ActionException(
					this,
					METHOD,
					null,
					"error_invalid_return_code",
					new String[] { String.valueOf(returnCode), errMsg });
			}
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Check that the required data in this class have been specified.
	 * 
	 * @throws IllegalArgumentException if the required data values have not been set
	 * 
	 * @see #name
	 * @see #value
	 * @see #operation
	 */
	private void validateData()
	{
		final String METHOD = "validateData()";
		log.traceEntry(CLASSNAME, METHOD);

		// check that all required fields are filled in
		Objects.checkNull(
			name,
			"Environment Variable name cannot be null");

		// An empty name would address the key's default value rather than a named variable.
		if (name.equals(""))
		{
			throw new IllegalArgumentException(
				"Environment variable name cannot be an empty string");
		}

		Objects.checkNull(
			operation,
			"Environment Variable operation type cannot be null");

		// value may be null only for DELETE; appendValue, prependValue and REPLACE all use it.
		if (!operation.equals(EnvironmentVariableOperation.DELETE))
		{
			Objects.checkNull(
				value,
				"Environment Variable value cannot be null");
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Inform the OS that the Windows environment variable has been updated.
	 * 
	 * @throws ServiceException if the environment cannot be updated
	 */
	private void refreshEnvironment() throws ServiceException
	{
		final String METHOD = "refreshEnvironment()";
		log.traceEntry(CLASSNAME, METHOD);

		// broadcast the change to the environment variables to inform anyone who is interested
		WindowsEnvironmentVariableService envVariableSerivce =
			new WindowsEnvironmentVariableServiceImpl();
		// A fresh service instance is created on each call; failures surface as ServiceException.
		envVariableSerivce.updateEnvironment();

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Lazily cached on first use; concurrent first calls may both load the class, which gives the
	 * same result.
	 */
	static Class winRegistryServiceClass = null;

	static Class persistenceServiceClass = null;

	/**
	 * Loads the class with the given name.
	 * 
	 * @param name the fully qualified class name
	 * @return the loaded class
	 */
	static Class loadClass(String name)
	{
		try
		{
			try
			{
				// Uses the caller's defining class loader, so the service interface must be
				// visible to it.
				return Class.forName(name);
			}
			catch (ClassNotFoundException ex)
			{
				// Turns the checked ClassNotFoundException into an Error that keeps the original
				// exception as its cause.
				throw new NoClassDefFoundError().initCause(ex);
			}
		}
		catch (Throwable t)
		{
			// Rethrows without wrapping; rethrow never returns normally, and the throw statement
			// only satisfies the compiler.
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast lets a checked Throwable pass through a method that declares no checked
	 * exceptions; erasure means no cast happens at run time.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
		throws T
	{
		throw (T) t;
	}
}
