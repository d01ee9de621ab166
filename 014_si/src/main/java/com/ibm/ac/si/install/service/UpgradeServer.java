package com.ibm.ac.si.install.service;

/**
 * A server that takes SI upgrade requests while the SI services run.
 */
public interface UpgradeServer {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Starts taking upgrade requests; any failure while starting is thrown to the caller.
	 */
	public void startServer() throws Exception;

	public void stopServer() throws Exception;
}
