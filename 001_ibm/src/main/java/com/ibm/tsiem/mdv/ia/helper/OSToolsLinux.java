/*
 * Linux helper that reports the name and the upper-cased os.version, and treats a 64-bit host as
 * supported when /etc/issue names Red Hat Enterprise Linux Server release 5.
 */
package com.ibm.tsiem.mdv.ia.helper;

public class OSToolsLinux extends OSTools {

	
	private String[] shellCommand = { "sh", "-c" };
	
	@Override
	public boolean isWindows() {
		return false;
	}

	@Override
	public String getOSName() {
		return "Linux";
	}

	@Override
	public String getOSVersion() {
		return  System.getProperty("os.version").toUpperCase();
	}

	@Override
	public boolean isSupportedOS() {
		//example /etc/issue: Red Hat Enterprise Linux Server release 5.*
		String cmd= "grep 'Red Hat Enterprise Linux Server release 5' /etc/issue";
		// grep exits 0 only when some line matches, for example one containing "release 5.3".
		int exitCodeSuccess=0;
		return is64Bit() && runOSCommand(shellCommand, cmd, exitCodeSuccess);
	}

}
