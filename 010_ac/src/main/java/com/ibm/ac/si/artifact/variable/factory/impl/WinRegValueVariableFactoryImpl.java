/*
 * Builds a Windows registry value variable from an XML DOM node. createVariable makes an empty
 * WinRegValueVariable, and handleWinRegValue then reads the hive, parentKey, key and valueName
 * child nodes and the resolveVariables attribute, each through its own handler. All five results
 * go to the variable in one setWinRegValue call. The text handlers reject empty text through
 * checkNullOrEmpty. An absent node yields null, or true for resolveVariables.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.WinRegValueVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.os.WinRegHive;

import org.w3c.dom.Node;

public class WinRegValueVariableFactoryImpl extends AbstractVariableFactory {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Passed to the superclass constructor as this factory's identifier.
	 */
	public final static String ID = "winRegistryValue";

	/**
	 * Runs during static initialization while the cache field still holds its default null.
	 * classForName therefore loads this class and stores it in the field, and the class's name
	 * becomes the label used in every trace call.
	 */
	private static final String CLASSNAME = (WinRegValueVariableFactoryImpl.winRegValueFactoryClass == null ? WinRegValueVariableFactoryImpl.winRegValueFactoryClass = classForName("com.ibm.ac.si.artifact.variable.factory.impl.WinRegValueVariableFactoryImpl")
			: WinRegValueVariableFactoryImpl.winRegValueFactoryClass).getName();

	/**
	 * Has no initializer, so the value stored while computing CLASSNAME survives. Static
	 * initializers run in declaration order, so adding "= null" here would reset the field after
	 * CLASSNAME is set.
	 */
	static Class winRegValueFactoryClass;

	public WinRegValueVariableFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "WinRegValueVariableFactoryImpl()");
		LOG.traceExit(CLASSNAME, "WinRegValueVariableFactoryImpl()");
	}

	public Variable createVariable(Node source)
			throws VariableNotSupportedException, InvalidDataException,
			MissingDataException {
		LOG.traceEntry(CLASSNAME, "createVariable(Node)", source);
		// Created before parsing, so a null source still returns a variable, one on which
		// setWinRegValue was never called.
		WinRegValueVariable var = new WinRegValueVariable();
		handleWinRegValue(source, var);
		LOG.traceExit(CLASSNAME, "createVariable(Node)", var);
		return var;
	}

	private void handleWinRegValue(Node child, WinRegValueVariable var)
			throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleWinRegValue(Node, WinRegValueVariable)",
				child, var);
		if (child != null) {
			try {
				// Arguments are evaluated left to right, so the hive is read and checked first; an
				// empty hive fails before parentKey, key or valueName are looked at. The variable
				// is updated only if all five calls succeed.
				var.setWinRegValue(handleHive(findNodeByName(child, "hive", true), var),
						handleParentKey(findNodeByName(child, "parentKey", true),
								var),
						handleKey(findNodeByName(child, "key", true), var),
						handleValueName(findNodeByName(child, "valueName", true), var),
						handleResolveVariablesAttribute(child, var));
			} catch (NumberFormatException nfe) {
				// Wraps the number format failure in the declared InvalidDataException. The exit
				// trace is written before throwing because the normal exit trace below is skipped.
				InvalidDataException ex = new InvalidDataException(
						CLASSNAME,
						"handleWinRegValue(Node, WinRegValueVariable)", nfe,
						null);
				LOG.traceException(CLASSNAME,
						"handleWinRegValue(Node, WinRegValueVariable)", nfe);
				LOG.traceExit(CLASSNAME,
						"handleWinRegValue(Node, WinRegValueVariable)");
				throw ex;
			}
		}
		LOG.traceExit(CLASSNAME, "handleWinRegValue(Node, WinRegValueVariable)");
	}

	private WinRegHive handleHive(Node child, WinRegValueVariable var)
			throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleHive(Node, WinRegValueVariable)",
				child, var);
		// Stays null when the node is absent or its text matches none of the five names. Matching
		// is exact and case-sensitive: "HKEY_USERS" gives HKEY_USERS_LITERAL, while "hkey_users"
		// gives null without an error.
		WinRegHive returnVale = null;
		String tmpstr = null;
		if (child != null) {
			try {
				tmpstr = getTextValueFromNode(child);
				// Empty or missing text fails here, before any name comparison.
				checkNullOrEmpty(tmpstr, "value cannot be empty", "value");
				LOG.trace3(CLASSNAME,
						"handleHive(Node, WinRegValueVariable)",
						"value from hive node is '" + tmpstr + "'");

				// ( HKEY_CLASSES_ROOT_LITERAL |
				// HKEY_CURRENT_USER_LITERAL |
				// HKEY_LOCAL_MACHINE_LITERAL |
				// HKEY_USERS_LITERAL | HKEY_CURRENT_CONFIG_LITERAL)

				if (tmpstr.equals("HKEY_CLASSES_ROOT")) {
					returnVale = WinRegHive.HKEY_CLASSES_ROOT_LITERAL;
				} else if (tmpstr.equals("HKEY_CURRENT_USER")) {
					returnVale = WinRegHive.HKEY_CURRENT_USER_LITERAL;
				} else if (tmpstr.equals("HKEY_LOCAL_MACHINE")) {
					returnVale = WinRegHive.HKEY_LOCAL_MACHINE_LITERAL;
				} else if (tmpstr.equals("HKEY_USERS")) {
					returnVale = WinRegHive.HKEY_USERS_LITERAL;
				} else if (tmpstr.equals("HKEY_CURRENT_CONFIG")) {
					returnVale = WinRegHive.HKEY_CURRENT_CONFIG_LITERAL;
				}
			} catch (NumberFormatException nfe) {
				InvalidDataException ex = new InvalidDataException(
						CLASSNAME, "handleHive(Node, WinRegValueVariable)",
						nfe, null);
				LOG.traceException(CLASSNAME,
						"handleHive(Node, WinRegValueVariable)", nfe);
				LOG.traceExit(CLASSNAME, "handleHive(Node, WinRegValueVariable)");
				throw ex;
			}
		}
		LOG.traceExit(CLASSNAME, "handleHive(Node, WinRegValueVariable)",
				returnVale);
		return returnVale;
	}

	private String handleParentKey(Node child, WinRegValueVariable var)
			throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleParentKey(Node, WinRegValueVariable)",
				child, var);
		String returnVal = null;
		if (child != null) {
			// This handler has no NumberFormatException catch, unlike the others, so such an
			// exception reaches the caller unwrapped.
			returnVal = getTextValueFromNode(child);
			checkNullOrEmpty(returnVal, "parentKey cannot be empty", "parentKey");
		}
		LOG.traceExit(CLASSNAME, "handleParentKey(Node, WinRegValueVariable)",
				returnVal);
		return returnVal;
	}

	private String handleKey(Node child, WinRegValueVariable var)
			throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleKey(Node, WinRegValueVariable)",
				child, var);
		String returnVal = null;
		if (child != null) {
			try {
				returnVal = getTextValueFromNode(child);
				checkNullOrEmpty(returnVal, "key cannot be empty", "key");
			} catch (NumberFormatException nfe) {
				InvalidDataException ex = new InvalidDataException(
						CLASSNAME, "handleKey(Node, WinRegValueVariable)",
						nfe, null);
				LOG.traceException(CLASSNAME,
						"handleKey(Node, WinRegValueVariable)", nfe);
				LOG.traceExit(CLASSNAME, "handleKey(Node, WinRegValueVariable)");
				throw ex;
			}
		}
		LOG.traceExit(CLASSNAME, "handleKey(Node, WinRegValueVariable)", returnVal);
		return returnVal;
	}

	private String handleValueName(Node child, WinRegValueVariable var)
			throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleValueName(Node, WinRegValueVariable)",
				child, var);
		String returnVal = null;
		if (child != null) {
			try {
				returnVal = getTextValueFromNode(child);
				checkNullOrEmpty(returnVal, "name cannot be empty", "name");
			} catch (NumberFormatException nfe) {
				InvalidDataException ex = new InvalidDataException(
						CLASSNAME,
						"handleValueName(Node, WinRegValueVariable)", nfe,
						null);
				LOG.traceException(CLASSNAME, "handleValueName(Node, WinRegValueVariable)", nfe);
				LOG.traceExit(CLASSNAME,
						"handleValueName(Node, WinRegValueVariable)");
				throw ex;
			}
		}
		LOG.traceExit(CLASSNAME, "handleValueName(Node, WinRegValueVariable)",
				returnVal);
		return returnVal;
	}

	private boolean handleResolveVariablesAttribute(Node child,
			WinRegValueVariable var) throws InvalidDataException,
			MissingDataException {
		LOG
				.traceEntry(
						CLASSNAME,
						"handleResolveVariablesAttribute(Node, WinRegValueVariable)",
						child, var);
		// Returned unchanged when the node is null.
		boolean returnVal = true;
		if (child != null) {
			try {
				// Reads the attribute on the value node itself, not on a child node.
				returnVal = getBooleanValueForAttributeInNode(child, true, "resolveVariables");
			} catch (NumberFormatException nfe) {
				InvalidDataException ex = new InvalidDataException(
						CLASSNAME,
						"handleResolveVariablesAttribute(Node, WinRegValueVariable)",
						nfe, null);
				LOG.traceException(CLASSNAME, "handleResolveVariablesAttribute(Node, WinRegValueVariable)", nfe);
				LOG
						.traceExit(CLASSNAME,
								"handleResolveVariablesAttribute(Node, WinRegValueVariable)");
				throw ex;
			}
		}
		LOG
				.traceExit(CLASSNAME,
						"handleResolveVariablesAttribute(Node, WinRegValueVariable)",
						String.valueOf(returnVal));
		return returnVal;
	}

	/**
	 * Loads a class by name, turning a missing class into an error.
	 * @param className the fully qualified class name
	 * @return the loaded class
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so this method can be called from a static
			// field initializer, where checked exceptions can't be thrown. The Error makes class
			// initialization fail.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
