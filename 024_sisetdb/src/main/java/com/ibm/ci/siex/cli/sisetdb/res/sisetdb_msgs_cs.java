package com.ibm.ci.siex.cli.sisetdb.res;

import java.util.ListResourceBundle;

/**
 * Czech bundle for the de_setdb command text, found by ResourceBundle.getBundle through the _cs
 * suffix on the shared base name. Every key in the English bundle should also appear here, or
 * lookups fall back to a parent bundle.
 */
public class sisetdb_msgs_cs extends ListResourceBundle
{
    // This is the Czech translation for the Copyright statement.
    public static final String COPYRIGHT = "Licencovan\u00fd materi\u00e1l - vlastnictv\u00ed Contoso "
        + "(C) Copyright Contoso Ltd. 2004, 2006. V\u0161echna pr\u00e1va "
        + "vyhrazena. Omezen\u00e1 pr\u00e1va pro u\u017eivatele z vl\u00e1dy USA - "
        + "pou\u017eit\u00ed, duplikov\u00e1n\u00ed nebo vyzrazen\u00ed je "
        + "omezeno smlouvou GSA ADP Schedule Contract se spole\u010dnost\u00ed Contoso Ltd.";

    // Fully qualified Java class name of this bundle; not to be translated.
    public static final String CLASS_NAME = "com.ibm.ci.siex.cli.sisetdb.res.sisetdb_msgs_cs";

    // ----------------------------------------------------------------------------
    // Common multi-line output for the usage header, footer and miscellaneous components
    // ----------------------------------------------------------------------------
    public static final String SISETDATABASE_NAME = "SISETDATABASE_NAME";
    /**
     * Each key constant's value equals its own name, so callers may use the constant from any
     * locale class and get the same lookup key.
     */
    public static final String SISETDATABASE_INFO = "SISETDATABASE_INFO";
    public static final String SISETDATABASE_USAGE = "SISETDATABASE_USAGE";
    public static final String SISETDATABASE_HELP = "SISETDATABASE_HELP";
    public static final String START_END_LINE = "START_END_LINE";
    /**
     * Keys are matched as exact strings, so the CHANGPWD spelling of the next key must stay
     * identical in every locale bundle.
     */
    public static final String SISETDATABASE_CHANGEPORT_WAITMSG = "SISETDATABASE_CHANGEPORT_WAITMSG";   
    public static final String SISETDATABASE_CHANGPWD_WAITMSG = "SISETDATABASE_CHANGPWD_WAITMSG";
    public static final String SISETDATABASE_SUCCESS = "SISETDATABASE_SUCCESS";
    
    // ----------------------------------------------------------------------------
    // Common messages
    // ----------------------------------------------------------------------------
    public static final String SetDatabase19 = "SetDatabase19"; 
    /**
     * Message keys for the command's error and result texts; each value starts with a message
     * identifier kept unchanged in every language.
     */
    public static final String SetDatabase20 = "SetDatabase20"; 
    /**
     * The text for this key holds a {0} placeholder that the caller fills with the log file path.
     */
    public static final String SEELOG = "SEELOG"; 
    public static final String RequestCompletedUnSuccessfully = "RequestCompletedUnSuccessfully";
    public static final String InvalidPortNumber = "InvalidPortNumber"; 
    public static final String changePwFailed = "changePwFailed";
    
    /**
     * ListResourceBundle reads this array once to build its lookup map. A null key or value there
     * throws NullPointerException, and a repeated key keeps only the later pair.
     */
    public Object[][] getContents() 
    {
        // This is the shared static array, not a copy, so a change made by a caller is seen by
        // every later lookup.
        return CONTENTS;
    }	

