package com.ibm.ac.si.runtime.event;

/**
 * The base of all events the runtime sends to its listeners.<br>
 * <br>
 * An event may have a parent event, for example the progress event of the<br>
 * change request during which it occurred.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIListener
 * @see com.ibm.ac.si.runtime.event.SIEventFilterType
 */
public interface SIEvent {

	/**
	 * ListenerFilter matches events by instance-of against interface names, so subinterfaces of
	 * SIEvent are what a filter type selects. This field is implicitly public, static and final.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns the event during which this event occurred.<br>
	 * 
	 * @return The parent event, or null if there is none
	 */
	public SIEvent getParent();

	/**
	 * Returns the message code of this event, one of the<br>
	 * SIEventCode values.<br>
	 * 
	 * @return The message code
	 * @see com.ibm.ac.si.runtime.event.SIEventCode
	 */
	public String getMessageCode();

	/**
	 * Returns the severity of this event.<br>
	 * 
	 * @return The severity
	 */
	public SIEventSeverity getSeverity();

	/**
	 * Returns the number of milliseconds between January 1, 1970, Universal Coordinated Time<br>
	 * and when this event was created.<br>
	 * 
	 * @return The creation time of the event
	 */
	public long getEventCreationTime();
}
