/*
 * Supplies the Dutch texts for the de_lsmaint command as a ListResourceBundle, with the same
 * twelve keys and the same message codes as the Korean bundle beside it. The caller asks
 * ResourceBundle for a message by one of the key constants. The bundle machinery calls getContents
 * once, builds its lookup map from the rows, and serves every later getString call from that map.
 * The usage and help entries are long multi-line blocks joined from literals with embedded
 * newlines and tabs, so they print as laid out. SEELOG keeps a {0} slot for the log file name,
 * which a formatter must substitute after retrieval.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class for a Dutch locale through the _nl suffix. Keys not
 * defined here are looked up in the parent bundle if getBundle has linked one, and otherwise the
 * lookup fails with MissingResourceException.
 */
public class silsmaint_msgs_nl extends ListResourceBundle {

   /**
    * Localized notice text kept outside CONTENTS, so it is reachable only as a field and never
    * through getString.
    */
   public static final String COPYRIGHT = 
 "Gelicentieerd materiaal - Eigendom van IBM " +

 "(C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. " +

 "Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking worden beperkt door GSA ADP Schedule Contract met IBM Corp.";

    // The name used to create/retrieve this bundle.
   public static final String CLASS_NAME	= "com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_nl";
    
    // Define the keys used to retrieve the messages.
   public static final String
      SILISTMAINTENANCE_NAME = "SILISTMAINTENANCE_NAME",
      SILISTMAINTENANCE_INFO = "SILISTMAINTENANCE_INFO",
      SILISTMAINTENANCE_USAGE	= "SILISTMAINTENANCE_USAGE",
      SILISTMAINTENANCE_HELP	= "SILISTMAINTENANCE_HELP",
      START_END_LINE = "START_END_LINE", 
      ListMaintenanceException = "ListMaintenanceException",
      ListMaintenanceExceptionStack = "ListMaintenanceExceptionStack",
      ExtraFields = "ExtraFields",
      CannotCreateQuery = "CannotCreateQuery",
      CannotGetResultFromSI = "CannotGetResultFromSI",
      SEELOG = "SEELOG",
      ListMaintenance_Success = "ListMaintenance_Success";
     
       
 

    // Define the message strings.
 private static final Object[][] CONTENTS =
    {
         
       {SILISTMAINTENANCE_NAME, "\nde_lsmaint:"},  

       { SILISTMAINTENANCE_INFO,
"Deze opdracht beeldt informatie af over de geïnstalleerde "
+"maintenance voor een toepassing.\n"
	}
	,
 
		  
       { SILISTMAINTENANCE_USAGE,
         "Opdrachtsyntaxis:\n"
         +"de_lsmaint\t-disc <discriminant> [-uuid <UUID>] [-fixname <fixname_1>\n"
         +"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
         +"\t\t[-ofile <filename>] [-fmt <format>]\n"
         +"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"         
		 +"de_lsmaint\t-uuid <UUID> [-disc <discriminant>] [-fixname <fixname_1>\n"
         +"\t\t<fixname_2> ... <fixname_n> | -updateversion <version>]\n"
         +"\t\t[-ofile <filename>] [-fmt <format>]\n"
         +"\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"         
	     +"de_lsmaint\t-help | -h | -?\n"		 
		 +"de_lsmaint\t-usage\n"
         }
        ,

         { SILISTMAINTENANCE_HELP, 
"Opdrachtopties:\n"
+"-uuid <UUID>\n"
+"Geeft het unieke ID van een toepassing aan. De waarde <UUID> is uniek "
+"voor elke toepassing, maar niet voor elke versie van een toepassing. "
+"U moet daarom mogelijk ook een discriminant opgeven als uniek ID voor "
+"de versie van de toepassing.\n"
+"-disc <discriminant>\n"
+"Geeft een bepaalde versie van een toepassing aan. In Deployment Engine geeft "
+"de waarde <discriminant> doorgaans het pad aan naar de directory waarin de "
+"toepassing is geïnstalleerd. Er is echter ook een andere waarde mogelijk dan "
+"de installatiedirectory. Samen vormen de opties -uuid en -disc een uniek ID "
+"voor de geïnstalleerde versie van een toepassing.\n"
+"-updateversion <version>\n"
+"Geeft de versie aan van de geïnstalleerde incrementele update die u wilt "
+"opvragen. De oorspronkelijke incrementele fix hoeft zich niet op de computer "
+"te bevinden.\n"
+"-fixname <fixname_1> <fixname_2> ... <fixname_n>\n"
+"Benoemt een of meer fixes, gescheiden door spaties, waarmee wordt aangegeven "
+"welke fixes moeten worden opgevraagd.\n"
+"-ofile <filename>\n"
+"Geeft de naam aan van een uitvoerbestand waarin de queryresultaten moeten "
+"worden opgeslagen.\n"
+"Als u de optie -ofile leeg laat, worden de queryresultaten wel afgebeeld, "
+"maar niet opgeslagen in een uitvoerbestand.\n"
+"-fmt <format>\n"
+"Geeft de bestandstypen voor de queryresultaten aan. De volgende bestandstypen "
+"worden ondersteund: xml, txt, html en csv. Als u geen bestandstype opgeeft, "
+"wordt de standaardwaarde txt gebruikt.\n"
+"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
+"Geeft alleen de opgegeven veldnamen aan met de bijbehorende waarden.\n"
+"Geef voor deze optie een of meer veldnamen aan, gescheiden door spaties. "
+"U kunt de volgende veldnamen opgeven: fixname, updateversion, maintbuildlevel,\n"
+"maintinstalldate en mainttype. Als u de optie -field leeg laat, worden "
+"alle velden afgebeeld.\n"
+"-help | -h | -?\n"
+"Beeldt Help af voor deze opdracht.\n"
+"-usage\n"
+"Beeldt gebruiksinformatie af voor deze opdracht."
	}
	,
	{ START_END_LINE, 
		"--------------------------------------------------------------------------------"
		}
	,
        
    { ListMaintenanceException, "ACUEX1355E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen."},
    { ListMaintenanceExceptionStack, "ACUEX1356E Deployment Engine kon de opdracht de_lsmaint niet verwerken."},
    { ExtraFields, "ACUEX1357E De optie -field heeft meer waarden dan toegestaan."},
    { CannotCreateQuery, "ACUEX1358E Er kan geen query worden gemaakt."},
    { CannotGetResultFromSI, "ACUEX1360E De queryresultaten kunnen niet worden opgehaald uit de database."},
    
    { SEELOG, "ACUEX1363I Zie voor meer informatie het logbestand {0}."},
    
    { ListMaintenance_Success, "Aanvraag voltooid."}            
 };

 /**
  * Hands back the CONTENTS table as it is. The key constants above must match its first column
  * exactly, or getString with a constant will miss. ListResourceBundle caches the rows after its
  * first call, so changes to the array made after the first lookup are not seen by that bundle
  * instance. If two rows share a key, the later one wins when the map is built; a null key or
  * value makes that build throw NullPointerException.
  */
 public Object[][] getContents() {
 	// The final row has no trailing comma, unlike the Korean table; Java accepts either form in an
 	// array initializer, so rows can be appended without changing lookup behaviour.
 	return CONTENTS; 
 } 
 

}
