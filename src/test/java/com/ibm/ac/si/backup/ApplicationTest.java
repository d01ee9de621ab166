package com.ibm.ac.si.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String output;

    /**
     * -b backs the databases of the installed SI up into a file, -r puts them back (a row changed
     * after the backup has its old value again); -r from a file that does not exist says so and
     * exits with 2.
     */
    @Test
    public void backsUpAndRestoresTheDatabases() throws Exception {
        File si = tmp.newFolder("si");
        File common = tmp.newFolder("common");
        FileWriter w = new FileWriter(new File(common, "ACUApplication.properties"));
        w.write("acu.installLocation=" + si + "\nacu.version=1.3.0.0\nacu.installMode=1\n");
        w.close();
        // the lock files live in the log folder; restore reads the interp map of the setup jar
        w = new FileWriter(new File(common, "ACULogger.properties"));
        w.write("acu.handler.file.fileDir=" + new File(si, "logs") + "\n");
        w.close();
        new File(si, "logs").mkdirs();
        File lib = new File(si, "lib");
        lib.mkdirs();
        Files.copy(new File(new File(ApplicationTest.class.getProtectionDomain().getCodeSource().getLocation()
            .toURI()).getParentFile(), "si/image/lib/setup.jar").toPath(), new File(lib, "setup.jar").toPath());
        System.setProperty("derby.stream.error.file", new File(tmp.getRoot(), "derby.log").getPath());
        String db = "jdbc:derby:" + new File(si, "repos/TouchPointRegistryDB");
        Connection c = DriverManager.getConnection(db + ";create=true");
        c.createStatement().execute("create table T (V varchar(10))");
        c.createStatement().execute("insert into T values ('before')");
        c.close();
        shutdown(db);
        File backup = new File(tmp.getRoot(), "db.bak");

        int exit = run(common, "-b", backup.getPath());
        assertEquals(output, 0, exit);
        assertTrue(output, output.contains("ACUDB0005I"));
        c = DriverManager.getConnection(db);
        c.createStatement().execute("update T set V = 'after'");
        c.close();
        shutdown(db);

        exit = run(common, "-r", backup.getPath());
        assertEquals(output, 0, exit);
        c = DriverManager.getConnection(db);
        ResultSet rs = c.createStatement().executeQuery("select V from T");
        assertTrue(rs.next());
        assertEquals("before", rs.getString(1));
        c.close();
        shutdown(db);

        exit = run(common, "-r", new File(tmp.getRoot(), "missing.bak").getPath());
        assertEquals(output, 2, exit);
        assertTrue(output, output.contains("ACUDB0012E"));
    }

    /**
     * The lock of -b makes the missing log folder for all users, with the sticky bit, so that no
     * user can delete the lock files of another.
     */
    @Test
    public void aLockMakesTheMissingLogFolderStickyForAllUsers() throws Exception {
        File si = tmp.newFolder("si");
        new File(si, "repos").mkdirs();
        File common = tmp.newFolder("common");
        FileWriter w = new FileWriter(new File(common, "ACUApplication.properties"));
        w.write("acu.installLocation=" + si + "\nacu.version=1.3.0.0\nacu.installMode=1\n");
        w.close();
        File logs = new File(si, "logs");
        w = new FileWriter(new File(common, "ACULogger.properties"));
        w.write("acu.handler.file.fileDir=" + logs + "\n");
        w.close();

        int exit = run(common, "-b", new File(tmp.getRoot(), "db.bak").getPath());
        assertEquals(output, 0, exit);
        assertEquals("1777", Integer.toOctalString((Integer) Files.getAttribute(logs.toPath(), "unix:mode") & 07777));
    }

    private int run(File common, String mode, String file) throws Exception {
        File out = new File(tmp.getRoot(), "out");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
            System.getProperty("java.class.path"), "-Dacu.commonLocation=" + common,
            "-Djava.io.tmpdir=" + tmp.getRoot(), Application.class.getName(), mode, file)
            .redirectErrorStream(true).redirectOutput(out).start();
        int exit = p.waitFor();
        output = new String(Files.readAllBytes(out.toPath()));
        return exit;
    }

    private static void shutdown(String db) {
        try {
            DriverManager.getConnection(db + ";shutdown=true");
        } catch (SQLException e) {
            // the database is shut down
        }
    }
}
