package com.ibm.ac.si.common;

import java.io.File;

/**
 * The PathHandler class returns paths that always use '/' as the separator character.
 */
public class PathHandler {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	private File file;

	/**
	 * Converts the specified path so that it contains only forward slashes. No separator characters are added where none
	 * existed before.
	 * 
	 * @param String
	 *            path the path to convert
	 * @return String the converted path
	 */
	public static String convertPath(String path) {
		// Separators are not added or merged, so "a\\\\b" becomes "a//b". A null path throws
		// NullPointerException.
		return path.replace('\\', '/');
	}

	/**
	 * Constructs a path handler for the specified path.
	 * 
	 * @param String
	 *            path the path
	 */
	public PathHandler(String path) throws IllegalArgumentException {
		if (path != null) {
			// Backslashes are rejected here instead of being converted, unlike the File
			// constructor and convertPath.
			if (path.indexOf('\\') != -1)
				throw new IllegalArgumentException("The path should not contain '\\' (back slashes)");

			file = new File(path);
		} else
			throw new IllegalArgumentException("path cannot be null");
	}

	/**
	 * Constructs a path handler for the specified File.
	 * 
	 * @param File
	 *            file the file or directory
	 */
	public PathHandler(File file) {
		if (file != null)
			this.file = file;
		else
			throw new IllegalArgumentException("file cannot be null");
	}

	/**
	 * Returns the path with all back slashes converted to forward slashes.
	 * 
	 * @return String the path
	 */
	public String getPath() {
		// The separators File produces on the platform are converted on read, so Windows paths
		// come back with '/'.
		return file.getPath().replace('\\', '/');
	}

	/**
	 * Returns the absolute path with all back slashes converted to forward slashes.
	 * 
	 * @return String the path
	 */
	public String getAbsolutePath() {
		return file.getAbsolutePath().replace('\\', '/');
	}
}
