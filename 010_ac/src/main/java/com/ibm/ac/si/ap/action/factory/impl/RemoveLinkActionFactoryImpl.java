/*
 * Builds a RemoveLinkAction from an action element: the node is checked by the shared factory
 * logic, its path elements are read, and they are stored on a new action that is returned.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveLinkAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.file.PathElements;

import org.w3c.dom.Node;

public class RemoveLinkActionFactoryImpl extends AbstractActionFactory {

	public static final String ID = "removeLink";
	
	public RemoveLinkActionFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "RemoveLinkActionFactoryImpl()");
		LOG.traceExit(CLASSNAME, "RemoveLinkActionFactoryImpl()");
	}
	
	public Action createAction(Node actionNode) throws ActionNotSupportedException,
			InvalidDataException, MissingDataException {
		
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
		
		// Runs before any path parsing, so a node of another kind is turned away without an action
		// being created.
		validateFactoryCanHandleAction(actionNode);
		PathElements elements = createPathElements(actionNode, null);

		RemoveLinkAction action = new RemoveLinkAction();
		action.setPathElements(elements);
		
		LOG.traceExit(CLASSNAME, "createAction(Node)", action);
		return action;
	}
	
	/**
	 * Instance field taken from the runtime class; it is assigned after super(ID) returns, so the
	 * constructor's trace calls already see it.
	 */
	private final String CLASSNAME = getClass().getName();
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

}
