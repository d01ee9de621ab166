/*
 * Builds ArtifactVariable objects from DOM variable definitions. createVariable first checks that
 * this factory handles the node, then sets the name and the factory's variable context on the new
 * variable. It reads an optional "parameter" child, and only when that is absent does it read a
 * "derivedVariable" child, whose "expression" children become VariableExpression objects.
 * setVariableContext must be called before parsing a definition that has a parameter child,
 * because handleParameter looks the value up through that context.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableNotDeclaredException;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;
import com.ibm.ac.si.artifact.variable.ArtifactVariable;
import com.ibm.ac.si.artifact.variable.VariableExpression;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Implementation of a <Code>VariableFactory</Code> that can produce
 * ArtifactVariable variables.
 *
 */
public class ArtifactVariableFactoryImpl
  extends AbstractVariableFactory
{
  /***************************************************************************
   * Class ID Fields
   ***************************************************************************
   */

  /** Tracks versions of this file */
  private static final String sccsId =
    "%R% %L% %I% %W% %G% %U%";


  /** COPYRIGHT_NOTICE */
  private static final String COPYRIGHT_NOTICE =
  "(C)Copyright Sample Vendor 2003, 2004";


  /** Id of this factory */
  public final static String ID = "variable";

  /** Name of class for logging */
  private  static final String CLASSNAME = ArtifactVariableFactoryImpl.class.getName();


  /**
   * Default Constructor.
   */
  public ArtifactVariableFactoryImpl()
  {
    // The id is handed to the action-factory base, whose tag handling backs both
    // validateFactoryCanHandleAction and getSupportedVariableTags.
    super(ID);
    LOG.traceEntry(CLASSNAME,"ArtifactVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"ArtifactVariableFactoryImpl()");

  }

  /**
   * Factory method for creating variables. <p>
   *
   * @param varDef Node containing variable definition
   * @throws InvalidDataException if there is an error in the variable definition
   * @throws MissingDataException if there is missing data in the variable def. */
  public Variable createVariable(Node varDef)
    throws VariableNotSupportedException,
           InvalidDataException,
           MissingDataException
  {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)",varDef);

    Variable variable = null;

    try
    {
      validateFactoryCanHandleAction(varDef);
    }
    catch ( ActionNotSupportedException anse )
    {
      // Only the message is carried over, so callers see the variable-specific exception that the
      // VariableFactory contract declares instead of the action one.
      throw new VariableNotSupportedException(anse.getMessage());
    }

    ArtifactVariable arVar = new ArtifactVariable();
    
    // Name is mandatory for this type of variable
    setName(varDef, arVar);
    
    // Necessary for lookups
    arVar.setVariableContext(variableContext);

    // The lookup is not mandatory and may yield null; handleParameter then leaves the variable
    // untouched.
    Node param = findNodeByName(varDef, "parameter", false);
    handleParameter(param, arVar);
    
    // A parameter and a derived variable are exclusive: if a parameter child exists, any
    // derivedVariable child is never read. If neither exists, no expression list is set at all.
    if ( param == null )
    {
      Node derivedVarNode =
        findNodeByName(varDef, "derivedVariable", false);
      handleDerivedVariable(derivedVarNode, arVar);
    }

    variable = arVar;

    LOG.traceExit(CLASSNAME,"createVariable(Node)",variable);

    return variable;
  }

  private void handleParameter(Node parameter, ArtifactVariable arVar)
   throws InvalidDataException,
          MissingDataException
  {
    LOG.traceEntry(CLASSNAME,"handleParameter(Node, ArtifactVariable)",parameter,arVar);

    if ( parameter != null )
    {
      String defaultValue = getStringValueForAttributeInNode( parameter,
                                                              null,
                                                              "defaultValue",
                                                              false);
      arVar.setDefaultValue(defaultValue);
      
      // The node text is only a fallback; a value already known to the context under this
      // variable's name replaces it.
      String value = getTextValueFromNode(parameter, false);
      try
      {
        // The lookup uses the variable's own name, set by setName above, so that call must come
        // first. For example, node text "a" with the context holding "b" for this name gives a
        // parameter of "b".
        value = variableContext.getValue(arVar.getName());
      }
      catch ( VariableNotDefinedException vnde )
      {
        // The variable cannot be resolved - keep the text value of the node.
      }
      catch ( VariableNotDeclaredException vnde )
      {
        // The variable cannot be resolved - keep the text value of the node.
      }
      arVar.setParameter(value);
    }

    LOG.traceExit(CLASSNAME,"handleParameter(Node, ArtifactVariable)");
  }

  private void handleDerivedVariable(Node derivedVar, ArtifactVariable arVar)
   throws InvalidDataException,
          MissingDataException
  {
    LOG.traceEntry(CLASSNAME,"handleDerivedVariable(Node, ArtifactVariable)",derivedVar,arVar);

    if ( derivedVar != null )
    {
      List expressions =
        findNodesByName(derivedVar, "expression", false);
      handleExpressionList(expressions, arVar);
    }

    LOG.traceExit(CLASSNAME,"handleDerivedVariable(Node, ArtifactVariable)");
  }

  private void handleExpressionList(List expressions, ArtifactVariable arVar)
   throws InvalidDataException,
          MissingDataException
  {
    LOG.traceEntry(CLASSNAME,"handleExpressionList(Node, ArtifactVariable)",expressions,arVar);

    // When the derivedVariable node has no expression children or the lookup returns null, the
    // variable still receives this list, just empty.
    List arVarExpressions = new ArrayList();

    if ( expressions != null )
    {
      Iterator it = expressions.iterator();
      while ( it.hasNext() )
      {
        Node expression = (Node)it.next();

        String value = getTextValueFromNode(expression);
        // Each expression must carry text; this check runs before any VariableExpression is built
        // for it.
        checkNullOrEmpty(value, "expression cannot be empty", "expression");
        // Absent attributes default to "", which the length checks below treat like null, so
        // condition and priority stay unset on the expression. Priority is kept as the raw string.
        String condition = getStringValueForAttributeInNode( expression, "", "condition", false);
        String priority =  getStringValueForAttributeInNode( expression, "", "priority", false);

        VariableExpression varExpression = new VariableExpression();
        varExpression.setValue(value);

        if ( condition != null && condition.length() > 0 )
        {
          varExpression.setCondition(condition);
        }

        if ( priority != null && priority.length() > 0 )
        {
          varExpression.setPriority(priority);
        }

        arVarExpressions.add(varExpression);
      }
    }
    arVar.setExpression(arVarExpressions);

    LOG.traceExit(CLASSNAME,"handleExpressionList(Node, ArtifactVariable)");
  }


}
