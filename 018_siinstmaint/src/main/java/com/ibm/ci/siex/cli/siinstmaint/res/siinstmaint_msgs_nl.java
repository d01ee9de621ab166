/*
 * Supplies the Dutch texts for the de_instmaint command-line tool as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle can select for a Dutch locale by
 * the _nl suffix on the class name. The public String constants are lookup keys whose values equal
 * their own names, and CONTENTS pairs each key with its Dutch text. The base class calls
 * getContents on the first lookup and builds a key map from those pairs. Texts with {0}, {1} or
 * {2} are patterns whose slots are filled by the caller with arguments in slot order.
 */
package com.ibm.ci.siex.cli.siinstmaint.res;

import java.util.ListResourceBundle;

public class siinstmaint_msgs_nl extends ListResourceBundle {

        public static final String COPYRIGHT = "Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met IBM Corp."; //$NON-NLS-1$
        /**
         * Holds the fully qualified class name as a literal, so it does not follow the class if
         * the class is moved or renamed.
         */
        public static final String CLASS_NAME = "com.ibm.ci.siex.cli.siinstmaint.res.siinstmaint_msgs_nl"; //$NON-NLS-1$
        /**
         * Lookups match the key strings, not the constant names, so each value must stay equal to
         * the key used in the other bundles of this family; otherwise the lookup falls back to the
         * parent bundle or throws MissingResourceException.
         */
        public static final String  SIINSTMAINT_HELP    = "SIINSTMAINT_HELP"; //$NON-NLS-1$
        public static final String  SIINSTMAINT_INFO    = "SIINSTMAINT_INFO"; //$NON-NLS-1$
        /**
         * The text for this key begins with a newline, so the command name is printed on a new
         * line.
         */
        public static final String  SIINSTMAINT_NAME    = "SIINSTMAINT_NAME"; //$NON-NLS-1$
        public static final String  SIINSTMAINT_USAGE   = "SIINSTMAINT_USAGE"; //$NON-NLS-1$
        /**
         * Maps to a fixed row of 80 dashes with no words, the same row as in the Korean bundle.
         */
        public static final String  START_END_LINE      = "START_END_LINE"; //$NON-NLS-1$
        public static final String  Exception                   = "Exception"; //$NON-NLS-1$
        public static final String ExceptionStack   = "ExceptionStack"; //$NON-NLS-1$
        /**
         * The SEELOG text places its single slot {0} inside the sentence, where it is read as the
         * log file to consult.
         */
        public static final String SEELOG = "SEELOG"; //$NON-NLS-1$
        /**
         * Puts {0} after a newline and one space, so the returned message starts on its own
         * indented line.
         */
        public static final String SIReturnedMessage    = "SIReturnedMessage"; //$NON-NLS-1$
        /**
         * The pattern "{0} " echoes its one argument with a trailing space and adds no Dutch
         * wording.
         */
        public static final String EmptyMessage = "EmptyMessage"; //$NON-NLS-1$
        public static final String RequestCompletedSuccessfully = "RequestCompletedSuccessfully"; //$NON-NLS-1$
        public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully"; //$NON-NLS-1$
        /**
         * Three slots appear as "{0} van {1} : {2}", so the first two arguments are read as one
         * count out of another, and the third follows the colon.
         */
        public static final String  InstallingMDVs             = "InstallingMDVs"; //$NON-NLS-1$
        public static final String  InstallingMDV              = "InstallingMDV"; //$NON-NLS-1$
        public static final String pleaseWait = "pleaseWait"; //$NON-NLS-1$

        /**
         * Returns the static array itself; ListResourceBundle throws NullPointerException if a
         * loaded pair has a null key or value.
         */
        public Object[][] getContents() {
                        return CONTENTS;
        }

        private static final Object[][] CONTENTS = {
                        
         {SIINSTMAINT_HELP , 
        		 "Opdrachtopties:\n"+
        		 "-disc <discriminant>\n"+
        		 "Geeft een bepaalde versie van een toepassing aan. In Deployment Engine geeft de waarde <discriminant> doorgaans het pad aan naar de directory waarin de toepassing is ge\u00efnstalleerd. Er is echter ook een andere waarde mogelijk dan de installatiedirectory. Deze optie is nodig als er meerdere versies van een toepassing zijn ge\u00efnstalleerd.\n"+
        		 "-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile>\n"+
        		 "Geeft de bestandsnaam aan van het softwarepakket (of de softwarepakketten) dat voor maintenance moet worden ge\u00efmplementeerd. De waarde van de optie -mfile kan bestaan uit de bestandsnamen van een of meer fixpacks, gescheiden door spaties, of de bestandsnaam van \u00e9\u00e9n incrementele software-update bevatten. Geef een volledige (fully qualified) bestandsnaam op, tenzij u de opdracht lokaal uitvoert op de plaats waar het softwarepakket wordt ge\u00efmplementeerd.\n" +
        		 "-force\n" +
        		 "Geeft aan dat de fix of de incrementele update ook moet worden ge\u00efnstalleerd als een foutmelding aangeeft dat een controle is mislukt. Dit kan riskant zijn. Stel dat een controle mislukt doordat er niet aan de geheugenvereisten wordt voldaan, en u laat de installatie doorgaan, dan zal de update uiteindelijk toch mislukken doordat er te weinig geheugen is voor de implementatie. En ook als de update wel wordt ge\u00efmplementeerd, zal de toepassing mogelijk niet of niet goed meer worden uitgevoerd. Wees dus voorzichtig met het gebruik van deze optie.\n"+
        		 "Het is raadzaam eerst met het ondersteuningspersoneel voor uw toepassing te overleggen voordat u de optie -force gebruikt.\n"+
        		 "-help | -h | -?\n"+
        		 "Beeldt Help af voor deze opdracht.\n"+
        		 "-usage\n"+
        		 "Beeldt gebruiksinformatie af voor deze opdracht."
        		},
     { SIINSTMAINT_INFO , 
    		 "Deze opdracht wordt gebruikt om maintenance packs te implementeren voor het wijzigen of upgraden van een eerder ge\u00efnstalleerde toepassing.\n"        
    } , 
    {SIINSTMAINT_NAME , 
         "\nde_instmaint:"

    },
    {SIINSTMAINT_USAGE , 
    		
    		"Opdrachtsyntaxis:\n"+
    		"de_instmaint\t-mfile <fixfile_1> <fixfile_2> ... <fixfile_n> | <updatefile> [-disc <discriminant>]\n"+
    		"\t\t\t[-force]\n"+
    		"de_instmaint\t-help | -h | -?\n"+
    		"de_instmaint\t-usage\n"
    },
    {START_END_LINE , "--------------------------------------------------------------------------------"} ,
    {Exception      , "ACUEX1262E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen."} ,
    {ExceptionStack , "ACUEX1263E Deployment Engine kon de opdracht de_instmaint niet verwerken."} ,
    {SEELOG , "ACUEX1264I Zie voor meer informatie het logbestand {0}."}, 
    {SIReturnedMessage,     "ACUEX1265E Deployment Engine heeft het volgende bericht teruggezonden:\n {0} "},
    {EmptyMessage   ,               "{0} "},
    {RequestCompletedSuccessfully  , "Aanvraag voltooid."},
    {RequestCompletedUnSuccessfully  , "Aanvraag is mislukt."},
    { InstallingMDVs            , "Maintenance pack wordt ge\u00efnstalleerd:  {0} van {1} : {2} "},
    { InstallingMDV             , "Maintenance pack wordt ge\u00efnstalleerd: {0} "},
    { pleaseWait , "Even geduld a.u.b..."}
        };
}
