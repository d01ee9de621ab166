package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;

/**
 * The system variable exists Variable.  Its value tells whether the
 * named system (environment) variable is defined. 
 */
public class SystemVariableExistsVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "SystemVariableExistsVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The system variable name */
    private String sysVariableName;
    
    /**
     * Sets the SysVarName attribute of the SystemVariableExistsVariable object
     * @param sysVarName The new SysVarName value
     */
    public void setSysVarName(String sysVarName)
    {
        sysVariableName = sysVarName;
    }

    /**
     * Gets the value attribute of the SystemVariableExistsVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        try
        {
            // The stored name may itself hold variable references, so it is resolved through the
            // context before lookup; the context must be a VariableContextImpl or the cast fails.
            String localSysVariableName =
                ((VariableContextImpl) getVariableContext()).evaluate(sysVariableName);            
            
            // Only the presence of the key is tested; a variable that is defined with an empty
            // value still reports "true".
            boolean returnValue =
                EnvironmentHelper.loadEnv().containsKey(localSysVariableName);

            LOG.traceExit(CLASSNAME, "getValue()", String.valueOf(returnValue));
            
            return String.valueOf(returnValue);
        }
        catch (SecurityException secEx)
        {
            //access to the environment denied; report "false"
        }
        catch (Exception e)
        {
            // Any other failure, including a failed cast or evaluation, is traced and also
            // reported as "false".
            LOG.traceException(CLASSNAME, "getValue()", e);
        }

        // Every failure path ends here, so callers never see an exception, only "false".
        LOG.traceExit(CLASSNAME, "getValue()", "false");
        
        return "false";
    }
}
