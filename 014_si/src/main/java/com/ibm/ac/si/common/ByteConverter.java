package com.ibm.ac.si.common;

import java.io.UnsupportedEncodingException;

/**
 * This class contains methods for converting Java datatypes into byte arrays and back again.
 */
public class ByteConverter {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Example Ltd. 2003, 2005";

	// number of bytes per character for Unicode
	private static final int CHAR_SIZE = 2;

	// number of bytes per LONG (could be QWORD or DWORD)
	public static final int DWORD_SIZE = 4;
	public static final int QWORD_SIZE = 8;

	/**
	 * Converts the data to a byte array with the given length
	 * 
	 * @param data
	 *            long data
	 * @param size
	 *            size of the byte array (which must be a DWORD_SIZE or a QWORD_SIZE)
	 */
	public static byte[] toByteArray(long data, int size) {
		if (size != QWORD_SIZE && size != DWORD_SIZE)
			throw new IllegalArgumentException("size must be 8 or 4");

		// Bytes are written least significant first (little-endian), so 0x0102 with size 4 gives
		// {0x02, 0x01, 0x00, 0x00}; bits above 8 * size are dropped.
		byte[] arrBytes = new byte[size];
		for (int i = 0; i < size; ++i)
			arrBytes[i] = (byte) (data >> (8 * i) & 0xFF);
		return arrBytes;
	}

	/**
	 * Converts the String into a Unicode byte array
	 * 
	 * @param str
	 *            String value
	 */
	public static byte[] toByteArray(String str) throws UnsupportedEncodingException {
		if (str != null) {
			// UTF-16LE writes no byte order mark, so each char takes exactly CHAR_SIZE bytes, e.g.
			// "ab" gives 4 bytes.
			byte[] arrStringBytes = str.getBytes("UTF-16LE");

			// Append a null terminator character to the byte array
			byte[] arrBytes = new byte[arrStringBytes.length + CHAR_SIZE];
			// The last CHAR_SIZE bytes are left at zero by the array allocation and form the
			// terminator, so "ab" yields 6 bytes.
			System.arraycopy(arrStringBytes, 0, arrBytes, 0, arrStringBytes.length);

			return arrBytes;
		}

		// A null string gives null rather than an empty, terminated array.
		return null;
	}

	/**
	 * Converts the String array into a Unicode byte array
	 * 
	 * @param arrStr
	 *            String array value
	 */
	public static byte[] toByteArray(String[] arrStr) throws UnsupportedEncodingException {
		return (arrStr != null) ? toByteArray(arrStr, getByteCount(arrStr)) : null;
	}

	/**
	 * Returns the number of bytes required to hold the specified string array, including null separators and terminal
	 * terminator characters
	 */
	private static int getByteCount(String[] arrStr) {
		int nChars = 0;
		// Each entry counts its chars plus one separator, and a null entry counts as an empty
		// string; {"ab", null} gives (2+1)+(0+1)+1 = 5 chars, or 10 bytes.
		for (int i = 0, len = arrStr.length; i < len; ++i)
			nChars += ((arrStr[i] != null ? arrStr[i].length() : 0) + 1);

		nChars++; // add extra for the final null terminator

		// nBytes = number of bytes for char times number of chars
		return CHAR_SIZE * nChars;
	}

	/**
	 * Converts the String array into a Unicode byte array of the given size
	 * 
	 * @param arrStr
	 *            String array value
	 * @param size
	 *            number of bytes
	 */
	public static byte[] toByteArray(String[] arrStr, int size) throws UnsupportedEncodingException {
		// Zeroed slots left by the index skips below are the separators and final terminator. Too
		// small a size makes arraycopy throw.
		byte[] arrBytes = new byte[size];
		int index = 0;

		for (int i = 0, len = arrStr.length; i < len; ++i) {
			byte[] arrStringBytes = (arrStr[i] != null) ? arrStr[i].getBytes("UTF-16LE") : null;
			if (arrStringBytes != null) {
				int nBytes = arrStringBytes.length;
				System.arraycopy(arrStringBytes, 0, arrBytes, index, nBytes);
				index += nBytes;
			}

			// Increment index to accommodate for the null separator character.
			// Note that this increment is still made even if arrStringBytes is null
			index += CHAR_SIZE;
		}
		return arrBytes;
	}

