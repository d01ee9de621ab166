package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_en extends ListResourceBundle {
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
    + "2003, 2004. All Rights Reserved. US Government Users Restricted "
    + "Rights - Use, duplication or disclosure restricted by GSA ADP "
    + "Schedule Contract with IBM Corp. End Copyright";

  /**
   * The java class name (to be passed to the ResourceBundle.getBundle method)
   * of the class that implements the messages for this developer.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_en";
	
  // Message ID constants

  // Occurs when an unexpected internal error occurs using the
  // Solution Installer Runtime API
  public final static String InternalFailure = "InternalFailure";

  // Occurs when the SI runtime has been initialized successfully
  public final static String SIInitialized = "SIInitialized";
	
  // Occurs when the SI runtime is already in use
  public final static String SIAlreadyInUse = "SIAlreadyInUse";
	
  /**
   * Any key missing here is looked up in the parent base bundle, SIMessagesNLS.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }
  
  /**
   * This text should stay the same as in SIMessagesNLS, so English readers get the same messages
   * whichever of the two bundles is picked.
   */
  private static final Object[][] CONTENTS = { {
      InternalFailure,
      "ACUSI0000E An internal error has occurred. The error code is " +
        "{0}. Contact your support represenative to address the " +
        "issue." }, 
    { 
      SIInitialized,
      "ACUSI0001I The Solution Install runtime has been initialized." }, 
    {
      SIAlreadyInUse,
      "ACUSI0002E The Solution Install runtime is already in use. Try "
        + "the operation again at a later time." } 
  };
}
