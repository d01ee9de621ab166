/*
 * Starts bin/siex as a child process with target as its working folder and a common location where
 * no SI exists, so only answers that need no installation can be checked: help, usage, unknown
 * input and a missing installation. siex() merges stderr into the returned text and stores the
 * exit code in a field that each call overwrites, so read it right after the call of interest.
 */
package com.ibm.ci.siex.cli.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The siex commands as their user starts them: bin/siex launches Equinox with the bundles the
 * build assembled in target/siex. No SI is installed at the common location they are given.
 */
public class SiExLaunchTest {

    /**
     * Exit code of the latest siex() call only.
     */
    private int exitCode;

    private String siex(String... args) throws Exception {
        List command = new ArrayList();
        command.add(new File("bin/siex").getAbsolutePath());
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.directory(new File("target"));
        // target/no-si holds no installation, so commands that read one must report it.
        builder.environment().put("SIEX_JAVA_OPTS", "-Dacu.commonLocation=" + new File("target/no-si").getAbsolutePath());
        builder.redirectErrorStream(true);
        Process process = builder.start();
        // The output is read to its end before waitFor, so the child cannot stall on a full pipe.
        String out = new String(process.getInputStream().readAllBytes());
        exitCode = process.waitFor();
        return out;
    }

    @Test
    public void helpOfEveryCommand() throws Exception {
        String out = siex("sihelp");
        assertTrue(out, out.contains("de_backupdb:"));
        assertTrue(out, out.contains("de_lsapp"));
        assertTrue(out, out.contains("de_version:"));
        out = siex("silsfeat", "-help");
        assertTrue(out, out.contains("de_lsfeat\t-usage"));
        assertTrue(out, out.contains("Command options:"));
        // -usage prints only the usage line, without the "Command options:" section that -help
        // adds.
        out = siex("siuninstprod", "-usage");
        assertTrue(out, out.contains("de_uninstapp\t-uuid <UUID>"));
        assertTrue(out, !out.contains("Command options:"));
    }

    @Test
    public void removedCommandsAnswerSo() throws Exception {
        String out = siex("sifs");
        assertTrue(out, out.contains("ACUEX1063E The de_fs command is no longer available"));
        // A removed command answers with its message and exit code 1.
        assertEquals(1, exitCode);
    }

    @Test
    public void unknownCommandsAndOptions() throws Exception {
        String out = siex("sinothing");
        assertTrue(out, out.contains("ACUEX1004E Command not found: sinothing"));
        out = siex("siversion", "-bogus");
        // The two spaces before -bogus are part of the expected message text.
        assertTrue(out, out.contains("ACUEX1037E Found unknown option  -bogus."));
        assertTrue(out, out.contains("de_version\t-usage"));
    }

    @Test
    public void versionWithoutAnInstalledSI() throws Exception {
        String out = siex("siversion");
        assertTrue(out, out.contains("Deployment Engine could not read its installation information."));
        assertTrue(out, !out.contains("version $("));
    }
}
