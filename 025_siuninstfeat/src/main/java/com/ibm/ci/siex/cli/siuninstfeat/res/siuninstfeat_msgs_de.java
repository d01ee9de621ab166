/*
 * Supplies the German text for the de_uninstfeat command's messages as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for a German locale because of the _de class-name suffix. It
 * then copies the key/text pairs returned by getContents into its own lookup map on first use. The
 * key constants have the same values as in the Czech bundle, so callers use one set of keys in
 * both locales. Placeholders {0} and {1} in the texts stand for values the caller supplies when
 * formatting. Keys absent here fall back to the parent bundle.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * The lookup map is built from getContents on first use. Each key placed in CONTENTS must be a
 * String for that map to load.
 */
public class siuninstfeat_msgs_de extends ListResourceBundle 
{

	  /**
	   * Holds the legal notice in German. It is not one of the CONTENTS pairs, so getString never
	   * returns it.
	   */
	  public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (C) Copyright IBM Corp. 2004, 2006. Alle Rechte vorbehalten Einschränkungen für US-Beamte und -Angestellte - Nutzung, Kopieren und Weitergabe eingeschränkt durch GSA ADP Schedule Contract mit der IBM Corp.";
	  /**
	   * Holds this class's own fully qualified name, including the _de suffix. The name must be
	   * updated if the package or class is renamed.
	   */
	  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_de";
	  
	  /**
	   * Each key's value equals its constant name, so a literal string and the constant look up
	   * the same entry. These values must match the Czech bundle's keys exactly for the same call
	   * to resolve in both languages.
	   */
	  public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";
	  public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
	  public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
	  public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";
	  /**
	   * Maps to a dashed separator line used to frame printed output.
	   */
	  public static final String START_END_LINE = "START_END_LINE";
	  /**
	   * These two keys cover failure inside the deployment engine. One maps to the general
	   * processing-error text (ACUEX1661E), the other to the text saying the command could not be
	   * processed (ACUEX1662E).
	   */
	  public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";
	  public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";
	  /**
	   * Maps to the invalid-option message, with {0} set to the option that was found.
	   */
	  public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";
	  public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";
	  /**
	   * Maps to the text telling the user to give both -uuid and -disc when the application is not
	   * uniquely identified.
	   */
	  public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";
	  public static final String ProductCannotBeFound = "ProductCannotBeFound";
	  public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";
	  public static final String AgregatedBy = "AgregatedBy";
	  public static final String FeaturesNotInstalled = "FeaturesNotInstalled";
	  public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";
	  /**
	   * Maps to the dependent-features message. {0} is the list of features that must also be
	   * removed. Here the option name is written as ''-auto'' with doubled apostrophes, which
	   * java.text.MessageFormat prints as a single apostrophe on each side.
	   */
	  public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";
	  public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";
	  /**
	   * The duplicate -featid message also wraps the option in doubled apostrophes. {0} lists the
	   * feature IDs that were given more than once.
	   */
	  public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";
	  public static final String FeaturesFailedValidation = "FeaturesFailedValidation";
	  /**
	   * This entry takes two arguments. {0} is the feature that is not installed, and {1} is the
	   * feature that must be installed in that case.
	   */
	  public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";
	  public static final String NoFeaturesToRemove = "NoFeaturesToRemove";
	  public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";
	  /**
	   * Maps to an informational message with {0} set to the log file to check.
	   */
	  public static final String SEELOG = "SEELOG";
	  /* --------------------------------------------------------------------- */
	  /* TRANSLATABLE CONTENT STARTS HERE */
	  /* --------------------------------------------------------------------- */
	  
	  
	  public Object[][] getContents() {
		// Returns the same static array each time. ResourceBundle reads it once when it builds its
		// lookup map, so editing the array afterwards has no effect on lookups.
		return CONTENTS;
	  }

