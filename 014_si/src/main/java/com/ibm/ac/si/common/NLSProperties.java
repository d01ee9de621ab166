package com.ibm.ac.si.common;

import com.ibm.ac.si.util.RegUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The NLSProperties class extends Properties and provides 2 enhancements: - ordering is maintained for loading and
 * storing properties - escape characters are properly handled.
 */
public class NLSProperties extends Properties {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	private static final String CLASSNAME = "NLSProperties";

	/**
	 * Maps a line number from 1 upward to either a key, a raw comment line, or the "\\n" marker
	 * for a blank line. store replays it in that order.
	 */
	HashMap propComments = null;
	int lineNumber = 1;

	// Whether ':' characters are escaped
	boolean winInterp = false;

	/**
	 * Constants
	 */
	private final String COMMENT_MARKER = "#";

	private final String DELETE_NOTATION = "#DEL";;

	/**
	 * Constructor
	 */
	public NLSProperties() {
		initialize();
	}

	/**
	 * Constructor
	 */
	public NLSProperties(Properties props) {
		initialize();

		// This loop is to order the properties in our hashMap
		for (Enumeration propKeys = props.propertyNames(); propKeys.hasMoreElements();) {
			String key = (String) propKeys.nextElement();
			String val = props.getProperty(key);

			put(key, val);
		}
	}

	/**
	 * Initializes the line table and the line counter.
	 */
	private void initialize() {
		// Decides whether ':' is escaped on store and whether the first "\:" is unescaped on load.
		winInterp = RegUtil.instance().isWinInterp();

		propComments = new HashMap();
		lineNumber = 1;
	}

	/**
	 * Load from an InputStream
	 */
	public void load(InputStream stream) throws IOException {
		// Reset the numbering scheme
		lineNumber = 1;

		// Read first
		int input = -1;
		StringBuffer sb = new StringBuffer();
		// The whole input is read before parsing, and '\r' is dropped so that CRLF and LF files
		// split the same way.
		while ((input = stream.read()) != -1) {
			if (input != '\r') {
				sb = sb.append((char) input);
			}
		}

		StringBuffer pair = new StringBuffer();
		char strChar;
		for (int i = 0; i < sb.length(); i++) {
			if ((strChar = sb.charAt(i)) == '\n') {
				// Add new pair
				addPairToProperty(pair.toString());
				pair = new StringBuffer();
			} else
				pair = pair.append(strChar);
		}

		// Add the last line if it has no trailing newline
		if (pair.length() > 0)
			addPairToProperty(pair.toString());
	}

	/**
	 * Load from a Reader
	 */
	public void load(Reader reader) throws IOException {
		// Reset the numbering scheme
		lineNumber = 1;

		// Read first
		int input = -1;
		StringBuffer sb = new StringBuffer();
		while ((input = reader.read()) != -1) {
			if (input != '\r') {
				sb = sb.append((char) input);
			}
		}

		StringBuffer pair = new StringBuffer();
		char strChar;
		for (int i = 0; i < sb.length(); i++) {
			if ((strChar = sb.charAt(i)) == '\n') {
				// Add new pair
				addPairToProperty(pair.toString());
				pair = new StringBuffer();
			} else
				pair = pair.append(strChar);
		}

		// Add the last line if it has no trailing newline
		if (pair.length() > 0)
			addPairToProperty(pair.toString());
	}

	/**
	 * Use this method to create a new properties file with a header and values This could be used to create the file for
	 * the first time
	 * 
	 * @param writer
	 * @param header
	 */
	public void store(Writer writer, String header) throws IOException {

		if (header != null && header.length() > 0) {
			writer.write(header);
			writer.write('\n');
		}

		// Lines are written in the order they were first recorded, 1 to lineNumber - 1. Keys that
		// exist only through the Properties superclass are never written.
		for (int i = 1; i < lineNumber; i++) {
			String key = (String) propComments.get(new Integer(i));

			String val = "";

			if (key.startsWith(COMMENT_MARKER)) {
				writer.write(key);
				writer.write('\n');
			} else if (key.equals("\\n")) {
				writer.write('\n');
			} else {
				// A recorded key with no value left is skipped, with no error.
				val = getProperty(key);

				if (val != null) {
					val = addEscapes(val);
					writer.write(key + "=" + val);
					writer.write('\n');
				}
			}
		}

		// The writer is closed here, so the caller cannot write anything after store.
		writer.close();
	}

	/**
	 * Puts the property and remembers the line of a new key.
	 * 
	 * @param key
	 * @param val
	 */
	public Object put(String key, String val) {
		Object obj = super.put(key, val);

		// A key is given a line only the first time, so re-putting it keeps its original position.
		// containsValue is a linear scan of every line.
		if (!propComments.containsValue(key)) {
			propComments.put(new Integer(lineNumber), key);
			lineNumber++;
		}

		return obj;
	}

	/**
	 * Same as put(key, val).
	 * 
	 * @param key
	 * @param val
	 */
	public Object setProperty(String key, String val) {
		return put(key, val);
	}

