/*
 * Runs the siex commands through bin/siex against one SI that install() sets up once for the whole
 * class in a temporary folder. install() creates four instances of the sample product under the
 * discriminants d1 to d4 and applies the update and then the fix to d1 only. All tests then share
 * that installation. Each test that changes state works on its own discriminant: d2 loses a
 * feature, d3 is uninstalled and restored, d4 gains and loses maintenance, and d5 is created by
 * its own test. The listing tests read d1 and d2. Results are checked as console text, so the
 * assertions depend on exact labels, line positions and message codes.
 */
package com.ibm.ci.siex.cli.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The siex commands, started by bin/siex as their user starts them, on an SI installed on this
 * machine with three instances of a sample product (a required feature with an optional
 * subfeature), the first with an incremental update and a fix.
 */
public class SiExJobsTest {

    /**
     * Every instance shares this UUID, and only the discriminant tells them apart in the listings.
     */
    private static final String UUID = "5A5B5C5D5E5F50515253545556575859";

    /**
     * As a class rule, the folder lives from before install() until after the last test, so the
     * one installation serves every test.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static InstalledSI si;

    @BeforeClass
    public static void install() throws Exception {
        // The constructor runs the installer and asserts that it succeeded, so every later
        // ManageIU and siex call depends on this step.
        si = new InstalledSI(folder.getRoot());
        // copyPackage directs the files of each instance to target/<disc>, which is where the file
        // checks below look.
        for (String disc : new String[] { "d1", "d2", "d3", "d4" }) {
            si.manageIU("-o", "create", "-p", si.copyPackage("product", disc).getPath(), "-r", disc);
        }
        // The update goes in before the fix because the fix requires it, as siuninstmaint reports
        // in the maintenance test below.
        si.manageIU("-o", "update", "-p", si.copyPackage("update", "d1").getPath(), "-r", "d1");
        si.manageIU("-o", "update", "-p", si.copyPackage("fix", "d1").getPath(), "-r", "d1");
    }

    @Test
    public void version() throws Exception {
        // This expects dotted version digits, a build token without spaces and the single-user
        // marker that a plain-user installation yields.
        String line = "Deployment Engine, version \\d+(\\.\\d+)* \\(build \\S+\\) \\(single-user mode\\)";
        String out = si.siex("siversion");
        // The version line is the third line of output, index 2, so exactly two lines must come
        // before it.
        assertTrue(out, out.split("\n")[2].matches(line));
        out = si.siex("siversion", "-short");
        assertTrue(out, out.split("\n")[2].matches(line));
    }

    @Test
    public void listProducts() throws Exception {
        String out = si.siex("silsprod");
        assertTrue(out, out.contains("Application name: Sample\nVersion: 1.0.0.0\nUUID: " + UUID
            + "\nDiscriminant: d1\nBuild level: 7\nInstallation date: "));
        // Splitting on the d1 separator yields one more piece than there are occurrences: one
        // product block gives 2 pieces, so the result is 1.
        assertEquals(out, 1, out.split("Discriminant: d1\n").length - 1);
        // With -field, the CSV header holds the four identifying columns followed by the requested
        // prodbuildlevel, and every value is quoted.
        out = si.siex("silsprod", "-uuid", UUID, "-disc", "d2", "-field", "prodbuildlevel", "-fmt", "csv");
        assertEquals("prodname,prodversion,uuid,disc,prodbuildlevel\n\"Sample\",\"1.0.0.0\",\"" + UUID + "\",\"d2\",\"7\"",
            out.trim());
        out = si.siex("silsprod", "-disc", "d1", "-v", "-fmt", "html");
        assertTrue(out, out.contains("<th align=\"left\">Feature ID</th><td>featTools</td>"));
        assertTrue(out, out.contains("<th align=\"left\">Fix name</th><td>SAMPLE_FIX1</td>"));
        // -ofile is resolved against the work folder, the process's directory; the console only
        // reports completion.
        out = si.siex("silsprod", "-disc", "d1", "-fmt", "xml", "-ofile", "products.xml");
        assertTrue(out, out.contains("The request completed successfully."));
        String xml = new String(Files.readAllBytes(new File(si.work, "products.xml").toPath()));
        assertTrue(xml, xml.contains("<prodbuildlevel>7</prodbuildlevel>") && xml.contains("<disc>d1</disc>"));
        // The -disc d1 filter must keep d2 out of the written file.
        assertFalse(xml, xml.contains("<disc>d2</disc>"));
    }

    @Test
    public void listFeatures() throws Exception {
        // Without -v only featCore is listed for d1, while the verbose CSV below does show
        // featTools.
        String out = si.siex("silsfeat", "-uuid", UUID, "-disc", "d1");
        assertTrue(out, out.contains("Feature ID: featCore"));
        assertFalse(out, out.contains("featTools"));
        out = si.siex("silsfeat", "-disc", "d1", "-v", "-fmt", "csv");
        assertTrue(out, out.contains("\"" + UUID + "\",\"d1\",\"Tools\",\"featTools\","));
    }

    @Test
    public void listMaintenance() throws Exception {
        String out = si.siex("silsmaint", "-disc", "d1");
        assertTrue(out, out.contains("Fix name: SAMPLE_FIX1\n"));
        assertTrue(out, out.contains("Maintenance build level: 8\n"));
        assertTrue(out, out.contains("Maintenance type: fix\n"));
        out = si.siex("silsmaint", "-uuid", UUID, "-disc", "d1", "-updateversion", "1.0.1.0", "-fmt", "csv");
        assertEquals("uuid,disc,fixname,updateversion,maintbuildlevel,maintinstalldate,mainttype",
            out.trim().split("\n")[3]);
        assertTrue(out, out.trim().split("\n")[4].matches("\"" + UUID + "\",\"d1\",\"\",\"1.0.1.0\",\"9\",\"[^\"]+\",\"update\""));
        assertEquals(out, 5, out.trim().split("\n").length);
    }

    /**
     * siinstmaint installs an update and a fix; siuninstmaint removes the update only with -auto,
     * which takes the fix that requires it along.
     */
    @Test
    public void installAndUninstallMaintenance() throws Exception {
        // d4 holds only the base product from install(), so both packages are copied here first.
        String update = si.copyPackage("update", "d4").getPath();
        String fix = si.copyPackage("fix", "d4").getPath();
        String out = si.siex("siinstmaint", "-mfile", update, "-disc", "d4");
        assertTrue(out, out.contains("Request completed successfully."));
        out = si.siex("siinstmaint", "-mfile", fix, "-disc", "d4");
        assertTrue(out, out.contains("Request completed successfully."));
        assertTrue(new File(si.target, "d4/sample/fix.txt").exists());
        // Without -auto, the command names the fix that blocks removing the update instead of
        // removing it.
        out = si.siex("siuninstmaint", "-updateversion", "1.0.1.0", "-disc", "d4");
        assertTrue(out, out.contains("must be removed as well: SAMPLE_FIX1"));
        out = si.siex("siuninstmaint", "-updateversion", "1.0.1.0", "-disc", "d4", "-auto");
        // "2 of 2" shows that the update came second, after the fix that requires it.
        assertTrue(out, out.contains("Uninstalling maintenance package 2 of 2 : 1.0.1.0"));
        assertTrue(out, out.contains("Request completed successfully."));
        assertFalse(new File(si.target, "d4/sample/fix.txt").exists());
        assertFalse(new File(si.target, "d4/sample/update.txt").exists());
        // silsmaint prints no "Maintenance type" line once nothing is installed on d4.
        assertFalse(si.siex("silsmaint", "-disc", "d4").contains("Maintenance type"));
    }

