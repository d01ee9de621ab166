/*
 * Holds the Slovenian messages of the tool, a ListResourceBundle that getBundle chooses for
 * language sl through the _sl suffix of the class name. The key constants serve callers as public
 * handles. getContents exposes the table from which the base class builds its map, and getString
 * then returns the Slovenian text stored against a key.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * Adds no logic beyond getContents. Parent fallback and key enumeration come from
 * ListResourceBundle.
 */
public class silsprod_msgs_sl extends ListResourceBundle{

	/**
	 * Not listed in CONTENTS, so no lookup returns it.
	 */
	public static final String COPYRIGHT = "Licen\u010Dno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridr\u017Eane. Omejene pravice uporabnikov ameri\u0161ke vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp.";
	/**
	 * A literal copy of this class's qualified name; keep it in step with any rename.
	 */
	public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_sl";
	
	/**
	 * Keys reuse their own names as values. Adding a message takes a new constant plus a new
	 * CONTENTS row, and the other locale classes need the same key for it to be translated there.
	 */
	public static final String SILSPROD_NAME = "SILSPROD_NAME";
	public static final String SILSPROD_INFO	= "SILSPROD_INFO";
	public static final String SILSPROD_USAGE = "SILSPROD_USAGE";
	public static final String SILSPROD_HELP = "SILSPROD_HELP";
	/**
	 * The divider text behind this key is a row of dashes that needs no translation.
	 */
	public static final String START_END_LINE					= "START_END_LINE";
	public static final String CannotQuery = "CannotQuery";
	public static final String ResultError = "ResultError";
	/**
	 * As an expression inside this class, Exception resolves to this String field rather than to
	 * java.lang.Exception.
	 */
	public static final String Exception = "Exception";
	public static final String ExceptionStack = "ExceptionStack";
	public static final String FieldError 	= "FieldError";
	/**
	 * The message for this key contains {0}. The bundle does not fill that slot, so the caller
	 * supplies the log file name when formatting.
	 */
	public static final String SEELOG = "SEELOG";
	public static final String ListProduct_Success = "ListProduct_Success";

