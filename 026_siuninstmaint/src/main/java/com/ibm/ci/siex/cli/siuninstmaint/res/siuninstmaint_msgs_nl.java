/*
 * Supplies the Dutch text for the de_uninstmaint command as a java.util.ListResourceBundle, with
 * the same keys and placeholder positions as the Korean bundle, so a lookup by key returns
 * matching text in whichever of the two locales is chosen. getContents hands the base class a
 * single static table; the base class turns it into a key map on the first request and answers
 * getString and getObject from that map. Long values are written as chains of string literals
 * joined with +. Because these are compile-time constants, the compiler folds each chain into one
 * string, so each chain still becomes a single bundle value.
 */
package com.ibm.ci.siex.cli.siuninstmaint.res;

import java.util.ListResourceBundle;

/**
 * The _nl suffix is what lets ResourceBundle.getBundle choose this class for a Dutch locale under
 * the siuninstmaint_msgs base name; a key missing here is looked up in the parent bundle, if any.
 */
public class siuninstmaint_msgs_nl extends ListResourceBundle 
{
    /**
     * The three literals are folded into one constant string, and each later piece starts with a
     * space so the sentences do not run together. Like its Korean counterpart, it is not a row in
     * contents and so is not a bundle value.
     */
    public static final String COPYRIGHT = "Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden." +
    		" Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst." +
    		" Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met IBM Corp.";

  /**
   * Returns the static table itself; every row needs a non-null key and value, because
   * ListResourceBundle throws NullPointerException on the first lookup if it meets a null while
   * building its map.
   */
  public Object[][] getContents() 
    {
        return contents;
    }

