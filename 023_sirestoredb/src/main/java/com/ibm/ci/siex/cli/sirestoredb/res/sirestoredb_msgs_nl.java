/*
 * Supplies the Dutch texts for the de_restoredb command as a Java ListResourceBundle. Public key
 * constants name each entry, and a private two-column table pairs every key with its Dutch text.
 * The ResourceBundle machinery calls getContents to get that table and builds a key lookup from
 * it, so callers fetch text with getString and one of the key constants. The key set matches the
 * Polish and Brazilian Portuguese bundles beside it, and several texts keep a {0} slot for the
 * caller to fill with an argument.
 */
package com.ibm.ci.siex.cli.sirestoredb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _nl suffix of this class name to a Dutch locale when asked
 * for the base name without a suffix, so renaming the class breaks that match.
 */
public class sirestoredb_msgs_nl extends ListResourceBundle {
    //Additional strings
    public static final String COPYRIGHT =
        "Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, 2006. " +
        "Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. " +
        "Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door " +
        "GSA ADP Schedule Contract met IBM Corp.";
    /**
     * Holds this class's fully qualified name as a literal, so a rename or package move does not
     * update it and it has to be edited by hand with them.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.sirestoredb.res.sirestoredb_msgs_nl";

    // String IDs
    public static final String SIRESTOREDB_NAME = "SIRESTOREDB_NAME";
    /**
     * Each key constant's value is its own identifier, and lookup compares that exact string, so
     * changing a value here but not in the sibling bundles makes getString with the other spelling
     * throw MissingResourceException unless a parent bundle has the key.
     */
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
    /**
     * Resource keys are case sensitive, so this lower camel case value must be passed exactly as
     * written.
     */
    public static final String permissionDenied = "permissionDenied";
    public static final String SIRESTOREDB_CANNOTSTARTDATABASE = "SIRESTOREDB_CANNOTSTARTDATABASE";
    public static final String SIRESTOREDB_CANNOTSTOPDATABASE = "SIRESTOREDB_CANNOTSTOPDATABASE";
    
    // Strings
    private static final Object CONTENTS[][] = {
        {SIRESTOREDB_NAME,
            "\nde_restoredb:"},
        {SIRESTOREDB_INFO,
            "Deze opdracht herstelt de installatiedatabase van Deployment Engine op basis van een " +
            "bestaande kopie.\n" +
            "Let op: Als u deze opdracht start, wordt de huidige installatiedatabase van Deployment " +
            "Engine gewist voordat de database op basis van een opgeslagen kopie wordt hersteld."},
        {SIRESTOREDB_USAGE, 
            "Opdrachtsyntaxis:\n" +
            "de_restoredb\n" +
            "de_restoredb\t-bfile <backupfile>\n" +
            "de_restoredb\t-help | -h | -?\n" +
            "de_restoredb\t-usage"    
        },
        {SIRESTOREDB_HELP,
            "\n" +
            "Opdrachtopties:\n" +
            "-bfile <backupfile>\n"+
            "Geeft de naam aan van het backupbestand op basis waarvan de installatiedatabase " +
            "moet worden hersteld. Geef een volledige (fully qualified) bestandsnaam op " +
            "voor de locatie van het backupbestand, tenzij u de opdracht uitvoert vanuit de " +
            "directory waarin het backupbestand zich bevindt. De standaardlocatie is " +
            "<DE_installation_dir>/backupdbs en de standaardbestandsnaam " +
            "wordt genoteerd als datum/tijd in de volgende notatie <JJJJMMDDuumm>. " +
            "(Opmerking: Om de locatie van <DE_installation_dir>, de directory waarin Deployment Engine is geïnstalleerd, te bepalen, kunt u op uw besturingssysteem een query uitvoeren naar de waarde van de omgevingsvariabele SI_PATH.) De standaardnaam voor geplande backups " +
            "van de installatiedatabase is de opgegeven naam plus de datum/tijd. Dit geldt " +
            "alleen als de opties -bfile en -time zijn opgegeven.\n" +
            "-help | -h | -?\n"+
            "Beeldt Help af voor deze opdracht.\n" +
            "-usage\n"+
            "Beeldt gebruiksinformatie af voor deze opdracht."
        },
        {START_END_LINE,
            "--------------------------------------------------------------------------------"
        },
        {SIRESTOREDB_SEELOG,
            "ACUEX1555I Zie voor meer informatie het logbestand {0}."
        },
        {ExceptionStack,
            "ACUEX1556E Deployment Engine kon de opdracht de_restoredb niet verwerken."
        },
        {SIRESTOREDB_SUCCESS,
            "Aanvraag voltooid."
        },
        {SIRESTOREDB_WAITMSG,
            "De database wordt hersteld op basis van {0}; even geduld a.u.b..."
        },
        {SIRESTOREDB_SPECIFYNONDIRECTORYMSG,
        	"ACUEX1559E De naam {0} die is opgegeven voor het backupbestand, is een directorynaam."
        },
        {SIRESTOREDB_FILEDOESNOTEXIST,
        	"ACUEX1560E Het backupbestand {0} bestaat niet."
        },
		{SIRESTOREDB_MISSINGRESOURCE,
			"ACUEX1562E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen."
        },
        {permissionDenied,
            "ACUEX1563E U hebt niet de vereiste machtigingen om deze bewerking uit te voeren. " +
            "Vraag uw systeembeheerder om de benodigde autorisatie."
        },
        {SIRESTOREDB_CANNOTSTARTDATABASE,
			"ACUEX1564E Er is een fout opgetreden bij het starten van de databaseservice."
        },
        {SIRESTOREDB_CANNOTSTOPDATABASE,
			"ACUEX1565E Er is een fout opgetreden bij het stoppen van de databaseservice."
        },
   };

    /**
     * ListResourceBundle calls this on first lookup and copies each row into a map keyed by column
     * zero. A null key or value there raises NullPointerException, and a key listed twice would
     * keep only the later row.
     */
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so a caller that changes it also
        // changes what later calls to getContents return.
        return CONTENTS;
    }
}
