package com.ibm.ci.sifacade.event;

/**
 * <p>
 * Title: ChangeProgressEvent
 * </p>
 * <p>
 * Description: Progress of a change: the number of the event just done out of the total.
 * </p>
 */
public class ChangeProgressEvent {

    public static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private final int eventNumber;

    private final int totalEvents;

    /**
     * Both values are kept unchecked; a caller working out a share, such as 3 of 12 giving 25%,
     * has to handle a total of 0.
     */
    public ChangeProgressEvent(int eventNumber, int totalEvents) {
        this.eventNumber = eventNumber;
        this.totalEvents = totalEvents;
    }

    public int getEventNumber() {
        return eventNumber;
    }

    public int getTotalEvents() {
        return totalEvents;
    }
}
