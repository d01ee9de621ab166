package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.AddDirectoryAction;
import com.ibm.ac.si.ap.action.AddFileAction;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.action.file.unix.UnixAttributes;

import org.w3c.dom.Node;

/**
 * Factory to create Action objects required by AddFileAction
 */
public class AddFileActionFactoryImpl extends AbstractActionFactory
{

	/**
	 * This is the copyright notice.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * Factory for addFile actions; it is also used by AddDirectoryActionFactoryImpl for nested
	 * file elements.
	 */
	public static final String ID = "addFile";
	
	private static final String CLASSNAME =
		"AddFileActionFactoryImpl";
	
	/**
	 * Constructor for AddFileActionFactory
	 */
	public AddFileActionFactoryImpl()
	{
		super(ID);
		final String METHOD = "AddFileActionFactoryImpl";

		LOG.traceEntry(CLASSNAME, METHOD);
		LOG.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Method to create an AddFileAction object from the specified node, 
	 * and return it to the calling method.
	 * @param action The node to create the AddFileAction object from.
	 * @return AddFileAction  The AddFileAction object created from the 
	 * specified node.
	 */ 
	public Action createAction(Node action)
		throws ActionNotSupportedException, InvalidDataException,
		MissingDataException
	{
		final String METHOD = "createAction(Node)";
		LOG.traceEntry(CLASSNAME, METHOD, action);
		
		validateFactoryCanHandleAction(action);

		Node fileNode = findNodeByName(action, "file", true);
		// A top-level file has no parent directory.
		AddFileAction newAction = createAction(fileNode, null);
		// expandfs is read from the action element rather than from the file child, and it
		// defaults to false.
		newAction.setExpandfs(getBooleanValueForAttributeInNode(action, false, "expandfs"));
		
		LOG.traceExit(CLASSNAME, METHOD, newAction);		
		return newAction;
	}

	/**
	 * Method to create an AddFileAction object from the specified node,
   * and to imported any sub elements that may be present below the node.
   * @param fileNode The node to create the action from.
	 * @param parentDirectory The directory of which this file is a member
	 * @return AddFileAction  The AddFileAction object created from the 
	 * specified node, initialised with any sub elements of the node.  
	 * NB. An exception is thrown if the node is non-compliant with the 
	 * Software Image specification.
	 */ 
	protected AddFileAction createAction(Node fileNode, AddDirectoryAction parentDirectory)
		throws MissingDataException, InvalidDataException
	{
		final String METHOD = "createAction(Node,AddDirectoryAction)";
		LOG.traceEntry(CLASSNAME, METHOD, fileNode, parentDirectory);

		// A source element is required for every file.
		Node sourceNode = findNodeByName(fileNode, "source", true);
		AddFileAction fileAction = populateAction(fileNode, sourceNode, parentDirectory);

		LOG.traceExit(CLASSNAME, METHOD, fileAction);
		return fileAction;
	}
	
	/**
	 * Populate the AddFileAction object with attributes and values from the 
	 * nodes specified.
	 */
	private AddFileAction populateAction(Node fileNode, Node sourceNode, AddDirectoryAction parentDirectory)
		throws InvalidDataException, MissingDataException
	{
		final String METHOD = "populateAction";
		LOG.traceEntry(CLASSNAME, METHOD, new Object[] {fileNode, sourceNode, parentDirectory});
		
		AddFileAction fileAction =  new AddFileAction();
		
		// The path is resolved relative to parentDirectory when it is not null.
		fileAction.setPathElements(createPathElements(fileNode, parentDirectory));

		SourceFile sourceFile = populateSourceFile(sourceNode);
		fileAction.setSourceFile(sourceFile);		

		// This manager may be replaced by the parent's manager later if it is the default one.
		fileAction.setResourceOverwriteManager(getFileAndDirectoryOverwriteManager(fileNode));

		// Both flags default to false when the attribute is absent.
		boolean removeIfModified = getBooleanValueForAttributeInNode(fileNode, false, "remove_if_modified");
		fileAction.setRemoveIfModified(removeIfModified);

		boolean temporary = getBooleanValueForAttributeInNode(fileNode, false, "temporary");
		fileAction.setTemporary(temporary);
				
		Node unixAttributesNode = findNodeByName(fileNode, "unix_attributes", false);
		UnixAttributes unixAttributes = populateUnixAttributes(unixAttributesNode);
		fileAction.setUnixAttributes(unixAttributes);

		LOG.traceExit(CLASSNAME, METHOD, fileAction);
		return fileAction;		
	}
	
}
