/*
 * Supplies Italian texts for eight change-management messages as a ListResourceBundle. Key
 * constants name the entries, CONTENTS maps each key to a pattern, and getContents exposes that
 * table so the base class can build its lookup on first use.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b>
 * <i>Messages for IBM Change Management</i>
 * </b>
 * </p>
 */
public class ChangeManagerMessagesNLS_it extends ListResourceBundle {
    public static final String COPYRIGHT =  "Inizio del copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. Tutti i diritti riservati." +
                                             " Diritti limitati per gli utenti del governo statunitense - L'utilizzo, la duplicazione o la distribuzione è limitata dal contratto GSA ADP Schedule" +
                                             " con la IBM Corp. Fine del copyright";
    
    /**
     * Matches this class's fully qualified name; it stays accurate only if it is updated with any
     * package or class rename.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_it";
    
    /**
     * Returns the static array without copying, so every instance shares one table; the base class
     * throws NullPointerException while loading it if any key or value is null.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
//************************  Change Management  *******************************
    static final public String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
    /**
     * Each key string equals its constant's name, as in the sibling locale classes, so a lookup by
     * these constants hits the same entry in whichever locale bundle is chosen.
     */
    static final public String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
    static final public String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
    /**
     * Formatting this key's pattern with "42" and "install" gives "ACUCM1004I Il rollback
     * dell'operazione di gestione delle modifiche install per l'ID delle modifiche 42 ...".
     */
    static final public String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
    /**
     * In this table it is the only key whose pattern takes exactly one placeholder; MessageFormat
     * ignores any extra argument passed with it.
     */
    static final public String changeComplete = "changeComplete";
    static final public String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
    static final public String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
    static final public String media_required = "media_required";
    
    /**
     * MessageFormat prints '' as one apostrophe. Placeholder {0} is the change ID and {1} is the
     * operation in every entry except changeComplete, where {0} is the package. The code prefix
     * and its I/E suffix stay unchanged from other locales.
     */
    private static final Object[][] CONTENTS = {
        {RequestInitiatedSUCCESSFUL,"ACUCM1001I L''operazione di gestione delle modifiche {1} per l''ID delle modifiche {0} è stata avviata al Touchpoint."},
        {RequestCompletedSUCCESSFUL,"ACUCM1002I L''operazione di gestione delle modifiche {1} per l''ID delle modifiche {0} è stata completata correttamente."},
        {RequestInitiatedforRollbackSUCCESSFUL,"ACUCM1003I Il rollback dell''operazione di gestione delle modifiche {1} per l''ID delle modifiche {0} è stata avviata al Touchpoint."},
        {RequestCompletedforRollbackSUCCESSFUL,"ACUCM1004I Il rollback dell''operazione di gestione delle modifiche {1} per l''ID delle modifiche {0} è stata completato correttamente."},
        {changeComplete,"ACUCM1005I L''operazione di gestione delle modifiche del pacchetto {0} è stata completata."},
        {RequestCompletedUNSUCCESSFUL,"ACUCM3002E L''operazione di gestione delle modifiche {1} per l''ID delle modifiche {0} non è riuscita."},
        {RequestCompletedforRollbackUNSUCCESSFUL,"ACUCM3004E Il rollback dell''operazione di gestione delle modifiche {1} per l''ID delle modifiche {0} non è riuscito."},
        {media_required,"ACUCM3101E La modifica proposta richiede un supporto.\u0020Tuttavia, le informazioni sul supporto non sono state fornite."}
    };
}
