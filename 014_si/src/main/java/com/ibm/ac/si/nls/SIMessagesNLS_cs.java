package com.ibm.ac.si.nls;

import java.util.ListResourceBundle;

/**
 * A list resource bundle containing Solution Installer specific messages.
 *
 */
public class SIMessagesNLS_cs extends ListResourceBundle {
	public static final String COPYRIGHT = "Copyright - začátek ACOM-SIT (C) COPYRIGHT IBM CORP. "
		+ "2003, 2004. Všechna práva vyhrazena. Omezená práva pro uživatele z vlády USA - použití, "
		+ "duplikování nebo vyzrazení je omezeno smlouvou GSA ADP Schedule Contract se společností IBM Corp. Copyright - konec";

	/**
	 * The java class name (to be passed to the ResourceBundle.getBundle method)
	 * of the class that implements the messages for this developer.
	 */
	public static final String CLASS_NAME = "com.ibm.ac.si.nls.SIMessagesNLS_cs";
	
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
	 * Keep the message numbers and the {0} placeholder exactly as in the base bundle. Only the
	 * words are translated, and a placeholder that is dropped or renamed would leave the error
	 * code out of the message.
	 */
	private static final Object[][] CONTENTS = { {
			InternalFailure,
			"ACUSI0000E Vyskytla se vnitřní chyba. Kód chyby je "
				+ "{0}. Obraťte se na svého zástupce podpory, abyste mu předali tento "
				+ "podnět."	}, 
			{ SIInitialized, "ACUSI0001I Byl inicializován Solution Install runtime." }, 
			{
			SIAlreadyInUse,
			"ACUSI0002E Solution Install runtime se již používá. Později zkuste operaci "
				+ "znovu." } };
}
