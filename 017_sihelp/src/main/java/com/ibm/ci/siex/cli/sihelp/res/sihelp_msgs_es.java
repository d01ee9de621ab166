/*
 * Carries the es-locale texts for the three keys Help logs on failure; getBundle picks it from the
 * _es suffix of sihelp_msgs and falls back to the base for any key not listed.
 */
package com.ibm.ci.siex.cli.sihelp.res;

import java.util.ListResourceBundle;

public class sihelp_msgs_es extends ListResourceBundle {

	public static final String COPYRIGHT = "Material bajo licencia - Propiedad de Examplesoft (C) Copyright Examplesoft 2004, 2006. Reservados todos los derechos. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";
	public Object[][] getContents(){return CONTENTS;}
	private static final Object[][] CONTENTS = {{"Exception","ACUEX1205E Se ha producido un error de proceso en Deployment Engine que no puede resolver por su cuenta."},
	{"ExceptionStack","ACUEX1206E Deployment Engine no ha podido procesar el mandato de_help."},
	{"SEELOG","ACUEX1207I Consulte el archivo de registro {0} para obtener detalles."}};

	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs_es";

	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SEELOG = "SEELOG";
}
