/*
 * Gives Spanish text for the database backup and restore command line: ResourceBundle.getBundle
 * loads this ListResourceBundle for a Spanish locale by the _es suffix and reads the thirteen key
 * and message pairs that getContents returns. The key constants, the CONTENTS table and
 * getContents work together the same way as in the English and French bundles of this package,
 * with the same keys, identifiers and placeholder positions. A caller can therefore switch locale
 * without changing its lookup or formatting code.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * This is the Spanish definition file for the backup/restore utility, which
 * backs up and restores the database information on the local computer.
 * Each message is a template; {0} and {1} are filled in by the caller.
 */

public class DBUtilityCLIMsgs_es extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Material bajo licencia - Propiedad de Example Vendor ACOMSIT00 (C) Copyright Example Vendor 2003, 2004. Reservados todos los derechos. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Must name this exact class, DBUtilityCLIMsgs_es, in its package; nothing checks or derives
	 * it.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_es";

	/**
	 * Keys are shared with the other language bundles and are not translated: only the second
	 * column of CONTENTS changes per language, and a key renamed here but not in the calling code
	 * makes the lookup miss and throw MissingResourceException.
	 */
	public static final String backupdb = "backupdb";
	public static final String restoredb = "restoredb";
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	/**
	 * Its message takes {0}, the default backup directory that the text says does not exist and
	 * will be created.
	 */
	public static final String Dir_created = "Dir_created";
	public static final String dbreques_success = "dbreques_success";
	public static final String dbRequest_failed = "dbRequest_failed";
	/**
	 * Its message takes {0}, the backup directory in which no backup file was found.
	 */
	public static final String backupDBNotExist = "backupDBNotExist";
	public static final String startDBWarning = "startDBWarning";
	public static final String stopDBWarning = "stopDBWarning";
	/**
	 * Its message takes {0}, the file name that was given for the backup.
	 */
	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile = "invalidBackupFile";
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";

/**
 * Returns the shared static array itself rather than a copy; ListResourceBundle reads it on first
 * lookup and serves later getString calls from its own map, so the table is not walked again.
 */
public Object[][] getContents() {
return CONTENTS;
}

/**
 * Rows are key then message, and each message joins the identifier, a space (plus a newline for
 * the three help rows) and the Spanish text, so the identifier always leads. With MessageFormat
 * and the argument restoredb, the dbreques_success row gives ACUDB0005I El mandato restoredb se ha
 * completado correctamente., and for the backupFileExists row a path such as c:\si\sibackup.zip
 * takes the place of {0}. The Spanish text contains no apostrophes, so MessageFormat quoting rules
 * do not alter any of it.
 */
