package com.ibm.ac.si.runtime.event;

/**
 * The response of an SIChangeManagerHandler to an event that asks<br>
 * the runtime how to proceed, for example a CMOErrorResponse.<br>
 * 
 * @see com.ibm.ac.si.runtime.event.SIChangeManagerHandler
 * @see com.ibm.ac.si.runtime.event.CMOErrorResponse
 */
public interface SIEventResponse {

	/**
	 * A marker type: it declares no methods, only this implicitly static constant.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
}
