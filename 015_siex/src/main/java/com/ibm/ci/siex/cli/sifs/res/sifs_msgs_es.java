/*
 * Provides the Spanish texts for the de_fs command as a ListResourceBundle that getBundle selects
 * through the _es suffix. getContents exposes the key/text table, and the key constants match the
 * Czech and German classes so that callers can use any one of them to look up a text. Texts with
 * {0} or {1} are patterns in java.text.MessageFormat syntax, and the rest are printed as they are.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents is written here; ResourceBundle does the
 * lookup and falls back to a parent bundle when a key is absent.
 */
public class sifs_msgs_es extends ListResourceBundle {

    /**
     * Kept outside CONTENTS, so it is a static string only and never a bundle value.
     */
    public static final String COPYRIGHT = "Material bajo licencia - Propiedad de IBM (C) Copyright " +
                                           "IBM Corp. 2004, 2006. Reservados todos los derechos. " +
                                           "US Government Users Restricted Rights - Use, duplication, " +
                                           "or disclosure restricted by GSA ADP Schedule Contract with " +
                                           "IBM Corp.";

    /**
     * Fully qualified name of this class as a literal string, not derived from the class, so it
     * does not follow a rename.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_es";

    /**
     * Every key constant's value is its own name. A row whose key differs from the one callers use
     * is never found, and getString then throws MissingResourceException.
     */
    public static final String SIFS_NAME       = "SIFS_NAME";
    public static final String SIFS_INFO       = "SIFS_INFO";
    public static final String SIFS_USAGE      = "SIFS_USAGE";
    public static final String SIFS_HELP       = "SIFS_HELP";
    public static final String START_END_LINE  = "START_END_LINE";
    public static final String Exception       = "Exception";
    public static final String ExceptionStack  = "ExceptionStack";
    public static final String SEELOG          = "SEELOG";
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    public static final String permissionDenied = "permissionDenied";

    /**
     * Hands out the single static table that ListResourceBundle turns into its lookup map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Adjacent literals joined with + form one string. The line breaks between them in this source
     * do not appear in the output; only embedded \n does. For example, " diferente del" simply
     * continues the previous sentence. SIFS_INVALIDTIMEFORMAT takes the rejected -time value as
     * {0}, and SIFS_TIMEINTHEPAST takes the given and current times as {0} and {1}. The trailing
     * comma after the last row is allowed by Java array initializers and adds no row.
     */
    private static final Object [][] CONTENTS = {

	{ SIFS_NAME, "\nde_fs:" },

	{ SIFS_INFO,
	    "Este mandato planifica la realizaci\u00f3n de una exploraci\u00f3n de archivos a una hora determinada o " +
            "en un intervalo determinado, y anula una exploraci\u00f3n de archivos previamente planificada. (Nota: " +
            "Este mandato s\u00f3lo puede emitirse en un entorno de ejecuci\u00f3n Deployment Engine " +
            "instalado en la modalidad multiusuario.)" },

	{ SIFS_USAGE,
            "Sintaxis del mandato:" +
            "\nde_fs\t\t-time <fecha_hora> [-freq <frecuencia>]" +
            "\nde_fs\t\t-unschd" +
            "\nde_fs\t-help | -h | -?" +
            "\nde_fs\t\t-usage\n" },

	{ SIFS_HELP,
            "Opciones del mandato:" +
            "\n-time <fecha_hora>" +
            "\nEspecifica la fecha y la hora de la exploraci\u00f3n de archivos. La fecha y la hora seleccionadas" +
            "\ndeben ser posteriores al momento en que emita el mandato de_fs. Si se utiliza una frecuencia " +
            "diferente del" +
            "\nvalor para una sola vez (consulte la opci\u00f3n -freq), la opci\u00f3n -time indica la fecha" +
            "\ny la hora de la primera exploraci\u00f3n de archivos (si se especifica como valor una vez," +
            "\nla opci\u00f3n -time indica la fecha y la hora de la exploraci\u00f3n de archivos puntual)." +
            "\nLos valores <Fecha_hora> deben especificarse en el formato" +
            "\n<aaaa-mm-dd>T<hh:mm:ss>, donde <aaaa> es el a\u00f1o, <mm>" +
            "\nes el mes (de 01 a 12), <dd> es el d\u00eda del mes (de 01 a 31)," +
            "\nT es una constante que separa la fecha la hora, <hh> es la hora" +
            "\n(de 00 a 23), <mm> es el minuto (de 00 a 59), y <ss> es" +
            "\nel segundo (de 00 a 59). Cuando se especifica una hora para la fecha actual, \u00fanicamente" +
            "\ntiene que especificar <hh:mm:ss>." +
            "\n-freq <frecuencia>" +
            "\nPlanifica el intervalo en el que debe transcurrir la exploraci\u00f3n de archivos. Los siguientes" +
            "\nvalores son frecuencias v\u00e1lidas: once (una vez), daily (diaria), weekly (semanal), monthly (mensual)." +
            " Si no especifica" +
            "\nuna frecuencia, se utiliza el valor once (una vez)." +
            "\n-unschd" +
            "\nBorra todas las entradas de exploraci\u00f3n de archivos planificadas. Las exploraciones de archivos asociadas" +
            "\ncon las entradas borradas no se realizar\u00e1n. Debe emitirse un nuevo mandato de_fs" +
            "\npara planificar cualquier nueva exploraci\u00f3n de archivos." +
            "\n-help | -h | -?" +
            "\nMuestra ayuda para este mandato." +
            "\n-usage" +
            "\nMuestra informaci\u00f3n de uso de este mandato." },

        { START_END_LINE, "--------------------------------------------------------------------------------" },
        { Exception, "ACUEX1155E Se ha producido un error de proceso en Deployment Engine que no puede " +
                     "resolver por su cuenta." },
        { ExceptionStack, "ACUEX1156E Deployment Engine no ha podido procesar el mandato de_fs." },
        { SEELOG, "ACUEX1157I Consulte el archivo de registro {0} para obtener detalles." },
        { SIFS_INVALIDTIMEFORMAT,"ACUEX1158E El valor especificado para la opci\u00f3n -time, {0}," +
                                 " no es v\u00e1lido." +
                                 "\nEl valor para la opci\u00f3n -time debe estar en uno de los siguientes formatos:" +
                                 "\n\t<aaaa-mm-dd>T<hh:mm:ss>\n" +
                                 "\tel<hh:mm:ss> (se supone que la exploraci\u00f3n de archivos debe realizarse en " +
                                 "esa fecha).\n" +
                                 "Un ejemplo de una especificaci\u00f3n v\u00e1lida para el 25 de diciembre de 2006 " +
                                 "a las 7:12 de la tarde ser\u00eda:" +
                                 "\t2006-12-25T19:12:00\n" +
                                 "Un ejemplo de una especificaci\u00f3n v\u00e1lida para hoy a las 8:30 de la ma\u00f1ana " +
                                 "ser\u00eda:\t08:30:00"},
        { SIFS_TIMEINTHEPAST, "ACUEX1159E La hora que ha especificado, {0}, es anterior a la hora actual, {1}."},
        { permissionDenied, "ACUEX1160E No tiene el permiso necesario para realizar esta operaci\u00f3n. " +
                            "Pregunte al administrador del sistema si se le puede otorgar la autorizaci\u00f3n " +
                            "necesaria." },
    };
}
