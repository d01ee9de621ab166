package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * Slovenian message bundle for de_backupdb; ResourceBundle picks it for the sl locale by the _sl
 * suffix on the class name, so renaming the class breaks the lookup.
 */
public class sibackupdb_msgs_sl extends ListResourceBundle {

    /**
     * Non-ASCII letters are written as Unicode escapes so the source compiles the same under any
     * file encoding.
     */
    public final static String COPYRIGHT = 
       "Licen\u010dno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridr\u017eane. Omejene pravice uporabnikov ameri\u0161ke vlade - " + 
       "uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp."; 

    /**
     * Must match this class's fully qualified name so any code that loads the bundle by this
     * string finds this class.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_sl"; 

    // Common strings
    public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME"; 
    /**
     * Key values, not translations: they stay in English and identical in every locale bundle,
     * since callers look texts up by these strings.
     */
    public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO"; 
    public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE"; 
    public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP"; 
    public static final String START_END_LINE = "START_END_LINE"; 
    /**
     * This constant shadows java.lang.Exception inside this class, so any use of the exception
     * type here needs the fully qualified name.
     */
    public static final String Exception = "Exception"; 
    public static final String ExceptionStack = "ExceptionStack"; 

    // Message strings
    public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE"; 
    /**
     * The text keeps the {0} placeholder, which MessageFormat fills with the file name the user
     * gave.
     */
    public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS"; 
    public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";     
    public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG"; 
    /**
     * The -time texts stay in the table, though the help says the option is gone, so lookups by
     * this key still resolve.
     */
    public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT"; 
    public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";   
    /**
     * The key is the lower-camel string itself; changing its case breaks lookups in every locale.
     */
    public static final String permissionDenied = "permissionDenied";        
    public static final String SIBACKUPDB_NOLONGERSUPPORTED = "SIBACKUPDB_NOLONGERSUPPORTED";   

    /**
     * Returns the shared static table, so callers must not modify the returned array.
     */
    public Object[][] getContents() { 
        return CONTENTS; 
    } 
    
