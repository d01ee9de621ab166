/*
 * Builds a JavaPropertyExistsVariable whose only setting is a Java property name. createVariable
 * creates the variable and has handleJavaPropName read the "javaPropName" attribute directly from
 * the given node, not from a child element, check it, and store it. A null source returns a
 * variable with no name set.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.JavaPropertyExistsVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class JavaPropertyExistsVariableFactoryImpl extends AbstractVariableFactory {

  private final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

  public final static String ID = "javaPropertyExists";

  private final static String CLASSNAME = JavaPropertyExistsVariableFactoryImpl.class.getName();

  public JavaPropertyExistsVariableFactoryImpl() {
    super(ID);
    LOG.traceEntry(CLASSNAME,"JavaPropertyExistsVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"JavaPropertyExistsVariableFactoryImpl()");

  }

  public Variable createVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)",source);
    JavaPropertyExistsVariable javaPropertyExistsVariable = new JavaPropertyExistsVariable();
    handleJavaPropName(source, javaPropertyExistsVariable);
    LOG.traceExit(CLASSNAME,"createVariable(Node)",javaPropertyExistsVariable);
    return javaPropertyExistsVariable;
  }

  /**
   * Example: a node <javaPropertyExists javaPropName="java.home"/> produces a variable whose
   * property name is "java.home".
   */
  private void handleJavaPropName(Node source, JavaPropertyExistsVariable javaPropertyExistsVariable) throws InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"handleFileName(Node, JavaPropertyExistsVariable)", source, javaPropertyExistsVariable);
    String javaPropertyName;

    if (source != null) {
      // The null second argument and the final true are passed unchanged to the inherited
      // attribute reader; the value is then checked under key "javaProperty" before it is stored.
      javaPropertyName = getStringValueForAttributeInNode(source, null, "javaPropName", true);
      checkNullOrEmpty(javaPropertyName, "java property variable name cannot be empty", "javaProperty");
      javaPropertyExistsVariable.setJavaPropertyName(javaPropertyName);
    }
    LOG.traceExit(CLASSNAME, "handleFileName(Node, JavaPropertyExistsVariable)");
  }


}
