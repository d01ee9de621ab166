/*
 * Supplies a PathSeparatorVariable through the common variable factory base. createVariable
 * ignores the element it receives and returns a new, empty variable on each call, so this factory
 * holds no state beyond the identifier it gives its superclass.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.PathSeparatorVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import org.w3c.dom.Node;

public class PathSeparatorVariableFactoryImpl extends AbstractVariableFactory {


	/** 
	 * Copyright Identification Number 
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

	/** 
	 * SCCS Identification Number 
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Registered under "pathSeparator", the tag BuiltInVariableFactoryImpl hands to this class.
	 */
	public static final String ID = "pathSeparator"; 

	/**
	 * Class label for this class's trace calls.
	 */
	private static final String CLASSNAME =
		PathSeparatorVariableFactoryImpl.class.getName();

	public PathSeparatorVariableFactoryImpl() {
		// The identifier goes to the superclass before anything else runs, as Java requires for a
		// super call.
		super(ID);
		LOG.traceEntry(CLASSNAME, "PathSeparatorVariableFactoryImpl()");
		LOG.traceExit(CLASSNAME, "PathSeparatorVariableFactoryImpl()");
	}
	
	/**
	 * Creates a PathSeparatorVariable; the node is not read.
	 */
	public Variable createVariable(Node variableNode)
		throws VariableNotSupportedException,InvalidDataException,MissingDataException {
		LOG.traceEntry(CLASSNAME, "createVariable(Node)", variableNode);

		// No setter is called; whatever the variable holds comes from its own constructor.
		PathSeparatorVariable var = new PathSeparatorVariable();

		LOG.traceExit(CLASSNAME, "createVariable(Node)", var);
		return var;
	}

}
