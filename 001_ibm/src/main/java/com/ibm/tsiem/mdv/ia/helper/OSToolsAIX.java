package com.ibm.tsiem.mdv.ia.helper;

public class OSToolsAIX extends OSTools {

	private String[] shellCommand = { "sh", "-c" };

	@Override
	public boolean isWindows() {
		return false;
	}

	@Override
	public String getOSName() {
		return "AIX";
	}

	@Override
	public String getOSVersion() {
		// Upper-cased so substring checks match regardless of case.
		return System.getProperty("os.version").toUpperCase();
	}

	@Override
	public boolean isSupportedOS() {
				
		// Needs "5.3" in the version string and the "5300-04-01" level in what oslevel -s prints.
		if ( is64Bit() && getOSVersion().indexOf("5.3")!=-1 && runOSCommand(shellCommand, "oslevel -s | grep 5300-04-01", 0)) {
			return true;
		} else {
			return false;
		}
	}

}
