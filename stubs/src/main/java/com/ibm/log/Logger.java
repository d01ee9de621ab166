/*
 * Stand-in for Logger of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: a java.util.logging logger that hands its events to its handlers.
 */
package com.ibm.log;

public class Logger extends LogNode
{
    private final java.util.logging.Logger logger = java.util.logging.Logger.getAnonymousLogger();
    private boolean logging = true;

    public Logger()
    {
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.INFO);
    }

    /**
     * Whether this logger writes at all.
     */
    public boolean isLogging()
    {
        return logging;
    }

    public void setLogging(boolean logging)
    {
        this.logging = logging;
    }

    public void setLevel(Level level)
    {
        logger.setLevel(level);
    }

    /**
     * Whether an event of this level would be written.
     */
    public boolean isLoggable(Level level)
    {
        return logging && logger.isLoggable(level);
    }

    public void addHandler(Handler handler)
    {
        logger.addHandler(handler.getOutput());
    }

    /**
     * Writes the event to every handler, when this logger is logging and the event's level is
     * enabled.
     */
    public void log(LogEvent event)
    {
        if (logging)
            logger.log(event);
    }
}
