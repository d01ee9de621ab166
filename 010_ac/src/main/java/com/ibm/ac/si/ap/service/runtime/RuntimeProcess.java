package com.ibm.ac.si.ap.service.runtime;

import com.ibm.ac.si.ap.service.file.FileObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * This interface defines the contract for a runtime process object. A process is meant to be
 * command executed via underlying operating system.
 */
public interface RuntimeProcess
{
	/** Revision string. */
	public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** IBM Copyright notice. */
	public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

	/**
	 * Prepare a runtime process that will execute the command specified by the array.
	 * 
	 * @param command
	 *            A set of strings; first string contains the executable, all other strings extra
	 *            arguments to pass to the executable.
	 */
	public void setCommand(String[] command);

	/**
	 * Allow overriding the whole environment for a child process. (I.e., what is returned when a
	 * child runs 'env').
	 * 
	 * @param properties
	 *            A set of properties specifying the new environment.
	 */
	public void setEnvironment(Properties properties);

	/**
	 * Set the working directory for this process
	 * 
	 * @param file
	 *            A File representing the new working directory.
	 */
	public void setWorkingDirectory(FileObject file);

	/**
	 * Allow redirection of the standard output stream to a file.
	 * 
	 * @param toFile
	 *            A file that standard out of the process will be written to.
	 * @param append
	 *            Whether the file is opened in append mode.
	 */
	public void setRedirectStdOut(FileObject toFile, boolean append);

	/**
	 * Allow redirection of the standard output stream to a stream.
	 * 
	 * @param stream
	 *            A stream that standard out of the process will be written to.
	 */
	public void setRedirectStdOut(OutputStream stream);

	/**
	 * Allow redirection of the standard error stream to a file.
	 * 
	 * @param toFile
	 *            A file that standard error of the process will be written to.
	 * @param append
	 *            Whether the file is opened in append mode.
	 */
	public void setRedirectStdErr(FileObject toFile, boolean append);

	/**
	 * Allow redirection of the standard input stream from a stream.
	 * 
	 * @param stream
	 *            A stream that will supply data to the standard input pipe.
	 */
	public void setRedirectStdIn(InputStream stream);

	/**
	 * Actually execute the runtime process previously specified.
	 * 
	 * @throws java.io.IOException
	 *             If an I/O error occurs while starting.
	 */
	public void execute() throws IOException;

	/**
	 * Obtain the return code for the process.
	 * 
	 * @return The integral return code. Note that by convention 0 is success.
	 * 
	 * @throws java.lang.InterruptedException
	 *             If the Thread was interrupted while waiting.
	 * @throws java.io.IOException
	 *             If there was an exception while redirecting the process output streams.
	 */
	public int getReturnCode() throws InterruptedException, IOException;
}
