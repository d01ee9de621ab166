package com.ibm.ac.si.common;

import java.io.File;

/**
 * A class for handling paths that should be cross-platform.
 * <p>
 * All paths returned by this class use forward slashes ("/") instead of
 * backslashes ("\"), so the output is the same on every platform.
 */
public class PathHandler
{
	private final static String COPYRIGHT_NOTICE =
		"(C)Copyright Example Company 2003, 2004";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	private File file;

	/**
	 * Converts a path to an equivalent path string on any platform and Java
	 * VM.
	 * <p>
	 * This method replaces all "\" with "/" to ensure that the path remains in 
	 * the same format regardless of Java version or platform.
	 * @param path the path in String format to be converted
	 * @return a <code>String</code> containing the converted path.
	 * @see java.io.File
	 */
	public static String convertPath(String path)
	{
		// A null path throws a NullPointerException.
		return path.replace('\\', '/');
	}

	/**
	 * Constructs a <code>PathHandler</code> for the specified <code>path</code>
	 * string. The path must not contain backslashes.
	 */
	public PathHandler(String path) throws IllegalArgumentException
	{
		if (path == null)
		{
			throw new IllegalArgumentException("path cannot be null");
		}

		// Backslashes are rejected so that callers pass forward-slash paths; a File built from one
		// still reports native separators, which getPath converts back.
		if (path.indexOf('\\') != -1)
			throw new IllegalArgumentException("The path should not contain '\\' (back slashes)");

		this.file = new File(path);
	}

	/**
	 * Constructs a <code>PathHandler</code> for the specified <code>file</code>
	 * object.
	 */
	public PathHandler(File file)
	{
		// Unlike the String constructor, a File that already contains backslashes is accepted.
		if (file == null)
		{
			throw new IllegalArgumentException("file cannot be null");
		}
		this.file = file;
	}

	/**
	 * Returns this <code>PathHandler</code> instance's path. This method is 
	 * similar to the <code>java.io.File</code> getPath() method except that
	 * all backslashes are replaced by forward slashes.
	 * 
	 * @return the constructed string representation of the path.
	 * @see java.io.File#getPath
	 */
	public String getPath()
	{
		return convertPath(this.file.getPath());
	}

	/**
	 * Returns this <code>PathHandler</code> instance's absolute path. This 
	 * method is similar to the java.io.File getAbsolutePath() method except
	 * that all backslashes are replaced by forward slashes.
	 * 
	 * @return the constructed string representation of the path.
	 * @see java.io.File#getAbsolutePath
	 */
	public String getAbsolutePath()
	{
		// The absolute path depends on the working directory for relative paths.
		return convertPath(this.file.getAbsolutePath());
	}
}
