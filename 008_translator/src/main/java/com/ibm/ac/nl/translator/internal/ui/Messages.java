/*
 * Holds the UI's translatable strings: NLS.initializeMessages fills each public static String
 * field from the bundle entry with the same key.
 */
package com.ibm.ac.nl.translator.internal.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.ac.nl.translator.internal.ui.messages"; //$NON-NLS-1$
	public static String ADD_NLS_SOURCE;
	public static String EDIT_NLS_SOURCE;
	public static String SELECT_NLS_PROVIDER;
	public static String TITLE;
	public static String TRANSLATION_INFO;
	public static String OUTPUT_INFO;
	public static String INPUT_INFO;
	public static String FILE_LOCATION;
	public static String BROWSE;
	public static String NL_SOURCE;
	public static String ENCODING;
	public static String ADD;
	public static String EDIT;
	public static String REMOVE;
	public static String OUTPUT;
	public static String INPUT;
	public static String PREVIEW;
	public static String TRANSLATE;
	public static String ERROR;
	public static String ALL_FILES;
	public static String LOG_FILES;
	public static String SELECT_ALL;
	public static String DESELECT_ALL;
	public static String ANALYZER_SOURCE;
	public static String ANALYZING;
	public static String ERROR_ENCODING_NOT_PROPER;
	static Class messagesClass;
	
	static {
	    // Resolves this class by name only when the cached messagesClass is still null, and stores
	    // it for later use. A missing class is raised as NoClassDefFoundError before any message
	    // loading is tried.
	    Class c = messagesClass;
	    if (c == null) {
	        try {
	            c = Class.forName("com.ibm.ac.nl.translator.internal.ui.Messages"); //$NON-NLS-1$
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        messagesClass = c;
	    }
	    
		NLS.initializeMessages(BUNDLE_NAME, c);
	}
}
