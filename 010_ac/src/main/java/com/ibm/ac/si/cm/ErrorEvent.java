package com.ibm.ac.si.cm;

/**
 * This is the attribute of the ErrorEvent for the Change Manager component to generate information
 * for the errors in the change.
 * </p>
 */ 
public class ErrorEvent extends ChangeEvent 
{    
	
	// Attributes specific to an ErrorEvent
	private ChangeManagementOperationsStatus cmopInErrorStatus;
	
	/**
     * ErrorEvent - public constructor 
     */
	public ErrorEvent(){ super();}
	/**
     * ErrorEvent(int aType, ChangeID aChangeID, int aQueueNumber, int aChangeRequestState, int aChangeRequestStateReason , ChangeManagementOperationsStatus cmopStatus)
     * 
     * This is the public constructor for the ErrorEvent
     * ChangeManagementOperationsStatus - the status of all the operations contained in the Change
     * 
     */
	public ErrorEvent(int aType, ChangeID aChangeID, int aQueueNumber, int aChangeRequestState, int aChangeRequestStateReason ,
					ChangeManagementOperationsStatus cmopStatus )
	{
		// The common event fields are kept by ChangeEvent; this class adds only the operations
		// status.
		super(aType, aChangeID, aQueueNumber, aChangeRequestState, aChangeRequestStateReason);
		cmopInErrorStatus = cmopStatus;
	}
	
	/**
	 * Returns the status given to the constructor, or null after the no-argument constructor.
	 */
	public ChangeManagementOperationsStatus getCMOStatus() { return cmopInErrorStatus; }
}
