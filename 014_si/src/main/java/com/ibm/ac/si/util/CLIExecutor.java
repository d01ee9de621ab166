package com.ibm.ac.si.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 * The class is to run CLI commands and collect their output.
 */
public class CLIExecutor {

	static final String COPYRIGHT_NOTICE = 
		"Licensed Materials - Property of IBM" 
	+ "\n" 
	+ "ACOM-SIT"
	+ "\n"
	+ "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved."
	+ "\n"
	+ "US Government Users Restricted Rights - Use, duplication or"
	+ "\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with"
	+ "\n"
	+ "IBM Corp."
	;

	/** Constructs a <code>CLIExecutor</code>. */
	public CLIExecutor() {
		this(OSInfo.getInstance());
	}
	
	/**
	 * Constructs a <code>CLIExecutor</code> with the specified <code>OSInfo</code>.
	 * 
	 * @param os <code>OSInfo</code> describing the OS.
	 */
	public CLIExecutor(OSInfo os) {
		this.os = os;
		// Fixes the shell wrapper once per instance; only runShellCLI uses cmdArray and cmdSep.
		if (os.isWindows()) {
			cmdArray[0] = "cmd";
			cmdArray[1] = "/C";
			// With cmd, "&&" runs the next command only if the previous one succeeded. The sh ";"
			// runs every command whatever the exit status.
			cmdSep = "&& ";
		} else {
			cmdArray[0] = "sh";
			cmdArray[1] = "-c";
			cmdSep = "; ";
		}
	}
	
	/**
	 * Runs the requested CLI commands in the default directory, 
	 * collects the standard out and error, and returns the exit value.
	 *
	 * @param cmds   String[] CMD with Arguments to run.  	 
	 * @param stdOut StringBuffer to receive standard out 
	 * @param stdErr StringBuffer to receive standard error  
	 * @return exit value from the program
	 */
	public int runCLI(String[] cmds, StringBuffer stdOut, StringBuffer stdErr) 
		throws IOException, InterruptedException 
	{
		return runCLI(cmds, null, /*dir*/ null, stdOut, stdErr, /*stdIn*/ null);
	}
	
	/**
	 * Runs the requested CLI commands in the default directory, 
	 * collects the standard out and error, and returns the exit value.
	 *
	 * @param cmds   String[] CMD with Arguments to run.  	 
	 * @param stdOut StringBuffer to receive standard out 
	 * @param stdErr StringBuffer to receive standard error  
	 * @param stdIn string to send to standard in
	 * @return exit value from the program
	 */
	public int runCLI(String[] cmds, StringBuffer stdOut, StringBuffer stdErr, String stdIn) 
		throws IOException, InterruptedException 
	{
		return runCLI(cmds, null, /*dir*/ null, stdOut, stdErr, stdIn);
	}
	
	/**
	 * Runs the requested CLI commands in the given directory, 
	 * collects the standard out and error, and returns the exit value.
	 *
	 * @param cmds   String[] CMD with Arguments to run.  	 
	 * @param dir  work directory for the command  
	 * @param stdOut StringBuffer to receive standard out 
	 * @param stdErr StringBuffer to receive standard error
	 * @param stdIn string to send to standard in
	 * @return exit value from the program
	 */
	public int runCLI(String[] cmds, File dir, StringBuffer stdOut, StringBuffer stdErr, String stdIn) 
		throws IOException, InterruptedException 
	{
		return runCLI(cmds, null, dir, stdOut, stdErr, stdIn);
	}
	
	/**
	 * Runs the requested CLI commands in the given directory, 
	 * collects the standard out and error, and returns the exit value.
	 *
	 * @param cmds   String[] CMD with Arguments to run.  	 
	 * @param dir  work directory for the command  
	 * @param stdOut StringBuffer to receive standard out 
	 * @param stdErr StringBuffer to receive standard error
	 * @return exit value from the program
	 */
	public int runCLI(String[] cmds, File dir, StringBuffer stdOut, StringBuffer stdErr) 
		throws IOException, InterruptedException 
	{
		return runCLI(cmds, null, dir, stdOut, stdErr, null);
	}
	
