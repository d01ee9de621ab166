package com.ibm.ac.coi.toolkit.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EncoderTest {

    /** A value is encrypted into the tagged, properties-friendly form and decrypted back. */
    @Test
    public void encryptsAndDecrypts() {
        String encrypted = Encoder.encrypt("secret1");
        // Xerces 2.6.2 ends its Base64 text with a line break
        assertEquals("[xor] c2VjcmV0MQ## [xor]", encrypted.replace("\n", ""));
        // Encrypting a tagged value gives it back unchanged, so a value is never encrypted twice.
        assertEquals(encrypted, Encoder.encrypt(encrypted));
        assertEquals("secret1", Encoder.decrypt(encrypted));
    }

    /** Untagged values pass through; a tagged value that is not Base64 is refused. */
    @Test
    public void decryptPassesPlainValuesAndRefusesBrokenOnes() {
        assertEquals("plain", Encoder.decrypt("plain"));
        // The empty string stays empty rather than being tagged.
        assertEquals("", Encoder.encrypt(""));
        try {
            Encoder.decrypt("[xor] !!!% [xor]");
            fail("a broken value was decrypted");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("does not match"));
        }
    }
}
