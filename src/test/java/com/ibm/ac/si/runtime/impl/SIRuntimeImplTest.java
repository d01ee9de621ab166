package com.ibm.ac.si.runtime.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the rules of RuntimeRules in a JVM of its own, over a fresh SI in a temporary folder: the
 * runtime keeps its settings, its logs and its database engine in singletons of the JVM.
 */
public class SIRuntimeImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void runtimeRules() throws Exception {
        File out = folder.newFile("rules.out");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"),
            "-Djava.io.tmpdir=" + folder.getRoot(),
            "-Djavax.xml.parsers.DocumentBuilderFactory=" + System.getProperty("javax.xml.parsers.DocumentBuilderFactory"),
            "-Djavax.xml.parsers.SAXParserFactory=" + System.getProperty("javax.xml.parsers.SAXParserFactory"),
            "org.junit.runner.JUnitCore", RuntimeRules.class.getName())
            .redirectErrorStream(true).redirectOutput(out).start();
        assertTrue(p.waitFor(300, TimeUnit.SECONDS));
        assertEquals(new String(Files.readAllBytes(out.toPath())), 0, p.exitValue());
    }
}
