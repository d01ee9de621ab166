/*
 * Builds an AddWinNTServiceAction from a DOM node that describes a Windows NT service.
 * createAction checks that the node belongs to this factory, requires name and filename children,
 * and looks up every optional child up front. Text values are then copied onto the action only for
 * children that exist, and dependency services and groups are gathered from repeated child
 * elements. Four enumerated settings are resolved last by helper methods, each of which falls back
 * to a fixed default and turns an unrecognised value into InvalidDataException.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddWinNTServiceAction;
import com.ibm.ac.si.ap.action.NTServiceAddControl;
import com.ibm.ac.si.ap.action.NTServiceErrorControl;
import com.ibm.ac.si.ap.action.NTServiceStartType;
import com.ibm.ac.si.ap.action.NTServiceType;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
 * Action Factory that creates an instance of an AddWinNTServiceAction
 */
public class AddWinNTServiceActionFactoryImpl extends AbstractActionFactory
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Identifier handed to the base class constructor, naming the action type this factory
	 * handles.
	 */
	public static final String ID  = "addWinNTService";
	
	/**
	 * Constructor.
	 */
	public AddWinNTServiceActionFactoryImpl()
	{
		// The base class is initialised first, and CLASSNAME is assigned after this call returns,
		// so it is already set for the trace calls below.
		super(ID);

		LOG.traceEntry(CLASSNAME, "AddWinNTServiceActionFactoryImpl()");
		
		LOG.traceExit(CLASSNAME, "AddWinNTServiceActionFactoryImpl()");
	}

	/**
	 * Creates an instance of an AddWinNTServiceAction
	 * 
	 * @param actionNode
	 *            Must contain all the attributes or subordinate nodes required
	 *            for creating an AddWinNTService Action
	 * @return An instance of an AddWinNTServiceAction built from the data
	 *         contained in 'actionNode'
	 * @throws ActionNotSupportedException
	 *             This factory cannot create an action of the specified type.
	 * @throws MissingDataException
	 *             Required data is missing from the action node
	 * @throws InvalidDataException
	 *             Data is contained in the action node but is not valid.
	 */
	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException
	{
		LOG.traceEntry(CLASSNAME, "createAction(Node)", actionNode);
	
		validateFactoryCanHandleAction(actionNode);

		// name and filename are looked up with the true flag; all the lookups after them pass
		// false and are null-tested before use.
		Node nameNode = findNodeByName(actionNode, "name", true);
		Node filenameNode = findNodeByName(actionNode, "filename", true);
		
		Node displayNameNode = findNodeByName(actionNode, "display_name", false);
		Node dependencyGroupsNode = findNodeByName(actionNode, "dependency_groups", false);
		Node dependencyServicesNode = findNodeByName(actionNode, "dependency_services", false);
		Node errorControlNode = findNodeByName(actionNode, "error_control", false);
		Node loadOrderingGroupNode = findNodeByName(actionNode, "load_ordering_group", false);
		Node startTypeNode = findNodeByName(actionNode, "start_type", false);
		Node typeNode = findNodeByName(actionNode, "type", false);
		Node userNode = findNodeByName(actionNode, "user", false);
		Node passwordNode = findNodeByName(actionNode, "password", false);

		// interact_with_desktop is an attribute of the action node itself and defaults to false.
		boolean interactWithDesktop = getBooleanValueForAttributeInNode(actionNode, false, "interact_with_desktop");
		
		AddWinNTServiceAction action = new AddWinNTServiceAction();
		
		action.setInteractWithDesktop(interactWithDesktop);
		action.setName(getTextValueFromNode(nameNode));
		action.setFileName(getTextValueFromNode(filenameNode));
		
		
		// add all dependent service
		if (dependencyServicesNode != null)
		{
			// Each service child adds its name attribute as one dependency, in the order the
			// iterator yields them; an element without the attribute contributes the "" default
			// instead of being skipped.
			for (Iterator iter = findNodesByName(dependencyServicesNode, "service", true).iterator(); iter.hasNext();)
			{
				Node node = (Node) iter.next();
				String serviceName = getStringValueForAttributeInNode(node,
						"", "name");
				action.addDependencyService(serviceName);
			}
		}

		// add all dependent groups
		if (dependencyGroupsNode != null)
		{
			// Groups are collected the same way as services, from group children of
			// dependency_groups.
			for (Iterator iter = findNodesByName(dependencyGroupsNode, "group", true).iterator(); iter.hasNext();)
			{
				Node node = (Node) iter.next();
				String groupName = getStringValueForAttributeInNode(node, "",
						"name");
				action.addDependencyGroup(groupName);
			}
		}
		
		// Display name, load ordering group, user and password are set only when their child
		// exists; otherwise the action keeps its own initial values.
		if (displayNameNode != null)
		{
			action.setDisplayName(getTextValueFromNode(displayNameNode));
		}

		if (loadOrderingGroupNode != null)
		{
			action.setLoadOrderingGroup(getTextValueFromNode(loadOrderingGroupNode));
		}
		
		if (userNode != null)
		{
			action.setUser(getTextValueFromNode(userNode));
		}
		
		if (passwordNode != null)
		{
			action.setPassword(getTextValueFromNode(passwordNode));
		}
		
		// The four enumerated settings are set on every call, even when their child or attribute
		// is absent, because each helper supplies a default.
		setErrorControl(errorControlNode, action);
		setStartType(startTypeNode, action);
		setType(typeNode, action);
		// control comes from an attribute of the action node and defaults to REPLACE_IF_EXISTS,
		// while the other three settings come from child text.
		setControl(getStringValueForAttributeInNode(actionNode, "REPLACE_IF_EXISTS", "control"), action);
		
		LOG.traceExit(CLASSNAME, "createAction(Node)", action);
		
		
		return action;
	}

	/**
	 * 
	 * @param control
	 * @param action
	 * @throws InvalidDataException
	 *             'control' is not a valid Service Add Control.
	 */
	private void setControl(String control, AddWinNTServiceAction action)
			throws InvalidDataException 
	{
		LOG.traceEntry(CLASSNAME, "setControl(String, AddWinNTServiceAction)",
				control, action);
		
		try
		{
			// getControl reports an unknown value with IllegalArgumentException, and the raw
			// string goes into the message; for example, a rejected "ABC" gives "Invalid control:
			// ABC".
			NTServiceAddControl addControl = NTServiceAddControl.getControl(control);
			action.setControl(addControl);
		} catch (IllegalArgumentException e) {
			throw new InvalidDataException(getClass(), 
					"setControl(String, AddWinNTServiceAction)", e,"invalid_data", 
					new String[] {"Invalid control: " + control});
		}

		LOG.traceExit(CLASSNAME, "setControl(String, AddWinNTServiceAction)");
	}
	

	/**
	 * @param errorControlNode
	 * @param action
	 * @throws InvalidDataException
	 *             'errorControlNode' does not evaluate to a valid error control
	 *              value.
	 */
	private void setErrorControl(Node errorControlNode,
			AddWinNTServiceAction action) throws InvalidDataException 
	{
		LOG.traceEntry(CLASSNAME, "setErrorControl(Node, AddWinNTServiceAction)",
				errorControlNode, action);
		
		String errorControlValue;
		NTServiceErrorControl errorControlEnum = NTServiceErrorControl.NORMAL;
		
		// errorControlValue starts as the default's string form so that it holds a value on every
		// path. When the node is absent, NORMAL is used directly without parsing, so a parse
		// failure can only come from text read from the node.
		errorControlValue = errorControlEnum.toString();
		try {
			if (errorControlNode != null) {
				errorControlValue = getTextValueFromNode(errorControlNode);
				errorControlEnum = NTServiceErrorControl.
					getErrorControl(errorControlValue);
			}
			
			action.setErrorControl(errorControlEnum);
			
		} catch (IllegalArgumentException e) {
			throw new InvalidDataException(getClass(), 
					"setErrorControl(Node, AddWinNTServiceAction)", e, "invalid_data", 
					new String[] { "Invalid error control: " + errorControlValue});
		}
		
		LOG.traceExit(CLASSNAME, "setErrorControl(Node, AddWinNTServiceAction)");
	}
	
	/**
	 * @param startTypeNode
	 * @param action
	 * @throws InvalidDataException
	 *             'startTypeNode' does not evaluate to a valid start type. 
	 */
	private void setStartType(Node startTypeNode, AddWinNTServiceAction action) 
		throws InvalidDataException 
	{
		LOG.traceEntry(CLASSNAME, "setStartType(Node, AddWinNTServiceAction)",
				startTypeNode, action);
		
		String startTypeValue;
		NTServiceStartType startTypeEnum = NTServiceStartType.DEMAND;
		
		startTypeValue = startTypeEnum.toString();
		try {
			if (startTypeNode != null) {
				startTypeValue = getTextValueFromNode(startTypeNode);
				// Same pattern as setErrorControl with DEMAND as the default; a start_type text
				// that getStartType rejects, say "LATER", fails with the message "Invalid error
				// StartType: LATER".
				startTypeEnum = NTServiceStartType.getStartType(startTypeValue);
			}
			
			action.setStartType(startTypeEnum);
			
		} catch (IllegalArgumentException e) {
			throw new InvalidDataException(getClass(), 
					"setStartType(Node, AddWinNTServiceAction)", e, "invalid_data", 
					new String[] { "Invalid error StartType: " + startTypeValue});
		}
		
		LOG.traceExit(CLASSNAME, "setStartType(Node, AddWinNTServiceAction)");
	}
	
	/**
	 * @param typeNode
	 * @param action
	 * @throws InvalidDataException
	 *             'typeNode' does not evaluate to a valid type. 
	 */
	private void setType(Node typeNode, AddWinNTServiceAction action) 
		throws InvalidDataException 
	{
		LOG.traceEntry(CLASSNAME, "setType(Node, AddWinNTServiceAction)",
				typeNode, action);
		
		String typeValue;
		// WIN32OWNPROCESS is used when no type child is given; otherwise NTServiceType.getType
		// must accept the child's text.
		NTServiceType typeEnum = NTServiceType.WIN32OWNPROCESS;
		
		typeValue = typeEnum.toString();
		try {
			if (typeNode != null) {
				typeValue = getTextValueFromNode(typeNode);
				typeEnum = NTServiceType.getType(typeValue);
			}
			
			action.setType(typeEnum);
			
		} catch (IllegalArgumentException e) {
			throw new InvalidDataException(getClass(), 
					"setType(Node, AddWinNTServiceAction)", e, "invalid_data", 
					new String[] { "Invalid type: " + typeValue});
		}
		
		LOG.traceExit(CLASSNAME, "setType(Node, AddWinNTServiceAction)");
	}
	
	 /**
	  * Computed per instance through getClass, so a subclass would trace under its own class name.
	  */
	 private final String CLASSNAME = this.getClass().getName();
}
