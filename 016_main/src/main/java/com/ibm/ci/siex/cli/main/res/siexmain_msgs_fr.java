/*
 * Supplies the French texts of the command-line messages as a java.util ResourceBundle. String
 * constants name the lookup keys, and a static two-column table pairs each key with its localized
 * text. ResourceBundle calls getContents, builds its key lookup from the returned pairs, and then
 * answers getString or getObject by key, so callers pass one of the constants here rather than a
 * literal. Most texts open with a message code, and many hold a {0} slot for a single argument
 * that the caller fills in. Nothing changes after class initialization, because the table is a
 * static final array built when the class loads.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The class name ends in _fr, the suffix that ResourceBundle.getBundle matches against a French
 * locale when it searches for a bundle by base name. Renaming the class or moving it to another
 * package stops that lookup from finding it.
 */
public class siexmain_msgs_fr extends ListResourceBundle {

	/* (non-Java-doc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the static table itself, not a copy. ListResourceBundle reads it to build its
		// lookup, so every row must be a two-element pair with a String key first and the text
		// second.
		return contents;
	}

	/**
	 * This constant is kept outside the contents table, so no bundle lookup returns it; it can
	 * only be read as a static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** A common identifier for key namespace */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.main.res.siexmain_msgs_fr";

    /**
     * Every key constant holds a string equal to its own field name. The same constant is the
     * first element of its row in contents, so the caller and the table always spell the key the
     * same way as long as both refer to the field.
     */
    public static final String MustTypeCommand = "MustTypeCommand";

    public static final String UnknownInputData = "UnknownInputData";

    public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";

    /**
     * The text for this key ends after a trailing colon and has no {0}, so any detail printed
     * after it is not formatted into this string. The plain ArrayIndexOutBounds key gives the
     * one-line summary instead.
     */
    public static final String ArrayIndexOutBoundsStack = "ArrayIndexOutBoundsStack";

    public static final String CommandNotFound = "CommandNotFound";

    public static final String CoreException = "CoreException";

    public static final String CoreExceptionStack = "CoreExceptionStack";

    public static final String NoExtensionPlugins = "NoExtensionPlugins";

    public static final String ExceptionInInitializerError = "ExceptionInInitializerError";

    public static final String ExceptionInInitializerErrorStack = "ExceptionInInitializerErrorStack";

    /**
     * ExceptionStack has no plain counterpart here; the general Exception key further down is the
     * summary text.
     */
    public static final String ExceptionStack = "ExceptionStack";

    public static final String ValueRequired = "ValueRequired";

    public static final String ValueNotRequired = "ValueNotRequired";

    public static final String InvalidDataRuleFileStack = "InvalidDataRuleFileStack";

    /**
     * Unlike InvalidDataRuleFileStack, the text for this key takes the offending value as {0}
     * instead of ending with a stack header.
     */
    public static final String InvalidDataRuleFileStackMultiple = "InvalidDataRuleFileStackMultiple";

    public static final String MissingRequiredData = "MissingRequiredData";

    public static final String MoreValuesThanRequired = "MoreValuesThanRequired";

    /**
     * For both integer range keys, {0} receives the violated bound, minimum or maximum, and the
     * rejected value itself is not part of the text.
     */
    public static final String IntegerLessThanMin = "IntegerLessThanMin";

    public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";

    public static final String InvalidDataRuleFile = "InvalidDataRuleFile";

    public static final String Exception = "Exception";

    /**
     * For both string range keys, {0} receives the length bound that was not met.
     */
    public static final String StringLessThanMin = "StringLessThanMin";

    public static final String StringGreaterThanMax = "StringGreaterThanMax";

    /**
     * The text for CannotValidateTimeStack has no placeholder and keeps single apostrophes, while
     * CannotValidateTime takes {0} and doubles them, following the quoting rule described at
     * contents.
     */
    public static final String CannotValidateTimeStack = "CannotValidateTimeStack";

    public static final String CannotValidateTime = "CannotValidateTime";

    public static final String ValidationRuleNull = "ValidationRuleNull";

    public static final String CannotVerifyFile = "CannotVerifyFile";

    public static final String CannotValidateHostStack = "CannotValidateHostStack";

    public static final String CannotValidateHost = "CannotValidateHost";

    public static final String CannotValidateHostIOStack = "CannotValidateHostIOStack";

