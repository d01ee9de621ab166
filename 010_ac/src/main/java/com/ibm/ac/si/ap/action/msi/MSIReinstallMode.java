/*
 * Records which kinds of items a reinstall should redo as nine independent boolean flags, each
 * with a plain getter and setter. There is no explicit constructor, so a new instance has every
 * flag false, and isInstallOnly reports true until a setter turns one on. Equality compares all
 * nine flags, and hashCode packs them into distinct bits, so equal objects always hash alike.
 */
package com.ibm.ac.si.ap.action.msi;

import com.ibm.ac.si.util.LogUtil;

public class MSIReinstallMode {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId="%R% %L% %I% %W% %G% %U%";

    /**
     * The field order here matches the bit order in hashCode, from 0x1 for shortcuts up to 0x100
     * for missing files.
     */
    private boolean shortcutsEnabled;
    private boolean userRegistryEntriesEnabled;
    private boolean machineRegistryEntriesEnabled;
    private boolean allFilesEnabled;
    private boolean fileCorruptEnabled;
    private boolean fileDifferentVersionEnabled;
    private boolean fileEqualVersionEnabled;
    private boolean fileOlderVersionEnabled;
    private boolean fileMissingEnabled;

	/**
	 * Each setter stores its value as given and touches no other flag, so allFilesEnabled and the
	 * per-file conditions can be on together.
	 */
	public void setFileMissingEnabled(boolean fileMissingEnabled) {
		this.fileMissingEnabled = fileMissingEnabled;
	}
	public boolean isFileMissingEnabled() {
		return fileMissingEnabled;
	}
	public void setFileOlderVersionEnabled(boolean fileOlderVersionEnabled) {
		this.fileOlderVersionEnabled = fileOlderVersionEnabled;
	}
	public boolean isFileOlderVersionEnabled() {
		return fileOlderVersionEnabled;
	}
	public void setFileEqualVersionEnabled(boolean fileEqualVersionEnabled) {
		this.fileEqualVersionEnabled = fileEqualVersionEnabled;
	}
	public boolean isFileEqualVersionEnabled() {
		return fileEqualVersionEnabled;
	}
	public void setFileDifferentVersionEnabled(boolean fileDifferentVersionEnabled) {
		this.fileDifferentVersionEnabled = fileDifferentVersionEnabled;
	}
	public boolean isFileDifferentVersionEnabled() {
		return fileDifferentVersionEnabled;
	}
	public void setFileCorruptEnabled(boolean fileCorruptEnabled) {
		this.fileCorruptEnabled = fileCorruptEnabled;
	}
	public boolean isFileCorruptEnabled() {
		return fileCorruptEnabled;
	}
	public void setAllFilesEnabled(boolean allFilesEnabled) {
		this.allFilesEnabled = allFilesEnabled;
	}
	public boolean isAllFilesEnabled() {
		return allFilesEnabled;
	}
	public void setMachineRegistryEntriesEnabled(boolean machineRegistryEntriesEnabled) {
		this.machineRegistryEntriesEnabled = machineRegistryEntriesEnabled;
	}
	public boolean isMachineRegistryEntriesEnabled() {
		return machineRegistryEntriesEnabled;
	}
	public void setUserRegistryEntriesEnabled(boolean userRegistryEntriesEnabled) {
		this.userRegistryEntriesEnabled = userRegistryEntriesEnabled;
	}
	public boolean isUserRegistryEntriesEnabled() {
		return userRegistryEntriesEnabled;
	}
	public void setShortcutsEnabled(boolean shortcutsEnabled) {
		this.shortcutsEnabled = shortcutsEnabled;
	}
	public boolean isShortcutsEnabled() {
		return shortcutsEnabled;
	}


	/**
	 * @return true if no reinstall flag is set, so the product is installed, not reinstalled
	 */
	public boolean isInstallOnly() {
		// True only when all nine flags are false; any one true flag makes this false.
		return !(shortcutsEnabled || userRegistryEntriesEnabled || machineRegistryEntriesEnabled
				|| allFilesEnabled || fileCorruptEnabled || fileDifferentVersionEnabled
				|| fileEqualVersionEnabled || fileOlderVersionEnabled || fileMissingEnabled);
	}
	
	public boolean equals(Object obj) {
		log.traceEntry(CLASSNAME, "equals(Object)", obj);
		boolean ret = false;
		// A null or non-MSIReinstallMode argument leaves ret false.
		if (obj instanceof MSIReinstallMode) {
			MSIReinstallMode mode = (MSIReinstallMode)obj;
			// Each later line short-circuits on &&, so the first differing flag fixes the result
			// at false.
			ret = shortcutsEnabled == mode.shortcutsEnabled;
			ret = ret && userRegistryEntriesEnabled == mode.userRegistryEntriesEnabled;
			ret = ret && machineRegistryEntriesEnabled == mode.machineRegistryEntriesEnabled;
			ret = ret && allFilesEnabled == mode.allFilesEnabled;
			ret = ret && fileCorruptEnabled == mode.fileCorruptEnabled;
			ret = ret && fileDifferentVersionEnabled == mode.fileDifferentVersionEnabled;
			ret = ret && fileEqualVersionEnabled == mode.fileEqualVersionEnabled;
			ret = ret && fileOlderVersionEnabled == mode.fileOlderVersionEnabled;
			ret = ret && fileMissingEnabled == mode.fileMissingEnabled;
		}
		log.traceExit(CLASSNAME, "equals(Object)", new Boolean(ret));
		return ret;
	}
	
	public int hashCode() {
		log.traceEntry(CLASSNAME, "hashCode()");
		int ret = 0;
		// Each flag adds a distinct power of two, so the sum equals a bitwise OR and ranges from 0
		// to 0x1FF. For example, shortcuts plus fileMissing gives 0x1 + 0x100 = 0x101, or 257.
		// Every combination of flags gets its own value.
		ret += shortcutsEnabled ? 0x1 : 0;
		ret += userRegistryEntriesEnabled ? 0x2 : 0;
		ret += machineRegistryEntriesEnabled ? 0x4 : 0;
		ret += allFilesEnabled ? 0x8 : 0;
		ret += fileCorruptEnabled ? 0x10 : 0;
		ret += fileDifferentVersionEnabled ? 0x20 : 0;
		ret += fileEqualVersionEnabled ? 0x40 : 0;
		ret += fileOlderVersionEnabled ? 0x80 : 0;
		ret += fileMissingEnabled ? 0x100 : 0;
		log.traceExit(CLASSNAME, "hashCode()", new Integer(ret));
		return ret;
	}
	
	/**
	 * Declared last but initialized when an instance is constructed, so it is set before any
	 * method traces. log is static and ready once the class is loaded.
	 */
	private final String CLASSNAME = this.getClass().getName();
    private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
}
