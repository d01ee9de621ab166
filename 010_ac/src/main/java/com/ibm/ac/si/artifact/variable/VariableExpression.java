package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;

/**
 * Holds the condition, priority and value strings of a variable
 * expression.
 */
public class VariableExpression
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "VariableExpression";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /**
     * All three fields are plain strings with no validation, and null is allowed for each.
     */
    private String condition = null;
    private String priority = null;
    private String value = null;

    /**
     * Constructor for the VariableExpression object
     */
    public VariableExpression()
    {
        // The no-argument form leaves every field null until the setters are called.
        this(null, null, null);
    }

    /**
     * Constructor for the VariableExpression object
     * @param condition
     * @param priority
     * @param value
     */
    public VariableExpression(
        String condition,
        String priority,
        String value)
    {
        this.condition = condition;
        this.priority = priority;
        this.value = value;
    }

    /**
     * Sets the condition attribute of the VariableExpression object
     * @param condition
     */
    public void setCondition(final String condition)
    {
        this.condition = condition;
    }

    /**
     * Gets the condition attribute of the VariableExpression object
     * @return The condition value
     */
    public String getCondition()
    {
        LOG.traceEntry(CLASSNAME, "getCondition");

        LOG.traceExit(CLASSNAME, "getCondition", condition);

        return condition;
    }

    /**
     * Sets the priority attribute of the VariableExpression object
     * @param priority
     */
    public void setPriority(final String priority)
    {
        this.priority = priority;
    }

    /**
     * Gets the priority attribute of the VariableExpression object
     * @return The priority value
     */
    public String getPriority()
    {
        LOG.traceEntry(CLASSNAME, "getPriority");

        LOG.traceExit(CLASSNAME, "getPriority", priority);

        return priority;
    }

    /**
     * Sets the value attribute of the VariableExpression object
     * @param value
     */
    public void setValue(final String value)
    {
        this.value = value;
    }

    /**
     * Gets the value attribute of the VariableExpression object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue");

        LOG.traceExit(CLASSNAME, "getValue", value);

        return value;
    }

    /**
     * Returns a flat, human-readable version of this 
     * <code>VariableExpression</code>.
     *
     * @return human-readable representation 
     * (suitable for debugging)
     */
    public String toString()
    {
        // Null fields are printed as "null", for example "condition: null; priority: 1; value: x".
        StringBuffer buffer = new StringBuffer();
        buffer.append("condition: ");
        buffer.append(condition);
        buffer.append("; priority: ");
        buffer.append(priority);
        buffer.append("; value: ");
        buffer.append(value);
        return buffer.toString();
    }
}
