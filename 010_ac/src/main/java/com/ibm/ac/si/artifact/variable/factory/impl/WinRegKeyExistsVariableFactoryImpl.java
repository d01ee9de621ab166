/*
 * Builds a WinRegKeyExistsVariable from an XML element by reading the registry key it names.
 * createVariable passes the element to handleWinRegKey, which finds the hive, parentKey and key
 * children, converts each through its own handler, and hands all three to setWinRegKey in one
 * call. The hive text is mapped to a WinRegHive constant by exact name, and the two key strings
 * are kept as read once they pass the null-or-empty check. A NumberFormatException in a handler is
 * traced and rethrown as an InvalidDataException carrying it as the cause.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.WinRegKeyExistsVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.os.WinRegHive;

import org.w3c.dom.Node;

/**
 * AbstractVariableFactory implementation for WinRegKeyExistsVariable.
 *
 */
public class WinRegKeyExistsVariableFactoryImpl
    extends AbstractVariableFactory
{

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * The ID of this type of variable.
   * <p>This is also they variable tag.</p>
   */
  public static final String ID = "winRegistryKeyExists";

  private static final String CLASSNAME =
      WinRegKeyExistsVariableFactoryImpl.class.getName();

  /**
   * Default Constructor
   *
   */
  public WinRegKeyExistsVariableFactoryImpl() {
    // Passes ID to the AbstractVariableFactory constructor, which supplies LOG and the node
    // helpers used below.
    super(ID);
    LOG.traceEntry(CLASSNAME, "WinRegKeyExistsVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME, "WinRegKeyExistsVariableFactoryImpl()");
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
    WinRegKeyExistsVariable variable =
        new WinRegKeyExistsVariable();

    // determine the winregKey
    handleWinRegKey(variableNode, variable);

    LOG.traceExit(CLASSNAME, "createVariable(Node)", variable);
    // The variable is returned even when the element was null, in which case no registry key was
    // set on it.
    return variable;
  }

  private void handleWinRegKey(Node parentNode,
                        WinRegKeyExistsVariable variable) throws
      InvalidDataException, MissingDataException {
    // The trace calls in this method use the label "handleFileName", so trace output for it
    // appears under that name.
    LOG.traceEntry(CLASSNAME,
                   "handleFileName(Node, WinRegKeyExistsVariable)",
                   parentNode,
                   variable);

    // A null element is skipped without an exception.
    if(parentNode != null){
      try {
        // expect only 1 "hive" element node
        Node nameNode = findNodeByName(parentNode,
                                       "hive",
                                       true);
        // A hive text that names none of the five hives yields null here, and that null reaches
        // setWinRegKey unchanged.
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

        // Set only after all three parts were read, so a handler that throws leaves the variable
        // without a key.
        variable.setWinRegKey(hive, parentKey, key);
      } catch ( NumberFormatException NFEx ) {
        // Keeps the NumberFormatException as the cause; the trace calls run first so the entry and
        // exit traces stay paired.
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleFileName(Node, WinRegKeyExistsVariable)",
                                     NFEx,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleFileName(Node, WinRegKeyExistsVariable)",
                           NFEx);

        LOG.traceExit(CLASSNAME,
                      "handleFileName(Node, WinRegKeyExistsVariable)");

        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleFileName(Node, WinRegKeyExistsVariable)");
  }

  private WinRegHive handleHive(Node parentNode,
                        WinRegKeyExistsVariable variable) throws
      InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleHive(Node, WinRegKeyExistsVariable)",
                   parentNode,
                   variable);

    WinRegHive hive = null;
    if(parentNode != null){
      try {
        // get the value of the name
        String value = getTextValueFromNode(parentNode);
        // Checked before the comparisons below, which call equals on the value and would fail on
        // null.
        checkNullOrEmpty(value,
                         "value cannot be empty",
                         "value");
        LOG.trace3(CLASSNAME,
                   "handleHive(Node, WinRegKeyExistsVariable)",
                   "value from hive node is '" + value + "'");


        // Exact, case-sensitive match: "HKEY_CURRENT_CONFIG" maps to HKEY_CURRENT_CONFIG_LITERAL,
        // but "HKCC" or any other spelling leaves hive null without raising an error.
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
                                     "handleHive(Node, WinRegKeyExistsVariable)",
                                     exNumber,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleHive(Node, WinRegKeyExistsVariable)",
                           exNumber);

        LOG.traceExit(CLASSNAME,
                      "handleHive(Node, WinRegKeyExistsVariable)");

        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleHive(Node, WinRegKeyExistsVariable)",
                  hive);

    return hive;
  }

  private String handleParentKey(Node parentNode,
                        WinRegKeyExistsVariable variable) throws
      InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleParentKey(Node, WinRegKeyExistsVariable)",
                   parentNode,
                   variable);

    String parentKey = null;
    if(parentNode != null){
      // get the value of the name
      parentKey = getTextValueFromNode(parentNode);
      // Rejects null or empty text; otherwise the string is returned exactly as read, without
      // trimming.
      checkNullOrEmpty(parentKey,
                       "parentKey cannot be empty",
                       "parentKey");
    }

    LOG.traceExit(CLASSNAME,
                  "handleParentKey(Node, WinRegKeyExistsVariable)",
                  parentKey);

    return parentKey;
  }

  private String handleKey(Node parentNode,
                        WinRegKeyExistsVariable variable) throws
                        InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,
                   "handleKey(Node, WinRegKeyExistsVariable)",
                   parentNode,
                   variable);

    String key = null;
    if(parentNode != null){
      try {
        // get the value of the name
        key = getTextValueFromNode(parentNode);
        // Same rule as parentKey: only a null or empty key is rejected, and the text is otherwise
        // kept as is.
        checkNullOrEmpty(key,
                         "key cannot be empty",
                         "key");
      } catch ( NumberFormatException exNumber ) {
        InvalidDataException exception =
            new InvalidDataException(CLASSNAME,
                                     "handleKey(Node, WinRegKeyExistsVariable)",
                                     exNumber,
                                     null);

        LOG.traceException(CLASSNAME,
                           "handleKey(Node, WinRegKeyExistsVariable)",
                           exNumber);

        LOG.traceExit(CLASSNAME,
                      "handleKey(Node, WinRegKeyExistsVariable)");

        // Thrown after the exit trace so the failure still closes this method's trace entry.
        throw exception;
      }
    }

    LOG.traceExit(CLASSNAME,
                  "handleKey(Node, WinRegKeyExistsVariable)",
                  key);

    return key;
  }
}
