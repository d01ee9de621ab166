package com.ibm.ac.si.cm;

/**
 * This is the attribute of the FatalErrorEvent for the Change Manager component to generate information
 * for the Fatal errors in the change.
 * </p>
 */ 
public class FatalErrorEvent extends ErrorEvent
{
 
	/**
     * FatalErrorEvent - public constructor 
     */
	public FatalErrorEvent(){ super();}
	
	/**
     * FatalErrorEvent(int aType, ChangeID aChangeID, int aQueueNumber, int aChangeRequestState, int aChangeRequestStateReason ,ChangeManagementOperationsStatus cmopStatus )
     * 
     * This is the public constructor for the FatalErrorEvent
     */
	public FatalErrorEvent(int aType, ChangeID aChangeID, int aQueueNumber, int aChangeRequestState, int aChangeRequestStateReason , 
					ChangeManagementOperationsStatus cmopStatus)
	{
		// Takes the same fields as ErrorEvent; being a separate type is what marks the error as
		// fatal.
		super(aType, aChangeID, aQueueNumber, aChangeRequestState, aChangeRequestStateReason, cmopStatus);
	}
}
