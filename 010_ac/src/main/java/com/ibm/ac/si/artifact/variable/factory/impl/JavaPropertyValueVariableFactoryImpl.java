/*
 * Builds a JavaPropertyValueVariable from a DOM node by reading its "javaPropName" attribute.
 * createVariable creates an empty variable and hands it, together with the node, to
 * handleJavaPropName, which does all of the parsing. The attribute is taken from the node itself,
 * so nested elements play no part; a null node returns a variable with no property name set.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.JavaPropertyValueVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class JavaPropertyValueVariableFactoryImpl extends AbstractVariableFactory {

  private final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

  public final static String ID = "javaPropertyValue";

  private final static String CLASSNAME = JavaPropertyValueVariableFactoryImpl.class.getName();

   
  public JavaPropertyValueVariableFactoryImpl() {
    super(ID);
    LOG.traceEntry(CLASSNAME,"JavaPropertyValueVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"JavaPropertyValueVariableFactoryImpl()");
    
  }

  public Variable createVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)",source);
    JavaPropertyValueVariable javaPropertyValueVariable = new JavaPropertyValueVariable();
    handleJavaPropName(source, javaPropertyValueVariable);
    LOG.traceExit(CLASSNAME,"createVariable(Node)",javaPropertyValueVariable);
    return javaPropertyValueVariable;
  }

  /**
   * Example: a node carrying javaPropName="user.dir" leaves "user.dir" as the property name whose
   * value the variable stands for.
   */
  private void handleJavaPropName(Node source, JavaPropertyValueVariable javaPropertyValueVariable) throws InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"handleFileName(Node, JavaPropertyValueVariable)", source, javaPropertyValueVariable);
    String javaPropertyName;

    if (source != null) {
      javaPropertyName = getStringValueForAttributeInNode(source, null, "javaPropName", true);
      // The check is made before the setter, so a value that fails checkNullOrEmpty under key
      // "javaProperty" is never stored on the variable.
      checkNullOrEmpty(javaPropertyName, "java property variable name cannot be empty", "javaProperty");
      javaPropertyValueVariable.setJavaPropertyName(javaPropertyName);
    }
    LOG.traceExit(CLASSNAME,"handleFileName(Node, JavaPropertyValueVariable)");
  }


}
