/*
 * Supplies the Czech-language text for the command line interface's error and status messages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is
 * identical to its own name, and CONTENTS pairs those keys with message patterns. getContents
 * hands that table to the ResourceBundle machinery, which builds its key map from it on the first
 * lookup. All patterns but one begin with an ACUEX message identifier ending in a severity letter,
 * and many carry a {0} placeholder for callers to fill in, for example through
 * java.text.MessageFormat.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * A class to bundle translatable strings for the SIEX command line interface.
 */
public class siexmain_msgs_cs extends ListResourceBundle {
    
    /**
     * Returns the same static CONTENTS array on every call rather than building a new one.
     * ListResourceBundle reads it lazily on the first key lookup and copies the pairs into its own
     * map. A null key or value in the table makes that load fail with NullPointerException, and if
     * a key appears twice, the later pair replaces the earlier one.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
	public final static String COPYRIGHT = "Licencovan\u00fd materi\u00e1l - vlastnictv\u00ed IBM (C) Copyright IBM Corp. 2004, 2006. V\u0161echna pr\u00e1va vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je omezeno smlouvou GSA ADP Schedule Contract se spole\u010dnost\u00ed IBM Corp.";



	
	/**
	 * Holds the fully qualified name of this class as a literal, so callers can refer to the
	 * bundle without a class reference. A rename or package move must update it by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_cs";
	
	/**
	 * Each key constant below holds its own name as its value. Callers can pass either the
	 * constant or the bare literal to getString and get the same entry. Renaming a constant's
	 * value without changing the matching CONTENTS row still works, because the row uses the
	 * constant, but any caller using the literal would then miss.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
    public static final String UnknownInputData = "UnknownInputData";
    public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
    /**
     * Keys whose names end in Stack map to patterns that end in a colon and take no placeholder.
     * The text reads as a heading for a stack trace the caller prints after it.
     */
    public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";

    public static final String CommandNotFound = "CommandNotFound";
    
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack"; 
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";    
	public static final String ExceptionStack = "ExceptionStack";    
	/**
	 * ValueRequired and ValueNotRequired are a pair for an option that lacks a needed value and an
	 * option that was given one it does not take. Both substitute the option name into {0}.
	 */
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	/**
	 * These rule-file keys cover a number in the validation rule file that cannot be parsed. The
	 * plain form has no placeholder, the Multiple form names the bad value in {0}, and
	 * InvalidDataRuleFile further down reports the bounds.
	 */
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";    
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	/**
	 * The integer and string bound messages put only the limit that was crossed into {0}, not the
	 * offending input. With a minimum of 5 and input 3, the caller passes 5.
	 */
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	public static final String Exception = "Exception";
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	public static final String ValidationRuleNull = "ValidationRuleNull";
	/**
	 * The host keys come as two pairs, one for a malformed URL and one for an I/O failure while
	 * connecting. In each pair, the Stack form is a trace heading and the other form puts the URL
	 * into {0}.
	 */
	public static final String CannotVerifyFile = "CannotVerifyFile";
	public static final String CannotValidateHostStack = "CannotValidateHostStack";
	public static final String CannotValidateHost = "CannotValidateHost";
	public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
	public static final String CannotValidateHostIO = "CannotValidateHostIO";
	public static final String FailedInputValidation = "FailedInputValidation";
	/**
	 * The parameter-checking keys report duplicate values, duplicate options, unknown options,
	 * missing or disallowed options, missing dependencies and incompatible options. All except
	 * MissingRequiredParameter take the option name in {0}; that one takes the command name.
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
     * These later keys use lower camel case, unlike the constants above. The key string is still
     * exactly the constant name, so lookups are case-sensitive and must match that spelling.
     */
    public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
    public static final String invalidFileName = "invalidFileName";
    public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
    public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
    /**
     * The pattern for this key spans several lines joined with \n and \t. It lists the two
     * accepted date/time forms, YYYY-MM-DDThh:mm:ss and hh:mm:ss, and the short form takes the
     * current date.
     */
    public static final String invalidTimeSpecification = "invalidTimeSpecification";
    public static final String noSimultaneousCommands = "noSimultaneousCommands";
    /**
     * This is the only pattern ending in W, a warning. Its text says the lock could not be
     * obtained and is being ignored, and it takes no argument.
     */
    public static final String lockFileException = "lockFileException";
    /**
     * This is the one pattern without an ACUEX identifier. It puts the administration command name
     * into {0} as a progress note rather than an error.
     */
    public static final String commandInfo = "commandInfo";
    
