/*
 * Supplies the Spanish texts for the de_backupdb command line as a ListResourceBundle. The string
 * constants are the keys shared with the German and English bundles, and CONTENTS maps each key to
 * its Spanish text. When a Spanish locale resolves to this class, getString looks up entries in
 * the table that ListResourceBundle builds from getContents. Several texts hold {0} or {1} slots,
 * and the slot numbers must match the other locales, because the same arguments are supplied
 * whichever bundle is chosen.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

public class sibackupdb_msgs_es extends ListResourceBundle
{
	/**
	 * A legal notice held only as a constant; because it is absent from CONTENTS, the bundle never
	 * serves it.
	 */
	public static final String COPYRIGHT = "Material bajo licencia - " +
		"Propiedad de IBM (C) Copyright IBM Corp. 2004, 2006. Reservados todos " +
		"los derechos. US Government Users Restricted Rights - Use, " +
		"duplication, or disclosure restricted by GSA ADP Schedule Contract " +
		"with IBM Corp.";

	/**
	 * Matches the fully qualified name formed by the package declaration and the class name, and
	 * must be updated by hand if either changes.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_es";

	/**
	 * The key strings are identical in all three locale bundles. Adding a key means adding the
	 * same constant and a CONTENTS row in each bundle; otherwise getString for that key throws
	 * MissingResourceException in a locale that lacks it, unless a parent bundle has the key.
	 */
	public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME";

	public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO";

	public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE";

	public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP";

	public static final String START_END_LINE = "START_END_LINE";

	/**
	 * Holds the key for the general processing-error text (ACUEX1105E). The next key,
	 * ExceptionStack, holds the text saying the command could not be processed (ACUEX1106E).
	 */
	public static final String Exception = "Exception";

	public static final String ExceptionStack = "ExceptionStack";

	public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE";

	public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";

	public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS";

	public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";

	public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG";

	public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT";

	public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";

	public static final String permissionDenied = "permissionDenied";

    /**
     * A public no-argument constructor is what ResourceBundle.getBundle calls when it loads a
     * bundle class. The class keeps no instance state; every text is static.
     */
    public sibackupdb_msgs_es() {
     }

	/**
	 * Hands back the class-wide CONTENTS array, which ListResourceBundle reads on the first lookup
	 * and turns into its internal map. Rows with a null key or value there cause
	 * NullPointerException.
	 */
	public Object[][] getContents() { return CONTENTS; }
		
	/**
	 * Rows pair a key constant with its text; duplicates would silently keep the last one. The
	 * Spanish texts contain no apostrophes, so MessageFormat-style formatting replaces every {n}
	 * as written; adding an apostrophe would need it doubled to print literally. In
	 * SIBACKUPDB_WAITMSG and SIBACKUPDB_SEELOG, {0} is the only slot, and SIBACKUPDB_TIMEINTHEPAST
	 * uses {0} for the given time and {1} for the current time, in that order.
	 */
	private static final Object[][] CONTENTS = 
	{
	    {
		SIBACKUPDB_NAME, 
		"\n"+"de_backupdb:"
	    },
	    {
		SIBACKUPDB_INFO, 
		"Este mandato inicia inmediatamente una copia de seguridad de la actual base de datos de instalaci\u00f3n de Deployment Engine o planifica la realizaci\u00f3n de una copia de seguridad a una hora y con una frecuencia determinadas."
	    },
	    {
		SIBACKUPDB_USAGE, 
		"Sintaxis del mandato:"+"\n"+""+"\n"+"de_backupdb"+"\n"+"de_backupdb\t-bfile <archivo_copia_seguridad>"+"\n"+"de_backupdb\t-time <fecha_hora> [-freq <frecuencia>] [-bfile <archivo_copia_seguridad>]"+"\n"+"de_backupdb\t-unschd"+"\n"+"de_backupdb\t-help | -h | -?"+"\n"+"de_backupdb\t-usage"
	    },
	    {
		SIBACKUPDB_HELP, 
		"\n"+"Opciones del mandato:"+"\n"+"-bfile <archivo_copia_seg>"+"\n"+"Especifica el nombre del archivo de copia de seguridad. Si no especifica el"+"\n"+"nombre del archivo de copia de seguridad como un nombre de archivo totalmente calificado, el archivo"+"\n"+"de copia de seguridad se ubicar\u00e1 en el directorio donde emite el mandato de_backupdb. Si no especifica en absoluto esta"+"\n"+"opci\u00f3n, la ubicaci\u00f3n predeterminada ser\u00e1 <DE_instalaci\u00f3n_dir>/backupdbs,"+"\n"+"y el nombre de archivo predeterminado ser\u00e1 una indicaci\u00f3n de la hora en el formato <AAAAMMDDhhmm>."+"\n"+"(Nota: Para determinar la ubicaci\u00f3n de <dir_instalaci\u00f3n_DE>, el directorio en el que"+"\n"+"se ha instalado Deployment Engine, puede consultar al sistema operativo"+"\n"+"el valor de la variable de entorno SI_PATH.) Para las copias de seguridad de base de datos"+"\n"+"de instalaci\u00f3n planificadas, el nombre predeterminado del archivo de copia de seguridad, si se"+"\n"+"especifican las opciones -bfile y -time, ser\u00e1 el nombre de archivo especificado junto con la indicaci\u00f3n de hora."+"\n"+"-time <fecha_hora>"+"\n"+"(Opci\u00f3n disponible s\u00f3lo en la modalidad multiusuario.) Especifica la fecha y la hora en que"+"\n"+"debe iniciarse la copia de seguridad. La fecha y la hora especificadas deben ser posteriores"+"\n"+"al momento en que emita el mandato backupdb. Si se utiliza una frecuencia diferente del"+"\n"+"valor para una sola vez (consultar la opci\u00f3n -freq), la opci\u00f3n -time indica la fecha"+"\n"+"y la hora de la primera copia de seguridad de base de datos (si se especifica como valor una sola vez,"+"\n"+"la opci\u00f3n -time indica la fecha y la hora de la copia de seguridad puntual de la base de datos)."+"\n"+"Los valores <Fecha_hora> deben especificarse en el formato"+"\n"+"<aaaa-mm-dd>T<hh:mm:ss>, donde <aaaa> es el a\u00f1o, <mm>"+"\n"+"es el mes (de 01 a 12), <dd> es el d\u00eda del mes (de 01 a 31),"+"\n"+"T es una constante que separa la fecha y la hora, <hh> es la hora"+"\n"+"(de 00 a 23), <mm> es el minuto (de 00 a 59), y <ss> es"+"\n"+"el segundo (de 00 a 59). Cuando se especifica una hora para la fecha actual, \u00fanicamente"+"\n"+"tiene que especificar <hh:mm:ss>."+"\n"+"-freq <frecuencia>"+"\n"+"(Opci\u00f3n disponible s\u00f3lo en la modalidad multiusuario.) Planifica el intervalo en el que"+"\n"+"debe producirse la copia de seguridad de base de datos. Los siguientes valores son frecuencias v\u00e1lidas: once (una vez),"+"\n"+"daily (diaria), weekly (semanal), monthly (mensual). Si no se especifica una frecuencia, se utiliza el valor once (una vez)."+"\n"+"-unschd"+"\n"+"(Opci\u00f3n disponible s\u00f3lo en la modalidad multiusuario.) Borra todas las entradas"+"\n"+"de copia de seguridad de base de datos planificadas. Las copias de seguridad de base de datos"+"\n"+"asociadas con las entradas borradas no se realizar\u00e1n. Debe emitirse un nuevo mandato de_backupdb"+"\n"+"para iniciar o planificar cualquier nueva copia de seguridad."+"\n"+"-help | -h | -?"+"\n"+"Muestra ayuda para este mandato."+"\n"+"-usage"+"\n"+"Muestra informaci\u00f3n de uso de este mandato."
	    },
	    {
		START_END_LINE, 
		"--------------------------------------------------------------------------------"
	    },
	    {
		Exception, 
		"ACUEX1105E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."
	    },
	    {
		ExceptionStack, 
		"ACUEX1106E Deployment Engine no ha podido procesar el mandato de_backupdb."
	    },
	    {
		SIBACKUPDB_FILEINUSE, 
		"ACUEX1107E Deployment Engine no ha podido sobrescribir el archivo de copia de seguridad {0}. Este archivo est\u00e1 siendo utilizado por otro programa."
	    },
	    {
		SIBACKUPDB_SPECIFYNONDIRECTORYMSG, 
		"ACUEX1109E El nombre especificado para el archivo de copia de seguridad, {0}, es un nombre de directorio."
	    },
	    {
		SIBACKUPDB_SUCCESS, 
		"La solicitud se ha completado correctamente."
	    },
	    {
		SIBACKUPDB_WAITMSG, 
		"Se est\u00e1 realizando una copia de seguridad de base de datos en {0}; espere..."
	    },
	    {
		SIBACKUPDB_SEELOG, 
		"ACUEX1112I Consulte el archivo de registro {0} para obtener detalles."
	    },
	    {
		SIBACKUPDB_INVALIDTIMEFORMAT, 
		"ACUEX1113E El valor especificado para la opci\u00f3n -time, {0}, no es v\u00e1lido."+"\n"+"El valor para la opci\u00f3n -time debe estar en uno de los siguientes formatos:"+"\n"+"\t<aaaa-mm-dd>T<hh:mm:ss>"+"\n"+"\tel<hh:mm:ss> (se supone que la copia de seguridad debe realizarse en esa fecha). "+"\n"+"Un ejemplo de una especificaci\u00f3n v\u00e1lida para el 25 de diciembre de 2006 a las 7:12 de la tarde ser\u00eda:\t2006-12-25T19:12:00"+"\n"+"Un ejemplo de una especificaci\u00f3n v\u00e1lida para hoy a las 8:30 de la ma\u00f1ana ser\u00eda:\t08:30:00"
	    },
	    {
		SIBACKUPDB_TIMEINTHEPAST, 
		"ACUEX1114E La hora que ha especificado, {0}, es anterior a la hora actual, {1}."
	    },
	    {
		permissionDenied, 
		"ACUEX1115E No tiene el permiso necesario para realizar esta operaci\u00f3n. Pregunte al administrador del sistema si se le puede otorgar la autorizaci\u00f3n necesaria."
	    }
	};
};
