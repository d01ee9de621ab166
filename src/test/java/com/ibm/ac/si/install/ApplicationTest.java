package com.ibm.ac.si.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.ibm.ac.si.os.ChildJVM;

import java.io.File;
import java.io.FileInputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * java -jar setup.jar -i unpacks the SI runtime of the built package into the folder (for a
     * plain user, a local SI in &lt;folder&gt;/acsi_&lt;user&gt;), writes its settings and registers the
     * OS touchpoint in the touchpoint registry (its -l lists it); -c reports the installed SI,
     * another -i finds it installed, -r removes it.
     */
    @Test
    public void installsChecksAndRemovesTheRuntime() throws Exception {
        // Tests run only on the processors the installer accepts; elsewhere they are skipped
        // rather than failed.
        assumeSupportedSystem();
        PlainUser user = new PlainUser(tmp.getRoot());
        String jar = PlainUser.setupJar().getPath();
        File folder = new File(tmp.getRoot(), "si");
        // The port is passed with -dbport and must come back in the runtime's derby.properties.
        String port = freePort();

        int exit = user.java("-jar", jar, "-i", folder.getPath(), "-dbport", port);
        assertEquals(user.output, 0, exit);
        assertTrue(user.output, user.output.contains("ACUINI0003I"));
        Properties acu = load(new File(user.common(), "ACUApplication.properties"));
        File si = new File(acu.getProperty("acu.installLocation"));
        // For a plain user the SI is a subfolder of the given folder, not the folder itself.
        assertEquals(folder, si.getParentFile());
        assertEquals("1", acu.getProperty("acu.installMode"));
        assertEquals("jdbc:derby:", acu.getProperty("acu.urlprefix"));
        assertEquals(port, load(new File(si, "repos/derby.properties")).getProperty("derby.drda.portNumber"));
        StringBuffer lib = new StringBuffer();
        String[] jars = new File(si, "lib").list();
        for (int i = 0; i < jars.length; i++) {
            // Every jar in lib is put on the classpath, each followed by the separator. If lib is
            // absent, list() returns null and the loop throws.
            lib.append(si).append("/lib/").append(jars[i]).append(File.pathSeparator);
        }
        exit = user.java("-cp", lib.toString(), "com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-l");
        assertEquals(user.output, 0, exit);
        assertTrue(user.output, user.output.contains("manageableResourceID=" + SIInstallerOptions.DEFAULT_MRID));

        // -c takes no folder: it finds the SI through the settings in the common location.
        exit = user.java("-jar", jar, "-c");
        assertEquals(user.output, 0, exit);
        assertTrue(user.output, user.output.contains(si.getPath()));
        // The same folder again, without -dbport. Exit 2 means the SI is already installed and up
        // to date.
        exit = user.java("-jar", jar, "-i", folder.getPath());
        assertEquals(user.output, 2, exit);
        assertTrue(user.output, user.output.contains("ACUINI0005I"));

        exit = user.java("-jar", jar, "-r");
        assertEquals(user.output, 0, exit);
        assertTrue(user.output, user.output.contains("ACUINI0004I"));
        // -r deletes the installed folder itself.
        assertFalse(si.exists());
    }

    /**
     * An install registers the SI itself in its IU registry (ListIU lists it), writes its settings
     * with every placeholder filled in, and registers the ServiceData collector, so that CheckReq
     * answers a check on the name of this operating system.
     */
    @Test
    public void installedRuntimeListsItselfAndChecksTheOperatingSystem() throws Exception {
        assumeSupportedSystem();
        PlainUser user = new PlainUser(tmp.getRoot());
        assertEquals(user.output, 0, user.java("-jar", PlainUser.setupJar().getPath(),
            "-i", new File(tmp.getRoot(), "si").getPath(), "-dbport", freePort()));
        File si = new File(load(new File(user.common(), "ACUApplication.properties")).getProperty("acu.installLocation"));
        StringBuffer lib = new StringBuffer();
        String[] jars = new File(si, "lib").list();
        for (int i = 0; i < jars.length; i++) {
            lib.append(si).append("/lib/").append(jars[i]).append(File.pathSeparator);
        }

        assertEquals(user.output, 0, user.java("-cp", lib.toString(), "com.ibm.ac.si.iuregistry.ListIU"));
        assertTrue(user.output, user.output.contains("Name: Install IU"));

        String settings = new String(Files.readAllBytes(new File(user.common(), "ACUApplication.properties").toPath()));
        // A placeholder left unfilled would show up in the settings as the text null.
        assertFalse(settings, settings.contains("null"));

        File request = new File(tmp.getRoot(), "request.xml");
        // The package URI is the file path of the test resource onlinux.
        Files.write(request.toPath(), ("<req:changeRequest xmlns:req='http://www.ibm.com/namespaces/autonomic/solutioninstall/deChangeRequest'>"
            + "<create><packageURI>" + new File(getClass().getResource("onlinux").toURI()) + "</packageURI></create>"
            + "</req:changeRequest>").getBytes("UTF-8"));
        // The XML factory settings are JVM options, so they must come before the class name. After
        // it they would be arguments of CheckReq.
        int exit = user.java("-cp", lib.toString(), ChildJVM.XML_FACTORIES[0], ChildJVM.XML_FACTORIES[1],
            "com.ibm.ac.si.cli.CheckReq", "-ifile", request.getPath());
        assertEquals(user.output, 0, exit);
        assertTrue(user.output, user.output.contains("status=\"true\""));
    }

    /**
     * An install that fails (here its folder lies under a plain file) ends with the failure code 3,
     * not with 2, which tells the caller the SI is already installed and up to date.
     */
    @Test
    public void failedInstallEndsWithTheFailureCode() throws Exception {
        assumeSupportedSystem();
        PlainUser user = new PlainUser(tmp.getRoot());
        // A plain file, so the folder below it cannot be created and the install must fail.
        File file = tmp.newFile("file");
        int exit = user.java("-jar", PlainUser.setupJar().getPath(), "-i", new File(file, "si").getPath(),
            "-dbport", freePort());
        assertEquals(user.output, 3, exit);
        assertTrue(user.output, user.output.contains("ACUINI0023E"));
    }

    /** The installer supports Linux on these processors only (SIInstaller.validateSupportedOS). */
    public static void assumeSupportedSystem() {
        // Only os.arch is checked; the name of the operating system is not.
        assumeTrue(Arrays.asList("amd64", "x86", "i386", "ppc64", "s390", "s390x", "ia64")
            .contains(System.getProperty("os.arch")));
    }

    static String freePort() throws Exception {
        // Port 0 has the system pick a free port. The socket is closed so that the SI's Derby
        // server can bind it.
        ServerSocket free = new ServerSocket(0);
        String port = String.valueOf(free.getLocalPort());
        free.close();
        return port;
    }

    static Properties load(File f) throws Exception {
        Properties p = new Properties();
        FileInputStream in = new FileInputStream(f);
        p.load(in);
        in.close();
        return p;
    }
}
