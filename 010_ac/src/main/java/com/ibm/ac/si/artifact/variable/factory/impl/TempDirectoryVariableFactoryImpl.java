/*
 * Supplies a TempDirectoryVariable through the common variable factory base. createVariable does
 * not read the element it is given and returns a new variable with nothing set on it, so the
 * factory holds no state beyond the identifier passed to its superclass.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.TempDirectoryVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class TempDirectoryVariableFactoryImpl extends AbstractVariableFactory {


	/** 
	 * Copyright Identification Number 
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

	/** 
	 * SCCS Identification Number 
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Registered under "tempDirectory", the tag BuiltInVariableFactoryImpl hands to this class.
	 */
	public static final String ID = "tempDirectory"; 

	/**
	 * Class label for this class's trace calls.
	 */
	private static final String CLASSNAME =
		TempDirectoryVariableFactoryImpl.class.getName();


	public TempDirectoryVariableFactoryImpl() {
		// The identifier goes to the superclass first, as Java requires for a super call.
		super(ID);
		LOG.traceEntry(CLASSNAME, "TempDirectoryVariableFactoryImpl()");
		LOG.traceExit(CLASSNAME, "TempDirectoryVariableFactoryImpl()");
	}

	/**
	 * Creates a TempDirectoryVariable; the node is not read.
	 */
	public Variable createVariable(Node variableNode)
		throws VariableNotSupportedException,InvalidDataException,MissingDataException{
		LOG.traceEntry(CLASSNAME, "createVariable(Node)", variableNode);

		// No setter is called; the variable's contents come only from its own constructor.
		TempDirectoryVariable var = new TempDirectoryVariable();

		LOG.traceExit(CLASSNAME, "createVariable(Node)", var);
		return var;
	}
}
