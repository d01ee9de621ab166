package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.os.WinRegHive;

/**
 * The WinReg key exists Variable.  Its value tells whether or not a
 * given windows registry key exists.
 */
public class WinRegKeyExistsVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "WinRegKeyExistsVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The registry key */
    WinRegKeyBase winRegKeyBase = null;

    /**
     * Constructor for the WinRegKeyExistsVariable object
     */
    public WinRegKeyExistsVariable()
    {
        winRegKeyBase = new WinRegKeyBase();
    }

    /**
     * Sets the WinRegKey attribute of the WinRegKeyExistsVariable object
     * @param hive
     * @param parentKey
     * @param key
     */
    public void setWinRegKey(WinRegHive hive, String parentKey, String key)
    {
        winRegKeyBase.setWinRegKeyBase(hive, parentKey, key);
    }

    /**
     * Gets the value attribute of the WinRegKeyExistsVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        try
        {
            WinRegistryVariableHelper helper = new WinRegistryVariableHelper();
            VariableContextImpl variableContextImpl =
                (VariableContextImpl) getVariableContext();

            // The joined key name is resolved through the context, so either key part may contain
            // variable references.
            String sKeyName = variableContextImpl.evaluate(winRegKeyBase.getKeyName());
            
            // The helper checks the key under the numeric hive; a missing hive throws and is
            // reported as "false".
            boolean returnValue = helper.checkKeyExists(winRegKeyBase.getHiveLong(), sKeyName);

            LOG.traceExit(CLASSNAME, "getValue()", String.valueOf(returnValue));
            return String.valueOf(returnValue);
        }
        catch (Exception e)
        {
            // Any failure, including an unset context type or hive, is traced and gives "false".
            LOG.traceException(CLASSNAME, "getValue()", e);
        }

        LOG.traceExit(CLASSNAME, "getValue()", "false");
        return "false";
    }
}
