/*
 * Supplies the Spanish text for the command-line messages as a `ListResourceBundle`. Each public
 * `String` constant is a lookup key whose value is its own name. `CONTENTS` pairs each key with
 * its text. The text carries `{0}` placeholders that a caller fills in. `ResourceBundle` calls
 * `getContents` once the bundle is loaded and then serves lookups by key from the pairs it
 * returns.
 */
package com.ibm.ci.siex.cli.main.res;

import java.util.ListResourceBundle;

/**
 * The `_es` suffix on the class name lets `ResourceBundle.getBundle` pick this class for a Spanish
 * locale when the base name is `siexmain_msgs` in this package. The fallback for other locales is
 * chosen by that lookup, not by this class.
 */
public class siexmain_msgs_es extends ListResourceBundle {

	/**
	 * Notice string held as a plain field; it is not one of the key/value pairs in `CONTENTS`, so
	 * a bundle lookup never returns it.
	 */
	public static final String COPYRIGHT =
		"Material bajo licencia - Propiedad de Example Vendor "
			+ "(C) Copyright Example Vendor 2004, 2006. Reservados todos "
			+ "los derechos. US Government Users Restricted Rights "
			+ "- Use, duplication, or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Example Vendor.";

	// Fully qualified name of this resource bundle class.
	public static final String CLASS_NAME =
		"com.ibm.ci.siex.cli.main.res.siexmain_msgs_es";
	/**
	 * Every key constant holds a string equal to its own field name. Callers can pass the constant
	 * to `getString` and get the same entry as the literal name. Renaming a field without changing
	 * its value keeps existing lookups working; changing the value breaks them unless the
	 * `CONTENTS` row uses the same constant.
	 */
	public static final String MustTypeCommand = "MustTypeCommand";
	public static final String UnknownInputData = "UnknownInputData";
	public static final String ArrayIndexOutBounds = "ArrayIndexOutBounds";
	/**
	 * Each `...Stack` key pairs with a shorter message under the base name. Its text ends in a
	 * colon. This suggests a stack trace or extra detail is printed right after it, though the
	 * caller decides that.
	 */
	public static final String ArrayIndexOutBoundsStack =
		"ArrayIndexOutBoundsStack";
	public static final String CommandNotFound = "CommandNotFound";
	public static final String CoreException = "CoreException";
	public static final String CoreExceptionStack = "CoreExceptionStack";
	public static final String NoExtensionPlugins = "NoExtensionPlugins";
	public static final String ExceptionInInitializerError =
		"ExceptionInInitializerError";
	public static final String ExceptionInInitializerErrorStack =
		"ExceptionInInitializerErrorStack";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String ValueRequired = "ValueRequired";
	public static final String ValueNotRequired = "ValueNotRequired";
	public static final String InvalidDataRuleFileStack =
		"InvalidDataRuleFileStack";
	public static final String InvalidDataRuleFileStackMultiple =
		"InvalidDataRuleFileStackMultiple";
	public static final String MissingRequiredData = "MissingRequiredData";
	public static final String MoreValuesThanRequired =
		"MoreValuesThanRequired";
	public static final String IntegerLessThanMin = "IntegerLessThanMin";
	public static final String IntegerGreaterThanMax = "IntegerGreaterThanMax";
	public static final String InvalidDataRuleFile = "InvalidDataRuleFile";
	/**
	 * Inside this class body, the simple name `Exception` in an expression means this field. In a
	 * type position it still means `java.lang.Exception`, because Java keeps fields and types in
	 * separate namespaces.
	 */
	public static final String Exception = "Exception";
	public static final String StringLessThanMin = "StringLessThanMin";
	public static final String StringGreaterThanMax = "StringGreaterThanMax";
	public static final String CannotValidateTimeStack =
		"CannotValidateTimeStack";
	public static final String CannotValidateTime = "CannotValidateTime";
	public static final String ValidationRuleNull = "ValidationRuleNull";
	public static final String CannotVerifyFile = "CannotVerifyFile";
	public static final String CannotValidateHostStack =
		"CannotValidateHostStack";
	public static final String CannotValidateHost = "CannotValidateHost";
	public static final String CannotValidateHostIOStack =
		"CannotValidateHostIOStack";
	public static final String CannotValidateHostIO = "CannotValidateHostIO";
	public static final String FailedInputValidation =
		"FailedInputValidation";
	public static final String DuplicateSelections = "DuplicateSelections";
	public static final String DuplicateParameters = "DuplicateParameters";
	public static final String AlienParameter = "AlienParameter";
	public static final String MissingRequiredParameter =
		"MissingRequiredParameter";
	public static final String ParameterNotAllowed = "ParameterNotAllowed";
	public static final String DependencyParameterNotFound =
		"DependencyParameterNotFound";
	public static final String IncompatibleParameter = "IncompatibleParameter";
	/**
	 * These three rule-file keys end in `Stack`, yet their texts end with a `{0}` file name rather
	 * than a colon. The name alone does not tell which form the text takes.
	 */
	public static final String ErrorReadingRuleFileIOStack =
		"ErrorReadingRuleFileIOStack";
	public static final String ErrorParsingRuleFileSaxStack =
		"ErrorParsingRuleFileSaxStack";
	public static final String ErrorParsingRuleFileParseStack =
		"ErrorParsingRuleFileParseStack";
	public static final String SomethingWrong = "SomethingWrong";
	public static final String SomethingWrongValue = "SomethingWrongValue";
	public static final String CannotParseRuleFile = "CannotParseRuleFile";
	/**
	 * Unlike nearly all other entries, whose ids end in `E`, this text's id ends in `I`. The
	 * `lockFileException` text ends in `W` and the `serviceCmdsNoLongerSupported` text also ends
	 * in `I`. `{0}` is filled with whatever the caller passes, here presumably a log location.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * The keys from here on start with a lower-case letter. Lookups are case-sensitive, so the
	 * exact spelling in the constant is what must match the row in `CONTENTS`.
	 */
	public static final String tooManyValuesOrValueNotRequired =
		"tooManyValuesOrValueNotRequired";
	public static final String invalidFileName = "invalidFileName";
	public static final String fileNameSpecifiesDirectory =
		"fileNameSpecifiesDirectory";
	public static final String userNotAuthenticatedForSpecifiedFile =
		"userNotAuthenticatedForSpecifiedFile";
	public static final String invalidTimeSpecification =
		"invalidTimeSpecification";
	public static final String noSimultaneousCommands =
		"noSimultaneousCommands";
	public static final String lockFileException = "lockFileException";
	/**
	 * This is the only entry whose text has no leading message id. Code that parses the id from
	 * the start of a message gets nothing for this key.
	 */
	public static final String commandInfo = "commandInfo";
	public static final String severeErrorRunningCommand =
		"severeErrorRunningCommand";
	public static final String severeErrorRunningCommandStack =
		"severeErrorRunningCommandStack";
	/**
	 * The texts for these three keys and for `noPermissionToDE` name a product and release.
	 * Editing that wording belongs in the text only; the keys stay the same.
	 */
	public static final String OptionNoLongerSupported = "OptionNoLongerSupported";
	public static final String cliNoLongerSupported = "cliNoLongerSupported";
	public static final String serviceCmdsNoLongerSupported = "serviceCmdsNoLongerSupported";
    public static final String noPermissionToDE = "noPermissionToDE";
    
