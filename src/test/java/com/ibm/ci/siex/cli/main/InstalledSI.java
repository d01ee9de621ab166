package com.ibm.ci.siex.cli.main;

import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.os.ChildJVM;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * An SI installed on this machine by the build's install package (target/si/setup.jar -i) into a
 * folder, in the single-user mode it takes for a plain user: run as root, the installer would
 * install the SI for all users and register its service in /etc, so then it runs as nobody.
 * Products go in through ManageIU of the installed SI; bin/siex runs against it.
 */
class InstalledSI {

    /**
     * Only the user name "root" takes the setpriv path below.
     */
    private static final boolean ROOT = "root".equals(System.getProperty("user.name"));

    /** The folder the siex commands run in: the packages and the files named by -ofile, -bfile. */
    final File work;

    /** The folder the packages install their files into. */
    final File target;

    private final File root;

    private final File common;

    private final File lib;

    InstalledSI(File root) throws Exception {
        this.root = root;
        common = new File(root, "common");
        work = new File(root, "work");
        target = new File(root, "target");
        common.mkdir();
        work.mkdir();
        target.mkdir();
        // root and common are opened to every user, so that the installer can write in them when
        // it runs as user 65534.
        for (File f : new File[] { root, common }) {
            f.setReadable(true, false);
            f.setWritable(true, false);
            f.setExecutable(true, false);
        }
        List<String> cmd = new ArrayList<String>();
        if (ROOT) {
            // Drops to user and group 65534 with no supplementary groups, so the installer takes
            // its single-user mode.
            cmd.addAll(Arrays.asList("setpriv", "--reuid=65534", "--regid=65534", "--clear-groups"));
        }
        // The installer's temp and home files go into root, as does the common folder.
        cmd.addAll(Arrays.asList(ChildJVM.java(), "-Dacu.commonLocation=" + common, "-Djava.io.tmpdir=" + root,
            "-Duser.home=" + root, "-jar", new File("target/si/setup.jar").getAbsolutePath(), "-i",
            new File(root, "si").getPath()));
        String out = run(cmd, root);
        // ACUINI0003I in the output is taken as a completed install.
        assertTrue(out, out.contains("ACUINI0003I"));
        Properties acu = new Properties();
        FileInputStream in = new FileInputStream(new File(common, "ACUApplication.properties"));
        acu.load(in);
        in.close();
        // lib comes from the install location the installer wrote to ACUApplication.properties,
        // not from the -i argument.
        lib = new File(acu.getProperty("acu.installLocation"), "lib");
    }

    /**
     * Copies a package of src/test/resources/com/ibm/ci/siex/sample into work/&lt;disc&gt;, its
     * files going to target/&lt;disc&gt;.
     *
     * @return its descriptor
     */
    File copyPackage(String name, String disc) throws Exception {
        Path from = Paths.get(getClass().getResource("/com/ibm/ci/siex/sample/" + name).toURI());
        Path to = new File(new File(work, disc), name).toPath();
        // target/<disc> must exist before the copy, because the package's files are pointed there.
        new File(target, disc).mkdir();
        com.ibm.ac.si.os.InstalledSI.copyPackage(from, to, new File(target, disc));
        return new File(to.toFile(), "META-INF/packagedIU.xml");
    }

    /** Runs ManageIU of the installed SI; the change must complete. */
    void manageIU(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(ChildJVM.java(), "-cp", lib + "/*", "-Dacu.commonLocation=" + common,
            "-Djava.io.tmpdir=" + root));
        cmd.addAll(Arrays.asList(ChildJVM.XML_FACTORIES));
        cmd.add("com.ibm.ac.si.cm.cli.ManageIU");
        cmd.addAll(Arrays.asList(args));
        String out = run(cmd, work);
        // Both must hold: COMPLETED appears, and FAILED appears nowhere in the output.
        assertTrue(out, out.contains("State:       COMPLETED") && !out.contains("FAILED"));
    }

    /** Runs bin/siex in the work folder; it must end with exit code 0. */
    String siex(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(new File("bin/siex").getAbsolutePath());
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(cmd);
        // bin/siex is given the common location and temp folder through SIEX_JAVA_OPTS, as one
        // space-separated string.
        builder.environment().put("SIEX_JAVA_OPTS", "-Dacu.commonLocation=" + common + " -Djava.io.tmpdir=" + root);
        return run(builder, work);
    }

    private String run(List<String> cmd, File dir) throws Exception {
        return run(new ProcessBuilder(cmd), dir);
    }

    private String run(ProcessBuilder builder, File dir) throws Exception {
        return ChildJVM.runOK(builder.directory(dir).redirectErrorStream(true), root, 300);
    }
}
