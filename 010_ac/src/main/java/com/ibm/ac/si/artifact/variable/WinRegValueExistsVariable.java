package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.ap.service.win.registry.RegistryValue;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.os.WinRegHive;

/**
 * The WinReg value exists Variable.  Its value is determined by the result of
 * testing a windows registry value for the existence of a given hive, parent
 * key, key and value name.
 */
public class WinRegValueExistsVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "WinRegValueExistsVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The registry value location */
    WinRegValueBase winRegValueBase = null;

    /**
     * Constructor for the WinRegValueExistsVariable object
     */
    public WinRegValueExistsVariable()
    {
        winRegValueBase = new WinRegValueBase();
    }

    /**
     * Sets the WinRegValue attribute of the WinRegValueExistsVariable object
     * @param winRegHive the new WinRegValue value
     * @param parentKey the new WinRegValue value
     * @param key the new WinRegValue value
     * @param valueName the new WinRegValue value
     */
    public void setWinRegValue(
        WinRegHive winRegHive,
        String parentKey,
        String key,
        String valueName)
    {
        winRegValueBase.setWinRegValueBase(winRegHive, parentKey, key, valueName);
    }

    /**
     * Gets the value attribute of the WinRegValueExistsVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        try
        {
            VariableContextImpl variableContextImpl =
                (VariableContextImpl) getVariableContext();

            WinRegistryVariableHelper helper = new WinRegistryVariableHelper();

            RegistryValue registryValue = new RegistryValue();

            // The hive is passed as its numeric key and is not evaluated, while the key name and
            // value name are resolved through the context.
            registryValue.setHive(winRegValueBase.getHiveLong());
            registryValue.setKeyName(variableContextImpl.evaluate(winRegValueBase.getKeyName()));
            registryValue.setName(variableContextImpl.evaluate(winRegValueBase.getValueName()));

            // The lookup is left to the helper, and this method reports only the boolean it
            // returns.
            boolean returnValue = helper.checkValueExists(registryValue);

            LOG.traceExit(CLASSNAME, "getValue()", String.valueOf(returnValue));

            return String.valueOf(returnValue);
        }
        catch (Exception e)
        {
            // Any failure, including a location that was never set, is traced and reported as
            // "false".
            LOG.traceException(CLASSNAME, "getValue()", e);
        }

        LOG.traceExit(CLASSNAME, "getValue()", "false");
        return "false";
    }
}
