/*
 * Starts the upgrade server for "LATEST" on a fresh SI folder, with a stub upgrader that queues
 * each setupJarURL it receives and echoes it back. The test then sends one request over SOAP and
 * one as local files, and checks that each reaches the upgrader. The server must be started before
 * the port is read, and it is stopped in every case.
 */
package com.ibm.ac.si.install.service;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.si.install.Upgrade;
import com.ibm.ac.si.install.service.proxy.V122.SIUpgradeBindingStub;
import com.ibm.ac.si.install.service.proxy.V122.SIUpgradeServiceLocator;
import com.ibm.ac.si.install.service.proxy.Variable;
import com.ibm.ac.si.install.service.proxy.Variables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpgradeServerFactoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The running upgrade server hands a SOAP request (as UpgradeProxy -server sends it) and a
     * local request (event byte plus SIUpgrade.properties) to the registered upgrader.
     */
    @Test
    public void handsRequestsToTheUpgrader() throws Exception {
        File si = tmp.newFolder("si");
        File sisvc = new File(si, "dat/sisvc");
        sisvc.mkdirs();
        // The upgrader may be called on another thread, so the test waits on this queue with a
        // timeout rather than reading a field.
        final LinkedBlockingQueue requests = new LinkedBlockingQueue();
        UpgradeServer server = UpgradeServerFactory.createUpgradeServer("LATEST", new Upgrade() {
            public String upgrade(Map parms) {
                requests.add(parms.get("setupJarURL"));
                return "upgrading with " + parms.get("setupJarURL");
            }
        }, si.getPath());
        server.startServer();
        try {
            Properties props = new Properties();
            FileInputStream in = new FileInputStream(new File(si, "ACUApplication.properties"));
            props.load(in);
            in.close();
            // The listening port is known only from the properties file in the SI folder once the
            // server has started.
            int port = Integer.parseInt(props.getProperty("acu.current.upgrade.port"));
            SIUpgradeBindingStub stub = (SIUpgradeBindingStub) new SIUpgradeServiceLocator()
                .getSIUpgradePort122(new URL("http", "localhost", port, "/axis/services/SIUpgradePort1.2.2"));
            Variable v = new Variable();
            v.setName("setupJarURL");
            v.setValue("/soap/setup.jar");
            Variables vars = new Variables();
            vars.setVariable(new Variable[] {v});
            assertEquals("upgrading with /soap/setup.jar", stub.upgrade(vars));
            assertEquals("/soap/setup.jar", requests.poll(5, TimeUnit.SECONDS));

            // The properties file is written and closed before the event byte, so the request it
            // names is already complete when the event file appears.
            Properties upgrade = new Properties();
            upgrade.setProperty("setupJarURL", "/local/setup.jar");
            FileOutputStream out = new FileOutputStream(new File(sisvc, "SIUpgrade.properties"));
            upgrade.store(out, null);
            out.close();
            RandomAccessFile evt = new RandomAccessFile(new File(sisvc, "siupgsvc.evt"), "rwd");
            evt.writeByte(1);
            evt.close();
            // This gets a longer wait than the SOAP call, since the server has to notice the event
            // file first.
            assertEquals("/local/setup.jar", requests.poll(10, TimeUnit.SECONDS));
        } finally {
            // Stopping in finally means a failed assertion still shuts the server down.
            server.stopServer();
        }
    }
}
