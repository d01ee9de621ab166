/*
 * Builds a RemoveWinRegistryValueAction from a DOM action node. createAction validates the node
 * and locates its "name", "hive" and "parentKey" children, then populateAction reads their text
 * and the override_permissions attribute (default false). It combines hive, parent key and value
 * name into a RegistryPathElements set on a fresh action. Unlike the key factory, no control
 * attribute is read.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveWinRegistryValueAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.win.registry.Hive;
import com.ibm.ac.si.ap.action.win.registry.RegistryPathElements;

import org.w3c.dom.Node;

/**
 * Factory to create a RemoveWinRegistryValue action
 */
public class RemoveWinRegistryValueActionFactoryImpl extends
		AbstractActionFactory {
	
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004"; //$NON-NLS-1$
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$
	
	public static final String ID = "removeWinRegistryValue"; //$NON-NLS-1$
	

	/**
	 * Constructor
	 */
	public RemoveWinRegistryValueActionFactoryImpl() {
		super(ID);
		// CLASSNAME is declared at the end of the class, but instance field initializers run once
		// super(ID) returns and before this body, so it is already set here.
		LOG.traceEntry(CLASSNAME, "RemoveWinRegistryValueActionFactoryImpl()", ID); //$NON-NLS-1$
		LOG.traceExit(CLASSNAME, "RemoveWinRegistryValueActionFactoryImpl()"); //$NON-NLS-1$
	}

	public Action createAction(Node actionNode) throws ActionNotSupportedException, 
			InvalidDataException, 
			MissingDataException {
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode); //$NON-NLS-1$
		validateFactoryCanHandleAction(actionNode);
		
		Node nameNode = findNodeByName(actionNode, "name", true); //$NON-NLS-1$
		Node hiveNode = findNodeByName(actionNode, "hive", true); //$NON-NLS-1$
		Node parentKeyNode = findNodeByName(actionNode, "parentKey", true); //$NON-NLS-1$
		
		// The action node itself is passed along because the override_permissions attribute is
		// read from it inside populateAction.
		RemoveWinRegistryValueAction action = populateAction(actionNode, 
				hiveNode, 
				parentKeyNode, 
				nameNode);
		
		LOG.traceExit(CLASSNAME, "createAction(Node)", action); //$NON-NLS-1$
		return action;
	}

	/**
	 * @param actionNode
	 * @param hiveNode
	 * @param parentKeyNode
	 * @param nameNode
	 */
	private RemoveWinRegistryValueAction populateAction(
			Node actionNode, 
			Node hiveNode, 
			Node parentKeyNode, 
			Node nameNode) 
	throws InvalidDataException {
		LOG.traceEntry(CLASSNAME, "populateAction(Node, Node, Node, Node)", new Object[]{actionNode, hiveNode, parentKeyNode, nameNode}); //$NON-NLS-1$
		RemoveWinRegistryValueAction action = new RemoveWinRegistryValueAction();
		
		String hive = getTextValueFromNode(hiveNode);
		String parentKey = getTextValueFromNode(parentKeyNode);
		String name = getTextValueFromNode(nameNode);
		
		boolean overridePermissions = getBooleanValueForAttributeInNode(actionNode, 
				false, 
				"override_permissions");
		
		RegistryPathElements path;
		try {
			path = new RegistryPathElements(
					Hive.getHive(hive),
					parentKey,
					name);
		} catch (IllegalArgumentException iae) {
			// Message arguments are the hive element's node name followed by the exception's
			// localized message; an unknown hive name rejected by Hive.getHive lands here too,
			// since that call is inside the try.
			throw new InvalidDataException(this, "populateAction(Node, Node, Node, Node)", iae, "invalid_data", new String[]{hiveNode.getNodeName(), iae.getLocalizedMessage()}); //$NON-NLS-1$
		}
		action.setRegistryPathElements(path);
		action.setOverridePermissions(overridePermissions);
		
		LOG.traceExit(CLASSNAME, "populateAction(Node, Node, Node, Node)", action); //$NON-NLS-1$
		return action;
	}
	
	/**
	 * Uses getClass(), so the traced name follows the runtime class.
	 */
	private final String CLASSNAME = getClass().getName();
}
