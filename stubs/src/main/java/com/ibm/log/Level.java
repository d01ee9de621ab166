/*
 * Stand-in for Level of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: the levels are java.util.logging levels.
 */
package com.ibm.log;

/**
 * A log level. DEBUG_MAX is the most detailed trace level, ERROR the most severe message level.
 */
public class Level extends java.util.logging.Level
{
    private static final long serialVersionUID = 1L;

    public static final Level ALL = new Level("ALL", Integer.MIN_VALUE);
    public static final Level DEBUG_MAX = new Level("DEBUG_MAX", 300);
    public static final Level DEBUG_MID = new Level("DEBUG_MID", 400);
    public static final Level DEBUG_MIN = new Level("DEBUG_MIN", 500);
    public static final Level INFO = new Level("INFO", 800);
    public static final Level WARN = new Level("WARN", 900);
    public static final Level ERROR = new Level("ERROR", 1000);
    public static final Level NONE = new Level("NONE", Integer.MAX_VALUE);

    private static final Level[] LEVELS = { ALL, DEBUG_MAX, DEBUG_MID, DEBUG_MIN, INFO, WARN, ERROR, NONE };

    protected Level(String name, int value)
    {
        super(name, value);
    }

    /**
     * Returns the level of the given name (case ignored), or null when there is none.
     */
    public static Level getLevel(String name)
    {
        for (int i = 0; i < LEVELS.length; i++)
            if (LEVELS[i].getName().equalsIgnoreCase(name.trim()))
                return LEVELS[i];
        return null;
    }
}
