package com.ibm.ac.si.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DBAuthenticationUtilTest {

    /** A generated password is stored in the tagged form and read back; plain values pass. */
    @Test
    public void encryptsAndDecryptsTheDatabasePassword() {
        String pwd = DBAuthenticationUtil.generatePwd();
        // A generated password is 16 ASCII letters or digits.
        assertTrue(pwd.matches("[A-Za-z0-9]{16}"));
        String stored = DBAuthenticationUtil.encrypt(pwd);
        assertTrue(stored.startsWith("[xor] "));
        assertEquals(pwd, DBAuthenticationUtil.decrypt(stored));
        // A value without the "[xor] " prefix comes back unchanged.
        assertEquals("SI", DBAuthenticationUtil.decrypt("SI"));
    }
}
