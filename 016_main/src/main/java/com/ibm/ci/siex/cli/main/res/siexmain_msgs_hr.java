/*
 * Supplies the Croatian text for the command-line tool's messages as a ListResourceBundle. Each
 * public String constant is a lookup key whose value equals its own name, and CONTENTS pairs each
 * of those keys with its translated message. getContents hands that table to ListResourceBundle,
 * which builds its key-to-text map from it on the first lookup. Callers name a message through a
 * constant, fetch the text from the bundle, and fill any {0} placeholder with their own argument.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its base name plus the "_hr" locale suffix, so
 * renaming the class or moving its package stops Croatian lookups from reaching it. A key that has
 * no row here is looked up in the parent bundle instead, if one exists.
 */
public class siexmain_msgs_hr extends ListResourceBundle
{
    /**
     * This text has no row in CONTENTS, so getString and getObject on the bundle never return it.
     * It can be read only as a static field.
     */
    public static final String COPYRIGHT =
        "Licencirani materijali - Vlasni\u0161tvo IBM-a (C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridr\u017eana Ograni\u010dena prava za korisnike iz vlade SAD-a - kori\u0161tenje, dupliciranje ili otkrivanje je ograni\u010deno GSA ADP ugovorom rasporeda s IBM Corp.";

    /**
     * The string is written out by hand rather than taken from the class, so it must be changed
     * together with the package or class name to stay accurate.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_hr";
    /**
     * Every key constant's value is spelled exactly like its identifier, so a lookup by literal
     * name and a lookup by constant reach the same row. Only the value is matched against the
     * first column of CONTENTS, and keys are case-sensitive.
     */
    public static final String MustTypeCommand = "MustTypeCommand";
    public static final String UnknownInputData = "UnknownInputData";
    public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
    /**
     * The "Stack" keys pair with a plain message of the same topic. Their texts end in a colon and
     * carry no {0}, so any detail after the colon must come from the caller.
     */
    public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
    /**
     * The text's {0} takes the command name that was not found.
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
    public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";
    public static final String MissingRequiredData = "MissingRequiredData";
    public static final String MoreValuesThanRequired = "MoreValuesThanRequired";
    /**
     * Here {0} is the allowed bound, not the value the user gave. For example, a minimum of 1
     * fills the message with "1".
     */
    public static final String IntegerLessThanMin = "IntegerLessThanMin";
    /**
     * As with IntegerLessThanMin, {0} receives the maximum that was exceeded.
     */
    public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
    public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
    /**
     * Inside this class, Java's rule for obscured names makes the simple name Exception in an
     * expression refer to this field rather than to java.lang.Exception. Only type positions still
     * mean the class.
     */
    public static final String Exception = "Exception";
    /**
     * For these two keys, {0} is the length bound that the string broke.
     */
    public static final String StringLessThanMin = "StringLessThanMin";
    public static final String StringGreaterThanMax = "StringGreaterThanMax";
    public static final String CannotValidateTimeStack = "CannotValidateTimeStack";
    public static final String CannotValidateTime = "CannotValidateTime";
    /**
     * This text is used when the validator's rule file is empty.
     */
    public static final String ValidationRuleNull = "ValidationRuleNull";
    public static final String CannotVerifyFile = "CannotVerifyFile";
    public static final String CannotValidateHostStack = "CannotValidateHostStack";
    public static final String CannotValidateHost = "CannotValidateHost";
    public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";
    public static final String CannotValidateHostIO = "CannotValidateHostIO";
    /**
     * The text ends in a colon with no placeholder, so the failing value or reason has to be added
     * by the caller.
     */
    public static final String FailedInputValidation = "FailedInputValidation";
    public static final String DuplicateSelections = "DuplicateSelections";
    public static final String DuplicateParameters = "DuplicateParameters";
    /**
     * {0} is the option name that matched no known option.
     */
    public static final String AlienParameter = "AlienParameter";
    /**
     * Unlike the option keys around it, {0} here is the administrative command that lacks one or
     * more required options, not an option name.
     */
    public static final String MissingRequiredParameter = "MissingRequiredParameter";
    public static final String ParameterNotAllowed = "ParameterNotAllowed";
    public static final String DependencyParameterNotFound = "DependencyParameterNotFound";
    public static final String IncompatibleParameter = "IncompatibleParameter";
    /**
     * Despite the "Stack" suffix, the three ErrorReadingRuleFile and ErrorParsingRuleFile texts
     * take the syntax file's name in {0} and do not end in a colon.
     */
    public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";
    public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";
    public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";
    public static final String SomethingWrong = "SomethingWrong";
    public static final String SomethingWrongValue = "SomethingWrongValue";
    public static final String CannotParseRuleFile = "CannotParseRuleFile";
    public static final String SEELOG = "SEELOG";
    /**
     * This key and those after it start with a lowercase letter. Lookups must keep that casing
     * exactly.
     */
    public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
    public static final String invalidFileName = "invalidFileName";
    public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
    public static final String userNotAuthenticatedForSpecifiedFile =
        "userNotAuthenticatedForSpecifiedFile";
    /**
     * The text for this key spans several lines joined with newline and tab characters. It lists
     * two accepted formats: a full date-time, and a time of day that assumes the current date.
     */
    public static final String invalidTimeSpecification = "invalidTimeSpecification";
    public static final String noSimultaneousCommands = "noSimultaneousCommands";
    /**
     * This is the one row whose id ends in W.
     */
    public static final String lockFileException = "lockFileException";
    /**
     * This is the only message with no id prefix, and {0} is the command being processed.
     */
    public static final String commandInfo = "commandInfo";
    public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
    public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
    /**
     * {0} names the withdrawn option. The next key takes a withdrawn command name instead, and
     * serviceCmdsNoLongerSupported takes no argument.
     */
    public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
    public static final String cliNoLongerSupported = "cliNoLongerSupported";
    public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
    /**
     * {0} receives the current user's name.
     */
    public static final String noPermissionToDE = "noPermissionToDE";