    // ----------------------------------------------------------------------------
    // Constant array of the messages
    // ----------------------------------------------------------------------------
    private static final Object[][] CONTENTS = 
    {
    	// ----------------------------------------------------------------------------
    	// Common multi-line output for single line components
    	// ----------------------------------------------------------------------------
		// This is the Czech variant of the name of the de_setdb command.
		{ SISETDATABASE_NAME, "\nde_setdb:" },
		
		// This is the Czech variant of the description of the de_setdb command.
		{ SISETDATABASE_INFO,
				"Tento p\u0159\u00edkaz nastavuje r\u016fzn\u00e9 vlastnosti "
						+ "implementa\u010dn\u00edho stroje. (Pozn.: Tento p\u0159\u00edkaz "
						+ "m\u016f\u017ee b\u00fdt zad\u00e1n jen v prost\u0159ed\u00ed "
						+ "b\u011bhu implementa\u010dn\u00edho stroje v re\u017eimu v\u00edce u\u017eivatel\u016f.)\n" },
		
		// This is the Czech variant of the usage of the de_setdb command.
		{ SISETDATABASE_USAGE,
				"Syntaxe p\u0159\u00edkazu:\n"
						+ "de_setdb\t\t-port <\u010d\u00edslo_portu> [-resetpw]\n"
						+ "de_setdb\t\t-resetpw [-port <\u010d\u00edslo_portu>]\n"
						+ "de_setdb\t\t-help | -h | -?\n"
						+ "de_setdb\t\t-usage\n" },
		
		// This is the Czech variant of the help for the de_setdb command.
		{ SISETDATABASE_HELP,
				"Volby p\u0159\u00edkazu:\n"
						+ "-port <\u010d\u00edslo_portu>\n"
						+ "Ozna\u010duje nov\u00fd port pro implementa\u010dn\u00ed "
						+ "stroj, kter\u00fd se pou\u017eije. Zadejte \u010d\u00edslo "
						+ "od 1024 do 65534\n"
						+ "pro hodnotu <\u010d\u00edslo_portu>. Po\u010dty port\u016f p\u0159i\u0159azuje syst\u00e9mov\u00fd administr\u00e1tor.\n"
						+ "-resetpw\n"
						+ "Zp\u016fsob\u00ed, \u017ee implementa\u010dn\u00ed stroj resetuje "
						+ "heslo instala\u010dn\u00ed datab\u00e1ze. Nov\u00e9 heslo\n"
						+ "je ur\u010deno implementa\u010dn\u00edm strojem, tak\u017ee "
						+ "nem\u016f\u017eete zadat sv\u00e9 vlastn\u00ed. Heslo je pro\n"
						+ "implementa\u010dn\u00ed stroj intern\u00ed; \u017e\u00e1dn\u00e9 nov\u00e9 heslo se nevrac\u00ed.\n"
						+ "-help | -h | -?\n"
						+ "Zobraz\u00ed n\u00e1pov\u011bdu pro tento p\u0159\u00edkaz.\n"
						+ "-usage\n"
						+ "Zobraz\u00ed informace o pou\u017eit\u00ed tohoto p\u0159\u00edkazu." },
		
		// This is the start and end line that will be used to encapsulate the
		// output.
		{ START_END_LINE,
				"--------------------------------------------------------------------------------" },
		
		// This is the Czech variant of the message that will indicate that the port
		// is being changed
		{ SISETDATABASE_CHANGEPORT_WAITMSG, "Zm\u011bna portu datab\u00e1ze, \u010dekejte pros\u00edm ..." },
		
		// This is the Czech variant of the message that will indicate that the password
		// is being changed
		{ SISETDATABASE_CHANGPWD_WAITMSG, "Zm\u011bna hesla datab\u00e1ze, \u010dekejte pros\u00edm ..." },
		
		// This is the Czech variant of the message that will indicate that the request is completed
		{ SISETDATABASE_SUCCESS, "Po\u017eadavek byl \u00fasp\u011b\u0161n\u011b dokon\u010den." },
    	// ----------------------------------------------------------------------------
    	// Common messages
    	// ----------------------------------------------------------------------------
		// This is the Czech translation for the SetDatabase19.
		{
				SetDatabase19,
				"ACUEX1608E"
						+ " Uvnit\u0159 implementa\u010dn\u00edho stroje se vyskytla "
						+ "chyba zpracov\u00e1n\u00ed, kterou sami nevy\u0159e\u0161\u00edte." },
		
		// This is the Czech translation for the SetDatabase20.
		{
				SetDatabase20,
				"ACUEX1609E"
						+ " Implementa\u010dn\u00ed stroj neprovedl p\u0159\u00edkaz de_setdb." },
		
		// This is the Czech translation for the SEELOG.
		{
				SEELOG,
				"ACUEX1610I"
						+ " Pro v\u00edce podrobnost\u00ed si prohl\u00e9dn\u011bte soubor protokolu {0}." },
		
		// This is the Czech result message for an unsuccessful request.
		{ RequestCompletedUnSuccessfully, "Dokon\u010den\u00ed "
				+ "po\u017eadavku selhalo." },
	
		// This is the Czech translation for the InvalidPortNumber.
		{ InvalidPortNumber, 
				"ACUEX1612W"
						+ " Uveden\u00e9 \u010d\u00edslo portu nen\u00ed platn\u00e9." },
						
		// This is the Czech translation for the changePwFailed.
		{ changePwFailed, 
				"ACUEX1613W"
						+ " Heslo se nepoda\u0159ilo resetovat." },
    };
}
