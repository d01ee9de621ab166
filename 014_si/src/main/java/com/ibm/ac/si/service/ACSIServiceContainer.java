package com.ibm.ac.si.service;

import com.ibm.ac.si.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Wrapper class for every ACSIService class.  The ACSIServiceContainer class is necessary
 * in order to allow some method of communication between the ACSIServiceManager and the
 * individual service threads.  The ACSIServiceContainer functions much like a state machine in that
 * an event receiver waits for other events, and depending upon what events are received,
 * will notify the Manager of events.
 * 
 * @apiviz.has com.ibm.ac.si.service.ACSIService
 *
 */
public class ACSIServiceContainer
    implements ACSIService, Runnable {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constructor.
     *
     * @param servicesFile The event file shared by the ServiceManager and the ServiceContainer.
     * @param position The position at which status is monitored.
     * @param serviceName The name of the service.
     * @param service The ACSIService instance being contained.
     */
    public ACSIServiceContainer(File servicesFile, long position, String serviceName,
                                ACSIService service) {
        this.servicesFile = servicesFile;
        this.serviceName = serviceName;
        this.position = position;
        this.service = service;
    }

    /**
     * Implemented method from the Runnable interface.  This method starts the
     * event watcher.
     */
    public void run() {
        eventWatcher();
    }

    /**
     * Creates the encapsulated service.
     *
     * @see com.ibm.ac.si.service.ACSIService
     */
    public void createService() throws Exception {
        service.createService();
    }

    /**
     * Starts the encapsulated service.
     *
     * @see com.ibm.ac.si.service.ACSIService
     */
    public void startService() throws Exception {
        service.startService();
    }

    /**
     * Stops the encapsulated service.
     *
     * @see com.ibm.ac.si.service.ACSIService
     */
    public void stopService() throws Exception {
        service.stopService();
    }

    /**
     * Destroys the encapsulated service and sets a flag to terminate the event watcher.
     *
     * @see com.ibm.ac.si.service.ACSIService
     */
    public void terminate() throws Exception {
        service.terminate();
        this.terminate = true;
    }

    /**
     * Convenience method for logging a message.
     *
     * @param method The name of the calling method.
     * @param message The message to log.
     */
    protected void logMessage(String method, Object message) {
        log.logMessage(CLASSNAME + "    " + method + "    " + message.toString());
    }
    private ACSIServiceContainer() {}

    /**
     * Polls this container's byte once every PAUSE_TIME ms and acts on requests. Acknowledgement
     * codes (STARTED, STOPPED, TERMINATED) need no action. Any throwable, including an exception
     * from the service, writes FAILED to the byte and ends the thread.
     */
    private void eventWatcher() {
        final String METHOD = "eventWatcher()";
        boolean failed = false;
        // Without an event file, the watcher would have nothing to poll.
        if (servicesFile == null) {
            throw new IllegalStateException("missing event property file");
        }
        int event;
        try {
            while (!terminate) {
                // Clears the previous iteration's value, so if readEvent throws, no stale event is
                // kept.
                event = 0;
                event = readEvent();
                switch (event) {
                    case ACSIService.START:
                        startService();
                        // The acknowledgement is written only if the byte still holds START; a new
                        // request written by the manager while the service was starting is not
                        // overwritten.
                        pendingWrite(ACSIService.START, ACSIService.STARTED);
                        break;
                    case ACSIService.STARTED:
                        break;
                    case ACSIService.STOP:
                        stopService();
                        pendingWrite(ACSIService.STOP, ACSIService.STOPPED);
                        break;
                    case ACSIService.STOPPED:
                        break;
                    case ACSIService.TERMINATE:
                        terminate();
                        // Report the termination so the ServiceManager can see it.
                        pendingWrite(ACSIService.TERMINATE, ACSIService.TERMINATED);
                        logMessage(METHOD, "terminating...");
                        break;
                    case ACSIService.TERMINATED:
                        break;
                    case ACSIService.FAILED:
                        // Stops the loop without calling the service's terminate().
                        terminate = true;
                        break;
                    default:
                        logMessage(METHOD, "unrecognized event code:  " + event);
                }
                // Sleeps after every event, including unrecognized ones, so the file is read at
                // most once per second.
                Thread.sleep(PAUSE_TIME);
            }
        } catch (Throwable e) {
            // FAILED is written before rethrowing, so the manager can see the failure in the file
            // and not only in the log.
            logMessage(METHOD, e.fillInStackTrace());
            try {
                writeEvent(ACSIService.FAILED);
            } catch (java.io.IOException ex) {
                logMessage(METHOD, ex.fillInStackTrace());
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * The check and the write happen under the same lock on the file object. This keeps another
     * reader or writer in this process from changing the byte in between.
     */
    private void pendingWrite(int expectedCurrentEvent, int finalEvent)
               throws IOException {
        synchronized (servicesFile) {
            int event = readEvent();
            if (event == expectedCurrentEvent) {
                writeEvent(finalEvent);
            }
        }

    }

    /**
     * Reads the single byte at this container's offset. The file must exist and extend past
     * position, or an IOException ends the watcher.
     */
    private int readEvent()
               throws IOException {
        int result = -1;
        synchronized (servicesFile) {
            verifyFileExists(servicesFile);
            RandomAccessFile raf = new RandomAccessFile(servicesFile, "r");
            // Reposition to the correct spot and read the file
            raf.seek(position);
            // readByte() is signed, so mask with ff to get the unsigned value
            result = 0xFF & raf.readByte();
            raf.close();
        }
        return result;
    }

    /**
     * Opened in "rwd" mode so each byte reaches the storage device before returning, where the
     * manager process can read it.
     */
    private synchronized void writeEvent(int event) throws IOException {
        verifyFileExists(servicesFile);
        RandomAccessFile raf = new RandomAccessFile(servicesFile, "rwd");
        // Reposition to the proper spot and write the file
        raf.seek(position);
        raf.writeByte(event);
        raf.close();
    }
    
    private void verifyFileExists(File servicesFile)
        throws java.io.IOException {
        if (! servicesFile.exists())
            throw new FileNotFoundException(servicesFile.getCanonicalPath());
    }
	
    protected final FileUtils log = FileUtils.instance();

    private static final String CLASSNAME = "ACSIServiceContainer";
    /**
     * Polling interval in milliseconds.
     */
    private static final int PAUSE_TIME = 1000;
    private String serviceName;
    private File servicesFile; // The shared event file between the Manager and container;
    /**
     * Byte offset assigned by the manager: the index of this service in sorted order of its name.
     */
    private long position; // The position within the file which is used by this container.
    /**
     * Read and written only by the watcher thread, through terminate() or a FAILED event.
     */
    private boolean terminate = false;
    private ACSIService service;

}
