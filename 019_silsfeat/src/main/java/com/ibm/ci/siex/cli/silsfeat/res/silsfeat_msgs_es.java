/*
 * Supplies the Spanish texts for the de_lsfeat command as a java.util.ListResourceBundle. These
 * cover the command name, a one-line description, usage syntax, option help, a separator line,
 * error and log-pointer messages, and a success message. Callers look texts up by the public key
 * constants, whose values equal their own names, so the same key text finds the matching entry in
 * every language bundle in this package. ResourceBundle picks this class by the _es suffix on the
 * bundle name and calls getContents once to build its key table. Keys missing here fall back to
 * any parent bundle. There is no instance state; all text sits in the static CONTENTS array.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * This class contains translatable messages for de_lsfeat in
 * Spanish.  Do not change any of the constants in this class.
 */

public class silsfeat_msgs_es extends ListResourceBundle 
{

	//~ Static Fields ----------------------------------------------------------

	/** The copyright notice for this file. */
  public static final String COPYRIGHT = 
    "Material bajo licencia - Propiedad de IBM " +
    "(C) Copyright IBM Corp. 2004, 2006. " +
    "Reservados todos los derechos. " +
    "US Government Users Restricted Rights - Use, duplication, or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** This class' fully qualified classname. */
	public static final String CLASS_NAME =
			"com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_es";

	/**
	 * Each key's value is the same text as its name, and CONTENTS uses these constants as the
	 * first element of its rows. Changing a value here therefore renames the row key too, and
	 * callers still passing the old text would no longer find it in this bundle.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	/**
	 * The usage text shows two main forms, one led by -disc and one by -uuid, each taking the
	 * other as optional, plus separate forms for help and usage. The help text then explains every
	 * option in turn.
	 */
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
        /**
         * Maps to a fixed run of hyphens used as a separator line; it holds no translatable words
         * and is identical across the language bundles shown.
         */
        public static final String START_END_LINE = "START_END_LINE";
	/**
	 * The three error keys map to texts that open with a message code ending in E, while SEELOG's
	 * code ends in I. These codes are the same in every language, so only the words after them are
	 * translated.
	 */
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String ListFeatureException = "ListFeatureException";
	public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
	/**
	 * The SEELOG text keeps a {0} placeholder where the log file name goes. getString returns it
	 * unfilled, so the caller must substitute the name, for example with java.text.MessageFormat,
	 * before printing.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * The success text begins with a newline, as does the command name text, so each prints on a
	 * fresh line after earlier output.
	 */
	public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

	//~ Methods ----------------------------------------------------------------

	/**
	 * Get the contents of this object.
	 *
	 * @return The <code>CONTENTS</code> array.
	 */
	public Object[][] getContents() {
		// Returns the static CONTENTS array itself, not a copy; ListResourceBundle reads it once
		// on first lookup and builds its own map from it. A null key or value in any row makes
		// that first lookup throw NullPointerException. If two rows shared a key, the later row
		// would win.
		return CONTENTS;
	} //getContents()








	//~ Static Fields ----------------------------------------------------------

