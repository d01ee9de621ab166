package com.ibm.ac.si.cm.hosts.webservices;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.si.cm.hosts.webservices.server.HostsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

    private File common;
    private File repos;

    @Test
    public void printsTheRemoteProperties() throws Exception {
        HostsServer service = new HostsServer(0);
        service.start();
        try {
            common = tmp.newFolder("common");
            repos = tmp.newFolder("repos");
            // the settings as the installer writes them from the class path default
            Properties acu = new Properties();
            acu.load(getClass().getResourceAsStream("/com/ibm/ac/si/util/ACUApplication.properties"));
            acu.setProperty("acu.installLocation", tmp.getRoot().getPath());
            acu.setProperty("acu.dbdriver", "org.apache.derby.jdbc.EmbeddedDriver");
            acu.setProperty("acu.urlprefix", "jdbc:derby:");
            acu.setProperty("acu.dbuser", "SI");
            acu.setProperty("acu.dbpasswd", "si");
            FileOutputStream out = new FileOutputStream(new File(common, "ACUApplication.properties"));
            acu.store(out, null);
            out.close();
            Properties logger = new Properties();
            logger.load(getClass().getResourceAsStream("/com/ibm/ac/si/util/ACULogger.properties"));
            for (String key : logger.stringPropertyNames()) {
                if (key.endsWith(".fileDir")) logger.setProperty(key, tmp.getRoot().getPath());
            }
            out = new FileOutputStream(new File(common, "ACULogger.properties"));
            logger.store(out, null);
            out.close();

            File ddl = new File(tmp.getRoot(), "tpreg.sql");
            Files.copy(getClass().getResourceAsStream("/com/ibm/ac/si/ddl/TouchPointRegistryDB.sql"), ddl.toPath());
            run("-Dij.user=SI", "-Dij.password=si", "-Dij.database=jdbc:derby:TouchPointRegistryDB;create=true",
                "org.apache.derby.tools.ij", ddl.getPath());
            File os = new File(tmp.getRoot(), "os.xml");
            FileWriter w = new FileWriter(os);
            w.write("<ManageableResource><ManageableResourceID>OS001</ManageableResourceID>"
                + "<ManageableResourceType>OSRT:Operating_System</ManageableResourceType>"
                + "<TouchpointReference>" + service.getURL() + "</TouchpointReference>"
                + "<EndpointReference><Address>sisoap:" + service.getURL() + "</Address></EndpointReference>"
                + "</ManageableResource>");
            w.close();
            run("com.ibm.ac.si.tpreg.TouchpointRegistryImpl", "-r", os.getPath());

            assertEquals("<GetMultipleResourcePropertiesResponse><name>" + System.getProperty("os.name") + "</name><version>"
                + System.getProperty("os.version") + "</version></GetMultipleResourcePropertiesResponse>",
                run("com.ibm.ac.si.os.PortTypeGet", "OperatingSystem", "name!='none'", "name", "version"));
        } finally {
            service.stop();
        }
    }

    /** Runs a JVM of the SI with these arguments; it must end with exit code 0. Returns its output. */
    private String run(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), "-Dacu.commonLocation=" + common,
            "-Dderby.system.home=" + repos, "-Djava.io.tmpdir=" + tmp.getRoot(),
            "-Djavax.xml.parsers.DocumentBuilderFactory=com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl",
            "-Djavax.xml.parsers.SAXParserFactory=com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl"));
        cmd.addAll(Arrays.asList(args));
        File out = tmp.newFile();
        Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectOutput(out)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        assertEquals(String.valueOf(cmd), 0, p.waitFor());
        return new String(Files.readAllBytes(out.toPath())).trim();
    }
}
