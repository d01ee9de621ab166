package com.ibm.ac.si.mr;

import com.ibm.ac.si.nls.MessageHelper;
import com.ibm.ac.si.util.LogUtil;

/**
 * This is the default media request handler for MediaReaders that is in place if no other media request handlers are specified. It simply throws an
 * <code>InvalidMediaRequestException</code>. It is to be used when there is no other way to handle or link to the Media Request. 
 *
 */
public class DefaultMediaRequestHandler implements IMediaRequestHandler {
    
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    // Private field
	private static final String CLASSNAME = "DefaultMediaRequestHandler";
	private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.MEDIA_READER_LOGGER_ID);
	private static final MessageHelper msgHelper = new MessageHelper("com.ibm.ac.si.mr.util.MediaReaderMessages");
	// End


    // implements IMediaRequestHandler.handleMediaRequest
	public MediaResponse handleMediaRequest(MediaSearchPath searchPath, MediaHandlerFile searchFile) throws InvalidMediaRequestException {
		String METHOD = "handleMediaRequest";
		log.traceEntry(CLASSNAME, METHOD);

		// Every request reaching this handler fails. The message key must exist in the
		// MediaReaderMessages bundle.
		InvalidMediaRequestException imre = new InvalidMediaRequestException(CLASSNAME, METHOD, "MediaRequest exists that was handled by the DefaultMediaRequestHandler", "default_media_request_handler");
		
		// Exit is traced before the throw, so the trace shows which request was rejected.
		log.traceExit(CLASSNAME, METHOD, "Exception: " + imre.getMessage());
		throw imre;
	}

}