	/**
	 * Runs the requested CLI commands in a shell, collects the standard out and error,
	 * and returns the exit value.
	 *  
	 * @param cmds commands to execute, joined with the shell's command separator
	 * @return exit value from the program
	 */
	public int runShellCLI(
		String[] cmds, 
		String[] envp, 
		File dir,
		StringBuffer stdOut, 
		StringBuffer stdErr,
		String stdIn) 
		throws IOException, InterruptedException 
	{
		// Reuses instance buffers, so one CLIExecutor must not run shell commands from several
		// threads at once. An empty cmds array produces an empty command string.
		int n = cmds.length;
		cmdBuffer.setLength(0);
		// merge all the command args with a separator in between
		// the command separator is based on type of shell
		for (int i = 0; i < n; i++) {
			if (i > 0) {
				cmdBuffer.append(cmdSep);
			}
			cmdBuffer.append(cmds[i]);
		}
		// Example: on Unix, {"cd /tmp", "ls"} becomes sh -c "cd /tmp; ls"; on Windows, cmd /C "cd
		// /tmp&& ls".
		cmdArray[2] = cmdBuffer.toString();
		// A null envp inherits this process's environment and a null dir its working directory, as
		// Runtime.exec defines.
		Process p = Runtime.getRuntime().exec(cmdArray, envp, dir);
		return SIProcessOutputReader.collectOutput(
			p, stdOut, stdErr, stdIn 
		);
	}

	/**
	 * Runs the requested CLI commands, collects the standard out and error,
	 * and returns the exit value.
	 *  
	 * @param cmds String[] containing the program to run and all its arguments
	 * @return exit value from the program
	 */
	public int runCLI(
		String[] cmds, 
		String[] envp, 
		File dir,
		StringBuffer stdOut, 
		StringBuffer stdErr,
		String stdIn) 
		throws IOException, InterruptedException 
	{
		// Runs the program directly with no shell, so separators and redirections are passed
		// through as literal arguments.
		Process p = Runtime.getRuntime().exec(cmds, envp, dir);
		return SIProcessOutputReader.collectOutput(
			p, stdOut, stdErr, stdIn 
		);
	}
	/**
	 * Runs the requested CLI commands, collects the standard out and error,
	 * and returns the exit value.
	 *  
	 * @param cmd String containing the program to run and all its arguments
	 * @return exit value from the program
	 */
	public int runCLI(
		String cmd, 
		String[] envp, 
		File dir,
		StringBuffer stdOut, 
		StringBuffer stdErr,
		String stdIn) 
		throws IOException, InterruptedException 
	{
		// The single string is split on whitespace by Runtime.exec, so arguments containing spaces
		// cannot be quoted here.
		Process p = Runtime.getRuntime().exec(cmd, envp, dir);
		return SIProcessOutputReader.collectOutput(
			p, stdOut, stdErr, stdIn 
		);
	}

	/**
	 * Runs the requested CLI from the command line.
	 *  
	 * @param args Command line arguments, where the first arg has the program
	 * and the following args are parameters.
	 */
	public static void main(String[] args) {
		try {
			if (args.length == 0) {
				// nothing to do
				return;
			}

			String[] cmdArgs;
			String stdIn;

			// The -i form expects "-i file cmd args..."; the whole file becomes stdin. With fewer
			// than three args it returns silently.
			if (args[0].equals("-i")) {
				if (args.length < 3) {
					// needs at least -i followed by a filename,
					// and the command to run
					return;
				}
				// read the entire input file
				FileReader fr = new FileReader(args[1]);
				int ch;
				StringBuffer buf = new StringBuffer();
				// Reads the file character by character in the platform default encoding. The
				// reader is never closed.
				while ((ch = fr.read()) >= 0) {
					buf.append((char) ch);
				}
				// extract all the command args
				cmdArgs = new String[args.length - 2];
				System.arraycopy(args, 2, cmdArgs, 0, cmdArgs.length);
				stdIn = buf.toString();
			} else {
				cmdArgs = args;
				stdIn = null;
			}
			CLIExecutor cli = new CLIExecutor();
			StringBuffer stdOut = new StringBuffer();
			StringBuffer stdErr = new StringBuffer();
			// run the commands
			System.out.println("CLI commands to execute: " + Arrays.asList(cmdArgs));
			if (stdIn != null) {
				System.out.println("CLI stdin: " + stdIn);
			}
			final int exitValue = cli.runCLI(cmdArgs, stdOut, stdErr, stdIn);
			System.out.println("CLI returned exit value: " + exitValue);
			System.out.println("CLI returned stdout: " + stdOut.toString());
			System.out.println("CLI returned stderr: " + stdErr.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the <code>OSInfo</code> for this <code>CLIExecutor</code>
	 * 
	 * @return the <code>OSInfo</code> for this <code>CLIExecutor</code>
	 */
	protected OSInfo getOS() {
		return os;
	}

	/** OS for this CLIExecutor */
	private OSInfo os;
	/** Holds the OS shell, its command flag and the combined command */
	private String[] cmdArray = new String[3]; 
	/** Caches the buffer used to combine the CLI commands into a single command */ 
	private StringBuffer cmdBuffer = new StringBuffer();
	/** Caches the command argument separator for the current OS */ 
	private String cmdSep;
}
