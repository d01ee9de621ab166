package com.ibm.ac.si.ap.action;

import java.io.File;
import java.io.IOException;

/**
 * Thrown when a file, directory or link is to be created at a path where a file already exists.
 */
public class FileAlreadyExistsException extends IOException
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	private File file;

	/**
	 * @param message the readable exception message
	 * @param file the file that already exists
	 */
	public FileAlreadyExistsException(String message, File file)
	{
		// The message becomes the IOException message.
		super(message);
		// Stored as given, so getFile returns null if null was passed.
		this.file = file;
	}

	/**
	 * @return the file that already exists
	 */
	public File getFile()
	{
		return file;
	}
}
