/*
 * Supplies the Spanish text for the de_lsapp command-line messages as a ListResourceBundle.
 * ResourceBundle.getBundle resolves the base name plus the "es" locale suffix to this class. It
 * then calls getContents for the key/value pairs and answers getString lookups from them. The
 * public String constants serve as the lookup keys, and CONTENTS pairs each one with its
 * translated text. The French and Croatian classes use the same key names, so code written against
 * one class's constants can read any of the three locales.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * The class name must keep its base-name-plus-"_es" form, because ResourceBundle finds a locale
 * variant by appending the locale suffix to the base name and loading that class. Renaming it
 * would stop Spanish lookups from reaching this table.
 */
public class silsprod_msgs_es extends ListResourceBundle
{
  /**
   * Kept only as a constant with no CONTENTS entry, so this text cannot be fetched through
   * getString.
   */
  public final static String COPYRIGHT = "Material bajo licencia - Propiedad de ExampleSoft (C) Copyright ExampleSoft 2004, 2006. Reservados todos los derechos. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with ExampleSoft."; //$NON-NLS-1$
  /**
   * Equals this class's fully qualified name as given by the package and class declarations, so it
   * has to change with either of them.
   */
  public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_es"; //$NON-NLS-1$
  /**
   * Each key constant's value is its own name. A key that is looked up but absent from CONTENTS
   * makes ResourceBundle try the parent bundle, and if no bundle has it, getString throws
   * MissingResourceException.
   */
  public final static String SILSPROD_NAME = "SILSPROD_NAME";  //$NON-NLS-1$
  public final static String SILSPROD_INFO = "SILSPROD_INFO";  //$NON-NLS-1$
  public final static String SILSPROD_USAGE = "SILSPROD_USAGE";  //$NON-NLS-1$
  public final static String SILSPROD_HELP = "SILSPROD_HELP";  //$NON-NLS-1$
  public final static String START_END_LINE = "START_END_LINE";  //$NON-NLS-1$
  public final static String CannotQuery = "CannotQuery";  //$NON-NLS-1$
  public final static String ResultError = "ResultError";  //$NON-NLS-1$
  public final static String Exception = "Exception";  //$NON-NLS-1$
  public final static String ExceptionStack = "ExceptionStack";  //$NON-NLS-1$
  public final static String FieldError = "FieldError";  //$NON-NLS-1$
  /**
   * The only Spanish message with a {0} placeholder. Passed through java.text.MessageFormat with
   * the argument "de.log", it reads "... Consulte el archivo de registro de.log para obtener
   * detalles."
   */
  public final static String SEELOG = "SEELOG";  //$NON-NLS-1$
  public final static String ListProduct_Success = "ListProduct_Success";  //$NON-NLS-1$
  
