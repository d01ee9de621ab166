/*
 * Gives the Czech text for the same eight change-manager status and error keys. ResourceBundle
 * picks it over the base bundle for Czech locales. Its keys match the base class exactly, which is
 * what lets a lookup find the translated row. Placeholders keep their numbers, so the caller's
 * arguments land in the right place whatever the Czech word order.
 */
package com.ibm.ac.si.cm.nls;

public class ChangeManagerMessagesNLS_cs extends java.util.ListResourceBundle
{
  public static final String COPYRIGHT = "Copyright - začátek ACOM-SIT (C) COPYRIGHT EXAMPLECO 2003, 2004. Všechna práva vyhrazena. Omezená práva pro uživatele z vlády USA - použití, duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností EXAMPLECO. Copyright - konec";
  public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_cs";

  public static final String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";

  public static final String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";

  public static final String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";

  public static final String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";

  public static final String changeComplete = "changeComplete";

  public static final String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";

  public static final String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";

  public static final String media_required = "media_required";

  /**
   * ListResourceBundle calls this once per bundle instance, on the first lookup, and rejects any
   * row whose key or value is null.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * The message identifier at the start of each pattern stays untranslated, so the same identifier
   * appears in every locale. The source holds accented characters directly, so javac must read it
   * with a matching source encoding or the text will be garbled.
   */
  private static final Object[][] CONTENTS = {

    {
    RequestInitiatedSUCCESSFUL, "ACUCM1001I Operace správy změn, {1}, pro ID změny {0} byla zahájena pro Touchpoint."}
,

    {
      RequestCompletedSUCCESSFUL, "ACUCM1002I Operace správy změn, {1}, pro ID změny {0} úspěšně dokončena."}
,

    {
      RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I Operace návratu správy změn do předchozího stavu, {1}, pro ID změny {0} byla zahájena pro Touchpoint."}
,

    {
    RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I Operace návratu správy změn do předchozího stavu, {1}, pro ID změny {0} byla úspěšně dokončena."}
,

    {
    changeComplete, "ACUCM1005I Operace správy změn pro sadu programů {0} je dokončena."}
,

    {
    RequestCompletedUNSUCCESSFUL, "ACUCM3002E Operace správy změn, {1}, pro ID změny {0} selhala."}
,

    {
    RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E Operace návratu správy změn do předchozího stavu, {1}, pro ID změny {0} selhala."}
,
    {
    media_required, "ACUCM3101E Navržená změna požaduje médium. Avšak neposkytuje informace o médiu."}


  };
}
