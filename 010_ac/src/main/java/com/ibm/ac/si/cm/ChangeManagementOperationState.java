/*
 * Maps the int states of a change-management operation to their names. The constants 0 to 8 are
 * indices into stateStrings, and stringValueFor looks the name up directly. The private
 * constructor stops instantiation.
 */
package com.ibm.ac.si.cm;

/*************************************************************************
 * Constants for operation state of the ChangeManagementOperation
 * 
 ************************************************************************/
public class ChangeManagementOperationState {

  private static final String COPYRIGHT_NOTICE =
//----------------------------------------------------
  "(C)Copyright Sample Vendor 2003, 2004";
//----------------------------------------------------

  private static final String sccsId =
//----------------------------------------------------
  "%R% %L% %I% %W% %G% %U%";
//----------------------------------------------------

  private ChangeManagementOperationState()
  {
  }
  
  /**
   * Each value must equal the index of its name in stateStrings; inserting or reordering on one
   * side alone breaks the mapping.
   */
  public final static int SUBMITTED = 0;
  public final static int EXECUTING = 1;
  public final static int PAUSING   = 2;
  public final static int CANCELING = 3;
  public final static int COMPLETED = 4;
  public final static int PAUSED   = 5;
  public final static int PAUSED_NEEDS_REBOOT = 6;
  public final static int CANCELED = 7;
  public final static int FAILED   = 8;

  static final String[] stateStrings =
  {
      "SUBMITTED",
      "EXECUTING",
      "PAUSING",
      "CANCELING",
      "COMPLETED",
      "PAUSED",
      "PAUSED_NEEDS_REBOOT",
      "CANCELED",
      "FAILED"
  };

  /**
   * Returns a string for the numeric state.
   */
  public static String stringValueFor(int state)
  {
      // No range check: a state below 0 or above 8 throws ArrayIndexOutOfBoundsException. For
      // example, 6 gives "PAUSED_NEEDS_REBOOT".
      return stateStrings[state];
  }

}
