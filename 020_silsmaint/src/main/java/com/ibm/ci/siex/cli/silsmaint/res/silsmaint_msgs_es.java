/*
 * Spanish text for the de_lsmaint command, which lists the maintenance installed for an
 * application, packaged as a ListResourceBundle so that ResourceBundle.getBundle can select it by
 * the _es suffix of the class name. Each public String constant holds the lookup key that matches
 * its own field name, and CONTENTS pairs every such key with its Spanish text. The base class
 * reads that table through getContents and serves getString calls from it. A key missing here is
 * looked up in the parent bundle instead.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * Has to stay public, with the implicit public no-argument constructor, because getBundle creates
 * the instance by reflection.
 */
public class silsmaint_msgs_es extends ListResourceBundle {

	/**
	 * No entry in CONTENTS points at this banner, so a bundle lookup never returns it.
	 */
	public final static String COPYRIGHT = "Material bajo licencia - Propiedad de IBM " + "(C) Copyright IBM Corp. 2004, 2006. Reservados todos los derechos. US Government Users "
			+ "Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	/**
	 * Plain text equal to this class's fully qualified name, so a rename or move of the class
	 * leaves it stale unless it is edited too.
	 */
	public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_es";

	/**
	 * ID used by ListMaintenance
	 */
	public final static String SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME";
	/**
	 * A key string has to match, character for character, the same key in the other locale files
	 * and the one callers pass in. If one differs, a lookup in this locale misses and falls
	 * through to the parent bundle or ends in MissingResourceException.
	 */
	public final static String SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO";
	/**
	 * The usage text shows two call forms, one led by -disc and one by -uuid, with -fixname and
	 * -updateversion as alternatives in each. Its continuation lines are indented with two tab
	 * characters.
	 */
	public final static String SILISTMAINTENANCE_USAGE = "SILISTMAINTENANCE_USAGE";
	/**
	 * Angle-bracket tokens such as <UUID> in the usage and help text are literal words for the
	 * reader, not slots that any formatting fills.
	 */
	public final static String SILISTMAINTENANCE_HELP = "SILISTMAINTENANCE_HELP";
	/**
	 * Maps to a dashed rule that is identical in every locale file, so output framing does not
	 * depend on language.
	 */
	public final static String START_END_LINE = "START_END_LINE";
	/**
	 * The error entries start with message codes that are identical across the locale files, so
	 * the same code appears whichever language is printed.
	 */
	public final static String ListMaintenanceException = "ListMaintenanceException";
	public final static String ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack";
	public final static String ExtraFields = "ExtraFields";
	public final static String CannotCreateQuery = "CannotCreateQuery";
	public final static String CannotGetResultFromSI = "CannotGetResultFromSI";
	/**
	 * This text is the only one holding a {0} slot; getString returns it unfilled, so the caller
	 * must format it, for example with MessageFormat, to insert the log file name.
	 */
	public final static String SEELOG = "SEELOG";
	public final static String ListMaintenance_Success = "ListMaintenance_Success";

