/*
 * Fills the public static String fields from the resource bundle named by BUNDLE_NAME, once, when
 * the class is initialized. NLS.initializeMessages assigns each bundle value to the field whose
 * name matches its key, so a key and its field must share the same name.
 */
package com.ibm.ac.info.analyzer.was.msgxml.provider;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized string manager for this package
 */
public class Messages extends NLS 
{

	private static final String BUNDLE_NAME = "com.ibm.ac.info.analyzer.was.msgxml.provider.messages"; //$NON-NLS-1$

	public static String BROWSE;
	public static String LOCALE_SETTINGS;
	public static String COLOR_SETTINGS;
	public static String NL_SOURCE_DIRECTORY;
	public static String FOREGROUND_COLOR;
	public static String BACKGROUND_COLOR;
	public static String ERROR_PATH_CAN_NOT_BE_EMPTY;
	public static String ERROR_INVALID_DIRECTORY;
	public static String TARGET_LOCALE;
	public static String SOURCE_LOCALE;
	public static String LOADING_LOCALES;
	static Class messagesClass;
	static
	{ 
		// initialize resource bundle
		if (messagesClass == null) {
			try {
				// If the class cannot be found by name, the ClassNotFoundException is rethrown as
				// a NoClassDefFoundError, so class initialization fails.
				messagesClass = Class.forName("com.ibm.ac.info.analyzer.was.msgxml.provider.Messages");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		NLS.initializeMessages(BUNDLE_NAME, messagesClass);
	}

}
