/*
 * Provides the Dutch text for the same uninstall command-line tool as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle chooses for Dutch locales by the
 * _nl suffix. The outer class declares the key constants and the CONTENTS table, while the nested
 * LOC_LIT class holds the translated literals that the table refers to. When a bundle is first
 * used, ListResourceBundle reads getContents and copies the rows into its own lookup map. After
 * that, a caller's getString with one of the key constants returns the matching literal. Keys and
 * table layout match the Korean bundle one for one, so only the values differ between languages.
 */
package com.ibm.ci.siex.cli.siuninstprod.res;

import java.util.ListResourceBundle;

/**
 * The set of keys must match the other language bundles, since a key absent here is looked up in
 * the parent bundle instead, and a key absent everywhere makes getString throw
 * MissingResourceException.
 */
public class siuninstprod_msgs_nl extends ListResourceBundle {

    // COPYRIGHT, CLASS_NAME
    // =====================
    public static final String COPYRIGHT =
        LOC_LIT.STR_COPYRIGHT;
    /**
     * Holds this class's fully qualified name. It must be edited together with the package line
     * and class name, or reflective loading by this name fails.
     */
    public static final String CLASS_NAME =
        "com.ibm.ci.siex.cli.siuninstprod.res.siuninstprod_msgs_nl";

    // COMMAND INFO, USAGE, HELP
    // ==========================================
    public static final String SIUNINSTPROD_NAME            =  "SIUNINSTPROD_NAME";
    /**
     * Each key string is the same text as its field name, so the field and the literal key can be
     * used interchangeably in lookups.
     */
    public static final String SIUNINSTPROD_INFO            =  "SIUNINSTPROD_INFO";
    public static final String SIUNINSTPROD_USAGE           =  "SIUNINSTPROD_USAGE";
    public static final String SIUNINSTPROD_HELP            =  "SIUNINSTPROD_HELP";

    // START/END
    public static final String START_END_LINE            =  "START_END_LINE";

    // ERROR INFO, EXCEPTION
    // ==========================================
    public static final String Exception                    =  "Exception";
    /**
     * Keys are kept in the same order as the rows in CONTENTS below, which makes it easy to check
     * that every key has exactly one row.
     */
    public static final String ExceptionStack               =  "ExceptionStack";
    public static final String SuccessfullyUninstalled      =  "SuccessfullyUninstalled";
    public static final String ProductNotUnique             =  "ProductNotUnique";
    public static final String ProductCannotBeFound         =  "ProductCannotBeFound";
    public static final String ProductCannotBeUninstalled   =  "ProductCannotBeUninstalled";
    public static final String AggregateByOtherProduct      =  "AggregateByOtherProduct";
    /**
     * Callers must format the text stored under this key with one argument, because it carries a
     * {0} slot.
     */
    public static final String SEELOG      =  "SEELOG";
    /**
     * Lookups are case-sensitive, so this lowercase key has to be passed exactly as spelled here.
     */
    public static final String sinotrunning      =  "sinotrunning";

    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     *
     * Each of the elements of the contents should be an instance of an array
     * of Objects where the first element of the array is a key which is an
     * instance of String and cannot be null.  The second element of the
     * array is the value which is an instance of Object and can be null.
     *
     * @return the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents() {
	// Hands back the shared static table directly, so the same array instance is returned on every
	// call.
	return CONTENTS;
    }

