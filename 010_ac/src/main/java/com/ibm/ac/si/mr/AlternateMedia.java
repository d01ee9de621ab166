package com.ibm.ac.si.mr;

/**
 * One entry of a media search path: another location (a directory, a package file or an
 * archive URI "jar:...!/path") where the files of the media may be found.
 */
public class AlternateMedia {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String alternatePathURI;

	/**
	 * @param alternatePathURI the URI of the alternate location
	 */
	public AlternateMedia(String alternatePathURI) {
		// The URI is stored as given, without parsing or checking. Null is accepted.
		this.alternatePathURI = alternatePathURI;
	}

	/**
	 * @return the URI of the alternate location
	 */
	public String getAlternatePathURI() {
		return alternatePathURI;
	}

	public String toString() {
		return "AlternateMedia[" + alternatePathURI + "]";
	}
}
