package com.ibm.ac.si.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.ac.si.os.ChildJVM;

public class DBAuthenticationUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A generated password is stored in the tagged form and read back; plain values pass. */
    @Test
    public void encryptsAndDecryptsTheDatabasePassword() {
        String pwd = DBAuthenticationUtil.generatePwd();
        assertTrue(pwd.matches("[A-Za-z0-9]{16}"));
        String stored = DBAuthenticationUtil.encrypt(pwd);
        assertTrue(stored.startsWith("[xor] "));
        assertEquals(pwd, DBAuthenticationUtil.decrypt(stored));
        assertEquals("SI", DBAuthenticationUtil.decrypt("SI"));
    }

    /** A connection opened with the caller's own user keeps it, though a database user is configured. */
    @Test
    public void aConnectionKeepsTheUserItsCallerGives() throws Exception {
        assertEquals("OTHER", userOfConnection(tmp.getRoot(), db -> Utilities.instance().getConnection(db, "OTHER", "otherpw")));
    }

    /** A database that another process has open keeps its lock files, so it is not booted twice. */
    @Test
    public void aDatabaseOpenInAnotherProcessIsNotOpenedAgain() throws Exception {
        Process[] other = new Process[1];
        try {
            userOfConnection(tmp.getRoot(), db -> {
                Utilities.instance().shutdownEmbeddedDB(db);
                other[0] = ChildJVM.command(null, tmp.getRoot(), "-Dderby.system.home=" + tmp.getRoot(),
                        Holder.class.getName(), db).start();
                other[0].getInputStream().read();
                return Utilities.instance().getConnection(new File(db).getName(), null);
            });
            fail("the database was booted a second time");
        } catch (SQLException e) {
            // Derby refuses the second boot
        } finally {
            other[0].destroy();
        }
    }

    /** Keeps the database its argument names open, once it says so, until it is stopped. */
    public static class Holder {
        public static void main(String[] args) throws Exception {
            DriverManager.getConnection("jdbc:derby:" + args[0]);
            System.out.println("open");
            Thread.sleep(Long.MAX_VALUE);
        }
    }

    /** Opens a connection to the database db the way the code under test does. */
    public interface Opener {
        Connection open(String db) throws Exception;
    }

    /**
     * The user of the connection that open makes to a new database in dir while the SI's settings
     * name the database user SI; the settings and Derby's home are put back afterwards.
     */
    public static String userOfConnection(File dir, Opener open) throws Exception {
        Properties acu = ACUProperties.instance().getACUProperties();
        Properties saved = (Properties) acu.clone();
        String home = System.getProperty("derby.system.home");
        String db = new File(dir, "namedDB").getPath();
        try {
            System.setProperty("derby.system.home", dir.getPath());
            DriverManager.getConnection("jdbc:derby:" + db + ";create=true").close();
            acu.setProperty("acu.dbdriver", "org.apache.derby.jdbc.EmbeddedDriver");
            acu.setProperty("acu.urlprefix", "jdbc:derby:");
            acu.setProperty("acu.dbuser", DBAuthenticationUtil.encrypt("SI"));
            acu.setProperty("acu.dbpasswd", DBAuthenticationUtil.encrypt("sipw"));
            Connection c = open.open(db);
            try {
                return c.getMetaData().getUserName();
            } finally {
                c.close();
            }
        } finally {
            acu.clear();
            acu.putAll(saved);
            if (home == null) {
                System.clearProperty("derby.system.home");
            } else {
                System.setProperty("derby.system.home", home);
            }
            try {
                DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true");
            } catch (SQLException e) {
                // the database is shut down
            }
        }
    }
}
