/*
 * Supplies Croatian text for a command-line tool that schedules or cancels file scans, as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is its own
 * name, and getContents exposes the key–text table held in CONTENTS. ResourceBundle calls
 * getContents when the bundle is loaded, keeps the pairs, and getString then returns texts by key.
 * Looking up a key that has no row in the table throws MissingResourceException.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle's name lookup picks this subclass for a Croatian locale through the _hr suffix on
 * the base name.
 */
public class sifs_msgs_hr extends ListResourceBundle
{


    /**
     * This constant has no row in CONTENTS, so getString cannot return it; code can read it only
     * as a static field.
     */
    public static final String COPYRIGHT = "Licencirani materijali - Vlasništvo IBM-a (C) Autorsko pravo IBM Corp. 2004, 2006. Sva prava pridržana Ograničena prava za korisnike iz vlade SAD-a - korištenje, dupliciranje ili otkrivanje je ograničeno GSA ADP ugovorom rasporeda s IBM Corp.";
    /**
     * The value matches this class's fully qualified name, the form of name that
     * ResourceBundle.getBundle expects for a locale-specific bundle.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_hr";
    /**
     * Each key's value is identical to its own name, so callers may pass either the constant or
     * the literal text to getString.
     */
    public static final String SIFS_NAME = "SIFS_NAME";
    public static final String SIFS_INFO = "SIFS_INFO";
    public static final String SIFS_USAGE = "SIFS_USAGE";
    public static final String SIFS_HELP = "SIFS_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * In expression context, Exception here refers to this field, while in type context it still
     * means java.lang.Exception, so both meanings can appear in this class.
     */
    public static final String Exception = "Exception";
    public static final String ExceptionStack = "ExceptionStack";
    public static final String SEELOG = "SEELOG";
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    /**
     * Unlike the other keys, this one is in lower camel case, and lookups are case-sensitive, so
     * callers must match that spelling exactly.
     */
    public static final String permissionDenied = "permissionDenied";


    /**
     * This returns the static array itself rather than a copy. A null key or value in any row
     * makes ListResourceBundle throw NullPointerException when the bundle loads.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row pairs one key constant with its text. The SEELOG, SIFS_INVALIDTIMEFORMAT and
     * SIFS_TIMEINTHEPAST texts keep their {0} and {1} placeholders verbatim, because
     * ListResourceBundle performs no substitution. A caller formatting SIFS_TIMEINTHEPAST must
     * therefore supply two arguments, in the order of those two placeholders. The usage and help
     * texts embed \n and \t to lay out console output.
     */
    static final private Object[][] CONTENTS = { { SIFS_NAME, "\nde_fs:" }, { SIFS_INFO, "Ova naredba služi za raspoređivanje pregledavanja datoteka u određeno vrijeme ili u određenom intervalu, ili za ukidanje prethodno raspoređenog pregledavanja datoteka. " +
                "(Napomena: Ova naredba se može izdati samo u run-time okruženju Stroja za postavljanje koje je bilo instalirano u višekorisničkom načinu.)" }, { SIFS_USAGE, "Sintaksa naredbe:\nde_fs\t\t-time <date_time> [-freq <frequency>]\nde_fs\t\t-unschd\nde_fs\t-help | -h | -?\nde_fs\t\t-usage\n" }, { SIFS_HELP, "Opcije naredbe:\n-time <date_time>\n" +
                "Navodi datum i vrijeme pregledavanja datoteka. Navedeni datum i vrijeme mora biti\n" +
                "nakon trenutka kada izdajete naredbu de_fs. Ako se za učestalost koristi vrijednost\n" +
                "različita od jedanput (pogledajte opciju -freq), opcija -time pokazuje datum\n" +
                "i vrijeme prvog pregledavanja datoteke (ako se koristi vrijednost jedanput, opcija -time\n" +
                "pokazuje datum i vrijeme pregledavanja datoteka koje će se izvesti jednom).\n" +
                "<Date_time> vrijednosti trebaju biti navedene u formatu\n" +
                "<yyyy-mm-dd>T<hh:mm:ss>, gdje je <yyyy> godina, <mm>\n" +
                "mjesec (od 01 do 12), <dd> je dan u mjesecu (od 01 do 31),\n" +
                "T je konstanta koja odvaja datum i vrijeme, <hh> su sati\n" +
                "(od 00 do 23), <mm> su minute (od 00 do 59) i <ss> su\n" +
                "sekunde (od 00 do 59). Kada navodite vrijeme za trenutni datum, morate\n" +
                "navesti samo <hh:mm:ss>.\n" +
                "-freq <frequency>\n" +
                "Određuje interval u kojem će se dogoditi pregledavanje datoteka. Sljedeće\n" +
                "vrijednosti su važeće učestalosti: jedanput, dnevno, tjedno, mjesečno. Ako ne navedete\n" +
                "učestalost, koristi se vrijednost jedanput.\n" +
                "-unschd\n" +
                "Čisti sve unose pregledavanja datoteka iz rasporeda. Pregledavanja datoteka pridružena\n" +
                "očišćenim unosima se neće izvoditi. Mora biti izdana nova de_fs naredba\n" +
                "da bi se rasporedila nova pregledavanja datoteka.\n" +
                "-help | -h | -?\n" +
                "Prikazuje pomoć za ovu naredbu.\n" +
                "-usage\n" +
                "Prikazuje informacije korištenja za ovu naredbu." }, { START_END_LINE, "--------------------------------------------------------------------------------" }, { Exception, "ACUEX1155E Unutar Stroja za postavljanje se desila greška u obradi koju ne možete riješiti sami." }, { ExceptionStack, "ACUEX1156E Stroj za postavljanje nije mogao obraditi naredbu de_fs." }, { SEELOG, "ACUEX1157I Pogledajte datoteku dnevnika {0} za detalje." }, { SIFS_INVALIDTIMEFORMAT, "ACUEX1158E Vrijednost navedena " +
                "za opciju -time, {0}, nije važeća.\n" +
                "Vrijednost opcije -time mora biti u jednom od sljedećih formata:\n" +
                "\t<yyyy-mm-dd>T<hh:mm:ss>\n" +
                "\t<hh:mm:ss> (pretpostavlja da se pregledavanje datoteka događa na trenutni datum)\n" +
                "Primjer važeće specifikacije za 25. prosinac 2006. u 19:12:" +
                "\t2006-12-25T19:12:00\n" +
                "Primjer važeće specifikacije za danas u 8:30:" +
                "\t08:30:00" }, { SIFS_TIMEINTHEPAST, "ACUEX1159E Vrijeme koje ste naveli, {0}, " +
                "je prije trenutnog vremena, {1}." }, { permissionDenied, "ACUEX1160E Nemate dozvolu potrebnu za izvođenje ove operacije. " +
                "Pitajte sistemskog administratora da li vam se može dodijeliti potrebno ovlaštenje." } };


}
