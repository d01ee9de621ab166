package com.ibm.ac.si.util.logEvent;

import java.util.Map;

/**
 * LogEvent information
 */

public class LogEventData {

	/**
	 * Package-private, unlike the public notice in EventConstants, so only this package can read
	 * it.
	 */
	static final String COPYRIGHT_NOTICE =
    	"(C)Copyright IBM Corp. 2003, 2005";
    	
	// Information fields
	private int situationType = EventConstants.REPORT_SITUATION;  // one of the *_SITUATION constants
	/**
	 * Starts empty rather than null, but the constructor and setter store whatever is passed, null
	 * included.
	 */
	private String correlationID = "";
	/**
	 * Both maps start null and stay null unless set, so readers must check before iterating.
	 */
	private Map extendedData = null;  // Extended data when formatted
	private Map rawExtendedData = null; // Extended data when unformatted
	/**
	 * These three defaults describe an external, startable, processing outcome; the setters accept
	 * any string, not only the paired constants.
	 */
	private String reasoningScope = EventConstants.REASONING_SCOPE_EXTERNAL; // EXTERNAL OR INTERNAL
	private String operationDisposition = EventConstants.OPERATION_STARTABLE;   // STARTABLE OR NONSTARTABLE
	private String processingDisposition = EventConstants.FUNCTION_PROCESS; // FUNCTION_PROCESS OR FUNCTION_BLOCK
	/**
	 * Defaults to success, so a failure is reported only when a caller sets false explicitly.
	 */
	private boolean successDisposition = true; // true if the operation completed successfully
	/**
	 * Defaults to LOG; callers reporting a dependency check change it, for example to
	 * DEPENDENCY_CHECK_RESULT.
	 */
	private String situationQualifier = EventConstants.LOG; // e.g. LOG or DCR

	public LogEventData()
	{
	}

	public LogEventData(int aSituationType)
	{
		situationType = aSituationType;
	}

	public LogEventData(int aSituationType, Map extendedData)
	{
		situationType = aSituationType;
		// The caller's map is stored by reference, so later changes the caller makes to it show up
		// in this event.
		this.extendedData = extendedData;
	}

	public LogEventData(int aSituationType, String aCorrelationID)
	{
		situationType = aSituationType;
		correlationID = aCorrelationID;		
	}

	public LogEventData(int aSituationType, String aCorrelationID, Map extendedData)
	{
		situationType = aSituationType;
		correlationID = aCorrelationID;		
		this.extendedData = extendedData;
	}
		

	/**
	 * Returns the correlationID.
	 * @return String
	 */
	public String getCorrelationID() {
		return correlationID;
	}

	/**
	 * Returns the extendedData.
	 * @return Map
	 */
	public Map getExtendedData() {
		// Returns the stored map itself, so changes through it alter this event's data.
		return extendedData;
	}

	/**
	 * Returns the rawExtendedData.
	 * @return Map
	 */
	public Map getRawExtendedData() {
		return rawExtendedData;
	}

	/**
	 * Returns the situationType.
	 * @return int
	 */
	public int getSituationType() {
		return situationType;
	}

	/**
	 * Sets the correlationID.
	 * @param correlationID The correlationID to set
	 */
	public void setCorrelationID(String correlationID) {
		this.correlationID = correlationID;
	}

	/**
	 * Sets the extendedData.
	 * @param extendedData The extendedData to set
	 */
	public void setExtendedData(Map extendedData) {
		this.extendedData = extendedData;
	}

	/**
	 * Sets the rawExtendedData.
	 * @param extendedData The rawExtendedData to set
	 */
	public void setRawExtendedData(Map extendedData) {
		this.rawExtendedData = extendedData;
	}

	/**
	 * Sets the situationType.
	 * @param situationType The situationType to set
	 */
	public void setSituationType(int situationType) {
		this.situationType = situationType;
	}

	/**
	 * Returns the situationQualifier.
	 * @return String
	 */
	public String getSituationQualifier()
	{
		return situationQualifier;
	}

	/**
	 * Sets the situationQualifier.
	 * @param aQualifier The situationQualifier to set
	 */
	public void setSituationQualifier(String aQualifier)
	{
		situationQualifier = aQualifier;
	}

	/**
		 * @return Returns the operationDisposition.
		 */
	public String getOperationDisposition()
	{
		return operationDisposition;
	}

	/**
		 * @param operationDisposition The operationDisposition to set.
		 */
	public void setOperationDisposition(String operationDisposition)
	{
		this.operationDisposition = operationDisposition;
	}

	/**
	 * @return Returns the processingDisposition.
	 */
	public String getProcessingDisposition()
	{
		return processingDisposition;
	}

	/**
	 @param processingDisposition The processingDisposition to set.
	 */
	public void setProcessingDisposition(String processingDisposition)
	{
		this.processingDisposition = processingDisposition;
	}

	/**
		 * @return Returns the successDisposition.
		 */
	public boolean isSuccessDisposition()
	{
		return successDisposition;
	}

	/**
		 * @param successDisposition The successDisposition to set.
		 */
	public void setSuccessDisposition(boolean successDisposition)
	{
		this.successDisposition = successDisposition;
	}

	/**
		 * @return Returns the reasoningScope.
		 */
	public String getReasoningScope()
	{
		return reasoningScope;
	}

	/**
		 * @param reasoningScope The reasoningScope to set.
		 */
	public void setReasoningScope(String reasoningScope)
	{
		this.reasoningScope = reasoningScope;
	}


}
