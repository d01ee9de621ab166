package com.ibm.ac.si.runtime.event;

/**
 * The handler the runtime asks how to proceed when an action fails<br>
 * during the execution of a change request. It is set with<br>
 * SIRuntime.setSIChangeManagerHandler.<br>
 */
public interface SIChangeManagerHandler {

	/**
	 * Every field of an interface is implicitly public, static and final, so each handler
	 * implementation inherits this constant.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/**
	 * Returns how the runtime should proceed after the error.<br>
	 * 
	 * @param event The error event
	 * @return The response, a CMOErrorResponse
	 */
	public SIEventResponse responseHandler(ActionErrorEvent event);
}
