package com.ibm.ac.si.checker.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A utility for messages.
 * 
 */
public class MessageHelper {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";


	/**
	 * The resource bundle this message helper will use.
	 */
	
	private ResourceBundle rb;
	
	/**
	 * Constructor given the resource file, sans the ".properties" extension.
	 * @param msgFile the resource file.
	 * @throws MissingResourceException if resource is not found.
	 */
	
	public MessageHelper(String msgFile) throws MissingResourceException {
		// The bundle is fixed to the default locale at construction, so a later locale change does
		// not affect this helper.
		rb = ResourceBundle.getBundle(msgFile, Locale.getDefault());
	}
	
	/**
	 * Get a message from the bundle based on the key.
	 * @param messageKey key into resource bundle.
	 * @return message.
	 */
	public String getMessage(String messageKey) {
		// An unknown key throws MissingResourceException instead of returning a default text.
		return rb.getString(messageKey);
	}

	/**
	 * Get a message from the bundle based on the key. 
	 * {0} is replaced with <code>arg</code> 
	 * @param messageKey key into resource bundle.
	 * @param arg object with which to replace token {0}.
	 * @return message.
	 */
	public String getMessage(String messageKey, Object arg) {
		
		return getMessage(messageKey, new Object[] { arg });
	}

	/**
	 * Get a message from the bundle based on the key. 
	 * {0} is replaced with <code>arg0</code> 
	 * {1} is replaced with <code>arg1</code> 
	 * @param messageKey key into resource bundle.
	 * @param arg0 object with which to replace token {0}.
	 * @param arg1 object with which to replace token {1}.
	 * @return message.
	 */
	public String getMessage(String messageKey, Object arg0, Object arg1) {
		return getMessage(messageKey, new Object[] { arg0, arg1 });
	}

	/**
	 * Get a message from the bundle based on the key. 
	 * {0} is replaced with <code>arg0</code> 
	 * {1} is replaced with <code>arg1</code> 
	 * {2} is replaced with <code>arg2</code> 
	 * @param messageKey key into resource bundle.
	 * @param arg0 object with which to replace token {0}.
	 * @param arg1 object with which to replace token {1}.
	 * @param arg2 object with which to replace token {2}.
	 * @return message.
	 */
	public String getMessage(
		String messageKey,
		Object arg0,
		Object arg1,
		Object arg2) {
		return getMessage(messageKey, new Object[] { arg0, arg1, arg2 });
	}

	/**
	 * Get a message from the bundle based on the key. 
	 * {0} is replaced with <code>args[0]</code> 
	 * {1} is replaced with <code>args[1]</code> 
	 * and so on. 
	 * @param messageKey key into resource bundle.
	 * @param args objects with which to replace the tokens.
	 * @return message.
	 */
	public String getMessage(String messageKey, Object[] args) {
		String msg;
		// The stored text is a MessageFormat pattern, so a literal single quote must be doubled in
		// the bundle or it starts a quoted section. With the pattern "{0} of {1}" and the
		// arguments 3 and 5, the result is "3 of 5".
		msg = MessageFormat.format(rb.getString(messageKey), args);
		return msg;
	}
	
}
