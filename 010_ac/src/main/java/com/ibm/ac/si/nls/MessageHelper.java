package com.ibm.ac.si.nls;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * MessageHelper is a class that simplifies retrieving localized messages.
 * 
 */
public class MessageHelper {
	/**
	 * Copyright instruction line.
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2004";
    /**
	 * SCCS Id.
	 */	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$    

	/**
	 * ResourceBundle for locale-specific messages
	 */
	private ResourceBundle rb;

	/**
	 * Loads the resource bundle with the specified base name for the default locale.
	 * @param aBaseName the name of the resources to use and find. 
	 */
	public MessageHelper(String aBaseName) throws MissingResourceException {
		super();
		// The bundle is resolved once at construction with the JVM default locale; later locale
		// changes do not affect this helper. Throws MissingResourceException if no bundle is
		// found.
		rb = ResourceBundle.getBundle(aBaseName, Locale.getDefault());
	}
	/**
	 * Gets the locale-specific text for the specified key.
	 * @param aKey The key.
	 */
	public String getMessage(String aKey) {
		// Returns raw text with no MessageFormat pass, so doubled apostrophes appear as written.
		return rb.getString(aKey);
	}

	/**
	 * Gets the locale-specific text for the specified key. This 
	 * method is a special case for dealing with one parameter only.
	 * @param aKey The key.
	 * @param aParm1 The inserted parameter for message
	 */
	public String getMessage(String aKey, Object aParm1) {
		// Wraps one value so it fills {0}.
		return getMessage(aKey, new Object[] { aParm1 });
	}
	/**
	 * Gets the locale-specific text for the specified key. This 
	 * method is a special case for dealing with two parameters only.
	 * @param aKey The key.
	 * @param aParm1 The inserted parameter for message
	 * @param aParm2 The inserted parameter for message
	 */
	public String getMessage(String aKey, Object aParm1, Object aParm2) {
		return getMessage(aKey, new Object[] { aParm1, aParm2 });
	}
	/**
	 * Gets the locale-specific text for the specified key. This 
	 * method is a special case for dealing with three parameters only.
	 * @param aKey The key.
	 * @param aParm1 The inserted parameter for message
	 * @param aParm2 The inserted parameter for message
	 * @param aParm3 The inserted parameter for message
	 */
	public String getMessage(String aKey, Object aParm1, Object aParm2, Object aParm3) {
		return getMessage(aKey, new Object[] { aParm1, aParm2, aParm3 });
	}
	/**
	 * Gets the locale-specific text for the specified key and uses the 
	 * parameter array to substitute values into the string.
	 * @param aKey The key.
	 * @param aParms The snippets to insert in message 
	 */
	public String getMessage(String aKey, Object[] aParms) {
		// Always formats, even with an empty array; a pattern's quotes are then processed and
		// unmatched {n} stay as literal text.
		return MessageFormat.format(rb.getString(aKey), aParms);
	}
}
