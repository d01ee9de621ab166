/*
 * Supplies the Czech texts of a maintenance-listing command as a ListResourceBundle: CONTENTS
 * pairs each key with its translated message, and getContents hands that table to the
 * ResourceBundle machinery. That machinery reads the table once and then answers getString lookups
 * from its own map. The public String constants are the keys, each set to its own name, so callers
 * can name an entry by constant instead of by literal. Only the second column of each row is
 * translated. The keys and the ACUEX message codes have to match those in the other language
 * bundles, or a lookup made for another locale finds nothing under that key.
 */
package com.ibm.ci.siex.cli.silsmaint.res;

import java.util.ListResourceBundle;

/**
 * A ResourceBundle.getBundle call with base name com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs
 * and a locale whose language is cs resolves to this class, by the standard rule of appending
 * _language to the base name.
 */
public class silsmaint_msgs_cs extends ListResourceBundle {
  /**
   * This constant is not a row in CONTENTS, so getString cannot return it; it is reachable only as
   * a static field of the class.
   */
  static final public String COPYRIGHT="Licencovan\u00FD materi\u00E1l - vlastnictv\u00ED IBM (C) Copyright IBM Corp. 2004, 2006. V\u0161echna pr\u00E1va vyhrazena. Omezen\u00E1 pr\u00E1va pro u\u017Eivatele z vl\u00E1dy USA - pou\u017Eit\u00ED, duplikov\u00E1n\u00ED nebo vyzrazen\u00ED je omezeno smlouvou GSA ADP Schedule Contract se spole\u010Dnost\u00ED IBM Corp.";
  
  /**
   * Holds this class's fully qualified name as a string, and must be edited by hand if the class
   * is renamed or moved to another package.
   */
  static final public String CLASS_NAME="com.ibm.ci.siex.cli.silsmaint.res.silsmaint_msgs_cs";
  
  /**
   * ListResourceBundle matches the value of a key, not the field name. A lookup with the literal
   * "SILISTMAINTENANCE_NAME" therefore finds the same row as one that uses this constant.
   */
  static final public String SILISTMAINTENANCE_NAME="SILISTMAINTENANCE_NAME";

  static final public String SILISTMAINTENANCE_INFO="SILISTMAINTENANCE_INFO";
  
  static final public String SILISTMAINTENANCE_USAGE="SILISTMAINTENANCE_USAGE";
  
  static final public String SILISTMAINTENANCE_HELP="SILISTMAINTENANCE_HELP";

  static final public String START_END_LINE="START_END_LINE";
  
  static final public String ListMaintenanceException="ListMaintenanceException";
  
  static final public String ListMaintenanceExceptionStack="ListMaintenanceExceptionStack";
   
  static final public String ExtraFields="ExtraFields";
  
  static final public String CannotCreateQuery="CannotCreateQuery";
  
  /**
   * A key absent from CONTENTS and from any parent bundle makes getString throw
   * MissingResourceException rather than return null.
   */
  static final public String CannotGetResultFromSI="CannotGetResultFromSI";
  
  /**
   * The matching text keeps a literal {0}, which getString returns untouched. The log path appears
   * only if the caller formats the text afterwards, for example with MessageFormat.format(text,
   * "/var/log/x.log").
   */
  static final public String SEELOG="SEELOG";
  
  static final public String ListMaintenance_Success = "ListMaintenance_Success";

