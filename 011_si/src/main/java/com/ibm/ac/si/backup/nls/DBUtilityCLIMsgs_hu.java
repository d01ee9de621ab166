/*
 * Supplies the Hungarian text of the database backup and restore command-line messages as a
 * ListResourceBundle. Each public String constant is a lookup key whose value is its own field
 * name, and CONTENTS pairs every such key with its message. ListResourceBundle calls getContents
 * when the bundle is first used and copies the pairs into its own lookup table, so the array is
 * read only through that path. Messages carry numbered placeholders such as {0} and {1}, which
 * callers fill in after the lookup. Each text begins with the same ACUDB identifier that the
 * Italian bundle uses for that key.
 */
package com.ibm.ac.si.backup.nls;

import java.util.ListResourceBundle;

/**
 * The _hu suffix follows ResourceBundle's naming rule, so a lookup of
 * com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs for a Hungarian locale can resolve to this class.
 * ResourceBundle instantiates the class reflectively, so it must stay public and keep its public
 * no-argument constructor, which here is the implicit one.
 */
public class DBUtilityCLIMsgs_hu extends ListResourceBundle {
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
										 "ACOMSIT00 " + //$NON-NLS-1$
										 "(C) Copyright IBM Corp. 2003, 2004. All Rights Reserved " + //$NON-NLS-1$
										 "US Government Users Restricted Rights - " + //$NON-NLS-1$
										 "Use, duplication, or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
										 "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Holds this class's own fully qualified name as text, matching the package and class
	 * declarations above. Nothing ties the two together, so the string has to be edited by hand if
	 * the class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.backup.nls.DBUtilityCLIMsgs_hu"; 	//$NON-NLS-1$

	/**
	 * The key constants are compile-time constants, so any class that reads one gets the value
	 * copied into its own code. Changing a key's value therefore means rebuilding those callers as
	 * well as editing the matching CONTENTS row here.
	 */
	public static final String backupdb = "backupdb"; 												//$NON-NLS-1$

	public static final String restoredb = "restoredb"; 												//$NON-NLS-1$

	/**
	 * This message places {0} in both the -b section and the -r section. A single first argument,
	 * the default backup directory, therefore fills both places.
	 */
	public static final String Usage_java_backup_restore = "Usage_java_backup_restore"; 			//$NON-NLS-1$
	
	/**
	 * Its message takes one argument, {0}, which is the default directory that did not exist.
	 */
	public static final String Dir_created = "Dir_created"; 										//$NON-NLS-1$
	
	/**
	 * The key string is dbreques_success exactly as written. A lookup by literal text must use
	 * this spelling, and ResourceBundle keys are case-sensitive.
	 */
	public static final String dbreques_success = "dbreques_success"; 								//$NON-NLS-1$
	
	/**
	 * Its message takes two arguments in order: {0} is the command and {1} is the return code. A
	 * caller passing them the other way round would swap them in the printed text.
	 */
	public static final String dbRequest_failed = "dbRequest_failed"; 								//$NON-NLS-1$
	
	public static final String backupDBNotExist = "backupDBNotExist"; 								//$NON-NLS-1$
	
	public static final String startDBWarning = "startDBWarning"; 									//$NON-NLS-1$
	
	public static final String stopDBWarning = "stopDBWarning"; 									//$NON-NLS-1$
	
	public static final String backupFileExists = "backupFileExists"; 								//$NON-NLS-1$
	
	public static final String invalidBackupFile = "invalidBackupFile"; 							//$NON-NLS-1$
	
	public static final String restoreFileNotExists = "restoreFileNotExists";						//$NON-NLS-1$
	
	public static final String restoreFileInvalid = "restoreFileInvalid";							//$NON-NLS-1$
	
