package com.ibm.ac.si.install;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the built SI as a plain user, with its common location in a test folder: an SI installed
 * by root is one for all users, which registers its service in /etc/inittab and /etc/services, so
 * when the tests run as root the commands run as nobody.
 */
public class PlainUser {

    /** The setup jar of the build. */
    public static File setupJar() throws Exception {
        // The jar is looked for in si/setup.jar beside the folder or jar the test classes were
        // loaded from.
        return new File(new File(PlainUser.class.getProtectionDomain().getCodeSource().getLocation().toURI())
            .getParentFile(), "si/setup.jar");
    }

    /** Lets every user into the folder. */
    static void open(File folder) {
        // The false argument grants each right to all users, not just the owner, which the
        // commands need when they run as nobody.
        folder.setReadable(true, false);
        folder.setWritable(true, false);
        folder.setExecutable(true, false);
    }

    private final File folder;
    private final File common;
    public String output;

    /** The user's files go to the (open) folder, its common location to folder/common. */
    public PlainUser(File folder) {
        this.folder = folder;
        open(folder);
        common = new File(folder, "common");
        common.mkdir();
        open(common);
    }

    File common() {
        return common;
    }

    /** Runs java with these arguments; the output is kept in {@link #output}. */
    public int java(String... args) throws Exception {
        // The common location, temporary files and home all point into the test folder, so the
        // installer writes nothing outside it.
        List cmd = new ArrayList(Arrays.asList(new String[] { System.getProperty("java.home") + "/bin/java",
            "-Dacu.commonLocation=" + common, "-Djava.io.tmpdir=" + folder, "-Duser.home=" + folder }));
        cmd.addAll(Arrays.asList(args));
        return run((String[]) cmd.toArray(new String[0]));
    }

    /** Runs this command (e.g. a script of the SI); the output is kept in {@link #output}. */
    int run(String... args) throws Exception {
        List cmd = new ArrayList();
        // Under root the command is run as nobody, with root's supplementary groups dropped.
        if ("root".equals(System.getProperty("user.name"))) {
            cmd.addAll(Arrays.asList(new String[] { "setpriv", "--reuid=65534", "--regid=65534", "--clear-groups" }));
        }
        cmd.addAll(Arrays.asList(args));
        File out = new File(folder, "out");
        // Output goes to a file, not a pipe, so a child that writes a lot cannot block before
        // waitFor returns. Each run overwrites the file, so output holds only the last command.
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(folder).redirectErrorStream(true).redirectOutput(out);
        // the JVMs the command starts in turn (the service manager, the setup jar of an upgrade)
        // keep their temporary files in the folder too
        pb.environment().put("JAVA_TOOL_OPTIONS", "-Djava.io.tmpdir=" + folder);
        Process p = pb.start();
        int exit = p.waitFor();
        output = new String(Files.readAllBytes(out.toPath()));
        return exit;
    }
}
