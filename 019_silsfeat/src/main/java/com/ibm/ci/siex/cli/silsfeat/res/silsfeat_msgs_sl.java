/*
 * Supplies the Slovenian text for the de_lsfeat command-line messages by extending
 * java.util.ListResourceBundle. The String constants act as keys whose values repeat their field
 * names, and CONTENTS binds each key to its translated message. When the bundle is first needed,
 * ResourceBundle calls getContents and copies the rows into its internal lookup, from which
 * getString then answers. The _sl suffix follows the ResourceBundle naming convention, so a
 * locale-based lookup on the shared base name picks this class for Slovenian.
 */
package com.ibm.ci.siex.cli.silsfeat.res;

import java.util.ListResourceBundle;

/**
 * The resource bundle for silsfeat.
 *
 */
public class silsfeat_msgs_sl extends ListResourceBundle
{
    /**
     * Absent from CONTENTS, so it is not a bundle entry and getString cannot return it; only
     * direct field access reaches it.
     */
    public static final String COPYRIGHT =
        "Licenčno gradivo - lastnina IBM-a (C) Copyright IBM Corp. 2004, 2006. Vse pravice so pridržane. Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z IBM Corp."; //$NON-NLS-1$

    /**
     * Matches this class's fully qualified name and would have to be updated by hand if the class
     * were renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.silsfeat.res.silsfeat_msgs_sl"; //$NON-NLS-1$

    /**
     * Keys begin here, each with a value equal to its field name. The bundle finds entries by that
     * string, so changing one value here without matching changes elsewhere leaves the old key
     * unresolved.
     */
    public static final String SILISTFEATURE_NAME = "SILISTFEATURE_NAME"; //$NON-NLS-1$

    public static final String SILISTFEATURE_INFO = "SILISTFEATURE_INFO"; //$NON-NLS-1$

    public static final String SILISTFEATURE_USAGE = "SILISTFEATURE_USAGE"; //$NON-NLS-1$

    public static final String SILISTFEATURE_HELP = "SILISTFEATURE_HELP"; //$NON-NLS-1$

    /**
     * Key for a separator line of dashes, the same in every language.
     */
    public static final String START_END_LINE = "START_END_LINE"; //$NON-NLS-1$ 
    
    /**
     * The failure-message keys from here through ListFeatureExceptionStack lead with an identifier
     * that stays the same across the locale bundles shown; only the wording after it is
     * translated.
     */
    public static final String CannotCreateQuery = "CannotCreateQuery"; //$NON-NLS-1$ 

    public static final String CannotGetResultFromSI = "CannotGetResultFromSI"; //$NON-NLS-1$

    public static final String ListFeatureException = "ListFeatureException"; //$NON-NLS-1$

    public static final String ListFeatureExceptionStack = "ListFeatureExceptionStack"; //$NON-NLS-1$

    /**
     * The text for this key includes a {0} placeholder in java.text.MessageFormat syntax and needs
     * formatting with one argument, the log file reference; without that step, the braces print
     * literally.
     */
    public static final String SEELOG = "SEELOG"; //$NON-NLS-1$

