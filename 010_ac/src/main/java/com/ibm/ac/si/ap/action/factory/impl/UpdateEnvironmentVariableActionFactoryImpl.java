package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.EnvironmentVariableLevel;
import com.ibm.ac.si.ap.action.UpdateEnvironmentVariableAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.environment.EnvironmentVariableOperation;

import org.w3c.dom.Node;

/**
 * Factory class to build actions of the same name
 */
public class UpdateEnvironmentVariableActionFactoryImpl extends
		AbstractActionFactory {

	/** copyright statement */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2004";

	/** SCCS id */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private final static String CLASSNAME = UpdateEnvironmentVariableActionFactoryImpl.class.getName();
	
	/** the action id associated with this factory */
	public static final String ID = "updateEnvironmentVariable";

	private static final String NAME = "name";

	private static final String LEVEL = "level";

	private static final String VALUE = "value";

	private static final String SEPARATOR = "separator";
	
	private static final String NORMALIZE_PATH = "normalize_path";

	private static final String OPERATION = "operation";

	/**
	 * default constructor
	 */
	public UpdateEnvironmentVariableActionFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "UpdateEnvironmentVariableActionFactoryImpl()");
		LOG.traceExit(CLASSNAME, "UpdateEnvironmentVariableActionFactoryImpl()");
	}

	/**
	 * @see AbstractActionFactory#createAction(org.w3c.dom.Node)
	 */
	public Action createAction(Node actionNode)
			throws ActionNotSupportedException, InvalidDataException,
			MissingDataException {
		LOG.traceEntry(CLASSNAME,"createAction(Node)",actionNode);
		// Rejects a node meant for another action type before any child element is read or any
		// action object is built.
		validateFactoryCanHandleAction(actionNode);
		// Only name is required here; value, separator and level may be absent, in which case
		// their setters leave the action untouched.
		Node nameNode = findNodeByName(actionNode, NAME, true);
		Node valueNode = findNodeByName(actionNode, VALUE, false);
		Node separatorNode = findNodeByName(actionNode, SEPARATOR,
				false);
		Node levelNode = findNodeByName(actionNode, LEVEL, false);
		UpdateEnvironmentVariableAction action = new UpdateEnvironmentVariableAction();
		action.setName(getTextValueFromNode(nameNode));
		// The operation is read as an attribute of the action element itself, not as a child
		// element, and an absent attribute stops the build with a missing-data error.
		setActionOperation(actionNode, action);
		// Also an attribute of the action element; when it is absent the default of false is used.
		action.setNormalizePath(getBooleanValueForAttributeInNode(actionNode, false, NORMALIZE_PATH));
		setLevel(action, levelNode);
		setValue(valueNode, action);
		setSeparator(separatorNode, action);
		LOG.traceExit(CLASSNAME, "createAction(Node)", action);
		return action;
	}

	/**
	 * @param separatorNode
	 *            the Node from which to extract the separator
	 * @param action
	 *            the action to set the separator on
	 * @throws InvalidDataException
	 */
	private void setSeparator(Node separatorNode,
			UpdateEnvironmentVariableAction action) throws InvalidDataException {
		LOG.traceEntry(CLASSNAME,"setSeparator(Node, UpdateEnvironmentVariableAction)", separatorNode, action);
		// An absent separator element leaves whatever separator the action already holds.
		if (separatorNode != null) {
			action.setSeparator(getTextValueFromNode(separatorNode));
		}
		LOG.traceExit(CLASSNAME,"setSeparator(Node, UpdateEnvironmentVariableAction)");
	}

	/**
	 * @param valueNode
	 *            the Node from which to extract the value
	 * @param action
	 *            the action to set the value on
	 * @throws InvalidDataException
	 */
	private void setValue(Node valueNode,
			UpdateEnvironmentVariableAction action) throws InvalidDataException {
		LOG.traceEntry(CLASSNAME,"setValue(Node, UpdateEnvironmentVariableAction)", valueNode, action);
		// An absent value element leaves the action's value unset rather than setting an empty
		// string.
		if (valueNode != null) {
			action.setValue(getTextValueFromNode(valueNode));
		}
		LOG.traceExit(CLASSNAME,"setValue(Node, UpdateEnvironmentVariableAction)");
	}

	/**
	 * @param actionNode
	 *            the Node from which to extract the operation
	 * @param action
	 *            the action to set the operation on
	 * @throws MissingDataException
	 * @throws InvalidDataException 
	 */
	private void setActionOperation(
			Node actionNode,UpdateEnvironmentVariableAction action) throws MissingDataException, InvalidDataException {
		LOG.traceEntry(CLASSNAME,"setActionOperation(Node, UpdateEnvironmentVariableAction)", actionNode, action);
		String operationString = getStringValueForAttributeInNode(actionNode, null, OPERATION);
		// A null default is passed above so that an absent attribute can be told apart and
		// reported as missing.
		if(operationString == null) {
			throw new MissingDataException(this, "setActionOperation(Node, UpdateEnvironmentVariableAction)",null, "update_env_var_missing_operation", null);
		}
		action.setOperation(EnvironmentVariableOperation.getOperation(operationString));
		LOG.traceExit(CLASSNAME,"setActionOperation(Node, UpdateEnvironmentVariableAction)");
	}

	/**
	 * @param action
	 * @param levelNode
	 * @throws InvalidDataException
	 */
	private void setLevel(UpdateEnvironmentVariableAction action,
			Node levelNode) throws InvalidDataException {
		LOG.traceEntry(CLASSNAME,"setLevel(UpdateEnvironmentVariableAction, Node)",action, levelNode);
		// Without a level element the action keeps its own default level.
		if (levelNode != null) {
			action.setLevel(EnvironmentVariableLevel
					.getLevel(getTextValueFromNode(levelNode)));
		}
		LOG.traceExit(CLASSNAME,"setLevel(UpdateEnvironmentVariableAction, Node)");
	}
}
