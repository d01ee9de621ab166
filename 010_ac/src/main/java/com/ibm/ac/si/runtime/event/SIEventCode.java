package com.ibm.ac.si.runtime.event;

/**
 * List of all runtime events that filters may match on.<br>
 */
public class SIEventCode  {
	
	/**
	 * Each code below is built with new String, so it is a distinct object rather than the
	 * interned literal. Compare codes with equals, not ==.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * Event code to indicate request is in the Completed state
	 */
	public static final String CHANGE_REQ_COMPLETED        = new String("ACUCME1000I");

	/**
	 * Event code to indicate request is in the Parsing & Processing move list state
	 */
	public static final String CHANGE_REQ_PARSE            = new String("ACUCME1001I");
	
	/**
	 * Event code to indicate request is in the resolving topology state
	 */
	public static final String CHANGE_REQ_TOPOLOGY         = new String("ACUCME1002I");
	
	/**
	 * Event code to indicate request is in the Checking system prerequesites state
	 */
	public static final String CHANGE_REQ_CHECKSYSTEM      = new String("ACUCME1003I");
	
	/**
	 * Event code to indicate request is in the processing move operations state
	 */
	public static final String CHANGE_REQ_PROCESS_PLAN     = new String("ACUCME1004I");
	
	/**
	 * Event code to indicate request is in the Transaction Submitted to UPDM state
	 */
	public static final String CHANGE_REQ_PLAN_SUBMITTED   = new String("ACUCME1005I");
	
	/**
	 * Event code to indicate request is in the Updating IU Registry state
	 */
	public static final String CHANGE_REQ_IUREGISTRY       = new String("ACUCME1006I");
	
	/**
	 * Event code to indicate request is in the Selecting features state
	 */
	public static final String CHANGE_REQ_FEATURESEL       = new String("ACUCME1007I");
	
	/**
	 * Event code to inidicate request is in the ACTION_COMPLETED state
	 */
	public static final String ACTION_COMPLETED            = new String("ACUCME1008I");
	
	/**
	 * Event code to indicate request is in the Executing actions state
	 */
	public static final String CHANGE_REQ_EXECUTING        = new String("ACUCME1009I");

	/**
	 * CMO started
	 */
	public static final String CHANGE_STARTED              = new String("ACUCME1051I");
	
	/**
	 * CMO completed
	 */
	public static final String CHANGE_COMPLETED            = new String("ACUCME1052I");
	
	/**
	 * CMOP artifact executed
	 */
	public static final String CMOP_ARTIFACT_EXECUTED      = new String("ACUCME1053I");
	
	/**
	 * CMO cancelled
	 */
	public static final String CHANGE_CANCELLED            = new String("ACUCME1054I");
	
	/**
	 * CMO paused
	 */
	public static final String CHANGE_PAUSED               = new String("ACUCME1055I");
	
	/**
	 * Event code to indicate request has failed to complete
	 */
	public static final String ACTION_FAILED               = new String("ACUCME1100E");

	/**
	 * Event code to indicate request has initiated a rollback
	 */
	public static final String ROLLBACK_INITIATED          = new String("ACUCME1101E");
	
	
}
