package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_fr extends ListResourceBundle {
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
    + "2003, 2004. All Rights Reserved. US Government Users Restricted "
    + "Rights - Use, duplication or disclosure restricted by GSA ADP "
    + "Schedule Contract with IBM Corp. End Copyright";

  /**
   * The java class name (to be passed to the ResourceBundle.getBundle method)
   * of the class that implements the messages for this developer.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_fr";	
  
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
   * Each apostrophe is written as two single quotes because MessageFormat reads one single quote
   * as the start of quoted text. With one quote, the {0} after it would print as it is instead of
   * being replaced by the code.
   */
  private static final Object[][] CONTENTS = { {
    InternalFailure,
    "ACUSI0000E Une erreur interne s''est produite. Le code d''erreur est " +
    "{0}. Adressez-vous à votre technicien de maintenance pour qu''il " +
    "traite cet incident." }, 
    { 
    SIInitialized,
    "ACUSI0001I La phase d''exécution de Solution Install a été initialisée." }, 
    {
    SIAlreadyInUse,
    "ACUSI0002E La phase d''exécution de Solution Install est déjà en cours " +
    "d''utilisation. Renouvelez l''opération ultérieurement." } 
  };
}
