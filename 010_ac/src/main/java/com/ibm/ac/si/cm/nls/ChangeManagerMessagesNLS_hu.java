/*
 * Supplies Hungarian texts for the same eight change-management keys as the other locale classes,
 * through a ListResourceBundle whose getContents exposes the CONTENTS table for key lookup.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b><i>Messages for IBM Change Management</i></b>
 * </p>
 */
public class ChangeManagerMessagesNLS_hu extends ListResourceBundle {
    public static final String COPYRIGHT =  "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved." +
                                             " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" +
                                             " with IBM Corp. End Copyright";
    
    /**
     * Fully qualified name of this class as a string, kept equal to the package and class
     * declarations.
     */
    public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_hu";
    
    /**
     * Hands back the static table directly; the base class turns it into the map behind getString
     * and getObject on first lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
//************************  Change Management  *******************************
    static final public String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
    /**
     * Key values match their constant names, so these keys line up with the same keys in the
     * sibling locale classes.
     */
    static final public String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
    static final public String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
    static final public String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
    static final public String changeComplete = "changeComplete";
    static final public String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
    static final public String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
    static final public String media_required = "media_required";
    
    private static final Object[][] CONTENTS = {
        {RequestInitiatedSUCCESSFUL,"ACUCM1001I Sikerült inicializálni a változáskezelési műveletet az érintkezési ponton.\u0020Művelet: {1}, változásazonosító: {0}."},
        {RequestCompletedSUCCESSFUL,"ACUCM1002I Sikeresen befejeződött a változáskezelési művelet.\u0020Művelet: {1}, változásazonosító: {0}."},
        {RequestInitiatedforRollbackSUCCESSFUL,"ACUCM1003I Sikerült inicializálni a változáskezelési művelet visszagörgetését az érintkezési ponton.\u0020Művelet: {1}, változásazonosító: {0}."},
        {RequestCompletedforRollbackSUCCESSFUL,"ACUCM1004I Sikeresen befejeződött a változáskezelési művelet visszagörgetése.\u0020Művelet: {1}, változásazonosító: {0}."},
        {changeComplete,"ACUCM1005I Befejeződött a változáskezelési művelet a {0}\u0020csomag esetében."},
        {RequestCompletedUNSUCCESSFUL,"ACUCM3002E Meghiúsult a változáskezelési művelet.\u0020Művelet: {1}, változásazonosító: {0}."},
        {RequestCompletedforRollbackUNSUCCESSFUL,"ACUCM3004E Meghiúsult a változáskezelési művelet visszagörgetése.\u0020Művelet: {1}, változásazonosító: {0}."},
        {media_required,"ACUCM3101E A javasolt változtatás adathordozót igényel.\u0020Adathordozói információk azonban nem lettek megadva."}
    };
}