    /**
     * Each row pairs a key with its text; keys must be unique and match the constants above, or
     * getString throws MissingResourceException for the missing one.
     */
    private static final Object[][] CONTENTS = 
    { 
        // COMMON COMPONENT PREFIX: ACUEX 

        // Name/Description/Usage/Help Strings ---------------------------------- 
        {SIBACKUPDB_NAME,"\nde_backupdb:"},
        {SIBACKUPDB_INFO,"Ta ukaz spro\u017Ei takoj\u0161nje varnostno kopiranje trenutne namestitvene baze podatkov razmestitvenega motorja."}, 
        {SIBACKUPDB_USAGE,
                "Skladnja ukaza:\n\n" +
                "de_backupdb\n" + 
                "de_backupdb\t-bfile <backupfile>\n" + 
                "de_backupdb\t-help | -h | -?\n" + 
                "de_backupdb\t-usage\n\n" +
                "Funkcionalnost terminiranja varnostnega kopiranja baze podatkov ni ve\u010D na voljo v razmestitvenem motorju razli\u010Dice 1.4 in novej\u0161e. Zato naslednje mo\u017Enosti niso ve\u010D na voljo: -unschd, -time ali -freq."}, 
        {SIBACKUPDB_HELP,
                "\nUkazne mo\u017Enosti:\n" + 
                "-bfile <backupfile>\n" +
                "Podaja ime datoteke varnostne kopije. \u010Ce ne podate imena datoteke\n" +
                "varnostne kopije kot celotnega imena datoteke, bo datoteka varnostne kopije\n" +
                "shranjena v imeniku, iz katerega izdate ukaz de_backupdb. \u010Ce te mo\u017Enosti sploh\n" + 
                "ne podate, bo privzeta lokacija <namestitveni_imenik_DE>/backupdbs,\n" +
                "privzeto ime datoteke pa \u010Dasovni \u017Eig v obliki <YYYYMMDDhhmm>.\n" +
                "(Opomba: za dolo\u010Ditev lokacije <namestitvenega_imenika_DE>, imenika,\n" +
                "v katerega ste namestili razmestitveni motor, lahko v operacijskem sistemu\n" +
                "izdate poizvedbo za vrednost spremenljivke okolja SI_PATH.)\n" + 
                "-help | -h | -?\n" + 
                "Prika\u017Ee pomo\u010D za ta ukaz.\n" + 
                "-usage\n" +
                "Prika\u017Ee informacije o uporabi za ta ukaz.\n\n" + 
                "Funkcionalnost terminiranja varnostnega kopiranja ni ve\u010D na voljo v razmestitvenem motorju razli\u010Dice 1.4 in novej\u0161e. Zato naslednje mo\u017Enosti niso ve\u010D na voljo: -unschd, -time ali -freq."},

                // Debug strings ---------------------------------- 
                {START_END_LINE,"--------------------------------------------------------------------------------"}, 
                {Exception, "ACUEX1105E V razmestitvenem motorju je pri\u0161lo do napake med obdelovanjem, ki je ne morete re\u0161iti sami."}, 
                {ExceptionStack, "ACUEX1106E Razmestitveni motor ni uspel obdelati ukaza de_backupdb."}, 

                // Message strings ---------------------------------- 
                // ACUEX1107E Deployment Engine is unable to overwrite the backup file "{0}". The file is being used by another program.
                {SIBACKUPDB_FILEINUSE, "ACUEX1107E Razmestitveni motor ni uspel prepisati datoteke varnostne kopije {0}. Datoteko uporablja drug program."},

                //ACUEX1109E The name you specified for backup file "{0}" is the name of a directory.
				{SIBACKUPDB_SPECIFYNONDIRECTORYMSG, "ACUEX1109E Ime, ki ste ga podali za imenik varnostne kopije {0}, je ime imenika."}, 

				// Success message
				// The requested action has completed successfully.
				{SIBACKUPDB_SUCCESS, "Zahteva se je uspe\u0161no kon\u010Dala."},

				// The database is being backed up to {0}; please wait ...
				{SIBACKUPDB_WAITMSG, "V teku je varnostno kopiranje baze podatkov v {0}; prosimo, po\u010Dakajte ..."},
				
				// ACUEX1112I Check the log file "{0}" for further details.
				{SIBACKUPDB_SEELOG, "ACUEX1112I Za podrobnosti preglejte datoteko dnevnika {0}."},				

				// ACUEX1113E The value {0} you specified for the -time option is invalid.\nThe value for the -time option must be in one of the following formats:\n\t<yyyy-mm-dd>T<hh:mm:ss>\n\t<hh:mm:ss> (assumes that backup takes place on current date)\nA valid specification for Dec 25, 2006 at 7:12:00pm:\t2006-12-25T19:12:00\nA valid specification for today at 8:30am:\t08:30:00
				{SIBACKUPDB_INVALIDTIMEFORMAT, "ACUEX1113E Vrednost, ki ste jo podali za mo\u017Enost -time, {0}, ni veljavna.\nVrednost za mo\u017Enost -time mora biti v enem od naslednjih formatov:\n\t<yyyy-mm-dd>T<hh:mm:ss>\n\t<hh:mm:ss> (predpostavlja, da bo varnostna kopija izdelana na trenutni datum)\nPrimer veljavne specifikacije za 25. december 2006 ob 19:12:\t2006-12-25T19:12:00\nPrimer veljavne specifikacije za dana\u0161nji dan ob 8:30:\t08:30:00"},
				
				// ACUEX1114E The time {0} you specified is in the past as compared to the current time {1}.
				{SIBACKUPDB_TIMEINTHEPAST, "ACUEX1114E \u010Cas, ki ste ga podali {0}, je starej\u0161i od trenutnega \u010Dasa {1}."},
				
				// ACUEX1115E You do not have the required permission to perform this operation.  Consult your system administrator to see if you can be granted the necessary authority.
				{permissionDenied, "ACUEX1115E Za izvedbo te operacije nimate zahtevanega dovoljenja. Skrbnika sistema vpra\u0161ajte, ali vam lahko dodeli potrebno pooblastilo."}, 
				
                // The {0} option is no longer supported in Deployment Engine V1.4 and later.
                {SIBACKUPDB_NOLONGERSUPPORTED, "Mo\u017Enost {0} ni ve\u010D na voljo v razmestitvenem motorju razli\u010Dice 1.4 in novej\u0161e."},				
    }; 
}
