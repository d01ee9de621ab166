/*
 * Stand-in for LogEventFormatter of the logging library com.ibm.log (not on Maven Central), written
 * for this project from its callers: turns an event into the text a handler writes.
 */
package com.ibm.log;

public interface LogEventFormatter
{
    /** Text written before the first event, or null. */
    String getHeader();

    /** Text written when the handler is closed, or null. */
    String getTrailer();

    String format(LogEvent event);
}
