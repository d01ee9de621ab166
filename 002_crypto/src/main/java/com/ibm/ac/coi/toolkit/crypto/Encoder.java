package com.ibm.ac.coi.toolkit.crypto;

import org.apache.xerces.impl.dv.util.Base64;

/**
 * Provides encode and decode functions. The encode function is implemented XOR with a preset
 * string/byte array key. This key should not be changed since data encoded with the key will only be
 * accessible with this key.
 * 
 * Avoid using this as it is not very secure.
 *
 */
public class Encoder {

    /**
     * Both methods use these tags to tell encoded text from plain text, so changing them leaves
     * earlier encoded values undecodable.
     */
    private static final String XOR_START_CHAR = "[xor] ";
    private static final String XOR_END_CHAR = " [xor]";
    private static final String TROUBLE_CHAR = "=";
    /**
     * Base64 output never contains "#", so swapping it for "=" padding is undone exactly in
     * decrypt.
     */
    private static final String SAFE_CHAR = "#";
    private static final byte[] ENCRYPT_KEY = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    private static boolean reallyEncrypt = false;
    static {
	if (reallyEncrypt) {
	}
    }


    /**
     * Encrypt the supplied value
     * @param value Unencrypted value
     * @return Encrypted value (based on bytes)
     */
    public static String encrypt(String value) {
	if (!reallyEncrypt) { // only XOR-encode when real encryption is not enabled
	    // Null and empty values come back unchanged.
	    if (value != null && value.length() > 0) {

		// test to see if the value  has been encoded or not. 
		boolean alreadyEncrypted = value.startsWith(XOR_START_CHAR) && value.endsWith(XOR_END_CHAR);

		// Tagged values are skipped, so encrypting twice does no harm. Bytes use the platform
		// default charset here and in decrypt, so both sides need the same default.
		if(!alreadyEncrypted){

			// XOR the bytes of the value with the key
			byte[] xorBytes = doXor(value.getBytes(), ENCRYPT_KEY);
	
			// Base 64 encode the bytes
			String encryptVal = Base64.encode(xorBytes);
	
			// Replace the = padding with # so the value is friendly to properties files
	
			String propertiesFriendlyVal = encryptVal.replaceAll(TROUBLE_CHAR, SAFE_CHAR);
			
			value = XOR_START_CHAR + propertiesFriendlyVal + XOR_END_CHAR;
		}
	    }
	}
	return value; // otherwise pass the value back.
    }

    /**
     * Decrypt the supplied value
     * @param value Encrypted value (Based on bytes)
     * @return Unencrypted value
     */
    public static String decrypt(String value) {
	String decryptedValue = value;
	if (!reallyEncrypt) {
	    // 6 + 6 = 12 characters; a bare "[xor]  [xor]" is not longer and passes through unchanged.
	    int lengthOfTags = XOR_START_CHAR.length() + XOR_END_CHAR.length();
	    // test to see if the value  has been encoded or not.
	    if (decryptedValue != null && decryptedValue.length() > lengthOfTags && 
		    decryptedValue.startsWith(XOR_START_CHAR) &&
		    decryptedValue.endsWith(XOR_END_CHAR)) {
		int end = decryptedValue.length() -XOR_END_CHAR.length();
		String propertiesFriendlyVal = decryptedValue.substring(XOR_START_CHAR.length(), end );
		
		// reverse the propertiesFriendlyVal handling, first unencode the Encoded bytes
		String decodeValue = propertiesFriendlyVal.replaceAll(SAFE_CHAR, TROUBLE_CHAR);
		
		// now get the bytes
		byte[] xorBytes = Base64.decode(decodeValue);
		
		// A null decode result means the payload could not have come from encrypt.
		if(null == xorBytes){
		    throw new RuntimeException("The value to decrypt '" + value + "' does not match the output of an encrypt operation.");
		}
		
		// Use the XOR function to generate the original bytes
		byte[] bytes = doXor(xorBytes, ENCRYPT_KEY);
		
		// Create the original string using the original bytes
		decryptedValue = new String(bytes);
	    }
	}
	return decryptedValue;
    }

    /**
     * Implementation of XOR to calculate the bytes. This does not provide much security, but is fast and easy to implement
     * @param data Set of bytes to be XOR'd
     * @param key Set of bytes to XOR the original bytes with
     * @return Set of new bytes
     */
    private static byte[] doXor (byte[] data, byte[] key){
	byte[] retBytes = new byte[data.length];
	for (int i = 0; i < data.length; i++)
	{
	    // The key repeats every key.length bytes, so with 8 key bytes data[9] uses key[1]. An
	    // empty key throws ArithmeticException.
	    retBytes[i] = (byte) ((data[i] ^ key[i % key.length]) & 0xFF);
	}
	return retBytes;
    }

}
