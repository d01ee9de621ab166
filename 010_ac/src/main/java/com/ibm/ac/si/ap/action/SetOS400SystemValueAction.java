package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.action.os400.OSTPActionException;
import com.ibm.ac.si.ap.action.os400.os400ObjectCoordinator;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.persistence.PersistenceService;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.RequestNotSupportedException;
import com.ibm.as400.access.SystemValue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Changes one OS/400 system value on install and tries to restore the value persisted before the
 * change on undo. Install must run first, because undo only has the entries that install stored.
 */
public class SetOS400SystemValueAction extends BaseFileAction implements
		InstallSupport, UndoSupport {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	// Constant SYSVAL_NAME_EDEFAULT
	protected static final String SYSVAL_NAME_EDEFAULT = null;

	// Build level string
	private static final String BUILD_ID = "workspace/si/src/com/ibm/ac/si/ap/action/SetOS400SystemValueAction.java, si_ostp, si_121_10";

	protected static final LogUtil log = LogUtil
			.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	// System value to work with
	protected String sysvalName = SYSVAL_NAME_EDEFAULT;

	protected String CLASSNAME = this.getClass().getName();

	// Constant VALUE_EDEFAULT
	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * All values from one action share this persistence key prefix. List elements append their
	 * index to it.
	 */
	protected String key = "QUOTED"; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>sysvalName</b></em>' property.
	 * <!-- begin-user-doc --> System value to work with. <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>sysvalName</em>' property.
	 */
	public String getSysvalName() {
		return sysvalName;
	}

	public static void copy(String input, java.io.OutputStream output) {
		java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
		java.io.PrintWriter writer = new java.io.PrintWriter(
				new java.io.OutputStreamWriter(data));
		writer.println(input);
		writer.flush();
		java.io.InputStream stream = new java.io.ByteArrayInputStream(data
				.toByteArray());
		new java.io.InputStreamReader(stream).getEncoding();
	}

	/**
	 * Sets the value of the '{@link com.ibm.ac.si.ap.action.SetOS400SystemValueAction#getSysvalName <em>sysvalName</em>}' property.
	 * <!-- begin-user-doc --> System value to work with. <!-- end-user-doc -->
	 * 
	 * @param newSysvalName
	 *            the new value of the '<em>sysvalName</em>' property.
	 */
	public void setSysvalName(String newSysvalName) {
		sysvalName = newSysvalName;
	}

	/**
	 * Runs CHGSYSVAL for sysvalName and value and checks the returned messages. Every failure is
	 * reported as ActionException, tagged with the name passed in Method.
	 */
	private void chgsysval(AS400 cmd, String Method) throws ActionException {
		try {
			String theCmd = ""; //$NON-NLS-1$
			// The value is inserted as given, so a string or date value must already carry the
			// quoting that CHGSYSVAL expects.
			theCmd = "QSYS/CHGSYSVAL SYSVAL(" + sysvalName + ") VALUE(" + value //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					+ ")"; //$NON-NLS-1$
			CommandCall os = new CommandCall(cmd);
			os.run(theCmd);
			AS400Message[] messageList = os.getMessageList();
			// This throws OSTPActionException when the command returns a message that is not
			// completion, diagnostic or informational and is not in the ignore list.
			handleMessages(messageList);
		} catch (OSTPActionException exc) {
			System.err.println(exc);
			exc.printStackTrace();
			if (exc instanceof ActionException) {
				throw new OSTPActionException(
						CLASSNAME,
						Method,
						exc,
						"install_error"); //$NON-NLS-1$
			} else {
				System.err.println(exc);
				exc.printStackTrace();
				throw new ActionException(this, Method, exc, null);
			}
		} catch (Exception exec) {
			System.err.println(exec);
			exec.printStackTrace();
			throw new ActionException(this, Method, exec, null);
		}

	}

	/**
	 * The current value is persisted before it is changed, so undo has something to restore. AS400
	 * failures are logged and reported to the caller.
	 */
	public void install(ActionContext context) throws ActionException,
			ServiceException {

		String METHOD = "install"; //$NON-NLS-1$
		AS400 sysCmd = new AS400();
		// The connection comes from the coordinator, and the AS400 created just above is replaced.
		sysCmd = os400ObjectCoordinator.getAS400Object();
		obtainServices(context);
		try {
			SystemValue sv = new SystemValue(sysCmd, getSysvalName());
			int typeValue = sv.getType();

			// The type codes come from SystemValue.getType(). This method handles 5 as a date, 4
			// as a list of strings, 2 and 3 as integers and 1 as a string. Any other type persists
			// nothing and changes nothing.
			if (typeValue == 5) { // date value
				java.util.Date dateSysval = (Date) sv.getValue();
				long longVal = 0;
				String persistVal = ""; //$NON-NLS-1$
				// The old date is persisted as epoch milliseconds in decimal, so undo can restore
				// it from the same string.
				longVal = dateSysval.getTime();
				persistVal = Long.toString(longVal);
				valuePersistString(key, persistVal, context);
				// Dates no longer than 9 characters that start with a quote or have a slash after
				// the first character are sent with CHGSYSVAL. Any other value is parsed as a long
				// millisecond count, so a value like "1100000000000" takes the else branch.
				if (getValue().length() <= 9
						&& (value.startsWith("'") || value.indexOf('/') > 1)) { //$NON-NLS-1$
					chgsysval(sysCmd, "install"); //$NON-NLS-1$
				} else {
					dateSysval.setTime(Long.valueOf(getValue()).longValue());
					sv.setValue(dateSysval);
				}
			} else if (typeValue == 4) { // list of strings
				// A list is persisted as its length under key, then each element under key plus
				// its index. For example, two entries give "QUOTED"="2", "QUOTED0" and "QUOTED1".
				String[] listSysval = (String[]) sv.getValue();
				valuePersistString(key, Integer.toString(listSysval.length),
						context);
				for (int i = 0; i < listSysval.length; i++) {
					valuePersistString(key + i, listSysval[i], context);
				}
				chgsysval(sysCmd, "install"); //$NON-NLS-1$
			} else if ((typeValue == 2)
					|| (typeValue == 3)) { // numeric value
				Integer intSysval = (Integer) sv.getValue();
				valuePersistString(key, intSysval.toString(), context);
				chgsysval(sysCmd, "install"); //$NON-NLS-1$
			} else if (typeValue == 1) { // string value
				String strSysval = (String) sv.getValue();
				valuePersistString(key, strSysval, context);
				chgsysval(sysCmd, "install"); //$NON-NLS-1$
			}
			// This disconnect is skipped when an exception leaves the try.
			sysCmd.disconnectAllServices();

		} catch (InterruptedException interruptedexception) {
			interruptedexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "Interupted Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, interruptedexception, null);
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "IO Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, ioexception, null);
		} catch (RequestNotSupportedException requestnotsupportedexception) {
			requestnotsupportedexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "Request not supported"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, requestnotsupportedexception, null);
		} catch (ObjectDoesNotExistException objectdoesnotexistexception) {
			objectdoesnotexistexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD,
					"Object Does Not Exist Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, objectdoesnotexistexception, null);
		} catch (AS400SecurityException as400securityexception) {
			as400securityexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "Security Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, as400securityexception, null);
		} catch (ErrorCompletingRequestException ecr) {
			log.logErrorEvent(CLASSNAME, METHOD, "ACUAS0009E"); //$NON-NLS-1$
			ecr.printStackTrace();
			throw (OSTPActionException) new OSTPActionException(
					CLASSNAME,
					METHOD,
					ecr,
					"ACUAS0009E"); //$NON-NLS-1$
		}
	}

	public void installCompleted(ActionContext actioncontext)
			throws ActionException {
	}

	public void undo(ActionContext context) throws ActionException,
			ServiceException {

		String METHOD = "undo"; //$NON-NLS-1$
		AS400 sysCmd = new AS400();
		sysCmd = os400ObjectCoordinator.getAS400Object();
		obtainServices(context);
		// The SystemValue is built and its type read outside the try, so AS400 exceptions from
		// getType propagate to the caller instead of being logged.
		SystemValue sv = new SystemValue(sysCmd, getSysvalName());
		int typeValue = sv.getType();
		try {
			if (typeValue == 5) { // date value
				sv.setValue(new Date(Long.parseLong(getStore(key, context))));
				sv.getValue();
			} else if (typeValue == 4) { // list of strings
				// The count is read back from the entry under key and parsed once. A
				// missing or non-numeric entry makes parseInt throw NumberFormatException, which
				// none of the catches below handle.
				String[] listSysval = new String[Integer.parseInt(getStore(key, context))];
				for (int i = 0; i < listSysval.length; i++) {
					listSysval[i] = getStore(key + i, context);
				}
				sv.setValue(listSysval);
				sv.getValue();
			} else if ((typeValue == 2)
					|| (typeValue == 3)) { // numeric value
				Integer intSysval = Integer.valueOf(getStore(key, context));
				sv.setValue(intSysval);
			} else if (typeValue == 1) { // string value
				String strSysval = getStore(key, context);
				sv.setValue(strSysval);
			}
			sysCmd.disconnectAllServices();
		} catch (InterruptedException interruptedexception) {
			interruptedexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "Interupted Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, interruptedexception, null);
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "IO Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, ioexception, null);
		} catch (RequestNotSupportedException requestnotsupportedexception) {
			requestnotsupportedexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "Request not supported"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, requestnotsupportedexception, null);
		} catch (ObjectDoesNotExistException objectdoesnotexistexception) {
			objectdoesnotexistexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD,
					"Object Does Not Exist Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, objectdoesnotexistexception, null);
		} catch (AS400SecurityException as400securityexception) {
			as400securityexception.printStackTrace();
			log.logErrorEvent(CLASSNAME, METHOD, "Security Exception thrown"); //$NON-NLS-1$
			throw new ActionException(this, METHOD, as400securityexception, null);
		} catch (ErrorCompletingRequestException ecr) {
			log.logErrorEvent(CLASSNAME, METHOD, "ACUAS0009E"); //$NON-NLS-1$
			ecr.printStackTrace();
			throw (OSTPActionException) new OSTPActionException(
					CLASSNAME,
					METHOD,
					ecr,
					"ACUAS0009E"); //$NON-NLS-1$
		}
	}

	/**
	 * Stores data under key with the platform default charset. Failures are traced and swallowed,
	 * so the caller cannot tell whether a value was persisted.
	 */
	private void valuePersistString(String key, String data,
			ActionContext context) {
		try {
			PersistenceService valuePersist = getPersistenceService(context);
			byte buffInStream[] = data.getBytes();
			valuePersist.store(key, new ByteArrayInputStream(buffInStream),
					true);
		} catch (Exception exe) {
			log.trace3(
					CLASSNAME,
					"valuePersistString(key, data, context)", //$NON-NLS-1$
					"error in persistent valuePersist"); //$NON-NLS-1$
			exe.printStackTrace();
		}
	}

	// Retrieve object storage from the persistence service
	private String getStore(String key, ActionContext context) {
		log.traceEntry(CLASSNAME, "getStore"); //$NON-NLS-1$
		// A single read fills at most 256 bytes, so a longer stored value comes back cut off at
		// 256.
		byte Buffer[] = new byte[256];
		String value = null;
		Map data;

		try {
			PersistenceService persistenceService = getPersistenceService(context);
			log.trace3(CLASSNAME, "getStore", "loading persistence service map"); //$NON-NLS-1$ //$NON-NLS-2$
			try { // Ask persistence service for stored data

				data = persistenceService.load();
			} catch (ServiceException exe) {
				exe.printStackTrace();
				log.trace3(CLASSNAME, "getStore", "error retrieving map"); //$NON-NLS-1$ //$NON-NLS-2$
				throw exe;
			}
			// When there is no map, this returns the empty string. When the map exists but lacks
			// key, or any exception occurs, it returns null.
			if (data == null) {
				BaseAction.log.trace3(CLASSNAME, "getStore",
						"No Data to be retrieved"); //$NON-NLS-1$ //$NON-NLS-2$
				return ""; //$NON-NLS-1$
			}
			log.trace3(CLASSNAME, "getStore", "got map in store " //$NON-NLS-1$ //$NON-NLS-2$
					+ data.toString());
			log.trace3(CLASSNAME, "getStore", "key set is " //$NON-NLS-1$ //$NON-NLS-2$
					+ data.keySet().toString());
			Iterator iter = data.keySet().iterator();
			while (iter.hasNext()) {
				String key2 = (String) iter.next();
				log.trace3(CLASSNAME, "getStore", "key2 is " + key2 //$NON-NLS-1$ //$NON-NLS-2$
						+ "key is " + key); //$NON-NLS-1$
				if (key2.equals(key)) {
					// get persisted obj
					PersistenceService.PersistedObject object = (PersistenceService.PersistedObject) data.get(key);
					log.trace3(CLASSNAME, "getStore", "got object in store"); //$NON-NLS-1$ //$NON-NLS-2$
					if (object != null) {
						// Read stored object
						InputStream input = object.openStream();
						log.trace3(CLASSNAME, "getStore", "input stream " //$NON-NLS-1$ //$NON-NLS-2$
								+ input);
						// An empty stream makes read return -1. The String constructor then
						// throws, and the catch leaves value null.
						int numBytes = input.read(Buffer);
						log.trace3(CLASSNAME, "getStore", "buffer is" + Buffer); //$NON-NLS-1$ //$NON-NLS-2$
						// convert the obj to a string
						value = new String(Buffer, 0, numBytes);
						log.trace3(CLASSNAME, "getStore", "value is " + value); //$NON-NLS-1$ //$NON-NLS-2$
						input.close();
					}
				}
			}
		} catch (Exception exe) {
			log.trace3(CLASSNAME, "getStore", "error retrieving store"); //$NON-NLS-1$ //$NON-NLS-2$
			exe.printStackTrace();
		}
		log.traceExit(CLASSNAME, "getStore"); //$NON-NLS-1$
		return value;
	}

	public void undoCompleted(ActionContext actioncontext)
			throws ActionException {
	}

	/**
	 * Returns the value of the '<em><b>value</b></em>' property.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>value</em>' property.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the '{@link com.ibm.ac.si.ap.action.SetOS400SystemValueAction#getValue <em>value</em>}' property.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newValue the new value of the '<em>value</em>' property.
	 */
	public void setValue(String newValue) {
		value = newValue;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer result = new StringBuffer(super.toString());

		result.append(" (sysvalName: "); //$NON-NLS-1$
		result.append(sysvalName);
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * Checks List of Messages for errors
	 * 
	 * @param messageList The list of messages returned from the command call
	 *               <br>
	 * @throws OSTPActionException
	 */
	void handleMessages(AS400Message[] messageList) throws OSTPActionException {

		String ignore[] = { "CPF1127", "CPF1832", "CPF1001" }; // contains
		// message
		// ID's of
		// messages
		// that can
		// be
		// ignored
		// on
		// return
		// from
		// AS400
		// message
		// list.
		log.traceEntry(CLASSNAME, "handleMessage(messagelist)", messageList); //$NON-NLS-1$
		String errorMsg = null;
		for (int i = 0; i < messageList.length; i++) {

			String msgID = messageList[i].getID();
			String msgText = messageList[i].getText();
			int msgType = messageList[i].getType();
			String msgInfoLine = msgID + ' ' + msgText;

			log.trace3(CLASSNAME, "handleMessage(messagelist)", msgInfoLine); //$NON-NLS-1$
			// Only message types outside these three can fail the command.
			if (!((msgType == AS400Message.COMPLETION)
					|| (msgType == AS400Message.DIAGNOSTIC) || (msgType == AS400Message.INFORMATIONAL))) {
				boolean hitError = true;
				for (int j = 0; j < ignore.length; j++) {
					if (msgID.equals(ignore[j])) {
						hitError = false;
					}
				}
				// Only the first failing message is put into the exception.
				if (hitError) {
					errorMsg = msgInfoLine;
					throw new OSTPActionException(CLASSNAME,
							"handleMessage(messagelist)", null, "OS400Message",//$NON-NLS-1$
							new String[] { msgInfoLine });
				}
			}
		}
		log.traceExit(CLASSNAME, "handleMessage(messagelist)", errorMsg); //$NON-NLS-1$
	}
}
