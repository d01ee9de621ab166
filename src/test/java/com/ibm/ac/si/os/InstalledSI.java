package com.ibm.ac.si.os;

import com.ibm.tsiem.mdv.ia.helper.FileTools;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * An SI runtime laid out in a temporary folder the way the installer leaves it: the install
 * location with its repos folder of embedded databases (copies of the ones the build made from the
 * DDL the runtime ships) and the collector signature keys, and the common location with
 * ACUApplication.properties, ACULogger.properties (its log folder in the temporary folder) and,
 * where a test needs them, the IUDD schemas. Its command-line tools run in their own JVM, as the
 * user runs them.
 */
public class InstalledSI {

    public final File root;
    public final File si;
    public final File common;
    public final File repos;

    /** An SI in the folder: its install location is root/si, its database user SI. */
    public InstalledSI(File root) throws Exception {
        // The install location is root/si; user and password are both SI.
        this(root, "si", "SI", "SI");
    }

    /**
     * An SI in the folder whose install location is the folder install of it, and whose database
     * user and password ACUApplication.properties gives as these (the installer writes them
     * encrypted).
     */
    public InstalledSI(File root, String install, String dbuser, String dbpasswd) throws Exception {
        this.root = root;
        si = new File(root, install);
        common = new File(root, "common");
        repos = new File(si, "repos");
        File logs = new File(root, "logs");
        // This also creates si and its repos folder.
        new File(repos, "persistSVCRepos").mkdirs();
        common.mkdirs();
        logs.mkdirs();
        // Each new InstalledSI rewrites this file; addProperty appends to it later.
        write(new File(common, "ACUApplication.properties"),
            "acu.installLocation=" + si.getPath() + "\n"
            + "acu.persistSVCRepos=" + new File(repos, "persistSVCRepos").getPath() + "\n"
            + "acu.dbdriver=org.apache.derby.jdbc.EmbeddedDriver\nacu.urlprefix=jdbc:derby:\n"
            + "acu.dbuser=" + dbuser + "\nacu.dbpasswd=" + dbpasswd + "\n");
        // The collector signature keys file starts empty.
        write(new File(si, "ACUCollectorSignatures.properties"), "");
        // The template is read as ISO-8859-1, the encoding of properties files, and its log folder
        // /tmp/acu/logs is pointed at logs.
        String logger = new String(InstalledSI.class.getResourceAsStream(
            "/com/ibm/ac/si/util/ACULogger.properties").readAllBytes(), "ISO-8859-1");
        write(new File(common, "ACULogger.properties"), logger.replace("/tmp/acu/logs", logs.getPath()));
    }

    /** The build folder (target), which holds the SI install image and package (si). */
    public static File build() throws Exception {
        // The test classes load from target/test-classes, so the parent of that location is
        // target.
        return new File(InstalledSI.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
    }

    /** Adds a setting to ACUApplication.properties. */
    public void addProperty(String key, String value) throws Exception {
        // Opened for appending; a key added twice appears twice, and Properties.load keeps the
        // last value.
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
        // The stub path is relative to the working directory; Files.copy fails if the scanner
        // already exists, so this runs once per SI.
        Files.copy(new File("stubs/bin/filescan").toPath(), scanner.toPath());
        scanner.setExecutable(true);
        File sigs = new File(si, "dat/sigs");
        sigs.mkdirs();
        write(new File(sigs, "SWSIGS.INI"), signatures);
        // A tab separates the scanner's name from the folder it searches.
        addProperty("acu.collector.filecollector", "filescan\t" + folder.getPath());
        addProperty("acu.collector.signatures.legacy", "SWSIGS.INI");
    }

    /**
     * Creates a database of the runtime: a copy of the one the build made from the DDL the runtime
     * ships (in its install image, si/image/repos).
     */
    public void createDB(String name) throws Exception {
        // The build must have made this database under target/si/image/repos.
        FileTools.copyDirectory(new File(build(), "si/image/repos/" + name), new File(repos, name));
    }

    /** Copies the IUDD schemas into the common location, where the descriptors are checked against them. */
    public void copySchemas() throws Exception {
        // The whole folder of iudd.xsd is copied, with the schemas it refers to.
        FileTools.copyDirectory(new File(InstalledSI.class.getResource("/schema/level_a/iudd.xsd").toURI()).getParentFile(),
            new File(common, "schema/level_a"));
    }

    /**
     * Copies a package folder to the folder to, its @TARGET@ replaced by the folder the package
     * installs its files into.
     */
    public static void copyPackage(Path from, Path to, File target) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Resolving by string lets from and to lie on different file systems, where
                // Path.resolve(Path) would throw.
                Path dest = to.resolve(from.relativize(f).toString());
                // Files.walk yields a folder before its contents, so folders exist before their
                // files are written.
                if (Files.isDirectory(f)) {
                    Files.createDirectories(dest);
                } else {
                    // Every file, whatever its kind, is read and written as text in the platform
                    // charset.
                    Files.write(dest, new String(Files.readAllBytes(f)).replace("@TARGET@", target.getPath()).getBytes());
                }
            }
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
        return runIn(dir, options, main.getName(), args);
    }

    /** Runs the main class of this name as {@link #runIn(File, String[], Class, String...)} does. */
    public String runIn(File dir, String[] options, String main, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        // Database names then resolve inside repos.
        cmd.add("-Dderby.system.home=" + repos);
        cmd.addAll(Arrays.asList(options));
        cmd.add(main);
        cmd.addAll(Arrays.asList(args));
        // The root folder is both java.io.tmpdir and where the output files go; a run has 600
        // seconds, and its output is trimmed.
        return ChildJVM.runOK(ChildJVM.command(common, root, cmd.toArray(new String[0])).directory(dir), root, 600).trim();
    }

    public static void write(File f, String text) throws Exception {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }
}
