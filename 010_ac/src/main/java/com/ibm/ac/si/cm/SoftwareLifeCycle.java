package com.ibm.ac.si.cm;

import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the life cycle of a given operation used by the
 * ChangeManagement interface. There are certain allowable states for each
 * operation. These are defined here so they can be used in other places. The
 * operation and state are represented by integer constants, each of which
 * also has a String representation.
 */
public class SoftwareLifeCycle {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	// Static Fields
	private static final String CLASSNAME = "SoftwareLifeCycle";

	// The logger
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	// constants
	// the status values
	public static final int STATUS_DEPLOYABLE = 0;
	public static final int STATUS_CREATED = 1;
	public static final int STATUS_USABLE = 2;
	public static final int STATUS_UPDATED = 3;
	public static final int STATUS_ERROR_IN_CREATE = 4;
	public static final int STATUS_ERROR_IN_EXECUTION = 5;
	public static final int STATUS_ERROR_IN_UPDATE = 6;
	public static final int STATUS_DELETED = 7;
	public static final int STATUS_ERROR_IN_USABALE = 8;
	// Strings to represent the state
	public static final String STATUS_DEPLOYABLE_STRING = "Deployable";
	public static final String STATUS_CREATED_STRING = "Created";
	public static final String STATUS_USABLE_STRING = "Usable";
	public static final String STATUS_UPDATED_STRING = "Updated";
	public static final String STATUS_ERROR_IN_CREATE_STRING = "InCreateError";
	public static final String STATUS_ERROR_IN_EXECUTION_STRING = "InExecutionError";
	public static final String STATUS_ERROR_IN_UPDATE_STRING = "InUpdateError";
	public static final String STATUS_DELETED_STRING = "Deleted";
	public static final String STATUS_ERROR_IN_USABALE_STRING = "InErrorUsable";

	// operation constants
	public static final int OPERATION_CREATE = 100;
	public static final int OPERATION_INITIAL_CONFIG = 101;
	public static final int OPERATION_UPDATE = 102;
	public static final int OPERATION_MIGRATE = 103;
	public static final int OPERATION_UNDO = 104;
	public static final int OPERATION_VERIFY = 105;
	public static final int OPERATION_CONFIGURE = 106;
	public static final int OPERATION_REPAIR = 107;
	public static final int OPERATION_DELETE = 108;
	public static final int OPERATION_INSTALL = 109;
	public static final int OPERATION_INC_FEATURE_ADD = 110;
	public static final int OPERATION_INC_FEATURE_REMOVE = 111;

	// operation strings
	public static final String OPERATION_CREATE_STRING = "Create";
	public static final String OPERATION_INITIAL_CONFIG_STRING = "InitialConfig";
	public static final String OPERATION_UPDATE_STRING = "Update";
	public static final String OPERATION_MIGRATE_STRING = "Migrate";
	public static final String OPERATION_UNDO_STRING = "Undo";
	public static final String OPERATION_VERIFY_STRING = "Verify";
	public static final String OPERATION_CONFIGURE_STRING = "Configure";
	public static final String OPERATION_REPAIR_STRING = "Repair";
	public static final String OPERATION_DELETE_STRING = "Delete";
	public static final String OPERATION_INSTALL_STRING = "Install";
	public static final String OPERATION_INC_FEATURE_ADD_STRING = "IncFeatureAdd";
	public static final String OPERATION_INC_FEATURE_REMOVE_STRING = "IncFeatureRemove";

	// maps to hold a mapping between names and values in both directions
	private static final Map OPERATION_NAME_MAP = new HashMap();
	/**
	 * Both maps hold two kinds of key at once: the String name maps to an Integer code and the
	 * Integer code maps back to the name. Lookups work either way because a String key never
	 * equals an Integer key.
	 */
	private static final Map STATUS_NAME_MAP = new HashMap();

	// the single instance of this class
	private static SoftwareLifeCycle internalInstance = null;

	//map to translate status to error codes
	private static final Map STATUS_TO_ERROR_MAP;


