/*
 * Builds a WinRegKeyExists-style test variable, a WinRegDwordValueTestVariable, from an XML
 * element by reading a registry location and an integer to compare against. createVariable first
 * passes the element to handleWinRegValue, which finds the hive, parentKey, key and valueName
 * children, turns each into a value through its own handler, and stores all four on the variable
 * in one call. It then finds the testValue child and handleTestValue parses its text as an int and
 * copies its testType attribute. Any NumberFormatException inside a handler is traced and rethrown
 * as an InvalidDataException that carries it as the cause.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.WinRegDwordValueTestVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.os.WinRegHive;

import org.w3c.dom.Node;

/**
 * AbstractVariableFactory implementation for WinRegDwordValueTestVariable.
 *
 */
public class WinRegDwordValueTestVariableFactoryImpl
    extends AbstractVariableFactory
{

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * The ID of this type of variable.
   * <p>This is also they variable tag.</p>
   */
  public static final String ID = "winRegistryDwordValueTest";

  /**
   * Used as the class argument of every trace call and as the source passed to each
   * InvalidDataException built here.
   */
  private static final String CLASSNAME =
      WinRegDwordValueTestVariableFactoryImpl.class.getName();

  /**
   * Default Constructor
   *
   */
  public WinRegDwordValueTestVariableFactoryImpl() {
    // Passes ID to the AbstractVariableFactory constructor; the LOG used below and the node
    // helpers come from that base class.
    super(ID);
    LOG.traceEntry(CLASSNAME, "WinRegDwordValueTestVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME, "WinRegDwordValueTestVariableFactoryImpl()");
  }

  /**
   * Creates a variable from the XML Node Object.
   *
   * @param variableNode the XML node object
   *
   * @return the Variable instance created from the XML Node Object.
   * @exception VariableNotSupportedException
   * @exception InvalidDataException
   * @exception MissingDataException
   */
  public Variable createVariable(Node variableNode) throws
                                           VariableNotSupportedException,
                                           InvalidDataException,
                                           MissingDataException {
    LOG.traceEntry(CLASSNAME, "createVariable(Node)", variableNode);

    // create the variable
    WinRegDwordValueTestVariable variable =
        new WinRegDwordValueTestVariable();

    // determine the winRegistryValue
    handleWinRegValue(variableNode, variable);

    // determine the testValue
    // expect only 1 "testValue"
    Node testValueNode = findNodeByName(variableNode,
                                        "testValue",
                                        true);
    // A null testValueNode is accepted: handleTestValue skips it, so the variable is returned with
    // no test value or test type set.
    handleTestValue(testValueNode, variable);

    LOG.traceExit(CLASSNAME, "createVariable(Node)", variable);
    // The registry location is filled before the test value, so a bad location stops creation
    // before testValue is even looked up.
    return variable;
  }

  private void handleWinRegValue(Node parentNode,
                        WinRegDwordValueTestVariable variable) throws
      InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleWinRegValue(Node, WinRegDwordValueTestVariable)",
                   parentNode,
                   variable);

    // A null element is skipped without an exception, leaving the variable with no registry value
    // set.
    if(parentNode != null){
      try {
        // expect only 1 "hive" element node
        Node nameNode = findNodeByName(parentNode,
                                       "hive",
                                       true);
        // The hive can come back null when the text names none of the five hives; that null is
        // passed on to setWinRegValue unchanged.
        WinRegHive hive = handleHive(nameNode, variable);

        // expect only 1 "parentKey" element node
        nameNode = findNodeByName(parentNode,
                                       "parentKey",
                                       true);
        String parentKey = handleParentKey(nameNode, variable);

        // expect only 1 "key" element node
        nameNode = findNodeByName(parentNode,
                                       "key",
                                       true);
        String key = handleKey(nameNode, variable);

        // expect only 1 "valueName" element node
        nameNode = findNodeByName(parentNode,
                                       "valueName",
                                       true);
        String valueName = handleValueName(nameNode, variable);

        // Called only after all four parts were read, so if any handler throws, the variable keeps
        // no partial location.
        variable.setWinRegValue(hive, parentKey, key, valueName);
      } catch ( NumberFormatException NFEx ) {
        // Wraps the NumberFormatException as the cause; the trace calls below run before the throw
        // so the method's entry and exit still pair up in the trace.
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleWinRegValue(Node, WinRegDwordValueTestVariable)",
                                     NFEx,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleWinRegValue(Node, WinRegDwordValueTestVariable)",
                           NFEx);

        LOG.traceExit(CLASSNAME,
                      "handleWinRegValue(Node, WinRegDwordValueTestVariable)");

        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleWinRegValue(Node, WinRegDwordValueTestVariable)");
  }

  private WinRegHive handleHive(Node parentNode,
                        WinRegDwordValueTestVariable variable) throws
      InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleHive(Node, WinRegDwordValueTestVariable)",
                   parentNode,
                   variable);

    WinRegHive hive = null;
    if(parentNode != null){
      try {
        // get the value of the name
        String value = getTextValueFromNode(parentNode);
        // Runs before the comparisons below, which would fail on a null value because they call
        // equals on it.
        checkNullOrEmpty(value,
                         "value cannot be empty",
                         "value");
        LOG.trace3(CLASSNAME,
                   "handleHive(Node, WinRegDwordValueTestVariable)",
                   "value from hive node is '" + value + "'");


        // Matching is exact and case-sensitive: "HKEY_USERS" maps to HKEY_USERS_LITERAL, while
        // "hkey_users" or "HKU" matches no branch, so hive stays null and is returned without an
        // error.
        if(value.equals("HKEY_CLASSES_ROOT")) {
          hive = WinRegHive.HKEY_CLASSES_ROOT_LITERAL;
        } else if(value.equals("HKEY_CURRENT_USER")) {
          hive = WinRegHive.HKEY_CURRENT_USER_LITERAL;
        } else if(value.equals("HKEY_LOCAL_MACHINE")) {
          hive = WinRegHive.HKEY_LOCAL_MACHINE_LITERAL;
        } else if(value.equals("HKEY_USERS")) {
          hive = WinRegHive.HKEY_USERS_LITERAL;
        } else if(value.equals("HKEY_CURRENT_CONFIG")) {
          hive = WinRegHive.HKEY_CURRENT_CONFIG_LITERAL;
        }

      } catch ( NumberFormatException exNumber ) {
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleHive(Node, WinRegDwordValueTestVariable)",
                                     exNumber,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleHive(Node, WinRegDwordValueTestVariable)",
                           exNumber);

        LOG.traceExit(CLASSNAME,
                      "handleHive(Node, WinRegDwordValueTestVariable)");

        // Thrown after the exit trace so every traced entry has a matching exit even on failure.
        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleHive(Node, WinRegDwordValueTestVariable)",
                  hive);

    return hive;
  }

  private String handleParentKey(Node parentNode,
                        WinRegDwordValueTestVariable variable) throws
      InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleParentKey(Node, WinRegDwordValueTestVariable)",
                   parentNode,
                   variable);

    String parentKey = null;
    if(parentNode != null){
      // get the value of the name
      parentKey = getTextValueFromNode(parentNode);
      // The text is returned exactly as read, with no trimming or case change, once it passes the
      // null-or-empty check.
      checkNullOrEmpty(parentKey,
                       "parentKey cannot be empty",
                       "parentKey");
    }

    LOG.traceExit(CLASSNAME,
                  "handleParentKey(Node, WinRegDwordValueTestVariable)",
                  parentKey);

    return parentKey;
  }

  private String handleKey(Node parentNode,
                        WinRegDwordValueTestVariable variable) throws
                        InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleKey(Node, WinRegDwordValueTestVariable)",
                   parentNode,
                   variable);

    String key = null;
    if(parentNode != null){
      try {
        // get the value of the name
        key = getTextValueFromNode(parentNode);
        // As with parentKey, the key text is kept as read; only a null or empty value is rejected.
        checkNullOrEmpty(key,
                         "key cannot be empty",
                         "key");
      } catch ( NumberFormatException exNumber ) {
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleKey(Node, WinRegDwordValueTestVariable)",
                                     exNumber,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleKey(Node, WinRegDwordValueTestVariable)",
                           exNumber);

        LOG.traceExit(CLASSNAME,
                      "handleKey(Node, WinRegDwordValueTestVariable)");

        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleKey(Node, WinRegDwordValueTestVariable)",
                  key);

    return key;
  }

  private String handleValueName(Node parentNode,
                        WinRegDwordValueTestVariable variable) throws
                        InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleValueName(Node, WinRegDwordValueTestVariable)",
                   parentNode,
                   variable);

    String name = null;
    if(parentNode != null){
      try {
        // get the value of the name
        name = getTextValueFromNode(parentNode);
        // The error names this field "name", not "valueName" as the XML element is called.
        checkNullOrEmpty(name,
                         "name cannot be empty",
                         "name");
      } catch ( NumberFormatException exNumber ) {
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleValueName(Node, WinRegDwordValueTestVariable)",
                                     exNumber,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleValueName(Node, WinRegDwordValueTestVariable)",
                           exNumber);

        LOG.traceExit(CLASSNAME,
                      "handleValueName(Node, WinRegDwordValueTestVariable)");

        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleValueName(Node, WinRegDwordValueTestVariable)",
                  name);

    return name;
  }

  private void handleTestValue(Node parentNode,
                                 WinRegDwordValueTestVariable variable) throws
      InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleTestValue(Node, WinRegDwordValueTestVariable)",
                   parentNode,
                   variable);
    if(parentNode != null){
      try {

        // Integer.valueOf accepts only optional-signed decimal int text: "42" gives 42 and "-1"
        // gives -1, while "0x10", " 42" or "4294967295" (above the int maximum 2147483647) throw
        // NumberFormatException, which the catch below turns into InvalidDataException.
        int testValue = Integer.valueOf(getTextValueFromNode(parentNode)).intValue();
        checkNullOrEmpty(String.valueOf(testValue),
                         "testValue cannot be empty",
                         "testValue");
        // The parsed int is stored before testType is read, so an exception from the attribute
        // lookup leaves the test value already set.
        variable.setTestValue(testValue);

        // The lookup is given "EQ" and false along with the attribute name testType; whatever
        // string it returns is stored as is, with no check against a fixed set of operators.
        String testType = getStringValueForAttributeInNode(parentNode,
                                          "EQ",
                                          "testType",
                                          false);
        variable.setTestType(testType);

      } catch ( NumberFormatException exNumber ) {
        // Only the int parse above raises NumberFormatException in this block, so this path means
        // the testValue text was not a valid decimal int.
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleTestValue(Node, WinRegDwordValueTestVariable)",
                                     exNumber,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleTestValue(Node, WinRegDwordValueTestVariable)",
                           exNumber);

        LOG.traceExit(CLASSNAME,
                      "handleTestValue(Node, WinRegDwordValueTestVariable)");

        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleTestValue(Node, WinRegDwordValueTestVariable)");
  }
}
