/*
 * Runs ACSIServiceManager in two child JVMs over a temporary SI: one with -start, which brings up
 * the services listed in ACSIServices.properties and stays alive, and one with -stop, which ends
 * them. The test watches the event file acsisvc.evt and the .rebooted marker, then opens a client
 * connection to the Derby network server to prove the database is served. It then checks that
 * -stop ends both processes and the server. Each child writes its result to a completion file in
 * the temporary root.
 */
package com.ibm.ac.si.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ac.si.util.DBAuthenticationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ACSIServiceManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Both are set by the test before manager builds a command line from them.
     */
    private File si;
    private File common;

    /**
     * -start keeps the services up (event bytes STARTED, reboot marker present, the SI database
     * served with the user SI and its stored password) until a second process asks -stop; then
     * both report completion and the bytes are TERMINATED.
     */
    @Test
    public void startsAndStopsTheServices() throws Exception {
        si = tmp.newFolder("si");
        common = tmp.newFolder("common");
        File sisvc = new File(si, "dat/sisvc");
        sisvc.mkdirs();
        write(new File(sisvc, "ACSIServices.properties"), "cloudscape=com.ibm.ac.si.install.service.ACSIServiceCloudscape\n"
            + "rebootwait=com.ibm.ac.si.service.RebootWait\n");
        // The common properties point the manager at this SI as its install location.
        write(new File(common, "ACUApplication.properties"), "acu.installLocation=" + si.getPath() + "\n");
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        // The free port is released so that the Derby server in the child JVM can bind it.
        free.close();
        Properties derby = new Properties();
        derby.setProperty("derby.drda.portNumber", String.valueOf(port));
        derby.setProperty("derby.connection.requireAuthentication", "true");
        derby.setProperty("derby.authentication.provider", "BUILTIN");
        // The server requires authentication; the SI user's password is stored in the form encrypt
        // produces, while the client below logs in with the plain text.
        derby.setProperty("derby.user.SI", DBAuthenticationUtil.encrypt("pw4SI"));
        File repos = new File(si, "repos");
        repos.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(repos, "derby.properties"));
        derby.store(out, null);
        out.close();
        File evt = new File(sisvc, "acsisvc.evt");
        // create=true lets the first connection create sidb on the network server.
        String url = "jdbc:derby:net://localhost:" + port + "/sidb;create=true";
        Properties login = new Properties();
        login.setProperty("user", "SI");
        login.setProperty("password", "pw4SI");
        // Loads the DB2 JCC client driver, which handles the jdbc:derby:net URL.
        Class.forName("com.ibm.db2.jcc.DB2Driver");

        File rebooted = new File(sisvc, ".rebooted");
        Process start = manager("-start", "started");
        // Polls every 200 ms for up to 30 s until two STARTED bytes and the marker are present,
        // with two services listed; the assertions after the loop report what was seen if the wait
        // runs out.
        long end = System.currentTimeMillis() + 30000;
        while (!(Arrays.equals(new byte[] {ACSIService.STARTED, ACSIService.STARTED}, events(evt))
                 && rebooted.exists()) && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertArrayEquals(new byte[] {ACSIService.STARTED, ACSIService.STARTED}, events(evt));
        assertTrue(rebooted.exists());
        Connection c = DriverManager.getConnection(url, login);
        // Creating a table proves the connection can write, not only log in.
        c.createStatement().execute("create table t(x int)");
        c.close();

        Process stop = manager("-stop", "stopped");
        // waitFor returns false if the process has not exited within 30 s, failing the assertion;
        // start must end as well once the stop request is handled.
        assertTrue(stop.waitFor(30, TimeUnit.SECONDS));
        assertTrue(start.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, start.exitValue());
        assertArrayEquals(new byte[] {ACSIService.TERMINATED, ACSIService.TERMINATED}, events(evt));
        try {
            DriverManager.getConnection(url, login);
            fail("the database is still served");
        } catch (SQLException e) {
            // refused: the server is down
        }
        // Each request reports through its own completion file; trim drops any trailing newline.
        assertEquals("Request completed", read(new File(tmp.getRoot(), "stopped")));
        assertEquals("Request completed", read(new File(tmp.getRoot(), "started")));
    }

    private Process manager(String request, String completionFile) throws Exception {
        List cmd = new ArrayList(Arrays.asList(new String[] {
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djava.io.tmpdir=" + tmp.getRoot(), "-Dacu.commonLocation=" + common,
            "-Dderby.system.home=" + new File(si, "repos"),
            ACSIServiceManager.class.getName(), "-sipath", si.getPath(), request,
            "-jardir", tmp.getRoot().getPath(),
            "-completionfile", new File(tmp.getRoot(), completionFile).getPath() }));
        // Merged output goes to a file beside the completion file, so the child never blocks on an
        // unread pipe.
        return new ProcessBuilder(cmd).redirectErrorStream(true)
            .redirectOutput(new File(tmp.getRoot(), completionFile + ".out")).start();
    }

    private static void write(File f, String text) throws Exception {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    private static byte[] events(File evt) throws Exception {
        // An absent file reads as no bytes, so the poll loop can compare before the service first
        // writes it.
        return evt.exists() ? Files.readAllBytes(evt.toPath()) : new byte[0];
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath())).trim();
    }
}