  private static final Object[][] CONTENTS =
  {
     { SILSPROD_NAME,         "\nde_lsapp:"},  //$NON-NLS-1$
     { SILSPROD_INFO,         "Este mandato muestra informaci\u00f3n sobre una aplicaci\u00f3n instalada y, opcionalmente, guarda dicha informaci\u00f3n en un archivo." }, //$NON-NLS-1$
     { SILSPROD_USAGE,        "Sintaxis del mandato:\nde_lsapp\nde_lsapp\t[-uuid <UUID>] [-disc <discriminante>] [-ofile <nombre_archivo>]\n\t\t[-fmt <formato>] [-v | -verbose | -field <nombre_campo_1> <nombre_campo_2>\n\t\t... <nombre_campo_n>]\nde_lsapp\t-help | -h | -?\nde_lsapp\t-usage\n" }, //$NON-NLS-1$
     { SILSPROD_HELP, 	      "Opciones del mandato:\n"
															+ "-uuid <UUID>\n"
															+ "Especifica el identificador exclusivo de una aplicaci\u00f3n. Aunque el valor <UUID> es\n"
															+ "exclusivo para cada aplicaci\u00f3n, no es exclusivo para cada instancia de aplicaci\u00f3n. Por consiguiente, puede\n"
															+ "que tambi\u00e9n deba especificar un discriminante para la instancia de aplicaci\u00f3n para identificarla\n"
															+ "exclusivamente.\n"
															+ "-disc <discriminante>\n"
															+ "Identifica una determinada instancia instalada de una aplicaci\u00f3n. En Deployment Engine,\n"
															+ "el valor <discriminante> normalmente, pero no siempre, es la v\u00eda de acceso del\n"
															+ "directorio en el que se ha instalado la aplicaci\u00f3n. Pero un discriminate puede\n"
															+ "tener identificadores que no sean el directorio de instalaci\u00f3n. Las opciones -uuid y -disc\n"
															+ "especificadas juntas identifican exclusivamente una instancia instalada de una aplicaci\u00f3n.\n"
															+ "-ofile <nombre_archivo>\n"
															+ "Especifica el nombre de archivo de un archivo de salida en el que se deben guardar los resultados de la consulta.\n"
															+ "Si no se especifica la opci\u00f3n -ofile, se visualizar\u00e1n los resultados de la consulta pero\n"
															+ "no se guardar\u00e1n en un archivo de salida. Si no se especifica ning\u00fan formato, el valor predeterminado es texto.\n"
															+ "-fmt <formato>\n"
															+ "Especifica el formato de los resultados de la consulta. Esta opci\u00f3n admite los siguientes\n"
															+ "formatos: xml, texto, html y csv.\n"
															+ "-v | -verbose\n"
    														+ "Muestra los resultados de la consulta que, adicionalmente, incluyen informaci\u00f3n acerca de las\n"
    														+ "caracter\u00edsticas, subcaracter\u00edsticas y mantenimiento de la aplicaci\u00f3n. Cada secci\u00f3n de caracter\u00edstica,\n"
    														+ "subcaracter\u00edstica o mantenimiento incluye uno o varios campos y cada uno de los campos\n"
    														+ "consta del nombre del campo y los valores que tiene asociados. Si en los resultados de la consulta\n"
    														+ "no aparecen caracter\u00edsticas, subcaracter\u00edsticas ni mantenimientos, significa que la\n"
    														+ "aplicaci\u00f3n no los tiene.\n"
    														+ "-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>\n"
    														+ "Muestra los campos predeterminados (nombre de la aplicaci\u00f3n, versi\u00f3n, UUID y discriminante)\n"
    														+ "y los campos adicionales que se especifiquen con la opci\u00f3n -field. Un campo visualizado\n" 
    														+ "incluye el nombre del campo y los valores que tiene asociados. En la opci\u00f3n,\n"
    														+ "indique uno o varios campos, delimitados por espacios. Se puede especificar cualquiera de\n"
    														+ "los nombres de campo siguientes: prodbuildlevel, prodinstalldate, featname, featid,\n"
    														+ "featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate\n"
    														+ "y mainttype. Si no se especifica la opci\u00f3n -field, se mostrar\u00e1n todos los campos.\n" 
    														+ "-help | -h | -?\n" 
    														+ "Muestra ayuda para este mandato.\n"
    														+ "-usage\n"
    														+ "Muestra informaci\u00f3n de uso de este mandato."}, //$NON-NLS-1$
    														
	
     { START_END_LINE,        "--------------------------------------------------------------------------------"}, //$NON-NLS-1$
     { CannotQuery,           "ACUEX1505E No se puede crear una consulta." }, //$NON-NLS-1$
     { ResultError,           "ACUEX1507E No se pueden recuperar los resultados de la consulta de la base de datos." }, //$NON-NLS-1$
     { Exception,             "ACUEX1509E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta." }, //$NON-NLS-1$
     { ExceptionStack,        "ACUEX1510E Deployment Engine no ha podido procesar el mandato de_lsapp." }, //$NON-NLS-1$
     { FieldError,            "ACUEX1511E La opci\u00f3n -field tiene m\u00e1s valores que los permitidos." }, //$NON-NLS-1$
     { SEELOG,		          "ACUEX1513I Consulte el archivo de registro {0} para obtener detalles."}, //$NON-NLS-1$
     { ListProduct_Success,   "La solicitud se ha completado correctamente." }, //$NON-NLS-1$
	  
  };

  /**
   * Returns the same static array on every call, not a copy. ListResourceBundle reads it once, on
   * the first lookup, so edits made to the array after that are not seen by the bundle.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }
}