	  /**
	   * Each row pairs a key constant with its German text. The name entry starts with a newline
	   * so the command name follows a blank line. The usage text lists four command forms: with
	   * -uuid required and -disc optional, the reverse of that, help, and usage. The help text is
	   * joined from many literals with explicit \n line breaks.
	   */
	  private static final Object[][] CONTENTS = 
	  { 
		  {SIUNINSTFEAT_NAME,"\nde_uninstfeat:"},
		  {SIUNINSTFEAT_INFO,"Mit diesem Befehl wird eine installierte Komponente vom Computer entfernt. Alle zugehörigen Unterkomponenten werden dabei ebenfalls entfernt."},
		  {SIUNINSTFEAT_USAGE,"Befehlssyntax:\n"+
                              		  "de_uninstfeat\t-featid <Komponenten-ID_1> <Komponenten-ID_2> ... <Komponenten-ID_n>\n"+
                              		  "\t\t-uuid <UUID> [-disc <Diskriminante>] [-auto]\n"+
                              		  "de_uninstfeat\t-featid <Komponenten-ID_1> <Komponenten-ID_2> ... <Komponenten-ID_n>\n"+
                              		  "\t\t-disc <Diskriminante> [-uuid <UUID>] [-auto]\n"+
                              		  "de_uninstfeat\t-help | -h | -?\n"+
                              		  "de_uninstfeat\t-usage\n"},
		  {SIUNINSTFEAT_HELP,"Befehlsoptionen:\n"+
                  "-featid <Komponenten-ID_1> <Komponenten-ID_2> ... <Komponenten-ID_n>\n"+
                  "Gibt die IDs einer oder mehrerer Komponenten an (durch Leerzeichen getrennt), die\n"+
                  "entfernt werden sollen.\n"+
                  "-uuid <UUID>\n"+
                  "Die eindeutige Kennung einer Anwendung. Die <UUID> ist zwar für jede\n"+
                  "Anwendung eindeutig, nicht aber für jede Instanz einer Anwendung. Daher müssen Sie\n"+
                  "für die Instanz einer Anwendung unter Umständen eine Diskriminante angeben, um sie\n"+
                  "eindeutig zu bezeichnen.\n"+
                  "-disc <Diskriminante>\n"+
                  "Gibt eine bestimmte installierte Instanz der Anwendung an. Bei der Deployment Engine\n"+
                  "wird für <Diskriminante> in der Regel, aber nicht immer, der Verzeichnispfad angegeben,\n"+
                  "in dem die Anwendung installiert ist. Als Diskriminante können jedoch auch andere Bezeichner\n"+
                  "als das Installationsverzeichnis angegeben werden. Mit den Optionen '-uuid' und '-disc'\n"+
                  "zusammen wird die installierte Instanz einer Anwendung eindeutig bezeichnet.\n"+
                  "-auto\n"+
                  "Meldet der Deployment Engine, dass die im Befehl angegebenen Komponenten sowie\n"+
                  "alle abhängigen Wartungspakete entfernt werden, ohne dass Sie von der Deployment Engine\n"+
                  "dazu aufgefordert werden. Wird diese Option nicht angegeben und werden im Befehl nicht alle\n"+
                  "relevanten Wartungspakete angegeben, die entfernt werden sollen, wird eine Fehlernachricht\n"+
                  "mit allen Wartungspaketen zurückgegeben, die ebenfalls entfernt werden müssen.\n"+
                  "-help | -h | -?\n"+
                  "Zeigt Hilfetext für diesen Befehl an.\n"+
         		  "-usage\n"+
                  "Zeigt Informationen zur Syntax dieses Befehls an."},
          {START_END_LINE,"--------------------------------------------------------------------------------"},
          {FatalExceptionDuringUninstall,"ACUEX1661E Im Zusammenhang mit der Deployment Engine ist ein Verarbeitungsfehler aufgetreten, der nicht ohne Hilfe behoben werden kann."},
          {FatalExceptionDuringUninstallStack,"ACUEX1662E Der Befehl 'de_uninstfeat' konnte von der Deployment Engine nicht verarbeitet werden."},
          {ResponseFileWithUnknownParameters,"ACUEX1663E Ungültige Option {0} gefunden."},
          {FeaturesSuccessfullyUninstalled,"Die Komponenten wurden erfolgreich deinstalliert."},
          {ProductNotUniquelySpecified,"ACUEX1665E Die Angabe der Anwendung war nicht eindeutig. Sie müssen sowohl die Option '-uuid' als auch die Option '-disc' angeben."},
          {ProductCannotBeFound,"ACUEX1666E Die angegebene Anwendung konnte von der Deployment Engine nicht gefunden werden."},
          {ErrorsDuringFeatureRemoval,"ACUEX1667E Die angegebene Komponente konnte von der Deployment Engine nicht deinstalliert werden."},
          {AgregatedBy,"ACUEX1668E Die von Ihnen angegebene Anwendung ist Bestandteil einer anderen Anwendung. Die Komponenten dieser zusammengesetzten Anwendungen können nicht direkt entfernt werden."},
          {FeaturesNotInstalled,"ACUEX1669E Die Komponenten wurden nicht deinstalliert. Einige oder alle der angegebenen Komponenten dürfen nicht entfernt werden."},
          {NotInstalledOrNotExist,"ACUEX1670E Folgende Komponenten sind nicht installiert bzw. nicht vorhanden:\n {0} "},
          {RequiresRemovalOfAddittionalFeatures,"ACUEX1671E Um die angegebenen Komponenten zu entfernen, müssen die folgenden abhängigen Komponenten ebenfalls deinstalliert werden:\n {0}\nWird der Befehl mit der Option ''-auto'' wiederholt, werden von der Deployment Engine neben den angegebenen Komponenten auch automatisch alle abhängigen Komponenten entfernt. Andernfalls müssen Sie zunächst mit dem Befehl ''de_uninstfeat'' die oben aufgeführten Komponenten entfernen und anschließend den ursprünglichen Befehl noch einmal ausgeben."},
          {FeaturesRequiredCannotBeRemoved,"ACUEX1672E Die folgenden Komponenten sind erforderlich und dürfen nicht entfernt werden:\n {0} "},
          {TooManyFeaturesEntered,"ACUEX1673E Die folgenden Komponenten wurden mehrfach über die Option ''-featid'' angegeben:\n {0} "},
          {FeaturesFailedValidation,"ACUEX1674E Die folgenden Komponenten entsprechen nicht den Prüfregeln für Komponenten:\n {0} "},
          {FeaturesFailedValidationRules,"ACUEX1675E Eine der angegebenen Komponenten entspricht nicht den Prüfregeln.\nWenn die Komponente {0} nicht installiert ist, muss die Komponente {1} installiert werden.\n"},
          {NoFeaturesToRemove,"ACUEX1676E Es wurden keine Komponenten entfernt, da für die im Befehl angegebene Anwendung keine Komponenten installiert sind.\n"},
          {FeaturesFailedNoContentRules,"ACUEX1677E Bei einer Deinstallation der angegebenen Komponenten sind die folgenden Komponenten ohne Inhalt:\n {0} "},
          {SEELOG,"ACUEX1678I Überprüfen Sie die Protokolldatei {0} auf weitere Hinweise."}
      };
	  
	  
};
