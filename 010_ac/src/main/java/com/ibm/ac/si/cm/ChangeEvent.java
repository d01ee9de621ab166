/*
 * Records a change request's progress: an int state code, the change ID as a string, and counts of
 * completed operations, total operations and errors. Fields are set only by the constructor and
 * read through getters. getChangeRequestStateString turns the code into a name through
 * ChangeRequestState.stringValueFor.
 */
package com.ibm.ac.si.cm;

public class ChangeEvent {

  private static final String COPYRIGHT_NOTICE =
//----------------------------------------------------
  "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private static final String sccsId =
//----------------------------------------------------
  "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  private int changeRequestState = 0;
  /**
   * Keeps only the string from ChangeID.getID(), not the ChangeID object.
   */
  private String changeID;
  private int completedOperations = 0;
  private int totalOperations = 0;
  private int totalErrors = 0;

  /**
   * Lets subclasses build an event with zero counts and a null change ID.
   */
  protected ChangeEvent()
  {
    super();
  }
  
  public ChangeEvent(
     int changeRequestState,
     ChangeID changeID,
     int completedOperations,
     int totalOperations,
     int totalErrors)
  {
      super();
      this.changeRequestState = changeRequestState;
      // Throws NullPointerException if changeID is null.
      this.changeID = changeID.getID();
      this.completedOperations = completedOperations;
      this.totalOperations = totalOperations;
      this.totalErrors = totalErrors;
  }

  public String getChangeRequestStateString()
  {
    return ChangeRequestState.stringValueFor(changeRequestState);
  }
  
  public String getChangeID()
  {
    return changeID;
  }

  /**
   * Return the integer state
   */
  public int getChangeRequestState()
  {
      return changeRequestState;
  }
  
  public int getCompletedOperations()
  {
      return completedOperations;
  }
  
  public int getTotalErrors()
  {
    return totalErrors;
  }
  
  public int getTotalOperations()
  {
    return totalOperations;
  }

}
