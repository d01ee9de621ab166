/*
 * Unchecked counterpart of BaseSIException. The constructors store a key and String arguments, and
 * getMessage and getLocalizedMessage turn them into text from the bundle named by getBundleName.
 * Lookup starts from the JVM default locale captured at construction. Bundles are cached in a
 * static table shared across instances, and there is no second NLS lookup, so a missing entry
 * yields the key string itself. The cause is held in this class's own field and returned by the
 * overridden getCause.
 */
package com.ibm.ac.si.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class BaseSIRuntimeException extends RuntimeException {
	
	private static final String COPYRIGHT_NOTICE = 
		"(C)Copyright Example Systems Inc. 2003, 2005" ;
	private static final String sccsId =
		"1 6 1.6 workspace/si/src/com/ibm/ac/si/nls/BaseSIRuntimeException.java, si_base, si_121_10 5/25/05 10:32:17" ;

		
	private static final String COPYRIGHT = "com.ibm.ac.si.nls.Copyright.IBM_COPYRIGHT_2003";
	
	private static final String CLASS_NAME = "BaseSIRuntimeException";
	private static final String SI_BUNDLE_NAME = "com.ibm.ac.si.nls.BaseMessages";
	private static final String KEY_NONE = "";
	
	private static Hashtable htBundles = new Hashtable();
	private String key_ = KEY_NONE;
	private String params_[] = new String[0];
	/**
	 * Taken from the JVM default when the instance is built, then replaced by the loaded bundle's
	 * locale on the first uncached lookup.
	 */
	private Locale defaultLocale_ = Locale.getDefault();
	private Throwable cause;
	MessageFormat formatter = new MessageFormat ("");
	
	protected BaseSIRuntimeException() {
		super();
	}

	protected BaseSIRuntimeException(Object errClass, String errMethod, String message, String key) {
		super(message);
		setKey(key);
	}
	
	protected BaseSIRuntimeException(Object errClass, String errMethod, String message, String key, String[] params) {
		super(message);
		setKey(key);
		setParams(params);
	}

	protected BaseSIRuntimeException(Object errClass, String errMethod, Throwable parent, String key) {
		// The superclass message becomes the parent's toString(), or the text null when parent is
		// null. getMessage is overridden, so it never returns this string.
		super("" + parent);
		setKey(key);
		cause = parent;
	}
	
	protected BaseSIRuntimeException(Object errClass, String errMethod, Throwable parent, String key, String[] params) {
		super("" + parent);
		setKey(key);
		setParams(params);
		cause = parent;
	}
	
	/**
	 * Returns this class's own field, which is set only by the Throwable-taking constructors; it
	 * stays null otherwise, and Throwable.initCause does not change what this returns.
	 */
	public Throwable getCause() {
		return cause;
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
	 * Reads the bundle name from getBundleName on every call, so a subclass override changes both
	 * the lookup and the cache key. A null locale loads the bundle with the JVM default locale and
	 * bypasses the cache.
	 */
	public String getMessage(Locale locale) {
		try {
			ResourceBundle bundle = null;
			if (locale != null) {
				bundle = (ResourceBundle) htBundles.get(
				  locale.toString()+getBundleName());
			}
			String value = null;
			if (bundle == null) {
				try {
					if (locale == null) {
						bundle = ResourceBundle.getBundle(getBundleName());
					} else {
						bundle = ResourceBundle.getBundle(getBundleName(), locale);
						defaultLocale_ = bundle.getLocale();
						
					}
				} catch (Exception e) {
					return key_;
				}
				// bundles are cached per locale only
				if (locale != null) {
					htBundles.put(locale.toString() + getBundleName(), bundle);
				}
			}
			try {
				value = bundle.getString(key_);
				// A key whose pattern has placeholders but which was thrown with no arguments
				// comes back with {0} left in the text.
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
	
	public String getMessage() {
		return getLocalizedMessage();
	}
	public String getLocalizedMessage() {
		return getMessage(defaultLocale_);
	}

}
