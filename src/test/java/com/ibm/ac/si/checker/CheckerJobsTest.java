package com.ibm.ac.si.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.util.DBAuthenticationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The checker's command-line jobs, each run as its own program as a user runs it: ValidateIUDD
 * on a descriptor, and CheckReq on check requests against an SI made from the build's install
 * image (its registry databases embedded), with the operating system registered as a manageable
 * resource and Base 1.2 installed through ManageIU.
 */
public class CheckerJobsTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static File build;
    private static File common;
    private static File packages;

    @BeforeClass
    public static void installSI() throws Exception {
        build = new File(CheckerJobsTest.class.getProtectionDomain().getCodeSource().getLocation().toURI())
            .getParentFile();
        File si = tmp.newFolder("si");
        for (String part : new String[] {"bin", "dat", "repos"}) {
            copy(new File(build, "si/image/" + part).toPath(), new File(si, part).toPath());
        }
        common = tmp.newFolder("common");
        copy(new File(build, "classes/schema").toPath(), new File(common, "schema").toPath());
        Properties acu = new Properties();
        acu.setProperty("acu.installLocation", si.getPath());
        acu.setProperty("acu.persistSVCRepos", new File(si, "repos/persistSVCRepos").getPath());
        acu.setProperty("acu.dbdriver", "org.apache.derby.jdbc.EmbeddedDriver");
        acu.setProperty("acu.urlprefix", "jdbc:derby:");
        acu.setProperty("acu.dbuser", DBAuthenticationUtil.encrypt("SI"));
        acu.setProperty("acu.dbpasswd", DBAuthenticationUtil.encrypt("SI"));
        FileOutputStream out = new FileOutputStream(new File(common, "ACUApplication.properties"));
        acu.store(out, null);
        out.close();
        InputStream logger = DBAuthenticationUtil.class.getResourceAsStream("ACULogger.properties");
        write(new File(common, "ACULogger.properties"), new String(logger.readAllBytes(), StandardCharsets.ISO_8859_1)
            .replace("/tmp/acu/logs", tmp.newFolder("logs").getPath()));
        logger.close();
        packages = tmp.newFolder("packages");
        copy(new File(CheckerJobsTest.class.getResource("app").toURI()).toPath(), new File(packages, "app").toPath());
        copy(new File(CheckerJobsTest.class.getResource("base").toURI()).toPath(), new File(packages, "base").toPath());

        // the operating system as the installer registers it (its mrd.xml), typed Operating_System
        File mrd = new File(tmp.getRoot(), "mrd.xml");
        InputStream template = CheckerJobsTest.class.getResourceAsStream("/com/ibm/ac/si/install/mrd.xml");
        write(mrd, new String(template.readAllBytes(), StandardCharsets.UTF_8)
            .replace("$(osTypes)", "<ManageableResourceType>OSRT:Operating_System</ManageableResourceType>")
            .replace("$(installLocation)", si.getPath()));
        template.close();
        Run os = run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", mrd.toURI().toString());
        assertEquals(os.output, 0, os.exit);
        Run base = run("com.ibm.ac.si.cm.cli.ManageIU", "-o", "create", "-r", "base",
            "-p", new File(packages, "base/META-INF/packagedIU.xml").getPath());
        assertTrue(base.output, base.output.indexOf("State:       COMPLETED") >= 0);
    }

    /** ValidateIUDD accepts a descriptor and rejects one its schema does not allow. */
    @Test
    public void validateIUDDAcceptsAGoodDescriptorAndReportsABrokenOne() throws Exception {
        String schema = new File(build, "classes/schema").getPath();
        File app = new File(packages, "app/META-INF/packagedIU.xml");
        Run good = run("com.ibm.ac.si.checker.util.ValidateIUDD", "-s", schema, app.getPath());
        assertEquals(good.output, 0, good.exit);
        assertTrue(good.output, good.output.indexOf("ACUVII0009I Document is valid") >= 0);

        File broken = new File(tmp.getRoot(), "broken_packagedIU.xml");
        write(broken, read(app).replace("rootInfo>", "rootInformation>"));
        Run bad = run("com.ibm.ac.si.checker.util.ValidateIUDD", "-s", schema, broken.getPath());
        assertEquals(bad.output, 1, bad.exit);
        assertTrue(bad.output, bad.output.indexOf("ACUVII0006E") >= 0 && bad.output.indexOf("rootInformation") >= 0);
    }

    /**
     * CheckReq answers 0 when App's requirement on Base is met, 1 (the check failed) when App asks
     * for a Base newer than the one installed, and 100 when a feature rule forbids the selection.
     */
    @Test
    public void checkReqReportsWhetherTheRequirementsAreMet() throws Exception {
        Run met = checkReq(new File(packages, "app"), "");
        assertEquals(met.output, 0, met.exit);
        assertTrue(met.output, met.output.indexOf("status=\"true\"") >= 0);

        File newer = new File(packages, "appNeedsBase2");
        copy(new File(packages, "app").toPath(), newer.toPath());
        File descriptor = new File(newer, "META-INF/packagedIU.xml");
        write(descriptor, read(descriptor).replace("<minVersion>1.0</minVersion>", "<minVersion>2.0</minVersion>"));
        Run unmet = checkReq(newer, "");
        assertEquals(unmet.output, 1, unmet.exit);
        assertTrue(unmet.output, unmet.output.indexOf("status=\"false\"") >= 0 && unmet.output.indexOf("IUCheck") >= 0);

        Run deselected = checkReq(new File(packages, "app"),
            "<selections><deselectedFeature>appCoreFeature</deselectedFeature></selections>");
        assertEquals(deselected.output, 100, deselected.exit);
        assertTrue(deselected.output, deselected.output.indexOf("required_feature_deselected") >= 0);
    }

    private static Run checkReq(File pkg, String selections) throws Exception {
        File request = File.createTempFile("request", ".xml", tmp.getRoot());
        write(request, "<req:changeRequest xmlns:req='http://www.ibm.com/namespaces/autonomic/solutioninstall/deChangeRequest'>"
            + "<create><packageURI>" + pkg.getPath() + "</packageURI>" + selections + "</create></req:changeRequest>");
        return run("com.ibm.ac.si.cli.CheckReq", "-ifile", request.getPath());
    }

    private static final class Run {
        int exit;
        String output;
    }

    /** Runs one class of the SI in its own JVM, as the SI's start scripts do. */
    private static Run run(String mainClass, String... args) throws Exception {
        List cmd = new ArrayList(Arrays.asList(new String[] {
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djavax.xml.parsers.DocumentBuilderFactory=com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl",
            "-Djavax.xml.parsers.SAXParserFactory=com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl",
            "-Djava.io.tmpdir=" + tmp.getRoot(), "-Dacu.commonLocation=" + common, mainClass }));
        cmd.addAll(Arrays.asList(args));
        File out = File.createTempFile("run", ".out", tmp.getRoot());
        Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true)
            .redirectOutput(out).start();
        assertTrue(mainClass + " did not end", p.waitFor(180, TimeUnit.SECONDS));
        Run run = new Run();
        run.exit = p.exitValue();
        run.output = read(out);
        return run;
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream s = Files.walk(from)) {
            for (Iterator it = s.iterator(); it.hasNext();) {
                Path p = (Path) it.next();
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File f, String text) throws IOException {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
