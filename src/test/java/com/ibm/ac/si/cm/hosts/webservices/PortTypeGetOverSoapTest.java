package com.ibm.ac.si.cm.hosts.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.cm.hosts.webservices.server.HostsServer;
import com.ibm.ac.si.install.ApplicationTest;
import com.ibm.ac.si.install.PlainUser;
import com.ibm.ac.si.install.SIInstallerOptions;
import com.ibm.ac.si.os.ChildJVM;
import com.ibm.ac.si.os.InstalledSI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * PortTypeGet, started as its user starts it on an SI that the install package installed, whose
 * touchpoint registry holds an operating system reached over SOAP in place of this machine's,
 * prints the properties the remote Hosts service gives.
 */
public class PortTypeGetOverSoapTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PlainUser user;
    private String lib;

    @Test
    public void printsTheRemoteProperties() throws Exception {
        // Skips the test on systems the install package does not support.
        ApplicationTest.assumeSupportedSystem();
        user = new PlainUser(tmp.getRoot());
        File folder = new File(tmp.getRoot(), "si");
        // Installs the SI into folder as the plain user; its output is shown if the exit code is
        // not 0.
        int exit = user.java("-jar", PlainUser.setupJar().getPath(), "-i", folder.getPath());
        assertEquals(user.output, 0, exit);
        // Takes the first entry of the install folder as the installed SI, so the installer must
        // leave a single entry there.
        lib = folder.listFiles()[0] + "/lib/*";
        HostsServer service = new HostsServer(0);
        service.start();
        try {
            File os = new File(tmp.getRoot(), "os.xml");
            InstalledSI.write(os, "<ManageableResource><ManageableResourceID>OS001</ManageableResourceID>"
                + "<ManageableResourceType>OSRT:Operating_System</ManageableResourceType>"
                + "<TouchpointReference>" + service.getURL() + "</TouchpointReference>"
                + "<EndpointReference><Address>sisoap:" + service.getURL() + "</Address></EndpointReference>"
                + "</ManageableResource>");
            // Deregisters this machine's operating system so the remote one registered next takes
            // its place.
            run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-d", SIInstallerOptions.DEFAULT_MRID);
            run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", os.getPath());

            // name!='none' selects any operating system. The service runs in this JVM, so it
            // reports this JVM's os.name and os.version.
            String out = run("com.ibm.ac.si.os.PortTypeGet", "OperatingSystem", "name!='none'", "name", "version");
            assertTrue(out, out.contains("<GetMultipleResourcePropertiesResponse><name>" + System.getProperty("os.name")
                + "</name><version>" + System.getProperty("os.version") + "</version></GetMultipleResourcePropertiesResponse>"));
        } finally {
            service.stop();
        }
    }

    /** Runs a class of the installed SI as its user; it must end with exit code 0. Returns its output. */
    private String run(String main, String... args) throws Exception {
        // The two XML factory settings come before the main class, so the child JVM takes them as
        // its own options.
        List<String> cmd = new ArrayList<String>(Arrays.asList("-cp", lib, ChildJVM.XML_FACTORIES[0], ChildJVM.XML_FACTORIES[1], main));
        cmd.addAll(Arrays.asList(args));
        int exit = user.java(cmd.toArray(new String[0]));
        assertEquals(user.output, 0, exit);
        return user.output;
    }
}
