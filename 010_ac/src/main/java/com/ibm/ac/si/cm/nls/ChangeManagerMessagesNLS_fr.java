/*
 * Supplies French texts for eight change-management messages as a ListResourceBundle. The key
 * constants name the entries, CONTENTS pairs each key with its pattern, and getContents hands that
 * table to the ResourceBundle base class, which builds its lookup map from it. Callers fetch a
 * pattern by key and fill its numbered placeholders.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b><i>Messages for IBM Change Management</i></b>
 * </p>
 */
public class ChangeManagerMessagesNLS_fr extends ListResourceBundle {
    public static final String COPYRIGHT =  "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved." +
                                             " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" +
                                             " with IBM Corp. End Copyright";
    
    /**
     * Equals this class's fully qualified name, so it must follow any package or class rename.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_fr";
    
    /**
     * Returns the shared static table itself rather than a copy; ListResourceBundle reads it on
     * first lookup and throws NullPointerException if any key or value is null.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
//************************  Change Management  *******************************
    static final public String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
    /**
     * Every key string equals its constant's name, and the same keys appear in each locale class,
     * so one key finds the matching text in whichever locale bundle is loaded.
     */
    static final public String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
    static final public String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
    static final public String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
    static final public String changeComplete = "changeComplete";
    static final public String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
    static final public String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
    static final public String media_required = "media_required";

    /**
     * Each row is {key, pattern}, and every pattern begins with the same message code used for
     * that key in the other locales. Under MessageFormat, '' prints one apostrophe, so
     * RequestCompletedSUCCESSFUL formatted with "42" and "install" gives "ACUCM1002I L'opération
     * de gestion des modifications install, pour l'ID modification 42, a abouti."
     */
    private static final Object[][] CONTENTS = { 
        {RequestInitiatedSUCCESSFUL,"ACUCM1001I L''opération de gestion des modifications {1}, pour l''ID modification {0}, a été initiée jusqu''au point de contact."},
        {RequestCompletedSUCCESSFUL,"ACUCM1002I L''opération de gestion des modifications {1}, pour l''ID modification {0}, a abouti."},
        {RequestInitiatedforRollbackSUCCESSFUL,"ACUCM1003I L''annulation de l''opération de gestion des modifications {1}, pour l''ID modification {0}, a été initiée jusqu''au point de contact."},
        {RequestCompletedforRollbackSUCCESSFUL,"ACUCM1004I L''annulation de l''opération de gestion des modifications {1}, pour l''ID modification {0}, a abouti."},
        {changeComplete,"ACUCM1005I L''opération de gestion des modifications pour le package {0} est terminée."},
        {RequestCompletedUNSUCCESSFUL,"ACUCM3002E L''opération de gestion des modifications {1}, pour l''ID modification {0}, a échoué."},
        {RequestCompletedforRollbackUNSUCCESSFUL,"ACUCM3004E L''annulation de l''opération de gestion des modifications {1}, pour l''ID modification {0}, a échoué."},
        {media_required,"ACUCM3101E La modification proposée nécessite un support. Or, vous n''avez pas fourni d'informations de support."}
        
    };
}
