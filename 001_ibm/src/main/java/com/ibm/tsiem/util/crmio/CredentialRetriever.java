package com.ibm.tsiem.util.crmio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Retrieves the passwords the server keeps in its credential records, the file
 * credentials.properties in the server's run folder. Each password is stored encrypted with a
 * phrase: Base64 of a 16 byte salt, a 12 byte IV and the AES/GCM cipher text, the AES key being
 * derived from the phrase and the salt with PBKDF2WithHmacSHA256 (65536 iterations, 128 bits).
 */
public class CredentialRetriever {

	public static final String CREDENTIALS_FILE = "credentials.properties";

	public static final String EWAS_PASSWORD = "ewas.password";
	public static final String DB_PASSWORD = "db.password";
	public static final String LDAP_PASSWORD = "ldap.password";

	private static final int SALT_LENGTH = 16;
	private static final int IV_LENGTH = 12;
	private static final int ITERATIONS = 65536;
	private static final int KEY_LENGTH = 128;

	private static final Logger logger = Logger.getLogger(CredentialRetriever.class.getName());

	private File credentials;

	/**
	 * @param dir the folder holding the credential records
	 */
	public CredentialRetriever(String dir) {
		this.credentials = new File(dir, CREDENTIALS_FILE);
	}

	/** The password of the embedded application server, or null when none is recorded. */
	public String getEwasPassword(String phrase) {
		return retrieve(EWAS_PASSWORD, phrase);
	}

	/** The password of the database, or null when none is recorded. */
	public String getPassword(String phrase) {
		return retrieve(DB_PASSWORD, phrase);
	}

	/** The password of the LDAP server, or null when none is recorded. */
	public String getLdapPassword(String phrase) {
		return retrieve(LDAP_PASSWORD, phrase);
	}

	private String retrieve(String key, String phrase) {
		Properties records = new Properties();
		try {
			// A missing file gives empty records, so every key reads as not recorded.
			if (credentials.exists()) {
				InputStream in = new FileInputStream(credentials);
				try {
					records.load(in);
				} finally {
					in.close();
				}
			}
		} catch (IOException ioe) {
			// A read error is logged and then ends in null below, like a missing record.
			logger.severe("Unable to read " + credentials.getPath() + ": " + ioe.getMessage());
		}
		String record = records.getProperty(key);
		if (record == null) {
			logger.finest("No " + key + " recorded in " + credentials.getPath());
			return null;
		}
		try {
			// Layout after decoding: bytes 0-15 salt, 16-27 IV, and from byte 28 to the end the
			// cipher text with the 16 byte GCM tag last.
			byte[] data = Base64.getDecoder().decode(record.trim());
			// A record too short for the salt and IV ends in an exception that is caught below.
			byte[] salt = Arrays.copyOfRange(data, 0, SALT_LENGTH);
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
			// The key derivation is repeated on every call, 65536 rounds each time.
			byte[] secret = factory.generateSecret(new PBEKeySpec(phrase.toCharArray(), salt, ITERATIONS, KEY_LENGTH))
					.getEncoded();
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"),
					new GCMParameterSpec(128, data, SALT_LENGTH, IV_LENGTH));
			// A wrong phrase or an altered record fails the GCM tag check and throws
			// AEADBadTagException.
			byte[] plain = cipher.doFinal(data, SALT_LENGTH + IV_LENGTH, data.length - SALT_LENGTH - IV_LENGTH);
			return new String(plain, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			logger.severe("Unable to decrypt " + key + " of " + credentials.getPath() + ": " + e.getMessage());
			return null;
		}
	}
}
