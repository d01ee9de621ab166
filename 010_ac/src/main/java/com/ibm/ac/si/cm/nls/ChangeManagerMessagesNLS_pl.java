/*
 * Supplies Polish texts for the eight change-management message keys as a ListResourceBundle. Its
 * getContents returns the CONTENTS table, from which the base class builds its key lookup. Callers
 * fetch a pattern by key constant and fill its {0} and {1} placeholders.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b>
 * <i>Komunikaty skojarzone z IBM Change Management</i>
 * </b>
 * </p>
 */
public class ChangeManagerMessagesNLS_pl extends ListResourceBundle {
    public static final String COPYRIGHT =  "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. Wszelkie prawa zastrzeżone. US Government Users Restricted Rights -"+
                                             " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. End Copyright";
    
    /**
     * Equals this class's fully qualified name; keep it in step with the package and class
     * declarations.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_pl";
    
    /**
     * Returns the static table without copying; ListResourceBundle reads it once, on first lookup,
     * to fill its internal map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
//************************  Change Management  *******************************
    static final public String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
    /**
     * Each key string equals its constant name, as in the sibling locale classes, so a lookup by
     * these constants resolves to the matching Polish entry.
     */
    static final public String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
    static final public String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
    static final public String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
    static final public String changeComplete = "changeComplete";
    static final public String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
    static final public String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
    static final public String media_required = "media_required";
    
    private static final Object[][] CONTENTS = {
        {RequestInitiatedSUCCESSFUL,"ACUCM1001I Operacja Change Management {1} dla ChangeId {0} została zainicjowana dla Touchpoint."},
        {RequestCompletedSUCCESSFUL,"ACUCM1002I Operacja Change Management {1} dla ChangeId {0} została pomyślnie zakończona."},
        {RequestInitiatedforRollbackSUCCESSFUL,"ACUCM1003I Operacja wycofania zmian operacji Change Management {1} dla ChangeId {0} została zainicjowana dla Touchpoint."},
        {RequestCompletedforRollbackSUCCESSFUL,"ACUCM1004I Operacja wycofania zmian operacji Change Management {1} dla ChangeId {0} została pomyślnie zakończona."},
        {changeComplete,"ACUCM1005I Operacja Change Management dla pakietu {0} została zakończona."},
        {RequestCompletedUNSUCCESSFUL,"ACUCM3002E Operacja Change Management {1} dla ChangeId {0} nie powiodła się."},
        {RequestCompletedforRollbackUNSUCCESSFUL,"ACUCM3004E Operacja wycofania zmian operacji Change Management {1} dla ChangeId {0} nie powiodła się."},
        {media_required,"ACUCM3101E Proponowana zmiana wymaga nośnika.\u0020Nie dostarczono jednak informacji o nośniku."}
    };
}
