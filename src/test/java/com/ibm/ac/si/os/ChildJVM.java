package com.ibm.ac.si.os;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program of the tests in a JVM of its own, as its user starts it: the class path of the
 * tests, the common location and temporary folder of an SI, and the XML parser factories the
 * build names for the tests (the pom's surefire settings), passed on.
 */
public class ChildJVM {

    /** The JVM options that name the XML parser factories of this JVM. */
    public static final String[] XML_FACTORIES = {
        "-Djavax.xml.parsers.DocumentBuilderFactory=" + System.getProperty("javax.xml.parsers.DocumentBuilderFactory"),
        "-Djavax.xml.parsers.SAXParserFactory=" + System.getProperty("javax.xml.parsers.SAXParserFactory") };

    /** The java program of this JVM. */
    public static String java() {
        // The child runs on the same Java installation as the tests.
        return System.getProperty("java.home") + "/bin/java";
    }

    /**
     * The command of a JVM of the tests' class path (absolute, so that it runs in any folder)
     * whose common location (when given) and temporary folder are these, with the XML parser
     * factories; then the JVM options, the main class and its arguments.
     */
    public static ProcessBuilder command(File common, File tmp, String... optionsMainAndArgs) {
        StringBuilder classpath = new StringBuilder();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            // Entries are made absolute because the child may run in another working directory,
            // against which relative entries would resolve.
            classpath.append(File.pathSeparator).append(new File(entry).getAbsolutePath());
        }
        // substring(1) drops the separator the loop puts before the first entry.
        List<String> cmd = new ArrayList<String>(Arrays.asList(java(), "-cp", classpath.substring(1),
            "-Djava.io.tmpdir=" + tmp));
        // With no common location the child gets no acu.commonLocation and must set it itself.
        if (common != null) {
            cmd.add("-Dacu.commonLocation=" + common);
        }
        cmd.addAll(Arrays.asList(XML_FACTORIES));
        // The main class ends the JVM options; everything after it goes to the program.
        cmd.addAll(Arrays.asList(optionsMainAndArgs));
        return new ProcessBuilder(cmd);
    }

    /**
     * Runs the command (in the folder it names) with its output in a file of the folder out; its
     * error output goes to a file of its own, which shows only in the message of a failed
     * {@link #runOK}, unless the command merges it with the output or sends it elsewhere. A run that
     * does not end within the seconds is stopped and fails.
     *
     * @return its exit code, then its output
     */
    public static Object[] run(ProcessBuilder command, File out, int seconds) throws Exception {
        // The error output is dropped here; only runOK's failure message shows it.
        return Arrays.copyOf(start(command, out, seconds), 2);
    }

    /** Runs the command as {@link #run} does; it must end with exit code 0. Returns its output. */
    public static String runOK(ProcessBuilder command, File out, int seconds) throws Exception {
        Object[] run = start(command, out, seconds);
        // The failure message is the output followed by the error output.
        assertEquals(run[1].toString() + run[2], Integer.valueOf(0), run[0]);
        return run[1].toString();
    }

    /** @return the exit code, the output and the error output kept apart */
    private static Object[] start(ProcessBuilder command, File out, int seconds) throws Exception {
        // createTempFile gives each run its own files, so runs into the same folder never
        // overwrite each other.
        File output = File.createTempFile("run", ".out", out);
        File errors = null;
        command.redirectOutput(output);
        // Errors go to a file only when they are neither merged nor redirected elsewhere;
        // otherwise errors stays null and reads as "".
        if (!command.redirectErrorStream() && command.redirectError() == ProcessBuilder.Redirect.PIPE) {
            errors = File.createTempFile("run", ".err", out);
            command.redirectError(errors);
        }
        Process p = command.start();
        if (!p.waitFor(seconds, TimeUnit.SECONDS)) {
            // Waiting after the kill makes sure the process has ended before its files are read.
            p.destroyForcibly().waitFor();
            throw new AssertionError(command.command() + " did not end: " + read(output) + read(errors));
        }
        return new Object[] { Integer.valueOf(p.exitValue()), read(output), read(errors) };
    }

    private static String read(File f) throws Exception {
        // Read with the platform's default charset.
        return f == null ? "" : new String(Files.readAllBytes(f.toPath()));
    }
}