	/**
	 * Hands back the static array itself rather than a copy. Every key has to be a non-null String
	 * with a non-null value, or the base class fails when it loads the pairs.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Declared after getContents, but it is set before any call, since class initialization
	 * completes before an instance method can run. The entries refer to the constants above, so a
	 * renamed constant is caught at compile time while a changed key string is not. The name entry
	 * begins with a newline, which prints a blank line before the command name.
	 */
	private static final Object[][] CONTENTS = {
			{ SILISTMAINTENANCE_NAME, "\n" + "de_lsmaint:" },
			{
					SILISTMAINTENANCE_INFO,
					"Este mandato muestra información acerca del mantenimiento instalado para una aplicación.\n" },
			{
					SILISTMAINTENANCE_USAGE,
					"Sintaxis del mandato:\n"
							+ "de_lsmaint\t-disc <discriminante> [-uuid <UUID>] [-fixname <nombre_arreglo_1>\n"
							+ "\t\t<nombre_arreglo_2> ... <nombre_arreglo_n> | -updateversion <versión>]\n"
							+ "\t\t[-ofile <nombre_archivo>] [-fmt <formato>]\n"
							+ "\t\t[-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>]\n"
							+ "de_lsmaint\t-uuid <UUID> [-disc <discriminante>] [-fixname <nombre_arreglo_1>\n"
							+ "\t\t<nombre_arreglo_2> ... <nombre_arreglo_n> | -updateversion <versión>]\n"
							+ "\t\t[-ofile <nombre_archivo>] [-fmt <formato>]\n"
							+ "\t\t[-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>]\n" + "de_lsmaint\t-help | -h | -?\n" + "de_lsmaint\t-usage\n" },
			{
					SILISTMAINTENANCE_HELP,
					"Opciones del mandato:\n"
							+ "-uuid <UUID>\n"
							+ "Especifica el identificador exclusivo de una aplicación. Aunque el valor <UUID> es\n"
							+ "exclusivo para cada aplicación, no es exclusivo para cada instancia de aplicación. Por consiguiente, puede\n"
							+ "que también deba especificar un discriminante para la instancia de aplicación para identificarla\n"
							+ "exclusivamente.\n"
							+ "-disc <discriminante>\n"
							+ "Identifica una determinada instancia instalada de una aplicación. En Deployment Engine,\n"
							+ "el valor <discriminante> normalmente, pero no siempre, es la vía de acceso del\n"
							+ "directorio en el que se ha instalado la aplicación. Pero un discriminate puede\n"
							+ "tener identificadores que no sean el directorio de instalación. Las opciones -uuid y -disc\n"
							+ "especificadas juntas identifican exclusivamente una instancia instalada de una aplicación.\n"
							+ "-updateversion <versión>\n"
							+ "Especifica la versión de la actualización incremental instalada que se debe consultar. No es necesario\n"
							+ "que el paquete de software de actualización incremental de arreglo original se encuentre en el sistema.\n"
							+ "-fixname <nombre_arreglo_1> <nombre_arreglo_2> ... <nombre_arreglo_n>\n"
							+ "Especifica uno o varios nombres fijos, delimitados por espacios, que se deben consultar.\n"
							+ "-ofile <nombre_archivo>\n"
							+ "Especifica el nombre de archivo de un archivo de salida en el que se deben guardar los resultados de la consulta.\n"
							+ "Si no se especifica la opción -ofile, se visualizarán los resultados de la consulta pero\n"
							+ "no se guardarán en un archivo de salida.\n"
							+ "-fmt <formato>\n"
							+ "Especifica el formato de los resultados de la consulta. Esta opción admite los siguientes\n"
							+ "formatos: xml, texto, html y csv. Si no se especifica ningún formato, el valor predeterminado es texto.\n"
							+ "-field <nombre_campo_1> <nombre_campo_2> ... <nombre_campo_n>\n"
							+ "Sólo muestra los nombres de campo especificados con los valores que tienen asociados.\n"
							+ "En la opción, indique uno o varios nombres de campo, delimitados por espacios. Puede\n"
							+ "especificar cualquiera de estos nombres de campo: fixname, updateversion, maintbuildlevel,\n"
							+ "maintinstalldate y mainttype. Si no se especifica la opción -field, se mostrarán todos\n"
							+ "los campos.\n" + "-help | -h | -?\n" + "Muestra ayuda para este mandato.\n" + "-usage\n" + "Muestra información de uso de este mandato." },

			{ START_END_LINE, "--------------------------------------------------------------------------------" },
			{ ListMaintenanceException,
					"ACUEX1355E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta." },
			{ ListMaintenanceExceptionStack,
					"ACUEX1356E Deployment Engine no ha podido procesar el mandato de_lsmaint." },
			{ ExtraFields, "ACUEX1357E La opción -field tiene más valores que los permitidos." },
			{ CannotCreateQuery, "ACUEX1358E No se puede crear una consulta." },
			{ CannotGetResultFromSI,
					"ACUEX1360E No se pueden recuperar los resultados de la consulta de la base de datos." },
			{ SEELOG, "ACUEX1363I Consulte el archivo de registro {0} para obtener detalles." },
			{ ListMaintenance_Success, "La solicitud se ha completado correctamente." } };
}
