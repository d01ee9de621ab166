package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * Swedish message bundle for de_backupdb, chosen for the sv locale by the _sv suffix; it needs the
 * same keys as the other locale bundles.
 */
public class sibackupdb_msgs_sv extends ListResourceBundle {

    public final static String COPYRIGHT = 
       "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2004, 2006. All Rights Reserved US Government " + 
       "Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

    /**
     * Must equal the fully qualified class name for code that loads the bundle by this string.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_sv"; 

    // Common strings
    public static final String SIBACKUPDB_NAME = "SIBACKUPDB_NAME"; 
    /**
     * Keys are the same English strings in every locale bundle; only the texts in CONTENTS are
     * translated.
     */
    public static final String SIBACKUPDB_INFO = "SIBACKUPDB_INFO"; 
    public static final String SIBACKUPDB_USAGE = "SIBACKUPDB_USAGE"; 
    public static final String SIBACKUPDB_HELP = "SIBACKUPDB_HELP"; 
    public static final String START_END_LINE = "START_END_LINE"; 
    /**
     * Shadows java.lang.Exception inside this class; write the exception type in full if it is
     * needed here.
     */
    public static final String Exception = "Exception"; 
    public static final String ExceptionStack = "ExceptionStack"; 

    // Message strings
    public static final String SIBACKUPDB_FILEINUSE = "SIBACKUPDB_FILEINUSE"; 
    /**
     * The text keeps the {0} placeholder for the directory name the user entered.
     */
    public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    public static final String SIBACKUPDB_SUCCESS = "SIBACKUPDB_SUCCESS"; 
    public static final String SIBACKUPDB_WAITMSG = "SIBACKUPDB_WAITMSG";     
    public static final String SIBACKUPDB_SEELOG = "SIBACKUPDB_SEELOG"; 
    public static final String SIBACKUPDB_INVALIDTIMEFORMAT = "SIBACKUPDB_INVALIDTIMEFORMAT"; 
    /**
     * Takes two arguments: {0} is the time the user gave and {1} the current time, so callers must
     * pass both in that order.
     */
    public static final String SIBACKUPDB_TIMEINTHEPAST = "SIBACKUPDB_TIMEINTHEPAST";   
    public static final String permissionDenied = "permissionDenied";        
    public static final String SIBACKUPDB_NOLONGERSUPPORTED = "SIBACKUPDB_NOLONGERSUPPORTED";   

    /**
     * Returns the shared static table itself, so callers must not change it.
     */
    public Object[][] getContents() { 
        return CONTENTS; 
    } 
    
