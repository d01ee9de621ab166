package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BaseWinRegistryAction;
import com.ibm.ac.si.ap.service.ServiceException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the registry traversal algorithm which walks the registry
 * depth-first, and notifies the passed visitor when it enters keys or reaches
 * values.
 */
public class DefaultWinRegistryWalker extends BaseWinRegistryAction implements
		WinRegistryWalker {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "DefaultWinRegistryWalker";

	/**
	 * Standard constructor that accepts a reference to a registry service
	 * instance that the walker can use.
	 * 
	 * @param registryService
	 */
	public DefaultWinRegistryWalker(WinRegistryService registryService) {
		final String METHOD = "DefaultWinRegistryWalker(WinRegistryService)";
		log.traceEntry(CLASSNAME, METHOD, registryService);
		log.traceExit(CLASSNAME, METHOD);
		// The entry and exit trace run before the service is stored, so nothing here depends on
		// the order.
		this.registryService = registryService;
	}

	/**
	 * Walks the registry at the given hive and key, notifying the passed
	 * visitor when a key or value is reached. First values for the current key
	 * are acquired (if any exist), and the visitor is notified of each. Then
	 * all child keys are acquired and this method is called recursively, passing
	 * in each child key. The visitor is notified of each child key after the
	 * recursive call to walk returns.
	 * 
	 * @param hive
	 * @param keyName
	 * @param visitor
	 */
	public void walk(long hive, String keyName, WinRegistryVisitor visitor)
			throws ServiceException, ActionException {
		final String METHOD = "walk(long, String, WinRegistryVisitor)";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{new Long(hive), keyName,
				visitor});

		// Indexes advance on every call, including failed ones, so an unreadable entry is skipped,
		// not retried.
		long keyIndex = 0;
		long valueIndex = 0;
		long result = 0;
		List values = new ArrayList();

		// get all the child values
		while (result != WinRegistryService.ERROR_NO_MORE_ITEMS) {
			String[] key = new String[1];
			result = getChildValue(hive, keyName, valueIndex++, key);
			if (result == 0) {
				String valueName = key[0];
				values.add(valueName);
			}
		}

		// notify the visitor of each value
		Iterator iter = values.iterator();
		while (iter.hasNext()) {
			String valueName = (String) iter.next();
			visitor.acceptValue(hive, keyName, valueName);
		}

		// Child key names are likewise collected first, so deleting keys during the visit cannot
		// disturb enumeration.
		List keys = new ArrayList();

		// get all the child keys
		result = 0;
		while (result != WinRegistryService.ERROR_NO_MORE_ITEMS) {
			String[] key = new String[1];
			result = getChildKey(hive, keyName, keyIndex++, key);
			if (result == 0) {
				String newKeyName = key[0];
				keys.add(newKeyName);
			}
		}

		// now navigate into the child keys of the key
		Iterator iter1 = keys.iterator();
		while (iter1.hasNext()) {
			String newKeyName = (String) iter1.next();
			try {
				String completeKey = keyName + "\\" + newKeyName;
				// Opening the child first makes an unopenable key fail before any recursion into
				// it.
				long childKey = openRegistryKey(hive, completeKey);

				// Recursion comes before acceptKey, giving post-order: a key is reported only
				// after all its descendants, so it is empty by then if the visitor deletes.
				walk(hive, completeKey, visitor);

				// now notify the visitor of the key
				visitor.acceptKey(hive, keyName, newKeyName);
				closeRegistryKey(childKey);
			} catch (ActionException e) {
				throw new ServiceException(this, METHOD, e,
						"walker_failed", new String[]{new Long(hive)
								.toString(), keyName});
			}
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Determines if the key contains a value at the given index. If so, 0 is
	 * returned, and the name of the value is written to the last parameter.
	 * Otherwise ERROR_NO_MORE_ITEMS is returned at the end of the set of values.
	 * 
	 * @param hive
	 * @param keyName
	 * @param index
	 * @param valueName
	 * @return
	 * @throws ActionException
	 */
	private long getChildValue(long hive, String keyName, long index,
			String[] valueName) throws ActionException {
		final String METHOD = "getChildValue(long, String, long, String[])";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{new Long(hive), keyName,
				new Long(index), valueName});
		// The name buffer is capped at 2048 characters; data is not needed, so no data buffer
		// is passed.
		long[] valueNameLength = new long[]{2048};
		long[] type = new long[1];
		byte[] data = null;
		long[] datasize = null;

		long returnCode;
		long[] keyHandle = new long[1];

		returnCode = registryService.regOpenKeyEx(hive, keyName, 0,
				WinRegistryService.KEY_ALL_ACCESS, keyHandle);
		if (returnCode != 0) {
			throw new ActionException(this, METHOD, null,
					"error_opening_registry_key", new String[]{keyName});
		}

		returnCode = registryService.regEnumValue(keyHandle[0], index,
				valueName, valueNameLength, null, type, data, datasize);

		// The handle is closed whatever regEnumValue returned, so it does not leak across calls.
		registryService.regCloseKey(keyHandle[0]);

		log.traceExit(CLASSNAME, METHOD, new Long(returnCode));
		return returnCode;
	}

	/**
	 * Determines if the key contains a subkey at the given index. If so, 0 is
	 * returned, and the name of the subkey is written to the last parameter.
	 * Otherwise ERROR_NO_MORE_ITEMS is returned at the end of the set of
	 * subkeys.
	 * 
	 * @param hive
	 * @param parentKeyName
	 * @param index
	 * @param keyName
	 * @return
	 * @throws ActionException
	 */
	private long getChildKey(long hive, String parentKeyName, long index,
			String[] keyName) throws ActionException {
		final String METHOD = "getChildKey(long, String, long, String[])";
		log.traceEntry(CLASSNAME, METHOD, new Object[]{new Long(hive),
				parentKeyName, new Long(index), keyName});
		// Name and class buffers are both capped at 2048 characters.
		long[] keyNameLength = new long[]{2048};
		String[] className = new String[1];
		long[] classNameLength = new long[]{2048};
		long[] writeTime = new long[1];

		long returnCode;
		long[] keyHandle = new long[1];

		returnCode = registryService.regOpenKeyEx(hive, parentKeyName, 0,
				WinRegistryService.KEY_ALL_ACCESS, keyHandle);
		if (returnCode != 0) {
			String keyNameString = parentKeyName;
			throw new ActionException(this, METHOD, null,
					"error_opening_registry_key", new String[]{keyNameString});
		}

		returnCode = registryService.regEnumKeyEx(keyHandle[0], index, keyName,
				keyNameLength, null, className, classNameLength, writeTime);

		// Closed unconditionally after enumeration, just as in getChildValue.
		registryService.regCloseKey(keyHandle[0]);

		log.traceExit(CLASSNAME, METHOD, new Long(returnCode));
		return returnCode;
	}
}
