/*
 * Provides the French wording for the uninstall command as a ListResourceBundle, holding the same
 * fourteen keys as the Spanish and Croatian bundles. Each public key constant equals its own name
 * and is paired with translated text in CONTENTS, which getContents returns to the superclass.
 * When ResourceBundle.getBundle resolves a French locale it constructs this class reflectively,
 * and the first getString call makes ListResourceBundle copy the table into its lookup map; later
 * calls read only that map. A key absent here is looked for in the parent bundle, and failing that
 * MissingResourceException is thrown.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
* This is the French message resource class.
**/

public class siuninstprod_msgs_fr extends ListResourceBundle {

	// Property descriptions

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Names this class in full; being outside CONTENTS it is available only as a Java constant,
	 * not through the bundle lookup.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_fr";



	/**
	 * The key strings are identical in every locale class, which lets getBundle swap languages
	 * under the same key; this entry's text opens with a newline and has a space before the colon.
	 */
	public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
	public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
	public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
	public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
	
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Inside this class the simple name Exception, used as an expression, refers to this string
	 * field rather than to java.lang.Exception; in type positions such as a catch clause it still
	 * means the exception class.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	/**
	 * The text for this key is built from three adjacent literals; the compiler folds them into
	 * one constant, so splitting a word across + does not change the stored message.
	 */
	public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
	public static final String ProductNotUnique = "ProductNotUnique";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
	public static final String AggregateByOtherProduct = "AggregateByOtherProduct";	
	/**
	 * Its text carries the {0} argument. If the message goes through MessageFormat, a single
	 * apostrophe would open a quoted section and hide the placeholder; this French sentence has
	 * none, so a log path passed as the first argument appears in place of {0}.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * Lookup is case-sensitive, so this key must be used in lower case exactly as written.
	 */
	public static final String sinotrunning = "sinotrunning";

	/**
	 * Required public no-argument constructor, since getBundle instantiates bundle classes by
	 * reflection.
	 */
	public siuninstprod_msgs_fr() {
		super();
	} 

	// Overridden

	public Object[][] getContents() {
		// Returns the static array itself rather than a copy; the superclass reads it when
		// building its lookup map and does not consult it again for that instance.
		return CONTENTS;
	} 

