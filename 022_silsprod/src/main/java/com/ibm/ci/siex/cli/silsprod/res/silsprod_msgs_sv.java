/*
 * Supplies the Swedish text for the de_lsapp command as a ListResourceBundle, and the _sv suffix
 * lets ResourceBundle.getBundle choose it for a Swedish locale. Callers pass the public key
 * constants to getString; each constant's value is the key of one row in CONTENTS.
 * ListResourceBundle calls getContents and builds its lookup map from the rows it returns. The
 * keys match those of the other locale bundles in this package, so the same caller code works for
 * every language.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * getString(key) returns the text paired with that key in CONTENTS. If the key is absent here,
 * lookup moves to the parent bundle if one is set, and otherwise it throws
 * MissingResourceException.
 */
public class silsprod_msgs_sv extends ListResourceBundle {
	/**
	 * Held only as a constant: it is not a row in CONTENTS, so no bundle lookup can return it.
	 */
	public final static String COPYRIGHT = 
			"Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 2004, 2006. " +
			"All Rights Reserved " +
			"US Government Users Restricted Rights " +
			"- Use, duplication, or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * The class's own fully qualified name, written as a literal, so moving or renaming the class
	 * means editing this string by hand.
	 */
	public final static String CLASS_NAME = 
			"com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_sv";
	
	// the name of command
	public final static String SILSPROD_NAME    = "SILSPROD_NAME";
	
	// the info of command
	public final static String SILSPROD_INFO    = "SILSPROD_INFO";
	
	// the help of usage
	public final static String SILSPROD_USAGE   = "SILSPROD_USAGE";
	
	// the help of command
	public final static String SILSPROD_HELP    = "SILSPROD_HELP";
	
	/**
	 * Its value in CONTENTS is a row of hyphens, identical in this bundle and the Chinese one, so
	 * it needs no translation.
	 */
	public final static String START_END_LINE   = "START_END_LINE";
	
	// Can't create query text
	public final static String CannotQuery      = "CannotQuery";
	
	// The error occurred when fetching result
	public final static String ResultError      = "ResultError";
	
	// The error occurred in exception
	public final static String Exception        = "Exception";
	
	// The command could not be processed
	public final static String ExceptionStack   = "ExceptionStack";
	
	// The error occurred for field argument
	public final static String FieldError       = "FieldError";
	
	// SEE the exception log
	public final static String SEELOG           = "SEELOG";
	
	// List product information successfully
	public final static String ListProduct_Success = "ListProduct_Success";
	
	
	/**
	 * Each row pairs a key constant with its Swedish text; ListResourceBundle needs String keys
	 * and non-null values. The name starts with a newline, so it prints on a fresh line. The usage
	 * text ends with a newline and indents wrapped lines with tabs; the help text has no trailing
	 * newline. Option and field names stay untranslated. SEELOG holds a {0} placeholder:
	 * MessageFormat.format(text, "de.log") puts de.log in its place, but getString alone returns
	 * the braces unchanged.
	 */
	private static final Object[][] CONTENTS = { 
	   {SILSPROD_NAME, "\nde_lsapp:"},
	   
	   {SILSPROD_INFO, "Kommandot visar information om ett installerat program och (valfritt) lagrar " +
	   		"informationen i en fil."},
	   
	   {SILSPROD_USAGE, "Kommandosyntax:\n" +
	   		"de_lsapp\n" +
	   		"de_lsapp\t[-uuid <UUID>] [-disc <särskiljare>] [-ofile <filnamn>]\n" +
	   		"\t\t[-fmt <format>] [-v | -verbose | -field <fältnamn_1> <fältnamn_2>\n" +
	   		"\t\t... <fältnamn_n>]\n" +
	   		"de_lsapp\t-help | -h | -?\n" +
	   		"de_lsapp\t-usage\n"
	   },
	   
	   {SILSPROD_HELP, 
	    "Kommandoalternativ:\n" +
		"-uuid <UUID>\n" +
		"En unik identifierare för ett program. Även om värdet <UUID> är unikt för varje program\n" +
		"är det inte unikt för varje programförekomst. Därför kan du också behöva\n" +
		"ange en särskiljare för programförekomsten så att den identifieras\n" +
		"unikt.\n" +
		"-disc <särskiljare>\n" +
		"Identifierar en viss installerad förekomst av ett program. I Deployment Engine,\n" +
		"är värdet för <särskiljare> oftast, men inte alltid, sökvägen till\n" +
		"katalogen där programmet är installerat. Men värdet för en särskiljare (discriminant)\n" +
		"kan ha andra identifierare än installationskatalogen. Om alternativen -uuid och -disc\n" +
		"anges tillsammans identifierar de en installerad förekomst unikt.\n" +
		"-ofile <filnamn>\n" +
		"Anger namnet på en utdatafil där frågeresultaten ska lagras.\n" +
		"Om du inte anger alternativet -ofile visas frågeresultaten men de\n" +
		"sparas inte i en utdatafil. Om inget format anges är standardvärdet text.\n" +
		"-fmt <format>\n" +
		"Anger formatet för frågeresultaten. Följande format kan användas för alternativet:\n" +
		"xml, text, html eller csv.\n" +
		"-v | -verbose\n" +
		"Visar frågeresultaten som även kan innehålla avsnitt med information om\n" +
		"funktioner, underfunktioner och underhåll för programmet. Varje funktions-,\n" +
		"underfunktions- eller underhållsavsnitt innehåller ett eller flera fält, där varje\n" +
		"fält består av fältnamn och fältvärde. Om inga funktioner, underfunktioner eller\n" +
		"underhåll visas i frågeresultaten innebär det att programmet inte har\n" +
		"dem.\n" +
		"-field <fältnamn_1> <fältnamn_2> ... <fältnamn_n>\n" +
		"Visar standardfälten (programnamn, version, UUID och särskiljare)\n" +
		"plus de övriga fält som du anger med alternativet -field. För varje visat fält\n" +
		"anges fältnamn och fältvärden. Ange ett eller flera fältnamn i alternativet,\n" +
		"med blanktecken mellan varje namn. Du kan ange vilka du vill av följande\n" +
		"fältnamn: prodbuildlevel, prodinstalldate, featname, featid,\n" +
		"featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate\n" +
		"och mainttype. Om alternativet -field inte anges visas alla fält.\n" +
		"-help | -h | -?\n" +
		"Visar hjälp för kommandot.\n" +
		"-usage\n" +
		"Visar användningsinformation för kommandot."
	   },
	   
	   {START_END_LINE, "--------------------------------------------------------------------------------"},
	   
	   {CannotQuery, "ACUEX1505E Det går inte att skapa frågan."},
	   
	   {ResultError, "ACUEX1507E Det går inte att hämta frågeresultat från databasen."},
	   
	   {Exception, "ACUEX1509E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv."},
	   
	   {ExceptionStack, "ACUEX1510E Deployment Engine kunde inte bearbeta kommandot de_lsapp."},
	   
	   {FieldError, "ACUEX1511E Alternativet -field har fler värden än vad som är tillåtet."},
			
	   {SEELOG, "ACUEX1513I Mer information finns i loggfilen {0}."},
			
	   {ListProduct_Success, "Begäran genomfördes."}	   
	};	
		
	/**
	 * Returns the static CONTENTS array itself rather than a copy, so any change a caller makes to
	 * a row is seen by every later caller of this method.
	 */
	public Object[][] getContents() {
		return CONTENTS;
    }
}
