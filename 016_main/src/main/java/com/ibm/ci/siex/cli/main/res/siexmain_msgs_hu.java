/*
 * Supplies the Hungarian texts for the command-line tool's messages as a Java resource bundle
 * keyed by short strings. ResourceBundle.getBundle picks this class for the hu locale by its _hu
 * name suffix, and the bundle machinery then calls getContents, which returns the static CONTENTS
 * table of key and text pairs. Callers can name a key through the public key constants, each
 * holding the same text as its own name and as exactly one key in the table. All texts but one
 * open with a message code, and many carry a {0} slot for one argument.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The lowercase name with the _hu suffix is how ResourceBundle.getBundle finds this class for the
 * Hungarian locale, so renaming it stops the lookup from finding it. Lookups are by exact,
 * case-sensitive key.
 */
public class siexmain_msgs_hu extends ListResourceBundle {

	/**
	 * This text is not a row in CONTENTS, so getString cannot return it. Only code that names the
	 * field directly can read it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * This is a literal rather than a value taken from getClass, so moving or renaming the class
	 * leaves it stale until it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_hu";

	/**
	 * Each key constant's value is its own name, and the same text appears as a literal key in
	 * CONTENTS. Renaming one side without the other makes getString throw
	 * MissingResourceException, unless a parent bundle supplies the key. As compile-time
	 * constants, these values are inlined into the classes that read them, so changing a value
	 * also requires recompiling those callers.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	/**
	 * Keys ending in Stack are paired with a plain key of the same stem. This one's text has no
	 * {0} and ends with a colon.
	 */
	public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
	/**
	 * Formatting this pattern with MessageFormat and the argument "deploy" replaces the trailing
	 * {0}, so the text ends with ": deploy". If the text is passed through MessageFormat, any
	 * single quote added to a value must be doubled to appear literally.
	 */
	public static final String CommandNotFound = "CommandNotFound";
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack";
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	/**
	 * The field has the same name as the java.lang error class. Fields and types live in separate
	 * namespaces, so this compiles.
	 */
	public static final String ExceptionInInitializerError = "ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * This key and the next each take one argument in {0}, used in the text as the parameter being
	 * checked.
	 */
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";
	/**
	 * Unlike the plain Stack variant, this text carries a {0} for the offending value and does not
	 * end with a colon.
	 */
	public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
	/**
	 * This key and IntegerGreaterThanMax each take the bound as their single {0} argument, not the
	 * value that was entered.
	 */
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	/**
	 * Inside this class, a bare Exception in a context that could mean either a variable or a type
	 * resolves to this String field, because a variable obscures a type of the same name. Code
	 * here must write java.lang.Exception to mean the class.
	 */
	public static final String Exception = "Exception";
	/**
	 * Like the integer pair, this key and StringGreaterThanMax take the length bound as {0}.
	 */
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	/**
	 * This text takes no argument and is a fixed sentence.
	 */
	public static final String ValidationRuleNull = "ValidationRuleNull";
	/**
	 * The codes in the table are not contiguous; this row's code does not follow directly after
	 * the one above.
	 */
	public static final String CannotVerifyFile = "CannotVerifyFile";
	public static final String CannotValidateHostStack = "CannotValidateHostStack";
	public static final String CannotValidateHost = "CannotValidateHost";
	public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
	public static final String CannotValidateHostIO = "CannotValidateHostIO";
	/**
	 * This text ends with a colon and has no {0}. Any detail must be appended by the caller.
	 */
	public static final String FailedInputValidation = "FailedInputValidation";
	/**
	 * This key and DuplicateSelections differ only in what the {0} names. Here it is a repeated
	 * value; on the next line it is a repeated parameter.
	 */
	public static final String DuplicateSelections = "DuplicateSelections";
	public static final String DuplicateParameters = "DuplicateParameters";
	public static final String AlienParameter = "AlienParameter";
	/**
	 * The {0} here takes the command, not the missing parameter.
	 */
	public static final String MissingRequiredParameter = "MissingRequiredParameter";
	public static final String ParameterNotAllowed = "ParameterNotAllowed";
	public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
	public static final String IncompatibleParameter = "IncompatibleParameter";
	/**
	 * Despite the Stack suffix, this key and the next two take a file name as {0} and end with a
	 * period instead of a colon.
	 */
	public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
	public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
	public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
	/**
	 * The {0} here is a name that could not be found. On the next line, SomethingWrongValue takes
	 * a value instead.
	 */
	public static final String SomethingWrong = "SomethingWrong";
	public static final String SomethingWrongValue = "SomethingWrongValue";
	/**
	 * This text ends with a colon and has no argument, like the plain Stack texts.
	 */
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	public static final String SEELOG = "SEELOG";
	/**
	 * This key and the ones after it start with a lowercase letter. Lookups are case-sensitive, so
	 * callers must match the case exactly.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";
	/**
	 * The value is built from several concatenated literals with embedded newline and tab
	 * characters, so it prints as several indented lines. It is still one compile-time constant
	 * with a single {0}.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	/**
	 * The second literal in this value starts with a space, which keeps the two joined sentences
	 * apart.
	 */
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	/**
	 * This is the only code in the table ending in W.
	 */
	public static final String lockFileException = "lockFileException";
	/**
	 * This is the only text without a leading message code. It still takes the command as {0}.
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	/**
	 * This text has no argument and ends with a colon, unlike severeErrorRunningCommand, which
	 * puts the command in {0}.
	 */
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	/**
	 * This key and cliNoLongerSupported share wording apart from the word for what is named in
	 * {0}. serviceCmdsNoLongerSupported takes no argument.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	/**
	 * The {0} here is the current user's name, shown in parentheses.
	 */
	public static final String noPermissionToDE = "noPermissionToDE";

