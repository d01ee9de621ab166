package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

import java.util.Map;

/**
 * The system variable value Variable.  Its value is the value of the
 * named system (environment) variable, or null if it is not defined. 
 */
public class SystemVariableValueVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "SystemVariableValueVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The variable name */
    private String sysVariableName;
    
    /**
     * Sets the SysVarName attribute of the SystemVariableValueVariable object
     * @param sysVarName The new SysVarName value
     */
    public void setSysVarName(String sysVarName)
    {
        sysVariableName = sysVarName;
    }

    /**
     * Gets the value attribute of the SystemVariableValueVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        // Stays null when the variable is undefined or when any step fails, so null means both
        // "not defined" and "could not be read".
        String returnValue = null;
        
        try
        {
            // The name is resolved through the context first, so it may contain variable
            // references.
            String localSysVariableName =
                ((VariableContextImpl) getVariableContext()).evaluate(sysVariableName);            
            
            Map mappedEnvVars = EnvironmentHelper.loadEnv();
            
            // Checked before the get so that an undefined variable leaves the result null rather
            // than depending on the map's behaviour for missing keys.
            if (mappedEnvVars.containsKey(localSysVariableName))
            {
                returnValue = (String)
                    mappedEnvVars.get(localSysVariableName);
            }
            
        }
        catch (Exception e)
        {
            // Failures are traced and swallowed, and the method returns null.
            LOG.traceException(CLASSNAME, "getValue()", e);
        }

        LOG.traceExit(CLASSNAME, "getValue()", returnValue);
        
        return returnValue;
    }
}
