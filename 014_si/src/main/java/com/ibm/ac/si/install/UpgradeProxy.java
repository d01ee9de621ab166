/*
 * Starts an upgrade from the command line or from a caller's argument array. prepareArgs fills
 * siPath and setupJarURL, and -server clears localOnly; execute then picks one of two paths. The
 * server path reads the upgrade port from ACUApplication.properties and calls the upgrade web
 * service on localhost. The local path writes SIUpgrade.properties and sets a byte in an event
 * file under dat/sisvc for a local service to act on. upgrade runs whichever path was chosen, then
 * polls dat/sisvc for a serialized result or exception.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.install.service.proxy.V122.SIUpgradeBindingStub;
import com.ibm.ac.si.install.service.proxy.V122.SIUpgradeServiceLocator;
import com.ibm.ac.si.install.service.proxy.Variable;
import com.ibm.ac.si.install.service.proxy.Variables;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Properties;

public class UpgradeProxy {

    static final String COPYRIGHT_NOTICE =
                                "Licensed Materials - Property of Examplesoft\n" +
                                "ACOM-SIT\n" +
                                "(C) Copyright Examplesoft Ltd. 2003, 2005 "
                                + "All Rights Reserved.\n" +
                                "US Government Users Restricted Rights - "
                                + "Use, duplication or\n" +
                                "disclosure restricted by GSA ADP Schedule "
                                + "Contract with\n" +
                                "Examplesoft Ltd.";


    private static final String CLASSNAME = "UpgradeProxy";

    private static final String USAGE =
                            "java UpgradeProxy"
                            +" -sipath <path> -jarurl <path> [-server]";

    private static final String
                    CURRENT_UPGRADE_PORT_PROP = "acu.current.upgrade.port";

    /**
     * Only parses and runs the chosen path; unlike upgrade it does not wait for a result, and
     * every exception reaches the JVM.
     */
    public static void main (final String[] args) throws Throwable {
        final UpgradeProxy app = new UpgradeProxy();
        app.prepareArgs(args);
        app.execute();
    }

    /**
     * A bad argument list throws IllegalArgumentException from prepareArgs, before the try, so it
     * is not wrapped. Any IOException from execute, including FileNotFoundException for a missing
     * file under siPath, becomes not_authorized; every other Throwable becomes installationFailed.
     */
    public SIInstallResultImpl upgrade(final String[] args) throws InstallException 
    {
    	final String METHOD = ("upgrade String[]");

    	this.prepareArgs(args);
    	try {
    		this.execute();
    	} catch (Throwable th) {
    		if (th instanceof FileNotFoundException || th instanceof IOException) {
    			throw new InstallUnauthorizedException(th, "not_authorized");
    		}
    		else {
    			throw new InstallFailedException(UpgradeProxy.CLASSNAME,
    					METHOD,
    					th,
    					"installationFailed");
    		}
    	}

    	// Polling happens in both modes, so the server path also waits for a result file.
    	return pollLocalResult();
    }


    /**
     * localOnly starts true, so the local path runs unless -server was given.
     */
    public void execute() throws Throwable
    {
        if (!this.localOnly)
        {
            executeServerVersion();
        }
        else
        {
            executeLocalVersion();
        }
    }

    UpgradeProxy() {
    }


    /**
     * The properties file is written and closed before the event byte is set, so setupJarURL is
     * already on disk when the byte changes.
     */
    private void executeLocalVersion()
    throws Throwable
    {
        final Properties props = new Properties();
        props.setProperty("setupJarURL", this.setupJarURL);

        final FileOutputStream fos =
            new FileOutputStream(this.siPath + File.separator + "dat"
                                        + File.separator + "sisvc"
                                        + File.separator
                                        + UpgradeProxy.UPGRADE_PROPS);

        props.store(new BufferedOutputStream(fos), UpgradeProxy.DEFAULT_HEADER);
        fos.close();
        // Writing the upgrade byte into the event file signals the local upgrade service
        final File siPathFile = new File(this.siPath + File.separator + "dat"
                + File.separator + "sisvc");
        final File evtFile = new File(siPathFile, UpgradeProxy.EVENT_FILE);
        // Mode "rwd" writes file content to the device synchronously; the byte written is UPGRADE
        // (1) at offset POSITION (0).
        final RandomAccessFile raf = new RandomAccessFile(evtFile, "rwd");
        raf.seek(UpgradeProxy.POSITION);
        raf.writeByte(UpgradeProxy.UPGRADE);
        raf.close();
    }

    // Waits once a second for the service to persist either a result or an exception
    private SIInstallResultImpl pollLocalResult()
            throws InstallException
    {
    	final String METHOD = "pollLocalResult()";
        final String SI_SUCCESS= "SIResult";
        final String SI_ERROR= "SIExceptionResult";
        boolean terminate = false;
        int iteration = 0;
        final int timeOutReach = 500;
        FileInputStream fis= null;
        ObjectInputStream ois = null;
        SIInstallResultImpl result = null;
        final String propPath = this.siPath + File.separator + "dat" + File.separator + "sisvc";
        final File successFile = new File(propPath, SI_SUCCESS);
        final File errorFile = new File(propPath, SI_ERROR);

        try
        {
            while (!terminate)
            {
                Thread.sleep(1000L);

                // The counter is raised before each check: checks 1 to 500 look for files, and the
                // 501st wakeup throws, about 501 seconds after the start.
                if( ++iteration > timeOutReach )
                {
                    terminate = true;
                    InstallerUtil.logMessage(CLASSNAME,
                   		 					 METHOD,
                                             "TIMEOUT on waiting for upgrade status!");
                    throw new InstallFailedException(CLASSNAME,
                    								 METHOD,
                                                     "",
                                                     "nonRootUpgradeTimeout");
                }
                else if (successFile.exists())
                {
                	InstallerUtil.logMessage(CLASSNAME,
                							 METHOD,
                            "UpgradeProxy.upgrade detected upgrade success result");
                	fis = new FileInputStream(successFile);
                	ois = new ObjectInputStream(fis);
                	final SIInstallResultImpl inResult = (SIInstallResultImpl)ois.readObject();
                	InstallerUtil.logMessage(CLASSNAME,
                							 METHOD,
                            "Retrieved persisted SIInstallResultImpl ");
                    result = inResult;
                    terminate = true;
                }
                else if (errorFile.exists())
                {
                	InstallerUtil.logMessage(CLASSNAME,
							 				 METHOD,
                            "Detected upgrade error/exception result");
                	fis = new FileInputStream(errorFile);
                	ois = new ObjectInputStream(fis);
                	final InstallException instExp = (InstallException) ois.readObject();
                	InstallerUtil.logMessage(CLASSNAME,
							 				 METHOD,
                            "Retrieved persisted InstallException ");
                	InstallerUtil.logMessage(CLASSNAME,
							 				 METHOD,
							 				 instExp);
                	// The exception persisted by the service is rethrown as this call's own
                	// failure and logged again by the catch below.
                	throw instExp;
                }
            }
        }
        catch (final InstallException e)
        {
        	InstallerUtil.logMessage(CLASSNAME,
									 METHOD,
									 e);
            throw e;
        }
        catch (final Throwable e)
        {
        	InstallerUtil.logMessage(CLASSNAME,
									 METHOD,
									 e);
            throw new InstallFailedException(CLASSNAME,
            								 METHOD,
            								 e,
            								 "installationFailed");
        }

        return result;
    }

    /**
     * If the port property is missing, Integer.parseInt(null) throws NumberFormatException before
     * any connection is made.
     */
    private void executeServerVersion()
    throws Throwable
    {
        final Properties props = new Properties();
        final FileInputStream fis =
            new FileInputStream(this.siPath + File.separator
                                            + "ACUApplication.properties");
        props.load(new BufferedInputStream(fis));
        fis.close();
        final int port = Integer.parseInt(
                props.getProperty(UpgradeProxy.CURRENT_UPGRADE_PORT_PROP));

        final SIUpgradeServiceLocator sl =
            new SIUpgradeServiceLocator();
        final SIUpgradeBindingStub upg = (SIUpgradeBindingStub)
                sl.getSIUpgradePort122(getURL(port));

        upg.setTimeout(0);

        final Variable v = new Variable();
        v.setName("setupJarURL");
        v.setValue(this.setupJarURL);
        final Variables vars = new Variables();
        vars.setVariable(new Variable[] {v});
        // setupJarURL is sent as the only variable, and the service's reply is printed to stdout.
        final String result = upg.upgrade(vars);

        System.out.println(result);
    }

    private URL getURL(final int port)
            throws MalformedURLException {

        return new URL("http", "localhost", port, "/axis/services/SIUpgradePort1.2.2");
    }

    /**
     * For {"-sipath","/opt/si","-jarurl","file:/x.jar"}: at i=0 the flag takes a value, i becomes
     * 1 and args[1] is stored, then the loop moves on to 2. A repeated flag keeps its last value.
     * A value flag in last position reads past the array and throws
     * ArrayIndexOutOfBoundsException. Both siPath and setupJarURL are required.
     */
    private void prepareArgs(final String[] args) {

        boolean skipNext = false;
        for (int i = 0; (args != null) && (i < args.length); i++) {
            skipNext = prepareArgument(args[i]);

            if (skipNext) {
                final String s = args[i++];
                prepareArgParm(s, args[i]);
            }
        }

        if (this.siPath == null) {

            throw new IllegalArgumentException(UpgradeProxy.USAGE);
        }
        if (this.setupJarURL == null) {

            throw new IllegalArgumentException(UpgradeProxy.USAGE);
        }
    }

    /**
     * Returns true only for flags that take a following value; -server is applied here directly,
     * and any other token throws the usage text.
     */
    private boolean prepareArgument(final String arg) {
        boolean result = false;

        if (UpgradeProxy.SI_PATH.equals(arg)) {
            result = true;
        }
        else if (UpgradeProxy.SETUP_JAR_URL.equals(arg)) {
            result = true;
        }
        else if (UpgradeProxy.SERVER_VERSION.equals(arg)) {
            this.localOnly = false;
        }
        else {
            throw new IllegalArgumentException(UpgradeProxy.USAGE);
        }

        return result;
    }

    private void prepareArgParm(final String arg, final String parm) {

        if (UpgradeProxy.SI_PATH.equals(arg)) {
            this.siPath = parm;
        }
        else if (UpgradeProxy.SETUP_JAR_URL.equals(arg)) {
            this.setupJarURL = parm;
        }
        else {
            throw new IllegalArgumentException(UpgradeProxy.USAGE);
        }
    }


    /**
     * Loads the named properties file into a Properties, which is itself a Map.
     */
    private Map getParms(final String propFileName) throws IOException {
    	final String METHOD = "getParms(String propFileName)";
        final Properties result = new Properties();

        final File propFile = new File(propFileName);

        synchronized (propFile) {
            final FileInputStream fis = new FileInputStream(propFile);
            result.load(new BufferedInputStream(fis));
            fis.close();
        }

        return result;
    }

    private static final String DEFAULT_HEADER = "";
    /**
     * The event file lives in dat/sisvc beside SIUpgrade.properties.
     */
    private static final String EVENT_FILE = "siupgsvc.evt";
    private static final String UPGRADE_PROPS = "SIUpgrade.properties";
    private static final int UPGRADE = 1;
    private static final long POSITION = 0;

    private boolean localOnly = true;
    private String siPath;
    private String setupJarURL;
    /**
     * Public flag names, also accepted as prepareArgs input; -server stays private.
     */
    public static final String SI_PATH = "-sipath";
    public static final String SETUP_JAR_URL = "-jarurl";
    private static final String SERVER_VERSION = "-server";
}
