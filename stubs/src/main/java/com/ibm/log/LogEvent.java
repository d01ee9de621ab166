/*
 * Stand-in for LogEvent of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: a java.util.logging record that also carries named values.
 */
package com.ibm.log;

import java.util.HashMap;
import java.util.Map;

import java.util.logging.LogRecord;

public class LogEvent extends LogRecord
{
    private static final long serialVersionUID = 1L;

    private final Map values = new HashMap();

    public LogEvent()
    {
        super(Level.INFO, null);
    }

    public LogEvent(java.util.logging.Level level, String sourceClass, String sourceMethod, String text)
    {
        super(level, text);
        setSourceClassName(sourceClass);
        setSourceMethodName(sourceMethod);
    }

    public void put(String key, Object value)
    {
        values.put(key, value);
    }

    public Object get(String key)
    {
        return values.get(key);
    }
}
