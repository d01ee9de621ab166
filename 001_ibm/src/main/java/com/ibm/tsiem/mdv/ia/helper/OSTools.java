/*
 * Base for the per-platform helpers. Subclasses report the OS name, version and support, and the
 * shared code here runs shell commands and returns their exit codes. The shown support checks
 * combine is64Bit with runOSCommand. The path given to setInstallToolsPath is the working
 * directory of every command run.
 */
package com.ibm.tsiem.mdv.ia.helper;

import java.io.File;
import java.io.IOException;

public abstract class OSTools {
	
	private String toolsPath="";
	
	public void setInstallToolsPath(String thePath){
		toolsPath = thePath;
	}
	
	public String getInstallToolsPath(){
		return toolsPath;
	}

	public abstract boolean isWindows();
	public abstract String getOSName();
	public abstract String getOSVersion();
	public abstract boolean isSupportedOS();
	public boolean is64Bit() {
		return true;
	}
	
	/**
	 * Returns true only when the exit code equals exitCodeSuccess. A command that could not run
	 * yields Integer.MIN_VALUE, which fails an expected code such as 0.
	 */
	public boolean runOSCommand(String[] shell, String cmd, int exitCodeSuccess) {
		UITools.getLogger().finest("   Running OS command, expecting result ["+exitCodeSuccess+"]");
		return runOSCommand(shell, cmd) == exitCodeSuccess; 
	}

	public int runOSCommand(String[] shell, String cmd) {
		String[] cmdarr = null;
		Process proc = null;

		try {
			// Only the first two shell entries are used, so {"sh","-c"} with cmd "ls" runs sh -c
			// ls.
			cmdarr = new String[] { shell[0], shell[1], cmd };
			proc = Runtime.getRuntime().exec(cmdarr, null, new File( getInstallToolsPath() ));
			// any error message?
			StreamGobbler errorGobbler = new StreamGobbler(proc
					.getErrorStream(), "ERROR", UITools.getLogger());
			// any output?
			StreamGobbler outputGobbler = new StreamGobbler(proc
					.getInputStream(), "OUTPUT", UITools.getLogger());
			// kick them off
			Thread gobbleErr = new Thread(errorGobbler);
			// Both streams are handed to StreamGobbler threads that start before waitFor, so
			// output is taken while the child still runs.
			gobbleErr.start();
			Thread gobbleOut = new Thread(outputGobbler);
			gobbleOut.start();
			proc.waitFor();
			// any error?
			int exitvalue = proc.exitValue();
			UITools.getLogger().finest("   Ran OS command, actual result=["+exitvalue+"]");
			return exitvalue;
		} catch (IOException e) {
			UITools.getLogger().finest(
					" IOException runOSCommand(String cmd): " 
							+ e.getMessage());
		} catch (InterruptedException e) {
			UITools.getLogger().finest(
					" InterruptedException runOSCommand(String cmd): "
							+ e.getMessage());
		}
		// Reached only when starting or waiting failed, and this sentinel keeps those cases apart
		// from ordinary exit codes.
		return Integer.MIN_VALUE;
	}
}
