/*
 * Supplies the French texts for the de_instmaint maintenance command as a ListResourceBundle,
 * which ResourceBundle lookup selects for a French locale through the _fr suffix of the class
 * name. The public String constants are the lookup keys, and each one holds its own field name as
 * its value. The private CONTENTS table pairs every key with its French text, and getContents
 * hands that table to ListResourceBundle, which answers lookups by key. Texts holding {0}, {1} or
 * {2} are patterns the caller fills in, in the MessageFormat style those braces follow.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 * The de_instmaint command's fr (French) messages file.
 */
public class siinstmaint_msgs_fr extends ListResourceBundle {
  /**
   * The copyright notice.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  /**
   * The fully qualified class name.
   */
  public static final String CLASS_NAME =
    "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_fr";

  // the name of the help message
  public static final String SIINSTMAINT_HELP = "SIINSTMAINT_HELP";

  // the name of the info message
  public static final String SIINSTMAINT_INFO = "SIINSTMAINT_INFO";

  // the name of the name message
  public static final String SIINSTMAINT_NAME = "SIINSTMAINT_NAME";

  // the name of the usage message
  public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE";

  // a line to start and end a section of information
  public static final String START_END_LINE = "START_END_LINE";

  // ACUEX1262E=An unrecoverable processing error occurred within the
  // Installation subsystem
  public static final String Exception = "Exception";

  // ACUEX1263E=The Installation subsystem was unable to process the
  // de_instmaint command
  public static final String ExceptionStack = "ExceptionStack";

  // ACUEX1264I=See log file {0} for details
  public static final String SEELOG = "SEELOG";

  // ACUEX1265E=The Installation subsystem returned the following message:
  public static final String SIReturnedMessage = "SIReturnedMessage";

  // Message holding only its argument
  public static final String EmptyMessage = "EmptyMessage";

  /**
   * Key for the closing line shown when the request works; its French text has no placeholder, so
   * it can be printed as it is. Because the value equals the field name, a lookup with the literal
   * "RequestCompletedSuccessfully" finds the same entry.
   */
  public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";

  /**
   * Key for the closing line shown on failure; it takes no argument, and the details are expected
   * to come from the Exception, SEELOG or SIReturnedMessage texts.
   */
  public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";

  /**
   * Key for the progress line used when several maintenance packages are installed; it takes three
   * arguments, for example 2, 5 and a file name giving "... 2 of 5 : name". In the French text the
   * doubled quote in l''installation is needed because MessageFormat reads a single quote as the
   * start of literal text, which would hide the placeholders after it; formatting turns the pair
   * into one apostrophe.
   */
  public static final String InstallingMDVs = "InstallingMDVs";

  /**
   * Key for the progress line used for one package; its single argument {0} fills the only
   * placeholder.
   */
  public static final String InstallingMDV = "InstallingMDV";

  /**
   * Key for the wait notice; its text has no placeholder, so it needs no formatting.
   */
  public static final String pleaseWait = "pleaseWait";

  /**
   * The messages.
   */
  private static final Object[][] CONTENTS = {
    { SIINSTMAINT_HELP,
        "Options de cette commande :\n" +
            "-disc <discriminant>\n" +
            "Identifie une instance particulière installée d'une application. Dans Deployment Engine,\n" +
            "la valeur <discriminant> est en général, mais pas toujours, le chemin d'accès au répertoire\n" +
            "dans lequel est installée l'application. Mais il est possible pour un discriminant\n" +
            "de disposer d'identificateurs autres que le répertoire d'installation. Cette option est nécessaire si\n" +
            "plusieurs instances de la même application sont installées.\n" +
            "-mfile <fichier_correctif_1> <fichier_correctif_2> ... <fichier_correctif_n> | <fichier_mise_à_jour>\n" +
            "Indique le nom de fichier du ou des modules logiciels à déployer en\n" +
            "maintenance. La valeur de l'option -mfile peut être le nom de fichier de l'un ou de plusieurs des\n" +
            "modules logiciels correctifs, séparés par des espaces, ou le nom de fichier d'un seul module logiciel\n" +
            "de mise à jour incrémentiel. Indiquez une valeur de nom de fichier qualifié complet, sauf si vous exécutez\n" +
            "la commande en local vers le module logiciel en cours de déploiement.\n" +
            "-force\n" +
            "Indique que le correctif ou le module logiciel de mise à jour incrémentiel est installé\n" +
            "malgré une erreur indiquant qu'une vérification n'a pas abouti. Forcer le traitement de la maintenance\n" +
            "malgré le fait que cette erreur présente des risques. Par exemple, si une vérification échoue parce qu'une exigence en matière de\n" +
            "mémoire n'est pas respectée, forcer le déploiement pour continuer risque, à terme, provoquer l'échec du déploiement de la\n" +
            "maintenance en raison d'une insuffisance d'espace mémoire pour le\n" +
            "déploiement. Même si l'opération abouti, l'application mise à niveau risque de ne plus\n" +
            "fonctionner correctement ou de ne plus fonctionner du tout. Utilisez donc l'option -force avec précaution.\n" +
            "Il est préférable de consulter le personnel de maintenance de l'application avant\n" +
            "d'utiliser l'option -force.\n" +
            "-help | -h | -?\n" +
            "Affiche l'aide associée à cette commande.\n" +
            "-usage\n" +
            "Affiche les informations d'utilisation de cette commande." },
    { SIINSTMAINT_INFO,
        "Cette commande est utilisée pour déployer la maintenance afin de modifier ou de mettre à niveau une application précédemment installée.\n" },
    { SIINSTMAINT_NAME, "\nde_instmaint:" }, {
        SIINSTMAINT_USAGE,
        "Syntaxe de la commande :\n" +
            "de_instmaint\t-mfile <fichiercorrectif_1> <fichiercorrectif_2> ... <fichiercorrectif_n> | <updatefile> [-disc <discriminant>]\n" +
            "\t\t\t[-force]\n" +
            "de_instmaint\t-help | -h | -?\n" +
            "de_instmaint\t-usage\n" },
    { START_END_LINE,
        "--------------------------------------------------------------------------------" },
    { Exception,
        "ACUEX1262E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même." },
    { ExceptionStack,
        "ACUEX1263E Deployment Engine n'a pas pu traiter la commande de_instmaint." },
    { SEELOG,
        "ACUEX1264I Consultez le fichier journal {0} pour plus de détails." },
    { SIReturnedMessage,
        "ACUEX1265E Deployment Engine a renvoyé le message suivant :\n {0} " }, {
        EmptyMessage,
        "{0} " },
    { RequestCompletedSuccessfully,
        "La demande a abouti." },
    { RequestCompletedUnSuccessfully,
        "La demande n'a pas abouti." },
    { InstallingMDVs,
        "Module de maintenance de l''installation :  {0} of {1} : {2} " },
    { InstallingMDV,
        "Installation du module de maintenance : {0} " },
    { pleaseWait,
        "Veuillez patienter..." } };

  /**
   * This method returns the messages.
   * 
   * @return CONTENTS - The messages
   */
  public Object[][] getContents() {
    // Returns the static CONTENTS array itself, not a copy, so every instance shares it;
    // ListResourceBundle reads these key and text pairs to build its lookup table, and each key
    // and each text must be non-null or that load fails with a NullPointerException.
    return CONTENTS;
  }

}