	static {
		OPERATION_NAME_MAP.put(OPERATION_CREATE_STRING, new Integer(OPERATION_CREATE));
		OPERATION_NAME_MAP.put(OPERATION_INITIAL_CONFIG_STRING, new Integer(OPERATION_INITIAL_CONFIG));
		OPERATION_NAME_MAP.put(OPERATION_UPDATE_STRING, new Integer(OPERATION_UPDATE));
		OPERATION_NAME_MAP.put(OPERATION_MIGRATE_STRING, new Integer(OPERATION_MIGRATE));
		OPERATION_NAME_MAP.put(OPERATION_UNDO_STRING, new Integer(OPERATION_UNDO));
		OPERATION_NAME_MAP.put(OPERATION_VERIFY_STRING, new Integer(OPERATION_VERIFY));
		OPERATION_NAME_MAP.put(OPERATION_CONFIGURE_STRING, new Integer(OPERATION_CONFIGURE));
		OPERATION_NAME_MAP.put(OPERATION_REPAIR_STRING, new Integer(OPERATION_REPAIR));
		OPERATION_NAME_MAP.put(OPERATION_DELETE_STRING, new Integer(OPERATION_DELETE));
		// OPERATION_INC_FEATURE_ADD and OPERATION_INC_FEATURE_REMOVE are not put here, so
		// getOperationValue gives -1 and getOperationString gives null for them.
		OPERATION_NAME_MAP.put(OPERATION_INSTALL_STRING, new Integer(OPERATION_INSTALL));


		OPERATION_NAME_MAP.put(new Integer(OPERATION_CREATE), OPERATION_CREATE_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_INITIAL_CONFIG), OPERATION_INITIAL_CONFIG_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_UPDATE), OPERATION_UPDATE_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_MIGRATE), OPERATION_MIGRATE_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_UNDO), OPERATION_UNDO_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_VERIFY), OPERATION_VERIFY_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_CONFIGURE), OPERATION_CONFIGURE_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_REPAIR), OPERATION_REPAIR_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_DELETE), OPERATION_DELETE_STRING);
		OPERATION_NAME_MAP.put(new Integer(OPERATION_INSTALL), OPERATION_INSTALL_STRING);

		// build the status name map too.
		STATUS_NAME_MAP.put(STATUS_DEPLOYABLE_STRING, new Integer(STATUS_DEPLOYABLE));
		STATUS_NAME_MAP.put(STATUS_CREATED_STRING, new Integer(STATUS_CREATED));
		STATUS_NAME_MAP.put(STATUS_USABLE_STRING, new Integer(STATUS_USABLE));
		STATUS_NAME_MAP.put(STATUS_UPDATED_STRING, new Integer(STATUS_UPDATED));
		STATUS_NAME_MAP.put(STATUS_ERROR_IN_CREATE_STRING, new Integer(STATUS_ERROR_IN_CREATE));
		STATUS_NAME_MAP.put(STATUS_ERROR_IN_EXECUTION_STRING, new Integer(STATUS_ERROR_IN_EXECUTION));
		STATUS_NAME_MAP.put(STATUS_ERROR_IN_UPDATE_STRING, new Integer(STATUS_ERROR_IN_UPDATE));
		STATUS_NAME_MAP.put(STATUS_DELETED_STRING, new Integer(STATUS_DELETED));
		STATUS_NAME_MAP.put(STATUS_ERROR_IN_USABALE_STRING, new Integer(STATUS_ERROR_IN_USABALE));

		STATUS_NAME_MAP.put(new Integer(STATUS_DEPLOYABLE), STATUS_DEPLOYABLE_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_CREATED), STATUS_CREATED_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_USABLE), STATUS_USABLE_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_UPDATED), STATUS_UPDATED_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_ERROR_IN_CREATE), STATUS_ERROR_IN_CREATE_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_ERROR_IN_EXECUTION), STATUS_ERROR_IN_EXECUTION_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_ERROR_IN_UPDATE), STATUS_ERROR_IN_UPDATE_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_DELETED), STATUS_DELETED_STRING);
		STATUS_NAME_MAP.put(new Integer(STATUS_ERROR_IN_USABALE), STATUS_ERROR_IN_USABALE_STRING);

		// This instance is created here but nothing in this class reads it; every member is
		// static.
		internalInstance = new SoftwareLifeCycle();

		// Only CREATED, UPDATED and USABLE have an error equivalent: 1 goes to 4, 3 goes to 6 and
		// 2 goes to 8. Any other status has no entry.
		STATUS_TO_ERROR_MAP = new HashMap();
		STATUS_TO_ERROR_MAP.put(new Integer(STATUS_CREATED), new Integer(STATUS_ERROR_IN_CREATE));
		STATUS_TO_ERROR_MAP.put(new Integer(STATUS_UPDATED), new Integer(STATUS_ERROR_IN_UPDATE));
		STATUS_TO_ERROR_MAP.put(new Integer(STATUS_USABLE), new Integer(STATUS_ERROR_IN_USABALE));
	}

	/**
	 * Constructor. Not accessible to the outside world as this is a constant
	 * definition class. Static Block initializes the states
	 */
	private SoftwareLifeCycle() {
		// nothing
	}

	/**
	 * This method will accept an integer value for an operation and a state
	 * and will return true if this state is a valid starting state for the
	 * operation and false if it is not.
	 *  
	 */
	public static boolean isInitialStateValid(int operation, int initialState) {
		final String METHOD = "isInitialStateValid";
		try {
			// get the array of states for that operation
			int[] intArr = SoftwareLifeCycle.getinitialCMStatesForOperation(operation);
			// A linear scan is enough because each list has at most seven entries.
			for (int i = 0; i < intArr.length; i++) {
				// check values
				if (intArr[i] == initialState)
					return true;
			}
			// if got to end of list then we did not find it
			return false;
		} catch (SoftwareLifeCycleException ex) {
			// log it
			log.traceException(CLASSNAME, METHOD, ex);
			//return false - log should have details
			return false;
		}
	}

	/**
	 * This method will accept an integer value for an operation and a state
	 * and will return true if this state is a valid end state for the
	 * operation and false if it is not. It is similar to the method
	 * isInitialStateValid except that we are asking if we can complete at that
	 * step
	 * 
	 */
	public static boolean isFinalStateValid(int operation, int finalState) {
		final String METHOD = "isFinalStateValid";
		try {
			// get the array of states for that operation
			int[] intArr = SoftwareLifeCycle.getFinalCMStatesForOperation(operation);
			for (int i = 0; i < intArr.length; i++) {
				// check values
				if (intArr[i] == finalState)
					return true;
			}
			// if got to end of list then we did not find it
			return false;
		} catch (SoftwareLifeCycleException ex) {
			// log it
			log.traceException(CLASSNAME, METHOD, ex);
			//return false - log should have details
			return false;
		}

	}

	/**
	 * This method will take the value of a CM operation defined in this class
	 * and return the string representation.
	 * 
	 * @param operation
	 * @return String string representation of the operation id passed in
	 */
	public static String getOperationString(int operation) {
		// get string from the map
		return (String) OPERATION_NAME_MAP.get(new Integer(operation));
	}

	/**
	 * This method will take the string representation of an operation and will
	 * return its value as defined in this class. If a null value is passed
	 * in a value of -1 is returned.
	 * 
	 * @param operationName
	 * @return int the value corresponding the operation passed in, or -1 if
	 *         there is no corresponding value
	 */
	public static int getOperationValue(String operationName) {
		// check value passed in
		if (operationName == null)
			return -1;
		// other wise get value from map and return it
		Integer intObj = (Integer) OPERATION_NAME_MAP.get(operationName);
		// A name that does not match exactly, including a difference in case, gives -1 just as
		// null does.
		if (intObj != null)
			return intObj.intValue();
		else
			return -1;
	}

	/**
	 * This method will take a value and return a String which represents the
	 * status
	 * 
	 * @param status
	 * @return String the status String for the given status value, or null if
	 *         no value
	 */
	public static String getStatusString(int status) {
		// get the name representing the status
		return (String) STATUS_NAME_MAP.get(new Integer(status));
	}

	/**
	 * This method will take a String which represents the status and will
	 * return the value, or -1 if the value cannot be matched
	 * 
	 * @param statusName
	 * @return int the value corresponding to the status
	 */
	public static int getStatusValue(String statusName) {
		// -1 is never a status code, so it works as the "not found" value. A code added later must
		// not use -1.
		if (statusName == null)
			return -1;
		Integer intObj = (Integer) STATUS_NAME_MAP.get(statusName);
		if (intObj != null)
			return intObj.intValue();
		else
			return -1;
	}

	/**
	 * This method will populate an integer array with the corresponding states
	 * which are valid initial states for a particular operation. The states
	 * should be defined as constants in this class.
	 * 
	 * @param operation
	 */
	public static int[] getinitialCMStatesForOperation(int operation)
			throws SoftwareLifeCycleException {
		final String METHOD = "getinitialCMStatesForOperation";
		// log and entry
		log.traceEntry(CLASSNAME, METHOD, String.valueOf(operation));
		// Each call returns a new array, so a caller can change it without affecting later
		// results.
		int[] states = null;
		switch (operation) {
		case SoftwareLifeCycle.OPERATION_CREATE:
			// this is a create
			// allowed states are created or usable
			states = new int[2];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
			// this is a initial_config
			// allowed states are created or usable
			states = new int[2];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		case SoftwareLifeCycle.OPERATION_UPDATE:
			// allowed state is usable
			states = new int[1];
			states[0] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		case SoftwareLifeCycle.OPERATION_MIGRATE:
			// allowed state is updated
			states = new int[1];
			states[0] = SoftwareLifeCycle.STATUS_UPDATED;
			break;
		// Every state except DEPLOYABLE and ERROR_IN_USABLE is allowed, 7 of the 9 status codes.
		case SoftwareLifeCycle.OPERATION_UNDO:
			// start from any state but not deployable==>not created
			states = new int[7];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			states[2] = SoftwareLifeCycle.STATUS_UPDATED;
			states[3] = SoftwareLifeCycle.STATUS_ERROR_IN_CREATE;
			states[4] = SoftwareLifeCycle.STATUS_ERROR_IN_EXECUTION;
			states[5] = SoftwareLifeCycle.STATUS_ERROR_IN_UPDATE;
			states[6] = SoftwareLifeCycle.STATUS_DELETED;
			break;
		case SoftwareLifeCycle.OPERATION_VERIFY:
			// allowed state is current status
			states = new int[3];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			states[2] = SoftwareLifeCycle.STATUS_UPDATED;
			break;
		case SoftwareLifeCycle.OPERATION_CONFIGURE:
			// allowed state is usable
			states = new int[1];
			states[0] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		// ERROR_IN_USABLE is not in this list, and it is also not accepted by
		// getOperationForInitialState.
		case SoftwareLifeCycle.OPERATION_REPAIR:
			// allowed state is error_in_create, error_in_execution,
			// error_in_update
			states = new int[3];
			states[0] = SoftwareLifeCycle.STATUS_ERROR_IN_CREATE;
			states[1] = SoftwareLifeCycle.STATUS_ERROR_IN_EXECUTION;
			states[2] = SoftwareLifeCycle.STATUS_ERROR_IN_UPDATE;
			break;
		case SoftwareLifeCycle.OPERATION_DELETE:
			// allowed state is anything but deployable or deleted
			states = new int[6];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			states[2] = SoftwareLifeCycle.STATUS_UPDATED;
			states[3] = SoftwareLifeCycle.STATUS_ERROR_IN_CREATE;
			states[4] = SoftwareLifeCycle.STATUS_ERROR_IN_EXECUTION;
			states[5] = SoftwareLifeCycle.STATUS_ERROR_IN_UPDATE;
			break;
		// Of all operations, only INSTALL accepts DEPLOYABLE here. getOperationForInitialState
		// instead lists CREATE and UNDO for DEPLOYABLE, so the two tables do not match.
		case SoftwareLifeCycle.OPERATION_INSTALL:
			// allowed states are deployable, usable or created
			states = new int[3];
			states[0] = SoftwareLifeCycle.STATUS_DEPLOYABLE;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			states[2] = SoftwareLifeCycle.STATUS_CREATED;
			break;

		// The INC_FEATURE operations reach this branch and throw, so isInitialStateValid returns
		// false for them.
		default:
			// we have an error with the operation
			// throw new SoftwareLifeCycle Exception - the operation is not known
			SoftwareLifeCycleException ex = new SoftwareLifeCycleException(
					CLASSNAME, METHOD,
					"Invalid Initial State For Change Management Operation",
					"CheckerSoftwareLifeCycleError1");
			throw ex;
		}
		// log return
		log.traceExit(CLASSNAME, METHOD, states);
		return states;
	}

	/**
	 * This method will populate an integer array with the corresponding final
	 * states which are allowed for the operation passed in. The states should
	 * be defined as constants in this class.
	 * 
	 * @param operation
	 */
	public static int[] getFinalCMStatesForOperation(int operation)
			throws SoftwareLifeCycleException {
		// the method name for logging
		final String METHOD = "getFinalCMStatesForOperation";
		// log entry
		log.traceEntry3(CLASSNAME, METHOD, String.valueOf(operation));
		int[] states = null;
		switch (operation) {
		case SoftwareLifeCycle.OPERATION_CREATE:
			// this is a create
			// allowed states are created or usable
			states = new int[2];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		case SoftwareLifeCycle.OPERATION_INITIAL_CONFIG:
			// this is a init config
			// allowed states are created or usable
			states = new int[2];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		// Array order differs from the initial table, where USABLE comes first. Callers should not
		// rely on the position of a state in the array.
		case SoftwareLifeCycle.OPERATION_UPDATE:
			// allowed state is usable, updated
			states = new int[2];
			states[0] = SoftwareLifeCycle.STATUS_UPDATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		case SoftwareLifeCycle.OPERATION_MIGRATE:
			// allowed state is usable
			states = new int[1];
			states[0] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		// DEPLOYABLE is allowed as a final state here but not as an initial state for UNDO.
		case SoftwareLifeCycle.OPERATION_UNDO:
			// finish is anything except deleted or error_in_usable
			states = new int[7];
			states[0] = SoftwareLifeCycle.STATUS_DEPLOYABLE;
			states[1] = SoftwareLifeCycle.STATUS_CREATED;
			states[2] = SoftwareLifeCycle.STATUS_USABLE;
			states[3] = SoftwareLifeCycle.STATUS_UPDATED;
			states[4] = SoftwareLifeCycle.STATUS_ERROR_IN_CREATE;
			states[5] = SoftwareLifeCycle.STATUS_ERROR_IN_EXECUTION;
			states[6] = SoftwareLifeCycle.STATUS_ERROR_IN_UPDATE;
			break;
		case SoftwareLifeCycle.OPERATION_VERIFY:
			// allowed state is current status
			states = new int[3];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			states[2] = SoftwareLifeCycle.STATUS_UPDATED;
			break;
		case SoftwareLifeCycle.OPERATION_CONFIGURE:
			// allowed state is usable
			states = new int[1];
			states[0] = SoftwareLifeCycle.STATUS_USABLE;
			break;
		case SoftwareLifeCycle.OPERATION_REPAIR:
			// allowed state is any non-error state
			states = new int[3];
			states[0] = SoftwareLifeCycle.STATUS_CREATED;
			states[1] = SoftwareLifeCycle.STATUS_USABLE;
			states[2] = SoftwareLifeCycle.STATUS_UPDATED;
			break;
		// DELETE can only finish in DELETED. A DELETED item can then be started again only by
		// UNDO.
		case SoftwareLifeCycle.OPERATION_DELETE:
			// allowed state is deleted
			states = new int[1];
			states[0] = SoftwareLifeCycle.STATUS_DELETED;
			break;
		case SoftwareLifeCycle.OPERATION_INSTALL:
			// allowed finish states are usable or created
			states = new int[2];
			states[0] = SoftwareLifeCycle.STATUS_USABLE;
			states[1] = SoftwareLifeCycle.STATUS_CREATED;
			break;

		// The message text differs from the one in getinitialCMStatesForOperation, but the key is
		// the same.
		default:
			// we have an error with the operation
			// throw new SoftwareLifeCycle Exception - the operation is not known
			SoftwareLifeCycleException ex = new SoftwareLifeCycleException(
					CLASSNAME, METHOD,
					"Invalid Change Management Operation Type",
					"CheckerSoftwareLifeCycleError1");
			throw ex;
		}
		// log return
		log.traceExit3(CLASSNAME, METHOD, states);
		return states;
	}

	/**
	 * This method will populate an integer array with the corresponding
	 * operations which can be started from the given state
	 * 
	 * @param state the initial state
	 * @return int[] the value corresponding to the valid initial operations
	 */
	public static int[] getOperationForInitialState(int state)
			throws SoftwareLifeCycleException {
		// the method name for logging
		final String METHOD = "getOperationForInitialState";
		// log entry
		log.traceEntry(CLASSNAME, METHOD, String.valueOf(state));

		int[] operations = null;
		// Now work out which operations can be started from this state
		switch (state) {
		case SoftwareLifeCycle.STATUS_DEPLOYABLE:
			// can start with create or undo
			operations = new int[2];
			operations[0] = SoftwareLifeCycle.OPERATION_CREATE;
			operations[1] = SoftwareLifeCycle.OPERATION_UNDO;
			break;
		case SoftwareLifeCycle.STATUS_CREATED:
			// can start initial config, verify, delete or undo
			operations = new int[4];
			operations[0] = SoftwareLifeCycle.OPERATION_INITIAL_CONFIG;
			operations[1] = SoftwareLifeCycle.OPERATION_VERIFY;
			operations[2] = SoftwareLifeCycle.OPERATION_DELETE;
			operations[3] = SoftwareLifeCycle.OPERATION_UNDO;
			break;
		case SoftwareLifeCycle.STATUS_USABLE:
			// can start configure, update, verify, delete or undo
			operations = new int[5];
			operations[0] = SoftwareLifeCycle.OPERATION_CONFIGURE;
			operations[1] = SoftwareLifeCycle.OPERATION_UPDATE;
			operations[2] = SoftwareLifeCycle.OPERATION_VERIFY;
			operations[3] = SoftwareLifeCycle.OPERATION_DELETE;
			operations[4] = SoftwareLifeCycle.OPERATION_UNDO;
			break;
		case SoftwareLifeCycle.STATUS_UPDATED:
			// can start migrate, verify, delete or undo
			operations = new int[4];
			operations[0] = SoftwareLifeCycle.OPERATION_MIGRATE;
			operations[1] = SoftwareLifeCycle.OPERATION_VERIFY;
			operations[2] = SoftwareLifeCycle.OPERATION_DELETE;
			operations[3] = SoftwareLifeCycle.OPERATION_UNDO;
			break;
		// The three error states share one list. STATUS_ERROR_IN_USABLE (8) has no case and
		// throws.
		case SoftwareLifeCycle.STATUS_ERROR_IN_CREATE:
		case SoftwareLifeCycle.STATUS_ERROR_IN_EXECUTION:
		case SoftwareLifeCycle.STATUS_ERROR_IN_UPDATE:
			// can start repair, delete or undo
			operations = new int[3];
			operations[0] = SoftwareLifeCycle.OPERATION_REPAIR;
			operations[1] = SoftwareLifeCycle.OPERATION_DELETE;
			operations[2] = SoftwareLifeCycle.OPERATION_UNDO;
			break;
		case SoftwareLifeCycle.STATUS_DELETED:
			// can only start with undo
			operations = new int[1];
			operations[0] = SoftwareLifeCycle.OPERATION_UNDO;
			break;
		default:
			// we have an error with the state
			// throw new SoftwareLifeCycle Exception - the state is not known
			SoftwareLifeCycleException ex = new SoftwareLifeCycleException(
					CLASSNAME, METHOD,
					"Invalid Initial State For Change Management Operation",
					"CheckerSoftwareLifeCycleError1");
			throw ex;
		}
		// log return
		log.traceExit(CLASSNAME, METHOD, operations);
		return operations;
	}

	/**
	 * Return true if this is a valid status value otherwise
	 * return false
	 * @param state
	 * @return boolean
	 */
	public static boolean isLegalState(int state) {
		// This checks only Integer keys, so any of the nine codes from 0 to 8 is legal, including
		// ERROR_IN_USABLE.
		return STATUS_NAME_MAP.containsKey(new Integer(state));
	}

	/**
	 * Get the English description of the status code passed in. Will return
	 * definitions in line with the constants defined on this class. If
	 * one of these is not passed in an exception will be thrown.
	 * @param state
	 * @return String - the description or an exception if the status is 
	 * not a status defined for this class.
	 */
	public static String getDescription(int state) throws SIException {
		Integer key = new Integer(state);
		// The result is the short status name from the map, for example "Usable" for 2, not a
		// longer text.
		if (isLegalState(state))
			return (String) STATUS_NAME_MAP.get(key);
		else {
			// The invalid code is passed as the last argument as text, for example "9".
			throw new SIException(
					"SoftwareLifeCycle",
					"getDescription",
					"State code passed in is invalid: ",
					key.toString());
		}
	}
	/**
	 * If a cmop fails to reach an end state this method will return
	 * an integer which represents the error state of that operation.
	 * If there is no such status for the operation this method will return null;
	 * @param cmopStatus the status of the operation
	 * @return Integer representing the status or null:
	 */
	public static Integer getStatusErrorEquivalent(int cmopStatus) {
		// Returns null, not -1, when the status has no error equivalent. Callers must check for
		// null before unboxing.
		return (Integer)STATUS_TO_ERROR_MAP.get(new Integer(cmopStatus));
	}
	/**
	 * Returns true if the status passed in represents a cmop which has failed
	 * to reach an end status. Otherwise returns false
	 * @param errorStatus to check.
	 * @return boolean
	 */
	public static boolean isInErrorStatus(int errorStatus){
		// containsValue scans all values, so only 4, 6 and 8 return true. ERROR_IN_EXECUTION (5)
		// is not a value in the map, so it returns false.
		return STATUS_TO_ERROR_MAP.containsValue(new Integer(errorStatus));
	}
}
