/*
 * Holds the French text for the de_lsapp messages, which ResourceBundle selects when a French
 * locale is requested. getContents hands the key/value table to ListResourceBundle, which answers
 * later getString calls from it. The keys are the public constants, each equal to its own name.
 * The Spanish and Croatian classes share these keys, so one set of constants serves every locale.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle matches the "_fr" suffix against the requested locale. For fr_CA it first tries a
 * class ending in "_fr_CA" and then falls back to this one, so every French variant without its
 * own class gets this text.
 */
public class silsprod_msgs_fr extends ListResourceBundle
{
  /**
   * Not listed in CONTENTS, so getString cannot return it; it exists only as a static field.
   */
  public final static String COPYRIGHT = "Licensed Materials - Property of ExampleSoft (C) Copyright ExampleSoft 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with ExampleSoft."; //$NON-NLS-1$
  /**
   * Has to match the package and class declarations exactly, since it spells out this class's
   * fully qualified name.
   */
  public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_fr"; //$NON-NLS-1$
  /**
   * Key names are identical across the three locale classes. Adding a message means adding both
   * the constant and a CONTENTS row in each class, or lookups in the missing locale fall back to a
   * parent bundle.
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
   * This is the only French message with a {0} placeholder. MessageFormat treats a single quote as
   * the start of quoted text. If a placeholder is ever added to a French message containing an
   * apostrophe, such as "d'informations", that apostrophe must be doubled or it drops out of the
   * formatted output.
   */
  public final static String SEELOG = "SEELOG";  //$NON-NLS-1$
  public final static String ListProduct_Success = "ListProduct_Success";  //$NON-NLS-1$
  
