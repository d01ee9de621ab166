/*
 * Supplies the Spanish text for the de_uninstmaint maintenance-removal command as a
 * ListResourceBundle. Its keys are the same strings as in the en and fr classes, and only the
 * values differ, so a caller can switch locale without changing the keys it looks up. getContents
 * returns the static CONTENTS table, which ListResourceBundle loads into its lookup map on the
 * first request. Message values keep the same {0}, {1}, {2} slots in the same meaning as the
 * English ones, so one set of arguments fits every locale.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * Contains the externalized messages for the class
 */
public class siuninstmaint_msgs_es extends ListResourceBundle
{
 /**
  * Notice string that is partly translated; it is not an entry in CONTENTS and cannot be reached
  * through getString.
  */
 public static final String COPYRIGHT = "Material bajo licencia - Propiedad de Example Vendor (C) Copyright Example Vendor 2004, 2006. Reservados todos los derechos. " +
                                        "US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
 
 /**
  * Hand-written copy of this class's qualified name; the es suffix must match the locale part of
  * the class name, and nothing checks that it does.
  */
 public static final String CLASS_NAME            = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_es";
 /**
  * Each key's value equals its identifier and matches the key of the same name in the other locale
  * classes; changing a key string here alone would leave this locale unable to find it while the
  * others still do.
  */
 public static final String SIUNINSTMAINT_NAME    = "SIUNINSTMAINT_NAME";
 public static final String SIUNINSTMAINT_INFO    = "SIUNINSTMAINT_INFO";
 public static final String SIUNINSTMAINT_USAGE   = "SIUNINSTMAINT_USAGE";
 public static final String SIUNINSTMAINT_HELP    = "SIUNINSTMAINT_HELP";

 /**
  * The dash row and the identifiers that open the error messages are copied unchanged from
  * English; only the words after each identifier are translated.
  */
 public static final String START_END_LINE             = "START_END_LINE";
 public static final String Exception                  = "Exception";
 public static final String ExceptionStack             = "ExceptionStack";
 /**
  * One slot for the log file: with "trace.log" the result is "ACUEX1707I Consulte el archivo de
  * registro trace.log para obtener detalles", with no closing period, unlike the English value.
  */
 public static final String SEELOG                     = "SEELOG";
 /**
  * The slot sits after "\n ", so the returned message begins on a new line with a one-space
  * indent, followed by a trailing space.
  */
 public static final String SIReturnedMessage          = "SIReturnedMessage";
 /**
  * A pure pass-through: "{0} " with the argument "listo" yields "listo ".
  */
 public static final String EmptyMessage               = "EmptyMessage";
 public static final String RequestCompletedSuccessfully= "RequestCompletedSuccessfully";
 public static final String RequestCompletedUnSuccessfully= "RequestCompletedUnSuccessfully";

 /**
  * The wait notice carries no argument slots.
  */
 public static final String pleaseWait                 ="pleaseWait";
 /**
  * The three slots keep the English order of position, total and package name: 1, 3 and "fix_b"
  * give "Desinstalando el paquete de mantenimiento 1 de 3 : fix_b ".
  */
 public static final String UnInstallingMDVs           ="UnInstallingMDVs";
 public static final String UnInstallingMDV            ="UnInstallingMDV";

 /**
  * Hands over the shared static array directly; ListResourceBundle copies its rows into a map on
  * the first lookup, so changes to the array after that are not seen.
  */
 public Object[][] getContents()
 {
   // Safe to reference here even though CONTENTS is declared later, because class initialisation
   // runs before this instance method is reached.
   return CONTENTS;
 }