	/**
	 * Pairs of key and French text, one row per key constant. Unicode escapes are decoded by the
	 * compiler, keeping the source ASCII; a null key or text would make ListResourceBundle throw
	 * NullPointerException at load time.
	 */
	static private final Object[][] CONTENTS = new Object[][] {
	
		{ SIUNINSTPROD_NAME,			
			"\nde_uninstapp :"},
		
		{ SIUNINSTPROD_INFO,			
		  "Cette commande permet de supprimer une application pr\u00E9alablement install\u00E9e de " +
		  "l'ordinateur. Toute d\u00E9sinstallation d'une application supprime tous les fichiers associ\u00E9s " +
		  "\u00E0 l'application de l'ordinateur et toutes les entr\u00E9es de la base de donn\u00E9es d'installation " +
		  "de Deployment Engine. N\u00E9anmoins, avant de supprimer un \u00E9l\u00E9ment, Deployment Engine " +
		  "v\u00E9rifie si tous les autres logiciels d\u00E9pendent de l'application.\n"},
	
		{ SIUNINSTPROD_USAGE,			
			"Syntaxe de la commande :\n" +
			"de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\n" +
			"de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\n" +
			"de_uninstapp\t-help | -h | -?\n" +
			"de_uninstapp\t-usage\n"},
	
		{ SIUNINSTPROD_HELP,			
			"Options de cette commande :\n" +
			"-uuid <UUID>\n" +
			"Indique l'identificateur unique d'une application. Bien que la valeur <UUID> soit\n" +
			"unique pour chaque application, elle ne l'est pas pour chaque instance d'application. Par cons\u00E9quent, vous\n" +
			"pouvez \u00EAtre amen\u00E9 \u00E0 pr\u00E9ciser un discriminant pour l'instance d'application afin de l'identifier de\n" +
			"de fa\u00E7on unique.\n" +
			"-disc <discriminant>\n" +
			"Identifie une instance particuli\u00E8re install\u00E9e d'une application. Dans Deployment Engine,\n" +
			"la valeur <discriminant> est en g\u00E9n\u00E9ral, mais pas toujours, le chemin d'acc\u00E8s au r\u00E9pertoire\n" +
			"dans lequel est install\u00E9e l'application. Mais il est possible pour un discriminant\n" +
			"de disposer d'identificateurs autres que le r\u00E9pertoire d'installation. Les options -uuid et -disc\n" +
			"indiqu\u00E9es ensemble identifient de fa\u00E7on unique l'instance install\u00E9e d'une application. Lorsque vous d\u00E9sinstallez\n" +
			"une application, indiquez un discriminant et un UUID, sauf si l'un ou l'autre est\n" +
			"unique.\n" +
			"-force\n" +
			"Indique que l'application peut \u00EAtre supprim\u00E9e malgr\u00E9 une erreur\n" +
			"indiquant qu'une v\u00E9rification n'a pas abouti. Forcer la suppression de l'application\n" +
			"malgr\u00E9 l'\u00E9chec d'une v\u00E9rification pr\u00E9sente des risques. Par exemple, en for\u00E7ant la suppression de l'application, tous les\n" +
			"logiciels qui d\u00E9pendaient de celui qui a \u00E9t\u00E9 supprim\u00E9 ne peuvent plus fonctionner correctement.\n" +
			"Utilisez donc l'option -force avec pr\u00E9caution. Il est pr\u00E9f\u00E9rable de consulter le\n" +
			"personnel de maintenance de l'application avant d'utiliser l'option -force. Si cette option n'est pas\n" +
			"sp\u00E9cifi\u00E9e, et qu'il existe des applications d\u00E9pendantes, la commande renvoie un message d'erreur\n" +
			"r\u00E9pertoriant les UUID associ\u00E9es aux applications d\u00E9pendantes qui doivent \u00EAtre supprim\u00E9es.\n" +
			"-help | -h | -?\n" +
			"Affiche l'aide associ\u00E9e \u00E0 cette commande.\n" +
			"-usage\n" +
			"Affiche les informations d'utilisation de cette commande."},

		{ START_END_LINE,"--------------------------------------------------------------------------------" },

		{ Exception,
			"ACUEX1761E " +
			"Une erreur de traitement s'est produite au sein de Deployment Engine ; " +
			"vous ne pouvez pas la r\u00E9soudre vous-m\u00EA"+"me."},
	
	      
		{ ExceptionStack,	
			"ACUEX1762E " +
			"Deployment Engine n'a pas pu traiter la commande de_uninstapp."},
	      
	    { SuccessfullyUninstalled,
	    	"L'application a \u00E9t\u00E9 correctement d\u00E9sinstall"+"\u00E9"+"e."}, 
	  
	    { ProductNotUnique,
	     	"ACUEX1765E " +
	      	"L'application n'est pas sp\u00E9cifi\u00E9e de mani\u00E8re unique. " +
	        "Utilisez les options -uuid et -disc."},

	    { ProductCannotBeFound,
	      	"ACUEX1766E " +
	      	"Deployment Engine n'a trouv\u00E9 l'application sp\u00E9cifi\u00E9e."},

	    { ProductCannotBeUninstalled,
	      	"ACUEX1767E " +
	        "Deployment Engine ne peut pas d\u00E9sinstaller l'application sp\u00E9cifi\u00E9e."},
	    
	    { AggregateByOtherProduct,
	     	"ACUEX1769E " +
	      	"L'application que vous avez sp\u00E9cifi\u00E9e est agr\u00E9g\u00E9e par une autre application. "+
	        "Les applications agr\u00E9g\u00E9es ne peuvent pas \u00EAtre directement supprim\u00E9es."},
		
	    { SEELOG,
	    	"ACUEX1770I " +
	       	"Consultez le fichier journal "+"{0}" + " pour plus de d\u00E9tails."},
	    
		{ sinotrunning,
		    	"ACUEX1771E " +
		    	"Deployment Engine ne r\u00E9pond pas. V\u00E9rifiez que le service ACSI fonctionne."}
     
	    
	};

}