    /**
     * This pair separates a summary that names the failing administration command in {0} from a
     * Stack form. The Stack form takes no argument and ends in a colon for a trace printed after
     * it.
     */
    public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
    public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";

	/**
	 * Rows are {key, pattern} pairs, and their order has no effect on lookup. Example:
	 * getString(CommandNotFound) finds the pattern "ACUEX1004E ...: {0}". MessageFormat.format of
	 * that pattern with the argument "start" then replaces {0} and yields the identifier, the
	 * Czech text and "start". A key added to the constants but left out of this table throws
	 * MissingResourceException at lookup unless a parent bundle supplies it.
	 */
	private static final Object[][] CONTENTS = {
		{ MustTypeCommand, "ACUEX1000E Mus\u00edte zadat p\u0159\u00edkaz implementa\u010dn\u00edho stroje." },
		{ UnknownInputData, "ACUEX1001E Nezn\u00e1m\u00e1 vstupn\u00ed data." },
		{ ArrayIndexOutBounds, "ACUEX1002E Vyskytla se z\u00e1va\u017en\u00e1 chyba. ArrayIndexOutOfBoundsException." },
		{ ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, z\u00e1sobn\u00edk:" },
		{ CommandNotFound, "ACUEX1004E P\u0159\u00edkaz nenalezen: {0}" },
		{ CoreException, "ACUEX1005E Vyskytla se z\u00e1va\u017en\u00e1 chyba. CoreException." },
		{ CoreExceptionStack, "ACUEX1006E CoreException, z\u00e1sobn\u00edk:" },
		{ NoExtensionPlugins, "ACUEX1007E Nejsou zde \u017e\u00e1dn\u00e9 moduly plug-in implementa\u010dn\u00edho stroje." },
		{ ExceptionInInitializerError, "ACUEX1008E P\u0159\u00edkaz nebyl spu\u0161t\u011bn. ExceptionInInitializerError." },
		{ ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, z\u00e1sobn\u00edk:" },
		{ ExceptionStack, "ACUEX1010E V\u00fdjimka. Z\u00e1sobn\u00edk:" },
		{ ValueRequired, "ACUEX1011E Pro volbu {0} je vy\u017eadov\u00e1na hodnota." },
		{ ValueNotRequired, "ACUEX1012E Volba {0} nevy\u017eaduje hodnotu." },
		{ InvalidDataRuleFileStack, "ACUEX1013E Soubor pravidla ov\u011b\u0159en\u00ed platnosti obsahuje data, kter\u00e1 nejsou platn\u00e1. Nelze p\u0159ev\u00e9st \u010d\u00edslo: NumberFormatException. Z\u00e1sobn\u00edk:" },
		{ InvalidDataRuleFileStackMultiple, "ACUEX1014E Soubor pravidla ov\u011b\u0159en\u00ed platnosti obsahuje data, kter\u00e1 nejsou platn\u00e1. Nelze p\u0159ev\u00e9st \u010d\u00edslo: NumberFormatException. Hodnota {0} nen\u00ed platn\u00e1." },
		{ MissingRequiredData, "ACUEX1015E Data po\u017eadovan\u00e1 pro volbu {0} chyb\u00ed nebo nejsou platn\u00e1." },
		{ MoreValuesThanRequired, "ACUEX1016E Pro volbu {0} je zad\u00e1no v\u00edce hodnot, ne\u017e je povoleno." },
		{ IntegerLessThanMin, "ACUEX1017E Zadan\u00e1 celo\u010d\u00edseln\u00e1 hodnota je men\u0161\u00ed ne\u017e minim\u00e1ln\u00ed povolen\u00e1 hodnota {0}." },
		{ IntegerGreaterThanMax, "ACUEX1018E Zadan\u00e1 celo\u010d\u00edseln\u00e1 hodnota je v\u011bt\u0161\u00ed ne\u017e maxim\u00e1ln\u00ed povolen\u00e1 hodnota, {0}." },
		{ InvalidDataRuleFile, "ACUEX1019E Soubor pravidla ov\u011b\u0159en\u00ed platnosti obsahuje data, kter\u00e1 nejsou platn\u00e1. Nelze p\u0159ev\u00e9st \u010d\u00edslo: NumberFormatException. Minim\u00e1ln\u00ed hodnota je {0}.Maxim\u00e1ln\u00ed hodnota je {0}." },		
		{ Exception, "ACUEX1020E Vyskytla se z\u00e1va\u017en\u00e1 vnit\u0159n\u00ed chyba." },
		{ StringLessThanMin, "ACUEX1021E Velikost \u0159et\u011bzce je men\u0161\u00ed ne\u017e minim\u00e1ln\u00ed povolen\u00e1 velikost {0}." },
		{ StringGreaterThanMax, "ACUEX1022E Velikost \u0159et\u011bzce je v\u011bt\u0161\u00ed ne\u017e maxim\u00e1ln\u00ed povolen\u00e1,{0}." },
		{ CannotValidateTimeStack, "ACUEX1023E Nelze potvrdit \u010das. NullPointerException. Z\u00e1sobn\u00edk:" },
		{ CannotValidateTime, "ACUEX1024E Nelze potvrdit \u010das, proto\u017ee datum nebo \u010das pro volbu {0} je bu\u010f null nebo nen\u00ed platn\u00e9." },
		{ ValidationRuleNull, "ACUEX1025E Soubor pravidla ov\u011b\u0159en\u00ed platnosti nem\u016f\u017ee b\u00fdt null." },
		{ CannotVerifyFile, "ACUEX1029E Nelze ov\u011b\u0159it soubor {0}." },
		{ CannotValidateHostStack, "ACUEX1030E Nelze potvrdit hostitele. V\u00fdjimka po\u0161kozen\u00e9 adresy URL. Z\u00e1sobn\u00edk:" },
		{ CannotValidateHost, "ACUEX1031E Nelze potvrdit hostitele. V\u00fdjimka po\u0161kozen\u00e9 adresy URL. Adresa URL {0} nen\u00ed platn\u00e1." },
		{ CannotValidateHostIOStack, "ACUEX1032E Nelze potvrdit hostitele. IOException. Z\u00e1sobn\u00edk:" },
		{ CannotValidateHostIO, "ACUEX1033E Nelze potvrdit hostitele: IOException. Nelze nav\u00e1zat spojen\u00ed s adresou URL {0}." },
		{ FailedInputValidation, "ACUEX1034E Ov\u011b\u0159en\u00ed vstupn\u00ed volby selhalo:" },
		{ DuplicateSelections, "ACUEX1035E Byla nalezena duplicitn\u00ed hodnota volby {0}." },
		{ DuplicateParameters, "ACUEX1036E Byla nalezena duplicitn\u00ed volba {0}." },
		{ AlienParameter, "ACUEX1037E Byla nalezena nezn\u00e1m\u00e1 volba {0}." },
		{ MissingRequiredParameter, "ACUEX1038E Jedna nebo v\u00edce po\u017eadovan\u00fdch voleb z administrativn\u00edho p\u0159\u00edkazu {0} chyb\u00ed." },
		{ ParameterNotAllowed, "ACUEX1039E Volba {0} nen\u00ed povolena." },
		{ DependencyParameterNotFound, "ACUEX1040E Z\u00e1visl\u00e1 volba {0} z p\u0159\u00edkazu chyb\u00ed." },
		{ IncompatibleParameter, "ACUEX1041E Byla nalezena nekompatibiln\u00ed volba {0}." },
		{ ErrorReadingRuleFileIOStack, "ACUEX1042E Nelze p\u0159e\u010d\u00edst soubor syntaxe p\u0159\u00edkazu. IOException. Soubor {0} nelze p\u0159e\u010d\u00edst." },
		{ ErrorParsingRuleFileSaxStack, "ACUEX1043E Nelze analyzovat soubor syntaxe p\u0159\u00edkazu. SAXException. Soubor {0} nelze analyzovat." },
		{ ErrorParsingRuleFileParseStack, "ACUEX1044E Nelze analyzovat soubor syntaxe p\u0159\u00edkazu. ParserConfigurationException. Soubor {0} nelze analyzovat." },
		{ SomethingWrong, "ACUEX1045E P\u0159i anal\u00fdze souboru syntaxe p\u0159\u00edkazu se vyskytla chyba. Nebylo nalezeno kvalifikovan\u00e9 jm\u00e9no: {0}" },
		{ SomethingWrongValue, "ACUEX1046E P\u0159i anal\u00fdze souboru syntaxe p\u0159\u00edkazu se vyskytla chyba. Hodnota {0} nen\u00ed platn\u00e1." },
		{ CannotParseRuleFile, "ACUEX1047E Nelze analyzovat soubor syntaxe p\u0159\u00edkazu. SAXParseException. Z\u00e1sobn\u00edk:" },
		{ SEELOG, "ACUEX1049I Pro v\u00edce podrobnost\u00ed si prohl\u00e9dn\u011bte soubor protokolu {0}." },
		
		{tooManyValuesOrValueNotRequired, "ACUEX1051E Bu\u010f je zad\u00e1no v\u00edce hodnot ne\u017e volba {0} dovoluje, nebo volba nevy\u017eaduje \u017e\u00e1dn\u00e9 hodnoty."},
		{invalidFileName, "ACUEX1052E Soubor {0} nen\u00ed platn\u00fd."},
		{fileNameSpecifiesDirectory, "ACUEX1053E Uveden\u00e9 jm\u00e9no {0} se nesm\u00ed odkazovat na adres\u00e1\u0159."},
		{userNotAuthenticatedForSpecifiedFile, "ACUEX1054E P\u0159\u00edstup k privilegovan\u00e9mu souboru{0} byl odep\u0159en. Z\u0159ejm\u011b nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed."},
		{invalidTimeSpecification, "ACUEX1055E uveden\u00e1 hodnota datum/\u010das {0} nen\u00ed platn\u00e1.\n" +
									"Hodnota datum/\u010das mus\u00ed odpov\u00eddat jednomu z n\u00e1sleduj\u00edc\u00edch form\u00e1t\u016f:\n" +
									"\tYYYY-MM-DDThh:mm:ss\n" +
									"\thh:mm:ss (p\u0159edpokl\u00e1d\u00e1 se aktu\u00e1ln\u00ed datum)\n" +
									"P\u0159\u00edklad platn\u00e9 hodnoty datum/\u010das pro 25. prosince 2005 v 19:12 hod.:\n" +
									"\t2005-12-25T19:12:00\n" +
									"P\u0159\u00edklad platn\u00e9 hodnoty datum/\u010das pro dne\u0161n\u00ed datum v 8:30 hod.:\n" +
									"\t08:30:00"},
		{noSimultaneousCommands, "ACUEX1056E Administrativn\u00ed p\u0159\u00edkazy prov\u00e1d\u011bt sou\u010dasn\u011b. Vy\u010dkejte, dokud se implementa\u010dn\u00ed stroj nep\u0159estane pou\u017e\u00edvat a zadejte p\u0159\u00edkaz znovu."},
		{lockFileException, "ACUEX1058W Z\u00edsk\u00e1n\u00ed z\u00e1mku souboru selhalo. Z\u00e1mek ignorov\u00e1n."},
		{commandInfo, "Prov\u00e1d\u011bn\u00ed p\u0159\u00edkazu administrace: {0}."},
		{severeErrorRunningCommand, "ACUEX1060E P\u0159i zpracov\u00e1n\u00ed p\u0159\u00edkazu administrace {0} se vyskytla z\u00e1va\u017en\u00e1 chyba."},
		{severeErrorRunningCommandStack, "ACUEX1061E P\u0159i zpracov\u00e1n\u00ed administrativn\u00edho p\u0159\u00edkazu se vyskytla z\u00e1va\u017en\u00e1 chyba. Z\u00e1sobn\u00edk:"}
	};
   
}
