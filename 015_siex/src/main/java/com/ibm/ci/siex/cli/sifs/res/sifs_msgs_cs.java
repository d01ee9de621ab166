/*
 * Supplies the Czech texts for the de_fs command as a java.util.ListResourceBundle: getContents
 * hands back a table whose rows pair a string key with its localized text.
 * ResourceBundle.getBundle picks this class for a Czech locale by the _cs suffix, and callers then
 * look texts up with getString and one of the key constants declared here. The keys must match
 * those in the German and Spanish classes, because a key found in no bundle of the lookup chain
 * makes getString throw MissingResourceException. Placeholders such as {0} follow
 * java.text.MessageFormat argument syntax.
 */
package com.ibm.ci.siex.cli.sifs.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents; it builds its lookup map from the returned rows on
 * first use, and a null key or value in a row makes that lookup throw NullPointerException.
 */
public class sifs_msgs_cs extends ListResourceBundle {

    /**
     * Not a row of CONTENTS, so no getString call can reach this text; it is readable only as a
     * static field.
     */
    public static final String COPYRIGHT = "Licencovan\u00fd materi\u00e1l - vlastnictv\u00ed IBM (C) Copyright " +
                                           "IBM Corp. 2004, 2006. V\u0161echna pr\u00e1va vyhrazena. " +
                                           "Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, " +
                                           "duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je omezeno " +
                                           "smlouvou GSA ADP Schedule " +
                                           "Contract se spole\u010dnost\u00ed IBM Corp.";

    /**
     * Holds this class's own fully qualified name as a string, so moving or renaming the class
     * leaves it stale unless it is edited too.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sifs.res.sifs_msgs_cs";

    /**
     * Each key's value equals its own name, and the CONTENTS rows use these constants. Changing a
     * value here therefore renames the key for this locale only, and lookups with the old key then
     * fail here while still working in the other locales.
     */
    public static final String SIFS_NAME       = "SIFS_NAME";
    public static final String SIFS_INFO       = "SIFS_INFO";
    public static final String SIFS_USAGE      = "SIFS_USAGE";
    public static final String SIFS_HELP       = "SIFS_HELP";
    public static final String START_END_LINE  = "START_END_LINE";
    /**
     * A field named Exception lives in the variable namespace, so in an expression here the simple
     * name means this string, while java.lang.Exception stays usable wherever a type is expected.
     */
    public static final String Exception       = "Exception";
    public static final String ExceptionStack  = "ExceptionStack";
    public static final String SEELOG          = "SEELOG";
    public static final String SIFS_INVALIDTIMEFORMAT = "SIFS_INVALIDTIMEFORMAT";
    public static final String SIFS_TIMEINTHEPAST = "SIFS_TIMEINTHEPAST";
    public static final String permissionDenied = "permissionDenied";

