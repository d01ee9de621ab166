/*
 * Acts as the English variant of the ostp_msgs bundle: ResourceBundle.getBundle chooses it for an
 * English locale before falling back to the base class. Its seventeen keys and texts match the
 * base class entry for entry, so each key resolves to the same text whichever class answers. As
 * with the base, the superclass builds its lookup from getContents on first use and answers
 * getString by key.
 */
package com.ibm.ac.si.ap.action.nls;

import java.util.ListResourceBundle;

/**
 * Implements the default English locale resource bundle.
 * 
 */
public class ostp_msgs_en extends ListResourceBundle {

 // ***************** Message keys *************************************
   
  public static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets / Nimbus Labs (C) " +
  "Copyright Acme Widgets 2002, 2003. All Rights Reserved " +
  "US Government Users Restricted Rights - Use, duplication, or " +
  "disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.";
  
  /**
   * Holds this variant's own qualified name. Loading by this exact name gives this class directly,
   * while loading by the base name ostp_msgs lets locale matching pick it.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.ostp_msgs_en";
  /**
   * Key values equal their constant names and must stay identical to the base class's keys. A key
   * present in only one class resolves only when that class is in the lookup chain.
   */
  public static final String No_product401 = "No_product401";
  public static final String Release_node_missing401 = "Release_node_missing401";
  public static final String Option_node_missing401 = "Option_node_missing401";
  public static final String Rst_obj_missing401 = "Rst_obj_missing401";
  public static final String Multiple_nodes401 = "Multiple_nodes401";
  public static final String Multiple_src_nodes401 = "Multiple_src_nodes401";
  public static final String OS400HostNotFound = "OS400HostNotFound";
  public static final String OS400missingFile = "OS400missingFile";
  /**
   * This text and three others carry a single {0} placeholder, which is returned unfilled for the
   * caller to substitute.
   */
  public static final String OS400Message = "OS400Message";
  public static final String error_creating_tempdir = "error_creating_tempdir";
  public static final String cannot_connect = "cannot_connect";
  public static final String install_error = "install_error";
  public static final String OSMESSAGE = "OSMESSAGE";
  public static final String Select_node_missing = "Select_node_missing";
  public static final String DepcheckerEngineException = "DepcheckerEngineException";
  public static final String DepcheckerUnexpectedException = "DepcheckerUnexpectedException";
  /**
   * Maps to the text with two placeholders, {0} and {1}. The wording shows they stand for the
   * return code and the invocation string.
   */
  public static final String ExternalCommandActionException = "ExternalCommandActionException";
  /**
   * Constructor
   */
  public ostp_msgs_en(){
    
  }

  // ********************************************************************
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Returns the shared static array rather than a copy. Changing a text here without changing
    // the base class makes English lookups differ from the fallback.
    return CONTENTS;
  }

  
  
  
// ******************* CONTENTS ************************************
  private static final Object [][] CONTENTS = {
          {No_product401, "ACUAS0001E Product ID not found."},
          {Release_node_missing401, "ACUAS0002E Release not found."},
          {Option_node_missing401, "ACUAS0003E Option not found."},
          {Rst_obj_missing401, "ACUAS0004E restore_object not found."},          
          {Multiple_nodes401, "ACUAS0005E Multiple sources specified."},
          {Multiple_src_nodes401, "ACUAS0006E Multiple sources specified."},
          {OS400HostNotFound,"ACUAS0007E Cannot connect to System."},
          {OS400missingFile, "ACUAS0008E Jar file missing from classpath."},
          {OS400Message, "ACUAS0009E An error occurred during the install: {0}"},
          {error_creating_tempdir, "ACUAS0010E An error occurred creating the temporary directory {0}."},
          {cannot_connect, "ACUAS0011E An error occurred when connecting to the system {0}."},
          {install_error, "ACUAS0012E An error occurred during installion"},
          {OSMESSAGE, "ACUAS0013I OS400 Message {0} was received."},
          {Select_node_missing, "ACUAS0014E SELECT node missing."},
          {DepcheckerEngineException, "ACUAS0015E A Depchecker engine exception was thrown during Depchecker native software instance scanning"},
          {DepcheckerUnexpectedException, "ACUAS0016E An unexpected exception was thrown during Depchecker native software instance scanning"},
          {ExternalCommandActionException, "ACUAS0017E External command action failed with return code {0}. Invocation string: {1}"}          
  };

}
