/*
 * Holds the change manager's status patterns for starting, finishing and rolling back a request,
 * and for failure of either, plus an error for missing media. It is the base bundle for the
 * locale-suffixed classes in this package, so ResourceBundle.getBundle, given this class's fully
 * qualified name, uses this class as the parent of each variant. Each variant declares the same
 * eight key strings, and a lookup pairs the variant's row with the key by that exact string.
 */
package com.ibm.ac.si.cm.nls;

public class ChangeManagerMessagesNLS extends java.util.ListResourceBundle
{
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLECO 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with EXAMPLECO. End Copyright";
  /**
   * Matches the fully qualified class name, the form getBundle takes as the base name for this
   * family of bundles.
   */
  public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS";

  /**
   * A locale variant that lacks a row for one of these keys resolves it through its parent, which
   * is this class's text.
   */
  public static final String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";

  public static final String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";

  public static final String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";

  public static final String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";

  public static final String changeComplete = "changeComplete";

  public static final String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";

  public static final String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";

  public static final String media_required = "media_required";

  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Six of the eight rows take {0} as the change ID and {1} as the operation name. For change C7
   * and operation Install, RequestCompletedSUCCESSFUL formats to "ACUCM1002I The Change Management
   * operation, Install, for the ChangeId, C7, completed successfully." The changeComplete row
   * takes only {0}, the package, and media_required takes no arguments.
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
