/*
 * Verifies a setup jar's signature against a certificate found through the install location, then
 * runs that jar with the current JRE in a separate process. upgrade builds the command line in the
 * options list, starts a daemon thread on this object and returns the command text after a short
 * sleep. The thread's run passes the list to runCommand, which executes it and logs its output. A
 * failed signature check is persisted as an exception result before it is rethrown. options and
 * installLocation are shared instance state: options is only appended to, and installLocation is
 * filled once by getInstallPath.
 */
package com.ibm.ac.si.install;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

public class SIUpgrader implements Upgrade, Runnable {
    static final String COPYRIGHT_NOTICE =
                                "(C)Copyright Examplesoft Ltd. 2003, 2005";

    /**
     * Runs on the daemon thread started by upgrade, so a failure here never reaches upgrade's
     * caller: an InstallFailedException is only logged, result stays null, and "Result: null" is
     * logged.
     */
    public void run() {
        String METHOD = "run()";

    	String result = null;
        try {
            result = runCommand((String[]) this.options.toArray(
                                new String[this.options.size()]));
        } catch (InstallFailedException e) {
            this.log.logMessage(METHOD + ", exception = " + e.getMessage());
        }
        this.log.logMessage("Result: " + result);
    }

    /**
     * parms must hold SETUP_JAR_URL; the signature is verified before anything is added to
     * options, so a rejected jar never gets a command line.
     */
    public String upgrade(final Map parms)
                    throws InstallFailedException {
        String METHOD = "upgrade(HashMap parms)";

        final int WAIT_TIME = 500;

        this.log.logMessage(METHOD + ", parms = " + parms);

        final String setupJarURL = (String) parms.get(SETUP_JAR_URL);

        try {
            verifyJarSignature(setupJarURL);
        } catch (final InstallFailedException ife) {
            // installLocation is set only if verifyJarSignature reached getInstallPath; if opening
            // the jar failed first, it can still be null here.
            final File exceptionResultFile = SIInstaller.getExceptionResultFile(this.installLocation);
            SIInstaller.persistUpgradeStatusResult(exceptionResultFile, ife);
            throw ife;
        }

        // The child uses the same Java installation as this process, found through java.home.
        this.options.add(System.getProperty("java.home")
                         + File.separator + "bin" + File.separator + "java");
        // hand on the common location this process found the install in, so that the setup jar
        // upgrades the same SI
        final String commonLocation = System.getProperty("acu.commonLocation");
        if (commonLocation != null) {
            this.options.add("-Dacu.commonLocation=" + commonLocation);
        }
        this.options.add("-jar");
        this.options.add(setupJarURL);
        this.options.add("SERVER_INVOKED");

        // Every other entry becomes an argument: the key alone when the value equals the key,
        // otherwise the key then the value; for example {"-x":"-x", "-p":"4130"} adds "-x -p
        // 4130". Order follows the map's iteration order.
        for (final Iterator i = parms.keySet().iterator(); i.hasNext();) {
            final String key = (String) i.next();

            if (SIUpgrader.SETUP_JAR_URL.equals(key)) {
                continue;
            }

            final String value = (String) parms.get(key);
            this.options.add(key);
            if (!key.equals(value)) {
                this.options.add(value);
            }
        }

        try
        {
            // The daemon thread does not keep the JVM alive. The half-second sleep only delays the
            // return; the returned string is options.toString(), such as "[<java.home>/bin/java,
            // -jar, <url>, SERVER_INVOKED]", not the command's outcome.
            final Thread t = new Thread(this);
            t.setDaemon(true);
            t.start();
            Thread.sleep(WAIT_TIME);
        }
        catch (final InterruptedException e) {
            this.log.logMessage(METHOD + ", exception = " + e.getMessage());
            throw new InstallFailedException(this, METHOD, e,
                    "upgrade_si_failed",
                    new String[] {e.getMessage() });
        }

        return this.options.toString();
    }

