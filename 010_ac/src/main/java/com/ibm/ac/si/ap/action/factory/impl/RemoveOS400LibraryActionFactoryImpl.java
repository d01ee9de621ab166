/*
 * Builds a RemoveOS400LibraryAction from an action DOM node whose only data is the library name.
 * createAction first checks that the factory accepts the node and then creates the action. It then
 * has populateLibName copy the text of the mandatory lib_name element into the action. When that
 * element is absent, OSTPMissingDataException is thrown and no action is returned.
 */
package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveOS400LibraryAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.os400.OSTPMissingDataException;

import org.w3c.dom.Node;

/**
 * Factory to create an RemoveOS400LibraryAction from a node containing the action.
 *  
 * @see Action
 * @see RemoveOS400LibraryAction
 */

public class RemoveOS400LibraryActionFactoryImpl extends OS400AbstractActionFactory {

	private static final String BUILD_ID = "workspace/si/src/com/ibm/ac/si/ap/action/factory/impl/RemoveOS400LibraryActionFactoryImpl.java, si_ostp, si_121_10";


    /**
     * Identifier passed to the superclass constructor for this factory.
     */
    public final static String ID = "removeOS400Library";
    
    /**
     * Creates a RemoveOS400LibraryActionFactoryImpl.
     */
	public RemoveOS400LibraryActionFactoryImpl() {
		super(ID);
		String METHOD = "removeOS400LibraryActionFactoryImpl()";
		log.traceEntry(CLASSNAME, METHOD);

		log.traceExit(CLASSNAME, METHOD);
	}

    /**
     * Creates a new RemoveOS400LibraryAction for an action.
     * 
	 * @param actionNode Node describing the action.
     * @see Action
     * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(org.w3c.dom.Node)
     */
	public Action createAction(Node actionNode)
		throws
			ActionNotSupportedException,
			MissingDataException,
			InvalidDataException {
		String METHOD = "createAction(Node)";
		log.traceEntry(CLASSNAME, METHOD, actionNode);
		// Checked before the action is created, so an unsupported node throws and nothing is
		// built.
		validateFactoryCanHandleAction(actionNode);

		RemoveOS400LibraryAction  OS400LibraryAction = null;
		OS400LibraryAction = new RemoveOS400LibraryAction();

		// The library name is the only field filled in; if this call throws, the new action is
		// discarded.
		populateLibName(actionNode, OS400LibraryAction);
		
		log.traceExit(CLASSNAME, METHOD, OS400LibraryAction);

		return OS400LibraryAction;
	}

	/**
	 * Populates the libname nodes.
	 * @param actionNode
	 * @param action
	 * @throws MissingDataException
	 * @throws InvalidDataException
	 */
	private void populateLibName(Node actionNode,RemoveOS400LibraryAction action)
		throws MissingDataException, InvalidDataException {
		String METHOD = "populateLibName(Node, RemoveOS400LibraryAction)";
		log.traceEntry(CLASSNAME, METHOD, action);

		String libName = null;

		// Searched directly under the action node with the flag true; a null result throws with
		// key lib_name_node_missing.
		Node libNameNode = findNodeByName(actionNode, "lib_name", true);

		if (libNameNode != null) {
			libName = getTextValueFromNode(libNameNode);
            // The text is passed through unchanged; the library name is not checked here.
            action.setLibName(libName );
		} else {
			throw new OSTPMissingDataException(this, METHOD, null, "lib_name_node_missing");
		}

		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Simple class name used as the label in trace calls.
	 */
	private static final String CLASSNAME = RemoveOS400LibraryActionFactoryImpl.class.getSimpleName();

}
