/*
 * Picks one OSTools subclass by substring match on the upper-cased os.name property, checking
 * Windows, Linux and AIX in that order. This happens once, when the class is first used, and the
 * result is kept in a static field. If nothing matches, it logs a severe message and exits the JVM
 * with -1.
 */
package com.ibm.tsiem.mdv.ia.helper;

public class OSToolsFactory {
	
	private static OSTools platformTools = null;
	
	/**
	 * Must stay below platformTools: static initializers run in textual order, so placed earlier,
	 * the constructor's result would be reset to null.
	 */
	private static OSToolsFactory OSTOOLSFACTORY_INSTANCE = new OSToolsFactory();

	private OSToolsFactory() {
		platformTools = createOSTools();
		if (platformTools == null) {
			UITools.getLogger().severe("Unsupported OS! Aborting installation.");
			System.exit(-1);
		} 
		UITools.getLogger().finest(">>>>>> Created OSTools for platform " + 
				platformTools.getOSName() );
	}
	
	
	private static OSTools createOSTools() {
		OSTools platformTools=null;
		String os = (System.getProperty("os.name")).toUpperCase();
		if (os.indexOf("Windows".toUpperCase()) != -1) {
			platformTools = new OSToolsWindows();
		}
		else if (os.indexOf("Linux".toUpperCase()) != -1) {
			platformTools = new OSToolsLinux();
		}
		else if (os.indexOf("AIX".toUpperCase()) != -1) {
			platformTools = new OSToolsAIX();
		}
		return platformTools;
	}
	
	public static OSToolsFactory getOSToolsFactory(){
		return OSTOOLSFACTORY_INSTANCE;
	}
	
	public static OSTools getOSTools() {
		return platformTools;
	}
}
