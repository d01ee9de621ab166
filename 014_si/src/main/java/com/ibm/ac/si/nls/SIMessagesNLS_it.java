package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_it extends ListResourceBundle {
  public static final String COPYRIGHT = "Inizio del copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
    + "2003, 2004. Tutti i diritti riservati. Diritti limitati per gli " +
      "utenti del governo statunitense - L'utilizzo, la duplicazione o la " + 
      "distribuzione è limitata dal contratto GSA ADP Schedule con la IBM " +
      "Corp. Fine del copyright";

  /**
   * The java class name (to be passed to the ResourceBundle.getBundle method)
   * of the class that implements the messages for this developer.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_it";
	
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
   * The single apostrophes in these texts are not doubled, so if they go through MessageFormat,
   * the quote starts quoted text. Placeholders after it would then print as written.
   */
  private static final Object[][] CONTENTS = { {
      InternalFailure,
      "ACUSI0000E Si è verificato un errore interno. Il codice di errore è " +
      "{0}. Contattare l'assistenza clienti per risolvere il problema." }, 
    { 
      SIInitialized,
      "ACUSI0001I Il runtime di Solution Install è stato inizializzato." }, 
    { 
      SIAlreadyInUse,
      "ACUSI0002E Il runtime di Solution Install è già in uso. Provare a " +
      "eseguire di nuovo l'operazione in un secondo momento." } 
  };
}
