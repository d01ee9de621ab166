/*
 * Provides the Croatian text for the de_lsapp messages and is chosen by ResourceBundle for a
 * Croatian locale. ListResourceBundle calls getContents once to build its lookup table, then
 * resolves every getString key against it. The keys are the public String constants, each valued
 * as its own name and shared with the Spanish and French classes.
 */
package com.ibm.ci.siex.cli.silsprod.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by appending the "_hr" locale suffix to the base name, so the
 * suffix must stay as it is.
 */
public class silsprod_msgs_hr extends ListResourceBundle
{
  /**
   * This notice is translated, but it is only a static field and not a CONTENTS key, so the bundle
   * never returns it.
   */
  public final static String COPYRIGHT = "Licencirani materijali - Vlasni\u0161tvo ExampleSoft (C) Autorsko pravo ExampleSoft 2004, 2006. Sva prava pridr\u017eana Ograni\u010dena prava za korisnike iz vlade SAD-a - kori\u0161tenje, dupliciranje ili otkrivanje je ograni\u010deno GSA ADP ugovorom rasporeda s ExampleSoft."; //$NON-NLS-1$
  /**
   * Matches this class's fully qualified name, so a change to the package or class name has to be
   * repeated here.
   */
  public final static String CLASS_NAME = "com.ibm.ci.siex.cli.silsprod.res.silsprod_msgs_hr"; //$NON-NLS-1$
  /**
   * The key strings equal their constant names. A lookup with a name that has no CONTENTS row
   * falls back to the parent bundle and ends in MissingResourceException if no bundle defines it.
   */
  public final static String SILSPROD_NAME = "SILSPROD_NAME";  //$NON-NLS-1$
  public final static String SILSPROD_INFO = "SILSPROD_INFO";  //$NON-NLS-1$
  public final static String SILSPROD_USAGE = "SILSPROD_USAGE";  //$NON-NLS-1$
  public final static String SILSPROD_HELP = "SILSPROD_HELP";  //$NON-NLS-1$
  public final static String START_END_LINE = "START_END_LINE";  //$NON-NLS-1$
  public final static String CannotQuery = "CannotQuery";  //$NON-NLS-1$
  public final static String ResultError = "ResultError";  //$NON-NLS-1$
  public final static String Exception = "Exception";  //$NON-NLS-1$
  public final static String ExceptionStack = "ExceptionStack";  //$NON-NLS-1$
  public final static String FieldError = "FieldError";  //$NON-NLS-1$
  /**
   * Its {0} is filled by MessageFormat-style formatting. With the argument "de.log" it yields "...
   * Pogledajte datoteku dnevnika de.log za detalje."
   */
  public final static String SEELOG = "SEELOG";  //$NON-NLS-1$
  public final static String ListProduct_Success = "ListProduct_Success";  //$NON-NLS-1$
  
