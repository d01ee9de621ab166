package com.ibm.ac.si.service;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Main class responsible for administering all SI services.  The ACSIServiceManager controls
 * the startup of a SI server environment in which specific services are identified. This class
 * is able to block ending the process until all services have terminated. The ACSIServiceManager
 * is capable of communicating its mandatory shutdown information to its child services.
 * 
 * @apiviz.has com.ibm.ac.si.service.ACSIService
 *
 */
public class ACSIServiceManager
    implements Runnable {
    static final String COPYRIGHT_NOTICE = 
        "Licensed Materials - Property of IBM\n" +
        "ACOM-SIT\n" +
        "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.";	
    
    /**
     * Argument used to specify the top level directory.  This argument
     * needs a subsequent string value.
     */
    public static final String SI_PATH = "-sipath";

    /**
     * Argument used to trigger the startup of all services.
     */
    public static final String START = "-start";

    /**
     * Argument used to trigger the stop of all services.
     */
    public static final String STOP = "-stop";

    /**
     * Argument used to trigger the startup of a specific service.  This argument
     * needs a subsequent string value.
     */
    public static final String START_SERVER = "-startserver";

    /**
     * Argument used to trigger the stopping of a specific service.  This argument
     * needs a subsequent string value.
     */
    public static final String STOP_SERVER = "-stopserver";

    public static final String JAR_DIR = "-jardir";

    public static final String COMPLETION_FILE = "-completionfile";

    public static final String ERROR_FILE = "-errorfile";

    /**
     * Main method to invoke in order to startup, stop, or terminate SI services.
     *
     * @param args The main method arguments.
     * @throws Throwable The main thread failed to execute the request properly.
     */
    public static void main(String[] args)
               throws Throwable {
        // Exceptions are logged and recorded in the error file but never rethrown. The error path
        // also asks the started services to terminate.
        final String METHOD = "main(String [] args)";
        ACSIServiceManager app = null;
        try {
            app = new ACSIServiceManager();
            app.prepareArgs(args);
            app.execute();
            app.writeCompletionContents("Request completed");
        } catch (Exception e) {
            if (app != null) {
                app.writeErrorContents(e.fillInStackTrace());
            }
            logMessage(METHOD,e.fillInStackTrace());
        }
    }

    /**
     * Implmented method from the Runnable interface.
     */
    public void run() {
        // Keeps the process alive while any service thread runs. The .inuse file in jarDir exists
        // for exactly that period, and System.exit(0) ends the process even if waiting was
        // interrupted.
        final String METHOD = "run()";
        final int WAIT_TIME = 1000;
        try {
            boolean stillAlive = true;
            File inUse = new File(jarDir, ".inuse");
            if (!inUse.exists()) {
                inUse.createNewFile();
            }
            while (stillAlive) {
                stillAlive = false;
                for (int i = 0; i < runningServices.size(); i++) {
                    Thread thr = (Thread) runningServices.get(i);
                    if (thr.isAlive()) {
                        stillAlive = true;
                        break;
                    }
                }
                if (!stillAlive) {
                    inUse.delete();
                } else {
                    Thread.sleep(WAIT_TIME);
                }
            }
        } catch (InterruptedException e) {
            logMessage(METHOD,e.fillInStackTrace());
        } catch (java.io.IOException e) {
            logMessage(METHOD,e.fillInStackTrace());
        }
        System.exit(0);
    }

    /**
     *  Performs the server startup or shutdown, depending upon the invocation arguments.
     *
     * @return An int indicating the execution information.
     * @throws Throwable Thrown on failure to perform the start or stop operation.
     */
    public int execute()
    throws Throwable {
        final String METHOD = "execute()";
        int result = 0;
        logMessage(METHOD, "siPath=" + siPath
                   + ", startServer=" + startServer
                   + ", jarlist=" + jarDir);

        // Sets the starting state, so a start request returns at once when services are already
        // running, and a stop request does nothing when they are not.
        serverStarted = RebootWait.servicesRunning();

        if (startServer) {
            // The run() thread watches the service threads and exits
            // the process once all of them have ended.
            startServer();
            // Started only after startServer() returns, so it watches threads that have already
            // been started.
            new Thread(this).start();
        } else {
            stopServer();
        }
        return result;
    }

    /**
     * Convenience method for logging a message.
     *
     * @param method The name of the calling method.
     * @param message The message to log.
     */
    protected static void logMessage(String method, Object message) {
        futil.logMessage(CLASSNAME + "    " + method + "    " + message.toString());
    }

    private ACSIServiceManager() {
    }

    private void startServer()
               throws Exception {
        if (serverStarted) {
            return;
        }
        // First find out which service is intended to be started.
        // If the service is null, it means the server as a whole should be started.
        if (!servicesInitialized) {
            initializeServices();
        }
        long pos = findServerPosition();
        // A position of -1 starts every service thread; otherwise only the one at that index is
        // started.
        initServiceThreads((int) pos);
        // With pos -1, START is written to every service's byte at once.
        writeEvent(ACSIService.START, pos);
        // Throws IOException if STARTED does not appear within the configured maximum wait.
        waitForEvent(ACSIService.STARTED, pos, getMaxWaitTime());
        serverStarted = true;
    }

    private void stopServer()
               throws Exception {
        if (!serverStarted) {
            return;
        }

        if (!servicesInitialized) {
            // A stop run is a separate invocation, so the service list is rebuilt here to find
            // positions and the event file. Threads are created but not started.
            initializeServices();
        }

        long pos = findServerPosition();
        writeEvent(ACSIService.TERMINATE, pos);
        waitForEvent(ACSIService.TERMINATED, pos, getMaxWaitTime());
        serverStarted = false;
    }

    private void initializeServices()
            throws Exception {
        final String METHOD = "initializeServices()";
        Properties props = new Properties();
        FileInputStream fis = new FileInputStream(new File(siPath + File.separator + "dat" +
                File.separator + "sisvc", ACSI_SERVICES_FILE));
        props.load(new BufferedInputStream(fis));
        fis.close();
        File siPathFile = new File(siPath + File.separator + "dat" + File.separator + "sisvc");
        evtFile = new File(siPathFile, EVENT_FILE);
        long position = 0;
        runningServices.clear();
        // Sorting by service name gives each service the same byte offset in every invocation. The
        // start run and the stop run rely on this to agree on positions.
        TreeMap tm = new TreeMap(props);
        for (Iterator it = tm.keySet().iterator(); it.hasNext(); ) {
            String svcName = (String) it.next();
            String svcClassName = props.getProperty(svcName);
            // An unknown class name throws here and aborts initialization. A class that is not an
            // ACSIService is logged and gets no position.
            Class svcClass = Class.forName(svcClassName);
            if (ACSIService.class.isAssignableFrom(svcClass)) {
                ACSIService containedService = (ACSIService) svcClass.newInstance();
                // Positions are assigned only to valid services, so the offsets are consecutive
                // from 0.
                ACSIServiceContainer svc = new ACSIServiceContainer(evtFile, position++, svcName,
                        containedService);
                // createService() runs before the thread exists; if it throws, the services after
                // it are never created.
                svc.createService();
                Thread thr = new Thread(svc, svcName);
                runningServices.add(thr);
            } else {
                logMessage(METHOD,"Class " + svcClassName
                        + " is not assignable from ACSIService.class");
            }
        }
        servicesInitialized = true;
    }

    private void initServiceThreads(int position) throws Exception {
        for (int i = 0; i < runningServices.size(); i++) {
            if (position != -1 && i != position) {
                continue;
            }
            // Clears any byte left from an earlier run before the watcher starts. Otherwise a
            // stale START or TERMINATE would be acted on immediately.
            writeEvent(ACSIService.TERMINATED, i);
            Thread thr = (Thread) runningServices.get(i);
            thr.start();
        }
    }

    private void destroyServiceThreads() {
        for (int i = 0; i < runningServices.size(); i++) {
            Thread thr = (Thread) runningServices.get(i);
            if (thr.isAlive()) {
                // interrupt() replaces Thread.destroy(), which Java 17 no longer has.
                thr.interrupt();
            }
        }
    }

    private int readEvent(int position)
               throws IOException {
        int result = -1;
        synchronized (evtFile) {
            RandomAccessFile raf = new RandomAccessFile(evtFile, "r");
            // Reposition to the correct spot and read the file
            raf.seek(position);
            // readByte() is signed, so mask with ff to get the unsigned value
            result = 0xFF & raf.readByte();
            raf.close();
        }
        return result;
    }

    /**
     * A negative position writes the event to the first runningServices.size() bytes, one per
     * service.
     */
    private synchronized void writeEvent(int event, long position) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(evtFile, "rwd");
        // Reposition to the proper spot and write the file
        if (position < 0) {
            raf.seek(0);
            for (int i = 0; i < runningServices.size(); i++) {
                raf.writeByte(event);
            }
        } else {
            raf.seek(position);
            raf.writeByte(event);
        }
        raf.close();
    }

    /**
     * Returns the limit in milliseconds, or -1 when the property is missing or blank, which means
     * no limit. A non-numeric value throws NumberFormatException.
     */
    private int getMaxWaitTime()
               throws IOException {
        final String METHOD = "getMaxWaitTime()";
        int result = -1;
        try {
            Properties prop = ACUProperties.instance().getInstalledProperties();
            String maxTime = prop.getProperty(ACSI_MANAGER_MAXTIME);
            if (maxTime != null && !"".equals(maxTime.trim())) {
                result = Integer.parseInt(maxTime);
            }
        } catch (java.io.IOException e) {
            logMessage(METHOD,e.fillInStackTrace());
        }
        return result;
    }

    /**
     * Polls every 100 ms. With a negative position, the event is set only when every service byte
     * matches; the scan stops at the first byte that differs. For example, a maxWaitTime of 1000
     * allows about ten polls before the IOException.
     */
    private synchronized void waitForEvent(int event, long position, int maxWaitTime)
               throws IOException, InterruptedException {
        final String METHOD = "waitForEvent(int event, long position, int maxWaitTime)";
        final int WAIT_TIME = 100;
        boolean eventSet = false;
        int totalWait = 0;
        boolean shouldContinue = true;
        int currentEvent = -1;
        while (!eventSet && shouldContinue) {
            Thread.sleep(WAIT_TIME);
            totalWait += WAIT_TIME;
            RandomAccessFile raf = new RandomAccessFile(evtFile, "r");
            if (position < 0) {
                raf.seek(0);
                for (int i = 0; i < runningServices.size(); i++) {
                    // The raw signed byte is compared; codes 0 to 6 read the same whether masked
                    // or not.
                    currentEvent = raf.readByte();
                    if (event == currentEvent) {
                        eventSet = true;
                    } else {
                        eventSet = false;
                        break;
                    }
                }
            } else {
                raf.seek(position);
                currentEvent = raf.readByte();
                if (event == currentEvent) {
                    eventSet = true;
                }
            }
            raf.close();
            // If maxWaitTime == -1, wait without a time limit and
            // don't consider totalWait at all.
            shouldContinue = ((maxWaitTime == -1) || (totalWait < maxWaitTime));
            shouldContinue = shouldContinue && (currentEvent != ACSIService.FAILED);
        }
        if (!shouldContinue) {
            throw new IOException("Did not receive event " +
                                  event);
        } else if (eventSet) {
            logMessage(METHOD, "found event " + event + " for service");
        }
    }

    private void prepareArgs(String[] args) {
        boolean skipNext = false;
        // Flags that take a value consume the next argument, so such a flag must not be the last
        // argument.
        for (int i = 0; (args != null) && (i < args.length); i++) {
            skipNext = prepareArgument(args[i]);
            if (skipNext) {
                prepareArgParm(args[i++], args[i]);
            }
        }
        // -sipath is the only mandatory argument; without it, the usage text is thrown.
        if (siPath == null) {
            throw new IllegalArgumentException(USAGE);
        }
        return;
    }

    /**
     * Returns true when the flag takes a value. Unknown flags throw with the usage text.
     */
    private boolean prepareArgument(String arg) {
        boolean result = false;
        if (SI_PATH.equals(arg)) {
            result = true;
        } else if (START.equals(arg)) {
            // With neither -start nor -stop given, startServer keeps its default of true, so a
            // bare invocation starts the services.
            startServer = true;
        } else if (STOP.equals(arg)) {
            startServer = false;
        } else if (START_SERVER.equals(arg)) {
            startServer = true;
            result = true;
        } else if (STOP_SERVER.equals(arg)) {
            startServer = false;
            result = true;
        } else if (COMPLETION_FILE.equals(arg)) {
            // Nothing to do with result.  It'll get processed in a subsequent parm
            result = true;
        } else if (ERROR_FILE.equals(arg)) {
            // Nothing to do with result.  It'll get processed in a subsequent parm
            result = true;
        } else if (JAR_DIR.equals(arg)) {
            // Nothing to do with result.  It'll get processed in a subsequent parm
            result = true;
        } else {
            throw new IllegalArgumentException(USAGE);
        }

        return result;
    }

    private void prepareArgParm(String arg, String parm) {
        if (SI_PATH.equals(arg)) {
            siPath = parm;
        } else if (JAR_DIR.equals(arg)) {
            jarDir = parm;
        } else if (COMPLETION_FILE.equals(arg)) {
            completionFile = new File(parm);
        } else if (ERROR_FILE.equals(arg)) {
            errorFile = new File(parm);
        } else if (START_SERVER.equals(arg)) {
            serviceName = parm;
        } else if (STOP_SERVER.equals(arg)) {
            serviceName = parm;
        } else {
            throw new IllegalArgumentException(USAGE);
        }
        return;
    }

    /**
     * Returns -1 when no service name was given or the name matches no thread, so an unknown name
     * is treated as the whole server.
     */
    private long findServerPosition() {
        long result = -1;
        if (serviceName != null) {
            for (int i = 0; i < runningServices.size(); i++) {
                Thread thr = (Thread) runningServices.get(i);
                if (serviceName.equals(thr.getName())) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    private void writeCompletionContents(Object contents)
               throws IOException {
        if (completionFile != null) {
            writeContents(completionFile, contents);
        }
    }

    /**
     * Besides writing the error, this asks all started services to terminate and waits for them.
     * Threads still alive afterwards are then interrupted.
     */
    private void writeErrorContents(Object contents)
               throws IOException {
        final String METHOD = "writeErrorContents(Object contents)";
        if (errorFile != null) {
            writeContents(errorFile, contents);
        }
        try {
            // No event file exists yet if services were never initialized.
            if (startServer && evtFile != null) {
                writeEvent(ACSIService.TERMINATE, -1);
                waitForEvent(ACSIService.TERMINATED, -1, getMaxWaitTime());
            }
        } catch (IOException e) {
            logMessage(METHOD,e.fillInStackTrace());
        } catch (InterruptedException e) {
            logMessage(METHOD,e.fillInStackTrace());
        }
        destroyServiceThreads();
    }

    private void writeContents(File file, Object contents)
               throws IOException {
        synchronized (file) {
            // The file is overwritten, not appended to.
            BufferedWriter br = new BufferedWriter(new FileWriter(file));
            br.write(contents.toString().toCharArray());
            br.close();
        }
    }

    private final static String CLASSNAME = "ACSIServiceManager";

    private final static String USAGE = "java " + CLASSNAME + " -sipath <path>"
            + " [-start | -stop | -startserver <name> | -stopserver <name>]";

    private final static String EVENT_FILE = "acsisvc.evt";

    private final static String ACSI_SERVICES_FILE = "ACSIServices.properties";

    private final static String ACSI_MANAGER_MAXTIME = "acsi.service.manager.maxwait";

    private final static String ACSI_PROPS = "ACUApplication.properties";

    private final static FileUtils futil = FileUtils.instance();

    private File evtFile;

    private String siPath;

    private String jarDir;

    private File completionFile;

    private File errorFile;

    private String serviceName;

    private boolean startServer = true;

    private boolean serverStarted = false;

    /**
     * Set once the services file has been read, so the service list is built at most once per
     * process.
     */
    private boolean servicesInitialized = false;

    /**
     * Holds one Thread per valid service. Its index equals that service's byte offset in the event
     * file.
     */
    private List runningServices = new ArrayList();
}