	/**
	 * Each call returns the same array object. ListResourceBundle rejects a null key or value when
	 * it loads the rows, and if a key were listed twice, one of its values would become
	 * unreachable.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Values are compile-time concatenations of literals, so each help or usage text is one String
	 * whose line breaks are the embedded \n characters. The name entry starts with \n and the
	 * usage entry ends with one. The message codes at the front of the error texts match those in
	 * the other locale classes.
	 */
	private static final Object[][] CONTENTS = {
	    {SILSPROD_NAME, "\nde_lsapp:"},
	    {SILSPROD_INFO, "Ta ukaz prika\u017Ee informacije o name\u0161\u010Deni aplikaciji in " +
	    		"po izbiri shrani te informacije v datoteko."},
	    {SILSPROD_USAGE, "Skladnja ukaza:" + "\n" +
				"de_lsapp" + "\n" +
				"de_lsapp	[-uuid <UUID>] " +
				"[-disc <discriminant>] [-ofile <filename>]" + "\n" +
				"		[-fmt <format>] " +
				"[-v | -verbose | -field <fieldname_1> <fieldname_2>" + "\n" +
				"		... <fieldname_n>]" + "\n" +				
				"de_lsapp	-help | -h | -?" + "\n" +
				"de_lsapp	-usage" + "\n"
				},
		{SILSPROD_HELP, "Ukazne mo\u017Enosti:" + "\n" +
				"-uuid <UUID>" + "\n" +
				"Podaja unikatni identifikator aplikacije. \u010Ceprav je vrednost <UUID>" + "\n" +
				"unikatna za vsako aplikacijo, ni unikatna za vsak primerek aplikacije. Zato boste" + "\n" +
				"lahko morali podati tudi vrednost discriminant za primerek aplikacije, ki jo bo" + "\n" +
				"unikatno dolo\u010Dala." + "\n" +
				"-disc <discriminant>" + "\n" +
				"Ozna\u010Duje dolo\u010Den name\u0161\u010Den primerek aplikacije. V razmestitvenem motorju" + "\n" +
				"je vrednost <discriminant> obi\u010Dajno, toda ne vedno, pot imenika," + "\n" +
				"v katerem je name\u0161\u010Dena aplikacija. Vendar je mogo\u010De, da ima discriminant" + "\n" +
				"identifikatorje, ki niso namestitveni imenik. \u010Ce sta mo\u017Enosti -uuid in -disc" + "\n" +
				"podani skupaj, unikatno dolo\u010Data name\u0161\u010Den primerek aplikacije." + "\n" +
				"-ofile <filename>" + "\n" +
				"Podaja ime izhodne datoteke, v katero bodo shranjeni rezultati poizvedbe." + "\n" +
				"\u010Ce ne podate mo\u017Enosti -ofile, se prika\u017Eejo rezultati poizvedbe, vendar niso" + "\n" +
				"shranjeni v izhodno datoteko. \u010Ce ne podate nobenega formata, je privzeta vrednost text." + "\n" +
				"-fmt <format>" + "\n" +
				"Podaja format rezultatov poizvedbe. Ta mo\u017Enost podpira naslednje" + "\n" +
				"formate: xml, text, html ali csv." + "\n" +
				"-v | -verbose" + "\n" + 
				"Prika\u017Ee rezultate poizvedbe, ki dodatno vklju\u010Dujejo razdelke informacij o" + "\n" +
				"komponentah, podkomponentah in vzdr\u017Eevanju aplikacije. Vsak razdelek" + "\n" +
				"komponente, podkomponente ali vzdr\u017Eevalnega paketa vklju\u010Duje eno ali ve\u010D polj, pri" + "\n" +
				"\u010Demer je vsako polje sestavljeno iz imena polja in z njim povezanih vrednosti. \u010Ce" + "\n" +
				"se v rezultatih poizvedbe ne pojavi nobena komponenta, podkomponenta" + "\n" +
				"ali vzdr\u017Eevalni paket, to pomeni, da jih aplikacija ne vsebuje." + "\n" +
				"-field <fieldname_1> <fieldname_2> ... <fieldname_n>" + "\n" +
				"Prika\u017Ee privzeta polja (ime aplikacije, razli\u010Dica, UUID in discriminant)" + "\n" +
				"in \u0161e vsako dodatno polje, ki ga podate z mo\u017Enostjo -field. Prikazano polje" + "\n" +
				"vklju\u010Duje ime polja in z njim povezane vrednosti. V mo\u017Enosti nazna\u010Dite" + "\n" +
				"eno ali ve\u010D imen polj, razmejenih s presledki. Podate lahko katerokoli od" + "\n" +
				"naslednjih imen polj: prodbuildlevel, prodinstalldate, featname, featid," + "\n" +
				"featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate" + "\n" +
				"in mainttype. \u010Ce mo\u017Enosti -field ne podate, so prikazana vsa polja." + "\n" +
				"-help | -h | -?" + "\n" +
				"Prika\u017Ee pomo\u010D za ta ukaz." + "\n" +
				"-usage" + "\n" +
				"Prika\u017Ee informacije o uporabi za ta ukaz."},
		{START_END_LINE, "--------------------------------------------------------------------------------"},
		{CannotQuery, "ACUEX1505E Poizvedbe ni mogo\u010De ustvariti."},
		{ResultError, "ACUEX1507E Rezultatov poizvedbe ni mogo\u010De priklicati iz " + 
				"baze podatkov."}, 
		{Exception, "ACUEX1509E V razmestitvenem motorju je pri\u0161lo do napake med " +
					"obdelovanjem, ki je ne morete re\u0161iti sami."},
		{ExceptionStack,"ACUEX1510E Razmestitveni motor ni uspel obdelati ukaza " +
					"de_lsapp."},
		{FieldError,	"ACUEX1511E Mo\u017Enost -field vsebuje ve\u010D vrednosti, kot " +
					"je dovoljeno."},
		{SEELOG,			"ACUEX1513I Za podrobnosti preglejte datoteko dnevnika {0}."},
		{ListProduct_Success,	"Zahteva se je uspe\u0161no kon\u010Dala."},
		
	};
}
