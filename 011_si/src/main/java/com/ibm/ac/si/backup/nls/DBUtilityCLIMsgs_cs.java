/*
 * Provides the Czech text for the same backup and restore command-line messages as a
 * ListResourceBundle that ResourceBundle.getBundle selects for a Czech locale. Its key constants
 * hold the same strings as the default bundle, getContents returns the key/text table, and callers
 * fill the {0} and {1} placeholders exactly as for the other locales. Lookups of keys this table
 * does not list, such as SolutionInstallInUse, fall through the bundle's parent chain to the
 * default bundle.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _cs suffix against the language code cs, so the package and
 * the rest of the class name must stay the same as the default bundle's.
 */
public class DBUtilityCLIMsgs_cs extends ListResourceBundle { 
	
	public static final String COPYRIGHT = "Licencovan\u00fd materi\u00e1l - vlastnictv\u00ed IBM" + 
    " ACOMSIT00" + 
    " (C) Copyright IBM Corp. 2003, 2004." +//$NON-NLS-1$
    " V\u0161echna pr\u00e1va vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je omezeno smlouvou GSA ADP Schedule Contract se spole\u010dnost\u00ed IBM Corp.";
	
	/**
	 * Names this Czech class, so it differs from the default bundle's CLASS_NAME only by the _cs
	 * suffix; it is not derived and must follow any rename.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_cs";
	/**
	 * Key values must match the default bundle's literally: a Czech row is found only under the
	 * exact key string a caller asks for, and on a mismatch the parent chain quietly returns the
	 * English text instead.
	 */
	public static final String backupdb = "backupdb";
	public static final String restoredb = "restoredb";
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore";
	public static final String Dir_created = "Dir_created";
	public static final String dbreques_success = "dbreques_success";
	/**
	 * The Czech pattern keeps {0} before {1}, so a caller passing restoredb and 3 sees the command
	 * name before the return code, just as in English.
	 */
	public static final String dbRequest_failed = "dbRequest_failed";
	
	public static final String backupDBNotExist = "backupDBNotExist";
	public static final String startDBWarning  = "startDBWarning";
	/**
	 * These two texts take no arguments, matching the default bundle's rows for the same keys.
	 */
	public static final String stopDBWarning = "stopDBWarning";

	/**
	 * In these messages the {0} placeholder and the punctuation after it sit in separate string
	 * pieces; the compiler joins the pieces into one constant, so the split has no effect on the
	 * pattern seen at run time.
	 */
	public static final String backupFileExists = "backupFileExists";
	public static final String invalidBackupFile  = "invalidBackupFile";
	
	public static final String restoreFileNotExists = "restoreFileNotExists";
	public static final String restoreFileInvalid = "restoreFileInvalid";
	

