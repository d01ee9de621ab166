/*
 * Turns a DOM element that describes a built-in variable into a Variable object. createVariable
 * first passes the node to the inherited validateFactoryCanHandleAction, then getBuiltInVariable
 * takes the node's first descendant element and matches its tag name against sixteen fixed names.
 * Each match hands that inner element to a newly built, type-specific factory. The result is cast
 * to BuiltInVariable, and createVariable then names it from the outer node and attaches this
 * factory's variableContext.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.AbstractArtifactVariable;
import com.ibm.ac.si.artifact.variable.BuiltInVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BuiltInVariableFactoryImpl extends AbstractVariableFactory {

  private final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * Passed to the superclass constructor; the nested factories' public ID constants are reused
   * below as the tag names being matched.
   */
  public final static String ID = "variable";

  private final static String CLASSNAME = BuiltInVariableFactoryImpl.class.getName();

   
  public BuiltInVariableFactoryImpl() {
    super(ID);
    LOG.traceEntry(CLASSNAME,"BuiltInVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"BuiltInVariableFactoryImpl()");
    
  }

  public Variable createVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)", source);
    try {
      // Only the message of the validation failure is kept when it is rethrown as
      // VariableNotSupportedException, so callers see a single exception type for unsupported
      // input.
      validateFactoryCanHandleAction(source);
    } catch (ActionNotSupportedException e) {
      throw new VariableNotSupportedException(e.getMessage());
    }
    
    
    AbstractArtifactVariable variable = getBuiltInVariable(source);
    // setName receives the outer source node, not the inner typed element, so the name comes from
    // the wrapper element.
    setName(source, variable);
    // The nested factories are fresh instances that are never given a context, so this is the only
    // place the variable gets one.
    variable.setVariableContext(variableContext);      

    LOG.traceExit(CLASSNAME,"createVariable(Node)", variable);
    return variable;
  }
  
  
  /**
   * Returns null for a null source or for an element with no child elements; otherwise returns the
   * typed variable or throws.
   */
  private BuiltInVariable getBuiltInVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"getBuiltInVariable(Node)", source);
    Variable var = null;
    BuiltInVariable bvar = null;
    
    if (source == null) {
      LOG.traceExit(CLASSNAME,"getBuiltInVariable(Node)", null);
      return null;
    }
    NodeList nodes;

    // getElementsByTagName("*") lists every descendant element in document order, so item(0) is
    // the first child element. The cast requires source to be an Element, otherwise a
    // ClassCastException is raised.
    nodes = ((Element)source).getElementsByTagName("*");

    if (nodes.getLength() > 0) {
      // Example: for <variable><fileExists><filename>a.txt</filename></fileExists></variable>,
      // item(0) is the fileExists element, so action is "fileExists". Any later sibling elements
      // are ignored.
      source = nodes.item(0);
      String action = ((Element)source).getTagName();
      LOG.trace3(CLASSNAME,"getBuiltInVariable(Node)","detected variable of type: " + action);
      
      // String.equals makes the match case-sensitive. Some branches compare against a factory's ID
      // constant and others against a literal, so renaming an ID changes which tag is accepted.
      if (action.equals(FileExistsVariableFactoryImpl.ID)) {
        var = new FileExistsVariableFactoryImpl().createVariable(source);
      } else if (action.equals(FileLocationVariableFactoryImpl.ID)) {
        var = new FileLocationVariableFactoryImpl().createVariable(source);
      } else if (action.equals("systemVariableExists")) {
        var = new SystemVariableExistsVariableFactoryImpl().createVariable(source);
      } else if (action.equals("systemVariableValue")) {
        var = new SystemVariableValueVariableFactoryImpl().createVariable(source);
      } else if (action.equals(JavaPropertyExistsVariableFactoryImpl.ID)) {
        var = new JavaPropertyExistsVariableFactoryImpl().createVariable(source);
      } else if (action.equals(JavaPropertyValueVariableFactoryImpl.ID)) {
        var = new JavaPropertyValueVariableFactoryImpl().createVariable(source);
      } else if (action.equals("jvmExists")) {
        var = new JvmExistsVariableFactoryImpl().createVariable(source);
      } else if (action.equals("jvmLocation")) {
        var = new JvmLocationVariableFactoryImpl().createVariable(source);        
      } else if (action.equals("winRegistryKeyExists")) {
        var = new WinRegKeyExistsVariableFactoryImpl().createVariable(source);
      } else if (action.equals("winRegistryValueExists")) {
        var = new WinRegValueExistsVariableFactoryImpl().createVariable(source);
      } else if (action.equals("winRegistryValue")) {
        var = new WinRegValueVariableFactoryImpl().createVariable(source);
      } else if (action.equals("winRegistryStringValueTest")) {
        var = new WinRegStringValueTestVariableFactoryImpl().createVariable(source);
      } else if (action.equals("winRegistryDwordValueTest")) {
        var = new WinRegDwordValueTestVariableFactoryImpl().createVariable(source);
      } else if (action.equals("pathSeparator")) {
        var = new PathSeparatorVariableFactoryImpl().createVariable(source);
      } else if (action.equals(FileSeparatorVariableFactoryImpl.ID)) {
        var = new FileSeparatorVariableFactoryImpl().createVariable(source);
      } else if (action.equals("tempDirectory")) {
        var = new TempDirectoryVariableFactoryImpl().createVariable(source);
      } else {
        String[] args = {action};
        InvalidDataException ide = new InvalidDataException(this,
          "getBuiltInVariable(Node)",
          "Unsupported built in variable defined: " + args[0],
          "unsupported_variable");
        LOG.traceException(CLASSNAME, "getBuiltInVariable(Node)",ide);          
        LOG.traceExit(CLASSNAME,"getBuiltInVariable(Node)");
        throw ide;   
      }     
    }
    // Casting null is allowed, so an empty element returns null here. Every nested factory must
    // return a BuiltInVariable subtype, or this cast fails.
    bvar = (BuiltInVariable)var;
    LOG.traceExit(CLASSNAME,"getBuiltInVariable(Node)", bvar);
    return bvar;
  }
}
