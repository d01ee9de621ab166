package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_es extends ListResourceBundle {
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
    + "2003, 2004. All Rights Reserved. US Government Users Restricted "
    + "Rights - Use, duplication or disclosure restricted by GSA ADP "
    + "Schedule Contract with IBM Corp. End Copyright";

  /**
   * The java class name (to be passed to the ResourceBundle.getBundle method)
   * of the class that implements the messages for this developer.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_es";
	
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
   * Keep the message numbers and the {0} as in the base bundle. If apostrophes are added later,
   * they must be doubled, because MessageFormat treats a single quote as the start of quoted text.
   */
  private static final Object[][] CONTENTS = { {
      InternalFailure,
      "ACUSI0000E Se ha producido un error interno. El código de error es " +
      "{0}. Póngase en contacto con el personal de soporte para solucionar " +
      "este problema." }, 
    { 
      SIInitialized,
      "ACUSI0001I La ejecución de Solution Install se ha inicializado." }, 
    {
      SIAlreadyInUse,
      "ACUSI0002E La ejecución de Solution Install ya se está utilizando. Vuelva a " +
      "intentar la operación más tarde." } 
  };
}
