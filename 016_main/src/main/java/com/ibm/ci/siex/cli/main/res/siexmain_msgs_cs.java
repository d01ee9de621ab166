/*
 * Supplies the Czech texts for the error, warning and status messages of the administration
 * commands, as a java.util.ListResourceBundle. Each message key is a public String constant whose
 * value equals its own name, so callers can pass the constant to getString instead of a literal.
 * CONTENTS pairs each key with its text, and getContents hands that table to the ResourceBundle
 * machinery, which builds a lookup map from it on first use. Most texts begin with a message
 * identifier, and several hold a {0} placeholder for an argument the caller supplies.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix _cs to the base name, so
 * the class and package names must stay as they are for Czech lookups to reach it; a key missing
 * here falls back to the parent bundle that getBundle chains in.
 */
public class siexmain_msgs_cs extends ListResourceBundle
{
	/**
	* Contents are Copyright Notice.
	*/
	public static final String COPYRIGHT =
		"Licencovaný materiál - vlastnictví Example " +
		"(C) Copyright Example Corp. 2004, 2006. Všechna práva vyhrazena " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	* Contents are the Class Name of this class.
	*/

	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.main.res.siexmain_msgs_cs";

	/**
	 * ListResourceBundle calls this and turns the array into a key-to-text map the first time any
	 * key is looked up; a null key or value in any pair makes that load throw
	 * NullPointerException, and a key listed twice would keep only its later pair.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle reads the same table.
		return CONTENTS;
	}

	/* Begin message keys and contents */
	public static final String MustTypeCommand = "MustTypeCommand";
	/**
	 * Keys are matched exactly, case included, against the first element of each pair; a caller
	 * passing a constant only gets a text when the constant's value matches a pair, e.g.
	 * UnknownInputData finds the text starting ACUEX1001E.
	 */
	public static final String UnknownInputData = "UnknownInputData";
	/**
	 * A key ending in Stack selects a text that ends in a colon after the word for stack, so it
	 * reads as a heading for lines that follow, while the key without the suffix gives the
	 * one-line summary of the same failure.
	 */
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
	/**
	 * {0} holds the command name that was not found, e.g. an unknown name foo shows up after the
	 * colon.
	 */
	public static final String CommandNotFound = "CommandNotFound";
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack";
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	/**
	 * Unlike InvalidDataRuleFileStack, this text ends with the rejected value in {0} rather than a
	 * stack heading.
	 */
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	/**
	 * {0} carries the bound, not the entered value: with a minimum of 5 and an input of 3, the
	 * text reports 5.
	 */
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	/**
	 * A field named Exception sits beside java.lang.Exception; within this class, a bare Exception
	 * in an expression means this String, while in a type position it still means the class.
	 */
	public static final String Exception = "Exception";
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	public static final String ValidationRuleNull = "ValidationRuleNull";
	public static final String CannotVerifyFile = "CannotVerifyFile";
	public static final String CannotValidateHostStack = "CannotValidateHostStack";
	public static final String CannotValidateHost = "CannotValidateHost";
	public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
	public static final String CannotValidateHostIO = "CannotValidateHostIO";
	public static final String FailedInputValidation = "FailedInputValidation";
	/**
	 * DuplicateSelections reports a repeated value of one option and DuplicateParameters a
	 * repeated option; both name the option in {0}.
	 */
	public static final String DuplicateSelections = "DuplicateSelections";
	public static final String DuplicateParameters = "DuplicateParameters";
	public static final String AlienParameter = "AlienParameter";
	public static final String MissingRequiredParameter = "MissingRequiredParameter";
	public static final String ParameterNotAllowed = "ParameterNotAllowed";
	public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
	public static final String IncompatibleParameter = "IncompatibleParameter";
	public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
	public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
	public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
	public static final String SomethingWrong = "SomethingWrong";
	public static final String SomethingWrongValue = "SomethingWrongValue";
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	public static final String SEELOG = "SEELOG";
	/**
	 * Merges the cases of MoreValuesThanRequired and ValueNotRequired into one text for option
	 * {0}.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	/**
	 * Its text holds embedded newlines and tabs, so it prints across several lines with the
	 * accepted date and time formats indented beneath the rejected value in {0}.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	/**
	 * The only warning-level entry, ending in W; its text says the failed lock is ignored rather
	 * than stopping the command.
	 */
	public static final String lockFileException = "lockFileException";	
	/**
	 * The only entry whose text has no message identifier, so it prints as a plain status line
	 * naming the command in {0}.
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand	=	"severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack	=	"severeErrorRunningCommandStack";
	/**
	 * These three texts announce retired features; the first names an option and the second a
	 * command in {0}, and serviceCmdsNoLongerSupported takes no argument and is informational.
	 */
	public static final String OptionNoLongerSupported ="OptionNoLongerSupported";
	public static final String cliNoLongerSupported ="cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported="serviceCmdsNoLongerSupported";
	/**
	 * {0} is the current user's name, shown in parentheses in the text.
	 */
	public static final String noPermissionToDE ="noPermissionToDE";
	

