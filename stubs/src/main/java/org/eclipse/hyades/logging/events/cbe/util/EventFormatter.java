/*
 * Stand-in for EventFormatter of the Common Base Event model (org.eclipse.hyades.logging.events,
 * not on Maven Central), written for this project from its callers: writes an event as XML.
 */
package org.eclipse.hyades.logging.events.cbe.util;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class EventFormatter
{
    /**
     * The event as one line of XML (the stand-in does not indent, whatever format says).
     */
    public static String toCanonicalXMLString(CommonBaseEvent event, boolean format)
    {
        return event.toString();
    }
}
