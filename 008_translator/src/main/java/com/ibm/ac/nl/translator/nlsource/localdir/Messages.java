/*
 * Holds this package's localized UI strings; the static initializer fills each public static field
 * from the messages bundle whose key matches the field's name.
 */
package com.ibm.ac.nl.translator.nlsource.localdir;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.ac.nl.translator.nlsource.localdir.messages"; //$NON-NLS-1$
	
	public static String BROWSE,
    LOCALE_SETTINGS,
    COLOR_SETTINGS,
    NL_SOURCE_DIRECTORY,
    FOREGROUND_COLOR,
    BACKGROUND_COLOR,
    ERROR_PATH_CAN_NOT_BE_EMPTY,
    ERROR_INVALID_DIRECTORY,
    TARGET_LOCALE,
    SOURCE_LOCALE,
    LOADING_LOCALES;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
