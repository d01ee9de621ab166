/*
 * Creates a FileSeparatorVariable for the built-in variable dispatcher; the variable needs no
 * settings, so the source node is only traced and never read.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.FileSeparatorVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class FileSeparatorVariableFactoryImpl extends AbstractVariableFactory {

  private final static String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2004";
  private final static String sccsId = "%R% %L% %I% %W% %G% %U%";

  public final static String ID = "fileSeparator";

  private final static String CLASSNAME = FileSeparatorVariableFactoryImpl.class.getName();

   
  public FileSeparatorVariableFactoryImpl() {
    super(ID);
    LOG.traceEntry(CLASSNAME,"FileSeparatorVariableFactoryImpl()");
    LOG.traceExit(CLASSNAME,"FileSeparatorVariableFactoryImpl()");
    
  }

  /**
   * Any node, including null, yields a fresh variable in its default state; none of the declared
   * exceptions is thrown by this body.
   */
  public Variable createVariable(Node source) throws VariableNotSupportedException, InvalidDataException, MissingDataException {
    LOG.traceEntry(CLASSNAME,"createVariable(Node)",source);
    FileSeparatorVariable fileSeparatorVariable = new FileSeparatorVariable();
    LOG.traceExit(CLASSNAME,"createVariable(Node)",fileSeparatorVariable);
    return fileSeparatorVariable;
  }


}
