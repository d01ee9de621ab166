/*
 * Builds a WinRegStringValueTestVariable from a DOM element that describes a registry string value
 * and the test to run against it. createVariable first passes the element to handleWinRegValue,
 * which reads the hive, parentKey, key and valueName children through one helper each and stores
 * all four on the variable in a single setter call. It then looks for a testValue child. If that
 * child exists, its text and testType attribute become the test; otherwise a pattern child is
 * looked up and its text becomes the test. Each helper reads one node and rejects empty text
 * through checkNullOrEmpty, and most of them trace a NumberFormatException and rethrow it as an
 * InvalidDataException.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.WinRegStringValueTestVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.os.WinRegHive;

import org.w3c.dom.Node;

/**
 * <p>
 * Factory class used to create <code>WinRegStringValueTestVariable</code> objects.
 * </p>
 * <p>
 * Sample XML:
 * <PRE>
 * &lt;winRegistryStringValueTest&gt;
 *    &lt;hive&gt;HKEY_LOCAL_MACHINE&lt;/hive&gt;
 *    &lt;parentKey&gt;SOFTWARE\IBM&lt;/parentKey&gt;
 *    &lt;key&gt;IndustryStds&lt;/key&gt;
 *    &lt;valueName&gt;Installer&lt;/valueName&gt;
 *    &lt;!-- Should contain EITHER testValue or pattern --&gt;
 *    &lt;testValue testType=&quot;Equality_CaseInsensitive&quot;&gt;zyxw&lt;/testValue&gt;
 *    &lt;pattern&gt;^you are here$&lt;/pattern&gt;
 * &lt;/winRegistryStringValueTest&gt;
 * </PRE>
 * </p>
 *
 * @see WinRegStringValueTestVariable
 *
 */

public class WinRegStringValueTestVariableFactoryImpl extends AbstractVariableFactory {
	private static final String COPYRIGHT_NOTICE =
		"(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId =
		"%R% %L% %I% %W% %G% %U%";

    /**
     * Factory ID.
     */
    public static final String ID = "winRegistryStringValueTest";
    /**
     * Fully qualified class name, used as the source tag for every trace call and every
     * InvalidDataException this factory raises.
     */
    private static final java.lang.String CLASSNAME = WinRegStringValueTestVariableFactoryImpl.class.getName();

    /**
     * Hands ID to the base class, so this factory is created under the winRegistryStringValueTest
     * name that the sample XML uses as its element.
     */
    public WinRegStringValueTestVariableFactoryImpl() {
        super (ID);
        LOG.traceEntry (CLASSNAME, "WinRegStringValueTestVariableFactoryImpl()");
        LOG.traceExit (CLASSNAME, "WinRegStringValueTestVariableFactoryImpl()");
    }
    /**
     * Creates the <code>WinRegStringValueTestVariable</code> object.
     *
     * @param varNode The XML node for the <code>WinRegStringValueTestVariable</code>
     *        object.
     *
     * @return WinRegStringValueTestVariable object created.
     *
     * @throws VariableNotSupportedException if parameter does not support this variable factory.
     * @throws InvalidDataException if the node is invalid.
     * @throws MissingDataException if a required value is missing.
     */
    public Variable createVariable(Node varNode) throws
        VariableNotSupportedException, InvalidDataException,
             MissingDataException {
        LOG.traceEntry (CLASSNAME, "createVariable(Node)", varNode);

        // Handle the WinRegistryStringValueTest variable
        WinRegStringValueTestVariable v = new WinRegStringValueTestVariable();

        // The registry location is parsed before the test, so a missing or empty hive, parentKey,
        // key or valueName fails before any testValue or pattern node is examined.
        handleWinRegValue(varNode, v);
        // testValue is looked up with false and pattern with true, and a null testValue result
        // selects the pattern branch. When both children are present, testValue wins and pattern
        // is never read.
        Node testValueNode = findNodeByName(varNode, "testValue", false);
        if (testValueNode != null)
            handleTestValue(testValueNode, v);
        else
            handleTestPattern (findNodeByName (varNode, "pattern", true), v);

        LOG.traceExit (CLASSNAME, "createVariable(Node)", v);
        return v;
    }
    private void handleWinRegValue(Node winRegValueNode, WinRegStringValueTestVariable var) throws InvalidDataException,
    	MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleFileName(Node, WinRegStringValueTestVariable)", winRegValueNode, var);

