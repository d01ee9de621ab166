/*
 * Exception type for errors raised while installing the collector on OS/400. It declares no state
 * or logic of its own, and each constructor hands its arguments unchanged to the SIException
 * constructor with the same parameter list.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.nls.SIException;

/**
 * Collector Installer Exception is thrown by the collector installer
 * if any exceptions occur during the installation.
 */

public class AS400CollectorInstallerException extends SIException
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	static private final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public AS400CollectorInstallerException()
	{
		super();
	}
	
	public AS400CollectorInstallerException(Object source, String method,
		String detail, String eventNo)
	{
		super(source, method, detail, eventNo);
	}


	public AS400CollectorInstallerException(Object source, String method,
		String detail, String eventNo, String[] params)
	{
		super(source, method, detail, eventNo, params);
	}


	/**
	 * The Throwable forms wrap an underlying cause together with the reporting object, method name
	 * and event key, in place of a detail string.
	 */
	public AS400CollectorInstallerException( Object source,  String  method, 
		Throwable thrown,  String eventNo)
	{
		super(source, method, thrown, eventNo);
	}

	public AS400CollectorInstallerException( Object source,  String  method, 
		Throwable thrown,  String eventNo, String[] params)
	{
		super(source, method, thrown, eventNo, params);
	}
}
