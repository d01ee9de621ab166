/*
 * Holds the Croatian messages of the uninstall command as a ListResourceBundle keyed by the same
 * fourteen names as the Spanish and French bundles. The public constants supply the keys, each
 * string matching its identifier, and CONTENTS pairs them with Croatian text that getContents
 * passes to the superclass. ResourceBundle.getBundle instantiates the class reflectively for a
 * Croatian locale; the first lookup loads the table into the superclass's map, and getString
 * answers from it, deferring to any parent bundle for a key not found here.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
* This is the Croatian message resource class.
**/

public class siuninstprod_msgs_hr extends ListResourceBundle {

	// Property descriptions

	public static final String COPYRIGHT = "Licencirani materijali - Vlasni\u0161tvo Example Corp. (C) Autorsko pravo Example Corp. 2004, 2006. Sva prava pridr\u017eana Ograni\u010dena prava za korisnike iz vlade SAD-a - kori\u0161tenje, dupliciranje ili otkrivanje je ograni\u010deno GSA ADP ugovorom rasporeda s Example Corp.";
	/**
	 * Fully qualified name of the class, held only as a field; it has no entry in CONTENTS, so
	 * getString cannot find it.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_hr";



	/**
	 * Same string as its identifier, as with every key below; the Croatian text keeps the command
	 * name with a leading newline.
	 */
	public static final String SIUNINSTPROD_NAME = "SIUNINSTPROD_NAME";
	public static final String SIUNINSTPROD_INFO = "SIUNINSTPROD_INFO";
	public static final String SIUNINSTPROD_USAGE = "SIUNINSTPROD_USAGE";
	public static final String SIUNINSTPROD_HELP = "SIUNINSTPROD_HELP";
	
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * Named like java.lang.Exception; within this class the bare name in an expression is this
	 * key, while in type positions it stays the exception class.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String SuccessfullyUninstalled = "SuccessfullyUninstalled";
	/**
	 * Key for the error raised when the options match several installed instances; its text asks
	 * for both -uuid and -disc.
	 */
	public static final String ProductNotUnique = "ProductNotUnique";

	public static final String ProductCannotBeFound = "ProductCannotBeFound";
	public static final String ProductCannotBeUninstalled = "ProductCannotBeUninstalled";
	public static final String AggregateByOtherProduct = "AggregateByOtherProduct";	
	/**
	 * Only this entry's text contains {0}; with MessageFormat the first argument, such as a log
	 * file path, replaces it just before the final full stop.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * Case-sensitive lower-case key; callers must match this spelling exactly.
	 */
	public static final String sinotrunning = "sinotrunning";

	/**
	 * getBundle builds bundles by reflection and so needs this public no-argument constructor.
	 */
	public siuninstprod_msgs_hr() {
		super();
	} 

	// Overridden

	public Object[][] getContents() {
		// Gives the superclass the static table itself; it is read once per bundle instance to
		// fill the lookup map.
		return CONTENTS;
	} 