	/**
	 * Returns the shared static table, which ListResourceBundle reads to answer getString and
	 * getKeys for this locale.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	} 

	/**
	 * The table holds thirteen rows, each a key followed by its Czech text; keys outside them
	 * resolve through the parent bundle. The comma after the dbRequest_failed pattern is a
	 * trailing comma, which a Java array initializer allows and which adds no third element, so
	 * that row still holds exactly a key and a message.
	 */
	private static final Object[][] CONTENTS = {

		{ backupdb,
		  "ACUDB0001I \n" + //$NON-NLS-1$
		"Informace pro p\u0159\u00edkaz z\u00e1lohy datab\u00e1ze:" + //$NON-NLS-1$
		"backupdb [jm\u00e9no_souboru]\n" + //$NON-NLS-1$
		  "[jm\u00e9no_souboru]\t" + //$NON-NLS-1$
		  "Pou\u017eijte tuto volbu k uveden\u00ed pln\u011b kvalifikovan\u00e9ho jm\u00e9na souboru, kde jsou ulo\u017eeny informace o z\u00e1loze datab\u00e1ze. V\u0161echny adres\u00e1\u0159e uveden\u00e9 v cest\u011b souboru mus\u00ed existovat; Implementa\u010dn\u00ed stroj nevytvo\u0159\u00ed nov\u00e9 adres\u00e1\u0159e. M\u00edsto existuj\u00edc\u00edho jm\u00e9na uve\u010fte nov\u00e9 jm\u00e9no souboru. Aby se zabr\u00e1nilo n\u00e1hodn\u00e9 ztr\u00e1t\u011b dat, Implementa\u010dn\u00ed stroj nep\u0159ep\u00ed\u0161e existuj\u00edc\u00ed soubor z\u00e1lohy. Jestli\u017ee nen\u00ed uvedena volba jm\u00e9no_souboru, informace o z\u00e1loze datab\u00e1ze budou ulo\u017eeny do v\u00fdchoz\u00edho souboru s \u010dasov\u00fdm ozna\u010den\u00edm a budou um\u00edst\u011bny v adres\u00e1\u0159i " + //$NON-NLS-1$
		  "{0}. " + //$NON-NLS-1$
		  "P\u0159\u00edklad p\u0159\u00edkazu:" + //$NON-NLS-1$
		  "backupdb c:\\si\\sibackup.zip" //$NON-NLS-1$
		},	
		{ restoredb,
		  "ACUDB0002I \n" + //$NON-NLS-1$
		  "Informace pro p\u0159\u00edkaz obnovy datab\u00e1ze:" + //$NON-NLS-1$
		  "restoredb [jm\u00e9no_souboru]\n" + //$NON-NLS-1$
		  "[jm\u00e9no_souboru]\t" + //$NON-NLS-1$
		  "Pou\u017eijte tuto volbu k uveden\u00ed pln\u011b kvalifikovan\u00e9ho jm\u00e9na souboru, kde jsou ulo\u017eeny informace o obnov\u011b datab\u00e1ze. Verze souboru z\u00e1lohy datab\u00e1ze mus\u00ed odpov\u00eddat aktu\u00e1ln\u00ed verzi jakou m\u00e1 Implementa\u010dn\u00ed stroj, kter\u00e1 je moment\u00e1ln\u011b v po\u010d\u00edta\u010di. Jestli\u017ee nen\u00ed uvedena volba jm\u00e9no_souboru, informace o z\u00e1loze datab\u00e1ze budou na\u010dteny z nejnov\u011bj\u0161\u00edho souboru z\u00e1lohy, um\u00edst\u011bn\u00e9ho v adres\u00e1\u0159i " + //$NON-NLS-1$
		  "{0}. " + //$NON-NLS-1$
		  "P\u0159\u00edklad p\u0159\u00edkazu:" + //$NON-NLS-1$
		  "restoredb c:\\si\\sibackup.zip" //$NON-NLS-1$
		},
		{ Usage_java_backup_restore,
			"ACUDB0003I \n" + //$NON-NLS-1$
			  "Informace pro p\u0159\u00edkaz z\u00e1lohy/obnovy datab\u00e1ze:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -b [jm\u00e9no_souboru] | -r [jm\u00e9no_souboru]\n" + //$NON-NLS-1$
			  "-b [jm\u00e9no_souboru]\t" + //$NON-NLS-1$
			  "Tato volba z\u00e1lohuje datab\u00e1zi a ukl\u00e1d\u00e1 informace o datab\u00e1zi do souboru z\u00e1lohy s pou\u017eit\u00edm pln\u011b kvalifikovan\u00e9ho jm\u00e9na souboru. Je po\u017eadov\u00e1na platn\u00e1 cesta k souboru, proto\u017ee Implementa\u010dn\u00ed stroj nevytv\u00e1\u0159\u00ed nov\u00e9 adres\u00e1\u0159e. Uveden\u00fd soubor m\u00e1 b\u00fdt nov\u00fdm souborem a ne souborem, kter\u00fd ji\u017e existuje. Aby se zabr\u00e1nilo n\u00e1hodn\u00e9 ztr\u00e1t\u011b dat, Implementa\u010dn\u00ed stroj nep\u0159ep\u00ed\u0161e existuj\u00edc\u00ed soubor z\u00e1lohy. Pokud nen\u00ed jm\u00e9no souboru uvedeno s volbou -b, informace o z\u00e1loze datab\u00e1ze jsou ulo\u017eeny do v\u00fdchoz\u00edho souboru s aktu\u00e1ln\u00edm \u010dasov\u00fdm ozna\u010den\u00edm a um\u00edst\u011bna v adres\u00e1\u0159i " + //$NON-NLS-1$
			  "{0}. " + //$NON-NLS-1$
			  "P\u0159\u00edklad p\u0159\u00edkazu:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" + //$NON-NLS-1$
			  "-r [jm\u00e9no_souboru]\t" + //$NON-NLS-1$
			  "Tato volba obdr\u017e\u00ed informace z platn\u00e9ho souboru z\u00e1lohy datab\u00e1ze uveden\u00e9 s pou\u017eit\u00edm pln\u011b kvalifikovan\u00e9ho jm\u00e9na souboru a pot\u00e9 datab\u00e1zi obnov\u00ed. Verze souboru z\u00e1lohy datab\u00e1ze mus\u00ed odpov\u00eddat aktu\u00e1ln\u00ed verzi jakou m\u00e1 Implementa\u010dn\u00ed stroj. Jestli\u017ee je jm\u00e9no souboru uvedeno s volbou -r, informace o z\u00e1loze datab\u00e1ze je na\u010dtena z nejnov\u011bj\u0161\u00edho souboru z\u00e1lohy, um\u00edst\u011bn\u00e9ho v adres\u00e1\u0159i {0}. " + //$NON-NLS-1$
			  "P\u0159\u00edklad p\u0159\u00edkazu:" + //$NON-NLS-1$
			  "java -jar bkrs.jar -r c:\\si\\sibackup.zip" //$NON-NLS-1$
			},
			{ Dir_created,
				  "ACUDB0004I Byl zad\u00e1n p\u0159\u00edkaz z\u00e1lohy datab\u00e1ze, ale v\u00fdchoz\u00ed adres\u00e1\u0159 kde jsou ulo\u017eeny informace o z\u00e1loze datab\u00e1ze, " + //$NON-NLS-1$
				  "{0}" + //$NON-NLS-1$
				  ", neexistuje. Implementa\u010dn\u00ed stroj vytvo\u0159\u00ed adres\u00e1\u0159." //$NON-NLS-1$
			},
			{ dbreques_success,
				  "ACUDB0005I P\u0159\u00edkaz " + //$NON-NLS-1$
				  "{0}" + //$NON-NLS-1$
				  " byl \u00fasp\u011b\u0161n\u011b dokon\u010den." //$NON-NLS-1$
				},
			{ dbRequest_failed,
				"ACUDB0006E P\u0159\u00edkaz " + //$NON-NLS-1$
				  "{0}" + //$NON-NLS-1$
				  " selhal s n\u00e1vratov\u00fdm k\u00f3dem " + //$NON-NLS-1$
				  "{1}.", //$NON-NLS-1$
				},	
		    { backupDBNotExist,
				    "ACUDB0007E Implementa\u010dn\u00ed stroj nena\u0161el v adres\u00e1\u0159i z\u00e1loh " + //$NON-NLS-1$
			        "{0}" + //$NON-NLS-1$
				    " \u017e\u00e1dn\u00fd soubor z\u00e1lohy. Datab\u00e1ze nebyla obnovena." //$NON-NLS-1$
			},
			{ startDBWarning,
				  "ACUDB0008W P\u0159\u00edkaz obnovy datab\u00e1ze byl \u00fasp\u011b\u0161n\u011b dokon\u010den, ale Implementa\u010dn\u00ed stroj nemohl restartovat datab\u00e1zovou slu\u017ebu." //$NON-NLS-1$
			},
			{ stopDBWarning,
				  "ACUDB0009E Implementa\u010dn\u00ed stroj nemohl vypnout datab\u00e1zovou slu\u017ebu. Datab\u00e1ze nebyla obnovena." //$NON-NLS-1$
		    },
		    { backupFileExists,
				   "ACUDB0010E Uveden\u00fd soubor z\u00e1lohy datab\u00e1ze " + //$NON-NLS-1$
				   "{0}" + //$NON-NLS-1$
				   " ji\u017e existuje. Aby se \u017e\u00e1dn\u00e1 z\u00e1lohovan\u00e1 data v souboru nep\u0159epsala, Implementa\u010dn\u00ed stroj neprovedl p\u0159\u00edkaz z\u00e1lohy datab\u00e1ze." //$NON-NLS-1$
			},
			{ invalidBackupFile,
				   "ACUDB0011E Implementa\u010dn\u00ed stroj nevytvo\u0159il soubor z\u00e1lohy datab\u00e1ze " + //$NON-NLS-1$
				   "{0}" + //$NON-NLS-1$
				   ". Datab\u00e1ze nebyla z\u00e1lohov\u00e1na." //$NON-NLS-1$
				},
			{ restoreFileNotExists,
				"ACUDB0012E Implementa\u010dn\u00ed stroj nena\u0161el nebo nep\u0159e\u010detl uveden\u00fd soubor z\u00e1lohy datab\u00e1ze " + //$NON-NLS-1$
				"{0}" + //$NON-NLS-1$
				". Datab\u00e1ze nebyla obnovena. "//$NON-NLS-1$
			},
			{ restoreFileInvalid,
				   "ACUDB0013E Uveden\u00fd soubor z\u00e1lohy datab\u00e1ze " + //$NON-NLS-1$
				   "{0}" + //$NON-NLS-1$
				   " neobsahuje datab\u00e1zov\u00fd obsah. Datab\u00e1ze nebyla obnovena." //$NON-NLS-1$
				}
	};

}
