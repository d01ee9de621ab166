package com.ibm.tsiem.mdv.ia.helper;

public class OSToolsAIX extends OSTools {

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
				
		// Needs both "5.3" and the "5300-04-01" level to appear in the version string.
		if ( is64Bit() && getOSVersion().indexOf("5.3")!=-1 && getOSVersion().indexOf("5300-04-01") != -1) {
			return true;
		} else {
			return false;
		}
	}

}
