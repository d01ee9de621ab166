/*
 * Slovenian message bundle for the de_lsproc command, found by ResourceBundle.getBundle through
 * the _sl suffix on the base name silsproc_msgs. The public constants are the lookup keys,
 * CONTENTS pairs each with its translated text, and getContents hands that table to
 * ListResourceBundle, which indexes it before answering getString. Keys absent from the table
 * resolve through the parent bundle chain instead.
 */
package com.ibm.ci.siex.cli.silsproc.res;

import java.util.ListResourceBundle;

/**
 * Pomočna sporočila
 * Vsebina teh sporočil je na
 * voljo za prevode. Vendar je treba ključe
 * ohraniti nespremenjene tako da razmestitveni motor najde
 * sporočila v paketih narodnih nastavitev.
 */
public class silsproc_msgs_sl extends ListResourceBundle
{
	public static final String COPYRIGHT =
"Licenčno gradivo - lastnina Example Vendor (C) Copyright Example Vendor 2004, 2006. Vse pravice so pridržane. Omejene pravice uporabnikov ameriške vlade - uporaba, podvajanje ali razkritje so omejeni s terminsko pogodbo GSA ADP z Example Vendor.";
	public static final String CLASS_NAME =
		  "com.ibm.ci.siex.cli.silsproc.res.silsproc_msgs_sl";

	// ------ General descriptive messages
	public static final String SILSPROC_NAME = "SILSPROC_NAME";
	/**
	 * Key for the command description; its text ends with a newline, whereas the usage and help
	 * texts do not.
	 */
	public static final String SILSPROC_INFO = "SILSPROC_INFO";
	public static final String SILSPROC_USAGE = "SILSPROC_USAGE";
	public static final String SILSPROC_HELP = "SILSPROC_HELP";
	/**
	 * Key for a separator made only of hyphens; the string is identical in every locale file, so
	 * its width does not vary with language.
	 */
	public static final String START_END_LINE = "START_END_LINE";

	// ---------- errors
	public static final String ListProcessException = "ListProcessException";
	public static final String ListProcessExceptionStack = "ListProcessExceptionStack";
	
	/**
	 * Its message holds the slot {0} for the log file name, to be filled in when the message is
	 * formatted.
	 */
	public static final String SEELOG = "SEELOG";

	// ------ Interface method
	/*
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Returns CONTENTS unchanged; any row added there becomes visible to getString without
		// further registration.
		return CONTENTS;
	}

	/**
	 * Keys MUST correspond to message keys.
	 */
	private static final Object[][] CONTENTS =
	{
		{ SILSPROC_NAME,
			  "\nde_lsproc:" 
		},
		{ SILSPROC_INFO,
			  "Ta ukaz navede vse terminirane izdelave varnostne kopije namestitvene " +
			  "baze podatkov in preglede datotek. (Opomba: ta ukaz lahko izdate samo " +
			  "v izvajalnem okolju razmestitvenega motorja, ki je bil nameščen v načinu " +
			  "za več uporabnikov.)\n" 
		},
		{ SILSPROC_USAGE,
			  "Skladnja ukaza:\n" +
			  "de_lsproc\n" +
			  "de_lsproc\t-help | -h | -?\n" +
			  "de_lsproc\t-usage"
		},
		{ SILSPROC_HELP,
			  "\nUkazne možnosti:\n" +
			  "-help | -h | -?\n" +
			  "Prikaže pomoč za ta ukaz.\n" +
			  "-usage\n" +
			  "Prikaže informacije o uporabi za ta ukaz."
		},
		{ START_END_LINE,
			  "--------------------------------------------------------------------------------"
		},
		{ ListProcessException,
			  "ACUEX1455E V razmestitvenem motorju je prišlo do napake med obdelovanjem, ki je ne morete rešiti sami." 
		},
		{ ListProcessExceptionStack,
			  "ACUEX1456E Razmestitveni motor ni uspel obdelati ukaza de_lsproc." 
		},
		{ SEELOG, 
				"ACUEX1457I Za podrobnosti preglejte datoteko dnevnika {0}." 
		}
	};
}
