package com.ibm.ac.si.common;

/**
 * Static utility class with helper methods for dealing with settings
 * 
 */
public class Settings
{
	private final static String COPYRIGHT_NOTICE =
		"(C)Copyright Example Company 2003, 2004";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Setting variables in strings are denoted with <code>VARIABLE_START</code>,
	 * followed by the variable name and terminated with <code>VARIABLE_END</code>.
	 */
	public final static String VARIABLE_START = "$(";

	/**
	 * Setting variables in strings are denoted with <code>VARIABLE_START</code>,
	 * followed by the variable name and terminated with <code>VARIABLE_END</code>.
	 */
	public final static String VARIABLE_END = ")";

	/**
	 * Gets the next setting that exists in a <code>line</code> of text. This is determined by 
	 * searching for the next <code>VARIABLE_START</code> in <code>line</code>. 
	 * If <code>line</code> contains no variables, then return <code>null</code>. Otherwise, 
	 * return the name between <code>VARIABLE_START</code> and <code>VARIABLE_END</code>.
	 * 
	 * @param line
	 *            the line to be processed
	 */
	public static String getNextSettingInString(String line)
	{
		int startIndex;
		int endIndex;
		int offsetIndex;
		String settingName = null;

		// A null line throws a NullPointerException; a line with "$(" but no closing ")" returns
		// null.
		if ((startIndex = line.indexOf(VARIABLE_START)) != -1)
		{
			offsetIndex = startIndex + VARIABLE_START.length();

			// The search starts at startIndex, so the first ")" after "$(" ends the name; for
			// "a$()b" the result is an empty name.
			if ((endIndex = line.indexOf(VARIABLE_END, startIndex)) > startIndex)
			{
				settingName = line.substring(offsetIndex, endIndex);
			}
		}

		return settingName;
	}

	/**
	 * Replaces the setting with value in <code>line</code>. This is done by
	 * searching for <code>VARIABLE_START</code> <code>variableName</code>
	 * <code>VARIABLE_END</code> in a string and replacing this variable within
	 * the string with <code>value</code>.
	 * 
	 * @param line
	 *            the line to be processed
	 * @param variableName
	 *            the name of the system Property you want to replace
	 * @param value
	 *            the string you want to replace variableName with
	 */
	public static String replaceSettingWithValue(String line, String variableName,
		String value)
	{
		//chop off the starting variable $( in front of variable name.
		String preString = line.substring(0, line.indexOf(VARIABLE_START + variableName
				+ VARIABLE_END));
		String p2 = preString + value;
		//keep the text after the closing )
		String rest = line.substring(line.indexOf(VARIABLE_START + variableName
				+ VARIABLE_END) + VARIABLE_START.length()
				+ variableName.length() + VARIABLE_END.length());
		p2 += rest;
		return p2;
	}

}
