package com.ibm.ac.si.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/* ************************************************************
   <BR><BR>This class is used for collecting the output written
   to a streams file descriptor.
************************************************************* */
public class ProcessOutputReader
	extends Thread
{
	//-----------------------------------------------------------------------------
	//Class Constants
	
	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Vendor 2003, 2005";
	
	//-----------------------------------------------------------------------------
	//Instance Variables
	private InputStreamReader is;
	private StringBuffer buf;
	private IOException ex;
	
	/* ***************************************************
		PUBLIC METHODS
	*************************************************** */
	public ProcessOutputReader( final InputStream is, final StringBuffer buf )
	{
		this(is, buf, null);
	}
	
	public ProcessOutputReader( final InputStream is, final StringBuffer buf, final String codePage)
	{
		// A missing or unsupported code page falls back to the platform default charset without
		// raising an error.
		if (codePage == null) {
		  this.is = new InputStreamReader(is);
		} else {
		  try {
		    this.is = new InputStreamReader(is, codePage);
		  } catch (final UnsupportedEncodingException e) {
		    this.is = new InputStreamReader(is);
		  }
		}
		logEvent("Code Page:  " + codePage);
		this.buf = buf;
	}
	
	public void run()
	{
		int c;
		try
		{
			// Reads one char at a time until end of stream, appending to the caller's buffer,
			// which is also read by other threads.
			while((c=is.read()) != -1)
				buf.append((char)c);
				
			is.close();
		}
		catch(final IOException e)
		{
			// The exception is kept for validate(), because run() cannot throw a checked
			// exception.
			ex = e;
		}
	}
	
	/* ****************************************
		This method will throw the exception
		that was caught by the thread.
	**************************************** */
	public void validate()
		throws IOException
	{
		if(ex != null)
			throw ex;
	}
	
	/* ****************************************
	 * This is the standard interface for executing
	 * a program or command and collect the output.
	 * It assumes no data is being sent to process on input.
	 * It will return the process's exit value.
	**************************************** */
	public static int collectOutput(final Process process, final StringBuffer stdOut, final StringBuffer stdErr) 
	  throws IOException, InterruptedException
	{
	  return collectOutput(process, stdOut, stdErr, null);
	}
	
	/* ****************************************
	 * This is the standard interface for executing
	 * a program or command and collect the output.
	 * If stdIn is given, it is written to the process,
	 * and the process input stream is then closed.
	 * It will return the process's exit value.
	**************************************** */
	public static int collectOutput(final Process process, 
	                                final StringBuffer stdOut, 
	                                final StringBuffer stdErr,
	                                final String stdIn)
	  throws IOException, InterruptedException
	{
		final String codePage = System.getProperty("acu.code.page");
		final ProcessOutputReader stdOutReader =
			new ProcessOutputReader(process.getInputStream(),stdOut, codePage);
		// Both streams are drained on their own threads before waiting, so a process filling its
		// output pipe cannot block forever.
		stdOutReader.start();
		
		final ProcessOutputReader stdErrReader =
			new ProcessOutputReader(process.getErrorStream(),stdErr, codePage);
		stdErrReader.start();
		
		// When stdIn is null or empty, the process input stream is left open.
		if ((stdIn != null) && (stdIn.length() > 0)) {
		  logEvent("Exec stdin: " + stdIn);
		  final OutputStream os = process.getOutputStream();
		  os.write(stdIn.getBytes());
		  os.flush();
		  os.close();
		}
		
		logEvent("Waiting for exec to finish...");
		process.waitFor();
		final int exitValue = process.exitValue();
		logEvent("Exec returned exit value: " + exitValue);
		
		logEvent("Waiting for stdout reading thread to die...");
		// The readers are joined after waitFor so the buffers hold all output before they are
		// logged and returned.
		stdOutReader.join();
		logEvent("Exec returned stdout: " + stdOut.toString());
		
		logEvent("Waiting for stderr reading thread to die...");
		stdErrReader.join();	
		logEvent("Exec returned stderr: " + stdErr.toString());
		
		// Read errors are rethrown only after both threads have finished; the stdout error takes
		// precedence.
		stdOutReader.validate();
		stdErrReader.validate();
		
		return exitValue;
	}	
	
	/* ***************************************************
		PRIVATE METHODS
	*************************************************** */
	private static void logEvent(final String msg)
	{
    FileUtils.instance().logMessage(msg);
	}	
}
