/*
 * Supplies the Italian text for the command-line tool's messages as a ListResourceBundle, so the
 * platform's ResourceBundle lookup can return these strings when the Italian locale is chosen.
 * getContents hands back the static CONTENTS table of key and text pairs, and the base class turns
 * that table into a lookup map the first time a key is requested. The public String constants
 * repeat each key by name so callers can pass them instead of literals. Many texts carry a {0}
 * placeholder in java.text.MessageFormat syntax for one argument, such as an option, file name or
 * URL.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name is what ResourceBundle.getBundle uses to pick this bundle as
 * the Italian candidate for the base name ending in siexmain_msgs. Renaming the class breaks that
 * match, and lookups then fall back to another bundle.
 */
public class siexmain_msgs_it extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first needs a key and builds its lookup from the
	 * returned rows. Each row must be a two-element array holding a String key and a non-null
	 * value; a null key or value makes that build throw NullPointerException.
	 */
	public Object[][] getContents() {
		// No copy is made here, so the base class reads the same static table that the class
		// holds.
		return CONTENTS;
	}

	/**
	 * Each row is a key followed by its Italian text, and keys must stay unique because the lookup
	 * map keeps one value per key. Texts begin with a code made of ACUEX, four digits and a letter
	 * (E, W or I); commandInfo has no code. In texts with {0}, each apostrophe is written twice
	 * because MessageFormat reads a lone single quote as the start of quoted text and prints '' as
	 * one apostrophe. For example, "l''opzione {0}" formatted with -x prints l'opzione -x.
	 */
	private static final Object[][] CONTENTS = {
		{"MustTypeCommand","ACUEX1000E È necessario immettere un comando di Deployment Engine."},
		{"UnknownInputData","ACUEX1001E Dati di input sconosciuti."},
		{"ArrayIndexOutBounds","ACUEX1002E Si è verificato un errore interno grave. ArrayIndexOutOfBoundsException."},
		{"ArrayIndexOutBoundsStack","ACUEX1003E ArrayIndexOutOfBoundsException, Stack:"},
		{"CommandNotFound","ACUEX1004E Comando non trovato: {0}"},
		{"CoreException","ACUEX1005E Si è verificato un errore interno grave. CoreException."},
		{"CoreExceptionStack","ACUEX1006E CoreException, Stack:"},
		{"NoExtensionPlugins","ACUEX1007E Non esistono plug-in di Deployment Engine."},
		{"ExceptionInInitializerError","ACUEX1008E Impossibile eseguire il comando. ExceptionInInitializerError."},
		{"ExceptionInInitializerErrorStack","ACUEX1009E ExceptionInInitializerError, Stack:"},
		{"ExceptionStack","ACUEX1010E Eccezione. Stack:"},
		{"ValueRequired","ACUEX1011E È richiesto un valore per l''opzione {0}."},
		{"ValueNotRequired","ACUEX1012E L''opzione {0} non richiede un valore."},
		{"InvalidDataRuleFileStack","ACUEX1013E Il file delle regole di convalida contiene dati non validi. Impossibile convertire il numero: NumberFormatException. Stack:"},
		{"InvalidDataRuleFileStackMultiple","ACUEX1014E Il file delle regole di convalida contiene dati non validi. Impossibile convertire il numero: NumberFormatException. Il valore {0} non è valido."},
		{"MissingRequiredData","ACUEX1015E I dati richiesti per l''opzione {0} mancano o non sono validi."},
		{"MoreValuesThanRequired","ACUEX1016E Il numero dei valori presenti è superiore a quello consentito dall''opzione {0}."},
		{"IntegerLessThanMin","ACUEX1017E Il valore intero specificato è stato inferiore al valore minimo consentito, {0}."},
		{"IntegerGreaterThanMax","ACUEX1018E Il valore intero specificato è stato maggiore del valore massimo consentito, {0}."},
		{"InvalidDataRuleFile","ACUEX1019E Il file delle regole di convalida contiene dati non validi. Impossibile convertire il numero: NumberFormatException. Il valore minimo è {0}. Il valore massimo è {0}."},
		{"Exception","ACUEX1020E Si è verificato un grave errore interno."},
		{"StringLessThanMin","ACUEX1021E La dimensione della stringa è inferiore alla dimensione minima consentita, {0}."},
		{"StringGreaterThanMax","ACUEX1022E La dimensione della stringa è maggiore della dimensione massima consentita, {0}."},
		{"CannotValidateTimeStack","ACUEX1023E Impossibile convalidare l'orario. NullPointerException. Stack:"},
		{"CannotValidateTime","ACUEX1024E Impossibile convalidare l''orario poiché la data o l''orario per il valore {0} è nullo o non valido."},
		{"ValidationRuleNull","ACUEX1025E Il file delle regole di convalida non può essere nullo."},
		{"CannotVerifyFile","ACUEX1029E Impossibile verificare il file {0}."},
		{"CannotValidateHostStack","ACUEX1030E Impossibile convalidare l'host. Eccezione URL non corretta. Stack:"},
		{"CannotValidateHost","ACUEX1031E Impossibile convalidare l''host. Eccezione URL non corretta. L''URL {0} non è valido."},
		{"CannotValidateHostIOStack","ACUEX1032E Impossibile convalidare l'host. IOException. Stack:"},
		{"CannotValidateHostIO","ACUEX1033E Impossibile convalidare l''host: IOException. Impossibile collegarsi all''URL {0}."},
		{"FailedInputValidation","ACUEX1034E La convalida dell'opzione di input non è riuscita:"},
		{"DuplicateSelections","ACUEX1035E Rilevato valore opzione duplicato {0}."},
		{"DuplicateParameters","ACUEX1036E Rilevata opzione duplicata {0}."},
		{"AlienParameter","ACUEX1037E Rilevata un''opzione sconosciuta {0}."},
		{"MissingRequiredParameter","ACUEX1038E Una o più opzioni richieste mancavano dal comando di gestione {0}."},
		{"ParameterNotAllowed","ACUEX1039E L''opzione {0} non è consentita."},
		{"DependencyParameterNotFound","ACUEX1040E Un''opzione dipendente, {0}, manca dal comando."},
		{"IncompatibleParameter","ACUEX1041E Rilevata un''opzione incompatibile {0}."},
		{"ErrorReadingRuleFileIOStack","ACUEX1042E Impossibile leggere il file della sintassi del comando. IOException. Impossibile leggere il file {0}."},
		{"ErrorParsingRuleFileSaxStack","ACUEX1043E Impossibile analizzare il file della sintassi del comando. SAXException. Impossibile analizzare il file {0}."},
		{"ErrorParsingRuleFileParseStack","ACUEX1044E Impossibile analizzare il file della sintassi del comando. ParserConfigurationException. Impossibile analizzare il file {0}."},
		{"SomethingWrong","ACUEX1045E Si è verificato un errore durante l''analisi del file della sintassi del comando. Nome qualificato non trovato: {0}"},
		{"SomethingWrongValue","ACUEX1046E Si è verificato un errore durante l''analisi del file della sintassi del comando. Il valore {0} non è valido."},
		{"CannotParseRuleFile","ACUEX1047E Impossibile analizzare il file della sintassi del comando. SAXParseException. Stack:"},  
		{"SEELOG", "ACUEX1049I Consultare il file di log {0} per i dettagli."},
				
		{"tooManyValuesOrValueNotRequired", "ACUEX1051E Sono stati specificati più valori di quanti consentiti dall''opzione {0} oppure l''opzione non richiede valori."},
		{"invalidFileName", "ACUEX1052E Il file {0} non è valido."},
		{"fileNameSpecifiesDirectory", "ACUEX1053E Il nome specificato {0} non può fare riferimento ad una directory."},
		{"userNotAuthenticatedForSpecifiedFile", "ACUEX1054E L''accesso al file privilegiato {0} è negato. Si potrebbe non disporre delle autorizzazioni richieste."},
		{"invalidTimeSpecification", "ACUEX1055E Il valore data/orario specificato {0} non è valido.\nÈ necessario che il valore data/ora aderisca ad uno dei formati seguenti:\n\tYYYY-MM-DDThh:mm:ss\n\thh:mm:ss (si presume la data corrente)\n" +
				"Un esempio di valore data/ora valido per il 25 dicembre, 2005 alle 19:12:\n\t2005-12-25T19:12:00\n" +
				"Un esempio di valore data/ora valido per oggi alle 8:30:\n\t08:30:00"},
		{"noSimultaneousCommands", "ACUEX1056E Impossibile elaborare contemporaneamente i comandi di gestione. Attendere che Deployment Engine non sia più in uso per immettere un comando."},
		{"lockFileException", "ACUEX1058W Impossibile richiamare il file di blocco. Blocco ignorato."},
		{"commandInfo", "Elaborazione del comando di gestione: {0}."},
		{"severeErrorRunningCommand", "ACUEX1060E Si è verificato un errore grave durante l''elaborazione del comando di gestione {0}."},
		{"severeErrorRunningCommandStack", "ACUEX1061E Si è verificato un errore grave durante l'elaborazione di un comando di gestione. Stack:"},
		
		{"OptionNoLongerSupported", "ACUEX1062E L''opzione {0} non è più disponibile in Deployment Engine versione 1.4 e successive."},
		{"cliNoLongerSupported", "ACUEX1063E Il comando {0} non è più disponibile in Deployment Engine 1.4 e versioni successive."},
		{"serviceCmdsNoLongerSupported", "ACUEX1064I La funzione di pianificazione della scansione file e del backup del database non è più disponibile in Deployment Engine versione 1.4 e successive."}, 
		{"noPermissionToDE",	"ACUEX1065E L''utente corrente ({0}) non dispone dell''autorizzazione per accedere a Deployment Engine."},
    };

    /**
     * This constant is not among the CONTENTS rows, so the bundle lookup does not return it from
     * this class. It can only be reached as a plain static field.
     */
    public static final String COPYRIGHT =
        "Materiali concessi su licenza - Proprietà dell'ExampleCo (C) Copyright ExampleCo Corp. 2004, 2006. Tutti i diritti riservati. Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la ExampleCo Corp.";

	/**
	 * Holds this class's fully qualified name as a literal, so it does not follow a rename or
	 * package move. It has to be edited by hand whenever either happens.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_it";
	
	
	/**
	 * Each constant from here to the end holds a string equal to its own field name, and that
	 * string is a key in CONTENTS. Passing the constant to getString instead of a literal lets the
	 * compiler catch a misspelled key. Adding a message needs both a row in CONTENTS and a
	 * constant here. A key with no row fails at lookup with MissingResourceException unless a
	 * parent bundle supplies it.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";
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
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	/**
	 * A field named Exception obscures java.lang.Exception wherever a name could be read as a
	 * variable. Inside this class, an expression such as Exception.length() therefore refers to
	 * this String. Catch clauses and type declarations still see the exception class.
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
	 * Constants from here on use lower camel case, unlike those above, but the rule is the same.
	 * The value must match the CONTENTS key exactly, case included, because bundle keys are
	 * case-sensitive.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile ="userNotAuthenticatedForSpecifiedFile";
	/**
	 * Its text is joined from literals with + at compile time and embeds \n and \t, so it prints
	 * over several indented lines listing the two accepted forms. These are a full date-time, and
	 * a time of day alone, for which the current date is assumed. {0} is the rejected value and is
	 * the only part special to MessageFormat; the escapes pass through formatting unchanged.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";
	public static final String noSimultaneousCommands = "noSimultaneousCommands";
	/**
	 * Its text carries a W code rather than E and takes no argument. The text says the lock is
	 * skipped rather than the command being stopped.
	 */
	public static final String lockFileException = "lockFileException";
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";
	
	/**
	 * The last four keys report an option, a command or service functions that are no longer
	 * offered, plus a permission denial. In noPermissionToDE, {0} is the current user's name,
	 * shown inside parentheses.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
	public static final String noPermissionToDE = "noPermissionToDE"; 
	
	
}
