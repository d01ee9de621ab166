package com.ibm.ac.si.nls;

import java.io.File;
import java.io.IOException;

/**
 * Reports a failed disk allocation with its path, the number of bytes asked for, and whether the
 * path is temp space. The message key is DiskSpaceUnavailable with params {path, bytes}.
 */
public class DiskSpaceUnavailableException extends SIException {
	private static final String COPYRIGHT_NOTICE = 
			"(C)Copyright Example Systems Inc. 2003, 2005" ;
	private static final String sccsId =
			"1 5 1.5 workspace/si/src/com/ibm/ac/si/nls/DiskSpaceUnavailableException.java, si_base, si_121_10 8/15/05 14:01:40" ;
			
	
	private static final String DSU_KEY = "DiskSpaceUnavailable";
	
	private final String path;
	private final long size;
	private final boolean isTempSpace;
	
	
	/**
	 * Private so that every instance records a path and a size.
	 */
	private DiskSpaceUnavailableException() {
		path = null;
		size = 0;
		isTempSpace = false;
	}
	
	/**
	 * Instantiates a DiskSpaceUnavailableException object which contains information regarding a failing attempt to allocate disk space.
	 * The <code>isTempSpace</code> flag is taken as given.
	 * @param spec the failed disk location
	 * @param nbytes the number of bytes requested
	 * @param isTempSpace whether the allocation request is for temp space
	 */
	public DiskSpaceUnavailableException(final String spec, final long nbytes, final boolean isTempSpace) {
		// The two params fill {0} with the path and {1} with the byte count as a plain decimal,
		// for example 1048576 gives "1048576" with no grouping.
		super(null, null, "", DSU_KEY, new String[] { spec, Long.toString(nbytes)});
		path = spec;
		size = nbytes;
		this.isTempSpace = isTempSpace;
	}
	
	/**
	 * Instantiates a DiskSpaceUnavailableException object which contains information regarding a failing attempt to allocate disk space.
	 * The <code>isTempSpace</code> flag is taken as given.
	 * @param spec the failed disk location
	 * @param nbytes the number of bytes requested
	 * @param isTempSpace whether the allocation request is for temp space
	 * @param cause the underlying cause of the exception
	 */
	public DiskSpaceUnavailableException(final String spec, final long nbytes, final boolean isTempSpace, final Throwable cause) {
		super(null, null, cause, DSU_KEY, new String[] { spec, Long.toString(nbytes)});
		path = spec;
		size = nbytes;
		this.isTempSpace = isTempSpace;
	}

	/**
	 * Instantiates a DiskSpaceUnavailableException object which contains information regarding a failing attempt to allocate disk space.
	 * The <code>isTemp</code> flag is set to <code>true</code> if the path is a part of the current JRE's java.io.tmpdir directory.  Otherwise
	 * it defaults to <code>false</code>.
	 * @param spec the failed disk location
	 * @param nbytes the number of bytes requested
	 */
	public DiskSpaceUnavailableException(final String spec, final long nbytes) {
		super(null, null, "", DSU_KEY, new String[] { spec, Long.toString(nbytes)});
		path = spec;
		size = nbytes;
		// Worked out from the path: true only when the path is absolute and lies under
		// java.io.tmpdir.
		isTempSpace = isInTempDir(spec);
	}
	
	/**
	 * Instantiates a DiskSpaceUnavailableException object which contains information regarding a failing attempt to allocate disk space.
	 * The <code>isTemp</code> flag is set to <code>true</code> if the path is a part of the current JRE's java.io.tmpdir directory.  Otherwise
	 * it defaults to <code>false</code>.
	 * @param spec the failed disk location
	 * @param nbytes the number of bytes requested
	 * @param cause the underlying cause of the exception
	 */
	public DiskSpaceUnavailableException(final String spec, final long nbytes, final Throwable cause) {
		super(null, null, cause, DSU_KEY, new String[] { spec, Long.toString(nbytes)});
		path = spec;
		size = nbytes;
		isTempSpace = isInTempDir(spec);
	}
		
	/**
	 * Retrieves the failed disk location.
	 * @return the pathname of the failed disk location
	 */
	public String path() {
		return path;
	}
	
	/**
	 * The requested number of byte allocations
	 * @return the arbitrary number of bytes requested
	 */
	public long fileSize() {
		return size;
	}
	
	/**
	 * If the request was for temporary space.
	 * @return whether or not the request was for temporary space
 	 */
	public boolean isTempSpace() {
		return isTempSpace;
	}
	
	/**
	 * Relative paths always count as not temp, because resolving them would depend on the working
	 * directory.
	 */
	private boolean isInTempDir(String pathName) {
		File fpath = new File(pathName);
		if(!fpath.isAbsolute()) {
			return false;
		}
		
		try {
			// Both sides are made canonical so symlinks and ".." segments compare correctly. This
			// is a plain string prefix test, so with tmpdir /tmp a path such as /tmpfoo/x also
			// matches.
			return fpath.getCanonicalPath().startsWith(new File(System.getProperty("java.io.tmpdir")).getCanonicalPath());
		} catch(IOException ioe) {
			// If canonical resolution fails, the path is treated as not temp rather than letting
			// the exception escape the constructor.
			return false;
		}
	}
}