    /**
     * Texts with {0} or {1} go through MessageFormat; a literal apostrophe there would need to be
     * written as two, or the text after it stays unformatted.
     */
    private static final Object[][] CONTENTS = 
    { 
        // COMMON COMPONENT PREFIX: ACUEX 

        // Name/Description/Usage/Help Strings ---------------------------------- 
        {SIBACKUPDB_NAME,"\nde_backupdb:"},
        {SIBACKUPDB_INFO,"Kommandot startar en omedelbar s\u00E4kerhetskopiering av den aktuella installationsdatabasen f\u00F6r Deployment Engine."}, 
        {SIBACKUPDB_USAGE,
                "Kommandosyntax:\n\n" +
                "de_backupdb\n" + 
                "de_backupdb\t-bfile <s\u00E4kerhetskopiefil>\n" + 
                "de_backupdb\t-help | -h | -?\n" + 
                "de_backupdb\t-usage\n\n" +
                "Schemal\u00E4ggningsfunktionen f\u00F6r databass\u00E4kerhetskopiering \u00E4r inte l\u00E4ngre tillg\u00E4nglig fr\u00E5n och med Deployment Engine version 1.4. D\u00E4rf\u00F6r \u00E4r f\u00F6ljande alternativ inte l\u00E4ngre tillg\u00E4ngliga: -unschd, -time eller -freq."}, 
        {SIBACKUPDB_HELP,
                "\nKommandoalternativ:\n" + 
                "-bfile <s\u00E4kerhetskopiefil>\n" +
                "Namnet p\u00E5 s\u00E4kerhetskopiefilen. Om du inte anger ett fullst\u00E4ndigt filnamn\n" +
                "lagras s\u00E4kerhetskopiefilen i den katalog d\u00E4r kommandot\n" +
                "de_backupdb k\u00F6rs. Om du inte anger det h\u00E4r\n" + 
                "alternativet alls anv\u00E4nds standardplaceringen <DE_installation_dir>/backupdbs,\n" +
                "och standardfilnamnet blir en tidsst\u00E4mpel i formatet <\u00C5\u00C5\u00C5\u00C5MMDDhhmm>.\n" +
                "(Anm. F\u00F6r att avg\u00F6ra placeringen av <DE_installation_dir>, den katalog d\u00E4r\n" +
                "Deployment Engine \u00E4r installerat, kan du s\u00F6ka i operativsystemet efter v\u00E4rdet\n" +
                "f\u00F6r milj\u00F6variabeln SI_PATH.)\n" + 
                "-help | -h | -?\n" + 
                "Visar hj\u00E4lp f\u00F6r kommandot.\n" + 
                "-usage\n" +
                "Visar anv\u00E4ndningsinformation f\u00F6r kommandot.\n\n" + 
                "Schemal\u00E4ggning av s\u00E4kerhetskopiering av databaser \u00E4r inte l\u00E4ngre tillg\u00E4nglig i Deployment Engine version 1.4 och senare. D\u00E4rf\u00F6r \u00E4r f\u00F6ljande alternativ inte l\u00E4ngre tillg\u00E4ngliga: -unschd, -time eller -freq."},

                // Debug strings ---------------------------------- 
                {START_END_LINE,"--------------------------------------------------------------------------------"}, 
                {Exception, "ACUEX1105E Ett bearbetningsfel intr\u00e4ffade i Deployment Engine som du inte kan l\u00f6sa sj\u00e4lv."}, 
                {ExceptionStack, "ACUEX1106E Deployment Engine kunde inte bearbeta kommandot de_backupdb."}, 

                // Message strings ---------------------------------- 
                // ACUEX1107E Deployment Engine is unable to overwrite the backup file "{0}". The file is being used by another program.
                {SIBACKUPDB_FILEINUSE, "ACUEX1107E Deployment Engine kunde inte skriva \u00f6ver s\u00e4kerhetskopiefilen {0}. Filen anv\u00e4nda av n\u00e5got annat program."},

                //ACUEX1109E The name you specified for backup file "{0}" is the name of a directory.
				{SIBACKUPDB_SPECIFYNONDIRECTORYMSG, "ACUEX1109E Det namn som angavs f\u00f6r s\u00e4kerhetskopiefilen, {0}, \u00e4r ett katalognamn."}, 

				// Success message
				// The requested action has completed successfully.
				{SIBACKUPDB_SUCCESS, "Den beg\u00E4rda \u00E5tg\u00E4rden \u00E4r klar."},

				// The database is being backed up to {0}; please wait ...
				{SIBACKUPDB_WAITMSG, "S\u00E4kerhetskopierar databasen till filen {0}. V\u00E4nta..."},
				
				// ACUEX1112I Check the log file "{0}" for further details.
				{SIBACKUPDB_SEELOG, "ACUEX1112I Mer information finns i loggfilen {0}."},				

				// ACUEX1113E The value {0} you specified for the -time option is invalid.\nThe value for the -time option must be in one of the following formats:\n\t<yyyy-mm-dd>T<hh:mm:ss>\n\t<hh:mm:ss> (assumes that backup takes place on current date)\nA valid specification for Dec 25, 2006 at 7:12:00pm:\t2006-12-25T19:12:00\nA valid specification for today at 8:30am:\t08:30:00
				{SIBACKUPDB_INVALIDTIMEFORMAT, "ACUEX1113E V\u00E4rdet f\u00F6r alternativet -time, {0}, \u00E4r inte giltigt.\nV\u00E4rdet f\u00F6r alternativet -time m\u00E5ste vara i n\u00E5got av f\u00F6ljande format:\n\t<\u00E5\u00E5\u00E5\u00E5-mm-dd>T<hh:mm:ss>\n\t<hh:mm:ss> (om s\u00E4kerhetskopieringen ska g\u00F6ras p\u00E5 aktuellt datum)\nEtt exempel p\u00E5 en giltig specifikation f\u00F6r 25 december 2006 kl. 19.12:\t2006-12-25T19:12:00\nEtt exempel p\u00E5 giltig specifikation f\u00F6r idag kl. 8.30:\t08:30:00"},
				
				// ACUEX1114E The time {0} you specified is in the past as compared to the current time {1}.
				{SIBACKUPDB_TIMEINTHEPAST, "ACUEX1114E Det klockslag som du angav, {0}, \u00E4r tidigare \u00E4n aktuell tid, {1}."},
				
				// ACUEX1115E You do not have the required permission to perform this operation.  Consult your system administrator to see if you can be granted the necessary authority.
				{permissionDenied, "ACUEX1115E Du har inte beh\u00F6righet att utf\u00F6ra den h\u00E4r \u00E5tg\u00E4rden. Be systemadministrat\u00F6ren om r\u00E4tt beh\u00F6righet."}, 
				
                // The {0} option is no longer supported in Deployment Engine V1.4 and later.
                {SIBACKUPDB_NOLONGERSUPPORTED, "Alternativet {0} \u00E4r inte l\u00E4ngre tillg\u00E4ngligt fr\u00E5n och med Deployment Engine version 1.4."},				
    }; 
}