    public static final String CannotValidateHostIO = "CannotValidateHostIO";

    /**
     * The text for this key ends with a colon and takes no argument, so the detail of the failed
     * option has to come from another message.
     */
    public static final String FailedInputValidation = "FailedInputValidation";

    public static final String DuplicateSelections = "DuplicateSelections";

    public static final String DuplicateParameters = "DuplicateParameters";

    public static final String AlienParameter = "AlienParameter";

    public static final String MissingRequiredParameter = "MissingRequiredParameter";

    public static final String ParameterNotAllowed = "ParameterNotAllowed";

    public static final String DependencyParameterNotFound = "DependencyParameterNotFound";

    public static final String IncompatibleParameter = "IncompatibleParameter";

    /**
     * Although the names of these three keys end in Stack, their texts take the file name as {0}
     * rather than ending with a stack header. Each key names a different exception: IOException,
     * SAXException or ParserConfigurationException.
     */
    public static final String ErrorReadingRuleFileIOStack = "ErrorReadingRuleFileIOStack";

    public static final String ErrorParsingRuleFileSaxStack = "ErrorParsingRuleFileSaxStack";

    public static final String ErrorParsingRuleFileParseStack = "ErrorParsingRuleFileParseStack";

    /**
     * {0} receives the qualified name that could not be found while the command syntax file was
     * parsed. SomethingWrongValue instead takes the rejected value.
     */
    public static final String SomethingWrong = "SomethingWrong";

    public static final String SomethingWrongValue = "SomethingWrongValue";

    /**
     * CannotParseRuleFile ends with a stack header and takes no argument, unlike the three
     * ErrorReading and ErrorParsing keys above.
     */
    public static final String CannotParseRuleFile = "CannotParseRuleFile";

    /**
     * The text for this key takes the log file as {0}.
     */
    public static final String SEELOG = "SEELOG";

	/**
	 * Keys from here on use lower camel case, unlike the keys above. Their string values still
	 * match their field names, so lookups work the same way.
	 */
	public static final String tooManyValuesOrValueNotRequired = "tooManyValuesOrValueNotRequired";

	public static final String invalidFileName = "invalidFileName";

	public static final String fileNameSpecifiesDirectory = "fileNameSpecifiesDirectory";

	/**
	 * {0} receives the file whose access was refused.
	 */
	public static final String userNotAuthenticatedForSpecifiedFile = "userNotAuthenticatedForSpecifiedFile";

	/**
	 * The text for this key spans several lines through embedded \n and \t escapes and lists the
	 * accepted date and time patterns, so a caller printing it gets a multi-line block. {0}
	 * receives the rejected input.
	 */
	public static final String invalidTimeSpecification = "invalidTimeSpecification";

	/**
	 * The 'noSimultaneousCommands' key.
	 */
	public static final String noSimultaneousCommands = "noSimultaneousCommands";

	/**
	 * The 'lockFileException' key.  
	 */
	public static final String lockFileException = "lockFileException";

	/**
	 * The key for command report info.
	 */
	public static final String commandInfo = "commandInfo";

	/**
	 * The 'severeErrorRunningCommand' key.  
	 */
	public static final String severeErrorRunningCommand = "severeErrorRunningCommand";

	/**
	 * The 'severeErrorRunningCommandStack' key.  
	 */
	public static final String severeErrorRunningCommandStack = "severeErrorRunningCommandStack";

	/**
	 * The 'OptionNoLongerSupported' key.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";

	/**
	 * The 'cliNoLongerSupported' key.
	 */
	public static final String cliNoLongerSupported = "cliNoLongerSupported";

	/**
	 * The 'serviceCmdsNoLongerSupported' key.
	 */
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";

