package com.ibm.ac.si.ap.action.nls;

public class OSTPMessagesNLS_cs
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
        { "InstallActionCompletedSUCCESSFUL" , "ACUOS0045I Instalace akce {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, byla \u00fasp\u011b\u0161n\u011b dokon\u010dena." },
        { "UndoActionCompletedSUCCESSFUL", "ACUOS0057I Vr\u00e1cen\u00ed akce zp\u011bt {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, bylo \u00fasp\u011b\u0161n\u011b dokon\u010deno." },
        { "UninstallActionCompletedSUCCESSFUL", "ACUOS0058I Odinstalov\u00e1n\u00ed akce {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, bylo \u00fasp\u011b\u0161n\u011b dokon\u010deno." },
        //
        // Failure messages.
        //
        { "InstallActionCompletedUNSUCCESSFULIgnore", "ACUOS0046I Instalace akce {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, selhala. Tato chyba bude ignorov\u00e1na a bude zpracov\u00e1na dal\u0161\u00ed akce." },
        { "UndoActionCompletedUNSUCCESSFULIgnore", "ACUOS0059I Vr\u00e1cen\u00ed akce zp\u011bt {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, selhalo. Tato chyba bude ignorov\u00e1na a bude zpracov\u00e1na dal\u0161\u00ed akce." },
        { "UninstallActionCompletedUNSUCCESSFULIgnore", "ACUOS0060I Odinstalov\u00e1n\u00ed akce {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, selhalo. Tato chyba bude ignorov\u00e1na a bude zpracov\u00e1na dal\u0161\u00ed akce." },
        { "InstallActionCompletedUNSUCCESSFULAbort", "ACUOS0061W Instalace akce {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, selhala. N\u00e1sledn\u00e9 akce nebudou zpracov\u00e1ny." },
        { "UndoActionCompletedUNSUCCESSFULAbort", "ACUOS0062W Vr\u00e1cen\u00ed akce zp\u011bt {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, selhalo. N\u00e1sledn\u00e9 akce nebudou zpracov\u00e1ny." },
        { "UninstallActionCompletedUNSUCCESSFULAbort", "ACUOS0063W Odinstalov\u00e1n\u00ed akce {1}, po\u0159adov\u00e9 \u010d\u00edslo {0}, selhalo. N\u00e1sledn\u00e9 akce nebudou zpracov\u00e1ny." },
        };
    
    public static final String COPYRIGHT = "Copyright - za\u010d\u00e1tek ACOM-SIT (C) COPYRIGHT EXAMPLE VENDOR 2003, 2004. V\u0161echna pr\u00e1va vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je omezeno smlouvou GSA ADP Schedule Contract se spole\u010dnost\u00ed Example Vendor. Copyright - konec" ;
    /**
     * Names this variant class rather than the base bundle: passing this string to getBundle would
     * treat OSTPMessagesNLS_cs as its own base name, with no fallback to OSTPMessagesNLS.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.ap.action.nls.OSTPMessagesNLS_cs" ;
    /**
     * These constants repeat the base bundle's, value for value; a key added to the base class
     * needs an entry here too, or Czech lookups of it silently return the base-locale text through
     * the parent fallback.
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
