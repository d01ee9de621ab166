/*
 * Builds a WinRegValueExistsVariable from a DOM element that names a registry value by hive,
 * parentKey, key and valueName. createVariable delegates to handleWinRegValue, which finds each of
 * the four children, parses each with its own helper and passes the results to setWinRegValue in
 * one call. No test value or pattern is read, so the variable carries only the location. Each
 * helper rejects empty text, and most of them trace a NumberFormatException and rethrow it as an
 * InvalidDataException.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.WinRegValueExistsVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.os.WinRegHive;

import org.w3c.dom.Node;

/**
 * <p>
 * Factory class used to create <code>WinRegValueExistsVariable</code> objects.
 * </p>
 * <p>
 * Sample XML:
 * <PRE>
 * &lt;winRegistryKeyExists&gt;
 *    &lt;hive&gt;HKEY_LOCAL_MACHINE&lt;/hive&gt;
 *    &lt;parentKey&gt;SOFTWARE\IBM&lt;/parentKey&gt;
 *    &lt;key&gt;IndustryStds&lt;/key&gt;
 *    &lt;valueName&gt;Installer&lt;/valueName&gt;
 * &lt;/winRegistryKeyExists&gt;
 * </PRE>
 * </p>
 *
 * @see WinRegValueExistsVariable
 *
 */

public class WinRegValueExistsVariableFactoryImpl extends AbstractVariableFactory {
	private static final String COPYRIGHT_NOTICE =
		"(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId =
		"%R% %L% %I% %W% %G% %U%";

    /**
     * Factory ID.
     */
    public static final String ID = "winRegistryValueExists";
    /**
     * Fully qualified class name, used as the source tag in every trace call and every
     * InvalidDataException built here.
     */
    private static final java.lang.String CLASSNAME = WinRegValueExistsVariableFactoryImpl.class.getName();

    /**
     * Hands ID to the base class constructor, so this factory is created under the
     * winRegistryValueExists name.
     */
    public WinRegValueExistsVariableFactoryImpl() {
        super (ID);
        LOG.traceEntry (CLASSNAME, "WinRegValueExistsVariableFactoryImpl()");
        LOG.traceExit (CLASSNAME, "WinRegValueExistsVariableFactoryImpl()");
    }
    /**
     * Creates the <code>WinRegValueExistsVariable</code> object.
     *
     * @param varNode The XML node for the <code>WinRegValueExistsVariable</code>
     *        object.
     *
     * @return WinRegValueExistsVariable object created.
     *
     * @throws VariableNotSupportedException if parameter does not support this variable factory.
     * @throws InvalidDataException if the node is invalid.
     * @throws MissingDataException if a required value is missing.
     */
    public Variable createVariable(Node varNode) throws
        VariableNotSupportedException, InvalidDataException,
             MissingDataException {
        LOG.traceEntry (CLASSNAME, "createVariable(Node)", varNode);

        // Handle the WinRegistryValueExists variable
        WinRegValueExistsVariable v = new WinRegValueExistsVariable();

        // The whole variable is populated by this one call; its only input is the element passed
        // in.
        handleWinRegValue(varNode, v);
        LOG.traceExit (CLASSNAME, "createVariable(Node)", v);
        return v;
    }
    private void handleWinRegValue(Node winRegValueNode, WinRegValueExistsVariable var) throws InvalidDataException,
    	MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleWinRegValue(Node, WinRegValueExistsVariable)", winRegValueNode, var);

