package com.ibm.ac.coi.api.event;

import com.ibm.ac.coi.api.exception.COIException;

/**
 * This represents the parent class for all runtime events. This class
 * ensures that each type of event has a message and type. The contained
 * message should be informational.
 * 
 */
public abstract class COIEvent {

	public static final String COPYRIGHT =
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n";

	/**
	 * Subclasses set these only through the setters, since the fields are private to this class.
	 */
	private String message;
	private COIEventType type;
	private COIException exception;
	
	/**
	 * Returns the message associated with this event
	 * @return message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message associated with this event
	 * @param msg
	 */
	public void setMessage(String msg) {
		message=msg;
	}
	
	/**
	 * Returns the type of event.
	 * @return type
	 */
	public COIEventType getType() {
		return type;
	}

	/**
	 * Sets the type associated with this event.
	 * @param type
	 */
	public void setType(COIEventType type) {
		this.type = type;
	}
	
	/**
	 * Returns the exception associated with this event.
	 * This is only set by events of type ERROR.
	 * @return exception
	 */
	public COIException getException() {
		// Null unless the event was built with an exception; only the ERROR constructors of the
		// subclasses set it.
		return exception;
	}

	/**
	 * Sets the exception associated with this event.
	 * @param exception
	 */
	void setException(COIException exception) {
		// Package-private, so only event classes in this package can attach an exception;
		// listeners can read it but not replace it.
		this.exception = exception;
	}		

}
