package com.ibm.ac.si.install.service;

import com.ibm.ac.si.install.Upgrade;
import com.ibm.ac.si.install.UpgradeServices;
import com.ibm.ac.si.install.service.proxy.V122.SIUpgradeBindingSkeleton;
import com.ibm.ac.si.install.service.proxy.V122.SIUpgradeBindingStub;
import com.ibm.ac.si.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Makes the upgrade server of an SI installation. The server takes requests in two ways:
 * <ul>
 * <li>the SOAP service SIUpgradePort1.2.2 on a free port of localhost, which it records as
 * acu.current.upgrade.port in &lt;siPath&gt;/ACUApplication.properties;</li>
 * <li>the local request: the byte UPGRADE (1) at the start of
 * &lt;siPath&gt;/dat/sisvc/siupgsvc.evt, with the parameters in
 * &lt;siPath&gt;/dat/sisvc/SIUpgrade.properties, looked at once a second.</li>
 * </ul>
 * Both hand the parameters to the upgrader registered for the version.
 */
public class UpgradeServerFactory {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private static final String CLASSNAME = "UpgradeServerFactory";
	private static final String SERVICE_NAME = "SIUpgradePort1.2.2";
	private static final String CURRENT_UPGRADE_PORT_PROP = "acu.current.upgrade.port";
	private static final String ACU_PROPS = "ACUApplication.properties";
	private static final String UPGRADE_PROPS = "SIUpgrade.properties";
	private static final String EVENT_FILE = "siupgsvc.evt";
	private static final int UPGRADE = 1;
	private static final long POLL_TIME = 1000L;

	private UpgradeServerFactory() {
	}

	/**
	 * Registers the upgrader under the version and returns a server (not started yet) for the SI
	 * installed at siPath.
	 */
	public static UpgradeServer createUpgradeServer(String version, Upgrade upgrade, String siPath) {
		// Both request paths look the upgrader up by version, so it is registered before any
		// server exists.
		UpgradeServices.setUpgrader(version, upgrade);
		return new Server(version, siPath);
	}

	private static class Server implements UpgradeServer, Runnable {

		private final String version;
		private final String siPath;
		private final File sisvcDir;
		private SimpleAxisServer axisServer;
		private Thread watcher;

		Server(String version, String siPath) {
			this.version = version;
			this.siPath = siPath;
			this.sisvcDir = new File(siPath + File.separator + "dat" + File.separator + "sisvc");
		}

		public synchronized void startServer() throws Exception {
			SOAPService service = new SOAPService(new RPCProvider());
			service.setOption("className", SIUpgradeBindingSkeleton.class.getName());
			// Only the upgrade method can be called through the SOAP service.
			service.setOption("allowedMethods", "upgrade");
			// The skeleton reads the parms with the same Variables and Variable bean mappings the
			// client uses, under SOAP 1.1 encoding.
			SIUpgradeBindingStub.registerTypeMappings(service.getTypeMappingRegistry().getOrMakeTypeMapping(org.apache.axis.Constants.URI_SOAP11_ENC));
			SimpleProvider config = new SimpleProvider();
			config.deployService(SERVICE_NAME, service);

			axisServer = new SimpleAxisServer();
			axisServer.setMyConfig(config);
			// Port 0 lets the system pick a free port, and 50 is the backlog. Binding to localhost
			// accepts connections from this host only.
			axisServer.setServerSocket(new ServerSocket(0, 50, InetAddress.getByName("localhost")));
			axisServer.start(true);
			// The port is only known after binding; it is recorded so that local clients can find
			// the service.
			recordPort(axisServer.getServerSocket().getLocalPort());

			// The watcher starts only after the SOAP side is up. As a daemon it does not keep the
			// JVM alive.
			watcher = new Thread(this, "SIUpgradeEventWatcher");
			watcher.setDaemon(true);
			watcher.start();
		}

		/**
		 * Each part is stopped only if it is running and is then cleared, so a second call does
		 * nothing.
		 */
		public synchronized void stopServer() throws Exception {
			if (watcher != null) {
				// The interrupt ends run at its next sleep or loop test.
				watcher.interrupt();
				watcher = null;
			}
			if (axisServer != null) {
				axisServer.stop();
				axisServer = null;
			}
		}

		private void recordPort(int port) throws IOException {
			File f = new File(siPath, ACU_PROPS);
			Properties props = new Properties();
			// The file is read in full, the port is set, and the file is written back, so its
			// other properties are kept but its comments are not.
			if (f.exists()) {
				FileInputStream fis = new FileInputStream(f);
				props.load(fis);
				fis.close();
			}
			props.setProperty(CURRENT_UPGRADE_PORT_PROP, String.valueOf(port));
			FileOutputStream fos = new FileOutputStream(f);
			props.store(fos, null);
			fos.close();
			FileUtils.instance().logMessage(CLASSNAME + ": " + SERVICE_NAME + " on port " + port);
		}

		/**
		 * Looks at the upgrade event once a second, until the server stops.
		 */
		public void run() {
			File evtFile = new File(sisvcDir, EVENT_FILE);
			while (!Thread.currentThread().isInterrupted()) {
				try {
					Thread.sleep(POLL_TIME);
					// A missing or empty event file has length 0, so the file is opened only when
					// a request may be there.
					if (evtFile.length() > 0 && takeEvent(evtFile)) {
						Properties props = new Properties();
						FileInputStream fis = new FileInputStream(new File(sisvcDir, UPGRADE_PROPS));
						props.load(fis);
						fis.close();
						// The properties become the upgrader's parameter map, with both keys and
						// values as strings.
						Map parms = new HashMap(props);
						FileUtils.instance().logMessage(CLASSNAME + ": " + UpgradeServices.getUpgrader(version).upgrade(parms));
					}
				} catch (InterruptedException e) {
					return;
				} catch (Exception e) {
					FileUtils.instance().logMessage(e);
				}
			}
		}

		/**
		 * Whether the upgrade byte is set; it is cleared when it is.
		 */
		private boolean takeEvent(File evtFile) throws IOException {
			// Mode rwd writes each content change through to the device, so the cleared byte is on
			// disk before the upgrade runs.
			RandomAccessFile raf = new RandomAccessFile(evtFile, "rwd");
			try {
				// Only the value 1 counts as a request; any other first byte is left as it is.
				if (raf.readByte() != UPGRADE) {
					return false;
				}
				// readByte moved past the first byte, so this goes back to clear that same byte.
				raf.seek(0);
				raf.writeByte(0);
				return true;
			} finally {
				raf.close();
			}
		}
	}
}