	/**
	 * Converts the byte array into a Java String.
	 * 
	 * @param arrBytes
	 *            byte array
	 * @param size
	 *            number of bytes to convert, including the null terminator
	 */
	public static String toString(byte[] arrBytes, int size) throws UnsupportedEncodingException {
		// Subtract 2 from size to skip the null terminator character.
		return (arrBytes != null) ? new String(arrBytes, 0, size - 2, "UTF-16LE") : null;
	}

	/**
	 * Converts the byte array into a Java multi-string (String array)
	 * 
	 * @param arrBytes
	 *            byte array
	 * @param arrStr
	 *            String[]
	 * @return number of strings found
	 */
	public static int toMultiString(byte[] arrBytes, String[] arrStr) throws UnsupportedEncodingException {
		if (null == arrBytes)
			return -1;

		int i = 0;
		int nStrings = 0;
		int nMaxStrings = (arrStr != null) ? arrStr.length : 0;
		int nBytes = arrBytes.length;

		// The outer test stops at a double zero at a string start, i.e. the empty string that ends
		// the list, or when fewer than two bytes remain.
		while (i < (nBytes - 1) && (arrBytes[i] != 0 || arrBytes[i + 1] != 0)) {
			// Find length of string
			int len = 0;
			// This scan has no bounds check and relies on a two-byte zero terminator inside the
			// array; without one it throws ArrayIndexOutOfBoundsException.
			while (!(arrBytes[i + len] == 0 && arrBytes[i + len + 1] == 0))
				len += 2;

			// Strings past the capacity of arrStr are still counted but not stored, so a result
			// larger than arrStr.length tells the caller to pass a bigger array. A null arrStr
			// only counts.
			if (nStrings < nMaxStrings)
				arrStr[nStrings] = new String(arrBytes, i, len, "UTF-16LE");
			i += (len + 2);
			nStrings++;
		}

		return nStrings;
	}

	/**
	 * Converts the byte array into a long of the given size.
	 * 
	 * @param arrBytes
	 *            byte array
	 * @param size
	 *            the size of the data contained in the byte array
	 */
	public static long toLong(byte[] arrBytes, long size) {
		if (size != QWORD_SIZE && size != DWORD_SIZE)
			throw new IllegalArgumentException("size must be 8 or 4");

		long data = 0;

		// Reads little-endian to mirror toByteArray(long, int). The 0xFFL mask stops sign
		// extension of negative bytes. A 4-byte value is not sign-extended, so {0xFF, 0xFF, 0xFF,
		// 0xFF} gives 4294967295.
		for (int i = 0; i < size; ++i)
			data |= (arrBytes[i] & 0xFFL) << (8 * i);

		return data;
	}

	/**
	 * Converts a string of characters representing hex digits appropriately.
	 * 
	 * @param data
	 *            string representing hex digits
	 */
	public static byte[] hexToByteArray(String data) {
		Objects.checkNull(data, "Data cannot be null");

		// if we do not have an exact amount for a byte
		if ((data.length() % 2) != 0)
			data = new StringBuffer().append("0").append(data).toString();

		int stringLength = data.length();
		byte[] bytes = new byte[stringLength / 2];

		// Each pair of characters becomes one byte. An odd length was padded with a leading '0',
		// so "abc" is read as "0abc", giving {0x0A, 0xBC}. A non-hex pair throws
		// NumberFormatException.
		for (int i = 0; i < stringLength; i = i + 2) {
			String hex = data.substring(i, i + 2);// Extract hex digits
			bytes[i / 2] = (byte) (Integer.parseInt(hex, 16) & 0xFF); // Store digits in bytes
		}

		return bytes;
	}
}
