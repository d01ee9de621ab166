/*
 * Builds a RemoveWinNtServiceAction from a DOM action node. createAction checks the node through
 * the inherited validation, copies the text of its "name" child into the action as the service
 * name, then reads the "control" attribute and hands it to setControl, which maps it to an
 * NTServiceControl. An unrecognised control value surfaces as InvalidDataException rather than as
 * the IllegalArgumentException raised by the lookup.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.NTServiceControl;
import com.ibm.ac.si.ap.action.RemoveWinNtServiceAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * Factory that creates a RemoveWinNtService action
 */
public class RemoveWinNtServiceActionFactoryImpl extends
		AbstractActionFactory {

	
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //NON-NLS-1
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //NON-NLS-1
	/**
	 * Taken from getClass(), so trace entries carry the runtime class name, which differs from
	 * this class if it is subclassed.
	 */
	private final String CLASSNAME = getClass().getName();
	public static final String ID = "removeWinNTService";

	/**
	 * Constructor
	 */
	public RemoveWinNtServiceActionFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "RemoveWinNtServiceActionFactoryImpl()"); //NON-NLS-1
		LOG.traceExit(CLASSNAME, "RemoveWinNtServiceActionFactoryImpl()"); //NON-NLS-1
	}

	public Action createAction(Node actionNode) throws ActionNotSupportedException, InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode); //NON-NLS-1
		validateFactoryCanHandleAction(actionNode);
		
		Node nameNode = findNodeByName(actionNode, "name", true); //$NON-NLS-1$
		String serviceName = getTextValueFromNode(nameNode);
		
		RemoveWinNtServiceAction action = new RemoveWinNtServiceAction();
		action.setName(serviceName);
		
		// Arguments follow the same order as the boolean reader in the sibling factories (node,
		// fallback value, attribute name), so DEFER_IF_RUNNING is used when the node has no
		// control attribute.
		String controlString = getStringValueForAttributeInNode(actionNode, 
				"DEFER_IF_RUNNING", //$NON-NLS-1
				"control"); //$NON-NLS-1
		setControl(controlString, action);
		LOG.traceExit(CLASSNAME, "createAction(Node)", action); //NON-NLS-1
		return action;
	}

	private void setControl(String controlName, RemoveWinNtServiceAction action) throws InvalidDataException {
		LOG.traceEntry(CLASSNAME, "setControl(String, RemoveWinNtServiceAction)", controlName, action); //NON-NLS-1
		try {
			NTServiceControl control = NTServiceControl.getControl(controlName);
			action.setControl(control);
		} catch (IllegalArgumentException iae) {
			// Keeps the offending string in the message, so an input such as control="X" reports
			// "Invalid control: X".
			throw new InvalidDataException(getClass(), "setControl(String, RemoveWinNtServiceAction)", iae, "invalid_data", //NON-NLS-1
					new String[]{"Invalid control: "+controlName}); //NON-NLS-1
		}
		LOG.traceExit(CLASSNAME, "setControl(String, RemoveWinNtServiceAction)"); //NON-NLS-1
	}
}
