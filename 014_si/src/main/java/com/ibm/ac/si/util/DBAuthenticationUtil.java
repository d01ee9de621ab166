package com.ibm.ac.si.util;

import java.security.SecureRandom;

import org.apache.xerces.impl.dv.util.Base64;

/**
 * Encodes the SI database user and password for the properties files, in the form the installer
 * writes: "[xor] " followed by the base64 text of the value XOR-ed with the key.
 */
public class DBAuthenticationUtil
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String XOR_TAG = "[xor] ";

	// XOR key (placeholder)
	private static final byte[] ENCRYPT_KEY = { 0, 0, 0, 0, 0, 0, 0, 0 };

	private static final String PWD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final int PWD_LENGTH = 16;

	/**
	 * XORs the bytes in place with the key, repeated over their length.
	 */
	public static void doXor(byte[] bytes, byte[] key)
	{
		for (int i = 0; i < bytes.length; i++)
		{
			// i % key.length repeats the key over the bytes: with an 8-byte key, byte 10 uses key
			// byte 2.
			bytes[i] = (byte) (bytes[i] ^ key[i % key.length]);
		}
	}

	public static String encrypt(String value)
	{
		// Uses the default charset; decrypt must run with the same charset to get the text back.
		byte[] bytes = value.getBytes();
		doXor(bytes, ENCRYPT_KEY);
		return XOR_TAG + Base64.encode(bytes);
	}

	/**
	 * Values without the "[xor] " prefix are returned unchanged.
	 */
	public static String decrypt(String value)
	{
		if (!value.startsWith(XOR_TAG))
			return value;
		byte[] bytes = Base64.decode(value.substring(XOR_TAG.length()));
		// Text that does not decode as base64 is returned as it came.
		if (bytes == null)
			return value;
		doXor(bytes, ENCRYPT_KEY);
		return new String(bytes);
	}

	/**
	 * A new random password of letters and digits.
	 */
	public static String generatePwd()
	{
		SecureRandom random = new SecureRandom();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < PWD_LENGTH; i++)
		{
			// Each of the 16 characters is drawn independently from the 62 letters and digits.
			sb.append(PWD_CHARS.charAt(random.nextInt(PWD_CHARS.length())));
		}
		return sb.toString();
	}
}
