/*
 * Supplies the Croatian texts for the restore-database command through the standard ResourceBundle
 * mechanism. getContents hands back one fixed table of key and text pairs, and ListResourceBundle
 * turns that table into a lookup map the first time a key is asked for. The public String
 * constants are the lookup keys, and each one holds its own name, so a caller can pass either the
 * constant or the same literal. A key that is missing from this table is looked up in the parent
 * bundle of the chain instead.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _hr suffix of this class name against the requested locale.
 * The part of the name before the suffix must therefore stay the same as in the other locale
 * classes of this package. The class relies on the default public no-argument constructor that the
 * bundle loader needs.
 */
public class sirestoredb_msgs_hr  extends ListResourceBundle 
{
	
	/**
	 * This legal notice is only a constant. It is not a key in CONTENTS, so no bundle lookup
	 * returns it.
	 */
	public static final String COPYRIGHT = "" +
			"Licencirani materijali - Vlasništvo IBM-a " +
			"(C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridržana " +
			"Ograničena prava za korisnike iz vlade SAD-a - korištenje, " +
			"dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom rasporeda s " +
			"IBM Corp.";
			
	public static final String CLASS_NAME = 
			"com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_hr";
			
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
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
		// the first lookup, and caches the pairs, so edits made to the array after that are not
		// seen by later lookups.
		return CONTENTS;
	}

	
	/**
	 * Each row pairs a key with its text. ListResourceBundle throws NullPointerException if either
	 * is null, and if a key repeats, the later row replaces the earlier one. The command name, the
	 * option spellings and the SI_PATH variable stay untranslated. The code at the start of each
	 * error text matches the code in the comment above its key. Every {0} slot must survive
	 * translation because the caller fills it with a path. Static initialization finishes before
	 * any instance exists, so placing the table below getContents is harmless.
	 */
	private static final Object[][] CONTENTS = 
	{
		// LOCALIZE THE VALUE 
		
		{SIRESTOREDB_NAME,
		"\n" + "de_restoredb:"
		}, 
				
		{SIRESTOREDB_INFO,
		 "Ova naredba vraća bazu podataka instalacije Stroja za postavljanje iz " +
		 "postojeće kopije.\n" +
		 "Pažnja: Pokretanje ove naredbe briše trenutnu bazu podataka " +
		 "instalacije Stroja za postavljanje prije nego što vrati bazu " +
		 "podataka iz spremljene kopije."
		},
		
		{SIRESTOREDB_USAGE,
		"Sintaksa naredbe:\n" + "de_restoredb\n" +
		"de_restoredb\t-bfile <backupfile>\n" +
		"de_restoredb\t-help | -h | -?\n" + 
		"de_restoredb\t-usage"
		},
		
		{SIRESTOREDB_HELP,
		"\n" + 
		"Opcije naredbe:\n" +
		"-bfile <backupfile>\n" + 
		"Navodi ime datoteke sigurnosne kopije koja će se koristiti za vraćanje\n" +
		"baze podataka instalacije. Navedite potpuno kvalificirano ime za specificiranje lokacije\n" +
		"datoteke sigurnosne kopije, osim ako naredbu izdajete iz direktorija gdje se datoteka\n" +
		"sigurnosne kopije nalazi. Default lokacija je\n" +
		"<DE_installation_dir>/backupdbs i default ime je vremenska oznaka\n" +
		"u formatu <YYYYMMDDhhmm>. (Napomena: Za određivanje lokacije\n" +
		"<DE_installation_dir>, direktorija gdje je instaliran Stroj za postavljanje, možete\n" +
		"postaviti upit operativnom sistemu za vrijednost varijable okruženja SI_PATH.)\n" +
		"Za raspoređena sigurnosna kopiranja baze podataka instalacije, default ime datoteke\n" +
		"sigurnosne kopije (kada su specificirane opcije -bfile i -time) će biti navedeno\n" + 
		"ime datoteke kojem je pridodana vremenska oznaka.\n" +
		"-help | -h | -?\n" + 
		"Prikazuje pomoć za ovu naredbu.\n" + 
		"-usage\n" + 
		"Prikazuje informacije korištenja za ovu naredbu."
		},
		
		// $NON-NLS-1$
		{START_END_LINE,
		"--------------------------------------------------------------------------------"
		},
		
        {SIRESTOREDB_SEELOG,
        "ACUEX1555I Pogledajte datoteku dnevnika {0} za detalje."
        },
        
        {ExceptionStack,
        "ACUEX1556E Stroj za postavljanje nije mogao obraditi naredbu de_restoredb."
        },
        
        {SIRESTOREDB_SUCCESS,
        "Zahtjev je uspješno dovršen."
        },
        
        {SIRESTOREDB_WAITMSG,
        "Vraćanje baze podataka iz {0}; molim pričekajte ..."
        },
        
        {SIRESTOREDB_SPECIFYNONDIRECTORYMSG,
        "ACUEX1559E Ime navedeno za datoteku sigurnosne kopije, {0}, je ime " + 
        "direktorija."
        },
        
        {SIRESTOREDB_FILEDOESNOTEXIST,
        "ACUEX1560E Datoteka sigurnosne kopije {0} ne postoji."
        },
        
        {SIRESTOREDB_MISSINGRESOURCE,
        "ACUEX1562E Unutar Stroja za postavljanje se desila greška u obradi koju " +
        "ne možete riješiti sami."
        },
        
        {permissionDenied, 
        "ACUEX1563E Nemate dozvolu potrebnu za izvođenje ove operacije. Pitajte " +
        "sistemskog administratora da li vam se može dodijeliti potrebno ovlaštenje."
        },
        
        {SIRESTOREDB_CANNOTSTARTDATABASE, 
        "ACUEX1564E Pojavila se greška kod pokretanja servisa baze podataka."
        },
        
        {SIRESTOREDB_CANNOTSTOPDATABASE,
        "ACUEX1565E Pojavila se greška kod zaustavljanja servisa baze podataka."
        }
		
	};
}
