package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.ap.service.variable.impl.VariableContextImpl;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.os.WinRegHive;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The WinReg String Value Test Variable class.  Its value is determined by
 * the result of comparing a windows registry value against a test value or
 * pattern. 
 */
public class WinRegStringValueTestVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "WinRegStringValueTestVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The registry value location */
    WinRegValueBase winRegValueBase = null;
    /**
     * The names must stay in the same order as the index constants that follow.
     */
    private final String[] TEST_TYPE_ARRAY = { "Equality_CaseSensitive" , "Equality_CaseInSensitive" };
    private final int EQUALITY_CASE_SENSITIVE = 0;
    private final int EQUALITY_CASE_INSENSITIVE = 1;
    private final int DEFAULT_TEST_TYPE_INDEX =
        EQUALITY_CASE_SENSITIVE;
    /**
     * This enumeration is shared and consumed by isValidTestType, so only the first setTestType
     * call can succeed.
     */
    private Enumeration validTestTypes = null;
    private String testType = null;
    private String testValue = null;
    private String testPattern = null;

    /**
     * Constructor for the WinRegStringValueTestVariable object
     */
    public WinRegStringValueTestVariable()
    {
        winRegValueBase = new WinRegValueBase();

        //create the valid test options vector
        Vector validTestTypes_vector = new Vector();
        for (int i = 0; i < TEST_TYPE_ARRAY.length; i++){
            validTestTypes_vector.addElement(TEST_TYPE_ARRAY[i]);
        }

        //instantiate the vector enumeration
        validTestTypes = validTestTypes_vector.elements();
        
        //initialize the testType to the default value
        testType = TEST_TYPE_ARRAY[DEFAULT_TEST_TYPE_INDEX];        
    }

    /**
     * Sets the WinRegStringValue attribute of the WinRegStringValueTestVariable object
     * @param winRegHive the registry hive
     * @param parentKey the new WinRegStringValue value
     * @param key the new WinRegStringValue value
     * @param valueName the new WinRegStringValue value
     */
    public void setWinRegStringValue(
        WinRegHive winRegHive,
        String parentKey,
        String key,
        String valueName)
    {
        winRegValueBase.setWinRegValueBase(winRegHive, parentKey, key, valueName);
    }

    /**
     * Sets the test type
     * @param testType
     */
    public void setTestType(final String testType)
    {
        //ensure the testType is valid
        if (isValidTestType(testType))
        {
            this.testType = testType;
        }
        else
        {
            // An invalid or null type leaves the current type, which is case-sensitive by default,
            // in place.
            LOG.trace3(
                CLASSNAME,
                "setTestType",
                "invalid test type value '" + testType + "'; using the default '" + this.testType + "'");
        }        
    }

    /**
     * Sets the test value
     * @param testValue
     */
    public void setTestValue(final String testValue)
    {
        this.testValue = testValue;
    }

    /**
     * Sets the test pattern
     * @param testPattern
     */
    public void setTestPattern(final String testPattern)
    {
        //a pattern takes precedence over the test value
        this.testPattern = testPattern;
    }

    /**
     * Gets the value attribute of the WinRegStringValueTestVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        String returnValue = "false";
        
        try
        {
            //get the registry value
            WinRegValueVariable winRegValueVariable =
                new WinRegValueVariable();
                
            winRegValueVariable.setWinRegValue(winRegValueBase, true);
            
            // The inner variable needs the same context so that it resolves references in the
            // location the same way.
            winRegValueVariable.setVariableContext(getVariableContext());
            
            String registryValue = winRegValueVariable.getValue();
            
            VariableContextImpl variableContextImpl =
                (VariableContextImpl) getVariableContext();
                
            //test for a testPattern first
            if (testPattern != null)
            {
                //evaluate the test pattern
                testPattern = variableContextImpl.evaluate(testPattern);
                    
                LOG.trace3(
                    CLASSNAME,
                    "getValue()",
                    "pattern comparison: "
                    + "testPattern=" + testPattern + " ; registryValue=" + registryValue);
                
                // The match is delegated to Utilities.isMatch with the flag set to true.
                returnValue = 
                    String.valueOf(Utilities.isMatch(registryValue, testPattern, true));
                
                LOG.traceExit(CLASSNAME, "getValue()", returnValue);
                
                return returnValue;
            }
            //no pattern; test for testValue
            else
            {
                //evaluate the testValue
                testValue = variableContextImpl.evaluate(testValue);

                //testType: EQUALITY_CASE_INSENSITIVE
                if (testType.equals(TEST_TYPE_ARRAY[EQUALITY_CASE_INSENSITIVE]))
                {
                    LOG.trace3(
                        CLASSNAME,
                        "getValue()",
                        "insensitive case comparison: "
                        + "testValue=" + testValue + " ; registryValue=" + registryValue);

                    // The test value is the receiver, so a null registry value simply gives no
                    // match.
                    if (testValue.equalsIgnoreCase(registryValue))
                    {
                        returnValue = "true";
                        LOG.traceExit(CLASSNAME, "getValue()", returnValue);
                        return returnValue;
                    }                    
                }
    
                //testType: EQUALITY_CASE_SENSITIVE
                else if (testType.equals(TEST_TYPE_ARRAY[EQUALITY_CASE_SENSITIVE]))
                {
                    LOG.trace3(
                        CLASSNAME,
                        "getValue()",
                        "sensitive case comparison: "
                        + "testValue=" + testValue + " ; registryValue=" + registryValue);

                    if (testValue.equals(registryValue))
                    {
                        returnValue = "true";
                        LOG.traceExit(CLASSNAME, "getValue()", returnValue);
                        return returnValue;
                    }                    
                }
            }
        }
        catch (Exception e)
        {
            // Read or evaluation failures are traced and give "false".
            LOG.traceException(CLASSNAME, "getValue()", e);
        }

        LOG.traceExit(CLASSNAME, "getValue()", returnValue);
        return returnValue;
    }

    /**
     * Check the test type value against the list of valid test types
     * @return boolean 
     */
    private boolean isValidTestType(final String testType)
    {
        if (testType != null)
        {
            while (validTestTypes.hasMoreElements()) {
                String validTestType = (String) validTestTypes.nextElement();
                if (testType.equals(validTestType))
                {
                    return true;
                }
            }            
        }

        return false;
    }    
}
