/*
 * Registry visitor that only records whether a walk found any subkey or any value beneath the
 * starting key. Both flags start false and are only ever set to true, so one instance answers for
 * one walk. A named value counts at once, while the unnamed default value is read through the
 * registry service and counts only if it holds data.
 */
package com.ibm.ac.si.ap.service.win.registry;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.util.LogUtil;

public class EmptyKeyCheckVisitor implements WinRegistryVisitor {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private EmptyKeyCheckVisitor() {
	}
	
	public EmptyKeyCheckVisitor(WinRegistryService registryService) {
		this.registryService = registryService;
	}

	/**
	 * Any child key, at whatever depth the walker reaches, marks the key as having subkeys.
	 */
	public void acceptKey(long hive, String parentKeyName, String keyName) throws ServiceException {
		final String METHOD = "acceptKey(long, String, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {new Long(hive), parentKeyName, keyName});
		containsKeys = true;
		log.traceExit(CLASSNAME, METHOD);
	}

	public void acceptValue(long hive, String parentKeyName, String valueName) throws ServiceException {
		final String METHOD = "acceptValue(long, String, String)";
		log.traceEntry(CLASSNAME, METHOD, new Object[] {new Long(hive), parentKeyName, valueName});
		if ((valueName != null) && !"".equals(valueName)) {
			containsValues = true;
		} else {
			// the default value only counts if it holds data
			RegistryValue value = new RegistryValue();
			value.setHive(hive);
			value.setKeyName(parentKeyName);
			value.setName(valueName);
			value.read(registryService);
			// The OR keeps an earlier true, so an empty default value seen later cannot clear it.
			containsValues = containsValues || (value.getDataLength() > 0);
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	public boolean containsValues() {
		return containsValues;
	}

	public boolean containsKeys() {
		return containsKeys;
	}
	
	
	private boolean containsKeys = false;
	private boolean containsValues = false;
	private WinRegistryService registryService;
	
	private static final String CLASSNAME = "EmptyKeyCheckVisitor";
	protected static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);
}