	/**
	 * The 'noPermissionToDE' key.
	 */
	public static final String noPermissionToDE = "noPermissionToDE";


/**
 * Each row is {key constant, French text}. Texts that contain {0} write an apostrophe as two
 * single quotes, the form java.text.MessageFormat needs, because a lone quote there starts a
 * quoted section and would hide the placeholder. Texts without a placeholder keep single
 * apostrophes, so adding {0} to one of them also means doubling its quotes. Every text except the
 * one for commandInfo opens with an ACUEX code. The codes skip numbers, so a code cannot be
 * derived from a row's position.
 */
private static final Object[][] contents =
    {
		  {MustTypeCommand, "ACUEX1000E Vous devez taper une commande de Deployment Engine."},
	      {UnknownInputData, "ACUEX1001E Données en entrée inconnues."},
	      {ArrayIndexOutBounds, "ACUEX1002E Une erreur interne grave s'est produite. ArrayIndexOutOfBoundsException."},
	      {ArrayIndexOutBoundsStack, "ACUEX1003E ArrayIndexOutOfBoundsException, Pile :"},
	      {CommandNotFound, "ACUEX1004E Commande introuvable : {0}"},
	      {CoreException, "ACUEX1005E Une erreur interne grave s'est produite. CoreException."},
	      {CoreExceptionStack, "ACUEX1006E CoreException, Pile :"},
	      {NoExtensionPlugins, "ACUEX1007E Aucun plug-in de Deployment Engine."},
	      {ExceptionInInitializerError, "ACUEX1008E Impossible d'exécuter la commande. ExceptionInInitializerError."},
	      {ExceptionInInitializerErrorStack, "ACUEX1009E ExceptionInInitializerError, Pile :"},
	      {ExceptionStack, "ACUEX1010E Exception. Pile :"},
	      {ValueRequired, "ACUEX1011E Une valeur est requise pour l''option {0}."},
	      {ValueNotRequired, "ACUEX1012E Une valeur n''est pas obligatoire pour l''option {0}."},
	      {InvalidDataRuleFileStack, "ACUEX1013E Le fichier de règles du valideur contient des données non valides. Impossible de convertir le nombre : NumberFormatException. Pile :"},
	      {InvalidDataRuleFileStackMultiple, "ACUEX1014E Le fichier de règles du valideur contient des données non valides. Impossible de convertir le nombre : NumberFormatException. La valeur {0} n''est pas valide."},
	      {MissingRequiredData, "ACUEX1015E Les données requises pour l''option {0} sont absentes ou non valides."},
	      {MoreValuesThanRequired, "ACUEX1016E L''option {0} est associée à plus de valeurs que le nombre admis."},
	      {IntegerLessThanMin, "ACUEX1017E La valeur entière indiquée était inférieure à la valeur minimale admise {0}."},
	      {IntegerGreaterThanMax, "ACUEX1018E La valeur entière indiquée était supérieure à la valeur maximale admise {0}."},
	      {InvalidDataRuleFile, "ACUEX1019E Le fichier de règles du valideur contient des données non valides. Impossible de convertir le nombre : NumberFormatException. La valeur minimale est {0}. La valeur maximale est {0}."},
	      {Exception, "ACUEX1020E Une erreur interne grave s'est produite."},
	      {StringLessThanMin, "ACUEX1021E La taille de la chaîne est inférieure à la valeur minimale admise {0}."},
	      {StringGreaterThanMax, "ACUEX1022E La taille de la chaîne est supérieure à la valeur maximale admise {0}."},
	      {CannotValidateTimeStack, "ACUEX1023E Impossible de valider l'heure. NullPointerException. Pile :"},
	      {CannotValidateTime, "ACUEX1024E Impossible de valider l''heure car la date ou l''heure {0} est nulle ou non valide."},
	      {ValidationRuleNull, "ACUEX1025E Le fichier de règles du valideur ne peut pas être vide."},
	      {CannotVerifyFile, "ACUEX1029E Impossible de vérifier le fichier {0}."},
	      {CannotValidateHostStack, "ACUEX1030E Impossible de valider l'hôte. Exception URL mal construite. Pile :"},
	      {CannotValidateHost, "ACUEX1031E Impossible de valider l''hôte. Exception URL mal construite. L''URL {0} n''est pas valide."},
	      {CannotValidateHostIOStack, "ACUEX1032E Impossible de valider l'hôte. IOException. Pile :"},
	      {CannotValidateHostIO, "ACUEX1033E Impossible de valider l''hôte : IOException. Impossible de se connecter à l''URL {0}."},
	      {FailedInputValidation, "ACUEX1034E Echec de la validation de l'option d'entrée :"},
	      {DuplicateSelections, "ACUEX1035E Valeur d''option en double {0} détectée."},
	      {DuplicateParameters, "ACUEX1036E Option en double {0} détectée."},
	      {AlienParameter, "ACUEX1037E Option inconnue {0} détectée."},
	      {MissingRequiredParameter, "ACUEX1038E Une ou plusieurs options obligatoires n''apparaissent pas dans la commande d''administration {0}."},
	      {ParameterNotAllowed, "ACUEX1039E L''option {0} n''est pas admise."},
	      {DependencyParameterNotFound, "ACUEX1040E Une option indépendante {0} n''apparaît pas dans la commande."},
	      {IncompatibleParameter, "ACUEX1041E Option incompatible {0} détectée."},
	      {ErrorReadingRuleFileIOStack, "ACUEX1042E Impossible de lire le fichier de syntaxe de la commande. IOException. Impossible de lire le fichier {0}."},
	      {ErrorParsingRuleFileSaxStack, "ACUEX1043E Impossible d''analyser le fichier de syntaxe de la commande. SAXException. Impossible d''analyser le fichier {0}."},
	      {ErrorParsingRuleFileParseStack, "ACUEX1044E Impossible d''analyser le fichier de syntaxe de la commande. ParserConfigurationException. Impossible d''analyser le fichier {0}."},
	      {SomethingWrong, "ACUEX1045E Une erreur s''est produite lors de l''analyse syntaxique du fichier de syntaxe de la commande. Nom qualifié {0} introuvable"},
	      {SomethingWrongValue, "ACUEX1046E Une erreur s''est produite lors de l''analyse syntaxique du fichier de syntaxe de la commande. La valeur {0} n''est pas valide."},
	      {CannotParseRuleFile, "ACUEX1047E Impossible d'analyser le fichier de syntaxe de la commande. SAXParseException. Pile :"},
	      {SEELOG, "ACUEX1049I Consultez le fichier journal {0} pour plus de détails."},
			   
		  {tooManyValuesOrValueNotRequired, "ACUEX1051E Plus d''options ont été spécifiées que n''en admet l''option {0} ou l''option ne requiert aucune valeur."},
		  {invalidFileName, "ACUEX1052E Le fichier {0} n''est pas valide."},
		  {fileNameSpecifiesDirectory, "ACUEX1053E Le nom indiqué {0} ne peut pas faire référence à un répertoire."},
		  {userNotAuthenticatedForSpecifiedFile, "ACUEX1054E L''accès au fichier privilégié {0} est refusé. Vous ne disposez probablement des droits d''accès requis."},
		  {invalidTimeSpecification, "ACUEX1055E La date/L''heure indiquée {0} n''est pas valide.\nLa date/L''heure doit correspondre aux formats suivants :\n\tJJ-MM-AAAAThh:mm:ss\n\thh:mm:ss (la date en cours est considérée)\nUn exemple de date/d''heure valide correspondant au 25 décembre 2005 à 19:12 est le suivant :\n\t25-12-2005T19:12:00\nUn exemple de date/d''heure valide correspondant à aujourd''hui 8:30 est le suivant :\n\t08:30:00"},
		  {noSimultaneousCommands, "ACUEX1056E Les commandes d'administration ne peuvent pas être traitées simultanément. Veuillez attendre l'arrêt de Deployment Engine pour émettre une commande."},
		  {lockFileException, "ACUEX1058W Impossible d'extraire le fichier de verrouillage. Verrouillage ignoré."},
		  {commandInfo, "Traitement de la commande d''administration {0}."},
		  {severeErrorRunningCommand, "ACUEX1060E Une erreur grave s''est produite lors du traitement de la commande d''administration {0}."},
		  {severeErrorRunningCommandStack, "ACUEX1061E Une erreur grave s'est produite lors du traitement d'une commande d'administration. Pile :"},
		  {OptionNoLongerSupported, "ACUEX1062E L''option {0} n''est plus disponible dans Deployment Engine version 1.4 et supérieure."},
		  {cliNoLongerSupported, "ACUEX1063E La commande {0} n''est plus disponible dans Deployment Engine version 1.4 et supérieure."},
		  {serviceCmdsNoLongerSupported, "ACUEX1064I La fonctionnalité de planification File Scan and Database Backup n'est plus disponible dans Deployment Engine version 1.4 et supérieure."},
		  {noPermissionToDE, "ACUEX1065E L''utilisateur en cours ({0}) ne dispose pas des droits d''accès à Deployment Engine."}
    };

}
