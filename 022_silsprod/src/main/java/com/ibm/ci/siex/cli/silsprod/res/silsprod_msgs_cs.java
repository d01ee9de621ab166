/*
 * Supplies the Czech text for the de_lsapp command as a java.util.ListResourceBundle. A static
 * two-column table pairs each key constant declared here with its translated string, and
 * getContents hands that table to the ResourceBundle machinery, which reads it once and then
 * answers getString lookups by key. The key constants carry the same values in every language
 * variant, so one key finds whichever translation the locale selects. The strings cover the
 * command name, a description, syntax, option help, a separator line, error messages and a success
 * message.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * By ResourceBundle's naming convention the _cs suffix ties this bundle to the Czech locale.
 * ResourceBundle.getBundle creates it by reflection, which works because the class is public and
 * has the implicit public no-argument constructor.
 */
public class silsprod_msgs_cs extends ListResourceBundle {

	/**
	 * Kept only as a constant: it has no row in contents, so bundle lookups cannot return it.
	 */
	public static final String COPYRIGHT = "Licencovan\u00fd materi\u00e1l - vlastnictv\u00ed Examplesoft " +
		"(C) Copyright Examplesoft Inc. 2004, 2006. V\u0161echna pr\u00e1va vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, duplikov\u00e1n\u00ed " +
		"nebo vyzrazen\u00ed je omezeno smlouvou GSA ADP Schedule Contract se spole\u010dnost\u00ed Examplesoft Inc.";

	
	/**
	 * A hand-written copy of this class's fully qualified name; renaming or moving the class
	 * leaves it stale.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_cs";
	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this on the
	 * first lookup and loads the rows into its own map, and every key and value must be non-null
	 * or that loading throws NullPointerException.
	 */
	public Object [] [] getContents() {
		return contents;
	}

	/**
	 * Each key's value equals its own field name. getString matches these strings, not the field
	 * names, and they must equal the keys used by the other language bundles.
	 */
	public static final String SILSPROD_NAME   = "SILSPROD_NAME";
	public static final String SILSPROD_INFO   = "SILSPROD_INFO";
	public static final String SILSPROD_USAGE  = "SILSPROD_USAGE";
	public static final String SILSPROD_HELP   = "SILSPROD_HELP";
	
	/**
	 * The separator text needs no translation and is the same in every bundle.
	 */
	public static final String START_END_LINE  = "START_END_LINE";
	public static final String CannotQuery     = "CannotQuery";
	public static final String ResultError     = "ResultError";
	public static final String Exception       = "Exception";
	public static final String ExceptionStack  = "ExceptionStack";
	public static final String FieldError      = "FieldError";
	/**
	 * Its message holds a {0} placeholder in java.text.MessageFormat style. Printed without
	 * formatting, the braces stay in the text literally.
	 */
	public static final String SEELOG          = "SEELOG";
	public static final String ListProduct_Success    = "ListProduct_Success";

		


