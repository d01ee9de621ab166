package com.ibm.ac.si.mr;

/**
 * A media response telling the media reader to read the requested file from another location.
 */
public class UseAlternateFile extends MediaResponse {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private MediaHandlerFile alternate;

	/**
	 * @param alternate the file to read instead, with its location
	 */
	public UseAlternateFile(MediaHandlerFile alternate) {
		// Each response subclass passes its own code to MediaResponse: 3 here, 2 in
		// UseMediaSearchPath.
		super(3);
		this.alternate = alternate;
	}

	public MediaHandlerFile getAlternate() {
		return alternate;
	}
}
