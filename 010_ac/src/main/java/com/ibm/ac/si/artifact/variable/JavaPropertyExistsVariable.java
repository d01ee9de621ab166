/*
 * Yields "true" or "false", as a string, telling whether this JVM's system properties contain a
 * given key. The key's name is first expanded through the variable context on every getValue call.
 */
package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.util.Properties;

/**
 * Determines if the specified Java property name has been defined
 */
public class JavaPropertyExistsVariable extends BuiltInVariable {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /**
     * name of this class for logging
     */
    private static final String CLASSNAME = "JavaPropertyExistsVariable";
    // obtain reference to default logger
    private static LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");

    private String javaPropertyName;

    public void setJavaPropertyName(String unevaluatedJavaPropertyName) {
        javaPropertyName = unevaluatedJavaPropertyName;
    }

    public String getValue() {
        LOG.traceEntry(CLASSNAME, "getValue()");

        try {
            VariableContextImpl context = (VariableContextImpl) getVariableContext();
            String evaluatedJavaPropertyName = context.evaluate(javaPropertyName);
            Properties properties = System.getProperties();
            // Only the key is tested, so a property set to an empty string still counts as
            // existing.
            boolean exists = properties.containsKey(evaluatedJavaPropertyName);
            LOG.traceExit(CLASSNAME, "getValue()", String.valueOf(exists));
            return String.valueOf(exists);
        } catch (Exception e) {
            // Any failure, such as a context that is not a VariableContextImpl, reports the
            // property as absent.
            LOG.traceException(CLASSNAME, "getValue()", e);
            LOG.traceExit(CLASSNAME, "getValue()", "false");
            return "false";
        }
    }

}
