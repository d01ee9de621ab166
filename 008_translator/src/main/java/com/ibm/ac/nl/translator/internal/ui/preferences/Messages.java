/*
 * Binds each public static String field to the key of the same name in the preferences message
 * bundle, using Eclipse NLS. The fields are filled once, when the class is first used, and the
 * preference pages read them as labels.
 */
package com.ibm.ac.nl.translator.internal.ui.preferences;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS 
{
	/**
	 * Base name NLS resolves to messages.properties in this package, plus any locale variants of
	 * it.
	 */
	private static final String BUNDLE_NAME = "com.ibm.ac.nl.translator.internal.ui.preferences.messages"; //$NON-NLS-1$

	/**
	 * Each field name must match a key in the bundle exactly; NLS fills a field whose key is
	 * missing with a marker text, not null.
	 */
	public static String ADD;
	public static String EDIT;
	public static String REMOVE;
	public static String PREVIEW_SETTINGS;
	public static String TRANSLATOR_SETTING;
	public static String NUMBER_OF_LINES;
	public static String BUFFER_SIZE;
	public static String ERROR_INVALID_NO_FORMAT;
	public static String REGEX_TRANSLATION;
	public static String AUTOMATA_TRANSLATION;
	public static String ENIGINE_SETTINGS;
	public static String WILDCARD_LABEL;
	public static String BUFFERSIZE_LABEL;
	public static String HIGHLIGHTER_SETTING;
	public static String PATTERN;
	public static String REPLACEMENT;
	public static String IS_REGEX;
	public static String ONLY_HIGHLIGHT;
	public static String ADD_HIGHLIGHTER_DATA;
	public static String EDIT_HIGHLIGHTER_DATA;
	public static String HTML_FILE_SETTING;
	public static String DEVIDE_FILE;
	public static String FILE_BREAK;
	public static String SELECT_COLOR;
	public static String ENABLE_SEARCH_AND_HIGHLIGHT;
	public static String SEARCH_AND_HIGHLIGHT_SETTING;
	public static String SELECT_ALL;
	public static String DESELECT_ALL;
	public static String ANALYZER_SOURCE;
	public static String ANALYZER_SOURCE_LOCALE;
	public static String ANALYZER_TARGET_LOCALE;
	public static String ENABLE_COLORING;
	public static String OUTPUT_TYPE;
	public static String SELECT_OUTPUT_TYPE;
	public static String PLAIN_TEXT;
	public static String HTML;
	public static String OUTPUT_COLORING;
	public static String MATCHED_TEXT;
	public static String UNMATCHED_TEXT_COLORING;
	public static String WILD_CARD_MATCH;
	public static String BRPWSER_SETTING;
	public static String LAUNCH_INTERNAL;
	public static String LAUNCH_EXTENRAL;
    /**
     * Title of the group box on the analyzer source page.
     */
    public static String ANALYZER_SETTINGS;

	
	
	/**
	 * Runs on first access to the class, so every field is set before any page reads it.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages( BUNDLE_NAME, Messages.class );
	}

	
}
