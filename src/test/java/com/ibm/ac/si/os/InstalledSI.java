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
 * location with its repos folder of embedded databases and the collector signature keys, and the
 * common location with ACUApplication.properties and ACULogger.properties. Its command-line
 * tools run in their own JVM, as the user runs them.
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
        write(new File(si, "ACUCollectorSignatures.properties"), "");
        String logger = new String(InstalledSI.class.getResourceAsStream(
            "/com/ibm/ac/si/util/ACULogger.properties").readAllBytes(), "ISO-8859-1");
        write(new File(common, "ACULogger.properties"),
            logger.replace("/tmp/acu/logs", new File(root, "logs").getPath()));
    }

    /** Adds a setting to ACUApplication.properties. */
    public void addProperty(String key, String value) throws Exception {
        FileWriter w = new FileWriter(new File(common, "ACUApplication.properties"), true);
        w.write(key + "=" + value + "\n");
        w.close();
    }

    /**
     * Sets up the file collector of the runtime: the file scanner in bin, the signature file in
     * dat/sigs, and the folder the scanner searches.
     */
    public void setUpFileCollector(String signatures, File folder) throws Exception {
        File bin = new File(si, "bin");
        bin.mkdirs();
        File scanner = new File(bin, "filescan");
        Files.copy(new File("stubs/bin/filescan").toPath(), scanner.toPath());
        scanner.setExecutable(true);
        File sigs = new File(si, "dat/sigs");
        sigs.mkdirs();
        write(new File(sigs, "SWSIGS.INI"), signatures);
        addProperty("acu.collector.filecollector", "filescan\t" + folder.getPath());
        addProperty("acu.collector.signatures.legacy", "SWSIGS.INI");
    }

    /** Creates a database of the runtime from the DDL the runtime ships. */
    public void createDB(String name) throws Exception {
        String url = "jdbc:derby:" + new File(repos, name).getPath();
        if (System.getProperty("derby.stream.error.file") == null) {
            // the embedded database's log goes to the temp folder, not the working directory
            System.setProperty("derby.stream.error.file",
                new File(System.getProperty("java.io.tmpdir"), "derby.log").getPath());
        }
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
        return runIn(root, new String[0], main, args);
    }

    /**
     * Runs the main class in its own JVM in the given working directory, with more JVM options;
     * it must end with exit code 0. Returns its output.
     */
    public String runIn(File dir, String[] options, Class main, String... args) throws Exception {
        StringBuilder classpath = new StringBuilder();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            classpath.append(File.pathSeparator).append(new File(entry).getAbsolutePath());
        }
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-cp", classpath.substring(1),
            "-Djava.io.tmpdir=" + root, "-Dacu.commonLocation=" + common,
            "-Dderby.system.home=" + repos,
            "-Djavax.xml.parsers.DocumentBuilderFactory=com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl",
            "-Djavax.xml.parsers.SAXParserFactory=com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl"));
        cmd.addAll(Arrays.asList(options));
        cmd.add(main.getName());
        cmd.addAll(Arrays.asList(args));
        File out = new File(root, "run.out");
        File err = new File(root, "run.err");
        Process p = new ProcessBuilder(cmd).directory(dir).redirectOutput(out).redirectError(err).start();
        assertTrue(p.waitFor(600, TimeUnit.SECONDS));
        String output = new String(Files.readAllBytes(out.toPath()));
        assertEquals(output + new String(Files.readAllBytes(err.toPath())), 0, p.exitValue());
        return output.trim();
    }

    public static void write(File f, String text) throws Exception {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }
}
