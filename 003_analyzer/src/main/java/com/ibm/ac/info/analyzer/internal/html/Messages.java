/*
 * Loads this package's localized interface strings into public static fields through Eclipse NLS.
 * Each field name acts as a key into the message bundle, and the static initializer fills every
 * field once, when the class first loads.
 */
package com.ibm.ac.info.analyzer.internal.html;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Bundle base name, resolved to messages properties files in this package.
	 */
	private static final String BUNDLE_NAME = "com.ibm.ac.info.analyzer.internal.html.messages";

	public static String SETTING;

	public static String HIGHLIGHTER_NAME;
	public static String TOOL_TIP_NAME;
	public static String PATTERN;
	public static String MESSAGE;
	public static String URI_LABEL;
	/**
	 * Keys are matched by field name, so the bundle key must use this exact spelling.
	 */
	public static String FOREGORUND;
	public static String BACKGROUND;
	public static String ADD_LABEL;
	public static String BROWSE_LABEL;
	public static String EDIT_LABEL;
	public static String REMOVE_LABEL;
	public static String ADD_HTML_ELEMENT;
	public static String EDIT_HTML_ELEMENT;
	public static String UNRESOLVED_NAME;
	public static String NAME_MUST_SPECIFY;
	public static String TEXT_ELEMENT_MUST_SPECIFY;
	public static String PATTERN_LABEL;
	public static String MESSAGE_PATTERN_LABEL;
	public static String SELECT_BACKGROUND;
	public static String SELECT_FOREGROUND;
	public static String EXPAND_ALL;
	public static String COLLAPSE_ALL;
	public static String BROWSE_TO_CATALOG;
	
	static {
		// Runs before any caller can read a field.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
