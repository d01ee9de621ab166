package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_hu extends ListResourceBundle {
	public static final String COPYRIGHT = "Begin Copyright ACOM-SIT (C) COPYRIGHT IBM CORP. "
		+ "2003, 2004. All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp. End Copyright";

	/**
	 * The java class name (to be passed to the ResourceBundle.getBundle method)
	 * of the class that implements the messages for this developer.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_hu";

	// Message ID constants

	// Occurs when an unexpected internal error occurs using the
	// Solution Installer Runtime API
	public final static String InternalFailure = "InternalFailure";

	// Occurs when the SI runtime has been initialized successfully
	public final static String SIInitialized = "SIInitialized";
	
	// Occurs when the SI runtime is already in use
	public final static String SIAlreadyInUse = "SIAlreadyInUse";
	
	/**
	 * Any key missing here is looked up in the parent base bundle, SIMessagesNLS.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Keep the message numbers and the {0} as in the base bundle. Each text is a single string
	 * literal, so there are no gaps between joined pieces to check.
	 */
	private static final Object[][] CONTENTS = { {
			InternalFailure,
			"ACUSI0000E Belső hiba történt. A hibakód: {0}. A hiba elhárításához kérjen segítséget a terméktámogatás képviselőjétől."	},
			{ SIInitialized,
			"ACUSI0001I Megtörtént a Solution Install runtime környezetének inicializálása." },
			{
			SIAlreadyInUse,
			"ACUSI0002E A Solution Install runtime környezete már használatban van. Próbálkozzon újra a művelettel később." } };
}