	/**
	 * Get the message bundle contents.
	 */
	public Object[][] getContents() {
		// The same static array is returned on every call. ListResourceBundle reads each inner
		// pair with the key first and the value second. A null key or value makes loading fail,
		// and a repeated key lets the later row replace the earlier one.
		return CONTENTS;
	}

	/**
	 * The message bundle contents:
	 */
	private static final Object[][] CONTENTS = {
			{ "MustTypeCommand", //$NON-NLS-1$
				"ACUEX1000E Meg kell adni egy Telep\u00edt\u00e9si alrendszer parancsot." }, //$NON-NLS-1$
			{ "UnknownInputData", //$NON-NLS-1$
				"ACUEX1001E Ismeretlen bemeneti adat." }, //$NON-NLS-1$
			{ "ArrayIndexOutBounds", //$NON-NLS-1$
				"ACUEX1002E Komoly bels\u0151 hiba t\u00F6rt\u00E9nt. ArrayIndexOutOfBoundsException." }, //$NON-NLS-1$
			{ "ArrayIndexOutBoundsStack", //$NON-NLS-1$
				"ACUEX1003E ArrayIndexOutOfBoundsException, Verem:" }, //$NON-NLS-1$
			{ "CommandNotFound", //$NON-NLS-1$
				"ACUEX1004E A parancs nem tal\u00E1lhat\u00F3: {0}" }, //$NON-NLS-1$
			{ "CoreException", //$NON-NLS-1$
				"ACUEX1005E Komoly bels\u0151 hiba t\u00F6rt\u00E9nt. CoreException." }, //$NON-NLS-1$
			{ "CoreExceptionStack", //$NON-NLS-1$
				"ACUEX1006E CoreException, Verem:" }, //$NON-NLS-1$
			{ "NoExtensionPlugins", //$NON-NLS-1$
				"ACUEX1007E Nincsenek Telep\u00EDt\u00E9si alrendszer bedolgoz\u00F3k." }, //$NON-NLS-1$
			{ "ExceptionInInitializerError", //$NON-NLS-1$
				"ACUEX1008E A parancs nem k\u00E9pes futni. ExceptionInInitializerError." }, //$NON-NLS-1$
			{ "ExceptionInInitializerErrorStack", //$NON-NLS-1$
				"ACUEX1009E ExceptionInInitializerError, Verem:" }, //$NON-NLS-1$
			{ "ExceptionStack", //$NON-NLS-1$
				"ACUEX1010E Kiv\u00E9tel. Verem:" }, //$NON-NLS-1$
			{ "ValueRequired", //$NON-NLS-1$
				"ACUEX1011E Sz\u00FCks\u00E9g van egy \u00E9rt\u00E9kre a(z) {0} param\u00E9terhez." }, //$NON-NLS-1$
			{ "ValueNotRequired", //$NON-NLS-1$
				"ACUEX1012E A(z) {0} param\u00E9terhez nincs sz\u00FCks\u00E9g \u00E9rt\u00E9kre." }, //$NON-NLS-1$
			{ "InvalidDataRuleFileStack", //$NON-NLS-1$
				"ACUEX1013E Az \u00E9rv\u00E9nyes\u00EDt\u0151 szab\u00E1lyf\u00E1jl \u00E9rv\u00E9nytelen adatokat tartalmaz. Nem konvert\u00E1lhat\u00F3 sz\u00E1m: NumberFormatException. Verem:" }, //$NON-NLS-1$
			{ "InvalidDataRuleFileStackMultiple", //$NON-NLS-1$
				"ACUEX1014E Az \u00E9rv\u00E9nyes\u00EDt\u0151 szab\u00E1lyf\u00E1jl \u00E9rv\u00E9nytelen adatokat tartalmaz. Nem konvert\u00E1lhat\u00F3 sz\u00E1m: NumberFormatException. A(z) {0} \u00E9rt\u00E9k nem \u00E9rv\u00E9nyes." }, //$NON-NLS-1$
			{ "MissingRequiredData", //$NON-NLS-1$
				"ACUEX1015E A(z) {0} param\u00E9ter k\u00F6telez\u0151 \u00E9rt\u00E9ke hi\u00E1nyzik vagy nem \u00E9rv\u00E9nyes." }, //$NON-NLS-1$
			{ "MoreValuesThanRequired", //$NON-NLS-1$
				"ACUEX1016E T\u00F6bb \u00E9rt\u00E9k van, mint amennyit a(z) {0} param\u00E9ter megenged." }, //$NON-NLS-1$
			{ "IntegerLessThanMin", //$NON-NLS-1$
				"ACUEX1017E A megadott eg\u00E9sz \u00E9rt\u00E9k kevesebb, mint a minim\u00E1lis enged\u00E9lyezett \u00E9rt\u00E9k, a(z) {0}." }, //$NON-NLS-1$
			{ "IntegerGreaterThanMax", //$NON-NLS-1$
				"ACUEX1018E A megadott eg\u00E9sz \u00E9rt\u00E9k nagyobb, mint a maxim\u00E1lis enged\u00E9lyezett \u00E9rt\u00E9k, a(z) {0}." }, //$NON-NLS-1$
			{ "InvalidDataRuleFile", //$NON-NLS-1$
				"ACUEX1019E Az \u00E9rv\u00E9nyes\u00EDt\u0151 szab\u00E1lyf\u00E1jl \u00E9rv\u00E9nytelen adatokat tartalmaz. Nem konvert\u00E1lhat\u00F3 sz\u00E1m: NumberFormatException. A minim\u00E1lis \u00E9rt\u00E9k {0}. A maxim\u00E1lis \u00E9rt\u00E9k {0}." }, //$NON-NLS-1$
			{ "Exception", //$NON-NLS-1$
				"ACUEX1020E Komoly bels\u0151 hiba t\u00F6rt\u00E9nt." }, //$NON-NLS-1$
			{ "StringLessThanMin", //$NON-NLS-1$
				"ACUEX1021E A karaktersorozat m\u00E9rete kisebb, mint az enged\u00E9lyezett minimum, {0}." }, //$NON-NLS-1$
			{ "StringGreaterThanMax", //$NON-NLS-1$
				"ACUEX1022E A karaktersorozat m\u00E9rete nagyobb, mint az enged\u00E9lyezett maximum, {0}." }, //$NON-NLS-1$
			{ "CannotValidateTimeStack", //$NON-NLS-1$
				"ACUEX1023E Az id\u0151 nem \u00E9rv\u00E9nyes\u00EDthet\u0151. NullPointerException. Verem:" }, //$NON-NLS-1$
			{ "CannotValidateTime", //$NON-NLS-1$
				"ACUEX1024E Az id\u0151 nem \u00E9rv\u00E9nyes\u00EDthet\u0151, mert a(z) {0} \u00E9rt\u00E9k d\u00E1tuma vagy id\u0151pontja vagy null, vagy nem \u00E9rv\u00E9nyes." }, //$NON-NLS-1$
			{ "ValidationRuleNull", //$NON-NLS-1$
				"ACUEX1025E Az \u00E9rv\u00E9nyes\u00EDt\u0151 szab\u00E1lyf\u00E1jl nem lehet \u00FCres." }, //$NON-NLS-1$
			{ "CannotVerifyFile", "ACUEX1029E A(z) {0} f\u00E1jl nem ellen\u0151rizhet\u0151." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "CannotValidateHostStack", //$NON-NLS-1$
				"ACUEX1030E A hoszt nem \u00E9rv\u00E9nyes\u00EDthet\u0151. Rossz form\u00E1tum\u00FA URL kiv\u00E9tel. Verem:" }, //$NON-NLS-1$
			{ "CannotValidateHost", //$NON-NLS-1$
				"ACUEX1031E A hoszt nem \u00E9rv\u00E9nyes\u00EDthet\u0151. Rossz form\u00E1tum\u00FA URL kiv\u00E9tel. A(z) {0} URL nem \u00E9rv\u00E9nyes." }, //$NON-NLS-1$
			{ "CannotValidateHostIOStack", //$NON-NLS-1$
				"ACUEX1032E A hoszt nem \u00E9rv\u00E9nyes\u00EDthet\u0151. IOException. Verem:" }, //$NON-NLS-1$
			{ "CannotValidateHostIO", //$NON-NLS-1$
				"ACUEX1033E Nem \u00E9rv\u00E9nyes\u00EDthet\u0151 a hoszt: IOException. A(z) {0} URL-hez nem lehet kapcsol\u00F3dni." }, //$NON-NLS-1$
			{ "FailedInputValidation", //$NON-NLS-1$
				"ACUEX1034E Sikertelen bemeneti param\u00E9ter ellen\u0151rz\u00E9s:" }, //$NON-NLS-1$
			{ "DuplicateSelections", //$NON-NLS-1$
				"ACUEX1035E T\u00F6bbsz\u00F6r szerepl\u0151 param\u00E9ter\u00E9rt\u00E9k ({0}) tal\u00E1lhat\u00F3." }, //$NON-NLS-1$
			{ "DuplicateParameters", //$NON-NLS-1$
				"ACUEX1036E T\u00F6bbsz\u00F6r szerepl\u0151 param\u00E9ter ({0}) tal\u00E1lhat\u00F3." }, //$NON-NLS-1$
			{ "AlienParameter", //$NON-NLS-1$
				"ACUEX1037E Ismeretlen param\u00E9ter ({0}) tal\u00E1lhat\u00F3." }, //$NON-NLS-1$
			{ "MissingRequiredParameter", //$NON-NLS-1$
				"ACUEX1038E A(z) {0} adminisztr\u00E1ci\u00F3s parancsb\u00F3l legal\u00E1bb egy k\u00F6telez\u0151 param\u00E9ter hi\u00E1nyzik." }, //$NON-NLS-1$
			{ "ParameterNotAllowed", //$NON-NLS-1$
				"ACUEX1039E A(z) {0} param\u00E9ter nem enged\u00E9lyezett." }, //$NON-NLS-1$
			{ "DependencyParameterNotFound", //$NON-NLS-1$
				"ACUEX1040E A parancsb\u00F3l hi\u00E1nyzik egy f\u00FCgg\u0151 param\u00E9ter: {0}." }, //$NON-NLS-1$
			{ "IncompatibleParameter", //$NON-NLS-1$
				"ACUEX1041E Nem kompatibilis param\u00E9ter ({0}) tal\u00E1lhat\u00F3." }, //$NON-NLS-1$
			{ "ErrorReadingRuleFileIOStack", //$NON-NLS-1$
				"ACUEX1042E A parancsszintaxis-f\u00E1jl nem olvashat\u00F3. IOException. A(z) {0} f\u00E1jl nem olvashat\u00F3." }, //$NON-NLS-1$
			{ "ErrorParsingRuleFileSaxStack", //$NON-NLS-1$
				"ACUEX1043E A parancsszintaxis-f\u00E1jl nem \u00E9rtelmezhet\u0151. SAXException. A(z) {0} f\u00E1jl nem \u00E9rtelmezhet\u0151." }, //$NON-NLS-1$
			{ "ErrorParsingRuleFileParseStack", //$NON-NLS-1$
				"ACUEX1044E A parancsszintaxis-f\u00E1jl nem \u00E9rtelmezhet\u0151. ParserConfigurationException. A(z) {0} f\u00E1jl nem \u00E9rtelmezhet\u0151." }, //$NON-NLS-1$
			{ "SomethingWrong", //$NON-NLS-1$
				"ACUEX1045E A parancsszintaxis-f\u00E1jl \u00E9rtelmez\u00E9se sor\u00E1n hiba t\u00F6rt\u00E9nt. Nem tal\u00E1lhat\u00F3 teljes k\u00E9pz\u00E9s\u0171 n\u00E9v: {0}" }, //$NON-NLS-1$
			{ "SomethingWrongValue", //$NON-NLS-1$
				"ACUEX1046E A parancsszintaxis-f\u00E1jl \u00E9rtelmez\u00E9se sor\u00E1n hiba t\u00F6rt\u00E9nt. A(z) {0} \u00E9rt\u00E9k nem \u00E9rv\u00E9nyes." }, //$NON-NLS-1$
			{ "CannotParseRuleFile", //$NON-NLS-1$
				"ACUEX1047E A parancsszintaxis-f\u00E1jl nem \u00E9rtelmezhet\u0151. SAXParseException. Verem:" }, //$NON-NLS-1$
			{ "SEELOG", //$NON-NLS-1$
				"ACUEX1049I A r\u00E9szletek\u00E9rt tekintse meg a(z) {0} napl\u00F3f\u00E1jlt." }, //$NON-NLS-1$
			{ "tooManyValuesOrValueNotRequired", //$NON-NLS-1$
				"ACUEX1051E Vagy t\u00F6bb \u00E9rt\u00E9k ker\u00FClt megad\u00E1sra, mint amit a(z) {0} param\u00E9ter megenged, vagy a param\u00E9ter egyetlen \u00E9rt\u00E9ket sem ig\u00E9nyel." }, //$NON-NLS-1$
			{ "invalidFileName", "ACUEX1052E A(z) {0} f\u00E1jl nem \u00E9rv\u00E9nyes." }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "fileNameSpecifiesDirectory", //$NON-NLS-1$
				"ACUEX1053E A megadott {0} f\u00E1jln\u00E9v nem hivatkozhat k\u00F6nyvt\u00E1rra." }, //$NON-NLS-1$
			{ "userNotAuthenticatedForSpecifiedFile", //$NON-NLS-1$
				"ACUEX1054E Le van tiltva a(z) {0} f\u00E1jl el\u00E9r\u00E9se. Lehet, hogy nem rendelkezik elegend\u0151 jogosults\u00E1ggal." }, //$NON-NLS-1$
			{ "invalidTimeSpecification", //$NON-NLS-1$
				"ACUEX1055E A megadott {0} d\u00E1tum/id\u0151 \u00E9rt\u00E9k nem \u00E9rv\u00E9nyes.\n" //$NON-NLS-1$
						+ "A d\u00E1tum/id\u0151 \u00E9rt\u00E9k\u00E9nek meg kell felelnie a k\u00F6vetkez\u0151 form\u00E1tumok valamelyik\u00E9nek:\n" //$NON-NLS-1$
						+ "\t\u00C9\u00C9\u00C9\u00C9-HH-NNT\u00F3\u00F3:pp:mm\n" //$NON-NLS-1$
						+ "\t\u00F3\u00F3:pp:mm (a rendszer aktu\u00E1lis d\u00E1tumot felt\u00E9telez)\n" //$NON-NLS-1$
						+ "P\u00E9lda az \u00E9rv\u00E9nyes d\u00E1tum/id\u0151 \u00E9rt\u00E9kre 2005. december 25-\u00E9n, d\u00E9lut\u00E1n 7:12-kor:\n" //$NON-NLS-1$
						+ "\t2005-12-25T19:12:00\n" + "P\u00E9lda az \u00E9rv\u00E9nyes d\u00E1tumra/id\u0151pontra ma d\u00E9lel\u0151tt 8:30-kor:\n" //$NON-NLS-1$ //$NON-NLS-2$
						+ "\t08:30:00" }, //$NON-NLS-1$
			{ "noSimultaneousCommands", //$NON-NLS-1$
				"ACUEX1056E Az adminisztr\u00E1ci\u00F3s parancsok nem dolgozhat\u00F3k fel egyidej\u0171leg." //$NON-NLS-1$
						+ " V\u00E1rjon, am\u00EDg a Telep\u00EDt\u00E9si alrendszer m\u00E1r nincs haszn\u00E1latban egy parancs kiad\u00E1s\u00E1ra." }, //$NON-NLS-1$
			{ "lockFileException", //$NON-NLS-1$
				"ACUEX1058W A f\u00E1jl nem z\u00E1rolhat\u00F3. A z\u00E1rol\u00E1st a rendszer figyelmen k\u00EDv\u00FCl hagyja." }, //$NON-NLS-1$
			{ "commandInfo", //$NON-NLS-1$
				"A k\u00F6vetkez\u0151 adminisztr\u00E1ci\u00F3s parancs feldolgoz\u00E1sa: {0}." }, //$NON-NLS-1$
			{ "severeErrorRunningCommand", //$NON-NLS-1$
				"ACUEX1060E Komoly hiba t\u00F6rt\u00E9nt a k\u00F6vetkez\u0151 adminisztr\u00E1ci\u00F3s parancs v\u00E9grehajt\u00E1sa sor\u00E1n: {0}." }, //$NON-NLS-1$
			{ "severeErrorRunningCommandStack", //$NON-NLS-1$
				"ACUEX1061E Komoly hiba t\u00F6rt\u00E9nt egy adminisztr\u00E1ci\u00F3s parancs v\u00E9grehajt\u00E1sa sor\u00E1n. Verem:" }, //$NON-NLS-1$
			{ "OptionNoLongerSupported", //$NON-NLS-1$
				"ACUEX1062E A(z) {0} param\u00E9ter a Telep\u00EDt\u00E9si alrendszer 1.4-es \u00E9s \u00FAjabb v\u00E1ltozataiban m\u00E1r nem \u00E9rhet\u0151 el." }, //$NON-NLS-1$
			{ "cliNoLongerSupported", //$NON-NLS-1$
				"ACUEX1063E A(z) {0} parancs a Telep\u00EDt\u00E9si alrendszer 1.4-es \u00E9s \u00FAjabb v\u00E1ltozataiban m\u00E1r nem \u00E9rhet\u0151 el." }, //$NON-NLS-1$
			{ "serviceCmdsNoLongerSupported", //$NON-NLS-1$
				"ACUEX1064I A keres\u00E9s \u00E9s az adatb\u00E1zisment\u00E9s \u00FCtemez\u00E9se a Telep\u00EDt\u00E9si alrendszer 1.4-es \u00E9s \u00FAjabb v\u00E1ltozataiban m\u00E1r nem \u00E9rhet\u0151 el." }, //$NON-NLS-1$
			{ "noPermissionToDE", //$NON-NLS-1$
				"ACUEX1065E Az aktu\u00E1lis felhaszn\u00E1l\u00F3 ({0}) nem jogosult a Telep\u00EDt\u00E9si alrendszer el\u00E9r\u00E9s\u00E9re." }, //$NON-NLS-1$
	// Last Message Number
	// ACUEX1065E
	};

}
