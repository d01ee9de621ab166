/*
 * Supplies Spanish text for the de_restoredb command as a java.util.ListResourceBundle:
 * getContents hands the base class a table of key/text pairs, and the base class then answers
 * getString or getObject lookups by key. Each public key constant holds its own name as its value,
 * and the same key strings appear in the Korean and Polish bundles of this package, so one key
 * reaches the matching text in each locale. Messages carrying {0} are patterns with one positional
 * argument, such as a log file or backup file name, that a caller must substitute.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

public class sirestoredb_msgs_es extends ListResourceBundle {
	
	/**
	 * Compile-time constant joined from literals; it is not an entry of CONTENTS, so bundle
	 * lookups never return it.
	 */
	public static final String COPYRIGHT = "Material bajo licencia - Propiedad de IBM "
            + "(C) Copyright IBM Corp. 2004, 2006. Reservados todos los derechos. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication, or disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

	/**
	 * Matches the class's fully qualified name, which is the base name plus the _es locale suffix
	 * that ResourceBundle.getBundle searches for when Spanish is requested.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_es";

	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";

	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";

	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";

	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";

	public static final String START_END_LINE = "START_END_LINE";

	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";

	/**
	 * Unlike most keys, this one and permissionDenied use mixed case; the key string must match
	 * exactly, since bundle lookup compares keys case-sensitively.
	 */
	public static final String ExceptionStack = "ExceptionStack";
	
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";

	public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";

	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
	
	public static final String permissionDenied = "permissionDenied";
	
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
	
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

	/**
	 * Each row is {key, text}; the base class rejects a null key or value with
	 * NullPointerException, and a repeated key keeps only the later text. The usage text separates
	 * command and option with a literal tab character, and SIRESTOREDB_NAME's text starts with a
	 * newline so the command name prints on a fresh line.
	 */
	private static final Object[][] CONTENTS = {
		{SIRESTOREDB_NAME, "\nde_restoredb:"},
		{SIRESTOREDB_INFO, "Este mandato restaura la base de datos de instalación de Deployment Engine de una copia existente.\nAtención: cuando se inicia este mandato se suprime la base de datos de instalación de Deployment Engine antes de restaurar la base de datos de una copia guardada."},
		{SIRESTOREDB_USAGE, "Sintaxis del mandato:\nde_restoredb\nde_restoredb	-bfile <archivo_copia_seg>\nde_restoredb	-help | -h | -?\nde_restoredb	-usage"},
		{SIRESTOREDB_HELP, "\nOpciones de mandato:\n-bfile <archivo_copia-seg>\nIndica el nombre del archivo de copia de seguridad que se debe utilizar para restaurar la\nbase de datos de instalación. Especifique un nombre de archivo totalmente calificado para indicar la ubicación\ndel archivo de copia de seguridad, a no ser que emita el mandato desde el directorio en el que se encuentra\nactualmente el archivo de copia de seguridad. La ubicación predeterminada es\n<dir_instalación_DE>/backupdbs, y el nombre de archivo predeterminado es una indicación de la hora\ncon el formato <AAAAMMDDhhmm>. (Nota: para determinar la ubicación de\n<dir_instalación_DE>, el directorio en el que se ha instalado Deployment Engine, puede\nconsultar al sistema operativo el valor de la variable de entorno SI_PATH).\nPara las copias de seguridad de base de datos de instalación planificadas, el nombre predeterminado del archivo de copia de seguridad,\nsi se especifican las opciones -bfile y -time, será el nombre de archivo especificado\njunto con la indicación de hora.\n-help | -h | -?\nMuestra ayuda para este mandato.\n-usage\nMuestra información de uso de este mandato."},
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		{SIRESTOREDB_SEELOG, "ACUEX1555I Consulte el archivo de registro {0} para obtener detalles."},
		{ExceptionStack, "ACUEX1556E Deployment Engine no ha podido procesar el mandato de_restoredb."},
		{SIRESTOREDB_SUCCESS, "La solicitud se ha completado correctamente."},
		{SIRESTOREDB_WAITMSG, "Se está restaurando la base de datos de {0}; espere..."},
		{SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E El nombre especificado para el archivo de copia de seguridad, {0}, es un nombre de directorio."},
		{SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E El archivo de copia de seguridad {0} no existe."},
		{SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."},
		{permissionDenied, "ACUEX1563E No tiene el permiso necesario para realizar esta operación. Pregunte al administrador del sistema si se le puede otorgar la autorización necesaria."},
		{SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Se ha producido un error al iniciar el servicio de base de datos."},
		{SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Se ha producido un error al detener el servicio de base de datos."},
	};

	/**
	 * Returns the shared static array itself, not a copy, so any change to its rows would affect
	 * every later lookup that loads this bundle.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
