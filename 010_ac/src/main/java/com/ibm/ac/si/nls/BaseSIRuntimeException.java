package com.ibm.ac.si.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>BaseSIRuntimeException</code> is a "super" class to the specific SI runtime exceptions.
 * 
 */
public abstract class BaseSIRuntimeException extends RuntimeException {
	/**
	 * Copyright instruction line.
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2004";
	/**
	 * SCCS Id.
	 */	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$
	/**
	 * Copyright string
	 */
	private static final String COPYRIGHT = "com.ibm.ac.si.nls.Copyright.IBM_COPYRIGHT_2003";
	/**
	 * Class name defined by <code>BaseSIRuntimeException</code>
	 */
	private static final String CLASS_NAME = "com.ibm.ac.si.nls.BaseSIRuntimeException"; //$NON-NLS-1$
	/**
	 * Name of bundle associated with the base SI runtime exceptions.
	 */
	private static String SI_BUNDLE_NAME = "com.ibm.ac.si.nls.BaseMessages";
	/**
	 * Used to represent an empty key.
	 */
	private static String KEY_NONE = ""; //$NON-NLS-1$
	/**
	 * Is used to cache bundles
	 */
	private static Hashtable htBundles = new Hashtable();

	/**
	 * The NLS key for the message.
	 */
	private String key_ = KEY_NONE;
	/**
     * The parameters associated with the message. 
	 */
	private String[] params_ = new String[0];
	/**
     * The default locale. 
	 */
	private Locale defaultLocale_ = Locale.getDefault();
	/**
     * Exception 
	 */
	private Throwable cause;
    /**
     * MessageFormat 
     */
    MessageFormat formatter = new MessageFormat("");

	/**
	 * Default constructor
	 */
	protected BaseSIRuntimeException( ) {
		super();
	}

	/**
	 * Standard constructor
	 * 
	 * @param	source	the object element which generated the exception
	 * @param	methodName	name of the method that threw the Exception.
	 * @param	message	Optional informational text
	 * @param	key The NLS key for the message
	 */
	protected BaseSIRuntimeException(Object source, String methodName, String message, String key){
		super(message);
		setKey(key);
	}

	/**
	 * Standard constructor
	 * 
	 * @param	source	the object element which generated the exception
	 * @param	methodName	name of the method that threw the Exception.
	 * @param	message	Optional informational text
	 * @param	key The NLS key for the message
	 * @param	params Parameters associated with the message.
	 */
	protected BaseSIRuntimeException(Object source, String methodName, String message, String key, String[] params){
		super(message);
		setKey(key);
		setParams(params);
	}

	/**
	 * Standard constructor
	 * 
	 * @param	source	the object element which generated the exception
	 * @param	methodName	name of the method that threw the Exception.
	 * @param	cause	the causing Exception
	 * @param	key The NLS key for the message
	 */
	protected BaseSIRuntimeException(Object source, String methodName, Throwable cause, String key) {
		super("" + cause); //$NON-NLS-1$
		setKey(key);
		this.cause = cause;
	}

	/**
	 * Standard constructor
	 * 
	 * @param	source	the object element which generated the exception
	 * @param	methodName	name of the method that threw the Exception.
	 * @param	cause	the causing Exception
	 * @param	key The NLS key for the message
	 * @param	params Parameters associated with the message.
	 */
	protected BaseSIRuntimeException(Object source, String methodName, Throwable cause, String key, String[] params) {
		super("" + cause); //$NON-NLS-1$
		setKey(key);
		setParams(params);
		this.cause = cause;
	}

	/**
	 * Returns the cause of this throwable or null if it was unknown or if the cause is nonexistant.
	 * 
	 * @return the Throwable
	 */
	public Throwable getCause() {
		return this.cause;
	}

	/**
	 * Set the NLS key for the message
	 *
	 * @param a String representing the NLS key
	 */
	protected void setKey(String key_) {
		if (key_ == null)
			this.key_ = KEY_NONE;
		else
			this.key_ = key_;
	}

	/**
	 * Get the NLS key for the message
	 *
	 * @return a String representing the NLS key
	 */
	public String getKey() {
		return this.key_;
	}


	/**
	 * Set the message parameters
	 *
	 * @param a String array representing the parameters of the message
	 */
	protected void setParams(String[] params_) {
		if (params_ == null)
			this.params_ = new String[0];
		else
			this.params_ = params_;
	}

	/**
	 * Get the parameters for the message
	 *
	 * @return a String representing the parameters of the message
	 */
	public String[] getParams() {
		return this.params_;
	}

	/**
	 * Retrieve the message associated with this element in the specified locale
	 * @param locale Locale into which the message should be presented
	 * @return the message in the specified locale
	 */
	public String getMessage(Locale locale) {

		try {
			// The cache is static and shared by all subclasses; the bundle name in the key keeps,
			// for example, BaseMessages and si_msgs apart.
			ResourceBundle bundle = (ResourceBundle) htBundles.get(String.valueOf(locale) + getBundleName());

			// If null, then the bundle has not been attempted yet
			if (bundle == null) {
				// Any lookup failure returns the key, so callers always get a non-null string.
				try {
					// If the locale is null, then use the default
					if (locale == null)
						bundle = ResourceBundle.getBundle(getBundleName());
					else {
						bundle = ResourceBundle.getBundle(getBundleName(), locale);
						// Remembers the resolved locale so getLocalizedMessage reuses it.
						defaultLocale_ = bundle.getLocale();
					}
				} catch (Exception ex1) {
					// If we couldn't retrieve the resource bundle, return the key
					return this.key_;
				}
				// Only successful loads are cached, so a missing bundle is searched again on each
				// call.
				htBundles.put(String.valueOf(locale) + getBundleName(), bundle);
			}

			// Get the localized message
            String message = null;
            
            try {
    			// getString throws MissingResourceException for an unknown key, including the
    			// empty KEY_NONE key unless a bundle defines it.
    			message = bundle.getString(this.key_);
    
    			// String substitution
    			if (this.params_ != null && this.params_.length > 0) {
    				formatter.setLocale(bundle.getLocale());
    				// applyPattern throws IllegalArgumentException on a bad pattern; the outer
    				// catch turns that into the key.
    				formatter.applyPattern(message);
    				message = formatter.format(this.params_);
    			}              
			}
			catch ( MissingResourceException Ex ) {
				// Ignored, will set the key if the whole thing fails
			}
            
			// if we couldn't find it, return the key
			if ( message == null )
				return this.key_;

			return message;
		} catch (Exception inner) {
			// Catch-all fallback keeps exception-message building from throwing itself.
			return this.key_;
		}
	}

	/**
	 * Retrieve the name of the NLS message bundle from which to retrieve the message text.
	 * @return the NLS bundle name.
	 */
	protected String getBundleName() {
		// Overridden in SIRuntimeException to point at si_msgs.
		return SI_BUNDLE_NAME;
	}

	/**
	 * Retrieve the message associated with this element.
 	 * @return a String representing the message.
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		// Replaces the Throwable text with the bundle lookup; the constructor message only
		// survives through the key fallback if the lookup fails.
		return getLocalizedMessage();
	}

	/**
	 * Retrieve the message associated with this element in the default locale.
	 * @return a String representing the message.	 
	 */
	public String getLocalizedMessage() {
		// Uses defaultLocale_, set at construction and possibly changed by getMessage(Locale).
		return getMessage(defaultLocale_);
	}
}
