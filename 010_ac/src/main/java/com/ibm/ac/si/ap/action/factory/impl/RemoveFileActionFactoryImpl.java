package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.RemoveFileAction;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.file.PathElements;

import org.w3c.dom.Node;

/**
 * Action factory to create RemoveFileActions from a Node in an action list.
 * 
 * @see RemoveFileActionFactoryImpl
 */
public class RemoveFileActionFactoryImpl extends AbstractActionFactory {

	public final static String ID = "removeFile";

	/**
	 * Creates a RemoveFileActionFactoryImpl.
	 */
	public RemoveFileActionFactoryImpl() {
		super(ID);
		String METHOD = "RemoveFileActionFactoryImpl()";
		LOG.traceEntry(CLASSNAME, METHOD);

		LOG.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Creates a RemoveFileAction.
	 * 
	 * @param actionNode The node from which the RemoveFileAction should be created
	 * @throws ActionNotSupportedException Thrown if the Node contains data for an action not supported
	 *         by the factory
	 * @throws InvalidDataException Thrown if the data within the node contains invalid data or the data is otherwise invalid when used within the create function
	 * @throws MissingDataException Thrown if data is missing from the Node
	 * 
	 * @see com.ibm.ac.si.ap.action.Action
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory
	 * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(org.w3c.dom.Node)
	 * @see RemoveFileActionFactoryImpl
	 */
	public Action createAction(Node actionNode)
		throws
			ActionNotSupportedException, 
			InvalidDataException, 
			MissingDataException {
		String METHOD = "createAction(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, actionNode);
		
		/* validate that we can handle the action */
		validateFactoryCanHandleAction(actionNode);
		
		/* create the action */
		RemoveFileAction removeAction = new RemoveFileAction();

		/* create the path elements */
		PathElements pathElements = createPathElements(actionNode, null);
		removeAction.setPathElements(pathElements);

		LOG.traceExit(CLASSNAME, METHOD, removeAction);
		
		/* return the populated action */
		return removeAction;
	}

	private static final String CLASSNAME = RemoveFileActionFactoryImpl.class.getSimpleName();

}
