/*
 * Supplies the Spanish text of the uninstall command's messages as a ListResourceBundle. Fourteen
 * public key constants, each equal to its own name, index the CONTENTS table of key and text pairs
 * that getContents hands to the superclass. ResourceBundle.getBundle instantiates the class
 * reflectively for a Spanish locale, and on the first lookup ListResourceBundle reads the table
 * into its own map. getString then returns the text or, for an absent key, searches the parent
 * chain before throwing MissingResourceException. The French and Croatian bundles declare the same
 * keys, so callers can change locale without changing code.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
* This is the Spanish message resource class.
**/

public class siuninstprod_msgs_es extends ListResourceBundle {

	// Property descriptions

	public static final String COPYRIGHT = "Material bajo licencia - Propiedad de Example Corp. (C) Copyright Example Corp. 2004, 2006. Reservados todos los derechos. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Fully qualified name of this class as a plain constant; it is not in CONTENTS, so it can be
	 * read as a field but getString cannot return it.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_es";



	/**
	 * Every key constant holds a string equal to its identifier, so getString(SIUNINSTPROD_NAME)
	 * and getString("SIUNINSTPROD_NAME") find the same entry; the text for this one starts with a
	 * newline so the name prints on a fresh line.
	 */
	public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
	public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
	public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
	public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
	
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * A field named Exception obscures java.lang.Exception only where an expression is expected in
	 * this class: there the name means this string, while catch clauses and type declarations
	 * still resolve it to the exception type.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
	public static final String ProductNotUnique = "ProductNotUnique";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
	public static final String AggregateByOtherProduct = "AggregateByOtherProduct";	
	/**
	 * The text for this key is the only one holding a {0} placeholder; formatted with
	 * MessageFormat and an argument such as "/tmp/uninst.log", that path replaces {0} between the
	 * surrounding phrases.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * Keys are case-sensitive, so this lower-case key must be looked up with exactly this
	 * spelling.
	 */
	public static final String sinotrunning = "sinotrunning";

	/**
	 * ResourceBundle.getBundle creates bundles reflectively and needs this public no-argument
	 * constructor.
	 */
	public siuninstprod_msgs_es() {
		super();
	} 

	// Overridden

	public Object[][] getContents() {
		// Hands back the shared static table itself, not a copy; ListResourceBundle calls this
		// when it first builds its lookup map and afterwards answers getString from that map.
		return CONTENTS;
	} 

