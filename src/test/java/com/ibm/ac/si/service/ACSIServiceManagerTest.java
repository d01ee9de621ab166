package com.ibm.ac.si.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ACSIServiceManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File si;
    private File common;

    /**
     * -start keeps the services up (event byte STARTED, reboot marker present) until a second
     * process asks -stop; then both report completion and the byte is TERMINATED.
     */
    @Test
    public void startsAndStopsTheServices() throws Exception {
        si = tmp.newFolder("si");
        common = tmp.newFolder("common");
        File sisvc = new File(si, "dat/sisvc");
        sisvc.mkdirs();
        write(new File(sisvc, "ACSIServices.properties"), "rebootwait=com.ibm.ac.si.service.RebootWait\n");
        write(new File(common, "ACUApplication.properties"), "acu.installLocation=" + si.getPath() + "\n");
        File evt = new File(sisvc, "acsisvc.evt");

        File rebooted = new File(sisvc, ".rebooted");
        Process start = manager("-start", "started");
        long end = System.currentTimeMillis() + 30000;
        while (!(evt.length() == 1 && Files.readAllBytes(evt.toPath())[0] == ACSIService.STARTED
                 && rebooted.exists()) && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertEquals(ACSIService.STARTED, Files.readAllBytes(evt.toPath())[0]);
        assertTrue(rebooted.exists());

        // -stop first probes whether the services run (RebootWait must recreate the marker
        // within its own 100 ms period), which can miss; a user would ask again.
        for (int i = 0; i < 3 && !start.waitFor(1, TimeUnit.SECONDS); i++) {
            Process stop = manager("-stop", "stopped");
            assertTrue(stop.waitFor(30, TimeUnit.SECONDS));
        }
        assertTrue(start.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, start.exitValue());
        assertEquals(ACSIService.TERMINATED, Files.readAllBytes(evt.toPath())[0]);
        assertEquals("Request completed", read(new File(tmp.getRoot(), "stopped")));
        assertEquals("Request completed", read(new File(tmp.getRoot(), "started")));
    }

    private Process manager(String request, String completionFile) throws Exception {
        List cmd = new ArrayList(Arrays.asList(new String[] {
            System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djava.io.tmpdir=" + tmp.getRoot(), "-Dacu.commonLocation=" + common,
            ACSIServiceManager.class.getName(), "-sipath", si.getPath(), request,
            "-jardir", tmp.getRoot().getPath(),
            "-completionfile", new File(tmp.getRoot(), completionFile).getPath() }));
        return new ProcessBuilder(cmd).redirectErrorStream(true)
            .redirectOutput(new File(tmp.getRoot(), completionFile + ".out")).start();
    }

    private static void write(File f, String text) throws Exception {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath())).trim();
    }
}