  /**
   * Rows are key/value pairs. A null in either position makes ListResourceBundle throw
   * NullPointerException when it loads the table. In the usage and help strings the angle-bracket
   * placeholders stay in English, unlike the Spanish and French tables; the option flags and field
   * names match all locales. The help value is one constant built with +, and each piece ends in
   * \n. The START_END_LINE separator is the same row of hyphens in every locale, so boxed output
   * lines up the same way.
   */
  private static final Object[][] CONTENTS =
  {
     { SILSPROD_NAME,         "\nde_lsapp:"}, //$NON-NLS-1$
     { SILSPROD_INFO,         "Ova naredba prikazuje informacije o instaliranoj aplikaciji i opcijski sprema te informacije u datoteku."}, //$NON-NLS-1$
     { SILSPROD_USAGE,        "Sintaksa naredbe:\nde_lsapp\nde_lsapp\t[-uuid <UUID>] [-disc <discriminant>] [-ofile <filename>]\n\t\t[-fmt <format>] [-v | -verbose | -field <fieldname_1> <fieldname_2>\n\t\t... <fieldname_n>]\nde_lsapp\t-help | -h | -?\nde_lsapp\t-usage\n"}, //$NON-NLS-1$
     { SILSPROD_HELP,         "Opcije naredbe:\n"
															+ "-uuid <UUID>\n"
															+ "Navodi jedinstveni identifikator aplikacije. Iako je vrijednost <UUID>\n"
															+ "jedinstvena za svaku aplikaciju, nije jedinstvena za svaku instancu aplikacije. Prema tome,\n"
															+ "mo\u017eda \u0107ete za jednozna\u010dno identificiranje instance aplikacije morati navesti i njezinu\n"
															+ "diskriminantu.\n"
															+ "-disc <discriminant>\n"
															+ "Identificira odre\u0111enu instaliranu instancu aplikacije. U Stroju za postavljanje\n"
															+ "vrijednost <discriminant> je obi\u010dno, ali ne uvijek, staza direktorija\n"
															+ "gdje je aplikacija instalirana. No, mogu\u0107e je da diskriminanta\n"
															+ "ima i druge identifikatore osim instalacijskog direktorija. Opcije -uuid i -disc\n"
															+ "navedene zajedno jednozna\u010dno identificiraju instaliranu instancu aplikacije.\n"
															+ "-ofile <filename>\n"
															+ "Specificira ime izlazne datoteke u koju \u0107e se spremiti rezultati upita.\n"
															+ "Ako ne navedete opciju -ofile, rezultati upisa se prikazuju, ali se ne spremaju\n"
															+ "u izlaznu datoteku.Ako format nije specificiran, default vrijednost je tekst.\n"
															+ "-fmt <format>\n"
															+ "Specificira format rezultata upita. Ova opcija podr\u017eava sljede\u0107e formate:\n"
															+ "xml, text, html ili csv.\n"
															+ "-v | -verbose\n"
    														+ "Prikazuje rezultate upita koji uklju\u010duju i sekcije s informacijama o\n"
    														+ "dodacima, poddodacima i odr\u017eavanjima za aplikaciju. Svaka sekcija\n"
    														+ "dodatka, poddodatka ili odr\u017eavanja uklju\u010duje jedno ili vi\u0161e polja, gdje se svako\n"
    														+ "polje sastoji od imena polja i njemu pridru\u017eene vrijednosti. Ako se u rezultatima\n"
    														+ "upita ne pojave dodaci, poddodaci ili odr\u017eavanja, zna\u010di da ih aplikacija\n"
    														+ "nema.\n"
    														+ "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n"
    														+ "Prikazuje default polja (ime aplikacije, verziju, UUID i diskriminantu)\n"
    														+ "i svako dodatno polje koje ste naveli pomo\u0107u opcije -field. Prikazano\n"
    														+ "polje uklju\u010duje ime polja i njemu pridru\u017eenu vrijednost. U opciji\n"
    														+ "navedite jedno ili vi\u0161e imena polja, odvojenih razmacima. Mo\u017eete navesti bilo koje\n"
    														+ "od sljede\u0107ih imena polja: prodbuildlevel, prodinstalldate, featname, featid,\n"
    														+ "featinstalldate, fixname, updateversion, maintbuildlevel, maintinstalldate\n"
    														+ "i mainttype. Ako nije specificirana opcija -field, prikazuju se sva polja.\n"
			                                    			+ "-help | -h | -?\n" 
			                                    			+ "Prikazuje pomo\u0107 za ovu naredbu.\n"
			                                    			+ "-usage\n"
    														+ "Prikazuje informacije kori\u0161tenja za ovu naredbu."}, //$NON-NLS-1$
    														
	
     { START_END_LINE,        "--------------------------------------------------------------------------------"}, //$NON-NLS-1$
     { CannotQuery,           "ACUEX1505E Upit se ne mo\u017ee kreirati."}, //$NON-NLS-1$
     { ResultError,          "ACUEX1507E Rezultati upita se ne mogu dohvatiti iz baze podataka."}, //$NON-NLS-1$
     { Exception,             "ACUEX1509E Unutar Stroja za postavljanje se desila gre\u0161ka u obradi koju ne mo\u017eete rije\u0161iti sami."}, //$NON-NLS-1$
     { ExceptionStack,        "ACUEX1510E Stroj za postavljanje nije mogao obraditi naredbu de_lsapp."}, //$NON-NLS-1$
     { FieldError,            "ACUEX1511E Opcija -field ima vi\u0161e vrijednosti nego \u0161to je dozvoljeno."}, //$NON-NLS-1$
     { SEELOG,		          "ACUEX1513I Pogledajte datoteku dnevnika {0} za detalje."}, //$NON-NLS-1$
     { ListProduct_Success,   "Zahtjev je uspje\u0161no dovr\u0161en."}, //$NON-NLS-1$ 
  
  };

  /**
   * Returns the static CONTENTS array itself, not a copy. Because ListResourceBundle caches what
   * it reads on the first lookup, changes to the array after that do not reach getString.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }
}
