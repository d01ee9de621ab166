package com.ibm.ac.si.artifact.variable.factory;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;

import java.util.List;

/**
 * <p> Interface for classes which create different types of Variables
 */
public interface VariableFactory
{

  /***************************************************************************
   * Class ID Fields
   ***************************************************************************
   */

  /** Tracks versions of this file */
  public static final String sccsId =
    "%R% %L% %I% %W% %G% %U%";


  /** COPYRIGHT_NOTICE */
  public static final String COPYRIGHT_NOTICE =
  "(C)Copyright Sample Vendor 2003, 2004";


  /**
   * Create an Variable for a Object Representing an type of variable.
   * @param varDefinition - Object representing the variable.
   * @return com.ibm.ac.si.ap.service.variable.Variable -
   * This Variable worker object capable of setting and getting the value of a
   * particular type of variable.
   * @exception VariableNotSupportedException - thrown if the tag is not handled
   * by this factory.
   * @exception InvalidDataException - thrown then variable definition is not in
   * the excepted format.
   * @exception MissingDataException - thrown if the variable definition is
   * missing required information to create the variable.
   */
  public Variable createVariable(Object varDefinition)
    throws VariableNotSupportedException,
           InvalidDataException,
           MissingDataException;


  /**
   * This method is used to ask an Factory the supported variable classes.
   * @return List a List of Strings representing the tag names which
   * the Factory can handle.
   */
  public List getSupportedVariableTags();
}
