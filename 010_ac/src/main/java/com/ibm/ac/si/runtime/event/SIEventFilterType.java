package com.ibm.ac.si.runtime.event;

/**
 * Defines which events an SIEventFilter matches and sends<br>
 * to the client's listener instance.<br> 
 * <br>
 * Some of the filter types supported are defined as follows:<br>
 * <ul>
 * <li><b>CHANGE_REQUEST_PE:</b> Specifies that this filter entry should match change request events and what<br> 
 * 									the state of the change request is.<br>
 * <li><b>CMO_ACTION_PE:</b> Specifies that this filter entry should match action completed events, the result of the <br>
 *                               action taking the remediator from one state to another, and notification of <br>
 *                               of the installation state of the IUs<br> 
 * </ul>
 */
public class SIEventFilterType {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	
	/**
	 * These private ordinals are the case labels in toString and the values behind equals and
	 * hashCode. Each must stay unique, or two filter types would compare equal and print the same
	 * class name. The values skip 0x08 and 0x09.
	 */
	private static final int CHANGE_REQUEST        = 0x01;
	private static final int CMO_ACTION            = 0x02;
	private static final int CMO_PROGRESS          = 0x03;
	private static final int DC_PROGRESS           = 0x04;
	private static final int IU_REGISTRY           = 0x05;
	private static final int SI_PROGRESS           = 0x06;
	private static final int STATUS_UPDATE         = 0x07;
	private static final int ACTION_ERROR          = 0x0A;
	private static final int ROLLBACK_INITIATED    = 0x0B;
	private static final int CMO_CHANGE            = 0x0C;	
	private static final int CMO_STARTED_PROGRESS  = 0x0D;	
	private static final int CHANGE_REQUEST_COMPLETED = 0x0E;
	/**
	 * Public instances are created only here, through the private constructor. A new filter needs
	 * a new ordinal, a constant and a toString case.
	 */
	public static final SIEventFilterType CHANGE_REQUEST_PE 		= new SIEventFilterType(CHANGE_REQUEST);
	public static final SIEventFilterType CMO_ACTION_PE        		= new SIEventFilterType(CMO_ACTION);
	public static final SIEventFilterType CMO_PROGRESS_PE    		= new SIEventFilterType(CMO_PROGRESS);
	public static final SIEventFilterType DC_PROGRESS_PE            = new SIEventFilterType(DC_PROGRESS);
	public static final SIEventFilterType SI_PROGRESS_PE       		= new SIEventFilterType(SI_PROGRESS);
	public static final SIEventFilterType IU_REGISTRY_PE			= new SIEventFilterType(IU_REGISTRY);
	public static final SIEventFilterType STATUS_UPDATE_PE     		= new SIEventFilterType(STATUS_UPDATE);
	public static final SIEventFilterType ACTION_ERROR_PE      		= new SIEventFilterType(ACTION_ERROR);
	public static final SIEventFilterType ROLLBACK_INITIATED_PE		= new SIEventFilterType(ROLLBACK_INITIATED);
	public static final SIEventFilterType CMO_CHANGE_PE				= new SIEventFilterType(CMO_CHANGE);
	public static final SIEventFilterType CMO_STARTED_PROGRESS_PE	= new SIEventFilterType(CMO_STARTED_PROGRESS);
	public static final SIEventFilterType CHANGE_REQUEST_COMPLETED_PE = new SIEventFilterType(CHANGE_REQUEST_COMPLETED);

	private int filter;
	
	/**
	 * Stores the ordinal unchanged. No range check is done, and only the class's own constants
	 * reach it.
	 */
	private SIEventFilterType(int ord) {
		this.filter = ord;
	}
	
	/**
	 * Returns a String representation of the filter
	 * @return Filter classname
	 */
	public String toString() {
		// Maps each ordinal to the fully qualified name of the event interface the filter matches.
		// Any ordinal not listed prints SIUnknownFilterType.
		switch (filter) {
			case CHANGE_REQUEST  :
		        return "com.ibm.ac.si.runtime.event.ChangeRequestProgressEvent";
			case CMO_ACTION:
				return "com.ibm.ac.si.runtime.event.ActionProgressEvent";
			case CMO_PROGRESS:
				return "com.ibm.ac.si.runtime.event.CMOProgressEvent";
			case DC_PROGRESS:
				return "com.ibm.ac.si.runtime.event.DCProgressEvent";
			case IU_REGISTRY:
				return "com.ibm.ac.si.runtime.event.IURegistryProgressEvent";
			case SI_PROGRESS  :
		        return "com.ibm.ac.si.runtime.event.SIProgressEvent";
			case STATUS_UPDATE  :
		        return "com.ibm.ac.si.runtime.event.SIUpdateStatusEvent";
			case ACTION_ERROR : 
			    return "com.ibm.ac.si.runtime.event.ActionErrorEvent";
			case ROLLBACK_INITIATED: 
			    return "com.ibm.ac.si.runtime.event.CMORollbackInitiatedEvent";
			case CMO_CHANGE  :
		        return "com.ibm.ac.si.runtime.event.CMOChangeEvent";
			case CMO_STARTED_PROGRESS  :
		        return "com.ibm.ac.si.runtime.event.CMOStartedProgressEvent";
			case CHANGE_REQUEST_COMPLETED  :
		        return "com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent";
			default                : return "SIUnknownFilterType";
		}
	}
	
    /**
     * Determines if two objects are equivalent.<br> 
     * <br>
     * 2 SIEventFilterType objects are equivalent if their values are equal.<br>
     *  
     * @param o The reference object with which to compare
     * @return <B>true</B> if this object is equivalent to the specified<br>
     *     reference object argument, <B>false</B> otherwise.
     */
    public boolean equals(Object o) {
    	if (o == null)
    		return false;
    	if (!(o instanceof SIEventFilterType))
    		return false;
    	// Equality depends only on the ordinal, so every instance with the same ordinal matches.
    	return (filter == ((SIEventFilterType)o).filter);
    }

    /**
     * Returns a hash code value for the object
     * 
     * @return A hashcode value for this object
     * @see com.ibm.ac.si.runtime.event.SIEventFilterType
     */
    public int hashCode() {
    	// The ordinal itself serves as the hash, which stays consistent with equals.
    	return filter;
    }
	
	
}