    /**
     * Returns the same static array on every call, not a copy. `ListResourceBundle` reads it once
     * into its own lookup table, but any other caller holding the array could change entries seen
     * by later calls.
     */
    public Object[][] getContents() {
		return CONTENTS;
	}

	private static final Object[][] CONTENTS =
		{
			/** 0 */
			{ MustTypeCommand,
					"ACUEX1000E Debe escribir un mandato de Deployment Engine." },
			/** 1 */
			{ UnknownInputData, "ACUEX1001E Datos de entrada desconocidos." },
			/** 2 */
			{
					ArrayIndexOutBounds,
					"ACUEX1002E Se ha producido un error interno grave. ArrayIndexOutOfBoundsException." },
			/** 3 */
			{ ArrayIndexOutBoundsStack,
					"ACUEX1003E ArrayIndexOutOfBoundsException, pila:" },
			/** 4 */
			{ CommandNotFound, "ACUEX1004E Mandato no encontrado: {0}" },
			/** 5 */
			{ CoreException,
					"ACUEX1005E Se ha producido un error interno grave. CoreException." },
			/** 6 */
			{ CoreExceptionStack, "ACUEX1006E CoreException, pila:" },
			/** 7 */
			{ NoExtensionPlugins,
					"ACUEX1007E No existen conectores de Deployment Engine." },
			/** 8 */
			{
					ExceptionInInitializerError,
					"ACUEX1008E El mandato no se ha podido ejecutar. ExceptionInInitializerError." },
			/** 9 */
			{ ExceptionInInitializerErrorStack,
					"ACUEX1009E ExceptionInInitializerError, pila:" },
			/** 10 */
			{ ExceptionStack, "ACUEX1010E Excepción. Pila:" },
			/** 11 */
			{ ValueRequired, "ACUEX1011E Se requiere un valor para la opción {0}." },
			/** 12 */
			{ ValueNotRequired, "ACUEX1012E La opción {0} no requiere ningún valor." },
			/** 13 */
			{
					InvalidDataRuleFileStack,
					"ACUEX1013E El archivo de reglas de validación contiene datos no válidos. No se puede convertir el número: NumberFormatException. Pila:" },
			/** 14 */
			{
					InvalidDataRuleFileStackMultiple,
					"ACUEX1014E El archivo de reglas de validación contiene datos no válidos. No se puede convertir el número: NumberFormatException. El valor {0} no es válido." },
			/** 15 */
			{ MissingRequiredData,
					"ACUEX1015E Faltan los datos requeridos para la opción {0} o no son válidos." },
			/** 16 */
			{ MoreValuesThanRequired,
					"ACUEX1016E Existen más valores de los permitidos para la opción {0}." },
			/** 17 */
			{ IntegerLessThanMin,
					"ACUEX1017E El valor entero especificado es menor que el valor mínimo permitido, {0}." },
			/** 18 */
			{ IntegerGreaterThanMax,
					"ACUEX1018E El valor entero especificado es mayor que el máximo permitido, {0}." },
			/** 19 */
			{
					InvalidDataRuleFile,
					"ACUEX1019E El archivo de reglas de validación contiene datos no válidos. No se puede convertir el número: NumberFormatException. El valor mínimo es {0}. El valor máximo es {0}." },
			/** 20 */
			{ Exception, "ACUEX1020E Se ha producido un error interno grave." },
			/** 21 */
			{ StringLessThanMin,
					"ACUEX1021E El tamaño de la serie es menor que el mínimo permitido, {0}." },
			/** 22 */
			{ StringGreaterThanMax,
					"ACUEX1022E El tamaño de la serie es mayor que el máximo permitido, {0}." },
			/** 23 */
			{ CannotValidateTimeStack,
					"ACUEX1023E No se puede validar el tiempo. NullPointerException. Pila:" },
			/** 24 */
			{
					CannotValidateTime,
					"ACUEX1024E No se puede validar el tiempo porque la fecha u hora para el valor {0} es cero o no es válida." },
			/** 25 */
			{ ValidationRuleNull,
					"ACUEX1025E El archivo de reglas de validación no puede ser cero." },
			/** 29 */
			{ CannotVerifyFile, "ACUEX1029E No se puede verificar el archivo {0}." },
			/** 30 */
			{ CannotValidateHostStack,
					"ACUEX1030E No se puede validar el host. Excepción de URL mal formado. Pila:" },
			/** 31 */
			{ CannotValidateHost,
					"ACUEX1031E No se puede validar el host. Excepción de URL mal formado. El URL {0} no es válido." },
			/** 32 */
			{ CannotValidateHostIOStack,
					"ACUEX1032E No se puede validar el host. Excepción E/S. Pila:" },
			/** 33 */
			{
					CannotValidateHostIO,
					"ACUEX1033E No se puede validar el host: Excepción E/S. No se puede establecer conexión con el URL {0}." },
			/** 34 */
			{ FailedInputValidation,
					"ACUEX1034E No se ha podido validar la opción de entrada:" },
			/** 35 */
			{ DuplicateSelections,
					"ACUEX1035E Se ha encontrado un valor de opción duplicado {0}." },
			/** 36 */
			{ DuplicateParameters,
					"ACUEX1036E Se ha encontrado la opción duplicada {0}." },
			/** 37 */
			{ AlienParameter,
					"ACUEX1037E Se ha encontrado la opción desconocida {0}." },
			/** 38 */
			{ MissingRequiredParameter,
					"ACUEX1038E Falta una o varias opciones requeridas del mandato de administración {0}." },
			/** 39 */
			{ ParameterNotAllowed, "ACUEX1039E La opción {0} no está permitida." },
			/** 40 */
			{ DependencyParameterNotFound,
					"ACUEX1040E Falta una opción dependiente, {0}, en el mandato." },
			/** 41 */
			{ IncompatibleParameter,
					"ACUEX1041E Se ha encontrado la opción incompatible {0}." },
			/** 42 */
			{
					ErrorReadingRuleFileIOStack,
					"ACUEX1042E No se puede leer el archivo de sintaxis de mandato. Excepción E/S. El archivo {0} no se puede leer." },
			/** 43 */
			{
					ErrorParsingRuleFileSaxStack,
					"ACUEX1043E No se puede analizar el archivo de sintaxis de mandato. SAXException. El archivo {0} no se puede analizar." },
			/** 44 */
			{
					ErrorParsingRuleFileParseStack,
					"ACUEX1044E No se puede analizar el archivo de sintaxis de mandato. ParserConfigurationException. El archivo {0} no se puede analizar." },
			/** 45 */
			{ SomethingWrong,
					"ACUEX1045E Se ha producido un error al analizar el archivo de sintaxis de mandato. No se encuentra el nombre calificado: {0}" },
			/** 46 */
			{ SomethingWrongValue,
					"ACUEX1046E Se ha producido un error al analizar el archivo de sintaxis de mandato. El valor {0} no es válido." },
			/** 47 */
			{
					CannotParseRuleFile,
					"ACUEX1047E No se puede analizar el archivo de sintaxis de mandato. SAXParseException. Pila:" },
			/** 49 */
			{ SEELOG, "ACUEX1049I Consulte el archivo de registro {0} para obtener detalles." },
			/** 51 */
			{
					tooManyValuesOrValueNotRequired,
					"ACUEX1051E Se han especificado más valores de los que requiere la opción {0}, o la opción no requiere ningún valor." },
			/** 52 */
			{ invalidFileName, "ACUEX1052E El archivo {0} no es válido." },
			/** 53 */
			{ fileNameSpecifiesDirectory,
					"ACUEX1053E El nombre especificado {0} no puede referirse a un directorio." },
			/** 54 */
			{ userNotAuthenticatedForSpecifiedFile,
					"ACUEX1054E Se ha denegado el acceso al archivo privilegiado {0}. Puede que no disponga de los permisos necesarios." },
			/** 55 */
			{
					invalidTimeSpecification,
					"ACUEX1055E El valor fecha/hora especificado {0} no es válido.\n" +
							"El valor fecha/hora debe tener uno de los formatos siguientes:\n" +
							"\tAAAA-MM-DDHhh:mm:ss\n" +
							"\thh:mm:ss (se presupone la fecha actual)\n" +
							"Ejemplo de un valor de fecha/hora válido para el 25 de diciembre de 2005 a las 19:12 horas:\n" +
							"\t2005-12-25H19:12:00\n" +
							"Ejemplo de un valor de fecha/hora válido para hoy a las 8:30 horas:\n" +
							"\t08:30:00" },
			/** 56 */
			{
					noSimultaneousCommands,
					"ACUEX1056E Los mandatos de administración no se pueden procesar simultáneamente. Espere a que Deployment Engine no se esté utilizando para emitir un mandato." },
			/** 58 */
			{
					lockFileException,
					"ACUEX1058W No se ha podido obtener el archivo de bloqueo. Se ha ignorado el bloqueo." },
			/** 59 */
			{ commandInfo, "Proceso del mandato de administración: {0}." },
			/** 60 */
			{
					severeErrorRunningCommand,
					"ACUEX1060E Se ha producido un error grave al procesar el mandato de administración {0}." },
			/** 61 */
			{
					severeErrorRunningCommandStack,
					"ACUEX1061E Se ha producido un error grave al procesar un mandato de administración. Pila:" },
			/** 62 */
			{
					OptionNoLongerSupported,
					"ACUEX1062E La opción {0} ya no está disponible en Deployment Engine versión 1.4 y posteriores." },
			/** 63 */
			{ 
					cliNoLongerSupported,
					"ACUEX1063E El mandato {0} ya no está disponible en Deployment Engine 1.4 y posteriores."},
			/** 64 */
			{
					serviceCmdsNoLongerSupported,
					"ACUEX1064I La funcionalidad de exploración de archivos y copia de seguridad de base de datos ya no está disponible en Deployment Engine versión 1.4 y posteriores." },
			/** 65 */
			{
					noPermissionToDE,
					"ACUEX1065E El usuario actual ({0}) no tiene permisos para acceder a Deployment Engine." }
			};
}
