package com.ibm.ac.si.mr;

/**
 * The answer of a media request handler to a media request. Its type tells the media reader
 * what to do next: 0 retry, 1 cancel the request, 2 use the media search path of a
 * {@link UseMediaSearchPath}, 3 use the alternate file of a {@link UseAlternateFile}.
 */
public class MediaResponse {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private int type;

	/**
	 * @param type 0 retry, 1 cancel, 2 use media search path, 3 use alternate file
	 */
	public MediaResponse(int type) {
		// The type is not checked against 0 to 3, so any int is stored as is.
		this.type = type;
	}

	/**
	 * @return 0 retry, 1 cancel, 2 use media search path, 3 use alternate file
	 */
	public int getType() {
		return type;
	}

	public String toString() {
		// getClass gives the runtime class, so subclasses such as UseAlternateFile print their own
		// name.
		return getClass().getName() + "[type=" + type + "]";
	}
}
