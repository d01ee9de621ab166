package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class LinuxOperatingSystemManageabilityResourceManager extends
		OperatingSystemManageabilityResourceManager {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	// Cached OS kernel mode, determined once per instance.
	private String kernelMode = null;

	LinuxOperatingSystemManageabilityResourceManager(String heMrid)
			throws UnknownResourceException {
		super(heMrid);
	}
	
	
	/**
	 * Linux-specific method of generating appended XML for "operatingSystemManageability"
	 * element.  
	 */
	protected String getAppendedFile(String os_ops_template) {
		
		// Any write failure falls back to the superclass template file.
		try {
			return createAppendXml(); 
		} catch (IOException ioe) {
			// If the file cannot be written, fall back to the default behaviour
			return super.getAppendedFile(os_ops_template);
		}
	}

	
	// create the appended xml file in the system temp directory (getProperty("java.io.tmpdir")).
	// Append contains all the template values including the OS kernel mode
	private String createAppendXml()
		throws IOException 
	{
		
		File appendXml;
		PrintWriter pw = null;

		// Get the OS kernel mode for the addressWidth element
		String osKernelMode = getOSKernelMode();
		
		// Place the file in the system temporary directory
		appendXml = new File(System.getProperty("java.io.tmpdir"), "Linux_ospt_append.xml");
		
		try {
			// delete pre-existing
			if(appendXml.exists()){
				appendXml.delete();
			}
			// open new file for writing
			pw = new PrintWriter(new FileWriter(appendXml));
			// print the file
			pw.println("<operatingSystemManageability>");
			pw.println("  <artifactTypes>SIArtifact</artifactTypes>");
			pw.println("  <hostedResourceTypes>Software</hostedResourceTypes>");
			pw.println("  <hostedResourceTypes>FileSystem</hostedResourceTypes>");
			pw.println("  <hostedResourceTypes>IPProtocolEndpoint</hostedResourceTypes>");
			pw.println("  <supportsUndoableUpdates>True</supportsUndoableUpdates>");
			pw.println("  <SIProtocolVersion>1.2.1</SIProtocolVersion>");
			// May be empty when getconf fails or prints nothing numeric.
			pw.println("  <addressWidth>"+osKernelMode+"</addressWidth>");
			pw.println("</operatingSystemManageability>");
		} finally {
			if(pw != null) {
				pw.close();
			}			
		}
		
		// return the name of the file just created
		return appendXml.toString();

	}
	
	/**
	 * Get the kernel mode in which the OS was started.
	 * @return a String containing the kernel mode, or "" if it could not be determined
	 */
	private String getOSKernelMode() {
		
		if (kernelMode != null) {
			return kernelMode;
		}
		
		// word size as reported by getconf
		final String[] command = new String[2];
		command[0] = new String("getconf");
		command[1] = new String("LONG_BIT");

		BufferedReader  procStdOut = null;
		BufferedReader  procStdErr = null;

		//Start a new process to retrieve the command's output
		try {
			// Execute the command
			Process proc = executeEnvCommand(command);

			// Get handles to the STDOUT and STDERR of the command
			procStdOut = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			procStdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream()));

			// Parse the result from STDOUT; must be numeric
			if ((kernelMode = procStdOut.readLine()) != null){
				kernelMode = kernelMode.trim();
				// Only validates; a non-numeric value throws and is replaced by "" in the catch.
				Integer.valueOf(kernelMode);
			}
			
		} catch (Exception ioe) {
			kernelMode = "";
		} finally {
			try{
				if(procStdOut != null){
					procStdOut.close();
				}
				if(procStdErr != null){
					procStdErr.close();
				}
			} catch(IOException ioe) {}
		}
		
		return kernelMode;
	}
	
	/**
	* Execute the provided command, retrying once after 5 seconds
	* if the first attempt fails with an IOException.
	*
	* @param cmd
	*                The Command to execute
	* @return A Process that executes the given command.
	* @exception IOException
	*                    If an I/O error occurs.
	* @exception InterruptedException
	*                    If a thread interrupts the current thread.
	* @exception SecurityException
	*                    If a security manager exists and a particular process
	*                    creation is not allowed.
	*/
	private static Process executeEnvCommand(String cmd[]) throws IOException,
	InterruptedException, SecurityException {
		final String METHOD = "executeEnvCommand(String[])";

		Runtime runtime = null;
		Process proc = null;
		try {
			// Retries exactly once after 5 seconds; a second IOException propagates to the caller.
			runtime = Runtime.getRuntime();
			proc = runtime.exec(cmd);
		} catch (IOException ioe) {

			// sleep 5 sec before retrying
			Thread.sleep(5000);

			proc = runtime.exec(cmd);
			
		}
		return proc;
	}	

}
