/*
 * Abstract checked exception whose message comes from a resource bundle, not from the string given
 * to a constructor. The constructors store a key and String arguments, which are looked up and
 * formatted when getMessage or getLocalizedMessage runs. getLocalizedMessage tries the bundle
 * named by getBundleName first, and if that yields only the key, retries the same base name with
 * NLS appended. Loaded bundles are cached in one static table shared by all instances.
 */
package com.ibm.ac.si.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class BaseSIException extends Exception {
	
	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Example Systems Inc. 2003, 2005" ;
	private static final String sccsId =
		"1 14 1.14 workspace/si/src/com/ibm/ac/si/nls/BaseSIException.java, si_base, si_121_10 6/24/05 11:03:43" ;
		
	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.nls.BaseMessages";
	private static final String KEY_NONE = "";
	
	/**
	 * Keyed by locale.toString() plus the bundle name; for example, en_US and
	 * com.ibm.ac.si.nls.BaseMessages give en_UScom.ibm.ac.si.nls.BaseMessages. Only lookups with a
	 * non-null locale are stored.
	 */
	private static Hashtable htBundles = new Hashtable();
	private String key_ = KEY_NONE;
	protected String params_[] = new String[0];
	/**
	 * Starts as US English and is replaced by the loaded bundle's locale on the first uncached
	 * lookup, so later calls use that locale for both the cache key and the bundle search.
	 */
	private Locale defaultLocale_ = Locale.US;
	MessageFormat formatter = new MessageFormat ("");
	
	protected BaseSIException() {
		super();
	}

	protected BaseSIException (Throwable cause) {
		super(cause);
	}
	
	protected BaseSIException (String key) {
		super();
		setKey(key);
	}
	
	protected BaseSIException (String key, String[] params) {
		super();
		setKey(key);
		setParams(params);
	}

	protected BaseSIException (Throwable cause, String key) {
		super(cause);
		setKey(key);
	}
	
	protected BaseSIException (Throwable cause, String key, String[] params) {
		super(cause);
		setKey(key);
		setParams(params);
	}
	
	protected BaseSIException (String msg, String key) {
		super(msg);
		setKey(key);
	}
	
	protected BaseSIException (String msg, String key, String[] params) {
		super(msg);
		setKey(key);
		setParams(params);
	}
	
	protected void setKey(String key) {
		if (key == null) {
			key_ = KEY_NONE;
		} else {
			key_ = key;
		}
	}

	public String getKey() {
		return key_;	
	}

	protected void setParams(String[] params) {
		if (params == null) { 
			params_ = new String[0];
		}
		else {
			params_ = params;
		}
	}
	
	public String[] getParams() {
		return params_;
	}

	/**
	 * Returns the key itself when the bundle cannot be loaded, when it has no entry for the key,
	 * or when anything else inside fails.
	 */
	public String getMessage(Locale locale, String messageBundle) {
		try {
			ResourceBundle bundle = null;
			if (locale != null) {
				bundle = (ResourceBundle) htBundles.get(locale.toString()+messageBundle);
			}
			String value = null;
			if (bundle == null) {
				try {
					if (locale == null) {
						bundle = ResourceBundle.getBundle(messageBundle);
					} else {
						bundle = ResourceBundle.getBundle(messageBundle, locale);
						defaultLocale_ = bundle.getLocale();
						
					}
				} catch (Exception e) {
					return key_;
				}
				// bundles are cached per locale only
				if (locale != null) {
					htBundles.put(locale.toString() + messageBundle, bundle);
				}
			}
			try {
				value = bundle.getString(key_);
				if (params_ != null && params_.length > 0) {
					formatter.setLocale(bundle.getLocale());
					formatter.applyPattern(value);
					value = formatter.format(params_);
				}
			} catch (MissingResourceException mre) {
			}
			if (value == null) {
				value = key_;
			}
			return value;
		} catch (Exception e) {
			return key_;
		}
	}

	protected String getBundleName() {
		return SI_BUNDLE_NAME;
	}
	protected String getNLSBundleName() {
		// add 'NLS' to the BundleName for NLS messages
		return "com.ibm.ac.si.nls.BaseMessagesNLS";
	}
	/**
	 * Overrides Throwable, so the msg passed to a constructor never appears here; it survives only
	 * as the superclass detail message.
	 */
	public String getMessage() {
		return getLocalizedMessage();
	}
	public String getLocalizedMessage() {
		String messageText = getMessage(defaultLocale_, getBundleName());
		// A result equal to the key means the first bundle had no text, so the NLS-suffixed bundle
		// is tried next. Its result is returned even if it is again just the key.
		if (messageText.equals(key_)) {
			messageText = getMessage(defaultLocale_, getBundleName() + "NLS");
		}
		return messageText;
	}

	
}
