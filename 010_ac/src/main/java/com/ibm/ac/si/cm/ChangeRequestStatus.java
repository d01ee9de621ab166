/*
 * Holds a snapshot of one change request's progress: its state number, change ID, request,
 * per-operation status list and start and end times. Public getters expose every field, while the
 * setters for state, times and the status list are package-private, so only code in this package
 * can advance the status. The constructor writes entry and exit traces through the shared
 * ChangeManager logger.
 */
package com.ibm.ac.si.cm;

import com.ibm.ac.si.util.LogUtil;

import java.sql.Time;
import java.util.List;
import java.util.Vector;

public class ChangeRequestStatus {

    // ========= Trace Class Name Constant for LogUtil
    private static final String CLASSNAME =
        "com.ibm.ac.si.cm.ChangeRequestStatus";

    // ======== Create trace and msg objects for LogUtil
    private static LogUtil log = LogUtil.getDefaultInstance("ChangeManager");

    /**
     * Meant to hold one ChangeRequestState constant; toString prints the raw number, so COMPLETED
     * appears as 7 rather than its name.
     */
    private int state;
	private String changeID;
    private ChangeRequest changeRequest;	
    private List cmopStatusList;	
	private Time startTime;
	private Time endTime;
	
	ChangeRequestStatus(int aState, String aChangeID, ChangeRequest acr, List aList, Time aStartTime, Time anEndTime)
	{
		log.traceEntry(CLASSNAME, "<init>", new Object[] {""+aState, aChangeID, acr, aList, aStartTime, anEndTime});
		state = aState;
        changeID = aChangeID;
        changeRequest = acr;
        cmopStatusList= new Vector();
        
        startTime = aStartTime;
        endTime = anEndTime;
        log.traceExit(CLASSNAME,"<init>");
	}	
	
	public int getState() { return state; }
    public String getChangeID() { return changeID; }
    public ChangeRequest getChangeRequest() { return changeRequest; }
    public List getCmopStatusList() { return cmopStatusList; }
    public Time getStartTime() { return startTime; }
    public Time getEndTime() { return endTime; }

    /**
     * Replaces the whole list reference, and getCmopStatusList hands back that same object, so
     * callers share it.
     */
    void setCmopStatusList(List aList) { this.cmopStatusList = aList; }

    void setEndTime(Time time)
    {
    	endTime = time;
    }
    
    void setStartTime(Time time)
    {
    	startTime = time;
    }
    void setState(int state) 
    { 
    	this.state = state; 
    }	
    
    public String toString()
    {
    	return new StringBuffer()
    	.append("ChangeRequestStatus[")
    	.append(state)
    	.append(",")
    	.append(changeID)
    	.append(",")
    	.append(changeRequest)
    	.append(",")
    	.append(cmopStatusList)
    	.append(",")
    	.append(startTime)
    	.append(",")
    	.append(endTime)
    	.append("]")
		.toString();
    }
}
