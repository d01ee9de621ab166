/*
 * Gives the Spanish texts of a command-line maintenance tool's messages as a ListResourceBundle.
 * The base class obtains the rows through getContents, indexes them by key once, and returns a
 * text per key on getString or getObject. The public constants repeat the key spellings for
 * callers. Texts with numbered braces are argument patterns for the caller to fill, and the rest
 * are printed unchanged.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

/**
 *  siinstmaint_msgs_es<br>
 */
public class siinstmaint_msgs_es extends ListResourceBundle {

	/**
	 * Notice text kept outside contents, so a bundle lookup cannot return it; only the static
	 * field exposes it.
	 */
	public static final String COPYRIGHT = "Material bajo licencia - Propiedad de IBM " + //$NON-NLS-1$
	"(C) Copyright IBM Corp. 2004, 2006. Reservados todos los derechos. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication, or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


    /**
     * Returns the static table by reference. The base class requires every row to have a non-null
     * key and text, and otherwise throws NullPointerException while building its table.
     */
    public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, text} pairs matched by exact key. In the help entry the -mfile synopsis is
	 * split over two lines and followed by an empty line, a layout the other language bundles here
	 * do not use. The line breaks come only from the \n escapes, since the pieces join into one
	 * constant string. The ACUEX IDs are the same as in the other languages.
	 */
	private static final Object[][] contents = new Object[][] {

	 {"START_END_LINE", "--------------------------------------------------------------------------------"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SEELOG", "ACUEX1264I Consulte el archivo de registro {0} para obtener detalles."}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_NAME", "\nde_instmaint:"}, //$NON-NLS-1$ //$NON-NLS-2$

	 {"SIINSTMAINT_INFO",
		"Este mandato se utiliza para desplegar el mantenimiento a fin de modificar o actualizar una aplicación instalada previamente.\n"}, //$NON-NLS-1$


	 {"SIINSTMAINT_HELP",
		 "Opciones del mandato:\n"+	  //$NON-NLS-1$
		"-disc <discriminante>\n"+ //$NON-NLS-1$
		"Identifica una determinada instancia instalada de una aplicación. En Deployment Engine,\n"+         		 //$NON-NLS-1$
		"el valor <discriminante> normalmente, pero no siempre, es la vía de acceso del\n"+                                     //$NON-NLS-1$
		"directorio en el que se ha instalado la aplicación. Pero un discriminate puede\n"+        //$NON-NLS-1$
		"tener identificadores que no sean el directorio de instalación. Se necesita esta opción\n"+           //$NON-NLS-1$
		"si se instala más de una instancia de la misma aplicación.\n"+    //$NON-NLS-1$
		"-mfile <archivo_arreglo_1> <archivo_arreglo_2> ...\n"+ //$NON-NLS-1$
		"<archivo_arreglo_n> | <archivo_actualización>\n\n"+    //$NON-NLS-1$

		"Especifica el nombre del archivo del paquete de software (o paquetes) para que se despliegue como\n"+   							    //$NON-NLS-1$
		"mantenimiento. El valor de la opción -mfile puede ser el nombre de uno o más\n"+                               //$NON-NLS-1$
		"paquetes de software de arreglo, delimitado por espacios, o el nombre de archivo de un\n"+               //$NON-NLS-1$
		"paquete de software de actualización incremental único. Especifique un valor de nombre de archivo totalmente calificado, a menos que esté ejecutando\n"+    //$NON-NLS-1$
		"el mandato localmente en el paquete de software que se ha desplegado.\n"+       //$NON-NLS-1$
		"-force\n"+    //$NON-NLS-1$
		"Especifica que el paquete de software de arreglo o de actualización incremental se ha instalado\n"+               //$NON-NLS-1$
		"a pesar del error que indica que ha fallado la comprobación. Forzar el proceso de\n"+                        //$NON-NLS-1$
		"un mantenimiento sin tener en cuenta una comprobación fallida es arriesgado. Por ejemplo, si una comprobación falla porque\n"+        			  //$NON-NLS-1$
		"no se cumple un requisito de memoria, si se fuerza el despliegue para avanzar, al final\n"+		      //$NON-NLS-1$
		"sólo se provoca que igualmente falle el despliegue de mantenimiento debido a una insuficiencia de memoria para el\n"+		  //$NON-NLS-1$
		"despliegue. Incluso cuando forzar funciona, puede que la aplicación actualizada deje de\n"+ 			 //$NON-NLS-1$
		"ejecutarse de forma correcta, o incluso deje de ejecutarse totalmente. Así pues, utilice la opción -force con precaución.\n"+ 		  //$NON-NLS-1$
		"Debería consultar al personal de soporte de su aplicación antes de\n"+  		//$NON-NLS-1$
		"utilizar la opción -force.\n"+  //$NON-NLS-1$
		"-help | -h | -?\n"+   //$NON-NLS-1$
		"Muestra ayuda para este mandato.\n"+  //$NON-NLS-1$
		"-usage\n"+   //$NON-NLS-1$
		"Muestra información de uso de este mandato."}, //$NON-NLS-1$

		{"SIINSTMAINT_USAGE",
			"Sintaxis del mandato:\n"+	  //$NON-NLS-1$
			"de_instmaint\t-mfile <archivo_arreglo_1> <archivo_arreglo_2> ... <archivo_arreglo_n> | <archivo_actualización> [-disc <discriminante>]\n"+         		 //$NON-NLS-1$
			"\t\t\t[-force]\n"+                                     //$NON-NLS-1$
			"de_instmaint\t-help | -h | -?\n"+        //$NON-NLS-1$
			"de_instmaint\t-usage\n"+        //$NON-NLS-1$
			""}, //$NON-NLS-1$

		 {"SIReturnedMessage", "ACUEX1265E Deployment Engine devolvió el siguiente mensaje:\n {0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"EmptyMessage", "{0} "}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"Exception", "ACUEX1262E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"ExceptionStack", "ACUEX1263E Deployment Engine no ha podido procesar el mandato de_instmaint."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"RequestCompletedSuccessfully", "La solicitud se ha completado correctamente."}, //$NON-NLS-1$ //$NON-NLS-2$
		 {"RequestCompletedUnSuccessfully", "La solicitud no se ha podido completar."}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"InstallingMDVs", "Instalar el paquete de mantenimiento:  {0} de {1}: {2} "},	 //$NON-NLS-1$ //$NON-NLS-2$
		 {"InstallingMDV", "Instalar el paquete de mantenimiento: {0} "}, //$NON-NLS-1$ //$NON-NLS-2$

		 {"pleaseWait", "Espere..."}, // $NON-NLS-1$ //$NON-NLS-2$

	};

	/**
	 * Literal copy of this class's fully qualified name; it has to be changed by hand if the class
	 * is renamed or moved.
	 */
	public static final String CLASS_NAME   = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_es"; //$NON-NLS-1$

	/**
	 * Each constant's value is its own name and matches one of the fifteen rows of contents, so a
	 * caller may pass the constant straight to getString.
	 */
	public static final String SIINSTMAINT_HELP  = "SIINSTMAINT_HELP"; //$NON-NLS-1$
	public static final String SIINSTMAINT_INFO  = "SIINSTMAINT_INFO"; //$NON-NLS-1$
	public static final String SIINSTMAINT_NAME  = "SIINSTMAINT_NAME"; //$NON-NLS-1$
	/**
	 * Unlike the help entry, the usage text keeps the whole -mfile synopsis on one line and puts
	 * [-force] on a tab-indented second line.
	 */
	public static final String SIINSTMAINT_USAGE = "SIINSTMAINT_USAGE"; //$NON-NLS-1$
	public static final String SEELOG    = "SEELOG"; //$NON-NLS-1$
	public static final String START_END_LINE  = "START_END_LINE"; //$NON-NLS-1$
	public static final String SIReturnedMessage    = "SIReturnedMessage"; //$NON-NLS-1$
	public static final String EmptyMessage    = "EmptyMessage"; //$NON-NLS-1$
	/**
	 * Key of the generic processing-error message; its text has no placeholder, so it needs no
	 * arguments.
	 */
	public static final String Exception    = "Exception"; //$NON-NLS-1$
	public static final String ExceptionStack    = "ExceptionStack"; //$NON-NLS-1$
	public static final String RequestCompletedSuccessfully     = "RequestCompletedSuccessfully"; //$NON-NLS-1$
	public static final String RequestCompletedUnSuccessfully     = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$
	/**
	 * Three slots in order. With 2, 3 and fix.zip, the text after the label reads 2 de 3: fix.zip,
	 * with no space before the colon and a trailing space.
	 */
	public static final String InstallingMDVs = "InstallingMDVs"; //$NON-NLS-1$
	public static final String InstallingMDV = "InstallingMDV"; //$NON-NLS-1$
	/**
	 * Its text is a plain wait notice without placeholders.
	 */
	public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$
}
