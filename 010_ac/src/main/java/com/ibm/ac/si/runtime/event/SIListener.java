package com.ibm.ac.si.runtime.event;

/**
 * A listener for the events of the runtime, registered with<br>
 * SIRuntime.addSIListener.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.ListenerFilter
 */
public interface SIListener {

	/**
	 * Implicitly public, static and final, like every interface field; implementations inherit it.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Called by the runtime for each event that matches the filter<br>
	 * the listener was registered with.<br>
	 * 
	 * @param event The event that occurred
	 */
	public void eventOccurred(SIEvent event);
}