    /**
     * Holds this class's fully qualified name as a fixed literal, so it does not change if the
     * package or class is renamed.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siuninstmaint.res.siuninstmaint_msgs_nl";
    public static final String SIUNINSTMAINT_NAME = "SIUNINSTMAINT_NAME";
    public static final String SIUNINSTMAINT_INFO = "SIUNINSTMAINT_INFO";
    public static final String SIUNINSTMAINT_USAGE = "SIUNINSTMAINT_USAGE";
    public static final String SIUNINSTMAINT_HELP = "SIUNINSTMAINT_HELP";    
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * Within this class, the simple name Exception in a context that allows a variable resolves to
     * this String field, not to java.lang.Exception.
     */
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    public static final String SEELOG = "SEELOG";
    public static final String SIReturnedMessage = "SIReturnedMessage";
    public static final String EmptyMessage = "EmptyMessage";
    public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully";
    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
    public static final String pleaseWait = "pleaseWait";
    /**
     * UnInstallingMDVs expects three format arguments and UnInstallingMDV one; when formatted with
     * fewer arguments, MessageFormat leaves each unfilled placeholder in the output as literal
     * text such as {2}.
     */
    public static final String UnInstallingMDVs = "UnInstallingMDVs";
    public static final String UnInstallingMDV = "UnInstallingMDV";
    /**
     * The first five rows key on constants and the rest on literals; since each constant equals
     * its own name, both forms give the same key. In the help value, each \n starts a new printed
     * line, while joined literals without one stay on the same line. For {0}=2, {1}=5 and {2} a
     * pack name, the progress row reads "Maintenance pack wordt verwijderd: 2 van 5 : name", with
     * its trailing space kept. The message-code prefixes belong to the values themselves, so a
     * lookup returns them as part of the text.
     */
    private static final Object[][] contents = {
        {SIUNINSTMAINT_NAME, "\nde_uninstmaint:"},
        {SIUNINSTMAINT_INFO, "Deze opdracht wordt gebruikt om eerder geïmplementeerde maintenance uit een toepassing te verwijderen.\n"},
        {SIUNINSTMAINT_USAGE, "Opdrachtsyntaxis:\nde_uninstmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n\t\t\t[-auto] [-force]\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n\t\t\t-uuid <UUID> [-disc <discriminant>] [-auto] [-force]\nde_uninstmaint\t-fixname <fixname_1> <fixname_2> ... <fixname_n> | -updateversion <version>\n\t\t\t-disc <discriminant> [-uuid <UUID>] [-auto] [-force]\nde_uninstmaint\t-help | -h | -?\nde_uninstmaint\t-usage\n"},
        {SIUNINSTMAINT_HELP, "Opdrachtopties:\n-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n" +
        		"Geeft de bestandsnaam aan van het softwarepakket (of de softwarepakketten) dat moet worden verwijderd." +
        		" De waarde van de optie -mfile kan bestaan uit de bestandsnamen van een of meer fixpacks, gescheiden door spaties," +
        		" of de bestandsnaam van één incrementele software-update bevatten.\n" +
        		"Geef een volledige (fully qualified) bestandsnaam op, tenzij u de opdracht lokaal uitvoert op de plaats waar de fix of het incrementele softwarepakket is geïmplementeerd. " +
        		"Gebruik deze optie als de oorspronkelijke fixpacks of het oorspronkelijke softwarepakket voor de incrementele update zich nog op de computer bevindt.\n" +
        		"-updateversion <version>\n" +
        		"Geeft de versie aan van de geïnstalleerde incrementele update die u wilt verwijderen. " +
        		"De oorspronkelijke incrementele fix hoeft zich niet op de computer te bevinden.\n" +
        		"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
        		"Geeft de naam aan van een of meer geïnstalleerde fixes die u wilt verwijderen. " +
        		"Scheid de namen van de fixes met spaties. " +
        		"De oorspronkelijke sofwarepakketten van de fixes hoeven zich niet op de computer te bevinden.\n" +
        		"-uuid <UUID>\n" +
        		"Geeft het unieke ID van een toepassing aan. De waarde <UUID> is uniek voor elke toepassing, " +
        		"maar niet voor elke versie van een toepassing. U moet daarom mogelijk ook een discriminant opgeven als uniek ID voor de versie " +
        		"van de toepassing.\n" +
        		"-disc <discriminant>\n" +
        		"Geeft een bepaalde versie van een toepassing aan. In Deployment Engine geeft de waarde <discriminant> doorgaans het pad aan naar de directory " +
        		"waarin de toepassing is geïnstalleerd. Er is echter ook een andere waarde mogelijk dan de installatiedirectory. " +
        		"Samen vormen de opties -uuid en -disc een uniek ID voor de geïnstalleerde versie van een toepassing.\n" +
        		"-auto\n" +
        		"Zorgt ervoor dat de in de opdracht opgegeven fixes of incrementele update worden verwijderd zonder dat u een prompt te zien krijgt. " +
        		"Als u deze optie niet opgeeft, en niet alle onderling afhankelijke maintenance in de opdracht is aangegeven, " +
        		"wordt er een foutbericht teruggezonden met de aanvullende maintenance die moet worden verwijderd.\n" +
        		"-force\n" +
        		"Geeft aan dat het fixpack of de incrementele update ook moet worden verwijderd als een foutmelding aangeeft dat een controle is mislukt. " +
        		"Dit kan riskant zijn. U kunt bijvoorbeeld abusievelijk geïmplementeerde software terugzetten naar een vorige " +
        		"(backlevel) versie, die niet kan worden gebruikt door de software die er afhankelijk van is. " +
        		"Het kan tot gevolg hebben dat de software die van de backlevel-software afhankelijk is niet meer correct werkt. " +
        		"Wees dus voorzichtig met het gebruik van deze optie. " +
        		"Het is raadzaam eerst met het ondersteuningspersoneel voor uw toepassing te overleggen voordat u de optie -force gebruikt.\n" +
        		"-help | -h | -?\n" +
        		"Beeldt Help af voor deze opdracht.\n" +
        		"-usage\n" +
        		"Beeldt gebruiksinformatie af voor deze opdracht."},
        {START_END_LINE, "--------------------------------------------------------------------------------"},
        {"Exception",
        	"ACUEX1705E " +
        	"Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen."},
        {"ExceptionStack",
        	"ACUEX1706E " +
        	"Deployment Engine kon de opdracht de_uninstmaint niet verwerken."},
        {"SEELOG",
        	"ACUEX1707I " +
        	"Zie voor meer informatie het logbestand {0}."},
        {"SIReturnedMessage",
        	"ACUEX1708E " +
        	"Deployment Engine heeft het volgende bericht teruggezonden:" +
        	"\n {0} "},
        {"EmptyMessage","{0} "},
        {"RequestCompletedSuccessfully","Aanvraag voltooid."}, 
        {"RequestCompletedUnSuccessfully","Aanvraag is mislukt."},
        {"pleaseWait","Even geduld a.u.b..."}, 
// MDV
        {"UnInstallingMDVs","Maintenance pack wordt verwijderd: {0} van {1} : {2} "}, 
        {"UnInstallingMDV","Maintenance pack wordt verwijderd: {0} "}
    };
}
