/*
 * Turns a DOM element into a set-system-value action. createAction validates the element, then
 * reads the system value name and then the new value into a fresh SetOS400SystemValueAction. Both
 * elements are required, and a missing one raises MissingDataException, so no action is returned
 * with either field unset.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.SetOS400SystemValueAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;

import org.w3c.dom.Node;

/**
 * Factory that creates SetOS400SystemValue actions from DOM Nodes.
 * This implementation will look for sysval_name and value elements on the node
 * and construct a SetOS400SystemValueAction from them.
 *
 */
public class SetOS400SystemValueActionFactoryImpl 
extends OS400AbstractActionFactory {
	
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

	/** the id of this action type */
	public static final String ID = "setOS400SystemValue";
	
	/**
	 * Class name used as the source argument of each trace call.
	 */
	private static final String CLASSNAME = "SetOS400SystemValueActionFactoryImpl";

	private static final String BUILD_ID = "workspace/si/src/com/ibm/ac/si/ap/action/factory/impl/SetOS400SystemValueActionFactoryImpl.java, si_ostp, si_121_10";

	/** default constructor */
	public SetOS400SystemValueActionFactoryImpl() {
		super(ID);
		final String METHOD = "SetOS400SystemValueActionFactoryImpl()"; //$NON-NLS-1$

		log.traceEntry(CLASSNAME,METHOD);
		log.traceExit(CLASSNAME,METHOD);
	}
	
	/**
	 * Create an SetOS400SystemValueAction from the supplied DOM Node.
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(org.w3c.dom.Node)
	 */
	public Action createAction(Node actionNode)
		throws ActionNotSupportedException, MissingDataException,
		InvalidDataException {
		final String METHOD = "createAction(Node)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,actionNode);
		
		// Validation happens first, so an element this factory rejects never reaches the populate
		// steps.
		validateFactoryCanHandleAction(actionNode);
		SetOS400SystemValueAction setOS400SystemValueAction = null;
		setOS400SystemValueAction = new SetOS400SystemValueAction();
		// The name is read before the value, so when both elements are missing the error reported
		// is the one for the system value name.
		populateSystemValue(actionNode, setOS400SystemValueAction);
		populateValue(actionNode, setOS400SystemValueAction);
		
		log.traceExit(CLASSNAME,METHOD,setOS400SystemValueAction);
		return (Action) setOS400SystemValueAction;
	}
	
	/**
	 * Copies the sysval_name text into setSysvalName. When the element is absent,
	 * MissingDataException is raised with systemValue as the field label and the message "System
	 * value node missing".
	 */
	private void populateSystemValue(Node actionNode,
			SetOS400SystemValueAction action)
			throws MissingDataException,InvalidDataException{

		final String METHOD = "populateSystemValue(Node, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,action);
		String systemValue = null;
		Node systemValueNode = findNodeByName (actionNode,
				"sysval_name", true); //$NON-NLS-1$
		if (systemValueNode != null) {
			systemValue = getTextValueFromNode(systemValueNode);
			action.setSysvalName(systemValue);
			log.traceExit(CLASSNAME,METHOD,systemValue);
		} else {
			throw new MissingDataException("System value node missing",
					"systemValue");
		}
	}
	
	/**
	 * Copies the text of the value element into setValue as read. Nothing here checks that text
	 * against the system value named earlier, so any format rules for particular system values are
	 * not enforced by this factory.
	 */
	private void populateValue(Node actionNode,
			SetOS400SystemValueAction action)
			throws MissingDataException,InvalidDataException{

		final String METHOD = "populateValue(actionNode, Action)"; //$NON-NLS-1$
		log.traceEntry(CLASSNAME,METHOD,action);
		String value = null;
		Node valueNode = findNodeByName (actionNode,
				"value", true); //$NON-NLS-1$
		if (valueNode != null) {
			value = getTextValueFromNode(valueNode);
			action.setValue(value);
			log.traceExit(CLASSNAME,METHOD,value);
		} else {
			throw new MissingDataException("Value node missing",
					"value");
		}
	}
}
