package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.DeletionControl;
import com.ibm.ac.si.ap.action.RemoveDirectoryAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.file.PathElements;

import org.w3c.dom.Node;

/**
 * Action factory to create RemoveDirectoryActions from a Node in an action list.
 * 
 * @see com.ibm.ac.si.ap.action.RemoveDirectoryAction
 */
public class RemoveDirectoryActionFactoryImpl extends AbstractActionFactory {

	public final static String ID = "removeDirectory";

	/**
	 * Creates a RemoveDirectoryActionFactoryImpl.
	 */
	public RemoveDirectoryActionFactoryImpl() {
		super(ID);
		String METHOD = "RemoveDirectoryActionFactoryImpl()";
		LOG.traceEntry(CLASSNAME, METHOD);

		LOG.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Creates a RemoveDirectoryAction.
	 * 
	 * @param action The node from which the RemoveDirectoryAction should be created
	 * @return action
	 * @throws ActionNotSupportedException Thrown if the Node contains data for an action not supported
	 *         by the factory
	 * @throws InvalidDataException Thrown if the data within the node contains invalid data or the data is otherwise invalid when used within the create function
	 * @throws MissingDataException Thrown if data is missing from the Node
	 * 
	 * @see com.ibm.ac.si.ap.action.Action
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(org.w3c.dom.Node)
	 */
	public Action createAction(Node action)
		throws
			ActionNotSupportedException, 
			InvalidDataException, 
			MissingDataException {
		String METHOD = "createAction(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, action);

		/* validate that we can handle the action */
		validateFactoryCanHandleAction(action);

		/* create the action */
		RemoveDirectoryAction removeAction = new RemoveDirectoryAction();

		/* create the path elements */
		PathElements pathElements = createPathElements(action, null);
		// createPathElements is given null as its second argument; the resulting elements say
		// which directory is removed.
		removeAction.setPathElements(pathElements);

		/* create the deletion control */
		String controlString = getStringValueForAttributeInNode(action, "if_empty", "control");
		// Maps the control string to a DeletionControl; any unknown value is handled by
		// getFolderDeletionControl.
		DeletionControl control = DeletionControl.getFolderDeletionControl(controlString);
		removeAction.setControl(control);

		LOG.traceExit(CLASSNAME, METHOD, removeAction);

		/* return the populated action */
		return removeAction;
	}

	private static final String CLASSNAME = RemoveDirectoryActionFactoryImpl.class.getSimpleName();

}
