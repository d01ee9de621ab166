package com.ibm.ac.si.mr;

/**
 * Thrown when the media request handler cancels a request for media that cannot be found.
 */
public class MediaRequestCanceledException extends InvalidMediaException {

	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * @param mediaInfo the media whose file was requested
	 * @param message the readable exception message
	 */
	public MediaRequestCanceledException(MediaInfo mediaInfo, String message) {
		// The media info is turned into text with String.valueOf, so null media gives "null"
		// instead of failing.
		super(MediaRequestCanceledException.class.getName(), "MediaRequestCanceledException", message,
				"media_request_canceled", new String[] { String.valueOf(mediaInfo) });
	}
}
