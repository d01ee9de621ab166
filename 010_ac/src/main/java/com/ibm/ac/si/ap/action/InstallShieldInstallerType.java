/*
 * Defines a fixed set of two InstallShield installer types, each wrapping the string "pure_msi" or
 * "installscript". getInstallerType maps such a string to its shared constant, toString gives the
 * string back, and equals compares instances by that string.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class InstallShieldInstallerType {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public static final InstallShieldInstallerType MSI = new InstallShieldInstallerType(
			"pure_msi"); //NON-NLS-1$

	public static final InstallShieldInstallerType SCRIPT = new InstallShieldInstallerType(
			"installscript"); //NON-NLS-1$

	private String installerType;

	private static final String CLASSNAME = InstallShieldInstallerType.class.getName();

	/**
	 * The LogUtil instance used by this Class
	 */
	private static final LogUtil LOG = LogUtil
			.getDefaultInstance("Action Processor"); //NON-NLS-1$

	/**
	 * The constructor is private, so MSI and SCRIPT are the only instances.
	 */
	private InstallShieldInstallerType(String type) {
		installerType = type;
	}

	public static InstallShieldInstallerType getInstallerType(String type) {

		//Entry logging...
		final String METHODNAME = "getInstallerType(String)";
		LOG.traceEntry(CLASSNAME, METHODNAME, type);

		//Validate the parameter..
		String msg = "String must be either \"" + MSI.installerType + "\" or \""
				+ SCRIPT.installerType + "\".";
		Objects.checkNull(type, msg);
		InstallShieldInstallerType toReturn = null;
		// Matching is exact and case-sensitive: "pure_msi" returns MSI, while "PURE_MSI" or "msi"
		// throws IllegalArgumentException whose message lists both accepted strings.
		if (type.equals(MSI.installerType)) {
			toReturn = MSI;
		} else if (type.equals(SCRIPT.installerType)) {
			toReturn = SCRIPT;
		} else {
			throw new IllegalArgumentException(msg);
		}
		LOG.traceExit(CLASSNAME, METHODNAME, toReturn);

		//Return
		return toReturn;
	}

	public String toString() {
		return installerType;
	}

	public boolean equals(Object obj) {
		boolean toReturn = false;
		if (obj != null && obj instanceof InstallShieldInstallerType) {
			InstallShieldInstallerType typeToCompare = (InstallShieldInstallerType) obj;
			// Compares the wrapped strings, reading the other instance's value through toString.
			toReturn = this.installerType.equals(typeToCompare.toString());
		}
		return toReturn;
	}
}