	/**
	 * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
	 * once when building its table. A null key or a null value in any row makes that load throw
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	private static final Object[][] CONTENTS = { 
							{ backupdb,
							  "ACUDB0001I \n" + //$NON-NLS-1$
 							  "Inform\u00e1ci\u00f3k az adatb\u00e1zisment\u00e9si parancshoz:" + //$NON-NLS-1$
							  "backupdb [file_name]\n" + //$NON-NLS-1$
							  "[file_name]\tEz a param\u00e9ter az adatb\u00e1zis-ment\u00e9si " + //$NON-NLS-1$
							  "inform\u00e1ci\u00f3kat t\u00e1rol\u00f3 f\u00e1jl teljes k\u00e9pz\u00e9s\u0171 " + //$NON-NLS-1$
							  "f\u00e1jlnev\u00e9nek megad\u00e1s\u00e1ra szolg\u00e1l. A f\u00e1jl el\u00e9r\u00e9si " + //$NON-NLS-1$
							  "\u00fatvonal\u00e1ban megadott minden k\u00f6nyvt\u00e1rnak l\u00e9teznie " + //$NON-NLS-1$
							  "kell; a Telep\u00edt\u00e9si alrendszer nem fog \u00faj k\u00f6nyvt\u00e1rakat " + //$NON-NLS-1$
							  "l\u00e9trehozni. Egy megl\u00e9v\u0151 f\u00e1jl helyett adjon meg ink\u00e1bb " + //$NON-NLS-1$
							  "egy \u00fajat. A nem sz\u00e1nd\u00e9kos adatveszt\u00e9sek megel\u0151z\u00e9s\u00e9re " + //$NON-NLS-1$
							  "a Telep\u00edt\u00e9si alrendszer nem fog fel\u00fcl\u00edrni egy " + //$NON-NLS-1$
							  "megl\u00e9v\u0151 ment\u00e9si f\u00e1jlt. Ha a file_name param\u00e9ter " + //$NON-NLS-1$
							  "nincs megadva, akkor az adatb\u00e1zisment\u00e9si " + //$NON-NLS-1$
							  "inform\u00e1ci\u00f3k az alap\u00e9rtelmezett nev\u0171 f\u00e1jlban " + //$NON-NLS-1$
							  "ker\u00fclnek elt\u00e1rol\u00e1sra az aktu\u00e1lis " + //$NON-NLS-1$
							  "id\u0151pecs\u00e9ttel \u00e9s a(z) {0} k\u00f6nyvt\u00e1rban. " + //$NON-NLS-1$
							  "Minta parancs:backupdb c:\\si\\sibackup.zip" //$NON-NLS-1$
							}, 
							{ restoredb, 
							  "ACUDB0002I \n" + //$NON-NLS-1$
							  "Inform\u00e1ci\u00f3k az adatb\u00e1zis-vissza\u00e1ll\u00edt\u00e1si parancshoz:" + //$NON-NLS-1$
							  "restoredb [file_name]\n" + //$NON-NLS-1$
							  "[file_name]\tEzzel a param\u00e9terrel adhat\u00f3 meg egy " + //$NON-NLS-1$
							  "\u00e9rv\u00e9nyes adatb\u00e1zisment\u00e9si f\u00e1jl teljes k\u00e9pz\u00e9s\u0171 " + //$NON-NLS-1$
							  "f\u00e1jlneve, amelyb\u0151l az adatb\u00e1zisment\u00e9si " + //$NON-NLS-1$
							  "inform\u00e1ci\u00f3k visszaolvashat\u00f3k \u00e9s " + //$NON-NLS-1$
							  "vissza\u00e1ll\u00edthat\u00f3k. Az adatb\u00e1zisment\u00e9si f\u00e1jl verzi\u00f3sz\u00e1m\u00e1nak " + //$NON-NLS-1$
							  "meg kell egyeznie a sz\u00e1m\u00edt\u00f3g\u00e9pen " + //$NON-NLS-1$
							  "fut\u00f3 Telep\u00edt\u00e9si alrendszer " + //$NON-NLS-1$
							  "verzi\u00f3sz\u00e1m\u00e1val. Ha a file_name " + //$NON-NLS-1$
							  "param\u00e9ter nincs megadva, akkor az adatb\u00e1zisment\u00e9si " + //$NON-NLS-1$
							  "inform\u00e1ci\u00f3k a legfrissebb ment\u00e9si f\u00e1jlb\u00f3l " + //$NON-NLS-1$
							  "ker\u00fclnek beolvas\u00e1sra a(z) {0} " + //$NON-NLS-1$
							  "k\u00f6nyvt\u00e1rb\u00f3l. Minta " + //$NON-NLS-1$
							  "parancs:restoredb c:\\si\\sibackup.zip" //$NON-NLS-1$
							}, 
							{ Usage_java_backup_restore, 
							  "ACUDB0003I \n" + //$NON-NLS-1$
							  "Inform\u00e1ci\u00f3k az adatb\u00e1zisment\u00e9si/vissza\u00e1ll\u00edt\u00e1si parancshoz:" + //$NON-NLS-1$
							  "java -jar bkrs.jar -b [file_name] | -r [file_name]\n" + //$NON-NLS-1$
							  "-b [file_name]\tEz a param\u00e9ter elmenti az adatb\u00e1zist \u00e9s elt\u00e1rolja " + //$NON-NLS-1$
							  "az adatb\u00e1zis-inform\u00e1ci\u00f3kat egy teljes k\u00e9pz\u00e9s\u0171 " + //$NON-NLS-1$
							  "f\u00e1jln\u00e9vvel megadott ment\u00e9si f\u00e1jlban. " + //$NON-NLS-1$
							  "\u00c9rv\u00e9nyes f\u00e1jlel\u00e9r\u00e9si \u00fatvonalra van " + //$NON-NLS-1$
							  "sz\u00fcks\u00e9g, mivel a Telep\u00edt\u00e9si alrendszer nem " + //$NON-NLS-1$
							  "hoz l\u00e9tre \u00faj k\u00f6nyvt\u00e1rakat. A megadott f\u00e1jln\u00e9vnek \u00faj f\u00e1jlnak " + //$NON-NLS-1$
							  "kell lennie, nem pedig egy l\u00e9tez\u0151 f\u00e1jlnak. A nem sz\u00e1nd\u00e9kos " + //$NON-NLS-1$
							  "adatveszt\u00e9sek megel\u0151z\u00e9s\u00e9re a Telep\u00edt\u00e9si alrendszer nem fog " + //$NON-NLS-1$
							  "fel\u00fcl\u00edrni egy megl\u00e9v\u0151 ment\u00e9si f\u00e1jlt. Ha a f\u00e1jln\u00e9v " + //$NON-NLS-1$
							  "nincs megadva a -b param\u00e9terrel, akkor az adatb\u00e1zisment\u00e9si " + //$NON-NLS-1$
							  "inform\u00e1ci\u00f3k az alap\u00e9rtelmezett nev\u0171 f\u00e1jlban " + //$NON-NLS-1$
							  "ker\u00fclnek elt\u00e1rol\u00e1sra az aktu\u00e1lis id\u0151pecs\u00e9ttel \u00e9s a(z) {0} " + //$NON-NLS-1$
							  "k\u00f6nyvt\u00e1rban. Minta parancs:java -jar bkrs.jar -b c:\\si\\sibackup.zip\n" + //$NON-NLS-1$
							  "-r [file_name]\tEz a param\u00e9ter beolvassa az inform\u00e1ci\u00f3kat egy " + //$NON-NLS-1$
							  "\u00e9rv\u00e9nyes, teljes k\u00e9pz\u00e9s\u0171 f\u00e1jln\u00e9vvel megadott " + //$NON-NLS-1$
							  "adatb\u00e1zisment\u00e9si f\u00e1jlb\u00f3l, majd vissza\u00e1ll\u00edtja az " + //$NON-NLS-1$
							  "adatb\u00e1zist. Az adatb\u00e1zisment\u00e9si f\u00e1jl verzi\u00f3sz\u00e1m\u00e1nak meg " + //$NON-NLS-1$
							  "kell egyeznie a Telep\u00edt\u00e9si alrendszer verzi\u00f3sz\u00e1m\u00e1val. Ha " + //$NON-NLS-1$
							  "a f\u00e1jln\u00e9v nincs megadva az -r param\u00e9ter haszn\u00e1lat\u00e1val, akkor az " + //$NON-NLS-1$
							  "adatb\u00e1zisment\u00e9si inform\u00e1ci\u00f3k a legfrissebb ment\u00e9si " + //$NON-NLS-1$
							  "f\u00e1jlb\u00f3l ker\u00fclnek beolvas\u00e1sra a(z) {0} " + //$NON-NLS-1$
							  "k\u00f6nyvt\u00e1rb\u00f3l. Minta " + //$NON-NLS-1$
							  "parancs:java -jar bkrs.jar -r c:\\si\\sibackup.zip" //$NON-NLS-1$
							}, 
							{ Dir_created, 
							  "ACUDB0004I Kiad\u00e1sra ker\u00fclt egy adatb\u00e1zisment\u00e9si parancs, " + //$NON-NLS-1$
							  "de a(z) {0} k\u00f6nyvt\u00e1r (az adatb\u00e1zisment\u00e9si inform\u00e1ci\u00f3kat " + //$NON-NLS-1$
							  "t\u00e1rol\u00f3 alap\u00e9rtelmezett k\u00f6nyvt\u00e1r) nem l\u00e9tezik. " + //$NON-NLS-1$
							  "A(z) Telep\u00edt\u00e9si alrendszer l\u00e9tre fogja hozni a k\u00f6nyvt\u00e1rat." //$NON-NLS-1$
							},	 
							{ dbreques_success, 
							  "ACUDB0005I A(z) {0} parancs sikeresen v\u00e9grehajt\u00e1sra ker\u00fclt." //$NON-NLS-1$
							}, 
							{ dbRequest_failed, 
							  "ACUDB0006E A(z) {0} parancs v\u00e9grehajt\u00e1sa " + //$NON-NLS-1$
							  "sikertelen volt, visszat\u00e9r\u00e9si k\u00f3d: {1} " //$NON-NLS-1$
							}, 
							{ backupDBNotExist,
							  "ACUDB0007E A Telep\u00edt\u00e9si alrendszer egyetlen " + //$NON-NLS-1$
							  "adatb\u00e1zisment\u00e9si f\u00e1jlt sem tal\u00e1l " + //$NON-NLS-1$
							  "a(z) {0} ment\u00e9s k\u00f6nyvt\u00e1rban. Az " + //$NON-NLS-1$
							  "adatb\u00e1zis nem ker\u00fclt vissza\u00e1ll\u00edt\u00e1sra." //$NON-NLS-1$
							}, 
							{ startDBWarning, 
							  "ACUDB0008W Az adatb\u00e1zis-vissza\u00e1ll\u00edt\u00e1si " + //$NON-NLS-1$
							  "parancs sikeresen v\u00e9grehajt\u00e1sra ker\u00fclt, de a " + //$NON-NLS-1$
							  "Telep\u00edt\u00e9si alrendszer nem tudja \u00fajraind\u00edtani az " + //$NON-NLS-1$
							  "adatb\u00e1zis-szolg\u00e1ltat\u00e1st." //$NON-NLS-1$
							}, 
							{ stopDBWarning, 
							  "ACUDB0009E A Telep\u00edt\u00e9si alrendszer nem tudta " + //$NON-NLS-1$
							  "le\u00e1ll\u00edtani az adatb\u00e1zis-szolg\u00e1ltat\u00e1st. Az " + //$NON-NLS-1$
							  "adatb\u00e1zis nem ker\u00fclt vissza\u00e1ll\u00edt\u00e1sra." //$NON-NLS-1$
							}, 
							{ backupFileExists,
							  "ACUDB0010E A megadott adatb\u00e1zisment\u00e9si f\u00e1jl ({0}) " + //$NON-NLS-1$
							  "m\u00e1r l\u00e9tezik. A jelenleg a f\u00e1jlban tal\u00e1lhat\u00f3 " + //$NON-NLS-1$
							  "ment\u00e9si adatok fel\u00fcl\u00edr\u00e1s\u00e1nak megel\u0151z\u00e9s\u00e9re a " + //$NON-NLS-1$
							  "Telep\u00edt\u00e9si alrendszer nem dolgozta fel az " + //$NON-NLS-1$
							  "adatb\u00e1zisment\u00e9si parancsot." //$NON-NLS-1$
							}, 
							{ invalidBackupFile, 
							  "ACUDB0011E A Telep\u00edt\u00e9si alrendszer nem k\u00e9pes a " + //$NON-NLS-1$
							  "megadott adatb\u00e1zisment\u00e9si f\u00e1jl ({0}) l\u00e9trehoz\u00e1s\u00e1ra. Az " + //$NON-NLS-1$
							  "adatb\u00e1zis nem ker\u00fclt ment\u00e9sre." //$NON-NLS-1$
							},
							{ restoreFileNotExists,
							  "ACUDB0012E A Telep\u00edt\u00e9si alrendszer nem tal\u00e1lja a " + //$NON-NLS-1$
							  "megadott adatb\u00e1zisment\u00e9si f\u00e1jlt ({0}). Az " + //$NON-NLS-1$
							  "adatb\u00e1zis nem ker\u00fclt vissza\u00e1ll\u00edt\u00e1sra. " }, //$NON-NLS-1$
							{ restoreFileInvalid,
							  "ACUDB0013E A megadott adatb\u00e1zisment\u00e9si f\u00e1jlban ({0}) nem " + //$NON-NLS-1$
							  "tal\u00e1lhat\u00f3 adatb\u00e1zistartalom. Az adatb\u00e1zis nem ker\u00fclt " + //$NON-NLS-1$
							  "vissza\u00e1ll\u00edt\u00e1sra." } };  //$NON-NLS-1$
}
