/*
 * Exception type thrown when a collection operation fails. It adds no state or behavior of its
 * own, and every constructor forwards its arguments unchanged to the SIException constructor with
 * the same parameter list. AS400Scheduler catches it from CollectorDB calls and rethrows it as
 * CollectorSchedulerException under the event key OstpCollectionFailed2.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.nls.SIException;

/**
 * CollectionFailedException is thrown by the collector when a
 * collection operation fails.
 */

public class CollectionFailedException extends SIException
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	static private final String sccsId = "%R% %L% %I% %W% %G% %U%";

	public CollectionFailedException()
	{
		super();
	}
	
	/**
	 * The first three argument forms omit the reporting object and method name, carrying only a
	 * cause, an event key and its parameters, or both.
	 */
	public CollectionFailedException(Throwable thrown)
	{
		super(thrown);
	}

	public CollectionFailedException(String eventNo, String[] params)
	{
		super(eventNo, params);
	}

	public CollectionFailedException(Throwable thrown, String eventNo, String[] params)
	{
		super(thrown, eventNo, params);
	}

	public CollectionFailedException(Object source, String method,
		String detail, String eventNo)
	{
		super(source, method, detail, eventNo);
	}

	public CollectionFailedException(Object source, String method,
		String detail, String eventNo, String[] params)
	{
		super(source, method, detail, eventNo, params);
	}

	public CollectionFailedException( Object source,  String  method, 
		Throwable thrown,  String eventNo)
	{
		super(source, method, thrown, eventNo);
	}

	public CollectionFailedException( Object source,  String  method, 
		Throwable thrown,  String eventNo, String[] params)
	{
		super(source, method, thrown, eventNo, params);
	}
}