        // A null node skips all parsing, and the variable's location is left unset without raising
        // any error.
        if (winRegValueNode != null) {
			try {
				// Java evaluates these four arguments left to right, so the hive is read first,
				// then parentKey, key and valueName. The first one that is missing or empty throws
				// before setWinRegStringValue runs, so this call leaves the variable's location
				// unset rather than partly set.
				var.setWinRegStringValue(handleHive(findNodeByName(winRegValueNode, "hive", true), var),
										 handleParentKey(findNodeByName(winRegValueNode, "parentKey", true), var),
										 handleKey(findNodeByName(winRegValueNode, "key", true), var),
										 handleValueName(findNodeByName(winRegValueNode, "valueName", true), var));
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleFileName(Node, WinRegStringValueTestVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleFileName(Node, WinRegStringValueTestVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleFileName(Node, WinRegStringValueTestVariable)");
                throw e;
            }
        } 
        LOG.traceExit (CLASSNAME, "handleFileName(Node, WinRegStringValueTestVariable)");
    }
    
    /**
     * Converts the hive element's text into a WinRegHive constant. It returns null when the node
     * is null or when the text names no known hive.
     */
    private WinRegHive handleHive (Node hiveNode, WinRegStringValueTestVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleHive(Node, WinRegStringValueTestVariable)", hiveNode, var);
		WinRegHive hive = null;
        String hiveVal = null;

        if (hiveNode != null) {
            try {
                hiveVal = getTextValueFromNode(hiveNode);
                // An empty hive text is rejected here, before any comparison, so the equals chain
                // below always receives a non-empty string.
                checkNullOrEmpty(hiveVal, "value cannot be empty", "value");
                LOG.trace3 (CLASSNAME, "handleHive(Node, WinRegStringValueTestVariable)", "value from hive node is '" + hiveVal +"'");
                // Matching is exact and case-sensitive against five hive names. Text such as
                // hkey_local_machine or HKLM falls through every branch, and the method returns
                // null without raising an error.
                if (hiveVal.equals("HKEY_CLASSES_ROOT"))
                	hive = WinRegHive.HKEY_CLASSES_ROOT_LITERAL;
                else if (hiveVal.equals("HKEY_CURRENT_USER"))
                	hive = WinRegHive.HKEY_CURRENT_USER_LITERAL;
                else if (hiveVal.equals("HKEY_LOCAL_MACHINE"))
                	hive = WinRegHive.HKEY_LOCAL_MACHINE_LITERAL;
                else if (hiveVal.equals("HKEY_USERS"))
                	hive = WinRegHive.HKEY_USERS_LITERAL;
                else if (hiveVal.equals("HKEY_CURRENT_CONFIG"))
                	hive = WinRegHive.HKEY_CURRENT_CONFIG_LITERAL;
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleHive(Node, WinRegStringValueTestVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleHive(Node, WinRegStringValueTestVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleHive(Node, WinRegStringValueTestVariable)");
                throw e;
            }
        } 
    	LOG.traceExit (CLASSNAME, "handleHive(Node, WinRegStringValueTestVariable)", hive);
    	return hive;
    }
    
    /**
     * Returns the parentKey text once checkNullOrEmpty has accepted it. A null node yields null,
     * and any failure from the check propagates unchanged.
     */
    private String handleParentKey (Node parentKeyNode, WinRegStringValueTestVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleParentKey(Node, WinRegStringValueTestVariable)", parentKeyNode, var);			
		String parentKey = null;
        if (parentKeyNode != null) {
            parentKey = getTextValueFromNode(parentKeyNode);
            checkNullOrEmpty(parentKey, "parentKey cannot be empty", "parentKey");
        }
        LOG.traceExit (CLASSNAME, "handleParentKey(Node, WinRegStringValueTestVariable)", parentKey);
        return parentKey;
    }

    /**
     * Returns the key element's text once it passes the empty check. A null node yields null.
     */
    private String handleKey (Node keyNode, WinRegStringValueTestVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleKey(Node, WinRegStringValueTestVariable)", keyNode, var);		
        String key = null;
        if (keyNode != null) {
            try {
                key = getTextValueFromNode(keyNode);
                checkNullOrEmpty(key, "key cannot be empty", "key");
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleKey(Node, WinRegStringValueTestVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleKey(Node, WinRegStringValueTestVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleKey(Node, WinRegStringValueTestVariable)");
                throw e;
            }
        }
        LOG.traceExit (CLASSNAME, "handleKey(Node, WinRegStringValueTestVariable)", key);
        return key;
    }
    
    /**
     * Returns the valueName text, which names the registry value inside the key, once it passes
     * the empty check. A null node yields null.
     */
    private String handleValueName (Node valueName, WinRegStringValueTestVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleValueName(Node, WinRegStringValueTestVariable)", valueName, var);		
        String name = null;
        if (valueName != null) {
            try {
                name = getTextValueFromNode(valueName);
                checkNullOrEmpty(name, "name cannot be empty", "name");
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleValueName(Node, WinRegStringValueTestVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleValueName(Node, WinRegStringValueTestVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleValueName(Node, WinRegStringValueTestVariable)");
                throw e;
            }
        }
        LOG.traceExit (CLASSNAME, "handleValueName(Node, WinRegStringValueTestVariable)", name);
        return name;
    }
    
    /**
     * Stores the expected string and its comparison type on the variable for the testValue branch
     * of createVariable.
     */
    private void handleTestValue(Node testValue, WinRegStringValueTestVariable var)
        throws InvalidDataException,
               MissingDataException {
        LOG.traceEntry (CLASSNAME, "handleTestValue(Node, WinRegStringValueTestVariable)", testValue, var);

        if (testValue != null) {
            try {
                String testStr = getTextValueFromNode(testValue);
                // The empty check runs before either setter, so an empty testValue leaves both the
                // test value and the test type unset.
                checkNullOrEmpty(testStr, "testValue cannot be empty", "testValue");
                var.setTestValue(testStr);
                // Reads the testType attribute, passing Equality_CaseSensitive to the lookup along
                // with the attribute name. The result is stored through setTestType without being
                // checked against any list of types here.
                String type = getStringValueForAttributeInNode(testValue, "Equality_CaseSensitive", "testType", false);
                var.setTestType(type);
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleTestValue(Node, WinRegStringValueTestVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleTestValue(Node, WinRegStringValueTestVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleTestValue(Node, WinRegStringValueTestVariable)");
                throw e;
            }
        }
        LOG.traceExit (CLASSNAME, "handleTestValue(Node, WinRegStringValueTestVariable)");
    }

    /**
     * Stores the pattern text for the branch of createVariable taken when no testValue child
     * exists. No check of pattern syntax happens here; only emptiness is rejected.
     */
    private void handleTestPattern (Node testPattern, WinRegStringValueTestVariable var) throws InvalidDataException, MissingDataException {
        LOG.traceEntry (CLASSNAME, "handleTestPattern(Node, WinRegStringValueTestVariable)", testPattern, var);

        if (testPattern != null) {
            try {
                String testStr = getTextValueFromNode(testPattern);
                checkNullOrEmpty(testStr, "pattern cannot be empty", "pattern");
                var.setTestPattern(testStr);
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleTestPattern(Node, WinRegStringValueTestVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleTestPattern(Node, WinRegStringValueTestVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleTestPattern(Node, WinRegStringValueTestVariable)");
                throw e;
            }
        }
        LOG.traceExit (CLASSNAME, "handleTestPattern(Node, WinRegStringValueTestVariable)");
    }
}