    public static final String SILISTFEATURE_SUCCESS = "SILISTFEATURE_SUCCESS"; //$NON-NLS-1$

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it once to build its
     * lookup and throws NullPointerException if any row holds a null key or value.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row is {key, text}, and a key appearing twice would keep only its later text. The usage
     * entry indents wrapped lines with literal tab characters, and the help entry ends each option
     * line with \n. The final comma after the last row is valid Java and creates no extra element.
     */
    private static final Object[][] CONTENTS =
    { { SILISTFEATURE_NAME, "\nde_lsfeat:" },

        { SILISTFEATURE_INFO, "Ta ukaz prikaže informacije o nameščenih funkcijah aplikacije in po izbiri shrani te informacije v datoteko.\n" },

        { SILISTFEATURE_USAGE, "Skladnja ukaza:\n" +
                        "de_lsfeat	-disc <discriminant> [-uuid <UUID>] [-featid\n" +
                        "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
                        "		[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
                        "		[-v | -verbose]\n" +
                        "de_lsfeat	-uuid <UUID> [-disc <discriminant>] [-featid\n" +
                        "		<featureID_1> <featureID_2> ... <featureID_n>] [-ofile <filename>]\n" +
                        "		[-fmt <format>] [-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +
                        "		[-v | -verbose]\n" +
                        "de_lsfeat	-help | -h | -?\n" +
                        "de_lsfeat	-usage\n" },

        { SILISTFEATURE_HELP, "Ukazne možnosti:\n" +
                        "-uuid <UUID>\n" +
                        "Podaja unikatni identifikator aplikacije. Čeprav je vrednost <UUID>\n" +
                        "unikatna za vsako aplikacijo, ni unikatna za vsak primerek aplikacije. Zato boste\n" +
                        "lahko morali podati tudi vrednost discriminant za primerek aplikacije, ki jo bo\n" +
                        "unikatno določala.\n" + 
                        "-disc <discriminant>\n" +                		
            			"Označuje določen nameščen primerek aplikacije. V razmestitvenem motorju\n" +
                        "je vrednost <discriminant> običajno, toda ne vedno, pot imenika,\n" +
                        "v katerem je nameščena aplikacija. Vendar je mogoče, da ima discriminant\n" +
                        "identifikatorje, ki niso namestitveni imenik. Če sta možnosti -uuid in -disc\n" +
                        "podani skupaj, unikatno določata nameščen primerek aplikacije.\n" +                
                        "-featid <featureID_1> <featureID_2> ... <featureID_n>\n" +
                        "Podaja enega ali več identifikatorjev funkcije, razmejenih s presledki, ki\n" +
                        "kažejo funkcije, v katerih bo izvedena poizvedba.\n" +
                        "-ofile <filename>\n" +
                        "Podaja ime izhodne datoteke, v katero bodo shranjeni rezultati poizvedbe.\n" +
                        "Če ne podate možnosti -ofile, se prikažejo rezultati poizvedbe, vendar niso\n" +
                        "shranjeni v izhodno datoteko.\n" +
                        "-fmt <format>\n" +
                        "Podaja format rezultatov poizvedbe. Ta možnost podpira naslednje\n" +
                        "formate: xml, text, html ali csv. Če ne podate nobenega formata, je privzeta vrednost text.\n" +
                        "-v | -verbose\n" +
                        "V rezultatih poizvedbe prikaže imena polj in povezane vrednosti za vse\n" +
                        "komponente in podkomponente aplikacije. Če vključuje komponenta podkomponento,\n" +
                        "je za vsako podkomponento prikazan ločen razdelek. Razdelek vključuje enega ali\n" +
                        "več polj za podkomponente, pri čemer je vsako polje sestavljeno iz imena polja in\n" +
                        "z njim povezanih vrednosti. Če ni v rezultatih poizvedbe prikazana nobena podkomponenta,\n" +
                        "to pomeni, da aplikacija nima podkomponent.\n" +
                        "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
                        "Prikaže samo privzeta imena polj in z njimi povezane vrednosti.\n" +
                        "V možnosti določite eno ali več imen polj, razmejenih s presledki. Podate lahko katerokoli\n" +
                        "od naslednjih imen polj: featname, featid in featinstalldate.\n" +
                        "Če možnosti -field ne podate, so prikazana vsa polja.\n" +
                        "-help | -h | -?\n" +
                        "Prikaže pomoč za ta ukaz.\n" +
                        "-usage\n" +
                        "Prikaže informacije o uporabi za ta ukaz." },
                                          
        { START_END_LINE, "--------------------------------------------------------------------------------" }, 

        { CannotCreateQuery, "ACUEX1305E Poizvedbe ni mogoče ustvariti." },
        
        { CannotGetResultFromSI, "ACUEX1307E Rezultatov poizvedbe ni mogoče priklicati iz baze podatkov." },
        
        { ListFeatureException, "ACUEX1309E V razmestitvenem motorju je prišlo do napake med obdelovanjem, ki je ne morete rešiti sami." },
        
        { ListFeatureExceptionStack, "ACUEX1310E Razmestitveni motor ni uspel obdelati ukaza de_lsfeat." },
        
        { SEELOG, "ACUEX1312I Za podrobnosti preglejte datoteko dnevnika {0}." },
                
        { SILISTFEATURE_SUCCESS, "\nZahteva se je uspešno končala." },

    };

}
