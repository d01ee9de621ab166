/*
 * Keeps one process-wide IMediaRequestHandler in a singleton created on the first instance() call,
 * so callers can install, read and clear a shared handler.
 */
package com.ibm.ac.si.mr;

public class RequestHandlerRegistry {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Singleton
	private static RequestHandlerRegistry singleton = null;

	public static RequestHandlerRegistry instance() {
		if(singleton == null)
			singleton = new RequestHandlerRegistry();
		return singleton;
	}

	private IMediaRequestHandler handler = null;
	
	public IMediaRequestHandler getHandler() {
		return handler;
	}

	public void setHandler(IMediaRequestHandler handler) {
		this.handler = handler;
	}
	
	/**
	 * After this call getHandler returns null until setHandler is called again.
	 */
	public void unsetHandler() {
		setHandler(null);
	}
}
