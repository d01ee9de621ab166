package com.ibm.ac.si.cm;

public class ChangeRequestState {

	// public fields , not instantiable

	private ChangeRequestState()
	{
	}

/*
 * Do NOT change the order of these state values, as some code depends
 * on ordered position
 */
	public static final int SUBMITTED = 0;
	public static final int EXECUTING = 1;
	public static final int PAUSING = 2;
	public static final int CANCELING = 3;
	public static final int FAILING = 4;
	public static final int PAUSED = 5;
	public static final int PAUSED_NEEDS_REBOOT = 6;
	public static final int COMPLETED = 7;
	public static final int CANCELED = 8;
	public static final int FAILED = 9;
	
	/**
	 * Indexed by state code: stateStrings[7] is "COMPLETED".
	 */
	static final String stateStrings[] = {
	"SUBMITTED",
	"EXECUTING",
	"PAUSING",
	"CANCELING",
	"FAILING",
	"PAUSED",
	"PAUSED_NEEDS_REBOOT",
	"COMPLETED",
	"CANCELED",
	"FAILED",
	} ;
	
	/**
	 * Returns the name whose array position equals the state code, so the constants above and this
	 * array must stay in the same order; a value outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String stringValueFor(int aState )
    {
        return stateStrings[aState] ;
    }

}
