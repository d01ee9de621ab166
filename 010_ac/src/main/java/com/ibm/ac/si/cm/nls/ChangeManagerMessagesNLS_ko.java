/*
 * Supplies Korean texts for the eight change-management message keys as a ListResourceBundle.
 * getContents hands the CONTENTS table to the base class, which builds the key lookup from it.
 */
package com.ibm.ac.si.cm.nls;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b><i>IBM Change Management에 대한 메시지</i></b>
 * </p>
 */
public class ChangeManagerMessagesNLS_ko extends ListResourceBundle {
    public static final String COPYRIGHT =  "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. 2003, 2004. All Rights Reserved." +
                                             " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract" +
                                             " with IBM Corp. End Copyright";
    
    public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_ko";
    
    /**
     * Returns the static array itself, shared by all instances; a null key or value in it makes
     * the base class throw NullPointerException when the table loads.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
//************************  Change Management  *******************************
    static final public String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";
    /**
     * Keys hold their own constant names, the same as in the other locale classes.
     */
    static final public String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";
    static final public String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";
    static final public String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";
    static final public String changeComplete = "changeComplete";
    static final public String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";
    static final public String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";
    static final public String media_required = "media_required";

    /**
     * Korean patterns put {0} ahead of {1}, the reverse of the Japanese table. Both work because
     * MessageFormat binds placeholders by index. RequestCompletedUNSUCCESSFUL formatted with "42"
     * and "install" gives "ACUCM3002E ChangeID 42에 대한 변경 관리 작업 install이(가) 실패했습니다."
     */
    private static final Object[][] CONTENTS = { 
        {RequestInitiatedSUCCESSFUL,"ACUCM1001I ChangeID {0}에 대한 변경 관리 작업 {1}이(가) 터치 포인트로 시작되었습니다."},
        {RequestCompletedSUCCESSFUL,"ACUCM1002I ChangeID {0}에 대한 변경 관리 작업 {1}이(가) 완료되었습니다."},
        {RequestInitiatedforRollbackSUCCESSFUL,"ACUCM1003I ChangeID {0}에 대한 변경 관리 작업 {1}의 롤백이 터치 포인트로 시작되었습니다."},
        {RequestCompletedforRollbackSUCCESSFUL,"ACUCM1004I ChangeID {0}에 대한 변경 관리 작업 {1}의 롤백이 완료되었습니다."},
        {changeComplete,"ACUCM1005I {0} 패키지의 변경 관리 작업이 완료되었습니다."},
        {RequestCompletedUNSUCCESSFUL,"ACUCM3002E ChangeID {0}에 대한 변경 관리 작업 {1}이(가) 실패했습니다."},
        {RequestCompletedforRollbackUNSUCCESSFUL,"ACUCM3004E ChangeID {0}에 대한 변경 관리 작업 {1}의 롤백이 실패했습니다."},
        {media_required,"ACUCM3101E 제안된 변경에 매체가 필요합니다. 그러나 매체 정보가 제공되지 않았습니다."}        
    };
}
