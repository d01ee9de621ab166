/*
 * Supplies Croatian text for the de_backupdb command's console messages as a ListResourceBundle.
 * Each public constant names a key, and the static contents table pairs every key with its text.
 * Java's ResourceBundle machinery calls getContents and answers getString lookups from those
 * pairs, so a key constant only resolves if a row in contents uses it. Several texts carry {0} or
 * {1} placeholders that the caller must fill before printing.
 */
package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the hr locale because its name is a base name
 * plus the _hr suffix, so renaming the class breaks that lookup.
 */
public class sibackupdb_msgs_hr extends ListResourceBundle
{

   /**
    * Carries a legal notice as a constant; it is not a row in contents, so no bundle lookup can
    * return it.
    */
   public static final String COPYRIGHT =
      "Licencirani materijali - Vlasništvo IBM-a " +
      "(C) Autorsko pravo IBM Corp. 2004, 2006. " +
      "Sva prava pridržana " +
      "Ograničena prava za korisnike iz vlade SAD-a - " +
      "korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom " +
      "rasporeda s IBM Corp.";
   /**
    * Spells out the fully qualified name of this class by hand, so it has to be edited along with
    * any package move or rename.
    */
   public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_hr";

   // Message Keys
   public static final String SIBACKUPDB_NAME                  = "SIBACKUPDB_NAME";
   /**
    * Each key constant's value equals its own name, so callers get the same text whether they pass
    * the constant or the literal string.
    */
   public static final String SIBACKUPDB_INFO                  ="SIBACKUPDB_INFO";
   public static final String SIBACKUPDB_USAGE                 ="SIBACKUPDB_USAGE";
   public static final String SIBACKUPDB_HELP                  ="SIBACKUPDB_HELP";
   /**
    * Keys the divider row that frames output; its text has no placeholders.
    */
   public static final String START_END_LINE  	               ="START_END_LINE";
   /**
    * This field shares its simple name with java.lang.Exception; inside this class the name means
    * the string field in expressions, while in type positions it still means the exception class.
    */
   public static final String Exception		                   ="Exception";
   public static final String ExceptionStack		           ="ExceptionStack";
   /**
    * The text for this key expects the backup file name as argument {0}.
    */
   public static final String SIBACKUPDB_FILEINUSE			   ="SIBACKUPDB_FILEINUSE";
   public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG="SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
   public static final String SIBACKUPDB_SUCCESS               ="SIBACKUPDB_SUCCESS";
   public static final String SIBACKUPDB_WAITMSG               ="SIBACKUPDB_WAITMSG";
   public static final String SIBACKUPDB_SEELOG                ="SIBACKUPDB_SEELOG";
   /**
    * Its text takes the rejected -time value as {0}.
    */
   public static final String SIBACKUPDB_INVALIDTIMEFORMAT     ="SIBACKUPDB_INVALIDTIMEFORMAT";
   /**
    * Its text needs two arguments: {0} for the requested time and {1} for the current time, in
    * that order.
    */
   public static final String SIBACKUPDB_TIMEINTHEPAST         ="SIBACKUPDB_TIMEINTHEPAST";
   /**
    * Unlike the other keys this one is camel-case, and its lookup string is exactly
    * permissionDenied.
    */
   public static final String permissionDenied                 = "permissionDenied";
   /**
    * Its text takes the rejected option as {0}.
    */
   public static final String SIBACKUPDB_NOLONGERSUPPORTED     ="SIBACKUPDB_NOLONGERSUPPORTED";

   /**
    * Returns the static table itself. ListResourceBundle calls this on first lookup and copies the
    * pairs into its lookup map; a null key or value there makes that load throw
    * NullPointerException.
    */
   public Object[][] getContents() { return contents; }

