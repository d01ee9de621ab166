package com.ibm.ac.si.cm;

import com.ibm.ac.si.util.LogUtil;

import java.sql.Time;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the status of a ChangeManagementOperation. 
 */
public class ChangeManagementOperationsStatus implements Cloneable 
{

  /**
   * Notice strings, unused.
   */
  private static final String COPYRIGHT_NOTICE =
//----------------------------------------------------
    "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private static final String sccsId =
//----------------------------------------------------
    "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  private static final String CLASSNAME="com.ibm.ac.si.cm.ChangeManagementOperationStatus";

  /**
   * Shares the "ChangeManager" log channel.
   */
  private static LogUtil log = LogUtil.getDefaultInstance("ChangeManager");
  
  private int state;
  private String changeID;
  private String cmop;
  private String iuInstanceID;

  /**
   * Kept as a LinkedList because addError appends with addLast.
   */
  private LinkedList errors;
  private Time startTime;
  private Time endTime;
  
  /**
   * Create the object.
   */
  ChangeManagementOperationsStatus(
          String iuInstanceID, 
          int state, 
          String changeID,
          String cmop,
          LinkedList errors,
          Time startTime,
          Time endTime)       
  {
    // The state is converted to a string so it can go in the Object[] of trace arguments.
    log.traceEntry(CLASSNAME, 
                   "<init>", 
                   new Object[] {
          iuInstanceID,
          "" + state,
          changeID,
          cmop,
          errors,
          startTime,
          endTime});
    
      // The errors list and the Time objects are stored as given, with no copy, so the caller
      // still shares them.
      this.iuInstanceID = iuInstanceID;
      this.state = state;
      this.changeID = changeID;
      this.cmop = cmop;
      this.errors = errors;
      this.startTime = startTime;
      this.endTime = endTime;
      }

  
  /**
   * Returns the state code. 
   * 
   * @return An integer constant defined in ChangeManagementOperationState.
   */
  public int getState() { return state; }

  /**
   * Returns the state as a String.
   * 
   * @return The state as a String.
   */
  public String getStateString() {
      // Throws ArrayIndexOutOfBoundsException if state is not one of the defined state constants.
      return ChangeManagementOperationState.stringValueFor(getState());
  }
  
  /**
   * Returns the change_id
   */
  public String getChangeID()
  {
    return changeID;
  }

  /** 
   * Get list of change errors.
   * @return list of change errors
   */
  public List getChangeErrorList() {
    // Returns the live list, so changes the caller makes show up in this status.
    return errors;
  }

  /** 
   * Get start time of the change operation.
   * @return start time
   */
  public Time getStartTime() {
    // Returns the stored Time object itself, so changes made through it affect this status.
    return startTime;
  }

  /** 
   * Get end time of the change operation.
   * @return end time
   */
  public Time getEndTime() {
    return endTime;
  }

  /** 
   * Get the change management operation
   * @return the change management operation
   */
  public String getCmop() {
    return cmop;
  }

  public String getIUInstanceID()
  {
    return iuInstanceID;
  }

  ////////// Methods for modifying ///////////
  /**
   * Modification methods.
   */
  
  /**
   * Set the end time.
   */
  void setEndTime(Time endTime)
  {
      this.endTime = endTime;
  }
  
  /**
   * Set the start time.
   */
  void setStartTime(Time startTime)
  {
      this.startTime = startTime;
  }
  
  /**
   * Set the state.
   */
  void setState(int state)
  {
      this.state = state;
  }
  
  /**
   * Set the cmop
   */
  void setCmop(String cmop)
  {
      this.cmop = cmop;
  }
  
  void setIUInstanceID(String iuInstanceID)
  {
    this.iuInstanceID = iuInstanceID;
  }

  /**
   * Throws NullPointerException if the status was built with a null errors list.
   */
  void addError(String error)
  {
      errors.addLast(error);
  }

  /**
   * Makes a deep copy: the error strings, the instance ID and both Times are copied, so the clone
   * shares no mutable state. It throws NullPointerException if the errors list, iuInstanceID or
   * startTime is null. A null endTime, as for an operation that has not ended, stays null in the
   * clone.
   */
  protected Object clone() throws CloneNotSupportedException {

    LinkedList errorCopies = new LinkedList();
    for(Iterator i = errors.iterator(); i.hasNext(); ) {
    	String err = (String)i.next();
    	errorCopies.add(new String(err));
    }
    String iuInstanceCopy = new String(iuInstanceID);
    Time startTimeCopy = (Time)(getStartTime().clone());
    Time endTimeCopy = (getEndTime() == null) ? null : (Time)(getEndTime().clone());
    
    // changeID and cmop are immutable Strings, so they are shared rather than copied.
    return new ChangeManagementOperationsStatus(
              iuInstanceCopy,
              getState(),
              getChangeID(),
              getCmop(),
              errorCopies,
              startTimeCopy,
              endTimeCopy );
   }
  

public String toString()
{
    // The state is printed as its number, not its name.
    return "ChangeManagementOperationStatus[" + state + "," + changeID + "," 
            + cmop + "," + iuInstanceID + "," + errors + "," 
            + startTime + "," + endTime + "]";

}

}
