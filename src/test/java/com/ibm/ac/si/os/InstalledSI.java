package com.ibm.ac.si.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An SI runtime laid out in a temporary folder the way the installer leaves it: the install
 * location with its repos folder of embedded databases, and the common location with
 * ACUApplication.properties. Its command-line tools run in their own JVM, as the user runs them.
 */
public class InstalledSI {

    public final File root;
    public final File si;
    public final File common;
    public final File repos;

    public InstalledSI(File root) throws Exception {
        this.root = root;
        si = new File(root, "si");
        common = new File(root, "common");
        repos = new File(si, "repos");
        repos.mkdirs();
        common.mkdirs();
        write(new File(common, "ACUApplication.properties"),
            "acu.installLocation=" + si.getPath() + "\n"
            + "acu.persistSVCRepos=" + new File(si, "persistence").getPath() + "\n"
            + "acu.dbdriver=org.apache.derby.jdbc.EmbeddedDriver\nacu.urlprefix=jdbc:derby:\n"
            + "acu.dbuser=SI\nacu.dbpasswd=SI\n");
    }

    /** Creates a database of the runtime from the DDL the runtime ships. */
    public void createDB(String name) throws Exception {
        String url = "jdbc:derby:" + new File(repos, name).getPath();
        Connection c = DriverManager.getConnection(url + ";create=true;user=SI");
        InputStream ddl = InstalledSI.class.getResourceAsStream("/com/ibm/ac/si/ddl/" + name + ".sql");
        StringBuilder sql = new StringBuilder();
        for (String line : new String(ddl.readAllBytes()).split("\n")) {
            if (!line.trim().startsWith("--")) sql.append(line).append('\n');
        }
        Statement st = c.createStatement();
        for (String stmt : sql.toString().split(";")) {
            if (stmt.trim().length() > 0) st.execute(stmt);
        }
        c.close();
        try {
            DriverManager.getConnection(url + ";shutdown=true");
        } catch (SQLException shutDown) {
        }
    }

    /** Runs the main class in its own JVM; it must end with exit code 0. Returns its output. */
    public String run(Class main, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djava.io.tmpdir=" + root, "-Dacu.commonLocation=" + common,
            "-Dderby.system.home=" + repos, main.getName()));
        cmd.addAll(Arrays.asList(args));
        File out = new File(root, "run.out");
        File err = new File(root, "run.err");
        Process p = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        assertEquals(new String(Files.readAllBytes(err.toPath())), 0, p.exitValue());
        return new String(Files.readAllBytes(out.toPath())).trim();
    }

    public static void write(File f, String text) throws Exception {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }
}
