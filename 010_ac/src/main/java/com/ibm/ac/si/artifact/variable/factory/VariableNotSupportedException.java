package com.ibm.ac.si.artifact.variable.factory;

import com.ibm.ac.si.ap.service.variable.VariableException;

/** Exception indicating that the variable is not supported on the platform where
 * it is being evaluated.
 */
public class VariableNotSupportedException extends VariableException {

  static final String COPYRIGHT_NOTICE="(C)Copyright Sample Software 2003, 2005";

  /**
   * Create a new instance of the not supported exception using the supplied message.
   *
   * @param message String
   */
  public VariableNotSupportedException(String message) {
     // Fills every field except the message with fixed placeholder text, so only the message
     // identifies the failure.
     super("ClassNameMissing", "MethodNameMissing", message, "KeyMissing", "VariableNameMissing");
  }
}
