/*
 * Builds a SystemVariableExistsVariable from one attribute of a configuration DOM element.
 * createVariable makes a new variable and passes it, with the element, to handleSysVarName. That
 * method reads the sysVarName attribute, runs it through checkNullOrEmpty and stores it on the
 * variable. A null element skips the read, so the variable comes back without a name set.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.SystemVariableExistsVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class SystemVariableExistsVariableFactoryImpl extends AbstractVariableFactory {

	/** 
	 * Copyright Identification Number 
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

	/** 
	 * SCCS Identification Number 
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
 
	/**
	 * Identifier passed to the superclass constructor.
	 */
	public static final String ID = "systemVariableExists";

	/**
	 * Class label for every trace call in this class.
	 */
	private static final String CLASSNAME =
		SystemVariableExistsVariableFactoryImpl.class.getName();

	/**
	 * Constructor for the SystemVariableExistsVariableFactoryImpl object
	 */
	public SystemVariableExistsVariableFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "SystemVariableExistsVariableFactoryImpl()");
		LOG.traceExit(CLASSNAME, "SystemVariableExistsVariableFactoryImpl()");
	}

	/**
	 * Creates a SystemVariableExistsVariable from the sysVarName attribute of the given node.
	 */
	public Variable createVariable(Node sessionNode)
		throws VariableNotSupportedException,InvalidDataException,MissingDataException{

		LOG.traceEntry(CLASSNAME, "createVariable(Node)", sessionNode);

		// A new variable is made on each call.
		SystemVariableExistsVariable var = new SystemVariableExistsVariable();

		handleSysVarName(sessionNode, var);

		LOG.traceExit(CLASSNAME, "createVariable(Node)", var);

		return (var);
	}


    /**
     * @param destinationFileNode the node holding the sysVarName attribute
     * @param var the variable to fill
     */
    private void handleSysVarName(Node destinationFileNode, SystemVariableExistsVariable var)
        throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "handleFileName(Node, SystemVariableExistsVariable)", destinationFileNode, var);

        // A null node is not rejected here; the variable is returned with no name set.
        if (destinationFileNode != null) {
            // Reads the sysVarName attribute from the element itself rather than from a child
            // element.
            String sysVarName = getStringValueForAttributeInNode(destinationFileNode, null, "sysVarName", true);        
            // The name is stored only after this check is called.
            checkNullOrEmpty(sysVarName, "system variable name cannot be empty","sysVarName");
            var.setSysVarName(sysVarName);
        }

        LOG.traceExit(CLASSNAME, "handleFileName(Node, SystemVariableExistsVariable)");
    }
}