   /**
    * Each row is {key, text}, and the key must be a String. If two rows shared a key, the later
    * one would overwrite the earlier when loaded. In the time-format text, each example is joined
    * to its label with a tab and no newline, so it prints on the same line as the label.
    */
   static private final Object[][] contents =
       {
           {     SIBACKUPDB_NAME,
                 "\nde_backupdb:" },

           {     SIBACKUPDB_INFO,
                 "Ova naredba odmah pokreće sigurnosno kopiranje trenutne baze podataka instalacije Stroja za postavljanje." },

           {     SIBACKUPDB_USAGE,
                 "Sintaksa naredbe:\n" +
                 "\nde_backupdb\n" +
                 "de_backupdb\t-bfile <backupfile>\n" +
                 "de_backupdb\t-help | -h | -?\n" +
                 "de_backupdb\t-usage\n"+
                 "\nFunkcionalnost raspoređivanja sigurnosnog kopiranja baze podataka nije dostupna u Stroju za postavljanje verzije 1.4 i više. Prema tome, sljedeće opcije više nisu dostupne: -unschd, -time, or -freq."},

           {     SIBACKUPDB_HELP,
                 "\n" +
                 "Opcije naredbe:\n" +
                 "-bfile <backupfile>\n" +
                 "Specificira ime datoteke sigurnosne kopije. Ako za ime datoteke sigurnosne kopije\n" +
                 "ne navedete potpuno kvalificirano ime datoteke, datoteka će biti smještena u\n" +
                 "direktorij iz kojeg ste izdali naredbu de_backupdb. Ako uopće ne navedete ovu\n" +
                 "opciju, default lokacija će biti <DE_installation_dir>/backupdbs,\n" +
                 "i default ime datoteke će biti vremenska oznaka u obliku <YYYYMMDDhhmm>.\n" +
                 "(Napomena: Za određivanje lokacije <DE_installation_dir>, direktorija gdje je\n" +
                 "instaliran Stroj za postavljanje, možete postaviti upit operativnom sistemu za\n" +
                 "vrijednost varijable okruženja SI_PATH.)\n" +
                 "-help | -h | -?\n" +
                 "Prikazuje pomoć za ovu naredbu.\n" +
                 "-usage\n" +
                 "Prikazuje informacije korištenja za ovu naredbu.\n"+
                 "\nFunkcionalnost raspoređivanja sigurnosnog kopiranja baze podataka nije više dostupna u Stroju za postavljanje verzije 1.4 i više. Prema tome, sljedeće opcije više nisu dostupne: -unschd, -time, or -freq." },

           {     START_END_LINE,
                 "--------------------------------------------------------------------------------" },

           {     Exception,
                 "ACUEX1105E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami."},

           {     ExceptionStack,
                 "ACUEX1106E Stroj za postavljanje nije mogao obraditi naredbu de_backupdb." },

           {     SIBACKUPDB_FILEINUSE,
                 "ACUEX1107E Stroj za postavljanje nije mogao prepisati datoteku sigurnosne kopije {0}. Datoteku koristi drugi program." },

           {     SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
                 "ACUEX1109E Ime navedeno za datoteku sigurnosne kopije, {0}, je ime direktorija." },

           {     SIBACKUPDB_SUCCESS,
                 "Zahtjev je uspješno dovršen." },

           {     SIBACKUPDB_WAITMSG,
                 "Izvodi se sigurnosno kopiranje baze podataka u {0}; molim pričekajte ..." },

           {     SIBACKUPDB_SEELOG,
                 "ACUEX1112I Pogledajte datoteku dnevnika {0} za detalje." },

           {     SIBACKUPDB_INVALIDTIMEFORMAT,
                 "ACUEX1113E Vrijednost navedena za opciju -time, {0}, nije važeća.\n" +
                 "Vrijednost opcije -time mora biti u jednom od sljedećih formata:\n" +
                 "\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
                 "\t<hh:mm:ss> (pretpostavlja da se sigurnosno kopiranje dešava na trenutni datum)\n" +
                 "Primjer važeće specifikacije za 25. prosinac 2006. u 19:12:" + "\t2006-12-25T19:12:00\n" +
                 "Primjer važeće specifikacije za danas u 8:30:" + "\t08:30:00" },

           {     SIBACKUPDB_TIMEINTHEPAST,
                 "ACUEX1114E Vrijeme koje ste naveli, {0}, je prije trenutnog vremena, {1}." },

           {     permissionDenied,
                 "ACUEX1115E Nemate dozvolu potrebnu za izvođenje ove operacije. Pitajte sistemskog administratora da li vam se može dodijeliti potrebno ovlaštenje." },

           {     SIBACKUPDB_NOLONGERSUPPORTED,
                 "Opcija {0} više nije dostupna u Stroju za postavljanje verzije 1.4 i više." },

       };

}