    /**
     * Each row is a two-element {key, text} pair, and row order does not affect lookup. If a key
     * appears twice, ListResourceBundle keeps the later row. A null key or text makes it throw
     * NullPointerException when it loads the table. If the texts are formatted with
     * java.text.MessageFormat, a single quote added to a translation starts quoted text and must
     * be doubled to print.
     */
    private static final Object[][] CONTENTS =
    {
        {
            MustTypeCommand,
            "ACUEX1000E Morate upisati naredbu Stroja za postavljanje." },
        { UnknownInputData, "ACUEX1001E Nepoznati ulazni podaci." },
        {
            ArrayIndexOutBounds,
            "ACUEX1002E Dogodila se ozbiljna interna gre\u0161ka. ArrayIndexOutOfBoundsException." },
        {
            ArrayIndexOutBoundsStack,
            "ACUEX1003E ArrayIndexOutOfBoundsException, Stog:" },
        { CommandNotFound, "ACUEX1004E Naredba nije na\u0111ena: {0}" },
        {
            CoreException,
            "ACUEX1005E Dogodila se ozbiljna interna gre\u0161ka. CoreException." },
        { CoreExceptionStack, "ACUEX1006E CoreException, Stog:" },
        { NoExtensionPlugins, "ACUEX1007E Nema plug-inova Stroja za postavljanje." },
        {
            ExceptionInInitializerError,
            "ACUEX1008E Naredbu nije mogu\u0107e izvesti. ExceptionInInitializerError." },
        {
            ExceptionInInitializerErrorStack,
            "ACUEX1009E ExceptionInInitializerError, Stog:" },
        { ExceptionStack, "ACUEX1010E Izuzetak. Stog:" },
        { ValueRequired, "ACUEX1011E Potrebna je vrijednost za opciju {0}." },        
        {
            ValueNotRequired,
            "ACUEX1012E Opcija {0} ne zahtijeva vrijednost." },
        {
            InvalidDataRuleFileStack,
            "ACUEX1013E Datoteka s pravilima procjenitelja sadr\u017ei neva\u017ee\u0107e podatke. Broj se ne mo\u017ee konvertirati: NumberFormatException. Stog:" },
        {
            InvalidDataRuleFileStackMultiple,
            "ACUEX1014E Datoteka s pravilima procjenitelja sadr\u017ei neva\u017ee\u0107e podatke. Broj se ne mo\u017ee konvertirati: NumberFormatException. Vrijednost {0} nije va\u017ee\u0107a." },
        {
            MissingRequiredData,
            "ACUEX1015E Podaci potrebni za opciju {0} nedostaju ili nisu va\u017ee\u0107i." },
        {
            MoreValuesThanRequired,
            "ACUEX1016E Za opciju {0} postoji vi\u0161e vrijednosti nego \u0161to je dozvoljeno." },
        {
            IntegerLessThanMin,
            "ACUEX1017E Navedena cjelobrojna vrijednost je manja od minimalne dozvoljene vrijednosti, {0}." },
        {
            IntegerGreaterThanMax,
            "ACUEX1018E Navedena cjelobrojna vrijednost je ve\u0107a od dozvoljenog maksimuma, {0}." },
        {
            InvalidDataRuleFile,
            "ACUEX1019E Datoteka s pravilima procjenitelja sadr\u017ei neva\u017ee\u0107e podatke. Broj se ne mo\u017ee konvertirati: NumberFormatException. Minimalna vrijednost je {0}. Maksimalna vrijednost je {0}." },
        { Exception, "ACUEX1020E Dogodila se ozbiljna interna gre\u0161ka." },
        {
            StringLessThanMin,
            "ACUEX1021E Veli\u010dina niza je manja od dozvoljenog minimuma, {0}." },
        {
            StringGreaterThanMax,
            "ACUEX1022E Veli\u010dina niza je ve\u0107a od dozvoljenog maksimuma,{0}." },
        {
            CannotValidateTimeStack,
            "ACUEX1023E Ne mo\u017ee se provjeriti valjanost vremena. NullPointerException. Stog:" },
        {
            CannotValidateTime,
            "ACUEX1024E Ne mo\u017ee se provjeriti valjanost vremena jer je datum ili vrijeme za vrijednost {0} ili prazan ili neva\u017ee\u0107i." },
        {
            ValidationRuleNull,
            "ACUEX1025E Datoteka pravila procjenitelja ne mo\u017ee biti prazna." },
        {
            CannotVerifyFile,
            "ACUEX1029E Datoteka {0} se ne mo\u017ee provjeriti." },
        {
            CannotValidateHostStack,
            "ACUEX1030E Ne mo\u017ee se provjeriti valjanost hosta. Izuzetak nepravilnog URL-a. Stog:" },
        {
            CannotValidateHost,
            "ACUEX1031E Ne mo\u017ee se provjeriti valjanost hosta. Izuzetak nepravilnog URL-a. URL {0} nije va\u017ee\u0107i." },
        {
            CannotValidateHostIOStack,
            "ACUEX1032E Ne mo\u017ee se provjeriti valjanost hosta. IOException. Stog:" },
        {
            CannotValidateHostIO,
            "ACUEX1033E Ne mo\u017ee se provjeriti valjanost hosta: IOException. Povezivanje s URL-om {0} nije mogu\u0107e." },
        {
            FailedInputValidation,
            "ACUEX1034E Neuspje\u0161na provjera valjanosti ulazne vrijednosti:" },
        {
            DuplicateSelections,
            "ACUEX1035E Prona\u0111en je duplikat vrijednosti opcije {0}." },
        {
            DuplicateParameters,
            "ACUEX1036E Prona\u0111en je duplikat opcije {0}." },
        { AlienParameter, "ACUEX1037E Prona\u0111ena je nepoznata opcija {0}." },
        {
            MissingRequiredParameter,
    		"ACUEX1038E U administrativnoj naredbi {0} nedostaje jedna ili vi\u0161e potrebnih opcija." },
        {
            ParameterNotAllowed,
            "ACUEX1039E Opcija {0} nije dozvoljena." },
        {
            DependencyParameterNotFound,
            "ACUEX1040E U naredbi nedostaje ovisna opcija {0}." },
        {
            IncompatibleParameter,
            "ACUEX1041E Prona\u0111ena je nekompatibilna opcija {0}." },
        {
            ErrorReadingRuleFileIOStack,
            "ACUEX1042E Datoteka sintakse naredbe se ne mo\u017ee \u010ditati. IOException. Datoteka {0} se ne mo\u017ee \u010ditati." },
        {
            ErrorParsingRuleFileSaxStack,
            "ACUEX1043E Datoteka sintakse naredbe se ne mo\u017ee sintakti\u010dki analizirati. SAXException. Datoteka {0} se ne mo\u017ee sintakti\u010dki analizirati." },
        {
            ErrorParsingRuleFileParseStack,
            "ACUEX1044E Datoteka sintakse naredbe se ne mo\u017ee sintakti\u010dki analizirati. ParserConfigurationException. Datoteka {0} se ne mo\u017ee sintakti\u010dki analizirati." },
        {
            SomethingWrong,
            "ACUEX1045E Dogodila se gre\u0161ka u sintakti\u010dkoj analizi datoteke sintakse naredbe. Nije prona\u0111eno kvalificirano ime: {0}" },
        {
            SomethingWrongValue,
            "ACUEX1046E Dogodila se gre\u0161ka u sintakti\u010dkoj analizi datoteke sintakse naredbe. Vrijednost {0} nije va\u017ee\u0107a." },
        {
            CannotParseRuleFile,
            "ACUEX1047E Datoteka sintakse naredbe se ne mo\u017ee sintakti\u010dki analizirati. SAXParseException. Stog:" },
        {
            SEELOG,
            "ACUEX1049I Pogledajte datoteku dnevnika {0} za detalje." },
        {
            tooManyValuesOrValueNotRequired,
            "ACUEX1051E Ili je navedeno vi\u0161e vrijednosti nego \u0161to opcija {0} dozvoljava ili opcija ne zahtijeva vrijednost." },
        {
            invalidFileName,
            "ACUEX1052E Datoteka {0} nije va\u017ee\u0107a." },        
        {
            fileNameSpecifiesDirectory,
            "ACUEX1053E Navedeno ime {0} se ne mo\u017ee odnositi na direktorij." },
        {
            userNotAuthenticatedForSpecifiedFile,
            "ACUEX1054E Pristup povla\u0161tenoj datoteci {0} nije dozvoljen. Mo\u017eda nemate potrebne dozvole." },
        {
            invalidTimeSpecification,
            "ACUEX1055E Navedena vrijednost datuma/vremena {0} nije va\u017ee\u0107a.\n"
            +"Vrijednost datuma/vremena se mora pridr\u017eavati jednog od sljede\u0107ih formata:\n"
            +"	YYYY-MM-DDThh:mm:ss\n"
            +"	hh:mm:ss (pretpostavlja se trenutni datum)\n"
            +"Primjer va\u017ee\u0107e vrijednosti datuma/vremena za 25. prosinac 2005. u 19:12:\n"
            +"	2005-12-25T19:12:00\n"
            +"Primjer va\u017ee\u0107e vrijednosti datuma/vremena za danas u 8:30:\n"
            +"	08:30:00" },
        {
            noSimultaneousCommands,
            "ACUEX1056E Administracijske naredbe se ne mogu obra\u0111ivati istovremeno. Molim da pri\u010dekate s izdavanjem naredbe dok ne prestane upotreba Stroja za postavljanje." },
        {
            lockFileException,
            "ACUEX1058W Neuspje\u0161no dohva\u0107anje datoteke zaklju\u010davanja. Zaklju\u010davanje zanemareno." },
        {
            commandInfo,
            "Obra\u0111ivanje administracijske naredbe: {0}." },
        {
            severeErrorRunningCommand,
            "ACUEX1060E Dogodila se ozbiljna gre\u0161ka kod obrade administracijske naredbe {0}." },
        {
            severeErrorRunningCommandStack,
            "ACUEX1061E Dogodila se ozbiljna gre\u0161ka prilikom obrade administracijske naredbe. Stog:" },
        {
            OptionNoLongerSupported,
            "ACUEX1062E Opcija {0} vi\u0161e nije dostupna u Mehanizmu za postavljanje verzije 1.4 i vi\u0161e." },
        {
            cliNoLongerSupported,
            "ACUEX1063E Naredba {0} vi\u0161e nije dostupna u Mehanizmu za postavljanje verzije 1.4 i vi\u0161e." },
        {
            serviceCmdsNoLongerSupported,
            "ACUEX1064I Funkcionalnost Pretra\u017eivanja podataka i sigurnosnog kopiranja baze podataka vi\u0161e nije dostupna u Stroju za postavljanje verzije 1.4 i vi\u0161e." },
        {
            noPermissionToDE,
            "ACUEX1065E Trenutni korisnik ({0}) nema dozvolu za pristup Stroju za postavljanje." }		

    };

    /**
     * ListResourceBundle calls this when it first needs its lookup map, for example on the first
     * getObject or getKeys. It copies the pairs into that map, so later lookups do not call this
     * method again.
     */
    public Object[][] getContents()
    {
        // The static array itself is returned rather than a copy, so every instance of this bundle
        // reads the same table.
        return CONTENTS;
    }
}
