/*
 * Spanish message table for the version command, which ResourceBundle.getBundle chooses for
 * Spanish locales through the _es suffix, with the base siversion_msgs filling in any key absent
 * here. Keys and constants mirror the base bundle so the keys Version logs resolve unchanged. The
 * values are translated, while message codes, the command name and option flags stay exactly as in
 * the base.
 */
package com.ibm.ci.siex.cli.siversion.res;

import java.util.ListResourceBundle;

public class siversion_msgs_es extends ListResourceBundle {

	/**
	 * Only the first two sentences are in Spanish and the rest stays in English; it is a constant,
	 * not a CONTENTS row.
	 */
	public static final String COPYRIGHT = "Material bajo licencia - Propiedad de Sample Company " +
		"(C) Copyright Sample Company 2004, 2006. Reservados todos los derechos. " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure " +
		"restricted by GSA ADP Schedule Contract with Sample Company";
	
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siversion.res.siversion_msgs_es";
	
	// CLI help keys
  public static final String SIVERSION_NAME       = "SIVERSION_NAME";
  public static final String SIVERSION_INFO       = "SIVERSION_INFO";
  public static final String SIVERSION_USAGE      = "SIVERSION_USAGE";
  public static final String SIVERSION_HELP       = "SIVERSION_HELP";
  public static final String START_END_LINE       = "START_END_LINE";

  // SiVersion specific error keys
  public static final String Exception            = "Exception";
  public static final String ExceptionStack		  = "ExceptionStack";
  public static final String Version31            = "Version31";
  
  //Console Message Keys	
  public static final String SEELOG               = "SEELOG";

  /**
   * The accented characters are literal, so the file must be compiled with a matching source
   * encoding. In SEELOG, {0} is replaced with the log file name by MessageFormat.
   */
  private static final Object[][] CONTENTS =	{
      { SIVERSION_NAME,
          "\n" +
          "de_version:"},
     
  	  { SIVERSION_INFO,
        "Este mandato muestra la versión y la modalidad de usuario del entorno de ejecución Deployment Engine instalado.\n"},

      { SIVERSION_USAGE,
          "Sintaxis del mandato:\n"				      		+
          "de_version\n"				                    +
          "de_version\t-help | -h | -?\n"			        +
          "de_version\t-usage"},
      
      { SIVERSION_HELP,
    		    "\n" +
				"Opciones del mandato:\n" +
				"-help | -h | -?\n" +
				"Muestra ayuda para este mandato.\n" +
				"-usage\n" +
				"Muestra información de uso de este mandato."},
	
      { START_END_LINE,
			"--------------------------------------------------------------------------------"},
      
      { Exception,
          "ACUEX1805E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."
  	    },

  	  { ExceptionStack,
	          "ACUEX1806E Deployment Engine no ha podido procesar el mandato de_version."
	  	    },
  	    
  	  { Version31,
          "Deployment Engine"
  	    },
  	    
  	  // ShowLog message key.
	  { SEELOG,  
		    "ACUEX1809I Consulte el archivo de registro {0} para obtener detalles."
	    },	
  };
  
    /**
     * Returns CONTENTS itself for ListResourceBundle to index by key.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
