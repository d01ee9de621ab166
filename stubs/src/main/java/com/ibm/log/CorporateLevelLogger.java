/*
 * Stand-in for CorporateLevelLogger of the logging library com.ibm.log (not on Maven Central),
 * written for this project from its callers: trace events (entry, exit, text, exception) at a level.
 */
package com.ibm.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public class CorporateLevelLogger extends Logger
{
    public void entry(Level level, Object source, String method)
    {
        trace(level, source, method, "Entry");
    }

    public void entry(Level level, Object source, String method, Object param)
    {
        if (isLoggable(level))
            trace(level, source, method, "Entry " + param);
    }

    public void entry(Level level, Object source, String method, Object[] params)
    {
        if (isLoggable(level))
            trace(level, source, method, "Entry " + (params == null ? null : Arrays.asList(params)));
    }

    public void exit(Level level, Object source, String method)
    {
        trace(level, source, method, "Exit");
    }

    public void exit(Level level, Object source, String method, Object result)
    {
        if (isLoggable(level))
            trace(level, source, method, "Exit " + result);
    }

    public void text(Level level, Object source, String method, String text)
    {
        trace(level, source, method, text);
    }

    public void exception(Level level, Object source, String method, Throwable t)
    {
        if (isLoggable(level))
        {
            StringWriter sw = new StringWriter();
            if (t != null)
                t.printStackTrace(new PrintWriter(sw));
            trace(level, source, method, sw.toString());
        }
    }

    /**
     * The source is a class name, or an object whose class is named.
     */
    protected void trace(Level level, Object source, String method, String text)
    {
        if (isLoggable(level))
        {
            String sourceName = (source == null || source instanceof String) ? (String) source : source.getClass().getName();
            log(new LogEvent(level, sourceName, method, text));
        }
    }
}