  /**
   * Each row must be a two-element pair of a String key and a non-null value; ListResourceBundle
   * throws NullPointerException on a null in either slot, and a repeated key keeps its later row.
   * The name row begins with a newline, so printing it first ends the current output line.
   */
  private static final Object[][] CONTENTS= {
    // LOCALIZE THE TRANSLATABLE STRINGS
    { 
	    	SILISTMAINTENANCE_NAME, "\n" + "de_lsmaint:" 
    },
    { 
    	SILISTMAINTENANCE_INFO,
    	"Tento p\u0159\u00EDkaz zobraz\u00ED informace o instalovan\u00E9 \u00FAdr\u017Eb\u011B pro aplikaci.\n"
    },
    {
    	SILISTMAINTENANCE_USAGE,    		 
    	"Syntaxe p\u0159\u00EDkazu:\n" +        
        "de_lsmaint\t-disc <diskriminant> [-uuid <UUID>] [-fixname <fixname_1>\n" +
        "\t\t<fixname_2> ... <fixname_n> | -updateversion <verze>]\n" +
        "\t\t[-ofile <filename>] [-fmt <format>]\n" +
        "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +        
        "de_lsmaint\t-uuid <UUID> [-disc <diskriminant>] [-fixname <fixname_1>\n" +
        "\t\t<fixname_2> ... <fixname_n> | -updateversion <verze>]\n" +
        "\t\t[-ofile <filename>] [-fmt <format>]\n" + 
        "\t\t[-field <fieldname_1> <fieldname_2> ... <fieldname_n>]\n" +        
        "de_lsmaint\t-help | -h | -?\n" +
        "de_lsmaint\t-usage\n"
    },
    {
    	SILISTMAINTENANCE_HELP,     	
    	"Volby p\u0159\u00EDkazu:\n" +
        "-uuid <UUID>\n" + 
        "Uv\u00E1d\u00ED jedine\u010Dn\u00FD identifik\u00E1tor pro aplikaci. I kdy\u017E je hodnota <UUID>\n" + 
        "jedine\u010Dn\u00E1 pro ka\u017Edou aplikaci, nen\u00ED jedine\u010Dn\u00E1 pro ka\u017Edou instanci aplikace. Proto m\u016F\u017Eete\n" +
        "uv\u00E9st diskiminant pro instanci aplikace, abyste ji mohli jednozna\u010Dn\u011B identifikovat\n.\n" +
        "-disc <diskriminant>\n" + 
        "Ozna\u010Duje konkr\u00E9tn\u00ED instalovanou instanci aplikace. V implementa\u010Dn\u00EDm stroji je\n" + 
        "hodnota <diskriminant> obvykle, ne v\u0161ak v\u017Edy, cesta\n" +  
        "adres\u00E1\u0159e, kde je aplikace nainstalov\u00E1na. Ale pro diskriminant je mo\u017En\u00E9\n" +  
        "m\u00EDt jin\u00E9 identifik\u00E1tory ne\u017E je instala\u010Dn\u00ED adres\u00E1\u0159. Volby -uuid a -disc zadan\u00E9 spole\u010Dn\u011B\n" +  
        "jedine\u010Dn\u011B ozna\u010Duj\u00ED instalovan\u00E9 instance aplikace.\n" + 
        "-updateversion <verze>\n" +
        "Uv\u00E1d\u00ED do dotazu verzi instalovan\u00E9 p\u0159\u00EDr\u016Fstkov\u00E9 aktualizace. P\u016Fvodn\u00ED\n" + 
        "oprava p\u0159\u00EDr\u016Fstkov\u00E9 aktualizace softwarov\u00E9 sady program\u016F nemus\u00ED b\u00FDt v po\u010D\u00EDta\u010Di provedena.\n" + 
        "-fixname <fixname_1> <fixname_2> ... <fixname_n>\n" +
        "Uv\u00E1d\u00ED do dotazu jedno nebo v\u00EDce jmen oprav, odd\u011Blen\u00FDch mezerami.\n" +
        "-ofile <filename>\n" +
        "Uv\u00E1d\u00ED jm\u00E9no v\u00FDstupn\u00EDho souboru, do kter\u00E9ho se v\u00FDsledky dotazu ulo\u017Ed\u00ED.\n" +
        "Pokud neuvedete volbu -ofile, v\u00FDsledky dotazu budou zobrazeny, ale nebudou ulo\u017Eeny\n" +
		"do v\u00FDstupn\u00EDho souboru.\n" +
        "-fmt <form\u00E1t>\n" +
        "Uv\u00E1d\u00ED form\u00E1t v\u00FDsledk\u016F dotazu. Tato volba podporuje n\u00E1sleduj\u00EDc\u00ED\n" +
        "form\u00E1ty: xml, text, html nebo csv. Pokud nen\u00ED zvolen form\u00E1t v\u00FDsledk\u016F, jako v\u00FDchoz\u00ED se pou\u017Eije txt.\n" +
        "-field <fieldname_1> <fieldname_2> ... <fieldname_n>\n" +
        "Zobrazuje pouze uveden\u00E1 jm\u00E9na pol\u00ED, spolu s jejich p\u0159idru\u017Een\u00FDmi hodnotami.\n" +
        "Ve volb\u011B zadejte jedno nebo v\u00EDce jmen pol\u00ED, odd\u011Blen\u00FDch mezerami. M\u016F\u017Eete\n" +
        "uv\u00E9st jak\u00E1koli z n\u00E1sleduj\u00EDc\u00EDch jmen pol\u00ED: fixname, updateversion, maintbuildlevel, maintinstalldate a mainttype. Jestli\u017Ee volba -field nen\u00ED zad\u00E1na, jsou zobrazena v\u0161echna pole.\n" +
        "-help | -h | -?\n" +
        "Zobraz\u00ED n\u00E1pov\u011Bdu pro tento p\u0159\u00EDkaz.\n" +
        "-usage\n" +
        "Zobraz\u00ED informace o pou\u017Eit\u00ED tohoto p\u0159\u00EDkazu."
    },

    { 
    	START_END_LINE, "--------------------------------------------------------------------------------" 
    },  
    { 
    	ListMaintenanceException, "ACUEX1355E Uvnit\u0159 implementa\u010Dn\u00EDho stroje se vyskytla chyba zpracov\u00E1n\u00ED, kterou sami nevy\u0159e\u0161\u00EDte." 
    },   
    {
    	ListMaintenanceExceptionStack,  "ACUEX1356E Implementa\u010Dn\u00ED stroj neprovedl p\u0159\u00EDkaz de_lsmaint."
    },
    {
    	ExtraFields, "ACUEX1357E Volba -field m\u00E1 v\u00EDce hodnot, ne\u017E je povoleno."
    },
    {
    	CannotCreateQuery, "ACUEX1358E Nelze vytvo\u0159it dotaz."
    },
    {
    	CannotGetResultFromSI, "ACUEX1360E Nelze na\u010D\u00EDst v\u00FDsledky dotazu ze seznamu datab\u00E1ze."
    },
    {
    	SEELOG, "ACUEX1363I Pro v\u00EDce podrobnost\u00ED si prohl\u00E9dn\u011Bte soubor protokolu {0}."
    },
    {
        ListMaintenance_Success, "Po\u017Eadavek byl \u00FAsp\u011B\u0161n\u011B dokon\u010Den."
    }
  };

  /**
   * Returns the static array itself rather than a copy, so every instance of this bundle hands out
   * the same rows. ListResourceBundle calls this the first time a key or the key set is requested,
   * then serves later lookups from the map it built.
   */
  public Object[][] getContents() {
    return CONTENTS;
  }

}
