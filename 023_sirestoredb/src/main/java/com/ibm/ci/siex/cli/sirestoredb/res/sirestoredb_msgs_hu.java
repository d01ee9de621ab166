/*
 * Holds the Hungarian wording of the same restore-database messages as the other locale classes,
 * reached through ResourceBundle lookup rather than direct field access. The key constants hold
 * exactly the same strings as in the sibling classes, so one key works against any locale.
 * getContents exposes a single static two-column table, which the ListResourceBundle base class
 * reads lazily and caches. Lookups for keys that the table lacks fall through to the parent
 * bundle.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * The loader ties this class to Hungarian through the _hu ending of its name. The base part of the
 * name is shared with the sibling bundles, and getBundle instantiates the class through its
 * default public constructor.
 */
public class sirestoredb_msgs_hu  extends ListResourceBundle 
{
	
	/**
	 * This text stays in English in this locale class. It never enters the key table, so it is
	 * reachable only as a plain static field.
	 */
	public static final String COPYRIGHT = "" +
			"Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 2004, 2006. All Rights Reserved " +
			"US Government Users Restricted Rights - Use, duplication, or " +
			"disclosure restricted by GSA ADP Schedule Contract with " +
			"IBM Corp.";
			
	/**
	 * The string repeats this class's package and simple name exactly. Any rename or move must
	 * update it by hand, and the table does not contain it as a key.
	 */
	public static final String CLASS_NAME = 
			"com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_hu";
			
	// $NON-NLS-1$
	public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
			
	// $NON-NLS-1$
	public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
	
	// $NON-NLS-1$
	public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
	
	// $NON-NLS-1$
	public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";

	
	// $NON-NLS-1$
	public static final String START_END_LINE = "START_END_LINE";
	
	// ACUEX1555I
	public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG"; 

	// ACUEX1556E
	public static final String ExceptionStack = "ExceptionStack"; 


	// Success from restoring the database.
	// $NON-NLS-1$
	public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
	
	// Waiting for the database to be restored from the indicated saved file.
	// $NON-NLS-1$
	public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
	
	// ACUEX1559E
	public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG"; 

	// ACUEX1560E
	public static final String SIRESTOREDB_FILEDOESNOTEXIST =  "SIRESTOREDB_FILEDOESNOTEXIST"; 
	
	// ACUEX1562E
	public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE"; 
	
	// ACUEX1563E
	public static final String permissionDenied = "permissionDenied"; 
	
	// ACUEX1564E
	public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE"; 
	
	// ACUEX1565E
	public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE"; 
	
	/**
	 * @inheritDoc()
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Hands out the static table directly. The base class copies its pairs into a map on the
		// first getObject or getString call, so changing the array later does not change what
		// lookups return.
		return CONTENTS;
	}

	
	/**
	 * The rows are key and text pairs; a null in either column makes the base class throw
	 * NullPointerException, and a duplicated key keeps the last row. Untranslated parts are the
	 * command name, the flags -bfile, -time, -help and -usage, SI_PATH, and the leading code of
	 * each error text. The {0} marker in the log, wait, directory and missing-file texts must
	 * remain for the caller's argument. Embedded newline and tab characters do the line breaking.
	 */
	private static final Object[][] CONTENTS = 
	{
		// LOCALIZE THE VALUE 
		
		{SIRESTOREDB_NAME,
		"\n" + "de_restoredb:"
		}, 
				
		{SIRESTOREDB_INFO,
		 "Ez a parancs visszaállítja a Telepítési alrendszer telepítési adatbázist egy meglévő másolatból.\n" +
		 "Figyelem! A parancs kiadása törli az aktuális Telepítési alrendszer " +
         "telepítési adatbázist, mielőtt visszaállítaná azt egy mentett " +
		 "másolatból."
		},
		
		{SIRESTOREDB_USAGE,
		"Parancs szintaxis:\n" + "de_restoredb\n" +
		"de_restoredb\t-bfile <backupfile>\n" +
		"de_restoredb\t-help | -h | -?\n" + 
		"de_restoredb\t-usage"
		},
		
		{SIRESTOREDB_HELP,
		"\n" + 
		"Parancs paraméterek:\n" +
		"-bfile <backupfile>\n" + 
		"A telepítési adatbázis visszaállításához használandó mentási fájl nevét\n" +
		"jelzi. A mentési fájl megjelölésére adjon meg egy teljes képzésű fájlnevet,\n" +
		"hacsak nem abból a könyvtárból adja ki a parancsot, ahol a mentési fájl\n" +
		"éppen megtalálható. Az alapértelmezett hely a\n" +
		"<DE_installation_dir>/backupdbs, az alapértelmezett fájlnév pedig az\n" +
		"időpecsét <ÉÉÉÉHHNNóópp> formában. (Megjegyzés: annak a\n" +
		"<DE_installation_dir> könyvtárnak a megkereséséhez, ahol a Telepítési\n" +
		"alrendszer telepítve van, az operációs rendszerből lekérdezhető a SI_PATH\n" +
		"környezeti változó neve.) Az ütemezett telepítési adatbázis mentésekesetében a\n" +
		"mentési fájl alapértelmezett neve -- amikor a -bfile és a -time paraméterek\n" +
		"vannak megadva -- a megadott fájlnév és a hozzá kapcsolt időpecsét lesz.\n" +
		"-help | -h | -?\n" + 
		"Megjeleníti a parancs súgóját.\n" + 
		"-usage\n" + 
		"Megjeleníti a parancs használati információit."
		},
		
		// $NON-NLS-1$
		{START_END_LINE,
		"--------------------------------------------------------------------------------"
		},
		
        {SIRESTOREDB_SEELOG,
        "ACUEX1555I A részletekért tekintse meg a(z) {0} naplófájlt."
        },
        
        {ExceptionStack,
        "ACUEX1556E A Telepítési alrendszer nem képes a de_restoredb parancs feldolgozására"
        },
        
        {SIRESTOREDB_SUCCESS,
        "A kérés sikeresen végrehajtásra került."
        },
        
        {SIRESTOREDB_WAITMSG,
        "Az adatbázis visszaállítása folyamatban van a következőből: {0}; kérem, várjon..."
        },
        
        {SIRESTOREDB_SPECIFYNONDIRECTORYMSG,
        "ACUEX1559E A mentési fájlhoz megadott név ({0}) egy könyvtár neve."
        },
        
        {SIRESTOREDB_FILEDOESNOTEXIST,
        "ACUEX1560E A(z) {0} mentési fájl nem létezik."
        },
        
        {SIRESTOREDB_MISSINGRESOURCE,
        "ACUEX1562E Feldolgozási hiba történt a Telepítési alrendszeren belül, amelyet Ön " +
        "nem fog tudni megoldani."
        },
        
        {permissionDenied, 
        "ACUEX1563E Ehhez a művelethez nincs elegendő jogosultsága. Kérje meg a " +
        "rendszeradminisztrátort, hogy adja meg a megfelelő jogosultságot."
        },
        
        {SIRESTOREDB_CANNOTSTARTDATABASE, 
        "ACUEX1564E Hiba történt az adatbázis-szolgáltatás elindítása során."
        },
        
        {SIRESTOREDB_CANNOTSTOPDATABASE,
        "ACUEX1565E Hiba történt az adatbázis-szolgáltatás leállítása során."
        }
		
	};
}