    /**
     * Every row pairs a key constant with a LOC_LIT literal. Because both are compile-time
     * constants, this initializer needs no code from LOC_LIT to run. A key listed twice would end
     * with the value of its last row.
     */
    private static final Object[][] CONTENTS = {

// COMMAND INFO, USAGE, HELP
// =========================
        { SIUNINSTPROD_NAME,   LOC_LIT.SIUNINSTPROD_NAME },
        { SIUNINSTPROD_INFO,   LOC_LIT.SIUNINSTPROD_INFO },
        { SIUNINSTPROD_USAGE,  LOC_LIT.SIUNINSTPROD_USAGE },
        { SIUNINSTPROD_HELP,   LOC_LIT.SIUNINSTPROD_HELP },


      // START/END
      { START_END_LINE, LOC_LIT.STR_START_END_LINE },

      // ERROR MESSAGE
      { Exception, LOC_LIT.STR_Exception },
      { ExceptionStack, LOC_LIT.STR_ExceptionStack },
      { SuccessfullyUninstalled, LOC_LIT.STR_SuccessfullyUninstalled },
      { ProductNotUnique, LOC_LIT.STR_ProductNotUnique },
      { ProductCannotBeFound, LOC_LIT.STR_ProductCannotBeFound },
      { ProductCannotBeUninstalled,
		      LOC_LIT.STR_ProductCannotBeUninstalled },
      { AggregateByOtherProduct,
		      LOC_LIT.STR_AggregateByOtherProduct },
      { SEELOG, LOC_LIT.STR_SEELOG },
      { sinotrunning, LOC_LIT.STR_sinotrunning }

    };     // End of CONTENTS


    /**
     * Separates the translated strings from the keys; package-private, so only this package can
     * read it directly.
     */
    static class LOC_LIT {
    
    /**
     * Five literal pieces are joined at compile time into one constant, and each later piece
     * supplies its own leading space.
     */
    public static final String STR_COPYRIGHT =
    "Gelicentieerd materiaal - Eigendom van IBM (C)" +
    " Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden." +
    " Beperkte rechten voor gebruikers in Amerikaanse" +
	" overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking" +
	" worden beperkt door GSA ADP Schedule Contract met IBM Corp.";

    // ********************************************************************
    // COMMAND INFO, USAGE, HELP
    // ********************************************************************
    public static final String SIUNINSTPROD_NAME =
	"\nde_uninstapp:";

        /**
         * Written as one paragraph with a single line break at the end, so the console wraps it
         * and the next output starts on a fresh line.
         */
        public static final String SIUNINSTPROD_INFO =
        "Deze opdracht verwijdert een eerder geïnstalleerde toepassing " +
        "van de computer. Als u een toepassing verwijdert, worden alle " +
        "aan de toepassing gekoppelde bestanden ook van de computer verwijderd, " +
        "en worden alle gegevens voor de toepassing uit de installatiedatabase van " +
        "Deployment Engine verwijderd. Voordat er iets wordt verwijderd, " +
        "controleert Deployment Engine echter eerst of er andere software " +
        "afhankelijk is van de toepassing.\n";

    /**
     * Uses tabs to align arguments after the command name, the same as in the Korean bundle, so
     * both languages print the same layout.
     */
    public static final String SIUNINSTPROD_USAGE =
	    "Opdrachtsyntaxis:\n" +
        "de_uninstapp\t-uuid <UUID> [-disc <discriminant>] [-force]\n" +
        "de_uninstapp\t-disc <discriminant> [-uuid <UUID>] [-force]\n" +
	"de_uninstapp\t-help | -h | -?\n" +
	"de_uninstapp\t-usage\n";