    /**
     * Returns the shared static table itself; ListResourceBundle reads it when filling its lookup
     * map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Static fields are initialized when the class loads, before any instance can call
     * getContents, so declaring the table after that method is harmless. SIFS_NAME starts with a
     * newline, so printing it leaves a blank line first. SEELOG takes the log file as {0}.
     * SIFS_TIMEINTHEPAST takes the entered time as {0} and the current time as {1}, so formatting
     * it with "08:30:00" and "09:00:00" puts them in that order.
     */
    private static final Object [][] CONTENTS = {

	{ SIFS_NAME, "\nde_fs:" },

	{ SIFS_INFO,
	    "Tento p\u0159\u00edkaz pl\u00e1nuje skenov\u00e1n\u00ed souboru v " +
	    "ur\u010dit\u00fd \u010das nebo interval, nebo ru\u0161\u00ed d\u0159\u00edve " +
	    "napl\u00e1novan\u00e9 skenov\u00e1n\u00ed souboru. (Pozn.: Tento p\u0159\u00edkaz " +
	    "m\u016f\u017ee b\u00fdt zad\u00e1n jen v prost\u0159ed\u00ed b\u011bhu " +
	    "implementa\u010dn\u00edho stroje v re\u017eimu v\u00edce u\u017eivatel\u016f.)" },

	{ SIFS_USAGE,
            "Syntaxe p\u0159\u00edkazu:" +
            "\nde_fs\t\t-time <datum_\u010das> [-freq <frekvence>]" +
            "\nde_fs\t\t-unschd" +
            "\nde_fs\t-help | -h | -?" +
            "\nde_fs\t\t-usage\n" },

	{ SIFS_HELP,
            "Volby p\u0159\u00edkazu:" +
            "\n-time <datum_\u010das>" +
            "\nUv\u00e1d\u00ed datum a \u010das skenov\u00e1n\u00ed souboru. Zadan\u00e9 datum a \u010das mus\u00ed b\u00fdt vy\u0161\u0161\u00ed ne\u017e" +
            "\ndatum a \u010das, kdy se spust\u00ed p\u0159\u00edkaz de_fs. Jestli\u017ee pou\u017eijete frekvenci jinou ne\u017e je hodnota" +
            "\n(prohl\u00e9dn\u011bte si volbu -freq), volba -time ozna\u010d\u00ed datum a \u010das" +
            "\nprvn\u00edho skenov\u00e1n\u00ed souboru (jestli\u017ee je pou\u017eita hodnota, pak volba" +
            "\n-time ozna\u010d\u00ed datum a \u010das jednor\u00e1zov\u00e9 skenov\u00e1n\u00ed souboru)." +
            "\n<Datum_\u010das> hodnoty maj\u00ed b\u00fdt uvedeny ve form\u00e1tu" +
            "\n<yyyy-mm-dd>T<hh:mm:ss>, kde <yyyy> je rok, <mm>" +
            "\nje m\u011bs\u00edc (od 01 od 12), <dd> je den v m\u011bs\u00edci (od 01 do 31)," +
            "\nT je konstanta odd\u011bluj\u00edc\u00ed datum a \u010das, <hh> jsou hodiny" +
            "\n(od 00 do 23), <mm> jsou minuty (od 00 do 59) a <ss> jsou" +
            "\nsekundy (od 00 do 59). Pokud uv\u00e1d\u00edte \u010das pro aktu\u00e1ln\u00ed den, mus\u00edte zadat pouze" +
            "\n<hh:mm:ss>." +
            "\n-freq <frekvence>" +
            "\nPl\u00e1nuje interval, ve kter\u00e9m se skenov\u00e1n\u00ed souboru prov\u00e1d\u011bt. N\u00e1sleudj\u00edc\u00ed" +
            "\nhodnoty jsou platn\u00e9 frekvence: once, daily, weekly, monthly. Pokud neuvedete" +
            "\nfrekvenci, pak se pou\u017eije hodnota once (jedenkr\u00e1t)." +
            "\n-unschd" +
            "\nVy\u010dist\u00ed pl\u00e1n v\u0161ech z\u00e1znam\u016f skenov\u00e1n\u00ed souboru. Skenov\u00e1n\u00ed souboru p\u0159idru\u017een\u00e1" +
            "\nk vy\u010di\u0161t\u011bn\u00fdm z\u00e1znam\u016fm nebudou provedena. Mus\u00edte zadat" +
            "\nnov\u00fd p\u0159\u00edkaz de_fs, abyste napl\u00e1novali nov\u00e1 skenov\u00e1n\u00ed souboru." +
            "\n-help | -h | -?" +
            "\nZobraz\u00ed n\u00e1pov\u011bdu pro tento p\u0159\u00edkaz." +
            "\n-usage" +
            "\nZobraz\u00ed informace o pou\u017eit\u00ed tohoto p\u0159\u00edkazu." },

        { START_END_LINE, "--------------------------------------------------------------------------------" },
        { Exception,            "ACUEX1155E Uvnit\u0159 implementa\u010dn\u00edho stroje se vyskytla chyba zpracov\u00e1n\u00ed, kterou sami nevy\u0159e\u0161\u00edte." },
        { ExceptionStack,       "ACUEX1156E Implementa\u010dn\u00ed stroj neprovedl p\u0159\u00edkaz de_fs." },
        { SEELOG,               "ACUEX1157I Pro v\u00edce podrobnost\u00ed si prohl\u00e9dn\u011bte soubor protokolu {0}." },
        { SIFS_INVALIDTIMEFORMAT,"ACUEX1158E Hodnota zadan\u00e1 pro volbu -time, {0}, nen\u00ed platn\u00e1.\n" +
                                 "Hodnota pro volbu -time mus\u00ed b\u00fdt v jednom z n\u00e1sleduj\u00edc\u00edch form\u00e1t\u016f:\n" +
                                 "\t<yyyy-mm-dd>T<hh:mm:ss>\n\t<hh:mm:ss> (p\u0159edpokl\u00e1d\u00e1, \u017ee skenov\u00e1n\u00ed se " +
                                 "prov\u00e1d\u00ed v aktu\u00e1ln\u00ed den). \n" +
                                 "P\u0159\u00edklad platn\u00e9ho zad\u00e1n\u00ed pro 25. prosince 2006 v 19:12 hod.:" +
                                 "\t2006-12-25T19:12:00\n" +
                                 "P\u0159\u00edklad platn\u00e9ho zad\u00e1n\u00ed pro dne\u0161n\u00ed den v 8:30 hod.:" +
                                 "\t08:30:00"},
        { SIFS_TIMEINTHEPAST,   "ACUEX1159E Zadan\u00fd \u010das {0} je d\u0159\u00edv\u011bj\u0161\u00ed ne\u017e aktu\u00e1ln\u00ed \u010das {1}." },
	{ permissionDenied,     "ACUEX1160E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k proveden\u00e9 " +
                                "t\u00e9to operace. Po\u017e\u00e1dejte syst\u00e9mov\u00e9ho administr\u00e1tora " +
                                "o p\u0159id\u011blen\u00ed opr\u00e1vn\u011bn\u00ed." },
    };
}
