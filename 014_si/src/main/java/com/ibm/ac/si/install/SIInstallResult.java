package com.ibm.ac.si.install;

/**
	This is the object returned as a result of an install operation. This object
	contains information that may be useful to clients (about SI that was
	installed, e.g.)
*/
public interface SIInstallResult {
	
	/**
	 * Copyright message for this class.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	Code for op field -- The operation is a full install.
	*/
	final static int INSTALL = 0;
	/**
	Code for op field -- The operation is an upgrade (not a full install).
	*/
	final static int UPGRADE = 1;
	
	
	/**
	Result code indicating we haven't determined the result yet.
	*/
	final static int RESULT_UNDETERMINED = -1;
	
	/**
	Result code signifying the INSTALL operation completed successfully.
	*/
	final static int INSTALL_SUCCESS = 0;
	/**
	Result code signifying the UPGRADE operation completed successfully.
	*/
	final static int UPGRADE_SUCCESS = 1;
	/**
	 * Result code signifying that no upgrade was necessary (SI is already up-to-date).
	 */
	final static int SI_UP_TO_DATE = 2;
	/**
	 * Result code signifying that the UPGRADE operation was not able to complete because of
	 * resources being used in the current version of SI.
	 */
	final static int SI_IS_IN_USE = 3;
	
	
	
	/**
	return the operation performed. must be one of the op constants defined in this interface.
	@return the op performed.
	*/
	public int getOperation();
	/**
	return the current location the SI code, or null.
	@return the location as a string or null.
	*/
	public String getInstalledSILocation();
	/**
	return the result code.
	@return the result code.
	*/
	public int getResultCode();
	/**
	return the name of the installed SI.
	@return the SI name.
	*/
	public String getInstalledSIName();

	/**
		return the installed version.
		@return the version.
	*/
	public String getInstalledSIVersion();
	
	/**
		return the classpath currently used by the installed SI.
		@return the classpath.
	*/
	public String[] getInstalledSIClassPath();

	/**
		return the warnings of the operation.
		@return the warnings, none when the operation gave none.
	*/
	public InstallWarning[] getWarnings();
}
