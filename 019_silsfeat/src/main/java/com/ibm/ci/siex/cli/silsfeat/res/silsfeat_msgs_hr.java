/*
 * Carries the Croatian wording for de_lsfeat's messages as a java.util.ListResourceBundle. The
 * command name, description, usage, option help, separator, errors, log pointer and success note
 * are all rows in the static CONTENTS array. Public key constants with values equal to their names
 * are the lookup keys, matching those in the other language bundles. ResourceBundle selects this
 * class by its _hr suffix, calls getContents once to load the table, and defers to any parent
 * bundle for keys not found here.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * This class contains translatable messages for de_lsfeat in
 * Croatian.  Do not change any of the constants in this class.
 */

public class silsfeat_msgs_hr extends ListResourceBundle 
{

	//~ Static Fields ----------------------------------------------------------

    /** 
     * The copyright notice for this file.
     */
    public static final String COPYRIGHT =
		  "Licencirani materijali - Vlasništvo IBM-a (C) Autorsko pravo IBM Corp. 2004, 2006. " +
		  "Sva prava pridržana Ograničena prava za korisnike iz vlade SAD-a - " +
		  "korištenje, dupliciranje ili otkrivanje je ograničeno " + 
		  "GSA ADP ugovorom rasporeda s IBM Corp.";

	/** This class' fully qualified classname. */
	public static final String CLASS_NAME =
			"com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_hr";

	/**
	 * Every key string matches its constant's name. The CONTENTS rows reuse these constants, so a
	 * key and its row cannot drift apart within this class, but callers still need the same text
	 * to match.
	 */
	public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME";
	public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO";
	/**
	 * Placeholder names in the usage text stay in English, such as discriminant, featureID_1,
	 * filename and fieldname_1. The help text uses the same names, so a reader can pair each
	 * syntax term with its explanation.
	 */
	public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE";
	public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP";
	/**
	 * A hyphen-only separator line with no words to translate, kept the same here as in the other
	 * language bundles shown.
	 */
	public static final String START_END_LINE = "START_END_LINE";
	/**
	 * The three error texts open with codes ending in E and SEELOG's with one ending in I. These
	 * codes do not change between languages; only the Croatian sentence after each is translated.
	 */
	public static final String CannotCreateQuery = "CannotCreateQuery";
	public static final String CannotGetResultFromSI = "CannotGetResultFromSI";
	public static final String ListFeatureException = "ListFeatureException";
	public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack";
	/**
	 * The SEELOG text contains a {0} placeholder for the log file name. It is returned
	 * unformatted, so the caller has to supply the name, for example through
	 * java.text.MessageFormat, before display.
	 */
	public static final String SEELOG = "SEELOG";
	/**
	 * The leading newline in the success text puts the message on its own line after any earlier
	 * command output, as the name entry does.
	 */
	public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS";

	//~ Methods ----------------------------------------------------------------

	/** 
	 * Get the contents of this object. 
      *
	 * @return The <code>CONTENTS</code> array.
	 */
	public Object[][] getContents() {
		// Returns the static CONTENTS array as-is. ListResourceBundle reads it once, on first
		// lookup, into an internal map. A null key or value in any row fails that load with
		// NullPointerException, and a repeated key keeps the later row's text.
		return CONTENTS;
	} //getContents()




	//~ Static Fields ----------------------------------------------------------

