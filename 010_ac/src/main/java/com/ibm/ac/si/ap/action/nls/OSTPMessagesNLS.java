/*
 * Holds the base-locale texts that report how each install, undo or uninstall action ended, as a
 * ListResourceBundle whose CONTENTS keys are mirrored by the String constants below. Every message
 * takes two MessageFormat arguments, index 0 the sequence number and index 1 the action, even
 * though the action appears first in the text: formatting with {3, "copyFiles"} gives "ACUOS0045I
 * The installation of action copyFiles, sequence number 3, completed successfully." The _cs and
 * _de variants share this base name, and ResourceBundle falls back to this class for any key a
 * variant lacks.
 */
package com.ibm.ac.si.ap.action.nls;

public class OSTPMessagesNLS
    extends java.util.ListResourceBundle
{
    
    //
    // Fields
    //
    
    /** The Java resource bundle contents. */
    private static final Object[][] CONTENTS =
        {
        //
        // Informational messages.
        //
        { "InstallActionCompletedSUCCESSFUL" , "ACUOS0045I The installation of action {1}, sequence number {0}, completed successfully." },
        { "UndoActionCompletedSUCCESSFUL", "ACUOS0057I The undo of action {1}, sequence number {0}, completed successfully." },
        { "UninstallActionCompletedSUCCESSFUL", "ACUOS0058I The uninstallation of action {1}, sequence number {0}, completed successfully." },
        //
        // Failure messages.
        //
        { "InstallActionCompletedUNSUCCESSFULIgnore", "ACUOS0046I The installation of action {1}, sequence number {0}, failed. This error will be ignored and the next action will be processed." },
        { "UndoActionCompletedUNSUCCESSFULIgnore", "ACUOS0059I The undo of action {1}, sequence number {0}, failed. This error will be ignored and the next action will be processed." },
        { "UninstallActionCompletedUNSUCCESSFULIgnore", "ACUOS0060I The uninstallation of action {1}, sequence number {0}, failed. This error will be ignored and the next action will be processed." },
        { "InstallActionCompletedUNSUCCESSFULAbort", "ACUOS0061W The installation of action {1}, sequence number {0}, failed. Subsequent actions will not be processed." },
        { "UndoActionCompletedUNSUCCESSFULAbort", "ACUOS0062W The undo of action {1}, sequence number {0}, failed. Subsequent actions will not be processed." },
        { "UninstallActionCompletedUNSUCCESSFULAbort", "ACUOS0063W The uninstallation of action {1}, sequence number {0}, failed. Subsequent actions will not be processed." },
        };
    
    public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE VENDOR 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. End Copyright" ;
    /**
     * Equal to this class's fully qualified name, the base name under which getBundle finds the
     * _cs and _de variants.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS" ;
    /**
     * Three success keys, then three Ignore and three Abort keys; Ignore texts say processing
     * continues with the next action and Abort texts say later actions are not processed, so using
     * the wrong variant would misreport what happens after a failure.
     */
    public static final String InstallActionCompletedSUCCESSFUL = "InstallActionCompletedSUCCESSFUL" ;        
    public static final String UndoActionCompletedSUCCESSFUL = "UndoActionCompletedSUCCESSFUL" ;        
    public static final String UninstallActionCompletedSUCCESSFUL = "UninstallActionCompletedSUCCESSFUL" ;        
    public static final String InstallActionCompletedUNSUCCESSFULIgnore = "InstallActionCompletedUNSUCCESSFULIgnore" ;
    public static final String UndoActionCompletedUNSUCCESSFULIgnore = "UndoActionCompletedUNSUCCESSFULIgnore" ;
    public static final String UninstallActionCompletedUNSUCCESSFULIgnore = "UninstallActionCompletedUNSUCCESSFULIgnore" ;
    public static final String InstallActionCompletedUNSUCCESSFULAbort = "InstallActionCompletedUNSUCCESSFULAbort" ;
    public static final String UndoActionCompletedUNSUCCESSFULAbort = "UndoActionCompletedUNSUCCESSFULAbort" ;
    public static final String UninstallActionCompletedUNSUCCESSFULAbort = "UninstallActionCompletedUNSUCCESSFULAbort" ;
    //
    // Methods
    //
    
    /** Returns the Java resource bundle contents. */
    public Object [][] getContents() { return CONTENTS; }
    
} // end of class
