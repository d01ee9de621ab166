/*
 * Writes a credentials.properties file whose values are encrypted the way VarInitAction is
 * expected to read them. It then runs the action's uninstall and checks which installer variables
 * it sets and lists.
 */
package com.ibm.tsiem.mdv.ia.action;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The passwords recorded by the server become installer variables, listed in IA_CRYPT_SERIE; one
 * encrypted with another phrase is left out.
 */
public class VarInitActionTest {

	/**
	 * The phrase under which the action is expected to decrypt; records encrypted under any other
	 * phrase must not be set.
	 */
	private static final String PHRASE = "REPLACE_WITH_PHRASE";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void recordedPasswordsAreSetAndListed() throws Exception {
		File run = new File(tmp.getRoot(), "sim/server/run");
		run.mkdirs();
		// The third record uses a different phrase, so its derived key differs and it must not
		// decrypt to db-secret.
		String records = "ewas.password=" + encrypt("was-secret", PHRASE) + "\nldap.password="
				+ encrypt("ldap-secret", PHRASE) + "\ndb.password=" + encrypt("db-secret", "another phrase") + "\n";
		Files.write(new File(run, "credentials.properties").toPath(), records.getBytes(StandardCharsets.UTF_8));
		Map<String, Object> variables = new HashMap<String, Object>();
		variables.put("IAGLOBAL_SIM_installLocation", new File(tmp.getRoot(), "sim").getPath());
		UninstallerProxy proxy = new UninstallerProxy(variables, new HashMap<Class<?>, Object>(), c -> {
		});

		// Only the uninstall side of the action is exercised; the credentials file is its only
		// input besides the install location.
		new VarInitAction().uninstall(proxy);

		assertEquals("was-secret", proxy.substitute("$IAGLOBAL_WASPassword$"));
		assertEquals("ldap-secret", proxy.substitute("$IAGLOBAL_SSLDAP_PASSWORD$"));
		assertEquals("", proxy.substitute("$IAGLOBAL_SIMDB2_PASSWORD$"));
		// The test expects exactly this comma-separated list in this order, so a change in how the
		// action orders or joins names breaks the test.
		assertEquals("IAGLOBAL_WASPassword,IAGLOBAL_SSLDAP_PASSWORD", proxy.substitute("$IA_CRYPT_SERIE$"));
	}

	/**
	 * Each record is Base64 of salt (16 bytes), then IV (12 bytes), then ciphertext with its
	 * 16-byte GCM tag. For "was-secret" that is 16 + 12 + 10 + 16 = 54 bytes, which is 72 Base64
	 * characters. Salt and IV are random on every call, so the reader must take them from the
	 * record itself.
	 */
	private static String encrypt(String password, String phrase) throws Exception {
		byte[] salt = new byte[16];
		byte[] iv = new byte[12];
		new SecureRandom().nextBytes(salt);
		new SecureRandom().nextBytes(iv);
		// PBKDF2 with HMAC-SHA256, 65536 iterations and a 128-bit length gives a 16-byte AES key.
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(phrase.toCharArray(), salt, 65536, 128)).getEncoded();
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
		byte[] text = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
		byte[] record = new byte[salt.length + iv.length + text.length];
		System.arraycopy(salt, 0, record, 0, salt.length);
		System.arraycopy(iv, 0, record, salt.length, iv.length);
		System.arraycopy(text, 0, record, salt.length + iv.length, text.length);
		return Base64.getEncoder().encodeToString(record);
	}
}
