package com.ibm.ac.si.ap.action.factory;

import com.ibm.ac.si.nls.SIException;

/**
 * Exception thrown when expected data is not present in the Software Image
 * document.
 */
public class MissingDataException extends SIException
{
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";	
	private String tagName;

	/**
	 * Constructor for MissingDataException
	 * @param message The text of the exception (not passed on)
	 * @param tagName The name of the tag which is missing
	 */
	public MissingDataException(String message, String tagName)
	{ 	
		// The message argument is dropped; only the tag name and the placeholder key reach the
		// exception.
		this(MissingDataException.class,"MissingDataException(String message, String tagName)", null, "keymissing", tagName, null);
	}

	/**
	 * Tag which is missing
	 * @return the name of the tag which is missing
	 */
	public String getMissingTagName()
	{
  	return tagName;
	}

	public MissingDataException (Object errClass, String errMethod, Throwable parent, String keyMessage)
	{
		super(errClass.getClass().getName(), errMethod, parent, keyMessage);
	}

	public MissingDataException(Object errClass, String errMethod, String keyMessage, String[] strings)
	{
		// Passes an empty message string so that the text comes from the key and its substitution
		// strings.
		super(errClass.getClass().getName(), errMethod, "", keyMessage, strings);
	}

	/**
	 * This is the only constructor with a parent throwable that also records the missing tag name.
	 */
	public MissingDataException(Object errClass, String errMethod, Throwable parent, String keyMessage, String tagName, String[] strings)
	{
		super(errClass.getClass().getName(), errMethod, parent, keyMessage, strings);
    this.tagName = tagName;	
	}

	public MissingDataException(Object errClass, String errMethod, Throwable parent, String keyMessage, String[] strings)
	{
		super(errClass.getClass().getName(), errMethod, parent, keyMessage, strings);
	}

	/**
	 * The final parameter only distinguishes this signature from the four-argument String[]
	 * overload and is never read.
	 */
	public MissingDataException(Object errClass, String errMethod, String keyMessage, String tagName, String[] strings, String nouse)
	{
		super(errClass.getClass().getName(), errMethod, "", keyMessage, strings);
    this.tagName = tagName;
	}

	/**
	 * Resolves message keys against this package's bundle, the same bundle InvalidDataException
	 * uses.
	 */
	protected String getBundleName()
	{
    return SI_BUNDLE_NAME;
	}

	private final static String SI_BUNDLE_NAME = "com.ibm.ac.si.ap.action.nls.ExceptionMessages";
}
