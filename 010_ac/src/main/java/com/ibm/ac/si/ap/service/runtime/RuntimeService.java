package com.ibm.ac.si.ap.service.runtime;

/**
 * The RuntimeService is a very simple external service that will allow running commands via the
 * underlying operating system.
 */
public interface RuntimeService
{
	/** Revision string. */
	public static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** IBM Copyright notice. */
	public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";

	/**
	 * Create a new, unconfigured runtime process. One must set the command string to be executed
	 * and what streams, if any, will be redirected from/to.
	 * 
	 * @return A RuntimeProcess object that was created.
	 */
	public RuntimeProcess createRuntimeProcess();
}
