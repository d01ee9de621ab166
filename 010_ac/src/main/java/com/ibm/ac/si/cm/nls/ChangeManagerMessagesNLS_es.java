/*
 * Gives the Spanish text for the same eight change-manager status and error keys. ResourceBundle
 * chooses it for Spanish locales and falls back to the base bundle for any key it lacks, though
 * every key has a row here. The key strings and the placeholder numbers match the base class
 * exactly, so callers pass the change ID as {0} and the operation as {1} in every locale.
 */
package com.ibm.ac.si.cm.nls;

public class ChangeManagerMessagesNLS_es extends java.util.ListResourceBundle
{
  public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT EXAMPLECO 2003, 2004. All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with EXAMPLECO. End Copyright";
  public static final String CLASS_NAME = "com.ibm.ac.si.cm.nls.ChangeManagerMessagesNLS_es";

  public static final String RequestInitiatedSUCCESSFUL = "RequestInitiatedSUCCESSFUL";

  public static final String RequestCompletedSUCCESSFUL = "RequestCompletedSUCCESSFUL";

  public static final String RequestInitiatedforRollbackSUCCESSFUL = "RequestInitiatedforRollbackSUCCESSFUL";

  public static final String RequestCompletedforRollbackSUCCESSFUL = "RequestCompletedforRollbackSUCCESSFUL";

  public static final String changeComplete = "changeComplete";

  public static final String RequestCompletedUNSUCCESSFUL = "RequestCompletedUNSUCCESSFUL";

  public static final String RequestCompletedforRollbackUNSUCCESSFUL = "RequestCompletedforRollbackUNSUCCESSFUL";

  /**
   * Each key constant must stay identical to the string in the base class, or lookups through this
   * variant fall back to the base English text.
   */
  public static final String media_required = "media_required";

  /**
   * ListResourceBundle reads this table once per bundle instance and throws NullPointerException
   * if a row has a null key or value.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * The identifiers stay untranslated and the accented letters are written directly, so javac must
   * read the source in a matching encoding. For operation Install and change C7,
   * RequestCompletedforRollbackUNSUCCESSFUL gives "ACUCM3004E La retrotracción de la operación de
   * gestión de cambios, Install para el ID de cambio, C7 ha fallado." The changeComplete row fills
   * only {0}, the package name.
   */
  private static final Object[][] CONTENTS = {

    {
    RequestInitiatedSUCCESSFUL, "ACUCM1001I La operación de gestión de cambios, {1}, para el ID de cambio, {0}, se ha iniciado en el Touchpoint."}
,

    {
      RequestCompletedSUCCESSFUL, "ACUCM1002I La operación de gestión de cambios, {1}, para el ID de cambio, {0}, ha finalizado satisfactoriamente."}
,

    {
      RequestInitiatedforRollbackSUCCESSFUL, "ACUCM1003I La retrotracción de la operación de gestión de cambios, {1} para el ID de cambio, {0} se ha iniciado en el Touchpoint."}
,

    {
    RequestCompletedforRollbackSUCCESSFUL, "ACUCM1004I La retrotracción de la operación de gestión de cambios, {1} para el ID de cambio, {0} ha finalizado satisfactoriamente."}
,

    {
    changeComplete, "ACUCM1005I La operación de gestión de cambios para el paquete, {0}, ha finalizado."}
,

    {
    RequestCompletedUNSUCCESSFUL, "ACUCM3002E La operación de gestión de cambios, {1}, para el ID de cambio, {0}, ha fallado."}
,

    {
    RequestCompletedforRollbackUNSUCCESSFUL, "ACUCM3004E La retrotracción de la operación de gestión de cambios, {1} para el ID de cambio, {0} ha fallado."}
,
    {
    media_required, "ACUCM3101E El cambio propuesto necesita un soporte. Sin embargo, la información de soporte no se ha proporcionado."}


  };
}
