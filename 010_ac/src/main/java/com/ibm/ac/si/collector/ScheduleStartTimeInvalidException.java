package com.ibm.ac.si.collector;

/**
 * Subclass of CollectorSchedulerException that 
 * indicates a schedule could not be created because the start time was invalid.
 * 
 */

public class ScheduleStartTimeInvalidException extends CollectorSchedulerException 
{
	/** Notice */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
	
	
	/**
	* Default Constructor
	*/
	public ScheduleStartTimeInvalidException()
	{
		// Adds no state of its own; every constructor simply forwards to
		// CollectorSchedulerException.
		super();
	}
	
	/**
	* Constructor
	*
	* @param errClass
	* @param errMethod
	* @param message
	* @param key
	*/
	public ScheduleStartTimeInvalidException(Object errClass,
	  String errMethod,
	  String message,  String key)
	{
		// Overloads take either a text message or a parent Throwable, with or without substitution
		// parms.
		super(errClass, errMethod, message, key);
	}
	
	/**
	* Constructor
	*
	* @param errClass
	* @param errMethod
	* @param message
	* @param key
	* @param parms
	*/
	public ScheduleStartTimeInvalidException(Object errClass,
	  String errMethod,
	  String message,  String key,
	  String [] parms)
	{
		super(errClass, errMethod, message, key, parms);
	}
	
	/**
	 * Constructor
	 *
	 * @param errClass
	 * @param errMethod
	 * @param parent
	 * @param key
	 */
	public ScheduleStartTimeInvalidException(Object errClass,
	  String errMethod,
	  Throwable parent,  String key)
	{
		super(errClass, errMethod, parent, key);
	}
	
	
	/**
	* Constructor
	*/
	public ScheduleStartTimeInvalidException(Object errClass,
	  String errMethod,
	  Throwable parent,  String key,
	  String [] parms)
	{
		super(errClass, errMethod, parent, key, parms);
	}
}