private static final Object[][] CONTENTS = {

				{backupdb,
				 "ACUDB0001I" + " \n" +
				 "Información del mandato para copias de seguridad de la base de datos: " +
				 "backupdb [nombre_archivo]" + "\n" +
				 "[nombre_archivo]" + "\t" +
				 "Utilice esta opción para especificar el nombre de archivo totalmente calificado del archivo en el que " +
				 "desea almacenar la información para la copia de seguridad de la base de datos. " +
				 "Los directorios especificados en la vía de acceso del archivo deben ser directorios existentes; " +
				 "Deployment Engine no creará directorios nuevos. Especifique un archivo nuevo en lugar de uno " +
				 "ya existente. Para prevenir pérdidas de datos accidentales, Deployment Engine no sobrescribirá un archivo de copia " +
				 "de seguridad existente. Si no se especifica la opción nombre_archivo, la información para copia de seguridad de la base " +
				 "de datos se almacena en un archivo predeterminado con la indicación de la hora actual y ubicado en el directorio {0}." + " " +
				 "Mandato de ejemplo: " + "backupdb c:\\si\\sibackup.zip"
				 			},	
				 			
				{restoredb, 
				 "ACUDB0002I" + " \n" +
				 "Información del mandato para restaurar la base de datos: " +
				 "restoredb [nombre_archivo]" + "\n" +
				 "[nombre_archivo]" + "\t" +
				 "Utilice esta opción para especificar el nombre de archivo totalmente calificado de un archivo válido de " +
				 "copia de seguridad de la base de datos del que se pueda recuperar y restaurar la información de copia de seguridad " +
				 "de la base de datos. La versión del archivo de copia de seguridad de la base de datos debe coincidir con la del Deployment " +
				 "Engine que se está ejecutando en el sistema. Si no se especifica la opción nombre_archivo, " +
				 "la información de copia de seguridad se recupera del archivo más reciente ubicado en el directorio {0}." + " " +
				 "Mandato de ejemplo: " + "restoredb c:\\si\\sibackup.zip"
				 			},
				 			
				{Usage_java_backup_restore, 
				 "ACUDB0003I" + " \n" +
				 "Información del mandato para realizar copia de seguridad o restaurar la base de datos: " +
				 "java -jar bkrs.jar -b [nombre_archivo] | -r [nombre_archivo]" + "\n" +
				 "-b [nombre_archivo]" + "\t" +
				 "Esta opción realiza una copia de seguridad y almacena la información de la base de datos en un " +
				 "archivo de copia de seguridad especificado con un nombre de archivo totalmente calificado. Se requiere una vía de acceso al archivo válida, " +
				 "porque Deployment Engine no crea directorios nuevos. El archivo especificado debe ser un archivo nuevo, no un archivo existente. " +
				 "Para prevenir pérdidas de datos accidentales, Deployment Engine no sobrescribirá un archivo " +
				 "de copia de seguridad existente. Si no se especifica un nombre de archivo con la opción -b, la información de copia " +
				 "de seguridad de la base de datos se almacena en un archivo predeterminado con la indicación de la hora actual y " +  
				 "ubicado en el directorio {0}." + " " +
				 "Mandato de ejemplo: " + "java -jar bkrs.jar -b c:\\si\\sibackup.zip" + "\n" +
				 "-r [nombre_archivo]" + "\t" +
				 "Esta opción recupera información desde un archivo válido de copia de seguridad de la base de datos especificado " +
				 "con un nombre de archivo totalmente calificado y después restaura la base de datos. La versión del archivo de copia de " +
				 "seguridad de la base de datos debe coincidir con la del Deployment Engine. " +
				 "Si no se especifica un nombre de archivo con la opción -r, la información de copia de seguridad se recupera del archivo más reciente " +
				 "ubicado en el directorio {0}." + " " +
				 "Mandato de ejemplo: " + "java -jar bkrs.jar -r c:\\si\\sibackup.zip"
				 			},
				 			
				{Dir_created,
				 "ACUDB0004I" + " " + "Se ha emitido un mandato de copia de seguridad de la base de datos, pero el directorio {0}, directorio predeterminado donde se almacena " +
				 "la información de copia de seguridad de la base de datos, no existe. Deployment Engine creará el directorio."
				 			},
				 			
				{dbreques_success,
				 "ACUDB0005I" + " " + "El mandato {0} se ha completado correctamente."
				 			},
				{dbRequest_failed, 
				 "ACUDB0006E" + " " + "El mandato {0} ha fallado con el código de retorno {1}."
				 			},
				{backupDBNotExist,
				 "ACUDB0007E" + " " + "Deployment Engine no ha podido encontrar ningún archivo de copia de seguridad de la base de datos " +
				 "en el directorio de copias de seguridad {0}. No se ha restaurado la base de datos."
				 			},
				{startDBWarning,
				 "ACUDB0008W" + " " + "El mandato de restauración de la base de datos se ha realizado satisfactoriamente, pero Deployment Engine no ha podido restaurar el servicio de la base de datos."
				 			},
				{stopDBWarning,
				 "ACUDB0009E" + " " + "Deployment Engine no ha podido detener el servicio de base de datos. No se ha restaurado la base de datos."
				 			},
				{backupFileExists, 
				"ACUDB0010E" + " " + "El archivo de copia de seguridad especificado de la base de datos {0} ya existe. Para prevenir la sobrescritura de datos " +
				 "de copia de seguridad que se encuentran actualmente en el archivo, Deployment Engine no ha procesado el mandato de copia de seguridad de la base de datos."
				 		},		
				{invalidBackupFile, 
				 "ACUDB0011E" + " " + "Deployment Engine no puede crear el archivo de copia de seguridad de la base de datos especificado {0}. No se ha realizado copia de seguridad de la base de datos."
				 		},
				{restoreFileNotExists, 
				 "ACUDB0012E" + " " + "Deployment Engine no puede encontrar o leer el archivo de copia de seguridad de la base de datos especificado {0}. " +
				 "No se ha restaurado la base de datos. "
				 		},		
				{restoreFileInvalid, 
				 "ACUDB0013E" + " " + "El archivo de copia de seguridad de la base de datos especificado {0} no contiene información de base de datos. No se ha restaurado la base de datos."
				 		},
};

}