    /**
     * Line breaks come only after each option name and at the end of each option's description.
     * Long descriptions therefore print as single wrapped paragraphs, unlike the Korean text,
     * which breaks every few words. The string ends without a line break.
     */
    public static final String SIUNINSTPROD_HELP =
	"Opdrachtopties:\n" +
	"-uuid <UUID>\n" +
        "Geeft het unieke ID van een toepassing aan. " +
        "De waarde <UUID> is uniek voor elke toepassing, " +
        "maar niet voor elke versie van een toepassing. " +
        "U moet daarom mogelijk ook een discriminant opgeven als " +
        "uniek ID voor de versie van de toepassing.\n" +
	"-disc <discriminant>\n" +
        "Geeft een bepaalde versie van een toepassing aan. " +
        "In Deployment Engine geeft de waarde <discriminant> doorgaans " +
        "het pad aan naar de directory waarin de toepassing is geïnstalleerd. " +
        "Er is echter ook een andere waarde mogelijk dan de installatiedirectory. " +
        "Samen vormen de opties -uuid en -disc een uniek ID voor de geïnstalleerde " +
        "versie van een toepassing. Als u een toepassing verwijdert, " +
        "moet u een discriminant en een UUID opgeven, tenzij een van beide uniek is.\n" +
	"-force\n" +
        "Geeft aan dat de toepassing ook moet worden verwijderd als een " +
        "foutmelding aangeeft dat een controle is mislukt. " +
        "Dit kan riskant zijn. Het kan tot gevolg hebben dat de software " +
        "die van de verwijderde software afhankelijk is niet meer correct werkt.\n" +
        "Wees dus voorzichtig met het gebruik van deze optie. " +
        "Het is raadzaam eerst met het ondersteuningspersoneel voor uw toepassing " +
        "te overleggen voordat u de optie -force gebruikt. " +
        "Als u deze optie niet opgeeft, " +
        "en er zijn afhankelijke toepassingen, wordt er een foutbericht " +
        "teruggezonden met de afhankelijke toepassingen die moeten worden verwijderd.\n" +
	"-help | -h | -?\n" +
	"Beeldt Help af voor deze opdracht.\n" +
	"-usage\n" +
	"Beeldt gebruiksinformatie af voor deze opdracht.";

          // START/END LINE
      public static final String STR_START_END_LINE =
            "--------------------------------------------------------------------------------";






      // ERROR INFO, EXCEPTION
      // ==========================================
      public static final String STR_Exception =
         "ACUEX1761E" + " " +
         "Er is binnen Deployment Engine een verwerkingsfout opgetreden " +
         "die u niet zelf kunt oplossen.";

      /**
       * Starts with a message code and a single space, like the other error texts here.
       */
      public static final String STR_ExceptionStack =
         "ACUEX1762E" + " " +
         "Deployment Engine kon de opdracht de_uninstapp niet verwerken.";

      /**
       * This success text has no message code in front of it, unlike every other message value in
       * this table.
       */
      public static final String STR_SuccessfullyUninstalled =
         "De toepassing is verwijderd.";

      /**
       * The code and the two sentence parts are joined at compile time, and the space between
       * sentences comes from the end of the first part.
       */
      public static final String STR_ProductNotUnique =
         "ACUEX1765E" + " " +
         "De toepassing is niet uniek aangeduid. " +
         "Gebruik zowel -uuid als -disc.";

      public static final String STR_ProductCannotBeFound =
         "ACUEX1766E" + " " +
         "Deployment Engine kan de opgegeven toepassing niet vinden.";

      public static final String STR_ProductCannotBeUninstalled =
         "ACUEX1767E" + " " +
         "Deployment Engine kan de opgegeven toepassing niet verwijderen.";

      /**
       * Split across three literals only for line length; the compiler folds them into one string.
       */
      public static final String STR_AggregateByOtherProduct =
         "ACUEX1769E" + " " +
         "De toepassing die u hebt opgegeven, " +
         "is geaggregeerd door een andere toepassing. " +
         "Geaggregeerde toepassingen kunnen niet rechtstreeks worden verwijderd.";

      /**
       * The {0} slot is in the middle of the sentence, so callers must substitute the argument
       * rather than append it.
       */
      public static final String STR_SEELOG =
         "ACUEX1770I" + " " +
         "Zie voor meer informatie het logbestand {0}.";

      /**
       * This is the last translated value; a new message needs a literal here, a key field in the
       * outer class and a row in CONTENTS.
       */
      public static final String STR_sinotrunning =
         "ACUEX1771E" + " " +
         "Deployment Engine reageert niet. Controleer of de ACSI-service actief is.";
         
    }



} // End of class
