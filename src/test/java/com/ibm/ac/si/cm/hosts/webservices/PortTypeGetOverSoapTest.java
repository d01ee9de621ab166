package com.ibm.ac.si.cm.hosts.webservices;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.si.cm.hosts.webservices.server.HostsServer;
import com.ibm.ac.si.os.ChildJVM;
import com.ibm.ac.si.os.InstalledSI;

import java.io.File;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * PortTypeGet, started as its user starts it on an SI whose touchpoint registry holds an operating
 * system reached over SOAP, prints the properties the remote Hosts service gives.
 */
public class PortTypeGetOverSoapTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private InstalledSI si;

    @Test
    public void printsTheRemoteProperties() throws Exception {
        HostsServer service = new HostsServer(0);
        service.start();
        try {
            si = new InstalledSI(tmp.getRoot(), "si", "SI", "si");
            // the other settings as the installer writes them from the class path default
            Properties acu = new Properties();
            acu.load(getClass().getResourceAsStream("/com/ibm/ac/si/util/ACUApplication.properties"));
            for (String key : acu.stringPropertyNames()) {
                if (!key.equals("acu.installLocation")) si.addProperty(key, acu.getProperty(key));
            }
            si.createDB("TouchPointRegistryDB");
            File os = new File(tmp.getRoot(), "os.xml");
            InstalledSI.write(os, "<ManageableResource><ManageableResourceID>OS001</ManageableResourceID>"
                + "<ManageableResourceType>OSRT:Operating_System</ManageableResourceType>"
                + "<TouchpointReference>" + service.getURL() + "</TouchpointReference>"
                + "<EndpointReference><Address>sisoap:" + service.getURL() + "</Address></EndpointReference>"
                + "</ManageableResource>");
            run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", os.getPath());

            assertEquals("<GetMultipleResourcePropertiesResponse><name>" + System.getProperty("os.name") + "</name><version>"
                + System.getProperty("os.version") + "</version></GetMultipleResourcePropertiesResponse>",
                run("com.ibm.ac.si.os.PortTypeGet", "OperatingSystem", "name!='none'", "name", "version"));
        } finally {
            service.stop();
        }
    }

    /** Runs a class of the SI in its own JVM; it must end with exit code 0. Returns its output. */
    private String run(String main, String... args) throws Exception {
        return si.runIn(tmp.getRoot(), new String[0], main, args);
    }
}
