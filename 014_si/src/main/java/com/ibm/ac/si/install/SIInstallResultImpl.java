package com.ibm.ac.si.install;

import java.io.Serializable;

/**
	concrete implementation of the SIInstallResult interface.
*/
public class SIInstallResultImpl implements SIInstallResult, Serializable {
	/**
	 * copyright.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	/**
	the default name of the installed SI.
	*/
	private static final String DEFAULT_NAME = "";
	/**
	the default version of the installed SI.
	*/
	private static final String DEFAULT_VERSION = "";
	
	/**
	the operation. initialized with the constructor.
	*/
	private int operation;
	/**
	the result code.
	*/
	private int resultCode;
	/**
	the location of the installation.
	*/
	private String installLocation;

	/**
	the name of the installed SI.
	*/
	private String name;
	/**
	the version of the installed SI.
	*/
	private String version;
	
	/**
	* the effective classpath.
	*/
	private String[] siClassPath;
	
	/**
	 * Construct a default instance.
	 * @param operation is one of the operation types identified by this interface.
	 * @param installLocation of the SI code.
	 */
	public SIInstallResultImpl(int operation, String installLocation) {
		// A new result begins undetermined, with empty name and version and an empty classpath, so
		// the getters never return null unless a setter stores null.
		this.operation = operation;
		this.installLocation = installLocation;
		name = DEFAULT_NAME;
		version = DEFAULT_VERSION;
		resultCode = RESULT_UNDETERMINED;
		siClassPath = new String[0];
	}

	/**
	return the operation performed.
	@return the operation.
	*/
	public int getOperation() {
		return operation;
	}

	/**
	 * May return null when constructed with a null location.
	 */
	public String getInstalledSILocation() {
		return installLocation;
	}

	/**
		set the resultCode.
		@param resultCode is one of the codes defined for this interface.
	*/
	protected void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * Stays RESULT_UNDETERMINED (-1) until setResultCode is called.
	 */
	public int getResultCode() {
		return resultCode;
	}

	/**
	 * Sets the name of the current SI.
	 * @param name of the current SI.
	 */
	protected void setInstalledSIName(String name) {
		this.name = name;
	}

	public String getInstalledSIName() {
		return name;
	}

	/**
	 * Sets the version of the installed SI.
		@param version the version of the installed SI.
	*/
	protected void setInstalledSIVersion(String version) {
		this.version = version;
	}

	public String getInstalledSIVersion() {
		return version;
	}
	
	/**
		Sets the current classpath used by the SI.
		@param siClassPath the effective classpath.
	*/ 
	protected void setInstalledSIClassPath(String[] siClassPath) {
		// Stores the array reference itself, so later changes made by the caller show up in this
		// result.
		this.siClassPath = siClassPath;
	}
	
	/**
	 * Returns the stored array, not a copy.
	 */
	public String[] getInstalledSIClassPath() {
		return siClassPath;
	}

	/**
	 * The installer reports no warnings, so this is always empty.
	 */
	public InstallWarning[] getWarnings() {
		return new InstallWarning[0];
	}
	
	/**
	 *  useful for debugging.
	 * @return string rep of the state.
	 */
	public String toString() {
		// The classpath is left out of this string.
		return "SIInstallResult[" + operation + "," + resultCode + "," + installLocation + "," + name + "," + version + "]";
	}
}