	/**
	 * Each row pairs one key constant with its text, and every key declared above appears once;
	 * ListResourceBundle throws NullPointerException on loading if a key or text is null. Unicode
	 * escapes become accented letters at compile time, so the source stays ASCII, and literals
	 * joined with + fold into one constant string.
	 */
	static private final Object[][] CONTENTS = new Object[][] {
	
		{ SIUNINSTPROD_NAME,			
			"\nde_uninstapp:"},
		
		{ SIUNINSTPROD_INFO,			
		  "Este mandato elimina del sistema una aplicaci\u00F3n previamente instalada. Al desinstalar una " +
		 "aplicaci\u00F3n, todos los archivos asociados con ella se eliminar\u00E1n del sistema y todas las " +
		 "entradas de la aplicaci\u00F3n se eliminar\u00E1n de la base de datos de instalaci\u00F3n de Deployment " +
		 "Engine. No obstante, antes de eliminar nada, Deployment Engine comprobar\u00E1 si hay otro " +
		 "software dependiente de la aplicaci\u00F3n.\n"},
  
		{ SIUNINSTPROD_USAGE,			
			"Sintaxis del mandato:\n" +
			"de_uninstapp\t-uuid <UUID> [-disc <discriminante>] [-force]\n" +
			"de_uninstapp\t-disc <discriminante> [-uuid <UUID>] [-force]\n" +
			"de_uninstapp\t-help | -h | -?\n" +
			"de_uninstapp\t-usage\n"},
	
		{ SIUNINSTPROD_HELP,			
			"Opciones del mandato:\n" +
			"-uuid <UUID>\n" +
			"Especifica el identificador exclusivo de una aplicaci\u00F3n. Aunque el valor <UUID> es\n" +
			"exclusivo para cada aplicaci\u00F3n, no es exclusivo para cada instancia de aplicaci\u00F3n. Por consiguiente, puede\n" +
			"que tambi\u00E9n deba especificar un discriminante para la instancia de aplicaci\u00F3n para identificarla\n" +
			"exclusivamente.\n" +
			"-disc <discriminante>\n" +
			"Identifica una determinada instancia instalada de una aplicaci\u00F3n. En Deployment Engine,\n" +
			"el valor <discriminante> normalmente, pero no siempre, es la v\u00EDa de acceso del\n" +
			"directorio en el que se ha instalado la aplicaci\u00F3n. Pero un discriminate puede\n" +
			"tener identificadores que no sean el directorio de instalaci\u00F3n. Las opciones -uuid y -disc\n" +
			"especificadas juntas identifican exclusivamente una instancia instalada de una aplicaci\u00F3n. Al\n" +
			"desinstalar una aplicaci\u00F3n, especifique un discriminante y un UUID, a menos que uno de los\n" +
			"dos sea exclusivo.\n" +
			"-force\n" +
			"Especifique que la aplicaci\u00F3n se eliminar\u00E1 a pesar del error que indica\n" +
			"que ha fallado la comprobaci\u00F3n. Forzar el proceso de una aplicaci\u00F3n sin tener en cuenta una comprobaci\u00F3n fallida\n" +
			"es arriesgado. Por ejemplo, al forzar la eliminaci\u00F3n de una aplicaci\u00F3n, cualquier\n" +
			"software dependiente del software eliminado ya no funcionar\u00EDa correctamente.\n" +
			"As\u00ED pues, utilice la opci\u00F3n -force con precauci\u00F3n. Deber\u00EDa consultar al personal de soporte de su\n" +
			"aplicaci\u00F3n antes de utilizar la opci\u00F3n -force. Si esta opci\u00F3n no se especifica y hay aplicaciones\n" +
			"dependientes, el mandato devolver\u00E1 un mensaje de error\n" +
			"con una lista de los UUID asociados con las aplicaciones dependientes que se deben eliminar.\n" +
			"-help | -h | -?\n" +
			"Muestra ayuda para este mandato.\n" +
			"-usage\n" +
			"Muestra informaci\u00F3n de uso de este mandato."},

		{ START_END_LINE,"--------------------------------------------------------------------------------" },

		{ Exception,
			"ACUEX1761E " +
			"Se ha producido un error de proceso en Deployment Engine que no puede " +
			"resolver por su cuenta."},
	
	      
		{ ExceptionStack,	
			"ACUEX1762E " +
			"Deployment Engine no ha podido procesar el mandato de_uninstapp."},
	      
	    { SuccessfullyUninstalled,
	    	"La aplicaci\u00F3n se desinstal\u00F3 correctamente."}, 
	  
	    { ProductNotUnique,
	     	"ACUEX1765E " +
	      	"La aplicaci\u00F3n no est\u00E1 especificada de forma exclusiva. " +
	        "Utilice las opciones -uuid y -disc."},

	    { ProductCannotBeFound,
	      	"ACUEX1766E " +
	      	"Deployment Engine no puede encontrar la aplicaci\u00F3n especificada."},

	    { ProductCannotBeUninstalled,
	      	"ACUEX1767E " +
	        "Deployment Engine no puede desinstalar la aplicaci\u00F3n especificada."},
	    
	    { AggregateByOtherProduct,
	     	"ACUEX1769E " +
	      	"La aplicaci\u00F3n especificada es agregada por otra aplicaci\u00F3n. "+
	        "Las aplicaciones agregadas no se pueden eliminar directamente."},
		
	    { SEELOG,
	    	"ACUEX1770I " +
	       	"Consulte el archivo de registro "+"{0}" + " para obtener detalles"},
	    
		{ sinotrunning,
		    	"ACUEX1771E " +
		    	"Deployment Engine no responde. Aseg\u00FArese de que el servicio de ACSI se est\u00E1 ejecutando."}
     
	    
	};

}