	/** All translatable messages etc. should be placed in this array. */
	private static final Object[][] CONTENTS = {
		//
		//SiListFeatureCmd name - translatable
		//
		{SILISTFEATURE_NAME,
			"\nde_lsfeat:"},

		//
		//SiListFeatureCmd one line description - same as SILISTFEATURE_INFO
		//
		{SILISTFEATURE_INFO,
			"Este mandato muestra información sobre las características instaladas de una aplicación y," +
			" opcionalmente, guarda dicha información en un archivo.\n"},

		//
		//SiListFeatureCmd command usage
		//
		{SILISTFEATURE_USAGE,
			"Sintaxis del mandato:\n" +
			"de_lsfeat\t-disc <discriminante> [-uuid <UUID>] [-featid\n" +
			"\t\t<ID_característica_1> <ID_característica_2> ... <ID_característica_n>] [-ofile <nombre_archivo>]\n" +
			"\t\t[-fmt <formato>] [-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>]\n" +
			"\t\t[-v | -verbose]\n" +
			"de_lsfeat\t-uuid <UUID> [-disc <discriminante>] [-featid\n" +
			"\t\t<ID_característica_1> <ID_característica_2> ... <ID_característica_n>] [-ofile <nombre_archivo>]\n" +
			"\t\t[-fmt <formato>] [-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>]\n" +
			"\t\t[-v | -verbose]\n" +
			"de_lsfeat\t-help | -h | -?\n" +
			"de_lsfeat\t-usage\n"},

//
//SiListFeatureCmd help operand usage
//
		{SILISTFEATURE_HELP,
			"Opciones del mandato:\n" +
			"-uuid <UUID>\n" +
			"Especifica el identificador exclusivo de una aplicación. Aunque el valor <UUID> es\n" +
			"exclusivo para cada aplicación, no es exclusivo para cada instancia de aplicación. Por consiguiente, puede\n" +
			"que también deba especificar un discriminante para la instancia de aplicación para identificarla\n" +
			"exclusivamente.\n" +

			"-disc <discriminante>\n" +
			"Identifica una determinada instancia instalada de una aplicación. En Deployment Engine,\n" +
			"el valor <discriminante> normalmente, pero no siempre, es la vía de acceso del\n" +
			"directorio en el que se ha instalado la aplicación. Pero un discriminate puede\n" +
			"tener identificadores que no sean el directorio de instalación. Las opciones -uuid y -disc\n" +
			"especificadas juntas identifican exclusivamente una instancia instalada de una aplicación.\n" +

			"-featid <ID_característica_1> <ID_característica_2> ... <ID_característica_n>\n" +
			"Especifica uno o varios identificadores de característica, delimitados por espacios, indicando las\n" +
			"características que se deben consultar.\n" +

			"-ofile <nombre_archivo>\n" +
			"Especifica el nombre de archivo de un archivo de salida en el que se deben guardar los resultados de la consulta.\n" +
			"Si no se especifica la opción -ofile, se visualizarán los resultados de la consulta pero\n" +
			"no se guardarán en un archivo de salida.\n" +

			"-fmt <formato>\n" +
			"Especifica el formato de los resultados de la consulta. Esta opción admite los siguientes\n" +
			"formatos: xml, texto, html y csv. Si no se especifica ningún formato, el valor predeterminado es texto.\n" +

			"-v | -verbose\n" +
			"En los resultados de la consulta muestra los nombres de campo y los valores asociados de todas las\n" +
			"características y subcaracterísticas de la aplicación. Si una característica incluye una subcaracterística, se muestra\n" +
			"una sección aparte para cada subcaracterística. La sección incluye uno o\n" +
			"varios campos de la subcaracterística y cada campo consta del nombre del campo y\n" +
			"los valores asociados. Si en los resultados de la consulta no aparece ninguna subcaracterística, significa\n" +
			"que la aplicación no tiene subcaracterísticas.\n" +

			"-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>\n" +
			"Sólo muestra los nombres de campo predeterminados con los valores asociados.\n" +
			"En la opción, indique uno o varios nombres de campo, delimitados por espacios. Puede\n" +
			"especificar cualquiera de estos nombres de campo: featname, featid y featinstalldate.\n" +
			"Si no se especifica la opción -field, se mostrarán todos los campos.\n" +

			"-help | -h | -?\n" +
			"Muestra ayuda para este mandato.\n" +

			"-usage\n" +
			"Muestra información de uso de este mandato."},

            //
            // SiListFeatureCmd line break
            //
            {START_END_LINE,
                "--------------------------------------------------------------------------------"},
            //
            // Cannot create Query
            //
            { CannotCreateQuery,
                "ACUEX1305E No se puede crear una consulta."},
            
            //
            // Cannot get result
            //
            {CannotGetResultFromSI, 
                "ACUEX1307E No se pueden recuperar los resultados de la consulta de la base de datos."},
            
            {ListFeatureException, 
                "ACUEX1309E Se ha producido un error de proceso en Deployment Engine que no puede" +
                        " resolver por su cuenta."},

            {ListFeatureExceptionStack, 
                    "ACUEX1310E Deployment Engine no ha podido procesar el mandato de_lsfeat."},

            {SEELOG, 
                "ACUEX1312I Consulte el archivo de registro {0} para obtener detalles."},


            //
            // Successful completion message
            //
            {SILISTFEATURE_SUCCESS, "\nLa solicitud se ha completado correctamente."}
            
          }; //CONTENTS

}
