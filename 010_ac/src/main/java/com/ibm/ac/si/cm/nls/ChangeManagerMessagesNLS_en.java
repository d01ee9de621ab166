/*
 * Gives English text for the same eight keys, word for word the same as the base bundle.
 * ResourceBundle searches the English variant first for English locales, and it has a row for
 * every key, so the base text is never reached from it. Any change to the base English wording
 * must be repeated here, or English-locale users keep seeing the old text.
 */
package com.ibm.ac.si.cm.nls;

public class ChangeManagerMessagesNLS_en extends java.util.ListResourceBundle
{
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLECO 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with EXAMPLECO. End Copyright";
  /**
   * Fully qualified name of this variant. The suffix after the last underscore names the locale
   * that getBundle matches it to.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_en";

  public static final String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";

  public static final String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";

  public static final String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";

  public static final String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";

  public static final String changeComplete = "changeComplete";

  public static final String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";

  public static final String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";

  public static final String media_required = "media_required";

  /**
   * Like the other variants, it returns rows that ListResourceBundle maps once by key on the first
   * lookup.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * The placeholder numbers match the base class. For change C7 and operation Install,
   * RequestCompletedforRollbackUNSUCCESSFUL gives "ACUCM3004E Rollback of the Change Management
   * operation, Install for the ChangeId, C7 failed." The media_required row has no placeholders.
   */
  private static final Object[][] CONTENTS = {

    {
    RequestInitiatedSUCCESSFUL, "ACUCM1001I The Change Management operation, {1}, for the ChangeId, {0}, has been initiated to the Touchpoint."}
,

    {
      RequestCompletedSUCCESSFUL, "ACUCM1002I The Change Management operation, {1}, for the ChangeId, {0}, completed successfully."}
,

    {
      RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I Rollback of the Change Management operation, {1} for the ChangeId, {0} has been initiated to the Touchpoint."}
,

    {
    RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I Rollback of the Change Management operation, {1} for the ChangeId, {0} completed successfully."}
,

    {
    changeComplete, "ACUCM1005I The Change Management operation for package, {0}, is completed."}
,

    {
    RequestCompletedUNSUCCESSFUL, "ACUCM3002E The Change Management operation, {1}, for the ChangeId, {0}, failed."}
,

    {
    RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E Rollback of the Change Management operation, {1} for the ChangeId, {0} failed."}
,
    {
    media_required, "ACUCM3101E The proposed change requires media. However, the media information has not been provided."}


  };
}
