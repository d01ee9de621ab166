/*
 * Builds a SystemVariableValueVariable from the sysVarName attribute of a configuration DOM
 * element. The steps match the systemVariableExists factory. createVariable creates the variable
 * and delegates to handleSysVarName, which reads the attribute, passes it to checkNullOrEmpty and
 * sets it. If the element is null, no attribute is read and the variable is returned without a
 * name.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.SystemVariableValueVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class SystemVariableValueVariableFactoryImpl extends AbstractVariableFactory {

	/** 
	 * Copyright Identification Number 
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

	/** 
	 * SCCS Identification Number 
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
 
	/**
	 * Registered under "systemVariableValue", the tag BuiltInVariableFactoryImpl hands to this class.
	 */
	public static final String ID = "systemVariableValue";

	/**
	 * Class label used by every trace entry and exit call in this class.
	 */
	private static final String CLASSNAME =
		SystemVariableValueVariableFactoryImpl.class.getName();

	/**
	 * Constructor for the SystemVariableValueVariableFactoryImpl object
	 */
	public SystemVariableValueVariableFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "SystemVariableValueVariableFactoryImpl()");
		LOG.traceExit(CLASSNAME, "SystemVariableValueVariableFactoryImpl()");
	}

	/**
	 * Creates a SystemVariableValueVariable from the sysVarName attribute of the given node.
	 */
	public Variable createVariable(Node sessionNode)
		throws VariableNotSupportedException,InvalidDataException,MissingDataException{

		LOG.traceEntry(CLASSNAME, "createVariable(Node)", sessionNode);

		// A new variable is made on each call, so no result is shared between callers.
		SystemVariableValueVariable var = new SystemVariableValueVariable();

		handleSysVarName(sessionNode, var);

		LOG.traceExit(CLASSNAME, "createVariable(Node)", var);

		return (var);
	}


    /**
     * @param destinationFileNode the node holding the sysVarName attribute
     * @param var the variable to fill
     */
    private void handleSysVarName(Node destinationFileNode, SystemVariableValueVariable var)
        throws InvalidDataException, MissingDataException {
        LOG.traceEntry(CLASSNAME, "handleFileName(Node, SystemVariableValueVariable)", destinationFileNode, var);

        // A null node is not treated as an error; the setter is simply skipped.
        if (destinationFileNode != null) {
            // The value comes from an attribute on the given element, not from its text or
            // children.
            String sysVarName = getStringValueForAttributeInNode(destinationFileNode, null, "sysVarName", true);        
            checkNullOrEmpty(sysVarName, "system variable name cannot be empty","sysVarName");
            // The name is set only after this check is called, and no other field is set on the
            // variable.
            var.setSysVarName(sysVarName);
        }

        LOG.traceExit(CLASSNAME, "handleFileName(Node, SystemVariableValueVariable)");
    }
}
