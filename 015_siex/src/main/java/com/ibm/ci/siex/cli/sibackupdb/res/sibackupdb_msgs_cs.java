package com.ibm.ci.siex.cli.sibackupdb.res;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the CI.SIEx Deployment Engine utility to backup the installation database
 */
public class sibackupdb_msgs_cs extends ListResourceBundle {

    //===============================================================
    public static final String COPYRIGHT   = "Licencovan\u00fd materi\u00e1l - vlastnictv\u00ed IBM (C) Copyright IBM Corp. 2004, 2006. " +
                                             "V\u0161echna pr\u00e1va vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - pou\u017eit\u00ed, " +
                                             "duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je omezeno smlouvou GSA ADP Schedule Contract se " +
                                             "spole\u010dnost\u00ed IBM Corp.";


    //===============================================================
    public static final String CLASS_NAME                              = "com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs_cs";

    //===============================================================
    // All other static tags used in the code
    //===============================================================
    public static final String SIBACKUPDB_NAME                         = "SIBACKUPDB_NAME";
    /**
     * The info text here is an ordinary string literal, not a text block, so unlike the help text
     * it does not begin with a line break.
     */
    public static final String SIBACKUPDB_INFO                         = "SIBACKUPDB_INFO";
    /**
     * The usage block turns each \t escape into a tab, so the option lists line up in columns when
     * printed.
     */
    public static final String SIBACKUPDB_USAGE                        = "SIBACKUPDB_USAGE";
    /**
     * The help text block opens with an empty line, so its value starts with a line break; lines
     * keep the breaks written in the source.
     */
    public static final String SIBACKUPDB_HELP                         = "SIBACKUPDB_HELP";
    /**
     * A plain row of dashes with no placeholders, the same text as in the base bundle.
     */
    public static final String START_END_LINE                          = "START_END_LINE";
    /**
     * Within this class an expression using the simple name Exception resolves to this String
     * field rather than to java.lang.Exception, because a variable obscures a type of the same
     * name.
     */
    public static final String Exception                               = "Exception";
    public static final String ExceptionStack                          = "ExceptionStack";
    /**
     * The file-in-use text takes one argument, {0}, the backup file that could not be overwritten.
     */
    public static final String SIBACKUPDB_FILEINUSE                    = "SIBACKUPDB_FILEINUSE";
    public static final String SIBACKUPDB_SPECIFYNONDIRECTORYMSG       = "SIBACKUPDB_SPECIFYNONDIRECTORYMSG";
    public static final String SIBACKUPDB_SUCCESS                      = "SIBACKUPDB_SUCCESS";
    /**
     * The wait text takes one argument, {0}, the backup target.
     */
    public static final String SIBACKUPDB_WAITMSG                      = "SIBACKUPDB_WAITMSG";
    /**
     * The see-log text takes one argument, {0}, the log file.
     */
    public static final String SIBACKUPDB_SEELOG                       = "SIBACKUPDB_SEELOG";
    /**
     * In this entry's text block the \s escape keeps a trailing space at the end of the second
     * format line, which a text block would otherwise strip; {0} is the rejected -time value.
     */
    public static final String SIBACKUPDB_INVALIDTIMEFORMAT            = "SIBACKUPDB_INVALIDTIMEFORMAT";
    /**
     * Takes two arguments: {0} is the time the user gave and {1} is the current time, in the same
     * order as the base bundle, so one argument array serves every locale.
     */
    public static final String SIBACKUPDB_TIMEINTHEPAST                = "SIBACKUPDB_TIMEINTHEPAST";
    /**
     * The permission text has no placeholders.
     */
    public static final String permissionDenied                        = "permissionDenied";


    //===============================================================
    public Object[][] getContents() {
        // Returns the same static array on every call; ListResourceBundle loads its rows into a
        // map on first lookup, where a null key or value throws NullPointerException and a
        // repeated key keeps its last row. A key with no row in this array is looked up in the
        // parent bundle when this bundle was loaded through getBundle.
        return CONTENTS;
    }


