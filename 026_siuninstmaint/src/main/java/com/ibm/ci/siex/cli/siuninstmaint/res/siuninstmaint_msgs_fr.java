/*
 * Supplies the French text for the de_uninstmaint maintenance-removal command as a
 * ListResourceBundle. The key constants repeat those of the en and es classes exactly, and
 * getContents exposes the key/value rows of CONTENTS, which ListResourceBundle loads into its
 * lookup map once, on the first request. Values keep the same argument slots as the English ones,
 * so a caller formats them with the same arguments. Many help lines contain apostrophes, but no
 * row with a slot does, which keeps java.text.MessageFormat from treating any of them as quote
 * marks.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Contains the externalized messages for the class
 */
public class siuninstmaint_msgs_fr extends ListResourceBundle
{
 /**
  * The notice is left in English and is not a key in CONTENTS, so getString cannot return it.
  */
 public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 2004, 2006. All Rights Reserved US Government Users Restricted Rights - " +
                                        "Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
 
 /**
  * Qualified name of this class, written out by hand with the fr suffix; it has to track any
  * rename or move of the class, since nothing ties the two together.
  */
 public static final String CLASS_NAME            = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_fr";
 /**
  * Key values equal their identifiers and are identical across the locale classes, which is what
  * lets the same lookup work under each locale.
  */
 public static final String SIUNINSTMAINT_NAME    = "SIUNINSTMAINT_NAME";
 public static final String SIUNINSTMAINT_INFO    = "SIUNINSTMAINT_INFO";
 public static final String SIUNINSTMAINT_USAGE   = "SIUNINSTMAINT_USAGE";
 public static final String SIUNINSTMAINT_HELP    = "SIUNINSTMAINT_HELP";

 /**
  * The dash row is the same as in English; the error values keep their leading identifiers and
  * translate only the sentence after them.
  */
 public static final String START_END_LINE             = "START_END_LINE";
 public static final String Exception                  = "Exception";
 public static final String ExceptionStack             = "ExceptionStack";
 /**
  * One slot for the log file: "trace.log" gives "ACUEX1707I Consultez le fichier journal trace.log
  * pour plus de détails."
  */
 public static final String SEELOG                     = "SEELOG";
 /**
  * After "suivant :" comes "\n {0} ", so the returned message starts on its own line indented by
  * one space and ends with a space.
  */
 public static final String SIReturnedMessage          = "SIReturnedMessage";
 /**
  * "{0} " echoes its one argument with a space appended: "terminé" becomes "terminé ".
  */
 public static final String EmptyMessage               = "EmptyMessage";
 public static final String RequestCompletedSuccessfully= "RequestCompletedSuccessfully";
 public static final String RequestCompletedUnSuccessfully= "RequestCompletedUnSuccessfully";

 /**
  * The wait notice has no slots.
  */
 public static final String pleaseWait                 ="pleaseWait";
 /**
  * Three slots in the English order of position, total and package name: 3, 4 and "fix_c" give
  * "Module de désinstallation de la maintenance 3 de 4 : fix_c ".
  */
 public static final String UnInstallingMDVs           ="UnInstallingMDVs";
 /**
  * One slot, for the package name, after the French spacing " : ".
  */
 public static final String UnInstallingMDV            ="UnInstallingMDV";

 /**
  * Returns the static array itself, shared by every instance; once ListResourceBundle has copied
  * it into its map on the first lookup, changes to the array do not affect later lookups.
  */
 public Object[][] getContents()
 {
   // CONTENTS, declared further down, is fully built by class initialisation before any instance
   // exists, so this never returns null.
   return CONTENTS;
 }


