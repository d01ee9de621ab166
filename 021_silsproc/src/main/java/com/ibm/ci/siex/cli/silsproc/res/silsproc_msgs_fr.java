package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

public class silsproc_msgs_fr extends ListResourceBundle {

  public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " +
                                         "(C) Copyright Examplesoft Ltd. 2004, 2006. " +
                                         "All Rights Reserved " +
                                         "US Government Users Restricted Rights - " +
                                         "Use, duplication, or disclosure restricted by " +
                                         "GSA ADP Schedule Contract with Examplesoft Ltd.";

  /**
   * Fully qualified name of this class, ending in the _fr locale suffix.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_fr";

  public static final String SILSPROC_NAME = "SILSPROC_NAME";

  public static final String SILSPROC_INFO = "SILSPROC_INFO";

  public static final String SILSPROC_USAGE = "SILSPROC_USAGE";

  public static final String SILSPROC_HELP = "SILSPROC_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String ListProcessException = "ListProcessException";

  public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

  public static final String SEELOG = "SEELOG";

  /**
   * SILSPROC_NAME differs from the other bundles here by a space before the colon; the syntax
   * lines, option flags and message identifiers stay as runCommand and the other languages expect,
   * and SEELOG keeps {0} for the log file name.
   */
  private static final Object[][] CONTENTS = {
     { SILSPROC_NAME, "\nde_lsproc :"},
     { SILSPROC_INFO, "Cette commande répertorie toutes les sauvegardes de base de données d'installation " +
                                        "et tous les balayages de fichier planifiés (remarque : cette " +
                                        "commande peut uniquement être appelée dans l'environnement " +
                                        "d'exécution de Deployment Engine installé en mode multi-utilisateurs).\n"
                     },
     { SILSPROC_USAGE, "Syntaxe de la commande :\nde_lsproc\nde_lsproc\t-help | -h | -?\nde_lsproc\t-usage"},
     { SILSPROC_HELP, "\nOptions de cette commande :\n-help | -h | -?\nAffiche l'aide associée à cette commande.\n" +
                                        "-usage\nAffiche les informations d'utilisation de cette commande."
                    },
     { START_END_LINE, "--------------------------------------------------------------------------------"},
     { ListProcessException, "ACUEX1455E Une erreur de traitement s'est produite au sein de Deployment Engine ; " +
                                        "vous ne pouvez pas la résoudre vous-même."
                    },
     { ListProcessExceptionStack, "ACUEX1456E Deployment Engine n'a pas pu traiter la commande de_lsproc."},
     { SEELOG, "ACUEX1457I Consultez le fichier journal {0} pour plus de détails."}
   };

  /**
   * Returns the static table without copying it; ListResourceBundle loads it once into its key
   * lookup.
   */
  public java.lang.Object[][] getContents() {
    return CONTENTS;
  }

}