    //===============================================================
    private static final Object[][] CONTENTS = {
        //
        // sibackupdb messages
        //
        { SIBACKUPDB_NAME,
"""

de_backupdb:"""},
        { SIBACKUPDB_INFO,
"Tento p\u0159\u00edkaz zah\u00e1j\u00ed okam\u017eit\u00e9 z\u00e1lohov\u00e1n\u00ed aktu\u00e1ln\u00ed datab\u00e1ze instalace implementa\u010dn\u00edho stroje nebo pl\u00e1nov\u00e1n\u00ed z\u00e1lohov\u00e1n\u00ed, kter\u00e9 bude provedeno v uveden\u00e9m \u010dase a frekvenci."},
        { SIBACKUPDB_USAGE,
"""
Syntaxe p\u0159\u00edkazu:

de_backupdb
de_backupdb\t-bfile <soubor_z\u00e1lohy>
de_backupdb\t-time <datum_\u010das> [-freq <frekvence>] [-bfile <soubor_z\u00e1lohy>]
de_backupdb\t-unschd
de_backupdb\t-help | -h | -?
de_backupdb\t-usage"""},
        { SIBACKUPDB_HELP,
"""

Volby p\u0159\u00edkazu:
-bfile <soubor_z\u00e1lohy>
Uv\u00e1d\u00ed jm\u00e9no souboru z\u00e1lohy. Jestli\u017ee nezad\u00e1te jm\u00e9no souboru z\u00e1lohy
jako pln\u011b kvalifikovan\u00e9 jm\u00e9no souboru, pak se soubor z\u00e1lohy ulo\u017e\u00ed do
adres\u00e1\u0159e, ze kter\u00e9ho jste spustili p\u0159\u00edkaz pro z\u00e1lohov\u00e1n\u00ed de_backupdb. Jestli\u017ee tuto
volbu v\u016fbec nezad\u00e1te, v\u00fdchoz\u00ed um\u00edst\u011bn\u00ed bude <DE_installation_dir>/backupdbs,
a v\u00fdchoz\u00ed jm\u00e9no souboru bude \u010dasov\u00e9 ozna\u010den\u00ed ve form\u00e1tu <YYYYMMDDhhmm>.
(Pozn.: K ur\u010den\u00ed um\u00edst\u011bn\u00ed <DE_installation_dir>, tj. adres\u00e1\u0159e, kam
byl nainstalov\u00e1n implementa\u010dn\u00ed stroj, se m\u016f\u017eete dot\u00e1zat opera\u010dn\u00edho syst\u00e9mu na hodnotu
prom\u011bnn\u00e9 prost\u0159ed\u00ed SI_PATH.) Pro pl\u00e1novan\u00e9
z\u00e1lohy datab\u00e1ze, poch\u00e1zej\u00edc\u00ed z instalace, se v\u00fdchoz\u00ed jm\u00e9no souboru z\u00e1lohy
p\u0159i pou\u017eit\u00ed voleb -bfile a -time, roz\u0161\u00ed\u0159\u00ed o \u010dasov\u00e9 ozna\u010den\u00ed.
-time <datum_\u010das>
(Volba je dostupn\u00e1 pouze ve re\u017eimu v\u00edce u\u017eivatel\u016f.) uv\u00e1d\u00ed datum a \u010das,
kdy se z\u00e1lohov\u00e1n\u00ed spust\u00ed. Zadan\u00e9 datum a \u010das mus\u00ed b\u00fdt vy\u0161\u0161\u00ed ne\u017e
datum a \u010das, kdy se spust\u00ed p\u0159\u00edkaz de_backupdb. Jestli\u017ee pou\u017eijete frekvenci jinou ne\u017e je hodnota
(prohl\u00e9dn\u011bte si volbu -freq), volba -time ozna\u010d\u00ed datum a \u010das
prvn\u00ed z\u00e1lohy datab\u00e1ze (jestli\u017ee je pou\u017eita hodnota, pak volba
-time ozna\u010d\u00ed datum a \u010das jednor\u00e1zov\u00e9 z\u00e1lohy datab\u00e1ze).
Hodnoty <datum_\u010das> maj\u00ed b\u00fdt uvedeny ve form\u00e1tu
<yyyy-mm-dd>T<hh:mm:ss>, kde <yyyy> je rok, <mm>
je m\u011bs\u00edc (od 01 od 12), <dd> je den v m\u011bs\u00edci (od 01 do 31),
T je konstanta odd\u011bluj\u00edc\u00ed datum a \u010das, <hh> jsou hodiny
(od 00 do 23), <mm> jsou minuty (od 00 do 59) a <ss> jsou
sekundy (od 00 do 59). Pokud uv\u00e1d\u00edte \u010das pro aktu\u00e1ln\u00ed den, mus\u00edte zadat pouze
<hh:mm:ss>.
-freq <frekvence>
(Volba je dostupn\u00e1 pouze ve re\u017eimu v\u00edce u\u017eivatel\u016f.) Pl\u00e1nuje interval, ve kter\u00e9m
se z\u00e1loha datab\u00e1ze vyskytne. N\u00e1sleudj\u00edc\u00ed hodnoty jsou platn\u00e9 frekvence: jednou,
denn\u011b, t\u00fddn\u011b, m\u011bs\u00ed\u010dn\u011b. Pokud neuvedete frekvenci, pak se pou\u017eije hodnota jednou.
-unschd
(Volba je dostupn\u00e1 pouze ve re\u017eimu v\u00edce u\u017eivatel\u016f.) Vy\u010dist\u00ed pl\u00e1n v\u0161ech
z\u00e1znam\u016f z\u00e1lohy datab\u00e1ze. Z\u00e1lohy datab\u00e1ze p\u0159idru\u017een\u00e9 k vy\u010di\u0161t\u011bn\u00fdm z\u00e1znam\u016fm
nebudou provedeny. Mus\u00edte zadat nov\u00fd p\u0159\u00edkaz de_backupdb,
abyste zah\u00e1jili nebo napl\u00e1novali nov\u00e9 z\u00e1lohy.
-help | -h | -?
Zobraz\u00ed n\u00e1pov\u011bdu pro tento p\u0159\u00edkaz.
-usage
Zobraz\u00ed informace o pou\u017eit\u00ed tohoto p\u0159\u00edkazu."""},
        { START_END_LINE,
"--------------------------------------------------------------------------------"},
        { Exception,
"ACUEX1105E Uvnit\u0159 implementa\u010dn\u00edho stroje se vyskytla chyba zpracov\u00e1n\u00ed, kterou sami nevy\u0159e\u0161\u00edte."},
        { ExceptionStack,
"ACUEX1106E Implementa\u010dn\u00ed stroj neprovedl p\u0159\u00edkaz de_backupdb."},
        { SIBACKUPDB_FILEINUSE,
"ACUEX1107E Implementa\u010dn\u00ed stroj nem\u016f\u017ee p\u0159epsat soubor z\u00e1lohy {0}. Tento soubor je ji\u017e pou\u017e\u00edv\u00e1n jin\u00fdm programem."},
        { SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
"ACUEX1109E Jm\u00e9no uveden\u00e9 pro soubor z\u00e1lohy {0}, je jm\u00e9no adres\u00e1\u0159e."},
        { SIBACKUPDB_SUCCESS,
"Po\u017eadavek byl \u00fasp\u011b\u0161n\u011b dokon\u010den."},
        { SIBACKUPDB_WAITMSG,
"Z\u00e1lohov\u00e1n\u00ed datab\u00e1ze do souboru {0}; pros\u00edm \u010dekejte ..."},
        { SIBACKUPDB_SEELOG,
"ACUEX1112I Pro v\u00edce podrobnost\u00ed si prohl\u00e9dn\u011bte soubor protokolu {0}."},
        { SIBACKUPDB_INVALIDTIMEFORMAT,
"""
ACUEX1113E Hodnota zadan\u00e1 pro volbu -time, {0}, nen\u00ed platn\u00e1.
Hodnota pro volbu -time mus\u00ed b\u00fdt v jednom z n\u00e1sleduj\u00edc\u00edch form\u00e1t\u016f:
\t<yyyy-mm-dd>T<hh:mm:ss>
\t<hh:mm:ss> (p\u0159edpokl\u00e1d\u00e1, \u017ee z\u00e1loha se prov\u00e1d\u00ed v aktu\u00e1ln\u00ed den).\s
P\u0159\u00edklad platn\u00e9ho zad\u00e1n\u00ed pro 25. prosince 2006 v 19:12 hod.:\t2006-12-25T19:12:00
P\u0159\u00edklad platn\u00e9ho zad\u00e1n\u00ed pro dne\u0161n\u00ed den v 8:30 hod.:\t08:30:00"""},
        { SIBACKUPDB_TIMEINTHEPAST,
"ACUEX1114E Zadan\u00fd \u010das {0} je d\u0159\u00edv\u011bj\u0161\u00ed ne\u017e aktu\u00e1ln\u00ed \u010das {1}."},
        { permissionDenied,
"ACUEX1115E Nem\u00e1te po\u017eadovan\u00e1 opr\u00e1vn\u011bn\u00ed k proveden\u00e9 t\u00e9to operace. Po\u017e\u00e1dejte syst\u00e9mov\u00e9ho administr\u00e1tora o p\u0159id\u011blen\u00ed opr\u00e1vn\u011bn\u00ed."},
    }; // CONTENTS

}