	/**
	 * Each row is {key, value}, and row order does not affect lookup. A duplicated key lets the
	 * later row replace the earlier one. A key missing here makes getString fall back to a parent
	 * bundle or throw MissingResourceException. The message identifiers at the start of the error
	 * texts must stay unchanged when the wording is edited, so they match the other translations.
	 */
	static private final Object[][] contents = {
		
			{SILSPROD_NAME, 
			"\nde_lsapp:"},
			
			
			{SILSPROD_INFO,
			"Tento p\u0159\u00edkaz zobrazuje informace o instalovan\u00fdch aplikac\u00edch a voliteln\u011b ukl\u00e1d\u00e1 tyto informace do souboru."},
			
			{SILSPROD_USAGE,	
			"Syntaxe p\u0159\u00edkazu:\n"+
			"de_lsapp\n"+
			"de_lsapp\t[-uuid <UUID>] [-disc <diskriminant>] [-ofile <filename>]\n"+
			"\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n"+
			"\t\t... <fieldname_n>]\n"+
			"de_lsapp\t-help | -h | -?\n"+
			"de_lsapp\t-usage\n"},

				
			{SILSPROD_HELP,
			"Volby p\u0159\u00edkazu:\n" +
	
			"-uuid <UUID>\n"+                     
			"Uv\u00e1d\u00ed jedine\u010dn\u00fd identifik\u00e1tor pro aplikaci. I kdy\u017e je hodnota <UUID>\n"+
			"jedine\u010dn\u00e1 pro ka\u017edou aplikaci, nen\u00ed jedine\u010dn\u00e1 pro ka\u017edou instanci aplikace. Proto m\u016f\u017eete\n"+
			"uv\u00e9st diskiminant pro instanci aplikace, abyste ji mohli jednozna\u010dn\u011b identifikovat\n"+
			".\n"+
			"-disc <diskriminant>\n"+
			"Ozna\u010duje konkr\u00e9tn\u00ed instalovanou instanci aplikace. V implementa\u010dn\u00edm stroji je\n"+
			"hodnota <diskriminant> obvykle, ne v\u0161ak v\u017edy, cesta\n"+
			"adres\u00e1\u0159e, kde je aplikace nainstalov\u00e1na. Ale pro diskriminant je mo\u017en\u00e9\n"+
			"m\u00edt jin\u00e9 identifik\u00e1tory ne\u017e je instala\u010dn\u00ed adres\u00e1\u0159. Volby -uuid a -disc zadan\u00e9 spole\u010dn\u011b\n"+
			"jedine\u010dn\u011b ozna\u010duj\u00ed instalovan\u00e9 instance aplikace.\n"+
			
			"-ofile <filename>\n"+
			"Uv\u00e1d\u00ed jm\u00e9no v\u00fdstupn\u00edho souboru, do kter\u00e9ho se v\u00fdsledky dotazu ulo\u017e\u00ed.\n"+
			"Pokud neuvedete volbu -ofile, v\u00fdsledky dotazu budou zobrazeny, ale nebudou ulo\u017eeny\n"+
			"do v\u00fdstupn\u00edho souboru. Pokud nen\u00ed zvolen form\u00e1t, jako v\u00fdchoz\u00ed se pou\u017eije text.\n"+
			"-fmt <form\u00e1t>\n"+
			"Uv\u00e1d\u00ed form\u00e1t v\u00fdsledk\u016f dotazu. Tato volba podporuje n\u00e1sleduj\u00edc\u00ed\n"+
			"form\u00e1ty: xml, text, html nebo csv.\n"+
			
			"-v | -verbose\n"+
			"Zobrazuje v\u00fdsledky dotazu, kter\u00e9 d\u00e1le obsahuj\u00ed sekce informac\u00ed o\n"+
			"o funkc\u00edch, podfunkc\u00edch a \u00fadr\u017eb\u011b aplikace. Ka\u017ed\u00e1 funkce,\n"+
			"podfunkce nebo akce \u00fadr\u017eby obsahuje jednu nebo v\u00edce funkc\u00ed, ka\u017ed\u00e1 m\u00e1 pole sest\u00e1vaj\u00edc\u00ed\n"+
			"ze jm\u00e9na pole a jemu p\u0159idru\u017een\u00fdch hodnot. Jestli\u017ee se ve v\u00fdsledc\u00edch dotazu\n"+
			"neobjev\u00ed \u017e\u00e1dn\u00e9 funkce, podfunkce nebo \u00fadr\u017eba, pak je aplikace neobsahuje.\n"+
			"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"+
			"Zobraz\u00ed v\u00fdchoz\u00ed pole (jm\u00e9no aplikace, verzi, UUID a diskriminant)\n"+
			"plus ka\u017ed\u00e9 dal\u0161\u00ed pole, kter\u00e9 jste ve volb\u011b -field uvedli. Zobrazen\u00e1\n"+
			"pole zahrnuj\u00ed jm\u00e9no pole a k n\u011bmu p\u0159idru\u017een\u00e9 hodnoty. Ve volb\u011b\n"+
			"zadejte jedno nebo v\u00edce jmen pol\u00ed, odd\u011blen\u00fdch mezerami. M\u016f\u017eete uv\u00e9st jak\u00e1koli\n"+
			"z n\u00e1sleduj\u00edc\u00edch jmen pol\u00ed: prodbuildlevel, prodinstalldate, fetaname, featid,\n"+
			"featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate\n"+
			"a mainttype. Jestli\u017ee volba -field nen\u00ed zad\u00e1na, jsou zobrazena v\u0161echna pole.\n"+
			"-help | -h | -?\n"+
			"Zobraz\u00ed n\u00e1pov\u011bdu pro tento p\u0159\u00edkaz.\n"+
			"-usage\n"+
			"Zobraz\u00ed informace o pou\u017eit\u00ed tohoto p\u0159\u00edkazu."},
			
			
			{START_END_LINE, 
			"--------------------------------------------------------------------------------"},
	
       		
			
			{CannotQuery, 
			"ACUEX1505E Nelze vytvo\u0159it dotaz."},
			
						 			
			{ResultError,
			"ACUEX1507E Nelze na\u010d\u00edst v\u00fdsledky dotazu ze seznamu datab\u00e1ze."},
			

			{Exception,
			"ACUEX1509E Uvnit\u0159 implementa\u010dn\u00edho stroje se vyskytla chyba zpracov\u00e1n\u00ed, kterou sami nevy\u0159e\u0161\u00edte."},
           
            
            {ExceptionStack,
            "ACUEX1510E Implementa\u010dn\u00ed stroj neprovedl p\u0159\u00edkaz de_lsapp."},
			
			
			{FieldError, 
            "ACUEX1511E Volba -field m\u00e1 v\u00edce hodnot, ne\u017e je povoleno."},

		   
			{SEELOG,
			"ACUEX1513I Pro v\u00edce podrobnost\u00ed si prohl\u00e9dn\u011bte soubor protokolu {0}."},
			
            
			{ListProduct_Success,
            "Po\u017eadavek byl \u00fasp\u011b\u0161n\u011b dokon\u010den."}
			
	};

}
