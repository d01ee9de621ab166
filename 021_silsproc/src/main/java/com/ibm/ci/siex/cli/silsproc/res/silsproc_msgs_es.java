package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

public class silsproc_msgs_es extends ListResourceBundle {

  public static final String COPYRIGHT = "Material bajo licencia - Propiedad de Examplesoft " +
                                         "(C) Copyright Examplesoft Ltd. 2004, 2006. " +
                                         "Reservados todos los derechos. " +
                                         "US Government Users Restricted Rights - " +
                                         "Use, duplication, or disclosure restricted by " +
                                         "GSA ADP Schedule Contract with Examplesoft Ltd.";

  /**
   * Class name of this bundle, with the _es locale suffix that getBundle appends to the base name.
   */
  public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_es";

  public static final String SILSPROC_NAME = "SILSPROC_NAME";

  public static final String SILSPROC_INFO = "SILSPROC_INFO";

  public static final String SILSPROC_USAGE = "SILSPROC_USAGE";

  public static final String SILSPROC_HELP = "SILSPROC_HELP";

  public static final String START_END_LINE = "START_END_LINE";

  public static final String ListProcessException = "ListProcessException";

  public static final String ListProcessExceptionStack = "ListProcessExceptionStack";

  public static final String SEELOG = "SEELOG";

  /**
   * The message identifiers, the command name and the -help, -h, -? and -usage spellings stay
   * unchanged to match runCommand; the {0} in SEELOG receives the log file name.
   */
  private static final Object[][] CONTENTS = {
     { SILSPROC_NAME, "\nde_lsproc:"},
     { SILSPROC_INFO, "Este mandato muestra una lista de todas las exploraciones de archivos y " +
                                        "copias de seguridad de la base de datos de instalación planificados. " +
                                        "(Nota: este mandato sólo puede emitirse en un entorno de ejecución Deployment " +
                                        "Engine instalado en la modalidad multiusuario).\n"
                     },
     { SILSPROC_USAGE, "Sintaxis del mandato:\nde_lsproc\nde_lsproc\t-help | -h | -?\nde_lsproc\t-usage"},
     { SILSPROC_HELP, "\nOpciones del mandato:\n-help | -h | -?\nMuestra ayuda para este mandato.\n-usage\nMuestra " +
                                        "información de uso de este mandato."
                    },
     { START_END_LINE, "--------------------------------------------------------------------------------"},
     { ListProcessException, "ACUEX1455E Se ha producido un error de proceso en Deployment Engine que " +
                                        "no puede resolver por su cuenta."
                    },
     { ListProcessExceptionStack, "ACUEX1456E Deployment Engine no ha podido procesar el mandato de_lsproc."},
     { SEELOG, "ACUEX1457I Consulte el archivo de registro {0} para obtener detalles."}
   };

  /**
   * Returns the static array itself; ListResourceBundle turns it into the lookup that
   * handleGetObject searches for the keys ListProcess logs.
   */
  public java.lang.Object[][] getContents() {
    return CONTENTS;
  }

}