	/** All translatable messages etc. should be placed in this array. */
	private static final Object[][] CONTENTS = {
		//
		//SiListFeatureCmd name - translatable
		//
		{SILISTFEATURE_NAME,
			"\nde_lsfeat:"},

		//
		//SiListFeatureCmd one line description - same as SILISTFEATURE_INFO
		//
		{SILISTFEATURE_INFO,
			"Ova naredba prikazuje informacije o instaliranim dodacima aplikacije i opcijski sprema te informacije u datoteku.\n"},

		//
		//SiListFeatureCmd command usage
		//
		{SILISTFEATURE_USAGE,
			"Sintaksa naredbe:\n" +
			"de_lsfeat\t-disc <discriminant> [-uuid <UUID>] [-featid\n" +
			"\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
			"\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
			"\t\t[-v | -verbose]\n" +
			"de_lsfeat\t-uuid <UUID> [-disc <discriminant>] [-featid\n" +
			"\t\t<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
			"\t\t[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
			"\t\t[-v | -verbose]\n" +
			"de_lsfeat\t-help | -h | -?\n" +
			"de_lsfeat\t-usage\n"},

//
//SiListFeatureCmd help operand usage
//
		{SILISTFEATURE_HELP,
			"Opcije naredbe:\n" +
			"-uuid <UUID>\n" +
			"Navodi jedinstveni identifikator aplikacije. Iako je vrijednost <UUID>\n" +
			"jedinstvena za svaku aplikaciju, nije jedinstvena za svaku instancu aplikacije. Prema tome,\n" +
			"možda ćete za jednoznačno identificiranje instance aplikacije morati navesti i njezinu\n" +
			"diskriminantu.\n" +

			"-disc <discriminant>\n" +
			"Identificira određenu instaliranu instancu aplikacije. U Stroju za postavljanje\n" +
			"vrijednost <discriminant> je obično, ali ne uvijek, staza direktorija\n" +
			"gdje je aplikacija instalirana. No, moguće je da diskriminanta\n" +
			"ima i druge identifikatore osim instalacijskog direktorija. Opcije -uuid i -disc\n" +
			"navedene zajedno jednoznačno identificiraju instaliranu instancu aplikacije.\n" +

			"-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
			"Navodi jedan ili više identifikatora dodatka odvojenih razmacima, čime se pokazuje\n" +
			"za koje dodatke se želi napraviti upit.\n" +

			"-ofile <filename>\n" +
			"Specificira ime izlazne datoteke u koju će se spremiti rezultati upita.\n" +
			"Ako ne navedete opciju -ofile, rezultati upisa se prikazuju, ali se ne spremaju\n" +
			"u izlaznu datoteku.\n" +

			"-fmt <format>\n" +
			"Specificira format rezultata upita. Ova opcija podržava sljedeće formate:\n" +
			"xml, text, html ili csv. Ako format nije specificiran, default vrijednost je tekst.\n" +

			"-v | -verbose\n" +
			"U rezultatima upita se prikazuju imena polja i pridružene vrijednosti za sve\n" +
			"dodatke i poddodatke aplikacije. Kada svojstvo uključuje podsvojstvo, za\n" +
			"svako podsvojstvo se prikazuje odvojena sekcija. Sekcija uključuje jedno ili\n" +
			"više polja poddodataka, a svako polje se sastoji od imena polja i pridruženih\n" +
			"vrijednosti. Ako se u rezultatima upita ne pojavi niti jedan poddodatak, to znači\n" +
			"da aplikacija nema poddodataka.\n" +

			"-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
			"Prikazuje samo default imena polja, zajedno s njihovim pridruženim vrijednostima.\n" +
			"U ovoj opciji navedite jedno ili više imena polja odvojenih razmacima. Možete\n" +
			"navesti bilo koje od sljedećih imena polja: featname, featid, i featinstalldate.\n" +
			"Ako opcija -field nije specificirana, prikazuju se sva polja.\n" +

			"-help | -h | -?\n" +
			"Prikazuje pomoć za ovu naredbu.\n" +

			"-usage\n" +
			"Prikazuje informacije korištenja za ovu naredbu."},

            //
            // SiListFeatureCmd line break
            //
            {START_END_LINE,
                "--------------------------------------------------------------------------------"},
            //
            // Cannot create Query
            //
            { CannotCreateQuery,
                "ACUEX1305E Upit se ne može kreirati."},
            
            //
            // Cannot get result
            //
            {CannotGetResultFromSI, 
                "ACUEX1307E Rezultati upita se ne mogu dohvatiti iz baze podataka."},
            
            {ListFeatureException, 
                "ACUEX1309E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami."},

            {ListFeatureExceptionStack, 
                    "ACUEX1310E Stroj za postavljanje nije mogao obraditi naredbu de_lsfeat."},

            {SEELOG, 
                "ACUEX1312I Pogledajte datoteku dnevnika {0} za detalje."},


            //
            // Successful completion message
            //
            {SILISTFEATURE_SUCCESS, "\nZahtjev je uspješno dovršen."}
            
          }; //CONTENTS

}
