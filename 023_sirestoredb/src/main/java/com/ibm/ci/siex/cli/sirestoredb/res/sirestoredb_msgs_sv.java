/*
 * Supplies the Swedish texts for the restore command's console output as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Swedish locale because its name ends in _sv. The
 * String constants are the lookup keys, and getContents hands over the CONTENTS table, which
 * ResourceBundle copies into a key-to-text map on the first lookup. Texts with a {0} slot come
 * back unformatted, so the caller puts in the argument, such as a backup file or log file name.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection, so it has to stay public, keep its implicit
 * no-argument constructor, and keep the _sv suffix on its name.
 */
public class sirestoredb_msgs_sv extends ListResourceBundle
{

/**
 * This notice is not a row of CONTENTS, so getString never returns it.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
/**
 * Holds the fully qualified class name only while the class keeps its current name and package.
 */
public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_sv";

/**
 * Each key constant's value is its own name, and lookups compare strings case-sensitively, so the
 * literal and the constant find the same row.
 */
public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
public static final String SIRESTOREDB_INFO = "SIRESTOREDB_INFO";
public static final String SIRESTOREDB_USAGE = "SIRESTOREDB_USAGE";
public static final String SIRESTOREDB_HELP = "SIRESTOREDB_HELP";
public static final String START_END_LINE = "START_END_LINE";
public static final String SIRESTOREDB_SEELOG = "SIRESTOREDB_SEELOG";
public static final String ExceptionStack = "ExceptionStack";
public static final String SIRESTOREDB_SUCCESS = "SIRESTOREDB_SUCCESS";
public static final String SIRESTOREDB_WAITMSG = "SIRESTOREDB_WAITMSG";
public static final String SIRESTOREDB_SPECIFYNONDIRECTORYMSG = "SIRESTOREDB_SPECIFYNONDIRECTORYMSG";
public static final String SIRESTOREDB_FILEDOESNOTEXIST = "SIRESTOREDB_FILEDOESNOTEXIST";
public static final String SIRESTOREDB_MISSINGRESOURCE = "SIRESTOREDB_MISSINGRESOURCE";
public static final String permissionDenied = "permissionDenied";

public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";

/**
 * Returns the shared static array itself. ResourceBundle throws NullPointerException while it
 * builds its map if any key or text in the array is null.
 */
public Object[][] getContents()
{
	return CONTENTS;
}

	/**
	 * Rows are {key, text} pairs, and a repeated key would leave only its later text in the map.
	 * For example, SIRESTOREDB_FILEDOESNOTEXIST with {0} replaced by backup1 reads "ACUEX1560E Det
	 * finns ingen säkerhetskopiefil med filnamnet backup1." The usage rows put a literal tab
	 * between the command and its option. The Swedish letters are raw characters, so javac must
	 * read the file in the encoding it was saved in.
	 */
	private static final Object[][] CONTENTS = {
{SIRESTOREDB_NAME, "\n" + 
"de_restoredb:" }, 

{SIRESTOREDB_INFO, "Kommandot återställer installationsdatabasen för Deployment Engine från en befintlig kopia.\n" +
                   "Viktigt: När kommandot körs tas den aktuella installationsdatabasen för Deployment Engine bort och därefter återställs databasen från en sparad kopia." },

{SIRESTOREDB_USAGE, "Kommandosyntax:\n" +
"de_restoredb\n" +
"de_restoredb	-bfile <säkerhetskopiefil>\n" +
"de_restoredb	-help | -h | -?\n" +
"de_restoredb	-usage" }, 

{SIRESTOREDB_HELP, "\n" +
"Kommandoalternativ:\n" +
"-bfile <säkerhetskopiefil>\n" +
"Anger namnet på säkerhetskopiefilen som ska användas för återställningen\n" +
"av installationsdatabasen. Ange ett fullständigt filnamn för\n" +
"säkerhetskopiefilen om du inte kör kommandot från katalogen där\n" +
"säkerhetskopian finns. Standardplaceringen är\n" +
"<DE_installation_dir>/backupdbs, och standardfilnamnet är en tidsstämpel\n" +
"i formatet <ÅÅÅÅMMDDhhmm>. (Anm. För att ta reda på i vilken katalog Deployment Engine installerats,\n" +
"<DE_installation_dir>, kan du söka i operativsystemet efter värdet för miljövariabeln\n" +
"SI_PATH.)\n" +
"För schemalagda säkerhetskopior av installationsdatabasen är standardnamnet för säkerhetskopiefilen\n" +
"-- om alternativen -bfile och -time anges -- det angivna filnamnet med en tidsstämpel\n" +
"på slutet.\n" +
"-help | -h | -?\n" +
"Visar hjälp för kommandot.\n" +
"-usage\n" +
"Visar användningsinformation för kommandot." },

{START_END_LINE, "--------------------------------------------------------------------------------" }, 

{SIRESTOREDB_SEELOG, "ACUEX1555I Mer information finns i loggfilen {0}." },  

{ExceptionStack, "ACUEX1556E Deployment Engine kunde inte bearbeta kommandot de_restoredb." }, 

{SIRESTOREDB_SUCCESS, "Den begärda åtgärden är klar." }, 

{SIRESTOREDB_WAITMSG, "Återställer databasen från filen {0};..." }, 

{SIRESTOREDB_SPECIFYNONDIRECTORYMSG, "ACUEX1559E Det namn som angavs för säkerhetskopiefilen, {0}, är ett katalognamn." }, 

{SIRESTOREDB_FILEDOESNOTEXIST, "ACUEX1560E Det finns ingen säkerhetskopiefil med filnamnet {0}." }, 

{SIRESTOREDB_MISSINGRESOURCE, "ACUEX1562E Ett bearbetningsfel inträffade i Deployment Engine som du inte kan lösa själv." },

{permissionDenied, "ACUEX1563E Du har inte behörighet att utföra den här åtgärden. Be systemadministratören om rätt behörighet." },

{SIRESTOREDB_CANNOTSTARTDATABASE, "ACUEX1564E Ett fel inträffade när databastjänsten skulle startas." },

{SIRESTOREDB_CANNOTSTOPDATABASE, "ACUEX1565E Ett fel inträffade när databastjänsten skulle stoppas." }

    };
}
