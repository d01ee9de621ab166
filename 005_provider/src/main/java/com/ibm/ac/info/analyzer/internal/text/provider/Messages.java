/*
 * Holds this package's localized strings as public static fields, filled once when the class is
 * first loaded. The static block resolves the class object and hands it, with the bundle name, to
 * NLS.initializeMessages. That call assigns each field the bundle value whose key equals the field
 * name.
 */
package com.ibm.ac.info.analyzer.internal.text.provider;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.ac.info.analyzer.internal.text.provider.messages"; //$NON-NLS-1$

	public static String SETTING;

	public static String HIGHLIGHTER_NAME;

	public static String TOOL_TIP_NAME;

	public static String PATTERN;

	public static String REPLACE;

	public static String FOREGORUND;

	public static String BACKGROUND;

	public static String ADD_LABEL;

	public static String BROWSE_LABEL;

	public static String EDIT_LABEL;

	public static String REMOVE_LABEL;

	public static String ADD_TEXT_ELEMENT;

	public static String EDIT_TEXT_ELEMENT;
	
	public static String UNRESOLVED_NAME;
	
	public static String NAME_MUST_SPECIFY;
	
	public static String TEXT_ELEMENT_MUST_SPECIFY;
	
	public static String PATTERN_LABEL;
	
	public static String REPLACE_LABEL;
	
	public static String URL_LABEL;
	
	public static String SELECT_BACKGROUND;
	
	public static String SELECT_FOREGROUND;
	
	public static String ERROR_TITLE;
	
	public static String ERROR_MESSAGE;

	/**
	 * Caches the class object. It is null on first load, so the block looks the class up by name,
	 * and a lookup failure surfaces as NoClassDefFoundError.
	 */
	static Class messagesClass;
	static {
		Class clzz = messagesClass;
		if (clzz == null) {
			try {
				clzz = Class.forName("com.ibm.ac.info.analyzer.internal.text.provider.Messages");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			messagesClass = clzz;
		}
		NLS.initializeMessages(BUNDLE_NAME, clzz);
	}
}
