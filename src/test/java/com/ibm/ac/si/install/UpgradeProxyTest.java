/*
 * Installs the SI as a plain user from the setup jar, starts its services, upgrades it twice with
 * rebuilt and signed setup jars, then stops the services and checks the database backup and
 * restore scripts. Every step runs as a process started through PlainUser, whose output field
 * holds what the last one printed and is used as the assertion message. The test sets the user and
 * si fields, and the ij and awaitUpgrade helpers read them, so they can only run after both are
 * set. keytool and upgradeJar make the key pair and the signed jars.
 */
package com.ibm.ac.si.install;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ac.si.service.ACSIService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpgradeProxyTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PlainUser user;
    private File si;

    /**
     * The bootstrap starts the services of an installed SI: the Derby network server serves its
     * databases on its port (WaitForStart finds it) and UpgradeProxy has the upgrade service
     * upgrade the SI with a signed setup jar of a newer version, by its request file and over
     * SOAP (-server), and registers the SI's update descriptor (ListIU lists its IU, no log says it
     * is missing); the bootstrap then stops the services, and the upgraded SI's backupdb.sh and
     * restoredb.sh bring back a row changed in between.
     */
    @Test
    public void upgradesTheRunningSI() throws Exception {
        ApplicationTest.assumeSupportedSystem();
        user = new PlainUser(tmp.getRoot());
        // The free port is given to setup as -dbport, and the Derby URL below uses it.
        String port = ApplicationTest.freePort();
        int exit = user.java("-jar", PlainUser.setupJar().getPath(), "-i", new File(tmp.getRoot(), "si").getPath(),
            "-dbport", port);
        assertEquals(user.output, 0, exit);
        // The install location is read back from ACUApplication.properties in the user's common
        // folder, not taken from the -i argument.
        si = new File(ApplicationTest.load(new File(user.common(), "ACUApplication.properties"))
            .getProperty("acu.installLocation"));
        File certs = new File(si, "security/certs");
        certs.mkdirs();
        PlainUser.open(certs);
        File keys = new File(tmp.getRoot(), "keys.p12");
        // An RSA key pair is stored in a PKCS12 keystore; its certificate is exported next as
        // localalias.cert into the SI's certs folder.
        keytool("-genkeypair", "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
            "-alias", "si", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=si");
        keytool("-exportcert", "-keystore", keys.getPath(), "-storepass", "secret", "-alias", "si",
            "-file", new File(certs, "localalias.cert").getPath());
        String lib = si + "/lib/";
        // The bootstrap classpath joins three jars with ':', while the full classpath below uses
        // File.pathSeparator and ends with a trailing separator.
        String boot = lib + "sisvboot.jar:" + lib + "setup.jar:" + lib + "jlog.jar";
        StringBuffer all = new StringBuffer();
        String[] jars = new File(lib).list();
        for (int i = 0; i < jars.length; i++) {
            all.append(lib).append(jars[i]).append(File.pathSeparator);
        }
        // The event file holds one status byte per service, three after start and after stop.
        File evt = new File(si, "dat/sisvc/acsisvc.evt");

        exit = user.java("-cp", boot, "com.ibm.ac.si.service.ACSIServiceManagerBootstrap", "-sipath", si.getPath(), "-start");
        assertEquals(user.output, 0, exit);
        byte s = ACSIService.STARTED;
        assertArrayEquals(new byte[] {s, s, s}, Files.readAllBytes(evt.toPath()));
        String url = "jdbc:derby://localhost:" + port + "/TouchPointRegistryDB";
        Connection c = DriverManager.getConnection(url);
        // Exactly one touchpoint definition must be registered in the served TouchPointRegistryDB.
        ResultSet rs = c.createStatement().executeQuery("select count(*) from SI.TOUCHPOINT_DEFINITION");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
        c.close();
        // WaitForStart runs with derby.system.home set to the SI's repos folder.
        exit = user.java("-Dderby.system.home=" + si + "/repos", "-cp", all.toString(), WaitForStart.class.getName());
        assertEquals(user.output, 0, exit);

        // a value with what Properties.store escapes comes through the upgrades as it was
        Files.write(new File(user.common(), "ACUApplication.properties").toPath(),
            "acu.note=\\ a\\=b\\#c\\!\\\\\\\\x\n".getBytes(), StandardOpenOption.APPEND);
        exit = user.java("-cp", all.toString(), UpgradeProxy.class.getName(), "-sipath", si.getPath(),
            "-jarurl", upgradeJar("1.3.0.1", keys).getPath());
        assertEquals(user.output, 0, exit);
        awaitUpgrade("1.3.0.1");
        exit = user.java("-cp", all.toString(), UpgradeProxy.class.getName(), "-sipath", si.getPath(),
            "-jarurl", upgradeJar("1.3.0.2", keys).getPath(), "-server");
        assertEquals(user.output, 0, exit);
        awaitUpgrade("1.3.0.2");
        assertEquals(" a=b#c!\\\\x", ApplicationTest.load(new File(user.common(), "ACUApplication.properties"))
            .getProperty("acu.note"));
        exit = user.java("-cp", all.toString(), "com.ibm.ac.si.iuregistry.ListIU");
        assertEquals(user.output, 0, exit);
        // After both upgrades ListIU must list the Install IU root with version 1.3.0.1.
        assertTrue(user.output, user.output.contains("RootIU UUID: D94240D11C8B11D99F2D00061BDE7AEA\tName: Install IU\tVersion: 1.3.0.1"));
        // Every file under the temporary root is walked, and any .log among them must not contain
        // ACUMRI0012E.
        for (Iterator i = Files.walk(tmp.getRoot().toPath()).iterator(); i.hasNext();) {
            Path log = (Path) i.next();
            assertFalse(log.toString(), log.toString().endsWith(".log") && new String(Files.readAllBytes(log)).contains("ACUMRI0012E"));
        }

        exit = user.java("-cp", boot, "com.ibm.ac.si.service.ACSIServiceManagerBootstrap", "-sipath", si.getPath(), "-stop");
        assertEquals(user.output, 0, exit);
        byte t = ACSIService.TERMINATED;
        assertArrayEquals(new byte[] {t, t, t}, Files.readAllBytes(evt.toPath()));
        // The connection must throw SQLException; reaching fail means the server still accepts it.
        try {
            DriverManager.getConnection(url);
            fail("the database is still served");
        } catch (SQLException e) {
            // refused: the server is down
        }

        File backup = new File(tmp.getRoot(), "db.bak");
        exit = user.run(si + "/bin/backupdb.sh", backup.getPath());
        assertEquals(user.output, 0, exit);
        // The row is changed after the backup and must report "1 row", so the restore has
        // something to undo.
        ij(all, "update SI.TOUCHPOINT_DEFINITION set MANAGEABLE_RESOURCE_ID = 'changed'", "1 row");
        exit = user.run(si + "/bin/restoredb.sh", backup.getPath());
        assertEquals(user.output, 0, exit);
        // After the restore the selected value must contain "mrid:", which the "changed" value set
        // above does not.
        ij(all, "select MANAGEABLE_RESOURCE_ID from SI.TOUCHPOINT_DEFINITION", "mrid:");
    }

    /** Runs the statement with Derby's ij on the SI's touchpoint registry (its server stopped). */
    private void ij(StringBuffer cp, String sql, String expected) throws Exception {
        File script = new File(tmp.getRoot(), "ij.sql");
        Files.write(script.toPath(), (sql + ";\n").getBytes());
        // setReadable(true, false) makes the script readable by every user, not only its owner,
        // for the process PlainUser starts.
        script.setReadable(true, false);
        // ij connects with the embedded jdbc:derby: URL in the repos folder rather than through
        // the network server.
        int exit = user.java("-Dderby.system.home=" + si + "/repos", "-Dij.database=jdbc:derby:TouchPointRegistryDB",
            "-cp", cp.toString(), "org.apache.derby.tools.ij", script.getPath());
        assertEquals(user.output, 0, exit);
        assertTrue(user.output, user.output.contains(expected));
    }

    /**
     * Waits for the upgrade service's result file; the services run again and the SI has the
     * version.
     */
    private void awaitUpgrade(String version) throws Exception {
        File result = new File(si, "dat/sisvc/SIResult");
        // At most 120 waits of one second, about two minutes, before the result file must exist.
        for (int i = 0; i < 120 && !result.exists(); i++) {
            Thread.sleep(1000);
        }
        // On timeout the assertion message is the path of SIExceptionResult.
        assertTrue(new File(si, "dat/sisvc/SIExceptionResult").getPath(), result.exists());
        // The result file is deleted so the next awaitUpgrade waits for a new one.
        result.delete();
        assertEquals(version, ApplicationTest.load(new File(user.common(), "ACUApplication.properties"))
            .getProperty("acu.version"));
    }

    /**
     * The setup jar of the build with this version, signed as SISignatureUtils checks it: the
     * SHA1withRSA signature of its entries (but META-INF) in name order, in META-INF/.signature.
     */
    private File upgradeJar(String version, File keys) throws Exception {
        File jar = new File(tmp.getRoot(), "setup-" + version + ".jar");
        ZipFile in = new ZipFile(PlainUser.setupJar());
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar));
        for (Enumeration e = in.entries(); e.hasMoreElements();) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            byte[] bytes = in.getInputStream(entry).readAllBytes();
            if (entry.getName().equals("com/ibm/ac/si/install/InstallApplication.properties")) {
                bytes = new String(bytes, "ISO-8859-1").replaceAll("(?m)^siVersion=.*$", "siVersion=" + version)
                    .getBytes("ISO-8859-1");
            }
            // Each entry is copied under its name only, into a new ZipEntry.
            out.putNextEntry(new ZipEntry(entry.getName()));
            out.write(bytes);
        }
        in.close();
        out.close();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream ksIn = new FileInputStream(keys);
        ks.load(ksIn, "secret".toCharArray());
        ksIn.close();
        Signature sig = Signature.getInstance("SHA1withRSA");
        // The private key under alias si initialises the SHA1withRSA signer that updateSignature
        // feeds.
        sig.initSign((PrivateKey) ks.getKey("si", "secret".toCharArray()));
        JarFile unsigned = new JarFile(jar);
        // The jar must be closed and complete before signing, since the signature covers its
        // entries.
        SISignatureUtils.updateSignature(unsigned, sig);
        unsigned.close();
        File signed = new File(tmp.getRoot(), "upgrade-" + version + ".jar");
        in = new ZipFile(jar);
        out = new ZipOutputStream(new FileOutputStream(signed));
        for (Enumeration e = in.entries(); e.hasMoreElements();) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            out.putNextEntry(new ZipEntry(entry.getName()));
            out.write(in.getInputStream(entry).readAllBytes());
        }
        // The signature is appended as the last entry of a second copy, after sign() has been
        // computed over the first.
        out.putNextEntry(new ZipEntry("META-INF/.signature"));
        out.write(sig.sign());
        in.close();
        out.close();
        signed.setReadable(true, false);
        return signed;
    }

    private static void keytool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        // keytool is taken from the bin folder of the running Java's java.home.
        cmd[0] = System.getProperty("java.home") + "/bin/keytool";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read to its end before waitFor, so the process cannot block on a
        // full pipe.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // In both calls args[2] is the path after -keystore, so the keystore file is made readable
        // by every user.
        new File(args[2]).setReadable(true, false);
    }
}
