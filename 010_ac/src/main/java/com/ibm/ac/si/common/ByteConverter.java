package com.ibm.ac.si.common;

import java.io.UnsupportedEncodingException;

/**
 * Converts between Java values and little endian / UTF-16LE byte arrays.
 */
public class ByteConverter
{
	private final static String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2004";
		private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

	private static final int CHAR_SIZE = 2;
	
	/**
	 * DWORDs are 32 bits in size for the majority of Windows API functions.
	 * This integer may be used as the size argument of the toByteArray() method. 
	 */
	final public static int DWORD_SIZE = 4;
	
	/**
	 * QWORDs are 64 bits in size.
	 * This integer may be used as the size argument of the toByteArray() method. 
	 */
	final public static int QWORD_SIZE = 8;
	
	/**
	 * Static method to convert a QWORD,as a <code>long</code> (64 bits)
	 * into a byte[] representation (little endian encoding order). 
	 */
	public static byte[] toByteArray(long data, int bits)
	{
		//only 8-byte and 4-byte sizes are supported
		if (bits != QWORD_SIZE && bits != DWORD_SIZE)
			throw new IllegalArgumentException("size must be 8 or 4");
		// Bytes are written least significant first, e.g. 0x01020304 with size 4 gives 04 03 02
		// 01; with size 4 the upper 32 bits are dropped.
		byte[] bytes = new byte[bits];
		for (int i = 0; i < bits; i++)
			bytes[i] = (byte) ((data >> (8 * i)) & 0xffL);
		return bytes;
	}

	/**
	 * Static method to convert a single <code>String</code> to the 
	 * corresponding byte array encoding. 
	 */
	public static byte[] toByteArray(String data) throws UnsupportedEncodingException
	{
		byte[] bytes = null;

		if (data != null)
		{
			bytes = data.getBytes("UTF-16LE");
			// Two extra zero bytes form a UTF-16 null terminator; a null input returns null.
			byte[] temp = new byte[bytes.length + 2];
			System.arraycopy(bytes, 0, temp, 0, bytes.length);
			bytes = temp;
		}
		return bytes;
	}

	/**
	 * Static method to convert an array of <code>String</code> to the 
	 * corresponding byte array encoding. 
	 */
	public static byte[] toByteArray(String[] data)
		throws UnsupportedEncodingException
	{
		return (data != null)
			? toByteArray(data, getByteCount(data))
			: null;
	}

	/**
	 * Static method that calculates the total number of bytes needed to store the
	 * Array <code>input</code> in a <code>byte[]</code> and includes an empty 
	 * String at then end
	 */
	private static int getByteCount(String[] input)
	{
		int length = 0;
		for (String str : input){
			length += str.length() + 1;
		}
		// Each string adds one terminator char and the list adds one more. For {"ab","c"}: (3 + 2
		// + 1) * 2 = 12 bytes.
		return CHAR_SIZE * (length + 1);
	}

	/**
	 * Static method to convert an array of <code>String</code> to the 
	 * corresponding byte array encoding of the specified <code>size</code>. 
	 */
	public static byte[] toByteArray(String[] data, int size)
		throws UnsupportedEncodingException
	{
		byte[] b = new byte[size];
		byte[] r;
		int offset = 0;
		for (String s : data)
		{
			// A null element still leaves its two-byte terminator, so it reads back as an empty
			// string.
			r = (s != null) ? s.getBytes("UTF-16LE") : null;
			if (r != null){
				System.arraycopy(r, 0, b, offset, r.length);
				offset += r.length;
			}
			offset += CHAR_SIZE;
		}
		return b;
	}

	/**
	 * Static method to convert the specified byte array into a <code>String</code> 
	 * using UTF-16LE encoding.
	 * 
	 * @param length the length of the String in bytes. Note that this 
	 * includes the null character at the end of the String
	 */
	public static String toString(byte[] data, int length) throws UnsupportedEncodingException
	{
		// length counts the two-byte terminator, which is excluded from the result.
		return (data != null) ? new String(data,0, length - CHAR_SIZE, "UTF-16LE") : null;
	}

	/**
	 * Static method to convert the specified byte array into an array of <code>String</code>
	 * using UTF-16LE encoding. Returns the number of strings found.
	 */
	public static int toMultiString(byte[] data, String[] fillIn) 
		throws UnsupportedEncodingException
	{
		if (null == data)
			return -1;
		int position = 0;
		int index = 0;
		int maxLen = (fillIn != null) ? fillIn.length : 0;
		byte tempMax = 0x00;
		int length = data.length;		
		
		// Stops at a double-byte zero (an empty string) or the end of data; the data must end in
		// such a terminator, otherwise the inner scan can read past the array.
		while (position < length - 1 && (data[position] != 0x00 || data[position+1] != tempMax))
		{
			int len = 0;
			while (data[position + len] != 0x00 || data[position + len + 1] != tempMax)
				len += CHAR_SIZE;
			// Strings beyond fillIn's capacity are counted but not stored, so the return value can
			// exceed fillIn.length.
			if (index < maxLen){
				fillIn[index] = new String(data, position, len, "UTF-16LE");
			}
			position += (len + CHAR_SIZE);
			++index;
		}
		return index;
	}

	/**
	 * Static method to convert the specified byte array into a <code>long</code> 
	 * (little endian encoding order).
	 */
	public static long toLong(byte[] bytes, long size)
	{
		if (size != QWORD_SIZE && size != DWORD_SIZE)
			throw new IllegalArgumentException("size must be 8 or 4");

		long value = 0;

		for (int i = 0; i < size; i++)
			value = (value | (((long) (bytes[i] & 0xff)) << (8 * i)));
		return value;
	}

	/**
	 * Method to convert the specified <code>hex</code> into a byte array.
	 * If there is an odd number of characters in the <code>hex</code> String
	 * a zero is prepended, so <code>hex</code> "fff" should send back an array of 
	 * 0x0f,0xff.
	 */
	public static byte[] hexToByteArray(String hex)
	{
		Objects.checkNull(hex, "Data cannot be null");
		// A leading zero is added so that the digits pair from the right, e.g. "fff" becomes 0x0f,
		// 0xff.
		if (hex.length() % 2 != 0)
			hex = "0" + hex;
		byte[] bytes = new byte[hex.length() / 2];

		for (int i = 0; i < hex.length(); i += 2)
		{
			String hexString = hex.substring(i, i + 2);
			bytes[i / 2] = (byte) (Integer.parseInt(hexString, 16) & 0xFF);
		}
		return bytes;
	}
}
