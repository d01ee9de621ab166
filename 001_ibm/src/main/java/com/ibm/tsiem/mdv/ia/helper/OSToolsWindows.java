/*
 * Windows helper whose support check accepts either of two cases. The first is a version
 * containing 5.2 with a service pack named in the version or in sun.os.patch.level. The second is
 * a version containing 6.0 when os.name includes 2008.
 */
package com.ibm.tsiem.mdv.ia.helper;

public class OSToolsWindows extends OSTools {

	private static final String SERVICE_PACK="SERVICE PACK";
	private static final String W2003_VERSION = "5.2";
	
	private static final String W2008_VERSION_A = "6.0";
	private static final String W2008_VERSION_B = "2008";
	
	@Override
	public boolean isWindows() {
		return true;
	}

	@Override
	public String getOSName() {
		return "Windows";
	}

	@Override
	public String getOSVersion() {
		return  System.getProperty("os.version");
	}

	@Override
	public boolean isSupportedOS() {
		String version = getOSVersion().toUpperCase();
		String name = System.getProperty("os.name").toUpperCase();
		if ( !is64Bit() ) {
			return false;
		}
		else if ( version.indexOf(W2003_VERSION) != -1 &&
			  (version.indexOf(SERVICE_PACK) != -1 ||
			   System.getProperty("sun.os.patch.level", "").toUpperCase().indexOf(SERVICE_PACK) != -1)) {
			// Reached, for example, for version 5.2 with patch level "Service Pack 2". The empty
			// default above keeps a missing patch-level property from yielding null.
			return true;
		}
		else if ( version.indexOf(W2008_VERSION_A) != -1 && 
			  name.indexOf(W2008_VERSION_B) != -1 ) {
			return true;
		}
		else {
			return false;
		}
	}

}