  /**
   * Lookups go by key string, so the order of rows does not matter to ListResourceBundle, but each
   * key should appear only once. SILSPROD_NAME starts with \n, so the printed name is preceded by
   * a blank line, and it keeps a space before the colon. The help text is joined from
   * \n-terminated pieces at compile time. The //$NON-NLS-1$ markers tell Eclipse's externalization
   * tooling to leave each literal alone.
   */
  private static final Object[][] CONTENTS =
  {

    { SILSPROD_NAME,         "\nde_lsapp :"}, //$NON-NLS-1$
    { SILSPROD_INFO,         "Cette commande permet d'afficher des informations relatives \u00e0 une application install\u00e9e et d'\u00e9ventuellement les sauvegarder dans un fichier." }, //$NON-NLS-1$
    { SILSPROD_USAGE,        "Syntaxe de la commande :\nde_lsapp\nde_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <nom_fichier>]\n\t\t[-fmt <format>] [-v | -verbose | -field <nom_fichier_1> <nom_fichier_2>\n\t\t... <nom_fichier_n>]\nde_lsapp\t-help | -h | -?\nde_lsapp\t-usage\n" }, //$NON-NLS-1$
    { SILSPROD_HELP, 	     "Options de cette commande :\n"
															+ "-uuid <UUID>\n"
															+ "Indique l'identificateur unique d'une application. Bien que la valeur <UUID> soit\n"
															+ "unique pour chaque application, elle ne l'est pas pour chaque instance d'application. Par cons\u00e9quent, vous\n"
															+ "pouvez \u00eatre amen\u00e9 \u00e0 pr\u00e9ciser un discriminant pour l'instance d'application afin de l'identifier de\n"
															+ "de fa\u00e7on unique.\n"
															+ "-disc <discriminant>\n"
															+ "Identifie une instance particuli\u00e8re install\u00e9e d'une application. Dans Deployment Engine,\n"
															+ "la valeur <discriminant> est en g\u00e9n\u00e9ral, mais pas toujours, le chemin d'acc\u00e8s au r\u00e9pertoire\n"
															+ "dans lequel est install\u00e9e l'application. Mais il est possible pour un discriminant\n"
															+ "de disposer d'identificateurs autres que le r\u00e9pertoire d'installation. Les options -uuid et -disc\n"
															+ "indiqu\u00e9es ensemble identifient de fa\u00e7on unique l'instance install\u00e9e d'une application.\n"
															+ "-ofile <nom_fichier>\n"
															+ "Indique le nom d'un fichier de sortie dans lequel sauvegarder les r\u00e9sultats de la requ\u00eate.\n"
															+ "Si vous n'attribuez pas de valeur \u00e0 l'option -ofile, les r\u00e9sultats de la requ\u00eate s'affichent mais ne sont pas\n"
															+ "sauvegard\u00e9s dans un fichier de sortie. Si aucun format n'est pr\u00e9cis\u00e9, la valeur par d\u00e9faut est texte.\n"
															+ "-fmt <format>\n"
															+ "Indique le format des r\u00e9sultats de la requ\u00eate. Cette option prend en charge les formats\n"
															+ "suivants : xml, texte, html ou csv.\n"
															+ "-v | -verbose\n"
    														+ "Affiche les r\u00e9sultats de la requ\u00eate qui, en outre, incluent des sections d'informations relatives\n"
    														+ "aux fonctions, sous-fonctions et maintenance de l'application. Chaque section de fonction,\n"
    														+ "sous-fonction ou maintenance contient une ou plusieurs zones, chacune d'elles\n" 
    														+ "est compos\u00e9e d'un nom et de ses valeurs associ\u00e9es. Si aucune fonction,\n"
    														+ "sous-fonction ou maintenance n'appara\u00eet dans les r\u00e9sultats de la requ\u00eate, cela signifie que\n"
    														+ "l'application ne les contient pas.\n"
    														+ "-field <nom_zone_1> <nom_zone_2> ... <nom_zone_n>\n"
    														+ "Affiche les zones par d\u00e9faut (nom de l'application, version, UUID et discriminant)\n"
    														+ "plus chaque zone suppl\u00e9mentaire que vous sp\u00e9cifiez avec l'option -field. Une zone\n" 
    														+ "affich\u00e9e comprend son nom et ses valeurs associ\u00e9es. Indiquez un ou plusieurs noms\n"
    														+ "de zone dans l'option, d\u00e9limit\u00e9s par des espaces. Vous pouvez indiquer l'un des noms de zone\n"
    														+ "suivants : prodbuildlevel, prodinstalldate, featname, featid,\n"
    														+ "featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate\n"
    														+ "et mainttype. Si l'option -field n'est pas sp\u00e9cifi\u00e9e, toutes les zones s'affichent.\n" 
    														+ "-help | -h | -?\n" 
    														+ "Affiche l'aide associ\u00e9e \u00e0 cette commande.\n"
    														+ "-usage\n"
    														+ "Affiche les informations d'utilisation de cette commande."}, //$NON-NLS-1$
    														
	
    { START_END_LINE,        "--------------------------------------------------------------------------------" }, //$NON-NLS-1$
    { CannotQuery,           "ACUEX1505E Impossible de cr\u00e9er la requ\u00eate." }, //$NON-NLS-1$
    { ResultError,           "ACUEX1507E Impossible d'extraire les r\u00e9sultats de la requ\u00eate de la base de donn\u00e9es." }, //$NON-NLS-1$
    { Exception,             "ACUEX1509E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la r\u00e9soudre vous-m\u00eame." }, //$NON-NLS-1$
    { ExceptionStack,        "ACUEX1510E Deployment Engine n'a pas pu traiter la commande de_lsapp." }, //$NON-NLS-1$
    { FieldError,            "ACUEX1511E L'option -field contient plus de valeurs que le nombre admis." }, //$NON-NLS-1$
    { SEELOG,		         "ACUEX1513I Consultez le fichier journal {0} pour plus de d\u00e9tails." }, //$NON-NLS-1$
    { ListProduct_Success,   "La requ\u00eate a abouti." }, //$NON-NLS-1$ 
 
  };

  /**
   * Returns the shared static CONTENTS array directly. ListResourceBundle builds its lookup table
   * from it on the first getString or getKeys call and then keeps using that table.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }
}
