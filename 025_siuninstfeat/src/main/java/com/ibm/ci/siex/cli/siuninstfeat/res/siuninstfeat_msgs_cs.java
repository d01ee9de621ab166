/*
 * Supplies the Czech text for the de_uninstfeat command's messages through the standard Java
 * resource bundle lookup. The public String constants are the lookup keys, and CONTENTS pairs each
 * key with its translated text. ResourceBundle.getBundle finds this class when asked for the base
 * name with a Czech locale, because of the _cs suffix. It then calls getContents once and builds
 * its lookup map from the returned pairs. Any key missing here is looked up in the parent bundle
 * instead. The text uses {0} and {1} as positional placeholders that the caller fills in.
 */
package com.ibm.ci.siex.cli.siuninstfeat.res;

import java.util.ListResourceBundle;

/**
 * The lookup map is built from getContents on first use. Every key in CONTENTS must be a String,
 * or the bundle load fails.
 */
public class siuninstfeat_msgs_cs extends ListResourceBundle 
{

	  /**
	   * Holds the legal notice. It is not a CONTENTS key, so bundle lookups never return it.
	   */
	  public static final String COPYRIGHT = "Licencovaný materiál - vlastnictví IBM (C) Copyright IBM Corp. 2004, 2006. Všechna práva vyhrazena. Omezená práva pro uživatele z vlády USA - použití, duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností IBM Corp.";
	  /**
	   * Matches this class's fully qualified name, which includes the _cs locale suffix. The name
	   * must stay in step with the package and class names if either is changed.
	   */
	  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstfeat.res.siuninstfeat_msgs_cs";
	
	  /**
	   * Each key constant holds its own name as its value. Callers can therefore pass either the
	   * constant or the literal string to getString and get the same entry. The German bundle
	   * declares the same values, so one key resolves in both locales.
	   */
	  public static final String SIUNINSTFEAT_NAME = "SIUNINSTFEAT_NAME";
	  public static final String SIUNINSTFEAT_INFO = "SIUNINSTFEAT_INFO";
	  public static final String SIUNINSTFEAT_USAGE = "SIUNINSTFEAT_USAGE";
	  public static final String SIUNINSTFEAT_HELP = "SIUNINSTFEAT_HELP";
	  /**
	   * Maps to a row of dashes, used as a separator line around printed output.
	   */
	  public static final String START_END_LINE = "START_END_LINE";
	  /**
	   * Covers two cases. The first key maps to the general processing-error text (ACUEX1661E).
	   * The second maps to the text saying the command was not carried out (ACUEX1662E).
	   */
	  public static final String FatalExceptionDuringUninstall = "FatalExceptionDuringUninstall";
	  public static final String FatalExceptionDuringUninstallStack = "FatalExceptionDuringUninstallStack";
	  /**
	   * Maps to the unknown-option message, whose {0} receives the option that was not recognised.
	   */
	  public static final String ResponseFileWithUnknownParameters = "ResponseFileWithUnknownParameters";
	  public static final String FeaturesSuccessfullyUninstalled = "FeaturesSuccessfullyUninstalled";
	  public static final String ProductNotUniquelySpecified = "ProductNotUniquelySpecified";
	  public static final String ProductCannotBeFound = "ProductCannotBeFound";
	  public static final String ErrorsDuringFeatureRemoval = "ErrorsDuringFeatureRemoval";
	  public static final String AgregatedBy = "AgregatedBy";
	  public static final String FeaturesNotInstalled = "FeaturesNotInstalled";
	  public static final String NotInstalledOrNotExist = "NotInstalledOrNotExist";
	  /**
	   * Maps to the text with {0} for the list of dependent features. It also tells the user to
	   * rerun with -auto or remove those features first.
	   */
	  public static final String RequiresRemovalOfAddittionalFeatures = "RequiresRemovalOfAddittionalFeatures";
	  public static final String FeaturesRequiredCannotBeRemoved = "FeaturesRequiredCannotBeRemoved";
	  public static final String TooManyFeaturesEntered = "TooManyFeaturesEntered";
	  public static final String FeaturesFailedValidation = "FeaturesFailedValidation";
	  /**
	   * This entry takes two arguments. {0} is the feature that is not installed, and {1} is the
	   * feature that must then be installed.
	   */
	  public static final String FeaturesFailedValidationRules = "FeaturesFailedValidationRules";
	  public static final String NoFeaturesToRemove = "NoFeaturesToRemove";
	  public static final String FeaturesFailedNoContentRules = "FeaturesFailedNoContentRules";
	  /**
	   * Maps to an informational message whose {0} is filled with the log file's path.
	   */
	  public static final String SEELOG = "SEELOG";
	  /* --------------------------------------------------------------------- */
	  /* TRANSLATABLE CONTENT STARTS HERE */
	  /* --------------------------------------------------------------------- */
	  
	  
	  public Object[][] getContents() {
		// Returns the same static array on every call. ResourceBundle reads it only when it first
		// builds its lookup map, so later changes to the array are not seen through getString.
		return CONTENTS;
	  }

