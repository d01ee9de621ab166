package com.ibm.ac.si.artifact.variable;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.os.WinRegHive;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The WinReg Dword Value Test Variable class.  Its value is determined by the
 * result of comparing a DWORD windows registry value against a test value. 
 */
public class WinRegDwordValueTestVariable
    extends BuiltInVariable
{
    private final static String COPYRIGHT_NOTICE =
        "(C)Copyright Acme Software 2003, 2004";
    private final static String sccsId = "%R% %L% %I% %W% %G% %U%";
    private final static String CLASSNAME = "WinRegDwordValueTestVariable";
    /**
     * The default Logger
     */
    private static LogUtil
        LOG = LogUtil.getDefaultInstance("Action Processor");

    /** The registry value location */
    WinRegValueBase winRegValueBase = null;
    /**
     * The order of this array must match the index constants below, because tests look up names by
     * index.
     */
    private final String[] TEST_TYPE_ARRAY = {"EQ", "GT", "GE", "LT", "LE" };
    private final int EQ = 0;
    private final int GT = 1;
    private final int GE = 2;
    private final int LT = 3;
    private final int LE = 4;
    private final int DEFAULT_TEST_TYPE_INDEX = EQ;
    /**
     * This enumeration is built once and is consumed by isValidTestType, so only the first call to
     * setTestType can match; later calls see an exhausted enumeration and keep the current type.
     */
    private Enumeration validTestTypes = null;
    private String testType = null;
    private int testValue;
    /**
     * Separate flag, because any int, including 0, is a legal test value and cannot mark "unset".
     */
    private boolean testValueSet = false;

    /**
     * Constructor for the WinRegDwordValueTestVariable object
     */
    public WinRegDwordValueTestVariable()
    {
        winRegValueBase = new WinRegValueBase();

        //create the valid test options vector
        Vector validTestTypesVector = new Vector();
        for (int i = 0; i < TEST_TYPE_ARRAY.length; i++)
        {
            validTestTypesVector.addElement(TEST_TYPE_ARRAY[i]);
        }

        //instantiate the vector enumeration
        validTestTypes = validTestTypesVector.elements();
        
        //initialize the testType to the default value
        testType = TEST_TYPE_ARRAY[DEFAULT_TEST_TYPE_INDEX];
        
        testValueSet = false;
    }

    /**
     * Sets the WinRegValue attribute of the WinRegDwordValueTestVariable object
     * @param winRegHive  the registry hive
     * @param parentKey the new WinRegValue value
     * @param key  the new WinRegValue value
     * @param valueName  the new WinRegValue value
     */
    public void setWinRegValue(
        WinRegHive winRegHive,
        String parentKey,
        String key,
        String valueName)
    {
        // Replaces the whole location; a null value name keeps the default value name.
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
            // An invalid or null type is only traced, and the previous type, which is "EQ" by
            // default, stays in effect.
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
    public void setTestValue(final int testValue)
    {
        //test value has been set
        testValueSet = true;

        this.testValue = testValue;
    }

    /**
     * Gets the value attribute of the WinRegDwordValueTestVariable object
     * @return The value value
     */
    public String getValue()
    {
        LOG.traceEntry(CLASSNAME, "getValue()");

        String returnValue = "false";
        
        //test that the test value has been set
        if (!testValueSet)
        {
            LOG.traceExit(
                CLASSNAME,
                "getValue()",
                "Test value has not been set.  Returning 'false'");
            
            returnValue = "false";
            return returnValue;
        }
        else
        {
            try
            {
                //get the registry value
                WinRegValueVariable winRegValueVariable =
                    new WinRegValueVariable();
                // The registry value is read through a fresh WinRegValueVariable that shares this
                // object's location and context.
                winRegValueVariable.setWinRegValue(winRegValueBase, true);
                winRegValueVariable.setVariableContext(getVariableContext());

                String regValue = winRegValueVariable.getValue();
                
                
                //convert to int
                int registryValue = Integer.valueOf(regValue).intValue();

                //test the values
                
                //test equal
                if (testType.equals(TEST_TYPE_ARRAY[EQ]))
                {
                    if (testValue == registryValue)
                    {
                        returnValue = "true";
                    }                    
                }

                //test greater than
                else if (testType.equals(TEST_TYPE_ARRAY[GT]))
                {
                    // The test value is on the left, so "GT" is true when the test value exceeds
                    // the registry value; for example, test 5 against registry 3 gives "true".
                    if (testValue > registryValue)
                    {
                        returnValue = "true";
                    }                    
                }

                //test greater than or equal
                else if (testType.equals(TEST_TYPE_ARRAY[GE]))
                {
                    if (testValue >= registryValue)
                    {
                        returnValue = "true";
                    }                    
                }

                //test less than
                else if (testType.equals(TEST_TYPE_ARRAY[LT]))
                {
                    if (testValue < registryValue)
                    {
                        returnValue = "true";
                    }                    
                }

                //test less than or equal
                else if (testType.equals(TEST_TYPE_ARRAY[LE]))
                {
                    if (testValue <= registryValue)
                    {
                        returnValue = "true";
                    }                    
                }    
                
                else
                {
                    returnValue = "false";
                }

                // This compares references; it works only because returnValue is always assigned
                // one of the literals.
                if (returnValue == "true")
                {
                    LOG.traceExit(CLASSNAME, "getValue()", returnValue);
                    return returnValue;
                }
            }
            catch (Exception e)
            {
                // Read and parse failures are traced and give "false".
                LOG.traceException(CLASSNAME, "getValue()", e);
            }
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
        // A null type never matches.
        if (testType != null)
        {
            // This consumes the shared enumeration, so its elements are not available on any later
            // call.
            while (validTestTypes.hasMoreElements())
            {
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
