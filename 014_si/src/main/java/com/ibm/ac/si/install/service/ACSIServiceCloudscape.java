package com.ibm.ac.si.install.service;

import com.ibm.ac.si.service.ACSIService;
import com.ibm.ac.si.util.DBAuthenticationUtil;
import com.ibm.ac.si.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.apache.derby.drda.NetworkServerControl;

/**
 * This class manages the life of the derby server within this SI install.
 * 
 */
public class ACSIServiceCloudscape implements ACSIService {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/********************************************************************************
	 * CONSTRUCTOR.
	 ********************************************************************************/

	/**
	 * Public default initialization constructor.
	 */
	public ACSIServiceCloudscape() {
	}

	private static final String DB2J_PROPERTIES_FILE = "derby.properties";
	private static final String DB2J_SI_USER_KEY = "derby.user.SI";

	public void createService() throws Exception {
		// Loading the embedded driver class registers it with JDBC before the network server is
		// created; any failure here propagates and no server is built.
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance(); 
	    
		try {
			Properties sys = System.getProperties();
			if(sys.containsKey("derby.system.home")) {
				Properties p = new Properties();
				// Only runs when derby.system.home is set; the properties file is read from that
				// directory, and a missing or unreadable file lands in the catch below.
				p.load(new FileInputStream(sys
						.getProperty("derby.system.home").toString() + File.separator + DB2J_PROPERTIES_FILE));
				fixPassword(p);
			}
		}
		catch(Exception ex) {
			// Failures while reading the properties or decrypting are printed and ignored, so the
			// server is still created without the decrypted user entry.
			ex.printStackTrace();
			// if something happens, just continue
		}

		// get the server
		db2jServer = new NetworkServerControl();
	}

	/**
	 * Starts the service
	 */
	public void startService() throws Exception {
		final String METHOD = "startService()";
		if (db2jServer == null) {
			throw new IllegalStateException("call createService() first");
		}
		// Passing null sends the server's console output nowhere; start returns before the server
		// is reachable, hence the wait that follows.
		db2jServer.start(null);
		// Blocks until a ping succeeds, with no timeout, so a server that never comes up hangs
		// this call.
		waitForState(true);
		logMessage(METHOD, "started cloudscape server");
	}

	/**
	 * Stops the service
	 */
	public void stopService() throws Exception {
		final String METHOD = "stopService()";
		if (db2jServer == null) {
			// we have not been initialized, so no server running
			return;
		}

		try {
			// Any failure during shutdown or the wait is logged and treated as the server already
			// being down, so stopService never throws from here.
			db2jServer.shutdown();
			waitForState(false);
		}
		catch (Exception e) {
			logMessage(METHOD, "server error shutting down, assume not running:  " + e);
		}
	}

	/**
	 * Invoked to release any resources allocated by the service
	 */
	public void terminate() throws Exception {
		stopService();
		// Clearing the reference makes a later startService fail until createService is called
		// again.
		db2jServer = null;
		System.gc();
	}

	/********************************************************************************
	 * LOG/TRACE METHODS.
	 ********************************************************************************/

	protected final FileUtils log = FileUtils.instance();

	/**
	 * Log a message.
	 *
	 * @param message
	 *        Message object.
	 */
	protected void logMessage(String method,
			Object message)
	{
		log.logMessage(
				new StringBuffer()
				.append(CLASSNAME)
				.append("    ")
				.append(method)
				.append("    ")
				.append(message.toString())
				.toString());
	}

	/********************************************************************************
	 * PRIVATE METHOD FOR WAITING FOR STATE
	 ********************************************************************************/

	/**
	 * Wait for the server to reach the named state.
	 * 
	 * Pings the server until it either succeeds (if waiting for start) or fails
	 * (if waiting for stop).
	 * 
	 * @param desiredState -
	 *            the desired state
	 */
	private void waitForState(boolean desiredState) {
		// Starts at the opposite of the desired state so the loop always pings at least once.
		boolean started = !desiredState;

		while (desiredState != started) {
			try {
				// A successful ping sets started to true and sleeps one second; a failed ping sets
				// it to false with no sleep, so waiting for start retries failed pings
				// immediately.
				db2jServer.ping();
				// ping => server alive and running
				started = true;

				// we sleep 1 sec between pings
				Thread.sleep(1000);
			}
			catch (Throwable e) {
				// ping failed => server not running
				started = false;
			}
		}
	}

	/**
	 * Decrypts the SI user entry of the derby properties and publishes it
	 * as a system property when it differs from the stored value.
	 */
	private static void fixPassword(Properties p) {
		// recover the db2j user name and password
		if(p.containsKey(DB2J_SI_USER_KEY)) {
			// The value is re-published only when decryption changed it, so an entry stored in
			// plain form is left to the properties file alone.
			String value = (String)p.get(DB2J_SI_USER_KEY);
			String newValue = DBAuthenticationUtil.decrypt(value);
			
			if(!value.equals(newValue)) {
				System.setProperty(DB2J_SI_USER_KEY, newValue);
			}
		}
	}

	/********************************************************************************
	 * APPLICATION DATA.
	 ********************************************************************************/

	/**
	 * Private class name constant.
	 */
	private static final String CLASSNAME = "ACSIServiceCloudscape";

	/**
	 * The server variable to be used to access that db
	 */
	private NetworkServerControl db2jServer;
}