	  /**
	   * Each row is a {key, text} pair. The first column uses the constants above so keys cannot
	   * drift from the declared names. The name entry begins with a newline so the command name
	   * prints after a blank line. The usage text shows two forms: one where -uuid is required and
	   * -disc optional, and one the other way round. The help text's lines are joined with
	   * explicit \n, and \t is used to indent continued syntax lines.
	   */
	  private static final Object[][] CONTENTS = 
	  { 
		  {SIUNINSTFEAT_NAME,"\nde_uninstfeat:"},
		  {SIUNINSTFEAT_INFO,"Příkaz odstraňuje instalační funkce z počítače. Všechny podfunkce přidružené k funkci budou také odstraněny."},
		  {SIUNINSTFEAT_USAGE,"Syntaxe příkazu:\n"+
                              		  "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"+
                              		  "\t\t-uuid <UUID> [-disc <diskriminant>] [-auto]\n"+
                              		  "de_uninstfeat\t-featid <featureID_1> <featureID_2> ... <featureID_n>\n"+
                              		  "\t\t-disc <diskriminant> [-uuid <UUID>] [-auto]\n"+
                              		  "de_uninstfeat\t-help | -h | -?\n"+
                              		  "de_uninstfeat\t-usage\n"},
		  {SIUNINSTFEAT_HELP,"Volby příkazu:\n"+
                  "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"+
                  "Uvádí jeden nebo více identifikátorů funkcí, oddělených mezerami, označující\n"+
                  "které funkce se odstraní.\n"+
                  "-uuid <UUID>\n"+
                  "Uvádí jedinečný identifikátor pro aplikaci. I když je hodnota <UUID>\n"+
                  "jedinečná pro každou aplikaci, není jedinečná pro každou instanci aplikace. Proto můžete\n"+
                  "uvést diskiminant pro instanci aplikace, abyste ji mohli jednoznačně identifikovat\n"+
                  ".\n"+
                  "-disc <diskriminant>\n"+
                  "Označuje konkrétní instalovanou instanci aplikace. V implementačním stroji je\n"+
                  "hodnota <diskriminant> obvykle, ne však vždy, cesta\n"+
                  "adresáře, kde je aplikace nainstalována. Ale pro diskriminant je možné\n"+
                  "mít jiné identifikátory než je instalační adresář. Volby -uuid a -disc zadané společně\n"+
                  "jedinečně označují instalované instance aplikace.\n"+
                  "-auto\n"+
                  "Informuje implementační stroj, který v příkazu uvádí funkce, plus každou další údržbu\n"+
                  "která na nich závisí, že bude odstraněna bez další výzvy, že se tak stane.\n"+
                  "Jestliže tato volba není uvedena a příkaz neoznačí všechny vnitřně závislé údržby k odstranění,\n"+
                  "příkaz vrátí chybovou zprávu uvádějící další údržbu, která se musí provést.\n"+
                  "\n"+
                  "-help | -h | -?\n"+
                  "Zobrazí nápovědu pro tento příkaz.\n"+
                  "-usage\n"+
         		  "Zobrazí informace o použití tohoto příkazu."},
          {START_END_LINE,"--------------------------------------------------------------------------------"},
          {FatalExceptionDuringUninstall,"ACUEX1661E Uvnitř implementačního stroje se vyskytla chyba zpracování, kterou sami nevyřešíte."},
          {FatalExceptionDuringUninstallStack,"ACUEX1662E Implementační stroj neprovedl příkaz de_uninstfeat."},
          {ResponseFileWithUnknownParameters,"ACUEX1663E Byla nalezena neznámá volba {0}."},
          {FeaturesSuccessfullyUninstalled,"Funkce byly úspěšně nainstalovány."},
          {ProductNotUniquelySpecified,"ACUEX1665E Aplikace není zadána jedinečně. Použijte obě volby -uuid a -disc."},
          {ProductCannotBeFound,"ACUEX1666E Implementační stroj nenalezl uvedenou aplikaci."},
          {ErrorsDuringFeatureRemoval,"ACUEX1667E Implementační stroj neodinstaloval uvedené funkce."},
          {AgregatedBy,"ACUEX1668E Aplikace, kterou jste uvedli, je agregována i jinou aplikací. Funkce v agregované aplikaci nelze odstranit přímo."},
          {FeaturesNotInstalled,"ACUEX1669E Funkce nebyly odinstalovány. Některé nebo všechny fuknce, které jste zadali, nejsou platné pro operaci, kterou požadujete."},
          {NotInstalledOrNotExist,"ACUEX1670E Následující funkce nebyly nainstalovány nebo neexistují:\n {0} "},
          {RequiresRemovalOfAddittionalFeatures,"ACUEX1671E S odstraněním funkcí, které jste uvedli, musí být také odstraněny i následující závislé funkce:\n{0}.\nJestliže zopakujete příkaz s volbou -auto, implementační stroj automaticky odstraní závislé funkce spolu s funkcemi, které jste uvedli. V opačném případě, musíte nejdříve příkazem de_uninstfeat odstranit výše uvedené funkce a opakovat původní příkaz."},
          {FeaturesRequiredCannotBeRemoved,"ACUEX1672E Následující funkce jsou vyžadovány a nebudou odstraněny:\n {0} "},
          {TooManyFeaturesEntered,"ACUEX1673E Následující funkce jsou vícekrát uvedeny s volbou -featid:\n {0} "},
          {FeaturesFailedValidation,"ACUEX1674E Ověření platnosti následujících funkcí selhalo:\n {0} "},
          {FeaturesFailedValidationRules,"ACUEX1675E Následující funkce neprošly pravidlem ověření platnosti.\nKdyž není funkce {0} nainstalována, musí být nainstalována funkce {1}.\n"},
          {NoFeaturesToRemove,"ACUEX1676E Funkce nebyly odstraněny, protože aplikace uvedená v příkazu nemá žádné funkce nainstalovány.\n"},
          {FeaturesFailedNoContentRules,"ACUEX1677E Odinstalování uvedených funkcí zanechá následující funkce bez obsahu:\n {0} "},
          {SEELOG,"ACUEX1678I Pro více podrobností si prohlédněte soubor protokolu {0}."}
      };
	  
	  
};
