/*
 * Gives the German text for the same eight change-manager status and error keys. ResourceBundle
 * chooses it for German locales, and the base bundle stays its parent. Keys and placeholder
 * numbers must match the base class: {0} is always the change ID or package and {1} the operation,
 * so callers pass arguments in the same order whatever the locale.
 */
package com.ibm.ac.si.cm.nls;

public class ChangeManagerMessagesNLS_de extends java.util.ListResourceBundle
{
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLECO 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with EXAMPLECO. End Copyright";
  public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_de";

  public static final String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";

  public static final String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";

  public static final String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";

  public static final String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";

  public static final String changeComplete = "changeComplete";

  public static final String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";

  public static final String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";

  /**
   * Every key constant here has the same string value as its counterpart in the base class, which
   * is what makes the translated rows replace the base ones.
   */
  public static final String media_required = "media_required";

  /**
   * The returned rows are turned into a key map on the first lookup made through this bundle.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * German word order puts {1} before {0}, but the index numbers decide which argument fills which
   * slot. For operation Install and change C7, RequestCompletedSUCCESSFUL gives "ACUCM1002I Die
   * Änderungsverwaltungsoperation Install für die Änderungs-ID C7 wurde erfolgreich beendet." The
   * umlauts are written directly in the source, so javac must read it with a matching encoding.
   */
  private static final Object[][] CONTENTS = {

    {
    RequestInitiatedSUCCESSFUL, "ACUCM1001I Die Änderungsverwaltungsoperation {1} für die Änderungs-ID {0} wurde für den Kontaktpunkt eingeleitet."}
,

    {
      RequestCompletedSUCCESSFUL, "ACUCM1002I Die Änderungsverwaltungsoperation {1} für die Änderungs-ID {0} wurde erfolgreich beendet."}
,

    {
      RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I Die ROLLBACK-Operation der Änderungsverwaltungsoperation {1} für die Änderungs-ID {0} wurde für den Kontaktpunkt eingeleitet."}
,

    {
    RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I Die ROLLBACK-Operation der Änderungsverwaltungsoperation {1} für die Änderungs-ID {0} wurde erfolgreich beendet."}
,

    {
    changeComplete, "ACUCM1005I Die Änderungsverwaltungsoperation für das Paket {0} ist beendet."}
,

    {
    RequestCompletedUNSUCCESSFUL, "ACUCM3002E Die Änderungsverwaltungsoperation {1} für die Änderungs-ID {0} ist fehlgeschlagen."}
,

    {
    RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E Die ROLLBACK-Operation der Änderungsverwaltungsoperation {1} für die Änderungs-ID {0} ist fehlgeschlagen."}
,
    {
    media_required, "ACUCM3101E Für die erforderliche Änderung sind Datenträger nötig. Die Datenträgerinformation wurde jedoch nicht bereitgestellt."}


  };
}
