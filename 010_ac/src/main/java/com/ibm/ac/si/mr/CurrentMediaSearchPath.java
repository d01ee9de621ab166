package com.ibm.ac.si.mr;

/**
 * Holds the media search path of this process, shared by every media reader.
 */
public class CurrentMediaSearchPath {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Singleton
	private static CurrentMediaSearchPath singleton = null;

	/**
	 * Synchronized, so concurrent first calls create only one instance.
	 */
	public static synchronized CurrentMediaSearchPath instance() {
		if (singleton == null)
			singleton = new CurrentMediaSearchPath();
		return singleton;
	}

	private MediaSearchPath path = new MediaSearchPath();

	/**
	 * @return the search path; changes made to it are seen by every media reader
	 */
	public MediaSearchPath getPath() {
		// The shared path itself is returned, not a copy. MediaSearchPath does no locking of its
		// own.
		return path;
	}
}