        // A null node skips parsing entirely, so the returned variable then has no location set
        // and no exception is raised.
        if (winRegValueNode != null) {
			try {
				// The arguments are evaluated left to right: hive, parentKey, key, then valueName.
				// The first missing or empty child throws before setWinRegValue runs, so the
				// variable never holds a partial location from this call.
				var.setWinRegValue(handleHive(findNodeByName(winRegValueNode, "hive", true), var),
										 handleParentKey(findNodeByName(winRegValueNode, "parentKey", true), var),
										 handleKey(findNodeByName(winRegValueNode, "key", true), var),
										 handleValueName(findNodeByName(winRegValueNode, "valueName", true), var));
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleWinRegValue(Node, WinRegValueExistsVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleWinRegValue(Node, WinRegValueExistsVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleWinRegValue(Node, WinRegValueExistsVariable)");
                throw e;
            }
        } 
        LOG.traceExit (CLASSNAME, "handleWinRegValue(Node, WinRegValueExistsVariable)");
    }
   
    /**
     * Maps the hive element's text to a WinRegHive constant. It returns null when the node is null
     * or the text is not one of the five names it recognises.
     */
    private WinRegHive handleHive (Node hiveNode, WinRegValueExistsVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleHive(Node, WinRegValueExistsVariable)", hiveNode, var);
		WinRegHive hive = null;
        String hiveVal = null;

        if (hiveNode != null) {
            try {
                hiveVal = getTextValueFromNode(hiveNode);
                checkNullOrEmpty(hiveVal, "value cannot be empty", "value");
                LOG.trace3 (CLASSNAME, "handleHive(Node, WinRegValueExistsVariable)", "value from hive node is '" + hiveVal +"'");
                // The comparison uses exact, case-sensitive equals. For example, HKEY_USERS maps
                // to HKEY_USERS_LITERAL, but HKEY_Users or HKU leaves hive null, and that null is
                // passed on without an error.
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
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleHive(Node, WinRegValueExistsVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleHive(Node, WinRegValueExistsVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleHive(Node, WinRegValueExistsVariable)");
                throw e;
            }
        }
    	LOG.traceExit (CLASSNAME, "handleHive(Node, WinRegValueExistsVariable)", hive);
    	return hive;
    }
    
    /**
     * Returns the parentKey text after the empty check. A null node yields null, and failures from
     * checkNullOrEmpty are not rewrapped here.
     */
    private String handleParentKey (Node parentKeyNode, WinRegValueExistsVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleParentKey(Node, WinRegValueExistsVariable)", parentKeyNode, var);			
		String parentKey = null;
        if (parentKeyNode != null) {
            parentKey = getTextValueFromNode(parentKeyNode);
            checkNullOrEmpty(parentKey, "parentKey cannot be empty", "parentKey");
        }
        LOG.traceExit (CLASSNAME, "handleParentKey(Node, WinRegValueExistsVariable)", parentKey);
        return parentKey;
    }

    /**
     * Returns the key text after the empty check. A NumberFormatException is traced and rethrown
     * as InvalidDataException with this class and method as its source.
     */
    private String handleKey (Node keyNode, WinRegValueExistsVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleKey(Node, WinRegValueExistsVariable)", keyNode, var);		
        String key = null;
        if (keyNode != null) {
            try {
                key = getTextValueFromNode(keyNode);
                checkNullOrEmpty(key, "key cannot be empty", "key");
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleKey(Node, WinRegValueExistsVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleKey(Node, WinRegValueExistsVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleKey(Node, WinRegValueExistsVariable)");
                throw e;
            }
        }
        LOG.traceExit (CLASSNAME, "handleKey(Node, WinRegValueExistsVariable)", key);
        return key;
    }
    
    /**
     * Returns the text naming the registry value inside the key after the empty check. A null node
     * yields null.
     */
    private String handleValueName (Node valueName, WinRegValueExistsVariable var) throws InvalidDataException, MissingDataException {
    	LOG.traceEntry (CLASSNAME, "handleValueName(Node, WinRegValueExistsVariable)", valueName, var);		
        String name = null;
        if (valueName != null) {
            try {
                name = getTextValueFromNode(valueName);
                checkNullOrEmpty(name, "name cannot be empty", "name");
            }
            catch (java.lang.NumberFormatException nfe) {
                InvalidDataException e = new InvalidDataException(CLASSNAME, "handleValueName(Node, WinRegValueExistsVariable)", nfe, null);
                LOG.traceException(CLASSNAME, "handleValueName(Node, WinRegValueExistsVariable)", nfe);
                LOG.traceExit(CLASSNAME, "handleValueName(Node, WinRegValueExistsVariable)");
                throw e;
            }
        }
        LOG.traceExit (CLASSNAME, "handleValueName(Node, WinRegValueExistsVariable)", name);
        return name;
    }
}