    /**
     * Any stderr output counts as failure, even when stdout was also produced; otherwise stdout is
     * returned, or null when it is empty.
     */
    private String runCommand(final String [] cmd)
                    throws InstallFailedException {
        String METHOD = "runCommand(String [] cmd)";

        String result = null;

        try {
            final StringBuffer stdout = new StringBuffer();
            final StringBuffer stderr = new StringBuffer();

            FileUtils.instance().exec(cmd, stdout, stderr, null);

            if (stdout.length() > 0) {
                this.log.logMessage(METHOD + ", msg = " + stdout.toString());
                result =  stdout.toString();
            }

            if (stderr.length() > 0) {
                this.log.logMessage(METHOD + ", msg = " + stderr.toString());
                throw new InstallFailedException(
                            "upgrade_si_failed",
                            new String[] {stderr.toString() });
            }
        } catch (final InterruptedException e) {
            this.log.logMessage(METHOD + ", exception = " + e.getMessage());
            throw new InstallFailedException(
                        e,
                        "upgrade_si_failed",
                        new String[] {e.getMessage() });
        } catch (final IOException e) {
            this.log.logMessage(METHOD + ", exception = " + e.getMessage());
            throw new InstallFailedException(
                        e,
                        "upgrade_si_failed",
                        new String[] {e.getMessage() });
        }

        return result;
    }

    /**
     * Opens the jar, loads the upgrade verification certificate for the install path and checks
     * the jar's signatures with it; a false result is turned into an exception.
     */
    private void verifyJarSignature(String jar)
                    throws InstallFailedException {
        String METHOD = "verifyJarSignature(String jar)";

        try {
            this.log.logMessage(METHOD
            + "Preparing to verify JAR authenticity.");

            JarFile jf = new JarFile(jar);
            String loc = getInstallPath();
            this.log.logMessage(METHOD + "install Location = " + loc);
            Certificate cert = SISignatureUtils.getNonRootUpgradeVerificationCertificate(loc);

            boolean valid = SISignatureUtils.verifyJarSignature(jf, cert);
            this.log.logMessage(METHOD
            + "JAR authenticity verification complete.  Authenticity = " + valid);

            if (!valid) {
                throw new JarSignatureVerificationException(
                        "jar_signature_verification_failed");
            }
        } catch (final InstallFailedException e) {
            // Caught first, so an InstallFailedException raised inside the try is passed on
            // unchanged instead of being wrapped by the generic catch below.
            throw e;
        } catch (final IOException e) {
            this.log.logMessage(METHOD + ", IOException = ");
            this.log.logMessage(e);
            throw new InstallFailedException(
            			e,
            			"upgrade_si_failed",
            			new String[] {e.getMessage() });
        } catch (final Exception e) {
            this.log.logMessage(METHOD
            		+ ", exception = " + e.getMessage());
            this.log.logMessage(e);
            throw new InstallFailedException(
                        e,
                        "upgrade_si_failed",
                        new String[] {e.getMessage() });
        }
    }

    /**
     * Reads the install location property only on the first call and caches its canonical form. If
     * the property is missing, new File(null) throws NullPointerException, which
     * verifyJarSignature wraps as upgrade_si_failed.
     */
    private String getInstallPath() throws IOException {

        if (this.installLocation == null) {
            this.installLocation = ACUProperties.instance().getInstalledProperties().getProperty(
            		SIUpgrader.INSTALL_LOCATION_PROPERTY);
            this.installLocation = new File(this.installLocation).getCanonicalPath();
        }

        return this.installLocation;
    }


    private final String CLASSNAME = "SIUpgrade";

    /**
     * The FileUtils singleton serves both for logging and for running the command.
     */
    private final FileUtils log = FileUtils.instance();
    /**
     * Parameter key naming the setup jar; upgrade uses it for the jar and leaves it out of the
     * forwarded arguments.
     */
    private static final String   SETUP_JAR_URL
                = "setupJarURL";
    private static final String INSTALL_LOCATION_PROPERTY
    			= "acu.installLocation";
    private static final String SERVICE_PROPERTIES = "SIUpgrade.properties";

    /**
     * Canonical install path cached by getInstallPath and also read by upgrade's error path.
     */
    private String installLocation;

    /**
     * Command line built by upgrade and read by run on the worker thread.
     */
    private List options = new ArrayList();
}