 /**
  * Each {key, value} row must have both parts non-null, or ListResourceBundle throws
  * NullPointerException while loading, and for a duplicated key the last row wins. The command
  * name value puts a space before the colon, "de_uninstmaint :", where English has
  * "de_uninstmaint:", and the usage lines keep the three-tab indent for continuation lines. An
  * apostrophe added to a row that has a slot must be doubled if the row is formatted with
  * MessageFormat.
  */
 private static final Object[][] CONTENTS = {

   {SIUNINSTMAINT_NAME    , "\n"+"de_uninstmaint :"},
   {SIUNINSTMAINT_INFO    , "Cette commande permet de supprimer la maintenance préalablement déployée d'une application.\n"},
   {SIUNINSTMAINT_USAGE   , "Syntaxe de la commande :\n" +
                            "de_uninstmaint\t-mfile <fichier_correctif_1> <fichier_correctif_2> ... <fichier_correctif_n> | <fichier_mise_à_jour> [-disc <discriminant>]\n"+
                            "\t\t\t[-auto] [-force]\n"+
                            "de_uninstmaint\t-fixname <nom_correctif_1> <nom_correctif_2> ... <nom_correctif_n> | -updateversion <version>\n" +
                            "\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\n"+
                            "de_uninstmaint\t-fixname <nom_correctif_1> <nom_correctif_2> ... <nom_correctif_n> | -updateversion <version>\n" +
                            "\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\n"+
                            "de_uninstmaint\t-help | -h | -?\n"+
                            "de_uninstmaint\t-usage\n"},
                            
   {SIUNINSTMAINT_HELP    , "Options de cette commande :\n" +
                            "-mfile <fichier_correctif_1> <fichier_correctif_2> ... <fichier_correctif_n> | <fichier_mise_à_jour>\n"+
                            "Indique le nom de fichier du ou des module(s) logiciel(s) à supprimer. La valeur de\n"+
                            "l'option -mfile peut être le nom de fichier d'un ou de plusieurs modules logiciels correctifs,\n" +
                            "séparés par des espaces, ou celui d'un seul module logiciel de mise à jour incrémentiel.\n"+
                            "Indiquez une valeur de nom de fichier qualifié complet, sauf si vous exécutez la commande en local\n"+
                            "vers le module logiciel de mise à jour correctif ou incrémentiel. Utilisez cette option lorsque les modules correctifs\n"+
                            "ou le module logiciel de mise à jour incrémentiel d'origine sont encore présents sur l'ordinateur.\n"+
                            "-updateversion <version>\n"+
                            "Indique la version de la mise à jour incrémentielle installée à supprimer. Le module logiciel d'origine de\n"+
                            "mise à jour incrémentielle du correctif ne doit pas être installé sur l'ordinateur.\n"+
                            "-fixname <nom_correctif_1> <nom_correctif_2> ... <nom_correctif_n>\n" +
                            "Indique le nom d'un ou de plusieurs correctif(s) installé(s) à supprimer. Séparez les noms de correctif\n"+
                            "par des espaces. Il n'est pas nécessaire d'installer les modules logiciels du correctif d'origine sur l'ordinateur.\n"+
                            "-uuid <UUID>\n" +
                            "Indique l'identificateur unique d'une application. Bien que la valeur <UUID> soit\n"+
                            "unique pour chaque application, elle ne l'est pas pour chaque instance d'application. Par conséquent, vous\n" +
                            "pouvez être amené à préciser un discriminant pour l'instance d'application afin de l'identifier de\n"+
                            "de façon unique.\n" +
                            "-disc <discriminant>\n"+
                            "Identifie une instance particulière installée d'une application. Dans Deployment Engine,\n"+
                            "la valeur <discriminant> est en général, mais pas toujours, le chemin d'accès au répertoire\n"+
                            "dans lequel est installée l'application. Mais il est possible pour un discriminant\n" +
                            "de disposer d'identificateurs autres que le répertoire d'installation. Les options -uuid et -disc\n"+
                            "indiquées ensemble identifient de façon unique l'instance installée d'une application.\n"+
                            "-auto\n" +
                            "Informe Deployment Engine que les correctifs ou la mise à jour incrémentielle spécifiés dans la commande,\n"+
                            "plus certaines maintenances supplémentaires qui dépendent d'eux, peuvent être supprimés sans que Deployment\n" +
                            "Engine ne vous invite à le faire. Si cette option n'est pas précisée et que la commande n'indique pas\n" +
                            "toutes les maintenances interdépendantes à supprimer, la commande renvoie un message d'erreur\n" +
                            "répertoriant la maintenance supplémentaire à supprimer.\n" +
                            "-force\n" +
                            "Indique que le correctif ou la mise à jour incrémentielle peut être supprimé malgré une erreur\n" +
                            "indiquant qu'une vérification n'a pas abouti. Forcer la maintenance à procéder au traitement\n"+
                            "malgré l'échec de la vérification présente des risques. Par exemple, en forçant la suppression de la maintenance à poursuivre, le logiciel\n"+
                            "déployé a pu retourner à une version précédente que son logiciel dépendant ne\n"+
                            "peut pas utiliser. Suite à ces modifications, tous les logiciels qui dépendaient du logiciel\n" +
                            "ayant fait l'objet de la mise à niveau inférieur ne peuvent plus fonctionner correctement. Utilisez donc l'option -force avec\n"+
                            "précaution. Il est préférable de consulter le personnel de maintenance de l'application avant\n" +
                            "d'utiliser l'option -force.\n" +
                            "-help | -h | -?\n" +
                            "Affiche l'aide associée à cette commande.\n" +
                            "-usage\n" +
                            "Affiche les informations d'utilisation de cette commande."},

   {START_END_LINE               , "--------------------------------------------------------------------------------"},
   {Exception                    , "ACUEX1705E Une erreur de traitement s'est produite au sein de Deployment Engine ; vous ne pouvez pas la résoudre vous-même."},
   {ExceptionStack               , "ACUEX1706E Deployment Engine n'a pas pu traiter la commande de_uninstmaint."},
   {SEELOG                       , "ACUEX1707I Consultez le fichier journal {0} pour plus de détails."},
   {SIReturnedMessage            , "ACUEX1708E Deployment Engine a renvoyé le message suivant :\n {0} "},
   {EmptyMessage                 , "{0} "},
   {RequestCompletedSuccessfully , "La demande a abouti."},
   {RequestCompletedUnSuccessfully, "La demande n'a pas abouti."},

   {pleaseWait                   , "Veuillez patienter..."},
   {UnInstallingMDVs             , "Module de désinstallation de la maintenance {0} de {1} : {2} "},
   {UnInstallingMDV              , "Module de désinstallation de la maintenance : {0} "}
};


}
