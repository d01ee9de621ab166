package com.ibm.ac.si.cm.hosts;

import com.ibm.ac.si.ap.action.Event;

/**
 * Interface for handle an Event not related to any application processing such
 * as media related information.
 * 
 * 
 */
public interface EventHandler {

    /**
     * <code>COPYRIGHT_NOTICE</code> defines the copyright for Orchestration
     * Server to Provisioning module.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    /**
     * The SCCS ID string.
     * 
     */
    public static final String sccsId = "1 1 1.1 "
            + "workspace/si/src/com/ibm/ac/si/cm/hosts/"
            + "EventHandler.java, si_ostp, si_121_10 8/16/05 10:15:40";

    /**
     * Handle an event during ap run.
     * 
     * @param event
     *            Event to handle.
     */
    public void handleEvent(Event event);

}
