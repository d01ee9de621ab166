package com.ibm.ac.si.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>BaseSIException</code> is a "super" class to the specific SI exceptions.
 * 
 */
public abstract class BaseSIException extends Exception {
	/**
	 * Copyright instruction line.
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2004";
	/**
	 * SCCS Id.
	 */	
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$
	/**
	 * Class name defined by <code>BaseSIException</code>
	 */
	private static final String CLASS_NAME = "com.ibm.ac.si.nls.BaseSIException"; //$NON-NLS-1$
	/**
	 * Name of bundle associated with the base SI exceptions.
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
	protected String[] params_ = new String[0];
	/**
	 * The default locale.
	 */
	private Locale defaultLocale_ = Locale.getDefault();

	/**
	 * Causing exceptions.
	 */
	protected Throwable cause;

    /**
	 *  MessageFormat to pattern substitute parameters. 
	 */
	MessageFormat formatter = new MessageFormat(""); //$NON-NLS-1$

	/**
	 * Default constructor
	 */
	protected BaseSIException( ) {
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
	protected BaseSIException(Object source, String methodName, String message, String key){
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
	protected BaseSIException(Object source, String methodName, String message, String key, String[] params){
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
	protected BaseSIException(Object source, String methodName, Throwable cause, String key) {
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
	protected BaseSIException(Object source, String methodName, Throwable cause, String key, String[] params) {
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
			// Cache key is the locale text joined to the bundle name, so a null locale is cached
			// under "null" plus the name, apart from any real locale.
			ResourceBundle bundle = (ResourceBundle) htBundles.get(String.valueOf(locale) + getBundleName());

			// If null, then the bundle has not been attempted yet
			if (bundle == null) {
				// Loading failure returns the raw key instead of throwing, so getMessage never
				// fails for want of a bundle.
				try {
					// If the locale is null, then use the default
					if (locale == null)
						bundle = ResourceBundle.getBundle(getBundleName());
					else {
						bundle = ResourceBundle.getBundle(getBundleName(), locale);
						// The locale actually resolved replaces defaultLocale_, so later
						// getLocalizedMessage calls ask for that locale. For example, asking for
						// fr_CA with only a base bundle present resolves to the root locale.
						defaultLocale_ = bundle.getLocale();
					}
				} catch (Exception e) {
					// If we couldn't retrieve the resource bundle, return the key
					return this.key_;
				}
				// Stored only after a load succeeds; failed loads are retried on every call. The
				// Hashtable is synchronized, but two threads may both load and put the same
				// bundle.
				htBundles.put(String.valueOf(locale) + getBundleName(), bundle);
			}

			// Get the localized message
            String message = null;
            
            // Missing key leaves message null, so the key text comes back below.
            try {
    			message = bundle.getString(this.key_);
    
    			// String substitution
    			if (this.params_ != null && this.params_.length > 0) {
    				// Formatting runs only when parameters exist, so a text with no params keeps
    				// quote characters and braces exactly as written.
    				formatter.setLocale(bundle.getLocale());
    				formatter.applyPattern(message);
    				// formatter is one per exception instance, so concurrent getMessage calls on
    				// the same exception share its pattern state.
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
			// Any other failure, such as a malformed pattern, also falls back to the key.
			return this.key_;
		}
	}

	/**
	 * Retrieve the name of the NLS message bundle from which to retrieve the message text.
	 * @return the NLS bundle name.
	 */
	protected String getBundleName() {
		// Subclasses override this to read from another bundle; the cache key includes the name so
		// bundles do not collide.
		return SI_BUNDLE_NAME;
	}

	/**
	 * Retrieve the message associated with this element.
 	 * @return a String representing the message.
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		// Throwable.getMessage is redirected to the localized text, so the message passed to the
		// constructor is not what getMessage returns.
		return getLocalizedMessage();
	}

	/**
	 * Retrieve the message associated with this element in the default locale.
	 * @return a String representing the message.	 
	 */
	public String getLocalizedMessage() {
		// Uses the instance's locale, which may have been narrowed by an earlier
		// getMessage(Locale) call.
		return getMessage(defaultLocale_);
	}
}