	/**
	 * Returns all properties as "NLSProperties {key=value, ...}".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb = sb.append("NLSProperties {");

		// Go through each key and add to 'retval'
		for (Enumeration propKeys = propertyNames(); propKeys.hasMoreElements();) {
			String key = (String) propKeys.nextElement();
			String val = getProperty(key);
			sb = sb.append(key + "=" + val);

			if (propKeys.hasMoreElements())
				sb = sb.append(", ");
		}

		sb = sb.append("}");

		return sb.toString();
	}

	/**
	 * Adds escape sequences to the given string.
	 * 
	 * @param str
	 */
	protected String addEscapes(String str) {
		// Create buffer for return value
		StringBuffer retval = new StringBuffer();

		// For every character in the String
		for (int i = 0; i < str.length(); i++)
			// Add an escape character for each character that
			// needs one
			switch (str.charAt(i)) {
			case '\\':
				retval.append("\\\\");
				break;
			case '=':
				retval.append("\\=");
				break;
			case ':':
				if (winInterp)
					retval.append("\\:");
				else
					retval.append(str.charAt(i));

				break;
			case '\"':
				retval.append("\\\"");
				break;
			case '\'':
				retval.append("\\\'");
				break;
			case '\000':
				// null characters are dropped
				break;
			case '\b':
				retval.append("\\b");
				break;
			case '\f':
				retval.append("\\f");
				break;
			case '\t':
				retval.append("\\t");
				break;
			case '\r':
				retval.append("\\r");
				break;
			case '\n':
				retval.append("\\n");
				break;
			default:
				// Is the character ASCII printable?
				char ch;
				if ((ch = str.charAt(i)) >= 32 && ch <= 126) // 32-126 is the ascii
				// printable range
				{
					retval.append(ch);
				} else // Unicode format
				{
					String s = "0000" + Integer.toString(ch, 16);
					retval.append("\\u" + s.substring(s.length() - 4, s.length()));
				}

				break;
			}

		// Return the string version of the buffer
		return retval.toString();
	}

	/**
	 * Removes escape sequences from the given string.
	 * 
	 * @param str
	 */
	protected String removeEscapes(String str) {
		// Create buffer for return value
		StringBuffer retval = new StringBuffer();

		// For every character in the String
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);

			if ((i + 1) < str.length() && ch == '\\')
				// Add an unescape character for each character that
				// needs one
				switch (str.charAt(i + 1)) {
				case '\\':
					// An escaped backslash emits one backslash and skips the second, so "\\\\n"
					// becomes "\\n" and not a newline.
					retval = retval.append(str.charAt(++i));
					break;
				case '\'':
					retval = retval.append("\'");
					i++;
					break;
				case '\"':
					retval = retval.append("\"");
					i++;
					break;
				case 'b':
					retval = retval.append("\b");
					i++;
					break;
				case 'f':
					retval = retval.append("\f");
					i++;
					break;
				case 't':
					retval = retval.append("\t");
					i++;
					break;
				case 'r':
					retval = retval.append("\r");
					i++;
					break;
				case 'n':
					retval = retval.append("\n");
					i++;
					break;
				case 'u': // Check for Unicode
				{
					if ((i + 6) <= str.length())
						try {
							String hexString = str.substring(i + 2, i + 6);

							int j = Integer.parseInt(hexString.trim(), 16);
							retval = retval.append((char) j);
							i += 5;

						} catch (NumberFormatException nfe) {
							// This is not a Unicode.
						}
				}
					break;
				default:
					// drop the backslash, the next character is kept as is
					break;
				}
			else
				retval = retval.append(ch);
		}

		// Return the string version of the buffer
		return retval.toString();
	}

	/**
	 * Adds a single line of a properties file.
	 * 
	 * @param pair
	 */

	private void addPairToProperty(String pair) // Used for load
	{
		String xorTag = "[xor] ";

		// Lines starting with "#DEL" are checked before comments and are dropped without getting a
		// line number, so store omits them.
		if (pair.startsWith(DELETE_NOTATION)) {
			// Skip deleted properties
			return;
		} else if (pair.startsWith(COMMENT_MARKER)) {
			propComments.put(new Integer(lineNumber), pair);
			lineNumber++;
			return;
		} else if (pair.trim().length() == 0) {
			propComments.put(new Integer(lineNumber), "\\n");
			lineNumber++;
			return;
		}

		// Else, parse the line
		StringTokenizer st = new StringTokenizer(pair, "=");
		// StringTokenizer merges consecutive '=' and skips leading ones, so "a==b" splits like
		// "a=b" and "=x" is read as key "x" with an empty value.
		int tokenCount = st.countTokens();

		if (tokenCount == 1)
			put(st.nextToken(), "");
		else if (tokenCount > 1) {
			String name = st.nextToken();
			String value = st.nextToken();

			// Is it an XOR token?
			if (value.indexOf(xorTag) == -1) {
				// Push rest of tokens back into value
				while (st.hasMoreTokens()) {
					value = value + "=" + st.nextToken();
				}

				// Unescape the first '\:' sequence
				if (winInterp) {
					StringBuffer tempSB = new StringBuffer(value);
					int start = tempSB.indexOf("\\:");

					if (start > -1)
						tempSB = tempSB.replace(start, start + 2, ":");

					value = tempSB.toString();
				}
			} else {
				// Leave as is -- the value can contain '='
				int i = pair.indexOf("=");
				value = pair.substring(i + 1);
			}
			value = removeEscapes(value);
			put(name, value);
		}
	}
}
