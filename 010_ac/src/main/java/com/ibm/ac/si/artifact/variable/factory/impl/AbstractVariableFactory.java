package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.factory.impl.AbstractActionFactory;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableContext;
import com.ibm.ac.si.artifact.variable.AbstractArtifactVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableFactory;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;
import com.ibm.ac.si.util.LogUtil;

import java.util.List;

import org.w3c.dom.Node;

/**
 * Base class for variable factories, handles the parsing of standard entries.
 *
 */
public abstract class AbstractVariableFactory
  extends AbstractActionFactory
  implements VariableFactory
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


  /***************************************************************************
   * Instance Attribute Holding Fields
   ***************************************************************************
   */

  /** name of class for logging */
  private final String CLASSNAME = this.getClass().getName();

  /** Standard tracing component used by the AP*/
  protected static final LogUtil LOG =
    LogUtil.getDefaultInstance("Action Processor");

  /**
   * Null until setVariableContext is called; concrete factories pass it unchanged to every
   * variable they create.
   */
  protected VariableContext variableContext = null;


  /**
   * The id is handed to the action factory base, which decides which tags this factory accepts.
   */
  public AbstractVariableFactory(String id)
  {
    super(id);
    LOG.traceEntry(CLASSNAME, "AbstractVariableFactory(String)", id);
    LOG.traceExit(CLASSNAME, "AbstractVariableFactory(String)");
  }


  /**
   * Factory method for creating variables. <p>
   *
   * @param varDef Object Node containing variable definition
   * @throws InvalidDataException if there is an error in the variable definition
   * @throws MissingDataException if there is missing data in the variable def. */
  public Variable createVariable(Object varDef)
    throws VariableNotSupportedException,
           InvalidDataException,
           MissingDataException
  {
    LOG.traceEntry(CLASSNAME, "createVariable(Object)", varDef);

    Variable variable = null;

    // Throws ClassCastException if varDef is not a DOM Node; this overload only adapts the
    // interface signature to the abstract Node version.
    variable = createVariable((Node)varDef);

    LOG.traceExit(CLASSNAME, "createVariable(Object)", variable);

    return variable;
  }


  /**
   * <p> Variable factories do not create actions; this method always throws.
   * @param actionDefinition - definition in a Node that represents the action.
   * @return Action - never returns normally.
   * @exception ActionNotSupportedException - always thrown.
   * @exception InvalidDataException - declared by the action factory contract.
   * @exception MissingDataException - declared by the action factory contract.
   */
  public Action createAction(Node actionDefinition)
    throws ActionNotSupportedException,
           InvalidDataException,
           MissingDataException
  {
    // Variable factories never build actions; this always throws, and a null definition raises a
    // NullPointerException first.
    throw new ActionNotSupportedException(actionDefinition.getNodeName());
  }


  /**
   * Factory method for creating variables. <p>
   *
   * Implemented by concrete factories.
   *
   * @param actionDefinition Node containing variable definition
   * @throws InvalidDataException if there is an error in the variable definition
   * @throws MissingDataException if there is missing data in the variable def.
   */
  public abstract Variable createVariable(Node actionDefinition)
    throws VariableNotSupportedException,
           InvalidDataException,
           MissingDataException;


  /**
   * <p> This method is used to ask an Factory the supported variable classes.
   * @return List a List of Strings representing the tag names which
   * the Factory can handle.
   */
  public List getSupportedVariableTags()
  {
    // The variable tags are the same list the action factory base keeps, so both queries stay in
    // step.
    return getSupportedActionTags();
  }


  /**
   * Handles the standard setting of a <Code>Variable</Code>'s Name.
   * @param actionDef - <Code>Node</Code> representing the variable.
   * @throws InvalidDataException thrown if the name is empty
   * @throws MissingDataException thrown if no name is present
   */
  protected void setName(Node actionDef, AbstractArtifactVariable action)
    throws InvalidDataException, MissingDataException
  {
    // A missing attribute is passed as null to checkNullOrEmpty, so both a missing name and an
    // empty name are rejected there.
    String nameTxt =
      getStringValueForAttributeInNode(
        actionDef, null, "name");
    checkNullOrEmpty(nameTxt, "name attribute cannot be empty", "name");
    action.setName(nameTxt);
  }


  /**
   * Sets the variable context used by the variables this factory creates.
   * @param context
   */
  public void setVariableContext(VariableContext context)
  {
    this.variableContext = context;
  }


  /**
   * Returns the context to be used to register the variable.
   * @return VariableContext
   */
  public VariableContext getVariableContext()
  {
    // May return null if no context was set.
    return variableContext;
  }


}
