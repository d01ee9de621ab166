package com.ibm.ac.si.service;

/**
 * The basic interfaces implemented by ACSI services.
 *
 * @apiviz.landmark
 *
 */
public interface ACSIService {

    /**
     * Event codes are stored as single bytes in the shared event file, so every value must stay
     * within 0 to 255.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * Constant to represent a start event.
     */
    public static final int START = 0;

    /**
     * Constant to represent a started event.
     */
    public static final int STARTED = 1;

    /**
     * Constant to represent a stop event.
     */
    public static final int STOP = 2;

    /**
     * Constant to represent a stopped event.
     */
    public static final int STOPPED = 3;

    /**
     * Constant to represent a terminate event.
     */
    public static final int TERMINATE = 4;

    /**
     * Constant to represent a terminated event.
     */
    public static final int TERMINATED = 5;

    /**
     * Constant to represent a failure event.
     */
    public static final int FAILED = 6;

    /**
     * Creates a service.  This is invoked when the service is not yet created.
     * 
     * @throws Exception Creation of the service has failed.
     */
    public void createService() throws Exception;

    /**
     * Starts a service.  This is invoked when the service is not yet started.
     *
     * @throws Exception Start of the service has failed.
     */
    public void startService() throws Exception;

    /**
     * Stops a service.  This is invoked when the service is in a running state.
     *
     * @throws Exception Stop of the service has failed.
     */
    public void stopService() throws Exception;

    /**
     * Destroys a service.  This is invoked when the service is in a stopped state.
     *
     * @throws Exception Destroying of the service has failed.
     */
    public void terminate() throws Exception;

}
