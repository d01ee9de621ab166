package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

/**
 * This class represents the operating system running on the platform
 * 
 * 
 */
public class LinuxOperatingSystemManageabilityResourceManager extends OperatingSystemManageabilityResourceManager {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	
	/**
	 * Call the parent constructor.
	 */
	LinuxOperatingSystemManageabilityResourceManager(String heMrid) throws UnknownResourceException {
		super(heMrid);
	}
	
	/**
	 * Returns the generated Linux append file, or the parent's file if it cannot be created.
	 */
	protected String getAppendedFile(String manifestFile) {
		try {
			// Any IOException while writing the Linux file falls back to the parent's appended
			// file.
			return createAppendXml();
		}
		catch (IOException ioe) {
			return super.getAppendedFile(manifestFile);
		}
	}
	
	/**
	 * Create the Linux append xml file.
	 * 
	 * @return		The name of the file created.
	 * @throws	IOException 	If the file cannot be created.
	 */
	private String createAppendXml() throws IOException {
		// Fixed name in the temp directory, so each call overwrites the file written by the
		// previous one.
		File appendXml = new File(System.getProperty("java.io.tmpdir"), "Linux_ospt_append.xml");
		PrintWriter pw = null;
		// Read before the file is opened; an empty result writes an empty addressWidth element.
		String osKernelMode = getOSKernelMode();
		try {
			if (appendXml.exists()) {
				appendXml.delete();
			}
			pw = new PrintWriter(new FileWriter(appendXml));
			pw.println("<operatingSystemManageability>");
			pw.println("  <artifactTypes>SIArtifact</artifactTypes>");
			pw.println("  <hostedResourceTypes>Software</hostedResourceTypes>");
			pw.println("  <hostedResourceTypes>FileSystem</hostedResourceTypes>");
			pw.println("  <hostedResourceTypes>IPProtocolEndpoint</hostedResourceTypes>");
			pw.println("  <supportsUndoableUpdates>True</supportsUndoableUpdates>");
			pw.println("  <SIProtocolVersion>1.2.1</SIProtocolVersion>");
			pw.println("  <addressWidth>" + osKernelMode + "</addressWidth>");
			pw.println("</operatingSystemManageability>");
		}
		finally {
			if (pw != null) {
				pw.close();
			}
		}
		return appendXml.toString();
	}
	
	private String kernelMode = null;

	/**
	 * Run getconf to determine the OS kernel mode - LONG_BIT.
	 * 
	 * @return			A String - 32 or 64 indicating the OS kernel mode. If this cannot be
	 * 							determined the returned string will be empty
	 */
	private String getOSKernelMode() {
		
		// The result is cached per instance, including the empty string after a failure, so
		// getconf runs at most once.
		if(kernelMode != null)
			return kernelMode;
		
		String[] command = new String[]{"getconf", "LONG_BIT"};
		BufferedReader procStdOut = null;
		BufferedReader procStdErr = null;
		try
		{
			Process proc = executeEnvCommand(command);
			procStdOut = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			procStdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
			
			// Only the first output line is read; no output leaves kernelMode null and null is
			// returned.
			if((kernelMode = procStdOut.readLine()) != null){
				kernelMode = kernelMode.trim();
				// if it is not an Int, set to empty
				Integer.valueOf(kernelMode);
			}
		}
		catch (Exception ioe) {
			kernelMode = "";//set to empty string if failed to contact kernel
		}
		finally {
			try {
				if (procStdOut != null) {
					procStdOut.close();
				}
				if (procStdErr != null) {
					procStdErr.close();
				}
			}
			catch (IOException ioe) {
				// Ignore this - not much we can do and output is just error trace.
			}
		}
		return kernelMode;
	}
	
	/**
	 * Run command, retrying once after a 5 second pause if an IOException occurs.
	 * 
	 * @param command		The command to run.
	 * @return					The process run.
	 * @throws IOException If an error occurs running the command.
	 * @throws InterruptedException If the thread is interrupted while stopped for the sleep method.
	 * @throws SecurityException If a security manager is enabled that denies execution.
	 * 
	 * @precondition - None
	 * @postcondition - Command was executed
	 */
	private static Process executeEnvCommand(String[] command) throws IOException, InterruptedException, SecurityException {
		
		final String METHOD = "executeEnvCommand(String[])";
		Runtime runtime = null;
		Process proc = null;
	
		try {
			runtime = Runtime.getRuntime();
			proc = runtime.exec(command);
		}
		catch(IOException ioe) {
			// A failed exec is retried once after five seconds; a second IOException propagates to
			// the caller.
			Thread.sleep(5000);
			proc = runtime.exec(command);
		}
		
		return proc;
	}
	
}
