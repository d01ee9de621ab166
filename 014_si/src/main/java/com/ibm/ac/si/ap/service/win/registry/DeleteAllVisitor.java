package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BaseWinRegistryAction;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;

/**
 * Default implementation of a Win Registry Visitor that merely backs up and then
 * deletes the passed key or value.  It does nothing besides backup and delete.
 */
public class DeleteAllVisitor extends BaseWinRegistryAction implements WinRegistryVisitor {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private ActionContext context;
	private boolean backup;

	private static final String CLASSNAME = "DeleteAllVisitor";

		/**
		 * Standard constructor that accepts the action context and true or false as
		 * to whether or not the current key and value should be backed up before
		 * they are deleted.
		 * @param context
		 * @param backup
		 * @throws ServiceInstantiationException
		 */

	public DeleteAllVisitor(ActionContext context, boolean backup) throws ServiceInstantiationException {
		final String METHOD = "DeleteAllVisitor(ActionContext, boolean)";
		log.traceEntry(CLASSNAME, METHOD, context, new Boolean(backup));
		this.context = context;
		this.backup = backup;
		obtainServices(context);
		log.traceExit(CLASSNAME, METHOD);
	}

		/** Visitor method which accepts a key and at the very least, deletes it. */

	public void acceptKey(long hive, String parentKeyName, String keyName) throws ServiceException, ActionException {
		final String METHOD = "acceptKey(long, String, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {new Long(hive), parentKeyName, keyName});
		String completeKey = parentKeyName + "\\" + keyName;
		if (backup) {
			// The counters come from the base class; the increment gives each backup entry a
			// unique name such as key0, key1.
			storeRegistryKey("key" + (keyCount++), hive, completeKey);
		}
		// With backup enabled the key is stored before deletion, so a failed store throws before
		// anything is deleted.
		deleteRegistryKey(hive, completeKey);
		log.traceExit(CLASSNAME, METHOD);
	}

		/** Visitor method which accepts a value and at the very least, deletes it. */

	public void acceptValue(long hive, String parentKeyName, String valueName) throws ServiceException, ActionException {
		final String METHOD = "acceptValue(long, String, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {new Long(hive), parentKeyName, valueName});
		RegistryValue value = new RegistryValue();
		value.setHive(hive);
		value.setKeyName(parentKeyName);
		value.setName(valueName);
		if (backup) {
			// Uses a separate counter from keys, giving names such as value0, value1.
			storeRegistryValue("value" + (valueCount++), value);
		}
		deleteRegistryValue(context, value);
		log.traceExit(CLASSNAME, METHOD);
	}
}
