package com.ibm.ac.si.common;

/**
 * Provides utility operations on <code>String</code>s.
 */
public class Strings
{

	private final static String COPYRIGHT_NOTICE =
		"(C)Copyright Example Company 2003, 2004";
	private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Replaces any occurences of token with replacement.
	 *  
	 * @param string the String in which tokens are to be replaced
	 * @param token the token to replace
	 * @param replacement the <code>String</code> to replace token with
	 *
	 * @return a string with all occurrences of token replaced.
	 */
	public static String replace(String string, String token, String replacement)
	{
		Objects.checkNull(string, "String cannot be null.");
		Objects.checkNull(token, "Token cannot be null.");
		Objects.checkNull(replacement, "Replacement cannot be null.");
		StringBuffer buffer = new StringBuffer();

		int startNP = 0;
		// An empty token matches at every position, the loop never advances and it does not
		// terminate.
		int i = string.indexOf(token);

		while (i != -1)
		{
			//take part of string before token and put in buffer
			buffer.append(string.substring(startNP, i));
			//append replacement string after old string to be replaced
			buffer.append(replacement);
			// The search resumes after the replaced text, so a replacement that contains the token
			// is not replaced again.
			startNP = i + token.length();
			//find next token
			i = string.indexOf(token, startNP);
		}

		if (startNP < string.length())
		{
			buffer.append(string.substring(startNP));
		}

		return buffer.toString();
	}
}
