/*
 * Dutch messages for the de_lsfeat command, served as a ListResourceBundle whose getContents
 * returns the CONTENTS table. The public String constants are the lookup keys; each equals its own
 * name and matches the Korean bundle key for key. The first lookup makes the base class read the
 * whole table, and later lookups use its stored map. The _nl suffix follows ResourceBundle's
 * locale naming, so a getBundle call with the silsfeat_msgs base name and a Dutch locale resolves
 * to this class.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * The Dutch resource bundle for the silistfeature command.
 */

public class silsfeat_msgs_nl extends ListResourceBundle {

	/**
	 * Translated legal notice held outside CONTENTS, so bundle lookups never return it.
	 */
	public static final String COPYRIGHT =
		"Gelicentieerd materiaal - Eigendom van IBM (C) Copyright IBM Corp. 2004, 2006. Alle rechten voorbehouden. "
			+ "Beperkte rechten voor gebruikers in Amerikaanse overheidsdienst. Gebruik, vermenigvuldiging en openbaarmaking "
			+ "worden beperkt door GSA ADP Schedule Contract met IBM Corp.";

	/**
	 * Equals this class's fully qualified name.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_nl";

	/**
	 * Hands the base class the static array directly; every row must be a two-element {String key,
	 * value} pair with no nulls, or building the lookup map throws.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Keys for the command heading, description, syntax and option help.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";

	/**
	 * Key for a separator line of dashes.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	/**
	 * Error and informational keys; their values keep the same leading message identifiers as the
	 * Korean bundle.
	 */
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String ListFeatureException = "ListFeatureException";
	public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
	public static final String SEELOG = "SEELOG";

	/**
	 * Its value begins with a newline so the completion text starts on a new line.
	 */
	public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

	/**
	 * Rows use trailing commas, which Java allows in array initializers without adding elements,
	 * so each row still has two entries. The help text contains an apostrophe in "ID's"; if it
	 * were passed through java.text.MessageFormat, that quote would be consumed, so it has to be
	 * printed as is. The SEELOG text, by contrast, needs its {0} placeholder replaced with the log
	 * file name, for example by MessageFormat. Long sentences are split across concatenated
	 * literals, and a line break appears only where a "\n" is written.
	 */
	private static final Object[][] CONTENTS = {

		{
			SILISTFEATURE_NAME,
			"\n" + "de_lsfeat:" },

		{
			SILISTFEATURE_INFO,
			"Deze opdracht beeldt informatie af over de geïnstalleerde functies van een toepassing en "
				+ "slaat deze informatie eventueel op in een bestand."
				+ "\n"
		},

		{
			SILISTFEATURE_USAGE,
			"Opdrachtsyntaxis:\n"
				+ "de_lsfeat	-disc <discriminant> [-uuid <UUID>] [-featid\n"
				+ "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
				+ "		[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
				+ "		[-v | -verbose]\n"
				+ "de_lsfeat	-uuid <UUID> [-disc <discriminant>] [-featid\n"
				+ "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n"
				+ "		[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n"
				+ "		[-v | -verbose]\n"
				+ "de_lsfeat	-help | -h | -?\n"
				+ "de_lsfeat	-usage\n",
		},

		{
			SILISTFEATURE_HELP,
			"Opdrachtopties:\n"
				+ "-uuid <UUID>\n"
				+ "Geeft het unieke ID van een toepassing aan. De waarde <UUID> is uniek voor elke toepassing, "
				+ "maar niet voor elke versie van een toepassing. U moet daarom mogelijk ook een discriminant "
				+ "opgeven als uniek ID voor de versie van de toepassing.\n"
				+ "-disc <discriminant>\n"
				+ "Geeft een bepaalde versie van een toepassing aan. In Deployment Engine geeft de waarde "
				+ "<discriminant> doorgaans het pad aan naar de directory waarin de toepassing is geïnstalleerd. "
				+ "Er is echter ook een andere waarde mogelijk dan de installatiedirectory. "
				+ "Samen vormen de opties -uuid en -disc een uniek ID voor de geïnstalleerde versie van een toepassing.\n"
				+ "-featid <featureID_1> <featureID_2> ... <featureID_n>\n"
				+ "Benoemt een of meer functie-ID's, gescheiden door spaties, waarmee wordt aangegeven welke functies moeten worden opgevraagd.\n"
				+ "-ofile <filename>\n"
				+ "Geeft de naam aan van een uitvoerbestand waarin de queryresultaten moeten worden opgeslagen.\n"
				+ "Als u de optie -ofile leeg laat, worden de queryresultaten wel afgebeeld, maar niet opgeslagen in een uitvoerbestand.\n"
				+ "-fmt <format>\n"
				+ "Geeft de bestandstypen voor de queryresultaten aan. De volgende bestandstypen worden ondersteund: xml, txt, html en csv. "
				+ "Als u geen bestandstype opgeeft, wordt de standaardwaarde txt gebruikt.\n"
				+ "-v | -verbose\n"
				+ "Geeft in de queryresultaten de veldnaam en de bijbehorende waarden op voor alle functies en subfuncties van de toepassing. "
				+ "Als een functie een subfunctie heeft, wordt voor elke subfunctie een aparte sectie opgenomen. Deze sectie bevat een of meer "
				+ "subfunctievelden, waarbij elk veld bestaat uit de naam van het veld en de bijbehorende waarden. "
				+ "Als de queryresultaten geen subfuncties bevatten, heeft de toepassing geen subfuncties.\n"
				+ "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
				+ "Geeft alleen de standaardveldnamen aan met de bijbehorende waarden.\n"
				+ "Geef voor deze optie een of meer veldnamen aan, gescheiden door spaties. "
				+ "U kunt de volgende veldnamen opgeven: featname, featid en featinstalldate.\n"
				+ "Als u de optie -field leeg laat, worden alle velden afgebeeld.\n"
				+ "-help | -h | -?\n"
				+ "Beeldt Help af voor deze opdracht.\n"
				+ "-usage\n"
				+ "Beeldt gebruiksinformatie af voor deze opdracht.",
		},

		{
			START_END_LINE,
			"--------------------------------------------------------------------------------", },

		{
			CannotCreateQuery,
			"ACUEX1305E Er kan geen query worden gemaakt.", },

		{
			CannotGetResultFromSI,
			"ACUEX1307E De queryresultaten kunnen niet worden opgehaald uit de database.", },

		{
			ListFeatureException,
			"ACUEX1309E Er is binnen Deployment Engine een verwerkingsfout opgetreden die u niet zelf kunt oplossen.", },

		{
			ListFeatureExceptionStack,
			"ACUEX1310E Deployment Engine kon de opdracht de_lsfeat niet verwerken.", },

		{
			SEELOG,
			"ACUEX1312I Zie voor meer informatie het logbestand {0}.", },

		{ 
			SILISTFEATURE_SUCCESS,
			 "\n" + "Aanvraag voltooid.", },
	};

}
