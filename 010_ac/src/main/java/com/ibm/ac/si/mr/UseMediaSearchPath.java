package com.ibm.ac.si.mr;

/**
 * A media response telling the media reader to search the given path and retry.
 */
public class UseMediaSearchPath extends MediaResponse {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private MediaSearchPath searchPath;
	private boolean replaceExistingPath;

	/**
	 * @param searchPath the alternate media to search
	 * @param replaceExistingPath true if the path replaces the current media search path, false
	 *        if it is added at its end
	 */
	public UseMediaSearchPath(MediaSearchPath searchPath, boolean replaceExistingPath) {
		// This code differs from the 3 that UseAlternateFile passes, which keeps the two responses
		// apart.
		super(2);
		this.searchPath = searchPath;
		this.replaceExistingPath = replaceExistingPath;
	}

	public MediaSearchPath getSearchPath() {
		return searchPath;
	}

	public boolean isReplaceExistingPath() {
		return replaceExistingPath;
	}
}
