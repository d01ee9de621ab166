package com.ibm.ac.coi.api.event;

/**
 * The types of COI events.
 */
public enum COIEventType {
	/** A processing error; the event holds the exception */
	ERROR
}
