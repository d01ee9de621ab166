package com.ibm.ac.si.collector;

/**
 * Schedules collectors to run.
 *
 */
public interface ICollectorScheduler
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Co. 2003, 2004";
    static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /* ---------------------------------------
     *  Collector Scheduler Service
     * ---------------------------------------
     */

    /**
     * Schedule the queued collectors over a period of time.
     */
    public void schedule(String cmd, String interval) throws CollectorSchedulerException;

    /**
	 *  Undo a successful call to schedule().
	 *
     */

    public void unschedule() throws CollectorSchedulerException;

}