    /**
     * siuninstmaint removes the maintenance named in the order it was installed: the fix that
     * requires the update goes first.
     */
    @Test
    public void uninstallMaintenanceNamedInInstallOrder() throws Exception {
        // d5 is created inside this test so its maintenance history does not depend on what the d4
        // test has done.
        si.manageIU("-o", "create", "-p", si.copyPackage("product", "d5").getPath(), "-r", "d5");
        String update = si.copyPackage("update", "d5").getPath();
        String fix = si.copyPackage("fix", "d5").getPath();
        assertTrue(si.siex("siinstmaint", "-mfile", update, "-disc", "d5").contains("Request completed successfully."));
        assertTrue(si.siex("siinstmaint", "-mfile", fix, "-disc", "d5").contains("Request completed successfully."));
        // The update is named before the fix on the command line, yet the output checked next
        // shows the fix uninstalled as package 1 of 2.
        String out = si.siex("siuninstmaint", "-mfile", update, fix, "-disc", "d5");
        assertTrue(out, out.contains("Uninstalling maintenance package 1 of 2 : SAMPLE_FIX1"));
        assertTrue(out, out.contains("Request completed successfully."));
        assertFalse(si.siex("silsmaint", "-disc", "d5").contains("Maintenance type"));
    }

    @Test
    public void uninstallFeature() throws Exception {
        // Asking to remove featCore yields ACUEX1672E, and core.txt is still checked below.
        String out = si.siex("siuninstfeat", "-featid", "featCore", "-disc", "d2");
        assertTrue(out, out.contains("ACUEX1672E"));
        out = si.siex("siuninstfeat", "-featid", "featTools", "-disc", "d2");
        assertTrue(out, out.contains("The features were successfully uninstalled."));
        assertFalse(new File(si.target, "d2/sample/tools.txt").exists());
        assertTrue(new File(si.target, "d2/sample/core.txt").exists());
        out = si.siex("silsfeat", "-disc", "d2", "-v");
        assertTrue(out, out.contains("featCore"));
        assertFalse(out, out.contains("featTools"));
    }

    @Test
    public void backUpUninstallProductRestore() throws Exception {
        // The backup file name is relative to the work folder, where siex runs.
        String out = si.siex("sibackupdb", "-bfile", "d3.bak");
        assertTrue(out, out.contains("Request completed successfully."));
        out = si.siex("siuninstprod", "-uuid", UUID, "-disc", "d3");
        assertTrue(out, out.contains("The application was successfully uninstalled."));
        assertFalse(new File(si.target, "d3/sample/core.txt").exists());
        assertFalse(si.siex("silsprod", "-disc", "d3").contains("Sample"));
        // After the restore only the registry listing is checked; core.txt is not checked again.
        out = si.siex("sirestoredb", "-bfile", "d3.bak");
        assertTrue(out, out.contains("Request completed successfully."));
        assertTrue(si.siex("silsprod", "-disc", "d3").contains("Discriminant: d3"));
    }

    @Test
    public void portOfSingleUserSIStays() throws Exception {
        // For this single-user SI, sisetdb -port answers with warning ACUEX1612W.
        String out = si.siex("sisetdb", "-port", "50001");
        assertTrue(out, out.contains("ACUEX1612W The specified port number is not valid."));
    }
}