 /**
  * Rows pair a key with its Spanish value; a null key or value makes ListResourceBundle throw
  * NullPointerException when it loads them, and a repeated key keeps only its last value. In the
  * help value, the -mfile synopsis is split over two lines and followed by an empty line, a layout
  * the English value does not have. None of the rows that hold slots contains an apostrophe, so
  * formatting them with java.text.MessageFormat gives the text as written; an apostrophe added to
  * such a row would need doubling.
  */
 private static final Object[][] CONTENTS = {

   {SIUNINSTMAINT_NAME    , "\n"+"de_uninstmaint:"},
   {SIUNINSTMAINT_INFO    , "Este mandato se utiliza para eliminar el mantenimiento desplegado previamente de una aplicación.\n"},
   {SIUNINSTMAINT_USAGE   , "Sintaxis del mandato:\n" +
                            "de_uninstmaint\t-mfile <archivo_arreglo_1> <archivo_arreglo_2> ... <archivo_arreglo_n> | <archivo_actualización> [-disc <discriminante>]\n"+
                            "\t\t\t[-auto] [-force]\n"+
                            "de_uninstmaint\t-fixname <nombre_arreglo_1> <nombre_arreglo_2> ... <nombre_arreglo_n> | -updateversion <versión>\n" +
                            "\t\t\t-uuid <UUID> [-disc <discriminante>] [-auto] [-force]\n"+
                            "de_uninstmaint\t-fixname <nombre_arreglo_1> <nombre_arreglo_2> ... <nombre_arreglo_n> | -updateversion <versión>\n" +
                            "\t\t\t-disc <discriminante> [-uuid <UUID>] [-auto] [-force]\n"+
                            "de_uninstmaint\t-help | -h | -?\n"+
                            "de_uninstmaint\t-usage\n"},
                            
   {SIUNINSTMAINT_HELP    , "Opciones del mandato:\n" +
                            "-mfile <archivo_arreglo_1> <archivo_arreglo_2> ...\n"+
                            "<archivo_arreglo_n> | <archivo_actualización>\n\n"+
                            "Especifica el nombre del archivo del paquete (o paquetes) de software que se debe eliminar. El\n"+
                            "valor de la opción -mfile puede ser el nombre de uno o más paquetes de software de arreglo,\n" +
                            "delimitados por espacios, o el nombre de archivo de un paquete de software de actualización incremental.\n"+
                            "Especifique un valor de nombre de archivo totalmente calificado, a menos que esté ejecutando el mandato\n"+
                            "localmente en el paquete de software de arreglo o actualización incremental. Use esta opción cuando el paquete de software de actualización incremental o los\n"+
                            "paquetes de arreglo originales aún se encuentren en el sistema.\n"+
                            "-updateversion <versión>\n"+
                            "Especifica la versión de la actualización incremental instalada que se debe eliminar. No es necesario\n"+
                            "que el paquete de software de actualización incremental de arreglo original se encuentre en el sistema.\n"+
                            "-fixname <nombre_arreglo_1> <nombre_arreglo_2> ... <nombre_arreglo_n>\n" +
                            "Especifica el nombre de uno o más arreglos instalados que se deben eliminar. Delimite varios nombres por medio de\n"+
                            "espacios. No es necesario que los paquetes de software de arreglo originales se encuentren en el sistema.\n"+
                            "-uuid <UUID>\n" +
                            "Especifica el identificador exclusivo de una aplicación. Aunque el valor <UUID> es\n"+
                            "exclusivo para cada aplicación, no es exclusivo para cada instancia de aplicación. Por consiguiente, puede\n" +
                            "que también deba especificar un discriminante para la instancia de aplicación para identificarla\n"+
                            "exclusivamente.\n" +
                            "-disc <discriminante>\n"+
                            "Identifica una determinada instancia instalada de una aplicación. En Deployment Engine,\n"+
                            "el valor <discriminante> normalmente, pero no siempre, es la vía de acceso del\n"+
                            "directorio en el que se ha instalado la aplicación. Pero un discriminate puede\n" +
                            "tener identificadores que no sean el directorio de instalación. Las opciones -uuid y -disc\n"+
                            "especificadas juntas identifican exclusivamente una instancia instalada de una aplicación.\n"+
                            "-auto\n" +
                            "Informa a Deployment Engine de que los arreglos o la actualización incremental especificados en el mandato,\n"+
                            "así como cualquier mantenimiento adicional dependiente de ellas, se eliminarán sin que Deployment\n" +
                            "Engine lo solicite. Si esta opción no se especifica y el mandato no indica\n" +
                            "todos los mantenimientos interdependientes que se deben eliminar, el mandato devolverá un mensaje\n" +
                            "de error con una lista del mantenimiento adicional que se debe eliminar.\n" +
                            "-force\n" +
                            "Especifica que el arreglo o la actualización incremental se eliminará a pesar del error\n" +
                            "que indica que ha fallado la comprobación. Forzar el proceso de un mantenimiento sin tener en cuenta una comprobación fallida\n"+
                            "es arriesgado. Por ejemplo, al forzar la eliminación de un mantenimiento, el software\n"+
                            "desplegado en ese momento podría regresar a una versión anterior que su software dependiente\n"+
                            "no podría utilizar. En consecuencia, cualquier software dependiente del software\n"+
                            "cuya versión es ahora anterior ya no funcionaría correctamente. Así pues, utilice la opción -force con precaución. Debería consultar al personal de soporte de su aplicación antes de\n"+
                            "utilizar la opción -force.\n" +
                            "-help | -h | -?\n" +
                            "Muestra ayuda para este mandato.\n" +
                            "-usage\n" +
                            "Muestra información de uso de este mandato."},

   {START_END_LINE               , "--------------------------------------------------------------------------------"},
   {Exception                    , "ACUEX1705E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."},
   {ExceptionStack               , "ACUEX1706E Deployment Engine no ha podido procesar el mandato de_uninstmaint."},
   {SEELOG                       , "ACUEX1707I Consulte el archivo de registro {0} para obtener detalles"},
   {SIReturnedMessage            , "ACUEX1708E Deployment Engine devolvió el siguiente mensaje:\n {0} "},
   {EmptyMessage                 , "{0} "},
   {RequestCompletedSuccessfully , "La solicitud se ha completado correctamente."},
   {RequestCompletedUnSuccessfully, "La solicitud no se ha podido completar."},

   {pleaseWait                   , "Espere..."},
   {UnInstallingMDVs             , "Desinstalando el paquete de mantenimiento {0} de {1} : {2} "},
   {UnInstallingMDV              , "Desinstalando el paquete de mantenimiento: {0} "}
};


}