	static private final Object[][] CONTENTS =
	{
		{MustTypeCommand,"ACUEX1000E Musíte zadat příkaz produktu Deployment Engine."},
		{UnknownInputData,"ACUEX1001E Neznámá vstupní data."},
		{ArrayIndexOutBounds,"ACUEX1002E Vyskytla se závažná chyba. ArrayIndexOutOfBoundsException."},
		{ArrayIndexOutBoundsStack,"ACUEX1003E ArrayIndexOutOfBoundsException, zásobník:"},
		{CommandNotFound,"ACUEX1004E Příkaz nenalezen: {0}"},
		{CoreException,"ACUEX1005E Vyskytla se závažná chyba. CoreException."},
		{CoreExceptionStack,"ACUEX1006E CoreException, zásobník:"},
		{NoExtensionPlugins,"ACUEX1007E Nejsou žádné moduly plug-in produktu Deployment Engine."},
		{ExceptionInInitializerError,"ACUEX1008E Příkaz nebyl spuštěn. ExceptionInInitializerError."},
		{ExceptionInInitializerErrorStack,"ACUEX1009E ExceptionInInitializerError, zásobník:"},
		{ExceptionStack,"ACUEX1010E Výjimka. Zásobník:"},
		{ValueRequired,"ACUEX1011E Pro volbu {0} je vyžadována hodnota."},
		{ValueNotRequired,"ACUEX1012E Volba {0} nevyžaduje hodnotu."},
		{InvalidDataRuleFileStack,"ACUEX1013E Soubor pravidla ověření platnosti obsahuje data, která nejsou platná. Nelze převést číslo: NumberFormatException. Zásobník:"},
		{InvalidDataRuleFileStackMultiple,"ACUEX1014E Soubor pravidla ověření platnosti obsahuje data, která nejsou platná. Nelze převést číslo: NumberFormatException. Hodnota {0} není platná."},
		{MissingRequiredData,"ACUEX1015E Data požadovaná pro volbu {0} chybí nebo nejsou platná."},
		{MoreValuesThanRequired,"ACUEX1016E Pro volbu {0} je zadáno více hodnot, než je povoleno."},
		{IntegerLessThanMin,"ACUEX1017E Zadaná celočíselná hodnota je menší než minimální povolená hodnota {0}."},
		{IntegerGreaterThanMax,"ACUEX1018E Zadaná celočíselná hodnota je větší než maximální povolená hodnota, {0}."},
		{InvalidDataRuleFile,"ACUEX1019E Soubor pravidla ověření platnosti obsahuje data, která nejsou platná. Nelze převést číslo: NumberFormatException. Minimální hodnota je {0}. Maximální hodnota je {0}."},
		{Exception,"ACUEX1020E Vyskytla se závažná vnitřní chyba."},
		{StringLessThanMin,"ACUEX1021E Velikost řetězce je menší než minimální povolená velikost {0}."},
		{StringGreaterThanMax,"ACUEX1022E Velikost řetězce je větší než maximální povolená,{0}."},
		{CannotValidateTimeStack,"ACUEX1023E Nelze potvrdit čas. NullPointerException. Zásobník:"},
		{CannotValidateTime,"ACUEX1024E Nelze potvrdit čas, protože datum nebo čas pro volbu {0} je buď null, nebo není platné."},
		{ValidationRuleNull,"ACUEX1025E Soubor pravidla ověření platnosti nemůže být null."},
		{CannotVerifyFile,"ACUEX1029E Nelze ověřit soubor {0}."},
		{CannotValidateHostStack,"ACUEX1030E Nelze potvrdit hostitele. Výjimka poškozené adresy URL. Zásobník:"},
		{CannotValidateHost,"ACUEX1031E Nelze potvrdit hostitele. Výjimka poškozené adresy URL. Adresa URL {0} není platná."},
		{CannotValidateHostIOStack,"ACUEX1032E Nelze potvrdit hostitele. IOException. Zásobník:"},
		{CannotValidateHostIO,"ACUEX1033E Nelze potvrdit hostitele: IOException. Nelze navázat spojení s adresou URL {0}."},
		{FailedInputValidation,"ACUEX1034E Ověření vstupní volby selhalo:"},
		{DuplicateSelections,"ACUEX1035E Byla nalezena duplicitní hodnota volby {0}."},
		{DuplicateParameters,"ACUEX1036E Byla nalezena duplicitní volba {0}."},
		{AlienParameter,"ACUEX1037E Byla nalezena neznámá volba {0}."},
		{MissingRequiredParameter,"ACUEX1038E Jedna nebo více požadovaných voleb z administrativního příkazu {0} chybí."},
		{ParameterNotAllowed,"ACUEX1039E Volba {0} není povolena."},
		{DependencyParameterNotFound,"ACUEX1040E Závislá volba {0} z příkazu chybí."},
		{IncompatibleParameter,"ACUEX1041E Byla nalezena nekompatibilní volba {0}."},
		{ErrorReadingRuleFileIOStack,"ACUEX1042E Nelze přečíst soubor syntaxe příkazu. IOException. Soubor {0} nelze přečíst."},
		{ErrorParsingRuleFileSaxStack,"ACUEX1043E Nelze analyzovat soubor syntaxe příkazu. SAXException. Soubor {0} nelze analyzovat."},
		{ErrorParsingRuleFileParseStack,"ACUEX1044E Nelze analyzovat soubor syntaxe příkazu. ParserConfigurationException. Soubor {0} nelze analyzovat."},
		{SomethingWrong,"ACUEX1045E Při analýze souboru syntaxe příkazu se vyskytla chyba. Nebyl nalezen kvalifikovaný název: {0}"},
		{SomethingWrongValue,"ACUEX1046E Při analýze souboru syntaxe příkazu se vyskytla chyba. Hodnota {0} není platná."},
		{CannotParseRuleFile,"ACUEX1047E Nelze analyzovat soubor syntaxe příkazu. SAXParseException. Zásobník:"},
		{SEELOG,"ACUEX1049I Pro více podrobností si prohlédněte soubor protokolu {0}."},
		{tooManyValuesOrValueNotRequired,"ACUEX1051E Buď je zadáno více hodnot než volba {0} dovoluje, nebo volba nevyžaduje žádné hodnoty."},
		{invalidFileName,"ACUEX1052E Soubor {0} není platný."},
		{fileNameSpecifiesDirectory,"ACUEX1053E Uvedený název {0} se nesmí odkazovat na adresář."},
		{userNotAuthenticatedForSpecifiedFile,"ACUEX1054E Přístup k privilegovanému souboru{0} byl odepřen. Zřejmě nemáte požadovaná oprávnění."},
		{invalidTimeSpecification,"ACUEX1055E uvedená hodnota datum/čas {0} není platná.\nHodnota datum/čas musí odpovídat jednomu z následujících formátů:\n\tRRRR-MM-DDThh:mm:ss\n\thh:mm:ss (předpokládá se aktuální datum)\nPříklad platné hodnoty datum/čas pro 25. prosince 2005 v 19:12 hod.:\n\t2005-12-25T19:12:00\nPříklad platné hodnoty datum/čas pro dnešní datum v 8:30 hod.:\n\t08:30:00"},
		{noSimultaneousCommands,"ACUEX1056E Administrativní příkazy provádět současně. Vyčkejte, dokud se produkt Deployment Engine nepřestane používat a zadejte příkaz znovu."},
		{lockFileException,"ACUEX1058W Získání zámku souboru selhalo. Zámek ignorován."},
		{commandInfo,"Provádění příkazu administrace: {0}."},
		{severeErrorRunningCommand,"ACUEX1060E Při zpracování příkazu administrace {0} se vyskytla závažná chyba."},
		{severeErrorRunningCommandStack,"ACUEX1061E Při zpracování administrativního příkazu se vyskytla závažná chyba. Zásobník:"},
		{OptionNoLongerSupported,"ACUEX1062E Volba {0} již není v produktu Deployment Engine, verze 1.4 a novější, k dispozici."},
		{cliNoLongerSupported,"ACUEX1063E Příkaz {0}již není v produktu Deployment Engine, verze 1.4 a novější, k dispozici."},
		{serviceCmdsNoLongerSupported,"ACUEX1064I Funkčnosti plánování Skenování souboru a Záloha databáze již nejsou v produktu Deployment Engine, verze 1.4 a novější, k dispozici."},
		{noPermissionToDE,"ACUEX1065E Aktuální uživatel ({0}) nemá oprávnění přístupu k produktu Deployment Engine."}
    };
}
