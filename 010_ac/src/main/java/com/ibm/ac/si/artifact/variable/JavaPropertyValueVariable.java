/*
 * Yields the value of the JVM system property whose name comes from expanding javaPropertyName
 * through the variable context. The result is null when the property is not set or when evaluation
 * fails.
 */
package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.util.Properties;

/**
 * returns value associated with the supplied Java property definition
 */
public class JavaPropertyValueVariable extends BuiltInVariable {

    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * name of this class for logging
     */
    private static final String CLASSNAME = "JavaPropertyValueVariable";

    // obtain reference to default logger
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

    private String javaPropertyName;

    public void setJavaPropertyName(String propName) {
        this.javaPropertyName = propName;
    }

    public String getValue() {
        LOG.traceEntry(CLASSNAME, "getValue()");

        String value = null;

        try {
            VariableContextImpl context = (VariableContextImpl) getVariableContext();
            String evalJavaPropertyName = context.evaluate(javaPropertyName);
            Properties properties = System.getProperties();
            // The containsKey check separates an absent key from a present one. getProperty still
            // returns null for a key whose value is not a String.
            if (properties.containsKey(evalJavaPropertyName)) {
                value = System.getProperty(evalJavaPropertyName);
            }
        }

        catch (Exception e) {
            LOG.traceException(CLASSNAME, "getValue()", e);
        }
        LOG.traceExit(CLASSNAME, "getValue()", value);
        // Returns null both for an absent property and after an exception, unlike the exists
        // variable, which always returns a string.
        return value;
    }

}
