package com.ibm.ac.si.mr;

/**
 * Exception type that the IMediaReader stream and resource descriptor methods declare; it can
 * carry the MediaInfo of the media that failed.
 */
public class MediaReaderException extends MediaException {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private MediaInfo mediaInfo;

	/**
	 * Passes null for class, method and message key, so only the plain message describes the
	 * failure. This is the only constructor that sets mediaInfo.
	 */
	public MediaReaderException(MediaInfo mediaInfo, String message) {
		super(null, null, message, null);
		this.mediaInfo = mediaInfo;
	}

	public MediaReaderException(Object classObject, String methodName, String message, String errorBundleKey, String[] inserts) {
		super(classObject, methodName, message, errorBundleKey, inserts);
	}  

	public MediaReaderException(Object classObject, String methodName, Throwable wrappedException, String errorBundleKey) {
		super(classObject, methodName, wrappedException, errorBundleKey);
	}

	public MediaReaderException(Object classObject, String methodName, Throwable wrappedException, String errorBundleKey, String[] inserts) {
		super(classObject, methodName, wrappedException, errorBundleKey, inserts);
	}

	/**
	 * Returns null when the exception came from any constructor other than the MediaInfo one.
	 */
	public MediaInfo getMediaInfo() {
		return mediaInfo;
	}

}