	/**
	 * One key and Croatian text per row, every declared key present once. The Unicode escapes,
	 * upper-case hex here and lower-case in the notice string above, are equivalent and decoded by
	 * the compiler into Croatian letters; a null key or value would raise NullPointerException
	 * when the superclass loads the table.
	 */
	static private final Object[][] CONTENTS = new Object[][] {
	
		{ SIUNINSTPROD_NAME,			
			"\nde_uninstapp:"},
		
		{ SIUNINSTPROD_INFO,			
		  "Ova naredba s ra\u010Dunala uklanja prethodno instaliranu aplikaciju. " +
		  "Deinstalacija aplikacije uzrokuje uklanjanje svih datoteka pridru\u017Eenih aplikaciji " +
		  "s ra\u010Dunala i uklanjanje svih unosa za aplikaciju iz baze podataka instalacije Stroja za postavljanje. " +
		  "Me\u0111utim, prije nego se bilo \u0161to ukloni, Stroj za postavljanje \u0107e izvesti provjere da vidi " +
		  "da li neki drugi softver ovisi o aplikaciji.\n"},
	
		{ SIUNINSTPROD_USAGE,			
			"Sintaksa naredbe:\n" +
			"de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\n" +
			"de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\n" +
			"de_uninstapp\t-help | -h | -?\n" +
			"de_uninstapp\t-usage\n"},
	
		{ SIUNINSTPROD_HELP,			
			"Opcije naredbe:\n" +
			"-uuid <UUID>\n" +
			"Navodi jedinstveni identifikator aplikacije. Iako je vrijednost <UUID>\n" +
			"jedinstvena za svaku aplikaciju, nije jedinstvena za svaku instancu aplikacije. Prema tome,\n" +
			"mo\u017Eda \u0107ete za jednozna\u010Dno identificiranje instance aplikacije morati navesti i njezinu\n" +
			"diskriminantu.\n" +
			"-disc <discriminant>\n" +
			"Identificira odre\u0111enu instaliranu instancu aplikacije. U Stroju za postavljanje\n" +
			"vrijednost <discriminant> je obi\u010Dno, ali ne uvijek, staza direktorija\n" +
			"gdje je aplikacija instalirana. No, mogu\u0107e je da diskriminanta\n" +
			"ima i druge identifikatore osim instalacijskog direktorija. Opcije -uuid i -disc\n" +
			"navedene zajedno jednozna\u010Dno identificiraju instaliranu instancu aplikacije. Kada\n" +
			"deinstalirate aplikaciju, navedite i diskriminantu i UUID, osim ako je jedno ili\n" +
			"drugo jedinstveno.\n" +
			"-force\n" +
			"Specificira da se aplikacija ukloni bez obzira na gre\u0161ku koja ozna\u010Dava\n" +
			"neuspje\u0161nu provjeru. Forsiranje uklanjanja aplikacije bez obzira na neuspje\u0161nu\n" +
			"provjeru je riskantno. Na primjer, ako prisilno nastavite uklanjanje aplikacije, sav\n" +
			"softver ovisan o uklonjenom softveru mo\u017Eda vi\u0161e ne\u0107e ispravno funkcionirati.\n" +
			"Opciju -force treba koristiti s oprezom. Dobra praksa je konzultiranje s osobljem\n" +
			"podr\u0161ke za va\u0161u aplikaciju prije kori\u0161tenja opcije -force. Ako nije navedena ova opcija,\n" +
			"a postoje zavisne aplikacije, naredba vra\u0107a poruku gre\u0161ke s ispisom UUID-ova\n" +
			"pridru\u017Eenih zavisnim aplikacijama koje treba ukloniti.\n" +
			"-help | -h | -?\n" +
			"Prikazuje pomo\u0107 za ovu naredbu.\n" +
			"-usage\n" +
			"Prikazuje informacije kori\u0161tenja za ovu naredbu."},

		{ START_END_LINE,"--------------------------------------------------------------------------------" },

		{ Exception,
			"ACUEX1761E " +
			"Unutar Stroja za postavljanje se desila gre\u0161ka u obradi koju " +
			"ne mo\u017Eete rije\u0161iti sami."},
	
			
		{ ExceptionStack,	
			"ACUEX1762E " +
			"Stroj za postavljanje nije mogao obraditi naredbu de_uninstapp."},
	      
	    { SuccessfullyUninstalled,
	    	"Aplikacija je uspje\u0161no deinstalirana."}, 
	  
	    { ProductNotUnique,
	     	"ACUEX1765E " +
	      	"Aplikacija nije jednozna\u010Dno specificirana. " +
	        "Upotrijebite i opciju -uuid i -disc."},

	    { ProductCannotBeFound,
	      	"ACUEX1766E " +
	      	"Stroj za postavljanje ne mo\u017Ee prona\u0107i navedenu aplikaciju."},

	    { ProductCannotBeUninstalled,
	      	"ACUEX1767E " +
	        "Stroj za postavljanje ne mo\u017Ee deinstalirati navedenu aplikaciju."},
	    
	    { AggregateByOtherProduct,
	     	"ACUEX1769E " +
	      	"Druga aplikacija je skupila aplikaciju koju ste naveli. "+
	        "Skupljene aplikacije se ne mogu izravno ukloniti."},
		
	    { SEELOG,
	    	"ACUEX1770I " +
	       	"Za detalje pogledajte datoteku dnevnika "+"{0}" + "."},
	    
		{ sinotrunning,
		    	"ACUEX1771E " +
		    	"Stroj za postavljanje ne odgovara. Provjerite da li se izvodi ACSI servis."}
     
	    
	};

}
