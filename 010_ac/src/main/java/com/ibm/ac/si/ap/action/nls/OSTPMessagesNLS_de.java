package com.ibm.ac.si.ap.action.nls;

public class OSTPMessagesNLS_de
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
        { "InstallActionCompletedSUCCESSFUL" , "ACUOS0045I Die Installation der Aktion {1} und der Folgenummer {0} wurde erfolgreich beendet." },
        { "UndoActionCompletedSUCCESSFUL", "ACUOS0057I Die Aufhebung der Aktion {1} und der Folgenummer {0} wurde erfolgreich beendet." },
        { "UninstallActionCompletedSUCCESSFUL", "ACUOS0058I Die Deinstallation der Aktion {1} und der Folgenummer {0} wurde erfolgreich beendet." },
        //
        // Failure messages.
        //
        { "InstallActionCompletedUNSUCCESSFULIgnore", "ACUOS0046I Die Installation der Aktion {1} und der Folgenummer {0} ist fehlgeschlagen. Dieser Fehler wird ignoriert, und die n\u00e4chste Aktion wird verarbeitet." },
        { "UndoActionCompletedUNSUCCESSFULIgnore", "ACUOS0059I Die Aufhebung der Aktion {1} und der Folgenummer {0} ist fehlgeschlagen. Dieser Fehler wird ignoriert, und die n\u00e4chste Aktion wird verarbeitet." },
        { "UninstallActionCompletedUNSUCCESSFULIgnore", "ACUOS0060I Die Deinstallation der Aktion {1} und der Folgenummer {0} ist fehlgeschlagen. Dieser Fehler wird ignoriert, und die n\u00e4chste Aktion wird verarbeitet." },
        { "InstallActionCompletedUNSUCCESSFULAbort", "ACUOS0061W Die Installation der Aktion {1} und der Folgenummer {0} ist fehlgeschlagen. Nachfolgende Aktionen werden nicht verarbeitet." },
        { "UndoActionCompletedUNSUCCESSFULAbort", "ACUOS0062W Die Aufhebung der Aktion {1} und der Folgenummer {0} ist fehlgeschlagen. Nachfolgende Aktionen werden nicht verarbeitet." },
        { "UninstallActionCompletedUNSUCCESSFULAbort", "ACUOS0063W Die Deinstallation der Aktion {1} und der Folgenummer {0} ist fehlgeschlagen. Nachfolgende Aktionen werden nicht verarbeitet." },
        };
    
    public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLE VENDOR 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. End Copyright" ;
    /**
     * Passing this variant name to getBundle would treat it as its own base name, so lookups would
     * not fall back to OSTPMessagesNLS for keys missing here.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_de" ;
    /**
     * Each value must match its CONTENTS key exactly and the base bundle's key of the same name; a
     * key present only in the base class is answered from the base-locale texts, in English, for
     * German users.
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
